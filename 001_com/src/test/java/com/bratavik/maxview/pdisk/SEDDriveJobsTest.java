/*
 * Takes ownership of a self-encrypting drive through the drive properties dialog. It checks both
 * the recorded TakeOwnership request and the drive's factory-state flag afterwards. Encryption is
 * switched on for the drive's controller before the dialog opens. The ownership checkbox must be
 * enabled before it is ticked, and OK sends the request.
 */
package com.bratavik.maxview.pdisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.pdisk.setdrivecache.SetDriveCacheDialogBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;

/** The SED operations tab of the drive properties, on the ready self-encrypting drive 5 of simhost3. */
class SEDDriveJobsTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void ownershipOfADriveInFactoryStateIsTaken() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getDeviceID() == 5
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost3")).getData()).getRaidObject();
		((CcodeAdapter) drive.getAdapter()).setControllerSEDEncryption(true);
		// The recorder is installed on the drive after the controller's encryption flag is set and
		// before the dialog opens.
		RecordingDataProc redfish = RecordingDataProc.install(drive);
		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setDriveCache"));
		SetDriveCacheDialogBean bean = gui.faces.bean("setDriveCacheDialogBean");
		assertFalse(bean.isDisableSEDTakeOwnershipCheckbox());
		bean.setSedTakeOwnershipCheckboxChecked(true);
		dialog.onOperation();
		assertEquals(drive, redfish.of("TakeOwnership").get(0).target);
		// The flag is read from the same drive object, so the simulator cleared it in place when
		// ownership was taken.
		assertFalse(drive.isOriginalFactoryState());
	}
}
