/*
 * Matches physical devices whose state equals a given value, optionally after a chained filter has
 * accepted them. Unlike the sibling filters, getFilterState returns the stored state, so a caller
 * can read back which state this filter tests for.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PhysicalDeviceStateFilter implements PhysicalDeviceFilterIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private int filterState;
    private PhysicalDeviceFilterIntf nextFilter;

    /**
     * Negative states are traced and kept as given.
     */
    public PhysicalDeviceStateFilter(final int state) {
        if (state < 0) {
            PhysicalDeviceStateFilter.LOGGER.trace("state is negative");
        }
        this.filterState = state;
        this.nextFilter = null;
    }

    public PhysicalDeviceStateFilter(final int state, final PhysicalDeviceFilterIntf filter) {
        if (state < 0) {
            PhysicalDeviceStateFilter.LOGGER.trace("state is negative");
        }
        if (filter == null) {
            PhysicalDeviceStateFilter.LOGGER.trace("filter is null");
        }
        this.filterState = state;
        this.nextFilter = filter;
    }

    @Override
    public boolean accept(final PhysicalDevice device) {
        if (device == null) {
            PhysicalDeviceStateFilter.LOGGER.info("device is null, returning");
            return false;
        }
        // Both conditions must hold; for example, with state 3 chained to a type filter, a device
        // in state 3 but of another type is rejected at this step.
        if (this.nextFilter != null && !this.nextFilter.accept(device)) {
            return false;
        }
        return device.getState() == this.filterState;
    }

    @Override
    public int getFilterState() {
        // The value passed to the constructor, unchanged.
        return this.filterState;
    }
}
