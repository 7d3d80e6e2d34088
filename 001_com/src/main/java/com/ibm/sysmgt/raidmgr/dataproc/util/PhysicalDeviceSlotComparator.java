package com.ibm.sysmgt.raidmgr.dataproc.util;

import java.io.Serializable;
import java.util.Comparator;

import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;

/**
 * Orders physical devices by slot number. Objects that are not physical devices sort after
 * them and keep their order.
 */
public class PhysicalDeviceSlotComparator implements Comparator, Serializable {
	private static final long serialVersionUID = 1L;

	public int compare(Object o1, Object o2) {
		final boolean isDevice1 = o1 instanceof PhysicalDevice;
		final boolean isDevice2 = o2 instanceof PhysicalDevice;
		if (isDevice1 && isDevice2)
			return Integer.compare(((PhysicalDevice) o1).getSlotID(), ((PhysicalDevice) o2).getSlotID());
		return Boolean.compare(isDevice2, isDevice1);
	}
}
