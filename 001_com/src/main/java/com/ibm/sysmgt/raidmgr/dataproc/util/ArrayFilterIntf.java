package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;

/**
 * A condition on an array.
 */
public interface ArrayFilterIntf {
	public boolean accept(SmartArray array);
}
