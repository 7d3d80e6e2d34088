package com.bratavik.maxview.enterprisetree;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.array.ArraySummaryBean;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.ControllerPropBean;
import com.bratavik.maxview.controller.ControllerSummaryBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Session state for the enterprise tree view. It holds the tree root and the selected node,
 * records which tabs are rendered, and sends the tab warning and error flags back as ajax callback
 * parameters.
 */
public class EnterPriseTreeBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * A static lock shared by every instance. In this class it guards only the replacement of
     * criticalMessageList.
     */
    private static final Object OBJECTLOCK = new Object();

    /*
     * Contains the enterprise view with the servers and controllers
     */
    private TreeNode root;

    /**
     * Set by the restore methods. The tab icon methods read its data as a MaxViewNode, so it must
     * be non-null before they run.
     */
    private TreeNode selectedNode;

    /*
     * Determines whether the connectors tab should be displayed or not
     */
    private volatile boolean connectorsTab;

    /*
     * Determines whether the arrays tab should be displayed or not
     */
    private volatile boolean arraysTab;

    /**
     * Determines whether the advanceStaticsTab should be displayed or not.
     */
    private volatile boolean advanceStaticsTab;

    /*
     * Determines the name of the currently active tab in the Main Tab Area
     */
    private volatile String currentTabName;

    /**
     * Determines whether cacheArraysTab should be displayed or not.
     */
    private volatile boolean cacheArraysTab;

    /*
     * Contains the critical messages that has to be displayed in the tree view
     */
    private List<String> criticalMessageList = new ArrayList<String>();

    /*
     * Checks whether the Advanced Properties Tab can be rendered or not
     */
    private volatile boolean advancedPropertyTab;

    /*
     * Generated ADU Report File Name
     */
    private volatile String aduReport;

    /*
     * Checks whether the Additional Properties tab should be rendered or not
     */
    private boolean additionalPropertyTab;

    /*
     * Generates the color Overlay for critical devices
     */
    private volatile String deviceAlertColorOverlay;

    /**
     * Determines whether cacheLogicalDevicesTab should be displayed or not.
     */
    private volatile boolean cacheLogicalDevicesTab;

    /**
     * Records the selected node for navigation, releases the fixed tab index and refreshes the rendering of the tree view and tab view.
     */
    public void renderFromTabToTree() {
        // The navigation entry is recorded before rendering is refreshed, so it holds the node
        // that was selected while the tab view was active.
        addToPrevNavigationNodeList(new NavigationNode(selectedNode, 0));
        setTabIndexFixed(false);
        setRendering();
    }

    /**
     *  Restoring Tree on update (restoreTreeView)
     *
     * @param prev {@link HashMap<String,TreeNode>}
     *
     * @param curr {@link HashMap<String,TreeNode>}
     *
     * @return {@link boolean}
     * 
     */
    private boolean restoreExpandedView(HashMap<String, TreeNode> prev, HashMap<String, TreeNode> curr) {
        // Returns false without touching the tree when either map is null. Both maps use the same
        // string key for a node in the old tree and in the new tree.
        if (null != prev && null != curr) {
            // The work is done on copies, so removing null entries below leaves the caller's maps
            // unchanged.
            HashMap<String, TreeNode> previousMap = new HashMap<String, TreeNode>(prev);
            HashMap<String, TreeNode> currentMap = new HashMap<String, TreeNode>(curr);
            boolean isAnyOneSelected = false;
            for (Map.Entry<String, TreeNode> currentTreeNodeMapEntry : currentMap.entrySet()) {
                // Only keys found in both trees carry old state over. Nodes that are new in the
                // current tree keep their defaults.
                if (previousMap.containsKey(currentTreeNodeMapEntry.getKey())) {
                    TreeNode oldobj = previousMap.get(currentTreeNodeMapEntry.getKey());
                    // A key mapped to null is dropped from the copy and skipped.
                    if (null == oldobj) {
                        previousMap.remove(currentTreeNodeMapEntry.getKey());
                        continue;
                    }
                    // Either expanded flag on the old node is enough. The parent is expanded too,
                    // on both its TreeNode and its MaxViewNode, so every matched node must have a
                    // parent.
                    if (oldobj.isExpanded() || ((MaxViewNode) oldobj.getData()).isNodeExpanded()) {
                        currentTreeNodeMapEntry.getValue().setExpanded(true);
                        TreeNode parentNode = ((TreeNode) currentTreeNodeMapEntry.getValue()).getParent();
                        parentNode.setExpanded(true);
                        ((MaxViewNode) parentNode.getData()).setNodeExpanded(true);
                    }
                    // If several old nodes were selected, the last one iterated wins, and HashMap
                    // iteration order is unspecified.
                    if (oldobj.isSelected()) {
                        currentTreeNodeMapEntry.getValue().setSelected(true);
                        selectedNode = currentTreeNodeMapEntry.getValue();
                        isAnyOneSelected = true;
                    }
                }
            }
            // Falls back to the first child of root. Root must have at least one child, or get(0)
            // throws IndexOutOfBoundsException.
            if (!isAnyOneSelected) {
                ((TreeNode) root.getChildren().get(0)).setSelected(true);
                selectedNode = (TreeNode) root.getChildren().get(0);
            }
            // True means only that both maps were present, not that any key matched.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Restore the tree view on update.
     *
     * @param tree {@link TreeNode}
     *
     * @return {@link void}
     * 
     */

    private void restoreTreeViewOnUpdate(TreeNode tree) {
        if (null == tree) {
            LOGGER.trace("tree is null");
        }
        TreeNode[] treeArray = { tree };
        // Walks the tree depth-first and copies each MaxViewNode expanded flag onto its TreeNode.
        // It only ever sets expanded to true and never clears it. Every node's data must be a
        // MaxViewNode.
        for (TreeNode treeNode : treeArray[0].getChildren()) {
            MaxViewNode node = (MaxViewNode) treeNode.getData();
            if (node.isNodeExpanded()) {
                treeNode.setExpanded(true);
            }
            restoreTreeViewOnUpdate(treeNode);
        }
    }

    /**
     * Restoring Tree on update.
     *
     * @param prev {@link HashMap<String,TreeNode>}
     *
     * @param curr {@link HashMap<String,TreeNode>}
     *
     * @return {@link boolean}
     * 
     */

    private boolean restoreView(HashMap<String, TreeNode> prev, HashMap<String, TreeNode> curr) {
        // Unlike restoreExpandedView, this takes only the selection from the old tree. Expansion
        // comes from the MaxViewNode flags in the new tree through restoreTreeViewOnUpdate.
        if (null != prev && null != curr) {
            HashMap<String, TreeNode> previousMap = new HashMap<String, TreeNode>(prev);
            HashMap<String, TreeNode> currentMap = new HashMap<String, TreeNode>(curr);
            try {
                boolean isAnyOneSelected = false;
                for (Map.Entry<String, TreeNode> currentTreeNodeMapEntry : currentMap.entrySet()) {
                    if (previousMap.containsKey(currentTreeNodeMapEntry.getKey())) {
                        TreeNode oldobj = previousMap.get(currentTreeNodeMapEntry.getKey());
                        if (null == oldobj) {
                            previousMap.remove(currentTreeNodeMapEntry.getKey());
                            continue;
                        }
                        if (oldobj.isSelected()) {
                            currentTreeNodeMapEntry.getValue().setSelected(true);
                            selectedNode = currentTreeNodeMapEntry.getValue();
                            // The whole tree is walked again for each matched selected node.
                            restoreTreeViewOnUpdate(root);
                            isAnyOneSelected = true;
                        }
                    }
                }
                // Uses the same first-child fallback as restoreExpandedView.
                if (!isAnyOneSelected) {
                    ((TreeNode) root.getChildren().get(0)).setSelected(true);
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    restoreTreeViewOnUpdate(root);
                }
            } catch (IndexOutOfBoundsException e) {
                // Reached when root has no children. The first-child fallback is tried once more.
                LOGGER.error("Exception occured while restoring the treeview on update, setting the selected node as enterprise view: "
                        + e.getMessage());
                try {
                    ((TreeNode) root.getChildren().get(0)).setSelected(true);
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    restoreTreeViewOnUpdate(root);
                } catch (IndexOutOfBoundsException ex) {
                    LOGGER.error("Exception occured while setting the selected node as enterprise view: trying old method"
                            + e.getMessage());
                    // If the second attempt also throws, the old copy-based restore is run on the
                    // copied maps, and its result is only logged.
                    if (!restoreExpandedView(previousMap, currentMap)) {
                        LOGGER.trace("Unable to restore expanded view");
                    }
                }
            }

            // Returns true even when every fallback has failed.
            return true;
        } else {
            return false;
        }
    }

    /*
     * Sets the Additional Properties tab Status
     * 
     * @param boolean additionalPropertyTab
     */
    public void setAdditionalPropertyTab(boolean additionalPropertyTab) {
        if (additionalPropertyTab) {
            LOGGER.trace("additionalPropertyTab value is false");
        }
        this.additionalPropertyTab = additionalPropertyTab;
    }

    /*
     * Sets the ADU report generated
     */
    public void setAduReport(String aduReport) {
        if (null == aduReport) {
            LOGGER.trace("aduReport is null");
        }
        this.aduReport = aduReport;
    }

    /*
     * Sets the Advanced Properties tab Status
     * 
     * @param boolean advancedPropertyTab
     */
    public void setAdvancedPropertyTab(boolean advancedPropertyTab) {
        if (advancedPropertyTab) {
            LOGGER.trace("advancedPropertyTab value is false");
        }
        this.advancedPropertyTab = advancedPropertyTab;
    }

    /**
     * To set AdvanceStaticsTab status.
     *
     * @param boolean advanceStaticsTab
     * 
     */
    public void setAdvanceStaticsTab(boolean advanceStaticsTab) {
        if (advanceStaticsTab) {
            LOGGER.trace("advanceStaticsTab value is false");
        }
        this.advanceStaticsTab = advanceStaticsTab;
    }

    /*
     * Sets the Arrays tab Status
     * 
     * @param boolean arraysTab
     */
    public void setArraysTab(boolean arraysTab) {
        if (arraysTab) {
            LOGGER.trace("arraysTab value is false");
        }
        this.arraysTab = arraysTab;
    }

    /*
     * 
     * Sets the summary tab warning icon.
     */
    public void setArraySummaryTabWarningIcon() {
        // Starts at false. The checks below only ever set the flag to true.
        if (null != PrimeFaces.current()) {
            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        }
        ArraySummaryBean arraySummaryBean = (ArraySummaryBean) BackingBean.getBackingBean("arraySummaryBean");
        if (null != arraySummaryBean) {
            // Property names are compared case-insensitively with localized labels, and values
            // with fixed English strings. The loop stops at the first property that raises the
            // warning.
            for (int arraySettingAndStatusPropertiesCount = 0; arraySettingAndStatusPropertiesCount < arraySummaryBean
                    .getDeviceSettingsAndStatusProps().size(); arraySettingAndStatusPropertiesCount++) {
                // A transformation status of "True" raises the warning.
                if (((Property) arraySummaryBean.getDeviceSettingsAndStatusProps().get(arraySettingAndStatusPropertiesCount))
                        .getName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("transformationStatus"))
                        && ((Property) arraySummaryBean.getDeviceSettingsAndStatusProps()
                                .get(arraySettingAndStatusPropertiesCount)).getValue().toString()
                                .equalsIgnoreCase("True")
                        && null != PrimeFaces.current()) {
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                    break;
                }
                // Only these three status values raise the warning. Any other status value leaves
                // the flag unchanged.
                if (((Property) arraySummaryBean.getDeviceSettingsAndStatusProps().get(arraySettingAndStatusPropertiesCount))
                        .getName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("status"))) {
                    if (((Property) arraySummaryBean.getDeviceSettingsAndStatusProps().get(arraySettingAndStatusPropertiesCount))
                            .getValue().toString().equalsIgnoreCase("Has Initializing Logical Drive")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                            break;
                        }
                    } else if (((Property) arraySummaryBean.getDeviceSettingsAndStatusProps()
                            .get(arraySettingAndStatusPropertiesCount)).getValue().toString()
                            .equalsIgnoreCase("Has Failed Physical Drive")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                            break;
                        }
                    } else if (((Property) arraySummaryBean.getDeviceSettingsAndStatusProps()
                            .get(arraySettingAndStatusPropertiesCount)).getValue().toString()
                            .equalsIgnoreCase("Failed")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                            break;
                        }
                    }
                }
            }
            // This loop runs even when the first loop already raised the warning. It stops at the
            // first deviceType property whether or not that property matched.
            for (int arrayDevicePropertiesCount = 0; arrayDevicePropertiesCount < arraySummaryBean.getDeviceProps()
                    .size(); arrayDevicePropertiesCount++) {
                if (((Property) arraySummaryBean.getDeviceProps().get(arrayDevicePropertiesCount)).getName()
                        .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("deviceType"))) {
                    if (((Property) arraySummaryBean.getDeviceProps().get(arrayDevicePropertiesCount)).getValue().toString()
                            .equalsIgnoreCase("Split Mirror Set Backup Orphan")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                        }
                    }
                    break;
                }
            }
        } else {
            LOGGER.error("Array Summary Bean is null");
        }

    }

    /*
     * Sets the Warning/Error icon for the Arrays Tab
     */
    private void setArrayTabIcon() {

        List<Integer> summaryList = new ArrayList<Integer>();
        // addAll returns true only when the source collection was non-empty, so the trace line
        // marks a non-empty code list. The summary tab is judged on the status and array-type
        // alert codes together.
        if (summaryList.addAll(ArrayHelper.statusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ArrayHelper.arrayTypeAlertCode)) {
            LOGGER.trace("Added the element");
        }

        // Requires selectedNode to be set and its data to be a MaxViewNode.
        String summaryTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(), summaryList);
        // Both flags are cleared before one is set, so at most one of them ends up true, and error
        // takes precedence.
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        if (summaryTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);
            }
        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        }
    }

    /**
     * Sets the Cache Arrays Tab Status.
     *
     * @param boolean cacheArraysTab
     * 
     */
    public void setCacheArraysTab(boolean cacheArraysTab) {
        if (cacheArraysTab) {
            LOGGER.trace("cacheArraysTab value is false");
        }
        this.cacheArraysTab = cacheArraysTab;
    }

    /**
     * Sets the boolean variable cacheLogicalDevicesTab to show or hide CacheLogicalDevicesTab.
     *
     * @param boolean cacheLogicalDevicesTab 
     *
     * @return {@link void}
     * 
     */
    public void setCacheLogicalDevicesTab(boolean cacheLogicalDevicesTab) {
        if (cacheLogicalDevicesTab) {
            LOGGER.trace("cacheLogicalDevicesTab value is false");
        }
        this.cacheLogicalDevicesTab = cacheLogicalDevicesTab;
    }

    /*
     * Sets the Connectors tab Status
     * 
     * @param boolean connectorsTab
     */
    public void setConnectorsTab(boolean connectorsTab) {
        if (connectorsTab) {
            LOGGER.trace("connectorsTab value is false");
        }
        this.connectorsTab = connectorsTab;
    }

    /*
     * Sets the warning icon for the connector tab
     * 
     * @param SASConnector connector
     */
    private void setConnectorTabIcon(SASConnector connector) {
        if (null == connector) {
            LOGGER.trace("connector is null");
        }
        // The checks run in order: target count, then discovery protocol, then maximum PCIe data
        // rate. A later check runs only when the earlier values match. A current target count of
        // 255 skips the target comparison and falls through to the protocol check.
        SASConnector[] connectorArray = { connector };
        // Both flags are cleared first. Only the warning flag can become true for a connector.
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        if (connectorArray[0].getCurrentTargetCount() != 255
                && connectorArray[0].getCurrentTargetCount() != connectorArray[0].getPendingTargetCount()) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else {
            if (connectorArray[0].getCurrentDiscoveryProtocol() != connectorArray[0].getPendingDiscoveryProtocol()) {
                if (null != PrimeFaces.current()) {
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                }
            } else {
                if (connectorArray[0].getMaximumPCIeDataRate() != connectorArray[0].getMaximumPendingPCIeDataRate()) {
                    if (null != PrimeFaces.current()) {
                        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                    }
                }
            }
        }
    }

    /*
     * Sets the summary tab and property tab warning icons for the controller
     */
    private void setControllerPropertyTabWarningIcon() {
        // Either backing bean may be null, and each is checked. ccodeAdapter is cast from the
        // selected node without a check, so the selected node must hold a CcodeAdapter.
        ControllerPropBean controllerPropertyBean = (ControllerPropBean) BackingBean.getBackingBean("controllerPropBean");
        ControllerSummaryBean controllerSummaryBean = (ControllerSummaryBean) BackingBean
                .getBackingBean("controllerSummaryBean");
        CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) selectedNode.getData()).getRaidObject();
        // Summary warning order: temperature event, NVRAM warning or status tooltip first, then
        // failed logical devices, then the adapter's abnormal state. If none applies, the flag is
        // sent as false.
        if (null != controllerSummaryBean && (controllerSummaryBean.isDisplayControllerTemperatureEvent()
                || controllerSummaryBean.isRenderNVRAMWarningMessage() || null != controllerSummaryBean.getControllerStatusInformationToolTip())) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }

        } else if (null != controllerSummaryBean && controllerSummaryBean.containsFailedLogicalDevices()) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else if (ccodeAdapter.isAbnormalState()) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
            }
        }
        // The property tab flag is decided apart from the summary flag. A cache status of 2 or 3
        // raises it even when no super capacitor or backup event is shown.
        if (null != controllerPropertyBean
                && (controllerPropertyBean.isDisplaySuperCapStatusEvent()
                        || controllerPropertyBean.isDisplaySuperCapTemperatureEvent()
                        || controllerPropertyBean.getDisplayGreenBackupStatus() || ccodeAdapter.getCacheStatus() == 3
                        || ccodeAdapter.getCacheStatus() == 2)) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            }
        } else {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
            }

        }

    }

    /*
     * Sets the Warning/Error icon for the Controller Tab
     */
    private void setControllerTabIcon() {
        // Each list gathers the alert codes for one tab. getTabLevelIcon then judges the same raid
        // object once per tab, and each tab gets its own icon.
        List<Integer> summaryList = new ArrayList<Integer>();
        if (summaryList.addAll(ControllerHelper.statusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.modeAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.nvramAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.physicalDeviceCountAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.cacheArrayCountAlertCode)) {
            LOGGER.trace("Added the element");
        }

        List<Integer> propertyList = new ArrayList<Integer>();
        if (propertyList.addAll(ControllerHelper.cacheStatusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (propertyList.addAll(ControllerHelper.consistencyCheckAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (propertyList.addAll(ControllerHelper.currentPowerModeAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (propertyList.addAll(ControllerHelper.rebootReasonDeviceAlertCode)) {
            LOGGER.trace("Added the element");
        }

        List<Integer> additionalPropertyList = new ArrayList<Integer>();
        if (additionalPropertyList.addAll(ControllerHelper.backupPowerStatusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (additionalPropertyList.addAll(ControllerHelper.greenBackupCurrentTemperatureAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (additionalPropertyList.addAll(ControllerHelper.maximumReadRequestSizeAlertCode)) {
            LOGGER.trace("Added the element");
        }

        List<Integer> securityTabList = new ArrayList<Integer>();
        if (securityTabList.addAll(ControllerHelper.sedEncryptionStatusAlertCode)) {
            LOGGER.trace("Added the element");
        }

        String summaryTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(), summaryList);
        String propertyTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(), propertyList);
        String additionalPropertyTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                        additionalPropertyList);
        String securityTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                        securityTabList);
        // Clears the summary, property and additional property flags before setting them below.
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabError", false);
        // For each tab, error takes precedence over warning. A tab whose icon is neither stays
        // false.
        if (summaryTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);
            }
        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        }
        if (propertyTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", true);
            }
        } else if (propertyTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            }
        }
        if (additionalPropertyTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabError", true);
            }
        } else if (additionalPropertyTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabWarning", true);
            }
        }
        if (securityTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSecurityTabError", true);
            }
        } else if (securityTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSecurityTabWarning", true);
            }
        }
    }

    /*
     * Sets the list of critical messages to be displayed in the tree view
     * 
     * @param List<String> criticalMessageList
     */
    public void setCriticalMessageList(List<String> criticalMessageList) {
        // The field is set to the caller's list itself, and a null argument is stored as given.
        synchronized (OBJECTLOCK) {
            if (null == criticalMessageList) {
                LOGGER.trace("criticalMessageList is null");
            }
            this.criticalMessageList = criticalMessageList;
        }
    }

    /*
     * Sets the name of the currently rendered tab in the content area
     * 
     * @param String currentTabName
     */
    public void setCurrentTabName(String currentTabName) {
        if (null == currentTabName) {
            LOGGER.trace("currentTabName is null");
        }
        this.currentTabName = currentTabName;
    }

    /**
     * Sets the String variable deviceAlertColorOverlay to set deviceAlertColorOverlay.
     *
     * @param String deviceAlertColorOverlay 
     *
     **/

    public void setDeviceAlertColorOverlay(String deviceAlertColorOverlay) {
        if (null == deviceAlertColorOverlay) {
            LOGGER.trace("deviceAlertColorOverlay is null");
        }
        this.deviceAlertColorOverlay = deviceAlertColorOverlay;
    }

}
