/*
 * Turns one RAID controller adapter into display rows for a management web UI. Each row is a
 * Property with a localized name, a value text and a tooltip, and the rows are grouped into many
 * lists that pages read through getters. init(adapter) must come first: it stores the adapter and
 * fills the string fields that settings dialogs use as current values. initProperties() then holds
 * the static LOCK, empties every list, runs the section builders in a fixed order and finally
 * calls swap on the shared PropertyObjectFactory. Most rows are gated by adapter.supports(code),
 * and rows tied to alerts are passed through MaxviewUtil.getDeviceAlertDetails with one of the
 * static code lists; other methods use UI backing beans to find the selected adapter, open dialogs
 * and show events.
 */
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
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.Enumeration;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import org.primefaces.model.TreeNode;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import java.util.Iterator;
import java.util.SortedSet;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import java.util.MissingResourceException;
import java.util.Map;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.event.EventPanBean;
import jakarta.faces.event.ActionEvent;
import org.primefaces.component.commandlink.CommandLink;

/**
 * Per-controller view helper. Its instance fields hold the built rows and the setting texts, while
 * LOCK and the alert-code lists are static and so shared by every instance. clear() resets only
 * the count strings and two defaults after the inherited IHelper clear; the row lists are emptied
 * by initProperties on each rebuild instead.
 */
@SuppressWarnings("restriction")
public final class ControllerHelper extends BasicHelper implements IHelper {
	private static final int DAYS_A_MONTH = 30;
	private static final int DAYS_A_YEAR = 365;

	/**
	 * Alert codes attached to the green backup power status row in initControllerPowerProps
	 * through MaxviewUtil.getDeviceAlertDetails. The list is unmodifiable, so adding a code means
	 * editing this literal.
	 */
	public static final List<Integer> backupPowerStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] {
					1004, // Battery/Capacitor is low - Block IO
					1005, // Battery/Capacitor is low - Stop IO
					1082 }));// Battery/Capacitor is now charged.
	/**
	 * Single alert code attached to the supercap current temperature row, which is built only when
	 * features 208 and 281 are both supported.
	 */
	public static final List<Integer> greenBackupCurrentTemperatureAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1060 }));
	/**
	 * Alert code attached to the cache array count row in initControllerLDProps; that row exists
	 * only when feature 209 is supported.
	 */
	public static final List<Integer> cacheArrayCountAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1038 }));
	/**
	 * Codes attached to the cache status row in controllerCache, which initControllerStatusProps
	 * builds only when feature 80 is supported.
	 */
	public static final List<Integer> cacheStatusAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1011, 1008, 1036, 1034, 1032, 1033, 1015, 1042, 1056, 1057,
					1016, 1009, 1007, 1006, 1017, 1018, 1019, 1058, 1020, 1059, 809, 1022, 1023, 1024, 1025, 1026, 1080,
					1031, 1061, 1021, 1070, 1093 }));

	public static final List<Integer> consistencyCheckAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1055 }));

	/**
	 * Codes attached to the controller status row in initControllerHighlightsProps; that row is
	 * stored only when feature 203 is supported.
	 */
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

	/**
	 * Codes attached to the controller mode highlight row, which is stored only when feature 203
	 * is supported.
	 */
	public static final List<Integer> modeAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1078,// Mode is
																	// updating
					1079// Mode switch is pending
			}));
	/**
	 * Codes attached to the NVRAM checksum status highlight row, which is built only with feature
	 * 203 and without 259.
	 */
	public static final List<Integer> nvramAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1001,
					1002, // Controller Nvram IO error
					1003 }));
	/**
	 * Code attached to the total physical device row in pdCountsInfo; that row is stored only when
	 * feature 203 is supported.
	 */
	public static final List<Integer> physicalDeviceCountAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1000 }));

	/**
	 * Code attached to the pending maximum read request size row when the adapter reports a real
	 * pending size. 1039 also appears in rebootReasonDeviceAlertCode, so the same code is handed
	 * over for the reboot reason row too.
	 */
	public static final List<Integer> maximumReadRequestSizeAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1039 }));

	/**
	 * Code attached to the pending sanitize lock row built by setSanitizeLockValueInProperties;
	 * 1096 is also listed in rebootReasonDeviceAlertCode.
	 */
	public static final List<Integer> sanitizeLockPolicyAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1096 }));

	/**
	 * Code attached to the encryption status row in initEncryptionProps.
	 */
	public static final List<Integer> maxCryptoAlertCode = Collections
			.unmodifiableList(Arrays.asList(new Integer[] { 1040 }));

	/**
	 * Codes attached to the SED encryption status row in initSEDEncryptionProps.
	 */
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
	 * Codes attached to the reboot-required-reason row that initControllerDeviceProps adds to
	 * ctlrversions when the adapter reports reboot-reason support. It shares 1039 and 1096 with
	 * the read-request-size and sanitize lists.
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

	/**
	 * Static logger fetched once when the class loads. getLogger() at the end of the class asks
	 * JCRMLogger again on each call, and the code here uses both.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Adapter that every builder reads. It stays null until init runs with a non-null value, and
	 * initProperties and the init* builders use it without a null check, so init must come first.
	 */
	private CcodeAdapter adapter = null;
	private volatile String id = null;

	/**
	 * Settings rows from initControllerStatusProps, plus the sanitize lock rows added by
	 * setSanitizeLockValueInProperties.
	 */
	private List<Property> ctlrstatusProps = new ArrayList<Property>();
	/**
	 * Settings rows kept apart from ctlrstatusProps: persistent event log policy, maximum read
	 * request sizes, maximum payload size, and the UEFI health reporting mode when feature 259 is
	 * not supported.
	 */
	private List<Property> additionalCtlrStatusProps = new ArrayList<Property>();
	/**
	 * Rows from addMaxCacheProperties, followed by the SSD caching version row that
	 * initControllerStatusProps always appends.
	 */
	private List<Property> maxCache = new ArrayList<Property>();
	/**
	 * Cache rows (status, ratio, bypass threshold, no-battery write cache, wait for cache room),
	 * filled only when feature 80 is supported.
	 */
	private List<Property> controllerCache = new ArrayList<Property>();
	private List<Property> preserveCache = new ArrayList<Property>();
	/**
	 * Holds only the physical slot row, which initControllerDeviceProps adds when feature 203 is
	 * supported and 259 is not.
	 */
	private List<Property> ctlrdeviceProps = new ArrayList<Property>();
	/**
	 * Information rows filled by initControllerDeviceProps: driver, PCIe rates, PCI address, I2C,
	 * ports, NVMe, manufacturing data, boot connector, reboot reason and firmware image versions.
	 */
	private List<Property> ctlrversions = new ArrayList<Property>();
	private List<Property> spinuplims = new ArrayList<Property>();
	/**
	 * Power rows from initControllerPowerProps: current and pending power mode, survival mode and,
	 * outside functional mode 2, the spindown spares policy.
	 */
	private List<Property> powerSettings = new ArrayList<Property>();
	/**
	 * One row per SAS phy, named by phy ID and valued with its negotiated link rate.
	 */
	private List<Property> phys = new ArrayList<Property>();
	/**
	 * Backup power rows: the green backup group when feature 208 is supported, otherwise a single
	 * Not Supported row.
	 */
	private List<Property> superCapa = new ArrayList<Property>();
	private List<Property> connectors = new ArrayList<Property>();
	/**
	 * Two mixing-support rows from initEncryptionInformationProps, filled only when features 203
	 * and 222 are both supported.
	 */
	private List<Property> encryptionInformationProps = new ArrayList<Property>();
	/**
	 * Encryption setting rows from initEncryptionProps, under the same 203 and 222 condition.
	 */
	private List<Property> encryptionProps = new ArrayList<Property>();
	/**
	 * Password and login rows from initEncryptionAccountProps, under the same 203 and 222
	 * condition.
	 */
	private List<Property> encryptionAccountProps = new ArrayList<Property>();
	/**
	 * Highlight rows in build order. getCtlrhighProp returns this list as is, or a filtered copy
	 * while the controller is in an abnormal state.
	 */
	private List<Property> ctlrhighProp = new ArrayList<Property>();
	/**
	 * Logical device state summary: total, optimal, impacted, failed, degraded, rebuilding and
	 * clearing, always in that order and always seven rows.
	 */
	private List<Property> ldstatesumm = new ArrayList<Property>();
	/**
	 * Four placeholder rows named State, Mode, LD(s) and SSD(s), all with empty values.
	 */
	private List<Property> keyFeaturesMaxCache = new ArrayList<Property>();
	/**
	 * Hard disk counts by interface, SAS row first and SATA second; SMR drives are not included.
	 */
	private List<Property> hddCount = new ArrayList<Property>();
	/**
	 * Solid state counts by interface, SAS row first and SATA second; NVMe drives are not
	 * included.
	 */
	private List<Property> ssdCount = new ArrayList<Property>();
	/**
	 * Physical device state rows: a By State header followed by the Optimal, Ready, Spare, Failed
	 * and Raw counts.
	 */
	private List<Property> pdstateinfo = new ArrayList<Property>();
	/**
	 * Physical device type rows: the total (with feature 203), a By Type header, HDD and SSD
	 * totals (without feature 259), NVMe (with 203) and others.
	 */
	private List<Property> pdCountsInfo = new ArrayList<Property>();
	/**
	 * By-state rows used with feature 203: header, data and spare drives (except in functional
	 * mode 2), unassigned, transient data and erase-completed drives.
	 */
	private List<Property> pdCountsInfoByState = new ArrayList<Property>();
	private List<Property> stayAwake = new ArrayList<Property>();
	/**
	 * Array summary rows (total, data and, with feature 209, cache arrays), filled only with
	 * feature 203.
	 */
	private List<Property> arrayAndLdSumm = new ArrayList<Property>();
	/**
	 * Logical device totals by type, filled only with feature 203. The total row repeats the value
	 * of the first row of ldstatesumm.
	 */
	private List<Property> totalLogicalDevice = new ArrayList<Property>();
	/**
	 * Rows from initDriveWriteCachePolicyProp, which initProperties calls only with feature 244.
	 */
	private List<Property> driveWriteCachePolicyPropertyList = new ArrayList<Property>();
	/**
	 * Online firmware activation status, percentage and delay rows.
	 */
	private List<Property> onlineFirmwareActivationProperties = new ArrayList<Property>();
	private List<Property> outOfBandInterfaceProperties = new ArrayList<Property>();
	/**
	 * Array count as text, written by initControllerLDProps; clear() puts it back to "0".
	 */
	private volatile String totalArrays = "0"; // total by default zero
	/**
	 * Logical device count as text. initControllerLDProps writes it only when the count is above
	 * zero, so after all drives are removed it keeps the older number until clear() resets it.
	 */
	private volatile String totLDs = "0"; // total by default zero

	/**
	 * Count of non-SMR SATA and SAS hard disks, written by initControllerPDProps.
	 */
	private volatile String totHdd = "0"; // total by default zero
	/**
	 * Count of SMR hard disks on SATA and SAS.
	 */
	private volatile String totalSMRDevices = "0";
	/**
	 * Sum of SAS/SATA hard disks, SMR disks, SAS/SATA SSDs, NVMe drives and the adapter's
	 * other-device count. initControllerPDProps parses it back to an int to derive the data-drive
	 * row.
	 */
	private volatile String totalPDs = "0"; // total by default zero
	/**
	 * Count of SATA and SAS solid state drives.
	 */
	private volatile String totSsd = "0"; // total by default zero
	/**
	 * Scratch reference reused by every builder. Each builder assigns a fresh factory object
	 * before filling it, so between calls it only points at the last row built.
	 */
	private Property prop;
	/**
	 * Default "2", restored by clear().
	 */
	private volatile String stayAwakeStet = "2";
	/**
	 * Default "AFM", restored by clear().
	 */
	private volatile String superCap = "AFM";
	/**
	 * Alarm text set by init. Smart HBA mode overrides the adapter's own alarm flag.
	 */
	private volatile String alarmStr;
	private volatile String bootDisk;
	private volatile String taskPriority;
	private volatile String performanceModeStr;
	/**
	 * Labels of the performance modes the adapter supports, rebuilt by init in a fixed order.
	 */
	private ArrayList<String> performanceModes = new ArrayList<String>();
	private volatile String ncqStr;
	private volatile String statsStr;
	private List<LDisksList> ldisks = new ArrayList<LDisksList>();
	private volatile String automaticFailoverStr;
	private volatile String copyBackStr;
	private volatile String preserveCacheStr;
	private volatile String consistencyCheckStr;
	private volatile String verifyWriteStr;
	/**
	 * Scrub period, which init writes only when consistency check is enabled. When it is disabled,
	 * the field keeps its earlier value.
	 */
	private int consistencyCheckPeriod;
	private volatile String powerManagementStr;
	private volatile String enableStayAwakePeriodStr;
	private volatile String stayAwakePeriodStart;
	private volatile String stayAwakePeriodStop;
	/**
	 * Day names that init parses from the adapter's stay-awake days string.
	 */
	private List<String> weekDaysSelected = new ArrayList<String>();
	private boolean displayBlockSize;
	private boolean displayGreenBackupStaus;
	/**
	 * Server name from the adapter's RAID system; it is part of the map keys that createPieModel
	 * looks up.
	 */
	private volatile String serverName = "";

	/**
	 * True only when feature 193 is supported and the adapter reports policy 0, 1 or 2.
	 */
	private boolean globalPhysicalDevicesWriteCachePolicySupported;
	/**
	 * True only when feature 194 is supported and the reported rate is 6 or 12.
	 */
	private boolean globalMaxSASPhyLinkRateSupported;
	private volatile String globalPhysicalDevicesWriteCachePolicyStr;
	private volatile String globalMaxSASPhyLinkRateStr;
	private List<String> connectorModes = new ArrayList<String>();
	/**
	 * Set by init: true when feature 197 is supported and the functional mode is 5.
	 */
	private boolean smartHBASupported;

	private volatile String connector0Str = "";
	private volatile String connector1Str = "";
	private volatile String connector2Str = "";
	private volatile String connector3Str = "";
	private volatile String connector4Str, connector5Str, connector6Str, connector7Str;

	private boolean advancedStatisticsSupported;
	private boolean aduReportSupported;

	private volatile String controllerModeStr;
	private volatile String queueDepthStr;
	/**
	 * Read from the adapter whenever feature 203 is supported, even when its row is not shown.
	 */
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
	/**
	 * Bypass threshold in KB. initControllerStatusProps stores the adapter value times 16, so an
	 * adapter value of 64 becomes 1024.
	 */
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
	/**
	 * Copied from adapter.isAbnormalState() near the end of initProperties. getCtlrhighProp
	 * filters the highlight rows on it.
	 */
	private boolean abnormalStatus;
	/**
	 * Adapter status captured by initProperties, which getAbnormalStatus maps to text.
	 * initControllerLDProps has a local variable of the same name that does not touch this field.
	 */
	private int state;
	private volatile String sanitizeLockValue;
	private volatile String sanitizeLockPendingValue;
	private volatile String inConsistencyRepairPolicy, consistencyCheckInconsistencyNotification,
			writeCachePolicyForConfiguredDrives, writeCachePolicyForUnconfiguredDrives, writeCachePolicyForHBADrives;
	/**
	 * Failed logical device count from the last initControllerLDProps run that found logical
	 * drives.
	 */
	private int faliedLogicalDeviceCount;

	/**
	 * System passed to the two-argument init. While it is null, getManagedSystem falls back to the
	 * enterprise tree.
	 */
	private ManagedSystem managedSystem;

	/**
	 * Mirrors abnormalStatus; initProperties sets both from the same adapter call.
	 */
	private boolean controllerAbnormalState;

	private boolean onlineFirmwareActivationSupported, driverOnlineFirmwareActivationSupported;
	private volatile String onlineFirmwareActivationStatus, onlineFirmwareActivationPercentage,
			onlineFirmwareActivationDelayTimeRemaining;
	/**
	 * True when the last online firmware activation build saw a non-zero delay remaining.
	 */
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
	 * Static, so one lock serializes the builders and locked getters of every ControllerHelper
	 * instance, not only this one.
	 */
	private static final Object LOCK = new Object();

	private volatile String sanitizeLockPolicyToolTipMessage;
	private volatile String maximumReadRequestSizeRebootToolTipMessage;
	/**
	 * Free and used capacity written by createPieModel: display strings with units here, gigabyte
	 * doubles in the two fields below.
	 */
	private volatile String freeSpace;
	private volatile String usedSpace;
	private volatile Double freeSpaceInDouble;
	private volatile Double usedSpaceInDouble;

	/**
	 * Leaves adapter null; init must be called before initProperties or any builder.
	 */
	public ControllerHelper() {

	}

	/**
	 * With a null adapter only a trace is written and nothing else is set; otherwise the instance
	 * is set up through init.
	 */
	public ControllerHelper(final CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		} else {
			init(adapter);
		}

	}

	/**
	 * Maps the cache status code to a label on the given property: 0 Not Configured, 1 Ok, 2
	 * Permanently Disabled, 3 Temporarily Disabled, and any other code Not Applicable. Unlike the
	 * priority helpers, it writes no field. Here and in the other add helpers, the null checks
	 * only trace and fall through, so both arguments must be non-null.
	 */
	private void addCacheStatusProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}


		String cacheStatus = null;
		switch (adapter.getCacheStatus()) {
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
		prop.setValue(cacheStatus);

	}

	/**
	 * Writes the controller's mode label to consistencyCheckModeStr, which the set-properties
	 * dialog takes as its value, and to the property.
	 */
	private void addConsistencyCheckModeProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		// Each label is also kept in the field; mode 2, for example, stores "High". For that same
		// mode 2, initControllerStatusProps then shows the consistency check delay as Not
		// Applicable.
		switch (adapter.getConsistencyCheckMode()) {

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

		prop.setValue(consistencyCheckModeStr);
		// With zero logical drives only the shown value is "Not Applicable".
		if (adapter.getLogicalDriveCount() == 0) {
			prop.setValue("Not Applicable");
		}

	}

	private void addDefaultLDTaskPriorityProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		// 167: default logical-device task priority feature
		if (adapter.supports(167)) {
			switch (adapter.getDefaultLDTaskPriority()) {
			case 0:
				prop.setValue("High");
				break;
			case 1:
				prop.setValue("Medium");
				break;
			case 2:
				prop.setValue("Low");
				break;
			}

		} else {
			prop.setValue("Not Supported");
		}

	}

	/**
	 * Maps expand priority 0, 1 and 2 to High, Medium and Low, and any other code to Not
	 * Applicable. The label is stored both in expandPriorityStr and on the property. Unlike
	 * rebuild priority, there is no override for zero logical drives.
	 */
	private void addExpandPriorityProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		switch (adapter.getExpandPriority()) {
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
		prop.setValue(expandPriorityStr);

	}

	private void addGlobalMaxSASPhyLinkRateProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		// 194: global max SAS PHY link rate feature
		if (adapter.supports(194)) {
			if (adapter.getGlobalMaxSASPhyLinkRate() == 6) {
				prop.setValue("6 Gb/s");
			} else if (adapter.getGlobalMaxSASPhyLinkRate() == 12) {
				prop.setValue("12 Gb/s");
			} else {
				prop.setValue("Not Supported");
			}
		} else {
			prop.setValue("Not Supported");
		}

	}

	/**
	 * Used for the settings row only when feature 244 is not supported. Its labels "Disabled All"
	 * and "Enabled All" differ from the "Disable All" and "Enable All" that init writes to
	 * globalPhysicalDevicesWriteCachePolicyStr, so the row and the field carry separate texts. A
	 * policy outside 0 to 2, or no feature 193, gives Not Supported.
	 */
	private void addGlobalPhysicalDevicesWriteCachePolicyProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		// 193: global physical devices write cache policy feature
		if (adapter.supports(193)) {
			if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 0) {
				prop.setValue("Disabled All");
			} else if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 1) {
				prop.setValue("Enabled All");
			} else if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 2) {
				prop.setValue("Drive Specific");
			} else {
				prop.setValue("Not Supported");
			}
		} else {
			prop.setValue("Not Supported");
		}

	}

	/**
	 * Maps latency levels 0 to 5 to labels and stores them in latencyStr; level 5, for example,
	 * gives "Aggressive level-2 (10ms)". The zero-drive check comes after the switch, so with no
	 * logical drives both the field and the shown value become Not Applicable.
	 */
	private void addLatencyProperty(CcodeAdapter adapter, Property prop) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}

		switch (adapter.getLatency()) {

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

		if (adapter.getLogicalDriveCount() == 0) {
			latencyStr = "Not Applicable";
		}

		prop.setValue(latencyStr);

	}

	
	/**
	 * Adds the maxCache rows in one of three shapes. With features 203 and 209, a single status
	 * row reports Enabled or Disabled from hasSmartCache. With 176 but not 184, four rows follow:
	 * status, maximum drives, drives assigned and pool size. Otherwise one Not Supported status
	 * row is added; the version row is appended later by initControllerStatusProps.
	 */
	private void addMaxCacheProperties(	CcodeAdapter ccodeAdapter,
			PropertyObjectFactory propertyObjectFactory) {

		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}

		if (propertyObjectFactory == null) {
			LOGGER.trace("prop is null");
		}
		

		CcodeLogicalDrive maxContainer = null;
		boolean maxCaheContainerAvailable = false;

		if (ccodeAdapter.supports(203)
				&& ccodeAdapter.supports(209)) {
			Property prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxcachestatus"));

			if (ccodeAdapter.hasSmartCache()) { 
				prop.setValue("Enabled");
			} else {
				prop.setValue("Disabled");
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMaxCacheStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		} else if (ccodeAdapter.supports(176)
				&& !ccodeAdapter.supports(184)) {
			Property prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxcachestatus"));
			// A count above zero reads Available; zero or a negative count reads Not Configured.
			if (ccodeAdapter.getNumOfITPCacheAssignedDrives() > 0) {

				prop.setValue("Available");
			} else {
				prop.setValue("Not Configured");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMaxCacheStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxDrivesAllowed"));
			prop.setValue(String.valueOf(ccodeAdapter.getMaxNumOfITPCacheAssignedDrives()));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("drivesAssigned"));
			final int numOfITPCacheAssignedDrives = ccodeAdapter.getNumOfITPCacheAssignedDrives();
			// Negative counts are shown as "0" rather than as their value.
			if (numOfITPCacheAssignedDrives > 0) {
				prop.setValue(String.valueOf(numOfITPCacheAssignedDrives));
			} else {
				prop.setValue("0");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("poolsize"));
			long maxCacheSize = ccodeAdapter.getMaxCachePoolSize();
			// Add the usable size of each assigned cache drive to the pool size.
			final Enumeration<?> physicalDeviceItr = ccodeAdapter.getPhysicalDeviceCollection(null).elements();
			while (physicalDeviceItr.hasMoreElements()) {
				final Object obj = physicalDeviceItr.nextElement();
				if (obj instanceof CcodeHardDrive) {
					final CcodeHardDrive hDrive = (CcodeHardDrive) obj;
					if (hDrive.isITPCacheCapable()) {
						if (!hDrive.hasProgress()) {
							if (hDrive.isITPCacheAssigned()) {
								// A drive adds to the pool only when the adapter has no separate
								// read cache pool size and the drive is cache capable, has no
								// operation in progress and is assigned. Usable bytes are (sector
								// count - reserved sectors) × block size; 1,000,000 sectors with
								// 2,048 reserved at 512 bytes add 997,952 × 512 = 510,951,424
								// bytes.
								if (!ccodeAdapter.isMaxCacheReadCachePoolSizeSupported()) {
									maxCacheSize += ((hDrive.getLongSectorCount() - hDrive.getReservedSectorCount())
											* hDrive.getBlockSize());
									if (maxCacheSize <= Long.MIN_VALUE || maxCacheSize >= Long.MAX_VALUE) {
										LOGGER.trace("long value overflow");
									}
								}
							}
						}
					}
				}
			}
			final RaidObjectSize maxCacheSizeObject = new RaidObjectSize(maxCacheSize);
			// Display unit setting 3 is replaced by unit 1 before formatting; every other agent
			// unit setting is passed through unchanged.
			if (com.ibm.sysmgt.raidmgr.util.JCRMUtil.getAgentParameters().getDisplayUnits() == 3) {
				prop.setValue(maxCacheSizeObject
						.getDisplayStringWithUnit(1));
			} else {
				prop.setValue(maxCacheSizeObject
						.getDisplayStringWithUnit(com.ibm.sysmgt.raidmgr.util.JCRMUtil.getAgentParameters()
								.getDisplayUnits()));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		} else {
			// Fallback when neither feature combination applies: a single status row saying Not
			// Supported.
			final Property prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("maxcachestatus"));
			prop.setValue("Not Supported");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMaxCacheStatusToolTip").toString());
			if (maxCache.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
	}
	
	private void addPerformanceModeProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}


		if (ccodeAdapter.supports(168)) {
			switch (ccodeAdapter.getPerformanceMode()) {
			case 0:
				prop.setValue("Dynamic");
				break;
			case 1:
				prop.setValue("Media / application server");
				break;
			case 2:
				prop.setValue("Media capture / virtual tape library");
				break;
			case 3:
				prop.setValue("OLTP / database");
				break;
			case 4:
				prop.setValue("Email / decision support systems");
				break;
			case 5:
				prop.setValue("Web services");
				break;
			case 6:
				prop.setValue("Content creation / backup / reference data");
				break;
			case 7:
				prop.setValue("File / print server");
				break;
			case 8:
				prop.setValue("Workstation / business productivity");
				break;
			case 9:
				prop.setValue("Gaming");
				break;
			case 10:
				prop.setValue("Benchmarking");
				break;
			case 11:
				prop.setValue("Big Block Bypass");
				break;
			case 29:
				prop.setValue("User defined");
				break;
			case 30:
				prop.setValue("User defined");
				break;
			case 31:
				prop.setValue("User defined");
				break;
			default:
				break;
			}
		} else {
			prop.setValue("Not Supported");
		}
	}

	/**
	 * Maps queue depth 0 to Automatic and 2, 4, 8, 16 and 32 to their numbers. Any other depth, or
	 * zero logical drives, gives Not Applicable, written both to queueDepthStr and to the
	 * property. initControllerStatusProps calls this only when queue depth is supported, and
	 * otherwise sets the field to Not Applicable itself.
	 */
	private void addQueueDepthProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}



		switch (ccodeAdapter.getQueueDepth()) {
		case 0 /*IRaidAdapter.QUEUE_DEPTH_AUTOMATIC*/:
			queueDepthStr = "Automatic";
			break;
		case 2 /*IRaidAdapter.QUEUE_DEPTH_2*/:
			queueDepthStr = "2";
			break;
		case 4 /*IRaidAdapter.QUEUE_DEPTH_4*/:
			queueDepthStr = "4";
			break;
		case 8 /*IRaidAdapter.QUEUE_DEPTH_8*/:
			queueDepthStr = "8";
			break;
		case 16 /*IRaidAdapter.QUEUE_DEPTH_16*/:
			queueDepthStr = "16";
			break;
		case 32 /*IRaidAdapter.QUEUE_DEPTH_32*/:
			queueDepthStr = "32";
			break;
		default:
			queueDepthStr = "Not Applicable";
			break;
		}

		if (ccodeAdapter.getLogicalDriveCount() == 0) {
			queueDepthStr= "Not Applicable";
		}
		prop.setValue(queueDepthStr);
	}

	/**
	 * Maps rebuild priority codes to labels, so 3 becomes Medium High. The label is stored in
	 * rebuildPriorityStr before the shown value is set.
	 */
	private void addRebuildPriorityProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}


		switch (ccodeAdapter.getRebuildPriority()) {
		case 0 /*IRaidAdapter.REBUILD_PRIORITY_HIGH*/:
			rebuildPriorityStr = "High";
			break;
		case 1 /*IRaidAdapter.REBUILD_PRIORITY_MEDIUM*/:
			rebuildPriorityStr = "Medium";
			break;
		case 2 /*IRaidAdapter.REBUILD_PRIORITY_LOW*/:
			rebuildPriorityStr = "Low";
			break;
		case 3 /*IRaidAdapter.REBUILD_PRIORITY_MEDIUM_HIGH*/:
			rebuildPriorityStr = "Medium High";
			break;
		default:
			rebuildPriorityStr = "Not Applicable";
			break;
		}

		prop.setValue(rebuildPriorityStr);
		// With no logical drives only the shown value is "Not Applicable"; the field keeps the
		// priority the adapter reports, which the set-properties dialog takes as its value.
		if (ccodeAdapter.getLogicalDriveCount() == 0) {
			prop.setValue("Not Applicable");
		}
	}

	private void addSataNCQSupportedProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}



		if (ccodeAdapter.isSataNCQSupported()) {
			if (ccodeAdapter
					.hasEnabled(177)) {
				prop.setValue("Enabled");
			} else
				prop.setValue("Disabled");
		} else {
			prop.setValue("Not Supported");
		}
	}

	private void addSmartPollSettingProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}


		final int smartPoll = ccodeAdapter.getSmartPollSetting();

		switch (smartPoll) {
		case 3:
			prop.setValue("Disabled for all drives");
			break;
		case 0:
			prop.setValue("Enabled");
			break;
		case 2:
			prop.setValue("Disabled for RAW drives");
			break;
		case 1:
			prop.setValue("Reserved");
			break;
		case -1:
			prop.setValue("Not Supported");
			break;
		case 255:
			prop.setValue("Unknown");
			break;
		default:
			prop.setValue("Unknown");
			break;
		}
	}

	/**
	 * Fills the property whose value init copies into verifyWriteStr. Without feature 205 the
	 * value is Not Supported. It is Not Applicable unless feature 196 is also supported and the
	 * functional mode is 4 or 1. Otherwise a setting of 0 is Disabled and any other value is
	 * Enabled.
	 */
	private void addVerifyWriteSettingProperty(CcodeAdapter ccodeAdapter,
			Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}



		if (ccodeAdapter
				.supports(205)) {

			if (ccodeAdapter
					.supports(196)
					&& (ccodeAdapter.getFuncMode() == 4 || ccodeAdapter
							.getFuncMode() == 1)) {

				if (ccodeAdapter.getVerifyWriteSetting() == 0L) {
					prop.setValue("Disabled");
				} else {
					prop.setValue("Enabled");
				}
			} else {
				prop.setValue("Not Applicable");
			}
		} else {
			prop.setValue("Not Supported");
		}

	}

	/**
	 * Unlike the other add helpers, this one names the property and appends it to
	 * additionalCtlrStatusProps itself, so the caller only supplies a fresh factory object. Policy
	 * 0 is Oldest, 1 is Newest and anything else is Not Applicable, kept in
	 * persistentEventLogPolicyStr.
	 */
	private void addPersistentEventLogPolicyProperty(
			final CcodeAdapter ccodeAdapter, final Property prop) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (prop == null) {
			LOGGER.trace("prop is null");
		}


		prop.setName(MaxviewUtil.getMsgNls().getString("persistentEventLogPolicy"));


		switch (ccodeAdapter.getPersistentEventLogPolicy()) {
		case 0:
			persistentEventLogPolicyStr = "Oldest";
			break;
		case 1:
			persistentEventLogPolicyStr = "Newest";
			break;
		default:
			persistentEventLogPolicyStr = "Not Applicable";
			break;
		}

		prop.setValue(persistentEventLogPolicyStr);
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPersistentEventLogPolicyTooltip").toString());
		if (additionalCtlrStatusProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
	}

	/**
	 * Runs the IHelper default clear first, then restores the count strings to "0" and
	 * stayAwakeStet and superCap to their defaults. The row lists are not touched here.
	 */
	@Override
	public void clear() {
		IHelper.super.clear();
		totalArrays = "0";
		totLDs = "0";
		totHdd = "0";
		totSsd = "0";
		totalSMRDevices = "0";
		totalPDs = "0";
		stayAwakeStet = "2";
		superCap = "AFM";
	}

	/**
	 * Fallback shown when no matching event is found. The localized not-found text fills every
	 * field except the description, which is the message for key superCapBackUpUnitRemoved.
	 */
	public AlertData createNotDefinedAlert() {
		final String eventNotFound = JCRMUtil.nls("agentEventNotFound");
		final String eventDescription = MaxviewUtil.getMsgNls().getString("superCapBackUpUnitRemoved");
		return new AlertData(eventNotFound, eventNotFound, eventDescription,
				eventNotFound, eventNotFound, eventNotFound);
	}

	/**
	 * Fills freeSpace, usedSpace and their gigabyte doubles from the shared size map in
	 * GUIDataModel, under LOCK. Keys are a prefix plus the server name, "_" and the adjusted
	 * adapter ID, and a missing unused entry counts as 0.0. The fields are only written with
	 * feature 203 and when both numbers are finite; otherwise they keep their previous values.
	 */
	public void createPieModel() {
		synchronized (LOCK) {
			try {
				final String usedKey = "used_" + serverName + "_" + adapter.getAdjustedID();
				final String unusedKey = "unused_" + serverName + "_" + adapter.getAdjustedID();
				Double unused = new Double(0.0);
				if (GUIDataModel.getSizeData().containsKey(unusedKey)) {
					unused = GUIDataModel.getSizeData().get(unusedKey);
				}
				try {
					// Keep at most three decimal places.
					String unusedStr = Double.toString(unused.doubleValue());
					// Cuts rather than rounds to three decimals through the text form: 12.34567
					// becomes "12.345", while 12.3 has only one decimal digit and is left as is.
					if (unusedStr.contains(".") && unusedStr.length() - unusedStr.indexOf(".") > 4) {
						unusedStr = unusedStr.substring(0, unusedStr.indexOf(".") + 4);
					}
					unused = Double.valueOf(unusedStr);
				} catch (NumberFormatException ex) {
					LOGGER.error("Unable to get the used and unused size to form the controller pie chart: " + ex);
				}
				if (adapter.supports(203)) {
					final String totalKey = "total_" + serverName + "_" + adapter.getAdjustedID();
					Double total = GUIDataModel.getSizeData().get(totalKey);
					// A missing total entry counts as 0.0.
					if (total == null) {
						total = 0.0;
					}
					String totalStr = Double.toString(total.doubleValue());
					if (totalStr.contains(".") && totalStr.length() - totalStr.indexOf(".") > 4) {
						totalStr = totalStr.substring(0, totalStr.indexOf(".") + 4);
					}
					total = Double.valueOf(totalStr);
					// An infinite or NaN total or unused value skips the update and leaves the
					// previous free and used fields in place.
					if (!Double.isInfinite(total.doubleValue()) && !Double.isNaN(total.doubleValue())
							&& !Double.isInfinite(unused.doubleValue()) && !Double.isNaN(unused.doubleValue())) {
						// Both numbers are multiplied by 1024 before being wrapped in
						// RaidObjectSize. Used space is total minus unused, so a total of 10.0
						// with 4.0 unused gives 6.0 × 1024 for the used side.
						setFreeSpaceInDouble(new RaidObjectSize(unused.doubleValue() * 1024.0).getGigaBytes());
						setUsedSpaceInDouble(new RaidObjectSize((total.doubleValue() - unused.doubleValue()) * 1024.0)
								.getGigaBytes());
						setFreeSpace(new RaidObjectSize(unused.doubleValue() * 1024.0).getDisplayStringWithUnit());
						setUsedSpace(new RaidObjectSize((total.doubleValue() - unused.doubleValue()) * 1024.0)
								.getDisplayStringWithUnit());
					}
				}
			} catch (NumberFormatException e) {
				LOGGER.error("Unable to create the controller pie chart: " + e);
			}
		}
	}

	// Formats a number of minutes as HHMM.
	private String formatTime(String minute) {
		final StringBuffer fmtTime = new StringBuffer();
		final int totalMin = Integer.parseInt(minute);
		final int hour = totalMin / 60;
		final int min = totalMin % 60;
		fmtTime.append(hour == 0 ? "00" : hour < 10 ? (Object) ("0" + hour) : (Object) Integer.valueOf(hour));
		fmtTime.append(min == 0 ? "00" : min < 10 ? (Object) ("0" + min) : (Object) Integer.valueOf(min));
		return fmtTime.toString();
	}

	/**
	 * Text for the status row while the controller is abnormal, keyed on the status captured by
	 * initProperties. Codes 9 to 14 map to Lockup Error, PQI Driver Conflict, Missing Node,
	 * Powered Off, Communication Failed and Not Ok; any other code gives an empty string.
	 */
	private String getAbnormalStatus() {
		switch (state) {
		case 9:
			return "Lockup Error";
		case 10:
			return "PQI Driver Conflict";
		case 11:
			return "Missing Node";
		case 12:
			return "Powered Off";
		case 13:
			return "Communication Failed";
		case 14:
			return "Not Ok";
		default:
			return "";
		}
	}

	public String getActiveMaximumReadRequestSize() {
		return activeMaximumReadRequestSize;
	}

	public CcodeAdapter getAdapter() {
		return adapter;
	}

	public String getAlarmStr() {
		return alarmStr;
	}

	public String getAllowPlainTextVolumes() {
		return allowPlainTextVolumes;
	}

	public List<Property> getArrayAndLdSumm() {
		return arrayAndLdSumm;
	}

	public String getAutomaticFailoverStr() {
		return automaticFailoverStr;
	}

	public String getBootDisk() {
		return bootDisk;
	}

	private String getCacheBackupUnitStatus(int status) {
		switch (status) {
		case 0:
			return "ZMM Staus Unknow";
		case 1:
			return "ZMM Optimal";
		case 2:
			return "ZMM Charging / Not Ready";
		case 3:
			return "ZMM Failed";
		case 4:
			return "ZMM Not Installed";
		default:
			return "ZMM Staus Unknow";
		}
	}

	/**
	 * Maps a command link ID from the properties page to the event codes whose latest occurrence
	 * the detail dialog should show. An unknown or null ID returns an empty list, which leads
	 * showDetailDialog to show the not-defined alert. The super cap status ID is the only one that
	 * maps to several codes: 907, 909 and 911.
	 */
	private List<Integer> getCodeForEvent(String eventType) {
		if (eventType == null) {
			LOGGER.trace("eventType is null");
		}
		final List<Integer> returnCode = new ArrayList<Integer>();
		if ("controllerPropTemperatureWarning".equals(eventType)) {
			if (returnCode.add(Integer.valueOf(213))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		if ("controllerPropSuperCapStatusWarning".equals(eventType)) {
			if (returnCode.add(Integer.valueOf(907))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (returnCode.add(Integer.valueOf(909))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (returnCode.add(Integer.valueOf(911))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
		if ("controllerPropSuperCapTemperatureWarning".equals(eventType)) {
			if (returnCode.add(Integer.valueOf(906))) {
				LOGGER.trace("Added the element");
			}
		}
		return returnCode;
	}

	public String getConnector0Str() {
		return connector0Str;
	}




    
    public String getConnector1Str() {
    	return connector1Str;
    }
    
    public String getConnector2Str() {
    	return connector2Str;
    }
    
    public String getConnector3Str() {
    	return connector3Str;
    }
    
    public String getConnector4Str() {
    	return connector4Str;
    }
    
    public String getConnector5Str() {
    	return connector5Str;
    }
    
    public String getConnector6Str() {
    	return connector6Str;
    }
    
    public String getConnector7Str() {
    	return connector7Str;
    }
    
    public List<String> getConnectorModes() {
		return connectorModes;
	}
    
    public List<Property> getConnectors() {
		return connectors;
	}
    
    public String getConsistencyCheckDelayStr() {
    	return consistencyCheckDelayStr;
    }
    
    public String getConsistencyCheckInconsistencyNotification() {
    	return consistencyCheckInconsistencyNotification;
    }
    
    public String getConsistencyCheckModeStr() {
    	return consistencyCheckModeStr;
    }
    
    public int getConsistencyCheckPeriod() {
    	return consistencyCheckPeriod;
    }
    
    public String getConsistencyCheckStr() {
    	return consistencyCheckStr;
    }
    
    public List<Property> getControllerCache() {
		return controllerCache;
	}
    
    public String getControllerConfigured() {
    	return controllerConfigured;
    }
    
    public String getControllerModeStr() {
    	return controllerModeStr;
    }
    
    /**
     * Reads the checksum status from the adapter on every call and caches it, so the value is
     * current rather than taken from the last build. The adapter must be set.
     */
    public int getControllerNVRAMChecksumStatus() {
    	controllerNVRAMChecksumStatus = adapter.getControllerNVRAMChecksumStatus();
    	return controllerNVRAMChecksumStatus;
    }
    
    public String getControllerPendingMode() {
    	return controllerPendingMode;
    }
    
    public String getCopyBackStr() {
    	return copyBackStr;
    }
    
    public String getCryptoOfficerPasswordConfigured() {
    	return cryptoOfficerPasswordConfigured;
    }
    
    public int getCryptoPasswordUnlockAttemptsRemaining() {
    	return cryptoPasswordUnlockAttemptsRemaining;
    }
    
    public List<Property> getCtlrdeviceProps() {
		return ctlrdeviceProps;
	}
    
    /**
     * In normal state, returns the live list. In abnormal state, builds a new list under LOCK
     * holding only the status, slot, mode, model, serial number and WWN rows. Rows are matched by
     * comparing each row name with the localized text of those keys.
     */
    public List<Property> getCtlrhighProp() {
		if(!abnormalStatus){
    		return ctlrhighProp;
    	}
    	// In abnormal state only the status and identifying properties are shown
    	List<Property> abnormalList = new ArrayList<Property>();
		synchronized (LOCK) {
			for (Property property : ctlrhighProp) {

				if (property.getName().equals(MaxviewUtil.getMsgNls().getString("status"))) {
					// A status that already names a failed dirty-cache flush keeps its text; any
					// other status row is overwritten with getAbnormalStatus(). The overwrite
					// changes the Property object itself, so the row stays changed inside
					// ctlrhighProp until the next initProperties.
					if (MaxviewUtil.containsIgnoreCase(property.getValue().toString(), "Failed to Flush Dirty Cache")) {
						property.setValue(property.getValue().toString());
					} else {
						property.setValue(getAbnormalStatus());
					}
					if (abnormalList.add(property) && getLogger() != null)
						getLogger().trace("Added the element");

				} else if (property.getName().equals(MaxviewUtil.getMsgNls().getString("slot"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("mode"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("model"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("serialnumber"))
						|| property.getName().equals(MaxviewUtil.getMsgNls().getString("wwn"))) {
					if (abnormalList.add(property) && getLogger() != null)
						getLogger().trace("Added the element");
				}
			}
		}
		return abnormalList;
	}
    
    public List<Property> getCtlrstatusProps() {
    	return ctlrstatusProps;
    }
    
    public List<Property> getAdditionalCtlrstatusProps(){
		return additionalCtlrStatusProps;
    }
    
    public List<Property> getCtlrversions() {
		return ctlrversions;
	}
    
    public String getDegradedPerformanceOptimizationStr() {
    	return degradedPerformanceOptimizationStr;
    }
    
    private String getDisplayStrForEstimatedLifeTime(int days) {
        int year = 0;
        int month = 0;
        if (days >= 365) {
            year = days / 365;
            month = ((days % 365) / 30);
        } else {
            month = days / 30;
        }
        String y_str;
        if (year > 1)
            y_str = "Years";
        else
            y_str = "Year";
        String m_str;
        if (month > 1)
            m_str = "Months";
        else
            m_str = "Month";
        return year + " " + y_str + ", " + month + " " + m_str;
    }
    
    private String getDisplayStrForTemperature(CcodeAdapter adapter) {
        if (adapter == null)
            LOGGER.trace("adapter is null");
        String temperatureUnitInCelcius = "\u00B0";
        StringBuffer tempStr = new StringBuffer();
        tempStr.append(adapter.getSuperCapBUFuelCurrentTemp() + temperatureUnitInCelcius + "C");

        // 65535 means no maximum temperature has been recorded
        int maxRecordedTemp = adapter.getBsuperCapBUFuelLifeTimeMaxTemperature();
        if (maxRecordedTemp != 65535)
            tempStr.append(" (" + maxRecordedTemp + temperatureUnitInCelcius + "C)");
        return tempStr.toString();
    }
    
    private String getDisplayStringForSuperCap(int data) {
        String displayStr = "";
        switch (data) {
        case 0:
            displayStr = "Not Present";
            break;
        case 1:
            displayStr = "Not Ready";
            break;
        case 2:
            displayStr = "Ready";
            break;
        case 3:
            displayStr = "Failed";
            break;
        case 4:
            displayStr = "Fatal";
            break;
        case 5:
            displayStr = "Preparing";
            break;
        case 6:
            displayStr = "Health Normal";
            break;
        case 7:
            displayStr = "Health Low";
            break;
        case 8:
            displayStr = "Health Dead";
            break;
        case 9:
            displayStr = "Not Supported";
            break;
        }
        return displayStr;
    }
    
    public List<Property> getDriveWriteCachePolicyPropertyList() {
		return driveWriteCachePolicyPropertyList;
	}
    
    public String getElevatorSortStr() {
    	return elevatorSortStr;
    }
    
    public String getEnableEncryption() {
    	return enableEncryption;
    }
    
    public String getEnableEncryptionString() {
    	return enableEncryptionString;
    }
    
    public String getEnableStayAwakePeriodStr() {
    	return enableStayAwakePeriodStr;
    }
    
    public List<Property> getEncryptionAccountProps() {
		return encryptionAccountProps;
	}
    
    public List<Property> getEncryptionInformationProps() {
		return encryptionInformationProps;
	}
    
    public String getEncryptionLegendName() {
    	return encryptionLegendName;
    }
    
    public List<Property> getEncryptionProps() {
    	return encryptionProps;
	}
    
    public long getExpanderMinimumScanDuration() {
    	return expanderMinimumScanDuration;
    }
    
    public String getExpandPriorityStr() {
    	return expandPriorityStr;
    }
    
    public int getFaliedLogicalDeviceCount() {
    	return faliedLogicalDeviceCount;
    }
    
    public String getGlobalMaxSASPhyLinkRateStr() {
    	return globalMaxSASPhyLinkRateStr;
    }
    
    public String getGlobalPhysicalDevicesWriteCachePolicyStr() {
    	return globalPhysicalDevicesWriteCachePolicyStr;
    }
    
    /**
     * The lock orders this read against initProperties and initControllerPDProps, but the caller
     * still receives the live list, not a copy.
     */
    public List<Property> getHddCount() {
    	synchronized (LOCK) {
    		return hddCount;
    	}
	}
    
    public String getI2CAddress() {
    	return i2cAddress;
    }
    
    public String getI2CClockSpeed() {
    	return i2cClockSpeed;
    }
    
    public String getI2CClockStretching() {
    	return i2cClockStretching;
    }
    
    public String getId() {
    	return id;
    }
    
    public String getInConsistencyRepairPolicy() {
    	return inConsistencyRepairPolicy;
    }
    
    public List<Property> getKeyFeaturesMaxCache() {
    	return keyFeaturesMaxCache;
    }
    
    public String getKeyManagementMode() {
    	return keyManagementMode;
    }
    
    public String getLatencyStr() {
    	return latencyStr;
    }
    
    /**
     * Finds the event with the latest date in a single pass. On equal dates the earlier entry
     * wins, because only a strictly later date replaces it. An empty list gives null; a null list
     * is only traced, so callers must pass a list.
     */
    private RaidEvent getLatestEvent(List<RaidEvent> eventListIn) {
        if (eventListIn == null)
            LOGGER.trace("eventListIn is null");

        RaidEvent latestEvent = null;
        if (!eventListIn.isEmpty()) {
            latestEvent = eventListIn.get(0);
            for (int eventCount = 1; eventCount < eventListIn.size(); eventCount++) {
                RaidEvent nextEvent = eventListIn.get(eventCount);
                if (nextEvent.getEventDate().isAfter(latestEvent.getEventDate())) {
                    latestEvent = eventListIn.get(eventCount);
                }
            }
        }

        return latestEvent;
    }

    public List<LDisksList> getLdisks() {
    	return ldisks;
	}
    
    public List<Property> getLdstatesumm() {
    	return ldstatesumm;
	}
    
    public String getLockFirmware() {
    	return lockFirmware;
    }
    
    public String getLoginStatus() {
    	return loginStatus;
    }
    
    /**
     * Returns the system given to the two-argument init when there is one. Otherwise it takes the
     * tree bean's root, that root's first child and that child's first child, and casts the raid
     * object of that node's MaxViewNode to ManagedSystem. The tree must therefore have at least
     * two levels, with a system at that position.
     */
    public ManagedSystem getManagedSystem() {
        if (managedSystem != null)
        {
            return managedSystem;
        }

        // Fall back to the first system node of the enterprise tree
        EnterPriseTreeBean treeBean  = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode systemNode = treeBean.getRoot();
        return (ManagedSystem) ((MaxViewNode) (((TreeNode) (((TreeNode) systemNode.getChildren().get(0)).getChildren().get(0)))
                .getData())).getRaidObject();
    }
    
    public List<Property> getMaxCache() {
		return maxCache;
	}
    
    public int getMonitorAndPerformanceDelay() {
    	return monitorAndPerformanceDelay;
    }
    
    public String getNcqStr() {
    	return ncqStr;
    }
    
    public String getNoBatteryWriteCacheStr() {
    	return noBatteryWriteCacheStr;
    }
    
    public String getOnlineFirmwareActivationDelayTimeRemaining() {
    	return onlineFirmwareActivationDelayTimeRemaining;
    }
    
    public String getOnlineFirmwareActivationPercentage() {
    	return onlineFirmwareActivationPercentage;
    }
    
    public List<Property> getOnlineFirmwareActivationProperties() {
    	return onlineFirmwareActivationProperties;
    }
    
    public String getOnlineFirmwareActivationStatus() {
    	return onlineFirmwareActivationStatus;
    }
    
    public String getOOBInterface() {
    	return oobInterface;
    }
    
    private String getOOBPropertyValueInString(int propertyValue) {
        String propValueString;
        switch (propertyValue) {
        case 255:
            propValueString = "Not Applicable";
            break;
        case 1:
            propValueString = "Enabled";
            break;
        case 0:
            propValueString = "Disabled";
            break;
        default:
            propValueString = "Unknown";
            break;
        }

        return propValueString;
    }
    
    public List<Property> getOutOfBandInterfaceProperties() {
    	return outOfBandInterfaceProperties;
    }
    
    public String getParallelConsistencyCheckCountStr() {
    	return parallelConsistencyCheckCountStr;
    }
    
    public String getPasswordOperations() {
    	return passwordOperations;
    }
    
    public String getPasswordRecoveryParametersConfigured() {
    	return passwordRecoveryParametersConfigured;
    }
    
    /**
     * Same locking as getHddCount: the read is ordered against the builders, and the list is
     * returned live.
     */
    public List<Property> getPDCountsInfo() {
    	synchronized (LOCK) {
    		return pdCountsInfo;
    	}
	}
    
    /**
     * Same locking as getHddCount; the live list is returned.
     */
    public List<Property> getPdCountsInfoByState() {
    	synchronized (LOCK) {
    		return pdCountsInfoByState;
    	}
	}
    
    /**
     * Same locking as getHddCount; the live list is returned.
     */
    public List<Property> getPdstateinfo() {
    	synchronized (LOCK) {
    		return pdstateinfo;
    	}
	}
    
    public String getPendingI2CAddress() {
    	return pendingI2CAddress;
    }
    
    public String getPendingI2CClockSpeed() {
    	return pendingI2CClockSpeed;
    }
    
    public String getPendingI2CClockStretching() {
    	return pendingI2CClockStretching;
    }
    
    public String getPendingMaximumReadRequestSize() {
    	return pendingMaximumReadRequestSize;
    }
    
    public String getPendingOOBInterface() {
    	return pendingOOBInterface;
    }
    
    public String getPendingSMBusChannel() {
    	return pendingSMBusChannel;
    }
    
    public String getPendingSMBusDeviceType() {
    	return pendingSMBusDeviceType;
    }
    
    public String getPendingStaticEID() {
    	return pendingStaticEID;
    }
    
    public String getPendingVDMDiscovery() {
    	return pendingVDMDiscovery;
    }
    
    public List<String> getPerformanceModes() {
		return performanceModes;
	}
    
    public String getPerformanceModeStr() {
    	return performanceModeStr;
    }
    
    public List<Property> getPhys() {
    	return phys;
	}
    
    public int getPostPromptTimeout() {
    	return postPromptTimeout;
    }
    
    public String getPowerManagementStr() {
    	return powerManagementStr;
    }
    
    public String getPowerMode() {
    	return powerMode;
    }
    
    public String getPowerModeOperational() {
    	return powerModeOperational;
    }
    
    /**
     * Locked because initControllerPowerProps appends to this list while holding LOCK; the live
     * list is returned.
     */
    public List<Property> getPowerSettings() {
    	synchronized (LOCK) {
			return powerSettings;
    	}
	}
    
    public List<Property> getPreserveCache() {
		return preserveCache;
	}
    
    public String getPreserveCacheStr() {
    	return preserveCacheStr;
    }
    
    public String getQueueDepthStr() {
    	return queueDepthStr;
    }
    
    public int getReadCachePercentage() {
    	return readCachePercentage;
    }



	public String getRebuildPriorityStr() {
		return rebuildPriorityStr;
	}

	/**
	 * Reads the recovery question from the adapter each time and caches it in recoverQuestion.
	 */
	public String getRecoverQuestion() {
		this.recoverQuestion = this.adapter.getEncryptionPasswordRecoveryQuestion();
		return this.recoverQuestion;
	}

	public String getSanitizeLockPendingValue() {
		return this.sanitizeLockPendingValue;
	}

	public String getSanitizeLockValue() {
		return this.sanitizeLockValue;
	}

	public List<Property> getSedEncryptionProps() {
		return this.sedEncryptionProps;
	}

	public String getSMBusChannel() {
		return this.smBusChannel;
	}

	public String getSMBusDeviceType() {
		return this.smBusDeviceType;
	}

	public String getSpareActivationModeStr() {
		return spareActivationModeStr;
	}

	public List<Property> getSpinuplims() {
		return this.spinuplims;
	}

	/**
	 * Same locking as getHddCount; the live list is returned.
	 */
	public List<Property> getSsdCount() {
		synchronized (LOCK) {
			return this.ssdCount;
		}
	}

	public String getStaticEID() {
		return this.staticEID;
	}

	public String getStatsStr() {
		return statsStr;
	}

	public List<Property> getStayAwake() {
		return this.stayAwake;
	}

	public String getStayAwakePeriodStart() {
		return stayAwakePeriodStart;
	}

	public String getStayAwakePeriodStop() {
		return stayAwakePeriodStop;
	}

	public String getStayAwakeStet() {
		return stayAwakeStet;
	}

	public String getSuperCap() {
		return this.superCap;
	}

	/**
	 * Locked because initControllerPowerProps fills this list under LOCK; the live list is
	 * returned.
	 */
	public List<Property> getSuperCapa() {
		synchronized (LOCK) {
			return this.superCapa;
		}
	}

	public String getSurvivalMode() {
		return survivalMode;
	}

	public String getTaskPriority() {
		return taskPriority;
	}

	/**
	 * Returns the adapter's sensor list on each call, with no caching here.
	 */
	public List<TemperatureSensor> getTemperatureSensors() {
		return this.adapter.getTemperatureSensorList();
	}

	public String getTotalArrays() {
		return totalArrays;
	}

	public List<Property> getTotalLogicalDevice() {
		return this.totalLogicalDevice;
	}

	public String getTotalPDs() {
		return totalPDs;
	}

	public String getTotalSMRDevices() {
		return this.totalSMRDevices;
	}

	public String getTotHdd() {
		return this.totHdd;
	}

	public String getTotLDs() {
		return this.totLDs;
	}

	public String getTotSsd() {
		return this.totSsd;
	}

	public String getUserPasswordConfigured() {
		return userPasswordConfigured;
	}

	public int getUserPasswordUnlockAttemptsRemaining() {
		return userPasswordUnlockAttemptsRemaining;
	}

	public String getVDMDiscovery() {
		return this.vdmDiscovery;
	}

	public String getVerifyWriteStr() {
		return verifyWriteStr;
	}

	public String getWaitForCacheRoomStr() {
		return waitForCacheRoomStr;
	}

	public List<String> getWeekDaysSelected() {
		return this.weekDaysSelected;
	}

	public int getWriteCacheBypassThreshold() {
		return writeCacheBypassThreshold;
	}

	public int getWriteCachePercentage() {
		return writeCachePercentage;
	}

	public String getWriteCachePolicyForConfiguredDrives() {
		return writeCachePolicyForConfiguredDrives;
	}

	public String getWriteCachePolicyForHBADrives() {
		return writeCachePolicyForHBADrives;
	}

	public String getWriteCachePolicyForUnconfiguredDrives() {
		return writeCachePolicyForUnconfiguredDrives;
	}

	public String getPersistentEventLogPolicyStr() {
		return persistentEventLogPolicyStr;
	}

	/**
	 * Stores the adapter (even a null one, after which it returns) and derives the setting strings
	 * that dialogs read. These are the alarm, performance mode and mode list, copy back, verify
	 * write, preserve cache, NCQ, global write cache policy and SAS link rate, consistency check,
	 * power management and stay-awake window, statistics, task priority, automatic failover and
	 * the statistics/ADU flags. The row lists are not built here; initProperties does that.
	 */
	public void init(CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		this.adapter = adapter;
		if (adapter == null) {
			return;
		}
		// Both lists are cleared so that a repeated init does not append duplicates.
		performanceModes.clear();
		weekDaysSelected.clear();
		this.serverName = adapter.getRaidSystem().getServerName();
		try {
			String weekDays = null;
			// retrieving everything from the adapter
			if (adapter.supports(192) == false) {
				this.setDisplayBlockSize(false);
			} else {
				this.setDisplayBlockSize(true);
			}
			// Smart HBA is decided first because the alarm text below depends on it.
			if (adapter.supports(197) && adapter.getFuncMode() == 5) {
				this.setSmartHBASupported(true);
			} else {
				this.setSmartHBASupported(false);
			}
			// In smart HBA mode the adapter's alarm flag is ignored: without feature 198 the text
			// is Not Supported, and with it the text is Disabled.
			if (this.isSmartHBASupported() && adapter.supports(198) == false) {
				this.setAlarmStr("Not Supported");
			} else if (this.isSmartHBASupported()) {
				this.setAlarmStr("Disabled");
			} else if (adapter.isAlarmEnabled()) {
				this.setAlarmStr("Enabled");
			} else {
				this.setAlarmStr("Disabled");
			}

			// Only modes 0, 3, 11, 29, 20, 21 and 22 have labels. Any other code leaves
			// performanceModeStr at its earlier value, or null on first use.
			if (adapter.getPerformanceMode() == 0) {
				this.setPerformanceModeStr("Dynamic");
			}
			if (adapter.getPerformanceMode() == 3) {
				this.setPerformanceModeStr("OLTP / database");
			}
			if (adapter.getPerformanceMode() == 11) {
				this.setPerformanceModeStr("Big Block Bypass");
			}
			if (adapter.getPerformanceMode() == 29) {
				this.setPerformanceModeStr("User defined");
			}
			if (adapter.getPerformanceMode() == 20) {
				this.setPerformanceModeStr("Default setting");
			}
			if (adapter.getPerformanceMode() == 21) {
				this.setPerformanceModeStr("Video on demand");
			}
			if (adapter.getPerformanceMode() == 22) {
				this.setPerformanceModeStr("Custom setting");
			}
			// Labels are added in the fixed order 0, 3, 11, 29, 20, 21, 22, each only when
			// supportsPerformanceMode confirms it.
			if (adapter.supportsPerformanceMode(0) && performanceModes.add("Dynamic")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(3) && performanceModes.add("OLTP / database")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(11) && performanceModes.add("Big Block Bypass")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(29) && performanceModes.add("User defined")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(20) && performanceModes.add("Default setting")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(21) && performanceModes.add("Video on demand")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(22) && performanceModes.add("Custom setting")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			this.setPerformanceModes(performanceModes);

			if (adapter.hasEnabled(59)) {
				this.setCopyBackStr("Enabled");
			} else {
				this.setCopyBackStr("Disabled");
			}
			// Verify write reuses addVerifyWriteSettingProperty on a throwaway factory object and
			// keeps only its value text.
			Property verifyWriteProp = PropertyObjectFactory.INSTANCE.getPropertyObject(PropertyObjectType.CONTROLLER);
			addVerifyWriteSettingProperty(adapter, verifyWriteProp);
			this.setVerifyWriteStr((String) verifyWriteProp.getValue());

			if (adapter.hasEnabled(199)) {
				this.setPreserveCacheStr("Enabled");
			} else {
				this.setPreserveCacheStr("Disabled");
			}
			if (adapter.hasEnabled(177)) {
				this.setNcqStr("Enabled");
			} else {
				this.setNcqStr("Disabled");
			}
			// Policy values 0, 1 and 2 map to Disable All, Enable All and Drive Specific. Any
			// other value, or no feature 193, clears the supported flag and stores Not Supported.
			if (adapter.supports(193)) {
				this.setGlobalPhysicalDevicesWriteCachePolicySupported(true);
				if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 0) {
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Disable All");
				} else if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 1) {
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Enable All");
				} else if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 2) {
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Drive Specific");
				} else {
					this.setGlobalPhysicalDevicesWriteCachePolicySupported(false);
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Not Supported");
				}
			} else {
				this.setGlobalPhysicalDevicesWriteCachePolicySupported(false);
				this.setGlobalPhysicalDevicesWriteCachePolicyStr("Not Supported");
			}
			// Link rates 6 and 12 are the only recognized values; any other rate clears the
			// supported flag.
			if (adapter.supports(194)) {
				this.setGlobalMaxSASPhyLinkRateSupported(true);
				if (adapter.getGlobalMaxSASPhyLinkRate() == 6) {
					this.setGlobalMaxSASPhyLinkRateStr("6 Gb/s");
				} else if (adapter.getGlobalMaxSASPhyLinkRate() == 12) {
					this.setGlobalMaxSASPhyLinkRateStr("12 Gb/s");
				} else {
					this.setGlobalMaxSASPhyLinkRateSupported(false);
					this.setGlobalMaxSASPhyLinkRateStr("Not Supported");
				}
			} else {
				this.setGlobalMaxSASPhyLinkRateSupported(false);
				this.setGlobalMaxSASPhyLinkRateStr("Not Supported");
			}

			// The scrub period is read only in the enabled branch.
			if (adapter.hasEnabled(2)) {
				this.setConsistencyCheckStr("Enabled");
				this.setConsistencyCheckPeriod(adapter.getScrubPeriod());
			} else {
				this.setConsistencyCheckStr("Disabled");
			}

			// Power management text follows feature 173 support, not a setting value.
			if (adapter.supports(173)) {
				this.setPowerManagementStr("Enabled");
			} else {
				this.setPowerManagementStr("Disabled");
			}
			if (adapter.getPowerMgtBlackoutEnabled() == true) {
				this.setEnableStayAwakePeriodStr("Enabled");
			} else {
				this.setEnableStayAwakePeriodStr("Disabled");
			}
			if (adapter.isAdvancedIOMonitoringStatusEnabled()) {
				statsStr = "Enabled";
			} else {
				statsStr = "Disabled";
			}
			// Start and stop are passed as text, and the setters turn "0" into "0000".
			this.setStayAwakePeriodStart(Integer.toString(adapter.getPowerMgtBlackoutStart()));
			this.setStayAwakePeriodStop(Integer.toString(adapter.getPowerMgtBlackoutStop()));
			// Example: "Mon, Wed, Fri" yields Mon, Wed and Fri, because substring(index + 2) skips
			// each comma and the space after it. An empty string adds one empty entry, and null
			// adds none.
			weekDays = adapter.getPowerMgtBlackoutDaysString();
			String weekdaysCopy = weekDays;
			if (weekdaysCopy != null) {
				// the days string is separated by ", "
				int index = 0;
				while ((index = weekdaysCopy.indexOf(",")) != -1) {
					if (weekDaysSelected.add(weekdaysCopy.substring(0, index))) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					weekdaysCopy = weekdaysCopy.substring(index + 2);
				}
				if (weekDaysSelected.add(weekdaysCopy)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			// Priorities 0, 1 and 2 give High, Medium and Low; any other code leaves taskPriority
			// unchanged.
			if (adapter.getDefaultLDTaskPriority() == 0) {
				this.setTaskPriority("High");
			}
			if (adapter.getDefaultLDTaskPriority() == 2) {
				this.setTaskPriority("Low");
			}
			if (adapter.getDefaultLDTaskPriority() == 1) {
				this.setTaskPriority("Medium");
			}
			if (adapter.isAutomaticFailover()) {
				this.setAutomaticFailoverStr("Enabled");
			} else {
				this.setAutomaticFailoverStr("Disabled");
			}

			// With feature 203, the advanced statistics flag is cleared and the ADU report flag is
			// set; without it, both keep their earlier values.
			if (adapter.supports(203)) {
				this.setAdvancedStatisticsSupported(false);
				this.setAduReportSupported(true);
			}

		} catch (UnsupportedOperationException ex) {
			// An unsupported call ends init early. Fields set before it keep their new values, and
			// later ones keep their old values.
			LOGGER.error(ex);
		}
	}

	/**
	 * Runs the one-argument init and then stores the system, even a null one, in which case
	 * getManagedSystem uses the tree fallback.
	 */
	public void init(CcodeAdapter adapter, ManagedSystem managedSystem) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
		this.init(adapter);
		this.managedSystem = managedSystem;
	}

    
	
    
/**
 * Fills ctlrversions and ctlrdeviceProps with information rows. Only the driver version row is
 * added unconditionally; the rest depend on feature checks, mostly 203. Feature 259 suppresses the
 * slot, PCIe, PCI address, NCQ, port, NVMe, manufacturing and firmware-image rows. initProperties
 * calls it first, under LOCK.
 */
private void initControllerDeviceProps() {
		
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		
		 //Prepare prop
        if (adapter.supports(252)) {
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDriverSupport"));
	        // The row exists only under feature 252; its value reflects whether the driver
	        // supports online firmware activation.
	        if(adapter.isDriverSupportsOnlineFirmwareActivation()) {
	        	prop.setValue("Supported"); 
	        }
	        else {
	        	prop.setValue("Not Supported"); 
	        }
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDriverSupportTooltip"));
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        }
        
        //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("driverVersion"));
        // A driver version that is non-null but only whitespace shows Not Available; any other
        // value, null included, is shown as returned.
        if ((adapter.getDisplayDriverVersion() !=null) && adapter.getDisplayDriverVersion().trim().isEmpty()) {
	       	 prop.setValue("Not Available");
	         } else {
	        	 prop.setValue(adapter.getDisplayDriverVersion());
	         }
        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropDriverVersionToolTip").toString());
        if(ctlrversions.add(prop)) {
        	if(getLogger()!= null)
        	getLogger().trace("Added the element");
        }

        if (adapter.supports(203)) {
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("driverName"));
	        prop.setValue(adapter.getDriverName());
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoDriverNameToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        		
		      //Prepare prop
		      if (!adapter.supports(259)) {
			      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      
			      //Populate the values in prop
			      prop.setName(JCRMUtil.nls("infoControllerSlot"));
			      int slot = adapter.getPhysicalSlot();
			      // Integer.MAX_VALUE from the adapter is replaced by 0xff, so the row then reads
			      // "255".
			      if (slot == Integer.MAX_VALUE){
			    	  slot = 0xff;
			      }	
			      prop.setValue(Integer.toString(slot));
			      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropPhysicalSlotToolTip").toString());
			      if(ctlrdeviceProps.add(prop)) {
			    	  if(getLogger()!= null)
			    	  getLogger().trace("Added the element");
			      }
	        	  
		       //Prepare prop
	        	  if(adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
	        		   // The default internal PCIe rate is shown only when the controller has
	        		   // internal ports; the external row below follows the same rule for external
	        		   // ports.
	        		   if (Integer.valueOf(adapter.getNumberOfInternalPorts())>0) {
			    		  prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					      //Populate the values in prop
					      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultInternalPCIeDataRate"));        	   
					      prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getPCIeDataRateInString(adapter.getDefaultInternalPortPCIeRateLimit(), adapter));
					      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultInternalPCIeDataRateTooltip").toString());
					      if(ctlrversions.add(prop)) {
					    	  if(getLogger()!= null)
					    	  getLogger().trace("Added the element");
					      }
					  }
		    	  }
		    	  
		    	  if(adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
	        		   if (Integer.valueOf(adapter.getNumberOfExternalPorts())>0) {
			    		  prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					      //Populate the values in prop
					      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultExternalPCIeDataRate"));        	   
					      prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getPCIeDataRateInString(adapter.getDefaultExternalPortPCIeRateLimit(), adapter));
					      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultExternalPCIeDataRateTooltip").toString());
					      if(ctlrversions.add(prop)) {
					    	  if(getLogger()!= null)
					    	  getLogger().trace("Added the element");
					      }
					  }
		    	  }
	        	   
		       //Prepare prop
			      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      //Populate the values in prop
			      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("negotiatedPCIeDataRate"));
			     // When the bus type text equals the localized PCIe label, the row combines type,
			     // version as a double, width and speed; version 3, width 8 and speed 7880 give
			     // "<type> 3.0 x8 (7880 MB/s)". An Unknown bus type shows Not Available, and other
			     // types show the type text alone.
			     if (adapter.getDisplayPCIBusType().equalsIgnoreCase(JCRMUtil.nls("infoControllerHostBusTypePCIE"))) {
			          prop.setValue(adapter.getDisplayPCIBusType()+" "+ new Double(adapter.getHostBusTypeVersion())+" x"+adapter.getPCIBusWidth()+" ("+Integer.toString(adapter.getPCIBusSpeed())+" MB/s)");
			      } else {
			    	  if (adapter.getDisplayPCIBusType().equalsIgnoreCase("Unknown")) {
			    		  prop.setValue("Not Available");
			    	  }else {
			    		  prop.setValue(adapter.getDisplayPCIBusType());
			    	  }
			     }
			     prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("negotiatedPCIeDataRateTooltip").toString());
			     if(ctlrversions.add(prop)) {
			    	 if(getLogger()!= null)
			    	 getLogger().trace("Added the element");
			     }
        	  }
		    	   
        	  //Prepare prop for displaying default phy link rate
        	  if(adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
	        	  // The default maximum phy link rate is formatted by MaxviewUtil. It needs
	        	  // feature 203 and phy link rate support, but not the absence of 259.
	        	  prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      //Populate the values in prop
			      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultPhyLinkRate"));
			      prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getPhyLinkRateInString(adapter.getDefaultMaximumPhylinkRate()));
			      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultPhyLinkRateTooltip").toString());
			      if(ctlrversions.add(prop)) {
			    	  if(getLogger()!= null)
			    	  getLogger().trace("Added the element");
			      }
        	  }     
        }
        
		if (adapter.supports(203)) {
	      
		      if (!adapter.supports(259)) {
			      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      	          
		          // Count the separators to tell whether the address carries a domain part
		          StringBuilder sb = new StringBuilder(adapter.getPciAddress());
		          // Colons and dots are counted together: "0000:3b:00.0" has three separators and
		          // gets the label with Domain, while "3b:00.0" has two and gets the shorter
		          // label. Both labels are literals, not localized keys.
		          long colon_count = 0;
		          for(char c: sb.toString().toCharArray()){
		        	  if(c == ':')
		        	     colon_count = Math.addExact(colon_count, 1);
		          
		        	  else if (c == '.')
		        		  colon_count = Math.addExact(colon_count, 1);
		          }
		          
		          if(colon_count==3)
		          {
		        	  prop.setName("PCI Address (Domain:Bus:Device.Function)");
		          }
		          else {
		        	  prop.setName("PCI Address (Bus:Device.Function)");
		          }
		          prop.setValue(adapter.getPciAddress());
			      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoPCIAddressToolTip").toString());
			      if(ctlrversions.add(prop)) {
			    	  if(getLogger()!= null)
			    	  getLogger().trace("Added the element");
	        	  }
			}
        	  
      //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);

      //Populate the values in prop
      prop.setName("I2C Address");
      // With feature 206, the address is shown as uppercase hex, so 222 becomes "0xDE"; without
      // it, the value is Not Applicable. Under feature 203 the row is added in either case.
      if(adapter.supports(206)){
    	  prop.setValue("0x" + Integer.toHexString(adapter.getI2CAddress()).toUpperCase());
      }
      else{
    	  prop.setValue("Not Applicable");
      }
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoI2CAddressToolTip"));
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
      }
        
      // The clock speed and clock stretching rows appear only when feature 206 is supported and
      // I2C is enabled.
      if(adapter.supports(206)&&adapter.isI2cEnabled())
      {
      //Prepare prop
      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
      //Populate the values in prop
      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("i2cClockSpeed"));
      prop.setValue(adapter.getI2cClockSpeed());
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoI2CClockSpeedToolTip"));
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
      }
      
      //Prepare prop
      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
      //Populate the values in prop
      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("i2cClockStretchingStatus"));
      if(adapter.isI2cClockStretchingStatus()){
    	  prop.setValue("Enabled"); 
      }
      else{
    	  prop.setValue("Disabled"); 
      }
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoI2CStretchingStatusToolTip"));
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
       }
     }

      if (!adapter.supports(259)) {      
	      //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(JCRMUtil.nls("actionNCQSettings"));
	        if (adapter.isSataNCQSupported())
	        {    
		        prop.setValue("Supported");
		    }
		     else
		     {
		    	 prop.setValue("Not Supported");
		    }
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerNCQToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        	        
      //Prepare prop
      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
      //Populate the values in prop
      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("numberOfPorts"));
      
      // Port text: no external ports gives "<total> Internal Only", otherwise no internal ports
      // gives "<total> External Only", otherwise a text such as "4 Internal and 2 External". When
      // both counts are zero, the first branch wins.
      if (adapter.getNumberOfExternalPorts()==0)
      {
    	  prop.setValue(Integer.toString(adapter.getNumberOfPorts())+" Internal Only");
      }
      else if (adapter.getNumberOfInternalPorts()==0)
      {
    	  prop.setValue(Integer.toString(adapter.getNumberOfPorts())+" External Only");
      }
      else
      {
    	  prop.setValue(Integer.toString(adapter.getNumberOfInternalPorts())+" Internal and "+Integer.toString(adapter.getNumberOfExternalPorts())+" External");
      }
      
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoNumberOfPortsToolTip").toString());
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
       }
      
      //Prepare prop for NVMe support
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("nvmeConfigurationSupported"));
        // This row uses the localized supported and not-supported texts, unlike most rows here,
        // which use literals.
        if (adapter.supports(254)) {
        	prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("supported"));
	     } else {
	    	 prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("notsupported"));
	     }
	    prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("nvmeConfigurationSupportToolTip"));
	    if(ctlrversions.add(prop)) {
	    	if(getLogger()!= null)
	    	getLogger().trace("Added the element");
	     }
        
        //Prepare prop for controller manufacturing model 
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingModel"));
	    prop.setValue(adapter.getManufacturingModel());
	    prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingModelToolTip"));
	    if(ctlrversions.add(prop)) {
	    	if(getLogger()!= null)
	    	getLogger().trace("Added the element");
	     }
	    
	    
	    //Prepare prop for controller manufacturing SKU number
	    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingCardSKU"));
	    prop.setValue(adapter.getManufacturingCardSKU());
	    prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingSKUNumberToolTip"));
	    if(ctlrversions.add(prop)) {
	    	if(getLogger()!= null)
	    	getLogger().trace("Added the element");
	     }
        }
		 
        // With feature 251 the row always reads "True"; without it there is no row.
        if (adapter.supports(251)) {		   
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("bootConnectorSupported"));
	        prop.setValue("True");
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsBootControllerToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        }

        if (adapter.isRebootReasonSupport()) {
            //Prepare prop for reboot required reasons
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            //Populate the values in prop
            prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("rebootRequiredReason"));
            // Shows the adapter's reboot status unless it is null or
            // MaxviewUtil.containsIgnoreCase matches it against "Unknown", in which case the
            // localized not-available text is used. The row then goes through
            // getDeviceAlertDetails with the reboot reason codes.
            if (adapter.getRebootStatus() != null
                    && !com.bratavik.maxview.util.MaxviewUtil.containsIgnoreCase("Unknown", adapter.getRebootStatus())) {
                prop.setValue(adapter.getRebootStatus());
            } else {
                prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("notAvailable"));
            }
            prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("rebootRequiredReasonToolTip"));
            if (ctlrversions.add(com.bratavik.maxview.util.MaxviewUtil.getDeviceAlertDetails(adapter, prop,
                    rebootReasonDeviceAlertCode))) {
                if (getLogger() != null)
                    getLogger().trace("Added the element");
            }
        }
        
        if (!adapter.supports(259)) {
      //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("seepromVersionLoaded"));
        prop.setValue(adapter.getSeepromVersionLoaded());
        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("seepromVersionLoadedTooltip").toString());
        if(ctlrversions.add(prop)) {
        	if(getLogger()!= null)
        	getLogger().trace("Added the element");
         }
        
      //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("cpldVersionLoaded"));
        prop.setValue(adapter.getCpldVersionLoaded());
        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("cpldVersionLoadedTooltip").toString());
        if(ctlrversions.add(prop)) {
        	if(getLogger()!= null)
        	getLogger().trace("Added the element");
           }
        
        // The NAND and SPI flash type rows each need their own support flag, besides feature 203
        // and the absence of 259.
        if(adapter.supports(Adapter.CONTROLLER_NAND_FLASH_TYPE_SUPPORT)) {
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("nandFlashType"));
	        prop.setValue(adapter.getNANDFlashType());
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerNANDFlashTypeToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	           }
        }
        
        if(adapter.supports(Adapter.CONTROLLER_SPI_FLASH_TYPE_SUPPORT)) {
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("norFlashType"));
	        prop.setValue(adapter.getNORFlashType());
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerSPIFlashTypeToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	           }
        }
       }
        
      }
}

	
	/**
	 * Builds the controller highlight properties from the adapter.
	 */
	public void initControllerHighlightsProps(){
		// Rows are added in a fixed order: model and status; serial, WWN and firmware (without
		// 259); hardware revisions and manufacturing data (203 without 259); memory; cache memory;
		// mode and pending mode; temperature; power; NVRAM status. getCtlrhighProp later filters
		// this list by row name.
		PropertyObjectFactory propertyObjectFactory= PropertyObjectFactory.INSTANCE;
		
		///////////////////////////////////////////////////////////
		//----------------   Add CONTROLLER MODEL  ----------------------///
		///////////////////////////////////////////////////////////
		prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("model"));
		// A null, empty or single-space name gives Unknown; a name containing the localized
		// driver-update text gives Not Available.
		if(adapter.getAdapterTypeName() ==null || adapter.getAdapterTypeName().isEmpty() || adapter.getAdapterTypeName().equalsIgnoreCase(" ")){
			prop.setValue("Unknown");
		}else if(adapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))){
			prop.setValue("Not Available");
		}else{
			prop.setValue(adapter.getAdapterTypeName());
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropModelToolTip").toString());
		if (ctlrhighProp.add(prop) && getLogger() !=null){
			getLogger().trace("Added the element");
		}
		//------------ End CONTROLLER MODEL -------------------------//
		
		///////////////////////////////////////////////////////////
		//----------------  Add CONTROLLER STATUS  ----------------------///
		///////////////////////////////////////////////////////////
		prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("status"));
		// Status precedence: 1 is Failed, then 8 is Driver update required, then a preserved cache
		// (feature 199 supported and enabled, with preserve state 1), then 14 is Not Ok, otherwise
		// Optimal. Status 14 with a preserved cache therefore shows Cache Preserved.
		if(adapter.getStatus() == 1){
			prop.setValue("Failed");
		}else if(adapter.getStatus() == 8){
			prop.setValue("Driver update required");
		}
		else if(adapter.supports(199) && adapter.hasEnabled(199)  && adapter.getPreserveCacheState() == 1){
			prop.setValue("Cache Preserved");
		} else if(adapter.getStatus() == 14){
			prop.setValue("Not Ok");
		}else{
			prop.setValue("Optimal");
		}
		// Without feature 203 the status row is built but not stored, so getCtlrhighProp then has
		// no status row to replace.
		if(adapter.supports(203)){
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (ctlrhighProp.add(MaxviewUtil.getDeviceAlertDetails(adapter,prop,statusAlertCode)) && getLogger() !=null){
				getLogger().trace("Added the element");
			}
		}
		//------------ End CONTROLLER STATUS  ---------------------//
		
		///////////////////////////////////////////////////////////
		//----------------   Add SERIAL NUMBER  ----------------------///
		///////////////////////////////////////////////////////////
		if(!adapter.supports(259)){
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("serialNumber"));
			// Whitespace is stripped only for the test, so a serial such as "AB 12" is shown with
			// its space. Empty, NA or UNKNOWN in any case becomes Unknown.
			String serialNoStr = adapter.getSerialNumber().replaceAll("\\s+", "");
			if(serialNoStr ==null || serialNoStr.equals("") || serialNoStr.equalsIgnoreCase("NA") || serialNoStr.equalsIgnoreCase("UNKNOWN") ){
				prop.setValue("Unknown");
			}
			else{
				prop.setValue(adapter.getSerialNumber());
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropSerialNumberToolTip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			} 
			//------------ END SERIAL NUMBER -------------------------//
			
			///////////////////////////////////////////////////////////
			//----------------   Add WWN  ----------------------///
			///////////////////////////////////////////////////////////
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("wwn"));
			// A null, empty or single-space WWN gives Unknown.
			if(adapter.getControllerWWN() == null || adapter.getControllerWWN().isEmpty() || adapter.getControllerWWN().equalsIgnoreCase(" ")){
				prop.setValue("Unknown");
			}
			else{
				prop.setValue(adapter.getControllerWWN());
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropWorldWideNameTooltip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			}
			
			//------------- End WWN ----------------------//
			
			///////////////////////////////////////////////////////////
			//----------------   Add Firmware Version   ----------------------///
			///////////////////////////////////////////////////////////
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("firmwareVersion"));
			prop.setValue(adapter.getDisplayFirmwareVersion());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropFirmWareToolTip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			}	
		}
		//------------ END Firmware Version -------------------------//
		
		// Controller Highlights/Summary Panel information
		if(adapter.supports(203)) {			
			if(!adapter.supports(259)){
				///////////////////////////////////////////////////////////
				//----------------   Adding Hardware revision  ----------------------///
				///////////////////////////////////////////////////////////
				
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("hardwareRevision"));
				prop.setValue(adapter.getHardwareRevision());
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayHardwareRevisionToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				
				//------------ End Hardware revision -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Hardware Minor revision  ----------------------///
				///////////////////////////////////////////////////////////
				if( adapter.getHardwareMinorRevision() !=null ){				
					// The minor revision row appears only when the adapter returns a non-null
					// value.
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("hardwareMinorRevision"));
					prop.setValue(adapter.getHardwareMinorRevision());
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayHardwareMinorRevisionToolTip").toString());
					if (ctlrhighProp.add(prop) && getLogger() !=null){
						getLogger().trace("Added the element");
					}	
				}
				//------------ End Hardware Minor revision -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Manufacturing Part Number  ----------------------///
				///////////////////////////////////////////////////////////
				String manufacturingPartNumberStr = adapter.getManufacturingPartNumber().replaceAll("\\s+", "");
				// The part number, spare part number and wellness log follow one rule: empty after
				// removing whitespace, or Not Available or Unknown in any case, shows Not
				// Applicable; anything else is shown unchanged.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("manufacturingPartNumber"));
				if(manufacturingPartNumberStr ==null || manufacturingPartNumberStr.equals("") ){
					prop.setValue("Not Applicable");
				}else if(adapter.getManufacturingPartNumber().equalsIgnoreCase("Not Available") || adapter.getManufacturingPartNumber().equalsIgnoreCase("Unknown"))
				{
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getManufacturingPartNumber());
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayManufacturingPartNumberToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Hardware Manufacturing Part Number -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Manufacturing Spare Part Number  ----------------------///
				///////////////////////////////////////////////////////////
				String manufacturingSparePartNumberStr = adapter.getManufacturingSparePartNumber().replaceAll("\\s+", "");
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("manufacturingSparePartNumber"));
				if(manufacturingSparePartNumberStr ==null || manufacturingSparePartNumberStr.equals("") ){
					prop.setValue("Not Applicable");
				}else if(adapter.getManufacturingSparePartNumber().equalsIgnoreCase("Not Available") || adapter.getManufacturingSparePartNumber().equalsIgnoreCase("Unknown"))
				{
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getManufacturingSparePartNumber());
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayManufacturingSparePartNumberToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Manufacturing Spare Part Number -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Manufacturing Wellness Log  ----------------------///
				///////////////////////////////////////////////////////////
				String manufacturingWellnessLogStr = adapter.getManufacturingWellnessLog().replaceAll("\\s+", "");
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("manufacturingWellnessLog"));
				if(manufacturingWellnessLogStr ==null || manufacturingWellnessLogStr.equals("") ){
					prop.setValue("Not Applicable");
				}else if(adapter.getManufacturingWellnessLog().equalsIgnoreCase("Not Available") || adapter.getManufacturingWellnessLog().equalsIgnoreCase("Unknown"))
				{
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getManufacturingWellnessLog());
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayManufacturingWellnessLogToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Manufacturing Wellness Log -------------------------//
				
			}			
			
			///////////////////////////////////////////////////////////
			//----------------   Adding Memory  ----------------------///
			///////////////////////////////////////////////////////////
			if(adapter.getInstalledMemorySize() > 0)  {
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("installedMemory"));
				// functional mode 2 is HBA
				if(adapter.getFuncMode() == 2){
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getInstalledMemorySize() + " " + "MB");
				}
				
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMemoryToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
			}
			//------------ End MEMORY -------------------------//
		}
		
		///////////////////////////////////////////////////////////
		//----------------   Adding Cache Memory  ----------------------///
		///////////////////////////////////////////////////////////
		if (adapter.supports(203) && adapter.supports(80)){
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("cacheMemory"));
			// Functional mode 2 shows Not Applicable instead of a size, as the installed memory
			// row does.
			if(adapter.getFuncMode() == 2){
				prop.setValue("Not Applicable");
			}
			else{
				prop.setValue(adapter.getCacheMemorySize() + " " + "MB");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropCacheMemoryToolTip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			}	
		}
		//------------ End Cache Memory -------------------------//
		
						
		//----------------   Adding Controller Mode  ----------------------///
		///////////////////////////////////////////////////////////
		if(adapter.supports(190) || adapter.supports(197) || adapter.supports(203) ){
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("mode"));
			switch( adapter.getFuncMode( )){
			case 0 :
				controllerModeStr = "RAID (Expose RAW)";
				prop.setValue( controllerModeStr );
				break;
			case 1 :
				controllerModeStr= "Auto volume";
				prop.setValue( controllerModeStr );
				break;
			case 2 :	
				controllerModeStr= "HBA";
				prop.setValue(controllerModeStr );
				break;
			case 3 :	
				// keeps the previous mode text unless controller alerts are supported
				if(adapter.supports(203)){
					controllerModeStr= "RAID";
				}
				prop.setValue( controllerModeStr );
				break;
			case 4:
				controllerModeStr= "Simple Volume";
				prop.setValue( controllerModeStr );				
				break;
			case 5 :
				controllerModeStr= "Mixed";
				prop.setValue( controllerModeStr );
				break;
			default :
				controllerModeStr= "Not Applicable";
				prop.setValue( controllerModeStr );
				break;
			}
			if(adapter.supports(203)){
				// In an abnormal state only the displayed mode becomes the localized unknown text;
				// controllerModeStr keeps the decoded mode. Without 203 the row is not stored.
				if( adapter.isAbnormalState() ){
					prop.setValue( MaxviewUtil.getMsgNls().getString("unknown") );
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropModeToolTip").toString());
				if ( ctlrhighProp.add(MaxviewUtil.getDeviceAlertDetails(adapter,prop,modeAlertCode)) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
			}
			if(!adapter.supports(259)){	
				//////////////////////////////////////////////////////////////////////////////
				//----------------   Adding  Pending Controller Mode  ----------------------///
				//////////////////////////////////////////////////////////////////////////////
				
				int count = 0;
				// Counts the connectors in transit and remembers the pending mode of the last one
				// met in the sorted set's order.
				SortedSet<SASConnector>  controllerSortedSet = adapter.getSASConnectors();
				SASConnector sConnector =null;
				Iterator connectorsItr  = controllerSortedSet.iterator();
				
				while ((connectorsItr != null) && connectorsItr.hasNext())
				{
					sConnector = (SASConnector)connectorsItr.next();
					if(sConnector.isInTransitMode())
					{
						count = Math.addExact(count, 1);
						setControllerPendingMode(JCRMUtil.getConnectorFunctionalModeFromInt(sConnector.getPendingFunctionalMode()));
					}
				}
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("controllerPendingMode"));
				// a pending mode is shown only when every connector is in transit
				if(count == adapter.getSASConnectors().size()){
					// Two connectors both in transit give a count of 2 and show the last one's
					// pending mode. With no connectors the count 0 equals the size 0, so the row
					// shows whatever controllerPendingMode already held.
					prop.setValue(getControllerPendingMode());	
				}
				else{
					prop.setValue("Not Applicable");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropModePendingToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Controller Pending Mode  -------------------------//
			}
		}
		
		if(!adapter.supports(259)){
			//----------------   Adding Controller Temperature ----------------------///
			if(adapter.supports(136)){
				String degree = "\u00b0";			
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("infoControllerTemperature"));
				if(adapter.supports(203)){
					// Index 0 of both arrays is compared first, and equality gives the Max
					// continues suffix. The other tests run in order and the first match wins; a
					// value that fits no test leaves the row without a value from this code.
					// Fahrenheit uses integer math, (9 × C) / 5 + 32, so 55 gives 131.
					if(adapter.getCPUTemperatureInfo()[0] == adapter.getControllerTemperatureInfo()[0]){
						Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
						prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Max continues"+ ")");	
					}else{
						if(adapter.getCPUTemperatureInfo()[0] >= adapter.getCPUTemperatureInfo()[1] && adapter.getCPUTemperatureInfo()[0] <adapter.getControllerTemperatureInfo()[1])
						{
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Cautious"+ ")");								
						}else if(adapter.getCPUTemperatureInfo()[0] > adapter.getControllerTemperatureInfo()[0] && adapter.getCPUTemperatureInfo()[0] < adapter.getControllerTemperatureInfo()[2]){
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Abnormal"+ ")");	
						}else if(adapter.getCPUTemperatureInfo()[0] < adapter.getControllerTemperatureInfo()[0]){
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" + MaxviewUtil.getMsgNls().getString("normal")+ ")");
						}else if(adapter.getCPUTemperatureInfo()[0] >= adapter.getControllerTemperatureInfo()[1])
						{
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Dead"+ ")");	
						}else if(adapter.getCPUTemperatureInfo()[0] > adapter.getControllerTemperatureInfo()[2] && adapter.getCPUTemperatureInfo()[0] < adapter.getCPUTemperatureInfo()[1])
						{
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Warning"+ ")");	
						}
					}
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerTemperatureToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Controller Temperature -------------------------//
			}
			
			if(adapter.supports(203)){
				///////////////////////////////////////////////////////////
				//----------------   Adding Power Consumption  ----------------------///
				///////////////////////////////////////////////////////////
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("powerConsumption"));
				// A consumption of 0 is shown as Not Available; anything else is shown as the
				// number with milliWatts.
				if(adapter.getPowerConsumption() == 0){
					prop.setValue("Not Available");
				}else{
					prop.setValue(String.valueOf(adapter.getPowerConsumption()) + " " + "milliWatts");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("powerConsumption"));
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End POWER -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding NVRAM Checksum Status  ----------------------///
				///////////////////////////////////////////////////////////
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"));
				// Checksum status 0 is Passed, 1 No Board ID, 2 Using Backup, 3 Failed, and
				// everything else, 255 included, Unknown.
				int NVRAMChecksumStatus = adapter.getControllerNVRAMChecksumStatus();
				switch(NVRAMChecksumStatus){
				case 0:
					prop.setValue("Passed");
					break;
				case 1:
					prop.setValue("No Board ID");
					break;
				case 2:
					prop.setValue("Using Backup");
					break;
				case 3:
					prop.setValue("Failed");
					break;
				case 255:
					prop.setValue("Unknown");
					break;
				default:
					prop.setValue("Unknown");
					break;
				}			
				if(adapter.supports(203)){
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"));
					if(ctlrhighProp.add(MaxviewUtil.getDeviceAlertDetails(adapter,prop,nvramAlertCode)) && getLogger() !=null){
						getLogger().trace("Added the element");
					}	
				}else{
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"));
					if (ctlrhighProp.add(prop) && getLogger() !=null){
						getLogger().trace("Added the element");
					}	
				}
			}
		}
	}//End of controller highlight method
/* Logical device Summary property fields */
	public void initControllerLDProps() {
		// Fills arrayAndLdSumm and totalLogicalDevice (feature 203 only) and always the seven-row
		// ldstatesumm. It also updates totLDs, totalArrays and faliedLogicalDeviceCount.
		com.bratavik.maxview.propertyutil.PropertyObjectFactory propObject = com.bratavik.maxview.propertyutil.PropertyObjectFactory.INSTANCE;
		int optCnt = 0;
		int failCnt = 0;
		int degCnt = 0;
		int rbldCnt = 0;
		int clrCnt = 0;
		int impact = 0;

		int logicalDriveCount = adapter.getLogicalDriveCount();
		// A zero count does not reset totLDs, which keeps its earlier value.
		if (logicalDriveCount > 0)
			totLDs = String.valueOf(logicalDriveCount);
		totalArrays = Integer.toString(adapter.getArrayCount());

		if (adapter.supports(203)) {
			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("arrayOrS"));
			prop.setValue(Integer.toString(adapter.getArrayCount()));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropDataArrayToolTip"));
			if (arrayAndLdSumm.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			Enumeration<?> arrayEnumerate = adapter.enumerateArrays();
			int dataArrayCount = 0;
			int cacheArrayCount = 0;
			while (arrayEnumerate.hasMoreElements()) {
				com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray arrays = (com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray) arrayEnumerate
						.nextElement();
				if (arrays instanceof com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray) {
					com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray ccodeArray = (com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray) arrays;
					// Arrays are sorted by comparing their type text with the localized "data" and
					// "cache" strings; any other type counts toward neither.
					if (ccodeArray.getArrayType().equals(MaxviewUtil.getMsgNls().getString("data")))
						dataArrayCount = Math.addExact(dataArrayCount, 1);
					else if (ccodeArray.getArrayType().equals(MaxviewUtil.getMsgNls().getString("cache")))
						cacheArrayCount = Math.addExact(cacheArrayCount, 1);
				}
			}

			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("dataArrayOrS"));
			prop.setValue(Integer.toString(dataArrayCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropDataArrayToolTip"));
			if (arrayAndLdSumm.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			if (adapter.supports(209)) {
				prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("cacheArrayOrS"));
				prop.setValue(Integer.toString(cacheArrayCount));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropCacheArrayToolTip"));
				if (adapter.supports(203)) {
					if (arrayAndLdSumm.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, cacheArrayCountAlertCode))
							&& getLogger() != null)
						getLogger().trace("Added the element");
				} else {
					if (arrayAndLdSumm.add(prop) && getLogger() != null)
						getLogger().trace("Added the element");
				}
			}

			Enumeration<?> logicalEnumerate = adapter.enumerateLogicalDrives();
			int dataLogicalCount = 0;
			int cacheLogicalCount = 0;
			while (logicalEnumerate.hasMoreElements()) {
				com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive drive = (com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive) logicalEnumerate
						.nextElement();
				if (drive instanceof com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive) {
					com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive ccodeLogical = (com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive) drive;
					// Logical drives are sorted the same way, by their drive type text against the
					// localized data and cache strings.
					if (ccodeLogical.getDriveType().equals(MaxviewUtil.getMsgNls().getString("data")))
						dataLogicalCount = Math.addExact(dataLogicalCount, 1);
					else if (ccodeLogical.getDriveType().equals(MaxviewUtil.getMsgNls().getString("cache")))
						cacheLogicalCount = Math.addExact(cacheLogicalCount, 1);
				}
			}
			/*
			 * Total LogicalDrive in Controller
			 */
			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceOrS"));
			prop.setValue(Integer.toString(logicalDriveCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceTotalToolTip").toString());
			if (totalLogicalDevice.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			/*
			 * Controller's Data LogicalDrive Count
			 */
			prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("dataLogicalDeviceOrS"));
			prop.setValue(Integer.toString(dataLogicalCount));
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropDataLogicalDeviceToolTip").toString());
			if (totalLogicalDevice.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");

			if (adapter.supports(209)) {
				/*
				 * Controller's Cache LogicalDrive Count
				 */
				prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("cacheLogicalDeviceOrS"));
				prop.setValue(Integer.toString(cacheLogicalCount));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropCacheLogicalDeviceToolTip").toString());
				if (totalLogicalDevice.add(prop) && getLogger() != null)
					getLogger().trace("Added the element");
			}
		}

		// The six state rows are created up front so that the empty path and the counting path
		// fill the same objects in the same order.
		Property propOpt = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propOpt.setName(MaxviewUtil.getMsgNls().getString("optimal"));
		propOpt.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceOptimalToolTip").toString());

		Property propImpact = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propImpact.setName(MaxviewUtil.getMsgNls().getString("impacted"));
		propImpact.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceImpactedToolTip").toString());

		Property propFail = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propFail.setName(MaxviewUtil.getMsgNls().getString("failed"));
		propFail.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceFailedToolTip").toString());

		Property propDeg = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propDeg.setName(MaxviewUtil.getMsgNls().getString("enclosureStatusDegraded"));
		propDeg.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceDegradedToolTip").toString());

		Property propRbld = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propRbld.setName(MaxviewUtil.getMsgNls().getString("rebuilding"));
		propRbld.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceRebuildingToolTip").toString());

		Property propClr = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		propClr.setName(MaxviewUtil.getMsgNls().getString("clearing"));
		propClr.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceClaringToolTip").toString());

		/* Adding the Properties for Logical Device Summary */
		prop = propObject.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceOrS"));
		prop.setValue(Integer.toString(logicalDriveCount));
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropLogicalDeviceTotalToolTip").toString());
		if (ldstatesumm.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		Enumeration<?> ldEnum = adapter.enumerateLogicalDrives();
		// With no enumeration or no drives, all six counts are "0" and the method returns before
		// touching faliedLogicalDeviceCount.
		if (ldEnum == null || !ldEnum.hasMoreElements()) {
			/*
			 * This all logical drive data will be 0 as there no logical drives
			 * in this controller
			 */
			propOpt.setValue("0");
			if (ldstatesumm.add(propOpt) && getLogger() != null)
				getLogger().trace("Added the element");

			propImpact.setValue("0");
			if (ldstatesumm.add(propImpact) && getLogger() != null)
				getLogger().trace("Added the element");

			propFail.setValue("0");
			if (ldstatesumm.add(propFail) && getLogger() != null)
				getLogger().trace("Added the element");

			propDeg.setValue("0");
			if (ldstatesumm.add(propDeg) && getLogger() != null)
				getLogger().trace("Added the element");

			propRbld.setValue("0");
			if (ldstatesumm.add(propRbld) && getLogger() != null)
				getLogger().trace("Added the element");

			propClr.setValue("0");
			if (ldstatesumm.add(propClr) && getLogger() != null)
				getLogger().trace("Added the element");
			return;
		}
		int state = 0;

		while (ldEnum.hasMoreElements()) {
			LogicalDrive drive = (LogicalDrive) ldEnum.nextElement();
			state = drive.getState();

			/* Tally each logical drive by its state code; unknown states are not counted */
			switch (state) {
			// State 2 counts as clearing when flag 6 is set, otherwise as failed; state 3 counts
			// as impacted with flag 7, otherwise as optimal. Drives in states 3 (flag 7), 3, 2
			// (flag 6) and 36 give impacted 1, optimal 1, clearing 1 and degraded 1.
			case 2:
				if (drive.isStateFlagSet(6)) {
					clrCnt = Math.addExact(clrCnt, 1);
				} else {
					failCnt = Math.addExact(failCnt, 1);
				}
				break;
			case 3:
				if (drive.isStateFlagSet(7)) {
					impact = Math.addExact(impact, 1);
				} else {
					optCnt = Math.addExact(optCnt, 1);
				}
				break;
			case 4:
			case 36:
				degCnt = Math.addExact(degCnt, 1);
				break;
			case 5:
			case 13:
			case 20:
				rbldCnt = Math.addExact(rbldCnt, 1);
				break;
			case 6:
			case 8:
			case 9:
			case 10:
				optCnt = Math.addExact(optCnt, 1);
				break;
			case 11:
				failCnt = Math.addExact(failCnt, 1);
				break;
			default:
				break;
			}
		}

		// The failed count is also stored in faliedLogicalDeviceCount before the rows are
		// appended.
		propOpt.setValue(Integer.toString(optCnt));
		propImpact.setValue(Integer.toString(impact));
		propFail.setValue(Integer.toString(failCnt));
		setFaliedLogicalDeviceCount(failCnt);
		propDeg.setValue(Integer.toString(degCnt));
		propRbld.setValue(Integer.toString(rbldCnt));
		propClr.setValue(Integer.toString(clrCnt));

		if (ldstatesumm.add(propOpt) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propImpact) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propFail) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propDeg) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propRbld) && getLogger() != null)
			getLogger().trace("Added the element");
		if (ldstatesumm.add(propClr) && getLogger() != null)
			getLogger().trace("Added the element");
	}

	/**
	 * Appends four fixed rows with literal names and empty values; no adapter data is read.
	 */
	public void initControllerMaxcacheProps() {
		com.bratavik.maxview.propertyutil.PropertyObjectFactory propObjectMxcache = com.bratavik.maxview.propertyutil.PropertyObjectFactory.INSTANCE;

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("State");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("Mode");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("LD(s)");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");

		prop = propObjectMxcache.getPropertyObject(com.bratavik.maxview.propertyutil.PropertyObjectType.CONTROLLER);
		prop.setName("SSD(s)");
		prop.setValue("");
		if (keyFeaturesMaxCache.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
	}



    /**
     * Counts the adapter's physical drives by type and state and fills the
     * physical device property lists.
     */
    public void initControllerPDProps() {
        // The whole scan runs under LOCK, matching the locked getters for these lists.
        synchronized (LOCK) {
            PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
            int hddSasCnt = 0,hddSataCnt = 0,
                    ssdSasCnt = 0,ssdSataCnt = 0,hddSASSMRCount = 0,
                    hddSATASMRCount = 0,
                    failedCnt = 0,optimalCnt = 0,readyCnt = 0,
                    spareCnt = 0,rawCnt = 0,otherDeviceCount = 0,
                    nvmeDrivesCount = 0,transientDataDriveCount = 0,
                    readyPredictiveFailureDriveCount = 0, eraseInProgressCount = 0;
            // The erase-completed count is read once. It is subtracted in the data-drive row and,
            // when zero or more, shown as its own row.
            int enableEraseDriveCount = adapter.getEnableEraseDriveCount();
            Enumeration<?> en = adapter.enumerateHardDrives();
            while (en.hasMoreElements()) {
                HardDrive drive = (HardDrive) en.nextElement();
                // Non-spinning drives go to the SSD counters: interface 2 to SATA, 5 to SAS and 8
                // to NVMe. Spinning drives with interface 2 or 5 go to SATA or SAS, split by an
                // SMR type above zero. Other interface codes land in no type bucket but still
                // count in the state tally below.
                if (drive.isNonSpinning()) {
                    if (drive.getInterfaceType() == 2) {
                        ssdSataCnt = Math.addExact(ssdSataCnt, 1);
                    } else if (drive.getInterfaceType() == 5) {
                        ssdSasCnt = Math.addExact(ssdSasCnt, 1);
                    } else if (drive.getInterfaceType() == 8) {
                        nvmeDrivesCount = Math.addExact(nvmeDrivesCount, 1);
                    }
                } else {
                    if (drive.getInterfaceType() == 2) {
                        // Spinning drives are cast to CcodeHardDrive to read the SMR type, so
                        // every hard disk reaching this point must be of that class.
                        if (((CcodeHardDrive) drive).getSMRDriveType() > 0) {
                            hddSATASMRCount = Math.addExact(hddSATASMRCount, 1);
                        } else {
                            hddSataCnt = Math.addExact(hddSataCnt, 1);
                        }
                    } else if (drive.getInterfaceType() == 5) {
                        if (((CcodeHardDrive) drive).getSMRDriveType() > 0) {
                            hddSASSMRCount = Math.addExact(hddSASSMRCount, 1);
                        } else {
                            hddSasCnt = Math.addExact(hddSasCnt, 1);
                        }
                    }
                }
                int state = drive.getState();

                if (drive.getAdapter().supports(203)) {
                    // Transient data drives are found by their display state text and are counted
                    // on top of their state bucket.
                    if (drive.getDisplayState().contains(JCRMUtil.nls("treeStateTransientDrive"))) {
                        transientDataDriveCount = Math.addExact(transientDataDriveCount, 1);
                    } else if (drive.getDisplayState().contains("Predictive Failure")) {
                    }
                }
                // State buckets, first match wins: 137, or 255 with feature 203 on a Data drive,
                // is optimal; 129 is ready; 4, 133 or a Spare drive (with 203) is spare; 8 is
                // failed; 130 is raw; 132 is erase in progress; 255 with 203 on an Unassigned
                // drive goes to the ready predictive failure count.
                if (state == 137 || (drive.getAdapter().supports(203) && drive.getState() == 255
                        && ((CcodeHardDrive) drive).getDriveConfigurationType().equals("Data"))) {
                    optimalCnt = Math.addExact(optimalCnt, 1);
                } else if (state == 129) {
                    readyCnt = Math.addExact(readyCnt, 1);
                } else if (state == 4 || state == 133 || (drive.getAdapter().supports(203)
                        && ((CcodeHardDrive) drive).getDriveConfigurationType().equals("Spare"))) {
                    spareCnt = Math.addExact(spareCnt, 1);
                } else if (state == 8) {
                    failedCnt = Math.addExact(failedCnt, 1);
                } else if (state == 130) {
                    rawCnt = Math.addExact(rawCnt, 1);
                } else if (state == 132) {
                    eraseInProgressCount = Math.addExact(eraseInProgressCount, 1);
                } else if (drive.getAdapter().supports(203)
                        && state == 255
                        && ((CcodeHardDrive) drive).getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
                    readyPredictiveFailureDriveCount = Math.addExact(readyPredictiveFailureDriveCount,
                            1);
                }
            }
            otherDeviceCount += adapter.getOtherPhysicalDeviceCount();

            // Example: 3 SAS hard disks, 1 SATA SSD, 2 NVMe drives and 1 other device give totHdd
            // "3", totSsd "1" and totalPDs "7".
            totHdd = Integer.toString(hddSataCnt + hddSasCnt);
            totSsd = Integer.toString(ssdSataCnt + ssdSasCnt);
            totalSMRDevices = Integer.toString(hddSATASMRCount + hddSASSMRCount);
            totalPDs = Integer
                    .toString(hddSataCnt + hddSasCnt + ssdSataCnt + ssdSasCnt + hddSATASMRCount + hddSASSMRCount
                            + nvmeDrivesCount + otherDeviceCount);
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SAS");
            prop.setValue(Integer.toString(hddSasCnt));
            if (hddCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SATA");
            prop.setValue(Integer.toString(hddSataCnt));
            if (hddCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SAS");
            prop.setValue(Integer.toString(ssdSasCnt));
            if (ssdCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("SATA");
            prop.setValue(Integer.toString(ssdSataCnt));
            if (ssdCount.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("byState"));
            prop.setValue("");
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Optimal");
            prop.setValue(Integer.toString(optimalCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceOptimalToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Ready");
            prop.setValue(Integer.toString(readyCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceReadyToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Spare");
            prop.setValue(Integer.toString(spareCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceSpareToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Failed");
            prop.setValue(Integer.toString(failedCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceFailedToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName("Raw");
            prop.setValue(Integer.toString(rawCnt));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceRawToolTip").toString());
            if (pdstateinfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }


            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("physicalDeviceOrS"));
            prop.setValue(getTotalPDs());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceTotalToolTip").toString());
            // The total row is stored only with feature 203, wrapped with the physical device
            // count alert code.
            if (adapter.supports(203)) {
                if (pdCountsInfo.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop,
                        physicalDeviceCountAlertCode)) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("byType"));
            prop.setValue("");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceByTypeToolTip").toString());
            if (pdCountsInfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            if (!adapter.supports(259)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("hardDiskDriveOrS"));
                prop.setValue(totHdd);
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceHDDToolTip").toString());
                if (pdCountsInfo.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("solidStateDriveOrS"));
                prop.setValue(totSsd);
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceSSDToolTip").toString());
                if (pdCountsInfo.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }

            if (adapter.supports(203)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(JCRMUtil.nls("infoNVMeSSDsInterface"));
                prop.setValue(Integer.toString(nvmeDrivesCount));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceNVMEToolTip"));
                if (pdCountsInfo.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("others"));
            prop.setValue(otherDeviceCount + "");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceOthersToolTip").toString());
            if (pdCountsInfo.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("byState"));
            prop.setValue("");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceByStateToolTip").toString());
            if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }

            // Data and spare drive counts are left out when the functional mode is 2
            if (adapter.supports(203)) {
                // Data drives = total - (spare + ready + raw + others + ready predictive failure +
                // transient + erase completed + erase in progress). A total of 10 with 1 spare, 2
                // ready and nothing in the other buckets gives 7.
                if (adapter.getFuncMode() != 2) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("dataDriveOrS"));
                    prop.setValue(Integer.toString(Integer
                            .parseInt(totalPDs)
                            - (spareCnt + readyCnt + rawCnt + otherDeviceCount + readyPredictiveFailureDriveCount
                                    + transientDataDriveCount + enableEraseDriveCount + eraseInProgressCount)));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceOptimalToolTip")
                            .toString());
                    if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                        getLogger().trace("Added the element");
                    }

                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("spareDriveOrS"));
                    prop.setValue(Integer.toString(spareCnt));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceSpareToolTip")
                            .toString());
                    if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                        getLogger().trace("Added the element");
                    }
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("unAssignedDriveOrS"));
                // Unassigned = ready + raw + others + ready predictive failure + erase in
                // progress; transient and erase-completed drives are not part of it.
                prop.setValue(Integer.toString(readyCnt + rawCnt + otherDeviceCount + readyPredictiveFailureDriveCount
                        + eraseInProgressCount));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceReadyToolTip")
                        .toString());
                if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(MaxviewUtil.getMsgNls().getString("transientDataDrives"));
                prop.setValue(Integer.toString(transientDataDriveCount));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalDeviceTransientDataDrivesToolTip"));
                if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
                // A negative erase-completed count gets no row.
                if (enableEraseDriveCount >= 0) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("eraseCompletedDrives"));
                    prop.setValue(Integer.toString(enableEraseDriveCount));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("eraseCompletedDrivesToolTip"));
                    if (pdCountsInfoByState.add(prop) && getLogger() != null) {
                        getLogger().trace("Added the element");
                    }
                }
            }
        }
    }

    /**
     * This method is used to initialize the Controller phys properties.
     */
    private void initControllerPhyProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // A null phy collection adds no rows. Each row name comes from the phyID message with the
        // phy ID as its argument.
        if (adapter.getSasPhys() != null) {
            Iterator<?> iter = adapter.getSasPhys().iterator();
            while (iter.hasNext()) {
                SASPhy phy = (SASPhy) iter.next();
                String phyString = JCRMUtil.nls("phyID", new String[]{Integer.toString(phy.getPhyID())});
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                prop.setName(phyString);
                prop.setValue(phy.getDisplayNegotiatedLinkRate());
                if (phys.add(prop) && getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
        }
    }



	/**
	 * Builds the power rows in powerSettings and the backup power rows in superCapa under LOCK. It
	 * also stores powerMode, powerModeOperational, survivalMode and spindownSpares.
	 */
	private void initControllerPowerProps() {
		synchronized (LOCK) {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("currentPowerMode"));
			// 233: power mode capability
			if (adapter.supports(233)) {
				switch (adapter.getPowerMode()) {
				case 1:
					powerMode = "Minimum Power";
					break;
				case 2:
					powerMode = "Balanced";
					break;
				case 3:
					powerMode = "Maximum Performance";
					break;
				default:
					powerMode = "Unknown";
				}
				prop.setValue(powerMode);
			} else {
				prop.setValue("Not Supported");
			}
			// The tooltip always carries the operational and maximum performance help; the minimum
			// power help is inserted only when low power mode is supported.
			if (!adapter.isLowPowerModeSupport()) {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			} else {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n"
								+ MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMinimumPowerToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			}
			// Only a supported current power mode row is wrapped with the current power mode alert
			// codes.
			if (adapter.supports(233)) {
				if (powerSettings
						.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, currentPowerModeAlertCode))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				if (powerSettings.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("pendingPowerMode"));
			if (adapter.supports(233)) {
				// The operational mode is decoded like the current mode. powerMode was assigned in
				// the same feature 233 path above, so the comparison below uses this run's value.
				// Current Balanced with operational Maximum Performance shows Maximum Performance,
				// and equal modes show Not Applicable.
				switch (adapter.getPowerModeOperational()) {
				case 1:
					powerModeOperational = "Minimum Power";
					break;
				case 2:
					powerModeOperational = "Balanced";
					break;
				case 3:
					powerModeOperational = "Maximum Performance";
					break;
				default:
					powerModeOperational = "Unknown";
				}
				// A pending mode equal to the current one is shown as not applicable
				if (this.getPowerMode().equalsIgnoreCase(powerModeOperational)) {
					prop.setValue("Not Applicable");
				} else {
					prop.setValue(powerModeOperational);
				}
			} else {
				prop.setValue("Not Applicable");
			}
			if (!adapter.isLowPowerModeSupport()) {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			} else {
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPowerModeOperationalToolTip")
								+ "\n"
								+ MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMinimumPowerToolTip")
								+ "\n" + MaxviewUtil.getMsgNls()
										.getString("controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip"));
			}
			if (powerSettings.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("survivalMode"));
			// 236: survival mode capability
			if (adapter.supports(236)) {
				// Survival mode 1 is Enabled, 0 is Disabled, and any other value is Unknown.
				if (adapter.getSurvivalMode() == 1) {
					survivalMode = "Enabled";
				} else if (adapter.getSurvivalMode() == 0) {
					survivalMode = "Disabled";
				} else {
					survivalMode = "Unknown";
				}
				prop.setValue(survivalMode);
			} else {
				prop.setValue("Not Supported");
			}

			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsSurvivalToolTip").toString());
			if (powerSettings.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// 288: spindown spares capability
			if (adapter.supports(Adapter.SPINDOWN_SPARES_SUPPORT)) {

				// The spindown field is set whenever spares spindown is supported; the row is
				// hidden in functional mode 2.
				if (adapter.isSpindownSpares()) {
					setSpindownSpares("Enabled");
				} else {
					setSpindownSpares("Disabled");
				}
				if (adapter.getFuncMode() != 2) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("spindownSparesPolicy"));
					prop.setValue(spindownSpares);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("spindownSparesPolicyToolTip").toString());

					if (powerSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}
				}
			}
			// 208: green backup capability
			if (adapter.supports(208)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupPowerStatus"));
				// Power status text: Disconnected and Battery Not Connected are shown as is, Hot
				// Removed as "Disconnected(Hot Removed)", and anything else is replaced by the
				// battery status text.
				if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
					prop.setValue("Disconnected");

				} else if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed")) {
					prop.setValue("Disconnected(Hot Removed)");

				} else if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected")) {
					prop.setValue("Battery Not Connected");

				} else {
					prop.setValue(adapter.getGreenBackupBatteryStatus());
				}

				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitStatusToolTip").toString());
				if (superCapa.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, backupPowerStatusAlertCode))) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupBatteryPackCount"));
				prop.setValue(Integer.toString(adapter.getGreenBackupBatteryPackCount()));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitBatteryPackCountTimeToolTip")
						.toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupHardwareError"));
				prop.setValue(adapter.getGreenBackupHardWareError());
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitHardwareErrorToolTip").toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
				// 281: supercap detail capability
				if (adapter.supports(281)) {

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupPowerType"));
					prop.setValue(adapter.getGreenBackupPowerType());
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupPowerTypeTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("currentTemperature"));
					// Each detail row shows Not Applicable only for a Disconnected status; Hot
					// Removed still shows the reported numbers. Temperatures get the ℃ sign,
					// voltages milliVolts, current milliAmps, and health and charge a percent
					// sign.
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(
								Integer.toString(adapter.getGreenBackupSupercapCurrentTemperature()) + "\u2103");
					}
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("greenBackupSupercapCurrentTemperatureTooltip"));
					if (superCapa.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop,
							greenBackupCurrentTemperatureAlertCode))) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumTemperature"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(
								Integer.toString(adapter.getGreenBackupSupercapMaxTemperature()) + "\u2103");
					}
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("greenBackupSupercapMaximumTemperatureTooltip"));

					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("thresholdTemperature"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapThresholdTemperature())
								+ "\u2103");
					}
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("greenBackupSupercapThresholdTemperatureTooltip"));

					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapVoltage"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapVoltage()) + " "
								+ MaxviewUtil.getMsgNls().getString("milliVolts"));
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapVoltageTooltip"));

					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapMaxVoltage"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapMaxVoltage()) + " "
								+ MaxviewUtil.getMsgNls().getString("milliVolts"));
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapMaxVoltageTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapActiveCurrent"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString(adapter.getGreenBackupSupercapActiveCurrent()) + " "
								+ MaxviewUtil.getMsgNls().getString("milliAmps"));
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapActiveCurrentTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapHealthStatus"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(
								Integer.toString((adapter.getGreenBackupSupercapHealthStatus())) + " " + "%");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapHealthStatusTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}

					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupSupercapRelativeCharge"));
					if (adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(Integer.toString((adapter.getGreenBackupSupercapRelativeCharge())) + " "
								+ "%");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("greenBackupSupercapRelativeChargeTooltip"));
					if (superCapa.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
			} else if (adapter.supports(203)
					&& !adapter.supports(208)) {
				// Feature 203 without 208 labels the single row as green backup power status;
				// otherwise the row is labelled cache backup status. Both read Not Supported.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("greenBackupPowerStatus"));
				prop.setValue("Not Supported");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitToolTip").toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("cacheBackupStatus"));
				prop.setValue("Not Supported");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropBackUpUnitToolTip").toString());
				if (superCapa.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
		} // End of the synchronized block
	}

	/**
	 * Builds the settings rows into ctlrstatusProps, additionalCtlrStatusProps and
	 * controllerCache, and fills the matching fields that the set-properties dialog reads.
	 * Everything except the maxCache and version rows requires feature 203. An unsupported
	 * operation, bad argument or missing resource stops the rest, and rows already added stay.
	 */
	private void initControllerStatusProps() {
		try {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

			if (adapter.supports(203)) {
				if (!adapter.supports(259)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("postPromptTimeout"));
					// The raw seconds go to postPromptTimeout, and the row shows them with " sec".
					postPromptTimeout = adapter.getPostPromptTimeout();
					String postPromptTimeoutStr = Integer.toString(adapter.getPostPromptTimeout());
					prop.setValue((postPromptTimeoutStr) + " sec");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPostPromptTimeoutToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("rebuildPriority"));
				addRebuildPriorityProperty(adapter, prop);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsRebuildPriorityToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("expandPriority"));
				addExpandPriorityProperty(adapter, prop);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsExpandPriorityToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckPriority"));
				addConsistencyCheckModeProperty(adapter, prop);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsConsistencyCheckModeToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}

				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckDelay"));
				// The delay is "Not Applicable" when the consistency check mode is 2. With no
				// logical drives only the display says so, and consistencyCheckDelayStr holds the
				// bare number, which the set-properties dialog compares and sends.
				if ((adapter.getConsistencyCheckMode() == 2) || (adapter.getLogicalDriveCount() == 0)) {
					consistencyCheckDelayStr = (adapter.getConsistencyCheckMode() == 2) ? "Not Applicable"
							: Integer.toString(adapter.getConsistencyCheckDelay());
					prop.setValue("Not Applicable");
				} else {
					consistencyCheckDelayStr = Integer.toString(adapter.getConsistencyCheckDelay());
					prop.setValue(consistencyCheckDelayStr + " sec");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsConsistencyCheckDelayToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("parallelConsistencyCheckCount"));
				// The parallel count row shows Not Applicable with no logical drives;
				// parallelConsistencyCheckCountStr is still set from the adapter further down.
				if (adapter.getLogicalDriveCount() == 0) {
					prop.setValue("Not Applicable");
				} else {
					prop.setValue(Integer.toString(adapter.getParallelConsistencyCheckCount()));
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsParallelConsistencyCheckCountToolTip").toString());
				if (ctlrstatusProps.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
					// With feature 241, the repair policy field is stored as Enabled or Disabled
					// even when the row shows Not Applicable for zero drives.
					if (adapter.supports(241)) {
						prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
						prop.setName(MaxviewUtil.getMsgNls().getString("raid6Or60AlternateInconsistencyRepairPolicy"));
						if (adapter.isInconsistencyRepairPolicy()) {
							prop.setValue("Enabled");
							setInConsistencyRepairPolicy("Enabled");
						} else {
							prop.setValue("Disabled");
							setInConsistencyRepairPolicy("Disabled");
						}
						if (adapter.getLogicalDriveCount() == 0) {
							prop.setValue("Not Applicable");
						}
						prop.setToolTip(MaxviewUtil.getMsgNls().getString("raid6Or60AlternateInconsistencyRepairPolicyTooltip").toString());
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					}
                // Without inconsistency notification support, and with 259 or without 241, two Not
                // Supported rows stand in for both the repair policy and the notification setting.
                // Otherwise the notification row and its field are built from the adapter.
                if (!adapter.supports(Adapter.INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT) && (adapter.supports(259) || !adapter.supports(241))) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("raid6Or60AlternateInconsistencyRepairPolicy"));
					prop.setValue("Not Supported");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsParallelConsistencyCheckCountToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckInconsistencyNotify"));
					prop.setValue("Not Supported");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsParallelConsistencyCheckCountToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				} else {
						prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
						prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckInconsistencyNotify"));
						if (adapter.isConsistencyCheckInconsistencyNotification()) {
							prop.setValue("Enabled");
							setConsistencyCheckInconsistencyNotification("Enabled");
						} else {
							prop.setValue("Disabled");
							setConsistencyCheckInconsistencyNotification("Disabled");
						}
						if (adapter.getLogicalDriveCount() == 0) {
							prop.setValue("Not Applicable");
						}
						prop.setToolTip(MaxviewUtil.getMsgNls().getString("consistencyCheckInconsistencyNotifyTooltip").toString());
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
				}
				// Spare activation mode is not shown in functional mode 2. An adapter value of
				// true reads Predictive, and false reads Failure.
				if (adapter.getFuncMode() != 2) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("spareActivationMode"));
					if (adapter.isSpareActivationMode()) {
						spareActivationModeStr = "Predictive";
					} else {
						spareActivationModeStr = "Failure";
					}
					prop.setValue(spareActivationModeStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsSpareActivationModeToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_QUEUEDEPTH_SUPPORT)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumDriveRequestQueueDepth"));
					addQueueDepthProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsQueueDepthToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				} else {
					queueDepthStr = "Not Applicable";
				}
				// The delay field is always loaded; the row appears only when the agent parameter
				// enables it, and it shows minutes.
				monitorAndPerformanceDelay = adapter.getMonitorAndPerformanceDelay();
				if (JCRMAgentParameters.isEnableMNPDelay()) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("monitorAndPerformanceMode"));
					if (adapter.getLogicalDriveCount() == 0) {
						prop.setValue("Not Applicable");
					} else {
						String monitorAndPerformanceDelayStr = Integer.toString(adapter.getMonitorAndPerformanceDelay());
						prop.setValue(monitorAndPerformanceDelayStr + " min");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsMonitorAndPerformanceDelayToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}

				if (adapter.getFuncMode() != 2) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("physicalDriveRequestElevatorSort"));
					if (adapter.getElevatorSort()) {
						elevatorSortStr = "Enabled";
					} else {
						elevatorSortStr = "Disabled";
					}
					prop.setValue(elevatorSortStr);
					// As in the repair policy and notification rows, only the shown value is "Not
					// Applicable" when there are no logical drives.
					if (adapter.getLogicalDriveCount() == 0) {
						prop.setValue("Not Applicable");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsElevatorSortToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					// Degraded mode optimization sits under the functional-mode check. When
					// unsupported, the field becomes Not Applicable and no row is added. With zero
					// logical drives the field also becomes Not Applicable, not just the display.
					if (adapter.supports(Adapter.CONTROLLER_DEGRADED_PERFORMANCE_OPTIMIZATION_SUPPORT)) {
						prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
						prop.setName(MaxviewUtil.getMsgNls().getString("degradedModePerformanceOptimization"));
						if (adapter.getDegradedPerformanceOptimization()) {
							degradedPerformanceOptimizationStr = "Enabled";
						} else {
							degradedPerformanceOptimizationStr = "Disabled";
						}
						if (adapter.getLogicalDriveCount() == 0) {
							degradedPerformanceOptimizationStr = "Not Applicable";
						}
						prop.setValue(degradedPerformanceOptimizationStr);
						prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsDegradedPerformanceOptimizationToolTip").toString());
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					} else {
						degradedPerformanceOptimizationStr = "Not Applicable";
					}
				}
				// When latency is unsupported, the field is set to Not Applicable and no row is
				// added.
				if (adapter.supports(Adapter.CONTROLLER_HDD_LATENCY_SUPPORT)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("HDDFlexibleLatencyOptimization"));
					addLatencyProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsLatencyToolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				} else {
					latencyStr = "Not Applicable";
				}
				// This global write cache row is only for controllers without feature 244. With
				// 244, initProperties builds per-drive-type policy rows through
				// initDriveWriteCachePolicyProp instead.
				if (!adapter.supports(244)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("globalPhysicalDevicesWriteCachePolicy"));
					addGlobalPhysicalDevicesWriteCachePolicyProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerGlobalWriteCachetoolTip").toString());
					if (ctlrstatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				if (adapter.supports(80)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("cacheStatus"));
					addCacheStatusProperty(adapter, prop);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsCacheStatusToolTip").toString());
					if (controllerCache.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, cacheStatusAlertCode))) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("cacheRatio"));
					// The ratio reads like "25% Read / 75% Write"; a cache status of 0 shows Not
					// Applicable.
					if (adapter.getCacheStatus() == 0) {
						prop.setValue("Not Applicable");
					} else {
						String cacheRatio = Integer.toString(adapter.getReadCachePercentage()) + "% Read / " + Integer.toString(adapter.getWriteCachePercentage()) + "% Write";
						prop.setValue(cacheRatio);
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsCacheRatioToolTip").toString());
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("writeCacheBypassThreshold") + " (KB)");
					// The threshold field is always set, to the adapter value × 16; the row shows
					// that number only with feature 218.
					setWriteCacheBypassThreshold(adapter.getWriteCacheBypassThreshold() * 16);
					if (adapter.supports(218)) {
						prop.setValue(Integer.toString(getWriteCacheBypassThreshold()));
					} else {
						prop.setValue("Not Supported");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsWriteCacheBypassThresholdToolTip"));
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("noBatteryWriteCache"));
					if (adapter.getNoBatteryWriteCache()) {
						noBatteryWriteCacheStr = "Enabled";
					} else {
						noBatteryWriteCacheStr = "Disabled";
					}
					prop.setValue(noBatteryWriteCacheStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsNoBatteryWriteCacheToolTip"));
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("waitForCacheRoom"));
					if (adapter.getWaitForCacheRoom()) {
						waitForCacheRoomStr = "Enabled";
					} else {
						waitForCacheRoomStr = "Disabled";
					}
					prop.setValue(waitForCacheRoomStr);
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsWaitForCacheRoomToolTip").toString());
					if (controllerCache.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}
				
				// These three fields are set for every controller with feature 203, whether or not
				// the cache rows were built.
				setParallelConsistencyCheckCountStr(Integer.toString(adapter.getParallelConsistencyCheckCount()));
				readCachePercentage = adapter.getReadCachePercentage();
				writeCachePercentage = adapter.getWriteCachePercentage();
				
                if (!adapter.supports(259)) {
                	prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("primaryBootVolume"));
                    prop.setValue(adapter.getPrimaryBootVolume());
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsPrimaryBootVolumeToolTip").toString());
                    if (ctlrstatusProps.add(prop)) {
                    	if (getLogger() != null) {
                    		getLogger().trace("Added the element");
                    	}
                    }
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("secondaryBootVolume"));
                    prop.setValue(adapter.getSecondaryBootVolume());
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsSecondaryBootVolumeToolTip").toString());
                    if (ctlrstatusProps.add(prop)) {
                    	if (getLogger() != null) {
                    		getLogger().trace("Added the element");
                    	}
                    }
                }
                // Handling sanitize
                if(adapter.supports(226)) {
                    // Sanitize rows need feature 226 plus a per-mode feature: mode 2 needs 227,
                    // mode 3 needs 229 and mode 5 needs 228. Other modes get no sanitize rows and
                    // leave the sanitize fields as they were.
                    if(adapter.getFuncMode() == 2) {
                		if(adapter.supports(227)) {
							setSanitizeLockValueInProperties();
                        }
                    } else if(adapter.getFuncMode() == 3) {
                		if(adapter.supports(229)) {
							setSanitizeLockValueInProperties();
                        }
                    } else if(adapter.getFuncMode() == 5) {
                		if(adapter.supports(228)) {
							setSanitizeLockValueInProperties();
                        }	
                    }
                }
                
                if(adapter.supports(261)) {
                	prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
                    prop.setName(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDuration"));
                    // Shown in seconds; the raw value also goes to expanderMinimumScanDuration.
                    prop.setValue(adapter.getExpanderMinimumScanDuration() + " sec");
                    setExpanderMinimumScanDuration(adapter.getExpanderMinimumScanDuration());
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationTooltip").toString());
                    if (ctlrstatusProps.add(prop)) {
                    	if (getLogger() != null) {
                    		getLogger().trace("Added the element");
                    	}
                    }
                }
				
				// addPersistentEventLogPolicyProperty names and appends the row itself.
				if (adapter.supports(274)) {
                	prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					addPersistentEventLogPolicyProperty(adapter, prop);
                }
				
				if(adapter.supports(271)){
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					int activeMaximumReadRequestSize = adapter.getActiveMaximumReadRequestSize();
					prop.setName(MaxviewUtil.getMsgNls().getString("activeMaximumReadRequestSize"));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeTooltip"));
					// Negative or 65535 means no value. The field still gets the raw number as
					// text, for example "-1".
					if ( (activeMaximumReadRequestSize < 0) || (activeMaximumReadRequestSize== 65535)){
						prop.setValue("Not Available");
					}else{
						prop.setValue(activeMaximumReadRequestSize + " " + "Bytes");
					}
					setActiveMaximumReadRequestSize(Integer.toString(activeMaximumReadRequestSize));
					if (additionalCtlrStatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					int pendingMaximumReadRequestSize = adapter.getPendingMaximumReadRequestSize();
					prop.setName(MaxviewUtil.getMsgNls().getString("pendingMaximumReadRequestSize"));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeTooltip"));
					// For the pending size, negative or 65535 gives Not Applicable in both row and
					// field and skips the alert wrapper. Otherwise 0 reads Default and other sizes
					// read as bytes, so 4096 shows "4096 Bytes" and stores "4096". The reboot
					// tooltip message is built from the stored number only in this second case.
					if ( (pendingMaximumReadRequestSize < 0) || (pendingMaximumReadRequestSize == 65535) ){
						prop.setValue("Not Applicable");
						setPendingMaximumReadRequestSize("Not Applicable");
						if (additionalCtlrStatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					}else{
						if ( pendingMaximumReadRequestSize == 0){
							prop.setValue("Default");
						}else {
							prop.setValue(pendingMaximumReadRequestSize + " " + "Bytes");
						}
					setPendingMaximumReadRequestSize(Integer.toString(pendingMaximumReadRequestSize));
					Object [] args = {Integer.toString(pendingMaximumReadRequestSize)};
					setMaximumReadRequestSizeRebootToolTipMessage( MaxviewUtil.getMsgNls("maximumReadRequestSizeRebootToolTipMessage", args));
					
						if (additionalCtlrStatusProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop,maximumReadRequestSizeAlertCode))) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					}
				}
				// Maximum Payload Size
				if (adapter.supports(272)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("maximumPayloadSize"));
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumPayloadSizeTooltip"));
					int maximumPayloadSize = adapter.getMaximumPayloadSize();
					// Payload size follows the same no-value rule: negative or 65535 shows Not
					// Available.
					if ((maximumPayloadSize < 0) || (maximumPayloadSize == 65535)) {
						prop.setValue("Not Available");
						} else {
						prop.setValue(Integer.toString(maximumPayloadSize) + " " + "Bytes");
					}
					if (additionalCtlrStatusProps.add(prop)) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
				}				
				// UEFI Health reporting mode
				if (adapter.supports(279)) {
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("uefiHealthReportingMode"));
					// Mode 0 is Enabled and 1 is Disabled; any other value shows Not Available and
					// leaves the field unchanged. The row goes to ctlrstatusProps with feature 259
					// and to additionalCtlrStatusProps without it.
					switch (adapter.getUefiHealthReportingMode()) {
					case 0: prop.setValue("Enabled");
															setUefiHealthReportingModeValue("Enabled");
								break;
					case 1: prop.setValue("Disabled");
													setUefiHealthReportingModeValue("Disabled");
							 break;
					default: prop.setValue("Not Available");
							 break;	 
					}					
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("uefiHealthReportingModeTooltip"));
					if (adapter.supports(259)) {
						if (ctlrstatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}
					} else {
						if (additionalCtlrStatusProps.add(prop)) {
							if (getLogger() != null) {
								getLogger().trace("Added the element");
							}
						}						
					}
				}
			}
			// Max cache rows are built for every controller, outside the 203 block.
			addMaxCacheProperties(adapter, propertyObjectFactory);
			 // add Version data
            prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            prop.setName(MaxviewUtil.getMsgNls().getString("version"));
            // Both "Not Applicable" and "NA" from the adapter are shown as Not Applicable; the
            // comparison is case-sensitive.
            if(adapter.getSsdCachingVersion().equals("Not Applicable") || adapter.getSsdCachingVersion().equals("NA")) {
                prop.setValue("Not Applicable");
            }
            else {
                prop.setValue(adapter.getSsdCachingVersion());
            }
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoSSDCachingVersionToolTip").toString());
            if(maxCache.add(prop)) {
                if (getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
		} catch (UnsupportedOperationException | IllegalArgumentException | MissingResourceException ex) {
			LOGGER.error(ex);
		}
	}



	/**
	 * Inits the drive write cache policy prop.
	 */
	public void initDriveWriteCachePolicyProp() {
		// isPureHBAController looks at the adapter selected in the enterprise tree, not at
		// this.adapter, so the result depends on the current selection. For a pure HBA controller,
		// the configured and unconfigured policies are neither shown nor reset.
		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

		if (!isPureHBAController()) {
			if (adapter.supports(245)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyConfigured"));

				// Configured drives accept 0 Default, 1 Enabled, 2 Disabled and 3 Unchanged;
				// anything else is Unknown. Without feature 245, the field is Unknown and no row
				// is added.
				switch (adapter.getWriteCachePolicyForConfiguredDrives()) {
					case 0:
						prop.setValue("Default");
						setWriteCachePolicyForConfiguredDrives("Default");
						break;
					case 1:
						prop.setValue("Enabled");
						setWriteCachePolicyForConfiguredDrives("Enabled");
						break;
					case 2:
						prop.setValue("Disabled");
						setWriteCachePolicyForConfiguredDrives("Disabled");
						break;
					case 3:
						prop.setValue("Unchanged");
						setWriteCachePolicyForConfiguredDrives("Unchanged");
						break;
					default:
						prop.setValue("Unknown");
						setWriteCachePolicyForConfiguredDrives("Unknown");
						break;
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyForConfiguredDrivesTooltip"));
				if (driveWriteCachePolicyPropertyList.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				setWriteCachePolicyForConfiguredDrives("Unknown");
			}
		}
		if (!isPureHBAController()) {
			if (adapter.supports(246)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyUnconfigured"));
				// Unconfigured drives have no Unchanged option, so code 3 falls to Unknown.
				switch (adapter.getWriteCachePolicyForUnconfiguredDrives()) {
					case 0:
						prop.setValue("Default");
						setWriteCachePolicyForUnconfiguredDrives("Default");
						break;
					case 1:
						prop.setValue("Enabled");
						setWriteCachePolicyForUnconfiguredDrives("Enabled");
						break;
					case 2:
						prop.setValue("Disabled");
						setWriteCachePolicyForUnconfiguredDrives("Disabled");
						break;
					default:
						prop.setValue("Unknown");
						setWriteCachePolicyForUnconfiguredDrives("Unknown");
						break;
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyForUnconfiguredDrivesTooltip"));
				if (driveWriteCachePolicyPropertyList.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				setWriteCachePolicyForUnconfiguredDrives("Unknown");
			}
		}
		// The HBA drive policy is built with feature 247, whatever the pure HBA check says.
		if (adapter.supports(247)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyHBA"));
			switch (adapter.getWriteCachePolicyForHBADrives()) {
				case 0:
					prop.setValue("Default");
					setWriteCachePolicyForHBADrives("Default");
					break;
				case 1:
					prop.setValue("Enabled");
					setWriteCachePolicyForHBADrives("Enabled");
					break;
				case 2:
					prop.setValue("Disabled");
					setWriteCachePolicyForHBADrives("Disabled");
					break;
				default:
					prop.setValue("Unknown");
					setWriteCachePolicyForHBADrives("Unknown");
					break;
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyForHBADrivesTooltip"));
			if (driveWriteCachePolicyPropertyList.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		} else {
			setWriteCachePolicyForHBADrives("Unknown");
		}
	}
	
	
	/**
	 * Inits the encryption account props.
	 */
	public void initEncryptionAccountProps() {
		// Fills encryptionAccountProps and the matching password and login fields. initProperties
		// stores the raw login status just before calling this, and the mapped text set here
		// replaces it.
		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("loginStatus"));
		String loginStatusString;
		// Without a crypto officer password the login is Not Configured. Otherwise Crypto and
		// User, in any case, become Logged-in texts, and other values pass through unchanged.
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			loginStatusString = "Not Configured";
		} else {
			if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("Crypto")) {
				loginStatusString = "Logged-in as Crypto";
			} else if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("User")) {
				loginStatusString = "Logged-in as User";
			} else {
				loginStatusString = adapter.getEncryptionLoginStatus();
			}
		}
		setLoginStatus(loginStatusString);
		prop.setValue(loginStatusString);
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoLoginStatusTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("cryptoOfficerPassword"));
		// controllerConfigured follows the crypto officer password state and is set alongside
		// cryptoOfficerPasswordConfigured.
		if (adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Configured");
			setCryptoOfficerPasswordConfigured("Configured");
			setControllerConfigured("Configured");
		} else {
			prop.setValue("Not Configured");
			setCryptoOfficerPasswordConfigured("Not Configured");
			setControllerConfigured("Not Configured");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoOfficerPasswordTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("userPassword"));
		if (adapter.isEncryptionUserPasswordConfigured()) {
			prop.setValue("Configured");
			setUserPasswordConfigured("Configured");
		} else {
			prop.setValue("Not Configured");
			setUserPasswordConfigured("Not Configured");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("userPasswordTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("cryptoPasswordUnlockAttemptsRemaining"));
		prop.setValue(adapter.getEncryptionCryptoPasswordUnlockAttemptsRemaining() + "");
		setCryptoPasswordUnlockAttemptsRemaining(adapter.getEncryptionCryptoPasswordUnlockAttemptsRemaining());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoPasswordUnlockAttemptsRemainingTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("userPasswordUnlockAttemptsRemaining"));
		prop.setValue(adapter.getEncryptionUserPasswordUnlockAttemptsRemaining() + "");
		setUserPasswordUnlockAttemptsRemaining(adapter.getEncryptionUserPasswordUnlockAttemptsRemaining());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("userPasswordUnlockAttemptsRemainingTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("passwordRecoveryParametersSet"));
		if (adapter.isEncryptionPasswordRecoveryParametersSet()) {
			prop.setValue("Configured");
			setPasswordRecoveryParametersConfigured("Configured");
		} else {
			prop.setValue("Not Configured");
			setPasswordRecoveryParametersConfigured("Not Configured");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoOfficerPasswordRecoveryParametersTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
		// The controller password rows need feature 223 and have empty tooltips.
		if (adapter.supports(223)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("controllerPassword"));
			if (adapter.isEncryptionControllerPasswordConfigured()) {
				prop.setValue("Configured");
			} else {
				prop.setValue("Not Configured");
			}
			prop.setToolTip("");
			if (encryptionAccountProps.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsRemaining"));
			prop.setValue(adapter.getEncryptionControllerPasswordUnlockAttemptsRemaining() + "");
			prop.setToolTip("");
			if (encryptionAccountProps.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("skipControllerPasswordEnabled"));
			if (adapter.isEncryptionSkipControllerPwdEnabled()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if (encryptionAccountProps.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
	}

	
	/**
	 * Inits the encryption information props.
	 */
	public void initEncryptionInformationProps() {
		// Adds two rows reporting whether encryption can be mixed with SSD smart path I/O and with
		// smart cache.
		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("encryptionSsdSmartPathMixingSupported"));
		if (adapter.isEncryptionSSDSmartPathMixingSupported()) {
			prop.setValue("Supported");
		} else {
			prop.setValue("Not Supported");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoSSDIOBypassMixingTooltip"));

		if (encryptionInformationProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("encryptionSmartCacheMixingSupported"));
		if (adapter.isEncryptionSmartCacheMixingSupported()) {
			prop.setValue("Supported");
		} else {
			prop.setValue("Not Supported");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoMaxCacheMixingTooltip"));

		if (encryptionInformationProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
	}


	
	/**
	 * Fills encryptionProps under features 203 and 222 and sets the encryption fields that dialogs
	 * use. Most rows depend on whether a crypto officer password is configured.
	 */
	public void initEncryptionProps() {
		
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("encryptionStatus"));
		// Without a crypto officer password the row shows Not Configured and
		// enableEncryptionString is not touched. Toggle 1 is Enabled and 0 is Disabled; any other
		// toggle value leaves the row without a value and the field unchanged.
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Not Configured");
		}
		else {
			if (adapter.getEnryptionToggleSettingValue() == 1) {
			prop.setValue("Enabled");
			setEnableEncryptionString("Enabled");
			}
			else if (adapter.getEnryptionToggleSettingValue() == 0) {
			prop.setValue("Disabled");
			setEnableEncryptionString("Disabled");
		}
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoStatusTooltip"));
		if(encryptionProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, maxCryptoAlertCode)) && getLogger() != null)
			getLogger().trace("Added the element");		
	
		if (adapter.supports(225)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("expressLocalEncryption"));
			if (adapter.isExpressLocalEncryptionEnabled()) {
				prop.setValue("Enabled");
			} else {
				prop.setValue("Disabled");
			}
		prop.setToolTip("");
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
		}
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("allowPlaintextVolumes"));
		// Plaintext volumes are Not Applicable without an officer password or with encryption
		// toggled off. Otherwise mixed volumes 1 is Enabled and 0 is Disabled; other values assign
		// neither row value nor field.
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Not Applicable");//NO_NLS
			setAllowPlainTextVolumes("Not Applicable");
		}
		else {
			if (adapter.getEnryptionToggleSettingValue() == 0) {
			prop.setValue("Not Applicable");//NO_NLS
			setAllowPlainTextVolumes("Not Applicable");
			}
			else {
				if (adapter.getEncryptionMixedVolumesValue() == 1) {
					prop.setValue("Enabled");
					setAllowPlainTextVolumes("Enabled");
				}
				else if (adapter.getEncryptionMixedVolumesValue() == 0) {
					prop.setValue("Disabled");//NO_NLS
					setAllowPlainTextVolumes("Disabled");
			}
		}
		}
		
		
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("allowNewPlaintextLogicalDeviceTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("keyManagementMode"));
		// Key management: 0 is Local and 1 is Remote. Otherwise feature 276 gives Not Configured,
		// then a missing officer password gives Not Configured, and any remaining case falls back
		// to Local.
		if (adapter.getEncryptionKeyManagementModeValue() == 0)
		{
			prop.setValue("Local");//NOSONAR
			setKeyManagementMode("Local");
		}
		else if (adapter.getEncryptionKeyManagementModeValue() == 1)
		{
			prop.setValue("Remote");
			setKeyManagementMode("Remote");
		}
		else if (adapter.supports(276)) {
			prop.setValue("Not Configured");
			setKeyManagementMode("Not Configured");
		}
		else if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Not Configured");
			setKeyManagementMode("Not Configured");
		}
		else {
			prop.setValue("Local");
			setKeyManagementMode("Local");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoKeyManagementModeTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("masterKey"));
		if(adapter.isEncryptionMasterKeyConfigured())
			prop.setValue("Configured");
    	else
    		prop.setValue("Not Configured");
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("masterKeyTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
		
		prop=propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("firmwareLockedForUpdate"));
		if(adapter.isEncryptionFWLockedForUpdate())
			{

				prop.setValue("Locked");
				setLockFirmware("Locked");
			}
    	else
    		{				
				prop.setValue("Unlocked");
				setLockFirmware("Unlocked");
			}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("firmwareLockedForUpdateTooltip"));
		if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
		
		// Local key cache without an officer password gives one Not Configured row and a Disabled
		// field. Feature 277 gives the cache, retry attempts and interval rows, plus the
		// persistent cache row with 223. Otherwise there is one Not Supported row, and all four
		// key cache fields become Disabled or "0".
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("localKeyCache"));
		prop.setValue("Not Configured");
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("localKeyCacheTooltip"));
		if (encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");
		setLocalKeyCache("Disabled");
		}
		else if (adapter.supports(277)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("localKeyCache"));
			if (adapter.isEncryptionLocalKeyCacheEnabled()) {
				prop.setValue("Enabled");
				setLocalKeyCache("Enabled");
			} else {
				prop.setValue("Disabled");
				setLocalKeyCache("Disabled");
				
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("localKeyCacheTooltip"));
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("attemptsRemainingBeforeClearingLocalKeyCache"));
			// Attempts and interval are shown only when the local cache is enabled. When it is
			// disabled, the rows read Not Applicable and the fields keep their earlier values.
			if (adapter.isEncryptionLocalKeyCacheEnabled()) {		
				prop.setValue(String.valueOf(adapter.getCurrentKeyCacheRetryAttempts()));
				setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(adapter.getCurrentKeyCacheRetryAttempts()));
			} else {
				prop.setValue("Not Applicable");//NOSONAR
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("attemptsRemainingBeforeClearingLocalKeyCacheTooltip"));
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("retryIntervalInMinutes"));
			if (adapter.isEncryptionLocalKeyCacheEnabled()) {
				prop.setValue(String.valueOf(adapter.getCurrentKeyCacheRetryInterval()));
				setLocalKeyCacheRetryIntervalInMinutes(String.valueOf(adapter.getCurrentKeyCacheRetryInterval()));
			} else {
				prop.setValue("Not Applicable");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("retryIntervalInMinutesTooltip"));
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			if (adapter.supports(223)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("persistentKeyCache"));
				if (adapter.isEncryptionPersistentKeyCacheEnabled()) {
					prop.setValue("Enabled");
					setPersistentKeyCache("Enabled");
				} else {
					prop.setValue("Disabled");
					setPersistentKeyCache("Disabled");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("persistentKeyCacheTooltip"));
				if(encryptionProps.add(prop) && getLogger() != null)
					getLogger().trace("Added the element");		
			}
		}else {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("localKeyCache"));
			prop.setValue("Not Supported");//NO_NLS
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("localKeyCacheTooltip"));
			if (encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");
			setPersistentKeyCache("Disabled");
			setLocalKeyCache("Disabled");
			setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
			setLocalKeyCacheRetryIntervalInMinutes(String.valueOf(0));
			
			
		}

		
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(MaxviewUtil.getMsgNls().getString("numberOfMaxCryptoLogicalDevice"));
	    // MaxCrypto logical devices exclude those without a key: 5 encrypted devices with 2
	    // lacking keys show 3 here and 2 in the foreign row.
	    prop.setValue((adapter.getEncryptedLogicalDriveCount() - adapter.getEncryptedLogicalDeviceWithoutKeyCount()) + "");
	    prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptedLogicalDeviceCountTooltip"));
	    if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
	    
	    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(MaxviewUtil.getMsgNls().getString("numberOfEncryptedForeignLogicalDevice"));
	    prop.setValue((adapter.getEncryptedLogicalDeviceWithoutKeyCount()) + "");
	    prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptedForeignLogicalDeviceCountTooltip"));
	    if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
	    
	    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(MaxviewUtil.getMsgNls().getString("numberOfMaxCryptoPhysicalDevice"));
		prop.setValue(adapter.getEncryptedPhysicalDriveCount() + "");
	    prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptedPhysicalDeviceCountTooltip"));
	    if(encryptionProps.add(prop) && getLogger() != null)
			getLogger().trace("Added the element");		
	    
		// The controller lock rows need feature 223, and the master key mismatch row below needs
		// 224; all of them have empty tooltips.
		if (adapter.supports(223)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("controllerLocked"));
			if (adapter.isEncryptionControllerLocked()) {
				prop.setValue("Locked");
			} else {
				prop.setValue("Unlocked");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("hasSuspendedControllerPassword"));
			if (adapter.isEncryptionHasSuspendedControllerPassword()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
			
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("logicalDriveLockedForMissingControllerPassword"));
			if (adapter.isEncryptionLDLockedMissingControllerPwd()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
		}
		
		if (adapter.supports(224)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("remoteModeMaseterKeyMisMatch"));
			if (adapter.isEncryptionRemoteModeMasterKeyMismatch()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if(encryptionProps.add(prop) && getLogger() != null)
				getLogger().trace("Added the element");		
		}
	}
	
	
	
	/**
	 * Full rebuild under LOCK. It clears every row list and both encryption flags, then runs the
	 * builders in order: device info, status settings, phys, power, highlights, logical devices,
	 * physical devices and max cache. Optional groups follow: encryption with 203 and 222, online
	 * firmware activation, per-drive write cache policy with 244, SED with 267, and SPDM. The
	 * abnormal state and status are captured after the builders run.
	 */
	public void initProperties()
	{
		synchronized (LOCK) {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
			this.ctlrstatusProps.clear();
			this.maxCache.clear();
			this.controllerCache.clear();
			this.preserveCache.clear();
			this.ctlrdeviceProps.clear();
			this.ctlrversions.clear();
			this.spinuplims.clear();
			this.powerSettings.clear();
			this.phys.clear();
			this.superCapa.clear();
			this.connectors.clear();
			this.encryptionInformationProps.clear();
			this.encryptionProps.clear();
			this.encryptionAccountProps.clear();
			this.ctlrhighProp.clear();
			this.ldstatesumm.clear();
			this.keyFeaturesMaxCache.clear();
			this.hddCount.clear();
			this.ssdCount.clear();
			this.pdstateinfo.clear();
			this.pdCountsInfo.clear();
			this.pdCountsInfoByState.clear();
			this.stayAwake.clear();
			this.arrayAndLdSumm.clear();
			this.totalLogicalDevice.clear();
			this.driveWriteCachePolicyPropertyList.clear();
			this.onlineFirmwareActivationProperties.clear();
			this.outOfBandInterfaceProperties.clear();
			this.sedEncryptionProps.clear();
			this.spdmInfoProp.clear();
			this.spdmSettingProp.clear();
			this.spdmCapabilitiesResponseList.clear();
			this.additionalCtlrStatusProps.clear();
			// Both flags start false on each run and are raised only if their feature is present.
			setControllerSEDEncryptionSupported(false);
			setMaxCryptoSupported(false);

			initControllerDeviceProps();
			initControllerStatusProps();
			initControllerPhyProps();
			initControllerPowerProps();
			initControllerHighlightsProps();
			initControllerLDProps();
			initControllerPDProps();
			initControllerMaxcacheProps();

			if (adapter.supports(203)
				&& adapter.supports(222))
			{
				setMaxCryptoSupported(true);
				// The raw login status stored here is replaced by the mapped text from
				// initEncryptionAccountProps.
				setLoginStatus(adapter.getEncryptionLoginStatus());
				initEncryptionInformationProps();
				initEncryptionProps();
				initEncryptionAccountProps();
			}
			if (adapter.supports(252)
					&& adapter.isDriverSupportsOnlineFirmwareActivation()) {
				// Runs only when both the feature and the driver support online firmware
				// activation.
				intOnlineFirmwareActivationProp();
			}
			if (adapter.supports(244)) {
				initDriveWriteCachePolicyProp();
			}
			
			// Captured after the builders, so the highlight rows built above used
			// adapter.isAbnormalState() directly, while getCtlrhighProp uses this field.
			this.abnormalStatus = adapter.isAbnormalState();
			
			if(this.abnormalStatus) {
				this.controllerAbnormalState = true;
			}else {
				this.controllerAbnormalState = false;
			}
			this.state = adapter.getStatus();
			
			setControllerSEDEncryptionSupported(false);
			if (adapter.supports(267)) {
				setControllerSEDEncryptionSupported(true);
				initSEDEncryptionProps();
			
			}
			setSpdmSupported(false);
			if (adapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)) {
				setSpdmSupported(true);
				initSPDMInfoProperties();
				initSPDMSettingProperties();
			}
			// swap is called last, after every row of this run has been taken from the factory.
			propertyObjectFactory.swap(PropertyObjectType.CONTROLLER);
		}
	}
	
	
	/**
	 * Adds one row per slot status entry, in the map's iteration order; the tooltip is the key
	 * followed by the localized status word. An empty map adds nothing.
	 */
	private void initSPDMSettingProperties() {
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		if(!adapter.getSpdmSlotStatusMap().isEmpty()) {
			for (Map.Entry<String, String> entry : adapter.getSpdmSlotStatusMap().entrySet()) {
				String ckey = entry.getKey();
				String value = entry.getValue();
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(ckey);
				prop.setValue(value);
				prop.setToolTip(ckey +" "+ MaxviewUtil.getMsgNls().getString("status"));
				if (spdmSettingProp.add(prop) && getLogger() != null)
					getLogger().trace("Added the element");
			}
		}
	}




    /**
     * Adds five rows: version, endpoint ID, authority key ID, crypto timeout exponent and
     * capabilities. The authority key reads Not Supported without its feature and Not Available
     * when null.
     */
    private void initSPDMInfoProperties() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("version"));
        this.prop.setValue(adapter.getSpdmVersion() + "");
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmVersionTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("endpointId"));
        this.prop.setValue(adapter.getSpdmEndpointID());
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("endpointIdTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("authorityKeyID"));
        if (adapter.supports(Adapter.SPDM_AUTHORITY_KEY_SUPPORT)) {
            if (adapter.getSpdmAuthorityKeyIdentifier() == null) {
                this.prop.setValue("Not Available");
            } else {
                this.prop.setValue(adapter.getSpdmAuthorityKeyIdentifier());
            }
        } else {
            this.prop.setValue("Not Supported");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("authorityKeyIDTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("cryptoTimeoutExponent"));
        this.prop.setValue(adapter.getSpdmCryptoTimeoutExponent() + "");
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoTimeoutExponentTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("capabilities"));
        // Capabilities read Available when any of the eight capability flags is set. That also
        // sets spdmCapabilitiesSupported and fills the response list shown by the capabilities
        // dialog.
        if (adapter.isSpdmCapabilitiesCacheNegotiatedState() ||
                adapter.isSpdmCapabilitiesDigestsAndCertificate() ||
                adapter.isSpdmCapabilitieSupportChallenges() ||
                adapter.isSpdmMeasuresSupportFresh() ||
                adapter.isSpdmMeasuresSupportWithSignature() ||
                adapter.isSpdmMeasuresSupportWithoutSignature() ||
                adapter.isSpdmSupportpreSharedKeyDerivedKey() ||
                adapter.isSpdmSupportPreSharedKeySingleKey()) {
            spdmCapabilitiesSupported = true;
            this.prop.setValue("Available");
        } else {
            spdmCapabilitiesSupported = false;
            this.prop.setValue("Not Available");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("capabilitiesTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        if (spdmCapabilitiesSupported) {
            initspdmCapabilitiesResponse();
        }
    }

    /**
     * Adds a Supported row for each capability flag that is set, in a fixed order; unset flags get
     * no row.
     */
    private void initspdmCapabilitiesResponse() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        if (adapter.isSpdmCapabilitiesCacheNegotiatedState()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmCacheNegotiatedState"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmCacheNegotiatedStateTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmCapabilitiesDigestsAndCertificate()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmDigestAndCertificate"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmDigestAndCertificateTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmCapabilitieSupportChallenges()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmChallenge"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmChallengeTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmMeasuresSupportFresh()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmMeasurementsFresh"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmMeasurementsFreshTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmMeasuresSupportWithSignature()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithSignature"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithSignatureTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmMeasuresSupportWithoutSignature()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithoutSignature"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithoutSignatureTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmSupportpreSharedKeyDerivedKey()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndDerivedKey"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndDerivedKeyTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmSupportPreSharedKeySingleKey()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndSingleKey"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndSingleKeyTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
    }

    /**
     * SED rows: enabled state, key mode, status, operational status, master key identifier and
     * controller password state, followed by two password rows whose values depend on that state.
     */
    private void initSEDEncryptionProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("sedEncryption"));
        if (adapter.isControllerSEDEncryption()) {
            this.prop.setValue("Enabled");
        } else {
            this.prop.setValue("Disabled");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedManagementTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("keyMode"));
        // Key mode 0 is None, 1 Local, 2 Remote, 255 Not Applicable, and any other value Unknown.
        switch (adapter.getControllerSEDEncryptionMode()) {
            case 0:
                this.prop.setValue("None");
                break;
            case 1:
                this.prop.setValue("Local");
                break;
            case 2:
                this.prop.setValue("Remote");
                break;
            case 255:
                this.prop.setValue("Not Applicable");
                break;
            default:
                this.prop.setValue("Unknown");
                break;
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("keyModeTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("status"));
        // The status is the adapter's text when SED is enabled, or when containsIgnoreCase matches
        // it against the incompatible pending firmware phrase; otherwise it is Not Applicable.
        if (adapter.isControllerSEDEncryption()) {
            this.prop.setValue(adapter.getControllerSEDEncryptionStatus());
        } else if (MaxviewUtil.containsIgnoreCase("Incompatible Pending Firmware", adapter.getControllerSEDEncryptionStatus())) {
            this.prop.setValue(adapter.getControllerSEDEncryptionStatus());
        } else {
            this.prop.setValue("Not Applicable");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedEncryptionStatusTooltip"));
        if (sedEncryptionProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, this.prop,
                sedEncryptionStatusAlertCode)) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("operationalStatus"));
        // Operational status 0 to 4 maps to in-progress texts, 255 to Not Applicable, and anything
        // else to Unknown.
        switch (adapter.getControllerSEDEncryptionOperationalStatus()) {
            case 0:
                this.prop.setValue("Unlock Import in Progress");
                break;
            case 1:
                this.prop.setValue("Rekey in Progress");
                break;
            case 2:
                this.prop.setValue("Securing Logival Device in Progress");
                break;
            case 3:
                this.prop.setValue("Taking Ownership in Progress");
                break;
            case 4:
                this.prop.setValue("Revert SED Disablement in Progress");
                break;
            case 255:
                this.prop.setValue("Not Applicable");
                break;
            default:
                this.prop.setValue("Unknown");
                break;
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedOperationInProgressTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("masterKeyIdentifier"));
        this.prop.setValue(adapter.getControllerSEDEncryptionMasterKeyIdentifier());
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedMasterKeyIdentifierLabelTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPassword"));
        if (adapter.isControllerPasswordStatusSEDEncryption()) {
            this.prop.setValue("Configured");
        } else {
            this.prop.setValue("Not Configured");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordStatusTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }

        if (adapter.isControllerPasswordStatusSEDEncryption()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsLeft"));
            int controllerPasswordAttemptsLeftSEDEncryption = adapter.getControllerPasswordAttemptsLeftSEDEncryption();
            // A negative attempt count reads Not Applicable; zero is shown as 0.
            if (controllerPasswordAttemptsLeftSEDEncryption >= 0) {
                this.prop.setValue(controllerPasswordAttemptsLeftSEDEncryption + "");
            } else {
                this.prop.setValue("Not Applicable");
            }
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsRemainingTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimer"));
            // The countdown is shown with a " sec" suffix.
            this.prop.setValue(adapter.getControllerPasswordCountDownTimerSEDEncryption() + " sec");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimerTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        } else {
            // Without a controller password, both password rows read Not Applicable.
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsLeft"));
            this.prop.setValue("Not Applicable");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsRemainingTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimer"));
            this.prop.setValue("Not Applicable");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimerTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
    }

    /**
     * The abort flag is cleared first and set only when a non-zero activation delay is reported,
     * so each rebuild reflects the current delay. The string fields with similar names are not
     * written here.
     */
    private void intOnlineFirmwareActivationProp() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        renderOFAAbortOption = false;
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("status"));
        this.prop.setValue(JCRMUtil.getOFAStatusInString(adapter.getOnlineFirmwareActivationStatus()));
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationStatusTooltip").toString());
        if (onlineFirmwareActivationProperties.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationPercentage"));
        int onlineFirmwareActivationPercentage = adapter.getOnlineFirmwareActivationPercentage();
        // Both Integer.MAX_VALUE and 255 mean there is no percentage to show.
        if (onlineFirmwareActivationPercentage == Integer.MAX_VALUE || onlineFirmwareActivationPercentage == 255) {
            this.prop.setValue("Not Applicable");
        } else {
            this.prop.setValue(onlineFirmwareActivationPercentage + "");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationPercentageTooltip").toString());
        if (onlineFirmwareActivationProperties.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationDelayRemaining"));
        int onlineFirmwareActivationDelayTimeRemaining = adapter.getOnlineFirmwareActivationDelayTimeRemaining();
        if (onlineFirmwareActivationDelayTimeRemaining == 0) {
            this.prop.setValue("Not Applicable");
        } else {
            renderOFAAbortOption = true;
            this.prop.setValue(onlineFirmwareActivationDelayTimeRemaining + "");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationDelayRemainingTooltip").toString());
        if (onlineFirmwareActivationProperties.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
    }

    /**
     * @return the abnormalStatus
     */
    public boolean isAbnormalStatus() {
        return abnormalStatus;
    }

    /**
     * @return the aduReportSupported
     */
    public boolean isAduReportSupported() {
        return aduReportSupported;
    }

    /**
     * @return the advancedStatisticsSupported
     */
    public boolean isAdvancedStatisticsSupported() {
        return advancedStatisticsSupported;
    }

    /**
     * @return the bootController
     */
    public boolean isBootController() {
        return bootController;
    }

    /**
     * @return the controllerAbnormalState
     */
    public boolean isControllerAbnormalState() {
        return controllerAbnormalState;
    }

    /**
     * @return the controllerSEDEncryptionSupported
     */
    public boolean isControllerSEDEncryptionSupported() {
        return controllerSEDEncryptionSupported;
    }

    /**
     * @return the displayBlockSize
     */
    public boolean isDisplayBlockSize() {
        return displayBlockSize;
    }

    /**
     * @return the displayGreenBackupStaus
     */
    public boolean isDisplayGreenBackupStaus() {
        return displayGreenBackupStaus;
    }

    /**
     * @return the driverOnlineFirmwareActivationSupported
     */
    public boolean isDriverOnlineFirmwareActivationSupported() {
        return driverOnlineFirmwareActivationSupported;
    }

    /**
     * @return the globalMaxSASPhyLinkRateSupported
     */
    public boolean isGlobalMaxSASPhyLinkRateSupported() {
        return globalMaxSASPhyLinkRateSupported;
    }

    /**
     * @return the globalPhysicalDevicesWriteCachePolicySupported
     */
    public boolean isGlobalPhysicalDevicesWriteCachePolicySupported() {
        return globalPhysicalDevicesWriteCachePolicySupported;
    }

    /**
     * @return whether the adapter supports green backup
     */
    public boolean isGreenBackupSupported() {
        // True with feature 203 or 208 unless 259 is also supported; a null adapter gives false.
        if (adapter != null && (adapter.supports(203) || adapter.supports(208))) {
            if(adapter.supports(259)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }






    /**
     * @return true if Max Crypto is supported otherwise false.
     */
    public boolean isMaxCryptoSupported() {
        return maxCryptoSupported;
    }

    /**
     * @return true if the controller supports Online Firmware Activation
     */
    public boolean isOnlineFirmwareActivationSupported() {
        return onlineFirmwareActivationSupported;
    }

    /**
     * this will check when the controller ,has pure HBA connectors.
     *
     * @return true if all the Connectors in Normal Mode & the controller Function Mode is HBA
     */
    public boolean isPureHBAController() {

        // Works on the adapter selected in the tree bean, which may differ from this.adapter. Only
        // a CcodeAdapter with feature 203 in functional mode 2 can be pure HBA; anything else
        // returns false.
        boolean changeableToRAIDMode = false;
        boolean changeableToMixedMode = false;
        boolean isModeChanged = true;
        Object raidObject
                = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
                        .getBackingBean("treeBean")).getSelectedNode()
                        .getData()).getRaidObject();

        if (raidObject instanceof CcodeAdapter) {

            final CcodeAdapter adapter = (CcodeAdapter) raidObject;
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();
            if (adapter.supports(203)
                    && adapter.getFuncMode() == 2) {
                while (connectorsItr != null && connectorsItr.hasNext()) {
                    SASConnector connector
                            = (SASConnector) connectorsItr.next();
                    // isModeChanged is ANDed in place and shared by both tests, so once any test
                    // fails, every later test fails too. A bitmap with bit value 1 set, or 0,
                    // passes the RAID test, and bit value 4 set, or 0, passes the mixed test. A
                    // single connector with bitmap 4 fails the RAID test first, so the mixed test
                    // fails too and the controller counts as pure HBA; bitmap 5 or 0 makes it not
                    // pure.
                    if (isModeChanged &= ((connector.getSupportedBitMap()
                            & 1) != 0)
                            || connector.getSupportedBitMap() == 0) {
                        changeableToRAIDMode = true;
                    }
                    if (isModeChanged &= ((connector.getSupportedBitMap()
                            & 4) != 0)
                            || connector.getSupportedBitMap() == 0) {
                        changeableToMixedMode = true;
                    }
                }
                // Raising either flag means some connector can change mode, so the controller is
                // not pure HBA; with no connectors, neither flag is raised and the result is true.
                if (changeableToMixedMode || changeableToRAIDMode) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true if the controller supports OFA abort option
     */
    public boolean isRenderOFAAbortOption() {
        return renderOFAAbortOption;
    }

    public boolean isSmartHBASupported() {
        return smartHBASupported;
    }

    /**
     * @param activeMaximumReadRequestSize the activeMaximumReadRequestSize to
     * set
     */
    public void setActiveMaximumReadRequestSize(String activeMaximumReadRequestSize) {
        // From here on, the setters trace null, negative or true input and store the value anyway;
        // they check nothing beyond that.
        if (activeMaximumReadRequestSize == null) {
            LOGGER.trace("activeMaximumReadRequestSize is null");
        }
        this.activeMaximumReadRequestSize = activeMaximumReadRequestSize;
    }

    /**
     * @param aduReportSupported the aduReportSupported to set
     */
    public void setAduReportSupported(boolean aduReportSupported) {
        if (aduReportSupported) {
            LOGGER.trace("aduReportSupported is true");
        }
        this.aduReportSupported = aduReportSupported;
    }

    /**
     * @param advancedStatisticsSupported the advancedStatisticsSupported to
     * set
     */
    public void setAdvancedStatisticsSupported(boolean advancedStatisticsSupported) {
        if (advancedStatisticsSupported) {
            LOGGER.trace("advancedStatisticsSupported is true");
        }
        this.advancedStatisticsSupported = advancedStatisticsSupported;
    }

    /**
     * @param alarmStr the alarmStr to set
     */
    public void setAlarmStr(String alarmStr) {
        if (alarmStr == null) {
            LOGGER.trace("alarmStr is null");
        }
        this.alarmStr = alarmStr;
    }

    /**
     * @param allowPlainTextVolumes the allowPlainTextVolumes to set
     */
    public void setAllowPlainTextVolumes(String allowPlainTextVolumes) {
        if (allowPlainTextVolumes == null) {
            LOGGER.trace("allowPlainTextVolumes is null");
        }
        this.allowPlainTextVolumes = allowPlainTextVolumes;
    }

    /**
     * @param arrayAndLdSumm the arrayAndLdSumm to set
     */
    public void setArrayAndLdSumm(List<Property> arrayAndLdSumm) {
        if (arrayAndLdSumm == null) {
            LOGGER.trace("arrayAndLdSumm is null");
        }
        this.arrayAndLdSumm = arrayAndLdSumm;
    }

    /**
     * @param automaticFailoverStr the automaticFailoverStr to set
     */
    public void setAutomaticFailoverStr(String automaticFailoverStr) {
        if (automaticFailoverStr == null) {
            LOGGER.trace("automaticFailoverStr is null");
        }
        this.automaticFailoverStr = automaticFailoverStr;
    }

    /**
     * @param bootController the bootController to set
     */
    public void setBootController(boolean bootController) {
        if (bootController) {
            LOGGER.trace("bootController is true");
        }
        this.bootController = bootController;
    }

    /**
     * @param bootDisk the bootDisk to set
     */
    public void setBootDisk(String bootDisk) {
        if (bootDisk == null) {
            LOGGER.trace("bootDisk is null");
        }
        this.bootDisk = bootDisk;
    }

    /**
     * @param connector0Str the connector0Str to set
     */
    public void setConnector0Str(String connector0Str) {
        if (connector0Str == null) {
            LOGGER.trace("connector0Str is null");
        }
        this.connector0Str = connector0Str;
    }

    /**
     * @param connector1Str the connector1Str to set
     */
    public void setConnector1Str(String connector1Str) {
        if (connector1Str == null) {
            LOGGER.trace("connector1Str is null");
        }
        this.connector1Str = connector1Str;
    }

    /**
     * @param connector2Str the connector2Str to set
     */
    public void setConnector2Str(String connector2Str) {
        if (connector2Str == null) {
            LOGGER.trace("connector2Str is null");
        }
        this.connector2Str = connector2Str;
    }

    /**
     * @param connector3Str the connector3Str to set
     */
    public void setConnector3Str(String connector3Str) {
        if (connector3Str == null) {
            LOGGER.trace("connector3Str is null");
        }
        this.connector3Str = connector3Str;
    }

    /**
     * @param connector4Str the connector4Str to set
     */
    public void setConnector4Str(String connector4Str) {
        if (connector4Str == null) {
            LOGGER.trace("connector4Str is null");
        }
        this.connector4Str = connector4Str;
    }

    /**
     * @param connector5Str the connector5Str to set
     */
    public void setConnector5Str(String connector5Str) {
        if (connector5Str == null) {
            LOGGER.trace("connector5Str is null");
        }
        this.connector5Str = connector5Str;
    }

    /**
     * @param connector6Str the connector6Str to set
     */
    public void setConnector6Str(String connector6Str) {
        if (connector6Str == null) {
            LOGGER.trace("connector6Str is null");
        }
        this.connector6Str = connector6Str;
    }

    /**
     * @param connector7Str the connector7Str to set
     */
    public void setConnector7Str(String connector7Str) {
        if (connector7Str == null) {
            LOGGER.trace("connector7Str is null");
        }
        this.connector7Str = connector7Str;
    }

    /**
     * @param connectorModes the connectorModes to set
     */
    public void setConnectorModes(List<String> connectorModes) {
        if (connectorModes == null) {
            LOGGER.trace("connectorModes is null");
        }
        this.connectorModes = connectorModes;
    }

    /**
     * @param connectors the connectors to set
     */
    public void setConnectors(List<Property> connectors) {
        if (connectors == null) {
            LOGGER.trace("connectors is null");
        }
        this.connectors = connectors;
    }

    /**
     * @param consistencyCheckDelayStr the consistencyCheckDelayStr to set
     */
    public void setConsistencyCheckDelayStr(String consistencyCheckDelayStr) {
        if (consistencyCheckDelayStr == null) {
            LOGGER.trace("consistencyCheckDelayStr is null");
        }
        this.consistencyCheckDelayStr = consistencyCheckDelayStr;
    }

    /**
     * @param consistencyCheckInconsistencyNotification the
     * consistencyCheckInconsistencyNotification to set
     */
    public void setConsistencyCheckInconsistencyNotification(String consistencyCheckInconsistencyNotification) {
        if (consistencyCheckInconsistencyNotification == null) {
            LOGGER.trace("consistencyCheckInconsistencyNotification is null");
        }
        this.consistencyCheckInconsistencyNotification = consistencyCheckInconsistencyNotification;
    }

    /**
     * @param consistencyCheckModeStr the consistencyCheckModeStr to set
     */
    public void setConsistencyCheckModeStr(String consistencyCheckModeStr) {
        if (consistencyCheckModeStr == null) {
            LOGGER.trace("consistencyCheckModeStr is null");
        }
        this.consistencyCheckModeStr = consistencyCheckModeStr;
    }

    /**
     * @param consistencyCheckPeriod the consistencyCheckPeriod to set
     */
    public void setConsistencyCheckPeriod(int consistencyCheckPeriod) {
        if (consistencyCheckPeriod < 0) {
            LOGGER.trace("consistencyCheckPeriod is Negative");
        }
        this.consistencyCheckPeriod = consistencyCheckPeriod;
    }

    /**
     * @param consistencyCheckStr the consistencyCheckStr to set
     */
    public void setConsistencyCheckStr(String consistencyCheckStr) {
        if (consistencyCheckStr == null) {
            LOGGER.trace("consistencyCheckStr is null");
        }
        this.consistencyCheckStr = consistencyCheckStr;
    }

    /**
     * @param controllerAbnormalState the controllerAbnormalState to set
     */
    public void setControllerAbnormalState(boolean controllerAbnormalState) {
        if (controllerAbnormalState) {
            LOGGER.trace("controllerAbnormalState is true");
        }
        this.controllerAbnormalState = controllerAbnormalState;
    }

    /**
     * @param controllerCache the controllerCache to set
     */
    public void setControllerCache(List<Property> controllerCache) {
        if (controllerCache == null) {
            LOGGER.trace("controllerCache is null");
        }
        this.controllerCache = controllerCache;
    }

    /**
     * @param controllerConfigured the controllerConfigured to set
     */
    public void setControllerConfigured(String controllerConfigured) {
        if (controllerConfigured == null) {
            LOGGER.trace("controllerConfigured is null");
        }
        this.controllerConfigured = controllerConfigured;
    }

    /**
     * @param controllerModeStr the controllerModeStr to set
     */
    public void setControllerModeStr(String controllerModeStr) {
        if (controllerModeStr == null) {
            LOGGER.trace("controllerModeStr is null");
        }
        this.controllerModeStr = controllerModeStr;
    }

    /**
     * @param controllerNVRAMChecksumStatus the controllerNVRAMChecksumStatus
     * to set
     */
    public void setControllerNVRAMChecksumStatus(int controllerNVRAMChecksumStatus) {
        if (controllerNVRAMChecksumStatus < 0) {
            LOGGER.trace("controllerNVRAMChecksumStatus is Negative");
        }
        this.controllerNVRAMChecksumStatus = controllerNVRAMChecksumStatus;
    }

    /**
     * @param controllerPendingMode the controllerPendingMode to set
     */
    public void setControllerPendingMode(String controllerPendingMode) {
        if (controllerPendingMode == null) {
            LOGGER.trace("controllerPendingMode is null");
        }
        this.controllerPendingMode = controllerPendingMode;
    }

    /**
     * @param controllerSEDEncryptionSupported the
     * controllerSEDEncryptionSupported to set
     */
    public void setControllerSEDEncryptionSupported(
            boolean controllerSEDEncryptionSupported) {
        if (controllerSEDEncryptionSupported) {
            LOGGER.trace("controllerSEDEncryptionSupported is true");
        }
        this.controllerSEDEncryptionSupported = controllerSEDEncryptionSupported;
    }

    /**
     * @param copyBackStr the copyBackStr to set
     */
    public void setCopyBackStr(String copyBackStr) {
        if (copyBackStr == null) {
            LOGGER.trace("copyBackStr is null");
        }
        this.copyBackStr = copyBackStr;
    }

    /**
     * @param cryptoOfficerPasswordConfigured the
     * cryptoOfficerPasswordConfigured to set
     */
    public void setCryptoOfficerPasswordConfigured(String cryptoOfficerPasswordConfigured) {
        if (cryptoOfficerPasswordConfigured == null) {
            LOGGER.trace("cryptoOfficerPasswordConfigured is null");
        }
        this.cryptoOfficerPasswordConfigured = cryptoOfficerPasswordConfigured;
    }

    /**
     * @param cryptoPasswordUnlockAttemptsRemaining the
     * cryptoPasswordUnlockAttemptsRemaining to set
     */
    public void setCryptoPasswordUnlockAttemptsRemaining(int cryptoPasswordUnlockAttemptsRemaining) {
        if (cryptoPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("cryptoPasswordUnlockAttemptsRemaining is negative");
        }
        this.cryptoPasswordUnlockAttemptsRemaining = cryptoPasswordUnlockAttemptsRemaining;
    }

    /**
     * @param degradedPerformanceOptimizationStr the
     * degradedPerformanceOptimizationStr to set
     */
    public void setDegradedPerformanceOptimizationStr(String degradedPerformanceOptimizationStr) {
        if (degradedPerformanceOptimizationStr == null) {
            LOGGER.trace("degradedPerformanceOptimizationStr is null");
        }
        this.degradedPerformanceOptimizationStr = degradedPerformanceOptimizationStr;
    }

    /**
     * @param displayBlockSize the displayBlockSize to set
     */
    public void setDisplayBlockSize(boolean displayBlockSize) {
        if (displayBlockSize) {
            LOGGER.trace("displayBlockSize is true");
        }
        this.displayBlockSize = displayBlockSize;
    }

    /**
     * @param displayGreenBackupStaus the displayGreenBackupStaus to set
     */
    public void setDisplayGreenBackupStaus(boolean displayGreenBackupStaus) {
        if (displayGreenBackupStaus) {
            LOGGER.trace("displayGreenBackupStaus is true");
        }
        this.displayGreenBackupStaus = displayGreenBackupStaus;
    }

    /**
     * @param driverOnlineFirmwareActivationSupported the
     * driverOnlineFirmwareActivationSupported to set
     */
    public void setDriverOnlineFirmwareActivationSupported(boolean driverOnlineFirmwareActivationSupported) {
        if (driverOnlineFirmwareActivationSupported) {
            LOGGER.trace("driverOnlineFirmwareActivationSupported is true");
        }
        this.driverOnlineFirmwareActivationSupported = driverOnlineFirmwareActivationSupported;
    }

    /**
     * @param driveWriteCachePolicyPropertyList the
     * driveWriteCachePolicyPropertyList to set
     */
    public void setDriveWriteCachePolicyPropertyList(List<Property> driveWriteCachePolicyPropertyList) {
        if (driveWriteCachePolicyPropertyList == null) {
            LOGGER.trace("driveWriteCachePolicyPropertyList is null");
        }
        this.driveWriteCachePolicyPropertyList = driveWriteCachePolicyPropertyList;
    }

    /**
     * @param elevatorSortStr the elevatorSortStr to set
     */
    public void setElevatorSortStr(String elevatorSortStr) {
        if (elevatorSortStr == null) {
            LOGGER.trace("elevatorSortStr is null");
        }
        this.elevatorSortStr = elevatorSortStr;
    }

    /**
     * @param enableEncryption the enableEncryption to set
     */
    public void setEnableEncryption(String enableEncryption) {
        if (enableEncryption == null) {
            LOGGER.trace("enableEncryption is null");
        }
        this.enableEncryption = enableEncryption;
    }

    /**
     * @param enableEncryptionString the enableEncryptionString to set
     */
    public void setEnableEncryptionString(String enableEncryptionString) {
        if (enableEncryptionString == null) {
            LOGGER.trace("enableEncryptionString is null");
        }
        this.enableEncryptionString = enableEncryptionString;
    }

    /**
     * @param enableStayAwakePeriodStr the enableStayAwakePeriodStr to set
     */
    public void setEnableStayAwakePeriodStr(String enableStayAwakePeriodStr) {
        if (enableStayAwakePeriodStr == null) {
            LOGGER.trace("enableStayAwakePeriodStr is null");
        }
        this.enableStayAwakePeriodStr = enableStayAwakePeriodStr;
    }

    /**
     * @param encryptionAccountProps the encryptionAccountProps to set
     */
    public void setEncryptionAccountProps(List<Property> encryptionAccountProps) {
        if (encryptionAccountProps == null) {
            LOGGER.trace("encryptionAccountProps is null");
        }
        this.encryptionAccountProps = encryptionAccountProps;
    }

    /**
     * @param encryptionInformationProps the encryptionInformationProps to set
     */
    public void setEncryptionInformationProps(List<Property> encryptionInformationProps) {
        if (encryptionInformationProps == null) {
            LOGGER.trace("encryptionInformationProps is null");
        }
        this.encryptionInformationProps = encryptionInformationProps;
    }

    /**
     * @param encryptionLegendName the encryptionLegendName to set
     */
    public void setEncryptionLegendName(String encryptionLegendName) {
        if (encryptionLegendName == null) {
            LOGGER.trace("encryptionLegendName is null");
        }
        this.encryptionLegendName = encryptionLegendName;
    }

    /**
     * @param encryptionProps the encryptionProps to set
     */
    public void setEncryptionProps(List<Property> encryptionProps) {
        if (encryptionProps == null) {
            LOGGER.trace("encryptionProps is null");
        }
        this.encryptionProps = encryptionProps;
    }

    /**
     * @param expanderMinimumScanDuration the expanderMinimumScanDuration to set
     */
    public void setExpanderMinimumScanDuration(long expanderMinimumScanDuration) {
        if (expanderMinimumScanDuration < 0l) {
            LOGGER.trace("expanderMinimumScanDuration is Negative");
        }
        this.expanderMinimumScanDuration = expanderMinimumScanDuration;
    }

    /**
     * @param expandPriorityStr the expandPriorityStr to set
     */
    public void setExpandPriorityStr(String expandPriorityStr) {
        if (expandPriorityStr == null) {
            LOGGER.trace("expandPriorityStr is null");
        }
        this.expandPriorityStr = expandPriorityStr;
    }

    /**
     * @param faliedLogicalDeviceCount the faliedLogicalDeviceCount to set
     */
    public void setFaliedLogicalDeviceCount(int faliedLogicalDeviceCount) {
        if (faliedLogicalDeviceCount < 0) {
            LOGGER.trace("faliedLogicalDeviceCount is Negative");
        }
        this.faliedLogicalDeviceCount = faliedLogicalDeviceCount;
    }

    /**
     * @param globalMaxSASPhyLinkRateStr the globalMaxSASPhyLinkRateStr to set
     */
    public void setGlobalMaxSASPhyLinkRateStr(String globalMaxSASPhyLinkRateStr) {
        if (globalMaxSASPhyLinkRateStr == null) {
            LOGGER.trace("globalMaxSASPhyLinkRateStr is null");
        }
        this.globalMaxSASPhyLinkRateStr = globalMaxSASPhyLinkRateStr;
    }

    /**
     * @param globalMaxSASPhyLinkRateSupported the
     * globalMaxSASPhyLinkRateSupported to set
     */
    public void setGlobalMaxSASPhyLinkRateSupported(boolean globalMaxSASPhyLinkRateSupported) {
        if (globalMaxSASPhyLinkRateSupported) {
            LOGGER.trace("globalMaxSASPhyLinkRateSupported is true");
        }
        this.globalMaxSASPhyLinkRateSupported = globalMaxSASPhyLinkRateSupported;
    }

    /**
     * @param globalPhysicalDevicesWriteCachePolicyStr the
     * globalPhysicalDevicesWriteCachePolicyStr to set
     */
    public void setGlobalPhysicalDevicesWriteCachePolicyStr(String globalPhysicalDevicesWriteCachePolicyStr) {
        if (globalPhysicalDevicesWriteCachePolicyStr == null) {
            LOGGER.trace("globalPhysicalDevicesWriteCachePolicyStr is null");
        }
        this.globalPhysicalDevicesWriteCachePolicyStr = globalPhysicalDevicesWriteCachePolicyStr;
    }

    /**
     * @param globalPhysicalDevicesWriteCachePolicySupported the
     * globalPhysicalDevicesWriteCachePolicySupported to set
     */
    public void setGlobalPhysicalDevicesWriteCachePolicySupported(boolean globalPhysicalDevicesWriteCachePolicySupported) {
        if (globalPhysicalDevicesWriteCachePolicySupported) {
            LOGGER.trace("globalPhysicalDevicesWriteCachePolicySupported is true");
        }
        this.globalPhysicalDevicesWriteCachePolicySupported = globalPhysicalDevicesWriteCachePolicySupported;
    }

    /**
     * @param i2cAddress the i2cAddress to set
     */
    public void setI2CAddress(String i2cAddress) {
        if (i2cAddress == null) {
            LOGGER.trace("i2cAddress is null");
        }
        this.i2cAddress = i2cAddress;
    }

    /**
     * @param i2cClockSpeed the i2cClockSpeed to set
     */
    public void setI2CClockSpeed(String i2cClockSpeed) {
        if (i2cClockSpeed == null) {
            LOGGER.trace("i2cClockSpeed is null");
        }
        this.i2cClockSpeed = i2cClockSpeed;
    }

    /**
     * @param i2cClockStretching the i2cClockStretching to set
     */
    public void setI2CClockStretching(String i2cClockStretching) {
        if (i2cClockStretching == null) {
            LOGGER.trace("i2cClockStretching is null");
        }
        this.i2cClockStretching = i2cClockStretching;
    }

    /**
     * @param id object id
     */
    public void setId(String id) {
        if (id == null) {
            LOGGER.trace("id is null");
        }
        this.id = id;
    }

    /**
     * @param inConsistencyRepairPolicy the inConsistencyRepairPolicy to set
     */
    public void setInConsistencyRepairPolicy(String inConsistencyRepairPolicy) {
        if (inConsistencyRepairPolicy == null) {
            LOGGER.trace("inConsistencyRepairPolicy is null");
        }
        this.inConsistencyRepairPolicy = inConsistencyRepairPolicy;
    }


	/**
	 * @param keyManagementMode
	 *            the keyManagementMode to set
	 */
	public void setKeyManagementMode(String keyManagementMode) {

		if (keyManagementMode == null) {

			LOGGER.trace("keyManagementMode is null");
		}
		this.keyManagementMode = keyManagementMode;
	}

	/**
	 * @param latencyStr
	 *            the latencyStr to set
	 */
	public void setLatencyStr(String latencyStr) {

		if (latencyStr == null) {

			LOGGER.trace("latencyStr is null");
		}
		this.latencyStr = latencyStr;
	}

	/**
	 * @param ldisks
	 *            the ldisks to set
	 */
	public void setLdisks(List<LDisksList> ldisks) {

		if (ldisks == null) {

			LOGGER.trace("ldisks is null");
		}
		this.ldisks = ldisks;
	}

	/**
	 * @param lockFirmware
	 *            the lockFirmware to set
	 */
	public void setLockFirmware(String lockFirmware) {

		if (lockFirmware == null) {

			LOGGER.trace("lockFirmware is null");
		}
		this.lockFirmware = lockFirmware;
	}

	/**
	 * @param loginStatus
	 *            the loginStatus to set
	 */
	public void setLoginStatus(String loginStatus) {

		if (loginStatus == null) {

			LOGGER.trace("loginStatus is null");
		}
		this.loginStatus = loginStatus;
	}

	/**
	 * @param maxCache
	 *            the maxCache to set
	 */
	public void setMaxCache(List<Property> maxCache) {

		if (maxCache == null) {

			LOGGER.trace("maxCache is null");
		}
		this.maxCache = maxCache;
	}

	/**
	 * @param maxCryptoSupported
	 *            the maxCryptoSupported to set
	 */
	public void setMaxCryptoSupported(boolean maxCryptoSupported) {

		if (maxCryptoSupported) {

			LOGGER.trace("maxCryptoSupported is true");
		}
		this.maxCryptoSupported = maxCryptoSupported;
	}

	/**
	 * @param monitorAndPerformanceDelay
	 *            the monitorAndPerformanceDelay to set
	 */
	public void setMonitorAndPerformanceDelay(int monitorAndPerformanceDelay) {

		if (monitorAndPerformanceDelay < 0) {

			LOGGER.trace("monitorAndPerformanceDelay is Negative");

		}
		this.monitorAndPerformanceDelay = monitorAndPerformanceDelay;
	}

	/**
	 * @param ncqStr
	 *            the ncqStr to set
	 */
	public void setNcqStr(String ncqStr) {

		if (ncqStr == null) {

			LOGGER.trace("ncqStr is null");
		}
		this.ncqStr = ncqStr;
	}

	/**
	 * @param noBatteryWriteCacheStr
	 *            the noBatteryWriteCacheStr to set
	 */
	public void setNoBatteryWriteCacheStr(String noBatteryWriteCacheStr) {

		if (noBatteryWriteCacheStr == null) {

			LOGGER.trace("noBatteryWriteCacheStr is null");
		}
		this.noBatteryWriteCacheStr = noBatteryWriteCacheStr;
	}

	/**
	 * @param onlineFirmwareActivationDelayTimeRemaining
	 *            the onlineFirmwareActivationDelayTimeRemaining to set
	 */
	public void setOnlineFirmwareActivationDelayTimeRemaining(
			String onlineFirmwareActivationDelayTimeRemaining) {

		if (onlineFirmwareActivationDelayTimeRemaining == null) {

			LOGGER.trace("onlineFirmwareActivationDelayTimeRemaining is null");
		}
		this.onlineFirmwareActivationDelayTimeRemaining = onlineFirmwareActivationDelayTimeRemaining;
	}

	/**
	 * @param onlineFirmwareActivationPercentage
	 *            the onlineFirmwareActivationPercentage to set
	 */
	public void setOnlineFirmwareActivationPercentage(
			String onlineFirmwareActivationPercentage) {

		if (onlineFirmwareActivationPercentage == null) {

			LOGGER.trace("onlineFirmwareActivationPercentage is null");
		}
		this.onlineFirmwareActivationPercentage = onlineFirmwareActivationPercentage;
	}

	/**
	 * @param onlineFirmwareActivationProperties
	 *            the onlineFirmwareActivationProperties to set
	 */
	public void setOnlineFirmwareActivationProperties(
			List<Property> onlineFirmwareActivationProperties) {

		if (onlineFirmwareActivationProperties == null) {

			LOGGER.trace("onlineFirmwareActivationProperties is null");
		}
		this.onlineFirmwareActivationProperties = onlineFirmwareActivationProperties;
	}

	/**
	 * @param onlineFirmwareActivationStatus
	 *            the onlineFirmwareActivationStatus to set
	 */
	public void setOnlineFirmwareActivationStatus(
			String onlineFirmwareActivationStatus) {

		if (onlineFirmwareActivationStatus == null) {

			LOGGER.trace("onlineFirmwareActivationStatus is null");
		}
		this.onlineFirmwareActivationStatus = onlineFirmwareActivationStatus;
	}

	/**
	 * @param onlineFirmwareActivationSupported
	 *            the onlineFirmwareActivationSupported to set
	 */
	public void setOnlineFirmwareActivationSupported(
			boolean onlineFirmwareActivationSupported) {

		if (onlineFirmwareActivationSupported) {

			LOGGER.trace("onlineFirmwareActivationSupported is true");
		}
		this.onlineFirmwareActivationSupported = onlineFirmwareActivationSupported;
	}

	/**
	 * @param oobInterface
	 *            the oobInterface to set
	 */
	public void setOOBInterface(String oobInterface) {

		if (oobInterface == null) {

			LOGGER.trace("oobInterface is null");
		}
		this.oobInterface = oobInterface;
	}

	/**
	 * @param outOfBandInterfaceProperties
	 *            the outOfBandInterfaceProperties to set
	 */
	public void setOutOfBandInterfaceProperties(
			List<Property> outOfBandInterfaceProperties) {

		if (outOfBandInterfaceProperties == null) {

			LOGGER.trace("outOfBandInterfaceProperties is null");
		}
		this.outOfBandInterfaceProperties = outOfBandInterfaceProperties;
	}

	/**
	 * @param parallelConsistencyCheckCountStr
	 *            the parallelConsistencyCheckCountStr to set
	 */
	public void setParallelConsistencyCheckCountStr(
			String parallelConsistencyCheckCountStr) {

		if (parallelConsistencyCheckCountStr == null) {

			LOGGER.trace("parallelConsistencyCheckCountStr is null");
		}
		this.parallelConsistencyCheckCountStr = parallelConsistencyCheckCountStr;
	}

	/**
	 * @param passwordOperations
	 *            the passwordOperations to set
	 */
	public void setPasswordOperations(String passwordOperations) {

		if (passwordOperations == null) {

			LOGGER.trace("passwordOperations is null");
		}
		this.passwordOperations = passwordOperations;
	}

	/**
	 * @param passwordRecoveryParametersConfigured
	 *            the passwordRecoveryParametersConfigured to set
	 */
	public void setPasswordRecoveryParametersConfigured(
			String passwordRecoveryParametersConfigured) {

		if (passwordRecoveryParametersConfigured == null) {

			LOGGER.trace("passwordRecoveryParametersConfigured is null");
		}
		this.passwordRecoveryParametersConfigured = passwordRecoveryParametersConfigured;
	}

	/**
	 * @param pdCountsInfoByState
	 *            the pdCountsInfoByState to set
	 */
	public void setPdCountsInfoByState(List<Property> pdCountsInfoByState) {
		// Assigned under LOCK, so replacing the list cannot interleave with initControllerPDProps
		// or initProperties.
		synchronized (LOCK) {
			if (pdCountsInfoByState == null) {

				LOGGER.trace("pdCountsInfoByState is null");

			}
			this.pdCountsInfoByState = pdCountsInfoByState;
		}

	}

	/**
	 * @param pendingI2CAddress
	 *            the pendingI2CAddress to set
	 */
	public void setPendingI2CAddress(String pendingI2CAddress) {

		if (pendingI2CAddress == null) {

			LOGGER.trace("pendingI2CAddress is null");
		}
		this.pendingI2CAddress = pendingI2CAddress;
	}

	/**
	 * @param pendingI2CClockSpeed
	 *            the pendingI2CClockSpeed to set
	 */
	public void setPendingI2CClockSpeed(String pendingI2CClockSpeed) {

		if (pendingI2CClockSpeed == null) {

			LOGGER.trace("pendingI2CClockSpeed is null");
		}
		this.pendingI2CClockSpeed = pendingI2CClockSpeed;
	}

	/**
	 * @param pendingI2CClockStretching
	 *            the pendingI2CClockStretching to set
	 */
	public void setPendingI2CClockStretching(String pendingI2CClockStretching) {

		if (pendingI2CClockStretching == null) {

			LOGGER.trace("pendingI2CClockStretching is null");
		}
		this.pendingI2CClockStretching = pendingI2CClockStretching;
	}

	/**
	 * @param pendingMaximumReadRequestSize
	 *            the pendingMaximumReadRequestSize to set
	 */
	public void setPendingMaximumReadRequestSize(
			String pendingMaximumReadRequestSize) {

		if (pendingMaximumReadRequestSize == null) {

			LOGGER.trace("pendingMaximumReadRequestSize is null");

		}

		this.pendingMaximumReadRequestSize = pendingMaximumReadRequestSize;
	}

	/**
	 * @param pendingOOBInterface
	 *            the pendingOOBInterface to set
	 */
	public void setPendingOOBInterface(String pendingOOBInterface) {

		if (pendingOOBInterface == null) {

			LOGGER.trace("pendingOOBInterface is null");
		}
		this.pendingOOBInterface = pendingOOBInterface;
	}

	/**
	 * @param pendingSMBusChannel
	 *            the pendingSMBusChannel to set
	 */
	public void setPendingSMBusChannel(String pendingSMBusChannel) {

		if (pendingSMBusChannel == null) {

			LOGGER.trace("pendingSMBusChannel is null");
		}
		this.pendingSMBusChannel = pendingSMBusChannel;
	}

	/**
	 * @param pendingSMBusDeviceType
	 *            the pendingSMBusDeviceType to set
	 */
	public void setPendingSMBusDeviceType(String pendingSMBusDeviceType) {

		if (pendingSMBusDeviceType == null) {

			LOGGER.trace("pendingSMBusDeviceType is null");
		}
		this.pendingSMBusDeviceType = pendingSMBusDeviceType;
	}

	/**
	 * @param pendingStaticEID
	 *            the pendingStaticEID to set
	 */
	public void setPendingStaticEID(String pendingStaticEID) {

		if (pendingStaticEID == null) {

			LOGGER.trace("pendingStaticEID is null");
		}
		this.pendingStaticEID = pendingStaticEID;
	}

	/**
	 * @param pendingVDMDiscovery
	 *            the pendingVDMDiscovery to set
	 */
	public void setPendingVDMDiscovery(String pendingVDMDiscovery) {

		if (pendingVDMDiscovery == null) {

			LOGGER.trace("pendingVDMDiscovery is null");
		}
		this.pendingVDMDiscovery = pendingVDMDiscovery;
	}

	/**
	 * @param performanceModes
	 *            the performanceModes to set
	 */
	public void setPerformanceModes(ArrayList<String> performanceModes) {

		if (performanceModes == null) {

			LOGGER.trace("performanceModes is null");
		}
		this.performanceModes = performanceModes;
	}

	/**
	 * @param performanceModeStr
	 *            the performanceModeStr to set
	 */
	public void setPerformanceModeStr(String performanceModeStr) {

		if (performanceModeStr == null) {

			LOGGER.trace("performanceModeStr is null");
		}
		this.performanceModeStr = performanceModeStr;
	}

	/**
	 * @param postPromptTimeout
	 *            the postPromptTimeout to set
	 */
	public void setPostPromptTimeout(int postPromptTimeout) {

		if (postPromptTimeout < 0) {

			LOGGER.trace("postPromptTimeout is Negative");
		}
		this.postPromptTimeout = postPromptTimeout;
	}

	/**
	 * @param powerManagementStr
	 *            the powerManagementStr to set
	 */
	public void setPowerManagementStr(String powerManagementStr) {

		if (powerManagementStr == null) {

			LOGGER.trace("powerManagementStr is null");
		}
		this.powerManagementStr = powerManagementStr;
	}

	/**
	 * @param powerMode
	 *            the powerMode to set
	 */
	public void setPowerMode(String powerMode) {

		if (powerMode == null) {

			LOGGER.trace("powerMode is null");
		}
		this.powerMode = powerMode;
	}

	/**
	 * @param powerModeOperational
	 *            the powerModeOperational to set
	 */
	public void setPowerModeOperational(String powerModeOperational) {

		if (powerModeOperational == null) {

			LOGGER.trace("powerModeOperational is null");
		}
		this.powerModeOperational = powerModeOperational;
	}

	/**
	 * @param preserveCache
	 *            the preserveCache to set
	 */
	public void setPreserveCache(List<Property> preserveCache) {

		if (preserveCache == null) {

			LOGGER.trace("preserveCache is null");
		}
		this.preserveCache = preserveCache;
	}

	/**
	 * @param preserveCacheStr
	 *            the preserveCacheStr to set
	 */
	public void setPreserveCacheStr(String preserveCacheStr) {

		if (preserveCacheStr == null) {

			LOGGER.trace("preserveCacheStr is null");
		}
		this.preserveCacheStr = preserveCacheStr;
	}

	/**
	 * @param queueDepthStr
	 *            the queueDepthStr to set
	 */
	public void setQueueDepthStr(String queueDepthStr) {

		if (queueDepthStr == null) {

			LOGGER.trace("queueDepthStr is null");
		}
		this.queueDepthStr = queueDepthStr;
	}

	/**
	 * @param readCachePercentage
	 *            the readCachePercentage to set
	 */
	public void setReadCachePercentage(int readCachePercentage) {

		if (readCachePercentage < 0) {

			LOGGER.trace("readCachePercentage is in Negative");
		}
		this.readCachePercentage = readCachePercentage;
	}

	/**
	 * @param rebuildPriorityStr
	 *            the rebuildPriorityStr to set
	 */
	public void setRebuildPriorityStr(String rebuildPriorityStr) {

		if (rebuildPriorityStr == null) {

			LOGGER.trace("rebuildPriorityStr is null");
		}
		this.rebuildPriorityStr = rebuildPriorityStr;
	}

	/**
	 * @param recoverQuestion
	 *            the recoverQuestion to set
	 */
	public void setRecoverQuestion(String recoverQuestion) {

		if (recoverQuestion == null) {

			LOGGER.trace("recoverQuestion is null");
		}
		this.recoverQuestion = recoverQuestion;
	}

	/**
	 * @param renderOFAAbortOption
	 *            the renderOFAAbortOption to set
	 */
	public void setRenderOFAAbortOption(boolean renderOFAAbortOption) {

		if (renderOFAAbortOption) {

			LOGGER.trace("renderOFAAbortOption is true");
		}
		this.renderOFAAbortOption = renderOFAAbortOption;
	}

	/**
	 * @param sanitizeLockPendingValue
	 *            the sanitizeLockPendingValue to set
	 */
	public void setSanitizeLockPendingValue(String sanitizeLockPendingValue) {

		if (sanitizeLockPendingValue == null) {

			LOGGER.trace("sanitizeLockPendingValue is null");
		}
		this.sanitizeLockPendingValue = sanitizeLockPendingValue;
	}

	/**
	 * @param sanitizeLockValue
	 *            the sanitizeLockValue to set
	 */
	public void setSanitizeLockValue(String sanitizeLockValue) {

		if (sanitizeLockValue == null) {

			LOGGER.trace("sanitizeLockValue is null");
		}
		this.sanitizeLockValue = sanitizeLockValue;
	}

	/**
	 * Builds the current and pending sanitize lock rows into ctlrstatusProps and sets
	 * sanitizeLockValue, sanitizeLockPendingValue and the policy tooltip message. With feature 259
	 * the fields are still set but no row is stored. Unknown codes show Unknown and leave the
	 * matching field unchanged.
	 */
	public void setSanitizeLockValueInProperties() {

		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		prop = propertyObjectFactory
				.getPropertyObject(PropertyObjectType.CONTROLLER);

		// Sanitize Lock Setting
		prop.setName(MaxviewUtil.getMsgNls().getString("sanitizeLockSetting"));
		switch (adapter.getSanitizeLockSetting()) {
		case 0:
			prop.setValue("None");
			setSanitizeLockValue("None");
			break;
		case 1:
			prop.setValue("Freeze");
			setSanitizeLockValue("Freeze");
			break;
		case 2:
			prop.setValue("Anti-Freeze");
			setSanitizeLockValue("Anti-Freeze");
			break;
		default:
			prop.setValue("Unknown");
			break;
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("sanitizeLockTooltip"));
		if ((!adapter.supports(259)) && (ctlrstatusProps.add(prop) && getLogger() != null)) {
            getLogger().trace("Added the element");
        }

		// Pending Sanitize Lock Setting
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("pendingSanitizeLockSetting"));
		// A pending setting equal to the current one reads Not Applicable; with current 1 and
		// pending 2, the row shows Anti-Freeze.
		if (adapter.getSanitizeLockSetting() == adapter.getPendingSanitizeLockSetting()) {
			prop.setValue("Not Applicable");
			setSanitizeLockPendingValue("Not Applicable");
		} else {
			switch (adapter.getPendingSanitizeLockSetting()) {
			case 0:
				prop.setValue("None");
				setSanitizeLockPendingValue("None");
				break;
			case 1:
				prop.setValue("Freeze");
				setSanitizeLockPendingValue("Freeze");
				break;
			case 2:
				prop.setValue("Anti-Freeze");
				setSanitizeLockPendingValue("Anti-Freeze");
				break;
			default:
				prop.setValue("Unknown");
				break;
			}
		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingSanitizeLockToolTip"));
		if (!adapter.supports(259)) {
			final Object[] args = { getSanitizeLockPendingValue() };
			// The tooltip message embeds the pending value, which is Not Applicable when pending
			// equals current.
			setSanitizeLockPolicyToolTipMessage(MaxviewUtil.getMsgNls("sanitizeLockPolicyToolTip", args));
			if (ctlrstatusProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, sanitizeLockPolicyAlertCode))
					&& getLogger() != null) {
				getLogger().trace("Added the element");
			}
			
		}
	}

	/**
	 * @param sedEncryptionProps
	 *            the sedEncryptionProps to set
	 */
	public void setSedEncryptionProps(List<Property> sedEncryptionProps) {

		if (sedEncryptionProps == null) {

			LOGGER.trace("sedEncryptionProps is null");
		}
		this.sedEncryptionProps = sedEncryptionProps;
	}

	/**
	 * @param smartHBASupported
	 *            the smartHBASupported to set
	 */
	public void setSmartHBASupported(boolean smartHBASupported) {

		if (smartHBASupported) {

			LOGGER.trace("smartHBASupported is true");
		}
		this.smartHBASupported = smartHBASupported;
	}

	/**
	 * @param smBusChannel
	 *            the smBusChannel to set
	 */
	public void setSMBusChannel(String smBusChannel) {

		if (smBusChannel == null) {

			LOGGER.trace("smBusChannel is null");
		}
		this.smBusChannel = smBusChannel;
	}

	/**
	 * @param smBusDeviceType
	 *            the smBusDeviceType to set
	 */
	public void setSMBusDeviceType(String smBusDeviceType) {

		if (smBusDeviceType == null) {

			LOGGER.trace("smBusDeviceType is null");
		}
		this.smBusDeviceType = smBusDeviceType;
	}

	/**
	 * @param spareActivationModeStr
	 *            the spareActivationModeStr to set
	 */
	public void setSpareActivationModeStr(String spareActivationModeStr) {

		if (spareActivationModeStr == null) {

			LOGGER.trace("spareActivationModeStr is null");
		}
		this.spareActivationModeStr = spareActivationModeStr;
	}

	/**
	 * @param staticEID
	 *            the staticEID to set
	 */
	public void setStaticEID(String staticEID) {

		if (staticEID == null) {

			LOGGER.trace("staticEID is null");
		}
		this.staticEID = staticEID;
	}

	/**
	 * @param statsStrValue
	 *            the statsStr to set
	 */
	public void setStatsStr(String statsStrValue) {

		if (statsStrValue == null) {

			LOGGER.trace("statsStrValue is null");
		}
		statsStr = statsStrValue;
	}

	/**
	 * @param stayAwake
	 *            the stayAwake to set
	 */
	public void setStayAwake(List<Property> stayAwake) {

		if (stayAwake == null) {

			LOGGER.trace("stayAwake is null");
		}
		this.stayAwake = stayAwake;
	}

	/**
	 * @param stayAwakePeriodStart
	 *            the stayAwakePeriodStart to set
	 */
	public void setStayAwakePeriodStart(String stayAwakePeriodStart) {

		// A start of "0" is widened to "0000"; any other text, for example "930", is kept as
		// given.
		if ((stayAwakePeriodStart != null)
				&& stayAwakePeriodStart.equals("0")) {
			stayAwakePeriodStart = "0000";
		}
		this.stayAwakePeriodStart = stayAwakePeriodStart;
	}

	/**
	 * @param stayAwakePeriodStop
	 *            the stayAwakePeriodStop to set
	 */
	public void setStayAwakePeriodStop(String stayAwakePeriodStop) {

		// Same rule as the start time: only "0" becomes "0000".
		if ((stayAwakePeriodStop != null)
				&& stayAwakePeriodStop.equals("0")) {
			stayAwakePeriodStop = "0000";
		}

		this.stayAwakePeriodStop = stayAwakePeriodStop;
	}

	/**
	 * @param survivalMode
	 *            the survivalMode to set
	 */
	public void setSurvivalMode(String survivalMode) {

		if (survivalMode == null) {

			LOGGER.trace("survivalMode is null");

		}

		this.survivalMode = survivalMode;
	}

	/**
	 * @param taskPriority
	 *            the taskPriority to set
	 */
	public void setTaskPriority(String taskPriority) {

		if (taskPriority == null) {

			LOGGER.trace("taskPriority is null");
		}
		this.taskPriority = taskPriority;
	}

	/**
	 * @param totalArrays
	 *            the totalArrays to set
	 */
	public void setTotalArrays(String totalArrays) {

		if (totalArrays == null) {

			LOGGER.trace("totalArrays is null");
		}
		this.totalArrays = totalArrays;
	}

	/**
	 * @param totalSMRDevices
	 *            the totalSMRDevices to set
	 */
	public void setTotalSMRDevices(String totalSMRDevices) {

		if (totalSMRDevices == null) {

			LOGGER.trace("totalSMRDevices is null");
		}
		this.totalSMRDevices = totalSMRDevices;
	}


    public void setUserPasswordConfigured(final String userPasswordConfiguredIn) {
        if (userPasswordConfiguredIn == null) {
            LOGGER.trace("userPasswordConfigured is null");
        }
        userPasswordConfigured = userPasswordConfiguredIn;
    }

    public void setUserPasswordUnlockAttemptsRemaining(final int userPasswordUnlockAttemptsRemainingIn) {
        if (userPasswordUnlockAttemptsRemainingIn < 0) {
            LOGGER.trace("userPasswordUnlockAttemptsRemaining is in Negative value");
        }
        userPasswordUnlockAttemptsRemaining = userPasswordUnlockAttemptsRemainingIn;
    }

    public void setVDMDiscovery(final String vdmDiscoveryIn) {
        if (vdmDiscoveryIn == null) {
            LOGGER.trace("vdmDiscovery is null");
        }
        vdmDiscovery = vdmDiscoveryIn;
    }

    public void setVerifyWriteStr(final String verifyWriteStrIn) {
        if (verifyWriteStrIn == null) {
            LOGGER.trace("verifyWriteStr is null");
        }
        verifyWriteStr = verifyWriteStrIn;
    }

    public void setWaitForCacheRoomStr(final String waitForCacheRoomStrIn) {
        if (waitForCacheRoomStrIn == null) {
            LOGGER.trace("waitForCacheRoomStr is null");
        }
        waitForCacheRoomStr = waitForCacheRoomStrIn;
    }

    public void setWeekDaysSelected(final List<String> weekDaysSelectedIn) {
        if (weekDaysSelectedIn == null) {
            LOGGER.trace("weekDaysSelected is null");
        }
        weekDaysSelected = weekDaysSelectedIn;
    }

    public void setWriteCacheBypassThreshold(final int writeCacheBypassThresholdIn) {
        if (writeCacheBypassThresholdIn < 0) {
            LOGGER.trace("writeCacheBypassThreshold is Negative");
        }
        writeCacheBypassThreshold = writeCacheBypassThresholdIn;
    }

    public void setWriteCachePercentage(final int writeCachePercentageIn) {
        if (writeCachePercentageIn < 0) {
            LOGGER.trace("writeCachePercentage is Negative");
        }
        writeCachePercentage = writeCachePercentageIn;
    }

    public void setWriteCachePolicyForConfiguredDrives(final String writeCachePolicyForConfiguredDrivesIn) {
        if (writeCachePolicyForConfiguredDrivesIn == null) {
            LOGGER.trace("writeCachePolicyForConfiguredDrives is null");
        }
        writeCachePolicyForConfiguredDrives = writeCachePolicyForConfiguredDrivesIn;
    }

    public void setWriteCachePolicyForHBADrives(final String writeCachePolicyForHBADrivesIn) {
        if (writeCachePolicyForHBADrivesIn == null) {
            LOGGER.trace("writeCachePolicyForHBADrives is null");
        }
        writeCachePolicyForHBADrives = writeCachePolicyForHBADrivesIn;
    }

    public void setWriteCachePolicyForUnconfiguredDrives(final String writeCachePolicyForUnconfiguredDrivesIn) {
        if (writeCachePolicyForUnconfiguredDrivesIn == null) {
            LOGGER.trace("writeCachePolicyForUnconfiguredDrives is null");
        }
        writeCachePolicyForUnconfiguredDrives = writeCachePolicyForUnconfiguredDrivesIn;
    }

    /**
     * Opens the event log dialog for a warning link on the controller page. The clicked
     * CommandLink ID selects event codes through getCodeForEvent, and the managed system supplies
     * the matching event for each code on the selected adapter. The latest of these becomes the
     * event pane's selection; when none is found, the not-defined alert is shown and prev/next
     * stay disabled.
     */
    public void showDetailDialog(final ActionEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        final EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml");
        dialogBean.setHeight("448");
        dialogBean.setWidth("650");
        dialogBean.setClosable(true);
        eventPanBean.setEnablePrev(false);
        eventPanBean.setEnableNext(false);
        dialogBean.setContextHelp("eventDialog");
        final TreeNode selectedNode = treeBean.getSelectedNode();
        final MaxViewNode maxViewNode = (MaxViewNode) selectedNode.getData();
        // The adapter comes from the tree selection, so the dialog follows whichever node is
        // selected.
        final Adapter adapter = (Adapter) maxViewNode.getRaidObject();
        final RaidEvent selectedEvent;
        final List<RaidEvent> eventList = new ArrayList<>();
        if (adapter instanceof CcodeAdapter) {
            // The event source is cast to CommandLink, so the dialog must be opened from a command
            // link.
            final CommandLink commandLink = (CommandLink) event.getSource();
            if (commandLink != null && commandLink.getId() != null) {
                final List<Integer> eventCode = getCodeForEvent(commandLink.getId());
                if (getManagedSystem().getWarningAndErrorEventMap() != null
                        && !getManagedSystem().getWarningAndErrorEventMap().isEmpty()) {
                    // When the warning/error map has entries, a single code is looked up directly,
                    // and several codes gather every event found and keep the latest. When the map
                    // is null or empty, found events are gathered the same way for any number of
                    // codes.
                    if (eventCode.size() == 1) {
                        selectedEvent = getManagedSystem().getEventByCode(adapter.getID(), eventCode.get(0));
                    } else if (eventCode.size() > 1) {
                        for (int eventCount = 0; eventCount < eventCode.size(); eventCount++) {
                            if (getManagedSystem().getEventByCode(adapter.getID(), eventCode.get(eventCount))
                                    != null) {
                                if (eventList.add(getManagedSystem().getEventByCode(adapter.getID(),
                                        eventCode.get(eventCount)))) {
                                    if (getLogger() != null) {
                                        getLogger().trace("Added the element");
                                    }
                                }
                            }
                        }
                        selectedEvent = getLatestEvent(eventList);
                    } else {
                        selectedEvent = null;
                    }
                } else {
                    for (int eventCount = 0; eventCount < eventCode.size(); eventCount++) {
                        if (getManagedSystem().getEventByCode(adapter.getID(), eventCode.get(eventCount))
                                != null) {
                            if (eventList.add(getManagedSystem().getEventByCode(adapter.getID(),
                                    eventCode.get(eventCount)))) {
                                if (getLogger() != null) {
                                    getLogger().trace("Added the element");
                                }
                            }
                        }
                    }
                    if (!eventList.isEmpty()) {
                        selectedEvent = getLatestEvent(eventList);
                    } else {
                        selectedEvent = null;
                    }
                }
            } else {
                // No event source: nothing is selected
                selectedEvent = null;
            }
        } else {
            // Not a Ccode adapter: nothing is selected
            selectedEvent = null;
        }
        if (selectedEvent != null) {
            final int eventType = selectedEvent.getEventType();
            AlertData alertEvent = null;
            // Event types of 1 and above get their severity text from GUIDataModel; 0 or lower
            // shows Not Available.
            if (eventType >= 1) {
                alertEvent = new AlertData(selectedEvent.getServerName(),
                        GUIDataModel.getInstance().getSeverityStr(eventType), selectedEvent.getEventString(),
                        selectedEvent.getEventDate(), selectedEvent.getSource(), selectedEvent.getComponent());
            } else {
                alertEvent = new AlertData(selectedEvent.getServerName(), "Not Available",
                        selectedEvent.getEventString(), selectedEvent.getEventDate(),
                        selectedEvent.getSource(), selectedEvent.getComponent());
            }
            eventPanBean.setSelectedEvent(alertEvent);
            eventPanBean.updateEventPropertiesTables();
            // Prev and next are enabled again only when a real event was found.
            eventPanBean.setEnableNext(true);
            eventPanBean.setEnablePrev(true);
        } else {
            final EventPanBean eventBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
            eventBean.setSelectedEvent(createNotDefinedAlert());
            eventBean.updateEventPropertiesTables();
        }
    }

    /**
     * Shows the SPDM capabilities response dialog
     *
     * @param adapter - Ccode Adapter
     */
    public void showSPDMCapabilitiesDialog(final CcodeAdapter adapter) {
        // Only points the shared dialog bean at the capabilities page and sets its size. The rows
        // that page lists come from spdmCapabilitiesResponseList, built during initProperties.
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/controller/spdm/SPDMCapabilitiesResponseDialog.xhtml");
        dialogBean.setClosable(true);
        dialogBean.setHeight("250");
        dialogBean.setWidth("400");
    }
/**
 * Prepares the temperature sensor dialog. It hands the adapter's sensor list to the dialog bean
 * and, for each sensor, strips the ℃ sign, assigns a threshold tooltip and puts the sign back.
 * Dead, high and warning thresholds are checked in that order and the first one reached wins; with
 * dead 95, high 75 and current 78, the tooltip uses the high label and 75. Sensors below warning
 * keep their existing tooltip.
 */
@SuppressWarnings("unchecked")
    public void showTemperatureSensorDialog(final CcodeAdapter adapterIn) {
        if (adapterIn == null) {
            LOGGER.trace("adapter is null");
        }
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/controller/sensor/TemperatureSensorDialog.xhtml");
        dialogBean.setClosable(true);
        dialogBean.setHeight("250");
        dialogBean.setWidth("400");
        final TemperatureSensorDialogBean temperatureSensorBean =
                (TemperatureSensorDialogBean) BackingBean.getBackingBean("temperatureSensorDialogBean");
        final List<TemperatureSensor> sensorList = adapterIn.getTemperatureSensorList();
        temperatureSensorBean.setSensorList(sensorList);
        final String heatThresholdToolTipString =
                MaxviewUtil.getMsgNls().getString("temperatureSensorThresholdToolTip");
        final String degree = "\u2103";
        for (final TemperatureSensor sensor : sensorList) {
            // Stripping before parsing lets the dialog open again on the same sensor objects
            // without the sign piling up. Once the sign is gone, the current value must parse as
            // an integer.
            if (sensor.getCurrentValue().contains(degree)) {
                sensor.setCurrentValue(sensor.getCurrentValue().replaceAll(degree, ""));
            }
            if (sensor.getMaxValueSincePowerOn().contains(degree)) {
                sensor.setMaxValueSincePowerOn(sensor.getMaxValueSincePowerOn().replaceAll(degree, ""));
            }
            final int currentValue = Integer.parseInt(sensor.getCurrentValue().trim());
            if (currentValue >= adapterIn.getHeatSensorThresholdDead()) {
                final String temperatureDead = MaxviewUtil.getMsgNls().getString("temperatureDead");
                final String tooltip =
                        String.format(heatThresholdToolTipString, temperatureDead, adapterIn.getHeatSensorThresholdDead());
                sensor.setToolTipMessage(tooltip);
            } else if (currentValue >= adapterIn.getHeatSensorThresholdHi()) {
                final String high = MaxviewUtil.getMsgNls().getString("high");
                final String tooltip =
                        String.format(heatThresholdToolTipString, high, adapterIn.getHeatSensorThresholdHi());
                sensor.setToolTipMessage(tooltip);
            } else if (currentValue >= adapterIn.getHeatSensorThresholdWarning()) {
                final String warning = MaxviewUtil.getMsgNls().getString("warning");
                final String tooltip =
                        String.format(heatThresholdToolTipString, warning, adapterIn.getHeatSensorThresholdWarning());
                sensor.setToolTipMessage(tooltip);
            }
            // The sign is added back to both values after the threshold checks.
            sensor.setCurrentValue(sensor.getCurrentValue() + degree);
            sensor.setMaxValueSincePowerOn(sensor.getMaxValueSincePowerOn() + degree);
        }
    }

    public String getLocalKeyCache() {
        return localKeyCache;
    }

    public void setLocalKeyCache(final String localKeyCacheIn) {
        if (localKeyCacheIn == null) {
            LOGGER.trace("localKeyCache is null");
        }
        localKeyCache = localKeyCacheIn;
    }

    public String getAttemptsRemainingBeforeClearingLocalKeyCache() {
        return attemptsRemainingBeforeClearingLocalKeyCache;
    }

    public void setAttemptsRemainingBeforeClearingLocalKeyCache(
            final String attemptsRemainingBeforeClearingLocalKeyCacheIn) {
        if (attemptsRemainingBeforeClearingLocalKeyCacheIn == null) {
            LOGGER.trace("attemptsRemainingBeforeClearingLocalKeyCache is null");
        }
        attemptsRemainingBeforeClearingLocalKeyCache = attemptsRemainingBeforeClearingLocalKeyCacheIn;
    }

    public String getLocalKeyCacheRetryIntervalInMinutes() {
        return localKeyCacheRetryIntervalInMinutes;
    }

    public void setLocalKeyCacheRetryIntervalInMinutes(final String localKeyCacheRetryIntervalInMinutesIn) {
        if (localKeyCacheRetryIntervalInMinutesIn == null) {
            LOGGER.trace("localKeyCacheRetryIntervalInMinutes is null");
        }
        localKeyCacheRetryIntervalInMinutes = localKeyCacheRetryIntervalInMinutesIn;
    }

    public String getPersistentKeyCache() {
        return persistentKeyCache;
    }

    public void setPersistentKeyCache(final String persistentKeyCacheIn) {
        if (persistentKeyCacheIn == null) {
            LOGGER.trace("persistentKeyCache is null");
        }
        persistentKeyCache = persistentKeyCacheIn;
    }
    // Encryption Ends

    // UEFI Health Reporting Mode start
    public String getUefiHealthReportingModeValue() {
        return uefiHealthReportingModeValue;
    }

    public void setUefiHealthReportingModeValue(final String uefiHealthReportingModeValueIn) {
        if (uefiHealthReportingModeValueIn == null) {
            LOGGER.trace("uefiHealthReportingModeValue is null");
        }
        uefiHealthReportingModeValue = uefiHealthReportingModeValueIn;
    }
    // UEFI Health Reporting Mode end

    public boolean isSpdmSupported() {
        return spdmSupported;
    }

    public void setSpdmSupported(final boolean spdmSupportedIn) {
        if (spdmSupportedIn) {
            LOGGER.trace("spdmSupported is true");
        }
        spdmSupported = spdmSupportedIn;
    }
    public List<Property> getSpdmInfoProp() {
        return spdmInfoProp;
    }

    public void setSpdmInfoProp(final List<Property> spdmInfoPropIn) {
        if (spdmInfoPropIn == null) {
            LOGGER.trace("spdmInfoProp is null");
        }
        spdmInfoProp = spdmInfoPropIn;
    }
    public List<Property> getSpdmSettingProp() {
        return spdmSettingProp;
    }

    public void setSpdmSettingProp(final List<Property> spdmSettingPropIn) {
        if (spdmSettingPropIn == null) {
            LOGGER.trace("spdmSettingProp is null");
        }
        spdmSettingProp = spdmSettingPropIn;
    }

    public String getSpdmCapabilities() {
        return spdmCapabilities;
    }

    public void setSpdmCapabilities(final String spdmCapabilitiesIn) {
        if (spdmCapabilitiesIn == null) {
            LOGGER.trace("spdmCapabilities is null");
        }
        spdmCapabilities = spdmCapabilitiesIn;
    }

    public boolean isSpdmCapabilitiesSupported() {
        return spdmCapabilitiesSupported;
    }

    public void setSpdmCapabilitiesSupported(final boolean spdmCapabilitiesSupportedIn) {
        if (spdmCapabilitiesSupportedIn) {
            LOGGER.trace("spdmCapabilitiesSupported is true");
        }
        spdmCapabilitiesSupported = spdmCapabilitiesSupportedIn;
    }
@SuppressWarnings("unchecked")
    public List<Property> getSpdmCapabilitiesResponseList() {
        if (spdmCapabilitiesResponseList == null) {
            LOGGER.trace("spdmCapabilitiesResponseList is null");
        }
        return spdmCapabilitiesResponseList;
    }

    public void setSpdmCapabilitiesResponseList(final List<Property> spdmCapabilitiesResponseListIn) {
        if (spdmCapabilitiesResponseListIn == null) {
            LOGGER.trace("spdmCapabilitiesResponseList is null");
        }
        spdmCapabilitiesResponseList = spdmCapabilitiesResponseListIn;
    }

    /**
     * This getter and the setter below use LOCK because initControllerPowerProps writes the field
     * while holding it.
     */
    public String getSpindownSpares() {
        synchronized (LOCK) {
            return spindownSpares;
        }
    }

    public void setSpindownSpares(final String spindownSparesIn) {
        synchronized (LOCK) {
            if (spindownSparesIn == null) {
                LOGGER.trace("spindownSpares is null");
            }
            spindownSpares = spindownSparesIn;
        }
    }

    /**
     * The getter for maximumReadRequestSizeRebootToolTipMessage
     */
    public String getMaximumReadRequestSizeRebootToolTipMessage() {
        return maximumReadRequestSizeRebootToolTipMessage;
    }

    /**
     * The setter for maximumReadRequestSizeRebootToolTipMessage
     */
    public void setMaximumReadRequestSizeRebootToolTipMessage(
            final String maximumReadRequestSizeRebootToolTipMessageIn) {
        if (maximumReadRequestSizeRebootToolTipMessageIn == null) {
            LOGGER.trace("maximumReadRequestSizeRebootToolTipMessage is null");
        }
        maximumReadRequestSizeRebootToolTipMessage = maximumReadRequestSizeRebootToolTipMessageIn;
    }

    /**
     * Getter for SanitizeLockPolicyToolTipMessage. Obtain the sanitizeLockPolicyToolTipMessage
     */
    public String getSanitizeLockPolicyToolTipMessage() {
        return sanitizeLockPolicyToolTipMessage;
    }

    /**
     * Setter for SanitizeLockPolicyToolTipMessage. Set the sanitizeLockPolicyToolTipMessage
     */
    public void setSanitizeLockPolicyToolTipMessage(final String sanitizeLockPolicyToolTipMessageIn) {
        if (sanitizeLockPolicyToolTipMessageIn == null) {
            LOGGER.trace("sanitizeLockPolicyToolTipMessage is null");
        }
        sanitizeLockPolicyToolTipMessage = sanitizeLockPolicyToolTipMessageIn;
    }

    public Double getFreeSpaceInDouble() {
        return freeSpaceInDouble;
    }

    public void setFreeSpaceInDouble(final Double freeSpaceInDoubleIn) {
        if (freeSpaceInDoubleIn < 0) {
            LOGGER.trace("freeSpaceInDouble value is negative");
        }
        freeSpaceInDouble = freeSpaceInDoubleIn;
    }

    public Double getUsedSpaceInDouble() {
        return usedSpaceInDouble;
    }

    public void setUsedSpaceInDouble(final Double usedSpaceInDoubleIn) {
        if (usedSpaceInDoubleIn < 0) {
            LOGGER.trace("usedSpaceInDouble value is negative");
        }
        usedSpaceInDouble = usedSpaceInDoubleIn;
    }

    /**
     * Getter for FreeSpace. Obtain the String value of FreeSpace.
     */
    public String getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(final String freeSpaceIn) {
        if (freeSpaceIn == null) {
            LOGGER.trace("freeSpace is null");
        }
        freeSpace = freeSpaceIn;
    }

    /**
     * Getter for UsedSpace. Obtain the String value of UsedSpace.
     */
    public String getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(final String usedSpaceIn) {
        if (usedSpaceIn == null) {
            LOGGER.trace("usedSpace is null");
        }
        usedSpace = usedSpaceIn;
    }
    /**
     * Fetches the logger from JCRMLogger on every call; callers check the result for null before
     * tracing.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
}
