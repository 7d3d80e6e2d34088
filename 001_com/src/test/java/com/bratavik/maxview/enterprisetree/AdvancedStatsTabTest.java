/*
 * Moves the selection through three nodes under one simhost1 controller and reads the tree's
 * Advanced stats flag after each. The nodes are the controller, a logical device whose type is not
 * "Cache", and the one whose type is "Cache". Only the last should turn the flag on, so the test
 * also checks the flag goes from false to true between two vdisk selections.
 */
package com.bratavik.maxview.enterprisetree;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** The Advanced stats tab of the node clicked in the tree: shown only where it has a page. */
class AdvancedStatsTabTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void onlyACacheLogicalDeviceShowsItsStatistics() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeAdapter adapter = gui.controllerOf("simhost1");
		gui.select("Controller", o -> o == adapter);
		assertFalse(gui.tree.isAdvanceStaticsTab());
		// Both vdisk predicates are limited to the same adapter, so the two drives compared differ
		// only in whether their drive type equals "Cache".
		gui.select("vdisks", o -> ((CcodeLogicalDrive) o).getAdapter() == adapter && !((CcodeLogicalDrive) o).getDriveType().equals("Cache"));
		assertFalse(gui.tree.isAdvanceStaticsTab());
		gui.select("vdisks", o -> ((CcodeLogicalDrive) o).getAdapter() == adapter && ((CcodeLogicalDrive) o).getDriveType().equals("Cache"));
		assertTrue(gui.tree.isAdvanceStaticsTab());
	}
}
