/*
 * Runs encryption jobs on a simhost3 logical device and checks the request the recording data proc
 * captured for that drive. open() starts the GUI and marks the controller's encryption login as
 * "Crypto". It then selects the controller's logical device, installs the recorder on it and
 * clicks the link on the shared dialog bean. Each test then calls onOperation. The third test
 * repeats these steps on simhost1 without the login.
 */
package com.bratavik.maxview.ldisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.setpropertiesvd.SetPropertiesVDDialogBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** The encryption jobs on the maxCrypto encrypted logical device of simhost3, with the crypto officer logged in. */
class LogicalDeviceEncryptionJobsTest {

	private SimulatedGui gui;
	private CcodeLogicalDrive drive;
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	/**
	 * The drive comes from the selected node's data, so it is the object the dialog acts on and
	 * the target the assertions compare against.
	 */
	private void open(String link) throws Exception {
		gui = SimulatedGui.start();
		CcodeAdapter adapter = gui.controllerOf("simhost3");
		// Set before the selection and the link click, so both happen with the crypto officer
		// logged in.
		adapter.setEncryptionLoginStatus("Crypto");
		drive = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> o instanceof CcodeLogicalDrive
				&& ((CcodeLogicalDrive) o).getAdapter() == adapter).getData()).getRaidObject();
		redfish = RecordingDataProc.install(drive);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click(link));
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void reKeyIsSentForTheLogicalDevice() throws Exception {
		open("setPropVD");
		SetPropertiesVDDialogBean bean = gui.faces.bean("setPropertiesVDDialogBean");
		bean.setReKey(true);
		dialog.onOperation();
		// of() gives the recorded requests of one kind; the first ResetEncryptionKey must target
		// this drive.
		assertEquals(drive, redfish.of("ResetEncryptionKey").get(0).target);
	}

	@Test
	void cryptoEraseErasesTheLogicalDevice() throws Exception {
		open("eraseVD");
		// The erase link must be enabled on this drive before the operation runs.
		assertFalse(((LDRibbonBean) gui.faces.bean("ldRibbonBean")).isDisableEraseVDLink());
		dialog.onOperation();
		assertEquals(drive, redfish.of("CryptoErase").get(0).target);
	}

	/**
	 * Same steps as open(), but on simhost1 and without the encryption login. The dialog is named
	 * "Erase logical device", yet the recorded request is still CryptoErase for the drive.
	 */
	@Test
	void eraseOnAControllerWithoutCryptoEraseIsSentForTheLogicalDevice() throws Exception {
		gui = SimulatedGui.start();
		CcodeAdapter adapter = gui.controllerOf("simhost1");
		drive = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> o instanceof CcodeLogicalDrive
				&& ((CcodeLogicalDrive) o).getAdapter() == adapter).getData()).getRaidObject();
		redfish = RecordingDataProc.install(drive);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("eraseVD"));
		assertEquals("Erase logical device", dialog.getOperationName());
		dialog.onOperation();
		assertEquals(drive, redfish.of("CryptoErase").get(0).target);
	}
}
