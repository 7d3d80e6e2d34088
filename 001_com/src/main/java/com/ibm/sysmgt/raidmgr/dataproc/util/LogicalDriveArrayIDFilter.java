/*
 * Accepts a logical drive only when the array it belongs to has the ID given at construction; this
 * filter has no next filter to chain.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class LogicalDriveArrayIDFilter implements LogicalDriveFilterIntf {
    private static final MaxViewLogger LOGGER   = JCRMLogger.getRaidLogger();
    /** data members */
    int                                filterID;

    /**
     * @param ID
     * @exception no exceptions
     */
    public LogicalDriveArrayIDFilter(int ID) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        // A negative ID is only logged and is still used for matching.
        filterID = ID;
    }

    /**
     * @param drive
     * @return true for accept
     * @exception no exceptions
     */
    public boolean accept(LogicalDrive drive) {
        if (drive == null) {
            LOGGER.info("drive is null");
            return false;
        }
        final SmartArray parent = drive.getArray();
        // A drive with no parent array cannot match, so it is rejected and logged at error level
        // rather than trace.
        if (parent == null) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("array is null");
            }
            return false;
        }
        return (parent.getID() == filterID);
    }
}
