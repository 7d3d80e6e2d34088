package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.LDisksList;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PCIeDataRate;
import com.bratavik.maxview.util.PhysicalLinkRate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONArray;
import org.primefaces.model.TreeNode;

/**
 * State behind the set-properties dialog for one controller. Each tab's current values, option
 * lists and enable/render flags live here and are read and written through accessor pairs. Several
 * fields share a name with a tab heading in the comments below, so keep new fields under the
 * matching heading.
 */
public class SetPropertiesControllerDialogBean {

		private static final String[] connectorModeValues = new String[3];
		private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
		/**
		 * Strings are volatile, so a single read or write is visible across threads. A
		 * read-then-write sequence on them is still not atomic, and the plain boolean and list
		 * fields get no such visibility guarantee.
		 */
		private volatile String deviceIcon;
		private volatile String deviceType;
		private volatile String optId;
		private TreeNode node;

		// General Tab
		private volatile String alarmStr;
		private volatile String bootDisk;
		private volatile String taskPriority;
		private volatile String performanceModeStr;
		private volatile String ncqStr;
		/**
		 * Starts as an empty list rather than null, so code that iterates it before any assignment
		 * sees zero entries instead of failing.
		 */
		private List<LDisksList> ldisks = new ArrayList<LDisksList>();
		private volatile String automaticFailoverStr;
		private volatile String copyBackStr;
		private boolean copyBackSupported;

		// Data Protection Tab
		private volatile String preserveCacheStr;
		private volatile String consistencyCheckStr;
		/**
		 * AtomicInteger fields all start at 0 until a value is stored. A 0 here is
		 * indistinguishable from a value that was really read as 0.
		 */
		private AtomicInteger consistencyCheckPeriod = new AtomicInteger();

		// Power Management Tab
		private volatile String powerManagementStr;
		private volatile String enableStayAwakePeriodStr;
		/**
		 * These start and stop times stay null until assigned. Any formatting or comparison of
		 * them has to allow for null.
		 */
		private ZonedDateTime stayAwakePeriodStart;
		private ZonedDateTime stayAwakePeriodStop;
		/**
		 * Empty until days are chosen. An empty list means no weekday is selected, not that every
		 * day is.
		 */
		private List<String> weekDaysSelected = new ArrayList<String>();

		private boolean disableConsistency;
		private boolean disableSlider;
		private boolean disableStayAwake;
		private boolean disableStayAwakeInput;

		private AtomicInteger internalDriveSpinUpLimit = new AtomicInteger();
		private AtomicInteger externalDriveSpinUpLimit = new AtomicInteger();

		private boolean isReset;

		private volatile String statsStr;
		private volatile String validationMessage;
		private volatile String helpText;
		private boolean rebootReq;
		private boolean powerModeRebootRequired;
		private int selectedIndex;

		private List<String> performanceModes = new ArrayList<String>();

		private boolean errorMessage;

		private boolean disablePropertiesOnHbaMode;

		private boolean disableOnHasSmartCache;

		private boolean disableGeneralTabProp;

		private boolean disableTaskPriority;

		private boolean disableDataProtectionTab;

		private boolean disablePowerManagementTab;

		private boolean disablePreserveCache = false;

		private volatile String contextHelpURLName;

		private boolean ncqSupported;

		private boolean globalPhysicalDevicesWriteCachePolicySupported;

		private boolean globalMaxSASPhyLinkRateSupported;

		private boolean advancedStatisticsSupported;

		private volatile String globalPhysicalDevicesWriteCachePolicyStr;

		private volatile String globalMaxSASPhyLinkRateStr;

		private boolean disableOKButton;
		
		private boolean disableAllConnectorMode;

		private boolean disableConnectorTab;

		private boolean alarmSupported;

		private boolean connectorRebootReq;

		private boolean controllerRebootRequired;

		private boolean phyLinkRateRebootReq;

		private List<String> connectorModes = new ArrayList<String>();

		private boolean smartHBASupported;

		private boolean alertInHelpText;

		boolean connectorNotInRaidMode;

		// Enabling/Disabling properties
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
		private boolean renderMaximumReadRequestSize;
		private boolean renderMaximumReadRequestSizeIconTooltip;
		private boolean disableNoBatteryWriteCache;

		private boolean disableRedundantController;

		private boolean bootController;
		// General Tab
		private volatile String queueDepthStr;

		// Performance Tab
		private volatile String monitorAndPerformanceDelay;
		private int monitorAndPerformanceDelayMinValue;
		private int monitorAndPerformanceDelayMaxValue;
		// Data Protection Tab
		private AtomicInteger parallelConsistencyCheckCountMinValue = new AtomicInteger();
		private AtomicInteger parallelConsistencyCheckCountMaxValue = new AtomicInteger();
		private int writeCacheBypassThresholdMinValue;
		private int writeCacheBypassThresholdMaxValue;

		// Software Features Tab
		private volatile String elevatorSortStr;
		private volatile String degradedPerformanceOptimizationStr;
		private int postPromptTimeout;
		private int postPromptTimeoutMinValue;
		private int postPromptTimeoutMaxValue;
		private volatile String waitForCacheRoomStr;
		private volatile String noBatteryWriteCacheStr;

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
		

		private volatile String rebuildPriorityStr;
		private volatile String expandPriorityStr;
		private volatile String spareActivationModeStr;
		private volatile String powerMode;
		private volatile String survivalMode;
		private boolean lowAutomatedPowerModeSupport;
		private boolean lowPowerModeSupport;
		private boolean performantPowerModeSupport;
		private boolean disablePerformanceTab;
		private boolean disableCacheTab;

		private boolean disablePerformanceModeInGeneralTab;

		private boolean disablePerformanceModeInPerformanceTab;

		private boolean disableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab;
		private boolean disableGlobalPhysicalDevicesWriteCachePolicyInCacheTab;

		private volatile String consistencyCheckModeStr;
		private volatile String consistencyCheckDelayStr;
		private volatile String parallelConsistencyCheckCountStr;
		private boolean disableCacheRatio;
		private int readCacheRatio;
		private int writeCacheRatio;
		private int writeCacheBypassThreshold;
		private boolean disableWriteCacheBypassThreshold;

		/**
		 * Defaults to an empty string rather than null, so string comparisons on it are null-free
		 * before a mode is known.
		 */
		private volatile String controllerMode = "";

		private boolean disableLatency;

		private volatile String latencyStr;

		private DialogTemplateBean dlgTemplateBean;

		private boolean disablePerformanceMode;

		private CcodeAdapter adapter;

		private volatile String verifyWriteStr;

		private boolean disableVerifyWriteOnAnyRAIDMode;

		private boolean smartArrayController;

		/**
		 * Unlike most collections here, this map starts as null rather than empty, so every reader
		 * must check for null before using it.
		 */
		private Map<String, String> powerModeSelectList = null;

		/**
		 * Both this list and supportedDiscoveryProtocols below start as null rather than empty, so
		 * readers must check for null.
		 */
		private List<String> availableModes;

		// Connector Mode
		private volatile String selectedMode;
		private boolean disableConnectorTabOnChange;
		private boolean controllerCacheDisabled;
		private volatile String controllerCacheInformation;
		/**
		 * Starts empty, so a controller with no connectors yields an empty list rather than null.
		 */
		private List<ControllerConnector> connectorList = new ArrayList<ControllerConnector>();
		private List<String> connectorModeChange = new ArrayList<String>();
		private volatile String tabName = "";
		private boolean powerModeChanged;
		private List<String> sanitizeLockOption = new ArrayList<String>();
		private volatile String sanitizeLockValue;
		private boolean renderSanitizePendingInformationIcon;
		

		
		private boolean greenBackupUnitStatusNotOk;
		private boolean disableReadAndWriteCacheRatio;
		private boolean renderInforamtionIconForCacheRatio;
		private volatile String displayTabName = "";
		private boolean connectorNodeStyleClass;
		private volatile String cacheRatioInformation;
		private AtomicInteger failedDriveCountInAdapter = new AtomicInteger();
		private AtomicInteger totalDriveCountInAdapter = new AtomicInteger();
		private List<Boolean> dualPathList = new ArrayList<Boolean>();
		ControllerConnector connectorUtil = null;
		private boolean refreshRequired;
		private boolean renderInformationIconForNoBatteryWriteCache;
		private boolean renderInformationIconForWaitForCacheRoom;
		private boolean connectorHasOneMode;
		private volatile String cachePropertiesInformationToolTip;
		private boolean inconsistencyRepairPolicySupport;
		private volatile String consistencyCheckInconsistencyNotification;
		private volatile String inconsistencyRepairPolicy;
		private boolean isRecoveryModule;
		private boolean disableRecoveryCacheModuleButton;
		private boolean greenBackupModuleSupported;
		private boolean disableHBAModeWhenEncryptionEnabled;
		private boolean controllerEncryptionSupported;

		private volatile String writeCachePolicyForConfiguredDrives;
		private volatile String writeCachePolicyForUnconfiguredDrives;
		private volatile String writeCachePolicyForHBADrives;
		private boolean driveWriteCachePolicySupported;
		private boolean driveWriteCachePolicyForConfiguredDrivesSupported;
		private boolean driveWriteCachePolicyForUnconfiguredDrivesSupported;
		private boolean driveWriteCachePolicyForHBADrivesSupported;
		private boolean connectorConfiguredWithBootableDevice = false;
		private boolean adapterContainsLogicalWithImproperlyConnectedDrive;
		private AtomicInteger hbaConnectorCount = new AtomicInteger();
		private boolean controllerModechangeOperationSupported;
		private volatile String spareActivationModeToolTip;
		private boolean cachePropertiesChangeable;
		private boolean connectorConfiguredWithPartitionedDevice;
		private boolean controllerConfiguredWithBootDevice;
		private boolean controllerConfiguredWithPartitionedDevice;
		private boolean ofaSupported;
		private boolean invalidI2CAddress;
		private boolean sanitizeSupport;
		
		/**
		 * Starts empty, but the link-rate and data-rate lists below can later be replaced with
		 * null through their setters.
		 */
		private List<DiscoveryProtocol> protocolList = new ArrayList<>();
		private List<PhysicalLinkRate> physicalLinkRateList = new ArrayList<>();
		private volatile String sanitizeLockPolicyToolTipMessage;
		private volatile String maximumReadRequestSizeRebootToolTipMessage;
		private List<String> supportedDiscoveryProtocols;
		private volatile String discoveryProtocolTooltipInformationMessage;
		/**
		 * Returns the stored list itself, not a copy. Changes made by the caller change this
		 * bean's state directly.
		 */
		public List<PhysicalLinkRate> getPhysicalLinkRateList() {
			return physicalLinkRateList;
		}

		/**
		 * A null argument is only logged at trace level and is still stored. After that, the
		 * getter returns null instead of the initial empty list.
		 */
		public void setPhysicalLinkRateList(List<PhysicalLinkRate> physicalLinkRateList) {
			if(physicalLinkRateList == null) {
	        	LOGGER.trace("physicalLinkRateList is null");
	        }
			this.physicalLinkRateList = physicalLinkRateList;
		}
		private List<PCIeDataRate> pcieDataRateList = new ArrayList<PCIeDataRate>();
		private volatile String selectedProtocol;
		private boolean discoveryProtocolChanged;
		
		/**
		 * Returns the stored list itself. Edits made through the returned reference are visible to
		 * every other reader of the bean.
		 */
		public List<PCIeDataRate> getPcieDataRateList() {
			return pcieDataRateList;
		}

		/**
		 * As with the link-rate list, a null argument is logged and then kept, so readers must
		 * handle a null list after this call.
		 */
		public void setPcieDataRateList(List<PCIeDataRate> pcieDataRateList) {
			if(pcieDataRateList == null) {
	        	LOGGER.trace("pcieDataRateList is null");
	        }
			this.pcieDataRateList = pcieDataRateList;
		}

		/**
		 * This map and the other argument maps are package-private and are filled in place. They
		 * start empty, never null, and repeated puts under the same key overwrite the earlier
		 * value.
		 */
		Map<String, String> discoveryProtocolArguments = new HashMap<>();
		private volatile String discoveryProtocolArgumentsString;
		private boolean renderConnectorTabForConnector;
		

		private boolean connectorModeChanged;
		private boolean renderProtocolTab;
		private boolean disableExpanderMinimumScan;

		private boolean renderGeneralProperties;
		private volatile String expanderMinimumScanDuration;
		private volatile long expanderScanTimeout;
		private volatile String expanderMaximumScanDurationTooltip;
		
		private boolean renderAutoDetectOptionForAllConnectors;
		private boolean renderUBMOptionForAllConnectors;
		private boolean renderSGPIOOptionForAllConnectors;
		
		private boolean allConnectorsSetToSameProtocol;
		private volatile String allConnectorProtocolValue;
		private boolean disableAdvancedStatisticsResetCounter;
		private boolean renderUBMPCIeOptionForAllConnectors; 
		private boolean renderDirectAttachedOptionForAllConnectors;
		private boolean renderVPPOptionForAllConnectors; 
		private boolean driveWriteCachePolicyUnchangedSupported;
		private boolean hasBackplaneTargetCount;
		private boolean connectorTargetCountChanged;
		private volatile String discoveryProtocolTooltip;

		/**
		 * The default sub-tab is the localized label from the message bundle, looked up when the
		 * bean is created. Any comparison against currentSubTab must use the same bundle lookup,
		 * not a literal, or it will fail in other locales.
		 */
		private volatile String currentSubTab = MaxviewUtil.getMsgNls().getString("connectorModeTab");
		private boolean disableNoBatteryWriteCacheOption;
		private volatile String disableNoBatteryWriteCacheDisabledTooltip;
		private volatile String allControllerModeRaidModeDisabledReasonTooltip;
		private volatile String disableWriteCacheByPassThresholdToolTip = "";
		private boolean disableWriteCacheByPassThresholdOption;
		private List<String> globalPhysicalDevicesWriteCachePolicyOptions = new ArrayList<String>();
		private List<String> writeCachePolicyForConfiguredDrivesOptions = new ArrayList<String>();
		private List<String> ctrlProtocolOptions = new ArrayList<String>();
		private volatile String maximumReadRequestSize;
		private volatile String persistentEventLogPolicyStr;
		private boolean renderPersistentEventLogPolicy;
		private boolean renderUEFIHealthReportingMode;
		private volatile String uefiHealthReportingModeValue;
		private boolean renderPowerModeSingleOptionInfoIcon;
		private volatile String spindownSpares;
		private boolean renderSpindownSpares;
		private final Object LOCK = new Object();
		private boolean renderMNPDelay;
		private boolean renderConsistencyCheckInconsistencyNotify;
		private boolean physicalLinkRateChanged;
		Map<String, String> physicalLinkRateArguments = new HashMap<>();
		private List<String> ctrlPhyLinkRateOptions = new ArrayList<String>();
		private List<String> ctrlPCIeDataRateOptions = new ArrayList<String>();
		private volatile String selectedPhyLinkRate;
		private boolean allConnectorsSetToSamePhyLinkRate;
		private volatile String allConnectorPhyLinkRateValue;
		Map<String, String> pcieDataRateArguments = new HashMap<>();
		private boolean renderPCIeDataRateTab;

		private boolean renderPhyLinkRateTab;
		private volatile String selectedPCIeDataRate;
		private boolean allConnectorsSetToSamePCIeDataRate;
		private volatile String allConnectorPCIeDataRateValue;
		/**
		 * These two fields hold JSONArray values even though their names end in "String". Setting
		 * either one replaces the reference; nothing is merged into the existing array.
		 */
		private volatile JSONArray physicalLinkRateArgumentsString;
		private volatile JSONArray pcieDataRateArgumentsString;
		private boolean pcieDataRateChanged;
		private boolean renderPhyLinkRate;
		private boolean renderPCIeDataRate;
		private boolean renderLinkRateTab;
		
		public boolean isRenderPCIeDataRateTab() {
			return renderPCIeDataRateTab;
		}
		
		/**
		 * The boolean setters log only when the new value is true. The assignment happens either
		 * way, so false is stored silently.
		 */
		public void setRenderPCIeDataRateTab(boolean renderPCIeDataRateTab) {
			if(renderPCIeDataRateTab) {
	        	LOGGER.trace("renderPCIeDataRateTab is true");
	        }
			this.renderPCIeDataRateTab = renderPCIeDataRateTab;
		}
		public boolean isRenderPhyLinkRateTab() {
			return renderPhyLinkRateTab;
		}
		
		public void setRenderPhyLinkRateTab(boolean renderPhyLinkRateTab) {
			if(renderPhyLinkRateTab) {
	        	LOGGER.trace("renderPhyLinkRateTab is true");
	        }
			this.renderPhyLinkRateTab = renderPhyLinkRateTab;
		}


		/**
		 * A null option list is logged and stored as is. Any view that iterates the options then
		 * receives null rather than an empty list.
		 */
		public void setCtrlPCIeDataRateOptions(List<String> ctrlPCIeDataRateOptions) {
			if(ctrlPCIeDataRateOptions == null) {
	        	LOGGER.trace("ctrlPCIeDataRateOptions is null");
	        }
			this.ctrlPCIeDataRateOptions = ctrlPCIeDataRateOptions;
		}
		
		public String getSelectedPCIeDataRate() {
			return selectedPCIeDataRate;
		}
		
		/**
		 * Null is accepted and kept. It clears the selection instead of being rejected or replaced
		 * by a default.
		 */
		public void setSelectedPCIeDataRate(String selectedPCIeDataRate) {
			if(selectedPCIeDataRate == null) {
	        	LOGGER.trace("selectedPCIeDataRate is null");
	        }
			this.selectedPCIeDataRate = selectedPCIeDataRate;
		}
		public boolean isAllConnectorsSetToSamePCIeDataRate() {
			return allConnectorsSetToSamePCIeDataRate;
		}

		/**
		 * The trace text here names a different property from the one being set. Logs for this
		 * flag cannot be told apart from logs about the selected data rate by message alone.
		 */
		public void setAllConnectorsSetToSamePCIeDataRate(boolean allConnectorsSetToSamePCIeDataRate) {
			if(allConnectorsSetToSamePCIeDataRate) {
	        	LOGGER.trace("selectedPCIeDataRate is true");
	        }
			this.allConnectorsSetToSamePCIeDataRate = allConnectorsSetToSamePCIeDataRate;
		}

		public String getAllConnectorPCIeDataRateValue() {
			return allConnectorPCIeDataRateValue;
		}

		public void setAllConnectorPCIeDataRateValue(String allConnectorPCIeDataRateValue) {
			if(allConnectorPCIeDataRateValue == null) {
	        	LOGGER.trace("allConnectorPCIeDataRateValue is null");
	        }
			this.allConnectorPCIeDataRateValue = allConnectorPCIeDataRateValue;
		}

		public String getAllConnectorPhyLinkRateValue() {
			return allConnectorPhyLinkRateValue;
		}

		public void setAllConnectorPhyLinkRateValue(String allConnectorPhyLinkRateValue) {
			if(allConnectorPhyLinkRateValue == null) {
	        	LOGGER.trace("allConnectorPhyLinkRateValue is null");
	        }
			this.allConnectorPhyLinkRateValue = allConnectorPhyLinkRateValue;
		}

		public boolean isAllConnectorsSetToSamePhyLinkRate() {
			return allConnectorsSetToSamePhyLinkRate;
		}

		public void setAllConnectorsSetToSamePhyLinkRate(boolean allConnectorsSetToSamePhyLinkRate) {
			if(allConnectorsSetToSamePhyLinkRate) {
	        	LOGGER.trace("allConnectorsSetToSamePhyLinkRate is true");
	        }
			this.allConnectorsSetToSamePhyLinkRate = allConnectorsSetToSamePhyLinkRate;
		}

		public String getSelectedPhyLinkRate() {
			return selectedPhyLinkRate;
		}

		public void setSelectedPhyLinkRate(String selectedPhyLinkRate) {
			if(selectedPhyLinkRate == null) {
	        	LOGGER.trace("selectedPhyLinkRate is null");
	        }
			this.selectedPhyLinkRate = selectedPhyLinkRate;
		}
		public void setCtrlPhyLinkRateOptions(List<String> ctrlPhyLinkRateOptions) {
			if(ctrlPhyLinkRateOptions == null) {
	        	LOGGER.trace("ctrlPhyLinkRateOptions is null");
	        }
			this.ctrlPhyLinkRateOptions = ctrlPhyLinkRateOptions;
		}
		
		/**
		 * Hands out the live map. Callers fill the link-rate arguments through this reference
		 * rather than through a setter, so entries added by the caller become part of the bean's
		 * state immediately.
		 */
		public Map<String, String> getPhysicalLinkRateArguments() {
			return physicalLinkRateArguments;
		}
		
		
		public JSONArray getPcieDataRateArgumentsString() {
			return pcieDataRateArgumentsString;
		}

		/**
		 * A null array is logged and stored. The getter then returns null, so serializing or
		 * iterating it requires a null check.
		 */
		public void setPcieDataRateArgumentsString(JSONArray pcieDataRateArgumentsString) {
			if(pcieDataRateArgumentsString == null) {
	        	LOGGER.trace("pcieDataRateArgumentsString is null");
	        }
			this.pcieDataRateArgumentsString = pcieDataRateArgumentsString;
		}

		public JSONArray getPhysicalLinkRateArgumentsString() {
			return physicalLinkRateArgumentsString;
		}

		/**
		 * The trace message refers to a generic "jsonArray" rather than the field name. A null
		 * value is kept exactly as it is for the other setters.
		 */
		public void setPhysicalLinkRateArgumentsString(JSONArray physicalLinkRateArgumentsString) {
			if(physicalLinkRateArgumentsString == null) {
	        	LOGGER.trace("jsonArray is null");
	        }
			this.physicalLinkRateArgumentsString = physicalLinkRateArgumentsString;
		}

		public boolean isPhysicalLinkRateChanged() {
			return physicalLinkRateChanged;
		}

		/**
		 * Stores the changed flag without comparing it to the current value. Setting true twice is
		 * harmless, and setting false discards any pending change indication.
		 */
		public void setPhysicalLinkRateChanged(boolean physicalLinkRateChanged) {
			if(physicalLinkRateChanged) {
	        	LOGGER.trace("physicalLinkRateChanged is true");
	        }
			this.physicalLinkRateChanged = physicalLinkRateChanged;
		}

		public boolean isPcieDataRateChanged() {
			return pcieDataRateChanged;
		}

		public void setPcieDataRateChanged(boolean pcieDataRateChanged) {
			if(pcieDataRateChanged) {
	        	LOGGER.trace("pcieDataRateChanged is true");
	        }
			
			this.pcieDataRateChanged = pcieDataRateChanged;
		}

		public boolean isRenderPhyLinkRate() {
			return renderPhyLinkRate;
		}

		public void setRenderPhyLinkRate(boolean renderPhyLinkRate) {
			if(renderPhyLinkRate) {
	        	LOGGER.trace("renderPhyLinkRate is true");
	        }
			this.renderPhyLinkRate = renderPhyLinkRate;
		}

		public boolean isRenderPCIeDataRate() {
			return renderPCIeDataRate;
		}

		public void setRenderPCIeDataRate(boolean renderPCIeDataRate) {
			if(renderPCIeDataRate) {
	        	LOGGER.trace("renderPCIeDataRate is true");
	        }
			this.renderPCIeDataRate = renderPCIeDataRate;
		}

		/**
		 * The flag is false until assigned, per the Java default for boolean fields, so the
		 * combined link-rate tab is hidden unless some code sets it.
		 */
		public boolean isRenderLinkRateTab() {
			return renderLinkRateTab;
		}

}
