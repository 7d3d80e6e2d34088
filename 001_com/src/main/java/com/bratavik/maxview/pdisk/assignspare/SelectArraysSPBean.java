/*
 * Backs the wizard step where the user picks which arrays a spare drive is assigned to or removed
 * from. customNext finds the wizard tree node that groups the controller's arrays, takes the spare
 * type from SelectSpareTypeBean and builds a checkbox tree of eligible arrays with
 * updateArrayTree. When the wizard started from a hard drive, updateAvailableArrayType reads that
 * first tree to offer "Enabled"/"Disabled" encryption choices, and the tree is then rebuilt with
 * the chosen filter. onSelect keeps the selection and the Next button consistent, and
 * getSelectedArrays reports the checked arrays to later steps. The fields arrayGroupNode,
 * selectedHardDrive, spareType and selectedArrayType are shared state that customNext must set
 * before any tree is built.
 */
package com.bratavik.maxview.pdisk.assignspare;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.model.CheckboxTreeNode;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * The Class SelectArraysSPBean, wizard backing bean for selecting the arrays of a spare operation.
 */
public class SelectArraysSPBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Replaced with a new empty list on every customNext.
     */
    private List<DeviceList> arrayObjectList;
    /**
     * Root built by updateArrayTree; its children are array nodes whose data are ResourceNode
     * wrappers carrying the checkbox state, each with hidden logical-device children.
     */
    private TreeNode arraysTree;
    /**
     * Encryption filter choices, holding at most one "Enabled" and one "Disabled"; cleared on each
     * customNext, and the first entry becomes the default selectedArrayType.
     */
    private List<String> availableArrayTypes = new ArrayList<String>();
    /**
     * Only the literal values "Enabled" and "Disabled" filter arrays in updateArrayTree; the
     * localized notAvailable text matches neither, so it applies no encryption filter.
     */
    private String selectedArrayType;
    /**
     * Wizard tree node whose children are the candidate arrays; while null, updateArrayTree builds
     * an empty root.
     */
    private TreeNode arrayGroupNode;
    /**
     * Drive the wizard was started from, or null when it was started from an adapter; it decides
     * which filtering branch updateArrayTree takes.
     */
    private CcodeHardDrive selectedHardDrive;
    /**
     * Type string of the chosen assign or unassign operation, compared case-insensitively with
     * "Un-Assign"; null when neither operation is chosen.
     */
    private String spareType;
    /**
     * True only when more than one encryption choice exists, so the chooser is shown only when
     * there is a real choice.
     */
    private boolean rednderArrayType;
    /**
     * Monitor held while updateArrayTree walks the selected drive's spared objects.
     */
    private final Object lock = new Object();

    /**
     * Custom next for handling some unique Spare scenarios
     *
     */
    @Override
    public void customNext() {
        // Child lookups below can throw NoSuchElementException or IndexOutOfBoundsException; they
        // are logged, leaving whatever fields were already reset.
        try {
            setChanged(true);
            setVisited(true);
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

            setArrayObjectList(new ArrayList<DeviceList>());
            TreeNode selectedNode = wizardBean.getNode();
            // The raid object behind the node the wizard was started from decides how the arrays
            // group is found.
            Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
            // Reset so a group node or drive from an earlier pass is not reused when the wizard
            // starts from a different object.
            arrayGroupNode = null;
            selectedHardDrive = null;
            SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
                    .getBackingBean("selectSpareTypeBean");
            // Cleared first so no stale type survives; because the unassign check runs second, it
            // wins when both flags and operations are set.
            this.spareType = null;
            CreationModeList selectedAssignSpareOperation = selectSpareTypeBean.getSelectedAssignSpareOperation();
            if (selectSpareTypeBean.isAssignSpare() && selectedAssignSpareOperation != null) {
                this.spareType = selectedAssignSpareOperation.getType();
            }
            CreationModeList selectedUnassignSpareOperation = selectSpareTypeBean.getSelectedUnassignSpareOperation();
            if (selectSpareTypeBean.isShowUnassignSpare() && selectedUnassignSpareOperation != null) {
                this.spareType = selectedUnassignSpareOperation.getType();
            }
            // For an adapter, its first child is taken as the arrays group; the type check further
            // down repairs this if it is wrong.
            if (object instanceof CcodeAdapter) {
                arrayGroupNode = (TreeNode)selectedNode.getChildren().get(0);
            }
            if (object instanceof CcodeHardDrive) {
                selectedHardDrive = (CcodeHardDrive) object;
                // Starts two levels above the drive and climbs at most two more levels until a
                // node of type "Controller" is reached; if none is found, the last node climbed to
                // is used as is.
                TreeNode controllerNode = selectedNode.getParent().getParent();
                if (!controllerNode.getType().equals("Controller")) {
                    controllerNode = controllerNode.getParent();
                }

                if (!controllerNode.getType().equals("Controller")) {
                    controllerNode = controllerNode.getParent();
                }
                // First child is the default, replaced by the first child of type "Arrays" if the
                // loop finds one.
                arrayGroupNode = (TreeNode)controllerNode.getChildren().get(0);

                for (Object currrentNode : controllerNode.getChildren()) {
                    if (currrentNode instanceof TreeNode) {
                        TreeNode currentTreeNode = (TreeNode)currrentNode;
                        if (currentTreeNode.getType().equals("Arrays")) {
                            arrayGroupNode = currentTreeNode;
                            break;
                        }
                    }
                }

            }
            if (arrayGroupNode != null) {
                // Fallback when the chosen node is not an "Arrays" group: the second child of the
                // wizard's node is used without a further type check.
                if (!arrayGroupNode.getType().equals("Arrays")) {
                    arrayGroupNode = (TreeNode)wizardBean.getNode().getChildren().get(1);
                }
                // The first build runs with the notAvailable text, so no encryption filter
                // applies; updateAvailableArrayType then inspects that full tree to decide which
                // choices exist.
                setSelectedArrayType(MaxviewUtil.getMsgNls().getString("notAvailable"));
                this.availableArrayTypes.clear();
                updateArrayTree();

                if (selectedHardDrive != null) {
                    updateAvailableArrayType(selectedHardDrive);
                }
                // Picks the first choice as the default, which is "Enabled" whenever both exist,
                // and the rebuild below applies it; with no choices the notAvailable text stays
                // and the tree is unfiltered.
                if (!this.availableArrayTypes.isEmpty()) {
                    setSelectedArrayType(this.availableArrayTypes.get(0));
                }
                this.rednderArrayType = this.availableArrayTypes.size() > 1;
                updateArrayTree();
            }
        }
        catch (NoSuchElementException | IndexOutOfBoundsException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Method to get the arrayObjectList property.
     *
     * @return List<DeviceList> The arrayObjectList property.
     *
     */
    public List<DeviceList> getArrayObjectList() {
        return arrayObjectList;
    }

    /**
     * Method to get the arraysTree property.
     *
     * @return TreeNode The arraysTree property.
     *
     */
    public TreeNode getArraysTree() {
        return arraysTree;
    }

    /**
     * Gets the available array types.
     *
     * @return the available array types
     */
    public List<String> getAvailableArrayTypes() {
        return availableArrayTypes;
    }

    /**
     * Method to get the selected arrays.
     *
     * @return ArrayList<CcodeArray> The selectedArrays property.
     *
     */
    public ArrayList<CcodeArray> getSelectedArrays() {
        // Needs arraysTree to have been built by updateArrayTree; only top-level nodes of type
        // "Array" (case-insensitive) whose ResourceNode is checked are collected, in tree order.
        ArrayList<CcodeArray> selectedArrays = new ArrayList<>();
        if (arraysTree.getChildren() != null) {
            Iterator<TreeNode> arrays = arraysTree.getChildren().iterator();
            while (arrays.hasNext()) {
                TreeNode arrayNode = arrays.next();
                if (arrayNode.getType().equalsIgnoreCase("Array")) {
                    // The same node data is read as a MaxViewNode for the raid object and as a
                    // ResourceNode for the checkbox flag.
                    CcodeArray currentArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
                    ResourceNode arrayResourceNode = (ResourceNode) arrayNode.getData();
                    if (arrayResourceNode.isSelected() && selectedArrays.add(currentArray)) {
                        LOGGER.trace("Added the element");
                    }
                }

            }
        }
        return selectedArrays;
    }

    /**
     * Method to get the selectedArrayType property.
     *
     * @return String The selectedArrayType property.
     *
     */
    public String getSelectedArrayType() {
        return selectedArrayType;
    }

    /**
     * Checks if is rednder array type.
     *
     * @return true, if is rednder array type
     */
    public boolean isRednderArrayType() {
        return rednderArrayType;
    }

    /**
     * This method is called when an event is fired from a checkbox component and fill use to track user selection.
     *
     * @param event
     *            AjaxBehaviorEvent.
     *
     */
    public void onSelect(final AjaxBehaviorEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        try {
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // Assumes the spare-type bean is the wizard's first page.
            SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) wizardBean.getCurrentBackingBeans().get(0);
            CreationModeList selectedSpareType;
            // Uses the assign operation when assign mode is on and one is chosen; otherwise the
            // unassign operation, which may be null and then skips the single-selection rule.
            if (selectSpareTypeBean.isAssignSpare() && selectSpareTypeBean.getSelectedAssignSpareOperation() != null) {
                selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
            }
            else {
                selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
            }
            // Every page after this one is marked unvisited and its navigation image hidden, so a
            // changed selection forces those pages to be reached again through Next.
            for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
                if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                    wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                }
                ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
            }
            setChanged(true);
            // For the operation at index 1 only one array may be checked: every other checked
            // array whose display name differs from the clicked checkbox's "arrayName" attribute
            // is cleared. For example, with A and B checked, clicking C leaves only C checked.
            if (selectedSpareType != null && selectedSpareType.getIndex() == 1 && getSelectedArrays().size() > 1) {

                SelectBooleanCheckbox checkbox = (SelectBooleanCheckbox) event.getSource();
                String arrayName = (String) checkbox.getAttributes().get("arrayName");
                if (arraysTree.getChildren() != null) {
                    Iterator<TreeNode> arrays = arraysTree.getChildren().iterator();
                    while (arrays.hasNext()) {
                        TreeNode arrayNode = arrays.next();
                        if (arrayNode.getType().equalsIgnoreCase("Array")) {
                            ResourceNode arrayResourceNode = (ResourceNode) arrayNode.getData();
                            if (arrayResourceNode.isSelected() && !arrayName.equals(arrayResourceNode.getDisplayName())) {
                                arrayResourceNode.setSelected(false);
                            }
                        }
                    }
                }
            }
            // Next is enabled exactly when at least one array remains checked after the rule
            // above.
            if (getSelectedArrays().size() > 0) {
                wizardBean.setDisableNext(false);
            }
            else {
                wizardBean.setDisableNext(true);
            }
        }
        catch (NoSuchElementException | IndexOutOfBoundsException e) {
            LOGGER.error(e);
        }
    }

    /**
     * This method is called when encryption type selected and build array tree according to it.
     *
     */
    public void onSelectArrayType() {
        // The bound value is already stored by the setter; the tree is rebuilt so the array list
        // follows the newly chosen encryption type.
        selectedArrayType = getSelectedArrayType();
        updateArrayTree();
    }

    /**
     * Method to update the arrayObjectList property.
     *
     * @param arrayObjectList
     *            List<DeviceList>.
     *
     */
    public void setArrayObjectList(final List<DeviceList> arrayObjectList) {
        if (arrayObjectList == null) {
            LOGGER.trace("arrayObjectList is null");
        }
        this.arrayObjectList = arrayObjectList;
    }

    /**
     * Method to update the arraysTree property.
     *
     * @param arraysTree
     *            TreeNode.
     *
     */
    public void setArraysTree(final TreeNode arraysTree) {
        if (arraysTree == null) {
            LOGGER.trace("arraysTree is null");
        }
        this.arraysTree = arraysTree;
    }

    /**
     * Sets the available array types.
     *
     * @param availableArrayTypes
     *            the new available array types
     */
    public void setAvailableArrayTypes(List<String> availableArrayTypes) {
        if (availableArrayTypes == null) {
            LOGGER.trace("availableArrayTypes is null");
        }
        this.availableArrayTypes = availableArrayTypes;
    }

    /**
     * Sets the rednder array type.
     *
     * @param rednderArrayType
     *            the new rednder array type
     */
    public void setRednderArrayType(final boolean rednderArrayType) {
        if (rednderArrayType) {
            LOGGER.trace("rednderArrayType is in False");
        }
        this.rednderArrayType = rednderArrayType;
    }

    /**
     * Method to update the selectedArrayType property.
     *
     * @param selectedArrayType
     *            String.
     *
     */
    public void setSelectedArrayType(final String selectedArrayType) {
        if (selectedArrayType == null) {
            LOGGER.trace("selectedArrayType is null");
        }
        this.selectedArrayType = selectedArrayType;
    }

    /**
     * Method for building the arrays tree based on the given controller.
     */
    private void updateArrayTree() {
        // A fresh root on each call, so any checkbox state from a previous tree is discarded.
        arraysTree = new CheckboxTreeNode("root", null);
        if (this.arrayGroupNode != null) {
            for (int arraysCount = 0; arraysCount < this.arrayGroupNode.getChildCount(); arraysCount++) {
                TreeNode arrayNode = (TreeNode) this.arrayGroupNode.getChildren().get(arraysCount);
                CcodeArray currentArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
                // Arrays without a redundant logical drive are listed only when their adapter is
                // in spare activation mode.
                if (!((CcodeAdapter) currentArray.getAdapter()).isSpareActivationMode()
                        && !currentArray.hasRedundantLogical()) {
                    continue;
                }
                // For a status other than "Ok", the member drives are scanned for one in state 8,
                // which changes how the "Has Failed Physical Drive" status is treated below.
                if (!currentArray.getStatus().equalsIgnoreCase("Ok")) {
                    final boolean[] isDDDConstans = {false};
                    for (Object physicalDevice : currentArray.getPhysicalDeviceCollection(null)) {
                        if (((CcodeHardDrive) physicalDevice).getState() == 8) {
                            isDDDConstans[0] = true;
                            break;
                        }
                    }

                    // Skipped when the failed-physical-drive status comes with such a drive, when
                    // a logical drive has failed, is initializing or is in SED qualification, or
                    // when SED encryption on the controller meets mixed or mismatched member
                    // drives.
                    if ((currentArray.getStatus().equals("Has Failed Physical Drive") && isDDDConstans[0])
                            || currentArray.getStatus().equalsIgnoreCase("Has Failed Logical Drive")
                            || currentArray.getStatus().equalsIgnoreCase("Has Initializing Logical Drive")
                            || currentArray.getStatus().equalsIgnoreCase(
                                    "One or more logical drives undergoing or failed SED Qualification")
                            || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                    && (!currentArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive())
                                    && currentArray.isConfiguredMixedSEDTypeOrNonSED())) {
                        continue;
                    }
                }
                else if (currentArray.getTransformationStatus().equalsIgnoreCase("True")
                        || currentArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()
                        || currentArray.hasReconfiguringLogical()
                        || currentArray.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")
                        || currentArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")
                        || currentArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup Orphan")
                        || (this.spareType != null && !"Un-Assign".equalsIgnoreCase(this.spareType) && !this.spareType
                                .equals(currentArray.getSpareRebuildMode()))) {
                    // An "Ok" array is skipped while it is transforming, holds an encrypted
                    // logical drive without its key, is reconfiguring or is part of a split mirror
                    // set, or, for any assign type, when that type differs from the array's spare
                    // rebuild mode; a null or "Un-Assign" type bypasses the rebuild-mode check.
                    continue;
                }
                // Applied whatever the status: arrays with locked or SED-qualifying logical
                // drives, or with the mixed SED membership case, are never offered.
                if (currentArray.hasLogicalDeviceStatusWithSEDLocked()
                        || currentArray.hasLogicalDeviceStatusWithSEDQualificationInProgress()
                        || currentArray.hasLogicalDeviceStatusWithSEDQualificationFailed()
                        || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                && (!currentArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive())
                                && currentArray.isConfiguredMixedSEDTypeOrNonSED())) {
                    continue;
                }

                // A new wrapper keeps the checkbox state apart from the wizard's node; it is
                // enabled and visible.
                ResourceNode arrayResourceNode = new ResourceNode((MaxViewNode) arrayNode.getData(), null);
                arrayResourceNode.setDisabled(false);
                arrayResourceNode.setRendered(true);
                TreeNode currentArrayNode = null;
                boolean driveAssignedToArray = false;
                // For a drive that is already a spare, the loop looks for this array among the
                // drive's spared objects by ID, under the lock.
                if (selectedHardDrive != null && selectedHardDrive.isSpare()) {
                    synchronized (lock) {
                        Iterator arrayIterator = selectedHardDrive.getSparedObjects();
                        while (arrayIterator.hasNext()) {
                            Object sparedArrayObject = arrayIterator.next();
                            if (sparedArrayObject instanceof CcodeArray
                                    && ((CcodeArray) sparedArrayObject).getID() == currentArray.getID()) {
                                driveAssignedToArray = true;
                                break;
                            }
                        }
                    }
                    // In unassign mode only arrays the drive already spares are listed,
                    // pre-checked; in assign mode only arrays it does not spare are considered. In
                    // the other two cases currentArrayNode stays null and the array is left out.
                    if (!driveAssignedToArray || "Un-Assign".equalsIgnoreCase(this.spareType)) {
                        if (driveAssignedToArray && "Un-Assign".equalsIgnoreCase(this.spareType)) {
                            arrayResourceNode.setSelected(true);
                            currentArrayNode = new DefaultTreeNode(arrayNode.getType(), arrayResourceNode, arraysTree);
                        }
                        else {
                            if (!driveAssignedToArray && !"Un-Assign".equalsIgnoreCase(this.spareType)) {
                                // An array is skipped unless the drive is large enough, shares its
                                // interface, SMR zoned type and block size, meets the SED rules,
                                // and has the same SED encryption as the first array the drive
                                // already spares. For example, a drive of size 500 against a
                                // member minimum of 600 is skipped.
                                if (selectedHardDrive.getSize() < currentArray.getPhysicalDeviceMinSize()
                                        || !currentArray.hasSameInterfaceTypeAsDrive(selectedHardDrive)
                                        || ((selectedHardDrive.getSMRDriveType() != currentArray.getSmrDriveZonedType()))
                                        || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                                && (currentArray.isArrayConfiguredWithSED())
                                                && (currentArray.isConfiguredMixedSEDTypeOrNonSED())
                                                && (selectedHardDrive.isSelfEncryptingDrive()))
                                        || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                                && (currentArray.isArrayConfiguredWithSED())
                                                && (!currentArray.isConfiguredMixedSEDTypeOrNonSED())
                                                && (!selectedHardDrive.isSelfEncryptingDrive()))
                                        || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                                && (currentArray.isConfiguredMixedSEDTypeOrNonSED())
                                                && (selectedHardDrive.isSelfEncryptingDrive()))
                                        || !currentArray.getBlockSizeAsString().equalsIgnoreCase(
                                                selectedHardDrive.getBlockSizeAsString())
                                        || (selectedHardDrive.isSelfEncryptingDrive()
                                                && ((CcodeArray) selectedHardDrive.getSparedObjects().next())
                                                        .isSedBasedEncryptedArray() && !currentArray
                                                    .isSedBasedEncryptedArray())
                                        || (selectedHardDrive.isSelfEncryptingDrive()
                                                && !((CcodeArray) selectedHardDrive.getSparedObjects().next())
                                                        .isSedBasedEncryptedArray() && currentArray
                                                    .isSedBasedEncryptedArray())) {
                                    continue;
                                }
                                // An assignable array starts unchecked, so the user must pick it
                                // explicitly.
                                arrayResourceNode.setSelected(false);
                                currentArrayNode = new DefaultTreeNode(arrayNode.getType(), arrayResourceNode,
                                        arraysTree);
                            }

                        }
                    }
                }
                else if (selectedHardDrive != null) {
                    // A drive that is not yet a spare gets the same size, interface, SMR, SED and
                    // block-size checks, but its encryption is matched against selectedArrayType:
                    // "Enabled" keeps only SED-encrypted arrays and "Disabled" only the others;
                    // any other value skips that check.
                    if (selectedHardDrive.getSize() < currentArray.getPhysicalDeviceMinSize()
                            || !currentArray.hasSameInterfaceTypeAsDrive(selectedHardDrive)
                            || (selectedHardDrive.getSMRDriveType() != currentArray.getSmrDriveZonedType())
                            || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                    && (currentArray.isArrayConfiguredWithSED())
                                    && (currentArray.isConfiguredMixedSEDTypeOrNonSED()) && (selectedHardDrive
                                        .isSelfEncryptingDrive()))
                            || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                    && (currentArray.isArrayConfiguredWithSED())
                                    && (!currentArray.isConfiguredMixedSEDTypeOrNonSED()) && (!selectedHardDrive
                                        .isSelfEncryptingDrive()))
                            || (((CcodeAdapter) currentArray.getAdapter()).isControllerSEDEncryption()
                                    && (currentArray.isConfiguredMixedSEDTypeOrNonSED()) && (selectedHardDrive
                                        .isSelfEncryptingDrive()))
                            || !currentArray.getBlockSizeAsString().equalsIgnoreCase(
                                    selectedHardDrive.getBlockSizeAsString())
                            || (selectedHardDrive.isSelfEncryptingDrive()
                                    && "Enabled".equalsIgnoreCase(this.selectedArrayType) && !currentArray
                                        .isSedBasedEncryptedArray())
                            || (selectedHardDrive.isSelfEncryptingDrive()
                                    && "Disabled".equalsIgnoreCase(this.selectedArrayType) && currentArray
                                        .isSedBasedEncryptedArray())) {
                        continue;
                    }
                    currentArrayNode = new DefaultTreeNode(arrayNode.getType(), arrayResourceNode, arraysTree);
                }
                else {
                    // Without a drive, every array that passed the status checks is listed.
                    currentArrayNode = new DefaultTreeNode(arrayNode.getType(), arrayResourceNode, arraysTree);
                }

                if (currentArrayNode != null) {
                    // Logical devices are copied under the array node as hidden children, so the
                    // tree keeps the structure without showing them.
                    for (int logicalCount = 0; logicalCount < arrayNode.getChildCount(); logicalCount++) {
                        TreeNode logicalDeviceNode = (TreeNode) arrayNode.getChildren().get(logicalCount);
                        ResourceNode logicalDevice =
                                new ResourceNode((MaxViewNode) logicalDeviceNode.getData(), null);
                        logicalDevice.setRendered(false);
                        new DefaultTreeNode(logicalDeviceNode.getType(), logicalDevice, currentArrayNode);
                    }
                }

            }
        }
    }

    /**
     * Update available array type.
     *
     * @param selectedHardDrive
     *            the selected hard drive
     */
    private void updateAvailableArrayType(final CcodeHardDrive selectedHardDrive) {
        if (selectedHardDrive == null) {
            LOGGER.trace("selectedHardDrive is null");
        }
        // A self-encrypting drive that is already an assigned spare allows one choice only, taken
        // from the encryption of the first array it spares.
        if (selectedHardDrive.isSelfEncryptingDrive() && selectedHardDrive.isAssignedSpare()) {
            if (((CcodeArray) selectedHardDrive.getSparedObjects().next()).isSedBasedEncryptedArray()) {
                if (this.availableArrayTypes.add("Enabled")) {
                    LOGGER.trace("Added the element");
                }
            }
            else {
                if (this.availableArrayTypes.add("Disabled")) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        else if (selectedHardDrive.isSelfEncryptingDrive() && !selectedHardDrive.isSharedDedicatedSpare()) {
            boolean hasEncryptedArray = false;
            boolean hasPlainTextArray = false;
            if (arraysTree.getChildren() != null) {
                Iterator<TreeNode> arrays = arraysTree.getChildren().iterator();
                while (arrays.hasNext()) {
                    TreeNode arrayNode = arrays.next();
                    if (arrayNode.getType().equalsIgnoreCase("Array")) {
                        CcodeArray currentArray = (CcodeArray) ((MaxViewNode) arrayNode.getData()).getRaidObject();
                        if (currentArray.isSedBasedEncryptedArray()) {
                            hasEncryptedArray = true;
                        }
                        else {
                            hasPlainTextArray = true;
                        }
                        if (hasEncryptedArray && hasPlainTextArray) {
                            break;
                        }
                    }
                }
            }
            // "Enabled" is added before "Disabled", so it becomes the default when both exist; a
            // drive that is not self-encrypting adds nothing, which keeps the chooser hidden.
            if (hasEncryptedArray) {
                if (this.availableArrayTypes.add("Enabled")) {
                    LOGGER.trace("Added the element");
                }
            }
            if (hasPlainTextArray) {
                if (this.availableArrayTypes.add("Disabled")) {
                    LOGGER.trace("Added the element");
                }
            }
        }

    }

}
