package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;
import java.util.MissingResourceException;
import org.primefaces.PrimeFaces;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.model.TreeNode;

/**
 * This class holds the dialog state for the selected tree node, which is a controller or a drive.
 * The node data is expected to be a MaxViewNode whose raid object matches that type.
 */
public class SetDriveCacheDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private TreeNode node;
	private CcodeAdapter ccodeAdapter;

	private volatile String xlrConfigurationState;
	/**
	 * This is true when the chosen XLR state differs from the state held by the drive's helper.
	 */
	private volatile boolean driveLevelNVMeDriveConfigurationChanged;

	private volatile String tabName;

	/*
	 * Decides the state of the OK button and the warning, help text and tooltip of the dialog,
	 * based on the selected controller or drive and the SED and NVMe operations chosen.
	 */
	public void setDisableDriveCacheDlgOkBtn(AjaxBehaviorEvent event) {
		// A null event is only traced. The controller branch never reads it, and the drive branch
		// reads its component below.
		if (event == null) {
			LOGGER.trace("event is null");
		}
		AjaxBehaviorEvent[] ajaxBehaviorEvents = { event };

		try {

			// The controller checks run in a fixed order, so error counters outrank SED refresh,
			// which outranks NVMe changes and selected SED drives. OK stays disabled only when
			// none of them apply.
			if (node.getType().equalsIgnoreCase("controller")) {
				// This local shadows the field, which this method never updates. The same holds
				// below.
				CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
				if (ccodeAdapter.supports(203)) {
					if (isDeviceErrorCounters() && !isSedRefreshSecurityStatus()) {
						setWarningIcon("../resource/images/warning-icon.png");
						setHelpText(MaxviewUtil.getMsgNls().getString("clearAllDeviceErrorCountersWarningMessage"));
						setDisableOKButton(false);
					} else if (!isDeviceErrorCounters() && isSedRefreshSecurityStatus()) {
						setWarningIcon("");
						setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
						setDisableOKButton(false);
					} else if (isDeviceErrorCounters() && isSedRefreshSecurityStatus()) {
						setWarningIcon("../resource/images/warning-icon.png");
						setHelpText(MaxviewUtil.getMsgNls().getString("clearAllDeviceErrorCountersWarningMessage"));
						setDisableOKButton(false);
					} else if (isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
						setWarningIcon("../resource/images/warning-icon.png");
						setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
						setDisableOKButton(false);
					} else if (getSelectedSEDDrivesList().size() > 0) {
						// With SED drives selected, the help text is reset only on the general
						// tab. The tab name is compared with the localized "general" string.
						if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
							setWarningIcon("");
							setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
						}
						setDisableOKButton(false);
					} else {
						setWarningIcon("");
						setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
						setDisableOKButton(true);
					}
				}
			} else if (!node.getType().equalsIgnoreCase("controller")) {

				String bootDevicePD;
				String bootDeviceLD;
				CcodeHardDrive drive = ((CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject());
				PDiskHelper pDiskHelper = (PDiskHelper) ((MaxViewNode) node.getData()).getHelper();
				UIComponent eventComponent = ajaxBehaviorEvents[0].getComponent();
				if (drive.getAdapter().supports(203)) {

					if (drive.getAdapter().supports(259)) {
						// OK is disabled only when the boot setting and XLR state both match the
						// helper's current values and no action checkbox is set.
						if (getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr()) && !isDeviceErrorCounters()
								&& !isSedRefreshSecurityStatus()
								&& !(isSedTakeOwnershipCheckboxChecked() || isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
										|| isSedImportForeignSEDCheckboxChecked())
								&& getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {

							setDisableOKButton(true);

							// With nothing changed and the slot configured, the label is reset to
							// the helper's current label, discarding any edit.
							if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
								setAddNVMeDriveLabel(pDiskHelper.getXlrLabel());
							}

						} else if (!getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr())
								|| isDeviceErrorCounters() || isSedRefreshSecurityStatus()
								|| isSedTakeOwnershipCheckboxChecked()
								|| isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								|| isSedImportForeignSEDCheckboxChecked()
								|| !getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {

							setDisableOKButton(false);
							driveLevelNVMeDriveConfigurationChanged = true;
							// Choosing Unconfigured clears the label.
							if (getXlrConfigurationState().equalsIgnoreCase("Unconfigured")) {
								setAddNVMeDriveLabel("");
							}
						}

						// This recomputes the flag from the XLR state alone and overrides the true
						// set above. A boot-device or SED change by itself therefore leaves the
						// flag false.
						if (getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {
							driveLevelNVMeDriveConfigurationChanged = false;
						} else {
							driveLevelNVMeDriveConfigurationChanged = true;
						}
					} else {
						if (getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr()) && !isDeviceErrorCounters()
								&& !isSedRefreshSecurityStatus() && !isSedTakeOwnershipCheckboxChecked()
								&& !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								&& !isSedImportForeignSEDCheckboxChecked()) {

							setDisableOKButton(true);
						} else if (!getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr())
								|| isDeviceErrorCounters() || isSedRefreshSecurityStatus()
								|| isSedTakeOwnershipCheckboxChecked()
								|| isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								|| isSedImportForeignSEDCheckboxChecked()) {

							setDisableOKButton(false);

						}
					}

					// The encode flag is true only for an event from "encodeDataValue". Any other
					// event, or an event without a component, resets it.
					if (eventComponent != null) {
						String eventComponentId = eventComponent.getId();
						if (eventComponentId != null) {
							if (eventComponentId.equalsIgnoreCase("encodeDataValue")) {
								setEncodeDataChanged(true);
							} else {
								setEncodeDataChanged(false);
							}
							// Only the revert and import-foreign ids update a flag. The PSID
							// revert and master-key ids fall through to the log line. A null
							// checkbox value leaves both flags as they were.
							if ((eventComponentId.equalsIgnoreCase("sedRevertDriveToOFSValueId")
									|| eventComponentId.equalsIgnoreCase("sedRevertDriveToOFSWithPSIDValueId")
									|| eventComponentId.equalsIgnoreCase("sedImportForeignSEDValueId")
									|| eventComponentId.equalsIgnoreCase("sedMasterKeyImportForeignValueID"))
									&& eventComponent instanceof SelectBooleanCheckbox) {
								// These flags are stored after the OK-button decision above, so
								// that decision read the values held before this event was
								// handled.
								SelectBooleanCheckbox selectBooleanCheckbox = (SelectBooleanCheckbox) eventComponent;
								if (null != selectBooleanCheckbox.getValue()) {
									boolean selectedCheckBoxValue = (Boolean) selectBooleanCheckbox.getValue();
									if (eventComponentId.equalsIgnoreCase("sedRevertDriveToOFSValueId")) {
										setSedRevertDriveToOriginalFactoryStateCheckboxChecked(selectedCheckBoxValue);
									} else if (eventComponentId.equalsIgnoreCase("sedImportForeignSEDValueId")) {
										setSedImportForeignSEDCheckboxChecked(selectedCheckBoxValue);
									} else {
										if (getLogger() != null) {
											getLogger().info("The selected checkbox id is not releated to SED");
										}
									}
								}
							}
						}
					} else {
						setEncodeDataChanged(false);
					}

				}
				// The default help text is set first, and the branches below may replace it.
				if (drive.getAdapter().supports(203)) {
					setWarningIcon("");
					setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
					CcodeAdapter ccodeAdapter = (CcodeAdapter) drive.getAdapter();
					// "none" marks a boot role with no device. Only hard drives and logical drives
					// get a display name; any other type also leaves "none".
					String selectedPrimaryDrivewithEnclosure = "none";
					String selectedSecondaryDrivewithEnclosure = "none";
					// A device holding both roles fills both names. Otherwise each role is looked
					// up separately.
					if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() != null) {
						if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() instanceof CcodeHardDrive) {
							CcodeHardDrive physicalDevice = ((CcodeHardDrive) ccodeAdapter.getPrimaryAndSecondaryBootDevice());
							bootDevicePD = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
							selectedPrimaryDrivewithEnclosure = bootDevicePD;
							selectedSecondaryDrivewithEnclosure = bootDevicePD;
						} else if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive logicalDevice = ((CcodeLogicalDrive) ccodeAdapter.getPrimaryAndSecondaryBootDevice());
							bootDeviceLD = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
							selectedPrimaryDrivewithEnclosure = bootDeviceLD;
							selectedSecondaryDrivewithEnclosure = bootDeviceLD;
						}
					} else {
						if (ccodeAdapter.getPrimaryBootDevice() != null) {
							if (ccodeAdapter.getPrimaryBootDevice() instanceof CcodeHardDrive) {
								CcodeHardDrive physicalDevice = ((CcodeHardDrive) ccodeAdapter.getPrimaryBootDevice());
								bootDevicePD = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
								selectedPrimaryDrivewithEnclosure = bootDevicePD;
							} else if (ccodeAdapter.getPrimaryBootDevice() instanceof CcodeLogicalDrive) {
								CcodeLogicalDrive logicalDevice = ((CcodeLogicalDrive) ccodeAdapter.getPrimaryBootDevice());
								bootDeviceLD = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
								selectedPrimaryDrivewithEnclosure = bootDeviceLD;
							}
						}
						if (ccodeAdapter.getSecondaryBootDevice() != null) {
							if (ccodeAdapter.getSecondaryBootDevice() instanceof CcodeHardDrive) {
								CcodeHardDrive physicalDevice = ((CcodeHardDrive) ccodeAdapter.getSecondaryBootDevice());
								bootDevicePD = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
								selectedSecondaryDrivewithEnclosure = bootDevicePD;
							} else if (ccodeAdapter.getSecondaryBootDevice() instanceof CcodeLogicalDrive) {
								CcodeLogicalDrive logicalDevice = ((CcodeLogicalDrive) ccodeAdapter.getSecondaryBootDevice());
								bootDeviceLD = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
								selectedSecondaryDrivewithEnclosure = bootDeviceLD;
							}
						}
					}

					// A warning appears only when the chosen boot role differs from the drive's
					// current one. It names the device the adapter currently reports for that
					// role.
					if (getBootDeviceStr().equalsIgnoreCase("Primary") && !getBootDeviceStr().equalsIgnoreCase(pDiskHelper.getBootDeviceStr())) {
						if (!selectedPrimaryDrivewithEnclosure.equalsIgnoreCase("none")) {

							setWarningIcon("../resource/images/warning-icon.png");

							if (drive.isSelfEncryptingDrive()) {
								setHelpText(selectedPrimaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("primaryBootDeviceWarningMessage") + " "
										+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
							} else {
								setHelpText(selectedPrimaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("primaryBootDeviceWarningMessage"));
							}
						} else if (isSedTakeOwnershipCheckboxChecked()) {
							sedTakeOwnershipCheckboxCheckedDetails();
						} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
							sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
						} else if (isSedImportForeignSEDCheckboxChecked()) {
							sedImportForeignSEDCheckboxCheckedDetails();
						}
						if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								&& !isSedImportForeignSEDCheckboxChecked()) {
							allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
						}

					} else if (getBootDeviceStr().equalsIgnoreCase("Secondary")
							&& !getBootDeviceStr().equalsIgnoreCase(pDiskHelper.getBootDeviceStr())) {
						if (!selectedSecondaryDrivewithEnclosure.equalsIgnoreCase("none")) {

							setWarningIcon("../resource/images/warning-icon.png");
							if (drive.isSelfEncryptingDrive()) {
								setHelpText(selectedSecondaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("secondaryBootdeviceWarningMessage")
										+ " " + MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
							} else {
								setHelpText(selectedSecondaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("secondaryBootdeviceWarningMessage"));
							}
						} else if (isSedTakeOwnershipCheckboxChecked()) {
							sedTakeOwnershipCheckboxCheckedDetails();
						} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
							sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
						} else if (isSedImportForeignSEDCheckboxChecked()) {
							sedImportForeignSEDCheckboxCheckedDetails();
						}
						if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								&& !isSedImportForeignSEDCheckboxChecked()) {
							allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
						}

					} else if (getBootDeviceStr().equalsIgnoreCase("Primary and Secondary")
							&& !getBootDeviceStr().equalsIgnoreCase(pDiskHelper.getBootDeviceStr())) {
						// With both roles held by one device, a single combined message names it
						// once. Two different devices are both named.
						if (!selectedPrimaryDrivewithEnclosure.equalsIgnoreCase("none")
								&& !selectedSecondaryDrivewithEnclosure.equalsIgnoreCase("none")) {
							if (selectedPrimaryDrivewithEnclosure.equalsIgnoreCase(selectedSecondaryDrivewithEnclosure)) {
								setWarningIcon("../resource/images/warning-icon.png");
								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessage") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
								} else {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessage"));
								}
							} else {

								setWarningIcon("../resource/images/warning-icon.png");

								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextSecondPart") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));

								} else {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextSecondPart"));

								}
							}
						} else {
							// If only one role is held, that device is named. If neither is, the
							// SED checkbox details decide the text.
							if (!selectedPrimaryDrivewithEnclosure.equalsIgnoreCase("none")) {

								setWarningIcon("../resource/images/warning-icon.png");

								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
								} else {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart"));
								}
							} else if (!selectedSecondaryDrivewithEnclosure.equalsIgnoreCase("none")) {

								setWarningIcon("../resource/images/warning-icon.png");

								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("secondaryBootDeviceWarningtextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));

								} else {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("secondaryBootDeviceWarningtextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart"));

								}
							} else if (isSedTakeOwnershipCheckboxChecked()) {
								sedTakeOwnershipCheckboxCheckedDetails();
							} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
								sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
							} else if (isSedImportForeignSEDCheckboxChecked()) {
								sedImportForeignSEDCheckboxCheckedDetails();
							}
							if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
									&& !isSedImportForeignSEDCheckboxChecked()) {
								allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
							}

						}

					} else {
						// With no boot-role change, SED checkboxes take priority over the XLR
						// state message. Only take-ownership, revert and import are checked, in
						// that order.
						if (isSedTakeOwnershipCheckboxChecked()) {
							sedTakeOwnershipCheckboxCheckedDetails();
						} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
							sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
						} else if (isSedImportForeignSEDCheckboxChecked()) {
							sedImportForeignSEDCheckboxCheckedDetails();
						} else {
							if (ccodeAdapter.supports(259)) {
								if (!getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {
									setWarningIcon("../resource/images/warning-icon.png");
									if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
										if (getAddNVMeDriveLabel() == null || getAddNVMeDriveLabel().trim().length() == 0) {
											// A label made only of spaces, such as "  ", gets the
											// spaces warning. A null or empty label gets the
											// add-label warning.
											if ((getAddNVMeDriveLabel() != null) && !getAddNVMeDriveLabel().isEmpty()) {
												setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelContainsOnlySpaceWarningMessage"));
											} else {
												setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage"));
											}

											PrimeFaces.current().executeScript("$('#setDriveCacheForm_setPropertiesPDTab_addNVMeDriveLabelValueID').addClass('showColor')");
											// This runs after the OK-button decision above, so a
											// missing label disables OK even when that block
											// enabled it.
											setDisableOKButton(true);
										} else {
											setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotConfiguredWarningMessage") + " "
													+ MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage"));
										}

									} else {
										setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage"));
									}
									// These checks match the field's exact case, unlike the
									// case-insensitive checks above. Any state other than the
									// three listed pairs gets the cannot-change-when-unconfiguring
									// tooltip.
									if (isNvmeDriveAlreadyConfigured() && xlrConfigurationState.equals("Configured")) {
										setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeDisabledReason"));
									} else if (!isNvmeDriveAlreadyConfigured() && xlrConfigurationState.equals("Configured")) {
										setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelTooltipMessage"));
									} else if (!isNvmeDriveAlreadyConfigured() && xlrConfigurationState.equals("Unconfigured")) {
										setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelConfigureTooltip"));
									} else {
										setPciSlotLabelTooltip(
												MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeWhenUnconfiguringDisabledReason"));
									}
								} else {
									setWarningIcon("");
									setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
								}
							} else {
								setWarningIcon("");
								setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
							}
						}
					}
					// This runs on every path through the boot-device block, after whichever help
					// text was chosen there. Some paths reach it twice.
					if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
							&& !isSedImportForeignSEDCheckboxChecked()) {
						allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
					}
				}

			}

		} catch (MissingResourceException | ClassCastException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}

	}

}
