package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.HardDriveJBODFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.Vector;

/**
 * Adapter model for Ccode controllers. Most accessors return flags stored in the fields below; the
 * derived checks walk this adapter's logical drives, arrays, physical devices and SAS connectors.
 */
public final class CcodeAdapter extends com.ibm.sysmgt.raidmgr.dataproc.config.Adapter implements FlashableAdapterIntf
{
    /**
     * One logger shared by all instances, used here for trace messages about unexpected arguments.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private boolean automaticFailover;
    private boolean unattended;
    private boolean clustering;
    private boolean copyBack;
    private boolean preserveCache;
    private CcodeAdapterFeatures features;
    /**
     * Starts at 1, which isBatteryCacheInstalled treats as not installed, so an adapter whose
     * battery status is never set reports no battery cache.
     */
    private int batteryStatus = 1;
    private boolean isBLBUPresent = false;
    private boolean dataScrubbingActive;
    private boolean batteryOverTemperature;
    private int cpuTemperature;
    private int cpuTempThresholdHi;
    private boolean sataNCQStatus;
    private boolean sataNCQSupported;
    private boolean advancedIOMonitoringStatus;
    private boolean maxCacheReadCachePoolSizeSupported;
    private boolean maxCacheDirtyStatus;
    private boolean controllerModeSupportsMaxCache;
    private boolean pmStayAwakeEnabled;
    private boolean copyBackEnabled;
    private boolean runTimeBIOSEnabled;
    private boolean arrayBBSSupportEnabled;
    private boolean physicalDrivesDisplayedDuringPOSTEnabled;
    private boolean isBlinking;
    private boolean greenBackupPreservationStatus;
    private boolean greenBackupPreservationSet;
    private boolean i2cClockStretchingStatus;
    private boolean i2cEnabled;
    private boolean lowAutomatedPowerModeSupport;
    private boolean lowPowerModeSupport;
    private boolean performantPowerModeSupport;
    private boolean powerModeRebootRequired;
    private boolean cacheHasBatteryBackedWriteCache;
    private boolean encryptionEnabled;
    private boolean encryptionLicenseInstalled;
    private boolean expressLocalEncryptionEnabled;
    private boolean encryptionControllerPasswordConfigured;
    private boolean encryptionCryptoOfficerPasswordConfigured;
    private boolean encryptionUserPasswordConfigured;
    private boolean allowPlainTextVolumes;
    private boolean keyManagamentModeConfigured;
    private boolean encryptionMasterKeyConfigured;
    private boolean encryptionRemoteModeMasterKeyMismatch;
    private boolean encryptionMasterKeyResetInProgress;
    private boolean encryptionLocalKeyCacheEnabled;
    private boolean encryptionFWLockedForUpdate;
    private boolean encryptionLocalKeyCacheSupported;
    private boolean encryptionControllerLocked;
    private boolean encryptionHasSuspendedControllerPassword;
    private boolean encryptionLDLockedMissingControllerPwd;
    private boolean encryptionPasswordRecoveryParametersSet;
    private boolean encryptionSSDSmartPathMixingSupported;
    private boolean encryptionSmartCacheMixingSupported;
    private boolean encryptionSkipControllerPwdEnabled;
    private boolean lockFirmWare;
    private boolean sanitizeLockSettingChanged;
    private boolean encryptedLogicalWithoutKey;
    private boolean inconsistencyRepairPolicy;
    private boolean consistencyCheckInconsistencyNotification;

    /**
     * Starts false, so the tab stays enabled until this is set.
     */
    private boolean disableMaxCryptoTab = false;
    /**
     * Starts false until a logical drive with an improperly connected drive is reported.
     */
    private boolean containsLogicalWithImproperlyConnectedDrive = false;
    private boolean containsLogicalDeviceInAbnormalState;
    private boolean connectorPhyInformationUnknown;
    private boolean controllerHasAnArrayInTransformation;
    private boolean cachePropertiesChangeable;
    private boolean controllerModeChangeSupported;
    private boolean driverSupportsOnlineFirmwareActivation;
    private boolean nativeDataOfNVMe;
    private boolean rebootRequiredForBackplaneDiscoveryProtocol;
    private boolean minimumStripeSizeEnabled;
    private boolean maxCacheBackgroundCheckEnabled;
    private boolean cacheMemoryNotFullyBatteryBacked;
    private boolean rebootReasonSupport;
    private boolean coldBootRequired;
    private boolean controllerSEDEncryption;
    private boolean controllerPasswordStatusSEDEncryption;
    private boolean revertingToOFSOnControllerApplicable;
    private boolean importForeignSEDOnControllerApplicable;
    private boolean importSEDForeignResetKeyOnControllerApplicable;

    private boolean encryptionPersistentKeyCacheEnabled;

    /**
     * @return String
     */
    @Override
    protected String getXMLQType()
    {
        // Type name written for this adapter in XML output. Changing it changes the type recorded
        // for every Ccode adapter.
        return "o:CcodeAdapter";
    }

    /**
     * Stops at the first SED-based encrypted logical drive. An adapter with no logical drives
     * returns false.
     */
    public boolean hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()
    {
        boolean atleastOneEncryptedLogicalDeviceWithSEDBasedEncryption = false;

        Vector<CcodeLogicalDrive> logicalDrives = getLogicalDriveCollection(null);

        for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives)
        {
            if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
            {
                atleastOneEncryptedLogicalDeviceWithSEDBasedEncryption = true;
                break;
            }
        }

        return atleastOneEncryptedLogicalDeviceWithSEDBasedEncryption;
    }

    /**
     * @param object
     * @return boolean
     */
    @Override
    public boolean hasChangesRelativeTo(final RaidObject object)
    {
        if (object == null)
        {
            // A null argument is only traced here. What follows depends on equals.
            LOGGER.trace("object is null");
        }
        final RaidObject raidObject = object;

        if (!equals(raidObject))
        {
            return false;
        }

        // This cast relies on equals having accepted the object.
        final CcodeAdapter ccadapter = (CcodeAdapter) raidObject;

        if (getLogicalDriveCount() == ccadapter.getLogicalDriveCount() && getAlarmState() == ccadapter.getAlarmState())
        {
            return false;
        }

        return true;
    }

    /**
     * @param feature
     * @return boolean
     */
    @Override
    public boolean hasEnabled(final int feature)
    {
        // A negative code is only traced. It then falls through to the default branch and returns
        // false.
        if (feature < 0)
        {
            LOGGER.trace("feature is negative");
        }
        // Unlisted feature codes report false. Codes 3 and 101 report true whatever the adapter's
        // state.
        switch (feature)
        {
            case 2:
                return (dataScrubbingActive);

            case 3:
                return true;

            case 4:
                return (clustering);

            case 59:
                return (copyBack);

            case 101:
                return true;

            case 103:
                return (unattended);

            case 177:
                return (sataNCQStatus);
            case 199:
                return (preserveCache);
            default:
                break;
        }
        return false;
    }

    /**
     * @return boolean
     */
    @Override
    public boolean hasJBODSlotAvailable()
    {
        // A JBOD slot is free only when feature 13 is supported and the JBOD count is strictly
        // below limit 20. With a limit of 8, the eighth JBOD leaves no slot.
        final int jbodCount = getPhysicalDeviceCollection(new HardDriveJBODFilter(true)).size();

        return (supports(13) && (jbodCount < getLimit(20)));
    }

    /**
     * @return boolean
     */
    @Override
    public boolean hasLogicalDriveSlotAvailable()
    {
        // Strict comparison: with a maximum of 64 and 64 logical drives present, no slot is
        // available.
        return getLogicalDriveCount() < getMaxLogicalDrives();
    }

    /**
     * @return boolean
     */
    public boolean hasRaid0ArrayWithAutoReplaceSpare()
    {
        // Only "data" arrays with at least one assigned spare qualify, and their rebuild mode must
        // match the localized auto-replace text, ignoring case. The mode is therefore compared as
        // display text, so the result follows the active language resources.
        final Vector<CcodeArray> vector = getArrayCollection(null);
        for(CcodeArray array : vector) 
        {
            if ((array.getArrayType().equalsIgnoreCase("data")) && (array.getAssignedSpareCount() > 0) && array.getSpareRebuildMode().equalsIgnoreCase(JCRMUtil.nls("treeStateAutoReplace")))
            {
                if (array.hasRaid0LogicalDevice())
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean
     */
    public boolean hasRaid0ArrayWithSpare()
    {
        // Same as the auto-replace check, but any spare rebuild mode qualifies.
        final Vector<CcodeArray> vector = getArrayCollection(null);

        for(CcodeArray array : vector) 
        {
            if ((array.getArrayType().equalsIgnoreCase("data")) && (array.getAssignedSpareCount() > 0))
            {
                if (array.hasRaid0LogicalDevice())
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasSEDBasedEncrypttionMixedLogicalDevice()
    {
        boolean isMixedLogicalDevice = false;
        // There is no early exit, so every array is checked. One array failing the
        // same-interface/SED check makes the result true. No arrays gives false.
        final Vector<CcodeArray> ccodeArrayVector = getArrayCollection(null);

        for(CcodeArray ccodeArray : ccodeArrayVector ) 
        {
            if (!ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive())
            {
                isMixedLogicalDevice = true;
            }
        }

        return isMixedLogicalDevice;
    }

    /**
     * @return boolean
     */
    public boolean hasSmartCache()
    {
        // Walks the arrays container directly and skips children that are not CcodeArray. A
        // "Cache" array type, in any letter case, means smart cache is present.
        for (Enumeration e1 = getArraysContainer().enumerateChildren(); e1.hasMoreElements();)
        {
            final SmartArray array = (SmartArray) e1.nextElement();
            if (array instanceof CcodeArray)
            {
                final CcodeArray ccodearray = (CcodeArray) array;
                // checking the array type if it is cache
                if (ccodearray.getArrayType().equalsIgnoreCase("Cache"))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return boolean
     */
    public boolean hasSSDDrivesAvailable()
    {
        boolean available = false;

        // There is no early exit. Any drive passing the type filter that is ITP cache capable
        // makes the result true. An empty collection gives false.
        Vector drives = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        final Enumeration en = drives.elements();
        while (en.hasMoreElements())
        {
            final HardDrive drive = (HardDrive) en.nextElement();
            if (drive.isITPCacheCapable())
            {
                available = true;
            }
        }
        
        return available;
    }

    /**
     * Accessor method for isAbnormalState.
     *
     * @return boolean
     */
    public boolean isAbnormalState()
    {
        // Status codes 9 through 13 are always abnormal. Code 14 is abnormal unless the adapter
        // state is 1 or 2. Every other status, including unknown ones, is normal.
        switch (getStatus())
        {
            case 9:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 14:
                if (getAdapterState() == 1)
                {
                    return false;
                }
                else if (getAdapterState() == 2)
                {
                    return false;
                }
                else
                {
                    return true;
                }

            default:

                break;
        }
        return false;
    }

    /**
     * Accessor method for advancedIOMonitoringStatus.
     *
     * @return Returns the advancedIOMonitoringStatus.
     */
    public boolean isAdvancedIOMonitoringStatusEnabled()
    {
        return advancedIOMonitoringStatus;
    }

    /**
     * @return the allowPlainTextVolumes
     */
    public boolean isAllowPlainTextVolumes()
    {
        return allowPlainTextVolumes;
    }

    /**
     * @return boolean
     */
    public boolean isAllSEDDrivesInOriginalFactoryState()
    {
        // With no SED drives, the loop never runs and the result is true, so an adapter without
        // SED drives counts as all in original factory state.
        boolean allSEDInOFS = true;

        for (CcodeHardDrive eachHardDrive : getAllSEDPhysicalDevice())
        {
            if (eachHardDrive.isOriginalFactoryState() == false)
            {
                allSEDInOFS = false;
            }
        }
        return allSEDInOFS;
    }

    /**
     * @return the allSEDOwnedByMCHP
     */
    public boolean isAllSEDDrivesOwnedByMCHP()
    {
        // As with the factory-state check, this is true when there are no SED drives. One drive
        // whose ownership status lacks "MCHP", ignoring case, makes it false.
        boolean allSEDOwnedByMCHP = true;

        for (CcodeHardDrive eachHardDrive : getAllSEDPhysicalDevice())
        {
            if (!(JCRMUtil.containsIgnoreCase("MCHP", eachHardDrive.getSedOwnershipStatus())))
            {
                allSEDOwnedByMCHP = false;
            }
        }

        return allSEDOwnedByMCHP;
    }

    /**
     * @return the hasAtLeastOneSEDDrivesOwnedByMCHP
     */
    public boolean hasAtLeastOneSEDDrivesOwnedByMCHP()
    {
        // Returns on the first SED drive whose ownership status matches "MCHP", ignoring case. No
        // SED drives gives false.
        for (CcodeHardDrive eachHardDrive : getAllSEDPhysicalDevice())
        {
            if ((JCRMUtil.containsIgnoreCase("MCHP", eachHardDrive.getSedOwnershipStatus())))
            {
                return true;
            }
        }

		return false;
	}

	/**
	 * @return the arrayBBSSupportEnabled
	 */
	public boolean isArrayBBSSupportEnabled()
	{
		return arrayBBSSupportEnabled;
	}

	/**
	 * Accessor method for automaticFailover.
	 *
	 * @return boolean
	 */
	public boolean isAutomaticFailover()
	{
		return automaticFailover;
	}

	/**
	 * Accessor method for boolean isBatteryCacheInstalled.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isBatteryCacheInstalled()
	{
		// Only battery status codes 2 and 5 through 10 count as an installed battery cache. The
		// default 1, codes 3 and 4, and any code outside this list return false.
		switch (batteryStatus)
		{
		case 2:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			return true;

		default:
			return false;
		}

	}

	/**
	 * Accessor method for batteryOverTemperature.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isBatteryOverTemperature()
	{
		return batteryOverTemperature;
	}

	/**
	 * Accessor method for isBLBUPresent.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isBLBUPresent()
	{
		return isBLBUPresent;
	}

	/**
	 * @return the isBlinking
	 */
	public boolean isBlinking()
	{
		return isBlinking;
	}

	/**
	 * @return true if a drive of a cache array is blinking
	 */
	public boolean isCacheDriveBlinking()
	{
        // Only drives of configuration type "Data" are examined. Each drive is classified by the
        // parent array of its first chunk only. Drives with no chunks, or whose first chunk's
        // parent is not a CcodeArray, are skipped.
        List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Data");

        for(CcodeHardDrive ccodeHardDrive : ccodeHardDrives)
        {
            if ((ccodeHardDrive.getArrayChunks() != null) && !ccodeHardDrive.getArrayChunks().isEmpty() && ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent() instanceof CcodeArray)
            {
                CcodeArray ccodeArray = (CcodeArray) ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent();
                // The array type is compared ignoring case. Only drives in a "Cache" array count
                // here; isDataDriveBlinking covers the rest.
                if ((ccodeArray != null) && ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
                {
                    if (ccodeHardDrive.isBlinking())
                    {
                        return true;
                    }
                }
            }
        }
		return false;
	}

    /**
     * @return the cacheHasBatteryBackedWriteCache
     */
    public boolean isCacheHasBatteryBackedWriteCache()
    {
        return cacheHasBatteryBackedWriteCache;
    }

    /**
     * @return the cacheMemoryNotFullyBatteryBacked
     */
    public boolean isCacheMemoryNotFullyBatteryBacked()
    {
        return cacheMemoryNotFullyBatteryBacked;
    }

    /**
     * @return the cachePropertiesChangeable
     */
    public boolean isCachePropertiesChangeable()
    {
        return cachePropertiesChangeable;
    }

    /**
     * @return boolean
     */
    public boolean isColdBootRequired()
    {

        return coldBootRequired;
    }

    /**
     * Accessor method for configured.
     *
     * @return boolean
     */
    @Override
    public boolean isConfigured()
    {
        // Only logical drives count. Arrays without any logical drive still leave the adapter
        // unconfigured.
        return (getLogicalDriveCount() > 0);
    }

	/**
	 * Accessor method for connectorInTransitMode.
	 *
	 * @return boolean
	 */
	public boolean isConnectorInTransitMode(int connectorId)
	{
		// Only connector entries with lane ID 3 are considered, so a matching connector ID on
		// another lane never reports transit mode.
		SortedSet<SASConnector> connectors = getSASConnectors();
		Iterator it = connectors.iterator();
		while ((it != null) && it.hasNext())
		{
			SASConnector sasConnector = (SASConnector) it.next();
			// All three conditions must hold on the same entry. The first match returns
			// immediately.
			if ((sasConnector.getLaneID() == 3) && (sasConnector.getConnectorID() == connectorId) && sasConnector.isInTransitMode())
			{
				return true;
			}
		}

		return false;
	}

    /**
     * Accessor method for connectorPhyInformationUnknown.
     *
     * @return boolean
     */
    public boolean isConnectorPhyInformationUnknown()
    {
        return connectorPhyInformationUnknown;
    }

    /**
     * @return the consistencyCheckInconsistencyNotification
     */
    public boolean isConsistencyCheckInconsistencyNotification()
    {
        return consistencyCheckInconsistencyNotification;
    }

    /**
     * @return the containsLogicalDeviceInAbnormalState
     */
    public boolean isContainsLogicalDeviceInAbnormalState()
    {
        return containsLogicalDeviceInAbnormalState;
    }

    /**
     * @return the containsLogicalWithImproperlyConnectedDrive
     */
    public boolean isContainsLogicalWithImproperlyConnectedDrive()
    {
        return containsLogicalWithImproperlyConnectedDrive;
    }

    /**
     * Accessor method for boolean controllerHasAnArrayInTransformation
     *
     * @return boolean
     */
    public boolean isControllerHasAnArrayInTransformation()
    {
        return controllerHasAnArrayInTransformation;
    }

    /**
     * @return the controllerModeChangeSupported
     */
    public boolean isControllerModeChangeSupported()
    {
        return controllerModeChangeSupported;
    }

    /**
     * @return the controllerModeSupportsMaxCache
     */
    public boolean isControllerModeSupportsMaxCache()
    {
        return controllerModeSupportsMaxCache;
    }

    /**
     * 
     * @return Returns the controllerPasswordStatusSEDEncryption
     */
    public boolean isControllerPasswordStatusSEDEncryption()
    {
        return controllerPasswordStatusSEDEncryption;
    }

    /**
     * 
     * @return Returns the controllerSEDEncryption
     */
    public boolean isControllerSEDEncryption()
    {
        return controllerSEDEncryption;
    }

    /**
     * Accessor method for copyBackEnabled.
     *
     * @return boolean
     */
    public boolean isCopyBackEnabled()
    {
        return copyBackEnabled;
    }

    /**
     * @return true if a drive of a non-cache array is blinking
     */
    public boolean isDataDriveBlinking()
    {
        // Uses the same drive selection and first-chunk rule as isCacheDriveBlinking, so a drive
        // is counted by at most one of the two checks.
        List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Data");

        for(CcodeHardDrive ccodeHardDrive : ccodeHardDrives)
        {
            if ((ccodeHardDrive.getArrayChunks() != null) && !ccodeHardDrive.getArrayChunks().isEmpty() && ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent() instanceof CcodeArray)
            {
                CcodeArray ccodeArray = (CcodeArray) ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getParent();
                // Any array type other than "Cache" counts as a data array here.
                if ((ccodeArray != null) && !ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
                {
                    if (ccodeHardDrive.isBlinking())
                    {
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * Accessor method for dataScrubbingActive.
     *
     * @return boolean
     */
    public boolean isDataScrubbingActive()
    {
        return dataScrubbingActive;
    }

    /**
     * @return the disableMaxCryptoTab
     */
    public boolean isDisableMaxCryptoTab()
    {
        return disableMaxCryptoTab;
    }

    /**
     * Accessor method for driverSupportsOnlineFirmwareActivation.
     *
     * @return boolean
     */
    public boolean isDriverSupportsOnlineFirmwareActivation()
    {
        return driverSupportsOnlineFirmwareActivation;
    }

    /**
     * @return the encryptedLogicalWithoutKey
     */
    public boolean isEncryptedLogicalWithoutKey()
    {
        return encryptedLogicalWithoutKey;
    }

    /**
     * Accessor method for isEncryptionControllerLocked.
     *
     * @return boolean
     */
    public boolean isEncryptionControllerLocked()
    {
        return encryptionControllerLocked;
    }

    /**
     * Accessor method for boolean isEncryptionControllerPasswordConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionControllerPasswordConfigured()
    {
        return encryptionControllerPasswordConfigured;
    }

    /**
     * Accessor method for boolean isEncryptionCryptoOfficerPasswordConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionCryptoOfficerPasswordConfigured()
    {
        return encryptionCryptoOfficerPasswordConfigured;
    }

    /**
     * Accessor method for boolean isEncryptionEnabled.
     *
     * @return boolean
     */
    public boolean isEncryptionEnabled()
    {
        return encryptionEnabled;
    }

    /**
     * Accessor method for isEncryptionFWLockedForUpdate
     *
     * @return boolean
     */
    public boolean isEncryptionFWLockedForUpdate()
    {
        return encryptionFWLockedForUpdate;
    }

    /**
     * 
     * @return Returns the encryptionHasSuspendedControllerPassword
     */
    public boolean isEncryptionHasSuspendedControllerPassword()
    {
        return encryptionHasSuspendedControllerPassword;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionLDLockedMissingControllerPwd()
    {
        return encryptionLDLockedMissingControllerPwd;
    }

    /**
     * Accessor method for boolean isEncryptionLicenseInstalled.
     *
     * @return boolean
     */
    public boolean isEncryptionLicenseInstalled()
    {
        return encryptionLicenseInstalled;
    }

    /**
     * Accessor method for isEncryptionLocalKeyCacheEnabled.
     *
     * @return boolean
     */
    public boolean isEncryptionLocalKeyCacheEnabled()
    {
        return encryptionLocalKeyCacheEnabled;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionLocalKeyCacheSupported()
    {
        return encryptionLocalKeyCacheSupported;
    }

    /**
     * Accessor method for boolean isEncryptionMasterKeyConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionMasterKeyConfigured()
    {
        return encryptionMasterKeyConfigured;
    }

    /**
     * Accessor method for isEncryptionMasterKeyResetInProgress.
     *
     * @return boolean
     */
    public boolean isEncryptionMasterKeyResetInProgress()
    {
        return encryptionMasterKeyResetInProgress;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionPasswordRecoveryParametersSet()
    {
        return encryptionPasswordRecoveryParametersSet;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionPersistentKeyCacheEnabled()
    {
        return encryptionPersistentKeyCacheEnabled;
    }

    /**
     * Accessor method for boolean isEncryptionRemoteModeMasterKeyMismatch.
     *
     * @return boolean
     */
    public boolean isEncryptionRemoteModeMasterKeyMismatch()
    {
        return encryptionRemoteModeMasterKeyMismatch;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isEncryptionSkipControllerPwdEnabled()
    {
        return encryptionSkipControllerPwdEnabled;
    }

    /**
     * Get the Smart Cache Mixing support status.
     *
     * @return the encryptionSmartCacheMixingSupported
     */
    public boolean isEncryptionSmartCacheMixingSupported()
    {
        return encryptionSmartCacheMixingSupported;
    }

    /**
     * @return the encryptionSSDSmartPathMixingSupported
     */
    public boolean isEncryptionSSDSmartPathMixingSupported()
    {
        return encryptionSSDSmartPathMixingSupported;
    }

    /**
     * Accessor method for boolean isEncryptionUserPasswordConfigured.
     *
     * @return boolean
     */
    public boolean isEncryptionUserPasswordConfigured()
    {
        return encryptionUserPasswordConfigured;
    }

    /**
     * @return the expressLocalEncryptionEnabled
     */
    public boolean isExpressLocalEncryptionEnabled()
    {
        return expressLocalEncryptionEnabled;
    }

    /**
     * @return the greenBackupPreservationSet
     */
    public boolean isGreenBackupPreservationSet()
    {
        return greenBackupPreservationSet;
    }

    /**
     * @return the greenBackupPreservationStatus
     */
    public boolean isGreenBackupPreservationStatus()
    {
        return greenBackupPreservationStatus;
    }

    /**
     * @return the i2cClockStretchingStatus
     */
    public boolean isI2cClockStretchingStatus()
    {

        return i2cClockStretchingStatus;
    }

    /**
     * @return the i2cEnabled
     */
    public boolean isI2cEnabled()
    {

        return i2cEnabled;
    }

    /**
     * 
     * @return Returns the importForeignSEDOnControllerApplicable
     */
    public boolean isImportForeignSEDOnControllerApplicable()
    {
        return importForeignSEDOnControllerApplicable;
    }

    /**
     * 
     * @return Returns the importSEDForeignResetKeyOnControllerApplicable
     */
    public boolean isImportSEDForeignResetKeyOnControllerApplicable()
    {
        return importSEDForeignResetKeyOnControllerApplicable;
    }

    /**
     * @return the inconsistencyRepairPolicy
     */
    public boolean isInconsistencyRepairPolicy()
    {
        return inconsistencyRepairPolicy;
    }

    /**
     * Accessor method for keyManagamentModeConfigured.
     *
     * @return boolean
     */
    public boolean isKeyManagamentModeConfigured()
    {
        return keyManagamentModeConfigured;
    }

    /**
     * @return the lockFirmWare
     */
    public boolean isLockFirmWare()
    {
        return lockFirmWare;
    }

	/**
	 * @return the lowAutomatedPowerModeSupport
	 */
	public boolean isLowAutomatedPowerModeSupport()
	{
		return lowAutomatedPowerModeSupport;
	}

	/**
	 * @return the lowPowerModeSupport
	 */
	public boolean isLowPowerModeSupport()
	{
		return lowPowerModeSupport;
	}

	/**
	 * @return the maxCacheBackgroundCheckEnabled
	 */
	public boolean isMaxCacheBackgroundCheckEnabled()
	{
		return maxCacheBackgroundCheckEnabled;
	}

    public boolean isMaxCacheDirtyStatus()
    {
        return maxCacheDirtyStatus;
    }

    public boolean isMaxCacheReadCachePoolSizeSupported()
    {
        return maxCacheReadCachePoolSizeSupported;
    }

    /**
     * @return true if maxcache arrays are sed encrypted
     */
    public boolean isMaxCacheSEDEncrypted()
    {
        // Returns on the first "Cache" array, ignoring case, that is SED-based encrypted. Data
        // arrays are ignored even when encrypted.
        final Vector<CcodeArray> ccodeArrayVector = getArrayCollection(null);

        for(CcodeArray ccodeArray : ccodeArrayVector)
        {
            if (ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
            {
                if (ccodeArray.isSedBasedEncryptedArray())
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * @return the minimumStripeSizeEnabled
     */
    public boolean isMinimumStripeSizeEnabled()
    {
        return minimumStripeSizeEnabled;
    }

	/**
	 * @return the nativeDataOfNVMe
	 */
	public boolean isNativeDataOfNVMe()
	{
		return nativeDataOfNVMe;
	}

    /**
     * @return the overallBatteryBackupOk
     */
    public boolean isOverallBatteryBackupOk()
    {
        // When feature 208 is not supported, the backup is reported as OK without looking at the
        // green backup values.
        boolean overallBatteryBackupOk = false;

        if (supports(208) == false)
        {
            overallBatteryBackupOk = true;
        }
        else
        {
            // Both conditions must hold, compared ignoring case. A battery status of "OK" with a
            // power status of "charging" is not OK.
            if (getGreenBackupBatteryStatus().equalsIgnoreCase("ok") && getGreenBackupPowerStatus().equalsIgnoreCase("charged"))
            {
                overallBatteryBackupOk = true;
            }
        }
        return overallBatteryBackupOk;
    }

    /**
     * Accessor method for overTemperature.
     *
     * @return boolean
     */
    @Override
    public boolean isOverTemperature()
    {
        // The CPU temperature is compared only when feature 136 is supported; otherwise this is
        // false whatever the fields hold. The bound is inclusive: a temperature of 85 with a
        // threshold of 85 is over temperature.
        if (supports(136))
        {

            return (cpuTemperature >= cpuTempThresholdHi);

        }
        return false;
    }

	/**
	 * @return the performantPowerModeSupport
	 */
	public boolean isPerformantPowerModeSupport()
	{
		return performantPowerModeSupport;
	}

	/**
	 * @return the physicalDrivesDisplayedDuringPOSTEnabled
	 */
	public boolean isPhysicalDrivesDisplayedDuringPOSTEnabled()
	{
		return physicalDrivesDisplayedDuringPOSTEnabled;
	}

	/**
	 * Accessor method for pmStayAwakeEnabled.
	 *
	 * @return boolean
	 */
	public boolean isPMStayAwakeEnabled()
	{
		return pmStayAwakeEnabled;
	}

	/**
	 * Accessor method for powerManagementSupported.
	 *
	 * @return boolean
	 */
	@Override
    public boolean isPowerManagementSupported()
	{
		// features must be set before this is called, since it is dereferenced without a null
		// check. Only a value of exactly 1 counts as supported; 0, 2 or any other value reports
		// false.
		if (features.getPowerMgt() == 1)
		{
			return true;
		}
		return false;
	}

    /**
     * @return the powerModeRebootRequired
     */
    public boolean isPowerModeRebootRequired()
    {
        return powerModeRebootRequired;
    }

    /**
     * @return the rebootReasonSupport
     */
    public boolean isRebootReasonSupport()
    {
        return rebootReasonSupport;
    }

    /**
     * 
     * @return boolean
     */
    public boolean isRebootRequiredForBackplaneDiscoveryProtocol()
    {
        return rebootRequiredForBackplaneDiscoveryProtocol;
    }

    /**
     * 
     * @return Returns the revertingToOFSOnControllerApplicable
     */
    public boolean isRevertingToOFSOnControllerApplicable()
    {
        return revertingToOFSOnControllerApplicable;
    }

	/**
	 * @return the runTimeBIOSEnabled
	 */
	public boolean isRunTimeBIOSEnabled()
	{
		return runTimeBIOSEnabled;
	}

    /**
     * @return the sanitizeLockSettingChanged
     */
    public boolean isSanitizeLockSettingChanged()
    {
        return sanitizeLockSettingChanged;
    }

    /**
     * @return the sataNCQStatus
     */

    public boolean isSataNCQStatusEnabled()
    {
        return sataNCQStatus;
    }

    /**
     * @return the sataNCQSupported
     */
    public boolean isSataNCQSupported()
    {

        return sataNCQSupported;
    }

}
