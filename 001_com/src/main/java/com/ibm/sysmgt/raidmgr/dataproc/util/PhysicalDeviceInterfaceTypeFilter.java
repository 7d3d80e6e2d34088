/*
 * Tests a physical device's interface type against a fixed value, with an optional next filter
 * evaluated before its own check. Filters built with the two-argument constructor form a chain in
 * which every link must accept, so one accept call walks the whole chain from the outermost filter
 * inward.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PhysicalDeviceInterfaceTypeFilter implements PhysicalDeviceFilterIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private int filterType;
    private PhysicalDeviceFilterIntf nextFilter;

    public PhysicalDeviceInterfaceTypeFilter(final int type) {
        if (type < 0) {
            PhysicalDeviceInterfaceTypeFilter.LOGGER.trace("type is negative");
        }
        this.filterType = type;
        this.nextFilter = null;
    }

    /**
     * A null next filter is logged but allowed; accept then behaves as if the one-argument
     * constructor had been used.
     */
    public PhysicalDeviceInterfaceTypeFilter(final int type, final PhysicalDeviceFilterIntf filter) {
        if (type < 0) {
            PhysicalDeviceInterfaceTypeFilter.LOGGER.trace("type is negative");
        }
        if (filter == null) {
            PhysicalDeviceInterfaceTypeFilter.LOGGER.trace("filter is null");
        }
        this.filterType = type;
        this.nextFilter = filter;
    }

    @Override
    public boolean accept(final PhysicalDevice device) {
        // Null devices are rejected before the chain is consulted, so this filter never passes
        // null to the next one.
        if (device == null) {
            PhysicalDeviceInterfaceTypeFilter.LOGGER.info("device is null, returning");
            return false;
        }
        if (this.nextFilter != null && !this.nextFilter.accept(device)) {
            return false;
        }
        return device.getInterfaceType() == this.filterType;
    }

    @Override
    public int getFilterState() {
        // Reports 0 regardless of the stored type.
        return 0;
    }
}
