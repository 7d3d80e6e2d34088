/*
 * Builds the final summary page of the logical-drive migrate/expand wizard. customNext reads the
 * drive from the wizard's selected tree node and reads the user's choices from the RAID-level,
 * attributes and operation-type beans, each looked up by name through BackingBean. From these it
 * fills two property lists, current values on the left and new values on the right. When the
 * adapter supports 203 it also builds a two-level tree of the drive's parent node over the drive
 * node, with sizes from getUiSize. Until customNext runs, the list getters return empty lists and
 * getPdiskTree returns null; getCurrentRaidLevel and getNewLDsize re-read the other beans on each
 * call.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.event.NodeSelectEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class MigrateVDSummaryBean extends WizBackingBean {
    /**
     * Replaced with a fresh root on every customNext; it gets the parent and drive nodes only when
     * the adapter supports 203, otherwise it is a bare root.
     */
    private TreeNode pdiskTree;

    /**
     * New LDSize
     */
    private volatile String newLDsize;
    /**
     * Refreshed by getCurrentRaidLevel only when the adapter supports 203; otherwise the getter
     * returns whatever was last stored here, which may be null.
     */
    private volatile String currentRaidLevel;
    /**
     * Recomputed from the adapter's supports(192) flag on every customNext.
     */
    private boolean displayBlockSize; // This GUI property is for 4K support
    /**
     * Rows for the current drive state (level, size, stripe size), rebuilt by customNext.
     */
    private List<Property> propertiesLeft;
    /**
     * Rows for the requested state (new level, new size, new stripe size), rebuilt by customNext
     * in that order.
     */
    private List<Property> propertiesRight;

    /**
     * customNext only ever sets this to true, when the adapter supports 203; nothing in customNext
     * resets it to false.
     */
    private boolean disablePhysicalDeviceTree;

    /**
     * The logger may be null, so every call site checks for null before logging.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    @Override
    public void customNext() {

        // Fresh lists on each call mean that stepping back and forward through the wizard replaces
        // the summary rows instead of appending duplicates.
        propertiesLeft = new ArrayList<Property>();
        propertiesRight = new ArrayList<Property>();
        setChanged(true);
        setVisited(true);

        // Set the Wizard Summary tree
        pdiskTree = new DefaultTreeNode("root", null);

        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        // The cast chain requires the wizard's node data to be a MaxViewNode whose RAID object is
        // a CcodeLogicalDrive; otherwise a ClassCastException escapes this method.
        CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) (wizardBean.getNode().getData())).getRaidObject();

        SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean
                .getBackingBean("selectNewRaidLevelBean");

        MigrateVDAttributesBean mattBean = (MigrateVDAttributesBean) BackingBean.getBackingBean("migrateVDAttributesBean");

        // operationType stays null unless the adapter supports 203, and every later read of it
        // sits behind the same supports(203) check, directly or through a short-circuit &&.
        SelectOperationTypeBean selectOperationTypeBean = null;
        String operationType = null;
        TreeNode curNode = null;
        TreeNode newNode = null;
        if (lDrive.getAdapter().supports(203)) {
            // The drive's parent node becomes the first child of the root, and the drive node is
            // hung beneath it. Both are expanded so the summary shows them open.
            TreeNode tmpnode = wizardBean.getNode().getParent();
            ResourceNode rNodeADP = new ResourceNode((MaxViewNode) tmpnode.getData(), null);
            // For an array node getUiSize yields its usable size; for the drive node it yields the
            // entered size or the current size.
            rNodeADP.setLdSizeForMigrate(getUiSize(rNodeADP));
            curNode = new DefaultTreeNode(tmpnode.getType(), rNodeADP, pdiskTree);
            curNode.setExpanded(true);

            tmpnode = wizardBean.getNode();
            ResourceNode rNode = new ResourceNode((MaxViewNode) tmpnode.getData(), null);
            rNode.setLdSizeForMigrate(getUiSize(rNode));
            newNode = new DefaultTreeNode(tmpnode.getType(), rNode, curNode);
            newNode.setExpanded(true);

            selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
            // The selected type string is later compared case-insensitively against "Expand" and
            // "Migrate".
            operationType = selectOperationTypeBean.getSelectedType().getType();
        }

        // Left side Properties list
        Property property = new Property();

        // Summary Table of RAID LEVEL properties
        // Current Raid Level
        property.setName(MaxviewUtil.getMsgNls().getString("currentRAIDLevel"));
        // Comes from the RAID-level page as " RAID " plus the drive's display level, e.g. " RAID
        // 5".
        property.setValue(selectNewRaidLevelBean.getCurrentRaidLevel());
        if (propertiesLeft.add(property)) {
            if (getLogger() != null) {
                getLogger().trace("Added property");
            }
        }

        // Current Size
        property = new Property();
        property.setName(MaxviewUtil.getMsgNls().getString("currentSize"));
        property.setValue(selectNewRaidLevelBean.getCurrentSize());
        if (propertiesLeft.add(property)) {
            if (getLogger() != null) {
                getLogger().trace("Added property");
            }
        }

        // Current Stripe Size
        property = new Property();
        property.setName(MaxviewUtil.getMsgNls().getString("currentStripeSize"));
        // The raw stripe size gets a " KB" suffix, so 256 becomes "256 KB".
        property.setValue(String.valueOf(lDrive.getStripeSize()) + " " + "KB");
        if (propertiesLeft.add(property)) {
            if (getLogger() != null) {
                getLogger().trace("Added property");
            }
        }

        // Right side properties list
        // Summary Table of RAID LEVEL properties
        // New Raid Level
        property = new Property();
        property.setName(MaxviewUtil.getMsgNls().getString("newRAIDLevel"));
        // On Expand this repeats the current level; on any other operation it shows the level
        // picked on the RAID-level page.
        property.setValue(getCurrentRaidLevel());

        if (propertiesRight.add(property)) {
            if (getLogger() != null) {
                getLogger().trace("Added property");
            }
        }

        // New Size
        property = new Property();
        property.setName(MaxviewUtil.getMsgNls().getString("newSize"));
        String sizeSelected = null;

        // A unit suffix is chosen only for Expand. Any unit other than MB or GB falls to TB.
        if (lDrive.getAdapter().supports(203)) {
            if (operationType.equalsIgnoreCase("Expand")) {
                // checking which size is selected on previous page
                if (mattBean.getSizeValue().equalsIgnoreCase("MB")) {
                    sizeSelected = "MB";
                } else if (mattBean.getSizeValue().equalsIgnoreCase("GB")) {
                    sizeSelected = "GB";
                } else {
                    sizeSelected = "TB";
                }
            }
        }
        // if user enters new size

        if (getNewLDsize() != null) {
            // displaying same size if operation is selected is Migrate
            if (lDrive.getAdapter().supports(203)
                    && operationType.equalsIgnoreCase("Migrate")) {
                property.setValue(lDrive.getDataSpaceSizeObject().toString());
            } else {
                // displaying new size only for expand operation selected
                property.setValue(sizeSelected == null ? getNewLDsize() : getNewLDsize() + " " + sizeSelected);
            }
        } else {
            // Without an entered size, both operation branches show the current data-space size.
            // When the adapter lacks 203 support, the value is left unset.
            if (lDrive.getAdapter().supports(203)) {
                if (operationType.equalsIgnoreCase("Migrate")) {
                    property.setValue(lDrive.getDataSpaceSizeObject().toString());
                }
                // no new size entered
                else {
                    property.setValue(lDrive.getDataSpaceSizeObject().toString());
                }
            }
        }

        if (propertiesRight.add(property)) {
            if (getLogger() != null) {
                getLogger().trace("Added property");
            }
        }

        // NEW STRIPE SIZE Summary Table - Stripe size

        property = new Property();
        property.setName(MaxviewUtil.getMsgNls().getString("newStripeSize"));
        // If user doesn't select a new stripe size
        if (mattBean.getStripeSize() == null) {
            property.setValue(lDrive.getStripeSize() + " " + "KB");
        } else {
            property.setValue(mattBean.getStripeSize() + " " + "KB");
        }

        if (propertiesRight.add(property)) {
            if (getLogger() != null) {
                getLogger().trace("Added property");
            }
        }

        // check if support block size is available
        CcodeAdapter ccodeAdapter = (CcodeAdapter) lDrive.getAdapter();

        boolean blocksize4KSupported = ccodeAdapter.supports(192);

        if (blocksize4KSupported) {
            setDisplayBlockSize(true);
        } else {
            setDisplayBlockSize(false);
        }

        if (lDrive.getAdapter().supports(203)) {
            setDisablePhysicalDeviceTree(true);
        }
    }

    /**
     * Gets the current RAID type.
     * 
     * @return the RAID level.
     * 
     */
    public String getCurrentRaidLevel() {

        // Recomputed on each call when the adapter supports 203: Expand gives " RAID " plus the
        // drive's display level, and any other operation gives the type of the level chosen on the
        // RAID-level page.
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) (wizardBean.getNode().getData()))
                .getRaidObject();
        SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean
                .getBackingBean("selectNewRaidLevelBean");

        if (ccodeLogicalDrive.getAdapter().supports(203)) {
            SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean
                    .getBackingBean("selectOperationTypeBean");
            String operationType = selectOperationTypeBean.getSelectedType().getType();
            if (operationType.equalsIgnoreCase("Expand")) {
                currentRaidLevel = " RAID " + ccodeLogicalDrive.getDisplayRaidLevel();
            } else {
                currentRaidLevel = selectNewRaidLevelBean.getSelectedLevel().getType();
            }
        }
        return currentRaidLevel;
    }

    /**
     * Gets the new size entered on the attributes page.
     * 
     */
    public String getNewLDsize() {
        // Copies the attributes page's entered size into the field and returns it. When nothing is
        // entered it returns null and leaves the cached field untouched.
        MigrateVDAttributesBean mattBean = (MigrateVDAttributesBean) BackingBean.getBackingBean("migrateVDAttributesBean");

        if (mattBean.getNewSize() != null) {
            this.newLDsize = mattBean.getNewSize();
            return newLDsize;
        } else {
            return null;
        }
    }

    /**
     * Gets the PDiskTree.
     * 
     * @return the pdiskTree node.
     * 
     */
    public TreeNode getPdiskTree() {
        // Wrapping the tree as node data and unwrapping it returns the same pdiskTree object, so
        // this is null until customNext has run.
        DefaultTreeNode root= new DefaultTreeNode(pdiskTree);

        return (DefaultTreeNode) root.getData();
    }

    /**
     * Get the properties Left
     */
    public List<Property> getPropertiesLeft() {
        // Before customNext this returns a new empty list without storing it, so callers never see
        // null.
        List<Property> tmpList = propertiesLeft;
        if (tmpList == null) {

            return new ArrayList<Property>();
        } else {
            return tmpList;
        }
    }

    /**
     * Get the properties Right
     */
    public List<Property> getPropertiesRight() {
        List<Property> tmpList = propertiesRight;
        if (tmpList == null) {
            return new ArrayList<Property>();
        } else {
            return tmpList;
        }
    }

    /**
     * Produces the size text shown beside a summary tree node: array usable size, the drive's
     * entered or current size, or empty for anything else.
     */
    private String getUiSize(ResourceNode rNode) {
        // Display size of the array or logical device

        if ((rNode == null) && (getLogger() != null)) {
            getLogger().trace("node is null");
        }

        Object o = rNode.getRaidObject();
        String pattern = "";

        // setting pattern to already entered size if operation type is expand
        MigrateVDAttributesBean mattBean = (MigrateVDAttributesBean) BackingBean.getBackingBean("migrateVDAttributesBean");
        SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean
                .getBackingBean("selectOperationTypeBean");
        // Read unconditionally here; customNext calls this method only on the 203 path, where the
        // operation-type bean has a selection.
        String operationType = selectOperationTypeBean.getSelectedType().getType();

        if (o instanceof CcodeArray) {
            CcodeArray tmpArray = (CcodeArray) rNode.getRaidObject();
            // Usable blocks times block size gives bytes, and dividing by 1048576 gives whole
            // mebibytes with the remainder dropped. For example, 2,000,000 blocks of 512 bytes
            // gives 976. Non-numeric size strings make parseLong throw, and that exception
            // escapes.
            RaidObjectSize roSize = new RaidObjectSize((Long.parseLong(tmpArray.getTotalUsableSize())
                    * Long.parseLong(tmpArray.getBlockSize()) / 1048576L));
            pattern = roSize.getDisplayStringWithUnit();
        } else if (o instanceof LogicalDrive) {
            // setting pattern to already entered size if operation type is expand
            if (operationType.equalsIgnoreCase("Expand") && mattBean.getNewSize() != null) {
                pattern = mattBean.getNewSize() + " " + mattBean.getSizeValue();
            } else {
                LogicalDrive tmpDrive = (LogicalDrive) rNode.getRaidObject();
                pattern = tmpDrive.getDataSpaceSizeObject().getDisplayStringWithUnit();
            }
        } else {
            pattern = "";
        }
        return pattern;
    }

    public boolean isDisablePhysicalDeviceTree() {
        return disablePhysicalDeviceTree;
    }

    // For 4K support
    public boolean isDisplayBlockSize() {
        return displayBlockSize;
    }

    /**
     * The function called on tree node selection.
     * 
     * @param evt the selection event.
     * 
     */
    public void onSelection(NodeSelectEvent evt) {

        // Nothing to do on selection.
    }

    /**
     * set the value
     */
    public void setCurrentRaidLevel(String currentRaidLevel) {
        // A null level is accepted and only traced; getCurrentRaidLevel may overwrite it on the
        // next read.
        if ((currentRaidLevel == null) && (getLogger() != null)) {
            getLogger().trace("currentRaidLevel is null");
        }
        this.currentRaidLevel = currentRaidLevel;

    }

    public void setDisablePhysicalDeviceTree(boolean disablePhysicalDeviceTree) {
        if (disablePhysicalDeviceTree && getLogger() != null) {
            getLogger().trace("disablePhysicalDeviceTree is false");
        }
        this.disablePhysicalDeviceTree = disablePhysicalDeviceTree;
    }

    public void setDisplayBlockSize(boolean displayBlockSize) {
        if (displayBlockSize && getLogger() != null) {
            getLogger().trace("displayBlockSize is false");
        }
        this.displayBlockSize = displayBlockSize;
    }

    /**
     * set the value of newlDSize
     */
    public void setNewLDsize(String newLDsize) {
        if ((newLDsize == null) && (getLogger() != null)) {
            getLogger().trace("newLDsize is null");
        }
        this.newLDsize = newLDsize;
    }

    /**
     * Sets the PDiskTree.
     * 
     * @param pdiskTree the pdiskTree node.
     * 
     */
    public void setPdiskTree(TreeNode pdiskTree) {
        // Accepts null; the next customNext replaces the tree regardless.
        if ((pdiskTree == null) && (getLogger() != null)) {
            getLogger().trace("pdiskTree is null");
        }
        this.pdiskTree = pdiskTree;
    }

    /**
     * set the value of propertiesLeft
     */
    public void setPropertiesLeft(ArrayList<Property> propertiesLeft) {
        if ((propertiesLeft == null) && (getLogger() != null)) {
            getLogger().trace("propertiesLeft is null");
        }
        this.propertiesLeft = propertiesLeft;
    }

    /**
     * set the value of PropertiesRight
     */
    public void setPropertiesRight(ArrayList<Property> propertiesRight) {
        if ((propertiesRight == null) && (getLogger() != null)) {
            getLogger().trace("propertiesRight is null");
        }
        this.propertiesRight = propertiesRight;
    }
}
