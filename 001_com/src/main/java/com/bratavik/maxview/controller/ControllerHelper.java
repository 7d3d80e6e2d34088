package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.LDisksList;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("restriction")
public final class ControllerHelper extends BasicHelper implements IHelper {
	/**
	 * Fixed day counts: a month is always 30 days and a year 365, whatever the calendar month or
	 * year.
	 */
	private static final int DAYS_A_MONTH = 30;
	private static final int DAYS_A_YEAR = 365;

	/**
	 * Every alert group is wrapped unmodifiable, so callers can only test membership; add or
	 * remove throws UnsupportedOperationException. The lists hold boxed Integers, so compare with
	 * contains or equals, not ==.
	 */
	public static final List<Integer> backupPowerStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] {
					1004, // Battery/Capacitor is low - Block IO
					1005, // Battery/Capacitor is low - Stop IO
					1082 }));// Battery/Capacitor is now charged.
	public static final List<Integer> greenBackupCurrentTemperatureAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1060 }));
	public static final List<Integer> cacheArrayCountAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1038 }));
	public static final List<Integer> cacheStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1011, 1008, 1036, 1034, 1032, 1033, 1015, 1042, 1056, 1057,
					1016, 1009, 1007, 1006, 1017, 1018, 1019, 1058, 1020, 1059, 809, 1022, 1023, 1024, 1025, 1026, 1080,
					1031, 1061, 1021, 1070, 1093 }));

	public static final List<Integer> consistencyCheckAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1055 }));

	public static final List<Integer> statusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] {
					1027, // CACHEDRIVE_CAPACITY_NOT SUPPORTED
					1030, // Misconfigured cache device
					1012, // unsupported_mix
					1044, // Mixed Device types Not supported
					1045, // Maximum Port Count exceeded
					1046, // Maximum Device limit experienced
					1047, // Redundancy Check Unit Error
					1048, // Remote Storage Device Connected; Not Supported
					1049, // Invalid encryption setting
					1050, // Device Corresponding to Key ID not available
					1051, // RAID Layout on Multiple SPDM Capable Devices not
					// supported
					1052, // SPDM Device Authentication Failed
					1053, // SPDM Device Firmware Measurements Mismatch
					1054, // SPDM enabled Device not supported in non
					// SPDM-capable configuration
					1069, // Telemetry Drive Error
					1071, // Arrays in some devices are so fragmented that there
					// is no vacant space for free space usage reports
					1072, // SAS Host Port Protocol Mismatch
					1073, // SAS Host Port Connection Rate Mismatch
					1074, // SAS Host Port Configuration Conflict
					1075, // Mixed Device SAS & SATA using Smart HBA
					1076, // Atleast One Parity Array is Degraded In Smart
							// Storage Stack
					1081, // Beeping Suppression Available
					1037, // Controller connected physical disk count is out of
							// cerification range
					1091, // Array Performance Optimization Enabled in Expander
							// Controller
					1092 }));// Array Performance Optimization Enabled in Expand
								// With Parity Sub Component Controller

	public static final List<Integer> currentPowerModeAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1062, // Drive
																	// Spin-down
																	// enabled in
																	// power
																	// save mode
					1063,// Power management enabled in optimal mode
					1064,// Spare redundancy is enabled in power save mode
					1065,// Physical drive power parameters are enabled in
							// power save mode
					1028, // Spare activation mode set to automatic
					1029, // Physical drive power parameters are enabled in
							// performance mode
					1066,// Drive Spin-down enabled in performance mode
					1067, // Power management in performance mode
					1068, // Spare redundancy is disabled in performance mode
					1041 // preserved cache data lkc
			}));

	public static final List<Integer> modeAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1078,// Mode is
																	// updating
					1079// Mode switch is pending
			}));
	public static final List<Integer> nvramAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1001,
					1002, // Controller Nvram IO error
					1003 }));
	public static final List<Integer> physicalDeviceCountAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1000 }));

	/**
	 * Shares 1039 with rebootReasonDeviceAlertCode.
	 */
	public static final List<Integer> maximumReadRequestSizeAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1039 }));

	/**
	 * Shares 1096 with rebootReasonDeviceAlertCode.
	 */
	public static final List<Integer> sanitizeLockPolicyAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1096 }));

	public static final List<Integer> maxCryptoAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1040 }));

	public static final List<Integer> sedEncryptionStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1083,// Secure
																	// Encryption
																	// : Local
																	// Key Cache
																	// now Self
																	// Encrypting
																	// Devices
																	// FRU
																	// mismatch
					1084,// Secure Encryption : NVRAM failed validation
					1085,// Secure Encryption : Standby NVRAM failed validation
					1086,// Secure Encryption : Mismatch of Protocol to Local
							// Key Cache
					1087,// "Secure Self Encrypting Devices : Not able to manage
							// encryptable Devices"
					1088,// Secure Encryption : Self Encrypting Devices and FDE
							// Keys Missing
					1089,// Autosed Failure - shutting down datacenter
					1090// Secure Encryption : Safe Mode
			}));

	/**
	 * Codes 1039 and 1096 also appear in maximumReadRequestSizeAlertCode and
	 * sanitizeLockPolicyAlertCode, so one alert code can match more than one group; checks against
	 * these lists must not assume they are disjoint.
	 */
	public static final List<Integer> rebootReasonDeviceAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] {
					1039, // Unsupported device replacement
					1094, // Mixed drive types detected by power supply - Host
							// must shutdown
					1095, // Invalid Drive Types Detected - Host must shutdown
					1096, // Sanitize Lock Policy Changed - Host must shutdown
					1097, // Reboot required to enable Persistent Event Log
					1098 // Reboot Required To Change Maximum Read Request
							// Size
			}));

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private CcodeAdapter adapter = null;
	/**
	 * volatile makes each single read and write of these fields visible across threads, but a
	 * sequence of updates, such as the switch followed by the override in addLatencyProperty, is
	 * not atomic.
	 */
	private volatile String id = null;

	private List<Property> ctlrstatusProps = new ArrayList<Property>();
	private List<Property> additionalCtlrStatusProps = new ArrayList<Property>();
	private List<Property> maxCache = new ArrayList<Property>();
	private List<Property> controllerCache = new ArrayList<Property>();
	private List<Property> preserveCache = new ArrayList<Property>();
	private List<Property> ctlrdeviceProps = new ArrayList<Property>();
	private List<Property> ctlrversions = new ArrayList<Property>();
	private List<Property> spinuplims = new ArrayList<Property>();
	private List<Property> powerSettings = new ArrayList<Property>();
	private List<Property> phys = new ArrayList<Property>();
	private List<Property> superCapa = new ArrayList<Property>();
	private List<Property> connectors = new ArrayList<Property>();
	private List<Property> encryptionInformationProps = new ArrayList<Property>();
	private List<Property> encryptionProps = new ArrayList<Property>();
	private List<Property> encryptionAccountProps = new ArrayList<Property>();
	private List<Property> ctlrhighProp = new ArrayList<Property>();
	private List<Property> ldstatesumm = new ArrayList<Property>();
	private List<Property> keyFeaturesMaxCache = new ArrayList<Property>();
	private List<Property> hddCount = new ArrayList<Property>();
	private List<Property> ssdCount = new ArrayList<Property>();
	private List<Property> pdstateinfo = new ArrayList<Property>();
	private List<Property> pdCountsInfo = new ArrayList<Property>();
	private List<Property> pdCountsInfoByState = new ArrayList<Property>();
	private List<Property> stayAwake = new ArrayList<Property>();
	private List<Property> arrayAndLdSumm = new ArrayList<Property>();
	private List<Property> totalLogicalDevice = new ArrayList<Property>();
	private List<Property> driveWriteCachePolicyPropertyList = new ArrayList<Property>();
	private List<Property> onlineFirmwareActivationProperties = new ArrayList<Property>();
	private List<Property> outOfBandInterfaceProperties = new ArrayList<Property>();
	/**
	 * Counts are held as strings for direct display; each reads "0" until assigned.
	 */
	private volatile String totalArrays = "0"; // total by default zero
	private volatile String totLDs = "0"; // total by default zero

	private volatile String totHdd = "0"; // total by default zero
	private volatile String totalSMRDevices = "0";
	private volatile String totalPDs = "0"; // total by default zero
	private volatile String totSsd = "0"; // total by default zero
	private Property prop;
	private volatile String stayAwakeStet = "2";
	private volatile String superCap = "AFM";
	private volatile String alarmStr;
	private volatile String bootDisk;
	private volatile String taskPriority;
	private volatile String performanceModeStr;
	private ArrayList<String> performanceModes = new ArrayList<String>();
	private volatile String ncqStr;
	private volatile String statsStr;
	private List<LDisksList> ldisks = new ArrayList<LDisksList>();
	private volatile String automaticFailoverStr;
	private volatile String copyBackStr;
	private volatile String preserveCacheStr;
	private volatile String consistencyCheckStr;
	private volatile String verifyWriteStr;
	private int consistencyCheckPeriod;
	private volatile String powerManagementStr;
	private volatile String enableStayAwakePeriodStr;
	private volatile String stayAwakePeriodStart;
	private volatile String stayAwakePeriodStop;
	private List<String> weekDaysSelected = new ArrayList<String>();
	private boolean displayBlockSize;
	private boolean displayGreenBackupStaus;
	private volatile String serverName = "";

	private boolean globalPhysicalDevicesWriteCachePolicySupported;
	private boolean globalMaxSASPhyLinkRateSupported;
	private volatile String globalPhysicalDevicesWriteCachePolicyStr;
	private volatile String globalMaxSASPhyLinkRateStr;
	private List<String> connectorModes = new ArrayList<String>();
	private boolean smartHBASupported;

	private volatile String connector0Str = "";
	private volatile String connector1Str = "";
	private volatile String connector2Str = "";
	private volatile String connector3Str = "";
	/**
	 * Unlike connectors 0 to 3, these four start as null rather than an empty string.
	 */
	private volatile String connector4Str, connector5Str, connector6Str, connector7Str;

	private boolean advancedStatisticsSupported;
	private boolean aduReportSupported;

	private volatile String controllerModeStr;
	private volatile String queueDepthStr;
	private int monitorAndPerformanceDelay;
	private volatile String elevatorSortStr;
	private volatile String degradedPerformanceOptimizationStr;
	private int postPromptTimeout;
	private volatile String waitForCacheRoomStr;
	private volatile String noBatteryWriteCacheStr;
	private volatile String rebuildPriorityStr;
	private volatile String expandPriorityStr;
	private volatile String spareActivationModeStr;
	private volatile String consistencyCheckModeStr;
	private volatile String consistencyCheckDelayStr;
	private volatile String parallelConsistencyCheckCountStr;

	private boolean bootController;

	private volatile String powerMode, powerModeOperational, survivalMode;
	private int readCachePercentage, writeCachePercentage, writeCacheBypassThreshold;
	private volatile String controllerPendingMode;

	private volatile String latencyStr;
	private volatile String recoverQuestion;

	private volatile String loginStatus;

	private volatile String controllerConfigured;
	private volatile String enableEncryption;
	private volatile String enableEncryptionString;
	private volatile String allowPlainTextVolumes;
	private volatile String keyManagementMode;
	private volatile String lockFirmware;
	private volatile String passwordOperations;
	private volatile String cryptoOfficerPasswordConfigured;
	private volatile String userPasswordConfigured;
	private volatile String passwordRecoveryParametersConfigured;
	private int cryptoPasswordUnlockAttemptsRemaining;
	private int userPasswordUnlockAttemptsRemaining;
	private int controllerNVRAMChecksumStatus;
	private boolean abnormalStatus;
	private int state;
	private volatile String sanitizeLockValue;
	private volatile String sanitizeLockPendingValue;
	private volatile String inConsistencyRepairPolicy, consistencyCheckInconsistencyNotification,
			writeCachePolicyForConfiguredDrives, writeCachePolicyForUnconfiguredDrives, writeCachePolicyForHBADrives;
	private int faliedLogicalDeviceCount;

	private ManagedSystem managedSystem;

	private boolean controllerAbnormalState;

	private boolean onlineFirmwareActivationSupported, driverOnlineFirmwareActivationSupported;
	private volatile String onlineFirmwareActivationStatus, onlineFirmwareActivationPercentage,
			onlineFirmwareActivationDelayTimeRemaining;
	private boolean renderOFAAbortOption;

	private volatile String oobInterface;
	private volatile String pendingOOBInterface;

	private volatile String i2cAddress;
	private volatile String pendingI2CAddress;

	private volatile String i2cClockSpeed;
	private volatile String pendingI2CClockSpeed;

	private volatile String i2cClockStretching;
	private volatile String pendingI2CClockStretching;

	private volatile String smBusDeviceType;
	private volatile String pendingSMBusDeviceType;

	private volatile String smBusChannel;
	private volatile String pendingSMBusChannel;

	private volatile String vdmDiscovery;
	private volatile String pendingVDMDiscovery;

	private volatile String staticEID;
	private volatile String pendingStaticEID;

	private volatile long expanderMinimumScanDuration;
	private volatile String encryptionLegendName;
	private boolean controllerSEDEncryptionSupported, maxCryptoSupported;
	private List<Property> sedEncryptionProps = new ArrayList<Property>();

	private volatile String activeMaximumReadRequestSize;
	private volatile String pendingMaximumReadRequestSize;

	private volatile String localKeyCache;
	private volatile String attemptsRemainingBeforeClearingLocalKeyCache;
	private volatile String localKeyCacheRetryIntervalInMinutes;
	private volatile String persistentKeyCache;
	private volatile String persistentEventLogPolicyStr;
	private volatile String uefiHealthReportingModeValue;

	private boolean spdmSupported;

	private List<Property> spdmInfoProp = new ArrayList<Property>();

	private List<Property> spdmSettingProp = new ArrayList<Property>();

	private volatile String spdmCapabilities;

	private boolean spdmCapabilitiesSupported;
	private List<Property> spdmCapabilitiesResponseList = new ArrayList<Property>();

	private String spindownSpares;

	/**
	 * Static, so a single monitor is shared by every ControllerHelper instance, not one per
	 * helper.
	 */
	private static final Object LOCK = new Object();

	private volatile String sanitizeLockPolicyToolTipMessage;
	private volatile String maximumReadRequestSizeRebootToolTipMessage;
	private volatile String freeSpace;
	private volatile String usedSpace;
	private volatile Double freeSpaceInDouble;
	private volatile Double usedSpaceInDouble;

	/**
	 * Never calls init, so every field keeps its declared default.
	 */
	public ControllerHelper() {

	}

	/**
	 * A null adapter skips init, leaving every field at its declared default, such as the "0"
	 * totals and the empty property lists.
	 */
	public ControllerHelper(final CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		} else {
			init(adapter);
		}

	}

	/**
	 * Maps the adapter's cache status code to a display label; codes 0 to 3 have labels and any
	 * other value becomes "Not Applicable". Unlike the sibling methods, the label is written only
	 * to the property, not kept in a field.
	 */
	private void addCacheStatusProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		String cacheStatus = null;
		switch (adapters[0].getCacheStatus()) {
		case 0:
			cacheStatus = "Not Configured";
			break;
		case 1:
			cacheStatus = "Ok";
			break;
		case 2:
			cacheStatus = "Permanently Disabled";
			break;
		case 3:
			cacheStatus = "Temporarily Disabled";
			break;
		default:
			cacheStatus = "Not Applicable";
			break;
		}
		props[0].setValue(cacheStatus);

	}

	/**
	 * Writes the label to both consistencyCheckModeStr and the property, so the field always
	 * equals the last label set here.
	 */
	private void addConsistencyCheckModeProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}
		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		switch (adapters[0].getConsistencyCheckMode()) {

		case 0:
			consistencyCheckModeStr = "Disabled";
			break;
		case 1:
			consistencyCheckModeStr = "Idle";
			break;
		case 2:
			consistencyCheckModeStr = "High";
			break;
		default:
			consistencyCheckModeStr = "Not Applicable";
			break;
		}

		// This override runs after the switch on purpose: with zero logical drives the label is
		// always "Not Applicable", whatever mode the controller reports, and it replaces both the
		// field and the property value.
		if (adapters[0].getLogicalDriveCount() == 0) {
			consistencyCheckModeStr = "Not Applicable";
		}

		props[0].setValue(consistencyCheckModeStr);

	}

	/**
	 * Same mapping as the expand priority, 0 High, 1 Medium, 2 Low, but only when the controller
	 * reports feature 167; otherwise the text is "Not Supported".
	 */
	private void addDefaultLDTaskPriorityProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}
		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		// 167: default logical-device task priority feature
		if (adapters[0].supports(167)) {
			// There is no default branch, so a priority outside 0 to 2 leaves the property with
			// whatever value it already had instead of falling back to a label.
			switch (adapters[0].getDefaultLDTaskPriority()) {
			case 0:
				props[0].setValue("High");
				break;
			case 1:
				props[0].setValue("Medium");
				break;
			case 2:
				props[0].setValue("Low");
				break;
			}

		} else {
			props[0].setValue("Not Supported");
		}

	}

	/**
	 * Labels run High, Medium, Low for 0, 1, 2, the reverse of the numeric order; unknown codes
	 * become "Not Applicable". The label is also kept in expandPriorityStr.
	 */
	private void addExpandPriorityProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}
		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		switch (adapters[0].getExpandPriority()) {
		case 0:
			expandPriorityStr = "High";
			break;
		case 1:
			expandPriorityStr = "Medium";
			break;
		case 2:
			expandPriorityStr = "Low";
			break;
		default:
			expandPriorityStr = "Not Applicable";
			break;
		}
		props[0].setValue(expandPriorityStr);

	}

	private void addGlobalMaxSASPhyLinkRateProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}
		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		// 194: global max SAS PHY link rate feature
		if (adapters[0].supports(194)) {
			// Only the exact rates 6 and 12 get a label; any other value, for example 3, reads
			// "Not Supported" even when feature 194 is present.
			if (adapters[0].getGlobalMaxSASPhyLinkRate() == 6) {
				props[0].setValue("6 Gb/s");
			} else if (adapters[0].getGlobalMaxSASPhyLinkRate() == 12) {
				props[0].setValue("12 Gb/s");
			} else {
				props[0].setValue("Not Supported");
			}
		} else {
			props[0].setValue("Not Supported");
		}

	}

	private void addGlobalPhysicalDevicesWriteCachePolicyProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}
		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		// 193: global physical devices write cache policy feature
		if (adapters[0].supports(193)) {
			// Policy codes 0, 1 and 2 map to labels; any other code and a controller without
			// feature 193 both end as "Not Supported", so the text alone cannot tell the two cases
			// apart.
			if (adapters[0].getGlobalPhysicalDevicesWriteCachePolicy() == 0) {
				props[0].setValue("Disabled All");
			} else if (adapters[0].getGlobalPhysicalDevicesWriteCachePolicy() == 1) {
				props[0].setValue("Enabled All");
			} else if (adapters[0].getGlobalPhysicalDevicesWriteCachePolicy() == 2) {
				props[0].setValue("Drive Specific");
			} else {
				props[0].setValue("Not Supported");
			}
		} else {
			props[0].setValue("Not Supported");
		}

	}

	/**
	 * Latency codes 0 to 5 map to labels; the two aggressive levels carry their fixed timing in
	 * the text, 30ms for 4 and 10ms for 5. The label is also kept in latencyStr.
	 */
	private void addLatencyProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}
		final CcodeAdapter[] adapters = { adapter };
		final Property[] props = { prop };

		switch (adapters[0].getLatency()) {

		case 0:
			latencyStr = "Disabled";
			break;
		case 1:
			latencyStr = "Low";
			break;
		case 2:
			latencyStr = "Medium";
			break;
		case 3:
			latencyStr = "High";
			break;
		case 4:
			latencyStr = "Aggressive level-1 (30ms)";
			break;
		case 5:
			latencyStr = "Aggressive level-2 (10ms)";
			break;
		default:
			latencyStr = "Not Applicable";
			break;
		}

		// Same ordering as the consistency check mode: no logical drives forces "Not Applicable"
		// after the switch, so even a reported level of 4 shows as not applicable on a controller
		// without logical drives.
		if (adapters[0].getLogicalDriveCount() == 0) {
			latencyStr = "Not Applicable";
		}

		props[0].setValue(latencyStr);

	}

}
