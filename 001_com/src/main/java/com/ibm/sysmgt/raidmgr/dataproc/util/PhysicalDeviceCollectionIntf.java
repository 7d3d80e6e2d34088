package com.ibm.sysmgt.raidmgr.dataproc.util;

import java.util.Vector;

/**
 * A holder of physical devices. A null filter accepts every device.
 */
public interface PhysicalDeviceCollectionIntf {
	/** @return the physical devices the filter accepts */
	public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter);

	/** @return the DeviceIDs of the physical devices the filter accepts */
	public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter);
}
