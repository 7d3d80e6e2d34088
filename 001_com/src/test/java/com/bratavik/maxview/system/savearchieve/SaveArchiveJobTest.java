/*
 * Exercises the support-archive dialog against a LiveRedfishHost added to the simulated GUI. The
 * first test picks two logs by name from the bean's log table and runs the operation. It then
 * unpacks the zip stream from getArchieveFile into a map of entry name to text and checks which
 * entries are there. The second test sets the session bean aside while another host, switched to
 * CIM, opens the same dialog. It then puts the bean back and reopens the dialog on the first host,
 * checking that the log table still lists the Redfish log.
 */
package com.bratavik.maxview.system.savearchieve;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/** Save support archive: ribbon link saveArchieveCtrl on a live host, two logs chosen, the save button's download. */
class SaveArchiveJobTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void archiveHoldsTheChosenLogsAndThePrintedConfiguration() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		// Try-with-resources closes the live host at the end of each test, even when an assertion
		// fails.
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			gui.select("host", o -> o == host);
			final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
			dialog.currentOpt(TestFaces.click("saveArchieveCtrl"));
			final SaveArchieveDialogBean archive = gui.faces.bean("saveArchieveDialogBean");
			final List<SaveArchiveLog> chosen = new ArrayList<>();
			for (SaveArchiveLog log : archive.getLogTable()) {
				// Only the Storlib and Firmware rows are chosen; every other log in the table is
				// left out.
				if (log.getLogName().equals("Storlib") || log.getLogName().equals("Firmware")) {
					chosen.add(log);
				}
			}
			archive.setSelectedLogList(chosen.toArray(new SaveArchiveLog[0]));
			dialog.onOperation();
			LiveRedfishHost.servletRequest();

			final Map<String, String> entries = new HashMap<>();
			try (InputStream in = archive.getArchieveFile().getStream().get(); ZipInputStream zip = new ZipInputStream(in)) {
				// Each entry is read fully before the next is opened; an entry name seen twice
				// would overwrite the earlier text in the map.
				for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
					entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
				}
			}

			// Entry names carry the log's folder: the chosen Storlib log must be there, and since
			// Arcconf was not chosen, no name may start with Arcconf/.
			assertTrue(entries.containsKey("Storlib/arcconfig.xml"), entries.keySet().toString());
			assertFalse(entries.keySet().stream().anyMatch(name -> name.startsWith("Arcconf/")), entries.keySet().toString());
			// the controller's printed configuration, down to its last drive (an SSD)
			assertTrue(entries.getOrDefault("Firmware/Controller_1_Config.txt", "").contains("SN000011"), entries.keySet().toString());
		}
	}

	@Test
	void dialogListsTheLogsOfItsOwnSystemWhileAnotherSessionOpensItForAnother() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		try (LiveRedfishHost redfish = new LiveRedfishHost()) {
			final ManagedSystem host = redfish.addTo(gui);
			gui.select("host", o -> o == host);
			final SaveArchieveDialogBean archive = gui.faces.bean("saveArchieveDialogBean");
			// Builds the dialog data for the first host while it is the selected node.
			archive.getArchiveDialogData();
			// meanwhile another session opens the dialog on a system reached through CIM
			final Object firstSessionArchive = gui.faces.session.remove("saveArchieveDialogBean");
			final ManagedSystem other = (ManagedSystem) gui.objects("host").stream().filter(o -> o != host).findFirst().get();
			other.setCommunicationPath(MaxViewConstants.COMMUNICATION_THROUGH_CIM);
			gui.select("host", o -> o == other);
			((DialogTemplateBean) gui.faces.bean("dialogTemplateBean")).currentOpt(TestFaces.click("saveArchieveCtrl"));
			gui.faces.session.put("saveArchieveDialogBean", firstSessionArchive);
			gui.select("host", o -> o == host);

			// currentOpt runs on the kept bean after the first host is selected again, so its
			// table must reflect that host and not the CIM system opened in between.
			archive.currentOpt(TestFaces.click("saveArchieveCtrl"));

			assertTrue(archive.getLogTable().stream().anyMatch(log -> log.getLogName().equals("Redfish")), archive.getLogTable().toString());
		}
	}
}
