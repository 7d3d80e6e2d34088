package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import java.util.BitSet;

/**
 * The force-online state of a Ccode logical drive: the flags that tell why the drive may or may
 * not be forced online, and whether members are missing.
 */
public interface CcodeLogicalDriveIntf {
	public BitSet getForceOnlineFlags();

	public boolean isForceOnlineFlagSet(int flagIndex);

	public boolean hasMissingMembers();
}
