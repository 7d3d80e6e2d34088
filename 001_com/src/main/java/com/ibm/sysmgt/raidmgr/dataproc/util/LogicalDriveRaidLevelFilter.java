/*
 * Accepts a logical drive whose RAID level equals the level given at construction, after any next
 * filter has also accepted it. Chaining it with other LogicalDriveFilterIntf filters builds an AND
 * of conditions.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class LogicalDriveRaidLevelFilter implements LogicalDriveFilterIntf {
    private static final MaxViewLogger LOGGER      = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        filterLevel;
    private LogicalDriveFilterIntf     nextFilter;

    /**
     * @param level
     * @exception no exceptions
     */
    public LogicalDriveRaidLevelFilter(int level) {
        if (level < 0) {
            LOGGER.trace("level is negative");
        }
        filterLevel = level;
        nextFilter = null;
    }

    /**
     * @param level
     * @param filter
     * @exception no exceptions
     */
    public LogicalDriveRaidLevelFilter(int level, LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        if (level < 0) {
            LOGGER.trace("level is negative");
        }
        // A negative level is logged but kept, so matching uses it as given.
        filterLevel = level;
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
        // A null next filter skips this check; otherwise its rejection ends evaluation before the
        // level is compared.
        if ((nextFilter != null) && (nextFilter.accept(drive) == false)) {
            return false;
        }
        // This is an exact integer match on getRaidLevel, with no ranges.
        return (drive.getRaidLevel() == filterLevel);
    }
}
