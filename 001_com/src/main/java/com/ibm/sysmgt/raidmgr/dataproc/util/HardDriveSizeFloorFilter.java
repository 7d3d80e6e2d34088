/*
 * Accepts a physical device only if it is a HardDrive whose size is at least a fixed floor and,
 * when a next filter was given, that filter also accepts it. Chaining these filters therefore
 * builds an AND of conditions.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class HardDriveSizeFloorFilter implements PhysicalDeviceFilterIntf {
    private static final MaxViewLogger LOGGER        = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        minSize;
    private PhysicalDeviceFilterIntf   nextFilter;

    /**
     * @exception no exceptions
     */
    public HardDriveSizeFloorFilter(int sizeIN) {
        if (sizeIN < 0) {
            LOGGER.trace("size is negative");
        }
        // A negative floor is only logged and then kept, so any HardDrive with a size of zero or
        // more passes the size test.
        minSize = sizeIN;
        nextFilter = null;
    }

    /**
     * @exception no exceptions
     */
    public HardDriveSizeFloorFilter(int sizeIN, PhysicalDeviceFilterIntf filter) {
        if (sizeIN < 0) {
            LOGGER.trace("size is negative");
        }
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        minSize = sizeIN;
        // A null filter is allowed and makes this instance behave like the one-argument
        // constructor.
        nextFilter = filter;
    }

    /**
     * @param device
     * @return boolean
     * @exception no exceptions
     */
    public boolean accept(PhysicalDevice device) {
        if (device == null) {
            LOGGER.info("device is null, returning");
            return (false);
        }
        // The chained filter runs first, so its rejection short-circuits the size check.
        if ((nextFilter != null) && (nextFilter.accept(device) == false)) {
            return (false);
        }
        if (device instanceof HardDrive) {
            final HardDrive drive = (HardDrive) device;
            // The floor is inclusive: with minSize 500, a size of 500 passes and 499 fails.
            if (drive.getSize() >= minSize) {
                return true;
            }
        }
        // Devices that are not HardDrive instances are always rejected.
        return (false);
    }

    /**
     * @return filter state
     * @exception no exceptions
     */
    public int getFilterState() {
        return (0);
    }
}
