/*
 * Forces a drive offline through the dialog with no request recorder. The simulator applies the
 * operation straight to the drive object, and the drive's state is checked afterwards.
 */
package com.bratavik.maxview.pdisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;

/** Force a drive offline: ribbon link forceOffline, the dialog's OK, the simulator fails the drive. */
class ForceOfflineOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void forceOfflineFailsTheSelectedArrayMember() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		// The first drive reporting state 0x89 is chosen. If the ribbon link is disabled for it,
		// the disabled reason becomes the assertion message.
		CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks",
				o -> o instanceof CcodeHardDrive && ((CcodeHardDrive) o).getState() == 0x89).getData()).getRaidObject();
		PDRibbonBean ribbon = gui.faces.bean("pdRibbonBean");
		assertFalse(ribbon.isDisableForceOfflineLink(), ribbon.getForceOfflinePhysicalDeviceDisabledReason());

		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("forceOffline"));
		dialog.onOperation();

		// The state is read from the same drive object after OK, so the change is made in place.
		assertEquals(8, drive.getState());
	}
}
