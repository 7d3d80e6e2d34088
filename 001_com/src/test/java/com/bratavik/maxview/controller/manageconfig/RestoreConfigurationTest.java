/*
 * Runs the restore-configuration wizard against a LiveRedfishHost whose controllers have no
 * logical devices, and checks that the uploaded file's content reaches the host in its
 * RestoreConfiguration request. The test selects the added host's node, opens the wizard from the
 * ribbon, picks the restore entry, uploads a file and walks the pages to Finish. Each step reads
 * beans from the simulated Faces context that the previous step set up, so the calls must keep
 * this order.
 */
package com.bratavik.maxview.controller.manageconfig;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.helper.OperationTypeList;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Restore configuration: ribbon link systemManageConfig on a live host without logical devices, a saved file uploaded, Finish. */
class RestoreConfigurationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void uploadedFileIsSentToTheController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = LiveRedfishHost.withoutLogicalDevices()) {
			// addTo turns the simulator off until the stop after the test, so the wizard below
			// talks to the live host.
			final ManagedSystem host = redfish.addTo(gui);
			gui.select("host", o -> o == host);
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("systemManageConfig"));
			final SelectManageConfigTypeBean type = gui.faces.bean("selectManageConfigTypeBean");
			// findFirst().get() throws if no entry carries exactly this text, so a renamed entry
			// fails here.
			final OperationTypeList restore = type.getSelectedTypeList().stream()
					.filter(t -> t.getType().equals("Restore configuration")).findFirst().get();
			assertFalse(restore.isDisabled());
			type.setSelectedType(restore);
			type.onSelect();
			wizard.onNext(null);
			// The upload handler reads the current request as a servlet request, so the Faces
			// request is wrapped before the upload.
			LiveRedfishHost.servletRequest();
			((SelectConfigFileBean) gui.faces.bean("selectConfigFileBean")).handleFileUpload(
					LiveRedfishHost.upload("ControllerConf.xml", "<Configuration/>".getBytes(StandardCharsets.UTF_8)));
			wizard.onNext(null);
			wizard.onNext(null);

			wizard.onFinish(null);

			// get(0) throws if no RestoreConfiguration request was recorded; the message lists
			// every request the host received.
			assertTrue(redfish.requests(".RestoreConfiguration").get(0).contains("<Configuration/>"), redfish.requests.toString());
		}
	}
}
