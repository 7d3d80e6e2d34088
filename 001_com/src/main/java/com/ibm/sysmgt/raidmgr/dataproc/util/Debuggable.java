package com.ibm.sysmgt.raidmgr.dataproc.util;

/**
 * An object that can describe its fields for the debug log.
 */
public interface Debuggable {
	public String toDebugString();
}
