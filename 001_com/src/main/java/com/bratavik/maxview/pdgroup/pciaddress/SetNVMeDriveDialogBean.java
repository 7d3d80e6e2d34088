/*
 * Backs a dialog that switches one PCIe NVMe slot between the XLR "Configured" and "Unconfigured"
 * states. currentOpt records the clicked link's operation id, the adapter and the slot, then calls
 * init, which reads the selected tree node's PCIeAddressHelper to seed the state, label, tooltip
 * and help text, and disables OK. As the user edits, setDisableAddNVMeSlotDlgOkBtn compares the
 * chosen state with the helper's current state to enable OK and pick the warning text.
 * setConfigureNVMeDrive validates the label, sends the parsed PCI address to the server and
 * reports the result. The setters for help text, OK state and warning icon forward to
 * dlgTemplateBean, so init must run before them.
 */
package com.bratavik.maxview.pdgroup.pciaddress;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Dialog bean for configuring or unconfiguring an XLR managed NVMe drive slot
 */
public class SetNVMeDriveDialogBean {

	/**
	 * One logger shared by all instances; every null or flag check below only logs at trace or
	 * info level.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String deviceIcon;
	private volatile String deviceType;
	private volatile String optId;
	private boolean disabled;
	private TreeNode node;
	private volatile String helpText;
	private volatile String warningIcon;
	private boolean disableOKButton;
	private DialogTemplateBean dlgTemplateBean;
	/**
	 * Adapter given by currentOpt and passed unchanged to the server call in
	 * setConfigureNVMeDrive.
	 */
	private CcodeAdapter ccodeAdapter;
	private PCIeNVMeDriveManagement pcieNVMeDriveManagement;
	private volatile String pciSlotLabel;
	/**
	 * State chosen in the dialog; it is compared against the helper's current state, not derived
	 * from it.
	 */
	private volatile String xlrConfigurationState;
	/**
	 * Snapshot taken in init: true when the helper's state equals "Configured", ignoring case. It
	 * chooses the label tooltip later.
	 */
	private boolean nvmeDriveAlreadyConfigured;
	private volatile String pciSlotLabelTooltip;

	/**
	 * Changes deviceType and deviceIcon only when both a node is selected and optId is set;
	 * otherwise earlier values stay.
	 */
	private void assignDeviceLogo(String optId) {
		if (node != null && null != optId) {
			deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			deviceIcon = "../resource/images/connector.png";
		}
	}

	/**
	 * This method is responsible for selecting the current selected drive
	 * 
	 * @param evt
	 */
	public void currentOpt(ActionEvent evt, CcodeAdapter ccodeAdapter,
			PCIeNVMeDriveManagement pcieNVMeDriveManagement) {

		// A null event returns before any field changes, so the dialog keeps its previous state.
		if (evt == null) {
			LOGGER.info("evt is null, returning");
			return;
		}

		// Missing adapter or slot objects are only logged; init dereferences
		// pcieNVMeDriveManagement and fails there if it is null.
		if (ccodeAdapter == null) {
			LOGGER.info("ccodeAdapter is null");
		}
		if (pcieNVMeDriveManagement == null) {
			LOGGER.info("pcieNVMeDriveManagement is null");
		}

		Object source = evt.getSource();
		if (source == null) {
			LOGGER.error("Source object is null");
			return;
		}
		String id = null;
		String operationIDModified = null;
		// The cast assumes the event comes from a CommandLink; any other component throws
		// ClassCastException.
		id = ((CommandLink) source).getId();
		operationIDModified = id;
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			// Removes every "simplified-" in any case, e.g. id "Simplified-setSlot" becomes
			// "setSlot"; ids without the prefix are kept as is.
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		} else {
			optId = id;
		}

		// Stored before init because init reads the slot's label.
		this.ccodeAdapter = ccodeAdapter;
		this.pcieNVMeDriveManagement = pcieNVMeDriveManagement;

		init();
	}

	/**
	 * @return the deviceIcon
	 */
	public String getDeviceIcon() {
		return deviceIcon;
	}

	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * @return the dlgTemplateBean
	 */
	public DialogTemplateBean getDlgTemplateBean() {
		return dlgTemplateBean;
	}

	/**
	 * @return the helpText
	 */
	public String getHelpText() {
		return helpText;
	}

	/**
	 * @return the optId
	 */
	public String getOptId() {
		return optId;
	}

	/**
	 * @return the pcieNVMeDriveManagement
	 */
	public PCIeNVMeDriveManagement getPCIeNVMeDriveManagement() {
		return pcieNVMeDriveManagement;
	}

	public String getPciSlotLabel() {
		return pciSlotLabel;
	}

	/**
	 * @return the warningIcon
	 */
	public String getWarningIcon() {
		return warningIcon;
	}

	public String getXlrConfigurationState() {
		return xlrConfigurationState;
	}

	public void init() {
		// Fetched first because the setters called later in init forward to this bean.
		dlgTemplateBean = (DialogTemplateBean) BackingBean
				.getBackingBean("dialogTemplateBean");
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		assignDeviceLogo(optId);

		setPciSlotLabel(pcieNVMeDriveManagement.getLabel());
		PCIeAddressHelper pDiskHelper = (PCIeAddressHelper) ((MaxViewNode) node.getData()).getHelper();
		setXlrConfigurationState(pDiskHelper.getXlrConfigurationState());
		// Uses a case-insensitive compare, while the tooltip checks below use exact case; a null
		// helper state throws here.
		setNvmeDriveAlreadyConfigured(
				pDiskHelper.getXlrConfigurationState().equalsIgnoreCase("Configured"));
		// An already configured slot shows its current XLR label; an unconfigured one starts with
		// an empty label.
		if (isNvmeDriveAlreadyConfigured()) {
			setPciSlotLabel(pDiskHelper.getXlrLabel());
		} else {
			setPciSlotLabel("");
		}
		// States other than exactly "Unconfigured" or "Configured" leave the tooltip unchanged.
		if (xlrConfigurationState.equals("Unconfigured")) {
			setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelConfigureTooltip"));
		} else if (xlrConfigurationState.equals("Configured")) {
			setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeDisabledReason"));
		}
		setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddMessage"));
		// OK stays disabled until the user picks a state different from the current one.
		setDisableOKButton(true);
	}

	/**
	 * @return disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * @return the disableOKButton
	 */
	public boolean isDisableOKButton() {
		return disableOKButton;
	}

	public boolean isNvmeDriveAlreadyConfigured() {
		return nvmeDriveAlreadyConfigured;
	}

	public void setConfigureNVMeDrive() {
		if (validateConfigureNVMeDriveLabelTextboxes() == true) {
			// Create a JSONArray
			JSONArray jsonArray = new JSONArray();
			String eachNVMeSlotInfo = pcieNVMeDriveManagement.getPciAddress();
			// Splits on colon, dot or whitespace and reads each part as hex, e.g. "0000:3b:00.0"
			// gives Segment 0, Bus 59, Device 0, Function 0. An address with fewer than four parts
			// throws ArrayIndexOutOfBoundsException.
			String[] array = eachNVMeSlotInfo.split("[:.\\s]");
			JSONObject json = new JSONObject();
			try {
				json.put("Segment", Integer.parseInt(array[0], 16));
				json.put("Bus", Integer.parseInt(array[1], 16));
				json.put("Device", Integer.parseInt(array[2], 16));
				json.put("Function", Integer.parseInt(array[3], 16));
				// The label is sent only when configuring, with surrounding spaces trimmed.
				if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
					json.put("Label", getPciSlotLabel().trim());
				}
				if (jsonArray.add(json)) {
					LOGGER.trace("Element added to the json array");
				}

			} catch (JSONException e) {
				// The error is only logged; the server call still runs with whatever the array
				// holds.
				LOGGER.error("JSONException occurred which forming json" + e.getMessage());
			}
			ServerCommunicator communicator = ServerCommunicator.getInstance();
			StorRet status = null;
			// Mode 1 is used for configuring and 2 for every other state.
			if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
				status = communicator.configureXLRNVMESlot(ccodeAdapter, 1, jsonArray);
			} else {
				status = communicator.configureXLRNVMESlot(ccodeAdapter, 2, jsonArray);
			}

			String nvmeSlotConfiguration = MaxviewUtil.getMsgNls().getString("xlrNVMeSlotWizardFirstHelpText");
			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
					.getBackingBean("statusDialogBean");
			if (status != null) {
				if (status.isSuccessful()) {
					statusDialogBean.setStatusDialog("../resource/images/pd_set.png", nvmeSlotConfiguration, deviceIcon,
							deviceType,
							nvmeSlotConfiguration + " " + "operation successful");
					statusDialogBean.setConfigChange(true);

				} else {
					statusDialogBean.setStatusDialog("../resource/images/pd_set.png", nvmeSlotConfiguration, deviceIcon,
							deviceType,
							nvmeSlotConfiguration + " " + "operation failed");
					statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
				}
			} else {
				statusDialogBean.setStatusDialog("../resource/images/pd_set.png", nvmeSlotConfiguration, deviceIcon,
						deviceType, nvmeSlotConfiguration + " " + "operation failed");
			}

			// To trigger success
			PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", true);
		} else {
			// To trigger failure
			PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
		}

	}

	/**
	 * @param deviceIcon the deviceIcon to set
	 */
	public void setDeviceIcon(String deviceIcon) {
		if (null == deviceIcon) {
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		if (null == deviceType) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public void setDisableAddNVMeSlotDlgOkBtn() {
		// Reads the state live from the node's helper, so init must have set node.
		PCIeAddressHelper pDiskHelper = (PCIeAddressHelper) ((MaxViewNode) node.getData()).getHelper();
		// Choosing the slot's current state means nothing changes, so OK is disabled and the
		// warning cleared.
		if (getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {
			setDisableOKButton(true);
			setWarningIcon("");
			setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddMessage"));
		} else {
			setDisableOKButton(false);
			setWarningIcon("../resource/images/warning-icon.png");
			if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
				// If label is empty
				if (getPciSlotLabel() == null || getPciSlotLabel().trim().length() == 0) {
					// This helptext will be set only if pciSlotLabel is not null and
					// not empty
					if (getPciSlotLabel() != null && !getPciSlotLabel().isEmpty()) {

						setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelContainsOnlySpaceWarningMessage"));
						
					} else {
						setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage"));
					}
					// A missing label overrides the enable above, so OK stays disabled.
					setDisableOKButton(true);
				} else {
					setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotConfiguredSpecificDriveWarningMessage")
							+ " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage"));

				}

			} else {

				String helpText = MaxviewUtil.getMsgNls()
						.getString("xlrManagedNVMeSlotConfiguredSpecificDriveWarningMessage")
						+ " "
						+ MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage");
				// For a drive reported as "Missing" the reboot message comes first, followed by
				// the missing-drive warning.
				if ("Missing".equals(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus())) {
					helpText = MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage") + " "
							+ MaxviewUtil.getMsgNls().getString("unconfiguringMissingNVMeDriveWarningMessage");
				}
				setHelpText(helpText);
			}
		}

		// The last branch covers an already configured slot being set to Unconfigured, and any
		// other state.
		if (isNvmeDriveAlreadyConfigured()
				&& xlrConfigurationState.equals("Configured")) {
			setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeDisabledReason"));
		} else if (!isNvmeDriveAlreadyConfigured()
				&& xlrConfigurationState.equals("Configured")) {
			setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelTooltipMessage"));
		} else if (!isNvmeDriveAlreadyConfigured()
				&& xlrConfigurationState.equals("Unconfigured")) {
			setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelConfigureTooltip"));
		} else {
			setPciSlotLabelTooltip(
					MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeWhenUnconfiguringDisabledReason"));
		}

	}

	/**
	 * @param disabled the disabled to set
	 */
	public void setDisabled(boolean disabled) {
		if (disabled) {
			// Logs only when the flag is true.
			LOGGER.trace("disabled is null");
		}
		this.disabled = disabled;
	}

	/**
	 * @param disableOKButton the disableOKButton to set
	 */
	public void setDisableOKButton(boolean disableOKButton) {
		if (disableOKButton) {
			LOGGER.trace("disableOKButton value is false");
		}
		this.disableOKButton = disableOKButton;
		// Forwards to the shared dialog template, so dlgTemplateBean must be set first or this
		// throws NullPointerException.
		dlgTemplateBean.setDisableOperationBtn(disableOKButton);
	}

	/**
	 * @param dlgTemplateBean the dlgTemplateBean to set
	 */
	public void setDlgTemplateBean(DialogTemplateBean dlgTemplateBean) {
		if (null == dlgTemplateBean) {
			LOGGER.trace("dlgTemplateBean is null");
		}
		this.dlgTemplateBean = dlgTemplateBean;
	}

	/**
	 * @param helpText the helpText to set
	 */
	public void setHelpText(String helpText) {
		if (null == helpText) {
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
		// Mirrors the text into the dialog template; needs dlgTemplateBean, like
		// setDisableOKButton.
		dlgTemplateBean.setHelpText(helpText);
	}

	public void setNvmeDriveAlreadyConfigured(boolean nvmeDriveAlreadyConfigured) {
		if (nvmeDriveAlreadyConfigured) {
			LOGGER.trace("nvmeDriveAlreadyConfigured is true");
		}
		this.nvmeDriveAlreadyConfigured = nvmeDriveAlreadyConfigured;
	}

	/**
	 * @param optId the optId to set
	 */
	public void setOptId(String optId) {
		if (null == optId) {
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	/**
	 * @param pcieNVMeDriveManagement the pcieNVMeDriveManagement to set
	 */
	public void setPcieNVMeSlot(PCIeNVMeDriveManagement pcieNVMeDriveManagement) {
		if (null == pcieNVMeDriveManagement) {
			LOGGER.trace("pcieNVMeDriveManagement is null");
		}
		this.pcieNVMeDriveManagement = pcieNVMeDriveManagement;
	}

	public void setPciSlotLabel(String pciSlotLabel) {
		if (pciSlotLabel == null) {
			LOGGER.trace("pciSlotLabel is null");
		}
		this.pciSlotLabel = pciSlotLabel;
	}

	/**
	 * @param warningIcon the warningIcon to set
	 */
	public void setWarningIcon(String warningIcon) {
		if (null == warningIcon) {
			LOGGER.trace("warningIcon is null");
		}
		this.warningIcon = warningIcon;
		// Any non-empty icon path turns on the template's error message; null or "" turns it off.
		if (null != warningIcon && !warningIcon.isEmpty()) {
			dlgTemplateBean.setErrorMessage(true);
		} else {
			dlgTemplateBean.setErrorMessage(false);
		}
	}

	public void setXlrConfigurationState(String xlrConfigurationState) {
		if (xlrConfigurationState == null) {
			LOGGER.trace("xlrConfigurationState is null");
		}
		this.xlrConfigurationState = xlrConfigurationState;
	}

	private boolean validateConfigureNVMeDriveLabelTextboxes() {
		// Only configuring needs a label, so unconfiguring always passes.
		if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
			// Label must be 1 to 8 ASCII characters
			Pattern pattern = Pattern.compile("\\A\\p{ASCII}{1,8}\\z");
			Matcher matcher = pattern.matcher(getPciSlotLabel());
			if (!matcher.matches()) {
				// The caller also sets this callback to false on a false return; setting it here
				// keeps the value if this method is called elsewhere.
				PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
				// Highlights the label input on the page by adding the showColor class to its
				// element id.
				PrimeFaces.current().executeScript(
						"$('#setDriveCacheForm_setPropertiesPCIAddressTab_addNVMeDriveLabelPciValueID').addClass('showColor')");
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage")
						+ " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
		}
		return true;

	}

	/**
	 * @return the pciSlotLabelTooltip
	 */
	public String getPciSlotLabelTooltip() {
		return pciSlotLabelTooltip;
	}

	/**
	 * @param pciSlotLabelTooltip the pciSlotLabelTooltip to set
	 */
	public void setPciSlotLabelTooltip(String pciSlotLabelTooltip) {
		if (pciSlotLabelTooltip == null) {
			LOGGER.trace("pciSlotLabelTooltip is null");
		}
		this.pciSlotLabelTooltip = pciSlotLabelTooltip;
	}

}
