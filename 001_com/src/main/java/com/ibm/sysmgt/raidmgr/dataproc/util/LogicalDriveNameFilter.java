/*
 * A logical drive filter, for getLogicalDriveCollection, that matches drives by name; the name and
 * case mode are fixed at construction.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Accepts logical drives whose name equals the filter name, with or without regard to case.
 */
public class LogicalDriveNameFilter implements LogicalDriveFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private String filterName;

	private boolean caseSensitive;

	public LogicalDriveNameFilter(String name, boolean caseSensitiveIN) {
		// A null name is only logged and still stored; accept then rejects every drive, since
		// equals and equalsIgnoreCase return false for null.
		if (name == null)
			LOGGER.trace("name is null");
		filterName = name;
		caseSensitive = caseSensitiveIN;
	}

	public boolean accept(LogicalDrive drive) {
		if (drive == null) {
			LOGGER.info("drive is null, returning");
			return false;
		}
		// For example, filter "Data" with caseSensitive false accepts a drive named "DATA"; with
		// true it does not.
		if (caseSensitive)
			return drive.getLogicalDriveName().equals(filterName);
		else
			return drive.getLogicalDriveName().equalsIgnoreCase(filterName);
	}
}
