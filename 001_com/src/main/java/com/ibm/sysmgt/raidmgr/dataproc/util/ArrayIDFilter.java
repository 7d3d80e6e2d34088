package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * This condition specifies that the ID of the SmartArray passed into the
 * accept() call be equal to the filter ID that is passed in to the
 * constructor.
 */
public class ArrayIDFilter implements ArrayFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private int filterID;

	private ArrayFilterIntf nextFilter;

	public ArrayIDFilter(int ID) {
		if (ID < 0)
			LOGGER.trace("ID is negative");
		filterID = ID;
		nextFilter = null;
	}

	/**
	 * A null filter is stored as is and means no chaining, the same as the one-argument
	 * constructor.
	 */
	public ArrayIDFilter(int ID, ArrayFilterIntf filter) {
		if (ID < 0)
			LOGGER.trace("ID is negative");
		if (null == filter) {
			LOGGER.trace("filter is null");
		}
		filterID = ID;
		nextFilter = filter;
	}

	/**
	 * A null array is rejected before any filter runs. The chained filter is asked first, and a
	 * rejection there returns false without comparing IDs, so the result is a logical AND of both.
	 */
	public boolean accept(SmartArray array) {
		if (array == null) {
			LOGGER.info("array is null, returning");
			return false;
		}

		if ((nextFilter != null) && !nextFilter.accept(array))
			return false;
		else {
			return (array.getID() == filterID);
		}
	}
}
