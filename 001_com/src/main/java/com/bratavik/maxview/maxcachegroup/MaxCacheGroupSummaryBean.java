/*
 * Backs the maxCache group summary page. Every getter builds a new MaxCacheGroupHelper from the
 * tree's currently selected node, so tables and tree are recomputed on each call from the
 * selection at that moment. getEmptyMessage picks a localized text based on the adapter of the
 * parent node. The navigateToNodeOnTree overloads move the tree selection to the child or
 * grandchild whose id matches a row clicked on the page.
 */
package com.bratavik.maxview.maxcachegroup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.LDGroupSummaryTable;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.TreeNode;

public class MaxCacheGroupSummaryBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Holds the last message chosen or set; getEmptyMessage returns it unchanged when the adapter
     * checks below do not pick a new one.
     */
    private volatile String emptyMessage;

    /*****************Setter/Getter****************************************/
    public TreeNode getArraysTree() {
        return getHelper().getMaxCacheArraysTree();
    }

    public List<ResourceNode> getArrayTable() {
        return getHelper().getMaxcacheArrayTable();
    }

    public List<LDGroupSummaryTable> getDetails() {
        return getHelper().getDetails();
    }

    public String getEmptyMessage() {
        // The message depends on the parent of the selected node, which must carry a MaxViewNode.
        Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getParent().getData()).getRaidObject();
        if (raidObject instanceof CcodeAdapter) {
            CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
            // If the object is not a CcodeAdapter or the 203 check fails, no new text is chosen
            // and the earlier value is returned (null if none was ever set).
            if (ccodeAdapter.supports(203) == true) {
                // noMaxcacheDeviceCreated needs both 209 support and a mode other than 2. For
                // example, an adapter that supports 209 but is in mode 2 falls through to
                // noArrayCreated.
                if (ccodeAdapter.supports(209) == true && ccodeAdapter.getFuncMode() != 2) {
                    emptyMessage = MaxviewUtil.getMsgNls().getString("noMaxcacheDeviceCreated");
                } else {
                    emptyMessage = MaxviewUtil.getMsgNls().getString("noArrayCreated");
                }
            }
        }
        return emptyMessage;
    }

    /**
     * No helper is kept between calls; each getter and setter works on its own instance, built
     * from the selection at that moment.
     */
    private MaxCacheGroupHelper getHelper() {
        return new MaxCacheGroupHelper(((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode());
    }

    public List<ResourceNode> getMaxcacheLogicalDevicesTable() {
        return getHelper().getMaxcacheLogicalDevicesTable();
    }

    /****************public methods********************************************/
    public void navigateToNodeOnTree(LDGroupSummaryTable selectedNode) {
        // A null row is only logged, and the search below still runs.
        if(selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        try {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            TreeNode selectedTreeNode = treeBean.getSelectedNode();
            TreeNode devicesNode = null;
            // Applies only when the selected node's type matches the localized maxCachePool text
            // (ignoring case) and its display name equals the localized container text. Both come
            // from the message bundle, so a missing key raises MissingResourceException, which is
            // caught below.
            if (selectedTreeNode.getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maxCachePool")) && ((MaxViewNode) selectedTreeNode.getData()).getDisplayName().equals(MaxviewUtil.getMsgNls().getString("maxCacheContainer"))) {
                // Only the first child is compared. A container without children throws
                // IndexOutOfBoundsException, which is caught and logged.
                devicesNode = (TreeNode) selectedTreeNode.getChildren().get(0);
                MaxViewNode logicalDeviceNode = (MaxViewNode) devicesNode.getData();
                if (logicalDeviceNode.getId() != null && logicalDeviceNode.getId().equalsIgnoreCase(selectedNode.getNodeID())) {
                    // Order: unmark the old node, expand the parent so the target is visible,
                    // point the tree bean at the target, mark it, then render from the tab into
                    // the tree.
                    treeBean.getSelectedNode().setSelected(false);
                    selectedTreeNode.setExpanded(true);
                    treeBean.setSelectedNode(devicesNode, "");
                    devicesNode.setSelected(true);
                    treeBean.renderFromTabToTree();
                }
            }
        } catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e) {
            LOGGER.error("EXCEPTION - MaxcacheGroupSummaryBean - onSelectLogicalDevice - ", e.getMessage());
        }
    }

    public void navigateToNodeOnTree(ResourceNode selectedNode) {
        if (selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        try {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            TreeNode selectedTreeNode = treeBean.getSelectedNode();
            TreeNode devicesNode = null;
            // Matches the exact type "Arrays". Children are scanned in order; the first whose id
            // equals the row id (ignoring case) is selected, and break ends the scan.
            if (selectedTreeNode.getType().equals("Arrays")) {
                for (int devicesCount = 0; devicesCount < selectedTreeNode.getChildCount(); devicesCount++) {
                    devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                    MaxViewNode arrayDeviceNode = (MaxViewNode) devicesNode.getData();
                    if (arrayDeviceNode.getId() != null && arrayDeviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                        treeBean.getSelectedNode().setSelected(false);
                        selectedTreeNode.setExpanded(true);
                        treeBean.setSelectedNode(devicesNode, "");
                        devicesNode.setSelected(true);
                        treeBean.renderFromTabToTree();
                        break;
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught here; any other exception propagates to the
            // caller.
            LOGGER.error("EXCEPTION - ArrayGroupSummaryBean - onSelectArray - ", e.getMessage());
        }
    }

    public void navigateToNodeOnTree(ResourceNode selectedNode, String nodeGroupType) {
        if (selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        if (nodeGroupType == null) {
            LOGGER.trace("nodeGroupType is null");
        }
        try {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            TreeNode selectedTreeNode = treeBean.getSelectedNode();
            TreeNode devicesNode = null;
            MaxViewNode maxcacheArrayNode = null;
            // Here the type must equal "MaxCachePool" exactly, unlike the case-insensitive
            // localized check in the first overload.
            if (selectedTreeNode.getType().equals("MaxCachePool")) {
                for (int devicesCount = 0; devicesCount < selectedTreeNode.getChildCount(); devicesCount++) {
                    devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                    if (devicesNode != null) {
                        maxcacheArrayNode = (MaxViewNode) devicesNode.getData();
                        // A match on the child itself selects it, and this break ends the whole
                        // scan over children.
                        if (maxcacheArrayNode != null && maxcacheArrayNode.getId() != null && maxcacheArrayNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                            treeBean.getSelectedNode().setSelected(false);
                            selectedTreeNode.setExpanded(true);
                            treeBean.setSelectedNode(devicesNode, "");
                            devicesNode.setSelected(true);
                            treeBean.renderFromTabToTree();
                            break;
                        }
                        // The grandchild search runs only when the child did not match. Its break
                        // leaves only this inner loop, so after a match under child 0 the outer
                        // loop still compares child 1 and onward.
                        for (int logicalCount = 0; logicalCount < devicesNode.getChildCount(); logicalCount++) {
                            TreeNode logicalNode = (TreeNode) devicesNode.getChildren().get(logicalCount);
                            MaxViewNode  logicalDeviceNode = (MaxViewNode) logicalNode.getData();
                            if (logicalDeviceNode != null && logicalDeviceNode.getId() != null && logicalDeviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                                treeBean.getSelectedNode().setSelected(false);
                                selectedTreeNode.setExpanded(true);
                                treeBean.setSelectedNode(logicalNode, "");
                                logicalNode.setSelected(true);
                                devicesNode.setExpanded(true);
                                logicalNode.setExpanded(true);
                                treeBean.renderFromTabToTree();
                                // Selecting a grandchild also expands it and its parent and resets
                                // the selected tab to index 0; the child match above does none of
                                // this.
                                treeBean.setTabIndexSelected(0);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            LOGGER.error("EXCEPTION in MaxCacheGroupSummaryBean - navigateToNodeOnTree - ", e.getMessage());
        }
    }

    public void setArraysTree(TreeNode arrayTree) {
        if (arrayTree == null) {
            LOGGER.trace("arrayTree is null");
        }
        getHelper().setMaxCacheArraysTree(arrayTree);
    }

    /**
     * A null list is logged and skipped rather than passed to the helper.
     */
    public void setDetails(List<LDGroupSummaryTable> details) {
        if (details == null) {
            LOGGER.trace("details is null");
        } else {
            getHelper().setDetails(details);
        }
    }

    /**
     * null is accepted and stored, and getEmptyMessage may then return it.
     */
    public void setEmptyMessage(String emptyMessage) {
        if (emptyMessage == null) {
            LOGGER.trace("emptyMessage is null");
        }
        this.emptyMessage = emptyMessage;
    }

}
