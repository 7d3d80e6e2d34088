package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ControllerHelper manages extracting the data from different classes and setting
 * the corresponding properties at a single location.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {
	
	/** The Ccode adapter. */
	private CcodeAdapter adapter = null;

	/** The property currently being built. */
	private Property prop;

	/** The encryption information props. */
	private List<Property> encryptionInformationProps = new ArrayList<>();

	/** The encryption account props. */
	private List<Property> encryptionAccountProps = new ArrayList<>();

	/** The drive write cache policy props. */
	private List<Property> driveWriteCachePolicyPropertyList = new ArrayList<>();


	/**
	 * Inits the drive write cache policy prop.
	 */
	public void initDriveWriteCachePolicyProp() {
		// Each call only appends to driveWriteCachePolicyPropertyList and never clears it, so a
		// second call repeats the rows. The adapter must be set first, or the first adapter call
		// throws NullPointerException.
		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

		// Configured and unconfigured drive policies apply only when the controller is not pure
		// HBA. The HBA drive policy below has no such check and depends only on feature 247.
		if (!isPureHBAController()) {
			if (adapter.supports(245)) {
				// Every row gets a fresh object before its name is set, so a row already in the
				// list is never changed through the shared prop field.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyConfigured"));

				// Only the configured-drive policy maps code 3 to "Unchanged". In the unconfigured
				// and HBA switches a 3 falls to default and reads "Unknown".
				switch (adapter.getWriteCachePolicyForConfiguredDrives()) {
					case 0:
						prop.setValue("Default");
						setWriteCachePolicyForConfiguredDrives("Default");
						break;
					case 1:
						prop.setValue("Enabled");
						setWriteCachePolicyForConfiguredDrives("Enabled");
						break;
					case 2:
						prop.setValue("Disabled");
						setWriteCachePolicyForConfiguredDrives("Disabled");
						break;
					case 3:
						prop.setValue("Unchanged");
						setWriteCachePolicyForConfiguredDrives("Unchanged");
						break;
					default:
						prop.setValue("Unknown");
						setWriteCachePolicyForConfiguredDrives("Unknown");
						break;
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyForConfiguredDrivesTooltip"));
				// ArrayList.add always returns true, so the trace runs after every add whenever a
				// logger exists.
				if (driveWriteCachePolicyPropertyList.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				// When the feature is unsupported the helper's value becomes "Unknown", but no row
				// is added, so the list can hold zero to three rows.
				setWriteCachePolicyForConfiguredDrives("Unknown");
			}
		}
		if (!isPureHBAController()) {
			if (adapter.supports(246)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyUnconfigured"));
				switch (adapter.getWriteCachePolicyForUnconfiguredDrives()) {
					case 0:
						prop.setValue("Default");
						setWriteCachePolicyForUnconfiguredDrives("Default");
						break;
					case 1:
						prop.setValue("Enabled");
						setWriteCachePolicyForUnconfiguredDrives("Enabled");
						break;
					case 2:
						prop.setValue("Disabled");
						setWriteCachePolicyForUnconfiguredDrives("Disabled");
						break;
					default:
						prop.setValue("Unknown");
						setWriteCachePolicyForUnconfiguredDrives("Unknown");
						break;
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyForUnconfiguredDrivesTooltip"));
				if (driveWriteCachePolicyPropertyList.add(prop)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			} else {
				setWriteCachePolicyForUnconfiguredDrives("Unknown");
			}
		}
		if (adapter.supports(247)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyHBA"));
			switch (adapter.getWriteCachePolicyForHBADrives()) {
				case 0:
					prop.setValue("Default");
					setWriteCachePolicyForHBADrives("Default");
					break;
				case 1:
					prop.setValue("Enabled");
					setWriteCachePolicyForHBADrives("Enabled");
					break;
				case 2:
					prop.setValue("Disabled");
					setWriteCachePolicyForHBADrives("Disabled");
					break;
				default:
					prop.setValue("Unknown");
					setWriteCachePolicyForHBADrives("Unknown");
					break;
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyForHBADrivesTooltip"));
			if (driveWriteCachePolicyPropertyList.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		} else {
			setWriteCachePolicyForHBADrives("Unknown");
		}
	}
	
	
	/**
	 * Inits the encryption account props.
	 */
	public void initEncryptionAccountProps() {
		// Appends rows in a fixed order: login status, crypto officer password, user password, the
		// two unlock counts, recovery parameters, then the optional controller rows. The list is
		// never cleared, so repeated calls duplicate rows.
		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("loginStatus"));
		String loginStatusString;
		// An unset crypto officer password overrides any login status and shows "Not Configured".
		// Once it is set, the status must be non-null, because equalsIgnoreCase is called on it.
		if (!adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			loginStatusString = "Not Configured";
		} else {
			if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("Crypto")) {
				loginStatusString = "Logged-in as Crypto";
			} else if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("User")) {
				loginStatusString = "Logged-in as User";
			} else {
				// Any status other than Crypto or User, in any letter case, is shown exactly as
				// the adapter returns it.
				loginStatusString = adapter.getEncryptionLoginStatus();
			}
		}
		setLoginStatus(loginStatusString);
		prop.setValue(loginStatusString);
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoLoginStatusTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("cryptoOfficerPassword"));
		if (adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
			prop.setValue("Configured");
			setCryptoOfficerPasswordConfigured("Configured");
			// The controller's configured state follows the crypto officer password flag and is
			// set nowhere else in this method.
			setControllerConfigured("Configured");
		} else {
			prop.setValue("Not Configured");
			setCryptoOfficerPasswordConfigured("Not Configured");
			setControllerConfigured("Not Configured");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoOfficerPasswordTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("userPassword"));
		if (adapter.isEncryptionUserPasswordConfigured()) {
			prop.setValue("Configured");
			setUserPasswordConfigured("Configured");
		} else {
			prop.setValue("Not Configured");
			setUserPasswordConfigured("Not Configured");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("userPasswordTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("cryptoPasswordUnlockAttemptsRemaining"));
		// Appending "" turns the count into decimal text, so 3 shows as "3". The setter below
		// keeps the raw number.
		prop.setValue(adapter.getEncryptionCryptoPasswordUnlockAttemptsRemaining() + "");
		setCryptoPasswordUnlockAttemptsRemaining(adapter.getEncryptionCryptoPasswordUnlockAttemptsRemaining());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoPasswordUnlockAttemptsRemainingTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("userPasswordUnlockAttemptsRemaining"));
		prop.setValue(adapter.getEncryptionUserPasswordUnlockAttemptsRemaining() + "");
		setUserPasswordUnlockAttemptsRemaining(adapter.getEncryptionUserPasswordUnlockAttemptsRemaining());
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("userPasswordUnlockAttemptsRemainingTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("passwordRecoveryParametersSet"));
		if (adapter.isEncryptionPasswordRecoveryParametersSet()) {
			prop.setValue("Configured");
			setPasswordRecoveryParametersConfigured("Configured");
		} else {
			prop.setValue("Not Configured");
			setPasswordRecoveryParametersConfigured("Not Configured");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoOfficerPasswordRecoveryParametersTooltip"));
		if (encryptionAccountProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
		// These three controller password rows appear only with feature 223. Their tooltips are
		// empty, and unlike the rows above, no helper value mirrors them.
		if (adapter.supports(223)) {
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("controllerPassword"));
			if (adapter.isEncryptionControllerPasswordConfigured()) {
				prop.setValue("Configured");
			} else {
				prop.setValue("Not Configured");
			}
			prop.setToolTip("");
			if (encryptionAccountProps.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsRemaining"));
			prop.setValue(adapter.getEncryptionControllerPasswordUnlockAttemptsRemaining() + "");
			prop.setToolTip("");
			if (encryptionAccountProps.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("skipControllerPasswordEnabled"));
			if (adapter.isEncryptionSkipControllerPwdEnabled()) {
				prop.setValue("True");
			} else {
				prop.setValue("False");
			}
			prop.setToolTip("");
			if (encryptionAccountProps.add(prop)) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
		}
	}

	
	/**
	 * Inits the encryption information props.
	 */
	public void initEncryptionInformationProps() {
		// Always appends exactly two rows, each reading "Supported" or "Not Supported". Like the
		// other init methods, this one never clears its list.
		final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("encryptionSsdSmartPathMixingSupported"));
		if (adapter.isEncryptionSSDSmartPathMixingSupported()) {
			prop.setValue("Supported");
		} else {
			prop.setValue("Not Supported");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoSSDIOBypassMixingTooltip"));

		if (encryptionInformationProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("encryptionSmartCacheMixingSupported"));
		if (adapter.isEncryptionSmartCacheMixingSupported()) {
			prop.setValue("Supported");
		} else {
			prop.setValue("Not Supported");
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCryptoMaxCacheMixingTooltip"));

		if (encryptionInformationProps.add(prop)) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}
	}
}
