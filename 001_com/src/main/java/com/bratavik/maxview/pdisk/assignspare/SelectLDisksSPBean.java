/*
 * Runs the wizard page where a chosen physical drive is assigned as a spare to logical drives.
 * customNext walks the adapter's logical drives and keeps in ldiskSet those that pass the
 * interface, fault-tolerance, spare-limit, block-size and checkLD tests. Outside assign mode it
 * also preselects the drives this disk already spares. The table reports selection changes through
 * onSelect and onUnselect, which read selectedDisk, set SMR/PMR mismatch warnings on the shared
 * wizardBean, and mark every later wizard page unvisited. The page state lives in the three
 * fields, and customNext replaces the two lists on each call.
 */
package com.bratavik.maxview.pdisk.assignspare;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.SparedDisks;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.event.SelectEvent;
import org.primefaces.event.UnselectEvent;

/**
 * Holds the candidate rows, the already-protected rows and the current selection for one physical
 * drive. onSelect and onUnselect iterate selectedDisk, so customNext or setSelectedDisk must have
 * set it before either runs.
 */
public class SelectLDisksSPBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Rows offered for selection. Each row's id is its index in this list, because lDriveCount
     * advances only when a row is actually added.
     */
    private List<SparedDisks> ldiskSet;
    /**
     * Logical drives the chosen disk already spares. It is filled only when the spare-type page is
     * not in assign mode.
     */
    private List<SparedDisks> protectedLogicalDevices;
    /**
     * Current table selection. customNext sizes it to the adapter's logical drive count and fills
     * it from index 0, so slots past the preselected entries stay null. onUnselect replaces it
     * with an array one shorter.
     */
    private volatile SparedDisks[] selectedDisk;

    /**
     * Decides whether mainPd may become an assigned spare for ld. Every check starts as passing
     * and can only flip to failing. The result is true only when all checks still pass and the
     * disk does not already spare ld.
     */
    private boolean checkLD(final LogicalDrive ld, final CcodeHardDrive mainPd) {
        boolean okToAdd = false;
        boolean diskSetChecksOK = true, taskChecksOK = true, memberChecksOK = true, stateChecksOK = true;
        boolean tooSmall = false;
        long spareSize = 0;
        Adapter adapter = null;

        if (ld != null && mainPd != null) {
            adapter = mainPd.getAdapter();

            // check to make sure pd capacity isn't too small for assigned spare array/logical drive
            long holeSize = 0;
            // Finds the largest chunk of the logical drive, in sectors. Example: chunks of 2000
            // and 1500 sectors give holeSize 2000.
            long tmpHoleSize = 0;
            for (final Enumeration thisChunkE = ld.enumerateChunks(); thisChunkE.hasMoreElements();) {
                final Chunk c = (Chunk) thisChunkE.nextElement();
                tmpHoleSize = c.getLongSectorCount();
                if (tmpHoleSize > holeSize) {
                    holeSize = tmpHoleSize;
                }
            }

            Chunk freeSpace = null;
            // The free space counted on the drive depends on its state. States 5 and 133 use its
            // largest spare area, state 129 uses its largest hole, and any other state gets none.
            switch (mainPd.getState()) {
                case 5:
                case 133:
                    freeSpace = mainPd.getLargestSpare();
                    break;
                case 129:
                    freeSpace = mainPd.getLargestHole();
                    break;
                default:
                    break;
            }
            // With no usable area, a zero-sector chunk is substituted. spareSize is then 0, so any
            // logical drive with a non-empty chunk is marked too small.
            if (freeSpace == null) {
                freeSpace = new Chunk(mainPd.getChannel(), mainPd, 0, 0, 0);
            }
            spareSize = freeSpace.getLongSectorCount();
            // Example: a largest chunk of 2000 sectors against a 1500-sector spare area sets
            // tooSmall. Equal sizes pass.
            if (holeSize > spareSize) {
                tooSmall = true;
            }

            // On a clustered channel the disk needs a disk-set ID other than Integer.MAX_VALUE,
            // and that ID must equal the logical drive's. Off a cluster, both IDs must be
            // Integer.MAX_VALUE.
            if (mainPd.getChannel().isClustered()) {
                if (mainPd.getDiskSetID() == Integer.MAX_VALUE) {
                    diskSetChecksOK = false;
                } else if (mainPd.getDiskSetID() != ld.getDiskSetID()) {
                    diskSetChecksOK = false;
                }
            } else {
                if (mainPd.getDiskSetID() != Integer.MAX_VALUE
                        || ld.getDiskSetID() != Integer.MAX_VALUE) {
                    diskSetChecksOK = false;
                }
            }

            // logical drive has to be healthy or going healthy
            if (ld.getState() == 2) {
                // State 2 passes only when state flag 6 is set. Every other state passes this
                // check.
                if (!ld.isStateFlagSet(6)) {
                    stateChecksOK = false;
                }
            }
            // only these running tasks allow a spare to be assigned
            if (ld.hasProgress()) {
                // A logical drive with no task in progress passes. One with a task passes only for
                // the opcodes listed here.
                switch (ld.getProgress().getOpcode()) {
                    case 0:
                    case 1:
                    case 5:
                    case 15:
                    case 22:
                        break;
                    default:
                        taskChecksOK = false;
                        break;
                }
            }

            // check to make sure it's not already a member of the logical drive
            if (ld.getPhysicalDeviceCollection(null).contains(mainPd)) {
                memberChecksOK = false;
            }

        }

        // if adapter is null or block all actions is set then it is not OK to add
        if (adapter != null && diskSetChecksOK && !tooSmall && !adapter.shouldBlockAllActions() && taskChecksOK
                && stateChecksOK && memberChecksOK) {
            // adapter is non-null only when both arguments were, so a null logical drive or drive
            // always yields false.
            // Checked last, so a drive that already spares this logical drive is never offered
            // again.
            final boolean alreadyProtected = mainPd.isSpareForObject(ld);
            if (!alreadyProtected) {
                okToAdd = true;
            }
        }

        return okToAdd;
    }

    /**
     * Rebuilds the page from scratch on every call: both lists are replaced, selectedDisk is
     * reallocated, and the help text is chosen by whether any logical drive qualified. When the
     * wizard node is not a CcodeHardDrive, the lists are left empty and the old selection stays.
     */
    @Override
    public void customNext() {
        try {
            // These flags are set first, so they hold even if a message lookup fails later and the
            // catch below ends the rebuild.
            setChanged(true);
            setVisited(true);

            // The spare-type page decides the mode. In assign mode every logical drive goes
            // through the eligibility checks. Otherwise, drives this disk already spares are
            // listed and preselected without those checks.
            final SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
                    .getBackingBean("selectSpareTypeBean");

            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            final MaxViewNode selectedNode = (MaxViewNode) wizardBean.getNode().getData();
            final Object obj = selectedNode.getRaidObject();
            CcodeHardDrive ccodeHardDrive = null;
            Adapter adapter = null;
            ldiskSet = new ArrayList<SparedDisks>();
            protectedLogicalDevices = new ArrayList<SparedDisks>();
            if (obj instanceof CcodeHardDrive) {
                ccodeHardDrive = (CcodeHardDrive) obj;
                adapter = ccodeHardDrive.getAdapter();
                // One slot per logical drive on the adapter, which is the most that can be
                // preselected. Unused slots remain null.
                setSelectedDisk(new SparedDisks[adapter.getLogicalDriveCount()]);
                final LogicalDrives lDrives = adapter.getLogicalDrivesContainer();
                if (lDrives != null) {
                    int lDriveCount = 0;
                    int spareDriveCount = 0;
                    CcodeLogicalDrive ld = null;

                    // Capability 192 turns on block-size matching. A row is then listed only when
                    // the logical drive's first member reports the same block-size string as this
                    // disk.
                    final boolean support4k = ccodeHardDrive.getAdapter().supports(192);
                    for (final Enumeration e2 = lDrives.enumerateChildren(); e2.hasMoreElements();) {
                        final LogicalDrive ldrive = (LogicalDrive) e2.nextElement();
                        if (ldrive instanceof CcodeLogicalDrive) {
                            ld = (CcodeLogicalDrive) ldrive;
                            // If the logical device is a max cache device and the device we are attempting to create
                            // as a spare is a spinning device then it is not applicable
                            if (ld.isMaxCache() && !ccodeHardDrive.isNonSpinning()) {
                                continue;
                            } else if (selectSpareTypeBean.isAssignSpare() || !ccodeHardDrive.isSpareForObject(ldrive)) {
                                final int interfaceType = ccodeHardDrive.getInterfaceType();
                                // A logical drive is rejected when any of these holds: the disk's
                                // interface type is -1; it already holds as many assigned spares
                                // as the adapter's limit 12 allows; it lacks fault tolerance; the
                                // adapter lacks assigned-spare support; isValid refuses the
                                // interface pairing; or checkLD fails.
                                if (!(interfaceType == -1 || ld.getAssignedSpareCount() >= adapter
                                        .getLimit(12)
                                        || !ld.hasFaultTolerance() || !adapter.supportsAssignedSparesFor()
                                        || !isValid(ld.getInterfaceType(), interfaceType,
                                                ccodeHardDrive.getAdapter()) || !checkLD(ld, ccodeHardDrive))) {
                                    // The id is the current row count, so ids run 0, 1, 2 over the
                                    // rows actually added. A logical drive dropped by the
                                    // block-size test uses no id.
                                    final SparedDisks sparedDisk = new SparedDisks(Integer.toString(lDriveCount),
                                            ld.getLogicalDriveName(), ld);
                                    sparedDisk.setState(ld.getDisplayState());

                                    sparedDisk.setSize(getSize(ld));
                                    sparedDisk.setRaidLevel(ld.getDisplayRaidLevel());
                                    sparedDisk.setDeviceType(ld.getDeviceType());

                                    if (support4k) {
                                        // Only the first member is compared, and only when it is a
                                        // CcodeHardDrive. In every other case the row is dropped
                                        // without any message.
                                        if (ld.getPhysicalDeviceCollection(null).get(0) instanceof CcodeHardDrive) {
                                            final CcodeHardDrive firstPD = (CcodeHardDrive) ld
                                                    .getPhysicalDeviceCollection(null).get(0);

                                            if (firstPD.getBlockSizeAsString()
                                                    .equals(ccodeHardDrive.getBlockSizeAsString())) {
                                                if (ldiskSet.add(sparedDisk))
                                                    LOGGER.trace("Added the element");
                                                lDriveCount++;
                                            }
                                        }

                                    } else {
                                        if (ldiskSet.add(sparedDisk))
                                            LOGGER.trace("Added the element");
                                        lDriveCount++;
                                    }
                                }
                            } else {
                                // Outside assign mode, a logical drive this disk already spares is
                                // preselected and recorded as protected before the block-size
                                // test. It can therefore be selected yet absent from ldiskSet when
                                // block sizes differ.
                                final SparedDisks sparedDisk = new SparedDisks(Integer.toString(lDriveCount),
                                        ld.getLogicalDriveName(), ld);
                                sparedDisk.setState(ld.getDisplayState());

                                sparedDisk.setSize(getSize(ld));
                                sparedDisk.setRaidLevel(ld.getDisplayRaidLevel());
                                sparedDisk.setDeviceType(ld.getDeviceType());
                                // spareDriveCount fills selectedDisk from index 0. incrementExact
                                // throws ArithmeticException rather than wrapping on overflow.
                                selectedDisk[spareDriveCount] = sparedDisk;
                                spareDriveCount = Math.incrementExact(spareDriveCount);
                                if (protectedLogicalDevices.add(sparedDisk))
                                    LOGGER.trace("Added the element");

                                if (support4k) {
                                    if (ld.getPhysicalDeviceCollection(null).get(0) instanceof CcodeHardDrive) {
                                        final CcodeHardDrive firstPD = (CcodeHardDrive) ld
                                                .getPhysicalDeviceCollection(null).get(0);
                                        if (firstPD.getBlockSizeAsString()
                                                .equals(ccodeHardDrive.getBlockSizeAsString())) {
                                            if (ldiskSet.add(sparedDisk))
                                                LOGGER.trace("Added the element");
                                            lDriveCount++;
                                        }
                                    }
                                } else {
                                    if (ldiskSet.add(sparedDisk))
                                        LOGGER.trace("Added the element");
                                    lDriveCount++;
                                }
                            }
                        }
                    }
                    // With rows and block-size matching on, the dedicated help text names the
                    // disk's block size. With no rows, an error text is shown, naming the block
                    // size only when matching was on. With rows but no matching, the existing help
                    // text is left unchanged.
                    if (ldiskSet != null && !ldiskSet.isEmpty()) {
                        if (support4k) {
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("assignSpareDedicatedHelpText")
                                    + " " + ccodeHardDrive.getBlockSizeAsString());
                        }
                    } else if (ldiskSet != null && ldiskSet.isEmpty()) {
                        if (support4k) {
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("assignSpareNoLogical4kErrorMessage")
                                    + " " + ccodeHardDrive.getBlockSizeAsString());
                        } else {
                            wizardBean.setHelpText(
                                    MaxviewUtil.getMsgNls().getString("assignSpareNoLogicalErrorMessage"));
                        }
                    }
                }
            }
        } catch (MissingResourceException | NoSuchElementException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Returns the stored list, not a copy. A reference fetched earlier keeps pointing at the old
     * list after customNext replaces the field.
     */
    public List<SparedDisks> getLdiskSet() {
        return ldiskSet;
    }

    public List<SparedDisks> getProtectedLogicalDevices() {
        return protectedLogicalDevices;
    }

    /**
     * Returns a shallow copy, so callers cannot reorder the stored array, though its elements are
     * shared. An unset selection reads as an empty array, never null.
     */
    public SparedDisks[] getSelectedDisk() {
        return selectedDisk == null ? new SparedDisks[0] : selectedDisk.clone();
    }

    /**
     * Formats the logical drive's data-space size with its unit for display. A null drive is
     * logged and yields null.
     */
    private String getSize(final LogicalDrive ld) {
        if (ld != null) {
            return ld.getDataSpaceSizeObject().getDisplayStringWithUnit();
        } else {
            LOGGER.info("ld is null, returning");
            return null;
        }
    }

    // checks whether a spare of the given interface type may protect a logical drive of the given interface type
    private boolean isValid(final int ldType, final int type, final Adapter adapter) {

        // A null adapter is only logged here. The adapter is used only in the pairings that ask
        // for capability 127 or 126.
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }
        boolean returnThis = false;

        // The pairing rules: a type-2 logical drive takes a type-2 spare outright, or a type-5
        // spare only with capability 127. Type 5 mirrors this using capability 126. Type 6 takes
        // either 2 or 5. Any other logical drive type takes any spare type except 2 and 5;
        // example: types 3 and 4 give true.
        if (ldType == 2) {
            if (type == 2) {
                returnThis = true;
            } else if (type == 5) {
                returnThis = adapter.supports(127);
            } else {
                returnThis = false;
            }
        } else if (ldType == 5) {
            if (type == 5) {
                returnThis = true;
            } else if (type == 2) {
                returnThis = adapter.supports(126);
            } else {
                returnThis = false;
            }
        } else if (ldType == 6) {
            if (type == 5 || type == 2) {
                returnThis = true;
            } else {
                returnThis = false;
            }
        } else {
            if (type == 5 || type == 2) {
                returnThis = false;
            } else {
                returnThis = true;
            }
        }
        return returnThis;
    }

    /**
     * Handles a row being selected. It scans selectedDisk and, for dedicated or pooled spares,
     * sets an SMR or PMR warning when the disk's SMR type does not match the selected logical
     * drives. It then invalidates later pages. A warning set here is never cleared by this method.
     */
    public void onSelect(final SelectEvent evt) {
        try {
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            final SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
                    .getBackingBean("selectSpareTypeBean");

            final MaxViewNode selectedNode = (MaxViewNode) wizardBean.getNode().getData();
            final Object obj = selectedNode.getRaidObject();
            if (obj instanceof CcodeHardDrive) {
                final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) obj;
                final CreationModeList selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
                // Without a chosen spare operation no warning is evaluated, but later pages are
                // still invalidated below.
                if (selectedSpareType != null) {
                    final String spareType = selectedSpareType.getType();
                    boolean smrLogicalSelected = false;
                    boolean smrWithPMRLogicalSelected = false;

                    // Scanning stops once both kinds of SMR logical drive have been seen, since
                    // further rows cannot change either flag.
                    for (final SparedDisks element : selectedDisk) {
                        if (smrLogicalSelected && smrWithPMRLogicalSelected) {
                            break;
                        }
                        if (((LogicalDrive) element.getRaidObject()).isOnlySMRDevice()) {
                            smrLogicalSelected = true;
                        } else if (((LogicalDrive) element.getRaidObject()).isSMRWithPMRDevice()) {
                            smrWithPMRLogicalSelected = true;
                        }
                    }

                    // Dedicated and pooled spares get the same test. A disk with SMR type above 0
                    // and no only-SMR logical drive selected gets the SMR warning. A disk with SMR
                    // type 0 and any only-SMR or SMR-with-PMR logical drive selected gets the PMR
                    // warning. Other spare types get no warning.
                    if (spareType.equalsIgnoreCase("Dedicated")) {
                        if (ccodeHardDrive.getSMRDriveType() > 0 && !smrLogicalSelected) {

                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtHotSpareSMRWarning"));
                            wizardBean.setWarningIcon(true);
                            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");

                        } else if (ccodeHardDrive.getSMRDriveType() == 0
                                && (smrLogicalSelected || smrWithPMRLogicalSelected)) {
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtHotSparePMRWarning"));
                            wizardBean.setWarningIcon(true);
                            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    } else if (spareType.equalsIgnoreCase("Pooled")) {
                        if (ccodeHardDrive.getSMRDriveType() > 0 && !smrLogicalSelected) {
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtHotSpareSMRWarning"));
                            wizardBean.setWarningIcon(true);
                            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        } else if (ccodeHardDrive.getSMRDriveType() == 0
                                && (smrLogicalSelected || smrWithPMRLogicalSelected)) {
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtHotSparePMRWarning"));
                            wizardBean.setWarningIcon(true);
                            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }

                } else {
                    LOGGER.error("selectSpareTypeBean.getSelectedAssignSpareOperation() returns null");
                }
            }
            // A changed selection invalidates every page after the current one: its visited flag
            // is cleared and its navigation image hidden, so those pages count as not yet visited.
            final int pageId = wizardBean.getCurrentPageIndex();
            for (int j = pageId + 1; j < wizardBean.getCurrentBackingBeans().size(); j++) {
                if (wizardBean.getCurrentBackingBeans().get(j).isVisited()) {
                    wizardBean.getCurrentBackingBeans().get(j).setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(j)).setShowImage(false);
            }
            setChanged(true);
        } catch (final MissingResourceException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Removes the unselected row from selectedDisk, then re-evaluates the SMR/PMR warning on the
     * rows that remain. The default help returns only when selectedDisk was already empty on
     * entry. Removing the last row instead leaves an empty array and reruns the warning test.
     */
    public void onUnselect(final UnselectEvent evt) {
        try {
            if (evt == null) {
                LOGGER.trace("evt is null");
            }
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            if (selectedDisk.length > 0) {
                if (evt != null) {
                    final SparedDisks unselectedLogicalDevice = (SparedDisks) evt.getObject();
                    // The new array is one shorter, and entries are matched to the unselected row
                    // by name, ignoring case. Example: A, B, C with B unselected gives A, C.
                    final SparedDisks[] previousSelectedLogicals = new SparedDisks[selectedDisk.length - 1];
                    int latestSelectedLogicalCount = 0;
                    for (final SparedDisks element : selectedDisk) {
                        if (unselectedLogicalDevice != null) {
                            if (!element.getName().equalsIgnoreCase(unselectedLogicalDevice.getName())) {
                                previousSelectedLogicals[latestSelectedLogicalCount] = element;
                                latestSelectedLogicalCount = Math.addExact(latestSelectedLogicalCount, 1);
                            }
                        }
                    }
                    selectedDisk = previousSelectedLogicals;
                    final MaxViewNode selectedNode = (MaxViewNode) wizardBean.getNode().getData();
                    final Object obj = selectedNode.getRaidObject();
                    if (obj instanceof CcodeHardDrive) {
                        final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) obj;
                        boolean smrLogicalSelected = false;

                        // Unlike onSelect, only logical drives made solely of SMR devices count
                        // here. Mixed SMR/PMR drives do not trigger the PMR warning.
                        for (final SparedDisks element : selectedDisk) {
                            if (((LogicalDrive) element.getRaidObject()).isOnlySMRDevice()) {
                                smrLogicalSelected = true;
                                break;
                            }
                        }
                        if (ccodeHardDrive.getSMRDriveType() > 0 && !smrLogicalSelected) {
                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtHotSpareSMRWarning"));
                            wizardBean.setWarningIcon(true);
                            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                        } else if (ccodeHardDrive.getSMRDriveType() == 0 && smrLogicalSelected) {

                            wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtHotSparePMRWarning"));
                            wizardBean.setWarningIcon(true);
                            wizardBean.setHelpImageURL("../resource/images/warning-icon.png");

                        }
                    }
                } else {
                    LOGGER.error("UnselectEvent evt is null");
                }
            } else {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectLDiskHelp"));
                wizardBean.setWarningIcon(false);
            }
            // Later pages are invalidated as in onSelect, whether or not the event carried a row.
            final int pageId = wizardBean.getCurrentPageIndex();
            for (int j = pageId + 1; j < wizardBean.getCurrentBackingBeans().size(); j++) {
                if (wizardBean.getCurrentBackingBeans().get(j).isVisited()) {
                    wizardBean.getCurrentBackingBeans().get(j).setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(j)).setShowImage(false);
            }
            setChanged(true);
        } catch (final MissingResourceException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Stores the list as given. A null value is only logged, so getLdiskSet may then return null.
     */
    public void setLdiskSet(final List<SparedDisks> ldiskSet) {
        if (ldiskSet == null) {
            LOGGER.trace("ldiskSet is null");
        }
        this.ldiskSet = ldiskSet;
    }

    /**
     * Stores the list as given. A null value is only logged and kept.
     */
    public void setProtectedLogicalDevices(final List<SparedDisks> protectedLogicalDevices) {
        if (protectedLogicalDevices == null) {
            LOGGER.trace("protectedLogicalDevices is null");
        }
        this.protectedLogicalDevices = protectedLogicalDevices;
    }

    /**
     * Stores the array itself, not a copy, so the caller and this bean share it. A null value is
     * only logged, and getSelectedDisk then returns an empty array.
     */
    public void setSelectedDisk(final SparedDisks[] selectedDisk) {
        if (selectedDisk == null) {
            LOGGER.trace("selectedDisk is null");
        }
        this.selectedDisk = selectedDisk;
    }

}
