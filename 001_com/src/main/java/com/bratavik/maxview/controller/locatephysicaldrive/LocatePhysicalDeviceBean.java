/*
 * Backs a dialog that turns the locate LEDs of a controller's physical drives on and off and lists
 * those drives by configuration type. currentOpt stores the clicked link id and calls init. init
 * reads the selected tree node's CcodeAdapter, builds the device-type and blink-interval choices,
 * preselects them from the adapter's current blink state, and fills pdList through
 * onSelectPhysicalDeviceType or generateCompleteTreeNode. Those builders walk the controller's
 * physical-devices subtree and turn each CcodeHardDrive into a PhysicalDevicesResourceNode row,
 * and pdList points at whichever category list was built last. locateAction and stopLocateAction
 * send requests through ServerCommunicator, update the adapter's blinking flag on success and
 * report to StatusDialogBean. The tree bean and selected node are captured at construction and
 * refreshed by init, and setMessage, setLocateButton and stopLocateAction rely on dlgTemplateBean
 * having been set by init, locateAction or onChangeBlinkLedTimeout.
 */
package com.bratavik.maxview.controller.locatephysicaldrive;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for locating the physical devices of a controller.
 */
public class LocatePhysicalDeviceBean {

    /**
     * Get the maxview logger instance
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Get the maxview logger instance
     */
    public static MaxViewLogger getLogger() {
        // Fetches the logger from JCRMLogger on every call instead of returning the LOGGER
        // constant captured when the class loaded. currentOpt uses this accessor and checks the
        // result for null before logging.
        return JCRMLogger.getMaxViewLogger();
        
    }

    /**
     * Holds the operation id. 
     */
    private volatile String optId;
    
    /**
     * Holds the locate Button to show the status. 
     */
    private volatile String locateButton;
    
    /**
     * Holds the status message. 
     */
    private volatile String message;
    
    /**
     * Holds the physical device list. 
     */
    private List<PhysicalDevicesResourceNode> pdList;
    
    /**
     * Holds the spare physical device list. 
     */
    private List<PhysicalDevicesResourceNode> sparePdiskList;
    
    /**
     * Holds the data physical device list. 
     */
    private List<PhysicalDevicesResourceNode> dataPdiskList;
    
    /**
     * Holds the all physical device list. 
     */
    private List<PhysicalDevicesResourceNode> allPdiskList;
    
    /**
     * Holds the unassigned physical device list. 
     */
    private List<PhysicalDevicesResourceNode> unassignedPdiskList;
    
    /**
     * Holds the cache physical device list. 
     */
    private List<PhysicalDevicesResourceNode> cachePdiskList;
    
    /**
     * Instance of the DialogTemplateBean class. 
     */
    private DialogTemplateBean dlgTemplateBean;
    
    /**
     * Holds the blink interval list. 
     */
    private List<String> blinkIntervalList;
    
    /**
     * Holds the blink interval selected. 
     */
    private volatile String blinkIntervalSelected;
        
    /**
     * Holds the blink device selected. 
     */
    private volatile String blinkDeviceSelected;
           
    /**
     * Holds the blink device list. 
     */
    private List<String> blinkDeviceList;
    
    /**
     * Flag to check device filter. 
     */
    private boolean showDeviceTypeFilter;
            
    /**
     * Flag to check smart array controller. 
     */
    private boolean smartArrayController;
    
    /**
     * Flag to check physical device blinking. 
     */
    private boolean physicalDevicesBlinking;
                
    /**
     * Instance of the EnterPriseTreeBean class. 
     */
    EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    
    /**
     * Instance of the TreeNode class. 
     */
    TreeNode selectedNode = treeBean.getSelectedNode();
    
    /**
     * Instance of the CcodeAdapter class. 
     */
    CcodeAdapter ccodeAdapter = null;
    
    /**
     * Timeout to blink the physical device. 
     */
    private int blinkTimeout = 0;
    
    /**
     * Software Raid supported flag. 
     */
    private boolean softwareRaidSupported;
            
    /**
     * Close the dialog.
     */
    public void closeDialog() {
        
    }

    /**
     * Store the id of the clicked operation link and initialize the bean.
     *
     * @param evt.
     */
    public void currentOpt(ActionEvent evt) {
       
        if (evt == null) {
           LOGGER.trace("evt is null");
        }
        // An event without a source leaves optId, the lists and every selection unchanged and
        // skips init entirely.
        if (evt.getSource() == null) {
            if (getLogger() != null) {
                getLogger().info("Event source is null");
            }
            return;
        }
        // The source is cast to CommandLink, so this handler expects to be bound to a PrimeFaces
        // command link. Any other source type throws ClassCastException, and that exception is not
        // caught in this method.
        String id = ((CommandLink) evt.getSource()).getId();
        String operationIDModified = id;
        // Ids that carry the simplified-view prefix are normalised so that both views store the
        // same operation id. For example, "Simplified-locatePD" becomes "locatePD". The (?i) flag
        // makes the removal case-insensitive, and replaceAll strips every occurrence rather than
        // only the first. An id that matches "simplified" without the hyphen is stored unchanged.
        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            this.optId = operationIDModified;
        } else {
            this.optId = id;
        }
        // init runs after optId is stored, so all dialog state is rebuilt for the newly chosen
        // operation.
        init();
    }

    /**
     * Count the configuration types whose physical devices are blinking.
     *
     * @param ccodeAdapter.
     */
    private int differentConfigurationTypePhysicalDriveBlinking(final CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null ");
        }
        // Counts how many of the four categories (data, spare, unassigned, cache) are blinking, so
        // the result lies between 0 and 4. A category counts only when the adapter reports at
        // least one drive of that kind and its blink flag is set. For example, blinking spares
        // plus data drives that are present but not blinking give 1. init treats any result above
        // 1 as a reason to preselect All.
        int blinkingPhysicalDeviceCount = 0;
        if (ccodeAdapter.getDataPhysicalDriveCount() != 0 && ccodeAdapter.isDataDriveBlinking()) {
            blinkingPhysicalDeviceCount++;
        }
        if (ccodeAdapter.getSparePhysicalDriveCount() != 0 && ccodeAdapter.isSpareDriveBlinking()) {
            blinkingPhysicalDeviceCount++;
        }
        if (ccodeAdapter.getUnassignedPhysicalDriveCount() != 0
                && ccodeAdapter.isUnassignedDriveBlinking()) {
            blinkingPhysicalDeviceCount++;
        }
        if (ccodeAdapter.getCachePhysicalDriveCount() != 0 && ccodeAdapter.isCacheDriveBlinking()) {
            blinkingPhysicalDeviceCount++;
        }
        return blinkingPhysicalDeviceCount;
    }

    /**
     * Keep the earlier status when it failed, otherwise take the new one.
     */
    private static StorRet keepFirstFailure(final StorRet status, final StorRet result) {
        // Returns result while the accumulated status is still successful, and keeps the first
        // failure from then on. Traced over three calls returning success, failure A and failure
        // B, status becomes success, then A, then stays A. locateAction passes every per-drive
        // result through this method.
        return status.isSuccessful() ? result : status;
    }

    /**
     * Fill the complete tree node list.
     *
     * @param selectedNode.
     * @param ccodeAdapter.
     */
    private void generateCompleteTreeNode(final TreeNode selectedNode,
        final CcodeAdapter ccodeAdapter) {
        if (selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        if (ccodeAdapter == null) {
            LOGGER.trace("adapter is null");
        }
        // Rows are built only when the node's type is Controller, compared ignoring case. For any
        // other node, allPdiskList keeps its earlier value, which may be null, and pdList is
        // pointed at that value at the end.
        if (selectedNode.getType().equalsIgnoreCase("Controller")) {
            // A fresh list is created on each call, so a second call replaces the earlier rows
            // instead of appending to them.
            this.allPdiskList = new ArrayList<>();
            TreeNode pdsNode = null;
            // Picks the child of the controller node that holds the physical devices, based on the
            // adapter's reported capabilities. With capability 190 and function mode 2 it is the
            // first child. With capability 203, the expected position depends on capability 209
            // and on the lowercased extended controller name, and a neighbouring position is tried
            // when the first one is not typed PhysicalDevices. With neither capability, pdsNode
            // stays null and the list stays empty.
            if (ccodeAdapter.supports(190) && ccodeAdapter.getFuncMode() == 2) {
                pdsNode = (TreeNode) selectedNode.getChildren().get(0);
            } else if (ccodeAdapter.supports(203)) {
                if (!ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")
                        && ccodeAdapter.supports(209)) {
                    // Example: for children [A, B, C, PhysicalDevices], index 2 is C, whose type
                    // is not PhysicalDevices, so index 3 is taken. The second index is used as
                    // found. A controller node with too few children throws
                    // IndexOutOfBoundsException, which init catches and logs.
                    pdsNode = (TreeNode) selectedNode.getChildren().get(2);
                    if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                        pdsNode = (TreeNode) selectedNode.getChildren().get(3);
                    }
                } else {
                    // Same probe shifted one position lower: index 1 first, then index 2.
                    pdsNode = (TreeNode) selectedNode.getChildren().get(1);
                    if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                        pdsNode = (TreeNode) selectedNode.getChildren().get(2);
                    }
                }
            }
            if (pdsNode != null) {
                // Two tree layouts are handled. Without capability 259 and with at least one SAS
                // connector, each child of pdsNode is a grouping node whose children are
                // enclosures, backplanes or drives. Otherwise each child of pdsNode is examined
                // directly as a drive. The condition does not depend on groupCount, so every
                // iteration takes the same branch.
                for (int groupCount = 0; groupCount < pdsNode.getChildCount(); groupCount++) {
                    if (!ccodeAdapter.supports(259) && ccodeAdapter.getSASConnectors().size() != 0) {
                        TreeNode pdsChildNode = (TreeNode) pdsNode.getChildren().get(groupCount);
                        for (int deviceCount = 0; deviceCount < pdsChildNode.getChildCount(); deviceCount++) {
                            TreeNode pdNode = (TreeNode) pdsChildNode.getChildren().get(deviceCount);
                            // Enclosure and backplane nodes contribute their drive children. Any
                            // other node that wraps a CcodeHardDrive is a directly attached drive,
                            // and nodes wrapping other raid objects are skipped.
                            if (pdNode.getType().equalsIgnoreCase("Enclosure")
                                    || pdNode.getType().equalsIgnoreCase("Backplane")) {
                                for (int childNodeCount = 0; childNodeCount < pdNode.getChildCount();
                                    childNodeCount++) {
                                    TreeNode childNode = (TreeNode) pdNode.getChildren().get(childNodeCount);
                                    // Children whose raid object is not a CcodeHardDrive add no
                                    // row. The instanceof test guards the cast that follows.
                                    if (((MaxViewNode) childNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode
                                                .getData()).getRaidObject();
                                        PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                new PhysicalDevicesResourceNode();
                                        physicalDevicesResourceNode.setImageURL(((MaxViewNode) childNode.getData())
                                            .getImgURL());
                                        physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
                                        // The location column shows the numeric enclosure id for
                                        // enclosure children. For backplane children it shows the
                                        // localized backplane label, then ": ", then the backplane
                                        // id. For example, a label reading Backplane with id 2
                                        // gives "Backplane: 2".
                                        if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
                                            physicalDevicesResourceNode
                                                .setEnclosureID(String.valueOf(ccodeHardDrive.getEnclosureID()));
                                        } else {
                                            physicalDevicesResourceNode
                                                .setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane") + ":"
                                                        + " " + String.valueOf(ccodeHardDrive.getBackplaneID()));
                                        }
                                        // The row name comes from the tree node's display name
                                        // rather than from the drive object, so it matches the
                                        // text the tree shows.
                                        physicalDevicesResourceNode
                                            .setPhysicalDeviceName(((MaxViewNode) childNode.getData()).getDisplayName());
                                        // The state text is produced by the drive's
                                        // getStatusString, with the same drive passed as its
                                        // argument.
                                        physicalDevicesResourceNode.setState(ccodeHardDrive
                                            .getStatusString(ccodeHardDrive));
                                        // ArrayList.add always returns true, so this trace is
                                        // written for every row added.
                                        if (allPdiskList.add(physicalDevicesResourceNode)) {
                                            LOGGER.trace("Added the element");
                                        }
                                    }
                                }
                            } else if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                                        .getRaidObject();
                                PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                        new PhysicalDevicesResourceNode();
                                physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
                                physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
                                // Drives sitting directly under a grouping node have no enclosure,
                                // so their location column uses the localized directAttached text.
                                physicalDevicesResourceNode
                                    .setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
                                physicalDevicesResourceNode
                                    .setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
                                physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
                                if (allPdiskList.add(physicalDevicesResourceNode)) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    } else {
                        // In the flat layout every child of pdsNode is a candidate drive, and each
                        // one is labelled direct-attached.
                        TreeNode pdNode = (TreeNode) pdsNode.getChildren().get(groupCount);
                        if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                                    .getRaidObject();
                            PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                            physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
                            physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
                            physicalDevicesResourceNode
                                .setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
                            physicalDevicesResourceNode
                                .setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
                            physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
                            if (allPdiskList.add(physicalDevicesResourceNode)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                }
            }
        }
        // pdList is set to the same list object, not a copy. The table bound to getPdList
        // therefore shows the complete list until another category is selected.
        this.pdList = this.allPdiskList;
    }
    
    /**
     * Return all physical device list.
     *
     * @return List.
     */
    public List<PhysicalDevicesResourceNode> getAllPdiskList() {
        // Returns a new empty list when nothing has been built yet, so view bindings never receive
        // null. Rows added to that temporary list are not kept by the bean.
        if (this.allPdiskList == null) {
            return new ArrayList<>();
        }
        return this.allPdiskList;
    }
    
    /**
     * Return blink device list.
     *
     * @return List.
     */
    public List<String> getBlinkDeviceList() {
        // The device choices are empty until init runs for a supported adapter. After that, the
        // first entry is always All.
        if (this.blinkDeviceList == null) {
            return new ArrayList<>();
        }
        return this.blinkDeviceList;
    }

    /**
     * Return blink device selected.
     *
     * @return String.
     */
    public String getBlinkDeviceSelected() {
        return this.blinkDeviceSelected;
    }

    /**
     * Return blink interval list.
     *
     * @return List.
     */
    public List<String> getBlinkIntervalList() {
        // After init the list holds three interval labels, for 1, 4 and 24 hours in that order.
        // init's switch picks entries by these positions.
        if (this.blinkIntervalList == null) {
            return new ArrayList<>();
        }
        return this.blinkIntervalList;
    }

    /**
     * Return blink interval selected.
     *
     * @return String.
     */
    public String getBlinkIntervalSelected() {
        return this.blinkIntervalSelected;
    }

    /**
     * Return blink timeout.
     *
     * @return int.
     */
    public int getBlinkTimeout() {
        // The stored values are 1, 4 or 24, matching the interval labels. onChangeBlinkLedTimeout
        // compares this value with the adapter's original blink duration.
        return this.blinkTimeout;
    }

    /**
     * Return cache physical device list.
     *
     * @return List.
     */
    public List<PhysicalDevicesResourceNode> getCachePdiskList() {
        if (this.cachePdiskList == null) {
            return new ArrayList<>();
        }
        return this.cachePdiskList;
    }

    /**
     * Return data physical device list.
     *
     * @return List.
     */
    public List<PhysicalDevicesResourceNode> getDataPdiskList() {
        if (this.dataPdiskList == null) {
            return new ArrayList<>();
        }
        return this.dataPdiskList;
    }

    /**
     * Return locate button.
     *
     * @return String.
     */
    public String getLocateButton() {
        // Holds the localized locate or stop label last set by locateAction. locateAction compares
        // it with the localized stop text to decide whether a click stops locating.
        return this.locateButton;
    }

    /**
     * Return message.
     *
     * @return String.
     */
    public String getMessage() {
        // Mirrors the help text that setMessage last pushed into dlgTemplateBean.
        return this.message;
    }

    /**
     * Return operation id.
     *
     * @return String.
     */
    public String getOptId() {
        return this.optId;
    }

    /**
     * Return physical device list.
     *
     * @return List.
     */
    public List<PhysicalDevicesResourceNode> getPdList() {
        // pdList aliases whichever category list was built last (all, spare, data, unassigned or
        // cache), so it is the list the table displays.
        if (this.pdList == null) {
            return new ArrayList<>();
        }
        return this.pdList;
    }

    /**
     * Return spare physical device list.
     *
     * @return List.
     */
    public List<PhysicalDevicesResourceNode> getSparePdiskList() {
        if (this.sparePdiskList == null) {
            return new ArrayList<>();
        }
        return this.sparePdiskList;
    }

    /**
     * Return unassigned physical device list.
     *
     * @return List.
     */
    public List<PhysicalDevicesResourceNode> getUnassignedPdiskList() {
        if (this.unassignedPdiskList == null) {
            return new ArrayList<>();
        }
        return this.unassignedPdiskList;
    }

    /**
     * Handle the close dialog.
     */
    public void handleClose() {
        // Both close handlers delegate to closeDialog, so closing behaviour is kept in one place.
        closeDialog();
    }

    /**
     * Initialize method for the class.
     */
    public void init() {
        try {
            // The beans are looked up again on each init, so the dialog works against the current
            // tree selection rather than the one captured when this bean was constructed.
            this.dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            this.treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            this.selectedNode = this.treeBean.getSelectedNode();
            // The selected node's data must be a MaxViewNode. Any other type throws
            // ClassCastException, which the catch at the end logs.
            Object object = ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
            CcodeAdapter adapter = null;
            // Only a selection whose raid object is a CcodeAdapter supporting capability 203 sets
            // up the dialog. Any other selection leaves the lists and selections as they were.
            if (object instanceof CcodeAdapter) {
                adapter = (CcodeAdapter) object;
                // The adapter is also kept in the ccodeAdapter field, but the other methods read
                // it again from selectedNode instead of using this field.
                this.ccodeAdapter = adapter;
                if (adapter.supports(203)) {
                    // softwareRaidSupported is recomputed on every init and is true only when
                    // capability 259 is also reported.
                    this.softwareRaidSupported = false;
                    if (adapter.supports(259)) {
                        this.softwareRaidSupported = true;
                    }
                    // The blinking flag is reset to false, and the device-type filter and
                    // controller flags are switched on for the view, whatever the adapter's actual
                    // blink state is.
                    this.setPhysicalDevicesBlinking(false);
                    this.setShowDeviceTypeFilter(true);
                    this.smartArrayController = true;
                    // The device choices are rebuilt in a fixed order: All, Data, Spare,
                    // Unassigned, Cache. Later code finds entries by label rather than position,
                    // except All, which is always at index 0.
                    this.blinkDeviceList = new ArrayList<>();
                    if (this.blinkDeviceList.add("All")) {
                        LOGGER.trace("Added the element");
                    }
                    // The add sits inside the condition, so && short-circuiting runs it only when
                    // the earlier tests pass. The data entry appears only when data drives exist
                    // and their count differs from the size of the collection filtered by
                    // PhysicalDeviceTypeFilter(0). For example, 4 data drives with a filtered size
                    // of 4 leave the entry out, while a filtered size of 6 adds it.
                    if (adapter.getDataPhysicalDriveCount() != 0 && (adapter
                            .getPhysicalDeviceCollection(new
                             PhysicalDeviceTypeFilter(0)).size() != adapter.getDataPhysicalDriveCount())
                            && this.blinkDeviceList.add("Data Drive(s)")) {
                        LOGGER.trace("Added the element");
                    }
                    // The spare and cache entries need only a nonzero drive count.
                    if (adapter.getSparePhysicalDriveCount() != 0 && this.blinkDeviceList.add("Spare Drive(s)")) {
                        LOGGER.trace("Added the element");
                    }
                    // The unassigned entry uses the same filtered-size comparison as the data
                    // entry, but against the unassigned count.
                    if (adapter.getUnassignedPhysicalDriveCount() != 0 && (adapter
                            .getPhysicalDeviceCollection(new
                             PhysicalDeviceTypeFilter(0)).size() != adapter.getUnassignedPhysicalDriveCount())
                            && this.blinkDeviceList.add("Unassigned Drive(s)")) {
                        LOGGER.trace("Added the element");
                    }
                    if (adapter.getCachePhysicalDriveCount() != 0 && this.blinkDeviceList.add("Cache Drive(s)")) {
                        LOGGER.trace("Added the element");
                    }
                    // All is set as the default device type; the blink-state checks below may
                    // replace it.
                    this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
                    // These labels are what onChangeBlinkLedTimeout compares against for
                    // single-drive selections, and the selected label is what locateAction passes
                    // to MaxviewUtil.getBlinkIntervalInSeconds.
                    this.blinkIntervalList = new ArrayList<>();
                    if (this.blinkIntervalList.add("Turn off after 1 hour")) {
                        LOGGER.trace("Added the element");
                    }
                    if (this.blinkIntervalList.add("Turn off after 4 hours")) {
                        LOGGER.trace("Added the element");
                    }
                    if (this.blinkIntervalList.add("Turn off after 24 hours")) {
                        LOGGER.trace("Added the element");
                    }
                    // Maps the adapter's stored LED duration to an interval label and a timeout.
                    // Durations 1, 4 and 24 select indices 0, 1 and 2. Any other value, such as 0
                    // or 8, falls back to the 1-hour label and a timeout of 1.
                    switch (adapter.getOriginalBlinkLedDuration()) {
                    case 1:
                        this.setBlinkIntervalSelected(this.blinkIntervalList.get(0));
                        this.setBlinkTimeout(1);
                        break;
                    case 4:
                        this.setBlinkIntervalSelected(this.blinkIntervalList.get(1));
                        this.setBlinkTimeout(4);
                        break;
                    case 24:
                        this.setBlinkIntervalSelected(this.blinkIntervalList.get(2));
                        this.setBlinkTimeout(24);
                        break;
                    default:
                        this.setBlinkIntervalSelected(this.blinkIntervalList.get(0));
                        this.setBlinkTimeout(1);
                        break;
                    }
                    // The preselected device type follows what is already blinking: two or more
                    // blinking categories give All, and a single blinking category gives its own
                    // entry.
                    int differentConfigurationTypePhysicalDriveBlinking =
                        differentConfigurationTypePhysicalDriveBlinking(adapter);
                    if (differentConfigurationTypePhysicalDriveBlinking > 1) {
                        this.setBlinkDeviceSelected(this.blinkDeviceList.get(0));
                    } else if (adapter.getDataPhysicalDriveCount() != 0 && adapter.isDataDriveBlinking()) {
                        // The choices are searched by label because the data entry may have been
                        // left out above. When it is missing, the loop ends without a match and
                        // the All default stays selected.
                        int blinkDeviceListCount = 0;
                        while (true) {
                            if (blinkDeviceListCount >= this.blinkDeviceList.size()) {
                                break;
                            }
                            if (this.blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase("Data Drive(s)")) {
                                this.setBlinkDeviceSelected(this.blinkDeviceList.get(blinkDeviceListCount));
                                break;
                            }
                            blinkDeviceListCount++;
                        }
                    } else if (adapter.getSparePhysicalDriveCount() != 0 && adapter.isSpareDriveBlinking()) {
                        // Same label search for the spare entry; spares are always listed when
                        // their count is nonzero, so a match is found here.
                        int blinkDeviceListCount = 0;
                        while (true) {
                            if (blinkDeviceListCount >= this.blinkDeviceList.size()) {
                                break;
                            }
                            if (this.blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase("Spare Drive(s)")) {
                                this.setBlinkDeviceSelected(this.blinkDeviceList.get(blinkDeviceListCount));
                                break;
                            }
                            blinkDeviceListCount++;
                        }
                    } else if (adapter.getUnassignedPhysicalDriveCount() != 0 && adapter.isUnassignedDriveBlinking()) {
                        // Same label search for the unassigned entry, which may also be absent and
                        // then leaves All selected.
                        int blinkDeviceListCount = 0;
                        while (true) {
                            if (blinkDeviceListCount >= this.blinkDeviceList.size()) {
                                break;
                            }
                            if (this.blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase("Unassigned Drive(s)")) {
                                this.setBlinkDeviceSelected(this.blinkDeviceList.get(blinkDeviceListCount));
                                break;
                            }
                            blinkDeviceListCount++;
                        }
                    } else if (adapter.getCachePhysicalDriveCount() != 0 && adapter.isCacheDriveBlinking()) {
                        // Same label search for the cache entry.
                        int blinkDeviceListCount = 0;
                        while (true) {
                            if (blinkDeviceListCount >= this.blinkDeviceList.size()) {
                                break;
                            }
                            if (this.blinkDeviceList.get(blinkDeviceListCount).equalsIgnoreCase("Cache Drive(s)")) {
                                this.setBlinkDeviceSelected(this.blinkDeviceList.get(blinkDeviceListCount));
                                break;
                            }
                            blinkDeviceListCount++;
                        }
                    } else {
                        // When nothing is blinking, the interval selection is set to the first
                        // label and blinkDeviceSelected keeps the All default.
                        this.setBlinkIntervalSelected(this.blinkIntervalList.get(0));
                    }
                    // A blinking adapter gets only the rows of the preselected category; otherwise
                    // the full drive list is built. With All preselected,
                    // onSelectPhysicalDeviceType reuses allPdiskList when this bean already holds
                    // one from an earlier build.
                    if (adapter.isBlinking()) {
                        onSelectPhysicalDeviceType();
                    } else {
                        generateCompleteTreeNode(this.selectedNode, adapter);
                    }
                }
            }
        } catch (IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException
                | IllegalArgumentException e) {
            // The listed runtime exceptions are logged and init returns, leaving whatever state
            // was set before the failure. For example, the choice lists may be built while pdList
            // is not.
            LOGGER.error(e);
        }
    }

    /**
     * Return physical devices blinking status.
     *
     * @return boolean.
     */
    public boolean isPhysicalDevicesBlinking() {
        return this.physicalDevicesBlinking;
    }

    /**
     * Return the Show Device Type Filter status.
     *
     * @return boolean.
     */
    public boolean isShowDeviceTypeFilter() {
        return this.showDeviceTypeFilter;
    }

    /**
     * Return smart array controller status.
     *
     * @return boolean.
     */
    public boolean isSmartArrayController() {
        return this.smartArrayController;
    }

    /**
     * Locate Action will perform when we click the locate button on the device.
     */
    public void locateAction() {
        try {
        	// Every request goes through the ServerCommunicator singleton, and the StorRet it
        	// returns decides the dialog outcome.
        	ServerCommunicator communicator = ServerCommunicator.getInstance();
            StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            this.dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            // status starts as StorRet(0) and is replaced only when a request is made. If the
            // selection matches no category or no device, this initial value is the one evaluated.
            StorRet status = new StorRet(0);
            // selectedNode is used as stored by construction or init; this method does not refresh
            // it from the tree bean.
            Object object = ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
            CcodeAdapter adapter = null;
            String operationName = this.dlgTemplateBean.getOperationName();
            // The sentence-case operation name prefixes the status line, giving "<name> operation
            // successful" or "<name> operation failed".
            String operationNameAsSentenceText = MaxviewUtil.convertStringToSentenceCase(operationName);
            if (object instanceof CcodeAdapter) {
                adapter = (CcodeAdapter) object;
                if (adapter.supports(203)) {
                    // The stop branch runs only when the adapter is already blinking and the
                    // toggle currently shows the localized stop label; otherwise the click starts
                    // locating. A successful start sets the label to stop and marks the adapter
                    // blinking, so the next click takes this branch.
                    if (adapter.isBlinking() && this.locateButton.equals(MaxviewUtil.getMsgNls().getString("stop"))) {
                        // Stopping here always targets every physical device of the controller,
                        // whatever category is selected.
                        status = communicator.stopLocateAllPhysicalDevices((RaidObject) object);
                        if (status.isSuccessful()) {
                            // On success the error styling is cleared, the help text goes back to
                            // the normal locate help, and the toggle returns to the locate label.
                            // The adapter is also marked not blinking, so a later init builds the
                            // full list again.
                            this.dlgTemplateBean.setErrorMessage(false);
                            setMessage(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
                            setLocateButton(MaxviewUtil.getMsgNls().getString("locate"));
                            adapter.setBlinking(false);
                            dlgTemplateBean.setOperationPanelListItems(false);
                            statusDialogBean.setStatusDialog("../resource/images/pd_locate.png", operationName,
                                    this.dlgTemplateBean.getDeviceIconFilePath(),
                                    this.dlgTemplateBean.getDeviceType(),
                                    operationNameAsSentenceText + " " + "operation successful");
                        } else {
                            statusDialogBean.setStatusDialog("../resource/images/pd_locate.png", operationName,
                                    this.dlgTemplateBean.getDeviceIconFilePath(),
                                    this.dlgTemplateBean.getDeviceType(),
                                    operationNameAsSentenceText + " " + "operation failed");
                            // On failure the controller return-code string appears twice: as the
                            // status dialog's optional part, and after " : " in the localized
                            // failure message.
                            statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
                            setMessage(MaxviewUtil.getMsgNls().getString("stopLocatePDFailed") + " : "
                                    + status.getCcodeReturnCodeString());
                        }
                    } else {
                        // The selected interval label is converted by
                        // MaxviewUtil.getBlinkIntervalInSeconds on each request, so every drive in
                        // one click receives the same value.
                        if (getBlinkDeviceSelected().equalsIgnoreCase("All")) {
                            status = communicator.locateAllPhysicalDevices(
                                adapter,
                                    MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected()));
                        } else if (getBlinkDeviceSelected().equalsIgnoreCase("Data Drive(s)")) {
                            // The status of the first failed call for a matching drive is kept, so
                            // a failure on any matching drive is reported.
                            Enumeration<?> ccodeHardDrives = adapter.enumerateHardDrives();
                            // Every hard drive of the adapter is enumerated, and each drive whose
                            // configuration type equals Data, ignoring case, gets its own request.
                            while (ccodeHardDrives.hasMoreElements()) {
                                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeHardDrives.nextElement();
                                if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Data")) {
                                    status = keepFirstFailure(status, communicator.locatePhysicalDevice(ccodeHardDrive, 
                                            MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected())));
                                }
                            }
                        } else if (getBlinkDeviceSelected().equalsIgnoreCase("Spare Drive(s)")) {
                            // Each spare drive gets its own request, and keepFirstFailure keeps
                            // the first failed result.
                            Enumeration<?> ccodeHardDrives = adapter.enumerateHardDrives();
                            while (ccodeHardDrives.hasMoreElements()) {
                                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeHardDrives.nextElement();
                                if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare")) {
                                    status = keepFirstFailure(status, communicator.locatePhysicalDevice(ccodeHardDrive,
                                            MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected())));
                                }
                            }
                        } else if (getBlinkDeviceSelected().equalsIgnoreCase("Unassigned Drive(s)")) {
                            // Only configuration type Unassigned is matched here, so drives typed
                            // HBA get no request.
                            Enumeration<?> ccodeHardDrives = adapter.enumerateHardDrives();
                            while (ccodeHardDrives.hasMoreElements()) {
                                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeHardDrives.nextElement();
                                if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
                                    status = keepFirstFailure(status, communicator.locatePhysicalDevice(ccodeHardDrive,
                                            MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected())));
                                }
                            }

                        } else if (getBlinkDeviceSelected().equalsIgnoreCase("Cache Drive(s)")) {
                            // The cache category is located through logical drives whose drive
                            // type is Cache. Each logical drive is passed to locatePhysicalDevice,
                            // rather than the hard drives being enumerated.
                            Enumeration<?> ccodeLogicalDevices = adapter.enumerateLogicalDrives();
                            while (ccodeLogicalDevices.hasMoreElements()) {
                                CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ccodeLogicalDevices
                                        .nextElement();
                                if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
                                    status = keepFirstFailure(status, communicator.locatePhysicalDevice(ccodeLogicalDrive, 
                                            MaxviewUtil.getBlinkIntervalInSeconds(getBlinkIntervalSelected())));
                                }
                            }
                        }
                        // A successful start shows the warning icon and a help text about
                        // stopping, switches the toggle to the localized stop label and marks the
                        // adapter blinking. setLocateButton and setMessage also push these values
                        // into dlgTemplateBean.
                        if (status.isSuccessful()) {
                            this.dlgTemplateBean.setErrorMessage(true);
                            this.dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
                            setMessage(
                                    MaxviewUtil.getMsgNls().getString("stopLocateMessageForControllerAttachedDevices"));
                            setLocateButton(MaxviewUtil.getMsgNls().getString("stop"));
                            adapter.setBlinking(true);
                            statusDialogBean.setStatusDialog("../resource/images/pd_locate.png", operationName,
                                    this.dlgTemplateBean.getDeviceIconFilePath(),
                                    this.dlgTemplateBean.getDeviceType(),
                                    operationNameAsSentenceText + " " + "operation successful");
                        } else {
                            // On failure the toggle label and the adapter's blinking flag are left
                            // as they were, so another click tries the start again.
                            statusDialogBean.setStatusDialog("../resource/images/pd_locate.png", operationName,
                                    this.dlgTemplateBean.getDeviceIconFilePath(),
                                    this.dlgTemplateBean.getDeviceType(),
                                    operationNameAsSentenceText + " " + "operation failed");
                            statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
                            setMessage(MaxviewUtil.getMsgNls().getString("locatePDFailed") + " : "
                                    + status.getCcodeReturnCodeString());
                        }
                    }
                }
            }
        } catch (MissingResourceException | ClassCastException | NoSuchElementException e) {
            // Missing resource keys, unexpected element types in the enumerations and exhausted
            // enumerations are logged. The dialog keeps whatever was updated before the exception.
            LOGGER.error(e);
        }
    }

    /**
     * Method to handle change blink LED timeout value.
     */
    public void onChangeBlinkLedTimeout() {
        // The beans and selected node are reloaded as in init, because this handler is called on
        // its own when the timeout choice changes.
        this.dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        this.treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.selectedNode = this.treeBean.getSelectedNode();
        Object object = ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
        if (object instanceof CcodeAdapter) {
            this.ccodeAdapter = (CcodeAdapter) object;
            // For a controller selection, a warning is added when the adapter's original blink
            // duration is nonzero and differs from blinkTimeout. For example, an original 4 with
            // blinkTimeout 1 gives the locate help, a line break, the first warning text, "4
            // hours. " and the second warning text. An original of 0 or 1 gives only the plain
            // help.
            if (this.ccodeAdapter.getOriginalBlinkLedDuration() != getBlinkTimeout()
                    && this.ccodeAdapter.getOriginalBlinkLedDuration() != 0) {
                this.dlgTemplateBean.setHelpText(
                        MaxviewUtil.getMsgNls().getString("locateDeviceHelp") + ".<br>" + MaxviewUtil.getMsgNls()
                                .getString("locateBlinkLEDTimeoutWarningMessage")
                                + ccodeAdapter.getOriginalBlinkLedDuration() + " hours. " + MaxviewUtil.getMsgNls()
                                        .getString("locateBlinkLEDTimeoutWarningSecondMessage"));
                // The error flag styles the help text as a warning; the branch below clears it
                // again when the durations agree.
                this.dlgTemplateBean.setErrorMessage(true);
            } else {
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("locateDeviceHelp"));
                this.dlgTemplateBean.setErrorMessage(false);
            }
        } else if (object instanceof CcodeHardDrive) {
            // For a single-drive selection, the adapter is reached through the drive. The timeout
            // is taken from the dialog's current operation name: the 1-hour and 4-hour labels give
            // 1 and 4, and any other name gives 24.
            this.ccodeAdapter = (CcodeAdapter) ((CcodeHardDrive) object).getAdapter();
            if (this.dlgTemplateBean.getCurrentOperationName().equalsIgnoreCase("Turn off after 1 hour")) {
                this.setBlinkTimeout(1);
            } else if (this.dlgTemplateBean.getCurrentOperationName().equalsIgnoreCase("Turn off after 4 hours")) {
                this.setBlinkTimeout(4);
            } else {
                this.setBlinkTimeout(24);
            }
            // While the adapter is blinking, the body text carries the same duration warning,
            // built from the adapter's original blink duration rather than the newly set timeout.
            if (this.ccodeAdapter.isBlinking()) {
                this.dlgTemplateBean.setBodyMessage(
                        MaxviewUtil.getMsgNls().getString("locatePhysicalDeviceHelp") + ".<br><br>" + MaxviewUtil
                                .getMsgNls().getString("locateBlinkLEDTimeoutWarningMessage")
                                + ccodeAdapter.getOriginalBlinkLedDuration() + " hours. " + MaxviewUtil.getMsgNls()
                                        .getString("locateBlinkLEDTimeoutWarningSecondMessage"));
            } else {
                dlgTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("locatePhysicalDevice"));
            }
            // The PrimeFaces selector @([id$=locatePDForm]) refreshes every component whose client
            // id ends with locatePDForm, so the new body message appears without a page reload.
            // Only the drive branch triggers this update.
            PrimeFaces.current().ajax().update("@([id$=locatePDForm])");
        }
    }

    /**
     * Handle the close event
     */
    public void onClose(ActionEvent evt) {
        closeDialog();
    }

    /**
     * Method to be triggered when selecting the physical device type from filter.
     */
    public void onSelectPhysicalDeviceType() {
        // Rebuilds only the list for the chosen device type and points pdList at it. The five
        // label checks are separate ifs, but the labels differ, so at most one runs. A selection
        // whose raid object is not a CcodeAdapter, or a label matching none of them, leaves pdList
        // unchanged.
        Object object = ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
        CcodeAdapter adapter = null;
        if (object instanceof CcodeAdapter) {
            adapter = (CcodeAdapter) object;
        }
        if (adapter != null) {
            String blinkDeviceSelected = getBlinkDeviceSelected();
            if (blinkDeviceSelected.equalsIgnoreCase("Spare Drive(s)")) {
                // A new spare list is created on every selection, so choosing Spare again rebuilds
                // the rows instead of appending to them.
                this.sparePdiskList = new ArrayList<>();
                TreeNode pdsNode = null;
                // Same child lookup as in generateCompleteTreeNode: the first child for capability
                // 190 with mode 2, otherwise a two-position probe under capability 203.
                if (adapter.supports(190) && adapter.getFuncMode() == 2) {
                    pdsNode = (TreeNode) this.selectedNode.getChildren().get(0);
                } else if (adapter.supports(203)) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
                            && adapter.supports(209)) {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(3);
                        }
                    } else {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(1);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        }
                    }
                }
                if (pdsNode != null) {
                    for (int driveGroupCount = 0; driveGroupCount < pdsNode.getChildCount(); driveGroupCount++) {
                        // The grouped layout applies when capability 259 is absent and SAS
                        // connectors exist, as in generateCompleteTreeNode.
                        if (!adapter.supports(259) && adapter.getSASConnectors().size() != 0) {
                            TreeNode pdGroupNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            for (int driveCount = 0; driveCount < pdGroupNode.getChildCount(); driveCount++) {
                                TreeNode pdNode = (TreeNode) pdGroupNode.getChildren().get(driveCount);
                                if (pdNode.getType().equalsIgnoreCase("Enclosure")
                                        || pdNode.getType().equalsIgnoreCase("Backplane")) {
                                    for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                                        TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
                                        if (((MaxViewNode) childNode.getData()).getRaidObject() 
                                                instanceof CcodeHardDrive) {
                                            CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) childNode.getData())
                                                    .getRaidObject();
                                            // Spare matching uses case-sensitive equals, so only
                                            // the exact configuration type Spare adds a row, while
                                            // locateAction matches spares ignoring case.
                                            if (pd.getDriveConfigurationType().equals("Spare")) {
                                                PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                        new PhysicalDevicesResourceNode();
                                                physicalDevicesResourceNode.setImageURL(((MaxViewNode) childNode
                                                        .getData()).getImgURL());
                                                physicalDevicesResourceNode.setConnectorName(pd.getConnectorName());
                                                if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
                                                    physicalDevicesResourceNode
                                                        .setEnclosureID(String.valueOf(pd.getEnclosureID()));
                                                } else {
                                                    // Backplane rows show the localized backplane label,
                                                    // ": " and the backplane id, as in the complete
                                                    // list.
                                                    physicalDevicesResourceNode
                                                        .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                .getString("backplane") + ":" + " "
                                                                + String.valueOf(pd.getBackplaneID()));
                                                }
                                                physicalDevicesResourceNode
                                                    .setPhysicalDeviceName(
                                                            ((MaxViewNode) childNode.getData()).getDisplayName());
                                                physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                                if (sparePdiskList.add(physicalDevicesResourceNode)) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }
                                    }
                                } else if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                    CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                                            .getRaidObject();
                                    // Directly attached spares use the same exact comparison and
                                    // are labelled with the localized directAttached text.
                                    if (pd.getDriveConfigurationType().equals("Spare")) {
                                        PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                new PhysicalDevicesResourceNode();
                                        physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData())
                                            .getImgURL());
                                        physicalDevicesResourceNode.setConnectorName(pd.getConnectorName());
                                        physicalDevicesResourceNode
                                            .setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
                                        physicalDevicesResourceNode
                                            .setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
                                        physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                        if (sparePdiskList.add(physicalDevicesResourceNode)) {
                                            LOGGER.trace("Added the element");
                                        }
                                    }
                                }
                            }
                        } else {
                            // In the flat layout each child of pdsNode is one candidate drive, and
                            // non-drive children are skipped.
                            TreeNode pdNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
                                if (pd.getDriveConfigurationType().equals("Spare")) {
                                    PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                            new PhysicalDevicesResourceNode();
                                    physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData())
                                        .getImgURL());
                                    physicalDevicesResourceNode.setConnectorName(pd.getConnectorName());
                                    physicalDevicesResourceNode
                                        .setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
                                    physicalDevicesResourceNode
                                        .setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
                                    physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                    if (sparePdiskList.add(physicalDevicesResourceNode)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                        }
                    }
                }
                // pdList now refers to the spare list itself.
                this.pdList = this.sparePdiskList;
            }
            if (blinkDeviceSelected.equalsIgnoreCase("All")) {
                // All reuses the complete list already held by the bean and walks the tree only
                // when none has been built, so the rows can come from an earlier build.
                if (this.allPdiskList != null) {
                    this.pdList = this.allPdiskList;
                } else {
                    generateCompleteTreeNode(this.selectedNode, adapter);
                }
            }
            if (blinkDeviceSelected.equalsIgnoreCase("Data Drive(s)")) {
                // The data list is recreated on every selection.
                this.dataPdiskList = new ArrayList<>();
                TreeNode pdsNode = null;
                if (adapter.supports(190) && adapter.getFuncMode() == 2) {
                    pdsNode = (TreeNode) this.selectedNode.getChildren().get(0);
                } else if (adapter.supports(203)) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
                            && adapter.supports(209)) {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(3);
                        }
                    } else {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(1);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        }
                    }
                }
                if (pdsNode != null) {
                    for (int driveGroupCount = 0; driveGroupCount < pdsNode.getChildCount(); driveGroupCount++) {
                        if (!adapter.supports(259) && adapter.getSASConnectors().size() != 0) {
                            TreeNode pdGroupNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            for (int driveCount = 0; driveCount < pdGroupNode.getChildCount(); driveCount++) {
                                TreeNode pdNode = (TreeNode) pdGroupNode.getChildren().get(driveCount);
                                if (pdNode.getType().equalsIgnoreCase("Enclosure")
                                        || pdNode.getType().equalsIgnoreCase("Backplane")) {
                                    for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                                        TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
                                        if (((MaxViewNode) childNode.getData())
                                                .getRaidObject() instanceof CcodeHardDrive) {
                                            CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) childNode.getData())
                                                    .getRaidObject();
                                            // Data membership comes from the arrays, not from the
                                            // drive's own configuration type. Every CcodeArray of
                                            // the drive's adapter is scanned, and the drive is
                                            // added when an array typed Data lists a hard drive
                                            // with the same device id. Every matching member adds
                                            // a row. For 8 drives and 2 arrays of 4 members each,
                                            // this makes 8 × 8 = 64 id comparisons.
                                            Vector arrays = pd.getAdapter().getArrayCollection(null);
                                            for (int arrayIndex = 0; arrayIndex < arrays.size(); arrayIndex++) {
                                                if (arrays.get(arrayIndex) instanceof CcodeArray) {
                                                    CcodeArray array = (CcodeArray) arrays.get(arrayIndex);
                                                    Vector hardDrives = array.getPhysicalDeviceCollection(null);
                                                    for (int hardDriveIndex = 0; hardDriveIndex < hardDrives
                                                            .size(); hardDriveIndex++) {
                                                        if (hardDrives.get(hardDriveIndex) instanceof CcodeHardDrive) {
                                                            CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives
                                                                    .get(hardDriveIndex);
                                                            if (array.getArrayType().equalsIgnoreCase("Data") 
                                                                    && hdrive
                                                                    .getDeviceID() == pd.getDeviceID()) {
                                                                PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                                        new PhysicalDevicesResourceNode();
                                                                physicalDevicesResourceNode.setImageURL(((MaxViewNode)
                                                                        childNode.getData()).getImgURL());
                                                                physicalDevicesResourceNode
                                                                    .setConnectorName(pd.getConnectorName());
                                                                // The location text follows the same enclosure and
                                                                // backplane rule as the other lists.
                                                                if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
                                                                    physicalDevicesResourceNode
                                                                        .setEnclosureID(String
                                                                                .valueOf(pd.getEnclosureID()));
                                                                } else {
                                                                    physicalDevicesResourceNode
                                                                        .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                                .getString("backplane") + ":" + " "
                                                                                + String.valueOf(pd.getBackplaneID()));
                                                                }
                                                                physicalDevicesResourceNode
                                                                    .setPhysicalDeviceName(((MaxViewNode) childNode
                                                                            .getData()).getDisplayName());
                                                                physicalDevicesResourceNode
                                                                    .setState(pd.getStatusString(pd));

                                                                if (this.dataPdiskList.add(physicalDevicesResourceNode)) {
                                                                    LOGGER.trace("Added the element");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                    CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                                            .getRaidObject();
                                    // Directly attached data drives use the same array scan and
                                    // are labelled with the directAttached text.
                                    Vector arrays = pd.getAdapter().getArrayCollection(null);
                                    for (int arrayindex = 0; arrayindex < arrays.size(); arrayindex++) {
                                        if (arrays.get(arrayindex) instanceof CcodeArray) {
                                            CcodeArray array = (CcodeArray) arrays.get(arrayindex);
                                            Vector hardDrives = array.getPhysicalDeviceCollection(null);
                                            for (int hardDriveIndex = 0; hardDriveIndex < hardDrives
                                                    .size(); hardDriveIndex++) {
                                                if (hardDrives.get(hardDriveIndex) instanceof CcodeHardDrive) {
                                                    CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives
                                                            .get(hardDriveIndex);
                                                    if (array.getArrayType().equalsIgnoreCase("Data")
                                                            && hdrive.getDeviceID() == pd.getDeviceID()) {
                                                        PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                                new PhysicalDevicesResourceNode();
                                                        physicalDevicesResourceNode
                                                            .setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
                                                        physicalDevicesResourceNode
                                                            .setConnectorName(pd.getConnectorName());
                                                        physicalDevicesResourceNode
                                                            .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                    .getString("directAttached"));
                                                        physicalDevicesResourceNode
                                                            .setPhysicalDeviceName(((MaxViewNode) pdNode.getData())
                                                                    .getDisplayName());
                                                        physicalDevicesResourceNode
                                                            .setState(pd.getStatusString(pd));
                                                        if (dataPdiskList.add(physicalDevicesResourceNode)) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // In the flat layout each candidate drive goes through the same array
                            // scan.
                            TreeNode pdNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
                                Vector arrays = pd.getAdapter().getArrayCollection(null);
                                for (int arrayindex = 0; arrayindex < arrays.size(); arrayindex++) {
                                    if (arrays.get(arrayindex) instanceof CcodeArray) {
                                        CcodeArray array = (CcodeArray) arrays.get(arrayindex);
                                        Vector hardDrives = array.getPhysicalDeviceCollection(null);
                                        for (int hardDriveIndex = 0; hardDriveIndex < hardDrives
                                                .size(); hardDriveIndex++) {
                                            if (hardDrives.get(hardDriveIndex) instanceof CcodeHardDrive) {
                                                CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives.get(hardDriveIndex);
                                                if (array.getArrayType().equalsIgnoreCase("Data")
                                                        && hdrive.getDeviceID() == pd.getDeviceID()) {
                                                    PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                            new PhysicalDevicesResourceNode();
                                                    physicalDevicesResourceNode
                                                        .setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
                                                    physicalDevicesResourceNode
                                                        .setConnectorName(pd.getConnectorName());
                                                    physicalDevicesResourceNode
                                                        .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                .getString("directAttached"));
                                                    physicalDevicesResourceNode
                                                        .setPhysicalDeviceName(((MaxViewNode) pdNode.getData())
                                                                .getDisplayName());
                                                    physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                                    if (this.dataPdiskList.add(physicalDevicesResourceNode)) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // pdList now refers to the data list itself.
                this.pdList = this.dataPdiskList;
            }
            if (blinkDeviceSelected.equalsIgnoreCase("Unassigned Drive(s)")) {
                // The unassigned list is recreated on every selection.
                this.unassignedPdiskList = new ArrayList<>();
                TreeNode pdsNode = null;
                if (adapter.supports(190) && adapter.getFuncMode() == 2) {
                    pdsNode = (TreeNode) this.selectedNode.getChildren().get(0);
                } else if (adapter.supports(203)) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
                            && adapter.supports(209)) {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(3);
                        }
                    } else {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(1);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        }
                    }
                }
                if (pdsNode != null) {
                    for (int driveGroupCount = 0; driveGroupCount < pdsNode.getChildCount(); driveGroupCount++) {
                        if (!adapter.supports(259) && adapter.getSASConnectors().size() != 0) {
                            TreeNode pdGroupNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            for (int driveCount = 0; driveCount < pdGroupNode.getChildCount(); driveCount++) {
                                TreeNode pdNode = (TreeNode) pdGroupNode.getChildren().get(driveCount);
                                if (pdNode.getType().equalsIgnoreCase("Enclosure")
                                        || pdNode.getType().equalsIgnoreCase("Backplane")) {
                                    for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                                        TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
                                        if (((MaxViewNode) childNode.getData()).getRaidObject() 
                                                instanceof CcodeHardDrive) {
                                            CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) childNode.getData())
                                                    .getRaidObject();
                                            // Under enclosures and backplanes, a drive counts as
                                            // unassigned when its configuration type is exactly
                                            // Unassigned or HBA. The directly attached and
                                            // flat-layout cases below accept only Unassigned.
                                            if (pd.getDriveConfigurationType().equals("Unassigned")
                                                    || pd.getDriveConfigurationType().equals("HBA")) {
                                                PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                        new PhysicalDevicesResourceNode();
                                                physicalDevicesResourceNode
                                                    .setImageURL(((MaxViewNode) childNode.getData()).getImgURL());
                                                physicalDevicesResourceNode.setConnectorName(pd.getConnectorName());
                                                if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
                                                    physicalDevicesResourceNode
                                                        .setEnclosureID(String.valueOf(pd.getEnclosureID()));
                                                } else {
                                                    physicalDevicesResourceNode
                                                        .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                .getString("backplane") + ":" + " "
                                                                + String.valueOf(pd.getBackplaneID()));
                                                }
                                                physicalDevicesResourceNode.setPhysicalDeviceName(
                                                        ((MaxViewNode) childNode.getData()).getDisplayName());
                                                physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                                if (unassignedPdiskList.add(physicalDevicesResourceNode)) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }
                                    }
                                } else if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                    CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                                            .getRaidObject();
                                    // Drives directly under a grouping node are accepted only for
                                    // the exact type Unassigned.
                                    if (pd.getDriveConfigurationType().equals("Unassigned")) {
                                        PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                new PhysicalDevicesResourceNode();
                                        physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData())
                                            .getImgURL());
                                        physicalDevicesResourceNode.setConnectorName(pd.getConnectorName());
                                        physicalDevicesResourceNode
                                            .setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
                                        physicalDevicesResourceNode
                                            .setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
                                        physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                        if (unassignedPdiskList.add(physicalDevicesResourceNode)) {
                                            LOGGER.trace("Added the element");
                                        }
                                    }
                                }
                            }

                        } else {
                            TreeNode pdNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
                                // The flat layout also accepts only the exact type Unassigned.
                                if (pd.getDriveConfigurationType().equals("Unassigned")) {
                                    PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                            new PhysicalDevicesResourceNode();
                                    physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdNode.getData())
                                        .getImgURL());
                                    physicalDevicesResourceNode.setConnectorName(pd.getConnectorName());
                                    physicalDevicesResourceNode
                                        .setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
                                    physicalDevicesResourceNode
                                        .setPhysicalDeviceName(((MaxViewNode) pdNode.getData()).getDisplayName());
                                    physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                    if (unassignedPdiskList.add(physicalDevicesResourceNode)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                        }
                    }
                }
                // pdList now refers to the unassigned list itself.
                this.pdList = this.unassignedPdiskList;
            }
            if (blinkDeviceSelected.equalsIgnoreCase("Cache Drive(s)")) {
                // Cache rows are found the same way as data rows: through membership in arrays
                // typed Cache, not from the drive's configuration type.
                this.cachePdiskList = new ArrayList<>();
                TreeNode pdsNode = null;
                if (adapter.supports(190) && adapter.getFuncMode() == 2) {
                    pdsNode = (TreeNode) this.selectedNode.getChildren().get(0);
                } else if (adapter.supports(203)) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
                            && adapter.supports(209)) {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(3);
                        }
                    } else {
                        pdsNode = (TreeNode) this.selectedNode.getChildren().get(1);
                        if (!pdsNode.getType().equalsIgnoreCase("PhysicalDevices")) {
                            pdsNode = (TreeNode) this.selectedNode.getChildren().get(2);
                        }
                    }
                }
                if (pdsNode != null) {
                    for (int driveGroupCount = 0; driveGroupCount < pdsNode.getChildCount(); driveGroupCount++) {
                        if (!adapter.supports(259) && adapter.getSASConnectors().size() != 0) {
                            TreeNode pdGroupNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            for (int driveCount = 0; driveCount < pdGroupNode.getChildCount(); driveCount++) {
                                TreeNode pdNode = (TreeNode) pdGroupNode.getChildren().get(driveCount);
                                // Enclosure and backplane nodes are searched for children here. Any
                                // other node is examined as a drive itself and labelled
                                // direct-attached.
                                if (pdNode.getType().equalsIgnoreCase("Enclosure")
                                        || pdNode.getType().equalsIgnoreCase("Backplane")) {
                                    for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                                        TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
                                        if (((MaxViewNode) childNode.getData()).getRaidObject() 
                                                instanceof CcodeHardDrive) {
                                            CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) childNode.getData())
                                                    .getRaidObject();
                                            Vector arrays = pd.getAdapter().getArrayCollection(null);
                                            for (int arrayIndex = 0; arrayIndex < arrays.size(); arrayIndex++) {
                                                if (arrays.get(arrayIndex) instanceof CcodeArray) {
                                                    CcodeArray array = (CcodeArray) arrays.get(arrayIndex);
                                                    Vector hardDrives = array.getPhysicalDeviceCollection(null);
                                                    for (int hardDriveIndex = 0; hardDriveIndex < hardDrives
                                                            .size(); hardDriveIndex++) {
                                                        if (hardDrives.get(hardDriveIndex) instanceof CcodeHardDrive) {
                                                            CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives
                                                                    .get(hardDriveIndex);
                                                            // A drive qualifies when an array typed Cache,
                                                            // compared ignoring case, lists a hard drive with
                                                            // the same device id. Each matching member adds one
                                                            // row.
                                                            if (array.getArrayType().equalsIgnoreCase("Cache")
                                                                    && hdrive
                                                                    .getDeviceID() == pd.getDeviceID()) {
                                                                PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                                        new PhysicalDevicesResourceNode();
                                                                physicalDevicesResourceNode
                                                                    .setImageURL(((MaxViewNode) childNode.getData())
                                                                            .getImgURL());
                                                                physicalDevicesResourceNode
                                                                    .setConnectorName(pd.getConnectorName());
                                                                // Cache rows in an enclosure show the enclosure
                                                                // number, and backplane rows the backplane label.
                                                                if (pdNode.getType().equalsIgnoreCase("Enclosure")) {
                                                                    physicalDevicesResourceNode
                                                                        .setEnclosureID(String
                                                                                .valueOf(pd.getEnclosureID()));
                                                                } else {
                                                                    physicalDevicesResourceNode
                                                                        .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                                .getString("backplane") + ":" + " "
                                                                                + String.valueOf(pd.getBackplaneID()));
                                                                }
                                                                physicalDevicesResourceNode
                                                                    .setPhysicalDeviceName(((MaxViewNode) childNode
                                                                            .getData()).getDisplayName());                    
                                                                physicalDevicesResourceNode
                                                                    .setState(pd.getStatusString(pd));
                                                                if (this.cachePdiskList
                                                                        .add(physicalDevicesResourceNode)) {
                                                                    LOGGER.trace("Added the element");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                        CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData())
                                                .getRaidObject();
                                        // Directly attached cache drives go through the same array
                                        // scan and are labelled with the directAttached text.
                                        Vector arrays = pd.getAdapter().getArrayCollection(null);
                                        for (int arrayIndex = 0; arrayIndex < arrays.size(); arrayIndex++) {
                                            if (arrays.get(arrayIndex) instanceof CcodeArray) {
                                                CcodeArray array = (CcodeArray) arrays.get(arrayIndex);
                                                Vector hardDrives = array.getPhysicalDeviceCollection(null);
                                                for (int hardDriveIndex = 0; hardDriveIndex < hardDrives
                                                        .size(); hardDriveIndex++) {
                                                    if (hardDrives.get(hardDriveIndex) instanceof CcodeHardDrive) {
                                                        CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives
                                                                .get(hardDriveIndex);
                                                        if (array.getArrayType().equalsIgnoreCase("Cache")
                                                                && hdrive.getDeviceID() == pd.getDeviceID()) {
                                                            PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                                    new PhysicalDevicesResourceNode();
                                                            physicalDevicesResourceNode
                                                                .setImageURL(((MaxViewNode) pdNode.getData())
                                                                        .getImgURL());
                                                            physicalDevicesResourceNode
                                                                .setConnectorName(pd.getConnectorName());
                                                            physicalDevicesResourceNode
                                                                .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                        .getString("directAttached"));
                                                            physicalDevicesResourceNode
                                                                .setPhysicalDeviceName(((MaxViewNode) pdNode.getData())
                                                                        .getDisplayName());                    
                                                            physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                                            if (cachePdiskList.add(physicalDevicesResourceNode)) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            TreeNode pdNode = (TreeNode) pdsNode.getChildren().get(driveGroupCount);
                            if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                CcodeHardDrive pd = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
                                // In the flat layout each candidate drive goes through the same
                                // cache-array scan.
                                Vector arrays = pd.getAdapter().getArrayCollection(null);
                                for (int arrayIndex = 0; arrayIndex < arrays.size(); arrayIndex++) {
                                    if (arrays.get(arrayIndex) instanceof CcodeArray) {
                                        CcodeArray array = (CcodeArray) arrays.get(arrayIndex);
                                        Vector hardDrives = array.getPhysicalDeviceCollection(null);
                                        for (int hardDriveIndex = 0; hardDriveIndex < hardDrives
                                                .size(); hardDriveIndex++) {
                                            if (hardDrives.get(hardDriveIndex) instanceof CcodeHardDrive) {
                                                CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives.get(hardDriveIndex);
                                                if (array.getArrayType().equalsIgnoreCase("Cache")
                                                        && hdrive.getDeviceID() == pd.getDeviceID()) {
                                                    PhysicalDevicesResourceNode physicalDevicesResourceNode =
                                                            new PhysicalDevicesResourceNode();
                                                    physicalDevicesResourceNode
                                                        .setImageURL(((MaxViewNode) pdNode.getData()).getImgURL());
                                                    physicalDevicesResourceNode
                                                        .setConnectorName(pd.getConnectorName());
                                                    physicalDevicesResourceNode
                                                        .setEnclosureID(MaxviewUtil.getMsgNls()
                                                                .getString("directAttached"));
                                                    physicalDevicesResourceNode
                                                        .setPhysicalDeviceName(((MaxViewNode) pdNode.getData())
                                                                .getDisplayName());                    
                                                    physicalDevicesResourceNode.setState(pd.getStatusString(pd));
                                                    if (cachePdiskList.add(physicalDevicesResourceNode)) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // pdList now refers to the cache list itself.
                this.pdList = this.cachePdiskList;
            }
        }
    }

    /**
     * Set the allPdiskList value.
     *
     * @param allPdiskList.
     */
    public void setAllPdiskList(final List<PhysicalDevicesResourceNode> allPdiskList) {
        // A null list is only traced, not rejected; getAllPdiskList later returns an empty list in
        // its place.
        if (allPdiskList == null) {
            LOGGER.trace("allPdiskList is null");
        }
        this.allPdiskList = allPdiskList;
    }

    /**
     * Set the blinkDeviceList value.
     *
     * @param blinkDeviceList.
     */
    public void setBlinkDeviceList(final List<String> blinkDeviceList) {
        if (blinkDeviceList == null) {
            LOGGER.trace("blinkDeviceList is null");
        }
        this.blinkDeviceList = blinkDeviceList;
    }

    /**
     * Set the blinkDeviceSelected value.
     *
     * @param blinkDeviceSelected.
     */
    public void setBlinkDeviceSelected(final String blinkDeviceSelected) {
        // A null selection is stored as given. locateAction, stopLocateAction and
        // onSelectPhysicalDeviceType call equalsIgnoreCase on this value, so they need it to be
        // non-null.
        if (blinkDeviceSelected == null) {
            LOGGER.trace("blinkDeviceSelected is null");
        }
        this.blinkDeviceSelected = blinkDeviceSelected;
    }

    /**
     * Set the blinkIntervalList value.
     *
     * @param blinkIntervalList.
     */
    public void setBlinkIntervalList(final List<String> blinkIntervalList) {
        if (blinkIntervalList == null) {
            LOGGER.trace("blinkIntervalList is null");
        }
        this.blinkIntervalList = blinkIntervalList;
    }

    /**
     * Set the blinkIntervalSelected value.
     *
     * @param blinkIntervalSelected.
     */
    public void setBlinkIntervalSelected(final String blinkIntervalSelected) {
        if (blinkIntervalSelected == null) {
            LOGGER.trace("blinkIntervalSelected is null");
        }
        this.blinkIntervalSelected = blinkIntervalSelected;
    }

    /**
     * Set the blinkTimeout value.
     *
     * @param blinkTimeout.
     */
    public void setBlinkTimeout(final int blinkTimeout) {
        // Negative values are only traced and are stored unchanged. init and
        // onChangeBlinkLedTimeout themselves store only 1, 4 or 24.
        if (blinkTimeout < 0) {
            LOGGER.trace("blinkTimeout is in Negative Value");
        }
        this.blinkTimeout = blinkTimeout;
    }

    /**
     * Set the cachePdiskList value.
     *
     * @param cachePdiskList.
     */
    public void setCachePdiskList(final List<PhysicalDevicesResourceNode> cachePdiskList) {
        if (cachePdiskList == null) {
            LOGGER.trace("cachePdiskList is null");
        }
        this.cachePdiskList = cachePdiskList;
    }

    /**
     * Set the dataPdiskList value.
     *
     * @param dataPdiskList.
     */
    public void setDataPdiskList(final List<PhysicalDevicesResourceNode> dataPdiskList) {
        if (dataPdiskList == null) {
            LOGGER.trace("dataPdiskListId is null");
        }
        this.dataPdiskList = dataPdiskList;
    }

    /**
     * Set the locateButton value.
     *
     * @param locateButton.
     */
    public void setLocateButton(final String locateButton) {
        if (locateButton == null) {
            LOGGER.trace("locateButton is null");
        }
        this.locateButton = locateButton;
        // The toggle label in dlgTemplateBean is updated as well, so dlgTemplateBean must already
        // be set. This stored label is what locateAction later compares with the localized stop
        // text.
        this.dlgTemplateBean.setToggleBtnLabel(locateButton);
    }

    /**
     * Set the message value.
     *
     * @param message.
     */
    public void setMessage(final String message) {
        if (message == null) {
            LOGGER.trace("message is null");
        }
        this.message = message;
        // The message also becomes the dialog help text, so dlgTemplateBean must already be set by
        // init, locateAction or onChangeBlinkLedTimeout.
        this.dlgTemplateBean.setHelpText(message);
    }

    /**
     * Set the optId value.
     *
     * @param optId.
     */
    public void setOptId(final String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }

    /**
     * Set the pdList value.
     *
     * @param pdList.
     */
    public void setPdList(final List<PhysicalDevicesResourceNode> pdList) {
        if (pdList == null) {
            LOGGER.trace("pdList is null");
        }
        // Assigning here replaces the alias to a category list; the category lists themselves keep
        // their contents.
        this.pdList = pdList;
    }

    /**
     * Set the physicalDevicesBlinking value.
     *
     * @param physicalDevicesBlinking.
     */
    public void setPhysicalDevicesBlinking(final boolean physicalDevicesBlinking) {
        if (physicalDevicesBlinking) {
            LOGGER.trace("physicalDevicesBlinking is true");
        }
        // Only true values are traced, and the flag is stored either way. init resets it to false
        // on every supported adapter.
        this.physicalDevicesBlinking = physicalDevicesBlinking;
    }

    /**
     * Set the showDeviceTypeFilter value.
     *
     * @param showDeviceTypeFilter.
     */
    public void setShowDeviceTypeFilter(final boolean showDeviceTypeFilter) {
        if (showDeviceTypeFilter) {
            LOGGER.trace("showDeviceTypeFilter is true");
        }
        this.showDeviceTypeFilter = showDeviceTypeFilter;
    }

    /**
     * Set the smartArrayController value.
     *
     * @param smartArrayController.
     */
    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController) {
            LOGGER.trace("smartArrayController is true");
        }
        this.smartArrayController = smartArrayController;
    }

    /**
     * Set the sparePdiskList value.
     *
     * @param sparePdiskList.
     */
    public void setSparePdiskList(final List<PhysicalDevicesResourceNode> sparePdiskList) {
        if (sparePdiskList == null) {
            LOGGER.trace("sparePdiskList is null");
        }
        this.sparePdiskList = sparePdiskList;
    }

    /**
     * Set the unassignedPdiskList value.
     *
     * @param unassignedPdiskList.
     */
    public void setUnassignedPdiskList(final List<PhysicalDevicesResourceNode> unassignedPdiskList) {
        if (unassignedPdiskList == null) {
            LOGGER.trace("unassignedPdiskList is null");
        }
        this.unassignedPdiskList = unassignedPdiskList;
    }

    /**
     * Stop locating the physical devices of the selected device type.
     */
    public void stopLocateAction() {
        try {
        	ServerCommunicator communicator = ServerCommunicator.getInstance();
            // status stays at the initial StorRet(0) when the selection matches no label or no
            // device of that kind.
            StorRet status = new StorRet(0);
            Object object = ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
            CcodeAdapter adapter = null;
            if (object instanceof CcodeAdapter) {
                adapter = (CcodeAdapter) object;
                // dlgTemplateBean is used as left by an earlier init, locateAction or
                // onChangeBlinkLedTimeout, because this method does not look it up again.
                StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                String operationName = this.dlgTemplateBean.getOperationName();
                String operationNameAsSentenceText = MaxviewUtil.convertStringToSentenceCase(operationName);
                // Category labels are compared ignoring case, against the entries init placed in
                // blinkDeviceList.
                if (getBlinkDeviceSelected().equalsIgnoreCase("All")) {
                    // All stops every physical device of the controller in a single request.
                    status = communicator.stopLocateAllPhysicalDevices((RaidObject) object);
                } else if (getBlinkDeviceSelected().equalsIgnoreCase("Data Drive(s)")) {
                    // The data category is stopped through logical drives whose drive type is
                    // Data, with one request per logical drive.
                    Enumeration<?> ccodeLogicalDevices = adapter.enumerateLogicalDrives();
                    while (ccodeLogicalDevices.hasMoreElements()) {
                        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ccodeLogicalDevices.nextElement();
                        if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")) {
                            // Each call overwrites status, so the outcome reported below is that
                            // of the last request made in the loop.
                            status = communicator.stopLocatePhysicalDevice(ccodeLogicalDrive);
                        }
                    }
                } else if (getBlinkDeviceSelected().equalsIgnoreCase("Spare Drive(s)")) {
                    // Spare hard drives are matched by configuration type ignoring case, with one
                    // stop request each.
                    Enumeration<?> ccodeHardDrives = adapter.enumerateHardDrives();
                    while (ccodeHardDrives.hasMoreElements()) {
                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeHardDrives.nextElement();
                        if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare")) {
                            status = communicator.stopLocatePhysicalDevice(ccodeHardDrive);
                        }
                    }
                } else if (getBlinkDeviceSelected().equalsIgnoreCase("Unassigned Drive(s)")) {
                    // Only configuration type Unassigned is matched, as in locateAction.
                    Enumeration<?> ccodeHardDrives = adapter.enumerateHardDrives();
                    while (ccodeHardDrives.hasMoreElements()) {
                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeHardDrives.nextElement();
                        if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
                            status = communicator.stopLocatePhysicalDevice(ccodeHardDrive);
                        }
                    }
                } else if (getBlinkDeviceSelected().equalsIgnoreCase("Cache Drive(s)")) {
                    // Cache is stopped through logical drives whose drive type is Cache, as in
                    // locateAction.
                    Enumeration<?> ccodeLogicalDevices = adapter.enumerateLogicalDrives();
                    while (ccodeLogicalDevices.hasMoreElements()) {
                        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ccodeLogicalDevices.nextElement();
                        if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
                            status = communicator.stopLocatePhysicalDevice(ccodeLogicalDrive);
                        }
                    }
                }
                if (status.isSuccessful()) {
                    // On success only the adapter's blinking flag is cleared. The toggle label and
                    // help message are left as they are, unlike the stop branch in locateAction.
                    adapter.setBlinking(false);
                    statusDialogBean.setStatusDialog("../resource/images/pd_locate.png", operationName,
                            this.dlgTemplateBean.getDeviceIconFilePath(), this.dlgTemplateBean.getDeviceType(),
                            operationNameAsSentenceText + " " + "operation successful");
                } else {
                    statusDialogBean.setStatusDialog("../resource/images/pd_locate.png", operationName,
                            this.dlgTemplateBean.getDeviceIconFilePath(), this.dlgTemplateBean.getDeviceType(),
                            operationNameAsSentenceText + " " + "operation failed");
                    statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
                }
            }
        } catch (NoSuchElementException e) {
            // Only an exhausted enumeration is caught here; it is logged and no status dialog is
            // set.
            LOGGER.error(e);
        }
    }

    /**
     * Return softwareRaid supported status.
     *
     * @return boolean.
     */
    public boolean isSoftwareRaidSupported() {
        // True only when init saw capability 259 together with capability 203.
        return this.softwareRaidSupported;
    }

    /**
     * Set the softwareRaidSupported value.
     *
     * @param softwareRaidSupported.
     */
    public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
        if (softwareRaidSupported) {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }
}
