/*
 * Walks the assign-spare wizard from a drive and from an array, and checks the AssignHotSpare
 * request recorded on the selected object. One more test calls the ready-drive count helper
 * directly. Each wizard test selects a simhost1 node, installs the recorder on its raid object,
 * opens the wizard with the assignSp link and picks a row on the spare type page. It then passes
 * the array or drive page and presses Finish. The select event carries a panel group whose id
 * names the table the row came from, as the page would post it.
 */
package com.bratavik.maxview.pdisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.pdisk.assignspare.SelectArraysSPBean;
import com.bratavik.maxview.pdisk.assignspare.SelectPhysicalDeviceSpareBean;
import com.bratavik.maxview.pdisk.assignspare.SelectSpareTypeBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;

import jakarta.faces.component.behavior.AjaxBehavior;
import jakarta.faces.component.html.HtmlPanelGroup;

/** Spare management from a ready drive or from an array: the wizard's pages, then Finish. */
class AssignSpareOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void readyDriveBecomesDedicatedSpareOfTheChosenArray() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		// select returns the tree node. Its MaxViewNode data holds the raid object, which is also
		// the object the wizard is opened on.
		CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getDeviceID() == 6
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		// The recorder is installed after the selection and before the wizard opens, so the
		// request sent at Finish is captured against this drive.
		RecordingDataProc redfish = RecordingDataProc.install(drive);
		WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("assignSp"));

		// the spare type table of the page (pdisk/assignspare/SelectSpareType.xhtml)
		SelectSpareTypeBean type = gui.faces.bean("selectSpareTypeBean");
		// Row 0 of the array spare type list is taken as the dedicated choice. The test relies on
		// that order.
		CreationModeList dedicated = type.getArraySpareTypeList().get(0);
		type.setSelectedAssignSpareOperation(dedicated);
		HtmlPanelGroup table = new HtmlPanelGroup();
		table.setId("assignSpareTypeForArrayTable");
		// The event's component id tells the page the row came from the array spare type table.
		type.onSelect(new SelectEvent<>(table, new AjaxBehavior(), dedicated));
		wizard.onNext(null);

		SelectArraysSPBean arrays = gui.faces.bean("selectArraysSPBean");
		// The first array is ticked by setting the flag on its ResourceNode directly, with no
		// select event fired.
		TreeNode first = (TreeNode) arrays.getArraysTree().getChildren().get(0);
		((ResourceNode) first.getData()).setSelected(true);
		wizard.onNext(null);
		wizard.onFinish(null);

		RecordingDataProc.Request assign = redfish.of("AssignHotSpare").get(0);
		// The expected array is read back from the same ticked node, so the check holds whichever
		// array comes first in the tree.
		CcodeArray chosen = (CcodeArray) ((ResourceNode) first.getData()).getRaidObject();
		assertEquals(drive, assign.target);
		// The Array property is a list, and its first element must be the chosen array's ID.
		assertEquals(chosen.getID(), ((java.util.List<?>) assign.properties.get("Array")).get(0));
	}

	@Test
	void arrayGetsTheChosenReadyDriveAsDedicatedSpare() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeArray array = (CcodeArray) ((MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getArrayName().equals("A")
				&& ((CcodeArray) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		RecordingDataProc redfish = RecordingDataProc.install(array);
		WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("assignSp"));

		SelectSpareTypeBean type = gui.faces.bean("selectSpareTypeBean");
		CreationModeList dedicated = type.getArraySpareTypeList().get(0);
		type.setSelectedAssignSpareOperation(dedicated);
		HtmlPanelGroup table = new HtmlPanelGroup();
		table.setId("assignSpareTypeForArrayTable");
		type.onSelect(new SelectEvent<>(table, new AjaxBehavior(), dedicated));
		wizard.onNext(null);

		SelectPhysicalDeviceSpareBean drives = gui.faces.bean("selectPhysicalDeviceSpareBean");
		// Rows whose selection is disabled are skipped. The first selectable one is the drive the
		// request must name. get fails the test if no row can be selected.
		RaidMemberList ready = drives.getPhysicalDeviceList().stream().filter(m -> !m.isDisableSelection()).findFirst().get();
		ready.setSelected(true);
		// The row is marked by its own flag before onRowSelect, which is given no event.
		drives.onRowSelect(null);
		wizard.onNext(null);
		wizard.onFinish(null);

		RecordingDataProc.Request assign = redfish.of("AssignHotSpare").get(0);
		assertEquals(array, assign.target);
		// HardDrives is a list of device IDs. The check only asks that the picked drive's ID be
		// among them, not that it be the only one.
		assertTrue(((java.util.List<?>) assign.properties.get("HardDrives"))
				.contains(((CcodeHardDrive) ready.getRaidObject()).getDeviceID()));
	}

	@Test
	void unassignChosenAfterAssignSendsNoSpareType() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getDeviceID() == 5
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		RecordingDataProc redfish = RecordingDataProc.install(drive);
		WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("assignSp"));

		// the Un-Assign row is picked; the page still posts the assign table's earlier row
		SelectSpareTypeBean type = gui.faces.bean("selectSpareTypeBean");
		CreationModeList unassign = type.getUnassignSpareList().get(0);
		type.setSelectedUnassignSpareOperation(unassign);
		HtmlPanelGroup table = new HtmlPanelGroup();
		table.setId("unassignSpareTable");
		type.onSelect(new SelectEvent<>(table, new AjaxBehavior(), unassign));
		// The assign row is set after the unassign event, as the page posts it. The request must
		// still carry spare type 0.
		type.setSelectedAssignSpareOperation(type.getArraySpareTypeList().get(0));
		wizard.onNext(null);

		SelectArraysSPBean arrays = gui.faces.bean("selectArraysSPBean");
		((ResourceNode) ((TreeNode) arrays.getArraysTree().getChildren().get(0)).getData()).setSelected(true);
		wizard.onNext(null);
		wizard.onFinish(null);

		// Only the first recorded AssignHotSpare request is checked, and its spareType is compared
		// with the int 0.
		assertEquals(0, redfish.of("AssignHotSpare").get(0).properties.get("spareType"));
	}

	@Test
	void readyDriveOnAnotherBootConnectorIsNotCountedForTheArray() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeArray array = (CcodeArray) ((MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getArrayName().equals("A")
				&& ((CcodeArray) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		SelectSpareTypeBean type = gui.faces.bean("selectSpareTypeBean");
		// Element 0 of the returned pair is read as the ready count. It is taken before drive 6
		// changes, as the baseline.
		int ready = type.getValidReadyAndSpareDriveCount(array)[0];
		CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getDeviceID() == 6
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		// Putting drive 6 on the opposite boot-connector side from the array must lower the count
		// by exactly one. That works only if drive 6 was counted in the baseline.
		drive.setDriveOnBootConnector(!array.isArrayOnBootConnector());
		assertEquals(ready - 1, type.getValidReadyAndSpareDriveCount(array)[0]);
	}
}
