/*
 * Builds the physical-disk selection step of a wizard that expands or migrates a logical drive,
 * and reports which disks the user picked. customNext copies the adapter's physical-device branch
 * from the wizard's navigation tree into a fresh PrimeFaces tree. It keeps only drives that
 * already belong to the logical drive, or ready drives with a large enough free hole, and it sets
 * the help text and the table-disable flag. getSelectedDrives later walks that tree for checked
 * leaves, and onSelect uses them to warn about mixed SMR and non-SMR drives while resetting later
 * wizard pages. The logical drive comes from the shared wizardBean and the target RAID level from
 * selectNewRaidLevelBean, so customNext must run before the tree is read.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;

import org.primefaces.event.NodeSelectEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Wizard page bean whose state lives only in the fields below. That state is rebuilt each time
 * customNext runs.
 */
public class SelectPDisksBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Root of the copied tree, shaped root, adapter, device group, group child, drive. It is null
     * until customNext has run, and getSelectedDrives depends on exactly this shape.
     */
    private TreeNode pdiskTree;
    private volatile String currentRaidLevel;
    private volatile String currentSize;
    private boolean disabledTable;
    /**
     * Count of the logical drive's current member drives found while building the tree. customNext
     * resets it to zero and counts again on each run.
     */
    private int actualPD;
    /**
     * Set from the controller's 4K capability in customNext; the page reads it through
     * isDisplayBlockSize.
     */
    private boolean displayBlockSize;

    @Override
    public void customNext() {
        // The three exception types are caught together at the end, so a failed cast or index
        // leaves the tree only partly built and the flags as already set.
        try {
            this.setChanged(true);
            this.setVisited(true);
            // Cleared on every run so that only the RAID-level check at the end can disable the
            // table for this pass.
            this.disabledTable = false;
            /* Get the Bean to use it's variable to get the selected logical drive and other information */
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

            /* Obtain the selected Logical Drive in the wizard */
            CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
            // The adapter is needed for its ready-drive list, its 4K capability and its expand
            // feature flags.
            CcodeAdapter adapter = (CcodeAdapter) lDrive.getAdapter();

            // The logical drive's node sits two levels below its adapter node in the navigation
            // tree, so the grandparent is the adapter.
            TreeNode adapterNode = wizardBean.getNode().getParent().getParent();
            // A new root is made on each call, so earlier checkbox states are dropped whenever the
            // page is entered again.
            this.pdiskTree = new DefaultTreeNode("root", null);
            this.pdiskTree.setExpanded(true); // Expand
            // Structural nodes wrap the source node's object, image and name in a RaidMemberList
            // with empty state and size strings; only drive leaves carry real values.
            TreeNode currentAdapterNode = new DefaultTreeNode(adapterNode.getType(),
                    new RaidMemberList(((MaxViewNode) adapterNode.getData()).getRaidObject(),
                            ((MaxViewNode) adapterNode.getData()).getImgURL(), ((MaxViewNode) adapterNode.getData())
                                    .getDisplayName(), "", "", "", false, false, ""), this.pdiskTree);
            currentAdapterNode.setExpanded(true); // Expand
            currentAdapterNode.setSelectable(false); // Disallow select

            /* Current RAID Level and the one selected in the previous page - Select New RAID Level */
            int raidLevel = lDrive.getRaidLevel();
            // The level picked on the previous page decides below whether this is a same-level
            // expand, which is subject to the adapter's feature flags.
            SelectNewRaidLevelBean selectNewRaidLevelBean = ((SelectNewRaidLevelBean) BackingBean
                    .getBackingBean("selectNewRaidLevelBean"));
            int selectRaidLevel = selectNewRaidLevelBean.getSelectedLevel().getRaidLevel();
            // Must be reset before the loops, because they add one for each member drive found.
            this.actualPD = 0;
            // Default help text, which the error checks after the loops may replace.
            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("lDExpandMigrateRaidMemberTabHelperTxt"));

            /* 192: 4K block size support feature */
            boolean support4k = adapter.supports(192);

            /* Show the block size only if the controller supports 4K */
            if (support4k) {
                // Setting both true and false here keeps the flag from carrying over from an
                // earlier adapter.
                setDisplayBlockSize(true);
            } else
                setDisplayBlockSize(false);

            /* Checking any of the decision between Physical Devices and Dead Physical Devices exists or not */
            if (adapterNode.getChildCount() > 0) {
                /* if "Physical Devices" Exist */
                TreeNode pds = (TreeNode) adapterNode.getChildren().get(1);

                // The group is taken by position: child 1 if it is typed PhysicalDevices,
                // otherwise child 2. A shorter child list throws IndexOutOfBoundsException, which
                // the catch below logs.
                if (!pds.getType().equalsIgnoreCase("PhysicalDevices"))
                    /* if "Dead Physical Devices" Exist */
                    pds = (TreeNode) adapterNode.getChildren().get(2);

                // The copied group is attached under the copied adapter node, so the drives end up
                // at depth four, which getSelectedDrives expects.
                TreeNode currenePDs = new DefaultTreeNode(pds.getType(), new RaidMemberList(
                        ((MaxViewNode) pds.getData()).getRaidObject(), ((MaxViewNode) pds.getData()).getImgURL(),
                        ((MaxViewNode) pds.getData()).getDisplayName(), "", "", "", false, false, ""),
                    currentAdapterNode);
                currenePDs.setExpanded(true); // Expand
                currenePDs.setSelectable(false); // Disallow select

                // Counts drives whose raw block size matches the logical drive's member block
                // size; it is used only when the controller supports 4K.
                int physicalsof4kBlock = 0;
                /* Adding the SingleDrive Nodes */
                if (pds.getChildCount() > 0) {
                    // Each child of the group becomes a non-selectable folder in the copy, and its
                    // drive children become the selectable leaves.
                    for (int i = 0; i < pds.getChildren().size(); i++) {
                        TreeNode pdsChild = (TreeNode) pds.getChildren().get(i);
                        TreeNode currentPDsChild = new DefaultTreeNode(pdsChild.getType(), new RaidMemberList(
                                ((MaxViewNode) pdsChild.getData()).getRaidObject(), ((MaxViewNode) pdsChild.getData())
                                        .getImgURL(), ((MaxViewNode) pdsChild.getData()).getDisplayName(), "", "", "",
                                false, false, ""), currenePDs);
                        currentPDsChild.setExpanded(true); // Expand
                        currentPDsChild.setSelectable(false); // Disallow select

                        /* Adding all PD Nodes */
                        for (int j = 0; j < pdsChild.getChildCount(); j++) {
                            TreeNode pd = (TreeNode) pdsChild.getChildren().get(j);
                            CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData()).getRaidObject();
                            PDiskHelper helper = (PDiskHelper) ((MaxViewNode) pd.getData()).getHelper();

                            String totalSize = Double.toString(helper.getTotalSize().doubleValue());
                            String unusedSize = Double.toString(helper.getUnusedSize().doubleValue());
                            // The largest free hole decides whether a drive that is not yet a
                            // member can take a chunk of the logical drive.
                            Chunk largestHole = drive.getLargestHole();
                            String blockSize = drive.getBlockSizeAsString();
                            // The raw value is kept apart because blockSize is rewritten for
                            // display, while the 4K match needs the original string.
                            String block = drive.getBlockSizeAsString();
                            // The display form turns "512" into "512 Bytes" and "4K" into "4 KB"
                            // by dropping the trailing K. Any other value shows as "Unknown".
                            if (blockSize.equals("512"))
                                blockSize = blockSize + " " + "Bytes";
                            else if (blockSize.equals("4K"))
                                blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
                            else
                                blockSize = "Unknown";
                            totalSize = helper.getTotalSize_With_String();
                            unusedSize = helper.getUnusedSize_With_String();
                            // With 4K support, drives whose block size differs from the array's
                            // are skipped entirely and are not counted either.
                            if (support4k) {
                                /* If the array contain 4k support only accept the same 4k HDD for the array else reject it for the array */
                                if (lDrive.getMemberBlockSize().equals(block)) {
                                    // addExact throws ArithmeticException on int overflow; that
                                    // exception is not in the catch list.
                                    physicalsof4kBlock = Math.addExact(physicalsof4kBlock, 1);

                                    /* If the state is ready & physical */
                                    if ((adapter.getReadyDrives().contains(drive) && drive.validDrive(drive)
                                            && !drive.hasProgress() && !drive.hasDeadMetaData())
                                            || (lDrive.getPhysicalDeviceCollection(null).contains(drive)
                                                    && drive.validDrive(drive) && !drive.hasDeadMetaData())) {
                                        // Current members are always listed and counted. Unlike
                                        // ready drives, they are accepted even while an operation
                                        // is in progress.
                                        if (lDrive.getPhysicalDeviceCollection(null).contains(drive)) {
                                            new DefaultTreeNode(pd.getType(), new RaidMemberList(drive,
                                                    ((MaxViewNode) pd.getData()).getImgURL(),
                                                    ((MaxViewNode) pd.getData()).getDisplayName(),
                                                    drive.getDisplayState(), totalSize, unusedSize, true, true,
                                                    blockSize), currentPDsChild);
                                            // Only member drives raise actualPD, so it ends equal
                                            // to the number of listed members.
                                            this.setActualPD(this.getActualPD() + 1);
                                        } else if (largestHole != null
                                                && largestHole.getLongSectorCount() >= ((Chunk) lDrive.enumerateChunks()
                                                        .nextElement()).getLongSectorCount())
                                            new DefaultTreeNode(pd.getType(), new RaidMemberList(drive,
                                                    ((MaxViewNode) pd.getData()).getImgURL(),
                                                    ((MaxViewNode) pd.getData()).getDisplayName(),
                                                    drive.getDisplayState(), totalSize, unusedSize, false, true,
                                                    blockSize), currentPDsChild);
                                    }
                                }
                            } else {
                                /* If the state is ready & physical */
                                if ((adapter.getReadyDrives().contains(drive) && drive.validDrive(drive)
                                        && !drive.hasProgress() && !drive.hasDeadMetaData())
                                        || (lDrive.getPhysicalDeviceCollection(null).contains(drive)
                                                && drive.validDrive(drive) && !drive.hasDeadMetaData())) {
                                    // Same member and candidate rules as the 4K branch, but with
                                    // no block-size filter.
                                    if (lDrive.getPhysicalDeviceCollection(null).contains(drive)) {
                                        new DefaultTreeNode(
                                                pd.getType(),
                                                new RaidMemberList(
                                                        drive,
                                                        ((MaxViewNode) pd.getData()).getImgURL(),
                                                        ((MaxViewNode) pd.getData()).getDisplayName(),
                                                        drive.getDisplayState(),
                                                        totalSize,
                                                        unusedSize,
                                                        true,
                                                        true,
                                                        blockSize),
                                                currentPDsChild);
                                        // Counts current members, as in the 4K branch.
                                        this.setActualPD(this.getActualPD() + 1);
                                    } else if (largestHole != null
                                            && largestHole.getLongSectorCount() >= ((Chunk) lDrive.enumerateChunks()
                                                    .nextElement()).getLongSectorCount())
                                        new DefaultTreeNode(pd.getType(), new RaidMemberList(drive,
                                                ((MaxViewNode) pd.getData()).getImgURL(),
                                                ((MaxViewNode) pd.getData()).getDisplayName(),
                                                drive.getDisplayState(), totalSize, unusedSize, false, true, blockSize),
                                                currentPDsChild);
                                }
                            }
                        }
                    }
                }

                /* Error Condition for first select */
                if (pds.getChildCount() == 0)
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("expandMigrateNoPhysicalErrorMessage"));
                // Runs after the empty-group check, so when both apply this message wins and names
                // the required member block size.
                if (support4k && physicalsof4kBlock == 0)
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("expandMigrateNoPhysical4kErrorMessage")
                            + lDrive.getMemberBlockSize());
            }

            /* Error condition for second select */
            if (selectRaidLevel == raidLevel)
                switch (raidLevel) {
                // The table is disabled only when the level is unchanged and the adapter reports 0
                // for expanding that level. Levels other than 0, 1, 5 and 6 leave it enabled.
                case 0:
                    if (adapter.getFeatures().getExpandRaid0() == 0) {
                        this.disabledTable = true;
                    }
                    break;
                case 1:
                    if (adapter.getFeatures().getExpandRaid1() == 0) {
                        this.disabledTable = true;
                    }
                    break;
                case 5:
                    if (adapter.getFeatures().getExpandRaid5() == 0) {
                        this.disabledTable = true;
                    }
                    break;
                case 6:
                    if (adapter.getFeatures().getExpandRaid6() == 0) {
                        this.disabledTable = true;
                    }
                    break;
                }

        } catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e) {
            // The exception is logged rather than rethrown, so the wizard goes on with whatever
            // this pass built.
            LOGGER.error(e);
        }
    }

    /**
     * Getter for actualPD
     *
     * @return the actualPD
     */
    public int getActualPD() {
        return actualPD;
    }

    /**
     * Getter for the RAID Level
     *
     * @return currentRAID Current RAID Level
     */

    public String getCurrentRaidLevel() {
        // Computed again on each call from the wizard's current node, so a value passed to the
        // setter lasts only until the next get.
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        CcodeLogicalDrive ldrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        // A logical drive whose display level is "5" gives " RAID 5", with a leading space.
        this.currentRaidLevel = " RAID " + ldrive.getDisplayRaidLevel();
        return this.currentRaidLevel;
    }

    public String getCurrentSize() {

        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        CcodeLogicalDrive ldrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
        // Also recomputed on every call, using the logical drive's data-space size formatted with
        // its unit.
        this.currentSize = ldrive.getDataSpaceSizeObject().getDisplayStringWithUnit();
        return this.currentSize;
    }

    /**
     * @return the pdiskTree
     */
    public TreeNode getPdiskTree() {
        // The wrapper node exists only to be unwrapped, so this returns the same tree object that
        // customNext built.
        return (TreeNode) new DefaultTreeNode(this.pdiskTree).getData();
    }

    /**
     * Obtain the Selected Drives
     *
     *
     */

    public ArrayList<CcodeHardDrive> getSelectedDrives() {

        ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<>();
        Iterator<TreeNode> itrPD;
        // The tree must already exist: the walk goes from the root to its first child (the
        // adapter), then to that node's first child (the device group), then through each group
        // child to its drive leaves.
        if (this.pdiskTree.getChildren() != null) {
            for (Iterator<TreeNode> pds = ((TreeNode) ((TreeNode) (this.pdiskTree.getChildren().get(0))).getChildren()
                    .get(0)).getChildren().iterator(); pds.hasNext();)
                for (itrPD = pds.next().getChildren().iterator(); itrPD.hasNext();) {
                    TreeNode pd = itrPD.next();
                    // Only leaves are tested, and folder nodes are never collected, because the
                    // walk stops at the fourth level.
                    if (((RaidMemberList) pd.getData()).isSelected()) {
                        CcodeHardDrive drive = (CcodeHardDrive) ((RaidMemberList) pd.getData()).getRaidObject();
                        if (selectedDrives.add(drive))
                            LOGGER.trace("Added drive to the list");
                    }
                }
        }
        return selectedDrives;

    }

    public boolean isDisabledTable() {
        return disabledTable;
    }

    public boolean isDisplayBlockSize() {
        return displayBlockSize;
    }

    /**
     * Any change of selection makes every later wizard page unvisited and hides its navigation
     * marker, so those pages must be passed through again.
     */
    public void onSelect(AjaxBehaviorEvent evt) {

        try {
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
                if (wizardBean.getCurrentBackingBeans().get(i).isVisited())
                    wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            this.setChanged(true);

            // The two flags record whether at least one SMR drive and at least one non-SMR drive
            // are among the checked leaves.
            boolean smrDeviceSelected = false;
            boolean pmrDeviceSelected = false;

            for (CcodeHardDrive selectedDrive : getSelectedDrives()) {
                // Once both kinds have been seen the result cannot change, so the scan stops
                // early.
                if (smrDeviceSelected && pmrDeviceSelected) {
                    break;
                }
                // A positive type counts as SMR and zero as PMR. A negative value counts as
                // neither, so such a drive cannot cause the mixed warning.
                if (selectedDrive.getSMRDriveType() > 0) {
                    smrDeviceSelected = true;
                } else if (selectedDrive.getSMRDriveType() == 0) {
                    pmrDeviceSelected = true;
                }
            }

            // For example, one drive of type 1 and one of type 0 switch the help area to the
            // warning text and icon and set restoreConfig.
            if (smrDeviceSelected && pmrDeviceSelected) {

                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRaidMembersSMRWarning"));
                wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                wizardBean.setWarningIcon(true);
                wizardBean.setRestoreConfig(true);
            } else {
                // A selection that is not mixed puts back the normal help text and clears the
                // icon; restoreConfig is not touched in this branch.
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRaidMembersHelp"));
                wizardBean.setHelpImageURL("");
                wizardBean.setWarningIcon(false);
            }
        } catch (MissingResourceException | ClassCastException e) {
            LOGGER.error(e);
        }

    }

    public void onSelection(NodeSelectEvent evt) {

    }

    public void setActualPD(int actualPD) {
        // Negative values are only logged and are still stored.
        if (actualPD < 0)
            LOGGER.trace("actualPD value is in negative");
        this.actualPD = actualPD;
    }

    public void setCurrentRaidLevel(String currentRaidLevel) {
        if (currentRaidLevel == null)
            LOGGER.trace("currentRaidLevel is null");
        // A null value is stored as well, but the next call to getCurrentRaidLevel replaces it.
        this.currentRaidLevel = currentRaidLevel;
    }

    public void setCurrentSize(String size) {
        if (size == null)
            LOGGER.trace("size is null");
        // Stored as given, and replaced on the next call to getCurrentSize.
        this.currentSize = size;
    }

    /**
     * @param disabledTable the disabledTable to set
     */
    public void setDisabledTable(boolean disabledTable) {
        if (disabledTable)
            LOGGER.trace("disabledTable value is false");
        // customNext overwrites this value on each run, resetting it first and then setting it
        // from the RAID-level check.
        this.disabledTable = disabledTable;
    }

    /**
     * @param displayBlockSize the displayBlockSize to set
     */
    public void setDisplayBlockSize(boolean displayBlockSize) {
        if (displayBlockSize)
            LOGGER.trace("displayBlockSize value is false");
        // customNext sets this on every run from the adapter's 4K capability.
        this.displayBlockSize = displayBlockSize;
    }

    /**
     * @param pdiskTree the pdiskTree to set
     */
    public void setPdiskTree(TreeNode pdiskTree) {
        if (pdiskTree == null)
            LOGGER.trace("pdiskTree is null");
        // Replaces the tree that getSelectedDrives walks, so the new tree must have the same
        // four-level shape.
        this.pdiskTree = pdiskTree;
    }

}
