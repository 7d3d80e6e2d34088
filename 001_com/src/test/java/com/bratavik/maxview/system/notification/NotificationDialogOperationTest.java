package com.bratavik.maxview.system.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.helper.EmailList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.WebServerProperties;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Properties;
import org.primefaces.model.TreeNode;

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

	@Test
	void enterpriseSettingsOpenWithoutSmtpManager() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		LiveRedfishHost.recordWebServerSettings();
		// the user the login gives the systems (a simulated one has none)
		((ManagedSystem) gui.objects("host").get(0)).getLoginInfo().setId("admin");
		gui.select("enter", o -> true);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");

		dialog.currentOpt(TestFaces.click("notification"));

		final NotificationDialogBean settings = gui.faces.bean("notificationDialogBean");
		// simulator mode builds no SMTP manager: the e-mail tab stays locked, the web tab shows the running server
		assertTrue(settings.isDisableEmailTab());
		assertFalse(settings.isEnableEmailNotification());
		assertEquals(WebServerProperties.getWebServerPort(), settings.getWebServerPort());
	}

	@Test
	void enterpriseSettingsAreKeptOnReopening() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		LiveRedfishHost.recordWebServerSettings();
		((ManagedSystem) gui.objects("host").get(0)).getLoginInfo().setId("admin");
		gui.select("enter", o -> true);
		final Properties before = JCRMUtil.getAgentParameters().getProperties();
		try {
			final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
			dialog.currentOpt(TestFaces.click("notification"));
			final NotificationDialogBean settings = gui.faces.bean("notificationDialogBean");
			final boolean tooltips = !settings.isEnableInteractiveToolTips();
			settings.setEnableInteractiveToolTips(tooltips);
			// a simulated system reports no server settings: the check of the change must not throw
			settings.setCheckBoxDisableAgentDlgOkBtn();
			settings.setWebserverSessionTimeOut("45");
			// the port of the running server, which Apply requires (without an installed Tomcat the start records none)
			ManagedSystem.addWebServerPropertiesMap("WebServerPort", "8443");
			settings.setWebServerPort("8443");
			settings.setWebServerPropertyChanged(true);
			dialog.onApplyOperation();

			dialog.currentOpt(TestFaces.click("notification"));

			final NotificationDialogBean reopened = gui.faces.bean("notificationDialogBean");
			assertEquals(tooltips, reopened.isEnableInteractiveToolTips());
			assertEquals("45", reopened.getWebserverSessionTimeOut());
		} finally {
			JCRMUtil.getAgentParameters().replaceProperties(before);
		}
	}

	@Test
	void selectedNodeStaysSelectedWhenTheTreeIsBuiltAgain() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		LiveRedfishHost.recordWebServerSettings();
		final TreeNode enterprise = gui.select("enter", o -> true);

		// what a saved e-mail recipient does (AddEmailDialogBean.addNewEmail)
		ServerCommunicator.getInstance().init();
		gui.tree.preRenderView(null);

		final TreeNode selected = gui.tree.getSelectedNode();
		assertEquals(((MaxViewNode) enterprise.getData()).getId(), ((MaxViewNode) selected.getData()).getId());
		assertSame(gui.tree.getRoot().getChildren().get(0), selected);
	}

	@Test
	void recipientTheServerDidNotTakeIsNotShownAsAdded() throws Throwable {
		final SimulatedGui gui = SimulatedGui.start();
		final NotificationDialogBean settings = enterpriseSettings(gui);
		settings.addEmail(null);
		final AddEmailDialogBean add = gui.faces.bean("addEmailDialogBean");
		// what the add dialog's form posts
		add.setEmail("ops@example.com");
		add.setEventType("1");
		add.setNotificationType("1");

		withoutSmtpManager(() -> add.addNewEmail(null));

		assertTrue(settings.getEmailList().isEmpty());
		assertTrue(settings.isErrorMessage());
	}

	@Test
	void recipientChangeTheServerDidNotTakeIsNotShown() throws Throwable {
		final SimulatedGui gui = SimulatedGui.start();
		final NotificationDialogBean settings = enterpriseSettings(gui);
		// a recipient the server reported (a simulated system has none)
		final EmailList recipient = new EmailList("ops@example.com", "Error", "Instant", false);
		settings.getEmailList().add(recipient);
		settings.setEmailsSelected(Collections.singletonList(recipient));
		settings.modifyEmail(null);
		final ModifyEmailDialogBean modify = gui.faces.bean("modifyEmailDialogBean");
		modify.setEmail("ops2@example.com");

		withoutSmtpManager(() -> modify.modifyNewEmail(null));

		assertEquals("ops@example.com", settings.getEmailList().get(0).getId());
		assertTrue(settings.isErrorMessage());
	}

	/** Opens the settings dialog on the enterprise node, whose systems the login gave the user admin. */
	private static NotificationDialogBean enterpriseSettings(SimulatedGui gui) throws Exception {
		LiveRedfishHost.recordWebServerSettings();
		((ManagedSystem) gui.objects("host").get(0)).getLoginInfo().setId("admin");
		gui.select("enter", o -> true);
		((DialogTemplateBean) gui.faces.bean("dialogTemplateBean")).currentOpt(TestFaces.click("notification"));
		return gui.faces.bean("notificationDialogBean");
	}

	/**
	 * Runs the step as in simulator mode, which builds no SMTP manager, so the server cannot take the
	 * list: the one manager of the JVM is kept from a live host of an earlier test.
	 */
	private static void withoutSmtpManager(Executable step) throws Throwable {
		final Field manager = GUIManagementAgentLocal.class.getDeclaredField("smtpManager");
		manager.setAccessible(true);
		final Object kept = manager.get(null);
		manager.set(null, null);
		try {
			step.execute();
		} finally {
			manager.set(null, kept);
		}
	}
}
