package com.bratavik.maxview.maxcache.setpropertiesmaxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the Set Properties dialog. A logical drive node edits its caching write policy,
 * and an array node imports a foreign SED array. Help text, error flag, OK state and context help
 * are also pushed into the shared DialogTemplateBean, so the dialog frame and this bean stay in
 * step.
 */
public class SetMaxCacheDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String deviceIcon;
	private volatile String deviceType;
	private volatile String optId;
	private TreeNode node;
	private volatile String flushandFetchRate = null;
	private volatile String helpText;
	private boolean disableOKButton;
	private DialogTemplateBean dlgTemplateBean;

	/*
	 * Check for Smart Array
	 */
	private boolean smartArraySupported;
	private volatile String cachingWritePolicy = null;
	
	/* Change helpText Message in case of error */
	private boolean errorMessage;
	
	private volatile String contextHelpURLName;
	
	private boolean maxCacheFlushAndFetchChanged;
	
	private boolean renderImportForeignMaxCacheArrayOption;
	
	private boolean renderMaxCacheGeneralTab;
	
	private boolean importForeignSEDLogicalDeviceCheckbox;
	
	private volatile String foreignSEDMasterKey;
	
	private boolean renderImportForeignResetKeySEDLogicalDeviceTextbox;
	
	private volatile String foreignSEDResetKey;

	/**
	 * Assigns a logo corresponding to the selected hard disk
	 * 
	 */
	private void assignDeviceLogo(final String optId) {
		if (node != null && optId != null) {
			deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			// Node types "vdisks" and "Array" (any letter case) use the node's own image. Every
			// other type gets the warning icon.
			if (node.getType().equalsIgnoreCase("vdisks")) {
				deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			} else if (node.getType().equalsIgnoreCase("Array")) {
				deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			} else {
				deviceIcon = "../resource/images/warning-icon.png";
			}
		}
	}

	/**
	 * The band of the flush and fetch rate menu that the controller's rate lies in, as
	 * configureMaxCache reads the bands: Low up to 50, Medium up to 199, High from 200.
	 */
	private static String flushAndFetchRateBand(final Adapter adapter) {
		final int rate = ((CcodeAdapter) adapter).getMaxCacheFlushAndFetchRate();
		return rate <= 50 ? "Low" : rate < 200 ? "Medium" : "High";
	}

	/**
	 * Closes the dialog.
	 */
	public void closeDialog() {
	}

	/**
	 * Gets the current hard disk operation name.
	 * 
	 * @param evt
	 */
	public void currentOpt(final ActionEvent evt) {
		if (evt == null || evt.getSource() == null) {
			LOGGER.trace("Event source is null");
			return;
		}
		
		final Object source = evt.getSource();
		if (source == null) {
			LOGGER.error("source object is null");
			return;
		}
		// The event source is assumed to be a CommandLink. Any other component type throws
		// ClassCastException here.
		final String id = ((CommandLink) source).getId();
		String operationIDModified = id;

		// This strips a "simplified-" prefix in any letter case, so both entry points map to one
		// operation id. For example, "Simplified-abc" becomes "abc".
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		} else {
			optId = id;
		}
		// init runs after optId is set because assignDeviceLogo does nothing while optId is null.
		init();
	}

	/**
	 * @return the cachingWritePolicy
	 */
	public String getCachingWritePolicy() {
		return cachingWritePolicy;
	}

	/**
	 * @return the contextHelpURLName
	 */
	public String getContextHelpURLName() {
		return contextHelpURLName;
	}

	/**
	 * Gets the logo for the selected hard disk.
	 * 
	 * @return Hard disk image url
	 */
	public String getDeviceIcon() {
		return deviceIcon;
	}

	/**
	 * Gets the selected hard disk type from the tree node
	 * 
	 * @return Type of hard disk(node type)
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Gets the flush and fetch rate from set max cache general page.
	 * 
	 * @return the flushandFetchRate
	 */
	public String getFlushandFetchRate() {
		return flushandFetchRate;
	}

	/**
	 * @return the foreignSEDMasterKey
	 */
	public String getForeignSEDMasterKey() {
		return foreignSEDMasterKey;
	}

	/**
	 * @return the foreignSEDResetKey
	 */
	public String getForeignSEDResetKey() {
		return foreignSEDResetKey;
	}

	/**
	 * Gets the help text to be displayed in the maxcache dialog.
	 * 
	 * @return the helpText
	 */
	public String getHelpText() {
		return helpText;
	}

	/**
	 * Gets the selected hard disk operation name.
	 * 
	 * @return the optId
	 */
	public String getOptId() {
		return optId;
	}

	/**
	 * Closes maxcache dialog.
	 */
	public void handleClose() {
		closeDialog();
	}

	/**
	 * Initializes maxcache dialog elements.
	 */
	private void init() {
		// This must come first, because setDisableOKButton, setHelpText, setErrorMessage and
		// setContextHelpURLName all call dlgTemplateBean and would fail if it had not been fetched
		// yet.
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		setDisableOKButton(true);
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		assignDeviceLogo(optId);
		Object object = ((MaxViewNode) node.getData()).getRaidObject();
		CcodeLogicalDrive ccodeLD = null;
		CcodeArray ccodeArray = null;
		Adapter adapter = null;
		// Both render flags are reset on every open, so a tab or option shown for a previously
		// selected device does not carry over to this one.
		setRenderImportForeignMaxCacheArrayOption(false);
		setRenderMaxCacheGeneralTab(false);
		if (object instanceof CcodeLogicalDrive) {
			setRenderMaxCacheGeneralTab(true);
			ccodeLD = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
			adapter = ccodeLD.getAdapter();
			LDiskHelper ldiskHelper = (LDiskHelper) ((MaxViewNode) node.getData()).getHelper();
			setFlushandFetchRate(adapter != null && adapter.supports(180) ? flushAndFetchRateBand(adapter) : null);
			// The write policy and smart-array context help are loaded only when the adapter
			// reports feature 203. Other adapters keep whatever values these fields already hold.
			if (adapter != null && adapter.supports(203)) {
				setSmartArraySupported(true);
				setCachingWritePolicy(ldiskHelper.getMaxCachePolicyStr());
				setContextHelpURLName(
						MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCacheSetPropertiesDialogSmartGeneralTab"));
			}
			setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
		} else if (object instanceof CcodeArray) {
			setRenderMaxCacheGeneralTab(false);
			ccodeArray = (CcodeArray) ((MaxViewNode) node.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
			// The import option is shown only when both the controller and the array use SED
			// encryption.
			if (ccodeAdapter.isControllerSEDEncryption() && ccodeArray.isSedBasedEncryptedArray()) {
				setRenderImportForeignMaxCacheArrayOption(true);
			}
			setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));

			// This matches on the array's status text, case-insensitively. The same phrase gates
			// enabling OK in setDisablePropertiesMaxCacheDlgOkBtn.
			if (MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", ccodeArray.getStatus())) {
				setContextHelpURLName(MaxviewUtil.getMsgNls()
						.getString("contextHelpKeyArraySetPropertiesImportForeignDialogSmartGeneralTab"));
			}
		}
	}

	/**
	 * @return the disableOKButton
	 */
	public boolean isDisableOKButton() {
		return disableOKButton;
	}

	/**
	 * @return the errorMessage
	 */
	public boolean isErrorMessage() {
		return errorMessage;
	}

	/**
	 * Returns whether SED foreign LD check box is set to true
	 * 
	 * @return the importForeignSEDLogicalDeviceCheckbox
	 */
	public boolean isImportForeignSEDLogicalDeviceCheckbox() {
		return importForeignSEDLogicalDeviceCheckbox;
	}

	/**
	 * @return the maxCacheFlushAndFetchChanged
	 */
	public boolean isMaxCacheFlushAndFetchChanged() {
		return maxCacheFlushAndFetchChanged;
	}

	/**
	 * Return whether foreign Array option to be rendered in selected Array in tree
	 * 
	 * @return the renderImportForeignMaxCacheArrayOption
	 */
	public boolean isRenderImportForeignMaxCacheArrayOption() {
		return renderImportForeignMaxCacheArrayOption;
	}

	/**
	 * Return whether imported foreign SED LD reset key textbox. • If reset key is
	 * applicable for controller reset key textbox will be displayed. • By default
	 * reset key textbox will not be displayed
	 * 
	 * @return the renderImportForeignResetKeySEDLogicalDeviceTextbox
	 */
	public boolean isRenderImportForeignResetKeySEDLogicalDeviceTextbox() {
		return renderImportForeignResetKeySEDLogicalDeviceTextbox;
	}

	public boolean isRenderMaxCacheGeneralTab() {
		return renderMaxCacheGeneralTab;
	}

	/**
	 * @return the smartArraySupported
	 */
	public boolean isSmartArraySupported() {
		return smartArraySupported;
	}

	/**
	 * Closes the maxcache dialog box.
	 * 
	 * @param evt
	 */
	public void onClose(final ActionEvent evt) {
		closeDialog();
	}

	/**
	 * @param cachingWritePolicy the cachingWritePolicy to set
	 */
	public void setCachingWritePolicy(final String cachingWritePolicy) {
		// The setters that follow accept null or false and only trace-log it. None of them rejects
		// a value.
		if (cachingWritePolicy == null) {
			LOGGER.trace("cachingWritePolicy is null");
		}
		this.cachingWritePolicy = cachingWritePolicy;
	}

	/**
	 * @param contextHelpURLName the contextHelpURLName to set
	 */
	public void setContextHelpURLName(final String contextHelpURLName) {
		if (contextHelpURLName == null) {
			LOGGER.trace("contextHelpURLName is null");
		}
		this.contextHelpURLName = contextHelpURLName;
		// This is forwarded so the dialog frame's help link follows the selected device.
		dlgTemplateBean.setContextHelp(contextHelpURLName);
	}

	/**
	 * Sets the path of logo to be displayed for the selected hard disk.
	 * 
	 * @param deviceIcon the hard disk image url
	 */
	public void setDeviceIcon(final String deviceIcon) {
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	/**
	 * Assigns the device node type to the selected hard disk
	 * 
	 */
	public void setDeviceType(final String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	/**
	 * @param disableOKButton the disableOKButton to set
	 */
	public void setDisableOKButton(final boolean disableOKButton) {
		if (disableOKButton) {
			LOGGER.trace("disableOKButton is true");
		}
		this.disableOKButton = disableOKButton;
		// This mirrors the value into the shared template, whose operation button is the one
		// actually rendered.
		dlgTemplateBean.setDisableOperationBtn(disableOKButton);
	}

	/**
	 * Disables the OK button if the changes are to be saved and sets the helpText
	 * corresponding to the change.
	 */
	
	public void setDisablePropertiesMaxCacheDlgOkBtn() {
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		Object object = ((MaxViewNode) node.getData()).getRaidObject();
		if (object instanceof CcodeLogicalDrive) {
			final LDiskHelper ldiskHelper = (LDiskHelper) ((MaxViewNode) node.getData()).getHelper();
			final LogicalDrive drive = ldiskHelper.getDrive();
			setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
			setErrorMessage(false);
			setMaxCacheFlushAndFetchChanged(drive.getAdapter().supports(180)
					&& !flushAndFetchRateBand(drive.getAdapter()).equals(getFlushandFetchRate()));
			if (drive.getAdapter().supports(203)) {
				if (getCachingWritePolicy().equals(ldiskHelper.getMaxCachePolicyStr())) {
					setDisableOKButton(!isMaxCacheFlushAndFetchChanged());
				} else {
					// Choosing Write-Back always shows a warning, and Write-Through shows one only
					// on RAID level 5. The error flag marks the text as a warning, but the OK
					// button is still enabled below.
					if (getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
						setHelpText(MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltip"));
						setErrorMessage(true);
					} else if (getCachingWritePolicy().equalsIgnoreCase("Write-Through")
							&& drive.getRaidLevel() == 5) {
						setHelpText(MaxviewUtil.getMsgNls().getString("maxCachePerformanceWarningMessage"));
						setErrorMessage(true);
					}
					setDisableOKButton(false);
				}
			}
		} else if (object instanceof CcodeArray) {
			// For an array, OK starts disabled. It is enabled only when the status reports a
			// foreign SED logical drive and the import checkbox is ticked.
			setDisableOKButton(true);
			CcodeArray ccodeArray = (CcodeArray) object;
			setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
			setErrorMessage(false);
			if (ccodeArray.getAdapter().supports(203)) {
				if (MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", ccodeArray.getStatus())
						&& isImportForeignSEDLogicalDeviceCheckbox()) {
					setDisableOKButton(false);
				}
			}
		}
	}
	

	/**
	 * Sets the errorMessage
	 * 
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(final boolean errorMessage) {
		if (errorMessage) {
			LOGGER.trace("errorMessage is true");
		}
		this.errorMessage = errorMessage;
		dlgTemplateBean.setErrorMessage(errorMessage);
	}

	/**
	 * Sets the flush and fetch rate from set max cache general page.
	 * 
	 * @param ffRate the flushandFetchRate to set
	 */
	public void setFlushandFetchRate(final String ffRate) {
		if (ffRate == null) {
			LOGGER.trace("ffRate is null");
		}
		flushandFetchRate = ffRate;
	}

	/**
	 * Sets the foreignSEDMasterKey
	 * 
	 * @param foreignSEDMasterKey the foreignSEDMasterKey to set
	 */
	public void setForeignSEDMasterKey(final String foreignSEDMasterKey) {
		if (foreignSEDMasterKey == null) {
			LOGGER.trace("foreignSEDMasterKey is null");
		}
		this.foreignSEDMasterKey = foreignSEDMasterKey;
	}

	/**
	 * Sets the foreignSEDResetKey
	 * 
	 * @param foreignSEDResetKey the foreignSEDResetKey to set
	 */
	public void setForeignSEDResetKey(final String foreignSEDResetKey) {
		if (foreignSEDResetKey == null) {
			LOGGER.trace("foreignSEDResetKey is null");
		}
		this.foreignSEDResetKey = foreignSEDResetKey;
	}

	/**
	 * Sets the helpText
	 * 
	 * @param helpText the helpText to set
	 */
	public void setHelpText(final String helpText) {
		if (helpText == null) {
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
		dlgTemplateBean.setHelpText(helpText);
	}

	/**
	 * Sets importForeignSEDLogicalDeviceCheckbox
	 * 
	 * @param importForeignSEDLogicalDeviceCheckbox the
	 *                                              importForeignSEDLogicalDeviceCheckbox
	 *                                              to set
	 */
	public void setImportForeignSEDLogicalDeviceCheckbox(final boolean importForeignSEDLogicalDeviceCheckbox) {
		if (importForeignSEDLogicalDeviceCheckbox) {
			LOGGER.trace("importForeignSEDLogicalDeviceCheckbox is true");
		}
		this.importForeignSEDLogicalDeviceCheckbox = importForeignSEDLogicalDeviceCheckbox;
	}

	/**
	 * Configures maximum cache.
	 */
	public void setMaxCache() {
		StorRet status = null;
		ServerCommunicator communicator = ServerCommunicator.getInstance();
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		Object object = ((MaxViewNode) node.getData()).getRaidObject();
		if (object instanceof CcodeLogicalDrive) {
			CcodeLogicalDrive ld = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
			LDiskHelper ldiskHelper = (LDiskHelper) ((MaxViewNode) node.getData()).getHelper();
			// 0 is sent when the adapter lacks feature 203, the policy is unchanged or neither known
			// string. Write-Through maps to 3 and Write-Back maps to 1.
			int cachingWritePolicy = 0;

			if (ld.getAdapter().supports(203) && !getCachingWritePolicy().equals(ldiskHelper.getMaxCachePolicyStr())) {
				if (getCachingWritePolicy().equalsIgnoreCase("Write-Through")) {
					cachingWritePolicy = 3;
				} else if (getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
					cachingWritePolicy = 1;
				}
			}
			status = communicator.configureMaxCache(ld, flushandFetchRate, cachingWritePolicy, ld);
			// Cleared after configureMaxCache, which reads it to update the adapter's rate.
			setMaxCacheFlushAndFetchChanged(false);
		} else if (object instanceof CcodeArray) {
			CcodeArray ccodeArray = (CcodeArray) object;
			// When validation fails, validateInputs has already sent validSetMaxCache=false and
			// highlighted the field. Returning here skips the true callback at the end.
			if(!validateInputs(ccodeArray)) {
				return;
			}
			// The reset key is forwarded only when the array says it applies. Otherwise the
			// literal "Not Applicable" is passed in its place.
			if (ccodeArray.isSEDForeignResetKeyApplicable()) {
				status = communicator.importForeignSEDArray(ccodeArray.getAdapter(),
						ccodeArray.getAdapter().getID(), ccodeArray.getID(), getForeignSEDMasterKey(),
						getForeignSEDResetKey());
			} else {
				status = communicator.importForeignSEDArray(ccodeArray.getAdapter(),
						ccodeArray.getAdapter().getID(), ccodeArray.getID(), getForeignSEDMasterKey(),
						"Not Applicable");
			}
		}
		StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
		String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
		String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);
		// status stays null when the node is neither a logical drive nor an array. In that case no
		// status dialog text is set, though the success callback is still sent.
		if (status != null) {
			if (status.isSuccessful()) {
				statusDialogBean.setStatusDialog("../resource/images/" + "maxCache_setting.png", setProperties,
						deviceIcon, deviceType, new StringBuilder().append(setPropertiesStatusDlgTxt).append(" ")
								.append("operation successful").toString());
			} else {
				statusDialogBean.setStatusDialog("../resource/images/" + "maxCache_setting.png", setProperties,
						deviceIcon, deviceType,
						new StringBuilder().append(setPropertiesStatusDlgTxt).append(" ").append("operation failed").toString());
				// An empty return-code string adds no detail line and uses 15px. Otherwise the
				// text is "<operation>: <code>" followed by two CRLFs, shown at 50px.
				if (status.getCcodeReturnCodeString().equals("")) {
					statusDialogBean.setStatusMessageOptionalPart("", "15px");
				} else {
					String statusText = status.getOperationName() + ": " + status.getCcodeReturnCodeString()
							+ "\r\n\r\n";
					statusDialogBean.setStatusMessageOptionalPart(statusText, "50px");
				}
			}
		}
		// This is sent on every path that reaches here, including a failed operation. Only the
		// validation-failure return sends false.
		PrimeFaces.current().ajax().addCallbackParam("validSetMaxCache", true);

	}

	/**
	 * @param maxCacheFlushAndFetchChanged the maxCacheFlushAndFetchChanged to set
	 */
	public void setMaxCacheFlushAndFetchChanged(final boolean maxCacheFlushAndFetchChanged) {
		if (maxCacheFlushAndFetchChanged) {
			LOGGER.trace("maxCacheFlushAndFetchChanged is true");
		}
		this.maxCacheFlushAndFetchChanged = maxCacheFlushAndFetchChanged;
	}

	/**
	 * Sets the selected hard disk operation name.
	 * 
	 * @param optId the optId to set
	 */
	public void setOptId(final String optId) {
		if (optId == null) {
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	/**
	 * Sets renderImportForeignMaxCacheArrayOption
	 * 
	 * @param renderImportForeignMaxCacheArrayOption the
	 *                                               renderImportForeignMaxCacheArrayOption
	 *                                               to set
	 */
	public void setRenderImportForeignMaxCacheArrayOption(final boolean renderImportForeignMaxCacheArrayOption) {
		if (renderImportForeignMaxCacheArrayOption) {
			LOGGER.trace("renderImportForeignMaxCacheArrayOption is true");
		}
		this.renderImportForeignMaxCacheArrayOption = renderImportForeignMaxCacheArrayOption;
	}

	/**
	 * Sets renderImportForeignResetKeySEDLogicalDeviceTextbox
	 * 
	 * @param renderImportForeignResetKeySEDLogicalDeviceTextbox the
	 *                                                           renderImportForeignResetKeySEDLogicalDeviceTextbox
	 *                                                           to set
	 */
	public void setRenderImportForeignResetKeySEDLogicalDeviceTextbox(
			final boolean renderImportForeignResetKeySEDLogicalDeviceTextbox) {
		if (renderImportForeignResetKeySEDLogicalDeviceTextbox) {
			LOGGER.trace("renderImportForeignResetKeySEDLogicalDeviceTextbox is true");
		}
		this.renderImportForeignResetKeySEDLogicalDeviceTextbox = renderImportForeignResetKeySEDLogicalDeviceTextbox;
	}

	public void setRenderMaxCacheGeneralTab(final boolean renderMaxCacheGeneralTab) {
		if (renderMaxCacheGeneralTab) {
			LOGGER.trace("renderMaxCacheGeneralTab is true");
		}
		this.renderMaxCacheGeneralTab = renderMaxCacheGeneralTab;
	}

	/**
	 * @param smartArraySupported the smartArraySupported to set
	 */
	public void setSmartArraySupported(final boolean smartArraySupported) {
		if (smartArraySupported) {
			LOGGER.trace("smartArraySupported is true");
		}
		this.smartArraySupported = smartArraySupported;
	}
	
	
	/**
	 * validates the foreignSEDMasterkey and 
	 * foreignSEDResetKey
	 *
	 * @param ccodeArray
	 * @return true if the inputs are valid
	 */
	private boolean validateInputs(final CcodeArray ccodeArray) {
		// Keys are checked only when the import checkbox is ticked. If it is unticked, validation
		// passes whatever the key fields hold.
		if (isImportForeignSEDLogicalDeviceCheckbox()) {
			// Whitespace-only input counts as empty, because "   " trims to length 0.
			if (getForeignSEDMasterKey().trim().length() == 0) {
				PrimeFaces.current().ajax().addCallbackParam("validSetMaxCache", false);
				// This adds the showColor class to the master-key field by its client id. If the
				// form or tab ids change, the highlight silently stops working.
				PrimeFaces.current().executeScript(
						"$('#setMaxCacheForm_setPropMaxCacheTab_sedMasterKeyImportForeignLDMCValueID').addClass('showColor')");
				setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignKeyEmptyMessage"));
				setErrorMessage(true);
				return false;
			}
			// The reset key is required only when the adapter is present and the array reports
			// that a reset key applies.
			if ((ccodeArray.getAdapter() != null) && ccodeArray.isSEDForeignResetKeyApplicable()) {
				if (getForeignSEDResetKey().trim().length() == 0) {
					PrimeFaces.current().ajax().addCallbackParam("validSetMaxCache", false);
					// This highlights the reset-key field the same way, by its client id.
					PrimeFaces.current().executeScript(
							"$('#setMaxCacheForm_setPropMaxCacheTab_sedMasterKeyImportForeignResetLDMCValueID').addClass('showColor')");
					setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignResetKeyEmptyMessage"));
					setErrorMessage(true);
					return false;
				}
			}
		}
		return true;
	}
}
