package com.bratavik.maxview.system.savearchieve;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Clear all logs: ribbon link saveArchieveCtrl on a host node and the dialog's second button. */
class SaveArchiveDialogOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void clearAllLogsClearsTheLogsOfEachController() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		gui.select("host", o -> o == host);
		final RecordingDataProc redfish = RecordingDataProc.install(host.getRaidSystemForTree());
		host.setDataProc(redfish);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("saveArchieveCtrl"));
		final SaveArchieveDialogBean archive = gui.faces.bean("saveArchieveDialogBean");
		archive.setSelectedLogList(archive.getSelectedLogList());
		dialog.onOperation();

		dialog.secondOpt(null);

		assertEquals(redfish.getCachedConfig().getAdapter(0), redfish.of("ClearControllerLog").get(0).target);
	}
}
