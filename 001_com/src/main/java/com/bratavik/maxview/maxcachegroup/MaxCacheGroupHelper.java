/*
 * Turns the children of a maxCache group tree node into table rows and a tree for display.
 * initLDGroupSummaryTable looks at the first child. If it holds a CcodeArray, every child becomes
 * a row in the array table and each of that child's children becomes a row in the logical device
 * table. Otherwise every child becomes a node, typed with the localized cache text, under a fresh
 * root in the arrays tree. The lists are cleared and refilled on each run, and the getters hand
 * out those same list objects.
 */
package com.bratavik.maxview.maxcachegroup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.LDGroupSummaryTable;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class MaxCacheGroupHelper extends BasicHelper implements IHelper {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Emptied by each initLDGroupSummaryTable run; nothing in this class adds to it, and
     * setDetails replaces it.
     */
    private List<LDGroupSummaryTable> details = new ArrayList<>();
    private TreeNode maxCacheGroupNode;
    /**
     * Replaced by a new root on each run. It only gets children when the group holds non-array
     * entries, so for an array group it is an empty root.
     */
    private TreeNode maxCacheArraysTree;
    private List<ResourceNode> maxcacheArrayTable = new ArrayList<>();
    private List<ResourceNode> maxcacheLogicalDevicesTable = new ArrayList<>();

    public MaxCacheGroupHelper() {

    }

    /**
     * A null node is only logged, which leaves the tables empty and the tree null.
     */
    public MaxCacheGroupHelper(TreeNode groupNode) {
        if(groupNode == null) {
            LOGGER.trace("groupNode is null");
        } else {
            init(groupNode);
        }
    }

    public List<LDGroupSummaryTable> getDetails() {
        return details;
    }

    public TreeNode getMaxCacheArraysTree() {
        return maxCacheArraysTree;
    }

    public List<ResourceNode> getMaxcacheArrayTable() {
        return maxcacheArrayTable;
    }

    public List<ResourceNode> getMaxcacheLogicalDevicesTable() {
        return maxcacheLogicalDevicesTable;
    }

    /**
     * Because it is final, it cannot be overridden, so the call from the constructor always runs
     * this body.
     */
    @Override
    public final void init(TreeNode groupNode) {
        // Returns before touching any state, so a null node keeps the previous group node, tables
        // and tree.
        if(groupNode == null) {
            return;
        }
        maxCacheGroupNode = groupNode;
        initLDGroupSummaryTable();
    }

    public void initLDGroupSummaryTable() {
        try {
            // Clearing changes the lists the getters already returned, so callers holding them see
            // the new content. The lists must be non-null when this runs.
            maxcacheArrayTable.clear();
            maxcacheLogicalDevicesTable.clear();
            details.clear();
            List<TreeNode> maxCacheNode = maxCacheGroupNode.getChildren();
            maxCacheArraysTree = new DefaultTreeNode("root", null);
            // With no children nothing is added: the tables stay empty and the tree is an empty
            // root.
            if (maxCacheNode.size() > 0) {
                RaidObject raidObject = (RaidObject) ((MaxViewNode)maxCacheNode.get(0).getData()).getRaidObject(); // the first child tells whether the group holds arrays
                // Only the first child is tested. In array mode, a later child of another type
                // makes the cast below throw ClassCastException; that is caught, and rows added so
                // far stay in place.
                if (raidObject instanceof CcodeArray) {
                    List<TreeNode> arrayNodes = maxCacheGroupNode.getChildren();
                    for (TreeNode arrayNode : arrayNodes) {
                        ResourceNode arrayResourceNode = new ResourceNode((MaxViewNode) arrayNode.getData(), null);
                        CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
                        arrayResourceNode.setRendered(true);
                        arrayResourceNode.setType(((CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject()).getArrayType());
                        arrayResourceNode.setNavigationLink(true);
                        // Counts are turned into strings for display; for example, 2 logical
                        // drives and 4 hard drives become "2" and "4".
                        arrayResourceNode.setLogicalDriveCount(Integer.toString(ccodeArray.getLogicalDriveCount()));
                        arrayResourceNode.setPhysicalDriveCount(Integer.toString(ccodeArray.getHardDriveCount()));
                        arrayResourceNode.setId(((MaxViewNode) arrayNode.getData()).getId());
                        if (maxcacheArrayTable.add(arrayResourceNode)) {
                            LOGGER.trace("Added the element");
                        }
                        // Each child of an array is cast to CcodeLogicalDrive for its drive type
                        // and gets its array's display name and image. For example, two arrays
                        // with three logical drives each give 2 array rows and 6 logical device
                        // rows.
                        for( int logicalCount = 0; logicalCount < arrayNode.getChildCount(); logicalCount++) {
                            TreeNode logicalDeviceNode = (TreeNode)arrayNode.getChildren().get(logicalCount);
                            ResourceNode logicalDevice = new ResourceNode((MaxViewNode) logicalDeviceNode.getData(), null);
                            logicalDevice.setRendered(true);
                            logicalDevice.setNavigationLink(true);
                            logicalDevice.setType(((CcodeLogicalDrive) ((MaxViewNode) logicalDeviceNode.getData()).getRaidObject()).getDriveType());
                            logicalDevice.setDisplayName(((MaxViewNode) logicalDeviceNode.getData()).getDisplayName());
                            logicalDevice.setArrayName(((MaxViewNode) arrayNode.getData()).getDisplayName());
                            logicalDevice.setArrayImageURL(((MaxViewNode) arrayNode.getData()).getImgURL());
                            logicalDevice.setId(((MaxViewNode) logicalDeviceNode.getData()).getId());
                            if (maxcacheLogicalDevicesTable.add(logicalDevice)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                } else {
                    List<TreeNode> arrayNodes = maxCacheGroupNode.getChildren();
                    for (TreeNode arrayNode : arrayNodes) {
                        ResourceNode arrayResourceNode = new ResourceNode((MaxViewNode) arrayNode.getData(), null);
                        arrayResourceNode.setRendered(true);
                        arrayResourceNode.setNavigationLink(true);
                        arrayResourceNode.setType(MaxviewUtil.getMsgNls().getString("cache"));
                        arrayResourceNode.setId(((MaxViewNode) arrayNode.getData()).getId());
                        // The three-argument DefaultTreeNode constructor attaches the new node to
                        // maxCacheArraysTree, so no reference is kept here. The new node reuses
                        // the source node's type.
                        new DefaultTreeNode(arrayNode.getType(), arrayResourceNode, maxCacheArraysTree);
                    }
                }
            }
        } catch(IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
            LOGGER.error("Exception Occurred", ex.getMessage());
        }
    }

    /**
     * A null list is stored after logging, so getDetails can then return null.
     */
    public void setDetails(List<LDGroupSummaryTable> ldDetails) {
        if(ldDetails == null) {
            LOGGER.trace("ldDetails is null");
        }
        details = ldDetails;
    }

    /**
     * Replaces the list. The next initLDGroupSummaryTable clears whatever list is stored,
     * including one supplied by a caller.
     */
    public void setLogicalDevicesTable(List<ResourceNode> maxcacheLogicalDevicesTable) {
        if(maxcacheLogicalDevicesTable == null) {
            LOGGER.trace("maxcacheLogicalDevicesTable is null");
        }
        this.maxcacheLogicalDevicesTable = maxcacheLogicalDevicesTable;
    }

    public void setMaxCacheArraysTree(TreeNode maxCacheArraysTree) {
        if(maxCacheArraysTree == null) {
            LOGGER.trace("maxCacheArraysTree is null");
        }
        this.maxCacheArraysTree = maxCacheArraysTree;
    }

    public void setMaxcacheArrayTable(List<ResourceNode> maxcacheArrayTable) {
        if(maxcacheArrayTable == null) {
            LOGGER.trace("maxcacheArrayTable is null");
        }
        this.maxcacheArrayTable = maxcacheArrayTable;
    }

}
