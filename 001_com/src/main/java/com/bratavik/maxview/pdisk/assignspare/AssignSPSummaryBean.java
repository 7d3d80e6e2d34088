/*
 * Backing bean for the summary page of the assign-spare wizard, whose content is built in
 * customNext when the wizard moves to this page. customNext reads the object behind the wizard's
 * node and takes one of two paths. For a hard drive on an adapter that supports feature 203 it
 * builds a checkbox tree of the selected arrays and their logical devices from selectArraysSPBean.
 * For an array under array spare management it copies the selected physical devices from
 * selectPhysicalDeviceSpareBean. The display flags it sets tell the page which tables to show. Two
 * private checks decide whether a hard drive may spare a logical drive (checkLD) and whether a
 * logical-device type and a spare type may go together (isValid).
 */
package com.bratavik.maxview.pdisk.assignspare;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.helper.SparedDisks;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.primefaces.model.CheckboxTreeNode;
import org.primefaces.model.TreeNode;

/**
 *
 * The class <code>AssignSPSummaryBean</code> is to perform Summary Page for All
 * the Assign Spare Pages
 *
 */
public class AssignSPSummaryBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Root of the summary tree; customNext rebuilds it only on the hard-drive path with feature
     * 203, otherwise it keeps its last value.
     */
    private TreeNode spareProtectedArrays;
    private boolean displayBlockSize;
    /**
     * Set only through setLdisksSpared; customNext does not fill it.
     */
    private List<SparedDisks> ldisksSpared;
    private boolean displayArrayTable;
    private boolean displayLogicalTable;
    private boolean displayPhysicalTable;
    private boolean softwareRaidSupported;

    /**
     * Cleared at the start of every customNext, so going back and forward in the wizard does not
     * pile up duplicate entries.
     */
    private List<RaidMemberList> physicalDeviceList = new ArrayList<RaidMemberList>();

    /**
     * Returns true only when every check passes. Both drives must be present, the drive's spare
     * space must hold the logical drive's largest chunk, disk sets must agree, the adapter must
     * not block all actions, any running operation must be one of the allowed opcodes, the logical
     * drive's state must allow it, and the drive must be neither a member of the logical drive nor
     * already its spare.
     */
    private boolean checkLD(final LogicalDrive ld, final CcodeHardDrive hd) {

        if (ld == null) {
            LOGGER.trace("logicalDrive is null");
        }
        if (hd == null) {
            LOGGER.trace("hardDrive is null");
        }


        // All flags start permissive and each check below can only turn one off, so the outcome
        // does not depend on the order of the checks.
        boolean diskSetChecksOK = true;
        boolean tooSmall = false;
        boolean taskChecksOK = true;
        boolean memberChecksOK = true;
        boolean stateChecksOK = true;

        // Stays null unless both arguments are present, and the final return requires it to be
        // non-null.
        Adapter adapter = null;
        // Both a physical and a logical device are needed; if either is missing the adapter stays null
        // and the check fails.
        if ((ld == null) || (hd == null)) {
        } else {
            adapter = hd.getAdapter();

            // Finds the logical drive's largest chunk in sectors; for chunks of 1000, 4000 and
            // 2000 sectors, largestChunk ends at 4000, which the spare space must be able to hold.
            long currentChunk = 0;
            long largestChunk = 0;
            for (final Enumeration e = ld.enumerateChunks(); e.hasMoreElements();) {
                currentChunk = ((Chunk) e.nextElement()).getLongSectorCount();
                if (currentChunk > largestChunk) {
                    largestChunk = currentChunk;
                }
            }

            Chunk largestSpare = null;
            // Only the listed drive states yield spare space: states 5 and 133 use the largest
            // spare chunk, state 129 uses the largest hole, and any other state yields none.
            switch (hd.getState()) {
                case 5:
                case 133:
                    largestSpare = hd.getLargestSpare();
                    break;
                case 129:
                    largestSpare = hd.getLargestHole();
                    break;
                default: // Already initialized to null
                    break;
            }
            // A missing chunk becomes a chunk of size 0, so the size test below still runs and
            // marks the drive too small for any logical drive with a nonzero chunk.
            if (largestSpare == null)
                largestSpare = new Chunk(hd.getChannel(), hd, 0, 0, 0);
            // With a largest chunk of 4000 sectors and 3000 sectors of spare space, tooSmall
            // becomes true and the check fails.
            if (largestChunk > largestSpare.getLongSectorCount())
                tooSmall = true;
            // On a clustered channel the drive must belong to a disk set (an ID other than
            // Integer.MAX_VALUE) and to the same one as the logical drive. A drive in set 3 can
            // spare a logical drive in set 3 but not one in set 4.
            if (hd.getChannel().isClustered()) {
                if (hd.getDiskSetID() == Integer.MAX_VALUE) {
                    /* normal disk of clustered adapter cannot have spare */
                    diskSetChecksOK = false;
                } else if (hd.getDiskSetID() != ld.getDiskSetID()) {
                    /* array can only have spare if it's in the same diskset */
                    diskSetChecksOK = false;
                } // array and disk are in the diskset
            } else {
                // On a channel that is not clustered, both the drive and the logical drive must
                // carry the Integer.MAX_VALUE disk-set ID; any other ID on either one fails.
                if ((hd.getDiskSetID() != Integer.MAX_VALUE) || (ld.getDiskSetID() != Integer.MAX_VALUE))
                    diskSetChecksOK = false;
            }
            // A logical drive in state 2 is rejected unless its state flag 6 is set.
            if ((ld.getState() == 2) && !ld.isStateFlagSet(6)) {
                stateChecksOK = false;
            } else {
                // Ok to Add
            }
            // A logical drive with no progress passes. With an operation in progress, only opcodes
            // 0, 1, 5, 15 and 22 allow a spare; any other opcode fails the task check.
            if (ld.hasProgress()) {
                switch (ld.getProgress().getOpcode()) {
                    case 0:
                    case 1:
                    case 5:
                    case 15:
                    case 22:
                        // Ok to Add
                        break;
                    default:
                        // These operations conflict
                        taskChecksOK = false;
                        break;
                }
            }

            // A drive that is already one of the logical drive's physical devices cannot also be
            // its spare.
            if (ld.getPhysicalDeviceCollection(null).contains(hd)) {
                memberChecksOK = false;
            }
        }
        // adapter is set only when both arguments are non-null, so testing it first keeps
        // hd and adapter from being dereferenced when null.
        return ((adapter != null) && (ld != null) && diskSetChecksOK && !tooSmall && !adapter.shouldBlockAllActions() && taskChecksOK && stateChecksOK
                && memberChecksOK && !hd.isSpareForObject(ld));
    }

    /**
     * Rebuilds the summary content each time the wizard advances to this page, using the beans of
     * the earlier pages. When the node's object is a hard drive, the spare-type branch is never
     * evaluated, even if the adapter lacks feature 203. In that case, and when neither path
     * applies, only physicalDeviceList is cleared and the display flags keep their previous
     * values.
     */
    @Override
    public void customNext() {
        try {
            physicalDeviceList.clear();

            setChanged(true);
            setVisited(true);
            // Fetched for every call but read only on the array path.
            final SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean.getBackingBean("selectSpareTypeBean");
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            Adapter adapter = null;
            // The class of the wizard node's RAID object chooses the path below.
            Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
            if (object instanceof CcodeHardDrive) {
                final CcodeHardDrive drive = (CcodeHardDrive) object;
                adapter = drive.getAdapter();
                if (adapter.supports(203))
                {

                    setDisplayArrayTable(true);
                    setDisplayLogicalTable(false);
                    setDisplayPhysicalTable(false);
                    // A fresh root replaces any earlier tree, so arrays deselected since the last
                    // visit do not remain.
                    spareProtectedArrays = (TreeNode) new CheckboxTreeNode("root", null);

                    // ArrayNode with Checked Box Options

                    final SelectArraysSPBean selectArraysSPBean = (SelectArraysSPBean) BackingBean.getBackingBean("selectArraysSPBean");
                    // With no selected arrays the root is left without children.
                    if (selectArraysSPBean.getSelectedArrays().size() != 0) {
                        final TreeNode arraysTree = selectArraysSPBean.getArraysTree();
                        if (arraysTree.getChildren() != null) {
                            final Iterator<TreeNode> ite = arraysTree.getChildren().iterator();
                            while (ite.hasNext()) {
                                final TreeNode arrayNode = ite.next();

                                // Only children of type "Array", matched case-insensitively, are
                                // copied; other child types are skipped.
                                if (arrayNode.getType().equalsIgnoreCase("Array")) {
                                    final ResourceNode arrayResourceNode = (ResourceNode) arrayNode.getData();
                                    // If Array is selected
                                    if (arrayResourceNode.isSelected()) {
                                        // Giving the parent in the constructor attaches the new
                                        // node to it, so the returned nodes need not be kept.
                                        final TreeNode currentArrayNode = (TreeNode) new CheckboxTreeNode(arrayNode.getType(),
                                                arrayResourceNode, spareProtectedArrays);
                                        // Add all the LogicalDevices one by one
                                        for (int logicalCount = 0; logicalCount < arrayNode.getChildCount(); logicalCount++) {
                                            final TreeNode logicalDeviceNode = (TreeNode) arrayNode.getChildren().get(logicalCount);
                                            // Each logical device under a selected array is copied
                                            // as a child of that array, in the array's child
                                            // order.
                                            final ResourceNode logicalDevice = new ResourceNode((MaxViewNode) logicalDeviceNode.getData(), null);
                                            new CheckboxTreeNode(logicalDeviceNode.getType(), logicalDevice, currentArrayNode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (selectSpareTypeBean.isArraySpareManagement()) {
                // Under array spare management with an object that is not a CcodeArray, nothing is
                // built and the display flags are left as they were.
                if (object instanceof CcodeArray) {
                    final CcodeArray ccodeArray = (CcodeArray) object;
                    adapter = ccodeArray.getAdapter();
                    // Reset before the feature 259 test so a true value from an earlier visit does
                    // not linger.
                    setSoftwareRaidSupported(false);
                    if (adapter.supports(259))
                    {
                        setSoftwareRaidSupported(true);
                    }
                    setDisplayLogicalTable(false);
                    setDisplayPhysicalTable(true);
                    // Pooled array spare management also shows the array table; otherwise only the
                    // physical table is shown.
                    if (selectSpareTypeBean.isPooledArraySpareManagement()) {
                        /* display the array table */
                        setDisplayArrayTable(true);
                    } else {
                        /* do not display the array table */
                        setDisplayArrayTable(false);

                    }
                    // Copy the currently selected physical devices into physicalDeviceList.

                    final SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) BackingBean
                            .getBackingBean("selectPhysicalDeviceSpareBean");
                    // The selected entries are added as they are, in selection order, into the
                    // list cleared at the start of this method.
                    for (final RaidMemberList selectedDevice : selectPhysicalDeviceSpareBean.getSelectedPDiskList()) {
                        if (physicalDeviceList.add(selectedDevice) == true)
                            LOGGER.trace("Element added to the list");
                    }

                }
            }
        } catch (final NoSuchElementException | IndexOutOfBoundsException | UnsupportedOperationException | ClassCastException
                | IllegalArgumentException | ArrayStoreException e) {
            // Any of the listed runtime errors is logged and the page keeps whatever was built
            // before the error.
            LOGGER.error(e);
        }
    }

    public List<SparedDisks> getLdisksSpared() {
        return this.ldisksSpared;
    }

    /**
     * Returns the logical drive's data-space size as a display string that includes its unit.
     */
    private String getSize(final LogicalDrive ld) {
        if (ld == null)
            LOGGER.trace("ld is null");
        return ld.getDataSpaceSizeObject().getDisplayStringWithUnit();
    }

    /**
     * The stored tree becomes the data of a new wrapper node and is then read back, so the caller
     * gets the tree last built in customNext or passed to the setter, or null if neither has
     * happened.
     */
    public TreeNode getSpareProtectedArrays() {
        final TreeNode temp = (TreeNode) new CheckboxTreeNode(this.spareProtectedArrays);
        return (TreeNode) temp.getData();
    }

    public boolean isDisplayArrayTable() {
        return this.displayArrayTable;
    }

    public boolean isDisplayBlockSize() {
        return this.displayBlockSize;
    }

    public boolean isDisplayLogicalTable() {
        return this.displayLogicalTable;
    }

    public boolean isDisplayPhysicalTable() {
        return this.displayPhysicalTable;
    }

    /**
     * Allows a combination when the spare type matches the logical-device type; the two cross
     * cases depend on adapter features. Type 2 accepts spare type 2, and spare type 5 only if
     * feature 127 is supported. Type 5 accepts spare type 5, and spare type 2 only if feature 126
     * is supported. Type 6 accepts spare types 2 and 5. Any other type accepts every spare type
     * except 2 and 5. The adapter is consulted only in the two cross cases.
     */
    private boolean isValid(final int logicalDeviceType, final int spareType, final Adapter adapter) {

        if (adapter == null)
            LOGGER.trace("adapter is null");
        if (logicalDeviceType == 2) {
            if (spareType == 2) {
                return true;
            } else if (spareType == 5) {
                return adapter.supports(127);
            }
            return false;
        } else if (logicalDeviceType == 5) {
            if (spareType == 5) {
                return true;
            } else if (spareType == 2) {
                return adapter.supports(126);
            } else {
                return false;
            }

        } else if (logicalDeviceType == 6) {
            if ((spareType != 5) && (spareType != 2)) {
                return false;
            }
            return true;

        } else {
            if ((spareType != 5) && (spareType != 2)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void setDisplayArrayTable(final boolean displayArrayTable) {
        if (displayArrayTable == true)
            LOGGER.trace("displayArrayTable is in False");
        this.displayArrayTable = displayArrayTable;
    }

    public void setDisplayBlockSize(final boolean displayBlockSize) {
        if (displayBlockSize == true)
            LOGGER.trace("displayBlockSize is in False");
        this.displayBlockSize = displayBlockSize;
    }

    public void setDisplayLogicalTable(final boolean displayLogicalTable) {
        if (displayLogicalTable == true)
            LOGGER.trace("displayLogicalTable is in False");
        this.displayLogicalTable = displayLogicalTable;
    }

    public void setDisplayPhysicalTable(final boolean displayPhysicalTable) {
        if (displayPhysicalTable == true)
            LOGGER.trace("displayPhysicalTable is in False");
        this.displayPhysicalTable = displayPhysicalTable;
    }

    /**
     * Takes an ArrayList, while the field and getter use List.
     */
    public void setLdisksSpared(final ArrayList<SparedDisks> ldisksSpared) {
        if (ldisksSpared == null)
            LOGGER.trace("ldisksSpared is null");
        this.ldisksSpared = ldisksSpared;
    }

    public void setSpareProtectedArrays(final TreeNode spareProtectedArrays) {
        if (spareProtectedArrays == null)
            LOGGER.trace("spareProtectedArrays is null");
        this.spareProtectedArrays = spareProtectedArrays;
    }

    /**
     * @return the softwareRaidSupported
     */
    public boolean isSoftwareRaidSupported() {
        return this.softwareRaidSupported;
    }

    /**
     * @param softwareRaidSupported the softwareRaidSupported to set
     */
    public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
        if (softwareRaidSupported == true)
            LOGGER.trace("softwareRaidSupported is true");
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * @return the physicalDeviceList
     */
    public List<RaidMemberList> getPhysicalDeviceList() {
        // Returns the field itself, so a caller holding it sees the next customNext clear and
        // refill it.
        return this.physicalDeviceList;
    }

    /**
     * @param physicalDeviceList the physicalDeviceList to set
     */
    public void setPhysicalDeviceList(final List<RaidMemberList> physicalDeviceList) {
        // The list given here is the one the next customNext clears and refills.
        if (physicalDeviceList == null)
            LOGGER.trace("physicalDeviceList is null");
        this.physicalDeviceList = physicalDeviceList;
    }

}
