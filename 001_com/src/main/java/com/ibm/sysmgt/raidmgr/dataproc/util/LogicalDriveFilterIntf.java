package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;

/**
 * A condition on a logical drive.
 */
public interface LogicalDriveFilterIntf {
	public boolean accept(LogicalDrive drive);
}
