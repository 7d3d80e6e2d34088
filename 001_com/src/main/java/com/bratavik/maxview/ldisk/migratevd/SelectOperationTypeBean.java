/*
 * Builds the list of operations a logical-drive wizard page offers and picks which one starts
 * selected. There are two sets: moving the drive to a new or existing array, or expanding or
 * migrating it. customNext reads the logical drive from the shared "wizardBean" tree node and
 * fills selectedTypeList with OperationTypeList entries, each carrying a numeric type, a label, a
 * localized explanation and a disabled flag. getValidArrayCount scans the adapter's arrays to
 * decide whether the existing-array choice is disabled, and getValidDriveCount scans its physical
 * drives. onSelect resets the later wizard pages whenever the choice changes.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.OperationTypeList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * Migrate or extend backing bean class. This bean provides the properties and methods required for operation type.
 * 
 *
 */
public class SelectOperationTypeBean extends WizBackingBean
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Entry chosen on the page, set as the default by customNext or through setSelectedType; it
     * stays null until one of them runs.
     */
    private OperationTypeList selectedType;
    /**
     * Entries offered on the page, rebuilt from scratch on every customNext call.
     */
    private ArrayList<OperationTypeList> selectedTypeList = new ArrayList<>();

    /**
     * Called on clicking the next button in migrate or extend logical disk wizard.
     * 
     */
    @Override
    public void customNext()
    {
        setVisited(true);
        setChanged(true);

        // A fresh list keeps entries from an earlier Next click from piling up when the user goes
        // back and forward again.
        selectedTypeList = new ArrayList<>();
        WizardBean wizb = (WizardBean) BackingBean.getBackingBean("wizardBean");

        // The wizard's current tree node wraps the logical drive being changed, and the cast
        // requires it to be a CcodeLogicalDrive.
        CcodeLogicalDrive cacheLd = (CcodeLogicalDrive) ((MaxViewNode) wizb.getNode().getData()).getRaidObject();

        // The "moveVD" wizard offers type 3 (new array) and type 2 (existing array), in that
        // order; any other wizard id gets type 0 (Expand) and type 1 (Migrate).
        if (wizb.getOptId().equalsIgnoreCase("moveVD"))
        {
            // The new-array entry is always added, and the last constructor argument disables it
            // when the drive has no valid target drives for a new array.
            if (MaxviewUtil.hasValidDriveForMoveLogicalOnNewArrayOperation(cacheLd))
            {
                if (selectedTypeList.add(new OperationTypeList(3,
                        "To a new array", MaxviewUtil.getMsgNls().getString("moveToNewArrayExplanation"), false)))
                {
                    LOGGER.trace("Added an element");
                }
            }
            else
            {
                if (selectedTypeList.add(new OperationTypeList(3,
                        "To a new array", MaxviewUtil.getMsgNls().getString("moveToNewArrayExplanation"), true)))
                {
                    LOGGER.trace("Added an element");
                }
            }

            // Example: if no other array passes getValidArrayCount, the count is 0 and the
            // existing-array entry is added with disabled set to true.
            if (getValidArrayCount() < 1)
            {
                if (selectedTypeList.add(new OperationTypeList(2,
                        "To an existing array",
                        MaxviewUtil.getMsgNls().getString("moveToExistingArrayExplanation"), true)))
                {
                    LOGGER.trace("Added an element");
                }
            }
            else
            {
                if (selectedTypeList.add(new OperationTypeList(2,
                        "To an existing array",
                        MaxviewUtil.getMsgNls().getString("moveToExistingArrayExplanation"), false)))
                {
                    LOGGER.trace("Added an element");
                }
            }
        }
        else
        {
            // On a smart array controller, Migrate is offered only when the drive reports
            // isValidForMigration. Otherwise it is always offered. In both cases Expand needs a
            // nonzero maximum extend size.
            if (wizb.isSmartArrayController())
            {
                if (cacheLd.getMaxExtendLogicalSize() != 0)
                {
                    if (this.selectedTypeList.add(new OperationTypeList(0, "Expand",
                            MaxviewUtil.getMsgNls().getString("expandExplanation"), false)))
                    {
                        LOGGER.trace("Added an element");
                    }
                }
                if (cacheLd.isValidForMigration())
                {
                    if (this.selectedTypeList.add(new OperationTypeList(1, "Migrate",
                            MaxviewUtil.getMsgNls().getString("migrateExplanation"), false)))
                    {
                        LOGGER.trace("Added an element");
                    }
                }
            }
            else
            {
                if (cacheLd.getMaxExtendLogicalSize() != 0)
                {
                    if (this.selectedTypeList.add(new OperationTypeList(0, "Expand",
                            MaxviewUtil.getMsgNls().getString("expandExplanation"), false)))
                    {
                        LOGGER.trace("Added an element");
                    }
                }
                if (this.selectedTypeList.add(new OperationTypeList(1, "Migrate",
                        MaxviewUtil.getMsgNls().getString("migrateExplanation"), false)))
                {
                    LOGGER.trace("Added an element");
                }
            }
        }

        // Default choice: the first entry, unless it is disabled and a second, enabled entry
        // exists. Example: with no drive for a new array, the list is [type 3 disabled, type 2
        // enabled], so type 2 is chosen. An empty list leaves selectedType unchanged.
        if (selectedTypeList.size() > 0)
        {
            if (selectedTypeList.get(0).isDisabled())
            {
                if (selectedTypeList.size() > 1)
                {
                    if (!selectedTypeList.get(1).isDisabled())
                    {
                        selectedType = selectedTypeList.get(1);
                    }
                    else
                    {
                        selectedType = selectedTypeList.get(0);
                    }
                }
                else
                {
                    selectedType = selectedTypeList.get(0);
                }
            }
            else
            {
                selectedType = selectedTypeList.get(0);
            }
        }

        // Both counts are computed here only for trace logging, and neither result changes the
        // list or the selection.
        if (getValidDriveCount() < 0)
        {
            LOGGER.trace("valid drive count value is in negative");
            // valid drive count can be 0.
        }

        if (getValidArrayCount() < 0)
        {
            LOGGER.trace("valid array count value is in negative");
            // valid array count could be 0.
        }

        setChanged(true);
        setVisited(true);
    }

    /**
     * @return OperationTypeList
     */
    public OperationTypeList getSelectedType()
    {
        // Hands out a new OperationTypeList built from the stored selection rather than the stored
        // object itself.
        return new OperationTypeList(selectedType);
    }

    /**
     * @return supported operations
     */
    public ArrayList<com.bratavik.maxview.helper.OperationTypeList> getSelectedTypeList()
    {
        // A setter may store null, so a null list yields an empty one. clone is a shallow
        // ArrayList copy: callers cannot reorder the bean's list, but they share its entries.
        return (selectedTypeList == null) ? new ArrayList<com.bratavik.maxview.helper.OperationTypeList>()
                : (ArrayList<com.bratavik.maxview.helper.OperationTypeList>) selectedTypeList.clone();
    }

    /**
     * returns the number of available arrays that can be used for migration.
     * 
     * @return int valid array count
     */
    public int getValidArrayCount()
    {
        // Counts arrays other than the logical drive's own that could take it. An array qualifies
        // only if it passes every test in the condition below.
        int validArrayCnt = 0;

        WizardBean wizb = (WizardBean) BackingBean.getBackingBean("wizardBean");
        TreeNode tempNode = wizb.getNode();

        CcodeLogicalDrive cacheld = (CcodeLogicalDrive) ((MaxViewNode) tempNode.getData()).getRaidObject();
        CcodeAdapter cacheAdapter = (CcodeAdapter) cacheld.getAdapter();
        SmartArrays parray = cacheAdapter.getArraysContainer();
        Enumeration arrays = parray.enumerateChildren();
        while (arrays.hasMoreElements())
        {
            SmartArray sm = (SmartArray) arrays.nextElement();

            if (sm instanceof CcodeArray)
            {
                CcodeArray ca = (CcodeArray) sm;
                // The drive's current array is the same on every pass and is used only for the
                // block-size comparison.
                CcodeArray currentArray = (CcodeArray) cacheld.getArray();

                /**
                 * Total selected logical device size and the Parity space should not greater than the unused space on
                 * the array.
                 */
                if (!ca.getStatus().equals("Has Failed Physical Drive")
                        && cacheld.getDataSpace() + cacheld.getParitySpace() <= Long.parseLong(ca.getUnUsedSpace())
                                * Long.parseLong(ca.getBlockSize()) / 1048576
                        && !ca.getTransformationStatus().equalsIgnoreCase("True")
                        && !ca.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")
                        && !ca.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")
                        && !ca.getArrayType().equalsIgnoreCase("Split Mirror Set Backup Orphan") && !ca.getStatus()
                                .equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")
                        && !ca.hasLogicalDeviceStatusWithSEDLocked()
                        && !ca.hasLogicalDeviceStatusWithSEDQualificationInProgress()
                        && !ca.hasLogicalDeviceStatusWithSEDQualificationFailed()
                        && ((cacheAdapter.getControllerSEDEncryptionMode() != 2
                                || !ca.isSedBasedEncryptedArray())
                                || (!MaxviewUtil.containsIgnoreCase("Waiting On Create Key",
                                        cacheAdapter.getControllerSEDEncryptionStatus())
                                        && !MaxviewUtil.containsIgnoreCase("Waiting On ReKey",
                                                cacheAdapter.getControllerSEDEncryptionStatus())
                                        && !MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                                cacheAdapter.getControllerSEDEncryptionStatus())
                                        && !MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                                                cacheAdapter.getControllerSEDEncryptionStatus())))
                        && (cacheld.getRaidLevel() != 0 || cacheAdapter.isSpareActivationMode()
                                || !ca.getSpareRebuildMode().equalsIgnoreCase("Auto Replace"))
                        && (!(ca.getInterfaceTypeStr().equalsIgnoreCase("NVMe SSD") && (cacheld.getStripeSize() > cacheAdapter
                                .getMaxNVMeStripeSizeKB())))
                        && (cacheld.getArrayID() != ca.getArrayIndex() && cacheld.getArray() != null && cacheld
                                .getArray().getPhysicalDeviceCollection(null).size() == ca
                                        .getPhysicalDeviceCollection(null).size()
                                && ca.getBlockSizeAsString().equals(currentArray.getBlockSizeAsString())))
                {
                    // addExact throws ArithmeticException on overflow instead of wrapping to a
                    // negative count.
                    validArrayCnt = Math.addExact(validArrayCnt, 1);
                }
            }
        }

        return validArrayCnt;
    }

    /**
     * returns the number of available physical drives that can be used for migration.
     * 
     * @return int valid drive count
     */
    public int getValidDriveCount()
    {
        // Counts the adapter's drives that could be used, with rules that depend on the controller
        // mode and the RAID level. Only CcodeHardDrive entries are considered.
        int validDrives = 0;

        WizardBean wizb = (WizardBean) BackingBean.getBackingBean("wizardBean");
        TreeNode tempNode = wizb.getNode();
        int raidLevel = ((CcodeLogicalDrive) ((MaxViewNode) tempNode.getData()).getRaidObject()).getRaidLevel();
        CcodeLogicalDrive cacheld = (CcodeLogicalDrive) ((MaxViewNode) tempNode.getData()).getRaidObject();
        CcodeAdapter cacheAdapter = (CcodeAdapter) cacheld.getAdapter();

        Vector<HardDrive> mPhysicalDeviceCollection = cacheAdapter.getPhysicalDeviceCollection(null);
        // Space the logical drive needs on each member, which a drive must strictly exceed in the
        // first branch below.
        int dataSpacePerDrive = cacheld.getDataSpacePerDrive(cacheld);

        for (Iterator<HardDrive> i = mPhysicalDeviceCollection.iterator(); i.hasNext();)
        {
            PhysicalDevice pd = i.next();

            if (pd instanceof CcodeHardDrive)
            {
                CcodeHardDrive chd = (CcodeHardDrive) pd;

                // Only this branch checks connector modes, partitions and drive size; it applies
                // when feature 203 is supported and the function mode is 5.
                if (cacheAdapter.supports(203)
                        && cacheAdapter.getFuncMode() == 5)
                {

                    boolean addPDToTree = true;

                    ArrayList<Integer> hardDriveConnectorIDs = chd.getConnectorIDVec();
                    for (int idIndex = 0; idIndex < hardDriveConnectorIDs.size(); idIndex++)
                    {

                        // One connector in mode 1 is enough to exclude the drive, so the loop
                        // stops at the first match.
                        if (cacheAdapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex)) == 1)
                        {
                            addPDToTree = false;
                            break;
                        }

                    }

                    // Drives on a connector in mode 1 are not counted.
                    if (addPDToTree && (chd.getSizeInMB() > dataSpacePerDrive))
                    {
                        // The drive must have no OS partition, or only a reserved one. It must
                        // also be in the ready list, pass validDrive, have no operation in
                        // progress and match the logical drive's member block size.
                        if ((!chd.isContainsOSPartition() || chd.isContainsOnlyReservedPartition())
                                && (cacheAdapter.getReadyDrives().contains(chd) && chd.validDrive(chd)
                                        && !chd.hasProgress())
                                && chd.getBlockSizeAsString().equals(cacheld.getMemberBlockSize()))
                        {
                            validDrives = Math.addExact(validDrives, 1);
                        }
                    }
                }
                else if (raidLevel == 13)
                {
                    // For RAID level 13, only the drive state and the absence of an OS partition
                    // are checked, with no ready-list, size or block-size test.
                    if ((chd.getState() == 129) && !chd.hasOSPartition())
                    {
                        validDrives = Math.addExact(validDrives, 1);
                    }
                }
                else if (cacheAdapter.getReadyDrives().contains(chd) && chd.validDrive(chd) && !chd.hasProgress()
                        && chd.getBlockSizeAsString().equals(cacheld.getMemberBlockSize()))
                {

                    validDrives = Math.addExact(validDrives, 1);
                }
            }
        }

        return validDrives;
    }

    /**
     * Invoked on selecting one of the type in the page
     */
    public void onSelect()
    {
        WizardBean wizb = (WizardBean) BackingBean.getBackingBean("wizardBean");
        // Every page after the current one is marked unvisited and its navigation image hidden, so
        // a changed choice forces those pages to be filled in again. Nav list indices are assumed
        // to line up with backing bean indices.
        for (int i = wizb.getCurrentPageIndex() + 1; i < wizb.getCurrentBackingBeans().size(); i++)
        {
            if (wizb.getCurrentBackingBeans().get(i).isVisited())
            {
                wizb.getCurrentBackingBeans().get(i).setVisited(false);
            }
            ((WizNavigation) wizb.getNavList().get(i)).setShowImage(false);
        }
        // Flags this page as changed so the wizard knows the selection differs from what later
        // pages were built on.
        setChanged(true);
    }

    /**
     * @param selectedType
     */
    public void setSelectedType(OperationTypeList selectedType)
    {
        // A null selection is only logged and is still stored, so later reads of selectedType see
        // null.
        if (selectedType == null)
        {
            LOGGER.trace("selectedType is null");
        }
        this.selectedType = selectedType;
    }

    /**
     * @param selectedTypeList
     */
    public void setSelectedTypeList(ArrayList<OperationTypeList> selectedTypeList)
    {
        // A null list is logged and stored, and getSelectedTypeList then returns an empty list in
        // its place.
        if (selectedTypeList == null)
        {
            LOGGER.trace("selectedTypeList is null");
        }
        this.selectedTypeList = selectedTypeList;
    }
}
