/*
 * Holds an array device's reported attributes as public text fields and turns them into a vSphere
 * model object. create builds an ArrayDevice from the info it is given and tags it with the
 * array-device type. getIdentifier looks up a reference under that same type, keyed by the unique
 * name, and that name exists only once setUniqueID has stored it.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

public class ArrayDeviceInfo implements VSphereObjectInfo{

	public String name;
	public String status;
	public String arrayInterface;
	public String totalSize;
	public String usedSize;
	public String unUsedSize;
	public String blockSize;
	public String arrayType;
	public String multiDomainStatus;
	public String transformationStatus;
	public String spareReBuildMode;
	public String driveTypeMixing;
	public String ssdSmartPath;
	public String controllerNumber;
	public String deviceID;
	public String protectedBySpare;
	public String ssdIOByPass;
	public String totalSpace;
	public String unusedSpace;
	public String usedSpace;
	public String iconStatus;
	public String deviceAlert;
	/**
	 * Private and written only by setUniqueID, so it stays null until that call.
	 */
	private  String uniqueName;
	public String systemIP;
	public String controllerName;
	public String memberLogicalDeviceCount;
	public String memberPhysicalDeviceCount;
	public String spareDrivesCount;
	public String sedBasedEncryptedArray;
	
	

   public ArrayDeviceInfo()
   {
   }
	
	/**
	 * Sets only name; every other field keeps its null default.
	 */
	public ArrayDeviceInfo( String data) {
		name = data;
		
	}

	@Override
	public VSphereObject create(VSphereObjectInfo objectInfo, Object vSpherObjectReference,
			VSphereObject... vSphereObjects) {
		// Index 0 is read without a length check, so callers must pass at least one object; an
		// empty varargs call throws ArrayIndexOutOfBoundsException. The ArrayDevice is built from
		// the objectInfo argument, not from this instance.
		VSphereObject vSphereObject = new ArrayDevice(objectInfo, vSpherObjectReference, vSphereObjects[0]);
		vSphereObject.setType(MaxViewVSphereDataAdapter.ARRAY_DEVICE_TYPE);
		return vSphereObject;
	}

	@Override
	public Object getIdentifier(VimObjectReferenceService vimObjectReferenceService) {
		// Passes whatever uniqueName holds at the time of the call, which is null if setUniqueID
		// has not run yet.
		return vimObjectReferenceService.getReference(MaxViewVSphereDataAdapter.ARRAY_DEVICE_TYPE, getUniqueName(), null);
	}

	@Override
	public VSphereObject createEvent(VSphereObjectInfo vSphereObjectInfo, Object object) {
		return null;
	}
	
	@Override
	public void setUniqueID(String id){
		this.uniqueName = id;
	}

	public String getUniqueName() {
		return uniqueName;
	}

}
