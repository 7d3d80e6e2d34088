/*
 * Holds one controller's capability profile: mostly one int per feature (RAID levels, expand and
 * morph paths, stripe sizes, build modes, caching, encryption, sanitize, NVMe, PHY and PCIe
 * rates), plus two volatile long option words and one boolean. The one-argument constructor seeds
 * a baseline with common RAID levels, expansions, morphs and stripe sizes set to 1. The default
 * constructor leaves every feature at 0 and adapterType at Integer.MAX_VALUE. Callers then
 * overwrite single values through setters, each of which logs a trace on a negative argument (or
 * on true for the boolean) but stores the value unchanged. clone copies the whole profile and
 * toDebugString prints a subset.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Provides features not stored in CcodeController.
 *
 */
public class CcodeAdapterFeatures implements Cloneable, MaxViewConstants, Debuggable {

	/**
	 * Shared by every instance because it is static. Each setter writes to it at trace level when
	 * handed a negative value. Since clone copies only instance fields, a copied profile still
	 * logs through this same logger.
	 */
	static private MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Holds Integer.MAX_VALUE after the default constructor. Otherwise it holds whatever the
	 * one-argument constructor or setAdapterType received, negatives included. toDebugString
	 * prints it first, on the Type line, so a default-built profile shows 2147483647 there.
	 */
	private int adapterType; // type of adapter, ie SSR, DAC1250, DAC960LM
	/**
	 * The explicit 0 initializers on the RAID level fields run before either constructor body. The
	 * one-argument constructor's assignments, for example raid5 = 1, therefore replace them, while
	 * the fields it skips keep 0.
	 */
	private int raid0 = 0;
	private int raid1 = 0;
	/**
	 * Neither constructor assigns raid1ADM or raid10ADM, and toDebugString leaves them out. They
	 * change only through setRaid1ADM and setRaid10ADM, and they never show in the debug report.
	 */
	private int raid1ADM = 0;
	private int raid1E = 0;
	private int raid5 = 0;
	private int raid5EE = 0;
	private int raid6 = 0;
	private int raid6RS = 0;
	private int raid10 = 0;
	private int raid10ADM = 0;
	private int raid50 = 0;
	private int raid60 = 0;
	private int raid60RS = 0;
	/**
	 * The one-argument constructor leaves jbod at 0 but sets jbodDriver to 1, so a fresh baseline
	 * reports driver JBOD without firmware JBOD. toDebugString prints the two on separate lines,
	 * as JBOD Firmware and JBOD Driver.
	 */
	private int jbod; // JBOD support for Open Fibre and other
						// switch-based controllers
	private int hbaMode;
	private int jbodDriver; // JBOD support in drivers
	private int ultra160scsi;
	private int ultra320scsi;
	/**
	 * Baseline from the one-argument constructor: expandRaid0, 1, 5, 5EE and 6 become 1, and
	 * expandRaid1E, 10 and 50 are set to 0. expandRaid6RS and expandRaid60RS are not touched and
	 * keep the field default of 0.
	 */
	private int expandRaid0;
	private int expandRaid1;
	private int expandRaid1E;
	private int expandRaid5;
	private int expandRaid5EE;
	private int expandRaid6;
	private int expandRaid6RS;
	private int expandRaid10;
	private int expandRaid50;
	private int expandRaid60RS;
	/**
	 * Each morph field pairs a source and a target level; for example, morphRaid5ToRaid10 prints
	 * as Morph 5 -> 10. The one-argument constructor sets twelve of them to 1 (0->0, 0->5, 0->10,
	 * 1->0, 1->5, 1->10, 5->0, 5->5, 5->10, 10->0, 10->5, 10->10) and sets thirteen others to 0.
	 * It never touches the four that involve 6RS.
	 */
	private int morphRaid0ToRaid0;
	private int morphRaid0ToRaid1;
	private int morphRaid0ToRaid5;
	private int morphRaid0ToRaid10;
	private int morphRaid1ToRaid0;
	private int morphRaid1ToRaid1;
	private int morphRaid1ToRaid5;
	private int morphRaid1ToRaid10;
	private int morphRaid1EToRaid1E;
	private int morphRaid5ToRaid0;
	private int morphRaid5ToRaid5;
	private int morphRaid5ToRaid10;
	private int morphRaid5ToRaid5EE;
	private int morphRaid5ToRaid6;
	private int morphRaid5ToRaid6RS;
	private int morphRaid5EEToRaid5;
	private int morphRaid5EEToRaid5EE;
	private int morphRaid6ToRaid5;
	private int morphRaid6ToRaid6;
	private int morphRaid6ToRaid6RS;
	private int morphRaid6RSToRaid5;
	private int morphRaid6RSToRaid6RS;
	private int morphRaid10ToRaid0;
	private int morphRaid10ToRaid5;
	private int morphRaid10ToRaid10;
	private int morphRaid50ToRaid0;
	private int morphRaid50ToRaid5;
	private int morphRaid50ToRaid10;
	private int morphRaid50ToRaid50;
	/**
	 * The one-argument constructor enables every stripe field from stripe16 through stripe1024 and
	 * leaves stripe8 at 0. toDebugString prints all eight in ascending size order.
	 */
	private int stripe8;
	private int stripe16;
	private int stripe32;
	private int stripe64;
	private int stripe128;
	private int stripe256;
	private int stripe512;
	private int stripe1024;
	/**
	 * In the baseline, recalibrateBattery and clustering start at 0, while buildClear,
	 * buildNormal, buildQuick, cacheSupport and readCacheChangeable start at 1.
	 */
	private int recalibrateBattery;
	private int clustering;
	private int buildClear;
	private int buildNormal;
	private int buildQuick;
	private int cacheSupport;
	private int readCacheChangeable;

	/**
	 * These two option words are the only long fields and the only volatile ones. A volatile long
	 * is read and written atomically, and each write is visible to later reads in other threads.
	 * The language gives no such guarantee for the plain int fields here. Neither word is set by a
	 * constructor or printed by toDebugString.
	 */
	private volatile long fsaSupportedOptions1;
	private volatile long fsaSupportedOptions2;
	/**
	 * The one-argument constructor sets falcon through preserveCache to 0. toDebugString prints
	 * mixedTechnologyArrays under the label SAS/SATA arrays, but it leaves out
	 * sataProtectSasArrays and sasProtectSataArrays.
	 */
	private int falcon;
	private int snapshot;
	private int snapshotMap;
	private int mixedTechnologyArrays;
	private int sataProtectSasArrays;
	private int sasProtectSataArrays;
	private int copyBack;
	private int preserveCache;
	private int tb512; // support for arrays up to 512 TB
	private int addFeature; // indicate support for AddFeature
	private int secureErase; // support Secure Erase
	private int heatSensor; // support for heat sensor
	private int mirrorFastInit;
	/**
	 * The baseline sets this to 0, and toDebugString omits it, so only getLongSerialNumber exposes
	 * it.
	 */
	private int longSerialNumber;
	private int enableHDDCache;
	/**
	 * Neither constructor assigns dataScrubbingRateInDays, forceOnline, noBuild or monitorArchive,
	 * so they read 0 until set. toDebugString prints the first of them under the label Scrub rate
	 * days.
	 */
	private int dataScrubbingRateInDays;
	private int forceOnline;
	private int noBuild;
	private int monitorArchive;
	/**
	 * Kept apart from featPhysicalDeviceTemperatureSupport, with its own getter and setter. The
	 * baseline sets this field to 0, but toDebugString prints only the other one, under Physical
	 * Device Current Temperature.
	 */
	private int physicalDeviceTemperatureSupport;
	/**
	 * The only boolean feature. It starts false under both constructors and is read through
	 * isHasLockedFeature. Its setter traces on true rather than on a negative value, and it is not
	 * part of the debug report.
	 */
	private boolean hasLockedFeature;
	private int defaultLDTaskPriority;
	private int performanceMode;
	private int fwRawBlink;
	private int ioStatistics;
	private int powerMgt;
	private int multiinit; // Multiple connections from same initiator
	private int protectUnprotect;
	// MaxCache features & supports
	private int maxCacheFlushAndFetchRate;
	private int downgradeFirmwareSupported;
	private int advancedIOMonitoringSupported;
	private int advancedIOMonitoringResetSupported;
	private int maxCacheSupported;
	private int maxCacheWriteCacheSupported;
	private int maxCacheReadCachePoolSizeSupported;
	// MC_3.0 features & support
	private int mc3Supported;
	private int mc3NRWBCSupported;
	private int mc3Raid0;
	private int mc3Raid1;
	private int mc3Raid1E;
	private int mc3Raid5;
	private int mc3PowerManagement;
	private int mcC3ForceOnline;
	private int userdefinedSPM;

	/**
	 * Set by neither constructor and absent from the debug report, so it reads 0 until
	 * setSuperCapLifeEstimationSupported runs.
	 */
	private int superCapLifeEstimationSupported;

	// Broadcast features & supports
	private int featGlobalPhysicalDevicesWriteCachePolicy;
	private int featGlobalMaxSASPhyLinkRate;
	private int featPhysicalDeviceTemperatureSupport;
	private int block4K;
	private int smartHistoryLog;
	private int simpleVolumeMode;
	private int smartHBASupport;
	private int alarmSupport;
	private int cpldUpdateFeature;
	private int seepromVersion;

	// SmartArray features
	private int featSmartArrayController;
	private int featSmartArrayRapidParityInitSupport;
	private int featVerifyWriteSupport;
	private int featI2CGetSupport;
	private int featHBAModeLEDSupport;
	private int featGreenBackupSupport;
	private int featSupercapPropertySupport;
	private int featWriteCacheBypassThresholdSupport;
	private int featSmartCacheSupport;
	private int featSmartCacheRaid1;
	private int featSmartCacheRaid10;
	private int featSmartCacheRaid5;
	private int featSmartCacheRaid50;
	private int featSmartCacheRaid6;
	private int featSmartCacheRaid60;
	private int featCacheSupport;
	private int featReadCacheChangeable;
	private int featTemperatureSensorSupport;

	/**
	 * Four encryption flags, each with its own getter and setter. Setting featEncryptionSupport
	 * changes none of the other three, and none of the four appears in toDebugString.
	 */
	private int featEncryptionSupport;
	private int featEncryptionControllerPasswordSupport;
	private int featEncryptionRemoteKeyManagementSupport;
	private int featEncryptionExpressModeSupport;

	/**
	 * Sanitize flags: one for the controller, one for each of the HBA, mixed and RAID modes, and
	 * two lock variants. Each is stored independently, and none is printed by toDebugString.
	 */
	private int featControllerSanitizeSupport;
	private int featSanitizeOnHBAModeSupport;
	private int featSanitizeOnMixedModeSupport;
	private int featSanitizeOnRAIDModeSupport;
	private int featSanitizeLockAntiFreezeSupport;
	private int featSanitizeLockFreezeSupport;
	private int featSSDIOBypassDriverSupport;

	private int featSmartPoll;
	private int featPowerModeSupport;
	private int featDualDomainPathSupported;
	private int featRunTimeConnectorModeChangeSupport;
	private int featSurvivalModeSupport;

	/**
	 * One general cache-line flag and three size-specific ones for 64, 128 and 256 KB. Nothing in
	 * this class ties the size flags to the general flag, so each must be set on its own.
	 */
	private int featSSDCachingCacheLineSupport;
	private int featSSDCaching64KBCacheLineSupport;
	private int featSSDCaching128KBCacheLineSupport;
	private int featSSDCaching256KBCacheLineSupport;

	private int featInconsistencyRepairPolicySupport;
	private int featRecoverCacheModuleSupport;
	private int featRecoverCacheOperationSupport;

	/**
	 * featDriveWCPolicySupport and its six qualified variants are independent ints. Setting the
	 * general flag leaves the Configured, Unconfigured, HBA, SAS, SATA and NVME variants as they
	 * were.
	 */
	private int featDriveWCPolicySupport;
	private int featDriveWCPolicySupportConfigured;
	private int featDriveWCPolicySupportUnconfigured;
	private int featDriveWCPolicySupportHBA;
	private int featDriveWCPolicySupportSAS;
	private int featDriveWCPolicySupportSATA;
	private int featDriveWCPolicySupportNVME;
	
	private int featBootConnectorSupport;
	private int featOFASupport;
	private int featNVMeSupport;
	private int featNVMeConfigurationSupport;
	
	private int featOOBInterfaceSettingSupport;
	private int featDriveErrorCounterSupport;
	private int featSoftwareRAIDSupport;
	private int featBackplaneDiscoveryProtocolSupport;
	private int featExpanderMinimumScanDurationSupport;
	private int featPersistentEventLog;
	private int featDriveWCPolicyUnchangedSupport;

	private int featSedRefreshSecurityStatusSupport;
	private int featSEDInfoSupported;
	private int featBackplaneDirectAttachSupport;
	private int featSEDEncryptionSupport;
	private int featSEDEncryptionLocalModeSupport;
	private int featSEDEncryptionRemoteModeSupport;
	private int featPowerLessTransformationSupport;

	private int featMaxReadRequestSizeSupport;
	private int featMaxPayloadSizeSupport;
	
	private int featLastVolumeSurfaceScanDateTimeSupport;
	
	private int featMaxCryptoRemoteKeyManagementSupport;
	private int featEncryptionKeyCacheSupport;
	
	private int featPersistentEventLogPolicySettingSupport;
	private int featMultiActuatorSupport;
	private int featEncryptionVolatileKeySupport;
	
	private int featUEFIHealthReportingModeSupport;
	
	/**
	 * Six SPDM capability flags, each read and written on its own. None of them is in the debug
	 * report.
	 */
	private int featControllerSPDMGetControllerInfoSupported;
	private int featControllerSPDMGetSlotInfoSupported;
	private int featControllerSPDMGetCertificateChainSupported;
	private int featControllerSPDMSetSecurityCertificateSupported;
	private int featControllerSPDMInvalidateSlotSupported;
	private int featControllerSPDMAuthorityKeySupported;
	private int featControllerSpinDownSparesPolicySupported;
	private int featNvmeSmartDataSupported;
	private int featControllerNANDFlashTypeSupport;
	private int featControllerNORFlashTypeSupport;
	/**
	 * After the encryption block, toDebugString prints only seven feat fields: featLatencySupport,
	 * featNVMePCIInfoSupport, featDegradedPerformanceOptimizationSupport, featQueueDepthSupport,
	 * featInconsistencyEventNotificationSupport, featOverProvisioningOptimizationSupport and
	 * featControllerSupportsLogicalDriveMove.
	 */
	private int featLatencySupport;
	private int featNVMePCIInfoSupport;
	private int featDegradedPerformanceOptimizationSupport;
	private int featQueueDepthSupport;
	private int featInconsistencyEventNotificationSupport;
	private int featOverProvisioningOptimizationSupport;

	private int featControllerSupportsLogicalDriveMove;
	
	// XLR managed slot support
	private int featControllerSupportsXLRManagedNVMeSlotInfo;
	private int featControllerXLRManagedSlotGetSupported;
	private int featControllerXLRManagedSlotAddSupported;
	private int featControllerXLRManagedSlotRemoveSupported;
	
	/**
	 * A general PHY link-rate flag plus one flag each for 6G, 12G and 24G. No code here derives
	 * one of them from another.
	 */
	private int featControllerSupportsPHYLinkRates;
	private int featControllerSupportsMaxPhyLinkRate6G;
	private int featControllerSupportsMaxPhyLinkRate12G;
	private int featControllerSupportsMaxPhyLinkRate24G;

	/**
	 * A general PCIe data-rate flag plus internal and external flags for Gen3 to Gen5, six in all,
	 * each set independently.
	 */
	private int featControllerSupportsPCIeDataRates;
	private int featControllerSupportsInternalPCIeDataRateGen3;
	private int featControllerSupportsInternalPCIeDataRateGen4;
	private int featControllerSupportsInternalPCIeDataRateGen5;
	private int featControllerSupportsExternalPCIeDataRateGen3;
	private int featControllerSupportsExternalPCIeDataRateGen4;
	private int featControllerSupportsExternalPCIeDataRateGen5;

	/**
	 * Neither constructor sets this flag. Its getter sits among the PCIe accessors, and its setter
	 * is the last method in the class.
	 */
	private int featControllerSupportsArrayMiddleVolumeDelete;

	/**
	 * Default constructor.
	 */
	public CcodeAdapterFeatures() {
		// Only adapterType is assigned here. Every other field keeps its declaration or language
		// default of 0 or false, so a default instance reports no feature at all. getAdapterType
		// returns Integer.MAX_VALUE until setAdapterType runs.
		adapterType = Integer.MAX_VALUE;
	}

	/**
	 * One arg constructor.
	 * 
	 * @param adapterTypeIN
	 *        the type of controller provided in the constants, ie SSR, SAFTE, etc
	 */
	public CcodeAdapterFeatures(int adapterTypeIN) {
		// A negative type is traced but not rejected: new CcodeAdapterFeatures(-1) logs the
		// message and still stores -1 as the adapter type.
		if (adapterTypeIN < 0)
			LOGGER.trace("adapterTypeIN is in negative");
		adapterType = adapterTypeIN;
		// Nothing below reads adapterTypeIN, so the baseline is the same for every adapter type.
		// Fields assigned 0 here would read 0 anyway. Fields not named at all, such as hbaMode,
		// jbod, or every feat field from featSmartArrayController on, also stay 0.
		raid0 = 1;
		raid1 = 1;
		raid1E = 0;
		raid5 = 1;
		raid5EE = 0;
		raid6 = 0;
		raid6RS = 0;
		raid10 = 1;
		raid50 = 1;
		raid60 = 0;
		raid60RS = 0;
		ultra160scsi = 0;
		ultra320scsi = 0;
		expandRaid0 = 1;
		expandRaid1 = 1;
		expandRaid1E = 0;
		expandRaid5 = 1;
		expandRaid5EE = 1;
		expandRaid6 = 1;
		expandRaid10 = 0;
		expandRaid50 = 0;
		morphRaid0ToRaid0 = 1;
		morphRaid0ToRaid1 = 0;
		morphRaid0ToRaid5 = 1;
		morphRaid0ToRaid10 = 1;
		morphRaid1ToRaid0 = 1;
		morphRaid1ToRaid1 = 0;
		morphRaid1ToRaid5 = 1;
		morphRaid1ToRaid10 = 1;
		morphRaid1EToRaid1E = 0;
		morphRaid5ToRaid0 = 1;
		morphRaid5ToRaid5 = 1;
		morphRaid5ToRaid10 = 1;
		morphRaid5ToRaid5EE = 0;
		morphRaid5ToRaid6 = 0;
		morphRaid5EEToRaid5 = 0;
		morphRaid5EEToRaid5EE = 0;
		morphRaid6ToRaid5 = 0;
		morphRaid6ToRaid6 = 0;
		morphRaid10ToRaid0 = 1;
		morphRaid10ToRaid5 = 1;
		morphRaid10ToRaid10 = 1;
		morphRaid50ToRaid0 = 0;
		morphRaid50ToRaid5 = 0;
		morphRaid50ToRaid10 = 0;
		morphRaid50ToRaid50 = 0;
		// stripe8 is the only stripe size the baseline leaves off; every larger size up to 1024 is
		// enabled.
		stripe8 = 0;
		stripe16 = 1;
		stripe32 = 1;
		stripe64 = 1;
		stripe128 = 1;
		stripe256 = 1;
		stripe512 = 1;
		stripe1024 = 1;
		recalibrateBattery = 0;
		clustering = 0;
		buildClear = 1;
		buildNormal = 1;
		buildQuick = 1;
		cacheSupport = 1;
		readCacheChangeable = 1;
		falcon = 0;
		snapshot = 0;
		snapshotMap = 0;
		mixedTechnologyArrays = 0;
		sataProtectSasArrays = 0;
		sasProtectSataArrays = 0;
		copyBack = 0;
		preserveCache = 0;
		tb512 = 0;
		addFeature = 0;
		secureErase = 0;
		heatSensor = 0;
		physicalDeviceTemperatureSupport = 0;
		mirrorFastInit = 0;
		longSerialNumber = 0;
		enableHDDCache = 0;
		defaultLDTaskPriority = 0;
		performanceMode = 0;
		fwRawBlink = 0;
		// jbodDriver is set to 1 here while jbod is never assigned, which produces the split
		// between JBOD Driver and JBOD Firmware in toDebugString.
		jbodDriver = 1;
		ioStatistics = 0;
		powerMgt = 0;
		multiinit = 0;
		protectUnprotect = 0;
		// maxCache & advancedIOMonitoring
		maxCacheSupported = 0;
		maxCacheWriteCacheSupported = 0;
		downgradeFirmwareSupported = 0;
		advancedIOMonitoringSupported = 0;
		advancedIOMonitoringResetSupported = 0;
		maxCacheFlushAndFetchRate = 0;

		// These six assignments are the only ones the constructor makes in the later feature
		// groups. Any further capability has to come from setter calls after construction, because
		// the constructor takes nothing but the adapter type.
		featGlobalPhysicalDevicesWriteCachePolicy = 0;
		featGlobalMaxSASPhyLinkRate = 0;
		simpleVolumeMode = 0;
		smartHBASupport = 0;
		cpldUpdateFeature = 0;
		seepromVersion = 0;

	} // end constructor 1

	/**
	 * will do a shallow clone, since values in this class are primitives.
	 * 
	 * @exception CloneNotSupportedException
	 *            never thrown, as we are implementing Cloneable
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies every field value as is. Because all instance fields are primitives,
		// the copy shares no mutable state: setting a flag on the clone leaves the original
		// unchanged. A reference-typed field, if one were added, would be shared by both copies.
		return super.clone();
	} // end clone

	/**
	 * Get adapter type, ie SCSI, SATA, Familiar, etc.
	 * 
	 * @return the value representing CcodeconstProperty
	 */
	public int getAdapterType() {
		return adapterType;
	}

	public int getAddFeature() {
		return addFeature;
	} // end getAddFeature

	public int getAdvancedIOMonitoringResetSupported() {
		return advancedIOMonitoringResetSupported;
	}

	public int getAdvancedIOMonitoringSupported() {
		return advancedIOMonitoringSupported;
	}

	public int getAlarmSupport() {
		return alarmSupport;
	}

	public int getBlock4K() {
		return block4K;
	}

	public int getBuildClear() {
		return buildClear;
	} // end getBuildClear

	public int getBuildNormal() {
		return buildNormal;
	} // end getBuildNormal

	public int getBuildQuick() {
		return buildQuick;
	} // end getBuildQuick

	/**
	 * Under the one-argument constructor this returns 1. It reads cacheSupport, not
	 * featCacheSupport, which starts at 0.
	 */
	public int getCacheSupport() {
		return cacheSupport;
	} // end getCacheSupport

	public int getClustering() {
		return clustering;
	} // end getClustering

	public int getCopyBack() {
		return copyBack;
	} // end getCopyBack

	public int getCpldUpdateFeature() {
		return cpldUpdateFeature;
	}

	/**
	 * Returned exactly as stored. Nothing here bounds it, so a negative value passed to the setter
	 * comes back from this getter.
	 */
	public int getDataScrubbingRateInDays() {
		return dataScrubbingRateInDays;
	} // end getDataScrubbingRateInDays

	public int getDefaultLDTaskPriority() {
		return defaultLDTaskPriority;
	} // end getDefaultLDTaskPriority

	public int getDowngradeFirmwareSupported() {
		return downgradeFirmwareSupported;
	}

	public int getEnableHDDCache() {
		return enableHDDCache;
	} // end getEnableHDDCache

	public int getExpandRaid0() {
		return expandRaid0;
	} // end getExpandRaid0

	public int getExpandRaid1() {
		return expandRaid1;
	} // end getExpandRaid1

	public int getExpandRaid10() {
		return expandRaid10;
	} // end getExpandRaid10

	public int getExpandRaid1E() {
		return expandRaid1E;
	} // end getExpandRaid1E

	public int getExpandRaid5() {
		return expandRaid5;
	} // end getExpandRaid5

	public int getExpandRaid50() {
		return expandRaid50;
	} // end getExpandRaid50

	public int getExpandRaid5EE() {
		return expandRaid5EE;
	} // end getExpandRaid5EE

	public int getExpandRaid6() {
		return expandRaid6;
	}

	public int getExpandRaid60RS() {
		return expandRaid60RS;
	}

	public int getExpandRaid6RS() {
		return expandRaid6RS;
	}

	public int getFalcon() {
		return falcon;
	} // end getFalcon

	public int getFeatBackplaneDirectAttachSupport() {
		return featBackplaneDirectAttachSupport;
	}

	public int getFeatBackplaneDiscoveryProtocolSupport() {
		return featBackplaneDiscoveryProtocolSupport;
	}

	public int getFeatBootConnectorSupport() {
		return featBootConnectorSupport;
	}

	/**
	 * Reads featCacheSupport, which starts at 0 under both constructors, not cacheSupport, which
	 * the baseline sets to 1. The two getters can therefore disagree on a fresh baseline profile.
	 */
	public int getFeatCacheSupport() {
		return featCacheSupport;
	}

	public int getFeatControllerNANDFlashTypeSupport() {
		return featControllerNANDFlashTypeSupport;
	}

	public int getFeatControllerNORFlashTypeSupport() {
		return featControllerNORFlashTypeSupport;
	}

	public int getFeatControllerSanitizeSupport() {
		return featControllerSanitizeSupport;
	}

	public int getFeatControllerSPDMAuthorityKeySupported() {
		return featControllerSPDMAuthorityKeySupported;
	}

	public int getFeatControllerSPDMGetCertificateChainSupported() {
		return featControllerSPDMGetCertificateChainSupported;
	}

	public int getFeatControllerSPDMGetControllerInfoSupported() {
		return featControllerSPDMGetControllerInfoSupported;
	}

	public int getFeatControllerSPDMGetSlotInfoSupported() {
		return featControllerSPDMGetSlotInfoSupported;
	}

	public int getFeatControllerSPDMInvalidateSlotSupported() {
		return featControllerSPDMInvalidateSlotSupported;
	}

	public int getFeatControllerSPDMSetSecurityCertificateSupported() {
		return featControllerSPDMSetSecurityCertificateSupported;
	}

	public int getFeatControllerSpinDownSparesPolicySupported() {
		return featControllerSpinDownSparesPolicySupported;
	}

	public int getFeatControllerSupportsLogicalDriveMove() {
		return featControllerSupportsLogicalDriveMove;
	}

	public int getFeatDegradedPerformanceOptimizationSupport() {
		return featDegradedPerformanceOptimizationSupport;
	}

	public int getFeatDriveErrorCounterSupport() {
		return featDriveErrorCounterSupport;
	}

	public int getFeatDriveWCPolicySupport() {
		return featDriveWCPolicySupport;
	}

	public int getFeatDriveWCPolicySupportConfigured() {
		return featDriveWCPolicySupportConfigured;
	}

	public int getFeatDriveWCPolicySupportHBA() {
		return featDriveWCPolicySupportHBA;
	}

	public int getFeatDriveWCPolicySupportNVME() {
		return featDriveWCPolicySupportNVME;
	}

	public int getFeatDriveWCPolicySupportSAS() {
		return featDriveWCPolicySupportSAS;
	}

	public int getFeatDriveWCPolicySupportSATA() {
		return featDriveWCPolicySupportSATA;
	}

	public int getFeatDriveWCPolicySupportUnconfigured() {
		return featDriveWCPolicySupportUnconfigured;
	}

	public int getFeatDriveWCPolicyUnchangedSupport() {
		return featDriveWCPolicyUnchangedSupport;
	}

	public int getFeatDualDomainPathSupported() {
		return featDualDomainPathSupported;
	}

	public int getFeatEncryptionControllerPasswordSupport() {
		return featEncryptionControllerPasswordSupport;
	}

	public int getFeatEncryptionExpressModeSupport() {
		return featEncryptionExpressModeSupport;
	}

	public int getFeatEncryptionKeyCacheSupport() {
		return featEncryptionKeyCacheSupport;
	}

	public int getFeatEncryptionRemoteKeyManagementSupport() {
		return featEncryptionRemoteKeyManagementSupport;
	}

	public int getFeatEncryptionSupport() {
		return featEncryptionSupport;
	}

	public int getFeatEncryptionVolatileKeySupport() {
		return featEncryptionVolatileKeySupport;
	}

	public int getFeatExpanderMinimumScanDurationSupport() {
		return featExpanderMinimumScanDurationSupport;
	}

	public int getFeatGlobalMaxSASPhyLinkRate() {
		return featGlobalMaxSASPhyLinkRate;
	}

	public int getFeatGlobalPhysicalDevicesWriteCachePolicy() {
		return featGlobalPhysicalDevicesWriteCachePolicy;
	}

	public int getFeatGreenBackupSupport() {
		return featGreenBackupSupport;
	}

	public int getFeatHBAModeLEDSupport() {
		return featHBAModeLEDSupport;
	}

	public int getFeatI2CGetSupport() {
		return featI2CGetSupport;
	}

	public int getFeatInconsistencyEventNotificationSupport() {
		return featInconsistencyEventNotificationSupport;
	}

	public int getFeatInconsistencyRepairPolicySupport() {
		return featInconsistencyRepairPolicySupport;
	}

	public int getFeatLastVolumeSurfaceScanDateTimeSupport() {
		return featLastVolumeSurfaceScanDateTimeSupport;
	}

	public int getFeatLatencySupport() {
		return featLatencySupport;
	}

	public int getFeatMaxCryptoRemoteKeyManagementSupport() {
		return featMaxCryptoRemoteKeyManagementSupport;
	}

	public int getFeatMaxPayloadSizeSupport() {
		return featMaxPayloadSizeSupport;
	}

	public int getFeatMaxReadRequestSizeSupport() {
		return featMaxReadRequestSizeSupport;
	}

	public int getFeatMultiActuatorSupport() {
		return featMultiActuatorSupport;
	}

	public int getFeatNVMeConfigurationSupport() {
		return featNVMeConfigurationSupport;
	}

	public int getFeatNVMePCIInfoSupport() {
		return featNVMePCIInfoSupport;
	}

	public int getFeatNvmeSmartDataSupported() {
		return featNvmeSmartDataSupported;
	}

	public int getFeatNVMeSupport() {
		return featNVMeSupport;
	}

	public int getFeatOFASupport() {
		return featOFASupport;
	}

	public int getFeatOOBInterfaceSettingSupport() {
		return featOOBInterfaceSettingSupport;
	}

	public int getFeatOverProvisioningOptimizationSupport() {
		return featOverProvisioningOptimizationSupport;
	}

	public int getFeatPersistentEventLog() {
		return featPersistentEventLog;
	}

	public int getFeatPersistentEventLogPolicySettingSupport() {
		return featPersistentEventLogPolicySettingSupport;
	}

	/**
	 * Reads the field that toDebugString prints under Physical Device Current Temperature.
	 * getPhysicalDeviceTemperatureSupport reads a different field.
	 */
	public int getFeatPhysicalDeviceTemperatureSupport() {
		return featPhysicalDeviceTemperatureSupport;
	}

	public int getFeatPowerLessTransformationSupport() {
		return featPowerLessTransformationSupport;
	}

	public int getFeatPowerModeSupport() {
		return featPowerModeSupport;
	}

	public int getFeatQueueDepthSupport() {
		return featQueueDepthSupport;
	}

	/**
	 * Reads featReadCacheChangeable, which starts at 0, not readCacheChangeable, which the
	 * baseline sets to 1.
	 */
	public int getFeatReadCacheChangeable() {
		return featReadCacheChangeable;
	}

	public int getFeatRecoverCacheModuleSupport() {
		return featRecoverCacheModuleSupport;
	}

	public int getFeatRecoverCacheOperationSupport() {
		return featRecoverCacheOperationSupport;
	}

	public int getFeatRunTimeConnectorModeChangeSupport() {
		return featRunTimeConnectorModeChangeSupport;
	}

	public int getFeatSanitizeLockAntiFreezeSupport() {
		return featSanitizeLockAntiFreezeSupport;
	}

	public int getFeatSanitizeLockFreezeSupport() {
		return featSanitizeLockFreezeSupport;
	}

	public int getFeatSanitizeOnHBAModeSupport() {
		return featSanitizeOnHBAModeSupport;
	}

	public int getFeatSanitizeOnMixedModeSupport() {
		return featSanitizeOnMixedModeSupport;
	}

	public int getFeatSanitizeOnRAIDModeSupport() {
		return featSanitizeOnRAIDModeSupport;
	}

	public int getFeatSEDEncryptionLocalModeSupport() {
		return featSEDEncryptionLocalModeSupport;
	}

	public int getFeatSEDEncryptionRemoteModeSupport() {
		return featSEDEncryptionRemoteModeSupport;
	}

	public int getFeatSEDEncryptionSupport() {
		return featSEDEncryptionSupport;
	}

	public int getFeatSEDInfoSupported() {
		return featSEDInfoSupported;
	}

	public int getFeatSedRefreshSecurityStatusSupport() {
		return featSedRefreshSecurityStatusSupport;
	}

	public int getFeatSmartArrayController() {
		return featSmartArrayController;
	}

	public int getFeatSmartArrayRapidParityInitSupport() {
		return featSmartArrayRapidParityInitSupport;
	}

	public int getFeatSmartCacheRaid1() {
		return featSmartCacheRaid1;
	}

	public int getFeatSmartCacheRaid10() {
		return featSmartCacheRaid10;
	}

	public int getFeatSmartCacheRaid5() {
		return featSmartCacheRaid5;
	}

	public int getFeatSmartCacheRaid50() {
		return featSmartCacheRaid50;
	}

	public int getFeatSmartCacheRaid6() {
		return featSmartCacheRaid6;
	}

	public int getFeatSmartCacheRaid60() {
		return featSmartCacheRaid60;
	}

	public int getFeatSmartCacheSupport() {
		return featSmartCacheSupport;
	}

	public int getFeatSmartPoll() {
		return featSmartPoll;
	}

	public int getFeatSoftwareRAIDSupport() {
		return featSoftwareRAIDSupport;
	}

	public int getFeatSSDCaching128KBCacheLineSupport() {
		return featSSDCaching128KBCacheLineSupport;
	}

	public int getFeatSSDCaching256KBCacheLineSupport() {
		return featSSDCaching256KBCacheLineSupport;
	}

	public int getFeatSSDCaching64KBCacheLineSupport() {
		return featSSDCaching64KBCacheLineSupport;
	}

	public int getFeatSSDCachingCacheLineSupport() {
		return featSSDCachingCacheLineSupport;
	}

	public int getFeatSSDIOBypassDriverSupport() {
		return featSSDIOBypassDriverSupport;
	}

	public int getFeatSupercapPropertySupport() {
		return featSupercapPropertySupport;
	}

	public int getFeatSurvivalModeSupport() {
		return featSurvivalModeSupport;
	}

	public int getFeatTemperatureSensorSupport() {
		return featTemperatureSensorSupport;
	}

	// UEFI Health Reporting

	public int getFeatUEFIHealthReportingModeSupport() {
		return featUEFIHealthReportingModeSupport;
	}

	public int getFeatVerifyWriteSupport() {
		return featVerifyWriteSupport;
	}

	public int getFeatWriteCacheBypassThresholdSupport() {
		return featWriteCacheBypassThresholdSupport;
	}

	/**
	 * Reads forceOnline, which is separate from mcC3ForceOnline; each has its own setter, and
	 * neither constructor assigns either one.
	 */
	public int getForceOnline() {
		return forceOnline;
	} // end getForceOnline

	/**
	 * A volatile read, so it sees the most recent value written by setFsaSupportedOptions1 from
	 * any thread. The value is stored, not computed from the int flags.
	 */
	public long getFsaSupportedOptions1() {
		return fsaSupportedOptions1;
	} // end getFsaSupportedOptions1

	public long getFsaSupportedOptions2() {
		return fsaSupportedOptions2;
	} // end getFsaSupportedOptions2

	public int getFwRawBlink() {
		return fwRawBlink;
	} // end getFwRawBlink

	/**
	 * Returns 0 until setHbaMode runs, because neither constructor assigns hbaMode.
	 */
	public int getHbaMode() {
		return hbaMode;
	} // end getHbaMode

	public int getHeatSensor() {
		return heatSensor;
	} // end getHeatSensor

	public int getIoStatistics() {
		return ioStatistics;
	} // end getIoStatistics

	public int getJbod() {
		return jbod;
	} // end getJbod

	/**
	 * Returns 1 under the one-argument constructor and 0 under the default one, until
	 * setJbodDriver changes it.
	 */
	public int getJbodDriver() {
		return jbodDriver;
	} // end getJbodDriver

	public int getLongSerialNumber() {
		return longSerialNumber;
	} // end getLongSerialNumber

	public int getMaxCacheFlushAndFetchRate() {
		return maxCacheFlushAndFetchRate;
	}

	public int getMaxCacheReadCachePoolSizeSupported() {
		return maxCacheReadCachePoolSizeSupported;
	}

	public int getMaxCacheSupported() {
		return maxCacheSupported;
	}

	public int getMaxCacheWriteCacheSupported() {
		return maxCacheWriteCacheSupported;
	}

	public int getMc3NRWBCSupported() {
		return mc3NRWBCSupported;
	} // end getMc3NRWBCSupported

	public int getMc3PowerManagement() {
		return mc3PowerManagement;
	} // end getMc3PowerManagement

	public int getMc3Raid0() {
		return mc3Raid0;
	} // end getMc3Raid0

	public int getMc3Raid1() {
		return mc3Raid1;
	} // end getMc3Raid1

	public int getMc3Raid1E() {
		return mc3Raid1E;
	} // end getMc3Raid1E

	public int getMc3Raid5() {
		return mc3Raid5;
	} // end getMc3Raid5

	public int getMc3Supported() {
		return mc3Supported;
	} // end getMc3Supported

	public int getMcC3ForceOnline() {
		return mcC3ForceOnline;
	} // end getMcC3ForceOnline

	public int getMirrorFastInit() {
		return mirrorFastInit;
	} // end getMirrorFastInit

	public int getMixedTechnologyArrays() {
		return mixedTechnologyArrays;
	} // end getMixedTechnologyArrays

	public int getMonitorArchive() {
		return monitorArchive;
	} // end getMonitorArchive

	public int getMorphRaid0ToRaid0() {
		return morphRaid0ToRaid0;
	} // end getMorphRaid0ToRaid0

	public int getMorphRaid0ToRaid1() {
		return morphRaid0ToRaid1;
	} // end getMorphRaid0ToRaid1

	public int getMorphRaid0ToRaid10() {
		return morphRaid0ToRaid10;
	} // end getMorphRaid0ToRaid10

	public int getMorphRaid0ToRaid5() {
		return morphRaid0ToRaid5;
	} // end getMorphRaid0ToRaid5

	public int getMorphRaid10ToRaid0() {
		return morphRaid10ToRaid0;
	} // end getMorphRaid10ToRaid0

	public int getMorphRaid10ToRaid10() {
		return morphRaid10ToRaid10;
	} // end getMorphRaid10ToRaid10

	public int getMorphRaid10ToRaid5() {
		return morphRaid10ToRaid5;
	} // end getMorphRaid10ToRaid5

	public int getMorphRaid1EToRaid1E() {
		return morphRaid1EToRaid1E;
	} // end getMorphRaid1EToRaid1E

	public int getMorphRaid1ToRaid0() {
		return morphRaid1ToRaid0;
	} // end getMorphRaid1ToRaid0

	public int getMorphRaid1ToRaid1() {
		return morphRaid1ToRaid1;
	} // end getMorphRaid1ToRaid1

	public int getMorphRaid1ToRaid10() {
		return morphRaid1ToRaid10;
	} // end getMorphRaid1ToRaid10

	public int getMorphRaid1ToRaid5() {
		return morphRaid1ToRaid5;
	} // end getMorphRaid1ToRaid5

	public int getMorphRaid50ToRaid0() {
		return morphRaid50ToRaid0;
	} // end getMorphRaid50ToRaid0

	public int getMorphRaid50ToRaid10() {
		return morphRaid50ToRaid10;
	} // end getMorphRaid50ToRaid10

	public int getMorphRaid50ToRaid5() {
		return morphRaid50ToRaid5;
	} // end getMorphRaid50ToRaid5

	public int getMorphRaid50ToRaid50() {
		return morphRaid50ToRaid50;
	} // end getMorphRaid50ToRaid50

	public int getMorphRaid5EEToRaid5() {
		return morphRaid5EEToRaid5;
	} // end getMorphRaid5EEToRaid5

	public int getMorphRaid5EEToRaid5EE() {
		return morphRaid5EEToRaid5EE;
	} // end getMorphRaid5EEToRaid5EE

	public int getMorphRaid5ToRaid0() {
		return morphRaid5ToRaid0;
	} // end getMorphRaid5ToRaid0

	public int getMorphRaid5ToRaid10() {
		return morphRaid5ToRaid10;
	} // end getMorphRaid5ToRaid10

	public int getMorphRaid5ToRaid5() {
		return morphRaid5ToRaid5;
	} // end getMorphRaid5ToRaid5

	public int getMorphRaid5ToRaid5EE() {
		return morphRaid5ToRaid5EE;
	} // end getMorphRaid5ToRaid5EE

	public int getMorphRaid5ToRaid6() {
		return morphRaid5ToRaid6;
	} // end getMorphRaid5ToRaid6

	public int getMorphRaid5ToRaid6RS() {
		return morphRaid5ToRaid6RS;
	} // end getMorphRaid5ToRaid6RS

	public int getMorphRaid6RSToRaid5() {
		return morphRaid6RSToRaid5;
	} // end getMorphRaid6RSToRaid5

	public int getMorphRaid6RSToRaid6RS() {
		return morphRaid6RSToRaid6RS;
	} // end getMorphRaid6RSToRaid6RS

	public int getMorphRaid6ToRaid5() {
		return morphRaid6ToRaid5;
	} // end getMorphRaid6ToRaid5

	public int getMorphRaid6ToRaid6() {
		return morphRaid6ToRaid6;
	} // end getMorphRaid6ToRaid6

	public int getMorphRaid6ToRaid6RS() {
		return morphRaid6ToRaid6RS;
	} // end getMorphRaid6ToRaid6RS

	public int getMultiinit() {
		return multiinit;
	} // end getMultiinit

	public int getNoBuild() {
		return noBuild;
	} // end getNoBuild

	public int getPerformanceMode() {
		return performanceMode;
	} // end getPerformanceMode

	/**
	 * Reads physicalDeviceTemperatureSupport, which the baseline sets to 0. The feat-prefixed
	 * field with a similar name has its own getter and is the one printed in the debug report.
	 */
	public int getPhysicalDeviceTemperatureSupport() {
		return physicalDeviceTemperatureSupport;
	}

	public int getPowerMgt() {
		return powerMgt;
	} // end getPowerMgt

	public int getPreserveCache() {
		return preserveCache;
	} // end getPreserveCache

	public int getProtectUnprotect() {
		return protectUnprotect;
	} // end getProtectUnprotect

	/**
	 * Returns 1 under the one-argument constructor and 0 under the default one, until setRaid0
	 * changes it.
	 */
	public int getRaid0() {
		return raid0;
	} // end getRaid0

	public int getRaid1() {
		return raid1;
	} // end getRaid1

	public int getRaid10() {
		return raid10;
	} // end getRaid10

	/**
	 * Returns 0 unless setRaid10ADM has run, since neither constructor assigns raid10ADM.
	 */
	public int getRaid10ADM() {
		return raid10ADM;
	} // end getRaid10ADM

	public int getRaid1ADM() {
		return raid1ADM;
	} // end getRaid1ADM

	public int getRaid1E() {
		return raid1E;
	} // end getRaid1E

	public int getRaid5() {
		return raid5;
	} // end getRaid5

	public int getRaid50() {
		return raid50;
	} // end getRaid50

	public int getRaid5EE() {
		return raid5EE;
	} // end getRaid5EE

	public int getRaid6() {
		return raid6;
	}

	public int getRaid60() {
		return raid60;
	}

	public int getRaid60RS() {
		return raid60RS;
	}

	public int getRaid6RS() {
		return raid6RS;
	}

	/**
	 * Returns 1 under the baseline. It is distinct from getFeatReadCacheChangeable, which starts
	 * at 0.
	 */
	public int getReadCacheChangeable() {
		return readCacheChangeable;
	}

	public int getRecalibrateBattery() {
		return recalibrateBattery;
	}

	public int getSasProtectSataArrays() {
		return sasProtectSataArrays;
	}

	public int getSataProtectSasArrays() {
		return sataProtectSasArrays;
	}

	public int getSecureErase() {
		return secureErase;
	}

	public int getSeepromVersion() {
		return seepromVersion;
	}

	public int getSimpleVolumeMode() {
		return simpleVolumeMode;
	}

	public int getSmartHBASupport() {
		return smartHBASupport;
	}

	public int getSmartHistoryLog() {
		return smartHistoryLog;
	}

	public int getSnapshot() {
		return snapshot;
	} // end getSnapshot

	public int getSnapshotMap() {
		return snapshotMap;
	} // end getSnapshotMap

	public int getStripe1024() {
		return stripe1024;
	}

	public int getStripe128() {
		return stripe128;
	}

	public int getStripe16() {
		return stripe16;
	}

	public int getStripe256() {
		return stripe256;
	}

	public int getStripe32() {
		return stripe32;
	}

	public int getStripe512() {
		return stripe512;
	}

	public int getStripe64() {
		return stripe64;
	}

	/**
	 * Returns 0 under both constructors, because the baseline enables every stripe size except
	 * this one.
	 */
	public int getStripe8() {
		return stripe8;
	}

	public int getSuperCapLifeEstimationSupported() {
		return superCapLifeEstimationSupported;
	}

	public int getTb512() {
		return tb512;
	} // end getTb512

	public int getUltra160scsi() {
		return ultra160scsi;
	} // end getUltra160scsi

	public int getUltra320scsi() {
		return ultra320scsi;
	} // end getUltra320scsi

	public int getUserdefinedSPM() {
		return userdefinedSPM;
	} // end getUserdefinedSPM

	/**
	 * Returns false until setHasLockedFeature(true) is called, since both constructors leave the
	 * field false.
	 */
	public boolean isHasLockedFeature() {
		return hasLockedFeature;
	}

	/**
	 * Set adapter type, ie SCSI, SATA, Familiar, etc.
	 * 
	 * @param adapterType
	 *        the value representing CcodeconstProperty
	 */
	public void setAdapterType(int adapterType) {
		// Negative types are traced and kept: setAdapterType(-2) logs the message and
		// getAdapterType then returns -2. Passing Integer.MAX_VALUE restores the value the default
		// constructor uses.
		if (adapterType < 0)
			LOGGER.trace("adapterType is in negative");
		this.adapterType = adapterType;
	}

	/**
	 * As in every int setter of this class, the check only traces. setAddFeature(-1) logs the
	 * message and stores -1, while zero or any positive value is stored with no log at all.
	 */
	public void setAddFeature(int addFeature) {
		if (addFeature < 0)
			LOGGER.trace("addFeature is in negative");
		this.addFeature = addFeature;
	} // end setAddFeature

	public void setAdvancedIOMonitoringResetSupported(int advancedIOMonitoringResetSupported) {
		if (advancedIOMonitoringResetSupported < 0)
			LOGGER.trace("advancedIOMonitoringResetSupported is in negative");
		this.advancedIOMonitoringResetSupported = advancedIOMonitoringResetSupported;
	}

	public void setAdvancedIOMonitoringSupported(int advancedIOMonitoringSupported) {
		if (advancedIOMonitoringSupported < 0)
			LOGGER.trace("advancedIOMonitoringSupported is in negative");
		this.advancedIOMonitoringSupported = advancedIOMonitoringSupported;
	}

	public void setAlarmSupport(int alarmSupport) {
		if (alarmSupport < 0)
			LOGGER.trace("alarmSupport is in negative");
		this.alarmSupport = alarmSupport;
	}

	/**
	 * The parameter is spelled block4k, so the plain assignment below reaches the field block4K
	 * without needing this.
	 */
	public void setBlock4K(int block4k) {
		if (block4k < 0)
			LOGGER.trace("block4k is in negative");
		block4K = block4k;
	}

	public void setBuildClear(int buildClear) {
		if (buildClear < 0)
			LOGGER.trace("buildClear is in negative");
		this.buildClear = buildClear;
	} // end setBuildClear

	public void setBuildNormal(int buildNormal) {
		if (buildNormal < 0)
			LOGGER.trace("buildNormal is in negative");
		this.buildNormal = buildNormal;
	} // end setBuildNormal

	public void setBuildQuick(int buildQuick) {
		if (buildQuick < 0)
			LOGGER.trace("buildQuick is in negative");
		this.buildQuick = buildQuick;
	} // end setBuildQuick

	/**
	 * Overrides the baseline value of 1. It does not touch featCacheSupport, which has its own
	 * setter.
	 */
	public void setCacheSupport(int cacheSupport) {
		if (cacheSupport < 0)
			LOGGER.trace("cacheSupport is in negative");
		this.cacheSupport = cacheSupport;
	} // end setCacheSupport

	public void setClustering(int clustering) {
		if (clustering < 0)
			LOGGER.trace("clustering is in negative");
		this.clustering = clustering;
	} // end setClustering

	public void setCopyBack(int copyBack) {
		if (copyBack < 0)
			LOGGER.trace("copyBack is in negative");
		this.copyBack = copyBack;
	} // end setCopyBack

	public void setCpldUpdateFeature(int cpldUpdateFeature) {
		if (cpldUpdateFeature < 0)
			LOGGER.trace("cpldUpdateFeature is in negative");
		this.cpldUpdateFeature = cpldUpdateFeature;
	}

	/**
	 * No upper bound is applied: setDataScrubbingRateInDays(400) stores 400 silently, and a value
	 * such as -7 is traced and then stored as well.
	 */
	public void setDataScrubbingRateInDays(int dataScrubbingRateInDays) {
		if (dataScrubbingRateInDays < 0)
			LOGGER.trace("dataScrubbingRateInDays is in negative");
		this.dataScrubbingRateInDays = dataScrubbingRateInDays;
	} // end setDataScrubbingRateInDays

	public void setDefaultLDTaskPriority(int defaultLDTaskPriority) {
		if (defaultLDTaskPriority < 0)
			LOGGER.trace("defaultLDTaskPriority is in negative");
		this.defaultLDTaskPriority = defaultLDTaskPriority;
	} // end setDefaultLDTaskPriority

	public void setDowngradeFirmwareSupported(int downgradeFirmwareSupported) {
		if (downgradeFirmwareSupported < 0)
			LOGGER.trace("downgradeFirmwareSupported is in negative");
		this.downgradeFirmwareSupported = downgradeFirmwareSupported;
	}

	public void setEnableHDDCache(int enableHDDCache) {
		if (enableHDDCache < 0)
			LOGGER.trace("enableHDDCache is in negative");
		this.enableHDDCache = enableHDDCache;
	} // end setEnableHDDCache

	public void setExpandRaid0(int expandRaid0) {
		if (expandRaid0 < 0)
			LOGGER.trace("expandRaid0 is in negative");
		this.expandRaid0 = expandRaid0;
	} // end setExpandRaid0

	public void setExpandRaid1(int expandRaid1) {
		if (expandRaid1 < 0)
			LOGGER.trace("expandRaid1 is in negative");
		this.expandRaid1 = expandRaid1;
	} // end setExpandRaid1

	public void setExpandRaid10(int expandRaid10) {
		if (expandRaid10 < 0)
			LOGGER.trace("expandRaid10 is in negative");
		this.expandRaid10 = expandRaid10;
	} // end setExpandRaid10

	public void setExpandRaid1E(int expandRaid1E) {
		if (expandRaid1E < 0)
			LOGGER.trace("expandRaid1E is in negative");
		this.expandRaid1E = expandRaid1E;
	} // end setExpandRaid1E

	public void setExpandRaid5(int expandRaid5) {
		if (expandRaid5 < 0)
			LOGGER.trace("expandRaid5 is in negative");
		this.expandRaid5 = expandRaid5;
	} // end setExpandRaid5

	public void setExpandRaid50(int expandRaid50) {
		if (expandRaid50 < 0)
			LOGGER.trace("expandRaid50 is in negative");
		this.expandRaid50 = expandRaid50;
	} // end setExpandRaid50

	public void setExpandRaid5EE(int expandRaid5EE) {
		if (expandRaid5EE < 0)
			LOGGER.trace("expandRaid5EE is in negative");
		this.expandRaid5EE = expandRaid5EE;
	} // end setExpandRaid5EE

	public void setExpandRaid6(int expandRaid6) {
		if (expandRaid6 < 0)
			LOGGER.trace("expandRaid6 is in negative");
		this.expandRaid6 = expandRaid6;
	}

	/**
	 * The baseline never assigns expandRaid60RS, so this setter is the only way it leaves 0.
	 * toDebugString prints it on the Expand Raid 60RS line.
	 */
	public void setExpandRaid60RS(int expandRaid60RS) {
		if (expandRaid60RS < 0)
			LOGGER.trace("expandRaid60RS is in negative");
		this.expandRaid60RS = expandRaid60RS;
	}

	public void setExpandRaid6RS(int expandRaid6RS) {
		if (expandRaid6RS < 0)
			LOGGER.trace("expandRaid6RS is in negative");
		this.expandRaid6RS = expandRaid6RS;
	}

	public void setFalcon(int falcon) {
		if (falcon < 0)
			LOGGER.trace("falcon is in negative");
		this.falcon = falcon;
	} // end setFalcon

	public void setFeatBackplaneDirectAttachSupport(int featBackplaneDirectAttachSupport) {
		if (featBackplaneDirectAttachSupport < 0)
			LOGGER.trace("featBackplaneDirectAttachSupport is in negative");
		this.featBackplaneDirectAttachSupport = featBackplaneDirectAttachSupport;
	}

	public void setFeatBackplaneDiscoveryProtocolSupport(int featBackplaneDiscoveryProtocolSupport) {
		if (featBackplaneDiscoveryProtocolSupport < 0)
			LOGGER.trace("featBackplaneDiscoveryProtocolSupport is in negative");
		this.featBackplaneDiscoveryProtocolSupport = featBackplaneDiscoveryProtocolSupport;
	}

	public void setFeatBootConnectorSupport(int featBootConnectorSupport) {
		if (featBootConnectorSupport < 0)
			LOGGER.trace("featBootConnectorSupport is in negative");
		this.featBootConnectorSupport = featBootConnectorSupport;
	}

	/**
	 * Writes featCacheSupport only; cacheSupport keeps its own value.
	 */
	public void setFeatCacheSupport(int featCacheSupport) {
		if (featCacheSupport < 0)
			LOGGER.trace("featCacheSupport is in negative");
		this.featCacheSupport = featCacheSupport;
	}

	public void setFeatControllerNANDFlashTypeSupport(int featControllerNANDFlashTypeSupport) {
		if (featControllerNANDFlashTypeSupport < 0)
			LOGGER.trace("featControllerNANDFlashTypeSupported is in negative");
		this.featControllerNANDFlashTypeSupport = featControllerNANDFlashTypeSupport;
	}

	public void setFeatControllerNORFlashTypeSupport(int featControllerNORFlashTypeSupport) {
		if (featControllerNORFlashTypeSupport < 0)
			LOGGER.trace("featControllerNORFlashTypeSupport is in negative");
		this.featControllerNORFlashTypeSupport = featControllerNORFlashTypeSupport;
	}

	public void setFeatControllerSanitizeSupport(int featControllerSanitizeSupport) {
		if (featControllerSanitizeSupport < 0)
			LOGGER.trace("featControllerSanitizeSupport is in negative");
		this.featControllerSanitizeSupport = featControllerSanitizeSupport;
	}

	public void setFeatControllerSPDMAuthorityKeySupported(int featControllerSPDMAuthorityKeySupported) {
		if (featControllerSPDMAuthorityKeySupported < 0)
			LOGGER.trace("featControllerSPDMAuthorityKeySupported is in negative");
		this.featControllerSPDMAuthorityKeySupported = featControllerSPDMAuthorityKeySupported;
	}

	public void setFeatControllerSPDMGetCertificateChainSupported(int featControllerSPDMGetCertificateChainSupported) {
		if (featControllerSPDMGetCertificateChainSupported < 0)
			LOGGER.trace("featControllerSPDMGetCertificateChainSupported is in negative");
		this.featControllerSPDMGetCertificateChainSupported = featControllerSPDMGetCertificateChainSupported;
	}

	public void setFeatControllerSPDMGetControllerInfoSupported(int featControllerSPDMGetControllerInfoSupported) {
		if (featControllerSPDMGetControllerInfoSupported < 0)
			LOGGER.trace("featControllerSPDMGetControllerInfoSupported is in negative");
		this.featControllerSPDMGetControllerInfoSupported = featControllerSPDMGetControllerInfoSupported;
	}

	public void setFeatControllerSPDMGetSlotInfoSupported(int featControllerSPDMGetSlotInfoSupported) {
		if (featControllerSPDMGetSlotInfoSupported < 0)
			LOGGER.trace("featControllerSPDMGetSlotInfoSupported is in negative");
		this.featControllerSPDMGetSlotInfoSupported = featControllerSPDMGetSlotInfoSupported;
	}

	public void setFeatControllerSPDMInvalidateSlotSupported(int featControllerSPDMInvalidateSlotSupported) {
		if (featControllerSPDMInvalidateSlotSupported < 0)
			LOGGER.trace("featControllerSPDMInvalidateSlotSupported is in negative");
		this.featControllerSPDMInvalidateSlotSupported = featControllerSPDMInvalidateSlotSupported;
	}

	public void setFeatControllerSPDMSetSecurityCertificateSupported(
			int featControllerSPDMSetSecurityCertificateSupported) {
		if (featControllerSPDMSetSecurityCertificateSupported < 0)
			LOGGER.trace("featControllerSPDMSetSecurityCertificateSupported is in negative");
		this.featControllerSPDMSetSecurityCertificateSupported = featControllerSPDMSetSecurityCertificateSupported;
	}

	public void setFeatControllerSpinDownSparesPolicySupported(int featControllerSpinDownSparesPolicySupported) {
		if (featControllerSpinDownSparesPolicySupported < 0)
			LOGGER.trace("featControllerSpinDownSparesPolicySupported is in negative");
		this.featControllerSpinDownSparesPolicySupported = featControllerSpinDownSparesPolicySupported;
	}

	public void setFeatControllerSupportsLogicalDriveMove(int featControllerSupportsLogicalDriveMove) {
		if (featControllerSupportsLogicalDriveMove < 0)
			LOGGER.trace("featControllerSupportsLogicalDriveMove is in negative");
		this.featControllerSupportsLogicalDriveMove = featControllerSupportsLogicalDriveMove;
	}

	public void setFeatDegradedPerformanceOptimizationSupport(int featDegradedPerformanceOptimizationSupport) {
		if (featDegradedPerformanceOptimizationSupport < 0)
			LOGGER.trace("featDegradedPerformanceOptimizationSupport is in negative");
		this.featDegradedPerformanceOptimizationSupport = featDegradedPerformanceOptimizationSupport;
	}

	public void setFeatDriveErrorCounterSupport(int featDriveErrorCounterSupport) {
		if (featDriveErrorCounterSupport < 0)
			LOGGER.trace("featDriveErrorCounterSupport is in negative");
		this.featDriveErrorCounterSupport = featDriveErrorCounterSupport;
	}

	/**
	 * Sets only the general flag. The Configured, Unconfigured, HBA, SAS, SATA and NVME variants
	 * each need their own setter call.
	 */
	public void setFeatDriveWCPolicySupport(int featDriveWCPolicySupport) {
		if (featDriveWCPolicySupport < 0)
			LOGGER.trace("featDriveWCPolicySupport is in negative");
		this.featDriveWCPolicySupport = featDriveWCPolicySupport;
	}

	public void setFeatDriveWCPolicySupportConfigured(int featDriveWCPolicySupportConfigured) {
		if (featDriveWCPolicySupportConfigured < 0)
			LOGGER.trace("featDriveWCPolicySupportConfigured is in negative");
		this.featDriveWCPolicySupportConfigured = featDriveWCPolicySupportConfigured;
	}

	public void setFeatDriveWCPolicySupportHBA(int featDriveWCPolicySupportHBA) {
		if (featDriveWCPolicySupportHBA < 0)
			LOGGER.trace("featDriveWCPolicySupportHBA is in negative");
		this.featDriveWCPolicySupportHBA = featDriveWCPolicySupportHBA;
	}

	public void setFeatDriveWCPolicySupportNVME(int featDriveWCPolicySupportNVME) {
		if (featDriveWCPolicySupportNVME < 0)
			LOGGER.trace("featDriveWCPolicySupportNVME is in negative");
		this.featDriveWCPolicySupportNVME = featDriveWCPolicySupportNVME;
	}

	public void setFeatDriveWCPolicySupportSAS(int featDriveWCPolicySupportSAS) {
		if (featDriveWCPolicySupportSAS < 0)
			LOGGER.trace("featDriveWCPolicySupportSAS is in negative");
		this.featDriveWCPolicySupportSAS = featDriveWCPolicySupportSAS;
	}

	public void setFeatDriveWCPolicySupportSATA(int featDriveWCPolicySupportSATA) {
		if (featDriveWCPolicySupportSATA < 0)
			LOGGER.trace("featDriveWCPolicySupportSATA is in negative");
		this.featDriveWCPolicySupportSATA = featDriveWCPolicySupportSATA;
	}

	public void setFeatDriveWCPolicySupportUnconfigured(int featDriveWCPolicySupportUnconfigured) {
		if (featDriveWCPolicySupportUnconfigured < 0)
			LOGGER.trace("featDriveWCPolicySupportUnconfigured is in negative");
		this.featDriveWCPolicySupportUnconfigured = featDriveWCPolicySupportUnconfigured;
	}

	public void setFeatDriveWCPolicyUnchangedSupport(int featDriveWCPolicyUnchangedSupport) {
		if (featDriveWCPolicyUnchangedSupport < 0)
			LOGGER.trace("featDriveWCPolicyUnchangedSupport is in negative");
		this.featDriveWCPolicyUnchangedSupport = featDriveWCPolicyUnchangedSupport;
	}

	public void setFeatDualDomainPathSupported(int featDualDomainPathSupported) {
		if (featDualDomainPathSupported < 0)
			LOGGER.trace("featDualDomainPathSupported is in negative");
		this.featDualDomainPathSupported = featDualDomainPathSupported;
	}

	public void setFeatEncryptionControllerPasswordSupport(int featEncryptionControllerPasswordSupport) {
		if (featEncryptionControllerPasswordSupport < 0)
			LOGGER.trace("featEncryptionControllerPasswordSupport is in negative");
		this.featEncryptionControllerPasswordSupport = featEncryptionControllerPasswordSupport;
	}

	public void setFeatEncryptionExpressModeSupport(int featEncryptionExpressModeSupport) {
		if (featEncryptionExpressModeSupport < 0)
			LOGGER.trace("featEncryptionExpressModeSupport is in negative");
		this.featEncryptionExpressModeSupport = featEncryptionExpressModeSupport;
	}

	public void setFeatEncryptionKeyCacheSupport(int featEncryptionKeyCacheSupport) {
		if (featEncryptionKeyCacheSupport < 0)
			LOGGER.trace("featEncryptionKeyCacheSupport is in negative");
		this.featEncryptionKeyCacheSupport = featEncryptionKeyCacheSupport;
	}

	public void setFeatEncryptionRemoteKeyManagementSupport(int featEncryptionRemoteKeyManagementSupport) {
		if (featEncryptionRemoteKeyManagementSupport < 0)
			LOGGER.trace("featEncryptionRemoteKeyManagementSupport is in negative");
		this.featEncryptionRemoteKeyManagementSupport = featEncryptionRemoteKeyManagementSupport;
	}

	public void setFeatEncryptionSupport(int featEncryptionSupport) {
		if (featEncryptionSupport < 0)
			LOGGER.trace("featEncryptionSupport is in negative");
		this.featEncryptionSupport = featEncryptionSupport;
	}

	public void setFeatEncryptionVolatileKeySupport(int featEncryptionVolatileKeySupport) {
		if (featEncryptionVolatileKeySupport < 0)
			LOGGER.trace("featEncryptionVolatileKeySupport is in negative");
		this.featEncryptionVolatileKeySupport = featEncryptionVolatileKeySupport;
	}

	public void setFeatExpanderMinimumScanDurationSupport(int featExpanderMinimumScanDurationSupport) {
		if (featExpanderMinimumScanDurationSupport < 0)
			LOGGER.trace("featExpanderMinimumScanDurationSupport is in negative");
		this.featExpanderMinimumScanDurationSupport = featExpanderMinimumScanDurationSupport;
	}

	public void setFeatGlobalMaxSASPhyLinkRate(int featGlobalMaxSASPhyLinkRate) {
		if (featGlobalMaxSASPhyLinkRate < 0)
			LOGGER.trace("featGlobalMaxSASPhyLinkRate is in negative");
		this.featGlobalMaxSASPhyLinkRate = featGlobalMaxSASPhyLinkRate;
	}

	public void setFeatGlobalPhysicalDevicesWriteCachePolicy(int featGlobalPhysicalDevicesWriteCachePolicy) {
		if (featGlobalPhysicalDevicesWriteCachePolicy < 0)
			LOGGER.trace("featGlobalPhysicalDevicesWriteCachePolicy is in negative");
		this.featGlobalPhysicalDevicesWriteCachePolicy = featGlobalPhysicalDevicesWriteCachePolicy;
	}

	public void setFeatGreenBackupSupport(int featGreenBackupSupport) {
		if (featGreenBackupSupport < 0)
			LOGGER.trace("featGreenBackupSupport is in negative");
		this.featGreenBackupSupport = featGreenBackupSupport;
	}

	public void setFeatHBAModeLEDSupport(int featHBAModeLEDSupport) {
		if (featHBAModeLEDSupport < 0)
			LOGGER.trace("featHBAModeLEDSupport is in negative");
		this.featHBAModeLEDSupport = featHBAModeLEDSupport;
	}

	public void setFeatI2CGetSupport(int featI2CGetSupport) {
		if (featI2CGetSupport < 0)
			LOGGER.trace("featI2CGetSupport is in negative");
		this.featI2CGetSupport = featI2CGetSupport;
	}

	public void setFeatInconsistencyEventNotificationSupport(int featInconsistencyEventNotificationSupport) {
		if (featInconsistencyEventNotificationSupport < 0)
			LOGGER.trace("featInconsistencyEventNotificationSupport is in negative");
		this.featInconsistencyEventNotificationSupport = featInconsistencyEventNotificationSupport;
	}

	public void setFeatInconsistencyRepairPolicySupport(int featInconsistencyRepairPolicySupport) {
		if (featInconsistencyRepairPolicySupport < 0)
			LOGGER.trace("featInconsistencyRepairPolicySupport is in negative");
		this.featInconsistencyRepairPolicySupport = featInconsistencyRepairPolicySupport;
	}

	public void setFeatLastVolumeSurfaceScanDateTimeSupport(int featLastVolumeSurfaceScanDateTimeSupport) {
		if (featLastVolumeSurfaceScanDateTimeSupport < 0)
			LOGGER.trace("featLastVolumeSurfaceScanDateTimeSupport is in negative");
		this.featLastVolumeSurfaceScanDateTimeSupport = featLastVolumeSurfaceScanDateTimeSupport;
	}

	public void setFeatLatencySupport(int featLatencySupport) {
		if (featLatencySupport < 0)
			LOGGER.trace("featLatencySupport is in negative");
		this.featLatencySupport = featLatencySupport;
	}

	public void setFeatMaxCryptoRemoteKeyManagementSupport(int featMaxCryptoRemoteKeyManagementSupport) {
		if (featMaxCryptoRemoteKeyManagementSupport < 0)
			LOGGER.trace("featMaxCryptoRemoteKeyManagementSupport is in negative");
		this.featMaxCryptoRemoteKeyManagementSupport = featMaxCryptoRemoteKeyManagementSupport;
	}

	public void setFeatMaxPayloadSizeSupport(int featMaxPayloadSizeSupport) {
		if (featMaxPayloadSizeSupport < 0)
			LOGGER.trace("featMaxPayloadSizeSupport is in negative");
		this.featMaxPayloadSizeSupport = featMaxPayloadSizeSupport;
	}

	public void setFeatMaxReadRequestSizeSupport(int featMaxReadRequestSizeSupport) {
		if (featMaxReadRequestSizeSupport < 0)
			LOGGER.trace("featMaxReadRequestSizeSupport is in negative");
		this.featMaxReadRequestSizeSupport = featMaxReadRequestSizeSupport;
	}

	public void setFeatMultiActuatorSupport(int featMultiActuatorSupport) {
		if (featMultiActuatorSupport < 0)
			LOGGER.trace("featMultiActuatorSupport is in negative");
		this.featMultiActuatorSupport = featMultiActuatorSupport;
	}

	public void setFeatNVMeConfigurationSupport(int featNVMeConfigurationSupport) {
		if (featNVMeConfigurationSupport < 0)
			LOGGER.trace("featNVMeConfigurationSupport is in negative");
		this.featNVMeConfigurationSupport = featNVMeConfigurationSupport;
	}

	public void setFeatNVMePCIInfoSupport(int featNVMePCIInfoSupport) {
		if (featNVMePCIInfoSupport < 0)
			LOGGER.trace("featNVMePCIInfoSupport is in negative");
		this.featNVMePCIInfoSupport = featNVMePCIInfoSupport;
	}

	public void setFeatNvmeSmartDataSupported(int featNvmeSmartDataSupported) {
		if (featNvmeSmartDataSupported < 0)
			LOGGER.trace("featNvmeSmartDataSupported is in negative");
		this.featNvmeSmartDataSupported = featNvmeSmartDataSupported;
	}

	public void setFeatNVMeSupport(int featNVMeSupport) {
		if (featNVMeSupport < 0)
			LOGGER.trace("featNVMeSupport is in negative");
		this.featNVMeSupport = featNVMeSupport;
	}

	public void setFeatOFASupport(int featOFASupport) {
		if (featOFASupport < 0)
			LOGGER.trace("featOFASupport is in negative");
		this.featOFASupport = featOFASupport;
	}

	public void setFeatOOBInterfaceSettingSupport(int featOOBInterfaceSettingSupport) {
		if (featOOBInterfaceSettingSupport < 0)
			LOGGER.trace("featOOBInterfaceSettingSupport is in negative");
		this.featOOBInterfaceSettingSupport = featOOBInterfaceSettingSupport;
	}

	public void setFeatOverProvisioningOptimizationSupport(int featOverProvisioningOptimizationSupport) {
		if (featOverProvisioningOptimizationSupport < 0)
			LOGGER.trace("featOverProvisioningOptimizationSupport is in negative");
		this.featOverProvisioningOptimizationSupport = featOverProvisioningOptimizationSupport;
	}

	public void setFeatPersistentEventLog(int featPersistentEventLog) {
		if (featPersistentEventLog < 0)
			LOGGER.trace("featPersistentEventLog is in negative");
		this.featPersistentEventLog = featPersistentEventLog;
	}

	public void setFeatPersistentEventLogPolicySettingSupport(int featPersistentEventLogPolicySettingSupport) {
		if (featPersistentEventLogPolicySettingSupport < 0)
			LOGGER.trace("featPersistentEventLogPolicySettingSupport is in negative");
		this.featPersistentEventLogPolicySettingSupport = featPersistentEventLogPolicySettingSupport;
	}

	/**
	 * This is the field toDebugString prints as Physical Device Current Temperature.
	 * setPhysicalDeviceTemperatureSupport writes the other field.
	 */
	public void setFeatPhysicalDeviceTemperatureSupport(int featPhysicalDeviceTemperatureSupport) {
		if (featPhysicalDeviceTemperatureSupport < 0)
			LOGGER.trace("featPhysicalDeviceTemperatureSupport is in negative");
		this.featPhysicalDeviceTemperatureSupport = featPhysicalDeviceTemperatureSupport;
	}

	public void setFeatPowerLessTransformationSupport(int featPowerLessTransformationSupport) {
		if (featPowerLessTransformationSupport < 0)
			LOGGER.trace("featPowerLessTransformationSupport is in negative");
		this.featPowerLessTransformationSupport = featPowerLessTransformationSupport;
	}

	public void setFeatPowerModeSupport(int featPowerModeSupport) {
		if (featPowerModeSupport < 0)
			LOGGER.trace("featPowerModeSupport is in negative");
		this.featPowerModeSupport = featPowerModeSupport;
	}

	public void setFeatQueueDepthSupport(int featQueueDepthSupport) {
		if (featQueueDepthSupport < 0)
			LOGGER.trace("featQueueDepthSupport is in negative");
		this.featQueueDepthSupport = featQueueDepthSupport;
	}

	public void setFeatReadCacheChangeable(int featReadCacheChangeable) {
		if (featReadCacheChangeable < 0)
			LOGGER.trace("featReadCacheChangeable is in negative");
		this.featReadCacheChangeable = featReadCacheChangeable;
	}

	public void setFeatRecoverCacheModuleSupport(int featRecoverCacheModuleSupport) {
		if (featRecoverCacheModuleSupport < 0)
			LOGGER.trace("featRecoverCacheModuleSupport is in negative");
		this.featRecoverCacheModuleSupport = featRecoverCacheModuleSupport;
	}

	public void setFeatRecoverCacheOperationSupport(int featRecoverCacheOperationSupport) {
		if (featRecoverCacheOperationSupport < 0)
			LOGGER.trace("featRecoverCacheOperationSupport is in negative");
		this.featRecoverCacheOperationSupport = featRecoverCacheOperationSupport;
	}

	public void setFeatRunTimeConnectorModeChangeSupport(int featRunTimeConnectorModeChangeSupport) {
		if (featRunTimeConnectorModeChangeSupport < 0)
			LOGGER.trace("featRunTimeConnectorModeChangeSupport is in negative");
		this.featRunTimeConnectorModeChangeSupport = featRunTimeConnectorModeChangeSupport;
	}

	public void setFeatSanitizeLockAntiFreezeSupport(int featSanitizeLockAntiFreezeSupport) {
		if (featSanitizeLockAntiFreezeSupport < 0)
			LOGGER.trace("featSanitizeLockAntiFreezeSupport is in negative");
		this.featSanitizeLockAntiFreezeSupport = featSanitizeLockAntiFreezeSupport;
	}

	public void setFeatSanitizeLockFreezeSupport(int featSanitizeLockFreezeSupport) {
		if (featSanitizeLockFreezeSupport < 0)
			LOGGER.trace("featSanitizeLockFreezeSupport is in negative");
		this.featSanitizeLockFreezeSupport = featSanitizeLockFreezeSupport;
	}

	public void setFeatSanitizeOnHBAModeSupport(int featSanitizeOnHBAModeSupport) {
		if (featSanitizeOnHBAModeSupport < 0)
			LOGGER.trace("featSanitizeOnHBAModeSupport is in negative");
		this.featSanitizeOnHBAModeSupport = featSanitizeOnHBAModeSupport;
	}

	public void setFeatSanitizeOnMixedModeSupport(int featSanitizeOnMixedModeSupport) {
		if (featSanitizeOnMixedModeSupport < 0)
			LOGGER.trace("featSanitizeOnMixedModeSupport is in negative");
		this.featSanitizeOnMixedModeSupport = featSanitizeOnMixedModeSupport;
	}

	public void setFeatSanitizeOnRAIDModeSupport(int featSanitizeOnRAIDModeSupport) {
		if (featSanitizeOnRAIDModeSupport < 0)
			LOGGER.trace("featSanitizeOnRAIDModeSupport is in negative");
		this.featSanitizeOnRAIDModeSupport = featSanitizeOnRAIDModeSupport;
	}

	public void setFeatSEDEncryptionLocalModeSupport(int featSEDEncryptionLocalModeSupport) {
		if (featSEDEncryptionLocalModeSupport < 0)
			LOGGER.trace("featSEDEncryptionLocalModeSupport is in negative");
		this.featSEDEncryptionLocalModeSupport = featSEDEncryptionLocalModeSupport;
	}

	public void setFeatSEDEncryptionRemoteModeSupport(int featSEDEncryptionRemoteModeSupport) {
		if (featSEDEncryptionRemoteModeSupport < 0)
			LOGGER.trace("featSEDEncryptionRemoteModeSupport is in negative");
		this.featSEDEncryptionRemoteModeSupport = featSEDEncryptionRemoteModeSupport;
	}

	public void setFeatSEDEncryptionSupport(int featSEDEncryptionSupport) {
		if (featSEDEncryptionSupport < 0)
			LOGGER.trace("featSEDEncryptionSupport is in negative");
		this.featSEDEncryptionSupport = featSEDEncryptionSupport;
	}

	public void setFeatSEDInfoSupported(int featSEDInfoSupported) {
		if (featSEDInfoSupported < 0)
			LOGGER.trace("featSEDInfoSupported is in negative");
		this.featSEDInfoSupported = featSEDInfoSupported;
	}

	public void setFeatSedRefreshSecurityStatusSupport(int featSedRefreshSecurityStatusSupport) {
		if (featSedRefreshSecurityStatusSupport < 0)
			LOGGER.trace("featSedRefreshSecurityStatusSupport is in negative");
		this.featSedRefreshSecurityStatusSupport = featSedRefreshSecurityStatusSupport;
	}

	public void setFeatSmartArrayController(int featSmartArrayController) {
		if (featSmartArrayController < 0)
			LOGGER.trace("featSmartArrayController is in negative");
		this.featSmartArrayController = featSmartArrayController;
	}

	public void setFeatSmartArrayRapidParityInitSupport(int featSmartArrayRapidParityInitSupport) {
		if (featSmartArrayRapidParityInitSupport < 0)
			LOGGER.trace("featSmartArrayRapidParityInitSupport is in negative");
		this.featSmartArrayRapidParityInitSupport = featSmartArrayRapidParityInitSupport;
	}

	public void setFeatSmartCacheRaid1(int featSmartCacheRaid1) {
		if (featSmartCacheRaid1 < 0)
			LOGGER.trace("featSmartCacheRaid1 is in negative");
		this.featSmartCacheRaid1 = featSmartCacheRaid1;
	}

	public void setFeatSmartCacheRaid10(int featSmartCacheRaid10) {
		if (featSmartCacheRaid10 < 0)
			LOGGER.trace("featSmartCacheRaid10 is in negative");
		this.featSmartCacheRaid10 = featSmartCacheRaid10;
	}

	public void setFeatSmartCacheRaid5(int featSmartCacheRaid5) {
		if (featSmartCacheRaid5 < 0)
			LOGGER.trace("featSmartCacheRaid5 is in negative");
		this.featSmartCacheRaid5 = featSmartCacheRaid5;
	}

	public void setFeatSmartCacheRaid50(int featSmartCacheRaid50) {
		if (featSmartCacheRaid50 < 0)
			LOGGER.trace("featSmartCacheRaid50 is in negative");
		this.featSmartCacheRaid50 = featSmartCacheRaid50;
	}

	public void setFeatSmartCacheRaid6(int featSmartCacheRaid6) {
		if (featSmartCacheRaid6 < 0)
			LOGGER.trace("featSmartCacheRaid6 is in negative");
		this.featSmartCacheRaid6 = featSmartCacheRaid6;
	}

	public void setFeatSmartCacheRaid60(int featSmartCacheRaid60) {
		if (featSmartCacheRaid60 < 0)
			LOGGER.trace("featSmartCacheRaid60 is in negative");
		this.featSmartCacheRaid60 = featSmartCacheRaid60;
	}

	public void setFeatSmartCacheSupport(int featSmartCacheSupport) {
		if (featSmartCacheSupport < 0)
			LOGGER.trace("featSmartCacheSupport is in negative");
		this.featSmartCacheSupport = featSmartCacheSupport;
	}

	public void setFeatSmartPoll(int featSmartPoll) {
		if (featSmartPoll < 0)
			LOGGER.trace("featSmartPoll is in negative");
		this.featSmartPoll = featSmartPoll;
	}

	public void setFeatSoftwareRAIDSupport(int featSoftwareRAIDSupport) {
		if (featSoftwareRAIDSupport < 0)
			LOGGER.trace("featSoftwareRAIDSupport is in negative");
		this.featSoftwareRAIDSupport = featSoftwareRAIDSupport;
	}

	public void setFeatSSDCaching128KBCacheLineSupport(int featSSDCaching128KBCacheLineSupport) {
		if (featSSDCaching128KBCacheLineSupport < 0)
			LOGGER.trace("featSSDCaching128KBCacheLineSupport is in negative");
		this.featSSDCaching128KBCacheLineSupport = featSSDCaching128KBCacheLineSupport;
	}

	public void setFeatSSDCaching256KBCacheLineSupport(int featSSDCaching256KBCacheLineSupport) {
		if (featSSDCaching256KBCacheLineSupport < 0)
			LOGGER.trace("featSSDCaching256KBCacheLineSupport is in negative");
		this.featSSDCaching256KBCacheLineSupport = featSSDCaching256KBCacheLineSupport;
	}

	public void setFeatSSDCaching64KBCacheLineSupport(int featSSDCaching64KBCacheLineSupport) {
		if (featSSDCaching64KBCacheLineSupport < 0)
			LOGGER.trace("featSSDCaching64KBCacheLineSupport is in negative");
		this.featSSDCaching64KBCacheLineSupport = featSSDCaching64KBCacheLineSupport;
	}

	public void setFeatSSDCachingCacheLineSupport(int featSSDCachingCacheLineSupport) {
		if (featSSDCachingCacheLineSupport < 0)
			LOGGER.trace("featSSDCachingCacheLineSupport is in negative");
		this.featSSDCachingCacheLineSupport = featSSDCachingCacheLineSupport;
	}

	public void setFeatSSDIOBypassDriverSupport(int featSSDIOBypassDriverSupport) {
		if (featSSDIOBypassDriverSupport < 0)
			LOGGER.trace("featSSDIOBypassDriverSupport is in negative");
		this.featSSDIOBypassDriverSupport = featSSDIOBypassDriverSupport;
	}

	public void setFeatSupercapPropertySupport(int featSupercapPropertySupport) {
		if (featSupercapPropertySupport < 0)
			LOGGER.trace("featSupercapPropertySupport is in negative");
		this.featSupercapPropertySupport = featSupercapPropertySupport;
	}

	public void setFeatSurvivalModeSupport(int featSurvivalModeSupport) {
		if (featSurvivalModeSupport < 0)
			LOGGER.trace("featSurvivalModeSupport is in negative");
		this.featSurvivalModeSupport = featSurvivalModeSupport;
	}

	public void setFeatTemperatureSensorSupport(int featTemperatureSensorSupport) {
		if (featTemperatureSensorSupport < 0)
			LOGGER.trace("featTemperatureSensorSupport is in negative");
		this.featTemperatureSensorSupport = featTemperatureSensorSupport;
	}

	// UEFI Health Reporting
	public void setFeatUEFIHealthReportingModeSupport(int featUEFIHealthReportingModeSupport) {
		if (featUEFIHealthReportingModeSupport < 0)
			LOGGER.trace("featUEFIHealthReportingModeSupport is in negative");
		this.featUEFIHealthReportingModeSupport = featUEFIHealthReportingModeSupport;
	}

	public void setFeatVerifyWriteSupport(int featVerifyWriteSupport) {
		if (featVerifyWriteSupport < 0)
			LOGGER.trace("featVerifyWriteSupport is in negative");
		this.featVerifyWriteSupport = featVerifyWriteSupport;
	}

	public void setFeatWriteCacheBypassThresholdSupport(int featWriteCacheBypassThresholdSupport) {
		if (featWriteCacheBypassThresholdSupport < 0)
			LOGGER.trace("featWriteCacheBypassThresholdSupport is in negative");
		this.featWriteCacheBypassThresholdSupport = featWriteCacheBypassThresholdSupport;
	}

	public void setForceOnline(int forceOnline) {
		if (forceOnline < 0)
			LOGGER.trace("forceOnline is in negative");
		this.forceOnline = forceOnline;
	} // end setForceOnline

	/**
	 * For a long, the sign test fires whenever bit 63 is set, so Long.MIN_VALUE is traced yet
	 * stored like any other value. The field is volatile, so the write becomes visible to later
	 * reads through getFsaSupportedOptions1 in other threads.
	 */
	public void setFsaSupportedOptions1(long fsaSupportedOptions1) {
		if (fsaSupportedOptions1 < 0)
			LOGGER.trace("fsaSupportedOptions1 is in negative");
		this.fsaSupportedOptions1 = fsaSupportedOptions1;
	} // end setFsaSupportedOptions1

	/**
	 * Follows the same rules as setFsaSupportedOptions1: traced when negative, stored unchanged,
	 * and written as a volatile.
	 */
	public void setFsaSupportedOptions2(long fsaSupportedOptions2) {
		if (fsaSupportedOptions2 < 0)
			LOGGER.trace("fsaSupportedOptions2 is in negative");
		this.fsaSupportedOptions2 = fsaSupportedOptions2;
	} // end setFsaSupportedOptions2

	public void setFwRawBlink(int fwRawBlink) {
		if (fwRawBlink < 0)
			LOGGER.trace("fwRawBlink is in negative");
		this.fwRawBlink = fwRawBlink;
	} // end setFwRawBlink

	/**
	 * The trace fires on true rather than on a negative value, since a boolean has no sign. false
	 * is stored silently.
	 */
	public void setHasLockedFeature(boolean hasLockedFeature) {
		if (hasLockedFeature)
			LOGGER.trace("hasLockedFeature is true");
		this.hasLockedFeature = hasLockedFeature;
	}

	/**
	 * This is the only way hbaMode changes, since neither constructor sets it. A negative value is
	 * traced and stored.
	 */
	public void setHbaMode(int hbaMode) {
		if (hbaMode < 0)
			LOGGER.trace("hbaMode is in negative");
		this.hbaMode = hbaMode;
	} // end setHbaMode

	public void setHeatSensor(int heatSensor) {
		if (heatSensor < 0)
			LOGGER.trace("heatSensor is in negative");
		this.heatSensor = heatSensor;
	} // end setHeatSensor

	public void setIoStatistics(int ioStatistics) {
		if (ioStatistics < 0)
			LOGGER.trace("ioStatistics is in negative");
		this.ioStatistics = ioStatistics;
	} // end setIoStatistics

	public void setJbod(int jbod) {
		if (jbod < 0)
			LOGGER.trace("jbod is in negative");
		this.jbod = jbod;
	} // end setJbod

	/**
	 * Support JBOD method for drivers
	 * 
	 * @param jbodDriver
	 *        the JBOD driver support value
	 */
	public void setJbodDriver(int jbodDriver) {
		// Replaces the baseline value of 1. Storing 0 clears driver JBOD in this profile while
		// jbod, the firmware flag, stays as it was.
		if (jbodDriver < 0)
			LOGGER.trace("jbodDriver is in negative");
		this.jbodDriver = jbodDriver;
	} // end setJbodDriver

	public void setLongSerialNumber(int longSerialNumber) {
		if (longSerialNumber < 0)
			LOGGER.trace("longSerialNumber is in negative");
		this.longSerialNumber = longSerialNumber;
	} // end setLongSerialNumber

	public void setMaxCacheFlushAndFetchRate(int maxCacheFlushAndFetchRate) {
		if (maxCacheFlushAndFetchRate < 0)
			LOGGER.trace("maxCacheFlushAndFetchRate is in negative");
		this.maxCacheFlushAndFetchRate = maxCacheFlushAndFetchRate;
	}

	public void setMaxCacheReadCachePoolSizeSupported(int maxCacheReadCachePoolSizeSupported) {
		if (maxCacheReadCachePoolSizeSupported < 0)
			LOGGER.trace("maxCacheReadCachePoolSizeSupported is in negative");
		this.maxCacheReadCachePoolSizeSupported = maxCacheReadCachePoolSizeSupported;
	}

	public void setMaxCacheSupported(int maxCacheSupported) {
		if (maxCacheSupported < 0)
			LOGGER.trace("maxCacheSupported is in negative");
		this.maxCacheSupported = maxCacheSupported;
	}

	public void setMaxCacheWriteCacheSupported(int maxCacheWriteCacheSupported) {
		if (maxCacheWriteCacheSupported < 0)
			LOGGER.trace("maxCacheWriteCacheSupported is in negative");
		this.maxCacheWriteCacheSupported = maxCacheWriteCacheSupported;
	}

	/**
	 * The parameter differs from the field only in letter case, so the assignment needs no this.
	 * The trace text uses the parameter spelling.
	 */
	public void setMc3NRWBCSupported(int mc3nrwbcSupported) {
		if (mc3nrwbcSupported < 0)
			LOGGER.trace("mc3nrwbcSupported is in negative");
		mc3NRWBCSupported = mc3nrwbcSupported;
	} // end setMc3NRWBCSupported

	public void setMc3PowerManagement(int mc3PowerManagement) {
		if (mc3PowerManagement < 0)
			LOGGER.trace("mc3PowerManagement is in negative");
		this.mc3PowerManagement = mc3PowerManagement;
	} // end setMc3PowerManagement

	public void setMc3Raid0(int mc3Raid0) {
		if (mc3Raid0 < 0)
			LOGGER.trace("mc3Raid0 is in negative");
		this.mc3Raid0 = mc3Raid0;
	} // end setMc3Raid0

	public void setMc3Raid1(int mc3Raid1) {
		if (mc3Raid1 < 0)
			LOGGER.trace("mc3Raid1 is in negative");
		this.mc3Raid1 = mc3Raid1;
	} // end setMc3Raid1

	public void setMc3Raid1E(int mc3Raid1E) {
		if (mc3Raid1E < 0)
			LOGGER.trace("mc3Raid1E is in negative");
		this.mc3Raid1E = mc3Raid1E;
	} // end setMc3Raid1E

	public void setMc3Raid5(int mc3Raid5) {
		if (mc3Raid5 < 0)
			LOGGER.trace("mc3Raid5 is in negative");
		this.mc3Raid5 = mc3Raid5;
	} // end setMc3Raid5

	/**
	 * Sets mc3Supported alone. mc3Raid0, mc3Raid1, mc3Raid1E, mc3Raid5, mc3PowerManagement and
	 * mcC3ForceOnline are independent fields with their own setters.
	 */
	public void setMc3Supported(int mc3Supported) {
		if (mc3Supported < 0)
			LOGGER.trace("mc3Supported is in negative");
		this.mc3Supported = mc3Supported;
	} // end setMc3Supported

	public void setMcC3ForceOnline(int mcC3ForceOnline) {
		if (mcC3ForceOnline < 0)
			LOGGER.trace("mcC3ForceOnline is in negative");
		this.mcC3ForceOnline = mcC3ForceOnline;
	} // end setMcC3ForceOnline

	public void setMirrorFastInit(int mirrorFastInit) {
		if (mirrorFastInit < 0)
			LOGGER.trace("mirrorFastInit is in negative");
		this.mirrorFastInit = mirrorFastInit;
	} // end setMirrorFastInit

	public void setMixedTechnologyArrays(int mixedTechnologyArrays) {
		if (mixedTechnologyArrays < 0)
			LOGGER.trace("mixedTechnologyArrays is in negative");
		this.mixedTechnologyArrays = mixedTechnologyArrays;
	} // end setMixedTechnologyArrays

	public void setMonitorArchive(int monitorArchive) {
		if (monitorArchive < 0)
			LOGGER.trace("monitorArchive is in negative");
		this.monitorArchive = monitorArchive;
	} // end setMonitorArchive

	/**
	 * Overrides the baseline value of 1 for this same-level morph; setMorphRaid0ToRaid0(0) makes
	 * the Morph 0 -> 0 debug line read 0.
	 */
	public void setMorphRaid0ToRaid0(int morphRaid0ToRaid0) {
		if (morphRaid0ToRaid0 < 0)
			LOGGER.trace("morphRaid0ToRaid0 is in negative");
		this.morphRaid0ToRaid0 = morphRaid0ToRaid0;
	} // end setMorphRaid0ToRaid0

	public void setMorphRaid0ToRaid1(int morphRaid0ToRaid1) {
		if (morphRaid0ToRaid1 < 0)
			LOGGER.trace("morphRaid0ToRaid1 is in negative");
		this.morphRaid0ToRaid1 = morphRaid0ToRaid1;
	} // end setMorphRaid0ToRaid1

	public void setMorphRaid0ToRaid10(int morphRaid0ToRaid10) {
		if (morphRaid0ToRaid10 < 0)
			LOGGER.trace("morphRaid0ToRaid10 is in negative");
		this.morphRaid0ToRaid10 = morphRaid0ToRaid10;
	} // end setMorphRaid0ToRaid10

	public void setMorphRaid0ToRaid5(int morphRaid0ToRaid5) {
		if (morphRaid0ToRaid5 < 0)
			LOGGER.trace("morphRaid0ToRaid5 is in negative");
		this.morphRaid0ToRaid5 = morphRaid0ToRaid5;
	} // end setMorphRaid0ToRaid5

	public void setMorphRaid10ToRaid0(int morphRaid10ToRaid0) {
		if (morphRaid10ToRaid0 < 0)
			LOGGER.trace("morphRaid10ToRaid0 is in negative");
		this.morphRaid10ToRaid0 = morphRaid10ToRaid0;
	} // end setMorphRaid10ToRaid0

	public void setMorphRaid10ToRaid10(int morphRaid10ToRaid10) {
		if (morphRaid10ToRaid10 < 0)
			LOGGER.trace("morphRaid10ToRaid10 is in negative");
		this.morphRaid10ToRaid10 = morphRaid10ToRaid10;
	} // end setMorphRaid10ToRaid10

	public void setMorphRaid10ToRaid5(int morphRaid10ToRaid5) {
		if (morphRaid10ToRaid5 < 0)
			LOGGER.trace("morphRaid10ToRaid5 is in negative");
		this.morphRaid10ToRaid5 = morphRaid10ToRaid5;
	} // end setMorphRaid10ToRaid5

	public void setMorphRaid1EToRaid1E(int morphRaid1EToRaid1E) {
		if (morphRaid1EToRaid1E < 0)
			LOGGER.trace("morphRaid1EToRaid1E is in negative");
		this.morphRaid1EToRaid1E = morphRaid1EToRaid1E;
	} // end setMorphRaid1EToRaid1E

	public void setMorphRaid1ToRaid0(int morphRaid1ToRaid0) {
		if (morphRaid1ToRaid0 < 0)
			LOGGER.trace("morphRaid1ToRaid0 is in negative");
		this.morphRaid1ToRaid0 = morphRaid1ToRaid0;
	} // end setMorphRaid1ToRaid0

	public void setMorphRaid1ToRaid1(int morphRaid1ToRaid1) {
		if (morphRaid1ToRaid1 < 0)
			LOGGER.trace("morphRaid1ToRaid1 is in negative");
		this.morphRaid1ToRaid1 = morphRaid1ToRaid1;
	} // end setMorphRaid1ToRaid1

	public void setMorphRaid1ToRaid10(int morphRaid1ToRaid10) {
		if (morphRaid1ToRaid10 < 0)
			LOGGER.trace("morphRaid1ToRaid10 is in negative");
		this.morphRaid1ToRaid10 = morphRaid1ToRaid10;
	} // end setMorphRaid1ToRaid10

	public void setMorphRaid1ToRaid5(int morphRaid1ToRaid5) {
		if (morphRaid1ToRaid5 < 0)
			LOGGER.trace("morphRaid1ToRaid5 is in negative");
		this.morphRaid1ToRaid5 = morphRaid1ToRaid5;
	} // end setMorphRaid1ToRaid5

	public void setMorphRaid50ToRaid0(int morphRaid50ToRaid0) {
		if (morphRaid50ToRaid0 < 0)
			LOGGER.trace("morphRaid50ToRaid0 is in negative");
		this.morphRaid50ToRaid0 = morphRaid50ToRaid0;
	} // end setMorphRaid50ToRaid0

	public void setMorphRaid50ToRaid10(int morphRaid50ToRaid10) {
		if (morphRaid50ToRaid10 < 0)
			LOGGER.trace("morphRaid50ToRaid10 is in negative");
		this.morphRaid50ToRaid10 = morphRaid50ToRaid10;
	} // end setMorphRaid50ToRaid10

	public void setMorphRaid50ToRaid5(int morphRaid50ToRaid5) {
		if (morphRaid50ToRaid5 < 0)
			LOGGER.trace("morphRaid50ToRaid5 is in negative");
		this.morphRaid50ToRaid5 = morphRaid50ToRaid5;
	} // end setMorphRaid50ToRaid5

	public void setMorphRaid50ToRaid50(int morphRaid50ToRaid50) {
		if (morphRaid50ToRaid50 < 0)
			LOGGER.trace("morphRaid50ToRaid50 is in negative");
		this.morphRaid50ToRaid50 = morphRaid50ToRaid50;
	} // end setMorphRaid50ToRaid50

	public void setMorphRaid5EEToRaid5(int morphRaid5EEToRaid5) {
		if (morphRaid5EEToRaid5 < 0)
			LOGGER.trace("morphRaid5EEToRaid5 is in negative");
		this.morphRaid5EEToRaid5 = morphRaid5EEToRaid5;
	} // end setMorphRaid5EEToRaid5

	public void setMorphRaid5EEToRaid5EE(int morphRaid5EEToRaid5EE) {
		if (morphRaid5EEToRaid5EE < 0)
			LOGGER.trace("morphRaid5EEToRaid5EE is in negative");
		this.morphRaid5EEToRaid5EE = morphRaid5EEToRaid5EE;
	} // end setMorphRaid5EEToRaid5EE

	public void setMorphRaid5ToRaid0(int morphRaid5ToRaid0) {
		if (morphRaid5ToRaid0 < 0)
			LOGGER.trace("morphRaid5ToRaid0 is in negative");
		this.morphRaid5ToRaid0 = morphRaid5ToRaid0;
	} // end setMorphRaid5ToRaid0

	public void setMorphRaid5ToRaid10(int morphRaid5ToRaid10) {
		if (morphRaid5ToRaid10 < 0)
			LOGGER.trace("morphRaid5ToRaid10 is in negative");
		this.morphRaid5ToRaid10 = morphRaid5ToRaid10;
	} // end setMorphRaid5ToRaid10

	public void setMorphRaid5ToRaid5(int morphRaid5ToRaid5) {
		if (morphRaid5ToRaid5 < 0)
			LOGGER.trace("morphRaid5ToRaid5 is in negative");
		this.morphRaid5ToRaid5 = morphRaid5ToRaid5;
	} // end setMorphRaid5ToRaid5

	public void setMorphRaid5ToRaid5EE(int morphRaid5ToRaid5EE) {
		if (morphRaid5ToRaid5EE < 0)
			LOGGER.trace("morphRaid5ToRaid5EE is in negative");
		this.morphRaid5ToRaid5EE = morphRaid5ToRaid5EE;
	} // end setMorphRaid5ToRaid5EE

	public void setMorphRaid5ToRaid6(int morphRaid5ToRaid6) {
		if (morphRaid5ToRaid6 < 0)
			LOGGER.trace("morphRaid5ToRaid6 is in negative");
		this.morphRaid5ToRaid6 = morphRaid5ToRaid6;
	}

	/**
	 * One of the four 6RS morph fields the baseline never assigns. toDebugString prints it as
	 * Morph 5 -> 6RS.
	 */
	public void setMorphRaid5ToRaid6RS(int morphRaid5ToRaid6RS) {
		if (morphRaid5ToRaid6RS < 0)
			LOGGER.trace("morphRaid5ToRaid6RS is in negative");
		this.morphRaid5ToRaid6RS = morphRaid5ToRaid6RS;
	}

	public void setMorphRaid6RSToRaid5(int morphRaid6RSToRaid5) {
		if (morphRaid6RSToRaid5 < 0)
			LOGGER.trace("morphRaid6RSToRaid5 is in negative");
		this.morphRaid6RSToRaid5 = morphRaid6RSToRaid5;
	}

	public void setMorphRaid6RSToRaid6RS(int morphRaid6RSToRaid6RS) {
		if (morphRaid6RSToRaid6RS < 0)
			LOGGER.trace("morphRaid6RSToRaid6RS is in negative");
		this.morphRaid6RSToRaid6RS = morphRaid6RSToRaid6RS;
	}

	public void setMorphRaid6ToRaid5(int morphRaid6ToRaid5) {
		if (morphRaid6ToRaid5 < 0)
			LOGGER.trace("morphRaid6ToRaid5 is in negative");
		this.morphRaid6ToRaid5 = morphRaid6ToRaid5;
	}

	public void setMorphRaid6ToRaid6(int morphRaid6ToRaid6) {
		if (morphRaid6ToRaid6 < 0)
			LOGGER.trace("morphRaid6ToRaid6 is in negative");
		this.morphRaid6ToRaid6 = morphRaid6ToRaid6;
	}

	public void setMorphRaid6ToRaid6RS(int morphRaid6ToRaid6RS) {
		if (morphRaid6ToRaid6RS < 0)
			LOGGER.trace("morphRaid6ToRaid6RS is in negative");
		this.morphRaid6ToRaid6RS = morphRaid6ToRaid6RS;
	}

	public void setMultiinit(int multiinit) {
		if (multiinit < 0)
			LOGGER.trace("multiinit is in negative");
		this.multiinit = multiinit;
	} // end setMultiinit

	/**
	 * @param noBuild
	 *        the noBuild to set
	 */
	public void setNoBuild(int noBuild) {
		// Neither constructor assigns noBuild, so this setter is the only way it becomes nonzero.
		// The value is printed on the No build line.
		if (noBuild < 0)
			LOGGER.trace("noBuild is in negative");
		this.noBuild = noBuild;
	}

	public void setPerformanceMode(int performanceMode) {
		if (performanceMode < 0)
			LOGGER.trace("performanceMode is in negative");
		this.performanceMode = performanceMode;
	} // end setPerformanceMode

	/**
	 * Writes the field the baseline sets to 0. The debug report shows the feat-prefixed field
	 * instead, so a change made here does not appear in toDebugString.
	 */
	public void setPhysicalDeviceTemperatureSupport(int physicalDeviceTemperatureSupport) {
		if (physicalDeviceTemperatureSupport < 0)
			LOGGER.trace("physicalDeviceTemperatureSupport is in negative");
		this.physicalDeviceTemperatureSupport = physicalDeviceTemperatureSupport;
	}

	public void setPowerMgt(int powerMgt) {
		if (powerMgt < 0)
			LOGGER.trace("powerMgt is in negative");
		this.powerMgt = powerMgt;
	} // end setPowerMgt

	public void setPreserveCache(int preserveCache) {
		if (preserveCache < 0)
			LOGGER.trace("preserveCache is in negative");
		this.preserveCache = preserveCache;
	} // end setPreserveCache

	public void setProtectUnprotect(int protectUnprotect) {
		if (protectUnprotect < 0)
			LOGGER.trace("protectUnprotect is in negative");
		this.protectUnprotect = protectUnprotect;
	} // end setProtectUnprotect

	/**
	 * Overrides the baseline value of 1. For example, setRaid0(0) makes both getRaid0 and the Raid
	 * 0 line of toDebugString show 0.
	 */
	public void setRaid0(int raid0) {
		if (raid0 < 0)
			LOGGER.trace("raid0 is in negative");
		this.raid0 = raid0;
	} // end setRaid0

	public void setRaid1(int raid1) {
		if (raid1 < 0)
			LOGGER.trace("raid1 is in negative");
		this.raid1 = raid1;
	} // end setRaid1

	public void setRaid10(int raid10) {
		if (raid10 < 0)
			LOGGER.trace("raid10 is in negative");
		this.raid10 = raid10;
	} // end setRaid10

	/**
	 * The parameter is spelled raid10adm and the field raid10ADM. The value is stored but is never
	 * printed by toDebugString.
	 */
	public void setRaid10ADM(int raid10adm) {
		if (raid10adm < 0)
			LOGGER.trace("raid10adm is in negative");
		this.raid10ADM = raid10adm;
	} // end setRaid10ADM

	public void setRaid1ADM(int raid1adm) {
		if (raid1adm < 0)
			LOGGER.trace("raid1adm is in negative");
		this.raid1ADM = raid1adm;
	} // end setRaid1ADM

	/**
	 * Replaces the baseline value of 0 for raid1E. The change shows on the Raid 1E debug line.
	 */
	public void setRaid1E(int raid1e) {
		if (raid1e < 0)
			LOGGER.trace("raid1e is in negative");
		this.raid1E = raid1e;
	} // end setRaid1E

	public void setRaid5(int raid5) {
		if (raid5 < 0)
			LOGGER.trace("raid5 is in negative");
		this.raid5 = raid5;
	} // end setRaid5

	public void setRaid50(int raid50) {
		if (raid50 < 0)
			LOGGER.trace("raid50 is in negative");
		this.raid50 = raid50;
	} // end setRaid50

	public void setRaid5EE(int raid5ee) {
		if (raid5ee < 0)
			LOGGER.trace("raid5ee is in negative");
		this.raid5EE = raid5ee;
	} // end setRaid5EE

	public void setRaid6(int raid6) {
		if (raid6 < 0)
			LOGGER.trace("raid6 is in negative");
		this.raid6 = raid6;
	}

	public void setRaid60(int raid60) {
		if (raid60 < 0)
			LOGGER.trace("raid60 is in negative");
		this.raid60 = raid60;
	}

	/**
	 * raid60RS starts at 0 under both constructors. This setter is the only way to raise it, and
	 * the result prints on the Raid 60RS line.
	 */
	public void setRaid60RS(int raid60rs) {
		if (raid60rs < 0)
			LOGGER.trace("raid60rs is in negative");
		this.raid60RS = raid60rs;
	}

	public void setRaid6RS(int raid6rs) {
		if (raid6rs < 0)
			LOGGER.trace("raid6rs is in negative");
		this.raid6RS = raid6rs;
	}

	public void setReadCacheChangeable(int readCacheChangeable) {
		if (readCacheChangeable < 0)
			LOGGER.trace("readCacheChangeable is in negative");
		this.readCacheChangeable = readCacheChangeable;
	}

	public void setRecalibrateBattery(int recalibrateBattery) {
		if (recalibrateBattery < 0)
			LOGGER.trace("recalibrateBattery is in negative");
		this.recalibrateBattery = recalibrateBattery;
	} // end setRecalibrateBattery

	public void setSasProtectSataArrays(int sasProtectSataArrays) {
		if (sasProtectSataArrays < 0)
			LOGGER.trace("sasProtectSataArrays is in negative");
		this.sasProtectSataArrays = sasProtectSataArrays;
	} // end setSasProtectSataArrays

	public void setSataProtectSasArrays(int sataProtectSasArrays) {
		if (sataProtectSasArrays < 0)
			LOGGER.trace("sataProtectSasArrays is in negative");
		this.sataProtectSasArrays = sataProtectSasArrays;
	} // end setSataProtectSasArrays

	public void setSecureErase(int secureErase) {
		if (secureErase < 0)
			LOGGER.trace("secureErase is in negative");
		this.secureErase = secureErase;
	} // end setSecureErase

	/**
	 * Apart from the sign check there is no range check, so any non-negative int is stored
	 * silently over the baseline value of 0.
	 */
	public void setSeepromVersion(int seepromVersion) {
		if (seepromVersion < 0)
			LOGGER.trace("seepromVersion is in negative");
		this.seepromVersion = seepromVersion;
	}

	public void setSimpleVolumeMode(int simpleVolumeMode) {
		if (simpleVolumeMode < 0)
			LOGGER.trace("simpleVolumeMode is in negative");
		this.simpleVolumeMode = simpleVolumeMode;
	}

	public void setSmartHBASupport(int smartHBASupport) {
		if (smartHBASupport < 0)
			LOGGER.trace("smartHBASupport is in negative");
		this.smartHBASupport = smartHBASupport;
	}

	public void setSmartHistoryLog(int smartHistoryLog) {
		if (smartHistoryLog < 0)
			LOGGER.trace("smartHistoryLog is in negative");
		this.smartHistoryLog = smartHistoryLog;
	}

	public void setSnapshot(int snapshot) {
		if (snapshot < 0)
			LOGGER.trace("snapshot is in negative");
		this.snapshot = snapshot;
	} // end setSnapshot

	public void setSnapshotMap(int snapshotMap) {
		if (snapshotMap < 0)
			LOGGER.trace("snapshotMap is in negative");
		this.snapshotMap = snapshotMap;
	} // end setSnapshotMap

	public void setStripe1024(int stripe1024) {
		if (stripe1024 < 0)
			LOGGER.trace("stripe1024 is in negative");
		this.stripe1024 = stripe1024;
	}

	public void setStripe128(int stripe128) {
		if (stripe128 < 0)
			LOGGER.trace("stripe128 is in negative");
		this.stripe128 = stripe128;
	}

	public void setStripe16(int stripe16) {
		if (stripe16 < 0)
			LOGGER.trace("stripe16 is in negative");
		this.stripe16 = stripe16;
	}

	public void setStripe256(int stripe256) {
		if (stripe256 < 0)
			LOGGER.trace("stripe256 is in negative");
		this.stripe256 = stripe256;
	}

	public void setStripe32(int stripe32) {
		if (stripe32 < 0)
			LOGGER.trace("stripe32 is in negative");
		this.stripe32 = stripe32;
	}

	public void setStripe512(int stripe512) {
		if (stripe512 < 0)
			LOGGER.trace("stripe512 is in negative");
		this.stripe512 = stripe512;
	}

	public void setStripe64(int stripe64) {
		if (stripe64 < 0)
			LOGGER.trace("stripe64 is in negative");
		this.stripe64 = stripe64;
	}

	/**
	 * Setting a nonzero value here is the only way stripe8 becomes nonzero, since both
	 * constructors leave it at 0.
	 */
	public void setStripe8(int stripe8) {
		if (stripe8 < 0)
			LOGGER.trace("stripe8 is in negative");
		this.stripe8 = stripe8;
	}

	public void setSuperCapLifeEstimationSupported(int superCapLifeEstimationSupported) {
		if (superCapLifeEstimationSupported < 0)
			LOGGER.trace("superCapLifeEstimationSupported is in negative");
		this.superCapLifeEstimationSupported = superCapLifeEstimationSupported;
	}

	public void setTb512(int tb512) {
		if (tb512 < 0)
			LOGGER.trace("tb512 is in negative");
		this.tb512 = tb512;
	} // end setTb512

	public void setUltra160scsi(int ultra160scsi) {
		if (ultra160scsi < 0)
			LOGGER.trace("ultra160scsi is in negative");
		this.ultra160scsi = ultra160scsi;
	} // end setUltra160scsi

	public void setUltra320scsi(int ultra320scsi) {
		if (ultra320scsi < 0)
			LOGGER.trace("ultra320scsi is in negative");
		this.ultra320scsi = ultra320scsi;
	} // end setUltra320scsi

	/**
	 * userdefinedSPM is assigned by no constructor and printed nowhere, so its value shows only
	 * through getUserdefinedSPM.
	 */
	public void setUserdefinedSPM(int userdefinedSPM) {
		if (userdefinedSPM < 0)
			LOGGER.trace("userdefinedSPM is in negative");
		this.userdefinedSPM = userdefinedSPM;
	} // end setUserdefinedSPM

	/**
	 * Returns a detailed list of features supported by the controller.
	 * 
	 * @return a detailed list of features supported by the controller
	 */
	@Override
	public String toDebugString() {
		// A local buffer collects one label and value per line, and the whole report is built
		// before anything is returned.
		StringBuffer buffer = new StringBuffer();
		// The platform separator ends each line, for example \n on Unix or \r\n on Windows, so the
		// report matches the host's line endings.
		String sep = System.getProperty("line.separator");
		buffer.append("CcodeAdapterFeatures").append(sep);
		// The early labels are padded to 17 characters so the values line up in one column. For
		// example, "Raid 0  :        " is nine characters plus eight spaces, followed by the
		// value.
		buffer.append("Type:            ").append(adapterType).append(sep);
		buffer.append("Raid 0  :        ").append(raid0).append(sep);
		buffer.append("Raid 1  :        ").append(raid1).append(sep);
		buffer.append("Raid 1E :        ").append(raid1E).append(sep);
		buffer.append("Raid 5  :        ").append(raid5).append(sep);
		buffer.append("Raid 5EE:        ").append(raid5EE).append(sep);
		buffer.append("Raid 6  :        ").append(raid6).append(sep);
		buffer.append("Raid 6RS:        ").append(raid6RS).append(sep);
		buffer.append("Raid 10 :        ").append(raid10).append(sep);
		buffer.append("Raid 50 :        ").append(raid50).append(sep);
		buffer.append("Raid 60 :        ").append(raid60).append(sep);
		buffer.append("Raid 60RS:       ").append(raid60RS).append(sep);
		// jbod is printed under the JBOD Firmware label, next to jbodDriver. On a baseline profile
		// this gives 0 and 1.
		buffer.append("JBOD Firmware:   ").append(jbod).append(sep);
		buffer.append("JBOD Driver:     ").append(jbodDriver).append(sep);
		buffer.append("Expand Raid 0:   ").append(expandRaid0).append(sep);
		buffer.append("Expand Raid 1:   ").append(expandRaid1).append(sep);
		buffer.append("Expand Raid 1E:  ").append(expandRaid1E).append(sep);
		buffer.append("Expand Raid 5:   ").append(expandRaid5).append(sep);
		buffer.append("Expand Raid 5EE: ").append(expandRaid5EE).append(sep);
		buffer.append("Expand Raid 6:   ").append(expandRaid6).append(sep);
		buffer.append("Expand Raid 6RS: ").append(expandRaid6RS).append(sep);
		buffer.append("Expand Raid 10:  ").append(expandRaid10).append(sep);
		buffer.append("Expand Raid 50:  ").append(expandRaid50).append(sep);
		buffer.append("Expand Raid 60RS:").append(expandRaid60RS).append(sep);
		// The morph lines are grouped by source level in the order 0, 1, 1E, 5, 5EE, 6, 6RS, 10,
		// 50. Within RAID 5 the 10 target follows 6RS, and 5EE -> 5EE comes before 5EE -> 5.
		buffer.append("Morph 0 -> 0:    ").append(morphRaid0ToRaid0).append(sep);
		buffer.append("Morph 0 -> 1:    ").append(morphRaid0ToRaid1).append(sep);
		buffer.append("Morph 0 -> 5:    ").append(morphRaid0ToRaid5).append(sep);
		buffer.append("Morph 0 -> 10:   ").append(morphRaid0ToRaid10).append(sep);
		buffer.append("Morph 1 -> 0:    ").append(morphRaid1ToRaid0).append(sep);
		buffer.append("Morph 1 -> 1:    ").append(morphRaid1ToRaid1).append(sep);
		buffer.append("Morph 1 -> 5:    ").append(morphRaid1ToRaid5).append(sep);
		buffer.append("Morph 1 -> 10:   ").append(morphRaid1ToRaid10).append(sep);
		buffer.append("Morph 1E -> 1E:  ").append(morphRaid1EToRaid1E).append(sep);
		buffer.append("Morph 5 -> 0:    ").append(morphRaid5ToRaid0).append(sep);
		buffer.append("Morph 5 -> 5:    ").append(morphRaid5ToRaid5).append(sep);
		buffer.append("Morph 5 -> 5EE:  ").append(morphRaid5ToRaid5EE).append(sep);
		buffer.append("Morph 5 -> 6:    ").append(morphRaid5ToRaid6).append(sep);
		buffer.append("Morph 5 -> 6RS:  ").append(morphRaid5ToRaid6RS).append(sep);
		buffer.append("Morph 5 -> 10:   ").append(morphRaid5ToRaid10).append(sep);
		buffer.append("Morph 5EE -> 5EE:").append(morphRaid5EEToRaid5EE).append(sep);
		buffer.append("Morph 5EE -> 5:  ").append(morphRaid5EEToRaid5).append(sep);
		buffer.append("Morph 6 -> 5:    ").append(morphRaid6ToRaid5).append(sep);
		buffer.append("Morph 6 -> 6:    ").append(morphRaid6ToRaid6).append(sep);
		buffer.append("Morph 6 -> 6RS:  ").append(morphRaid6ToRaid6RS).append(sep);
		buffer.append("Morph 6RS -> 5:  ").append(morphRaid6RSToRaid5).append(sep);
		buffer.append("Morph 6RS -> 6RS:").append(morphRaid6RSToRaid6RS).append(sep);
		buffer.append("Morph 10 -> 0:   ").append(morphRaid10ToRaid0).append(sep);
		buffer.append("Morph 10 -> 5:   ").append(morphRaid10ToRaid5).append(sep);
		buffer.append("Morph 10 -> 10:  ").append(morphRaid10ToRaid10).append(sep);
		buffer.append("Morph 50 -> 0:   ").append(morphRaid50ToRaid0).append(sep);
		buffer.append("Morph 50 -> 5:   ").append(morphRaid50ToRaid5).append(sep);
		buffer.append("Morph 50 -> 10:  ").append(morphRaid50ToRaid10).append(sep);
		buffer.append("Morph 50 -> 50:  ").append(morphRaid50ToRaid50).append(sep);
		buffer.append("Ultra160:        ").append(ultra160scsi).append(sep);
		buffer.append("Ultra320:        ").append(ultra320scsi).append(sep);
		buffer.append("Stripe8:         ").append(stripe8).append(sep);
		buffer.append("Stripe16:        ").append(stripe16).append(sep);
		buffer.append("Stripe32:        ").append(stripe32).append(sep);
		buffer.append("Stripe64:        ").append(stripe64).append(sep);
		buffer.append("Stripe128:       ").append(stripe128).append(sep);
		buffer.append("Stripe256:       ").append(stripe256).append(sep);
		buffer.append("Stripe512:       ").append(stripe512).append(sep);
		buffer.append("Stripe1024:      ").append(stripe1024).append(sep);
		buffer.append("Recal. battery:  ").append(recalibrateBattery).append(sep);
		buffer.append("Clustering:      ").append(clustering).append(sep);
		buffer.append("Build clear:     ").append(buildClear).append(sep);
		buffer.append("Build normal:    ").append(buildNormal).append(sep);
		buffer.append("Build quick:     ").append(buildQuick).append(sep);
		buffer.append("Cache support:   ").append(cacheSupport).append(sep);
		buffer.append("Read cache chbl: ").append(readCacheChangeable).append(sep);
		buffer.append("Falcon:          ").append(falcon).append(sep);
		buffer.append("Snapshot:        ").append(snapshot).append(sep);
		buffer.append("Snapshot map:    ").append(snapshotMap).append(sep);
		buffer.append("Copyback:        ").append(copyBack).append(sep);
		buffer.append("PreserveCache:   ").append(preserveCache).append(sep);
		// mixedTechnologyArrays is printed under the label SAS/SATA arrays, while the two protect
		// fields next to it are skipped.
		buffer.append("SAS/SATA arrays: ").append(mixedTechnologyArrays).append(sep);
		buffer.append("512 TB arrays:   ").append(tb512).append(sep);
		buffer.append("Add feature:     ").append(addFeature).append(sep);
		buffer.append("Secure erase:    ").append(secureErase).append(sep);
		buffer.append("Heat sensor:     ").append(heatSensor).append(sep);
		buffer.append("Mirror fast init:").append(mirrorFastInit).append(sep);
		buffer.append("HD cache control:").append(enableHDDCache).append(sep);
		buffer.append("Scrub rate days: ").append(dataScrubbingRateInDays).append(sep);
		buffer.append("Force online:    ").append(forceOnline).append(sep);
		buffer.append("No build:        ").append(noBuild).append(sep);
		buffer.append("Monitor archive: ").append(monitorArchive).append(sep);
		// From this line on the labels are no longer padded to the 17-character column, so the
		// values stop lining up.
		buffer.append("Def LD Task Priority: ").append(defaultLDTaskPriority).append(sep);
		buffer.append("PerformanceMode: ").append(performanceMode).append(sep);
		buffer.append("FW Raw Blink:    ").append(fwRawBlink).append(sep);
		buffer.append("IO statistics:   ").append(ioStatistics).append(sep);
		buffer.append("Power Management: ").append(powerMgt).append(sep);
		buffer.append("Multi-INIT:      ").append(multiinit).append(sep);
		buffer.append("IO Protect and Unprotect: ").append(protectUnprotect).append(sep);
		buffer.append("Advanced IO Monitoring: ").append(advancedIOMonitoringSupported).append(sep);
		buffer.append("advanced IO Monitoring Reset: ").append(advancedIOMonitoringResetSupported).append(sep);
		buffer.append("Downgrade Firmware: ").append(downgradeFirmwareSupported).append(sep);
		buffer.append("MaxCacheFlushAndFetchRate: ").append(maxCacheFlushAndFetchRate).append(sep);
		buffer.append("MaxCache Support: ").append(maxCacheSupported).append(sep);
		buffer.append("MaxCache Write Cache Support: ").append(maxCacheWriteCacheSupported).append(sep);

		// The two global settings printed here are zeroed by the baseline, so a fresh one-argument
		// profile shows 0 for both.
		buffer.append("GlobalPhysicalDevicesWriteCachePolicy: ").append(featGlobalPhysicalDevicesWriteCachePolicy)
				.append(sep);
		buffer.append("globalMaxSASPhyLinkRate: ").append(featGlobalMaxSASPhyLinkRate).append(sep);
		buffer.append("simpleVolumeMode: ").append(simpleVolumeMode).append(sep);
		buffer.append("smartHBASupport: ").append(smartHBASupport).append(sep);
		// Prints featPhysicalDeviceTemperatureSupport under this label, not
		// physicalDeviceTemperatureSupport.
		buffer.append("Physical Device Current Temperature: ").append(featPhysicalDeviceTemperatureSupport)
				.append(sep);

		buffer.append("CPLD Update: ").append(cpldUpdateFeature).append(sep);
		buffer.append("SEEPROM Version: ").append(seepromVersion).append(sep);
		// From here the report adds the only feat fields of the later groups that it includes,
		// ending with the logical drive move flag.
		buffer.append("Latency Support: ").append(featLatencySupport).append(sep);
		buffer.append("NVMe PCI Info Support").append(featNVMePCIInfoSupport).append(sep);
		buffer.append("Degraded Performance Optimization Support: ").append(featDegradedPerformanceOptimizationSupport)
				.append(sep);
		buffer.append("Queue Depth Support: ").append(featQueueDepthSupport).append(sep);
		buffer.append("Inconsistency Event Notification: ").append(featInconsistencyEventNotificationSupport)
				.append(sep);
		buffer.append("Over Provisioning Optimization Support: ").append(featOverProvisioningOptimizationSupport)
				.append(sep);

		buffer.append("Controller Supports Logical Drive Move: ").append(featControllerSupportsLogicalDriveMove)
				.append(sep);
		
		// trim drops the separator after the last line, so the result ends with the Controller
		// Supports Logical Drive Move value. The first line starts with a letter, so nothing is
		// trimmed at the front.
		return buffer.toString().trim();
	}

	/**
	 * @return the featControllerXLRManagedSlotGetSupported
	 */
	public int getFeatControllerXLRManagedSlotGetSupported() {
		return featControllerXLRManagedSlotGetSupported;
	}

	/**
	 * @param featControllerXLRManagedSlotGetSupported
	 *        the featControllerXLRManagedSlotGetSupported to set
	 */
	public void setFeatControllerXLRManagedSlotGetSupported(int featControllerXLRManagedSlotGetSupported) {
		// As with the other slot flags, a negative value is traced and kept. Neither constructor
		// assigns this field.
		if (featControllerXLRManagedSlotGetSupported < 0)
			LOGGER.trace("featControllerXLRManagedSlotGetSupported is in negative");
		this.featControllerXLRManagedSlotGetSupported = featControllerXLRManagedSlotGetSupported;
	}

	/**
	 * @return the featControllerSupportsXLRManagedNVMeSlotInfo
	 */
	public int getFeatControllerSupportsXLRManagedNVMeSlotInfo() {
		return featControllerSupportsXLRManagedNVMeSlotInfo;
	}

	/**
	 * @param featControllerSupportsXLRManagedNVMeSlotInfo
	 *        the featControllerSupportsXLRManagedNVMeSlotInfo to set
	 */
	public void setFeatControllerSupportsXLRManagedNVMeSlotInfo(int featControllerSupportsXLRManagedNVMeSlotInfo) {
		if (featControllerSupportsXLRManagedNVMeSlotInfo < 0)
			LOGGER.trace("featControllerSupportsXLRManagedNVMeSlotInfo is in negative");
		this.featControllerSupportsXLRManagedNVMeSlotInfo = featControllerSupportsXLRManagedNVMeSlotInfo;
	}

	/**
	 * @return the featControllerXLRManagedSlotAddSupported
	 */
	public int getFeatControllerXLRManagedSlotAddSupported() {
		return featControllerXLRManagedSlotAddSupported;
	}

	/**
	 * @param featControllerXLRManagedSlotAddSupported
	 *        the featControllerXLRManagedSlotAddSupported to set
	 */
	public void setFeatControllerXLRManagedSlotAddSupported(int featControllerXLRManagedSlotAddSupported) {
		if (featControllerXLRManagedSlotAddSupported < 0)
			LOGGER.trace("featControllerXLRManagedSlotAddSupported is in negative");
		this.featControllerXLRManagedSlotAddSupported = featControllerXLRManagedSlotAddSupported;
	}

	/**
	 * @return the featControllerXLRManagedSlotRemoveSupported
	 */
	public int getFeatControllerXLRManagedSlotRemoveSupported() {
		return featControllerXLRManagedSlotRemoveSupported;
	}

	/**
	 * @param featControllerXLRManagedSlotRemoveSupported
	 *        the featControllerXLRManagedSlotRemoveSupported to set
	 */
	public void setFeatControllerXLRManagedSlotRemoveSupported(int featControllerXLRManagedSlotRemoveSupported) {
		if (featControllerXLRManagedSlotRemoveSupported < 0)
			LOGGER.trace("featControllerXLRManagedSlotRemoveSupported is in negative");
		this.featControllerXLRManagedSlotRemoveSupported = featControllerXLRManagedSlotRemoveSupported;
	}
	
	
	public int getFeatControllerSupportsPHYLinkRates() {
		return featControllerSupportsPHYLinkRates;
	}

	/**
	 * Sets the general flag only; the 6G, 12G and 24G fields are untouched. The trace text here
	 * reads "is negative" rather than "is in negative", which matters when searching the log.
	 */
	public void setFeatControllerSupportsPHYLinkRates(int featControllerSupportsPHYLinkRates) {
		
		if (featControllerSupportsPHYLinkRates < 0)
			LOGGER.trace("featControllerSupportsPHYLinkRates is negative");
		
		this.featControllerSupportsPHYLinkRates = featControllerSupportsPHYLinkRates;
	}

	public int getFeatControllerSupportsMaxPhyLinkRate6G() {
		return featControllerSupportsMaxPhyLinkRate6G;
	}

	/**
	 * Independent of the general PHY flag and of the 12G and 24G fields. A negative value is
	 * traced and stored.
	 */
	public void setFeatControllerSupportsMaxPhyLinkRate6G(int featControllerSupportsMaxPhyLinkRate6G) {
		
		if (featControllerSupportsMaxPhyLinkRate6G < 0)
			LOGGER.trace("featControllerSupportsMaxPhyLinkRate6G is negative");
		
		this.featControllerSupportsMaxPhyLinkRate6G = featControllerSupportsMaxPhyLinkRate6G;
	}

	public int getFeatControllerSupportsMaxPhyLinkRate12G() {
		return featControllerSupportsMaxPhyLinkRate12G;
	}

	public void setFeatControllerSupportsMaxPhyLinkRate12G(int featControllerSupportsMaxPhyLinkRate12G) {
		
		if (featControllerSupportsMaxPhyLinkRate12G < 0)
			LOGGER.trace("featControllerSupportsMaxPhyLinkRate12G is negative");
		
		this.featControllerSupportsMaxPhyLinkRate12G = featControllerSupportsMaxPhyLinkRate12G;
	}

	public int getFeatControllerSupportsMaxPhyLinkRate24G() {
		return featControllerSupportsMaxPhyLinkRate24G;
	}
	public void setFeatControllerSupportsMaxPhyLinkRate24G(int featControllerSupportsMaxPhyLinkRate24G) {
		
		if (featControllerSupportsMaxPhyLinkRate24G < 0)
			LOGGER.trace("featControllerSupportsMaxPhyLinkRate24G is negative");
		
		this.featControllerSupportsMaxPhyLinkRate24G = featControllerSupportsMaxPhyLinkRate24G;
	}

	public int getFeatControllerSupportsPCIeDataRates() {
		return featControllerSupportsPCIeDataRates;
	}

	/**
	 * Sets the general PCIe flag only. The six internal and external generation flags each need
	 * their own setter.
	 */
	public void setFeatControllerSupportsPCIeDataRates(int featControllerSupportsPCIeDataRates) {
		
		if (featControllerSupportsPCIeDataRates < 0)
			LOGGER.trace("featControllerSupportsPCIeDataRates is negative");
		
		this.featControllerSupportsPCIeDataRates = featControllerSupportsPCIeDataRates;
	}

	public int getFeatControllerSupportsInternalPCIeDataRateGen3() {
		return featControllerSupportsInternalPCIeDataRateGen3;
	}

	/**
	 * This internal Gen3 flag is stored separately from the external Gen3 flag, so setting one
	 * leaves the other as it was.
	 */
	public void setFeatControllerSupportsInternalPCIeDataRateGen3(int featControllerSupportsInternalPCIeDataRateGen3) {
		
		if (featControllerSupportsInternalPCIeDataRateGen3 < 0)
			LOGGER.trace("featControllerSupportsInternalPCIeDataRateGen3 is negative");
		
		this.featControllerSupportsInternalPCIeDataRateGen3 = featControllerSupportsInternalPCIeDataRateGen3;
	}

	public int getFeatControllerSupportsInternalPCIeDataRateGen4() {
		return featControllerSupportsInternalPCIeDataRateGen4;
	}

	public void setFeatControllerSupportsInternalPCIeDataRateGen4(int featControllerSupportsInternalPCIeDataRateGen4) {
		
		if (featControllerSupportsInternalPCIeDataRateGen4 < 0)
			LOGGER.trace("featControllerSupportsInternalPCIeDataRateGen4 is negative");
		
		this.featControllerSupportsInternalPCIeDataRateGen4 = featControllerSupportsInternalPCIeDataRateGen4;
	}

	public int getFeatControllerSupportsInternalPCIeDataRateGen5() {
		return featControllerSupportsInternalPCIeDataRateGen5;
	}

	public void setFeatControllerSupportsInternalPCIeDataRateGen5(int featControllerSupportsInternalPCIeDataRateGen5) {
		
		if (featControllerSupportsInternalPCIeDataRateGen5 < 0)
			LOGGER.trace("featControllerSupportsInternalPCIeDataRateGen5 is negative");
		
		this.featControllerSupportsInternalPCIeDataRateGen5 = featControllerSupportsInternalPCIeDataRateGen5;
	}

	public int getFeatControllerSupportsExternalPCIeDataRateGen3() {
		return featControllerSupportsExternalPCIeDataRateGen3;
	}

	public void setFeatControllerSupportsExternalPCIeDataRateGen3(int featControllerSupportsExternalPCIeDataRateGen3) {
		
		if (featControllerSupportsExternalPCIeDataRateGen3 < 0)
			LOGGER.trace("featControllerSupportsExternalPCIeDataRateGen3 is negative");
		
		this.featControllerSupportsExternalPCIeDataRateGen3 = featControllerSupportsExternalPCIeDataRateGen3;
	}

	public int getFeatControllerSupportsExternalPCIeDataRateGen4() {
		return featControllerSupportsExternalPCIeDataRateGen4;
	}

	public void setFeatControllerSupportsExternalPCIeDataRateGen4(int featControllerSupportsExternalPCIeDataRateGen4) {
		
		if (featControllerSupportsExternalPCIeDataRateGen4 < 0)
			LOGGER.trace("featControllerSupportsExternalPCIeDataRateGen4 is negative");
		
		this.featControllerSupportsExternalPCIeDataRateGen4 = featControllerSupportsExternalPCIeDataRateGen4;
	}

	public int getFeatControllerSupportsExternalPCIeDataRateGen5() {
		return featControllerSupportsExternalPCIeDataRateGen5;
	}
	/**
	 * Returns 0 under both constructors until the setter at the end of the class runs.
	 */
	public int getFeatControllerSupportsArrayMiddleVolumeDelete() {
		return featControllerSupportsArrayMiddleVolumeDelete;
	}
	

	/**
	 * This external Gen5 flag is independent of the internal Gen5 flag. A negative value is traced
	 * and then stored.
	 */
	public void setFeatControllerSupportsExternalPCIeDataRateGen5(int featControllerSupportsExternalPCIeDataRateGen5) {
		
		if (featControllerSupportsExternalPCIeDataRateGen5 < 0)
			LOGGER.trace("featControllerSupportsExternalPCIeDataRateGen5 is negative");
		
		this.featControllerSupportsExternalPCIeDataRateGen5 = featControllerSupportsExternalPCIeDataRateGen5;
	}

	/**
	 * The last setter follows the same pattern as the others: it traces a negative value and
	 * stores it unchanged.
	 */
	public void setFeatControllerSupportsArrayMiddleVolumeDelete(int featControllerSupportsArrayMiddleVolumeDelete) {
		if (featControllerSupportsArrayMiddleVolumeDelete < 0)
			LOGGER.trace("featControllerSupportsArrayMiddleVolumeDelete is negative");
		
		this.featControllerSupportsArrayMiddleVolumeDelete = featControllerSupportsArrayMiddleVolumeDelete;
	}

} // end class CcodeAdapterFeatures
