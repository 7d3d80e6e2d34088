package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Accepts arrays that already exist on the controller (created true) or arrays that are new and
 * only planned, not yet created (created false).
 */
public class ArrayCreatedFilter implements ArrayFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private boolean created;

	public ArrayCreatedFilter(boolean createdIN) {
		created = createdIN;
	}

	public boolean accept(SmartArray array) {
		if (array == null) {
			LOGGER.info("array is null, returning");
			return false;
		}
		return (array.isNewArray() != created);
	}
}
