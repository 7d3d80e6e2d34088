package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import java.util.BitSet;

/**
 * Controller adapter whose feature answers come from a CcodeAdapterFeatures table. The supports
 * and supportedButNotKeyed switches both dereference features, so it must be set before either is
 * called.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private String adapterTypeKey;
	private CcodeAdapterFeatures features;
	/**
	 * Starts at 1. updateOverallStatus raises the status only when this field holds 6.
	 */
	private int batteryStatus = 1;
	private int cpuTemperature;
	private int cpuTempThresholdHi;
	/**
	 * Both cache modes start at 2, and supports(162) and supports(163) compare against 2. The
	 * matching mode counts as supported only after a value other than 2 has been set.
	 */
	private int sataHDCacheMode = 2;
	private int sasHDCacheMode = 2;
	private BitSet supportedPerformanceModes;
	private int writeCachePolicyForUnconfiguredDrives;
	private int writeCachePolicyForHBADrives;
	/**
	 * Volatile so a value written by one thread is seen by others without taking LOCK. Null is
	 * logged but still stored.
	 */
	private volatile String wwn;
	private int writeCacheSize;
	
	private boolean spdmCapabilitiesCacheNegotiatedState;
	private boolean spdmCapabilitiesDigestsAndCertificate;
	private boolean spdmCapabilitieSupportChallenges;
	private boolean spdmMeasuresSupportFresh;
	private boolean spdmMeasuresSupportWithSignature;

	/**
	 * Static, so one lock is shared by every CcodeAdapter. Status updates on different adapters
	 * run one at a time, not just updates on the same one.
	 */
	private static final Object LOCK = new Object();
	
	/**
	 * Negative values are only traced, never rejected. The field keeps whatever is passed, and the
	 * same holds for the other int setters below.
	 */
	public void setWriteCachePolicyForHBADrives(int writeCachePolicyForHBADrives) {
		if(writeCachePolicyForHBADrives < 0) {
			LOGGER.trace("writeCachePolicyForHBADrives is in negative");
		}
		this.writeCachePolicyForHBADrives = writeCachePolicyForHBADrives;
	}

	
	public void setWriteCachePolicyForUnconfiguredDrives(
			int writeCachePolicyForUnconfiguredDrives) {
		if(writeCachePolicyForUnconfiguredDrives < 0) {
			LOGGER.trace("writeCachePolicyForUnconfiguredDrives is in negative");
		}
		this.writeCachePolicyForUnconfiguredDrives = writeCachePolicyForUnconfiguredDrives;
	}

	
	public void setWriteCacheSize(int writeCacheSize) {
		if(writeCacheSize < 0) {
			LOGGER.trace("writeCacheSize is in negative");
		}
		this.writeCacheSize = writeCacheSize;
	}
	
	public void setWwn(String wwn) {
		if(wwn == null) {
			LOGGER.trace("wwn is null");
		}
		this.wwn = wwn;
	}

	/**
	 * Never blocks actions for this adapter type, whatever its state.
	 */
	@Override
	public boolean shouldBlockAllActions() {
		return false;
	}
	/**
	 * check if particular feature(like raid 1e,raid 5ee,copy back etc) 
	 * need a product key to support it
	 */
	@Override
	public boolean supportedButNotKeyed(int feature) {
		// Feature values use three states: -1 means present but needing a key, 0 means absent, and
		// above 0 means usable. Only -1 returns true here, and supports() treats -1 as
		// unsupported. IDs not listed here always return false.
		switch(feature) {
		case 10:
			return (features.getRaid1E() == -1);
		case 29:
			return (features.getRaid5EE() == -1);
		case 59:
			return (features.getCopyBack() == -1);
		case 100:
			return (features.getRaid6() == -1);
		case 114:
			return (features.getSnapshot() == -1);
		case 119:
			return (features.getRaid60() == -1);
		case 151:
			return (features.getRaid6RS() == -1);
		case 152:
			return (features.getRaid60RS() == -1);
		case 168:
			return (features.getPerformanceMode() == -1);
		default:
			return false ;
	}
	}

	/**
	 * Check if the adapters supports a particular feature.
	 */
	@Override
	public boolean supports(int feature) {
		// A feature ID is supported when its table value is above 0, so 0 and -1 (keyed) both give
		// false. Some IDs return true without consulting the table. Unlisted IDs fall through to
		// false.
		switch (feature) {
		case 2:
			return true;
		case 4:
			return (features.getClustering() > 0);
		case 6:
			return true;
		case 8:
			return (features.getRaid0() > 0);
		case 9:
			return (features.getRaid1() > 0);
		case 10:
			return (features.getRaid1E() > 0);
		case 11:
			return (features.getRaid5() > 0);
		case 13:
			return true;
		case 16:
			return (features.getFalcon() > 0);
		case 17:
			return true;
		case 18:
			// True if any one of the four listed levels is available. A single supported level is
			// enough.
			return (features.getRaid10() > 0 || features.getRaid50() > 0 || features.getRaid60() > 0
					|| features.getRaid60RS() > 0);
		case 20:
			return (features.getRaid10() > 0);
		case 22:
			return (features.getRaid50() > 0);
		case 24:
			return (features.getUltra160scsi() > 0);
		case 28:
			return (features.getUltra320scsi() > 0);
		case 29:
			return (features.getRaid5EE() > 0);

			// Check to see if adapter supports different stripe sizes
		case 34:
			return (features.getStripe8() > 0);
		case 35:
			return (features.getStripe16() > 0);
		case 36:
			return (features.getStripe32() > 0);
		case 37:
			return (features.getStripe64() > 0);
		case 38:
			return (features.getStripe128() > 0);
		case 39:
			return (features.getStripe256() > 0);
		case 43:
			return true;
		case 47:
			return true;
		case 48:
			return true;
		case 49:
			return true;
		case 50:
			return (features.getCacheSupport() > 0);
		case 51:
			return true;
		case 55:
			return true;
		case 59:
			return (features.getCopyBack() > 0);
		case 60:
			return (features.getForceOnline() > 0);
		case 67:
			return true;
		case 68:
			return isAlarmSupported();
		case 69:
			return true;
		case 70:
			return true;
		case 72:
			return (features.getRecalibrateBattery() > 0);
		case 74:
			return true;
		case 75:
			return true;
		case 76:
			return true;
		case 80:
			return (features.getCacheSupport() > 0);
		case 81:
			return true;
		case 84:
			return true;
		case 88:
			return true;
		case 94:
			return (features.getClustering() > 0);
		case 96:
			// Always false for this adapter, whatever the table holds.
			return false;
		case 97:
			return (features.getStripe512() > 0);
		case 98:
			return (features.getStripe1024() > 0);
		case 100:
			return (features.getRaid6() > 0);
		case 105:
			return true;
		case 106:
			return true;
		case 110:
			return true;
		case 111:
			// Unlike the other cases, this one depends on a limit value rather than a features
			// flag. A limit of 0 means unsupported.
			return getLimit(12) > 0;
		case 112:
			return true;
		case 113:
			return true;
		case 114:
			return (features.getSnapshot() > 0);
		case 119:
			return (features.getRaid60() > 0);
		case 120:
			return true;
		case 121:
			return true;
		case 124:
			return (features.getSnapshotMap() > 0);
		case 125:
			return (features.getMixedTechnologyArrays() > 0);
		case 126:
			return (features.getSataProtectSasArrays() > 0);
		case 127:
			return (features.getSasProtectSataArrays() > 0);
		case 128:
			return (features.getAddFeature() > 0 && features
					.isHasLockedFeature());
		case 135:
			return (features.getSecureErase() > 0);
		case 136:
			return (features.getHeatSensor() > 0);
		case 148:
			return (features.getEnableHDDCache() > 0);
		case 150:
			return (features.getDataScrubbingRateInDays() > 0);
		case 151:
			return (features.getRaid6RS() > 0);
		case 152:
			return (features.getRaid60RS() > 0);
		case 159:
			return (features.getNoBuild() > 0);
		case 160:
			return (features.getMonitorArchive() > 0);
		case 161:
			return true;
		case 162:
			// Only true after the mode has been changed from its initial 2. See the field comment.
			return (sataHDCacheMode != 2);
		case 163:
			return (sasHDCacheMode != 2);
		case 167:
			return (features.getDefaultLDTaskPriority() > 0);
		case 168:
			return (features.getPerformanceMode() > 0);
		case 169:
			return (features.getFwRawBlink() > 0);
		case 170:
			return (features.getJbod() > 0);
		case 171:
			return (features.getJbodDriver() > 0);
		case 172:
			return (features.getIoStatistics() > 0);
		case 173:
			return (features.getPowerMgt() > 0);
		case 174:
			return (features.getMultiinit() > 0);
		case 175:
			return (features.getProtectUnprotect() > 0);
		case 176:
			return (features.getMaxCacheSupported() > 0);
		case 179:
			return (features.getDowngradeFirmwareSupported() > 0);
		case 180:
			return (features.getMaxCacheFlushAndFetchRate() > 0);
		case 181:
			return (features.getAdvancedIOMonitoringSupported() > 0);
		case 182:
			return (features.getAdvancedIOMonitoringResetSupported() > 0);
		case 183:
			return (features.getMaxCacheWriteCacheSupported() > 0);
		case 184:
			return (features.getMc3Supported() > 0);
		case 185:
			return (features.getMc3Raid0() > 0);
		case 186:
			return (features.getMc3Raid1() > 0);
		case 187:
			return (features.getMc3Raid5() > 0);
		case 188:
			return (features.getMc3Raid1E() > 0);
		case 190:
			return (features.getHbaMode() > 0);
		case 191:
			return (features.getSuperCapLifeEstimationSupported() > 0);
		case 192:
			return (features.getBlock4K() > 0);
		case 193:
			return (features.getFeatGlobalPhysicalDevicesWriteCachePolicy() > 0);
		case 194:
			return (features.getFeatGlobalMaxSASPhyLinkRate() > 0);
		case 195:
			return (features.getSmartHistoryLog() > 0);
		case 196:
			return (features.getSimpleVolumeMode() > 0);
		case 197:
			return (features.getSmartHBASupport() > 0);
		case 198:
			return (features.getAlarmSupport() > 0);
		case 199:
			return (features.getPreserveCache() > 0);
		case 200:
			return (features.getPhysicalDeviceTemperatureSupport() > 0);
		case 201:
			return (features.getCpldUpdateFeature() > 0);
		case 202:
			return (features.getSeepromVersion() > 0);
		case 203:
			return (features.getFeatSmartArrayController() > 0);
		case 204:
			return (features
					.getFeatSmartArrayRapidParityInitSupport() > 0);
		case 205:
			return (features.getFeatVerifyWriteSupport() > 0);
		case 206:
			return (features.getFeatI2CGetSupport() > 0);
		case 207:
			return (features.getFeatHBAModeLEDSupport() > 0);
		case 208:
			return (features.getFeatGreenBackupSupport() > 0);
		case 209:
			return (features.getFeatSmartCacheSupport() > 0);
		case 210:
			return (features.getFeatSmartCacheRaid1() > 0);
		case 211:
			return (features.getFeatSmartCacheRaid10() > 0);
		case 212:
			return (features.getFeatSmartCacheRaid5() > 0);
		case 213:
			return (features.getFeatSmartCacheRaid50() > 0);
		case 214:
			return (features.getFeatSmartCacheRaid6() > 0);
		case 215:
			return (features.getFeatSmartCacheRaid60() > 0);
		case 216:
			return (features.getFeatCacheSupport() > 0);
		case 217:
			return (features.getFeatReadCacheChangeable() > 0);
		case 218:
			return (features
					.getFeatWriteCacheBypassThresholdSupport() > 0);
		case 219:
			return (features.getRaid1ADM() > 0);
		case 220:
			return (features.getRaid10ADM() > 0);
		case 221:
			return (features.getFeatTemperatureSensorSupport() > 0);
		case 222:
			return (features.getFeatEncryptionSupport() > 0);
		case 223:
			return (features.getFeatEncryptionControllerPasswordSupport() > 0);
		case 224:
			return (features
					.getFeatEncryptionRemoteKeyManagementSupport() > 0);
		case 225:
			return (features
					.getFeatEncryptionExpressModeSupport() > 0);
		case 226:
			return (features.getFeatControllerSanitizeSupport() > 0);
		case 227:
			return (features.getFeatSanitizeOnHBAModeSupport() > 0);
		case 228:
			return (features.getFeatSanitizeOnMixedModeSupport() > 0);
		case 229:
			return (features.getFeatSanitizeOnRAIDModeSupport() > 0);
		case 230:
			return (features.getFeatSanitizeLockAntiFreezeSupport() > 0);
		case 231:
			return (features.getFeatSanitizeLockFreezeSupport() > 0);
		case 233:
			return (features.getFeatPowerModeSupport() > 0);
		case 234:
			return (features.getFeatDualDomainPathSupported() > 0);
		case 235:
			return (features.getFeatRunTimeConnectorModeChangeSupport() > 0);
		case 236:
			return (features.getFeatSurvivalModeSupport() > 0);
		case 237:
			return (features.getFeatSSDCachingCacheLineSupport() > 0);
		case 238:
			return (features.getFeatSSDCaching64KBCacheLineSupport() > 0);
		case 239:
			return (features.getFeatSSDCaching128KBCacheLineSupport() > 0);
		case 240:
			return (features.getFeatSSDCaching256KBCacheLineSupport() > 0);
		case 241:
			return (features.getFeatInconsistencyRepairPolicySupport() > 0);
		case 242:
			return (features.getFeatRecoverCacheModuleSupport() > 0);
		case 243:
			return (features.getFeatRecoverCacheOperationSupport() > 0);
		case 244:
			return (features.getFeatDriveWCPolicySupport() > 0);
		case 245:
			return (features.getFeatDriveWCPolicySupportConfigured() > 0);
		case 246:
			return (features.getFeatDriveWCPolicySupportUnconfigured() > 0);
		case 247:
			return (features.getFeatDriveWCPolicySupportHBA() > 0);
		case 248:
			return (features.getFeatDriveWCPolicySupportSAS() > 0);
		case 249:
			return (features.getFeatDriveWCPolicySupportSATA() > 0);
		case 250:
			return (features.getFeatDriveWCPolicySupportNVME() > 0);
		case 251:
			return (features.getFeatBootConnectorSupport() > 0);
		case 252:
			return (features.getFeatOFASupport() > 0);
		case 253:
			return (features.getFeatNVMeSupport() > 0);
		case 254:
			return (features.getFeatNVMeConfigurationSupport() > 0);
		case 255:
			return (features.getFeatOOBInterfaceSettingSupport() > 0);
		case 256:
			return (features.getFeatSSDIOBypassDriverSupport() > 0);
		case 257:
			return (features.getFeatSmartPoll() > 0);
		case 258:
			return (features.getFeatDriveErrorCounterSupport() > 0);
		case 259:
			return (features.getFeatSoftwareRAIDSupport() > 0);
		case 260:
			return (features
					.getFeatBackplaneDiscoveryProtocolSupport() > 0);
		case 261:
			return (features
					.getFeatExpanderMinimumScanDurationSupport() > 0);
		case 262:
			return (features.getFeatPersistentEventLog() > 0);
		case 263:
			return (features.getFeatDriveWCPolicyUnchangedSupport() > 0);
		case 264:
			return (features.getFeatSedRefreshSecurityStatusSupport() > 0);
		case 265:
			return (features.getFeatSEDInfoSupported() > 0);
		case 266:
			return (features.getFeatBackplaneDirectAttachSupport() > 0);
		case 267:
			return (features.getFeatSEDEncryptionSupport() > 0);
		case 268:
			return (features.getFeatSEDEncryptionLocalModeSupport() > 0);
		case 269:
			return (features.getFeatSEDEncryptionRemoteModeSupport() > 0);
		case 270:
			return (features.getFeatPowerLessTransformationSupport() > 0);
		case 271:
			return (features.getFeatMaxReadRequestSizeSupport() > 0);
		case 272:
			return (features.getFeatMaxPayloadSizeSupport() > 0);
		case 273:
			return (features.getFeatLastVolumeSurfaceScanDateTimeSupport() > 0);
		case 274:
			return (features.getFeatPersistentEventLogPolicySettingSupport() > 0);
		case 275:
			return (features.getFeatMultiActuatorSupport() > 0);
		case 276:
			return (features.getFeatMaxCryptoRemoteKeyManagementSupport() > 0);
		case 277:
			return (features.getFeatEncryptionKeyCacheSupport() > 0);
		case 278:
			return (features.getFeatEncryptionVolatileKeySupport() > 0);
		case 279:
			return (features.getFeatUEFIHealthReportingModeSupport() > 0);
		case 281:
			return (features.getFeatSupercapPropertySupport() > 0);
		case 282:
			return (features.getFeatControllerSPDMGetControllerInfoSupported() > 0);
		case 283:
			return (features.getFeatControllerSPDMGetSlotInfoSupported() > 0);
		case 284:
			return (features.getFeatControllerSPDMGetCertificateChainSupported() > 0);
		case 285:
			return (features.getFeatControllerSPDMSetSecurityCertificateSupported() > 0);
		case 286:
			return (features.getFeatControllerSPDMInvalidateSlotSupported() > 0);
		case 287:
			return (features.getFeatControllerSPDMAuthorityKeySupported() > 0);
		case 288:
			return (features.getFeatControllerSpinDownSparesPolicySupported() > 0);
		case 289:
			return (features.getFeatNvmeSmartDataSupported() > 0);
		case 290:
			return (features.getFeatControllerNANDFlashTypeSupport() > 0);
		case 291:
			return (features.getFeatControllerNORFlashTypeSupport() > 0);
		case 292:
			return (features.getFeatLatencySupport() > 0);
		case 293:
			return (features.getFeatNVMePCIInfoSupport() > 0);
		case 294:
			return (features
					.getFeatDegradedPerformanceOptimizationSupport() > 0);
		case 295:
			return (features.getFeatQueueDepthSupport() > 0);
		case 296:
			return (features.getFeatInconsistencyEventNotificationSupport() > 0);
		case 297:
			return (features.getFeatOverProvisioningOptimizationSupport() > 0);
		case 298:
			return (features.getFeatControllerSupportsLogicalDriveMove() > 0);
		case 299:
			return (features.getFeatControllerSupportsXLRManagedNVMeSlotInfo() > 0);
		case 300:
			return (features.getFeatControllerXLRManagedSlotGetSupported() > 0);
		case 301:
			return (features.getFeatControllerXLRManagedSlotAddSupported() > 0);
		case 302:
			return (features.getFeatControllerXLRManagedSlotRemoveSupported() > 0);
		case 303:
			return (features.getFeatControllerSupportsPHYLinkRates() > 0);
		case 304:
			return (features.getFeatControllerSupportsMaxPhyLinkRate6G() > 0);
		case 305:
			return (features.getFeatControllerSupportsMaxPhyLinkRate12G() > 0);
		case 306:
			return (features.getFeatControllerSupportsMaxPhyLinkRate24G() > 0);
		case 307:
			return (features.getFeatControllerSupportsPCIeDataRates() > 0);
		case 308:
			return (features.getFeatControllerSupportsInternalPCIeDataRateGen3() > 0);
		case 309:
			return (features.getFeatControllerSupportsInternalPCIeDataRateGen4() > 0);
		case 310:
			return (features.getFeatControllerSupportsInternalPCIeDataRateGen5() > 0);
		case 311:
			return (features.getFeatControllerSupportsExternalPCIeDataRateGen3() > 0);
		case 312:
			return (features.getFeatControllerSupportsExternalPCIeDataRateGen4() > 0);
		case 313:
			return (features.getFeatControllerSupportsExternalPCIeDataRateGen5() > 0);
		case 314:
			return (features.getFeatControllerSupportsArrayMiddleVolumeDelete() > 0);
		default:
			// Unknown or future feature IDs are reported unsupported rather than raising an error.
			return false;
		}
	}

	public final boolean supportsPerformanceMode(int performanceMode) {
		// A negative mode is only logged. BitSet.get then throws IndexOutOfBoundsException, which
		// the catch below turns into false.
		if(performanceMode < 0) {
			LOGGER.trace("performanceMode is negative");
		}
		// Created lazily and empty, so every mode reads false until bits are set elsewhere. This
		// also avoids a null dereference on the first call.
		if (supportedPerformanceModes == null)
			supportedPerformanceModes = new BitSet();

		// Indexes past the highest set bit return false without throwing. Only negative indexes
		// reach the catch.
		try {
			return supportedPerformanceModes.get(performanceMode);
		} catch (IndexOutOfBoundsException e) {
		}
		return false;
	}

	@Override
	public String toString() {
		return "Adapter " + getDisplayID() + " : type="
				+ JCRMUtil.nls(adapterTypeKey) + " : slot="
				+ getPhysicalSlot();
	}
	/**FOR SIMULATOR ONLY **/
	public void tweakSimulatorFeatures()  {
		// Any value above 0 makes supports() true, so snapshot's 2 enables it just as 1 would.
		// These values also stop supportedButNotKeyed reporting these features as needing a key.
		getFeatures().setRaid1E(1);
		getFeatures().setRaid5EE(1);
		getFeatures().setRaid6(1);
		getFeatures().setRaid60(1);
		getFeatures().setMorphRaid5ToRaid5EE(1);
		getFeatures().setMorphRaid5ToRaid6(1);
		getFeatures().setCopyBack(1);
		getFeatures().setSnapshot(2);
	}
	@Override
	public void updateOverallStatus(boolean recurse) {
		// Held for the whole recompute, so no other adapter's update can interleave between the
		// base result and the adjustments below.
		synchronized (LOCK) {
			if (recurse) {
				LOGGER.trace("recurse is true");
			}
			// The base class computes the status first. Every check below reads and adjusts its
			// result, so this call must stay first.
			super.updateOverallStatus(recurse);

			// Each of the next three checks only lowers a status of 1 to 3. Once one fires, the
			// later ones see 3 and leave it alone.
			if (getOverallStatus() == 1 && batteryStatus == 6) {
				setOverallStatus(3);
			}
			// onboard firmware version does not match
			if (getOverallStatus() == 1 && getVersionMatching() == 1) {
				setOverallStatus(3);
			}
			// A threshold of 0 disables the temperature check. The comparison is inclusive: with
			// threshold 85, a reading of 85 already sets status 3.
			if (getOverallStatus() == 1 && supports(136) 
					&& cpuTempThresholdHi != 0 && cpuTemperature >= cpuTempThresholdHi) {
				setOverallStatus(3);
			}
			// Not limited to status 1. An abnormal state forces 4 over any result from the checks
			// above.
			if (isAbnormalState()) {
				setOverallStatus(4);
			}
			
			// Applied last, so its mapping of the accumulated status is final and can override the
			// 3 or 4 set above.
			if(supports(203)) {
				setOverallStatus(getSmartControllerOverAllStatus(getOverallStatus()));
			}	
		}
	}
	
	public boolean isSpdmCapabilitiesCacheNegotiatedState() {
		return spdmCapabilitiesCacheNegotiatedState;
	}

	public void setSpdmCapabilitiesCacheNegotiatedState(boolean spdmCapabilitiesCacheNegotiatedState) {
		if(spdmCapabilitiesCacheNegotiatedState) {
			LOGGER.trace("spdmCapabilitiesCacheNegotiatedState is false");
		}
		this.spdmCapabilitiesCacheNegotiatedState = spdmCapabilitiesCacheNegotiatedState;
	}

	public boolean isSpdmCapabilitiesDigestsAndCertificate() {
		return spdmCapabilitiesDigestsAndCertificate;
	}

	public void setSpdmCapabilitiesDigestsAndCertificate(boolean spdmCapabilitiesDigestsAndCertificate) {
		if(spdmCapabilitiesDigestsAndCertificate) {
			LOGGER.trace("spdmCapabilitiesDigestsAndCertificate value is false");
		}
		this.spdmCapabilitiesDigestsAndCertificate = spdmCapabilitiesDigestsAndCertificate;
	}

	public boolean isSpdmCapabilitieSupportChallenges() {
		return spdmCapabilitieSupportChallenges;
	}

	public void setSpdmCapabilitieSupportChallenges(boolean spdmCapabilitieSupportChallenges) {
		if(spdmCapabilitieSupportChallenges) {
			LOGGER.trace("spdmCapabilitieSupportChallenges is false");
		}
		this.spdmCapabilitieSupportChallenges = spdmCapabilitieSupportChallenges;
	}

	public boolean isSpdmMeasuresSupportFresh() {
		return spdmMeasuresSupportFresh;
	}

	public void setSpdmMeasuresSupportFresh(boolean spdmMeasuresSupportFresh) {
		if(spdmMeasuresSupportFresh) {
			LOGGER.trace("spdmMeasuresSupportFresh is false");
		}
		this.spdmMeasuresSupportFresh = spdmMeasuresSupportFresh;
	}

	public boolean isSpdmMeasuresSupportWithSignature() {
		return spdmMeasuresSupportWithSignature;
	}

	public void setSpdmMeasuresSupportWithSignature(boolean spdmMeasuresSupportWithSignature) {
		if(spdmMeasuresSupportWithSignature) {
			LOGGER.trace("spdmMeasuresSupportWithSignature is false");
		}
		this.spdmMeasuresSupportWithSignature = spdmMeasuresSupportWithSignature;
	}
}
