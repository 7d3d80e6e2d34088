/*
 * Exports managed systems through the manage-configuration wizard and reads back the file it
 * offers. A LiveRedfishHost is added to the simulated GUI, the enterprise node is selected, Export
 * system(s) is chosen, every row of the system table is selected, and the wizard finishes. The
 * file's bytes are decoded as UTF-8 and parsed, and the first system must have the live host's
 * address.
 */
package com.bratavik.maxview.controller.manageconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;

/** Export systems: ribbon link systemManageConfig on the enterprise node, the systems chosen, the file downloaded. */
class ExportSystemsTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void exportFileNamesTheChosenSystems() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		// The host is closed by try-with-resources even if an assertion fails.
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			redfish.addTo(gui);
			// The predicate accepts any object, so the node is found by the name enter alone.
			gui.select("enter", o -> true);
			final WizardBean wizard = gui.faces.bean("wizardBean");
			wizard.currentOpt(TestFaces.click("systemManageConfig"));
			final SelectManageConfigTypeBean type = gui.faces.bean("selectManageConfigTypeBean");
			type.setSelectedType(type.getSelectedTypeList().stream().filter(t -> t.getType().equals("Export system(s)")).findFirst().get());
			type.onSelect();
			wizard.onNext(null);
			final ManageSystemSelectBean systems = gui.faces.bean("manageSystemSelectBean");
			// The whole table is passed as the selection, so every listed system is exported.
			systems.setSelectedSystems(systems.getSystemTable());
			wizard.onNext(null);
			wizard.onFinish(null);

			final ManageConfigSummaryBean summary = gui.faces.bean("manageConfigSummaryBean");
			final String file = new String(summary.getConfigFile().getStream().get().readAllBytes(), StandardCharsets.UTF_8);

			assertEquals(LiveRedfishHost.ADDRESS, ManagedSystemPersistentHelper.readFromJSON(file).get(0).getIpAddress());
		}
	}
}
