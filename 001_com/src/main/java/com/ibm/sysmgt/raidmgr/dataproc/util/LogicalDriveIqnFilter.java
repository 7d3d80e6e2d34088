package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Selects the logical drive with the given iSCSI qualified name. The logical drives of this model
 * carry no IQN (there is no iSCSI target in it), so no drive is accepted.
 */
public class LogicalDriveIqnFilter implements LogicalDriveFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	public LogicalDriveIqnFilter(String iqn) {
		if (iqn == null)
			LOGGER.trace("iqn is null");
	}

	public boolean accept(LogicalDrive drive) {
		return false;
	}
}
