package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Accepts physical devices whose full DeviceID (adapter, channel and device) equals the one
 * passed to the constructor.
 */
public class PhysicalDevice_DeviceIDFilter implements PhysicalDeviceFilterIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private DeviceID filterDeviceID;

	public PhysicalDevice_DeviceIDFilter(DeviceID deviceID) {
		if (deviceID == null)
			LOGGER.trace("deviceID is null");
		filterDeviceID = deviceID;
	}

	public boolean accept(PhysicalDevice device) {
		if (device == null) {
			LOGGER.info("device is null, returning");
			return false;
		}
		return device.toDeviceID().equals(filterDeviceID);
	}

	public int getFilterState() {
		return 0;
	}
}
