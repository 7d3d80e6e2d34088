package com.ibm.sysmgt.raidmgr.wizard.imageupdate.drive;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.File;
import java.util.List;

/**
 * Checks the firmware images chosen for disk drives. A drive image is the drive maker's own
 * data with no header of this program, so it is checked as a file: it must exist, be readable
 * and not be empty. Which drives take it is decided by DriveImageFilter.
 */
public class DriveImageVerifier {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	public DriveImageVerifier() {
	}

	/**
	 * @return 0 if every image passed, 1 if the list is empty or an image is missing, unreadable
	 *         or empty
	 */
	public int verify(List<String> images) {
		if (images == null || images.isEmpty()) {
			return 1;
		}
		for (String image : images) {
			File file = new File(image);
			if (!file.isFile() || !file.canRead() || file.length() == 0) {
				LOGGER.info("Drive firmware image missing, unreadable or empty: " + image);
				return 1;
			}
		}
		return 0;
	}
}
