/*
 * Drives a JSF dialog that either sets up self-encrypting-drive encryption on the controller
 * selected in the enterprise tree or runs one follow-up operation on it: disabling encryption,
 * changing the master key or its identifier, or setting, unlocking or clearing the controller
 * password. currentOpt records the operation id and calls init, which reads the controller's
 * CcodeAdapter and fills the tab choice, the key management modes and every availability flag and
 * reason the page reads. The ajax handlers react to checkbox clicks and typing by toggling the
 * other checkboxes and pushing help text, error state and OK button state into the shared
 * DialogTemplateBean. setPropertiesSEDEncryption validates the entered values, calls
 * ServerCommunicator for the chosen operation and passes the outcome to StatusDialogBean. init
 * must run first, because the handlers use the dialog template bean, adapter and node it loads.
 */
package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * All state for one dialog opening lives in these fields, and every opening goes through init,
 * which resets the checkbox, disable and availability flags so choices from an earlier opening do
 * not carry over. Most of the text fields bound to keys and passwords are not touched by init and
 * keep whatever value they last held.
 */
public final class SetPropertiesControllerSEDEncryptionDialogBean {
	
	/** logger. */
	private static  final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Shared dialog frame bean. The setters for the OK button and error state write through to it,
	 * so it must be non-null before any of them run. init fetches it, and the three submit
	 * validators fetch it again.
	 */
	private DialogTemplateBean dlgTemplateBean;
	/**
	 * Operation id taken from the clicked link in currentOpt, with any "simplified-" prefix
	 * removed. assignDeviceLogo fills the device fields only when this is non-null.
	 */
	private volatile String optId;
	/**
	 * Tree node selected when the dialog opened. Its data must be a MaxViewNode whose helper is a
	 * ControllerHelper, and its RAID object is passed to every server call.
	 */
	private TreeNode node;
	private CcodeAdapter ccodeAdapter;
	private volatile String deviceIcon;
	private volatile String deviceType;
	
	/**
	 * Selected key management mode, "Local" or "Remote". init defaults it to the first entry of
	 * keyManagementModeList. The OK-button logic and setPropertiesSEDEncryption compare it with
	 * "Remote", ignoring case.
	 */
	private volatile String keyManagementMode;
	private volatile String initialMasterKey;
	private volatile String initialConfirmMasterKey;
	private volatile String initialMasterKeyIdentifier;
	private volatile String initialControllerPassword;
	private volatile String initialConfirmControllerPassword;
	private ControllerHelper ctlrHelper;
	/**
	 * Choices offered for the key management mode, rebuilt by init from the adapter's
	 * capabilities. "Local" is added first when supported, then "Remote".
	 */
	private List<String> keyManagementModeList = new ArrayList<String>();
	
	/**
	 * Tab index chosen by init: 1 when encryption is already configured, 0 when it is not.
	 * setDisableControllerEncryptionDlgOkBtnInitialTab applies the settings-tab rules only when
	 * encryption is configured and this index is not 0.
	 */
	private int selectedIndex;
	
	private boolean smartHBASupported;
	/**
	 * Local copy of the OK button state. setDisableOkButton also forwards it to the dialog
	 * template bean's operation button flag.
	 */
	private boolean disableOkButton;
	
	private boolean errorMessage;
	/**
	 * init sets this to true when encryption is already configured and to false otherwise. After
	 * init, sedBasedEncryptionSettingsTab always holds the opposite value.
	 */
	private boolean sedBasedEncryptionInitialTab;
	private boolean sedBasedEncryptionSettingsTab;
	private boolean sedBasedEncryptionConfigured;
	/**
	 * init sets this to true for a controller without encryption. During local initial setup,
	 * setDisableControllerEncryptionDlgOkBtnInitialTab clears it once the typed master key is 8 to
	 * 32 characters long and sets it again otherwise.
	 */
	private boolean sedInitialSetupControllerPasswordCheckBoxDisabled;
	private boolean sedInitialSetupControllerPasswordCheckBoxChecked;
	private boolean clearSEDBasedEncryptionCheckBoxChecked;
	private boolean sedSettingChangeMasterKeyCheckBoxChecked;
	private boolean sedSettingSetOrChangeControllerPasswordCheckBoxChecked;
	private boolean sedSettingUnlockControllerPasswordCheckBoxChecked;
	private boolean sedSettingClearControllerPasswordCheckBoxChecked;
	private boolean disableSEDBasedEncryptionCheckBox;
	private boolean disableSettingChangeMasterKeyCheckBox;
	private boolean disableSettingSetOrChangeControllerPasswordCheckBox;
	private boolean disableSettingUnlockControllerPasswordCheckBox;
	private boolean disableSettingClearControllerPasswordCheckBox;
	private volatile String settingNewControllerPassword;
	private volatile String settingConfirmNewControllerPassword;
	private volatile String settingNewMasterKey;
	private volatile String settingConfirmNewMasterKey;
	private volatile String settingMasterKey;
	
	private volatile String settingControllerPassword;
	
	/**
	 * Whether the adapter reports a configured controller password. init sets it to false first,
	 * then to true when a password is present.
	 */
	private boolean sedBasedEncryptionControllerPasswordConfigured;
	
	/**
	 * Localized name of the settings operation currently checked, or null when none is.
	 * getSettingOnlyOneOperationTooltip builds its text from this value.
	 */
	private volatile String settingCurrentOperationName;
	private volatile String settingOnlyOneOperationTooltip;
	
	/**
	 * Starts as true in every init. It becomes false only when a controller password is configured
	 * and the status contains "Waiting On Controller Password", and the remote-mode blocks set it
	 * back to true.
	 */
	private boolean sedSettingUnlockControllerPasswordNotAvailable;
	private volatile String sedSettingUnlockControllerPasswordNotAvailableReason;
	private volatile String sedSettingClearControllerPasswordNotAvailableReason;
	
	
	private volatile String settingNewMasterKeyIdentifier;
	private boolean sedSettingChangeMasterKeyIdentifierCheckBoxChecked;
	private boolean disableSettingChangeMasterKeyIdentifierCheckBox;
	
	private boolean sedSettingDisableSEDBasedEncryptionNotAvailable;
	private boolean sedSettingChangeMasterKeyNotAvailable;
	private boolean sedSettingChangeMasterKeyIdentifierNotAvailable;
	private volatile String sedSettingDisableSEDBasedEncryptionNotAvailableReason;
	private volatile String sedSettingChangeMasterKeyNotAvailableReason;
	private volatile String sedSettingChangeMasterKeyIdentifierNotAvailableReason;

	/**
	 * Set by init when a controller password exists and 0 unlock attempts remain. In that state
	 * the set/change, unlock and clear password checkboxes all start disabled.
	 */
	private boolean disableControllerPasswordSettingWhenNoUnlockAttemptLeft;

	private boolean sedEncryptionRemoteModeSupport;


	/**
	 * Upper bound on the master key identifier length. It is kept as text for the page and parsed
	 * with Integer.valueOf in validateInitalTabInputs. init always sets it to "32".
	 */
	private volatile String masterKeyIdentifierMaxLength;

	/**
	 * True when remote key management is supported and the adapter's encryption mode reads 2. That
	 * is the same value the remote-mode checks in init and
	 * onChangeSettingSEDBasedEncryptionCheckBox test for.
	 */
	private boolean sedEncryptionConfiguredInRemoteMode;

	/**
	 * Tooltip for the initial-setup identifier field. init sets the local text only when local
	 * mode is supported. The OK-button handler switches it between the local and remote texts as
	 * the mode changes.
	 */
	private volatile String masterKeyIdentifierInitialSetupTooltip;

	/**
	 * Fills deviceType from the node's display name and deviceIcon from the node's image. When the
	 * node type is not "Controller" (compared ignoring case), it uses a warning icon instead. With
	 * a null node or a null optId, both fields keep their previous values.
	 */
	private void assignDeviceLogo(String optId) {
		
		if ((node != null)&&(optId != null)) {
			this.deviceType=((MaxViewNode)node.getData()).getDisplayName();
			if (node.getType().equalsIgnoreCase("Controller")) {
				this.deviceIcon = ((MaxViewNode)node.getData()).getImgURL();
			} else
				this.deviceIcon = "../resource/images/warning-icon.png";
		}
	}

	
	/**
	 * Action listener for the links that open the dialog; the event source must be a CommandLink
	 * or the cast fails. When the link id contains "simplified" in any case, every "simplified-"
	 * part is removed ignoring case, so "Simplified-encryptionLink" becomes "encryptionLink". init
	 * runs last, so optId is already set when assignDeviceLogo reads it.
	 */
	public void currentOpt(ActionEvent evt) {
		if(evt==null) {LOGGER.trace("evt is null");}
		if(evt.getSource()==null) {LOGGER.trace("evt source is null");}
		Object source = evt.getSource();
		if (source == null) {
			LOGGER.error("Source value is null.");
			return;
		}
		final String id = ((CommandLink) source).getId();
		String operationIDModified = id;
		if(MaxviewUtil.containsIgnoreCase("simplified",id))
		{
		operationIDModified=operationIDModified.replaceAll("(?i)simplified-", "");
		this.optId =operationIDModified;
		}
		else
		this.optId =id;
		init();
	}


	/**
	 * Setters in this class log a trace line for null or true arguments and then store the value
	 * unchanged.
	 */
	public CcodeAdapter getCcodeAdapter() {
		return this.ccodeAdapter;
	}

	public ControllerHelper getCtlrHelper() {
		return this.ctlrHelper;
	}


	public String getDeviceIcon() {
		return deviceIcon;
	}

	public String getDeviceType() {
		return deviceType;
	}


	public DialogTemplateBean getDlgTemplateBean() {
		return this.dlgTemplateBean;
	}

	
	public String getInitialConfirmControllerPassword() {
		return initialConfirmControllerPassword;
	}


	public String getInitialConfirmMasterKey() {
		return initialConfirmMasterKey;
	}


	public String getInitialControllerPassword() {
		return initialControllerPassword;
	}


	public String getInitialMasterKey() {
		return initialMasterKey;
	}


	public String getInitialMasterKeyIdentifier() {
		return initialMasterKeyIdentifier;
	}
	
	public String getKeyManagementMode() {
		return keyManagementMode;
	}


	/**
	 * Never hands null to the view. A null list, which the setter allows, yields a new empty list
	 * that is not stored back.
	 */
	public List<String> getKeyManagementModeList() {
		if(this.keyManagementModeList == null)
		{
			 return new ArrayList<>();
		}
		return this.keyManagementModeList;
	}


	/**
	 * Wraps the stored node in a DefaultTreeNode only to read it back as that wrapper's data. The
	 * caller therefore receives the same node reference that init or setNode stored.
	 */
	public TreeNode getNode() {
		DefaultTreeNode defaultTreeNodeVar =new DefaultTreeNode(this.node);
		return (TreeNode) (DefaultTreeNode) defaultTreeNodeVar.getData();
		
	}

	
		
	public String getOptId() {
		return optId;
	}


	public String getSedSettingChangeMasterKeyIdentifierNotAvailableReason() {
		return sedSettingChangeMasterKeyIdentifierNotAvailableReason;
	}


	public String getSedSettingChangeMasterKeyNotAvailableReason() {
		return sedSettingChangeMasterKeyNotAvailableReason;
	}


	public String getSedSettingClearControllerPasswordNotAvailableReason() {
		return sedSettingClearControllerPasswordNotAvailableReason;
	}


	public String getSedSettingDisableSEDBasedEncryptionNotAvailableReason() {
		return sedSettingDisableSEDBasedEncryptionNotAvailableReason;
	}


	public String getSedSettingUnlockControllerPasswordNotAvailableReason() {
		return sedSettingUnlockControllerPasswordNotAvailableReason;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}


	public String getSettingConfirmNewControllerPassword() {
		return settingConfirmNewControllerPassword;
	}


	public String getSettingConfirmNewMasterKey() {
		return settingConfirmNewMasterKey;
	}

	
	public String getSettingControllerPassword() {
		return settingControllerPassword;
	}

	
	public String getSettingCurrentOperationName() {
		return settingCurrentOperationName;
	}

	
	public String getSettingMasterKey() {
		return settingMasterKey;
	}


	public String getSettingNewControllerPassword() {
		return settingNewControllerPassword;
	}

	

	public String getSettingNewMasterKey() {
		return settingNewMasterKey;
	}


	/**
	 * Prefilled with the adapter's current identifier by init (for a configured controller) and by
	 * the master key and identifier checkbox handlers.
	 */
	public String getSettingNewMasterKeyIdentifier() {
		return settingNewMasterKeyIdentifier;
	}

	

	/**
	 * Recomputed on every read, so a value passed to the setter is replaced the next time the page
	 * asks. With an operation checked, its name becomes the argument of the
	 * "sedOneOperationAtOnceInfoIconTooltip" message. With none checked, the fixed
	 * "sedOneOperationAtOnceInfoIconTooltip1" text is used.
	 */
	public String getSettingOnlyOneOperationTooltip() {
		
		if (getSettingCurrentOperationName()!=null) {
			Object[] args= {getSettingCurrentOperationName()};
			settingOnlyOneOperationTooltip = MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args);
			
		}
		else
			settingOnlyOneOperationTooltip = MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1");
			
		return settingOnlyOneOperationTooltip;
	}
	
	/**
	 * Loads the selected controller and derives all dialog state from its adapter. Order matters:
	 * the tree node must be read before assignDeviceLogo and the helper lookup; the mode list must
	 * be rebuilt before the default mode is picked; and the remote-mode block runs last so it
	 * overrides the flags set above it. When the adapter is null, the method returns after
	 * logging, and every later field keeps its value from the previous opening.
	 */
	private void init() {
		
		// Fetched fresh on each opening, so OK button and help text updates from the handlers
		// reach the dialog frame currently shown.
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		final HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
		helpBean.clearContextHelpURLMap();
		helpBean.addContextHelpURLMap("");
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// The node's data must be a MaxViewNode carrying a ControllerHelper. Any other helper type
		// makes the cast below throw a ClassCastException, which init does not catch.
		node = treeBean.getSelectedNode();

		assignDeviceLogo(optId);
		ctlrHelper = (ControllerHelper) ((MaxViewNode)node.getData()).getHelper();
		ccodeAdapter = ctlrHelper.getAdapter();
		if (ccodeAdapter == null) {
			LOGGER.error("Adapter is null");
			return;
		}
		
		// Adapter capability 197 decides smartHBASupported, recomputed on every opening.
		if (ccodeAdapter.supports(197)) {
			setSmartHBASupported(true);
		}
		else {
			setSmartHBASupported(false);
		}
		
		// The list field is reused across openings, so it is cleared first. Without this, each
		// opening would append another "Local" and "Remote".
		keyManagementModeList.clear();
		// Both remote flags start as false and are set again only by the capability check below. A
		// controller without remote support therefore never keeps a value left by an earlier
		// controller.
		setSedEncryptionRemoteModeSupport(false);
		setSedEncryptionConfiguredInRemoteMode(false);
		boolean isAdded;
		
		/* Local key management */
		if(ccodeAdapter.supports(268))
		{
		    isAdded = keyManagementModeList.add("Local");
			if(isAdded)
			{
			  LOGGER.trace("Added the element");
			}
			masterKeyIdentifierInitialSetupTooltip = MaxviewUtil.getMsgNls().getString("sedMasterKeyIdentifierInformationTooltip");
		}
		
		// Set unconditionally, so the identifier limit is 32 characters in both modes.
		masterKeyIdentifierMaxLength = "32";
		
		/* Remote key management */
		if(ccodeAdapter.supports(269)) {
			isAdded = keyManagementModeList.add("Remote");
			if(isAdded)
			{
			  LOGGER.trace("Added the element");
			}
			
			setSedEncryptionRemoteModeSupport(true);
			if((ccodeAdapter.getControllerSEDEncryptionMode() == 2) ){
				setSedEncryptionConfiguredInRemoteMode(true);
			}
		}

		// The first list entry becomes the default, so "Local" is picked when both modes are
		// supported. With an empty list, the mode keeps its previous value.
		if(keyManagementModeList.size() > 0) {
			keyManagementMode = keyManagementModeList.get(0);
		}
		
		// A configured controller gets selectedIndex 1, and its current identifier is copied into
		// settingNewMasterKeyIdentifier. The master key handlers and
		// validateSettingTabMasterKeyInputs later compare that field against the adapter's
		// identifier.
		if (ccodeAdapter.isControllerSEDEncryption()) {

			/*Controller is SED based ENcryption*/
			setSedBasedEncryptionConfigured(true);
			setSelectedIndex(1);
			setSedBasedEncryptionInitialTab(true);
			setSedBasedEncryptionSettingsTab(false);
			setSettingNewMasterKeyIdentifier(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier());
		}
		else {
			
			/*Controller does not have SED based ENcryption*/
			setSedInitialSetupControllerPasswordCheckBoxDisabled(true);
			setSedBasedEncryptionConfigured(false);
			setSelectedIndex(0);
			setSedBasedEncryptionInitialTab(false);
			setSedBasedEncryptionSettingsTab(true);
		}
		
		/*SettingsTab information will be filled below*/
		
		setSedBasedEncryptionControllerPasswordConfigured(false);
		setSedSettingChangeMasterKeyNotAvailable(false);
		setSedSettingChangeMasterKeyIdentifierNotAvailable(false);
		setSedSettingDisableSEDBasedEncryptionNotAvailable(false);
		setSedSettingUnlockControllerPasswordNotAvailable(true);  /*Set true initially*/
		setSedSettingUnlockControllerPasswordNotAvailableReason(MaxviewUtil.getMsgNls().getString("sedSettingUnlockControllerPasswordAndEncryptionStatusDisabledReason"));
		if (this.ccodeAdapter.isControllerPasswordStatusSEDEncryption()) {
			setSedBasedEncryptionControllerPasswordConfigured(true);
			
			// A substring test on the adapter's status text that ignores case, so any status
			// containing that phrase counts as waiting.
			if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				
				/*Waiting for the controller password: unlock becomes available, master key changes do not*/
				setSedSettingUnlockControllerPasswordNotAvailable(false);
				setSedSettingChangeMasterKeyNotAvailable(true);
				setSedSettingChangeMasterKeyIdentifierNotAvailable(true);
					
				
				// While the controller waits on the password, disabling encryption stays available
				// only if every SED drive is still in its original factory state. Otherwise a
				// reason tooltip explains the block.
				if (this.ccodeAdapter.isAllSEDDrivesInOriginalFactoryState()) {
					setSedSettingDisableSEDBasedEncryptionNotAvailable(false);
				}
				else {
					setSedSettingDisableSEDBasedEncryptionNotAvailable(true);
					setSedSettingDisableSEDBasedEncryptionNotAvailableReason(MaxviewUtil.getMsgNls().getString("sedDisableOperationDisabledReasonWaitingForControllerPasswordTooltip"));
				}
				setSedSettingChangeMasterKeyNotAvailableReason(MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
				setSedSettingChangeMasterKeyIdentifierNotAvailableReason(MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
				
			} else {
				// With a password configured but not awaited, disabling encryption is blocked
				// whenever at least one encrypted logical device uses SED encryption.
				if (this.ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()) {
					setSedSettingDisableSEDBasedEncryptionNotAvailable(true);
					setSedSettingDisableSEDBasedEncryptionNotAvailableReason(MaxviewUtil.getMsgNls().getString("disableSEDBasedEncryptionWhenEncryptedLDPresentWarningMessage"));
				}
			}
			
		} else {
			
			// Without a controller password, the same encrypted-logical-device rule applies. The
			// clear and unlock reasons then say that no password is configured, and unlock stays
			// unavailable from the baseline.
			if (this.ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()) {
				setSedSettingDisableSEDBasedEncryptionNotAvailable(true);
				setSedSettingDisableSEDBasedEncryptionNotAvailableReason(MaxviewUtil.getMsgNls().getString("disableSEDBasedEncryptionWhenEncryptedLDPresentWarningMessage"));
			}
			
			/*Controller does not have controller password configured*/
			setSedSettingClearControllerPasswordNotAvailableReason(MaxviewUtil.getMsgNls().getString("sedSettingControllerPasswordNotConfiguredDisabledReason"));
			setSedSettingUnlockControllerPasswordNotAvailableReason(MaxviewUtil.getMsgNls().getString("sedSettingControllerPasswordNotConfiguredDisabledReason"));
		}
		
		// Resets every checkbox, every disable flag and the current operation name, so each
		// opening starts with nothing chosen whatever the previous opening left.
		setClearSEDBasedEncryptionCheckBoxChecked(false);
		setSedSettingChangeMasterKeyCheckBoxChecked(false);
		setSedSettingClearControllerPasswordCheckBoxChecked(false);
		setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(false);
		setSedSettingUnlockControllerPasswordCheckBoxChecked(false);
		setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		setSettingCurrentOperationName(null);
		setSedInitialSetupControllerPasswordCheckBoxChecked(false);
		setDisableSettingChangeMasterKeyIdentifierCheckBox(false);
		setDisableControllerPasswordSettingWhenNoUnlockAttemptLeft(false);
		
		// A configured password with 0 attempts left disables all three password checkboxes. Their
		// checked values were already cleared above, so none can start checked.
		if ((this.ccodeAdapter.isControllerPasswordStatusSEDEncryption()) && (this.ccodeAdapter.getControllerPasswordAttemptsLeftSEDEncryption() == 0)) {
			setDisableControllerPasswordSettingWhenNoUnlockAttemptLeft(true);
			setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
			setDisableSettingUnlockControllerPasswordCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
		}

		/* Remote mode configured: the local key and password operations are not allowed */
		if((ccodeAdapter.supports(269)) && (ccodeAdapter.isControllerSEDEncryption()) && (ccodeAdapter.getControllerSEDEncryptionMode() == 2)){
			setDisableSettingUnlockControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
			setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
			setSedSettingUnlockControllerPasswordNotAvailable(true);
			setSedSettingChangeMasterKeyIdentifierNotAvailable(true);
			setSedSettingChangeMasterKeyNotAvailable(true);
			final String notAvailableReason = MaxviewUtil.getMsgNls().getString("operationsNotAllowedForRemoteModeTooltipMessage");
			setSedSettingClearControllerPasswordNotAvailableReason(notAvailableReason);
			setSedSettingUnlockControllerPasswordNotAvailableReason(notAvailableReason);
			setSedSettingChangeMasterKeyIdentifierNotAvailableReason(notAvailableReason);
			setSedSettingChangeMasterKeyNotAvailableReason(notAvailableReason);
		}
	}



	public boolean isClearSEDBasedEncryptionCheckBoxChecked() {
		return clearSEDBasedEncryptionCheckBoxChecked;
	}

	public boolean isDisableControllerPasswordSettingWhenNoUnlockAttemptLeft() {
		return disableControllerPasswordSettingWhenNoUnlockAttemptLeft;
	}
	
	public boolean isDisableOkButton() {
		return disableOkButton;
	}


	public boolean isDisableSEDBasedEncryptionCheckBox() {
		return disableSEDBasedEncryptionCheckBox;
	}

	public boolean isDisableSettingChangeMasterKeyCheckBox() {
		return disableSettingChangeMasterKeyCheckBox;
	}

	public boolean isDisableSettingChangeMasterKeyIdentifierCheckBox() {
		return disableSettingChangeMasterKeyIdentifierCheckBox;
	}

	public boolean isDisableSettingClearControllerPasswordCheckBox() {
		return disableSettingClearControllerPasswordCheckBox;
	}
	
	public boolean isDisableSettingSetOrChangeControllerPasswordCheckBox() {
		return disableSettingSetOrChangeControllerPasswordCheckBox;
	}
	
	public boolean isDisableSettingUnlockControllerPasswordCheckBox() {
		return disableSettingUnlockControllerPasswordCheckBox;
	}
	
	
	public boolean isErrorMessage() {
		return errorMessage;
	}


	public boolean isSedBasedEncryptionConfigured() {
		return sedBasedEncryptionConfigured;
	}
	
	public boolean isSedBasedEncryptionControllerPasswordConfigured() {
		return sedBasedEncryptionControllerPasswordConfigured;
	}


	public boolean isSedBasedEncryptionInitialTab() {
		return sedBasedEncryptionInitialTab;
	}


	public boolean isSedBasedEncryptionSettingsTab() {
		return sedBasedEncryptionSettingsTab;
	}


	public boolean isSedInitialSetupControllerPasswordCheckBoxChecked() {
		return sedInitialSetupControllerPasswordCheckBoxChecked;
	}
	public boolean isSedInitialSetupControllerPasswordCheckBoxDisabled() {
		return sedInitialSetupControllerPasswordCheckBoxDisabled;
	}

	
	public boolean isSedSettingChangeMasterKeyCheckBoxChecked() {
		return sedSettingChangeMasterKeyCheckBoxChecked;
	}

	
	
	public boolean isSedSettingChangeMasterKeyIdentifierCheckBoxChecked() {
		return sedSettingChangeMasterKeyIdentifierCheckBoxChecked;
	}

	
	public boolean isSedSettingChangeMasterKeyIdentifierNotAvailable() {
		return sedSettingChangeMasterKeyIdentifierNotAvailable;
	}


	public boolean isSedSettingChangeMasterKeyNotAvailable() {
		return sedSettingChangeMasterKeyNotAvailable;
	}


	public boolean isSedSettingClearControllerPasswordCheckBoxChecked() {
		return sedSettingClearControllerPasswordCheckBoxChecked;
	}


	public boolean isSedSettingDisableSEDBasedEncryptionNotAvailable() {
		return sedSettingDisableSEDBasedEncryptionNotAvailable;
	}

	public boolean isSedSettingSetOrChangeControllerPasswordCheckBoxChecked() {
		return sedSettingSetOrChangeControllerPasswordCheckBoxChecked;
	}

	public boolean isSedSettingUnlockControllerPasswordCheckBoxChecked() {
		return sedSettingUnlockControllerPasswordCheckBoxChecked;
	}


	public boolean isSedSettingUnlockControllerPasswordNotAvailable() {
		return sedSettingUnlockControllerPasswordNotAvailable;
	}


	public boolean isSmartHBASupported() {
		return smartHBASupported;
	}


	/**
	 * Ajax handler for the change master key checkbox. It first unchecks the other operations
	 * except clear password, re-enables every checkbox, disables OK and restores the generic help.
	 * If this box is now checked, it then disables the others, shows the master key help with the
	 * error flag set, and resets the new identifier to the current one. OK stays disabled until
	 * setDisableControllerEncryptionDlgOkBtnInitialTab sees a new key of 8 to 32 characters.
	 */
	public void onChangeSettingChangeMasterKeyCheckBox(AjaxBehaviorEvent event)  {
		
		setSettingCurrentOperationName(null);
		setDisableOkButton(true);
		setSedSettingUnlockControllerPasswordCheckBoxChecked(false);
		setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(false);
		setClearSEDBasedEncryptionCheckBoxChecked(false);
		setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		setDisableSettingChangeMasterKeyIdentifierCheckBox(false);
		
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
			
			if (isSedSettingChangeMasterKeyCheckBoxChecked()) {
				setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
				setDisableSettingUnlockControllerPasswordCheckBox(true);
				setDisableSEDBasedEncryptionCheckBox(true);
				setDisableSettingClearControllerPasswordCheckBox(true);
				setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
				
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyInformationHelpText"));
				dlgTemplateBean.setErrorMessage(true);
				setSettingCurrentOperationName(MaxviewUtil.getMsgNls().getString("changeSEDMasterKey"));
				setSettingNewMasterKeyIdentifier(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier());
				
			}
	}



	/**
	 * Follows the same reset pattern, except that this box's own disable flag is not reset. A
	 * checked box enables OK at once, matching setDisableControllerEncryptionDlgOkBtnInitialTab,
	 * which enables OK for this operation without checking any field. The identifier is prefilled
	 * with the current one, so setPropertiesSEDEncryption catches an unchanged submit.
	 */
	public void onChangeSettingChangeMasterKeyIdentifierCheckBox(AjaxBehaviorEvent event) {
		
		setSettingCurrentOperationName(null);
		setDisableOkButton(true);
		setSedSettingUnlockControllerPasswordCheckBoxChecked(false);
		setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(false);
		setClearSEDBasedEncryptionCheckBoxChecked(false);
		setSedSettingChangeMasterKeyCheckBoxChecked(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
		
		if (isSedSettingChangeMasterKeyIdentifierCheckBoxChecked()) {
			setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
			setDisableSettingUnlockControllerPasswordCheckBox(true);
			setDisableSEDBasedEncryptionCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyCheckBox(true);
			
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
			dlgTemplateBean.setErrorMessage(false);
			setSettingCurrentOperationName(MaxviewUtil.getMsgNls().getString("changeSEDMasterKeyIdentifier"));
			setSettingNewMasterKeyIdentifier(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier());
			setDisableOkButton(false);
		}
		
	}


	/**
	 * Clear controller password checkbox. The common reset leaves the unlock box's checked state
	 * alone. Checking this box disables the others, shows the clear-password warning with the
	 * error flag and names the operation. OK stays disabled until the typing handler sees a
	 * non-empty existing master key.
	 */
	public void onChangeSettingClearControllerPasswordCheckBox(AjaxBehaviorEvent event)  {
		
		setSettingCurrentOperationName(null);
		setDisableOkButton(true);
		setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(false);
		setSedSettingChangeMasterKeyCheckBoxChecked(false);
		setClearSEDBasedEncryptionCheckBoxChecked(false);
		setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		
		setDisableSettingChangeMasterKeyIdentifierCheckBox(false);
		
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
		
			if (isSedSettingClearControllerPasswordCheckBoxChecked()) {
				setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
				setDisableSEDBasedEncryptionCheckBox(true);
				setDisableSettingChangeMasterKeyCheckBox(true);
				setDisableSettingUnlockControllerPasswordCheckBox(true);
				setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
				
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordClearWarningHelpMessage"));
				dlgTemplateBean.setErrorMessage(true);
				setSettingCurrentOperationName(MaxviewUtil.getMsgNls().getString("clearSEDControllerPassword"));
				
			}

			
	}
	
	

	
	/**
	 * Disable-encryption checkbox. Checking it enables OK immediately and shows the disable
	 * warning. The common reset above re-enables the key and password checkboxes, so the
	 * remote-mode block at the end reapplies init's restrictions. Without it, toggling this box in
	 * remote mode would reopen operations that init had blocked.
	 */
	public void onChangeSettingSEDBasedEncryptionCheckBox(AjaxBehaviorEvent event)  {
		
		setSettingCurrentOperationName(null);
		setDisableOkButton(true);
		setSedSettingUnlockControllerPasswordCheckBoxChecked(false);
		setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(false);
		setSedSettingChangeMasterKeyCheckBoxChecked(false);
		setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		
		setDisableSettingChangeMasterKeyIdentifierCheckBox(false);
		
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
		
		if (isClearSEDBasedEncryptionCheckBoxChecked()) {
			setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
			setDisableSettingUnlockControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
			
			setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
			
			setDisableOkButton(false);
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMangementModeDisableWarningHelpMessage"));
			dlgTemplateBean.setErrorMessage(true);
			setSettingCurrentOperationName(MaxviewUtil.getMsgNls().getString("disableSEDBasedEncryption"));
			
			
		}
		
		if((ccodeAdapter.supports(269))
					&& (ccodeAdapter.isControllerSEDEncryption()) 
						&& (ccodeAdapter.getControllerSEDEncryptionMode() == 2)){
			setDisableSettingUnlockControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
			setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
			setSedSettingUnlockControllerPasswordNotAvailable(true);
			setSedSettingChangeMasterKeyIdentifierNotAvailable(true);
			setSedSettingChangeMasterKeyNotAvailable(true);
			final String notAvailableReason = MaxviewUtil.getMsgNls().getString("operationsNotAllowedForRemoteModeTooltipMessage");
			setSedSettingClearControllerPasswordNotAvailableReason(notAvailableReason);
			setSedSettingUnlockControllerPasswordNotAvailableReason(notAvailableReason);
			setSedSettingChangeMasterKeyIdentifierNotAvailableReason(notAvailableReason);
			setSedSettingChangeMasterKeyNotAvailableReason(notAvailableReason);
		}		

	}
	
	
	
	/**
	 * Set or change password checkbox. After the common reset, checking it disables the others and
	 * shows the password warning. OK stays disabled until the typing handler sees a new password
	 * of 8 to 32 characters and a non-empty existing master key.
	 */
	public void onChangeSettingSetOrChangeControllerPasswordCheckBox(AjaxBehaviorEvent event)  {
		
		setSettingCurrentOperationName(null);
		setDisableOkButton(true);
		setSedSettingUnlockControllerPasswordCheckBoxChecked(false);
		setSedSettingChangeMasterKeyCheckBoxChecked(false);
		setClearSEDBasedEncryptionCheckBoxChecked(false);
		setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		setDisableSettingChangeMasterKeyIdentifierCheckBox(false);
		
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
		
		
		if (isSedSettingSetOrChangeControllerPasswordCheckBoxChecked()) {
			setDisableSettingUnlockControllerPasswordCheckBox(true);
			setDisableSEDBasedEncryptionCheckBox(true);
			setDisableSettingChangeMasterKeyCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
			
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordWarningHelpMessage"));
			dlgTemplateBean.setErrorMessage(true);
			setSettingCurrentOperationName(MaxviewUtil.getMsgNls().getString("setOrChangeSEDControllerPassword"));
		}
		
	}
	
	/**
	 * Unlock checkbox. The common reset leaves the clear box's checked state alone. Checking this
	 * box disables the others and names the operation, but keeps the generic help text. OK stays
	 * disabled until a non-empty controller password is typed.
	 */
	public void onChangeSettingUnlockControllerPasswordCheckBox(AjaxBehaviorEvent event)  {
		
		setSettingCurrentOperationName(null);
		setDisableOkButton(true);
		setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(false);
		setSedSettingChangeMasterKeyCheckBoxChecked(false);
		setClearSEDBasedEncryptionCheckBoxChecked(false);
		setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(false);
		setDisableSettingSetOrChangeControllerPasswordCheckBox(false);
		setDisableSEDBasedEncryptionCheckBox(false);
		setDisableSettingChangeMasterKeyCheckBox(false);
		setDisableSettingUnlockControllerPasswordCheckBox(false);
		setDisableSettingClearControllerPasswordCheckBox(false);
		setDisableSettingChangeMasterKeyIdentifierCheckBox(false);
		
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
		
		if (isSedSettingUnlockControllerPasswordCheckBoxChecked()) {
			setDisableSettingSetOrChangeControllerPasswordCheckBox(true);
			setDisableSEDBasedEncryptionCheckBox(true);
			setDisableSettingChangeMasterKeyCheckBox(true);
			setDisableSettingClearControllerPasswordCheckBox(true);
			setDisableSettingChangeMasterKeyIdentifierCheckBox(true);
			
			setSettingCurrentOperationName(MaxviewUtil.getMsgNls().getString("unlockSEDControllerPassword"));
			
		}
	}






	/**
	 * Initial-setup password checkbox. Checking it adds the showColor class to both password
	 * fields through client script and shows the password warning. Unchecking it removes the
	 * class, restores the configuration help, and enables OK if it was disabled.
	 */
	public void onSetInitialSetupControllerPasswordChange(AjaxBehaviorEvent event)  {

		if (isSedInitialSetupControllerPasswordCheckBoxChecked()) {
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').addClass('showColor')" );
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordWarningHelpMessage"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else {
			
			if (isDisableOkButton()) {
				setDisableOkButton(false);
			}
			
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').removeClass('showColor')"   ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').removeClass('showColor')"   ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveConfigurationHelpMessage"));
			dlgTemplateBean.setErrorMessage(false);
		}
	}



	public void onTabChange(TabChangeEvent<?> event) {
	}

	/**
	 * A replaced adapter is used by the handlers and submit checks, but none of the flags that
	 * init derived from the old adapter are recomputed.
	 */
	public void setCcodeAdapter(CcodeAdapter ccodeAdapter) {
		if(ccodeAdapter==null) {LOGGER.trace("ccodeAdapter is null");}
		this.ccodeAdapter = ccodeAdapter;
	}




	public void setClearSEDBasedEncryptionCheckBoxChecked(boolean clearSEDBasedEncryptionCheckBoxChecked) {
		if(clearSEDBasedEncryptionCheckBoxChecked) {LOGGER.trace("clearSEDBasedEncryptionCheckBoxChecked is true");}
		this.clearSEDBasedEncryptionCheckBoxChecked = clearSEDBasedEncryptionCheckBoxChecked;
	}

	public void setCtlrHelper(ControllerHelper ctlrHelper) {
		if(ctlrHelper==null) {LOGGER.trace("ctlrHelper is null");}
		this.ctlrHelper = ctlrHelper;
	}



	public void setDeviceIcon(String deviceIcon) {
		if(deviceIcon == null) {LOGGER.trace("deviceIcon is null");}
		this.deviceIcon = deviceIcon;
	}


	public void setDeviceType(String deviceType) {
		if(deviceType == null) {LOGGER.trace("deviceType is null");}
		this.deviceType = deviceType;
	}


	/**
	 * Called as the user types or clicks; it decides the OK button from the values entered so far.
	 * The help text is reset first, so each call replaces any earlier message. Settings tab
	 * (encryption configured, selectedIndex not 0): OK follows the first checked operation's field
	 * rule. Initial tab in remote mode: OK is enabled at once. Otherwise, for local initial setup,
	 * the password checkbox and OK follow the master key and password length checks.
	 */
	public void setDisableControllerEncryptionDlgOkBtnInitialTab(AjaxBehaviorEvent evt)  {
		
		
		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveConfigurationHelpMessage"));
		dlgTemplateBean.setErrorMessage(false);
		
		if ((ccodeAdapter.isControllerSEDEncryption()) && (getSelectedIndex() != 0)) {
			
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
			setDisableOkButton(true);
			
			
			// Only the first checked operation in this chain is examined. For the master key, a
			// new key of 12 characters enables OK, while 7 characters or 33 characters keep it
			// disabled.
			if (isSedSettingChangeMasterKeyCheckBoxChecked()) {
				if (validateOnKeyPressMasterKey(getSettingNewMasterKey())) {
					setDisableOkButton(false);
				}
			}
			else if (isSedSettingChangeMasterKeyIdentifierCheckBoxChecked()) {
				
				setDisableOkButton(false);
			}
			else if (isSedSettingSetOrChangeControllerPasswordCheckBoxChecked()) {
				
				// Set or change needs a new password of 8 to 32 characters and a non-empty
				// existing master key; if either is missing, OK stays disabled.
				if ((validateOnKeyPressControllerPassword(getSettingNewControllerPassword())) && (getSettingMasterKey() != null)) {
					if (!getSettingMasterKey().isEmpty()) {
						setDisableOkButton(false);
					}
				}
			}
			else if (isSedSettingUnlockControllerPasswordCheckBoxChecked()) {
				
				// Unlock needs only a non-empty controller password here.
				// setPropertiesSEDEncryption also trims it before sending.
				if ((getSettingControllerPassword() != null)) {
					if (!getSettingControllerPassword().isEmpty()) {
						setDisableOkButton(false);
					}
				}
			}
			else if (isSedSettingClearControllerPasswordCheckBoxChecked()) {
				
				// Clear password needs only a non-empty existing master key.
				if ((getSettingMasterKey() != null)) {
					if (!getSettingMasterKey().isEmpty()) {
						setDisableOkButton(false);
					}
				}
			}
		
		}
		else if ((ccodeAdapter.supports(269)) &&
										getKeyManagementMode().equalsIgnoreCase("Remote")) {
			
			/*Initial Tab*/
			setDisableOkButton(false);
			// Remote initial setup needs no typed key, so OK is enabled right away. The identifier
			// is blanked, its tooltip switches to the remote text, and the connector description
			// is shown with the error flag set.
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("connectorActionDescription"));
			dlgTemplateBean.setErrorMessage(true);
			initialMasterKeyIdentifier ="";
			masterKeyIdentifierInitialSetupTooltip  = MaxviewUtil.getMsgNls().getString("operationsNotAllowedForRemoteModeInitialTooltipMessage");
		}
		else{
			
			// Local initial setup. A 10-character master key enables the password checkbox. If
			// that box is checked, a 5-character password keeps OK disabled and a 9-character one
			// enables it. A 6-character master key disables both the checkbox and OK, although the
			// checkbox keeps its checked state.
			masterKeyIdentifierInitialSetupTooltip  = MaxviewUtil.getMsgNls().getString("sedMasterKeyIdentifierInformationTooltip");
			setSedInitialSetupControllerPasswordCheckBoxDisabled(true);
			if (validateOnKeyPressMasterKey(getInitialMasterKey())) {
				
				setSedInitialSetupControllerPasswordCheckBoxDisabled(false);
				
				if (isSedInitialSetupControllerPasswordCheckBoxChecked()) {
					if (validateOnKeyPressControllerPassword(getInitialControllerPassword())) {
						setDisableOkButton(false);
					}
					else {
						setDisableOkButton(true);
					}
					
				}
				else {
					setDisableOkButton(false);
				}
				
				
			} else {
				setDisableOkButton(true);
			}
			
		}
		
	}
	public void setDisableControllerEncryptionDlgOkBtnOnSelect(AjaxBehaviorEvent evt)  {
	}


	
	
	
	
	public void setDisableControllerPasswordSettingWhenNoUnlockAttemptLeft(
			boolean disableControllerPasswordSettingWhenNoUnlockAttemptLeft) {
		if(disableControllerPasswordSettingWhenNoUnlockAttemptLeft) {LOGGER.trace("disableControllerPasswordSettingWhenNoUnlockAttemptLeft is true");}
		this.disableControllerPasswordSettingWhenNoUnlockAttemptLeft = disableControllerPasswordSettingWhenNoUnlockAttemptLeft;
	}


	/**
	 * Forwards the state to the dialog template bean's operation button, so it requires init to
	 * have set dlgTemplateBean.
	 */
	public void setDisableOkButton(boolean disableOkButton) {
		if(disableOkButton) {LOGGER.trace("disableOkButton is true");}
		this.disableOkButton = disableOkButton;
		dlgTemplateBean.setDisableOperationBtn(disableOkButton);
	}

	public void setDisableSEDBasedEncryptionCheckBox(boolean disableSEDBasedEncryptionCheckBox) {
		if(disableSEDBasedEncryptionCheckBox) {LOGGER.trace("disableSEDBasedEncryptionCheckBox is true");}
		this.disableSEDBasedEncryptionCheckBox = disableSEDBasedEncryptionCheckBox;
	}

	public void setDisableSettingChangeMasterKeyCheckBox(boolean disableSettingChangeMasterKeyCheckBox) {
		if(disableSettingChangeMasterKeyCheckBox) {LOGGER.trace("disableSettingChangeMasterKeyCheckBox is true");}
		this.disableSettingChangeMasterKeyCheckBox = disableSettingChangeMasterKeyCheckBox;
	}

	public void setDisableSettingChangeMasterKeyIdentifierCheckBox(boolean disableSettingChangeMasterKeyIdentifierCheckBox) {
		if(disableSettingChangeMasterKeyIdentifierCheckBox) {LOGGER.trace("disableSettingChangeMasterKeyIdentifierCheckBox is true");}
		this.disableSettingChangeMasterKeyIdentifierCheckBox = disableSettingChangeMasterKeyIdentifierCheckBox;
	}

	public void setDisableSettingClearControllerPasswordCheckBox(boolean disableSettingClearControllerPasswordCheckBox) {
		if(disableSettingClearControllerPasswordCheckBox) {LOGGER.trace("disableSettingClearControllerPasswordCheckBox is true");}
		this.disableSettingClearControllerPasswordCheckBox = disableSettingClearControllerPasswordCheckBox;
	}

	public void setDisableSettingSetOrChangeControllerPasswordCheckBox(
			boolean disableSettingSetOrChangeControllerPasswordCheckBox) {
		if(disableSettingSetOrChangeControllerPasswordCheckBox) {LOGGER.trace("disableSettingSetOrChangeControllerPasswordCheckBox is true");}
		this.disableSettingSetOrChangeControllerPasswordCheckBox = disableSettingSetOrChangeControllerPasswordCheckBox;
	}

	public void setDisableSettingUnlockControllerPasswordCheckBox(
			boolean disableSettingUnlockControllerPasswordCheckBox) {
		if(disableSettingUnlockControllerPasswordCheckBox) {LOGGER.trace("disableSettingUnlockControllerPasswordCheckBox is true");}
		this.disableSettingUnlockControllerPasswordCheckBox = disableSettingUnlockControllerPasswordCheckBox;
	}

	
	public void setDlgTemplateBean(DialogTemplateBean dlgTemplateBean) {
		if(dlgTemplateBean == null) {LOGGER.trace("dlgTemplateBean is null");}
		this.dlgTemplateBean = dlgTemplateBean;
	}

	
	/**
	 * Mirrors the flag into the dialog template bean. The submit validators call it with false to
	 * clear any earlier error before running their checks.
	 */
	public void setErrorMessage(boolean errorMessage) {
		if(errorMessage) {LOGGER.trace("errorMessage is true");}
		this.errorMessage = errorMessage;
		dlgTemplateBean.setErrorMessage(errorMessage);
	}
	

	public void setInitialConfirmControllerPassword(String initialConfirmControllerPassword) {
		if(initialConfirmControllerPassword == null) {LOGGER.trace("initialConfirmControllerPassword is null");}
		this.initialConfirmControllerPassword = initialConfirmControllerPassword;
	}



	public void setInitialConfirmMasterKey(String initialConfirmMasterKey) {
		if(initialConfirmMasterKey == null) {LOGGER.trace("initialConfirmMasterKey is null");}
		this.initialConfirmMasterKey = initialConfirmMasterKey;
	}



	public void setInitialControllerPassword(String initialControllerPassword) {
		if(initialControllerPassword == null) {LOGGER.trace("initialControllerPassword is null");}
		this.initialControllerPassword = initialControllerPassword;
	}



	public void setInitialMasterKey(String initialMasterKey) {
		if(initialMasterKey == null) {LOGGER.trace("initialMasterKey is null");}
		this.initialMasterKey = initialMasterKey;
	}



	public void setInitialMasterKeyIdentifier(String initialMasterKeyIdentifier) {
		if(initialMasterKeyIdentifier == null) {LOGGER.trace("initialMasterKeyIdentifier is null");}
		this.initialMasterKeyIdentifier = initialMasterKeyIdentifier;
	}

	public void setKeyManagementMode(String keyManagementMode) {
		if(keyManagementMode == null) {LOGGER.trace("keyManagementMode is null");}
		this.keyManagementMode = keyManagementMode;
	}

	/**
	 * Accepts null; getKeyManagementModeList then returns a new empty list.
	 */
	public void setKeyManagementModeList(List<String> keyManagementModeList) {
		if(keyManagementModeList == null) {LOGGER.trace("keyManagementModeList is empty");}
		this.keyManagementModeList = keyManagementModeList;
	}
	
	

	/**
	 * Replacing the node here does not refresh the helper, adapter or device fields that init took
	 * from the previous node.
	 */
	public void setNode(TreeNode node) {
		if(node == null) {LOGGER.trace("node is null");}
		this.node = node;
	}


	

	public void setOptId(String optId) {
		if(optId == null) {LOGGER.trace("optId is null");}
		this.optId = optId;
	}
	
	
	
	/**
	 * Submit action for the dialog. Without configured encryption it runs the initial setup,
	 * skipping local validation in remote mode. With encryption configured, at most one settings
	 * operation runs: the first checked box in the order disable, master key, identifier,
	 * set/change password, unlock, clear password. Each server result reaches StatusDialogBean as
	 * a success or failure status. On failure, the controller return code text is appended when a
	 * StorRet came back.
	 */
	public void setPropertiesSEDEncryption() {
	    try {
		// Added before any check, so a validator's later false for the same parameter replaces it
		// in the callback.
		PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", true);
		
		if (isSedBasedEncryptionConfigured() == false) {
			final String operationName = MaxviewUtil.getMsgNls().getString("sedEncryptionInitialTabOperationName");
			StorRet sedEncryptionInitialSetUpStorRet = null;
			/*Initial Set Up*/
			boolean valid = false;
			/* Whether the current operation is initial setup in remote mode */
			boolean isInitialRemoteModeEnabled = false;
			// Remote initial setup needs no local key input, so validation is skipped.
			// isInitialRemoteModeEnabled then selects the short status message and keeps the
			// master key out of the status dialog.
			if(ccodeAdapter.supports(269)) {
				
				if(this.getKeyManagementMode().equalsIgnoreCase("Remote"))
				{
					valid=true;
					
					isInitialRemoteModeEnabled =  true;
				}
				else {
					
					valid = validateInitalTabInputs();
				}
					
			}	
			else {
				
			valid = validateInitalTabInputs();
			}
			if(valid)
			{
				ServerCommunicator communicator = ServerCommunicator.getInstance();
				RaidObject raidObject = (RaidObject)((MaxViewNode)node.getData()).getRaidObject();
				StatusDialogBean statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
				DialogTemplateBean dialogTemplateBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");
				// The server call receives only the RAID object of the selected node. A null
				// StorRet and an unsuccessful one both take the failure path.
				sedEncryptionInitialSetUpStorRet = communicator.setSEDBasedEncryptionInitialSetUp(raidObject);
				if ((sedEncryptionInitialSetUpStorRet != null) && sedEncryptionInitialSetUpStorRet.isSuccessful()) {
					CcodeAdapter adapter = ctlrHelper.getAdapter();
					
					if(adapter!=null)
					{
						
						if(isInitialRemoteModeEnabled) {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation successful");
						}
						else {
							// On local setup success, the message list starts with the master key
							// information line, followed by the adapter type name, the controller
							// WWN and the serial number. StatusDialogBean receives this list as
							// the security operation messages.
							String message = MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage") + " " + "operation successful" + "\n\n";

							List<String> messageList =new ArrayList<>();
							boolean isAdded;
							String messageLine=MaxviewUtil.getMsgNls().getString("masterKeyInformationStatusMessage")+ "\n\n";
							isAdded = messageList.add(messageLine);
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							isAdded = messageList.add(adapter.getAdapterTypeName());
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							messageLine = ctlrHelper.getAdapter().getControllerWWN();
							isAdded = messageList.add(messageLine);
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							messageLine = ctlrHelper.getAdapter().getSerialNumber();
							isAdded = messageList.add(messageLine);
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							statusDialogBean.setSecurityOperationMessageList(messageList);
							
							statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), deviceType,message);
							
							/* set the security operation message list and send controller details */
							statusDialogBean.setSecurityOperationMessageList(messageList);
							statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), deviceType,message);
						}
					}
					else
					{
						LOGGER.error("adapter is null");
					}
					
					// Only local setup passes the entered master key and turns on the initial
					// crypto status dialog. Both modes show the dialog without refreshing the
					// configuration and mark the configuration as changed.
					if(!isInitialRemoteModeEnabled) {
						
						
						statusDialogBean.setStatusMessageMasterKey(getInitialMasterKey());
					}
					if(!isInitialRemoteModeEnabled) {
						statusDialogBean.setInitialMaxCryptoStatusDialog(true);
					}
					statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
					statusDialogBean.setConfigChange(true);
					

				}
				else {
					// On failure, the status dialog gets the failed message, plus the controller
					// return code string when a StorRet exists.
					statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
							MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
					
					if(sedEncryptionInitialSetUpStorRet!=null)
					statusDialogBean.setStatusMessageOptionalPart( sedEncryptionInitialSetUpStorRet.getCcodeReturnCodeString());
				}
			}
		} else {
			/*SED Based Encryption is configured
			 * Setting TAb is processed.*/
			final String operationName = MaxviewUtil.getMsgNls().getString("sedEncryptionSettingTabOperationName");			
			ServerCommunicator communicator = ServerCommunicator.getInstance();
			RaidObject raidObject = (RaidObject)((MaxViewNode)node.getData()).getRaidObject();
			StatusDialogBean statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
			DialogTemplateBean dialogTemplateBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");
			
			// Disable is tested before every other operation, so it is the one that runs when its
			// box is checked together with another. On success,
			// showAjaxDialogWithoutRefreshConfiguration is set to false.
			if (isClearSEDBasedEncryptionCheckBoxChecked()) {

				/*Disable Encryption selected*/
				StorRet sedEncryptionDisabledStorRet = null;
				sedEncryptionDisabledStorRet = communicator.setSEDBasedEncryptionDisable(raidObject);
				if ((sedEncryptionDisabledStorRet != null) && sedEncryptionDisabledStorRet.isSuccessful()) {
				statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
						MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation successful");
				statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
				statusDialogBean.setConfigChange(true);
				}
				else {
					statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
							MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
					if(sedEncryptionDisabledStorRet != null)
					{
						statusDialogBean.setStatusMessageOptionalPart(sedEncryptionDisabledStorRet.getCcodeReturnCodeString());
					}
				}
			}
			else {
				
				StorRet sedEncryptionOperationStorRet = null;
				if (isSedSettingChangeMasterKeyCheckBoxChecked()) {
					// Sends only after validateSettingTabMasterKeyInputs passes. On success, the
					// status shows the new key and the same controller details list as local
					// initial setup, and the dialog is shown without refreshing the configuration.
					if (validateSettingTabMasterKeyInputs()) {
						
						/*Change Master Key*/
						sedEncryptionOperationStorRet = communicator.setSEDEncryptionChangeMasterKey(raidObject);
						if ((sedEncryptionOperationStorRet != null) && sedEncryptionOperationStorRet.isSuccessful()) {
							CcodeAdapter adapter =ctlrHelper.getAdapter();
							if(adapter!=null)
							{
							String message = MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage") + " " + "operation successful" + "\n\n";

							List<String> messageList =new ArrayList<>();
							boolean isAdded;
							String messageLine=MaxviewUtil.getMsgNls().getString("masterKeyInformationStatusMessage")+ "\n\n";
							isAdded = messageList.add(messageLine);
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							isAdded = messageList.add(adapter.getAdapterTypeName());
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							messageLine = ctlrHelper.getAdapter().getControllerWWN();
							isAdded = messageList.add(messageLine);
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							messageLine = ctlrHelper.getAdapter().getSerialNumber();
							isAdded = messageList.add(messageLine);
							if(isAdded)
							{
							  LOGGER.trace("Added the Element");
							}
							statusDialogBean.setSecurityOperationMessageList(messageList);
							
							statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), deviceType,message);
							
							}
							else
							{
								LOGGER.error(" ctlrHelper.getAdapter() returns null");
							}
							
							
							statusDialogBean.setStatusMessageMasterKey(getSettingNewMasterKey());
							statusDialogBean.setInitialMaxCryptoStatusDialog(true);
							statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
							statusDialogBean.setConfigChange(true);
							
						}
						else {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
							if(sedEncryptionOperationStorRet != null)
							{
								statusDialogBean.setStatusMessageOptionalPart(sedEncryptionOperationStorRet.getCcodeReturnCodeString());
							}
						}	
					}
			
				}
				else if (isSedSettingChangeMasterKeyIdentifierCheckBoxChecked()) {
					// An identifier exactly equal, case included, to the current one is refused
					// without a server call: the field is highlighted, the callback reports false,
					// and a warning replaces the help text. Any other value goes through the same
					// communicator call as the master key change.
					if (ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier().equals(getSettingNewMasterKeyIdentifier())) {
						
						PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
						PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingMasterKeyIdentifierValueID').addClass('showColor')" );
						dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sameMasterKeyAsExistingWarningMessage"));
						dlgTemplateBean.setErrorMessage(true);
					}
					else {
					/*Change Master Key Identifier*/
					sedEncryptionOperationStorRet = communicator.setSEDEncryptionChangeMasterKey(raidObject);
					if ((sedEncryptionOperationStorRet != null) && sedEncryptionOperationStorRet.isSuccessful()) {
					statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
							MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation successful");
					statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
					statusDialogBean.setConfigChange(true);
					}
					else {
						statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
								MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
						if(sedEncryptionOperationStorRet != null)
						{
							statusDialogBean.setStatusMessageOptionalPart(sedEncryptionOperationStorRet.getCcodeReturnCodeString());
						}
					}	
				}
			}
				else if (isSedSettingSetOrChangeControllerPasswordCheckBoxChecked()) {
					// Runs only when validateSettingTabControllerPasswordInputs passes, which also
					// requires the existing master key field to be filled.
					if (validateSettingTabControllerPasswordInputs()) {
						
						/*Set Or Change Controller Password*/
						sedEncryptionOperationStorRet = communicator.setSEDEncryptionSetOrChangeControllerPassword(raidObject);
						if ((sedEncryptionOperationStorRet != null) && sedEncryptionOperationStorRet.isSuccessful()) {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation successful");
							statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
							statusDialogBean.setConfigChange(true);
						}
						else {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
							if(sedEncryptionOperationStorRet != null)
							{
								statusDialogBean.setStatusMessageOptionalPart(sedEncryptionOperationStorRet.getCcodeReturnCodeString());
							}
						}	
					}
				}
				else if (isSedSettingUnlockControllerPasswordCheckBoxChecked()) {
					// Unlock needs a controller password that is neither null nor blank after
					// trimming. Otherwise nothing is sent and no status or help text is set.
					if (getSettingControllerPassword() != null) {
						if (!getSettingControllerPassword().trim().isEmpty()) {
						
						/*Unlock ControllerPassword*/
						sedEncryptionOperationStorRet = communicator.setSEDEncryptionUnlockControllerPassword(raidObject);
						if ((sedEncryptionOperationStorRet != null) && sedEncryptionOperationStorRet.isSuccessful()) {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation successful");
							statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
							statusDialogBean.setConfigChange(true);
						}
						else {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
							if(sedEncryptionOperationStorRet != null)
							{
								statusDialogBean.setStatusMessageOptionalPart(sedEncryptionOperationStorRet.getCcodeReturnCodeString());
							}
						}	
					
						}
					}
				}
				else if (isSedSettingClearControllerPasswordCheckBoxChecked()) {
					// Clear password needs a non-empty existing master key; with an empty one,
					// nothing is sent.
					if ((getSettingMasterKey() != null)) {
						if (!getSettingMasterKey().isEmpty()) {
						
						/*Clear Controller Password*/
						sedEncryptionOperationStorRet = communicator.setSEDEncryptionClearControllerPassword(raidObject);
						if ((sedEncryptionOperationStorRet != null) && sedEncryptionOperationStorRet.isSuccessful()) {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation successful");
							statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
							statusDialogBean.setConfigChange(true);
						}
						else {
							statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
									MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationStatusMessage")+" "+"operation failed");
							if(sedEncryptionOperationStorRet != null)
							{
								statusDialogBean.setStatusMessageOptionalPart(sedEncryptionOperationStorRet.getCcodeReturnCodeString());
							}
						}	
					
						}
					}
				}
				
				
			}
		}
		}
		catch(ClassCastException e) {
			// A ClassCastException from the node data or backing bean casts is logged. No status
			// dialog is set, and the callback keeps whichever value was added last.
			LOGGER.error(e);
		}

	}
	
	
	
	
	


	public void setSedBasedEncryptionConfigured(boolean sedBasedEncryptionConfigured) {
		if(sedBasedEncryptionConfigured) {LOGGER.trace("sedBasedEncryptionConfigured is true");}
		this.sedBasedEncryptionConfigured = sedBasedEncryptionConfigured;
	}
	
	
	
	public void setSedBasedEncryptionControllerPasswordConfigured(boolean sedBasedEncryptionControllerPasswordConfigured) {
		if(sedBasedEncryptionControllerPasswordConfigured) {LOGGER.trace("sedBasedEncryptionControllerPasswordConfigured is true");}
		this.sedBasedEncryptionControllerPasswordConfigured=sedBasedEncryptionControllerPasswordConfigured;
	}
	
	public void setSedBasedEncryptionInitialTab(boolean sedBasedEncryptionInitialTab) {
		if(sedBasedEncryptionInitialTab) {LOGGER.trace("sedBasedEncryptionInitialTab is true");}
		this.sedBasedEncryptionInitialTab = sedBasedEncryptionInitialTab;
	}


	public void setSedBasedEncryptionSettingsTab(boolean sedBasedEncryptionSettingsTab) {
		if(sedBasedEncryptionSettingsTab) {LOGGER.trace("sedBasedEncryptionSettingsTab is true");}
		this.sedBasedEncryptionSettingsTab = sedBasedEncryptionSettingsTab;
	}

	
	
	
	public void setSedInitialSetupControllerPasswordCheckBoxChecked(boolean sedInitialSetupControllerPasswordCheckBoxChecked) {
		if(sedInitialSetupControllerPasswordCheckBoxChecked) {LOGGER.trace("sedInitialSetupControllerPasswordCheckBoxChecked is true");}
		this.sedInitialSetupControllerPasswordCheckBoxChecked = sedInitialSetupControllerPasswordCheckBoxChecked;
		
	}
	public void setSedInitialSetupControllerPasswordCheckBoxDisabled(boolean sedInitialSetupControllerPasswordCheckBoxDisabled) {
		if(sedInitialSetupControllerPasswordCheckBoxDisabled) {LOGGER.trace("sedInitialSetupControllerPasswordCheckBoxDisabled is true");}
		this.sedInitialSetupControllerPasswordCheckBoxDisabled = sedInitialSetupControllerPasswordCheckBoxDisabled;
	}


	public void setSedSettingChangeMasterKeyCheckBoxChecked(boolean sedSettingChangeMasterKeyCheckBoxChecked) {
		if(sedSettingChangeMasterKeyCheckBoxChecked) {LOGGER.trace("sedSettingChangeMasterKeyCheckBoxChecked is true");}
		this.sedSettingChangeMasterKeyCheckBoxChecked = sedSettingChangeMasterKeyCheckBoxChecked;
	}


	public void setSedSettingChangeMasterKeyIdentifierCheckBoxChecked(
			boolean sedSettingChangeMasterKeyIdentifierCheckBoxChecked) {
		if(sedSettingChangeMasterKeyIdentifierCheckBoxChecked) {LOGGER.trace("sedSettingChangeMasterKeyIdentifierCheckBoxChecked is true");}
		this.sedSettingChangeMasterKeyIdentifierCheckBoxChecked = sedSettingChangeMasterKeyIdentifierCheckBoxChecked;
	}


	public void setSedSettingChangeMasterKeyIdentifierNotAvailable(
			boolean sedSettingChangeMasterKeyIdentifierNotAvailable) {
		if(sedSettingChangeMasterKeyIdentifierNotAvailable) {LOGGER.trace("sedSettingChangeMasterKeyIdentifierNotAvailable is true");}
		this.sedSettingChangeMasterKeyIdentifierNotAvailable = sedSettingChangeMasterKeyIdentifierNotAvailable;
	}

	
	public void setSedSettingChangeMasterKeyIdentifierNotAvailableReason(
			String sedSettingChangeMasterKeyIdentifierNotAvailableReason) {
		if(sedSettingChangeMasterKeyIdentifierNotAvailableReason == null) {LOGGER.trace("sedSettingChangeMasterKeyIdentifierNotAvailableReason is null");}
		this.sedSettingChangeMasterKeyIdentifierNotAvailableReason = sedSettingChangeMasterKeyIdentifierNotAvailableReason;
	}
	

	public void setSedSettingChangeMasterKeyNotAvailable(boolean sedSettingChangeMasterKeyNotAvailable) {
		if(sedSettingChangeMasterKeyNotAvailable) {LOGGER.trace("sedSettingChangeMasterKeyNotAvailable is true");}
		this.sedSettingChangeMasterKeyNotAvailable = sedSettingChangeMasterKeyNotAvailable;
	}

	
	
	public void setSedSettingChangeMasterKeyNotAvailableReason(String sedSettingChangeMasterKeyNotAvailableReason) {
		if(sedSettingChangeMasterKeyNotAvailableReason == null) {LOGGER.trace("sedSettingChangeMasterKeyNotAvailableReason is null");}
		this.sedSettingChangeMasterKeyNotAvailableReason = sedSettingChangeMasterKeyNotAvailableReason;
	}

	


	public void setSedSettingClearControllerPasswordCheckBoxChecked(
			boolean sedSettingClearControllerPasswordCheckBoxChecked) {
		if(sedSettingClearControllerPasswordCheckBoxChecked) {LOGGER.trace("sedSettingClearControllerPasswordCheckBoxChecked is true");}
		this.sedSettingClearControllerPasswordCheckBoxChecked = sedSettingClearControllerPasswordCheckBoxChecked;
	}
	
	
		
	public void setSedSettingClearControllerPasswordNotAvailableReason(
			String sedSettingClearControllerPasswordNotAvailableReason) {
		if(sedSettingClearControllerPasswordNotAvailableReason == null) {LOGGER.trace("sedSettingClearControllerPasswordNotAvailableReason is null");}
		this.sedSettingClearControllerPasswordNotAvailableReason = sedSettingClearControllerPasswordNotAvailableReason;
	}
	

	public void setSedSettingDisableSEDBasedEncryptionNotAvailable(boolean sedSettingDisableSEDBasedEncryptionNotAvailable) {
		if(sedSettingDisableSEDBasedEncryptionNotAvailable) {LOGGER.trace("sedSettingDisableSEDBasedEncryptionNotAvailable is true");}
		this.sedSettingDisableSEDBasedEncryptionNotAvailable = sedSettingDisableSEDBasedEncryptionNotAvailable;
	}

	
	public void setSedSettingDisableSEDBasedEncryptionNotAvailableReason(
			String sedSettingDisableSEDBasedEncryptionNotAvailableReason) {
		if(sedSettingDisableSEDBasedEncryptionNotAvailableReason == null) {LOGGER.trace("sedSettingDisableSEDBasedEncryptionNotAvailableReason is null");}
		this.sedSettingDisableSEDBasedEncryptionNotAvailableReason = sedSettingDisableSEDBasedEncryptionNotAvailableReason;
	}
	

	public void setSedSettingSetOrChangeControllerPasswordCheckBoxChecked(
			boolean sedSettingSetOrChangeControllerPasswordCheckBoxChecked) {
		if(sedSettingSetOrChangeControllerPasswordCheckBoxChecked) {LOGGER.trace("sedSettingSetOrChangeControllerPasswordCheckBoxChecked is true");}
		this.sedSettingSetOrChangeControllerPasswordCheckBoxChecked = sedSettingSetOrChangeControllerPasswordCheckBoxChecked;
	}
	

	public void setSedSettingUnlockControllerPasswordCheckBoxChecked(
			boolean sedSettingUnlockControllerPasswordCheckBoxChecked) {
		if(sedSettingUnlockControllerPasswordCheckBoxChecked) {LOGGER.trace("sedSettingUnlockControllerPasswordCheckBoxChecked is true");}
		this.sedSettingUnlockControllerPasswordCheckBoxChecked = sedSettingUnlockControllerPasswordCheckBoxChecked;
	}


	public void setSedSettingUnlockControllerPasswordNotAvailable(
			boolean sedSettingUnlockControllerPasswordNotAvailable) {
		if(sedSettingUnlockControllerPasswordNotAvailable) {LOGGER.trace("sedSettingUnlockControllerPasswordNotAvailable is true");}
		this.sedSettingUnlockControllerPasswordNotAvailable = sedSettingUnlockControllerPasswordNotAvailable;
	}


	public void setSedSettingUnlockControllerPasswordNotAvailableReason(
			String sedSettingUnlockControllerPasswordNotAvailableReason) {
		if(sedSettingUnlockControllerPasswordNotAvailableReason == null) {LOGGER.trace("sedSettingUnlockControllerPasswordNotAvailableReason is null");}
		this.sedSettingUnlockControllerPasswordNotAvailableReason = sedSettingUnlockControllerPasswordNotAvailableReason;
	}


	
	/**
	 * Negative indexes are logged but still stored.
	 */
	public void setSelectedIndex(int selectedIndex) {
		if(selectedIndex < 0) {LOGGER.trace("selectedIndex is in Negative");}
		this.selectedIndex = selectedIndex;
	}





	public void setSettingConfirmNewControllerPassword(String settingConfirmNewControllerPassword) {
		if(settingConfirmNewControllerPassword == null) {LOGGER.trace("settingConfirmNewControllerPassword is null");}
		this.settingConfirmNewControllerPassword = settingConfirmNewControllerPassword;
	}
	

	public void setSettingConfirmNewMasterKey(String settingConfirmNewMasterKey) {
		if(settingConfirmNewMasterKey == null) {LOGGER.trace("settingConfirmNewMasterKey is null");}
		this.settingConfirmNewMasterKey = settingConfirmNewMasterKey;
	}

	
	public void setSettingControllerPassword(String settingControllerPassword) {
		if(settingControllerPassword == null) {LOGGER.trace("settingControllerPassword is null");}
		this.settingControllerPassword = settingControllerPassword;
	}


	
	public void setSettingCurrentOperationName(String settingCurrentOperationName) {
		if(settingCurrentOperationName == null) {LOGGER.trace("settingCurrentOperationName is null");}
		this.settingCurrentOperationName = settingCurrentOperationName;
	}


	public void setSettingMasterKey(String settingMasterKey) {
		if(settingMasterKey == null) {LOGGER.trace("settingMasterKey is null");}
		this.settingMasterKey = settingMasterKey;
	}


	public void setSettingNewControllerPassword(String settingNewControllerPassword) {
		if(settingNewControllerPassword == null) {LOGGER.trace("settingNewControllerPassword is null");}
		this.settingNewControllerPassword = settingNewControllerPassword;
	}


	public void setSettingNewMasterKey(String settingNewMasterKey) {
		if(settingNewMasterKey == null) {LOGGER.trace("settingNewMasterKey is null");}
		this.settingNewMasterKey = settingNewMasterKey;
	}

	
	public void setSettingNewMasterKeyIdentifier(String settingNewMasterKeyIdentifier) {
		if(settingNewMasterKeyIdentifier == null) {LOGGER.trace("settingNewMasterKeyIdentifier is null");}
		this.settingNewMasterKeyIdentifier = settingNewMasterKeyIdentifier;
	}

		
	public void setSettingOnlyOneOperationTooltip(String settingOnlyOneOperationTooltip) {
		if(settingOnlyOneOperationTooltip == null) {LOGGER.trace("settingOnlyOneOperationTooltip is null");}
		this.settingOnlyOneOperationTooltip = settingOnlyOneOperationTooltip;
	}
	
	
	
	public void setSmartHBASupported(boolean smartHBASupported) {
		if(smartHBASupported) {LOGGER.trace("smartHBASupported is true");}
		this.smartHBASupported = smartHBASupported;
	}



	/**
	 * Checks initial-setup inputs in a fixed order and stops at the first failure. A failure
	 * highlights the offending fields, sends validSetPropEncCtrl false and shows a matching help
	 * text. Earlier highlights and the error flag are cleared first. The master key must equal its
	 * confirmation, be 8 to 32 characters with a digit and both letter cases, contain no
	 * whitespace, and include a listed punctuation character; the identifier length is checked
	 * next. The listed exceptions are logged, and valid is returned as it stands.
	 */
	private boolean validateInitalTabInputs() {
		
		boolean valid=false;
		try {
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyValueTxt').removeClass('showColor')"   ) ;
		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialReEnterMasterKeyTxtId').removeClass('showColor')"  ) ;
		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').removeClass('showColor')" ) ;
		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').removeClass('showColor')"  ) ;
		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyIdentifierTxtId').removeClass('showColor')"  ) ;
		setErrorMessage(false);
		
		// One or more characters from this punctuation set. The matchers use find(), so a single
		// such character anywhere satisfies the rule.
		final String regex = "[!@#$%^&*()_+\\-=\\[\\]\\{\\};':\\\"\\\\|,.`~<>\\/?]+";
		final Pattern pattern = Pattern.compile(regex);
		
		/*sedInitialMasterKeyValueTxt*/
		
		Matcher masterKeyMatcher = pattern.matcher(getInitialMasterKey());
		
		// Trace: a key and confirmation both "Abcdefg1#" pass equality, then the length pattern
		// (digit 1, lower-case b, upper-case A, length 9), then the whitespace check, then the
		// punctuation check via "#". "Abcdefg1" would fail only at the punctuation step.
		if (!getInitialMasterKey().equals(getInitialConfirmMasterKey())) {
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialReEnterMasterKeyTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotMatch"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		// The lookaheads require a digit, a lower-case letter and an upper-case letter, and the
		// printable-ASCII lookahead is met by any of those. The body allows 8 to 32 characters
		// other than line terminators, spaces included; whitespace is caught by the next check.
		if (!getInitialMasterKey().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,32})")){
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyValueTxt').addClass('showColor')" ) ;
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialReEnterMasterKeyTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		if (!getInitialMasterKey().matches("\\S+")){
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyValueTxt').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialReEnterMasterKeyTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		
		if (!masterKeyMatcher.find()) {
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyValueTxt').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialReEnterMasterKeyTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		if (getInitialMasterKey().isEmpty() || getInitialConfirmMasterKey().isEmpty()){
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyValueTxt').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialReEnterMasterKeyTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("fieldsEmpty"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		valid = true;

		// The limit comes from masterKeyIdentifierMaxLength: with "32", an identifier of 33
		// characters fails and one of 32 passes.
		if ( valid && (getInitialMasterKeyIdentifier().length() > Integer.valueOf(masterKeyIdentifierMaxLength)) ) {
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialMasterKeyIdentifierTxtId').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyIdentifierInformationTooltip"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}		

		
		// Applies the same rule set as the master key, but only when the initial-setup password
		// checkbox is checked. Otherwise valid stays true.
		if (valid && (isSedInitialSetupControllerPasswordCheckBoxChecked())) {
			
			/*ControllerPassword check is enabled*/
			
			Matcher controllerPasswordMatcher = pattern.matcher(getInitialControllerPassword());
			
			
			if (!getInitialControllerPassword().equals(getInitialConfirmControllerPassword())) {
				
				PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').addClass('showColor')" ) ;
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotMatch"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
			
			if (!getInitialControllerPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,32})")){
				
				PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').addClass('showColor')"  ) ;
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').addClass('showColor')"  ) ;
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotSatisfies"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
			
			
			if (!getInitialControllerPassword().matches("\\S+")){
				
				PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').addClass('showColor')" ) ;
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').addClass('showColor')"  ) ;
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotSatisfies"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
			
			
			if (!controllerPasswordMatcher.find()) {
				PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').addClass('showColor')" ) ;
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').addClass('showColor')"  ) ;
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotSatisfies"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
			
			
			if (getInitialControllerPassword().isEmpty() || getInitialConfirmControllerPassword().isEmpty()){
				PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupControllerPasswordValueTxt').addClass('showColor')"  ) ;
				PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_setPropertiesSEDEncryptionTab_sedInitialSetupReEnterControllerPasswordTxtId').addClass('showColor')"  ) ;
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("fieldsEmpty"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
			valid = true;
		}
		}
	       catch(MissingResourceException | ClassCastException | PatternSyntaxException | NumberFormatException  e) {
	    	   LOGGER.error(e);
	       }
		
		return valid;
	}

	
	
	/**
	 * Length check for a controller password while typing, separate from the full rules applied on
	 * submit. Null returns false with no UI change. Empty restores the neutral help text. Lengths
	 * 1 to 7 or above 32 show the length message as an error. Only 8 to 32 resets the help and
	 * returns true; for example, 8 returns true and 33 returns false.
	 */
	private boolean validateOnKeyPressControllerPassword(String currentControllerPassword) {

		if (currentControllerPassword==null) {
			return false;
		}

		if(currentControllerPassword.isEmpty()) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveConfigurationHelpMessage"));
			dlgTemplateBean.setErrorMessage(false);
		}
		else if ( (currentControllerPassword.length() < 8) && (currentControllerPassword.length() > 0) ) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordLengthNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (currentControllerPassword.length() > 32) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordLengthNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		
		if ( (currentControllerPassword.length() > 7) && (currentControllerPassword.length() < 33) ) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveConfigurationHelpMessage"));
			dlgTemplateBean.setErrorMessage(false);
			return true;
		}
		return false;
	}
	
	
	
	
	/**
	 * Uses the same length ranges as the password variant. A key of 8 to 32 characters shows the
	 * master key information text with the error flag on and returns true, so a valid key still
	 * leaves that text highlighted. For example, length 32 returns true, while length 0 returns
	 * false with the neutral help.
	 */
	private boolean validateOnKeyPressMasterKey(String currentMasterKey) {
		
		if (currentMasterKey==null) {
			return false;
		}

		if(currentMasterKey.isEmpty()) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("selfEncryptionDriveConfigurationHelpMessage"));
			dlgTemplateBean.setErrorMessage(false);
		}
		else if ( (currentMasterKey.length() < 8) && (currentMasterKey.length() > 0) ) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyLengthNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (currentMasterKey.length() > 32) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyLengthNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		
		if ( (currentMasterKey.length() > 7) && (currentMasterKey.length() < 33) && (currentMasterKey.length() > 0)) {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
			return true;
		}
		return false;
	}




	/**
	 * Submit-time checks for set or change controller password. The new password must equal its
	 * confirmation, match the 8 to 32 pattern with a digit and both letter cases, contain no
	 * whitespace, and include a listed punctuation character. The first failure highlights the
	 * fields and sends validSetPropEncCtrl false. The existing master key must also be non-empty,
	 * but that failure only returns false and leaves help text and highlights unchanged.
	 */
	private boolean validateSettingTabControllerPasswordInputs() {

		boolean valid=false;
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewControllerPasswordValueID').removeClass('showColor')"  ) ;
		PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmControllerPasswordValueID').removeClass('showColor')"  ) ;
		PrimeFaces.current().executeScript("$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsExistingMasterKeyValueID').removeClass('showColor')"  ) ;
		setErrorMessage(false);
		final String regex = "[!@#$%^&*()_+\\-=\\[\\]\\{\\};':\\\"\\\\|,.`~<>\\/?]+";
		final Pattern pattern = Pattern.compile(regex);
		
		/*sedBasedEncryptionSettingsNewControllerPasswordValueID*/
		
		Matcher masterKeyMatcher = pattern.matcher(getSettingNewControllerPassword());
		
		// The punctuation matcher built above scans the new controller password and is consulted
		// only after these earlier checks pass.
		if (!getSettingNewControllerPassword().equals(getSettingConfirmNewControllerPassword())) {
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmControllerPasswordValueID').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotMatch"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		
		if (!getSettingNewControllerPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,32})")){
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewControllerPasswordValueID').addClass('showColor')" ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmControllerPasswordValueID').addClass('showColor')" ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		if (!getSettingNewControllerPassword().matches("\\S+")){
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewControllerPasswordValueID').addClass('showColor')" ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmControllerPasswordValueID').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		
		if (!masterKeyMatcher.find()) {
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewControllerPasswordValueID').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmControllerPasswordValueID').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedControllerPasswordNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		if (getSettingNewControllerPassword().isEmpty() || getSettingConfirmNewControllerPassword().isEmpty()){
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewControllerPasswordValueID').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmControllerPasswordValueID').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("fieldsEmpty"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		valid = true;
		
		// valid ends as true only when the existing master key field is non-null and non-empty.
		if ( (valid) && (getSettingMasterKey() != null) ) {
			if(!getSettingMasterKey().isEmpty()) {
				valid = true;
			}
			else {
				valid = false;
			}
		} 
		else {
			valid = false;
		}
		
		return valid;
	}
	
	

	
	

	
	/**
	 * Submit-time checks for a new master key. Equality with the confirmation is always checked.
	 * The strength, whitespace, punctuation and emptiness checks apply only when the new
	 * identifier equals the adapter's current one, ignoring case. With identifier "KEY-A"
	 * unchanged, a key failing any rule is refused; after changing it to "KEY-B", only a matching
	 * confirmation is needed. Failures highlight both key fields and send validSetPropEncCtrl
	 * false.
	 */
	private boolean validateSettingTabMasterKeyInputs() {
	
		dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		// Earlier highlights and the error flag are cleared before checking, so only this submit's
		// failures are shown.
		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewMasterKeyValueID').removeClass('showColor')"  ) ;
		PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmMasterKeyValueID').removeClass('showColor')"  ) ;
		setErrorMessage(false);
		final String regex = "[!@#$%^&*()_+\\-=\\[\\]\\{\\};':\\\"\\\\|,.`~<>\\/?]+";
		final Pattern pattern = Pattern.compile(regex);
		
		/*sedBasedEncryptionSettingsNewMasterKeyValueID*/
		
		Matcher masterKeyMatcher = pattern.matcher(getSettingNewMasterKey());
		
		if (!getSettingNewMasterKey().equals(getSettingConfirmNewMasterKey())) {
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmMasterKeyValueID').addClass('showColor')" ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotMatch"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		if (!getSettingNewMasterKey().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,32})") &&
		    getSettingNewMasterKeyIdentifier().equalsIgnoreCase(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier())){
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewMasterKeyValueID').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmMasterKeyValueID').addClass('showColor')"  ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		
		if (!getSettingNewMasterKey().matches("\\S+") &&
			getSettingNewMasterKeyIdentifier().equalsIgnoreCase(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier())){
			
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewMasterKeyValueID').addClass('showColor')"  ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmMasterKeyValueID').addClass('showColor')" ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		
		if (!masterKeyMatcher.find() && getSettingNewMasterKeyIdentifier().equalsIgnoreCase(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier())) {
			PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewMasterKeyValueID').addClass('showColor')" ) ;
			PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmMasterKeyValueID').addClass('showColor')" ) ;
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedMasterKeyNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
			return false;
		}
		
		if (getSettingNewMasterKey().isEmpty() || getSettingConfirmNewMasterKey().isEmpty()) {
			if(getSettingNewMasterKeyIdentifier().equalsIgnoreCase(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier()))
			{
				PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
				PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewMasterKeyValueID').addClass('showColor')" ) ;
				PrimeFaces.current().executeScript(  "$('#setPropertiesControllerSEDEncryptionForm_sedBasedEncryptionTabViewID_sedBasedEncryptionSettingsNewConfirmMasterKeyValueID').addClass('showColor')" ) ;
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("fieldsEmpty"));
				dlgTemplateBean.setErrorMessage(true);
				return false;
			}
		}
		
		return true;
	}


	/**
	 * Read by the page as the identifier field limit, and by validateInitalTabInputs through
	 * Integer.valueOf.
	 */
	public String getMasterKeyIdentifierMaxLength() {
		return masterKeyIdentifierMaxLength;
	}

	/**
	 * The value must parse as an integer for the identifier length check in
	 * validateInitalTabInputs.
	 */
	public void setMasterKeyIdentifierMaxLength(String masterKeyIdentifierMaxLength) {
		if(masterKeyIdentifierMaxLength == null) {LOGGER.trace("masterKeyIdentifierMaxLength is null");}
		this.masterKeyIdentifierMaxLength = masterKeyIdentifierMaxLength;
	}

	public boolean isSedEncryptionRemoteModeSupport() {
		return sedEncryptionRemoteModeSupport;
	}

	/**
	 * Set by init from the remote capability check; init resets it to false first on every
	 * opening.
	 */
	public void setSedEncryptionRemoteModeSupport(boolean sedEncryptionRemoteModeSupport) {
		if(sedEncryptionRemoteModeSupport) {LOGGER.trace("sedEncryptionRemoteModeSupport is true");}
		this.sedEncryptionRemoteModeSupport = sedEncryptionRemoteModeSupport;
	}

	public boolean isSedEncryptionConfiguredInRemoteMode() {
		return sedEncryptionConfiguredInRemoteMode;
	}

	/**
	 * Set by init only for a remote-capable controller that reports encryption mode 2; otherwise
	 * init leaves it false.
	 */
	public void setSedEncryptionConfiguredInRemoteMode(boolean sedEncryptionConfiguredInRemoteMode) {
		if(sedEncryptionConfiguredInRemoteMode) {LOGGER.trace("sedEncryptionConfiguredInRemoteMode is true");}
		this.sedEncryptionConfiguredInRemoteMode = sedEncryptionConfiguredInRemoteMode;
	}

	/**
	 * Tooltip text for the initial-setup identifier field, chosen by init and by the OK-button
	 * handler according to the key management mode.
	 */
	public String getMasterKeyIdentifierInitialSetupTooltip() { return masterKeyIdentifierInitialSetupTooltip; }

	public void setMasterKeyIdentifierInitialSetupTooltip(String masterKeyIdentifierInitialSetupTooltip) {
		if(masterKeyIdentifierInitialSetupTooltip == null) {LOGGER.trace("masterKeyIdentifierInitialSetupTooltip is null");}
		this.masterKeyIdentifierInitialSetupTooltip = masterKeyIdentifierInitialSetupTooltip;
	}

}
