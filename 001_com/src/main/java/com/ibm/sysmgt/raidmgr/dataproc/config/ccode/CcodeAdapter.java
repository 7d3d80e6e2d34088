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
}
