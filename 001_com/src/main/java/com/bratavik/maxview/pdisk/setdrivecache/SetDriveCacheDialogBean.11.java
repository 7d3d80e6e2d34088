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
import org.primefaces.component.datatable.DataTable;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;

/**
 * Dialog state for the NVMe drive table. It tracks which drives are checked, which pending adds or
 * removals that implies, and whether OK may be pressed and with which help text.
 */
public class SetDriveCacheDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Guards the two NVMe lists while select-all rebuilds them and while the OK check reads them.
     */
    private final Object LOCK = new Object();

    private CcodeAdapter ccodeAdapter;
    
    private List<String> refreshSEDSecurityStatusList = new ArrayList<String>();
    
    // Below list used to hold configured and unconfigured NVMe drives that are
    // displayed in NVMe Drive tableView
    private List<PhysicalDevicesResourceNode> totalNVMeDrivesList = new ArrayList<>();
    /**
     * Drives currently checked in the table, whether already configured or newly added.
     */
    private List<PhysicalDevicesResourceNode> configuredNVMeDrivesList = new ArrayList<>();
    /**
     * Drives currently unchecked in the table, whether configured now or not.
     */
    private List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList = new ArrayList<>();

    private int configuredNVMeDriveCount = 0;
    private int unconfiguredNVMeDriveCount = 0;

    private boolean selectAll = false;
    private boolean nvmeDriveConfigured = false;
    private boolean nvmeDriveUnconfigured = false;

    // For XLR drive management tab
    private volatile boolean disableManagedNVMeTab = false;
    private volatile String xlrConfigurationState;
    private volatile boolean renderManageXLRConfiguration;

    private volatile boolean disablexlrConfigurationStateOption = false;
    private volatile String xlrConfigurationStateOptionDisabledReason;

    private volatile boolean driveLevelNVMeDriveConfigurationChanged = false;

    private volatile boolean renderGeneralTabForSoftwareRaid = false;
    private volatile String pciSlotLabelTooltip;
    private volatile String tabName;

    public void onNVMeDrivesRowSelect(AjaxBehaviorEvent event) {
        if(event != null) {
            AjaxBehaviorEvent[] params = {event};
            UIComponent hiddenComponent = params[0].getComponent();
            boolean missingState = false;
            if (hiddenComponent != null) {
                UIComponent dataTableParent = hiddenComponent.getParent();
                if(dataTableParent != null) {
                    UIComponent whichTable = dataTableParent.getParent();
                    if(whichTable instanceof DataTable) {
                        DataTable dataTable = (DataTable)whichTable;
                        // The table is positioned on the clicked row, so getRowData returns that
                        // row's node. isSelected already holds the new checkbox value, so false
                        // means the row was just unchecked.
                        PhysicalDevicesResourceNode node2 = (PhysicalDevicesResourceNode)dataTable.getRowData();
                        if(!node2.isSelected()) {
                            // Missing is compared ignoring case. It only adds the extra warning
                            // line to the help text.
                            if ("Missing".equalsIgnoreCase(node2.getState())) {
                                missingState = true;
                            }
                            // The contains checks keep each list free of duplicates. Each add is
                            // paired with a remove from the other list, so a drive sits in at most
                            // one of the two lists.
                            if(!unconfiguredNVMeDrivesList.contains(node2)) {
                                if(unconfiguredNVMeDrivesList.add(node2)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                            // An unchecked drive loses its label. Checking it again restores the
                            // original label only for a drive that was already configured. A new
                            // drive therefore comes back with an empty label and blocks OK until a
                            // label is entered.
                            node2.setPciSlotLabel("");
                            if(configuredNVMeDrivesList.contains(node2)) {
                                if(configuredNVMeDrivesList.remove(node2)) {
                                    LOGGER.trace("Element removed from the list");
                                }
                            }
                            
                        } else {
                            if (node2.isNvmeDriveAlreadyConfigured()) {
                                node2.setPciSlotLabel(node2.getPciSlotLabelOriginal());
                            }
                            if(!configuredNVMeDrivesList.contains(node2)) {
                                if(configuredNVMeDrivesList.add(node2)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                            if(unconfiguredNVMeDrivesList.contains(node2)) {
                                if(unconfiguredNVMeDrivesList.remove(node2)) {
                                    LOGGER.trace("Element removed from the list");
                                }
                            }
                        }
                    }
                }
            }

            // Both flags are rebuilt from the lists on every event. nvmeDriveConfigured means some
            // checked drive is not yet configured, which is a pending add. nvmeDriveUnconfigured
            // means some unchecked drive is configured now, which is a pending removal. Checking a
            // configured drive or unchecking an unconfigured one counts as no change.
            nvmeDriveUnconfigured = false;
            nvmeDriveConfigured = false;
            for (int card = 0; card < configuredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = configuredNVMeDrivesList.get(card);
                if (!physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveConfigured = true;
                    break;
                }
            }

            for (int card = 0; card < unconfiguredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = unconfiguredNVMeDrivesList.get(card);
                if (physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveUnconfigured = true;
                    break;
                }
            }

            boolean isAtleastOneSEDOperationCheckboxChecked = false;
            if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked() ||
                    isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
                isAtleastOneSEDOperationCheckboxChecked = true;
            }

            // OK is enabled when any change is pending on the dialog: error counters, SED refresh,
            // an SED operation with drives chosen, or an NVMe add or removal. The Missing text is
            // added only when this event unchecked a drive in Missing state.
            if(isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isAtleastOneSEDOperationCheckboxChecked) ||
                    isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                setDisableOKButton(false);
                setWarningIcon("../resource/images/warning-icon.png");
                StringBuilder helpText = new StringBuilder(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
                if (missingState) {
                    helpText.append(" ").append(MaxviewUtil.getMsgNls().getString("unconfiguringMissingNVMeDriveWarningMessage"));
                }
                setHelpText(helpText.toString());
            }

            if(!isDeviceErrorCounters() && !isSedRefreshSecurityStatus() && getSelectedSEDDrivesList().size() == 0 &&
                            !isNvmeDriveConfigured() && !isNvmeDriveUnconfigured()) {
                setDisableOKButton(true);
                setWarningIcon("");
                setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
            }

            // This runs after the general enable, so a pending add is still checked against the
            // drive limit and its labels and can disable OK again.
            if (isNvmeDriveConfigured()) {
                disableOkButtonOnInvalidNVMeLabel();
            }
        }
    }

    public void onNVMeDrivesRowToggleSelect(AjaxBehaviorEvent event) {
        if(event != null) {
            boolean selectCheckboxValue = false;
            AjaxBehaviorEvent[] params = {event};
            Object hiddenComponent = params[0].getSource();
            if (hiddenComponent != null) {
                if (hiddenComponent instanceof SelectBooleanCheckbox) {
                    Object selectCheckboxObj = ((SelectBooleanCheckbox)hiddenComponent).getValue();
                    if (selectCheckboxObj != null) {
                        // A checkbox with no value counts as unchecked, so it runs the
                        // deselect-all path.
                        selectCheckboxValue = (Boolean) selectCheckboxObj;
                    }
                }
            } else {
                // A null source leaves the lists, the flags and the OK button unchanged.
                LOGGER.error("source object is null");
                return;
            }
            setSelectAll(selectCheckboxValue);
            boolean missingState = false;
            synchronized(LOCK) {
                // Both lists are rebuilt from totalNVMeDrivesList, so after this block every drive
                // in the table is in exactly one of them.
                configuredNVMeDrivesList.clear();
                unconfiguredNVMeDrivesList.clear();
                if (selectCheckboxValue) {
                    for(int card = 0; card < totalNVMeDrivesList.size(); card++) {
                        PhysicalDevicesResourceNode node = totalNVMeDrivesList.get(card);
                        node.setSelected(true);
                        if (node.isNvmeDriveAlreadyConfigured()) {
                            node.setPciSlotLabel(node.getPciSlotLabelOriginal());
                        }
                        if(!configuredNVMeDrivesList.contains(node)) {
                            if(configuredNVMeDrivesList.add(node)) {
                                LOGGER.trace("Element added to the list");
                            }
                        }
                    }
                } else {
                    for(int card = 0; card < totalNVMeDrivesList.size(); card++) {
                        PhysicalDevicesResourceNode node = totalNVMeDrivesList.get(card);
                        node.setSelected(false);
                        // Deselect-all cannot clear a drive whose selection is disabled. Such a
                        // drive stays checked, stays in the configured list and never raises the
                        // Missing warning.
                        if (node.isDisableSelection()) {
                            node.setSelected(true);
                            if(!configuredNVMeDrivesList.contains(node)) {
                                if(configuredNVMeDrivesList.add(node)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                        } else {
                            if ("Missing".equalsIgnoreCase(node.getState())) {
                                missingState = true;
                            }
                            node.setPciSlotLabel("");
                            if(!unconfiguredNVMeDrivesList.contains(node)) {
                                if(unconfiguredNVMeDrivesList.add(node)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                        }
                    }
                }
            }

            nvmeDriveUnconfigured = false;
            nvmeDriveConfigured = false;
            for (int card = 0; card < configuredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = configuredNVMeDrivesList.get(card);
                if (!physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveConfigured = true;
                    break;
                }
            }

            for (int card = 0; card < unconfiguredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = unconfiguredNVMeDrivesList.get(card);
                if (physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveUnconfigured = true;
                    break;
                }
            }

            boolean isAtleastOneSEDOperationCheckboxChecked = false;
            if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked() ||
                    isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
                isAtleastOneSEDOperationCheckboxChecked = true;
            }

            if(isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isAtleastOneSEDOperationCheckboxChecked) ||
                            isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                setDisableOKButton(false);
                setWarningIcon("../resource/images/warning-icon.png");
                StringBuilder helpText = new StringBuilder(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
                if (missingState) {
                    helpText.append(" ").append(MaxviewUtil.getMsgNls().getString("unconfiguringMissingNVMeDriveWarningMessage"));
                }
                setHelpText(helpText.toString());
            }

            if(!isDeviceErrorCounters() && !isSedRefreshSecurityStatus() && getSelectedSEDDrivesList().size() == 0 &&
                            !isNvmeDriveConfigured() && !isNvmeDriveUnconfigured()) {
                setDisableOKButton(true);
                setWarningIcon("");
                setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
            }

            if (isNvmeDriveConfigured()) {
                disableOkButtonOnInvalidNVMeLabel();
            }
        }
    }

    public void disableOkButtonOnInvalidNVMeLabel()
    {
    	// Nothing happens unless a newly added drive is pending. Callers run this only after the
    	// flags are rebuilt.
    	if(isNvmeDriveConfigured())
    	{
    		synchronized(LOCK)
    		{
	    		// Maximum number of NVMe drives the controller can configure; -1 means no limit
	    		int maxNVMeDriveLimit = ccodeAdapter.getMaxPhysicalDriveCountSupported();
	    		// The -1 test is needed because every list size is greater than -1, so without it
	    		// a controller with no limit would always block OK. With a limit of 4 and five
	    		// checked drives, OK is disabled and the message shows 4. The count includes
	    		// checked drives that were already configured, not only new ones.
	    		if(configuredNVMeDrivesList.size() > maxNVMeDriveLimit && maxNVMeDriveLimit != -1)
	    		{
	    			setDisableOKButton(true);
	    			setWarningIcon("../resource/images/warning-icon.png");
	    			Integer[] objectArray = new Integer[1];
	    			objectArray[0] = maxNVMeDriveLimit;
	    			setHelpText(MaxviewUtil.getMsgNls("nvmeMaxConfigurableDriveWarningMessage", objectArray));
	    			return;
	    		}
	    		
		    	String helpText = "";
	    		for (PhysicalDevicesResourceNode phyDevNode : configuredNVMeDrivesList) {
	        		if (!phyDevNode.isNvmeDriveAlreadyConfigured()) {
	        			if (phyDevNode.getPciSlotLabel() == null || phyDevNode.getPciSlotLabel().trim().length() == 0) {
	        				setDisableOKButton(true);
	        				// A label that is not empty but holds only spaces gets its own message
	        				// and ends the scan, so it wins over a missing label found before or
	        				// after it. A null or empty label sets the add-label message and the
	        				// scan goes on, so a later spaces-only label can still replace it.
	        				if (phyDevNode.getPciSlotLabel() != null && !phyDevNode.getPciSlotLabel().isEmpty()) {
	        					helpText = MaxviewUtil.getMsgNls().getString("xlrManagedAllNVMeDriveAddLabelContainsOnlySpaceWarningMessage");
	        					break;
	        				} else {
	        					helpText = MaxviewUtil.getMsgNls().getString("xlrManagedAllNVMeDriveAddLabelWarningMessage");
	        				}
	        			}
	        		}
		    	}
	    		
	    		// An empty helpText means every newly added drive has a non-blank label, so OK is
	    		// enabled again here. Otherwise OK was already disabled in the loop and only the
	    		// text is set. The warning icon stays as the caller left it.
	    		if (helpText.isEmpty()) {
	    			helpText = MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotConfiguredWarningMessage") + " " + 
	    					MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage");
		    		setHelpText(helpText);
		    		setDisableOKButton(false);
	    		} else {
	    			setHelpText(helpText);
	    		}
    		}
    	}
    }

    public int getConfiguredNVMeDriveCount() {
        return configuredNVMeDriveCount;
    }

    public void setConfiguredNVMeDriveCount(int configuredNVMeDriveCount) {
        // A negative count is only logged; the value is stored anyway.
        if(configuredNVMeDriveCount < 0) {
            LOGGER.trace("configuredNVMeDriveCount is negative");
        }
        this.configuredNVMeDriveCount = configuredNVMeDriveCount;
    }

    public int getUnconfiguredNVMeDriveCount() {
        return unconfiguredNVMeDriveCount;
    }

    public void setUnconfiguredNVMeDriveCount(int unconfiguredNVMeDriveCount) {
        if(unconfiguredNVMeDriveCount < 0) {
            LOGGER.trace("unconfiguredNVMeDriveCount is negative");
        }
        this.unconfiguredNVMeDriveCount = unconfiguredNVMeDriveCount;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        if(selectAll) {
            LOGGER.trace(   "selectAll is true");
        }
        this.selectAll = selectAll;
    }

    public boolean isNvmeDriveConfigured() {
        return nvmeDriveConfigured;
    }

    public void setNvmeDriveConfigured(boolean nvmeDriveConfigured) {
        if(nvmeDriveConfigured) {
            LOGGER.trace(   "nvmeDriveConfigured is true");
        }
        this.nvmeDriveConfigured = nvmeDriveConfigured;
    }

    public boolean isNvmeDriveUnconfigured() {
        return nvmeDriveUnconfigured;
    }

    public void setNvmeDriveUnconfigured(boolean nvmeDriveUnconfigured) {
        if(nvmeDriveUnconfigured) {
            LOGGER.trace(   "nvmeDriveUnconfigured is true");
        }
        this.nvmeDriveUnconfigured = nvmeDriveUnconfigured;
    }

    // Below variables and method used for XLR and NVMe drives management tab

    private volatile String addNVMeDriveLabel;

    public String getAddNVMeDriveLabel() {
        return addNVMeDriveLabel;
    }

    public void setAddNVMeDriveLabel(String addNVMeDriveLabel) {
        if(addNVMeDriveLabel == null) {
            LOGGER.trace(   "addNVMeDriveLabel is null");
        }
        this.addNVMeDriveLabel = addNVMeDriveLabel;
    }

    public boolean isDisableManagedNVMeTab() {
        return disableManagedNVMeTab;
    }

    public void setDisableManagedNVMeTab(boolean disableManagedNVMeTab) {
        if(disableManagedNVMeTab) {
            LOGGER.trace(   "disableManagedNVMeTab is true");
        }
        this.disableManagedNVMeTab = disableManagedNVMeTab;
    }

    public String getXlrConfigurationState() {
        return xlrConfigurationState;
    }

    public void setXlrConfigurationState(String xlrConfigurationState) {
        if(xlrConfigurationState == null) {
            LOGGER.trace(   "xlrConfigurationState is null");
        }
        this.xlrConfigurationState = xlrConfigurationState;
    }

    public boolean isRenderManageXLRConfiguration() {
        return renderManageXLRConfiguration;
    }

    public void setRenderManageXLRConfiguration(boolean renderManageXLRConfiguration) {
        if(renderManageXLRConfiguration) {
            LOGGER.trace(   "renderManageXLRConfiguration is true");
        }
        this.renderManageXLRConfiguration = renderManageXLRConfiguration;
    }

    private volatile boolean nvmeDriveAlreadyConfigured;


    public boolean isNvmeDriveAlreadyConfigured() {
        return nvmeDriveAlreadyConfigured;
    }

    public void setNvmeDriveAlreadyConfigured(boolean nvmeDriveAlreadyConfigured) {
        if(nvmeDriveAlreadyConfigured) {
            LOGGER.trace(   "nvmeDriveAlreadyConfigured is true");
        }
        this.nvmeDriveAlreadyConfigured = nvmeDriveAlreadyConfigured;
    }

    public boolean isDisablexlrConfigurationStateOption() {
        return disablexlrConfigurationStateOption;
    }

    public void setDisablexlrConfigurationStateOption(boolean disablexlrConfigurationStateOption) {
        if(disablexlrConfigurationStateOption) {
            LOGGER.trace(   "disablexlrConfigurationStateOption is true");
        }
        this.disablexlrConfigurationStateOption = disablexlrConfigurationStateOption;
    }

    public String getXlrConfigurationStateOptionDisabledReason() {
        return xlrConfigurationStateOptionDisabledReason;
    }

    public void setXlrConfigurationStateOptionDisabledReason(String xlrConfigurationStateOptionDisabledReason) {
        if(xlrConfigurationStateOptionDisabledReason == null) {
            LOGGER.trace(   "xlrConfigurationStateOptionDisabledReason is null");
        }
        this.xlrConfigurationStateOptionDisabledReason = xlrConfigurationStateOptionDisabledReason;
    }

    public List<String> getRefreshSEDSecurityStatusList() {
        // Returns the bean's own list, so changes made through it change this bean's state.
        List<String> copyRefreshSEDSecurityStatusList = this.refreshSEDSecurityStatusList;
        return copyRefreshSEDSecurityStatusList;
    }

    public void setRefreshSEDSecurityStatusList(List<String> refreshSEDSecurityStatusList) {
        if(refreshSEDSecurityStatusList == null) {
            LOGGER.trace(   "refreshSEDSecurityStatusList is null");
        }
        this.refreshSEDSecurityStatusList = refreshSEDSecurityStatusList;
    }

    public boolean isDriveLevelNVMeDriveConfigurationChanged() {
        return driveLevelNVMeDriveConfigurationChanged;
    }

    public void setDriveLevelNVMeDriveConfigurationChanged(boolean isNVMeDriveConfigurationChanged) {
        if(isNVMeDriveConfigurationChanged) {
            LOGGER.trace(   "driveLevelNVMeDriveConfigurationChanged is true");
        }
        this.driveLevelNVMeDriveConfigurationChanged = isNVMeDriveConfigurationChanged;
    }

    public boolean isRenderGeneralTabForSoftwareRaid() {
        return renderGeneralTabForSoftwareRaid;
    }

    public void setRenderGeneralTabForSoftwareRaid(boolean renderGeneralTabForSoftwareRaid) {
        if(renderGeneralTabForSoftwareRaid) {
            LOGGER.trace(   "renderGeneralTabForSoftwareRaid is true");
        }
        this.renderGeneralTabForSoftwareRaid = renderGeneralTabForSoftwareRaid;
    }

    public String getPciSlotLabelTooltip() {
        return pciSlotLabelTooltip;
    }

    public void setPciSlotLabelTooltip(String pciSlotLabelTooltip) {
        if(pciSlotLabelTooltip == null) {
            LOGGER.trace(   "pciSlotLabelTooltip is null");
        }
        this.pciSlotLabelTooltip = pciSlotLabelTooltip;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        if(tabName == null) {
            LOGGER.trace(   "tabName is null");
        }
        this.tabName = tabName;
    }
}
