package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Filter that accepts a SmartArray only when its name equals the given name and any chained filter
 * also accepts it.
 */
public class ArrayNameFilter implements ArrayFilterIntf {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Allow match to be chained with another ArrayFilterIntf, <code>this</code>
	 * must satisfy, and <code>nextFilter</code>, combined by a logical and.
	 */
	private ArrayFilterIntf nextFilter;

	/** Allows matching of array name */
	private String filterName;

	/**
	 * Allows for simple filtering based on a matching array name.
	 * 
	 * @param name
	 *            This array name is used for the filter name.
	 */
	public ArrayNameFilter(String name) {
		// A null name is kept as is. Because equals(null) is false by the Object contract, such a
		// filter accepts no array.
		if (null == name)
			LOGGER.trace("name is null");
		nextFilter = null;
		filterName = name;
	}

	/**
	 * This constructor allows two or more filter objects to be combined using a
	 * logical AND. The object passed in as <code>filter</code> is chained such
	 * that a call to <code>this.accept()</code> is the same as a call to
	 * <code>(filter.accept() && this.accept())</code>.
	 * 
	 * @param name
	 *            This array name is used for the filter name.
	 * @param filter
	 *            This object is chained to <code>this</code> such that two
	 *            filters are combined using a logical AND.
	 */
	public ArrayNameFilter(String name, ArrayFilterIntf filter) {
		if (null == name)
			LOGGER.trace("name is null");
		if (null == filter)
			LOGGER.trace("filter is null");
		// nextFilter is the same object as filter. A null filter leaves this as an unchained
		// filter.
		nextFilter = filter;
		filterName = name;
	}

	/**
	 * As indicated in the interface definition, causes the filter to evaluate
	 * the passed in array object to see if it matches the filter. The filter
	 * matches if the <code>filterName</code> field in the object matches the
	 * name in the <code>array</code> object.
	 * 
	 * @param array
	 *            The array object to be evaluated.
	 * @return <code>true</code> if there is a match, <code>false</code>
	 *         otherwise.
	 */
	public boolean accept(SmartArray array) {
		if (null == array) {
			LOGGER.info("array is null, returning");
			return false;
		}

		// The chained filter runs first. If it rejects the array, the name is never compared.
		if ((null != nextFilter) && (false == nextFilter.accept(array)))
			return false;
		else {
			// If getArrayName() returns null, this throws NullPointerException rather than
			// returning false.
			return array.getArrayName().equals(filterName);
		}
	}
}
