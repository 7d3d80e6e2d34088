/*
 * Copies a RaidEvent's server name, type, text, code and date into a MaxViewRaidEventInfo as
 * strings for display. The constructor runs initProperties once for a non-null event. A null event
 * leaves the info null.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.maxviewvsphere.mvc.model.MaxViewRaidEventInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MaxViewRaidEventHelper {

	private static final Log _logger = LogFactory.getLog(MaxViewRaidEventHelper.class);
	private MaxViewRaidEventInfo maxViewRaidEventInfo;
	private String uniqueId;
	private RaidEvent event;

	public MaxViewRaidEventHelper(RaidEvent event) {
		if (event == null) {
			return;
		}
		this.event = event;
		initProperties();
	}

	public MaxViewRaidEventInfo getMaxViewRaidEventInfo() {
		return maxViewRaidEventInfo;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Each call replaces maxViewRaidEventInfo with a new object, so a second call drops anything
	 * set through the setter.
	 */
	public void initProperties() {
		try {
			maxViewRaidEventInfo = new MaxViewRaidEventInfo();
			maxViewRaidEventInfo.serverName = event.getServerName();
			final String eventType;
			// Type 4 gives "Error" and type 2 gives "Warning". Every other value, such as 1 or 3,
			// gives "Information".
			if (event.getEventType() == 4) {
				eventType = "Error";
			} else if (event.getEventType() == 2) {
				eventType = "Warning";
			} else {
				eventType = "Information";
			}
			maxViewRaidEventInfo.eventType = eventType;
			maxViewRaidEventInfo.eventString = event.getEventString();
			// For example, event code 1234 is stored as "1234".
			maxViewRaidEventInfo.eventCode = new Integer(event.getEventCode()).toString();
			// A null date makes toString throw. The catch below then logs it, and every other
			// field has already been set.
			maxViewRaidEventInfo.date = event.getEventDate().toString();
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception occurred: ", exception});
		}
	}

	public void setMaxViewRaidEventInfo(MaxViewRaidEventInfo maxViewRaidEventInfo) {
		this.maxViewRaidEventInfo = maxViewRaidEventInfo;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

}
