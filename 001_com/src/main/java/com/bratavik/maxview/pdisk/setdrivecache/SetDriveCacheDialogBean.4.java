package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicLong;
import org.primefaces.model.TreeNode;

public class SetDriveCacheDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * This is a per-instance lock. init holds it for its whole run, so two calls on the same bean
	 * cannot interleave the resets with the rebuilding.
	 */
	private final Object LOCK = new Object();

	private volatile String optId;

	private TreeNode node;

	private DialogTemplateBean dlgTemplateBean;

	private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<PhysicalDevicesResourceNode>();

	private List<PhysicalDevicesResourceNode> selectedSEDDrivesList = new ArrayList<PhysicalDevicesResourceNode>();

	private volatile String takingSEDOwnershipCheckboxDisabledReasonTooltip;

	private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<PhysicalDevicesResourceNode>();

	private volatile String selectedSEDOperationType;

	private CcodeHardDrive ccodeHardDrive;

	private volatile String revertToOFSCheckboxDisabledReasonTooltip;

	private volatile String sedOperationTabDisabledReason;

	private volatile String foreignSEDCheckboxDisabledReasonTooltip;

	private volatile String foreignSEDResetKeyCheckboxDisabledReasonTooltip;

	private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<PhysicalDevicesResourceNode>();

	private List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList = new ArrayList<PhysicalDevicesResourceNode>();

	private List<PhysicalDevicesResourceNode> allSEDDriveList = new ArrayList<PhysicalDevicesResourceNode>();

	private CcodeAdapter ccodeAdapter;

	private volatile AtomicLong failedDriveCount = new AtomicLong();

	private volatile long sedLockedDriveCount;

	private List<String> refreshSEDSecurityStatusList = new ArrayList<String>();

	private List<PhysicalDevicesResourceNode> totalNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();

	private List<PhysicalDevicesResourceNode> configuredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();

	private List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();

	private int configuredNVMeDriveCount;
	private int unconfiguredNVMeDriveCount;

	private List<PhysicalDevicesResourceNode> originalConfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();
	private List<PhysicalDevicesResourceNode> originalUnconfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>();

	private volatile String xlrConfigurationState;

	private volatile String tabName;

	/**
	 * Rebuilds all dialog state for the node selected in the tree. The node data must hold a
	 * CcodeAdapter when the type is "controller" and a CcodeHardDrive otherwise; anything else
	 * fails the casts. Every flag is reset before the type-specific branches run, so no state from
	 * a previous dialog survives.
	 */
	private void init() {
		synchronized (LOCK) {
			dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			node = treeBean.getSelectedNode();
			assignDeviceLogo(optId);
			setDeviceErrorCounters(false);

			CcodeAdapter ca = null;
			int currentCacheState = 0;
			setRenderClearDeviceErrorCountersOption(true);

			/*
			 * Hide the controller SED refresh security status button by default
			 */
			setRenderControllerSEDRefreshSecurityStatus(false);

			/*
			 * Hide the SED refresh security status button for drives by default
			 */
			setRenderSEDRefreshSecurityStatus(false);

			/*
			 * Reset the SED security status flag
			 */
			setSedRefreshSecurityStatus(false);

			setRenderSEDImportForeignResetKeySEDPasswordText(false);

			setControllerSEDRefreshSecurityStatusValue("All SEDs");

			/*
			 * Set the default boot type field tooltip to empty
			 */
			setBootTypeDisabledTooltip("");

			/**
			 * Reset the tab index to default tab index
			 */
			setTabIndexSelected(0);

			setSedRevertDriveToOriginalFactoryStateCheckboxChecked(false);
			sedOperationTabDisabledReason = "";

			setSedImportForeignSEDCheckboxChecked(false);
			setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
			setControllerLevelSEDRevertToOFSCheckboxChecked(false);
			setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
			setSedPhysicalSecurityID("");
			setForeignSEDMasterKey("");
			setForeignSEDResetKey("");
			setControllerLevelSEDImportForeignKey("");
			setControllerLevelSEDImportForeignResetKey("");

			clearRefreshSEDSecurityStatusList();

			// Both counters must start at zero here, because the scan below only ever increments
			// them. Without this, reopening the dialog would add to the previous totals and break
			// the all-drives comparison further down.
			sedLockedDriveCount = 0;
			failedDriveCount.set(0);

			setRenderManagedNVMeDrivesTab(false);
			setRenderManageXLRConfiguration(false);
			setXlrConfigurationState("");

			setRenderGeneralTabForSoftwareRaid(true);

			setTabName(MaxviewUtil.getMsgNls().getString("general"));

			// The type is compared ignoring case. Every other node type is handled as a drive.
			if (node.getType().equalsIgnoreCase("controller")) {
				setRenderGeneralTabForSoftwareRaid(true);
				ca = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
				ccodeAdapter = ca;

				if (ca.supports(259)) {

					setSoftwareRaidSupported(true);
					setRenderManagedNVMeDrivesTab(true);
					setTabName(MaxviewUtil.getMsgNls().getString("manageNVMeDrives"));

				} else {
					setSoftwareRaidSupported(false);
					setTabName(MaxviewUtil.getMsgNls().getString("general"));
				}

				// Controllers whose extended name contains "thor" skip the drive scan entirely, so
				// both counters stay at zero and "Locked SEDs Only" is never added to the refresh
				// list below.
				if (ca.getExtendedControllerName().toLowerCase().contains("thor")) {
					setRenderClearDeviceErrorCountersOption(false);
				} else {
					setClearDeviceErrorCounterToolTip(MaxviewUtil.getMsgNls().getString("clearDeviceErrorCounterTooltip"));

					setRenderBootType(false);
					setDisableBootDevice(true);
					setDisableOKButton(true);

					/*
					 * Enable the clear device error counter option by default
					 */
					setDisableClearDeviceErrorCounter(false);

					/*
					 * Check if all the PDs in a controller are in either failed or locked state, if
					 * yes then disable the clear PD error counters option by default
					 */
					Vector<CcodeHardDrive> hardDriveVector = ca.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

					CcodeHardDrive tempCcodeHardDrive;
					for (Iterator<CcodeHardDrive> iterator = hardDriveVector.iterator(); iterator.hasNext();) {
						tempCcodeHardDrive = iterator.next();

						if (tempCcodeHardDrive.getState() == 8) {
							// addExact throws ArithmeticException instead of wrapping on overflow.
							failedDriveCount.set(Math.addExact(failedDriveCount.get(), 1));
						}

						if (tempCcodeHardDrive.getSedSecurityStatus() == 1) {
							sedLockedDriveCount = Math.addExact(sedLockedDriveCount, 1);
						}
					}

					// A drive counted in both tallies counts twice. For example, 4 drives with 2
					// in state 8, 1 locked and 1 otherwise gives 3, which is not 4, so the option
					// stays enabled. With no drives, 0 + 0 == 0, so the option is disabled.
					if ((failedDriveCount.get() + sedLockedDriveCount) == (ca.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).size())) {
						/*
						 * Disabling the option to clear the PD error counters and hide the general tab
						 * for software RAID
						 */
						setDisableClearDeviceErrorCounter(true);

						if (ca.supports(259)) {
							setRenderGeneralTabForSoftwareRaid(false);
						}

					}

				}

				if (ca.supports(264)) {
					if (ca.getTotalSEDPhysicalDeviceCount() > 0) {
						setRenderControllerSEDRefreshSecurityStatus(true);
						// "All SEDs" requires feature 264 and at least one SED. "Locked SEDs Only"
						// depends only on the locked count, so when both are present "All SEDs"
						// comes first.
						if (refreshSEDSecurityStatusList.add("All SEDs"))
							LOGGER.trace("Added the element");
					}
				}

				if (sedLockedDriveCount > 0) {
					if (refreshSEDSecurityStatusList.add("Locked SEDs Only"))
						LOGGER.trace("Added the element");
				}

				// Hide the SED Operations tab by default
				setRenderSEDOperationsTab(false);

				if (ca.isControllerSEDEncryption()) {

					// These lists are refilled below, so they are emptied first. The tab is shown
					// but disabled until one of the three operations applies.
					validDrivesForSelectedOperationList.clear();
					validSEDDrivesForRevertingToOFSList.clear();
					validForeignSEDDrivesToImportForeignKeyList.clear();
					validSEDDrivesForTakingOwnershipList.clear();
					selectedSEDDrivesList.clear();

					selectedSEDOperationType = null;
					setRenderSEDOperationsTab(true);
					setDisableSEDOperationsTab(true);

					setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(false);
					setRenderControllerLevelSEDTakeOwnershipCheckbox(true);
					setRenderControllerLevelSEDRevertToOFSCheckbox(true);
					setRenderControllerLevelSEDImportForeignSEDsCheckbox(true);

					setControllerLevelSEDRevertToOFSCheckboxChecked(false);
					setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
					setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);

					if (ca.isTakingSEDOwnershipOnControllerApplicable() || ca.isRevertingToOFSOnControllerApplicable() || ca.isImportForeignSEDOnControllerApplicable()) {
						setDisableSEDOperationsTab(false);

						// Clears and generate all the SED drives attached to the controller
						generateSEDPhysicalDevice(node, ca);
						// From here both fields refer to the same list object, so anything that
						// later clears or edits allSEDDriveList changes
						// validDrivesForSelectedOperationList too.
						validDrivesForSelectedOperationList = allSEDDriveList;
						setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
						setDisableControllerLevelSEDRevertToOFSCheckbox(true);
						setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);

						if (ca.isTakingSEDOwnershipOnControllerApplicable()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								// If Controller is waiting for Password, don't enable Operations
								setDisableControllerLevelSEDTakeOwnershipCheckbox(false);
							}
						}
						if (ca.isRevertingToOFSOnControllerApplicable()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								// If Controller is waiting for Password, don't enable Operations
								setDisableControllerLevelSEDRevertToOFSCheckbox(false);
							}
						}
						if (ca.isImportForeignSEDOnControllerApplicable()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								// If Controller is waiting for Password, don't enable Operations
								setDisableControllerLevelSEDImportForeignSEDsCheckbox(false);
							}
						}
					}

					// This runs after the per-operation enabling above. A waiting controller
					// disables the whole tab with the waiting reason even when some operation
					// applies. When the controller is not waiting, each inapplicable operation
					// gets its own tooltip.
					if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
							&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
						if (!ca.isTakingSEDOwnershipOnControllerApplicable()) {
							setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
							setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerLevelTakeOwnershipDisabledTooltip"));
						}
						if (!ca.isRevertingToOFSOnControllerApplicable()) {
							setDisableControllerLevelSEDRevertToOFSCheckbox(true);
							setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerLevelRevertToOFSDisabledTooltip"));
						}
						if (!ca.isImportForeignSEDOnControllerApplicable()) {
							setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
							setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerLevelImportForeignSEDDisabledTooltip"));
						}
						// With no applicable operation, the tab gets the "no operation" reason
						// instead of the waiting reason.
						if (!ca.isTakingSEDOwnershipOnControllerApplicable() && !ca.isRevertingToOFSOnControllerApplicable() && !ca.isImportForeignSEDOnControllerApplicable()) {
							setDisableSEDOperationsTab(true);
							sedOperationTabDisabledReason = MaxviewUtil.getMsgNls().getString("pdSetPropertiesSEDOperationTabNoOperationExistDisabledReason");

						}
					} else {
						setDisableSEDOperationsTab(true);
						sedOperationTabDisabledReason = MaxviewUtil.getMsgNls().getString("pdSetPropertiesSEDOperationTabWaitingOnControllerPasswordExistDisabledReason");
					}

				}

				/*
				 * Hide the Select Drive for Operation panel by default
				 */
				selectedSEDDrivesList.clear();
				setRenderSEDTakeOwnershipCheckbox(false);
				clearSelectedSEDDrivesList();
				setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(false);
				setRenderSEDImportForeignSEDCheckbox(false);

				// Clearing NVMe list for new dialog rendering
				totalNVMeDrivesList.clear();
				configuredNVMeDrivesList.clear();
				unconfiguredNVMeDrivesList.clear();

				if (isSoftwareRaidSupported()) {

					// Despite its name, this list collects configured, unconfigured and missing
					// entries, in that order.
					List<PCIeNVMeDriveManagement> configuredNVMeDriveList = new ArrayList<>();
					if (configuredNVMeDriveList.addAll(ccodeAdapter.getConfiguredPCIeNVMeDriveList()))
						LOGGER.trace("Elements added to the list");

					if (configuredNVMeDriveList.addAll(ccodeAdapter.getUnconfiguredPCIeNVMeDriveList()))
						LOGGER.trace("Elements added to the list");

					if (configuredNVMeDriveList.addAll(ccodeAdapter.getMissingPCIeNVMeDriveList()))
						LOGGER.trace("Elements added to the list");

					for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : configuredNVMeDriveList) {

						PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
						physicalDevicesResourceNode.setPciAddress(pcieNVMeDriveManagement.getPciAddress());
						physicalDevicesResourceNode.setPciSlotLabel(pcieNVMeDriveManagement.getLabel());
						physicalDevicesResourceNode.setPciSlotLabelOriginal(pcieNVMeDriveManagement.getLabel());
						physicalDevicesResourceNode.setNvmeDriveConfiguredStatus(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus());

						boolean disableConfiguredNVMECheckbox = false;

						// This is null when no hard drive has this PCI address. The else branch
						// then labels the entry Missing or Not Applicable.
						CcodeHardDrive nvmeHardDrive = ccodeAdapter.getHardDriveByPCIeAddress(pcieNVMeDriveManagement.getPciAddress());
						if (nvmeHardDrive != null) {

							if (nvmeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) {
								disableConfiguredNVMECheckbox = true;
							}

							// Any one of these conditions is enough to mark the checkbox for
							// disabling.
							if (nvmeHardDrive.isContainsOSPartition() && !nvmeHardDrive.isContainsOnlyReservedPartition()) {
								disableConfiguredNVMECheckbox = true;
							}

							if (!nvmeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
									&& (nvmeHardDrive.getState() != 129)
									&& !nvmeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")) {
								disableConfiguredNVMECheckbox = true;
							}

							if (nvmeHardDrive.getState() == 8) {
								disableConfiguredNVMECheckbox = true;
							}

							physicalDevicesResourceNode.setSoftwareRaidPhysicalDeviceDisplayName(JCRMUtil.nls("sasConnectorLane") + " " + nvmeHardDrive.getDeviceID());

						} else {

							// A missing drive is shown with status "Configured" and state
							// "Missing". Which list it joins is decided later by
							// isManagedByController, not by this status.
							if ("Missing".equals(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus())) {
								physicalDevicesResourceNode.setSoftwareRaidPhysicalDeviceDisplayName("Not Available");
								physicalDevicesResourceNode.setState("Missing");
								physicalDevicesResourceNode.setNvmeDriveConfiguredStatus("Configured");
							} else {
								physicalDevicesResourceNode.setSoftwareRaidPhysicalDeviceDisplayName("Not Applicable");
							}

						}

						// Only managed drives can have their selection disabled. Unmanaged entries
						// are never locked, whatever the checks above found.
						if (pcieNVMeDriveManagement.isManagedByController()) {
							physicalDevicesResourceNode.setNvmeDriveAlreadyConfigured(true);
							physicalDevicesResourceNode.setSelected(true);
							if (disableConfiguredNVMECheckbox) {
								physicalDevicesResourceNode.setDisableSelection(true);
							}
							if (configuredNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");

							if (totalNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");

						} else {
							physicalDevicesResourceNode.setNvmeDriveAlreadyConfigured(false);
							physicalDevicesResourceNode.setSelected(false);

							// For unmanaged entries the "Not Available" label is blanked so the
							// label input starts empty. The untouched value is still kept in
							// pciSlotLabelOriginal.
							if (physicalDevicesResourceNode.getPciSlotLabel().equalsIgnoreCase("Not Available")) {
								physicalDevicesResourceNode.setPciSlotLabel("");
							}

							if (unconfiguredNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");

							if (totalNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");
						}

					}

				}

				if (totalNVMeDrivesList.isEmpty()) {
					setDisableManagedNVMeTab(true);
				} else {
					setDisableManagedNVMeTab(false);
				}

				// These are new lists holding the same node objects. Adding or removing entries
				// later does not touch the snapshots, but changes to a node's fields show in both.
				originalConfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>(configuredNVMeDrivesList);
				originalUnconfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>(unconfiguredNVMeDrivesList);

				configuredNVMeDriveCount = configuredNVMeDrivesList.size();
				unconfiguredNVMeDriveCount = unconfiguredNVMeDrivesList.size();

				// Select-all is true when every entry is configured. With no entries, 0 == 0 also
				// gives true, though the tab is disabled then.
				if (configuredNVMeDriveCount == totalNVMeDrivesList.size()) {
					setSelectAll(true);
				} else {
					setSelectAll(false);
				}

			} else {
				// Set the SED Operations tab render to false by default
				setRenderSEDOperationsTab(false);
				setSedTakeOwnershipCheckboxChecked(false);
				setSedTakeOwnershipCheckboxChecked(false);

				setSedRevertDriveToOriginalFactoryStateCheckboxChecked(false);
				setSedImportForeignSEDCheckboxChecked(false);

				setSedPhysicalSecurityID("");

				/*
				 * Default state of drive cache property
				 */
				CcodeHardDrive hardDrive = (CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject();
				ccodeHardDrive = hardDrive;
				currentCacheState = hardDrive.getWriteCacheEnableStatus();
				ca = (CcodeAdapter) hardDrive.getAdapter();
				ccodeAdapter = ca;

				if (ca.supports(259)) {

					PDiskHelper helper = (PDiskHelper) ((MaxViewNode) node.getData()).getHelper();

					setXlrConfigurationState(helper.getXlrConfigurationState());

					// The configured flag ignores case, but the tooltip checks below use exact
					// case. A value spelled otherwise sets the flag yet leaves the tooltip
					// unchanged.
					setNvmeDriveAlreadyConfigured(helper.getXlrConfigurationState().equalsIgnoreCase("Configured") ? true : false);

					if (isNvmeDriveAlreadyConfigured()) {
						setAddNVMeDriveLabel(helper.getXlrLabel());
					} else {
						setAddNVMeDriveLabel("");
					}

					if (xlrConfigurationState.equals("Unconfigured")) {
						setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelConfigureTooltip"));
					} else if (xlrConfigurationState.equals("Configured")) {
						setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeDisabledReason"));
					}

					setSoftwareRaidSupported(true);
					setDisablexlrConfigurationStateOption(false);

					// The first matching condition sets the reason. All four use the same message,
					// so the order does not change what is shown.
					if (ccodeAdapter.supports(301) || ccodeAdapter.supports(302)) {
						setRenderManageXLRConfiguration(true);

						if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) {
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} else if (ccodeHardDrive.getState() == 8) {
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} 
						else if (!ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
							    && (ccodeHardDrive.getState() != 129)) {							
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} 
						else if (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition()) {							
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} 
					}
				} else {
					setSoftwareRaidSupported(false);
				}

				// Render boot type field by default
				setRenderBootType(true);
				// Only a write-cache status of 4 shows as enabled; every other value shows as
				// disabled.
				if (currentCacheState == 4) {
					setWritebackCache(JCRMUtil.nls("enabled"));
				} else {
					setWritebackCache(JCRMUtil.nls("disabled"));
				}

				setDisableOKButton(true);

				/*
				 * Make the smart array flag to true by default
				 */
				setSmartArraySupported(true);
				setClearDeviceErrorCounterToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceErrorCounterTooltip"));
				// Boot device, error counter and SED refresh settings below apply only when
				// feature 203 is supported. Otherwise smartArraySupported stays true and boot type
				// stays rendered.
				if (ca.supports(203)) {
					PDiskHelper helper = (PDiskHelper) ((MaxViewNode) node.getData()).getHelper();

					setDisableWriteBackCache(false);
					setSmartArraySupported(false);
					setDisableBootDevice(true);
					setBootDeviceStr(helper.getBootDeviceStr());

					if (ca.getExtendedControllerName().toLowerCase().contains("thor")) {
						setRenderClearDeviceErrorCountersOption(false);
					}

					if (ca.supports(222) && ca.getEnryptionToggleSettingValue() == 1) {
						setControllerEncryptionSupport(true);
					} else {
						setControllerEncryptionSupport(false);
					}


					/*
					 * Set the default value for disable clear PD error counter flag to false and
					 * reset the disable reason tool tip with empty string
					 */
					setDisableClearDeviceErrorCounter(false);
					setClearDeviceErrorCounterDisabledReasonTooltip("");

					if (ca.supports(259)) {
						setRenderBootType(false);

						if (hardDrive.getSedSecurityStatus() == 1) {
							setDisableClearDeviceErrorCounter(true);
							setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
						} else if (hardDrive.getState() != 129 && hardDrive.getState() != 137
								&& hardDrive.getState() != 133
								&& !hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Transient Data Drive")) {
							setDisableClearDeviceErrorCounter(true);
							// The message argument is the Smart Array status when it is non-blank,
							// otherwise the display state.
							setClearDeviceErrorCounterDisabledReasonTooltip(
									MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
						}
					} else {

						// Only the first connector ID is read. An empty vector throws here, and
						// the element must be an Integer.
						int pdConnectorFuncMode = ((CcodeAdapter) hardDrive.getAdapter()).getConnectorMode((Integer) hardDrive.getConnectorIDVec().get(0));
						// Mode 2, or any mode whose name is "RAID", takes this branch. Modes 1 and
						// 3 have their own rules below, and any other mode leaves boot type
						// rendered and the error counter enabled.
						if (pdConnectorFuncMode == 2 || (MaxviewUtil.getConnectorFunctionalModeInString(pdConnectorFuncMode).equalsIgnoreCase("RAID"))) {
							setRenderBootType(false);

							if (hardDrive.getSedSecurityStatus() == 1) {
								setDisableClearDeviceErrorCounter(true);
								setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
							} else if (hardDrive.getState() != 129 && hardDrive.getState() != 137
									&& hardDrive.getState() != 133
									&& !hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Transient Data Drive")) {
								setDisableClearDeviceErrorCounter(true);
								setClearDeviceErrorCounterDisabledReasonTooltip(
										MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
							}
						} 
						else if(hardDrive.hasRISConfig()) {
							setRenderBootType(false);
						}
						else {

							if (pdConnectorFuncMode == 1) {

								if (hardDrive.getState() != 130) {
									setRenderBootType(false);
								}

								if (hardDrive.getSedSecurityStatus() == 1) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
								} else if (hardDrive.getState() != 130) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(
											MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
								}

							} else if (pdConnectorFuncMode == 3) {

								if (hardDrive.getState() != 129) {
									setRenderBootType(false);
								}

								if (hardDrive.getSedSecurityStatus() == 1) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
								} else if (hardDrive.getState() != 129 && hardDrive.getState() != 137
										&& hardDrive.getState() != 133
										&& !hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Transient Data Drive")) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(
											MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
								}
							}
						}
					}

					// Boot device was disabled above. A locked SED re-enables it and shows a
					// tooltip, while the two qualification failures keep it disabled.
					if (isRenderBootType()) {
						if (hardDrive.getSedSecurityStatus() == 1) {
							setDisableBootDevice(false);
							setBootTypeDisabledTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
						} else if (hardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
								|| hardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
							setDisableBootDevice(true);
						}
					}

					if (ca.supports(264) && hardDrive.isSelfEncryptingDrive()) {
						setRenderSEDRefreshSecurityStatus(true);
					}
					// A locked SED always ends with clearing disabled, whatever the connector-mode
					// branches above decided. The tooltip is only set where those branches set it.
					if (hardDrive.getSedSecurityStatus() == 1) {
						setDisableClearDeviceErrorCounter(true);
					}
				}

				/*
				 * Hide the Select Drive for Operation panel by default
				 */
				setRenderSEDTakeOwnershipCheckbox(false);
				setDisableSEDTakeOwnershipCheckbox(true);
				setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(false);
				setRenderSEDImportForeignSEDCheckbox(false);

				// Tooltips are cleared first, so only reasons set in this pass are shown.
				if (ca.isControllerSEDEncryption() && hardDrive.isSelfEncryptingDrive()) {
					takingSEDOwnershipCheckboxDisabledReasonTooltip = null;
					revertToOFSCheckboxDisabledReasonTooltip = null;
					foreignSEDCheckboxDisabledReasonTooltip = null;
					foreignSEDResetKeyCheckboxDisabledReasonTooltip = null;

					// A drive with a non-reserved OS partition is checked before any eligibility
					// rule. Take ownership and revert are then shown but disabled.
					if (hardDrive.isContainsOSPartition() && !(hardDrive.isContainsOnlyReservedPartition())) {
						setRenderSEDTakeOwnershipCheckbox(true);
						setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setRenderSEDImportForeignSEDCheckbox(true);
						setDisableSEDTakeOwnershipCheckbox(true);
						setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveHasPartitionDisabledReason"));
						setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveHasPartitionDisabledReason"));
					} else if (!hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
							&& (hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned") || hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration")
									|| hardDrive.getState() == 129 || hardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {
						setRenderSEDTakeOwnershipCheckbox(true);
						setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setRenderSEDImportForeignSEDCheckbox(true);
						setRenderSEDImportForeignResetKeySEDPasswordText(false);

						// Take ownership is enabled first and then disabled again by each failing
						// check. When several apply, the last tooltip set wins, so the
						// waiting-for-password reason replaces the locked or unsupported one.
						if (ccodeHardDrive.isOriginalFactoryState()) {
							setDisableSEDTakeOwnershipCheckbox(false);
							if(hardDrive.getSedSecurityStatus() == 1) {
								setDisableSEDTakeOwnershipCheckbox(true);
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedSecurityStatusLockedDisabledReason"));
							}
							if(hardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported")) {
								setDisableSEDTakeOwnershipCheckbox(true);
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedSecurityUnsupportedReasonTooltip"));
							}
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);

							if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								setDisableSEDTakeOwnershipCheckbox(true);
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));

							}
							setDisableSEDImportForeignSEDCheckbox(true);
							setDisableSEDImportForeignResetKeySEDPasswordText(true);
							setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
							setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
						}

						// A status containing both "MCHP" and "Foreign" keeps import enabled,
						// because the self-owned check below needs "MCHP" without "Foreign".
						if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
								|| MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {

							if (!hardDrive.isOriginalFactoryState()) {
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotOFSDisabledReason"));
							}
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);
							setDisableSEDImportForeignSEDCheckbox(false);
							setDisableSEDImportForeignResetKeySEDPasswordText(false);
							setRenderSEDImportForeignResetKeySEDPasswordText(true);

							if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								setDisableSEDImportForeignSEDCheckbox(true);
								setDisableSEDImportForeignResetKeySEDPasswordText(true);
								setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
								// While the controller waits, a reset key of "Not Applicable" also
								// hides the reset key field.
								if (hardDrive.getForeignResetKeyIdentifier() != null && hardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {
									setDisableSEDImportForeignResetKeySEDPasswordText(true);
									setRenderSEDImportForeignResetKeySEDPasswordText(false);
									setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDResetKeyNotRequiredMessage"));
								}

							}

							// A self-owned drive, "MCHP" without "Foreign", cannot import a
							// foreign key.
							if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
									&& !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
								/*
								 * If the drive is self owned, disable the import foreign SED checkbox
								 */
								setDisableSEDImportForeignSEDCheckbox(true);
								setDisableSEDImportForeignResetKeySEDPasswordText(true);
								setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
							}
							// The null check must come first, because the identifier may be null.
							// "Not Applicable" hides the reset key field.
							if (hardDrive.getForeignResetKeyIdentifier() != null && hardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {
								setDisableSEDImportForeignResetKeySEDPasswordText(true);
								setRenderSEDImportForeignResetKeySEDPasswordText(false);
								setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDResetKeyNotRequiredMessage"));
							}
						} else {

							if (!hardDrive.isOriginalFactoryState()) {
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotOFSDisabledReason"));
							}
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);

							/*
							 * Disable the Import foreign SED and its master key inputs only if the SED is
							 * not member of MCHP or foreign ownership status
							 */
							setDisableSEDImportForeignSEDCheckbox(true);
							setDisableSEDImportForeignResetKeySEDPasswordText(true);
							setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
							setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));

						}

					} else {

						setRenderSEDTakeOwnershipCheckbox(true);
						setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setRenderSEDImportForeignSEDCheckbox(true);

						setDisableSEDTakeOwnershipCheckbox(true);
						setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setDisableSEDImportForeignSEDCheckbox(true);
						setDisableSEDImportForeignResetKeySEDPasswordText(true);

						setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
					}

				}

				// A drive that is not self-encrypting never shows the three SED checkboxes,
				// whatever was rendered above.
				if (!hardDrive.isSelfEncryptingDrive()) {
					setRenderSEDTakeOwnershipCheckbox(false);
					setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(false);
					setRenderSEDImportForeignSEDCheckbox(false);
				} else {
					// Without controller encryption, only revert to factory state is offered. It
					// follows the same partition-then-eligibility rule as the encrypted path.
					if (ca.supports(267) && !ca.isControllerSEDEncryption()) {
						if (hardDrive.isContainsOSPartition() && !(hardDrive.isContainsOnlyReservedPartition())) {
							setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveHasPartitionDisabledReason"));
						} else if (!hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
								&& (hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned") || hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration")
										|| hardDrive.getState() == 129 || hardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {
							setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);

						} else {
							setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						}
					}
				}

				// Only the controller-password status triggers this, not the master-key status.
				// The boot device stays enabled and shows the waiting tooltip.
				if (isRenderBootType() && MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableBootDevice(false);
					setBootTypeDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerWaitingOnPassword"));
				}

			}

			/*
			 * Clear the warning icon
			 */
			setWarningIcon("");

			// The help text is chosen by comparing against the localized tab names. Any other tab
			// name leaves the help text unchanged.
			if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
			} else if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("manageNVMeDrives"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
			}

		}
	}

}
