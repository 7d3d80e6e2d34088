package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;

import java.util.ArrayList;
import java.util.List;

// Holds the drive cache and self-encrypting drive (SED) state of the dialog. The setters
// store those values and log a trace message when a value is null, negative, or a flag is set.
public class SetDriveCacheDialogBean {
	
	private volatile String warningIcon;
	/**
	 * setHelpText and setWarningIcon write through to this bean and dereference it with no null
	 * check.
	 */
	private DialogTemplateBean dlgTemplateBean;
	private boolean smartArraySupported;

	/**
	 * One logger shared by all instances. Here it is used only for trace messages in the setters.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	// The String representing the selected value of the Write Cache (enabled
	// vs. disabled)
	private volatile String writebackCache;

	private volatile String helpText;

	private volatile String optId;

	private volatile String preserveData;

	private boolean renderBootType;

	private boolean renderClearDeviceErrorCountersOption;

	private boolean renderSEDRefreshSecurityStatus;

	private boolean sedRefreshSecurityStatus;

	private boolean renderControllerSEDRefreshSecurityStatus;

	/**
	 * The lists start empty rather than null. Their setters can still replace them with null.
	 */
	private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<>();

	private List<PhysicalDevicesResourceNode> selectedSEDDrivesList = new ArrayList<>();

	private boolean renderSEDOperationsTab;

	private boolean renderSEDTakeOwnershipCheckbox;

	private boolean sedTakeOwnershipCheckboxChecked;

	private volatile String takingSEDOwnershipCheckboxDisabledReasonTooltip;

	/**
	 * Set through setTabIndexSelected, which lets negative values through.
	 */
	private int tabIndexSelected;

	private boolean renderSEDRevertDriveToOriginalFactoryStateCheckbox;

	private boolean sedRevertDriveToOriginalFactoryStateCheckboxChecked;

	/**
	 * Starts as "" rather than null. setSedPhysicalSecurityID can still store null over it.
	 */
	private volatile String sedPhysicalSecurityID = "";

	private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<>();

	private volatile String selectedSEDOperationType;

	private volatile String revertToOFSCheckboxDisabledReasonTooltip;

	private volatile String sedOperationTabDisabledReason;

	private boolean renderSEDImportForeignSEDCheckbox;

	private boolean sedImportForeignSEDCheckboxChecked;

	private boolean renderSEDImportForeignResetKeySEDPasswordText;

	private boolean renderControllerLevelSEDTakeOwnershipCheckbox;

	private boolean renderControllerLevelSEDRevertToOFSCheckbox;

	private boolean renderControllerLevelSEDImportForeignSEDsCheckbox;

	private boolean renderControllerLevelSEDImportForeignKeyTextbox;

	private boolean renderControllerLevelSEDImportForeignResetKeyTextbox;

	private volatile String foreignSEDResetKeyCheckboxDisabledReasonTooltip;

	private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<>();

	private List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList = new ArrayList<>();

	private boolean renderControllerLevelSEDImportForeignResetKeyOutputPanel;

	/**
	 * volatile makes each 64-bit read and write of this count atomic, which a plain long does not
	 * guarantee.
	 */
	private volatile long sedLockedDriveCount;
	

	/**
	 * @param foreignSEDResetKeyCheckboxDisabledReasonTooltip the foreignSEDResetKeyCheckboxDisabledReasonTooltip to set
	 */
	public void setForeignSEDResetKeyCheckboxDisabledReasonTooltip(String foreignSEDResetKeyCheckboxDisabledReasonTooltip) {
		// Null is only traced. Every String setter in this class accepts and stores null.
		if(foreignSEDResetKeyCheckboxDisabledReasonTooltip==null)
		{
			LOGGER.trace("foreignSEDResetKeyCheckboxDisabledReasonTooltip is null");
		}
		this.foreignSEDResetKeyCheckboxDisabledReasonTooltip = foreignSEDResetKeyCheckboxDisabledReasonTooltip;
	}

	/**
	 * @param helpText
	 *            the helpText to set
	 */
	public void setHelpText(String helpText) {
		if(helpText==null)
		{
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
		// The template gets the same value, null included, so dlgTemplateBean must be set before
		// this is called.
		dlgTemplateBean.setHelpText(helpText);
	}

	/**
	 * @param optId
	 *            the optId to set
	 */
	public void setOptId(String optId) {
		if(optId==null)
		{
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	/**
	 * @param preserveData the preserveData to set
	 */
	public void setPreserveData(String preserveData) {
		if(preserveData==null)
		{
			LOGGER.trace("preserveData is null");
		}
		this.preserveData = preserveData;
	}

	/**
	 * @param renderBootType the renderBootType to set
	 */
	public void setRenderBootType(boolean renderBootType) {
		// The trace fires only when the flag is true. Either value is stored.
		if (renderBootType) {
			LOGGER.trace("renderBootType value is false");
		}
		this.renderBootType = renderBootType;
	}

	/**
	 * @param renderClearDeviceErrorCountersOption the renderClearDeviceErrorCountersOption to set
	 */
	public void setRenderClearDeviceErrorCountersOption(boolean renderClearDeviceErrorCountersOption) {
		if (renderClearDeviceErrorCountersOption) {
			LOGGER.trace("renderClearDeviceErrorCountersOption value is false");
		}
		this.renderClearDeviceErrorCountersOption = renderClearDeviceErrorCountersOption;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignKeyTextbox the renderControllerLevelSEDImportForeignKeyTextbox to set
	 */
	public void setRenderControllerLevelSEDImportForeignKeyTextbox(boolean renderControllerLevelSEDImportForeignKeyTextbox) {
		if (renderControllerLevelSEDImportForeignKeyTextbox) {
			LOGGER.trace("renderControllerLevelSEDImportForeignKeyTextbox value is false");
		}
		this.renderControllerLevelSEDImportForeignKeyTextbox = renderControllerLevelSEDImportForeignKeyTextbox;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignResetKeyOutputPanel the renderControllerLevelSEDImportForeignResetKeyOutputPanel to set
	 */
	public void setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(boolean renderControllerLevelSEDImportForeignResetKeyOutputPanel) {
		if (renderControllerLevelSEDImportForeignResetKeyOutputPanel) {
			LOGGER.trace("renderControllerLevelSEDImportForeignResetKeyOutputPanel value is false");
		}
		this.renderControllerLevelSEDImportForeignResetKeyOutputPanel = renderControllerLevelSEDImportForeignResetKeyOutputPanel;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignResetKeyTextbox the renderControllerLevelSEDImportForeignResetKeyTextbox to set
	 */
	public void setRenderControllerLevelSEDImportForeignResetKeyTextbox(boolean renderControllerLevelSEDImportForeignResetKeyTextbox) {
		if (renderControllerLevelSEDImportForeignResetKeyTextbox) {
			LOGGER.trace("renderControllerLevelSEDImportForeignResetKeyTextbox value is false");
		}
		this.renderControllerLevelSEDImportForeignResetKeyTextbox = renderControllerLevelSEDImportForeignResetKeyTextbox;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignSEDsCheckbox the renderControllerLevelSEDImportForeignSEDsCheckbox to set
	 */
	public void setRenderControllerLevelSEDImportForeignSEDsCheckbox(boolean renderControllerLevelSEDImportForeignSEDsCheckbox) {
		if (renderControllerLevelSEDImportForeignSEDsCheckbox) {
			LOGGER.trace("renderControllerLevelSEDImportForeignSEDsCheckbox value is false");
		}
		this.renderControllerLevelSEDImportForeignSEDsCheckbox = renderControllerLevelSEDImportForeignSEDsCheckbox;
	}

	/**
	 * @param renderControllerLevelSEDRevertToOFSCheckbox the renderControllerLevelSEDRevertToOFSCheckbox to set
	 */
	public void setRenderControllerLevelSEDRevertToOFSCheckbox(boolean renderControllerLevelSEDRevertToOFSCheckbox) {
		if (renderControllerLevelSEDRevertToOFSCheckbox) {
			LOGGER.trace("renderControllerLevelSEDRevertToOFSCheckbox value is false");
		}
		this.renderControllerLevelSEDRevertToOFSCheckbox = renderControllerLevelSEDRevertToOFSCheckbox;
	}

	/**
	 * @param renderControllerLevelSEDTakeOwnershipCheckbox the renderControllerLevelSEDTakeOwnershipCheckbox to set
	 */
	public void setRenderControllerLevelSEDTakeOwnershipCheckbox(boolean renderControllerLevelSEDTakeOwnershipCheckbox) {
		if (renderControllerLevelSEDTakeOwnershipCheckbox) {
			LOGGER.trace("renderControllerLevelSEDTakeOwnershipCheckbox value is false");
		}
		this.renderControllerLevelSEDTakeOwnershipCheckbox = renderControllerLevelSEDTakeOwnershipCheckbox;
	}

	/**
	 * @param renderControllerSEDRefreshSecurityStatus the renderControllerSEDRefreshSecurityStatus to set
	 */
	public void setRenderControllerSEDRefreshSecurityStatus(boolean renderControllerSEDRefreshSecurityStatus) {
		if (renderControllerSEDRefreshSecurityStatus) {
			LOGGER.trace("renderControllerSEDRefreshSecurityStatus value is false");
		}
		this.renderControllerSEDRefreshSecurityStatus = renderControllerSEDRefreshSecurityStatus;
	}

	/**
	 * @param renderSEDImportForeignResetKeySEDPasswordText the renderSEDImportForeignResetKeySEDPasswordText to set
	 */
	public void setRenderSEDImportForeignResetKeySEDPasswordText(boolean renderSEDImportForeignResetKeySEDPasswordText) {
		if (renderSEDImportForeignResetKeySEDPasswordText) {
			LOGGER.trace("renderSEDImportForeignResetKeySEDPasswordText value is false");
		}
		this.renderSEDImportForeignResetKeySEDPasswordText = renderSEDImportForeignResetKeySEDPasswordText;
	}

	/**
	 * @param renderSEDImportForeignSEDCheckbox the renderSEDImportForeignSEDCheckbox to set
	 */
	public void setRenderSEDImportForeignSEDCheckbox(boolean renderSEDImportForeignSEDCheckbox) {
		if (renderSEDImportForeignSEDCheckbox) {
			LOGGER.trace("renderSEDImportForeignSEDCheckbox value is false");
		}
		this.renderSEDImportForeignSEDCheckbox = renderSEDImportForeignSEDCheckbox;
	}

	/**
	 * @param renderSEDOperationsTab the renderSEDOperationsTab to set
	 */
	public void setRenderSEDOperationsTab(boolean renderSEDOperationsTab) {
		// The trace fires only on true, like the other boolean setters. Passing false stores it
		// without logging.
		if (renderSEDOperationsTab) {
			LOGGER.trace("renderSEDOperationsTab value is false");
		}
		this.renderSEDOperationsTab = renderSEDOperationsTab;
	}

	/**
	 * @param renderSEDRefreshSecurityStatus the renderSEDRefreshSecurityStatus to set
	 */
	public void setRenderSEDRefreshSecurityStatus(boolean renderSEDRefreshSecurityStatus) {
		if (renderSEDRefreshSecurityStatus) {
			LOGGER.trace("renderSEDRefreshSecurityStatus value is false");
		}
		this.renderSEDRefreshSecurityStatus = renderSEDRefreshSecurityStatus;
	}

	/**
	 * @param renderSEDRevertDriveToOriginalFactoryStateCheckbox the renderSEDRevertDriveToOriginalFactoryStateCheckbox to set
	 */
	public void setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(boolean renderSEDRevertDriveToOriginalFactoryStateCheckbox) {
		if (renderSEDRevertDriveToOriginalFactoryStateCheckbox) {
			LOGGER.trace("renderSEDRevertDriveToOriginalFactoryStateCheckbox value is false");
		}
		this.renderSEDRevertDriveToOriginalFactoryStateCheckbox = renderSEDRevertDriveToOriginalFactoryStateCheckbox;
	}

	/**
	 * @param renderSEDTakeOwnershipCheckbox the renderSEDTakeOwnershipCheckbox to set
	 */
	public void setRenderSEDTakeOwnershipCheckbox(boolean renderSEDTakeOwnershipCheckbox) {
		if (renderSEDTakeOwnershipCheckbox) {
			LOGGER.trace("renderSEDTakeOwnershipCheckbox value is false");
		}
		this.renderSEDTakeOwnershipCheckbox = renderSEDTakeOwnershipCheckbox;
	}

	/**
	 * @param revertToOFSCheckboxDisabledReasonTooltip the revertToOFSCheckboxDisabledReasonTooltip to set
	 */
	public void setRevertToOFSCheckboxDisabledReasonTooltip(String revertToOFSCheckboxDisabledReasonTooltip) {
		if(revertToOFSCheckboxDisabledReasonTooltip==null)
		{
			LOGGER.trace("revertToOFSCheckboxDisabledReasonTooltip is null");
		}
		this.revertToOFSCheckboxDisabledReasonTooltip = revertToOFSCheckboxDisabledReasonTooltip;
	}

	/**
	 * @param sedImportForeignSEDCheckboxChecked the sedImportForeignSEDCheckboxChecked to set
	 */
	public void setSedImportForeignSEDCheckboxChecked(boolean sedImportForeignSEDCheckboxChecked) {
		if (sedImportForeignSEDCheckboxChecked) {
			LOGGER.trace("sedImportForeignSEDCheckboxChecked value is false");
		}
		this.sedImportForeignSEDCheckboxChecked = sedImportForeignSEDCheckboxChecked;
	}

	/**
	 * @param sedLockedDriveCount the sedLockedDriveCount to set
	 */
	public void setSedLockedDriveCount(long sedLockedDriveCount) {
		// A negative count is traced but still stored. Nothing here clamps it to zero.
		if(sedLockedDriveCount<0)
		{
			LOGGER.trace("sedLockedDriveCount is in negative");
		}
		this.sedLockedDriveCount = sedLockedDriveCount;
	}

	/**
	 * @param sedOperationTabDisabledReason the sedOperationTabDisabledReason to set
	 */
	public void setSedOperationTabDisabledReason(String sedOperationTabDisabledReason) {
		if(sedOperationTabDisabledReason==null)
		{
			LOGGER.trace("sedOperationTabDisabledReason is null");
		}
		this.sedOperationTabDisabledReason = sedOperationTabDisabledReason;
	}

	/**
	 * @param sedPhysicalSecurityID the sedPhysicalSecurityID to set
	 */
	public void setSedPhysicalSecurityID(String sedPhysicalSecurityID) {
		// Null is traced, then stored, which replaces the "" default.
		if(sedPhysicalSecurityID==null)
		{
			LOGGER.trace("sedPhysicalSecurityID is null");
		}
		this.sedPhysicalSecurityID = sedPhysicalSecurityID;
	}

	/**
	 * @param sedRefreshSecurityStatus the sedRefreshSecurityStatus to set
	 */
	public void setSedRefreshSecurityStatus(boolean sedRefreshSecurityStatus) {
		if (sedRefreshSecurityStatus) {
			LOGGER.trace("sedRefreshSecurityStatus value is false");
		}
		this.sedRefreshSecurityStatus = sedRefreshSecurityStatus;
	}

	/**
	 * @param sedRevertDriveToOriginalFactoryStateCheckboxChecked the sedRevertDriveToOriginalFactoryStateCheckboxChecked to set
	 */
	public void setSedRevertDriveToOriginalFactoryStateCheckboxChecked(boolean sedRevertDriveToOriginalFactoryStateCheckboxChecked) {
		if (sedRevertDriveToOriginalFactoryStateCheckboxChecked) {
			LOGGER.trace("sedRevertDriveToOriginalFactoryStateCheckboxChecked value is false");
		}
		this.sedRevertDriveToOriginalFactoryStateCheckboxChecked = sedRevertDriveToOriginalFactoryStateCheckboxChecked;
	}

	/**
	 * @param sedTakeOwnershipCheckboxChecked the sedTakeOwnershipCheckboxChecked to set
	 */
	public void setSedTakeOwnershipCheckboxChecked(boolean sedTakeOwnershipCheckboxChecked) {
		if (sedTakeOwnershipCheckboxChecked) {
			LOGGER.trace("sedTakeOwnershipCheckboxChecked value is false");
		}
		this.sedTakeOwnershipCheckboxChecked = sedTakeOwnershipCheckboxChecked;
	}

	/**
	 * @param selectedSEDDrivesList the selectedSEDDrivesList to set
	 */
	public void setSelectedSEDDrivesList(List<PhysicalDevicesResourceNode> selectedSEDDrivesList) {
		// The list is kept by reference, not copied, so later changes made through the caller's
		// reference show up here. A null argument is traced, then stored.
		if(selectedSEDDrivesList==null)
		{
			LOGGER.trace("selectedSEDDrivesList is null");
		}
		this.selectedSEDDrivesList = selectedSEDDrivesList;
	}

	/**
	 * @param selectedSEDOperationType the selectedSEDOperationType to set
	 */
	public void setSelectedSEDOperationType(String selectedSEDOperationType) {
		if(selectedSEDOperationType==null)
		{
			LOGGER.trace("selectedSEDOperationType is null");
		}
		this.selectedSEDOperationType = selectedSEDOperationType;
	}

	/**
	 * @param smartArraySupported the smartArraySupported to set
	 */
	public void setSmartArraySupported(boolean smartArraySupported) {
		if (smartArraySupported) {
			LOGGER.trace("smartArraySupported value is false");
		}
		this.smartArraySupported = smartArraySupported;
	}

	/**
	 * @param tabIndexSelected the tabIndexSelected to set
	 */
	public void setTabIndexSelected(int tabIndexSelected) {
		// A negative index is traced but still stored, so readers must not assume it is a valid
		// tab position.
		if(tabIndexSelected<0)
		{
			LOGGER.trace("tabIndexSelected value is in negative");
		}
		this.tabIndexSelected = tabIndexSelected;
	}

	/**
	 * @param takingSEDOwnershipCheckboxDisabledReasonTooltip the takingSEDOwnershipCheckboxDisabledReasonTooltip to set
	 */
	public void setTakingSEDOwnershipCheckboxDisabledReasonTooltip(String takingSEDOwnershipCheckboxDisabledReasonTooltip) {
		if(takingSEDOwnershipCheckboxDisabledReasonTooltip==null)
		{
			LOGGER.trace("takingSEDOwnershipCheckboxDisabledReasonTooltip is null");
		}
		this.takingSEDOwnershipCheckboxDisabledReasonTooltip = takingSEDOwnershipCheckboxDisabledReasonTooltip;
	}

	/**
	 * @param validDrivesForSelectedOperationList the validDrivesForSelectedOperationList to set
	 */
	public void setValidDrivesForSelectedOperationList(List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList) {
		if(validDrivesForSelectedOperationList==null)
		{
			LOGGER.trace("validDrivesForSelectedOperationList is null");
		}
		// Replaces the whole list. Null is stored as given, so readers of this field cannot rely
		// on the empty default.
		this.validDrivesForSelectedOperationList = validDrivesForSelectedOperationList;
	}

	/**
	 * @param validForeignSEDDrivesToImportForeignKeyList the validForeignSEDDrivesToImportForeignKeyList to set
	 */
	public void setValidForeignSEDDrivesToImportForeignKeyList(List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList) {
		if(validForeignSEDDrivesToImportForeignKeyList==null)
		{
			LOGGER.trace("validForeignSEDDrivesToImportForeignKeyList is null");
		}
		this.validForeignSEDDrivesToImportForeignKeyList = validForeignSEDDrivesToImportForeignKeyList;
	}

	/**
	 * @param validSEDDrivesForRevertingToOFSList the validSEDDrivesForRevertingToOFSList to set
	 */
	public void setValidSEDDrivesForRevertingToOFSList(List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList) {
		if(validSEDDrivesForRevertingToOFSList==null)
		{
			LOGGER.trace("validSEDDrivesForRevertingToOFSList is null");
		}
		this.validSEDDrivesForRevertingToOFSList = validSEDDrivesForRevertingToOFSList;
	}

	/**
	 * @param validSEDDrivesForTakingOwnershipList the validSEDDrivesForTakingOwnershipList to set
	 */
	public void setValidSEDDrivesForTakingOwnershipList(List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList) {
		if(validSEDDrivesForTakingOwnershipList==null)
		{
			LOGGER.trace("validSEDDrivesForTakingOwnershipList is null");
		}
		this.validSEDDrivesForTakingOwnershipList = validSEDDrivesForTakingOwnershipList;
	}

	/**
	 * @param warningIcon
	 *            the warningIcon to set
	 */
	public void setWarningIcon(String warningIcon) {
		// The null check only traces. A null icon is still stored and then clears the error flag
		// below.
		if(warningIcon==null)
		{
			LOGGER.trace("warningIcon is null");
		}
		this.warningIcon = warningIcon;
		// Only a non-null, non-empty icon raises the template's error flag. Null and "" both clear
		// it, so the flag always follows the most recent icon.
		if (warningIcon != null && !warningIcon.isEmpty()) {
			dlgTemplateBean.setErrorMessage(true);
		} else {
			dlgTemplateBean.setErrorMessage(false);
		}
	}

	/**
	 * @param driveCacheOption
	 *            the driveCacheOption to set
	 */
	public void setWritebackCache(String driveCacheOption) {
		// The parameter name differs from the field it sets, and the trace message uses the
		// parameter name.
		if(driveCacheOption==null)
		{
			LOGGER.trace("driveCacheOption is null");
		}
		this.writebackCache = driveCacheOption;
	}
	
}
