/*
 * Turns either a ManagedSystem or the name of a host that could not be reached into a
 * ManagedHostInfo for display. The ManagedSystem constructor creates the info, sets the icon from
 * the highest severity, and then fills the hostname, name, status and address. The String
 * constructor fills the same fields directly, with "Not Reachable" and a warning icon. Both paths
 * report port "5989".
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ManagedHostInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ManagedHostHelper {

	private static final Log _logger = LogFactory.getLog(ArrayHelper.class);
	public static final int NO_ACCESS = 6;
	private ManagedHostInfo managedHostInfo;
	private String uniqueId;
	private ManagedSystem managedSystem;
	
	/**
	 * A null system leaves managedHostInfo null, so getManagedSystemInfo returns null.
	 */
	public ManagedHostHelper(ManagedSystem managedSystem) {
		if (managedSystem != null) {
			this.managedSystem = managedSystem;
			initProperties();
		}
	}
	
	/**
	 * The given name is used as the hostname, the display name and the address alike.
	 */
	public ManagedHostHelper(String unReachableHostName) {
		managedHostInfo = new ManagedHostInfo();
		managedHostInfo.hostname = unReachableHostName;
		managedHostInfo.name = unReachableHostName;
		managedHostInfo.status = "Not Reachable";
		managedHostInfo.ipAddress = unReachableHostName;
		managedHostInfo.port = "5989";
		managedHostInfo.iconStatus = "warning";
	}

	private void initProperties() {
		managedHostInfo = new ManagedHostInfo();
		initIconStatus();
		initSystemProp();
	}
	
	private void initSystemProp() {
		// The hostname is the server name of the tree's RaidSystem, or the display name when there
		// is no RaidSystem.
		RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
		if (raidSystem != null) {
			managedHostInfo.hostname = raidSystem.getServerName();
		} else {
			managedHostInfo.hostname = managedSystem.getDisplayName();
		}
		managedHostInfo.name = managedSystem.getDisplayName();
		// Reachability is checked before severity. An unreachable system reports "Not Reachable"
		// even at severity 4, while its icon still follows the severity and shows error.
		if (managedSystem != null && !managedSystem.isReachable()) {
			managedHostInfo.status = "Not Reachable";
		} else if (managedSystem.getHighestSeverity() == 1) {
			managedHostInfo.status = "Optimal";
		} else if (managedSystem.getHighestSeverity() == 2) {
			managedHostInfo.status = "Warning";
		} else if (managedSystem.getHighestSeverity() == 3) {
			managedHostInfo.status = "Warning";
		} else if (managedSystem.getHighestSeverity() == 4) {
			managedHostInfo.status = "Critical";
		} else if (managedSystem.getHighestSeverity() == 5) {
			managedHostInfo.status = "System";
		} else if (managedSystem.getHighestSeverity() == 6) {
			managedHostInfo.status = "Unknown";
		} else {
			managedHostInfo.status = "Unknown";
		}
		managedHostInfo.ipAddress = managedSystem.getDisplayName();
		managedHostInfo.port = "5989";
	}

	private void initIconStatus() {
		// Uses the same code-to-icon mapping as the enclosure icons; severities 5, 6 and any other
		// value get "default".
		switch (managedSystem.getHighestSeverity()) {
		case 1:
			managedHostInfo.iconStatus = "normal";
			break;
		case 2:
		case 3:
			managedHostInfo.iconStatus = "warning";
			break;
		case 4:
			managedHostInfo.iconStatus = "error";
			break;
		default:
			managedHostInfo.iconStatus = "default";
			break;
		}
	}

	/**
	 * The ManagedHostInfo is returned as its VSphereObjectInfo supertype.
	 */
	public VSphereObjectInfo getManagedSystemInfo() {
		return managedHostInfo;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

}
