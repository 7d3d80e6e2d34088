/*
 * Holds the raw fields for one host and builds ManagedHost objects from them. create wraps the
 * info object it is given, not necessarily this one, and tags the result maxView:Host.
 * getIdentifier asks the reference service for a maxView:Host reference keyed by the unique name,
 * which stays null until setUniqueID is called.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

public class ManagedHostInfo implements VSphereObjectInfo {

	public String name;
	public String status;
	public String ipAddress;
	public String port;
	public String iconStatus;
	public String hostname;
	private String uniqueName;

	@Override
	public VSphereObject create(VSphereObjectInfo hostInfo,
			Object hostReference, VSphereObject... relatedObjects) {
		// relatedObjects is not used here.
		VSphereObject vSphereObject = new ManagedHost(hostInfo, hostReference);

		vSphereObject.setType("maxView:Host");


		return vSphereObject;
	}

	@Override
	public Object getIdentifier(VimObjectReferenceService refService) {
		return refService.getReference(
				"maxView:Host", getUniqueName(), null);
	}

	@Override
	public VSphereObject createEvent(VSphereObjectInfo eventInfo, Object eventReference) {
		return null;
	}

	@Override
	public void setUniqueID(String generateUniqueName) {
		uniqueName = generateUniqueName;

	}

	public String getUniqueName() {
		return uniqueName;
	}
}
