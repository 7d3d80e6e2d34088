package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * This condition specifies that the type of the SmartArray passed into the
 * accept() call be equal to the filter type that is passed in to the
 * constructor.
 */
public class ArrayTypeFilter implements ArrayFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private int filterType;

	private ArrayFilterIntf nextFilter;

	public ArrayTypeFilter(int type) {
		if (type < 0)
			LOGGER.trace("type is negative");
		filterType = type;
		nextFilter = null;
	}

	/**
	 * A null filter is stored as is and means no chaining, the same as the one-argument
	 * constructor.
	 */
	public ArrayTypeFilter(int type, ArrayFilterIntf filter) {
		if (type < 0)
			LOGGER.trace("type is negative");
		if (null == filter)
			LOGGER.trace("filter is null");
		filterType = type;
		nextFilter = filter;
	}

	/**
	 * A null array is rejected before any filter runs. The chained filter is asked first, and a
	 * rejection there returns false without comparing types, so the result is a logical AND of
	 * both.
	 */
	public boolean accept(SmartArray array) {
		if (array == null) {
			LOGGER.info("array is null, returning");
			return false;
		}

		if ((nextFilter != null) && !nextFilter.accept(array))
			return false;
		else {
			return (array.getType() == filterType);
		}
	}
}
