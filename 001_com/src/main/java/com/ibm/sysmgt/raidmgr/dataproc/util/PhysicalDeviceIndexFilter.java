/*
 * Decides whether a physical device passes a match on its device index, optionally chained to
 * another filter that is consulted first. A device passes only when the chained filter, if
 * present, accepts it and its index equals the stored value, so chaining acts as a logical AND
 * across filters.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PhysicalDeviceIndexFilter implements PhysicalDeviceFilterIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private int filterID;
    private PhysicalDeviceFilterIntf nextFilter;

    /**
     * A negative index is only traced and still stored; nothing is rejected here.
     */
    public PhysicalDeviceIndexFilter(final int index) {
        if (index < 0) {
            PhysicalDeviceIndexFilter.LOGGER.trace("index is negative");
        }
        this.filterID = index;
        this.nextFilter = null;
    }

    public PhysicalDeviceIndexFilter(final int index, final PhysicalDeviceFilterIntf filter) {
        if (index < 0) {
            PhysicalDeviceIndexFilter.LOGGER.trace("index is negative");
        }
        if (filter == null) {
            PhysicalDeviceIndexFilter.LOGGER.trace("filter is null");
        }
        this.filterID = index;
        this.nextFilter = filter;
    }

    @Override
    public boolean accept(final PhysicalDevice device) {
        if (device == null) {
            PhysicalDeviceIndexFilter.LOGGER.info("device is null, returning");
            return false;
        }
        // The chained filter runs first and short-circuits; for example, index 2 chained to a
        // state filter rejects a device with index 2 whose state differs.
        if (this.nextFilter != null && !this.nextFilter.accept(device)) {
            return false;
        }
        return device.getDeviceIndex() == this.filterID;
    }

    @Override
    public int getFilterState() {
        // Always 0, unlike the state filter, which reports its stored state.
        return 0;
    }
}
