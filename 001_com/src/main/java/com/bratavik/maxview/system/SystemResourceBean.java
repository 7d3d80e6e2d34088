package com.bratavik.maxview.system;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.ControllerSummaryList;
import com.bratavik.maxview.helper.MaxViewNode;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.NodeExpandEvent;
import org.primefaces.model.TreeNode;

public class SystemResourceBean {

    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private List<ControllerSummaryList> controllerList = new ArrayList<>();
    private String initRequest;

    /**
     * Gets the controller list.
     * 
     * @return the controller list
     */
    public List<ControllerSummaryList> getControllerList() {
	// Refreshed from the selected node's helper on every read, so a list given to
	// setControllerList lasts only until the next call.
	controllerList = getHelper().getCtlrList();
	return controllerList;
    }

    /**
     * Helper.
     * 
     * @return the system helper
     */
    private SystemHelper getHelper() {
	// Requires a selected tree node whose data is a MaxViewNode. When that node carries no
	// SystemHelper, a new one without a ManagedSystem is built on each call and never stored.
	final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
		.getBackingBean("treeBean");
	final TreeNode selectedNode = treeBean.getSelectedNode();
	final Object helperObj = ((MaxViewNode) selectedNode.getData())
		.getHelper();
	SystemHelper systemHelper;
	if (helperObj instanceof SystemHelper) {
	    systemHelper = (SystemHelper) helperObj;
	    return systemHelper;
	}
	final ManagedSystem system = null;
	systemHelper = new SystemHelper(system);
	return systemHelper;
    }

    /**
     * Gets the inits the request.
     * 
     * @return the inits the request
     */
    public String getInitRequest() {
	return initRequest;
    }

    /**
     * On select of the controller row in the treeBean node table, controller
     * node should be selected in treeBean and its host node expanded
     * 
     * @param selectedNode
     */

    public void navigateToNodeOnTree(ControllerSummaryList selectedNode) {
	try {
	    if (selectedNode == null) {
		LOGGER.trace("selectedNode is null");
	    }
	    final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
		    .getBackingBean("treeBean");
	    TreeNode devicesNode;
	    MaxViewNode controllerNode;
	    final TreeNode selectedTreeNode = treeBean.getSelectedNode();
	    // Only a selected host node is searched, and only its direct children. From any other node
	    // type the call changes nothing.
	    if (selectedTreeNode.getType().equals("host")) {
		for (int devicesCount = 0; devicesCount < selectedTreeNode
			.getChildCount(); devicesCount++) {
		    devicesNode = (TreeNode) selectedTreeNode.getChildren()
			    .get(devicesCount);
		    controllerNode = (MaxViewNode) devicesNode.getData();
		    // The first child whose display name equals the row's wins. Children with a null
		    // display name are skipped, and no match leaves the tree as it was.
		    if (controllerNode.getDisplayName() != null && controllerNode.getDisplayName().equals(selectedNode.getDisplayName())) {
			// This must run before setSelectedNode. Afterwards getSelectedNode returns the child,
			// and the host would stay marked selected.
			treeBean.getSelectedNode().setSelected(false);
			selectedTreeNode.setExpanded(true);
			treeBean.setSelectedNode(devicesNode, "");
			devicesNode.setSelected(true);
			// Runs after the new node is selected and its host expanded, so the rendered tree
			// reflects both.
			treeBean.renderFromTabToTree();
			break;
		    }
		}
	    }
	} catch (IndexOutOfBoundsException e) {
	    LOGGER.error(
		    "EXCEPTION - LDGroupSummaryBean - onSelectLogicalDevice - ",
		    e);
	}
    }

    /**
     * On node collapse, marks the node as collapsed so that the tree expand
     * hierarchy is retained
     * 
     * @param event
     *            - the node collapse event
     */
    public void onNodeCollapse(NodeCollapseEvent event) {
	// A null event is ignored; a null tree node below is ignored too.
	if (event == null) {
	    LOGGER.info("event is null, returning");
	    return;
	}
	TreeNode currentTreeNode;
	currentTreeNode = event.getTreeNode();
	if (currentTreeNode != null) {
	    currentTreeNode.setExpanded(false);
	}

    }

    /**
     * On node expand, marks the node as expanded so that the tree expand
     * hierarchy is retained
     * 
     * @param event
     *            - the node expand event
     */
    public void onNodeExpand(NodeExpandEvent event) {
	if (event == null) {
	    LOGGER.info("event is null, returning");
	    return;
	}
	TreeNode currentTreeNode;
	currentTreeNode = event.getTreeNode();
	currentTreeNode.setExpanded(true);

    }

    public void setControllerList(List<ControllerSummaryList> controllerList) {
	if (controllerList == null) {
	    LOGGER.trace("controllerList is null");
	}
	final List[] controllerList_ = { controllerList };
	this.controllerList = controllerList_[0];
    }

    /**
     * Sets the inits the request.
     * 
     * @param initRequest
     *            the new inits the request
     */
    public void setInitRequest(String initRequest) {
	if (initRequest == null) {
	    LOGGER.trace("initRequest is null");
	}
	this.initRequest = initRequest;
    }

}
