/*
 * Drives the SPDM page of the controller security dialog on simhost3's controller and checks the
 * invalidate, receive and import operations. Each test selects the tree node of that controller,
 * takes the adapter from the node's data, opens the dialog, switches it to its third operation and
 * calls onOperation once to reach the SPDM bean. A checkbox and a slot are then set on the bean
 * and a second onOperation runs the chosen action. Slots are looked up by their label in the
 * bean's slot maps.
 */
package com.bratavik.maxview.controller.spdm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprise.addsystem.LiveRedfishHost;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;

/** The SPDM option of the controller's security settings (link setPropertiesControllerEncryption) on simhost3. */
class SPDMCertificateTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void invalidateSendsTheChosenSealedSlot() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		// select returns the matched tree node; its data is a MaxViewNode whose raid object is the
		// controller itself.
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) gui.select("Controller", o -> o instanceof CcodeAdapter
				&& ((CcodeAdapter) o).getSystem().getServerName().contains("simhost3")).getData()).getRaidObject();
		RecordingDataProc redfish = RecordingDataProc.install(adapter);
		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.setCurrentOperationName(dialog.getOperationThree());
		dialog.onOperation();
		SetPropertiesControllerSPDMDialogBean bean = gui.faces.bean("setPropertiesControllerSPDMDialogBean");
		bean.setInvalidateSPDMCertificateCheckBoxChecked(true);
		// The slot value comes from the bean's own map; if "Slot 1" is not a key there, the setter
		// receives null.
		bean.setSelectedSlotForInvalidateCertificate(bean.getInvalidateCertificateSPDMSlotListMap().get("Slot 1"));
		dialog.onOperation();
		RecordingDataProc.Request request = redfish.of("SPDMOperations").get(0);
		// The invalidate of Slot 1 is expected to carry operation 2 and slot number 1.
		assertEquals(2, request.properties.get("spdmOperation"));
		assertEquals(1, request.properties.get("spdmSlotNumber"));
	}

	@Test
	void receivedCertificateOfOneSlotGoesToTheBrowser() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) gui.select("Controller", o -> o instanceof CcodeAdapter
				&& ((CcodeAdapter) o).getSystem().getServerName().contains("simhost3")).getData()).getRaidObject();
		RecordingDataProc.install(adapter);
		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.setCurrentOperationName(dialog.getOperationThree());
		dialog.onOperation();
		SetPropertiesControllerSPDMDialogBean bean = gui.faces.bean("setPropertiesControllerSPDMDialogBean");
		bean.setReceiveSPDMCertificateCheckBoxChecked(true);
		bean.setSelectedSlotForReceiveCertificate(bean.getReceiveCertificateSPDMSlotListMap().get("Slot 0"));
		dialog.onOperation();
		// The certificate reaches the browser through a script: the test looks for a
		// downloadFileFromBuffer call that names the bean's download file and prints all scripts
		// on failure.
		assertTrue(gui.faces.scripts.stream().anyMatch(script -> script.startsWith("downloadFileFromBuffer(")
				&& script.contains(bean.getFileNameForDownloadCertificate())), gui.faces.scripts.toString());
	}

	@Test
	void importSendsTheUploadedCertificateAndMarksItsSlot() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) gui.select("Controller", o -> o instanceof CcodeAdapter
				&& ((CcodeAdapter) o).getSystem().getServerName().contains("simhost3")).getData()).getRaidObject();
		RecordingDataProc redfish = RecordingDataProc.install(adapter);
		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("setPropertiesControllerEncryption"));
		dialog.setCurrentOperationName(dialog.getOperationThree());
		dialog.onOperation();
		SetPropertiesControllerSPDMDialogBean bean = gui.faces.bean("setPropertiesControllerSPDMDialogBean");
		bean.setImportSPDMCertificateCheckBoxChecked(true);
		bean.setSelectedSlotForImportCertificate(bean.getImportCertificateSPDMSlotListMap().get("Slot 2"));
		byte[] certificate = "certificate".getBytes(StandardCharsets.US_ASCII);
		// The upload handler receives the bytes before the second onOperation sends them.
		bean.handleFileUpload(LiveRedfishHost.upload("device.der", certificate));
		dialog.onOperation();
		RecordingDataProc.Request request = redfish.of("SPDMOperations").get(0);
		assertEquals(1, request.properties.get("spdmOperation"));
		assertEquals(2, request.properties.get("spdmSlotNumber"));
		// The request's file names a file on disk holding the uploaded bytes, compared here byte
		// for byte.
		Path uploaded = Paths.get(request.file);
		assertArrayEquals(certificate, Files.readAllBytes(uploaded));
		// the slot shows as filled before the next configuration arrives
		assertEquals("0:0;1:0;2:0;3:1", adapter.getSpdmSlotStatus());
		// The file is removed before its directory; Files.delete throws on a directory that still
		// holds anything else.
		Files.delete(uploaded);
		Files.delete(uploaded.getParent());
	}
}
