/*
 * Builds the table of drives that a spare-management wizard step offers for the array picked in
 * the wizard tree, and keeps track of which rows are selected. customNext clears both row lists
 * and reads the array from the wizardBean node. It then passes every drive of the array's adapter
 * through getAllValidAvailableDrives, which formats and filters each drive and hands it to
 * assignSpareOperation or unassignSpareOperation. Those paths all end in addValidDrivesToList, the
 * only method that adds rows to physicalDeviceList; drives that already spare the array are also
 * added to selectedPDiskList there. Row clicks and the header checkbox bring selectedPDiskList
 * back in line with each row's selected flag. onChangeUpdateWarningAndButtons then sets the
 * wizard's Next button and its help or warning text from that selection and from the spare type
 * chosen in selectSpareTypeBean.
 */
package com.bratavik.maxview.pdisk.assignspare;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;

public class SelectPhysicalDeviceSpareBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Rows shown in the drive table. customNext clears this list and only addValidDrivesToList
     * refills it, always after a contains check, so a drive reached twice still gives one row.
     */
    private List<RaidMemberList> physicalDeviceList;
    /**
     * Set true by assignAutoReplaceSpareOperation when a drive that spares at most one object
     * spares the current array. onChangeUpdateWarningAndButtons reads it to add the
     * change-to-auto-replace message.
     */
    private boolean autoReplaceSpare;
    /**
     * Written by getSelectedDrives once per selected drive, so after a call it holds the
     * mixed-mode result of the last drive in selectedPDiskList, or false when nothing is selected.
     */
    private boolean selectedDriveInMixedMode;
    /**
     * Rows currently selected; always a subset of the physicalDeviceList rows, filled by
     * addValidDrivesToList for preselected spares and kept in step with row flags by onRowSelect
     * and onRowToggleSelect.
     */
    private List<RaidMemberList> selectedPDiskList;
    /**
     * Reset to false on every customNext and set true only when the array's adapter reports
     * supports(259); the same test lets assignSpareOperation skip connector filtering.
     */
    private boolean softwareRaidSupported;
    /**
     * Backs the header checkbox; recomputed as physicalDeviceList.size() ==
     * selectedPDiskList.size(), so it is also true when both lists are empty.
     */
    private boolean selectAll;
    /**
     * Array taken from the selected wizard node in customNext; addValidDrivesToList compares its
     * SED-based-encryption flag and onChangeUpdateWarningAndButtons reads its spare counts, so
     * both depend on customNext having run first.
     */
    private CcodeArray ccodeArray;

    /**
     * The Constructor.
     */
    public SelectPhysicalDeviceSpareBean() {
        // Both lists are created once here; customNext clears and reuses them rather than
        // replacing them, so any list set through the setters is the one later cleared.
        physicalDeviceList = new CopyOnWriteArrayList<>();
        selectedPDiskList = new CopyOnWriteArrayList<>();
    }

    /**
     * Decides whether one drive row may be offered as a spare for currentArray and adds it to
     * physicalDeviceList at most once. When isOnSelection is true and eachCcodeArray equals
     * currentArray, the row is also added to selectedPDiskList, which is how drives that already
     * spare this array start out selected. The null checks only trace and do not return, so
     * ccodeHardDrive and currentArray must be non-null by the time the conditions below read them,
     * and ccodeAdapter must be too once an SED branch is reached.
     */
    private void addValidDrivesToList(final CcodeAdapter ccodeAdapter,
            final CcodeArray currentArray, final CcodeHardDrive ccodeHardDrive,
            final RaidMemberList raidMemberList, final boolean isOnSelection,
            final CcodeArray eachCcodeArray) {
        if (currentArray == null) {
            LOGGER.trace("currentArray is null");
        }
        if (ccodeHardDrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        if (raidMemberList == null) {
            LOGGER.trace("raidMemberList is null");
        }
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }
        if (eachCcodeArray == null) {
            LOGGER.trace("eachCcodeArray is null");
        }

        // Drives that are data locked, have SED security status 1, or failed either of the two SED
        // qualification steps are never listed, whatever the array or controller.
        if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")
                || ccodeHardDrive.getSedSecurityStatus() == 1
                || ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
                || ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
            return;
        }
        // Only drives on the same side of the boot connector as the array are considered: both on
        // it or both off it. A mismatch adds nothing.
        if (currentArray.isArrayOnBootConnector() == ccodeHardDrive.isDriveOnBootConnector()) {
            if (ccodeHardDrive.isSelfEncryptingDrive()) {
                if (!(ccodeHardDrive.getSedSecurityStatus() == 1
                        || ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
                        || ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))) {
                    // A self-encrypting drive on a controller with SED encryption is listed only
                    // while the controller status does not contain the waiting-for-password text.
                    // When the controller has no SED encryption, the drive is listed directly in
                    // the else branch below.
                    if (ccodeAdapter.isControllerSEDEncryption()) {
                        if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                ccodeAdapter.getControllerSEDEncryptionStatus())) {
                            // For an array built only from one SED type, the drive's SED type must
                            // equal the array's. The array's SED-based-encryption flag must also
                            // equal that of the ccodeArray field; in the customNext flow that
                            // field is the same object as currentArray.
                            if (currentArray.isArrayConfiguredWithSED()
                                    && !currentArray.isConfiguredMixedSEDTypeOrNonSED()) {
                                if (currentArray
                                        .getConfiguredWithSEDType() == ccodeHardDrive.getSedType()
                                        && currentArray
                                                .isSedBasedEncryptedArray() == ccodeArray
                                                        .isSedBasedEncryptedArray()) {
                                    // A drive in original factory state is accepted outright. Any
                                    // other drive is accepted only when its ownership status
                                    // contains MCHP and does not contain Foreign.
                                    if (ccodeHardDrive.isOriginalFactoryState()) {
                                        if (!physicalDeviceList.contains(raidMemberList)) {
                                            if (physicalDeviceList.add(raidMemberList)) {
                                                LOGGER.trace("Element added to the list");
                                            }
                                        }
                                        // The add sits last in the short-circuit chain, so it runs
                                        // only after every other test passes and the row is not
                                        // already selected; the if body only logs.
                                        if (isOnSelection && eachCcodeArray != null
                                                && currentArray.equals(eachCcodeArray)
                                                && !selectedPDiskList.contains(raidMemberList)
                                                && selectedPDiskList.add(raidMemberList)) {
                                            LOGGER.trace("Element added to the list");
                                        }

                                    } else if (MaxviewUtil.containsIgnoreCase("MCHP",
                                            ccodeHardDrive.getSedOwnershipStatus())
                                            && !MaxviewUtil.containsIgnoreCase("Foreign",
                                                    ccodeHardDrive.getSedOwnershipStatus())) {
                                        if (!physicalDeviceList.contains(raidMemberList)) {
                                            if (physicalDeviceList.add(raidMemberList)) {
                                                LOGGER.trace("Element added to the list");
                                            }
                                        }
                                        if (isOnSelection && eachCcodeArray != null
                                                && currentArray.equals(eachCcodeArray)
                                                && !selectedPDiskList.contains(raidMemberList)
                                                && selectedPDiskList.add(raidMemberList)) {
                                            LOGGER.trace("Element added to the list");
                                        }
                                    }
                                }
                            } else {
                                if (!ccodeHardDrive.isSelfEncryptingDrive()) {
                                    if (!physicalDeviceList.contains(raidMemberList)) {
                                        if (physicalDeviceList.add(raidMemberList)) {
                                            LOGGER.trace("Element added to the list");
                                        }
                                    }
                                    if (isOnSelection && eachCcodeArray != null
                                            && currentArray.equals(eachCcodeArray)
                                            && !selectedPDiskList.contains(raidMemberList)
                                            && selectedPDiskList.add(raidMemberList)) {
                                        LOGGER.trace("Element added to the list");
                                    }
                                }
                            }
                        }
                    } else {
                        // The controller has no SED encryption, so a self-encrypting drive that
                        // passed the lock checks above is listed like any other drive.
                        if (!physicalDeviceList.contains(raidMemberList)) {
                            if (physicalDeviceList.add(raidMemberList)) {
                                LOGGER.trace("Element added to the list");
                            }
                        }
                        if (isOnSelection && eachCcodeArray != null
                                && currentArray.equals(eachCcodeArray)
                                && !selectedPDiskList.contains(raidMemberList)
                                && selectedPDiskList.add(raidMemberList)) {
                            LOGGER.trace("Element added to the list");
                        }
                    }
                }
            } else {
                // A drive without self-encryption on a controller with SED encryption is held back
                // only by arrays configured purely with SED. For those, it is listed just when the
                // array's SED type is neither 0 nor 1.
                if (ccodeAdapter.isControllerSEDEncryption()) {
                    if (currentArray.isArrayConfiguredWithSED()
                            && !currentArray.isConfiguredMixedSEDTypeOrNonSED()) {
                        if (currentArray.getConfiguredWithSEDType() != 0
                                && currentArray.getConfiguredWithSEDType() != 1) {
                            if (!physicalDeviceList.contains(raidMemberList)) {
                                if (physicalDeviceList.add(raidMemberList)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                            if (isOnSelection && eachCcodeArray != null
                                    && currentArray.equals(eachCcodeArray)
                                    && !selectedPDiskList.contains(raidMemberList)
                                    && selectedPDiskList.add(raidMemberList)) {
                                LOGGER.trace("Element added to the list");
                            }
                        }
                    } else {
                        // The array is not SED-only, or it mixes SED types or non-SED members, so
                        // a drive without self-encryption is listed.
                        if (!physicalDeviceList.contains(raidMemberList)) {
                            if (physicalDeviceList.add(raidMemberList)) {
                                LOGGER.trace("Element added to the list");
                            }
                        }
                        if (isOnSelection && eachCcodeArray != null
                                && currentArray.equals(eachCcodeArray)
                                && !selectedPDiskList.contains(raidMemberList)
                                && selectedPDiskList.add(raidMemberList)) {
                            LOGGER.trace("Element added to the list");
                        }
                    }
                } else {
                    // The controller has no SED encryption, so a drive without self-encryption is
                    // listed with no further test.
                    if (!physicalDeviceList.contains(raidMemberList)) {
                        if (physicalDeviceList.add(raidMemberList)) {
                            LOGGER.trace("Element added to the list");
                        }
                    }
                    if (isOnSelection && eachCcodeArray != null
                            && currentArray.equals(eachCcodeArray)
                            && !selectedPDiskList.contains(raidMemberList)
                            && selectedPDiskList.add(raidMemberList)) {
                        LOGGER.trace("Element added to the list");
                    }
                }
            }
        }
    }

    /**
     * Handles the Auto Replace choice for a drive that is already a spare. The drive counts as a
     * spare of this array only if it spares at most one object and that object is currentArray. In
     * that case the autoReplaceSpare flag is raised and the row goes through
     * driveAlreadySpareOfArray. A drive sparing two arrays is skipped, since the count check
     * fails.
     */
    private void assignAutoReplaceSpareOperation(final CcodeArray currentArray,
            final CcodeHardDrive ccodeHardDrive, final RaidMemberList raidMemberList,
            final CcodeArray eachCcodeArray) {
        if (currentArray == null) {
            LOGGER.trace("currentArray is null");
        }
        if (ccodeHardDrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        if (raidMemberList == null) {
            LOGGER.trace("raidMemberList is null");
        }
        if (eachCcodeArray == null) {
            LOGGER.trace("eachCcodeArray is null");
        }

        if (ccodeHardDrive.getSparedObjectsCount() <= 1) {
            if (ccodeHardDrive.isSpareForObject(currentArray)) {
                setAutoReplaceSpare(true);
                driveAlreadySpareOfArray(currentArray, ccodeHardDrive, raidMemberList,
                        eachCcodeArray);
            }
        }
    }

    /**
     * Handles the Dedicated choice for a drive that already spares some other array. It is offered
     * to currentArray only if it is at least the array's minimum member size, has the same
     * interface type and has the same SMR zoned type. It then goes through
     * driveAlreadySpareOfArray, which leaves it unselected and selectable whenever eachCcodeArray
     * differs from currentArray.
     */
    private void assignDedicatedSpareOperation(final CcodeArray currentArray,
            final CcodeHardDrive ccodeHardDrive, final RaidMemberList raidMemberList,
            final CcodeArray eachCcodeArray) {
        if (currentArray == null) {
            LOGGER.trace("currentArray is null");
        }
        if (ccodeHardDrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        if (raidMemberList == null) {
            LOGGER.trace("raidMemberList is null");
        }
        if (eachCcodeArray == null) {
            LOGGER.trace("eachCcodeArray is null");
        }

        if (ccodeHardDrive.getSize() >= currentArray.getPhysicalDeviceMinSize()
                && currentArray.hasSameInterfaceTypeAsDrive(ccodeHardDrive)) {
            if (ccodeHardDrive
                    .getSMRDriveType() == currentArray.getSmrDriveZonedType()) {
                driveAlreadySpareOfArray(currentArray, ccodeHardDrive, raidMemberList,
                        eachCcodeArray);
            }
        }
    }

    /**
     * Builds one display row for a drive and routes it by whether the drive is already a spare. A
     * free drive must pass size, state, interface, SMR type, block size and connector checks
     * before addValidDrivesToList sees it, and it is passed with isOnSelection false, so it starts
     * unselected. A drive that is already a spare is routed by the chosen spare operation for each
     * array it spares. The parameters carry the display values computed in
     * getAllValidAvailableDrives; the null checks only trace.
     */
    private void assignSpareOperation(final CcodeAdapter ccodeAdapter,
            final CcodeArray currentCcodeArray, final CcodeHardDrive ccodeHardDrive,
            final boolean nonEncrypted, final String totalSize, final String unusedSize,
            final double uiTotalSize, final String blockSize, final String enclosureID,
            final int iconType, final String displayName,
            final SelectSpareTypeBean selectSpareTypeBean) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }
        if (currentCcodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }
        if (ccodeHardDrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        if (nonEncrypted) {
            LOGGER.trace("nonEncrypted is true");
        }
        if (totalSize == null) {
            LOGGER.trace("totalSize is null");
        }
        if (unusedSize == null) {
            LOGGER.trace("unusedSize is null");
        }
        if (uiTotalSize < 0) {
            LOGGER.trace("uiTotalSize is negative");
        }
        if (blockSize == null) {
            LOGGER.trace("blockSize is null");
        }
        if (enclosureID == null) {
            LOGGER.trace("enclosureID is null");
        }
        if (iconType < 0) {
            LOGGER.trace("iconType is negative");
        }
        if (displayName == null) {
            LOGGER.trace("displayName is null");
        }
        if (selectSpareTypeBean == null) {
            LOGGER.trace("selectSpareTypeBean1 is null");
        }

        final RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive,
                getDeviceStatusIcon(iconType, ccodeHardDrive.getOverallStatus(), nonEncrypted),
                displayName, ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true,
                blockSize);
        physicalDevice.setConnectorName(ccodeHardDrive.getConnectorName());
        physicalDevice.setEnclosureID(enclosureID);
        physicalDevice.setUiTotalSize(uiTotalSize);
        // Rows start selectable; driveAlreadySpareOfArray may lock them later when the drive
        // already spares this array.
        physicalDevice.setDisableSelection(false);
        physicalDevice.setPciSlotLabel(ccodeHardDrive.getXlrLabel());
        // The drive counts as already a spare when it is flagged as an assigned spare, is in state
        // 133, or has the configuration type Spare; otherwise it takes the free-drive path.
        if (!(ccodeHardDrive.isAssignedSpare()
                || ccodeHardDrive.getState() == 133
                || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare"))) {

            if (ccodeHardDrive.getSize() >= currentCcodeArray.getPhysicalDeviceMinSize()) {
                // Two states qualify a free drive: an Unassigned drive in state 255 when the
                // adapter is not in spare activation mode, or any drive in state 129 regardless of
                // that mode.
                if ((!((CcodeAdapter) ccodeHardDrive.getAdapter()).isSpareActivationMode()
                        && ccodeHardDrive.getState() == 255
                        && ccodeHardDrive.getDriveConfigurationType().equals("Unassigned"))
                        || ccodeHardDrive.getState() == 129) {
                    if (currentCcodeArray.hasSameInterfaceTypeAsDrive(ccodeHardDrive)) {
                        if (ccodeHardDrive
                                .getSMRDriveType() == currentCcodeArray.getSmrDriveZonedType()) {
                            // This compares the raw block-size strings of array and drive, not the
                            // formatted display value passed in as blockSize. For example, a "512"
                            // drive is rejected for a "4K" array.
                            if (currentCcodeArray.getBlockSizeAsString()
                                    .equalsIgnoreCase(ccodeHardDrive.getBlockSizeAsString())) {
                                // With supports(259) or no SAS connectors, the drive is listed
                                // without a connector test. Otherwise it is listed once for each
                                // of its connectors that the adapter reports in RAID or mixed
                                // mode. A drive on two such connectors calls addValidDrivesToList
                                // twice, but its contains check keeps a single row.
                                if (ccodeAdapter != null && (ccodeAdapter.supports(259)
                                        || ccodeAdapter.getSASConnectors().isEmpty())) {
                                    addValidDrivesToList(ccodeAdapter, currentCcodeArray,
                                            ccodeHardDrive, physicalDevice, false, null);
                                } else {
                                    final List<SASConnector> validConnectors = ((CcodeAdapter) ccodeHardDrive
                                            .getAdapter()).getConnectorsInRaidOrMixedMode();
                                    for (int connectorCount = 0; connectorCount < validConnectors
                                            .size(); connectorCount++) {
                                        final SASConnector validConnector = validConnectors
                                                .get(connectorCount);
                                        // The cast makes the ID box to Integer, matching the
                                        // Integer elements of getConnectorIDVec; a boxed value of
                                        // any other type would never compare equal in contains.
                                        if (ccodeHardDrive.getConnectorIDVec()
                                                .contains((int) validConnector.getConnectorID())) {
                                            addValidDrivesToList(ccodeAdapter, currentCcodeArray,
                                                    ccodeHardDrive, physicalDevice, false, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {

            // Objects in the spared set that are not CcodeArray are ignored. selectSpareTypeBean
            // is dereferenced on each iteration, so it must be non-null when the drive is already
            // a spare.
            final Iterator<?> arrayIterator = ccodeHardDrive.getSparedObjects();
            while (arrayIterator.hasNext()) {

                final Object arrayObject = arrayIterator.next();
                if (arrayObject instanceof CcodeArray) {
                    final CcodeArray eachCcodeArray = (CcodeArray) arrayObject;

                    final String driveSpareType = ((CcodeArray) arrayObject).getSpareRebuildMode();

                    final CreationModeList selectedAssignSpareOperation = selectSpareTypeBean
                            .getSelectedAssignSpareOperation();
                    // Auto Replace takes priority over every other case. Next, a drive already
                    // sparing the current array is kept and later preselected. Otherwise it is
                    // offered only when both the spared array's rebuild mode and the chosen
                    // operation are Dedicated.
                    if (selectedAssignSpareOperation != null
                            && selectedAssignSpareOperation.getType().equalsIgnoreCase("Auto Replace")) {
                        assignAutoReplaceSpareOperation(currentCcodeArray, ccodeHardDrive,
                                physicalDevice, eachCcodeArray);
                    } else if (ccodeHardDrive.isSpareForObject(currentCcodeArray)) {
                        driveAlreadySpareOfArray(currentCcodeArray, ccodeHardDrive,
                                physicalDevice, eachCcodeArray);
                    } else {
                        if (selectedAssignSpareOperation != null
                                && driveSpareType.equalsIgnoreCase("Dedicated")
                                && selectedAssignSpareOperation.getType().equalsIgnoreCase("Dedicated")) {
                            assignDedicatedSpareOperation(currentCcodeArray, ccodeHardDrive,
                                    physicalDevice, eachCcodeArray);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the page from scratch: it marks the step visited and changed, empties both row
     * lists and refills them from the array held by the selected wizard node. If the node holds
     * anything other than a CcodeArray, both lists stay empty. The listed runtime exceptions are
     * logged and swallowed, which leaves the lists holding whatever rows were added before the
     * failure.
     */
    @Override
    public void customNext() {
        try {
            setVisited(true);
            setChanged(true);
            physicalDeviceList.clear();
            selectedPDiskList.clear();
            CcodeAdapter ccodeAdapter = null;
            // The wizard tree node is looked up from the wizardBean each time, so the page always
            // follows the node that is currently selected.
            final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            final Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
            setSoftwareRaidSupported(false);
            if (object instanceof CcodeArray) {
                ccodeArray = (CcodeArray) object;
                ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
                if (ccodeAdapter.supports(259)) {
                    setSoftwareRaidSupported(true);
                }
                getAllValidAvailableDrives(ccodeAdapter, ccodeArray);
            }
            // selectAll is true only when every listed row was preselected. For example, 3 rows
            // that all already spare the array give 3 == 3 and true; an empty list also gives
            // true, since 0 == 0.
            setSelectAll(false);
            if (selectedPDiskList.size() == physicalDeviceList.size()) {
                setSelectAll(true);
            }

        } catch (IndexOutOfBoundsException | ClassCastException | UnsupportedOperationException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Prepares a row for a drive that already spares eachCcodeArray. The row is selected and
     * locked when eachCcodeArray is currentArray; otherwise it is unselected and left selectable.
     * The drive is then listed unless the adapter is in spare activation mode and the drive is in
     * state 255 or reports Predictive Failure. isOnSelection is passed as true, so a locked row
     * also lands in selectedPDiskList. The adapter comes from currentArray, so currentArray must
     * be non-null.
     */
    private void driveAlreadySpareOfArray(final CcodeArray currentArray,
            final CcodeHardDrive ccodeHardDrive, final RaidMemberList raidMemberList,
            final CcodeArray eachCcodeArray) {
        if (currentArray == null) {
            LOGGER.trace("currentArray is null");
        }
        if (ccodeHardDrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        if (raidMemberList == null) {
            LOGGER.trace("raidMemberList is null");
        }
        if (eachCcodeArray == null) {
            LOGGER.trace("eachCcodeArray is null");
        }

        final CcodeAdapter ccodeAdapter = (CcodeAdapter) currentArray.getAdapter();
        raidMemberList.setSelected(true);
        raidMemberList.setDisableSelection(true);
        // The flags are first set for the matching case and reversed here when the arrays differ;
        // a null eachCcodeArray also lands here, since equals(null) is false for the array.
        if (!currentArray.equals(eachCcodeArray)) {
            raidMemberList.setSelected(false);
            raidMemberList.setDisableSelection(false);
        }
        if (!(ccodeAdapter.isSpareActivationMode()
                && (ccodeHardDrive.getState() == 255
                        || ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure")))) {
            addValidDrivesToList(ccodeAdapter, currentArray, ccodeHardDrive, raidMemberList,
                    true, eachCcodeArray);
        }
    }

    /**
     * Walks the adapter's drive collection from PhysicalDeviceTypeFilter(0), computing each
     * drive's display values (sizes, block size, enclosure text, icon type, name). Failed drives
     * that do not spare the current array are dropped, drives with OS partitions or unsupported
     * states are filtered out, and each remaining drive goes to the unassign or assign path.
     * ccodeAdapter is dereferenced right after the null trace, so it must be non-null.
     */
    private void getAllValidAvailableDrives(final CcodeAdapter ccodeAdapter,
            final CcodeArray currentCcodeArray) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }
        if (currentCcodeArray == null) {
            LOGGER.trace("currentCcodeArray is null");
        }

        final Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter
                .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        final Iterator<CcodeHardDrive> ccodeHardDrivesIterator = ccodeHardDrives.iterator();
        while (ccodeHardDrivesIterator.hasNext()) {
            final CcodeHardDrive ccodeHardDrive = ccodeHardDrivesIterator.next();
            final int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();

            final PDiskHelper pDiskHelper = new PDiskHelper(ccodeHardDrive);
            // Starts from the drive's encrypted state; this may be replaced below by its
            // self-encrypting state when the controller supports SED encryption.
            boolean nonEncrypted = !ccodeHardDrive.isEncryptedDrive();
            final String totalSize = pDiskHelper.getTotalSize_With_String();
            final String unusedSize = pDiskHelper.getUnusedSize_With_String();
            final Double uiTotalSize = pDiskHelper.getTotalSize();
            String blockSize = ccodeHardDrive.getBlockSizeAsString();

            // Formats the block size for display: "512" becomes "512 Bytes", "4K" becomes "4 KB"
            // (the substring drops the trailing K), and any other value becomes "Unknown".
            if (blockSize.equals("512")) {
                blockSize = blockSize + " " + "Bytes";
            } else if (blockSize.equals("4K")) {
                blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
            } else {
                blockSize = "Unknown";
            }
            String enclosureID = null;
            // Integer.MAX_VALUE marks an absent ID. An enclosure ID is shown as a plain number.
            // Otherwise a backplane ID is shown after the localized backplane label, for example
            // "<label>: 2". If neither is set, the localized direct-attached text is used.
            if (ccodeHardDrive.getEnclosureID() != Integer.MAX_VALUE) {
                enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());
            } else if (ccodeHardDrive.getBackplaneID() != Integer.MAX_VALUE) {
                enclosureID = MaxviewUtil.getMsgNls().getString("backplane") + ":" + " "
                        + String.valueOf(ccodeHardDrive.getBackplaneID());
            } else {
                enclosureID = MaxviewUtil.getMsgNls().getString("directAttached");
            }
            // The double negation reduces to supports(267) && isControllerSEDEncryption(); only
            // then is the icon's encryption variant chosen by self-encryption instead of by
            // encrypted state.
            if (!(!ccodeAdapter.supports(267)
                    || !ccodeAdapter.isControllerSEDEncryption())) {
                nonEncrypted = !ccodeHardDrive.isSelfEncryptingDrive();
            }
            // These values match the devType cases of getDeviceStatusIcon: 1 for HDD, 2 for
            // non-spinning, 3 for SMR zoned types 1 to 3. Non-spinning wins over SMR, so an SMR
            // SSD still gets type 2.
            int iconType = 1;
            if (ccodeHardDrive.isNonSpinning()) {
                iconType = 2;
            } else if (smrDriveZonedType > 0 && smrDriveZonedType < 4) {
                iconType = 3;
            }
            final String displayName = MaxviewUtil
                    .getTreeNodeName(ccodeHardDrive.getDisplayNameForSmartArrayController());
            String unassignOperation = null;
            final SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
                    .getBackingBean("selectSpareTypeBean");
            // Drives in state 8 or with a Failed status are kept only if they appear among the
            // current array's assigned spares. Every other failed drive is skipped. The loop does
            // not stop at the first match, but the result is the same.
            if (ccodeHardDrive.getState() == 8
                    || ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")
                    || ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) {
                boolean spareOfCurrentArray = false;
                final Iterator<?> spareDrivesItr = currentCcodeArray.getAssignedSpares();
                while (spareDrivesItr.hasNext()) {
                    final CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
                    if (ccodeHardDrive.equals(spareDrive)) {
                        spareOfCurrentArray = true;
                    }

                }
                if (!spareOfCurrentArray) {
                    continue;
                }
            }
            // On adapters with supports(192), a drive qualifies when it has no OS partition (or
            // only a reserved one), its status is not Not Supported and its configuration type is
            // not marked unsupported for RAID. Other adapters additionally reject 4096-byte block
            // drives, so such a drive is never listed there.
            if ((ccodeHardDrive.getAdapter()).supports(192)
                    ? (ccodeHardDrive.isContainsOSPartition() == false
                            || ccodeHardDrive.isContainsOnlyReservedPartition() == true)
                            && ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported") == false
                            && ccodeHardDrive.getDriveConfigurationType().contains(
                                    "Unsupported for RAID Configuration") == false
                    : ccodeHardDrive.getBlockSize() != 4096 && (ccodeHardDrive.isContainsOSPartition() == false
                            || ccodeHardDrive.isContainsOnlyReservedPartition() == true)
                            && ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported") == false
                            && ccodeHardDrive.getDriveConfigurationType().contains(
                                    "Unsupported for RAID Configuration") == false) {
                // The unassign operation counts only when the spare-type page shows the unassign
                // choice and one is selected; otherwise unassignOperation stays null.
                if (selectSpareTypeBean.isShowUnassignSpare()
                        && selectSpareTypeBean.getSelectedUnassignSpareOperation() != null) {
                    unassignOperation = selectSpareTypeBean.getSelectedUnassignSpareOperation().getType();
                }

                // Putting the constant first keeps the comparison null-safe: a null operation
                // falls through to the assign path.
                if ("Un-Assign".equalsIgnoreCase(unassignOperation)) {
                    unassignSpareOperation(ccodeAdapter, currentCcodeArray, ccodeHardDrive,
                            nonEncrypted, totalSize, unusedSize, uiTotalSize, blockSize, enclosureID,
                            iconType, displayName);
                } else {
                    assignSpareOperation(ccodeAdapter, currentCcodeArray, ccodeHardDrive, nonEncrypted,
                            totalSize, unusedSize, uiTotalSize, blockSize, enclosureID, iconType,
                            displayName, selectSpareTypeBean);
                }
            }
        }
    }

    /**
     * @return ccodeArray
     */
    public CcodeArray getCcodeArray() {
        return ccodeArray;
    }

    /**
     * @param devType
     * @param overallStatus
     * @param nonEncrypted
     * @return the Device Status Icon
     */
    public String getDeviceStatusIcon(final int devType, final int overallStatus, final boolean nonEncrypted) {
        // Maps a device type and overall status to an icon path. Types 1 (HDD) and 2 (SSD) have
        // plain and encrypted variants; type 3 (SMR) ignores nonEncrypted. Status 1 is good, 2 and
        // 3 are warning, 4 is error and anything else is the neutral icon. For example, devType 2,
        // status 3 and nonEncrypted false give ssd_encryption_warning.png.
        if (devType < 0) {
            LOGGER.trace("devType is negative");
        }
        if (overallStatus < 0) {
            LOGGER.trace("overallStatus is negative");
        }
        if (nonEncrypted) {
            LOGGER.trace("nonEncrypted is true");
        }
        // Stays empty for any devType other than 1, 2 or 3, so such a row gets an empty icon path.
        String iconStr = "";
        switch (devType) {

            case 1: // "HDD":
                switch (overallStatus) {
                    case 1:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/pd_ok.png";
                        } else {
                            iconStr = "../resource/images/hdd_encrypted_good.png";
                        }
                        break;
                    case 2:
                    case 3:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/pd-warning.png";
                        } else {
                            iconStr = "../resource/images/hdd_encrypted_warning.png";
                        }
                        break;
                    case 4:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/pd-error.png";
                        } else {
                            iconStr = "../resource/images/hdd_encrypted_error.png";
                        }
                        break;
                    default:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/pd.png";
                        } else {
                            iconStr = "../resource/images/hdd_encrypted.png";
                        }
                        break;
                }
                break;
            case 2: // "SSD":
                switch (overallStatus) {
                    case 1:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/ssd_ok.png";
                        } else {
                            iconStr = "../resource/images/ssd_encryption_good.png";
                        }
                        break;
                    case 2:
                    case 3:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/ssd_warning.png";
                        } else {
                            iconStr = "../resource/images/ssd_encryption_warning.png";
                        }
                        break;
                    case 4:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/ssd_error.png";
                        } else {
                            iconStr = "../resource/images/ssd_encryption_error.png";
                        }
                        break;
                    default:
                        if (nonEncrypted) {
                            iconStr = "../resource/images/ssd.png";
                        } else {
                            iconStr = "../resource/images/ssd_encryption.png";
                        }
                        break;
                }
                break;
            case 3: // "SMR"
                switch (overallStatus) {
                    case 1:
                        iconStr = "../resource/images/pd_blue_ok.png";
                        break;
                    case 2:
                    case 3:
                        iconStr = "../resource/images/pd_blue_warning.png";
                        break;
                    case 4:
                        iconStr = "../resource/images/pd_blue_error.png";
                        break;
                    default:
                        iconStr = "../resource/images/pd_blue.png";
                        break;
                }
                break;
            default:
                break;
        }
        return iconStr;
    }

    /**
     * @return physicalDeviceList
     */
    public List<RaidMemberList> getPhysicalDeviceList() {
        return physicalDeviceList;
    }

    /**
     * @return selectedDrives
     */
    public List<CcodeHardDrive> getSelectedDrives() {

        // Builds a new list on every call from the rows in selectedPDiskList, in their current
        // order, casting each row's raid object to CcodeHardDrive. As a side effect it rewrites
        // selectedDriveInMixedMode once per drive, so the flag ends with the last drive's
        // mixed-mode result, or false for an empty selection.
        final ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<>();
        final Iterator<RaidMemberList> selectedDrivesIterator = selectedPDiskList.iterator();
        setSelectedDriveInMixedMode(false);
        while (selectedDrivesIterator.hasNext()) {
            final RaidMemberList raidMemberList = selectedDrivesIterator.next();
            final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
            setSelectedDriveInMixedMode(isDriveConnectorInMixedMode(ccodeHardDrive));
            if (selectedDrives.add(ccodeHardDrive)) {
                LOGGER.trace("Element added to the list");
            }
        }
        return selectedDrives;
    }

    /**
     * @return List<RaidMemberList>
     */
    public List<RaidMemberList> getSelectedPDiskList() {
        return selectedPDiskList;
    }

    /**
     * @return true/false
     * @param selectedHardDriveList
     */
    public boolean isAtleastOneSelectedDriveHasSEDCapability(
            final List<CcodeHardDrive> selectedHardDriveList) {
        // Returns false for null or empty input, and true as soon as any drive in the list is
        // self-encrypting.
        if (selectedHardDriveList == null) {
            LOGGER.info("selectedHardDriveList is null, returning");
            return false;
        }

        for (final Object object : selectedHardDriveList) {
            final CcodeHardDrive selectedDrive = (CcodeHardDrive) object;
            if (selectedDrive.isSelfEncryptingDrive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns if auto replace spare is selected
     * 
     * @return autoReplaceSpare
     */
    public boolean isAutoReplaceSpare() {
        return autoReplaceSpare;
    }

    /**
     * Returns if drive connector is configured in Mixed mode
     * 
     * @param drive
     * @return true/false
     */
    private boolean isDriveConnectorInMixedMode(final CcodeHardDrive drive) {
        // Returns true as soon as any connector the drive sits on is in mode 3; a null drive or
        // one with no connector IDs gives false.
        if (drive == null) {
            LOGGER.info("drive is null, returning");
            return false;
        }
        final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();
        final ArrayList<Integer> hardDriveConnectorIDs = drive.getConnectorIDVec();
        for (int connectorIDIndex = 0; connectorIDIndex < hardDriveConnectorIDs
                .size(); connectorIDIndex++) {
            // connector mode 3 is mixed mode
            if (adapter.getConnectorMode(
                    hardDriveConnectorIDs.get(connectorIDIndex).intValue()) == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return boolean
     */
    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * Returns if selected Drive is in Mixed mode
     * 
     * @return selectedDriveInMixedMode
     */
    public boolean isSelectedDriveInMixedMode() {
        return selectedDriveInMixedMode;
    }

    /**
     * @return true if software RAID is supported
     */
    public boolean isSoftwareRaidSupported() {
        return softwareRaidSupported;
    }

    /**
     * Update warning message and enable/disable next button
     */
    private void onChangeUpdateWarningAndButtons() {
        // Recomputes the Next button state, help text and warning icon after the selection
        // changes. The assign rules are applied in order. First, spare activation mode with
        // predictive failures and more than one selected drive disables Next. Otherwise Next is
        // enabled when the spare count is kept but the rebuild type changes, when activation mode
        // has more selected drives than non-predictive spares, or when more drives are selected
        // than spares exist. All other cases disable it. Example: one existing Dedicated spare,
        // Auto Replace chosen, same single drive selected gives 1 == 1 with a different mode, so
        // Next is enabled.
        final SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
                .getBackingBean("selectSpareTypeBean");
        final CreationModeList selectedAssignSpareOperation = selectSpareTypeBean
                .getSelectedAssignSpareOperation();
        final CreationModeList selectedUnassignSpareOperation = selectSpareTypeBean
                .getSelectedUnassignSpareOperation();
        final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        if (selectSpareTypeBean.isAssignSpare() && selectedAssignSpareOperation != null) {
            final String spareType = selectedAssignSpareOperation.getType();
            if (ccodeArray != null) {
                final int spareCount = ccodeArray.getAssignedSpareCount();
                if (((CcodeAdapter) ccodeArray.getAdapter()).isSpareActivationMode()
                        && ccodeArray.getPredictiveFailureDriveCount() > 0
                        && getSelectedDrives().size() > 1) {
                    wizardBean.setDisableNext(true);
                } else if (spareCount == selectedPDiskList.size()
                        && ccodeArray.getSpareRebuildMode().equalsIgnoreCase(spareType) == false) {
                    wizardBean.setDisableNext(false);
                } else if (((CcodeAdapter) ccodeArray.getAdapter()).isSpareActivationMode()
                        && selectedPDiskList.size() > (spareCount - ccodeArray.getPredictiveSpareDriveCount())) {
                    wizardBean.setDisableNext(false);
                } else if (selectedPDiskList.size() > spareCount) {
                    wizardBean.setDisableNext(false);
                } else {
                    wizardBean.setDisableNext(true);
                }

                // The default help text and a cleared warning icon are set first; they are
                // replaced below only if at least one warning message was collected.
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp"));
                wizardBean.setWarningIcon(false);
                final StringBuilder assignSpareWarningMessage = new StringBuilder();
                if (((CcodeAdapter) ccodeArray.getAdapter())
                        .isSpareActivationMode()) {
                    // In spare activation mode, the predictive-spare warning is added once if any
                    // assigned spare is in state 255 with configuration type Spare; the break
                    // stops after the first such drive.
                    final Iterator<HardDrive> assginedSpareIterator = ccodeArray.getAssignedSpares();
                    while (assginedSpareIterator.hasNext()) {
                        final HardDrive hardDrive = assginedSpareIterator.next();
                        if (hardDrive instanceof CcodeHardDrive) {
                            final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrive;
                            if (ccodeHardDrive.getState() == 255
                                    && ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare")) {
                                assignSpareWarningMessage.append(MaxviewUtil.getMsgNls()
                                        .getString("assignArrayPredictiveSpareDriveWarningTooltip"));
                                break;
                            }
                        }
                    }
                }
                boolean isDriveConnectedToConnectorInMixedMode = false;
                boolean isSEDDrive = false;
                isSEDDrive = isAtleastOneSelectedDriveHasSEDCapability(getSelectedDrives());
                boolean isOFSDriveSelected = false;
                // getSelectedDrives rebuilds the list on each loop test and each get. The loop
                // stops at the first drive on a mixed-mode connector, so only drives up to and
                // including that one are checked for factory-state SED.
                for (int selectedDriveCount = 0; selectedDriveCount < getSelectedDrives()
                        .size(); selectedDriveCount++) {
                    final CcodeHardDrive selectedDrive = getSelectedDrives().get(selectedDriveCount);
                    if (!isOFSDriveSelected && selectedDrive.isSelfEncryptingDrive()
                            && selectedDrive.isOriginalFactoryState()) {
                        isOFSDriveSelected = true;
                    }
                    if (isDriveConnectorInMixedMode(selectedDrive)) {
                        isDriveConnectedToConnectorInMixedMode = true;
                        break;
                    }
                }
                if (((CcodeAdapter) ccodeArray.getAdapter()).isSpareActivationMode()
                        && ccodeArray.getPredictiveFailureDriveCount() > 0
                        && getSelectedDrives().size() > 1) {
                    assignSpareWarningMessage.append(
                            MaxviewUtil.getMsgNls().getString("assignMultipleSpareWarningMessage"));
                }
                // The change-to-auto-replace message appears only when Auto Replace is chosen and
                // an existing spare of this array set autoReplaceSpare during customNext.
                if (spareType.equalsIgnoreCase("Auto Replace") && isAutoReplaceSpare()) {
                    assignSpareWarningMessage
                            .append(MaxviewUtil.getMsgNls().getString("changeToAutoReplace") + " ");
                }

                // A mixed-mode connector always adds its warning. When a factory-state SED drive
                // is also selected, the SED warning comes first, followed by a space and the
                // mixed-mode warning.
                if (isDriveConnectedToConnectorInMixedMode) {
                    if (isSEDDrive && isOFSDriveSelected) {
                        assignSpareWarningMessage
                                .append(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning")
                                        + " " + MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning"));
                    } else {
                        assignSpareWarningMessage.append(
                                MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning"));
                    }
                } else if (isSEDDrive && isOFSDriveSelected) {
                    assignSpareWarningMessage
                            .append(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning"));
                }
                if (assignSpareWarningMessage.length() > 0) {
                    wizardBean.setHelpText(assignSpareWarningMessage.toString());
                    wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
                    wizardBean.setWarningIcon(true);
                }
            }
        }
        // With an unassign operation chosen, Next depends only on whether at least one drive is
        // selected. This runs after the assign block, so it has the last word on the button when
        // both operations are set.
        if (selectedUnassignSpareOperation != null) {
            wizardBean.setDisableNext(true);
            if (!getSelectedDrives().isEmpty()) {
                wizardBean.setDisableNext(false);
            }
        }

        // The header checkbox is re-derived from list sizes after every change, so it overrides
        // the value onRowToggleSelect set before calling this method.
        setSelectAll(false);
        if (physicalDeviceList.size() == selectedPDiskList.size()) {
            setSelectAll(true);
        }

    }

    /**
     * Action to be taken on close.
     */
    public void onClose() {
    }

    /**
     * On Drive select
     * 
     * @param event
     */
    public void onRowSelect(final AjaxBehaviorEvent event) {
        // The event is not read beyond the null trace; the method relies on the table having
        // already written each row's selected flag.
        if (event == null) {
            LOGGER.trace("event is null");
        }
        // Brings selectedPDiskList in line with the row flags: newly selected rows are appended
        // once, in table order, and deselected rows are removed. Rows already present keep their
        // position.
        for (final RaidMemberList raidMemberList : physicalDeviceList) {
            if (raidMemberList.isSelected()) {
                if (!selectedPDiskList.contains(raidMemberList)) {
                    if (selectedPDiskList.add(raidMemberList)) {
                        LOGGER.trace("Element added to the list");
                    }
                }
            } else {
                if (selectedPDiskList.remove(raidMemberList)) {
                    LOGGER.trace("Element removed from the list");
                }
            }
        }
        onChangeUpdateWarningAndButtons();
    }

    /**
     * On Drive select by the header checkbox
     *
     * @param event
     */
    public void onRowToggleSelect(final AjaxBehaviorEvent event) {
        // A null event or a null source returns before anything changes, so neither the rows nor
        // the buttons are updated.
        if (event == null) {
            LOGGER.trace("event is null");
            return;
        }
        boolean booleanCheckboxValue = false;
        final Object source = event.getSource();
        if (source == null) {
            LOGGER.error("source object is null");
            return;
        }
        // Only a PrimeFaces checkbox source is read; any other source, or a null value, is treated
        // as unchecked.
        if (source instanceof SelectBooleanCheckbox) {
            final Object value = ((SelectBooleanCheckbox) source).getValue();
            if (value != null) {
                booleanCheckboxValue = (Boolean) value;
            }
        }
        setSelectAll(booleanCheckboxValue);
        // Unchecking clears the whole selection first; the loop below then puts back the locked
        // rows.
        if (!booleanCheckboxValue) {
            selectedPDiskList.clear();
        }

        for (final RaidMemberList raidMemberList : physicalDeviceList) {
            // Every row is deselected first, so the locked-row branch can set it back to true.
            // With 3 rows of which 1 is locked, unchecking leaves selectedPDiskList holding only
            // the locked row.
            if (!booleanCheckboxValue) {
                raidMemberList.setSelected(booleanCheckboxValue);
            }
            // Rows with disabled selection are drives already sparing this array; they are
            // selected and kept in selectedPDiskList whatever the checkbox value.
            if (raidMemberList.isDisableSelection() && !selectedPDiskList.contains(raidMemberList)) {
                raidMemberList.setSelected(true);
                if (selectedPDiskList.add(raidMemberList)) {
                    LOGGER.trace("Element added to the list");
                }

            } else if (booleanCheckboxValue && !selectedPDiskList.contains(raidMemberList)) {
                raidMemberList.setSelected(booleanCheckboxValue);
                if (selectedPDiskList.add(raidMemberList)) {
                    LOGGER.trace("Element added to the list");
                }
            }

        }
        onChangeUpdateWarningAndButtons();
    }

    /**
     * Sets spare in Auto Replace
     * 
     * @param autoReplaceSpare
     */
    public void setAutoReplaceSpare(final boolean autoReplaceSpare) {
        if (autoReplaceSpare) {
            LOGGER.trace("autoReplaceSpare is in False");
        }
        this.autoReplaceSpare = autoReplaceSpare;
    }

    /**
     * Sets the array.
     * 
     * @param ccodeArray
     * 
     */
    public void setCcodeArray(final CcodeArray ccodeArray) {
        if (ccodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }
        this.ccodeArray = ccodeArray;
    }

    /**
     * Sets physical Device List.
     * 
     * @param physicalDeviceList
     * 
     */
    public void setPhysicalDeviceList(final List<RaidMemberList> physicalDeviceList) {
        // The given list replaces the one the constructor created; customNext later clears and
        // refills whatever list is set here, so it must support clear and add.
        if (physicalDeviceList == null) {
            LOGGER.trace("physicalDeviceList is null");
        }
        this.physicalDeviceList = physicalDeviceList;
    }

    /**
     * @param selectAll
     */
    public void setSelectAll(final boolean selectAll) {
        if (selectAll) {
            LOGGER.trace("selectAll is in False");
        }
        this.selectAll = selectAll;
    }

    /**
     * Sets if selected drive is in Mixed mode
     * 
     * @param selectedDriveInMixedMode
     */
    public void setSelectedDriveInMixedMode(final boolean selectedDriveInMixedMode) {
        if (selectedDriveInMixedMode) {
            LOGGER.trace("selectedDriveInMixedMode is in False");
        }
        this.selectedDriveInMixedMode = selectedDriveInMixedMode;
    }

    /**
     * Method to set selected Physical Device List
     * 
     * @param selectedPDiskList
     */
    public void setSelectedPDiskList(final List<RaidMemberList> selectedPDiskList) {
        // Like setPhysicalDeviceList, this replaces the live selection list that customNext clears
        // and the row handlers change, so the list must be mutable.
        if (selectedPDiskList == null) {
            LOGGER.trace("selectedPDiskList is null");
        }
        this.selectedPDiskList = selectedPDiskList;
    }

    /**
     * @param softwareRaidSupported
     *            the softwareRaidSupported to set
     */
    public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
        if (softwareRaidSupported) {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * Lists a drive for removal only when it is one of the current array's assigned spares. It
     * passes isOnSelection false, so the row starts unselected even though currentCcodeArray is
     * passed as eachCcodeArray. Example: an array with spares S1 and S2 visited for drive S2
     * builds two rows, and only the second, matching one reaches addValidDrivesToList. A drive
     * that spares no array here adds nothing.
     */
    private void unassignSpareOperation(final CcodeAdapter ccodeAdapter,
            final CcodeArray currentCcodeArray, final CcodeHardDrive ccodeHardDrive,
            final boolean nonEncrypted, final String totalSize, final String unusedSize,
            final double uiTotalSize, final String blockSize, final String enclosureID,
            final int iconType, final String displayName) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }
        if (currentCcodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }
        if (ccodeHardDrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        if (nonEncrypted) {
            LOGGER.trace("nonEncrypted is true");
        }
        if (totalSize == null) {
            LOGGER.trace("totalSize is null");
        }
        if (unusedSize == null) {
            LOGGER.trace("unusedSize is null");
        }
        if (uiTotalSize < 0) {
            LOGGER.trace("uiTotalSize is negative");
        }
        if (blockSize == null) {
            LOGGER.trace("blockSize is null");
        }
        if (enclosureID == null) {
            LOGGER.trace("enclosureID is null");
        }
        if (iconType < 0) {
            LOGGER.trace("iconType is negative");
        }
        if (displayName == null) {
            LOGGER.trace("displayName is null");
        }

        final Iterator<?> assignedSpares = currentCcodeArray.getAssignedSpares();
        while (assignedSpares.hasNext()) {
            // A fresh row is built on every pass, even when the spare does not match; only a row
            // whose spare equals the drive is passed on.
            final RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive,
                    getDeviceStatusIcon(iconType, ccodeHardDrive.getOverallStatus(), nonEncrypted),
                    displayName, ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true,
                    blockSize);

            physicalDevice.setConnectorName(ccodeHardDrive.getConnectorName());
            physicalDevice.setEnclosureID(enclosureID);
            physicalDevice.setUiTotalSize(uiTotalSize);
            physicalDevice.setDisableSelection(false);
            physicalDevice.setPciSlotLabel(ccodeHardDrive.getXlrLabel());

            // next() is called once per hasNext() check, keeping the walk in step with the
            // iterator; the matching spare is compared to the drive with equals.
            if (ccodeHardDrive.equals(assignedSpares.next())) {
                addValidDrivesToList(ccodeAdapter, currentCcodeArray, ccodeHardDrive,
                        physicalDevice, false, currentCcodeArray);
            }
        }
    }
}
