package com.ibm.sysmgt.raidmgr.agent;

/**
 * The notification manager of a local agent. Events reach the GUI and the mail senders through
 * RedfishEventProcessor, so it holds nothing of its own.
 */
public class NotificationManagerLocal {

	public NotificationManagerLocal() {
	}
}
