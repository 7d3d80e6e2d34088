/*
 * Two runs of the move wizard, each checked through the Modify request the recorder captures. The
 * first moves logical device 0 of simhost2 into existing array B, after enlarging B's unused
 * space. The second moves simhost5's "Mirror" to a new array built from every "pdisks" node in the
 * members tree. Both pick the operation type by its label, confirm with onSelect and step on with
 * onNext before onFinish.
 */
package com.bratavik.maxview.ldisk.migratevd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.helper.HPArrayList;
import com.bratavik.maxview.helper.OperationTypeList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** Move a logical device: ribbon link moveVD on logical device 0 of simhost2, to the existing array B, Finish; and on Mirror of simhost5 to a new array. */
class MoveLogicalDeviceOperationsTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void moveToAnExistingArrayIsSentWithThatArray() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeLogicalDrive drive = (CcodeLogicalDrive) gui.objects("vdisks").stream()
				.filter(o -> ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost2")
						&& ((CcodeLogicalDrive) o).getID() == 0).findFirst().get();
		// array B as a device reports it once it has room for logical device 0 (its data has 420 GB free)
		final CcodeArray arrayB = (CcodeArray) gui.objects("Array").stream()
				.filter(o -> o instanceof CcodeArray && ((CcodeArray) o).getAdapter() == drive.getAdapter() && "B".equals(((CcodeArray) o).getArrayName()))
				.findFirst().get();
		// Done before the drive is selected, since the ribbon link check and the array tree are
		// both read after the selection.
		arrayB.setUnUsedSpace("7814100672");
		gui.select("vdisks", o -> o == drive);
		assertFalse(((LDRibbonBean) gui.faces.bean("ldRibbonBean")).isDisableMoveLogicalLink());
		final RecordingDataProc redfish = RecordingDataProc.install(drive);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("moveVD"));

		final SelectOperationTypeBean type = gui.faces.bean("selectOperationTypeBean");
		// The loop keeps the last option whose label matches; if none matches, the preselected
		// type stays in place.
		for (OperationTypeList option : type.getSelectedTypeList()) {
			if ("To an existing array".equals(option.getType())) {
				type.setSelectedType(option);
			}
		}
		type.onSelect();
		wizard.onNext(null);
		final ExistingArrayBean existing = gui.faces.bean("existingArrayBean");
		// The first child of the array tree is taken as the target; the assertion below checks
		// that it is array "B".
		final TreeNode target = (TreeNode) existing.getHpArrayTree().getChildren().get(0);
		final CcodeArray array = (CcodeArray) ((HPArrayList) target.getData()).getRaidObject();
		((HPArrayList) target.getData()).setSelected(true);
		existing.onSelect();
		wizard.onNext(null);
		wizard.onFinish(null);

		final RecordingDataProc.Request modify = redfish.of("Modify").get(0);
		assertEquals("B", array.getArrayName());
		assertEquals(1, modify.properties.get("modifyAction"));
		// "Chunk" holds a list of maps; the first map's "arrayId" must be the chosen array's ID.
		assertEquals(array.getID(), ((Map<?, ?>) ((List<?>) modify.properties.get("Chunk")).get(0)).get("arrayId"));
		// the next run of the wizard starts without this run's array selection
		assertNotSame(existing, gui.faces.bean("existingArrayBean"));
	}

	@Test
	void moveToANewArrayOfTwoTerabyteDrivesSendsItsSizeAndName() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeLogicalDrive drive = (CcodeLogicalDrive) gui.objects("vdisks").stream()
				.filter(o -> ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost5")
						&& "Mirror".equals(((CcodeLogicalDrive) o).getLogicalDriveName())).findFirst().get();
		gui.select("vdisks", o -> o == drive);
		final RecordingDataProc redfish = RecordingDataProc.install(drive);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		// Unlike the first test, this one goes straight to the link without checking the ribbon's
		// move link.
		wizard.currentOpt(TestFaces.click("moveVD"));
		final SelectOperationTypeBean type = gui.faces.bean("selectOperationTypeBean");
		for (OperationTypeList option : type.getSelectedTypeList()) {
			if ("To a new array".equals(option.getType())) {
				type.setSelectedType(option);
			}
		}
		type.onSelect();
		wizard.onNext(null);
		// the ready 1.819 TB drives of slots 6 and 7, ticked in the members tree
		final SelectSmartArrayMembersBean members = gui.faces.bean("selectSmartArrayMembersBean");
		// Breadth-first walk: each node's children are appended while the list is indexed, so the
		// loop reaches every descendant. For a root with a child that holds two drives, i=0 adds
		// the child, i=1 adds both drives, and i=2 and 3 tick them.
		final List<TreeNode> nodes = new java.util.ArrayList<>(List.of(members.getPhysicalDriveTree()));
		for (int i = 0; i < nodes.size(); i++) {
			nodes.addAll(nodes.get(i).getChildren());
			if ("pdisks".equals(nodes.get(i).getType())) {
				((RaidMemberList) nodes.get(i).getData()).setSelected(true);
			}
		}
		members.onSelect();
		wizard.onNext(null);
		wizard.onFinish(null);

		final RecordingDataProc.Request modify = redfish.of("Modify").get(0);
		assertEquals("Mirror", modify.properties.get("name"));
		// The name stays "Mirror", and the size is compared as a long.
		assertEquals(3907028992L, modify.properties.get("size"));
	}
}
