/*
 * Checks the array jobs of the ribbon on array A of simhost1. selectArrayA starts the simulated
 * GUI, selects that array, installs a RecordingDataProc on it and fetches the dialog template
 * bean; open does the same and then clicks a link. Tests that change the array type first call
 * selectArrayA and click the link themselves, so the change is made before the dialog opens. Each
 * job test confirms with onOperation and checks the requests recorded under the job's name. The
 * free space and serialization tests start the GUI directly and read a ResourceNode instead. stop
 * shuts the GUI after every test.
 */
package com.bratavik.maxview.array;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.array.setpropertiesarray.SetPropertiesArrayDialogBean;
import com.bratavik.maxview.array.splitmirrorbackup.ReMirrorSplitBackupDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** The array jobs of the ribbon, each opened by its link on array A of simhost1 and confirmed. */
class ArrayJobsTest {

	private SimulatedGui gui;
	private CcodeArray array;
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	private void open(String link) throws Exception {
		selectArrayA();
		dialog.currentOpt(TestFaces.click(link));
	}

	/**
	 * Fills gui, array, redfish and dialog; the array is matched by its name "A" and a server name
	 * containing simhost1.
	 */
	private void selectArrayA() throws Exception {
		gui = SimulatedGui.start();
		array = (CcodeArray) ((MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getArrayName().equals("A")
				&& ((CcodeArray) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		redfish = RecordingDataProc.install(array);
		dialog = gui.faces.bean("dialogTemplateBean");
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void setPropertiesConsolidatesFreeSpace() throws Exception {
		open("setPropertiesArray");
		SetPropertiesArrayDialogBean bean = gui.faces.bean("setPropertiesArrayDialogBean");
		bean.setConsolidate(true);
		dialog.onOperation();
		// Exactly one ConsolidateSpace request is expected, not one per logical device.
		assertEquals(1, redfish.of("ConsolidateSpace").size());
		assertEquals(array, redfish.of("ConsolidateSpace").get(0).target);
	}

	@Test
	void splitMirrorBackupIsCreatedFromTheMirror() throws Exception {
		open("splitMirrorBackup");
		dialog.onOperation();
		// A plain array opened with splitMirrorBackup sends splitMirrorAction 0.
		assertEquals(0, redfish.of("ManageSplitMirrorBackup").get(0).properties.get("splitMirrorAction"));
	}

	@Test
	void remirrorRollsBackToTheBackupWhenChosen() throws Exception {
		selectArrayA();
		// As a primary with associated array B the same link offers the remirror choices; choosing
		// the rollback sends splitMirrorAction 2.
		array.setArrayType("Split Mirror Set Primary");
		array.setAssociatedSplitMirrorArray("B");
		dialog.currentOpt(TestFaces.click("splitMirrorBackup"));
		ReMirrorSplitBackupDialogBean remirror = gui.faces.bean("reMirrorSplitBackupDialogBean");
		remirror.setSelectedOperation("Remirror Rollback");
		dialog.onOperation();
		assertEquals(2, redfish.of("ManageSplitMirrorBackup").get(0).properties.get("splitMirrorAction"));
	}

	@Test
	void orphanBackupIsActivated() throws Exception {
		selectArrayA();
		// An orphan backup needs no operation chosen; confirming sends splitMirrorAction 3.
		array.setArrayType("Split Mirror Set Backup Orphan");
		dialog.currentOpt(TestFaces.click("splitMirrorBackup"));
		dialog.onOperation();
		assertEquals(3, redfish.of("ManageSplitMirrorBackup").get(0).properties.get("splitMirrorAction"));
	}

	@Test
	void locateBlinksTheArrayForTheChosenTime() throws Exception {
		open("locateArray");
		dialog.onOperation();
		RecordingDataProc.Request locate = redfish.of("Locate").get(0);
		assertEquals(array, locate.target);
		// No time is set in the dialog, so 3600 seconds is the value it sends without input.
		assertEquals(3600, locate.properties.get("locateBlinkTimeSecs"));
	}

	@Test
	void deleteRemovesTheArrayFromTheSimulatedController() throws Exception {
		open("deleteArray");
		// Array B, the dedicated spare of A and the array count are read before the delete,
		// because the delete renames and renumbers the arrays.
		CcodeArray next = (CcodeArray) array.getAdapter().getArrayByName("B");
		CcodeHardDrive spare = (CcodeHardDrive) array.getAssignedSpares().next();
		int count = array.getAdapter().getArrayCount();
		dialog.onOperation();
		assertEquals(count - 1, array.getAdapter().getArrayCount());
		assertEquals("A", next.getArrayName()); // the remaining arrays are renamed A, B, ...
		// ... keep their logical devices, and the deleted array's dedicated spare is Ready
		for (Object drive : next.getLogicalDriveCollection(null)) {
			// Each logical device of the renamed array must still point back to it through its
			// consumer array ID.
			assertEquals(next, next.getAdapter().getArray(((CcodeLogicalDrive) drive).getConsumerArrayID()));
		}
		assertEquals(0, next.getAssignedSpareCount());
		assertEquals(129, spare.getState());
	}

	@Test
	void eventsTabListsTheEventsOfTheArrayAndItsLogicalDevices() throws Exception {
		selectArrayA();
		// The array node is selected so its ID and the ID of its first child, the logical device,
		// can be used as event filter IDs.
		TreeNode node = gui.select("Array", o -> o == array);
		AlertData ofArray = event(node);
		AlertData ofLogicalDevice = event((TreeNode) node.getChildren().get(0));
		EventPanBean events = gui.faces.bean("eventPanBean");
		events.getAlerts();
		// containsAll allows other events in the filtered list; only both added events must be
		// there.
		assertTrue(events.getDeviceFilteredEvents().containsAll(List.of(ofArray, ofLogicalDevice)));
	}

	/**
	 * Adds an alert to GUIDataModel whose filter ID is the ID of the given node's data, and
	 * returns it for the check.
	 */
	private AlertData event(TreeNode node) {
		AlertData alert = new AlertData();
		alert.setSystem(array.getSystem().getServerName());
		alert.setDesc("Configuration changed: Locate");
		alert.setComponent("System");
		alert.setFilterId(((MaxViewNode) node.getData()).getId());
		GUIDataModel.getInstance().addAlert(alert);
		return alert;
	}

	@Test
	void freeSpaceOfArrayCKeepsItsBlocksBelowOneMegaBlock() throws Exception {
		gui = SimulatedGui.start();
		// The free size 663108 MB divided by 1024 gives the expected 647.566 GB.
		MaxViewNode c = (MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getArrayName().equals("C")
				&& ((CcodeArray) o).getSystem().getServerName().contains("simhost1")).getData();
		// 1358045536 free blocks of 512 bytes are 663108 MB, not 1295 x 512 = 663040 MB
		assertEquals("647.566 GB", new ResourceNode(c, null).getFreeSpace());
	}

	@Test
	void aResourceNodeReadBackAfterSerializationTakesAssociations() throws Exception {
		gui = SimulatedGui.start();
		MaxViewNode a = (MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getArrayName().equals("A")
				&& ((CcodeArray) o).getSystem().getServerName().contains("simhost1")).getData();
		// The node makes a round trip through an in-memory byte array.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(new ResourceNode(a, null));
		}
		ResourceNode read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (ResourceNode) in.readObject();
		}
		// The node read back still takes a new resource association, while its associations stay
		// empty and its state reads as an empty string.
		read.addResourceAssociations(new ResourceNode(a, null));
		assertEquals(1, read.getResourceAssociations().size());
		assertTrue(read.getAssociations().isEmpty());
		assertEquals("", read.getState());
	}
}
