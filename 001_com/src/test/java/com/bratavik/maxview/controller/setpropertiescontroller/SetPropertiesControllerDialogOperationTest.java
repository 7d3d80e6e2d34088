/*
 * Exercises the controller properties dialog opened through the setPropCtrl ribbon link on
 * simulated controllers. One test changes the rebuild priority and checks that the simulator
 * applies it; another calls the live Redfish path directly and checks both the PATCH body and the
 * adapter's new value. The last two check the values the dialog opens with on a controller without
 * logical devices, and whether the cache tab is offered. Each test starts its own SimulatedGui and
 * selects a controller before reading the dialog bean.
 */
package com.bratavik.maxview.controller.setpropertiescontroller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.communicator.SetRedfishPropertiesController;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;

/** Set controller properties: ribbon link setPropCtrl on a controller, the dialog's OK, the simulator applies it. */
class SetPropertiesControllerDialogOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void changedRebuildPriorityReachesTheController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = (CcodeAdapter) gui.objects("Controller").get(0);
		gui.select("Controller", o -> o == adapter);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setPropCtrl"));
		final SetPropertiesControllerDialogBean bean = gui.faces.bean("setPropertiesControllerDialogBean");
		// The comparison ignores case; a current Low is changed to High and any other value to
		// Low, so the operation always carries a change.
		final boolean low = "LOW".equalsIgnoreCase(bean.getRebuildPriorityStr());
		bean.setRebuildPriorityStr(low ? "High" : "Low");

		dialog.onOperation();

		// The expected adapter value follows the choice: High gives 0 and Low gives 2.
		assertEquals(low ? 0 : 2, adapter.getRebuildPriority());
	}

	@Test
	void changedConsistencyCheckDelayIsSentAndKeptLive() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost1");
		gui.select("Controller", o -> o == adapter);
		// The recorder must be in place before the direct call below so its PATCH is captured.
		final RecordingDataProc redfish = RecordingDataProc.install(adapter);
		((DialogTemplateBean) gui.faces.bean("dialogTemplateBean")).currentOpt(TestFaces.click("setPropCtrl"));
		((SetPropertiesControllerDialogBean) gui.faces.bean("setPropertiesControllerDialogBean")).setConsistencyCheckDelayStr("5");

		// the live path of the dialog's OK (the simulator's is taken while the simulator is on)
		new SetRedfishPropertiesController(ServerCommunicator.getInstance()).setRedfishPropertiesController(adapter);

		// The delay typed as the string "5" is expected to go out as the long 5 and to be kept on
		// the adapter as the int 5.
		assertEquals(5L, redfish.of("PATCH").get(0).properties.get("consistencyCheckDelay"));
		assertEquals(5, adapter.getConsistencyCheckDelay());
	}

	@Test
	void withoutLogicalDevicesTheDialogOpensOnTheSettingsTheControllerReports() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost4");
		gui.select("Controller", o -> o == adapter);
		((DialogTemplateBean) gui.faces.bean("dialogTemplateBean")).currentOpt(TestFaces.click("setPropCtrl"));
		final SetPropertiesControllerDialogBean bean = gui.faces.bean("setPropertiesControllerDialogBean");

		// the menus offer no "Not Applicable": the page would post their first item, an unasked change
		assertEquals(0, adapter.getLogicalDriveCount());
		// The four values are joined with spaces so one assertion shows all of them when any one
		// differs.
		assertEquals("Idle 3 Medium Disabled", bean.getConsistencyCheckModeStr() + " " + bean.getConsistencyCheckDelayStr()
				+ " " + bean.getRebuildPriorityStr() + " " + bean.getElevatorSortStr());
	}

	@Test
	void cacheTabIsOfferedOnAControllerWithDataLogicalDevicesAndAHealthyCache() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		// The controller is picked by its system's server name rather than by its place in the
		// list.
		gui.select("Controller", o -> ((CcodeAdapter) o).getSystem().getServerName().contains("simhost1"));
		((DialogTemplateBean) gui.faces.bean("dialogTemplateBean")).currentOpt(TestFaces.click("setPropCtrl"));

		assertTrue(((SetPropertiesControllerDialogBean) gui.faces.bean("setPropertiesControllerDialogBean")).isCachePropertiesChangeable());
	}
}
