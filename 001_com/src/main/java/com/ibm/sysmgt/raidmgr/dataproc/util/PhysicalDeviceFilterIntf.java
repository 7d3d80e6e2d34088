package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;

/**
 * A condition on a physical device. getFilterState returns the device state the filter selects,
 * or 0 when it does not select by state; the adapter answers some states from its cached lists.
 */
public interface PhysicalDeviceFilterIntf {
	public boolean accept(PhysicalDevice device);

	public int getFilterState();
}
