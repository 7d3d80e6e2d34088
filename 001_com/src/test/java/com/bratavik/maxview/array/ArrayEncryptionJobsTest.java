/*
 * Checks that the array dialogs send the encryption jobs for an array whose controller has the
 * crypto officer logged in. Each test calls open first, which starts the simulated GUI, sets the
 * login status, selects the array of simhost3, installs a RecordingDataProc on it and clicks a
 * ribbon link. The test then sets fields of the dialog bean, confirms with onOperation and checks
 * the first recorded request of the job's name. stop shuts the simulated GUI after every test.
 */
package com.bratavik.maxview.array;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.array.setpropertiesarray.SetPropertiesArrayDialogBean;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;

/** The encryption jobs on array A of simhost3, whose logical device is maxCrypto encrypted, with the crypto officer logged in. */
class ArrayEncryptionJobsTest {

	private SimulatedGui gui;
	private CcodeArray array;
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	/**
	 * Fills all four fields, so every test must call it before anything else; the array is matched
	 * by identity with the adapter whose login status was set.
	 */
	private void open(String link) throws Exception {
		gui = SimulatedGui.start();
		CcodeAdapter adapter = gui.controllerOf("simhost3");
		adapter.setEncryptionLoginStatus("Crypto");
		array = (CcodeArray) ((MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getAdapter() == adapter).getData()).getRaidObject();
		redfish = RecordingDataProc.install(array);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click(link));
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void reKeyIsSentForTheArray() throws Exception {
		open("setPropertiesArray");
		SetPropertiesArrayDialogBean bean = gui.faces.bean("setPropertiesArrayDialogBean");
		bean.setReKey(true);
		dialog.onOperation();
		assertEquals(array, redfish.of("ResetEncryptionKey").get(0).target);
	}

	@Test
	void foreignSEDArrayIsImportedWithItsMasterKey() throws Exception {
		open("setPropertiesArray");
		((CcodeAdapter) array.getAdapter()).setControllerSEDEncryption(true);
		SetPropertiesArrayDialogBean bean = gui.faces.bean("setPropertiesArrayDialogBean");
		bean.setImportForeignSEDLogicalDeviceCheckbox(true);
		bean.setForeignSEDMasterKey("Foreign#Key1");
		dialog.onOperation();
		RecordingDataProc.Request request = redfish.of("ImportForeignArray").get(0);
		assertEquals(array, request.target);
		assertEquals("Foreign#Key1", request.properties.get("ForeignKey"));
	}

	@Test
	void cryptoEraseErasesTheEncryptedLogicalDevicesOfTheArray() throws Exception {
		open("eraseVD");
		// The erase link must be enabled for the array before the job is confirmed.
		assertFalse(((LDRibbonBean) gui.faces.bean("ldRibbonBean")).isDisableEraseVDLink());
		dialog.onOperation();
		// The job targets the first logical device of the array, not the array itself.
		assertEquals(array.getLogicalDeviceCollection(null).get(0), redfish.of("CryptoErase").get(0).target);
	}
}
