package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

/**
 * Accepts physical devices that can be identified on their adapter.
 */
public class PhysicalDeviceIdentifiableFilter implements PhysicalDeviceFilterIntf {
    private static final MaxViewLogger LOGGER     = JCRMLogger.getRaidLogger();
    /** data members */
    private PhysicalDeviceFilterIntf   nextFilter;

    /**
     * @exception no exceptions
     */
    public PhysicalDeviceIdentifiableFilter() {
        nextFilter = null;
    }

    /**
     * @param filter
     * @exception no exceptions
     */
    public PhysicalDeviceIdentifiableFilter(PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        nextFilter = filter;
    }

    /**
     * @param device
     * @return boolean
     * @exception no exceptions
     */
    public boolean accept(PhysicalDevice device) {
        boolean valid = false;

        if (device == null) {
            return false;
        }

        // The adapter is fetched before the chained filter runs, so getAdapter is called even for
        // devices that filter rejects.
        final Adapter parent = device.getAdapter();

        if ((nextFilter != null) && (nextFilter.accept(device) == false)) {
            return false;
        }

        // numeric arguments to supports() are adapter capability codes
        if (!parent.supports(13)) {
            return false;
        }

        // Capability 169 accepts at once and skips the state, enclosure and channel checks.
        if (parent.supports(169)) {
            return true;
        }

        // The checks below only ever set valid to true, so passing any one of them is enough.
        final int state = device.getState();
        // State 8 or 4 qualifies only together with capability 134 and a channel type other than
        // 5.
        if (((state == 8) || (state == 4))
                && parent.supports(134)
                && (device.getChannel().getType() != 5)) {
            valid = true;
        }

        // accept the device if any enclosure on the adapter maps it
        final Vector enclosures = parent.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
        // Each result is cast to EnclosureDevice, so the type-3 filter must yield only those.
        // Every enclosure is scanned, even after a match.
        for (final Enumeration e = enclosures.elements(); e.hasMoreElements();) {
            final EnclosureDevice enclosure = (EnclosureDevice) e.nextElement();

            final Map deviceMap = enclosure.getDriveMap();
            if (deviceMap.containsValue(device)) {
                valid = true;
            }
        }

        // A channel for which containsAnySAFTEDevice is true qualifies the device as well.
        if (device.getChannel().containsAnySAFTEDevice()) {
            valid = true;
        }

        return valid;
    }

    /**
     * @return filter state
     * @exception no exceptions
     */
    public int getFilterState() {
        return (0);
    }
}
