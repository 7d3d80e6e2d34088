package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.Progress;
import java.util.BitSet;

/**
 * Controller adapter configuration values and their setters. Each setter logs a trace
 * message for a negative, null or true value.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {

	// For logging
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	// Adapter properties
	private int pciDeviceID;

	private int pciVendorID;

	private int pciSubDeviceID;

	private int pciSubVendorID;

	/**
	 * True when the raid 6 ADG is enabled.
	 */
	private boolean raid6ADGStatus;

	private int pciBusWidth;

	private int pciBusSpeed;

	private int pciBusType;

	private int preserveCacheState;

	private int preserveCachePercentage;

	/**
	 * Physical devices can be displayed in BIOS post.
	 */
	private boolean physicalDrivesDisplayedDuringPOSTEnabled;

	private int pmStayAwakeStop;

	private int pmStayAwakeStart;

	private boolean pmStayAwakeEnabled;

	private int postPromptTimeout;

	private int oemID;

	private int numITPCacheAssignedDrives;

	private int readCacheSize;

	private int readCachePercentage;

	private int queueDepth;

	private int powerMode;

	private boolean performantPowerModeSupport;

	private int powerModeOperational;

	private boolean powerModeRebootRequired;

	private int powerConsumption;

	/**
	 * Only setPowerMgtBlackoutDays writes this field in this class. The BitSet is held by
	 * reference, so later changes the caller makes to that set show up here.
	 */
	private BitSet pmStayAwakeDays;

	private int powerMgtSpinupInternal;

	private int powerMgtSpinupExternal;

	private boolean powerMgtBlackoutEnabled;

	private int powerMgtBlackoutStop;

	private int powerMgtBlackoutStart;

	private boolean powerMgtBlackoutDaysSupported;

	private int performanceMode;

	private int numberOfPorts;

	private int numberOfLEDsOn;

	private int numberOfInternalPorts;

	private int monitorAndPerformanceDelay;

	private int predictiveFailureSATASSDDriveCount;

	private int predictiveFailureSASSSDDriveCount;

	private int persistentEventLogPolicy;

	private boolean parallelConsistencyCheck;

	private int numberOfExternalPorts;

	/** The primary and secondary boot device. */
	private Object primaryAndSecondaryBootDevice;

	private Object primaryBootDevice;

	/**
	 * volatile makes a write from one thread visible to later reads in other threads. No lock
	 * guards this or the other volatile string fields, so a value read from one may not match a
	 * value read from another.
	 */
	private volatile String primaryBootVolume;

	/** PCI Address */
	private volatile String pciAddress;

	/**
	 * transient, so default Java serialization skips this field, and a deserialized instance holds
	 * null until setProgress is called again.
	 */
	private transient Progress progress;

	/**
	 * Starts at -1, but the pending setters below store negative values after tracing them. So a
	 * -1 here does not prove that setPendingVDMNotification was never called. The same holds for
	 * the other pending fields that start at -1.
	 */
	private int pendingVDMNotification = -1;

	private int pendingStaticEID = -1;

	private int pendingSMBusDeviceType = -1;

	private int pendingSMBusChannel = -1;

	private int pendingOutOfBandInterface = -1;

	/**
	 * No initializer, so this starts at 0, unlike the pending fields around it that start at -1.
	 */
	private int pendingSanitizeLockSetting;

	/**
	 * Also starts at 0 rather than -1.
	 */
	private int pendingMaximumReadRequestSize;

	private int pendingI2CAddress = -1;

	/**
	 * Starts as "Unknown". setPendingI2CClockSpeed replaces it with any argument, null included.
	 */
	private volatile String pendingI2CClockSpeed = "Unknown";

	private int pendingI2CClockStretchingStatus = -1;

	private int parallelConsistencyCheckCount;

	/**
	 * The physical device connector name of the device on which the boot partition is present.
	 */
	private volatile String physicalDeviceBootTypeConnectorName;

	private int onlineFirmwareActivationStatus;

	private int onlineFirmwareActivationPercentage;

	private int onlineFirmwareActivationDelayTimeRemaining;

	private volatile String physicalDeviceOSPartitionConnectorName;

	/**
	 * The Boolean variable to hold the Native data of NVMe
	 */
	private boolean nativeDataOfNVMe;

	/**
	 * The int variable to hold the count of Name Space of NVMe
	 */
	private int nameSpaceCountOfNVMe;

	private int nonBatteryBackedCacheSize;

	private boolean rebootReasonSupport;

	private boolean noBatteryWriteCache;

	/** The Slot details in string format. */
	private volatile String physicalSlotInString;

	public void setMonitorAndPerformanceDelay(final int monitorAndPerformanceDelay) {
		// Negative values are only traced, never rejected; the field takes the value either way.
		// Every numeric setter in this class follows the same rule except the blackout start and
		// stop, which also drop values above 1439.
		if (monitorAndPerformanceDelay < 0) {
			LOGGER.trace("monitorAndPerformanceDelay is in negative");
		}
		this.monitorAndPerformanceDelay = monitorAndPerformanceDelay;
	}

	/**
	 * Sets the value for the namespace count of NVMe.
	 *
	 * @param nameSpaceCountOfNVMe the namespace count of NVMe.
	 */
	public void setNameSpaceCountOfNVMe(final int nameSpaceCountOfNVMe) {
		if (nameSpaceCountOfNVMe < 0) {
			LOGGER.trace("nameSpaceCountOfNVMe is in negative");
		}
		this.nameSpaceCountOfNVMe = nameSpaceCountOfNVMe;
	}

	/**
	 * Sets the value for the native data of NVMe
	 *
	 * @param nativeDataOfNVMe the native data of NVMe.
	 */
	public void setNativeDataOfNVMe(final boolean nativeDataOfNVMe) {
		// The trace fires when the argument is true; the field is assigned for both true and
		// false. The other boolean setters work the same way.
		if (nativeDataOfNVMe == true) {
			LOGGER.trace("nativeDataOfNVMe value is false");
		}
		this.nativeDataOfNVMe = nativeDataOfNVMe;
	}

	/**
	 * No battery backed cache.
	 *
	 * @param noBatteryWriteCache the no battery backed cache
	 */
	public void setNoBatteryWriteCache(final boolean noBatteryWriteCache) {
		if (noBatteryWriteCache == true) {
			LOGGER.trace("noBatteryWriteCache value is false");
		}
		this.noBatteryWriteCache = noBatteryWriteCache;
	}

	/**
	 * Method to set the non-battery backed cache size.
	 *
	 * @param nonBatteryBackedCacheSize The non-battery backed cache size
	 */
	public void setNonBatteryBackedCacheSize(final int nonBatteryBackedCacheSize) {
		if (nonBatteryBackedCacheSize < 0) {
			LOGGER.trace("nonBatteryBackedCacheSize is in negative");
		}
		this.nonBatteryBackedCacheSize = nonBatteryBackedCacheSize;
	}

	public void setNumberOfExternalPorts(final int numberOfExternalPorts) {
		if (numberOfExternalPorts < 0) {
			LOGGER.trace("numberOfExternalPorts is in negative");
		}
		this.numberOfExternalPorts = numberOfExternalPorts;
	}

	public void setNumberOfInternalPorts(final int numberOfInternalPorts) {
		if (numberOfInternalPorts < 0) {
			LOGGER.trace("numberOfInternalPorts is in negative");
		}
		this.numberOfInternalPorts = numberOfInternalPorts;
	}

	public void setNumberOfLEDsOn(final int numberOfLEDsOn) {
		if (numberOfLEDsOn < 0) {
			LOGGER.trace("numberOfLEDsOn is in negative");
		}
		this.numberOfLEDsOn = numberOfLEDsOn;
	}

	public void setNumberOfPorts(final int numberOfPorts) {
		if (numberOfPorts < 0) {
			LOGGER.trace("numberOfPorts is in negative");
		}
		this.numberOfPorts = numberOfPorts;
	}

	public void setNumOfITPCacheAssignedDrives(final int noOfDrives) {
		if (noOfDrives < 0) {
			LOGGER.trace("noOfDrives value is in negative");
		}
		numITPCacheAssignedDrives = noOfDrives;
	}

	public void setOEMID(final int id) {
		if (id < 0) {
			LOGGER.trace("id value is in negative");
		}
		oemID = id;
	}

	/**
	 * Sets the delay time remaining for online firmware activation.
	 *
	 * @param onlineFirmwareActivationDelayTimeRemaining the delay time remaining for online firmware activation.
	 */
	public void setOnlineFirmwareActivationDelayTimeRemaining(final int onlineFirmwareActivationDelayTimeRemaining) {
		if (onlineFirmwareActivationDelayTimeRemaining < 0) {
			LOGGER.trace("onlineFirmwareActivationDelayTimeRemaining value is in negative");
		}
		this.onlineFirmwareActivationDelayTimeRemaining = onlineFirmwareActivationDelayTimeRemaining;
	}

	/**
	 * Sets the online firmware activation percentage.
	 *
	 * @param onlineFirmwareActivationPercentage the online firmware activation percentage.
	 */
	public void setOnlineFirmwareActivationPercentage(final int onlineFirmwareActivationPercentage) {
		if (onlineFirmwareActivationPercentage < 0) {
			LOGGER.trace("onlineFirmwareActivationPercentage value is in negative");
		}
		this.onlineFirmwareActivationPercentage = onlineFirmwareActivationPercentage;
	}

	/**
	 * Sets the online firmware activation status.
	 *
	 * @param onlineFirmwareActivationStatus the online firmware activation status
	 */
	public void setOnlineFirmwareActivationStatus(final int onlineFirmwareActivationStatus) {
		if (onlineFirmwareActivationStatus < 0) {
			LOGGER.trace("onlineFirmwareActivationStatus value is in negative");
		}
		this.onlineFirmwareActivationStatus = onlineFirmwareActivationStatus;
	}

	public void setParallelConsistencyCheck(final boolean parallelConsistencyCheck) {
		if (parallelConsistencyCheck == true) {
			LOGGER.trace("parallelConsistencyCheck value is false");
		}
		this.parallelConsistencyCheck = parallelConsistencyCheck;
	}

	/**
	 * Sets the parallelConsistencyCheckCount attribute.
	 *
	 * @param parallelConsistencyCheckCount the parallel consistency Check Count.
	 */
	public void setParallelConsistencyCheckCount(final int parallelConsistencyCheckCount) {
		if (parallelConsistencyCheckCount < 0) {
			LOGGER.trace("parallelConsistencyCheckCount value is in negative");
		}
		this.parallelConsistencyCheckCount = parallelConsistencyCheckCount;
	}

	/**
	 * Sets the PCI address.
	 *
	 * @param pciAddress the PCI address
	 */
	public void setPciAddress(final String pciAddress) {
		// A null address is traced and then stored, so readers of this field must allow for null.
		if (pciAddress == null) {
			LOGGER.trace("pciAddress is null");
		}
		this.pciAddress = pciAddress;
	}

	public void setPCIBusSpeed(final int busSpeed) {
		if (busSpeed < 0) {
			LOGGER.trace("busSpeed value is in negative");
		}
		pciBusSpeed = busSpeed;
	}

	public void setPCIBusType(final int busType) {
		if (busType < 0) {
			LOGGER.trace("busType value is in negative");
		}
		pciBusType = busType;
	}

	public void setPCIBusWidth(final int busWidth) {
		if (busWidth < 0) {
			LOGGER.trace("busWidth value is in negative");
		}
		pciBusWidth = busWidth;
	}

	public void setPciDeviceID(final int pciDeviceID) {
		if (pciDeviceID < 0) {
			LOGGER.trace("pciDeviceID value is in negative");
		}
		this.pciDeviceID = pciDeviceID;
	}

	/**
	 * Parameter order is vendor, device, subVendor, subDevice. All four are ints, so callers that
	 * swap two of them compile without error and store mismatched IDs. Each negative value is
	 * traced on its own, and all four fields are assigned regardless.
	 */
	public void setPCIIDs(final int vendor, final int device, final int subVendor, final int subDevice) {
		if (vendor < 0) {
			LOGGER.trace("vendor value is in negative");
		}
		if (device < 0) {
			LOGGER.trace("device value is in negative");
		}
		if (subVendor < 0) {
			LOGGER.trace("subVendor value is in negative");
		}
		if (subDevice < 0) {
			LOGGER.trace("subDevice value is in negative");
		}
		pciVendorID = vendor;
		// setPciDeviceID and setPciVendorID write these same fields, so whichever call runs last
		// decides the stored value.
		pciDeviceID = device;
		pciSubVendorID = subVendor;
		pciSubDeviceID = subDevice;
	}

	public void setPciVendorID(final int pciVendorID) {
		if (pciVendorID < 0) {
			LOGGER.trace("pciVendorID value is in negative");
		}
		this.pciVendorID = pciVendorID;
	}

	/**
	 * Sets the pending i2c device address.
	 *
	 * @param pendingI2CAddress the pending i2c address
	 */
	public void setPendingI2CAddress(final int pendingI2CAddress) {
		if (pendingI2CAddress < 0) {
			LOGGER.trace("pendingI2CAddress value is in negative");
		}
		this.pendingI2CAddress = pendingI2CAddress;
	}

	public void setPendingI2CClockSpeed(final String pendingI2CClockSpeed) {
		// A null argument is traced and then replaces the "Unknown" initial value.
		if (pendingI2CClockSpeed == null) {
			LOGGER.trace("pendingI2CClockSpeed is null");
		}
		this.pendingI2CClockSpeed = pendingI2CClockSpeed;
	}

	public void setPendingI2CClockStretchingStatus(final int pendingI2CClockStretchingStatus) {
		if (pendingI2CClockStretchingStatus < 0) {
			LOGGER.trace("pendingI2CClockStretchingStatus value is in negative");
		}
		this.pendingI2CClockStretchingStatus = pendingI2CClockStretchingStatus;
	}

	public void setPendingMaximumReadRequestSize(final int pendingMaximumReadRequestSize) {
		if (pendingMaximumReadRequestSize < 0) {
			LOGGER.trace("pendingMaximumReadRequestSize value is in negative");
		}
		this.pendingMaximumReadRequestSize = pendingMaximumReadRequestSize;
	}

	/**
	 * Sets out of band interface.
	 *
	 * @param pendingOutOfBandInterface the out of band interface
	 */
	public void setPendingOutOfBandInterface(final int pendingOutOfBandInterface) {
		if (pendingOutOfBandInterface < 0) {
			LOGGER.trace("pendingOutOfBandInterface value is in negative");
		}
		this.pendingOutOfBandInterface = pendingOutOfBandInterface;
	}

	public void setPendingSanitizeLockSetting(final int pendingSanitizeLockSetting) {
		if (pendingSanitizeLockSetting < 0) {
			LOGGER.trace("pendingSanitizeLockSetting value is in negative");
		}
		this.pendingSanitizeLockSetting = pendingSanitizeLockSetting;
	}

	public void setPendingSMBusChannel(final int pendingSMBusChannel) {
		if (pendingSMBusChannel < 0) {
			LOGGER.trace("pendingSMBusChannel value is in negative");
		}
		this.pendingSMBusChannel = pendingSMBusChannel;
	}

	public void setPendingSMBusDeviceType(final int pendingSMBusDeviceType) {
		if (pendingSMBusDeviceType < 0) {
			LOGGER.trace("pendingSMBusDeviceType value is in negative");
		}
		this.pendingSMBusDeviceType = pendingSMBusDeviceType;
	}

	public void setPendingStaticEID(final int pendingStaticEID) {
		if (pendingStaticEID < 0) {
			LOGGER.trace("pendingStaticEID value is in negative");
		}
		this.pendingStaticEID = pendingStaticEID;
	}

	public void setPendingVDMNotification(final int pendingVDMNotification) {
		if (pendingVDMNotification < 0) {
			LOGGER.trace("pendingVDMNotification value is in negative");
		}
		this.pendingVDMNotification = pendingVDMNotification;
	}

	public void setPerformanceMode(final int performanceModeIN) {
		if (performanceModeIN < 0) {
			LOGGER.trace("performanceModeIN value is in negative");
		}
		performanceMode = performanceModeIN;
	}

	/**
	 * Sets the performant power mode support.
	 *
	 * @param performantPowerModeSupport the performant power mode support
	 */
	public void setPerformantPowerModeSupport(final boolean performantPowerModeSupport) {
		if (performantPowerModeSupport == true) {
			LOGGER.trace("performantPowerModeSupport value is false");
		}
		this.performantPowerModeSupport = performantPowerModeSupport;
	}

	/**
	 * Sets the value for the persistent event log policy.
	 *
	 * @param persistentEventLogPolicy the persistent event log policy
	 */
	public void setPersistentEventLogPolicy(final int persistentEventLogPolicy) {
		if (persistentEventLogPolicy < 0) {
			LOGGER.trace("persistentEventLogPolicy value is in negative");
		}
		this.persistentEventLogPolicy = persistentEventLogPolicy;
	}

	/**
	 * Sets the physical device connector name of the device on which the boot partition is present.
	 *
	 * @param physicalDeviceBootTypeConnectorName the physical device connector name of the device on which the boot partition is present
	 */
	public void setPhysicalDeviceBootTypeConnectorName(final String physicalDeviceBootTypeConnectorName) {
		// Null is traced and stored; there is no fallback value.
		if (physicalDeviceBootTypeConnectorName == null) {
			LOGGER.trace("physicalDeviceBootTypeConnectorName is null");
		}
		this.physicalDeviceBootTypeConnectorName = physicalDeviceBootTypeConnectorName;
	}

	/**
	 * Sets the physical device connector name of the device on which the OS partition is present.
	 *
	 * @param physicalDeviceOSPartitionConnectorName the physical device connector name of the device on which the OS partition is present
	 */
	public void setPhysicalDeviceOSPartitionConnectorName(final String physicalDeviceOSPartitionConnectorName) {
		if (physicalDeviceOSPartitionConnectorName == null) {
			LOGGER.trace("physicalDeviceOSPartitionConnectorName is null");
		}
		this.physicalDeviceOSPartitionConnectorName = physicalDeviceOSPartitionConnectorName;
	}

	public void setPhysicalDrivesDisplayedDuringPOSTEnabled(final boolean physicalDrivesDisplayedDuringPOSTEnabled) {
		if (physicalDrivesDisplayedDuringPOSTEnabled == true) {
			LOGGER.trace("physicalDrivesDisplayedDuringPOSTEnabled value is false");
		}
		this.physicalDrivesDisplayedDuringPOSTEnabled = physicalDrivesDisplayedDuringPOSTEnabled;
	}

	/**
	 * Sets the Slot details in string format.
	 *
	 * @param physicalSlotInString the Slot details in string format.
	 */
	public void setPhysicalSlotInString(final String physicalSlotInString) {
		if (physicalSlotInString == null) {
			LOGGER.trace("physicalSlotInString is null");
		}
		this.physicalSlotInString = physicalSlotInString;
	}

	public void setPMStayAwakeEnabled(final boolean pmStayAwakeEnabled) {
		if (pmStayAwakeEnabled == true) {
			LOGGER.trace("pmStayAwakeEnabled value is false");
		}
		this.pmStayAwakeEnabled = pmStayAwakeEnabled;
	}

	/**
	 * Unlike the blackout start and stop, no upper bound is checked here. Any value, negative ones
	 * included, is stored.
	 */
	public void setPMStayAwakeStart(final int pmStayAwakeStart) {
		if (pmStayAwakeStart < 0) {
			LOGGER.trace("pmStayAwakeStart value is in negative");
		}
		this.pmStayAwakeStart = pmStayAwakeStart;
	}

	/**
	 * No upper bound is checked, and nothing compares this with pmStayAwakeStart.
	 */
	public void setPMStayAwakeStop(final int pmStayAwakeStop) {
		if (pmStayAwakeStop < 0) {
			LOGGER.trace("pmStayAwakeStop value is in negative");
		}
		this.pmStayAwakeStop = pmStayAwakeStop;
	}

	public void setPostPromptTimeout(final int postPromptTimeout) {
		if (postPromptTimeout < 0) {
			LOGGER.trace("postPromptTimeout value is in negative");
		}
		this.postPromptTimeout = postPromptTimeout;
	}

	public void setPowerConsumption(final int powerConsumption) {
		if (powerConsumption < 0) {
			LOGGER.trace("powerConsumption value is in negative");
		}
		this.powerConsumption = powerConsumption;
	}

	public void setPowerMgtBlackoutDays(final BitSet pmStayAwakeDaysIN) {
		// This guard only traces; it does not stop the null from being stored below.
		if (pmStayAwakeDaysIN == null) {
			LOGGER.trace("pmStayAwakeDaysIN is null");
		}
		// The caller's BitSet is kept as is, not cloned. A null argument is traced and then
		// stored.
		pmStayAwakeDays = pmStayAwakeDaysIN;
	}

	public void setPowerMgtBlackoutDaysSupported(final boolean powerMgtBlackoutDaysSupportedIN) {
		if (powerMgtBlackoutDaysSupportedIN == true) {
			LOGGER.trace("powerMgtBlackoutDaysSupportedIN value is false");
		}
		powerMgtBlackoutDaysSupported = powerMgtBlackoutDaysSupportedIN;
	}

	/**
	 * Sets the power management blackout enabled.
	 *
	 * @param bEnabled true if power mgt blackout is enabled, false otherwise.
	 */
	public void setPowerMgtBlackoutEnabled(final boolean bEnabled) {
		if (bEnabled == true) {
			LOGGER.trace("bEnabled value is false");
		}
		powerMgtBlackoutEnabled = bEnabled;
	}

	/**
	 * Set method for the Power Management Blackout Start attribute.
	 *
	 * @param powerMgtBlackoutStartIN The minute of the day, up to 1439, at which the blackout begins; larger values are ignored.
	 */
	public void setPowerMgtBlackoutStart(final int powerMgtBlackoutStartIN) {

		if (powerMgtBlackoutStartIN < 0) {
			LOGGER.trace("powerMgtBlackoutStartIN value is in negative");
		}

		// Values above 1439 are dropped, and the field keeps whatever it held before (0 if never
		// set). 1439 is the last minute of a day, 24 * 60 - 1, so 1440 is ignored while 1439 is
		// stored. Negative values pass this test, so -5 is traced above and then stored.
		if (powerMgtBlackoutStartIN <= 1439) {
			powerMgtBlackoutStart = powerMgtBlackoutStartIN;
		}

	}

	/**
	 * Sets the value when to stop the blackout power management
	 *
	 * @param powerMgtBlackoutStopIN the minute of the day, up to 1439, when to stop the blackout power management; larger values are ignored
	 */
	public void setPowerMgtBlackoutStop(final int powerMgtBlackoutStopIN) {

		if (powerMgtBlackoutStopIN < 0) {
			LOGGER.trace("powerMgtBlackoutStopIN value is in negative");
		}
		// Same bound as the blackout start: 1440 or more leaves the previous stop value in place,
		// and negative values are stored after the trace. Nothing here checks that the stop value
		// is later than the start value.
		if (powerMgtBlackoutStopIN <= 1439) {
			powerMgtBlackoutStop = powerMgtBlackoutStopIN;
		}

	}

	/**
	 * Sets the value for external spin up power mgmt
	 *
	 * @param powerMgtSpinupExternalIN the value for external power mgmt spin up
	 */
	public void setPowerMgtSpinupExternal(final int powerMgtSpinupExternalIN) {
		if (powerMgtSpinupExternalIN < 0) {
			LOGGER.trace("powerMgtSpinupExternalIN value is in negative");
		}
		powerMgtSpinupExternal = powerMgtSpinupExternalIN;
	}

	/**
	 * Sets the value for Internal spin up power mgmt
	 *
	 * @param powerMgtSpinupInternalIN the value for internal power mgmt spin up values
	 */
	public void setPowerMgtSpinupInternal(final int powerMgtSpinupInternalIN) {
		if (powerMgtSpinupInternalIN < 0) {
			LOGGER.trace("powerMgtSpinupInternalIN value is in negative");
		}
		powerMgtSpinupInternal = powerMgtSpinupInternalIN;
	}

	/**
	 * Sets the power mode value.
	 *
	 * @param powerMode the power mode.
	 */
	public void setPowerMode(final int powerMode) {
		if (powerMode < 0) {
			LOGGER.trace("powerMode value is in negative");
		}
		this.powerMode = powerMode;
	}

	/**
	 * Sets the operational power mode value.
	 *
	 * @param powerModeOperational The operational value
	 */
	public void setPowerModeOperational(final int powerModeOperational) {
		if (powerModeOperational < 0) {
			LOGGER.trace("powerModeOperational value is in negative");
		}
		this.powerModeOperational = powerModeOperational;
	}

	/**
	 * Sets the power mode reboot required.
	 *
	 * @param powerModeRebootRequired the power mode reboot required
	 */
	public void setPowerModeRebootRequired(final boolean powerModeRebootRequired) {
		if (powerModeRebootRequired == true) {
			LOGGER.trace("powerModeRebootRequired value is false");
		}
		this.powerModeRebootRequired = powerModeRebootRequired;
	}

	/**
	 * Sets the count of the SAS SSD drives with predictive failures.
	 *
	 * @param predictiveFailureSASSSDDriveCount the predictiveFailureSASSSDDriveCount.
	 */
	public void setPredictiveFailureSASSSDDriveCount(final int predictiveFailureSASSSDDriveCount) {
		if (predictiveFailureSASSSDDriveCount < 0) {
			LOGGER.trace("predictiveFailureSASSSDDriveCount value is in negative");
		}
		this.predictiveFailureSASSSDDriveCount = predictiveFailureSASSSDDriveCount;
	}

	/**
	 * Sets the count of the SATA SSD drives with predictive failures.
	 *
	 * @param predictiveFailureSATASSDDriveCount the predictiveFailureSATASSDDriveCount.
	 */
	public void setPredictiveFailureSATASSDDriveCount(final int predictiveFailureSATASSDDriveCount) {
		if (predictiveFailureSATASSDDriveCount < 0) {
			LOGGER.trace("predictiveFailureSATASSDDriveCount value is in negative");
		}
		this.predictiveFailureSATASSDDriveCount = predictiveFailureSATASSDDriveCount;
	}

	public void setPreserveCachePercentage(final int preserveCachePercentage) {
		if (preserveCachePercentage < 0) {
			LOGGER.trace("preserveCachePercentage value is in negative");
		}
		this.preserveCachePercentage = preserveCachePercentage;
	}

	public void setPreserveCacheState(final int preserveCacheState) {
		if (preserveCacheState < 0) {
			LOGGER.trace("preserveCacheState value is in negative");
		}
		this.preserveCacheState = preserveCacheState;
	}

	/**
	 * Set method for primary and secondary boot device
	 *
	 * @param primaryAndSecondaryBootDevice The primary and secondary boot device.
	 */
	public void setPrimaryAndSecondaryBootDevice(final Object primaryAndSecondaryBootDevice) {

		// This only traces; the null still reaches the field through the array below.
		if (primaryAndSecondaryBootDevice == null) {
			LOGGER.trace("primaryAndSecondaryBootDevice is null");
		}
		// Element 0 of a one-element array initializer is the argument itself. The field therefore
		// holds the caller's reference, not a copy, and a null argument stores null.
		final Object[] primaryAndSecondaryBootDeviceObjects = {primaryAndSecondaryBootDevice};
		this.primaryAndSecondaryBootDevice = primaryAndSecondaryBootDeviceObjects[0];
	}

	/**
	 * Set method for the primary boot device.
	 *
	 * @param primaryBootDevice The primary boot device value.
	 */
	public void setPrimaryBootDevice(final Object primaryBootDevice) {
		if (primaryBootDevice == null) {
			LOGGER.trace("primaryBootDevice is null");
		}

		// As with the primary and secondary boot device, the field receives the caller's reference
		// unchanged, including null.
		final Object[] primaryBootDeviceObjects = {primaryBootDevice};
		this.primaryBootDevice = primaryBootDeviceObjects[0];
	}

	/**
	 * Sets the primary boot volume.
	 *
	 * @param primaryBootVolume The new primary boot volume
	 */
	public void setPrimaryBootVolume(final String primaryBootVolume) {
		if (primaryBootVolume == null) {
			LOGGER.trace("primaryBootVolume is null");
		}
		this.primaryBootVolume = primaryBootVolume;
	}

	/**
	 * Sets the progress.
	 *
	 * @param p the new progress
	 */
	public final void setProgress(final Progress p) {
		// A null progress is traced and stored, clearing any earlier progress object.
		if (p == null) {
			LOGGER.trace("p is null");
		}
		progress = p;
	}

	public void setQueueDepth(final int queueDepth) {
		if (queueDepth < 0) {
			LOGGER.trace("queueDepth value is in negative");
		}
		this.queueDepth = queueDepth;
	}

	public void setRaid6ADGStatus(final boolean raid6adgStatus) {
		if (raid6adgStatus == true) {
			LOGGER.trace("raid6adgStatus value is false");
		}
		raid6ADGStatus = raid6adgStatus;
	}

	/**
	 * Sets the read cache percentage.
	 *
	 * @param readCachePercentage the read cache percentage.
	 */
	public void setReadCachePercentage(final int readCachePercentage) {
		if (readCachePercentage < 0) {
			LOGGER.trace("readCachePercentage value is in negative");
		}
		this.readCachePercentage = readCachePercentage;
	}

	/**
	 * Sets the read cache size value.
	 *
	 * @param readCacheSize the read cache size.
	 */
	public void setReadCacheSize(final int readCacheSize) {
		if (readCacheSize < 0) {
			LOGGER.trace("readCacheSize value is in negative");
		}
		this.readCacheSize = readCacheSize;
	}

	/**
	 * Sets the reboot reason support value.
	 *
	 * @param rebootReasonSupport the reboot reason support.
	 */
	public void setRebootReasonSupport(final boolean rebootReasonSupport) {
		if (rebootReasonSupport == true) {
			LOGGER.trace("rebootReasonSupport value is false");
		}
		this.rebootReasonSupport = rebootReasonSupport;
	}

}
