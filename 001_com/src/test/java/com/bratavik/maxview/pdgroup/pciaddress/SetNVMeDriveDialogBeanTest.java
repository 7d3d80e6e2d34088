/*
 * Drives the NVMe slot configuration dialog through the simulated GUI and checks the request it
 * sends. The slot is the first NVMePCIAddress object. Selecting it in the tree is what the ribbon
 * link's enabled state is checked against. The recorder goes on the slot's controller before the
 * dialog opens, so the XLRSlotConfigure request sent on OK is captured for the assertions.
 */
package com.bratavik.maxview.pdgroup.pciaddress;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.pdisk.PDRibbonBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;

/** Configure a managed NVMe drive: ribbon link setDriveCache on an unconfigured NVMe slot of simhost2, a label, OK. */
class SetNVMeDriveDialogBeanTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void configuringTheSlotSendsItsAddressAndLabel() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final PCIeNVMeDriveManagement slot = (PCIeNVMeDriveManagement) gui.objects("NVMePCIAddress").get(0);
		gui.select("NVMePCIAddress", o -> o == slot);
		assertFalse(((PDRibbonBean) gui.faces.bean("pdRibbonBean")).isDisableSetDriveCache());
		final RecordingDataProc redfish = RecordingDataProc.install(slot.getAdapter());
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setDriveCache"));
		final SetNVMeDriveDialogBean bean = gui.faces.bean("setNVMeDriveDialogBean");
		// Both fields are set before the OK-button state is recomputed, and the assertion reads
		// the recomputed state, so this order matters.
		bean.setXlrConfigurationState("Configured");
		bean.setPciSlotLabel("Bay 1");
		bean.setDisableAddNVMeSlotDlgOkBtn();
		assertFalse(bean.isDisableOKButton());

		dialog.onOperation();

		// The first recorded request is read. Its NVMeSlots property is a JSON array whose first
		// object carries the slot's bus and the label typed above.
		final RecordingDataProc.Request request = redfish.of("XLRSlotConfigure").get(0);
		assertEquals(1, request.properties.get("Operation"));
		final JSONObject nvme = (JSONObject) ((JSONArray) request.properties.get("NVMeSlots")).get(0);
		assertEquals(0x3b, nvme.get("Bus"));
		assertEquals("Bay 1", nvme.get("Label"));
	}
}
