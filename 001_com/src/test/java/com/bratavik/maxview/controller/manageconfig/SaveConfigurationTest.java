/*
 * Runs the save-configuration wizard on a live host served by LiveRedfishHost and checks the file
 * that the summary bean offers for download. Save configuration is the preselected type, so one
 * Next and Finish send the request. The host answers such a POST with an OperationStatus body,
 * which the downloaded file is expected to contain.
 */
package com.bratavik.maxview.controller.manageconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Save configuration: ribbon link systemManageConfig on a live host, Save configuration, the file downloaded. */
class SaveConfigurationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void savedFileIsTheConfigurationTheHostSends() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			gui.select("host", o -> o == host);
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("systemManageConfig"));
			final SelectManageConfigTypeBean type = gui.faces.bean("selectManageConfigTypeBean");
			// No type is chosen: the test relies on Save configuration being the default
			// selection.
			assertEquals("Save configuration", type.getSelectedType().getType());
			wizard.onNext(null);
			wizard.onFinish(null);

			final ManageConfigSummaryBean summary = gui.faces.bean("manageConfigSummaryBean");
			final String file = new String(summary.getConfigFile().getStream().get().readAllBytes(), StandardCharsets.UTF_8);

			// Exactly one SaveConfiguration request is expected, so a repeated send also fails.
			assertEquals(1, redfish.requests(".SaveConfiguration").size());
			assertTrue(file.contains("OperationStatus"), file);
		}
	}
}
