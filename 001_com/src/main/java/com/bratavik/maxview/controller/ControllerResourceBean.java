/*
 * Backs a controller view that lists the physical drives, logical drives and pool devices of the
 * controller selected in the enterprise tree, and links rows across those three tables.
 * getInitRequest walks the selected tree node's children and fills pdiskList first, then ldiskList
 * and poolList. It finds each logical or pool entry's drives among the existing physical rows
 * through findNode, so the physical list must be built before the other two. Links go both ways: a
 * physical row collects the logical and pool rows that use it, and each logical or pool row holds
 * its physical rows. The select handlers turn a selection in one table into selections in the
 * others, and navigateToNodeOnTree maps a clicked row back to its tree node. LOCK is held only
 * around findNode's scan, getControllerHelper and the select handlers' loops; the builders and
 * setters do not take it.
 */
package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

/**
 * ****************************************************************
 * Description: 1.This is backing bean for .xhtml file which is used for
 * displaying Controller PD, LD, Pool Disk details in datatables. 2.Datatable
 * displays data from Collection of ResourceNodes. It has the details of
 * Child-Parent(Resoure association) relationships. 3.There is interaction /
 * selection between datatables
 * ****************************************************************
 */
public class ControllerResourceBean {

    /**
     * Gets the singleton instance of MaxViewLogger.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * List of pdisk resource node's holding collection of pds
     */
    private List<ResourceNode> pdiskList = new ArrayList<>();

    /**
     * List of pdisk resource nodes holding collection of selected pds
     */
    private List<ResourceNode> selectedPdisksList = new ArrayList<>();

    /**
     * List of resource nodes holding collection of lds
     */
    private List<ResourceNode> ldiskList = new ArrayList<>();

    /**
     * List of resource nodes holding collection of maxCache pool devices
     */
    private List<ResourceNode> poolList = new ArrayList<>();

    /**
     * List of resource nodes holding collection of selected lds
     */
    private List<ResourceNode> selectedLdisksList = new ArrayList<>();

    /**
     * List of resource nodes holding collection of selected maxCache pool
     * devices
     */
    private List<ResourceNode> selectedPoolDisksList = new ArrayList<>();

    /**
     * Initialization Request
     */
    private volatile String initRequest;

    /**
     * Logical Table Header
     */
    private volatile String logicalTableHeader;

    /**
     * Array And Logical Device Table Height
     */
    private volatile String arrayAndLogicalDeviceTableHeight;

    /**
     * Controller Helper
     */
    private ControllerHelper controllerHelper;

    /**
     * LOCK is the Object for synchronization
     */
    private final Object LOCK = new Object();

    /**
     * Clearing the current selection.
     */
    public void clearLdiskList() {
        // Empties the list in place, so any reference handed out by getLdiskList sees the change.
        // Once the list is empty, the next getInitRequest call rebuilds the logical rows, but they
        // only get linked to physical rows that are present in pdiskList at that time.
        ldiskList.clear();
    }

    /**
     * Clearing the current selection.
     */
    public void clearPdiskList() {
        // Clearing is what lets getInitRequest rebuild the physical rows, since that block runs
        // only while this list is empty. Logical and pool rows built earlier keep their links to
        // the old physical row objects until they too are cleared and rebuilt.
        this.pdiskList.clear();
    }

    /**
     * Clearing the current selection.
     */
    public void clearPoolList() {
        // Lets getInitRequest rebuild pool rows on its next call; the physical rows keep links to
        // the removed pool rows in their associations.
        this.poolList.clear();
    }

    /**
     * Clearing the current selection.
     */
    public void clearSelectedLdisksList() {
        // Clears in place. After onPDSelect the selected logical and selected pool lists can be
        // one and the same object, and in that case this also empties the pool selection.
        this.selectedLdisksList.clear();
    }

    /**
     * Clearing the current selection.
     */
    public void clearSelectedPdisksList() {
        // Clears in place; onLDSelect and onPoolSelect usually replace this field with a new list
        // instead.
        this.selectedPdisksList.clear();
    }

    /**
     * Clearing the current selection.
     */
    public void clearSelectedPoolDisksList() {
        // Clears in place; when onPDSelect has made this list the same object as the logical
        // selection, that selection is emptied too.
        this.selectedPoolDisksList.clear();
    }

    /**
     * This method is being used to find a matching PhysicalDevice Object for
     * CcodeHardDrive Object
     *
     * @param drive parameter accepts CcodeHardDrive object
     * @return ResourceNode Returns the PhysicalDevice Object for matching
     * CcodeHardDrive Object from the pdiskList Collection
     */
    private ResourceNode findNode(final CcodeHardDrive drive) {
        // A null drive is only logged. The scan still runs, and because equals(null) is false for
        // a conforming equals, it matches nothing and returns null.
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        // Taken so the scan does not interleave with the select handlers, which hold the same
        // lock; the builders in getInitRequest add to pdiskList without taking it.
        synchronized (LOCK) {
            for (ResourceNode physicalDevice : pdiskList) {
                // Matches by equals on the row's raid object, and the first matching row in list
                // order wins; rows with no raid object are skipped. A null result means the drive
                // has no physical row, and callers then skip linking that drive.
                if (physicalDevice.getRaidObject() != null && physicalDevice.getRaidObject().equals(drive)) {
                    return physicalDevice;
                }
            }
        }
        return null;
    }

    /**
     * Recomputes on every read and overwrites the field, so a value passed to the setter lasts
     * only until the next get. The base height is replaced by the larger one whenever
     * isSoftwareRaidSupported reports support for the selected controller.
     */
    public String getArrayAndLogicalDeviceTableHeight() {
        arrayAndLogicalDeviceTableHeight = "215";
        if (isSoftwareRaidSupported()) {
			arrayAndLogicalDeviceTableHeight = "374";
            }
        return arrayAndLogicalDeviceTableHeight;
    }

    /**
     * Get controller Helper
     *
     * @return controllerHelper
     */
    public ControllerHelper getControllerHelper() {
        // Returns the injected helper if one was set, or else a new helper built with a null
        // adapter. The fallback is not stored, so each such call yields a distinct object.
        synchronized (LOCK) {
            if (controllerHelper != null) {
                return controllerHelper;
            } else {
                return new ControllerHelper((CcodeAdapter) null);
            }
        }
    }

    /**
     * Gets whether the block size is displayed for the Controller properties
     *
     * @return true if the block size is displayed
     */
    public boolean getDisplayBlockSize() {
        // Resolves through getHelper, so the answer follows the tree's current selection whenever
        // that node carries a ControllerHelper, and only otherwise the injected helper.
        return getHelper().isDisplayBlockSize();
    }

    /**
     * To get the helper from the current selected node.
     *
     * @return ControllerHelper
     */
    private ControllerHelper getHelper() {

        // Reads the helper attached to the node currently selected in the tree bean; this expects
        // a selected node to exist, since its data is read without a check.
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final MaxViewNode serverNode = (MaxViewNode) (treeBean.getSelectedNode()).getData();
        final Object helperObj = serverNode.getHelper();

        // Preference order: the selected node's own ControllerHelper, then the injected field,
        // then a throwaway helper with a null adapter that is not stored.
        if (helperObj instanceof ControllerHelper) {
            return (ControllerHelper) helperObj;
        } else {
            if (controllerHelper != null) {
                return controllerHelper;
            } else {
                return new ControllerHelper((CcodeAdapter) null);
            }
        }
    }

    /**
     * Initialization request method is to initialize the bean and populate the
     * local values it means fetch it from the BackingBean.
     *
     * @return String value which represents the initRequest
     */
    public String getInitRequest() {
        // Three independent try blocks build the physical, logical and pool lists in that order.
        // Each one logs and swallows its listed exceptions, so a failure in one still lets the
        // next run. The order matters: the logical and pool blocks link to physical rows through
        // findNode, which only searches pdiskList. The method is called for the side effect of
        // filling the lists.
        try {
            // Builds only while the list is empty, so repeated reads reuse the rows. If an
            // exception stops the block after some rows were added, the list stays partly filled
            // and is not rebuilt until it is cleared.
            if (pdiskList.isEmpty()) {
                final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.
                        getBackingBean("treeBean");
                final TreeNode selectedNode = treeBean.getSelectedNode();
                // Declared once for the whole walk and assigned only when the adapter supports
                // feature 203. For other adapters every drive row therefore gets a null connector
                // name.
                String connectorName = null;
                TreeNode pdsNode;
                // Physical rows are built only when the tree selection is a controller node; for
                // any other node type this block adds nothing.
                if (selectedNode.getType().equalsIgnoreCase(
                        "Controller")) {
                    pdsNode = null;
                    // The selected node's raid object is cast to CcodeAdapter; any other type
                    // throws ClassCastException, which the catch below logs.
                    final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) (selectedNode.
                            getData())).getRaidObject();

                    // In MR mode take the first child node, otherwise look for the Physical
                    // devices node
                    if (adapter.supports(190)
                            && (adapter.getFuncMode() == 2)) {
                        pdsNode = (TreeNode) selectedNode.getChildren().get(0);
                    } else {
                        // Otherwise the physical group is expected at the second child, falling
                        // back to the third when the second is not typed PhysicalDevices. A
                        // controller node with fewer children throws IndexOutOfBoundsException,
                        // logged by the catch.
                        pdsNode = (TreeNode) selectedNode.getChildren().get(1);if (!pdsNode.getType().equalsIgnoreCase(
                            "PhysicalDevices")) {
                        pdsNode = (TreeNode) selectedNode.getChildren().get(2);
                    }
                    }
                    TreeNode pdsChildNode, pdNode;
                    TreeNode pd;
                    TreeNode childNode;
                    CcodeHardDrive drive;
                    PhysicalDevice physicalDrive;
                    ResourceNode physicalDeviceResourceNode, childResourceNode;
                    PDiskHelper helper;
                    double uiTotalSize;
                    // Each child of the physical group is handled as one of: an NVMe address node,
                    // any device when feature 259 is supported, a Connectors node, or an Enclosure
                    // or Backplane node. UnconfiguredDevices children are skipped entirely, and
                    // children of other types fall through every branch.
                    for (int i = 0; i < pdsNode.getChildCount(); i++) {
                        pdsChildNode = (TreeNode) pdsNode.getChildren().get(i);
                        if (!pdsChildNode.getType().equalsIgnoreCase(
                                "UnconfiguredDevices")) {
                            if (pdsChildNode.getType().equalsIgnoreCase(
                                    "NVMePCIAddress")) {
                                // NVMe address nodes become rows with empty connector and
                                // enclosure text and a zero size; no PDiskHelper is read for them.
                                physicalDeviceResourceNode = new ResourceNode(
                                        (MaxViewNode) (pdsChildNode.getData()),
                                        null);
                                physicalDeviceResourceNode.setConnectorName("");
                                physicalDeviceResourceNode.setEnclosureID("");
                                physicalDeviceResourceNode.setNavigationLink(true);
                                physicalDeviceResourceNode.setUiTotalSize(0.0);
                                physicalDeviceResourceNode.setId(((MaxViewNode) (pdsChildNode.getData())).getId());
                                if (pdiskList.add(physicalDeviceResourceNode)) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                            else if (adapter.supports(259)) {
                                // With feature 259, the test isSoftwareRaidSupported makes, every
                                // remaining child is treated as a drive: its helper is cast to
                                // PDiskHelper and its size is taken from it. The Connectors and
                                // Enclosure branches below are never reached for such adapters.
                                helper = (PDiskHelper) ((MaxViewNode) (pdsChildNode.getData())).getHelper();
                                uiTotalSize = helper.getTotalSize();
                                physicalDeviceResourceNode = new ResourceNode(
                                        (MaxViewNode) (pdsChildNode.getData()),
                                        null);
                                physicalDeviceResourceNode.setConnectorName("");
                                physicalDeviceResourceNode.setEnclosureID("");
                                physicalDeviceResourceNode.setNavigationLink(true);
                                physicalDeviceResourceNode.setUiTotalSize(uiTotalSize);
                                physicalDeviceResourceNode.setId(((MaxViewNode) (pdsChildNode.getData())).getId());
                                if (pdiskList.add(physicalDeviceResourceNode)) {
                                    LOGGER.trace("Added the element");
                                }
                            } else if (pdsChildNode.getType().equalsIgnoreCase(
                                    "Connectors")) {
                                // Children of a Connectors node are either drives attached
                                // straight to the connector, or Enclosure or Backplane nodes whose
                                // own children are the drives.
                                for (int deviceNodeIndex = 0; deviceNodeIndex < pdsChildNode.getChildCount(); deviceNodeIndex++) {
                                    pdNode = (TreeNode) pdsChildNode.getChildren().get(deviceNodeIndex);
                                    if (!pdNode.getType().equalsIgnoreCase("Enclosure")
                                            && !pdNode.getType().equalsIgnoreCase("Backplane")) {
                                        // Drives directly under a connector get the localized
                                        // directAttached text as their enclosure column and their
                                        // size from the PDiskHelper.
                                        if (pdNode.getType().equalsIgnoreCase("pdisks")) {
                                            drive = (CcodeHardDrive) ((MaxViewNode) (pdNode.getData())).getRaidObject();
                                            if (adapter.supports(203)) {
                                                connectorName = drive.getConnectorName();
                                            }
                                            helper = (PDiskHelper) ((MaxViewNode) (pdNode.getData())).getHelper();
                                            uiTotalSize = helper.getTotalSize();
                                            physicalDeviceResourceNode = new ResourceNode(
                                                    (MaxViewNode) (pdNode.
                                                    getData()),
                                                    null);
                                            physicalDeviceResourceNode.setConnectorName(connectorName);
                                            physicalDeviceResourceNode.setEnclosureID(
                                                    MaxviewUtil.getMsgNls().getString("directAttached"));
                                            physicalDeviceResourceNode.setNavigationLink(true);
                                            physicalDeviceResourceNode.setUiTotalSize(uiTotalSize);
                                            physicalDeviceResourceNode.setId(((MaxViewNode) (pdNode.getData())).getId());
                                            if (pdiskList.add(physicalDeviceResourceNode)) {
                                                LOGGER.trace("Added the element");
                                            }
                                        } else {
                                            physicalDrive = (PhysicalDevice) ((MaxViewNode) (pdNode.getData())).getRaidObject();
                                            // Non-pdisks children are kept only when they are tape
                                            // drives, and any other PhysicalDevice is dropped.
                                            // Tape rows get a fixed size of 1.0 and take the
                                            // connector name from the tape drive itself, whether
                                            // or not feature 203 is supported.
                                            if (physicalDrive instanceof TapeDrive) {
                                                TapeDrive tapeDrive = (TapeDrive) physicalDrive;
                                                physicalDeviceResourceNode = new ResourceNode(
                                                        (MaxViewNode) (pdNode.getData()),
                                                        null);
                                                physicalDeviceResourceNode.setUiTotalSize(1.0);
                                                physicalDeviceResourceNode.setConnectorName(tapeDrive.getConnectorName());
                                                physicalDeviceResourceNode.setEnclosureID(
                                                        MaxviewUtil.getMsgNls().getString("directAttached"));
                                                physicalDeviceResourceNode.setNavigationLink(true);
                                                physicalDeviceResourceNode.setId(((MaxViewNode) (pdNode.getData())).getId());
                                                if (pdiskList.add(physicalDeviceResourceNode)) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }
                                    } else {
                                        // Only pdisks children of an enclosure or backplane become
                                        // rows; other child types are ignored here.
                                        for (int pdIndex = 0; pdIndex < pdNode.getChildCount(); pdIndex++) {
                                            pd = (TreeNode) pdNode.getChildren().get(pdIndex);
                                            if (pd.getType().
                                                    equalsIgnoreCase("pdisks")) {
                                                drive = (CcodeHardDrive) ((MaxViewNode) (pd.getData())).getRaidObject();
                                                if (adapter.supports(203)) {
                                                    connectorName = drive.getConnectorName();
                                                }
                                                helper = (PDiskHelper) ((MaxViewNode) (pd.getData())).getHelper();
                                                uiTotalSize = helper.getTotalSize();
                                                childResourceNode = new ResourceNode(
                                                        (MaxViewNode) (pd.getData()),
                                                        null);
                                                childResourceNode.setConnectorName(connectorName);

                                                // The location text is the localized enclosure or
                                                // backplane word, a space, and the drive's numeric
                                                // id. For example, a drive with enclosure id 2 under
                                                // an Enclosure node shows the enclosure word
                                                // followed by " 2".
                                                if (pdNode.getType().
                                                        equalsIgnoreCase("Enclosure")) {
                                                    childResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("enclosure")
                                                            + " "
                                                            + String.valueOf(drive.getEnclosureID()));
                                                } else {
                                                    childResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane")
                                                            + " "
                                                            + String.valueOf(drive.getBackplaneID()));
                                                }
                                                childResourceNode.setNavigationLink(true);
                                                childResourceNode.setUiTotalSize(uiTotalSize);
                                                childResourceNode.setId(((MaxViewNode) (pd.getData())).getId());
                                                if (pdiskList.add(childResourceNode)) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (pdsChildNode.getType().equalsIgnoreCase("Enclosure")
                                    || pdsChildNode.getType().equalsIgnoreCase("Backplane")) {
                                // Enclosure and Backplane nodes can also sit directly under the
                                // physical group. Every child here is cast to CcodeHardDrive
                                // without a type check, so a non-drive child throws
                                // ClassCastException and stops the whole block.
                                for (int childNodeCount = 0; childNodeCount < pdsChildNode.getChildCount(); childNodeCount++) {
                                    childNode = (TreeNode) pdsChildNode.getChildren().get(childNodeCount);
                                    drive = (CcodeHardDrive) ((MaxViewNode) (childNode.getData())).getRaidObject();
                                    if (adapter.supports(203)) {
                                        connectorName = drive.getConnectorName();
                                    }
                                    helper = (PDiskHelper) ((MaxViewNode) (childNode.getData())).getHelper();
                                    uiTotalSize = helper.getTotalSize();
                                    childResourceNode = new ResourceNode(
                                            (MaxViewNode) (childNode.getData()),
                                            null);
                                    childResourceNode.setConnectorName(connectorName);
                                    if (pdsChildNode.getType().
                                            equalsIgnoreCase("Enclosure")) {
                                        childResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("enclosure")
                                                + " "
                                                + String.valueOf(drive.getEnclosureID()));
                                    } else {
                                        childResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane")
                                                + " "
                                                + String.valueOf(drive.getBackplaneID()));
                                    }
                                    childResourceNode.setNavigationLink(true);
                                    childResourceNode.setUiTotalSize(uiTotalSize);
                                    childResourceNode.setId(((MaxViewNode) (childNode.getData())).getId());
                                    if (pdiskList.add(childResourceNode)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException
                | UnsupportedOperationException
                | MissingResourceException
                | ClassCastException
                | IllegalArgumentException exception) {
            LOGGER.error(exception);
        }

        // Logical rows: ldsNode starts as the selected node's first child and is swapped for the
        // second when the first is not typed Arrays. Unlike the physical block, the selected
        // node's type is not checked here, and its raid object is cast to CcodeAdapter directly.
        try {
            if (ldiskList.isEmpty()) {
                final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
                final TreeNode selectedNode = treeBean.getSelectedNode();
                TreeNode ldsNode = (TreeNode) selectedNode.getChildren().get(0);
                TreeNode arrayNode;
                TreeNode ldNode;
                CcodeLogicalDrive logicalDrive;
                CcodeHardDrive drive;
                ResourceNode logicalDeviceResourceNode, pDriveNode;

                // Nothing is built unless the adapter supports feature 203. The table header is
                // set only on this path, so for other adapters it keeps whatever value it had
                // before.
                if (((CcodeAdapter) ((MaxViewNode) (selectedNode.getData())).getRaidObject()).
                        supports(203)) {
                    setLogicalTableHeader(MaxviewUtil.getMsgNls().getString("arrayAndLogicalDeviceOrS"));
                    CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) (selectedNode.getData())).getRaidObject();
                    // The array walk runs when feature 190 is present with a function mode other
                    // than 2, or when feature 259 is present. This is the reverse of the physical
                    // block's mode test, where mode 2 picked the first child.
                    if ((adapter.supports(190)
                            && (adapter.getFuncMode() != 2)) || adapter.supports(259)) {
                        if (!ldsNode.getType().equalsIgnoreCase("Arrays")) {
                            ldsNode = (TreeNode) selectedNode.getChildren().get(1);
                        }
                        for (int i = 0; i < ldsNode.getChildCount(); i++) {
                            arrayNode = (TreeNode) ldsNode.getChildren().get(i);
                            // One list per array node, shared by every logical row of that array.
                            // Each logical drive adds the array's drives and spares to it and then
                            // receives the same list object, so the list grows across the array's
                            // logical drives.
                            final ArrayList<ResourceNode> associatingPDs = new ArrayList<>();
                            // Children of the group whose raid object is not a CcodeArray are
                            // skipped without rows.
                            if (((MaxViewNode) (arrayNode.getData())).getRaidObject() instanceof CcodeArray) {
                                for (int ii = 0; ii < arrayNode.getChildCount(); ii++) {
                                    ldNode = (TreeNode) arrayNode.getChildren().get(ii);
                                    // Each child of an array is cast to CcodeLogicalDrive before
                                    // the instanceof test below, so any other object here throws
                                    // ClassCastException, which is logged and ends the block.
                                    logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) (ldNode.getData())).getRaidObject();
                                    // The row's size is the logical drive's data space, the value
                                    // the table shows.
                                    double totalSize = logicalDrive.getDataSpace();
                                    logicalDeviceResourceNode = new ResourceNode(
                                            (MaxViewNode) (ldNode.getData()),
                                            null);
                                    logicalDeviceResourceNode.setNavigationLink(true);
                                    logicalDeviceResourceNode.setArrayName(((MaxViewNode) (arrayNode.getData())).
                                            getDisplayName());
                                    logicalDeviceResourceNode.setArrayImageURL(((MaxViewNode) (arrayNode.getData())).
                                            getImgURL());
                                    logicalDeviceResourceNode.setId(((MaxViewNode) (ldNode.getData())).getId());
                                    logicalDeviceResourceNode.setUiTotalSize(totalSize);
                                    if (ldiskList.add(logicalDeviceResourceNode)) {
                                        LOGGER.trace("Added the element");
                                    }
                                    // Linking needs the drive's array. With no array, the row is
                                    // still added and gets the shared list holding only what
                                    // earlier logical drives of the same array put there.
                                    if (((MaxViewNode) (ldNode.getData())).getRaidObject() instanceof CcodeLogicalDrive
                                            && logicalDrive.getArray() != null) {
                                        // For each CcodeHardDrive in the array that has a physical
                                        // row, the link is made both ways: the physical row gets
                                        // this logical row in its associations, and the physical
                                        // row goes into the shared list. Drives without a physical
                                        // row, and objects of other types, are skipped silently.
                                        Vector hardDrives = logicalDrive.getArray().getPhysicalDeviceCollection(null);
                                        for (int j = 0; j < hardDrives.size(); j++) {
                                            if (hardDrives.get(j) instanceof CcodeHardDrive) {
                                                drive = (CcodeHardDrive) hardDrives.get(j);
                                                pDriveNode = findNode(drive);
                                                if (pDriveNode != null) {
                                                    if (associatingPDs.add(pDriveNode)) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    pDriveNode.addResourceAssociations(logicalDeviceResourceNode);
                                                }
                                            }
                                        }
                                        // Assigned spares are linked the same way as member
                                        // drives, so selecting a spare in the physical table also
                                        // selects the logical drives of its array.
                                        Iterator spareDrives = logicalDrive.getArray().getAssignedSpares();
                                        Object spareObject;
                                        while (spareDrives.hasNext()) {
                                            spareObject = spareDrives.next();
                                            if (spareObject instanceof CcodeHardDrive) {
                                                drive = (CcodeHardDrive) spareObject;
                                                pDriveNode = findNode(drive);
                                                if (pDriveNode != null) {
                                                    if (associatingPDs.add(pDriveNode)) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    pDriveNode.addResourceAssociations(logicalDeviceResourceNode);
                                                }
                                            }
                                        }
                                    }
                                    // Set after the linking so the logical row points at the
                                    // shared list; onLDSelect later copies this list into the
                                    // physical selection.
                                    logicalDeviceResourceNode.setResourceAssociations(associatingPDs);
                                }
                            }
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException
                | ClassCastException
                | MissingResourceException
                | UnsupportedOperationException
                | IllegalArgumentException
                | NoSuchElementException exception) {
            LOGGER.error(exception);
        }

        try {
            // Pool rows exist only when feature 190 is present with a function mode other than 2,
            // and only if the selected node's first child is typed MaxCachePool; otherwise the
            // list stays empty.
            if (poolList.isEmpty()) {
                final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
                final TreeNode selectedNode = treeBean.getSelectedNode();
                final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) (selectedNode.getData())).getRaidObject();
                if (adapter.supports(190)
                        && (adapter.getFuncMode() != 2)) {
                    final TreeNode poolNode = (TreeNode) selectedNode.getChildren().get(0);
                    if (poolNode.getType().equalsIgnoreCase("MaxCachePool")) {
                        TreeNode ldNode, logicalNode;
                        CcodeLogicalDrive lDrive;
                        ResourceNode maxCacheResourceNode;
                        CcodeHardDrive drive;
                        ResourceNode pDriveNode;
                        // Each pool child is either a logical drive, which becomes one row linked
                        // to its own drives, or an array, whose logical drives each become a row
                        // linked to the array's drives and spares.
                        for (int i = 0; i < poolNode.getChildCount(); i++) {
                            ldNode = (TreeNode) poolNode.getChildren().get(i);
                            // A row object is created for every child, but it is added to poolList
                            // only in the logical-drive branch; for an array child the variable
                            // may be replaced by per-drive rows below.
                            maxCacheResourceNode = new ResourceNode(
                                    (MaxViewNode) (ldNode.getData()),
                                    null);
                            // One list per pool child; for an array child all its logical rows
                            // share it, as in the logical block.
                            final ArrayList<ResourceNode> associatingPDs = new ArrayList<>();
                            if (((MaxViewNode) (ldNode.getData())).getRaidObject() instanceof CcodeLogicalDrive) {
                                lDrive = (CcodeLogicalDrive) ((MaxViewNode) (ldNode.getData())).getRaidObject();
                                double totalSize = lDrive.getDataSpace();
                                maxCacheResourceNode.setNavigationLink(true);
                                maxCacheResourceNode.setId(((MaxViewNode) (ldNode.getData())).getId());
                                maxCacheResourceNode.setUiTotalSize(totalSize);
                                if (poolList.add(maxCacheResourceNode)) {
                                    LOGGER.trace("Added the element");
                                }
                                // Here the drives come from the logical drive itself rather than
                                // from an array, and no spares are linked.
                                Vector hardDrives = lDrive.getPhysicalDeviceCollection(null);
                                for (int j = 0; j < hardDrives.size(); j++) {
                                    if (hardDrives.get(j) instanceof CcodeHardDrive) {
                                        drive = (CcodeHardDrive) hardDrives.get(j);
                                        pDriveNode = findNode(drive);
                                        if (pDriveNode != null) {
                                            if (associatingPDs.add(pDriveNode)) {
                                                LOGGER.trace("Added the element");
                                            }
                                            pDriveNode.addResourceAssociations(maxCacheResourceNode);
                                        }
                                    }
                                }
                            }

                            // An array child gets no row of its own; each CcodeLogicalDrive under
                            // it becomes a row carrying the array's name and image, and other
                            // children are skipped.
                            if (((MaxViewNode) (ldNode.getData())).getRaidObject() instanceof CcodeArray) {
                                for (int logicalCount = 0; logicalCount < ldNode.getChildCount(); logicalCount++) {
                                    logicalNode = (TreeNode) ldNode.getChildren().get(logicalCount);
                                    if (((MaxViewNode) (logicalNode.getData())).getRaidObject() instanceof CcodeLogicalDrive) {
                                        lDrive = (CcodeLogicalDrive) ((MaxViewNode) (logicalNode.getData())).
                                                getRaidObject();
                                        final double totalSize = lDrive.getDataSpace();
                                        maxCacheResourceNode = new ResourceNode(
                                                (MaxViewNode) (logicalNode.getData()),
                                                null);
                                        maxCacheResourceNode.setNavigationLink(true);
                                        maxCacheResourceNode.setArrayName(((MaxViewNode) (ldNode.getData())).
                                                getDisplayName());
                                        maxCacheResourceNode.setArrayImageURL(((MaxViewNode) (ldNode.getData())).
                                                getImgURL());
                                        maxCacheResourceNode.setId(((MaxViewNode) (logicalNode.getData())).getId());
                                        maxCacheResourceNode.setUiTotalSize(totalSize);
                                        if (poolList.add(maxCacheResourceNode)) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (lDrive.getArray() != null) {
                                            Vector arrayHardDrives = lDrive.getArray().getPhysicalDeviceCollection(null);
                                            for (int j = 0; j < arrayHardDrives.size(); j++) {
                                                if (arrayHardDrives.get(j) instanceof CcodeHardDrive) {
                                                    drive = (CcodeHardDrive) arrayHardDrives.get(j);
                                                    pDriveNode = findNode(drive);
                                                    if (pDriveNode != null) {
                                                        if (associatingPDs.add(pDriveNode)) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                        pDriveNode.addResourceAssociations(maxCacheResourceNode);
                                                    }
                                                }
                                            }
                                            Iterator spareDrives = lDrive.getArray().getAssignedSpares();
                                            while (spareDrives.hasNext()) {
                                                Object spareObject = spareDrives.next();
                                                if (spareObject instanceof CcodeHardDrive) {
                                                    drive = (CcodeHardDrive) spareObject;
                                                    pDriveNode = findNode(drive);
                                                    if (pDriveNode != null) {
                                                        if (associatingPDs.add(pDriveNode)) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                        pDriveNode.addResourceAssociations(maxCacheResourceNode);
                                                    }
                                                }
                                            }
                                        }
                                        maxCacheResourceNode.setResourceAssociations(associatingPDs);
                                    }
                                }
                            }
                            // After the loops, the association list is set again on whatever row
                            // the variable last referred to. That is the last logical row of an
                            // array, or the pool child's own row when no logical drive was found.
                            // A child of neither type is never added, so its row and empty list
                            // are dropped.
                            maxCacheResourceNode.setResourceAssociations(associatingPDs);
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException
                | MissingResourceException
                | ClassCastException
                | IllegalArgumentException
                | NoSuchElementException
                | UnsupportedOperationException exception) {
            LOGGER.error(exception);
        }
        // The lists are the real output; initRequest is returned exactly as the setter left it.
        return initRequest;
    }

    /**
     * Gets the collection of ResourceNode's holding collection of lds
     *
     * @return List<ResourceNode>
     */
    public List<ResourceNode> getLdiskList() {
        if (ldiskList != null) {
            // The field itself is returned, not a copy, so the page and other
            // callers add to and clear the bean's own list. The other list getters follow the same
            // rule. A null field yields a new empty list, which is not stored.
            return ldiskList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Gets the logical table header.
     *
     * @return the logical table header.
     */
    public String getLogicalTableHeader() {
        return logicalTableHeader;
    }

    /**
     * Gets the collection of ResourceNode's holding collection of pds
     *
     * @return List<ResourceNode>
     */
    public List<ResourceNode> getPdiskList() {
        if (pdiskList != null) {
            return pdiskList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Gets the collection of ResourceNode's holding collection of pool
     *
     * @return List<ResourceNode>
     */
    public List<ResourceNode> getPoolList() {
        if (poolList != null) {
            return poolList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Gets the collection of ResourceNode's holding collection of selected lds
     *
     * @return List<ResourceNode>
     */
    public List<ResourceNode> getSelectedLdisksList() {
        if (selectedLdisksList != null) {
            return selectedLdisksList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Gets the collection of ResourceNode's holding collection of selected pds
     *
     * @return List<ResourceNode>
     */
    public List<ResourceNode> getSelectedPdisksList() {
        if (selectedPdisksList != null) {
            return selectedPdisksList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Gets the collection of ResourceNode's holding collection of selected pool
     *
     * @return List<ResourceNode>
     */
    public List<ResourceNode> getSelectedPoolDisksList() {
        if (selectedPoolDisksList != null) {
            return selectedPoolDisksList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Gets whether SmartArray Card or not
     *
     * @return true for SmartArray Card or else false
     */
    public boolean isSmartArrayController() {

        // Returns the adapter's support for feature 203, the same test that gates the logical
        // table and the connector names. No selected node, or a selection whose raid object is not
        // a CcodeAdapter, gives false.
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode treeNode = treeBean.getSelectedNode();
        if (treeNode != null) {
            final MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();
            if (selectedNode.getRaidObject() instanceof CcodeAdapter) {
                final CcodeAdapter ccodeAdapter = (CcodeAdapter) selectedNode.getRaidObject();
                return ccodeAdapter.supports(203);
            }
        }
        return false;
    }

    /**
     * Gets whether Software Raid supports
     *
     * @return true for Software Raid supports
     */
    public boolean isSoftwareRaidSupported() {

        // Same lookup as isSmartArrayController but for feature 259, which also makes the physical
        // walk treat every child as a drive and raises the logical table height.
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode treeNode = treeBean.getSelectedNode();
        if (treeNode != null) {
            final MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();
            if (selectedNode.getRaidObject() instanceof CcodeAdapter) {
				   final CcodeAdapter ccodeAdapter = (CcodeAdapter) selectedNode.getRaidObject();
                	   return ccodeAdapter.supports(259);
            }
        }
        return false;
    }
	
    /**
     * Navigate To Node on Tree
     *
     * @param selectedNode parameter of resource node
     * @param nodeGroupType parameter of group nodetype
     */
    public void navigateToNodeOnTree(final ResourceNode selectedNode, final String nodeGroupType) {
        // Both arguments are required; when either is null, only a trace is written and the tree
        // is left unchanged.
        if ((selectedNode != null) && (nodeGroupType != null)) {
            try {
                final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
                final TreeNode selectedTreeNode = treeBean.getSelectedNode();
                TreeNode deviceTreeNode;
                TreeNode devicesNode = null;
                // Navigation acts only when the tree selection is a controller; the row's id is
                // then looked up beneath one of its group nodes.
                if (selectedTreeNode.getType().equalsIgnoreCase("Controller")) {
                    // Maps the table's group label to tree node types: maxCache Device to
                    // MaxCachePool, Logical Devices to LogicalDevices or Arrays, and Physical
                    // Devices to PhysicalDevices or pdisks. Labels compare case-insensitively, and
                    // the first child in order that fits any pairing wins.
                    for (int devicesCount = 0; devicesCount < selectedTreeNode.getChildCount(); devicesCount++) {
                        if (nodeGroupType.equalsIgnoreCase("maxCache Device")
                                && ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType().
                                equalsIgnoreCase("MaxCachePool")) {
                            devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                            break;
                        } else if (nodeGroupType.equalsIgnoreCase("Logical Devices")
                                && ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType().
                                equalsIgnoreCase("LogicalDevices")) {
                            devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                            break;
                        } else if (nodeGroupType.equalsIgnoreCase("Logical Devices")
                                && ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType().
                                equalsIgnoreCase("Arrays")) {
                            devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                            break;
                        } else if (nodeGroupType.equalsIgnoreCase("Physical Devices")
                                && ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType().
                                equalsIgnoreCase("PhysicalDevices")) {
                            devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                            break;
                        } else if (nodeGroupType.equalsIgnoreCase("Physical Devices")
                                && ((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType().
                                equalsIgnoreCase("pdisks")) {
                            devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
                            break;
                        }
                    }

                    if (devicesNode != null) {
                        if (!nodeGroupType.equalsIgnoreCase("Logical Devices")
                                && !nodeGroupType.equalsIgnoreCase("maxCache Device")) {
                            // Physical rows: each child of the group is tried with
                            // setSelectionOnEnterpriseTree, which finds drives directly or under
                            // Enclosure and Backplane nodes, and the loop stops at the first hit.
                            for (int groupCount = 0; groupCount < devicesNode.getChildCount(); groupCount++) {
                                TreeNode deviceGroupNode = (TreeNode) devicesNode.getChildren().get(groupCount);
                                boolean nodeFound = setSelectionOnEnterpriseTree(selectedNode.getId(),
                                        treeBean,
                                        deviceGroupNode,
                                        devicesNode,
                                        selectedTreeNode);
                                if (nodeFound) {
                                    break;
                                } else {
                                    // When a group child did not match through the helper, its own
                                    // id and the ids of its children are compared here. The group
                                    // node's id test sits inside the child loop, so it runs once
                                    // per child and not at all for a childless node.
                                    for (int nodeCount = 0; nodeCount < deviceGroupNode.getChildCount(); nodeCount++) {
                                        MaxViewNode deviceNode = (MaxViewNode) deviceGroupNode.getData();
                                        if (deviceNode.getId() != null
                                                && deviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {

                                            // Order matters: the old node is deselected before the
                                            // bean's selection moves, then the new node is
                                            // flagged, the view is rendered and the ancestors are
                                            // expanded so the node is visible.
                                            treeBean.getSelectedNode().setSelected(false);
                                            treeBean.setSelectedNode(deviceGroupNode, "");
                                            treeBean.getSelectedNode().setSelected(true);

                                            // Render from Tabs to Tree
                                            treeBean.renderFromTabToTree();
                                            deviceGroupNode.setExpanded(true);
                                            devicesNode.setExpanded(true);
                                            selectedTreeNode.setExpanded(true);
                                        }
                                        deviceTreeNode = (TreeNode) deviceGroupNode.getChildren().get(nodeCount);
                                        deviceNode = (MaxViewNode) deviceTreeNode.getData();
                                        // A child match only moves the bean's selected node;
                                        // unlike the other matches it does not change selected
                                        // flags, render or expand.
                                        if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                                            treeBean.setSelectedNode(deviceTreeNode, "");
                                        }
                                    }
                                }
                            }
                        } else {
                            final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) (selectedTreeNode.getData())).getRaidObject();
                            // Logical and pool rows: the group-by-group search runs only for
                            // adapters with feature 203 and rows whose helper is an LDiskHelper.
                            // Every other case searches the group's own children once, passing no
                            // intermediate node.
                            if (adapter.supports(203)
                                    && nodeGroupType.equalsIgnoreCase("Logical Devices")
                                    && selectedNode.getHelper() instanceof LDiskHelper) {
                                for (int groupCount = 0; groupCount < devicesNode.getChildCount(); groupCount++) {
                                    TreeNode deviceGroupNode = (TreeNode) devicesNode.getChildren().get(groupCount);
                                    boolean nodeFound = setSelectionOnEnterpriseTree(selectedNode.getId(),
                                            treeBean, deviceGroupNode, devicesNode, selectedTreeNode);
                                    if (nodeFound) {
                                        break;
                                    }
                                }
                            } else if (adapter.supports(203)
                                    && nodeGroupType.equalsIgnoreCase("maxCache Device")
                                    && selectedNode.getHelper() instanceof LDiskHelper) {
                                for (int groupCount = 0; groupCount < devicesNode.getChildCount(); groupCount++) {
                                    TreeNode deviceGroupNode = (TreeNode) devicesNode.getChildren().get(groupCount);
                                    boolean nodeFound = setSelectionOnEnterpriseTree(selectedNode.getId(),
                                            treeBean, deviceGroupNode, devicesNode, selectedTreeNode);
                                    if (nodeFound) {
                                        break;
                                    }
                                }
                            } else {
                                setSelectionOnEnterpriseTree(selectedNode.getId(),
                                        treeBean, null, devicesNode, selectedTreeNode);
                            }
                        }
                    }
                }
            } catch (IndexOutOfBoundsException exception) {
                // Only index errors are caught; a missing child is logged at info level and
                // navigation stops at that point.
                LOGGER.info("EXCEPTION in ControllerResourceBean - navigateToNodeOnTree - "
                        + exception.getMessage());
            }
        } else {
            LOGGER.trace("selectedNode or nodeGroupType is null");
        }
    }

    /**
     * Fired event on lds selection in lds table.
     *
     * @param evt parameter of the SelectEvent
     */
    public void onLDSelect(final SelectEvent evt) {
        try {
            // A selection in one table resets the other two selections before the new one is
            // derived, so only one table's choice drives the highlights at a time.
            if ((selectedPdisksList != null) && !selectedPdisksList.isEmpty()) {
                selectedPdisksList.clear();
            }
            if ((selectedPoolDisksList != null) && !selectedPoolDisksList.isEmpty()) {
                selectedPoolDisksList.clear();
            }
            if (selectedLdisksList != null && !selectedLdisksList.isEmpty()) {
                // The lock covers the walk over the selected rows and each swap of the physical
                // selection.
                synchronized (LOCK) {
                    for (ResourceNode selectedLDisk : selectedLdisksList) {
                        final List<ResourceNode> associatingPDs = selectedLDisk.getResourceAssociations();
                        // This local shadows the field of the same name; the setter below is what
                        // replaces the field. With several logical rows selected, each pass
                        // replaces the previous result. For example, row A linked to drives 1 and
                        // 2 and row B linked to drive 3 leave the selection holding only drive 3.
                        final ArrayList<ResourceNode> selectedPdisksList = new ArrayList<>();
                        for (ResourceNode selectedPdisk : associatingPDs) {
                            if (selectedPdisksList.add(selectedPdisk)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        setSelectedPdisksList(selectedPdisksList);
                    }
                }
            }
        } catch (UnsupportedOperationException
                | IllegalArgumentException
                | ClassCastException exception) {
            LOGGER.error(exception);
        }
    }

    /**
     * Fired event on pds selection in pds table.
     *
     * @param event parameter of the SelectEvent
     */
    public void onPDSelect(final SelectEvent event) {

        try {
            if ((selectedLdisksList != null) && !selectedLdisksList.isEmpty()) {
                selectedLdisksList.clear();
            }
            if ((selectedPoolDisksList != null) && !selectedPoolDisksList.isEmpty()) {
                selectedPoolDisksList.clear();
            }
            // A physical row's associations hold both logical and pool rows, because both builders
            // add to them, so one copy serves both selections.
            if ((selectedPdisksList != null) && !selectedPdisksList.isEmpty()) {
                synchronized (LOCK) {
                    for (ResourceNode selectedPDisk : selectedPdisksList) {
                        final List<ResourceNode> associatingLDs = selectedPDisk.getResourceAssociations();
                        final ArrayList<ResourceNode> selectedLDisksResource = new ArrayList<>();
                        for (ResourceNode selectedLDisk : associatingLDs) {
                            if (selectedLDisksResource.add(selectedLDisk)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        // Both setters receive the same list object, so afterwards the logical and
                        // pool selections are one list and a clear on either empties both. As in
                        // onLDSelect, the last selected physical row in list order decides the
                        // result.
                        setSelectedLdisksList(selectedLDisksResource);
                        setSelectedPoolDisksList(selectedLDisksResource);
                    }
                }
            }
        } catch (UnsupportedOperationException
                | IllegalArgumentException
                | ClassCastException exception) {
            LOGGER.error(exception);
        }
    }

    /**
     * Fired event on pool selection in pool table.
     *
     * @param event parameter of the SelectEvent
     */
    public void onPoolSelect(final SelectEvent event) {

        try {
            if ((selectedPdisksList != null) && !selectedPdisksList.isEmpty()) {
                selectedPdisksList.clear();
            }
            if ((selectedLdisksList != null) && !selectedLdisksList.isEmpty()) {
                selectedLdisksList.clear();
            }
            // Mirrors onLDSelect: a pool row's association list holds physical rows, which are
            // copied into a new list that replaces the physical selection, and the last selected
            // pool row wins.
            if ((selectedPoolDisksList != null) && !selectedPoolDisksList.isEmpty()) {
                synchronized (LOCK) {
                    for (ResourceNode selectedpool : selectedPoolDisksList) {
                        final List<ResourceNode> associatingPDs = selectedpool.getResourceAssociations();
                        final ArrayList<ResourceNode> selectedPdiskResource = new ArrayList<>();
                        for (ResourceNode selectedPdisk : associatingPDs) {
                            if (selectedPdiskResource.add(selectedPdisk)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        setSelectedPdisksList(selectedPdiskResource);
                    }
                }
            }
        } catch (UnsupportedOperationException
                | IllegalArgumentException
                | ClassCastException exception) {
            LOGGER.error(exception);
        }
    }

    /**
     * Sets the arrayAndLogicalDeviceTableHeight
     *
     * @param arrayAndLogicalDeviceTableHeight parameter value
     */
    public void setArrayAndLogicalDeviceTableHeight(final String arrayAndLogicalDeviceTableHeight) {
        if (arrayAndLogicalDeviceTableHeight == null) {
            LOGGER.trace("arrayAndLogicalDeviceTableHeight is null");
        }
        // Null is logged at trace level but still stored; getArrayAndLogicalDeviceTableHeight
        // overwrites the value on its next call anyway.
        this.arrayAndLogicalDeviceTableHeight = arrayAndLogicalDeviceTableHeight;
    }

    /**
     * Sets the controllerHelper
     *
     * @param controllerHelper parameter value
     */
    public void setControllerHelper(final ControllerHelper controllerHelper) {
        if (controllerHelper == null) {
            LOGGER.trace("controllerHelper is null");
        }
        // A null here makes getControllerHelper and getHelper fall back to a new helper with a
        // null adapter.
        this.controllerHelper = controllerHelper;
    }

    /**
     * Sets the initRequest
     *
     * @param initRequest parameter value
     */
    public void setInitRequest(final String initRequest) {
        if (initRequest == null) {
            LOGGER.trace("initRequest is null");
        }
        // Stored as given; getInitRequest returns this value after filling the lists.
        this.initRequest = initRequest;
    }

    /**
     * Sets the collection of ResourceNode's holding collection of lds
     *
     * @param ldiskList parameter List<ResourceNode>
     */
    public void setLdiskList(final List<ResourceNode> ldiskList) {
        if (ldiskList == null) {
            LOGGER.trace("ldiskList is null");
        }
        // A null list is stored as is. getLdiskList then hands out a new empty list on each call,
        // and getInitRequest's isEmpty test throws NullPointerException, which none of its catches
        // list.
        this.ldiskList = ldiskList;
    }

    /**
     * Sets the logical table header.
     *
     * @param logicalTableHeader parameter value is the logical table header.
     */
    public void setLogicalTableHeader(final String logicalTableHeader) {
        if (logicalTableHeader == null) {
            LOGGER.trace("logicalTableHeader is null");
        }
        // Called by getInitRequest only for adapters with feature 203, so the header can remain
        // null for other controllers.
        this.logicalTableHeader = logicalTableHeader;
    }

    /**
     * Sets the collection of ResourceNode's holding collection of pds
     *
     * @param pdiskList parameter List<ResourceNode>
     */
    public void setPdiskList(final List<ResourceNode> pdiskList) {
        if (pdiskList == null) {
            LOGGER.trace("pdiskList is null");
        }
        // Replacing the list takes every existing physical row out of findNode's view; logical and
        // pool rows built later link only to rows in the new list.
        this.pdiskList = pdiskList;
    }

    /**
     * Sets the collection of ResourceNode's holding collection of pool
     *
     * @param poolList parameter List<ResourceNode>
     */
    public void setPoolList(final List<ResourceNode> poolList) {
        if (poolList == null) {
            LOGGER.trace("poolList is null");
        }
        // A non-empty replacement stops getInitRequest from rebuilding pool rows until it is
        // cleared.
        this.poolList = poolList;
    }

    /**
     * Sets the collection of ResourceNode's holding collection of selected lds
     *
     * @param selectedLdisksList parameter List<ResourceNode>
     */
    public void setSelectedLdisksList(final List<ResourceNode> selectedLdisksList) {
        if (selectedLdisksList == null) {
            LOGGER.trace("selectedLdisksList is null");
        }
        // onPDSelect passes the same list here and to setSelectedPoolDisksList.
        this.selectedLdisksList = selectedLdisksList;
    }

    /**
     * Sets the collection of ResourceNode's holding collection of selected pds
     *
     * @param selectedPdisksList parameter List<ResourceNode>
     */
    public void setSelectedPdisksList(final List<ResourceNode> selectedPdisksList) {
        if (selectedPdisksList == null) {
            LOGGER.trace("selectedPdisksList is null");
        }
        // onLDSelect and onPoolSelect replace the field through this setter with a new list each
        // time.
        this.selectedPdisksList = selectedPdisksList;
    }

    /**
     * Sets the collection of ResourceNode's holding collection of selected pool
     *
     * @param selectedPoolDisksList parameter List<ResourceNode>
     */
    public void setSelectedPoolDisksList(final List<ResourceNode> selectedPoolDisksList) {
        if (selectedPoolDisksList == null) {
            LOGGER.trace("selectedPoolDisksList is null");
        }
        // After onPDSelect this field and selectedLdisksList refer to one list object.
        this.selectedPoolDisksList = selectedPoolDisksList;
    }

    /**
     * Sets the SelectionOnEnterpriseTree
     *
     * @param selectedNodeID parameter represents the node selection request id
     * @param treeBean parameter represents the EnterprisrTree bean
     * @param deviceGroupNode parameter represents the deviceGroupNode selection
     * node
     * @param devicesNode parameter represents the devicesNode selection node
     * @param selectedTreeNode parameter selected tree node
     * @return true if the node was found and selected
     */
    private boolean setSelectionOnEnterpriseTree(final String selectedNodeID,
            final EnterPriseTreeBean treeBean,
            final TreeNode deviceGroupNode, final TreeNode devicesNode,
            final TreeNode selectedTreeNode) {
        // The null tests only trace; a null treeBean, devicesNode or selectedTreeNode still throws
        // NullPointerException later when it is used.
        if (selectedNodeID == null) {
            LOGGER.trace("selectedNodeID is null");
        }
        if (treeBean == null) {
            LOGGER.trace("treeBean is null");
        }
        if (deviceGroupNode == null) {
            LOGGER.trace("deviceGroupNode is null");
        }
        if (devicesNode == null) {
            LOGGER.trace("devicesNode is null");
        }
        if (selectedTreeNode == null) {
            LOGGER.trace("selectedTreeNode is null");
        }
        // The search starts at the group node when one is given, or at the devices node when
        // navigateToNodeOnTree passes null.
        TreeNode nodeCollection = null;
        if (deviceGroupNode == null) {
            nodeCollection = devicesNode;
        } else {
            nodeCollection = deviceGroupNode;
        }

        // A drive-type start node is compared by itself, and its children are not searched. Any
        // other start node has its children searched, descending one level into Enclosure and
        // Backplane nodes.
        if (nodeCollection.getType().equalsIgnoreCase("pdisks") || nodeCollection.getType().equalsIgnoreCase("NVMePCIAddress")) {
            MaxViewNode deviceNode = (MaxViewNode) nodeCollection.getData();
            // Ids compare case-insensitively, and a node with a null id never matches.
            if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNodeID)) {

                // On a match, the previous node loses its selected flag and the bean points at the
                // found node, which is flagged. Its ancestors are expanded so it is visible, the
                // view is rendered and the first tab is chosen.
                treeBean.getSelectedNode().setSelected(false);
                treeBean.setSelectedNode(nodeCollection, "");
                treeBean.getSelectedNode().setSelected(true);
                if (deviceGroupNode != null) {
                    deviceGroupNode.setExpanded(true);
                }
                devicesNode.setExpanded(true);
                selectedTreeNode.setExpanded(true);
                treeBean.renderFromTabToTree();
                treeBean.setTabIndexSelected(0);
                return true;
            }
        } else {
            for (int deviceCount = 0; deviceCount < nodeCollection.getChildCount(); deviceCount++) {
                final TreeNode deviceTreeNode = (TreeNode) nodeCollection.getChildren().get(deviceCount);
                if (deviceTreeNode.getType().equalsIgnoreCase("Enclosure")
                        || deviceTreeNode.getType().equalsIgnoreCase("Backplane")) {
                    for (int childCount = 0; childCount < deviceTreeNode.getChildCount(); childCount++) {
                        final TreeNode childTreeNode = (TreeNode) deviceTreeNode.getChildren().get(childCount);
                        final MaxViewNode deviceNode = (MaxViewNode) childTreeNode.getData();
                        if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNodeID)) {

                            treeBean.getSelectedNode().setSelected(false);
                            treeBean.setSelectedNode(childTreeNode, "");
                            treeBean.getSelectedNode().setSelected(true);
                            // The enclosure or backplane holding the drive is expanded as well as
                            // the group, devices and controller nodes.
                            deviceTreeNode.setExpanded(true);
                            if (deviceGroupNode != null) {
                                deviceGroupNode.setExpanded(true);
                            }
                            devicesNode.setExpanded(true);
                            selectedTreeNode.setExpanded(true);
                            treeBean.renderFromTabToTree();
                            treeBean.setTabIndexSelected(0);
                            return true;
                        }
                    }
                } else {
                    final MaxViewNode deviceNode = (MaxViewNode) deviceTreeNode.getData();
                    if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNodeID)) {

                        treeBean.getSelectedNode().setSelected(false);
                        treeBean.setSelectedNode(deviceTreeNode, "");
                        treeBean.getSelectedNode().setSelected(true);

                        if (deviceGroupNode != null) {
                            deviceGroupNode.setExpanded(true);
                        }
                        devicesNode.setExpanded(true);
                        selectedTreeNode.setExpanded(true);
                        treeBean.renderFromTabToTree();
                        treeBean.setTabIndexSelected(0);
                        return true;
                    }
                }
            }
        }
        // False lets navigateToNodeOnTree move on to the next group node or to its own fallback
        // test.
        return false;
    }

    /**
     * Accepts and discards the value; isSmartArrayController derives its answer from the tree on
     * every call.
     */
    public void setSmartArrayController(final boolean smartArrayController) {
    }
}
