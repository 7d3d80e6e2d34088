/*
 * Carries a controller's reported settings, counts and status values as public text fields and
 * converts them into a vSphere model object. create builds a Controller from the info it receives
 * and stamps it with the controller type. getIdentifier asks the reference service for the object
 * of that type whose key is the unique name. That name is the only private field and can only be
 * supplied through setUniqueID, so getIdentifier passes null until that call has been made.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import com.bratavik.maxview.maxviewvsphere.VSphereObject;
import com.bratavik.maxview.maxviewvsphere.VSphereObjectInfo;
import com.vmware.vise.vim.data.VimObjectReferenceService;

public class ControllerInfo implements VSphereObjectInfo {
	/**
	 * Every field is a String, including numbers, sizes, versions and flags, so callers must parse
	 * values such as counts or temperatures before doing arithmetic or numeric comparisons on
	 * them.
	 */
	public String controllerType;
	public String name;
	public String serverType;
	public String dimensions;
	public String adapterTypeName;
	public String controllerNumber;
	public String controllerSlot;
	public String biosVersion;
	public String firmwareVersion;
	public String deviceDriverVersion;
	public String maxViewVersion;
	public String hardwareRevision;
	public String driverName;
	public String driverSupportSSDSmart;
	public String pciAddress;
	public String ssdCachingVersion;
	public String numberOfPorts;
	public String hostBusType;
	public String hostBusSpeed;
	public String hostBusLinkWidth;
	public String status;
	public String temperature;
	public String automaticFailover;
	public String consistencyCheck;
	public String copyBack;
	public String taskPriority;
	public String performanceMode;
	public String sataNCQSettings;
	/**
	 * Each count is its own field and nothing here derives one from another; for example,
	 * logicalDeviceCount is not computed from the per-state logical counts further down, so every
	 * count must be filled separately.
	 */
	public String logicalDeviceCount;
	public String arrayDeviceCount;
	public String dataLogicalCount;
	public String hotSpareDriveCount;
	public String readyDriveCount;
	public String maxCacheStatus;
	public String maxCachePoolSize;
	public String maxCachePoolType;
	public String maxNumMaxCacheAssignedDrives;
	public String numMaxCacheAssignedDrives;
	public String phyIDs;
	public String negPhyLinkRate;
	public String powerMgtSpinupInternal;
	public String powerMgtSpinupExternal;
	public String powerMgtStatus;
	public String stayAwakeStatus;
	public String stayAwakePeriodStart;
	public String stayAwakePeriodStop;
	public String pmStayAwakeDays;
	public String cacheBackUpUnitType;
	public String overAllBackUpUnitStatus;
	public String backUpUnitTemperature;
	public String backUpUnitChargeLevel;
	public String backUpUnitLifeTime;
	public String postPromptTimeout;
	public String rebuildPriority;
	public String expandPriority;
	public String consistencyCheckMode;
	public String consistencyCheckDelay;
	public String parallelConsistencyCheck;
	public String spareActivationMode;
	public String queueDepth;
	public String monitorAndPerformance;
	public String elevatorSort;
	public String degradedPerformanceOptimization;
	public String latency;
	public String bootController;
	public String globalPhysicalDevicesWriteCachePolicy;
	public String primaryBootVolume;
	public String secondaryBootVolume;
	public String serialNumber;
	public String manufacturer;
	public String functionalMode;
	public String powerMgtSupport;
	/**
	 * These per-state counts are never checked against logicalDeviceCount in this class; a
	 * mismatch between them passes through unchanged.
	 */
	public String optimalLogicalDeviceCount;
	public String impactedLogicalDeviceCount;
	public String failedLogicalDeviceCount;
	public String degradedLogicalDeviceCount;
	public String rebuildingLogicalDeviceCount;
	public String clearingLogicalDeviceCount;
	/**
	 * The per-type and per-state physical drive counts are also independent;
	 * totalPhysicalDevicesCount is not summed from them here.
	 */
	public String hardDiskDriveCount;
	public String ssdDriveCount;
	public String totalPhysicalDevicesCount;
	public String sasHardDiskDriveCount;
	public String sataHardDriveCount;
	public String sasSSDCount;
	public String sataSSDCount;
	public String optimalPhysicalDevicesCount;
	public String readyPhysicalDevicesCount;
	public String sparePhysicalDevicesCount;
	public String failedPhysicalDevicesCount;
	public String rawPhysicalDevicesCount;
	/**
	 * The plain space fields and the InUnit variants further down are set independently, and
	 * nothing in this class converts between them or keeps them consistent.
	 */
	public String usedSpace;
	public String unusedSpace;
	public String totalSpace;
	public String expanderMinimumScanDuration;
	/**
	 * The remaining-attempts and lockout-seconds values in this group are text as well, so a value
	 * like "0" has to be parsed before it can be compared as a number.
	 */
	public String encryptionEnabled;
	public String encryptionLoginStatus;
	public String encryptionCryptoOfficerPasswordConfigured;
	public String encryptionUserPasswordConfigured;
	public String allowPlainTextVolumes;
	public String encryptionMasterKeyConfigured;
	public String encryptionFWLockedForUpdate;
	public String encryptionCryptoPasswordUnlockAttemptsRemaining;
	public String encryptionUserPasswordUnlockAttemptsRemaining;
	public String encryptionPasswordRecoveryParametersSet;
	public String encryptionSSDSmartPathMixingSupported;
	public String encryptionSmartCacheMixingSupported;
	public String enryptionToggleSettingValue;
	public String encryptionPasswordRecoveryQuestion;
	public String encryptionMixedVolumesValue;
	public String encryptedLogicalDriveCount;
	public String encryptedPhysicalDriveCount;
	public String encryptionCryptoLockoutSecondsRemaining;
	public String encryptionUserLockoutSecondsRemaining;
	public String powerConsumption;
	public String controllerNVRAMChecksumStatus;
	public String sanitizeLockSetting;
	public String pendingSanitizeLockSetting;
	public String controllerEncryptionSupport;
	public String controllerSanitizeLockSupport;
	public String worldWideNumber;
	public String iconStatus;
	/**
	 * Separate from totalSpace, usedSpace and unusedSpace above; filling one group leaves the
	 * other null.
	 */
	public String totalSpaceInUnit;
	public String usedSpaceInUnit;
	public String unusedSpaceInUnit;
	public String deviceAlert;
	/**
	 * Private and written only by setUniqueID; null until that call.
	 */
	private String uniqueName;
	public String systemIP;
	public String cacheStatus;
	public String cacheRatio;
	public String writeCacheBypassThreshold;
	public String noBatteryWriteCache;
	public String waitForCacheRoom;
	public String powerMode;
	public String pendingPowerMode;
	public String survivalMode;
	public String inConsistencyRepairPolicy;
	public String consistencyCheckInconsistencyNotification;
	public String writeCachePolicyForConfiguredDrives;
	public String writeCachePolicyForUnconfiguredDrives;
	public String writeCachePolicyForHBADrives;
	public String advancedStatistic;
	/**
	 * The SED values form their own group, apart from the encryption fields above; this class
	 * copies nothing between the two groups.
	 */
	public String sedEncryption;
	public String sedKeyManagementMode;
	public String sedEncryptionStatus;
	public String sedOperationalStatus;
	public String sedMasterKeyIdentifier;
	public String controllerSEDEncryptionSupport;
	public String sedControllerPassword;
	public String sedControllerPasswordUnlockAttemptLeft;
	public String sedControllerPasswordCountDownTimer;
	public String hardwareMinorRevision;
	
	@Override
	public VSphereObject create(VSphereObjectInfo objectInfo, Object vSpherObjectReference,
			VSphereObject... vSphereObjects) {
		// Reads vSphereObjects[0] without a length check, so callers must pass at least one
		// object. The Controller is built from the objectInfo argument rather than from this
		// instance.
		VSphereObject vSphereObject = new Controller(objectInfo, vSpherObjectReference, vSphereObjects[0]);
		vSphereObject.setType(MaxViewVSphereDataAdapter.CONTROLLER_TYPE);
		return vSphereObject;
	}

	@Override
	public Object getIdentifier(VimObjectReferenceService vimObjectReferenceService) {
		// Uses the same type constant that create stamps on the Controller, so lookups and created
		// objects agree on the type.
		return vimObjectReferenceService.getReference(MaxViewVSphereDataAdapter.CONTROLLER_TYPE, 
				getUniqueName(), null);
	}

	@Override
	public VSphereObject createEvent(VSphereObjectInfo vSphereObjectInfo, Object object) {
		return null;
	}
	
	@Override
	public void setUniqueID(String id){
		// Overwrites any earlier value, so the last call decides the key that getIdentifier uses.
		this.uniqueName = id;
	}
	
	public String getUniqueName() {
		return uniqueName;
	}

}
