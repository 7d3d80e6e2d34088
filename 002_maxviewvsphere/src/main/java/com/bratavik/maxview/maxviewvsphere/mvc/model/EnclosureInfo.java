/*
 * Holds an enclosure's reported values as public text fields and turns them into an Enclosure,
 * which copies them field by field. create tags the result with the enclosure type. getIdentifier
 * looks up a reference under that type using the unique name that setUniqueID stores.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

public class EnclosureInfo implements VSphereObjectInfo 
{
	public String name;
	public String reportedChannel;
	public String reportedSCSIID;
	public String enclosureID;
	public String controllerNumber;
	public String deviceType;
	public String vendor;
	public String model;
	public String firmwareVersion;
	public String status;
	public String fan;
	public String powerStatus;
	public String sensor;
	public String speakerStaus;
	public String slot;
	public String iconStatus;
	public String deviceAlert;
	public String controllerType;
	/**
	 * Private and null until setUniqueID runs; Enclosure does not copy it.
	 */
	private String uniqueName;
	public String systemIP;
	public String controllerName;
	
	@Override
	public VSphereObject create(VSphereObjectInfo vSphereObjectInfo, Object object,
			VSphereObject... vSphereObjects) {
		// vSphereObjects must hold at least one entry, since index 0 is read unchecked.
		VSphereObject vSphereObject = new Enclosure(vSphereObjectInfo, object,vSphereObjects[0]);
		vSphereObject.setType(MaxViewVSphereDataAdapter.ENCLOSURE_TYPE);
		return vSphereObject;
	}

	@Override
	public Object getIdentifier(VimObjectReferenceService vimObjectReferenceService) {
		return vimObjectReferenceService.getReference(MaxViewVSphereDataAdapter.ENCLOSURE_TYPE,
				getUniqueName(), null);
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
