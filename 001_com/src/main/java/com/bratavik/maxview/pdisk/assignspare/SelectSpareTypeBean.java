/*
 * Prepares the spare-type step of a wizard. When the user moves on, customNext reads the selected
 * node: an array or a controller from the tree, or otherwise the wizard's own node, which is
 * handled only when it holds a CcodeHardDrive. From that node it builds the Dedicated, Auto
 * Replace and Un-Assign option lists, preselects one option, and sets the disable flags and
 * tooltip texts that the page reads back through the getters. For an array,
 * getValidReadyAndSpareDriveCount filters the adapter's drives and also sets the two shared-spare
 * flags that customNext reads straight after the call, so that call must come first. onSelect
 * later records which table a choice came from, clears the opposite selection, resets the later
 * wizard pages and picks context help.
 */
package com.bratavik.maxview.pdisk.assignspare;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.component.UIComponent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

/**
 * setChanged and setVisited come from WizBackingBean; all other state lives in instance fields
 * that customNext fills and the page reads, except LOCK, which is static.
 */
public class SelectSpareTypeBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Static, so getValidReadyAndSpareDriveCount runs for one caller at a time across every
     * instance of this bean in the JVM, not just per instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Touched only by its getter and setter; no method of this class fills it.
     */
    private List<CreationModeList> spareList;

    /**
     * When customNext builds it, it holds a single Un-Assign entry of type 3; the controller
     * branch and the drive branch without supports(203) leave it as it was, possibly null.
     */
    private List<CreationModeList> unassignSpareList;

    /**
     * Whenever customNext builds it, entry 0 is Dedicated and entry 1 is Auto Replace; every
     * preselection picks by these indices, so the order of the two add calls must not change.
     */
    private List<CreationModeList> arraySpareTypeList;

    /**
     * One entry of arraySpareTypeList or null; onSelect nulls it when the choice comes from a
     * non-assign table, and customNext nulls it when neither array option stays usable.
     */
    private CreationModeList selectedAssignSpareOperation;

    /**
     * Set to the Un-Assign entry by customNext's fallbacks and nulled by onSelect when an assign
     * table fires; its getter hands out a new object built from it.
     */
    private CreationModeList selectedUnassignSpareOperation;

    /**
     * Read and written only through its accessors in this class.
     */
    private CreationModeList unassignSpare;

    /**
     * True greys out the Auto Replace choice; customNext decides it per branch together with the
     * matching tooltip.
     */
    private boolean disableAutoReplaceOpt;

    /**
     * True greys out the Dedicated choice; in the drive branch it also decides whether Un-Assign
     * or Dedicated is preselected.
     */
    private boolean disableDedicatedOpt;

    /**
     * True means an assign option is the active choice; false means Un-Assign is, as set by
     * customNext's fallbacks and by onSelect.
     */
    private boolean assignSpare;

    /**
     * Set true when the selected array already has spares or a spare drive covers an array that is
     * optimal with its members; set false for an array without spares and for a drive that is not
     * yet a spare.
     */
    private boolean showUnassignSpare;

    /**
     * Changed only through its setter; no method here sets it.
     */
    private boolean disableAssignSpare;

    /**
     * Every call in customNext that touches it sets it true.
     */
    private boolean disablePooledOpt;

    /**
     * Changed only through its setter; no method here sets it.
     */
    private boolean disableModifyOpt;

    /**
     * Set true by every branch of customNext that builds the option lists; only the setter can set
     * it false.
     */
    private boolean arraySpareManagement;

    /**
     * Only the Controller branch of customNext sets it, to true; nothing here resets it.
     */
    private boolean pooledArraySpareManagement;

    /**
     * Bundle text that explains why Dedicated is unavailable; customNext only ever assigns message
     * strings and never clears it, so text from an earlier run can remain when the option opens
     * again.
     */
    private volatile String dedicatedSpareInformationTooltip;

    /**
     * Bundle text that explains why Auto Replace is unavailable; like the dedicated tooltip,
     * customNext overwrites it but never clears it.
     */
    private volatile String autoReplaceSpareInformationTolTip;

    /**
     * Set false by customNext only when the selected array has spares; only the setter can set it
     * true.
     */
    private boolean disableUnassignSpareOption;

    /**
     * Written by getValidReadyAndSpareDriveCount: reset to false on each call, then set when a
     * drive in state 133 spares the given array and reports itself as shared.
     */
    private boolean arrayHasSharedDedicatedSpare;

    /**
     * Written by getValidReadyAndSpareDriveCount: reset to false on each call, then set when a
     * drive in state 133 spares the given array and is not shared.
     */
    private boolean arrayHasNonSharedDedicatedSpare;

    /**
     * Decides whether the drive could spare the logical drive. Every check starts as passed and is
     * cleared by the rule it guards. A null drive or logical drive skips all checks and yields
     * false, because adapter then stays null.
     */
    private boolean checkLD(final LogicalDrive logicalDrive, final CcodeHardDrive hardDrive) {
        Adapter adapter = null;
        boolean diskSetChecksOK = true;
        boolean sizeChecksOK = true;
        boolean stateChecksOK = true;
        boolean taskChecksOK = true;
        boolean memberChecksOK = true;
        long maxSpareFreeSpace = 0;
        if ((logicalDrive != null) && (hardDrive != null)) {

            adapter = hardDrive.getAdapter();

            // The largest chunk of the logical drive in sectors; chunks of 1000, 4000 and 2500
            // sectors leave chunkSize at 4000.
            long currentChunkSize = 0L;
            long chunkSize = 0L;

            // check Max Used Size
            // only the maximum used size of any individual chunk is important
            Enumeration<?> e = logicalDrive.enumerateChunks();
            while (e.hasMoreElements()) {
                currentChunkSize = ((Chunk) e.nextElement()).getLongSectorCount();
                if (currentChunkSize > chunkSize) {
                    chunkSize = currentChunkSize;
                }

            }

            // check for largest Spare Free Space
            Chunk spareFreeChunk = null;
            // States 5 and 133 take the drive's largest spare chunk, state 129 its largest hole;
            // any other state leaves the chunk null.
            switch (hardDrive.getState()) {
                case 5:
                case 133:
                    spareFreeChunk = hardDrive.getLargestSpare();
                    break;

                case 129:
                    spareFreeChunk = hardDrive.getLargestHole();
                    break;

                default:

            }

            if (spareFreeChunk == null) {
                // An empty chunk of zero sectors is used when none was found, so any logical drive
                // with a non-empty chunk then fails the size check.
                spareFreeChunk = new Chunk(hardDrive.getChannel(), (HardDrive) hardDrive, 0L, 0L, 0);
            }
            maxSpareFreeSpace = spareFreeChunk.getLongSectorCount();

            // With chunkSize 4000, a largest free chunk of 3500 sectors fails the size check,
            // while 4000 or more passes.
            if (chunkSize > maxSpareFreeSpace) {
                sizeChecksOK = false;
            }

            // check DiskSetID
            if (hardDrive.getChannel().isClustered()) {
                // On a clustered channel the drive needs a disk set ID other than
                // Integer.MAX_VALUE that equals the logical drive's; off a cluster both IDs must
                // be Integer.MAX_VALUE.
                if (hardDrive.getDiskSetID() == Integer.MAX_VALUE) {
                    diskSetChecksOK = false;
                } else if (hardDrive.getDiskSetID() != logicalDrive.getDiskSetID()) {
                    diskSetChecksOK = false;
                }
            } else if (hardDrive.getDiskSetID() != Integer.MAX_VALUE || logicalDrive.getDiskSetID() != Integer.MAX_VALUE) {
                diskSetChecksOK = false;
            }

            // a logical drive in state 2 needs state flag 6 to be set
            if (logicalDrive.getState() == 2) {
                if (!logicalDrive.isStateFlagSet(6)) {
                    stateChecksOK = false;
                }
            }

            // only some running tasks are allowed
            if (logicalDrive.hasProgress()) {
                // With no running progress this check passes; with progress, only opcodes 0, 1, 5,
                // 15 and 22 pass.
                switch (logicalDrive.getProgress().getOpcode()) {
                    case 0:
                    case 1:
                    case 5:
                    case 15:
                    case 22:
                        break;
                    default:
                        taskChecksOK = false;
                }
            }

            // cannot already be a member of the logical drive
            if (logicalDrive.getPhysicalDeviceCollection(null).contains((HardDrive) hardDrive)) {
                memberChecksOK = false;
            }

        } // end if
        // adapter != null is tested first, so a null input returns false before hardDrive is
        // dereferenced; otherwise the adapter must not block all actions and the drive must not
        // already spare this logical drive.
        return ((adapter != null) && (logicalDrive != null) && diskSetChecksOK && sizeChecksOK && !adapter.shouldBlockAllActions() && taskChecksOK && stateChecksOK
                && memberChecksOK && !hardDrive.isSpareForObject(logicalDrive));
    }

    /**
     * Navigate to the next panel
     * 
     */

    @Override
    public void customNext() {

        // After marking the page changed and visited, branches on the type of the tree's selected
        // node. Only the four caught exception types are logged and swallowed, which leaves
        // whatever fields were set before the failure. Others, such as ClassCastException, reach
        // the caller.
        try {

            setChanged(true);
            setVisited(true);
            // Used only by the last branch, which takes its node from the wizard instead of the
            // tree.
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

            final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            final TreeNode selectedTreeNode = enterPriseTreeBean.getSelectedNode();

            if ("Array".equalsIgnoreCase(selectedTreeNode.getType())) {
                // The lists are built anew on each call, so pressing Next again does not pile up
                // entries.
                arraySpareTypeList = new ArrayList<>();
                final CreationModeList dedicatedType = new CreationModeList(0, "Dedicated",
                        MaxviewUtil.getMsgNls().getString("dedicatedSpareDriveDetail"));
                // ArrayList.add always returns true, so the trace line is written for each entry.
                if (arraySpareTypeList.add(dedicatedType)) {
                    LOGGER.trace("Added the element");
                }

                final CreationModeList autoReplaceSpareType = new CreationModeList(1, "Auto Replace",
                        MaxviewUtil.getMsgNls().getString("autoReplaceDriveDetail"));
                if (arraySpareTypeList.add(autoReplaceSpareType)) {
                    LOGGER.trace("Added the element");
                }

                unassignSpareList = new ArrayList<>();
                final CreationModeList unassignSpareType = new CreationModeList(3, "Un-Assign",
                        MaxviewUtil.getMsgNls().getString("unassignForArrayDetail"));
                if (unassignSpareList.add(unassignSpareType)) {
                    LOGGER.trace("Added the element");
                }

                setArraySpareManagement(true);
                // The node's data must be a MaxViewNode whose raid object is a CcodeArray;
                // anything else throws ClassCastException, which the catch does not cover.
                final Object selectedNodeData = ((MaxViewNode) selectedTreeNode.getData()).getRaidObject();

                final CcodeArray ccodeArray = (CcodeArray) selectedNodeData;
                final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
                // Must stay before the shared-spare checks further down, because this call resets
                // and sets arrayHasSharedDedicatedSpare and arrayHasNonSharedDedicatedSpare for
                // this array. Index 0 holds the drives that survive its filter; index 1 counts the
                // spare-capable drives it dropped because they do not spare this array.
                final int[] validDriveCntAndDedicatedDrvCnt = this.getValidReadyAndSpareDriveCount(ccodeArray);
                int validDriveCount = validDriveCntAndDedicatedDrvCnt[0];
                int dedicatedDriveCount = validDriveCntAndDedicatedDrvCnt[1];
                // Despite their names, true in these two locals means the option stays usable;
                // they become the disable flags after the branches, and false in both leads to the
                // Un-Assign fallback.
                boolean isDedicatedSpareToTableDisabled = false;
                boolean isAutoReplaceSpareTableDisabled = false;

                // The array already has spares, so Un-Assign is offered and the choices depend on
                // the rebuild mode and the drives that remain.
                if (ccodeArray.getAssignedSpareCount() > 0) {
                    // The rebuild mode is compared case-sensitively with the type of entry 0,
                    // unlike the case-insensitive comparisons elsewhere.
                    if (ccodeArray.getSpareRebuildMode().equals(arraySpareTypeList.get(0).getType())) {
                        // Free candidate drives exist, so both options stay usable and Dedicated
                        // is preselected.
                        if (validDriveCount > 0) {
                            selectedAssignSpareOperation = arraySpareTypeList.get(0);
                            setDisableDedicatedOpt(false);
                            isDedicatedSpareToTableDisabled = true;
                            isAutoReplaceSpareTableDisabled = true;
                        } else {
                            // No free drive remains, but spare-capable drives that spare other
                            // arrays exist.
                            if (dedicatedDriveCount > 0) {
                                selectedAssignSpareOperation = arraySpareTypeList.get(0);
                                setDisableDedicatedOpt(false);
                                isDedicatedSpareToTableDisabled = true;
                                isAutoReplaceSpareTableDisabled = true;

                                // shared dedicated spare handling
                                if (arrayHasSharedDedicatedSpare) {
                                    // Inside the shared-spare case, Dedicated is turned off. A
                                    // non-shared spare as well keeps Auto Replace usable and
                                    // preselects it; otherwise Auto Replace is turned off too. For
                                    // example, shared true and non-shared false leave both locals
                                    // false, so the fallback below preselects Un-Assign.
                                    if (arrayHasNonSharedDedicatedSpare) {
                                        selectedAssignSpareOperation = arraySpareTypeList.get(1);
                                    } else {
                                        isAutoReplaceSpareTableDisabled = false;
                                        setAutoReplaceSpareInformationTolTip(
                                                MaxviewUtil.getMsgNls().getString("sharedSpareOperationDisabledReason"));
                                    }
                                    isDedicatedSpareToTableDisabled = false;
                                    setDedicatedSpareInformationTooltip(
                                            MaxviewUtil.getMsgNls().getString("dedicatedSpareOperationDisabledReason"));
                                }
                            } else {

                                // No candidate at all: Dedicated is off, and Auto Replace stays
                                // usable only when some assigned spare covers exactly one object.
                                selectedAssignSpareOperation = arraySpareTypeList.get(1);
                                setDisableDedicatedOpt(true);
                                isDedicatedSpareToTableDisabled = false;
                                setDedicatedSpareInformationTooltip(
                                        MaxviewUtil.getMsgNls().getString("dedicatedSpareOperationDisabledReason"));
                                if (isSpareDriveAssignedForASingleArray(ccodeArray)) {
                                    isAutoReplaceSpareTableDisabled = true;
                                } else {
                                    setAutoReplaceSpareInformationTolTip(MaxviewUtil.getMsgNls()
                                            .getString("autoReplaceSpareOperationDisabledReason"));
                                    isAutoReplaceSpareTableDisabled = false;
                                }
                            }
                        }
                    } else {
                        // The rebuild mode does not match the Dedicated entry; index 0 is the same
                        // free-drive count as validDriveCount.
                        if (validDriveCntAndDedicatedDrvCnt[0] > 0) {
                            selectedAssignSpareOperation = arraySpareTypeList.get(1);
                            setDisableAutoReplaceOpt(false);
                            isAutoReplaceSpareTableDisabled = true;
                            isDedicatedSpareToTableDisabled = true;

                        } else {
                            // No free drive: Auto Replace is off, and Dedicated stays usable only
                            // if hasValidAutoReplaceSpareToConvert finds an assigned spare it
                            // accepts.
                            selectedAssignSpareOperation = arraySpareTypeList.get(0);
                            setDisableAutoReplaceOpt(true);
                            isAutoReplaceSpareTableDisabled = false;

                            isDedicatedSpareToTableDisabled = hasValidAutoReplaceSpareToConvert(ccodeArray);
                            if (!isDedicatedSpareToTableDisabled) {
                                setDedicatedSpareInformationTooltip(
                                        MaxviewUtil.getMsgNls().getString("dedicatedSpareOperationDisabledReason"));

                            }
                        }
                    }
                    // Pooled is never offered for an array, and Un-Assign is shown because spares
                    // exist.
                    setDisablePooledOpt(true);
                    assignSpare = true;
                    showUnassignSpare = true;
                    disableUnassignSpareOption = false;
                }

                else {
                    // No spares yet: preselect by rebuild mode, then keep each type usable only if
                    // attached ready drives can serve it.
                    if (ccodeArray.getSpareRebuildMode().equals(arraySpareTypeList.get(0).getType())) {
                        selectedAssignSpareOperation = arraySpareTypeList.get(0);
                    } else {
                        selectedAssignSpareOperation = arraySpareTypeList.get(1);
                    }

                    final boolean isValidDedicated = hasValidDriveForDedicatedSpare(ccodeAdapter, ccodeArray);
                    if (isValidDedicated) {
                        isDedicatedSpareToTableDisabled = true;
                    } else {
                        isDedicatedSpareToTableDisabled = false;
                        setDedicatedSpareInformationTooltip(
                                MaxviewUtil.getMsgNls().getString("dedicatedSpareOperationDisabledReason"));
                    }
                    final boolean isValidAutoReplace = hasValidDriveForAutoReplaceSpare(ccodeAdapter, ccodeArray);
                    if (isValidAutoReplace) {
                        isAutoReplaceSpareTableDisabled = true;
                    } else {
                        isAutoReplaceSpareTableDisabled = false;
                        setAutoReplaceSpareInformationTolTip(
                                MaxviewUtil.getMsgNls().getString("autoReplaceSpareOperationDisabledReason"));
                    }

                    setDisablePooledOpt(true);
                    assignSpare = true;
                    showUnassignSpare = false;

                }
                // Turns the local usability flag into the page's disable flag.
                if (isDedicatedSpareToTableDisabled) {
                    setDisableDedicatedOpt(false);
                } else {
                    setDisableDedicatedOpt(true);
                }
                // Without a RAID level 0 logical drive, Auto Replace follows its local flag. With
                // one, it is allowed only in the adapter's spare activation mode; otherwise it is
                // forced off and given the RAID 0 tooltip.
                if (!hasRaid0Logical(ccodeArray)) {
                    if (isAutoReplaceSpareTableDisabled) {
                        setDisableAutoReplaceOpt(false);

                    } else {
                        setDisableAutoReplaceOpt(true);
                        setAutoReplaceSpareInformationTolTip(
                                MaxviewUtil.getMsgNls().getString("autoReplaceSpareOperationDisabledReason"));
                    }

                } else {

                    if (((CcodeAdapter) ccodeArray.getAdapter()).isSpareActivationMode()) {
                        if (isAutoReplaceSpareTableDisabled) {
                            setDisableAutoReplaceOpt(false);

                        } else {
                            setDisableAutoReplaceOpt(true);
                            setAutoReplaceSpareInformationTolTip(
                                    MaxviewUtil.getMsgNls().getString("autoReplaceSpareOperationDisabledReason"));
                        }
                    } else {
                        setDisableAutoReplaceOpt(true);
                        isAutoReplaceSpareTableDisabled = false;
                        setAutoReplaceSpareInformationTolTip(
                                MaxviewUtil.getMsgNls().getString("autoReplaceInformationToolTipForArrayWithRaid0"));
                    }

                }
                // Clearing selectedAssignSpareOperation keeps a disabled option from staying
                // preselected.
                if (!isAutoReplaceSpareTableDisabled && !isDedicatedSpareToTableDisabled) {
                    // neither auto replace nor dedicated spare is valid, so fall back to un-assign

                    selectedAssignSpareOperation = null;
                    selectedUnassignSpareOperation = unassignSpareList.get(0);

                    assignSpare = false;
                }

            }

            else if ("Controller".equalsIgnoreCase(selectedTreeNode.getType())) {
                // Controller node: a fixed setup with only Dedicated enabled and preselected, Auto
                // Replace and Pooled disabled, and pooled spare management turned on; the
                // un-assign list is not rebuilt here.
                arraySpareTypeList = new ArrayList<>();

                final CreationModeList dedicatedType = new CreationModeList(0, "Dedicated",
                        MaxviewUtil.getMsgNls().getString("dedicatedSpareDriveDetail"));
                if (arraySpareTypeList.add(dedicatedType)) {
                    LOGGER.trace("Added the element");
                }

                final CreationModeList autoReplaceSpareType = new CreationModeList(1, "Auto Replace",
                        MaxviewUtil.getMsgNls().getString("autoReplaceDriveDetail"));
                if (arraySpareTypeList.add(autoReplaceSpareType)) {
                    LOGGER.trace("Added the element");
                }

                selectedAssignSpareOperation = arraySpareTypeList.get(0);
                setArraySpareManagement(true);
                setPooledArraySpareManagement(true);
                setDisableAutoReplaceOpt(true);
                setDisableDedicatedOpt(false);
                setDisablePooledOpt(true);
                assignSpare = true;

            }

            else {
                // Any other node type is read from the wizard's node. Only a CcodeHardDrive whose
                // adapter supports(203) is handled; for anything else every field keeps its
                // earlier value.
                final Object selectedNodeData = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
                // Starts as a single space, so the Dedicated comparisons below fail when the drive
                // spares no array.
                String spareRebuildMode = " ";
                CcodeHardDrive ccodeHardDrive = null;
                if (selectedNodeData instanceof CcodeHardDrive) {
                    ccodeHardDrive = (CcodeHardDrive) selectedNodeData;
                    if (ccodeHardDrive.getAdapter().supports(203)) {
                        arraySpareTypeList = new ArrayList<>();
                        final CreationModeList dedicatedType = new CreationModeList(0, "Dedicated",
                                MaxviewUtil.getMsgNls().getString("dedicatedSpareDriveDetail"));
                        if (arraySpareTypeList.add(dedicatedType)) {
                            LOGGER.trace("Added the element");
                        }

                        final CreationModeList autoReplaceSpareType = new CreationModeList(1, "Auto Replace",
                                MaxviewUtil.getMsgNls().getString("autoReplaceDriveDetail"));
                        if (arraySpareTypeList.add(autoReplaceSpareType)) {
                            LOGGER.trace("Added the element");
                        }

                        unassignSpareList = new ArrayList<>();

                        final CreationModeList unassignSpareType = new CreationModeList(3, "Un-Assign",
                                MaxviewUtil.getMsgNls().getString("unassignForArrayDetail"));
                        if (unassignSpareList.add(unassignSpareType)) {
                            LOGGER.trace("Added the element");
                        }

                        setArraySpareManagement(true);

                        // Counts the Dedicated-mode arrays the drive could still serve, which
                        // decides below whether Dedicated stays open for a drive that is already a
                        // spare.
                        final int arrayCount = getNumberOfArraysCount(ccodeHardDrive);

                        // The drive is already a spare: Auto Replace is off, Dedicated opens only
                        // through a Dedicated-mode spared array when arrayCount is above 0, and
                        // the method returns once the tooltips are set.
                        if (ccodeHardDrive.getState() == 133
                                || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare")) {
                            setDisableDedicatedOpt(true);
                            // spareRebuildMode ends as the mode of the last array visited. The
                            // walk stops at the first array that is optimal with its members,
                            // which also shows Un-Assign. For example, spared arrays A in Auto
                            // Replace (not optimal) and then B in Dedicated (optimal), with
                            // arrayCount 1, end with Dedicated open, mode Dedicated and Un-Assign
                            // shown.
                            final Iterator sparedObjects = ccodeHardDrive.getSparedObjects();
                            while (sparedObjects.hasNext()) {
                                final Object sparedObject = sparedObjects.next();
                                if (sparedObject instanceof CcodeArray) {
                                    final CcodeArray ccodeArray = (CcodeArray) sparedObject;
                                    spareRebuildMode = ((CcodeArray) sparedObject).getSpareRebuildMode();
                                    if (spareRebuildMode.equalsIgnoreCase("Dedicated")) {
                                        if (arrayCount == 0) {
                                            setDisableDedicatedOpt(true);
                                        } else {
                                            setDisableDedicatedOpt(false);
                                        }
                                    }
                                    if (ccodeArray.isArrayAndItsMemberDevicesOptimal()) {
                                        showUnassignSpare = true;
                                        break;
                                    }
                                }

                            }

                            setDisableAutoReplaceOpt(true);

                            // With Dedicated off, Un-Assign becomes the preselected action;
                            // otherwise Dedicated does.
                            if (disableDedicatedOpt) {
                                selectedUnassignSpareOperation = unassignSpareList.get(0);
                                assignSpare = false;

                            } else {
                                selectedAssignSpareOperation = arraySpareTypeList.get(0);
                                assignSpare = true;

                            }
                            setDisablePooledOpt(true);

                            // The tooltips follow the rebuild mode of the last spared array
                            // visited.
                            if (spareRebuildMode.equalsIgnoreCase("Dedicated")) {
                                if (disableDedicatedOpt) {
                                    setDedicatedSpareInformationTooltip(
                                            MaxviewUtil.getMsgNls().getString("dedicatedHotspareInformationForDedicatedHSPDrive"));

                                }
                                if (disableAutoReplaceOpt) {
                                    setAutoReplaceSpareInformationTolTip(
                                            MaxviewUtil.getMsgNls().getString("spareInformationForDedicatedHSPDrive"));
                                }

                            } else {
                                if (disableDedicatedOpt) {
                                    setDedicatedSpareInformationTooltip(
                                            MaxviewUtil.getMsgNls().getString("spareInformationForAutoReplaceHSPDrive"));
                                }
                                if (disableAutoReplaceOpt) {
                                    setAutoReplaceSpareInformationTolTip(
                                            MaxviewUtil.getMsgNls().getString("spareInformationForAutoReplaceHSPDrive"));
                                }
                            }
                            // Returning here skips the scan below, which applies only to drives
                            // that are not yet spares.
                            return;
                        }

                        // The drive is not a spare: scan every array on its adapter to see which
                        // spare modes it could serve.
                        boolean validDedicatedSpare = false;
                        boolean validAutoRebuildSpare = false;
                        boolean arrayTransformationStatus = false;
                        int mixedArraysCount = 0;
                        int validArraysCount = 0;

                        // checking which arrays the drive can serve
                        final Vector arrayCollection = ccodeHardDrive.getAdapter().getArrayCollection(null);
                        final Iterator arrayCollectionItr = arrayCollection.iterator();

                        while (arrayCollectionItr.hasNext()) {
                            final CcodeArray tempCcodeArray = (CcodeArray) arrayCollectionItr.next();

                            // An array qualifies when it is a Data array with the drive's
                            // interface type, a minimum member size no larger than the drive, and
                            // the same block size. A block size string that is not a number throws
                            // NumberFormatException, which the outer catch logs as an
                            // IllegalArgumentException.
                            if (tempCcodeArray.getArrayType().equalsIgnoreCase("Data")
                                    && ccodeHardDrive.getInterfaceType() == tempCcodeArray.getInterfaceType()
                                    && ((ccodeHardDrive.getSize() >= tempCcodeArray.getPhysicalDeviceMinSize())
                                            && (ccodeHardDrive.getBlockSize() == Long.parseLong(tempCcodeArray.getBlockSize())))) {
                                // addExact throws ArithmeticException on overflow instead of
                                // wrapping.
                                validArraysCount = Math.addExact(validArraysCount, 1);
                                if (tempCcodeArray.getSpareRebuildMode().equalsIgnoreCase("Dedicated")) {
                                    validDedicatedSpare = true;
                                }
                                // Each Auto Replace array overwrites validAutoRebuildSpare, so its
                                // final value comes from the last such array. A transforming array
                                // followed by a non-transforming one leaves it true; the reverse
                                // order leaves it false. arrayTransformationStatus stays true once
                                // any transforming array is seen.
                                if (tempCcodeArray.getSpareRebuildMode().equalsIgnoreCase("Auto Replace")) {
                                    validAutoRebuildSpare = true;
                                    if (tempCcodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
                                        validAutoRebuildSpare = false;
                                        arrayTransformationStatus = true;
                                    }
                                }

                                // Counts qualifying arrays that, under controller SED encryption,
                                // are not SED-encrypted, lack members of the same interface and
                                // SED type, and are configured mixed.
                                if (((CcodeAdapter) tempCcodeArray.getAdapter()).isControllerSEDEncryption()) {
                                    if (!tempCcodeArray.isSedBasedEncryptedArray() && !tempCcodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()
                                            && tempCcodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
                                        mixedArraysCount++;
                                    }
                                }
                            }

                        }
                        // Each option is disabled when no qualifying array uses its mode.
                        setDisableAutoReplaceOpt(!validAutoRebuildSpare);
                        setDisableDedicatedOpt(!validDedicatedSpare);

                        if (validDedicatedSpare) {
                            // Under SED encryption, a preselection happens only when at least one
                            // qualifying array is not mixed; otherwise
                            // selectedAssignSpareOperation keeps its earlier value. For example, 3
                            // qualifying arrays that are all mixed leave it unchanged.
                            if (((CcodeAdapter) ccodeHardDrive.getAdapter()).isControllerSEDEncryption()) {
                                if (mixedArraysCount != validArraysCount) {
                                    selectedAssignSpareOperation = arraySpareTypeList.get(0);
                                }
                            } else {
                                selectedAssignSpareOperation = arraySpareTypeList.get(0);
                            }

                        } else {
                            if (validAutoRebuildSpare) {
                                if (((CcodeAdapter) ccodeHardDrive.getAdapter()).isControllerSEDEncryption()) {
                                    if (mixedArraysCount != validArraysCount) {
                                        selectedAssignSpareOperation = arraySpareTypeList.get(1);
                                    }
                                } else {
                                    selectedAssignSpareOperation = arraySpareTypeList.get(1);
                                }

                            } else {
                                // Neither mode is served by any qualifying array, and Dedicated is
                                // preselected even though both options are disabled.
                                selectedAssignSpareOperation = arraySpareTypeList.get(0);
                            }
                        }

                        // Pooled and Un-Assign are not offered for a drive that is not yet a
                        // spare.
                        setDisablePooledOpt(true);
                        assignSpare = true;
                        showUnassignSpare = false;

                        // When mixedArraysCount equals validArraysCount the mixed-configuration
                        // message is chosen, and that includes both being 0 because no array
                        // qualified.
                        if (!validDedicatedSpare) {
                            if (mixedArraysCount == validArraysCount) {
                                setDedicatedSpareInformationTooltip(
                                        MaxviewUtil.getMsgNls().getString("spareDriveLevelAssignmentMixedTooltipMessage"));
                            } else {
                                setDedicatedSpareInformationTooltip(MaxviewUtil.getMsgNls().getString("dedicatedHotSpareInformation"));
                            }

                        }
                        if (!validAutoRebuildSpare) {

                            // A transforming Auto Replace array takes priority over the mixed
                            // check for the Auto Replace tooltip.
                            if (arrayTransformationStatus) {
                                setAutoReplaceSpareInformationTolTip(
                                        MaxviewUtil.getMsgNls().getString("autoReplaceHotSpareArrayInTransformationInformation"));
                            } else {
                                if (mixedArraysCount == validArraysCount) {
                                    setAutoReplaceSpareInformationTolTip(
                                            MaxviewUtil.getMsgNls().getString("spareDriveLevelAssignmentMixedTooltipMessage"));

                                } else {
                                    setAutoReplaceSpareInformationTolTip(MaxviewUtil.getMsgNls().getString("autoReplaceHotSpareInformation"));
                                }

                            }

                        }
                    }
                }

            }

        } catch (final IllegalArgumentException | UnsupportedOperationException | MissingResourceException | NoSuchElementException ex) {
            LOGGER.error(ex);
        }
    }

    /**
     * Returns true at the first assigned spare that is not in state 8 and, in the adapter's spare
     * activation mode, not in Predictive Failure. For example, a spare in state 8 followed by a
     * healthy one gives true; no spares, or only excluded ones, give false.
     */
    private boolean hasValidAutoReplaceSpareToConvert(final CcodeArray ccodeArray) {
        if (ccodeArray == null) {
            LOGGER.trace("array is null");
        }
        final Iterator assignedSapreIterator = ccodeArray.getAssignedSpares();
        final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();

        while (assignedSapreIterator.hasNext()) {
            final CcodeHardDrive spareDrive = (CcodeHardDrive) assignedSapreIterator.next();
            if (spareDrive.getState() == 8
                    || (ccodeAdapter.isSpareActivationMode() && spareDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure"))) {
                continue;
            }
            return true;
        }
        return false;
    }

    public List<CreationModeList> getArraySpareTypeList() {
        return arraySpareTypeList;
    }

    /**
     * The getter and setter share this spelling, which forms the bean property name
     * autoReplaceSpareInformationTolTip.
     */
    public String getAutoReplaceSpareInformationTolTip() {
        return autoReplaceSpareInformationTolTip;
    }

    public String getDedicatedSpareInformationTooltip() {
        return dedicatedSpareInformationTooltip;
    }

    /**
     * Counts the arrays on the drive's adapter that the drive does not already spare and that
     * either run in Dedicated mode with a matching interface type, size and block size, or run in
     * Predictive mode while the drive shows Predictive Failure. A null drive gives 0. For example,
     * A (Dedicated, compatible, already spared), B (Dedicated, compatible) and C (Auto Replace)
     * give 1.
     */
    @SuppressWarnings({ "rawtypes" })
    public int getNumberOfArraysCount(final CcodeHardDrive ccodeHardDrive) {
        int arrayCount = 0;
        if (ccodeHardDrive == null) {
            LOGGER.info("drive is null, returning");
            return arrayCount;
        }
        final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

        boolean isDriveAssignedToArray = false;
        final Vector ccodeArrays = ccodeAdapter.getArrayCollection(null);

        final Iterator ccodeArrayIterator = ccodeArrays.iterator();

        while (ccodeArrayIterator.hasNext()) {
            final CcodeArray ccodeArray = (CcodeArray) ccodeArrayIterator.next();
            // A fresh iterator is taken for each array, since the previous one is used up.
            final Iterator arrayIterator = ccodeHardDrive.getSparedObjects();
            while (arrayIterator.hasNext()) {
                // The flag is reset for each spared object and the loop breaks on an ID match, so
                // after the loop it is true only when the drive spares this array.
                isDriveAssignedToArray = false;
                final Object sparedObject = arrayIterator.next();
                if (sparedObject instanceof CcodeArray) {
                    if (((CcodeArray) sparedObject).getID() == ccodeArray.getID()) {
                        isDriveAssignedToArray = true;
                        break;
                    }
                }
            }
            if (!isDriveAssignedToArray) {
                if (ccodeArray.getSpareRebuildMode().equalsIgnoreCase("Dedicated")
                        && ((ccodeHardDrive.getInterfaceType() == ccodeArray.getInterfaceType()) && ((ccodeHardDrive.getSize() >= ccodeArray.getPhysicalDeviceMinSize())
                                && (ccodeHardDrive.getBlockSize() == Long.parseLong(ccodeArray.getBlockSize()))))) {

                    // addExact throws ArithmeticException on overflow instead of wrapping.
                    arrayCount = Math.addExact(arrayCount, 1);
                } else if (ccodeHardDrive.getDisplayState().equalsIgnoreCase("Predictive Failure")
                        && ccodeArray.getSpareRebuildMode().equalsIgnoreCase("Predictive")) {
                    arrayCount = Math.addExact(arrayCount, 1);
                }
            }

        }
        return arrayCount;
    }

    public CreationModeList getSelectedAssignSpareOperation() {
        return selectedAssignSpareOperation;
    }

    /**
     * Returns a new CreationModeList built from the stored selection rather than the stored object
     * itself; a null selection returns null.
     */
    public CreationModeList getSelectedUnassignSpareOperation() {
        if (selectedUnassignSpareOperation == null) {
            return null;
        }
        return new CreationModeList(selectedUnassignSpareOperation);

    }

    public List<CreationModeList> getSpareList() {
        return spareList;
    }

    public CreationModeList getUnassignSpare() {
        return unassignSpare;
    }

    public List<CreationModeList> getUnassignSpareList() {
        return unassignSpareList;
    }

    /**
     * Removes through the iterator every drive of the adapter's filter-0 collection that could not
     * become a spare for the array; what remains is counted as index 0. Index 1 counts removed
     * drives that are not in state 129 and do not spare this array. The call also resets and sets
     * the two shared-spare flags, under the static LOCK.
     */
    @SuppressWarnings("rawtypes")
    public int[] getValidReadyAndSpareDriveCount(final CcodeArray ccodeArray) {
        synchronized (LOCK) {
            if (ccodeArray == null) {
                LOGGER.trace("array is null");
            }
            final int[] validDriveandDedicatedDriveCnt = new int[2];
            int dedicatedDrive = 0;
            // Parsed once before the loop; a block size that is not a number throws
            // NumberFormatException out of this method.
            final Long blockSize = Long.parseLong(ccodeArray.getBlockSize());
            final int arrayInterfaceType = ccodeArray.getInterfaceType();
            final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();

            final Vector hardDriveCollection = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

            arrayHasSharedDedicatedSpare = false;
            arrayHasNonSharedDedicatedSpare = false;
            final Iterator hardDriver = hardDriveCollection.iterator();
            while (hardDriver.hasNext()) {
                try {
                    final HardDrive hardDrive = (HardDrive) hardDriver.next();
                    final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrive;
                    // Drives holding an OS partition beyond a reserved one, or with a Not
                    // Supported status, are dropped first.
                    if ((ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition())
                            || ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")) {
                        hardDriver.remove();
                        continue;
                    } else if (ccodeHardDrive.getDriveConfigurationType()
                            .contains("Unsupported for RAID Configuration")) {
                        hardDriver.remove();
                    } else if (ccodeArray.isArrayOnBootConnector() != ccodeHardDrive.isDriveOnBootConnector()) {
                        // drives on a different boot connector cannot serve this array
                        hardDriver.remove();
                        continue;
                    } else if ((hardDrive.getState() != 129
                            && !ccodeHardDrive.getDisplayState().equalsIgnoreCase("Predictive Failure"))
                            && ((hardDrive.getState() != 133)
                                    || !hardDrive.getDisplayState().equalsIgnoreCase("Dedicated Hot Spare"))) {
                        // Reached unless the drive is in state 129, shows Predictive Failure, or
                        // is in state 133 shown as Dedicated Hot Spare; all other drives are
                        // dropped here.
                        hardDriver.remove();
                        continue;
                    } else if (hardDrive.getInterfaceType() != arrayInterfaceType) {
                        hardDriver.remove();
                    }

                    else if ((ccodeHardDrive.getSize() >= ccodeArray.getPhysicalDeviceMinSize())) {
                        // Only drives of at least the array's minimum member size get here, since
                        // smaller ones are dropped in the final else; a block size mismatch drops
                        // the drive too.
                        if (ccodeHardDrive.getBlockSize() == blockSize.longValue()) {
                            // Predictive Failure drives are dropped for a Predictive-mode array,
                            // and also whenever the adapter is in spare activation mode.
                            if (ccodeHardDrive.getDisplayState().equalsIgnoreCase("Predictive Failure")
                                    && ccodeArray.getSpareRebuildMode().equalsIgnoreCase("Predictive")) {
                                hardDriver.remove();
                            } else {
                                if ((ccodeHardDrive.getDisplayState().equalsIgnoreCase("Predictive Failure")) && (ccodeAdapter.isSpareActivationMode())) {
                                    hardDriver.remove();
                                } else {
                                    // A drive not in state 129 that does not spare this array is
                                    // dropped but counted as spare-capable. A state-133 spare of
                                    // this array sets the shared or non-shared flag and is dropped
                                    // as well, so neither kind counts as free.
                                    if (!hardDrive.isSpareForObject(ccodeArray) && (hardDrive.getState() != 129)) {
                                        hardDriver.remove();
                                        dedicatedDrive++;
                                    } else if ((hardDrive.getState() == 133) && (hardDrive.isSpareForObject(ccodeArray))) {
                                        // dedicated spare of this array, shared or not
                                        if (ccodeHardDrive.isSharedDedicatedSpare()) {
                                            arrayHasSharedDedicatedSpare = true;
                                        } else {
                                            arrayHasNonSharedDedicatedSpare = true;
                                        }
                                        hardDriver.remove();
                                    } else if (ccodeHardDrive.isSelfEncryptingDrive() && ccodeHardDrive.getSedSecurityStatus() == 1) {
                                        // This and the following removals drop drives ruled out by
                                        // SED settings: security status 1, the two failed
                                        // qualification statuses, a controller waiting on its
                                        // password, an SED type that differs from a non-mixed SED
                                        // array's type, or a non-factory drive whose ownership
                                        // status holds the checked string without Foreign.
                                        hardDriver.remove();
                                    } else if (ccodeHardDrive.isSelfEncryptingDrive()
                                            && ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) {
                                        hardDriver.remove();
                                    } else if (ccodeHardDrive.isSelfEncryptingDrive()
                                            && ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
                                        hardDriver.remove();
                                    } else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                            ccodeAdapter.getControllerSEDEncryptionStatus())) {
                                        hardDriver.remove();
                                    } else if ((ccodeAdapter.isControllerSEDEncryption()) && (ccodeArray.isArrayConfiguredWithSED())
                                            && (!ccodeArray.isConfiguredMixedSEDTypeOrNonSED())
                                            && (ccodeArray.getConfiguredWithSEDType() != ccodeHardDrive.getSedType())) {
                                        hardDriver.remove();
                                    } else if ((ccodeAdapter.isControllerSEDEncryption()) && !ccodeHardDrive.isOriginalFactoryState()
                                            && (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                                                    && !MaxviewUtil.containsIgnoreCase("Foreign",
                                                            ccodeHardDrive.getSedOwnershipStatus()))) {
                                        hardDriver.remove();
                                    }
                                }

                            }

                        } else {
                            hardDriver.remove();
                        }

                    } else {
                        hardDriver.remove();
                    }
                } catch (NoSuchElementException | IllegalStateException | UnsupportedOperationException ex) {
                    // A failure on one drive is logged and the scan moves on to the next drive.
                    LOGGER.error("Exception occured while counting the valid drive for spare due to ", ex);
                }

            }
            // For example, D1 in state 129 with matching interface, size and block size and no SED
            // limits is kept. D2, a non-shared state-133 Dedicated Hot Spare of this array, is
            // dropped and sets the non-shared flag. D3, a state-133 Dedicated Hot Spare of another
            // array, is dropped and counted. D4, below the minimum size, is dropped. The result is
            // [1, 1].
            validDriveandDedicatedDriveCnt[0] = hardDriveCollection.size();
            validDriveandDedicatedDriveCnt[1] = dedicatedDrive;
            return validDriveandDedicatedDriveCnt;
        }
    }

    /**
     * True as soon as any logical drive of the array has RAID level 0; a null array or one without
     * logical drives gives false.
     */
    private boolean hasRaid0Logical(final CcodeArray ccodeArray) {
        if (ccodeArray == null) {
            LOGGER.info("array is null, returning");
            return false;
        }
        final Vector<LogicalDrive> collection = ccodeArray.getLogicalDriveCollection(null);
        for (final LogicalDrive logicalDevice : collection) {
            if (logicalDevice.getRaidLevel() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With supports(259) a single check runs with a null connector; otherwise each connector in
     * RAID or mixed mode is checked. The result is passed through each call and never returns to
     * false, so one connector with usable drives is enough; no such connectors give false.
     */
    private boolean hasValidDriveForAutoReplaceSpare(final CcodeAdapter ccodeAdapter, final CcodeArray ccodeArray) {
        if (ccodeAdapter == null) {
            LOGGER.info("adapter is null, returning");
            return false;
        }
        if (ccodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }
        boolean hasDrives = false;

        if (ccodeAdapter.supports(259)) {
            final SASConnector connector = null;
            hasDrives = checkValidDrivesForSpareOperation(ccodeArray, ccodeAdapter, hasDrives, connector);
        } else {
            final List<SASConnector> connectorCollection = ccodeAdapter.getConnectorsInRaidOrMixedMode();
            final int connectorCount = connectorCollection.size();
            if (connectorCount > 0) {
                for (int conCount = 0; conCount < connectorCollection.size(); ++conCount) {
                    final SASConnector connector = connectorCollection.get(conCount);
                    hasDrives = checkValidDrivesForSpareOperation(ccodeArray, ccodeAdapter, hasDrives, connector);
                }
            }
        }

        return hasDrives;
    }

    /**
     * Runs the same connector checks as the Auto Replace variant but stops at the first connector
     * with usable drives. If none has any, a non-shared drive among the adapter's filter-0 drives
     * that shows Dedicated Hot Spare and has configuration type Spare also counts.
     */
    private boolean hasValidDriveForDedicatedSpare(final CcodeAdapter ccodeAdapter, final CcodeArray ccodeArray) {
        if (ccodeAdapter == null) {
            LOGGER.info("adapter is null, returning");
            return false;
        }
        if (ccodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }
        boolean hasDrives = false;
        if (ccodeAdapter.supports(259)) {
            final com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector connector = null;
            hasDrives = checkValidDrivesForSpareOperation(ccodeArray, ccodeAdapter, hasDrives, connector);

            if (!hasDrives) {
                /*
                 * Fall back to a non-shared dedicated hot spare configured as spare
                 */
                final Vector<CcodeHardDrive> readyHardDriveCollection = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
                final Iterator iterator = readyHardDriveCollection.iterator();
                while (iterator.hasNext()) {
                    final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) iterator.next();
                    if (!ccodeHardDrive.isSharedDedicatedSpare() && ccodeHardDrive.getDisplayState().equalsIgnoreCase("Dedicated Hot Spare")
                            && (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare"))) {
                        hasDrives = true;
                        break;
                    }
                }

            }

        } else {
            final List<SASConnector> connectorCollection = ccodeAdapter.getConnectorsInRaidOrMixedMode();
            final int connectorCount = connectorCollection.size();
            if (connectorCount > 0) {
                for (int conCount = 0; conCount < connectorCollection.size(); ++conCount) {
                    final SASConnector connector = connectorCollection.get(conCount);
                    hasDrives = checkValidDrivesForSpareOperation(ccodeArray, ccodeAdapter, hasDrives, connector);
                    if (hasDrives) {
                        break;
                    }

                }
                // Reached only when the adapter has at least one RAID or mixed connector; with
                // none, the method returns false without this fallback.
                if (!hasDrives) {
                    /*
                     * Fall back to a non-shared dedicated hot spare configured as spare
                     */
                    final Vector<CcodeHardDrive> readyHardDriveCollection = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
                    final Iterator iterator = readyHardDriveCollection.iterator();
                    while (iterator.hasNext()) {
                        final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) iterator.next();
                        if (!ccodeHardDrive.isSharedDedicatedSpare() && ccodeHardDrive.getDisplayState().equalsIgnoreCase("Dedicated Hot Spare")
                                && (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare"))) {
                            hasDrives = true;
                            break;
                        }
                    }

                }
            }
        }
        return hasDrives;

    }

    /**
     * Returns true when the connector has ready drives that suit the array, and otherwise returns
     * the passed-in value unchanged, so callers can chain it over connectors. A null adapter
     * returns false whatever was passed in.
     */
    private boolean checkValidDrivesForSpareOperation(final CcodeArray ccodeArray, final CcodeAdapter ccodeAdapter, boolean hasDrivesforSpareOperation,
            final SASConnector connector) {
        if (ccodeAdapter == null) {
            LOGGER.info("adapter is null, returning");
            return false;
        }
        if (ccodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }
        if (connector == null) {
            LOGGER.trace("connector is null");
        }
        if (hasDrivesforSpareOperation) {
            LOGGER.trace("hasDrives is true");
        }
        final int readyDriveCount = ccodeAdapter.getAttachedReadyDriveCount(connector);

        // If there are no ready drives attached then no need to check anything else
        if (readyDriveCount > 0) {
            // Without controller SED encryption, any ready drive is enough.
            if (ccodeAdapter.isControllerSEDEncryption()) {
                // A non-mixed SED array needs ready drives of its own SED type: type 0 uses the
                // Opal ready count and type 1 the Enterprise ready count, while other types leave
                // the result unchanged.
                if ((ccodeArray.isArrayConfiguredWithSED()) && (!ccodeArray.isConfiguredMixedSEDTypeOrNonSED())) {

                    if (ccodeArray.getConfiguredWithSEDType() == 0) {
                        final int opalreadyDriveCnt = ccodeAdapter.getAttachedSEDOpalReadyDriveCount(connector);

                        if (opalreadyDriveCnt > 0) {
                            hasDrivesforSpareOperation = true;
                        }
                    } else if (ccodeArray.getConfiguredWithSEDType() == 1) {
                        final int enterpriseReadyDrCnt = ccodeAdapter.getAttachedSEDEnterpriseReadyDriveCount(connector);
                        if (enterpriseReadyDrCnt > 0) {
                            hasDrivesforSpareOperation = true;
                        }
                    }
                } else {
                    // Otherwise only ready drives that are not SED count. For example, 5 ready
                    // drives with 2 Enterprise and 3 Opal leave 0 non-SED drives and an unchanged
                    // result; 6 ready drives would leave 1 and give true.
                    final int totalReadyDriveCount = ccodeAdapter.getAttachedReadyDriveCount(connector);

                    if (totalReadyDriveCount >= 0) {
                        final int enterpriseReadyDrCnt = ccodeAdapter.getAttachedSEDEnterpriseReadyDriveCount(connector);
                        final int opalreadyDriveCnt = ccodeAdapter.getAttachedSEDOpalReadyDriveCount(connector);
                        final int sedListCount = enterpriseReadyDrCnt + opalreadyDriveCnt;
                        // subtractExact throws ArithmeticException on overflow instead of
                        // wrapping.
                        final int nonSedreadyDriveCnt = Math.subtractExact(totalReadyDriveCount, sedListCount);

                        if (nonSedreadyDriveCnt > 0) {
                            hasDrivesforSpareOperation = true;
                        }
                    }
                }
            } else {
                hasDrivesforSpareOperation = true;
            }
        }
        return hasDrivesforSpareOperation;
    }

    public boolean isArrayHasNonSharedDedicatedSpare() {
        return arrayHasNonSharedDedicatedSpare;
    }

    public boolean isArrayHasSharedDedicatedSpare() {
        return arrayHasSharedDedicatedSpare;
    }

    public boolean isArraySpareManagement() {
        return arraySpareManagement;
    }

    public boolean isAssignSpare() {
        return assignSpare;
    }

    public boolean isDisableAssignSpare() {
        return disableAssignSpare;
    }

    public boolean isDisableAutoReplaceOpt() {
        return disableAutoReplaceOpt;
    }

    public boolean isDisableDedicatedOpt() {
        return disableDedicatedOpt;
    }

    public boolean isDisableModifyOpt() {
        return disableModifyOpt;
    }

    public boolean isDisablePooledOpt() {
        return disablePooledOpt;
    }

    public boolean isDisableUnassignSpareOption() {
        return disableUnassignSpareOption;
    }

    public boolean isPooledArraySpareManagement() {
        return pooledArraySpareManagement;
    }

    public boolean isShowUnassignSpare() {
        return showUnassignSpare;
    }

    /**
     * True when at least one assigned spare spares exactly one object; the loop does not stop
     * early, but that does not change the result. For example, spares covering 2 and 1 objects
     * give true, spares covering 2 and 3 give false, and a null array or no spares give false.
     */
    public boolean isSpareDriveAssignedForASingleArray(final CcodeArray array) {
        if (array == null) {
            LOGGER.info("array is null, returning");
            return false;
        }
        boolean isSpareDriveAssignedToSingleArray = false;

        final Iterator<CcodeHardDrive> sparedHardDrives = array.getAssignedSpares();
        while (sparedHardDrives.hasNext()) {
            final CcodeHardDrive spareDrive = sparedHardDrives.next();

            if (spareDrive.getSparedObjectsCount() == 1) {
                isSpareDriveAssignedToSingleArray = true;

            }
        }

        return isSpareDriveAssignedToSingleArray;
    }

    /**
     * Logical type 2 accepts spare type 2, and spare type 5 only with supports(127). Logical 5
     * accepts spare type 5, and spare type 2 only with supports(126). Logical 6 accepts 2 or 5.
     * Any other logical type rejects 2 and 5 and accepts all else; for example, logical 3 with
     * spare 4 gives true. adapter is dereferenced only in the two supports calls.
     */
    private boolean isValid(final int logicalType, final int spareType, final Adapter adapter) {
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }
        boolean valid = true;
        if (logicalType == 2) {
            if (spareType == 2) {
                valid = true;
            } else if (spareType == 5) {
                valid = adapter.supports(127);
            } else {
                valid = false;
            }
        } else if (logicalType == 5) {
            if (spareType == 5) {
                valid = true;
            } else if (spareType == 2) {
                valid = adapter.supports(126);
            } else {
                valid = false;
            }
        } else if (logicalType == 6) {
            if ((spareType == 5) || (spareType == 2)) {
                valid = true;
            } else {
                valid = false;
            }
        } else if ((spareType == 5) || (spareType == 2)) {
            valid = false;
        }
        return valid;
    }

    /**
     * Capture the selected option and unselect the previously selected option
     * 
     * @param event
     */

    public void onSelect(final SelectEvent event) {

        if (event == null) {

            LOGGER.trace("event is null");
        }
        try {
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            final HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
            // Every page after the current one loses its visited mark and has its navigation image
            // hidden, so a changed choice makes the user go through those pages again.
            for (int index = wizardBean.getCurrentPageIndex() + 1; index < wizardBean.getCurrentBackingBeans().size(); index++) {
                if (wizardBean.getCurrentBackingBeans().get(index).isVisited()) {
                    wizardBean.getCurrentBackingBeans().get(index).setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(index)).setShowImage(false);
            }
            setChanged(true);

            // A null component changes neither selection nor assignSpare.
            final UIComponent component = event.getComponent();
            if (component != null) {

                final String componentId = component.getId();
                // The component IDs come from the message bundle. Either assign table clears the
                // un-assign selection and switches to assign mode; any other component, including
                // one with a null ID, clears the assign selection.
                if ((componentId != null) && ((componentId.equals(MaxviewUtil.getMsgNls().getString("assignHotSpareTableId")))
                        || (componentId.equals(MaxviewUtil.getMsgNls().getString("assignSpareTypeForArrayTableId"))))) {
                    selectedUnassignSpareOperation = null;
                    assignSpare = true;

                } else {
                    selectedAssignSpareOperation = null;
                    assignSpare = false;

                }
            }

            // When wizardBean.isSmartArrayController() holds, the context help follows the active
            // selection, checked as Dedicated, then Auto Replace, then Un-Assign; with no
            // selection the help stays unchanged.
            if (wizardBean.isSmartArrayController()) {
                if ((selectedAssignSpareOperation != null) && (selectedAssignSpareOperation.getType().equalsIgnoreCase("Dedicated"))) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("assignSp-Smart-0"));

                } else if ((selectedAssignSpareOperation != null) && (selectedAssignSpareOperation.getType().equalsIgnoreCase("Auto Replace"))) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("autoReplaceAssignSp-Smart-0"));
                } else if ((selectedUnassignSpareOperation != null) && (selectedUnassignSpareOperation.getType().equalsIgnoreCase("Un-Assign"))) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("unassignSp-Smart-0"));
                }
            }

        }

        catch (final MissingResourceException ex) {
            LOGGER.error(ex);
        }

    }

    /**
     * Like every setter in this class, logs at trace level when given true (or null, for object
     * setters) and then stores the value as given.
     */
    public void setArrayHasNonSharedDedicatedSpare(final boolean arrayHasNonSharedDedicatedSpare) {
        if (arrayHasNonSharedDedicatedSpare) {
            LOGGER.trace("arrayHasNonSharedDedicatedSpare value is true");
        }
        this.arrayHasNonSharedDedicatedSpare = arrayHasNonSharedDedicatedSpare;
    }

    public void setArrayHasSharedDedicatedSpare(final boolean arrayHasSharedDedicatedSpare) {
        if (arrayHasSharedDedicatedSpare) {
            LOGGER.trace("arrayHasSharedDedicatedSpare value is true");
        }
        this.arrayHasSharedDedicatedSpare = arrayHasSharedDedicatedSpare;
    }

    public void setArraySpareManagement(final boolean arraySpareManagement) {
        if (arraySpareManagement) {
            LOGGER.trace("arraySpareManagement value is true");
        }
        this.arraySpareManagement = arraySpareManagement;
    }

    public void setArraySpareTypeList(final List<CreationModeList> arraySpareTypeList) {
        if (arraySpareTypeList == null) {
            LOGGER.trace("arraySpareTypeList is null");
        }
        this.arraySpareTypeList = arraySpareTypeList;
    }

    public void setAssignSpare(final boolean assignSpare) {
        if (assignSpare) {
            LOGGER.trace("assignSpare value is true");
        }
        this.assignSpare = assignSpare;
    }

    public void setAutoReplaceSpareInformationTolTip(final String autoReplaceSpareInformationTolTip) {
        if (autoReplaceSpareInformationTolTip == null) {
            LOGGER.trace("autoReplaceSpareInformationTolTip is null");
        }
        this.autoReplaceSpareInformationTolTip = autoReplaceSpareInformationTolTip;
    }

    public void setDedicatedSpareInformationTooltip(final String dedicatedSpareInformationTooltip) {
        if (dedicatedSpareInformationTooltip == null) {
            LOGGER.trace("dedicatedSpareInformationTooltip is null");
        }
        this.dedicatedSpareInformationTooltip = dedicatedSpareInformationTooltip;
    }

    public void setDisableAssignSpare(final boolean disableAssignSpare) {
        if (disableAssignSpare) {
            LOGGER.trace("disableAssignSpare value is true");
        }
        this.disableAssignSpare = disableAssignSpare;
    }

    public void setDisableAutoReplaceOpt(final boolean disableAutoReplaceOpt) {
        if (disableAutoReplaceOpt) {
            LOGGER.trace("disableAutoReplaceOpt value is true");
        }
        this.disableAutoReplaceOpt = disableAutoReplaceOpt;
    }

    public void setDisableDedicatedOpt(final boolean disableDedicatedOpt) {
        if (disableDedicatedOpt) {
            LOGGER.trace("disableDedicatedOpt value is true");
        }
        this.disableDedicatedOpt = disableDedicatedOpt;
    }

    public void setDisableModifyOpt(final boolean disableModifyOpt) {
        if (disableModifyOpt) {
            LOGGER.trace("disableModifyOpt value is true");
        }
        this.disableModifyOpt = disableModifyOpt;
    }

    public void setDisablePooledOpt(final boolean disablePooledOpt) {
        if (disablePooledOpt) {
            LOGGER.trace("disablePooledOpt value is true");
        }
        this.disablePooledOpt = disablePooledOpt;
    }

    public void setDisableUnassignSpareOption(final boolean disableUnassignSpareOption) {
        if (disableUnassignSpareOption) {
            LOGGER.trace("disableUnassignSpareOption value is true");
        }
        this.disableUnassignSpareOption = disableUnassignSpareOption;
    }

    public void setPooledArraySpareManagement(final boolean pooledArraySpareManagement) {
        if (pooledArraySpareManagement) {
            LOGGER.trace("pooledArraySpareManagement value is true");
        }
        this.pooledArraySpareManagement = pooledArraySpareManagement;
    }

    public void setSelectedAssignSpareOperation(final CreationModeList selectedAssignSpareOperation) {
        if (selectedAssignSpareOperation == null) {
            LOGGER.trace("selectedAssignSpareOperation is null");
        }
        this.selectedAssignSpareOperation = selectedAssignSpareOperation;
    }

    public void setSelectedUnassignSpareOperation(final CreationModeList selectedUnassignSpareOperation) {
        if (selectedUnassignSpareOperation == null) {
            LOGGER.trace("selectedUnassignSpareOperation is null");
        }
        this.selectedUnassignSpareOperation = selectedUnassignSpareOperation;
    }

    public void setSpareList(final List<CreationModeList> spareList) {
        if (spareList == null) {
            LOGGER.trace("spareList is null");
        }
        this.spareList = spareList;
    }

    public void setUnassignSpare(final CreationModeList unassignSpare) {
        if (unassignSpare == null) {
            LOGGER.trace("unassignSpare is null");
        }
        this.unassignSpare = unassignSpare;
    }

    public void setUnassignSpareList(final List<CreationModeList> unassignSpareList) {
        if (unassignSpareList == null) {
            LOGGER.trace("unassignSpareList is null");
        }
        this.unassignSpareList = unassignSpareList;
    }
}
