/*
 * Holds the raw fields for one RAID event and builds MaxViewRaidEvent objects from them. create
 * and createEvent do the same thing: each wraps the info it is given and tags the result
 * maxView:Event. getIdentifier asks the reference service for a maxView:Event reference keyed by
 * the unique name, which stays null until setUniqueID is called.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

public class MaxViewRaidEventInfo implements VSphereObjectInfo {

	public String serverName;
	public String eventType;
	public String eventString;
	public String eventCode;
	public String date;
	private String uniqueName;

	@Override
	public VSphereObject create(VSphereObjectInfo eventInfo,
			Object eventReference, VSphereObject... relatedObjects) {
		// relatedObjects is not used here.
		VSphereObject vSphereObject = new MaxViewRaidEvent(eventInfo,
				eventReference);
		vSphereObject.setType("maxView:Event");

		return vSphereObject;
	}

	@Override
	public Object getIdentifier(VimObjectReferenceService refService) {
		Object item = refService.getReference("maxView:Event",
				getUniqueName(), null);
		return item;
	}

	@Override
	public VSphereObject createEvent(VSphereObjectInfo eventInfo, Object eventReference) {
		VSphereObject vSphereObject = new MaxViewRaidEvent(eventInfo,
				eventReference);
		vSphereObject.setType("maxView:Event");

		return vSphereObject;
	}

	@Override
	public void setUniqueID(String generateUniqueName) {
		uniqueName = generateUniqueName;
	}

	public String getUniqueName() {
		return uniqueName;
	}

}
