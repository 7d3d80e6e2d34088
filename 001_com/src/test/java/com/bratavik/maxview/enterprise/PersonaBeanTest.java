package com.bratavik.maxview.enterprise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.wink.json4j.JSONArray;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.model.StreamedContent;

import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/** Export the inventory: the Inventory tab of the enterprise node, Export all fields, the CSV downloaded. */
class PersonaBeanTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void exportAllListsEveryController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		LiveRedfishHost.recordWebServerSettings();
		// no choice saved by an earlier use of the tab
		Files.deleteIfExists(Paths.get(JCRMUtil.getMaxViewLogDirectoryPath(), "Inventory.ser"));
		gui.select("enter", o -> true);
		awaitInventory(gui);
		final PersonaBean inventory = gui.faces.bean("personaBean");
		inventory.callMethod();
		assertEquals("Controller", inventory.getSelectedComponentName());

		inventory.exportAllFields();
		final StreamedContent file = inventory.getFile();

		final String csv = new String(file.getStream().get().readAllBytes(), StandardCharsets.UTF_8);
		final String[] rows = csv.split("\n");
		assertEquals(gui.objects("Controller").size() + 1, rows.length, csv);
		final CcodeAdapter first = (CcodeAdapter) gui.objects("Controller").get(0);
		assertTrue(csv.contains(first.getSystem().getServerName()), csv);
		assertEquals("Inventory-Controller-All.csv", file.getName());
	}

	@Test
	void statusCaptionCountsTheDevicesOwnStatus() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		Files.deleteIfExists(Paths.get(JCRMUtil.getMaxViewLogDirectoryPath(), "Inventory.ser"));
		gui.select("enter", o -> true);
		awaitInventory(gui);
		final PersonaBean inventory = gui.faces.bean("personaBean");
		inventory.callMethod();
		// simhost3: eight drives, online or ready, and two logical devices, all of them well
		for (String[] component : new String[][] { { "Physical Device", "8 0 0" }, { "Logical Device", "2 0 0" } }) {
			inventory.setSelectedComponentName(component[0]);
			inventory.updateAttributes();
			inventory.callMethod();
			inventory.setSelectedSystemName("simhost3");
			inventory.updateChart();
			assertEquals(component[1], inventory.getComponentOptimalCount() + " " + inventory.getComponentWarningCount() + " "
					+ inventory.getComponentCriticalCount(), component[0]);
		}
	}

	/** The tree builds the inventory data on a thread of its own, a system at a time: wait until it holds every host. */
	private static void awaitInventory(SimulatedGui gui) throws InterruptedException {
		final int hosts = gui.objects("host").size();
		for (int wait = 0; wait < 100; wait++) {
			final Object systems = GUIDataModel.getInstance().getEnterPriseDetails().opt("systems");
			if (systems instanceof JSONArray && ((JSONArray) systems).length() == hosts) {
				return;
			}
			Thread.sleep(100);
		}
	}
}
