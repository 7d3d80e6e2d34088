/*
 * A physical device filter, for passing to getPhysicalDeviceCollection, that splits hard drives
 * into JBOD and non-JBOD sets by one flag fixed at construction.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Accepts hard drives whose JBOD flag equals the one passed in. Other devices are rejected.
 */
public class HardDriveJBODFilter implements PhysicalDeviceFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private boolean jbod;

	public HardDriveJBODFilter(boolean jbodIN) {
		jbod = jbodIN;
	}

	public boolean accept(PhysicalDevice device) {
		if (device == null) {
			LOGGER.info("device is null, returning");
			return false;
		}
		// The instanceof test runs before the cast, so a non-HardDrive device fails even when jbod
		// is false.
		return (device instanceof HardDrive) && (((HardDrive) device).isJBODDisk() == jbod);
	}

	public int getFilterState() {
		return 0;
	}
}
