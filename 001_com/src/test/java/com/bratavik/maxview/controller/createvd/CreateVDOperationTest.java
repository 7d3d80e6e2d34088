/*
 * Walks the create-logical-device wizard through its beans on simulated controllers. The first
 * test selects simhost2's controller and takes the first creation type, RAID 0 and the first
 * physical drive. It then passes two more pages and finishes, and checks that the logical device
 * count rose by one and the new device has write cache mode 1. The second test opens the wizard
 * from array A of simhost1 and checks which RAID levels are offered.
 */
package com.bratavik.maxview.controller.createvd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;

/** Create a logical device: ribbon link createVD, the wizard's pages, Finish; the simulator adds it. */
class CreateVDOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void raid0OnANewArrayOfOneReadyDriveAddsALogicalDevice() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost2");
		// The count and a copy of the collection are taken before the wizard, so the new device
		// can be told apart afterwards.
		final int before = adapter.getLogicalDriveCount();
		final List<Object> existing = new ArrayList<>(adapter.getLogicalDriveCollection(null));
		gui.select("Controller", o -> o == adapter);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("createVD"));

		final SelectCreationTypeBean type = gui.faces.bean("selectCreationTypeBean");
		type.setSelectedType(type.getCreationTypeList().get(0));
		type.onSelect();
		wizard.onNext(null);
		final SelectRaidLevelBean level = gui.faces.bean("selectRaidLevelBean");
		// get() fails the test if the page offers no RAID 0.
		level.setSelectedLevel(level.getRaidLevels().stream().filter(l -> l.getRaidLevel() == 0).findFirst().get());
		level.onSelect(null);
		wizard.onNext(null);
		final SelectRaidMembersBean members = gui.faces.bean("selectRaidMembersBean");
		members.getPdiskList().get(0).setSelected(true);
		members.onSelect(null);
		// The second Next passes a page left at its defaults, and Finish on the page after it
		// creates the device.
		wizard.onNext(null);
		wizard.onNext(null);
		wizard.onFinish(null);

		assertEquals(before + 1, adapter.getLogicalDriveCount());
		// controller caching Enabled, as the page offers it for a hard disk: the write cache is on too (mode 1, Write Back)
		final Object created = adapter.getLogicalDriveCollection(null).stream().filter(ld -> !existing.contains(ld)).findFirst().get();
		assertEquals(1, ((LogicalDrive) created).getWriteCacheMode());
	}

	@Test
	void onAnExistingArrayOnlyTheLevelsItsDrivesHoldAreOffered() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost1");
		// array A of simhost1 has two drives: RAID 5, 6, 10, 50 and 60 need more
		gui.select("Array", o -> o instanceof CcodeArray && ((CcodeArray) o).getAdapter() == adapter && ((CcodeArray) o).getID() == 0);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("createVD"));

		final SelectRaidLevelBean level = gui.faces.bean("selectRaidLevelBean");
		// Only levels 0 and 1, in that order, may be offered.
		assertEquals(List.of(0, 1), level.getRaidLevels().stream().map(l -> l.getRaidLevel()).toList());
	}
}
