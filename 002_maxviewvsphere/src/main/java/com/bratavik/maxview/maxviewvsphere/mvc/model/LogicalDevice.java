/*
 * Holds one logical device's attributes as final strings, copied from a LogicalDeviceInfo when the
 * object is built, plus a mutable set of child objects attached later. Children enter through add
 * or through the typed addArrayDevice, addController, addEvent and addPhysicalDevice methods, and
 * all of these end in vSphereObjectList. For a ManagedHost child, add also appends its reference
 * to the _hosts array. The list getters rebuild their results by filtering vSphereObjectList by
 * runtime class under its monitor, and getProperty maps data-service property names onto the
 * scalar getters and these lists. removeHost drops an entry from _hosts by comparing uids obtained
 * from an ObjectReferenceService.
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
 * Every attribute field is final and set once in the constructor, so the scalar getters need no
 * locking. Only the child lists and the _hosts array change after construction.
 */
public class LogicalDevice extends VSphereObject implements Constants {

	/**
	 * Each attribute string is copied as is from the LogicalDeviceInfo field of the same name,
	 * null included. None is parsed or checked here, so every getter hands back exactly what the
	 * info carried at construction time.
	 */
	private final String _controllerType;
	private final String _controllerNumber;
    private final String _deviceID;
    private final String _name;
    private final String _raidLevel;
    private final String _stripeSize;
    private final String _dataSpace;
    private final String _paritySpace;
    private final String _dateCreated;
    private final String _interfaceType;
    private final String _containPartition;
    private final String _bootableDevice;
    private final String _memberDeviceName;
    private final String _memberDeviceState; 
    private final String _blockSize;
    private final String _driveType;
    private final String _fullStripeSize;
    private final String _diskName;
    private final String _heads;
    private final String _sectorsPerTrack;
    private final String _cylinders;
    private final String _mountPoints;
    private final String _bootType;
    private final String _state;
    private final String _raid5EEState;
    private final String _protectedByHotSpare;
    private final String _failedStripes;
    
   
    /**
     * These cache settings are reached through getProperty under keys equal to the field name
     * without the leading underscore, compared case-sensitively.
     */
    private final String _readCacheStatus;
    private final String _writeCacheMode;
    private final String _writeCacheSetting;
    private final String _maxCacheReadCacheStatus;
    private final String _maxCacheReadCacheMode; 
    private final String _maxCacheWriteCacheStatus;
    private final String _maxCacheWriteCacheMode;
    
    /**
     * The power-management strings follow the same key rule in getProperty: the field name without
     * the underscore, matched exactly.
     */
    private final String _powerMgtSettings;
    private final String _powerMgtStandByTimer;
    private final String _powerMgtOffTimer;
    private final String _powerMgtVerifyTimer;
     
    private final String _maxCacheDirtyStatus;
    private final String _coherencyCheckStatus;
    
    
    
    /**
     * These fields also map to getProperty keys equal to their names without the underscore, all
     * compared case-sensitively.
     */
    private final String _encryptedLogicalDevice;
    private final String _smartArrayLogicalDeviceStatus;
    private final String _parityInitializationStatus;
    private final String _mounted;
    private final String _controllerCaching;
    private final String _accelerationMethod;
    private final String _associatedLogicalDeviceID;
    private final String _maxCacheState;
    private final String _maxCacheWriteCachePolicy;
    private final String _maxCacheWriteCachePreferred;
    private final String _maxCacheWriteCachePolicyStatus;
    private final String _maxCacheSupport;
    private final String _smartArrayLogicalDeviceMembers;
    private final String _maxCryptoSupport;
    

	/**
	 * Reachable through getProperty as "iconStatus", but not printed by toString.
	 */
	private final String _iconStatus;
	
	/**
	 * Opaque reference for this device, stored as given. Both getReference and
	 * getLogicalDeviceReference return this same object.
	 */
	private final Object _logicalDeviceReference;
    
	/**
	 * In this group, _systemIP is the only field whose getProperty key differs from its name: it
	 * is exposed as "ipAddress". From _uniqueId onward, the other keys, except ipAddress, are
	 * matched ignoring case.
	 */
	private final String _percentDataSpace;
    private final String _percentParitySpace ;
	private final String _cacheLineSize ;
	private final String _associatedDevice;
	private final String _hasMaxCache;
	private final String _writeMaxCacheStatus;
	private final String _readMaxCacheStatus;
	private final String _flushAndFetch;
	private final String _uniqueId;
	private final String _deviceAlert;
	private final String _systemIP;
    private final String _controllerName;
    private final String _arrayID;
    private final String _smartSparePhysicalDeviceMembers;

	/**
	 * Both of these are matched in getProperty with equalsIgnoreCase, so for example "oslocation"
	 * also reaches getOsLocation.
	 */
	private final String _osLocation;
    private final String _maxCacheLogicalName;
    
    /* Lists the associated sub VSphereObjects of this logical device */
	private final List<VSphereObject> vSphereObjectList = new ArrayList<>();

	/**
	 * Each typed list is guarded by its own monitor in its add method. The getters below filter
	 * vSphereObjectList instead, which each add method also fills.
	 */
	private final List<Controller> _controllerList = new ArrayList<>();
	private final List<PhysicalDevice> _physicalDeviceList = new ArrayList<>();
	private final List<ArrayDevice> _arrayDeviceList = new ArrayList<>();
	private final List<MaxViewRaidEvent> _eventList = new ArrayList<>();
	
	/**
	 * Holds the getReference() values of attached ManagedHost objects, not the hosts themselves.
	 * Every add or remove builds a new array and swaps it in rather than editing in place. A
	 * reader that already fetched the old array therefore keeps a complete, unchanged snapshot.
	 * The array starts empty.
	 */
	private Object[] _hosts = new Object[] { };
    /**
     * Every read-modify-write of _hosts happens while holding this monitor, in add and in the
     * public removeHost. Two concurrent appends therefore cannot both copy the same old array and
     * lose one entry.
     */
    private Object _hostsLock = new Object();

    /**
     * Matched in getProperty with equalsIgnoreCase and not included in toString.
     */
    private final String _sedBasedEncryptedLogicalDevice;

    /**
     * The parent argument is not stored. The child lists and _hosts start empty, because nothing
     * from the info populates them. Children must be attached afterwards through the add methods.
     */
    public LogicalDevice(VSphereObjectInfo vsoInfo, Object vcLogicalDeviceReference, VSphereObject parent) {
        
		// The cast throws ClassCastException for any other VSphereObjectInfo subtype before any
		// field is assigned, so no partly built device escapes.
		final LogicalDeviceInfo logicalDeviceInfo = (LogicalDeviceInfo) vsoInfo;

		// The reference becomes this device's identity for getReference, which other code uses to
		// find or compare this object.
		this._logicalDeviceReference = vcLogicalDeviceReference;
		this._controllerType = logicalDeviceInfo.controllerType; 
        this._controllerNumber = logicalDeviceInfo.controllerNumber ;
        this._deviceID = logicalDeviceInfo.deviceID ;
        this._name = logicalDeviceInfo.name ;
        this._raidLevel = logicalDeviceInfo.raidLevel ;
        this._stripeSize = logicalDeviceInfo.stripeSize ;
        this._dataSpace = logicalDeviceInfo.dataSpace ;
        this._paritySpace = logicalDeviceInfo.paritySpace ;
        this._dateCreated = logicalDeviceInfo.dateCreated ;
        this._interfaceType = logicalDeviceInfo.interfaceType ;
        this._containPartition = logicalDeviceInfo.containPartition ;
        this._bootableDevice = logicalDeviceInfo.bootableDevice ;
        this._memberDeviceName = logicalDeviceInfo.memberDeviceName ;
        this._memberDeviceState = logicalDeviceInfo.memberDeviceState ; 
        this._blockSize = logicalDeviceInfo.blockSize ;
        this._driveType = logicalDeviceInfo.driveType;
        this._fullStripeSize = logicalDeviceInfo.fullStripeSize ;
        this._diskName = logicalDeviceInfo.diskName ;
        this._heads = logicalDeviceInfo.heads ;
        this._sectorsPerTrack = logicalDeviceInfo.sectorsPerTrack ;
        this._cylinders = logicalDeviceInfo.cylinders ;
        this._mountPoints = logicalDeviceInfo.mountPoints ;
        this._bootType = logicalDeviceInfo.bootType ;
        this._state = logicalDeviceInfo.state ;
        this._raid5EEState = logicalDeviceInfo.raid5EEState ;
        this._protectedByHotSpare = logicalDeviceInfo.protectedByHotSpare ;
        this._failedStripes = logicalDeviceInfo.failedStripes ;

        
        this._readCacheStatus = logicalDeviceInfo.readCacheStatus;
        this._writeCacheMode = logicalDeviceInfo.writeCacheMode;
        this._writeCacheSetting = logicalDeviceInfo.writeCacheSetting;
        this._maxCacheReadCacheStatus = logicalDeviceInfo.maxCacheReadCacheStatus;
        this._maxCacheReadCacheMode = logicalDeviceInfo.maxCacheReadCacheMode;
        this._maxCacheWriteCacheStatus = logicalDeviceInfo.maxCacheWriteCacheStatus;
        this._maxCacheWriteCacheMode = logicalDeviceInfo.maxCacheWriteCacheMode;
        
        this._powerMgtSettings = logicalDeviceInfo.powerMgtSettings;
        this._powerMgtStandByTimer = logicalDeviceInfo.powerMgtStandByTimer;
        this._powerMgtOffTimer = logicalDeviceInfo.powerMgtOffTimer;
        this._powerMgtVerifyTimer = logicalDeviceInfo.powerMgtVerifyTimer;
          
        this._maxCacheDirtyStatus = logicalDeviceInfo.maxCacheDirtyStatus;
        this._coherencyCheckStatus = logicalDeviceInfo.coherencyCheckStatus;
         
        this._encryptedLogicalDevice = logicalDeviceInfo.encryptedLogicalDevice;
        this._smartArrayLogicalDeviceStatus = logicalDeviceInfo.smartArrayLogicalDeviceStatus;
        this._parityInitializationStatus = logicalDeviceInfo.parityInitializationStatus;
        this._mounted = logicalDeviceInfo.mounted;
        this._controllerCaching = logicalDeviceInfo.controllerCaching;
        this._accelerationMethod = logicalDeviceInfo.accelerationMethod;
        this._associatedLogicalDeviceID = logicalDeviceInfo.associatedLogicalDeviceID;
        this._maxCacheState = logicalDeviceInfo.maxCacheState;
        this._maxCacheWriteCachePolicy = logicalDeviceInfo.maxCacheWriteCachePolicy;
        this._maxCacheWriteCachePreferred = logicalDeviceInfo.maxCacheWriteCachePreferred;
        this._maxCacheWriteCachePolicyStatus = logicalDeviceInfo.maxCacheWriteCachePolicyStatus;
        this._maxCacheSupport = logicalDeviceInfo.maxCacheSupport;
        this._smartArrayLogicalDeviceMembers = logicalDeviceInfo.smartArrayLogicalDeviceMembers;
        this._maxCryptoSupport = logicalDeviceInfo.maxCryptoSupport;

        this._iconStatus = logicalDeviceInfo.iconStatus;
        
        this._percentDataSpace = logicalDeviceInfo.percentDataSpace;
        this._percentParitySpace = logicalDeviceInfo.percentParitySpace;
        this._cacheLineSize = logicalDeviceInfo.cacheLineSize;
        this._associatedDevice = logicalDeviceInfo.associatedDevice;
        this._hasMaxCache = logicalDeviceInfo.hasMaxCache;
        this._writeMaxCacheStatus =logicalDeviceInfo.writeMaxCacheStatus;
        this._readMaxCacheStatus =logicalDeviceInfo.readMaxCacheStatus;
        this._flushAndFetch =logicalDeviceInfo.flushAndFetch;
        this._uniqueId =logicalDeviceInfo.uniqueId;
        this._deviceAlert =logicalDeviceInfo.deviceAlert;
        this._systemIP  = logicalDeviceInfo.systemIP;
        this._controllerName =logicalDeviceInfo.controllerName;
        this._arrayID= logicalDeviceInfo.arrayID;
        this._smartSparePhysicalDeviceMembers= logicalDeviceInfo.smartSparePhysicalDeviceMembers;
        this._osLocation = logicalDeviceInfo.osLocation;
        this._maxCacheLogicalName = logicalDeviceInfo.maxCacheLogicalName;
        this._sedBasedEncryptedLogicalDevice = logicalDeviceInfo.sedBasedEncryptedLogicalDevice;
	
	}
	
	/**
	 * Returns ArrayList.add's result, which for an ArrayList is always true. Duplicates are kept,
	 * so attaching the same child twice makes it appear twice in every list getter. For a
	 * ManagedHost, the _hosts append happens first, under its own lock, and only then is the host
	 * added to vSphereObjectList.
	 */
	@Override
	public boolean add(VSphereObject vSphereObject) {
		if (vSphereObject instanceof ManagedHost) {
			synchronized (_hostsLock) {
				// Copy-on-write growth by one slot. With two hosts stored, the copy has length 3
				// and the new reference goes in index 2, the old length. The field is reassigned
				// only after that slot is filled, so no reader sees a trailing null.
				Object[] tempHosts = Arrays.copyOf(_hosts, _hosts.length + 1);
				tempHosts[_hosts.length] = ((ManagedHost) vSphereObject).getReference();
				_hosts = tempHosts;
			}
		}
		// The list monitor is taken after _hostsLock has been released, so this method never holds
		// both locks at once.
		synchronized (vSphereObjectList) {
			return vSphereObjectList.add(vSphereObject);
		}
	}
	
	
	/**
	 * Guarded by the _arrayDeviceList monitor; the entry is also added to vSphereObjectList, so
	 * getArrayDevice() returns it.
	 */
	public boolean addArrayDevice(ArrayDevice newArrayDevice) {
		// Because ArrayList.add returns true, the && always goes on to call add. The child
		// therefore lands in both lists. The typed-list monitor is held around the inner add,
		// which then takes the vSphereObjectList monitor, so the lock order is typed list first.
		synchronized (_arrayDeviceList) {
			return _arrayDeviceList.add(newArrayDevice) && add(newArrayDevice);
		}
	}
	
	/**
	 * Same two-step pattern under the _controllerList monitor. A Controller passed straight to add
	 * skips _controllerList but still shows up in getController, which filters vSphereObjectList.
	 */
	public boolean addController(Controller newController) {
		synchronized (_controllerList) {
			return _controllerList.add(newController) && add(newController);
		}
	}
	
	/**
	 * Same pattern under the _eventList monitor. Events are then returned by getEvent and by
	 * getProperty("event").
	 */
	public boolean addEvent(MaxViewRaidEvent newEvent) {
		synchronized (_eventList) {
			return _eventList.add(newEvent) && add(newEvent);
		}
	}
	
	
	/**
	 * Same pattern under the _physicalDeviceList monitor. The result reaches callers through
	 * getPhysicalDevice and the lowercase "physicaldevice" property key.
	 */
	public boolean addPhysicalDevice(PhysicalDevice newPhysicalDevice) {
		synchronized (_physicalDeviceList) {
			return _physicalDeviceList.add(newPhysicalDevice) && add(newPhysicalDevice);
		}
	}
	
	/**
	 * Returns null for every input and ignores both arguments. Any caller that goes through this
	 * override must be ready for a null result.
	 */
	@Override
	public VSphereObject create(VSphereObjectInfo vSphereObjectInfo, boolean checkName) {
		return null;
	}

	/**
	 * Returns null. No ResultItem is built from this device's fields here.
	 */
	@Override
	public ResultItem createResultItem() {
		return null;
	}
	
	
	public String getAccelerationMethod() {
		return _accelerationMethod;
	}

	/**
	 * Builds a new list on every call, in insertion order, holding the vSphereObjectList monitor
	 * only while copying. The caller may change the result without affecting this device, and
	 * later additions do not appear in lists already returned.
	 */
	public List<ArrayDevice> getArrayDevice() {
		final List<ArrayDevice> arrayDeviceList = new ArrayList<>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach((item) -> {
				if (item instanceof ArrayDevice) {
					arrayDeviceList.add((ArrayDevice) item);
				}
			});
		}
		return arrayDeviceList;
	}
	
	public String getAssociatedLogicalDeviceID() {
		return _associatedLogicalDeviceID;
	}

	public String getBlockSize() {
		return _blockSize;
	}
	public String getBootableDevice() {
		return _bootableDevice;
	}

	public String getBootType() {
		return _bootType;
	}
	public String getCoherencyCheckStatus() {
		return _coherencyCheckStatus;
	}

	public String getContainPartition() {
		return _containPartition;
	}

	/**
	 * Filters by runtime class, so any Controller in vSphereObjectList appears here, however it
	 * was added. Duplicate adds give duplicate entries.
	 */
	public List<Controller> getController() {
		final List<Controller> controllerList = new ArrayList<>();
		synchronized (vSphereObjectList) {
			vSphereObjectList.forEach((item) -> {
				if (item instanceof Controller) {
					controllerList.add((Controller) item);
				}
			});
		}
		return controllerList;
	}
	
	public String getControllerCaching() {
		return _controllerCaching;
	}

	public String getControllerNumber() {
		return _controllerNumber;
	}

	public String getControllerType() {
		return _controllerType;
	}

	public String getCylinders() {
		return _cylinders;
	}

	public String getDataSpace() {
		return _dataSpace;
	}
	
	public String getDateCreated() {
		return _dateCreated;
	}
	
	public String getDeviceID() {
		return _deviceID;
	}

	public String getDiskName() {
		return _diskName;
	}

	public String getDriveType() {
		return _driveType;
	}

	public String getEncryptedLogicalDevice() {
		return _encryptedLogicalDevice;
	}
	/**
	 * The result list is built and returned inside the monitor, but it is still a fresh copy.
	 * Changing it never alters vSphereObjectList.
	 */
	public List<MaxViewRaidEvent> getEvent() {
		synchronized (vSphereObjectList) {
			final List<MaxViewRaidEvent> maxViewEventList = new ArrayList<>();
			vSphereObjectList.forEach((item) -> {

				if (item instanceof MaxViewRaidEvent) {
					maxViewEventList.add((MaxViewRaidEvent) item);
				}
			});
			return maxViewEventList;
		}
	}

	public String getFailedStripes() {
		return _failedStripes;
	}

	public String getFullStripeSize() {
		return _fullStripeSize;
	}

	public String getHeads() {
		return _heads;
	}

	
	/**
	 * Returns the ManagedHost objects found in vSphereObjectList, not the _hosts reference array.
	 * A successful removeHost therefore does not change what this method lists.
	 */
	public List<ManagedHost> getHosts() {
		synchronized (vSphereObjectList) {
			final List<ManagedHost> managedHostList = new ArrayList<>();
			vSphereObjectList.forEach((item) -> {
				if (item instanceof ManagedHost) {
					managedHostList.add((ManagedHost) item);
				}
			});
			return managedHostList;
		}
	}

	public String getInterfaceType() {
		return _interfaceType;
	}

	
	/**
	 * Returns the same object as getReference.
	 */
	public Object getLogicalDeviceReference() {
		return _logicalDeviceReference;
	}

	public String getMaxCacheDirtyStatus() {
		return _maxCacheDirtyStatus;
	}

	public String getMaxCacheReadCacheMode() {
		return _maxCacheReadCacheMode;
	}

	public String getMaxCacheReadCacheStatus() {
		return _maxCacheReadCacheStatus;
	}

	public String getMaxCacheState() {
		return _maxCacheState;
	}

	public String getMaxCacheSupport() {
		return _maxCacheSupport;
	}

	public String getMaxCacheWriteCacheMode() {
		return _maxCacheWriteCacheMode;
	}

	public String getMaxCacheWriteCachePolicy() {
		return _maxCacheWriteCachePolicy;
	}

	public String getMaxCacheWriteCachePolicyStatus() {
		return _maxCacheWriteCachePolicyStatus;
	}

	public String getMaxCacheWriteCachePreferred() {
		return _maxCacheWriteCachePreferred;
	}

	public String getMaxCacheWriteCacheStatus() {
		return _maxCacheWriteCacheStatus;
	}

	public String getMaxCryptoSupport() {
		return _maxCryptoSupport;
	}

	public String getMemberDeviceName() {
		return _memberDeviceName;
	}

	public String getMemberDeviceState() {
		return _memberDeviceState;
	}

	public String getMounted() {
		return _mounted;
	}

	public String getMountPoints() {
		return _mountPoints;
	}

	public String getName() {
		return _name;
	}

	public String getParityInitializationStatus() {
		return _parityInitializationStatus;
	}
	
	
	public String getParitySpace() {
		return _paritySpace;
	}

	/**
	 * A fresh list of the PhysicalDevice entries in insertion order. It is empty until some
	 * PhysicalDevice is attached through add or addPhysicalDevice.
	 */
	public List<PhysicalDevice> getPhysicalDevice() {
		synchronized (vSphereObjectList) {
			final List<PhysicalDevice> physicalDeviceList = new ArrayList<>();
			vSphereObjectList.forEach((item) -> {
				if (item instanceof PhysicalDevice) {
					physicalDeviceList.add((PhysicalDevice) item);
				}
			});
			return physicalDeviceList;
		}
	}

	public String getPowerMgtOffTimer() {
		return _powerMgtOffTimer;
	}

	public String getPowerMgtSettings() {
		return _powerMgtSettings;
	}

	public String getPowerMgtStandByTimer() {
		return _powerMgtStandByTimer;
	}

	public String getPowerMgtVerifyTimer() {
		return _powerMgtVerifyTimer;
	}

	
	/**
	 * Maps the property names used by the data service to getters. Tests run top to bottom and the
	 * first match wins. Most names match case-sensitively; list-valued keys ("controller",
	 * "physicaldevice", "arraydevice", "event", "host") return fresh snapshots from vSphereObjectList.
	 */
	@Override
	public Object getProperty(String propertyName) {
		// When no branch matches, including a null propertyName (equals and equalsIgnoreCase both
		// return false for null), a new Object() is returned rather than null. For example,
		// "UNIQUEID" reaches getUniqueId through equalsIgnoreCase, while "NAME" matches nothing
		// and yields a fresh Object.
		if ("name".equals(propertyName)) {
			return getName();
		} else if ("controllerType".equals(propertyName)) {
			return getControllerType();
		} else if ("controllerNumber".equals(propertyName)) {
			return getControllerNumber();
		} else if ("deviceID".equals(propertyName)) {
			return getDeviceID();
		} else if ("raidLevel".equals(propertyName)) {
			return getRaidLevel();
		} else if ("stripeSize".equals(propertyName)) {
			return getStripeSize();
		} else if ("dataSpace".equals(propertyName)) {
			return getDataSpace();
		} else if ("paritySpace".equals(propertyName)) {
			return getParitySpace();
		} else if ("dateCreated".equals(propertyName)) {
			return getDateCreated();
		} else if ("interfaceType".equals(propertyName)) {
			return getInterfaceType();
		} else if ("containPartition".equals(propertyName)) {
			return getContainPartition();
		} else if ("bootableDevice".equals(propertyName)) {
			return getBootableDevice();
		} else if ("memberDeviceName".equals(propertyName)) {
			return getMemberDeviceName();
		} else if ("memberDeviceState".equals(propertyName)) {
			return getMemberDeviceState();
		} else if ("blockSize".equals(propertyName)) {
			return getBlockSize();
		} else if ("driveType".equals(propertyName)) {
			return getDriveType();
		} else if ("fullStripeSize".equals(propertyName)) {
			return getFullStripeSize();
		} else if ("diskName".equals(propertyName)) {
			return getDiskName();
		} else if ("heads".equals(propertyName)) {
			return getHeads();
		} else if ("sectorsPerTrack".equals(propertyName)) {
			return getSectorsPerTrack();
		} else if ("cylinders".equals(propertyName)) {
			return getCylinders();
		} else if ("mountPoints".equals(propertyName)) {
			return getMountPoints();
		} else if ("bootType".equals(propertyName)) {
			return getBootType();
		} else if ("controller".equals(propertyName)) {
			return getController();
		} else if ("state".equals(propertyName)) {
			return getState();
		} else if ("raid5EEState".equals(propertyName)) {
			return getRaid5EEState();
		} else if ("protectedByHotSpare".equals(propertyName)) {
			return getProtectedByHotSpare();
		} else if ("failedStripes".equals(propertyName)) {
			return getFailedStripes();
		} else if ("readCacheStatus".equals(propertyName)) {
			return getReadCacheStatus();
		} else if ("writeCacheMode".equals(propertyName)) {
			return getWriteCacheMode();
		} else if ("writeCacheSetting".equals(propertyName)) {
			return getWriteCacheSetting();
		} else if ("maxCacheReadCacheStatus".equals(propertyName)) {
			return getMaxCacheReadCacheStatus();
		} else if ("maxCacheReadCacheMode".equals(propertyName)) {
			return getMaxCacheReadCacheMode();
		} else if ("maxCacheWriteCacheStatus".equals(propertyName)) {
			return getMaxCacheWriteCacheStatus();
		} else if ("maxCacheWriteCacheMode".equals(propertyName)) {
			return getMaxCacheWriteCacheMode();
		} else if ("powerMgtSettings".equals(propertyName)) {
			return getPowerMgtSettings();
		} else if ("powerMgtStandByTimer".equals(propertyName)) {
			return getPowerMgtStandByTimer();
		} else if ("powerMgtOffTimer".equals(propertyName)) {
			return getPowerMgtOffTimer();
		} else if ("powerMgtVerifyTimer".equals(propertyName)) {
			return getPowerMgtVerifyTimer();
		} else if ("maxCacheDirtyStatus".equals(propertyName)) {
			return getMaxCacheDirtyStatus();
		} else if ("coherencyCheckStatus".equals(propertyName)) {
			return getCoherencyCheckStatus();
		} else if ("controller".equals(propertyName)) {
			return getController();
		} else if ("physicaldevice".equals(propertyName)) {
			return getPhysicalDevice();
		} else if ("arraydevice".equals(propertyName)) {
			return getArrayDevice();
		} else if ("event".equals(propertyName)) {
			return getEvent();
		} else if ("host".equals(propertyName)) {
			return getHosts();
		} else if ("encryptedLogicalDevice".equals(propertyName)) {
			return getEncryptedLogicalDevice();
		} else if ("smartArrayLogicalDeviceStatus".equals(propertyName)) {
			return getSmartArrayLogicalDeviceStatus();
		} else if ("parityInitializationStatus".equals(propertyName)) {
			return getParityInitializationStatus();
		} else if ("mounted".equals(propertyName)) {
			return getMounted();
		} else if ("controllerCaching".equals(propertyName)) {
			return getControllerCaching();
		} else if ("accelerationMethod".equals(propertyName)) {
			return getAccelerationMethod();
		} else if ("associatedLogicalDeviceID".equals(propertyName)) {
			return getAssociatedLogicalDeviceID();
		} else if ("maxCacheState".equals(propertyName)) {
			return getMaxCacheState();
		} else if ("maxCacheWriteCachePolicy".equals(propertyName)) {
			return getMaxCacheWriteCachePolicy();
		} else if ("maxCacheWriteCachePreferred".equals(propertyName)) {
			return getMaxCacheWriteCachePreferred();
		} else if ("maxCacheWriteCachePolicyStatus".equals(propertyName)) {
			return getMaxCacheWriteCachePolicyStatus();
		} else if ("maxCacheSupport".equals(propertyName)) {
			return getMaxCacheSupport();
		} else if ("smartArrayLogicalDeviceMembers".equals(propertyName)) {
			return getSmartArrayLogicalDeviceMembers();
		} else if ("maxCryptoSupport".equals(propertyName)) {
			return getMaxCryptoSupport();
		} else if ("iconStatus".equals(propertyName)) {
			return getIconStatus();
		} else if ("percentDataSpace".equals(propertyName)) {
			return getPercentDataSpace();
		} else if ("percentParitySpace".equals(propertyName)) {
			return getPercentParitySpace();
		} else if ("cacheLineSize".equals(propertyName)) {
			return getCacheLineSize();
		} else if ("associatedDevice".equals(propertyName)) {
			return getAssociatedDevice();
		}else if ("hasMaxCache".equals(propertyName)) {
		    return getHasMaxCache();
		}else if ("writeMaxCacheStatus".equals(propertyName)) {
			return getWriteMaxCacheStatus();
		} else if ("readMaxCacheStatus".equals(propertyName)) {
			return getReadMaxCacheStatus();
		} else if ("flushAndFetch".equals(propertyName)) {
			return getFlushAndFetch();
		} else if ("uniqueId".equalsIgnoreCase(propertyName)) {
			return getUniqueId();
		} else if ("deviceAlert".equalsIgnoreCase(propertyName)) {
			return getDeviceAlert();
		} else if ("ipAddress".equals(propertyName)) {
			return getSystemIP();
		} else if ("controllerName".equalsIgnoreCase(propertyName)) {
			return getControllerName();
		} else if ("arrayID".equalsIgnoreCase(propertyName)) {
			return getArrayID();
		} else if ("smartSparePhysicalDeviceMembers".equalsIgnoreCase(propertyName)) {
			return getSmartSparePhysicalDeviceMembers();
		} else if ("osLocation".equalsIgnoreCase(propertyName)) {
			return getOsLocation();
		} else if ("maxCacheLogicalName".equalsIgnoreCase(propertyName)) {
			return getMaxCacheLogicalName();
		} else if ("sedBasedEncryptedLogicalDevice".equalsIgnoreCase(propertyName)) {
			return getSedBasedEncryptedLogicalDevice();
		} else {
			return new Object();
		}
	}
	
	public String getProtectedByHotSpare() {
		return _protectedByHotSpare;
	}

	public String getRaid5EEState() {
		return _raid5EEState;
	}

	public String getRaidLevel() {
		return _raidLevel;
	}

	public String getReadCacheStatus() {
		return _readCacheStatus;
	}
	
	/**
	 * Returns the reference passed to the constructor, the same object as
	 * getLogicalDeviceReference.
	 */
	@Override
	public Object getReference() {
		return _logicalDeviceReference;
	}
	
	public String getSectorsPerTrack() {
		return _sectorsPerTrack;
	}
	
	public String getSmartArrayLogicalDeviceMembers() {
		return _smartArrayLogicalDeviceMembers;
	}

	public String getSmartArrayLogicalDeviceStatus() {
		return _smartArrayLogicalDeviceStatus;
	}
	public String getState() {
		return _state;
	}

	public String getStripeSize() {
		return _stripeSize;
	}

	public String getWriteCacheMode() {
		return _writeCacheMode;
	}
	
	public String getWriteCacheSetting() {
		return _writeCacheSetting;
	}
	
	
	public String getIconStatus() {
		return _iconStatus;
	}

	public String getPercentDataSpace() {
		return _percentDataSpace;
	}
	
	public String getPercentParitySpace() {
		return _percentParitySpace;
	}
	
	public String getCacheLineSize() {
		return _cacheLineSize;
	}
	public String getAssociatedDevice() {
		return _associatedDevice;
	}
	
	public String getHasMaxCache() {
		return _hasMaxCache;
	}
	
	
	/**
	 * The caller must hold _hostsLock, must have found vHost in _hosts by identity, and _hosts
	 * must be non-empty. For example, with _hosts [A, B, C] and vHost B: at index 0 A is copied,
	 * at index 1 B is found and C is copied from index 2, so the result is [A, C].
	 */
	private void removeHost(Object vHost) {
        // The new array is one shorter. It needs at least one existing entry, which the public
        // removeHost guarantees by returning early on an empty array.
        final Object[] newList = new Object[_hosts.length - 1];

        boolean found = false;
		for (int ii = 0; ii < newList.length; ii++) {
            // Compares by identity (==), not equals, and only the first match sets found. A second
            // identical entry later in the array is copied over and kept.
            if ((!found)  && _hosts[ii] == vHost) {
                found = true;
            }
            // Once found is true, every later slot takes the element one position to the right,
            // which closes the gap left by the removed entry.
            newList[ii] = _hosts[found ? (ii + 1) : ii];
        }

        _hosts = newList;
    }
	
	
	/**
	 * Returns true only when some stored host has the same uid as reference, and removes just the
	 * first such host. The _hosts array is the only state changed. vSphereObjectList is left as it
	 * is.
	 */
	public boolean removeHost(Object reference, ObjectReferenceService objectReferenceService) {
        synchronized (_hostsLock) {
            // An empty array also guards the private helper, which could not build an array of
            // length minus one.
            if (_hosts == null || _hosts.length == 0) {
                return false; // Nothing to remove
            }

            // compare the uid of the reference with the uids of the known hosts
            final String uid = objectReferenceService.getUid(reference);
            // A reference whose uid cannot be resolved is never treated as a match, so nothing is
            // removed.
            if (uid == null) {
                return false;
            }

			// Iterates the current array. Because _hostsLock is held, the array cannot be replaced
			// by add during the loop.
			for (final Object host : _hosts) {
				final String hostId = objectReferenceService.getUid(host);
                if (uid.equals(hostId)) {
                    // Passes the stored element, not the caller's reference, so the helper's
                    // identity comparison finds it even when the two references are different
                    // objects with the same uid.
                    removeHost(host);
                    return true;
                }
            }

            return false;
        }
    }


	/**
	 * Prints the scalar fields up to _maxCryptoSupport, then _osLocation and _maxCacheLogicalName,
	 * in a fixed order. Child lists, _hosts, the reference and the fields added after these are
	 * not printed.
	 */
	@Override
    public String toString() {
        return "LogicalDevice [_controllerType=" + _controllerType + ", _controllerNumber=" + _controllerNumber
                + ", _deviceID=" + _deviceID + ", _name=" + _name + ", _raidLevel=" + _raidLevel + ", _stripeSize="
                + _stripeSize + ", _dataSpace=" + _dataSpace + ", _paritySpace=" + _paritySpace + ", _dateCreated="
                + _dateCreated + ", _interfaceType=" + _interfaceType + ", _containPartition=" + _containPartition
                + ", _bootableDevice=" + _bootableDevice + ", _memberDeviceName=" + _memberDeviceName
                + ", _memberDeviceState=" + _memberDeviceState + ", _blockSize=" + _blockSize + ", _driveType="
                + _driveType + ", _fullStripeSize=" + _fullStripeSize + ", _diskName=" + _diskName + ", _heads="
                + _heads + ", _sectorsPerTrack=" + _sectorsPerTrack + ", _cylinders=" + _cylinders + ", _mountPoints="
                + _mountPoints + ", _bootType=" + _bootType + ", _state=" + _state + ", _raid5EEState=" + _raid5EEState
                + ", _protectedByHotSpare=" + _protectedByHotSpare + ", _failedStripes=" + _failedStripes
                + ", _readCacheStatus=" + _readCacheStatus + ", _writeCacheMode=" + _writeCacheMode
                + ", _writeCacheSetting=" + _writeCacheSetting + ", _maxCacheReadCacheStatus="
                + _maxCacheReadCacheStatus + ", _maxCacheReadCacheMode=" + _maxCacheReadCacheMode
                + ", _maxCacheWriteCacheStatus=" + _maxCacheWriteCacheStatus + ", _maxCacheWriteCacheMode="
                + _maxCacheWriteCacheMode + ", _powerMgtSettings=" + _powerMgtSettings + ", _powerMgtStandByTimer="
                + _powerMgtStandByTimer + ", _powerMgtOffTimer=" + _powerMgtOffTimer + ", _powerMgtVerifyTimer="
                + _powerMgtVerifyTimer + ", _maxCacheDirtyStatus=" + _maxCacheDirtyStatus + ", _coherencyCheckStatus="
                + _coherencyCheckStatus + ", _encryptedLogicalDevice=" + _encryptedLogicalDevice
                + ", _smartArrayLogicalDeviceStatus=" + _smartArrayLogicalDeviceStatus
                + ", _parityInitializationStatus=" + _parityInitializationStatus + ", _mounted=" + _mounted
                + ", _controllerCaching=" + _controllerCaching + ", _accelerationMethod=" + _accelerationMethod
                + ", _associatedLogicalDeviceID=" + _associatedLogicalDeviceID + ", _maxCacheState=" + _maxCacheState
                + ", _maxCacheWriteCachePolicy=" + _maxCacheWriteCachePolicy + ", _maxCacheWriteCachePreferred="
                + _maxCacheWriteCachePreferred + ", _maxCacheWriteCachePolicyStatus=" + _maxCacheWriteCachePolicyStatus
                + ", _maxCacheSupport=" + _maxCacheSupport + ", _smartArrayLogicalDeviceMembers="
                + _smartArrayLogicalDeviceMembers + ", _maxCryptoSupport=" + _maxCryptoSupport + ", _osLocation="
                + _osLocation + ", _maxCacheLogicalName=" + _maxCacheLogicalName + "]";
    }

	/**
	 * Backed by a field separate from _maxCacheWriteCacheStatus. Each reads its own
	 * LogicalDeviceInfo field and has its own getProperty key.
	 */
	public String getWriteMaxCacheStatus() {
		return _writeMaxCacheStatus;
	}
	public String getReadMaxCacheStatus() {
		return _readMaxCacheStatus;
	}
	public String getFlushAndFetch() {
		return _flushAndFetch;
	}
	
	/**
	 * Reached through getProperty("uniqueId") compared ignoring case.
	 */
	public String getUniqueId() {
		return _uniqueId;
	}
	
	public String getDeviceAlert() {
		return _deviceAlert;
	}
	
	/**
	 * Exposed through getProperty only under the key "ipAddress".
	 */
	public String getSystemIP() {
			return _systemIP;
		}
	public String getControllerName() {
			return _controllerName;
		}
	public String getArrayID() {
			return _arrayID ;
		}
	public String getSmartSparePhysicalDeviceMembers() {
			return _smartSparePhysicalDeviceMembers;
		}
	public String getOsLocation() {
			return _osLocation;
		}
	public String getMaxCacheLogicalName() {
			return _maxCacheLogicalName;
		}
    /**
     * Reached through getProperty with a case-insensitive key. This is the last branch before the
     * default Object.
     */
    public String getSedBasedEncryptedLogicalDevice() {
        return this._sedBasedEncryptedLogicalDevice;
    }

    
}
