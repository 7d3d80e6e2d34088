/*
 * Tests the add-system dialog opened through the homeAddRibbon link on the enterprise node. The
 * first test types the address, port and login of a LiveRedfishHost on the manual tab, turns the
 * simulator off so the added system is live, and checks that it is managed with one controller.
 * The second types localhost and checks that the dialog refuses it, reports the reason and stays
 * open.
 */
package com.bratavik.maxview.enterprise.addsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Add a system: ribbon link homeAddRibbon on the enterprise node, a system typed on the manual tab, and Add. */
class AddSystemDialogOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void typedSystemIsLoggedInAndManagedWithItsControllers() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost host = new LiveRedfishHost()) {
			// The web server settings are recorded here as the program's start would record them,
			// since the dialog reads them.
			LiveRedfishHost.recordWebServerSettings();
			gui.select("enter", o -> true);
			// The simulator is turned off after the node is selected and before Add, so the typed
			// system is reached over HTTPS.
			LiveRedfishHost.live();
			final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
			dialog.currentOpt(TestFaces.click("homeAddRibbon"));
			final AddSystemDialogBean add = gui.faces.bean("addSystemDialogBean");
			// Index 1 is the manual tab; the fields below are the ones it submits.
			add.setSelectedIndex(1);
			add.setCommunicationProtocol(2);
			add.setTransportProtocol("https");
			add.setRedfishAccessURL("/redfish/v1");
			add.setPort(host.port());
			add.setSysName(LiveRedfishHost.ADDRESS);
			add.setUserName("admin");
			add.setPassword("admin123");

			dialog.onOperation();

			final ManagedSystem added = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(LiveRedfishHost.ADDRESS);
			// One adapter is expected from the configuration the live host serves.
			assertEquals(1, added.getRaidSystemForTree().getAdapterCount());
		}
	}

	@Test
	void localSystemIsRefusedWithItsReasonAndTheDialogStays() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		LiveRedfishHost.recordWebServerSettings();
		gui.select("enter", o -> true);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("homeAddRibbon"));
		final AddSystemDialogBean add = gui.faces.bean("addSystemDialogBean");
		add.setSelectedIndex(1);
		add.setSysName("localhost");
		add.setUserName("admin");
		add.setPassword("admin123");

		dialog.onOperation();

		// A false validAddSystem callback parameter and the help text are how the page learns to
		// keep the dialog open with its reason.
		assertEquals(false, gui.faces.callbackParams.get("validAddSystem"));
		assertEquals("Local system already added", dialog.getHelpText());
	}
}
