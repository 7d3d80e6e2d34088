package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.LDisksList;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This is a dialog-state holder for the controller properties dialog. Every setter logs suspect
 * input at trace level and then stores it unchanged. Nulls, negative numbers and min/max pairs in
 * the wrong order are never rejected, so any range checking is left to the caller.
 */
public class SetPropertiesControllerDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private DialogTemplateBean dlgTemplateBean;
	/**
	 * String-valued fields are volatile, so a write from one thread is visible to later reads in
	 * another. The boolean and int fields carry no such guarantee.
	 */
	private volatile String expanderMaximumScanDurationTooltip;

	// Helptext
	private volatile String helpText;

	private volatile String optId;
	private volatile String performanceModeStr;
	private volatile String ncqStr;
	private List<LDisksList> ldisks = new ArrayList<>();
	private volatile String preserveCacheStr;
	private volatile String powerManagementStr;
	private volatile String enableStayAwakePeriodStr;
	private AtomicInteger internalDriveSpinUpLimit = new AtomicInteger();
	private AtomicInteger externalDriveSpinUpLimit = new AtomicInteger();
	private boolean powerModeRebootRequired;
	private List<String> performanceModes = new ArrayList<>();
	private boolean errorMessage;
	private boolean ncqSupported;
	private boolean globalPhysicalDevicesWriteCachePolicySupported;
	private boolean globalMaxSASPhyLinkRateSupported;
	private volatile String globalPhysicalDevicesWriteCachePolicyStr;
	private volatile String globalMaxSASPhyLinkRateStr;
	private boolean phyLinkRateRebootReq;
	private boolean enablePreserveCache;
	private boolean enablePowerManagement;
	private volatile String monitorAndPerformanceDelay;
	private int monitorAndPerformanceDelayMinValue;
	private int monitorAndPerformanceDelayMaxValue;
	private AtomicInteger parallelConsistencyCheckCountMinValue = new AtomicInteger();
	private AtomicInteger parallelConsistencyCheckCountMaxValue = new AtomicInteger();
	private volatile String elevatorSortStr;
	private int postPromptTimeout;
	private int postPromptTimeoutMinValue;
	private int postPromptTimeoutMaxValue;
	private volatile String noBatteryWriteCacheStr;
	private boolean hideSpareActivationMode;
	private volatile String expandPriorityStr;
	private volatile String powerMode;
	private boolean lowAutomatedPowerModeSupport;
	private boolean lowPowerModeSupport;
	private boolean performantPowerModeSupport;
	private volatile String parallelConsistencyCheckCountStr;
	private volatile String latencyStr;
	private boolean powerModeChanged;
	private boolean greenBackupUnitStatusNotOk;
	private AtomicInteger failedDriveCountInAdapter = new AtomicInteger();
	private boolean inconsistencyRepairPolicySupport;
	private volatile String inconsistencyRepairPolicy;
	private boolean greenBackupModuleSupported;
	private AtomicInteger hbaConnectorCount = new AtomicInteger();
	private boolean ofaSupported;
	private boolean invalidI2CAddress;
	private volatile String expanderMinimumScanDuration;
	private volatile long expanderScanTimeout;
	private boolean hasBackplaneTargetCount;
	private List<String> globalPhysicalDevicesWriteCachePolicyOptions = new ArrayList<>();
	private volatile String maximumReadRequestSize;
	private volatile String persistentEventLogPolicyStr;
	private boolean renderPersistentEventLogPolicy;

	public void setElevatorSortStr(String elevatorSortStr) {
		if (elevatorSortStr == null) {
			LOGGER.trace("elevatorSortStr is null");
		}
		this.elevatorSortStr = elevatorSortStr;
	}

	/**
	 * Boolean setters log only the true case. False is stored silently.
	 */
	public void setEnablePowerManagement(boolean enablePowerManagement) {
		if (enablePowerManagement) {
			LOGGER.trace("enablePowerManagement is true");
		}
		this.enablePowerManagement = enablePowerManagement;
	}

	public void setEnablePreserveCache(boolean enablePreserveCache) {
		if (enablePreserveCache) {
			LOGGER.trace("enablePreserveCache is true");
		}
		this.enablePreserveCache = enablePreserveCache;
	}

	public void setEnableStayAwakePeriodStr(String enableStayAwakePeriodStr) {
		if (enableStayAwakePeriodStr == null) {
			LOGGER.trace("enableStayAwakePeriodStr is null");
		}
		this.enableStayAwakePeriodStr = enableStayAwakePeriodStr;
	}

	public void setErrorMessage(boolean isErrorMessage) {
		if (isErrorMessage) {
			LOGGER.trace("isErrorMessage is true");
		}
		errorMessage= isErrorMessage;
		// This forwards to dlgTemplateBean, which must be non-null here or a NullPointerException
		// is thrown. The local field is assigned first, so it keeps the new value even when the
		// forwarding call fails.
		dlgTemplateBean.setErrorMessage(isErrorMessage);
	}

	public void setExpanderMaximumScanDurationTooltip(
			String expanderMaximumScanDurationTooltip) {
		if (expanderMaximumScanDurationTooltip == null) {
			LOGGER.trace("expanderMaximumScanDurationTooltip is null");
		}
		this.expanderMaximumScanDurationTooltip = expanderMaximumScanDurationTooltip;
	}

	public void setExpanderMinimumScanDuration(String expanderMinimumScanDuration) {
		if (expanderMinimumScanDuration == null) {
			LOGGER.trace("expanderMinimumScanDuration is null");
		}
		this.expanderMinimumScanDuration = expanderMinimumScanDuration;
	}

	/**
	 * A negative timeout is logged and still stored. Zero passes without any log.
	 */
	public void setExpanderScanTimeout(long expanderScanTimeout) {
		if (expanderScanTimeout < 0) {
			LOGGER.trace("expanderScanTimeout is in Negative");
		}
		this.expanderScanTimeout = expanderScanTimeout;
	}

	/**
	 * The trace text names a different flag, so searches of the trace log should use that text.
	 */
	public void setRenderPersistentEventLogPolicy(boolean renderPersistentEventLogPolicy) {
		if (renderPersistentEventLogPolicy) {
			LOGGER.trace("renderPowerModeSingleOptionInfoIcon is true");
		}
		this.renderPersistentEventLogPolicy = renderPersistentEventLogPolicy;
	}

	public void setPersistentEventLogPolicyStr(String persistentEventLogPolicyStr) {
		if (persistentEventLogPolicyStr == null) {
			LOGGER.trace("persistentEventLogPolicyStr is null");
		}
		this.persistentEventLogPolicyStr = persistentEventLogPolicyStr;
	}

	public void setExpandPriorityStr(String expandPriorityStr) {
		if (expandPriorityStr == null) {
			LOGGER.trace("expandPriorityStr is null");
		}
		this.expandPriorityStr = expandPriorityStr;
	}

	/**
	 * A negative limit is traced and stored unchanged. Zero passes without logging.
	 */
	public void setExternalDriveSpinUpLimit(int externalDriveSpinUpLimit) {
		if (externalDriveSpinUpLimit < 0) {
			LOGGER.trace("expandPriorityStr is in Negaive Value");
		}
		// set() replaces the counter's value but keeps the same AtomicInteger instance. The field
		// itself is not final and not volatile, and this setter never reassigns it.
		this.externalDriveSpinUpLimit.set(externalDriveSpinUpLimit);
	}

	/**
	 * The method name starts with a lowercase "f". Bean-style lookups therefore see a property
	 * named "failedDriveCountInAdapter" from the part after "set".
	 */
	public void setfailedDriveCountInAdapter(int failedDriveCountInAdapter) {
		if (failedDriveCountInAdapter < 0) {
			LOGGER.trace("failedDriveCountInAdapter is in Negaive Value");
		}
		this.failedDriveCountInAdapter.set(failedDriveCountInAdapter);
	}

	public void setGlobalMaxSASPhyLinkRateStr(String globalMaxSASPhyLinkRateStr) {
		if (globalMaxSASPhyLinkRateStr == null) {
			LOGGER.trace("globalMaxSASPhyLinkRateStr is null");
		}
		this.globalMaxSASPhyLinkRateStr = globalMaxSASPhyLinkRateStr;
	}

	public void setGlobalMaxSASPhyLinkRateSupported(
			boolean globalMaxSASPhyLinkRateSupported) {
		if (globalMaxSASPhyLinkRateSupported) {
			LOGGER.trace("globalMaxSASPhyLinkRateSupported is true");
		}
		this.globalMaxSASPhyLinkRateSupported = globalMaxSASPhyLinkRateSupported;
	}

	/**
	 * The reference is kept rather than copied. Null is logged and then stored, replacing the
	 * initial empty list.
	 */
	public void setGlobalPhysicalDevicesWriteCachePolicyOptions(
			List<String> globalPhysicalDevicesWriteCachePolicyOptions) {
		if (globalPhysicalDevicesWriteCachePolicyOptions == null) {
			LOGGER.trace("globalPhysicalDevicesWriteCachePolicyOptions is null");
		}
		this.globalPhysicalDevicesWriteCachePolicyOptions = globalPhysicalDevicesWriteCachePolicyOptions;
	}

	public void setGlobalPhysicalDevicesWriteCachePolicyStr(
			String globalPhysicalDevicesWriteCachePolicyStr) {
		if (globalPhysicalDevicesWriteCachePolicyStr == null) {
			LOGGER.trace("globalPhysicalDevicesWriteCachePolicyStr is null");
		}
		this.globalPhysicalDevicesWriteCachePolicyStr = globalPhysicalDevicesWriteCachePolicyStr;
	}

	public void setGlobalPhysicalDevicesWriteCachePolicySupported(
			boolean globalPhysicalDevicesWriteCachePolicySupported) {
		if (globalPhysicalDevicesWriteCachePolicySupported) {
			LOGGER.trace("globalPhysicalDevicesWriteCachePolicySupported is true");
		}
		this.globalPhysicalDevicesWriteCachePolicySupported = globalPhysicalDevicesWriteCachePolicySupported;
	}

	public void setGreenBackupModuleSupported(boolean greenBackupModuleSupported) {
		if (greenBackupModuleSupported) {
			LOGGER.trace("greenBackupModuleSupported is true");
		}
		this.greenBackupModuleSupported = greenBackupModuleSupported;
	}

	public void setGreenBackupUnitStatusNotOk(boolean greenBackupUnitStatusNotOk) {
		if (greenBackupUnitStatusNotOk) {
			LOGGER.trace("greenBackupUnitStatusNotOk is true");
		}
		this.greenBackupUnitStatusNotOk = greenBackupUnitStatusNotOk;
	}

	public void setHasBackplaneTargetCount(boolean hasBackplaneTargetCount) {
		if (hasBackplaneTargetCount) {
			LOGGER.trace("hasBackplaneTargetCount is true");
		}
		this.hasBackplaneTargetCount = hasBackplaneTargetCount;
	}

	/**
	 * Setter-based binding sees the property as "hbaConnectorsCount", while the backing field is
	 * hbaConnectorCount.
	 */
	public void setHbaConnectorsCount(int hbaConnectorsCount) {
		if (hbaConnectorsCount < 0) {
			LOGGER.trace("hbaConnectorsCount is is Negative value");
		}
		hbaConnectorCount.set(hbaConnectorsCount);
	}

	public void setHelpText(String helpText) {
		if (helpText == null) {
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;

		// This has the same precondition as setErrorMessage: dlgTemplateBean must already be set.
		// The local helpText is assigned before the call, so the two can disagree if the call
		// throws.
		dlgTemplateBean.setHelpText(helpText);
	}

	/**
	 * This loads the localized "consistencyCheckDelayWarningMessage" text and shows it as an
	 * error. The help text is pushed to the dialog template first, then the alert styling is
	 * turned off, and setErrorMessage(true) comes last. Each of the first and last steps
	 * dereferences dlgTemplateBean.
	 */
	private void setHelpTextForConsistencyCheckDelay() {
		setHelpText(MaxviewUtil.getMsgNls().getString("consistencyCheckDelayWarningMessage"));
		// Show the warning as an error message rather than in help text format.
		setAlertInHelpText(false);
		setErrorMessage(true);
	}

	public void setHideSpareActivationMode(boolean hideSpareActivationMode) {
		if (hideSpareActivationMode) {
			LOGGER.trace("hideSpareActivationMode is true");
		}
		this.hideSpareActivationMode = hideSpareActivationMode;
	}

	public void setInconsistencyRepairPolicy(String inconsistencyRepairPolicy) {
		if (inconsistencyRepairPolicy == null) {
			LOGGER.trace("inconsistencyRepairPolicy is null");
		}
		this.inconsistencyRepairPolicy = inconsistencyRepairPolicy;
	}

	public void setInconsistencyRepairPolicySupport(
			boolean inconsistencyRepairPolicySupport) {
		if (inconsistencyRepairPolicySupport) {
			LOGGER.trace("inconsistencyRepairPolicySupport is true");
		}
		this.inconsistencyRepairPolicySupport = inconsistencyRepairPolicySupport;
	}

	/**
	 * This is the same rule as the external limit: negative values are logged and kept.
	 */
	public void setInternalDriveSpinUpLimit(int internalDriveSpinUpLimit) {
		if (internalDriveSpinUpLimit < 0) {
			LOGGER.trace("internalDriveSpinUpLimit is in Negative Value");
		}
		this.internalDriveSpinUpLimit.set(internalDriveSpinUpLimit);
	}

	public void setInvalidI2CAddress(boolean invalidI2CAddress) {
		if (invalidI2CAddress) {
			LOGGER.trace("invalidI2CAddress is true");
		}
		this.invalidI2CAddress = invalidI2CAddress;
	}

	public void setLatencyStr(String latencyStr) {
		if (latencyStr == null) {
			LOGGER.trace("latencyStr is null");
		}
		this.latencyStr = latencyStr;
	}

	/**
	 * The caller's list reference is stored without copying, so later changes to that list show
	 * through here. A null argument replaces the initial empty list, so readers must handle null.
	 */
	public void setLdisks(List<LDisksList> ldisks) {
		if (ldisks == null) {
			LOGGER.trace("ldisks is null");
		}
		// An empty list is stored as given and is not logged.
		this.ldisks = ldisks;
	}

	public void setLowAutomatedPowerModeSupport(
			boolean lowAutomatedPowerModeSupport) {
		if (lowAutomatedPowerModeSupport) {
			LOGGER.trace("lowAutomatedPowerModeSupport is true");
		}
		this.lowAutomatedPowerModeSupport = lowAutomatedPowerModeSupport;
	}

	public void setLowPowerModeSupport(boolean lowPowerModeSupport) {
		if (lowPowerModeSupport) {
			LOGGER.trace("lowPowerModeSupport is true");
		}
		this.lowPowerModeSupport = lowPowerModeSupport;
	}

	public void setMaximumReadRequestSize(String maximumReadRequestSize) {
		if (maximumReadRequestSize == null) {
			LOGGER.trace("maximumReadRequestSize is null");
		}
		this.maximumReadRequestSize = maximumReadRequestSize;
	}

	public void setMonitorAndPerformanceDelay(String monitorAndPerformanceDelay) {
		if (monitorAndPerformanceDelay == null) {
			LOGGER.trace("monitorAndPerformanceDelay is null");
		}
		this.monitorAndPerformanceDelay = monitorAndPerformanceDelay;
	}

	/**
	 * Nothing ties this to monitorAndPerformanceDelayMinValue. A max below the min, for example
	 * min 10 and max 5, is accepted.
	 */
	public void setMonitorAndPerformanceDelayMaxValue(
			int monitorAndPerformanceDelayMaxValue) {
		if (monitorAndPerformanceDelayMaxValue < 0) {
			LOGGER.trace("monitorAndPerformanceDelayMaxValue is Neagtive");
		}
		this.monitorAndPerformanceDelayMaxValue = monitorAndPerformanceDelayMaxValue;
	}

	public void setMonitorAndPerformanceDelayMinValue(
			int monitorAndPerformanceDelayMinValue) {
		if (monitorAndPerformanceDelayMinValue < 0) {
			LOGGER.trace("monitorAndPerformanceDelayMinValue is Neagtive");
		}
		this.monitorAndPerformanceDelayMinValue = monitorAndPerformanceDelayMinValue;
	}

	public void setNcqStr(String ncqStr) {
		if (ncqStr == null) {
			LOGGER.trace("ncqStr is null");
		}
		this.ncqStr = ncqStr;
	}

	public void setNcqSupported(boolean ncqSupported) {
		if (ncqSupported) {
			LOGGER.trace("ncqSupported is true");
		}
		this.ncqSupported = ncqSupported;
	}

	public void setNoBatteryWriteCacheStr(String noBatteryWriteCacheStr) {
		if (noBatteryWriteCacheStr == null) {
			LOGGER.trace("noBatteryWriteCacheStr is null");
		}
		this.noBatteryWriteCacheStr = noBatteryWriteCacheStr;
	}

	/**
	 * Under JavaBeans naming, a name with two leading capitals keeps its case, so this binds as
	 * the property "OFASupported", not "ofaSupported".
	 */
	public void setOFASupported(boolean ofaSupported) {
		if (ofaSupported) {
			LOGGER.trace("ofaSupported is true");
		}
		this.ofaSupported = ofaSupported;
	}

	public void setOptId(String optId) {
		if (optId == null) {
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	/**
	 * This is not checked against the min value either. Negative input is logged and stored the
	 * same way.
	 */
	public void setParallelConsistencyCheckCountMaxValue(
			int parallelConsistencyCheckCountMaxValue) {
		if (parallelConsistencyCheckCountMaxValue < 0) {
			LOGGER.trace("parallelConsistencyCheckCountMaxValue is Negative");
		}
		this.parallelConsistencyCheckCountMaxValue.set(parallelConsistencyCheckCountMaxValue);
	}

	public void setParallelConsistencyCheckCountMinValue(
			int parallelConsistencyCheckCountMinValue) {
		if (parallelConsistencyCheckCountMinValue < 0) {
			LOGGER.trace("parallelConsistencyCheckCountMinValue is Negative");
		}
		this.parallelConsistencyCheckCountMinValue.set(parallelConsistencyCheckCountMinValue);
	}

	public void setParallelConsistencyCheckCountStr(
			String parallelConsistencyCheckCountStr) {
		if (parallelConsistencyCheckCountStr == null) {
			LOGGER.trace("parallelConsistencyCheckCountStr is null");
		}
		this.parallelConsistencyCheckCountStr = parallelConsistencyCheckCountStr;
	}

	/**
	 * The reference is stored as-is, with no copy. Passing null discards the initial empty list.
	 */
	public void setPerformanceModes(List<String> performanceModes) {
		if (performanceModes == null) {
			LOGGER.trace("performanceModes is null");
		}
		this.performanceModes = performanceModes;
	}

	public void setPerformanceModeStr(String performanceModeStr) {
		if (performanceModeStr == null) {
			LOGGER.trace("performanceModeStr is null");
		}
		this.performanceModeStr = performanceModeStr;
	}

	public void setPerformantPowerModeSupport(boolean performantPowerModeSupport) {
		if (performantPowerModeSupport) {
			LOGGER.trace("performantPowerModeSupport is true");
		}
		this.performantPowerModeSupport = performantPowerModeSupport;
	}

	public void setPhyLinkRateRebootReq(boolean phyLinkRateRebootReq) {
		if (phyLinkRateRebootReq) {
			LOGGER.trace("phyLinkRateRebootReq is true");
		}
		this.phyLinkRateRebootReq = phyLinkRateRebootReq;
	}

	/**
	 * Unlike the parallel-check limits, this is a plain non-volatile int. Cross-thread visibility
	 * is only guaranteed for the volatile fields.
	 */
	public void setPostPromptTimeout(int postPromptTimeout) {
		if (postPromptTimeout < 0) {
			LOGGER.trace("postPromptTimeout is Negative");
		}
		this.postPromptTimeout = postPromptTimeout;
	}

	/**
	 * postPromptTimeout is not clamped into the min..max range by this setter or its siblings. A
	 * timeout of 500 with a max of 300 is kept as 500.
	 */
	public void setPostPromptTimeoutMaxValue(int postPromptTimeoutMaxValue) {
		if (postPromptTimeoutMaxValue < 0) {
			LOGGER.trace("postPromptTimeoutMaxValue is Negative");
		}
		this.postPromptTimeoutMaxValue = postPromptTimeoutMaxValue;
	}

	public void setPostPromptTimeoutMinValue(int postPromptTimeoutMinValue) {
		if (postPromptTimeoutMinValue < 0) {
			LOGGER.trace("postPromptTimeoutMinValue is Negative");
		}
		this.postPromptTimeoutMinValue = postPromptTimeoutMinValue;
	}

	public void setPowerManagementStr(String powerManagementStr) {
		if (powerManagementStr == null) {
			LOGGER.trace("powerManagementStr is null");
		}
		this.powerManagementStr = powerManagementStr;
	}

	public void setPowerMode(String powerMode) {
		if (powerMode == null) {
			LOGGER.trace("powerMode is null");
		}
		this.powerMode = powerMode;
	}

	public void setPowerModeChanged(boolean powerModeChanged) {
		if (powerModeChanged) {
			LOGGER.trace("powerModeChanged is true");
		}
		this.powerModeChanged = powerModeChanged;
	}

	public void setPowerModeRebootRequired(boolean powerModeRebootRequired) {
		if (powerModeRebootRequired) {
			LOGGER.trace("powerModeRebootRequired is true");
		}
		this.powerModeRebootRequired = powerModeRebootRequired;
	}

	public void setPreserveCacheStr(String preserveCacheStr) {
		if (preserveCacheStr == null) {
			LOGGER.trace("preserveCacheStr is null");
		}
		this.preserveCacheStr = preserveCacheStr;
	}

}
