package com.ibm.sysmgt.raidmgr.agent;

import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * The agent settings as the GUI of a local agent reads them.
 */
public class AgentGUIManagerRMI {

	public AgentGUIManagerRMI(GUIManagementAgentLocal agent) {
	}

	/**
	 * A copy of the agent properties (RaidAgnt.pps and its defaults).
	 */
	public Properties getAgentProperties() throws RemoteException {
		return JCRMUtil.getAgentParameters().getProperties();
	}
}
