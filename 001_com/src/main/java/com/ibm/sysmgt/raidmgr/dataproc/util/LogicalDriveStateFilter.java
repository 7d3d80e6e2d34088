/*
 * Accepts a logical drive whose state code equals the configured value, and requires any next
 * filter to accept it first. This lets it narrow the result of another filter in a chain.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class LogicalDriveStateFilter implements LogicalDriveFilterIntf {
    private static final MaxViewLogger LOGGER      = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        filterState;
    private LogicalDriveFilterIntf     nextFilter;

    /**
     * @param state
     * @exception no exceptions
     */
    public LogicalDriveStateFilter(int state) {
        if (state < 0) {
            LOGGER.trace("state is negative");
        }
        filterState = state;
        nextFilter = null;
    }

    /**
     * @param state
     * @param filter
     * @exception no exceptions
     */
    public LogicalDriveStateFilter(int state, LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        if (state < 0) {
            LOGGER.trace("state is negative");
        }
        // The state is stored as given, even if negative, with only a trace log.
        filterState = state;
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
        // The next filter runs before the state test, so in a chain the deepest filter is
        // evaluated first and any rejection short-circuits.
        if ((nextFilter != null) && (nextFilter.accept(drive) == false)) {
            return false;
        }
        // This is a single exact comparison with getState.
        return (drive.getState() == filterState);
    }
}
