/*
 * Runs the clear-all-logs path of the archive dialog on a host whose data proc is a
 * RecordingDataProc. It then checks two effects: a ClearControllerLog request aimed at the first
 * adapter, and a GUI log file truncated to zero bytes.
 */
package com.bratavik.maxview.system.savearchieve;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/** Clear all logs: ribbon link saveArchieveCtrl on a host node and the dialog's second button. */
class SaveArchiveDialogOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void clearAllLogsClearsTheGuiLogsAndTheLogsOfEachController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		gui.select("host", o -> o == host);
		// The recorder is installed and set on the host before the dialog acts, so controller
		// requests go into its list and are answered as done instead of being sent.
		final RecordingDataProc redfish = RecordingDataProc.install(host.getRaidSystemForTree());
		host.setDataProc(redfish);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("saveArchieveCtrl"));
		final SaveArchieveDialogBean archive = gui.faces.bean("saveArchieveDialogBean");
		// Sets the selection to the list the bean already holds, as a form post of the unchanged
		// dialog would.
		archive.setSelectedLogList(archive.getSelectedLogList());
		dialog.onOperation();
		// a log of the GUI group, as the support archive collects it
		final Path guiLog = Paths.get(JCRMUtil.getMaxViewLogDirectoryPath(), "RaidErr.log");
		// The log is written after onOperation and before the second button, so the file is not
		// empty when the clear runs; CREATE with APPEND works whether or not the file already
		// exists.
		Files.write(guiLog, "an error\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);

		dialog.secondOpt(null);

		assertEquals(redfish.getCachedConfig().getAdapter(0), redfish.of("ClearControllerLog").get(0).target);
		assertEquals(0, Files.size(guiLog));
	}
}
