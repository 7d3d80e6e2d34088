package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Backing state for the drive cache dialog. It holds per-option render and disable flags with
 * their tooltip reasons, the drive lists for the SED operations and the managed NVMe drives tab,
 * and the node the dialog was opened for.
 */
public class SetDriveCacheDialogBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private final Object LOCK = new Object();
	private volatile String deviceIcon;
	private volatile String deviceType;
	private volatile String optId;
	private boolean disabled;
	private TreeNode node;
	private volatile String writebackCache;
	private volatile String helpText;
	private volatile String warningIcon;
	private boolean disableWriteBackCache;
	private boolean cacheGlobalInformation;
	private boolean disableOKButton;
	private DialogTemplateBean dlgTemplateBean;
	private boolean disableBootDevice;
	private volatile String bootDeviceStr;
	private boolean smartArraySupported;
	private volatile String encodeData;
	private boolean disableEncodeData;
	private volatile String preserveData;
	private volatile String disablePreserveData;
	private boolean encodeDataChanged;
	private boolean controllerEncryptionSupport;
	private boolean deviceErrorCounters;
	private boolean renderBootType;
	private volatile String clearDeviceErrorCounterToolTip;
	private boolean renderClearDeviceErrorCountersOption;
	
	/**
	 * SED support
	 */
	private boolean renderSEDRefreshSecurityStatus;
	private boolean sedRefreshSecurityStatus;
	private boolean renderControllerSEDRefreshSecurityStatus;
	private volatile String controllerSEDRefreshSecurityStatusValue;
	private boolean disableClearDeviceErrorCounter;
	private volatile String clearDeviceErrorCounterDisabledReasonTooltip;
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	private volatile String bootTypeDisabledTooltip = "";
	
	/**
	 *  These are used for supporting SED drives.
	 */
	private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> selectedSEDDrivesList = new ArrayList<>();
	private boolean renderSEDOperationsTab;
	private boolean disableSEDOperationsTab;
	private boolean renderSEDTakeOwnershipCheckbox;
	private boolean disableSEDTakeOwnershipCheckbox;
	private boolean sedTakeOwnershipCheckboxChecked;
	private volatile String takingSEDOwnershipCheckboxDisabledReasonTooltip;
	private int tabIndexSelected;
	private boolean renderSEDRevertDriveToOriginalFactoryStateCheckbox;
	private boolean disableSEDRevertDriveToOriginalFactoryStateCheckbox;
	private boolean sedRevertDriveToOriginalFactoryStateCheckboxChecked;
	private volatile String sedPhysicalSecurityID = "";
	private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<>();
	private volatile String selectedSEDOperationType;
	private CcodeHardDrive ccodeHardDrive;
	private volatile String revertToOFSCheckboxDisabledReasonTooltip;
	private volatile String sedOperationTabDisabledReason;
	private boolean renderSEDImportForeignSEDCheckbox;
	private boolean disableSEDImportForeignSEDCheckbox;
	private boolean sedImportForeignSEDCheckboxChecked;
	private volatile String foreignSEDMasterKey = "";
	private volatile String foreignSEDCheckboxDisabledReasonTooltip;
	private boolean renderSEDImportForeignResetKeySEDPasswordText;
	private boolean disableSEDImportForeignResetKeySEDPasswordText;
	private volatile String foreignSEDResetKey = "";
	private volatile String foreignSEDResetKeyCheckboxDisabledReasonTooltip;
	
	/**
	 *  These are used for supporting controller level SED operations.
	 */

	private boolean renderControllerLevelSEDTakeOwnershipCheckbox;
	private boolean renderControllerLevelSEDRevertToOFSCheckbox;
	private boolean renderControllerLevelSEDImportForeignSEDsCheckbox;
	private boolean disableControllerLevelSEDTakeOwnershipCheckbox;
	private boolean disableControllerLevelSEDRevertToOFSCheckbox;
	private boolean disableControllerLevelSEDImportForeignSEDsCheckbox;
	private boolean controllerLevelSEDTakeOwnershipCheckboxChecked;
	private boolean controllerLevelSEDRevertToOFSCheckboxChecked;
	private boolean controllerLevelSEDImportForeignSEDsCheckboxChecked;
	private volatile String controllerLevelSEDImportForeignKey = "";
	private volatile String controllerLevelSEDImportForeignResetKey = "";
	private boolean renderControllerLevelSEDImportForeignKeyTextbox;
	private boolean renderControllerLevelSEDImportForeignResetKeyTextbox;
	private volatile String controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
	private volatile String controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
	private volatile String controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
	private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> allSEDDriveList = new ArrayList<>();
	private CcodeAdapter ccodeAdapter;
	private boolean renderControllerLevelSEDImportForeignResetKeyOutputPanel;
	private boolean disableControllerLevelSEDTableCheckBox;
	private volatile AtomicLong failedDriveCount = new AtomicLong();
	private volatile long sedLockedDriveCount;
	private List<String> refreshSEDSecurityStatusList = new ArrayList<>();
	
	//  These are used for supporting Software Raid
	private volatile boolean softwareRaidSupported;
	private volatile boolean renderManagedNVMeDrivesTab;
	private List<PhysicalDevicesResourceNode> totalNVMeDrivesList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> configuredNVMeDrivesList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList = new ArrayList<>();
	private int configuredNVMeDriveCount;
	private int unconfiguredNVMeDriveCount;
	private boolean selectAll;
	private boolean nvmeDriveConfigured;
	private boolean nvmeDriveUnconfigured;
	private List<PhysicalDevicesResourceNode> originalConfiguredNVMeDrivesList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> originalUnconfiguredNVMeDrivesList = new ArrayList<>();
	private volatile String addNVMeDriveLabel;
	private volatile boolean disableManagedNVMeTab;
	private volatile String xlrConfigurationState;
	private volatile boolean renderManageXLRConfiguration;
	private volatile boolean nvmeDriveAlreadyConfigured;
	private volatile boolean disablexlrConfigurationStateOption ;
	private volatile String xlrConfigurationStateOptionDisabledReason;
	private volatile boolean driveLevelNVMeDriveConfigurationChanged;
	private volatile boolean renderGeneralTabForSoftwareRaid;
	private volatile String pciSlotLabelTooltip;
	private volatile String tabName;

	/**
	 *  Sets the enabled state of the SED operation checkboxes when none of them is checked.
	 * @param ccodeAdapter
	 */
	private void allSEDOperationCheckboxNotCheckedDetails(CcodeAdapter ccodeAdapter) {
				// With no adapter, every checkbox keeps its current enabled state.
				if(ccodeAdapter == null) {
					LOGGER.trace("ccodeAdapter is null");
					return;
				}
				CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] {ccodeAdapter};
				// The match is case-insensitive and may fall anywhere in the controller status. In
				// this branch only take-ownership and revert-to-factory-state are disabled; the
				// import-foreign checkbox is left as it was.
				if (MaxviewUtil
						.containsIgnoreCase("Waiting On Controller Password",
								ccodeAdapters[0].getControllerSEDEncryptionStatus())) { 
					setDisableSEDTakeOwnershipCheckbox(true);
					setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls()
							.getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
					setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
					setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls()
							.getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
			} else {
				// All three are re-enabled first and then re-disabled below from their stored
				// tooltips. Running the checks before this reset would let the reset undo them.
				setDisableSEDImportForeignSEDCheckbox(false);
				setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);
				setDisableSEDTakeOwnershipCheckbox(false);

				/**
				 * Only one SED operation can be selected at the same time.
				 */
				if (getForeignSEDCheckboxDisabledReasonTooltip() != null && !MaxviewUtil.containsIgnoreCase(
						MaxviewUtil.getMsgNls().getString("onlyOneOperationCanPerformed"),
						getForeignSEDCheckboxDisabledReasonTooltip())) {
					// A tooltip that holds a reason other than the one-operation message is a
					// lasting restriction, so the checkbox stays disabled. A null tooltip means no
					// reason was recorded and the checkbox stays enabled.
					setDisableSEDImportForeignSEDCheckbox(true); 
				}
				if (getRevertToOFSCheckboxDisabledReasonTooltip() != null && !MaxviewUtil.containsIgnoreCase(
						MaxviewUtil.getMsgNls().getString("onlyOneOperationCanPerformed"),
						getRevertToOFSCheckboxDisabledReasonTooltip())) {
					setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true); 
				}
				if (getTakingSEDOwnershipCheckboxDisabledReasonTooltip() != null && !MaxviewUtil.containsIgnoreCase(
						MaxviewUtil.getMsgNls().getString("onlyOneOperationCanPerformed"),
						getTakingSEDOwnershipCheckboxDisabledReasonTooltip())) {
					setDisableSEDTakeOwnershipCheckbox(true); 
				}
			}
	}
	/**
	 * Nothing changes when node or optId is null. The cast assumes the node data is a MaxViewNode.
	 */
	private void assignDeviceLogo(String optId) {
		if (node != null && optId != null) {
			deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			// "pdisks" is matched case-sensitively and "controller" is not. Any other node type
			// gets the warning icon, while deviceType is still taken from the node.
			if (node.getType().equals("pdisks"))// Set device logo according to device type
				deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			else if (node.getType().equalsIgnoreCase("controller")) {
				deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			} else {
				deviceIcon = "../resource/images/warning-icon.png";
			}
		}
	}

	public void clearErrorCounters() {
		// node must already be set, otherwise this throws a NullPointerException.
		ServerCommunicator.getInstance().clearDeviceErrorCounters((RaidObject) ((MaxViewNode) node.getData()).getRaidObject());
	}

	private void clearSelectedSEDDrivesList() {
		selectedSEDDrivesList.clear();
	}

	public void closeDialog() {
		
	}

	private void clearRefreshSEDSecurityStatusList() {
		refreshSEDSecurityStatusList.clear();
	}
	/**
	 * This will record the Options currently opened by user
	 * 
	 * @param evt
	 */
	public void currentOpt(ActionEvent evt) {
		if(evt == null) {
			LOGGER.info("evt is null, returning");
			return;
		}
		ActionEvent[] actionEvents= new ActionEvent[] {evt};
		
		Object source = actionEvents[0].getSource();
		if(source == null) {
			LOGGER.error("Source object is null");
			return;
		}
		// The event source is assumed to be a CommandLink; any other component throws a
		// ClassCastException.
		String id = ((CommandLink) source).getId();
		String operationIDModified = id;
		// The check finds "simplified" anywhere in the id, but the removal below only strips
		// "simplified-" with the hyphen. For example, "Simplified-cacheOpt" becomes "cacheOpt",
		// while "simplifiedCache" is kept unchanged.
		if(MaxviewUtil.containsIgnoreCase("simplified", id)) {
			// replaceAll strips every occurrence of the prefix, in any letter case.
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		}
		else {
			optId = id;
		}

		// optId is assigned before this call, so it already holds the opened option when init()
		// runs.
		init();
	}

}
