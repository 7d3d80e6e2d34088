package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.List;
import org.primefaces.PrimeFaces;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.model.TreeNode;

/**
 * View state for the set drive cache dialog. The boolean fields hold render, disable and checked
 * flags that the page reads through the getters. The handler below keeps the controller-level SED
 * operation checkboxes consistent with one another and with what the controller allows.
 */
public class SetDriveCacheDialogBean {
    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private boolean disabled;
    private TreeNode node;
    private boolean disableWriteBackCache;
    private boolean cacheGlobalInformation;
    private boolean disableOKButton;
    private boolean disableBootDevice;
    private boolean smartArraySupported;
    private boolean disableEncodeData;
    private boolean encodeDataChanged;
    private boolean controllerEncryptionSupport;
    private boolean deviceErrorCounters;
    private boolean renderBootType;
    private boolean renderClearDeviceErrorCountersOption;
    private boolean renderSEDRefreshSecurityStatus;
    private boolean sedRefreshSecurityStatus;
    private boolean renderControllerSEDRefreshSecurityStatus;
    private boolean disableClearDeviceErrorCounter;
    /**
     * Cleared in place on each controller-level SED checkbox change rather than replaced.
     */
    private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<>();
    private boolean renderSEDOperationsTab;
    private boolean disableSEDOperationsTab;
    private boolean renderSEDTakeOwnershipCheckbox;
    private boolean disableSEDTakeOwnershipCheckbox;
    private boolean sedTakeOwnershipCheckboxChecked;
    private boolean renderSEDRevertDriveToOriginalFactoryStateCheckbox;
    private boolean disableSEDRevertDriveToOriginalFactoryStateCheckbox;
    private boolean sedRevertDriveToOriginalFactoryStateCheckboxChecked;
    private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<>();
    private volatile String selectedSEDOperationType;
    private boolean renderSEDImportForeignSEDCheckbox;
    private boolean disableSEDImportForeignSEDCheckbox;
    private boolean sedImportForeignSEDCheckboxChecked;
    private boolean renderSEDImportForeignResetKeySEDPasswordText;
    private boolean disableSEDImportForeignResetKeySEDPasswordText;
    private boolean renderControllerLevelSEDTakeOwnershipCheckbox;
    private boolean renderControllerLevelSEDRevertToOFSCheckbox;
    private boolean renderControllerLevelSEDImportForeignSEDsCheckbox;
    private boolean disableControllerLevelSEDTakeOwnershipCheckbox;
    private boolean disableControllerLevelSEDRevertToOFSCheckbox;
    private boolean disableControllerLevelSEDImportForeignSEDsCheckbox;
    private boolean controllerLevelSEDTakeOwnershipCheckboxChecked;
    private boolean controllerLevelSEDRevertToOFSCheckboxChecked;
    private boolean controllerLevelSEDImportForeignSEDsCheckboxChecked;
    /**
     * Import keys start empty and are reset to empty on every controller-level SED checkbox
     * change.
     */
    private volatile String controllerLevelSEDImportForeignKey = "";
    private volatile String controllerLevelSEDImportForeignResetKey = "";
    private boolean renderControllerLevelSEDImportForeignKeyTextbox;
    private boolean renderControllerLevelSEDImportForeignResetKeyTextbox;
    private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<>();
    private List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList = new ArrayList<>();
    private CcodeAdapter ccodeAdapter;
    private boolean renderControllerLevelSEDImportForeignResetKeyOutputPanel;
    private boolean disableControllerLevelSEDTableCheckBox;
    private volatile String tabName;
    
    public boolean isCacheGlobalInformation() {
        return cacheGlobalInformation;
    }

    public boolean isControllerEncryptionSupport() {
        return controllerEncryptionSupport;
    }

    public boolean isRenderControllerLevelSEDTakeOwnershipCheckbox() {
		return renderControllerLevelSEDTakeOwnershipCheckbox;
	}

	public boolean isRenderControllerLevelSEDRevertToOFSCheckbox() {
		return renderControllerLevelSEDRevertToOFSCheckbox;
	}

	public boolean isRenderControllerLevelSEDImportForeignSEDsCheckbox() {
		return renderControllerLevelSEDImportForeignSEDsCheckbox;
	}

	public boolean isDisableControllerLevelSEDTakeOwnershipCheckbox() {
		return disableControllerLevelSEDTakeOwnershipCheckbox;
	}

	public boolean isDisableControllerLevelSEDRevertToOFSCheckbox() {
		return disableControllerLevelSEDRevertToOFSCheckbox;
	}

	public boolean isDisableControllerLevelSEDImportForeignSEDsCheckbox() {
		return disableControllerLevelSEDImportForeignSEDsCheckbox;
	}

	public boolean isControllerLevelSEDTakeOwnershipCheckboxChecked() {
		return controllerLevelSEDTakeOwnershipCheckboxChecked;
	}

	public boolean isControllerLevelSEDRevertToOFSCheckboxChecked() {
		return controllerLevelSEDRevertToOFSCheckboxChecked;
	}

	public boolean isControllerLevelSEDImportForeignSEDsCheckboxChecked() {
		return controllerLevelSEDImportForeignSEDsCheckboxChecked;
	}

    // The controller-level drive table stays disabled until one controller-level SED operation is checked.
    public boolean isDisableControllerLevelSEDTableCheckBox() {
        // This getter recomputes the flag on every call, so any value stored in the field
        // beforehand is overwritten.
        disableControllerLevelSEDTableCheckBox = true;
        if (isControllerLevelSEDImportForeignSEDsCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDTakeOwnershipCheckboxChecked()) {
            disableControllerLevelSEDTableCheckBox = false;
        }
        return disableControllerLevelSEDTableCheckBox;
    }

    public boolean isDeviceErrorCounters() {
        return deviceErrorCounters;
    }

    public boolean isDisableBootDevice() {
        return disableBootDevice;
    }

    public boolean isDisableClearDeviceErrorCounter() {
        return disableClearDeviceErrorCounter;
    }

    public boolean isDisableEncodeData() {
        return disableEncodeData;
    }

    public boolean isDisableOKButton() {
        return disableOKButton;
    }

    public boolean isDisableSEDImportForeignResetKeySEDPasswordText() {
        return disableSEDImportForeignResetKeySEDPasswordText;
    }

    public boolean isDisableSEDImportForeignSEDCheckbox() {
        return disableSEDImportForeignSEDCheckbox;
    }

    public boolean isDisableSEDOperationsTab() {
        return disableSEDOperationsTab;
    }

    public boolean isDisableSEDRevertDriveToOriginalFactoryStateCheckbox() {
        return disableSEDRevertDriveToOriginalFactoryStateCheckbox;
    }

    public boolean isDisableSEDTakeOwnershipCheckbox() {
        return disableSEDTakeOwnershipCheckbox;
    }

    public boolean isDisableWriteBackCache() {
        return disableWriteBackCache;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEncodeDataChanged() {
        return encodeDataChanged;
    }

    public boolean isRenderBootType() {
        return renderBootType;
    }

    public boolean isRenderClearDeviceErrorCountersOption() {
        return renderClearDeviceErrorCountersOption;
    }

    public boolean isRenderControllerLevelSEDImportForeignKeyTextbox() {
        return renderControllerLevelSEDImportForeignKeyTextbox;
    }

    public boolean isRenderControllerLevelSEDImportForeignResetKeyOutputPanel() {
        return renderControllerLevelSEDImportForeignResetKeyOutputPanel;
    }

    public boolean isRenderControllerLevelSEDImportForeignResetKeyTextbox() {
        return renderControllerLevelSEDImportForeignResetKeyTextbox;
    }

    public boolean isRenderControllerSEDRefreshSecurityStatus() {
        return renderControllerSEDRefreshSecurityStatus;
    }

    public boolean isRenderSEDImportForeignResetKeySEDPasswordText() {
        return renderSEDImportForeignResetKeySEDPasswordText;
    }

    public boolean isRenderSEDImportForeignSEDCheckbox() {
        return renderSEDImportForeignSEDCheckbox;
    }

    public boolean isRenderSEDOperationsTab() {
        return renderSEDOperationsTab;
    }

    public boolean isRenderSEDRefreshSecurityStatus() {
        return renderSEDRefreshSecurityStatus;
    }

    public boolean isRenderSEDRevertDriveToOriginalFactoryStateCheckbox() {
        return renderSEDRevertDriveToOriginalFactoryStateCheckbox;
    }

    public boolean isRenderSEDTakeOwnershipCheckbox() {
        return renderSEDTakeOwnershipCheckbox;
    }

    public boolean isSedImportForeignSEDCheckboxChecked() {
        return sedImportForeignSEDCheckboxChecked;
    }

    public boolean isSedRefreshSecurityStatus() {
        return sedRefreshSecurityStatus;
    }

    public boolean isSedRevertDriveToOriginalFactoryStateCheckboxChecked() {
        return sedRevertDriveToOriginalFactoryStateCheckboxChecked;
    }

    public boolean isSedTakeOwnershipCheckboxChecked() {
        return sedTakeOwnershipCheckboxChecked;
    }

    public boolean isSmartArraySupported() {
        return smartArraySupported;
    }

	/**
	 * Handles changes to the three controller-level SED checkboxes: Take Ownership, Revert to OFS
	 * and Import Foreign SED. It keeps at most one checked, updates OK-button state, help text and
	 * tooltips, then rebuilds the controller-level drive table.
	 */
	public void onChangeSelectCheckboxForSEDOperation(AjaxBehaviorEvent ajaxBehaviorEvent){
    	
    	if (ajaxBehaviorEvent == null) {
           LOGGER.trace("ajaxBehaviorEvent is null");
        }
    	AjaxBehaviorEvent[] ajaxBehaviorEvents = new AjaxBehaviorEvent[]{ajaxBehaviorEvent};
    	
        // Every checkbox change starts from empty drive lists, no selected operation and blank
        // import keys. A previously chosen drive set or typed key never carries over to a
        // different operation.
        validDrivesForSelectedOperationList.clear();
        validSEDDrivesForRevertingToOFSList.clear();
        validForeignSEDDrivesToImportForeignKeyList.clear();
        validSEDDrivesForTakingOwnershipList.clear();
        selectedSEDOperationType = null;
        controllerLevelSEDImportForeignKey = "";
        controllerLevelSEDImportForeignResetKey = "";
        
    	UIComponent eventComponent = ajaxBehaviorEvents[0].getComponent();
        if (eventComponent instanceof SelectBooleanCheckbox) {
            SelectBooleanCheckbox selectBooleanCheckbox = (SelectBooleanCheckbox)eventComponent;
            // A null checkbox value returns before the applicability checks and the table rebuild
            // at the end. The drive lists and keys cleared above stay empty.
            if (null == selectBooleanCheckbox.getValue()) {
                if (null != getLogger()) {
                    getLogger().info("selectBooleanCheckbox value is null");
                }
                return;
            }
            // The value is known to be non-null here, so unboxing the Boolean cannot fail.
            boolean value = (Boolean) selectBooleanCheckbox.getValue();

            String id = selectBooleanCheckbox.getId();
            // Ids are matched case-insensitively and must equal the component ids used in the
            // page. An id matching none of the three skips straight to the help-text logic.
            if ((null != id) && (id.equalsIgnoreCase("controllerLevelSEDTakeOwnershipBooleanValueId"))) {
            	// The clicked checkbox is first unchecked and the other two re-enabled. Unchecking
            	// therefore returns the dialog to a state where any operation can be chosen. If
            	// the new value is true, the branch below checks it again.
            	setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
            	setDisableControllerLevelSEDImportForeignSEDsCheckbox(false);
            	setDisableControllerLevelSEDRevertToOFSCheckbox(false);
            	
                // Checking one operation unchecks and disables the other two, so at most one
                // controller-level SED operation is checked at a time.
                if (value) {
                	setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
                	setControllerLevelSEDRevertToOFSCheckboxChecked(false);
                	setControllerLevelSEDTakeOwnershipCheckboxChecked(value);
                	setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
                	setDisableControllerLevelSEDRevertToOFSCheckbox(true);
                	Object[] args = {MaxviewUtil.getMsgNls().getString("takeSEDOwnsership")};
					// The disabled-checkbox tooltip is filled only when blank, so text already set
					// is kept. For example, checking Take Ownership formats
					// "sedOneOperationAtOnceInfoIconTooltip" with the "takeSEDOwnsership" label
					// and places it on the Import and Revert checkboxes.
					if (getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip() == null || getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
					if (getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip() == null	|| getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
                	// This literal must match the equalsIgnoreCase tests on the operation type
                	// below, and the value assigned again after the applicability checks.
                	selectedSEDOperationType = "Take Ownership";
                } else {
                	// With no controller-level operation left, OK is enabled only if another
                	// option is set: device error counters, security status refresh, or an NVMe
                	// configure/unconfigure choice. Otherwise it is disabled.
                	getSelectedSEDDrivesList().clear();
                    if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isDisableControllerLevelSEDTableCheckBox()) || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                        setDisableOKButton(false);
                    }
                    if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (getSelectedSEDDrivesList().size() == 0) && (!isNvmeDriveConfigured()) && (!isNvmeDriveUnconfigured())) {
                        setDisableOKButton(true);
                    }
                }

            } else if ((null != id) && (id.equalsIgnoreCase("controllerLevelSEDRevertToOFSBooleanValueId"))) {

            	setControllerLevelSEDRevertToOFSCheckboxChecked(false);
            	setDisableControllerLevelSEDImportForeignSEDsCheckbox(false);
            	setDisableControllerLevelSEDTakeOwnershipCheckbox(false);
            	
            	if (value) {
                	setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
                	setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
                	setControllerLevelSEDRevertToOFSCheckboxChecked(value);
                	setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
                	setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
                	Object[] args = {MaxviewUtil.getMsgNls().getString("revertToOFS")};
					if (getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip() == null || getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
					if (getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip() == null	|| getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
                    selectedSEDOperationType = "Revert to OFS";
                } else {
                	getSelectedSEDDrivesList().clear();
                    if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isDisableControllerLevelSEDTableCheckBox()) || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                        setDisableOKButton(false);
                    }
                    if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (getSelectedSEDDrivesList().size() == 0) && (!isNvmeDriveConfigured()) && (!isNvmeDriveUnconfigured())) {
                        setDisableOKButton(true);
                    }
                }

            } else if ((null != id) && (id.equalsIgnoreCase("controllerLevelSEDImportForeignKeyBooleanValueId"))) {
            	
            	setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
            	setDisableControllerLevelSEDRevertToOFSCheckbox(false);
            	setDisableControllerLevelSEDTakeOwnershipCheckbox(false);
            	
            	if (value) {
            		setControllerLevelSEDRevertToOFSCheckboxChecked(false);
                	setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
                	setControllerLevelSEDImportForeignSEDsCheckboxChecked(value);
                	setDisableControllerLevelSEDRevertToOFSCheckbox(true);
                	setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
                	     	
                	Object[] args = {MaxviewUtil.getMsgNls().getString("importForeignSED")};
					if (getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip() == null	|| getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
					if (getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip() == null	|| getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
                    selectedSEDOperationType = "Import Foreign Self Encrypting Drive (SED)";
                } else {

                	getSelectedSEDDrivesList().clear();
                    if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isDisableControllerLevelSEDTableCheckBox()) || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                        setDisableOKButton(false);
                    }
                    if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (getSelectedSEDDrivesList().size() == 0) && (!isNvmeDriveConfigured()) && (!isNvmeDriveUnconfigured())) {
                        setDisableOKButton(true);
                    }
                }
            }

            // When any operation or option is active, the help text is chosen from the operation
            // type. A known SED operation gets the warning icon and its own message. Error
            // counters or security refresh alone fall to the generic SED help with no icon.
            if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked() || isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {

                if ((null != getSelectedSEDOperationType()) && (getSelectedSEDOperationType().equalsIgnoreCase("Take Ownership"))) {
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("takeSEDOwnsershipMultipleDeviceWarning"));
                        
                } else if ((null != getSelectedSEDOperationType()) && (getSelectedSEDOperationType().equalsIgnoreCase("Revert to OFS"))) {
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("revertToOFSWarningMessage"));
                        
                }else if((null != getSelectedSEDOperationType()) && (getSelectedSEDOperationType().equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)"))) {
                	setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("importForeignKeyHelpMessage"));
            		
            	}else {
                    setWarningIcon("");
                    setHelpText(MaxviewUtil.getMsgNls().getString("SEDOperationOnMultipleDeviceTabHelp"));
                }
                    
            }

            // With nothing selected, the help text follows the current tab. The tab name is
            // compared to the localized tab labels, so it must hold the displayed label. A tab
            // matching neither label leaves the help text unchanged.
            if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (! isControllerLevelSEDTakeOwnershipCheckboxChecked()) && (! isControllerLevelSEDRevertToOFSCheckboxChecked()) && (! isControllerLevelSEDImportForeignSEDsCheckboxChecked())) {

                if (this.tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
                    setWarningIcon("");
                    setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
                } else if (this.tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("sedOperationTabOperationName"))) {
                    setWarningIcon("");
                    setHelpText(MaxviewUtil.getMsgNls().getString("SEDOperationOnMultipleDeviceTabHelp"));
                } 
            } 
            
        } 

        // These applicability checks run after the branch above, so they override its re-enabling:
        // a checkbox the controller does not support stays disabled even after another operation
        // is unchecked.
        if (! this.ccodeAdapter.isTakingSEDOwnershipOnControllerApplicable()) {
            setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
        }
        if (! this.ccodeAdapter.isRevertingToOFSOnControllerApplicable()) {
            setDisableControllerLevelSEDRevertToOFSCheckbox(true);
        }
        if (! this.ccodeAdapter.isImportForeignSEDOnControllerApplicable()) {
            setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
        }

        // While the controller's SED encryption status contains either waiting phrase
        // (case-insensitive), all three controller-level checkboxes are disabled. Only the
        // disabled flags change here; any checked state is left as it is.
        if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", this.ccodeAdapter.getControllerSEDEncryptionStatus()) || (MaxviewUtil.containsIgnoreCase("Waiting On Master Key", this.ccodeAdapter.getControllerSEDEncryptionStatus()))) {
            setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
            setDisableControllerLevelSEDRevertToOFSCheckbox(true);
            setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
        }

        // The import reset-key panel is hidden on every change. It is shown again below only when
        // Import is checked and the controller supports a reset key.
        setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(false);

        // The operation type was nulled at the top of this handler and is set only when a checkbox
        // is checked, so it is derived again from the checked flags. This way it still holds the
        // active operation when the event came from a component that is none of the three
        // checkboxes. Take Ownership is tested first, then Revert, then Import.
        if (isControllerLevelSEDTakeOwnershipCheckboxChecked()) {
            selectedSEDOperationType = "Take Ownership";
        } else if (isControllerLevelSEDRevertToOFSCheckboxChecked()) {
            selectedSEDOperationType = "Revert to OFS";
        } else if (isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
            selectedSEDOperationType = "Import Foreign Self Encrypting Drive (SED)";
            if (this.ccodeAdapter.isImportSEDForeignResetKeyOnControllerApplicable()) {
                setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(true);
            }
        }
        // Runs after the operation type and all enable flags are settled. The drive lists it works
        // with were emptied at the start of this handler.
        generateSEDPhysicalDevice(this.node, ccodeAdapter);
        // Clears any row selection left in the controller-level drive table from the previous
        // operation. The widget variable name must match the one declared in the page.
        PrimeFaces.current().executeScript("PF('sedControllerLevelWidgetVar').unselectAllRows()");
    }
}
