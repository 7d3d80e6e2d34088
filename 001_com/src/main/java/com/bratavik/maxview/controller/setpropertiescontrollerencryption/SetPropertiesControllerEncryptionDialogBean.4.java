package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.component.html.HtmlSelectOneMenu;
import jakarta.faces.event.AjaxBehaviorEvent;

import org.primefaces.PrimeFaces;

/**
 * Backing bean for the controller encryption properties dialog. Its ajax listeners keep help text,
 * the error flag and the OK button consistent with the entered values.
 */
public final class SetPropertiesControllerEncryptionDialogBean
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private DialogTemplateBean dlgTemplateBean;
	private CcodeAdapter adapter;

	/**
	 * Fields initialised to true start with their controls disabled until a listener clears them.
	 */
	private boolean disableFullSetupConfigurationFields = true;
	private boolean disableInitialEncryptionMixedVolume = true;
	private boolean disableChangeMasterKey;
	private boolean disableFirmwareLockForUpdate;
	private boolean disableEnableEncryption;
	private boolean disableImportMasterKey = true;
	private boolean disableCryptoPasswordCheck;
	private boolean renderMasterKey = true;
	private boolean disableGeneralTab = false;
	private boolean disableControllerPassword;
	private ControllerHelper ctlrHelper;

	private boolean disableAllGeneralTabSettings;

	/**
	 * Ajax listener for the general tab. It recomputes help text, the error flag and the OK button
	 * from the current field values compared against ctlrHelper. When the source is not an
	 * HtmlSelectOneMenu, the menu id stays null and every id-specific block below is skipped.
	 */
	public void setDisableControllerEncryptionDlgOkBtnGenaralTab(AjaxBehaviorEvent evt){
		if (null == evt)
		{
			LOGGER.trace("evt is null");
		}

		AjaxBehaviorEvent[] eventArray = new AjaxBehaviorEvent[1];
		eventArray[0] = evt;
		if (null == eventArray[0].getSource())
		{
			LOGGER.trace("event source is null");
		}

		Object source = eventArray[0].getSource();
		String htmlSelectOneMenuId = null;

	    if (eventArray[0].getComponent() instanceof HtmlSelectOneMenu){
	    	HtmlSelectOneMenu htmlSelectOneMenu = ((HtmlSelectOneMenu)source);

	    	if (null != htmlSelectOneMenu)
	    	{
				htmlSelectOneMenuId = htmlSelectOneMenu.getId();

				if (null != htmlSelectOneMenuId)
				{
			    	// The licenseDlg widget is shown only when this menu switches encryption to
			    	// Enabled from a different value held by ctlrHelper.
			    	if (this.getEnableEncryption().equalsIgnoreCase("Enabled") &&
							((!this.getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString())) &&
							(null != htmlSelectOneMenuId) && (htmlSelectOneMenuId.equals("encryptionEnabledDisabledMode"))))
					{
						PrimeFaces.current().executeScript("PF('licenseDlg').show()");
					}

				}
				else
				{
					LOGGER.error("htmlSelectOneMenuId is null");
				}

	    	}
	    	else
	    	{
	    		LOGGER.error("evt.getSource() returns null value");
	    	}

	    }

		// Disabling encryption resets the dependent fields to their off values: plain text
		// Disabled, firmware Unlocked, both caches Disabled, counters "0". Later help-text blocks
		// for a specific menu id may still replace the message set here.
		if (getEnableEncryption().equalsIgnoreCase("Disabled"))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionModeDisabledHelpMessage"));
			dlgTemplateBean.setErrorMessage(true);
			setAllowPlainTextVolumes("Disabled");
			setLockFrimware("Unlocked");
			setLocalKeyCache("Disabled");
			setPersistentKeyCache("Disabled");
			setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
			setRetryIntervalInMinutes(String.valueOf(0));
		}
		else if (getNewMasterKey().length() > 0)
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionGeneratTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
		}

		// Changing key management mode away from the controller's current mode locks the other
		// general settings and hides the master key. It then requires a new master key. If that
		// key is empty, the validSetPropEncCtrl callback parameter is set to false and both master
		// key inputs get the showColor class.
		if (null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("keyManagementModeSetTypeMode"))
		{
			if (null != getKeyManagementMode() &&
				getKeyManagementMode().equalsIgnoreCase("Local") && !getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("encryptionGeneratTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
			}
			else if (null != getKeyManagementMode() &&
				getKeyManagementMode().equalsIgnoreCase("Remote") &&
				!getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("maxCryptoRemoteKeyModeRebootMessage"));
				dlgTemplateBean.setErrorMessage(true);
			}

			// These flags are reset before the comparison, so switching back to the controller's
			// own mode unlocks the settings again.
			disableAllGeneralTabSettings = false;
			disableChangeMasterKey = false;
			renderMasterKey = true;

			if (!getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))
			{
				disableAllGeneralTabSettings = true;
				disableChangeMasterKey = true;
				renderMasterKey = false;

				if (getNewMasterKey().isEmpty())
				{
					PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);

					PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm" +
							"_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");

					PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm" +
							"_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");

					dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
							.getString("changeMasterKeyFieldEmpty"));
					dlgTemplateBean.setErrorMessage(true);
				}
			}
		}

		// With Remote key management, enabling encryption shows the reboot message. Going back to
		// the controller's Disabled state restores the neutral text.
		if (null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("encryptionEnabledDisabledMode")
			&& getKeyManagementMode().equalsIgnoreCase("Remote"))
		{
			if (getEnableEncryption().equalsIgnoreCase("Enabled") &&
				!getEnableEncryption().equalsIgnoreCase(ctlrHelper.getEnableEncryptionString()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("maxCryptoRemoteKeyModeRebootMessage"));
				dlgTemplateBean.setErrorMessage(true);
			}
			else if (getEnableEncryption().equalsIgnoreCase("Disabled") &&
				getEnableEncryption().equalsIgnoreCase(ctlrHelper.getEnableEncryptionString()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("encryptionGeneratTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
			}
		}

		if (null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("localKeyCacheValueID"))
		{
			if (getLocalKeyCache().equalsIgnoreCase("Disabled"))
			{
				setDisableLocalKeyCacheSubProperties(true);
				setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
				setRetryIntervalInMinutes(String.valueOf(0));
			}
			else if (getLocalKeyCache().equalsIgnoreCase("Enabled"))
			{
				setDisableLocalKeyCacheSubProperties(false);

				// If the controller already has the cache enabled, its stored attempts and
				// interval are restored. Otherwise the defaults are 0 attempts and 1 minute, the
				// lowest interval the range check below accepts.
				if (getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache()))
				{
					setAttemptsRemainingBeforeClearingLocalKeyCache(
							String.valueOf(ctlrHelper.getAttemptsRemainingBeforeClearingLocalKeyCache()));
					setRetryIntervalInMinutes(
							String.valueOf(ctlrHelper.getLocalKeyCacheRetryIntervalInMinutes()));
				}
				else
				{
					setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
					setRetryIntervalInMinutes(String.valueOf(Integer.parseInt("1")));
				}
			}
		}

		// OK stays disabled when nothing differs from ctlrHelper. Encryption, plain-text volumes
		// and firmware lock must match exactly, and key management mode must match ignoring case.
		// The cache must also agree: either enabled on both sides with the same attempts and retry
		// interval, or disabled on both. Because && binds tighter than ||, the disabled-on-both
		// case skips the attempts and interval comparison.
		if ((getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString()))
				&& (getAllowPlainTextVolumes().equals(ctlrHelper.getAllowPlainTextVolumes()))
				&& (getLockFrimware().equals(ctlrHelper.getLockFirmware()))
				&& (getKeyManagementMode() != null &&
						getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode())
					&& ((getLocalKeyCache().equalsIgnoreCase("Enabled") &&
							getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache())) &&
							(getAttemptsRemainingBeforeClearingLocalKeyCache().equalsIgnoreCase(
									ctlrHelper.getAttemptsRemainingBeforeClearingLocalKeyCache())) &&
							(getRetryIntervalInMinutes().equalsIgnoreCase(ctlrHelper.getLocalKeyCacheRetryIntervalInMinutes()))

							|| ((getLocalKeyCache().equalsIgnoreCase("Disabled") &&
									getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache()))))))
		{
			setDisableOkButton(true);
		}
    	else if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString()))
    	{
    		if (ctlrHelper.getEnableEncryptionString().equalsIgnoreCase("Disabled"))
    		{
    			if (ctlrHelper.getAllowPlainTextVolumes().equalsIgnoreCase("Not Applicable"))
    			{
    				setDisableOkButton(true);
    			}
    			else
    			{
    				setDisableOkButton(false);
    			}
    		}
    		else
    		{
    			setDisableOkButton(false);
    		}
    	}
    	else
    	{
    		setDisableOkButton(false);
    	}

    	// A pending master key change overrides the comparison above. OK is enabled only when the
    	// new master key is non-empty.
    	if (isDisableChangeMasterKey())
    	{
    		if (null != getNewMasterKey())
    		{
    			if (!getNewMasterKey().isEmpty())
    			{
    				setDisableOkButton(false);
    			}
    			else
    			{
    				setDisableOkButton(true);
    			}
    		}
    		else
    		{
    			setDisableOkButton(true);
    		}
    	}

    	// For encrypted logical drives without a key, a non-empty import master key enables OK. An
    	// empty one leaves the earlier decision unchanged.
    	if (adapter.isEncryptedLogicalWithoutKey())
    	{
    		if (null != getImportMasterKey() && getImportMasterKey().length() > 0)
    		{
    			if (!getImportMasterKey().isEmpty())
    			{
    				setDisableOkButton(false);
    			}
    			else
    			{
    				setDisableOkButton(true);
    			}
    		}
    	}

    	// These checks run last and each returns early, so their disabled OK button and error text
    	// are the final state. They apply only while the local key cache is Enabled. Accepted
    	// ranges are attempts 0 to 10 and retry interval 1 to 15 minutes, so "11" attempts or "16"
    	// minutes is rejected. Non-numeric text makes Integer.valueOf throw NumberFormatException.
    	if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			getRetryIntervalInMinutes().trim().isEmpty())
    	{
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("retryIntervalInMinutesInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
    	else if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			getAttemptsRemainingBeforeClearingLocalKeyCache().trim().isEmpty())
    	{
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("attemptsRemainingBeforeClearingLocalKeyCacheInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
    	else if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			((Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()) > 10) ||
    			(Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()) < 0)))
    	{
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("attemptsRemainingBeforeClearingLocalKeyCacheInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
    	else if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			((Integer.valueOf(getRetryIntervalInMinutes()) > 15) ||
    			(Integer.valueOf(getRetryIntervalInMinutes()) < 1)))
    	{
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("retryIntervalInMinutesInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
	}

	/**
	 * Ajax listener for the initial tab. Only the first matching branch of the help-text chain
	 * applies. The master key must be 10 to 32 characters and the password 8 to 16. For example, a
	 * 9-character key gets masterKeyLengthNotSatisfies.
	 */
	public void setDisableControllerEncryptionDlgOkBtnInitialTab(AjaxBehaviorEvent evt){

		if (null == evt.getSource())
		{
			LOGGER.trace("event source is null");
		}

		AjaxBehaviorEvent[] eventArray = new AjaxBehaviorEvent[1];
		eventArray[0] = evt;

		Object source = eventArray[0].getSource();
		String htmlSelectOneMenuId = null;

		if (eventArray[0].getComponent() instanceof HtmlSelectOneMenu)
	    {
	    	HtmlSelectOneMenu htmlSelectOneMenu = ((HtmlSelectOneMenu)source);
	    	if (null != htmlSelectOneMenu)
	    	{
				htmlSelectOneMenuId = htmlSelectOneMenu.getId();
				if (null != htmlSelectOneMenuId)
				{
					if (getEncryptionMode().equalsIgnoreCase("Enabled") &&
							htmlSelectOneMenuId.equals("encryptionSelectMode"))
					{
						PrimeFaces.current().executeScript("PF('licenseDlg').show()");
					}
				}
				else
				{
					LOGGER.error("htmlSelectOneMenuId is null");
				}

			}
			else
			{
				LOGGER.error("evt.getSource() returns null value");
			}
		}
		if (getInitialMasterKey().isEmpty() && (getInitialPassword().isEmpty()))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionInitialTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
		}
		else if ((getInitialMasterKey().length() < 10) && (getInitialMasterKey().length() > 0))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyLengthNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (getInitialMasterKey().length() > 32)
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("greaterMasterKeyLengthWarning"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (getInitialMasterKey().length() > 9 && getInitialPassword().isEmpty())
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if ((getInitialMasterKey().length() < 33) && (getInitialPassword().isEmpty()))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if ((getInitialPassword().length() < 8) && (getInitialPassword().length() > 0))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("cryptoPasswordNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (getInitialPassword().length() > 16)
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("greaterPasswordLengthWarning"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionInitialTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
		}

		// With encryption Disabled, the mixed volume setting is forced to Disabled and its control
		// is locked.
		if (getEncryptionMode().equalsIgnoreCase("Disabled"))
		{
			setDisableInitialEncryptionMixedVolume(true);
			setInitialEncryptionMixedVolume("Disabled");
		}
		else
		{
			setDisableInitialEncryptionMixedVolume(false);
		}

		// OK is enabled only when key length is 10 to 32, password length is 8 to 16, and the
		// re-entered password is non-empty. This also replaces the help text chosen above.
		if ((getInitialMasterKey().length() > 9) && (getInitialMasterKey().length() < 33) &&
			(getInitialPassword().length() > 7) && (getInitialPassword().length() < 17) &&
			(getReEnterInitialPassword().length() > 0))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
			setDisableOkButton(false);
		}
		else
		{
			setDisableOkButton(true);
		}

		// Runs only when adapter.supports(276) holds and the initial key management menu fired.
		// Remote shows a reboot notice; any other mode restores the neutral text.
		if (adapter.supports(276) &&
				null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("initialKeyManagementModeSetTypeMode"))
		{
			if (null != getInitialKeyManagementMode() &&
				getInitialKeyManagementMode().equalsIgnoreCase("Remote"))
			{
				dlgTemplateBean.setHelpText("A reboot is required to enable maxCrypto with Remote Key Management");
				dlgTemplateBean.setErrorMessage(true);
			}
			else
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("encryptionInitialTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
			}
		}
	}

	/**
	 * Ajax listener for the login tab. With the recovery question check on, an unconfigured
	 * question always keeps OK disabled. Otherwise OK needs a new password and re-entry of at
	 * least 8 characters each plus a non-empty recovery answer. With the check off, OK needs only
	 * a non-empty login password.
	 */
	public void setDisableControllerEncryptionDlgOkBtnLoginTab(AjaxBehaviorEvent evt){

		if (this.isDisableRecoveryQuestionCheck())
		{
        	if (this.getRecoverQuestion().equalsIgnoreCase("Not Configured"))
        	{
        		setDisableOkButton(true);
        	}
		    else
        	{
				if ((null != getNewLoginPassword()) && (null != getReEnterLoginPassword()) &&
					(null != getLoginRecoveryAnswer()))
				{
					// If any of the three fields is empty, OK stays disabled. The message still
					// reflects the new password's length: over 16, under 8, or the general
					// recovery text.
					if ((getNewLoginPassword().isEmpty()) || (getReEnterLoginPassword().isEmpty()) ||
							(getLoginRecoveryAnswer().isEmpty()))
					{
						if (getNewLoginPassword().length() > 16)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("greaterPasswordLengthWarning"));
							this.setErrorMessage(true);
						}
						else if (getNewLoginPassword().length() < 8)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("cryptoPasswordNotSatisfies"));
							this.setErrorMessage(true);
						}
						else
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("recoverPasswordHelpText"));
							this.setErrorMessage(true);
						}
						setDisableOkButton(true);
					}
					else if ((getNewLoginPassword().length() >= 8) &&
							(getReEnterLoginPassword().length() >= 8) &&
							(getLoginRecoveryAnswer().length() > 0))
					{
						this.setHelpText(MaxviewUtil.getMsgNls()
								.getString("recoverPasswordHelpText"));
						this.setErrorMessage(true);
						setDisableOkButton(false);
					}
					else
					{
						if (getNewLoginPassword().length() > 16)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("greaterPasswordLengthWarning"));
							this.setErrorMessage(true);
						}
						else if (getNewLoginPassword().length() < 8)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("cryptoPasswordNotSatisfies"));
							this.setErrorMessage(true);
						}
						else
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("recoverPasswordHelpText"));
							this.setErrorMessage(true);
						}

						setDisableOkButton(true);
					}
				}
				else
				{
					setDisableOkButton(true);
				}
        	}
		}
		else
		{
			if (null != this.getLoginPassword())
			{
				if (!(this.getLoginPassword().isEmpty()))
				{
					setDisableOkButton(false);
				}
				else
				{
					setDisableOkButton(true);
				}
			}
			else
			{
				setDisableOkButton(true);
			}
		}

	}

	/**
	 * Any selection on this control enables OK unconditionally.
	 */
	public void setDisableControllerEncryptionDlgOkBtnOnSelect(AjaxBehaviorEvent evt){
		if (null == evt)
		{
			LOGGER.trace("evt is null");
		}

		setDisableOkButton(false);
	}

	public void setDisableControllerPassword(boolean disableControllerPassword)
	{
		if (disableControllerPassword)
		{
			LOGGER.trace("disableControllerPassword is true");
		}
		this.disableControllerPassword = disableControllerPassword;
	}

	public void setDisableCryptoPasswordCheck(boolean disableCryptoPasswordCheck)
	{
		if (disableCryptoPasswordCheck)
		{
			LOGGER.trace("disableCryptoPasswordCheck is true");
		}
		this.disableCryptoPasswordCheck = disableCryptoPasswordCheck;
	}

	public void setDisableEnableEncryption(boolean disableEnableEncryption)
	{
		if (disableEnableEncryption)
		{
			LOGGER.trace("disableEnableEncryption is true");
		}
		this.disableEnableEncryption = disableEnableEncryption;
	}

	public void setDisableFirmwareLockForUpdate(boolean disableFirmwareLockForUpdate) {
		if (disableFirmwareLockForUpdate)
		{
			LOGGER.trace("disableFirmwareLockForUpdate is true");
		}
		this.disableFirmwareLockForUpdate = disableFirmwareLockForUpdate;
	}

	public void setDisableFullSetupConfigurationFields(boolean disableFullSetupConfigurationFields) {
		if (disableFullSetupConfigurationFields)
		{
			LOGGER.trace("disableFullSetupConfigurationFields is true");
		}
		this.disableFullSetupConfigurationFields = disableFullSetupConfigurationFields;
	}

	public void setDisableGeneralTab(boolean disableGeneralTab) {
		if (disableGeneralTab)
		{
			LOGGER.trace("disableGeneralTab is true");
		}
		this.disableGeneralTab = disableGeneralTab;
	}

	public void setDisableImportMasterKey(boolean disableImportMasterKey) {
		if (disableImportMasterKey)
		{
			LOGGER.trace("disableImportMasterKey is true");
		}
		this.disableImportMasterKey = disableImportMasterKey;
	}

	public void setDisableInitialEncryptionMixedVolume(boolean disableInitialEncryptionMixedVolume) {
		if (disableInitialEncryptionMixedVolume)
		{
			LOGGER.trace("disableInitialEncryptionMixedVolume is true");
		}
		this.disableInitialEncryptionMixedVolume = disableInitialEncryptionMixedVolume;
	}
}
