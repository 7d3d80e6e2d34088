/*
 * Accepts a logical drive whose own ID equals the configured one, optionally ANDed with a next
 * filter that is consulted first.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class LogicalDriveIDFilter implements LogicalDriveFilterIntf {
    private static final MaxViewLogger LOGGER     = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        filterID;
    private LogicalDriveFilterIntf     nextFilter;

    /**
     * @param ID
     * @exception no exceptions
     */
    public LogicalDriveIDFilter(int ID) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        filterID = ID;
        nextFilter = null;
    }

    /**
     * @param ID
     * @param filter
     * @exception no exceptions
     */
    public LogicalDriveIDFilter(int ID, LogicalDriveFilterIntf filter) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        if (filter == null) {
            LOGGER.trace("filter is negative");
        }
        filterID = ID;
        // Passing null here gives the same behavior as the one-argument constructor.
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
        // The chained filter is evaluated before the ID comparison, so a rejection there skips the
        // comparison. In a chain of several filters, the last one in the chain is therefore tested
        // first.
        if ((nextFilter != null) && (nextFilter.accept(drive) == false)) {
            return false;
        }
        // Null drives were already rejected above, so getID is only called on a real drive.
        return (drive.getID() == filterID);
    }
}
