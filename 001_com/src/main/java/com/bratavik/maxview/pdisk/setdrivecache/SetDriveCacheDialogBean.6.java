package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the set drive cache dialog. It holds device display data, error counter and
 * boot settings, and the controller-level SED operation state, including which operation checkbox
 * is checked, disable flags with their reason tooltips, and the drive lists. It also decides
 * whether the OK button is enabled.
 */
public class SetDriveCacheDialogBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private  volatile String deviceIcon;
    private  volatile String deviceType;
    private boolean disabled;
    private  TreeNode node;
    private boolean cacheGlobalInformation;
    private DialogTemplateBean dlgTemplateBean;
    private boolean disableBootDevice;
    private volatile String bootDeviceStr;
    private boolean controllerEncryptionSupport;
    private boolean deviceErrorCounters;
    private volatile String clearDeviceErrorCounterToolTip;
    private volatile String controllerSEDRefreshSecurityStatusValue;
    private boolean disableClearDeviceErrorCounter;
    private volatile String clearDeviceErrorCounterDisabledReasonTooltip;
    
    private volatile String bootTypeDisabledTooltip = "";
    private CcodeHardDrive ccodeHardDrive;
    private boolean disableControllerLevelSEDTakeOwnershipCheckbox;
    private boolean disableControllerLevelSEDRevertToOFSCheckbox;
    private boolean disableControllerLevelSEDImportForeignSEDsCheckbox;
    private boolean controllerLevelSEDTakeOwnershipCheckboxChecked;
    private boolean controllerLevelSEDRevertToOFSCheckboxChecked;
    private boolean controllerLevelSEDImportForeignSEDsCheckboxChecked;
    private volatile String controllerLevelSEDImportForeignKey = "";
    private volatile String controllerLevelSEDImportForeignResetKey = "";
    private volatile String controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
    private volatile String controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
    private volatile String controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
    private List<PhysicalDevicesResourceNode> allSEDDriveList = new ArrayList<>();
    private CcodeAdapter ccodeAdapter;
    private boolean disableControllerLevelSEDTableCheckBox;
    private volatile String tabName;

    /**
     * listener for dialog close button
     */
    public void onClose(ActionEvent evt) {
        // Closing only dismisses the dialog. No selection or checkbox state is reset here.
        closeDialog();
    }
    
    /**
     * When user select a row then this method will be called
     */
    public void onRowSelect(SelectEvent<?> event) {
        boolean atleastOneSEDOperationCheckboxChecked = false;

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDImportForeignSEDsCheckboxChecked())
            atleastOneSEDOperationCheckboxChecked = true;

        // Enabling needs one operation that can run. Error counters, refresh security status or
        // either NVMe action is enough alone. Selected SED drives count only when one of the three
        // controller-level SED checkboxes is checked.
        if (isDeviceErrorCounters() || isSedRefreshSecurityStatus()
                || ((getSelectedSEDDrivesList().size() > 0) && (atleastOneSEDOperationCheckboxChecked))
                || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
            setDisableOKButton(false);
        }

        // This is not the inverse of the test above. If drives are selected but no SED checkbox is
        // checked, neither branch runs and the OK button keeps its last state.
        if (!isDeviceErrorCounters() && !isSedRefreshSecurityStatus()
                && (getSelectedSEDDrivesList().size() == 0) && !isNvmeDriveConfigured()
                && !isNvmeDriveUnconfigured()) {
            setDisableOKButton(true);
        }
    }
    
    /**
     * This handles the select-all or unselect-all header checkbox of the SED drive table.
     */
    public void onRowToggleSelect(ToggleSelectEvent event) {

        if (event == null)
            LOGGER.trace("event is null");

        ToggleSelectEvent[] toggleSelectEvents = { event };

        // selecting all rows selects every drive valid for the chosen operation
        if (toggleSelectEvents[0].isSelected()) {
            // The operation type is matched case-insensitively against three fixed English labels.
            // A null or unmatched type leaves the selection as it was. Unselecting all never
            // touches the list here, so the button update below sees whatever selection it already
            // holds.
            if (getSelectedSEDOperationType() != null) {
                if (getSelectedSEDOperationType().equalsIgnoreCase("Take Ownership"))
                    setSelectedSEDDrivesList(getValidSEDDrivesForTakingOwnershipList());
                else if (getSelectedSEDOperationType().equalsIgnoreCase("Revert to OFS"))
                    setSelectedSEDDrivesList(getValidSEDDrivesForRevertingToOFSList());
                else if (getSelectedSEDOperationType().equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)"))
                    setSelectedSEDDrivesList(getValidForeignSEDDrivesToImportForeignKeyList());
            }
        }

        // This repeats the button rule of onRowSelect after the selection may have been replaced.
        // It must stay in step with onRowSelect and onRowUnSelect.
        boolean atleastOneSEDOperationCheckboxChecked = false;

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDImportForeignSEDsCheckboxChecked())
            atleastOneSEDOperationCheckboxChecked = true;

        if (isDeviceErrorCounters() || isSedRefreshSecurityStatus()
                || ((getSelectedSEDDrivesList().size() > 0) && (atleastOneSEDOperationCheckboxChecked))
                || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
            setDisableOKButton(false);
        }

        if (!isDeviceErrorCounters() && !isSedRefreshSecurityStatus()
                && (getSelectedSEDDrivesList().size() == 0) && !isNvmeDriveConfigured()
                && !isNvmeDriveUnconfigured()) {
            setDisableOKButton(true);
        }
    }

    /**
     * This runs the same OK button rule after one row is removed from the selection. Unselecting
     * the last row disables OK unless a non-SED operation is active.
     */
    public void onRowUnSelect(UnselectEvent<?> event) {

        boolean atleastOneSEDOperationCheckboxChecked = false;

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDImportForeignSEDsCheckboxChecked())
            atleastOneSEDOperationCheckboxChecked = true;

        if (isDeviceErrorCounters() || isSedRefreshSecurityStatus()
                || ((getSelectedSEDDrivesList().size() > 0) && (atleastOneSEDOperationCheckboxChecked))
                || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
            setDisableOKButton(false);
        }

        if (!isDeviceErrorCounters() && !isSedRefreshSecurityStatus()
                && (getSelectedSEDDrivesList().size() == 0) && !isNvmeDriveConfigured()
                && !isNvmeDriveUnconfigured()) {
            setDisableOKButton(true);
        }
    }

    /**
     * This resets the warning icon and help text for the newly shown tab, then switches context
     * help for controller nodes.
     */
    public void onTabChange(TabChangeEvent<?> event) {

        if (event == null) {
            LOGGER.trace("event is null");
        }

        TabChangeEvent[] events = { event };
        // The tab title becomes tabName, not a fixed id, so the stored value depends on the active
        // language.
        final String currentTab = events[0].getTab().getTitle();
        tabName = currentTab;

        // Tabs are told apart by their localized title from the message bundle. The order of
        // checks only matters if two bundle entries share a title. A title matching none of the
        // three leaves icon, help text and context help unchanged.
        if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
            setWarningIcon("");
            setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));

            // Context help is replaced only for a node of type "Controller". For other node types
            // the previous context help stays. The manage NVMe tab reuses the SED operation
            // context help key.
            if (this.node.getType().equalsIgnoreCase("Controller")) {
                dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyPhysicalDeviceClearErrorCountersDialogSmartGeneralTab"));
            }
        } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("sedOperationTabOperationName"))) {
            setWarningIcon("");
            setHelpText(MaxviewUtil.getMsgNls().getString("SEDOperationOnMultipleDeviceTabHelp"));

            if (this.node.getType().equalsIgnoreCase("Controller")) {
                dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrSEDBasedEncryptionOperationOnPhysicalDevice"));
            }
        } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("manageNVMeDrives"))) {
            setWarningIcon("");
            setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
            
            if (this.node.getType().equalsIgnoreCase("Controller")) {
                dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrSEDBasedEncryptionOperationOnPhysicalDevice"));
            }
        } 
    }

    /**
     * Checking import foreign SEDs disables take ownership and revert to OFS. Unlike the other two
     * operations it clears the warning icon and leaves the help text unchanged.
     */
    private void sedImportForeignSEDCheckboxCheckedDetails() {
        setWarningIcon("");
        // These disable flags are never cleared here. Re-enabling the other checkboxes is left to
        // whoever unchecks this one.
        setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
        setDisableSEDTakeOwnershipCheckbox(true);
        // The operation's localized name fills the shared one-operation-at-a-time tooltip
        // template. The disabled checkboxes then name what blocks them.
        Object[] args = { MaxviewUtil.getMsgNls().getString("importForeignSED") };
        // if the tooltip is already set, then don't set it again here
        if (getRevertToOFSCheckboxDisabledReasonTooltip() == null || getRevertToOFSCheckboxDisabledReasonTooltip().trim().isEmpty())
            setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
        if (getTakingSEDOwnershipCheckboxDisabledReasonTooltip() == null || getTakingSEDOwnershipCheckboxDisabledReasonTooltip().trim().isEmpty())
            setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
    }

    /**
     * Checking "Revert to OFS" disables the other two SED checkboxes, so only one SED operation is
     * offered at a time. The warning icon and help text are set before the other controls change.
     */
    private void sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails() {
        setWarningIcon("../resource/images/warning-icon.png");
        setHelpText(MaxviewUtil.getMsgNls().getString("revertToOFSWarningMessage"));
        // drives whose ownership status does not contain "MCHP" get an additional warning
        if (!MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())) {
            // This replaces the help text set just above, rather than adding to it. The result is
            // the base warning, one space, then the extra warning.
            setHelpText(MaxviewUtil.getMsgNls().getString("revertToOFSWarningMessage") + " "
                    + MaxviewUtil.getMsgNls().getString("revertToOFSAdditionalWarningMessage"));
        }
        setDisableSEDTakeOwnershipCheckbox(true);
        setDisableSEDImportForeignSEDCheckbox(true);
        // Same template as the other operations, filled with the revert operation's name.
        Object[] args = { MaxviewUtil.getMsgNls().getString("revertToOFS") };
        // if the tooltip is already set, then don't set it again here
        if (getTakingSEDOwnershipCheckboxDisabledReasonTooltip() == null || getTakingSEDOwnershipCheckboxDisabledReasonTooltip().trim().isEmpty())
            setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
        if (getForeignSEDCheckboxDisabledReasonTooltip() == null || getForeignSEDCheckboxDisabledReasonTooltip().trim().isEmpty())
            setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
    }

    /**
     * Checking take ownership shows the warning icon, uses the ownership tooltip text as help and
     * disables the other two SED checkboxes.
     */
    private void sedTakeOwnershipCheckboxCheckedDetails() {
        setWarningIcon("../resource/images/warning-icon.png");
        setHelpText(MaxviewUtil.getMsgNls().getString("takeSEDOwnsershipTooltip"));
        setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
        setDisableSEDImportForeignSEDCheckbox(true);
        // Same template as the other operations, filled with the take ownership name.
        Object[] args = { MaxviewUtil.getMsgNls().getString("takeSEDOwnsership") };
        // if the tooltip is already set, then don't set it again here
        if (getRevertToOFSCheckboxDisabledReasonTooltip() == null || getRevertToOFSCheckboxDisabledReasonTooltip().trim().isEmpty())
            setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
        if (getForeignSEDCheckboxDisabledReasonTooltip() == null || getForeignSEDCheckboxDisabledReasonTooltip().trim().isEmpty())
            setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
    }
    /**
     * @param allSEDDriveList
     *            the allSEDDriveList to set
     */
    public void setAllSEDDriveList(List<PhysicalDevicesResourceNode> allSEDDriveList) {
        // A null list is accepted and stored. It is only traced.
        if (allSEDDriveList == null)
            LOGGER.trace("allSEDDriveList is null");
        // The caller's list is kept by reference, so later changes by the caller show through
        // here.
        this.allSEDDriveList = allSEDDriveList;
    }
    
    
    /**
     * @param bootDeviceStr
     *            the bootDeviceStr to set
     */
    public void setBootDeviceStr(String bootDeviceStr) {
        if (bootDeviceStr == null)
            LOGGER.trace("bootDeviceStr is null");
        this.bootDeviceStr = bootDeviceStr;
    }
    /**
     * @param bootTypeDisabledTooltip
     *            the bootTypeDisabledTooltip to set
     */
    public void setBootTypeDisabledTooltip(String bootTypeDisabledTooltip) {
        if (bootTypeDisabledTooltip == null) {
            LOGGER.trace("bootTypeDisabledTooltip is null");
        }
        // This may set null and so replace the empty-string default. Readers that expect text must
        // allow for that.
        this.bootTypeDisabledTooltip = bootTypeDisabledTooltip;
    }

    public void setCacheGlobalInformation(boolean cacheGlobalInformation) {
        if (cacheGlobalInformation) {
            LOGGER.trace("cacheGlobalInformation value is false");
        }
        this.cacheGlobalInformation = cacheGlobalInformation;
    }
    /**
     * @param ccodeAdapter
     *            the ccodeAdapter to set
     */
    public void setCcodeAdapter(CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null)
            LOGGER.trace("ccodeAdapter is null");
        this.ccodeAdapter = ccodeAdapter;
    }

    /**
     * @param ccodeHardDrive
     *            the ccodeHardDrive to set
     */
    public void setCcodeHardDrive(CcodeHardDrive ccodeHardDrive) {
        // A null drive is stored as given. The revert-to-OFS path reads its ownership status, so
        // it must be set before that checkbox is used.
        if (ccodeHardDrive == null)
            LOGGER.trace("ccodeHardDrive is null");
        this.ccodeHardDrive = ccodeHardDrive;
    }
    /**
     * @param clearDeviceErrorCounterDisabledReasonTooltip
     *            the clearDeviceErrorCounterDisabledReasonTooltip to set
     */
    public void setClearDeviceErrorCounterDisabledReasonTooltip(
            String clearDeviceErrorCounterDisabledReasonTooltip) {
        if (clearDeviceErrorCounterDisabledReasonTooltip == null) {
            LOGGER.trace("clearDeviceErrorCounterDisabledReasonTooltip is null");
        }
        this.clearDeviceErrorCounterDisabledReasonTooltip = clearDeviceErrorCounterDisabledReasonTooltip;
    }

    public void setClearDeviceErrorCounterToolTip(String clearDeviceErrorCounterToolTip) {
        if (clearDeviceErrorCounterToolTip == null) {
            LOGGER.trace("clearDeviceErrorCounterToolTip is null");
        }
        this.clearDeviceErrorCounterToolTip = clearDeviceErrorCounterToolTip;
    }

    public void setControllerEncryptionSupport(boolean controllerEncryptionSupport) {
        if (controllerEncryptionSupport) {
            LOGGER.trace("controllerEncryptionSupport value is false");
        }
        this.controllerEncryptionSupport = controllerEncryptionSupport;
    }
    /**
     * @param controllerLevelSEDImportForeignKey
     *            the controllerLevelSEDImportForeignKey to set
     */
    public void setControllerLevelSEDImportForeignKey(
            String controllerLevelSEDImportForeignKey) {
        if (controllerLevelSEDImportForeignKey == null)
            LOGGER.trace("controllerLevelSEDImportForeignKey is null");
        // The foreign key defaults to an empty string. A null from the page replaces that default
        // rather than being converted back.
        this.controllerLevelSEDImportForeignKey = controllerLevelSEDImportForeignKey;
    }
    /**
     * @param controllerLevelSEDImportForeignResetKey
     *            the controllerLevelSEDImportForeignResetKey to set
     */
    public void setControllerLevelSEDImportForeignResetKey(
            String controllerLevelSEDImportForeignResetKey) {
        if (controllerLevelSEDImportForeignResetKey == null)
            LOGGER.trace("controllerLevelSEDImportForeignResetKey is null");
        // Same as the foreign key: null is stored over the empty-string default.
        this.controllerLevelSEDImportForeignResetKey = controllerLevelSEDImportForeignResetKey;
    }

    public void setControllerLevelSEDImportForeignSEDsCheckboxChecked(
            boolean controllerLevelSEDImportForeignSEDsCheckboxChecked) {
        if (controllerLevelSEDImportForeignSEDsCheckboxChecked) {
            LOGGER.trace("controllerLevelSEDImportForeignSEDsCheckboxChecked value is false");
        }
        this.controllerLevelSEDImportForeignSEDsCheckboxChecked = controllerLevelSEDImportForeignSEDsCheckboxChecked;
    }
    /**
     * @param controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip
     *            the controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip to set
     */
    public void setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(
            String controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip) {
        if (controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip == null) {
            LOGGER.trace("controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip is null");
        }
        this.controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip = controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
    }

    public void setControllerLevelSEDRevertToOFSCheckboxChecked(
            boolean controllerLevelSEDRevertToOFSCheckboxChecked) {
        if (controllerLevelSEDRevertToOFSCheckboxChecked) {
            LOGGER.trace("controllerLevelSEDRevertToOFSCheckboxChecked value is false");
        }
        this.controllerLevelSEDRevertToOFSCheckboxChecked = controllerLevelSEDRevertToOFSCheckboxChecked;
    }

/**
 * @param controllerLevelSEDRevertToOFSCheckboxDisabledTooltip
 *            the controllerLevelSEDRevertToOFSCheckboxDisabledTooltip to set
 */
    public void setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(
            String controllerLevelSEDRevertToOFSCheckboxDisabledTooltip) {
        if (controllerLevelSEDRevertToOFSCheckboxDisabledTooltip == null) {
            LOGGER.trace("controllerLevelSEDRevertToOFSCheckboxDisabledTooltip is null");
        }
        this.controllerLevelSEDRevertToOFSCheckboxDisabledTooltip = controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
    }

    public void setControllerLevelSEDTakeOwnershipCheckboxChecked(
            boolean controllerLevelSEDTakeOwnershipCheckboxChecked) {
        if (controllerLevelSEDTakeOwnershipCheckboxChecked) {
            LOGGER.trace("controllerLevelSEDTakeOwnershipCheckboxChecked value is false");
        }
        this.controllerLevelSEDTakeOwnershipCheckboxChecked = controllerLevelSEDTakeOwnershipCheckboxChecked;
    }

/**
 * @param controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip
 *            the controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip to set
 */
    public void setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(
            String controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip) {
        if (controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip == null) {
            LOGGER.trace("controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip is null");
        }
        this.controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip = controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
    }

    public void setControllerSEDRefreshSecurityStatusValue(
            String controllerSEDRefreshSecurityStatusValue) {
        if (controllerSEDRefreshSecurityStatusValue == null) {
            LOGGER.trace("controllerSEDRefreshSecurityStatusValue is null");
        }
        this.controllerSEDRefreshSecurityStatusValue = controllerSEDRefreshSecurityStatusValue;
    }

    public void setDeviceErrorCounters(boolean deviceErrorCounters) {
        if (deviceErrorCounters) {
            LOGGER.trace("deviceErrorCounters value is false");
        }
        this.deviceErrorCounters = deviceErrorCounters;
    }
    
    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setDisableBootDevice(boolean disableBootDevice) {
        if (disableBootDevice) {
            LOGGER.trace("disableBootDevice value is false");
        }
        this.disableBootDevice = disableBootDevice;
    }

    public void setDisableClearDeviceErrorCounter(boolean disableClearDeviceErrorCounter) {
        if (disableClearDeviceErrorCounter) {
            LOGGER.trace("disableClearDeviceErrorCounter value is false");
        }
        this.disableClearDeviceErrorCounter = disableClearDeviceErrorCounter;
    }

    public void setDisableControllerLevelSEDImportForeignSEDsCheckbox(
            boolean disableControllerLevelSEDImportForeignSEDsCheckbox) {
        if (disableControllerLevelSEDImportForeignSEDsCheckbox) {
            LOGGER.trace("disableControllerLevelSEDImportForeignSEDsCheckbox value is false");
        }
        this.disableControllerLevelSEDImportForeignSEDsCheckbox = disableControllerLevelSEDImportForeignSEDsCheckbox;
    }
    
    public void setDisableControllerLevelSEDRevertToOFSCheckbox(
            boolean disableControllerLevelSEDRevertToOFSCheckbox) {
        if (disableControllerLevelSEDRevertToOFSCheckbox) {
            LOGGER.trace("disableControllerLevelSEDRevertToOFSCheckbox value is false");
        }
        this.disableControllerLevelSEDRevertToOFSCheckbox = disableControllerLevelSEDRevertToOFSCheckbox;
    }
    /**
     * @param disableControllerLevelSEDTableCheckBox
     *            the disableControllerLevelSEDTableCheckBox to set
     */
    public void setDisableControllerLevelSEDTableCheckBox(
            boolean disableControllerLevelSEDTableCheckBox) {
        if (disableControllerLevelSEDTableCheckBox) {
            LOGGER.trace("disableControllerLevelSEDTableCheckBox value is false");
        }
        this.disableControllerLevelSEDTableCheckBox = disableControllerLevelSEDTableCheckBox;
    }

    public void setDisableControllerLevelSEDTakeOwnershipCheckbox(
            boolean disableControllerLevelSEDTakeOwnershipCheckbox) {
        if (disableControllerLevelSEDTakeOwnershipCheckbox) {
            LOGGER.trace("disableControllerLevelSEDTakeOwnershipCheckbox value is false");
        }
        this.disableControllerLevelSEDTakeOwnershipCheckbox = disableControllerLevelSEDTakeOwnershipCheckbox;
    }

    public void setDisabled(boolean disabled) {
        if (disabled) {
            LOGGER.trace("disabled value is false");
        }
        this.disabled = disabled;
    }
    
}
