package com.bratavik.maxview.banner;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;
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
		// an earlier session: this one finds the tree loaded before and builds its own from the model
		SimulatedGui.start();
		SimulatedGui.stop();
		final SimulatedGui gui = SimulatedGui.start();
		final TreeNode controller = gui.select("Controller", o -> o instanceof CcodeAdapter);
		final TreeNode drive = gui.select("vdisks", o -> o instanceof CcodeLogicalDrive);
		final NavigationRibbonBean navigation = gui.faces.bean("navigationRibbonBean");

		navigation.navigateToPrevious(null);
		assertSame(controller, gui.tree.getSelectedNode());

		navigation.navigateToNext(null);
		assertSame(drive, gui.tree.getSelectedNode());
	}

	@Test
	void forwardSkipsANodeRemovedFromTheTree() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		gui.select("Controller", o -> o instanceof CcodeAdapter);
		final TreeNode drive = gui.select("vdisks", o -> o instanceof CcodeLogicalDrive);
		final NavigationRibbonBean navigation = gui.faces.bean("navigationRibbonBean");
		navigation.navigateToPrevious(null);
		// a node visited later, then removed from the tree
		final MaxViewNode removed = new MaxViewNode();
		removed.setId("removed");
		gui.tree.addToNextNavigationNodeList(new NavigationNode(new DefaultTreeNode("vdisks", removed, null), 0));
		gui.tree.setNextNodePosition(1);

		navigation.navigateToNext(null);
		assertSame(drive, gui.tree.getSelectedNode());
	}
}
