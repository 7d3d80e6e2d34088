/*
 * Runs the Clear configuration choice of the manage-configuration wizard on simulated controllers
 * through one shared helper. The first test requires simhost1 to have logical devices and checks
 * that none remain after the clear. The second requires simhost2 to have erased drives, then reads
 * the controller summary, where the data drive count must be "0".
 */
package com.bratavik.maxview.controller.manageconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.controller.ControllerSummaryBean;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;

/** The manage-configuration wizard (ribbon links ctrlConfig and systemManageConfig). */
class ManageConfigOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void clearConfigurationDeletesTheControllersLogicalDevices() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost1");
		assertTrue(adapter.getLogicalDriveCount() > 0);
		clear(gui, adapter);

		assertEquals(0, adapter.getLogicalDriveCount());
	}

	@Test
	void clearConfigurationCountsTheErasedDrivesOnceInTheSummary() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		// Without erased drives, the count checked below would say nothing about how they are
		// counted.
		assertTrue(adapter.getEnableEraseDriveCount() > 0);
		clear(gui, adapter);

		gui.select("Controller", o -> o == adapter);
		final ControllerSummaryBean summary = gui.faces.bean("controllerSummaryBean");
		// The row is found by its text from the message bundle, and its value is compared as a
		// string.
		assertEquals("0", summary.getPdCountsInfoByState().stream()
				.filter(p -> p.getName().equals(MaxviewUtil.getMsgNls().getString("dataDriveOrS"))).findFirst().get().getValue());
	}

	/**
	 * Selects the controller, opens the wizard with ctrlConfig and chooses Clear configuration;
	 * one Next then reaches the page where Finish runs the clear.
	 */
	private static void clear(SimulatedGui gui, CcodeAdapter adapter) {
		gui.select("Controller", o -> o == adapter);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("ctrlConfig"));
		final SelectManageConfigTypeBean type = gui.faces.bean("selectManageConfigTypeBean");
		// get() fails the test if the wizard does not offer that type for the controller.
		type.setSelectedType(type.getSelectedTypeList().stream()
				.filter(t -> t.getType().equals("Clear configuration")).findFirst().get());
		type.onSelect();

		wizard.onNext(null);
		wizard.onFinish(null);
	}
}
