/*
 * Holds a RAID array's attributes, copied once from an ArrayDeviceInfo at construction, plus a
 * growing set of linked child objects. Children arrive through add or the typed addX methods. add
 * appends every child to one shared list and, for a ManagedHost, also appends the host's reference
 * to an array that is replaced on each change under its own lock. The typed getters filter the
 * shared list by class into new lists, and getProperty maps UI property names onto the getters.
 * removeHost matches host references by UID through an ObjectReferenceService and drops them from
 * the reference array alone.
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
 * Represents a RAID array exposed as a vSphere object.
 */
public class ArrayDevice extends VSphereObject implements Constants {
    private final String _name;
    private final String _status;
    private final String _arrayInterface;
    private final String _totalSize;
    private final String _unUsedSize;
    private final String _usedSize;
    private final String _blockSize;
    private final String _arrayType;
    private final String _multiDomainStatus;
    private final String _transformationStatus;
    private final String _spareReBuildMode;
    private final String _driveTypeMixing;
    private final String _ssdSmartPath;
    private final String _controllerNumber;
    private final String _deviceID;
    
    private final String _protectedBySpare;
    private final String _ssdIOByPass;
    private final String _totalSpace;
    private final String _unusedSpace;
    private final String _usedSpace;
    private final String _iconStatus;
    private final String _deviceAlert;
    private final String _systemIP;
    private final String _controllerName;
    private final String _sedBasedEncryptedArray;

    /**
     * Returned by both getArrayReference and getReference.
     */
    private final Object _arrayReference;
    /**
     * Kept as Object and passed through exactly as the info supplied it.
     */
    private final Object _memberLogicalDeviceCount;
    private final Object _memberPhysicalDeviceCount;
    private final Object _spareDrivesCount;

    /**
     * Every child passed to add, of any type, in insertion order. Access is guarded by
     * synchronizing on this list.
     */
    private final List<VSphereObject> vSphereObjectList;
    /**
     * The typed lists are written by the addX methods, but the typed getters filter
     * vSphereObjectList instead.
     */
    private final List<Controller> _controllerList;
    private final List<PhysicalDevice> _physicalDeviceList;
    private final List<LogicalDevice> _logicalDeviceList;
    private final List<MaxViewRaidEvent> _eventList;
    /**
     * Starts empty and is replaced by a new array on each add or remove, never changed in place,
     * so a reader holding the old array sees it unchanged.
     */
    private Object[] _hosts; // host references

    /**
     * Guards reads and replacements of _hosts.
     */
    private Object _hostsLock;

    public ArrayDevice(VSphereObjectInfo vSphereObjectInfo, Object objectReference, VSphereObject vSphereObject) {
            super();
            vSphereObjectList = new ArrayList<>();
            this._controllerList = new ArrayList<>();
            this._physicalDeviceList = new ArrayList<>();
            this._logicalDeviceList = new ArrayList<>();
            this._eventList = new ArrayList<>();
            _hosts = new Object[0];
            _hostsLock = new Object();
            // A record of any other class fails here with ClassCastException.
            ArrayDeviceInfo arrayDeviceInfo = (ArrayDeviceInfo) vSphereObjectInfo;

            // Set object values used in creation
            this._arrayReference = objectReference;
            this._name = arrayDeviceInfo.name;
            this._status = arrayDeviceInfo.status;
            this._arrayInterface = arrayDeviceInfo.arrayInterface;
            this._totalSize = arrayDeviceInfo.totalSize;
            this._usedSize = arrayDeviceInfo.usedSize;
            this._unUsedSize = arrayDeviceInfo.unUsedSize;
            this._blockSize = arrayDeviceInfo.blockSize;
            this._arrayType = arrayDeviceInfo.arrayType;
            this._transformationStatus = arrayDeviceInfo.transformationStatus;
            this._multiDomainStatus = arrayDeviceInfo.multiDomainStatus;
            this._ssdSmartPath = arrayDeviceInfo.ssdSmartPath;
            this._spareReBuildMode = arrayDeviceInfo.spareReBuildMode;
            this._driveTypeMixing = arrayDeviceInfo.driveTypeMixing;
            this._controllerNumber = arrayDeviceInfo.controllerNumber;
            this._deviceID = arrayDeviceInfo.deviceID;
            this._protectedBySpare = arrayDeviceInfo.protectedBySpare;
            this._ssdIOByPass = arrayDeviceInfo.ssdIOByPass;
            this._totalSpace = arrayDeviceInfo.totalSpace;
            this._unusedSpace = arrayDeviceInfo.unusedSpace;
            this._usedSpace = arrayDeviceInfo.usedSpace;
            this._iconStatus = arrayDeviceInfo.iconStatus;
            this._deviceAlert = arrayDeviceInfo.deviceAlert;
            this._systemIP = arrayDeviceInfo.systemIP;
            this._controllerName = arrayDeviceInfo.controllerName;
            this._memberLogicalDeviceCount = arrayDeviceInfo.memberLogicalDeviceCount;
            this._memberPhysicalDeviceCount = arrayDeviceInfo.memberPhysicalDeviceCount;
            this._spareDrivesCount = arrayDeviceInfo.spareDrivesCount;
            this._sedBasedEncryptedArray = arrayDeviceInfo.sedBasedEncryptedArray;
    }

    @Override
    public boolean add(VSphereObject vSphereObject) {
        // Copy then swap: with two hosts, a three-slot copy gets the new reference at index 2 and
        // becomes _hosts. The same host added twice appears twice.
        if (vSphereObject instanceof ManagedHost) {
            synchronized (_hostsLock) {
                Object[] tempHosts = Arrays.copyOf(_hosts, _hosts.length + 1);
                tempHosts[_hosts.length] = ((ManagedHost) vSphereObject).getReference();
                _hosts = tempHosts;
            }
        }
        // Every child, hosts included, goes into the shared list. ArrayList.add returns true, so
        // this returns true.
        synchronized (vSphereObjectList) {
            return vSphereObjectList.add(vSphereObject);
        }
    }

    public boolean addController(Controller newController) {
        synchronized (_controllerList) {
            // ArrayList.add returns true, so the && always goes on to add, storing the child in
            // both lists. The typed list lock is taken before vSphereObjectList's lock, and each
            // typed add method follows this order.
            return _controllerList.add(newController) && add(newController);
        }
    }
    
    public boolean addEvent(MaxViewRaidEvent newEvent) {
        synchronized (_eventList) {
            return _eventList.add(newEvent) && add(newEvent);
        }
    }

    public boolean addLogicalDevice(LogicalDevice newLogicalDevice) {
        synchronized (_logicalDeviceList) {
            return _logicalDeviceList.add(newLogicalDevice) && add(newLogicalDevice);
        }
    }
    
    public boolean addPhysicalDevice(PhysicalDevice newPhysicalDevice) {
        synchronized (_physicalDeviceList) {
            return _physicalDeviceList.add(newPhysicalDevice) && add(newPhysicalDevice);
        }
    }

    /**
     * Returns null whatever the arguments.
     */
    @Override
    public VSphereObject create(VSphereObjectInfo objectInfo, boolean checkName) {
        return null;
        
    }

    /**
     * Returns null.
     */
    @Override
    public ResultItem createResultItem() {
        return null;
    } 
    
	public Object getArrayReference() {
        return this._arrayReference;
    }

	public String getArrayType() {
        return this._arrayType;
	}

	public String getBlockSize() {
        return this._blockSize;
    }

	/**
	 * Builds a new list on each call while holding the shared list's lock, so later adds do not
	 * show in a list already returned, and edits to it do not reach this object.
	 */
	public List<Controller> getController() {
        synchronized (vSphereObjectList) {
            List<Controller> list = new ArrayList<>();
            vSphereObjectList.forEach(item -> {
                if (item instanceof Controller) {
                    list.add((Controller) item);
                }
            });
            return list;
        }
	}

	public String getControllerNumber() {
        return this._controllerNumber;
    }

	public String getDeviceID() {
        return this._deviceID;
    }

	public String getDriveTypeMixing() {
        return this._driveTypeMixing;
    }
	
	public List<MaxViewRaidEvent> getEvent() {
        synchronized (vSphereObjectList) {
            List<MaxViewRaidEvent> list = new ArrayList<>();
            vSphereObjectList.forEach(item -> {
                if (item instanceof MaxViewRaidEvent) {
                    list.add((MaxViewRaidEvent) item);
                }
            });
            return list;
        }
    }
	
    /**
     * Reads the shared child list, not _hosts, so a host removed through removeHost is still
     * returned here.
     */
    public List<ManagedHost> getHosts() {
        synchronized (vSphereObjectList) {
            List<ManagedHost> list = new ArrayList<>();
            vSphereObjectList.forEach(item -> {
                if (item instanceof ManagedHost) {
                    list.add((ManagedHost) item);
                }
            });
            return list;
        }
    }

	public String getInterfaceType() {
        return this._arrayInterface;
	}

	/**
	 * Same snapshot as the other typed getters. Here the result list is created before the lock is
	 * taken, which does not change the result.
	 */
	public List<LogicalDevice> getLogicalDevice() {
        List<LogicalDevice> list = new ArrayList<>();
        synchronized (vSphereObjectList) {
            vSphereObjectList.forEach(item -> {
                if (item instanceof LogicalDevice) {
                    list.add((LogicalDevice) item);
                }
            });
            return list;
        }
	}
	
	public String getMultiDomainStatus() {
        return this._multiDomainStatus;
	}
	
	public String getName() {
        return this._name;
	}
	
	public List<PhysicalDevice> getPhysicalDevice() {
        synchronized (vSphereObjectList) {
            List<PhysicalDevice> list = new ArrayList<>();
            vSphereObjectList.forEach(item -> {
                if (item instanceof PhysicalDevice) {
                    list.add((PhysicalDevice) item);
                }
            });
            return list;
        }
    }

	/**
	 * Maps UI property names to getters. Names are case-sensitive, and "ipAddress" returns the
	 * system IP. "controller", "logicaldevice", "physicaldevice", "event" and "host" return snapshot
	 * lists.
	 */
	@Override
    public Object getProperty(String propertyName) {
        
        // Each comparison puts the constant first, so a null name matches nothing and reaches the
        // final return instead of throwing.
        if("name".equals(propertyName)) {
            return getName();
        }
        if ( "status".equals(propertyName)) { 
            return getStatus();
        }
        if ( "arrayInterface".equals(propertyName)) { 
            return getInterfaceType();
        }
        if ( "totalSize".equals(propertyName)) { 
            return getTotalSize();
        }
        if ( "unUsedSize".equals(propertyName)) { 
            return getUnUsedSize();
        }
        if ( "usedSize".equals(propertyName)) { 
            return getUsedSize();
        }
        if ( "blockSize".equals(propertyName)) { 
            return getBlockSize();
        }
        if ( "arrayType".equals(propertyName)) { 
            return getArrayType();
        }
        if ( "transformationStatus".equals(propertyName)) { 
            return getTransformationStatus();
        }
        if ( "multiDomainStatus".equals(propertyName)) { 
            return getMultiDomainStatus();
        }
        if ( "ssdSmartPath".equals(propertyName)) { 
            return getSsdSmartPath();
        }
        if ( "spareReBuildMode".equals(propertyName)) { 
            return getSpareRebuildMode();
        }
        if ( "driveTypeMixing".equals(propertyName)) { 
            return getDriveTypeMixing();
        }
        if ( "controllerNumber".equals(propertyName)) { 
            return getControllerNumber();
        }
        if ( "deviceID".equals(propertyName)) { 
            return getDeviceID();
        }
        if ( "controller".equals(propertyName)) { 
            return getController();
        }
        if ( "logicaldevice".equals(propertyName)) { 
            return getLogicalDevice();
        }
        if ( "physicaldevice".equals(propertyName)) { 
            return getPhysicalDevice();
        }
        if ( "event".equals(propertyName)) { 
            return getEvent();
        }
        if ( "host".equals(propertyName)) { 
            return getHosts();
        }
        if ( "protectedBySpare".equals(propertyName)) { 
            return getProtectedBySpare();
        }
        if ( "ssdIOByPass".equals(propertyName)) { 
            return getSsdIOByPass();
        }
        if ( "totalSpace".equals(propertyName)) { 
            return getTotalSpace();
        }
        if ( "usedSpace".equals(propertyName)) { 
            return getUsedSpace();
        }
        if ( "unusedSpace".equals(propertyName)) { 
            return getUnusedSpace();
        }
        if ( "iconStatus".equals(propertyName)) { 
            return getIconStatus();
        }
        if ( "deviceAlert".equals(propertyName)) { 
            return getDeviceAlert();
        }
        if ( "ipAddress".equals(propertyName)) { 
            return getSystemIP();
        }
        if ( "controllerName".equals(propertyName)) { 
            return getControllerName();
        }
        if ( "memberLogicalDeviceCount".equals(propertyName)) { 
            return getMemberLogicalDeviceCount();
        }
        if ( "memberPhysicalDeviceCount".equals(propertyName)) { 
            return getMemberPhysicalDeviceCount();
        }
        if ( "spareDrivesCount".equals(propertyName)) { 
            return getSpareDrivesCount();
        }
        if ( "sedBasedEncryptedArray".equals(propertyName)) { 
            return getSedBasedEncryptedArray();
        }
        
        // An unknown or null name yields a new plain Object, not null, and a different one on each
        // call.
        return new Object();
        
    }
	
	@Override
	public Object getReference() {
        return this._arrayReference;
    }

	public String getSpareRebuildMode() {
        return this._spareReBuildMode;
	}

	public String getSsdSmartPath() {
        return this._ssdSmartPath;
	}

	public String getStatus() {
        return this._status;
    }

	public String getTotalSize() {
        return this._totalSize;
    }

	public String getTransformationStatus() {
        return this._transformationStatus;
	}

	public String getUnUsedSize() {
        return this._unUsedSize;
	}

	public String getUsedSize() {
        return this._usedSize;
	}

    /**
     * Caller must hold _hostsLock and pass an element of _hosts, so the array is non-empty.
     * Elements are matched by identity, and only the first match is dropped. For [A,B,C] removing
     * B: slot 0 copies A; at slot 1, B is found and slot 1 takes C, giving [A,C]. Removing C never
     * sets found, and the loop stops before C, giving [A,B].
     */
    private void removeHost(Object oldHost) {
        Object[] hosts = new Object[this._hosts.length - 1];
        boolean found = false;
        for (int hostItr = 0; hostItr < hosts.length; hostItr++) {
            if (!found && _hosts[hostItr] == oldHost) {
                found = true;
            }
            // once the removed host is passed, shift the remaining ones down
            hosts[hostItr] = this._hosts[hostItr + (found ? 1 : 0)];
        }
        this._hosts = hosts;
    }

    /**
     * Compares UIDs rather than references, so a different reference object for the same host
     * still matches. Returns false when no hosts are held, when the UID resolves to null, or when
     * nothing matches.
     */
    public boolean removeHost(Object hostRef, ObjectReferenceService objRefService) {
        synchronized (_hostsLock) {
            if (_hosts == null || _hosts.length == 0) {
                return false;
            }
            String hostUid = objRefService.getUid(hostRef);
            if (hostUid == null) {
                return false;
            }
            for (Object host : _hosts) {
                if (hostUid.equals(objRefService.getUid(host))) {
                    // Passes the stored element rather than hostRef, so the identity match in the
                    // private overload finds it.
                    removeHost(host);
                    return true;
                }
            }
            return false;
        }
    }
    
    public String getProtectedBySpare() {
        return _protectedBySpare;
    }

    public String getSsdIOByPass() {
        return _ssdIOByPass;
    }

    public String getTotalSpace() {
        return _totalSpace;
    }

    public String getUnusedSpace() {
        return _unusedSpace;
    }

    public String getUsedSpace() {
        return _usedSpace;
    }

    public String getIconStatus() {
        return _iconStatus;
    }

    public String getDeviceAlert() {
        return _deviceAlert;
    }

    @Override
    public String toString() {
        // Lists the attributes from name through spare drive count, but not the space, icon,
        // alert, IP, controller name or encryption fields.
        return "ArrayDevice [_name=" + _name + ", _status=" + _status + ", _arrayInterface=" + _arrayInterface
                + ", _totalSize=" + _totalSize + ", _unUsedSize=" + _unUsedSize + ", _blockSize=" + _blockSize
                + ", _arrayType=" + _arrayType + ", _multiDomainStatus=" + _multiDomainStatus
                + ", _transformationStatus=" + _transformationStatus + ", _spareReBuildMode=" + _spareReBuildMode
                + ", _driveTypeMixing=" + _driveTypeMixing + ", _ssdSmartPath=" + _ssdSmartPath + ", _controllerNumber="
                + _controllerNumber + ", _deviceID=" + _deviceID + ", _protectedBySpare=" + _protectedBySpare
                + ", _ssdIOByPass=" + _ssdIOByPass + ", _memberLogicalDeviceCount=" + _memberLogicalDeviceCount
                + ", _memberPhysicalDeviceCount=" + _memberPhysicalDeviceCount + ", _spareDrivesCount="
                + _spareDrivesCount + "]";
    }

    public String getSystemIP() {
        return this._systemIP;
    }

    public String getControllerName() {
        return this._controllerName;
    }

    public Object getMemberLogicalDeviceCount() {
        return this._memberLogicalDeviceCount;
    }

    public Object getMemberPhysicalDeviceCount() {
        return this._memberPhysicalDeviceCount;
    }

    public Object getSpareDrivesCount() {
        return this._spareDrivesCount;
    }

    public String getSedBasedEncryptedArray() {
        return this._sedBasedEncryptedArray;
    }
}
