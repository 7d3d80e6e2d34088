/*
 * Builds the summary for a wizard step that moves a logical drive either into an existing array or
 * onto a new array made from chosen physical drives. customNext reads the chosen operation type,
 * the logical drive behind the wizard's node, and the selections held in other backing beans. It
 * then fills left and right property lists and a display tree for whichever case applies. The page
 * reads the results back through the getters, and isExistArray and isNewArray tell it which set is
 * current. All of customNext runs under one class-wide lock.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.HPArrayList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Summary state lives in instance fields that customNext rebuilds each time the user moves past
 * the step; between calls the lists and trees stay as last built.
 */
public class SmartArrayVDSummaryBean extends WizBackingBean {

    /**
     * Plain display values that customNext never writes; being private, they change only through
     * their setters.
     */
    private volatile String currentSize;
    private volatile String newSize;
    private volatile String currentRaidLevel;
    private volatile String newRaidLevel;
    private volatile String currentStripeSize;
    private volatile String newStripeSize;
    private volatile String fromArray;
    private volatile String toArray;
    
    /**
     * Which summary is current: customNext sets existArray or newArray and clears the other two,
     * and it never sets migrate to true.
     */
    private boolean migrate;
    private boolean newArray;
    private boolean existArray;
    
    /**
     * Display tree for the new-array case: a root holding copies of the adapter node, its drives
     * node and only the selected drives.
     */
    private TreeNode selectedDeviceTree;
    
    /**
     * Two columns of name/value rows for the new-array case: current array name and size on the
     * left, new array name and size on the right.
     */
    private List<Property> propertiesLeft;
    private List<Property> propertiesRight;
    
    /**
     * Columns for the existing-array case: logical disk name and stripe size on the left, RAID
     * level and logical size on the right.
     */
    private List<Property> existingArraypropertiesLeft;
    private List<Property> existingArraypropertiesRight;
    
    /**
     * Display tree for the existing-array case: a root whose only child is the chosen target
     * array.
     */
    private TreeNode selectedArrayTree;


    /** Synchronization lock. */
    private static final Object LOCK = new Object();
    
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Handles 'next' button on wizard.
     */
    @Override
    public void customNext() {
        // LOCK is static, so calls are serialised across every instance of this bean, not just
        // this one.
        synchronized (LOCK) {
            setVisited(true);
            setChanged(true);
            
            final SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean(
                    "selectOperationTypeBean");
            // The type text is compared case-insensitively with two literal labels below; any
            // other value rebuilds nothing and leaves the previous lists, trees and flags as they
            // were.
            String operationType = selectOperationTypeBean.getSelectedType().getType();
            
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            final TreeNode ldNode = wizardBean.getNode();
            // The wizard's node must carry a MaxViewNode whose raid object is a CcodeLogicalDrive,
            // or this cast throws ClassCastException.
            final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) (((MaxViewNode) ldNode.getData()).getRaidObject());
            
            if(operationType.equalsIgnoreCase("To an existing array")) {
                existArray = true;
                migrate= false;
                newArray= false;
                
                // Fresh lists on each call, so coming back to this step does not pile up rows from
                // an earlier visit.
                existingArraypropertiesLeft = new ArrayList<Property>();
                existingArraypropertiesRight = new ArrayList<Property>();
                
                // Rows alternate left, right, left, right, giving two columns of two rows each.
                Property property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("logicalDisk"));
                property.setValue(logicalDrive.getLogicalDriveName());

                // ArrayList.add always returns true, so the trace line is written for every row
                // added.
                if (existingArraypropertiesLeft.add(property)) {
                    LOGGER.trace("Added property to list");
                }

                property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("raidLevel"));
                property.setValue(logicalDrive.getDisplayRaidLevel());

                if (existingArraypropertiesRight.add(property)) {
                    LOGGER.trace("Added property to list");
                }
                
                property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("stripeSize"));
                // The stripe size integer is shown as is with a KB suffix, so 256 becomes "256
                // KB".
                property.setValue((Integer.toString(logicalDrive.getStripeSize()))
                        + " " + "KB");

                if (existingArraypropertiesLeft.add(property)) {
                    LOGGER.trace("Added property to list");
                }

                property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("logicalSize"));
                property.setValue(logicalDrive.getDataSpaceSizeObject().getDisplayStringWithUnit());

                if (existingArraypropertiesRight.add(property)) {
                    LOGGER.trace("Added property to list");
                }
                
                // Root labelled "root" with no parent; the single array row is attached under it.
                selectedArrayTree = new DefaultTreeNode("root", null);
                final ExistingArrayBean existingArrayBean = (ExistingArrayBean) BackingBean.getBackingBean("existingArrayBean");
                // Only the first selected node of existingArrayBean is used, so that list must
                // hold at least one node whose data is an HPArrayList wrapping a CcodeArray, or
                // get(0) or the casts throw.
                CcodeArray ccodeArray = (CcodeArray)((HPArrayList)existingArrayBean.getSelectedNodes().get(0).getData()).getRaidObject();
                // The block count is multiplied by block size before dividing by 1048576, so
                // nothing is truncated first. For example, 2,000,000 blocks of 512 bytes give 976.
                String totalSize = (new RaidObjectSize((Long.parseLong(ccodeArray.getTotalUsableSize()) * Long.parseLong(ccodeArray.getBlockSize())) / 1048576)).getDisplayStringWithUnit();
                
                // The image path depends on whether the array is SED-encrypted; the row also
                // carries the array name, its logical drive count and the size computed above.
                // Passing selectedArrayTree as the parent attaches the row, so no separate add is
                // needed.
                TreeNode arrayNode = new DefaultTreeNode(
                        "Array",
                        new HPArrayList(ccodeArray,
                        (ccodeArray.isSedBasedEncryptedArray()) ? "../resource/images/array-good-encrypted.png"
                        : "../resource/images/array-good.png",
                        ccodeArray.getArrayName(),
                        "",
                        Integer.toString(ccodeArray.getLogicalDriveCount()),
                        totalSize,
                        false,
                        true),
                        selectedArrayTree);
                arrayNode.setExpanded(true);
            }
            else if(operationType.equalsIgnoreCase("To a new array")) {
                newArray= true;
                existArray= false;
                migrate = false;
                
                final SelectSmartArrayMembersBean selectSmartArrayMembersBean = (SelectSmartArrayMembersBean) BackingBean.getBackingBean(
                        "selectSmartArrayMembersBean");

                // Fresh lists on each call, as in the existing-array branch, so rows never
                // accumulate.
                propertiesLeft = new ArrayList<Property>();
                propertiesRight = new ArrayList<Property>();
                
                final CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();
                // Name a new array would get, from the adapter's current array count: with 2
                // arrays this is "C", with 26 it is "AA".
                final String newArrayName = getArrayName(adapter.getArrayCount());
                
                Property property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("currentArrayName"));
                property.setValue("");
                // The row is kept with an empty value when the drive reports no array, so both
                // columns keep the same layout.
                if (logicalDrive.getArray() != null) {
                    property.setValue(logicalDrive.getArray().getArrayName());
                }

                if (propertiesLeft.add(property)) {
                    LOGGER.trace("Added property to list");
                }

                // If the drive is the only logical drive in its current array, the new array keeps
                // that array's name; otherwise, or with no current array, the generated name is
                // shown.
                if (logicalDrive.getArray() != null && logicalDrive.getArray().getLogicalDriveCollection(null).size() == 1) {
                    property = new Property();
                    property.setName(MaxviewUtil.getMsgNls().getString("newArrayName"));
                    property.setValue(logicalDrive.getArray().getArrayName());

                    if (propertiesRight.add(property)) {
                        LOGGER.trace("Added property to list");
                    }
                } else {
                    property = new Property();
                    property.setName(MaxviewUtil.getMsgNls().getString("newArrayName"));
                    property.setValue(newArrayName);

                    if (propertiesRight.add(property)) {
                        LOGGER.trace("Added property to list");
                    }
                }

                property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("currentArraySize"));
                // Usable blocks times block size, divided by 1048576, so the long product is
                // formed before any truncation. Falls back to an empty size when the drive reports
                // no array.
                property.setValue("");
                if (logicalDrive.getArray() != null) {
                    final long totalSpace = (Long.parseLong(((CcodeArray) logicalDrive.getArray()).getTotalUsableSize()) * Long.parseLong(
                            ((CcodeArray) logicalDrive.getArray()).getBlockSize())) / 1048576;
                    property.setValue((new RaidObjectSize(totalSpace)).getDisplayStringWithUnit());
                }

                if (propertiesLeft.add(property)) {
                    LOGGER.trace("Added property to list");
                }
                
                // At least one selected drive is expected: the block size below is read from the
                // first entry, so an empty list throws IndexOutOfBoundsException.
                final ArrayList<CcodeHardDrive> raidMembersList = selectSmartArrayMembersBean.getSelectedDrives();
                double totalSize = 0;
                double smallestSize = 0;
                double freeSize = 0;

                // Finds the smallest usable block count among the selected drives, skipping values
                // that are not finite numbers.
                for (int itr = 0; itr < raidMembersList.size(); itr++) {
                    freeSize = Double.valueOf(String.valueOf(
                            raidMembersList.get(itr).getNumOfUsableBlocks()));

                    if (!Double.isInfinite(freeSize) && !Double.isNaN(freeSize)) {
                        if (itr == 0) {
                            smallestSize = freeSize;
                        } else if (freeSize < smallestSize) {
                            smallestSize = freeSize;
                        }
                    }
                }

                // Every member counts only as much as the smallest, times the member count,
                // divided by 1048576 and then multiplied by the first drive's block size. With
                // drives of 1,000,000, 1,500,000 and 2,000,000 blocks of 512 bytes: 1,000,000 × 3
                // = 3,000,000, / 1048576 ≈ 2.861, × 512 ≈ 1464.8. Because this is double
                // arithmetic, dividing before the block-size multiply truncates nothing.
                totalSize = smallestSize * (raidMembersList.size());
                totalSize = (totalSize) / 1048576.0;
                totalSize *= raidMembersList.get(0).getBlockSize();

                RaidObjectSize raidObjectSize = new RaidObjectSize(totalSize);
                // This row uses the decimal-corrected display string, while the other size rows
                // use getDisplayStringWithUnit.
                final String arraySizeStr = raidObjectSize.getDecimalCorrectedDispayStringWithUnit();
                property = new Property();
                property.setName(MaxviewUtil.getMsgNls().getString("newArraySize"));
                property.setValue(arraySizeStr);

                if (propertiesRight.add(property)) {
                    LOGGER.trace("Added property to list");
                }
                
                // Rebuilds a pruned copy of the member-selection tree. The copies share the
                // original nodes' data objects, so their selected state is the same objects, not
                // snapshots.
                selectedDeviceTree = new DefaultTreeNode("root", null);
                // Only the first adapter under the source tree and the first child beneath it are
                // copied; further siblings are not carried over.
                final TreeNode adapterTreeNode = (TreeNode) selectSmartArrayMembersBean.getPhysicalDriveTree().getChildren().get(0);
                // The third constructor argument attaches each copy to its parent, so the tree
                // grows as nodes are created.
                final TreeNode currentAdapterNode = new DefaultTreeNode(adapterTreeNode.getType(), adapterTreeNode.getData(), selectedDeviceTree);
                currentAdapterNode.setExpanded(true);
                final TreeNode pdsNode = (TreeNode) adapterTreeNode.getChildren().get(0);
                final TreeNode currentPdsNode = new DefaultTreeNode(pdsNode.getType(), pdsNode.getData(), currentAdapterNode);
                currentPdsNode.setExpanded(true);
                for (int pdsNodeIndex = 0; pdsNodeIndex < pdsNode.getChildCount(); pdsNodeIndex++) {
                    // This condition does not change inside the loop. When adapter.supports(259)
                    // is false and the adapter has SAS connectors, each child of the drives node
                    // is a group copied with its own children; otherwise each child is treated as
                    // a drive directly.
                    if ((!adapter.supports(259)) && ((adapter.getSASConnectors().size()) != 0)) {
                        final TreeNode pdsChild = (TreeNode) pdsNode.getChildren().get(pdsNodeIndex);
                        final TreeNode groupNode = new DefaultTreeNode(pdsChild.getType(), pdsChild.getData(), currentPdsNode);
                        groupNode.setExpanded(true);
                        for (int pdsChildIndex = 0; pdsChildIndex < pdsChild.getChildCount(); pdsChildIndex++) {
                            final TreeNode pdNode = (TreeNode) pdsChild.getChildren().get(pdsChildIndex);
                            // A drive directly under a group is copied only if it is a
                            // CcodeHardDrive and marked selected.
                            if ((((RaidMemberList) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive)
                                    && (((RaidMemberList) pdNode.getData()).isSelected())) {
                                final TreeNode currentPDNode = new DefaultTreeNode(pdNode.getType(), pdNode.getData(), groupNode);
                                currentPDNode.setExpanded(true);
                            }
                            // An enclosure or backplane becomes a non-selectable sub-group that
                            // receives only its selected children.
                            if ((((RaidMemberList) pdNode.getData()).getRaidObject() instanceof SESEnclosureDevice)
                                    || (((RaidMemberList) pdNode.getData()).getRaidObject() instanceof BackPlane)) {
                                final TreeNode subGroupNode = new DefaultTreeNode(pdsChild.getType(), pdNode.getData(), groupNode);
                                subGroupNode.setExpanded(true);
                                subGroupNode.setSelectable(false);
                                for (int childCount = 0; childCount < pdNode.getChildCount(); childCount++) {
                                    final TreeNode childNode = (TreeNode) pdNode.getChildren().get(childCount);
                                    if (((RaidMemberList) childNode.getData()).isSelected()) {
                                        final TreeNode currentPDNode = new DefaultTreeNode(childNode.getType(), childNode.getData(), subGroupNode);
                                        currentPDNode.setExpanded(true);
                                    }
                                }
                                // Sub-groups left with no children are detached from their group,
                                // so an enclosure with nothing selected does not appear; a failed
                                // removal is only logged.
                                if (subGroupNode.getChildCount() == 0) {
                                    if (!(subGroupNode.getParent().getChildren()).remove(subGroupNode)) {
                                        LOGGER.trace("Unable to remove the element");
                                    }
                                }
                            }
                        }
                        // Likewise, a group that kept nothing is removed from the drives node.
                        if (groupNode.getChildCount() == 0) {
                            if (!(groupNode.getParent().getChildren()).remove(groupNode)) {
                                LOGGER.trace("Unable to remove the element");
                            }
                        }
                    } else {
                        // Flat layout: selected hard drives hang straight under the drives node,
                        // and any other node type is left out.
                        final TreeNode pdNode = (TreeNode) pdsNode.getChildren().get(pdsNodeIndex);
                        if ((((RaidMemberList) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive)
                                && (((RaidMemberList) pdNode.getData()).isSelected())) {
                            final TreeNode currentPDNode = new DefaultTreeNode(pdNode.getType(), pdNode.getData(), currentPdsNode);
                            currentPDNode.setExpanded(true);
                        }
                    }
                }

                
            }
        }
    }
    
    /**
     * Turns a zero-based count into a letter name by recursion, like spreadsheet columns: 0 gives
     * "A", 25 gives "Z", 26 gives getArrayName(0) + 'A' = "AA", 27 gives "AB", 702 gives "AAA". A
     * negative count ends the recursion with an empty string, which is why 0 to 25 yield one
     * letter.
     */
    private String getArrayName(final int arrayCount) {
        if (arrayCount < 0) {
            return "";
        } else {
            return getArrayName((arrayCount / 26) - 1) + (char) (65 + (arrayCount % 26));
        }
    }

    /**
     * Gets currentRaidLevel.
     *
     * @return currentRaidLevel.
     */
    public String getCurrentRaidLevel() {
        return currentRaidLevel;
    }

    /**
     * Gets currentSize.
     *
     * @return currentSize.
     */
    public String getCurrentSize() {
        return currentSize;
    }

    /**
     * Gets currentStripeSize.
     *
     * @return currentStripeSize.
     */
    public String getCurrentStripeSize() {
        return currentStripeSize;
    }
    
    /**
     * This will return existingArraypropertiesLeft.
     *
     * @return existingArraypropertiesLeft
     */
    public List<Property> getExistingArraypropertiesLeft() {
        // Returns the stored list itself, not a copy, so a caller that edits it changes this
        // bean's rows; it is null until customNext or the setter assigns it.
        List<Property> existingArraypropertiesLeftArray[] = new List[1];
        existingArraypropertiesLeftArray[0] = existingArraypropertiesLeft;
        return existingArraypropertiesLeftArray[0];
    }

    /**
     * This will return existingArraypropertiesRight.
     *
     * @return existingArraypropertiesRight
     */
    public List<Property> getExistingArraypropertiesRight() {
        List<Property> existingArraypropertiesRightArray[] = new List[1];
        existingArraypropertiesRightArray[0] = existingArraypropertiesRight;
        return existingArraypropertiesRightArray[0];
    }
    
    /**
     * Gets fromArray.
     *
     * @return fromArray.
     */
    public String getFromArray() {
        return fromArray;
    }
    
  

    /**
     * Gets newRaidLevel.
     *
     * @return newRaidLevel.
     */
    public String getNewRaidLevel() {
        return newRaidLevel;
    }

    /**
     * Gets newSize.
     *
     * @return newSize.
     */
    public String getNewSize() {
        return newSize;
    }

    /**
     * Gets newStripeSize.
     *
     * @return newStripeSize.
     */
    public String getNewStripeSize() {
        return newStripeSize;
    }
    
    /**
     * This will return propertiesLeft.
     *
     * @return propertiesLeft
     */
    public List<Property> getPropertiesLeft() {
        List<Property> propertiesLeftArray[] = new List[1];
        propertiesLeftArray[0] = propertiesLeft;
        return propertiesLeftArray[0];
    }

    /**
     * This will return propertiesRight.
     *
     * @return propertiesRight
     */
    public List<Property> getPropertiesRight() {
        List<Property> propertiesRightArray[] = new List[1];
        propertiesRightArray[0] = propertiesRight;
        return propertiesRightArray[0];
    }
    
    /**
     * This will return selectedArrayTree.
     *
     * @return selectedArrayTree
     */
    public TreeNode getSelectedArrayTree() {
        // Hands back the tree reference that customNext built or the setter stored; null before
        // either has run.
        TreeNode selectedArrayTreeArray[] = new TreeNode[1];
        selectedArrayTreeArray[0] = selectedArrayTree;
        return selectedArrayTreeArray[0];
    }
    
    
    /**
     * This will return selectedDeviceTree.
     *
     * @return selectedDeviceTree
     */
    public TreeNode getSelectedDeviceTree() {
        TreeNode selectedDeviceTreeArray[] = new TreeNode[1];
        selectedDeviceTreeArray[0] = selectedDeviceTree;
        return selectedDeviceTreeArray[0];
    }
    
    /**
     * Gets toArray.
     *
     * @return toArray.
     */
    public String getToArray() {
        return toArray;
    }

    /**
     * This will return existArray.
     *
     * @return existArray.
     */
    public boolean isExistArray() {
        // Set to true by customNext for the existing-array case and cleared for the new-array
        // case.
        return existArray;
    }
    
    /**
     * This will return migrate.
     *
     * @return migrate.
     */
    public boolean isMigrate() {
        // customNext only ever clears this; it becomes true only through setMigrate.
        return migrate;
    }

    /**
     * This will return newArray.
     *
     * @return newArray.
     */
    public boolean isNewArray() {
        return newArray;
    }

    /**
     * Sets currentRaidLevel.
     *
     * @param currentRaidLevel currentRaidLevel
     */
    public void setCurrentRaidLevel(String currentRaidLevel) {
        // Null is accepted and stored; it only produces a trace log line, the same pattern every
        // setter below follows.
        if (currentRaidLevel == null) {
            LOGGER.trace("currentRaidLevel is null");
        }
        this.currentRaidLevel = currentRaidLevel;
    }

    /**
     * Sets currentSize.
     *
     * @param currentSize currentSize
     */
    public void setCurrentSize(String currentSize) {
        if (currentSize == null) {
            LOGGER.trace("currentSize is null");
        }
        this.currentSize = currentSize;
    }

    /**
     * Sets currentStripeSize.
     *
     * @param currentStripeSize currentStripeSize
     */
    public void setCurrentStripeSize(String currentStripeSize) {
        if (currentStripeSize == null) {
            LOGGER.trace("currentStripeSize is null");
        }
        this.currentStripeSize = currentStripeSize;
    }
    
    /**
     * This will set existArray.
     *
     * @param existArray
     */
    public void setExistArray(boolean existArray) {
        if (existArray == true) {
            LOGGER.trace("existArray value is false");
        }
        this.existArray = existArray;
    }
    
    /**
     * This will set existingArraypropertiesLeft.
     *
     * @param existingArraypropertiesLeft
     */
    public void setExistingArraypropertiesLeft(List<Property> existingArraypropertiesLeft) {
        if (existingArraypropertiesLeft == null) {
            LOGGER.trace("existingArraypropertiesLeft is null");
        }
        this.existingArraypropertiesLeft = existingArraypropertiesLeft;
    }

    /**
     * This will set existingArraypropertiesRight.
     *
     * @param existingArraypropertiesRight
     */
    public void setExistingArraypropertiesRight(List<Property> existingArraypropertiesRight) {
        if (existingArraypropertiesRight == null) {
            LOGGER.trace("existingArraypropertiesRight is null");
        }
        this.existingArraypropertiesRight = existingArraypropertiesRight;
    }
    
    /**
     * Sets fromArray.
     *
     * @param fromArray fromArray
     */
    public void setFromArray(String fromArray) {
        if (fromArray == null) {
            LOGGER.trace("fromArray is null");
        }
        this.fromArray = fromArray;
    }
    
    /**
     * This will set migrate.
     *
     * @param migrate
     */
    public void setMigrate(boolean migrate) {
        if (migrate == true) {
            LOGGER.trace("migrate value is false");
        }
        this.migrate = migrate;
    }

    /**
     * This will set newArray.
     *
     * @param newArray
     */
    public void setNewArray(boolean newArray) {
        if (newArray == true) {
            LOGGER.trace("newArray value is false");
        }
        this.newArray = newArray;
    }

    /**
     * Sets newRaidLevel.
     *
     * @param newRaidLevel newRaidLevel
     */
    public void setNewRaidLevel(String newRaidLevel) {
        if (newRaidLevel == null) {
            LOGGER.trace("newRaidLevel is null");
        }
        this.newRaidLevel = newRaidLevel;
    }

    /**
     * Sets newSize.
     *
     * @param newSize newSize
     */
    public void setNewSize(String newSize) {
        if (newSize == null) {
            LOGGER.trace("newSize is null");
        }
        this.newSize = newSize;
    }

    /**
     * Sets newStripeSize.
     *
     * @param newStripeSize newStripeSize
     */
    public void setNewStripeSize(String newStripeSize) {
        if (newStripeSize == null) {
            LOGGER.trace("newStripeSize is null");
        }
        this.newStripeSize = newStripeSize;
    }
    
    /**
     * This will set propertiesLeft.
     *
     * @param propertiesLeft
     */
    public void setPropertiesLeft(List<Property> propertiesLeft) {
        if (propertiesLeft == null) {
            LOGGER.trace("propertiesLeft is null");
        }
        this.propertiesLeft = propertiesLeft;
    }

    /**
     * This will set propertiesRight.
     *
     * @param propertiesRight
     */
    public void setPropertiesRight(List<Property> propertiesRight) {
        if (propertiesRight == null) {
            LOGGER.trace("propertiesRight is null");
        }
        this.propertiesRight = propertiesRight;
    }
    
    /**
     * This will set selectedArrayTree.
     *
     * @param selectedArrayTree
     */
    public void setSelectedArrayTree(TreeNode selectedArrayTree) {
        if (selectedArrayTree == null) {
            LOGGER.trace("selectedArrayTree is null");
        }
        // Any tree stored here is replaced when customNext next handles the existing-array case.
        this.selectedArrayTree = selectedArrayTree;
    }

    /**
     * This will set selectedDeviceTree.
     *
     * @param selectedDeviceTree
     */
    public void setSelectedDeviceTree(TreeNode selectedDeviceTree) {
        if (selectedDeviceTree == null) {
            LOGGER.trace("selectedDeviceTree is null");
        }
        // Any tree stored here is replaced when customNext next handles the new-array case.
        this.selectedDeviceTree = selectedDeviceTree;
    }
    
    /**
     * Sets toArray.
     *
     * @param toArray toArray
     */
    public void setToArray(String toArray) {
        if (toArray == null) {
            LOGGER.trace("toArray is null");
        }
        this.toArray = toArray;
    }
}
