/*
 * Models one storage controller as a VSphereObject. The constructor copies a long list of display
 * strings out of a ControllerInfo, and later calls attach child objects such as logical and
 * physical devices, arrays, enclosures, events and managed hosts. Every attached child goes into
 * one shared list, and each typed getter filters that list by runtime type under the list's
 * monitor, returning a fresh snapshot. getProperty maps property-name strings onto the getters, so
 * a caller can ask for any value or child list by name. Managed hosts are also kept as a separate
 * array of references under their own lock, which removeHost searches by uid through an
 * ObjectReferenceService. Storage-space figures stay null until setStorageSpaceDetails supplies
 * them.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.bratavik.maxview.maxviewvsphere.util.Constants;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.ResultItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Overrides add, create, createResultItem, getProperty and getReference from VSphereObject. add
 * accepts any VSphereObject, so children are not limited to the kinds named beside the class;
 * events and managed hosts go into the same store.
 */
public class Controller extends VSphereObject implements Constants { // can return LogicalDevices, PhysicalDevices, Enclosures, and Arrays

    /**
     * Opaque reference passed to the constructor and never reassigned. getControllerReference and
     * getReference both return this same object.
     */
    private final Object _controllerReference;
    /**
     * Each final String field from here on is copied once in the constructor from the matching
     * ControllerInfo field and is never changed. A null in the info object stays null, and
     * getProperty then returns null for that key.
     */
    private final String _dimensions;
    private final String _controllerType;
    private final String _serverType;
    /**
     * Filled from adapterTypeName, the same source as _adapterTypeName, so getName,
     * getAdapterTypeName and the keys "name" and "adapterTypeName" all yield one value.
     */
    private final String _name;
    private final String _adapterTypeName;
    private final String _controllerNumber;
    private final String _controllerSlot;
    private final String _biosVersion;
    private final String _firmwareVersion;
    private final String _deviceDriverVersion;
    private final String _maxViewVersion;
    private final String _hardwareRevision;
    private final String _driverName;
    private final String _driverSupportSSDSmart;
    private final String _pciAddress;
    private final String _ssdCachingVersion;
    private final String _numberOfPorts;
    private final String _hostBusType;
    private final String _hostBusSpeed;
    private final String _hostBusLinkWidth;
    private final String _status;
    private final String _temperature;
    private final String _automaticFailover;
    private final String _consistencyCheck;
    private final String _copyBack;
    private final String _taskPriority;
    private final String _performanceMode;
    private final String _sataNCQSettings;
    /**
     * Counts are kept as the strings the info object carried, not as numbers. A caller that needs
     * arithmetic parses them and copes with null or non-numeric text itself.
     */
    private final String _logicalDeviceCount;
    private final String _arrayDeviceCount;
    private final String _dataLogicalCount;
    private final String _hotSpareDriveCount;
    private final String _readyDriveCount;
    private final String _maxCacheStatus;
    private final String _maxCachePoolSize;
    private final String _maxCachePoolType;
    private final String _maxNumMaxCacheAssignedDrives;
    private final String _numMaxCacheAssignedDrives;

    /**
     * Controller task and tuning settings, each readable through getProperty under a key spelled
     * like the field without its underscore, for example "rebuildPriority".
     */
    private final String _postPromptTimeout;
    private final String _rebuildPriority;
    private final String _expandPriority;
    private final String _consistencyCheckMode;
    private final String _consistencyCheckDelay;
    private final String _parallelConsistencyCheck;
    private final String _spareActivationMode;
    private final String _queueDepth;
    private final String _monitorAndPerformance;
    private final String _elevatorSort;
    private final String _degradedPerformanceOptimization;
    private final String _latency;

    /**
     * Boot and global write-cache settings, copied verbatim from ControllerInfo and exposed under
     * keys such as "bootController" and "primaryBootVolume".
     */
    private final String _bootController;
    private final String _globalPhysicalDevicesWriteCachePolicy;
    private final String _primaryBootVolume;
    private final String _secondaryBootVolume;

    /**
     * Phy and power-management values, including the stay-awake period bounds. They are stored as
     * given; nothing here interprets the start and stop strings.
     */
    private final String _phyIDs;
    private final String _negPhyLinkRate;
    private final String _powerMgtSpinupInternal;
    private final String _powerMgtSpinupExternal;
    private final String _powerMgtStatus;
    private final String _stayAwakeStatus;
    private final String _stayAwakePeriodStart;
    private final String _stayAwakePeriodStop;
    private final String _pmStayAwakeDays;

    /**
     * Cache backup unit readings together with serial number, manufacturer, functional mode and
     * power-management support. functionalMode also appears in toString.
     */
    private final String _cacheBackUpUnitType;
    private final String _overAllBackUpUnitStatus;
    private final String _backUpUnitTemperature;
    private final String _backUpUnitChargeLevel;
    private final String _backUpUnitLifeTime;
    private final String _serialNumber;
    private final String _manufacturer;
    private final String _functionalMode;
    private final String _powerMgtSupport;

    /**
     * Per-state and per-media device counts as the info object reported them. They are not derived
     * from the attached child lists, so a count here and the size of getLogicalDevice or
     * getPhysicalDevice come from different sources.
     */
    private final String _optimalLogicalDeviceCount;
    private final String _impactedLogicalDeviceCount;
    private final String _failedLogicalDeviceCount;
    private final String _degradedLogicalDeviceCount;
    private final String _rebuildingLogicalDeviceCount;
    private final String _clearingLogicalDeviceCount;
    private final String _hardDiskDriveCount;
    private final String _ssdDriveCount;
    private final String _totalPhysicalDevicesCount;
    private final String _sasHardDiskDriveCount;
    private final String _sataHardDriveCount;
    private final String _sasSSDCount;
    private final String _sataSSDCount;
    private final String _optimalPhysicalDevicesCount;
    private final String _readyPhysicalDevicesCount;
    private final String _sparePhysicalDevicesCount;
    private final String _failedPhysicalDevicesCount;
    private final String _rawPhysicalDevicesCount;

    /**
     * Not final: these three, like the three InUnit fields, are written by setStorageSpaceDetails
     * after construction and read null until that first call.
     */
    private String _usedSpace;
    private String _unusedSpace;
    private String _totalSpace;

    /**
     * Power consumption and NVRAM checksum status are copied in the constructor and returned
     * through the keys "powerConsumption" and "controllerNVRAMChecksumStatus".
     */
    private final String _powerConsumption;
    private final String _controllerNVRAMChecksumStatus;

    /**
     * Current and pending sanitize-lock values are kept apart, so a caller can show both a setting
     * that is active and one that is still waiting.
     */
    private final String _sanitizeLockSetting;
    private final String _pendingSanitizeLockSetting;
    private final String _controllerEncryptionSupport;
    private final String _controllerSanitizeLockSupport;

    // Encryption properties
    private final String _encryptionEnabled;
    /**
     * Encryption state strings, each exposed under a getProperty key equal to the field name
     * without its underscore. The toggle-setting field keeps its spelling in the key too.
     */
    private final String _encryptionLoginStatus;
    private final String _encryptionCryptoOfficerPasswordConfigured;
    private final String _encryptionUserPasswordConfigured;
    private final String _allowPlainTextVolumes;
    private final String _encryptionMasterKeyConfigured;
    private final String _encryptionFWLockedForUpdate;
    private final String _encryptionCryptoPasswordUnlockAttemptsRemaining;
    private final String _encryptionUserPasswordUnlockAttemptsRemaining;
    private final String _encryptionPasswordRecoveryParametersSet;
    private final String _encryptionSSDSmartPathMixingSupported;
    private final String _encryptionSmartCacheMixingSupported;
    private final String _enryptionToggleSettingValue;
    private final String _encryptionPasswordRecoveryQuestion;
    private final String _encryptionMixedVolumesValue;
    private final String _encryptedLogicalDriveCount;
    private final String _encryptedPhysicalDriveCount;
    private final String _encryptionCryptoLockoutSecondsRemaining;
    private final String _encryptionUserLockoutSecondsRemaining;

    /**
     * Copied from ControllerInfo.worldWideNumber and read back under the shorter key "wwn".
     */
    private final String _wwn;
    private final String _iconStatus;

    /**
     * Space figures with units attached; setStorageSpaceDetails overwrites them together with the
     * three plain space fields.
     */
    private String _totalSpaceInUnit;
    private String _usedSpaceInUnit;
    private String _unusedSpaceInUnit;

    /**
     * Assigned only in the constructor, like the final fields around it, and read through the key
     * "deviceAlert".
     */
    private  String _deviceAlert;
    /**
     * Read through the key "ipAddress", not "systemIP"; a request for "systemIP" falls through to
     * null.
     */
    private final String _systemIP;
    private final String _cacheStatus;
    private final String _cacheRatio;
    private final String _writeCacheBypassThreshold;
    private final String _noBatteryWriteCache;
    private final String _waitForCacheRoom;
    private final String _powerMode;
    private final String _pendingPowerMode;
    private final String _survivalMode;
    private final String _inConsistencyRepairPolicy;
    private final String _consistencyCheckInconsistencyNotification;
    private final String _writeCachePolicyForConfiguredDrives;
    private final String _writeCachePolicyForUnconfiguredDrives;
    private final String _writeCachePolicyForHBADrives;
    private final String _advancedStatistic;

    /**
     * Self-encrypting-drive settings and status strings, copied in the constructor and each
     * reachable through getProperty under its own key.
     */
    private final String _controllerSEDEncryptionSupport;
    private final String _expanderMinimumScanDuration;
    private final String _sedEncryption;
    private final String _sedKeyManagementMode;
    private final String _sedEncryptionStatus;
    private final String _sedOperationalStatus;
    private final String _sedMasterKeyIdentifier;
    /**
     * Held as the string ControllerInfo supplied; getSedControllerPassword and the key
     * "sedControllerPassword" return it unchanged.
     */
    private final String _sedControllerPassword;
    private final String _sedControllerPasswordUnlockAttemptLeft;
    private final String _sedControllerPasswordCountDownTimer;


    /**
     * Last of the constructor-copied values; getProperty reaches it through the final key it
     * tests, "hardwareMinorRevision".
     */
    private final String _hardwareMinorRevision;



    /**
     * Starts as an empty array, never null, so removeHost returns false before any host is
     * present. add appends the reference of each ManagedHost. Reads and writes happen only while
     * holding _hostsLock.
     */
    private Object[] _hosts = new Object[0];
    /**
     * Guards _hosts only. The child-object lists use their own monitors, so holding this lock
     * gives no ordering against the typed getters.
     */
    private Object _hostsLock = new Object();

    /**
     * Single store for every attached child, whatever its type. All add paths end here, and every
     * typed getter takes this list's monitor and filters by instanceof, so insertion order is kept
     * and duplicates are not removed.
     */
    private final List<VSphereObject> vSphereObjectList = new ArrayList<>();
    /**
     * Filled by addLogicalDevice under its own monitor. getLogicalDevice builds its answer from
     * vSphereObjectList instead of from this list.
     */
    private final List<LogicalDevice> _logicalDeviceList = new ArrayList<>();
    /**
     * Filled by addEnclosure under its own monitor. getEnclosure reads vSphereObjectList, not this
     * list.
     */
    private final List<Enclosure> _enclosureList = new ArrayList<>();
    /**
     * Filled by addEvent under its own monitor. getEvent filters vSphereObjectList for
     * MaxViewRaidEvent entries.
     */
    private final List<MaxViewRaidEvent> _eventList = new ArrayList<>();

    /**
     * Filled by addPhysicalDevice under its own monitor. getPhysicalDevice filters
     * vSphereObjectList.
     */
    private final List<PhysicalDevice> _physicalDeviceList = new ArrayList<>();


    /**
     * Builds the controller from a ControllerInfo by copying each field in turn. Child lists start
     * empty, the host array starts with no entries, and the six space fields start null.
     */
    public Controller(VSphereObjectInfo vSphereObjectInfo, Object controllerReference, VSphereObject vSphereObject) {
        // The parameter is typed as VSphereObjectInfo but must be a ControllerInfo; any other
        // subtype throws ClassCastException here, and a null info throws NullPointerException at
        // the first field read below.
        ControllerInfo controllerInfo = (ControllerInfo) vSphereObjectInfo;

        _controllerReference = controllerReference;
        // _name comes from adapterTypeName, the same field copied into _adapterTypeName a few
        // steps later.
        _name = controllerInfo.adapterTypeName;
        _arrayDeviceCount = controllerInfo.arrayDeviceCount;
        _dataLogicalCount = controllerInfo.dataLogicalCount;
        _dimensions = controllerInfo.dimensions;
        _controllerType = controllerInfo.controllerType;
        _serverType = controllerInfo.serverType;
        _adapterTypeName = controllerInfo.adapterTypeName;
        _controllerNumber = controllerInfo.controllerNumber;
        _controllerSlot = controllerInfo.controllerSlot;
        _biosVersion = controllerInfo.biosVersion;
        _firmwareVersion = controllerInfo.firmwareVersion;
        _deviceDriverVersion = controllerInfo.deviceDriverVersion;
        _maxViewVersion = controllerInfo.maxViewVersion;
        _hardwareRevision = controllerInfo.hardwareRevision;
        _driverName = controllerInfo.driverName;
        _driverSupportSSDSmart = controllerInfo.driverSupportSSDSmart;
        _pciAddress = controllerInfo.pciAddress;
        _ssdCachingVersion = controllerInfo.ssdCachingVersion;
        _numberOfPorts = controllerInfo.numberOfPorts;
        _hostBusType = controllerInfo.hostBusType;
        _hostBusSpeed = controllerInfo.hostBusSpeed;
        _hostBusLinkWidth = controllerInfo.hostBusLinkWidth;
        _status = controllerInfo.status;
        _temperature = controllerInfo.temperature;
        _automaticFailover = controllerInfo.automaticFailover;
        _consistencyCheck = controllerInfo.consistencyCheck;
        _copyBack = controllerInfo.copyBack;
        _taskPriority = controllerInfo.taskPriority;
        _performanceMode = controllerInfo.performanceMode;
        _sataNCQSettings = controllerInfo.sataNCQSettings;
        _logicalDeviceCount = controllerInfo.logicalDeviceCount;
        _hotSpareDriveCount = controllerInfo.hotSpareDriveCount;
        _readyDriveCount = controllerInfo.readyDriveCount;
        _maxCacheStatus = controllerInfo.maxCacheStatus;
        _maxCachePoolSize = controllerInfo.maxCachePoolSize;
        _maxCachePoolType = controllerInfo.maxCachePoolType;
        _maxNumMaxCacheAssignedDrives = controllerInfo.maxNumMaxCacheAssignedDrives;
        _numMaxCacheAssignedDrives = controllerInfo.numMaxCacheAssignedDrives;

        // Phy and power-management fields, copied as strings with no parsing of link rates,
        // spin-up values or stay-awake times.
        _phyIDs = controllerInfo.phyIDs;
        _negPhyLinkRate = controllerInfo.negPhyLinkRate;
        _powerMgtSpinupInternal = controllerInfo.powerMgtSpinupInternal;
        _powerMgtSpinupExternal = controllerInfo.powerMgtSpinupExternal;
        _powerMgtStatus = controllerInfo.powerMgtStatus;
        _stayAwakeStatus = controllerInfo.stayAwakeStatus;
        _stayAwakePeriodStart = controllerInfo.stayAwakePeriodStart;
        _stayAwakePeriodStop = controllerInfo.stayAwakePeriodStop;
        _pmStayAwakeDays = controllerInfo.pmStayAwakeDays;

        // Backup-unit and identity fields are copied straight from the info object, with no
        // fallback if any is null.
        _cacheBackUpUnitType = controllerInfo.cacheBackUpUnitType;
        _overAllBackUpUnitStatus = controllerInfo.overAllBackUpUnitStatus;
        _backUpUnitTemperature = controllerInfo.backUpUnitTemperature;
        _backUpUnitChargeLevel = controllerInfo.backUpUnitChargeLevel;
        _backUpUnitLifeTime    = controllerInfo.backUpUnitLifeTime;
        _serialNumber          = controllerInfo.serialNumber;
        _manufacturer          = controllerInfo.manufacturer;
        _functionalMode        = controllerInfo.functionalMode;
        _powerMgtSupport       = controllerInfo.powerMgtSupport;

        // Device-state counts are taken as reported. None of them is checked against the others,
        // so total and per-state figures may not add up.
        _optimalLogicalDeviceCount     = controllerInfo.optimalLogicalDeviceCount;
        _impactedLogicalDeviceCount    = controllerInfo.impactedLogicalDeviceCount;
        _failedLogicalDeviceCount      = controllerInfo.failedLogicalDeviceCount;
        _degradedLogicalDeviceCount    = controllerInfo.degradedLogicalDeviceCount;
        _rebuildingLogicalDeviceCount  = controllerInfo.rebuildingLogicalDeviceCount;
        _clearingLogicalDeviceCount    = controllerInfo.clearingLogicalDeviceCount;
        _hardDiskDriveCount            = controllerInfo.hardDiskDriveCount;
        _ssdDriveCount                 = controllerInfo.ssdDriveCount;
        _totalPhysicalDevicesCount     = controllerInfo.totalPhysicalDevicesCount;
        _sasHardDiskDriveCount         = controllerInfo.sasHardDiskDriveCount;
        _sataHardDriveCount            = controllerInfo.sataHardDriveCount;
        _sasSSDCount                   = controllerInfo.sasSSDCount;
        _sataSSDCount                  = controllerInfo.sataSSDCount;
        _optimalPhysicalDevicesCount   = controllerInfo.optimalPhysicalDevicesCount;
        _readyPhysicalDevicesCount     = controllerInfo.readyPhysicalDevicesCount;
        _sparePhysicalDevicesCount     = controllerInfo.sparePhysicalDevicesCount;
        _failedPhysicalDevicesCount    = controllerInfo.failedPhysicalDevicesCount;
        _rawPhysicalDevicesCount       = controllerInfo.rawPhysicalDevicesCount;

        // Task, tuning and boot settings are copied as is; any validation of these strings belongs
        // to the producer of ControllerInfo.
        _postPromptTimeout              = controllerInfo.postPromptTimeout;
        _rebuildPriority                = controllerInfo.rebuildPriority;
        _expandPriority                 = controllerInfo.expandPriority;
        _consistencyCheckMode           = controllerInfo.consistencyCheckMode;
        _consistencyCheckDelay          = controllerInfo.consistencyCheckDelay;
        _parallelConsistencyCheck       = controllerInfo.parallelConsistencyCheck;
        _spareActivationMode            = controllerInfo.spareActivationMode;
        _queueDepth                     = controllerInfo.queueDepth;
        _monitorAndPerformance          = controllerInfo.monitorAndPerformance;
        _elevatorSort                   = controllerInfo.elevatorSort;
        _degradedPerformanceOptimization = controllerInfo.degradedPerformanceOptimization;
        _latency                        = controllerInfo.latency;
        _bootController                 = controllerInfo.bootController;
        _globalPhysicalDevicesWriteCachePolicy = controllerInfo.globalPhysicalDevicesWriteCachePolicy;
        _primaryBootVolume              = controllerInfo.primaryBootVolume;
        _secondaryBootVolume            = controllerInfo.secondaryBootVolume;


        // Encryption fields are copied one to one; the toggle-setting value is read from a
        // ControllerInfo field with the same spelling as the field here.
        _encryptionEnabled = controllerInfo.encryptionEnabled;
        _encryptionLoginStatus = controllerInfo.encryptionLoginStatus;
        _encryptionCryptoOfficerPasswordConfigured = controllerInfo.encryptionCryptoOfficerPasswordConfigured;
        _encryptionUserPasswordConfigured = controllerInfo.encryptionUserPasswordConfigured;
        _allowPlainTextVolumes = controllerInfo.allowPlainTextVolumes;
        _encryptionMasterKeyConfigured = controllerInfo.encryptionMasterKeyConfigured;
        _encryptionFWLockedForUpdate = controllerInfo.encryptionFWLockedForUpdate;
        _encryptionCryptoPasswordUnlockAttemptsRemaining = controllerInfo.encryptionCryptoPasswordUnlockAttemptsRemaining;
        _encryptionUserPasswordUnlockAttemptsRemaining = controllerInfo.encryptionUserPasswordUnlockAttemptsRemaining;
        _encryptionPasswordRecoveryParametersSet = controllerInfo.encryptionPasswordRecoveryParametersSet;
        _encryptionSSDSmartPathMixingSupported = controllerInfo.encryptionSSDSmartPathMixingSupported;
        _encryptionSmartCacheMixingSupported = controllerInfo.encryptionSmartCacheMixingSupported;
        _enryptionToggleSettingValue = controllerInfo.enryptionToggleSettingValue;
        _encryptionPasswordRecoveryQuestion = controllerInfo.encryptionPasswordRecoveryQuestion;
        _encryptionMixedVolumesValue = controllerInfo.encryptionMixedVolumesValue;
        _encryptedLogicalDriveCount = controllerInfo.encryptedLogicalDriveCount;
        _encryptedPhysicalDriveCount = controllerInfo.encryptedPhysicalDriveCount;
        _encryptionCryptoLockoutSecondsRemaining = controllerInfo.encryptionCryptoLockoutSecondsRemaining;
        _encryptionUserLockoutSecondsRemaining = controllerInfo.encryptionUserLockoutSecondsRemaining;
        _powerConsumption = controllerInfo.powerConsumption;

        // NVRAM checksum status and the sanitize-lock values come from fields with matching names
        // on ControllerInfo.
        _controllerNVRAMChecksumStatus = controllerInfo.controllerNVRAMChecksumStatus;
        _sanitizeLockSetting = controllerInfo.sanitizeLockSetting;
        _pendingSanitizeLockSetting = controllerInfo.pendingSanitizeLockSetting;
        _controllerEncryptionSupport = controllerInfo.controllerEncryptionSupport;
        _controllerSanitizeLockSupport = controllerInfo.controllerSanitizeLockSupport;

        // The source field is worldWideNumber while the stored name is _wwn; getProperty exposes
        // it as "wwn".
        _wwn = controllerInfo.worldWideNumber;
        _iconStatus = controllerInfo.iconStatus;
        _deviceAlert = controllerInfo.deviceAlert;
        // Stored as _systemIP and exposed by getProperty under "ipAddress".
        _systemIP=controllerInfo.systemIP;

        // Cache, power-mode, consistency and write-cache policy strings for configured,
        // unconfigured and HBA drives, copied one to one.
        _cacheStatus=controllerInfo.cacheStatus;
        _cacheRatio=controllerInfo.cacheRatio;
        _noBatteryWriteCache=controllerInfo.noBatteryWriteCache;
        _writeCacheBypassThreshold=controllerInfo.writeCacheBypassThreshold;
        _waitForCacheRoom=controllerInfo.waitForCacheRoom;
        _powerMode=controllerInfo.powerMode;
        _pendingPowerMode=controllerInfo.pendingPowerMode;
        _survivalMode=controllerInfo.survivalMode;
        _inConsistencyRepairPolicy=controllerInfo.inConsistencyRepairPolicy;
        _consistencyCheckInconsistencyNotification=controllerInfo.consistencyCheckInconsistencyNotification;
        _writeCachePolicyForConfiguredDrives=controllerInfo.writeCachePolicyForConfiguredDrives;
        _writeCachePolicyForUnconfiguredDrives=controllerInfo.writeCachePolicyForUnconfiguredDrives;
        _writeCachePolicyForHBADrives=controllerInfo.writeCachePolicyForHBADrives;
        _advancedStatistic=controllerInfo.advancedStatistic;

        // SED and expander values, copied last; after this point every final field has been
        // assigned, as the compiler requires.
        _expanderMinimumScanDuration=controllerInfo.expanderMinimumScanDuration;
        _controllerSEDEncryptionSupport=controllerInfo.controllerSEDEncryptionSupport;
        _sedEncryption=controllerInfo.sedEncryption;
        _sedEncryptionStatus=controllerInfo.sedEncryptionStatus;
        _sedKeyManagementMode=controllerInfo.sedKeyManagementMode;
        _sedOperationalStatus=controllerInfo.sedOperationalStatus;
        _sedMasterKeyIdentifier=controllerInfo.sedMasterKeyIdentifier;
        _sedControllerPassword=controllerInfo.sedControllerPassword;
        _sedControllerPasswordCountDownTimer=controllerInfo.sedControllerPasswordCountDownTimer;
        _sedControllerPasswordUnlockAttemptLeft=controllerInfo.sedControllerPasswordUnlockAttemptLeft;
        _hardwareMinorRevision = controllerInfo.hardwareMinorRevision;




    }

    /**
     * Appends any VSphereObject to vSphereObjectList and returns the ArrayList result, which is
     * true. A ManagedHost additionally has its reference appended to _hosts. Nothing checks for
     * duplicates, so adding one host twice leaves two entries in both places.
     */
    @Override
    public boolean add(VSphereObject vSphereObject) {
        // A null argument fails this test and skips the host step, then is added to
        // vSphereObjectList; the typed getters skip it because instanceof is false for null.
        if (vSphereObject instanceof ManagedHost) {
            // _hosts is replaced under _hostsLock so the public removeHost, which takes the same
            // lock, never sees a half-built array.
            synchronized (_hostsLock) {
                // Arrays cannot grow in place, so a copy one slot longer is made. With two hosts
                // stored, the copy has length 3 and the new reference goes at index 2.
                Object[] tempHosts = Arrays.copyOf(_hosts, _hosts.length + 1);
                // The host's getReference value is stored, not the ManagedHost itself; removeHost
                // later matches these references by uid.
                tempHosts[_hosts.length] = ((ManagedHost) vSphereObject).getReference();
                // The new array becomes visible only once fully filled, replacing the old one in a
                // single assignment.
                _hosts = tempHosts;
            }
        }
        // This monitor is taken after _hostsLock is released, so a reader can briefly find the
        // host in _hosts but not yet in getHosts.
        synchronized(vSphereObjectList) {
            return vSphereObjectList.add(vSphereObject);
        }
    }

    /**
     * Locks _enclosureList and also adds through add, so the typed getters see the entry. This
     * list and the next three are separate from vSphereObjectList and are guarded by their own
     * monitors.
     */
    public boolean addEnclosure(Enclosure newEnclosure) {
        // Holds the enclosure monitor while add takes vSphereObjectList's monitor, giving the
        // order typed list first, shared list second; code that nests these locks keeps that order
        // so two threads cannot each hold one and wait for the other.
        synchronized(_enclosureList) {
            // The entry goes into vSphereObjectList first, so it is visible to getEnclosure before
            // it reaches _enclosureList.
            add(newEnclosure);
            // Returns only the _enclosureList result; the boolean from add is discarded.
            return _enclosureList.add(newEnclosure);
        }
    }

    /**
     * Locks _eventList and also adds through add, so getEvent sees the entry.
     */
    public boolean addEvent(MaxViewRaidEvent newEvent) {
        // Same locking order as addEnclosure: _eventList, then vSphereObjectList inside add.
        synchronized(_eventList) {
            add(newEvent);
            return _eventList.add(newEvent);
        }
    }

    /**
     * Locks _logicalDeviceList and also adds through add, so getLogicalDevice sees the entry.
     */
    public boolean addLogicalDevice(LogicalDevice newLogicalDevice) {
        // Same locking order as addEnclosure: _logicalDeviceList, then vSphereObjectList inside
        // add.
        synchronized(_logicalDeviceList) {
            add(newLogicalDevice);
            return _logicalDeviceList.add(newLogicalDevice);
        }
    }

    /**
     * Locks _physicalDeviceList and also adds through add, so getPhysicalDevice sees the
     * entry.
     */
    public boolean addPhysicalDevice(PhysicalDevice newPhysicalDevice) {
        // Same locking order as addEnclosure: _physicalDeviceList, then vSphereObjectList inside
        // add.
        synchronized(_physicalDeviceList) {
            add(newPhysicalDevice);
            return _physicalDeviceList.add(newPhysicalDevice);
        }
    }

    /**
     * Returns null for any arguments, so callers of create on a controller get no new object and
     * must attach children through add or the typed add methods.
     */
    @Override
    public VSphereObject create(VSphereObjectInfo objectInfo, boolean checkName) {
        return null;
    }

    /**
     * Returns null; this class produces no ResultItem of its own.
     */
    @Override
    public ResultItem createResultItem() {
        return null;
    }

    /**
     * Same value as getName, since both fields are filled from adapterTypeName.
     */
    public String getAdapterTypeName() {
        return _adapterTypeName;
    }

    public String getAllowPlainTextVolumes() {
        return _allowPlainTextVolumes;
    }

    /**
     * Reported array count from ControllerInfo as a string; the attached ArrayDevice children are
     * counted separately by getArray.
     */
    public String getArrayDeviceCount() {
        return _arrayDeviceCount;
    }

    public String getAutomaticFailover() {
        return _automaticFailover;
    }

    public String getBackUpUnitChargeLevel() {
        return _backUpUnitChargeLevel;
    }

    public String getBackUpUnitLifeTime() {
        return _backUpUnitLifeTime;
    }

    public String getBackUpUnitTemperature() {
        return _backUpUnitTemperature;
    }

    public String getBiosVersion() {
        return _biosVersion;
    }

    /**
     * Returns the boot-controller setting as copied, unparsed.
     */
    public String getBootController() {
        return _bootController;
    }

    public String getCacheBackUpUnitType() {
        return _cacheBackUpUnitType;
    }

    /**
     * String count from ControllerInfo; no child-list scan is involved.
     */
    public String getClearingLogicalDeviceCount() {
        return _clearingLogicalDeviceCount;
    }

    public String getConsistencyCheck() {
        return _consistencyCheck;
    }

    public String getConsistencyCheckDelay() {
        return _consistencyCheckDelay;
    }

    public String getConsistencyCheckMode() {
        return _consistencyCheckMode;
    }

    public String getControllerEncryptionSupport() {
        return _controllerEncryptionSupport;
    }

    /**
     * Controller number as text from ControllerInfo; it is not used as a key anywhere in the shown
     * code.
     */
    public String getControllerNumber() {
        return _controllerNumber;
    }

    public String getControllerNVRAMChecksumStatus() {
        return _controllerNVRAMChecksumStatus;
    }

    /**
     * Returns the same object as getReference; both read _controllerReference.
     */
    public Object getControllerReference() {
        return _controllerReference;
    }

    public String getControllerSanitizeLockSupport() {
        return _controllerSanitizeLockSupport;
    }

    public String getControllerSlot() {
        return _controllerSlot;
    }

    public String getControllerType() {
        return _controllerType;
    }

    public String getCopyBack() {
        return _copyBack;
    }

    /**
     * Reported count under the key "dataLogicalCount", independent of the attached LogicalDevice
     * objects.
     */
    public String getDataLogicalCount() {
        return _dataLogicalCount;
    }

    public String getDegradedLogicalDeviceCount() {
        return _degradedLogicalDeviceCount;
    }

    public String getDegradedPerformanceOptimization() {
        return _degradedPerformanceOptimization;
    }

    public String getDeviceDriverVersion() {
        return _deviceDriverVersion;
    }

    /**
     * Raw dimensions string; any split into width and height is up to the caller.
     */
    public String getDimensions() {
        return _dimensions;
    }

    public String getDriverName() {
        return _driverName;
    }

    public String getDriverSupportSSDSmart() {
        return _driverSupportSSDSmart;
    }

    public String getElevatorSort() {
        return _elevatorSort;
    }

    /**
     * Reported as text by ControllerInfo, not counted from attached children.
     */
    public String getEncryptedLogicalDriveCount() {
        return _encryptedLogicalDriveCount;
    }

    public String getEncryptedPhysicalDriveCount() {
        return _encryptedPhysicalDriveCount;
    }

    /**
     * Remaining lockout time as the string ControllerInfo held; no countdown happens in this
     * object.
     */
    public String getEncryptionCryptoLockoutSecondsRemaining() {
        return _encryptionCryptoLockoutSecondsRemaining;
    }

    public String getEncryptionCryptoOfficerPasswordConfigured() {
        return _encryptionCryptoOfficerPasswordConfigured;
    }

    public String getEncryptionCryptoPasswordUnlockAttemptsRemaining() {
        return _encryptionCryptoPasswordUnlockAttemptsRemaining;
    }

    /**
     * Returned under the key "encryptionEnabled" as the raw string, with no conversion to boolean.
     */
    public String getEncryptionEnabled() {
        return _encryptionEnabled;
    }

    public String getEncryptionFWLockedForUpdate() {
        return _encryptionFWLockedForUpdate;
    }

    public String getEncryptionLoginStatus() {
        return _encryptionLoginStatus;
    }

    public String getEncryptionMasterKeyConfigured() {
        return _encryptionMasterKeyConfigured;
    }

    public String getEncryptionMixedVolumesValue() {
        return _encryptionMixedVolumesValue;
    }

    public String getEncryptionPasswordRecoveryParametersSet() {
        return _encryptionPasswordRecoveryParametersSet;
    }

    public String getEncryptionPasswordRecoveryQuestion() {
        return _encryptionPasswordRecoveryQuestion;
    }

    public String getEncryptionSmartCacheMixingSupported() {
        return _encryptionSmartCacheMixingSupported;
    }

    public String getEncryptionSSDSmartPathMixingSupported() {
        return _encryptionSSDSmartPathMixingSupported;
    }

    public String getEncryptionUserLockoutSecondsRemaining() {
        return _encryptionUserLockoutSecondsRemaining;
    }

    public String getEncryptionUserPasswordConfigured() {
        return _encryptionUserPasswordConfigured;
    }

    public String getEncryptionUserPasswordUnlockAttemptsRemaining() {
        return _encryptionUserPasswordUnlockAttemptsRemaining;
    }

    /**
     * getProperty reaches this only through the key "enryptionToggleSettingValue", spelled like
     * the field.
     */
    public String getEnryptionToggleSettingValue() {
        return _enryptionToggleSettingValue;
    }

    /**
     * Builds a new list of every MaxViewRaidEvent in vSphereObjectList, in insertion order. The
     * result is never null and is empty when no events were added; changes to it do not touch this
     * controller.
     */
    public List<MaxViewRaidEvent> getEvent() {
        List<MaxViewRaidEvent> eventList;
        // Locking vSphereObjectList keeps a concurrent add from modifying the ArrayList while
        // forEach walks it.
        synchronized(vSphereObjectList) {
            eventList = new ArrayList<>();

            vSphereObjectList.forEach((item) -> {
                if (item instanceof MaxViewRaidEvent) {
                    eventList.add((MaxViewRaidEvent) item);
                }
            });
        }
        // Returned after the lock is released; it is a private copy, so no further locking is
        // needed to read it.
        return eventList;
    }

    public String getExpandPriority() {
        return _expandPriority;
    }

    public String getFailedLogicalDeviceCount() {
        return _failedLogicalDeviceCount;
    }

    public String getFailedPhysicalDevicesCount() {
        return _failedPhysicalDevicesCount;
    }

    /**
     * Returned as copied; version comparison, if any, is left to callers.
     */
    public String getFirmwareVersion() {
        return _firmwareVersion;
    }

    public String getFunctionalMode() {
        return _functionalMode;
    }

    /**
     * Global write-cache policy string from construction; the per-drive-class policies have their
     * own getters.
     */
    public String getGlobalPhysicalDevicesWriteCachePolicy() {
        return _globalPhysicalDevicesWriteCachePolicy;
    }

    public String getHardDiskDriveCount() {
        return _hardDiskDriveCount;
    }

    public String getHardwareRevision() {
        return _hardwareRevision;
    }

    public String getHostBusLinkWidth() {
        return _hostBusLinkWidth;
    }

    public String getHostBusSpeed() {
        return _hostBusSpeed;
    }

    public String getHostBusType() {
        return _hostBusType;
    }

    /**
     * Snapshot of ManagedHost children from vSphereObjectList. It draws on the objects added, not
     * on the _hosts reference array, so removeHost does not change what this returns.
     */
    public List<ManagedHost> getHosts() {
        List<ManagedHost> vSphereObjects;
        // Same lock and filter pattern as the other typed getters; the ArrayList is created inside
        // the lock but only this method can reach it.
        synchronized(vSphereObjectList) {
            vSphereObjects = new ArrayList<>();

            vSphereObjectList.forEach((item) -> {
                if (item instanceof ManagedHost) {
                    vSphereObjects.add((ManagedHost) item);
                }
            });
        }
        return vSphereObjects;
    }

    public String getHotSpareDriveCount() {
        return _hotSpareDriveCount;
    }

    public String getImpactedLogicalDeviceCount() {
        return _impactedLogicalDeviceCount;
    }

    public String getLatency() {
        return _latency;
    }

    /**
     * Filters vSphereObjectList for LogicalDevice entries into a fresh list; empty, never null,
     * when none are attached.
     */
    public List<LogicalDevice> getLogicalDevice() {
        List<LogicalDevice> logicalDeviceList;
        synchronized(vSphereObjectList) {
            logicalDeviceList = new ArrayList<>();

            vSphereObjectList.forEach((item) -> {
                if (item instanceof LogicalDevice) {
                    logicalDeviceList.add((LogicalDevice) item);
                }
            });
        }
        return logicalDeviceList;
    }

    /**
     * Reported count, not the size of getLogicalDevice.
     */
    public String getLogicalDeviceCount() {
        return _logicalDeviceCount;
    }

    public String getManufacturer() {
        return _manufacturer;
    }

    /**
     * Cache pool size as the text supplied; units, if any, are part of the string.
     */
    public String getMaxCachePoolSize() {
        return _maxCachePoolSize;
    }

    public String getMaxCachePoolType() {
        return _maxCachePoolType;
    }

    public String getMaxCacheStatus() {
        return _maxCacheStatus;
    }

    public String getMaxNumMaxCacheAssignedDrives() {
        return _maxNumMaxCacheAssignedDrives;
    }

    /**
     * Version string from ControllerInfo; returned under "maxViewVersion".
     */
    public String getMaxViewVersion() {
        return _maxViewVersion;
    }

    public String getMonitorAndPerformance() {
        return _monitorAndPerformance;
    }

    /**
     * Reached through the key "name" and used first in toString.
     */
    public String getName() {
        return _name;
    }

    public String getNegPhyLinkRate() {
        return _negPhyLinkRate;
    }

    /**
     * Port count kept as text from ControllerInfo.
     */
    public String getNumberOfPorts() {
        return _numberOfPorts;
    }

    public String getNumMaxCacheAssignedDrives() {
        return _numMaxCacheAssignedDrives;
    }

    public String getOptimalLogicalDeviceCount() {
        return _optimalLogicalDeviceCount;
    }

    public String getOptimalPhysicalDevicesCount() {
        return _optimalPhysicalDevicesCount;
    }

    /**
     * Overall backup-unit status string as copied in the constructor.
     */
    public String getOverAllBackUpUnitStatus() {
        return _overAllBackUpUnitStatus;
    }

    public String getParallelConsistencyCheck() {
        return _parallelConsistencyCheck;
    }

    public String getPciAddress() {
        return _pciAddress;
    }

    /**
     * Pending value, kept separately from getSanitizeLockSetting.
     */
    public String getPendingSanitizeLockSetting() {
        return _pendingSanitizeLockSetting;
    }

    public String getPerformanceMode() {
        return _performanceMode;
    }

    /**
     * Phy identifiers in whatever single string form ControllerInfo used; not split into a list.
     */
    public String getPhyIDs() {
        return _phyIDs;
    }

    /**
     * Filters vSphereObjectList for PhysicalDevice entries into a new list, in insertion order,
     * never null.
     */
    public List<PhysicalDevice> getPhysicalDevice() {
        List<PhysicalDevice> physicalDeviceList;
        synchronized(vSphereObjectList) {
            physicalDeviceList = new ArrayList<>();

            vSphereObjectList.forEach((item) -> {
                if (item instanceof PhysicalDevice) {
                    physicalDeviceList.add((PhysicalDevice) item);
                }
            });
        }
        return physicalDeviceList;
    }

    /**
     * Stay-awake day setting returned as the stored string.
     */
    public String getPmStayAwakeDays() {
        return _pmStayAwakeDays;
    }

    public String getPostPromptTimeout() {
        return _postPromptTimeout;
    }

    /**
     * Raw power-consumption string under the key "powerConsumption".
     */
    public String getPowerConsumption() {
        return _powerConsumption;
    }

    public String getPowerMgtSpinupExternal() {
        return _powerMgtSpinupExternal;
    }

    public String getPowerMgtSpinupInternal() {
        return _powerMgtSpinupInternal;
    }

    public String getPowerMgtStatus() {
        return _powerMgtStatus;
    }

    public String getPowerMgtSupport() {
        return _powerMgtSupport;
    }

    /**
     * Boot volume identifier as text; nothing here checks it against the attached logical devices.
     */
    public String getPrimaryBootVolume() {
        return _primaryBootVolume;
    }

    /**
     * Resolves a property name by testing it against literal keys one after another; the first
     * match calls its getter. Matching is case-sensitive, so "Name" misses. An unknown or null
     * name returns null, which callers cannot tell apart from a known property whose value is
     * null. Adding a property needs a field, a constructor copy, a getter and a branch here.
     */
    @Override
    public Object getProperty(String property) {
        // Calling equals on the literal keeps a null property from throwing; every test fails and
        // the final else returns null.
        if ("name".equals(property)) {
            return getName();
        } else if ("controllerType".equals(property)) {
            return getControllerType();
        } else if ("serverType".equals(property)) {
            return getServerType();
        } else if ("wwn".equals(property)) {
            return getWwn();
        } else if ("dimensions".equals(property)) {
            return getDimensions();
        } else if ("host".equals(property)) {
            // The key is "host", singular, and yields ManagedHost objects, not the references
            // stored in _hosts.
            return getHosts();
        } else if ("adapterTypeName".equals(property)) {
            return getAdapterTypeName();
        } else if ("controllerNumber".equals(property)) {
            return getControllerNumber();
        } else if ("controllerSlot".equals(property)) {
            return getControllerSlot();
        } else if ("biosVersion".equals(property)) {
            return getBiosVersion();
        } else if ("firmwareVersion".equals(property)) {
            return getFirmwareVersion();
        } else if ("deviceDriverVersion".equals(property)) {
            return getDeviceDriverVersion();
        } else if ("maxViewVersion".equals(property)) {
            return getMaxViewVersion();
        } else if ("hardwareRevision".equals(property)) {
            return getHardwareRevision();
        } else if ("driverName".equals(property)) {
            return getDriverName();
        } else if ("driverSupportSSDSmart".equals(property)) {
            return getDriverSupportSSDSmart();
        } else if ("pciAddress".equals(property)) {
            return getPciAddress();
        } else if ("ssdCachingVersion".equals(property)) {
            return getSsdCachingVersion();
        } else if ("numberOfPorts".equals(property)) {
            return getNumberOfPorts();
        } else if ("hostBusType".equals(property)) {
            return getHostBusType();
        } else if ("hostBusSpeed".equals(property)) {
            return getHostBusSpeed();
        } else if ("hostBusLinkWidth".equals(property)) {
            return getHostBusLinkWidth();
        } else if ("status".equals(property)) {
            return getStatus();
        } else if ("temperature".equals(property)) {
            return getTemperature();
        } else if ("automaticFailover".equals(property)) {
            return getAutomaticFailover();
        } else if ("consistencyCheck".equals(property)) {
            return getConsistencyCheck();
        } else if ("copyBack".equals(property)) {
            return getCopyBack();
        } else if ("postPromptTimeout".equals(property)) {
            return getPostPromptTimeout();
        } else if ("rebuildPriority".equals(property)) {
            return getRebuildPriority();
        } else if ("expandPriority".equals(property)) {
            return getExpandPriority();
        } else if ("consistencyCheckMode".equals(property)) {
            return getConsistencyCheckMode();
        } else if ("consistencyCheckDelay".equals(property)) {
            return getConsistencyCheckDelay();
        } else if ("parallelConsistencyCheck".equals(property)) {
            return getParallelConsistencyCheck();
        } else if ("spareActivationMode".equals(property)) {
            return getSpareActivationMode();
        } else if ("queueDepth".equals(property)) {
            return getQueueDepth();
        } else if ("monitorAndPerformance".equals(property)) {
            return getMonitorAndPerformance();
        } else if ("elevatorSort".equals(property)) {
            return getElevatorSort();
        } else if ("degradedPerformanceOptimization".equals(property)) {
            return getDegradedPerformanceOptimization();
        } else if ("latency".equals(property)) {
            return getLatency();
        } else if ("bootController".equals(property)) {
            return getBootController();
        } else if ("globalPhysicalDevicesWriteCachePolicy".equals(property)) {
            return getGlobalPhysicalDevicesWriteCachePolicy();
        } else if ("primaryBootVolume".equals(property)) {
            return getPrimaryBootVolume();
        } else if ("secondaryBootVolume".equals(property)) {
            return getSecondaryBootVolume();
        } else if ("taskPriority".equals(property)) {
            return getTaskPriority();
        } else if ("performanceMode".equals(property)) {
            return getPerformanceMode();
        } else if ("sataNCQSettings".equals(property)) {
            return getSataNCQSettings();
        } else if ("arrayDeviceCount".equals(property)) {
            return getArrayDeviceCount();
        } else if ("dataLogicalCount".equals(property)) {
            return getDataLogicalCount();
        } else if ("logicalDeviceCount".equals(property)) {
            return getLogicalDeviceCount();
        } else if ("hotSpareDriveCount".equals(property)) {
            return getHotSpareDriveCount();
        } else if ("readyDriveCount".equals(property)) {
            return getReadyDriveCount();
        } else if ("maxCacheStatus".equals(property)) {
            return getMaxCacheStatus();
        } else if ("maxCachePoolSize".equals(property)) {
            return getMaxCachePoolSize();
        } else if ("maxCachePoolType".equals(property)) {
            return getMaxCachePoolType();
        } else if ("maxNumMaxCacheAssignedDrives".equals(property)) {
            return getMaxNumMaxCacheAssignedDrives();
        } else if ("numMaxCacheAssignedDrives".equals(property)) {
            return getNumMaxCacheAssignedDrives();
        } else if ("phyIDs".equals(property)) {
            return getPhyIDs();
        } else if ("negPhyLinkRate".equals(property)) {
            return getNegPhyLinkRate();
        } else if ("powerMgtSpinupInternal".equals(property)) {
            return getPowerMgtSpinupInternal();
        } else if ("powerMgtSpinupExternal".equals(property)) {
            return getPowerMgtSpinupExternal();
        } else if ("powerMgtStatus".equals(property)) {
            return getPowerMgtStatus();
        } else if ("stayAwakeStatus".equals(property)) {
            return getStayAwakeStatus();
        } else if ("stayAwakePeriodStart".equals(property)) {
            return getStayAwakePeriodStart();
        } else if ("stayAwakePeriodStop".equals(property)) {
            return getStayAwakePeriodStop();
        } else if ("pmStayAwakeDays".equals(property)) {
            return getPmStayAwakeDays();
        } else if ("cacheBackUpUnitType".equals(property)) {
            return getCacheBackUpUnitType();
        } else if ("overAllBackUpUnitStatus".equals(property)) {
            return getOverAllBackUpUnitStatus();
        } else if ("backUpUnitTemperature".equals(property)) {
            return getBackUpUnitTemperature();
        } else if ("backUpUnitChargeLevel".equals(property)) {
            return getBackUpUnitChargeLevel();
        } else if ("backUpUnitLifeTime".equals(property)) {
            return getBackUpUnitLifeTime();
        } else if ("serialNumber".equals(property)) {
            return getSerialNumber();
        } else if ("manufacturer".equals(property)) {
            return getManufacturer();
        } else if ("functionalMode".equals(property)) {
            return getFunctionalMode();
        } else if ("powerMgtSupport".equals(property)) {
            return getPowerMgtSupport();
        } else if ("optimalLogicalDeviceCount".equals(property)) {
            return getOptimalLogicalDeviceCount();
        } else if ("impactedLogicalDeviceCount".equals(property)) {
            return getImpactedLogicalDeviceCount();
        } else if ("failedLogicalDeviceCount".equals(property)) {
            return getFailedLogicalDeviceCount();
        } else if ("degradedLogicalDeviceCount".equals(property)) {
            return getDegradedLogicalDeviceCount();
        } else if ("rebuildingLogicalDeviceCount".equals(property)) {
            return getRebuildingLogicalDeviceCount();
        } else if ("clearingLogicalDeviceCount".equals(property)) {
            return getClearingLogicalDeviceCount();
        } else if ("hardDiskDriveCount".equals(property)) {
            return getHardDiskDriveCount();
        } else if ("ssdDriveCount".equals(property)) {
            return getSSDDriveCount();
        } else if ("totalPhysicalDevicesCount".equals(property)) {
            return getTotalPhysicalDevicesCount();
        } else if ("sasHardDiskDriveCount".equals(property)) {
            return getSASHardDiskDriveCount();
        } else if ("sataHardDriveCount".equals(property)) {
            return getSATAHardDriveCount();
        } else if ("sasSSDCount".equals(property)) {
            return getSASSSDCount();
        } else if ("sataSSDCount".equals(property)) {
            return getSATASSDCount();
        } else if ("optimalPhysicalDevicesCount".equals(property)) {
            return getOptimalPhysicalDevicesCount();
        } else if ("readyPhysicalDevicesCount".equals(property)) {
            return getReadyPhysicalDevicesCount();
        } else if ("sparePhysicalDevicesCount".equals(property)) {
            return getSparePhysicalDevicesCount();
        } else if ("failedPhysicalDevicesCount".equals(property)) {
            return getFailedPhysicalDevicesCount();
        } else if ("rawPhysicalDevicesCount".equals(property)) {
            return getRawPhysicalDevicesCount();
        } else if ("usedSpace".equals(property)) {
            return getUsedSpace();
        } else if ("unusedSpace".equals(property)) {
            return getUnusedSpace();
        } else if ("totalSpace".equals(property)) {
            return getTotalSpace();
        } else if ("arraydevice".equals(property)) {
            return getArray();
        } else if ("logicaldevice".equals(property)) {
            return getLogicalDevice();
        } else if ("enclosure".equals(property)) {
            return getEnclosure();
        } else if ("physicaldevice".equals(property)) {
            return getPhysicalDevice();
        } else if ("event".equals(property)) {
            return getEvent();
        } else if ("encryptionEnabled".equals(property)) {
            return getEncryptionEnabled();
        } else if ("encryptionLoginStatus".equals(property)) {
            return getEncryptionLoginStatus();
        } else if ("encryptionCryptoOfficerPasswordConfigured".equals(property)) {
            return getEncryptionCryptoOfficerPasswordConfigured();
        } else if ("encryptionUserPasswordConfigured".equals(property)) {
            return getEncryptionUserPasswordConfigured();
        } else if ("allowPlainTextVolumes".equals(property)) {
            return getAllowPlainTextVolumes();
        } else if ("encryptionMasterKeyConfigured".equals(property)) {
            return getEncryptionMasterKeyConfigured();
        } else if ("encryptionFWLockedForUpdate".equals(property)) {
            return getEncryptionFWLockedForUpdate();
        } else if ("encryptionCryptoPasswordUnlockAttemptsRemaining".equals(property)) {
            return getEncryptionCryptoPasswordUnlockAttemptsRemaining();
        } else if ("encryptionUserPasswordUnlockAttemptsRemaining".equals(property)) {
            return getEncryptionUserPasswordUnlockAttemptsRemaining();
        } else if ("encryptionPasswordRecoveryParametersSet".equals(property)) {
            return getEncryptionPasswordRecoveryParametersSet();
        } else if ("encryptionSSDSmartPathMixingSupported".equals(property)) {
            return getEncryptionSSDSmartPathMixingSupported();
        } else if ("encryptionSmartCacheMixingSupported".equals(property)) {
            return getEncryptionSmartCacheMixingSupported();
        } else if ("enryptionToggleSettingValue".equals(property)) {
            return getEnryptionToggleSettingValue();
        } else if ("encryptionPasswordRecoveryQuestion".equals(property)) {
            return getEncryptionPasswordRecoveryQuestion();
        } else if ("encryptionMixedVolumesValue".equals(property)) {
            return getEncryptionMixedVolumesValue();
        } else if ("encryptedLogicalDriveCount".equals(property)) {
            return getEncryptedLogicalDriveCount();
        } else if ("encryptedPhysicalDriveCount".equals(property)) {
            return getEncryptedPhysicalDriveCount();
        } else if ("encryptionCryptoLockoutSecondsRemaining".equals(property)) {
            return getEncryptionCryptoLockoutSecondsRemaining();
        } else if ("encryptionUserLockoutSecondsRemaining".equals(property)) {
            return getEncryptionUserLockoutSecondsRemaining();
        } else if ("powerConsumption".equals(property)) {
            return getPowerConsumption();
        } else if ("controllerNVRAMChecksumStatus".equals(property)) {
            return getControllerNVRAMChecksumStatus();
        } else if ("sanitizeLockSetting".equals(property)) {
            return getSanitizeLockSetting();
        } else if ("pendingSanitizeLockSetting".equals(property)) {
            return getPendingSanitizeLockSetting();
        } else if ("controllerEncryptionSupport".equals(property)) {
            return getControllerEncryptionSupport();
        } else if ("controllerSanitizeLockSupport".equals(property)) {
            return getControllerSanitizeLockSupport();
        } else if ("iconStatus".equals(property)) {
            return getIconStatus();
        } else if ("totalSpaceInUnit".equals(property)) {
            // The InUnit keys also read fields set only by setStorageSpaceDetails.
            return getTotalSpaceInUnit();
        } else if ("usedSpaceInUnit".equals(property)) {
            return getUsedSpaceInUnit();
        } else if ("unusedSpaceInUnit".equals(property)) {
            return getUnusedSpaceInUnit();
        } else if ("deviceAlert".equals(property)) {
            // Keys after this point, such as "ipAddress" for _systemIP and the cache and SED keys,
            // are tested in the unbraced else-if chain that follows; anything unmatched returns
            // null.
            return getDeviceAlert();
        } else if("ipAddress".equals(property))
                return getSystemIP();
        else if("cacheStatus".equals(property))
            return getCacheStatus();
        else if("cacheRatio".equals(property))
            return getCacheRatio();
         else if("noBatteryWriteCache".equals(property))
            return getNoBatteryWriteCache();
         else if("waitForCacheRoom".equals(property))
            return getWaitForCacheRoom();
        else if("writeCacheBypassThreshold".equals(property))
            return getWriteCacheBypassThreshold();
        else if("powerMode".equals(property))
            return getPowerMode();
        else if("pendingPowerMode".equals(property))
            return getPendingPowerMode();
        else if("survivalMode".equals(property))
            return getSurvivalMode();
        else if("inConsistencyRepairPolicy".equals(property))
            return getInConsistencyRepairPolicy();
        else if("consistencyCheckInconsistencyNotification".equals(property))
            return getConsistencyCheckInconsistencyNotification();
        else if("writeCachePolicyForConfiguredDrives".equals(property))
            return getWriteCachePolicyForConfiguredDrives();
        else if("writeCachePolicyForUnconfiguredDrives".equals(property))
            return getWriteCachePolicyForUnconfiguredDrives();
        else if("writeCachePolicyForHBADrives".equals(property))
            return getWriteCachePolicyForHBADrives();
        else if("advancedStatistic".equals(property))
            return getAdvancedStatistic();

        else if("expanderMinimumScanDuration".equals(property))
            return getExpanderMinimumScanDuration();
        else if("controllerSEDEncryptionSupport".equals(property))
            return getControllerSEDEncryptionSupport();
        else if("sedEncryption".equals(property))
            return getSedEncryption();
        else if("sedKeyManagementMode".equals(property))
            return getSedKeyManagementMode();
        else if("sedEncryptionStatus".equals(property))
            return getSedEncryptionStatus();
        else if("sedOperationalStatus".equals(property))
            return getSedOperationalStatus();
        else if("sedMasterKeyIdentifier".equals(property))
            return getSedMasterKeyIdentifier();
        else if("sedControllerPassword".equals(property))
            return getSedControllerPassword();
        else if("sedControllerPasswordUnlockAttemptLeft".equals(property))
            return getSedControllerPasswordUnlockAttemptLeft();
        else if("sedControllerPasswordCountDownTimer".equals(property))
            return getSedControllerPasswordCountDownTimer();
        else if("hardwareMinorRevision".equals(property))
            return getHardwareMinorRevision();
        else
            return null;

    }

    /**
     * Queue depth kept as text under the key "queueDepth".
     */
    public String getQueueDepth() {
        return _queueDepth;
    }

    /**
     * Reported raw-device count as a string.
     */
    public String getRawPhysicalDevicesCount() {
        return _rawPhysicalDevicesCount;
    }

    public String getReadyDriveCount() {
        return _readyDriveCount;
    }

    public String getReadyPhysicalDevicesCount() {
        return _readyPhysicalDevicesCount;
    }

    public String getRebuildingLogicalDeviceCount() {
        return _rebuildingLogicalDeviceCount;
    }

    /**
     * Priority setting returned as copied; getProperty key "rebuildPriority".
     */
    public String getRebuildPriority() {
        return _rebuildPriority;
    }

    /**
     * Overrides the base accessor; returns the reference given to the constructor, identical to
     * getControllerReference.
     */
    @Override
    public Object getReference() {
        return _controllerReference;
    }

    /**
     * Current sanitize-lock value; the pending one comes from getPendingSanitizeLockSetting.
     */
    public String getSanitizeLockSetting() {
        return _sanitizeLockSetting;
    }

    public String getSASHardDiskDriveCount() {
        return _sasHardDiskDriveCount;
    }

    public String getSASSSDCount() {
        return _sasSSDCount;
    }

    public String getSATAHardDriveCount() {
        return _sataHardDriveCount;
    }

    /**
     * SATA NCQ setting as text, reached through "sataNCQSettings".
     */
    public String getSataNCQSettings() {
        return _sataNCQSettings;
    }

    public String getSATASSDCount() {
        return _sataSSDCount;
    }

    public String getSecondaryBootVolume() {
        return _secondaryBootVolume;
    }

    /**
     * Serial number string as supplied; nothing in this class uses it for lookup or equality.
     */
    public String getSerialNumber() {
        return _serialNumber;
    }

    public String getServerType() {
        return _serverType;
    }

    public String getSpareActivationMode() {
        return _spareActivationMode;
    }

    public String getSparePhysicalDevicesCount() {
        return _sparePhysicalDevicesCount;
    }

    public String getSsdCachingVersion() {
        return _ssdCachingVersion;
    }

    /**
     * Reached through the key "ssdDriveCount" although the method name capitalises SSD.
     */
    public String getSSDDriveCount() {
        return _ssdDriveCount;
    }

    /**
     * Third value printed by toString and returned under "status".
     */
    public String getStatus() {
        return _status;
    }

    public String getStayAwakePeriodStart() {
        return _stayAwakePeriodStart;
    }

    public String getStayAwakePeriodStop() {
        return _stayAwakePeriodStop;
    }

    public String getStayAwakeStatus() {
        return _stayAwakeStatus;
    }

    public String getTaskPriority() {
        return _taskPriority;
    }

    /**
     * Temperature text as copied; units, if any, are part of the string.
     */
    public String getTemperature() {
        return _temperature;
    }

    /**
     * Reported total, independent of the size of getPhysicalDevice.
     */
    public String getTotalPhysicalDevicesCount() {
        return _totalPhysicalDevicesCount;
    }

    /**
     * Null until setStorageSpaceDetails runs; each later call replaces it.
     */
    public String getTotalSpace() {
        return _totalSpace;
    }

    public String getUnusedSpace() {
        return _unusedSpace;
    }

    public String getUsedSpace() {
        return _usedSpace;
    }

    /**
     * Collects ArrayDevice children from vSphereObjectList into a new list; getProperty reaches it
     * through "arraydevice".
     */
    public List<ArrayDevice> getArray() {
        List<ArrayDevice> arrayList=new ArrayList<>();
         // The list is created before the lock here, unlike the other typed getters, which makes
         // no difference because no other thread can see it.
         synchronized(vSphereObjectList) {
            vSphereObjectList.forEach((item) -> {
                if (item instanceof ArrayDevice) {
                    arrayList.add((ArrayDevice) item);
                }      
            });
         }
        
        // Empty when no ArrayDevice has been added; never null.
        return arrayList;
    }

    /**
     * Collects Enclosure children from vSphereObjectList, not from _enclosureList; both receive
     * the same entries through addEnclosure.
     */
    public List<Enclosure> getEnclosure() {
        List<Enclosure> enclosureList=new ArrayList<>();
        synchronized(vSphereObjectList) {
            vSphereObjectList.forEach((item) -> {
                if (item instanceof Enclosure) {
                    enclosureList.add((Enclosure) item);
                }
            });
        }
        // A fresh list each call; adding to it does not attach anything to the controller.
        return enclosureList;
    }

    /**
     * Rebuilds _hosts without one element. The caller must hold _hostsLock, _hosts must be
     * non-empty, and host must be one of its elements by reference; otherwise the loop never sets
     * found and the copy keeps the first length-1 entries, dropping the last.
     */
    private void removeHost(Object host) {
        // One slot shorter than the current array; with an empty array this size would be -1,
        // which the public removeHost prevents by returning false first.
        Object[] tempHosts = new Object[_hosts.length - 1];
        boolean found = false;

        // Runs over the new array's length, so the last old element is read only through the
        // shifted index once found is true.
        for (int hostItr = 0; hostItr < tempHosts.length; hostItr++) {
            // Identity comparison is enough because the caller passes the very element it found in
            // _hosts; the !found guard makes only the first equal entry count.
            if (!found && _hosts[hostItr] == host) {
                found = true;
            } // once the host is found, the remaining hosts shift down by one
            // Worked case: _hosts [A, B, C] and host B. Index 0 copies A; at index 1 found turns
            // true and C is copied from index 2, giving [A, C]. If host is C, neither test fires
            // and [A, B] results, which also drops C.
            tempHosts[hostItr] = _hosts[hostItr + (found ? 1 : 0)];
        }

        // Replaces the array in one assignment while the caller still holds _hostsLock.
        _hosts = tempHosts;
    }

    /**
     * Removes the first stored host reference whose uid equals the uid of hostReference, and
     * reports whether one was removed. Only _hosts changes; the ManagedHost stays in
     * vSphereObjectList, so getHosts still returns it.
     */
    public boolean removeHost(Object hostReference, ObjectReferenceService objRefService) {
        // Held for the whole search and removal so an add cannot replace _hosts between finding
        // the match and rebuilding the array.
        synchronized (_hostsLock) {
            // With no hosts the method returns false before calling the service, which also keeps
            // the private removeHost from sizing a negative array.
            if (_hosts == null || _hosts.length == 0) return false;

            // Computed once for the target; uids are compared rather than references, so a
            // different reference object for the same host still matches.
            String hostUid = objRefService.getUid(hostReference);

            // A reference the service cannot resolve to a uid matches nothing, so the method
            // reports false without scanning.
            if (hostUid == null) return false;

            // The for-each holds the array as it was when the loop began; since the lock is held,
            // no add can replace it meanwhile.
            for (Object host: _hosts) {
                // equals is called on hostUid, known non-null, so a stored reference whose uid is
                // null simply fails to match.
                if (hostUid.equals(objRefService.getUid(host))) {
                    // Passes the stored element, not hostReference, so the identity test in the
                    // private removeHost finds it.
                    removeHost(host);
                    // Returning at once limits removal to one entry; a host added twice keeps its
                    // second reference until another call.
                    return true;
                }
            }

            // No stored reference had a matching uid; _hosts is unchanged.
            return false;
        }
    }

    /**
     * Sets the six storage-space fields after construction, taking only these fields from the
     * given ControllerInfo. Each call overwrites all six, nulls included, so a partly filled info
     * clears values set earlier.
     */
    public void setStorageSpaceDetails(ControllerInfo controllerInfo) {
        // Plain space strings first; getProperty keys "usedSpace", "unusedSpace" and "totalSpace"
        // read these.
        _usedSpace = controllerInfo.usedSpace;
        _unusedSpace = controllerInfo.unusedSpace;
        _totalSpace = controllerInfo.totalSpace;
        // The InUnit variants are stored alongside and read by their own keys; no conversion
        // between the two forms happens here.
        _totalSpaceInUnit=controllerInfo.totalSpaceInUnit;
        _usedSpaceInUnit=controllerInfo.usedSpaceInUnit;
        _unusedSpaceInUnit=controllerInfo.unusedSpaceInUnit;
    }

    /**
     * Short form with three fields only; child lists and hosts are not included.
     */
    @Override
    public String toString() {
        // With name "N", functionalMode "M" and a null status this yields "name: N,
        // functionalMode: M, status: null", since string concatenation prints null as the word
        // null.
        return "name: " + _name + ", functionalMode: " + _functionalMode + ", status: " + _status;
    }

    /**
     * Exposed under "wwn"; filled from the info object's worldWideNumber field.
     */
    public String getWwn() {
        return _wwn;
    }

    /**
     * Icon status as copied; getProperty key "iconStatus".
     */
    public String getIconStatus() {
        return _iconStatus;
    }

    /**
     * Null until setStorageSpaceDetails runs.
     */
    public String getTotalSpaceInUnit() {
        return _totalSpaceInUnit;
    }

    public String getUsedSpaceInUnit() {
        return _usedSpaceInUnit;
    }

    public String getUnusedSpaceInUnit() {
        return _unusedSpaceInUnit;
    }

    /**
     * Alert text from construction; nothing here assigns it again.
     */
    public String getDeviceAlert() {
        return _deviceAlert;
    }

    /**
     * Reached through the key "ipAddress".
     */
    public String getSystemIP(){
        return _systemIP;
    }

    public String getCacheStatus(){
        return _cacheStatus;
    }

    /**
     * Ratio kept as a string; any split into read and write parts is left to callers.
     */
    public String getCacheRatio() {
        return _cacheRatio;
    }

    public String getWriteCacheBypassThreshold() {
        return _writeCacheBypassThreshold;
    }

    public String getNoBatteryWriteCache() {
        return _noBatteryWriteCache;
    }

    public String getWaitForCacheRoom() {
        return _waitForCacheRoom;
    }

    /**
     * Current power mode; the value waiting to apply comes from getPendingPowerMode.
     */
    public String getPowerMode() {
        return _powerMode;
    }

    /**
     * Pending counterpart of getPowerMode, under "pendingPowerMode".
     */
    public String getPendingPowerMode() {
        return _pendingPowerMode;
    }

    public String getSurvivalMode() {
        return _survivalMode;
    }

    /**
     * Key keeps the capital C: "inConsistencyRepairPolicy".
     */
    public String getInConsistencyRepairPolicy() {
        return _inConsistencyRepairPolicy;
    }

    public String getConsistencyCheckInconsistencyNotification() {
        return _consistencyCheckInconsistencyNotification;
    }

    public String getWriteCachePolicyForConfiguredDrives() {
        return _writeCachePolicyForConfiguredDrives;
    }

    public String getWriteCachePolicyForUnconfiguredDrives() {
        return _writeCachePolicyForUnconfiguredDrives;
    }

    /**
     * One of three per-class write-cache policies; configured and unconfigured drives have their
     * own getters.
     */
    public String getWriteCachePolicyForHBADrives() {
        return _writeCachePolicyForHBADrives;
    }

    public String getAdvancedStatistic() {
        return _advancedStatistic;
    }

    /**
     * Scan duration as text from ControllerInfo, with any unit inside the string.
     */
    public String getExpanderMinimumScanDuration() {
        return _expanderMinimumScanDuration;
    }

    public String getSedEncryption() {
        return _sedEncryption;
    }

    public String getSedKeyManagementMode() {
        return _sedKeyManagementMode;
    }

    public String getSedEncryptionStatus() {
        return _sedEncryptionStatus;
    }

    public String getSedOperationalStatus() {
        return _sedOperationalStatus;
    }

    public String getSedMasterKeyIdentifier() {
        return _sedMasterKeyIdentifier;
    }

    public String getControllerSEDEncryptionSupport() {
        return _controllerSEDEncryptionSupport;
    }

    /**
     * Returned unchanged, and also reachable by any caller of getProperty under
     * "sedControllerPassword".
     */
    public String getSedControllerPassword() {
        return _sedControllerPassword;
    }

    public String getSedControllerPasswordUnlockAttemptLeft() {
        return _sedControllerPasswordUnlockAttemptLeft;
    }

    /**
     * Countdown value as it was at construction; this object does not update it over time.
     */
    public String getSedControllerPasswordCountDownTimer() {
        return _sedControllerPasswordCountDownTimer;
    }

    /**
     * Last key in getProperty's chain, so a lookup for it runs through every earlier comparison
     * first.
     */
    public String getHardwareMinorRevision() {
        return _hardwareMinorRevision;
    }
}
