/*
 * Runs the initialize-physical-devices wizard from simhost2's controller and checks the request it
 * sends. The init link must be enabled, and the adapter's requests are recorded. After the first
 * page, the device page must list two drives; the second one is chosen. Finish must then send
 * exactly one EnableErasedDrive request, aimed at that drive.
 */
package com.bratavik.maxview.controller.initpds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.pdisk.PDRibbonBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;

/** Initialize physical devices: ribbon link initPD on a controller opens the wizard; the erased drive chosen is initialized. */
class InitPhysicalDevicesOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void theChosenErasedDriveIsInitialized() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		gui.select("Controller", o -> o == adapter);
		assertFalse(((PDRibbonBean) gui.faces.bean("pdRibbonBean")).isDisableInitLink());
		// Installed after the controller is selected and before the dialog opens, so the request
		// sent at Finish is captured.
		final RecordingDataProc redfish = RecordingDataProc.install(adapter);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("initPD"));
		final WizardBean wizard = gui.faces.bean("wizardBean");

		wizard.onNext(null);
		final SelectPhysicalDevicesBean devices = gui.faces.bean("selectPhysicalDevicesBean");
		assertEquals(2, devices.getPhysicalDeviceList().size());
		// Index 1 is the erased drive the test relies on, out of exactly the two asserted above.
		final RaidMemberList erased = devices.getPhysicalDeviceList().get(1);
		// Added to the selection list directly; onSelect then runs, as the table's select event
		// would.
		devices.getSelectedPhysicalDeviceList().add(erased);
		devices.onSelect();
		wizard.onNext(null);
		wizard.onFinish(null);

		assertEquals(1, redfish.of("EnableErasedDrive").size());
		assertEquals(erased.getRaidObject(), redfish.of("EnableErasedDrive").get(0).target);
	}
}
