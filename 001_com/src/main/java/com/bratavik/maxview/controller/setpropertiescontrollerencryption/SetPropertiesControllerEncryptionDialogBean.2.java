package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;

import org.primefaces.PrimeFaces;
import org.primefaces.event.TabChangeEvent;

/**
 * Backing bean for the controller encryption properties dialog. It holds the enable, disable and
 * render flags for the dialog's tabs and fields, and it drives the OK button and help text from
 * the adapter's and controller helper's current settings. A few getters recompute their flag on
 * every call instead of returning the stored value.
 */
public final class SetPropertiesControllerEncryptionDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private DialogTemplateBean         dlgTemplateBean;
	private volatile String            deviceIcon;
	private volatile String            deviceType;

	private boolean smartArrayController, errorMessage;

	// Flag to decide if the help text is to be shown with alert symbol
	private boolean alertInHelpText;

	private volatile String contextHelpURLName;

	private boolean normalUserLogin;
	private boolean encryptionUserLogin;
	// Start Enable/Disable tabs
	private boolean disableOkButton;
	private boolean showPassword;
	/**
	 * Initial tab visibility: the initial setup, login and general tabs start shown and the
	 * account tab starts hidden.
	 */
	private boolean initialSetupTab            = true;
	private boolean loginTab                   = true;
	private boolean accountTab                 = false;
	private boolean generalTab                 = true;
	private boolean controllerPasswordChange;
	private boolean passwordOperationChanged;

	// Start Enable/Disable tabs Fields
	private boolean disableFullSetupConfigurationFields = true;
	private boolean disableKeyManagementMode;
	private boolean disableKeyManagementModeDropDown;
	private boolean disableInitialEncryptionMixedVolume = true;
	private boolean disableChangeMasterKey;
	private boolean disableFirmwareLockForUpdate;
	private boolean disableEnableEncryption;
	private boolean disableImportMasterKey              = true;

	private boolean renderChangeMasterKeyInformationIcon;

	/**
	 * Default role until setAccountRole is called.
	 */
	private volatile String  accountRole               = "Crypto";
	private boolean disableCryptoPasswordCheck;
	private boolean disableRecoveryQuestionCheck;
	private boolean disableUserPasswordCheck;
	private boolean renderMasterKey                     = true;
	private boolean renderKeyManagementMode;
	private boolean disableGeneralTab                   = false;
	private volatile String  allowPlainTextVolumes;
	/**
	 * Starts empty rather than null.
	 */
	private volatile String  controllerPassword        = "";
	private boolean disableControllerPassword;
	private boolean disablePasswordOperations           = true;
	private boolean disabelPreserveData;
	private boolean renderRecoverPasswordField;
	private boolean disableAccountRole                  = false;

	/**
	 * Recover password check.
	 */
	private boolean recoverPasswordCheck;

	private volatile String            controllerPasswordOperations;
	private boolean encodeDataChanged;

	private boolean masterKeyColor;
	private boolean newMasterKeyColor;
	private boolean controllerPasswordColor;
	private boolean controllerRePasswordColor;

	private boolean disableLockedPassword;

	private boolean theOperationForRecoveryQuestion;

	/**
	 * Starts true until a recovery question is accepted.
	 */
	private boolean inValidRecoveryQuestion = true;

	private CcodeAdapter      adapter;
	private ControllerHelper  ctlrHelper;

	/**
	 * Checks if is account tab.
	 * 
	 * @return true, if is account tab
	 */
	public final boolean isAccountTab() {
		return accountTab;
	}

	/**
	 * Checks if is controller password change.
	 * 
	 * @return true, if is controller password change
	 */
	public final boolean isControllerPasswordChange() {
		return controllerPasswordChange;
	}

	/**
	 * Checks if is controller password color.
	 * 
	 * @return true, if is controller password color
	 */
	public final boolean isControllerPasswordColor() {
		return controllerPasswordColor;
	}

	/**
	 * Checks if is controller re password color.
	 * 
	 * @return true, if is controller re password color
	 */
	public final boolean isControllerRePasswordColor() {
		return controllerRePasswordColor;
	}

	/**
	 * Checks if is disabel preserve data.
	 * 
	 * @return true, if is disabel preserve data
	 */
	public final boolean isDisabelPreserveData() {
		return disabelPreserveData;
	}

	/**
	 * Checks if is disable account role.
	 * 
	 * @return true, if is disable account role
	 */
	public final boolean isDisableAccountRole() {
		return disableAccountRole;
	}

	/**
	 * Checks if is disable change master key.
	 * 
	 * @return true, if is disable change master key
	 */
	public final boolean isDisableChangeMasterKey() {
		return disableChangeMasterKey;
	}

	/**
	 * Checks if is disable controller password.
	 * 
	 * @return true, if is disable controller password
	 */
	public final boolean isDisableControllerPassword() {
		return disableControllerPassword;
	}

	/**
	 * Checks if is disable crypto password check.
	 * 
	 * @return true, if is disable crypto password check
	 */
	public final boolean isDisableCryptoPasswordCheck() {
		return disableCryptoPasswordCheck;
	}

	/**
	 * Checks if is disable enable encryption.
	 * 
	 * @return true, if is disable enable encryption
	 */
	public final boolean isDisableEnableEncryption() {
		return disableEnableEncryption;
	}

	/**
	 * Checks if is disable firmware lock for update.
	 * 
	 * @return true, if is disable firmware lock for update
	 */
	public final boolean isDisableFirmwareLockForUpdate() {
		// Recomputed from the adapter on every call. A toggle value of 0 disables the firmware
		// lock option, and any other value enables it.
		if (adapter.getEnryptionToggleSettingValue() == 0) {
			disableFirmwareLockForUpdate = true;
		} else {
			disableFirmwareLockForUpdate = false;
		}
		return disableFirmwareLockForUpdate;
	}

	/**
	 * Checks if is disable full setup configuration fields.
	 * 
	 * @return true, if is disable full setup configuration fields
	 */
	public final boolean isDisableFullSetupConfigurationFields() {
		return disableFullSetupConfigurationFields;
	}

	/**
	 * Checks if is disable general tab.
	 * 
	 * @return true, if is disable general tab
	 */
	public final boolean isDisableGeneralTab() {
		return disableGeneralTab;
	}

	/**
	 * Checks if is disable import master key.
	 * 
	 * @return true, if is disable import master key
	 */
	public final boolean isDisableImportMasterKey() {
		return disableImportMasterKey;
	}

	/**
	 * Checks if is disable initial encryption mixed volume.
	 * 
	 * @return true, if is disable initial encryption mixed volume
	 */
	public final boolean isDisableInitialEncryptionMixedVolume() {
		return disableInitialEncryptionMixedVolume;
	}

	/**
	 * Checks if is disable key management mode.
	 * 
	 * @return true, if is disable key management mode
	 */
	public final boolean isDisableKeyManagementMode() {
		return disableKeyManagementMode;
	}

	/**
	 * Checks if is disable key management mode drop down.
	 * 
	 * @return true, if is disable key management mode drop down
	 */
	public final boolean isDisableKeyManagementModeDropDown() {
		return disableKeyManagementModeDropDown;
	}

	/**
	 * Checks if is disable locked password.
	 * 
	 * @return true, if is disable locked password
	 */
	public final boolean isDisableLockedPassword() {
		return disableLockedPassword;
	}

	/**
	 * Checks if is disable ok button.
	 * 
	 * @return true, if is disable ok button
	 */
	public final boolean isDisableOkButton() {
		return disableOkButton;
	}

	/**
	 * Checks if is disable password operations.
	 * 
	 * @return true, if is disable password operations
	 */
	public final boolean isDisablePasswordOperations() {
		return disablePasswordOperations;
	}

	/**
	 * Checks if is disable recovery question check.
	 * 
	 * @return true, if is disable recovery question check
	 */
	public final boolean isDisableRecoveryQuestionCheck() {
		return disableRecoveryQuestionCheck;
	}

	/**
	 * Checks if is disable user password check.
	 * 
	 * @return true, if is disable user password check
	 */
	public final boolean isDisableUserPasswordCheck() {
		return disableUserPasswordCheck;
	}

	/**
	 * Checks if is encode data changed.
	 * 
	 * @return true, if is encode data changed
	 */
	public final boolean isEncodeDataChanged() {
		return encodeDataChanged;
	}

	/**
	 * Checks if is encryption user login.
	 * 
	 * @return true, if is encryption user login
	 */
	public final boolean isEncryptionUserLogin() {
		// A null login status returns false and leaves the stored flag unchanged. Otherwise the
		// status must equal "User" ignoring case.
		if (ctlrHelper.getLoginStatus() != null) {
			if (ctlrHelper.getLoginStatus().equalsIgnoreCase("User")) {
				encryptionUserLogin = true;
			} else {
				encryptionUserLogin = false;
			}
			return encryptionUserLogin;
		}
		return false;
	}

	/**
	 * Checks if is error message.
	 * 
	 * @return true, if is error message
	 */
	public final boolean isErrorMessage() {
		return errorMessage;
	}

	/**
	 * Checks if is general tab.
	 * 
	 * @return true, if is general tab
	 */
	public final boolean isGeneralTab() {
		return generalTab;
	}

	/**
	 * Checks if is initial setup tab.
	 * 
	 * @return true, if is initial setup tab
	 */
	public final boolean isInitialSetupTab() {
		return initialSetupTab;
	}

	/**
	 * Checks if is in valid recovery question.
	 * 
	 * @return true, if is in valid recovery question
	 */
	public final boolean isInValidRecoveryQuestion() {
		return inValidRecoveryQuestion;
	}

	/**
	 * Checks if is login tab.
	 * 
	 * @return true, if is login tab
	 */
	public final boolean isLoginTab() {
		return loginTab;
	}

	/**
	 * Checks if is master key color.
	 * 
	 * @return true, if is master key color
	 */
	public final boolean isMasterKeyColor() {
		return masterKeyColor;
	}

	/**
	 * Checks if is new master key color.
	 * 
	 * @return true, if is new master key color
	 */
	public final boolean isNewMasterKeyColor() {
		return newMasterKeyColor;
	}

	/**
	 * Checks if is normal user login.
	 * 
	 * @return true, if is normal user login
	 */
	public final boolean isNormalUserLogin() {
		// Same rule as isEncryptionUserLogin, but the status must be "Logged-in as User" exactly,
		// ignoring case.
		if (ctlrHelper.getLoginStatus() != null) {
			if (ctlrHelper.getLoginStatus().equalsIgnoreCase("Logged-in as User")) {
				normalUserLogin = true;
			} else {
				normalUserLogin = false;
			}
			return normalUserLogin;
		}
		return false;
	}

	/**
	 * Checks if is password color.
	 * 
	 * @return true, if is password color
	 */
	public final boolean isPasswordColor() {
		// True only on tab index 3, and only when the help text equals one of these three
		// localized messages.
		if (getSelectedIndex() == 3) {
			if (getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"))) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Checks if is password operation changed.
	 * 
	 * @return true, if is password operation changed
	 */
	public final boolean isPasswordOperationChanged() {
		return passwordOperationChanged;
	}

	/**
	 * Checks if is recover password check.
	 * 
	 * @return true, if is recover password check
	 */
	public final boolean isRecoverPasswordCheck() {
		return recoverPasswordCheck;
	}

	/**
	 * Checks if is render change master key information icon.
	 * 
	 * @return true, if is render change master key information icon
	 */
	public final boolean isRenderChangeMasterKeyInformationIcon() {
		return renderChangeMasterKeyInformationIcon;
	}

	/**
	 * Checks if is render key management mode.
	 * 
	 * @return true, if is render key management mode
	 */
	public final boolean isRenderKeyManagementMode() {
		return renderKeyManagementMode;
	}

	/**
	 * Checks if is render master key.
	 * 
	 * @return true, if is render master key
	 */
	public final boolean isRenderMasterKey() {
		return renderMasterKey;
	}

	/**
	 * Checks if is render recover password field.
	 * 
	 * @return true, if is render recover password field
	 */
	public final boolean isRenderRecoverPasswordField() {
		return renderRecoverPasswordField;
	}

	/**
	 * Checks if is re password color.
	 * 
	 * @return true, if is re password color
	 */
	public final boolean isRePasswordColor() {
		// Like isPasswordColor, but it matches the re-enter-empty message in place of the
		// not-satisfies message.
		if (getSelectedIndex() == 3) {
			if (getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"))) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Checks if is show password.
	 * 
	 * @return true, if is show password
	 */
	public final boolean isShowPassword() {
		return showPassword;
	}

	/**
	 * Checks if is smart array controller.
	 * 
	 * @return true, if is smart array controller
	 */
	public final boolean isSmartArrayController() {
		return smartArrayController;
	}

	/**
	 * Checks if is the operation for recovery question.
	 * 
	 * @return true, if is the operation for recovery question
	 */
	public final boolean isTheOperationForRecoveryQuestion() {
		return theOperationForRecoveryQuestion;
	}

	/**
	 * Checks if is user configured.
	 * 
	 * @return true, if is user configured
	 */
	public final boolean isUserConfigured() {
		if (adapter.isEncryptionUserPasswordConfigured()) {
			return true;
		}
		return false;
	}

	/**
	 * Listener method for On Change Master Key .
	 * 
	 * @param evt
	 *            The Ajax Behavior Event
	 */
	public final void onChangeMasterKey(final AjaxBehaviorEvent evt) {

		// The new master key is cleared only on this branch. When change master key is enabled,
		// the master key field is hidden instead.
		if (!isDisableChangeMasterKey()) {
			setRenderMasterKey(false);
		} else {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneratTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
			setRenderMasterKey(true);

			setNewMasterKey("");
		}

		// The OK button stays disabled when the encryption, plain-text volume and firmware lock
		// settings all equal the controller's current values. Nothing would change in that case.
		// The three getters on the left must not return null here.
		if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString())
				&& getAllowPlainTextVolumes().equals(ctlrHelper.getAllowPlainTextVolumes())
				&& getLockFrimware().equals(ctlrHelper.getLockFirmware())) {
			setDisableOkButton(true);
		} else if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString())
				&& ctlrHelper.getEnableEncryptionString().equalsIgnoreCase("Disabled")) {
			if (ctlrHelper.getAllowPlainTextVolumes().equalsIgnoreCase("Not Applicable")) {
				setDisableOkButton(true);
			} else {
				setDisableOkButton(false);
			}
		} else {
			setDisableOkButton(false);
		}

		// This block and the import block below run after the settings comparison and override its
		// result. A non-empty new master key enables OK even when no setting changed, so keep
		// these blocks after the comparison.
		if (isDisableChangeMasterKey() && getNewMasterKey().length() > 0) {
			if (getNewMasterKey() != null && getNewMasterKey().length() > 0) {
				if (!getNewMasterKey().isEmpty()) {
					setDisableOkButton(false);
				} else {
					setDisableOkButton(true);
				}
			} else {
				setDisableOkButton(true);
			}
		}

		// With encrypted logical drives but no key, a non-empty import master key enables OK. An
		// empty one leaves the earlier decision in place.
		if (adapter.isEncryptedLogicalWithoutKey()) {

			if (getImportMasterKey() != null && getImportMasterKey().length() > 0) {
				if (!getImportMasterKey().isEmpty()) {
					setDisableOkButton(false);
				} else {
					setDisableOkButton(true);
				}
			}
		}

	}

	/**
	 * Listener method for On Change User Role .
	 * 
	 * @param evt
	 *            The Ajax Behavior Event
	 */
	public final void onChangeUserRole(final AjaxBehaviorEvent evt) {

		// Only "Crypto" (any case) takes this branch. Every other role is handled as the user
		// account.
		if (getLoginRole().equalsIgnoreCase("Crypto")) {
			// Zero unlock attempts left means the account is locked. The help text then shows the
			// remaining lockout time in minutes and OK is disabled.
			if (ctlrHelper.getCryptoPasswordUnlockAttemptsRemaining() == 0) {
				final int cryptoLockoutSeconds = adapter.getEncryptionCryptoLockoutSecondsRemaining();
				// Rounds up, so a partial minute still shows as a whole one: 61 seconds gives 2,
				// 60 gives 1, and 0 gives 0.
				final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " +
						cryptoLockoutMinutes + " " +
						MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
				dlgTemplateBean.setErrorMessage(true);
				setDisableLockedPassword(true);
				// In the crypto account the recovery question check stays enabled even while
				// locked. The user branch below does not change it when locked.
				setDisableRecoveryQuestionCheck(false);
				setDisableOkButton(true);
				setRenderRecoverPasswordField(false);
			} else {
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
				setDisableRecoveryQuestionCheck(false);
				setDisableLockedPassword(false);
			}
			// The crypto tooltip is shown only while recovery parameters are not set. The user
			// branch always sets its tooltip.
			if (!adapter.isEncryptionPasswordRecoveryParametersSet()) {
				setForgotPasswordInfomationIcon(MaxviewUtil.getMsgNls().
						getString("cryptoRecoveryQuestionAnswerSetInformationTooltip"));
			} else {
				setForgotPasswordInfomationIcon("");
			}
		} else {
			if (ctlrHelper.getUserPasswordUnlockAttemptsRemaining() == 0) {
				final int cryptoLockoutSeconds = adapter.getEncryptionUserLockoutSecondsRemaining();
				final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " +
						cryptoLockoutMinutes + " " +
						MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
				dlgTemplateBean.setErrorMessage(true);
				setDisableLockedPassword(true);
				setDisableOkButton(true);
				setRenderRecoverPasswordField(false);
			} else {
				setRenderRecoverPasswordField(false);
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
				setDisableLockedPassword(false);
				setDisableRecoveryQuestionCheck(false);
			}

			setForgotPasswordInfomationIcon(MaxviewUtil.getMsgNls().
					getString("userRecoveryQuestionAnswerSetInformationTooltip"));
		}
		// Selects components whose client id ends with this name, so the tooltip refreshes
		// whatever naming container wraps it.
		PrimeFaces.current().ajax().update("@([id$=forgotPasswordInformationTooltip])");

	}

	/**
	 * On click agree certificate.
	 */
	public final void onClickAgreeCertificate() {
		// Tab index 0 sets the encryption mode and unlocks the mixed volume option. Every other
		// tab sets Enable Encryption instead and re-renders the OK button explicitly.
		if (getSelectedIndex() == 0) {
			setEncryptionMode("Enabled");
			setDisableInitialEncryptionMixedVolume(false);
		} else {
			setDisableOkButton(false);
			PrimeFaces.current().ajax().update("@([id$=setPropertiesEncryptionDlgOkBtn])");
			setEnableEncryption("Enabled");
		}
	}

	/**
	 * On click dis agree certificate.
	 */
	public final void onClickDisAgreeCertificate() {
		// Mirror of onClickAgreeCertificate: tab 0 locks the mixed volume option, and other tabs
		// disable and re-render OK.
		if (getSelectedIndex() == 0) {
			setEncryptionMode("Disabled");
			setDisableInitialEncryptionMixedVolume(true);
		} else {
			setDisableOkButton(true);
			PrimeFaces.current().ajax().update("@([id$=setPropertiesEncryptionDlgOkBtn])");
			setEnableEncryption("Disabled");
		}
	}

	/**
	 * On recovery password check change.
	 * 
	 * @param evt
	 *            value
	 */
	public final void onRecoveryPasswordCheckChange(final AjaxBehaviorEvent evt) {
		// Enable Recovery Password
		if (isDisableRecoveryQuestionCheck()) {
			// While this flag is true the recovery field is shown. The help text depends on
			// whether recovery parameters are already set on the adapter.
			setRenderRecoverPasswordField(true);
			setAlertInHelpText(false);
			setErrorMessage(true);
			if (adapter.isEncryptionPasswordRecoveryParametersSet()) {
				setHelpText(MaxviewUtil.getMsgNls().getString("recoverPasswordHelpText"));
			} else {
				setHelpText(MaxviewUtil.getMsgNls().getString("recoverPasswordNotConfiguredHelpText"));
			}
		}
		// Disable Recovery Password Fields
		else {
			setRenderRecoverPasswordField(false);
			setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneralTabHelpText"));
			// Enable the flag to decide show alertText symbol with text or not
			setAlertInHelpText(true);
			setErrorMessage(false);

		}
	}

	/**
	 * @param event value
	 */
	public final void onTabChange(final TabChangeEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		final TabChangeEvent[] events = new TabChangeEvent[] { event };
		// Tabs are identified by their localized titles, so these lookups must use the same
		// message keys as the tab titles.
		final String currentTab = events[0].getTab().getTitle();

		// Tabs other than general and account leave this empty, which clears the context help.
		String contextHelpKey = "";
		// Help text is replaced on a tab change only while isErrorMessage() is false. The context
		// help key below is updated either way.
		if (!isErrorMessage()) {

			if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneralTabHelpText"));
			} else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("account"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
				// Enable the flag to hide alertText symbol with text
				setAlertInHelpText(false);

			}
		}

		if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
			contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartGeneralTab");
		} else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("account"))) {
			contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartAccountTab");
		}

		setContextHelpURLName(contextHelpKey);

	}

	/**
	 * @param accountRole value
	 */
	public final void setAccountRole(final String accountRole) {
		// Null is logged at trace level and still stored. The other setters follow the same
		// pattern.
		if (accountRole == null) {
			LOGGER.trace("accountRole is null");
		}
		this.accountRole = accountRole;
	}

	/**
	 * @param accountTab value
	 */
	public final void setAccountTab(final boolean accountTab) {
		// Boolean setters trace only when the value is true, and store either value.
		if (accountTab == true) {
			LOGGER.trace("accountTab is true");
		}
		this.accountTab = accountTab;
	}

	/**
	 * @param alertInHelpText value
	 */
	public final void setAlertInHelpText(final boolean alertInHelpText) {
		if (alertInHelpText == true) {
			LOGGER.trace("alertInHelpText is true");
		}
		this.alertInHelpText = alertInHelpText;
	}

	/**
	 * @param allowPlainTextVolumes value
	 */
	public final void setAllowPlainTextVolumes(final String allowPlainTextVolumes) {
		if (allowPlainTextVolumes == null) {
			LOGGER.trace("allowPlainTextVolumes is null");
		}
		this.allowPlainTextVolumes = allowPlainTextVolumes;
	}

	/**
	 * @param contextHelpURLName value
	 */
	public final void setContextHelpURLName(final String contextHelpURLName) {
		if (contextHelpURLName == null) {
			LOGGER.trace("contextHelpURLName is null");
		}
		this.contextHelpURLName = contextHelpURLName;
		// The key is also pushed to the dialog template, so the dialog's help link follows the
		// current tab.
		dlgTemplateBean.setContextHelp(contextHelpURLName);
	}

	/**
	 * @param controllerPassword value
	 */
	public final void setControllerPassword(final String controllerPassword) {
		if (controllerPassword == null) {
			LOGGER.trace("controllerPassword is null");
		}
		this.controllerPassword = controllerPassword;
	}

	/**
	 * @param controllerPasswordChange value
	 */
	public final void setControllerPasswordChange(final boolean controllerPasswordChange) {
		if (controllerPasswordChange == true) {
			LOGGER.trace("controllerPasswordChange is true");
		}
		this.controllerPasswordChange = controllerPasswordChange;
	}

	/**
	 * @param controllerPasswordColor value
	 */
	public final void setControllerPasswordColor(final boolean controllerPasswordColor) {
		if (controllerPasswordColor == true) {
			LOGGER.trace("controllerPasswordColor is true");
		}
		this.controllerPasswordColor = controllerPasswordColor;
	}

	/**
	 * @param controllerPasswordOperations value
	 */
	public final void setControllerPasswordOperations(final String controllerPasswordOperations) {
		if (controllerPasswordOperations == null) {
			LOGGER.trace("controllerPasswordOperations is null");
		}
		this.controllerPasswordOperations = controllerPasswordOperations;
	}

	/**
	 * @param controllerRePasswordColor value
	 */
	public final void setControllerRePasswordColor(final boolean controllerRePasswordColor) {
		if (controllerRePasswordColor == true) {
			LOGGER.trace("controllerRePasswordColor is true");
		}
		this.controllerRePasswordColor = controllerRePasswordColor;
	}

	/**
	 * @param deviceIcon value
	 */
	public final void setDeviceIcon(final String deviceIcon) {
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	/**
	 * @param deviceType value
	 */
	public final void setDeviceType(final String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	/**
	 * @param disabelPreserveData value
	 */
	public final void setDisabelPreserveData(final boolean disabelPreserveData) {
		if (disabelPreserveData == true) {
			LOGGER.trace("disabelPreserveData is true");
		}
		this.disabelPreserveData = disabelPreserveData;
	}

	/**
	 * @param disableAccountRole value
	 */
	public final void setDisableAccountRole(final boolean disableAccountRole) {
		if (disableAccountRole == true) {
			LOGGER.trace("disableAccountRole is true");
		}
		this.disableAccountRole = disableAccountRole;
	}

	/**
	 * @param disableChangeMasterKey value
	 */
	public final void setDisableChangeMasterKey(final boolean disableChangeMasterKey) {
		if (disableChangeMasterKey == true) {
			LOGGER.trace("disableChangeMasterKey is true");
		}
		this.disableChangeMasterKey = disableChangeMasterKey;
	}

	/**
	 * Listener method for On Change General tab .
	 * 
	 * @param evt
	 *            The Ajax Behavior Event
	 */
	public final void setDisableControllerDlgOkBtnGenaralTab(final AjaxBehaviorEvent evt) {
		// Each block below overwrites the OK state set by the one before. The outcome therefore
		// follows the last block that sets it.
		UIComponent uiComponent;

		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		final AjaxBehaviorEvent[] eventArray = new AjaxBehaviorEvent[] { evt };
		if (!isDisableFullSetupConfigurationFields()) {
			if (getEncryptExistingPlainTextData() != null) {

				setDisableOkButton(false);
			} else {
				setDisableOkButton(true);
			}
		} else {

			if (getEncryptionMode() != null &&
					getEncryptionSetType() != null &&
					getPassword() != null) {
				setDisableOkButton(false);
			} else {
				setDisableOkButton(true);
			}
		}

		// The three getters on the left must not return null here.
		if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString()) &&
				getAllowPlainTextVolumes().equals(ctlrHelper.getAllowPlainTextVolumes()) &&
				getLockFrimware().equals(ctlrHelper.getLockFirmware())) {
			setDisableOkButton(true);
		} else {
			setDisableOkButton(false);
		}

		if (getPassword() != null) {
			setDisableOkButton(false);
		} else {
			setDisableOkButton(true);
		}
		if (getPassword() != null) {
			setDisableOkButton(false);
		} else {
			setDisableOkButton(true);
		}
		// Once encodeDataChanged is true it is no longer re-evaluated here. It becomes true only
		// when the event came from the component with id "encodeDataValue", compared ignoring
		// case.
		if (!isEncodeDataChanged()) {
			if (eventArray[0].getComponent() == null) {
				LOGGER.trace("component is null");
			}
			uiComponent = eventArray[0].getComponent();
			if (uiComponent != null) {
				final String uiComponentId = uiComponent.getId();
				if (uiComponentId != null && uiComponentId.equalsIgnoreCase("encodeDataValue")) {
					setEncodeDataChanged(true);
				} else {
					setEncodeDataChanged(false);
				}
			} else {
				setEncodeDataChanged(false);
			}
		}
	}

}
