/*
 * Accepts a logical drive whose type code equals the configured value, with an optional next
 * filter that must accept the drive as well.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class LogicalDriveTypeFilter implements LogicalDriveFilterIntf {
    private static final MaxViewLogger LOGGER     = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        filterType;
    private LogicalDriveFilterIntf     nextFilter;

    /**
     * @param type
     * @exception no exceptions
     */
    public LogicalDriveTypeFilter(int type) {
        if (type < 0) {
            LOGGER.trace("type is negative");
        }
        filterType = type;
        // With no next filter, the result depends only on the type comparison.
        nextFilter = null;
    }

    /**
     * @param type
     * @param filter
     * @exception no exceptions
     */
    public LogicalDriveTypeFilter(int type, LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        if (type < 0) {
            LOGGER.trace("state is negative");
        }
        // Negative types are only logged, then stored and matched as they are.
        filterType = type;
        nextFilter = filter;
    }

    /**
     * @param drive
     * @return true for accept
     * @exception no exceptions
     */
    public boolean accept(LogicalDrive drive) {
        if (drive == null) {
            LOGGER.info("drive is null, returning");
            return (false);
        }
        if ((nextFilter != null) && (nextFilter.accept(drive) == false)) {
            // Rejection by the chained filter returns early, so getType is not read for that
            // drive.
            return false;
        }
        // Exact match only; a drive of any other type is rejected.
        return (drive.getType() == filterType);
    }
}
