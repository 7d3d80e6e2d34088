package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * This condition specifies that the index of the SmartArray passed into the
 * accept() call be equal to the filter index that is passed in to the
 * constructor.
 */
public class ArrayIndexFilter implements ArrayFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private int filterIndex;

	private ArrayFilterIntf nextFilter;

	public ArrayIndexFilter(int Index) {
		if (Index < 0)
			LOGGER.trace("Index is negative");
		filterIndex = Index;
		nextFilter = null;
	}

	/**
	 * A null filter is stored as is and means no chaining, the same as the one-argument
	 * constructor.
	 */
	public ArrayIndexFilter(int Index, ArrayFilterIntf filter) {
		if (Index < 0)
			LOGGER.trace("Index is negative");
		if (null == filter) {
			LOGGER.trace("filter is null");
		}
		filterIndex = Index;
		nextFilter = filter;
	}

	/**
	 * A null array is rejected before any filter runs. The chained filter is asked first, and a
	 * rejection there returns false without looking at the index, so the result is a logical AND
	 * of both.
	 */
	public boolean accept(SmartArray array) {
		if (array == null) {
			LOGGER.info("array is null, returning");
			return false;
		}

		if ((nextFilter != null) && !nextFilter.accept(array))
			return false;
		else {
			return (array.getArrayIndex() == filterIndex);
		}
	}
}
