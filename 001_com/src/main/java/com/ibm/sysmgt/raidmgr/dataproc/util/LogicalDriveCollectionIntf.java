package com.ibm.sysmgt.raidmgr.dataproc.util;

import java.util.Vector;

/**
 * A holder of logical drives. A null filter accepts every drive.
 */
public interface LogicalDriveCollectionIntf {
	public Vector getLogicalDriveCollection(LogicalDriveFilterIntf filter);
}
