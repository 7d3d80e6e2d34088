/*
 * Runs the ribbon jobs for simhost1's logical devices and checks either the requests the recording
 * data proc captured or the drive model itself. open(id, link) selects the vdisk with that ID
 * whose server name contains "simhost1". It then installs the recorder on that drive's raid object
 * and clicks the link on the shared dialog bean. Most tests then call onOperation. Force online
 * uses its own bean and method instead.
 */
package com.bratavik.maxview.ldisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.forceonline.ForceOnlineLogicalDeviceDialogBean;
import com.bratavik.maxview.ldisk.setpropertiesvd.SetPropertiesVDDialogBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** The logical device jobs of the ribbon, opened by their links on a logical device of simhost1. */
class LogicalDeviceJobsTest {

	private SimulatedGui gui;
	private CcodeLogicalDrive drive;
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	/**
	 * The ID picks among simhost1's logical devices: 1 for properties and locate, 2 for delete,
	 * and 0 in the force online test.
	 */
	private void open(int id, String link) throws Exception {
		gui = SimulatedGui.start();
		drive = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> o instanceof CcodeLogicalDrive
				&& ((CcodeLogicalDrive) o).getID() == id
				&& ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		redfish = RecordingDataProc.install(drive);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click(link));
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void setPropertiesSendsTheNewName() throws Exception {
		open(1, "setPropVD");
		SetPropertiesVDDialogBean bean = gui.faces.bean("setPropertiesVDDialogBean");
		bean.setLdiskName("Renamed");
		dialog.onOperation();
		// The new name travels in the first PATCH request under the property key "name".
		assertEquals("Renamed", redfish.of("PATCH").get(0).properties.get("name"));
	}

	@Test
	void locateBlinksTheLogicalDevice() throws Exception {
		open(1, "locateVD");
		dialog.onOperation();
		assertEquals(drive, redfish.of("Locate").get(0).target);
	}

	@Test
	void forceOnlineBringsAFailedLogicalDeviceBack() throws Exception {
		// No recorder is installed here, because the result is read back from the drive: its state
		// goes from 2, set below, to 3.
		gui = SimulatedGui.start();
		drive = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> o instanceof CcodeLogicalDrive
				&& ((CcodeLogicalDrive) o).getID() == 0
				&& ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		drive.setState(2);
		ForceOnlineLogicalDeviceDialogBean forceOnline = gui.faces.bean("forceOnlineLogicalDeviceDialogBean");
		// The link is clicked on the force online bean itself, not on the dialog template bean,
		// and forceOnline is called with null.
		forceOnline.currentOpt(TestFaces.click("forceOnlineLogicalDevice"));
		forceOnline.forceOnline(null);
		assertEquals(3, drive.getState());
	}

	@Test
	void deleteRemovesOneOfTwoLogicalDevicesButKeepsTheArray() throws Exception {
		open(2, "deleteVD");
		dialog.onOperation();
		// After the delete, logical device 2 is gone from the adapter while array "B" is still
		// found by name.
		assertNull(drive.getAdapter().getLogicalDrive(2));
		assertNotNull(drive.getAdapter().getArrayByName("B"));
	}
}
