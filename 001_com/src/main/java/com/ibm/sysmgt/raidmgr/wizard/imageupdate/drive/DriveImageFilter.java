package com.ibm.sysmgt.raidmgr.wizard.imageupdate.drive;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.common.ImageFilterIntf;

/**
 * Image filter that applies the drive restrictions to the devices offered for
 * an image update.
 */
public class DriveImageFilter implements  ImageFilterIntf{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * This stays null when the constructor receives null.
	 */
	RaidObject raidObject;
	
	public DriveImageFilter(RaidObject raidObjectIN) {
		// A null argument is only logged, and raidObject keeps its default null.
		if(raidObjectIN==null)
			LOGGER.trace("raidObjectIN is null");
		else
			raidObject = raidObjectIN;
	}

	/**
	 * Rejects hard drives in state 8.
	 */
	@Override
	public boolean accept(RaidObject device) {

		// A null device is logged and then accepted, because null is never an instance of
		// HardDrive.
		if(device==null)
			LOGGER.trace("device is null");
		// Only hard drives are checked; every other device type is accepted.
		if (device instanceof HardDrive) {
			HardDrive drive = (HardDrive) device;
			if (drive.getState() == 8) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public boolean acceptAnyImage(RaidObject device) {
		return true;
	}
	
	/**
	 * Rejects hard drives in state 8.
	 */
	@Override
	public boolean acceptOlderVersion(RaidObject device) {
		
		// The same rule as accept applies: drives in state 8 are refused, while null and non-drive
		// devices pass.
		if(device==null)
			LOGGER.trace("device is null");
		if(device instanceof HardDrive){
			HardDrive drive = (HardDrive) device;
			if(drive.getState() == 8){
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean acceptOtherOEM(RaidObject device) {
		
		return true;
	}
	
	@Override
	public boolean isPMCSupport(RaidObject device) {
		
		return false;
	}

	/**
	 * Not supported by this filter.
	 */
	@Override
	public int getFirmwareUpdateType(RaidObject rObject) {
		// This always throws, so callers must not ask this filter for a firmware update type.
		throw new UnsupportedOperationException("This operation not supported");
	}

	/**
	 * @return Returns the raidObject.
	 */
	public RaidObject getRaidObject() {
		return raidObject;
	}

	/**
	 * @param raidObject The raidObject to set.
	 */
	public void setRaidObject(RaidObject raidObject) {
		if(raidObject==null)
			LOGGER.trace("raidObject is null");
		this.raidObject = raidObject;
	}
}
