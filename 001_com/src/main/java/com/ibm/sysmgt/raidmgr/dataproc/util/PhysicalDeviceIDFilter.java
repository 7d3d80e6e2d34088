/*
 * Accepts a physical device whose device ID equals the configured value and that any chained next
 * filter also accepts. The chained filter is evaluated first.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PhysicalDeviceIDFilter implements PhysicalDeviceFilterIntf {
    private static final MaxViewLogger LOGGER     = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        filterID;
    private PhysicalDeviceFilterIntf   nextFilter;

    /**
     * @param IDin
     * @exception no exceptions
     */
    public PhysicalDeviceIDFilter(int IDin) {
        if (IDin < 0) {
            LOGGER.trace("ID is negative");
        }
        // A negative ID is logged and kept.
        filterID = IDin;
        nextFilter = null;
    }

    /**
     * @param IDin
     * @param filter
     * @exception no exceptions
     */
    public PhysicalDeviceIDFilter(int IDin, PhysicalDeviceFilterIntf filter) {
        if (IDin < 0) {
            LOGGER.trace("ID is negative");
        }
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        filterID = IDin;
        // Null is allowed and turns off chaining.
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
        // This short-circuits, so the ID comparison only runs on devices the chained filter
        // accepted.
        if ((nextFilter != null) && (nextFilter.accept(device) == false)) {
            return false;
        }
        // Only getDeviceID is compared; no other attribute of the device is checked here.
        return (device.getDeviceID() == filterID);
    }

    /**
     * @return filter state
     * @exception no exceptions
     */
    public int getFilterState() {
        // Returns the constant 0 whatever the configured ID or chain.
        return (0);
    }
}
