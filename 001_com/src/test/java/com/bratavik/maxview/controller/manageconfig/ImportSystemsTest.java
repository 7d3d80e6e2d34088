/*
 * Imports a system from an exported file through the manage-configuration wizard, and also calls
 * addSystem directly in simulator mode. In the first test the host is switched to live mode with
 * its web server settings recorded. A one-row file made by writeToJSON is uploaded, the row is
 * checked and given credentials, and Finish must leave the host managed with one adapter. The
 * second test checks that addSystem fails for the same row and that no managed system then has
 * that address.
 */
package com.bratavik.maxview.controller.manageconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.ibm.sysmgt.storage.api.StorRet;

/** Import systems: ribbon link systemManageConfig on the enterprise node, an exported file uploaded, its system chosen, Finish. */
class ImportSystemsTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void importedSystemIsLoggedInAndManaged() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			// Settings are recorded and live mode is set before the wizard opens, since the login
			// runs only at Finish.
			LiveRedfishHost.recordWebServerSettings();
			LiveRedfishHost.live();
			gui.select("enter", o -> true);
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("systemManageConfig"));
			final SelectManageConfigTypeBean type = gui.faces.bean("selectManageConfigTypeBean");
			// No type is set here: the import type must already be selected when the page opens.
			assertEquals("Import system(s)", type.getSelectedType().getType());
			wizard.onNext(null);
			// The row an export would hold: the live host's address, protocol 2, and an https
			// access path to /redfish/v1 on the host's port.
			final SystemTable exported = new SystemTable(1, "livehost", "", "", LiveRedfishHost.ADDRESS, "", "");
			exported.setCommunicationProtocol(2);
			exported.setOperatingSystem("Linux");
			exported.setRedfishAccessPath("https", redfish.port(), "/redfish/v1");
			LiveRedfishHost.servletRequest();
			((SelectConfigFileBean) gui.faces.bean("selectConfigFileBean")).handleFileUpload(LiveRedfishHost.upload("systems.json",
					ManagedSystemPersistentHelper.writeToJSON(List.of(exported)).getBytes(StandardCharsets.UTF_8)));
			wizard.onNext(null);
			final ManageSystemSelectBean systems = gui.faces.bean("manageSystemSelectBean");
			final SystemTable row = systems.getSystemTable().get(0);
			row.setChecked(true);
			// Runs after the flag is set, as the row's check box event would.
			systems.selectSingleCheckBox();
			// the credentials typed for the row
			row.setVariable1("admin");
			row.setVariable2("admin123");
			wizard.onNext(null);

			wizard.onFinish(null);

			// The address must now resolve to a managed system whose tree holds one adapter.
			assertEquals(1, Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(LiveRedfishHost.ADDRESS)
					.getRaidSystemForTree().getAdapterCount());
		}
	}

	@Test
	void importInSimulatorModeFailsAndAddsNothing() throws Exception {
		// Only the simulated GUI is started; no live host is set up for the address.
		SimulatedGui.start();
		final SystemTable exported = new SystemTable(1, "livehost", "", "", LiveRedfishHost.ADDRESS, "", "");
		exported.setCommunicationProtocol(2);

		// The row is passed with false and the credentials; the result maps each row to its return
		// value.
		final Map<SystemTable, StorRet> result = ServerCommunicator.getInstance().addSystem(List.of(exported), false, "admin", "admin123");

		assertFalse(result.get(exported).isSuccessful());
		// the lookup that the login makes goes through every managed system
		assertNull(Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(LiveRedfishHost.ADDRESS));
	}
}
