/*
 * Holds the shared constant values for the maxView vSphere code. Three kinds are grouped here: a
 * few int values, the Windows registry numbers and reflective method names that RegistryReader
 * uses, and a long run of string keys for properties of adapters, controllers, logical and
 * physical devices, arrays, enclosures and events. Most string values equal their own constant
 * name, but several differ in case, spacing or prefix, and those are marked where they occur. No
 * logic lives here. A class gets the names by implementing the interface, as RegistryReader does,
 * or by qualifying them with Constants.
 */
package com.bratavik.maxview.maxviewvsphere.util;

/**
 * Every field of an interface is implicitly public, static and final, so the explicit final adds
 * nothing. Each field here is a compile-time constant, which javac copies into each class that
 * reads it. After a value changes, every user must be recompiled, or it keeps the old value.
 */
public interface Constants {
	/**
	 * Plain int zero and one, for code that wants a named value instead of a literal.
	 */
	final int VALUE_ZERO = 0;
	final int VALUE_ONE = 1;
	/**
	 * The trailing colon is part of the value. A name appended to it therefore needs no separator:
	 * appending "id" gives "maxView:id".
	 */
	final String maxViewNameSpace = "maxView:";
	final String objectID = "id";

	/**
	 * This is the Windows predefined handle 0x80000002 read as a signed 32-bit int, which is why
	 * it is negative. RegistryReader passes it as the base key when opening a registry path.
	 */
	final int HKEY_LOCAL_MACHINE = -2147483646;
	/**
	 * RegistryReader compares the error code returned by the open call against this value. Any
	 * other code makes the read return null.
	 */
	final int REG_SUCCESS = 0;
	/**
	 * This is the Windows access mask 0x20019 for read access. RegistryReader passes it as the
	 * third argument of the open call.
	 */
	final int KEY_READ = 131097;
	/**
	 * These three strings are the exact names that RegistryReader hands to getDeclaredMethod on
	 * the Preferences implementation class. If a name does not match a declared method, the lookup
	 * throws and the static initializer only logs the error. The affected Method field then stays
	 * null, and every later read throws IllegalAccessException.
	 */
	final String registryOpenKeyString = "WindowsRegOpenKey";
	final String registryCloseKeyString = "WindowsRegCloseKey";
	final String registryQueryValueString = "WindowsRegQueryValueEx";

	/* Tree View Constants */
	final String iconStatus = "iconStatus";
	/**
	 * Unlike the surrounding camel-case keys, this value contains a space ("Force Refresh"). Any
	 * comparison against it must keep the space and the capitals.
	 */
	final String forceRefreshEvent = "Force Refresh";

	/* BasicInformation */
	final String ipAddress = "ipAddress";
	/**
	 * The port and hostname keys share the basic-information group with ipAddress.
	 */
	final String port = "port";
	final String hostname = "hostname";

	/* AdapterProperties */
	final String controllerType = "controllerType";
	/**
	 * Adapter property keys, from identity through version strings to the host bus details, each
	 * spelled the same as its constant name.
	 */
	final String controllerName = "controllerName";
	/**
	 * The short generic key "name" is shared by any object that reports a name. Nothing here ties
	 * it to one object type.
	 */
	final String name = "name";
	final String serverType = "serverType";
	final String dimensions = "dimensions";
	final String host = "host";
	final String adapterTypeName = "adapterTypeName";
	final String controllerNumber = "controllerNumber";
	final String controllerSlot = "controllerSlot";
	final String biosVersion = "biosVersion";
	final String firmwareVersion = "firmwareVersion";
	final String deviceDriverVersion = "deviceDriverVersion";
	final String maxViewVersion = "maxViewVersion";
	final String hardwareRevision = "hardwareRevision";
	final String driverName = "driverName";
	final String driverSupportSSDSmart = "driverSupportSSDSmart";
	final String pciAddress = "pciAddress";
	final String ssdCachingVersion = "ssdCachingVersion";
	final String numberOfPorts = "numberOfPorts";
	final String hostBusType = "hostBusType";
	final String hostBusSpeed = "hostBusSpeed";
	final String hostBusLinkWidth = "hostBusLinkWidth";

	/* Controller Properties */
	final String status = "status";
	/**
	 * Controller status and behavior keys. Each value is identical to its field name.
	 */
	final String temperature = "temperature";
	final String automaticFailover = "automaticFailover";
	final String consistencyCheck = "consistencyCheck";
	final String copyBack = "copyBack";
	final String taskPriority = "taskPriority";
	final String performanceMode = "performanceMode";
	final String sataNCQSettings = "sataNCQSettings";

	/**
	 * Keys for per-controller totals of logical devices, arrays, data logical devices, hot spares
	 * and ready drives.
	 */
	final String logicalDeviceCount = "logicalDeviceCount";
	final String arrayDeviceCount = "arrayDeviceCount";
	final String dataLogicalCount = "dataLogicalCount";
	final String hotSpareDriveCount = "hotSpareDriveCount";
	final String readyDriveCount = "readyDriveCount";

	/* MaxCache Properties */
	final String maxCacheStatus = "maxCacheStatus";
	/**
	 * Keys for the maxCache pool size, pool type and assigned-drive limits, which belong with
	 * maxCacheStatus.
	 */
	final String maxCachePoolSize = "maxCachePoolSize";
	final String maxCachePoolType = "maxCachePoolType";
	final String maxNumMaxCacheAssignedDrives = "maxNumMaxCacheAssignedDrives";
	final String numMaxCacheAssignedDrives = "numMaxCacheAssignedDrives";

	/* BackPlane */
	final String phyIDs = "phyIDs";
	/**
	 * The two backplane keys for PHY identifiers and negotiated link rates.
	 */
	final String negPhyLinkRate = "negPhyLinkRate";

	/* PowerManagement */
	final String powerMgtSpinupInternal = "powerMgtSpinupInternal";
	/**
	 * Power-management keys, including the stay-awake window start, stop and days.
	 */
	final String powerMgtSpinupExternal = "powerMgtSpinupExternal";
	final String powerMgtStatus = "powerMgtStatus";
	final String stayAwakeStatus = "stayAwakeStatus";
	final String stayAwakePeriodStart = "stayAwakePeriodStart";
	final String stayAwakePeriodStop = "stayAwakePeriodStop";
	final String pmStayAwakeDays = "pmStayAwakeDays";

	/* BackUpUnit */
	final String cacheBackUpUnitType = "cacheBackUpUnitType";
	/**
	 * Keys for the cache backup unit's type, overall status, temperature, charge level and
	 * lifetime.
	 */
	final String overAllBackUpUnitStatus = "overAllBackUpUnitStatus";
	final String backUpUnitTemperature = "backUpUnitTemperature";
	final String backUpUnitChargeLevel = "backUpUnitChargeLevel";
	final String backUpUnitLifeTime = "backUpUnitLifeTime";

	/**
	 * These four keys sit outside any labeled group and are spelled exactly as named.
	 */
	final String serialNumber = "serialNumber";
	final String manufacturer = "manufacturer";
	final String functionalMode = "functionalMode";
	final String powerMgtSupport = "powerMgtSupport";

	/**
	 * Logical device counts split by state: optimal, impacted, failed, degraded, rebuilding and
	 * clearing.
	 */
	final String optimalLogicalDeviceCount = "optimalLogicalDeviceCount";
	final String impactedLogicalDeviceCount = "impactedLogicalDeviceCount";
	final String failedLogicalDeviceCount = "failedLogicalDeviceCount";
	final String degradedLogicalDeviceCount = "degradedLogicalDeviceCount";
	final String rebuildingLogicalDeviceCount = "rebuildingLogicalDeviceCount";
	final String clearingLogicalDeviceCount = "clearingLogicalDeviceCount";

	/**
	 * Drive counts split by media type.
	 */
	final String hardDiskDriveCount = "hardDiskDriveCount";
	final String ssdDriveCount = "ssdDriveCount";
	
	/**
	 * The total physical device count, followed by its split by interface and media (SAS or SATA,
	 * hard disk or SSD).
	 */
	final String totalPhysicalDevicesCount = "totalPhysicalDevicesCount";
	final String sasHardDiskDriveCount = "sasHardDiskDriveCount";
	final String sataHardDriveCount = "sataHardDriveCount";
	final String sasSSDCount = "sasSSDCount";
	final String sataSSDCount = "sataSSDCount";

	// Physical Devices
	final String optimalPhysicalDevicesCount = "optimalPhysicalDevicesCount";
	/**
	 * Physical device counts split by state; these follow optimalPhysicalDevicesCount.
	 */
	final String readyPhysicalDevicesCount = "readyPhysicalDevicesCount";
	final String sparePhysicalDevicesCount = "sparePhysicalDevicesCount";
	final String failedPhysicalDevicesCount = "failedPhysicalDevicesCount";
	final String rawPhysicalDevicesCount = "rawPhysicalDevicesCount";

	// Capacity
	final String usedSpace = "usedSpace";
	/**
	 * Capacity keys. The InUnit variants of the same three names appear further down as separate
	 * keys.
	 */
	final String unusedSpace = "unusedSpace";
	final String totalSpace = "totalSpace";

	// Objects
	final String logicalDevice = "logicaldevice";
	/**
	 * Object-type names are all lowercase with no separator. The logicalDevice value
	 * "logicaldevice" therefore differs from logicalDeviceName, whose value is "logical device".
	 */
	final String arrayDevice = "arraydevice";
	final String enclosure = "enclosure";
	final String physicalDevice = "physicaldevice";
	final String event = "event";

	/* Settings */
	final String postPromptTimeout = "postPromptTimeout";
	/**
	 * Controller setting keys, running from rebuild and expand priority through the
	 * consistency-check options, boot volumes, sanitize lock and encryption state.
	 */
	final String rebuildPriority = "rebuildPriority";
	final String expandPriority = "expandPriority";
	final String consistencyCheckMode = "consistencyCheckMode";
	final String consistencyCheckDelay = "consistencyCheckDelay";
	final String parallelConsistencyCheck = "parallelConsistencyCheck";
	final String spareActivationMode = "spareActivationMode";
	final String queueDepth = "queueDepth";
	final String monitorAndPerformance = "monitorAndPerformance";
	final String elevatorSort = "elevatorSort";
	final String degradedPerformanceOptimization = "degradedPerformanceOptimization";
	final String latency = "latency";
	final String bootController = "bootController";
	final String globalPhysicalDevicesWriteCachePolicy = "globalPhysicalDevicesWriteCachePolicy";
	final String primaryBootVolume = "primaryBootVolume";
	final String secondaryBootVolume = "secondaryBootVolume";
	final String powerConsumption = "powerConsumption";
	final String controllerNVRAMChecksumStatus = "controllerNVRAMChecksumStatus";
	final String sanitizeLockSetting = "sanitizeLockSetting";
	final String pendingSanitizeLockSetting = "pendingSanitizeLockSetting";
	/**
	 * Encryption status keys. They continue through the password, master key, lockout and count
	 * values below.
	 */
	final String encryptionEnabled = "encryptionEnabled";
	final String encryptionLoginStatus = "encryptionLoginStatus";
	final String encryptionCryptoOfficerPasswordConfigured = "encryptionCryptoOfficerPasswordConfigured";

	final String encryptionUserPasswordConfigured = "encryptionUserPasswordConfigured";
	final String allowPlainTextVolumes = "allowPlainTextVolumes";
	final String encryptionMasterKeyConfigured = "encryptionMasterKeyConfigured";
	final String encryptionFWLockedForUpdate = "encryptionFWLockedForUpdate";
	final String encryptionCryptoPasswordUnlockAttemptsRemaining = "encryptionCryptoPasswordUnlockAttemptsRemaining";
	final String encryptionUserPasswordUnlockAttemptsRemaining = "encryptionUserPasswordUnlockAttemptsRemaining";

	final String encryptionPasswordRecoveryParametersSet = "encryptionPasswordRecoveryParametersSet";
	final String encryptionSSDSmartPathMixingSupported = "encryptionSSDSmartPathMixingSupported";
	final String encryptionSmartCacheMixingSupported = "encryptionSmartCacheMixingSupported";
	final String enryptionToggleSettingValue = "enryptionToggleSettingValue";
	final String encryptionPasswordRecoveryQuestion = "encryptionPasswordRecoveryQuestion";
	final String encryptionMixedVolumesValue = "encryptionMixedVolumesValue";
	final String encryptedLogicalDriveCount = "encryptedLogicalDriveCount";
	final String encryptedPhysicalDriveCount = "encryptedPhysicalDriveCount";
	final String encryptionCryptoLockoutSecondsRemaining = "encryptionCryptoLockoutSecondsRemaining";
	final String encryptionUserLockoutSecondsRemaining = "encryptionUserLockoutSecondsRemaining";
	final String controllerEncryptionSupport = "controllerEncryptionSupport";

	/**
	 * Controller capability flags for sanitize lock, maxCache and crypto support, plus the PHY
	 * information count.
	 */
	final String controllerSanitizeLockSupport = "controllerSanitizeLockSupport";
	final String maxCacheSupport = "maxCacheSupport";
	final String smartArrayLogicalDeviceMembers = "smartArrayLogicalDeviceMembers";
	final String maxCryptoSupport = "maxCryptoSupport";
	final String phyInformationCount = "phyInformationCount";

	/**
	 * These are separate keys from usedSpace, unusedSpace and totalSpace above.
	 */
	final String totalSpaceInUnit = "totalSpaceInUnit";
	final String usedSpaceInUnit = "usedSpaceInUnit";
	final String unusedSpaceInUnit = "unusedSpaceInUnit";

	final String deviceAlert = "deviceAlert";
	/**
	 * Cache, power mode, survival mode, consistency repair and write-cache policy keys. The
	 * write-cache policy is split by drive category: configured, unconfigured or HBA.
	 */
	final String cacheStatus = "cacheStatus";
	final String cacheRatio = "cacheRatio";
	final String writeCacheBypassThreshold = "writeCacheBypassThreshold";
	final String noBatteryWriteCache = "noBatteryWriteCache";
	final String waitForCacheRoom = "waitForCacheRoom";
	final String powerMode = "powerMode";
	final String pendingPowerMode = "pendingPowerMode";
	final String survivalMode = "survivalMode";
	final String inConsistencyRepairPolicy = "inConsistencyRepairPolicy";
	final String consistencyCheckInconsistencyNotification = "consistencyCheckInconsistencyNotification";
	final String writeCachePolicyForConfiguredDrives = "writeCachePolicyForConfiguredDrives";
	final String writeCachePolicyForUnconfiguredDrives = "writeCachePolicyForUnconfiguredDrives";
	final String writeCachePolicyForHBADrives = "writeCachePolicyForHBADrives";

	final String advancedStatistic = "advancedStatistic";
	final String expanderMinimumScanDuration = "expanderMinimumScanDuration";

	/**
	 * Keys for self-encrypting drive encryption and key management, plus the controller password
	 * attempt counter and countdown timer.
	 */
	final String sedEncryption = "sedEncryption";
	final String sedKeyManagementMode = "sedKeyManagementMode";
	final String sedEncryptionStatus = "sedEncryptionStatus";
	final String sedOperationalStatus = "sedOperationalStatus";
	final String sedMasterKeyIdentifier = "sedMasterKeyIdentifier";
	final String controllerSEDEncryptionSupport = "controllerSEDEncryptionSupport";

	final String sedControllerPassword = "sedControllerPassword";
	final String sedControllerPasswordUnlockAttemptLeft = "sedControllerPasswordUnlockAttemptLeft";
	final String sedControllerPasswordCountDownTimer = "sedControllerPasswordCountDownTimer";

	/**
	 * Miscellaneous hardware keys for the revision, slot, speaker, sensor, power, fan, model and
	 * vendor.
	 */
	final String hardwareMinorRevision = "hardwareMinorRevision";
	final String slot = "slot";
	final String speakerStaus = "speakerStaus";
	final String sensor = "sensor";
	final String powerStatus = "powerStatus";
	final String fan = "fan";
	final String model = "model";
	final String vendor = "vendor";

	/* Logical Device */
	final String deviceType = "deviceType";
	/**
	 * Logical device property keys, starting with deviceType. The controller and deviceID keys
	 * identify where the device sits.
	 */
	final String enclosureID = "enclosureID";
	final String reportedSCSIID = "reportedSCSIID";
	final String reportedChannel = "reportedChannel";
	final String controller = "controller";
	final String deviceID = "deviceID";
	final String raidLevel = "raidLevel";
	final String stripeSize = "stripeSize";
	final String dataSpace = "dataSpace";
	final String paritySpace = "paritySpace";
	final String dateCreated = "dateCreated";
	final String interfaceType = "interfaceType";
	final String containPartition = "containPartition";
	final String bootableDevice = "bootableDevice";
	final String memberDeviceName = "memberDeviceName";
	final String memberDeviceState = "memberDeviceState";
	final String blockSize = "blockSize";
	final String state = "state";
	final String raid5EEState = "raid5EEState";
	final String protectedByHotSpare = "protectedByHotSpare";
	final String failedStripes = "failedStripes";

	/* Cache Properties */
	final String readCacheStatus = "readCacheStatus";
	/**
	 * Cache and power-management timer keys for logical devices.
	 */
	final String writeCacheMode = "writeCacheMode";
	final String writeCacheSetting = "writeCacheSetting";
	final String maxCacheReadCacheStatus = "maxCacheReadCacheStatus";
	final String maxCacheReadCacheMode = "maxCacheReadCacheMode";
	final String maxCacheWriteCacheStatus = "maxCacheWriteCacheStatus";
	final String maxCacheWriteCacheMode = "maxCacheWriteCacheMode";
	final String powerMgtSettings = "powerMgtSettings";
	final String powerMgtStandByTimer = "powerMgtStandByTimer";
	final String powerMgtOffTimer = "powerMgtOffTimer";
	final String powerMgtVerifyTimer = "powerMgtVerifyTimer";
	final String maxCacheDirtyStatus = "maxCacheDirtyStatus";
	final String coherencyCheckStatus = "coherencyCheckStatus";

	/* OS specific Information */
	final String driveType = "driveType";
	/**
	 * OS-side disk details and geometry (heads, sectors per track, cylinders, mount points) for a
	 * logical device.
	 */
	final String fullStripeSize = "fullStripeSize";
	final String diskName = "diskName";

	final String heads = "heads";
	final String sectorsPerTrack = "sectorsPerTrack";
	final String cylinders = "cylinders";
	final String mountPoints = "mountPoints";
	final String bootType = "bootType";
	final String encryptedLogicalDevice = "encryptedLogicalDevice";
	final String smartArrayLogicalDeviceStatus = "smartArrayLogicalDeviceStatus";

	/**
	 * Keys for parity initialization, mounting, acceleration and maxCache association of a logical
	 * device.
	 */
	final String parityInitializationStatus = "parityInitializationStatus";
	final String mounted = "mounted";
	final String controllerCaching = "controllerCaching";
	final String accelerationMethod = "accelerationMethod";
	final String associatedLogicalDeviceID = "associatedLogicalDeviceID";
	final String maxCacheState = "maxCacheState";
	final String maxCacheWriteCachePolicy = "maxCacheWriteCachePolicy";
	final String maxCacheWriteCachePreferred = "maxCacheWriteCachePreferred";
	final String maxCacheWriteCachePolicyStatus = "maxCacheWriteCachePolicyStatus";
	/**
	 * The value contains a space and is not camel case, unlike its neighbors. It also differs from
	 * the logicalDevice object-type value "logicaldevice".
	 */
	final String logicalDeviceName = "logical device";
	final String percentParitySpace = "percentParitySpace";
	final String percentDataSpace = "percentDataSpace";
	final String cacheLineSize = "cacheLineSize";
	final String associatedDevice = "associatedDevice";
	final String hasMaxCache = "hasMaxCache";

	/**
	 * maxCache read/write status, unique id, spare membership, OS location and encryption keys for
	 * logical devices.
	 */
	final String writeMaxCacheStatus = "writeMaxCacheStatus";
	final String readMaxCacheStatus = "readMaxCacheStatus";
	final String flushAndFetch = "flushAndFetch";
	final String uniqueId = "uniqueId";
	final String smartSparePhysicalDeviceMembers = "smartSparePhysicalDeviceMembers";
	final String osLocation = "osLocation";
	final String maxCacheLogicalName = "maxCacheLogicalName";
	final String sedBasedEncryptedLogicalDevice = "sedBasedEncryptedLogicalDevice";

	/* Physical Device */
	final String type = "type";
	/**
	 * Physical device property keys, continuing from type.
	 */
	final String firmware = "firmware";
	final String channelID = "channelID";
	final String driveSATAPort = "driveSATAPort";
	final String wwn = "wwn";
	final String supportedPowerStates = "supportedPowerStates";
	final String negotiatedSpeed = "negotiatedSpeed";
	final String writeCacheStatus = "writeCacheStatus";
	final String powerManagementStatus = "powerManagementStatus";

	/**
	 * Keys for SMART errors and warnings and for parallel name/value lists. These cover errors,
	 * member logical devices, arrays and PHYs.
	 */
	final String smartError = "smartError";
	final String smartWarning = "smartWarning";
	final String errorNames = "errorNames";
	final String errorValues = "errorValues";
	final String sataNCQStatus = "sataNCQStatus";
	final String memberLogicalDeviceNames = "memberLogicalDeviceNames";
	final String memberLogicalDeviceStatus = "memberLogicalDeviceStatus";
	final String memberArrayNames = "memberArrayNames";
	final String memberArrayStatus = "memberArrayStatus";
	final String phyNames = "phyNames";
	final String phySpeeds = "phySpeeds";

	/**
	 * Physical device size keys. Their spelling differs from the usedSpace, unusedSpace and
	 * totalSpace capacity keys.
	 */
	final String usedSize = "usedSize";
	final String unusedSize = "unusedSize";
	final String totalSize = "totalSize";
	/**
	 * The field name is all lowercase, but the value is camel case ("rotationalSpeed"). Matching
	 * must use the value, not the field name.
	 */
	final String rotationalspeed = "rotationalSpeed";
	final String phyCount = "phyCount";
	final String currentTemperature = "currentTemperature";
	final String physicalBlockSize = "physicalBlockSize";
	final String ncqSupported = "ncqSupported";
	final String sanitizeEraseSupport = "sanitizeEraseSupport";
	final String sanitizeLockFreezeSupport = "sanitizeLockFreezeSupport";
	final String sanitizeLockAntiFreezeSupport = "sanitizeLockAntiFreezeSupport";

	/**
	 * Configuration, temperature threshold, sanitize lock, channel and encryption capability keys
	 * for physical drives.
	 */
	final String configurationType = "configurationType";
	final String partitioned = "partitioned";
	final String exposedToOS = "exposedToOS";
	final String hasRISMetaData = "hasRISMetaData";
	final String maximumTemperature = "maximumTemperature";
	final String thresholdTemperature = "thresholdTemperature";
	final String sanitizeLock = "sanitizeLock";
	final String channel = "channel";
	/**
	 * Unlike the other keys, the value is written with spaces and capitals: "SCSI device ID".
	 */
	final String scsiDeviceID = "SCSI device ID";
	final String spareRelatedArrays = "spareRelatedArrays";
	final String unSupportedReason = "unSupportedReason";
	final String encryptionDriveCapability = "encryptionDriveCapability";
	final String selfEncryptionDriveStatus = "selfEncryptionDriveStatus";
	final String sedQualStatus = "sedQualStatus";
	final String originalFactoryState = "originalFactoryState";

	/**
	 * Self-encrypting drive ownership keys and the foreign key identifiers.
	 */
	final String sedOwnershipStatus = "sedOwnershipStatus";
	final String foreignKeyIdentifier = "foreignKeyIdentifier";
	final String foreignResetKeyIdentifier = "foreignResetKeyIdentifier";
	
	/**
	 * Event record keys for the server name, type, text, code and date.
	 */
	final String serverName = "serverName";
	final String eventType = "eventType";
	final String eventString = "eventString";
	final String eventCode = "eventCode";
	final String date = "date";
	
	/**
	 * Array property keys follow.
	 */
	final String arrayInterface = "arrayInterface";
	/**
	 * The value "unUsedSize" carries no array prefix. It also differs only in the capital U from
	 * the unusedSize value "unusedSize", so the two must not be confused.
	 */
	final String arrayUnUsedSize = "unUsedSize";
	final String multiDomainStatus = "multiDomainStatus";
	final String transformationStatus = "transformationStatus";
	/**
	 * The value has a capital B ("spareReBuildMode"), which the field name does not.
	 */
	final String spareRebuildMode = "spareReBuildMode";
	final String driveTypeMixing = "driveTypeMixing";
	final String ssdSmartPath = "ssdSmartPath";
	final String arrayType = "arrayType";
	final String ssdIOByPass = "ssdIOByPass";
	final String protectedBySpare = "protectedBySpare";
	/**
	 * The array object key and the array's identifier and member counts.
	 */
	final String array = "array";
	final String arrayID = "arrayID";
	final String memberLogicalDeviceCount = "memberLogicalDeviceCount";
	final String memberPhysicalDeviceCount = "memberPhysicalDeviceCount";
	final String spareDrivesCount = "spareDrivesCount";
	final String sedBasedEncryptedArray = "sedBasedEncryptedArray";
	
}
