/*
 * Exercises the encryption dialogs and wizard entries of the simhost3 controller, and in one test
 * of simhost5, and checks the requests each sends. selectController starts a fresh SimulatedGui,
 * sets the adapter's login status, selects the controller and installs a RecordingDataProc, so
 * later dialog calls are recorded. Where onOperation is called twice, the bean is filled between
 * the calls and the second call sends its values. Assertions read recorded requests by name and
 * compare their properties with the values the test expects.
 */
package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.controller.manageconfig.SelectManageConfigTypeBean;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** The encryption jobs of the controller of simhost3 (maxCrypto configured, SED capable), opened from its ribbon. */
class ControllerEncryptionJobsTest {

	/**
	 * Set by selectController, or inline by the simhost5 test, and read by each test after setup.
	 */
	private SimulatedGui gui;
	private CcodeAdapter adapter;
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	private void selectController(String loginStatus) throws Exception {
		gui = SimulatedGui.start();
		adapter = gui.controllerOf("simhost3");
		// The status is set before the controller is selected and any dialog opens, so everything
		// opened afterwards sees it.
		adapter.setEncryptionLoginStatus(loginStatus);
		gui.select("Controller", o -> o == adapter);
		redfish = RecordingDataProc.install(adapter);
		dialog = gui.faces.bean("dialogTemplateBean");
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void maxCryptoLoginSendsTheCryptoOfficerPassword() throws Exception {
		selectController("Not Logged In");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.onOperation();
		SetPropertiesControllerEncryptionDialogBean bean = gui.faces.bean("setPropertiesControllerEncryptionDialogBean");
		bean.setLoginPassword("Crypto#Pass1");
		dialog.onOperation();
		// get(0) throws if no LoginEncryption request went out, so a missing login fails here
		// rather than at the property checks.
		RecordingDataProc.Request login = redfish.of("LoginEncryption").get(0);
		assertEquals(0, login.properties.get("role"));
		assertEquals("Crypto#Pass1", login.properties.get("accountPassword"));
	}

	@Test
	void loggedInCryptoOfficerChangesTheAccountPasswordAlone() throws Exception {
		selectController("Crypto");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.onOperation();
		SetPropertiesControllerEncryptionDialogBean bean = gui.faces.bean("setPropertiesControllerEncryptionDialogBean");
		assertFalse(bean.isGeneralTab());
		// Both password fields get the same value, so the dialog's match check passes and only the
		// password change should be sent.
		bean.setSelectedIndex(3);
		bean.setPassword("New#Pass12");
		bean.setReEnterPassword("New#Pass12");
		dialog.onOperation();
		assertEquals("New#Pass12", redfish.of("SetEncryptionAccountPassword").get(0).properties.get("accountPassword"));
		// An empty PATCH list shows that no controller property was sent along with the password
		// change.
		assertEquals(List.of(), redfish.of("PATCH"));
	}

	@Test
	void logoutEndsTheMaxCryptoSession() throws Exception {
		selectController("Crypto");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.onOperation();
		// Logout runs through the dialog's second option, not through onOperation.
		dialog.secondOpt(TestFaces.click("encryptionLogout"));
		assertEquals(adapter, redfish.of("LogoutEncryption").get(0).target);
	}

	@Test
	void clearEncryptionConfigurationOfAControllerWithOnlyPlainTextVolumes() throws Exception {
		selectController("Crypto");
		((CcodeLogicalDrive) adapter.getLogicalDriveCollection(null).get(0)).setPlainTextVolume(true);
		WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("ctrlConfig"));
		SelectManageConfigTypeBean type = gui.faces.bean("selectManageConfigTypeBean");
		// The entry is found by its text from the message bundle, so the match follows the
		// bundle's language.
		type.setSelectedType(type.getSelectedTypeList().stream().filter(t -> t.getType()
				.equals(MaxviewUtil.getMsgNls().getString("encryptionClearEncryptionConfiguration"))).findFirst().get());
		type.onSelect();
		wizard.onNext(null);
		wizard.onFinish(null);
		assertEquals(adapter, redfish.of("ClearEncryptionConfiguration").get(0).target);
	}

	@Test
	void rescanOffersTheMaxCryptoKeyRescan() throws Exception {
		selectController("Crypto");
		dialog.currentOpt(TestFaces.click("rescanSystem"));
		// Switching the dialog to its second operation name before onOperation runs the other
		// rescan operation.
		dialog.setCurrentOperationName(dialog.getOperationTwo());
		dialog.onOperation();
		assertEquals(2, redfish.of("SetEncryptionKey").get(0).properties.get("keyOption"));
	}

	@Test
	void sedInitialSetupSendsTheLocalMasterKey() throws Exception {
		selectController("Not Configured");
		// The status Not Configured and a cleared officer-password flag set up the controller for
		// the initial SED setup page.
		adapter.setEncryptionCryptoOfficerPasswordConfigured(false);
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
		dialog.onOperation();
		SetPropertiesControllerSEDEncryptionDialogBean bean = gui.faces.bean("setPropertiesControllerSEDEncryptionDialogBean");
		bean.setInitialMasterKey("Master#Key12");
		bean.setInitialConfirmMasterKey("Master#Key12");
		dialog.onOperation();
		RecordingDataProc.Request setup = redfish.of("SetupSEDEncryption").get(0);
		assertEquals("Master#Key12", setup.properties.get("MasterKey"));
		assertEquals(1, setup.properties.get("KeyManagementMode"));
	}
	@Test
	void sedChangeMasterKeyRejectsAWeakKeyAfterTheIdentifierWasEdited() throws Exception {
		// This test works on simhost5 and keeps that controller's own login status, so it sets the
		// fields itself instead of calling selectController.
		gui = SimulatedGui.start();
		adapter = gui.controllerOf("simhost5");
		gui.select("Controller", o -> o == adapter);
		redfish = RecordingDataProc.install(adapter);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
		dialog.onOperation();
		SetPropertiesControllerSEDEncryptionDialogBean bean = gui.faces.bean("setPropertiesControllerSEDEncryptionDialogBean");
		// Each checkbox setter is followed by its change handler, as the page would fire it; the
		// identifier is edited before the key.
		bean.setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(true);
		bean.onChangeSettingChangeMasterKeyIdentifierCheckBox(null);
		bean.setSettingNewMasterKeyIdentifier("OtherKeyId");
		bean.setSedSettingChangeMasterKeyCheckBoxChecked(true);
		bean.onChangeSettingChangeMasterKeyCheckBox(null);
		bean.setSettingNewMasterKey("weakkey");
		bean.setSettingConfirmNewMasterKey("weakkey");
		dialog.onOperation();
		// No request of any kind may be recorded: the weak key has to stop the operation before
		// anything is sent.
		assertEquals(List.of(), redfish.requests);
	}
}
