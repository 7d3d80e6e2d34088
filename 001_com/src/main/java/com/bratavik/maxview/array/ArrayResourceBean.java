/*
 * Fills three row lists for the array node currently selected in the "treeBean" enterprise tree:
 * its logical devices, member drives and assigned spare drives. It also moves the tree selection
 * when a row is followed as a link. initializeAllTables drives the fill: each init method clears
 * its own list and reads the selected node. For drives, it then calls searchNode to find the
 * matching node under the controller's physical-devices group and builds a ResourceNode holding
 * location, connector, size, id and state. searchNode also records in softwareRaidSupported which
 * tree layout it walked, and navigateToNodeOnTree later reads that flag to choose its search, so
 * it relies on an earlier fill having run.
 */
package com.bratavik.maxview.array;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.primefaces.model.TreeNode;

public class ArrayResourceBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Cached result of isRenderSpareDrivesTable; starts false and keeps its last value while the
     * selected node holds no array.
     */
    private boolean renderSpareDrivesTreeTable = false;
    /**
     * Last header text chosen by getLdiskTreeHeader; stays null until an array node has been seen,
     * and is returned unchanged when the current selection holds no array.
     */
    private volatile String ldiskTreeHeader;
    /**
     * Row lists backing the three tables; each init method clears its own list before refilling,
     * so a repeated fill replaces rows rather than appending, while the setters may swap in any
     * other list.
     */
    private List<ResourceNode> logicalDeviceList = new ArrayList<ResourceNode>();
    private List<ResourceNode> physicalDeviceList = new ArrayList<ResourceNode>();
    private List<ResourceNode> sparePhysicalDeviceList = new ArrayList<ResourceNode>();
    /**
     * Written as a side effect of each searchNode call, from the adapter of the drive being looked
     * up, so it reflects the last drive searched; false until the first search.
     */
    private boolean softwareRaidSupported;

    /**
     * @return an ArrayHelper object
     */
    private ArrayHelper getHelper() {
		// Reads the helper attached to the data of the tree's current selection; the cast assumes
		// the selected node's data is a MaxViewNode.
		final Object helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode().getData())
				.getHelper();
		// Any other helper type falls back to a new ArrayHelper over a null array instead of
		// returning null, so callers always receive an object to call.
		if (helperObj instanceof ArrayHelper) {
			return (ArrayHelper) helperObj;
		} else {
			CcodeArray array = null;
			return new ArrayHelper(array);
		}
	}

    /**
     * @return ldiskTreeHeader
     */
    public String getLdiskTreeHeader() {
		// The header is recomputed on every read from the raid object of the current selection
		// rather than fixed at construction.
		Object ob = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode().getData())
				.getRaidObject();
		if (ob instanceof CcodeArray) {
			CcodeArray array = (CcodeArray) ob;
			// Array type "Cache" in any letter case picks the maxCache message key; every other
			// array type picks the logical-device key.
			if (array.getArrayType().equalsIgnoreCase("Cache")) {
				setLdiskTreeHeader(MaxviewUtil.getMsgNls().getString(
						"maxCacheDeviceOrS"));
			} else {
				setLdiskTreeHeader(MaxviewUtil.getMsgNls().getString(
						"logicalDeviceOrS"));
			}
		}
		return ldiskTreeHeader;
	}

    public ArrayResourceBean() {
    }
    
    /**
     * @return logicalDeviceList
     */
    public List<ResourceNode> getLogicalDeviceList() {
        return logicalDeviceList;
    }

    /**
     * @return physicalDeviceList
     */
    public List<ResourceNode> getPhysicalDeviceList() {
        return physicalDeviceList;
    }

    /**
     * @return sparePhysicalDeviceList
     */
    public List<ResourceNode> getSparePhysicalDeviceList() {
        return sparePhysicalDeviceList;
    }

    /**
     * Initialize all tables
     */
    public void initializeAllTables() {
        // Each call below clears its list first, and each leaves its list empty when the selected
        // node is not of type "Array". The two drive fills run searchNode, which leaves
        // softwareRaidSupported set from the last drive looked up.
        initMemberDrives();
        initSpareMemberDrives();
        initLogicalDevice();
    }

    /**
     * To initialize array of logical info
     * 
     */
    private void initLogicalDevice() {
        int count = 0;
        logicalDeviceList.clear();
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode selectedNode = treeBean.getSelectedNode();

        // Every direct child of the selected array node is taken as a logical device; for example,
        // an array node with two children yields two rows, in child order.
        if (selectedNode.getType().equalsIgnoreCase("Array")) {
            while (count < selectedNode.getChildCount()) {
                TreeNode ldNode = (TreeNode) selectedNode.getChildren().get(count);
                ResourceNode logicalDeviceResourceNode = new ResourceNode((MaxViewNode) ldNode.getData(), null);
                // Rows are marked as links and carry the tree node's id, which
                // navigateToNodeOnTree later matches, ignoring case, to find the node again.
                logicalDeviceResourceNode.setNavigationLink(true);
                logicalDeviceResourceNode.setId(((MaxViewNode) ldNode.getData()).getId()); 
                                
                if (logicalDeviceList.add(logicalDeviceResourceNode)) {
                    LOGGER.trace("Added the element");
                }
                count++;
            }
        }
    }

    /**
     * To initialize array of physical devices Related to selected node for Array in Enterprise tree view
     * 
     */
    private void initMemberDrives() {
        int count = 0;
        physicalDeviceList.clear();
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode selectedNode = treeBean.getSelectedNode();       
        TreeNode tmpNode = null;

        if (selectedNode.getType().equalsIgnoreCase("Array")) {
            // Member drives come from the array helper, not from the tree; the tree is consulted
            // only to locate each drive's node, and a drive with no matching node is left out of
            // the table.
            Vector hardDrives = getHelper().getPhysicalDevices();
            CcodeHardDrive hardDrive = null;
            if (hardDrives != null) {
                while (count < hardDrives.size()) {
                    hardDrive = (CcodeHardDrive) hardDrives.get(count);  
                    tmpNode = searchNode(selectedNode, hardDrive);
                    if (tmpNode != null) {
                        // The parent type of the drive's node picks the location label: under an
                        // Enclosure or Backplane node the label names that container with the
                        // drive's id, otherwise the drive is treated as directly attached.
                        if (tmpNode.getParent().getType().equalsIgnoreCase("Enclosure") || tmpNode.getParent().getType().equalsIgnoreCase("Backplane")) {
                            String enclosureID = null;
                            String connectorName = hardDrive.getConnectorName();
                            // Size comes from the helper on the drive's tree node, so that node's
                            // helper must be a PDiskHelper or the cast fails.
                            PDiskHelper helper = (PDiskHelper) ((MaxViewNode) tmpNode.getData()).getHelper();
                            double uiTotalSize = helper.getTotalSize();
                            ResourceNode childResourceNode = new ResourceNode((MaxViewNode) tmpNode.getData(), null);
                            childResourceNode.setConnectorName(connectorName);
                            if (tmpNode.getParent().getType().equalsIgnoreCase("Enclosure")) {
                                // Example: a drive with enclosure ID 2 gets the localized
                                // "enclosure" text, a space and 2, giving "Enclosure 2" if that
                                // message reads "Enclosure"; a backplane drive gets the backplane
                                // text and its backplane ID the same way.
                                enclosureID = MaxviewUtil.getMsgNls().getString("enclosure") + " " + String.valueOf(hardDrive.getEnclosureID());
                                childResourceNode.setEnclosureID(enclosureID);
                            } else {
                                enclosureID = MaxviewUtil.getMsgNls().getString("backplane") + " " + String.valueOf(hardDrive.getBackplaneID());
                                childResourceNode.setEnclosureID(enclosureID);
                            }
                            childResourceNode.setNavigationLink(true);
                            childResourceNode.setUiTotalSize(uiTotalSize);
                            childResourceNode.setId(((MaxViewNode) tmpNode.getData()).getId()); 
                            // A raw state of 255 takes the row's state from getSmartArrayPDStatus;
                            // any other value uses getDisplayState.
                            if (hardDrive.getState() == 255) {
                                childResourceNode.setState(hardDrive.getSmartArrayPDStatus());
                            } else {
                                childResourceNode.setState(hardDrive.getDisplayState());
                            }
                            if (physicalDeviceList.add(childResourceNode)) {
                                LOGGER.trace("Added the element");
                            }
                        }   
                        else {
                            // Directly attached branch: the same row fields are set, but the
                            // location is the single localized "directAttached" text with no id
                            // appended.
                            String dirriid;
                            String connectorName = hardDrive.getConnectorName();
                            PDiskHelper helper = (PDiskHelper) ((MaxViewNode) tmpNode.getData()).getHelper();
                            double uiTotalSize = helper.getTotalSize();
                            ResourceNode physicalDeviceResourceNode = new ResourceNode((MaxViewNode) tmpNode.getData(), null);
                            physicalDeviceResourceNode.setConnectorName(connectorName);
                            dirriid = MaxviewUtil.getMsgNls().getString("directAttached");
                            physicalDeviceResourceNode.setEnclosureID(dirriid);
                            physicalDeviceResourceNode.setNavigationLink(true);
                            physicalDeviceResourceNode.setUiTotalSize(uiTotalSize);
                            physicalDeviceResourceNode.setId(((MaxViewNode) tmpNode.getData()).getId());
                            if (hardDrive.getState() == 255) {
                                physicalDeviceResourceNode.setState(hardDrive.getSmartArrayPDStatus());
                            } else {
                                physicalDeviceResourceNode.setState(hardDrive.getDisplayState());
                            }
                            if (physicalDeviceList.add(physicalDeviceResourceNode)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                    count++;
                }
            }
        }
    }

    /**
     * To initialize Array of Spare physical devices Related to selected node for Array in Enterprise tree view
     * 
     */
    private void initSpareMemberDrives() {
        // Spares are the array's assigned spares, read from the raid object of the selected node
        // rather than from the helper used for member drives.
        sparePhysicalDeviceList.clear();
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode selectedNode = treeBean.getSelectedNode();
        TreeNode tmpNode = null;
        Iterator spareHardDrives = null;
        
        if (selectedNode.getType().equalsIgnoreCase("Array")) {
            CcodeArray array = (CcodeArray) ((MaxViewNode) selectedNode.getData()).getRaidObject();
            if (array != null) {
                spareHardDrives = array.getAssignedSpares();
            } else {
                // With no array the iterator stays null, so the spare list is left empty after the
                // clear above.
                LOGGER.error("drive.getArray() returns null");
            }
            CcodeHardDrive hardDrive = null;
            if (spareHardDrives != null) {
                while (spareHardDrives.hasNext()) {
                    hardDrive = (CcodeHardDrive) spareHardDrives.next();
                    // Each spare is located and labelled with the same rules as a member drive,
                    // including the 255 state rule; spares not found in the tree are skipped.
                    tmpNode = searchNode(selectedNode, hardDrive);

                    if (tmpNode != null) {
                        if (tmpNode.getParent().getType().equalsIgnoreCase("Enclosure") || tmpNode.getParent().getType().equalsIgnoreCase("Backplane")) {
                            String enclosureID = null;
                            String connectorName = hardDrive.getConnectorName();
                            PDiskHelper helper = (PDiskHelper) ((MaxViewNode) tmpNode.getData()).getHelper();
                            double uiTotalSize = helper.getTotalSize();
                            ResourceNode childResourceNode = new ResourceNode((MaxViewNode) tmpNode.getData(), null);
                            childResourceNode.setConnectorName(connectorName);
                            if (tmpNode.getParent().getType().equalsIgnoreCase("Enclosure")) {
                                enclosureID = MaxviewUtil.getMsgNls().getString("enclosure") + " " + String.valueOf(hardDrive.getEnclosureID());
                                childResourceNode.setEnclosureID(enclosureID);
                            } else {
                                enclosureID = MaxviewUtil.getMsgNls().getString("backplane") + " " + String.valueOf(hardDrive.getBackplaneID());
                                childResourceNode.setEnclosureID(enclosureID);
                            }
                            childResourceNode.setNavigationLink(true);
                            childResourceNode.setUiTotalSize(uiTotalSize);
                            childResourceNode.setId(((MaxViewNode) tmpNode.getData()).getId());
                            if (hardDrive.getState() == 255) {
                                childResourceNode.setState(hardDrive.getSmartArrayPDStatus());
                            } else {
                                childResourceNode.setState(hardDrive.getDisplayState());
                            }
                            if (sparePhysicalDeviceList.add(childResourceNode)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        else {
                            String dirriid;
                            String connectorName = hardDrive.getConnectorName();
                            PDiskHelper helper = (PDiskHelper) ((MaxViewNode )tmpNode.getData()).getHelper();
                            double uiTotalSize = helper.getTotalSize();
                            ResourceNode physicalDeviceResourceNode = new ResourceNode((MaxViewNode )tmpNode.getData(), null);
                            physicalDeviceResourceNode.setConnectorName(connectorName);
                            dirriid = MaxviewUtil.getMsgNls().getString("directAttached");
                            physicalDeviceResourceNode.setEnclosureID(dirriid);
                            physicalDeviceResourceNode.setNavigationLink(true);
                            physicalDeviceResourceNode.setUiTotalSize(uiTotalSize);
                            physicalDeviceResourceNode.setId(((MaxViewNode )tmpNode.getData()).getId());
                            if (hardDrive.getState() == 255) {
                                physicalDeviceResourceNode.setState(hardDrive.getSmartArrayPDStatus());
                            } else {
                                physicalDeviceResourceNode.setState(hardDrive.getDisplayState());
                            }
                            if (sparePhysicalDeviceList.add(physicalDeviceResourceNode)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * @return renderSpareDrivesTreeTable
     */
    public boolean isRenderSpareDrivesTable() {
        // Recomputed on each read; a null selection, or one whose raid object is not a CcodeArray,
        // returns the previously stored value.
        TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
        Object ob = null;
        if (selectedNode != null) {
            ob = ((MaxViewNode) selectedNode.getData()).getRaidObject();
            if (ob instanceof CcodeArray) {
                CcodeArray array = (CcodeArray) ob;
                // Only array type "Data" in any letter case shows the spare table; for example, a
                // "Cache" array hides it.
                if (array.getArrayType().equalsIgnoreCase("Data")) {
                    setRenderSpareDrivesTreeTable(true);
                } else {
                    setRenderSpareDrivesTreeTable(false);
                }
            }
        }
        return renderSpareDrivesTreeTable;
    }

    /**
     * When the user clicks on Array ResourceTable navigate them to the Array tab in the EnterPriseTreeBean
     * This function will search for the selected node in the parent tree based on id.
     * 
     * @param selectedNode
     * @param nodeGroupType
     */
    
    public void navigateToNodeOnTree(ResourceNode selectedNode, String nodeGroupType) {
        // Both arguments are required; otherwise the call only logs and leaves the tree selection
        // unchanged.
        if (selectedNode != null && nodeGroupType != null) {
            TreeNode devicesNode = null;
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            TreeNode selectedTreeNode = treeBean.getSelectedNode();
            // The controller is taken as the grandparent of the selected array node; when that
            // node's type is not "Controller", nothing happens.
            TreeNode controllerNode = selectedTreeNode.getParent().getParent();
            
            if (controllerNode.getType().equalsIgnoreCase("Controller")) {
                int devicesCount = 0;
                // Scans the controller's children for the group named by nodeGroupType: "Arrays"
                // matches a child of type "Arrays", "Physical Devices" matches type
                // "PhysicalDevices", and the first match wins. Any other nodeGroupType finds no
                // group, so the method does nothing.
                while (devicesCount < controllerNode.getChildCount()) {
                    if (nodeGroupType.equalsIgnoreCase("Arrays") && ((TreeNode) controllerNode.getChildren().get(devicesCount)).getType().equalsIgnoreCase("Arrays")) {
                        devicesNode = (TreeNode) controllerNode.getChildren().get(devicesCount);
                        break;
                    }
                    if (nodeGroupType.equalsIgnoreCase("Physical Devices") && ((TreeNode) controllerNode.getChildren().get(devicesCount)).getType().equalsIgnoreCase("PhysicalDevices")) {
                        devicesNode = (TreeNode) controllerNode.getChildren().get(devicesCount);
                        break;
                    }
                    devicesCount++;
                }
                if (devicesNode != null) {
                    if (nodeGroupType.equalsIgnoreCase("Arrays")) {
                        // For "Arrays" the search runs over the children of the selected array
                        // node itself, that is its logical devices, passed in as the group; the
                        // Arrays group found above is only expanded on a hit.
                        boolean nodeFound = setSelectionOnEnterpriseTree(selectedNode.getId(), treeBean, selectedTreeNode, devicesNode, selectedTreeNode);
                        if (nodeFound) {
                            return;
                        }
                    } else {
                        int groupCount = 0;
                        while ((groupCount < devicesNode.getChildCount())) {
                            // Depends on the flag left by the last searchNode call, so a table
                            // fill must have run first. In the software RAID layout the drives sit
                            // directly under the physical-devices group and are compared by id.
                            if (isSoftwareRaidSupported()) {
                                TreeNode deviceGroupNode = (TreeNode) devicesNode.getChildren().get(groupCount);
                                MaxViewNode deviceNode = (MaxViewNode) deviceGroupNode.getData();
                                if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                                    // On a match the old selection is unmarked before the new node
                                    // is set and marked, and the loop goes on over the remaining
                                    // groups.
                                    treeBean.getSelectedNode().setSelected(false);
                                    treeBean.setSelectedNode(deviceGroupNode, "");
                                    treeBean.getSelectedNode().setSelected(true);
                                    treeBean.renderFromTabToTree();
                                    devicesNode.setExpanded(true);
                                }
                            } else {
                                TreeNode deviceGroupNode = (TreeNode) devicesNode.getChildren().get(groupCount);
                                // Otherwise each group is first searched down through its
                                // children, and through enclosure or backplane children one level
                                // lower; a hit ends the method.
                                boolean nodeFound = setSelectionOnEnterpriseTree(selectedNode.getId(), treeBean, deviceGroupNode, devicesNode, selectedTreeNode);
                                if (nodeFound) {
                                    return;
                                }
                                int nodeCount = 0;
                                // If that found nothing, the group node itself is compared, then
                                // each direct child in turn; this pass runs only while the group
                                // has children, so a childless group is never matched by its own
                                // id.
                                while ((nodeCount < deviceGroupNode.getChildCount())) {
                                    MaxViewNode deviceNode = (MaxViewNode) deviceGroupNode.getData();
                                    if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                                        treeBean.getSelectedNode().setSelected(false);
                                        treeBean.setSelectedNode(deviceGroupNode, "");
                                        treeBean.getSelectedNode().setSelected(true);
                                        treeBean.renderFromTabToTree();
                                        deviceGroupNode.setExpanded(true);
                                        devicesNode.setExpanded(true);
                                        return;
                                    } else {
                                        TreeNode childTreeNode = (TreeNode) deviceGroupNode.getChildren().get(nodeCount);
                                        deviceNode = (MaxViewNode) childTreeNode.getData();
                                        if (deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNode.getId())) {
                                            treeBean.getSelectedNode().setSelected(false);
                                            treeBean.setSelectedNode(childTreeNode, "");
                                            treeBean.getSelectedNode().setSelected(true);
                                            treeBean.renderFromTabToTree();
                                            deviceGroupNode.setExpanded(true);
                                            childTreeNode.setExpanded(true);
                                            devicesNode.setExpanded(true);
                                            return;
                                        }
                                    }
                                    nodeCount++;
                                }
                            }
                            groupCount++;
                        }
                    }
                }
            }
        } else {
            LOGGER.trace("selectedNode or nodeGroupType is null");
        }
    }

    /**
     * Search for the selected hard drive node in the main tree node
     * @param selectedNode
     * @param hardDrive 
     * 
     * @return TreeNode to which the node to be searched
     * 
     */
    private TreeNode searchNode(TreeNode selectedNode, CcodeHardDrive hardDrive) {
        if (selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        if (hardDrive == null) {
            LOGGER.trace("hardDrive is null");
        }
        // The controller is taken as the grandparent of the selected node, and its
        // physical-devices group is expected at child index 1 or, failing that, index 2.
        TreeNode ctrl = selectedNode.getParent().getParent();
        List<TreeNode> list;
        TreeNode pds = (TreeNode) ctrl.getChildren().get(1);
        // Index 2 is used without checking its type, so the tree must keep the PhysicalDevices
        // group at one of these two positions.
        if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
            pds = (TreeNode) ctrl.getChildren().get(2);
        }
        list = pds.getChildren();
        int groupCount = 0;
        if (list != null) {
            // feature 259 marks an adapter in software RAID mode
            if (hardDrive.getAdapter().supports(259)) {
                // In this layout the drives are direct children of type "pdisks", matched by
                // raid-object equality; the first equal node is returned.
                softwareRaidSupported = true;
                while (groupCount < list.size()) {
                    TreeNode currentDrive = list.get(groupCount);
                    if (currentDrive.getType().equalsIgnoreCase("pdisks")) {
                        Object obj = ((MaxViewNode) currentDrive.getData()).getRaidObject();
                        if (obj.equals(hardDrive)) {
                            return currentDrive;
                        }
                    }
                    groupCount++;
                }
            } else {
                // Otherwise each group's children are either Enclosure or Backplane nodes, whose
                // children are the drives, or drive nodes themselves. Both kinds are compared by
                // raid-object equality, and the first equal node is returned.
                softwareRaidSupported = false;
                while (groupCount < list.size()) {
                    List<TreeNode> currentList = list.get(groupCount).getChildren();
                    if (currentList != null) {
                        int childCount = 0;
                        while (childCount < currentList.size()) {
                            TreeNode driveNode = currentList.get(childCount);
                            if (driveNode.getType().equalsIgnoreCase("Enclosure") || driveNode.getType().equalsIgnoreCase("Backplane")) {
                                int driveCount = 0;
                                while (driveCount < driveNode.getChildCount()) {
                                    TreeNode childNode = (TreeNode) driveNode.getChildren().get(driveCount);
                                    if (((MaxViewNode) childNode.getData()).getRaidObject().equals(hardDrive)) {
                                        return childNode;
                                    }
                                    driveCount++;
                                }
                            } else {
                                Object obj = ((MaxViewNode) driveNode.getData()).getRaidObject();
                                if (obj.equals(hardDrive)) {
                                    return driveNode;
                                }
                            }
                            childCount++;
                        }
                    }
                    groupCount++;
                }
            }
        }
        // No match anywhere, including a null or empty child list, returns null, which makes both
        // drive fills skip that drive.
        return null;
    }

    /**
     * @param ldiskTreeHeader
     */
    
    public void setLdiskTreeHeader(String ldiskTreeHeader) {
        // A null value is logged at trace level but still stored; the other setters follow the
        // same pattern.
        if (ldiskTreeHeader == null) {
            LOGGER.trace("ldiskTreeHeader is null");
        }
        this.ldiskTreeHeader = ldiskTreeHeader;
    }

    /**
     * @param logicalDeviceList
     */
    public void setLogicalDeviceList(List<ResourceNode> logicalDeviceList) {
        if (logicalDeviceList == null) {
            LOGGER.trace("logicalDeviceList is null");
        }
        this.logicalDeviceList = logicalDeviceList;
    }

    /**
     * @param physicalDeviceList
     */
    public void setPhysicalDeviceList(List<ResourceNode> physicalDeviceList) {
        if (physicalDeviceList == null) {
            LOGGER.trace("physicalDeviceList is null");
        }
        this.physicalDeviceList = physicalDeviceList;
    }

    /**
     * @param renderSpareDrivesTreeTable
     */
    
    public void setRenderSpareDrivesTreeTable(boolean renderSpareDrivesTreeTable) {
        if (renderSpareDrivesTreeTable) {
            LOGGER.trace("renderSpareDrivesTreeTable is true");
        }
        this.renderSpareDrivesTreeTable = renderSpareDrivesTreeTable;
    }

    /**
     * Set the Selection on Enterprise tree
     * 
     * @param selectedNodeID
     * @param treeBean
     * @param deviceGroupNode
     * @param devicesNode
     * @param selectedTreeNode 
     * 
     */
    

    private boolean setSelectionOnEnterpriseTree(String selectedNodeID, EnterPriseTreeBean treeBean, TreeNode deviceGroupNode, TreeNode devicesNode, TreeNode selectedTreeNode) {
        // These checks only log. Below, deviceGroupNode and devicesNode are guarded, and a null
        // deviceGroupNode makes the method return false without searching.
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

        if (deviceGroupNode != null) {
            int deviceCount = 0;
            // Walks the direct children of deviceGroupNode: an Enclosure or Backplane child is
            // descended one level and its children are matched, while any other child is matched
            // itself, by id ignoring case.
            while (deviceCount < deviceGroupNode.getChildCount()) {
                TreeNode deviceTreeNode = (TreeNode) deviceGroupNode.getChildren().get(deviceCount);
                if (deviceTreeNode.getType().equalsIgnoreCase("Enclosure") || deviceTreeNode.getType().equalsIgnoreCase("Backplane")) {
                    int childCount = 0;
                    while (childCount < deviceTreeNode.getChildCount()) {
                        TreeNode childTreeNode = (TreeNode) deviceTreeNode.getChildren().get(childCount);
                        MaxViewNode deviceNode = (MaxViewNode) childTreeNode.getData();
                        if (deviceNode != null && deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNodeID)) {
                            // The old selection is unmarked before setSelectedNode replaces it,
                            // then the new node is marked. The enclosure, group, devices group and
                            // previously selected node are expanded so the new node is visible,
                            // then the tree is re-rendered and tab 0 is chosen.
                            treeBean.getSelectedNode().setSelected(false);
                            treeBean.setSelectedNode(childTreeNode, "");
                            treeBean.getSelectedNode().setSelected(true);
                            deviceTreeNode.setExpanded(true);
                            deviceGroupNode.setExpanded(true);
                            if (devicesNode != null) {
                                devicesNode.setExpanded(true);
                            }
                            selectedTreeNode.setExpanded(true);
                            treeBean.renderFromTabToTree();
                            treeBean.setTabIndexSelected(0);
                            // True tells the caller to stop searching.
                            return true;
                        }
                        childCount++;
                    }
                } else {
                    // A child that is not an enclosure or backplane is itself the candidate; it is
                    // selected the same way, with no enclosure level to expand.
                    MaxViewNode deviceNode = (MaxViewNode) deviceTreeNode.getData();
                    if (deviceNode != null && deviceNode.getId() != null && deviceNode.getId().equalsIgnoreCase(selectedNodeID)) {
                        treeBean.getSelectedNode().setSelected(false);
                        treeBean.setSelectedNode(deviceTreeNode, "");
                        treeBean.getSelectedNode().setSelected(true);
                        deviceGroupNode.setExpanded(true);
                        if (devicesNode != null) {
                            devicesNode.setExpanded(true);
                        }
                        selectedTreeNode.setExpanded(true);
                        treeBean.renderFromTabToTree();
                        treeBean.setTabIndexSelected(0);
                        return true;
                    }
                }
                deviceCount++;
            }
        }
        // False when nothing matched, including when the group has no children.
        return false;
    }


    /**
     * @param sparePhysicalDeviceList
     */
    public void setSparePhysicalDeviceList(List<ResourceNode> sparePhysicalDeviceList) {
        if (sparePhysicalDeviceList == null) {
            LOGGER.trace("sparePhysicalDeviceList is null");
        }
        this.sparePhysicalDeviceList = sparePhysicalDeviceList;
    }

    /**
     * @return softwareRaidSupported 
     */
    public boolean isSoftwareRaidSupported() {
        // Reflects only the last searchNode call or setter, not a fresh check of the adapter.
        return softwareRaidSupported;
    }

    /**
     * @param softwareRaidSupported
     */
    public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
        if (softwareRaidSupported) {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }  
}
