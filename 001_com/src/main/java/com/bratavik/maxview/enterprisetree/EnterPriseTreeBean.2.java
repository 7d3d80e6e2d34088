package com.bratavik.maxview.enterprisetree;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.advancedstats.AdvancedStatsBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.primefaces.PrimeFaces;
import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.NodeExpandEvent;
import org.primefaces.event.NodeSelectEvent;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the enterprise tree. It holds the selected node, the tab visibility and disable
 * flags, back and forward navigation history, and text read from the support archive for the ADU
 * report and UART log tabs. volatile makes each single flag write visible across threads, but a
 * group of flags set together is not updated atomically.
 */
public class EnterPriseTreeBean {

    /** Holds the value of LOGGER. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /** Holds the instance value of root. */
    private TreeNode root;

    /** Holds the instance value of propertyTab. */
    private volatile boolean propertyTab;

    /** Holds the instance value of smartTab. */
    private volatile boolean smartTab;

    /** Holds the instance value of eventTab. */
    private volatile boolean eventTab;

    /** Holds the instance value of summaryTab. */
    private volatile boolean summaryTab;

    /** Holds the instance value of resourceTab. */
    private volatile boolean resourceTab;

    /** Holds the instance value of errorCounterTab. */
    private volatile boolean errorCounterTab;

    /** Holds the instance value of tabIndexFixed. */
    private boolean tabIndexFixed;

    /** Holds the instance value of selectedNode. */
    private TreeNode selectedNode;

    /** Holds the instance value of disableLink. */
    private boolean disableLink = true;

    /** Holds the instance value of disablePropTab. */
    private volatile boolean disablePropTab = false;

    /** Holds the instance value of disableResourceTab. */
    private volatile boolean disableResourceTab = false;

    /** Holds the instance value of disableSmartTab. */
    private volatile boolean disableSmartTab = false;

    /** Holds the instance value of disableConnectorsTab. */
    private volatile boolean disableConnectorsTab = false;

    /** Holds the instance value of disableEventTab. */
    private volatile boolean disableEventTab = false;

    /** Holds the instance value of disablePanelsSlotTab. */
    private volatile boolean disablePanelsSlotTab = false;

    /** Holds the instance value of disableEncryptionTab. */
    private volatile boolean disableEncryptionTab = false;

    /** Holds the instance value of disableErrorCounterTab. */
    private volatile boolean disableErrorCounterTab = false;

    /** Holds the instance value of prevNavigationNodeList. */
    private List<NavigationNode> prevNavigationNodeList = new ArrayList<>();

    /** Holds the instance value of nextNavigationNodeList. */
    private List<NavigationNode> nextNavigationNodeList = new ArrayList<>();

    /** Holds the instance value of connectorsTab. */
    private volatile boolean connectorsTab;

    /** Holds the instance value of encryptionTab. */
    private volatile boolean encryptionTab;

    /** Holds the instance value of slotsTab. */
    private volatile boolean slotsTab;

    /** Holds the instance value of arraysTab. */
    private volatile boolean arraysTab;

    /** Holds the instance value of logicalDevicesTab. */
    private volatile boolean logicalDevicesTab;

    /** Holds the instance value of advanceStaticsTab. */
    private volatile boolean advanceStaticsTab;

    /** Holds the instance value of disableAdvancedStaticTab. */
    private volatile boolean disableAdvancedStaticTab;

    /** Holds the instance value of cacheArraysTab. */
    private volatile boolean cacheArraysTab;

    /** Holds the instance value of cacheLogicalDevicesTab. */
    private volatile boolean cacheLogicalDevicesTab;

    /** Holds the instance value of interactiveToolTipsEnabled. */
    private boolean interactiveToolTipsEnabled;

    /** Holds the instance value of renderInformationalAlertMessage. */
    private boolean renderInformationalAlertMessage;

    /** Holds the instance value of renderWarningAlertMessage. */
    private boolean renderWarningAlertMessage;

    /** Holds the instance value of renderCriticalAlertMessage. */
    private boolean renderCriticalAlertMessage;

    /** Holds the instance value of renderDeviceAlert. */
    private boolean renderDeviceAlert;

    /** Holds the instance value of advancedPropertyTab. */
    private volatile boolean advancedPropertyTab;

    /** Holds the instance value of additionalPropertyTab. */
    private boolean additionalPropertyTab;

    /**
     * Initializes the enterprise tree from the GUI data model and selects the first node.
     *
     * @param managedSystems the managed systems
     */
    public final void init(final ManagedSystems managedSystems) {
        try {
            // Reset even when the tree turns out to be empty.
            setCurrentTabName("");
            root = GUIDataModel.getInstance().getRoot();
            // If root is null or has no children, only the tab name and root change. Tab flags,
            // selection and navigation history keep their previous values.
            if (GUIDataModel.getInstance().getRoot() != null
                    && !GUIDataModel.getInstance().getRoot().getChildren().isEmpty()) {
                // The summary tab becomes the active one. smartTab, errorCounterTab, arraysTab,
                // logicalDevicesTab and the cache flags are left unchanged.
                summaryTab = true;
                propertyTab = false;
                eventTab = false;
                resourceTab = false;
                connectorsTab = false;
                slotsTab = false;
                advanceStaticsTab = false;
                setEncryptionTab(false);
                if (GUIDataModel.getInstance().getTreeNodeIDMap().isEmpty()) {
                    if (selectedNode == null) {
                        // On first load an existing selection is kept; only a missing one is
                        // replaced by the first child. The child is marked expanded both in the
                        // view and in MaxViewNode.
                        selectedNode = (TreeNode) root.getChildren().get(0);
                        selectedNode.setSelected(true);
                        selectedNode.setExpanded(true);
                        ((MaxViewNode) selectedNode.getData()).setNodeExpanded(true);
                    }
                    // The map is built from the first child only, so nodes under other children of
                    // root are not in it.
                    createIdTreeNodeMap((TreeNode) root.getChildren().get(0));
                    expandInitialTreeNodes((TreeNode) root.getChildren().get(0));
                    // Navigation history restarts with the current selection at position 0, and
                    // forward history is emptied.
                    prevNavigationNodeList = new ArrayList<>();
                    // ArrayList.add always returns true, so the trace is always written.
                    if (prevNavigationNodeList.add(new NavigationNode(selectedNode, 0))) {
                        LOGGER.trace("Added the element");
                    }
                    nextNavigationNodeList = new ArrayList<>();
                } else {
                    // An already populated ID map means the tree was loaded before. The view is
                    // restored from it, and selection always moves to the first child, replacing
                    // any earlier selection.
                    restoreTreeViewOnUpdate(root);
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    selectedNode.setSelected(true);
                    prevNavigationNodeList = new ArrayList<>();
                    if (prevNavigationNodeList.add(new NavigationNode(selectedNode, 0))) {
                        LOGGER.trace("Added the element");
                    }
                    nextNavigationNodeList = new ArrayList<>();
                }
            }
        } catch (final IndexOutOfBoundsException ex) {
            // Fallback when any step above throws IndexOutOfBoundsException. It repeats the
            // first-load path whatever the tree-node ID map holds, rebuilding the map and the
            // initial expansion.
            LOGGER.error("Exception occured with initializing the managed system to form tree. Trying old method : "
                    + ex.getMessage());
            setCurrentTabName("");
            root = GUIDataModel.getInstance().getRoot();
            if (GUIDataModel.getInstance().getRoot() != null
                    && !GUIDataModel.getInstance().getRoot().getChildren().isEmpty()) {
                summaryTab = true;
                propertyTab = false;
                eventTab = false;
                resourceTab = false;
                connectorsTab = false;
                slotsTab = false;
                advanceStaticsTab = false;
                setEncryptionTab(false);
                if (selectedNode == null) {
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    selectedNode.setSelected(true);
                    selectedNode.setExpanded(true);
                    ((MaxViewNode) selectedNode.getData()).setNodeExpanded(true);
                }
                createIdTreeNodeMap((TreeNode) root.getChildren().get(0));
                expandInitialTreeNodes((TreeNode) root.getChildren().get(0));
                prevNavigationNodeList = new ArrayList<>();
                if (prevNavigationNodeList.add(new NavigationNode(selectedNode, 0))) {
                    LOGGER.trace("Added the element");
                }
                nextNavigationNodeList = new ArrayList<>();
            }
        }
    }

    /**
     * Getter method for property additionalPropertyTab.
     *
     * @return the value of property additionalPropertyTab
     */
    public boolean isAdditionalPropertyTab() {
        return additionalPropertyTab;
    }

    /**
     * Getter method for property advancedPropertyTab.
     *
     * @return the value of property advancedPropertyTab
     */
    public boolean isAdvancedPropertyTab() {
        // This getter has a side effect: it sets the model's wizard-or-dialog-opened flag whenever
        // either bean reports an open dialog or wizard. It never clears that flag. The returned
        // value does not depend on the check.
        final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        if (dialogTemplateBean != null && dialogTemplateBean.isDialogOpened()) {
            GUIDataModel.getInstance().setWizardOrDialogOpened(true);
        }
        if (wizardBean != null && wizardBean.isWizardOpened()) {
            GUIDataModel.getInstance().setWizardOrDialogOpened(true);
        }

        return advancedPropertyTab;
    }

    /**
     * Getter method for property advanceStaticsTab.
     *
     * @return the value of property advanceStaticsTab
     */
    public boolean isAdvanceStaticsTab() {
        return advanceStaticsTab;
    }

    /**
     * Getter method for property arraysTab.
     *
     * @return the value of property arraysTab
     */
    public boolean isArraysTab() {
        return arraysTab;
    }

    /**
     * Getter method for property cacheArraysTab.
     *
     * @return the value of property cacheArraysTab
     */
    public boolean isCacheArraysTab() {
        return cacheArraysTab;
    }

    /**
     * Getter method for property cacheLogicalDevicesTab.
     *
     * @return the value of property cacheLogicalDevicesTab
     */
    public boolean isCacheLogicalDevicesTab() {
        return cacheLogicalDevicesTab;
    }

    /**
     * Getter method for property connectorsTab.
     *
     * @return the value of property connectorsTab
     */
    public boolean isConnectorsTab() {
        return connectorsTab;
    }

    /**
     * Getter method for property disableAdvancedStaticTab.
     *
     * @return the value of property disableAdvancedStaticTab
     */
    public boolean isDisableAdvancedStaticTab() {
        return disableAdvancedStaticTab;
    }

    /**
     * Getter method for property disableConnectorsTab.
     *
     * @return the value of property disableConnectorsTab
     */
    public boolean isDisableConnectorsTab() {
        return disableConnectorsTab;
    }

    /**
     * Getter method for property disableEncryptionTab.
     *
     * @return the value of property disableEncryptionTab
     */
    public boolean isDisableEncryptionTab() {
        return disableEncryptionTab;
    }

    /**
     * Getter method for property disableErrorCounterTab.
     *
     * @return the value of property disableErrorCounterTab
     */
    public boolean isDisableErrorCounterTab() {
        return disableErrorCounterTab;
    }

    /**
     * Getter method for property disableEventTab.
     *
     * @return the value of property disableEventTab
     */
    public boolean isDisableEventTab() {
        return disableEventTab;
    }

    /**
     * Getter method for property disableLink.
     *
     * @return the value of property disableLink
     */
    public boolean isDisableLink() {
        return disableLink;
    }

    /**
     * Getter method for property disablePanelsSlotTab.
     *
     * @return the value of property disablePanelsSlotTab
     */
    public boolean isDisablePanelsSlotTab() {
        return disablePanelsSlotTab;
    }

    /**
     * Getter method for property disablePropTab.
     *
     * @return the value of property disablePropTab
     */
    public boolean isDisablePropTab() {
        return disablePropTab;
    }

    /**
     * Getter method for property disableResourceTab.
     *
     * @return the value of property disableResourceTab
     */
    public boolean isDisableResourceTab() {
        return disableResourceTab;
    }

    /**
     * Getter method for property disableSmartTab.
     *
     * @return the value of property disableSmartTab
     */
    public boolean isDisableSmartTab() {
        return disableSmartTab;
    }

    /**
     * Getter method for property encryptionTab.
     *
     * @return the value of property encryptionTab
     */
    public boolean isEncryptionTab() {
        return encryptionTab;
    }

    /**
     * Getter method for property errorCounterTab.
     *
     * @return the value of property errorCounterTab
     */
    public boolean isErrorCounterTab() {
        return errorCounterTab;
    }

    /**
     * Getter method for property eventTab.
     *
     * @return the value of property eventTab
     */
    public boolean isEventTab() {
        return eventTab;
    }

    /** Holds the instance value of failedIconNode. */
    private boolean failedIconNode;

    /**
     * Getter method for property failedIconNode.
     *
     * @return the value of property failedIconNode
     */
    public boolean isFailedIconNode() {
        // Recomputed on every call from the selected node's image URL, so the field never returns
        // a stale value.
        failedIconNode = isIconNameContains("error");
        return failedIconNode;
    }

    /**
     * Checks if is icon name contains.
     *
     * @param label the label
     * @return true, if is icon name contains
     */
    private boolean isIconNameContains(final String label) {

        // No selection gives false. Otherwise the node data must be a MaxViewNode with a non-null
        // image URL.
        if (selectedNode != null) {
            final MaxViewNode node = (MaxViewNode) selectedNode.getData();

            return node.getImgURL().contains(label);
        } else {
            return false;
        }
    }

    /**
     * Getter method for property interactiveToolTipsEnabled.
     *
     * @return the value of property interactiveToolTipsEnabled
     */
    public boolean isInteractiveToolTipsEnabled() {
        return interactiveToolTipsEnabled;
    }

    /**
     * Getter method for property logicalDevicesTab.
     *
     * @return the value of property logicalDevicesTab
     */
    public boolean isLogicalDevicesTab() {
        return logicalDevicesTab;
    }

    /** Holds the instance value of nodeChanged. */
    private boolean nodeChanged;

    /**
     * Getter method for property nodeChanged.
     *
     * @return the value of property nodeChanged
     */
    public boolean isNodeChanged() {
        return nodeChanged;
    }

    /**
     * Getter method for property propertyTab.
     *
     * @return the value of property propertyTab
     */
    public boolean isPropertyTab() {
        return propertyTab;
    }

    /** Holds the instance value of renderADUReportTab. */
    private volatile boolean renderADUReportTab;

    /**
     * Getter method for property renderADUReportTab.
     *
     * @return the value of property renderADUReportTab
     */
    public boolean isRenderADUReportTab() {
        return renderADUReportTab;
    }

    /**
     * Getter method for property renderCriticalAlertMessage.
     *
     * @return the value of property renderCriticalAlertMessage
     */
    public boolean isRenderCriticalAlertMessage() {
        return renderCriticalAlertMessage;
    }

    /**
     * Getter method for property renderDeviceAlert.
     *
     * @return the value of property renderDeviceAlert
     */
    public boolean isRenderDeviceAlert() {
        // In simulator mode the alert is always rendered, whatever the device-alert parameter or
        // renderDeviceAlert.
        if (JCRMAgentParameters.isSimulator()) {
            return true;
        }
        // The returned value is not used; the call is made before the device-alert flag is read.
        JCRMUtil.getAgentParameters();
        if (!JCRMAgentParameters.isEnableDeviceAlert()) {
            return false;
        } else {
            return renderDeviceAlert;
        }
    }

    /** Holds the instance value of renderDisabledReason. */
    private boolean renderDisabledReason;

    /**
     * Getter method for property renderDisabledReason.
     *
     * @return the value of property renderDisabledReason
     */
    public boolean isRenderDisabledReason() {
        return renderDisabledReason;
    }

    /**
     * Getter method for property renderInformationalAlertMessage.
     *
     * @return the value of property renderInformationalAlertMessage
     */
    public boolean isRenderInformationalAlertMessage() {
        return renderInformationalAlertMessage;
    }

    /** Holds the instance value of renderPersonaTab. */
    private boolean renderPersonaTab;

    /**
     * Getter method for property renderPersonaTab.
     *
     * @return the value of property renderPersonaTab
     */
    public boolean isRenderPersonaTab() {
        return renderPersonaTab;
    }

    /** Holds the instance value of renderUARTConsoleTab. */
    private boolean renderUARTConsoleTab;

    /**
     * Getter method for property renderUARTConsoleTab.
     *
     * @return the value of property renderUARTConsoleTab
     */
    public boolean isRenderUARTConsoleTab() {
        return renderUARTConsoleTab;
    }

    /** Holds the instance value of renderUARTTab. */
    private volatile boolean renderUARTTab;

    /**
     * Getter method for property renderUARTTab.
     *
     * @return the value of property renderUARTTab
     */
    public boolean isRenderUARTTab() {
        return renderUARTTab;
    }

    /**
     * Getter method for property renderWarningAlertMessage.
     *
     * @return the value of property renderWarningAlertMessage
     */
    public boolean isRenderWarningAlertMessage() {
        return renderWarningAlertMessage;
    }

    /**
     * Getter method for property resourceTab.
     *
     * @return the value of property resourceTab
     */
    public boolean isResourceTab() {
        return resourceTab;
    }

    /**
     * Getter method for property slotsTab.
     *
     * @return the value of property slotsTab
     */
    public boolean isSlotsTab() {
        return slotsTab;
    }

    /**
     * Getter method for property smartTab.
     *
     * @return the value of property smartTab
     */
    public boolean isSmartTab() {
        return smartTab;
    }

    /**
     * Getter method for property summaryTab.
     *
     * @return the value of property summaryTab
     */
    public boolean isSummaryTab() {
        return summaryTab;
    }

    /**
     * Getter method for property tabIndexFixed.
     *
     * @return the value of property tabIndexFixed
     */
    public boolean isTabIndexFixed() {
        return tabIndexFixed;
    }

    /** Holds the instance value of warningIconNode. */
    private boolean warningIconNode;

    /**
     * Getter method for property warningIconNode.
     *
     * @return the value of property warningIconNode
     */
    public boolean isWarningIconNode() {
        warningIconNode = isIconNameContains("warning");
        return warningIconNode;
    }

    /**
     * This method collapses the tree node when the user clicks on the minus/expanded icon.
     *
     * @param evt the node collapse event
     */
    public void nodeCollapse(final NodeCollapseEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        final NodeCollapseEvent[] events = { evt };

        final TreeNode expandTreeNode = events[0].getTreeNode();

        if (expandTreeNode != null) {
            // Both the view's expanded state and the MaxViewNode flag are set so the two stay in
            // step. nodeExpand does the same in reverse.
            expandTreeNode.setExpanded(false);

            final MaxViewNode node = (MaxViewNode) expandTreeNode.getData();
            node.setNodeExpanded(false);
        }
    }

    /**
     * This method expands the tree node when the user clicks on the plus/collapsed icon.
     *
     * @param evt the node expand event
     */
    public void nodeExpand(final NodeExpandEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        final NodeExpandEvent[] events = { evt };

        events[0].getTreeNode().setExpanded(true);
        final MaxViewNode node = (MaxViewNode) events[0].getTreeNode().getData();
        node.setNodeExpanded(true);
    }

    /** Holds the last clicked tree node in the server's memory... */
    private TreeNode lastSelectedNode = null;

    /**
     * Time of the last click on a tree node, used to detect double-clicks.
     */
    private long lastClickTime = 0;

    /**
     * Node selected.
     *
     * @param evt the evt
     */
    public void nodeSelected(final NodeSelectEvent evt) {
        // Captured before any selection handling, so the double-click gap measures time between
        // event arrivals and not time spent in setRendering.
        long currentTime = System.currentTimeMillis();

        if (evt == null) {
            LOGGER.trace("evt is null");
        } else {
            NodeSelectEvent[] nodeSelectedEvents = { evt };

            nodeChanged = false;

            // Must run before selectedNode is overwritten below, because it compares the clicked
            // node with the previous selection. A null clicked node leaves nodeChanged false.
            if ((nodeSelectedEvents[0].getTreeNode() != null) && !nodeSelectedEvents[0].getTreeNode().equals(selectedNode)) {
                nodeChanged = true;
            }

            // selectedNode comes from getOpenedDialogOrWizardSelectedNode, not straight from the
            // event. The double-click check further down uses the event's own node.
            selectedNode = getOpenedDialogOrWizardSelectedNode(nodeSelectedEvents[0].getTreeNode());

            LOGGER.debug("Enterprise tree node is selected");

            // Every click is pushed onto the back-navigation history, including a repeat click on
            // the node already selected.
            addToPrevNavigationNodeList(new NavigationNode(selectedNode, 0));

            // A tree click clears tabIndexFixed before setRendering runs.
            // renderFromNavigationButton sets it instead, so setRendering can tell the two callers
            // apart.
            setTabIndexFixed(false);

            setRendering();

            LOGGER.debug("Finished all the task whcih has to performed after Enterprise tree node is clicked");

            // tree node expandable upon double-click:
            // Upon double-clicking on a node, the node will expand
            // or collapse itself.
            // The last clicked tree node is recorded in the server's memory,
            // and if the two clicks occur within 500 milliseconds,
            // the node's expanded state is toggled and the tree is refreshed.

            TreeNode selected = nodeSelectedEvents[0].getTreeNode();
            // Double-click rule: the same node clicked twice with the gap strictly under 500 ms
            // toggles its expansion. Clicks at 1000 and 1400 ms (gap 400) toggle; clicks at 1000
            // and 1500 ms (gap 500) do not. lastClickTime starts at 0, so the first click after
            // load never toggles.
            if (selected != null && selected.equals(lastSelectedNode) && (currentTime - lastClickTime) < 500) {
                if (!selected.isExpanded()) {
                    selected.setExpanded(true);
                    ((MaxViewNode) selected.getData()).setNodeExpanded(true);
                } else {
                    selected.setExpanded(false);
                    ((MaxViewNode) selected.getData()).setNodeExpanded(false);
                }
                // The toggle changes only server-side state, so the client tree is refreshed
                // through this script call.
                PrimeFaces.current().executeScript("updateEnterpriseTree();");
            }

            // Updated even after a toggle, so a third quick click pairs with the second. Clicks at
            // 1000, 1300 and 1600 ms toggle the node twice and leave it in its original state.
            lastClickTime = currentTime;
            lastSelectedNode = selected;
        }
    }

    /**
     * This method renders various tabs based on current node, event, etc..
     *
     * @param event the event
     */
    public void onTabChange(final TabChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }

        final TabChangeEvent[] events = { event };

        final String currentTab = events[0].getTab().getTitle();

        setCurrentTabName(currentTab);

        // Smart and events are compared with localized titles, ignoring case, and are mutually
        // exclusive. The later checks are independent ifs.
        if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))) {
            fetchSmartData(events[0].getTab().getTitle());
        } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("events"))) {
            final EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");

            if (eventPanBean != null) {
                eventPanBean.getDeviceFilteredEvents();
            } else {
                LOGGER.error("EventPanBean is null");
            }
        }

        if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cacheStatistics"))) {
            final AdvancedStatsBean advanceStaticsBean = (AdvancedStatsBean) BackingBean.getBackingBean("advancedStatsBean");
            if (advanceStaticsBean != null) {
                advanceStaticsBean.init();
            } else {
                LOGGER.error("advanceStaticsBean is null");
            }
        }

        // These two titles are fixed English text, not localized messages.
        if (currentTab.equalsIgnoreCase("ADU Report")) {
            readADUReportFromSupportArchive();
        }

        if (currentTab.equalsIgnoreCase("UART Log")) {
            readUartLogFromSupportArchive();
        }
    }

    /** Holds the instance value of aduReport. */
    private volatile String aduReport;

    /**
     * Read ADU report from support archive.
     */
    private void readADUReportFromSupportArchive() {
        // Requires a selected node whose display name has at least two space-separated words. Only
        // the first two are used, so "Controller 1 x" gives "Controller_1" and the nested entry
        // name "Controller_1_ADUReport.zip".
        final String[] nameSplit = ((MaxViewNode) selectedNode.getData()).getDisplayName().split(" ");
        final String name = nameSplit[0] + "_" + nameSplit[1];
        // The simulator input file is read as the support archive. Only this file stream is closed
        // by try-with-resources; the zip streams below wrap it.
        try (FileInputStream fin = new FileInputStream(JCRMAgentParameters.getSimulatorInputFilePath())) {
            final ZipInputStream supportZipInputStream = new ZipInputStream(fin);
            // The per-controller report zip is read as a stream nested inside the support zip,
            // with no temporary file. The HTML entry is then located inside that inner stream.
            final ZipInputStream aduReportZipInputStream = new ZipInputStream(findNestedZipEntry(supportZipInputStream, name + "_ADUReport.zip"));
            final ZipInputStream aduReportHTMZipInputStream = findNestedZipEntry(aduReportZipInputStream, "ADUReport.htm");

            final InputStreamReader inputStreamReader = new InputStreamReader(aduReportHTMZipInputStream, StandardCharsets.UTF_8);
            final BufferedReader reader = new BufferedReader(inputStreamReader);

            final StringBuilder stringBuilder = new StringBuilder();
            String line = null;

            boolean beginJavaScriptTag = false;
            boolean endJavaScriptTag = false;

            boolean beginJavaScriptTagDone = false;
            boolean endJavaScriptTagDone = false;
            final String lineSeparator = System.getProperty("line.separator");

            // With a SecurityManager installed and this permission denied, the SecurityException
            // is caught below and nothing is read.
            final SecurityManager securityPermission = System.getSecurityManager();
            if (securityPermission != null) {
                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }

            while ((line = reader.readLine()) != null) {

                // Only the first line containing the opening script tag and the first line
                // containing the closing tag are treated specially. Later script blocks pass
                // through unchanged. If both tags sit on one line, only the opening one is
                // recorded, because of the else-if.
                if (String.valueOf(line).contains("<script language=\"javascript\">") && !beginJavaScriptTagDone) {
                    beginJavaScriptTag = true;
                    beginJavaScriptTagDone = true;
                } else if (String.valueOf(line).contains("</script>") && !endJavaScriptTagDone) {
                    endJavaScriptTag = true;
                    endJavaScriptTagDone = true;
                }

                // Wraps the report's first script body in a document-ready handler. The lines
                // <script language="javascript">, init();, </script> become <script
                // language="javascript">, $(document).ready(function(){, init();, });, </script>.
                if (beginJavaScriptTag) {
                    stringBuilder.append(line);
                    stringBuilder.append(lineSeparator);
                    stringBuilder.append("$(document).ready(function(){");
                    stringBuilder.append(lineSeparator);
                    beginJavaScriptTag = false;
                } else if (endJavaScriptTag) {
                    stringBuilder.append("});");
                    stringBuilder.append(lineSeparator);
                    stringBuilder.append("</script>");
                    stringBuilder.append(lineSeparator);
                    endJavaScriptTag = false;
                } else {
                    stringBuilder.append(line);
                    stringBuilder.append(lineSeparator);
                }
            }

            // Removing extra new line character at end
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            reader.close();
            // Assigned only after the whole file is processed. On any caught failure, aduReport
            // keeps the report from the previous call.
            aduReport = stringBuilder.toString();
        } catch (IOException | SecurityException e) {
            LOGGER.error("Unable to read ADU Report from Support archive");
        }

    }

    /** Holds the instance value of uartLogList. */
    private List<String> uartLogList = new ArrayList<>();

    /**
     * Read uart log from support archive.
     */
    private void readUartLogFromSupportArchive() {

        // Cleared before any check, so every exit path without a successful read leaves the list
        // empty. An IOException part way through leaves the lines already read.
        uartLogList.clear();

        if (selectedNode != null) {
            final Object data = selectedNode.getData();
            if (data instanceof MaxViewNode) {
                final String displayName = ((MaxViewNode) selectedNode.getData()).getDisplayName();

                if (displayName != null) {
                    final String[] displayNameSplit = displayName.split(" ");
                    // Unlike the ADU reader, exactly two words are required. Any other count logs
                    // and reads nothing.
                    if (displayNameSplit.length == 2) {

                        final String name = displayNameSplit[0] + "_" + displayNameSplit[1];

                        if (JCRMAgentParameters.getSimulatorInputFilePath() != null) {
                            // ZipFile gives random access to entries, so each matching log is
                            // opened directly and closed by its own try-with-resources.
                            try (ZipFile supportZipFile = new ZipFile(JCRMAgentParameters.getSimulatorInputFilePath())) {
                                final Enumeration<? extends ZipEntry> supportZipEntries = supportZipFile.entries();
                                if (supportZipEntries != null) {
                                    final List<? extends ZipEntry> supportZipEntriesList = Collections.list(supportZipEntries);
                                    if (supportZipEntriesList != null) {
                                        for (final ZipEntry zipEntry : supportZipEntriesList) {
                                            if (zipEntry != null) {
                                                final String zipEntryName = zipEntry.getName();
                                                if (zipEntryName != null) {
                                                    // Matching is by substring: any entry whose path
                                                    // contains the joined name and whose upper-cased
                                                    // path contains _LOG.TXT is read. Every match is
                                                    // appended in archive order, so several matching
                                                    // logs end up concatenated in one list.
                                                    if (zipEntryName.contains(name) && String
                                                        .valueOf(zipEntryName.toUpperCase()).contains("_LOG.TXT")) {
                                                        try (InputStream inputStream = supportZipFile.getInputStream(zipEntry)) {
                                                            if (inputStream != null) {
                                                                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                                                String line = null;
                                                                final SecurityManager securityPermission = System.getSecurityManager();
                                                                if (securityPermission != null) {
                                                                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                                                                }
                                                                while ((line = reader.readLine()) != null) {
                                                                    if (uartLogList.add(line)) {
                                                                        LOGGER.trace("Added the element");
                                                                    }
                                                                }
                                                                reader.close();
                                                            } else {
                                                                LOGGER.info("InputStream variable is null");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    LOGGER.info("zipEntryName variable is null");
                                                }
                                            } else {
                                                LOGGER.info("zipEntry variable is null");
                                            }
                                        }
                                    } else {
                                        LOGGER.info("supportZipEntriesList variable is null");
                                    }
                                } else {
                                    LOGGER.info("supportZipEntries variable is null");
                                }
                            } catch (IOException | SecurityException e1) {
                                LOGGER.error("Exception Occured" + e1.getMessage());
                            }
                        } else {
                            LOGGER.info("JCRMAgentParameters.getSimulatorInputFilePath() is null");
                        }
                    } else {
                        LOGGER.info("displayNameSplit variable length is not equal to 2");
                    }
                } else {
                    LOGGER.info("displayName variable is null");
                }
            } else {
                LOGGER.info("data is not instance of Node");
            }
        } else {
            LOGGER.info("selectedNode is null");
        }
    }

    /**
     * Removes the duplication selection.
     *
     * @param treeNode the tree node
     */
    private void removeDuplicationSelection(final TreeNode treeNode) {
        if (treeNode == null) {
            LOGGER.trace("treeNode is null");
        }
        final TreeNode[] treeNodeArray = { treeNode };
        try {
            // Walks every descendant of treeNode, but not treeNode itself. The node equal to
            // selectedNode is marked selected and all others are cleared, leaving one selection.
            // Requires selectedNode to be non-null. On StackOverflowError the walk stops with the
            // tree partly updated.
            for (final TreeNode eachTreeNode : treeNodeArray[0].getChildren()) {
                if (selectedNode.equals(eachTreeNode)) {
                    eachTreeNode.setSelected(true);
                } else if (eachTreeNode.isSelected()) {
                    eachTreeNode.setSelected(false);
                }
                removeDuplicationSelection(eachTreeNode);
            }
        } catch (final StackOverflowError stackOverflowError) {
            LOGGER.error("StackOverflowError occured while removing the duplicate selection in the enterprise tree node: " + stackOverflowError.getMessage());
        }

    }

    /**
     * Removes the next navigation.
     *
     * @param index the index
     */
    public void removeNextNavigation(final int index) {

        if (index < 0) {
            LOGGER.trace("index is negative");
        }

        // List.remove(int) removes by position, not by element. An index outside the list throws
        // IndexOutOfBoundsException; a negative index is only traced first.
        nextNavigationNodeList.remove(index);
    }

    /**
     * Removes the prev navigation node list.
     *
     * @param index the index
     */
    public void removePrevNavigationNodeList(final int index) {

        if (index < 0) {
            LOGGER.trace("index is negative");
        }

        prevNavigationNodeList.remove(index);
    }

    /**
     * Render from navigation button.
     */
    public void renderFromNavigationButton() {
        // Marks the tab index as fixed before rendering, the reverse of a tree click, so
        // setRendering can tell navigation-button rendering apart from a tree click.
        setTabIndexFixed(true);
        setRendering();
    }

}
