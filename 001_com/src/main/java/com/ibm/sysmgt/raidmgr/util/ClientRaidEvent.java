package com.ibm.sysmgt.raidmgr.util;

/**
 * A RaidEvent raised by this program itself (a login, a command's result, a refresh of the GUI)
 * rather than reported by a server. It carries no client ID, so its address is the server name.
 */
public class ClientRaidEvent extends RaidEvent {

	public ClientRaidEvent(String serverName, int eventType, String eventKey, Object[] eventKeyArgs, String eventString,
			int adapterNumber, String filterId) {
		super(serverName, eventType, eventKey, eventKeyArgs, eventString, adapterNumber, filterId, null);
	}

	public ClientRaidEvent(String serverName, int eventType, String eventKey, Object[] eventKeyArgs, String eventString,
			int adapterNumber, boolean updateSystemStatus, String filterId) {
		super(serverName, eventType, eventKey, eventKeyArgs, eventString, adapterNumber, updateSystemStatus, filterId, null);
	}

	public ClientRaidEvent(String serverName, int eventType, String eventKey, Object[] eventKeyArgs, String eventString,
			int adapterNumber, String source, String component, String recommendedAction) {
		super(serverName, eventType, eventKey, eventKeyArgs, eventString, adapterNumber, source, component,
				recommendedAction, null);
	}

	public ClientRaidEvent(String serverName, int eventType, String eventKey, Object[] eventKeyArgs, String eventString,
			int adapterNumber, boolean updateSystemStatus, String source, String component, String recommendedAction) {
		super(serverName, eventType, eventKey, eventKeyArgs, eventString, adapterNumber, updateSystemStatus, source,
				component, recommendedAction, null);
	}

	public ClientRaidEvent(String serverName, int eventType, String eventKey, Object[] eventKeyArgs, String eventString,
			int adapterNumber, boolean updateSystemStatus, String source, String component, String recommendedAction,
			int eventCode) {
		super(serverName, eventType, eventKey, eventKeyArgs, eventString, adapterNumber, updateSystemStatus, source,
				component, recommendedAction, null, eventCode);
	}
}
