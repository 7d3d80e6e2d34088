package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.SortedSet;

// Holds the flag fields that control which settings are enabled or disabled in the properties
// dialog, with their getters and some helpers that check adapter and connector state.
public class SetPropertiesControllerDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private boolean copyBackSupported;

	private boolean disableConsistency;

	private boolean disableSlider;

	private boolean disableStayAwake;

	private boolean disableStayAwakeInput;

	private boolean errorMessage;

	public boolean isAdapterContainsLogicalWithImproperlyConnectedDrive() {
		return this.adapterContainsLogicalWithImproperlyConnectedDrive;
	}

	public boolean isAdvancedStatisticsSupported() {
		return this.advancedStatisticsSupported;
	}

	public boolean isAlarmSupported() {
		return this.alarmSupported;
	}

	public boolean isAlertInHelpText() {
		return this.alertInHelpText;
	}

	/**
	 * True when exactly one connector is not in HBA mode. With 4 connectors and 3 in HBA mode, 3
	 * == 4 - 1 gives true. A single connector that is not HBA also gives true (0 == 0). An empty
	 * set gives false, since the count can never equal -1.
	 */
	private boolean isAllConnectorsAreInHBAModeExceptOne() {
		int HBAConnectorsCount = 0;
		SortedSet<SASConnector> connectors = this.adapter.getSASConnectors();
		for (Iterator<SASConnector> connectorsItr = connectors.iterator(); connectorsItr != null
				&& connectorsItr.hasNext();) {
			SASConnector connector = connectorsItr.next();
			// The mode is compared as its display string, ignoring case, against "HBA".
			if (MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()).equalsIgnoreCase("HBA")) {
				// addExact throws ArithmeticException instead of wrapping if the count overflows.
				HBAConnectorsCount = Math.addExact(HBAConnectorsCount, 1);
			}
		}
		if (HBAConnectorsCount == connectors.size() - 1) {
			return true;
		}
		return false;
	}

	/**
	 * getConnectorModeChange() must hold at least one entry, because entry 0 is read before the
	 * loop. A single entry always gives true.
	 */
	public boolean isAllConnectorsChangedToSameMode() {
		int selectedConnectorMode = JCRMUtil.getConnectorFunctionalModeFromString(getConnectorModeChange().get(0));
		int connectorIndex =0;
		for(connectorIndex = 1; connectorIndex < getConnectorModeChange().size(); connectorIndex++){
			// Entries are compared after conversion to numeric modes, so strings that map to the
			// same mode count as equal.
			if(selectedConnectorMode != JCRMUtil.getConnectorFunctionalModeFromString(getConnectorModeChange().get(connectorIndex))){
				return false;
			}
		}
		return true;
	}

	public boolean isAllConnectorsSetToSameProtocol() {
		return this.allConnectorsSetToSameProtocol;
	}

	public boolean isBootController() {
		return this.bootController;
	}

	public boolean isCachePropertiesChangeable() {
		return this.cachePropertiesChangeable;
	}

	public boolean isConnectorConfiguredWithBootableDevice() {
		return this.connectorConfiguredWithBootableDevice;
	}

	public boolean isConnectorConfiguredWithPartitionedDevice() {
		return this.connectorConfiguredWithPartitionedDevice;
	}

	/*
	 * Checks if a Connector Mode for a port has one mode.
	 */
	public boolean isConnectorHasOneMode() {
		// Like the other recomputing getters here, this resets the field and then derives it from
		// the adapter on every call. The field therefore reflects the adapter as of the last call.
		this.connectorHasOneMode = false;
		if (this.adapter.isConnectorHasOneMode()) {
			this.connectorHasOneMode = true;
		}
		return this.connectorHasOneMode;
	}

	public boolean isConnectorModeChanged() {
		return this.connectorModeChanged;
	}

	public boolean isConnectorNodeStyleClass() {
		return this.connectorNodeStyleClass;
	}

	public boolean isConnectorRebootReq() {
		return this.connectorRebootReq;
	}

	public boolean isConnectorTargetCountChanged() {
		return this.connectorTargetCountChanged;
	}

	public boolean isControllerCacheDisabled() {
		this.controllerCacheDisabled = false;
		// cache status 2 = permanently disabled, 3 = temporarily disabled
		if (this.adapter.getCacheStatus() == 2
				|| this.adapter.getCacheStatus() == 3) {
			this.controllerCacheDisabled = true;
			// Only statuses 2 and 3 set controllerCacheInformation. Any other status leaves the
			// text from an earlier call in place.
			if (this.adapter.getCacheStatus() == 2) {
				this.controllerCacheInformation = MaxviewUtil.getMsgNls()
						.getString("controllerCachePermanentlyDisabled");
			}
			if (this.adapter.getCacheStatus() == 3) {
				this.controllerCacheInformation = MaxviewUtil.getMsgNls()
						.getString("controllerCacheTemporarilyDisabled");
			}
		}
		return this.controllerCacheDisabled;
	}

	public boolean isControllerConfiguredWithBootDevice() {
		return this.controllerConfiguredWithBootDevice;
	}

	public boolean isControllerConfiguredWithPartitionedDevice() {
		return this.controllerConfiguredWithPartitionedDevice;
	}

	public boolean isControllerEncryptionSupported() {
		this.controllerEncryptionSupported = false;
		// The same feature code 222 gates the crypto officer check in
		// isDisableHBAModeWhenEncryptionEnabled.
		if (this.adapter.supports(222)) {
			this.controllerEncryptionSupported = true;
		}
		return this.controllerEncryptionSupported;
	}

	public boolean isControllerModechangeOperationSupported() {
		return this.controllerModechangeOperationSupported;
	}

	public boolean isControllerRebootRequired() {
		return this.controllerRebootRequired;
	}

	public boolean isCopyBackSupported() {
		return this.copyBackSupported;
	}

	public boolean isDisableAdvancedStatisticsResetCounter() {
		return this.disableAdvancedStatisticsResetCounter;
	}

	public boolean isDisableAllConnectorMode() {
		return this.disableAllConnectorMode;
	}

	public boolean isDisableAutomaticFailover() {
		return this.disableAutomaticFailover;
	}

	public boolean isDisableBootController() {
		return this.disableBootController;
	}

	public boolean isDisableCacheRatio() {
		return this.disableCacheRatio;
	}

	public boolean isDisableCacheTab() {
		return this.disableCacheTab;
	}

	public boolean isDisableConnectorMode() {
		return this.disableConnectorMode;
	}

	public boolean isDisableConnectorTab() {
		return this.disableConnectorTab;
	}

	public boolean isDisableConnectorTabOnChange() {
		return this.disableConnectorTabOnChange;
	}

	public boolean isDisableConsistency() {
		return this.disableConsistency;
	}

	public boolean isDisableConsistencyCheckDelay() {
		return this.disableConsistencyCheckDelay;
	}

	public boolean isDisableConsistencyCheckMode() {
		return this.disableConsistencyCheckMode;
	}

	public boolean isDisableDataProtectionTab() {
		return this.disableDataProtectionTab;
	}

	public boolean isDisableDegradedPerformanceOptimization() {
		return this.disableDegradedPerformanceOptimization;
	}

	public boolean isDisableDriveSpecificOption() {
		return this.disableDriveSpecificOption;
	}

	public boolean isDisableDriveWriteCache() {
		return this.disableDriveWriteCache;
	}

	public boolean isDisableElevatorSort() {
		return this.disableElevatorSort;
	}

	public boolean isDisableExpanderMinimumScan() {
		return this.disableExpanderMinimumScan;
	}

	public boolean isDisableExpandPriority() {
		return this.disableExpandPriority;
	}

	public boolean isDisableGeneralTabProp() {
		return this.disableGeneralTabProp;
	}

	public boolean isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab() {
		return this.disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab;
	}

	public boolean isDisableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab() {
		return this.disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab;
	}
	
	/**
	 * True if encryption is supported and a crypto officer password is configured. It is also true
	 * whenever the connector phy information is unknown, whatever the encryption support.
	 */
	public boolean isDisableHBAModeWhenEncryptionEnabled() {
		this.disableHBAModeWhenEncryptionEnabled = false;
		if (this.adapter.supports(222)) {
			if (this.adapter.isEncryptionCryptoOfficerPasswordConfigured())
				this.disableHBAModeWhenEncryptionEnabled = true;
		}
		if (this.adapter.isConnectorPhyInformationUnknown()) {
			this.disableHBAModeWhenEncryptionEnabled = true;
		}
		return this.disableHBAModeWhenEncryptionEnabled;
	}

	public boolean isDisableLatency() {
		return this.disableLatency;
	}

	public boolean isDisableMonitorAndPerformanceDelay() {
		return this.disableMonitorAndPerformanceDelay;
	}

	public boolean isDisableNoBatteryWriteCache() {
		return this.disableNoBatteryWriteCache;
	}

	public boolean isDisableNoBatteryWriteCacheOption() {
		return this.disableNoBatteryWriteCacheOption;
	}

	public boolean isDisableOKButton() {
		return this.disableOKButton;
	}

	public boolean isDisableOnHasSmartCache() {
		return this.disableOnHasSmartCache;
	}

	public boolean isDisableParallelConsistencyCheckCount() {
		return this.disableParallelConsistencyCheckCount;
	}

	public boolean isDisablePerformanceMode() {
		return this.disablePerformanceMode;
	}

	public boolean isDisablePerformanceModeInGeneralTab() {
		return this.disablePerformanceModeInGeneralTab;
	}

	public boolean isDisablePerformanceModeInPerformanceTab() {
		return this.disablePerformanceModeInPerformanceTab;
	}

	public boolean isDisablePerformanceTab() {
		return this.disablePerformanceTab;
	}

	public boolean isDisablePostPromptTimeout() {
		return this.disablePostPromptTimeout;
	}

	public boolean isDisablePowerManagementTab() {
		return this.disablePowerManagementTab;
	}

	public boolean isDisablePowerMode() {
		return this.disablePowerMode;
	}

	public boolean isDisablePreserveCache() {
		return this.disablePreserveCache;
	}

	public boolean isDisablePropertiesOnHbaMode() {
		return this.disablePropertiesOnHbaMode;
	}

	public boolean isDisableQueueDepth() {
		return this.disableQueueDepth;
	}

	public boolean isDisableReadAndWriteCacheRatio() {
		return this.disableReadAndWriteCacheRatio;
	}

	public boolean isDisableRebuildPriority() {
		return this.disableRebuildPriority;
	}

	public boolean isDisableRecoveryCacheModuleButton() {
		// Starts disabled. It is enabled only when both 242 and 243 are supported, so one of them
		// alone keeps it disabled.
		this.disableRecoveryCacheModuleButton = true;
		if (this.adapter.supports(242)
				&& this.adapter.supports(243))
			this.disableRecoveryCacheModuleButton = false;

		return this.disableRecoveryCacheModuleButton;
	}

	public boolean isDisableRedundantController() {
		return this.disableRedundantController;
	}

	public boolean isDisableSlider() {
		return this.disableSlider;
	}

	/**
	 * The checks run in priority order, and the first match picks the tooltip. When none match,
	 * the result is false and spareActivationModeToolTip keeps its earlier value.
	 */
	public boolean isDisableSpareActivationMode() {
		this.disableSpareActivationMode = false;
		if (this.adapter.isControllerHasAnArrayInTransformation()) {
			this.disableSpareActivationMode = true;
			this.spareActivationModeToolTip = MaxviewUtil.getMsgNls()
					.getString("spareActivationModeTooltip");
		} else if (this.adapter.hasRaid0ArrayWithAutoReplaceSpare()) {
			this.disableSpareActivationMode = true;
			this.spareActivationModeToolTip = MaxviewUtil.getMsgNls()
					.getString("spareActivationModeFailureToolTip");
		} else if (this.adapter.isContainsLogicalDeviceInAbnormalState()) {
			this.disableSpareActivationMode = true;
			// Within the abnormal state case, a dirty cache flush failure selects the combined
			// message instead of the wrong drive tooltip.
			if (this.adapter.isDirtyCacheFlushFailures()) {
				this.spareActivationModeToolTip = MaxviewUtil.getMsgNls()
						.getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheTooltip");
			} else {
				this.spareActivationModeToolTip = MaxviewUtil.getMsgNls()
						.getString("wrongDriveReplacedWarningTooltip");
			}
		} else if (this.adapter.isEncryptedLogicalWithoutKey()) {
			this.disableSpareActivationMode = true;
			this.spareActivationModeToolTip = MaxviewUtil.getMsgNls()
					.getString("spareActivatinModeEncryptedLogicalDeviceWithoutKeyTooltip");
		}
		return this.disableSpareActivationMode;
	}

	public boolean isDisableStayAwake() {
		return this.disableStayAwake;
	}

	public boolean isDisableStayAwakeInput() {
		return this.disableStayAwakeInput;
	}

	public boolean isDisableSurvivalMode() {
		return this.disableSurvivalMode;
	}

	public boolean isDisableTaskPriority() {
		return this.disableTaskPriority;
	}

	public boolean isDisableVerifyWrite() {
		return this.disableVerifyWrite;
	}

	public boolean isDisableVerifyWriteOnAnyRAIDMode() {
		return this.disableVerifyWriteOnAnyRAIDMode;
	}

	public boolean isDisableWaitForCacheRoom() {
		return this.disableWaitForCacheRoom;
	}

	public boolean isDisableWriteCacheBypassThreshold() {
		return this.disableWriteCacheBypassThreshold;
	}

	public boolean isDisableWriteCacheByPassThresholdOption() {
		return this.disableWriteCacheByPassThresholdOption;
	}

	public boolean isDiscoveryProtocolChanged() {
		return this.discoveryProtocolChanged;
	}

	public boolean isDriveWriteCachePolicyForConfiguredDrivesSupported() {
		return this.driveWriteCachePolicyForConfiguredDrivesSupported;
	}

	public boolean isDriveWriteCachePolicyForHBADrivesSupported() {
		return this.driveWriteCachePolicyForHBADrivesSupported;
	}

	public boolean isDriveWriteCachePolicyForUnconfiguredDrivesSupported() {
		return this.driveWriteCachePolicyForUnconfiguredDrivesSupported;
	}

	public boolean isDriveWriteCachePolicySupported() {
		return this.driveWriteCachePolicySupported;
	}

	public boolean isDriveWriteCachePolicyUnchangedSupported() {
		return this.driveWriteCachePolicyUnchangedSupported;
	}

	public boolean isEnablePowerManagement() {
		return this.enablePowerManagement;
	}

	public boolean isEnablePreserveCache() {
		return this.enablePreserveCache;
	}

	public boolean isErrorMessage() {
		return this.errorMessage;
	}

	public boolean isGlobalMaxSASPhyLinkRateSupported() {
		return this.globalMaxSASPhyLinkRateSupported;
	}

	public boolean isGlobalPhysicalDevicesWriteCachePolicySupported() {
		return this.globalPhysicalDevicesWriteCachePolicySupported;
	}

	public boolean isGreenBackupModuleSupported() {
		this.greenBackupModuleSupported = false;
		if (this.adapter.supports(203) &&
				this.adapter.supports(208)) {
			this.greenBackupModuleSupported = true;
		}
		return this.greenBackupModuleSupported;
	}

	public boolean isGreenBackupUnitStatusNotOk() {
		// Any status other than "OK" (ignoring case), including an empty string, counts as not OK.
		// A null status throws NullPointerException here.
		if (!this.adapter.getGreenBackupBatteryStatus().equalsIgnoreCase("OK")) {
			this.greenBackupUnitStatusNotOk = true;
		} else {
			this.greenBackupUnitStatusNotOk = false;
		}
		return this.greenBackupUnitStatusNotOk;
	}

	/**
	 * Checks whether the disk assigned to particular port has partitions or not.
	 * 
	 * @param adapter
	 * @param connector
	 * @return true incase Hard drive assigned to particulr port has partitions,
	 *         else false
	 */
	public boolean isHardDriveConnectedHasOSPartition(CcodeAdapter adapter, SASConnector connector) {
		// Null arguments are only traced, not rejected. A null adapter fails below at
		// enumerateHardDrives(), and a null connector fails at getConnectorID().
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (connector == null) {
			LOGGER.trace("connector is null");
		}

		final CcodeAdapter[] ad = new CcodeAdapter[1];
		ad[0] = adapter;

		final SASConnector[] connectorLocal = new SASConnector[1];
		connectorLocal[0] = connector;

		final Enumeration<?> en = ad[0].enumerateHardDrives();
		HardDrive hd = null;
		// The count is not reset per drive. It accumulates over all drives and is compared against
		// the current drive's connector list size.
		int connectorIDCount = 0;
		while (en.hasMoreElements()) {
			hd = (HardDrive) en.nextElement();
			// Checks HD's are connected to the same connector or not.
			// Partitions are ignored if the drive holds only the reserved partition
			final ArrayList<Integer> hdConID = hd.getConnectorIDVec();
			for (int j = 0; j < hdConID.size(); j++) {
				// A drive counts only for the entries of its connector list that equal this
				// connector's ID.
				if (connectorLocal[0].getConnectorID() == hdConID.get(j).intValue()) {
					// checks for OS partition
					if (((CcodeHardDrive) hd).isContainsOSPartition()) {
						// Send true if only RESERVED Partition and OS partition are
						// not available
						if (!((CcodeHardDrive) hd).isContainsOnlyReservedPartition()) {
							connectorIDCount++;
							// For a drive listed on a single connector, such as [5], one match on
							// connector 5 makes the count 1, equal to the size 1, so the method
							// returns true at once.
							if (connectorIDCount == hdConID.size()) {
								return true;
							}
						}
					}
				}
			}
		}

		// This is also the result when the adapter has no hard drives.
		return false;
	}

	public boolean isHasBackplaneTargetCount() {
		return this.hasBackplaneTargetCount;
	}

	public boolean isHideSpareActivationMode() {
		return this.hideSpareActivationMode;
	}

	public boolean isInconsistencyRepairPolicySupport() {
		return this.inconsistencyRepairPolicySupport;
	}

	/**
	 * True as soon as any connector's current mode differs, ignoring case, from getSelectedMode().
	 * An empty connector set gives false.
	 */
	private boolean isIndividualConnectorModeChanged() {
		SortedSet<SASConnector> connectors = this.adapter.getSASConnectors();
		for (Iterator<SASConnector> connectorsItr = connectors.iterator(); connectorsItr != null
				&& connectorsItr.hasNext();) {
			SASConnector connector = connectorsItr.next();
			if (!getSelectedMode()
					.equalsIgnoreCase(MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()))) {
				return true;
			}
		}
		return false;
	}

	public boolean isInvalidI2CAddress() {
		return this.invalidI2CAddress;
	}

	private boolean advancedStatisticsSupported;

	private boolean disablePropertiesOnHbaMode;

	private boolean disableOnHasSmartCache;

	private boolean disableGeneralTabProp;

	private boolean disableTaskPriority;

	private boolean disableDataProtectionTab;

	private boolean disablePowerManagementTab;

	private boolean disablePreserveCache = false;

	private boolean globalPhysicalDevicesWriteCachePolicySupported;

	private boolean globalMaxSASPhyLinkRateSupported;

	private boolean disableOKButton;

	private boolean disableAllConnectorMode;

	private boolean disableConnectorTab;

	private boolean alarmSupported;

	private boolean connectorRebootReq;

	private boolean controllerRebootRequired;

	private boolean alertInHelpText;

	private boolean enablePreserveCache;

	private boolean enablePowerManagement;

	private boolean disableAutomaticFailover;

	private boolean disableDriveSpecificOption;

	private boolean disableVerifyWrite;

	private boolean disableBootController;

	private boolean disableQueueDepth;

	private boolean disableMonitorAndPerformanceDelay;

	private boolean disableElevatorSort;

	private boolean disableDegradedPerformanceOptimization;

	private boolean disablePostPromptTimeout;

	private boolean disableWaitForCacheRoom;

	private boolean disableDriveWriteCache;

	private boolean disableNoBatteryWriteCache;

	private boolean disableRedundantController;

	private boolean bootController;

	private boolean disableConnectorMode;

	private boolean disableRebuildPriority;

	private boolean disableExpandPriority;

	private boolean disablePowerMode;

	private boolean disableSurvivalMode;

	private boolean disableConsistencyCheckDelay;

	private boolean disableParallelConsistencyCheckCount;

	private boolean disableSpareActivationMode;

	private boolean hideSpareActivationMode;

	private boolean disableConsistencyCheckMode;

	private boolean disablePerformanceTab;

	private boolean disableCacheTab;

	private boolean disablePerformanceModeInGeneralTab;

	private boolean disablePerformanceModeInPerformanceTab;

	private boolean disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab;

	private boolean disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab;

	private boolean disableCacheRatio;

	private boolean disableWriteCacheBypassThreshold;

	private boolean disableLatency;

	private boolean disablePerformanceMode;

	/**
	 * The recomputing getters (cache, encryption, green backup, spare activation, recovery cache
	 * module, connector mode) dereference this field. It must be set before any of them is called.
	 */
	private CcodeAdapter adapter;

	private boolean disableVerifyWriteOnAnyRAIDMode;

	private boolean disableConnectorTabOnChange;

	private boolean controllerCacheDisabled;

	/**
	 * Written by isControllerCacheDisabled only for cache status 2 or 3.
	 */
	private volatile String controllerCacheInformation;

	private boolean greenBackupUnitStatusNotOk;

	private boolean disableReadAndWriteCacheRatio;

	private boolean connectorNodeStyleClass;

	private boolean connectorHasOneMode;

	private boolean inconsistencyRepairPolicySupport;

	// Disables the recovery cache module button if it isn't supported
	private boolean disableRecoveryCacheModuleButton;

	private boolean disableHBAModeWhenEncryptionEnabled;
	private boolean controllerEncryptionSupported;

	private boolean invalidI2CAddress;

	private boolean discoveryProtocolChanged;

	private boolean connectorModeChanged;

	private boolean disableExpanderMinimumScan;

	private boolean allConnectorsSetToSameProtocol;

	private boolean disableAdvancedStatisticsResetCounter;

	private boolean greenBackupModuleSupported;

	private boolean driveWriteCachePolicySupported;
	private boolean driveWriteCachePolicyForConfiguredDrivesSupported;
	private boolean driveWriteCachePolicyForUnconfiguredDrivesSupported;
	private boolean driveWriteCachePolicyForHBADrivesSupported;
	private boolean connectorConfiguredWithBootableDevice = false;

	private boolean adapterContainsLogicalWithImproperlyConnectedDrive;

	private boolean controllerModechangeOperationSupported;

	/**
	 * Written by isDisableSpareActivationMode only when one of its disabling conditions matches.
	 */
	private volatile String spareActivationModeToolTip;

	private boolean cachePropertiesChangeable;

	private boolean connectorConfiguredWithPartitionedDevice;
	private boolean controllerConfiguredWithBootDevice;
	private boolean controllerConfiguredWithPartitionedDevice;

	private boolean driveWriteCachePolicyUnchangedSupported;

	private boolean hasBackplaneTargetCount;

	private boolean connectorTargetCountChanged;

	private boolean disableNoBatteryWriteCacheOption;

	private boolean disableWriteCacheByPassThresholdOption;
}
