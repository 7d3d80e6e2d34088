/*
 * Holds a logical device's reported attributes, from RAID layout and cache settings to encryption
 * and mount data, as public text fields and converts them into a LogicalDevice model object.
 * create builds the object from the info passed in and tags it with the logical-device type.
 * getIdentifier looks up a reference under the same type, keyed by the unique name that
 * setUniqueID stores. The name-only constructor gives a minimal instance whose other fields are
 * all null.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

public class LogicalDeviceInfo implements VSphereObjectInfo{

	/**
	 * All values are text; sizes, percentages and geometry such as heads or cylinders need parsing
	 * before any arithmetic.
	 */
	public String controllerType;
	public String controllerNumber;
	public String deviceID;
	public String name;
	public String raidLevel;
	public String stripeSize;
	public String dataSpace;
	public String paritySpace;
	public String dateCreated;
	public String interfaceType;
	public String containPartition;
	public String bootableDevice;
	public String memberDeviceName;
	public String memberDeviceState;
	public String blockSize;
	public String driveType;
	public String fullStripeSize;
	public String diskName;
	public String heads;
	public String sectorsPerTrack;
	public String cylinders;
	public String mountPoints;
	public String bootType;
	public String state;
	public String raid5EEState;
	public String protectedByHotSpare;
	public String failedStripes;
	public String readCacheStatus;
	public String writeCacheMode;
	public String writeCacheSetting;
	public String maxCacheReadCacheStatus;
	public String maxCacheReadCacheMode;
	public String maxCacheWriteCacheStatus;
	public String maxCacheWriteCacheMode;
	public String powerMgtSettings;
	public String powerMgtStandByTimer;
	public String powerMgtOffTimer;
	public String powerMgtVerifyTimer;
	public String maxCacheDirtyStatus;
	public String coherencyCheckStatus;
	public String encryptedLogicalDevice;
	public String smartArrayLogicalDeviceStatus;
	public String parityInitializationStatus;
	public String mounted;
	public String controllerCaching;
	public String accelerationMethod;
	public String associatedLogicalDeviceID;
	public String maxCacheState;
	public String maxCacheWriteCachePolicy;
	public String maxCacheWriteCachePreferred;
	public String maxCacheWriteCachePolicyStatus;
	public String maxCacheSupport;
	public String smartArrayLogicalDeviceMembers;
	public String maxCryptoSupport;
	public String iconStatus;
	public String percentDataSpace;
	public String percentParitySpace;
	public String cacheLineSize;
	public String associatedDevice;
	public String hasMaxCache;
	public String writeMaxCacheStatus;
	public String readMaxCacheStatus;
	public String flushAndFetch;
	/**
	 * A public field separate from the private uniqueName below: setUniqueID writes only
	 * uniqueName, and getIdentifier reads only uniqueName.
	 */
	public String uniqueId;
	public String deviceAlert;
	/**
	 * Null until setUniqueID runs, which is the only way to set it.
	 */
	private  String uniqueName;
	public String systemIP;
	public String controllerName;
	public String arrayID;
	public String smartSparePhysicalDeviceMembers;
	public String osLocation;
	public String maxCacheLogicalName;
	public String sedBasedEncryptedLogicalDevice;
	
	/**
	 * Leaves every field null, to be filled in afterwards by direct assignment.
	 */
	public LogicalDeviceInfo()
    {
 
    }
	
	/**
	 * Sets only name; all other fields, including uniqueName, stay null.
	 */
	public LogicalDeviceInfo( String data) {
		name = data;
		
	}

	@Override
	public VSphereObject create(VSphereObjectInfo objectInfo, Object vSpherObjectReference,
			VSphereObject... vSphereObjects) {
		// Reads vSphereObjects[0] unchecked, so an empty varargs call throws
		// ArrayIndexOutOfBoundsException. The LogicalDevice is built from the objectInfo argument,
		// not from this instance.
		VSphereObject vSphereObject = new LogicalDevice(objectInfo, vSpherObjectReference, vSphereObjects[0]);
		vSphereObject.setType(MaxViewVSphereDataAdapter.LOGICAL_DEVICE_TYPE);
		return vSphereObject;
	}

	@Override
	public Object getIdentifier(VimObjectReferenceService vimObjectReferenceService) {
		// Keyed by uniqueName, not by uniqueId or deviceID, so getIdentifier uses whatever key
		// setUniqueID was given.
		return vimObjectReferenceService.getReference(MaxViewVSphereDataAdapter.LOGICAL_DEVICE_TYPE, getUniqueName(), null);
	}

	@Override
	public VSphereObject createEvent(VSphereObjectInfo vSphereObjectInfo, Object object) {
		return null;
	}
	
	@Override
	public void setUniqueID(String id){
		// A later call replaces the earlier key.
		this.uniqueName = id;
	}

	public String getUniqueName() {
		return uniqueName;
	}

}
