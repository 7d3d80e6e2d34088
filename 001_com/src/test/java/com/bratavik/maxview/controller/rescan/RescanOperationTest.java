/*
 * Checks that the rescanSystem ribbon action reaches the controller, whether it is started from
 * the controller's node or from its host's node. Each test selects the node, installs a
 * RecordingDataProc on the first simulated controller, clicks the link and runs the dialog's
 * operation, then reads the recorded RescanController request. The same controller is expected as
 * the target in both cases.
 */
package com.bratavik.maxview.controller.rescan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Rescan: ribbon link rescanSystem on a controller, or on a host for its chosen controllers. */
class RescanOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void rescanOnAControllerAsksItsControllerToRescan() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = (CcodeAdapter) gui.objects("Controller").get(0);
		gui.select("Controller", o -> o == adapter);
		// The recorder is installed before the link is clicked and the operation runs, so the
		// rescan's requests are captured.
		final RecordingDataProc redfish = RecordingDataProc.install(adapter);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("rescanSystem"));

		dialog.onOperation();

		// get(0) throws if no RescanController request was recorded, so a rescan that sends
		// nothing fails here.
		assertEquals(adapter, redfish.of("RescanController").get(0).target);
	}

	@Test
	void rescanOnAHostRescansTheSelectedControllers() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		final CcodeAdapter adapter = (CcodeAdapter) gui.objects("Controller").get(0);
		gui.select("host", o -> o == host);
		// The host, not the controller, is selected; the recorder still sits on the first
		// controller, which the host-level rescan is expected to reach.
		final RecordingDataProc redfish = RecordingDataProc.install(adapter);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("rescanSystem"));

		dialog.onOperation();

		assertEquals(adapter, redfish.of("RescanController").get(0).target);
	}
}
