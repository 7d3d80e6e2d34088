package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.AjaxBehaviorEvent;

/**
 * Backing state for the controller encryption properties dialog. Numeric-looking fields such as
 * attempts and retry minutes are kept as unparsed strings, so any range check must happen
 * elsewhere.
 */
public final class SetPropertiesControllerEncryptionDialogBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	// Action for type of Encryption Control Radio Button: Full Setup or Basic Configuration
	public void valueChanged(AjaxBehaviorEvent evt) {
		// Check if the selected value of selectOneRadioEncryptSetType is Full Setup or Basic Configuration
		if (getEncryptionSetType().equals(MaxviewUtil.getMsgNls().getString("encryptionFullSetup"))) {
			// The comparison is against the localized label, so the radio value must hold the
			// translated text and not a fixed key. Full Setup forces the mode but leaves the
			// plaintext option as it was.
			setDisableFullSetupConfigurationFields(true);
			setEncryptionMode("maxCrypto Mode");
		} else {
			// Basic Configuration leaves the encryption mode untouched from any earlier Full Setup
			// choice.
			setDisableFullSetupConfigurationFields(false);
			setEncryptExistingPlainTextData("Encrypt Existing Plaintext Data");
		}

		// Update keyManagementMode Select Menu's Value
		setRenderKeyManagementMode(true);

		// Check if Ok Button is already Disabled, if so, Re-Enable Ok Button due to updating the Encryption Settings
		if (isDisableOkButton()) {
			setDisableOkButton(false);
		}
	}

	/**
	 * Field getters/setters.
	 */

	private volatile String keyManagementMode;

	public String getKeyManagementMode() {
		return keyManagementMode;
	}

	public void setKeyManagementMode(String keyManagementMode) {
		// A null value is still stored; the check only adds a trace line. The other string setters
		// follow the same rule.
		if (keyManagementMode == null) {
			LOGGER.trace("keyManagementMode is null");
		}
		this.keyManagementMode = keyManagementMode;
	}

	private boolean maxCryptoRemoteKeyManagementModeSupport;

	public boolean isMaxCryptoRemoteKeyManagementModeSupport() {
		return maxCryptoRemoteKeyManagementModeSupport;
	}

	public void setMaxCryptoRemoteKeyManagementModeSupport(boolean maxCryptoRemoteKeyManagementModeSupport) {
		// Only true is traced; false is stored silently. The other boolean setters follow the same
		// rule.
		if (maxCryptoRemoteKeyManagementModeSupport) {
			LOGGER.trace("maxCryptoRemoteKeyManagementModeSupport is true");
		}
		this.maxCryptoRemoteKeyManagementModeSupport = maxCryptoRemoteKeyManagementModeSupport;
	}

	/**
	 * Unlike the volatile string fields, the boolean flags carry no cross-thread visibility
	 * guarantee.
	 */
	private boolean localKeyCacheSupport;
	private volatile String localKeyCache;

	public String getLocalKeyCache() {
		return localKeyCache;
	}

	public void setLocalKeyCache(String localKeyCache) {
		if (localKeyCache == null) {
			LOGGER.trace("localKeyCache is null");
		}
		this.localKeyCache = localKeyCache;
	}

	public boolean isLocalKeyCacheSupport() {
		return localKeyCacheSupport;
	}

	public void setLocalKeyCacheSupport(boolean localKeyCacheSupport) {
		if (localKeyCacheSupport) {
			LOGGER.trace("localKeyCacheSupport is true");
		}
		this.localKeyCacheSupport = localKeyCacheSupport;
	}

	private volatile String attemptsRemainingBeforeClearingLocalKeyCache;

	public String getAttemptsRemainingBeforeClearingLocalKeyCache() {
		return attemptsRemainingBeforeClearingLocalKeyCache;
	}

	public void setAttemptsRemainingBeforeClearingLocalKeyCache(String attemptsRemainingBeforeClearingLocalKeyCache) {
		if (attemptsRemainingBeforeClearingLocalKeyCache == null) {
			LOGGER.trace("attemptsRemainingBeforeClearingLocalKeyCache is null");
		}
		this.attemptsRemainingBeforeClearingLocalKeyCache = attemptsRemainingBeforeClearingLocalKeyCache;
	}

	private volatile String retryIntervalInMinutes;

	public String getRetryIntervalInMinutes() {
		return retryIntervalInMinutes;
	}

	public void setRetryIntervalInMinutes(String retryIntervalInMinutes) {
		if (retryIntervalInMinutes == null) {
			LOGGER.trace("retryIntervalInMinutes is null");
		}
		this.retryIntervalInMinutes = retryIntervalInMinutes;
	}

	private volatile String persistentKeyCache;

	public String getPersistentKeyCache() {
		return persistentKeyCache;
	}

	public void setPersistentKeyCache(String persistentKeyCache) {
		if (persistentKeyCache == null) {
			LOGGER.trace("persistentKeyCache is null");
		}
		this.persistentKeyCache = persistentKeyCache;
	}

	private boolean disableLocalKeyCacheSubProperties;

	public boolean isDisableLocalKeyCacheSubProperties() {
		return disableLocalKeyCacheSubProperties;
	}

	public void setDisableLocalKeyCacheSubProperties(boolean disableLocalKeyCacheSubProperties) {
		if (disableLocalKeyCacheSubProperties) {
			LOGGER.trace("disableLocalKeyCacheSubProperties is true");
		}
		this.disableLocalKeyCacheSubProperties = disableLocalKeyCacheSubProperties;
	}

	private boolean disableAllGeneralTabSettings;

	public boolean isDisableAllGeneralTabSettings() {
		return disableAllGeneralTabSettings;
	}

	public void setDisableAllGeneralTabSettings(boolean disableAllGeneralTabSettings) {
		if (disableAllGeneralTabSettings) {
			LOGGER.trace("disableAllGeneralTabSettings is true");
		}
		this.disableAllGeneralTabSettings = disableAllGeneralTabSettings;
	}

}
