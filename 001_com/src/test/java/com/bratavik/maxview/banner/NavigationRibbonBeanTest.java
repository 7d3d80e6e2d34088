package com.bratavik.maxview.banner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** Tree history: back and forward buttons of the banner walk the nodes clicked on the tree. */
class NavigationRibbonBeanTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void backReturnsToTheControllerAndForwardToTheLogicalDevice() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final TreeNode controller = gui.select("Controller", o -> o instanceof CcodeAdapter);
		final TreeNode drive = gui.select("vdisks", o -> o instanceof CcodeLogicalDrive);
		final NavigationRibbonBean navigation = gui.faces.bean("navigationRibbonBean");

		navigation.navigateToPrevious(null);
		assertEquals(id(controller), id(gui.tree.getSelectedNode()));

		navigation.navigateToNext(null);
		assertEquals(id(drive), id(gui.tree.getSelectedNode()));
	}

	/** Nodes are compared by id: the tree bean looks nodes up in its id map, which may hold an earlier load's nodes. */
	private static String id(TreeNode node) {
		return ((MaxViewNode) node.getData()).getId();
	}
}
