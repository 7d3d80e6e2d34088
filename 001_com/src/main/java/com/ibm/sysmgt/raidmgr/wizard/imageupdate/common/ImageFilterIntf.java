package com.ibm.sysmgt.raidmgr.wizard.imageupdate.common;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;

/**
 * Decides which devices a firmware image may be written to, and how the update compares with the
 * firmware a device runs.
 */
public interface ImageFilterIntf {

	/**
	 * True if the image fits the device and is newer than its firmware.
	 */
	boolean accept(RaidObject device);

	boolean acceptAnyImage(RaidObject device);

	/**
	 * True if the image fits the device and is not newer than its firmware.
	 */
	boolean acceptOlderVersion(RaidObject device);

	boolean acceptOtherOEM(RaidObject device);

	/**
	 * 1 same version, 2 upgrade, 3 downgrade, 4 not comparable.
	 */
	int getFirmwareUpdateType(RaidObject device);

	boolean isPMCSupport(RaidObject device);

	/**
	 * Marks the image as one for the XCAL controller family, whose versions are compared part by
	 * part. Filters of images without a controller family ignore it.
	 */
	default void setExcalibur(boolean excalibur) {
	}
}
