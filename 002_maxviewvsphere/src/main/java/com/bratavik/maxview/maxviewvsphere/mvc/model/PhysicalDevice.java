/*
 * Holds the inventory data for one physical drive and links it to the controllers, enclosures,
 * arrays, logical devices, events and hosts it relates to. The constructor copies every
 * descriptive value as a String from a PhysicalDeviceInfo, and those final fields never change
 * afterwards. Related objects all land in one synchronized list through add, and the typed getters
 * filter that list by class into fresh lists. Host references are also kept in a separate array
 * that removeHost edits by UID. getProperty turns a string key into one of these values, so a
 * caller can read the drive generically through the VSphereObject interface.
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

public class PhysicalDevice extends VSphereObject implements Constants {
    /**
     * Every descriptive value, including numbers such as temperatures, sizes and speeds, is held
     * as the String given by PhysicalDeviceInfo. Nothing is parsed or checked, so a null from the
     * info object stays null here and prints as "null" in toString.
     */
    private final String _controllerType;
    private final String _name;
    private final String _vendor;
    private final String _model;
    private final String _serialNumber;
    private final String _firmware;
    private final String _channelID;
    private final String _deviceID;
    private final String _driveSATAPort;
    private final String _wwn;
    private final String _interfaceType;
    private final String _deviceType;
    private final String _supportedPowerStates;
    private final String _blockSize;
    private final String _rotationalSpeed;
    private final String _currentTemperature;
    private final String _phyCount;
    private final String _bootType;
    private final String _state;
    private final String _negotiatedSpeed;
    private final String _writeCacheStatus;
    private final String _powerManagementStatus;
    private final String _smartError;
    private final String _smartWarning;
    private final String _errorNames;
    private final String _errorValues;
    private final String _sataNCQStatus;
    private final String _memberLogicalDeviceNames;
    private final String _memberLogicalDeviceStatus;
    private final String _memberArrayNames;
    private final String _memberArrayStatus;
    private final String _phyNames;
    private final String _phySpeeds;
    private final String _usedSize;
    private final String _unusedSize;
    private final String _totalSize;
    private final String _physicalBlockSize;
    private final String _ncqSupported;
    private final String _sanitizeEraseSupport;
    private final String _sanitizeLockFreezeSupport;
    private final String _sanitizeLockAntiFreezeSupport;
    private final String _configurationType;
    private final String _partitioned;
    private final String _exposedToOS;
    private final String _hasRISMetaData;
    private final String _maximumTemperature;
    private final String _thresholdTemperature;
    private final String _sanitizeLock;
    private final String _diskName;
    private final String _mounted;
    private final String _iconStatus;
    private final String _deviceAlert;
    private final String _totalSpace;

    /**
     * These hold where the drive sits: the system, controller, array and enclosure as plain
     * identifiers. Nothing ties them to the Controller and Enclosure objects held in
     * vSphereObjectList.
     */
    private final String _systemIP;
    private final String _controllerName;
    private final String _arrayID;
    private final String _enclosureID;
    private final String _spareRelatedArrays;

    /**
     * Holds host references, not ManagedHost objects. The whole array is replaced with a new one
     * on each change while _hostsLock is held, and it starts empty, so its length can be read
     * without a null check.
     */
    private Object[] _hosts = new Object[0];
    /**
     * This lock guards only _hosts; vSphereObjectList is guarded by its own monitor instead.
     */
    private Object _hostsLock = new Object();
    /**
     * This is the reference passed to the constructor; getReference and getPhysicalDeviceReference
     * both return this same object.
     */
    private final Object _physicalDeviceReference;
    /**
     * Single store for every related object of any type, in insertion order; add and each typed
     * getter lock on this list itself.
     */
    private final List<VSphereObject> vSphereObjectList = new ArrayList<>();
    private final List<Controller> _controllerList = new ArrayList<>();
    private final List<Enclosure> _enclosureList = new ArrayList<>();
    private final List<ArrayDevice> _arrayDeviceList = new ArrayList<>();
    private final List<LogicalDevice> _logicalDeviceList = new ArrayList<>();
    private final List<MaxViewRaidEvent> _eventList = new ArrayList<>();

    private final String _osLocation;
    private final String _unSupportedReason;

    //---SED fields -----
    private final String _encryptionDriveCapability;
    private final String _selfEncryptionDriveStatus;
    private final String _sedQualStatus;
    private final String _originalFactoryState;
    private final String _sedOwnershipStatus;
    private final String _foreignKeyIdentifier;
    private final String _foreignResetKeyIdentifier;

    /**
     * Casts the info to PhysicalDeviceInfo, so any other VSphereObjectInfo subtype throws
     * ClassCastException, and a null info throws NullPointerException on the first field read. The
     * lists start empty, and related objects are linked afterwards through add or the addX
     * methods.
     */
    public PhysicalDevice(VSphereObjectInfo vSphereObjectInfo, final Object objectReference, VSphereObject controllerVSphereObject,
                          VSphereObject enclosureVSphereObject) {
        // Each field of the info object is read once, so later reassignments on that object do not
        // reach this drive.
        PhysicalDeviceInfo physicalDeviceInfo=(PhysicalDeviceInfo) vSphereObjectInfo;
        _physicalDeviceReference = objectReference;

        _controllerType = physicalDeviceInfo.controllerType;
        _name = physicalDeviceInfo.name;
        _vendor = physicalDeviceInfo.vendor;
        _model = physicalDeviceInfo.model;
        _serialNumber = physicalDeviceInfo.serialNumber;
        _firmware = physicalDeviceInfo.firmware;
        _channelID = physicalDeviceInfo.channelID;
        _deviceID = physicalDeviceInfo.deviceID;
        _driveSATAPort = physicalDeviceInfo.driveSATAPort;
        _wwn = physicalDeviceInfo.wwn;
        _interfaceType = physicalDeviceInfo.interfaceType;
        _deviceType = physicalDeviceInfo.deviceType;
        _supportedPowerStates = physicalDeviceInfo.supportedPowerStates;
        _blockSize = physicalDeviceInfo.blockSize;
        _rotationalSpeed = physicalDeviceInfo.rotationalSpeed;
        _currentTemperature = physicalDeviceInfo.currentTemperature;
        _phyCount = physicalDeviceInfo.phyCount;
        _bootType = physicalDeviceInfo.bootType;
        _state = physicalDeviceInfo.state;
        _negotiatedSpeed = physicalDeviceInfo.negotiatedSpeed;
        _writeCacheStatus = physicalDeviceInfo.writeCacheStatus;
        _powerManagementStatus = physicalDeviceInfo.powerManagementStatus;
        _smartError = physicalDeviceInfo.smartError;
        _smartWarning = physicalDeviceInfo.smartWarning;
        _errorNames = physicalDeviceInfo.errorNames;
        _errorValues = physicalDeviceInfo.errorValues;
        _sataNCQStatus = physicalDeviceInfo.sataNCQStatus;
        _memberLogicalDeviceNames = physicalDeviceInfo.memberLogicalDeviceNames;
        _memberLogicalDeviceStatus = physicalDeviceInfo.memberLogicalDeviceStatus;
        _memberArrayNames = physicalDeviceInfo.memberArrayNames;
        _memberArrayStatus = physicalDeviceInfo.memberArrayStatus;
        _phyNames = physicalDeviceInfo.phyNames;
        _phySpeeds = physicalDeviceInfo.phySpeeds;
        _usedSize = physicalDeviceInfo.usedSize;
        _unusedSize = physicalDeviceInfo.unusedSize;
        _totalSize = physicalDeviceInfo.totalSize;
        _physicalBlockSize = physicalDeviceInfo.physicalBlockSize;
        _ncqSupported = physicalDeviceInfo.ncqSupported;
        _sanitizeEraseSupport = physicalDeviceInfo.sanitizeEraseSupport;
        _sanitizeLockFreezeSupport = physicalDeviceInfo.sanitizeLockFreezeSupport;
        _sanitizeLockAntiFreezeSupport = physicalDeviceInfo.sanitizeLockAntiFreezeSupport;
        _configurationType = physicalDeviceInfo.configurationType;
        _partitioned = physicalDeviceInfo.partitioned;
        _exposedToOS = physicalDeviceInfo.exposedToOS;
        _hasRISMetaData = physicalDeviceInfo.hasRISMetaData;
        _maximumTemperature = physicalDeviceInfo.maximumTemperature;
        _thresholdTemperature = physicalDeviceInfo.thresholdTemperature;
        _sanitizeLock = physicalDeviceInfo.sanitizeLock;
        _diskName = physicalDeviceInfo.diskName;
        _mounted = physicalDeviceInfo.mounted;
        _iconStatus = physicalDeviceInfo.iconStatus;
        _totalSpace = physicalDeviceInfo.totalSpace;
        _deviceAlert = physicalDeviceInfo.deviceAlert;

        _systemIP = physicalDeviceInfo.systemIP;
        _controllerName = physicalDeviceInfo.controllerName;
        _arrayID = physicalDeviceInfo.arrayID;
        _enclosureID = physicalDeviceInfo.enclosureID;
        _spareRelatedArrays = physicalDeviceInfo.spareRelatedArrays;

        _osLocation = physicalDeviceInfo.osLocation;
        _unSupportedReason = physicalDeviceInfo.unSupportedReason;

        //encryption info
        _encryptionDriveCapability = physicalDeviceInfo.encryptionDriveCapability;
        _selfEncryptionDriveStatus = physicalDeviceInfo.selfEncryptionDriveStatus;
        _sedQualStatus = physicalDeviceInfo.sedQualStatus;
        _originalFactoryState = physicalDeviceInfo.originalFactoryState;
        _sedOwnershipStatus = physicalDeviceInfo.sedOwnershipStatus;
        _foreignKeyIdentifier = physicalDeviceInfo.foreignKeyIdentifier;
        _foreignResetKeyIdentifier = physicalDeviceInfo.foreignResetKeyIdentifier;
    }

    /**
     * Appends any VSphereObject to vSphereObjectList and, for a ManagedHost, also records its
     * reference in _hosts, so a host becomes visible both to getHosts and to removeHost. No
     * duplicate check is made: adding the same host twice lists it twice and stores its reference
     * twice. The result is ArrayList.add's return value, which is true.
     */
    @Override
    public boolean add(VSphereObject vSphereObject) {
        if (vSphereObject instanceof ManagedHost) {
            synchronized (_hostsLock) {
                // The array grows by one slot as a copy. With two references held, copyOf yields
                // length 3 and the new reference goes into index 2, the old length. _hosts is
                // swapped to the new array only once it is complete.
                Object[] tempHosts = Arrays.copyOf(_hosts, _hosts.length + 1);
                tempHosts[_hosts.length] = ((ManagedHost) vSphereObject).getReference();
                _hosts = tempHosts;
            }
        }
        // The host lock is released before this lock is taken, so neither lock is held while
        // waiting for the other.
        synchronized(vSphereObjectList) {
            return vSphereObjectList.add(vSphereObject);
        }
    }

    public boolean addArrayDevice(final ArrayDevice newArrayDevice) {
    // Each of these add methods locks its own list and then stores the item through
    // add(VSphereObject), so the getters and getProperty see it.
    synchronized(_arrayDeviceList) {
            return add(newArrayDevice);
        }
    }

    /**
     * Takes the monitor of _controllerList, then, inside add, the monitor of vSphereObjectList.
     * The other addX methods follow the same order, each taking its own list first.
     */
    public boolean addController(final Controller newController) {
    synchronized(_controllerList) {
            return add(newController);
        }
    }

    /**
     * Enclosures share vSphereObjectList with every other kind; getEnclosure picks them out again
     * by instanceof.
     */
    public boolean addEnclosure(final Enclosure newEnclosure) {
    synchronized(_enclosureList) {
            return add(newEnclosure);
        }
    }

    /**
     * Events are stored the same way, so getEvent and the event key of getProperty see them once
     * this returns.
     */
    public boolean addEvent(final MaxViewRaidEvent newEvent) {
    synchronized(_eventList) {
            return add(newEvent);
        }
    }
    /**
     * The logical device goes into the shared list; getLogicalDevice and the logicaldevice key
     * read it back from there.
     */
    public boolean addLogicalDevice(final LogicalDevice newLogicalDevice) {
    synchronized(_logicalDeviceList) {
            return add(newLogicalDevice);
        }
    }

    @Override
    public VSphereObject create(VSphereObjectInfo objectInfo, boolean checkName) {
    return null;
    }

    @Override
    public ResultItem createResultItem() {
        return null;
    }

    /**
     * Walks vSphereObjectList under its lock and copies each ArrayDevice, in insertion order, into
     * a new list. The caller owns the result: changing it does not touch this object, and no match
     * gives an empty list rather than null. The test is instanceof, so instances of subclasses are
     * included too.
     */
    public List<ArrayDevice> getArrayDevice() {
    synchronized(vSphereObjectList) {
        final List<ArrayDevice> list = new ArrayList<>();
            vSphereObjectList.forEach((item) -> {
                if (item instanceof ArrayDevice)
                    list.add((ArrayDevice) item);
            });
            return list;
        }
    }

    public String getBlockSize() {
        return _blockSize;
    }

    public String getBootType() {
        return _bootType;
    }

    public String getChannelID() {
        return _channelID;
    }

    public String getConfigurationType() {
        return _configurationType;
    }

    /**
     * This is the same filtered snapshot as getArrayDevice, for Controller entries. Holding the
     * lock while iterating keeps a concurrent add from causing ConcurrentModificationException in
     * forEach.
     */
    public List<Controller> getController() {
    synchronized(vSphereObjectList) {
        final List<Controller> list = new ArrayList<>();
            vSphereObjectList.forEach((item) -> {
                if (item instanceof Controller)
                    list.add((Controller) item);
            });
            return list;
        }
    }

    public String getControllerType() {
        return _controllerType;
    }

    public String getCurrentTemperature() {
        return _currentTemperature;
    }

    public String getDeviceID() {
        return _deviceID;
    }

    public String getDeviceType() {
        return _deviceType;
    }

    public String getDiskName() {
        return _diskName;
    }

    public String getDriveSATAPort() {
        return _driveSATAPort;
    }

    public List<Enclosure> getEnclosure() {
    synchronized(vSphereObjectList) {
        final List<Enclosure> list = new ArrayList<>();
            vSphereObjectList.forEach((item) -> {
                if (item instanceof Enclosure)
                    list.add((Enclosure) item);
            });
            return list;
        }
    }

    public String getErrorNames() {
        return _errorNames;
    }

    public String getErrorValues() {
        return _errorValues;
    }

    /**
     * This returns the events in the order they were added, filtered out of the shared list.
     */
    public List<MaxViewRaidEvent> getEvent() {
    synchronized(vSphereObjectList) {
        final List<MaxViewRaidEvent> list = new ArrayList<>();
            vSphereObjectList.forEach((item) -> {
                if (item instanceof MaxViewRaidEvent)
                    list.add((MaxViewRaidEvent) item);
            });
            return list;
        }
    }

    public String getExposedToOS() {
        return _exposedToOS;
    }

    public String getFirmware() {
        return _firmware;
    }

    public String getHasRISMetaData() {
        return _hasRISMetaData;
    }

    /**
     * Returns the ManagedHost objects from vSphereObjectList, not the references in _hosts.
     * removeHost edits only _hosts, so a host removed there is still returned here.
     */
    public List<ManagedHost> getHosts() {
    synchronized(vSphereObjectList) {
        final List<ManagedHost> list = new ArrayList<>();
            vSphereObjectList.forEach((item) -> {
                if (item instanceof ManagedHost)
                    list.add((ManagedHost) item);
            });
            return list;
        }
    }

    public String getInterfaceType() {
        return _interfaceType;
    }

    /**
     * This scans the whole shared list on every call; the cost grows with the number of linked
     * objects of all kinds.
     */
    public List<LogicalDevice> getLogicalDevice() {
    synchronized(vSphereObjectList) {
        final List<LogicalDevice> list = new ArrayList<>();
            vSphereObjectList.forEach((item) -> {
                if (item instanceof LogicalDevice)
                    list.add((LogicalDevice) item);
            });
            return list;
        }
    }

    public String getMaximumTemperature() {
        return _maximumTemperature;
    }

    public String getMemberArrayNames() {
        return _memberArrayNames;
    }

    public String getMemberArrayStatus() {
        return _memberArrayStatus;
    }

    public String getMemberLogicalDeviceNames() {
        return _memberLogicalDeviceNames;
    }

    public String getMemberLogicalDeviceStatus() {
        return _memberLogicalDeviceStatus;
    }

    public String getModel() {
        return _model;
    }

    public String getMounted() {
        return _mounted;
    }

    public String getName() {
        return _name;
    }

    public String getNcqSupported() {
        return _ncqSupported;
    }

    public String getNegotiatedSpeed() {
        return _negotiatedSpeed;
    }

    public String getPartitioned() {
        return _partitioned;
    }

    public String getPhyCount() {
        return _phyCount;
    }

    public String getPhyNames() {
        return _phyNames;
    }

    public String getPhysicalBlockSize() {
        return _physicalBlockSize;
    }

    /**
     * Returns the same object as getReference.
     */
    public Object getPhysicalDeviceReference() {
        return _physicalDeviceReference;
    }

    public String getPhySpeeds() {
        return _phySpeeds;
    }

    public String getPowerManagementStatus() {
        return _powerManagementStatus;
    }

    /**
     * Maps a property key to its getter, with case-sensitive matching. Most keys match the field
     * name, but some do not. "ipAddress" returns the system IP, and "controller", "enclosure",
     * "arraydevice", "logicaldevice", "event" and "host" return list snapshots rather than Strings.
     * "host" reads getHosts, not _hosts.
     */
    @Override
    public Object getProperty(final String property) {
        // Each test calls equals on the literal, so a null key matches nothing and falls through
        // instead of throwing. The keys are distinct, so the order of the branches changes only
        // how many comparisons run.
        if ("controllerType".equals(property)) {
            return getControllerType();
        } else if ("name".equals(property)) {
            return getName();
        } else if ("serialNumber".equals(property)) {
            return getSerialNumber();
        } else if ("firmware".equals(property)) {
            return getFirmware();
        } else if ("channelID".equals(property)) {
            return getChannelID();
        } else if ("deviceID".equals(property)) {
            return getDeviceID();
        } else if ("driveSATAPort".equals(property)) {
            return getDriveSATAPort();
        } else if ("wwn".equals(property)) {
            // The wwn key maps to getWWN; smartError, smartWarning and sataNCQStatus likewise
            // reach getters whose names are spelled in upper case.
            return getWWN();
        } else if ("model".equals(property)) {
            return getModel();
        } else if ("vendor".equals(property)) {
            return getVendor();
        } else if ("deviceType".equals(property)) {
            return getDeviceType();
        } else if ("interfaceType".equals(property)) {
            return getInterfaceType();
        } else if ("supportedPowerStates".equals(property)) {
            return getSupportedPowerStates();
        } else if ("blockSize".equals(property)) {
            return getBlockSize();
        } else if ("rotationalSpeed".equals(property)) {
            return getRotationalSpeed();
        } else if ("currentTemperature".equals(property)) {
            return getCurrentTemperature();
        } else if ("phyCount".equals(property)) {
            return getPhyCount();
        } else if ("bootType".equals(property)) {
            return getBootType();
        } else if ("state".equals(property)) {
            return getState();
        } else if ("negotiatedSpeed".equals(property)) {
            return getNegotiatedSpeed();
        } else if ("writeCacheStatus".equals(property)) {
            return getWriteCacheStatus();
        } else if ("powerManagementStatus".equals(property)) {
            return getPowerManagementStatus();
        } else if ("smartError".equals(property)) {
            return getSMARTError();
        } else if ("smartWarning".equals(property)) {
            return getSMARTWarning();
        } else if ("errorNames".equals(property)) {
            return getErrorNames();
        } else if ("errorValues".equals(property)) {
            return getErrorValues();
        } else if ("sataNCQStatus".equals(property)) {
            return getSATANCQStatus();
        } else if ("memberLogicalDeviceNames".equals(property)) {
            return getMemberLogicalDeviceNames();
        } else if ("memberLogicalDeviceStatus".equals(property)) {
            return getMemberLogicalDeviceStatus();
        } else if ("memberArrayNames".equals(property)) {
            return getMemberArrayNames();
        } else if ("memberArrayStatus".equals(property)) {
            return getMemberArrayStatus();
        } else if ("phyNames".equals(property)) {
            return getPhyNames();
        } else if ("phySpeeds".equals(property)) {
            return getPhySpeeds();
        } else if ("usedSize".equals(property)) {
            return getUsedSize();
        } else if ("unusedSize".equals(property)) {
            return getUnusedSize();
        } else if ("totalSize".equals(property)) {
            return getTotalSize();
        } else if ("controller".equals(property)) {
            return getController();
        } else if ("enclosure".equals(property)) {
            return getEnclosure();
        } else if ("arraydevice".equals(property)) {
            return getArrayDevice();
        } else if ("logicaldevice".equals(property)) {
            return getLogicalDevice();
        } else if ("event".equals(property)) {
            return getEvent();
        } else if ("host".equals(property)) {
            return getHosts();
        } else if ("physicalBlockSize".equals(property)) {
            return getPhysicalBlockSize();
        } else if ("ncqSupported".equals(property)) {
            return getNcqSupported();
        } else if ("sanitizeEraseSupport".equals(property)) {
            return getSanitizeEraseSupport();
        } else if ("sanitizeLockFreezeSupport".equals(property)) {
            return getSanitizeLockFreezeSupport();
        } else if ("sanitizeLockAntiFreezeSupport".equals(property)) {
            return getSanitizeLockAntiFreezeSupport();
        } else if ("configurationType".equals(property)) {
            return getConfigurationType();
        } else if ("partitioned".equals(property)) {
            return getPartitioned();
        } else if ("exposedToOS".equals(property)) {
            return getExposedToOS();
        } else if ("hasRISMetaData".equals(property)) {
            return getHasRISMetaData();
        } else if ("maximumTemperature".equals(property)) {
            return getMaximumTemperature();
        } else if ("thresholdTemperature".equals(property)) {
            return getThresholdTemperature();
        } else if ("sanitizeLock".equals(property)) {
            return getSanitizeLock();
        } else if ("diskName".equals(property)) {
            return getDiskName();
        } else if ("mounted".equals(property)) {
            return getMounted();
        } else if ("iconStatus".equals(property)) {
            return getIconStatus();
        } else if ("totalSpace".equals(property)) {
            return getTotalSpace();
        } else if ("deviceAlert".equals(property)) {
            return getDeviceAlert();
        } else if ("ipAddress".equals(property)) {
            return getSystemIP();
        } else if ("controllerName".equals(property)) {
            return getControllerName();
        } else if ("arrayID".equals(property)) {
            return getArrayID();
        } else if ("enclosureID".equals(property)) {
            return getEnclosureID();
        } else if ("spareRelatedArrays".equals(property)) {
            return getSpareRelatedArrays();
        } else if ("osLocation".equals(property)) {
            return getOsLocation();
        } else if ("unSupportedReason".equals(property)) {
            return getUnSupportedReason();
        }     //Encryption related fields
        else if ("encryptionDriveCapability".equals(property)) {
            return getEncryptionDriveCapability();
        } else if ("selfEncryptionDriveStatus".equals(property)) {
            return getSelfEncryptionDriveStatus();
        } else if ("sedQualStatus".equals(property)) {
            return getSedQualStatus();
        } else if ("originalFactoryState".equals(property)) {
            return getOriginalFactoryState();
        } else if ("sedOwnershipStatus".equals(property)) {
            return getSedOwnershipStatus();
        } else if ("foreignKeyIdentifier".equals(property)) {
            return getForeignKeyIdentifier();
        } else if ("foreignResetKeyIdentifier".equals(property)) {
            return getForeignResetKeyIdentifier();
        }
        // An unknown key returns a new plain Object, not null. Each call returns a different
        // instance, so a caller cannot detect a missing key by a null check or by equality with an
        // earlier result.
        return new Object();
    }

    /**
     * Returns the constructor's objectReference; the host references held in _hosts are a separate
     * set.
     */
    @Override
    public Object getReference() {
        return _physicalDeviceReference;
    }

    public String getRotationalSpeed() {
        return _rotationalSpeed;
    }

    public String getSanitizeEraseSupport() {
        return _sanitizeEraseSupport;
    }

    public String getSanitizeLock() {
        return _sanitizeLock;
    }

    public String getSanitizeLockAntiFreezeSupport() {
        return _sanitizeLockAntiFreezeSupport;
    }

    public String getSanitizeLockFreezeSupport() {
        return _sanitizeLockFreezeSupport;
    }

    public String getSATANCQStatus() {
        return _sataNCQStatus;
    }

    public String getSerialNumber() {
        return _serialNumber;
    }

    public String getSMARTError() {
        return _smartError;
    }

    public String getSMARTWarning() {
        return _smartWarning;
    }

    public String getState() {
        return _state;
    }

    public String getSupportedPowerStates() {
        return _supportedPowerStates;
    }

    public String getThresholdTemperature() {
        return _thresholdTemperature;
    }

    /**
     * The size is returned as the raw String from the info object; getTotalSpace reads a separate
     * field under its own key, totalSpace.
     */
    public String getTotalSize() {
        return _totalSize;
    }

    public String getUnusedSize() {
        return _unusedSize;
    }

    public String getUsedSize() {
        return _usedSize;
    }

    public String getVendor() {
        return _vendor;
    }

    public String getWriteCacheStatus() {
        return _writeCacheStatus;
    }

    public String getWWN() {
        return _wwn;
    }

    /**
     * Icon status, total space and device alert are reachable through getProperty but are left out
     * of toString.
     */
    public String getIconStatus() {
        return _iconStatus;
    }

    public String getTotalSpace() {
        return _totalSpace;
    }

    public String getDeviceAlert() {
        return _deviceAlert;
    }

    /**
     * Builds an array one slot shorter and walks it, comparing by identity with ==. The caller
     * must hold _hostsLock and pass an element taken from _hosts, as the public overload does. An
     * empty _hosts would make the size -1 and throw NegativeArraySizeException, but the public
     * overload returns early in that case.
     */
    private void removeHost(final Object oldHost) {
        final Object[] hosts = new Object[_hosts.length - 1];
        boolean found = false;
        for (int hostItr=0; hostItr < hosts.length; hostItr++) {
            if (!found && _hosts[hostItr] == oldHost)
                found = true;
            else
                hosts[hostItr] = _hosts[hostItr + (found? 1 : 0)];
        }
        // The new array is published only after the loop, matching the whole-array replacement
        // used in add.
        _hosts = hosts;
    }

    /**
     * Finds a host by UID, asking objRefService for the UID of hostRef and of each stored
     * reference, so hostRef need not be the same object that was added. Returns false when no
     * hosts are held, when hostRef has no UID, or when nothing matches. Only the first match is
     * removed, so a host added twice keeps one reference. vSphereObjectList is left as it is.
     */
    public boolean removeHost(final Object hostRef, final ObjectReferenceService objRefService) {
        synchronized(_hostsLock) {
            // _hosts starts as an empty array and is only ever replaced by arrays, so in practice
            // it is the length test that returns here.
            if (_hosts == null || _hosts.length == 0)
                return false;
            final String hostUid = objRefService.getUid(hostRef);
            // Checking the UID before the loop keeps a null out of equals, and a stored host whose
            // UID is null simply fails to match.
            if (hostUid == null)
                return false;
            for (final Object host : _hosts) {
                if (hostUid.equals(objRefService.getUid(host))) {
                    // The element from the loop is passed, not hostRef, so the identity test in
                    // the private removeHost finds it.
                    removeHost(host);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Lists the descriptive fields from controller type through mounted, then the unsupported
     * reason. Icon status, total space, device alert, the system, controller, array and enclosure
     * identifiers, the OS location, the encryption values, the reference and the related objects
     * are not included.
     */
    @Override
    public String toString() {
        return "PhysicalDevice [_controllerType=" + _controllerType + ", _name=" + _name + ", _vendor=" + _vendor
                + ", _model=" + _model + ", _serialNumber=" + _serialNumber + ", _firmware=" + _firmware
                + ", _channelID=" + _channelID + ", _deviceID=" + _deviceID + ", _driveSATAPort=" + _driveSATAPort
                + ", _wwn=" + _wwn + ", _interfaceType=" + _interfaceType + ", _deviceType=" + _deviceType
                + ", _supportedPowerStates=" + _supportedPowerStates + ", _blockSize=" + _blockSize
                + ", _rotationalSpeed=" + _rotationalSpeed + ", _currentTemperature=" + _currentTemperature
                + ", _phyCount=" + _phyCount + ", _bootType=" + _bootType + ", _state=" + _state
                + ", _negotiatedSpeed=" + _negotiatedSpeed + ", _writeCacheStatus=" + _writeCacheStatus
                + ", _powerManagementStatus=" + _powerManagementStatus + ", _smartError=" + _smartError
                + ", _smartWarning=" + _smartWarning + ", _errorNames=" + _errorNames + ", _errorValues=" + _errorValues
                + ", _sataNCQStatus=" + _sataNCQStatus + ", _memberLogicalDeviceNames=" + _memberLogicalDeviceNames
                + ", _memberLogicalDeviceStatus=" + _memberLogicalDeviceStatus + ", _memberArrayNames="
                + _memberArrayNames + ", _memberArrayStatus=" + _memberArrayStatus + ", _phyNames=" + _phyNames
                + ", _phySpeeds=" + _phySpeeds + ", _usedSize=" + _usedSize + ", _unusedSize=" + _unusedSize
                + ", _totalSize=" + _totalSize + ", _physicalBlockSize=" + _physicalBlockSize + ", _ncqSupported="
                + _ncqSupported + ", _sanitizeEraseSupport=" + _sanitizeEraseSupport + ", _sanitizeLockFreezeSupport="
                + _sanitizeLockFreezeSupport + ", _sanitizeLockAntiFreezeSupport=" + _sanitizeLockAntiFreezeSupport
                + ", _configurationType=" + _configurationType + ", _partitioned=" + _partitioned + ", _exposedToOS="
                + _exposedToOS + ", _hasRISMetaData=" + _hasRISMetaData + ", _maximumTemperature="
                + _maximumTemperature + ", _thresholdTemperature=" + _thresholdTemperature + ", _sanitizeLock="
                + _sanitizeLock + ", _diskName=" + _diskName + ", _mounted=" + _mounted + ", _unSupportedReason="
                + _unSupportedReason + "]";
    }

    public String getSystemIP() {
        return _systemIP;
    }

    public String getControllerName() {
        return _controllerName;
    }

    public String getArrayID() {
        return _arrayID;
    }

    public String getEnclosureID() {
        return _enclosureID;
    }

    public String getSpareRelatedArrays() {
        return _spareRelatedArrays;
    }

    public String getOsLocation() {
        return _osLocation;
    }

    public String getUnSupportedReason() {
        return _unSupportedReason;
    }

    /**
     * The encryption getters return the copied Strings unchanged, and getProperty serves each
     * under its field name without the leading underscore.
     */
    public String getEncryptionDriveCapability() {
        return _encryptionDriveCapability;
    }

    public String getSelfEncryptionDriveStatus() {
        return _selfEncryptionDriveStatus;
    }

    public String getSedQualStatus() {
        return _sedQualStatus;
    }

    public String getOriginalFactoryState() {
        return _originalFactoryState;
    }

    public String getSedOwnershipStatus() {
        return _sedOwnershipStatus;
    }

    public String getForeignKeyIdentifier() {
        return _foreignKeyIdentifier;
    }

    public String getForeignResetKeyIdentifier() {
        return _foreignResetKeyIdentifier;
    }
}
