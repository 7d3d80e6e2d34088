package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Controller-level settings and drive lists for this adapter type. Every setter stores its value
 * as given, even null or negative; the trace call before it only records the case.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private boolean spdmMeasuresSupportWithoutSignature;
	private boolean spdmSupportpreSharedKeyDerivedKey;
	private boolean spdmSupportPreSharedKeySingleKey;
	/**
	 * This is the only volatile field, so a write here is seen at once by reads on other threads.
	 * The other fields have no such guarantee.
	 */
	private volatile String spdmAuthorityKeyIdentifier;
	private boolean spindownSpares;
	private boolean controllerNeedsToBeFlashedOnce;
	private boolean dirtyCacheFlushFailures;
	private String nandFlashType;
	private String norFlashType;

	/**
	 * The three drive lists start empty, but their setters accept null, so their getters can
	 * return null after such a call.
	 */
	private List<PCIeNVMeDriveManagement> configuredPCIeNVMeDriveList = new ArrayList<PCIeNVMeDriveManagement>();
	private List<PCIeNVMeDriveManagement> unconfiguredPCIeNVMeDriveList = new ArrayList<PCIeNVMeDriveManagement>();
	private List<PCIeNVMeDriveManagement> missingPCIeNVMeDriveList = new ArrayList<PCIeNVMeDriveManagement>();
	private boolean configuredPCIeNVMeDriveRebootRequired;
	private boolean unconfiguredPCIeNVMeDriveRebootRequired;
	private boolean nvmeDriveCongigurationChangedRebootReason;

	private int maxPhysicalDriveCountSupported;
	private String failedControllerLockupCode;

	/**
	 * @return the spdmMeasuresSupportWithoutSignature
	 */
	public boolean isSpdmMeasuresSupportWithoutSignature()
	{
		return spdmMeasuresSupportWithoutSignature;
	}

	/**
	 * @param spdmMeasuresSupportWithoutSignature
	 *            the spdmMeasuresSupportWithoutSignature to set
	 */
	public void setSpdmMeasuresSupportWithoutSignature(boolean spdmMeasuresSupportWithoutSignature)
	{
		if (spdmMeasuresSupportWithoutSignature)
		{
			LOGGER.trace("spdmMeasuresSupportWithoutSignature is " + "false");
		}
		this.spdmMeasuresSupportWithoutSignature = spdmMeasuresSupportWithoutSignature;
	}

	/**
	 * @return the spdmSupportpreSharedKeyDerivedKey
	 */
	public boolean isSpdmSupportpreSharedKeyDerivedKey()
	{
		return spdmSupportpreSharedKeyDerivedKey;
	}

	/**
	 * @param spdmSupportpreSharedKeyDerivedKey
	 *            the spdmSupportpreSharedKeyDerivedKey to set
	 */
	public void setSpdmSupportpreSharedKeyDerivedKey(boolean spdmSupportpreSharedKeyDerivedKey)
	{
		if (spdmSupportpreSharedKeyDerivedKey)
		{
			LOGGER.trace("spdmSupportpreSharedKeyDerivedKey is " + "false");
		}
		this.spdmSupportpreSharedKeyDerivedKey = spdmSupportpreSharedKeyDerivedKey;
	}

	/**
	 * @return the spdmSupportPreSharedKeySingleKey
	 */
	public boolean isSpdmSupportPreSharedKeySingleKey()
	{
		return spdmSupportPreSharedKeySingleKey;
	}

	/**
	 * @param spdmSupportPreSharedKeySingleKey
	 *            the spdmSupportPreSharedKeySingleKey to set
	 */
	public void setSpdmSupportPreSharedKeySingleKey(boolean spdmSupportPreSharedKeySingleKey)
	{
		if (spdmSupportPreSharedKeySingleKey)
		{
			LOGGER.trace("spdmSupportPreSharedKeySingleKey is " + "false");
		}
		this.spdmSupportPreSharedKeySingleKey = spdmSupportPreSharedKeySingleKey;
	}

	/**
	 * @return the spdmAuthorityKeyIdentifier
	 */
	public String getSpdmAuthorityKeyIdentifier()
	{
		return spdmAuthorityKeyIdentifier;
	}

	/**
	 * @param spdmAuthorityKeyIdentifier
	 *            the spdmAuthorityKeyIdentifier to set
	 */
	public void setSpdmAuthorityKeyIdentifier(String spdmAuthorityKeyIdentifier)
	{
		// A null identifier is traced, not rejected. It is stored and later returned by the
		// getter.
		if (spdmAuthorityKeyIdentifier == null)
		{
			LOGGER.trace("spdmAuthorityKeyIdentifier is null");
		}
		this.spdmAuthorityKeyIdentifier = spdmAuthorityKeyIdentifier;
	}

	/**
	 * @return the spindownSpares
	 */
	public boolean isSpindownSpares()
	{
		return spindownSpares;
	}

	/**
	 * @param spindownSpares
	 *            the spindownSpares to set
	 */
	public void setSpindownSpares(boolean spindownSpares)
	{
		if (spindownSpares)
		{
			LOGGER.trace("spdmSupportPreSharedKeySingleKey is " + "true");
		}
		this.spindownSpares = spindownSpares;
	}

	/**
	 * @return the controllerNeedsToBeFlashedOnce
	 */
	public boolean isControllerNeedsToBeFlashedOnce()
	{
		return controllerNeedsToBeFlashedOnce;
	}

	/**
	 * @param controllerNeedsToBeFlashedOnce
	 *            the controllerNeedsToBeFlashedOnce to set
	 */
	public void setControllerNeedsToBeFlashedOnce(boolean controllerNeedsToBeFlashedOnce)
	{
		if (controllerNeedsToBeFlashedOnce)
		{
			LOGGER.trace("controllerNeedsToBeFlashedOnce is true");
		}
		this.controllerNeedsToBeFlashedOnce = controllerNeedsToBeFlashedOnce;
	}

	/**
	 * @return the dirtyCacheFlushFailures
	 */
	public boolean isDirtyCacheFlushFailures()
	{
		return dirtyCacheFlushFailures;
	}

	/**
	 * @param dirtyCacheFlushFailures
	 *            the dirtyCacheFlushFailures to set
	 */
	public void setDirtyCacheFlushFailures(boolean dirtyCacheFlushFailures)
	{
		if (dirtyCacheFlushFailures)
		{
			LOGGER.trace("dirtyCacheFlushFailures is true");
		}
		this.dirtyCacheFlushFailures = dirtyCacheFlushFailures;
	}

	/**
	 * @return the nandFlashType
	 */
	public String getNANDFlashType()
	{
		return nandFlashType;
	}

	/**
	 * @param nandFlashType
	 *            the nandFlashType to set
	 */
	public void setNANDFlashType(String nandFlashType)
	{
		if (nandFlashType == null)
		{
			LOGGER.trace("nandflashType is null");
		}
		this.nandFlashType = nandFlashType;
	}

	/**
	 * @return the norFlashType
	 */
	public String getNORFlashType()
	{
		return norFlashType;
	}

	/**
	 * @param norFlashType
	 *            the norFlashType to set
	 */
	public void setNORFlashType(String norFlashType)
	{
		if (norFlashType == null)
		{
			LOGGER.trace("norflashType is null");
		}
		this.norFlashType = norFlashType;
	}

	/**
	 * @return the configuredPCIeNVMeDriveList
	 */
	public List<PCIeNVMeDriveManagement> getConfiguredPCIeNVMeDriveList()
	{
		// Returns the stored list itself, not a copy, so changes made by the caller change this
		// adapter's state.
		return configuredPCIeNVMeDriveList;
	}

	/**
	 * @param configuredPCIeNVMeDriveList
	 *            the configuredPCIeNVMeDriveList to set
	 */
	public void setConfiguredPCIeNVMeDriveList(List<PCIeNVMeDriveManagement> configuredPCIeNVMeDriveList)
	{
		if (configuredPCIeNVMeDriveList == null)
		{
			LOGGER.trace("configuredPCIeNVMeDriveList is null");
		}
		// Keeps the caller's list by reference, so later changes to that list show through this
		// adapter.
		this.configuredPCIeNVMeDriveList = configuredPCIeNVMeDriveList;
	}

	/**
	 * @return the unconfiguredPCIeNVMeDriveList
	 */
	public List<PCIeNVMeDriveManagement> getUnconfiguredPCIeNVMeDriveList()
	{
		return unconfiguredPCIeNVMeDriveList;
	}

	/**
	 * @param unconfiguredPCIeNVMeDriveList
	 *            the unconfiguredPCIeNVMeDriveList to set
	 */
	public void setUnconfiguredPCIeNVMeDriveList(List<PCIeNVMeDriveManagement> unconfiguredPCIeNVMeDriveList)
	{
		if (unconfiguredPCIeNVMeDriveList == null)
		{
			LOGGER.trace("unconfiguredPCIeNVMeDriveList is null");
		}
		this.unconfiguredPCIeNVMeDriveList = unconfiguredPCIeNVMeDriveList;
	}

	/**
	 * @return the configuredPCIeNVMeDriveRebootRequired
	 */
	public boolean isConfiguredPCIeNVMeDriveRebootRequired()
	{
		return configuredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * @param configuredPCIeNVMeDriveRebootRequired
	 *            the configuredPCIeNVMeDriveRebootRequired to set
	 */
	public void setConfiguredPCIeNVMeDriveRebootRequired(boolean configuredPCIeNVMeDriveRebootRequired)
	{
		if (configuredPCIeNVMeDriveRebootRequired)
		{
			LOGGER.trace("configuredPCIeNVMeDriveRebootRequired is true");
		}
		this.configuredPCIeNVMeDriveRebootRequired = configuredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * @return the unconfiguredPCIeNVMeDriveRebootRequired
	 */
	public boolean isUnconfiguredPCIeNVMeDriveRebootRequired()
	{
		return unconfiguredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * @param unconfiguredPCIeNVMeDriveRebootRequired
	 *            the unconfiguredPCIeNVMeDriveRebootRequired to set
	 */
	public void setUnconfiguredPCIeNVMeDriveRebootRequired(boolean unconfiguredPCIeNVMeDriveRebootRequired)
	{
		if (unconfiguredPCIeNVMeDriveRebootRequired)
		{
			LOGGER.trace("unconfiguredPCIeNVMeDriveRebootRequired is true");
		}
		this.unconfiguredPCIeNVMeDriveRebootRequired = unconfiguredPCIeNVMeDriveRebootRequired;
	}

	/**
	 * Returns the first drive whose PCI address equals this one, ignoring case, or null if none
	 * matches. A null address never matches, because equalsIgnoreCase returns false for null, so
	 * the method logs it and then returns null.
	 */
	public CcodeHardDrive getHardDriveByPCIeAddress(String pcieAddress)
	{
		if (pcieAddress == null)
		{
			LOGGER.trace("pcieAddress is null");
		}
		CcodeHardDrive ccodeHardDrive = null;
		// Only devices accepted by this filter are searched, so a drive outside it is never
		// returned here.
		Vector<CcodeHardDrive> drives = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		Enumeration en = drives.elements();
		while (en.hasMoreElements())
		{
			// The Enumeration is raw, so each element must be cast back to CcodeHardDrive.
			CcodeHardDrive eachCcodeHardDrive = (CcodeHardDrive) en.nextElement();
			// Drives that report no PCI address are skipped instead of being compared.
			if (eachCcodeHardDrive.getPciAddress() != null
					&& eachCcodeHardDrive.getPciAddress().equalsIgnoreCase(pcieAddress))
			{
				ccodeHardDrive = eachCcodeHardDrive;
				// The scan stops at the first match, so if two drives report the same address, the
				// later one is never returned.
				break;
			}
		}

		return ccodeHardDrive;
	}

	/**
	 * @return the nvmeDriveCongigurationChangedRebootReason
	 */
	public boolean isNvmeDriveCongigurationChangedRebootReason()
	{
		return nvmeDriveCongigurationChangedRebootReason;
	}

	/**
	 * @param nvmeDriveCongigurationChangedRebootReason the nvmeDriveCongigurationChangedRebootReason to set
	 */
	public void setNvmeDriveCongigurationChangedRebootReason(boolean nvmeDriveCongigurationChangedRebootReason)
	{
		if (nvmeDriveCongigurationChangedRebootReason)
		{
			LOGGER.trace("nvmeDriveCongigurationChangedRebootReason is true");
		}
		this.nvmeDriveCongigurationChangedRebootReason = nvmeDriveCongigurationChangedRebootReason;
	}

	/**
	 * @return the maxPhysicalDriveCountSupported
	 */
	public int getMaxPhysicalDriveCountSupported()
	{
		return maxPhysicalDriveCountSupported;
	}

	/**
	 * @param maxPhysicalDriveCountSupported the maxPhysicalDriveCountSupported to set
	 */
	public void setMaxPhysicalDriveCountSupported(int maxPhysicalDriveCountSupported)
	{
		// A negative count is traced but still stored. Nothing here clamps it, so readers of the
		// getter must allow for values below zero.
		if (maxPhysicalDriveCountSupported < 0)
		{
			LOGGER.trace("maxPhysicalDriveCountSupported is negative");
		}
		this.maxPhysicalDriveCountSupported = maxPhysicalDriveCountSupported;
	}

	/**
	 * @return the missingPCIeNVMeDriveList
	 */
	public List<PCIeNVMeDriveManagement> getMissingPCIeNVMeDriveList()
	{
		return missingPCIeNVMeDriveList;
	}

	/**
	 * @param missingPCIeNVMeDriveList the missingPCIeNVMeDriveList to set
	 */
	public void setMissingPCIeNVMeDriveList(List<PCIeNVMeDriveManagement> missingPCIeNVMeDriveList)
	{
		if (missingPCIeNVMeDriveList == null)
		{
			LOGGER.trace("missingPCIeNVMeDriveList is null");
		}
		this.missingPCIeNVMeDriveList = missingPCIeNVMeDriveList;
	}

	/**
	 * @return the failedControllerLockupCode
	 */
	public String getFailedControllerLockupCode()
	{
		return failedControllerLockupCode;
	}

	/**
	 * @param failedControllerLockupCode the failedControllerLockupCode to set
	 */
	public void setFailedControllerLockupCode(String failedControllerLockupCode)
	{
		// A null lockup code is stored as given, so the getter returns null until a code is set.
		if (failedControllerLockupCode == null)
		{
			LOGGER.trace("failedControllerLockupCode is null");
		}
		this.failedControllerLockupCode = failedControllerLockupCode;
	}
}
