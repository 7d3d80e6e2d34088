package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;

import java.io.Serializable;

/**
 * The name of a logical device that was just requested on a controller and is not yet in the
 * configuration, so that the next default name does not repeat it.
 */
public class LogicalDeviceNameMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String logicalDeviceName;
	private final transient CcodeAdapter ccodeAdapter;

	public LogicalDeviceNameMapping(String logicalDeviceName, CcodeAdapter ccodeAdapter) {
		this.logicalDeviceName = logicalDeviceName;
		this.ccodeAdapter = ccodeAdapter;
	}

	public String getLogicalDeviceName() {
		return logicalDeviceName;
	}

	public CcodeAdapter getCcodeAdapter() {
		return ccodeAdapter;
	}
}
