package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import java.util.List;

/**
 * Adapter that fills display property groups with labelled rows. Each row is an Object[] of
 * {ToolTipString label, value}, and rows show in the order they are added.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Adds a header and then four rows per temperature sensor. A null group is logged and left
	 * unchanged.
	 */
	private void temperatureSensorRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		// Every row below goes to element 0, which is deviceGroup itself, so all rows land in the
		// caller's group.
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };


		// Section header: a dash row tagged "##1", a title row, then another dash row tagged
		// "##1". Keep all three in this order.
		raidObjectPropertyGroups[0].addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
			new ToolTipString("Temperature Sensors Information"), ""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		List<TemperatureSensor> sensorList = getTemperatureSensorList();
		// A null list would throw NullPointerException here. An empty list leaves only the header.
		for(TemperatureSensor sensor: sensorList)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Sensor ID "), sensor.getSensorId() });
			// Readings get a unit suffix, e.g. 45 becomes "45 deg C".
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Current Value"), sensor.getCurrentValue() + " deg C"  });
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Max Value Since Powered On"), sensor.getMaxValueSincePowerOn() + " deg C"  });
			raidObjectPropertyGroups[0].addElement(new Object[] { new ToolTipString("Location"), sensor.getLocation() });
		}
	}

	/**
	 * Adds the maxCrypto status rows. A null group is logged and nothing is added.
	 */
	private void maxCryptoDetailsRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };

		raidObjectPropertyGroups[0].addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
			new ToolTipString("Controller maxCrypto Information"), ""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
			new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("maxCrypto Supported"), "Yes"
		});
		// Toggle value 1 shows Enabled and 0 shows Disabled. Any other value adds no Status row.
		if(getEnryptionToggleSettingValue()==1)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("maxCrypto Status"), "Enabled"
			});
		}
		else if(getEnryptionToggleSettingValue()==0)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("maxCrypto Status"), "Disabled"
			});
		}
		if(isEncryptionLicenseInstalled())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("License Installed"), "Installed"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("License Installed"), "Not Installed"
			});
		}
		// The "Not Configured" row appears only when feature 225 is unsupported. When it is
		// supported, a row is added only if encryption is enabled.
		if(supports(225))
		{
			if(isExpressLocalEncryptionEnabled())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("expressLocalEncryption"), "Configured"
				});
			}
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("expressLocalEncryption"), "Not Configured"
			});
		}
		// Same pattern as above, keyed on feature 223.
		if (supports(223))
		{
			if(isEncryptionControllerPasswordConfigured())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("controllerPassword"), "Configured"
				});
			}
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("controllerPassword"), "Not Configured"
			});
		}
		if(isEncryptionCryptoOfficerPasswordConfigured())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Crypto Officer Password"), "Configured"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Crypto Officer Password"), "Not Configured"
			});
		}
		if(isEncryptionUserPasswordConfigured())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("User Password"), "Configured"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("User Password"), "Not Configured"
			});
		}
		// Checks run in this order: no crypto officer password, then toggle 0, both giving
		// notApplicable. Only after that does the mixed-volumes value decide yes or no.
		// Mixed-volumes values other than 0 or 1 add no row.
		if(!isEncryptionCryptoOfficerPasswordConfigured())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("notApplicable")
			});

		}
		else if(getEnryptionToggleSettingValue()==0)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("notApplicable")
			});

		}
		else if(getEncryptionMixedVolumesValue()==1)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("yes")
			});
		}
		else if(getEncryptionMixedVolumesValue()==0)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Allow New Plaintext Logical device(s)"), JCRMUtil.nls("no")
			});
		}
		// Mode 0 is Local and 1 is Remote. Any other value shows "Not Configured" when feature 276
		// is supported or no crypto officer password is set. Otherwise the row holds the integer
		// 0, not a string.
		if(getEncryptionKeyManagementModeValue()==0)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Local"
			});
		}
		else if(getEncryptionKeyManagementModeValue()==1)
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Remote"
			});
		}
		else if (supports(276))
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Not Configured"
			});

		}
		else if (!isEncryptionCryptoOfficerPasswordConfigured())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Key Management Mode"), "Not Configured"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Key Management Mode"),0
			});

		}

		if(isEncryptionMasterKeyConfigured())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Master Key"), "Configured"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Master Key"), "Not Configured"
			});
		}
		// A "Yes" row appears only when feature 224 is supported and a mismatch is reported. "No"
		// is added only when the feature is unsupported.
		if (supports(224))
		{
			if(isEncryptionRemoteModeMasterKeyMismatch())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("remoteModeMaseterKeyMisMatch"), "Yes"
				});
			}
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("remoteModeMaseterKeyMisMatch"), "No"
			});
		}
		if(isEncryptionMasterKeyResetInProgress())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("encryptionMasterKeyResetInProgress"), "Yes"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("encryptionMasterKeyResetInProgress"), "No"
			});
		}
		// The password check comes before the feature 277 check. Without a crypto officer password
		// this shows "Not Configured" even on firmware that supports the cache.
		if (!isEncryptionCryptoOfficerPasswordConfigured())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("localKeyCache"), "Not Configured"
			});
		}
		else if (supports(277))
		{
			if(isEncryptionLocalKeyCacheEnabled())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("localKeyCache"), "Enabled"
				});
			}
			else
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("localKeyCache"), "Disabled"
				});
			}
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("localKeyCache"), "Not Supported"
			});
		}
		if(isEncryptionFWLockedForUpdate())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("FW Locked for Update"), "Yes"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("FW Locked for Update"), "No"
			});
		}
		// With feature 223, each of the three rows appears only when its flag is set. Without it,
		// all three rows are added as "No".
		if (supports(223))
		{
			if(isEncryptionControllerLocked())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("Controller Locked"), "Yes"
				});
			}
			if(isEncryptionHasSuspendedControllerPassword())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("hasSuspendedControllerPassword"), "Yes"
				});
			}
			if(isEncryptionLDLockedMissingControllerPwd())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("logicalDriveLockedForMissingControllerPassword"), "Yes"
				});
			}
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Controller Locked"), "No"
			});
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("hasSuspendedControllerPassword"), "No"
			});
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("logicalDriveLockedForMissingControllerPassword"), "No"
			});
		}
		if(isEncryptionPasswordRecoveryParametersSet())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Password Recovery Parameters Set"), "Yes"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Password Recovery Parameters Set"), "No"
			});
		}

		if(isEncryptionSSDSmartPathMixingSupported())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("SSD I/O Bypass Mixing"), "Supported"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("SSD I/O Bypass Mixing"), "Not Supported"
			});
		}

		if (isEncryptionSmartCacheMixingSupported())
		{
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("maxCache Mixing"), "Supported"
			});
		} else {
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("maxCache Mixing"), "Not Supported"
			});
		}
		// Same pattern as the other feature 223 rows: "Disabled" appears only when the feature is
		// unsupported.
		if (supports(223))
		{
			if(isEncryptionSkipControllerPwdEnabled())
			{
				raidObjectPropertyGroups[0].addElement(new Object[] {
						new ToolTipString("skipControllerPassword"), "Enabled"
				});
			}
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("skipControllerPassword"), "Disabled"
			});
		}

		// The numeric counts are turned into strings by concatenation with "".
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("controllerPasswordUnlockAttemptsRemaining"), getEncryptionControllerPasswordUnlockAttemptsRemaining()+""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("Crypto Account Password Unlock Attempts Remaining"), getEncryptionCryptoPasswordUnlockAttemptsRemaining()+""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("User Account Password Unlock Attempts Remaining"), getEncryptionUserPasswordUnlockAttemptsRemaining()+""
		});
		//loop through the array of logicalDrive and get the count for 'encrypted logical device with maxcrypto off'
		int maxCryptoOffCount = 0;
		// Entries that are not CcodeLogicalDrive are skipped and not counted.
		for (Object o : getLogicalDriveCollection(null))
		{
			if (o instanceof CcodeLogicalDrive)
			{
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)o;
				// The match is case-insensitive but must equal the whole status text. The status
				// must be non-null, or this call throws.
				if (ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("encrypted logical device with maxcrypto off"))
				{
					// addExact throws ArithmeticException on overflow instead of wrapping to a
					// negative count.
					maxCryptoOffCount = Math.addExact(maxCryptoOffCount, 1);
				}
			}
		}
		// The locally computed count is shown last, after the three counts read from the adapter.
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoPhysicalDevices"), getEncryptedPhysicalDriveCount()+""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoDataLogicalDevices"), getEncryptedLogicalDriveCount()+""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoForeignLogicalDevicesWithoutKey"), getEncryptedLogicalDeviceWithoutKeyCount()+""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("infoNumberOfMaxCryptoLogicalDevicesWithMaxCryptoOff"), maxCryptoOffCount+""
		});
	}
	/**
	 * Adds the SED encryption rows. A null group is logged and nothing is added.
	 */
	private void sedEncryptionDetailsRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };

		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("SED Encryption Properties"), ""
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});

		raidObjectPropertyGroups[0].addElement(new Object[]{
				new ToolTipString("SED Encryption"), (isControllerSEDEncryption() ? "On" : "Off")
		});

		String sedEncryptionMode = "Not Applicable";

		// Every branch reassigns the initial value. 0xFF maps to "Not Applicable" and unlisted
		// codes show "Unknown".
		switch (getControllerSEDEncryptionMode()) {
			case 0x00:
				sedEncryptionMode = "None";
				break;
			case 0x01:
				sedEncryptionMode = "Local";
				break;
			case 0x02:
				sedEncryptionMode = "Remote";
				break;
			case 0xFF:
				sedEncryptionMode = "Not Applicable";
				break;
			default:
				sedEncryptionMode = "Unknown";
				break;
		}
		raidObjectPropertyGroups[0].addElement(new Object[]{
				new ToolTipString("Key Mode"), sedEncryptionMode
		});

		raidObjectPropertyGroups[0].addElement(new Object[]{
				new ToolTipString("SED Encryption Status"), getControllerSEDEncryptionStatus()
		});

		String sedEncryptionOperationalStatus = "Not Applicable";
		// Codes 0 to 4 have fixed labels, 0xFF is "Not Applicable" and any other code is
		// "Unknown".
		switch (getControllerSEDEncryptionOperationalStatus()) {
			case 0x00:
				sedEncryptionOperationalStatus = "Enabled";
				break;
			case 0x01:
				sedEncryptionOperationalStatus = "Waiting On Controller Password";
				break;
			case 0x02:
				sedEncryptionOperationalStatus = "Foreign SED Present";
				break;
			case 0x03:
				sedEncryptionOperationalStatus = "Taking Ownership in Progress";
				break;
			case 0x04:
				sedEncryptionOperationalStatus = "Revert SED Disablement in Progress";
				break;
			case 0xFF:
				sedEncryptionOperationalStatus = "Not Applicable";
				break;
			default:
				sedEncryptionOperationalStatus = "Unknown";
				break;
		}
		raidObjectPropertyGroups[0].addElement(new Object[]{
				new ToolTipString("SED Operation In Progress"), sedEncryptionOperationalStatus
		});

		raidObjectPropertyGroups[0].addElement(new Object[]{
				new ToolTipString("Master Key Identifier"), getControllerSEDEncryptionMasterKeyIdentifier()
		});

		// The timer and attempts rows are always added in both branches, so the row count stays
		// the same. They carry real values only when a controller password is configured.
		if(isControllerPasswordStatusSEDEncryption())
		{
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("SED Controller Password Status"), "Configured"
			});
			// Seconds get a suffix, e.g. 30 becomes "30 sec".
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("Countdown Timer"), (getControllerPasswordCountDownTimerSEDEncryption()+" sec")
			});
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("Attempts Left"), (getControllerPasswordAttemptsLeftSEDEncryption())
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("SED Controller Password Status"), "Not Configured"
			});
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("Countdown Timer"), ("Not Applicable")
			});
			raidObjectPropertyGroups[0].addElement(new Object[]{
					new ToolTipString("Attempts Left"), ("Not Applicable")
			});
		}
	}

	/**
	 * Adds the online firmware activation rows. A null group is logged and nothing is added.
	 */
	private void onlineFirmwareActivationRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };


		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});
		// Unlike the other sections, this title row is also tagged "##1" rather than having an
		// empty value.
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("Online Firmware Activation Information"), "##1"
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("-------------------------------------------------------------------"), "##1"
		});

		// Firmware support comes from feature 252. Driver support below comes from a separate
		// flag, so the two can differ.
		if(supports(252))
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Firmware Supports Online Firmware Activation"), "Supported"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Firmware Supports Online Firmware Activation"), "Not Supported"
			});
		}

		if(isDriverSupportsOnlineFirmwareActivation())
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Driver Supports Online Firmware Activation"), "Supported"
			});
		}
		else
		{
			raidObjectPropertyGroups[0].addElement(new Object[] {
					new ToolTipString("Driver Supports Online Firmware Activation"), "Not Supported"
			});
		}

		// The raw status code is turned into display text by JCRMUtil.getOFAStatusInString.
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString("Status"), JCRMUtil.getOFAStatusInString(getOnlineFirmwareActivationStatus())
		});

	}

	/**
	 * Adds two localized rows with no section header. A null group is logged and nothing is added.
	 */
	private void expanderScanDurationRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };
		// Labels are localized through nls keys and values get a unit suffix, e.g. 10 becomes "10
		// seconds".
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("expanderMinimumScanDuration")), getExpanderMinimumScanDuration()+" seconds"
		});
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("infoExpanderScanTimeout")), getExpanderScanTimeout()+" seconds"
		});

	}

	/**
	 * Sets the UEFI health reporting mode values of the controller.
	 *
	 * @param deviceGroup
	 *            the property group the UEFI health reporting mode is added to
	 */
	private void uefiHealthReportingModeRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		final RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };

		String uefiHealthReportingMode;

		// 0 means Enabled and 1 means Disabled. Any other value shows "Not Available".
		switch (getUefiHealthReportingMode()) {

			case 0:
				uefiHealthReportingMode = "Enabled";
				break;

			case 1:
				uefiHealthReportingMode = "Disabled";
				break;

			default:
				uefiHealthReportingMode = "Not Available";
		}
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("uefiHealthReportingMode")), uefiHealthReportingMode
		});

	}

	/**
	 * Sets the Persistent Event Log Policy values of the controller.
	 *
	 * @param deviceGroup
	 *            the property group the persistent event log policy is added to
	 */
	private void persistentEventLogPolicyRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
	{
		if(deviceGroup==null)
		{
			LOGGER.info("deviceGroup is null");
			return;
		}
		final RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[] { deviceGroup };

		String persistentEventLogPolicy;

		// 0 keeps the oldest entries' label "Oldest" and 1 shows "Newest". Any other value shows
		// "Not Applicable".
		switch (getPersistentEventLogPolicy()) {

		case 0:
			persistentEventLogPolicy = "Oldest";
			break;

		case 1:
			persistentEventLogPolicy = "Newest";
			break;

		default:
			persistentEventLogPolicy = "Not Applicable";
		}
		raidObjectPropertyGroups[0].addElement(new Object[] {
				new ToolTipString(JCRMUtil.nls("persistentEventLogPolicy")), persistentEventLogPolicy
		});

	}


}
