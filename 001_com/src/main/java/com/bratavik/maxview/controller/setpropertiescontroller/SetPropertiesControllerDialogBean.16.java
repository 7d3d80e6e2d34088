package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the controller set-properties dialog. It holds per-tab and per-option disable
 * flags, tooltips and help state. Setters accept any value, including null, and only log at trace
 * level.
 */
public class SetPropertiesControllerDialogBean {


	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private TreeNode node;
	/**
	 * Volatile makes a new string reference visible across threads. It does not make the
	 * read-then-compare sequences in the power management check atomic.
	 */
	private volatile String enableStayAwakePeriodStr;
	
	private boolean disableSlider;
	private boolean disableOKButton;
	
	private boolean disableOnHasSmartCache;
	
	private boolean disableGeneralTabProp;

	
	private CcodeAdapter adapter;
	
	
	

	/**
	 * Recomputes the OK button for the power management tab. The button is disabled when no field
	 * differs from the controller's current settings, or when stay-awake is enabled with a start
	 * time not before the stop time. For example, start 600 and stop 540 disables it, and so does
	 * start 600 and stop 600. Start 480 and stop 1020 enables it, provided some field was changed.
	 */
	public void setDisableControllerDlgOkBtnPowerMgtTab() {
		// The node must be set, and its data must be a MaxViewNode whose helper is a
		// ControllerHelper. Otherwise the cast or the call throws before any state is updated.
		ControllerHelper ctlmgrHlpr = (ControllerHelper) (((MaxViewNode) node.getData()).getHelper());
		
		Calendar calender = Calendar.getInstance();
		
		calender.getTime();
		
		// Only "Disabled", in any case, locks the stay-awake inputs; every other value unlocks
		// them. A null enable string throws here.
		if(getEnableStayAwakePeriodStr().equalsIgnoreCase("Disabled")) {
			setDisableStayAwakeInput(true);
		}else {
			setDisableStayAwakeInput(false);
		}
		
		// Every field must match for the dialog to count as unchanged. Spin-up limits and
		// stay-awake times are compared with the adapter, while the enable string and weekday
		// selection are compared with the controller helper. A change to any single one of them
		// reaches the else branch. Both adapter and weekday selection must be non-null here.
		if (	(getInternalDriveSpinUpLimit() 			== adapter.getPowerMgtSpinupInternal()) &&
			(getExternalDriveSpinUpLimit() 			== adapter.getPowerMgtSpinupExternal()) &&
			(getEnableStayAwakePeriodStr().equals(ctlmgrHlpr.getEnableStayAwakePeriodStr())) &&
			(getStayAwakePeriodStartInMinutes() 	== adapter.getPowerMgtBlackoutStart()) &&
			(getStayAwakePeriodStopInMinutes() 		== adapter.getPowerMgtBlackoutStop()) 	&&
			
			(getWeekDaysSelected().equals(ctlmgrHlpr.getWeekDaysSelected())) &&
			
			(getEnableStayAwakePeriodStr().equals(ctlmgrHlpr.getEnableStayAwakePeriodStr()))) {
			// Nothing differs from the current settings, so there is nothing to submit. The help
			// text and error flag keep whatever the last call set.
			setDisableOKButton(true);
		} else {
			setDisableOKButton(false);
			
				// This is checked only when something changed, so an invalid range on untouched
				// settings does not raise the error. The match ignores case, and any value other
				// than "Enabled" skips the range check. Start equal to stop is rejected as well as
				// start after stop.
				if(enableStayAwakePeriodStr.equalsIgnoreCase("Enabled")
						&& getStayAwakePeriodStartInMinutes() >= getStayAwakePeriodStopInMinutes()) {
					setDisableOKButton(true);
					// The message comes from the localized message bundle. Rewording the key's
					// text changes what is shown here, while renaming the key breaks this lookup.
					String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("errStayAwakeStopGreaterThanStayAwakeStart");
					// The validSetPropCtrl flag is read by the client-side callback of the current
					// ajax request. It exists only for that request.
					PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
					setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
					setErrorMessage(true);
				}else {
					setDisableOKButton(false);
					// Restores the tab's normal helper text and clears the error flag. This way a
					// range error shown earlier goes away once start is before stop.
					String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt");
					PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
					setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
					setErrorMessage(false);
				}
		}
	}
	

	/**
	 * Each disable flag here starts false, so every option is enabled until a setter turns it off.
	 */
	private boolean disablePowerManagementTab;
	

	private boolean disableTaskPriority;
	
	private boolean disableDataProtectionTab;
	
	private boolean disableSurvivalMode;
	
	private boolean disableDegradedPerformanceOptimization;
	
	private boolean disableMonitorAndPerformanceDelay;
	
	private boolean disableExpandPriority;
	
	private boolean disableParallelConsistencyCheckCount;
	
	private boolean disableRedundantController;
	
	private boolean disableElevatorSort;
	
	private boolean disableQueueDepth;
	
	private boolean disableVerifyWrite;
	
	private boolean disableDriveWriteCache;
	
	private boolean disablePostPromptTimeout;
	
	private boolean disableDriveSpecificOption;
	
	private boolean disableWaitForCacheRoom;
	
	private  boolean disablePowerMode;
	
	private boolean disableRebuildPriority;
	
	
	private boolean disablePerformanceMode;
	
	private boolean disablePerformanceModeInGeneralTab;
	private boolean disablePerformanceModeInPerformanceTab;
	private boolean disablePerformanceTab;
	
	//global physical device write cache policy disabled in general tab & cache tab
	private boolean disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab; 
	private boolean disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab;
	
	//Discovery protocol, argument string and tooltip
	private boolean discoveryProtocolChanged;
	private volatile String discoveryProtocolArgumentsString;
	private boolean disableExpanderMinimumScan;
	private volatile String discoveryProtocolTooltip;
	
	/**
	 * Receives the OK button state through setDisableOKButton.
	 */
	private DialogTemplateBean dlgTemplateBean;

	
	
	private boolean disableReadAndWriteCacheRatio;

	/**
	 * Starts as an empty string so readers see a non-null name, until the setter stores null.
	 */
	private volatile String displayTabName = "";


	
	private boolean disableNoBatteryWriteCache;
	
	
	/**
	 * Starts as an empty list. The setter replaces the list with the caller's reference, null
	 * included.
	 */
	private List<Boolean> dualPathList = new ArrayList<>();

	
	private boolean disableRecoveryCacheModuleButton;
	
	private boolean disableHBAModeWhenEncryptionEnabled;
	
	
	
	//Write cache policy is supported for the selected drive type or not.
	private boolean driveWriteCachePolicySupported;
	
	//Write cache policy is supported for configured drives or not.
	private boolean driveWriteCachePolicyForConfiguredDrivesSupported;
	
	//Write cache policy is supported for un-configured drives or not.
	private boolean driveWriteCachePolicyForUnconfiguredDrivesSupported;
	
	//Write cache policy is supported for HBA drives or not.
	private boolean driveWriteCachePolicyForHBADrivesSupported;
	
	private boolean driveWriteCachePolicyUnchangedSupported;
	
	
	private volatile String disableNoBatteryWriteCacheDisabledTooltip;
	
	private boolean disableNoBatteryWriteCacheOption;
	
	/**
	 * Starts empty rather than null, unlike the other tooltip fields.
	 */
	private volatile String disableWriteCacheByPassThresholdToolTip = "";
	
	private boolean disableWriteCacheByPassThresholdOption;
	
	private boolean disableWriteCacheBypassThreshold;
	
	private boolean disableLatency;
	
	
	/**
	 * Set from the power management check whenever the enable string is "Disabled", so it tracks
	 * the stay-awake selection.
	 */
	private boolean disableStayAwakeInput;
	
	private boolean disableStayAwake;
	
	
	

	/**
	 * Setters of this shape log only when the flag becomes true. Storing false is silent, and no
	 * setter checks the other flags.
	 */
	public void setDisableDataProtectionTab(boolean disableDataProtectionTab) {
		if (disableDataProtectionTab) {
			LOGGER.trace("disableDataProtectionTab is true");
		}
		this.disableDataProtectionTab = disableDataProtectionTab;
	}

	
	public void setDisableDegradedPerformanceOptimization(boolean disableDegradedPerformanceOptimization) {
		if (disableDegradedPerformanceOptimization) {
			LOGGER.trace("disableDegradedPerformanceOptimization is true");
		}
		this.disableDegradedPerformanceOptimization = disableDegradedPerformanceOptimization;
	}

	public void setDisableDriveSpecificOption(boolean disableDriveSpecificOption) {
		if (disableDriveSpecificOption) {
			LOGGER.trace("disableDriveSpecificOption is true");
		}
		this.disableDriveSpecificOption = disableDriveSpecificOption;
	}
	
	
	
	public void setDisableDriveWriteCache(boolean disableDriveWriteCache) {
		if (disableDriveWriteCache) {
			LOGGER.trace("disableDriveWriteCache is true");
		}
		this.disableDriveWriteCache = disableDriveWriteCache;
	}

	public void setDisableElevatorSort(boolean disableElevatorSort) {
		if (disableElevatorSort) {
			LOGGER.trace("disableElevatorSort is true");
		}
		this.disableElevatorSort = disableElevatorSort;
	}

	public void setDisableExpanderMinimumScan(boolean disableExpanderMinimumScan) {
		if (disableExpanderMinimumScan) {
			LOGGER.trace("disableExpanderMinimumScan is true");
		}
		this.disableExpanderMinimumScan = disableExpanderMinimumScan;
	}
	
	public void setDisableExpandPriority(boolean disableExpandPriority) {
		if (disableExpandPriority) {
			LOGGER.trace("disableExpandPriority is true");
		}
		this.disableExpandPriority = disableExpandPriority;
	}
	
	public void setDisableGeneralTabProp(boolean disableGeneralTabProp) {
		if (disableGeneralTabProp) {
			LOGGER.trace("disableGeneralTabProp is true");
		}
		this.disableGeneralTabProp = disableGeneralTabProp;
	}
	
	

	public void setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(boolean disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab) {
		if (disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab) {
			LOGGER.trace("disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab is true");
		}
		this.disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab = disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab;
	}

	public void setDisableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab(boolean disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab) {
		if (disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab) {
			LOGGER.trace("disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab is true");
		}
		this.disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab = disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab;
	}

	public void setDisableHBAModeWhenEncryptionEnabled(boolean disableHBAModeWhenEncryptionEnabled) {
		if (disableHBAModeWhenEncryptionEnabled) {
			LOGGER.trace("disableHBAModeWhenEncryptionEnabled is true");
		}
		this.disableHBAModeWhenEncryptionEnabled = disableHBAModeWhenEncryptionEnabled;
	}

	public void setDisableLatency(boolean disableLatency) {
		if (disableLatency) {
			LOGGER.trace("disableLatency is true");
		}
		this.disableLatency = disableLatency;
	}
	
	public void setDisableMonitorAndPerformanceDelay(boolean disableMonitorAndPerformanceDelay) {
		if (disableMonitorAndPerformanceDelay) {
			LOGGER.trace("disableMonitorAndPerformanceDelay is true");
		}
		this.disableMonitorAndPerformanceDelay = disableMonitorAndPerformanceDelay;
	}
	
	
	public void setDisableNoBatteryWriteCache(boolean disableNoBatteryWriteCache) {
		if (disableNoBatteryWriteCache) {
			LOGGER.trace("disableNoBatteryWriteCache is true");
		}
		this.disableNoBatteryWriteCache = disableNoBatteryWriteCache;
	}
	
	
	/**
	 * Null is stored as given; the trace entry is the only sign of it.
	 */
	public void setDisableNoBatteryWriteCacheDisabledTooltip(String disableNoBatteryWriteCacheDisabledTooltip) {
		if (disableNoBatteryWriteCacheDisabledTooltip == null) {
			LOGGER.trace("disableNoBatteryWriteCacheDisabledTooltip is null");
		}
		this.disableNoBatteryWriteCacheDisabledTooltip = disableNoBatteryWriteCacheDisabledTooltip;
	}
	
	public void setDisableNoBatteryWriteCacheOption(boolean disableNoBatteryWriteCacheOption) {
		if (disableNoBatteryWriteCacheOption) {
			LOGGER.trace("disableNoBatteryWriteCacheOption is true");
		}
		this.disableNoBatteryWriteCacheOption = disableNoBatteryWriteCacheOption;
	}

	/**
	 * Also pushes the value to the dialog template, so the dialog's operation button always
	 * follows this flag. The dialog template bean must be set before the first call, including the
	 * calls made from the power management check.
	 */
	public void setDisableOKButton(boolean disableOKButton) {
		if (disableOKButton) {
			LOGGER.trace("disableOKButton is true");
		}
		this.disableOKButton = disableOKButton;
		dlgTemplateBean.setDisableOperationBtn(disableOKButton);
	}

	public void setDisableOnHasSmartCache(boolean disableOnHasSmartCache) {
		if (disableOnHasSmartCache) {
			LOGGER.trace("disableOnHasSmartCache is true");
		}
		this.disableOnHasSmartCache = disableOnHasSmartCache;
	}

	
	public void setDisableParallelConsistencyCheckCount(boolean disableParallelConsistencyCheckCount) {
		if (disableParallelConsistencyCheckCount) {
			LOGGER.trace("disableParallelConsistencyCheckCount is true");
		}
		this.disableParallelConsistencyCheckCount = disableParallelConsistencyCheckCount;
	}

	public void setDisablePerformanceMode(boolean disablePerformanceMode) {
		if (disablePerformanceMode) {
			LOGGER.trace("disablePerformanceModevv is true");
		}
		this.disablePerformanceMode = disablePerformanceMode;
	}
	
	public void setDisablePerformanceModeInGeneralTab(boolean disablePerformanceModeInGeneralTab) {
		if (disablePerformanceModeInGeneralTab) {
			LOGGER.trace("disablePerformanceModeInGeneralTab is true");
		}
		this.disablePerformanceModeInGeneralTab = disablePerformanceModeInGeneralTab;
	}

	public void setDisablePerformanceModeInPerformanceTab(boolean disablePerformanceModeInPerformanceTab) {
		if (disablePerformanceModeInPerformanceTab) {
			LOGGER.trace("disablePerformanceModeInPerformanceTab is true");
		}
		this.disablePerformanceModeInPerformanceTab = disablePerformanceModeInPerformanceTab;
	}
	public void setDisablePerformanceTab(boolean disablePerformanceTab) {
		if (disablePerformanceTab) {
			LOGGER.trace("disablePerformanceTab is true");
		}
		this.disablePerformanceTab = disablePerformanceTab;
	}
	
	
	public void setDisablePostPromptTimeout(boolean disablePostPromptTimeout) {
		if (disablePostPromptTimeout) {
			LOGGER.trace("disablePostPromptTimeout is true");
		}
		this.disablePostPromptTimeout = disablePostPromptTimeout;
	}
	
	public void setDisablePowerManagementTab(boolean disablePowerManagementTab) {
		if (disablePowerManagementTab) {
			LOGGER.trace("disablePowerManagementTab is true");
		}
		this.disablePowerManagementTab = disablePowerManagementTab;
	}
	
	public void setDisablePowerMode(boolean disablePowerMode) {
		if (disablePowerMode) {
			LOGGER.trace("disablePowerMode is true");
		}
		this.disablePowerMode = disablePowerMode;
	}

	/**
	 * Explicitly false, which matches the default for boolean fields.
	 */
	private boolean disablePreserveCache =  false;
	public void setDisablePreserveCache(boolean disablePreserveCache) {
		if (disablePreserveCache) {
			LOGGER.trace("disablePreserveCache is true");
		}
		this.disablePreserveCache = disablePreserveCache;
	}

	private boolean disablePropertiesOnHbaMode;
	public void setDisablePropertiesOnHbaMode(boolean disablePropertiesOnHbaMode) {
		if (disablePropertiesOnHbaMode) {
			LOGGER.trace("disablePropertiesOnHbaMode is true");
		}
		this.disablePropertiesOnHbaMode = disablePropertiesOnHbaMode;
	}

	
	
	public void setDisableQueueDepth(boolean disableQueueDepth) {
		if (disableQueueDepth) {
			LOGGER.trace("disableQueueDepth is true");
		}
		this.disableQueueDepth = disableQueueDepth;
	}
	
	
	public void setDisableReadAndWriteCacheRatio(boolean disableReadAndWriteCacheRatio) {
		if (disableReadAndWriteCacheRatio) {
			LOGGER.trace("disableReadAndWriteCacheRatio is true");
		}
		this.disableReadAndWriteCacheRatio = disableReadAndWriteCacheRatio;
	}

	
	public void setDisableRebuildPriority(boolean disableRebuildPriority) {
		if (disableRebuildPriority) {
			LOGGER.trace("disableRebuildPriority is true");
		}
		this.disableRebuildPriority = disableRebuildPriority;
	}
	public void setDisableRecoveryCacheModuleButton(boolean disableRecoveryCacheModuleButton) {
		if (disableRecoveryCacheModuleButton) {
			LOGGER.trace("disableRecoveryCacheModuleButton is true");
		}
		this.disableRecoveryCacheModuleButton = disableRecoveryCacheModuleButton;
	}
	
	
	public void setDisableRedundantController(boolean disableRedundantController) {
		if (disableRedundantController) {
			LOGGER.trace("disableRedundantController is true");
		}
		this.disableRedundantController = disableRedundantController;
	}
	
	
	public void setDisableSlider(boolean disableSlider) {
		if (disableSlider) {
			LOGGER.trace("disableSlider is true");
		}
		this.disableSlider = disableSlider;
	}
	public void setDisableStayAwake(boolean disableStayAwake) {
		if (disableStayAwake) {
			LOGGER.trace("disableStayAwake is true");
		}
		this.disableStayAwake = disableStayAwake;
	}
	public void setDisableStayAwakeInput(boolean disableStayAwakeInput) {
		if (disableStayAwakeInput) {
			LOGGER.trace("disableStayAwakeInput is true");
		}
		this.disableStayAwakeInput = disableStayAwakeInput;
	}
	
	public void setDisableSurvivalMode(boolean disableSurvivalMode) {
		if (disableSurvivalMode) {
			LOGGER.trace("disableSurvivalMode is true");
		}
		this.disableSurvivalMode = disableSurvivalMode;
	}

	public void setDisableTaskPriority(boolean disableTaskPriority) {
		if (disableTaskPriority) {
			LOGGER.trace("disableTaskPriority is true");
		}
		this.disableTaskPriority = disableTaskPriority;
	}
	
	public void setDisableVerifyWrite(boolean disableVerifyWrite) {
		if (disableVerifyWrite) {
			LOGGER.trace("disableVerifyWrite is true");
		}
		this.disableVerifyWrite = disableVerifyWrite;
	}
	
	
	public void setDisableWaitForCacheRoom(boolean disableWaitForCacheRoom) {
		if (disableWaitForCacheRoom) {
			LOGGER.trace("disableWaitForCacheRoom is true");
		}
		this.disableWaitForCacheRoom = disableWaitForCacheRoom;
	}
	
	
	public void setDisableWriteCacheBypassThreshold(boolean disableWriteCacheBypassThreshold) {
		if (disableWriteCacheBypassThreshold) {
			LOGGER.trace("disableWriteCacheBypassThreshold is true");
		}
		this.disableWriteCacheBypassThreshold = disableWriteCacheBypassThreshold;
	}
	
	public void setDisableWriteCacheByPassThresholdOption(boolean disableWriteCacheByPassThresholdOption) {
		if (disableWriteCacheByPassThresholdOption) {
			LOGGER.trace("disableWriteCacheByPassThresholdOption is true");
		}
		this.disableWriteCacheByPassThresholdOption = disableWriteCacheByPassThresholdOption;
	}
	public void setDisableWriteCacheByPassThresholdToolTip(String disableWriteCacheByPassThresholdToolTip) {
		if (disableWriteCacheByPassThresholdToolTip == null) {
			LOGGER.trace("disableWriteCacheByPassThresholdToolTip is null");
		}
		this.disableWriteCacheByPassThresholdToolTip = disableWriteCacheByPassThresholdToolTip;
	}
	
	public void setDiscoveryProtocolArgumentsString(String discoveryProtocolArgumentsString) {
		if (discoveryProtocolArgumentsString == null) {
			LOGGER.trace("discoveryProtocolArgumentsString is null");
		}
		this.discoveryProtocolArgumentsString = discoveryProtocolArgumentsString;
	}
	
	
	public void setDiscoveryProtocolChanged(boolean discoveryProtocolChanged) {
		if (discoveryProtocolChanged) {
			LOGGER.trace("discoveryProtocolChanged is true");
		}
		this.discoveryProtocolChanged = discoveryProtocolChanged;
	}
	
	public void setDiscoveryProtocolTooltip(String discoveryProtocolTooltip) {
		if (discoveryProtocolTooltip == null) {
			LOGGER.trace("discoveryProtocolTooltip is null");
		}
		this.discoveryProtocolTooltip = discoveryProtocolTooltip;
	}
	
	public void setDisplayTabName(String displayTabName) {
		if (displayTabName == null) {
			LOGGER.trace("displayTabName is null");
		}
		this.displayTabName = displayTabName;
	}
	
	
	public void setDriveWriteCachePolicyForConfiguredDrivesSupported(boolean driveWriteCachePolicyForConfiguredDrivesSupported) {
		if (driveWriteCachePolicyForConfiguredDrivesSupported) {
			LOGGER.trace("driveWriteCachePolicyForConfiguredDrivesSupported is true");
		}
		this.driveWriteCachePolicyForConfiguredDrivesSupported = driveWriteCachePolicyForConfiguredDrivesSupported;
	}
	
	public void setDriveWriteCachePolicyForHBADrivesSupported(boolean driveWriteCachePolicyForHBADrivesSupported) {
		if (driveWriteCachePolicyForHBADrivesSupported) {
			LOGGER.trace("driveWriteCachePolicyForHBADrivesSupported is true");
		}
		this.driveWriteCachePolicyForHBADrivesSupported = driveWriteCachePolicyForHBADrivesSupported;
	}
	
	public void setDriveWriteCachePolicyForUnconfiguredDrivesSupported(boolean driveWriteCachePolicyForUnconfiguredDrivesSupported) {
		if (driveWriteCachePolicyForUnconfiguredDrivesSupported) {
			LOGGER.trace("driveWriteCachePolicyForUnconfiguredDrivesSupported is true");
		}
		this.driveWriteCachePolicyForUnconfiguredDrivesSupported = driveWriteCachePolicyForUnconfiguredDrivesSupported;
	}
	
	
	public void setDriveWriteCachePolicySupported(boolean driveWriteCachePolicySupported) {
		if (driveWriteCachePolicySupported) {
			LOGGER.trace("driveWriteCachePolicySupported is true");
		}
		this.driveWriteCachePolicySupported = driveWriteCachePolicySupported;
	}
	
	public void setDriveWriteCachePolicyUnchangedSupported(boolean driveWriteCachePolicyUnchangedSupported) {
		if (driveWriteCachePolicyUnchangedSupported) {
			LOGGER.trace("driveWriteCachePolicyUnchangedSupported is true");
		}
		this.driveWriteCachePolicyUnchangedSupported = driveWriteCachePolicyUnchangedSupported;
	}
	
	/**
	 * The caller's list is kept as is, so later changes the caller makes to it show up here.
	 */
	public void setDualPathList(List<Boolean> dualPathList) {
		if (dualPathList == null) {
			LOGGER.trace("dualPathList is null");
		}
		this.dualPathList = dualPathList;
	}
}
