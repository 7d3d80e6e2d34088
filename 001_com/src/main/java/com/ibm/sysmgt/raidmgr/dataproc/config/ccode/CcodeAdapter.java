package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.InitiatorIDs;
import com.ibm.sysmgt.storage.api.Progress;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.AdapterLimits;
import java.util.Iterator;
import java.util.Enumeration;
import java.util.SortedSet;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.HotSpareDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collection;
import com.bratavik.maxview.util.MaxviewUtil;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.util.HardDriveJBODFilter;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Holds the reported settings, features and status of one controller, as flat fields with getters
 * and setters. The class is final, so these accessors cannot be overridden to add checks.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {

    /**
     * Fixed stream version for Java serialization. Changing it makes streams written under the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 832597519548232997L;
    /**
     * Static, so one logger is shared by every adapter and is never written into a serialized
     * adapter.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    // OEM
    public static final int OEM_MISSING_00 = 0;
    /**
     * These OEM codes all fit in one byte (0..255). The named vendor codes step by 16, from 16 up
     * to 160, with 0 and 255 at the two ends of the byte range.
     */
    public static final int OEM_ADAPTEC = 16;
    public static final int OEM_ICP = 24;
    public static final int OEM_FSC = 32;
    public static final int OEM_DWS = 48;
    public static final int OEM_DELL = 64;
    public static final int OEM_HP = 80;
    public static final int OEM_IBM = 96;
    public static final int OEM_LEGEND = 112;
    public static final int OEM_HITACHI = 128;
    public static final int OEM_ESG = 144;
    public static final int OEM_SUN = 160;
    public static final int OEM_MISSING_FF = 255;

    /**
     * Spelled out as false, although that is already the Java default for a boolean field.
     */
    private boolean disableMaxCryptoTab = false;
    private boolean automaticFailover;
    private boolean unattended;
    private boolean clustering;
    private boolean copyBack;
    private boolean preserveCache;
    private int preserveCacheState;
    private int preserveCachePercentage;
    private String adapterTypeKey;
    private CcodeAdapterFeatures features;
    private InitiatorIDs initiatorIDs;
    /**
     * Transient, so it is not serialized. After an adapter is deserialized, this field is null
     * until it is set again.
     */
    private transient Progress progress;
    private String vendor;
    private String model;
    /**
     * Starts at -1 rather than the int default of 0, so a value that was never set can be told
     * apart from a reported 0.
     */
    private int funcMode = -1;
    private String typeName;
    private int installedMemory;
    private int cacheMemory;
    /**
     * Non-zero default. A reader that sees 1 cannot tell whether a status was ever set.
     */
    private int batteryStatus = 1;
    private int blbuStatus = 0;
    private int bsuperCapBUFuelLifeTimeMaxTemperature;
    private int bsuperCapBUFuelVoltage;
    private int bsuperCapBUFuelLifeTimeMaxVoltage;
    private int bsuperCapBUFuelCurrentDraw;
    private int bsuperCapBUHealth;
    private boolean isBLBUPresent = false;
    private int batteryPercentCharged;
    private int batteryMinutesRemaining;
    private boolean dataScrubbingActive;
    /**
     * Volatile, so a string set on one thread is seen by readers on other threads without locking.
     * Each read or write is atomic on its own, but a pair of related fields is not updated
     * together.
     */
    private volatile String displayName = null;
    private int alarmState;
    private String serialNumber;
    private volatile String controllerWWN;
    private String fsaVersion;
    private volatile String fsaBuildNum;
    private String driverBuildNum;
    private String firmwareBuildNum;
    private String biosBuildNum;
    private volatile String cpldVersionLoaded;
    private int cpldVersionInFlash;
    private volatile String seepromVersionLoaded;
    private int seepromVersionInFlash;
    private int oemID;
    private int pciBusType;
    private int pciBusSpeed;
    private int pciBusWidth;
    private int pciVendorID;
    private int pciDeviceID;
    private int pciSubVendorID;
    private int pciSubDeviceID;

    private int versionMatching;

    /**
     * Stays null until it is assigned, so readers must check for null before iterating. As a raw
     * TreeSet it needs mutually comparable elements, or adding one throws ClassCastException.
     */
    private TreeSet sasPhys = null;

    private Vector dddLog;

    private String partNumber;
    private String FRU;
    private String batteryFRU;
    private String ecVersion;

    private boolean batteryOverTemperature;
    private int cpuTemperature;
    private int cpuTempThresholdHi;
    private int cpuTempThresholdLo;

    private int controllerTemperatureMaxContinus;
    private int controllerTemperatureDead;
    private int controllerTemperatureWarning;

    private int scrubPeriod;

    private TreeSet onboardExpanderAddresses = null;

    /**
     * Null until assigned, unlike the lists further down, which start empty. Ordering comes from
     * SASConnector's natural order, so two connectors that compare equal keep only one entry.
     */
    private TreeSet<SASConnector> sasConnectors = null;

    private TreeSet<SASLaneInfo> sasLanes = null;

    private CcodeDriveErrorTable driveErrorLog;

    private int sataHDCacheMode = 2;
    private int sasHDCacheMode = 2;
    private int defaultLDTaskPriority;
    private int performanceMode;
    /**
     * No BitSet is created here, so this and pmStayAwakeDays stay null until a setter provides
     * one.
     */
    private BitSet supportedPerformanceModes;
    private int powerMgtSpinupInternal;
    private int powerMgtSpinupExternal;
    private boolean powerMgtBlackoutEnabled;
    private int powerMgtBlackoutStart;
    private int powerMgtBlackoutStop;
    private boolean powerMgtBlackoutDaysSupported;
    private BitSet pmStayAwakeDays;
    private int numITPCacheAssignedDrives;
    private int maxNumITPCacheAssignedDrives;
    private boolean sataNCQStatus;
    private boolean sataNCQSupported;

    private int maxCacheFlushAndFetchRate;
    private boolean advancedIOMonitoringStatus;
    private boolean smartStatsSupport;

    private boolean maxCacheReadCachePoolSizeSupported;

    /**
     * Volatile on a long also makes each 64-bit read and write atomic. Without it, the Java memory
     * model allows another thread to see a half-written value.
     */
    private volatile long maxCachePoolSize;
    private volatile long maxCacheDirtyPageCount;

    private int superCapBUStatus;
    private int superCapBUStorageStatus;
    private int superCapBUFuelStatus;
    private int superCapBUFuelCurrentTemp;
    private int superCapBUFuelTempThreshold;

    private boolean isSuperCap;
    private boolean isSuperCapTempThreshold;
    private int backgroundCoherencyCheckStatus;
    private boolean maxCacheDirtyStatus;

    private int bsuperCapBUFuelChargeLevel;
    private int bsuperCapBUFuelLifeTimeEstimate;
    private int featSuperCapLifeEstimation;

    private int highestSeverity;

    private int globalPhysicalDevicesWriteCachePolicy;
    private int globalMaxSASPhyLinkRate;

    private int featSmartHistoryLog;
    private boolean controllerModeSupportsMaxCache;
    private int taskPriority;
    private int pmStayAwakeStart;
    private int pmStayAwakeStop;
    private int fsaOemId;
    private volatile String fsaApiVersion;
    private volatile String fsaPCIBusID;
    private volatile String vpdECVersion;
    private boolean pmStayAwakeEnabled;
    private boolean copyBackEnabled;
    private int featSmartHBASupport;
    private int featAlarmSupport;
    private boolean runTimeBIOSEnabled;
    private boolean arrayBBSSupportEnabled;
    private boolean physicalDrivesDisplayedDuringPOSTEnabled;
    private int backplaneMode;
    private int biosHaltOnMissingDriveCount;
    private volatile String superCapSerialNumber;
    private int featSmartArrayController;
    private int featSmartArrayRapidParityInitSupport;
    private int featVerifyWriteSettting;
    private int featHBAModeLEDSupport;
    private int featSmartCacheSupport;
    private int featSmartCacheRaid1;
    private int featSmartCacheRaid10;
    private int featSmartCacheRaid5;
    private int featSmartCacheRaid50;
    private int featSmartCacheRaid6;
    private int featSmartCacheRaid60;
    private int featCacheSupport;
    private int featReadCacheChangeable;
    private volatile String cacheSerialNumber;
    private boolean raid6ADGStatus;
    private volatile String hardwareRevision;
    private int rebuildPriority;
    private int expandPriority;
    private int consistencyCheckDelay;
    private boolean parallelConsistencyCheck;
    private int queueDepth;
    private int monitorAndPerformanceDelay;
    private boolean elevatorSort;
    private boolean degradedPerformanceOptimization;
    private boolean waitForCacheRoom;
    private int postPromptTimeout;
    private int readCachePercentage;
    private int writeCachePercentage;
    private boolean noBatteryWriteCache;
    private volatile String ssdCachingVersion;
    private volatile String cacheBackupPowerSource;
    private int batteryOrCapacitorCount;
    private volatile String batteryOrCapacitorStatus;
    private int greenBackupSupercapCurrentTemperature;
    private int numberOfPorts;
    private int numberOfInternalPorts;
    private int numberOfExternalPorts;
    private boolean bootController;
    private volatile String primaryBootVolume;
    private volatile String secondaryBootVolume;
    private volatile String driverName;
    private boolean driverSupportsHPSSDSmartPath;
    private volatile String pciAddress;
    private volatile String hostSerialNumber;
    private int parallelConsistencyCheckCount;
    private int consistencyCheckMode;
    private boolean spareActivationMode;
    private int latency;
    private boolean isBlinking;
    private int numberOfLEDsOn;
    private int identifyLEDsBlinkingOriginalDuration;
    private int identifyLEDsBlinkingElapsedDuration;
    private int verifyWriteSetting;
    private int i2cAddress;
    private volatile String greenBackupPowerStatus;
    private int totalNumberOfGreenBackups;
    private int greenBackupMajorVersion;
    private int greenBackupMinorVersion;
    private volatile String greenBackupHardWareError;
    private boolean greenBackupPreservationStatus;
    private boolean greenBackupPreservationSet;
    private int greenBackupBatteryGoodCount;
    private int greenBackupBatteryPackCount;
    private volatile String greenBackupBatteryStatus;
    private int lastGreenBackuptTime;
    private int restoreGreenBackupTime;
    private int greenBackupBatteryFailedList;
    private volatile String greenBackupPowerType;
    private int greenBackupSupercapVoltage;
    private int greenBackupSupercapMaxVoltage;
    private int greenBackupSupercapActiveCurrent;
    private int greenBackupSupercapHealthStatus;
    private int greenBackupSupercapRelativeCharge;
    private int greenBackupSupercapThresholdTemperature;
    private int greenBackupSupercapMaxTemperature;
    private volatile String i2cClockSpeed;
    private boolean i2cClockStretchingStatus;
    private boolean i2cEnabled;
    private int powerMode;
    private int powerModeOperational;
    private int survivalMode;
    private boolean lowAutomatedPowerModeSupport;
    private boolean lowPowerModeSupport;
    private boolean performantPowerModeSupport;
    private boolean powerModeRebootRequired;
    private volatile String manufacturingPartNumber;
    private volatile String manufacturingSparePartNumber;
    private volatile String manufacturingWellnessLog;
    private int writeCacheBypassThreshold;
    private boolean temperatureSensorSupported;
    private int cacheArrayCount;
    private int cacheLogicalDriveCount;
    private int cachePhysicalDriveCount;
    private int cacheStatus;
    private int unassignedPhysicalDriveCount;
    private int sparePhysicalDriveCount;
    private int dataPhysicalDriveCount;
    private int heatSensorThresholdHi;
    private int heatSensorThresholdDead;
    private int heatSensorThresholdWarning;
    private boolean cacheHasBatteryBackedWriteCache;
    private boolean smartCacheEnabled;
    private boolean ssdCachingRaid5WriteBackEnabled;
    private volatile String cacheState;
    private boolean encryptionEnabled;
    private boolean encryptionLicenseInstalled;
    private boolean expressLocalEncryptionEnabled;
    private volatile String encryptionLoginStatus;
    private boolean encryptionControllerPasswordConfigured;
    private boolean encryptionCryptoOfficerPasswordConfigured;
    private boolean encryptionUserPasswordConfigured;
    private boolean allowPlainTextVolumes;
    private boolean keyManagamentModeConfigured;
    private volatile String encryptionRtcSramStatus; // Status of RTC and SRAM
    private boolean encryptionMasterKeyConfigured;
    private boolean encryptionRemoteModeMasterKeyMismatch;
    private boolean encryptionMasterKeyResetInProgress;
    private boolean encryptionLocalKeyCacheEnabled;
    private boolean encryptionFWLockedForUpdate;
    private boolean encryptionLocalKeyCacheSupported;
    private boolean encryptionControllerLocked;
    private boolean encryptionHasSuspendedControllerPassword;
    private int encryptionControllerPasswordUnlockAttemptsRemaining;
    private int encryptionCryptoPasswordUnlockAttemptsRemaining;
    private int encryptionUserPasswordUnlockAttemptsRemaining;
    private boolean encryptionLDLockedMissingControllerPwd;
    private boolean encryptionPasswordRecoveryParametersSet;
    private boolean encryptionSSDSmartPathMixingSupported;
    private boolean encryptionSmartCacheMixingSupported;
    private boolean encryptionSkipControllerPwdEnabled;

    private int enryptionToggleSettingValue;
    private int encryptionKeyManagementModeValue;
    private volatile String encryptionPasswordRecoveryQuestion;
    /*Encrypted and Plain Text mixed volumes support*/
    private int encryptionMixedVolumesValue;
    private boolean lockFirmWare;

    private int encryptedLogicalDriveCount;
    private int encryptedPhysicalDriveCount;
    private int encryptionCryptoLockoutSecondsRemaining;
    private int encryptionUserLockoutSecondsRemaining;
    private int powerConsumption;
    private int controllerNVRAMChecksumStatus;
    private int sanitizeLockSetting;
    private boolean sanitizeLockSettingChanged;
    private int pendingSanitizeLockSetting;
    private int smartPollSetting;
    private int maximumSafeFullStripeSizeInKB;
    private volatile long cacheMemoryInMB;
    private boolean encryptedLogicalWithoutKey;
    private volatile long maxCacheUsedSize;
    private volatile long maxCacheUnusedSize;
    private int associatedLogicalDeviceIdOfLastMaxCache;
    private volatile String maxCacheAlgoInfoValues;
    private boolean inconsistencyRepairPolicy;
    private boolean consistencyCheckInconsistencyNotification;
    private int writeCachePolicyForConfiguredDrives;
    private int writeCachePolicyForUnconfiguredDrives;
    private int writeCachePolicyForHBADrives;
    private boolean survivalModeConfigurable;
    private int encryptedLogicalDeviceWithoutKeyCount = 0;
    private volatile String wwn;
    private volatile String physicalDeviceBootTypeConnectorName;

    private boolean containsLogicalWithImproperlyConnectedDrive = false;
    private boolean containsLogicalDeviceInAbnormalState;
    private boolean connectorPhyInformationUnknown;
    private boolean controllerHasAnArrayInTransformation;
    private boolean cachePropertiesChangeable;
    /**
     * Package-private rather than private, so classes in this package can reach the map directly.
     * A HashMap gives no iteration order and no synchronization of its own.
     */
    Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<Integer, RaidEvent>();
    /**
     * Created empty here, so a fresh adapter returns an empty list, not null, before any sensors
     * are added.
     */
    private List<TemperatureSensor> temperatureSensorList = new ArrayList<TemperatureSensor>();
    private boolean controllerModeChangeSupported;
    private volatile String extendedControllerName;
    private boolean driverSupportsOnlineFirmwareActivation;
    private int onlineFirmwareActivationStatus;
    private int onlineFirmwareActivationDelayTimeRemaining;
    private int onlineFirmwareActivationPercentage;
    private int deviceAlertCount; // Number of Device Receiving Alerts
    /**
     * Typed as Object, so any kind of value can be stored. Readers must check the runtime type
     * before casting.
     */
    private Object primaryBootDevice;
    private Object secondaryBootDevice;
    private Object primaryAndSecondaryBootDevice;
    private volatile String cacheStateDisabledReason;
    private volatile String physicalDeviceOSPartitionConnectorName;
    private boolean nativeDataOfNVMe;
    private int nameSpaceCountOfNVMe;
    private int maxNVMeStripeSizeKB;
    private int hostBusTypeVersion;
    private int transformationCacheSize;
    /**
     * Each setting from here on is kept as an active and a pending pair, both starting at -1. A
     * pending value differing from the active one means a change has been requested but is not in
     * effect yet.
     */
    private int activeI2CAddress = -1;
    private int pendingI2CAddress = -1;
    private int activeOutOfBandInterface = -1;

    private int pendingOutOfBandInterface = -1;
    /**
     * The string counterparts start at "Unknown" rather than null, so they can be printed or
     * compared without a null check.
     */
    private volatile String activeI2CClockSpeed = "Unknown";
    private volatile String pendingI2CClockSpeed = "Unknown";
    private int activeI2CClockStretchingStatus = -1;

    private int pendingI2CClockStretchingStatus = -1;
    private int activeSMBusDeviceType = -1;

    private int pendingSMBusDeviceType = -1;
    private int activeSMBusChannel = -1;

    private int pendingSMBusChannel = -1;
    private int activeStaticEID = -1;

    private int pendingStaticEID = -1;
    private int activeVDMNotification = -1;

    private int pendingVDMNotification = -1;
    private int discoveryProtocolChangeOperationSupportCount;
    private boolean rebootRequiredForBackplaneDiscoveryProtocol;
    private boolean supportsGetCurrentDiscoveryProtocol;
    private boolean supportsGetDefaultDiscoveryProtocol;
    private boolean supportsGetnextRebootForDiscoveryProtocol;
    private boolean supportsSetnextRebootForDiscoveryProtocol;
    private volatile long expanderMinimumScanDuration;
    private volatile long expanderScanTimeout;
    private volatile String physicalSlotInString;
    private boolean minimumStripeSizeEnabled;
    private int minimumRaid01StripeSize;
    private int minimumRaidParityStripeSize;
    private int maxRaid01StripeSize;
    private int maxRaid5ParityStripeSize;
    private int maxRaid6ParityStripeSize;
    private int connectorCountWithAutoDetectProtocolSupport;
    private int connectorCountWithUBMProtocolSupport;
    private int connectorCountWithSGPIOProtocolSupport;
    private int connectorCountWithUBMPCIeProtocolSupport;
    private int connectorCountWithDirectAttachProtocolSupport;
    private int connectorCountWithVPPProtocolSupport;
    private int readCacheSize;
    private int writeCacheSize;
    private int batteryBackedCacheSize;
    private int nonBatteryBackedCacheSize;
    private boolean maxCacheBackgroundCheckEnabled;
    private boolean cacheMemoryNotFullyBatteryBacked;
    private int cacheRatioMaxWritePercentage;
    private boolean rebootReasonSupport;
    private boolean coldBootRequired;
    private volatile String rebootStatus;
    private volatile String manufacturingModel;
    private volatile String manufacturingCardSKU;

    private int systemVendorID;
    private int systemDeviceID;
    private int subSystemVendorID;
    private int subSystemDeviceID;

    private int predictiveFailureSATASSDDriveCount;
    private int predictiveFailureSASSSDDriveCount;

    private boolean controllerSEDEncryption;
    private volatile String controllerSEDEncryptionStatus;
    private int controllerSEDEncryptionMode;
    private int controllerSEDEncryptionOperationalStatus;
    private volatile String controllerSEDEncryptionMasterKeyIdentifier;
    private boolean controllerPasswordStatusSEDEncryption;
    private int controllerPasswordAttemptsLeftSEDEncryption;
    private int controllerPasswordCountDownTimerSEDEncryption;

    private boolean takingSEDOwnershipOnControllerApplicable;
    private boolean revertingToOFSOnControllerApplicable;
    private boolean importForeignSEDOnControllerApplicable;
    private boolean importSEDForeignResetKeyOnControllerApplicable;

    private volatile String hardwareMinorRevision;

    private int activeMaximumReadRequestSize;
    private int pendingMaximumReadRequestSize;
    private int maximumPayloadSize;
    private int currentKeyCacheRetryAttempts;
    private int currentKeyCacheRetryInterval;
    private int persistentEventLogPolicy;
    private boolean encryptionPersistentKeyCacheEnabled;
    private int uefiHealthReportingMode;

    /* SPDM */
    private volatile String spdmVersion;
    private volatile String spdmEndpointID;
    private int spdmCryptoTimeoutExponent;
    private volatile String spdmSlotStatus;
    /**
     * The SPDM slot map and lists start empty, never null. The map is keyed by string, so putting
     * a duplicate key replaces the earlier value.
     */
    private Map<String, String> spdmSlotStatusMap = new HashMap<String, String>();
    private List<String> spdmAvailableSlotStatusList = new ArrayList<String>();
    private List<String> spdmValidAndSealedSlotStatusList = new ArrayList<String>();

    private boolean spdmCapabilitiesCacheNegotiatedState;
    private boolean spdmCapabilitiesDigestsAndCertificate;
    private boolean spdmCapabilitieSupportChallenges;
    private boolean spdmMeasuresSupportFresh;
    private boolean spdmMeasuresSupportWithSignature;
    private boolean spdmMeasuresSupportWithoutSignature;
    private boolean spdmSupportpreSharedKeyDerivedKey;
    private boolean spdmSupportPreSharedKeySingleKey;
    private volatile String spdmAuthorityKeyIdentifier;

    private boolean controllerNeedsToBeFlashedOnce;
    private boolean spindownSpares;
    private boolean dirtyCacheFlushFailures;
    private String nandFlashType;
    private String norFlashType;
    /**
     * Each NVMe drive list starts empty, so callers can iterate before the lists are filled. A
     * drive appears in a list only if it was added there.
     */
    private List<PCIeNVMeDriveManagement> configuredPCIeNVMeDriveList = new ArrayList<>();
    private List<PCIeNVMeDriveManagement> unconfiguredPCIeNVMeDriveList = new ArrayList<>();
    private List<PCIeNVMeDriveManagement> missingPCIeNVMeDriveList = new ArrayList<>();
    private boolean configuredPCIeNVMeDriveRebootRequired;
    private boolean unconfiguredPCIeNVMeDriveRebootRequired;
    private boolean nvmeDriveCongigurationChangedRebootReason;
    /**
     * Static, so every adapter instance shares this one monitor. Holding it blocks threads working
     * on any adapter, not just this one.
     */
    private static final Object LOCK = new Object();
    private int defaultMaximumPhylinkRate;
    private int defaultInternalPortPCIeRateLimit;
    private int maxPhysicalDriveCountSupported;
    private String failedControllerLockupCode;
    private int defaultExternalPortPCIeRateLimit;

    /**
     * Returns the stored value as is, which may be negative because the setter does not reject
     * such values.
     */
    public int getDefaultInternalPortPCIeRateLimit() {
        return defaultInternalPortPCIeRateLimit;

    }

    public void setDefaultInternalPortPCIeRateLimit(int defaultInternalPortPCIeRateLimit) {
        // A negative value is only logged at trace level and is still stored. With trace logging
        // off, such a value passes silently.
        if (defaultInternalPortPCIeRateLimit < 0) {
            LOGGER.trace("defaultInternalPortPCIeRateLimit is negative");
        }

        this.defaultInternalPortPCIeRateLimit = defaultInternalPortPCIeRateLimit;
    }

    public int getDefaultExternalPortPCIeRateLimit() {
        return defaultExternalPortPCIeRateLimit;

    }

    public void setDefaultExternalPortPCIeRateLimit(int defaultExternalPortPCIeRateLimit) {
        // Same rule as the internal port limit: a negative value is logged at trace level and
        // stored unchanged.
        if (defaultExternalPortPCIeRateLimit < 0) {
            LOGGER.trace("defaultExternalPortPCIeRateLimit is negative");
        }

        this.defaultExternalPortPCIeRateLimit = defaultExternalPortPCIeRateLimit;
    }

    public int getDefaultMaximumPhylinkRate() {
        return defaultMaximumPhylinkRate;

    }

    public void setDefaultMaximumPhylinkRate(int defaultMaximumPhylinkRate) {
        // A negative rate is logged at trace level and still kept. Callers must not assume the
        // stored value is zero or greater.
        if (defaultMaximumPhylinkRate < 0) {
            LOGGER.trace("defaultMaximumPhylinkRate is negative");
        }

        this.defaultMaximumPhylinkRate = defaultMaximumPhylinkRate;
    }

    public int getActiveI2CAddress(){return activeI2CAddress;}
	public String getActiveI2CClockSpeed(){return activeI2CClockSpeed;}
    public int getActiveI2CClockStretchingStatus(){return activeI2CClockStretchingStatus;}
    public int getActiveSMBusDeviceType(){return activeSMBusDeviceType;}
    public int getActiveSMBusChannel(){return activeSMBusChannel;}
    public int getActiveStaticEID(){return activeStaticEID;}
    public int getActiveVDMNotification(){return activeVDMNotification;}
    public int getActiveMaximumReadRequestSize(){return activeMaximumReadRequestSize;}



    /**
     * Null or negative arguments are only traced, never rejected, so every field may hold whatever
     * was passed.
     */
    public CcodeAdapter(RaidSystem systemIN, int adapterTypeIN, int adapterIDIN, int adapterStatusIN, String biosVersionIN, String firmwareVersionIN, String driverVersionIN, int physicalSlotIN, boolean unattendedIN, boolean clusteringIN, CcodeAdapterFeatures featuresIN, InitiatorIDs initiatorIDsIN, Progress progressIN, AdapterLimits limitsIN, String vendorIN, String modelIN, int installedMemoryIN, int cacheMemoryIN, int batteryStatusIN, int batteryPercentChargedIN, int batteryMinutesRemainingIN, int alarmStateIN, String fsaVersionIN, String serialNumberIN) 
    {
        super(systemIN, adapterTypeIN, adapterIDIN, adapterStatusIN, biosVersionIN, firmwareVersionIN, driverVersionIN, physicalSlotIN, limitsIN);
		if(systemIN == null){LOGGER.trace("systemIN is null");}
		if(adapterTypeIN < 0){LOGGER.trace("adapterTypeIN is negative");}
		if(adapterIDIN < 0){LOGGER.trace("adapterIDIN is negative");}
		if(adapterStatusIN < 0){LOGGER.trace("adapterStatusIN is negative");}
		if(biosVersionIN == null){LOGGER.trace("biosVersionIN is null");}
		if(firmwareVersionIN == null){LOGGER.trace("firmwareVersionIN is null");}
		if(driverVersionIN == null){LOGGER.trace("driverVersionIN is null");}
		if(physicalSlotIN < 0){LOGGER.trace("physicalSlotIN is negative");}
		if(unattendedIN){LOGGER.trace("unattendedIN is true");}
		if(clusteringIN){LOGGER.trace("clusteringIN is true");}
		if(featuresIN == null){LOGGER.trace("featuresIN is null");}
		if(initiatorIDsIN == null){LOGGER.trace("initiatorIDsIN is null");}
		if(progressIN == null){LOGGER.trace("progressIN is null");}
		if(limitsIN == null){LOGGER.trace("limitsIN is null");}
		if(vendorIN == null){LOGGER.trace("vendorIN is null");}
		if(modelIN == null){LOGGER.trace("modelIN is null");}
		if(installedMemoryIN < 0){LOGGER.trace("installedMemoryIN is negative");}
		if(cacheMemoryIN < 0){LOGGER.trace("cacheMemoryIN is negative");}
		if(batteryStatusIN < 0){LOGGER.trace("batteryStatusIN is negative");}
		if(batteryPercentChargedIN < 0){LOGGER.trace("batteryPercentChargedIN is negative");}
		if(batteryMinutesRemainingIN < 0){LOGGER.trace("batteryMinutesRemainingIN is negative");}
		if(alarmStateIN < 0){LOGGER.trace("alarmStateIN is negative");}
		if(fsaVersionIN == null){LOGGER.trace("fsaVersionIN is null");}
		if(serialNumberIN == null){LOGGER.trace("serialNumberIN is null");}
        this.unattended = unattendedIN;
        this.clustering = clusteringIN;
        this.initiatorIDs = initiatorIDsIN;
        this.progress = progressIN;
        this.features = featuresIN;
        this.vendor = rebrandVendor(modelIN,vendorIN);
        this.model = rebrandModel(modelIN,vendorIN);
        // String concatenation turns a null vendor or model into the text "null" in the type name.
        this.typeName = this.vendor + " " + this.model;
        this.installedMemory = installedMemoryIN;
        this.cacheMemory = cacheMemoryIN;
        this.batteryStatus = batteryStatusIN;
        this.batteryPercentCharged = batteryPercentChargedIN;
        this.batteryMinutesRemaining = batteryMinutesRemainingIN;
        this.alarmState = alarmStateIN;
        this.fsaVersion = fsaVersionIN;
        this.serialNumber = serialNumberIN;
        this.scrubPeriod = 0;
        // Only adapter type 1280 gets its own key; every other type maps to the unknown-controller
        // key.
        switch (adapterTypeIN)
        {
            case 1280:
                this.adapterTypeKey = "infoControllerCCODE";
                break;
            default: 
                this.adapterTypeKey = "infoControllerAdaptecUnknown";
                break;
        }

        // The four containers are created after super() and after the scalar fields are assigned.
        this.setLogicalDrivesContainer(new LogicalDrives(this));
        this.setArraysContainer(new SmartArrays(this));
        this.setHotSpareDrivesContainer(new HotSpareDrives(this));
        this.setPhysicalDrivesContainer(new PhysicalDrives(this));
        this.powerMgtSpinupInternal = 0;
        this.powerMgtSpinupExternal = 0;
        this.powerMgtBlackoutEnabled = false;
        this.powerMgtBlackoutStart = 0;
        this.powerMgtBlackoutStop = 0;
    }

    public final void addConnector(SASConnector connector)
	{
		// A null connector is only logged. Under natural ordering TreeSet.add then throws
		// NullPointerException, so callers must not pass null.
		if (connector == null)
		{
			LOGGER.trace("connector is null");
		}
        // The set is created on first add, so the getter-side field stays null until a connector
        // is added. Entries that compare equal are kept once, in sorted order.
        if (this.sasConnectors == null) 
        {
            this.sasConnectors = new TreeSet<SASConnector>();
        }
        if (this.sasConnectors.add(connector))
		{
			LOGGER.trace("Added the element");
		}
    }

    public final void addLaneInfo(SASLaneInfo laneInfo) {
		// A null lane is only logged and then reaches TreeSet.add, which throws
		// NullPointerException for it.
		if (laneInfo == null)
		{
			LOGGER.trace("laneInfo si null");
		}
        if (this.sasLanes == null) 
        {
            this.sasLanes = new TreeSet<SASLaneInfo>();
        }
        if (this.sasLanes.add(laneInfo))
		{
			LOGGER.trace("Added the element");
		}
    }

    public void addOnboardExpanderAddress(final String wwn) 
    {
        // The set is raw and created on first add; duplicate addresses are stored once, sorted.
        if (this.onboardExpanderAddresses == null) 
        {
            this.onboardExpanderAddresses = new TreeSet();
        }
        if (this.onboardExpanderAddresses.add(wwn))
		{
			LOGGER.trace("Added the element");
		}
    }

    public final void addPhy(SASPhy phy) {
		// A null phy is only logged and then reaches TreeSet.add, which throws
		// NullPointerException for it.
		if (phy == null)
		{
			LOGGER.trace("phy is null");
		}
        if (this.sasPhys == null) 
        {
            this.sasPhys = new TreeSet<SASPhy>();
        }

        if (this.sasPhys.add(phy))
		{
			LOGGER.trace("Added the element");
		}
    }
    public void addWarningAndErrorEvent(RaidEvent event) 
    {
    	// A null event is ignored, so the map never holds a null value.
    	if(event == null) 
    	{
			LOGGER.info("event is null, returning");
    		return;
    	}
		// Keyed by event code, so a later event with the same code replaces the earlier one.
		this.warningAndErrorEventMap.put(event.getEventCode(), event);
    }
    @Override
    public boolean canSupportAdditionOf(RaidObject obj) 
    {
		// A null object is only logged and is still passed to the superclass check.
		if(obj == null){LOGGER.trace("obj is null");}
		return(super.canSupportAdditionOf(obj));
    }
	
    /**
     * Returns null for any negative status except -5, so callers must handle a null clone. The
     * clone reads unattended and clustering back through hasEnabled(103) and hasEnabled(4), not
     * from the fields. It passes the stored vendor and model, which then go through rebrandVendor
     * and rebrandModel a second time.
     */
    @Override
    public RaidObject emptyClone()
	{
    	int status = this.getStatus();
    	if (status < 0 && status != -5)
    	{
    		return null;
    	}
    	CcodeAdapter clonedAdapter = new CcodeAdapter(this.getRaidSystem(), this.getAdapterType(), this.getID(), status, this.getBIOSVersion(), this.getFirmwareVersion(), this.getDriverVersion(), this.getPhysicalSlot(), this.hasEnabled(103), this.hasEnabled(4), this.features, this.getInitiatorIDs(), this.getProgress(), this.getLimits(), this.vendor, this.model, this.installedMemory, this.cacheMemory, this.batteryStatus, this.batteryPercentCharged, this.batteryMinutesRemaining, this.alarmState, this.fsaVersion, this.serialNumber);
    	if (clonedAdapter != null)
    	{
    	    // The clone's constructor has already built its own containers, and these calls pass
    	    // this adapter's containers to the clone's remove. Each result is only logged.
    	    if (clonedAdapter.remove(this.getLogicalDrivesContainer()))
			{
				LOGGER.trace("Removed the element");
			}
    	    if (clonedAdapter.remove(this.getHotSpareDrivesContainer()))
			{
				LOGGER.trace("Removed the element");
			}
    	    if (clonedAdapter.remove(this.getPhysicalDrivesContainer()))
			{
				LOGGER.trace("Removed the element");
			}
    	}
        return(clonedAdapter);
    }

    public int getActiveOutOfBandInterface(){return activeOutOfBandInterface;}

    private String getActiveSMBUSDeviceTypeStr(int activeSMBUSDeviceType)
    {
    	// Only 0, 1, 2 and 255 have their own text; any other value shows as unknown.
    	switch (activeSMBUSDeviceType)
    	{
    		case  0:
    			return JCRMUtil.nls("default");
    			
    		case  1:
    			return JCRMUtil.nls("smBusDeviceTypeFixed");
    			
    		case  2:
    			return JCRMUtil.nls("smBusDeviceTypeARP");

    		case  255:
    			return JCRMUtil.nls("notApplicable");
    			
    		default:
    			return JCRMUtil.nls("unknown");
    	}
    }
        
    public int getActualReadyDriveCount()
	{
        // Returns 0 when no adapter is reachable. The filtering removes entries from the Vector
        // that getReadyDrives returned.
        Adapter adapter = this.getAdapter();
		if (adapter == null)
		{
			LOGGER.error("adapetr is null, returning getActualReadyDriveCount as zero");
			return 0;
		}
        Vector readyDrivesNotInLD = adapter.getReadyDrives();
        Iterator iter = readyDrivesNotInLD.iterator();
        while (iter.hasNext()) 
        {
            HardDrive drive = (HardDrive)iter.next();
            int chunkCount = drive.getChunkCount();
            // Without feature 81 a drive with any chunk is dropped. With it, only drives at or
            // above limit 14 are dropped.
            if (!adapter.supports(81)) 
            {
                if (chunkCount > 0) 
                {
                    iter.remove();
                }
            }
            else 
            {
                if (chunkCount >= adapter.getLimit(14)) 
                {
                    iter.remove();
                }
            }
        }
        // The smaller of the two counts wins: with getReadyDriveCount() at 5 and 3 drives left
        // after filtering, the result is 3.
        return(Math.min(this.getReadyDriveCount(), readyDrivesNotInLD.size()));
    }

    @Override
    public final String getAdapterTypeKey() {
        return(this.adapterTypeKey);
    }

    @Override
    public final String getAdapterTypeName() {
        // Status 8 overrides the vendor and model name with a localized update-driver message.
        if (this.getStatus() == 8) 
        {
            return JCRMUtil.nls("infoControllerUpdateDriver");
        }
        return(this.typeName);
    }
	public int getAlarmState() {
		return alarmState;
	}
    /**
     * Only CcodeHardDrive entries from the type-0 filter that report self-encrypting are kept. The
     * list is empty, never null, when none match.
     */
    private List<CcodeHardDrive> getAllSEDPhysicalDevice() 
	{
        List<CcodeHardDrive> sedHardDriveList = new ArrayList<CcodeHardDrive>();
        for (Object object : this.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))) 
        {
            if (object instanceof CcodeHardDrive) 
            {
                CcodeHardDrive eachHardDrive = (CcodeHardDrive)object;
                if (eachHardDrive.isSelfEncryptingDrive()) 
                {
                    if (sedHardDriveList.add(eachHardDrive))
                    {
                    	LOGGER.trace("Added the element");
                    }
                }
            }
        }
        return(sedHardDriveList);
    }

     public int getAssociatedLogicalDeviceIdOfLastMaxCache() {
        return associatedLogicalDeviceIdOfLastMaxCache;
    }
    public int getAttachedDriveCount(SASConnector connector)
	{
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
            RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                // With 259 and 203 every CcodeHardDrive counts. With 203 alone, drives are matched
                // by connector name, ignoring case. Without 203, they are matched by connector ID.
                if (this.supports(203)) 
                {
                    if (this.supports(259)) 
                    {
                        // Math.addExact throws ArithmeticException on overflow instead of wrapping
                        // to a negative count.
                        totalDriveCount = Math.addExact(totalDriveCount, 1);
                    }
                    else if (drive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) 
                    {
                        totalDriveCount = Math.addExact(totalDriveCount, 1);
                    }
                }
                else if (drive.getConnectorIDVec().contains((int)connector.getConnectorID())) 
                {
                    totalDriveCount = Math.addExact(totalDriveCount, 1);
                }
            }
        }
        return(totalDriveCount);
    }
	public int getAttachedReadyDriveCount(SASConnector connector)
	{
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
            RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                // With feature 259 the connector is never read, which is why a null connector
                // passes the check at the top. Otherwise only drives whose connector ID list holds
                // this connector's ID count.
                if (this.supports(259) || drive.getConnectorIDVec().contains((int)connector.getConnectorID())) 
                {
                    // && binds tighter than ||, so state 129 qualifies on its own. Otherwise the
                    // drive must be both "Predictive Failure" and "Unassigned".
                    if (drive.getState() == 129 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) 
                    {
                        // Even a qualifying drive is skipped if it has an operation in progress,
                        // is in state 131, or its configuration type marks it unsupported for
                        // RAID.
                        if (!drive.hasProgress() && drive.getState() != 131 && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")) 
                        {
                            totalDriveCount = Math.addExact(totalDriveCount, 1);
                        }
                    }
                }
            }
        }
        return(totalDriveCount);
    }
    public int getAttachedSEDEnterpriseReadyDriveCount(SASConnector connector) 
    {
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
        	RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                if (this.supports(259) || drive.getConnectorIDVec().contains((int)connector.getConnectorID())) 
                {
                    if (drive.getState() == 129 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) 
                    {
                        // Besides the ready test, the drive must not have security status 1, must
                        // not carry either failed qualification status, and must be supported for
                        // RAID. Only sedType 1 is counted here; the Opal variant counts sedType 0.
                        if (drive.getSedSecurityStatus() != 1 && !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set") && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")) 
                        {
                            if (drive.getSedType() == 1) 
                            {
                                totalDriveCount = Math.addExact(totalDriveCount, 1);
                            }
                        }
                    }
                }
            }
        }
        return(totalDriveCount);
    }
    public int getAttachedSEDOpalReadyDriveCount(SASConnector connector) 
    {
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
        	RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                if (this.supports(259) || drive.getConnectorIDVec().contains((int)connector.getConnectorID())) 
                {
                    if (drive.getState() == 129 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) 
                    {
                        if (drive.getSedSecurityStatus() != 1 && !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set") && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")) 
                        {
                            // Same filters as the Enterprise count; only sedType 0 differs.
                            if (drive.getSedType() == 0) 
                            {
                                totalDriveCount = Math.addExact(totalDriveCount, 1);
                            }
                        }
                    }
                }
            }
        }
        return(totalDriveCount);
    }
	public int getBackgroundCoherencyCheckStatus() {
		return this.backgroundCoherencyCheckStatus;
	}

    public int getBackplaneMode() {
    	return backplaneMode;
    }

    public int getBatteryBackedCacheSize() {
        return batteryBackedCacheSize;
    }


    public String getBatteryFRU() 
    {
        // Null and empty both come back as "", so callers never receive null.
        if (this.batteryFRU != null && this.batteryFRU.length() > 0) 
        {
            return(this.batteryFRU);
        }
        return("");
    }
	public int getBatteryMinutesRemaining() {
		return batteryMinutesRemaining;
	}
    public int getBatteryOrCapacitorCount() {
    	return this.batteryOrCapacitorCount;
    }

    public String getBatteryOrCapacitorStatus() {
    	return this.batteryOrCapacitorStatus;
    }
	public int getBatteryPercentCharged() {
		return batteryPercentCharged;
	}
	@Override
	public int getBatteryStatus() {
		return batteryStatus;
	}
	public String getBIOSBuildNum() {
		// A null build number comes back as "".
		return (biosBuildNum != null ? biosBuildNum : "");
	}
    public int getBiosHaltOnMissingDriveCount()
    {
    	return biosHaltOnMissingDriveCount;
    }
	@Override
    public int getBLBUStatus (){
        return blbuStatus;
    }
    public boolean getBootController() {
    	return this.bootController;
    }
     
    public int getBsuperCapBUFuelChargeLevel() {
    	return bsuperCapBUFuelChargeLevel;
    	}

	public int getBsuperCapBUFuelCurrentDraw() {
		return bsuperCapBUFuelCurrentDraw;
	}

	public int getBsuperCapBUFuelLifeTimeEstimate() {
		return bsuperCapBUFuelLifeTimeEstimate;
	}

	public int getBsuperCapBUFuelLifeTimeMaxTemperature() {
		return this.bsuperCapBUFuelLifeTimeMaxTemperature;
	}
	public int getBsuperCapBUFuelLifeTimeMaxVoltage() {
		return bsuperCapBUFuelLifeTimeMaxVoltage;
	}

	public int getBsuperCapBUFuelVoltage() {
		return bsuperCapBUFuelVoltage;
	}

	public int getBsuperCapBUHealth() {
		return bsuperCapBUHealth;
	}

	public int getCacheArrayCount() {
		return cacheArrayCount;
	}


    public String getCacheBackupPowerSource() {
        return cacheBackupPowerSource;
    }

    public int getCacheLogicalDriveCount() {
        return cacheLogicalDriveCount;
    }

    /**
     * This value is kept in its own field, apart from the one getCacheMemorySize() returns; no
     * conversion links the two.
     */
    public long getCacheMemoryInMB() {
        return (cacheMemoryInMB);
    }

    public int getCacheMemorySize() {
        return (cacheMemory);
    }

    public int getCachePhysicalDriveCount() {
        return cachePhysicalDriveCount;
    }

    public int getCacheRatioMaxWritePercentage() {
        return cacheRatioMaxWritePercentage;
    }

    public String getCacheSerialNumber() {
        return cacheSerialNumber;
    }

    public String getCacheState() {
        return cacheState;
    }

    public String getCacheStateDisabledReason() {
        return cacheStateDisabledReason;
    }

    public int getCacheStatus() {
        return cacheStatus;
    }

    /**
     * This class name is only a string, so the compiler does not check it. Moving or renaming the
     * wizard class must be mirrored here.
     */
    @Override
    public String getConfigWizardName() {
        return ("com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.gui.ContainerConfigWizard");
    }

    public int getConnectorCountWithAutoDetectProtocolSupport() {
        return connectorCountWithAutoDetectProtocolSupport;
    }

    public int getConnectorCountWithDirectAttachProtocolSupport() {
        return connectorCountWithDirectAttachProtocolSupport;
    }

    public int getConnectorCountWithSGPIOProtocolSupport() {
        return connectorCountWithSGPIOProtocolSupport;
    }

    public int getConnectorCountWithUBMPCIeProtocolSupport() {
        return connectorCountWithUBMPCIeProtocolSupport;
    }

    public int getConnectorCountWithUBMProtocolSupport() {
        return connectorCountWithUBMProtocolSupport;
    }

    public int getConnectorCountWithVPPProtocolSupport() {
        return connectorCountWithVPPProtocolSupport;
    }

    /**
     * Returns -1 when no connector matches. The connector set must not be null, because iterator()
     * is called on it before any null check. With feature 203 the first connector whose ID matches
     * wins, whatever its lane; without it, only a lane-3 entry can match, so a connector reported
     * only on other lanes also gives -1.
     */
    public int getConnectorMode(int connectorId) {
        SortedSet<SASConnector> connectors = getSASConnectors();
        int connectorMode = -1;
        Iterator connectorsItr = connectors.iterator();
        while (connectorsItr != null && connectorsItr.hasNext()) {
            SASConnector connector = (SASConnector) connectorsItr.next();
            if (supports(203)) {
                if (connector.getConnectorID() == connectorId) {
                    return connector.getFunctionalMode();
                }
            } else {
                // only lane 3 of a connector is checked here
                if (connector.getLaneID() == 3) {
                    if (connector.getConnectorID() == connectorId) {
                        return connector.getFunctionalMode();
                    }
                }
            }
        }
        return connectorMode;
    }

    /**
     * This api returns list of sas connector in raid or mixed mode
     *
     * @return the connectors whose current and pending functional modes are both not 1
     */
    public List<SASConnector> getConnectorsInRaidOrMixedMode() {
        List<SASConnector> connectorsInRaidOrMixedMode = new ArrayList<>();
        SortedSet<SASConnector> connectors = getSASConnectors();
        Iterator connectorsItr = connectors.iterator();
        while (connectorsItr != null && connectorsItr.hasNext()) {
            SASConnector connector = (SASConnector) connectorsItr.next();
            if ((connector.getFunctionalMode() != 1)
                    && (connector.getPendingFunctionalMode() != 1)) {
                // ArrayList.add always returns true, so this traces once for every connector
                // added.
                if (connectorsInRaidOrMixedMode.add(connector)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        return connectorsInRaidOrMixedMode;
    }

    public int getConsistencyCheckDelay() {
        return consistencyCheckDelay;
    }

    public int getConsistencyCheckMode() {
        return consistencyCheckMode;
    }

    public int getControllerNVRAMChecksumStatus() {
        return controllerNVRAMChecksumStatus;
    }

    public int getControllerPasswordAttemptsLeftSEDEncryption() {
        return controllerPasswordAttemptsLeftSEDEncryption;
    }

    public int getControllerPasswordCountDownTimerSEDEncryption() {
        return controllerPasswordCountDownTimerSEDEncryption;
    }

    public String getControllerSEDEncryptionMasterKeyIdentifier() {
        return controllerSEDEncryptionMasterKeyIdentifier;
    }

    public int getControllerSEDEncryptionMode() {
        return controllerSEDEncryptionMode;
    }

    public int getControllerSEDEncryptionOperationalStatus() {
        return controllerSEDEncryptionOperationalStatus;
    }

    public String getControllerSEDEncryptionStatus() {
        return controllerSEDEncryptionStatus;
    }

    /**
     * A new array on each call, in the fixed order max-continuous, dead, warning. Callers index
     * into it by position.
     */
    public int[] getControllerTemperatureInfo() {
        return new int[]{controllerTemperatureMaxContinus,
                controllerTemperatureDead, controllerTemperatureWarning};
    }

    public String getControllerWWN() {
        return controllerWWN;
    }

    /**
     * Returns a formatted copy back value.
     *
     * @return the localized enabled, disabled or not supported text
     */
    private String getCopyBackString() {
        if (supports(59)) {
            if (copyBack) {
                return JCRMUtil.nls("enabled");
            }
            return JCRMUtil.nls("disabled");
        }
        return JCRMUtil.nls("notSupported");
    }

    public int getCpldVersionInFlash() {
        return cpldVersionInFlash;
    }

    public String getCpldVersionLoaded() {
        return cpldVersionLoaded;
    }

    /**
     * A new array on each call, in the order current temperature, high threshold, low threshold.
     */
    public int[] getCPUTemperatureInfo() {
        return new int[]{cpuTemperature, cpuTempThresholdHi,
                cpuTempThresholdLo};
    }

    public int getCurrentKeyCacheRetryAttempts() {
        return currentKeyCacheRetryAttempts;
    }

    public int getCurrentKeyCacheRetryInterval() {
        return currentKeyCacheRetryInterval;
    }

    public int getDataPhysicalDriveCount() {
        return dataPhysicalDriveCount;
    }

    /**
     * Returns the stored Vector itself, not a copy, so changes a caller makes show up in this
     * adapter's log. When no log is set, each call returns a new empty list, and changes to that
     * list are not kept.
     */
    public List getDDDLog() {
        if (dddLog != null) {
            return dddLog;
        } else {
            return (new ArrayList());
        }
    }

    /**
     * Feature 176 selects mode 2; without it the mode is 1.
     */
    @Override
    public int getDefaultITPReadCacheMode() {
        return supports(176) ? 2 : 1;
    }


    @Override
    public int getDefaultLDTaskPriority() {
        return defaultLDTaskPriority;
    }

    @Override
    public int getDefaultMaxCacheWriteCacheMode() {
        return 1;
    }

    /**
     * Feature 80 selects mode 0; without it the mode is 1.
     */
    @Override
    public int getDefaultReadCacheMode() {
        return supports(80) ? 0 : 1;
    }

    /**
     * Feature 39 raises the default stripe unit size from 64 to 256.
     */
    @Override
    public int getDefaultStripeUnitSize() {
        return supports(39) ? 256 : 64;
    }

    /**
     * The order of checks decides the result. Without feature 50 the answer is 0 for every OEM
     * type. Only OEM type 2 uses the local rule; all other types get the superclass default.
     */
    @Override
    public int getDefaultWriteCacheMode() {
        // if the adapter does not support caching
        if (!supports(50)) {
            return 0;
        }
        if (JCRMUtil.getOEMParameters().getOEMType() != 2) {
            return super.getDefaultWriteCacheMode();
        }
        // no battery-backed cache and the backup unit status is neither 1 nor 2
        if (!isBatteryCacheInstalled() && (getBLBUStatus() != 1) && (getBLBUStatus() != 2)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Counts drives whose FRU number equals the empty string, so a drive with a null FRU is not
     * counted. Drives come from getAdapter(), not directly from this object. If that adapter is
     * null the error is logged and 0 is returned.
     */
    public int getDefunctDiskDriveCount() {

        int count = 0;
        Adapter adapter = super.getAdapter();
        if (adapter != null) {
            Enumeration hardDriveEnum = adapter
                    .enumerateHardDrives();
            HardDrive harddrive;
            while (hardDriveEnum.hasMoreElements()) {
                harddrive = (HardDrive) hardDriveEnum.nextElement();
                if ("".equals(harddrive.getFruNumber())) {
                    // Math.addExact throws ArithmeticException instead of wrapping past
                    // Integer.MAX_VALUE.
                    count = Math.addExact(count, 1);
                }
            }
        } else {
            LOGGER.error("adapter object is null, unable to get the all basic arrray");
        }
        return count;
    }

    public boolean getDegradedPerformanceOptimization() {
        return degradedPerformanceOptimization;
    }

    public int getDeviceAlertCount() {
        return deviceAlertCount;
    }

    public int getDiscoveryProtocolChangeOperationSupportCount() {
        return discoveryProtocolChangeOperationSupportCount;
    }

    /**
     * Unlike the driver and firmware strings, the BIOS build number is appended whatever feature
     * 203 says. Version "1.0" with build "55" gives "1.0 (55)".
     */
    public String getDisplayBIOSVersion() {
        String displayBIOSVersion = "";

        if (getBIOSVersion() != null) {
            displayBIOSVersion += getBIOSVersion();
        }
        if ((biosBuildNum != null) && (biosBuildNum.length() > 0)) {
            displayBIOSVersion += " (" + biosBuildNum + ")";
        }
        return displayBIOSVersion;
    }

    /**
     * Same format and feature-203 rule as the firmware string: version "7.2" with build "1234"
     * gives "7.2 (1234)".
     */
    public String getDisplayDriverVersion() {
        String displayDriverVersion = "";
        if (getDriverVersion() != null) {
            displayDriverVersion += getDriverVersion();
        }

        if (!supports(203) && (driverBuildNum != null) && (driverBuildNum.length() > 0)) {
            displayDriverVersion += " (" + driverBuildNum + ")";
        }
        return displayDriverVersion;
    }

    /**
     * Appends the build number in parentheses only when it is non-empty and feature 203 is absent.
     * Version "7.2" with build "1234" gives "7.2 (1234)". With feature 203 it gives just "7.2". A
     * null version with a build gives " (1234)".
     */
    @Override
    public String getDisplayFirmwareVersion() {
        String displayFirmwareVersion = "";
        if (getFirmwareVersion() != null) {
            displayFirmwareVersion += getFirmwareVersion();
        }
        if (!supports(203) && (firmwareBuildNum != null) && (firmwareBuildNum.length() > 0)) {
            displayFirmwareVersion += " (" + firmwareBuildNum + ")";
        }
        return displayFirmwareVersion;
    }

    /**
     * return the display name of controller
     * 1. if a display name is set, return it
     * 2. else return the controller id in a status-specific label
     */
    @Override
    public String getDisplayName() {

        if (displayName != null) {
            return displayName;
        }

        switch (getStatus()) {
            case 1:
                return JCRMUtil.nls("treeControllerFailed", new Object[]
                        {
                                getDisplayID()
                        });
            case 11:
                return JCRMUtil.nls("treeControllerMissingNode", new Object[]
                        {
                                getDisplayID()
                        });
            case 9:
                return JCRMUtil.nls("treeControllerLockupError", new Object[]
                        {
                                getDisplayID()
                        });
            case 8:
                return JCRMUtil.nls("treeControllerUpdateDriver", new Object[]
                        {
                                getDisplayID()
                        });
            case 10:
                return JCRMUtil.nls("treeControllerSysPqiDriverConflict", new Object[]
                        {
                                getDisplayID()
                        });
            case 12:
                return JCRMUtil.nls("treeControllerPoweredOff", new Object[]
                        {
                                getDisplayID()
                        });
            case 13:
                return JCRMUtil.nls("treeControllerCommunicationFailed", new Object[]
                        {
                                getDisplayID()
                        });
            case 0:
            case 3:
            case 14:
                return JCRMUtil.nls("treeController", new Object[]
                        {
                                getDisplayID()
                        });
            default:
                return "";
        }
    }

    /**
     * Code 0 and any code outside 1 to 3 both map to the unknown bus-type label.
     */
    public String getDisplayPCIBusType() {
        switch (getPCIBusType()) {
            case 0:
                return JCRMUtil.nls("infoControllerHostBusTypeUnknown");
            case 1:
                return JCRMUtil.nls("infoControllerHostBusTypePCI");
            case 2:
                return JCRMUtil.nls("infoControllerHostBusTypePCIX");
            case 3:
                return JCRMUtil.nls("infoControllerHostBusTypePCIE");
            default:
                return JCRMUtil.nls("infoControllerHostBusTypeUnknown");
        }
    }

    /**
     * Never returns null. When no table is stored, each call builds a new empty table, and entries
     * added to it are lost.
     */
    public CcodeDriveErrorTable getDriveErrorLog() {
        return driveErrorLog != null ? driveErrorLog : new CcodeDriveErrorTable();
    }

    /**
     * Never returns null; a missing build number becomes "".
     */
    public String getDriverBuildNum() {
        return (driverBuildNum != null ? driverBuildNum : "");
    }

    public String getDriverName() {
        return driverName;
    }

    public boolean getDriverSupportsHPSSDSmartPath() {
        return driverSupportsHPSSDSmartPath;
    }

    public boolean getElevatorSort() {
        return elevatorSort;
    }

    public int getEncryptedLogicalDeviceWithoutKeyCount() {
        return encryptedLogicalDeviceWithoutKeyCount;
    }

    public int getEncryptedLogicalDriveCount() {
        return encryptedLogicalDriveCount;
    }

    public int getEncryptedPhysicalDriveCount() {
        return encryptedPhysicalDriveCount;
    }

    public int getEncryptionControllerPasswordUnlockAttemptsRemaining() {
        return encryptionControllerPasswordUnlockAttemptsRemaining;
    }

    public int getEncryptionCryptoLockoutSecondsRemaining() {
        return encryptionCryptoLockoutSecondsRemaining;
    }

    public int getEncryptionCryptoPasswordUnlockAttemptsRemaining() {
        return encryptionCryptoPasswordUnlockAttemptsRemaining;
    }

    /***************************** Encryption  ************************************/
    public int getEncryptionKeyManagementModeValue() {
        return encryptionKeyManagementModeValue;
    }

    public String getEncryptionLoginStatus() {
        return encryptionLoginStatus;
    }

    public int getEncryptionMixedVolumesValue() {
        return encryptionMixedVolumesValue;
    }

    public String getEncryptionPasswordRecoveryQuestion() {
        return encryptionPasswordRecoveryQuestion;
    }

    public String getEncryptionRtcSramStatus() {
        return encryptionRtcSramStatus;
    }

    public int getEncryptionUserLockoutSecondsRemaining() {
        return encryptionUserLockoutSecondsRemaining;
    }


    public int getEncryptionUserPasswordUnlockAttemptsRemaining() {
        return encryptionUserPasswordUnlockAttemptsRemaining;
    }

    /**
     * Never returns null; a null or empty value becomes "".
     */
    public String getEngineeringChangeVersion() {
        return (ecVersion != null && ecVersion.length() > 0 ? ecVersion : "");
    }

    public int getEnryptionToggleSettingValue() {
        return enryptionToggleSettingValue;
    }

    /**
     * Returns null both when the map is empty and when the code is absent, so callers must check
     * for null. The int argument is autoboxed to an Integer key.
     */
    public RaidEvent getEventByCode(int eventCodeIn) {
        if (warningAndErrorEventMap.isEmpty()) {
            return null;
        }

        if (warningAndErrorEventMap.containsKey(eventCodeIn)) {
            return warningAndErrorEventMap.get(eventCodeIn);
        }
        return null;
    }

    public long getExpanderMinimumScanDuration() {
        return expanderMinimumScanDuration;
    }

    public long getExpanderScanTimeout() {
        return expanderScanTimeout;
    }

    public int getExpandPriority() {
        return expandPriority;
    }

    public String getExtendedControllerName() {
        return extendedControllerName;
    }


    // smart HBA features
    public int getFeatAlarmSupport() {
        return featAlarmSupport;
    }

    public int getFeatCacheSupport() {
        return featCacheSupport;
    }

    public int getFeatHBAModeLEDSupport() {
        return featHBAModeLEDSupport;
    }

    public int getFeatReadCacheChangeable() {
        return featReadCacheChangeable;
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

    // cacheless smart HBA features
    public int getFeatSmartCacheSupport() {
        return featSmartCacheSupport;
    }

    public int getFeatSmartHBASupport() {
        return featSmartHBASupport;
    }

    public int getFeatSmartHistoryLog() {
        return featSmartHistoryLog;
    }

    public int getFeatSuperCapLifeEstimation() {
        return featSuperCapLifeEstimation;
    }

    public CcodeAdapterFeatures getFeatures() {
        return features;
    }

    public int getFeatVerifyWriteSettting() {
        return featVerifyWriteSettting;
    }

    /**
     * Never returns null; a missing build number becomes "".
     */
    public String getFirmwareBuildNum() {
        return (firmwareBuildNum != null ? firmwareBuildNum : "");
    }

    /**
     * Never returns null; a null or empty FRU becomes "".
     */
    public String getFRU() {
        return (FRU != null && FRU.length() > 0 ? FRU : "");
    }

    public String getFsaApiVersion() {
        return fsaApiVersion;
    }

    /**
     * May return null; use getFSABuildNum() where an empty string is needed instead.
     */
    public String getFsaBuildNum() {
        return (fsaBuildNum);
    }

    /**
     * Unlike getFsaBuildNum(), this never returns null; a missing build number becomes "".
     */
    public String getFSABuildNum() {
        return (fsaBuildNum != null ? fsaBuildNum : "");
    }

    public int getFsaOemId() {
        return fsaOemId;
    }

    public String getFsaPCIBusID() {
        return fsaPCIBusID;
    }

    /**
     * Never returns null; a missing version becomes "".
     */
    public String getFSAVersion() {
        return (fsaVersion != null ? fsaVersion : "");
    }


    public int getFuncMode() {
        return (funcMode);
    }

    public int getGlobalMaxSASPhyLinkRate() {
        return globalMaxSASPhyLinkRate;
    }

    public int getGlobalPhysicalDevicesWriteCachePolicy() {
        return globalPhysicalDevicesWriteCachePolicy;
    }

    public int getGreenBackupBatteryFailedList() {
        return greenBackupBatteryFailedList;
    }

    public int getGreenBackupBatteryGoodCount() {
        return greenBackupBatteryGoodCount;
    }

    public int getGreenBackupBatteryPackCount() {
        return greenBackupBatteryPackCount;
    }


    /******************************** Green GreenBackup information area *******************/
    public String getGreenBackupBatteryStatus() {
        return greenBackupBatteryStatus;
    }

    public String getGreenBackupHardWareError() {
        return greenBackupHardWareError;
    }

    public int getGreenBackupMajorVersion() {
        return greenBackupMajorVersion;
    }


    public int getGreenBackupMinorVersion() {
        return greenBackupMinorVersion;
    }

    public String getGreenBackupPowerStatus() {
        return greenBackupPowerStatus;
    }


   /**
    * Returns the current battery power type.
    */
    public String getGreenBackupPowerType() { return greenBackupPowerType; }

   /**
    * Returns the active current draw of the backup battery.
    */
   public int getGreenBackupSupercapActiveCurrent() { return greenBackupSupercapActiveCurrent; }


   /**
    * Returns the temperature of the backup battery.
    */
    public int getGreenBackupSupercapCurrentTemperature() { return greenBackupSupercapCurrentTemperature; }

   /**
    * Returns the Health Status of the backup battery.
    */
   public int getGreenBackupSupercapHealthStatus() { return greenBackupSupercapHealthStatus; }

   /**
    * Returns the maximum (allowed) temperature of the backup battery.
    */
    public int getGreenBackupSupercapMaxTemperature() { return greenBackupSupercapMaxTemperature; }

   /**
    * Returns maximum (allowed) voltage of the backup battery.
    */
    public int getGreenBackupSupercapMaxVoltage() { return greenBackupSupercapMaxVoltage; }

   /**
    * Returns the relative charge of the backup battery.
    */
    public int getGreenBackupSupercapRelativeCharge() { return greenBackupSupercapRelativeCharge; }

   /**
    * Returns the threshold temperature of the backup battery.
    */
    public int getGreenBackupSupercapThresholdTemperature() { return greenBackupSupercapThresholdTemperature; }

   /**
    * Returns voltage of the backup battery.
    */
    public int getGreenBackupSupercapVoltage() { return greenBackupSupercapVoltage; }

    public String getHardwareMinorRevision() {
        return hardwareMinorRevision;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

   //  Hi == High sensor threshold
    public int getHeatSensorThresholdHi() { return heatSensorThresholdHi; }

    public int getHeatSensorThresholdDead() { return heatSensorThresholdDead; }

   //  warning == Warning sensor threshold
    public int getHeatSensorThresholdWarning() { return heatSensorThresholdWarning; }

   /**
    * Combines the adapter's own state with each child's overall status and returns the largest.
    * The child loops only ever raise the result, so one drive, enclosure or connector at a higher
    * level lifts the whole adapter. Example: stored value 2, no adapter condition, a logical drive
    * at 3 and a hard drive at 4 gives 4.
    */
   public int getHighestSeverity() {
		int highestSeverity = 1;
		LogicalDrives lDrives = getLogicalDrivesContainer();
		PhysicalDrives drives = getPhysicalDrivesContainer();

		if (this.highestSeverity > highestSeverity) {
			highestSeverity = this.highestSeverity;
		}

		// Only the first matching condition applies. Status 14 or 1, an abnormal state, supercap
		// status 1, over-temperature or a supercap temperature above its threshold sets 4. The
		// cache status is checked only when none of these hold. These are assignments, not maxima,
		// so they replace the stored value taken above.
		if (getStatus() == 14) {
			highestSeverity = 4;
		} else if (getStatus() == 1) {
            highestSeverity = 4;
		} else if (isAbnormalState()) {
			highestSeverity = 4;
		} else if (getSuperCapBUStatus() == 1 || isOverTemperature() || getSuperCapBUFuelCurrentTemp() > getSuperCapBUFuelTempThreshold()) {
			highestSeverity = 4;
		} else if (getCacheStatus() == 3 || getCacheStatus() == 2) {
			highestSeverity = 3;
		}


		// With feature 203, the value computed so far is passed in and the returned value replaces
		// it before the child loops run.
		if (supports(203))
			highestSeverity = getSmartControllerOverAllStatus(highestSeverity);

		Enumeration e = lDrives.enumerateChildren();

		while (e.hasMoreElements()) {
			LogicalDrive lDrive = (LogicalDrive) e.nextElement();
			if (lDrive instanceof CcodeLogicalDrive) {
				CcodeLogicalDrive ld = (CcodeLogicalDrive)lDrive;
				// MaxCache logical drives are left out, so their status never raises the adapter's
				// severity.
				if (!ld.isMaxCache() && (ld.getOverallStatus() > highestSeverity)) {
					highestSeverity = ld.getOverallStatus();
				}
			}
		}

        Enumeration ce = drives.enumerateChannels();

        while (ce.hasMoreElements()) {
            ChannelBase ch = (ChannelBase) ce.nextElement();
			Enumeration de = ch.getPhysicalDrives();
			while (de.hasMoreElements()) {
				// Every drive on every channel is cast to CcodeHardDrive; any other drive type
				// here throws ClassCastException.
				CcodeHardDrive drive = (CcodeHardDrive) de.nextElement();
				if (drive.getOverallStatus() > highestSeverity)
					highestSeverity = drive.getOverallStatus();
			}
		}

		// Process the Enclosure Devices
       Vector enclosureDevices = this.getPhysicalDeviceCollection(
               new PhysicalDeviceTypeFilter(3));
       for (Enumeration ed = enclosureDevices.elements(); ed.hasMoreElements(); ) {
           // Devices passing the type 3 filter are cast to SESEnclosureDevice, so the filter must
           // return only that type.
           SESEnclosureDevice enclosure = (SESEnclosureDevice) ed.nextElement();
           if (enclosure.getOverallStatus() > highestSeverity)
               highestSeverity = enclosure.getOverallStatus();
           }        

		//Now fetch severity from Connectors 
		Iterator connectorsItr = getSASConnectors().iterator();
		// A null iterator and null connector entries are skipped rather than throwing.
		while(connectorsItr != null && connectorsItr.hasNext()) {
			SASConnector connector = (SASConnector)connectorsItr.next();
			if(connector != null) {
				if(connector.getHighestSeverity(this) > highestSeverity)
					highestSeverity = connector.getHighestSeverity(this);
			}
		}

		return highestSeverity;
	}

   /**
    *
    * This method calculates the highest severity from Adapter Events Map.
    *
    * @return highest severity type.
    *
    */
   public int getHighestSeverityFromEventMap() {
       // Compares each event's type with the stored severity field, not with getHighestSeverity().
       // Any event above it returns 4 at once; otherwise the result is 2, which is also the result
       // for an empty map.
       if (!warningAndErrorEventMap.isEmpty()) {
           Iterator eventsIterator = warningAndErrorEventMap.entrySet().iterator();

           while (eventsIterator.hasNext()) {
               Map.Entry mapEntry = (Map.Entry) eventsIterator.next();
               if (((RaidEvent)mapEntry.getValue()).getEventType() > highestSeverity) {
                   return 4;
               }
           }
       }
       return 2;
   }

	public int getHLogDrvId(int sldId) {
		// Always -1, whatever ID is passed.
		return -1;
	}

	public int getHostBusTypeVersion() { return hostBusTypeVersion; }

    public String getHostSerialNumber() {
        return hostSerialNumber;
    }

   /**
    * Returns the i2c controller unit address.
    */
    public int getI2CAddress() { return i2cAddress; }

   /**
    * Returns the i2c controller bus clock speed.
    */
    public String getI2cClockSpeed() { return i2cClockSpeed; }

   public int getIdentifyLEDsBlinkingElapsedDuration() {
      return identifyLEDsBlinkingElapsedDuration;
   }

   public int getIdentifyLEDsBlinkingOriginalDuration() {
      return identifyLEDsBlinkingOriginalDuration;
   }

   /**
    * Returns a copy of the InitiatorIDs of this adapter.
    */
   public final InitiatorIDs getInitiatorIDs() { return new InitiatorIDs(initiatorIDs); }

   @Override
   public int getInstalledMemorySize() { return installedMemory; }

    public int getLastGreenBackuptTime() {
        return lastGreenBackuptTime;
    }

    public int getLatency() {
        return latency;
    }


    /**
    * Allows you to query limit
    *
    * @param limit int Desired limit
    *
    * @return int Limit
    */
   @Override
   public int getLimit(int limit)
   {
      // A negative key is only traced; it then reaches the superclass like any unlisted key.
      if (limit < 0) LOGGER.trace("limit is negative");
      
      AdapterLimits adapterLimits = getLimits();
      // Any limits object that is not CcodeAdapterLimits makes every key return -1, including keys
      // the superclass would answer. getMaxArrays, getMaxLogicalDrives and
      // getMaxPhysicalDrivesPerArray use keys 2, 1 and 6, so they also get -1.
      if (!(adapterLimits instanceof CcodeAdapterLimits)) return -1;
      
      CcodeAdapterLimits limits = (CcodeAdapterLimits)getLimits();
       switch (limit) {
           case 14:
               return limits.getiMaxArraysPerDrive();
           case 15:
               // Key 15 is fixed at 20 and does not come from the limits object.
               return 20;
           case 16:
               return limits.getiMaxSnapshots();
           case 18:
               return limits.getiMaxDiskXtasks();
           case 20:
               return limits.getiMaxJBODDisks();
           case 22:
               return limits.getiExtendedLimitVersion();
           case 23:
               return limits.getiMaxRaid0PerAdapter();
           case 24:
               return limits.getiMaxRaid1PerAdapter();
           case 25:
               return limits.getiMaxRaid10PerAdapter();
           case 26:
               return limits.getiMaxRaid1EPerAdapter();
           case 27:
               return limits.getiMaxRaid5PerAdapter();
           case 28:
               return limits.getiMaxRaid50PerAdapter();
           case 29:
               return limits.getiMaxRaid6PerAdapter();
           case 30:
               return limits.getiMaxRaid60PerAdapter();
           case 31:
               return limits.getiMaxRaidCapableDrivesPerAdapter();
           case 32:
               return limits.getiMaxDrivesPerAdapter();
           case 33:
               return limits.getiMaxRaidConnectorDrives();
           case 34:
               return limits.getiMaxHbaConnectorDrives();
           case 35:
               return limits.getiMaxExpanders();
           case 36:
               return limits.getiMaxSpares();
           case 37:
               return limits.getiMaxDedicatedSpares();
           case 38:
               return limits.getiMaxPooledSpares();
           default:
               return super.getLimit(limit);
       }
   }

    public String getLogicalDeviceFailedAndDegraded() {

        Adapter adapter = super.getAdapter();
        String strCount = "0";
        int logicalDriveCount = 0;
        if (adapter != null) {
            logicalDriveCount = adapter.getLogicalDriveCount();
        }
        if (logicalDriveCount > 0) {
            strCount = String.valueOf(logicalDriveCount);
        }
        int failCount = 0;
        int degradCount = 0;

        if (null != adapter) {
            Enumeration logicalDriveEnum = adapter.enumerateLogicalDrives();
            while (logicalDriveEnum.hasMoreElements()) {

                LogicalDrive logicalDrive = (LogicalDrive) logicalDriveEnum.nextElement();
                // A drive counts as degraded in states 4, 20 or 36 and as failed in state 2. A
                // drive has one state, so it is counted at most once. addExact throws on overflow
                // rather than wrapping.
                if ((logicalDrive.getState() == 4)
                        || (logicalDrive.getState() == 20)
                        || (logicalDrive.getState() == 36)) {
                    degradCount = Math.addExact(degradCount, 1);
                } 
                if ((logicalDrive.getState() == 2)) {
                    failCount = Math.addExact(failCount, 1);
                }
            }
        }

        // The format is total/failed/degraded; five drives with one failed and two degraded give
        // "5/1/2". With no adapter the result is "0/0/0".
        return strCount + "/" + failCount + "/" + degradCount;
    }

   /**
    * @return LogicalDeviceState 
    */
   @Override
   public int getLogicalDriveState(int ID, boolean isSLDIndex)
   {
      if (ID < 0)
         LOGGER.trace("ID is negative");
      // The flag is only traced and the lookup is the same either way; an unknown ID yields state
      // 0.
      if (isSLDIndex)
         LOGGER.trace("ID is true");
      
      LogicalDrive drive = getBasicLogicalDrive(ID);
      return (drive!=null)?drive.getState():0;
   }
    
   @Override
   public String getManufacturer() {
      return JCRMUtil.nls("manufacturerAdaptec");
   }

   /* Manufacturing Card SKU */
   public String getManufacturingCardSKU() {
      return manufacturingCardSKU;
   }

   /* Manufacturing model */
   public String getManufacturingModel() {
      return manufacturingModel;
   }

    public String getManufacturingPartNumber() {
        return manufacturingPartNumber;
    }

    public String getManufacturingSparePartNumber() {
        return manufacturingSparePartNumber;
    }

    public String getManufacturingWellnessLog() {
        return manufacturingWellnessLog;
    }

   @Override
   public int getMaxAdditionalConfiguredDrives() {
       int totalDriveCount = getPhysicalDeviceCollection(
               new PhysicalDeviceTypeFilter(0)).size();
       // Let M be the configured-drive limit, T all physical drives and C the configured ones.
       // When T exceeds M the expression reduces to T - C, the unconfigured drives; M 128, T 140,
       // C 20 gives 120. Otherwise it is M - C; M 128, T 100, C 20 gives 108. Either way the ready
       // drive count caps the result, and it goes below zero when C exceeds M.
       if(totalDriveCount > getLimits().getiMaxConfiguredDrives()) {
           return Math.min(getReadyDriveCount(), getLimits().getiMaxConfiguredDrives()
                            - (getLimits().getiMaxConfiguredDrives() - (totalDriveCount - getConfiguredDriveCount())));
       } else {
           return Math.min(getReadyDriveCount(), getLimits().getiMaxConfiguredDrives() - getConfiguredDriveCount());
       }
   }

   @Override
   public int getMaxAdditionalHotSpares() {
        // subtractExact throws on overflow. The result is negative when more hot spares exist than
        // the maximum allows.
        return Math.min(getReadyDriveCount(), Math.subtractExact(getMaxHotSpares(), getHotSpareDriveCount()));
    }

   @Override
   public int getMaxArrays() {        
        return getLimit(2);
    }

    /**
     * Return the cache algo info values
     * @return
     */
    public String getMaxCacheAlgoInfoValues()
    {
        return maxCacheAlgoInfoValues;
    }

   public long getMaxCacheDirtyPageCount() {
      return maxCacheDirtyPageCount;
   }

   /**
    * Return the maximum cache dirty page threshold for this adapter.
    */
   @Override
   public int getMaxCacheDirtyPageThreshold()
   {
      return super.getMaxCacheDirtyPageThreshold();
   }

    public int getMaxCacheFlushAndFetchRate() {
        return maxCacheFlushAndFetchRate;
    }

    public String getMaxCacheFlushAndFetchRateInString() {
        String maxCacheFlushAndFetchRateString = "";
        // Translating the rate value to string
        switch (maxCacheFlushAndFetchRate) {
            case 50:
                maxCacheFlushAndFetchRateString = JCRMUtil
                        .nls("flushAndFetchRateLow");
                break;

            case 100:
                maxCacheFlushAndFetchRateString = JCRMUtil
                        .nls("flushAndFetchRateMedium");
                break;

            case 200:
                maxCacheFlushAndFetchRateString = JCRMUtil
                        .nls("flushAndFetchRateHigh");
                break;

            default:
                break;
        }
        return maxCacheFlushAndFetchRateString;
    }

    //------------------- Cache Attributes -----------------------------------------------//
    public long getMaxCachePoolSize() {
        return maxCachePoolSize;
    }

    /**
     * Returns the unused size of the cache
     */
    public long getMaxCacheUnusedSize()
    {
        return maxCacheUnusedSize;
    }

    public long getMaxCacheUsedSize() {
        return maxCacheUsedSize;
    }


    @Override
    public int getMaxChunksAllowedIn(LogicalDrive driveIN) {
        if (driveIN == null) {
            LOGGER.info("driveID is null");
            return 0;
        }
        final int ZERO = 0;
        final int TWO = 2;

        int numChunksPossible = ZERO;
        // This cast is not type-checked as in getLimit, so a limits object of another type throws
        // ClassCastException.
        CcodeAdapterLimits limits = ((CcodeAdapterLimits) getLimits());

        // switch based on raid level
        switch (driveIN.getRaidLevel()) {
            case 0:
                numChunksPossible = limits.getiMaxRaid0Members();
                break;

            case 1:
                numChunksPossible = TWO;
                break;

            case 13:
                numChunksPossible = 128;
                break;

            case 19:
            case 160:
                // Spanned levels allow the per-sub-drive member limit times the sub-drive count,
                // capped by the per-array device limit. Example: 3 sub-drives at 16 members with a
                // cap of 128 gives 48. multiplyExact throws ArithmeticException on overflow
                // instead of wrapping.
                int numOfSub = driveIN.getSubLogicalDriveCount();
                numChunksPossible = Math.min(limits.getiMaxDevicesPerArray(), Math
                        .multiplyExact(numOfSub, limits.getiMaxRaid60Members()));
                break;

            case 5:
                numChunksPossible = limits.getiMaxRaid5Members();
                break;
   
            case 6:
            case 18:
                numChunksPossible = limits.getiMaxRaid6Members();
                break;

            case 11:
                numChunksPossible = limits.getiMaxRaid1EMembers();
                break;

            // Uses the RAID-5 member limit per sub-drive, under the same per-array cap.
            case 150:
                numOfSub = driveIN.getSubLogicalDriveCount();
                numChunksPossible = Math.min(limits.getiMaxDevicesPerArray(), Math
                        .multiplyExact(numOfSub, limits.getiMaxRaid5Members()));
                break;

            case 52:
                numChunksPossible = limits.getiMaxRaid5EEMembers();
                break;

            case 110:
                numChunksPossible = limits.getiMaxDevicesPerArray();
                break;

           // Unlisted RAID levels allow no chunks.
           default:
               numChunksPossible = ZERO;
               break;
       }
       return numChunksPossible;
   }

    public int getMaximumPayloadSize() {
        return maximumPayloadSize;
    }

    public int getMaximumSafeFullStripeSizeInKB() {
        return maximumSafeFullStripeSizeInKB;
    }

   /**
    * @return maximum number of logical drives on this adapter
    */
   @Override
   public int getMaxLogicalDrives()
   {
      return getLimit(1);
   }
   
   /*
    * The max logical drive size on this adapter.
    * 
    */
   @Override
   public int getMaxLogicalDriveSize()
   {
      // With 512 TB support the limit is Integer.MAX_VALUE / 4 = 536870911; otherwise it is 2 *
      // 1024 * 1024 - 1 = 2097151. features must be set before this call.
      if( features.getTb512() > 0 )
         return Integer.MAX_VALUE / 4 ;
      else
         return 1024 * 1024 * 2 -1 ;
   }
   
   @Override
   public int getMaxLogicalDrivesPerArray()
   {
      return 1;
   }
   
   /*
    * This is for creating drive and profile names. 
    */
   @Override
   public int getMaxNameSize()
   {
      return 16;
   }

    public int getMaxNumOfITPCacheAssignedDrives() {
        return maxNumITPCacheAssignedDrives;
    }

    public int getMaxNVMeStripeSizeKB() {
        return maxNVMeStripeSizeKB;
    }

   @Override
   public int getMaxPhysicalDrivesPerArray() {
      return getLimit(6);
	}
   
   public int getMaxRaid01StripeSize()
   {
      return maxRaid01StripeSize;
   }
   
   public int getMaxRaid5ParityStripeSize()
   {
      return maxRaid5ParityStripeSize;
   }
   
   public int getMaxRaid6ParityStripeSize()
   {
      return maxRaid6ParityStripeSize;
   }
   
   /* Getter for Minimum RAID-01 Stripe Size
    */
   public int getMinimumRaid01StripeSize()
   {
      return minimumRaid01StripeSize;
   }
   
   /* Getter for Minimum RAID Parity Stripe Size
    */
   public int getMinimumRaidParityStripeSize()
   {
      return minimumRaidParityStripeSize;
   }
  
   /**
    * Return the minor data stripes for the specified number of drives and raid
    * level.
    */
   @Override
   public int getMinorDataStripesPerMajorCycle(int numDrives, int raidLevel)
   {
      if (numDrives < 0) LOGGER.trace("numDrives is negative");
      if (raidLevel < 0) LOGGER.trace("raidLevel is negative");
      
      switch (raidLevel)
      {
         case 6:
         case 160:
         {
            if (!supports(100))
               return 0;

            try {
                CcodeAdapterLimits limits = (CcodeAdapterLimits) getLimits();
                if (limits != null) {
                    // Each row holds the drive count at index 0, the parity stripes at 1 and the
                    // data stripes at 2. A row shorter than three throws
                    // ArrayIndexOutOfBoundsException, a subclass of the caught type, and gives 0.
                    // A missing row also gives 0.
                    for (int[] iRaid6DriveCount : limits.iRaid6DriveCounts) {
                        if (iRaid6DriveCount[0] == numDrives) {
                            return iRaid6DriveCount[2];
                        }
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
                return 0;
            }
            return 0;
         }
         case 18:
         case 19:
         {
            if (!supports(151))
               return 0;
		    //2 drives are always used for minor parity
            if( supports(203) )
               return Math.subtractExact(numDrives, 2);
            else
            {
               CcodeAdapterLimits limits = (CcodeAdapterLimits)getLimits();
               // Without feature 203, index 2 of the matching row is used; when no row matches,
               // control leaves the switch and 0 is returned.
               for (int[] iRaid6RSDriveCount : limits.iRaid6RSDriveCounts) {
                    if (iRaid6RSDriveCount[0] == numDrives) {
                        return iRaid6RSDriveCount[2];
               }
            }
         }
         break;
       }
         default:
             
            return super.getMinorDataStripesPerMajorCycle(numDrives, raidLevel);
      }
      return 0;

   }

   /**
    * Return the minor parity stripes for the specified number of drives and raid
    * level.
    */
   @Override
   public int getMinorParityStripesPerMajorCycle(int numDrives, int raidLevel)
   {
      if (numDrives < 0) LOGGER.trace("numDrives is negative");
      if (raidLevel < 0) LOGGER.trace("raidLevel is negative");
      
      switch (raidLevel)
      {
         case 6:
         case 160:
         {
            if (!supports(100))
               return 0;

            try {
                CcodeAdapterLimits limits = (CcodeAdapterLimits) getLimits();
                if (limits != null) {
                    // Index 1 is the parity stripe count of the row whose index 0 equals
                    // numDrives.
                    for (int[] iRaid6DriveCount : limits.iRaid6DriveCounts) {
                        if (iRaid6DriveCount[0] == numDrives) {
                            return iRaid6DriveCount[1];
                        }
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
                return 0;
            }
            return 0;
         }
         case 18:
         case 19:
         {
            if (!supports(151))
               return 0;

            // Pairs with getMinorDataStripesPerMajorCycle, which returns numDrives - 2 under the
            // same feature, so data plus parity equals numDrives.
            if( supports(203) )
               return 2;
            else
            {
               CcodeAdapterLimits limits = (CcodeAdapterLimits)getLimits();
               for (int[] iRaid6RSDriveCount : limits.iRaid6RSDriveCounts) {
                    if (iRaid6RSDriveCount[0] == numDrives) {
                        return iRaid6RSDriveCount[1];
                    }
                }
            }
         }
           break;
         default:
            return super.getMinorParityStripesPerMajorCycle(numDrives, raidLevel);
      }
      return 0;

   }
   

	@Override
	public int getMinPhysicalDrivesPerArray() {
		return 1;
	}


    public String getModel() {
        return model;
    }

    public int getMonitorAndPerformanceDelay() {
      return monitorAndPerformanceDelay;
    }
    
    public int getNameSpaceCountOfNVMe() {
        return nameSpaceCountOfNVMe;
    }


	public boolean getNoBatteryWriteCache() {
		return noBatteryWriteCache;
	}

    public int getNonBatteryBackedCacheSize() {
        return nonBatteryBackedCacheSize;
    }

    public int getNumberOfExternalPorts() {
        return numberOfExternalPorts;
    }

    public int getNumberOfInternalPorts() {
        return numberOfInternalPorts;
    }

    public int getNumberOfLEDsOn() {
        return numberOfLEDsOn;
    }

    public int getNumberOfPorts() {
        return numberOfPorts;
    }

    public int getNumOfITPCacheAssignedDrives() {
        return numITPCacheAssignedDrives;
    }

   @Override
   public int getOEMID() {
      return oemID;
   }



    
    @Override
    public SortedSet getOnboardExpanderAddresses()
    {
        if (onboardExpanderAddresses == null)
        {
            // This empty set is a new object on each call. Adding to it does not affect the
            // adapter.
            return new TreeSet(); // empty set so callers need no null check
        }
        // The returned set is the adapter's own set, so changes made by callers change this
        // adapter.
        return onboardExpanderAddresses;
    }

    public int getOnlineFirmwareActivationDelayTimeRemaining()
    {
        return onlineFirmwareActivationDelayTimeRemaining;
    }
    
    public int getOnlineFirmwareActivationPercentage()
    {
        return onlineFirmwareActivationPercentage;
    }
    
    public int getOnlineFirmwareActivationStatus()
    {
        return onlineFirmwareActivationStatus;
    }
    
    /**
     * Maps codes 0, 1, 2 and 255 to localized labels. Any other code, including the -1 pending
     * default, gives the "Unknown" label.
     */
    public String getOobInterface(int interfaceType){
        if(interfaceType == 0){
            return JCRMUtil.nls("outOfBandInterfacePBSI");
        }else if (interfaceType == 1){
            return JCRMUtil.nls("outOfBandInterfaceMCTP");
        }else if (interfaceType == 2){
            return JCRMUtil.nls("disabled");
        }else if (interfaceType == 255){
            return JCRMUtil.nls("notApplicable");
        }
        return JCRMUtil.nls("Unknown");
       
    }
    
    /**
     * Maps 0, 1 and 255 to labels, and anything else, including -1, to the "unknown" key. This key
     * differs in case from the one used in getOobInterface.
     */
    private String getOOBPropertyValueInString(int propertyValue){
        switch (propertyValue) {
            case 0:
                return JCRMUtil.nls("disabled");         
            case 1:
                return JCRMUtil.nls("enabled");
            case 255:
                return JCRMUtil.nls("notApplicable");
            default:
                return JCRMUtil.nls("unknown");
        }
    }
    /**
     * Converts the stored original blink duration. A value with two or more digits has its last
     * digit dropped and is then divided by 3600. For example, 72005 becomes 7200, which gives 2. A
     * single-digit value is returned unchanged, and 0 returns 0.
     */
    public int getOriginalBlinkLedDuration() {
                int originalDuration = 0;
                try {
                    String originalDurationString = "";
                    if(getIdentifyLEDsBlinkingOriginalDuration() != 0){
                      originalDurationString = getIdentifyLEDsBlinkingOriginalDuration()+"";
                    if(originalDurationString.length()>1){
                         originalDuration = Integer.parseInt(originalDurationString.substring(0, originalDurationString.length()-1))/3600;
                    }else {
                          originalDuration = getIdentifyLEDsBlinkingOriginalDuration();
                         }
                    }
                 } catch (NumberFormatException e) {
                     LOGGER.error("Exception occured during manuplation of OriginalBlinkLedDuration due to ",e);
                 }
         return originalDuration;
    }

    public boolean getParallelConsistencyCheck()
    {
        return parallelConsistencyCheck;
    }
    
    public int getParallelConsistencyCheckCount(){
        return parallelConsistencyCheckCount;
    }
    
    /**
     * Never returns null. Both a null and an empty part number give "".
     */
    public String getPartNumber() 
    {
        if(partNumber != null && partNumber.length() > 0)
            return partNumber;

        return "";

    }
    
    public String getPciAddress() {
        return pciAddress;
    }
    
    public int getPCIBusSpeed()
    {
        return pciBusSpeed;
    }
    
    public int getPCIBusType()
    {
        return pciBusType;
    }
    
    public int getPCIBusWidth()
    {
        return pciBusWidth;
    }

    /**
     * Returns the same field as getPCIDeviceID. Both accessors must stay in step.
     */
    public int getPciDeviceID()
    {
        return pciDeviceID;
    }
    
    @Override
    public int getPCIDeviceID()
    {
        return pciDeviceID;
    }

    @Override
    public int getPCISubDeviceID()
    {
        return pciSubDeviceID;
    }
    
    @Override
    public int getPCISubVendorID()
    {
        return pciSubVendorID;
    }
    
    
    /**
     * Returns the same field as getPCIVendorID.
     */
    public int getPciVendorID()
    {
        return pciVendorID;
    }
    
    @Override
    public int getPCIVendorID()
    {
        return pciVendorID;
    }
    
    public int getPendingI2CAddress(){
        return pendingI2CAddress;
    }
    
    public String getPendingI2CClockSpeed(){
        return pendingI2CClockSpeed;
    }

    public int getPendingI2CClockStretchingStatus(){
        return pendingI2CClockStretchingStatus;
    }

    public int getPendingMaximumReadRequestSize(){
        return pendingMaximumReadRequestSize;
    }
    
    public int getPendingOutOfBandInterface(){
        return pendingOutOfBandInterface;
    }
    public int getPendingSanitizeLockSetting() {
        return pendingSanitizeLockSetting;
    }
    
    public int getPendingSMBusChannel(){
        return pendingSMBusChannel;
    }

    public int getPendingSMBusDeviceType(){
        return pendingSMBusDeviceType;
    }

    public int getPendingStaticEID(){
        return pendingStaticEID;
    }

    public int getPendingVDMNotification(){
        return pendingVDMNotification;
    }

    public int getPerformanceMode()
    {
        return performanceMode;
    }
    
    public int getPersistentEventLogPolicy(){
           return persistentEventLogPolicy;
    }
  
   
    @Override
    public Iterator getPhys()
    {
        // When no phys are set, the method returns an iterator over a fresh empty set. Otherwise
        // the iterator runs over the live sasPhys set, so calling remove() on it changes the
        // adapter.
        if (sasPhys == null)
        {
            return new TreeSet().iterator();
        }
        return sasPhys.iterator();
    }      

    public String getPhysicalDeviceBootTypeConnectorName()
    {
        return physicalDeviceBootTypeConnectorName;
    }
  

    /**
     * Only CcodeHardDrive entries are considered, and other device types are skipped. A null type
     * is only logged. Because equals(null) is false, a null type matches no drive and gives an
     * empty list.
     */
    public List<CcodeHardDrive> getPhysicalDeviceCollectionByDriveConfigurationType(String type) {
        if (type == null)
            LOGGER.trace("type is null");
        Object physicalDevice;
        CcodeHardDrive hardDrive;
        List<CcodeHardDrive> hardDrivesByType = new ArrayList<CcodeHardDrive>();
        Vector physicalDevices = getPhysicalDeviceCollection(null);
        for (int deviceCount = 0; deviceCount < physicalDevices.size(); deviceCount++) {

            physicalDevice = physicalDevices.get(deviceCount);
            if (physicalDevice instanceof CcodeHardDrive) {
                hardDrive = (CcodeHardDrive) physicalDevice;
                // Matching is an exact, case-sensitive string comparison.
                if (hardDrive.getDriveConfigurationType().equals(type)) {
                    if (hardDrivesByType.add(hardDrive))
                        LOGGER.trace("Added the element");
                }
            }

        }

        return hardDrivesByType;

    }

    public String getPhysicalDeviceOSPartitionConnectorName()
    {
        return physicalDeviceOSPartitionConnectorName;
    }
    
    public String getPhysicalSlotInString(){
        return physicalSlotInString;
    }

    public int getPMStayAwakeStart() 
    {
        return pmStayAwakeStart;
    }
    
    public int getPMStayAwakeStop() 
    {
        return pmStayAwakeStop;
    }

    public int getPostPromptTimeout()
    {
        return postPromptTimeout;
    }
    
    public int getPowerConsumption()
    {
        return powerConsumption;
    }

    /**
     * To get a copy of the bitmap of the days for blackout period
     */
    public BitSet getPowerMgtBlackoutDays()
    {
        // The clone lets callers change the returned bitmap without altering the adapter's own
        // bitmap.
        return (BitSet) pmStayAwakeDays.clone();
    }
    
    /**
     * Bit 0 is Sunday and bits 1 to 6 are Monday to Saturday. Sunday is listed last. For example,
     * bits 0 and 1 give "Mon, Sun". A null bitmap, or one with no bits set, gives "".
     */
    public String getPowerMgtBlackoutDaysString()
    {
        String tmpString = "";
        // The delimiter is two characters long, and that length must match the two characters cut
        // from the end below.
        String delim = String.valueOf(", ");
        
        if (pmStayAwakeDays == null)
        {
            return "";
        }
        
        if( pmStayAwakeDays.get( 1 ) )
            tmpString  = tmpString.concat("Mon")+delim;

        if( pmStayAwakeDays.get( 2 ) )
            tmpString  = tmpString.concat("Tue")+delim;
        
        if( pmStayAwakeDays.get( 3 ) )
            tmpString  = tmpString.concat("Wed")+delim;

        if( pmStayAwakeDays.get( 4 ) )
            tmpString  = tmpString.concat("Thu")+delim;

        if( pmStayAwakeDays.get( 5 ) )
            tmpString  = tmpString.concat("Fri")+delim;

        if( pmStayAwakeDays.get( 6 ) )
            tmpString  = tmpString.concat("Sat")+delim;

        if( pmStayAwakeDays.get( 0 ) )
            tmpString  = tmpString.concat("Sun")+delim;
                
        // The string is never null here. Any non-empty result ends with the delimiter, and the
        // delimiter is removed.
        if(tmpString != null && tmpString.length() >= 1)
            return tmpString.substring(0,tmpString.length() - 2);
        return "";
    }

    
    public boolean getPowerMgtBlackoutDaysSupported()
    {
        return powerMgtBlackoutDaysSupported;
    }

    public boolean getPowerMgtBlackoutEnabled()
    {
        return powerMgtBlackoutEnabled;
    }

    public String getPowerMgtBlackoutEnabledString()
    {
        if ( powerMgtBlackoutEnabled )
            return JCRMUtil.nls("enabled");
        else
            return JCRMUtil.nls("disabled");
    }

    public int getPowerMgtBlackoutStart()
    {
        return powerMgtBlackoutStart;
    }

    /**
     * Treats the value as minutes and formats it as HH:MM. For example, 545 gives "09:05". Values
     * of 1440 or more print hours of 24 or more, because "00" only sets the minimum number of
     * digits.
     */
    public String getPowerMgtBlackoutStartString()
    {
        NumberFormat formatter = new DecimalFormat("00");

        return formatter.format( powerMgtBlackoutStart / 60) + ":" + 
               formatter.format( powerMgtBlackoutStart % 60 );
    }

    public int getPowerMgtBlackoutStop()
    {
        return powerMgtBlackoutStop;
    }

    /**
     * Uses the same minutes-to-HH:MM conversion as the start time. For example, 1080 gives
     * "18:00".
     */
    public String getPowerMgtBlackoutStopString()
    {
        NumberFormat formatter = new DecimalFormat("00");
        
        return formatter.format( powerMgtBlackoutStop / 60) + ":" + 
               formatter.format( powerMgtBlackoutStop % 60 );
    }
    
    public int getPowerMgtSpinupExternal()
    {
        return powerMgtSpinupExternal;
    }
    
    public int getPowerMgtSpinupInternal()
    {
        return powerMgtSpinupInternal;
    }
    
    public int getPowerMode(){
        
        return powerMode;
    }
    public int getPowerModeOperational(){
            
            return powerModeOperational;
    }
    public int getPredictiveFailureSASSSDDriveCount(){
        return predictiveFailureSASSSDDriveCount;
    }
    public int getPredictiveFailureSATASSDDriveCount(){
        return predictiveFailureSATASSDDriveCount;
    }
    public int getPreserveCachePercentage()
    {
        return preserveCachePercentage;
    }

    public int getPreserveCacheState()
    {
        return preserveCacheState;
    }
    
    /** returns Primary and Secondary Boot devices */
    public Object getPrimaryAndSecondaryBootDevice()
    {
        // The caller receives the field object itself.
        return primaryAndSecondaryBootDevice;
    }

    /** returns Primary Boot device */
    public Object getPrimaryBootDevice()
    {
        // The returned object is the same instance as the field.
        return primaryBootDevice;
    }
    
    public String getPrimaryBootVolume()
    {
        return primaryBootVolume;
    }
    
    /**
     * Get the current progress of the adapter
     */
    public final Progress getProgress()
    {
        // Returns the live Progress instance. The field is transient, so it is not serialized with
        // the adapter.
        return progress;
    }

    public int getQueueDepth()
    {
        return queueDepth;
    }

    public boolean getRaid6ADGStatus()
    {
        return raid6ADGStatus;
    }

    /**
     * Gets placement information for the device as well as any additional detailed information.
     *
     * @return RaidObjectPropertySet which contains placement information and detailed information.
     */
    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet()
    {
        // The whole property-set build runs under the shared static LOCK. Keep helper calls made
        // here from taking locks in a different order.
        synchronized(LOCK)
        {
            RaidObjectPropertySet raidObjectPropertySet = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());

        // Create groups
        RaidObjectPropertyGroup deviceGroup     = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
        RaidObjectPropertyGroup versionsGroup   = new RaidObjectPropertyGroup(JCRMUtil.nls("versions"));
        RaidObjectPropertyGroup statusGroup     = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));
        RaidObjectPropertyGroup powerMgtGroup   = new RaidObjectPropertyGroup(JCRMUtil.nls("powerMgt"));
        RaidObjectPropertyGroup connectorGroup  = new RaidObjectPropertyGroup(JCRMUtil.nls("connectors"));
        RaidObjectPropertyGroup oobPropertyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("OOB"));
        RaidObjectPropertyGroup spdmPropertyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("securityProtocolAndDataModel"));
        RaidObjectPropertyGroup acceleratorsPropertyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("accelerators"));

        // Add groups to the set.
        raidObjectPropertySet.addGroup(deviceGroup);
        raidObjectPropertySet.addGroup(versionsGroup);
        raidObjectPropertySet.addGroup(statusGroup);
        
        // The other groups created above are not added here. The power management group is the
        // only one added conditionally at this point.
        if (supports(173))
        {
            raidObjectPropertySet.addGroup(powerMgtGroup);
        }

        // The status checks run in order and the first match wins. Statuses 1, 9 and 8 add only
        // failure rows. The preserved-cache check comes before status 14, so a preserved cache
        // hides status 14. Only the final else adds the detailed device properties and returns at
        // the inner return.
        if (getStatus() == 1)
        {
            deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( JCRMUtil.nls("infoControllerNotWork"), 4 ) });
            deviceGroup.addElement(new Object[] { new ToolTipString("infoRecommendedAction"), new  StatusString( JCRMUtil.nls("infoControllerMessage"), 4 ) });
            
        }
        else
            if (getStatus() == 9)
            {
                deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( JCRMUtil.nls("infoControllerLockupError"), 4 ) });
                deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerLockupCode"), getFailedControllerLockupCode() });
                deviceGroup.addElement(new Object[] { new ToolTipString("infoRecommendedAction"), new  StatusString( JCRMUtil.nls("infoControllerMessage"), 4 ) });
            }
        else if (getStatus() == 8)
        {
            deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( JCRMUtil.nls("infoControllerUpdateDriver"), 4 ) });
        }
        else if (this.supports(199) && this.hasEnabled(199) && getPreserveCacheState() == 1)
        {
        deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( "Cache Preserved", 4 ) });
        }
        else if(getStatus() == 14) {
            deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( "Not Ok", 4 ) });
            }            
            
        else
        {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerStatus"), JCRMUtil.nls("valueControllerOptimal") });
        
            // Controller Mode
            controllerModeRaidObjectPropertySet(deviceGroup);
            
            //controller info
            controllerInformationRaidObjectPropertySet(deviceGroup);
            
            // When 259 is supported, temperature, host bus/port, NCQ, configurable-mode details,
            // sanitize lock, power management, temperature sensors and connectors are all skipped.
            if (!supports(259))
            {
                // Temperature
                controllerTemperatureRaidObjectPropertySet(deviceGroup);
            
                // host bus/port
                controllerHostBusAndPortRaidObjectPropertySet(deviceGroup);
            }
            
            //Controller Failed Drive
            controllerFailedDriveRaidObjectPropertySet(deviceGroup);
            
            if (supports(203))
            {
                //SATA NCQ
                if (!supports(259))
                {
                    if (this.isSataNCQSupported()) {
                        deviceGroup.addElement(new Object[] { new ToolTipString("sataNCQStatus"),JCRMUtil.nls("enabled") });
                    } else {
                        deviceGroup.addElement(new Object[] { new ToolTipString("sataNCQStatus"),JCRMUtil.nls("disabled") });
                    }
                }
                
                //Performance
                performanceTabRaidObjectPropertySet(deviceGroup);
                
                //boot controller and boot volume
                bootControllerAndBootVolumeRaidObjectPropertySet(deviceGroup);
                 
                if(!supports(259))
                {
                    // The SSD I/O bypass row is shown only when getFuncMode() is not 2. The NVMe
                    // rows below do not depend on it.
                    if(getFuncMode()!=2)
                    {
                        if(supports(256))
                        {
                            deviceGroup.addElement(new Object[] { new ToolTipString ("Driver Supports SSD I/O Bypass"),"Yes"});
                        }
                        else
                            {
                                 deviceGroup.addElement(new Object[] { new ToolTipString ("Driver Supports SSD I/O Bypass"),"No"});
                            }
                        }
                
                    // Both values stay "No" unless the matching feature bit is supported.
                    String isNVMESupported= "No";
                    String isNVMEConfigurationSupported = "No";
                    
                    if(supports(253)){
                        isNVMESupported="Yes";
                    }
                    if(supports(254)){
                        isNVMEConfigurationSupported="Yes";
                    }
                    deviceGroup.addElement(new Object[] { new ToolTipString ("infoNVMESupported"),isNVMESupported});
                    deviceGroup.addElement(new Object[] { new ToolTipString ("infoNVMEConfigurationSupported"),isNVMEConfigurationSupported});
                    
                    //Manufacturing Details
                    manufacturingDetailsRaidObjectPropertySet(deviceGroup);
                    
                    if(supports(CONTROLLER_NAND_FLASH_TYPE_SUPPORT))
                     {
                         deviceGroup.addElement(new Object[] { new  ToolTipString(JCRMUtil.nls("nandFlashType")), getNANDFlashType() });
                     }
                     if(supports(CONTROLLER_SPI_FLASH_TYPE_SUPPORT))
                     {
                         deviceGroup.addElement(new Object[] {new  ToolTipString(JCRMUtil.nls("norFlashType")), getNORFlashType() });
                     }
                }//END CONFIGURABLE MODE
                
                //NVRAM Checksum Status 
                nvramChecksumStatusRaidObjectPropertySet(deviceGroup);
                        
                if (!supports(259))
                {       
                    //Sanitize Lock Settings
                    sanitizeLockRaidObjectPropertySet(deviceGroup);
                }
                
                if(supports(261)){
                    expanderScanDurationRaidObjectPropertySet(deviceGroup);
                }
                
                if(supports(271)){
                    maximumReadRequestSizeRaidObjectPropertySet(deviceGroup);
                }
                
                if(supports(272)){
                    maximumPayloadSizeRaidObjectPropertySet(deviceGroup);
                }
                if(supports(274)){
                        persistentEventLogPolicyRaidObjectPropertySet(deviceGroup);
                }
                if(supports(279)){
                    uefiHealthReportingModeRaidObjectPropertySet(deviceGroup);
                }
                if (this.isRebootReasonSupport()) {
                    deviceGroup.addElement(new Object[] { new ToolTipString(JCRMUtil.nls("rebootRequiredReason")), getRebootStatus() });
                    } 
                if(!supports(259))
                {
                    if (supports(173))
                    {
                        powerManagementRaidObjectPropertySet(deviceGroup);
                    }
                }
                //Controller Cache
                if (supports(216))
                {
                    controllerCacheRaidObjectPropertySet(deviceGroup);            
                }
                
                if (supports(208))
                {
                    // cache persistence Details 
                    greenBackupRaidObjectPropertySet(deviceGroup);
                }
                
                //extra space add for representation
                 deviceGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"),"##1" });
                 deviceGroup.addElement(new Object[] { new ToolTipString("Physical Drive Write Cache Policy Information"),"##1" });
                 deviceGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"),"##1" });
                //Controller level PD caching
                if (supports(245))
                {
                    driveWriteCacheConfiguredDriveRaidObjectPropertySet(deviceGroup);
                    
                }
                //Controller level PD caching
                if (supports(246))
                {
                    driveWriteCacheUnConfiguredDriveRaidObjectPropertySet(deviceGroup);
                    
                }
                //Controller level PD caching
                if (supports(247))
                {
                    driveWriteCacheHBADriveRaidObjectPropertySet(deviceGroup);
                    
                }
                
                if (supports(209))
                {
                    maxCacheVersionRaidObjectPropertySet(deviceGroup);
                }
                
                if(getFuncMode()!=2)
                {
                    //Data Protection
                    dataProtectionTabRaidObjectPropertySet(deviceGroup);
                    
                    //General
                    generalTabRaidObjectPropertySet(deviceGroup);
                }
                
                //Version Info
                versionInfoRaidObjectPropertySet(deviceGroup);
                
                
                // Either the feature bit or the driver capability is enough to show the online
                // firmware activation properties.
                if (supports(252)
                        || this.isDriverSupportsOnlineFirmwareActivation()) {
                    /*
                     * Controller properties corresponding to Online FW
                     * activation support.
                     */
                    onlineFirmwareActivationRaidObjectPropertySet(deviceGroup);
                }
                //Self Encrypting Drive 
                
                if(supports(267)){
                    sedEncryptionDetailsRaidObjectPropertySet(deviceGroup);
                }
                
                //Controller Level Crypto Details
                if(supports(222)){
                    maxCryptoDetailsRaidObjectPropertySet(deviceGroup);
                }
                if(!supports(259))
                {
                    //Temperature Header
                    if (supports(221))
                    {
                        temperatureSensorRaidObjectPropertySet(deviceGroup);
                    }
                }
                 
                // The OOB, SPDM, connector and accelerator groups are passed with the whole set
                // instead of being added with the fixed groups above.
                if(supports(255)){
                    outOfBandRaidObjectPropertySet(raidObjectPropertySet , oobPropertyGroup);
                }
                if(supports(SPDM_GET_CONTROLLER_INFO_SUPPORT)){
                    spdmRaidObjectPropertySet(raidObjectPropertySet , spdmPropertyGroup);
                }
                if(!supports(259))
                {
                    //Connectors
                    connectorInfoRaidObjectPropertySet(raidObjectPropertySet, connectorGroup);
                  
                }
                // This is the complement of the check above, so exactly one of the connector and
                // accelerator sections is built.
                if(supports(259))
                {
                    acceleratorInfoRaidPropertySet(raidObjectPropertySet, acceleratorsPropertyGroup);
                }
                return raidObjectPropertySet;
            }
            }
            
        // Reached only from the failure and preserved-cache branches. The set then holds the
        // device, versions and status groups, plus the power management group when 173 is
        // supported, and the device group holds only the status rows.
        return raidObjectPropertySet;
        }

    }


    private void bootControllerAndBootVolumeRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        // A null group only logs at info level and returns, so the caller gets no rows for this
        // section.
        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            // The boot controller row appears only with support for 251 and reads "True" or
            // "False".
            if (this.supports(251)) {

                if (getBootController()) {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("bootControllerStatus"), "True" });
                } else {
                    deviceGroup
                            .addElement(new Object[] {
                                    new ToolTipString("bootControllerStatus"),
                                    "False" });
                }
            }

            // The boot volume rows are added only when 259 is not supported. The driver name row
            // below is always added.
            if (!this.supports(259)) {
                deviceGroup
                        .addElement(new Object[] {
                                new ToolTipString("PrimaryBootVolumeStatus"),
                                getPrimaryBootVolume() });

                deviceGroup
                        .addElement(new Object[] {
                                new ToolTipString(
                                        "secondaryBootVolumeStatus"),
                                getSecondaryBootVolume() });
            }

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("Driver Name"), this.getDriverName() });

        }
    }

    private void performanceTabRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            // With no logical drives, the performance rows read "notApplicable". In HBA mode only
            // the queue depth row is added.
            if (this.getLogicalDriveCount() == 0) {
                deviceGroup.addElement(new Object[] {
                        new ToolTipString("queueDepthStatus"),
                        JCRMUtil.nls("notApplicable") });

                // functional mode 2 is HBA
                if ((this.getFuncMode() != 2)) {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("monitorandPerformanceDelayStatus"),
                            JCRMUtil.nls("notApplicable") });

                    deviceGroup
                            .addElement(new Object[] {
                                    new ToolTipString("elevatorSortStatus"),
                                    JCRMUtil.nls("notApplicable") });

                    // The degraded performance row is added only when 294 is supported, both here
                    // and in the logical drive branch.
                    if (this.supports(CONTROLLER_DEGRADED_PERFORMANCE_OPTIMIZATION_SUPPORT)) {
                        deviceGroup
                                .addElement(new Object[] {
                                        new ToolTipString("degradedPerformanceOptimazationStatus"),
                                        JCRMUtil.nls("notApplicable") });
                    }
                }

            } else {
                // Without support for 295, no queue depth row is added when logical drives exist.
                if (this.supports(CONTROLLER_QUEUEDEPTH_SUPPORT)) {
                    // A queue depth of 0 is shown as "Automatic" and -1 as "Unknown". Any other
                    // value is shown as the raw number.
                    if (getQueueDepth() == 0) {
                        deviceGroup
                                .addElement(new Object[] {
                                        new ToolTipString("queueDepthStatus"),
                                        "Automatic" });
                    } else if (getQueueDepth() == -1) {
                        deviceGroup
                                .addElement(new Object[] {
                                        new ToolTipString("queueDepthStatus"),
                                        "Unknown" });
                    } else {
                        deviceGroup
                                .addElement(new Object[] {
                                        new ToolTipString("queueDepthStatus"),
                                        getQueueDepth() });
                    }
                }

                // The number and "minutes" are joined with no space, e.g. 5 becomes "5minutes".
                deviceGroup.addElement(new Object[] {
                        new ToolTipString("monitorandPerformanceDelayStatus"),
                        getMonitorAndPerformanceDelay() + "minutes" });

                if (getElevatorSort()) {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("elevatorSortStatus"),
                            JCRMUtil.nls("enabled") });
                } else {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("elevatorSortStatus"),
                            JCRMUtil.nls("disabled") });
                }

                if (this.supports(CONTROLLER_DEGRADED_PERFORMANCE_OPTIMIZATION_SUPPORT)) {
                    if (getDegradedPerformanceOptimization()) {
                        deviceGroup
                                .addElement(new Object[] {
                                        new ToolTipString("degradedPerformanceOptimazationStatus"),
                                        JCRMUtil.nls("enabled") });
                    } else {
                        deviceGroup
                                .addElement(new Object[] {
                                        new ToolTipString("degradedPerformanceOptimazationStatus"),
                                        JCRMUtil.nls("disabled") });
                    }
                }
            }

            // The latency and post prompt rows depend on support for 292. The post prompt row is
            // also left out when 259 is supported.
            if (this.supports(CONTROLLER_HDD_LATENCY_SUPPORT)) {
                // Latency values outside 0 to 5 match no case and keep this "Unknown" text.
                String rebuildLatencyStatus = "Unknown";

                switch (getLatency()) {
                    case 0:
                        rebuildLatencyStatus = JCRMUtil.nls("disabled");
                        break;
                    case 1:
                        rebuildLatencyStatus = JCRMUtil
                                .nls("infoControllerLow");
                        break;
                    case 2:
                        rebuildLatencyStatus = JCRMUtil
                                .nls("infoControllerMedium");
                        break;
                    case 3:
                        rebuildLatencyStatus = JCRMUtil
                                .nls("infoControllerHigh");
                        break;
                    case 4:
                        rebuildLatencyStatus = "Aggressive level-1 (30)";
                        break;
                    case 5:
                        rebuildLatencyStatus = "Aggressive level-2 (10)";
                        break;
                }

                // This runs after the switch, so with no logical drives it overrides whatever
                // latency level was read.
                if (this.getLogicalDriveCount() == 0) {
                    rebuildLatencyStatus = "Not Applicable";
                }

                // In HBA mode the latency row is left out, but the post prompt timeout below is
                // still added.
                if (this.getFuncMode() != 2) {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("latencyStatus"),
                            rebuildLatencyStatus });
                }

                if (!this.supports(259)) {
                    deviceGroup
                            .addElement(new Object[] {
                                    new ToolTipString("Post Prompt Timeout"),
                                    getPostPromptTimeout() + " seconds" });
                }
            }
        }
    }

    private void controllerFailedDriveRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;

        } else {

            Collection hardDrives = this
                    .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(
                            0));

            int defunctDriveCount = 0;

            Iterator hardDrivesIterator = hardDrives.iterator();
            while (hardDrivesIterator.hasNext()) {
                Object object = hardDrivesIterator.next();

                // Only CcodeHardDrive entries are counted. Any other object returned by the
                // collection is skipped.
                if (object instanceof CcodeHardDrive) {
                    CcodeHardDrive eachHardDrive = (CcodeHardDrive) object;

                    // state 8 marks a defunct drive
                    if (eachHardDrive.getState() == 8) {
                        // addExact throws ArithmeticException instead of wrapping past
                        // Integer.MAX_VALUE.
                        defunctDriveCount = Math.addExact(defunctDriveCount, 1);
                    }
                }
            }

            // This row is always added, showing 0 when no drive is defunct.
            deviceGroup.addElement(new Object[] {
                    new ToolTipString("infoDefunctDiskDriveCount"),
                    defunctDriveCount });
        }

    }

    private void controllerHostBusAndPortRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            if (this
                    .supports(CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                // A port count of 0 hides this rate row. The getAdapter() result is cast to
                // CcodeAdapter and throws ClassCastException if it is any other type.
                if (Integer.valueOf(getNumberOfInternalPorts()) > 0) {
                    deviceGroup
                            .addElement(new Object[] {
                                    new ToolTipString("Maximum Internal Port PCIe Date Rate"),
                                    MaxviewUtil
                                            .getPCIeDataRateInString(
                                                    getDefaultInternalPortPCIeRateLimit(),
                                                    (CcodeAdapter) this
                                                            .getAdapter()) });
                }
            }

            if (this
                    .supports(CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                if (Integer.valueOf(getNumberOfExternalPorts()) > 0) {
                    deviceGroup
                            .addElement(new Object[] {
                                    new ToolTipString("Maximum External Port PCIe Date Rate"),
                                    MaxviewUtil
                                            .getPCIeDataRateInString(
                                                    getDefaultExternalPortPCIeRateLimit(),
                                                    (CcodeAdapter) this
                                                            .getAdapter()) });
                }
            }

            if (this
                    .supports(203)) {
                // Double.valueOf makes a whole version number render with ".0". For example,
                // version 3, width 8 and speed 7880 give "<bus type> 3.0 x8 (7880 MB/s)".
                String negotiatedPCIeDataRate = this.getDisplayPCIBusType()
                        + " " + Double.valueOf(this.getHostBusTypeVersion())
                        + " x" + this.getPCIBusWidth()
                        + " (" + Integer.toString(this.getPCIBusSpeed()) + " MB/s)";

                deviceGroup
                        .addElement(new Object[] {
                                new ToolTipString("Negotiated PCIe Data Rate"),
                                negotiatedPCIeDataRate });
            } else {
                // Without support for 203, the combined negotiated string is replaced by three
                // separate rows for type, speed and width.
                deviceGroup.addElement(new Object[] {
                        new ToolTipString("Host bus type"),
                        this.getDisplayPCIBusType() });

                deviceGroup.addElement(new Object[] {
                        new ToolTipString("Host bus speed"),
                        this.getPCIBusSpeed() + " MBps" });

                deviceGroup.addElement(new Object[] {
                        new ToolTipString("Host bus link width"),
                        this.getPCIBusWidth() + " bit(s)/link(s)" });
            }

            // The maximum phy link rate row is added only when 303 is supported.
            if (this
                    .supports(CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
                String maximumPhyLinkRate = MaxviewUtil
                        .getPhyLinkRateInString(getDefaultMaximumPhylinkRate());

                deviceGroup
                        .addElement(new Object[] {
                                new ToolTipString("Maximum Phy Link Rate"),
                                maximumPhyLinkRate });
            }

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("infoControllerHostBusAddress"),
                    this.getPciAddress() });

            // The total is the sum of both counts, e.g. 8 internal plus 4 external shows 12. The
            // two rows that follow give each count separately.
            deviceGroup
                    .addElement(new Object[] {
                            new ToolTipString("infoControllerNumberofPorts"),
                            (this.getNumberOfExternalPorts() + this
                                    .getNumberOfInternalPorts()) });

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("Internal Port Count"),
                    getNumberOfInternalPorts() });

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("External Port Count"),
                    getNumberOfExternalPorts() });

        }
    }

    private void controllerTemperatureRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            if (this
                    .supports(136)) {

                // 1 = normal, 3 = abnormal
                int phyTempStatus = 1;
                // The threshold is inclusive: a temperature equal to cpuTempThresholdHi is already
                // reported as abnormal.
                if (cpuTemperature >= cpuTempThresholdHi) {
                    phyTempStatus = 3;
                }

                StringBuilder phyTempStringBuilder = new StringBuilder();
                phyTempStringBuilder.append(cpuTemperature);
                phyTempStringBuilder.append(" ");
                phyTempStringBuilder.append("C");
                phyTempStringBuilder.append('/');

                // Integer division truncates toward zero before 32 is added, so 41 C gives 369 / 5
                // = 73, plus 32 = 105 F rather than 105.8. addExact throws ArithmeticException if
                // that sum overflows int.
                phyTempStringBuilder.append((Math.addExact(
                        9 * cpuTemperature / 5, 32)));

                phyTempStringBuilder.append(" ");
                phyTempStringBuilder.append("F");

                phyTempStringBuilder.append(" ");

                phyTempStringBuilder.append("(");
                phyTempStringBuilder
                        .append((phyTempStatus == 1) ? JCRMUtil
                                .nls("infoTempNormal") : JCRMUtil
                                .nls("infoTempAbnormal"));

                phyTempStringBuilder.append(")");

                deviceGroup
                        .addElement(new Object[] {
                                new ToolTipString("infoEnclosureTemperature"),
                                phyTempStringBuilder.toString() });
            }
        }
    }

    private void controllerInformationRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            int channelInterfaceType = getInterfaceType();

            // An interface type below 1 adds no channel row at all and only logs an error.
            if (channelInterfaceType >= 1) {
                deviceGroup.addElement(new Object[] {
                        new ToolTipString("Channel description"),
                        ChannelBase.getDisplayType(channelInterfaceType) });
            } else {
                LOGGER.error("The Interface Type values in "
                        + "Channel description"
                        + " are Not Available. "
                        + "Current value of Interface Type is "
                        + channelInterfaceType);
            }

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("Controller Model"),
                    this.getAdapterTypeName() });

            // When 259 is supported, only the channel and model rows are added by this method.
            if (!this.supports(259)) {
                if (supports(203)) {
                    // %04X pads to at least four uppercase hex digits, e.g. 255 becomes "0x00FF".
                    // Longer values are not cut.
                    deviceGroup.addElement(new Object[]{
                            new ToolTipString("Vendor ID"),
                            String.format("0x%04X", getSystemVendorID())});

                    deviceGroup.addElement(new Object[]{
                            new ToolTipString("Device ID"),
                            String.format("0x%04X", getSystemDeviceID())});

                    deviceGroup.addElement(new Object[]{
                            new ToolTipString("Subsystem Vendor ID"),
                            String.format("0x%04X", getSubSystemVendorID())});

                    deviceGroup.addElement(new Object[]{
                            new ToolTipString("Subsystem Device ID"),
                            String.format("0x%04X", getSubSystemDeviceID())});
                }

                String sn = null;
                if (this.getSerialNumber() != null
                        && !this.getSerialNumber().isEmpty()
                        && !(this.getSerialNumber().equals("NA"))
                        && !(this.getSerialNumber().equals("UNKNOWN"))) {
                    sn = this.getSerialNumber();
                } else {
                    sn = "Unknown";
                }
                // Only an empty serial number leaves the row out. A null, "NA" or "UNKNOWN" value
                // still adds the row, showing "Unknown".
                if (!"".equals(this.getSerialNumber())) {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("infoSerialNumber"), sn });
                }

                String wwn = null;
                if (this.getControllerWWN() != null
                        && !this.getControllerWWN().isEmpty()) {
                    wwn = this.getControllerWWN();
                } else {
                    wwn = "Unknown";
                }
                // As with the serial number, an empty WWN hides the row, while a null WWN still
                // shows it as "Unknown".
                if (!"".equals(this.getControllerWWN())) {
                    deviceGroup
                            .addElement(new Object[] {
                                    new ToolTipString("Controller World Wide Name"),
                                    wwn });
                }

                // 4095 and above means no valid slot
                if (this.getPhysicalSlot() < 4095) {
                    deviceGroup.addElement(new Object[] {
                            new ToolTipString("infoControllerSlot"),
                            this.getPhysicalSlot() });
                }
            }
        }
    }

    private void controllerModeRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            String functionalMode = "";

            // A mode value outside 0 to 5 matches no case, so the row is still added with an empty
            // string.
            switch (getFuncMode()) {
                case 1:
                    functionalMode = "Auto volume";
                    break;

                case 2:
                    functionalMode = "HBA";
                    break;

                case 5:
                    functionalMode = "Mixed";
                    break;

                case 0:
                    functionalMode = "RAID (Expose RAW)";
                    break;

                case 3:
                    functionalMode = "RAID (Hide RAW)";
                    break;

                case 4:
                    functionalMode = "Simple Volume";
                    break;
            }

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("Controller Mode"), functionalMode });
        }
    }

    private void versionInfoRaidObjectPropertySet(
            final RaidObjectPropertyGroup deviceGroup) {

        if (deviceGroup == null) {
            LOGGER.info("deviceGroup is null");
            return;
        } else {

            // The heading row sits between two separator rows. All three carry "##1" as their
            // value, so keep them together and in this order.
            deviceGroup
                    .addElement(new Object[] {
                            new ToolTipString(
                                    "-------------------------------------------------------------------"),
                            "##1" });

            deviceGroup.addElement(new Object[] {
                    new ToolTipString("Controller Version Information"),
                    "##1" });

            deviceGroup
                    .addElement(new Object[] {
                            new ToolTipString(
                                    "-------------------------------------------------------------------"),
                            "##1" });

            // a version matching value of 1 means mismatch, shown with status 3
            int versionStatus = 1;
            if (this.getVersionMatching() == 1) {
                versionStatus = 3;
            }

            if (!this.supports(259)) {
                deviceGroup
                        .addElement(new Object[] {
                                new ToolTipString("infoControllerFirmware"),
                                new StatusString(
                                        getDisplayFirmwareVersion(),
                                        versionStatus) });
            }

            // The driver row uses the same status as the firmware row and is added even when 259
            // is supported.
            deviceGroup.addElement(new Object[] {
                    new ToolTipString("Driver"),
                    new StatusString(getDisplayDriverVersion(), versionStatus)});

            // Hardware, SEEPROM and CPLD rows are left out when 259 is supported.
            if (!this.supports(259)) {
                deviceGroup.addElement(new Object[] {
                        new ToolTipString("Hardware Revision"),
                        this.getHardwareRevision() });

                deviceGroup.addElement(new Object[] {
                        new ToolTipString(JCRMUtil
                                .nls("hardwareMinorRevision")),
                        this.getHardwareMinorRevision() });

                deviceGroup.addElement(new Object[] {
                        new ToolTipString("seepromVersionLoaded"),
                        this.getSeepromVersionLoaded() });

                deviceGroup.addElement(new Object[] {
                        new ToolTipString("cpldVersionLoaded"),
                        this.getCpldVersionLoaded() });
            }
        }
    }


	/**
	 * Appends a three-row heading and then one block per SAS connector to connectorGroup. The
	 * group is added to set only after every connector is written. A null argument is logged and
	 * nothing is written.
	 */
	private void connectorInfoRaidObjectPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup connectorGroup) {
		if (set == null) {LOGGER.info("set is null"); return;}
		if (connectorGroup == null) {LOGGER.info("connectorGroup is null"); return;}
		SortedSet<SASConnector> connectors = getSASConnectors();
		Iterator connectorsItr = connectors.iterator();
		SASConnector connector = null;
		// Declared outside the loop and never reset. A connector whose mode is not 0–3 keeps the
		// previous connector's text, or "" if it is the first connector.
		String functionalModeString = "";
		connectorGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		connectorGroup.addElement(new Object[] { new ToolTipString("Connector Information"), "##1" });
		connectorGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		// A null iterator is treated like an empty connector set. Only the heading rows are
		// written, and the group is still added.
		while (connectorsItr != null && connectorsItr.hasNext()) {
			connector = (SASConnector) connectorsItr.next();
			Object[] connectorIDargs = {"#" + connector.getConnectorID()};
			connectorGroup.addElement(new Object[] { JCRMUtil.nls("connectorID",connectorIDargs),"##2" });
        	connectorGroup.addElement(new Object[] {"","##3" });
			switch(connector.getFunctionalMode()) {
				case 0: functionalModeString = "RAID";
			          break;
			    case 1: functionalModeString = "HBA";
			          break;
			    case 2: functionalModeString = "RAID (Hide RAW)";
			          break;
			    case 3: functionalModeString = "Mixed";
			          break;
			    default:
			          break;
			}
			connectorGroup.addElement(new Object[] {JCRMUtil.nls("connectorName"), connector.getConnectorName()});
			connectorGroup.addElement(new Object[] {"Connection Number", connector.getConnectorConnectionNumber()});
			connectorGroup.addElement(new Object[] {JCRMUtil.nls("connectorFunctionalMode"), functionalModeString });
			connectorGroup.addElement(new Object[] {JCRMUtil.nls("connectorLocation"), connector.getConnectorLocation()});
			connectorGroup.addElement(new Object[] {JCRMUtil.nls("connectorSASAddress"), connector.getSASAddress()});
			if(supports(260)){
				// The current protocol row is skipped when its text matches the localized
				// "unknown" (case-insensitive) or the capability flag is off.
				if(!JCRMUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol()).equalsIgnoreCase(JCRMUtil.nls("unknown")) && isSupportsGetCurrentDiscoveryProtocol()) {
					connectorGroup.addElement(new Object[] {JCRMUtil.nls("currentDiscoveryProtocol"), JCRMUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol())});
				}
				if(!JCRMUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()).equalsIgnoreCase(JCRMUtil.nls("unknown")) && isSupportsGetnextRebootForDiscoveryProtocol()) {
					// A pending protocol equal to the current one is shown as not applicable
					// rather than repeated.
					if (connector.getCurrentDiscoveryProtocol() == connector.getPendingDiscoveryProtocol()) {
						connectorGroup.addElement(new Object[] {JCRMUtil.nls("pendingDiscoveryProtocol"), JCRMUtil.nls("notApplicable")});
						}
						else {
						connectorGroup.addElement(new Object[] {JCRMUtil.nls("pendingDiscoveryProtocol"), JCRMUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol())});
						}
				}
				// A current target count of 0xFF (255) suppresses both target rows. The pending
				// row appears only when the pending count differs from the current one.
				if (supports(266) && (connector.getCurrentTargetCount() != 0xFF) ) {
					connectorGroup.addElement(new Object[] {"Current Number of Targets", connector.getCurrentTargetCount()});
				if (connector.getCurrentTargetCount() != connector.getPendingTargetCount()) {
				connectorGroup.addElement(new Object[] {"Pending Number of Targets", connector.getPendingTargetCount()});
				}
				}
			}
			if(supports(CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
				connectorGroup.addElement( new Object[] { "Maximum Phy Link Rate",  MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())});
			}
			if (supports(CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
				// The cast throws ClassCastException if getAdapter() returns anything other than a
				// CcodeAdapter.
				connectorGroup.addElement( new Object[] { "Maximum PCIe Date Rate",  MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(), (CcodeAdapter) this.getAdapter())});
				String pendingPCIeDataRate;
				// The comparison is on the formatted text, not the raw rates. Two raw values that
				// format to the same string produce "Not Applicable".
				if (MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), (CcodeAdapter) this.getAdapter()).equalsIgnoreCase(MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(), (CcodeAdapter) this.getAdapter())))
					pendingPCIeDataRate = "Not Applicable";
				else
					pendingPCIeDataRate = MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), (CcodeAdapter) this.getAdapter());
				connectorGroup.addElement(new Object[] { "Pending Maximum PCIe Date Rate", pendingPCIeDataRate});
			}
			connectorGroup.addElement(new Object[] { new ToolTipString("      "), "" });
			List<SASLaneInfo> sasLaneSet = connector.getSASLanesSortedByLaneID();
			// The lane block appears only for a non-null, non-empty lane list. Otherwise a closing
			// separator is written only when supports(203) is false.
			if (sasLaneSet != null && (sasLaneSet.size() > 0)) {
				connectorGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
				connectorGroup.addElement(new Object[] { new ToolTipString("laneInformation"), "" });
				connectorGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
				boolean phyInfo = false;
				for (SASLaneInfo lane: sasLaneSet) {
					connectorGroup.addElement(new Object[] { JCRMUtil.nls("laneID",new Object[]{"#"+lane.getLaneID()}), "" });
					connectorGroup.addElement(new Object[] { "   " + JCRMUtil.nls("channelID"), lane.getChannelID() });
					connectorGroup.addElement(new Object[] { "   " + JCRMUtil.nls("deviceID"), lane.getDeviceID() });
					connectorGroup.addElement(new Object[] { "   " + JCRMUtil.nls("connectorSASAddress"), lane.getSASAddress() });
					connectorGroup.addElement(new Object[] { "   " + JCRMUtil.nls("physicalIdentifier"), lane.getPhyID() });
					connectorGroup.addElement(new Object[] { new ToolTipString("   ------------------------------------------------------------"), "" });
					connectorGroup.addElement(new Object[] { "   " + JCRMUtil.nls("lanePhysicalInformation"), "" });
					connectorGroup.addElement(new Object[] { new ToolTipString("   ------------------------------------------------------------"), "" });
					// Reset for each lane so one lane's address row never suppresses the no-info
					// row of the next.
					phyInfo = false;
					// The test uses the connector's SAS address, while the row shows the lane's
					// address. A null or empty connector address gives every lane the no-info row,
					// whatever the lane reports.
					if ((connector.getSASAddress() != null) && !(connector.getSASAddress().equals(""))){
						connectorGroup.addElement(new Object[]{"      " + JCRMUtil.nls("connectorSASAddress"), lane.getSASAddress()});
						phyInfo = true;
					}
					if (!phyInfo) {
						connectorGroup.addElement(new Object[] { "      " + JCRMUtil.nls("infoNoPhysicalInfoAvailable"), "" });
					}
				}
				connectorGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
			}
			else if (!supports(203)) {
				connectorGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "" });
			}
		}
		// Added once, after the loop. With no connectors the group holds only the three heading
		// rows.
		set.addGroup(connectorGroup);
	}

	/**
	 * Appends SPDM settings, optional slot statuses and the supported capabilities to
	 * spdmPropertyGroup, then adds it to set. A null argument is logged and nothing is written.
	 */
	private void spdmRaidObjectPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup spdmPropertyGroup) {
		if (set == null) {LOGGER.info("set is null"); return;}
		if (spdmPropertyGroup == null) {LOGGER.info("spdmPropertyGroup is null"); return;}
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Controller SPDM Setting Information"), "##1" });
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Version"), this.getSpdmVersion()} );
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Endpoint ID"), this.getSpdmEndpointID()} );
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Crypto Timeout Exponent"), this.getSpdmCryptoTimeoutExponent()} );
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Authority Key ID"), this.getSpdmAuthorityKeyIdentifier()} );
		// Calling isEmpty() throws NullPointerException if getSpdmSlotStatusMap() returns null.
		// Slot rows follow the map's own iteration order, one row per entry, with the key as
		// label.
		if (this.supports(SPDM_GET_SLOT_INFO_SUPPORT) && !this.getSpdmSlotStatusMap().isEmpty()) {
			Map<String, String> slotMap = this.getSpdmSlotStatusMap();
			for (Map.Entry<String, String> entry : slotMap.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				spdmPropertyGroup.addElement(new Object[] { new ToolTipString(key), value} );
			}
		}
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Capabilities"), "##1" });
		spdmPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		spdmPropertyGroup.addElement( new Object[] {"", "##2"});
		// Only supported capabilities get a row. With none supported, the section is just the
		// heading and the "##2" spacer.
		if (this.isSpdmCapabilitiesCacheNegotiatedState()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Cache Negotiated State"), "Supported"} );
		}
		if (this.isSpdmCapabilitiesDigestsAndCertificate()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Digests And Certificate"), "Supported"} );
		}
		if (this.isSpdmCapabilitieSupportChallenges()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Challenge"), "Supported"} );
		}
		if (this.isSpdmMeasuresSupportFresh()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Measurements Fresh"), "Supported"} );
		}
		if (this.isSpdmMeasuresSupportWithSignature()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Measurements With Signature"), "Supported"} );
		}
		if (this.isSpdmMeasuresSupportWithoutSignature()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Measurements Without Signature"), "Supported"} );
		}
		if (this.isSpdmSupportpreSharedKeyDerivedKey()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Pre-Shared Key and Derived Key"), "Supported"} );
		}
		if (this.isSpdmSupportPreSharedKeySingleKey()) {
			spdmPropertyGroup.addElement(new Object[] { new ToolTipString("Pre-Shared Key and Single Key"), "Supported"} );
		}
		set.addGroup(spdmPropertyGroup);
	}

	/**
	 * Appends the OOB interface, I2C address, PBSI and MCTP settings to oobPropertyGroup, then
	 * adds it to set. A null argument is logged and nothing is written.
	 */
	private void outOfBandRaidObjectPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup oobPropertyGroup) {
		if (set == null) {LOGGER.info("set is null"); return;}
		if (oobPropertyGroup == null) {LOGGER.info("oobPropertyGroup is null"); return;}
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		oobPropertyGroup.addElement(new Object[] {new ToolTipString("Out Of Band Interface Settings"), "##1"});
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		String interfaceType = this.getOobInterface(this.getActiveOutOfBandInterface());
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("OOB Interface"), interfaceType} );
		String pendingInterface = this.getOobInterface(this.getPendingOutOfBandInterface());
		// Active and pending interfaces are compared as text, case-insensitively. The pending
		// value is shown only when they differ.
		if (!interfaceType.equalsIgnoreCase(pendingInterface)) {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("Pending OOB Interface"), pendingInterface} );
		}
		else {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("Pending OOB Interface"), "Not Applicable"} );
		}

		// Active I2C address: 0 means not applicable, -1 means the configured I2C address is shown
		int activeI2CAddress = this.getActiveI2CAddress();
		if (activeI2CAddress == 0) {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("I2C Address"), "Not Applicable"} );
		}
		else if (activeI2CAddress == -1){
			// -1 shows the configured address from getI2CAddress() instead of the active one. For
			// example, 74 is shown as "0x4A".
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("I2C Address"), "0x" + Integer.toHexString(this.getI2CAddress()).toUpperCase()} );
		}
		else {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("I2C Address"), "0x" + Integer.toHexString(activeI2CAddress).toUpperCase()} );
		}
		int pendingI2CAddress = this.getPendingI2CAddress();
		// Raw values are compared, so the active and pending marker values are compared as
		// numbers. A pending 0 or -1 is never shown as an address. Only another differing value is
		// printed in upper-case hex.
		if (activeI2CAddress != pendingI2CAddress) {
			if (pendingI2CAddress == 0 || pendingI2CAddress == -1) {
				oobPropertyGroup.addElement(new Object[] { new ToolTipString("Pending I2C Address"), "Not Applicable"} );
			}
			else {
				oobPropertyGroup.addElement(new Object[] { new ToolTipString("Pending I2C Address"), "0x" + Integer.toHexString(pendingI2CAddress).toUpperCase()} );
			}
		}
		else {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("Pending I2C Address"), "Not Applicable"} );
		}
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("PBSI"), "##1" });
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		// getActiveI2CClockSpeed() must be non-null, since it is compared against the pending
		// speed below.
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("I2C Clock Speed"), this.getActiveI2CClockSpeed()} );
		oobPropertyGroup.addElement( new Object[] { new ToolTipString("i2cClockStretching"), this.getOOBPropertyValueInString(this.getActiveI2CClockStretchingStatus())} );
		// The speeds are compared case-insensitively. The pending speed is upper-cased for
		// display, but the active speed is shown as returned.
		if (!this.getActiveI2CClockSpeed().equalsIgnoreCase(this.getPendingI2CClockSpeed())) {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("i2cClockSpeedPending"), this.getPendingI2CClockSpeed().toUpperCase()} );
		}
		else {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("i2cClockSpeedPending"), "Not Applicable"} );
		}
		// As with the other PBSI and MCTP pairs, both sides pass through the same formatter. A
		// pending value is listed only when its display text differs from the active one.
		if (!this.getOOBPropertyValueInString(this.getActiveI2CClockStretchingStatus()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingI2CClockStretchingStatus())))	{
			oobPropertyGroup.addElement( new Object[] { new ToolTipString("pendingi2cClockStretching"), this.getOOBPropertyValueInString(this.getPendingI2CClockStretchingStatus())} );
		}
		else {
			oobPropertyGroup.addElement( new Object[] { new ToolTipString("pendingi2cClockStretching"), "Not Applicable"} );
		}
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("MCTP"), "##1" });
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"), "##1" });
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("smBusDeviceType"), this.getActiveSMBUSDeviceTypeStr(this.getActiveSMBusDeviceType())} );
		oobPropertyGroup.addElement(new Object[] { new ToolTipString("smBusChannel"), this.getOOBPropertyValueInString(this.getActiveSMBusChannel())} );
		oobPropertyGroup.addElement( new Object[] { new ToolTipString("staticEids"), this.getOOBPropertyValueInString(this.getActiveStaticEID())} );
		oobPropertyGroup.addElement( new Object[] { new ToolTipString("vdmNotification"), this.getOOBPropertyValueInString(this.getActiveVDMNotification())} );
		// The pending device type is formatted with the same active-type formatter, so both sides
		// of the comparison use one mapping.
		if (!this.getActiveSMBUSDeviceTypeStr(this.getActiveSMBusDeviceType()).equalsIgnoreCase(this.getActiveSMBUSDeviceTypeStr(this.getPendingSMBusDeviceType()))) {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("smBusDeviceTypePending"), this.getActiveSMBUSDeviceTypeStr(this.getPendingSMBusDeviceType())} );
		}
		else {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("smBusDeviceTypePending"), "Not Applicable"} );
		}
		if (!this.getOOBPropertyValueInString(this.getActiveSMBusChannel()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingSMBusChannel()))) {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("smBusChannelPending"), this.getOOBPropertyValueInString(this.getPendingSMBusChannel())} );
		}
		else {
			oobPropertyGroup.addElement(new Object[] { new ToolTipString("smBusChannelPending"), "Not Applicable"} );
		}
		if(!this.getOOBPropertyValueInString(this.getActiveStaticEID()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingStaticEID()))) {
			oobPropertyGroup.addElement( new Object[] { new ToolTipString("staticEidsPending"), this.getOOBPropertyValueInString(this.getPendingStaticEID())} );
		}
		else {
			oobPropertyGroup.addElement( new Object[] { new ToolTipString("staticEidsPending"), "Not Applicable"} );
		}
		if(!this.getOOBPropertyValueInString(this.getActiveVDMNotification()).equalsIgnoreCase(this.getOOBPropertyValueInString(this.getPendingVDMNotification()))) {
			oobPropertyGroup.addElement( new Object[] { new ToolTipString("vdmNotificationPending"), this.getOOBPropertyValueInString(this.getPendingVDMNotification())} );
		}
		else {
			oobPropertyGroup.addElement( new Object[] { new ToolTipString("vdmNotificationPending"), "Not Applicable"} );
		}
		// Added once after all three sections, so the group holds the interface, PBSI and MCTP
		// rows in that order.
		set.addGroup(oobPropertyGroup);
	}


	/**
	 * Adds a header and then four rows per temperature sensor. A null group is logged and left
	 * unchanged.
	 */
	private void temperatureSensorRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}

		// Section header: a dash row tagged "##1", a title row, then another dash row tagged
		// "##1". Keep all three in this order.
		deviceGroup.addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		deviceGroup.addElement(new Object[] {
			new ToolTipString("Temperature Sensors Information"), ""
		});
		deviceGroup.addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		List<TemperatureSensor> sensorList = getTemperatureSensorList();
		// A null list would throw NullPointerException here. An empty list leaves only the header.
		for(TemperatureSensor sensor: sensorList)
		{
			deviceGroup.addElement(new Object[] { new ToolTipString("Sensor ID "), sensor.getSensorId() });
			// Readings get a unit suffix, e.g. 45 becomes "45 deg C".
			deviceGroup.addElement(new Object[] { new ToolTipString("Current Value"), sensor.getCurrentValue() + " deg C"  });
			deviceGroup.addElement(new Object[] { new ToolTipString("Max Value Since Powered On"), sensor.getMaxValueSincePowerOn() + " deg C"  });
			deviceGroup.addElement(new Object[] { new ToolTipString("Location"), sensor.getLocation() });
		}
	}

	/**
	 * Adds the maxCrypto status rows. A null group is logged and nothing is added.
	 */
	private void maxCryptoDetailsRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}

		deviceGroup.addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		deviceGroup.addElement(new Object[] {
			new ToolTipString("Controller maxCrypto Information"), ""
		});
		deviceGroup.addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("maxCrypto Supported"), "Yes"
		});
		// Toggle value 1 shows Enabled and 0 shows Disabled. Any other value adds no Status row.
		if(getEnryptionToggleSettingValue()==1)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("maxCrypto Status"), "Enabled"
			});
		}
		else if(getEnryptionToggleSettingValue()==0)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("maxCrypto Status"), "Disabled"
			});
		}
		if(isEncryptionLicenseInstalled())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("License Installed"), "Installed"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("License Installed"), "Not Installed"
			});
		}
		// The "Not Configured" row appears only when feature 225 is unsupported. When it is
		// supported, a row is added only if encryption is enabled.
		if(supports(225))
		{
			if(isExpressLocalEncryptionEnabled())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("expressLocalEncryption"), "Configured"
				});
			}
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("expressLocalEncryption"), "Not Configured"
			});
		}
		// Same pattern as above, keyed on feature 223.
		if (supports(223))
		{
			if(isEncryptionControllerPasswordConfigured())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("controllerPassword"), "Configured"
				});
			}
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("controllerPassword"), "Not Configured"
			});
		}
		if(isEncryptionCryptoOfficerPasswordConfigured())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Crypto Officer Password"), "Configured"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Crypto Officer Password"), "Not Configured"
			});
		}
		if(isEncryptionUserPasswordConfigured())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("User Password"), "Configured"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("User Password"), "Not Configured"
			});
		}
		// Checks run in this order: no crypto officer password, then toggle 0, both giving
		// notApplicable. Only after that does the mixed-volumes value decide yes or no.
		// Mixed-volumes values other than 0 or 1 add no row.
		if(!isEncryptionCryptoOfficerPasswordConfigured())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("notApplicable")
			});

		}
		else if(getEnryptionToggleSettingValue()==0)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("notApplicable")
			});

		}
		else if(getEncryptionMixedVolumesValue()==1)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("yes")
			});
		}
		else if(getEncryptionMixedVolumesValue()==0)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("no")
			});
		}
		// Mode 0 is Local and 1 is Remote. Any other value shows "Not Configured" when feature 276
		// is supported or no crypto officer password is set. Otherwise the row holds the integer
		// 0, not a string.
		if(getEncryptionKeyManagementModeValue()==0)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Local"
			});
		}
		else if(getEncryptionKeyManagementModeValue()==1)
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Remote"
			});
		}
		else if (supports(276))
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Not Configured"
			});

		}
		else if (!isEncryptionCryptoOfficerPasswordConfigured())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Not Configured"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Key Management Mode"),0
			});

		}

		if(isEncryptionMasterKeyConfigured())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Master Key"), "Configured"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Master Key"), "Not Configured"
			});
		}
		// A "Yes" row appears only when feature 224 is supported and a mismatch is reported. "No"
		// is added only when the feature is unsupported.
		if (supports(224))
		{
			if(isEncryptionRemoteModeMasterKeyMismatch())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("remoteModeMaseterKeyMisMatch"), "Yes"
				});
			}
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("remoteModeMaseterKeyMisMatch"), "No"
			});
		}
		if(isEncryptionMasterKeyResetInProgress())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("encryptionMasterKeyResetInProgress"), "Yes"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("encryptionMasterKeyResetInProgress"), "No"
			});
		}
		// The password check comes before the feature 277 check. Without a crypto officer password
		// this shows "Not Configured" even on firmware that supports the cache.
		if (!isEncryptionCryptoOfficerPasswordConfigured())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("localKeyCache"), "Not Configured"
			});
		}
		else if (supports(277))
		{
			if(isEncryptionLocalKeyCacheEnabled())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("localKeyCache"), "Enabled"
				});
			}
			else
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("localKeyCache"), "Disabled"
				});
			}
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("localKeyCache"), "Not Supported"
			});
		}
		if(isEncryptionFWLockedForUpdate())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("FW Locked for Update"), "Yes"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("FW Locked for Update"), "No"
			});
		}
		// With feature 223, each of the three rows appears only when its flag is set. Without it,
		// all three rows are added as "No".
		if (supports(223))
		{
			if(isEncryptionControllerLocked())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("Controller Locked"), "Yes"
				});
			}
			if(isEncryptionHasSuspendedControllerPassword())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("hasSuspendedControllerPassword"), "Yes"
				});
			}
			if(isEncryptionLDLockedMissingControllerPwd())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("logicalDriveLockedForMissingControllerPassword"), "Yes"
				});
			}
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Controller Locked"), "No"
			});
			deviceGroup.addElement(new Object[] {
					new ToolTipString("hasSuspendedControllerPassword"), "No"
			});
			deviceGroup.addElement(new Object[] {
					new ToolTipString("logicalDriveLockedForMissingControllerPassword"), "No"
			});
		}
		if(isEncryptionPasswordRecoveryParametersSet())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Password Recovery Parameters Set"), "Yes"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Password Recovery Parameters Set"), "No"
			});
		}

		if(isEncryptionSSDSmartPathMixingSupported())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("SSD I/O Bypass Mixing"), "Supported"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("SSD I/O Bypass Mixing"), "Not Supported"
			});
		}

		if (isEncryptionSmartCacheMixingSupported())
		{
			deviceGroup.addElement(new Object[]{
					new ToolTipString("maxCache Mixing"), "Supported"
			});
		} else {
			deviceGroup.addElement(new Object[]{
					new ToolTipString("maxCache Mixing"), "Not Supported"
			});
		}
		// Same pattern as the other feature 223 rows: "Disabled" appears only when the feature is
		// unsupported.
		if (supports(223))
		{
			if(isEncryptionSkipControllerPwdEnabled())
			{
				deviceGroup.addElement(new Object[] {
						new ToolTipString("skipControllerPassword"), "Enabled"
				});
			}
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("skipControllerPassword"), "Disabled"
			});
		}

		// The numeric counts are turned into strings by concatenation with "".
		deviceGroup.addElement(new Object[] {
				new ToolTipString("controllerPasswordUnlockAttemptsRemaining"), getEncryptionControllerPasswordUnlockAttemptsRemaining()+""
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("Crypto Account Password Unlock Attempts Remaining"), getEncryptionCryptoPasswordUnlockAttemptsRemaining()+""
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("User Account Password Unlock Attempts Remaining"), getEncryptionUserPasswordUnlockAttemptsRemaining()+""
		});
		//loop through the array of logicalDrive and get the count for 'encrypted logical device with maxcrypto off'
		int maxCryptoOffCount = 0;
		// Entries that are not CcodeLogicalDrive are skipped and not counted.
		for (Object o : getLogicalDriveCollection(null))
		{
			if (o instanceof CcodeLogicalDrive)
			{
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)o;
				// The match is case-insensitive but must equal the whole status text. The status
				// must be non-null, or this call throws.
				if (ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("encrypted logical device with maxcrypto off"))
				{
					// addExact throws ArithmeticException on overflow instead of wrapping to a
					// negative count.
					maxCryptoOffCount = Math.addExact(maxCryptoOffCount, 1);
				}
			}
		}
		// The locally computed count is shown last, after the three counts read from the adapter.
		deviceGroup.addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoPhysicalDevices"), getEncryptedPhysicalDriveCount()+""
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoDataLogicalDevices"), getEncryptedLogicalDriveCount()+""
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoForeignLogicalDevicesWithoutKey"), getEncryptedLogicalDeviceWithoutKeyCount()+""
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoLogicalDevicesWithMaxCryptoOff"), maxCryptoOffCount+""
		});
	}
	/**
	 * Adds the SED encryption rows. A null group is logged and nothing is added.
	 */
	private void sedEncryptionDetailsRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}

		deviceGroup.addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("SED Encryption Properties"), ""
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});

		deviceGroup.addElement(new Object[]{
				new ToolTipString("SED Encryption"), (isControllerSEDEncryption() ? "On" : "Off")
		});

		String sedEncryptionMode = "Not Applicable";

		// Every branch reassigns the initial value. 0xFF maps to "Not Applicable" and unlisted
		// codes show "Unknown".
		switch (getControllerSEDEncryptionMode()) {
			case 0x00:
				sedEncryptionMode = "None";
				break;
			case 0x01:
				sedEncryptionMode = "Local";
				break;
			case 0x02:
				sedEncryptionMode = "Remote";
				break;
			case 0xFF:
				sedEncryptionMode = "Not Applicable";
				break;
			default:
				sedEncryptionMode = "Unknown";
				break;
		}
		deviceGroup.addElement(new Object[]{
				new ToolTipString("Key Mode"), sedEncryptionMode
		});

		deviceGroup.addElement(new Object[]{
				new ToolTipString("SED Encryption Status"), getControllerSEDEncryptionStatus()
		});

		String sedEncryptionOperationalStatus = "Not Applicable";
		// Codes 0 to 4 have fixed labels, 0xFF is "Not Applicable" and any other code is
		// "Unknown".
		switch (getControllerSEDEncryptionOperationalStatus()) {
			case 0x00:
				sedEncryptionOperationalStatus = "Enabled";
				break;
			case 0x01:
				sedEncryptionOperationalStatus = "Waiting On Controller Password";
				break;
			case 0x02:
				sedEncryptionOperationalStatus = "Foreign SED Present";
				break;
			case 0x03:
				sedEncryptionOperationalStatus = "Taking Ownership in Progress";
				break;
			case 0x04:
				sedEncryptionOperationalStatus = "Revert SED Disablement in Progress";
				break;
			case 0xFF:
				sedEncryptionOperationalStatus = "Not Applicable";
				break;
			default:
				sedEncryptionOperationalStatus = "Unknown";
				break;
		}
		deviceGroup.addElement(new Object[]{
				new ToolTipString("SED Operation In Progress"), sedEncryptionOperationalStatus
		});

		deviceGroup.addElement(new Object[]{
				new ToolTipString("Master Key Identifier"), getControllerSEDEncryptionMasterKeyIdentifier()
		});

		// The timer and attempts rows are always added in both branches, so the row count stays
		// the same. They carry real values only when a controller password is configured.
		if(isControllerPasswordStatusSEDEncryption())
		{
			deviceGroup.addElement(new Object[]{
					new ToolTipString("SED Controller Password Status"), "Configured"
			});
			// Seconds get a suffix, e.g. 30 becomes "30 sec".
			deviceGroup.addElement(new Object[]{
					new ToolTipString("Countdown Timer"), (getControllerPasswordCountDownTimerSEDEncryption()+" sec")
			});
			deviceGroup.addElement(new Object[]{
					new ToolTipString("Attempts Left"), (getControllerPasswordAttemptsLeftSEDEncryption())
			});
		}
		else
		{
			deviceGroup.addElement(new Object[]{
					new ToolTipString("SED Controller Password Status"), "Not Configured"
			});
			deviceGroup.addElement(new Object[]{
					new ToolTipString("Countdown Timer"), ("Not Applicable")
			});
			deviceGroup.addElement(new Object[]{
					new ToolTipString("Attempts Left"), ("Not Applicable")
			});
		}
	}

	/**
	 * Adds the online firmware activation rows. A null group is logged and nothing is added.
	 */
	private void onlineFirmwareActivationRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}


		deviceGroup.addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		// Unlike the other sections, this title row is also tagged "##1" rather than having an
		// empty value.
		deviceGroup.addElement(new Object[] {
				new ToolTipString("Online Firmware Activation Information"), "##1"
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});

		// Firmware support comes from feature 252. Driver support below comes from a separate
		// flag, so the two can differ.
		if(supports(252))
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Firmware Supports Online Firmware Activation"), "Supported"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Firmware Supports Online Firmware Activation"), "Not Supported"
			});
		}

		if(isDriverSupportsOnlineFirmwareActivation())
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Driver Supports Online Firmware Activation"), "Supported"
			});
		}
		else
		{
			deviceGroup.addElement(new Object[] {
					new ToolTipString("Driver Supports Online Firmware Activation"), "Not Supported"
			});
		}

		// The raw status code is turned into display text by JCRMUtil.getOFAStatusInString.
		deviceGroup.addElement(new Object[] {
				new ToolTipString("Status"), JCRMUtil.getOFAStatusInString(getOnlineFirmwareActivationStatus())
		});

	}

	/**
	 * Adds two localized rows with no section header. A null group is logged and nothing is added.
	 */
	private void expanderScanDurationRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		// Labels are localized through nls keys and values get a unit suffix, e.g. 10 becomes "10
		// seconds".
		deviceGroup.addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("expanderMinimumScanDuration")), getExpanderMinimumScanDuration()+" seconds"
		});
		deviceGroup.addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("infoExpanderScanTimeout")), getExpanderScanTimeout()+" seconds"
		});

	}

	/**
	 * Sets the UEFI health reporting mode values of the controller.
	 *
	 * @param deviceGroup
	 *            the property group the UEFI health reporting mode is added to
	 */
	private void uefiHealthReportingModeRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}

		String uefiHealthReportingMode;

		// 0 means Enabled and 1 means Disabled. Any other value shows "Not Available".
		switch (getUefiHealthReportingMode()) {

			case 0:
				uefiHealthReportingMode = "Enabled";
				break;

			case 1:
				uefiHealthReportingMode = "Disabled";
				break;

			default:
				uefiHealthReportingMode = "Not Available";
		}
		deviceGroup.addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("uefiHealthReportingMode")), uefiHealthReportingMode
		});

	}

	/**
	 * Sets the Persistent Event Log Policy values of the controller.
	 *
	 * @param deviceGroup
	 *            the property group the persistent event log policy is added to
	 */
	private void persistentEventLogPolicyRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}

		String persistentEventLogPolicy;

		// 0 keeps the oldest entries' label "Oldest" and 1 shows "Newest". Any other value shows
		// "Not Applicable".
		switch (getPersistentEventLogPolicy()) {

		case 0:
			persistentEventLogPolicy = "Oldest";
			break;

		case 1:
			persistentEventLogPolicy = "Newest";
			break;

		default:
			persistentEventLogPolicy = "Not Applicable";
		}
		deviceGroup.addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("persistentEventLogPolicy")), persistentEventLogPolicy
		});

	}

  
  
  ///// MAXIMUM PAYLOAD SIZE AND MAXIMUM READ REQUEST SIZE /////////////////////////////////////////////
  
  private void maximumPayloadSizeRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    // Every section builder returns without adding rows when its group is null, logging the fact
    // at info level.
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    String maximumPayloadSizeStr = "";
    int maximumPayloadSize = 0;
    maximumPayloadSize = this.getMaximumPayloadSize();
    // Only values from 0 up that are not 65535 get the "Bytes" suffix, e.g. 256 gives "256 Bytes";
    // negatives and 65535 read "Not Applicable".
    if(maximumPayloadSize >= 0 && maximumPayloadSize != 65535){
      maximumPayloadSizeStr = Integer.toString(maximumPayloadSize);
      deviceGroup.addElement(new Object[]{new ToolTipString("maximumPayloadSize"), maximumPayloadSizeStr + " " + "Bytes"});
    }
    else
      deviceGroup.addElement(new Object[]{new ToolTipString("maximumPayloadSize"), "Not Applicable"});
  }    
  
  private void maximumReadRequestSizeRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    String activeMaximumReadRequestSizeStr = "";
    String pendingMaximumReadRequestSizeStr = "";
    int activeMaximumReadRequestSize = 0;
    int pendingMaximumReadRequestSize = 0;
    activeMaximumReadRequestSize = this.getActiveMaximumReadRequestSize();
    pendingMaximumReadRequestSize = this.getPendingMaximumReadRequestSize();
    // The active and pending sizes are checked separately, so one can show bytes while the other
    // reads "Not Applicable".
    if(activeMaximumReadRequestSize >= 0 && activeMaximumReadRequestSize != 65535){
      activeMaximumReadRequestSizeStr = Integer.toString(activeMaximumReadRequestSize);
      deviceGroup.addElement(new Object[]{new ToolTipString("activeMaximumReadRequestSize"), activeMaximumReadRequestSizeStr + " " + "Bytes"});
    }
    else
      deviceGroup.addElement(new Object[]{new ToolTipString("activeMaximumReadRequestSize"), "Not Applicable"});
    if(pendingMaximumReadRequestSize >= 0 && pendingMaximumReadRequestSize != 65535){
      pendingMaximumReadRequestSizeStr = Integer.toString(pendingMaximumReadRequestSize);
      // Zero is checked only inside the valid-range branch, so a pending 0 shows "Default" and
      // never "0 Bytes".
      if(pendingMaximumReadRequestSize == 0){
        pendingMaximumReadRequestSizeStr = "Default";
        deviceGroup.addElement(new Object[]{new ToolTipString("pendingMaximumReadRequestSize"), pendingMaximumReadRequestSizeStr});
      }
      else
        deviceGroup.addElement(new Object[]{new ToolTipString("pendingMaximumReadRequestSize"), pendingMaximumReadRequestSizeStr + " " + "Bytes"});
    }
    else
      deviceGroup.addElement(new Object[]{new ToolTipString("pendingMaximumReadRequestSize"), "Not Applicable"});
  }
  
  //////////////////////////////////////////////////////////////////////////////////////////////////////
  
  private void manufacturingDetailsRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    // Each part number and the wellness log get a row only when non-null and non-empty.
    if(this.getManufacturingPartNumber() != null && !this.getManufacturingPartNumber().equals("")){
      deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerManufacturingPartNumber"), new StatusString(this.getManufacturingPartNumber())});
    }
    if(this.getManufacturingSparePartNumber() != null && !this.getManufacturingSparePartNumber().equals("")){
      deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerManufacturingSparePartNumber"), new StatusString(this.getManufacturingSparePartNumber())});
    }
    if(this.getManufacturingWellnessLog() != null && !this.getManufacturingWellnessLog().equals("")){
      deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerManufacturingWellnessLog"), new StatusString(this.getManufacturingWellnessLog())});
    }
    // Unlike the part numbers and wellness log above, SKU and model rows are always added, even
    // when the value is null or empty.
    deviceGroup.addElement(new Object[]{new ToolTipString("infoManufacturingSKUNumber"), new StatusString(this.getManufacturingCardSKU())}); 
    deviceGroup.addElement(new Object[]{new ToolTipString("infoManufacturingModel"), new StatusString(this.getManufacturingModel())});
  }
  
  /**
   * Both the group and the set must be non-null or nothing is added. The accelerator id is always
   * "0".
   */
  private void acceleratorInfoRaidPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup acceleratorGroup) {

      if(acceleratorGroup == null){
          LOGGER.info("acceleratorGroup is null");
      return;
    }		
    if(set == null){
      LOGGER.info("set is null");
      return;
    }
  
    String acceleratorId = "0";
	String serialNumber,worldWideName;

    
    // Accelerator Information
    acceleratorGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Controller Accelerator(XLR) Information"), ""});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    
    // The id is shown with a "#" prefix in the heading row but without it in the id row below.
    Object[] acceleratorIDargs = new Object[]{"#" + acceleratorId};
    acceleratorGroup.addElement(new Object[]{JCRMUtil.nls("acceleratorWithID", acceleratorIDargs), "##1"});
    acceleratorGroup.addElement(new Object[]{"", "##2"});
    acceleratorGroup.addElement(new Object[]{JCRMUtil.nls("acceleratorID"), acceleratorId});
	// "%04X" pads to at least four upper-case hex digits, e.g. 26 gives "0x001A"; wider values
	// print more digits.
	acceleratorGroup.addElement(new Object[]{new ToolTipString("Vendor ID"), String.format("0x%04X", getSystemVendorID())});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Device ID"), String.format("0x%04X", getSystemDeviceID())});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Subsystem Vendor ID"), String.format("0x%04X", getSubSystemVendorID())});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Subsystem Device ID"), String.format("0x%04X", getSubSystemDeviceID())});
    
	
	serialNumber = (getSerialNumber() == null || getSerialNumber().isEmpty() || getSerialNumber().equals("NA") || getSerialNumber().equals("UNKNOWN"))?"Unknown":getSerialNumber();
	// The row is added only when the raw serial is non-null and non-empty, so "Unknown" appears
	// only for "NA" or "UNKNOWN"; a null or empty serial adds no row at all.
	if(getSerialNumber() != null && !getSerialNumber().equals(""))
    {
		acceleratorGroup.addElement(new Object[]{new ToolTipString("Accelerator Serial Number"), serialNumber});
    }
	
	// Unlike the serial number, the world wide name row is always added, with "Unknown" for null
	// or empty.
	worldWideName = (getControllerWWN() == null || getControllerWWN().isEmpty())?"Unknown":getControllerWWN();
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Accelerator World Wide Name"), worldWideName});
	
    // The string form of the slot is preferred; the numeric slot is used only when the string form
    // is null.
    if (this.getPhysicalSlotInString() != null) {
	  acceleratorGroup.addElement(new Object[]{new ToolTipString("infoControllerSlot"), getPhysicalSlotInString()});
    } else {
      acceleratorGroup.addElement(new Object[]{new ToolTipString("infoControllerSlot"), getPhysicalSlot()});
    }

    controllerTemperatureRaidObjectPropertySet(acceleratorGroup);
    
    // A consumption of 0 reads "Not Available" rather than "0 milliwatts".
    if((this.getPowerConsumption() == 0))
    {
       acceleratorGroup.addElement(new Object[]{new ToolTipString("Power Consumption"), "Not Available"});
    }
    else
    {
      acceleratorGroup.addElement(new Object[]{new ToolTipString("Power Consumption"), this.getPowerConsumption() + " " +  JCRMUtil.nls("milliWatts")});
    }
    
    // The version passes through Double.valueOf, so a version of 3 prints as "3.0", giving e.g.
    // "<type> 3.0 x8 (7880 MB/s)".
    String negotiatedPCIeDataRate = this.getDisplayPCIBusType() + " " +Double.valueOf(this.getHostBusTypeVersion()) + " x"+ this.getPCIBusWidth() + " (" + Integer.toString(this.getPCIBusSpeed()) + " MB/s)";
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Negotiated PCIe Data Rate"), negotiatedPCIeDataRate});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("infoControllerHostBusAddress"), this.getPciAddress()});
    
    // The flash type rows appear only when the controller reports the matching capability.
    if(supports(CONTROLLER_NAND_FLASH_TYPE_SUPPORT))
    {
      String nandFlashType = this.getNANDFlashType();
      acceleratorGroup.addElement(new Object[]{new ToolTipString(JCRMUtil.nls("nandFlashType")), nandFlashType});
    }
    
    if(supports(CONTROLLER_SPI_FLASH_TYPE_SUPPORT))
    {
        String norFlashType = this.getNORFlashType();
        acceleratorGroup.addElement(new Object[]{new ToolTipString(JCRMUtil.nls("norFlashType")), norFlashType});
    }
    
    acceleratorGroup.addElement(new Object[]{JCRMUtil.nls("acceleratorFirmware"), this.getDisplayFirmwareVersion()});
    acceleratorGroup.addElement(new Object[]{new ToolTipString("Hardware Revision"), this.getHardwareRevision()});  
    acceleratorGroup.addElement(new Object[]{new ToolTipString(JCRMUtil.nls("hardwareMinorRevision")), this.getHardwareMinorRevision()});  
    acceleratorGroup.addElement(new Object[]{new ToolTipString("cpldVersionLoaded"), this.getCpldVersionLoaded()});
    temperatureSensorRaidObjectPropertySet(acceleratorGroup);
    
    // The group is attached to the set only after every row is added, so the set never holds a
    // partly filled accelerator group.
    set.addGroup(acceleratorGroup);
  }
  
  private void nvramChecksumStatusRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    // The initial 255 is always overwritten. Any code outside 0 to 3, 255 included, reads
    // "unknown".
    int NVRAMChecksumStatus = 255;
    NVRAMChecksumStatus = this.getControllerNVRAMChecksumStatus();
    switch(NVRAMChecksumStatus){
      case 0:
        deviceGroup.addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("passed")});
        break;
      case 1:
        deviceGroup.addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("nvramChecksumStatusNoBoardId")});
        break;
      case 2:
        deviceGroup.addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("nvramChecksumStatusUsingBackup")});
        break;
      case 3:
        deviceGroup.addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("nvramChecksumStatusFailed")});
        break;
      case 255:
      //fall-through
      default:
        deviceGroup.addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("unknown")});
        break;
    }
  
  }
  private void sanitizeLockRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)	{
      if(deviceGroup == null){
          LOGGER.info("deviceGroup is null");
      return;
    }
    String sanitizeLockSettingValue, PendingSanitizeLockSettingValue;
    if(supports(226)){
      // These locals shadow the fields of the same name; the fields are neither read nor written
      // here.
      int sanitizeLockSetting = getSanitizeLockSetting();
      int pendingSanitizeLockSetting = getPendingSanitizeLockSetting();    
      switch(sanitizeLockSetting)
      {
        case 0:
          sanitizeLockSettingValue = JCRMUtil.nls("none");
          break;
        case 1:
          sanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingFreeze");
          break;
        case 2:
          sanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingAntiFreeze");
          break;
          default:
          sanitizeLockSettingValue = JCRMUtil.nls("unknown");
          break;
      }      
      deviceGroup.addElement(new Object[]{new ToolTipString("sanitizeLockSetting"), sanitizeLockSettingValue});
      switch(pendingSanitizeLockSetting)
      {
        case 0:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("none");
          break;
        case 1:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingFreeze");
          break;
        case 2:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingAntiFreeze");
          break;
          default:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("unknown");
          break;
      }
      // This compares raw codes, so two different unrecognised codes (say 3 and 4) still add a
      // pending row, and that row reads "unknown".
      if(sanitizeLockSetting != pendingSanitizeLockSetting)
      {
        deviceGroup.addElement(new Object[]{new ToolTipString("Pending Sanitize Lock Setting"), PendingSanitizeLockSettingValue});
      }      
    }
  }  
  private void powerManagementRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
  {
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    
    deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    deviceGroup.addElement(new Object[]{new ToolTipString("Power Settings"), "##1"});
    deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    
    //Power Consumption is not shown for thor cards
    if(!JCRMUtil.containsIgnoreCase("thor", this.getExtendedControllerName()))
    {
      // As in the accelerator section, 0 reads "Not Available" rather than a zero reading.
      if((this.getPowerConsumption() == 0))
      {
        deviceGroup.addElement(new Object[]{new ToolTipString("Power Consumption"), "Not Available"});
      }
      else
      {
        deviceGroup.addElement(new Object[]{new ToolTipString("Power Consumption"), this.getPowerConsumption() + " " +  JCRMUtil.nls("milliWatts")});
      }
    }

    String powerModeString = "";
    switch(getPowerMode())
    {
      case 1:
        powerModeString = "Minimum Power";
        break;
      case 2: 
        powerModeString = "Balanced";  
        break;
      case 3: 
        powerModeString = "Maximum Performance";
        break;
      default:
        powerModeString = "Unknown";
        break;
    }  
    
    deviceGroup.addElement(new Object[]{new ToolTipString("Current Power Mode"), powerModeString});
    
    String powerModeOperationalString = "";
    switch(getPowerModeOperational())
    {
      case 1:
          powerModeOperationalString = "Minimum Power";
          break;
      case 2: 
          powerModeOperationalString = "Balanced";  
          break;
      case 3: 
          powerModeOperationalString = "Maximum Performance";
	  break;
      default:
        powerModeOperationalString = "Unknown";
	break;
    }
    // This compares the display strings, not the codes, so two different out-of-range codes both
    // become "Unknown" and the pending row reads "Not Applicable".
    if(powerModeString.equalsIgnoreCase(powerModeOperationalString)) {
      deviceGroup.addElement(new Object[]{new ToolTipString("Pending Power Mode"), "Not Applicable"});
    } else {
      deviceGroup.addElement(new Object[]{new ToolTipString("Pending Power Mode"), powerModeOperationalString});
    }
    
    // Only exactly 1 counts as enabled; every other value reads "disabled".
    if(getSurvivalMode() == 1)
    {
      deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerSurvivalMode"), JCRMUtil.nls("enabled")});
    }
    else
    {
      deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerSurvivalMode"), JCRMUtil.nls("disabled")});
    }

    // Spin-down spare policy rows are appended to the same group, after the survival mode row.
    spindownSparesPolicyRaidObjectPropertySet(deviceGroup);
  }
  
  private void controllerCacheRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
  {
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    
    deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    deviceGroup.addElement(new Object[]{new ToolTipString("Cache Properties"), "##1"});
    deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    
	//Cache details are not shown for thor cards
    if(!JCRMUtil.containsIgnoreCase("thor", this.getExtendedControllerName()))
    {	
	  // This local shadows the cacheStatus field; line 374 calls getCacheStatus() again rather
	  // than reusing it.
	  int cacheStatus = getCacheStatus();
      switch(cacheStatus) {
        case 0:
          deviceGroup.addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("notConfigured")});
          break;
        case 1:
          deviceGroup.addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("statusOk")});
          break;
        case 2:
          deviceGroup.addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("permanentlyDisabled")});
          break;
        case 3:
          deviceGroup.addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("temporarilyDisabled")});
          break;
        default:
          deviceGroup.addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("valueAddressNotApplicable")});
      }
            
      deviceGroup.addElement(new Object[]{new ToolTipString("Cache Serial Number"), this.getCacheSerialNumber()});

      // Cache memory is shown in MB for every functional mode except 2.
      if(this.getFuncMode() != 2)
        deviceGroup.addElement(new Object[]{new ToolTipString("Cache memory"), this.getCacheMemoryInMB() + "  MB"});
      else
        deviceGroup.addElement(new Object[]{new ToolTipString("Cache memory"), "Not Applicable"});

      // Worked before the status check but shown only when status is not 0; a read percentage of
      // 30 gives "70 percent" for write.
      int writeCacheRatio = 100 - this.getReadCachePercentage();
      if(getCacheStatus() == 0)
        {
                deviceGroup.addElement(new Object[]{new ToolTipString("Read Cache Percentage"), "Not Applicable"});
                deviceGroup.addElement(new Object[]{new ToolTipString("Write Cache Percentage"), "Not Applicable"});
        }
	else
	{
	  deviceGroup.addElement(new Object[]{new ToolTipString("Read Cache Percentage"), this.getReadCachePercentage() + " percent"});
	  deviceGroup.addElement(new Object[]{new ToolTipString("Write Cache Percentage"), writeCacheRatio + " percent"});
	}
    // These rows are still inside the "thor" check opened above, so for thor cards the group gets
    // only the three header rows and none of the cache, battery, bypass or size rows.
    if(this.getNoBatteryWriteCache() == true)
    {
      deviceGroup.addElement(new Object[]{new ToolTipString("noBatteryWriteCache"), JCRMUtil.nls("enabled")});
    }
    else
    {
      deviceGroup.addElement(new Object[]{new ToolTipString("noBatteryWriteCache"), JCRMUtil.nls("disabled")});
    }
    if(this.getWaitForCacheRoom() == true)
    {
      deviceGroup.addElement(new Object[]{new ToolTipString("waitforCacheRoom"), JCRMUtil.nls("enabled")});
    }
    else
    {
      deviceGroup.addElement(new Object[]{new ToolTipString("waitforCacheRoom"), JCRMUtil.nls("disabled")});
    }
    
    // The raw threshold is multiplied by 16 before the "KB" suffix, so a stored 4 is shown as "64
    // KB".
    deviceGroup.addElement(new Object[]{new ToolTipString("infoWriteCacheBypassThresholdSize"), this.getWriteCacheBypassThreshold()*16 + " KB"});
    
    //Read and write cache sizes are shown only where the controller supports them
    if(supports(259)){
        deviceGroup.addElement(new Object[]{new ToolTipString("controllerReadCacheSize"), getReadCacheSize() + " " + JCRMUtil.nls("megaBytes")});
        deviceGroup.addElement(new Object[]{new ToolTipString("controllerWriteCacheSize"), getWriteCacheSize()+ " " + JCRMUtil.nls("megaBytes")});
    }
    }
  }


	
	
	// Populate the maxCache properties
	private void maxCacheVersionRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		
		// These three rows form the section header and are added before any of the section's
		// properties.
		deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
		deviceGroup.addElement(new Object[]{new ToolTipString("maxCache Properties"), "##1"}); 
		deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
        // The version and RAID5 write-back rows appear only when all three conditions hold;
        // otherwise a single "maxCache" row marked not supported is added instead.
        if( supports(209) == true   &&
        	(getFuncMode() != 2)    &&
        	(isOverallBatteryBackupOk() == true)
          )
        {
        	// Both spellings of the not-applicable value map to the same localized text. The
        	// version string must not be null, because equals is called on it.
        	if(  getSsdCachingVersion().equals("Not Applicable")  ||   getSsdCachingVersion().equals("NA") )
        	{
        		deviceGroup.addElement(new Object[]{new ToolTipString("maxCache Version"), JCRMUtil.nls("notApplicable")});
        	}
        	else
        	{
        		deviceGroup.addElement(new Object[]{new ToolTipString("maxCache Version"), getSsdCachingVersion()});
        	}
        	final String maxCacheRaid5Enabled = (isSSDCachingRaid5WriteBackEnabled()==true) ? "Enabled":"Disabled";
        	deviceGroup.addElement(new Object[]{new ToolTipString("infoMaxCacheRAID5WriteBackEnabled"), maxCacheRaid5Enabled});
        }
        else
        {
        	deviceGroup.addElement(new Object[]{new ToolTipString("maxCache"), JCRMUtil.nls("notSupported")});
        }
	}

	
    
	// Populate the General tab
	private void generalTabRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		
		String rebuildPriority;
        switch( getRebuildPriority() )
        {
            case 0:   // High
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
                break;
                
            case 1: // Medium
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
                break;
                
            case 2:    // Low
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
                break;
                
            case 3: // Medium High
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityMediumHigh");
            	break;
                
            default:
            	rebuildPriority = "Unknown";
        }
		// This check runs after the switch, so with no logical drives it overrides whatever the
		// priority code was.
		if (getLogicalDriveCount() == 0)
		{
			rebuildPriority = "Not Applicable";
		}
		deviceGroup.addElement(new Object[]{new ToolTipString("rebuildPriorityStatus"), rebuildPriority});
		
		String expandPriority;
		// Unlike rebuild priority, expand priority has no code 3, so a Medium High value shows as
		// "Unknown" here.
		switch( getExpandPriority() )
		{
            case 0:   // High
            	expandPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
                break;
                
            case 1: // Medium
            	expandPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
                break;
                
            case 2:    // Low
            	expandPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
                break;
                
            default:
            	expandPriority = "Unknown";
		}
		deviceGroup.addElement(new Object[]{new ToolTipString("expandPriorityStatus"), expandPriority});
	}

	
	
	
	// Populate Spindown Spares Policy
	private void spindownSparesPolicyRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		// Unlike the write-cache rows, nothing at all is added when the feature is missing or the
		// function mode is 2.
		if(this.supports(SPINDOWN_SPARES_SUPPORT) ==true && getFuncMode() != 2)
		{
			if( isSpindownSpares()==true)
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerSpindownSpares"), JCRMUtil.nls("enabled")});
			}
			else
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerSpindownSpares"), JCRMUtil.nls("disabled")});
			}		
		}
	}
	
	// Populate Data Protection tab
	private void dataProtectionTabRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
		deviceGroup.addElement(new Object[]{new ToolTipString("RAID Properties"), "##1"}); 
		deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
		
		//Adding Logical Device count, Failed count and Degraded count in the form of x/y/z
		deviceGroup.addElement(new Object[]{new ToolTipString("Logical devices/Failed/Degraded"), getLogicalDeviceFailedAndDegraded()});
		
		// In function mode 2 the spare activation row is omitted rather than shown as not
		// applicable.
		if(getFuncMode() != 2)
		{
			//Adding spare activation mode information
			if(isSpareActivationMode()==true)
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("Spare Activation Mode"), "Predictive"});
			}
			else
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("Spare Activation Mode"), "Failure"});
			}
		}
	
		
		String consistencyCheckMode;
		// With no logical drives, all six consistency-check rows are still added, under the same
		// labels as the other branch, so the list has the same entries either way. The trailing
		// space in the parallel-check label must match in both branches.
		if (getLogicalDriveCount() == 0)
		{
			deviceGroup.addElement(new Object[]{new ToolTipString("Background consistency check"), JCRMUtil.nls("notApplicable")});
			deviceGroup.addElement(new Object[]{new ToolTipString("Consistency Check Delay"), JCRMUtil.nls("notApplicable")});
			deviceGroup.addElement(new Object[]{new ToolTipString("Parallel Consistency Check Supported "), JCRMUtil.nls("notApplicable")});
			deviceGroup.addElement(new Object[]{new ToolTipString("Parallel Consistency Check Count"), JCRMUtil.nls("notApplicable")});
			deviceGroup.addElement(new Object[]{new ToolTipString("Inconsistency Repair Policy"), JCRMUtil.nls("notApplicable")});
			deviceGroup.addElement(new Object[]{new ToolTipString("Consistency Check Inconsistency Notify"), JCRMUtil.nls("notApplicable")});
		}
		else
		{		 
			switch (getConsistencyCheckMode())
			{
				case 0:  // None
					consistencyCheckMode = "Disabled";
					break;
					
				case 1:  // Idle
					consistencyCheckMode = "Idle";
					break;
					 
				case 2:  // High
					consistencyCheckMode = "High";
					break;
					 
				default: // Unknown
					consistencyCheckMode = JCRMUtil.nls("notApplicable");
			}
			deviceGroup.addElement(new Object[]{new ToolTipString("Background consistency check"), consistencyCheckMode});
			// In mode 2 (High) no delay is shown, so the delay value is only reported for the
			// other modes.
			if(getConsistencyCheckMode() == 2)
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("Consistency Check Delay"), JCRMUtil.nls("notApplicable")});
			}
			else
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("Consistency Check Delay"), 
						getConsistencyCheckDelay() + " seconds"});
			}			
			
			if(getParallelConsistencyCheck()==true)
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("Parallel Consistency Check Supported "), "Enabled",});
			}
			else
			{
				deviceGroup.addElement(new Object[]{new ToolTipString("Parallel Consistency Check Supported "), "Disabled"});	
			}		
			deviceGroup.addElement(new Object[]{new ToolTipString("Parallel Consistency Check Count"), getParallelConsistencyCheckCount()});
			
			// Without feature 241 the repair-policy row is left out entirely rather than shown as
			// not supported.
			if (supports(241) == true)
			{
				if(isInconsistencyRepairPolicy()==true)
				{
					deviceGroup.addElement(new Object[]{new ToolTipString("Inconsistency Repair Policy"), JCRMUtil.nls("enabled")});
				}
				else
				{
					deviceGroup.addElement(new Object[]{new ToolTipString("Inconsistency Repair Policy"), JCRMUtil.nls("disabled")});
				}
			}
			// The && binds tighter than the ||, so the row is shown when 296 is supported, or when
			// 259 is not supported and 241 is.
			if ( (supports(INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT) == true) || 
					supports(259) == false && ((supports(241) == true)))
			{
				if(isConsistencyCheckInconsistencyNotification()==true)
				{
					deviceGroup.addElement(new Object[]{new ToolTipString("Consistency Check Inconsistency Notify"), JCRMUtil.nls("enabled")});
				}
				else
				{
					deviceGroup.addElement(new Object[]{new ToolTipString("Consistency Check Inconsistency Notify"), JCRMUtil.nls("disabled")});
				}
			}
		}
	}
	
	// Setting Drive Write Cache properties of HBA Drive category.
	private void driveWriteCacheHBADriveRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}

		if(supports(247))
		{
			switch(getWriteCachePolicyForHBADrives())
			{
			case 0:
					deviceGroup.addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("default")});
					break;
			case 1:
					deviceGroup.addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("enabled")});
					break;
			case 2:
					deviceGroup.addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("disabled")});
					break;
			// Codes outside 0 to 2 fall back to the localized "unknown" text instead of leaving
			// the row out.
			default:
					deviceGroup.addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("unknown")});		
			}
		}
		else
		{
			deviceGroup.addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("notSupported")});
		}
	}
	
	
	// Setting Drive Write Cache properties of UnConfigured Drive category.
	private void driveWriteCacheUnConfiguredDriveRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}

		if(supports(246))
		{
			switch(getWriteCachePolicyForUnconfiguredDrives())
			{
			case 0:
					deviceGroup.addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("default")});
					break;
			case 1:
					deviceGroup.addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("enabled")});
					break;
			case 2:
					deviceGroup.addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("disabled")});
					break;
			default:
					deviceGroup.addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("unknown")});		
			}
		}
		else
		{
			deviceGroup.addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("notSupported")});
		}
	}
	
	// Setting Drive Write Cache properties of Configured Drive category.
	private void driveWriteCacheConfiguredDriveRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}

		if(supports(245))
		{
			switch(getWriteCachePolicyForConfiguredDrives())
			{
			case 0:
					deviceGroup.addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("default")});
					break;
			case 1:
					deviceGroup.addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("enabled")});
					break;
			case 2:
					deviceGroup.addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("disabled")});
					break;
			// Configured drives accept a fourth code, 3, shown as "Unchanged"; the HBA and
			// unconfigured categories treat 3 as unknown.
			case 3:
					deviceGroup.addElement(new Object[]{new ToolTipString("ConfiguredDrives"), "Unchanged"});
					break;
			default:
					deviceGroup.addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("unknown")});		
			}
		}
		else
		{
			deviceGroup.addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("notSupported")});
		}
	}
	
	
	// Populate Green Backup info into Properties page
	private void greenBackupRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
    {
        if (deviceGroup == null)
        {
            LOGGER.info("deviceGroup is null");
            return;
        } 
        deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
        deviceGroup.addElement(new Object[]{new ToolTipString("Green Backup Information"), "##1"});
        deviceGroup.addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
        
        // Battery Status
        if (getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected"))
        {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerBackupStatus"), "Disconnected"});
        }
        else
        {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerBackupStatus"), getGreenBackupBatteryStatus()});
        }
        
        // Battery Pack count
        deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerBatteryPackCount"), getGreenBackupBatteryPackCount()});
        
        // Battery hardware error
        deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerBackupHardwareError"), getGreenBackupHardWareError()});
        
        // Power type and supercap details
        if (supports(281))
        {
            // Power Type
            deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupPowerType"), getGreenBackupPowerType()});
                
            // When the backup power is disconnected, each supercap reading is replaced with not
            // applicable under the same eight labels, so the row list keeps the same length.
            if (getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected"))
            {
                // current temp
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapCurrentTemperature"), JCRMUtil.nls("notApplicable")});
                // max temp
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxTemperature"), JCRMUtil.nls("notApplicable")});
                // threshold temperature
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapThresholdTemperature"),JCRMUtil.nls("notApplicable")});
                // current voltage
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapVoltage"), JCRMUtil.nls("notApplicable")});
                // maximum voltage
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxVoltage"), JCRMUtil.nls("notApplicable")});
                // Active current
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapActiveCurrent"), JCRMUtil.nls("notApplicable")});
                // Health status
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapHealthStatus"), JCRMUtil.nls("notApplicable")});
                // Relative charge
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapRelativeCharge"), JCRMUtil.nls("notApplicable")});
            }
            else
            {
                // current temp
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapCurrentTemperature"),
                                Integer.toString(getGreenBackupSupercapCurrentTemperature()) + " deg C"});
                // max temp
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxTemperature"),
                                Integer.toString(getGreenBackupSupercapMaxTemperature()) + " deg C"});
                // threshold temperature
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapThresholdTemperature"),
                                Integer.toString(getGreenBackupSupercapThresholdTemperature()) + " deg C"});
                // current voltage
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapVoltage"),
                                Integer.toString(getGreenBackupSupercapVoltage()) + " " + 
                                                                MaxviewUtil.getMsgNls().getString("milliVolts")});
                // maximum voltage
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxVoltage"),
                                Integer.toString(getGreenBackupSupercapMaxVoltage()) + " " + 
                                                                MaxviewUtil.getMsgNls().getString("milliVolts")});
                // Active current
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapActiveCurrent"),
                                Integer.toString(getGreenBackupSupercapActiveCurrent()) + " " +
                                                                MaxviewUtil.getMsgNls().getString("milliAmps")});
                // Health status
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapHealthStatus"),
                                Integer.toString(getGreenBackupSupercapHealthStatus()) + " percent"});
                // Relative charge
                deviceGroup.addElement(new Object[]{new ToolTipString("greenBackupSupercapRelativeCharge"),
                                Integer.toString(getGreenBackupSupercapRelativeCharge()) + " percent"});
            }
        }
    }

	
	
	
	public int getReadCachePercentage() { return readCachePercentage; }

	public int getReadCacheSize() { return readCacheSize; }

	
	
	/**
	 * @see com.ibm.sysmgt.raidmgr.dataproc.config.Adapter#getReadyDrives()
	 */
	@Override
	public Vector getReadyDrives()
	{	
		// Get Physical Devices
		Vector driveVector = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		HardDrive hardDrive;
		Chunk chunk;
		
		boolean remove = false;
		// Scan Physical Devices
		for (Iterator iterator = driveVector.iterator(); iterator.hasNext();)
		{
			remove = false;
			hardDrive = (HardDrive)iterator.next();
			// The feature check is made on the drive's own adapter, not on this one. When it
			// passes, only the state and configuration type decide; the largest-hole size test
			// below is not applied.
			if(hardDrive.getAdapter().supports(203))
			{
				// Only state 129 is kept here, and the cast means every drive reaching this branch
				// must be a CcodeHardDrive. The configuration-type text is compared ignoring case.
				if(hardDrive.getState() != 129 || ((CcodeHardDrive)hardDrive).getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration"))
				{
					remove = true;
				}
			}
			else
			{
				switch (hardDrive.getState())
				{
				case 2:
				case 3:
				case 4:
				case 8:
				case 130:
				case 133:
				case 139:
					remove = true;
					break;
				default :
					// Don't need to do anything
				}
				// make sure this drive has a chunk big enough to create a logical device
				chunk = hardDrive.getLargestHole();
                // A drive with no free chunk is dropped, as is one whose largest hole is under
                // 10*1024 = 10240 sectors; a hole of exactly 10240 sectors is kept.
                if (chunk == null || chunk.getLongSectorCount() < 10*1024)
                {
					remove = true;
                }
			}
			if (remove == true)
			{
				// Removing through the iterator is what lets the vector be filtered while it is
				// being walked; removing from the vector directly would break the iteration.
				iterator.remove();
			}
		}
		return driveVector;		
	}

	
    //--------------------------------------------------------------------------
    // Public getters.
    //--------------------------------------------------------------------------

    /**
     * Returns the count of ready SED SSDs (NVMe, SAS and SATA) usable for maxCache.
     *
     * @return ready SED SSD count
     */
    public int getReadySEDSSDDriveCountForMaxCache() {
        // All arithmetic below uses Math.addExact and Math.subtractExact. An int overflow throws
        // ArithmeticException instead of wrapping to a wrong count.
        int count = 0;
        int readyNVMeSEDDriveCount = 0;
        int readySASSEDSSDDriveCount = 0;
        int readySATASEDSSDDriveCount = 0;
        int predictiveFailureDriveCount = 0;
        int driveOnBootConnector = 0;

        //	- The Enterprise and Opal SED Drive in SED Qual Status failed state shouldn't be included in ready for SSD transformation.
        // total ready enterprise PCIe NVMe SED 4K
        readyNVMeSEDDriveCount = Math.addExact(getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount(), getTotalReadyEnterprise4KSEDNVMeOFSDriveCount());

        // total ready enterprise PCIe NVMe SED 512
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount());
        // Each size and class is the sum of its MCHP-owned and OFS counts. Those two getters must
        // not report the same drive, or it is counted twice.
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyEnterprise512SEDNVMeOFSDriveCount());

        // total ready Opal PCIe NVMe SED 4K
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount());
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal4KSEDNVMeOFSDriveCount());

        // total ready Opal PCIe NVMe SED 512
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount());
        readyNVMeSEDDriveCount = Math.addExact(readyNVMeSEDDriveCount, getTotalReadyOpal512SEDNVMeOFSDriveCount());

        // remove Enterprise NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());
        
        // remove Enterprise NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());
        
        // remove Opal NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal NVMe SED 4K Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());
        
        // remove Opal NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal NVMe SED 512 Drive with SED Qual Status = Failed and LCK Status = Range Length Set.
        readyNVMeSEDDriveCount = Math.subtractExact(readyNVMeSEDDriveCount, getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // total ready enterprise SAS SED 4K SSD
        readySASSEDSSDDriveCount = Math.addExact(getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(), getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount());

        // total ready enterprise SAS SED 512 SSD
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount());
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount());

        // total ready Opal SAS SED 4K SSD
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount());
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS4KSEDSSDOFSDriveCount());

        // total ready Opal SAS SED 512 SSD
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount());
        readySASSEDSSDDriveCount = Math.addExact(readySASSEDSSDDriveCount, getTotalReadyOpalSAS512SEDSSDOFSDriveCount());

        // remove Enterprise SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        
        // remove Enterprise SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Enterprise SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SAS SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SAS SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySASSEDSSDDriveCount = Math.subtractExact(readySASSEDSSDDriveCount, getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // total ready enterprise SATA SED 4K SSD
        readySATASEDSSDDriveCount = Math.addExact(getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(), getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount());

        // total ready enterprise SATA SED 512 SSD
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount());

        // total ready Opal SATA SED 4K SSD
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount());
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA4KSEDSSDOFSDriveCount());

        // total ready Opal SATA SED 512 SSD
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount());
        readySATASEDSSDDriveCount = Math.addExact(readySATASEDSSDDriveCount, getTotalReadyOpalSATA512SEDSSDOFSDriveCount());

        // remove Enterprise SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        
        // remove Enterprise SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Enterprise SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Enterprise SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SATA SED 4K SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // remove Opal SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Locking is Enabled.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        // remove Opal SATA SED 512 SSD Drive SED Qual Status = Failed and LCK Status = Range Length Set.
        readySATASEDSSDDriveCount = Math.subtractExact(readySATASEDSSDDriveCount, getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        //remove what ever is in ready state but have  predictive failure (SMART ALERT)
        //remove drives on Boot connector
        List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Unassigned");
        // Only drives from the "Unassigned" collection are checked here, and only self-encrypting
        // ones affect the result. Non-SED drives in that list are skipped entirely.
        for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
            // The two checks below are independent. A SED drive with state 255 that also sits on
            // the boot connector adds one to each counter, so it is subtracted twice from the
            // total.
            if (ccodeHardDrive.isSelfEncryptingDrive()) {
                //subtract SED count from ready count if it has SMART Alert.
                if (ccodeHardDrive.getState() == 255) {
                    // The state is compared exactly against 255. Any other state value leaves the
                    // drive in the ready count.
                    predictiveFailureDriveCount = Math.addExact(predictiveFailureDriveCount, 1);
                }
                //subtract SED count from ready count if Boot connector.
                if (ccodeHardDrive.isDriveOnBootConnector()) {
                    driveOnBootConnector = Math.addExact(driveOnBootConnector, 1);
                }
            }
        }

        // Example: NVMe totals 3 + 1 = 4, minus 1 qualification-failed drive = 3; SAS = 2; SATA =
        // 0. With 1 predictive-failure drive and 1 boot-connector drive, the result is 3 + 2 + 0 -
        // 1 - 1 = 3.
        count = Math.addExact(readyNVMeSEDDriveCount, readySASSEDSSDDriveCount);
        count = Math.addExact(count, readySATASEDSSDDriveCount);
        // The predictive-failure and boot-connector subtractions come after all three interface
        // totals are summed. Each interface subtotal therefore excludes only the
        // qualification-failed drives.
        count = Math.subtractExact(count, predictiveFailureDriveCount);
        count = Math.subtractExact(count, driveOnBootConnector);

        return count;
    }

    
    /**
     * Returns the status of last reboot.
     *
     * @return the status
     */
    public String getRebootStatus() {
        // Held in a volatile field. A reader sees the latest assigned reference, and it may be
        // null before assignment.
        return rebootStatus;
    }

    /**
     * Returns rebuild priority.
     *
     * @return rebuild priority.
     */
    public int getRebuildPriority() {
        return rebuildPriority;
    }

    /**
     * Returns the time to restore green backup.
     *
     * @return time to restore green backup.
     */
    public int getRestoreGreenBackupTime() {
        return restoreGreenBackupTime;
    }

    /**
     * Return sanitize lock settings
     *
     * @return SanitizeLock settings.
     */
    public int getSanitizeLockSetting() {
        return sanitizeLockSetting;
    }

    /**
     * Returns the HBA SAS connectors.
     *
     * @return HBA SAS connectors.
     */
    @Override
    public SortedSet<SASConnector> getSASConnectors() {
        // A null field yields a new empty set that is not stored. Adding to that result does not
        // populate the adapter.
        if (sasConnectors == null) {
            return new TreeSet<SASConnector>();
        }
        // The caller receives the adapter's own TreeSet, not a copy.
        return sasConnectors;
    }

    /**
     * Returns the sasHDCacheMode.
     *
     * @return sasHDCacheMode
     */
    public int getSasHDCacheMode() {
        // The field starts at 2 and keeps that value until it is assigned elsewhere.
        return sasHDCacheMode;
    }

    /**
     * Returns the HBA SAS lanes.
     *
     * @return HBA SAS lanes.
     */
    @Override
    public SortedSet<SASLaneInfo> getSASLanes() {
        // A null field yields a new empty set that is not stored. Changes to it are lost.
        if (sasLanes == null) {
            return new TreeSet<SASLaneInfo>();
        }
        // This returns the stored TreeSet itself. Mutating it changes the adapter's lane data.
        return sasLanes;
    }

    /**
     * Get SAS phys.
     *
     * @return SAS phys.
     */
    public TreeSet getSasPhys() {
        // When no phys are set, a fresh empty TreeSet is returned each time.
        if (sasPhys == null) {
            return new TreeSet();
        }
        // TreeSet.clone is a shallow copy. Adding or removing entries leaves the field untouched,
        // but the contained phy objects are shared with the adapter.
        return (TreeSet) sasPhys.clone();
    }

    /**
     * Get sata connected drives Cache Mode.
     *
     * @return sata connected drives Cache Modes.
     */
    public int getSataHDCacheMode() {
        // The field starts at 2 and keeps that value until it is assigned elsewhere.
        return sataHDCacheMode;
    }

    /**
     * Gets the scrubPeriod.
     *
     * @return Scrub period value.
     */
    public final int getScrubPeriod() {
        // Final in an already final class. The returned value is the stored int.
        return scrubPeriod;
    }

    /**
     * Returns a secondary boot device.
     *
     * @return secondary boot device
     */
    public Object getSecondaryBootDevice() {
        // The reference held in the field is returned as is, and it may be null.
        return secondaryBootDevice;
    }

    /**
     * Returns a secondary boot volume.
     *
     * @return secondary boot volume.
     */
    public String getSecondaryBootVolume() {
        // Held in a volatile field. This may be null if no secondary boot volume was ever
        // assigned.
        return secondaryBootVolume;
    }

    /**
     * Returns count of SED encrypted arrays available on the controller.
     *
     * @return SED encrypted array count
     */
    public int getSEDEncryptedArrayCount() {
        int arrayCount = 0;
        // Counts only arrays whose isSedBasedEncryptedArray() is true. An empty collection gives
        // 0.
        final Vector<CcodeArray> ccodeArrayVector = getArrayCollection(null);
        for (CcodeArray ccodeArray : ccodeArrayVector) {
            if (ccodeArray.isSedBasedEncryptedArray()) {
                // addExact throws ArithmeticException rather than wrapping past Integer.MAX_VALUE.
                arrayCount = Math.addExact(arrayCount, 1);
            }
        }
        return arrayCount;
    }

    /**
     * Returns seeprom version in the the ROM of the adapter.
     *
     * @return seeprom version in the ROM.
     */
    public int getSeepromVersionInFlash() {
        // This is an int, while the loaded SEEPROM version is a String. Comparing the two needs a
        // conversion done by the caller.
        return seepromVersionInFlash;
    }

    /**
     * Returns seeprom version running in the adapter.
     *
     * @return seeprom version.
     */
    public String getSeepromVersionLoaded() {
        // Held in a volatile field, so a value written by another thread is visible here without
        // locking.
        return seepromVersionLoaded;
    }

    /**
     * Returns serial number.
     *
     * @return serial number.
     */
    @Override
    public String getSerialNumber() {
        // Unlike the volatile string fields, this field has no visibility guarantee across
        // threads.
        return serialNumber;
    }

    /**
     * Returns the short display name built from the display ID.
     *
     * @return short display name of the controller/adapter
     */
    @Override
    public String getShortDisplayName() {
        // The display ID is the single substitution argument passed with the "treeController" key.
        // The result is whatever JCRMUtil.nls builds from them.
        Object[] args = new Object[1];
        args[0] = getDisplayID();
        return (JCRMUtil.nls("treeController", args));
    }

    /**
     * Returns SMART poll setting.
     *
     * @return SMART poll setting.
     */
    public int getSmartPollSetting() {
        return smartPollSetting;
    }

    /**
     * Returns spare physical drive count.
     *
     * @return spare physical drive count.
     */
    public int getSparePhysicalDriveCount() {
        return sparePhysicalDriveCount;
    }

    /**
     * @return the spdmAvailableSlotStatusList
     */
    public List<String> getSpdmAvailableSlotStatusList() {
    		// This returns the list the adapter holds, not a copy. The field is initialized at
    		// declaration, so the result is non-null unless the field is reassigned.
        return spdmAvailableSlotStatusList;
    }

    /**
     * @return the spdmCryptoTimeoutExponent
     */
    public int getSpdmCryptoTimeoutExponent() {
        return spdmCryptoTimeoutExponent;
    }

    /**
     * @return the spdmEndpointID
     */
    public String getSpdmEndpointID() {
        // Held in a volatile field. This may be null before assignment.
        return spdmEndpointID;
    }

    /**
     * @return the spdmSlotStatus
     */
    public String getSpdmSlotStatus() {
        // Held in a volatile field. It is kept separately from the slot status map and list
        // getters, which are not volatile.
        return spdmSlotStatus;
    }

    /**
     * @return the spdmSlotStatusMap
     */
    public Map<String, String> getSpdmSlotStatusMap() {
    		// This returns the stored map itself. Entries a caller puts or removes change the
    		// adapter's SPDM slot status.
        return spdmSlotStatusMap;
    }

    /**
     * @return the spdmValidAndSealedSlotStatusList
     */
    public List<String> getSpdmValidAndSealedSlotStatusList() {
    		// This returns the stored list itself, not a copy.
        return spdmValidAndSealedSlotStatusList;
    }

    
    /**
     * @return the spdmVersion
     */
    public String getSpdmVersion() {
        // Held in a volatile field. This may be null before assignment.
        return spdmVersion;
    }

    /**
     * Returns SSD caching version.
     *
     * @return SSD caching version.
     */
    public String getSsdCachingVersion() {
        // Held in a volatile field. This may be null before assignment.
        return ssdCachingVersion;
    }

    /**
     * Get the system subdevice ID of the PCIe slot.
     *
     * @return the system subdevice ID of the PCIe slot
     */
    public int getSubSystemDeviceID() {
        return subSystemDeviceID;
    }

    /**
     * Get the system subvendor ID of the PCIe slot.
     *
     * @return the system subvendor ID of the PCIe slot
     */
    public int getSubSystemVendorID() {
        return subSystemVendorID;
    }

    /**
     * Returns SuperCapacitor/Battery current Temp.
     *
     * @return SuperCapacitor/Battery current Temp
     */
    public int getSuperCapBUFuelCurrentTemp() {
        return superCapBUFuelCurrentTemp;
    }

    /**
     * Returns SuperCapacitor/Battery Fuel Gauge status.
     *
     * @return SuperCapacitor/Battery Fuel Gauge status
     */
    public int getSuperCapBUFuelStatus() {
        return superCapBUFuelStatus;
    }

    /**
     * Returns SuperCapacitor/Battery temp threshold status.
     *
     * @return SuperCapacitor/Battery threshold status
     */
    public int getSuperCapBUFuelTempThreshold() {
        return superCapBUFuelTempThreshold;
    }

    /**
     * Returns SuperCapacitor/Battery Backup status.
     *
     * @return super capacitor status
     */
    public int getSuperCapBUStatus() {
        return superCapBUStatus;
    }

    /**
     * Returns SuperCapacitor/Battery Backup storage status.
     *
     * @return super capacitor storage status.
     */
    public int getSuperCapBUStorageStatus() {
        return superCapBUStorageStatus;
    }

    /**
     * Returns superCapacitor serial number of adapter.
     *
     * @return superCapacitor serial number
     */
    public String getSuperCapSerialNumber() {
        // Held in a volatile field. This may be null before assignment.
        return superCapSerialNumber;
    }

    /**
     * Returns supported performance modes, or an empty set if none are known.
     *
     * @return supported performance modes
     */
    public BitSet getSupportedPerformanceModes() {
        // A null field yields a new empty BitSet that is not stored. Setting bits on it has no
        // effect on the adapter. A non-null field is returned directly, so bit changes there
        // persist.
        return ((supportedPerformanceModes == null) ?
                new BitSet() : supportedPerformanceModes);
    }

    /**
     * Returns survival mode.
     *
     * @return survival mode.
     */
    public int getSurvivalMode() {
        return survivalMode;
    }

    /**
     * Get the system device ID of the PCIe slot.
     *
     * @return the system device ID of the PCIe slot
     */
    public int getSystemDeviceID() {
        return systemDeviceID;
    }

    /**
     * Get the system vendor ID of the PCIe slot.
     *
     * @return the system vendor ID of the PCIe slot
     */
    public int getSystemVendorID() {
        return systemVendorID;
    }

    /**
     * Get task priority.
     *
     * @return Task priority.
     */
    public int getTaskPriority() {
        return taskPriority;
    }

    /**
     * Get Temperature sensor list.
     *
     * @return Temperature sensor list.
     */
    public List<TemperatureSensor> getTemperatureSensorList() {
    		// This returns the adapter's own sensor list. Adding sensors to the result adds them
    		// to the adapter.
        return temperatureSensorList;
    }

    /**
     * Return total green backups
     *
     * @return Total Green Backups.
     */
    public int getTotalNumberOfGreenBackups() {
        return totalNumberOfGreenBackups;
    }
    
    /**
     * Returns transformation cache size
     */
    public int getTransformationCacheSize() {
        return transformationCacheSize;
    }

    /**
     * Get the UEFI health reporting mode.
     *
     * @return the UEFI health reporting mode
     */
    public int getUefiHealthReportingMode() {
        return uefiHealthReportingMode;
    }

    /**
     * Returns unassigned physical drive count.
     *
     * @return unassigned physical drive count.
     */
    public int getUnassignedPhysicalDriveCount() {
        return unassignedPhysicalDriveCount;
    }

    /**
     * Returns vendor.
     *
     * @return vendor.
     */
    public String getVendor() {
        return vendor;
    }

    /**
     * Returns verify while write setting
     *
     * @return verify while write setting
     */
    public int getVerifyWriteSetting() {
        return verifyWriteSetting;
    }

    /**
     * This method is used to get the version matching of the Firmware version and SEEPROM version
     *
     * @return version matching state
     */
    @Override
    public int getVersionMatching() {
        return versionMatching;
    }

    /**
     * Get vpdECVersion
     *
     * @return vpdECVersion.
     */
    public String getVpdECVersion() {
        // Held in a volatile field. This may be null before assignment.
        return vpdECVersion;
    }

    /**
     * True if cache line fill is turned on, else false.
     *
     * @return true if cache line fill is turned on, else false.
     */
    public boolean getWaitForCacheRoom() {
        return waitForCacheRoom;
    }

    /**
     * Return a Map of warning and error events.
     * @return returns map of warning and error events.
     */
    public Map<Integer, RaidEvent> getWarningAndErrorEventMap() {
        // The field is package-visible and can be set to null from within the package. In that
        // case an empty, unstored map is returned so callers never get null.
        if (warningAndErrorEventMap == null) {
            return new HashMap<Integer, RaidEvent>();
        }
        // This returns the stored map itself. Events a caller adds or removes change the adapter's
        // map.
        return warningAndErrorEventMap;
    }

    /**
     * Return write cache by pass threshold.
     *
     * @return write cache by pass threshold.
     */
    public int getWriteCacheBypassThreshold() {
        return writeCacheBypassThreshold;
    }

    /**
     * Returns write back cache percentage.
     *
     * @return write back cache percentage.
     */
    public int getWriteCachePercentage() {
        return writeCachePercentage;
    }

    /**
     * Get write cache policy for configured drives
     *
     * @return Write Cache Policy for configured drives
     */
    public int getWriteCachePolicyForConfiguredDrives() {
        return writeCachePolicyForConfiguredDrives;
    }

    /**
     * Get write cache policy for HBA drives
     *
     * @return Write Cache Policy for HBA Drives
     */
    public int getWriteCachePolicyForHBADrives() {
        return writeCachePolicyForHBADrives;
    }

    /**
     * Get write cache policy for Unconfigured drives
     *
     * @return Write Cache Policy for Unconfigured Drives
     */
    public int getWriteCachePolicyForUnconfiguredDrives() {
        return writeCachePolicyForUnconfiguredDrives;
    }
    
    /**
     * Returns write cache size
     */
    public int getWriteCacheSize() {
        return writeCacheSize;
    }
    /**
     * Get world wide name.
     *
     * @return World wide name.
     */
    public String getWwn() {
        // Held in a volatile field. This may be null before assignment.
        return wwn;
    }



	/**
	 * Get the XML elements associated with the adapter in a hashmap and put them into the arguments given.
	 *
	 * @param arguments A hashmap which will hold the XML elements associated with the adapter.
	 */
	@Override
	protected void getXMLElements(HashMap arguments)
	{
		// The lock is static, so it serializes this call across every CcodeAdapter instance, not
		// just this one. Two adapters cannot build their maps at the same time.
		synchronized (LOCK)
		{
			/*
			 * We want to serialize our calls to the native code. Therefore,
			 * we lock on the static LOCK object.
			 */
			if (arguments == null)
			{
				// A null map is only logged, and execution continues. Nothing replaces it, so the
				// first put on it throws NullPointerException unless the superclass call fails
				// earlier.
				LOGGER.trace("map is null");
			}

			// The superclass fills the map first. Any key written below with the same name
			// replaces the superclass value, because HashMap.put overwrites.
			super.getXMLElements(arguments);
			// Reused for each optional value in turn. It is reassigned before every check, so no
			// earlier value carries over.
			int intVal;

			// The WWN is written unconditionally, with no check for a missing value.
			arguments.put("controllerWWN", XMLUtilities.makeStringArg("controllerWWN", getControllerWWN()));

			// BLBU
			intVal = getBLBUStatus();
			// A negative status leaves the blbuStatus key out of the map entirely, rather than
			// sending 4 or a negative number.
			if (intVal >= 0)
			{
				// When no BLBU is present, the status is reported as 4 whatever the stored value
				// is. The real status is sent only when isBLBUPresent is set.
				arguments.put("blbuStatus", XMLUtilities.makeIntArg("blbuStatus",
				                                                            isBLBUPresent ? intVal
																						  : 4));
			}

			arguments.put("batteryStatus", XMLUtilities.makeIntArg("batteryStatus", getBatteryStatus()));
			arguments.put("unattended", XMLUtilities.makeBooleanArg("unattended", this.unattended));
			// progress is transient. If this object was restored by Java serialization, the field
			// is null here unless set again afterwards.
			arguments.put("progress", XMLUtilities.makeObjectArg(this.progress));
			arguments.put("partNumber", XMLUtilities.makeStringArg("partNumber", getPartNumber()));
			arguments.put("fruNumber", XMLUtilities.makeStringArg("fruNumber", getFRU()));
			arguments.put("batteryFruNumber", XMLUtilities.makeStringArg("batteryFruNumber", getBatteryFRU()));
			arguments.put("fsaHostBusSpeed", XMLUtilities.makeIntArg("fsaHostBusSpeed", getPCIBusSpeed()));
			arguments.put("fsaHostBusWidth", XMLUtilities.makeIntArg("fsaHostBusWidth", getPCIBusWidth()));

			intVal = getPerformanceMode();
			// Negative values mean the mode is unavailable, and the key is left out.
			if (intVal >= 0)
			{
				arguments.put("performanceMode", XMLUtilities.makeIntArg("performanceMode", intVal));
			}

			intVal = getNumOfITPCacheAssignedDrives();

			// The key is always present. Zero or negative counts are sent as 0 rather than left
			// out.
			if (intVal > 0)
			{
				arguments.put("numMaxCacheAssignedDrives",
				                      XMLUtilities.makeIntArg("numMaxCacheAssignedDrives", intVal));
			}
			else
			{
				arguments.put("numMaxCacheAssignedDrives",
				                      XMLUtilities.makeIntArg("numMaxCacheAssignedDrives", 0));
			}

			arguments.put("maxNumMaxCacheAssignedDrives",
			                      XMLUtilities.makeIntArg("maxNumMaxCacheAssignedDrives",
			                                              this.getMaxNumOfITPCacheAssignedDrives()));

			arguments.put("sataNCQSupported", XMLUtilities.makeBooleanArg("sataNCQSupported",
			                                                                      this.isSataNCQSupported()));

			arguments.put("sataNCQEnabled", XMLUtilities.makeBooleanArg("sataNCQEnabled",
			                                                                    this.isSataNCQStatusEnabled()));

			arguments
				.put("controllerStatsEnabled",
				     XMLUtilities.makeBooleanArg("controllerStatsEnabled", this.isAdvancedIOMonitoringStatusEnabled()));

			// Temperature, scrub period, backplane mode and halt count are read straight from
			// their fields, not through getters.
			arguments
				.put("heatSensorTemperature", XMLUtilities.makeIntArg("heatSensorTemperature", cpuTemperature));

			// The stored priority is passed through DataProcConstants.taskPriority_JCRMToRaidLib
			// before export, so the map holds the converted value, not the raw one.
			arguments
				.put("defaultLDtaskPriority", XMLUtilities.makeIntArg("defaultLDtaskPriority",
				                                                      DataProcConstants
					                                                      .taskPriority_JCRMToRaidLib(getDefaultLDTaskPriority())));

			arguments
				.put("pmSpinupLimitInternal", XMLUtilities.makeIntArg("pmSpinupLimitInternal",
				                                                      this.getPowerMgtSpinupInternal()));

			arguments
				.put("pmSpinupLimitExternal", XMLUtilities.makeIntArg("pmSpinupLimitExternal",
				                                                      this.getPowerMgtSpinupExternal()));

			arguments
				.put("pmStayAwakeEnabled", XMLUtilities.makeBooleanArg("pmStayAwakeEnabled",
				                                                       this.getPowerMgtBlackoutEnabled()));

			// Integer.parseInt throws NumberFormatException on an empty or non-numeric string.
			// That would leave the method with the map only partly filled. Stripping the colon
			// turns an HH:MM string into an integer, so "07:30" becomes 730 and "23:05" becomes
			// 2305.
			arguments.put("pmStayAwakeStart", XMLUtilities.makeIntArg("pmStayAwakeStart",
			                                                                  Integer.parseInt(this.getPowerMgtBlackoutStartString()
																						                                                  .replace(":",
																						                                                           "")))); // HHMM

			// Same conversion as the start time: removing the colon from "18:00" gives 1800. A
			// value that is not HH:MM digits throws out of the whole method.
			arguments.put("pmStayAwakeStop", XMLUtilities.makeIntArg("pmStayAwakeStop",
			                                                                 Integer.parseInt(this.getPowerMgtBlackoutStopString()
																						                                                  .replace(":",
																							                                                       "")))); // HHMM

			arguments
				.put("automaticFailover", XMLUtilities.makeBooleanArg("automaticFailover", isAutomaticFailover()));

			arguments
				.put("copyBackEnabled", XMLUtilities.makeStringArg("copyBackEnabled", getCopyBackString()));

			intVal = getFuncMode();
			// The test is >= -1, so the default funcMode of -1 is still exported. Only values
			// below -1 leave the key out.
			if (intVal >= -1)
			{
				arguments.put("funcMode", XMLUtilities.makeIntArg("funcMode", intVal));
			}

			arguments.put("cacheMemory", XMLUtilities.makeIntArg("cacheMemory", getCacheMemorySize()));

			arguments.put("bsuperCapBUFuelLifeTimeMaxTemperature",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelLifeTimeMaxTemperature",
			                                              getBsuperCapBUFuelLifeTimeMaxTemperature()));

			arguments.put("bsuperCapBUFuelVoltage",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelVoltage", getBsuperCapBUFuelVoltage()));

			arguments.put("bsuperCapBUFuelCurrentDraw",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelCurrentDraw",
			                                              getBsuperCapBUFuelCurrentDraw()));

			arguments
				.put("bsuperCapBUHealth", XMLUtilities.makeIntArg("bsuperCapBUHealth", getBsuperCapBUHealth()));

			arguments.put("blbuPresent", XMLUtilities.makeBooleanArg("blbuPresent", isBLBUPresent()));

			arguments.put("bsuperCapBUFuelChargeLevel",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelChargeLevel",
			                                              getBsuperCapBUFuelChargeLevel()));

			arguments.put("alarmState", XMLUtilities.makeIntArg("alarmState", getAlarmState()));

			arguments
				.put("fsaApiVersion", XMLUtilities.makeStringArg("fsaApiVersion", getFsaApiVersion()));

			arguments.put("fsaBuildNum", XMLUtilities.makeStringArg("fsaBuildNum", getFsaBuildNum()));

			// This branch fills driverBuildNum, dataScrubbingActive and fsaHostBusType from
			// different sources than the else branch. Consumers should expect either form.
			if (supports(203))
			{
				arguments.put("driverBuildNum",
				                      XMLUtilities.makeStringArg("driverBuildNum", getDisplayDriverVersion()));

				// Under this branch the scrubbing state is always the literal text "Not
				// Supported", never a true/false string.
				arguments
					.put("dataScrubbingActive", XMLUtilities.makeStringArg("dataScrubbingActive", "Not Supported"));

				// Only bus types 1, 2 and 3 produce an fsaHostBusType entry here. Any other type
				// leaves the key absent, unlike the else branch, which always writes it.
				switch (getPCIBusType())
				{
					case 1:
						arguments
							.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));
						break;
					case 2:
						arguments
							.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));
						break;
					case 3:
						// With a host bus type version of 0 or -1, type 3 is passed through as 3.
						// Any other version reports the bus type as 4 instead.
						if ((getHostBusTypeVersion() == 0) || (getHostBusTypeVersion() == -1))
						{
							arguments
								.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));
						}
						else
						{
							arguments.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", 4));
						}
						break;
					default:
						break;
				}
			}
			else
			{
				arguments.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));

				arguments.put("driverBuildNum", XMLUtilities.makeStringArg("driverBuildNum", getDriverBuildNum()));

				arguments.put("dataScrubbingActive",
				                      XMLUtilities.makeStringArg("dataScrubbingActive", String
					                      .valueOf(isDataScrubbingActive())));
			}

			arguments
				.put("firmwareBuildNum", XMLUtilities.makeStringArg("firmwareBuildNum", getFirmwareBuildNum()));

			arguments.put("biosBuildNum", XMLUtilities.makeStringArg("biosBuildNum", getBIOSBuildNum()));

			arguments.put("fsaOemId", XMLUtilities.makeIntArg("fsaOemId", getAlarmState()));

			arguments.put("fsaPCIBusID", XMLUtilities.makeStringArg("fsaPCIBusID", getFsaPCIBusID()));

			arguments.put("pciVendorID", XMLUtilities.makeIntArg("pciVendorID", getPciVendorID()));
			arguments.put("pciDeviceID", XMLUtilities.makeIntArg("pciDeviceID", getPciDeviceID()));
			arguments.put("pciSubVendor", XMLUtilities.makeIntArg("pciSubVendor", getPCISubVendorID()));
			arguments.put("pciSubDevice", XMLUtilities.makeIntArg("pciSubDevice", getPCISubDeviceID()));

			intVal = getVersionMatching();
			// A negative matching result leaves versionMatchStatus out of the map.
			if (intVal >= 0)
			{
				arguments.put("versionMatchStatus", XMLUtilities.makeIntArg("versionMatchStatus", intVal));
			}

			arguments.put("vpdECVersion", XMLUtilities.makeStringArg("vpdECVersion", getVpdECVersion()));

			arguments.put("sataHDCacheMode", XMLUtilities.makeIntArg("sataHDCacheMode", getSataHDCacheMode()));

			arguments.put("sasHDCacheMode", XMLUtilities.makeIntArg("sasHDCacheMode", getSasHDCacheMode()));

			intVal = getPerformanceMode();
			if (intVal >= 0)
			{
				arguments.put("performanceMode", XMLUtilities.makeIntArg("performanceMode", intVal));
			}

			arguments.put("maxCacheFlushAndFetchRate",
			                      XMLUtilities.makeIntArg("maxCacheFlushAndFetchRate",
			                                              getMaxCacheFlushAndFetchRate()));

			arguments.put("bsuperCapBUFuelLifeTimeEstimate",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelLifeTimeEstimate",
			                                              getBsuperCapBUFuelLifeTimeEstimate()));

			arguments.put("featSuperCapLifeEstimation",
			                      XMLUtilities
				                      .makeIntArg("featSuperCapLifeEstimation", getFeatSuperCapLifeEstimation()));

			intVal = getGlobalPhysicalDevicesWriteCachePolicy();
			// A negative policy leaves the key out instead of sending it.
			if (intVal >= 0)
			{
				arguments.put("globalPhysicalDevicesWriteCachePolicy",
				                      XMLUtilities.makeIntArg("globalPhysicalDevicesWriteCachePolicy", intVal));
			}

			intVal = getGlobalMaxSASPhyLinkRate();
			// As with the cache-assigned drive count, a non-positive link rate is sent as 0 so the
			// key always exists.
			if (intVal > 0)
			{
				arguments
					.put("globalMaxSASPhyLinkRate", XMLUtilities.makeIntArg("globalMaxSASPhyLinkRate", intVal));
			}
			else
			{
				arguments.put("globalMaxSASPhyLinkRate", XMLUtilities.makeIntArg("globalMaxSASPhyLinkRate", 0));
			}

			arguments.put("controllerModeSupportsMaxCache",
			                      XMLUtilities.makeBooleanArg("controllerModeSupportsMaxCache",
			                                                  this.isControllerModeSupportsMaxCache()));

			arguments.put("featSmartHBASupport",
			                      XMLUtilities.makeIntArg("featSmartHBASupport", getFeatSmartHBASupport()));
			arguments
				.put("featAlarmSupport", XMLUtilities.makeIntArg("featAlarmSupport", getFeatAlarmSupport()));

			intVal = getSuperCapBUStatus();
			// A negative super-cap status leaves the key out.
			if (intVal >= 0)
			{
				arguments.put("superCapBUStatus", XMLUtilities.makeIntArg("superCapBUStatus", intVal));
			}

			arguments.put("superCapBUFuelCurrentTemp",
			                      XMLUtilities.makeIntArg("superCapBUFuelCurrentTemp",
			                                              getSuperCapBUFuelCurrentTemp()));

			arguments.put("dataScrubRate", XMLUtilities.makeIntArg("dataScrubRate", scrubPeriod));

			arguments.put("runTimeBIOSEnabled",
			                      XMLUtilities.makeBooleanArg("runTimeBIOSEnabled", this.isRunTimeBIOSEnabled()));

			arguments.put("arrayBBSSupportEnabled",
			                      XMLUtilities.makeBooleanArg("arrayBBSSupportEnabled",
			                                                  this.isArrayBBSSupportEnabled()));

			arguments.put("physicalDrivesDisplayedDuringPOSTEnabled",
			                      XMLUtilities
				                      .makeBooleanArg("physicalDrivesDisplayedDuringPOSTEnabled",
				                                      this.isPhysicalDrivesDisplayedDuringPOSTEnabled()));

			arguments.put("backplaneMode", XMLUtilities.makeIntArg("backplaneMode", backplaneMode));

			arguments.put("biosHaltOnMissingDriveCount",
			                      XMLUtilities.makeIntArg("biosHaltOnMissingDriveCount", biosHaltOnMissingDriveCount));

			arguments.put("bsuperCapSerialNumber",
			                      XMLUtilities.makeStringArg("bsuperCapSerialNumber", superCapSerialNumber));

			arguments.put("featSmartArrayController",
			                      XMLUtilities
				                      .makeIntArg("featSmartArrayController",
				                                  this.getFeatSmartArrayController()));

			arguments.put("featSmartArrayRapidParityInitSupport",
			                      XMLUtilities
				                      .makeIntArg("featSmartArrayRapidParityInitSupport",
				                                  this.getFeatSmartArrayRapidParityInitSupport()));

			intVal = this.getVerifyWriteSetting();

			// A negative verify-write setting leaves featVerifyWriteSetting out.
			if (intVal >= 0)
			{
				arguments.put("featVerifyWriteSetting",
				                      XMLUtilities.makeIntArg("featVerifyWriteSetting", intVal));
			}

			arguments.put("featHBAModeLEDSupport",
			                      XMLUtilities.makeIntArg("featHBAModeLEDSupport", getFeatHBAModeLEDSupport()));

			arguments.put("greenBackupBatteryStatus",
			                      XMLUtilities
				                      .makeStringArg("greenBackupBatteryStatus", getGreenBackupBatteryStatus()));
			arguments.put("greenBackupPowerStatus",
			                      XMLUtilities.makeStringArg("greenBackupPowerStatus", getGreenBackupPowerStatus()));
			arguments
				.put("totalNumberOfGreenBackups",
				     XMLUtilities.makeIntArg("totalNumberOfGreenBackups", getTotalNumberOfGreenBackups()));
			arguments
				.put("lastGreenBackupTime", XMLUtilities.makeIntArg("lastGreenBackupTime", getLastGreenBackuptTime()));
			arguments
				.put("restoreGreenBackupTime", XMLUtilities.makeIntArg("restoreGreenBackupTime", getRestoreGreenBackupTime()));

			arguments
				.put("greenBackupMajorVersion", XMLUtilities.makeIntArg("greenBackupMajorVersion", getGreenBackupMajorVersion()));

			arguments
				.put("greenBackupMinorVersion", XMLUtilities.makeIntArg("greenBackupMinorVersion", getGreenBackupMinorVersion()));

			arguments.put("greenBackupPreservationStatus",
			                      XMLUtilities
				                      .makeBooleanArg("greenBackupPreservationStatus",
				                                      isGreenBackupPreservationStatus()));

			arguments
				.put("greenBackupPreservationSet", XMLUtilities.makeBooleanArg("greenBackupPreservationSet",
				                                                               isGreenBackupPreservationSet()));

			arguments.put("greenBackupBatteryGoodCount",
			                      XMLUtilities.makeIntArg("greenBackupBatteryGoodCount",
			                                              getGreenBackupBatteryGoodCount()));

			arguments.put("greenBackupBatteryPackCount",
			                      XMLUtilities.makeIntArg("greenBackupBatteryPackCount",
			                                              getGreenBackupBatteryPackCount()));

			arguments.put("greenBackupBatteryFailedList",
			                      XMLUtilities.makeIntArg("greenBackupBatteryFailedList",
			                                              getGreenBackupBatteryFailedList()));

			arguments.put("powerMode", XMLUtilities.makeIntArg("powerMode", getPowerMode()));
			arguments.put("powerModeOperational", XMLUtilities.makeIntArg("powerModeOperational", getPowerMode()));

			intVal = this.getSurvivalMode();

			// A negative survival mode leaves the key out.
			if (intVal >= 0)
			{
				arguments.put("survivalMode", XMLUtilities.makeIntArg("survivalMode", intVal));
			}

			arguments.put("i2cClockSpeed", XMLUtilities.makeStringArg("i2cClockSpeed", getI2cClockSpeed()));
			arguments
				.put("i2cClockStretchingStatus",
				     XMLUtilities.makeBooleanArg("i2cClockStretchingStatus", isI2cClockStretchingStatus()));
			arguments.put("i2cEnabled", XMLUtilities.makeBooleanArg("i2cEnabled", isI2cEnabled()));
			arguments.put("featSmartCacheSupport",
			                      XMLUtilities.makeIntArg("featSmartCacheSupport", getFeatSmartCacheSupport()));
			arguments.put("featSmartCacheRaid1",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid1", getFeatSmartCacheRaid1()));

			arguments
				.put("featSmartCacheRaid10", XMLUtilities.makeIntArg("featSmartCacheRaid10", getFeatSmartCacheRaid10()));
			arguments.put("featSmartCacheRaid5",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid5", getFeatSmartCacheRaid5()));
			arguments.put("featSmartCacheRaid50",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid50", getFeatSmartCacheRaid50()));
			arguments.put("featSmartCacheRaid6",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid6", getFeatSmartCacheRaid6()));
			arguments.put("featSmartCacheRaid60",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid60", getFeatSmartCacheRaid60()));
			arguments
				.put("featCacheSupport", XMLUtilities.makeIntArg("featCacheSupport", getFeatCacheSupport()));
			arguments.put("featReadCacheChangeable",
			                      XMLUtilities
				                      .makeIntArg("featReadCacheChangeable", getFeatReadCacheChangeable()));

			arguments.put("cacheArrayCount",
			                      XMLUtilities.makeIntArg("cacheArrayCount", getCacheArrayCount()));

			arguments.put("cacheLogicalDriveCount",
			                      XMLUtilities
				                      .makeIntArg("cacheLogicalDriveCount",
				                                  getCacheLogicalDriveCount()));

			// Only put the Cache Phy Drive Count if we have cache drives
			int cachePhyDriveCount = getCachePhysicalDriveCount();
			// Any nonzero count is written, negative values included. Only exactly 0 leaves the
			// key out.
			if (cachePhyDriveCount != 0)
			{
				arguments.put("cachePhysicalDriveCount",
				                      XMLUtilities
					                      .makeIntArg("cachePhysicalDriveCount",
					                                  cachePhyDriveCount));
			}

			// Only put the Cache Status if we can find it
			int cacheStatusVal = getCacheStatus();
			// A negative status means it could not be found, and the key is left out rather than
			// sent.
			if (cacheStatusVal >= 0)
			{
				arguments.put("cacheStatus",
				                      XMLUtilities.makeIntArg("cacheStatus", cacheStatusVal));
			}

			arguments.put("readCachePercentage",
			                      XMLUtilities.makeIntArg("readCachePercentage", getReadCachePercentage()));

			arguments.put("writeCachePercentage",
			                      XMLUtilities.makeIntArg("writeCachePercentage", getWriteCachePercentage()));

			arguments.put("manufacturingPartNumber",
			                      XMLUtilities.makeStringArg("manufacturingPartNumber",
			                                                 getManufacturingPartNumber()));

			arguments.put("manufacturingSparePartNumber",
			                      XMLUtilities.makeStringArg("manufacturingSparePartNumber",
			                                                 getManufacturingSparePartNumber()));

			arguments.put("manufacturingWellnessLog",
			                      XMLUtilities.makeStringArg("manufacturingWellnessLog",
			                                                 getManufacturingWellnessLog()));

			arguments.put("rebootRequiredReason",
			                      XMLUtilities.makeStringArg("rebootRequiredReason",
			                                                 getRebootStatus()));
		}
	}


    /**
     * @return String
     */
    @Override
    protected String getXMLQType()
    {
        // Type name written for this adapter in XML output. Changing it changes the type recorded
        // for every Ccode adapter.
        return "o:CcodeAdapter";
    }

    /**
     * Stops at the first SED-based encrypted logical drive. An adapter with no logical drives
     * returns false.
     */
    public boolean hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()
    {
        boolean atleastOneEncryptedLogicalDeviceWithSEDBasedEncryption = false;

        Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);

        for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives)
        {
            if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
            {
                atleastOneEncryptedLogicalDeviceWithSEDBasedEncryption = true;
                break;
            }
        }

        return atleastOneEncryptedLogicalDeviceWithSEDBasedEncryption;
    }

    /**
     * @param object
     * @return boolean
     */
    @Override
    public boolean hasChangesRelativeTo(final RaidObject object)
    {
        if (object == null)
        {
            // A null argument is only traced here. What follows depends on equals.
            LOGGER.trace("object is null");
        }

        if (!equals(object))
        {
            return false;
        }

        // This cast relies on equals having accepted the object.
        final CcodeAdapter ccadapter = (CcodeAdapter) object;

        if (getLogicalDriveCount() == ccadapter.getLogicalDriveCount() && getAlarmState() == ccadapter.getAlarmState())
        {
            return false;
        }

        return true;
    }

    /**
     * @param feature
     * @return boolean
     */
    @Override
    public boolean hasEnabled(final int feature)
    {
        // A negative code is only traced. It then falls through to the default branch and returns
        // false.
        if (feature < 0)
        {
            LOGGER.trace("feature is negative");
        }
        // Unlisted feature codes report false. Codes 3 and 101 report true whatever the adapter's
        // state.
        switch (feature)
        {
            case 2:
                return (dataScrubbingActive);

            case 3:
                return true;

            case 4:
                return (clustering);

            case 59:
                return (copyBack);

            case 101:
                return true;

            case 103:
                return (unattended);

            case 177:
                return (sataNCQStatus);
            case 199:
                return (preserveCache);
            default:
                break;
        }
        return false;
    }

    /**
     * @return boolean
     */
    @Override
    public boolean hasJBODSlotAvailable()
    {
        // A JBOD slot is free only when feature 13 is supported and the JBOD count is strictly
        // below limit 20. With a limit of 8, the eighth JBOD leaves no slot.
        final int jbodCount = getPhysicalDeviceCollection(new HardDriveJBODFilter(true)).size();

        return (supports(13) && (jbodCount < getLimit(20)));
    }

    /**
     * @return boolean
     */
    @Override
    public boolean hasLogicalDriveSlotAvailable()
    {
        // Strict comparison: with a maximum of 64 and 64 logical drives present, no slot is
        // available.
        return getLogicalDriveCount() < getMaxLogicalDrives();
    }

    /**
     * @return boolean
     */
    public boolean hasRaid0ArrayWithAutoReplaceSpare()
    {
        // Only "data" arrays with at least one assigned spare qualify, and their rebuild mode must
        // match the localized auto-replace text, ignoring case. The mode is therefore compared as
        // display text, so the result follows the active language resources.
        final Vector<CcodeArray> vector = getArrayCollection(null);
        for(CcodeArray array : vector) 
        {
            if ((array.getArrayType().equalsIgnoreCase("data")) && (array.getAssignedSpareCount() > 0) && array.getSpareRebuildMode().equalsIgnoreCase(JCRMUtil.nls("treeStateAutoReplace")))
            {
                if (array.hasRaid0LogicalDevice())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean
     */
    public boolean hasRaid0ArrayWithSpare()
    {
        // Same as the auto-replace check, but any spare rebuild mode qualifies.
        final Vector<CcodeArray> vector = getArrayCollection(null);

        for(CcodeArray array : vector) 
        {
            if ((array.getArrayType().equalsIgnoreCase("data")) && (array.getAssignedSpareCount() > 0))
            {
                if (array.hasRaid0LogicalDevice())
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasSEDBasedEncrypttionMixedLogicalDevice()
    {
        boolean isMixedLogicalDevice = false;
        // There is no early exit, so every array is checked. One array failing the
        // same-interface/SED check makes the result true. No arrays gives false.
        final Vector<CcodeArray> ccodeArrayVector = getArrayCollection(null);

        for(CcodeArray ccodeArray : ccodeArrayVector ) 
        {
            if (!ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive())
            {
                isMixedLogicalDevice = true;
            }
        }

        return isMixedLogicalDevice;
    }

    /**
     * @return boolean
     */
    public boolean hasSmartCache()
    {
        // Walks the arrays container directly and skips children that are not CcodeArray. A
        // "Cache" array type, in any letter case, means smart cache is present.
        for (Enumeration e1 = getArraysContainer().enumerateChildren(); e1.hasMoreElements();)
        {
            final SmartArray array = (SmartArray) e1.nextElement();
            if (array instanceof CcodeArray)
            {
                final CcodeArray ccodearray = (CcodeArray) array;
                // checking the array type if it is cache
                if (ccodearray.getArrayType().equalsIgnoreCase("Cache"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean
     */
    public boolean hasSSDDrivesAvailable()
    {
        boolean available = false;

        // There is no early exit. Any drive passing the type filter that is ITP cache capable
        // makes the result true. An empty collection gives false.
        Vector drives = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        final Enumeration en = drives.elements();
        while (en.hasMoreElements())
        {
            final HardDrive drive = (HardDrive) en.nextElement();
            if (drive.isITPCacheCapable())
            {
                available = true;
            }
        }
        
        return available;
    }

    /**
     * Accessor method for isAbnormalState.
     *
     * @return boolean
     */
    public boolean isAbnormalState()
    {
        // Status codes 9 through 13 are always abnormal. Code 14 is abnormal unless the adapter
        // state is 1 or 2. Every other status, including unknown ones, is normal.
        switch (getStatus())
        {
            case 9:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 14:
                if (getAdapterState() == 1)
                {
                    return false;
                }
                else if (getAdapterState() == 2)
                {
                    return false;
                }
                else
                {
                    return true;
                }

            default:

                break;
        }
        return false;
    }

    /**
     * Accessor method for advancedIOMonitoringStatus.
     *
     * @return Returns the advancedIOMonitoringStatus.
     */
    public boolean isAdvancedIOMonitoringStatusEnabled()
    {
        return advancedIOMonitoringStatus;
    }

    /**
     * @return the allowPlainTextVolumes
     */
    public boolean isAllowPlainTextVolumes()
    {
        return allowPlainTextVolumes;
    }

    /**
     * @return boolean
     */
    public boolean isAllSEDDrivesInOriginalFactoryState()
    {
        // With no SED drives, the loop never runs and the result is true, so an adapter without
        // SED drives counts as all in original factory state.
        boolean allSEDInOFS = true;

        for (CcodeHardDrive eachHardDrive : getAllSEDPhysicalDevice())
        {
            if (eachHardDrive.isOriginalFactoryState() == false)
            {
                allSEDInOFS = false;
            }
        }
        return allSEDInOFS;
    }

    /**
     * @return the allSEDOwnedByMCHP
     */
    public boolean isAllSEDDrivesOwnedByMCHP()
    {
        // As with the factory-state check, this is true when there are no SED drives. One drive
        // whose ownership status lacks "MCHP", ignoring case, makes it false.
        boolean allSEDOwnedByMCHP = true;

        for (CcodeHardDrive eachHardDrive : getAllSEDPhysicalDevice())
        {
            if (!(JCRMUtil.containsIgnoreCase("MCHP", eachHardDrive.getSedOwnershipStatus())))
            {
                allSEDOwnedByMCHP = false;
            }
        }

        return allSEDOwnedByMCHP;
    }

    /**
     * @return the hasAtLeastOneSEDDrivesOwnedByMCHP
     */
    public boolean hasAtLeastOneSEDDrivesOwnedByMCHP()
    {
        // Returns on the first SED drive whose ownership status matches "MCHP", ignoring case. No
        // SED drives gives false.
        for (CcodeHardDrive eachHardDrive : getAllSEDPhysicalDevice())
        {
            if ((JCRMUtil.containsIgnoreCase("MCHP", eachHardDrive.getSedOwnershipStatus())))
            {
                return true;
            }
        }

		return false;
	}

	/**
	 * @return the arrayBBSSupportEnabled
	 */
	public boolean isArrayBBSSupportEnabled()
	{
		return arrayBBSSupportEnabled;
	}

	/**
	 * Accessor method for automaticFailover.
	 *
	 * @return boolean
	 */
	public boolean isAutomaticFailover()
	{
		return automaticFailover;
	}

	/**
	 * Accessor method for boolean isBatteryCacheInstalled.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isBatteryCacheInstalled()
	{
		// Only battery status codes 2 and 5 through 10 count as an installed battery cache. The
		// default 1, codes 3 and 4, and any code outside this list return false.
		switch (batteryStatus)
		{
		case 2:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			return true;

		default:
			return false;
		}

	}

	/**
	 * Accessor method for batteryOverTemperature.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isBatteryOverTemperature()
	{
		return batteryOverTemperature;
	}

	/**
	 * Accessor method for isBLBUPresent.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isBLBUPresent()
	{
		return isBLBUPresent;
	}

	/**
	 * @return the isBlinking
	 */
	public boolean isBlinking()
	{
		return isBlinking;
	}

	/**
	 * @return true if a drive of a cache array is blinking
	 */
	public boolean isCacheDriveBlinking()
	{
        // Only drives of configuration type "Data" are examined. Each drive is classified by the
        // parent array of its first chunk only. Drives with no chunks, or whose first chunk's
        // parent is not a CcodeArray, are skipped.
        List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Data");

        for(CcodeHardDrive ccodeHardDrive : ccodeHardDrives)
        {
            if ((ccodeHardDrive.getArrayChunks() != null) && !ccodeHardDrive.getArrayChunks().isEmpty() && ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent() instanceof CcodeArray)
            {
                CcodeArray ccodeArray = (CcodeArray) ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent();
                // The array type is compared ignoring case. Only drives in a "Cache" array count
                // here; isDataDriveBlinking covers the rest.
                if ((ccodeArray != null) && ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
                {
                    if (ccodeHardDrive.isBlinking())
                    {
                        return true;
                    }
                }
            }
        }
		return false;
	}

    /**
     * @return the cacheHasBatteryBackedWriteCache
     */
    public boolean isCacheHasBatteryBackedWriteCache()
    {
        return cacheHasBatteryBackedWriteCache;
    }

    /**
     * @return the cacheMemoryNotFullyBatteryBacked
     */
    public boolean isCacheMemoryNotFullyBatteryBacked()
    {
        return cacheMemoryNotFullyBatteryBacked;
    }

    /**
     * @return the cachePropertiesChangeable
     */
    public boolean isCachePropertiesChangeable()
    {
        return cachePropertiesChangeable;
    }

    /**
     * @return boolean
     */
    public boolean isColdBootRequired()
    {

        return coldBootRequired;
    }

    /**
     * Accessor method for configured.
     *
     * @return boolean
     */
    @Override
    public boolean isConfigured()
    {
        // Only logical drives count. Arrays without any logical drive still leave the adapter
        // unconfigured.
        return (getLogicalDriveCount() > 0);
    }

	/**
	 * Accessor method for connectorInTransitMode.
	 *
	 * @return boolean
	 */
	public boolean isConnectorInTransitMode(int connectorId)
	{
		// Only connector entries with lane ID 3 are considered, so a matching connector ID on
		// another lane never reports transit mode.
		SortedSet<SASConnector> connectors = getSASConnectors();
		Iterator it = connectors.iterator();
		while ((it != null) && it.hasNext())
		{
			SASConnector sasConnector = (SASConnector) it.next();
			// All three conditions must hold on the same entry. The first match returns
			// immediately.
			if ((sasConnector.getLaneID() == 3) && (sasConnector.getConnectorID() == connectorId) && sasConnector.isInTransitMode())
			{
				return true;
			}
		}

		return false;
	}

    /**
     * Accessor method for connectorPhyInformationUnknown.
     *
     * @return boolean
     */
    public boolean isConnectorPhyInformationUnknown()
    {
        return connectorPhyInformationUnknown;
    }

    /**
     * @return the consistencyCheckInconsistencyNotification
     */
    public boolean isConsistencyCheckInconsistencyNotification()
    {
        return consistencyCheckInconsistencyNotification;
    }

    /**
     * @return the containsLogicalDeviceInAbnormalState
     */
    public boolean isContainsLogicalDeviceInAbnormalState()
    {
        return containsLogicalDeviceInAbnormalState;
    }

    /**
     * @return the containsLogicalWithImproperlyConnectedDrive
     */
    public boolean isContainsLogicalWithImproperlyConnectedDrive()
    {
        return containsLogicalWithImproperlyConnectedDrive;
    }

    /**
     * Accessor method for boolean controllerHasAnArrayInTransformation
     *
     * @return boolean
     */
    public boolean isControllerHasAnArrayInTransformation()
    {
        return controllerHasAnArrayInTransformation;
    }

    /**
     * @return the controllerModeChangeSupported
     */
    public boolean isControllerModeChangeSupported()
    {
        return controllerModeChangeSupported;
    }

    /**
     * @return the controllerModeSupportsMaxCache
     */
    public boolean isControllerModeSupportsMaxCache()
    {
        return controllerModeSupportsMaxCache;
    }

    /**
     * 
     * @return Returns the controllerPasswordStatusSEDEncryption
     */
    public boolean isControllerPasswordStatusSEDEncryption()
    {
        return controllerPasswordStatusSEDEncryption;
    }

    /**
     * 
     * @return Returns the controllerSEDEncryption
     */
    public boolean isControllerSEDEncryption()
    {
        return controllerSEDEncryption;
    }

    /**
     * Accessor method for copyBackEnabled.
     *
     * @return boolean
     */
    public boolean isCopyBackEnabled()
    {
        return copyBackEnabled;
    }

    /**
     * @return true if a drive of a non-cache array is blinking
     */
    public boolean isDataDriveBlinking()
    {
        // Uses the same drive selection and first-chunk rule as isCacheDriveBlinking, so a drive
        // is counted by at most one of the two checks.
        List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Data");

        for(CcodeHardDrive ccodeHardDrive : ccodeHardDrives)
        {
            if ((ccodeHardDrive.getArrayChunks() != null) && !ccodeHardDrive.getArrayChunks().isEmpty() && ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent() instanceof CcodeArray)
            {
                CcodeArray ccodeArray = (CcodeArray) ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent();
                // Any array type other than "Cache" counts as a data array here.
                if ((ccodeArray != null) && !ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
                {
                    if (ccodeHardDrive.isBlinking())
                    {
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * Accessor method for dataScrubbingActive.
     *
     * @return boolean
     */
    public boolean isDataScrubbingActive()
    {
        return dataScrubbingActive;
    }

    /**
     * @return the disableMaxCryptoTab
     */
    public boolean isDisableMaxCryptoTab()
    {
        return disableMaxCryptoTab;
    }

    /**
     * Accessor method for driverSupportsOnlineFirmwareActivation.
     *
     * @return boolean
     */
    public boolean isDriverSupportsOnlineFirmwareActivation()
    {
        return driverSupportsOnlineFirmwareActivation;
    }

    /**
     * @return the encryptedLogicalWithoutKey
     */
    public boolean isEncryptedLogicalWithoutKey()
    {
        return encryptedLogicalWithoutKey;
    }

    /**
     * Accessor method for isEncryptionControllerLocked.
     *
     * @return boolean
     */
    public boolean isEncryptionControllerLocked()
    {
        return encryptionControllerLocked;
    }

    /**
     * Accessor method for boolean isEncryptionControllerPasswordConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionControllerPasswordConfigured()
    {
        return encryptionControllerPasswordConfigured;
    }

    /**
     * Accessor method for boolean isEncryptionCryptoOfficerPasswordConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionCryptoOfficerPasswordConfigured()
    {
        return encryptionCryptoOfficerPasswordConfigured;
    }

    /**
     * Accessor method for boolean isEncryptionEnabled.
     *
     * @return boolean
     */
    public boolean isEncryptionEnabled()
    {
        return encryptionEnabled;
    }

    /**
     * Accessor method for isEncryptionFWLockedForUpdate
     *
     * @return boolean
     */
    public boolean isEncryptionFWLockedForUpdate()
    {
        return encryptionFWLockedForUpdate;
    }

    /**
     * 
     * @return Returns the encryptionHasSuspendedControllerPassword
     */
    public boolean isEncryptionHasSuspendedControllerPassword()
    {
        return encryptionHasSuspendedControllerPassword;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionLDLockedMissingControllerPwd()
    {
        return encryptionLDLockedMissingControllerPwd;
    }

    /**
     * Accessor method for boolean isEncryptionLicenseInstalled.
     *
     * @return boolean
     */
    public boolean isEncryptionLicenseInstalled()
    {
        return encryptionLicenseInstalled;
    }

    /**
     * Accessor method for isEncryptionLocalKeyCacheEnabled.
     *
     * @return boolean
     */
    public boolean isEncryptionLocalKeyCacheEnabled()
    {
        return encryptionLocalKeyCacheEnabled;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionLocalKeyCacheSupported()
    {
        return encryptionLocalKeyCacheSupported;
    }

    /**
     * Accessor method for boolean isEncryptionMasterKeyConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionMasterKeyConfigured()
    {
        return encryptionMasterKeyConfigured;
    }

    /**
     * Accessor method for isEncryptionMasterKeyResetInProgress.
     *
     * @return boolean
     */
    public boolean isEncryptionMasterKeyResetInProgress()
    {
        return encryptionMasterKeyResetInProgress;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionPasswordRecoveryParametersSet()
    {
        return encryptionPasswordRecoveryParametersSet;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionPersistentKeyCacheEnabled()
    {
        return encryptionPersistentKeyCacheEnabled;
    }

    /**
     * Accessor method for boolean isEncryptionRemoteModeMasterKeyMismatch.
     *
     * @return boolean
     */
    public boolean isEncryptionRemoteModeMasterKeyMismatch()
    {
        return encryptionRemoteModeMasterKeyMismatch;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionSkipControllerPwdEnabled()
    {
        return encryptionSkipControllerPwdEnabled;
    }

    /**
     * Get the Smart Cache Mixing support status.
     *
     * @return the encryptionSmartCacheMixingSupported
     */
    public boolean isEncryptionSmartCacheMixingSupported()
    {
        return encryptionSmartCacheMixingSupported;
    }

    /**
     * @return the encryptionSSDSmartPathMixingSupported
     */
    public boolean isEncryptionSSDSmartPathMixingSupported()
    {
        return encryptionSSDSmartPathMixingSupported;
    }

    /**
     * Accessor method for boolean isEncryptionUserPasswordConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionUserPasswordConfigured()
    {
        return encryptionUserPasswordConfigured;
    }

    /**
     * @return the expressLocalEncryptionEnabled
     */
    public boolean isExpressLocalEncryptionEnabled()
    {
        return expressLocalEncryptionEnabled;
    }

    /**
     * @return the greenBackupPreservationSet
     */
    public boolean isGreenBackupPreservationSet()
    {
        return greenBackupPreservationSet;
    }

    /**
     * @return the greenBackupPreservationStatus
     */
    public boolean isGreenBackupPreservationStatus()
    {
        return greenBackupPreservationStatus;
    }

    /**
     * @return the i2cClockStretchingStatus
     */
    public boolean isI2cClockStretchingStatus()
    {

        return i2cClockStretchingStatus;
    }

    /**
     * @return the i2cEnabled
     */
    public boolean isI2cEnabled()
    {

        return i2cEnabled;
    }

    /**
     * 
     * @return Returns the importForeignSEDOnControllerApplicable
     */
    public boolean isImportForeignSEDOnControllerApplicable()
    {
        return importForeignSEDOnControllerApplicable;
    }

    /**
     * 
     * @return Returns the importSEDForeignResetKeyOnControllerApplicable
     */
    public boolean isImportSEDForeignResetKeyOnControllerApplicable()
    {
        return importSEDForeignResetKeyOnControllerApplicable;
    }

    /**
     * @return the inconsistencyRepairPolicy
     */
    public boolean isInconsistencyRepairPolicy()
    {
        return inconsistencyRepairPolicy;
    }

    /**
     * Accessor method for keyManagamentModeConfigured.
     *
     * @return boolean
     */
    public boolean isKeyManagamentModeConfigured()
    {
        return keyManagamentModeConfigured;
    }

    /**
     * @return the lockFirmWare
     */
    public boolean isLockFirmWare()
    {
        return lockFirmWare;
    }

	/**
	 * @return the lowAutomatedPowerModeSupport
	 */
	public boolean isLowAutomatedPowerModeSupport()
	{
		return lowAutomatedPowerModeSupport;
	}

	/**
	 * @return the lowPowerModeSupport
	 */
	public boolean isLowPowerModeSupport()
	{
		return lowPowerModeSupport;
	}

	/**
	 * @return the maxCacheBackgroundCheckEnabled
	 */
	public boolean isMaxCacheBackgroundCheckEnabled()
	{
		return maxCacheBackgroundCheckEnabled;
	}

    public boolean isMaxCacheDirtyStatus()
    {
        return maxCacheDirtyStatus;
    }

    public boolean isMaxCacheReadCachePoolSizeSupported()
    {
        return maxCacheReadCachePoolSizeSupported;
    }

    /**
     * @return true if maxcache arrays are sed encrypted
     */
    public boolean isMaxCacheSEDEncrypted()
    {
        // Returns on the first "Cache" array, ignoring case, that is SED-based encrypted. Data
        // arrays are ignored even when encrypted.
        final Vector<CcodeArray> ccodeArrayVector = getArrayCollection(null);

        for(CcodeArray ccodeArray : ccodeArrayVector)
        {
            if (ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
            {
                if (ccodeArray.isSedBasedEncryptedArray())
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * @return the minimumStripeSizeEnabled
     */
    public boolean isMinimumStripeSizeEnabled()
    {
        return minimumStripeSizeEnabled;
    }

	/**
	 * @return the nativeDataOfNVMe
	 */
	public boolean isNativeDataOfNVMe()
	{
		return nativeDataOfNVMe;
	}

    /**
     * @return the overallBatteryBackupOk
     */
    public boolean isOverallBatteryBackupOk()
    {
        // When feature 208 is not supported, the backup is reported as OK without looking at the
        // green backup values.
        boolean overallBatteryBackupOk = false;

        if (supports(208) == false)
        {
            overallBatteryBackupOk = true;
        }
        else
        {
            // Both conditions must hold, compared ignoring case. A battery status of "OK" with a
            // power status of "charging" is not OK.
            if (getGreenBackupBatteryStatus().equalsIgnoreCase("ok") && getGreenBackupPowerStatus().equalsIgnoreCase("charged"))
            {
                overallBatteryBackupOk = true;
            }
        }
        return overallBatteryBackupOk;
    }

    /**
     * Accessor method for overTemperature.
     *
     * @return boolean
     */
    @Override
    public boolean isOverTemperature()
    {
        // The CPU temperature is compared only when feature 136 is supported; otherwise this is
        // false whatever the fields hold. The bound is inclusive: a temperature of 85 with a
        // threshold of 85 is over temperature.
        if (supports(136))
        {

            return (cpuTemperature >= cpuTempThresholdHi);

        }
        return false;
    }

	/**
	 * @return the performantPowerModeSupport
	 */
	public boolean isPerformantPowerModeSupport()
	{
		return performantPowerModeSupport;
	}

	/**
	 * @return the physicalDrivesDisplayedDuringPOSTEnabled
	 */
	public boolean isPhysicalDrivesDisplayedDuringPOSTEnabled()
	{
		return physicalDrivesDisplayedDuringPOSTEnabled;
	}

	/**
	 * Accessor method for pmStayAwakeEnabled.
	 *
	 * @return boolean
	 */
	public boolean isPMStayAwakeEnabled()
	{
		return pmStayAwakeEnabled;
	}

	/**
	 * Accessor method for powerManagementSupported.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isPowerManagementSupported()
	{
		// features must be set before this is called, since it is dereferenced without a null
		// check. Only a value of exactly 1 counts as supported; 0, 2 or any other value reports
		// false.
		if (features.getPowerMgt() == 1)
		{
			return true;
		}
		return false;
	}

    /**
     * @return the powerModeRebootRequired
     */
    public boolean isPowerModeRebootRequired()
    {
        return powerModeRebootRequired;
    }

    /**
     * @return the rebootReasonSupport
     */
    public boolean isRebootReasonSupport()
    {
        return rebootReasonSupport;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isRebootRequiredForBackplaneDiscoveryProtocol()
    {
        return rebootRequiredForBackplaneDiscoveryProtocol;
    }

    /**
     * 
     * @return Returns the revertingToOFSOnControllerApplicable
     */
    public boolean isRevertingToOFSOnControllerApplicable()
    {
        return revertingToOFSOnControllerApplicable;
    }

	/**
	 * @return the runTimeBIOSEnabled
	 */
	public boolean isRunTimeBIOSEnabled()
	{
		return runTimeBIOSEnabled;
	}

    /**
     * @return the sanitizeLockSettingChanged
     */
    public boolean isSanitizeLockSettingChanged()
    {
        return sanitizeLockSettingChanged;
    }

    /**
     * @return the sataNCQStatus
     */

    public boolean isSataNCQStatusEnabled()
    {
        return sataNCQStatus;
    }

    /**
     * @return the sataNCQSupported
     */
    public boolean isSataNCQSupported()
    {

        return sataNCQSupported;
    }

	public boolean isSmartCacheEnabled() {
		return smartCacheEnabled;
	}

	public boolean isSmartStatsSupported() {
		return smartStatsSupport;
	}

	public boolean isSpareActivationMode() {
		return spareActivationMode;
	}

	public boolean isSpareDriveBlinking() {
		// Returns true as soon as any spare drive is blinking. If there are no spare drives, the
		// result is false.
		List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Spare");
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives)
			if (ccodeHardDrive.isBlinking())
				return true;
		return false;
	}

	public boolean isSSDCachingRaid5WriteBackEnabled() {
		return ssdCachingRaid5WriteBackEnabled;
	}

	public boolean isSuperCap() {
		return isSuperCap;
	}

	public boolean isSuperCapTempThreshold() {
		return isSuperCapTempThreshold;
	}

	public boolean isSupportsGetCurrentDiscoveryProtocol() {
		return supportsGetCurrentDiscoveryProtocol;
	}

	public boolean isSupportsGetDefaultDiscoveryProtocol() {
		return supportsGetDefaultDiscoveryProtocol;
	}

	public boolean isSupportsGetnextRebootForDiscoveryProtocol() {
		return supportsGetnextRebootForDiscoveryProtocol;
	}

	public boolean isSupportsSetnextRebootForDiscoveryProtocol() {
		return supportsSetnextRebootForDiscoveryProtocol;
	}

	public boolean isSurvivalModeConfigurable() {
		return survivalModeConfigurable;
	}

	public boolean isTakingSEDOwnershipOnControllerApplicable() {
		return takingSEDOwnershipOnControllerApplicable;
	}

	public boolean isTemperatureSensorSupport() {
		return temperatureSensorSupported;
	}

	public boolean isUnassignedDriveBlinking() {
		// Same rule as for spares: any unassigned drive blinking gives true, and an empty list
		// gives false.
		List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Unassigned");
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			if (ccodeHardDrive.isBlinking())
				return true;
		}
		return false;
	}

	public boolean isWarningAndErrorEventMapEmpty() {
		return warningAndErrorEventMap.isEmpty();
	}

	public boolean logicalDriveWriteCacheEnabled() {
		// Returns true if at least one CcodeLogicalDrive has a write cache setting of 1. Logical
		// drives of other types are skipped, and no logical drives gives false.
		@SuppressWarnings("rawtypes")
		Enumeration logicalDrive = getLogicalDrivesContainer()
				.enumerateChildren();
		while (logicalDrive.hasMoreElements()) {
			final LogicalDrive currentLogicalDrive = (LogicalDrive) logicalDrive
					.nextElement();
			if (currentLogicalDrive instanceof CcodeLogicalDrive) {
				final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) currentLogicalDrive;
				if (ccodeLogicalDrive.getWriteCacheSetting() == 1)
					return true;
			}
		}
		return false;
	}

	/**
	 * Deserialization does not run this class's field initializers, so the defaults are set here
	 * first. Fields present in the stream are overwritten by defaultReadObject, and fields missing
	 * from an older stream keep these values rather than Java's zero defaults. For example,
	 * sataHDCacheMode ends at 2, not 0.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		versionMatching = 2;
		oemID = 0;
		// The PCI IDs default to Integer.MAX_VALUE, not 0, when the stream does not carry them.
		pciVendorID = Integer.MAX_VALUE;
		pciDeviceID = Integer.MAX_VALUE;
		pciSubVendorID = Integer.MAX_VALUE;
		pciSubDeviceID = Integer.MAX_VALUE;
		copyBack = false;
		scrubPeriod = 0;
		sataHDCacheMode = 2;
		sasHDCacheMode = 2;
		defaultLDTaskPriority = 0;

		// With a null stream nothing is read and every field keeps the defaults set above.
		if (in == null) {
			LOGGER.trace("in is negative");
			return;
		}

		in.defaultReadObject();
		return;
	}

	// OEM type 1 shows the 2410SA controller under its own model name
	private String rebrandModel(String model, String vendor) {
		if (model == null) {
			LOGGER.trace("model is null");
		}
		// A null model always gives null, whatever the vendor is.
		if (model == null) {
			{
				LOGGER.info("model is null");
			}
			return null;
		}
		if (vendor == null) {
			LOGGER.trace("vendor is null");
		}

		// The match is exact and case-sensitive, and it applies only when the OEM type is 1. Any
		// other model or OEM type is returned unchanged.
		if (model.equals("2410SA") && JCRMUtil.getOEMParameters().getOEMType() == 1) {
			return JCRMUtil.nls("infoControllerRAID7T");
		} else {
			return model;
		}
	}

	// OEM type 1 shows the 2410SA controller under its own vendor name
	private String rebrandVendor(String model, String vendor) {
		if (model == null) {
			LOGGER.trace("model is null");
		}

		if (vendor == null) {
			LOGGER.trace("vendor is null");
		}

		// Calling equals on the literal keeps a null model from throwing. The vendor is then
		// returned as given, even if it is null.
		if ("2410SA".equals(model) && JCRMUtil.getOEMParameters().getOEMType() == 1) {
			return JCRMUtil.nls("manufacturerIBM");
		} else {
			return vendor;
		}
	}

	// Called to remove HardDrives which are connected to a
	// Controller/Connector which is in Transit Mode
	public Vector removePhysicalDevicesOfConnectorInTransitMode(
			Vector connectedDrives) {
		// A null argument is only logged and returned as null. Callers must handle a null result.
		if (connectedDrives == null) {
			LOGGER.trace("connectedDrives is null");
			return null;
		}

		// The Vector passed in is changed in place and the same instance is returned. Callers that
		// need the original list must copy it first.
		for (Iterator iter = connectedDrives.iterator(); iter.hasNext();) {
			boolean remove = false;
			HardDrive drive = (HardDrive) iter.next();
			ArrayList<Integer> hardDriveConnectorIDs = drive
					.getConnectorIDVec();
			// The loop does not stop at the first match, but one connector in transit mode is
			// enough to drop the drive. A drive with an empty connector list is always kept.
			for (int index = 0; index < hardDriveConnectorIDs.size(); index++) {

				if (isConnectorInTransitMode(hardDriveConnectorIDs.get(index))) {
					remove = true;
				}
			}
			if (remove) {
				// Removing through the iterator keeps the iteration valid. Calling remove on the
				// Vector here would throw ConcurrentModificationException.
				iter.remove();
			}
		}
		return connectedDrives;
	}

	// Called to remove HardDrives with metadata set to Dead
	public Vector removePhysicalDevicesWithDeadMetaData(
			Vector drivesWithoutDeadMetaData) {
		if (drivesWithoutDeadMetaData == null) {
			LOGGER.trace("drivesWithoutDeadMetaData is null");
			return null;
		}

		// As above, the argument Vector is filtered in place and returned. Only drives whose
		// hasDeadMetaData() is false remain.
		for (Iterator iter = drivesWithoutDeadMetaData.iterator(); iter
				.hasNext();) {
			boolean remove = false;
			HardDrive drive = (HardDrive) iter.next();

			if (drive.hasDeadMetaData()) {
				remove = true;
			}

			if (remove) {
				// Removal goes through the iterator so the loop can continue over the same Vector.
				iter.remove();
			}
		}

		return drivesWithoutDeadMetaData;

	}

	public void removeWarningAndErrorEvent(int eventCode) {
		if (eventCode < 0) {
			LOGGER.trace("eventCode value is in negative");
		}
		// The int is boxed to an Integer key. Removing a code that is not in the map does nothing,
		// and a negative code is only logged.
		this.warningAndErrorEventMap.remove(eventCode);
	}

	public void setActiveI2CAddress(int activeI2CAddress) {
		// In this and the following setters, the check only writes a trace message. The value is
		// stored either way, so no range is enforced here.
		if (activeI2CAddress < 0) {
			LOGGER.trace("activeI2CAddress value is in negative");
		}
		this.activeI2CAddress = activeI2CAddress;
	}


	/**
	 * A null clock speed is stored as given and replaces the "Unknown" default.
	 */
	public void setActiveI2CClockSpeed(String activeI2CClockSpeed) {
		if (activeI2CClockSpeed == null) {
			LOGGER.trace("activeI2CClockSpeed is null");
		}
		this.activeI2CClockSpeed = activeI2CClockSpeed;
	}

	public void setActiveI2CClockStretchingStatus(
			int activeI2CClockStretchingStatus) {
		if (activeI2CClockStretchingStatus < 0) {
			LOGGER.trace("activeI2CClockStretchingStatus value is in negative");
		}
		this.activeI2CClockStretchingStatus = activeI2CClockStretchingStatus;
	}

	
	public void setActiveMaximumReadRequestSize(int activeMaximumReadRequestSize) {
		if (activeMaximumReadRequestSize < 0) {
			LOGGER.trace("activeMaximumReadRequestSize value is in negative");
		}
		this.activeMaximumReadRequestSize = activeMaximumReadRequestSize;
	}

	
	public void setActiveOutOfBandInterface(int activeOutOfBandInterface) {
		if (activeOutOfBandInterface < 0) {
			LOGGER.trace("activeOutOfBandInterface value is in negative");
		}
		this.activeOutOfBandInterface = activeOutOfBandInterface;
	}

	
	public void setActiveSMBusChannel(int activeSMBusChannel) {
		if (activeSMBusChannel < 0) {
			LOGGER.trace("activeSMBusChannel value is in negative");
		}
		this.activeSMBusChannel = activeSMBusChannel;
	}

	
	public void setActiveSMBusDeviceType(int activeSMBusDeviceType) {
		if (activeSMBusDeviceType < 0) {
			LOGGER.trace("activeSMBusDeviceType value is in negative");
		}
		this.activeSMBusDeviceType = activeSMBusDeviceType;
	}

	
	public void setActiveStaticEID(int activeStaticEID) {
		if (activeStaticEID < 0) {
			LOGGER.trace("activeStaticEID value is in negative");
		}
		this.activeStaticEID = activeStaticEID;
	}

	public void setActiveVDMNotification(int activeVDMNotification) {
		if (activeVDMNotification < 0) {
			LOGGER.trace("activeVDMNotification value is in negative");
		}
		this.activeVDMNotification = activeVDMNotification;
	}

	public void setAdvancedIOMonitoringStatus(
			boolean updateAdvancedIOMonitoringStatus) {
		if (updateAdvancedIOMonitoringStatus) {
			LOGGER.trace("updateAdvancedIOMonitoringStatus value is false");
		}
		this.advancedIOMonitoringStatus = updateAdvancedIOMonitoringStatus;
	}

	public void setAllowPlainTextVolumes(boolean allowPlainTextVolumes) {
		if (allowPlainTextVolumes) {
			LOGGER.trace("allowPlainTextVolumes value is false");
		}
		this.allowPlainTextVolumes = allowPlainTextVolumes;
	}

	public void setArrayBBSSupportEnabled(boolean arrayBBSSupportEnabled) {
		if (arrayBBSSupportEnabled) {
			LOGGER.trace("arrayBBSSupportEnabled value is false");
		}
		this.arrayBBSSupportEnabled = arrayBBSSupportEnabled;
	}

	public void setAssociatedLogicalDeviceIdOfLastMaxCache(
			int associatedLogicalDeviceIdOfLastMaxCache) {
		if (associatedLogicalDeviceIdOfLastMaxCache < 0) {
			LOGGER.trace("associatedLogicalDeviceIdOfLastMaxCache value is in negative");
		}
		this.associatedLogicalDeviceIdOfLastMaxCache = associatedLogicalDeviceIdOfLastMaxCache;
	}

	public void setAutomaticFailover(boolean automaticFailover) {
		if (automaticFailover) {
			LOGGER.trace("automaticFailover value is false");
		}
		this.automaticFailover = automaticFailover;
	}

	public void setBackgroundCoherencyCheckStatus(
			int backgroundCoherencyCheckStatus) {
		if (backgroundCoherencyCheckStatus < 0) {
			LOGGER.trace("backgroundCoherencyCheckStatus value is in negative");
		}
		this.backgroundCoherencyCheckStatus = backgroundCoherencyCheckStatus;
	}

	public void setBackplaneMode(int backplaneMode) {
		if (backplaneMode < 0) {
			LOGGER.trace("backplaneMode value is in negative");
		}
		this.backplaneMode = backplaneMode;
	}

	public void setBatteryBackedCacheSize(int batteryBackedCacheSize) {
		if (batteryBackedCacheSize < 0) {
			LOGGER.trace("batteryBackedCacheSize value is in negative");
		}
		this.batteryBackedCacheSize = batteryBackedCacheSize;
	}

	public void setBatteryOrCapacitorCount(int batteryOrCapacitorCount) {
		if (batteryOrCapacitorCount < 0) {
			LOGGER.trace("batteryOrCapacitorCount value is in negative");
		}
		this.batteryOrCapacitorCount = batteryOrCapacitorCount;
	}

	public void setBatteryOrCapacitorStatus(String batteryOrCapacitorStatus) {
		if (batteryOrCapacitorStatus == null) {
			LOGGER.trace("batteryOrCapacitorStatus is null");
		}
		this.batteryOrCapacitorStatus = batteryOrCapacitorStatus;
	}

	public void setBatteryOverTemperature(boolean b) {
		if (b) {
			LOGGER.trace("b value is false");
		}
		this.batteryOverTemperature = b;
	}

	public void setBiosHaltOnMissingDriveCount(int biosHaltOnMissingDriveCount) {
		if (biosHaltOnMissingDriveCount < 0) {
			LOGGER.trace("biosHaltOnMissingDriveCount value is in negative");
		}
		this.biosHaltOnMissingDriveCount = biosHaltOnMissingDriveCount;
	}

	/**
	 * Stores the flag as given. The trace message is written only when the argument is true.
	 */
	public void setBLBUPresent(boolean isBLBUPresentIN) {
		if (isBLBUPresentIN) {
			LOGGER.trace("isBLBUPresentIN value is false");
		}
		this.isBLBUPresent = isBLBUPresentIN;
	}

	public void setBLBUStatus(int blbuStatusIN) {
		if (blbuStatusIN < 0) {
			LOGGER.trace("blbuStatusIN value is in negative");
		}
		this.blbuStatus = blbuStatusIN;
	}

	public void setBlinking(boolean isBlinking) {
		if (isBlinking) {
			LOGGER.trace("isBlinking value is false");
		}
		this.isBlinking = isBlinking;
	}

	public void setBootController(boolean bootController) {
		if (bootController) {
			LOGGER.trace("bootController value is false");
		}
		this.bootController = bootController;
	}

	public void setBsuperCapBUFuelChargeLevel(int chargeLevel) {
		if (chargeLevel < 0) {
			LOGGER.trace("chargeLevel value is in negative");
		}
		this.bsuperCapBUFuelChargeLevel = chargeLevel;
	}

	public void setBsuperCapBUFuelCurrentDraw(int bsuperCapBUFuelCurrentDraw) {
		if (bsuperCapBUFuelCurrentDraw < 0) {
			LOGGER.trace("bsuperCapBUFuelCurrentDraw value is in negative");
		}
		this.bsuperCapBUFuelCurrentDraw = bsuperCapBUFuelCurrentDraw;
	}

	public void setBsuperCapBUFuelLifeTimeEstimate(int lifeTimeEst) {
		if (lifeTimeEst < 0) {
			LOGGER.trace("lifeTimeEst value is in negative");
		}
		this.bsuperCapBUFuelLifeTimeEstimate = lifeTimeEst;
	}

	public void setBsuperCapBUFuelLifeTimeMaxTemperature(
			int bsuperCapBUFuelLifeTimeMaxTemperature) {
		if (bsuperCapBUFuelLifeTimeMaxTemperature < 0) {
			LOGGER.trace("bsuperCapBUFuelLifeTimeMaxTemperature value is in negative");
		}
		this.bsuperCapBUFuelLifeTimeMaxTemperature = bsuperCapBUFuelLifeTimeMaxTemperature;
	}

	public void setBsuperCapBUFuelLifeTimeMaxVoltage(
			int bsuperCapBUFuelLifeTimeMaxVoltage) {
		if (bsuperCapBUFuelLifeTimeMaxVoltage < 0) {
			LOGGER.trace("bsuperCapBUFuelLifeTimeMaxVoltage value is in negative");
		}
		this.bsuperCapBUFuelLifeTimeMaxVoltage = bsuperCapBUFuelLifeTimeMaxVoltage;
	}

	public void setBsuperCapBUFuelVoltage(int bsuperCapBUFuelVoltage) {
		if (bsuperCapBUFuelVoltage < 0) {
			LOGGER.trace("bsuperCapBUFuelVoltage value is in negative");
		}
		this.bsuperCapBUFuelVoltage = bsuperCapBUFuelVoltage;
	}

	public void setBsuperCapBUHealth(int bsuperCapBUHealth) {
		if (bsuperCapBUHealth < 0) {
			LOGGER.trace("bsuperCapBUHealth value is in negative");
		}
		this.bsuperCapBUHealth = bsuperCapBUHealth;
	}

	public void setBuildVersions(String fsaBuildNumIN,
			String driverBuildNumIN, String firmwareBuildNumIN,
			String biosBuildNumIN) {
		// A null argument leaves the stored build number unchanged, so callers can update any
		// subset of the four.
		if (fsaBuildNumIN != null) {
			this.fsaBuildNum = fsaBuildNumIN;
		}

		if (driverBuildNumIN != null) {
			this.driverBuildNum = driverBuildNumIN;
		}

		if (firmwareBuildNumIN != null) {
			this.firmwareBuildNum = firmwareBuildNumIN;
		}

		if (biosBuildNumIN != null) {
			this.biosBuildNum = biosBuildNumIN;
		}
	}

	public void setCacheArrayCount(int cacheArrayCount) {
		if (cacheArrayCount < 0) {
			LOGGER.trace("cacheArrayCount value is in negative");
		}
		this.cacheArrayCount = cacheArrayCount;
	}

	public void setCacheBackupPowerSource(String cacheBackupPowerSource) {
		if (cacheBackupPowerSource == null) {
			LOGGER.trace("cacheBackupPowerSource is null");
		}
		this.cacheBackupPowerSource = cacheBackupPowerSource;
	}

	public void setCacheHasBatteryBackedWriteCache(
			boolean cacheHasBatteryBackedWriteCache) {
		if (cacheHasBatteryBackedWriteCache) {
			LOGGER.trace("cacheHasBatteryBackedWriteCache value is false");
		}
		this.cacheHasBatteryBackedWriteCache = cacheHasBatteryBackedWriteCache;
	}

	public void setCacheLogicalDriveCount(int cacheLogicalDriveCount) {
		if (cacheLogicalDriveCount < 0) {
			LOGGER.trace("cacheLogicalDriveCount value is in negative");
		}
		this.cacheLogicalDriveCount = cacheLogicalDriveCount;
	}

	public void setCacheMemoryInMB(long cacheMemoryInMB) {
		// Negative sizes are logged but still stored.
		if (cacheMemoryInMB < 0L) {
			LOGGER.trace("cacheMemoryInMB is in negative");
		}
		this.cacheMemoryInMB = cacheMemoryInMB;
	}

	public void setCacheMemoryNotFullyBatteryBacked(
			boolean cacheMemoryNotFullyBatteryBacked) {
		if (cacheMemoryNotFullyBatteryBacked) {
			LOGGER.trace("cacheMemoryNotFullyBatteryBacked value is false");
		}
		this.cacheMemoryNotFullyBatteryBacked = cacheMemoryNotFullyBatteryBacked;
	}

	public void setCachePhysicalDriveCount(int cachePhysicalDriveCount) {
		if (cachePhysicalDriveCount < 0) {
			LOGGER.trace("cachePhysicalDriveCount value is in negative");
		}
		this.cachePhysicalDriveCount = cachePhysicalDriveCount;
	}


    /**
     * Boolean setters trace only when the argument is true, and store the value in both cases. The
     * same pattern repeats in every boolean setter below.
     */
    public void setCachePropertiesChangeable(boolean cachePropertiesChangeable) {
        if (cachePropertiesChangeable) {
            LOGGER.trace("cachePropertiesChangeable value is false");
        }
        this.cachePropertiesChangeable = cachePropertiesChangeable;
    }

    /**
     * Integer setters trace a negative argument but still store it. Readers of these fields can
     * therefore see values below zero. The same pattern repeats in every int setter below.
     */
    public void setCacheRatioMaxWritePercentage(int cacheRatioMaxWritePercentage) {
        if (cacheRatioMaxWritePercentage < 0) {
            LOGGER.trace("cacheRatioMaxWritePercentage is in negative");
        }
        this.cacheRatioMaxWritePercentage = cacheRatioMaxWritePercentage;
    }

    /**
     * String setters trace a null argument and still store it, overwriting any earlier value with
     * null.
     */
    public void setCacheSerialNumber(String cacheSerialNumber) {
        if (cacheSerialNumber == null) {
            LOGGER.trace("cacheSerialNumber is null");
        }
        this.cacheSerialNumber = cacheSerialNumber;
    }

    public void setCacheState(String cacheState) {
        if (cacheState == null) {
            LOGGER.trace("cacheState is null");
        }
        this.cacheState = cacheState;
    }

    public void setCacheStateDisabledReason(String cacheStateDisabledReason) {
        if (cacheStateDisabledReason == null) {
            LOGGER.trace("cacheStateDisabledReason is null");
        }
        this.cacheStateDisabledReason = cacheStateDisabledReason;
    }

    public void setCacheStatus(int cacheStatus) {
        if (cacheStatus < 0) {
            LOGGER.trace("cacheStatus is in negative");
        }
        this.cacheStatus = cacheStatus;
    }

    public void setColdBootRequired(boolean coldBootRequired) {
        if (coldBootRequired) {
            LOGGER.trace("coldBootRequired value is false");
        }
        this.coldBootRequired = coldBootRequired;
    }

    public void setConnectorCountWithAutoDetectProtocolSupport(int connectorCountWithAutoDetectProtocolSupport) {
        if (connectorCountWithAutoDetectProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithAutoDetectProtocolSupport is in negative");
        }
        this.connectorCountWithAutoDetectProtocolSupport = connectorCountWithAutoDetectProtocolSupport;
    }

    public void setConnectorCountWithDirectAttachProtocolSupport(int connectorCountWithDirectAttachProtocolSupport) {
        if (connectorCountWithDirectAttachProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithDirectAttachProtocolSupport is in negative");
        }
        this.connectorCountWithDirectAttachProtocolSupport = connectorCountWithDirectAttachProtocolSupport;
    }

    public void setConnectorCountWithSGPIOProtocolSupport(int connectorCountWithSGPIOProtocolSupport) {
        if (connectorCountWithSGPIOProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithSGPIOProtocolSupport is in negative");
        }
        this.connectorCountWithSGPIOProtocolSupport = connectorCountWithSGPIOProtocolSupport;
    }

    public void setConnectorCountWithUBMPCIeProtocolSupport(int connectorCountWithUBMPCIeProtocolSupport) {
        if (connectorCountWithUBMPCIeProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithUBMPCIeProtocolSupport is in negative");
        }
        this.connectorCountWithUBMPCIeProtocolSupport = connectorCountWithUBMPCIeProtocolSupport;
    }

    public void setConnectorCountWithUBMProtocolSupport(int connectorCountWithUBMProtocolSupport) {
        if (connectorCountWithUBMProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithUBMProtocolSupport is in negative");
        }
        this.connectorCountWithUBMProtocolSupport = connectorCountWithUBMProtocolSupport;
    }

    public void setConnectorCountWithVPPProtocolSupport(int connectorCountWithVPPProtocolSupport) {
        if (connectorCountWithVPPProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithVPPProtocolSupport is in negative");
        }
        this.connectorCountWithVPPProtocolSupport = connectorCountWithVPPProtocolSupport;
    }

    public void setConnectorPhyInformationUnknown(boolean connectorPhyInformationUnknown) {
        if (connectorPhyInformationUnknown) {
            LOGGER.trace("connectorPhyInformationUnknown value is false");
        }
        this.connectorPhyInformationUnknown = connectorPhyInformationUnknown;
    }

    public void setConsistencyCheckDelay(int consistencyCheckDelay) {
        if (consistencyCheckDelay < 0) {
            LOGGER.trace("consistencyCheckDelay is in negative");
        }
        this.consistencyCheckDelay = consistencyCheckDelay;
    }

    public void setConsistencyCheckInconsistencyNotification(boolean consistencyCheckInconsistencyNotification) {
        if (consistencyCheckInconsistencyNotification) {
            LOGGER.trace("consistencyCheckInconsistencyNotification value is false");
        }
        this.consistencyCheckInconsistencyNotification = consistencyCheckInconsistencyNotification;
    }

    public void setConsistencyCheckMode(int consistencyCheckMode) {
        if (consistencyCheckMode < 0) {
            LOGGER.trace("consistencyCheckMode is in negative");
        }
        this.consistencyCheckMode = consistencyCheckMode;
    }

    public void setContainsLogicalDeviceInAbnormalState(boolean containsLogicalDeviceInAbnormalState) {
        if (containsLogicalDeviceInAbnormalState) {
            LOGGER.trace("containsLogicalDeviceInAbnormalState value is false");
        }
        this.containsLogicalDeviceInAbnormalState = containsLogicalDeviceInAbnormalState;
    }

    public void setContainsLogicalWithImproperlyConnectedDrive(boolean containsLogicalWithImproperlyConnectedDrive) {
        if (containsLogicalWithImproperlyConnectedDrive) {
            LOGGER.trace("containsLogicalWithImproperlyConnectedDrive value is false");
        }
        this.containsLogicalWithImproperlyConnectedDrive = containsLogicalWithImproperlyConnectedDrive;
    }

    public void setControllerHasAnArrayInTransformation(boolean controllerHasAnArrayInTransformation) {
        if (controllerHasAnArrayInTransformation) {
            LOGGER.trace("controllerHasAnArrayInTransformation value is false");
        }
        this.controllerHasAnArrayInTransformation = controllerHasAnArrayInTransformation;
    }

    public void setControllerModeChangeSupported(boolean controllerModeChangeSupported) {
        if (controllerModeChangeSupported) {
            LOGGER.trace("controllerModeChangeSupported value is false");
        }
        this.controllerModeChangeSupported = controllerModeChangeSupported;
    }

    public void setControllerModeSupportsMaxCache(boolean controllerModeSupportsMaxCache) {
        if (controllerModeSupportsMaxCache) {
            LOGGER.trace("controllerModeSupportsMaxCache value is false");
        }
        this.controllerModeSupportsMaxCache = controllerModeSupportsMaxCache;
    }

    public void setControllerNVRAMChecksumStatus(int controllerNVRAMChecksumStatus) {
        if (controllerNVRAMChecksumStatus < 0) {
            LOGGER.trace("controllerNVRAMChecksumStatus is in negative");
        }
        this.controllerNVRAMChecksumStatus = controllerNVRAMChecksumStatus;
    }

    /**
     * A negative attempt count is stored as passed. This setter does not floor it at zero.
     */
    public void setControllerPasswordAttemptsLeftSEDEncryption(int controllerPasswordAttemptsLeftSEDEncryption) {
        if (controllerPasswordAttemptsLeftSEDEncryption < 0) {
            LOGGER.trace("controllerPasswordAttemptsLeftSEDEncryption is in negative");
        }
        this.controllerPasswordAttemptsLeftSEDEncryption = controllerPasswordAttemptsLeftSEDEncryption;
    }

    /**
     * A negative timer value is stored as passed. No unit or range is enforced here.
     */
    public void setControllerPasswordCountDownTimerSEDEncryption(int controllerPasswordCountDownTimerSEDEncryption) {
        if (controllerPasswordCountDownTimerSEDEncryption < 0) {
            LOGGER.trace("controllerPasswordCountDownTimerSEDEncryption is in negative");
        }
        this.controllerPasswordCountDownTimerSEDEncryption = controllerPasswordCountDownTimerSEDEncryption;
    }

    public void setControllerPasswordStatusSEDEncryption(boolean controllerPasswordStatusSEDEncryption) {
        if (controllerPasswordStatusSEDEncryption) {
            LOGGER.trace("controllerPasswordStatusSEDEncryption value is false");
        }
        this.controllerPasswordStatusSEDEncryption = controllerPasswordStatusSEDEncryption;
    }

    public void setControllerSEDEncryption(boolean controllerSEDEncryption) {
        if (controllerSEDEncryption) {
            LOGGER.trace("controllerSEDEncryption value is false");
        }
        this.controllerSEDEncryption = controllerSEDEncryption;
    }

    public void setControllerSEDEncryptionMasterKeyIdentifier(String controllerSEDEncryptionMasterKeyIdentifier) {
        if (controllerSEDEncryptionMasterKeyIdentifier == null) {
            LOGGER.trace("controllerSEDEncryptionMasterKeyIdentifier is null");
        }
        this.controllerSEDEncryptionMasterKeyIdentifier = controllerSEDEncryptionMasterKeyIdentifier;
    }

    public void setControllerSEDEncryptionMode(int controllerSEDEncryptionMode) {
        if (controllerSEDEncryptionMode < 0) {
            LOGGER.trace("controllerSEDEncryptionMode is in negative");
        }
        this.controllerSEDEncryptionMode = controllerSEDEncryptionMode;
    }

    public void setControllerSEDEncryptionOperationalStatus(int controllerSEDEncryptionOperationalStatus) {
        if (controllerSEDEncryptionOperationalStatus < 0) {
            LOGGER.trace("controllerSEDEncryptionOperationalStatuss is in negative");
        }
        this.controllerSEDEncryptionOperationalStatus = controllerSEDEncryptionOperationalStatus;
    }

    public void setControllerSEDEncryptionStatus(String controllerSEDEncryptionStatus) {
        if (controllerSEDEncryptionStatus == null) {
            LOGGER.trace("controllerSEDEncryptionStatus is null");
        }
        this.controllerSEDEncryptionStatus = controllerSEDEncryptionStatus;
    }

    /**
     * All three values are checked for sign first and then assigned together. They are not
     * compared with one another, so a warning level above the dead level is stored as given.
     * maxContinus goes to controllerTemperatureMaxContinus, dead to controllerTemperatureDead and
     * warning to controllerTemperatureWarning.
     */
    public void setControllerTemperatureInfo(int maxContinus, int dead, int warning) {
        if (maxContinus < 0) {
            LOGGER.trace("maxContinus is in negative");
        }
        if (dead < 0) {
            LOGGER.trace("dead is in negative");
        }
        if (warning < 0) {
            LOGGER.trace("warning is in negative");
        }
        this.controllerTemperatureMaxContinus = maxContinus;
        this.controllerTemperatureDead = dead;
        this.controllerTemperatureWarning = warning;
    }

    public void setControllerWWN(String controllerWWN) {
        if (controllerWWN == null) {
            LOGGER.trace("controllerWWN is null");
        }
        this.controllerWWN = controllerWWN;
    }

    public void setCopyBackEnabled(boolean copyBackEnabled) {
        if (copyBackEnabled) {
            LOGGER.trace("copyBackEnabled value is false");
        }
        this.copyBackEnabled = copyBackEnabled;
    }

    /**
     * The flash version is kept as an int, while the loaded version in setCpldVersionLoaded is a
     * String. The two are never compared here.
     */
    public void setCpldVersionInFlash(int cpldVersionInFlash) {
        if (cpldVersionInFlash < 0) {
            LOGGER.trace("cpldVersionInFlash is in negative");
        }
        this.cpldVersionInFlash = cpldVersionInFlash;
    }

    public void setCpldVersionLoaded(String cpldVersionLoaded) {
        if (cpldVersionLoaded == null) {
            LOGGER.trace("cpldVersionLoaded is null");
        }
        this.cpldVersionLoaded = cpldVersionLoaded;
    }

    /**
     * Same shape as setControllerTemperatureInfo. temperature goes to cpuTemperature,
     * temperatureHigh to cpuTempThresholdHi and temperatureLow to cpuTempThresholdLo. No ordering
     * between high and low is enforced.
     */
    public void setCPUTemperatureInfo(int temperature, int temperatureHigh, int temperatureLow) {
        if (temperature < 0) {
            LOGGER.trace("temperature is in negative");
        }
        if (temperatureHigh < 0) {
            LOGGER.trace("temperatureHigh is in negative");
        }
        if (temperatureLow < 0) {
            LOGGER.trace("temperatureLow is in negative");
        }
        this.cpuTemperature = temperature;
        this.cpuTempThresholdHi = temperatureHigh;
        this.cpuTempThresholdLo = temperatureLow;
    }

    /**
     * Retry attempts and the retry interval in setCurrentKeyCacheRetryInterval are set
     * independently. Neither setter checks the other's value.
     */
    public void setCurrentKeyCacheRetryAttempts(int currentKeyCacheRetryAttempts) {
        if (currentKeyCacheRetryAttempts < 0) {
            LOGGER.trace("currentKeyCacheRetryAttempts is in negative");
        }
        this.currentKeyCacheRetryAttempts = currentKeyCacheRetryAttempts;
    }

    public void setCurrentKeyCacheRetryInterval(int currentKeyCacheRetryInterval) {
        if (currentKeyCacheRetryInterval < 0) {
            LOGGER.trace("currentKeyCacheRetryInterval is in negative");
        }
        this.currentKeyCacheRetryInterval = currentKeyCacheRetryInterval;
    }

    public void setDataPhysicalDriveCount(int dataPhysicalDriveCount) {
        if (dataPhysicalDriveCount < 0) {
            LOGGER.trace("dataPhysicalDriveCount is in negative");
        }
        this.dataPhysicalDriveCount = dataPhysicalDriveCount;
    }

    /**
     * The caller's Vector is stored by reference, so later changes the caller makes to it show
     * through dddLog. A null log is stored and replaces the previous one.
     */
    public void setDDDLog(Vector log) {
        if (log == null) {
            LOGGER.trace("log is null");
        }
        this.dddLog = log;
    }

    /**
     * A negative priority is traced and still becomes the default task priority.
     */
    public void setDefaultLDTaskPriority(int newPriority) {
        if (newPriority < 0) {
            LOGGER.trace("newPriority is in negative");
        }
        this.defaultLDTaskPriority = newPriority;
    }

    public void setDegradedPerformanceOptimization(boolean degradedPerformanceOptimization) {
        if (degradedPerformanceOptimization) {
            LOGGER.trace("degradedPerformanceOptimization value is false");
        }
        this.degradedPerformanceOptimization = degradedPerformanceOptimization;
    }

    public void setDeviceAlertCount(int deviceAlertCount) {
        if (deviceAlertCount < 0) {
            LOGGER.trace("deviceAlertCount is in negative");
        }
        this.deviceAlertCount = deviceAlertCount;
    }

    /**
     * The field starts false from its initializer and changes only through this setter.
     */
    public void setDisableMaxCryptoTab(boolean disableMaxCryptoTab) {
        if (disableMaxCryptoTab) {
            LOGGER.trace("disableMaxCryptoTab value is false");
        }
        this.disableMaxCryptoTab = disableMaxCryptoTab;
    }

    public void setDiscoveryProtocolChangeOperationSupportCount(int discoveryProtocolChangeOperationSupportCount) {
        if (discoveryProtocolChangeOperationSupportCount < 0) {
            LOGGER.trace("discoveryProtocolChangeOperationSupportCount is in negative");
        }
        this.discoveryProtocolChangeOperationSupportCount = discoveryProtocolChangeOperationSupportCount;
    }

    /**
     * Unlike the other String setters, a null name is only traced and then ignored, so the
     * previously set displayName stays in place. Being final, no subclass can change this.
     */
    @Override
    protected final void setDisplayName(String displayName) {
        if (displayName == null) {
            LOGGER.trace("displayName is null");
        } else {
            this.displayName = displayName;
        }
    }

    /**
     * A null table is traced and the method returns early, so the earlier driveErrorLog is kept.
     * Compare setDDDLog, which stores null.
     */
    public void setDriveErrorLog(CcodeDriveErrorTable log) {
        if (log == null) {
            LOGGER.trace("log is null, returning");
            return;
        }
        // driveErrorLog holds log itself, not a copy.
        this.driveErrorLog = log;
        // sort() runs after the assignment on the same object the field now holds, so its effect
        // is seen through driveErrorLog and by the caller who passed log in.
        log.sort();
    }

    public void setDriverName(String driverName) {
        if (driverName == null) {
            LOGGER.trace("driverName is null");
        }
        this.driverName = driverName;
    }

    public void setDriverSupportsHPSSDSmartPath(boolean driverSupportsHPSSDSmartPath) {
        if (driverSupportsHPSSDSmartPath) {
            LOGGER.trace("driverSupportsHPSSDSmartPath value is false");
        }
        this.driverSupportsHPSSDSmartPath = driverSupportsHPSSDSmartPath;
    }

    public void setDriverSupportsOnlineFirmwareActivation(boolean driverSupportsOnlineFirmwareActivation) {
        if (driverSupportsOnlineFirmwareActivation) {
            LOGGER.trace("driverSupportsOnlineFirmwareActivation value is false");
        }
        this.driverSupportsOnlineFirmwareActivation = driverSupportsOnlineFirmwareActivation;
    }

    public void setElevatorSort(boolean elevatorSort) {
        if (elevatorSort) {
            LOGGER.trace("elevatorSort value is false");
        }
        this.elevatorSort = elevatorSort;
    }

    /**
     * Maps a numeric feature code to one of four flags: 103 sets unattended, 199 sets
     * preserveCache, 59 sets copyBack and 2 sets dataScrubbingActive. Any other code, including a
     * negative one, changes nothing after the trace calls.
     */
    public void setEnabled(int feature, boolean b) {
        if (feature < 0) {
            LOGGER.trace("feature is negative");
        }
        // This trace fires whenever b is true, even if feature matches no case below.
        if (b) {
            LOGGER.trace("b is true");
        }
        // There is no default branch, so an unknown feature is silently dropped and all four flags
        // keep their values.
        switch (feature) {
            case 103:
                this.unattended = b;
                break;
            case 199:
                this.preserveCache = b;
                break;
            case 59:
                this.copyBack = b;
                break;
            case 2:
                this.dataScrubbingActive = b;
                break;
        }
    }

    /**
     * This count and the encryptedLogicalWithoutKey flag are separate fields with separate
     * setters. Setting one does not update the other.
     */
    public void setEncryptedLogicalDeviceWithoutKeyCount(int encryptedLogicalDeviceWithoutKeyCount) {
        if (encryptedLogicalDeviceWithoutKeyCount < 0) {
            LOGGER.trace("encryptedLogicalDeviceWithoutKeyCount is in negative");
        }
        this.encryptedLogicalDeviceWithoutKeyCount = encryptedLogicalDeviceWithoutKeyCount;
    }

    public void setEncryptedLogicalDriveCount(int encryptedLogicalDriveCount) {
        if (encryptedLogicalDriveCount < 0) {
            LOGGER.trace("encryptedLogicalDriveCount is in negative");
        }
        this.encryptedLogicalDriveCount = encryptedLogicalDriveCount;
    }

    public void setEncryptedLogicalWithoutKey(boolean encryptedLogicalWithoutKey) {
        if (encryptedLogicalWithoutKey) {
            LOGGER.trace("encryptedLogicalWithoutKey value is false");
        }
        this.encryptedLogicalWithoutKey = encryptedLogicalWithoutKey;
    }

    public void setEncryptedPhysicalDriveCount(int encryptedPhysicalDriveCount) {
        if (encryptedPhysicalDriveCount < 0) {
            LOGGER.trace("encryptedPhysicalDriveCount is in negative");
        }
        this.encryptedPhysicalDriveCount = encryptedPhysicalDriveCount;
    }

    public void setEncryptionControllerLocked(boolean encryptionControllerLocked) {
        if (encryptionControllerLocked) {
            LOGGER.trace("encryptionControllerLocked value is false");
        }
        this.encryptionControllerLocked = encryptionControllerLocked;
    }

    public void setEncryptionControllerPasswordConfigured(boolean encryptionControllerPasswordConfigured) {
        if (encryptionControllerPasswordConfigured) {
            LOGGER.trace("encryptionControllerPasswordConfigured value is false");
        }
        this.encryptionControllerPasswordConfigured = encryptionControllerPasswordConfigured;
    }


    /**
     * This is the pattern for every int and long setter: a negative value is logged at trace level
     * and then stored anyway. Zero passes without any trace, so an attempts count of 0 is stored
     * silently.
     */
    public void setEncryptionControllerPasswordUnlockAttemptsRemaining(int encryptionControllerPasswordUnlockAttemptsRemaining) {
        if (encryptionControllerPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("encryptionControllerPasswordUnlockAttemptsRemaining is in negative");
        }

        this.encryptionControllerPasswordUnlockAttemptsRemaining = encryptionControllerPasswordUnlockAttemptsRemaining;
    }

    /**
     * Only values below zero are traced. A remaining lockout of 0 seconds is stored without a log
     * line.
     */
    public void setEncryptionCryptoLockoutSecondsRemaining(int encryptionCryptoLockoutSecondsRemaining) {
        if (encryptionCryptoLockoutSecondsRemaining < 0) {
            LOGGER.trace("encryptionCryptoLockoutSecondsRemaining is in negative");
        }

        this.encryptionCryptoLockoutSecondsRemaining = encryptionCryptoLockoutSecondsRemaining;
    }

    /**
     * False is logged because it is the default state. A trace line here does not mean the setting
     * failed.
     */
    public void setEncryptionCryptoOfficerPasswordConfigured(boolean encryptionCryptoOfficerPasswordConfigured) {
        if (!encryptionCryptoOfficerPasswordConfigured) {
            LOGGER.trace("encryptionCryptoOfficerPasswordConfigured value is false");
        }

        this.encryptionCryptoOfficerPasswordConfigured = encryptionCryptoOfficerPasswordConfigured;
    }

    /**
     * The check is the same as for the controller and user password counts: below zero is traced,
     * and every value is stored.
     */
    public void setEncryptionCryptoPasswordUnlockAttemptsRemaining(int encryptionCryptoPasswordUnlockAttemptsRemaining) {
        if (encryptionCryptoPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("encryptionCryptoPasswordUnlockAttemptsRemaining is in negative");
        }

        this.encryptionCryptoPasswordUnlockAttemptsRemaining = encryptionCryptoPasswordUnlockAttemptsRemaining;
    }

    /**
     * This is the pattern for every boolean setter: false is traced even though it is the normal
     * "off" state, so these trace lines are not errors. The value is always stored.
     */
    public void setEncryptionEnabled(boolean encryptionEnabled) {
        if (!encryptionEnabled) {
            LOGGER.trace("encryptionEnabled value is false");
        }
        this.encryptionEnabled = encryptionEnabled;
    }

    public void setEncryptionFWLockedForUpdate(boolean encryptionFWLockedForUpdate) {
        if (!encryptionFWLockedForUpdate) {
            LOGGER.trace("encryptionFWLockedForUpdate value is false");
        }
        this.encryptionFWLockedForUpdate = encryptionFWLockedForUpdate;
    }

    /**
     * False is traced like the other encryption flags. True is stored without a log line.
     */
    public void setEncryptionHasSuspendedControllerPassword(boolean encryptionHasSuspendedControllerPassword) {
        if (!encryptionHasSuspendedControllerPassword) {
            LOGGER.trace("encryptionHasSuspendedControllerPassword value is false");
        }

        this.encryptionHasSuspendedControllerPassword = encryptionHasSuspendedControllerPassword;
    }

    public void setEncryptionKeyManagementModeValue(int encryptionKeyManagementModeValue) {
        if (encryptionKeyManagementModeValue < 0) {
            LOGGER.trace("encryptionKeyManagementModeValue is in negative");
        }

        this.encryptionKeyManagementModeValue = encryptionKeyManagementModeValue;
    }

    public void setEncryptionLDLockedMissingControllerPwd(boolean encryptionLDLockedMissingControllerPwd) {
        if (!encryptionLDLockedMissingControllerPwd) {
            LOGGER.trace("encryptionLDLockedMissingControllerPwd value is false");
        }

        this.encryptionLDLockedMissingControllerPwd = encryptionLDLockedMissingControllerPwd;
    }

    public void setEncryptionLicenseInstalled(boolean encryptionLicenseInstalled) {
        if (!encryptionLicenseInstalled) {
            LOGGER.trace("encryptionLicenseInstalled value is false");
        }
        this.encryptionLicenseInstalled = encryptionLicenseInstalled;
    }

    public void setEncryptionLocalKeyCacheEnabled(boolean encryptionLocalKeyCacheEnabled) {
        if (!encryptionLocalKeyCacheEnabled) {
            LOGGER.trace("encryptionLocalKeyCacheEnabled value is false");
        }

        this.encryptionLocalKeyCacheEnabled = encryptionLocalKeyCacheEnabled;
    }

    public void setEncryptionLocalKeyCacheSupported(boolean encryptionLocalKeyCacheSupported) {
        if (!encryptionLocalKeyCacheSupported) {
            LOGGER.trace("encryptionLocalKeyCacheSupported value is false");
        }

        this.encryptionLocalKeyCacheSupported = encryptionLocalKeyCacheSupported;
    }

    /**
     * This is the pattern for every string setter: null is traced, then stored. Later reads of
     * this field may return null.
     */
    public void setEncryptionLoginStatus(String encryptionLoginStatus) {
        if (encryptionLoginStatus == null) {
            LOGGER.trace("encryptionLoginStatus is null");
        }
        this.encryptionLoginStatus = encryptionLoginStatus;
    }

    public void setEncryptionMasterKeyConfigured(boolean encryptionMasterKeyConfigured) {
        if (!encryptionMasterKeyConfigured) {
            LOGGER.trace("encryptionMasterKeyConfigured value is false");
        }

        this.encryptionMasterKeyConfigured = encryptionMasterKeyConfigured;
    }

    public void setEncryptionMasterKeyResetInProgress(boolean encryptionMasterKeyResetInProgress) {
        if (!encryptionMasterKeyResetInProgress) {
            LOGGER.trace("encryptionMasterKeyResetInProgress value is false");
        }

        this.encryptionMasterKeyResetInProgress = encryptionMasterKeyResetInProgress;
    }

    public void setEncryptionMixedVolumesValue(int encryptionMixedVolumesValue) {
        if (encryptionMixedVolumesValue < 0) {
            LOGGER.trace("encryptionMixedVolumesValue is in negative");
        }

        this.encryptionMixedVolumesValue = encryptionMixedVolumesValue;
    }

    public void setEncryptionPasswordRecoveryParametersSet(boolean encryptionPasswordRecoveryParametersSet) {
        if (!encryptionPasswordRecoveryParametersSet) {
            LOGGER.trace("encryptionPasswordRecoveryParametersSet value is false");
        }

        this.encryptionPasswordRecoveryParametersSet = encryptionPasswordRecoveryParametersSet;
    }

    /**
     * A null question is traced and stored. Readers must allow for null.
     */
    public void setEncryptionPasswordRecoveryQuestion(String encryptionPasswordRecoveryQuestion) {
        if (encryptionPasswordRecoveryQuestion == null) {
            LOGGER.trace("encryptionPasswordRecoveryQuestion is null");
        }

        this.encryptionPasswordRecoveryQuestion = encryptionPasswordRecoveryQuestion;
    }

    public void setEncryptionPersistentKeyCacheEnabled(boolean encryptionPersistentKeyCacheEnabled) {
        if (!encryptionPersistentKeyCacheEnabled) {
            LOGGER.trace("encryptionPersistentKeyCacheEnabled value is false");
        }

        this.encryptionPersistentKeyCacheEnabled = encryptionPersistentKeyCacheEnabled;
    }

    public void setEncryptionRemoteModeMasterKeyMismatch(boolean encryptionRemoteModeMasterKeyMismatch) {
        if (!encryptionRemoteModeMasterKeyMismatch) {
            LOGGER.trace("encryptionRemoteModeMasterKeyMismatch value is false");
        }

        this.encryptionRemoteModeMasterKeyMismatch = encryptionRemoteModeMasterKeyMismatch;
    }

    /**
     * Null is traced, then stored. Only null is checked, not the content of the string.
     */
    public void setEncryptionRtcSramStatus(String encryptionRtcSramStatus) {
        if (encryptionRtcSramStatus == null) {
            LOGGER.trace("encryptionRtcSramStatus is null");
        }
        this.encryptionRtcSramStatus = encryptionRtcSramStatus;
    }

    public void setEncryptionSkipControllerPwdEnabled(boolean encryptionSkipControllerPwdEnabled) {
        if (!encryptionSkipControllerPwdEnabled) {
            LOGGER.trace("encryptionSkipControllerPwdEnabled value is false");
        }

        this.encryptionSkipControllerPwdEnabled = encryptionSkipControllerPwdEnabled;
    }

    public void setEncryptionSmartCacheMixingSupported(boolean encryptionSmartCacheMixingSupported) {
        if (!encryptionSmartCacheMixingSupported) {
            LOGGER.trace("encryptionSmartCacheMixingSupported value is false");
        }

        this.encryptionSmartCacheMixingSupported = encryptionSmartCacheMixingSupported;
    }

    public void setEncryptionSSDSmartPathMixingSupported(boolean encryptionSSDSmartPathMixingSupported) {
        if (!encryptionSSDSmartPathMixingSupported) {
            LOGGER.trace("encryptionSSDSmartPathMixingSupported value is false");
        }

        this.encryptionSSDSmartPathMixingSupported = encryptionSSDSmartPathMixingSupported;
    }

    /**
     * Only negative seconds are traced. Zero is stored silently, the same as in the crypto lockout
     * setter.
     */
    public void setEncryptionUserLockoutSecondsRemaining(int encryptionUserLockoutSecondsRemaining) {
        if (encryptionUserLockoutSecondsRemaining < 0) {
            LOGGER.trace("encryptionUserLockoutSecondsRemaining is in negative");
        }

        this.encryptionUserLockoutSecondsRemaining = encryptionUserLockoutSecondsRemaining;
    }

    public void setEncryptionUserPasswordConfigured(boolean encryptionUserPasswordConfigured) {
        if (!encryptionUserPasswordConfigured) {
            LOGGER.trace("encryptionUserPasswordConfigured value is false");
        }

        this.encryptionUserPasswordConfigured = encryptionUserPasswordConfigured;
    }

    public void setEncryptionUserPasswordUnlockAttemptsRemaining(int encryptionUserPasswordUnlockAttemptsRemaining) {
        if (encryptionUserPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("encryptionUserPasswordUnlockAttemptsRemaining is in negative");
        }

        this.encryptionUserPasswordUnlockAttemptsRemaining = encryptionUserPasswordUnlockAttemptsRemaining;
    }

    public void setEnryptionToggleSettingValue(int enryptionToggleSettingValue) {
        if (enryptionToggleSettingValue < 0) {
            LOGGER.trace("enryptionToggleSettingValue is in negative");
        }

        this.enryptionToggleSettingValue = enryptionToggleSettingValue;
    }

    /**
     * A negative duration is stored as given. Nothing here clamps it to zero or checks it against
     * expanderScanTimeout.
     */
    public void setExpanderMinimumScanDuration(long expanderMinimumScanDuration) {
        if (expanderMinimumScanDuration < 0) {
            LOGGER.trace("expanderMinimumScanDuration is in negative");
        }

        this.expanderMinimumScanDuration = expanderMinimumScanDuration;
    }

    /**
     * There is no ordering check against expanderMinimumScanDuration. A timeout shorter than the
     * minimum duration is accepted.
     */
    public void setExpanderScanTimeout(long expanderScanTimeout) {
        if (expanderScanTimeout < 0) {
            LOGGER.trace("expanderScanTimeout is in negative");
        }

        this.expanderScanTimeout = expanderScanTimeout;
    }

    /**
     * A negative priority is stored after the trace. No upper bound is applied.
     */
    public void setExpandPriority(int expandPriority) {
        if (expandPriority < 0) {
            LOGGER.trace("expandPriority is in negative");
        }
        this.expandPriority = expandPriority;
    }

    public void setExpressLocalEncryptionEnabled(boolean expressLocalEncryptionEnabled) {
        if (!expressLocalEncryptionEnabled) {
            LOGGER.trace("expressLocalEncryptionEnabled value is false");
        }

        this.expressLocalEncryptionEnabled = expressLocalEncryptionEnabled;
    }

    /**
     * Null is traced and stored. An empty name is accepted silently.
     */
    public void setExtendedControllerName(String extendedControllerName) {
        if (extendedControllerName == null) {
            LOGGER.trace("extendedControllerName is null");
        }
        this.extendedControllerName = extendedControllerName;
    }

    /**
     * Every feature setter follows this shape: a negative value is traced and stored, and zero or
     * positive values pass silently.
     */
    public void setFeatAlarmSupport(int featAlarmSupport) {
        if (featAlarmSupport < 0) {
            LOGGER.trace("featAlarmSupport is in negative");
        }
        this.featAlarmSupport = featAlarmSupport;
    }

    public void setFeatCacheSupport(int featCacheSupport) {
        if (featCacheSupport < 0) {
            LOGGER.trace("featCacheSupport is in negative");
        }
        this.featCacheSupport = featCacheSupport;
    }

    public void setFeatHBAModeLEDSupport(int featHBAModeLEDSupport) {
        if (featHBAModeLEDSupport < 0) {
            LOGGER.trace("featHBAModeLEDSupport is in negative");
        }
        this.featHBAModeLEDSupport = featHBAModeLEDSupport;
    }

    public void setFeatReadCacheChangeable(int featReadCacheChangeable) {
        if (featReadCacheChangeable < 0) {
            LOGGER.trace("featReadCacheChangeable is in negative");
        }

        this.featReadCacheChangeable = featReadCacheChangeable;
    }

    public void setFeatSmartArrayController(int featSmartArrayController) {
        if (featSmartArrayController < 0) {
            LOGGER.trace("featSmartArrayController is in negative");
        }

        this.featSmartArrayController = featSmartArrayController;
    }

    public void setFeatSmartArrayRapidParityInitSupport(int featSmartArrayRapidParityInitSupport) {
        if (featSmartArrayRapidParityInitSupport < 0) {
            LOGGER.trace("featSmartArrayRapidParityInitSupport is in negative");
        }

        this.featSmartArrayRapidParityInitSupport = featSmartArrayRapidParityInitSupport;
    }

    public void setFeatSmartCacheRaid1(int featSmartCacheRaid1) {
        if (featSmartCacheRaid1 < 0) {
            LOGGER.trace("featSmartCacheRaid1 is in negative");
        }

        this.featSmartCacheRaid1 = featSmartCacheRaid1;
    }

    public void setFeatSmartCacheRaid10(int featSmartCacheRaid10) {
        if (featSmartCacheRaid10 < 0) {
            LOGGER.trace("featSmartCacheRaid10 is in negative");
        }

        this.featSmartCacheRaid10 = featSmartCacheRaid10;
    }

    public void setFeatSmartCacheRaid5(int featSmartCacheRaid5) {
        if (featSmartCacheRaid5 < 0) {
            LOGGER.trace("featSmartCacheRaid5 is in negative");
        }
        this.featSmartCacheRaid5 = featSmartCacheRaid5;
    }

    public void setFeatSmartCacheRaid50(int featSmartCacheRaid50) {
        if (featSmartCacheRaid50 < 0) {
            LOGGER.trace("featSmartCacheRaid50 is in negative");
        }

        this.featSmartCacheRaid50 = featSmartCacheRaid50;
    }

    public void setFeatSmartCacheRaid6(int featSmartCacheRaid6) {
        if (featSmartCacheRaid6 < 0) {
            LOGGER.trace("featSmartCacheRaid6 is in negative");
        }

        this.featSmartCacheRaid6 = featSmartCacheRaid6;
    }

    public void setFeatSmartCacheRaid60(int featSmartCacheRaid60) {
        if (featSmartCacheRaid60 < 0) {
            LOGGER.trace("featSmartCacheRaid60 is in negative");
        }

        this.featSmartCacheRaid60 = featSmartCacheRaid60;
    }

    /**
     * The Smart Cache support value is not linked to the per-RAID-level featSmartCacheRaid values.
     * Each is set on its own.
     */
    public void setFeatSmartCacheSupport(int featSmartCacheSupport) {
        if (featSmartCacheSupport < 0) {
            LOGGER.trace("featSmartCacheSupport is in negative");
        }
        this.featSmartCacheSupport = featSmartCacheSupport;
    }

    public void setFeatSmartHBASupport(int featSmartHBASupport) {
        if (featSmartHBASupport < 0) {
            LOGGER.trace("featSmartHBASupport is in negative");
        }
        this.featSmartHBASupport = featSmartHBASupport;
    }

    public void setFeatSmartHistoryLog(int featSmartHistoryLog) {
        if (featSmartHistoryLog < 0) {
            LOGGER.trace("featSmartHistoryLog is in negative");
        }

        this.featSmartHistoryLog = featSmartHistoryLog;
    }

    public void setFeatSuperCapLifeEstimation(int featSuperCapLifeEstimation) {
        if (featSuperCapLifeEstimation < 0) {
            LOGGER.trace("featSuperCapLifeEstimation is in negative");
        }
        this.featSuperCapLifeEstimation = featSuperCapLifeEstimation;
    }

    public void setFeatVerifyWriteSettting(int featVerifyWriteSettting) {
        if (featVerifyWriteSettting < 0) {
            LOGGER.trace("featVerifyWriteSettting is in negative");
        }
        this.featVerifyWriteSettting = featVerifyWriteSettting;
    }

    /**
     * Null is traced and stored. No format check is applied to the version string.
     */
    public void setFsaApiVersion(String fsaApiVersion) {
        if (fsaApiVersion == null) {
            LOGGER.trace("fsaApiVersion is null");
        }
        this.fsaApiVersion = fsaApiVersion;
    }

    /**
     * Null is traced and stored. The string is kept as given.
     */
    public void setFsaBuildNum(String fsaBuildNum) {
        if (fsaBuildNum == null) {
            LOGGER.trace("fsaBuildNum is null");
        }
        this.fsaBuildNum = fsaBuildNum;
    }

    /**
     * Any int is accepted. Only the sign is inspected, so a large positive id is stored without a
     * trace.
     */
    public void setFsaOemId(int fsaOemId) {
        if (fsaOemId < 0) {
            LOGGER.trace("fsaOemId is in negative");
        }
        this.fsaOemId = fsaOemId;
    }

    /**
     * Null is traced and stored. The bus id string is not parsed or checked here.
     */
    public void setFsaPCIBusID(String fsaPCIBusID) {
        if (fsaPCIBusID == null) {
            LOGGER.trace("fsaPCIBusID is null");
        }
        this.fsaPCIBusID = fsaPCIBusID;
    }

    /**
     * The parameter is spelled funcmode, but the trace text uses the field name funcMode so log
     * searches match the field.
     */
    public void setFuncMode(int funcmode) {
        if (funcmode < 0) {
            LOGGER.trace("funcMode is in negative");
        }
        this.funcMode = funcmode;
    }

    /**
     * Only the sign is checked. The rate value is otherwise stored as given.
     */
    public void setGlobalMaxSASPhyLinkRate(int globalMaxSASPhyLinkRate) {
        if (globalMaxSASPhyLinkRate < 0) {
            LOGGER.trace("globalMaxSASPhyLinkRate is in negative");
        }

        this.globalMaxSASPhyLinkRate = globalMaxSASPhyLinkRate;
    }

    /**
     * Only the sign is checked. The policy value is stored without range validation.
     */
    public void setGlobalPhysicalDevicesWriteCachePolicy(int globalPhysicalDevicesWriteCachePolicy) {
        if (globalPhysicalDevicesWriteCachePolicy < 0) {
            LOGGER.trace("globalPhysicalDevicesWriteCachePolicy is in negative");
        }

        this.globalPhysicalDevicesWriteCachePolicy = globalPhysicalDevicesWriteCachePolicy;
    }

    /**
     * Stored as a single int. The only check is the sign, which is traced and not rejected.
     */
    public void setGreenBackupBatteryFailedList(int greenBackupBatteryFailedList) {
        if (greenBackupBatteryFailedList < 0) {
            LOGGER.trace("greenBackupBatteryFailedList is in negative");
        }
        this.greenBackupBatteryFailedList = greenBackupBatteryFailedList;
    }

    /**
     * The good count is not compared with greenBackupBatteryPackCount. A good count above the pack
     * count is stored as given.
     */
    public void setGreenBackupBatteryGoodCount(int greenBackupBatteryGoodCount) {
        if (greenBackupBatteryGoodCount < 0) {
            LOGGER.trace("greenBackupBatteryGoodCount is in negative");
        }

        this.greenBackupBatteryGoodCount = greenBackupBatteryGoodCount;
    }

    /**
     * The pack count is not checked against the good count or the failed list. Each of these is
     * set on its own.
     */
    public void setGreenBackupBatteryPackCount(int greenBackupBatteryPackCount) {
        if (greenBackupBatteryPackCount < 0) {
            LOGGER.trace("greenBackupBatteryPackCount is in negative");
        }

        this.greenBackupBatteryPackCount = greenBackupBatteryPackCount;
    }

    /**
     * Null is traced and stored, and no other value is inspected. An empty string passes without a
     * trace.
     */
    public void setGreenBackupBatteryStatus(String greenBackupBatteryStatus) {
        if (greenBackupBatteryStatus == null) {
            LOGGER.trace("greenBackupBatteryStatus is null");
        }

        this.greenBackupBatteryStatus = greenBackupBatteryStatus;
    }


	/**
	 * Each setter in this class follows the same rule. An unexpected value (null, a negative
	 * number or false) is only written to the trace log. The value is always stored and no
	 * exception is thrown. Empty strings and zero are not traced.
	 */
	public void setGreenBackupHardWareError(String greenBackupHardWareError) {
		if (greenBackupHardWareError == null) {
			LOGGER.trace("greenBackupHardWareError is null");
		}
		this.greenBackupHardWareError = greenBackupHardWareError;
	}

	/**
	 * Negative version numbers are traced and stored unchanged. Nothing here clamps them or orders
	 * the major and minor values.
	 */
	public void setGreenBackupMajorVersion(int greenBackupMajorVersion) {
		if (greenBackupMajorVersion < 0) {
			LOGGER.trace("greenBackupMajorVersion is in negative");
		}
		this.greenBackupMajorVersion = greenBackupMajorVersion;
	}

	public void setGreenBackupMinorVersion(int greenBackupMinorVersion) {
		if (greenBackupMinorVersion < 0) {
			LOGGER.trace("greenBackupMinorVersion is in negative");
		}
		this.greenBackupMinorVersion = greenBackupMinorVersion;
	}

	public void setGreenBackupPowerStatus(String greenBackupPowerStatus) {
		if (greenBackupPowerStatus == null) {
			LOGGER.trace("greenBackupPowerStatus is null");
		}
		this.greenBackupPowerStatus = greenBackupPowerStatus;
	}

	public void setGreenBackupPowerType(String greenBackupPowerType) {
		if (greenBackupPowerType == null) {
			LOGGER.trace("greenBackupPowerType is null");
		}
		this.greenBackupPowerType = greenBackupPowerType;
	}

	/**
	 * false is a normal state and is stored like true; the trace only records that it arrived.
	 */
	public void setGreenBackupPreservationSet(boolean greenBackupPreservationSet) {
		if (!greenBackupPreservationSet) {
			LOGGER.trace("greenBackupPreservationSet value is false");
		}
		this.greenBackupPreservationSet = greenBackupPreservationSet;
	}

	public void setGreenBackupPreservationStatus(boolean greenBackupPreservationStatus) {
		if (!greenBackupPreservationStatus) {
			LOGGER.trace("greenBackupPreservationStatus value is false");
		}
		this.greenBackupPreservationStatus = greenBackupPreservationStatus;
	}

	public void setGreenBackupSupercapActiveCurrent(int greenBackupSupercapActiveCurrent) {
		if (greenBackupSupercapActiveCurrent < 0) {
			LOGGER.trace("greenBackupSupercapActiveCurrent is in negative");
		}
		this.greenBackupSupercapActiveCurrent = greenBackupSupercapActiveCurrent;
	}

	public void setGreenBackupSupercapCurrentTemperature(int greenBackupSupercapCurrentTemperature) {
		if (greenBackupSupercapCurrentTemperature < 0) {
			LOGGER.trace("greenBackupSupercapCurrentTemperature is in negative");
		}
		this.greenBackupSupercapCurrentTemperature = greenBackupSupercapCurrentTemperature;
	}

	public void setGreenBackupSupercapHealthStatus(int greenBackupSupercapHealthStatus) {
		if (greenBackupSupercapHealthStatus < 0) {
			LOGGER.trace("greenBackupSupercapHealthStatus is in negative");
		}
		this.greenBackupSupercapHealthStatus = greenBackupSupercapHealthStatus;
	}

	public void setGreenBackupSupercapMaxTemperature(int greenBackupSupercapMaxTemperature) {
		if (greenBackupSupercapMaxTemperature < 0) {
			LOGGER.trace("greenBackupSupercapMaxTemperature is in negative");
		}
		this.greenBackupSupercapMaxTemperature = greenBackupSupercapMaxTemperature;
	}

	public void setGreenBackupSupercapMaxVoltage(int greenBackupSupercapMaxVoltage) {
		if (greenBackupSupercapMaxVoltage < 0) {
			LOGGER.trace("greenBackupSupercapMaxVoltage is in negative");
		}
		this.greenBackupSupercapMaxVoltage = greenBackupSupercapMaxVoltage;
	}

	public void setGreenBackupSupercapRelativeCharge(int greenBackupSupercapRelativeCharge) {
		if (greenBackupSupercapRelativeCharge < 0) {
			LOGGER.trace("greenBackupSupercapRelativeCharge is in negative");
		}
		this.greenBackupSupercapRelativeCharge = greenBackupSupercapRelativeCharge;
	}

	public void setGreenBackupSupercapThresholdTemperature(int greenBackupSupercapThresholdTemperature) {
		if (greenBackupSupercapThresholdTemperature < 0) {
			LOGGER.trace("greenBackupSupercapThresholdTemperature is in negative");
		}
		this.greenBackupSupercapThresholdTemperature = greenBackupSupercapThresholdTemperature;
	}

	public void setGreenBackupSupercapVoltage(int greenBackupSupercapVoltage) {
		if (greenBackupSupercapVoltage < 0) {
			LOGGER.trace("greenBackupSupercapVoltage is in negative");
		}
		this.greenBackupSupercapVoltage = greenBackupSupercapVoltage;
	}

	public void setHardwareMinorRevision(String hardwareMinorRevision) {
		if (hardwareMinorRevision == null) {
			LOGGER.trace("hardwareMinorRevision is null");
		}
		this.hardwareMinorRevision = hardwareMinorRevision;
	}

	public void setHardwareRevision(String hardwareRevision) {
		if (hardwareRevision == null) {
			LOGGER.trace("hardwareRevision is null");
		}
		this.hardwareRevision = hardwareRevision;
	}

	/**
	 * Sets the SATA and SAS cache modes together, so a caller that changes one must pass the
	 * current value of the other, or that one is overwritten. A negative value for either is
	 * traced and still stored; neither write is skipped.
	 */
	public void setHDCacheMode(int sataHDCacheModeIN, int sasHDCacheModeIN) {
		if (sataHDCacheModeIN < 0) {
			LOGGER.trace("sataHDCacheModeIN is in negative");
		}
		if (sasHDCacheModeIN < 0) {
			LOGGER.trace("sasHDCacheModeIN is in negative");
		}
		this.sataHDCacheMode = sataHDCacheModeIN;
		this.sasHDCacheMode = sasHDCacheModeIN;
	}

	/**
	 * The dead, hi and warning thresholds are set separately, and their relative order is not
	 * checked here.
	 */
	public void setHeatSensorThresholdDead(int heatSensorThresholdDead) {
		if (heatSensorThresholdDead < 0) {
			LOGGER.trace("heatSensorThresholdDead is in negative");
		}
		this.heatSensorThresholdDead = heatSensorThresholdDead;
	}

	public void setHeatSensorThresholdHi(int heatSensorThresholdHi) {
		if (heatSensorThresholdHi < 0) {
			LOGGER.trace("heatSensorThresholdHi is in negative");
		}
		this.heatSensorThresholdHi = heatSensorThresholdHi;
	}

	public void setHeatSensorThresholdWarning(int heatSensorThresholdWarning) {
		if (heatSensorThresholdWarning < 0) {
			LOGGER.trace("heatSensorThresholdWarning is in negative");
		}
		this.heatSensorThresholdWarning = heatSensorThresholdWarning;
	}

	/**
	 * The severity is stored as given. A negative value is traced, and no upper bound is checked.
	 */
	public void setHighestSeverity(int highestSeverityIn) {
		if (highestSeverityIn < 0) {
			LOGGER.trace("highestSeverity is in negative");
		}
		this.highestSeverity = highestSeverityIn;
	}

	public void setHostBusTypeVersion(int hostBusTypeVersion) {
		if (hostBusTypeVersion < 0) {
			LOGGER.trace("hostBusTypeVersion is in negative");
		}
		this.hostBusTypeVersion = hostBusTypeVersion;
	}

	public void setHostSerialNumber(String hostSerialNumber) {
		if (hostSerialNumber == null) {
			LOGGER.trace("hostSerialNumber is null");
		}
		this.hostSerialNumber = hostSerialNumber;
	}

	/**
	 * The I2C address is stored as any int, and only negatives are traced. No range is enforced.
	 */
	public void setI2CAddress(int i2cAddress) {
		if (i2cAddress < 0) {
			LOGGER.trace("i2cAddress is in negative");
		}
		this.i2cAddress = i2cAddress;
	}

	public void setI2cClockSpeed(String i2cClockSpeed) {
		if (i2cClockSpeed == null) {
			LOGGER.trace("i2cClockSpeed is null");
		}
		this.i2cClockSpeed = i2cClockSpeed;
	}

	public void setI2cClockStretchingStatus(boolean i2cClockStretchingStatus) {
		if (!i2cClockStretchingStatus) {
			LOGGER.trace("i2cClockStretchingStatus value is false");
		}
		this.i2cClockStretchingStatus = i2cClockStretchingStatus;
	}

	public void setI2cEnabled(boolean i2cEnabled) {
		if (!i2cEnabled) {
			LOGGER.trace("i2cEnabled value is false");
		}
		this.i2cEnabled = i2cEnabled;
	}

	public void setIdentifyLEDsBlinkingElapsedDuration(int identifyLEDsBlinkingElapsedDuration) {
		if (identifyLEDsBlinkingElapsedDuration < 0) {
			LOGGER.trace("identifyLEDsBlinkingElapsedDuration is in negative");
		}
		this.identifyLEDsBlinkingElapsedDuration = identifyLEDsBlinkingElapsedDuration;
	}

	public void setIdentifyLEDsBlinkingOriginalDuration(int identifyLEDsBlinkingOriginalDuration) {
		if (identifyLEDsBlinkingOriginalDuration < 0) {
			LOGGER.trace("identifyLEDsBlinkingOriginalDuration is in negative");
		}
		this.identifyLEDsBlinkingOriginalDuration = identifyLEDsBlinkingOriginalDuration;
	}

	public void setImportForeignSEDOnControllerApplicable(boolean importForeignSEDOnControllerApplicable) {
		if (!importForeignSEDOnControllerApplicable) {
			LOGGER.trace("importForeignSEDOnControllerApplicable value is false");
		}
		this.importForeignSEDOnControllerApplicable = importForeignSEDOnControllerApplicable;
	}

	public void setImportSEDForeignResetKeyOnControllerApplicable(boolean importSEDForeignResetKeyOnControllerApplicable) {
		if (!importSEDForeignResetKeyOnControllerApplicable) {
			LOGGER.trace("importSEDForeignResetKeyOnControllerApplicable value is false");
		}
		this.importSEDForeignResetKeyOnControllerApplicable = importSEDForeignResetKeyOnControllerApplicable;
	}

	public void setInconsistencyRepairPolicy(boolean inconsistencyRepairPolicy) {
		if (!inconsistencyRepairPolicy) {
			LOGGER.trace("inconsistencyRepairPolicy value is false");
		}
		this.inconsistencyRepairPolicy = inconsistencyRepairPolicy;
	}

	public void setKeyManagamentModeConfigured(boolean keyManagamentModeConfigured) {
		if (!keyManagamentModeConfigured) {
			LOGGER.trace("keyManagamentModeConfigured value is false");
		}
		this.keyManagamentModeConfigured = keyManagamentModeConfigured;
	}

	public void setLastGreenBackuptTime(int lastGreenBackuptTime) {
		if (lastGreenBackuptTime < 0) {
			LOGGER.trace("lastGreenBackuptTime is in negative");
		}
		this.lastGreenBackuptTime = lastGreenBackuptTime;
	}

	/**
	 * Negative latency is traced and kept.
	 */
	public void setLatency(int latency) {
		if (latency < 0) {
			LOGGER.trace("latency is in negative");
		}
		this.latency = latency;
	}

	public void setLockFirmWare(boolean lockFirmWare) {
		if (!lockFirmWare) {
			LOGGER.trace("lockFirmWare value is false");
		}
		this.lockFirmWare = lockFirmWare;
	}

	public void setLowAutomatedPowerModeSupport(boolean lowAutomatedPowerModeSupport) {
		if (!lowAutomatedPowerModeSupport) {
			LOGGER.trace("lowAutomatedPowerModeSupport value is false");
		}
		this.lowAutomatedPowerModeSupport = lowAutomatedPowerModeSupport;
	}

	public void setLowPowerModeSupport(boolean lowPowerModeSupport) {
		if (!lowPowerModeSupport) {
			LOGGER.trace("lowPowerModeSupport value is false");
		}
		this.lowPowerModeSupport = lowPowerModeSupport;
	}

	public void setManufacturingCardSKU(String manufacturingCardSKU) {
		if (manufacturingCardSKU == null) {
			LOGGER.trace("manufacturingCardSKU is null");
		}
		this.manufacturingCardSKU = manufacturingCardSKU;
	}

	public void setManufacturingModel(String manufacturingModel) {
		if (manufacturingModel == null) {
			LOGGER.trace("manufacturingModel is null");
		}
		this.manufacturingModel = manufacturingModel;
	}

	public void setManufacturingPartNumber(String manufacturingPartNumber) {
		if (manufacturingPartNumber == null) {
			LOGGER.trace("manufacturingPartNumber is null");
		}
		this.manufacturingPartNumber = manufacturingPartNumber;
	}

	public void setManufacturingSparePartNumber(String manufacturingSparePartNumber) {
		if (manufacturingSparePartNumber == null) {
			LOGGER.trace("manufacturingSparePartNumber is null");
		}
		this.manufacturingSparePartNumber = manufacturingSparePartNumber;
	}

	public void setManufacturingWellnessLog(String manufacturingWellnessLog) {
		if (manufacturingWellnessLog == null) {
			LOGGER.trace("manufacturingWellnessLog is null");
		}
		this.manufacturingWellnessLog = manufacturingWellnessLog;
	}

	public void setMaxCacheAlgoInfoValues(String maxCacheAlgoInfoValues) {
		if (maxCacheAlgoInfoValues == null) {
			LOGGER.trace("maxCacheAlgoInfoValues is null");
		}
		this.maxCacheAlgoInfoValues = maxCacheAlgoInfoValues;
	}

	public void setMaxCacheBackgroundCheckEnabled(boolean maxCacheBackgroundCheckEnabled) {
		if (!maxCacheBackgroundCheckEnabled) {
			LOGGER.trace("maxCacheBackgroundCheckEnabled value is false");
		}
		this.maxCacheBackgroundCheckEnabled = maxCacheBackgroundCheckEnabled;
	}

	/**
	 * A negative page count is stored as given, so readers of maxCacheDirtyPageCount cannot assume
	 * it is zero or more.
	 */
	public void setMaxCacheDirtyPageCount(long dirtyPageCount) {
		if (dirtyPageCount < 0) {
			LOGGER.trace("dirtyPageCount is in negative");
		}
		this.maxCacheDirtyPageCount = dirtyPageCount;
	}

	/**
	 * This adds a trace for negative input and then delegates, so the threshold is stored by
	 * Adapter and not in a field of this class. The value is passed on unchanged, including
	 * negatives.
	 */
	@Override
	public void setMaxCacheDirtyPageThreshold(int maxCacheDirtyPageThresholdIN) {
		if (maxCacheDirtyPageThresholdIN < 0) {
			LOGGER.trace("maxCacheDirtyPageThresholdIN value is in negative");
		}
		super.setMaxCacheDirtyPageThreshold(maxCacheDirtyPageThresholdIN);
	}

	public void setMaxCacheDirtyStatus(boolean maxCacheDirtyStatus) {
		if (!maxCacheDirtyStatus) {
			LOGGER.trace("maxCacheDirtyStatus value is false");
		}
		this.maxCacheDirtyStatus = maxCacheDirtyStatus;
	}

	public void setMaxCacheFlushAndFetchRate(int maxCacheFlushAndFetchRate) {
		if (maxCacheFlushAndFetchRate < 0) {
			LOGGER.trace("maxCacheFlushAndFetchRate is in negative");
		}
		this.maxCacheFlushAndFetchRate = maxCacheFlushAndFetchRate;
	}

	/**
	 * Pool, used and unused sizes are set independently. Nothing here checks that used plus unused
	 * matches the pool size.
	 */
	public void setMaxCachePoolSize(long maxCachePoolSize) {
		if (maxCachePoolSize < 0) {
			LOGGER.trace("maxCachePoolSize is in negative");
		}
		this.maxCachePoolSize = maxCachePoolSize;
	}

	/**
	 * The setter name differs from the field it writes: this stores
	 * maxCacheReadCachePoolSizeSupported. Searches by field name will not find this method.
	 */
	public void setMaxCachePoolSizeSupported(boolean maxCacheReadCachePoolSizeSupported) {
		if (!maxCacheReadCachePoolSizeSupported) {
			LOGGER.trace("maxCacheReadCachePoolSizeSupported value is false");
		}
		this.maxCacheReadCachePoolSizeSupported = maxCacheReadCachePoolSizeSupported;
	}

	public void setMaxCacheUnusedSize(long maxCacheUnusedSize) {
		if (maxCacheUnusedSize < 0) {
			LOGGER.trace("maxCacheUnusedSize is in negative");
		}
		this.maxCacheUnusedSize = maxCacheUnusedSize;
	}

	public void setMaxCacheUsedSize(long maxCacheUsedSize) {
		if (maxCacheUsedSize < 0) {
			LOGGER.trace("maxCacheUsedSize is in negative");
		}
		this.maxCacheUsedSize = maxCacheUsedSize;
	}

	public void setMaximumPayloadSize(int maximumPayloadSize) {
		if (maximumPayloadSize < 0) {
			LOGGER.trace("maximumPayloadSize is in negative");
		}
		this.maximumPayloadSize = maximumPayloadSize;
	}

	/**
	 * Stripe size limits are stored independently. Nothing here keeps a minimum at or below its
	 * matching maximum.
	 */
	public void setMaximumSafeFullStripeSizeInKB(int maximumSafeFullStripeSizeInKB) {
		if (maximumSafeFullStripeSizeInKB < 0) {
			LOGGER.trace("maximumSafeFullStripeSizeInKB is in negative");
		}
		this.maximumSafeFullStripeSizeInKB = maximumSafeFullStripeSizeInKB;
	}

	/**
	 * This writes maxNumITPCacheAssignedDrives. A negative drive count is traced and still kept as
	 * given.
	 */
	public void setMaxNumOfITPCacheAssignedDrives(int noOfdrives) {
		if (noOfdrives < 0) {
			LOGGER.trace("noOfdrives is in negative");
		}
		this.maxNumITPCacheAssignedDrives = noOfdrives;
	}

	public void setMaxNVMeStripeSizeKB(int maxNVMeStripeSizeKB) {
		if (maxNVMeStripeSizeKB < 0) {
			LOGGER.trace("maxNVMeStripeSizeKB is in negative");
		}
		this.maxNVMeStripeSizeKB = maxNVMeStripeSizeKB;
	}

	public void setMaxRaid01StripeSize(int maxRaid01StripeSize) {
		if (maxRaid01StripeSize < 0) {
			LOGGER.trace("maxRaid01StripeSize is in negative");
		}
		this.maxRaid01StripeSize = maxRaid01StripeSize;
	}

	public void setMaxRaid5ParityStripeSize(int maxRaid5ParityStripeSize) {
		if (maxRaid5ParityStripeSize < 0) {
			LOGGER.trace("maxRaid5ParityStripeSize is in negative");
		}
		this.maxRaid5ParityStripeSize = maxRaid5ParityStripeSize;
	}

	public void setMaxRaid6ParityStripeSize(int maxRaid6ParityStripeSize) {
		if (maxRaid6ParityStripeSize < 0) {
			LOGGER.trace("maxRaid6ParityStripeSize is in negative");
		}
		this.maxRaid6ParityStripeSize = maxRaid6ParityStripeSize;
	}

	public void setMinimumRaid01StripeSize(int minimumRaid01StripeSize) {
		if (minimumRaid01StripeSize < 0) {
			LOGGER.trace("minimumRaid01StripeSize is in negative");
		}
		this.minimumRaid01StripeSize = minimumRaid01StripeSize;
	}

	public void setMinimumRaidParityStripeSize(int minimumRaidParityStripeSize) {
		if (minimumRaidParityStripeSize < 0) {
			LOGGER.trace("minimumRaidParityStripeSize is in negative");
		}
		this.minimumRaidParityStripeSize = minimumRaidParityStripeSize;
	}

	/**
	 * Turning this off does not clear minimumRaid01StripeSize or minimumRaidParityStripeSize; they
	 * keep their last values.
	 */
	public void setMinimumStripeSizeEnabled(boolean minimumStripeSizeEnabled) {
		if (!minimumStripeSizeEnabled) {
			LOGGER.trace("minimumStripeSizeEnabled is false");
		}
		this.minimumStripeSizeEnabled = minimumStripeSizeEnabled;
	}


	public void setMonitorAndPerformanceDelay(final int monitorAndPerformanceDelay) {
		// Negative values are only traced, never rejected; the field takes the value either way.
		// Every numeric setter in this class follows the same rule except the blackout start and
		// stop, which also drop values above 1439.
		if (monitorAndPerformanceDelay < 0) {
			LOGGER.trace("monitorAndPerformanceDelay is in negative");
		}
		this.monitorAndPerformanceDelay = monitorAndPerformanceDelay;
	}

	/**
	 * Sets the value for the namespace count of NVMe.
	 *
	 * @param nameSpaceCountOfNVMe the namespace count of NVMe.
	 */
	public void setNameSpaceCountOfNVMe(final int nameSpaceCountOfNVMe) {
		if (nameSpaceCountOfNVMe < 0) {
			LOGGER.trace("nameSpaceCountOfNVMe is in negative");
		}
		this.nameSpaceCountOfNVMe = nameSpaceCountOfNVMe;
	}

	/**
	 * Sets the value for the native data of NVMe
	 *
	 * @param nativeDataOfNVMe the native data of NVMe.
	 */
	public void setNativeDataOfNVMe(final boolean nativeDataOfNVMe) {
		// The trace fires when the argument is true; the field is assigned for both true and
		// false. The other boolean setters work the same way.
		if (nativeDataOfNVMe == true) {
			LOGGER.trace("nativeDataOfNVMe value is false");
		}
		this.nativeDataOfNVMe = nativeDataOfNVMe;
	}

	/**
	 * No battery backed cache.
	 *
	 * @param noBatteryWriteCache the no battery backed cache
	 */
	public void setNoBatteryWriteCache(final boolean noBatteryWriteCache) {
		if (noBatteryWriteCache == true) {
			LOGGER.trace("noBatteryWriteCache value is false");
		}
		this.noBatteryWriteCache = noBatteryWriteCache;
	}

	/**
	 * Method to set the non-battery backed cache size.
	 *
	 * @param nonBatteryBackedCacheSize The non-battery backed cache size
	 */
	public void setNonBatteryBackedCacheSize(final int nonBatteryBackedCacheSize) {
		if (nonBatteryBackedCacheSize < 0) {
			LOGGER.trace("nonBatteryBackedCacheSize is in negative");
		}
		this.nonBatteryBackedCacheSize = nonBatteryBackedCacheSize;
	}

	public void setNumberOfExternalPorts(final int numberOfExternalPorts) {
		if (numberOfExternalPorts < 0) {
			LOGGER.trace("numberOfExternalPorts is in negative");
		}
		this.numberOfExternalPorts = numberOfExternalPorts;
	}

	public void setNumberOfInternalPorts(final int numberOfInternalPorts) {
		if (numberOfInternalPorts < 0) {
			LOGGER.trace("numberOfInternalPorts is in negative");
		}
		this.numberOfInternalPorts = numberOfInternalPorts;
	}

	public void setNumberOfLEDsOn(final int numberOfLEDsOn) {
		if (numberOfLEDsOn < 0) {
			LOGGER.trace("numberOfLEDsOn is in negative");
		}
		this.numberOfLEDsOn = numberOfLEDsOn;
	}

	public void setNumberOfPorts(final int numberOfPorts) {
		if (numberOfPorts < 0) {
			LOGGER.trace("numberOfPorts is in negative");
		}
		this.numberOfPorts = numberOfPorts;
	}

	public void setNumOfITPCacheAssignedDrives(final int noOfDrives) {
		if (noOfDrives < 0) {
			LOGGER.trace("noOfDrives value is in negative");
		}
		numITPCacheAssignedDrives = noOfDrives;
	}

	public void setOEMID(final int id) {
		if (id < 0) {
			LOGGER.trace("id value is in negative");
		}
		oemID = id;
	}

	/**
	 * Sets the delay time remaining for online firmware activation.
	 *
	 * @param onlineFirmwareActivationDelayTimeRemaining the delay time remaining for online firmware activation.
	 */
	public void setOnlineFirmwareActivationDelayTimeRemaining(final int onlineFirmwareActivationDelayTimeRemaining) {
		if (onlineFirmwareActivationDelayTimeRemaining < 0) {
			LOGGER.trace("onlineFirmwareActivationDelayTimeRemaining value is in negative");
		}
		this.onlineFirmwareActivationDelayTimeRemaining = onlineFirmwareActivationDelayTimeRemaining;
	}

	/**
	 * Sets the online firmware activation percentage.
	 *
	 * @param onlineFirmwareActivationPercentage the online firmware activation percentage.
	 */
	public void setOnlineFirmwareActivationPercentage(final int onlineFirmwareActivationPercentage) {
		if (onlineFirmwareActivationPercentage < 0) {
			LOGGER.trace("onlineFirmwareActivationPercentage value is in negative");
		}
		this.onlineFirmwareActivationPercentage = onlineFirmwareActivationPercentage;
	}

	/**
	 * Sets the online firmware activation status.
	 *
	 * @param onlineFirmwareActivationStatus the online firmware activation status
	 */
	public void setOnlineFirmwareActivationStatus(final int onlineFirmwareActivationStatus) {
		if (onlineFirmwareActivationStatus < 0) {
			LOGGER.trace("onlineFirmwareActivationStatus value is in negative");
		}
		this.onlineFirmwareActivationStatus = onlineFirmwareActivationStatus;
	}

	public void setParallelConsistencyCheck(final boolean parallelConsistencyCheck) {
		if (parallelConsistencyCheck == true) {
			LOGGER.trace("parallelConsistencyCheck value is false");
		}
		this.parallelConsistencyCheck = parallelConsistencyCheck;
	}

	/**
	 * Sets the parallelConsistencyCheckCount attribute.
	 *
	 * @param parallelConsistencyCheckCount the parallel consistency Check Count.
	 */
	public void setParallelConsistencyCheckCount(final int parallelConsistencyCheckCount) {
		if (parallelConsistencyCheckCount < 0) {
			LOGGER.trace("parallelConsistencyCheckCount value is in negative");
		}
		this.parallelConsistencyCheckCount = parallelConsistencyCheckCount;
	}

	/**
	 * Sets the PCI address.
	 *
	 * @param pciAddress the PCI address
	 */
	public void setPciAddress(final String pciAddress) {
		// A null address is traced and then stored, so readers of this field must allow for null.
		if (pciAddress == null) {
			LOGGER.trace("pciAddress is null");
		}
		this.pciAddress = pciAddress;
	}

	public void setPCIBusSpeed(final int busSpeed) {
		if (busSpeed < 0) {
			LOGGER.trace("busSpeed value is in negative");
		}
		pciBusSpeed = busSpeed;
	}

	public void setPCIBusType(final int busType) {
		if (busType < 0) {
			LOGGER.trace("busType value is in negative");
		}
		pciBusType = busType;
	}

	public void setPCIBusWidth(final int busWidth) {
		if (busWidth < 0) {
			LOGGER.trace("busWidth value is in negative");
		}
		pciBusWidth = busWidth;
	}

	public void setPciDeviceID(final int pciDeviceID) {
		if (pciDeviceID < 0) {
			LOGGER.trace("pciDeviceID value is in negative");
		}
		this.pciDeviceID = pciDeviceID;
	}

	/**
	 * Parameter order is vendor, device, subVendor, subDevice. All four are ints, so callers that
	 * swap two of them compile without error and store mismatched IDs. Each negative value is
	 * traced on its own, and all four fields are assigned regardless.
	 */
	public void setPCIIDs(final int vendor, final int device, final int subVendor, final int subDevice) {
		if (vendor < 0) {
			LOGGER.trace("vendor value is in negative");
		}
		if (device < 0) {
			LOGGER.trace("device value is in negative");
		}
		if (subVendor < 0) {
			LOGGER.trace("subVendor value is in negative");
		}
		if (subDevice < 0) {
			LOGGER.trace("subDevice value is in negative");
		}
		pciVendorID = vendor;
		// setPciDeviceID and setPciVendorID write these same fields, so whichever call runs last
		// decides the stored value.
		pciDeviceID = device;
		pciSubVendorID = subVendor;
		pciSubDeviceID = subDevice;
	}

	public void setPciVendorID(final int pciVendorID) {
		if (pciVendorID < 0) {
			LOGGER.trace("pciVendorID value is in negative");
		}
		this.pciVendorID = pciVendorID;
	}

	/**
	 * Sets the pending i2c device address.
	 *
	 * @param pendingI2CAddress the pending i2c address
	 */
	public void setPendingI2CAddress(final int pendingI2CAddress) {
		if (pendingI2CAddress < 0) {
			LOGGER.trace("pendingI2CAddress value is in negative");
		}
		this.pendingI2CAddress = pendingI2CAddress;
	}

	public void setPendingI2CClockSpeed(final String pendingI2CClockSpeed) {
		// A null argument is traced and then replaces the "Unknown" initial value.
		if (pendingI2CClockSpeed == null) {
			LOGGER.trace("pendingI2CClockSpeed is null");
		}
		this.pendingI2CClockSpeed = pendingI2CClockSpeed;
	}

	public void setPendingI2CClockStretchingStatus(final int pendingI2CClockStretchingStatus) {
		if (pendingI2CClockStretchingStatus < 0) {
			LOGGER.trace("pendingI2CClockStretchingStatus value is in negative");
		}
		this.pendingI2CClockStretchingStatus = pendingI2CClockStretchingStatus;
	}

	public void setPendingMaximumReadRequestSize(final int pendingMaximumReadRequestSize) {
		if (pendingMaximumReadRequestSize < 0) {
			LOGGER.trace("pendingMaximumReadRequestSize value is in negative");
		}
		this.pendingMaximumReadRequestSize = pendingMaximumReadRequestSize;
	}

	/**
	 * Sets out of band interface.
	 *
	 * @param pendingOutOfBandInterface the out of band interface
	 */
	public void setPendingOutOfBandInterface(final int pendingOutOfBandInterface) {
		if (pendingOutOfBandInterface < 0) {
			LOGGER.trace("pendingOutOfBandInterface value is in negative");
		}
		this.pendingOutOfBandInterface = pendingOutOfBandInterface;
	}

	public void setPendingSanitizeLockSetting(final int pendingSanitizeLockSetting) {
		if (pendingSanitizeLockSetting < 0) {
			LOGGER.trace("pendingSanitizeLockSetting value is in negative");
		}
		this.pendingSanitizeLockSetting = pendingSanitizeLockSetting;
	}

	public void setPendingSMBusChannel(final int pendingSMBusChannel) {
		if (pendingSMBusChannel < 0) {
			LOGGER.trace("pendingSMBusChannel value is in negative");
		}
		this.pendingSMBusChannel = pendingSMBusChannel;
	}

	public void setPendingSMBusDeviceType(final int pendingSMBusDeviceType) {
		if (pendingSMBusDeviceType < 0) {
			LOGGER.trace("pendingSMBusDeviceType value is in negative");
		}
		this.pendingSMBusDeviceType = pendingSMBusDeviceType;
	}

	public void setPendingStaticEID(final int pendingStaticEID) {
		if (pendingStaticEID < 0) {
			LOGGER.trace("pendingStaticEID value is in negative");
		}
		this.pendingStaticEID = pendingStaticEID;
	}

	public void setPendingVDMNotification(final int pendingVDMNotification) {
		if (pendingVDMNotification < 0) {
			LOGGER.trace("pendingVDMNotification value is in negative");
		}
		this.pendingVDMNotification = pendingVDMNotification;
	}

	public void setPerformanceMode(final int performanceModeIN) {
		if (performanceModeIN < 0) {
			LOGGER.trace("performanceModeIN value is in negative");
		}
		performanceMode = performanceModeIN;
	}

	/**
	 * Sets the performant power mode support.
	 *
	 * @param performantPowerModeSupport the performant power mode support
	 */
	public void setPerformantPowerModeSupport(final boolean performantPowerModeSupport) {
		if (performantPowerModeSupport == true) {
			LOGGER.trace("performantPowerModeSupport value is false");
		}
		this.performantPowerModeSupport = performantPowerModeSupport;
	}

	/**
	 * Sets the value for the persistent event log policy.
	 *
	 * @param persistentEventLogPolicy the persistent event log policy
	 */
	public void setPersistentEventLogPolicy(final int persistentEventLogPolicy) {
		if (persistentEventLogPolicy < 0) {
			LOGGER.trace("persistentEventLogPolicy value is in negative");
		}
		this.persistentEventLogPolicy = persistentEventLogPolicy;
	}

	/**
	 * Sets the physical device connector name of the device on which the boot partition is present.
	 *
	 * @param physicalDeviceBootTypeConnectorName the physical device connector name of the device on which the boot partition is present
	 */
	public void setPhysicalDeviceBootTypeConnectorName(final String physicalDeviceBootTypeConnectorName) {
		// Null is traced and stored; there is no fallback value.
		if (physicalDeviceBootTypeConnectorName == null) {
			LOGGER.trace("physicalDeviceBootTypeConnectorName is null");
		}
		this.physicalDeviceBootTypeConnectorName = physicalDeviceBootTypeConnectorName;
	}

	/**
	 * Sets the physical device connector name of the device on which the OS partition is present.
	 *
	 * @param physicalDeviceOSPartitionConnectorName the physical device connector name of the device on which the OS partition is present
	 */
	public void setPhysicalDeviceOSPartitionConnectorName(final String physicalDeviceOSPartitionConnectorName) {
		if (physicalDeviceOSPartitionConnectorName == null) {
			LOGGER.trace("physicalDeviceOSPartitionConnectorName is null");
		}
		this.physicalDeviceOSPartitionConnectorName = physicalDeviceOSPartitionConnectorName;
	}

	public void setPhysicalDrivesDisplayedDuringPOSTEnabled(final boolean physicalDrivesDisplayedDuringPOSTEnabled) {
		if (physicalDrivesDisplayedDuringPOSTEnabled == true) {
			LOGGER.trace("physicalDrivesDisplayedDuringPOSTEnabled value is false");
		}
		this.physicalDrivesDisplayedDuringPOSTEnabled = physicalDrivesDisplayedDuringPOSTEnabled;
	}

	/**
	 * Sets the Slot details in string format.
	 *
	 * @param physicalSlotInString the Slot details in string format.
	 */
	public void setPhysicalSlotInString(final String physicalSlotInString) {
		if (physicalSlotInString == null) {
			LOGGER.trace("physicalSlotInString is null");
		}
		this.physicalSlotInString = physicalSlotInString;
	}

	public void setPMStayAwakeEnabled(final boolean pmStayAwakeEnabled) {
		if (pmStayAwakeEnabled == true) {
			LOGGER.trace("pmStayAwakeEnabled value is false");
		}
		this.pmStayAwakeEnabled = pmStayAwakeEnabled;
	}

	/**
	 * Unlike the blackout start and stop, no upper bound is checked here. Any value, negative ones
	 * included, is stored.
	 */
	public void setPMStayAwakeStart(final int pmStayAwakeStart) {
		if (pmStayAwakeStart < 0) {
			LOGGER.trace("pmStayAwakeStart value is in negative");
		}
		this.pmStayAwakeStart = pmStayAwakeStart;
	}

	/**
	 * No upper bound is checked, and nothing compares this with pmStayAwakeStart.
	 */
	public void setPMStayAwakeStop(final int pmStayAwakeStop) {
		if (pmStayAwakeStop < 0) {
			LOGGER.trace("pmStayAwakeStop value is in negative");
		}
		this.pmStayAwakeStop = pmStayAwakeStop;
	}

	public void setPostPromptTimeout(final int postPromptTimeout) {
		if (postPromptTimeout < 0) {
			LOGGER.trace("postPromptTimeout value is in negative");
		}
		this.postPromptTimeout = postPromptTimeout;
	}

	public void setPowerConsumption(final int powerConsumption) {
		if (powerConsumption < 0) {
			LOGGER.trace("powerConsumption value is in negative");
		}
		this.powerConsumption = powerConsumption;
	}

	public void setPowerMgtBlackoutDays(final BitSet pmStayAwakeDaysIN) {
		// This guard only traces; it does not stop the null from being stored below.
		if (pmStayAwakeDaysIN == null) {
			LOGGER.trace("pmStayAwakeDaysIN is null");
		}
		// The caller's BitSet is kept as is, not cloned. A null argument is traced and then
		// stored.
		pmStayAwakeDays = pmStayAwakeDaysIN;
	}

	public void setPowerMgtBlackoutDaysSupported(final boolean powerMgtBlackoutDaysSupportedIN) {
		if (powerMgtBlackoutDaysSupportedIN == true) {
			LOGGER.trace("powerMgtBlackoutDaysSupportedIN value is false");
		}
		powerMgtBlackoutDaysSupported = powerMgtBlackoutDaysSupportedIN;
	}

	/**
	 * Sets the power management blackout enabled.
	 *
	 * @param bEnabled true if power mgt blackout is enabled, false otherwise.
	 */
	public void setPowerMgtBlackoutEnabled(final boolean bEnabled) {
		if (bEnabled == true) {
			LOGGER.trace("bEnabled value is false");
		}
		powerMgtBlackoutEnabled = bEnabled;
	}

	/**
	 * Set method for the Power Management Blackout Start attribute.
	 *
	 * @param powerMgtBlackoutStartIN The minute of the day, up to 1439, at which the blackout begins; larger values are ignored.
	 */
	public void setPowerMgtBlackoutStart(final int powerMgtBlackoutStartIN) {

		if (powerMgtBlackoutStartIN < 0) {
			LOGGER.trace("powerMgtBlackoutStartIN value is in negative");
		}

		// Values above 1439 are dropped, and the field keeps whatever it held before (0 if never
		// set). 1439 is the last minute of a day, 24 * 60 - 1, so 1440 is ignored while 1439 is
		// stored. Negative values pass this test, so -5 is traced above and then stored.
		if (powerMgtBlackoutStartIN <= 1439) {
			powerMgtBlackoutStart = powerMgtBlackoutStartIN;
		}

	}

	/**
	 * Sets the value when to stop the blackout power management
	 *
	 * @param powerMgtBlackoutStopIN the minute of the day, up to 1439, when to stop the blackout power management; larger values are ignored
	 */
	public void setPowerMgtBlackoutStop(final int powerMgtBlackoutStopIN) {

		if (powerMgtBlackoutStopIN < 0) {
			LOGGER.trace("powerMgtBlackoutStopIN value is in negative");
		}
		// Same bound as the blackout start: 1440 or more leaves the previous stop value in place,
		// and negative values are stored after the trace. Nothing here checks that the stop value
		// is later than the start value.
		if (powerMgtBlackoutStopIN <= 1439) {
			powerMgtBlackoutStop = powerMgtBlackoutStopIN;
		}

	}

	/**
	 * Sets the value for external spin up power mgmt
	 *
	 * @param powerMgtSpinupExternalIN the value for external power mgmt spin up
	 */
	public void setPowerMgtSpinupExternal(final int powerMgtSpinupExternalIN) {
		if (powerMgtSpinupExternalIN < 0) {
			LOGGER.trace("powerMgtSpinupExternalIN value is in negative");
		}
		powerMgtSpinupExternal = powerMgtSpinupExternalIN;
	}

	/**
	 * Sets the value for Internal spin up power mgmt
	 *
	 * @param powerMgtSpinupInternalIN the value for internal power mgmt spin up values
	 */
	public void setPowerMgtSpinupInternal(final int powerMgtSpinupInternalIN) {
		if (powerMgtSpinupInternalIN < 0) {
			LOGGER.trace("powerMgtSpinupInternalIN value is in negative");
		}
		powerMgtSpinupInternal = powerMgtSpinupInternalIN;
	}

	/**
	 * Sets the power mode value.
	 *
	 * @param powerMode the power mode.
	 */
	public void setPowerMode(final int powerMode) {
		if (powerMode < 0) {
			LOGGER.trace("powerMode value is in negative");
		}
		this.powerMode = powerMode;
	}

	/**
	 * Sets the operational power mode value.
	 *
	 * @param powerModeOperational The operational value
	 */
	public void setPowerModeOperational(final int powerModeOperational) {
		if (powerModeOperational < 0) {
			LOGGER.trace("powerModeOperational value is in negative");
		}
		this.powerModeOperational = powerModeOperational;
	}

	/**
	 * Sets the power mode reboot required.
	 *
	 * @param powerModeRebootRequired the power mode reboot required
	 */
	public void setPowerModeRebootRequired(final boolean powerModeRebootRequired) {
		if (powerModeRebootRequired == true) {
			LOGGER.trace("powerModeRebootRequired value is false");
		}
		this.powerModeRebootRequired = powerModeRebootRequired;
	}

	/**
	 * Sets the count of the SAS SSD drives with predictive failures.
	 *
	 * @param predictiveFailureSASSSDDriveCount the predictiveFailureSASSSDDriveCount.
	 */
	public void setPredictiveFailureSASSSDDriveCount(final int predictiveFailureSASSSDDriveCount) {
		if (predictiveFailureSASSSDDriveCount < 0) {
			LOGGER.trace("predictiveFailureSASSSDDriveCount value is in negative");
		}
		this.predictiveFailureSASSSDDriveCount = predictiveFailureSASSSDDriveCount;
	}

	/**
	 * Sets the count of the SATA SSD drives with predictive failures.
	 *
	 * @param predictiveFailureSATASSDDriveCount the predictiveFailureSATASSDDriveCount.
	 */
	public void setPredictiveFailureSATASSDDriveCount(final int predictiveFailureSATASSDDriveCount) {
		if (predictiveFailureSATASSDDriveCount < 0) {
			LOGGER.trace("predictiveFailureSATASSDDriveCount value is in negative");
		}
		this.predictiveFailureSATASSDDriveCount = predictiveFailureSATASSDDriveCount;
	}

	public void setPreserveCachePercentage(final int preserveCachePercentage) {
		if (preserveCachePercentage < 0) {
			LOGGER.trace("preserveCachePercentage value is in negative");
		}
		this.preserveCachePercentage = preserveCachePercentage;
	}

	public void setPreserveCacheState(final int preserveCacheState) {
		if (preserveCacheState < 0) {
			LOGGER.trace("preserveCacheState value is in negative");
		}
		this.preserveCacheState = preserveCacheState;
	}

	/**
	 * Set method for primary and secondary boot device
	 *
	 * @param primaryAndSecondaryBootDevice The primary and secondary boot device.
	 */
	public void setPrimaryAndSecondaryBootDevice(final Object primaryAndSecondaryBootDevice) {

		// This only traces; the null still reaches the field through the array below.
		if (primaryAndSecondaryBootDevice == null) {
			LOGGER.trace("primaryAndSecondaryBootDevice is null");
		}
		// The field holds the caller's reference, not a copy, and a null argument stores null.
		this.primaryAndSecondaryBootDevice = primaryAndSecondaryBootDevice;
	}

	/**
	 * Set method for the primary boot device.
	 *
	 * @param primaryBootDevice The primary boot device value.
	 */
	public void setPrimaryBootDevice(final Object primaryBootDevice) {
		if (primaryBootDevice == null) {
			LOGGER.trace("primaryBootDevice is null");
		}

		// As with the primary and secondary boot device, the field receives the caller's reference
		// unchanged, including null.
		this.primaryBootDevice = primaryBootDevice;
	}

	/**
	 * Sets the primary boot volume.
	 *
	 * @param primaryBootVolume The new primary boot volume
	 */
	public void setPrimaryBootVolume(final String primaryBootVolume) {
		if (primaryBootVolume == null) {
			LOGGER.trace("primaryBootVolume is null");
		}
		this.primaryBootVolume = primaryBootVolume;
	}

	/**
	 * Sets the progress.
	 *
	 * @param p the new progress
	 */
	public final void setProgress(final Progress p) {
		// A null progress is traced and stored, clearing any earlier progress object.
		if (p == null) {
			LOGGER.trace("p is null");
		}
		progress = p;
	}

	public void setQueueDepth(final int queueDepth) {
		if (queueDepth < 0) {
			LOGGER.trace("queueDepth value is in negative");
		}
		this.queueDepth = queueDepth;
	}

	public void setRaid6ADGStatus(final boolean raid6adgStatus) {
		if (raid6adgStatus == true) {
			LOGGER.trace("raid6adgStatus value is false");
		}
		raid6ADGStatus = raid6adgStatus;
	}

	/**
	 * Sets the read cache percentage.
	 *
	 * @param readCachePercentage the read cache percentage.
	 */
	public void setReadCachePercentage(final int readCachePercentage) {
		if (readCachePercentage < 0) {
			LOGGER.trace("readCachePercentage value is in negative");
		}
		this.readCachePercentage = readCachePercentage;
	}

	/**
	 * Sets the read cache size value.
	 *
	 * @param readCacheSize the read cache size.
	 */
	public void setReadCacheSize(final int readCacheSize) {
		if (readCacheSize < 0) {
			LOGGER.trace("readCacheSize value is in negative");
		}
		this.readCacheSize = readCacheSize;
	}

	/**
	 * Sets the reboot reason support value.
	 *
	 * @param rebootReasonSupport the reboot reason support.
	 */
	public void setRebootReasonSupport(final boolean rebootReasonSupport) {
		if (rebootReasonSupport == true) {
			LOGGER.trace("rebootReasonSupport value is false");
		}
		this.rebootReasonSupport = rebootReasonSupport;
	}

    
    /**
     * @param rebootRequiredForBackplaneDiscoveryProtocol
     *            the rebootRequiredForBackplaneDiscoveryProtocol to set
     */
    public void setRebootRequiredForBackplaneDiscoveryProtocol(boolean rebootRequiredForBackplaneDiscoveryProtocol) {
      // The trace fires only for true; false is stored silently. As in every setter below, the
      // check never blocks or changes the value.
      if(rebootRequiredForBackplaneDiscoveryProtocol){
          LOGGER.trace("rebootRequiredForBackplaneDiscoveryProtocol value is false");
      }
        this.rebootRequiredForBackplaneDiscoveryProtocol = rebootRequiredForBackplaneDiscoveryProtocol;
    }

    /**
     * @param rebootStatus
     *            the rebootStatus to set
     */
    public void setRebootStatus(String rebootStatus) {
      // A null reboot status is traced and then stored, so readers of this field must allow for
      // null.
      if(rebootStatus == null ){
        LOGGER.trace("rebootStatus is null");
      }
        this.rebootStatus = rebootStatus;
    }
    
    /**
     * @param rebuildPriority
     *            the rebuildPriority to set
     */
    public void setRebuildPriority(int rebuildPriority) {
      // A negative priority is traced and still stored, with no clamping. The same rule holds for
      // every int setter below.
      if(rebuildPriority <0){
          LOGGER.trace("rebuildPriority value is in negative");
      }
        this.rebuildPriority = rebuildPriority;
    }

    /**
     * @param restoreGreenBackupTime
     *            the restoreGreenBackupTime to set
     */
    public void setRestoreGreenBackupTime(int restoreGreenBackupTime) {
      if(restoreGreenBackupTime <0){
          LOGGER.trace("restoreGreenBackupTime value is in negative");
          }
        this.restoreGreenBackupTime = restoreGreenBackupTime;
    }

    /**
     * @param revertingToOFSOnControllerApplicable
     *            the revertingToOFSOnControllerApplicable to set
     */
    public void setRevertingToOFSOnControllerApplicable(boolean revertingToOFSOnControllerApplicable) {
      if(revertingToOFSOnControllerApplicable){
          LOGGER.trace("revertingToOFSOnControllerApplicable value is false");
      }
        this.revertingToOFSOnControllerApplicable = revertingToOFSOnControllerApplicable;
    }

    /**
     * @param runTimeBIOSEnabled
     *            the runTimeBIOSEnabled to set
     */
    public void setRunTimeBIOSEnabled(boolean runTimeBIOSEnabled) {
      if(runTimeBIOSEnabled){
          LOGGER.trace("runTimeBIOSEnabled value is false");
      }
        this.runTimeBIOSEnabled = runTimeBIOSEnabled;
    }

    /**
     * @param sanitizeLockSetting
     *            the sanitizeLockSetting to set
     */
    public void setSanitizeLockSetting(int sanitizeLockSetting) {
      if(sanitizeLockSetting < 0){
          LOGGER.trace("sanitizeLockSetting value is in negative");
      }
        this.sanitizeLockSetting = sanitizeLockSetting;
    }

    /**
     * @param sanitizeLockSettingChanged
     *            the sanitizeLockSettingChanged to set
     */
    public void setSanitizeLockSettingChanged(boolean sanitizeLockSettingChanged) {
      if(sanitizeLockSettingChanged){
          LOGGER.trace("sanitizeLockSettingChanged value is false");
      }
        this.sanitizeLockSettingChanged = sanitizeLockSettingChanged;
    }

    /**
     * @param updateNCQStatus
     *            the updateNCQStatus to set
     */
    public void setSataNCQStatus(boolean updateNCQStatus) {
      if(updateNCQStatus){
          LOGGER.trace("updateNCQStatus value is false");
      }
        this.sataNCQStatus = updateNCQStatus;
    }

    /**
     * @param sataNCQSupported
     *            the sataNCQSupported to set
     */
    public void setSataNCQSupported(boolean sataNCQSupported) {
      if(sataNCQSupported){
          LOGGER.trace("sataNCQSupported value is false");
      }
        this.sataNCQSupported = sataNCQSupported;
    }

    /**
     * @param days
     *            the days to set
     */
    public final void setScrubPeriod(int days) {
      if(days <0){
        LOGGER.trace("days is in negative");
      }
        // The scrub period is in days, per the parameter name. A negative count is kept as passed.
        this.scrubPeriod = days;
    }

    /**
     * @param secondaryBootDevice
     *            the secondaryBootDevice to set
     */
    public void setSecondaryBootDevice(Object secondaryBootDevice) {
      // The device is held as a plain Object, so no type check is made on what is stored.
      if(secondaryBootDevice == null){
        LOGGER.trace("secondaryBootDevice is null");
      }
        this.secondaryBootDevice = secondaryBootDevice;
    }

    /**
     * @param secondaryBootVolume the secondaryBootVolume to set
     */
    public void setSecondaryBootVolume(String secondaryBootVolume)
    {
      if(secondaryBootVolume == null){
        LOGGER.trace("secondaryBootVolume is null");
      }
      // A null volume is stored, replacing any earlier value.
      this.secondaryBootVolume = secondaryBootVolume;
    }    
    
    /**
     * @param seepromVersionInFlash
     *            the seepromVersionInFlash to set
     */
    public void setSeepromVersionInFlash(int seepromVersionInFlash) {
      if(seepromVersionInFlash < 0){
          LOGGER.trace("seepromVersionInFlash value is in negative");
      }
        this.seepromVersionInFlash = seepromVersionInFlash;
    }

    /**
     * @param seepromVersionLoaded
     *            the seepromVersionLoaded to set
     */
    public void setSeepromVersionLoaded(String seepromVersionLoaded) {
      if(seepromVersionLoaded == null){
        LOGGER.trace("seepromVersionLoaded is null");
      }
        this.seepromVersionLoaded = seepromVersionLoaded;
    }

    /**
     * This overload always passes true. Nothing in this class turns simulation back off.
     */
    public void setSimulated() {
          super.setSimulated(true);
    }

    /**
     * @param smartCacheEnabled
     *            the smartCacheEnabled to set
     */
    public void setSmartCacheEnabled(boolean smartCacheEnabled) {
      if(smartCacheEnabled){
          LOGGER.trace("smartCacheEnabled value is false");
      }
        this.smartCacheEnabled = smartCacheEnabled;
    }

    /**
     * @param smartPollSetting
     *            the smartPollSetting to set
     */
    public void setSmartPollSetting(int smartPollSetting) {
      if(smartPollSetting <0){
          LOGGER.trace("smartPollSetting value is in negative");
      }
        this.smartPollSetting = smartPollSetting;
    }

    /**
     * @param isSupported
     *            the isSupported to set
     */
    public void setSmartStatsSupported(boolean isSupported) {
      if(isSupported){
          LOGGER.trace("isSupported value is false");
      }
        smartStatsSupport = isSupported;
    }

    /**
     * @param spareActivationMode
     *            the spareActivationMode to set
     */
    public void setSpareActivationMode(boolean spareActivationMode) {
      if(spareActivationMode){
          LOGGER.trace("spareActivationMode value is false");
      }
        this.spareActivationMode = spareActivationMode;
    }

    /**
     * @param sparePhysicalDriveCount the sparePhysicalDriveCount to set
     */
    public void setSparePhysicalDriveCount(int sparePhysicalDriveCount)
    {
      if(sparePhysicalDriveCount <0){
          LOGGER.trace("sparePhysicalDriveCount value is in negative");
      }
      this.sparePhysicalDriveCount = sparePhysicalDriveCount;
    }
    
    /**
     * @param spdmAvailableSlotStatusList the spdmAvailableSlotStatusList to set
     */
    public void setSpdmAvailableSlotStatusList(List<String> spdmAvailableSlotStatusList)
    {
      if(spdmAvailableSlotStatusList == null){
        LOGGER.trace("spdmAvailableSlotStatusList is null");
      }
      // Like the other collection setters, this stores the caller's list itself. A null overwrites
      // the initial empty list.
      this.spdmAvailableSlotStatusList = spdmAvailableSlotStatusList;
    }
    
    /**
     * @param spdmCryptoTimeoutExponent the spdmCryptoTimeoutExponent to set
     */
    public void setSpdmCryptoTimeoutExponent(int spdmCryptoTimeoutExponent)
    {
      // The exponent is stored as given. No power is computed here, so a large value cannot
      // overflow in this class.
      if(spdmCryptoTimeoutExponent <0){
          LOGGER.trace("spdmCryptoTimeoutExponent value is in negative");
      }
      this.spdmCryptoTimeoutExponent = spdmCryptoTimeoutExponent;
    }
    
    /**
     * @param spdmEndpointID the spdmEndpointID to set
     */
    public void setSpdmEndpointID(String spdmEndpointID)
    {
      if(spdmEndpointID == null){
        LOGGER.trace("spdmEndpointID is null");
      }
      this.spdmEndpointID = spdmEndpointID;
    }
    
    /**
     * @param spdmSlotStatus the spdmSlotStatus to set
     */
    public void setSpdmSlotStatus(String spdmSlotStatus)
    {
      if(spdmSlotStatus == null){
        LOGGER.trace("spdmSlotStatus is null");
      }
      this.spdmSlotStatus = spdmSlotStatus;
    }
    
    /**
     * @param spdmSlotStatusMap the spdmSlotStatusMap to set
     */
    public void setSpdmSlotStatusMap(Map<String,String> spdmSlotStatusMap)
    {
      if(spdmSlotStatusMap == null){
        LOGGER.trace("spdmSlotStatusMap is null");
      }
      // The caller's map becomes this field, so the caller and this object share it from here on.
      // A null replaces the initial empty map.
      this.spdmSlotStatusMap = spdmSlotStatusMap;
    }
    
    /**
     * @param spdmValidAndSealedSlotStatusList the spdmValidAndSealedSlotStatusList to set
     */
    public void setSpdmValidAndSealedSlotStatusList(List<String> spdmValidAndSealedSlotStatusList)
    {
      if(spdmValidAndSealedSlotStatusList == null){
        LOGGER.trace("spdmValidAndSealedSlotStatusList is null");
      }
      // The list is shared with the caller, not copied. A null replaces the initial empty list.
      this.spdmValidAndSealedSlotStatusList = spdmValidAndSealedSlotStatusList;
    }
    
    /**
     * @param spdmVersion the spdmVersion to set
     */
    public void setSpdmVersion(String spdmVersion)
    {
      if(spdmVersion == null){
        LOGGER.trace("spdmVersion is null");
      }
      // A null version is traced and stored. Because the field is volatile, other threads see the
      // null at once.
      this.spdmVersion = spdmVersion;
    }      
    
    /**
     * @param ssdCachingRaid5WriteBackEnabled
     *            the ssdCachingRaid5WriteBackEnabled to set
     */
    public void setSSDCachingRaid5WriteBackEnabled(boolean ssdCachingRaid5WriteBackEnabled) {
      if(ssdCachingRaid5WriteBackEnabled){
          LOGGER.trace("ssdCachingRaid5WriteBackEnabled value is false");
      }
        this.ssdCachingRaid5WriteBackEnabled = ssdCachingRaid5WriteBackEnabled;
    }

    /**
     * @param ssdCachingVersion the ssdCachingVersion to set
     */
    public void setSsdCachingVersion(String ssdCachingVersion)
    {
      if(ssdCachingVersion == null){
        LOGGER.trace("ssdCachingVersion is null");
      }
      this.ssdCachingVersion = ssdCachingVersion;
    }
    
    /**
     * @param subSystemDeviceID
     *            the subSystemDeviceID to set
     */
    public void setSubSystemDeviceID(int subSystemDeviceID) {
      // IDs are held in a signed int, so a value with the top bit set arrives negative. It is
      // traced but kept unchanged.
      if(subSystemDeviceID < 0){
          LOGGER.trace("subSystemDeviceID value is in negative");
      }
        this.subSystemDeviceID = subSystemDeviceID;
    }

    /**
     * @param subSystemVendorID
     *            the subSystemVendorID to set
     */
    public void setSubSystemVendorID(int subSystemVendorID) {
      if(subSystemVendorID < 0){
          LOGGER.trace("subSystemVendorID value is in negative");
        }
        this.subSystemVendorID = subSystemVendorID;
    }

    /**
     * @param isSuperCap
     *            the isSuperCap to set
     */
    public void setSuperCap(boolean isSuperCap) {
      if(isSuperCap){
          LOGGER.trace("isSuperCap value is false");
      }
        this.isSuperCap = isSuperCap;
    }

    /**
     * @param superCapBUFuelCurrentTemp
     *            the superCapBUFuelCurrentTemp to set
     */
    public void setSuperCapBUFuelCurrentTemp(int superCapBUFuelCurrentTemp) {
      // A temperature below zero is only traced as negative and kept as passed.
      if(superCapBUFuelCurrentTemp < 0){
          LOGGER.trace("superCapBUFuelCurrentTemp value is in negative");
      }
        this.superCapBUFuelCurrentTemp = superCapBUFuelCurrentTemp;
    }

    /**
     * @param superCapBUFuelStatus
     *            the superCapBUFuelStatus to set
     */
    public void setSuperCapBUFuelStatus(int superCapBUFuelStatus) {
      if(superCapBUFuelStatus < 0){
          LOGGER.trace("superCapBUFuelStatus value is in negative");
      }
        this.superCapBUFuelStatus = superCapBUFuelStatus;
    }

    /**
     * @param superCapBUFuelTempThreshold
     *            the superCapBUFuelTempThreshold to set
     */
    public void setSuperCapBUFuelTempThreshold(int superCapBUFuelTempThreshold) {
      if(superCapBUFuelTempThreshold < 0){
          LOGGER.trace("superCapBUFuelTempThreshold value is in negative");
      }
        this.superCapBUFuelTempThreshold = superCapBUFuelTempThreshold;
    }

    /**
     * @param superCapBUStatus
     *            the superCapBUStatus to set
     */
    public void setSuperCapBUStatus(int superCapBUStatus) {
      if(superCapBUStatus < 0){
          LOGGER.trace("superCapBUStatus value is in negative");
      }
        this.superCapBUStatus = superCapBUStatus;
    }

    /**
     * @param superCapBUStorageStatus
     *            the superCapBUStorageStatus to set
     */
    public void setSuperCapBUStorageStatus(int superCapBUStorageStatus) {
      if(superCapBUStorageStatus < 0){
          LOGGER.trace("superCapBUStorageStatus value is in negative");
        }
        this.superCapBUStorageStatus = superCapBUStorageStatus;
    }

    /**
     * @param superCapSerialNumber
     *            the superCapSerialNumber to set
     */
    public void setSuperCapSerialNumber(String superCapSerialNumber) {
      if(superCapSerialNumber == null){
        LOGGER.trace("superCapSerialNumber is null");
      }
        this.superCapSerialNumber = superCapSerialNumber;
    }

    /**
     * @param isSuperCapTempThreshold
     *            the isSuperCapTempThreshold to set
     */
    public void setSuperCapTempThreshold(boolean isSuperCapTempThreshold) {
      if(isSuperCapTempThreshold){
          LOGGER.trace("isSuperCapTempThreshold value is false");
      }
        this.isSuperCapTempThreshold = isSuperCapTempThreshold;
    }

    /**
     * Overload for callers that already hold a BitSet. The reference is stored as given, so later
     * changes the caller makes to it show through here.
     */
    public void setSupportedPerformanceModes(BitSet supportedPerformanceModesIN) {
      if(supportedPerformanceModesIN == null){
        LOGGER.trace("supportedPerformanceModesIN is null");
      }
        // A null is accepted and stored, which clears the known modes. It is only traced.
        supportedPerformanceModes = supportedPerformanceModesIN;
    }

    /**
     * Sets the supported performance modes from the low 63 bits of a mask.
     */
    public void setSupportedPerformanceModes(long l) {
      // A negative mask only logs a trace here and is still decoded below. Bit 63, the sign bit,
      // is never copied, so -1 yields bits 0 to 62 set, 63 bits in all.
      if(l <0){
        LOGGER.trace("l value is in negative");
      }
        // A fresh BitSet is built on every call, so modes set by an earlier call are dropped
        // rather than merged.
        BitSet b = new BitSet();
        // The loop stops at 62 on purpose to leave out the sign bit. Raising the limit to 64 would
        // let a negative mask set bit 63.
        for (int loop = 0; loop < 63; loop++) {
            // The long literal 1l is required. With an int 1 the shift count wraps at 32, so bit
            // 40 would test bit 8 instead. Example: l = 5 (binary 101) sets bits 0 and 2.
            if ((l & 1l << loop) != 0) {
                b.set(loop);
            }
        }
        // This replaces whatever the BitSet overload stored, including a null.
        supportedPerformanceModes = b;
    }
    
    /**
     * @param supportsGetCurrentDiscoveryProtocol
     *            the supportsGetCurrentDiscoveryProtocol to set
     */
    public void setSupportsGetCurrentDiscoveryProtocol(boolean supportsGetCurrentDiscoveryProtocol) {
      if(supportsGetCurrentDiscoveryProtocol){
          LOGGER.trace("supportsGetCurrentDiscoveryProtocol value is false");
      }
        this.supportsGetCurrentDiscoveryProtocol = supportsGetCurrentDiscoveryProtocol;
    }

    /**
     * @param supportsGetDefaultDiscoveryProtocol
     *            the supportsGetDefaultDiscoveryProtocol to set
     */
    public void setSupportsGetDefaultDiscoveryProtocol(boolean supportsGetDefaultDiscoveryProtocol) {
      if(supportsGetDefaultDiscoveryProtocol){
          LOGGER.trace("supportsGetDefaultDiscoveryProtocol value is false");
      }
        this.supportsGetDefaultDiscoveryProtocol = supportsGetDefaultDiscoveryProtocol;
    }

    /**
     * @param supportsGetnextRebootForDiscoveryProtocol
     *            the supportsGetnextRebootForDiscoveryProtocol to set
     */
    public void setSupportsGetnextRebootForDiscoveryProtocol(boolean supportsGetnextRebootForDiscoveryProtocol) {
      if(supportsGetnextRebootForDiscoveryProtocol){
          LOGGER.trace("supportsGetnextRebootForDiscoveryProtocol value is false");
      }
        this.supportsGetnextRebootForDiscoveryProtocol = supportsGetnextRebootForDiscoveryProtocol;
    }

    /**
     * @param supportsSetnextRebootForDiscoveryProtocol
     *            the supportsSetnextRebootForDiscoveryProtocol to set
     */
    public void setSupportsSetnextRebootForDiscoveryProtocol(boolean supportsSetnextRebootForDiscoveryProtocol) {
      if(supportsSetnextRebootForDiscoveryProtocol){
          LOGGER.trace("supportsSetnextRebootForDiscoveryProtocol value is false");
      }
        this.supportsSetnextRebootForDiscoveryProtocol = supportsSetnextRebootForDiscoveryProtocol;
    }

    /**
     * @param survivalMode
     *            the survivalMode to set
     */
    public void setSurvivalMode(int survivalMode) {
      if(survivalMode < 0){
          LOGGER.trace("survivalMode value is in negative");
      }
        this.survivalMode = survivalMode;
    }

    /**
     * @param survivalModeConfigurable
     *            the survivalModeConfigurable to set
     */
    public void setSurvivalModeConfigurable(boolean survivalModeConfigurable) {
      if(survivalModeConfigurable){
          LOGGER.trace("survivalModeConfigurable value is false");
      }
        this.survivalModeConfigurable = survivalModeConfigurable;
    }

    /**
     * @param systemDeviceID
     *            the systemDeviceID to set
     */
    public void setSystemDeviceID(int systemDeviceID) {
      if(systemDeviceID < 0){
          LOGGER.trace("systemDeviceID value is in negative");
      }
        this.systemDeviceID = systemDeviceID;
    }

    /**
     * @param systemVendorID
     *            the systemVendorID to set
     */
    public void setSystemVendorID(int systemVendorID) {
      if(systemVendorID < 0){
          LOGGER.trace("systemVendorID value is in negative");
      }
        this.systemVendorID = systemVendorID;
    }

    /**
     * @param takingSEDOwnershipOnControllerApplicable
     *            the takingSEDOwnershipOnControllerApplicable to set
     */
    public void setTakingSEDOwnershipOnControllerApplicable(boolean takingSEDOwnershipOnControllerApplicable) {
      if(takingSEDOwnershipOnControllerApplicable){
          LOGGER.trace("takingSEDOwnershipOnControllerApplicable value is false");
      }
        this.takingSEDOwnershipOnControllerApplicable = takingSEDOwnershipOnControllerApplicable;
    }

    /**
     * @param taskPriority
     *            the taskPriority to set
     */
    public void setTaskPriority(int taskPriority) {
      if(taskPriority < 0){
          LOGGER.trace("taskPriority value is in negative");
      }
        this.taskPriority = taskPriority;
    }

    /**
     * @param sensor
     *            the TemperatureSensor object
     */
    public void setTemperatureSensor(TemperatureSensor sensor) {
      // A null sensor is ignored without a trace. Any other sensor is appended and never replaces
      // an earlier one, so the same sensor passed twice is listed twice.
      if(sensor != null){
        // ArrayList.add always returns true, so this trace fires for every non-null sensor.
        if(temperatureSensorList.add(sensor)){
          LOGGER.trace("Added the element");
        }        
      }
    }
    
    /**
     * @param temperatureSensorSupport
     *            the temperatureSensorSupported value
     */
    public void setTemperatureSensorSupport(boolean temperatureSensorSupport) {
      if(temperatureSensorSupport){
          LOGGER.trace("temperatureSensorSupport value is false");
      }
       // The trace above fires only for true, and the value is stored either way.
       temperatureSensorSupported = temperatureSensorSupport;
    }

    /**
     * @param totalNumberOfGreenBackups
     *            the totalNumberOfGreenBackups to set
     */
    public void setTotalNumberOfGreenBackups(int totalNumberOfGreenBackups) {
      if(totalNumberOfGreenBackups < 0){
          LOGGER.trace("totalNumberOfGreenBackups value is in negative");
      }
        this.totalNumberOfGreenBackups = totalNumberOfGreenBackups;
    }

    /**
     * @param transformationCacheSize
     *            the transformationCacheSize to set
     */
    public void setTransformationCacheSize(int transformationCacheSize) {
      if(transformationCacheSize < 0){
          LOGGER.trace("transformationCacheSize value is in negative");
      }
        this.transformationCacheSize = transformationCacheSize;
    }

    /**
     * @param uefiHealthReportingMode
     *            the uefiHealthReportingMode to set
     */
    public void setUefiHealthReportingMode(int uefiHealthReportingMode) {
      if(uefiHealthReportingMode < 0){
          LOGGER.trace("uefiHealthReportingMode value is in negative");
      }
        this.uefiHealthReportingMode = uefiHealthReportingMode;
    }

    /**
     * @param unassignedPhysicalDriveCount the unassignedPhysicalDriveCount to set
     */
    public void setUnassignedPhysicalDriveCount(int unassignedPhysicalDriveCount)
    {
      if(unassignedPhysicalDriveCount <0){
          LOGGER.trace("unassignedPhysicalDriveCount value is in negative");
      }
      this.unassignedPhysicalDriveCount = unassignedPhysicalDriveCount;
    }  
    
    /**
     * @param verifyWriteSetting
     *            the verifyWriteSetting to set
     */
    public void setVerifyWriteSetting(int verifyWriteSetting) {
      if(verifyWriteSetting < 0){
          LOGGER.trace("verifyWriteSetting value is in negative");
      }
        this.verifyWriteSetting = verifyWriteSetting;
    }

    /**
     * @param match
     *            the versionMatching to set
     */
    public void setVersionMatching(int match) {
      // A negative match value is traced and stored unchanged.
      if(match <0){
        LOGGER.trace("match value is in negative");
      }
        versionMatching = match;
    }
    
    /**
     * Stores the vital product data, trimmed; null values stay null.
     */
    public void setVPD(String partNumberIN, String FRUIN, String batteryFRUIN, String ecVersionIN) {
        // Each VPD field is trimmed independently, so one null argument does not stop the others
        // being stored. Example: " 12 " is stored as "12", and null stays null. No trace is logged
        // for null here, unlike the single-value setters.
        partNumber = partNumberIN == null ? null : partNumberIN.trim();
        FRU = FRUIN == null ? null : FRUIN.trim();
        batteryFRU = batteryFRUIN == null ? null : batteryFRUIN.trim();
        ecVersion = ecVersionIN == null ? null : ecVersionIN.trim();
    }

    /**
     * @param vpdECVersion
     *            the vpdECVersion to set
     */
    public void setVpdECVersion(String vpdECVersion) {
      if(vpdECVersion == null){
        LOGGER.trace("vpdECVersion is null");
      }
        // This is separate from the ecVersion set through setVPD. This field is not trimmed.
        this.vpdECVersion = vpdECVersion;
    }  
    
    /**
     * @param waitForCacheRoom
     *            the waitForCacheRoom to set
     */
    public void setWaitForCacheRoom(boolean waitForCacheRoom) {
      // True is traced and false is not. Both are stored.
      if(waitForCacheRoom){
          LOGGER.trace("waitForCacheRoom is false");
      }
        this.waitForCacheRoom = waitForCacheRoom;
    }  
    
    /**
     * @param warningAndErrorEventMap the warningAndErrorEventMap to set
     */
    public void setWarningAndErrorEventMap(Map<Integer,RaidEvent> warningAndErrorEventMap)
    {
      if(warningAndErrorEventMap == null){
        LOGGER.trace("warningAndErrorEventMap is null");
      }
      // The caller's map is stored as is, not copied. A null replaces the initial empty map, so
      // later readers must allow for null.
      this.warningAndErrorEventMap = warningAndErrorEventMap;
    }
    
    /**
     * @param writeCacheBypassThreshold the writeCacheBypassThreshold to set
     */
    public void setWriteCacheBypassThreshold(int writeCacheBypassThreshold)
    {
      // Only negative values are traced. Zero and any positive value pass without a message.
      if(writeCacheBypassThreshold <0){
          LOGGER.trace("writeCacheBypassThreshold is in negative");
      }
      this.writeCacheBypassThreshold = writeCacheBypassThreshold;
    }
    
    /**
     * @param writeCachePercentage
     *            the writeCachePercentage to set
     */
    public void setWriteCachePercentage(int writeCachePercentage) {
      // Only the sign is checked. No upper bound is applied, so 150 is stored as 150.
      if(writeCachePercentage <0){
        LOGGER.trace("writeCachePercentage is in negative");
        }
        this.writeCachePercentage = writeCachePercentage;
    }  
    
    /**
     * @param writeCachePolicyForConfiguredDrives
     *            the writeCachePolicyForConfiguredDrives to set
     */
    public void setWriteCachePolicyForConfiguredDrives(int writeCachePolicyForConfiguredDrives) {
       if(writeCachePolicyForConfiguredDrives <0){
              LOGGER.trace("writeCachePolicyForConfiguredDrives is in negative");  
        }
        this.writeCachePolicyForConfiguredDrives = writeCachePolicyForConfiguredDrives;
    }

	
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


	/**
	 * @return the spdmMeasuresSupportWithoutSignature
	 */
	public boolean isSpdmMeasuresSupportWithoutSignature()
	{
		return spdmMeasuresSupportWithoutSignature;
	}

	/**
	 * @param spdmMeasuresSupportWithoutSignature
	 *            the spdmMeasuresSupportWithoutSignature to set
	 */
	public void setSpdmMeasuresSupportWithoutSignature(boolean spdmMeasuresSupportWithoutSignature)
	{
		if (spdmMeasuresSupportWithoutSignature)
		{
			LOGGER.trace("spdmMeasuresSupportWithoutSignature is " + "false");
		}
		this.spdmMeasuresSupportWithoutSignature = spdmMeasuresSupportWithoutSignature;
	}

	/**
	 * @return the spdmSupportpreSharedKeyDerivedKey
	 */
	public boolean isSpdmSupportpreSharedKeyDerivedKey()
	{
		return spdmSupportpreSharedKeyDerivedKey;
	}

	/**
	 * @param spdmSupportpreSharedKeyDerivedKey
	 *            the spdmSupportpreSharedKeyDerivedKey to set
	 */
	public void setSpdmSupportpreSharedKeyDerivedKey(boolean spdmSupportpreSharedKeyDerivedKey)
	{
		if (spdmSupportpreSharedKeyDerivedKey)
		{
			LOGGER.trace("spdmSupportpreSharedKeyDerivedKey is " + "false");
		}
		this.spdmSupportpreSharedKeyDerivedKey = spdmSupportpreSharedKeyDerivedKey;
	}

	/**
	 * @return the spdmSupportPreSharedKeySingleKey
	 */
	public boolean isSpdmSupportPreSharedKeySingleKey()
	{
		return spdmSupportPreSharedKeySingleKey;
	}

	/**
	 * @param spdmSupportPreSharedKeySingleKey
	 *            the spdmSupportPreSharedKeySingleKey to set
	 */
	public void setSpdmSupportPreSharedKeySingleKey(boolean spdmSupportPreSharedKeySingleKey)
	{
		if (spdmSupportPreSharedKeySingleKey)
		{
			LOGGER.trace("spdmSupportPreSharedKeySingleKey is " + "false");
		}
		this.spdmSupportPreSharedKeySingleKey = spdmSupportPreSharedKeySingleKey;
	}

	/**
	 * @return the spdmAuthorityKeyIdentifier
	 */
	public String getSpdmAuthorityKeyIdentifier()
	{
		return spdmAuthorityKeyIdentifier;
	}

	/**
	 * @param spdmAuthorityKeyIdentifier
	 *            the spdmAuthorityKeyIdentifier to set
	 */
	public void setSpdmAuthorityKeyIdentifier(String spdmAuthorityKeyIdentifier)
	{
		// A null identifier is traced, not rejected. It is stored and later returned by the
		// getter.
		if (spdmAuthorityKeyIdentifier == null)
		{
			LOGGER.trace("spdmAuthorityKeyIdentifier is null");
		}
		this.spdmAuthorityKeyIdentifier = spdmAuthorityKeyIdentifier;
	}

	/**
	 * @return the spindownSpares
	 */
	public boolean isSpindownSpares()
	{
		return spindownSpares;
	}

	/**
	 * @param spindownSpares
	 *            the spindownSpares to set
	 */
	public void setSpindownSpares(boolean spindownSpares)
	{
		if (spindownSpares)
		{
			LOGGER.trace("spdmSupportPreSharedKeySingleKey is " + "true");
		}
		this.spindownSpares = spindownSpares;
	}

	/**
	 * @return the controllerNeedsToBeFlashedOnce
	 */
	public boolean isControllerNeedsToBeFlashedOnce()
	{
		return controllerNeedsToBeFlashedOnce;
	}

	/**
	 * @param controllerNeedsToBeFlashedOnce
	 *            the controllerNeedsToBeFlashedOnce to set
	 */
	public void setControllerNeedsToBeFlashedOnce(boolean controllerNeedsToBeFlashedOnce)
	{
		if (controllerNeedsToBeFlashedOnce)
		{
			LOGGER.trace("controllerNeedsToBeFlashedOnce is true");
		}
		this.controllerNeedsToBeFlashedOnce = controllerNeedsToBeFlashedOnce;
	}

	/**
	 * @return the dirtyCacheFlushFailures
	 */
	public boolean isDirtyCacheFlushFailures()
	{
		return dirtyCacheFlushFailures;
	}

	/**
	 * @param dirtyCacheFlushFailures
	 *            the dirtyCacheFlushFailures to set
	 */
	public void setDirtyCacheFlushFailures(boolean dirtyCacheFlushFailures)
	{
		if (dirtyCacheFlushFailures)
		{
			LOGGER.trace("dirtyCacheFlushFailures is true");
		}
		this.dirtyCacheFlushFailures = dirtyCacheFlushFailures;
	}

	/**
	 * @return the nandFlashType
	 */
	public String getNANDFlashType()
	{
		return nandFlashType;
	}

	/**
	 * @param nandFlashType
	 *            the nandFlashType to set
	 */
	public void setNANDFlashType(String nandFlashType)
	{
		if (nandFlashType == null)
		{
			LOGGER.trace("nandflashType is null");
		}
		this.nandFlashType = nandFlashType;
	}

	/**
	 * @return the norFlashType
	 */
	public String getNORFlashType()
	{
		return norFlashType;
	}

	/**
	 * @param norFlashType
	 *            the norFlashType to set
	 */
	public void setNORFlashType(String norFlashType)
	{
		if (norFlashType == null)
		{
			LOGGER.trace("norflashType is null");
		}
		this.norFlashType = norFlashType;
	}

	/**
	 * @return the configuredPCIeNVMeDriveList
	 */
	public List<PCIeNVMeDriveManagement> getConfiguredPCIeNVMeDriveList()
	{
		// Returns the stored list itself, not a copy, so changes made by the caller change this
		// adapter's state.
		return configuredPCIeNVMeDriveList;
	}

	/**
	 * @param configuredPCIeNVMeDriveList
	 *            the configuredPCIeNVMeDriveList to set
	 */
	public void setConfiguredPCIeNVMeDriveList(List<PCIeNVMeDriveManagement> configuredPCIeNVMeDriveList)
	{
		if (configuredPCIeNVMeDriveList == null)
		{
			LOGGER.trace("configuredPCIeNVMeDriveList is null");
		}
		// Keeps the caller's list by reference, so later changes to that list show through this
		// adapter.
		this.configuredPCIeNVMeDriveList = configuredPCIeNVMeDriveList;
	}

	/**
	 * @return the unconfiguredPCIeNVMeDriveList
	 */
	public List<PCIeNVMeDriveManagement> getUnconfiguredPCIeNVMeDriveList()
	{
		return unconfiguredPCIeNVMeDriveList;
	}

	/**
	 * @param unconfiguredPCIeNVMeDriveList
	 *            the unconfiguredPCIeNVMeDriveList to set
	 */
	public void setUnconfiguredPCIeNVMeDriveList(List<PCIeNVMeDriveManagement> unconfiguredPCIeNVMeDriveList)
	{
		if (unconfiguredPCIeNVMeDriveList == null)
		{
			LOGGER.trace("unconfiguredPCIeNVMeDriveList is null");
		}
		this.unconfiguredPCIeNVMeDriveList = unconfiguredPCIeNVMeDriveList;
	}

	/**
	 * @return the configuredPCIeNVMeDriveRebootRequired
	 */
	public boolean isConfiguredPCIeNVMeDriveRebootRequired()
	{
		return configuredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * @param configuredPCIeNVMeDriveRebootRequired
	 *            the configuredPCIeNVMeDriveRebootRequired to set
	 */
	public void setConfiguredPCIeNVMeDriveRebootRequired(boolean configuredPCIeNVMeDriveRebootRequired)
	{
		if (configuredPCIeNVMeDriveRebootRequired)
		{
			LOGGER.trace("configuredPCIeNVMeDriveRebootRequired is true");
		}
		this.configuredPCIeNVMeDriveRebootRequired = configuredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * @return the unconfiguredPCIeNVMeDriveRebootRequired
	 */
	public boolean isUnconfiguredPCIeNVMeDriveRebootRequired()
	{
		return unconfiguredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * @param unconfiguredPCIeNVMeDriveRebootRequired
	 *            the unconfiguredPCIeNVMeDriveRebootRequired to set
	 */
	public void setUnconfiguredPCIeNVMeDriveRebootRequired(boolean unconfiguredPCIeNVMeDriveRebootRequired)
	{
		if (unconfiguredPCIeNVMeDriveRebootRequired)
		{
			LOGGER.trace("unconfiguredPCIeNVMeDriveRebootRequired is true");
		}
		this.unconfiguredPCIeNVMeDriveRebootRequired = unconfiguredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * Returns the first drive whose PCI address equals this one, ignoring case, or null if none
	 * matches. A null address never matches, because equalsIgnoreCase returns false for null, so
	 * the method logs it and then returns null.
	 */
	public CcodeHardDrive getHardDriveByPCIeAddress(String pcieAddress)
	{
		if (pcieAddress == null)
		{
			LOGGER.trace("pcieAddress is null");
		}
		CcodeHardDrive ccodeHardDrive = null;
		// Only devices accepted by this filter are searched, so a drive outside it is never
		// returned here.
		Vector<CcodeHardDrive> drives = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		Enumeration en = drives.elements();
		while (en.hasMoreElements())
		{
			// The Enumeration is raw, so each element must be cast back to CcodeHardDrive.
			CcodeHardDrive eachCcodeHardDrive = (CcodeHardDrive) en.nextElement();
			// Drives that report no PCI address are skipped instead of being compared.
			if (eachCcodeHardDrive.getPciAddress() != null
					&& eachCcodeHardDrive.getPciAddress().equalsIgnoreCase(pcieAddress))
			{
				ccodeHardDrive = eachCcodeHardDrive;
				// The scan stops at the first match, so if two drives report the same address, the
				// later one is never returned.
				break;
			}
		}

		return ccodeHardDrive;
	}

	/**
	 * @return the nvmeDriveCongigurationChangedRebootReason
	 */
	public boolean isNvmeDriveCongigurationChangedRebootReason()
	{
		return nvmeDriveCongigurationChangedRebootReason;
	}

	/**
	 * @param nvmeDriveCongigurationChangedRebootReason the nvmeDriveCongigurationChangedRebootReason to set
	 */
	public void setNvmeDriveCongigurationChangedRebootReason(boolean nvmeDriveCongigurationChangedRebootReason)
	{
		if (nvmeDriveCongigurationChangedRebootReason)
		{
			LOGGER.trace("nvmeDriveCongigurationChangedRebootReason is true");
		}
		this.nvmeDriveCongigurationChangedRebootReason = nvmeDriveCongigurationChangedRebootReason;
	}

	/**
	 * @return the maxPhysicalDriveCountSupported
	 */
	public int getMaxPhysicalDriveCountSupported()
	{
		return maxPhysicalDriveCountSupported;
	}

	/**
	 * @param maxPhysicalDriveCountSupported the maxPhysicalDriveCountSupported to set
	 */
	public void setMaxPhysicalDriveCountSupported(int maxPhysicalDriveCountSupported)
	{
		// A negative count is traced but still stored. Nothing here clamps it, so readers of the
		// getter must allow for values below zero.
		if (maxPhysicalDriveCountSupported < 0)
		{
			LOGGER.trace("maxPhysicalDriveCountSupported is negative");
		}
		this.maxPhysicalDriveCountSupported = maxPhysicalDriveCountSupported;
	}

	/**
	 * @return the missingPCIeNVMeDriveList
	 */
	public List<PCIeNVMeDriveManagement> getMissingPCIeNVMeDriveList()
	{
		return missingPCIeNVMeDriveList;
	}

	/**
	 * @param missingPCIeNVMeDriveList the missingPCIeNVMeDriveList to set
	 */
	public void setMissingPCIeNVMeDriveList(List<PCIeNVMeDriveManagement> missingPCIeNVMeDriveList)
	{
		if (missingPCIeNVMeDriveList == null)
		{
			LOGGER.trace("missingPCIeNVMeDriveList is null");
		}
		this.missingPCIeNVMeDriveList = missingPCIeNVMeDriveList;
	}

	/**
	 * @return the failedControllerLockupCode
	 */
	public String getFailedControllerLockupCode()
	{
		return failedControllerLockupCode;
	}

	/**
	 * @param failedControllerLockupCode the failedControllerLockupCode to set
	 */
	public void setFailedControllerLockupCode(String failedControllerLockupCode)
	{
		// A null lockup code is stored as given, so the getter returns null until a code is set.
		if (failedControllerLockupCode == null)
		{
			LOGGER.trace("failedControllerLockupCode is null");
		}
		this.failedControllerLockupCode = failedControllerLockupCode;
	}
}
