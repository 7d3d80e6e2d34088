package com.bratavik.maxview.system.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** System settings: ribbon link notification on a host node and the dialog's OK. */
class NotificationDialogOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void changedSoundAlarmIsSentToTheHost() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		gui.select("host", o -> o == host);
		final RecordingDataProc redfish = RecordingDataProc.install(host.getRaidSystemForTree());
		host.setDataProc(redfish);
		// the settings that a live host reports with its system (a simulated one has none)
		host.setSystemOSEventLoggingLevel("1");
		host.setSystemSoundAlarm("false");
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("notification"));
		final NotificationDialogBean settings = gui.faces.bean("notificationDialogBean");
		settings.setSoundAlarm(true);
		settings.setCheckBoxDisableAgentDlgOkBtn();

		dialog.onOperation();

		assertEquals(true, redfish.of("PATCH").get(0).properties.get("SystemAlarmEnabled"));
	}
}
