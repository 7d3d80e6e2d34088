package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * Severities of the alerts shown in the event pane.
 */
public final class AlertModule {

	private AlertModule() {
	}

	/**
	 * The event type of a localized severity text: 4 error, 2 warning, 8 progress, 1 information
	 * (also for an unknown text), the values GUIDataModel.getSeverityStr turns into text.
	 */
	public static int getSeverityInt(String severity) {
		if (severity == null) {
			return 1;
		}
		if (severity.equalsIgnoreCase(JCRMUtil.nls("eventViewerError", null))) {
			return 4;
		}
		if (severity.equalsIgnoreCase(JCRMUtil.nls("eventViewerWarning", null))) {
			return 2;
		}
		if (severity.equalsIgnoreCase(JCRMUtil.nls("eventViewerProgress", null))) {
			return 8;
		}
		return 1;
	}
}
