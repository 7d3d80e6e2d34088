package com.ibm.sysmgt.raidmgr.dataproc.util;

/**
 * An adapter whose firmware can be flashed: it reports the PCI identity and OEM id that a
 * firmware image must match, and the firmware version it runs.
 */
public interface FlashableAdapterIntf {
	public int getPCIVendorID();

	public int getPCIDeviceID();

	public int getPCISubVendorID();

	public int getPCISubDeviceID();

	public int getOEMID();

	public String getDisplayFirmwareVersion();
}
