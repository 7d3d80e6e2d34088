package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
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
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import jakarta.faces.component.html.HtmlSelectOneMenu;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.ValueChangeEvent;
import java.util.Arrays;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.Vector;
import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.SlideEndEvent;
import java.util.Calendar;
import java.util.Collections;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.login.LoginBean;
import com.bratavik.maxview.maxcache.MaxCacheRibbonBean;
import java.time.Instant;
import java.time.ZoneOffset;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import java.util.Enumeration;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.AjaxBehaviorEvent;
import java.util.Collection;
import org.primefaces.event.TabChangeEvent;
import jakarta.faces.component.UIInput;
import jakarta.faces.component.UIComponent;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import java.util.MissingResourceException;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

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


	/**
	 * Setting true is traced; the value is stored either way.
	 */
	public void setRenderLinkRateTab(boolean renderLinkRateTab) {
		if (renderLinkRateTab) {
			LOGGER.trace("renderLinkRateTab is true");
		}
		this.renderLinkRateTab = renderLinkRateTab;
	}

	/**
	 * Get the icon based on the type of device from
	 * {@link com.bratavik.maxview.helper.MaxViewNode}
	 *
	 * @param optId Properties identification
	 */
	private void assignDeviceLogo(String optId) {
		// deviceType and deviceIcon change only when both node and optId are non-null; otherwise
		// the previous values stay.
		if (node != null && optId != null) {
			this.deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			// Node types are compared ignoring case. Any type other than Controller or Connectors
			// gets the warning icon.
			if (node.getType().equalsIgnoreCase("Controller")
					|| node.getType().equalsIgnoreCase("Connectors"))
				this.deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			else
				this.deviceIcon = "../resource/images/warning-icon.png";

		}

	}

	/**
	 * Sliderbar listener. Listener to slide bar changes; only logs the change.
	 *
	 * @param evt SlideEndEvent
	 * @param ui  UI component data model
	 */
	public void change(SlideEndEvent evt, Object ui) {

		LOGGER.info("Slider changed...............\n");

	}

	/**
	 * This method is used to listen to connector mode changes. The new values of
	 * connectors selector menu and old values of connector menu are compared. If
	 * both are different then the help or warning message is set and "ok" button
	 * is enabled. If the old and new values are equal then warning message is
	 * removed and "ok" button is disabled unless other properties were changed.
	 *
	 * @param event ValueChangeEvent
	 */
	public void connectorModeChanges(final ValueChangeEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		this.setDisableOKButton(false);

		boolean changed = false;
        // The OK button is refreshed right after being enabled so the client sees the new state
        // before the checks below.
        PrimeFaces.current().ajax().update("@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])");

		SortedSet<SASConnector> connectors = adapter.getSASConnectors();

		java.util.Iterator connectorsItr = connectors.iterator();

		Object source = event.getSource();

		if (source == null) {
			LOGGER.error("source value is null.");
			return;
		}

		String id = ((HtmlSelectOneMenu) source).getClientId();

		// This is cleared before the scan so the flag reflects only this event; it is set again at
		// the end from changed.
		setConnectorModeChanged(false);

		List<String> connectorFunctionalModes = new ArrayList<String>();

		int count = 0;

		// The row number sits at segment 4 of the client id for a controller node and at segment 3
		// for a Connectors node.
		int index = 4;

		if (node.getType().equalsIgnoreCase("Connectors")) {
			index = 3;
		}
		while (connectorsItr != null && connectorsItr.hasNext()) {

			// The client id is split on "_" and the segment at position index is read as a
			// connector row number; only the row whose number equals count gets the new value. For
			// example, with index 4 and a segment of "2", row 2 is updated. connectorModeChange
			// must already hold an entry for every row, because set() throws
			// IndexOutOfBoundsException otherwise, and a non-numeric segment throws
			// NumberFormatException.
			if (Integer.parseInt(id.split("_")[index]) == count)
				this.connectorModeChange.set(count, (String) event.getNewValue());

			SASConnector connector = (SASConnector) connectorsItr.next();

			// Current device modes are collected in iterator order, so entry i here pairs with
			// entry i of connectorModeChange in the re-scan below.
			if (connectorFunctionalModes.add(MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())))
				LOGGER.trace("Added the elemet"); 

			if (node.getType().equalsIgnoreCase("Connectors")) {
				ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) this.node.getData()).getHelper();
				if (connectorHelper.getConnector().getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
					this.setDisableConnectorMode(false);
					if (!connectorModeChange.get(count)
							.equals(MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()))) {
						// Switching a connector to RAID sets the error flag and shows the RAID
						// warning. Any other new mode shows the general help text instead.
						if (connectorModeChange.get(count).equalsIgnoreCase("RAID")) {
							this.setErrorMessage(true);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("connectorRAIDModeWarningMessage"));
						} else {
							this.setErrorMessage(false);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt")); //$NON-NLS-1$
						}
						changed = true;
					}
					// Once changed is true it stays true for the rest of the loop, so the default
					// help text is restored only while no difference has been found yet.
					if (changed == false) {
						this.setErrorMessage(false);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt")); //$NON-NLS-1$
					}
				}
			} else {

				if (adapter.supports(203) && !adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
					this.setDisableAllConnectorMode(true);

					if (!connectorModeChange.get(count)
							.equals(MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()))) {
						if (connectorModeChange.get(count).equalsIgnoreCase("RAID")) {
							this.setErrorMessage(true);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("connectorRAIDModeWarningMessage"));
						} else {
							this.setErrorMessage(false);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")); //$NON-NLS-1$
						}
						changed = true;
					}
					if (changed == false) {
						this.setErrorMessage(false);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")); //$NON-NLS-1$
					}
					// incrementExact throws ArithmeticException on overflow instead of wrapping to
					// a negative row number.
					count = Math.incrementExact(count);
				}
			}
		}

		// A second pass over every row is needed. In the first pass a later connector can
		// overwrite a RAID warning with plain help text, so the RAID warning is applied again here
		// for any row switched to RAID.
		if (changed) {
			int modeCount = 0;
			synchronized (this.LOCK) {
				for (String modeChanged : connectorModeChange) {
					if (modeChanged.equalsIgnoreCase("RAID")
							&& !modeChanged.equals(connectorFunctionalModes.get(modeCount))) {
						this.setErrorMessage(true);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("connectorRAIDModeWarningMessage"));
					}
					modeCount = Math.addExact(modeCount, 1);
				}
			}
		}
		// The OK button stays enabled if any connector mode changed. It also stays enabled if
		// discovery protocol, link rate or PCIe data rate reports a change and still has pending
		// arguments.
		if (changed == false
				&& (!isDiscoveryProtocolChanged() || discoveryProtocolArguments.size() == 0)
				&& (!isPhysicalLinkRateChanged() || physicalLinkRateArguments.size() == 0)
				&& (!isPcieDataRateChanged() || pcieDataRateArguments.size() == 0)) {
			this.setDisableOKButton(true);
		} else {
			this.setDisableOKButton(false);
		}
					
		if (changed) {
			this.setConnectorModeChanged(true);
		} else {
			this.setConnectorModeChanged(false);
		}
        // The tab and the controller mode component are refreshed so the new help text and error
        // flag are rendered.
        PrimeFaces.current().ajax().update("@([id$=setPropertiesCtlrForm_setPropertiesCtrlTab], [id$=setPropertiesCtlrForm_ctrlvMode])");
	}

	/**
	 * This method is used to store the id of the source
	 * {@link org.primefaces.component.commandlink.CommandLink}
	 *
	 * @param evt ActionEvent
	 */
	public void currentOpt(final ActionEvent evt) {
		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		/* store the source value */
		Object source = evt.getSource();

		if (source == null) {
			LOGGER.error("Source value is null.");
			return;
		}

		String id = ((CommandLink) source).getId();

		String operationIDModified = id;
		// The match ignores case, and every "simplified-" is stripped. For example,
		// "Simplified-cacheOpt" becomes optId "cacheOpt". An id containing "simplified" without
		// the hyphen is kept unchanged.
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			this.optId = operationIDModified;
		} else {
			this.optId = id;
		}

		// Called only after optId has been assigned, so it runs for the newly selected option.
		init();

	}

	public String getAlarmStr() {
		return alarmStr;
	}

	public String getAllConnectorProtocolValue() {
		return allConnectorProtocolValue;
	}

	public String getAllControllerModeRaidModeDisabledReasonTooltip() {
		return allControllerModeRaidModeDisabledReasonTooltip;
	}

	public String getAutomaticFailoverStr() {
		return automaticFailoverStr;
	}

	/**
	 * A null field yields a new empty list, so the page never receives null. That list is not
	 * stored, so additions to it are lost.
	 */
	public List<String> getAvailableModes() {
		if (availableModes == null) {
			return new ArrayList<String>();
		}
		return availableModes;
	}

	public String getBootDisk() {
		return bootDisk;
	}

	public String getCachePropertiesInformationToolTip() {
		return cachePropertiesInformationToolTip;

	}

	/**
	 * The checks run in order and the first match wins. If none matches, the message computed on
	 * an earlier call is returned unchanged, because the field is not reset here.
	 */
	public String getCacheRatioInformation() {
		if (adapter.getCacheStatus() != 1
				&& adapter.getCacheStatus() != 0
				&& adapter.getNoBatteryWriteCache() == false) {

			if (adapter.getCacheStatus() == 3) {
				cacheRatioInformation = MaxviewUtil.getMsgNls().getString("controllerCacheTemporarilyDisabled");
			} else if (this.getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
					&& adapter.isOverallBatteryBackupOk() == false) {
				cacheRatioInformation = MaxviewUtil.getMsgNls().getString("controllerCachePermanentlyDisabled");
			}
		} else {
			if (adapter.getLogicalDriveCollection(null).size() == 0) {
				cacheRatioInformation = MaxviewUtil.getMsgNls().getString("noLogicalDeviceCreatedCacheRatio");
			} else if (!adapter.isLogicalWithControllerCachingEnabledAvailable()) {
				cacheRatioInformation = MaxviewUtil.getMsgNls().getString("controllerCacheDisabledInformation");
			} else if (adapter.getLogicalDriveCollection(null).size() == adapter.getSplitMirroredOrphanLogicalCount()) {
				cacheRatioInformation = MaxviewUtil.getMsgNls().getString("controllerIsConfiguredWithOnlyOrphanLogicals");
			} else if (adapter.getArrayCollection(null).size() == adapter.getSplitMirroredArrayCount()) {
				cacheRatioInformation = MaxviewUtil.getMsgNls().getString("controllerIsConfiguredWithOnlySplitMirrorLogicals");
			} else if (adapter.isOverallBatteryBackupOk() == false && adapter.getNoBatteryWriteCache() == false) {
					cacheRatioInformation = MaxviewUtil.getMsgNls().getString("cacheRationWarningWithNonfunctionalBattery");
			}
		}
		return cacheRatioInformation;
	}

	public List<ControllerConnector> getConnectorList() {
		if (connectorList == null) {
			return new ArrayList<ControllerConnector>();
		}
		return connectorList;
	}

	public List<String> getConnectorModeChange() {
		if (connectorModeChange == null) {
			return new ArrayList<String>();
		}
		return connectorModeChange;
	}

	public List<String> getConnectorModes() {
		if (connectorModes == null) {
			return new ArrayList<String>();
		}
		return connectorModes;
	}

	/**
	 * Arrays.asList returns a fixed-size view of the shared static array. set() writes through to
	 * every instance, and add or remove throws UnsupportedOperationException.
	 */
	public List<String> getConnectorModeValues() {
		return Arrays.asList(connectorModeValues);
	}

	public String getConsistencyCheckDelayStr() {
		return consistencyCheckDelayStr;
	}

	public String getConsistencyCheckInconsistencyNotification() {
		return consistencyCheckInconsistencyNotification;
	}

	public String getConsistencyCheckModeStr() {
		return consistencyCheckModeStr;
	}

	public int getConsistencyCheckPeriod() {
		return consistencyCheckPeriod.get();
	}

	public String getConsistencyCheckStr() {
		return consistencyCheckStr;
	}

	public String getContextHelpURLName() {
		return contextHelpURLName;
	}

	public String getControllerCacheInformation() {
		return controllerCacheInformation;
	}

	public String getControllerMode() {
		return controllerMode;
	}

	public String getCopyBackStr() {
		return copyBackStr;
	}

	/**
	 * The list is rebuilt on every call into the same shared instance, so a list returned earlier
	 * is cleared and refilled by the next call. "Independent" is always first, and the other
	 * options follow in this fixed order.
	 */
	public List<String> getCtrlProtocolOptions() {
		ctrlProtocolOptions.clear();
		if (ctrlProtocolOptions.add("Independent")) {
			LOGGER.trace("Added the elemet");
		}
		if (renderAutoDetectOptionForAllConnectors) {
			if (ctrlProtocolOptions.add("Auto Detect")) {
				LOGGER.trace("Added the element");
			}
		}
		if (renderUBMOptionForAllConnectors) {
			if (ctrlProtocolOptions.add("UBM")) {
				LOGGER.trace("Added the element");
			}
		}
		if (renderSGPIOOptionForAllConnectors) {
			if (ctrlProtocolOptions.add("SGPIO")) {
				LOGGER.trace("Added the element");
			}
		}
		if (renderUBMPCIeOptionForAllConnectors) {
			if (ctrlProtocolOptions.add("UBM PCIe")) {
				LOGGER.trace("Added the element");
			}
		}
		 if (renderVPPOptionForAllConnectors) {
			 if (ctrlProtocolOptions.add("VPP")) {
				 LOGGER.trace("Added the element");
			 }
		 }
		
		if (renderDirectAttachedOptionForAllConnectors) {
			if (ctrlProtocolOptions.add("Direct-Attached Cable")) {
				LOGGER.trace("Added the element to the list");
			}
		}

		return ctrlProtocolOptions;
	}

	public String getCurrentSubTab() {
		return currentSubTab;
	}

	public String getDegradedPerformanceOptimizationStr() {
		return degradedPerformanceOptimizationStr;
	}

	public String getDeviceIcon() {
		return deviceIcon;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDisableNoBatteryWriteCacheDisabledTooltip() {
		return disableNoBatteryWriteCacheDisabledTooltip;
	}

	public String getDisableWriteCacheByPassThresholdToolTip() {
		return disableWriteCacheByPassThresholdToolTip;
	}

	public String getDiscoveryProtocolArgumentsString() {
		return discoveryProtocolArgumentsString;
	}

	public String getDiscoveryProtocolTooltip() {
		this.discoveryProtocolTooltip = MaxviewUtil.getMsgNls().getString("");
		return discoveryProtocolTooltip;
	}

	public String getDisplayTabName() {
		return displayTabName;
	}

	public List<Boolean> getDualPathList() {
		if (dualPathList == null) {
			return new ArrayList<Boolean>();
		}
		return dualPathList;
	}

	public String getElevatorSortStr() {
		return elevatorSortStr;
	}

	public String getEnableStayAwakePeriodStr() {
		return enableStayAwakePeriodStr;
	}

	public String getExpanderMaximumScanDurationTooltip() {
		return expanderMaximumScanDurationTooltip;
	}

	public String getExpanderMinimumScanDuration() {
		return expanderMinimumScanDuration;
	}

	public long getExpanderScanTimeout() {
		return expanderScanTimeout;
	}

	public String getPersistentEventLogPolicyStr() {
		return persistentEventLogPolicyStr;
	}

	public boolean getRenderPersistentEventLogPolicy() {
		return renderPersistentEventLogPolicy;
	}

	public String getExpandPriorityStr() {
		return expandPriorityStr;
	}

	public int getExternalDriveSpinUpLimit() {
		return externalDriveSpinUpLimit.get();
	}

	/**
	 * Both counts are recomputed on every call from the node currently selected in the tree, not
	 * from the adapter field. They are reset only when that node holds a CcodeAdapter; otherwise
	 * the last computed failed count is returned.
	 */
	public int getfailedDriveCountInAdapter() {
		synchronized (this.LOCK) {
			// get the raid object of the node currently selected in the tree.
			Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
					.getSelectedNode().getData()).getRaidObject();

			if (raidObject instanceof CcodeAdapter) {
				failedDriveCountInAdapter.set(0);
				totalDriveCountInAdapter.set(0);
				CcodeAdapter currentAdapter = (CcodeAdapter) raidObject;

				Vector<HardDrive> drivesCollection = currentAdapter.getPhysicalDeviceCollection(null);
				// check the state of each hard drive
				for (Iterator name = drivesCollection.iterator(); name.hasNext();) {
					PhysicalDevice physicalDevice = (PhysicalDevice) name.next();
					// Only CcodeHardDrive entries count toward the total; other physical devices
					// are skipped.
					if (physicalDevice instanceof CcodeHardDrive) {
						// addExact throws ArithmeticException rather than wrapping on overflow.
						totalDriveCountInAdapter.set(Math.addExact(totalDriveCountInAdapter.get(), 1));
						CcodeHardDrive pdrive = (CcodeHardDrive) physicalDevice;
						// state 8: failed drive
						if (pdrive.getState() == 8) {
							failedDriveCountInAdapter.set(Math.addExact(failedDriveCountInAdapter.get(), 1));
						}
					}
				}

			}
			return failedDriveCountInAdapter.get();
		}
	}

	public String getGlobalMaxSASPhyLinkRateStr() {
		return globalMaxSASPhyLinkRateStr;
	}

	/**
	 * This list is also rebuilt in place on each call. "Drive Specific" is offered only when
	 * disableDriveSpecificOption is true.
	 */
	public List<String> getGlobalPhysicalDevicesWriteCachePolicyOptions() {
		globalPhysicalDevicesWriteCachePolicyOptions.clear();
		if (globalPhysicalDevicesWriteCachePolicyOptions.add("Enable All")) {
			LOGGER.trace("Added the element");
		}
		if (globalPhysicalDevicesWriteCachePolicyOptions.add("Disable All")) {
			LOGGER.trace("Added the element");
		}
		if (disableDriveSpecificOption) {
			if (globalPhysicalDevicesWriteCachePolicyOptions.add("Drive Specific")) {
				LOGGER.trace("Added the element");
			}
		}
		return globalPhysicalDevicesWriteCachePolicyOptions;
	}

	public String getGlobalPhysicalDevicesWriteCachePolicyStr() {
		return globalPhysicalDevicesWriteCachePolicyStr;
	}

	public int getHbaConnectorsCount() {
		return hbaConnectorCount.get();
	}

	public String getHelpText() {
		return helpText;
	}

	public String getInconsistencyRepairPolicy() {
		return inconsistencyRepairPolicy;
	}

	public int getInternalDriveSpinUpLimit() {
		return internalDriveSpinUpLimit.get();
	}

	public String getLatencyStr() {
		return latencyStr;
	}

	public List<LDisksList> getLdisks() {
		if (ldisks == null) {
			return new ArrayList<LDisksList>();
		}
		return ldisks;

	}


	public String getMaximumReadRequestSize() {
		return maximumReadRequestSize;
	}

	public String getMonitorAndPerformanceDelay() {
		return monitorAndPerformanceDelay;
	}

	public int getMonitorAndPerformanceDelayMaxValue() {
		return monitorAndPerformanceDelayMaxValue;
	}

	public int getMonitorAndPerformanceDelayMinValue() {
		return monitorAndPerformanceDelayMinValue;
	}

	public String getNcqStr() {
		return ncqStr;
	}

	public String getNoBatteryWriteCacheStr() {
		return noBatteryWriteCacheStr;
	}

	public String getOptId() {
		return optId;
	}

	public int getParallelConsistencyCheckCountMaxValue() {
		return parallelConsistencyCheckCountMaxValue.get();
	}

	public int getParallelConsistencyCheckCountMinValue() {
		return parallelConsistencyCheckCountMinValue.get();
	}

	public String getParallelConsistencyCheckCountStr() {
		return parallelConsistencyCheckCountStr;
	}

	/**
	 * A null field yields a new empty list whose edits are not kept; otherwise the live field list
	 * is returned and edits go straight into it.
	 */
	public List<String> getPerformanceModes() {
		List<String> performanceModesArray[] = (List<String>[]) new List<?>[] {
			performanceModes
		};
		if (performanceModesArray[0] == null) {
			return new ArrayList<>();
		} else {
			return performanceModesArray[0];
		}

	}

	public String getPerformanceModeStr() {
		return performanceModeStr;
	}

	public int getPostPromptTimeout() {
		return postPromptTimeout;
	}

	public int getPostPromptTimeoutMaxValue() {
		return postPromptTimeoutMaxValue;
	}

	public int getPostPromptTimeoutMinValue() {
		return postPromptTimeoutMinValue;
	}

	public String getPowerManagementStr() {
		return powerManagementStr;
	}

	public String getPowerMode() {
		return powerMode;
	}

	/**
	 * Unlike the list getters, a set map comes back as a read-only view. A null map gives a new,
	 * modifiable empty map whose changes are dropped.
	 */
	public Map<String, String> getPowerModeSelectList() {
		return ((powerModeSelectList == null) ? new HashMap<>()
			: Collections.unmodifiableMap(powerModeSelectList));
	}

	/**
	 * Joins the three power mode tooltip texts with newlines, in the order operational, minimum
	 * power, maximum performance.
	 */
	public String getPowerModeString() {
		return MaxviewUtil.getMsgNls().getString(
			"controllerPropertiesSettingsPowerModeOperationalToolTip") + "\n"
			+ MaxviewUtil.getMsgNls().getString(
				"controllerPropertiesSettingsPowerModeMinimumPowerToolTip") + "\n"
			+ MaxviewUtil.getMsgNls().getString(
				"controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip");
	}

	public String getPreserveCacheStr() {
		return preserveCacheStr;
	}

	/**
	 * Same null handling as the performance modes: the live list, or a new empty one.
	 */
	public List<DiscoveryProtocol> getProtocolList() {
		List<DiscoveryProtocol> protocolListArray[] = (List<DiscoveryProtocol>[]) new List<?>[] {
			protocolList
		};
		if (protocolListArray[0] == null) {
			return new ArrayList<>();
		} else {
			return protocolListArray[0];
		}

	}

	public String getQueueDepthStr() {
		return queueDepthStr;
	}

	public int getReadCacheRatio() {
		return readCacheRatio;
	}

	public String getRebuildPriorityStr() {
		return rebuildPriorityStr;
	}

	/**
	 * The live list, or a new empty one when the field is null.
	 */
	public List<String> getSanitizeLockOption() {
		List<String> sanitizeLockOptionArray[] = (List<String>[]) new List<?>[] {
			sanitizeLockOption
		};
		if (sanitizeLockOptionArray[0] == null) {
			return new ArrayList<>();
		} else {
			return sanitizeLockOptionArray[0];
		}

	}

	public String getSanitizeLockValue() {
		return sanitizeLockValue;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public String getSelectedMode() {
		return selectedMode;
	}

	public String getSelectedProtocol() {
		return selectedProtocol;
	}

	public String getSpareActivationModeStr() {
		return spareActivationModeStr;
	}

	public String getSpareActivationModeToolTip() {
		return spareActivationModeToolTip;
	}

	public String getStatsStr() {
		return statsStr;
	}

	/**
	 * May be null when no start time is set; the minutes getter handles that.
	 */
	public ZonedDateTime getStayAwakePeriodStart() {
		ZonedDateTime stayAwakePeriodStartArray[] = new ZonedDateTime[] {
			stayAwakePeriodStart
		};
		return stayAwakePeriodStartArray[0];
	}

	/**
	 * Minutes since midnight, in the JVM default time zone rather than the zone stored in the
	 * value; 07:30 gives 450, so results run from 0 to 1439. A null start also returns 0, the same
	 * as midnight.
	 */
	public int getStayAwakePeriodStartInMinutes() {
		if (getStayAwakePeriodStart() != null) {
			Calendar selectedCalender = Calendar.getInstance();
			selectedCalender.setTimeInMillis(getStayAwakePeriodStart().toInstant().toEpochMilli());
			return Math.addExact(Math.multiplyExact(selectedCalender.get(Calendar.HOUR_OF_DAY), 60), selectedCalender.get(Calendar.MINUTE));
		} else {
			return 0;
		}

	}

	public ZonedDateTime getStayAwakePeriodStop() {
		ZonedDateTime stayAwakePeriodStopArray[] = new ZonedDateTime[] {
			stayAwakePeriodStop
		};
		return stayAwakePeriodStopArray[0];
	}

	/**
	 * Same conversion as the start time: 18:15 gives 1095, and null gives 0.
	 */
	public int getStayAwakePeriodStopInMinutes() {
		if (getStayAwakePeriodStop() != null) {
			Calendar selectedCalender = Calendar.getInstance();
			selectedCalender.setTimeInMillis(getStayAwakePeriodStop().toInstant().toEpochMilli());
			return Math.addExact(Math.multiplyExact(selectedCalender.get(Calendar.HOUR_OF_DAY), 60), selectedCalender.get(Calendar.MINUTE));
		} else {
			return 0;
		}

	}

	public String getSurvivalMode() {
		return survivalMode;
	}

	public String getTabName() {
		return tabName;
	}

	public String getTaskPriority() {
		return taskPriority;
	}

	/**
	 * The read of the stored total happens while LOCK is held.
	 */
	public int getTotalDriveCountInAdapter() {
		int get;
		synchronized (LOCK) {

			int failDriveCount = getfailedDriveCountInAdapter();
			if (failDriveCount < 0) {
				LOGGER.trace("failDriveCount is negative");
			}
			get = totalDriveCountInAdapter.get();
		}
		return get;
	}

	public String getValidationMessage() {
		return validationMessage;
	}

	/**
	 * Builds the candidate target counts for a connector: its phy count divided by each supported
	 * port link width, in the order 4, 2, 1. With 8 phys and all widths supported the list is [2,
	 * 4, 8]. Zero phys or no supported width gives an empty list. The connector must not be null.
	 */
	private List<Integer> getValidDirectAttachedTargets(SASConnector sasConnector) {

		SASConnector sasConnectors[] = new SASConnector[] {
			sasConnector
		};
		List<Integer> validTargets = new ArrayList<>();
		if (sasConnectors[0].getPhyCount() != 0) {
			if (sasConnectors[0].isPortLinkWidth4Supported()) {
				int validTarget = sasConnectors[0].getPhyCount() / 4;
				if (validTargets.add(validTarget)) {
					LOGGER.trace("Added the element");
				}
			}
			if (sasConnectors[0].isPortLinkWidth2Supported()) {
				int validTarget = sasConnectors[0].getPhyCount() / 2;
				if (validTargets.add(validTarget)) {
					LOGGER.trace("Added the element");
				}
			}
			if (sasConnectors[0].isPortLinkWidth1Supported()) {
				int validTarget = sasConnectors[0].getPhyCount() / 1;
				if (validTargets.add(validTarget)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		// Side effect: any call also records whether a target count exists, so the flag follows
		// the most recent connector checked.
		if (validTargets.size() > 0) {
			setHasBackplaneTargetCount(true);
		} else {
			setHasBackplaneTargetCount(false);
		}
		return validTargets;
	}

	public String getVerifyWriteStr() {
		return verifyWriteStr;
	}

	public String getWaitForCacheRoomStr() {
		return waitForCacheRoomStr;
	}

	/**
	 * The live list, or a new empty one when the field is null.
	 */
	public List<String> getWeekDaysSelected() {
		List<String> weekDaysSelectedArray[] = (List<String>[]) new List<?>[] {
			weekDaysSelected
		};
		if (weekDaysSelectedArray[0] == null) {
			return new ArrayList<>();
		} else {
			return weekDaysSelectedArray[0];
		}

	}

	public int getWriteCacheBypassThreshold() {
		return writeCacheBypassThreshold;
	}

	public int getWriteCacheBypassThresholdMaxValue() {
		return writeCacheBypassThresholdMaxValue;
	}

	public int getWriteCacheBypassThresholdMinValue() {
		return writeCacheBypassThresholdMinValue;
	}

	public String getWriteCachePolicyForConfiguredDrives() {
		return writeCachePolicyForConfiguredDrives;
	}

	/**
	 * Clears and refills the field list on every call, so a list handed out earlier changes with
	 * the next call. "Unchanged" is offered only when the drive write cache policy supports it,
	 * always after the other three.
	 */
	public List<String> getWriteCachePolicyForConfiguredDrivesOptions() {
		writeCachePolicyForConfiguredDrivesOptions.clear();
		if (writeCachePolicyForConfiguredDrivesOptions.add("Default")) {
			LOGGER.trace("Added the element");
		}
		if (writeCachePolicyForConfiguredDrivesOptions.add("Enabled")) {
			LOGGER.trace("Added the element");
		}
		if (writeCachePolicyForConfiguredDrivesOptions.add("Disabled")) {
			LOGGER.trace("Added the element");
		}
		if (driveWriteCachePolicyUnchangedSupported) {
			if (writeCachePolicyForConfiguredDrivesOptions.add("Unchanged")) {
				LOGGER.trace("Added the element");
			}
		}
		List<String> writeCachePolicyForConfiguredDrivesOptionsArr[] = (List<String>[]) new List<?>[] {
			writeCachePolicyForConfiguredDrivesOptions
		};

		// This is the field itself, not a copy.
		return writeCachePolicyForConfiguredDrivesOptionsArr[0];
	}

	public String getWriteCachePolicyForHBADrives() {
		return writeCachePolicyForHBADrives;
	}

	public String getWriteCachePolicyForUnconfiguredDrives() {
		return writeCachePolicyForUnconfiguredDrives;
	}

	public int getWriteCacheRatio() {
		return writeCacheRatio;
	}


    /**
     * Resets the per-opening lists and flags first, because the bean's fields keep values from
     * earlier openings. It then branches on the selected node's type. The selected tree node and
     * its type must not be null.
     */
    private void init() {
        connectorList.clear();
        protocolList.clear();
        pcieDataRateList.clear();
        physicalLinkRateList.clear();
        connectorModeChange.clear();
        renderMNPDelay = JCRMAgentParameters.isEnableMNPDelay();
        dlgTemplateBean = ((DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean"));
        HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        // The help map is cleared before the three dialog keys are added.
        helpBean.clearContextHelpURLMap();
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlgeneral");
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrldataprotect");
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlpowermanagement");

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        node = treeBean.getSelectedNode();
        tabName = "";
        setDiscoveryProtocolChanged(false);
        setPcieDataRateChanged(false);
        setPhysicalLinkRateChanged(false);
        discoveryProtocolArguments.clear();
        physicalLinkRateArguments.clear();
        pcieDataRateArguments.clear();
        setRenderPCIeDataRateTab(false);
        setRenderPhyLinkRateTab(false);
        setRenderLinkRateTab(false);
        setDiscoveryProtocolArgumentsString(null);
        setPhysicalLinkRateArgumentsString(null);
        setPcieDataRateArgumentsString(null);
        setRenderConnectorTabForConnector(false);
        setConnectorModeChanged(false);
        setSanitizeSupport(false);
        setRenderProtocolTab(false);
        setRenderPhyLinkRate(false);
        setRenderPCIeDataRate(false);
        setRenderAutoDetectOptionForAllConnectors(false);
        setRenderUBMOptionForAllConnectors(false);
        setRenderSGPIOOptionForAllConnectors(false);
        setRenderUBMPCIeOptionForAllConnectors(false);
        setRenderDirectAttachedOptionForAllConnectors(false);
        setRenderVPPOptionForAllConnectors(false);
        setRenderSpindownSpares(false);
        setRenderConsistencyCheckInconsistencyNotify(false);
        // One-element arrays act as mutable flags. They are set while walking the connectors in
        // either branch and read once after both branches.
        boolean hasValidTargetCount[] = { false };
        boolean atleastOneConnectorSupportDirectAttachProtocol[] = { false };
        boolean isBackPlaneAndAtleastOneOperationSupported = false;
        setRenderPersistentEventLogPolicy(false);

        // The comparison ignores case. Any type other than "Connectors" is handled as a
        // controller, and the helper is then cast to ControllerHelper.
        if (node.getType().equalsIgnoreCase("Connectors")) {
            setConnectorNodeStyleClass(true);
            setRenderConnectorTabForConnector(true);
            assignDeviceLogo(optId);

            ConnectorHelper contHelper = (ConnectorHelper) ((MaxViewNode) node.getData()).getHelper();
            // Unlike the controller branch, this branch uses the adapter without a null check. The
            // connector helper must supply one.
            adapter = contHelper.getAdapter();

            setDisableGeneralTabProp(false);
            setDisableDataProtectionTab(false);
            setDisableConnectorTab(false);
            setDisablePerformanceTab(false);
            setDisableCacheTab(false);
            setDisablePowerManagementTab(false);
            setDisableConnectorTab(false);
            setAlarmSupported(false);
            setDisableTaskPriority(false);
            setDisablePerformanceModeInGeneralTab(false);
            setNcqSupported(false);
            setDisableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab(false);
            setGlobalMaxSASPhyLinkRateSupported(false);
            setDisablePostPromptTimeout(false);
            setDisableRebuildPriority(false);
            setDisableExpandPriority(false);
            setDisableBootController(false);

            setDisableExpanderMinimumScan(false);

            setAdvancedStatisticsSupported(false);

            setDisableAllConnectorMode(false);
            setDisplayTabName(MaxviewUtil.getMsgNls().getString("general"));
            setSelectedIndex(0);
            setSelectedMode("Independent");
            // Order fixes the indices used elsewhere: 0 is RAID, 1 is HBA and 2 is Mixed.
            connectorModeValues[0] = "RAID";
            connectorModeValues[1] = "HBA";
            connectorModeValues[2] = "Mixed";

            // The same sorted connector set feeds the three populate calls and the loop.
            // Connectors are therefore seen in the set's sort order, which is also the order of
            // connectorModeChange.
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();

            populateProtocolList(connectors, null);
            populatePCIeDataRate(connectors, null);
            populatePhysicalLinkRate(connectors, null);

            if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
                setRenderPhyLinkRate(true);
            }

            if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                setRenderPCIeDataRate(true);
            }

            if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT) || adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                setRenderLinkRateTab(true);
            }
            SASConnector conn = (SASConnector) ((MaxViewNode) node.getData()).getRaidObject();
            if (adapter.supports(260)
                    && conn.isDiscoveryProtocolChangeOperationSupport()) {
                setRenderProtocolTab(true);
            }

            // If the adapter reports that connectors have only one mode, the connector tab stays
            // disabled. Nothing later in this branch enables it again; only the abnormal-state
            // check at the end can touch it.
            if (adapter.isConnectorHasOneMode()) {
                setDisableConnectorTab(true);
            }

            // Every connector is walked to set the direct-attach flags and record its mode in
            // connectorModeChange. Only the connector selected in the tree is added to
            // connectorList.
            while (connectorsItr != null && connectorsItr.hasNext()) {

                SASConnector connector = (SASConnector) connectorsItr.next();

                if (getValidDirectAttachedTargets(connector).size() > 0)
                    hasValidTargetCount[0] = true;
                if (connector.isDiscoveryProtocolDirectAttachSupported())
                    atleastOneConnectorSupportDirectAttachProtocol[0] = true;

                // Both lists are rebuilt for each connector, so the selected connector gets lists
                // computed from its own mode. The first entry is always the connector's current
                // mode.
                ArrayList<String> connectorModeListWithBootDevice = new ArrayList();
                ArrayList<String> connectorModeListWithOSPartition = new ArrayList();
                // If the connector holds the boot device, RAID is never offered. HBA is added for
                // a Mixed connector only when phy information is known. A boot connector whose
                // mode is neither HBA nor Mixed gets an empty list. For example, a Mixed boot
                // connector with known phy information gets ["Mixed", "HBA"].
                if (adapter.getPhysicalDeviceBootTypeConnectorName() != null) {
                    if (adapter.getPhysicalDeviceBootTypeConnectorName()
                            .equalsIgnoreCase(connector.getConnectorName())) // connector
                                                                             // containing
                                                                             // boot
                                                                             // device
                    {
                        connectorConfiguredWithBootableDevice = true;
                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            // ArrayList.add always returns true, so each of these trace lines runs
                            // on every add. The condition does not filter out duplicates.
                            if (connectorModeListWithBootDevice.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {

                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithBootDevice.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    } else {
                        // A connector without the boot device is offered all modes, current mode
                        // first. HBA is again dropped from a non-HBA connector when phy
                        // information is unknown. For example, a RAID connector with unknown phy
                        // information gets ["RAID", "Mixed"].
                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            if (connectorModeListWithBootDevice.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }

                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithBootDevice.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                            if (connectorModeListWithBootDevice.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                        } else {
                            if (connectorModeListWithBootDevice.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithBootDevice.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                        }
                    }
                } else {
                    // The boot and partition flags are fields, and each connector in the loop may
                    // set them. When the selected connector is processed, the flag it relies on is
                    // the one set in that same iteration.
                    connectorConfiguredWithBootableDevice = false;
                }

                // If connector with OSpartition

                if (adapter.getPhysicalDeviceOSPartitionConnectorName() != null) {
                    if (adapter.getPhysicalDeviceOSPartitionConnectorName()
                            .equalsIgnoreCase(connector.getConnectorName())) {
                        connectorConfiguredWithPartitionedDevice = true;

                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            if (connectorModeListWithOSPartition.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithOSPartition.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    } else {
                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            if (connectorModeListWithOSPartition.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }

                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithOSPartition.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                            if (connectorModeListWithOSPartition.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                        } else {
                            if (connectorModeListWithOSPartition.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithOSPartition.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                        }
                    }
                } else {
                    connectorConfiguredWithPartitionedDevice = false;
                }

                // Only the connector selected in the tree is listed; its
                // function mode is found by a linear search of its properties.
                short connectorID = connector.getConnectorID();

                ArrayList<String> connectorModeListForControllerWithEncryptionSupport = new ArrayList();
                if (conn.getConnectorID() == connectorID) {
                    // This is a linear search over the helper's connector properties. It matches
                    // the property name against the localized "connectorFunctionMode" text, so the
                    // property names must be in the same locale as getMsgNls().
                    for (int connectorPropCount = 0; connectorPropCount < contHelper
                            .getConnectorProp().size(); connectorPropCount++) {
                        if (contHelper.getConnectorProp().get(connectorPropCount).getName()
                                .equalsIgnoreCase(
                                        MaxviewUtil.getMsgNls().getString("connectorFunctionMode"))) {

                            // With 234, the entry carries the connector's dual-domain flag and
                            // dualPathList grows by one. Without 234, the dual-domain path is
                            // always false and dualPathList is left unchanged.
                            if (adapter.supports(234)) {

                                // The computed mode lists are used only when the property value
                                // equals the connector's current mode. Otherwise the property
                                // value becomes the displayed mode for the boot-device and default
                                // entries. The partition entry still shows the connector's own
                                // mode.
                                if (contHelper.getConnectorProp().get(connectorPropCount).getValue()
                                        .toString()
                                        .equalsIgnoreCase(MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()))) {
                                    // With 222, the list is rebuilt from scratch and RAID is added
                                    // only when this connector holds neither the boot device nor
                                    // the OS partition. An HBA connector, for example, gets
                                    // ["HBA", "Mixed"] plus RAID only if both names differ from
                                    // the connector's name.
                                    if (adapter.supports(222)) {

                                        if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("HBA")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("HBA")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("Mixed")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (adapter
                                                    .getPhysicalDeviceBootTypeConnectorName() == null
                                                    || !adapter
                                                            .getPhysicalDeviceBootTypeConnectorName()
                                                            .equalsIgnoreCase(
                                                                    connector.getConnectorName())) {
                                                if (adapter
                                                        .getPhysicalDeviceOSPartitionConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector
                                                                                .getConnectorName())) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            }
                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("Mixed")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            // When the crypto officer password is configured and
                                            // all connectors but one are in HBA mode, HBA is not
                                            // offered. A Mixed connector then gets only Mixed and,
                                            // if allowed, RAID.
                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                                if (isAllConnectorsAreInHBAModeExceptOne()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                                if (!adapter.isConnectorPhyInformationUnknown()) {

                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (adapter
                                                        .getPhysicalDeviceBootTypeConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceBootTypeConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector.getConnectorName())) {
                                                    if (adapter
                                                            .getPhysicalDeviceOSPartitionConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceOSPartitionConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("RAID")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("RAID")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            // The same rule holds for RAID mode: with the password
                                            // configured and all other connectors in HBA, the list
                                            // is ["RAID", "Mixed"]. Without that, HBA goes between
                                            // RAID and Mixed when phy information is known. A mode
                                            // string that is not HBA, Mixed or RAID leaves the
                                            // list empty.
                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                                if (isAllConnectorsAreInHBAModeExceptOne()) {

                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            } else {
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("RAID")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                                if (!adapter.isConnectorPhyInformationUnknown()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }

                                        // The label joins the localized "connector" text, the ID
                                        // and the name. If the text is "Connector", ID 2 with name
                                        // "CN1" gives "Connector 2 (CN1)".
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false,
                                                connectorModeListForControllerWithEncryptionSupport);
                                        connectorUtil.setEncryptionConfigured(true);
                                    } else // A connector containing a boot device
                                           // or an OS partition gets its own
                                           // list of values for the connector
                                           // mode combo box
                                    {
                                        // The boot device takes precedence over the OS partition.
                                        // A connector holding both gets the boot-device list and
                                        // only the bootable flag.
                                        if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                                && connectorConfiguredWithBootableDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithBootDevice);
                                            connectorUtil.setContainsBootableDevice(true);
                                        } else if (adapter
                                                .getPhysicalDeviceOSPartitionConnectorName() != null
                                                && connectorConfiguredWithPartitionedDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithOSPartition);
                                            connectorUtil.setContainsPartitionedDevice(true);
                                        } else {
                                            // Without a boot device or partition, no option list
                                            // is passed, so the entry is built only from its label
                                            // and current mode.
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false);
                                        }
                                    }
                                    connectorUtil.setConnectorDualDomainPath(
                                            connector.isConnectorIsInDualDomainPath());
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (dualPathList.add(connector.isConnectorIsInDualDomainPath())) {
                                        LOGGER.trace("Added the element");
                                    }

                                } else {
                                    if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                            && connectorConfiguredWithBootableDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                contHelper.getConnectorProp()
                                                        .get(connectorPropCount).getValue()
                                                        .toString(),
                                                false, connectorModeListWithBootDevice);
                                        connectorUtil.setContainsBootableDevice(true);
                                    } else if (adapter
                                            .getPhysicalDeviceOSPartitionConnectorName() != null
                                            && connectorConfiguredWithPartitionedDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false, connectorModeListWithOSPartition);
                                        connectorUtil.setContainsPartitionedDevice(true);
                                    } else {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                contHelper.getConnectorProp()
                                                        .get(connectorPropCount).getValue()
                                                        .toString(),
                                                false);
                                    }

                                    connectorUtil.setConnectorDualDomainPath(
                                            connector.isConnectorIsInDualDomainPath());
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (dualPathList.add(connector.isConnectorIsInDualDomainPath())) {
                                        LOGGER.trace("Added the element");
                                    }

                                }
                            } else {
                                if (contHelper.getConnectorProp().get(connectorPropCount).getValue()
                                        .toString()
                                        .equalsIgnoreCase(MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()))) {
                                    if (adapter.supports(222)) {
                                        if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("HBA")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("HBA")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("Mixed")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (adapter
                                                    .getPhysicalDeviceBootTypeConnectorName() == null
                                                    || !adapter
                                                            .getPhysicalDeviceBootTypeConnectorName()
                                                            .equalsIgnoreCase(
                                                                    connector.getConnectorName())) {
                                                if (adapter
                                                        .getPhysicalDeviceOSPartitionConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector
                                                                                .getConnectorName())) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            }
                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("Mixed")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                                if (isAllConnectorsAreInHBAModeExceptOne()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                                if (!adapter.isConnectorPhyInformationUnknown()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (adapter
                                                        .getPhysicalDeviceBootTypeConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceBootTypeConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector.getConnectorName())) {
                                                    if (adapter
                                                            .getPhysicalDeviceOSPartitionConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceOSPartitionConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("RAID")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                }
                                            }

                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("RAID")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();

                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {

                                                if (isAllConnectorsAreInHBAModeExceptOne()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            } else {

                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("RAID")) {
                                                    LOGGER.trace("Added the element");
                                                }

                                                if (!adapter.isConnectorPhyInformationUnknown()) {

                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }

                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false,
                                                connectorModeListForControllerWithEncryptionSupport);
                                        connectorUtil.setEncryptionConfigured(true);
                                    } else // A connector containing a boot device
                                           // or an OS partition gets its own
                                           // list of values for the connector
                                           // mode combo box
                                    {
                                        if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                                && connectorConfiguredWithBootableDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithBootDevice);
                                            connectorUtil.setContainsBootableDevice(true);
                                        } else if (adapter
                                                .getPhysicalDeviceOSPartitionConnectorName() != null
                                                && connectorConfiguredWithPartitionedDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithOSPartition);
                                            connectorUtil.setContainsPartitionedDevice(true);
                                        } else {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false);
                                        }
                                    }
                                    connectorUtil.setConnectorDualDomainPath(false);
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }

                                } else {
                                    if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                            && connectorConfiguredWithBootableDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                contHelper.getConnectorProp()
                                                        .get(connectorPropCount).getValue()
                                                        .toString(),
                                                false, connectorModeListWithBootDevice);
                                        connectorUtil.setContainsBootableDevice(true);
                                    } else if (adapter
                                            .getPhysicalDeviceOSPartitionConnectorName() != null
                                            && connectorConfiguredWithPartitionedDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false, connectorModeListWithOSPartition);
                                        connectorUtil.setContainsPartitionedDevice(true);
                                    } else {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                contHelper.getConnectorProp()
                                                        .get(connectorPropCount).getValue()
                                                        .toString(),
                                                false);
                                    }
                                    connectorUtil.setConnectorDualDomainPath(false);
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                        }
                    }
                    // Every connector's current mode is added here, not only the selected one. The
                    // list order follows the sorted connector set.
                    if (connectorModeChange.add(
                            MaxviewUtil.getConnectorFunctionalModeInString(
                                    connector.getFunctionalMode()))) {
                        LOGGER.trace("Added the element");
                    }
                }
            }
        } else {
            setConnectorNodeStyleClass(false);
            assignDeviceLogo(optId);

            ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) node
                    .getData()).getHelper();
            adapter = ctlrHelper.getAdapter();
            // A missing adapter ends init() here, leaving the controller fields as they were.
            if (adapter == null) {
                LOGGER.error("Adapter is null");
                return;
            }
            if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
                setRenderPhyLinkRateTab(true);
            }

            if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                setRenderPCIeDataRateTab(true);
            }
            // General properties are shown only when there is at least one basic logical drive and
            // no logical device is in an abnormal state.
            if (adapter.getBasicLogicalDriveCount() == 0)
                renderGeneralProperties = false;
            else {
                renderGeneralProperties = true;
                if (adapter.isContainsLogicalDeviceInAbnormalState())
                    renderGeneralProperties = false;
            }
            if (adapter.supports(274)) {
                setRenderPersistentEventLogPolicy(true);
            }
            if (adapter.supports(203)) {
                if (adapter.supports(260)) {
                    if (adapter
                            .getDiscoveryProtocolChangeOperationSupportCount() > 0) {
                        setRenderProtocolTab(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithAutoDetectProtocolSupport() > 0) {
                        setRenderAutoDetectOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithSGPIOProtocolSupport() > 0) {
                        setRenderSGPIOOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithUBMProtocolSupport() > 0) {
                        setRenderUBMOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithUBMPCIeProtocolSupport() > 0) {
                        setRenderUBMPCIeOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.supports(266)
                            && adapter.getConnectorCountWithDirectAttachProtocolSupport() > 0) {
                        setRenderDirectAttachedOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithVPPProtocolSupport() > 0) {
                        setRenderVPPOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                }

                if (adapter.supports(226)
                        && !adapter.supports(259)) {
                    // Sanitize support is decided only with 226 and without 259, and the
                    // capability checked depends on the controller mode: HBA uses 227, RAID uses
                    // 229 and Mixed uses 228. Any other mode string leaves the false set at the
                    // start of init().
                    if (ctlrHelper.getControllerModeStr().equalsIgnoreCase("HBA")) {
                        if (adapter.supports(227)) {
                            setSanitizeSupport(true);
                        } else {
                            setSanitizeSupport(false);
                        }
                    } else if (ctlrHelper.getControllerModeStr().equalsIgnoreCase("RAID")) {
                        if (adapter.supports(229)) {
                            setSanitizeSupport(true);
                        } else {
                            setSanitizeSupport(false);
                        }
                    } else if (ctlrHelper.getControllerModeStr().equalsIgnoreCase("Mixed")) {
                        if (adapter.supports(228)) {
                            setSanitizeSupport(true);
                        } else {
                            setSanitizeSupport(false);
                        }
                    }
                }
                setRenderUEFIHealthReportingMode(false);
                if (adapter.supports(279)) {
                    setRenderUEFIHealthReportingMode(true);
                    setUefiHealthReportingModeValue(ctlrHelper.getUefiHealthReportingModeValue());
                }
                if (adapter.supports(274)) {
                    setPersistentEventLogPolicyStr(ctlrHelper.getPersistentEventLogPolicyStr());
                }
            }
            adapterContainsLogicalWithImproperlyConnectedDrive = false;
            controllerModechangeOperationSupported = false;
            cachePropertiesChangeable = false;
            this.renderInformationIconForNoBatteryWriteCache = false;
            this.renderInformationIconForWaitForCacheRoom = false;
            disableReadAndWriteCacheRatio = false;
            // A single space marks "no message chosen yet"; the trim().isEmpty() check after the
            // chain relies on it. Replacing it with text that is not blank would keep the cache
            // properties locked for every controller.
            cachePropertiesInformationToolTip = " ";
            if (adapter.supports(259)) {
                setWriteCachePolicyForUnconfiguredDrives(ctlrHelper
                        .getWriteCachePolicyForUnconfiguredDrives());
                setWriteCachePolicyForHBADrives(ctlrHelper.getWriteCachePolicyForHBADrives());
            }
            if (adapter.supports(255)) {
            }
            if (adapter.supports(252)
                    && adapter.isDriverSupportsOnlineFirmwareActivation()) {
                this.setOFASupported(true);
            } else {
                this.setOFASupported(false);
            }
            // These four assignments replace the values set a few lines above. The
            // wait-for-cache-room icon therefore starts visible and is hidden again only by the
            // check after the tooltip chain.
            this.renderInformationIconForNoBatteryWriteCache = false;
            this.renderInformationIconForWaitForCacheRoom = true;
            this.setDisableNoBatteryWriteCacheOption(false);
            this.setDisableWriteCacheByPassThresholdOption(false);

            // Func mode 2 is the case that uses the "allConnectorInHBAModeTooltip" text. It
            // disables the no-battery write cache and bypass threshold options before any other
            // cache check runs.
            if (adapter.getFuncMode() == 2) {
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("allConnectorInHBAModeTooltip");
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("allConnectorInHBAModeTooltip");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("allConnectorInHBAModeTooltip");
            } else if (adapter.getLogicalDriveCollection(null).size() == 0) {
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("noLogicalDeviceCreatedNoBatteryWriteCache");
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("noLogicalDeviceCreatedWaitforCacheRoom");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("noLogicalDeviceWriteCacheBypassThreshold");
            } else if (adapter
                    .getDataLogicalDriveCollection(
                            null).size() == adapter
                                    .getSSDIOBypassEnabledLogicalDeviceCount()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("allLogicalsAreConfiguredWithSSDIOBypass");
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("allLogicalsAreConfiguredWithSSDIOBypass");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("allLogicalsAreConfiguredWithSSDIOBypass");
            } else if (adapter
                    .getDataLogicalDriveCollection(
                            null).size() == adapter.getMaxCachedLogicalDeviceCount()
                                    + adapter.getSSDIOBypassEnabledLogicalDeviceCount()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls().getString(
                        "allLogicalsAreConfiguredWithSSDIOBypassOrMaxCache");
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls().getString(
                        "allLogicalsAreConfiguredWithSSDIOBypassOrMaxCache");
            } else if (adapter.getCacheStatus() == 0) {

                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheDisabledInformation");
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheDisabledInformation");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheDisabledInformation");
            } else if ((adapter.getCacheStatus() != 1)
                    && (adapter.getCacheStatus() != 0)) {
                if (adapter.getCacheStatus() == 3) {
                    this.renderInformationIconForNoBatteryWriteCache = true;
                    this.setDisableNoBatteryWriteCacheOption(true);
                    this.setDisableWriteCacheByPassThresholdOption(true);
                    disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheTemporarilyDisabled");
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheTemporarilyDisabled");
                    disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheTemporarilyDisabled");
                } else if (adapter.getCacheStatus() == 2) {
                    this.renderInformationIconForNoBatteryWriteCache = true;
                    this.setDisableNoBatteryWriteCacheOption(true);
                    this.setDisableWriteCacheByPassThresholdOption(true);
                    disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                            .getString("controllerCachePermanentlyDisabled");
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCachePermanentlyDisabled");
                    disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCachePermanentlyDisabled");
                }
            } else if (!adapter.getNoBatteryWriteCache() && !adapter.isOverallBatteryBackupOk()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("cachePropertiesInformationToolTioWhenBatteryNotOk");
            } else if (adapter.getLogicalDriveCollection(null).size() == adapter.getSplitMirroredOrphanLogicalCount()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerIsConfiguredWithOnlyOrphanLogicals");
            } else if (adapter.getDataLogicalDriveCollection(null).size() == adapter.getMaxCachedLogicalDeviceCount()) {
                if (adapter.getArrayCollection(null).size() == adapter.getSplitMirroredArrayCount()) {
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString(
                                    "controllerIsConfiguredWithOnlySplitMirrorLogicals");
                } else {
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerIsConfiguredWithOnlyMaxCachedLogicals");
                }
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("controllerIsConfiguredWithOnlyMaxCachedLogicals");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerIsConfiguredWithOnlyMaxCachedLogicals");
            } else if (adapter.supports(242)
                    && adapter.supports(243)) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("informationForCacheRelatedPropertiesWhenCacheNotRecovered");

            }

            // The tooltip starts as a single space, and trim() turns that back into empty. So an
            // empty result means no branch of the chain above chose a message. Only then, and only
            // if the adapter itself reports cache properties as changeable, are the cache
            // properties editable and the wait-for-cache-room icon hidden.
            if (this.cachePropertiesInformationToolTip.trim().isEmpty()
                    && adapter.isCachePropertiesChangeable()) {
                this.cachePropertiesChangeable = true;
                this.renderInformationIconForWaitForCacheRoom = false;
            }

            // The first matching condition disables the read/write cache ratio. A cache status
            // other than 0 or 1 counts only when no-battery write cache is off.
            if ((adapter.getCacheStatus() != 1)
                    && (adapter.getCacheStatus() != 0)
                    && (!adapter.getNoBatteryWriteCache())) {
                disableReadAndWriteCacheRatio = true;

            } else if (!adapter.isLogicalWithControllerCachingEnabledAvailable()) {
                disableReadAndWriteCacheRatio = true;

            } else if (adapter.getLogicalDriveCollection(null).size() == adapter.getSplitMirroredOrphanLogicalCount()) {
                disableReadAndWriteCacheRatio = true;
            } else if (!adapter.isOverallBatteryBackupOk() && !adapter.getNoBatteryWriteCache()) {
                disableReadAndWriteCacheRatio = true;
            } else if (!adapter.isCachePropertiesChangeable()) {
                disableReadAndWriteCacheRatio = true;
            }

            if (adapter.supports(203)
                    && adapter.isContainsLogicalWithImproperlyConnectedDrive()) {
                adapterContainsLogicalWithImproperlyConnectedDrive = true;
            }

            if (adapter.supports(203)
                    && adapter.isControllerModeChangeSupported()) {
                controllerModechangeOperationSupported = true;
            }

            setDisplayTabName(MaxviewUtil.getMsgNls().getString("connector"));
            // Setting the reboot required after the power mode
            // change required as false;
            setPowerModeRebootRequired(false);
            setAlarmStr(ctlrHelper.getAlarmStr());
            setBootDisk(ctlrHelper.getBootDisk());
            setTaskPriority(ctlrHelper.getTaskPriority());
            setPerformanceModes(ctlrHelper.getPerformanceModes());
            setPerformanceModeStr(ctlrHelper.getPerformanceModeStr());
            setNcqStr(ctlrHelper.getNcqStr());
            setLdisks(ctlrHelper.getLdisks());
            setAutomaticFailoverStr(ctlrHelper.getAutomaticFailoverStr());
            setCopyBackStr(ctlrHelper.getCopyBackStr());
            setPreserveCacheStr(ctlrHelper.getPreserveCacheStr());
            setConsistencyCheckStr(ctlrHelper.getConsistencyCheckStr());
            setVerifyWriteStr(ctlrHelper.getVerifyWriteStr());

            Calendar currentCalendar = Calendar.getInstance();
            setTime(currentCalendar, adapter.getPowerMgtBlackoutStart());
            setStayAwakePeriodStart(ZonedDateTime
                    .ofInstant(Instant.ofEpochMilli(currentCalendar.getTimeInMillis()),
                            ZoneOffset.UTC));

            // The same Calendar is reused for the stop time. The start value must be captured into
            // a ZonedDateTime before this call changes the calendar. Both times are built as UTC
            // instants from the calendar's millisecond value.
            setTime(currentCalendar, adapter.getPowerMgtBlackoutStop());
            setStayAwakePeriodStop(ZonedDateTime
                    .ofInstant(Instant.ofEpochMilli(currentCalendar.getTimeInMillis()),
                            ZoneOffset.UTC));
            setWeekDaysSelected(ctlrHelper.getWeekDaysSelected());
            setSelectedMode("Independent");

            setInconsistencyRepairPolicySupport(false);
            if (adapter.supports(241)
                    && adapter.getLogicalDriveCollection(null).size() > 0) {
                setInconsistencyRepairPolicySupport(true);
            }

            if ((adapter.supports(Adapter.INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT)
                    || (!adapter.supports(259)
                            && adapter.supports(241)))
                    && (adapter.getLogicalDriveCollection(null).size() > 0)) {
                setRenderConsistencyCheckInconsistencyNotify(true);
            }
            if (adapter.supports(244)) {
                if (adapter.supports(245)) {
                    setWriteCachePolicyForConfiguredDrives(
                            ctlrHelper.getWriteCachePolicyForConfiguredDrives());
                }

                if (adapter.supports(246)) {
                    setWriteCachePolicyForUnconfiguredDrives(
                            ctlrHelper.getWriteCachePolicyForUnconfiguredDrives());
                }

                if (adapter.supports(247)) {
                    setWriteCachePolicyForHBADrives(ctlrHelper.getWriteCachePolicyForHBADrives());
                }
            }
            // The selected mode was set to "Independent" just above. The connector tab therefore
            // stays enabled on change only when the controller mode string is exactly
            // "Independent", and the comparison is case-sensitive.
            if (getSelectedMode().equals(ctlrHelper.getControllerModeStr())) {
                setDisableConnectorTabOnChange(false);
            } else {
                setDisableConnectorTabOnChange(true);
            }

            sanitizeLockOption.clear();

            setStatsStr(ctlrHelper.getStatsStr());
            setDisableGeneralTabProp(false);
            setDisablePowerManagementTab(false);
            setDisablePerformanceTab(false);
            setDisableCacheTab(false);
            setDisableDataProtectionTab(false);
            setDisableConnectorTab(false);
            setConnectorModes(ctlrHelper.getConnectorModes());
            isReset = false;
            isRecoveryModule = false;
            connectorNotInRaidMode = true;

            if (adapter.supports(261)) {
                setExpanderMinimumScanDuration(
                        String.valueOf(adapter.getExpanderMinimumScanDuration()));
                setExpanderScanTimeout(adapter.getExpanderScanTimeout());
                setExpanderMaximumScanDurationTooltip(
                        MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationRangeTooltip")
                                + " " + adapter.getExpanderScanTimeout() + " seconds. "
                                + MaxviewUtil.getMsgNls()
                                        .getString("expanderMinimumScanDurationTooltip"));
                setDisableExpanderMinimumScan(true);
            } else {
                setDisableExpanderMinimumScan(false);
            }

            // The period is a field that init() does not reset. It gets the default of 30 only on
            // the first opening, or when it is still 0, and keeps any later value across openings.
            if (consistencyCheckPeriod.get() == 0) {
                setConsistencyCheckPeriod(30);
            }
            setPowerManagementStr(ctlrHelper.getPowerManagementStr());
            setEnableStayAwakePeriodStr(ctlrHelper.getEnableStayAwakePeriodStr());

            // consistencyCheckStr, powerManagementStr and enableStayAwakePeriodStr come from the
            // controller helper through the setters above. They must not be null, or these
            // comparisons throw before the dialog is filled.
            if (consistencyCheckStr.equalsIgnoreCase("Disabled")) {
                setDisableConsistency(true);
                setDisableSlider(true);
            } else {
                setDisableConsistency(false);
                setDisableSlider(false);
            }
            if (powerManagementStr.equalsIgnoreCase("Disabled")) {
                setDisableStayAwake(true);
                setDisableStayAwakeInput(true);
            } else {
                setDisableStayAwake(false);
                setDisableStayAwakeInput(false);
            }
            // This runs after the power-management check and overwrites the stay-awake input flag
            // it set. The input follows the stay-awake setting even when power management is
            // disabled. The funcMode 2 block further down can still disable it again.
            if (enableStayAwakePeriodStr.equalsIgnoreCase("Disabled")) {
                setDisableStayAwakeInput(true);
            } else {
                setDisableStayAwakeInput(false);
            }
            if (getPowerManagementStr().equalsIgnoreCase("Disabled")) {
                setEnablePowerManagement(false);
            } else {
                setEnablePowerManagement(true);
            }
            // && binds tighter than ||. Preserve cache is therefore not offered when the adapter
            // supports both 190 and 197, or when it does not support 199 at all.
            if (adapter.supports(190) && adapter.supports(197)
                    || !adapter.supports(199)) {
                setEnablePreserveCache(false);
            } else {
                setEnablePreserveCache(true);
            }

            if (adapter.supports(199)
                    && adapter.hasEnabled(199)
                    && adapter.getPreserveCacheState() == 1) {
                setDisablePerformanceMode(true);
                setDisablePreserveCache(true);
            } else {
                setDisablePreserveCache(false);
                setDisablePerformanceMode(false);
            }

            setDisableVerifyWrite(false);

            // This check runs after the preserve-cache block above and decides
            // disablePreserveCache on its own. The performance-mode flag set above is left as it
            // was.
            MaxCacheRibbonBean ribbonBean = new MaxCacheRibbonBean();
            if (ribbonBean.hasMaxCacheContainer(adapter)) {
                setDisablePreserveCache(true);
            } else {
                setDisablePreserveCache(false);
            }

            if (adapter.supports(197)) {
                setSmartHBASupported(true);
            } else {
                setSmartHBASupported(false);
            }
            if (adapter.supports(190)
                    && adapter.getFuncMode() == 2) {

                setDisablePropertiesOnHbaMode(true);
                setDisableSlider(true);
                setDisableStayAwake(true);
                setDisableStayAwakeInput(true);
                setDisableOnHasSmartCache(true);
            } else {
                if (adapter.hasSmartCache()) {
                    setDisableOnHasSmartCache(true);
                } else {
                    setDisableOnHasSmartCache(false);
                }
                setDisablePropertiesOnHbaMode(false);
            }

            // setSmartHBASupported must run before this line because it is read here. With 203,
            // the alarm is turned off again further down whatever this sets.
            if (isSmartHBASupported()
                    && !adapter.supports(198)) {
                setAlarmSupported(false);
            } else {
                setAlarmSupported(true);
            }

            if (adapter.supports(59)) {
                setCopyBackSupported(true);
            } else {
                setCopyBackSupported(false);
            }

            if (adapter.supports(203)) {
                // The HBA count must be reset before populateConnectorListForSmart runs. It is
                // compared afterwards with the number of connectors, and a stale count from an
                // earlier opening would skew that comparison.
                hbaConnectorCount.set(0);
                SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                // Look for direct-attached targets and direct-attach protocol
                // support on any connector
                for (SASConnector eachConnector : connectors) {
                    if (getValidDirectAttachedTargets(eachConnector).size() > 0)
                        hasValidTargetCount[0] = true;
                    if (eachConnector.isDiscoveryProtocolDirectAttachSupported())
                    {
                        atleastOneConnectorSupportDirectAttachProtocol[0] = true;
                    }
                }
                populateConnectorListForSmart(connectors);
                populateProtocolList(connectors, null);
                populatePCIeDataRate(connectors, null);
                populatePhysicalLinkRate(connectors, null);
                // connectorNotInRaidMode starts true and is cleared by any of three conditions:
                // every connector is counted as HBA, there are no arrays, or the adapter supports
                // 190 with funcMode 2. For example, 4 connectors with a count of 4 clear it. When
                // it is cleared, the connector-tab help text with the reboot note is shown, and
                // the data protection, performance and cache tabs are enabled.
                if (hbaConnectorCount.get() == connectors.size()) {
                    connectorNotInRaidMode = false;
                }
                if (adapter.getArrayCount() == 0) {
                    connectorNotInRaidMode = false;
                }
                if (adapter.supports(190)
                        && adapter.getFuncMode() == 2) {
                    connectorNotInRaidMode = false;
                }
                if (!connectorNotInRaidMode) {
                    setHelpText(MaxviewUtil.getMsgNls()
                            .getString("ctlrPropertyDialogConnectorTabHelperTxt") + ". "
                            + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                } else {
                    setHelpText(MaxviewUtil.getMsgNls()
                            .getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                }

                // Any one of 274, 271, 279 or 261 disables the general tab. Without them, the
                // general tab follows connectorNotInRaidMode like the three tabs below.
                if (adapter.supports(274)
                        || adapter.supports(271)
                        || adapter.supports(279)
                        || adapter.supports(261)) {
                    setDisableGeneralTabProp(true);
                } else {
                    setDisableGeneralTabProp(connectorNotInRaidMode);
                }
                setDisableDataProtectionTab(connectorNotInRaidMode);
                setDisablePerformanceTab(connectorNotInRaidMode);
                setDisableCacheTab(connectorNotInRaidMode);
                // The controller name is lowercased before the substring test. Only names without
                // the checked substring can have the power management tab disabled here, and that
                // needs 233 or 236 together with a configurable survival mode.
                if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                    if ((adapter.supports(233)
                            || adapter.supports(236))
                            && adapter.isSurvivalModeConfigurable()) {
                        setDisablePowerManagementTab(true);
                    } else {
                        setDisablePowerManagementTab(false);
                    }

                } else {
                    setDisablePowerManagementTab(false);
                }

            }
            setInternalDriveSpinUpLimit(adapter.getPowerMgtSpinupInternal());
            setExternalDriveSpinUpLimit(adapter.getPowerMgtSpinupExternal());
            setRebootReq(false);
            setPowerModeRebootRequired(adapter.isPowerModeRebootRequired());
            setConnectorRebootReq(false);
            setControllerRebootRequired(false);
            setAlertInHelpText(false);

            // For 203 controllers the context-help key is chosen in this order: pure HBA, then no
            // logical drives, then everything else. For names with the checked substring and no
            // logical drives, the key follows the current sub-tab. It falls back to the connector
            // tab key.
            if (adapter.supports(203)) {
                if (isPureHBAController()) {
                    if ((adapter.supports(274)
                            || adapter.supports(271)
                            || adapter.supports(279)
                            || adapter.supports(261))) {
                        setContextHelpURLName(
                                MaxviewUtil.getMsgNls().getString(
                                        "contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"));

                    } else {
                        setContextHelpURLName(
                                MaxviewUtil.getMsgNls().getString(
                                        "contextHelpKeyCtlrSetPropertiesDialogCacheTab"));
                    }
                } else if (adapter.getLogicalDriveCollection(null).size() == 0) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                        if (adapter.supports(261)) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"));
                        } else {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogSmartPowerMngtTab"));
                        }
                    } else {
                        if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));

                        } else if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"));

                        } else if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"));

                        } else if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"));

                        } else {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));
                        }
                    }
                } else {
                    setContextHelpURLName(
                            MaxviewUtil.getMsgNls().getString(
                                    "contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"));
                }
            }
            setSelectedIndex(0);
            setErrorMessage(false);

            setGlobalPhysicalDevicesWriteCachePolicyStr(
                    ctlrHelper.getGlobalPhysicalDevicesWriteCachePolicyStr());

            setGlobalMaxSASPhyLinkRateStr(ctlrHelper.getGlobalMaxSASPhyLinkRateStr());

            // NCQ support set here is turned off again inside the 203 block below.
            setNcqSupported(true);

            setGlobalMaxSASPhyLinkRateSupported(
                    ctlrHelper.isGlobalMaxSASPhyLinkRateSupported());

            setGlobalPhysicalDevicesWriteCachePolicySupported(
                    ctlrHelper.isGlobalPhysicalDevicesWriteCachePolicySupported());

            if (adapter.supports(203)) {
                setSmartArrayController(true);
                if (adapter.supports(244)) {
                    setDriveWriteCachePolicySupported(true);

                    if (adapter.supports(245)) {
                        if (adapter.supports(263)) {
                            setDriveWriteCachePolicyUnchangedSupported(true);
                        } else {
                            setDriveWriteCachePolicyUnchangedSupported(false);
                        }
                        setDriveWriteCachePolicyForConfiguredDrivesSupported(true);

                    } else {
                        setDriveWriteCachePolicyForConfiguredDrivesSupported(false);
                    }

                    if (adapter.supports(246)) {
                        setDriveWriteCachePolicyForUnconfiguredDrivesSupported(true);
                    } else {
                        setDriveWriteCachePolicyForUnconfiguredDrivesSupported(false);
                    }

                    if (adapter.supports(247)) {
                        setDriveWriteCachePolicyForHBADrivesSupported(true);

                    } else {
                        setDriveWriteCachePolicyForHBADrivesSupported(false);
                    }
                    // This comes after the per-capability checks and overrides them. A pure HBA
                    // controller never shows the configured or unconfigured drive write-cache
                    // policies, even with 245 or 246.
                    if (isPureHBAController()) {
                        setDriveWriteCachePolicyForUnconfiguredDrivesSupported(false);
                        setDriveWriteCachePolicyForConfiguredDrivesSupported(false);
                    }
                } else {
                    setDriveWriteCachePolicySupported(false);
                }

                setAdvancedStatisticsSupported(false);
                setDisableAdvancedStatisticsResetCounter(true);

                if (adapter.supports(181)) {
                    setAdvancedStatisticsSupported(true);
                    if (adapter.supports(182)) {
                        setDisableAdvancedStatisticsResetCounter(false);
                    }
                }
                // 259 removes advanced statistics even when 181 turned them on. The reset-counter
                // flag is left as 181 and 182 set it.
                if (adapter.supports(259)) {
                    this.setAdvancedStatisticsSupported(false);
                }

                // Inside the 203 block these replace values set earlier in init(), including the
                // alarm and preserve-cache results.
                setEnablePreserveCache(false);
                setNcqSupported(false);
                setAlarmSupported(false);
                setDisableAutomaticFailover(false);
                setDisableDriveSpecificOption(false);
                setDisableConnectorTab(false);
                if (adapter.supports(271)) {
                    setRenderMaximumReadRequestSize(true);
                } else {
                    setRenderMaximumReadRequestSize(false);

                }
                if (adapter.supports(Adapter.CONTROLLER_QUEUEDEPTH_SUPPORT)) {
                    setDisableQueueDepth(true);
                } else {
                    setDisableQueueDepth(false);
                }
                setDisablePostPromptTimeout(false);

                // With 50, wait-for-cache-room, no-battery write cache and the cache ratio are
                // always disabled. The bypass threshold is disabled only when 218 is also
                // supported.
                if (adapter.supports(203)
                        && adapter.supports(50)) {
                    setDisableWaitForCacheRoom(true);
                    setDisableNoBatteryWriteCache(true);

                    if (adapter.supports(218)) {
                        setDisableWriteCacheBypassThreshold(true);
                    } else {
                        setDisableWriteCacheBypassThreshold(false);

                    }
                    setDisableCacheRatio(true);

                } else {
                    setDisableWaitForCacheRoom(false);
                    setDisableNoBatteryWriteCache(false);
                    setDisableWriteCacheBypassThreshold(false);
                    setDisableCacheRatio(false);
                }
                setDisableTaskPriority(false);
                setDisablePerformanceModeInGeneralTab(false);
                setDisablePerformanceModeInPerformanceTab(false);
                setDisableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab(false);

                if (adapter.supports(193)) {
                    setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(true);
                } else {
                    setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(false);

                }
                setDisableConsistency(false);

                if (adapter.supports(271)) {
                    setMaximumReadRequestSizeRebootToolTipMessage(
                            ctlrHelper.getMaximumReadRequestSizeRebootToolTipMessage());

                    // The read request size field stays rendered only when the active value is not
                    // 65535 and not negative. A pending value of 65535 shows the active value with
                    // no icon; any other pending value is shown with the information icon.
                    if ((adapter.getActiveMaximumReadRequestSize() != 65535)
                            && (adapter.getActiveMaximumReadRequestSize() >= 0)) {

                        if (adapter.getPendingMaximumReadRequestSize() == 65535) {

                            setMaximumReadRequestSize(
                                    ctlrHelper.getActiveMaximumReadRequestSize());
                            setRenderMaximumReadRequestSizeIconTooltip(false);
                        } else {
                            setRenderMaximumReadRequestSizeIconTooltip(true);
                            setMaximumReadRequestSize(
                                    ctlrHelper.getPendingMaximumReadRequestSize());

                        }

                    } else {
                        // This overrides the render flag set from 271 above, so the field is
                        // hidden even though 271 is supported.
                        setRenderMaximumReadRequestSize(false);
                    }
                }

                setQueueDepthStr(ctlrHelper.getQueueDepthStr());
                setPostPromptTimeout(ctlrHelper.getPostPromptTimeout());

                setPostPromptTimeoutMinValue(0);
                setPostPromptTimeoutMaxValue(255);

                // The option order is fixed: Freeze, Anti-Freeze, then None, keeping only the ones
                // the capabilities allow. The list was cleared earlier in init(), so reopening
                // does not repeat entries.
                if (adapter.supports(231)
                        && adapter.supports(230)) {
                    if (sanitizeLockOption.add("Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("Anti-Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("None")) {
                        LOGGER.trace("Added the element");
                    }
                    setSanitizeLockPolicyToolTipMessage(
                            ctlrHelper.getSanitizeLockPolicyToolTipMessage());
                    setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());
                    // A pending lock value wins unless it is null or "Not Applicable", and then
                    // the pending icon is shown. Otherwise the current value is shown without the
                    // icon.
                    if ((ctlrHelper.getSanitizeLockPendingValue() != null)
                            && !ctlrHelper.getSanitizeLockPendingValue().equals("Not Applicable")) {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockPendingValue());
                        setRenderSanitizePendingInformationIcon(true);

                    } else {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());
                        setRenderSanitizePendingInformationIcon(false);
                    }
                } else if (adapter.supports(231)) {
                    if (sanitizeLockOption.add("Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("None")) {
                        LOGGER.trace("Added the element");
                    }
                    if ((ctlrHelper.getSanitizeLockPendingValue() != null)
                            && !ctlrHelper.getSanitizeLockPendingValue().equals("Not Applicable")) {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockPendingValue());
                        setRenderSanitizePendingInformationIcon(true);

                    } else {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());

                        setRenderSanitizePendingInformationIcon(false);
                    }

                } else if (adapter.supports(230)) {
                    if (sanitizeLockOption.add("Anti-Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("None")) {
                        LOGGER.trace("Added the element");
                    }
                    if ((ctlrHelper.getSanitizeLockPendingValue() != null)
                            && !ctlrHelper.getSanitizeLockPendingValue().equals("Not Applicable")) {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockPendingValue());
                        setRenderSanitizePendingInformationIcon(true);

                    } else {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());
                        setRenderSanitizePendingInformationIcon(false);
                    }

                }

                // Func mode 2 enables this group of options, and the else branch disables the same
                // group. Each option must be handled on both sides.
                if (adapter.getFuncMode() == 2) {
                    setDisableMonitorAndPerformanceDelay(false);
                    setDisableElevatorSort(false);
                    setDisableDegradedPerformanceOptimization(false);
                    setDisableDriveWriteCache(false);
                    setDisableRedundantController(false);
                    setDisableRebuildPriority(false);
                    setDisableExpandPriority(false);

                    if (adapter.supports(233)) {
                        setDisablePowerMode(true);
                    } else {
                        setDisablePowerMode(false);
                    }
                    setPowerMode(ctlrHelper.getPowerModeOperational());
                    setSurvivalMode(ctlrHelper.getSurvivalMode());
                    setSpindownSpares(ctlrHelper.getSpindownSpares());

                    // Only supported modes are put in the map. Keys and values are the same
                    // strings, because powerModeListValues is the same list object. It is a
                    // HashMap, so iteration order does not follow the order of the puts.
                    powerModeSelectList = new HashMap<String, String>();
                    ArrayList<String> powerModeListKeys = new ArrayList<String>();
                    if (powerModeListKeys.add("Minimum Power")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Balanced")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Maximum Performance")) {
                        LOGGER.trace("Added the element");
                    }
                    ArrayList<String> powerModeListValues = powerModeListKeys;
                    if (adapter
                            .isPerformantPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(2),
                                powerModeListValues.get(2));
                    }
                    if (adapter
                            .isLowAutomatedPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(1),
                                powerModeListValues.get(1));
                    }
                    if (adapter
                            .isLowPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(0),
                                powerModeListValues.get(0));
                    }

                    if (adapter.supports(236)) {
                        if (adapter.isSurvivalModeConfigurable()) {
                            setDisableSurvivalMode(true);
                        } else {
                            setDisableSurvivalMode(false);
                        }

                    } else {
                        setDisableSurvivalMode(false);
                    }

                    setDisableParallelConsistencyCheckCount(false);
                    setHideSpareActivationMode(false);
                    setDisableConsistencyCheckMode(false);
                    setDisableConsistencyCheckDelay(false);
                    setDisableBootController(false);
                    setDisableLatency(false);

                    // With 231 or 230, the whole data protection tab is disabled while its
                    // consistency-check and spare options stay enabled.
                    if (adapter.supports(231)
                            || adapter.supports(230)) {
                        setDisableDataProtectionTab(true);
                        setDisableConsistencyCheckMode(false);
                        setDisableConsistencyCheckDelay(false);
                        setDisableParallelConsistencyCheckCount(false);
                        setHideSpareActivationMode(false);

                    }

                } else {
                    setDisableMonitorAndPerformanceDelay(true);
                    setDisableElevatorSort(true);

                    setDisableDegradedPerformanceOptimization(
                            adapter.supports(Adapter.CONTROLLER_DEGRADED_PERFORMANCE_OPTIMIZATION_SUPPORT));
                    setDisableDriveWriteCache(true);
                    setDisableRedundantController(true);
                    setDisableRebuildPriority(true);

                    // Expand priority stays enabled only when the helper reports "Not Applicable";
                    // any other value disables it.
                    if (ctlrHelper.getExpandPriorityStr().equalsIgnoreCase("Not Applicable")) {
                        setDisableExpandPriority(false);

                    } else {
                        setDisableExpandPriority(true);
                    }

                    if (adapter.supports(233)) {
                        setDisablePowerMode(true);
                    } else {
                        setDisablePowerMode(false);
                    }

                    if (adapter.supports(236)) {

                        if (adapter.isSurvivalModeConfigurable()) {
                            setDisableSurvivalMode(true);
                        } else {
                            setDisableSurvivalMode(false);
                        }
                    } else {
                        setDisableSurvivalMode(false);
                    }

                    setDisableParallelConsistencyCheckCount(true);
                    setParallelConsistencyCheckCountMinValue(1);
                    setParallelConsistencyCheckCountMaxValue(16);

                    setHideSpareActivationMode(true);
                    setDisableConsistencyCheckMode(true);

                    setBootController(ctlrHelper.isBootController());
                    setMonitorAndPerformanceDelay(
                            String.valueOf(ctlrHelper.getMonitorAndPerformanceDelay()));
                    setMonitorAndPerformanceDelayMinValue(0);
                    setMonitorAndPerformanceDelayMaxValue(1440);
                    setElevatorSortStr(ctlrHelper.getElevatorSortStr());
                    setDegradedPerformanceOptimizationStr(
                            ctlrHelper.getDegradedPerformanceOptimizationStr());
                    setWaitForCacheRoomStr(ctlrHelper.getWaitForCacheRoomStr());
                    setNoBatteryWriteCacheStr(ctlrHelper.getNoBatteryWriteCacheStr());

                    setWriteCacheBypassThresholdMinValue(16);
                    setWriteCacheBypassThresholdMaxValue(1040);

                    setParallelConsistencyCheckCountStr(
                            ctlrHelper.getParallelConsistencyCheckCountStr());
                    setSpareActivationModeStr(ctlrHelper.getSpareActivationModeStr());
                    setRebuildPriorityStr(ctlrHelper.getRebuildPriorityStr());
                    setExpandPriorityStr(ctlrHelper.getExpandPriorityStr());
                    setPersistentEventLogPolicyStr(
                            ctlrHelper.getPersistentEventLogPolicyStr());

                    setPowerMode(ctlrHelper.getPowerModeOperational());
                    powerModeSelectList = new HashMap<String, String>();
                    ArrayList<String> powerModeListKeys = new ArrayList<String>();
                    if (powerModeListKeys.add("Minimum Power")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Balanced")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Maximum Performance")) {
                        LOGGER.trace("Added the element");
                    }

                    ArrayList<String> powerModeListValues = powerModeListKeys;
                    if (adapter
                            .isPerformantPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(2),
                                powerModeListValues.get(2));
                    }
                    if (adapter
                            .isLowAutomatedPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(1),
                                powerModeListValues.get(1));
                    }
                    if (adapter
                            .isLowPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(0),
                                powerModeListValues.get(0));
                    }
                    setSurvivalMode(ctlrHelper.getSurvivalMode());

                    // Inside this branch func mode is never 2, so support for 288 alone decides
                    // whether spindown spares are shown.
                    if (adapter
                            .supports(Adapter.SPINDOWN_SPARES_SUPPORT)) {
                        setSpindownSpares(ctlrHelper.getSpindownSpares());

                        if (adapter.getFuncMode() != 2) {
                            setRenderSpindownSpares(true);
                        } else {
                            setRenderSpindownSpares(false);
                        }
                    }

                    setConsistencyCheckModeStr(ctlrHelper.getConsistencyCheckModeStr());

                    // In "Idle" consistency-check mode the delay input is disabled. The match
                    // ignores case.
                    if (ctlrHelper.getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                        setDisableConsistencyCheckDelay(true);
                    } else {
                        setDisableConsistencyCheckDelay(false);
                    }
                    setConsistencyCheckDelayStr(ctlrHelper.getConsistencyCheckDelayStr());

                    LoginBean loginBean = (LoginBean) BackingBean.getBackingBean("loginBean");
                    // In DVD mode the boot controller option is disabled. It is still filled with
                    // the helper's value on the next line.
                    if (loginBean.isDvdMode()) {
                        setDisableBootController(true);
                    } else {
                        setDisableBootController(false);
                    }
                    setBootController(ctlrHelper.isBootController());
                    setReadCacheRatio(ctlrHelper.getReadCachePercentage());
                    setWriteCacheRatio(ctlrHelper.getWriteCachePercentage());

                    setWriteCacheBypassThreshold(ctlrHelper.getWriteCacheBypassThreshold());

                    // With 292, the latency flag is set and the helper's latency is shown. Without
                    // it, the flag is cleared and the value is fixed to "Not Applicable".
                    if (adapter.supports(Adapter.CONTROLLER_HDD_LATENCY_SUPPORT)) {
                        setDisableLatency(true);
                        setLatencyStr(ctlrHelper.getLatencyStr());
                    } else {
                        setDisableLatency(false);
                        setLatencyStr("Not Applicable");
                    }

                }

                // This block runs after the tab flags set from connectorNotInRaidMode and
                // overrides them. Once logical drives exist, the general, data protection and
                // performance tabs are always disabled.
                if (adapter.getLogicalDriveCollection(null).size() > 0) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                        setDisableGeneralTabProp(true);
                        setDisableDataProtectionTab(true);
                        setDisablePerformanceTab(true);
                        if (isDisableCacheRatio() || isDisableWriteCacheBypassThreshold()
                                || isDisableNoBatteryWriteCache()
                                || isDisableWaitForCacheRoom()
                                || isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab()
                                || adapter.supports(242)
                                || adapter.supports(244)) {
                            setDisableCacheTab(true);

                        } else {
                            setDisableCacheTab(false);
                        }
                        if (adapter.supports(233)
                                || adapter.supports(236)) {

                            setDisablePowerManagementTab(true);
                        } else {
                            setDisablePowerManagementTab(false);
                        }

                        setDisableConnectorTab(false);

                    } else {
                        if (adapter.supports(193)
                                || adapter.supports(244)) {
                            setDisableCacheTab(true);

                        } else {
                            setDisableCacheTab(false);
                        }
                        setDisablePowerManagementTab(false);
                        setDisableGeneralTabProp(true);
                        setDisableDataProtectionTab(true);
                        setDisablePerformanceTab(true);
                        setDisableConnectorTab(false);
                    }

                } else if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
                        && (this.isPureHBAController())
                        && (adapter.getFuncMode() == 2)) {
                    // With 233, a pure HBA controller in func mode 2 has data protection and power
                    // management disabled. The cache tab is then disabled if any cache option is
                    // disabled or 242 or 244 is supported. Without 233, only the connector tab is
                    // disabled.
                    if (adapter.supports(233)) {
                        if (this.isPureHBAController()) {
                            if ((adapter.supports(274)
                                    || adapter.supports(271)
                                    || adapter.supports(279)
                                    || adapter.supports(261))) {
                                setDisableGeneralTabProp(true);

                            } else {
                                setDisableGeneralTabProp(false);
                            }

                        } else {
                            setDisableGeneralTabProp(false);
                        }

                        setDisableDataProtectionTab(true);
                        setDisablePerformanceTab(false);
                        setDisableCacheTab(false);
                        setDisablePowerManagementTab(true);
                        if (isDisableCacheRatio() || isDisableWriteCacheBypassThreshold()
                                || isDisableNoBatteryWriteCache()
                                || isDisableWaitForCacheRoom()
                                || isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab()
                                || adapter.supports(242)
                                || adapter.supports(244)) {
                            setDisableCacheTab(true);

                        } else {
                            setDisableCacheTab(false);
                        }

                    } else {
                        setDisableGeneralTabProp(false);
                        setDisableDataProtectionTab(false);
                        setDisablePerformanceTab(false);
                        setDisableCacheTab(false);
                        setDisablePowerManagementTab(false);
                        setDisableConnectorTab(true);
                    }

                } else {
                    if (adapter.supports(242) &&
                            (adapter.supports(242))) {
                        if (adapter.getFuncMode() != 2) {
                            setDisableCacheTab(true);
                            setDisableCacheRatio(false);
                            setDisableNoBatteryWriteCache(false);
                            setDisableWriteCacheBypassThreshold(false);
                            setDisableWaitForCacheRoom(false);
                            setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(false);
                        }
                    }

                    // Data protection is disabled here only without 259, with 231 or 230, and when
                    // the adapter status is not 14. Its sub-options stay enabled.
                    if (!adapter
                            .supports(259)
                            &&
                            (adapter
                                    .supports(231)
                                    || adapter.supports(230))
                            && (adapter.getStatus() != 14)) {
                        setDisableDataProtectionTab(true);
                        setDisableConsistencyCheckMode(false);
                        setDisableConsistencyCheckDelay(false);
                        setDisableParallelConsistencyCheckCount(false);
                        setHideSpareActivationMode(false);

                    }

                    // The 244 check right below runs after this one and sets the cache tab flag
                    // either way. In this branch it alone decides the final value.
                    if (isDisableCacheRatio() || isDisableWriteCacheBypassThreshold()
                            || isDisableNoBatteryWriteCache()
                            || isDisableWaitForCacheRoom()
                            || isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab()
                            || adapter.supports(242)) {
                        setDisableCacheTab(true);
                    }

                    if (adapter.supports(244)) {
                        setDisableCacheTab(true);
                    } else {
                        setDisableCacheTab(false);
                    }
                }

                // These two checks come after all the tab logic above. Either one leaves the
                // connector tab disabled, whatever was set before.
                if (adapter.isConnectorHasOneMode()) {
                    setDisableConnectorTab(true);
                    LOGGER.info(
                            "Controller Set Properties connector tab is disabled due to connector has one mode +" +
                                    adapter.isConnectorHasOneMode());

                }

                if (adapter.supports(259)) {
                    setDisableConnectorTab(true);
                    LOGGER.info(
                            "Controller Set Properties connector tab as it is not supported by SW RAID controller");
                }

                // The notification value is set under the same capability test that decides
                // whether it is rendered: 296, or 241 without 259.
                if (adapter.supports(Adapter.INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT)
                        || (!adapter.supports(259)
                                &&
                                adapter.supports(241))) {
                    if (adapter.isConsistencyCheckInconsistencyNotification()) {
                        setConsistencyCheckInconsistencyNotification("Enabled");
                    } else {
                        setConsistencyCheckInconsistencyNotification("Disabled");
                    }
                }

                if (adapter.supports(241)) {
                    if (adapter.isInconsistencyRepairPolicy()) {
                        setInconsistencyRepairPolicy("Enabled");
                    } else {
                        setInconsistencyRepairPolicy("Disabled");
                    }
                }
            }
        }
        // Backplane target count is true only when three things hold: some connector has valid
        // direct-attached targets, the adapter supports 266, and some connector supports the
        // direct-attach protocol. In the controller branch the two flags are set only under 203,
        // so without it this is always false.
        if (hasValidTargetCount[0]
                && adapter.supports(266)) {
            this.setHasBackplaneTargetCount(false);
            if( atleastOneConnectorSupportDirectAttachProtocol[ 0 ] )
                this.setHasBackplaneTargetCount( true );
        } else
            this.setHasBackplaneTargetCount(false);

        // This runs last for both node types and overrides the tab flags set earlier. For a
        // Controller node, the protocol tab is hidden unless some backplane protocol option was
        // found. For a Connectors node, the protocol tab is shown again when 260 and the connector
        // allow it. In both cases the connector tab ends disabled. Any other node type is left
        // unchanged here.
        if (adapter.isContainsLogicalDeviceInAbnormalState()) {
            if (node.getType().equalsIgnoreCase("Controller")) {
                setDisableGeneralTabProp(true);
                setDisableCacheTab(false);
                setDisableDataProtectionTab(false);
                setDisablePerformanceTab(false);
                if (isBackPlaneAndAtleastOneOperationSupported) {
                    setDisableConnectorTab(true);
                } else {
                    setRenderProtocolTab(false);
                    setDisableConnectorTab(true);
                }

            } else if (node.getType().equalsIgnoreCase("Connectors")) {
                SASConnector conn = (SASConnector) ((MaxViewNode) node
                        .getData()).getRaidObject();
                if (adapter.supports(260)
                        && conn.isDiscoveryProtocolChangeOperationSupport()) {
                    setRenderProtocolTab(true);
                }
                setDisableConnectorTab(true);
            }

        }
    }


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



		final Enumeration<?> en = adapter.enumerateHardDrives();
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
				if (connector.getConnectorID() == hdConID.get(j).intValue()) {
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


    public boolean isPureHBAController() {
        boolean isPureHBAController = false;
        boolean changeableToRAIDMode = false;
        boolean changeableToMixedMode = false;
        boolean isModeChanged = true;
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        Object raidObject = ((MaxViewNode) treeBean.getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeAdapter) {
            CcodeAdapter adapter = (CcodeAdapter) raidObject;
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();
            if (adapter.supports(203)
                    && (adapter.getFuncMode() == 2)) {
                SASConnector connector = null;
                while ((connectorsItr != null) && connectorsItr.hasNext()) {
                    connector = (SASConnector) connectorsItr.next();
                    // check the support mode for each connector
                    if (isModeChanged &= ((connector.getSupportedBitMap() & 1) != 0)
                            || (connector.getSupportedBitMap() == 0)) {
                        changeableToRAIDMode = true;
                    }
                    if (isModeChanged &= ((connector.getSupportedBitMap() & 4) != 0)
                            || (connector.getSupportedBitMap() == 0)) {
                        changeableToMixedMode = true;
                    }
                }// while ends
                // The controller counts as pure HBA only when no connector allowed a RAID or mixed
                // switch. An empty connector set therefore yields true. A non-CcodeAdapter node,
                // or an adapter failing the supports/funcMode test, yields false.
                isPureHBAController = !(changeableToMixedMode || changeableToRAIDMode);
            }
        }
        return isPureHBAController;
    }

    public boolean isLogicalDrivesExistOnConnector(CcodeAdapter adapter, SASConnector connector) {

        // These null checks only log. Execution continues, so a null adapter or connector fails
        // later with NullPointerException.
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }

        if (connector == null) {
            LOGGER.trace("connector is null");
        }

        int connectorIDCount = 0;
        Vector arrays = adapter.getArrayCollection(null);
        Iterator iter = arrays.iterator();

        Chunk thisChunk = null;
        Enumeration arrayEnum = null;
        CcodeHardDrive childDrive = null;

        while (iter.hasNext()) {
            CcodeArray array = (CcodeArray) iter.next();
            arrayEnum = array.enumeratePhysicalDriveChunks();

            while (arrayEnum.hasMoreElements()) {
                thisChunk = (Chunk) arrayEnum.nextElement();
                if (thisChunk.getTarget() instanceof CcodeHardDrive) {
                    childDrive = (CcodeHardDrive) thisChunk.getTarget();
                    ArrayList<Integer> hardDriveConnectorIDs = childDrive.getConnectorIDVec();
                    // connectorIDCount is not reset between drives or arrays, so matches on
                    // earlier drives add up. True is returned once the running total equals the
                    // size of the current drive's connector list. A drive whose list is only this
                    // connector's ID returns true on its first match if nothing matched before.
                    for (int index = 0; index < hardDriveConnectorIDs.size(); index++) {
                        // The Integer element is unboxed for this comparison, so a null entry in
                        // the list throws NullPointerException.
                        if (connector.getConnectorID() == hardDriveConnectorIDs.get(index)) {
                            connectorIDCount++;
                            if (connectorIDCount == hardDriveConnectorIDs.size()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isTransientDrivesExistOnConnector(CcodeAdapter adapter, SASConnector connector) {
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }

        if (connector == null) {
            LOGGER.trace("connector is null");
        }

        int connectorIDCount = 0;

        Collection hardDrives = adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        Iterator hardDrivesIterator = hardDrives.iterator();
        CcodeHardDrive ccodeHardDrive = null;
        String status = "";

        while (hardDrivesIterator.hasNext()) {
            ccodeHardDrive = (CcodeHardDrive) hardDrivesIterator.next();
            status = ccodeHardDrive.getSmartArrayPDStatus();
            // The status is matched ignoring case, and a null status throws here. The running
            // connectorIDCount follows the same carry-over rule as in
            // isLogicalDrivesExistOnConnector.
            if (status.equalsIgnoreCase("Transient Data Drive")) {
                ArrayList<Integer> hardDriveConnectorIDs = ccodeHardDrive.getConnectorIDVec();
                for (int index = 0; index < hardDriveConnectorIDs.size(); index++) {
                    if (connector.getConnectorID() == hardDriveConnectorIDs.get(index)) {
                        connectorIDCount++;
                        if (connectorIDCount == hardDriveConnectorIDs.size()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return lowAutomatedPowerModeSupport
     */
    public boolean isLowAutomatedPowerModeSupport() {
        return lowAutomatedPowerModeSupport;
    }

    /**
     * @return the lowPowerModeSupport
     */
    public boolean isLowPowerModeSupport() {
        return lowPowerModeSupport;
    }

    /**
     * @return ncqSupported
     */
    public boolean isNcqSupported() {
        return ncqSupported;
    }

    /**
     * @return ofaSupported
     */
    public boolean isOFASupported() {
        return ofaSupported;
    }

    @SuppressWarnings({"PMD.SimplifyBooleanReturns","PMD.UnusedPrivateMethod"})
    private boolean isOOBPropertiesChanged() {
        return false;
    }

    /**
     * @return the performantPowerModeSupport
     */
    public boolean isPerformantPowerModeSupport() {
        return performantPowerModeSupport;
    }

    public boolean isPhyLinkRateRebootReq() {
        return phyLinkRateRebootReq;
    }

    /**
     * @return the powerModeChanged
     */
    public boolean isPowerModeChanged() {
        return powerModeChanged;
    }

    /**
     * @return the powerModeRebootRequired
     */
    public boolean isPowerModeRebootRequired() {
        return powerModeRebootRequired;
    }

    public boolean isRebootReq() {
        return rebootReq;
    }

    /**
     * @return isRecoveryModule
     */
    public boolean isRecoveryModuleClicked() {
        return isRecoveryModule;
    }

    /**
     * @return the refreshRequired
     */
    public boolean isRefreshRequired() {
        // This getter recomputes the flag on every call and overwrites the field. Refresh is
        // required only when a connector mode change is pending and the active tab is the
        // localized connector tab.
        if (!getConnectorModeChange().isEmpty()
                && tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connector"))) {
            refreshRequired = true;
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    /**
     * @return the renderAutoDetectOptionForAllConnectors
     */
    public boolean isRenderAutoDetectOptionForAllConnectors() {
        return renderAutoDetectOptionForAllConnectors;
    }

    /**
     * @return the renderConnectorTabForConnector
     */
    public boolean isRenderConnectorTabForConnector() {
        return renderConnectorTabForConnector;
    }

    /**
     * @return the renderDirectAttachedOptionForAllConnectors
     */
    public boolean isRenderDirectAttachedOptionForAllConnectors() {
        return renderDirectAttachedOptionForAllConnectors;
    }

    /**
     * @return the renderGeneralProperties
     */
    public boolean isRenderGeneralProperties() {
        return renderGeneralProperties;
    }

    /**
     * @return the renderInforamtionIconForCacheRatio
     */
    public boolean isRenderInforamtionIconForCacheRatio() {
        // If render flag is true set renderInforamtionIconForCacheRatio flag
        // true else set false
        if (disableReadAndWriteCacheRatio) {
            renderInforamtionIconForCacheRatio = true;
        } else {
            renderInforamtionIconForCacheRatio = false;
        }
        return renderInforamtionIconForCacheRatio;
    }

    /**
     * @return the renderInformationIconForNoBatteryWriteCache
     */
    public boolean isRenderInformationIconForNoBatteryWriteCache() {
        return renderInformationIconForNoBatteryWriteCache;
    }

    /**
     * @return renderInformationIconForWaitForCacheRoom
     */
    public boolean isRenderInformationIconForWaitForCacheRoom() {
        return renderInformationIconForWaitForCacheRoom;
    }

    /**
     * @return the renderMaximumReadRequestSize
     */
    public boolean isRenderMaximumReadRequestSize() {
        return renderMaximumReadRequestSize;
    }

    /**
     * @return the renderMaximumReadRequestSizeIconTooltip
     */
    public boolean isRenderMaximumReadRequestSizeIconTooltip() {
        return renderMaximumReadRequestSizeIconTooltip;
    }

    /**
     * @return the renderProtocolTab
     */
    public boolean isRenderProtocolTab() {
        return renderProtocolTab;
    }

    /**
     * @return the renderSanitizePendingInformationIcon
     */
    public boolean isRenderSanitizePendingInformationIcon() {
        return renderSanitizePendingInformationIcon;
    }

    /**
     * @return the renderSGPIOOptionForAllConnectors
     */
    public boolean isRenderSGPIOOptionForAllConnectors() {
        return renderSGPIOOptionForAllConnectors;
    }

    /**
     * @return the renderUBMOptionForAllConnectors
     */
    public boolean isRenderUBMOptionForAllConnectors() {
        return renderUBMOptionForAllConnectors;
    }

    /**
     * @return the renderUBMPCIeOptionForAllConnectors
     */
    public boolean isRenderUBMPCIeOptionForAllConnectors() {
        return renderUBMPCIeOptionForAllConnectors;
    }

    /**
     * @return the renderVPPOptionForAllConnectors
     */
    public boolean isRenderVPPOptionForAllConnectors() {
        return renderVPPOptionForAllConnectors;
    }

    /**
     * @return isReset
     */
    public boolean isResetClicked() {
        return isReset;
    }

    /**
     * @return sanitizeSupport
     */
    public boolean isSanitizeSupport() {
        return sanitizeSupport;
    }

    /**
     * @return the smartArrayController
     */
    public boolean isSmartArrayController() {
        return smartArrayController;
    }

    /**
     * @return the smartHBASupported
     */
    public boolean isSmartHBASupported() {
        return smartHBASupported;
    }

    /*
     * Clears the clearConfDialogBean binding when the dialog is closed.
     */
    public void onClose() {
        FacesContext currentInstance = FacesContext.getCurrentInstance();
        // Without an active FacesContext the binding cannot be cleared, so the method logs and
        // returns.
        if (currentInstance == null) {
            LOGGER.error("current instance value is null.");
            return;
        }
        currentInstance.getApplication().createValueBinding("#{clearConfDialogBean}").setValue(currentInstance, null);
    }

    /**
     * Connector set properties of dialog onChange listener - executes while connector dialog tab changes
     *
     * @param event
     *            - {@link TabChangeEvent }
     */
    public void onConnectorTabChange(TabChangeEvent event) {
        if (event == null) {
            LOGGER.trace("TabChangeEvent value is null.");
        }

        // The null check above only logs, so a null event throws here. Tabs are told apart by
        // their localized titles. A title matching no branch leaves the help text and alert flags
        // as they were.
        String currentTab = event.getTab().getTitle();
        // Stored so later requests know which sub-tab is shown. The initial value uses the same
        // localized title as the first branch below.
        currentSubTab = currentTab;
        PrimeFaces.current().executeScript("invokeConnectorStyleSheet()");
        if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));
            // Reads the adapter field, which must already be set when the connector mode tab is
            // selected. Without that support, a reboot notice is appended and shown as an alert.
            if (adapter.supports(235)) {
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt") + ". "
                        + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            }
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"));
            setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
            setAlertInHelpText(false);
            setErrorMessage(false);
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"));
            // The reboot warning appears only when PCIe data rate changes are pending and the OK
            // button is enabled. Otherwise the plain tab help is shown.
            if ((pcieDataRateArguments.size() > 0) && !this.isDisableOKButton()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            }
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"));
            // Order matters here. A pending protocol change combined with a target count change is
            // checked first and warns regardless of the OK button. A protocol-only change warns
            // only while OK is enabled.
            if ((discoveryProtocolArguments.size() > 0) && isConnectorTargetCountChanged()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else if ((discoveryProtocolArguments.size() > 0) && !isConnectorTargetCountChanged()
                    && !isDisableOKButton()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            }
        }
    }

    /**
     * Data Protection tab onKeyUp listener.
     */
    public void onKeyUpDataProtectionTab() {
        setDisableControllerDlgOkBtnDataProtectionTab();
    }

    /**
     * Power tab onKeyUp listener
     */
    public void onKeyUpPowerTab(final AjaxBehaviorEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt value is null.");
        }

        // The null check above only logs, so a null event throws here.
        Object source = evt.getSource();
        if (source == null) {
            LOGGER.error("Source value is null.");
            return;
        }
        // Fully qualified because java.util.Calendar is imported. Any source that is not a
        // PrimeFaces Calendar throws ClassCastException.
        String id = ((org.primefaces.component.calendar.Calendar) source).getId();
        if (id == null) {
            LOGGER.error("Id value is null.");
            return;
        }
        // Only the stay-awake start and stop fields drive the warning. An empty value in either
        // shows an alert until a value is entered.
        if (id.equalsIgnoreCase("stayStart") || id.equalsIgnoreCase("stayStop")) {
            if (((org.primefaces.component.calendar.Calendar) source).getValue() == null) {
                setAlertInHelpText(true);
                setHelpText(MaxviewUtil.getMsgNls().getString("stayAwakePeriodWarningText"));
                setErrorMessage(true);
            } else {
                setAlertInHelpText(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                setErrorMessage(false);
            }
        }
        // The OK button state is recomputed for every power tab field, not only for the stay-awake
        // fields.
        setDisableControllerDlgOkBtnPowerMgtTab();
    }

    public void onSlideEnd(SlideEndEvent event) {
        if (event == null) {
            LOGGER.trace("SlideEndEvent value is null.");
        }
        // A null event throws here, before the FacesContext check runs.
        FacesMessage message = new FacesMessage("Slide Ended", "Value: " + event.getValue());

        FacesContext currentInstance = FacesContext.getCurrentInstance();
        if (currentInstance == null) {
            LOGGER.error("current instance value is null.");
            return;
        }
        // A null client id adds the message as a global message rather than binding it to a
        // component.
        currentInstance.addMessage(null, message);
    }



    /**
     * Handles tab switching in the controller dialog: picks the help text, warning state
     * and context help key for the tab that was selected.
     */
    public void onTabChange(TabChangeEvent event) {
        // Tabs are identified by their localized titles, so every comparison below depends on the
        // titles matching the same message-bundle strings.
        String currentTab = event.getTab().getTitle();
        // This is refreshed from the agent parameters on every tab change, so the MNP delay field
        // follows the current setting.
        renderMNPDelay=JCRMAgentParameters.isEnableMNPDelay();

		// This runs before the node-type split, so the connector style sheet script fires for both
		// controller and connector nodes.
		if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connector"))) {
			PrimeFaces.current().executeScript("invokeConnectorStyleSheet()");

		}
        // The node type is matched without regard to case. Connector nodes show their own
        // sub-tabs, handled in the final else.
        if (!(node.getType().equalsIgnoreCase("Connectors"))) {


            tabName = currentTab;
            String contextHelpKey = "";
            // This cast is done for every non-connector tab, even tabs that never use the helper.
            // Node data that is not a MaxViewNode with a ControllerHelper throws
            // ClassCastException here.
            ControllerHelper ctlrHelper = (ControllerHelper) (((MaxViewNode) node.getData()).getHelper());
            if (currentTab.equals(MaxviewUtil.getMsgNls().getString("outOfBandInterfaceTabName"))) {
               
            }

            // The two branches run mostly the same checks. This one runs when no error is showing,
            // so valid input mostly leaves the error flag alone. The else branch runs when an
            // error is already showing, and there valid input calls setErrorMessage(false) to
            // clear the old warning.
            if (!isErrorMessage()) {
                if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
                    if (adapter.supports(203)) {
                        // The range check runs only when the entered scan duration differs from
                        // the adapter's current value. An unchanged value, or no support for
                        // feature 261, falls through to the read-request-size check.
                        if (adapter.supports(261) &&
                                Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {

                            // The accepted range is 0 to the adapter scan timeout, inclusive. With
                            // a timeout of 30, values 0 to 30 pass and 31 or -1 fail.
                            if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() <= adapter.getExpanderScanTimeout() &&
                                    Integer.valueOf(getExpanderMinimumScanDuration()).intValue() >= 0) {

                                if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationWarningMessage"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                }
                            } else {
                                // The upper bound is added after the message. A timeout of 30
                                // gives "<message> 30 seconds".
                                setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }
                        } else {
                            if (adapter.supports(271)) {
                                // "Not Applicable" means no pending value exists. The entered size
                                // is compared with the pending value when there is one, and
                                // otherwise with the active value. A difference keeps OK enabled
                                // and shows a reboot warning rather than blocking the change.
                                if ((!ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable") &&
                                        !ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize())) || (ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable") &&
                                        !(ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize())))) {
                                    setDisableOKButton(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                } else {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                                }
                            } else {
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                            }
                        }
                    }

                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("dataProtect"))) {
                    // The delay and parallel-count checks run only when the controller has at
                    // least one logical drive. Without any, control goes straight to the
                    // sanitize-lock check in the else branch.
                    if (adapter.supports(203) && adapter.getLogicalDriveCollection(null).size() > 0) {
                        // The delay must be a whole string from 0 to 30, or a leading-zero form 01
                        // to 09. For example, "05" and "30" pass, while "00", "31" and "3a" fail.
                        // The check applies only when the mode is "Idle". Any other mode accepts
                        // any text.
                        if (!((getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")) &&
                                !(getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                                && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            // The parallel count must be 1 to 16, or 01 to 09. "0", "00" and "17"
                            // all fail. Unlike the connector-tab form of this check, it runs
                            // without a null guard.
                            if ((getParallelConsistencyCheckCountStr().equals("0") || !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            } else {
                                // A scan duration outside 0 to the scan timeout is reported on
                                // every tab, not only on the general tab.
                                if (adapter.supports(261) &&
                                        ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                                (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                } else {

                                    if (adapter.supports(226)) {
                                        // The entered sanitize lock is compared with the pending
                                        // value if one exists, and otherwise with the current
                                        // value. Any difference needs a reboot, so OK stays
                                        // enabled and the warning is shown.
                                        if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
                                            if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
                                                setDisableOKButton(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                                setAlertInHelpText(false);
                                                setErrorMessage(true);
                                                // This return skips the context-help lookup at the
                                                // end of the method, so the help key from the
                                                // previous tab stays in place while the
                                                // sanitize-lock reboot warning is shown. The same
                                                // applies to every early return in this method.
                                                return;
                                            } else {
                                                setErrorMessage(false);
                                                setAlertInHelpText(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                            }
                                        } else {
                                            if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
                                                setDisableOKButton(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                                setAlertInHelpText(false);
                                                setErrorMessage(true);
                                                return;
                                            } else {
                                                setErrorMessage(false);
                                                setAlertInHelpText(false);
                                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                            }
                                        }

                                    } else {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                        setAlertInHelpText(false);
                                    }

                                }
                            }
                        }
                    } else {
                        // This runs when feature 203 is unsupported or there are no logical
                        // drives. Only the sanitize-lock state is checked.
                        if (adapter.supports(226)) {
                            if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
                                if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
                                    setDisableOKButton(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                    return;
                                } else {
                                    setErrorMessage(false);
                                    setAlertInHelpText(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                }
                            } else {
                                if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
                                    setDisableOKButton(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));

                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                    return;
                                } else {
                                    setErrorMessage(false);
                                    setAlertInHelpText(false);
                                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                                }
                            }
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                            setAlertInHelpText(false);
                        }

                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("performance"))) {
                    // PerfMonitor Delay
                    if (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()) {
                        // This is reached for an empty value or one outside the min..max delay
                        // range. Non-numeric text makes Integer.parseInt throw
                        // NumberFormatException out of this handler. Unlike the connector tab,
                        // this path has no null guard before isEmpty().
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPerformanceTabHelperTxt"));
                            setAlertInHelpText(false);
                        }
                    }
                } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connector"))) {
                    // The connector tab re-checks the fields of the other tabs in a fixed order,
                    // and the first failure wins. The null guards let it run when a field was
                    // never filled.
                    if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (getConsistencyCheckDelayStr() != null && ((!(getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
                                )) || (getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                                && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            // The parallel count is checked only when the controller reports
                            // logical drives.
                            if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                                    !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            } else {
                                // Cache checks need both feature 208 and feature 50. With either
                                // one missing, they are skipped.
                                if (adapter.supports(208) &&
                                        adapter.supports(50) &&
                                        (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                                || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                } else {
                                    // This warns when the controller cache is not fully battery
                                    // backed and the entered write ratio is above the adapter
                                    // maximum, unless that ratio equals the adapter's current
                                    // write percentage. It also warns when the read ratio is
                                    // outside 0 to 100. If neither inner branch matches, the help
                                    // text and error flag stay as they were.
                                    if (adapter.supports(208) &&
                                            adapter.supports(50) &&
                                            (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                                    (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                                        // The write share is derived from the read ratio. With a
                                        // read ratio of 30 and a maximum write percentage of 50,
                                        // the write share is 100 - 30 = 70, which is above 50. The
                                        // split-cache warning then shows the maximum, 50.
                                        if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                                adapter.isCacheMemoryNotFullyBatteryBacked() &&
                                                (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                            setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
                                                    + " " + adapter.getCacheRatioMaxWritePercentage());
                                            setAlertInHelpText(false);
                                            setErrorMessage(true);
                                        } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                            setAlertInHelpText(false);
                                            setErrorMessage(true);
                                        }
                                    } else if (isInvalidI2CAddress()) {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    } else if (adapter.supports(261) &&
                                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    } else {
                                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                                        setAlertInHelpText(false);
                                    }
                                }
                            }
                        }
                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("cache"))) {
                    if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(208) &&
                                adapter.supports(50) &&
                                (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                        (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                            if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                    adapter.isCacheMemoryNotFullyBatteryBacked() &&
                                    (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                // On the cache tab these two errors disable OK and return. On the
                                // connector and Smart HBA paths the same conditions only set the
                                // warning and leave OK as it was.
                                setDisableOKButton(true);
                                setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                                return;
                            } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                setDisableOKButton(true);
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                                return;
                            } else {
                                setErrorMessage(false);
                                setAlertInHelpText(false);
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                            }
                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                            setAlertInHelpText(false);
                        }

                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("powerManag"))) {
                    // Power management has no fields of its own to check here, so only the
                    // expander scan duration is validated.
                    if (adapter.supports(261) &&
                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                        setAlertInHelpText(false);
                    }

                }

                // This replaces the connector help text when Smart HBA is supported. Unless
                // feature 235 is supported, it adds the reboot-after-mode-change note. It does not
                // touch the error or alert flags, so an error set above still stands.
                if (isSmartHBASupported() && currentTab.equals(MaxviewUtil.getMsgNls().getString("connector"))) {
                    if (adapter.supports(235)) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                    } else {
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")
                                + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));

                    }
                }

            } else {


                // An error is already showing on this path. Each valid outcome below clears the
                // error flag so the old warning does not stay up.
                if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
                    if (adapter.supports(203)) {
                        if (adapter.supports(261) &&
                                Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {

                            if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() <= adapter.getExpanderScanTimeout() &&
                                    Integer.valueOf(getExpanderMinimumScanDuration()).intValue() >= 0) {

                                if (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() != adapter.getExpanderMinimumScanDuration()) {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationWarningMessage"));
                                    setAlertInHelpText(false);
                                    setErrorMessage(true);
                                }
                            } else {
                                setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }
                        } else {
                            if (adapter.supports(271)) {
                                // When the entered size equals the compared value, nothing is set
                                // here, and the current help text and error flag stay unchanged.
                                if (!ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable")) {
                                    if (!(ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize()))) {
                                        setDisableOKButton(false);
                                        setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    }
                                } else {
                                    if (!(ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize()))) {
                                        setDisableOKButton(false);
                                        setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
                                        setAlertInHelpText(false);
                                        setErrorMessage(true);
                                    }
                                }


                            } else {
                                // Without feature 271, the general tab has nothing left to warn
                                // about, so the error is cleared.
                                setErrorMessage(false);
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                            }
                        }
                    }

                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("dataProtect"))) {
                    // On this path the delay check runs whatever the logical drive count is, and
                    // the sanitize lock is not checked.
                    if (adapter.supports(203)) {
                        if (!((getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")) &&
                                !(getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                                && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                                !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else {
                            setErrorMessage(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));

                            setAlertInHelpText(false);
                        }
                    }

                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("performance"))) {
                    if (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        // The error flag stays set here. Valid input in the else below clears it.
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else {
                        if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else {
                            setErrorMessage(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPerformanceTabHelperTxt"));
                            setAlertInHelpText(false);
                        }
                    }
                } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connector"))) {
                    if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getConsistencyCheckDelayStr() != null && ((!(getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
                    )) || (getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                            && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                            !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(208) &&
                                adapter.supports(50) &&
                                (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                        (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                            if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
                                    && adapter.isCacheMemoryNotFullyBatteryBacked() && (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                                setAlertInHelpText(false);
                                setErrorMessage(true);

                            } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }

                        } else if (isInvalidI2CAddress()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                            setAlertInHelpText(false);
                            // Clearing the error flag here ends the warning that sent control down
                            // this branch.
                            setErrorMessage(false);
                        }
                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("cache"))) {
                    if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                    (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                        if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                adapter.isCacheMemoryNotFullyBatteryBacked() && (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                            setDisableOKButton(true);
                            setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                            return;

                        } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                            setDisableOKButton(true);
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);
                            return;

                        } else {
                            setErrorMessage(false);
                            setAlertInHelpText(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                        }
                    } else if (adapter.supports(261) &&
                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else {
                        setErrorMessage(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
                        setAlertInHelpText(false);
                    }
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("powerManag"))) {
                    if (adapter.supports(261) &&
                            ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                    (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else {
                        setErrorMessage(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                        setAlertInHelpText(false);
                    }
                }


                // This block runs on every tab when Smart HBA is supported, not only on the
                // connector tab. It runs after the per-tab checks above, so any message it sets
                // replaces theirs.
                if (isSmartHBASupported()) {
                    if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
                            || Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue())) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getConsistencyCheckDelayStr() != null && ((!(getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
                    )) || (getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*")))
                            && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") ||
                            !getParallelConsistencyCheckCountStr().matches("[1-9]|1[0-6]|0[1-9]"))) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);

                    } else if (adapter.supports(208) &&
                            adapter.supports(50) &&
                            (getWriteCacheBypassThreshold() < getWriteCacheBypassThresholdMinValue()
                                    || getWriteCacheBypassThreshold() > getWriteCacheBypassThresholdMaxValue())) {

                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                    } else {
                        if (adapter.supports(208) &&
                                adapter.supports(50) &&
                                (((adapter.isCacheMemoryNotFullyBatteryBacked()) && getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() != adapter.getWriteCachePercentage()) ||
                                        (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {

                            if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") &&
                                    adapter.isCacheMemoryNotFullyBatteryBacked() && (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                                setAlertInHelpText(false);
                                setErrorMessage(true);

                            } else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                                setAlertInHelpText(false);
                                setErrorMessage(true);
                            }
                        } else if (isInvalidI2CAddress()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (adapter.supports(261) &&
                                ((Integer.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()) ||
                                        (Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " " + adapter.getExpanderScanTimeout() + " seconds");
                            setAlertInHelpText(false);
                            setErrorMessage(true);

                        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
                            if (adapter.supports(235)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                                setAlertInHelpText(false);
                                setErrorMessage(false);
                            } else {
                                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")
                                        + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                                // Without feature 235, a mode change needs a reboot, so the note
                                // is raised as an alert and the error flag is set.
                                setAlertInHelpText(true);
                                setErrorMessage(true);
                            }
                        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
                            setAlertInHelpText(false);
                            setErrorMessage(false);
                        } 
                        else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))) {
                        	// The PCIe reboot message needs a pending PCIe change and an enabled
                        	// OK button. If an earlier check disabled OK, the plain PCIe help text
                        	// is shown instead.
                        	if(pcieDataRateArguments.size()>0 && !isDisableOKButton()) {
                        		setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                                setAlertInHelpText(true);
                                setErrorMessage(true);
                        	}else {
                        		setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
                                setAlertInHelpText(false);
                                setErrorMessage(false);
                        	}
                        }
                        else if (discoveryProtocolArguments.size() > 0 && isConnectorTargetCountChanged()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
                            setAlertInHelpText(true);
                            setErrorMessage(true);
                        } else if (discoveryProtocolArguments.size() > 0 && !isConnectorTargetCountChanged()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
                            setAlertInHelpText(true);
                            setErrorMessage(true);
                        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
                            setAlertInHelpText(false);
                            setErrorMessage(false);
                        }
                    }

                }
            }

            // The help key stays an empty string for any tab not matched below. It also stays
            // empty for general, dataProtect and powerManag when feature 203 is unsupported.
            if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
                if (adapter.supports(203)) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab");
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("dataProtect"))) {
                if (adapter.supports(203)) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartDataProtectTab");
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("powerManag"))) {
                if (adapter.supports(203)) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartPowerMngtTab");
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("performance"))) {
                contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogPerformanceTab");
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("cache"))) {
                contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogCacheTab");
            }

            // For Smart HBA connector tabs, the key follows the current sub-tab rather than this
            // tab's title. The phy link rate and PCIe tabs use their own title strings as the key,
            // and any other sub-tab uses the connector key.
            if (isSmartHBASupported() && currentTab.equals(MaxviewUtil.getMsgNls().getString("connector"))) {
                if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab");
                } else if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab");
                } else if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))){
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate");
                } else if (getCurrentSubTab().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))){
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate");
                } else {
                    contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab");
                }
            }
            // This is not reached after any early return above.
            setContextHelpURLName(contextHelpKey);

        } else {  //this else for connector sub-tabs...

            // Connector nodes do not update tabName. Each sub-tab sets its own help key before its
            // help text.
            if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
            	setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));
                if (adapter.supports(235)) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                    setAlertInHelpText(false);
                    setErrorMessage(false);
                } else {
                    setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt")
                            + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
                }
            } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
            	// The general sub-tab uses the localized "general" string itself as its help key.
            	setContextHelpURLName(MaxviewUtil.getMsgNls().getString("general"));
            	
            	if(pcieDataRateArguments.size()>0 && !isDisableOKButton()) {
            		setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
            	}else {
            		setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
                    setAlertInHelpText(false);
                    setErrorMessage(false);
            	}
            	
            	
            } else {
            	// Every remaining connector sub-tab uses the backplane help key. Pending discovery
            	// changes take precedence. If none is pending and this is not the backplane tab,
            	// the help text stays as it was.
            	setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"));
                if (discoveryProtocolArguments.size() > 0 && isConnectorTargetCountChanged()) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
                } else if (discoveryProtocolArguments.size() > 0 && !isConnectorTargetCountChanged()) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
                    setAlertInHelpText(true);
                    setErrorMessage(true);
                } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
                    setAlertInHelpText(false);
                    setErrorMessage(false);
                }
            }
        }
    }  // end of onTabChange method


	/**This method is being used to build the connector list with the selectable modes
	 * of each connector for SmartRaid Controllers
	 * @param sortedSetOfSASConnectors the connectors of the controller
	 */
	private void populateConnectorListForSmart(java.util.SortedSet<SASConnector> sortedSetOfSASConnectors){
		// A null set returns before anything is cleared, so the lists, flags and tooltip keep
		// their earlier values. An empty set clears connectorList and connectorModeChange and sets
		// the tooltip, but adds no entries.
		if(sortedSetOfSASConnectors==null){
			LOGGER.trace("connectors is null");
			return;
		}
		
		short connectorID;

		setDisableAllConnectorMode(true);
		connectorList.clear();
		connectorModeChange.clear();
		// The array is static, so all instances share it, and every call rewrites the same three
		// values.
		connectorModeValues[0] = "RAID";
		connectorModeValues[1] = "HBA";
		connectorModeValues[2] = "Mixed";

		Iterator<SASConnector> connectorsItr = sortedSetOfSASConnectors.iterator();		
		
			// adapter must be set before this call, because it is dereferenced without a null
			// check. The controller-wide flags and the tooltip are decided once, before any
			// connector is visited.
			if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null)
				setControllerConfiguredWithBootDevice(true);
			else
				setControllerConfiguredWithBootDevice(false);
			
			if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null)
				setControllerConfiguredWithPartitionedDevice(true);
			else
				setControllerConfiguredWithPartitionedDevice(false);

			// The tooltip key depends on which of the two device types is present. With neither,
			// the tooltip is the empty string.
			if(isConnectorConfiguredWithBootableDevice() && isControllerConfiguredWithPartitionedDevice())
				setAllControllerModeRaidModeDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("allControllerModeRaidModePartitionAndBootDeviceDisabledTooltip"));
			else if(isConnectorConfiguredWithBootableDevice())
				setAllControllerModeRaidModeDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("allControllerModeRaidModeBootDeviceDisabledTooltip"));
			else if(isControllerConfiguredWithPartitionedDevice())
				setAllControllerModeRaidModeDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("allControllerModeRaidModePartitionDisabledTooltip"));
			else
				setAllControllerModeRaidModeDisabledReasonTooltip("");

		while (connectorsItr != null && connectorsItr.hasNext()) {

			SASConnector tempConnector = connectorsItr.next();

			ArrayList<String> connectorModeListWithBootDevice = new ArrayList<String>();
			ArrayList<String> connectorModeListWithOSPartition = new ArrayList<String>();

			// These are the choices when a boot device is present. The connector holding it never
			// gets RAID, and if it is in neither HBA nor Mixed its list stays empty. Any other
			// connector gets all three modes, except that HBA is dropped when phy information is
			// unknown and the connector is not already in HBA. HBA and Mixed connectors list their
			// current mode first; the fallback case starts with RAID.
			if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null){
				if(adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())){
					// Records that this connector holds the boot device, which selects the boot
					// list further down.
					connectorConfiguredWithBootableDevice = true;
					if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
						if(connectorModeListWithBootDevice.add("HBA")){
							LOGGER.trace("Added the element");
						};
						if(connectorModeListWithBootDevice.add("Mixed")){
							LOGGER.trace("Added the element");
						};
					}
					else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
						if(connectorModeListWithBootDevice.add("Mixed")){
							LOGGER.trace("Added the element");
						};
						if(adapter.isConnectorPhyInformationUnknown()!=true){
							if(connectorModeListWithBootDevice.add("HBA")){
								LOGGER.trace("Added the element");
							};
						}
					}
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
					if(connectorModeListWithBootDevice.add("HBA")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithBootDevice.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithBootDevice.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
					if(connectorModeListWithBootDevice.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithBootDevice.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
					if(connectorModeListWithBootDevice.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				
				else{
					if(connectorModeListWithBootDevice.add("RAID")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithBootDevice.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithBootDevice.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			else {
				connectorConfiguredWithBootableDevice = false;
			}

			// The same rules as the boot-device list apply here, keyed on the OS partition
			// connector name.
			if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null){
				if(adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())){
					// Records that this connector holds the OS partition device, which selects the
					// partition list further down.
					connectorConfiguredWithPartitionedDevice = true;
					if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
						if(connectorModeListWithOSPartition.add("HBA")){
							LOGGER.trace("Added the element");
						};
						if(connectorModeListWithOSPartition.add("Mixed")){
							LOGGER.trace("Added the element");
						};
					}
					else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
						if(connectorModeListWithOSPartition.add("Mixed")){
							LOGGER.trace("Added the element");
						};
						if(adapter.isConnectorPhyInformationUnknown()!=true){
							if(connectorModeListWithOSPartition.add("HBA")){
								LOGGER.trace("Added the element");
							};
						}
					}
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
					if(connectorModeListWithOSPartition.add("HBA")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithOSPartition.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithOSPartition.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
					if(connectorModeListWithOSPartition.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithOSPartition.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
					if(connectorModeListWithOSPartition.add("RAID")){
						LOGGER.trace("Added the element");
					};
				}
				else{
					if(connectorModeListWithOSPartition.add("RAID")){
						LOGGER.trace("Added the element");
					};
					if(connectorModeListWithOSPartition.add("Mixed")){
						LOGGER.trace("Added the element");
					};
					if(adapter.isConnectorPhyInformationUnknown()!=true){
						if(connectorModeListWithOSPartition.add("HBA")){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			else {
				connectorConfiguredWithPartitionedDevice = false;
			}

			connectorID = tempConnector.getConnectorID();
			ArrayList<String> connectorModeListForControllerWithEncryptionSupport = new ArrayList<String>();

			// This split decides the dual domain path flag. When supports(234) holds, the flag is
			// copied from the connector. Otherwise the ControllerConnector always gets false.
			if(adapter.supports(234)){
				// Controllers whose extended name contains "thor" in any case take the
				// pending-mode path below. All others show the current mode with the third
				// constructor argument false. getExtendedControllerName() must not return null
				// here.
				if(!adapter.getExtendedControllerName().toLowerCase().contains("thor")){
					// With supports(222), the boot and partition lists built above are not used.
					// The choices come from the list built here, and the connector is always
					// marked encryption-configured, whether or not a crypto officer password is
					// set. If the current mode is none of HBA, Mixed or RAID, the list stays
					// empty.
					if(adapter.supports(222)){
						if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
								LOGGER.trace("Added the element");
							};
							if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
								LOGGER.trace("Added the element");
							};
							// RAID is withheld from a connector whose name matches, ignoring case,
							// the boot device connector or the OS partition connector. A null name
							// from the adapter never matches.
							if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
							}
						} 
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							// If a crypto officer password is configured and
							// isAllConnectorsAreInHBAModeExceptOne() holds, this Mixed connector
							// is not offered HBA. Otherwise HBA is offered only when phy
							// information is known. The supports(222) test here is always true,
							// because the enclosing branch has already checked it.
							if ((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									}
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									};
								}
							}
						}       
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("RAID")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							// The same rule applies to a RAID connector. With a configured crypto
							// officer password and the other connectors all in HBA, its choices
							// are RAID and Mixed only.
							if((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
						}
						// The label is the localized "connector" text, the ID and the name. For
						// example, ID 2 with name "CN2" gives "<text> 2 (CN2)".
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListForControllerWithEncryptionSupport);
						connectorUtil.setEncryptionConfigured(true);
					} 
					else if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
						// The boot list takes precedence. If both the boot and partition
						// conditions hold, only the boot list is used and only
						// setContainsBootableDevice is called.
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
						connectorUtil.setContainsBootableDevice(true);
					}
					else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
						connectorUtil.setContainsPartitionedDevice(true);
					}
					else{
						// No choice list is passed when neither the boot nor the partition
						// condition applies.
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
					}
					connectorUtil.setConnectorDualDomainPath(tempConnector.isConnectorIsInDualDomainPath());
					connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
					// The three lists are appended together, one entry per connector in sorted-set
					// order. Within a call, each connector adds to all three at the same step.
					if(connectorList.add(connectorUtil)){
						LOGGER.trace("Added the element");
					};
					if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
						LOGGER.trace("Added the element");
					};
					if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
						LOGGER.trace("Added the element");
					};
				}
				else{
					// A connector with no pending change shows its current mode, and the third
					// constructor argument is false.
					if(tempConnector.getFunctionalMode()==tempConnector.getPendingFunctionalMode()){
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
						}
						connectorUtil.setConnectorDualDomainPath(tempConnector.isConnectorIsInDualDomainPath());
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
					else{
						// When a change is pending, connectorModeChange records the pending mode.
						// The boot and default entries show the pending mode with the third
						// argument true. The partition entry shows the current mode with false.
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()),true,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()),true);
						}
						connectorUtil.setConnectorDualDomainPath(tempConnector.isConnectorIsInDualDomainPath());
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			else{
				if(!adapter.getExtendedControllerName().toLowerCase().contains("thor")){
					if(adapter.supports(222)){
						if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("HBA")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
								LOGGER.trace("Added the element");
							};
							if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
								LOGGER.trace("Added the element");
							};
							if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
							}
						}       
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("Mixed")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if ((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){	
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									}								
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(!((adapter.getPhysicalDeviceBootTypeConnectorName()!=null) && (adapter.getPhysicalDeviceBootTypeConnectorName().equalsIgnoreCase(tempConnector.getConnectorName()))) && !((adapter.getPhysicalDeviceOSPartitionConnectorName()!=null) && (adapter.getPhysicalDeviceOSPartitionConnectorName().equalsIgnoreCase(tempConnector.getConnectorName())))){
									if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
										LOGGER.trace("Added the element");
									};
								}
							}
						}
						else if(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()).equalsIgnoreCase("RAID")){
							connectorModeListForControllerWithEncryptionSupport.clear();
							if((adapter.supports(222)) && (adapter.isEncryptionCryptoOfficerPasswordConfigured()) && (isAllConnectorsAreInHBAModeExceptOne())){
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
							else{
								if(connectorModeListForControllerWithEncryptionSupport.add("RAID")){
									LOGGER.trace("Added the element");
								};
								if(adapter.isConnectorPhyInformationUnknown()!=true){
									if(connectorModeListForControllerWithEncryptionSupport.add("HBA")){
										LOGGER.trace("Added the element");
									};
								}
								if(connectorModeListForControllerWithEncryptionSupport.add("Mixed")){
									LOGGER.trace("Added the element");
								};
							}
						}
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListForControllerWithEncryptionSupport);
						connectorUtil.setEncryptionConfigured(true);
					} 
					else if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
						connectorUtil.setContainsBootableDevice(true);
					}
					else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
						connectorUtil.setContainsPartitionedDevice(true);
					}
					else{
						connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
					}
					// Here the ControllerConnector never carries a dual domain path, but
					// dualPathList below still records the connector's own value.
					connectorUtil.setConnectorDualDomainPath(false);
					connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
					if(connectorList.add(connectorUtil)){
						LOGGER.trace("Added the element");
					};
					if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
						LOGGER.trace("Added the element");
					};
					if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
						LOGGER.trace("Added the element");
					};
				}
				else{
					if(tempConnector.getFunctionalMode()==tempConnector.getPendingFunctionalMode()){
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false);
						}
						connectorUtil.setConnectorDualDomainPath(false);
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
					else{
						// Without supports(234), the displayed mode stays the current one even
						// when a change is pending, while connectorModeChange still records the
						// pending mode.
						if(adapter.getPhysicalDeviceBootTypeConnectorName()!=null && connectorConfiguredWithBootableDevice){	
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),true,connectorModeListWithBootDevice);						
							connectorUtil.setContainsBootableDevice(true);
						}
						else if(adapter.getPhysicalDeviceOSPartitionConnectorName()!=null && connectorConfiguredWithPartitionedDevice){
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),false,connectorModeListWithOSPartition);
							connectorUtil.setContainsPartitionedDevice(true);
						}
						else{
							connectorUtil = new ControllerConnector(MaxviewUtil.getMsgNls().getString("connector")+" "+connectorID+" (" +tempConnector.getConnectorName()+")",MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getFunctionalMode()),true);
						}
						connectorUtil.setConnectorDualDomainPath(false);
						connectorUtil.setConnectorModeChangeSupported(tempConnector.isConnectorModechangeSupported());
						if(connectorList.add(connectorUtil)){
							LOGGER.trace("Added the element");
						};
						if(connectorModeChange.add(MaxviewUtil.getConnectorFunctionalModeInString(tempConnector.getPendingFunctionalMode()))){
							LOGGER.trace("Added the element");
						};
						if(dualPathList.add(tempConnector.isConnectorIsInDualDomainPath())){
							LOGGER.trace("Added the element");
						};
					}
				}
			}
			//Counts the connectors that are in mode 1 or pending a change to mode 1.
			if(tempConnector.getFunctionalMode() == 1 || tempConnector.getPendingFunctionalMode() ==1 ) {
				// A connector is counted once even when both its current and pending mode are 1.
				// Math.addExact throws ArithmeticException rather than wrapping past
				// Integer.MAX_VALUE. This method never resets the counter, so each call adds to
				// the count left by earlier calls.
				hbaConnectorCount.set(Math.addExact(hbaConnectorCount.get(),1));
			}
		}
	}


    /**
     * Fills or refreshes protocolList. A null connectorName, or an empty protocolList, adds new
     * rows. Otherwise the existing rows are updated in place and no row is added.
     */
    private void populateProtocolList(SortedSet<SASConnector> connectors, String connectorName) {
        // With null connectors nothing is changed, not even on the single-connector path, which
        // reads its connector from the node instead.
        if (connectors == null) {
            LOGGER.trace("connectors is null");
        } else {
            if (connectorName == null) {
                LOGGER.trace("connectorName is null");
            }


            // Reset before either branch, so the flag is true only if a branch below sets it.
            setHasBackplaneTargetCount(false);

            // A "Connectors" node stands for one connector, taken from the node's data; any other
            // node type walks the whole connectors set.
            if (node.getType().equalsIgnoreCase("Connectors")) {
                ArrayList<String> discoveryProtocolList = new ArrayList<>();
                setSelectedProtocol("Independent");
                discoveryProtocolList.clear();
                SASConnector connector = (SASConnector) ((MaxViewNode) node.getData()).getRaidObject();
                short connectorID = connector.getConnectorID();
                if (connector.isDiscoveryProtocolAutoDetectSupported()) {
                    if (discoveryProtocolList.add("Auto Detect")) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (connector.isDiscoveryProtocolUBMSupported()) {
                    if (discoveryProtocolList.add("UBM")) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (connector.isDiscoveryProtocolSGPIOSupported()) {
                    if (discoveryProtocolList.add("SGPIO")) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (connector.isDiscoveryProtocolUBMPCIeSupported()) {
                    if (discoveryProtocolList.add("UBM PCIe")) {
                        LOGGER.trace("Added the element");
                    }
                }
                // Direct-Attached Cable is offered only when the adapter supports feature 266 and
                // the connector supports it too.
                if (adapter.supports(266)) {
                    if (connector.isDiscoveryProtocolDirectAttachSupported()) {
                        if (discoveryProtocolList.add("Direct-Attached Cable")) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }

                if (connector.isDiscoveryProtocolVPPSupported()) {
                    if (discoveryProtocolList.add("VPP")) {
                        LOGGER.trace("Added the element");
                    }
                }

                // The removal works on this copy, so discoveryProtocolList, which the new row
                // receives below, still holds every option.
                supportedDiscoveryProtocols = new ArrayList<>(discoveryProtocolList);
                // Builds an English list with "and" before the last item. ["Auto Detect", "UBM",
                // "SGPIO"] gives "Auto Detect, UBM and SGPIO", ["UBM"] gives "UBM", and an empty
                // list gives "".
                String lastProtocol = supportedDiscoveryProtocols.isEmpty()
                        ? ""
                        : supportedDiscoveryProtocols.remove(supportedDiscoveryProtocols.size() - 1);
                String protocolsString = String.join(", ", supportedDiscoveryProtocols);
                if (!protocolsString.isEmpty() && !lastProtocol.isEmpty()) {
                    protocolsString += " and " + lastProtocol;
                } else if (!lastProtocol.isEmpty()) {
                    protocolsString = lastProtocol;
                }
                Object[] args = {protocolsString};
                setDiscoveryProtocolTooltipInformationMessage(MaxviewUtil.getMsgNls("supportedBackplaneDiscoveryProtocolTooltip", args));
                String protocolValue;
                // The pending protocol wins unless it maps to "Unknown"; only then is the current
                // protocol shown.
                if (!MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()).equalsIgnoreCase("Unknown")) {
                    protocolValue = MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol());
                } else {
                    protocolValue = MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol());
                }
                if (connectorName == null || protocolList.isEmpty()) {
                    // The label reads as the localized "connector" text, then the ID, then the
                    // name in brackets, e.g. ID 2 named CN1 gives "<connector> 2 (CN1)".
                    DiscoveryProtocol discoveryProtocol = new DiscoveryProtocol(MaxviewUtil.getMsgNls().getString("connector") + " " + connectorID + " (" + connector.getConnectorName() + ")", protocolValue, discoveryProtocolList, connector.getConnectorID());
                    List<Integer> validTargetCountList = getValidDirectAttachedTargets(connector);
                    if (discoveryProtocol.getDirectAttachedTargetCountList().addAll(validTargetCountList)) {
                        LOGGER.trace("Added the element");
                    }

                    if (adapter.supports(266) && connector.isDiscoveryProtocolDirectAttachSupported()) {
                        // The render flag is true when no valid direct-attached counts exist, and
                        // always true where direct attach is unavailable.
                        discoveryProtocol.setRenderDirectAttachedTargetCount(validTargetCountList.isEmpty());
                    } else {
                        discoveryProtocol.setRenderDirectAttachedTargetCount(true);
                    }
                    discoveryProtocol.setConnectorName(connector.getConnectorName());
                    discoveryProtocol.setTargetCount(connector.getPendingTargetCount() + "");
                    // When both pending and current target counts are 255, the first valid
                    // direct-attached count is shown instead, if there is one.
                    if (connector.getPendingTargetCount() == 255 && connector.getCurrentTargetCount() == 255) {
                        if (!validTargetCountList.isEmpty()) {
                            discoveryProtocol.setTargetCount(validTargetCountList.get(0) + "");
                        }
                    }

                    if (protocolList.add(discoveryProtocol)) {
                        LOGGER.trace("Added the element");
                    }

                    if (adapter.supports(266)
                            && connector.isDiscoveryProtocolDirectAttachSupported()) {
                        setHasBackplaneTargetCount(validTargetCountList.size() != 0);
                    } else {
                        setHasBackplaneTargetCount(false);
                    }

                } else {
                    // Refreshes the first row only when connectorName contains this connector's
                    // name and that row's name matches, ignoring case.
                    if (connectorName.contains(connector.getConnectorName()) && protocolList.get(0).getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {

                        protocolList.get(0).setValue(protocolValue);
                        // A Direct-Attached Cable row keeps the target count it already has.
                        if (!protocolValue.equalsIgnoreCase("Direct-Attached Cable")) {
                            protocolList.get(0).setTargetCount(String.valueOf(connector.getPendingTargetCount()));
                            if (connector.getPendingTargetCount() == 255 && connector.getCurrentTargetCount() == 255) {
                                if (!getValidDirectAttachedTargets(connector).isEmpty()) {
                                    protocolList.get(0).setTargetCount(getValidDirectAttachedTargets(connector).get(0) + "");
                                }
                            }
                        }
                    }
                }
            } else {
                // Assumed true here and cleared below as soon as one row differs.
                setAllConnectorsSetToSameProtocol(true);
                setAllConnectorProtocolValue("");
                Iterator connectorsItr = connectors.iterator();
                setSelectedProtocol("Independent");

                // Counts every connector visited, including those skipped by the support check. It
                // indexes protocolList in the refresh branch, and the name comparison there
                // decides whether a row is touched.
                int sasConnectorCount = 0;
                while (connectorsItr != null && connectorsItr.hasNext()) {

                    ArrayList<String> discoveryProtocolList = new ArrayList<>();
                    SASConnector connector = (SASConnector) connectorsItr.next();
                    // Connectors that cannot change discovery protocol get no row.
                    if (connector.isDiscoveryProtocolChangeOperationSupport()) {
                        short connectorID = connector.getConnectorID();
                        if (connector.isDiscoveryProtocolAutoDetectSupported()) {
                            if (discoveryProtocolList.add("Auto Detect")) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        if (connector.isDiscoveryProtocolUBMSupported()) {
                            if (discoveryProtocolList.add("UBM")) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        if (connector.isDiscoveryProtocolSGPIOSupported()) {
                            if (discoveryProtocolList.add("SGPIO")) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        if (connector.isDiscoveryProtocolUBMPCIeSupported()) {
                            if (discoveryProtocolList.add("UBM PCIe")) {
                                LOGGER.trace("Added the element");
                            }
                        }

                        if (adapter.supports(266)) {
                            if (connector.isDiscoveryProtocolDirectAttachSupported()) {
                                if (discoveryProtocolList.add("Direct-Attached Cable")) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }

                        if (connector.isDiscoveryProtocolVPPSupported()) {
                            if (discoveryProtocolList.add("VPP")) {
                                LOGGER.trace("Added the element");
                            }
                        }

                        String protocolValue;
                        if (!MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()).equalsIgnoreCase("Unknown")) {
                            protocolValue = MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol());
                        } else {
                            protocolValue = MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol());
                        }

                        // Computed once per connector and reused for both the row's choices and
                        // its default target count.
                        List<Integer> validTargetCountList = getValidDirectAttachedTargets(connector);

                        if (connectorName == null || protocolList.isEmpty()) {
                            DiscoveryProtocol discoveryProtocol = new DiscoveryProtocol(MaxviewUtil.getMsgNls().getString("connector") + " " + connectorID + " (" + connector.getConnectorName() + ")", protocolValue, discoveryProtocolList, connector.getConnectorID());
                            if (discoveryProtocol.getDirectAttachedTargetCountList().addAll(validTargetCountList)) {
                                LOGGER.trace("Added the element");
                            }

                            discoveryProtocol.setConnectorName(connector.getConnectorName());
                            discoveryProtocol.setTargetCount(connector.getPendingTargetCount() + "");
                            if (connector.getPendingTargetCount() == 255 && connector.getCurrentTargetCount() == 255) {
                                if (!validTargetCountList.isEmpty()) {
                                    discoveryProtocol.setTargetCount(validTargetCountList.get(0) + "");
                                }
                            }
                            if (adapter.supports(266) && connector.isDiscoveryProtocolDirectAttachSupported()) {
                                discoveryProtocol.setRenderDirectAttachedTargetCount(validTargetCountList.isEmpty());
                                // Overwritten for each new row, so after the loop it reflects the
                                // last connector that was added.
                                setHasBackplaneTargetCount(validTargetCountList.size() != 0);
                            } else {
                                discoveryProtocol.setRenderDirectAttachedTargetCount(true);
                                setHasBackplaneTargetCount(false);
                            }
                            if (protocolList.add(discoveryProtocol)) {
                                LOGGER.trace("Added the element");
                            }

                        } else {
                            // An empty connectorName refreshes the value and render flag of every
                            // row whose name matches, but never the target count.
                            if (connectorName.isEmpty()) {
                                if (protocolList.get(sasConnectorCount).getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
                                    protocolList.get(sasConnectorCount).setValue(protocolValue);
                                    if (adapter.supports(266) && connector.isDiscoveryProtocolDirectAttachSupported()) {
                                        protocolList.get(sasConnectorCount).setRenderDirectAttachedTargetCount(validTargetCountList.isEmpty());
                                    } else {
                                        protocolList.get(sasConnectorCount).setRenderDirectAttachedTargetCount(true);
                                    }
                                }
                            } else if (connectorName.contains(connector.getConnectorName()) && protocolList.get(sasConnectorCount).getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {

                                protocolList.get(sasConnectorCount).setValue(protocolValue);
                                if (!protocolValue.equalsIgnoreCase("Direct-Attached Cable")) {
                                    protocolList.get(sasConnectorCount).setTargetCount(String.valueOf(connector.getPendingTargetCount()));
                                    if (connector.getPendingTargetCount() == 255 && connector.getCurrentTargetCount() == 255) {
                                        if (!getValidDirectAttachedTargets(connector).isEmpty()) {
                                            protocolList.get(sasConnectorCount).setTargetCount(getValidDirectAttachedTargets(connector).get(0) + "");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // addExact throws ArithmeticException instead of wrapping past
                    // Integer.MAX_VALUE.
                    sasConnectorCount = Math.addExact(sasConnectorCount, 1);
                }
                // allConnectorProtocolValue takes the first row's value. Any row whose value
                // differs, ignoring case, clears the same-protocol flag, and no rows at all also
                // clears it.
                if (protocolList.size() > 0) {
                    String protocolValue = protocolList.get(0).getValue();
                    setAllConnectorProtocolValue(protocolValue);
                    for (int protocolCount = 1; protocolCount < protocolList.size(); protocolCount++) {
                        if (!protocolList.get(protocolCount).getValue().equalsIgnoreCase(protocolValue)) {
                            setAllConnectorsSetToSameProtocol(false);
                        }
                    }
                } else {
                    setAllConnectorsSetToSameProtocol(false);
                }
            }
        }

    }

    

    /**
     * Populates the PCIe data rate list for the given connectors.
     */
    private void populatePCIeDataRate(SortedSet<SASConnector> connectors, String connectorName) {
        // With no connectors, the list and the dialog flags are left exactly as they were.
        if (connectors == null) {
            LOGGER.trace("connectors is null");
            return;
        }
        // A null name is only logged. It then forces the build path below instead of the update
        // path.
        if (connectorName == null) {
            LOGGER.trace("connectorName is null");
        }
        // The adapter branch iterates the connectors set passed in.
        int sasConnectorCount = 0;
        
        // Node type "Connectors" (case-insensitive) means one connector is selected, and its
        // SASConnector is taken from the node data. Any other type is treated as the adapter, and
        // all connectors are processed. node must be set before this call.
        if (node.getType().equalsIgnoreCase("Connectors")) {
            // Its a specific Connector is selected
            SASConnector connector = (SASConnector) ((MaxViewNode) node.getData()).getRaidObject();
            short connectorID = connector.getConnectorID();
            List<String> maximumPCIeDataRateList = new ArrayList<>();

            // The selection mode is reset to "Independent" on every call, in both branches.
            setSelectedPCIeDataRate("Independent");

            // Step1 - get the list of PCIe Data Rates from Connectors info
            if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                // Location is compared case-insensitively. A location that is neither Internal nor
                // External gets an empty list of choices.
                if (connector.getConnectorLocation().equalsIgnoreCase("Internal")) {
                    if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT)) 
                    {
                        // A rate is offered if the allowed-rate string contains its digit or the
                        // current maximum rate equals it. "Not Available" and null disable the
                        // first test. contains() is a substring match, so "3,4" offers both 3 and
                        // 4.
                        if ((connector.getAllowedConnectorInternalPCIeDataRate() != null &&
                                !connector.getAllowedConnectorInternalPCIeDataRate()
                                          .equalsIgnoreCase("Not Available") &&
                                connector.getAllowedConnectorInternalPCIeDataRate()
                                         .contains(String.valueOf(3))) ||
                                (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                        (3)))) {
                            // ArrayList.add always returns true, so this trace is logged for every
                            // rate offered. Rates are added in the order 3, 4, 5.
                            if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                    3, adapter))) {
                                LOGGER.trace("Added the elemet");
                            }
                        }
                    }
                    if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT)) 
                    {
                        if ((connector.getAllowedConnectorInternalPCIeDataRate() != null &&
                                !connector.getAllowedConnectorInternalPCIeDataRate()
                                          .equalsIgnoreCase("Not Available") &&
                                connector.getAllowedConnectorInternalPCIeDataRate()
                                         .contains(String.valueOf(4))) ||
                                (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                        (4)))) {
                            if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                    4, adapter))) {
                                LOGGER.trace("Added the elemet");
                            }
                        }
                    }
                    if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT)) 
                    {
                        if ((connector.getAllowedConnectorInternalPCIeDataRate() != null &&
                                !connector.getAllowedConnectorInternalPCIeDataRate()
                                          .equalsIgnoreCase("Not Available") &&
                                connector.getAllowedConnectorInternalPCIeDataRate()
                                         .contains(String.valueOf(5))) ||
                                (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                        (5)))) {
                            if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                    5, adapter))) {
                                LOGGER.trace("Added the elemet");
                            }
                        }
                    }
                } else if (connector.getConnectorLocation().equalsIgnoreCase("External")) {
                    if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT)) {
                        if ((connector.getAllowedConnectorExternalPCIeDataRate() != null &&
                                !connector.getAllowedConnectorExternalPCIeDataRate()
                                          .equalsIgnoreCase("Not Available") &&
                                connector.getAllowedConnectorExternalPCIeDataRate()
                                         .contains(String.valueOf(3))) ||
                                (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                        (3)))) {
                            if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                    3, adapter))) {
                                LOGGER.trace("Added the elemet");
                            }
                        }
                    }
                    if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT)) {
                        if ((connector.getAllowedConnectorExternalPCIeDataRate() != null &&
                                !connector.getAllowedConnectorExternalPCIeDataRate()
                                          .equalsIgnoreCase("Not Available") &&
                                connector.getAllowedConnectorExternalPCIeDataRate()
                                         .contains(String.valueOf(4))) ||
                                (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                        (4)))) {
                            if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                    4, adapter))) {
                                LOGGER.trace("Added the elemet");
                            }
                        }
                    }
                    if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT)) {
                        if ((connector.getAllowedConnectorExternalPCIeDataRate() != null &&
                                !connector.getAllowedConnectorExternalPCIeDataRate()
                                          .equalsIgnoreCase("Not Available") &&
                                connector.getAllowedConnectorExternalPCIeDataRate()
                                         .contains(String.valueOf(5))) ||
                                (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                        (5)))) {
                            if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                    5, adapter))) {
                                LOGGER.trace("Added the elemet");
                            }
                        }
                    }
                }
            }
            // Step 2 - Add the specific connector or update its pcieDataRate value
            String pcieDataRateValue;
            // Prefer the pending maximum rate so the dialog shows what will take effect. Fall back
            // to the current maximum only when the pending value maps to "Unknown".
            if (!MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), adapter)
                            .equalsIgnoreCase("Unknown")) {
                pcieDataRateValue = MaxviewUtil.getPCIeDataRateInString(
                        connector.getMaximumPendingPCIeDataRate(), adapter);
            } else {
                pcieDataRateValue = MaxviewUtil.getPCIeDataRateInString(
                        connector.getMaximumPCIeDataRate(), adapter);
            }
            // Entries are built on the first call, when the list is empty or connectorName is
            // null. A later call with a name only refreshes entry 0, and only if connectorName
            // contains this connector's name and entry 0 holds the same name, compared
            // case-insensitively.
            if (connectorName != null && !pcieDataRateList.isEmpty()) {
                if (connectorName.contains(connector.getConnectorName()) &&
                        pcieDataRateList.get(0).getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
                    pcieDataRateList.get(0).setValue(pcieDataRateValue);
                }
            } else {
                // Label is the localized "connector" text, then the ID, then the name in
                // parentheses. For example, ID 2 and name CN0 give "<connector> 2 (CN0)".
                PCIeDataRate pcieDataRate = new PCIeDataRate(
                        MaxviewUtil.getMsgNls().getString("connector") + " "
                                + connectorID + " " + "(" + connector.getConnectorName()
                                + ")", pcieDataRateValue, maximumPCIeDataRateList,
                        connector.getConnectorID());
                // Store the raw connector name apart from the display label so later calls can
                // match on it.
                pcieDataRate.setConnectorName(connector.getConnectorName());
                if (pcieDataRateList.add(pcieDataRate)) {
                    LOGGER.trace("Added the element");
                }
            }

        } else {
            // Adapter is selected iterate and add all the connectors with its own
            // pcieDataRate values

            setAllConnectorsSetToSamePCIeDataRate(true);
            // Reset the shared value before it is recomputed from the list after the loop.
            setAllConnectorPCIeDataRateValue("");

            // Iterate thru the connector list and update the list
            Iterator connectorsItr = connectors.iterator();

            setSelectedPCIeDataRate("Independent");
            // set once any PCIe data rate was added for a connector
            boolean pcieLinkRateAvailable = false;

            while (connectorsItr != null && connectorsItr.hasNext()) {
                // Each connector gets its own fresh list because the PCIeDataRate entry keeps a
                // reference to it.
                List<String> maximumPCIeDataRateList = new ArrayList<>();
                maximumPCIeDataRateList.clear();
                SASConnector connector = (SASConnector) connectorsItr.next();
                short connectorID = connector.getConnectorID();

                if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {
                    if (connector.getConnectorLocation().equalsIgnoreCase("Internal")) {
                        if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT)) 
                        {
                            if ((connector.getAllowedConnectorInternalPCIeDataRate() != null &&
                                    !connector.getAllowedConnectorInternalPCIeDataRate()
                                              .equalsIgnoreCase("Not Available") &&
                                    connector.getAllowedConnectorInternalPCIeDataRate()
                                             .contains(String.valueOf(3))) ||
                                    (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                            (3)))) {
                                if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                        3, adapter))) {
                                    LOGGER.trace("Added the elemet");
                                    // Set once any connector, internal or external, contributes a
                                    // rate. This decides whether the tab stays visible.
                                    if (!pcieLinkRateAvailable) {
                                        pcieLinkRateAvailable = true;
                                    }
                                }
                            }
                        }
                        if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT)) {
                            if ((connector.getAllowedConnectorInternalPCIeDataRate() != null &&
                                    !connector.getAllowedConnectorInternalPCIeDataRate()
                                              .equalsIgnoreCase("Not Available") &&
                                    connector.getAllowedConnectorInternalPCIeDataRate()
                                             .contains(String.valueOf(4))) ||
                                    (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                            (4)))) {
                                if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                        4, adapter))) {
                                    LOGGER.trace("Added the elemet");
                                    if (!pcieLinkRateAvailable) {
                                        pcieLinkRateAvailable = true;
                                    }
                                }
                            }
                        }
                        if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT)) {
                            if ((connector.getAllowedConnectorInternalPCIeDataRate() != null &&
                                    !connector.getAllowedConnectorInternalPCIeDataRate()
                                              .equalsIgnoreCase("Not Available") &&
                                    connector.getAllowedConnectorInternalPCIeDataRate()
                                             .contains(String.valueOf(5))) ||
                                    (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                            (5)))) {
                                if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                        5, adapter))) {
                                    LOGGER.trace("Added the elemet");
                                    if (!pcieLinkRateAvailable) {
                                        pcieLinkRateAvailable = true;
                                    }
                                }
                            }
                        }
                    } else if (connector.getConnectorLocation().equalsIgnoreCase("External")) {
                        if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT)) {
                            if ((connector.getAllowedConnectorExternalPCIeDataRate() != null &&
                                    !connector.getAllowedConnectorExternalPCIeDataRate()
                                              .equalsIgnoreCase("Not Available") &&
                                    connector.getAllowedConnectorExternalPCIeDataRate()
                                             .contains(String.valueOf(3))) ||
                                    (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                            (3)))) {
                                if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                        3, adapter))) {
                                    LOGGER.trace("Added the elemet");
                                    if (!pcieLinkRateAvailable) {
                                        pcieLinkRateAvailable = true;
                                    }
                                }
                            }
                        }
                        if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT)) {
                            if ((connector.getAllowedConnectorExternalPCIeDataRate() != null &&
                                    !connector.getAllowedConnectorExternalPCIeDataRate()
                                              .equalsIgnoreCase("Not Available") &&
                                    connector.getAllowedConnectorExternalPCIeDataRate()
                                             .contains(String.valueOf(4))) ||
                                    (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                            (4)))) {
                                if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                        4, adapter))) {
                                    LOGGER.trace("Added the elemet");
                                    if (!pcieLinkRateAvailable) {
                                        pcieLinkRateAvailable = true;
                                    }
                                }
                            }
                        }
                        if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT)) {
                            if ((connector.getAllowedConnectorExternalPCIeDataRate() != null &&
                                    !connector.getAllowedConnectorExternalPCIeDataRate()
                                              .equalsIgnoreCase("Not Available") &&
                                    connector.getAllowedConnectorExternalPCIeDataRate()
                                             .contains(String.valueOf(5))) ||
                                    (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf
                                            (5)))) {
                                if (maximumPCIeDataRateList.add(MaxviewUtil.getPCIeDataRateInString(
                                        5, adapter))) {
                                    LOGGER.trace("Added the elemet");
                                    if (!pcieLinkRateAvailable) {
                                        pcieLinkRateAvailable = true;
                                    }
                                }
                            }
                        }
                    }
                }

                // add the connector or update its pcieDataRate value
                String pcieDataRateValue;
                if (!MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), adapter)
                                .equalsIgnoreCase("Unknown")) {
                    pcieDataRateValue = MaxviewUtil.getPCIeDataRateInString(
                            connector.getMaximumPendingPCIeDataRate(), adapter);
                } else {
                    pcieDataRateValue = MaxviewUtil.getPCIeDataRateInString(
                            connector.getMaximumPCIeDataRate(), adapter);
                }
                // Update path: entries are matched by position, not by search. This relies on
                // pcieDataRateList holding the connectors in the same order this sorted set
                // iterates them. The list must have at least as many entries as the set, or get()
                // throws. If the name at that position differs, the entry is left unchanged.
                if (connectorName != null && !pcieDataRateList.isEmpty()) {
                    // An empty connectorName updates every entry whose stored name matches its
                    // connector. A non-empty one only updates connectors whose name occurs as a
                    // substring of connectorName.
                    if (connectorName.isEmpty()) {
                        if (pcieDataRateList.get(sasConnectorCount).getConnectorName().equalsIgnoreCase(
                                connector.getConnectorName())) {
                            pcieDataRateList.get(sasConnectorCount).setValue(pcieDataRateValue);
                        }
                    } else if ((connectorName.isEmpty() ||
                            connectorName.contains(connector.getConnectorName())) &&
                            pcieDataRateList.get(sasConnectorCount).getConnectorName().equalsIgnoreCase(
                                    connector.getConnectorName())) {
                        pcieDataRateList.get(sasConnectorCount).setValue(pcieDataRateValue);
                    }
                } else {
                    PCIeDataRate pcieDataRate = new PCIeDataRate(
                            MaxviewUtil.getMsgNls().getString("connector") + " "
                                    + connectorID + " " + "(" + connector.getConnectorName()
                                    + ")",
                            pcieDataRateValue, maximumPCIeDataRateList,
                            connector.getConnectorID());
                    pcieDataRate.setConnectorName(connector.getConnectorName());
                    if (pcieDataRateList.add(pcieDataRate)) {
                        LOGGER.trace("Added the element");
                    }
                }
                // addExact throws on int overflow instead of wrapping to a negative index.
                sasConnectorCount = Math.addExact(sasConnectorCount, 1);
            }
            // The first entry's value becomes the shared value. Any entry that differs, ignoring
            // case, clears the "all same" flag. For example, values A, A, B give false. An empty
            // list also gives false.
            if (pcieDataRateList.size() > 0) {
                String pcieDataRateValue = pcieDataRateList.get(0).getValue();
                setAllConnectorPCIeDataRateValue(pcieDataRateValue);
                for (int physicalLinkRateCount = 1; physicalLinkRateCount < pcieDataRateList.size();
                     physicalLinkRateCount++) {
                    if (!pcieDataRateList.get(physicalLinkRateCount).getValue().equalsIgnoreCase(pcieDataRateValue)) {
                        setAllConnectorsSetToSamePCIeDataRate(false);
                    }
                }
            } else {
                setAllConnectorsSetToSamePCIeDataRate(false);
            }
            // The tab is only ever hidden here, never re-shown. It is hidden when no connector got
            // a single offered rate, even if entries exist.
            if (!pcieLinkRateAvailable) {
                setRenderPCIeDataRateTab(false);
            }
        }
        
    }


	/**
	 * Builds or refreshes the physical link rate rows. A null connector set only logs and leaves
	 * every field unchanged.
	 */
	private void populatePhysicalLinkRate(SortedSet<SASConnector> connectors, String connectorName) {

		if (connectors == null) {
			LOGGER.trace("connectors is null");
		} else {
			if (connectorName == null) {
				LOGGER.trace("connectorName is null");
			}

			if (node.getType().equalsIgnoreCase("Connectors")) {
				SASConnector connector = ((SASConnector) ((MaxViewNode) node.getData()).getRaidObject());

				short connectorID = connector.getConnectorID();

				// List to hold maximum PhysicalLinkRate
				List<String> maximumPhyLinkRateList = new ArrayList<>();
				setSelectedPhyLinkRate("Independent");
				maximumPhyLinkRateList.clear();

				// Capability 303 must be supported for any rate to be offered; 304, 305 and 306
				// each gate one rate. A rate is offered when the allowed-rates text contains its
				// number, or when it is already the connector's maximum rate, so the current value
				// always appears among the options. Options are added in the order 6, 12, 24.
				if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
					if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_6G_SUPPORT)
							&& (((connector.getAllowedConnectorPhyLinkRates() != null)
									&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
									&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(6)))
									|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
											.equalsIgnoreCase("6 Gb/s")))) {
						if (maximumPhyLinkRateList.add("6 Gb/s"))
							LOGGER.trace("Added the elemet");
					}
					if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_12G_SUPPORT)
							&& (((connector.getAllowedConnectorPhyLinkRates() != null)
									&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
									&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(12)))
									|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
											.equalsIgnoreCase("12 Gb/s")))) {
						if (maximumPhyLinkRateList.add("12 Gb/s"))
							LOGGER.trace("Added the elemet");
					}
					if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_24G_SUPPORT)
							&& (((connector.getAllowedConnectorPhyLinkRates() != null)
									&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
									&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(24)))
									|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
											.equalsIgnoreCase("24 Gb/s")))) {
						if (maximumPhyLinkRateList.add("24 Gb/s"))
							LOGGER.trace("Added the elemet");
					}
				}
				// For a single connector node, an existing row is kept as is when a connector name
				// is passed and the list already has entries.
				if ((connectorName == null) || (physicalLinkRateList.isEmpty()))

				{
					PhysicalLinkRate physicalLinkRate = new PhysicalLinkRate(
							MaxviewUtil.getMsgNls().getString("connector") + " " + connectorID + " ("
									+ connector.getConnectorName() + ")",
							MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()), maximumPhyLinkRateList,
							connector.getConnectorID());
					physicalLinkRate.setConnectorName(connector.getConnectorName());
					if (physicalLinkRateList.add(physicalLinkRate)) {
						LOGGER.trace("Added the element");
					}
				}
			} else {
				// Assumed true until a row with a different value is found below.
				setAllConnectorsSetToSamePhyLinkRate(true);
				setAllConnectorPhyLinkRateValue("");
				// Multiple Connectors
				Iterator<SASConnector> connectorsItr = connectors.iterator();
				boolean phyDataRateAvailable = false;
				setSelectedPhyLinkRate("Independent");
				int sasConnectorCount = 0;
				while ((connectorsItr != null) && connectorsItr.hasNext()) {
					// A fresh list per connector keeps one connector's options out of the next
					// one's row.
					List<String> maximumPhyLinkRateList = new ArrayList<>();
					maximumPhyLinkRateList.clear();
					SASConnector connector = connectorsItr.next();
					short connectorID = connector.getConnectorID();
					if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {
						// 6Gbps availability
						if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_6G_SUPPORT)
								&& (((connector.getAllowedConnectorPhyLinkRates() != null)
										&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
										&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(6)))
										|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
												.equalsIgnoreCase("6 Gb/s")))) {
							if (maximumPhyLinkRateList.add("6 Gb/s"))
							{
								LOGGER.trace("Added the elemet");
								if (!phyDataRateAvailable) {
									phyDataRateAvailable = true;
								}

							}
						}
						// 12Gbps availability
						if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_12G_SUPPORT)
								&& (((connector.getAllowedConnectorPhyLinkRates() != null)
										&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
										&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(12)))
										|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
												.equalsIgnoreCase("12 Gb/s")))) {
							if (maximumPhyLinkRateList.add("12 Gb/s"))
							{
								LOGGER.trace("Added the elemet");
								if (!phyDataRateAvailable) {
									phyDataRateAvailable = true;
								}
							}
						}
						// 24Gbps availability
						if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_24G_SUPPORT)
								&& (((connector.getAllowedConnectorPhyLinkRates() != null)
										&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
										&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(24)))
										|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
												.equalsIgnoreCase("24 Gb/s")))) {
							if (maximumPhyLinkRateList.add("24 Gb/s"))

							{
								LOGGER.trace("Added the elemet");
								if (!phyDataRateAvailable) {
									phyDataRateAvailable = true;
								}
							}
						}
					}
					// The refresh path reads rows by position. The list must hold one row per
					// connector, in the sorted set's iteration order, or get() throws
					// IndexOutOfBoundsException.
					if ((connectorName != null) && (!physicalLinkRateList.isEmpty())) {
						// An empty connector name updates every connector
						if ((connectorName.isEmpty())) {
							if (physicalLinkRateList.get(sasConnectorCount).getConnectorName()
									.equalsIgnoreCase(connector.getConnectorName())) {
								physicalLinkRateList.get(sasConnectorCount)
										.setValue(MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()));
							}
						} else if (connectorName.contains(connector.getConnectorName())) {
							if (physicalLinkRateList.get(sasConnectorCount).getConnectorName()
									.equalsIgnoreCase(connector.getConnectorName())) {
								physicalLinkRateList.get(sasConnectorCount)
										.setValue(MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()));
							}

						}
					} else {
						PhysicalLinkRate physicalLinkRate = new PhysicalLinkRate(
								MaxviewUtil.getMsgNls().getString("connector") + " " + connectorID + " ("
										+ connector.getConnectorName() + ")",
								MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()), maximumPhyLinkRateList,
								connector.getConnectorID());
						physicalLinkRate.setConnectorName(connector.getConnectorName());
						if (physicalLinkRateList.add(physicalLinkRate)) {
							LOGGER.trace("Added the element");
						}
					}
					// Throws ArithmeticException instead of wrapping on overflow.
					sasConnectorCount = Math.addExact(sasConnectorCount, 1);
				}

				// The tab is hidden when no connector offers any rate. Nothing here shows it
				// again.
				if (!phyDataRateAvailable) {
					setRenderPhyLinkRateTab(false);
				}

				// Every row is compared with the first, ignoring case. For example, "12 Gb/s" and
				// "12 gb/s" count as the same, while "6 Gb/s" and "12 Gb/s" clear the flag. The
				// shared value is always taken from the first row.
				if (physicalLinkRateList.size() > 0) {
					String physicalLinkRateValue = physicalLinkRateList.get(0).getValue();
					setAllConnectorPhyLinkRateValue(physicalLinkRateValue);
					for (int physicalLinkRateCount = 1; physicalLinkRateCount < physicalLinkRateList
							.size(); physicalLinkRateCount++) {

						if (!physicalLinkRateList.get(physicalLinkRateCount).getValue()
								.equalsIgnoreCase(physicalLinkRateValue)) {
							setAllConnectorsSetToSamePhyLinkRate(false);
						}
					}
				} else {
					setAllConnectorsSetToSamePhyLinkRate(false);
				}

			}
		}

	}

	/**
	 * Handles a discovery protocol selection for one connector row. The last block recomputes the
	 * OK button from every kind of pending change.
	 */
	public void protocolChangeListener(ValueChangeEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		PrimeFaces.current().ajax()
				.update("@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])");

		SortedSet<SASConnector> connectors = adapter.getSASConnectors();
		Object source = event.getSource();
		if (source == null) {
			LOGGER.error("source value is null.");
			return;
		}
		String id = ((HtmlSelectOneMenu) source).getClientId();
		String actualID = ((HtmlSelectOneMenu) source).getId();
		Object connectorName = ((UIInput) source).getAttributes().get("connectorName");

		// Connector index is taken from the client id
		int connectorIndex = 0;

		try {
			// The row index is the fifth underscore-separated part of the client id, or the fourth
			// if the fifth is not a number. For example, "a_b_c_d_2" gives 2 and "a_b_c_1_x" gives
			// 1. An id with fewer than five parts throws an uncaught
			// ArrayIndexOutOfBoundsException.
			connectorIndex = Integer.parseInt(id.split("_")[4]);
		} catch (NumberFormatException e) {
			connectorIndex = Integer.parseInt(id.split("_")[3]);
			// Log the exception details
			LOGGER.error("Exception occured while retriving the index from the id", e);
		}

		// Repopulate the protocol list
		populateProtocolList(connectors, connectorName.toString());

		// The list was rebuilt just above, so this reads the connector's current protocol, not the
		// user's earlier choice.
		String currentDiscoveryProtocol = protocolList.get(connectorIndex).getValue();
		SASConnector[] connector = { null };
		// Name matching uses contains(), and the last matching connector wins.
		for (SASConnector eachConnector : connectors) {
			if (connectorName.toString().contains(eachConnector.getConnectorName())) {
				connector[0] = eachConnector;
			}
		}
		if (!currentDiscoveryProtocol.equalsIgnoreCase((String) event.getNewValue())) {
			setDiscoveryProtocolChanged(true);
			setDisableOKButton(false);
			// Getting new Discovery Protocol
			if (actualID != null && actualID.equalsIgnoreCase("conProtocolID")) {
				discoveryProtocolArguments.put(String.valueOf(protocolList.get(connectorIndex).getConnectorID()),
						(String) event.getNewValue());
				// Choosing any protocol other than Direct-Attached Cable resets the row's target
				// count to the connector's pending count.
				if (!"Direct-Attached Cable".equalsIgnoreCase((String) event.getNewValue())) {
					protocolList.get(connectorIndex).setTargetCount(connector[0].getPendingTargetCount() + "");
				}
			}
			if (discoveryProtocolArguments.size() > 0 && !isConnectorTargetCountChanged()) {
				setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
			} else if (discoveryProtocolArguments.size() == 0 && isConnectorTargetCountChanged()) {
				setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolTragetCountRebootMessage"));
			}
			// This loop overrides the message chosen above, and the last entry decides. HashMap
			// iteration order is unspecified, so with several pending entries the message shown
			// can vary.
			for (Map.Entry<String, String> entry : discoveryProtocolArguments.entrySet()) {
				if (entry.getValue().equalsIgnoreCase("Direct-Attached Cable")) {
					setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
				} else {
					setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
				}
			}
			// Display alert message
			setAlertInHelpText(true);
			setErrorMessage(true);

		} else {
			// remove values if user set to previous value.
			if (discoveryProtocolArguments.containsKey(String.valueOf(protocolList.get(connectorIndex).getConnectorID()))) {
				discoveryProtocolArguments.remove(String.valueOf(protocolList.get(connectorIndex).getConnectorID()));
			}
			if (discoveryProtocolArguments.size() == 0) {
				setErrorMessage(false);
				setAlertInHelpText(false);
				if (node.getType().equalsIgnoreCase("Connectors")) {
					setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
				} else {
					setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
				}

			}
		}
		// Disable OK button if set to same
		if (discoveryProtocolArguments.size() == 0) {
			if (!isConnectorModeChanged()) {
				setDisableOKButton(true);
			}
			setDiscoveryProtocolChanged(false);

		}
		// Must stay last so any pending change re-enables the OK button after the resets above.
		if (isConnectorModeChanged()
				|| (isDiscoveryProtocolChanged() && (discoveryProtocolArguments.size() != 0))
				|| isConnectorTargetCountChanged()
				|| (isPhysicalLinkRateChanged() && (physicalLinkRateArguments.size() != 0))
				|| (isPcieDataRateChanged() && (pcieDataRateArguments.size() != 0))) {
			setDisableOKButton(false);
		}

	}

	/**
	 * Handles a target count selection. Only the row whose index is taken from the client id is
	 * changed.
	 */
	public void protocolTargetCountChangeListener(ValueChangeEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		Object source = event.getSource();
		if (source == null) {
			LOGGER.error("source value is null.");
			return;
		}
		String id = ((HtmlSelectOneMenu) source).getClientId();
		Object connectorName = ((UIInput) source).getAttributes().get("connectorName");

		// Connector index is taken from the client id
		int connectorIndex = 0;

		try {
			connectorIndex = Integer.parseInt(id.split("_")[4]);
		} catch (NumberFormatException e) {
			connectorIndex = Integer.parseInt(id.split("_")[3]);
			// Log the exception details
			LOGGER.error("Exception occured while retriving the index from the id", e);
		}

		SASConnector[] connector = { null };
		for (SASConnector eachConnector : adapter.getSASConnectors()) {
			if (connectorName.toString().contains(eachConnector.getConnectorName())) {
				connector[0] = eachConnector;
			}
		}

		for (int protocolCount = 0; protocolCount < getProtocolList().size(); protocolCount++) {
			// Use the pending discovery protocol when known, else the current one
			int discoveryProtocolValue = connector[0].getCurrentDiscoveryProtocol();
			if (!MaxviewUtil
					.getDiscoveryProtocolInString(connector[0].getPendingDiscoveryProtocol())
					.equalsIgnoreCase("Unknown")) {
				discoveryProtocolValue = connector[0].getPendingDiscoveryProtocol();
			}

			if (connectorIndex == protocolCount) {
				// A change counts only when the new count differs from the pending count, and
				// either the row's protocol equals the effective protocol or the selected protocol
				// is not "All".
				if (!String.valueOf(connector[0].getPendingTargetCount())
						.equalsIgnoreCase((String) event.getNewValue())
						&& ((MaxviewUtil.getDiscoveryProtocolInInt(
								getProtocolList().get(protocolCount)
										.getValue()) == discoveryProtocolValue)
								|| !(getSelectedProtocol().equalsIgnoreCase("All")))) {
					setDiscoveryProtocolChanged(true);
					setDisableOKButton(false);
					if (discoveryProtocolArguments.size() > 0 && !isConnectorTargetCountChanged()) {
						setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
					} else if (discoveryProtocolArguments.size() == 0 && isConnectorTargetCountChanged()) {
						setHelpText(
								MaxviewUtil.getMsgNls().getString("discoveryProtocolTragetCountRebootMessage"));
					}
					// Display alert message
					setAlertInHelpText(true);
					setErrorMessage(true);
					setConnectorTargetCountChanged(true);

				} else {
					setDisableOKButton(true);
					setConnectorTargetCountChanged(false);
					setErrorMessage(false);
					setAlertInHelpText(false);
					if (node.getType().equalsIgnoreCase("Connectors")) {
						setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
					} else {
						setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));

					}

				}
				if (isConnectorTargetCountChanged()) {
					if (!String.valueOf(connector[0].getPendingTargetCount())
							.equalsIgnoreCase((String) event.getNewValue())) {
						// Records the row's protocol under the connector ID, so a change to the
						// target count alone still yields an argument entry.
						discoveryProtocolArguments.put(getProtocolList().get(protocolCount)
								.getConnectorID() + "",
								getProtocolList().get(protocolCount).getValue());
						setHelpText(MaxviewUtil.getMsgNls()
								.getString("discoveryProtocolAndTragetCountRebootMessage"));

					} else {
						discoveryProtocolArguments.remove(getProtocolList().get(protocolCount)
								.getConnectorID() + "");
						if (node.getType().equalsIgnoreCase("Connectors")) {
							setHelpText(
									MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
						} else {
							setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
						}

					}
				} else {
					if (String.valueOf(connector[0].getPendingTargetCount())
							.equalsIgnoreCase((String) event.getNewValue())) {
						discoveryProtocolArguments.remove(getProtocolList().get(protocolCount)
								.getConnectorID() + "");
						if (node.getType().equalsIgnoreCase("Connectors")) {
							setHelpText(
									MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
						} else {
							setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
						}

					}
				}
				// Disabled first, then re-enabled below if any kind of change is still pending.
				setDisableOKButton(true);
				if (isConnectorModeChanged()
						|| (isDiscoveryProtocolChanged() && (discoveryProtocolArguments.size() != 0))
						|| isConnectorTargetCountChanged()
						|| (isPhysicalLinkRateChanged() && (physicalLinkRateArguments.size() != 0))
						|| (isPcieDataRateChanged() && (pcieDataRateArguments.size() != 0))) {
					setDisableOKButton(false);
				}
				// Set new Target Count
				getProtocolList().get(protocolCount)
						.setTargetCount((String) event.getNewValue());

			}

		}
		// Runs after all state is set, so the refreshed button reflects the final disabled flag.
		PrimeFaces.current().ajax()
				.update("@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])");
	}


    public void linkRateChangeListener(ValueChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }

        // Queues a re-render of the OK button, found by any element id ending in this suffix, so
        // its enabled state reaches the page after the ajax call.
        PrimeFaces.current()
                .ajax()
                .update(new String[]{"@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])"});
        SortedSet<SASConnector> connectors = adapter.getSASConnectors();
        Object source = event.getSource();
        if (source == null) {
            LOGGER.error("source value is null.");
            return;
        }
        String id = ((HtmlSelectOneMenu) source).getClientId();
        String actualID = ((HtmlSelectOneMenu) source).getId();

        Object connectorName = ((UIInput) source).getAttributes().get("connectorName");
        // the row index is one of the "_"-separated segments of the client id
        int connectorIndex = 0;
        try {
            // Segment 4 is tried first and segment 3 only when segment 4 is not a number. A
            // non-numeric segment 3 throws out of the listener. Too few segments throws
            // ArrayIndexOutOfBoundsException, which this catch does not handle.
            connectorIndex = Integer.parseInt(id.split("_")[4]);
        } catch (NumberFormatException e) {
            connectorIndex = Integer.parseInt(id.split("_")[3]);
            LOGGER.error("Exception occured while retriving the index from the id", e);
        }
        final SASConnector[] connector = {null};
        // Matches by substring, and the loop does not stop at the first hit, so the last connector
        // whose name occurs in connectorName wins. With no match connector[0] stays null.
        for (SASConnector eachConnector : adapter.getSASConnectors()) {
            if (connectorName.toString().contains(eachConnector.getConnectorName())) {
                connector[0] = eachConnector;
            }
        }
        // This runs before physicalLinkRateList is read by connectorIndex below, so the list is
        // rebuilt for this connector first.
        populatePhysicalLinkRate(connectors, connectorName.toString());
        String currentPhysicalLinkRate = MaxviewUtil.getPhyLinkRateInString(connector[0].getMaximumPhyLinkRate());
        // The comparison ignores case. Choosing the controller's current rate again takes back any
        // pending entry for this connector instead of recording one.
        if (!(currentPhysicalLinkRate.equalsIgnoreCase((String) event.getNewValue()))) {
            setPhysicalLinkRateChanged(true);
            setDisableOKButton(false);
            if (actualID != null && actualID.equalsIgnoreCase("conID")) {
                // Only a menu whose component id is "conID" records an argument. The key is the
                // connector ID as a string, so each connector holds at most one pending rate and a
                // later choice overwrites it.
                physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(connectorIndex).getConnectorID()), (String) event.getNewValue());
            }
        } else {
            if (physicalLinkRateArguments
                    .containsKey(String.valueOf(physicalLinkRateList.get(connectorIndex).getConnectorID())))
                physicalLinkRateArguments
                        .remove(String.valueOf(physicalLinkRateList.get(connectorIndex).getConnectorID()));
        }
        // With no pending link rates, the OK button is disabled only if no connector mode,
        // discovery protocol or PCIe rate change is pending either.
        if (physicalLinkRateArguments.size() == 0) {
            if (!isConnectorModeChanged() && !isDiscoveryProtocolChanged() && !isPcieDataRateChanged())
                setDisableOKButton(true);
            setPhysicalLinkRateChanged(false);
        }
        // This runs after the disabling step above, so a change still pending in any category
        // turns OK back on. Mode changes count through the flag alone; the other kinds also need a
        // non-empty argument map.
        if (isConnectorModeChanged()
                || (isDiscoveryProtocolChanged() && discoveryProtocolArguments.size() != 0)
                || (isPhysicalLinkRateChanged() && physicalLinkRateArguments.size() != 0)
                || (isPcieDataRateChanged() && pcieDataRateArguments.size() != 0)) {
            setDisableOKButton(false);
        }
    }

    public void pcieDataRateChangeListener(ValueChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }

        PrimeFaces.current()
                .ajax()
                .update(new String[]{"@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])"});
        SortedSet<SASConnector> connectors = adapter.getSASConnectors();
        Object source = event.getSource();
        if (source == null) {
            LOGGER.error("source value is null.");
            return;
        }
        String id = ((HtmlSelectOneMenu) source).getClientId();
        String actualID = ((HtmlSelectOneMenu) source).getId();
        Object connectorName = ((UIInput) source).getAttributes().get("connectorName");

        int connectorIndex = 0;
        try {
            // Index rules are the same as in linkRateChangeListener; the value must also be a
            // valid position in pcieDataRateList.
            connectorIndex = Integer.parseInt(id.split("_")[4]);
        } catch (NumberFormatException e) {
            connectorIndex = Integer.parseInt(id.split("_")[3]);
            LOGGER.error("Exception occured while retriving the index from the id", e);
        }

        // Must run before pcieDataRateList is read by index on the next line.
        populatePCIeDataRate(connectors, connectorName.toString());

        // The current rate is taken from the list entry for this row and compared without regard
        // to case.
        String currentPCIeDataRate = pcieDataRateList.get(connectorIndex).getValue();
        if (!(currentPCIeDataRate.equalsIgnoreCase((String) event.getNewValue()))) {
            setPcieDataRateChanged(true);
            setDisableOKButton(false);

            if (actualID != null && actualID.equalsIgnoreCase("conID")) {
                pcieDataRateArguments.put(
                        String.valueOf(pcieDataRateList.get(connectorIndex).getConnectorID()),
                        (String) event.getNewValue());
            }

            // The map can still be empty here when the source id is not "conID". The plain tab
            // help text is then shown rather than the reboot warning.
            if (pcieDataRateArguments.size() > 0) {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            }

        } else {
            if (pcieDataRateArguments.containsKey(String.valueOf(
                    pcieDataRateList.get(connectorIndex).getConnectorID()))) {
                pcieDataRateArguments.remove(String.valueOf(
                        pcieDataRateList.get(connectorIndex).getConnectorID()));
            }

            if (pcieDataRateArguments.size() == 0) {
                setErrorMessage(false);
                setAlertInHelpText(false);

                // Once every pending PCIe rate is taken back, the help text depends on the tree
                // node: connector nodes get the general connector text, all others the PCIe tab
                // text.
                if (node.getType().equalsIgnoreCase("Connectors"))
                    setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
                else
                    setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
            }
        }
        // Same rule as for link rates: OK is disabled only when no other kind of change is
        // pending. The re-check below can enable it again.
        if (pcieDataRateArguments.size() == 0) {
            if (!isConnectorModeChanged()
                    && !isDiscoveryProtocolChanged()
                    && !isPhysicalLinkRateChanged())
                setDisableOKButton(true);
            setPcieDataRateChanged(false);
        }
        if (isConnectorModeChanged()
                || (isDiscoveryProtocolChanged() && discoveryProtocolArguments.size() != 0)
                || (isPhysicalLinkRateChanged() && physicalLinkRateArguments.size() != 0)
                || (isPcieDataRateChanged() && pcieDataRateArguments.size() != 0)) {
            setDisableOKButton(false);
        }

    }

    /**
     * This Handler method is for operation of recover cache module button
     */
    public void recoverCacheModuleClicked(ActionEvent evt) {
        // Each click flips recovery mode and swaps the button's 'click' and 'unclick' CSS classes
        // to match.
        if (!isRecoveryModule) {
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').addClass('click')");
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').removeClass('unclick')");
            this.isRecoveryModule = true;
            this.setHelpText(MaxviewUtil.getMsgNls().getString("recoverCacheModuleWarningMessage"));
            this.setAlertInHelpText(false);
            this.setErrorMessage(true);
            this.setDisableOKButton(false);

        } else {
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').addClass('unclick')");
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').removeClass('click')");
            this.isRecoveryModule = false;
            this.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
            this.setAlertInHelpText(false);
            this.setErrorMessage(false);
            // Turning recovery off disables OK even if other edits are pending in the dialog.
            this.setDisableOKButton(true);
        }
    }

    /**
     * For setting/renders the warning message when cache properties such as BBU
     * disabled or Write Cache Bypass or Enabling NoBatteryWriteCache option
     */
    private void renderCacheWarningMessage(ControllerHelper ctlrHelper) {
        // && binds tighter than ||. The warning needs one disabling condition (cache ratio
        // disabled without disable-on-smart-cache, or any of the three other disables) and one
        // change against ctlrHelper. A change counts when wait-for-cache-room or
        // no-battery-write-cache was switched to "Enabled", or when the bypass threshold or read
        // cache ratio differs.
        if ((isDisableCacheRatio() && !(isDisableOnHasSmartCache())
                || isDisableWriteCacheBypassThreshold()
                || isDisableNoBatteryWriteCache()
                || isDisableWaitForCacheRoom()) && ((!getWaitForCacheRoomStr().equalsIgnoreCase(ctlrHelper.getWaitForCacheRoomStr())) &&
                getWaitForCacheRoomStr().equalsIgnoreCase("Enabled")
                || (!getNoBatteryWriteCacheStr().equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())) &&
                getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")
                || (getWriteCacheBypassThreshold() != ctlrHelper.getWriteCacheBypassThreshold())
                || (getReadCacheRatio() != ctlrHelper.getReadCachePercentage()))) {
            // This only sets the warning and never clears it; when the condition is false the help
            // text is left as it was.
            this.setHelpText(MaxviewUtil.getMsgNls().getString("noBatteryWriteCacheWarning"));
            this.setAlertInHelpText(false);
            this.setErrorMessage(true);
        }
    }

    /**
     * Handler method for Reset Button
     */
    public void resetClicked(ActionEvent evt) {
        if (evt == null)
            LOGGER.trace("evt is null");
        // Only records the request and enables OK; no field is restored here.
        isReset = true;
        this.setDisableOKButton(false);
    }

    /**
     * For setting availableModes.
     * availableModes set to be passed.
     */
    public void setAvailableModes(ArrayList<String> availableModes) {
        if (availableModes == null)
            LOGGER.trace("availableModes is null");
        // The field ends up with the same list reference that was passed in, null included.
        this.availableModes = availableModes;
    }

    /**
     * For setting bootController flag .
     * bootController flag to be passed.
     */
    public void setBootController(boolean bootController) {
        // The boolean setters here log only when the value is true, and they store the value
        // either way.
        if (bootController)
            LOGGER.trace("bootController is true");
        this.bootController = bootController;
    }

    /**
     * For setting adapterContainsLogicalWithImproperlyConnectedDrive flag .
     * adapterContainsLogicalWithImproperlyConnectedDrive flag to be passed.
     */
    public void setAdapterContainsLogicalWithImproperlyConnectedDrive(boolean adapterContainsLogicalWithImproperlyConnectedDrive) {
        if (adapterContainsLogicalWithImproperlyConnectedDrive)
            LOGGER.trace("adapterContainsLogicalWithImproperlyConnectedDrive is true");
        this.adapterContainsLogicalWithImproperlyConnectedDrive = adapterContainsLogicalWithImproperlyConnectedDrive;
    }

    /**
     * For setting controllerCacheDisabled flag .
     * controllerCacheDisabled flag to be passed.
     */
    public void setControllerCacheDisabled(boolean controllerCacheDisabled) {
        if (controllerCacheDisabled)
            LOGGER.trace("controllerCacheDisabled is true");
        this.controllerCacheDisabled = controllerCacheDisabled;
    }

    /**
     * For setting consistencyCheckPeriod.
     * consistencyCheckPeriod to be set.
     */
    public void setConsistencyCheckPeriod(int consistencyCheckPeriod) {
        // Clamps to the range 10..365. For example 5 becomes 10, 400 becomes 365, and 30 is kept
        // as 30.
        if (consistencyCheckPeriod < 10) {
            this.consistencyCheckPeriod.set(10);

        } else if (consistencyCheckPeriod > 365) {
            this.consistencyCheckPeriod.set(365);

        } else {
            this.consistencyCheckPeriod.set(consistencyCheckPeriod);
        }
    }

    /**
     * For setting consistencyCheckStr.
     * consistencyCheckStr to be set.
     */
    public void setConsistencyCheckStr(String consistencyCheckStr) {
        // The String setters log a null at trace level and still store it; no value is rejected.
        if (consistencyCheckStr == null)
            LOGGER.trace("consistencyCheckStr is null");
        this.consistencyCheckStr = consistencyCheckStr;
    }

    /**
     * For setting alarmStr.
     * alarmStr to be set.
     */
    public void setAlarmStr(String alarmStr) {
        if (alarmStr == null)
            LOGGER.trace("alarmStr is null");
        this.alarmStr = alarmStr;
    }

    /**
     * For setting alarmSupported.
     * alarmSupported to be set.
     */
    public void setAlarmSupported(boolean alarmSupported) {
        if (alarmSupported)
            LOGGER.trace("alarmSupported is true");
        this.alarmSupported = alarmSupported;
    }

    /**
     * For setting consistencyCheckModeStr.
     * consistencyCheckModeStr to be set.
     */
    public void setConsistencyCheckModeStr(String consistencyCheckModeStr) {
        if (consistencyCheckModeStr == null)
            LOGGER.trace("consistencyCheckModeStr is null");
        this.consistencyCheckModeStr = consistencyCheckModeStr;
    }

    /**
     * For setting automaticFailoverStr.
     * automaticFailoverStr to be set.
     */
    public void setAutomaticFailoverStr(String automaticFailoverStr) {
        if (automaticFailoverStr == null)
            LOGGER.trace("automaticFailoverStr is null");
        this.automaticFailoverStr = automaticFailoverStr;
    }

    /**
     * For setting consistencyCheckDelayStr.
     */
    public void setConsistencyCheckDelayStr(String consistencyCheckDelayStr) {
        if (consistencyCheckDelayStr == null)
            LOGGER.trace("consistencyCheckDelayStr is null");
        this.consistencyCheckDelayStr = consistencyCheckDelayStr;
    }

    /**
     * For setting contextHelpURLName.
     * contextHelpURLName to be set.
     */
    public void setContextHelpURLName(String contextHelpURLName) {
        if (contextHelpURLName == null)
            LOGGER.trace("contextHelpURLName is null");
        this.contextHelpURLName = contextHelpURLName;
        // Also pushes the value into the dialog template, so dlgTemplateBean must be set before
        // this is called. The null value is passed on as well.
        dlgTemplateBean.setContextHelp(contextHelpURLName);
    }

    /**
     * For setting controllerCacheInformation.
     * controllerCacheInformation to be set.
     */
    public void setControllerCacheInformation(String controllerCacheInformation) {
        if (controllerCacheInformation == null)
            LOGGER.trace("controllerCacheInformation is null");
        this.controllerCacheInformation = controllerCacheInformation;
    }

    /**
     * For setting advancedStatisticsSupported.
     * advancedStatisticsSupported to be set.
     */
    public void setAdvancedStatisticsSupported(boolean advancedStatisticsSupported) {
        if (advancedStatisticsSupported)
            LOGGER.trace("advancedStatisticsSupported is true");
        this.advancedStatisticsSupported = advancedStatisticsSupported;
    }

    /**
     * For setting connectorRebootReq.
     * connectorRebootReq to be set.
     */
    public void setConnectorRebootReq(boolean connectorRebootReq) {
        if (connectorRebootReq)
            LOGGER.trace("connectorRebootReq is true");
        this.connectorRebootReq = connectorRebootReq;
    }

    /**
     * For setting alertInHelpText.
     * alertInHelpText to be set.
     */
    public void setAlertInHelpText(boolean alertInHelpText) {
        if (alertInHelpText)
            LOGGER.trace("alertInHelpText is true");
        this.alertInHelpText = alertInHelpText;
    }

    /**
     * For setting consistencyCheckInconsistencyNotification.
     * consistencyCheckInconsistencyNotification to be set.
     */
    public void setConsistencyCheckInconsistencyNotification(
            String consistencyCheckInconsistencyNotification) {

        if (consistencyCheckInconsistencyNotification == null)
            LOGGER.trace("consistencyCheckInconsistencyNotification is null");

        this.consistencyCheckInconsistencyNotification = consistencyCheckInconsistencyNotification;
    }

    public void setCachePropertiesInformationToolTip(String cachePropertiesInformationToolTip) {
        if (cachePropertiesInformationToolTip == null)
            LOGGER.trace("cachePropertiesInformationToolTip is null");

        this.cachePropertiesInformationToolTip = cachePropertiesInformationToolTip;
    }

    /**
     * @param cacheRatioInformation the cacheRatioInformation to set
     */
    public void setCacheRatioInformation(String cacheRatioInformation) {
        if (cacheRatioInformation == null)
            LOGGER.trace("cacheRatioInformation is null");
        this.cacheRatioInformation = cacheRatioInformation;
    }

    /**
     * For setting connectorConfiguredWithBootableDevice.
     * connectorConfiguredWithBootableDevice to be set.
     */
    public void setConnectorConfiguredWithBootableDevice(boolean connectorConfiguredWithBootableDevice) {
        if (connectorConfiguredWithBootableDevice)
            LOGGER.trace("connectorConfiguredWithBootableDevice is true");
        this.connectorConfiguredWithBootableDevice = connectorConfiguredWithBootableDevice;
    }

    /**
     * For setting allConnectorsSetToSameProtocol.
     * allConnectorsSetToSameProtocol to be set.
     */
    public void setAllConnectorsSetToSameProtocol(boolean allConnectorsSetToSameProtocol) {
        if (allConnectorsSetToSameProtocol)
            LOGGER.trace("allConnectorsSetToSameProtocol is true");
        this.allConnectorsSetToSameProtocol = allConnectorsSetToSameProtocol;
    }

    /**
     * For setting supportedDiscoveryProtocols.
     * supportedDiscoveryProtocols to be set.
     */
    public void setSupportedDiscoveryProtocols(ArrayList<String> supportedDiscoveryProtocols) {
        if (supportedDiscoveryProtocols == null)
            LOGGER.trace("supportedDiscoveryProtocols is null");
        // As in setAvailableModes, the caller's list is stored by reference, and null is stored as
        // is.
        this.supportedDiscoveryProtocols = supportedDiscoveryProtocols;
    }

    /**
     * For setting allConnectorProtocolValue.
     * allConnectorProtocolValue to be set.
     */
    public void setAllConnectorProtocolValue(String allConnectorProtocolValue) {
        if (allConnectorProtocolValue == null)
            LOGGER.trace("allConnectorProtocolValue is null");
        this.allConnectorProtocolValue = allConnectorProtocolValue;
    }

    /**
     * For setting allControllerModeRaidModeDisabledReasonTooltip.
     * allControllerModeRaidModeDisabledReasonTooltip to be set.
     */
    public void setAllControllerModeRaidModeDisabledReasonTooltip(
            String allControllerModeRaidModeDisabledReasonTooltip) {
        if (allControllerModeRaidModeDisabledReasonTooltip == null)
            LOGGER.trace("allControllerModeRaidModeDisabledReasonTooltip is null");
        this.allControllerModeRaidModeDisabledReasonTooltip = allControllerModeRaidModeDisabledReasonTooltip;
    }

    /**
     * For setting connectorModeChange.
     * connectorModeChange to be set.
     */
    public void setConnectorModeChange(List<String> connectorModeChange) {
        if (connectorModeChange == null)
            LOGGER.trace("connectorModeChange is null");
        // Stored by reference. A null replaces the empty list created at construction.
        this.connectorModeChange = connectorModeChange;
    }

    /**
     * For setting the connectorModeChanged for the particular connector
     *
     * @param connectorModeChanged
     */
    public void setConnectorModeChanged(boolean connectorModeChanged) {
        if (connectorModeChanged)
            LOGGER.trace("connectorModeChanged is true");
        this.connectorModeChanged = connectorModeChanged;
    }

    /**
     * For setting the connectorNodeStyleClass of given connector
     *
     * @param connectorNodeStyleClass
     */
    public void setConnectorNodeStyleClass(boolean connectorNodeStyleClass) {
        if (connectorNodeStyleClass)
            LOGGER.trace("connectorNodeStyleClass is true");
        this.connectorNodeStyleClass = connectorNodeStyleClass;
    }

    public void setConnectorHasOneMode(boolean connectorHasOneMode) {
        if (connectorHasOneMode)
            LOGGER.trace("connectorHasOneMode is true");
        this.connectorHasOneMode = connectorHasOneMode;
    }

    public void setConnectorConfiguredWithPartitionedDevice(boolean connectorConfiguredWithPartitionedDevice) {
        if (connectorConfiguredWithPartitionedDevice)
            LOGGER.trace("connectorConfiguredWithPartitionedDevice is true");
        this.connectorConfiguredWithPartitionedDevice = connectorConfiguredWithPartitionedDevice;
    }

    public void setConnectorTargetCountChanged(boolean connectorTargetCountChanged) {
        if (connectorTargetCountChanged)
            LOGGER.trace("connectorTargetCountChanged is true");
        this.connectorTargetCountChanged = connectorTargetCountChanged;
    }

    /**
     * @param connectorList the connectorList to set
     */
    public void setConnectorList(List<ControllerConnector> connectorList) {
        if (connectorList == null)
            LOGGER.trace("connectorList is null");
        // Stored by reference. A null replaces the empty list created at construction.
        this.connectorList = connectorList;
    }

    /**
     * @param connectorModes the connectorModes to set
     */
    public void setConnectorModes(List<String> connectorModes) {
        if (connectorModes == null)
            LOGGER.trace("connectorModes is null");
        // Stored by reference. A null replaces the empty list created at construction.
        this.connectorModes = connectorModes;
    }

    public void setCachePropertiesChangeable(boolean cachePropertiesChangeable) {
        if (cachePropertiesChangeable)
            LOGGER.trace("cachePropertiesChangeable is true");
        this.cachePropertiesChangeable = cachePropertiesChangeable;
    }

    public void setBootDisk(String bootDisk) {
        if (bootDisk == null) {
            LOGGER.trace("bootDisk is null");
        }
        this.bootDisk = bootDisk;
    }

   

    public void setControllerConfiguredWithBootDevice(boolean controllerConfiguredWithBootDevice)
    {
        if (controllerConfiguredWithBootDevice)
        {
            LOGGER.trace("controllerConfiguredWithBootDevice is true");
        }
        this.controllerConfiguredWithBootDevice = controllerConfiguredWithBootDevice;
    }

    public void setControllerConfiguredWithPartitionedDevice(boolean controllerConfiguredWithPartitionedDevice)
    {
        if (controllerConfiguredWithPartitionedDevice)
        {
            LOGGER.trace("controllerConfiguredWithPartitionedDevice is true");
        }
        this.controllerConfiguredWithPartitionedDevice = controllerConfiguredWithPartitionedDevice;
    }

    public void setControllerEncryptionSupported(boolean controllerEncryptionSupported)
    {
        if (controllerEncryptionSupported)
        {
            LOGGER.trace("controllerEncryptionSupported is true");
        }
        this.controllerEncryptionSupported = controllerEncryptionSupported;
    }

    public void setControllerMode(String controllerMode)
    {
        if (controllerMode == null)
        {
            LOGGER.trace("controllerMode is null");
        }
        // Null is stored as given; the check above only writes a trace entry.
        this.controllerMode = controllerMode;
    }
    
    public void setControllerModechangeOperationSupported(boolean controllerModechangeOperationSupported)
    {
        if (controllerModechangeOperationSupported)
        {
            LOGGER.trace("controllerModechangeOperationSupported is true");
        }
        this.controllerModechangeOperationSupported = controllerModechangeOperationSupported;
    }

    public void setControllerRebootRequired(boolean controllerRebootRequired)
    {
        if (controllerRebootRequired)
        {
            LOGGER.trace("controllerRebootRequired is true");
        }
        this.controllerRebootRequired = controllerRebootRequired;
    }


    public void setCopyBackStr(String copyBackStr)
    {
        if (copyBackStr == null)
        {
            LOGGER.trace("copyBackStr is null");
        }
        this.copyBackStr = copyBackStr;
    }

    public void setCopyBackSupported(boolean copyBackSupported)
    {
        if (copyBackSupported)
        {
            LOGGER.trace("copyBackSupported is true");
        }
        this.copyBackSupported = copyBackSupported;
    }

  
    public void setCtrlProtocolOptions(List<String> ctrlProtocolOptions)
    {
        if (ctrlProtocolOptions == null)
        {
            LOGGER.trace("ctrlProtocolOptions is null");
        }
        // A null argument replaces the initial empty list, and the null is only traced.
        this.ctrlProtocolOptions = ctrlProtocolOptions;
    }

 
    public void setCurrentSubTab(String currentSubTab)
    {
        if (currentSubTab == null)
        {
            LOGGER.trace("currentSubTab is null");
        }
        this.currentSubTab = currentSubTab;
    }
   


    public void setDegradedPerformanceOptimizationStr(String degradedPerformanceOptimizationStr)
    {
        if (degradedPerformanceOptimizationStr == null)
        {
            LOGGER.trace("degradedPerformanceOptimizationStr is null");
        }
        this.degradedPerformanceOptimizationStr = degradedPerformanceOptimizationStr;
    }

 
    public void setDeviceIcon(String deviceIcon)
    {
        if (deviceIcon == null)
        {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }
    
    public void setDeviceType(String deviceType)
    {
        if (deviceType == null)
        {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }
    
    /**
     * Sets whether the Advanced Statistics reset counter is disabled.
     * @param disableAdvancedStatisticsResetCounter true to disable the reset counter
     */
    public void setDisableAdvancedStatisticsResetCounter(boolean disableAdvancedStatisticsResetCounter)
    {
        if (disableAdvancedStatisticsResetCounter)
        {
            LOGGER.trace("disableAdvancedStatisticsResetCounter is true");
        }
        this.disableAdvancedStatisticsResetCounter = disableAdvancedStatisticsResetCounter;
    }

    public void setDisableAllConnectorMode(boolean disableAllConnectorMode)
    {
        if (disableAllConnectorMode)
        {
            LOGGER.trace("disableAllConnectorMode is true");
        }
        this.disableAllConnectorMode = disableAllConnectorMode;
    }

 
    public void setDisableAutomaticFailover(boolean disableAutomaticFailover)
    {
        if (disableAutomaticFailover)
        {
            LOGGER.trace("disableAutomaticFailover is true");
        }
        this.disableAutomaticFailover = disableAutomaticFailover;
    }

 
    public void setDisableBootController(boolean disableBootController)
    {
        if (disableBootController)
        {
            LOGGER.trace("disableBootController is true");
        }
        this.disableBootController = disableBootController;
    }

 
    public void setDisableCacheRatio(boolean disableCacheRatio)
    {
        if (disableCacheRatio)
        {
            LOGGER.trace("disableCacheRatio is true");
        }
        this.disableCacheRatio = disableCacheRatio;
    }


    public void setDisableCacheTab(boolean disableCacheTab)
    {
        if (disableCacheTab)
        {
            LOGGER.trace("disableCacheTab is true");
        }
        this.disableCacheTab = disableCacheTab;
    }

   
    //Validates the general tab values and the connector mode selection, and enables or disables the OK button
    public void setDisableConnectorDlgOkBtnGeneralTab(AjaxBehaviorEvent evt)
    {
        // Both branches apply the same validations. Only this one also sets the error flag and
        // help text for the connector mode and for Independent.
        if (adapter.supports(234))
        {

            if (!getSelectedMode().equalsIgnoreCase("Independent"))
            {
                for (int connectorCount = 0; connectorCount < connectorList.size(); connectorCount++)
                {
                    // Choosing RAID sets the error flag and the RAID warning text, once per
                    // connector. With an empty connector list nothing is set here, and the flag
                    // stays set even if a later branch enables OK.
                    if (getSelectedMode().equalsIgnoreCase("RAID")
                        )
                    {
                        setErrorMessage(true);
                        setHelpText(MaxviewUtil.getMsgNls().getString("connectorRAIDModeWarningMessage"));
                        connectorList.get(connectorCount).setValue("RAID");

                    } else
                    {
                        setErrorMessage(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                        if (getSelectedMode().equalsIgnoreCase("HBA"))
                        { 
                            connectorList.get(connectorCount).setValue("HBA");
                        } else if (getSelectedMode().equalsIgnoreCase("Mixed"))
                        { 
                            connectorList.get(connectorCount).setValue("Mixed");
                        }

                    }
                }
                //Monitor and performance delay
                if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty() || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue() || Integer
                            .parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);

                } //Consistency check delay
                else if (getConsistencyCheckDelayStr() != null && ((!getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]") || getConsistencyCheckDelayStr()
                        .matches(".*[a-zA-Z].*")) && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                //Parallel consistency check count
                else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") || !getParallelConsistencyCheckCountStr()
                        .matches( "[1-9]|1[0-6]|0[1-9]")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                
                else if ((adapter.supports(208)) && (adapter.supports(50)) && (getWriteCacheBypassThreshold() <getWriteCacheBypassThresholdMinValue() || getWriteCacheBypassThreshold() >getWriteCacheBypassThresholdMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                    
                }//split cache = cache setting/ cache tab(Setting), modes runs in the split cache when the battery/super cap in not present
                else if ((adapter.supports(208)) && (adapter.supports(50)) && ((adapter.isCacheMemoryNotFullyBatteryBacked() && getWriteCacheRatio() >adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() !=adapter.getWriteCachePercentage()) || (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)))
                {
                    
                    // The write share is 100 minus the read ratio. For example, read 30 gives
                    // write 70, and if the maximum write percentage is 50 the split-cache warning
                    // is shown, with the limit appended to the message.
                    if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") && adapter.isCacheMemoryNotFullyBatteryBacked() && ((100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                        
                    } //Read cache ratio 
                    else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                    }
                    
                } 
                //I2C address
                else if (isInvalidI2CAddress())
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                    
                }
             
               // Expander minimum scan duration
				else if (adapter.supports(261) == true && (Integer
						.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()
						|| Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0)) {

					setHelpText(
							MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " "
									+ adapter.getExpanderScanTimeout() + " seconds");
					setAlertInHelpText(false);
					setErrorMessage(true);
					setDisableOKButton(true);

				}
               
                else if (isIndividualConnectorModeChanged())
                {
                    
                    setDisableOKButton(false);

                } else
                {
                     setDisableOKButton(true);
                }

            } else
            {

                // Independent mode reloads the per-connector list from the adapter's SAS
                // connectors and leaves OK disabled until a connector is changed individually.
                SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                populateConnectorListForSmart(connectors);
                setDisableOKButton(true);
                setErrorMessage(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));

            }

        } else
        {
            // Checking for independent mode selection
            if (!getSelectedMode().equalsIgnoreCase("Independent"))
            {
                // Apply the selected mode to every connector
                for (int connectorCount = 0; connectorCount < connectorList.size(); connectorCount++)
                {
                    if (getSelectedMode().equalsIgnoreCase("RAID")
                        )
                    {

                        connectorList.get(connectorCount).setValue("RAID");

                    } else if (getSelectedMode().equalsIgnoreCase("HBA"))
                    {
                        connectorList.get(connectorCount).setValue("HBA");
                    } else if (getSelectedMode().equalsIgnoreCase("Mixed"))
                    {
                        connectorList.get(connectorCount).setValue("Mixed");
                    }

                }
                //Monitor and performance delay
                if (getMonitorAndPerformanceDelay() != null && (getMonitorAndPerformanceDelay().isEmpty() || Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue() || Integer
                            .parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);

                } //Consistency check delay
                else if (getConsistencyCheckDelayStr() != null && ((!getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]") || getConsistencyCheckDelayStr()
                        .matches(".*[a-zA-Z].*")) && getConsistencyCheckModeStr().equalsIgnoreCase("Idle")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                //Parallel consistency check count
                else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0 && (getParallelConsistencyCheckCountStr().equals("0") || !getParallelConsistencyCheckCountStr()
                        .matches("[1-9]|1[0-6]|0[1-9]")))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
                
                else if ((adapter.supports(208)) && (adapter.supports(50)) && (getWriteCacheBypassThreshold() <getWriteCacheBypassThresholdMinValue() || getWriteCacheBypassThreshold() >getWriteCacheBypassThresholdMaxValue()))
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }//split cache = cache setting/ cache tab(Setting), modes runs in the split cache when the battery/super cap in not present
                else if ((adapter.supports(208)) && (adapter.supports(50)) && ((adapter.isCacheMemoryNotFullyBatteryBacked() && getWriteCacheRatio() >adapter.getCacheRatioMaxWritePercentage() && getWriteCacheRatio() !=adapter.getWriteCachePercentage()) || (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)))
                {
                    if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled") && adapter.isCacheMemoryNotFullyBatteryBacked() && ((100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage") + " " + adapter.getCacheRatioMaxWritePercentage());
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                        
                    }
                    else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100)
                    {
                        setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
                        setAlertInHelpText(false);
                        setErrorMessage(true);
                        setDisableOKButton(true);
                        
                    }
                    
                } 
              //I2C address
                else if (isInvalidI2CAddress())
                {
                    setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
                    setAlertInHelpText(false);
                    setErrorMessage(true);
                    setDisableOKButton(true);
                }
               
             // Expander minimum scan duration
				else if (adapter.supports(261) == true && (Integer
						.valueOf(getExpanderMinimumScanDuration()).intValue() > adapter.getExpanderScanTimeout()
						|| Integer.valueOf(getExpanderMinimumScanDuration()).intValue() < 0)) {

					setHelpText(
							MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage") + " "
									+ adapter.getExpanderScanTimeout() + " seconds");
					setAlertInHelpText(false);
					setErrorMessage(true);
					setDisableOKButton(true);

				}
                
                
                else if (isIndividualConnectorModeChanged())
                {
                     setDisableOKButton(false);

                } else
                {
                     setDisableOKButton(true);
                }

            } else
            {

                // Unlike the other branch, the error flag and help text are left as they were.
                SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                populateConnectorListForSmart(connectors);
                setDisableOKButton(true);
            }

        }
         // The chosen mode is stored whatever the validation result, including "Independent".
         setControllerMode(getSelectedMode());
    }
   

 
    /**
     * Applies the selected link rate to each connector that supports it, builds the arguments to
     * submit, and enables OK only when some connector's rate would change.
     */
    public void setDisableConnectorDlgOkBtnPhyLinkRateTab(AjaxBehaviorEvent evt)
    {
        boolean canChangeProtocol = true;

        //Nothing to change when every connector already has the selected rate
        if (isAllConnectorsSetToSamePhyLinkRate() && getAllConnectorPhyLinkRateValue().equalsIgnoreCase(getSelectedPhyLinkRate()))
        {
            canChangeProtocol = false;
        }
        
        // Checking for independent mode selection
        if (!getSelectedPhyLinkRate().equalsIgnoreCase("Independent"))
        {
            // Selected value is applied to all the connector
            physicalLinkRateArguments.clear();
            int connectorCount = 0;
            for (int phyLinkRateCount = 0; phyLinkRateCount < physicalLinkRateList.size(); phyLinkRateCount++)
            {
                // A connector takes the selected rate only if its own maximum-rate list contains
                // it; other connectors keep their value and get no entry in
                // physicalLinkRateArguments.
                if (physicalLinkRateList.get(phyLinkRateCount).getMaximumPhyLinkRateList().contains("6 Gb/s") && getSelectedPhyLinkRate().equalsIgnoreCase("6 Gb/s"))
                {
                    physicalLinkRateList.get(phyLinkRateCount).setValue("6 Gb/s");
                    connectorCount = Math.addExact(connectorCount, 1);
                    physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(phyLinkRateCount).getConnectorID()), getSelectedPhyLinkRate());
                    
                } else if (physicalLinkRateList.get(phyLinkRateCount).getMaximumPhyLinkRateList().contains("12 Gb/s") && getSelectedPhyLinkRate().equalsIgnoreCase("12 Gb/s"))
                {
                    physicalLinkRateList.get(phyLinkRateCount).setValue("12 Gb/s");
                    connectorCount = Math.addExact(connectorCount, 1);
                    physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(phyLinkRateCount).getConnectorID()), getSelectedPhyLinkRate());
                    
                }else if (physicalLinkRateList.get(phyLinkRateCount).getMaximumPhyLinkRateList().contains("24 Gb/s") && getSelectedPhyLinkRate().equalsIgnoreCase("24 Gb/s"))
                {
                    physicalLinkRateList.get(phyLinkRateCount).setValue("24 Gb/s");
                    connectorCount = Math.addExact(connectorCount, 1);
                    physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(phyLinkRateCount).getConnectorID()), getSelectedPhyLinkRate());
                    
                }

            }
            // Collapses the per-connector map to a single "All" entry only when every listed
            // connector took the rate and the list covers every SAS connector on the adapter. For
            // example, 2 of 2 gives {"All": "12 Gb/s"}, while 1 of 2 leaves one entry keyed by
            // that connector's ID.
            if ((connectorCount == physicalLinkRateList.size())&& (connectorCount ==adapter.getSASConnectors().size()))
            {
                physicalLinkRateArguments.clear();
                physicalLinkRateArguments.put("All", getSelectedPhyLinkRate());
                
            }
            if (canChangeProtocol)
            {
                setPhysicalLinkRateChanged(true);
                setDisableOKButton(false);
            } 
            else
            {
                setPhysicalLinkRateChanged(false);
                setDisableOKButton(true);
                setErrorMessage(false);
                setAlertInHelpText(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
            }

        } else 
         { 
            // Independent rate mode drops any collected arguments and reloads the per-connector
            // rates from the adapter, so the dialog starts with no pending link-rate change.
            physicalLinkRateArguments.clear();
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            populatePhysicalLinkRate(connectors, "");
            setPhysicalLinkRateChanged(false);
            setDisableOKButton(true);
            setErrorMessage(false);
            setAlertInHelpText(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
          }
    }


	/*The set protocol tab method for connector properties in controller dialog*/
	public void setDisableConnectorDlgOkBtnProtocolTab(AjaxBehaviorEvent evt) {
		boolean canChangeProtocol = true;
		// If every connector already uses the selected protocol, there is nothing to apply, so OK
		// stays disabled further down.
		if ((isAllConnectorsSetToSameProtocol()) && (getAllConnectorProtocolValue().equalsIgnoreCase(getSelectedProtocol()))) {
			canChangeProtocol = false;
		}

		if (!getSelectedProtocol().equalsIgnoreCase("Independent")) {
			this.discoveryProtocolArguments.clear();

			int connectorCount = 0;
			List<Boolean> supportedTargetCountList = new ArrayList<>();
			// Only connectors whose supported list contains the selected protocol get it and an
			// argument entry. The others keep their value and are not counted.
			for (int protocolCount = 0; protocolCount < this.protocolList.size(); protocolCount++) {
				if (this.protocolList.get(protocolCount).getDiscoveryProtocolList().contains("Auto Detect")
						&& (getSelectedProtocol().equalsIgnoreCase("Auto Detect"))) {
					this.protocolList.get(protocolCount).setValue("Auto Detect");
					// addExact throws ArithmeticException on int overflow instead of wrapping.
					connectorCount = Math.addExact(connectorCount, 1);

					this.discoveryProtocolArguments.put(String.valueOf(this.protocolList.get(protocolCount).getConnectorID()), getSelectedProtocol());
				} else if (this.protocolList.get(protocolCount).getDiscoveryProtocolList().contains("UBM")
						&& (getSelectedProtocol().equalsIgnoreCase("UBM"))) {
					this.protocolList.get(protocolCount).setValue("UBM");
					connectorCount = Math.addExact(connectorCount, 1);

					this.discoveryProtocolArguments.put(String.valueOf(this.protocolList.get(protocolCount).getConnectorID()), getSelectedProtocol());
				} else if (this.protocolList.get(protocolCount).getDiscoveryProtocolList().contains("SGPIO")
						&& (getSelectedProtocol().equalsIgnoreCase("SGPIO"))) {
					this.protocolList.get(protocolCount).setValue("SGPIO");
					connectorCount = Math.addExact(connectorCount, 1);

					this.discoveryProtocolArguments.put(String.valueOf(this.protocolList.get(protocolCount).getConnectorID()), getSelectedProtocol());
				} else if (this.protocolList.get(protocolCount).getDiscoveryProtocolList().contains("UBM PCIe")
						&& (getSelectedProtocol().equalsIgnoreCase("UBM PCIe"))) {
					this.protocolList.get(protocolCount).setValue("UBM PCIe");
					connectorCount = Math.addExact(connectorCount, 1);

					this.discoveryProtocolArguments.put(String.valueOf(this.protocolList.get(protocolCount).getConnectorID()), getSelectedProtocol());
				} else if ((this.protocolList.get(protocolCount).getDiscoveryProtocolList().contains("Direct-Attached Cable")) && (getSelectedProtocol().equalsIgnoreCase("Direct-Attached Cable"))) {
					this.protocolList.get(protocolCount).setValue("Direct-Attached Cable");
					connectorCount = Math.addExact(connectorCount, 1);

					this.discoveryProtocolArguments.put(String.valueOf(this.protocolList.get(protocolCount).getConnectorID()), getSelectedProtocol());
				} else if (this.protocolList.get(protocolCount).getDiscoveryProtocolList().contains("VPP")
						&& (getSelectedProtocol().equalsIgnoreCase("VPP"))) {
					this.protocolList.get(protocolCount).setValue("VPP");
					connectorCount = Math.addExact(connectorCount, 1);

					this.discoveryProtocolArguments.put(String.valueOf(this.protocolList.get(protocolCount).getConnectorID()), getSelectedProtocol());
				}
				// A false goes in for every connector and a true for each one with direct-attached
				// target counts. So the list holds only false when no connector has such counts.
				if (supportedTargetCountList.add(Boolean.valueOf(false))) {
					LOGGER.trace("Added the element");
				}
				if (!this.protocolList.get(protocolCount).getDirectAttachedTargetCountList().isEmpty()) {
					if (supportedTargetCountList.add(Boolean.valueOf(true))) {
						LOGGER.trace("Added the element");
					}
				}
			}

			// When every listed connector matched and the list covers all of the adapter's SAS
			// connectors, the per-connector entries collapse into one "All" entry. Example: four
			// connectors all supporting UBM with UBM selected give {"All"="UBM"} instead of four
			// entries.
			if ((connectorCount == this.protocolList.size()) && (connectorCount == this.adapter.getSASConnectors().size())) {
				this.discoveryProtocolArguments.clear();
				if (getSelectedProtocol().equalsIgnoreCase("Direct-Attached Cable")) {
					if (supportedTargetCountList.stream().distinct().count() == 1L) {
						this.discoveryProtocolArguments.put("All", getSelectedProtocol());
					} else {
						this.discoveryProtocolArguments.put("All", getSelectedProtocol());
					}
				} else {
					this.discoveryProtocolArguments.put("All", getSelectedProtocol());
				}
			}

			// A real change enables OK and replaces the help text with the backplane reboot
			// warning.
			if (canChangeProtocol) {
				setDiscoveryProtocolChanged(true);
				setDisableOKButton(false);
				setHelpText(MaxviewUtil.getMsgNls().getString("backplaneRebootWarningMessage"));
				setAlertInHelpText(true);
				setErrorMessage(true);
			} else {
				setDiscoveryProtocolChanged(false);
				setDisableOKButton(true);
				setErrorMessage(false);
				setAlertInHelpText(false);
				setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
			}

		} else {
			// Flags set when any connector has valid direct-attached targets, or when any
			// connector supports the direct-attach protocol.
			boolean hasValidTargetCount[] = new boolean[] { false };
			boolean atleastOneConnectorSupportsDirectAttachedProtocol[] = new boolean[] { false };
			this.discoveryProtocolArguments.clear();
			SortedSet<SASConnector> connectors = this.adapter.getSASConnectors();
			for (SASConnector eachConnector : connectors) {
				if (getValidDirectAttachedTargets(eachConnector).size() > 0) {
					hasValidTargetCount[0] = true;
				}
				if (eachConnector.isDiscoveryProtocolDirectAttachSupported()) {
					atleastOneConnectorSupportsDirectAttachedProtocol[0] = true;
				}
			}
			// Choosing "Independent" rebuilds the per-connector list and leaves the map empty, so
			// nothing is pending and OK is disabled.
			populateProtocolList(connectors, "");
			setDiscoveryProtocolChanged(false);
			setDisableOKButton(true);
			setErrorMessage(false);
			setAlertInHelpText(false);
			setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
			// Backplane target count is shown only if a connector has valid targets, the adapter
			// supports 266, and some connector supports direct attach.
			if ((hasValidTargetCount[0]) && (this.adapter.supports(266))) {
				setHasBackplaneTargetCount(false);
				if (atleastOneConnectorSupportsDirectAttachedProtocol[0]) {
					setHasBackplaneTargetCount(true);
				}
			} else {
				setHasBackplaneTargetCount(false);
			}
		}
	}

	/**
	 * These setters only add a trace line when the flag is true; the value is stored either way.
	 */
	public void setDisableConnectorMode(boolean disableConnectorMode) {
		if (disableConnectorMode) {
			LOGGER.trace("disableConnectorMode is true");
		}
		this.disableConnectorMode = disableConnectorMode;
	}

	public void setDisableConnectorTab(boolean disableConnectorTab) {
		if (disableConnectorTab) {
			LOGGER.trace("disableConnectorTab is true");
		}

		this.disableConnectorTab = disableConnectorTab;
	}

	public void setDisableConnectorTabOnChange(boolean disableConnectorTabOnChange) {
		if (disableConnectorTabOnChange) {
			LOGGER.trace("disableConnectorTabOnChange is true");
		}
		this.disableConnectorTabOnChange = disableConnectorTabOnChange;
	}

	public void setDisableConsistency(boolean disableConsistency) {
		if (disableConsistency) {
			LOGGER.trace("disableConsistency is true");
		}

		this.disableConsistency = disableConsistency;
	}

	public void setDisableConsistencyCheckDelay(boolean disableConsistencyCheckDelay) {
		if (disableConsistencyCheckDelay) {
			LOGGER.trace("disableConsistencyCheckDelay is true");
		}

		this.disableConsistencyCheckDelay = disableConsistencyCheckDelay;
	}

	public void setDisableConsistencyCheckMode(boolean disableConsistencyCheckMode) {
		if (disableConsistencyCheckMode) {
			LOGGER.trace("disableConsistencyCheckMode is true");
		}
		this.disableConsistencyCheckMode = disableConsistencyCheckMode;
	}

	/*The set data protection method for controller properties in controller dialog*/
	public void setDisableControllerDlgOkBtnDataProtectionTab() {

		// Requires node data to be a MaxViewNode whose helper is a ControllerHelper, otherwise the
		// cast throws. The helper holds the controller's current values.
		ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) this.node.getData()).getHelper();
		// Slider is disabled for "Disabled" and enabled for "Enabled"; any other value leaves it
		// unchanged.
		if ((getConsistencyCheckStr().equalsIgnoreCase("Disabled")) && (!this.disableSlider)) {
			setDisableSlider(true);
		}
		if ((getConsistencyCheckStr().equalsIgnoreCase("Enabled")) && (this.disableSlider)) {
			setDisableSlider(false);
		}
		// With 205 supported, verify-write is compared as well. OK is enabled when any field
		// differs from the controller. If all are equal, OK is enabled only when consistency check
		// is Enabled and its period changed.
		if (this.adapter.supports(205)) {
			if ((getAutomaticFailoverStr().equals(ctlrHelper.getAutomaticFailoverStr())) && (getCopyBackStr().equals(ctlrHelper.getCopyBackStr()))
					&& (getConsistencyCheckStr().equals(ctlrHelper.getConsistencyCheckStr())) && (getPreserveCacheStr().equals(ctlrHelper.getPreserveCacheStr()))
					&& (getVerifyWriteStr().equals(ctlrHelper.getVerifyWriteStr()))) {

				if ((getConsistencyCheckStr().equals(ctlrHelper.getConsistencyCheckStr())) && (getConsistencyCheckStr().equalsIgnoreCase("Enabled"))
						&& (getConsistencyCheckPeriod() != ctlrHelper.getConsistencyCheckPeriod())) {
					setDisableOKButton(false);
				} else {
					setDisableOKButton(true);
				}
			} else {
				setDisableOKButton(false);
			}
		} else if ((getAutomaticFailoverStr().equals(ctlrHelper.getAutomaticFailoverStr())) && (getCopyBackStr().equals(ctlrHelper.getCopyBackStr()))
				&& (getConsistencyCheckStr().equals(ctlrHelper.getConsistencyCheckStr())) && (getPreserveCacheStr().equals(ctlrHelper.getPreserveCacheStr()))) {

			if ((getConsistencyCheckStr().equals(ctlrHelper.getConsistencyCheckStr())) && (getConsistencyCheckStr().equalsIgnoreCase("Enabled"))
					&& (getConsistencyCheckPeriod() != ctlrHelper.getConsistencyCheckPeriod())) {
				setDisableOKButton(false);
			} else {
				setDisableOKButton(true);
			}
		} else {
			setDisableOKButton(false);
		}
	}

	
	
	/**
	 * Handles the Ajax events of the controller properties dialog: validates
	 * the values of the tab the event came from, sets the help text and
	 * enables or disables the OK button.
	 */
	public void setDisableControllerDlgOkBtnGenaralTab(AjaxBehaviorEvent evt) {
		String currentTabId = "";
		UIComponent component = evt.getComponent();
		// The tab id is read from the grandparent of the component that fired the event. If the
		// component or either ancestor is missing, currentTabId stays empty and none of the tab-id
		// checks below match.
		if (component != null && component.getParent() != null && component.getParent().getParent() != null) {
			currentTabId = component.getParent().getParent().getId();
		}
		// The node's data must be a MaxViewNode whose helper is a ControllerHelper. ctlrHelper
		// supplies the controller's current values, and the dialog's edited values are compared
		// against them throughout.
		ControllerHelper ctlrHelper = (ControllerHelper) (((MaxViewNode) node.getData()).getHelper());
		boolean propertiesValueNotChanged = false;
		boolean writeCachePolicyNotChanged = true;
		boolean sanitizePropertiesValueNotChanged = true;
		boolean maximumReadRequestSizeChanged = false;
		boolean persistentEventLogPolicyChanged = false;
		boolean uefiHealthModeChanged = false;
		boolean spinDownSparesValueChanged = false;
		boolean expanderMinimumScanDurationAndMRRSValueChanged = false;
		// This local shadows the field of the same name. Only the power-management tab writes the
		// field, through this.powerModeChanged.
		boolean powerModeChanged = false;
		boolean survivalModeChanged = false;
		// Pure HBA controllers are handled entirely in this block. It always returns and never
		// reaches the RAID checks below.
		if (this.isPureHBAController()) {
			boolean driveWriteCachePolicyChanged = false;
			boolean expanderMinimumScanDurationChanged = false;
			if (currentTabId != null && (tabName.isEmpty() || currentTabId.contains("general"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
				if (adapter.supports(271)) {
					// A pending value other than "Not Applicable" is what takes effect next, so
					// the edit is compared against it. Otherwise the edit is compared with the
					// active value.
					if (!ctlrHelper.getPendingMaximumReadRequestSize()
							.equalsIgnoreCase("Not Applicable")) {
						if (!ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
							maximumReadRequestSizeChanged = true;
						}
					} else if (!ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
						maximumReadRequestSizeChanged = true;
					}
					// A changed read request size enables OK, but the reboot warning is shown in
					// place of the tab help.
					if (maximumReadRequestSizeChanged) {
						setDisableOKButton(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
					} else {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
					}
				}
				if (adapter.supports(274)
						&& getPersistentEventLogPolicyStr() != null
						&& !(getPersistentEventLogPolicyStr()).equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
					persistentEventLogPolicyChanged = true;
				}
				if (adapter.supports(279)
						&& getUefiHealthReportingModeValue() != null && !getUefiHealthReportingModeValue()
								.equalsIgnoreCase(ctlrHelper.getUefiHealthReportingModeValue())) {
					uefiHealthModeChanged = true;
				}
				if (adapter.supports(261)) {
					// An empty field disables OK and returns before Integer.valueOf could parse
					// it. The range message appends the scan timeout, so a timeout of 60 gives
					// text ending in " 60 seconds".
					if (getExpanderMinimumScanDuration().isEmpty()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
								+ " " + adapter.getExpanderScanTimeout() + " seconds");
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
							.getExpanderMinimumScanDuration()) {
						expanderMinimumScanDurationChanged = true;
						setErrorMessage(false);
					}
				}
			}
			if (currentTabId != null && (currentTabId).contains("power")) {
				setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
				if (adapter.supports(233)
						&& !getPowerMode().equals(ctlrHelper.getPowerMode())) {
					powerModeChanged = true;
				}
				if (adapter.supports(236)
						&& !getSurvivalMode().equals(ctlrHelper.getSurvivalMode())) {
					survivalModeChanged = true;
				}
			}
			// String.contains is case-sensitive, so the tab id must contain "Cache" with a capital
			// C.
			if (currentTabId != null && (currentTabId).contains("Cache")) {
				setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
				if (adapter.supports(244)
						&& adapter.supports(247)
						&& !getWriteCachePolicyForHBADrives()
								.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())) {
					driveWriteCachePolicyChanged = true;
					if (getWriteCachePolicyForHBADrives().equalsIgnoreCase("Enabled")) {
						setHelpText(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyEnabledHelpText"));
						setAlertInHelpText(false);
						setErrorMessage(true);
					} else {
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
						setAlertInHelpText(false);
						setErrorMessage(false);
					}

				}
			}
			// A sanitize-lock change enables OK and returns at once. It is therefore not part of
			// the change list at the end of this block.
			if (currentTabId != null && (currentTabId).contains("data")) {
				if (adapter.supports(226)) {
					if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
						if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
							setDisableOKButton(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else {
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
						}
					} else {
						if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
							setDisableOKButton(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else {
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
						}
					}
				} else {
					setErrorMessage(false);
					setAlertInHelpText(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
				}
			}
			// In the HBA path, OK is enabled only if one of these tracked values changed.
			if (powerModeChanged || survivalModeChanged || driveWriteCachePolicyChanged || maximumReadRequestSizeChanged
					|| persistentEventLogPolicyChanged || uefiHealthModeChanged || expanderMinimumScanDurationChanged) {
				setDisableOKButton(false);
			} else {
				setDisableOKButton(true);
			}
			return;
		}
		// Without support for 203, a controller that is not pure HBA gets no validation, and the
		// OK state is left as it was.
		if (adapter.supports(203)) {
			if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("outOfBandInterfaceTabName"))) {

			}
			// The combined flag below keeps an expander or MRRS warning from being replaced by the
			// plain General help text later in this path.
			boolean expanderMinimumScanDurationChanged = false;
			if (adapter.supports(261)) {
				if (getExpanderMinimumScanDuration().isEmpty()) {
					setDisableOKButton(true);
					setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
							+ " " + adapter.getExpanderScanTimeout() + " seconds");
					setAlertInHelpText(false);
					setErrorMessage(true);
					return;
				} else {
					if (Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
							.getExpanderMinimumScanDuration()) {
						expanderMinimumScanDurationAndMRRSValueChanged = true;
						expanderMinimumScanDurationChanged = true;
					}
				}
			}
			if (adapter.supports(271)) {
				if (!ctlrHelper.getPendingMaximumReadRequestSize().equalsIgnoreCase("Not Applicable")) {
					if (!ctlrHelper.getPendingMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
						maximumReadRequestSizeChanged = true;
					}
				} else if (!ctlrHelper.getActiveMaximumReadRequestSize().equals(getMaximumReadRequestSize())) {
					maximumReadRequestSizeChanged = true;
				}
				if (maximumReadRequestSizeChanged) {
					expanderMinimumScanDurationAndMRRSValueChanged = true;
					setDisableOKButton(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("maximumReadRequestSizeRebootWarningMessage"));
					setAlertInHelpText(false);
					setErrorMessage(true);
				} else {
					setErrorMessage(false);
					setAlertInHelpText(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
				}
			}
			if (adapter.supports(274)
					&& getPersistentEventLogPolicyStr() != null
					&& !(getPersistentEventLogPolicyStr()).equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
				persistentEventLogPolicyChanged = true;
			}
			if (adapter.supports(279)
					&& getUefiHealthReportingModeValue() != null && !getUefiHealthReportingModeValue()
							.equalsIgnoreCase(ctlrHelper.getUefiHealthReportingModeValue())) {
				uefiHealthModeChanged = true;
			}
			if (adapter.getLogicalDriveCollection(null).size() > 0) {
				if (adapter.supports(50)) {
					// Only the next statement is conditional. When either ratio differs from the
					// controller, the write ratio is rebuilt as the complement of the read ratio,
					// so read 70 gives write 30.
					if (getReadCacheRatio() != ctlrHelper.getReadCachePercentage()
							|| getWriteCacheRatio() != ctlrHelper.getWriteCachePercentage())
						setWriteCacheRatio(100 - getReadCacheRatio());

					// The cache-ratio lock is skipped for controllers whose extended name contains
					// "thor" in any letter case.
					if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
						if (adapter.supports(208)
								&& !adapter.hasSmartCache()) {
							if (!adapter.getOptimalDriveCollection().isEmpty()) {
								// With battery backup not OK, switching no-battery write cache to
								// Disabled locks the ratios at read 100, write 0 and shows the
								// battery tooltip. Leaving the setting unchanged while the adapter
								// already has no-battery write cache on unlocks them.
								if (!adapter.isOverallBatteryBackupOk()) {
									if (!this.getNoBatteryWriteCacheStr()
											.equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())) {
										if (this.getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")) {
											disableReadAndWriteCacheRatio = true;
											cacheRatioInformation = MaxviewUtil.getMsgNls()
													.getString("cacheRatioInformationToolTipWhenBatteryNotOk");
											this.setReadCacheRatio(100);
											this.setWriteCacheRatio(0);
										}
									} else {
										if (adapter.getNoBatteryWriteCache()) {
											disableReadAndWriteCacheRatio = false;
										}
									}
								}
							}
						}
					}
				}
				// An empty tabName counts as the General tab.
				if (tabName.isEmpty()
						|| tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general").toLowerCase())) {
					if (adapter.supports(181)
							&& ctlrHelper.getStatsStr().equalsIgnoreCase("Enabled")) {
						if (getStatsStr().equalsIgnoreCase("Disabled")) {
							// Turning statistics off clears any pending reset and disables the
							// reset-counter control.
							if (isReset) {
								isReset = false;
							}
							setDisableAdvancedStatisticsResetCounter(true);
						} else {
							setDisableAdvancedStatisticsResetCounter(false);
						}
					}
					if (adapter.supports(261)) {
						// The valid range is 0 up to the adapter's scan timeout, inclusive. With a
						// timeout of 120, 120 passes and 121 or -1 fail. An empty value already
						// returned earlier in this path when 261 is supported, so the text parsed
						// here is non-empty.
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}
					// The empty check comes first, so parseInt never sees an empty string. Any
					// value outside the min..max range blocks OK.
					if ((getMonitorAndPerformanceDelay().isEmpty())
							|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
									|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((!getConsistencyCheckDelayStr()
							.matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
							|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
									&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
							&& (getParallelConsistencyCheckCountStr().equals("0")
									|| !getParallelConsistencyCheckCountStr()
											.matches("[1-9]|1[0-6]|0[1-9]"))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						// The write share is taken as 100 minus the read ratio. Example: allowed
						// maximum 50 and read ratio 40 give a write share of 60, which is over 50.
						// OK is then blocked and the text ends with " 50".
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					} else if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						// A changed scan duration only shows a warning here. Whether OK is enabled
						// is left to the final decision.
						if (adapter.supports(261) && Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
								.getExpanderMinimumScanDuration()) {
							expanderMinimumScanDurationChanged = true;
							setHelpText(MaxviewUtil.getMsgNls()
									.getString("expanderMinimumScanDurationWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
						} else if (!expanderMinimumScanDurationAndMRRSValueChanged) {
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
						}
					}
					// A changed persistent event log policy enables OK here, whatever the
					// adapter's current policy value is.
					if (adapter.supports(274)) {
						if (Integer.valueOf(adapter.getPersistentEventLogPolicy()) == 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
							}
						} else if (Integer.valueOf(
								adapter.getPersistentEventLogPolicy()) != 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
							}
						}
					}
				}
				// The tab name is compared case-insensitively with the localized "dataProtect"
				// name.
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("dataProtect").toLowerCase())) {
					if ((getConsistencyCheckModeStr().equalsIgnoreCase("Idle"))) {
						setDisableConsistencyCheckDelay(true);
						UIComponent componentConsistencyCheck = evt.getComponent();
						// The delay is reset to "3" only when the mode menu itself changed, so a
						// typed delay survives changes of the other fields.
						if (componentConsistencyCheck != null
								&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
										"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckMode")) {
							this.setConsistencyCheckDelayStr("3");
						}
					} else {
						setDisableConsistencyCheckDelay(false);
						// With the adapter in consistency-check mode 2, the delay reads "Not
						// Applicable". For any other mode it is "0".
						if (adapter.getConsistencyCheckMode() == 2) {
							this.setConsistencyCheckDelayStr("Not Applicable");
						} else {
							this.setConsistencyCheckDelayStr("0");
						}
					}
					if ((!getConsistencyCheckDelayStr().matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
							|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
							&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					}
					if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
							&& (getParallelConsistencyCheckCountStr().equals("0")
									|| !getParallelConsistencyCheckCountStr()
											.matches("[1-9]|1[0-6]|0[1-9]"))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					}
					if ((getMonitorAndPerformanceDelay().isEmpty())
							|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
									|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						if (adapter.supports(261)) {
							if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
									.getExpanderScanTimeout()
									|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
								setDisableOKButton(true);
								setHelpText(MaxviewUtil.getMsgNls()
										.getString("expanderMinimumScanInvalidRangeWarningMessage")
										+ " " + adapter.getExpanderScanTimeout() + " seconds");
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
						}
						// A RAID 0 array with a spare combined with activation mode "Failure" only
						// warns. It does not return, so later checks still run.
						if (adapter.hasRaid0ArrayWithSpare()
								&& getSpareActivationModeStr().equalsIgnoreCase("Failure")) {
							setHelpText(MaxviewUtil.getMsgNls().getString("spareActivationModeFailureWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
						} else if (adapter.supports(226)) {
							if (ctlrHelper.getSanitizeLockPendingValue()
									.equalsIgnoreCase("Not Applicable")) {
								if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
									setDisableOKButton(false);
									setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								} else {
									// When the event comes from the delay field and the delay is
									// "0", the delay help is shown. If the adapter's mode is 0,
									// the already-disabled note is added as well.
									UIComponent componentConsistencyCheck = evt.getComponent();
									if (componentConsistencyCheck != null
											&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
													"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")
											&& this.getConsistencyCheckDelayStr().equals("0")) {
										this.setHelpTextForConsistencyCheckDelay();
										if (adapter.getConsistencyCheckMode() == 0) {
											setHelpText(MaxviewUtil.getMsgNls()
													.getString("consistencyCheckDelayWarningMessage")
													+ " "
													+ MaxviewUtil
															.getMsgNls().getString(
																	"consistencyCheckDelayWarningMessageForAlreadyDisabledState"));
											// Setting this to true makes the final decision
											// disable OK whenever the out-of-band properties are
											// unchanged, even if other fields differ from the
											// controller.
											propertiesValueNotChanged = true;
										}
									} else {
										setErrorMessage(false);
										setAlertInHelpText(false);
										setHelpText(MaxviewUtil.getMsgNls()
												.getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
									}
								}
							} else {
								if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
									setDisableOKButton(false);
									setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								} else {
									UIComponent componentConsistencyCheck = evt.getComponent();
									if (componentConsistencyCheck != null
											&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
													"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")
											&& this.getConsistencyCheckDelayStr().equals("0")) {
										this.setHelpTextForConsistencyCheckDelay();
										if (adapter.getConsistencyCheckMode() == 0) {
											setHelpText(MaxviewUtil.getMsgNls()
													.getString("consistencyCheckDelayWarningMessage")
													+ " "
													+ MaxviewUtil
															.getMsgNls().getString(
																	"consistencyCheckDelayWarningMessageForAlreadyDisabledState"));
											propertiesValueNotChanged = true;

										}
									} else {
										setErrorMessage(false);
										setAlertInHelpText(false);
										setHelpText(MaxviewUtil.getMsgNls()
												.getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
									}
								}
							}
						} else {
							UIComponent componentConsistencyCheck = evt.getComponent();
							if (componentConsistencyCheck != null
									&& componentConsistencyCheck.getClientId().equalsIgnoreCase(
											"setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay")
									&& this.getConsistencyCheckDelayStr().equals("0")) {
								this.setHelpTextForConsistencyCheckDelay();
								if (adapter.getConsistencyCheckMode() == 0) {
									setHelpText(MaxviewUtil.getMsgNls().getString("consistencyCheckDelayWarningMessage")
											+ " "
											+ MaxviewUtil
													.getMsgNls().getString(
															"consistencyCheckDelayWarningMessageForAlreadyDisabledState"));
									propertiesValueNotChanged = true;
								}
							} else {
								setErrorMessage(false);
								setAlertInHelpText(false);
								setHelpText(MaxviewUtil.getMsgNls()
										.getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
							}
						}
					}
				}
				// The localized "performance" name is not lower-cased, unlike "general" and
				// "dataProtect"; equalsIgnoreCase still makes the match case-insensitive.
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("performance"))) {
					if ((getMonitorAndPerformanceDelay().isEmpty())
							|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
									|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((!getConsistencyCheckDelayStr()
							.matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
							|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
									&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
							&& (getParallelConsistencyCheckCountStr().equals("0")
									|| !getParallelConsistencyCheckCountStr()
											.matches("[1-9]|1[0-6]|0[1-9]"))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						if (adapter.supports(261)) {
							if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
									.getExpanderScanTimeout()
									|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
								setDisableOKButton(true);
								setHelpText(MaxviewUtil.getMsgNls()
										.getString("expanderMinimumScanInvalidRangeWarningMessage")
										+ " " + adapter.getExpanderScanTimeout() + " seconds");
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPerformanceTabHelperTxt"));
					}
				}

				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cache"))) {
					if ((adapter.supports(208)
							&& adapter.supports(50)
							&& ((getWriteCacheBypassThreshold()) < getWriteCacheBypassThresholdMinValue()
									|| (getWriteCacheBypassThreshold()) > getWriteCacheBypassThresholdMaxValue()))) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("invalidWriteCacheBypassThreshold"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if ((adapter.supports(208)
							&& adapter.supports(50))
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
									&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
									&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
									|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else {
						if ((!getConsistencyCheckDelayStr()
								.matches("[0-9]|1[0-9]|2[0-9]|3[0]|0[1-9]")
								|| getConsistencyCheckDelayStr().matches(".*[a-zA-Z].*"))
										&& getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidConsistencyCheckDelay"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getParallelConsistencyCheckCountStr() != null && adapter.getLogicalDriveCount() != 0
								&& (getParallelConsistencyCheckCountStr().equals("0")
										|| !getParallelConsistencyCheckCountStr()
												.matches("[1-9]|1[0-6]|0[1-9]"))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if ((getMonitorAndPerformanceDelay().isEmpty())
								|| ((Integer.parseInt(getMonitorAndPerformanceDelay()) < getMonitorAndPerformanceDelayMinValue()
										|| Integer.parseInt(getMonitorAndPerformanceDelay()) > getMonitorAndPerformanceDelayMaxValue()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidMonitorAndPerformanceDelay"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (this.isInvalidI2CAddress()) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else {
							if (adapter.supports(261)) {
								if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
										.getExpanderScanTimeout()
										|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
									setDisableOKButton(true);
									setHelpText(MaxviewUtil.getMsgNls()
											.getString("expanderMinimumScanInvalidRangeWarningMessage")
											+ " " + adapter.getExpanderScanTimeout() + " seconds");
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								}
							}
							// Without working battery backup, enabling no-battery write cache
							// enables OK and returns with a warning. Disabling it falls through to
							// the final decision.
							if (adapter.supports(208)
									&& adapter.supports(50)
									&& !adapter.isOverallBatteryBackupOk()) {
								if (!ctlrHelper.getNoBatteryWriteCacheStr()
										.equalsIgnoreCase(getNoBatteryWriteCacheStr())) {
									if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")) {
										setDisableOKButton(false);
										setHelpText(MaxviewUtil.getMsgNls().getString("noBatteryWriteCacheWarning"));
										setAlertInHelpText(false);
										setErrorMessage(true);
										return;
									}
								}
							} else {
								// Enabling the write cache for configured, unconfigured or HBA
								// drives enables OK and returns with a warning. Turning a policy
								// off does not trigger this.
								if (adapter.supports(244)
										&& ((!getWriteCachePolicyForConfiguredDrives().equalsIgnoreCase(
												ctlrHelper.getWriteCachePolicyForConfiguredDrives())
												&& getWriteCachePolicyForConfiguredDrives().equalsIgnoreCase("Enabled"))
												|| (getWriteCachePolicyForUnconfiguredDrives() != null && !getWriteCachePolicyForUnconfiguredDrives()
														.equalsIgnoreCase(ctlrHelper
																.getWriteCachePolicyForUnconfiguredDrives())
														&& getWriteCachePolicyForUnconfiguredDrives().equalsIgnoreCase("Enabled"))
												|| (getWriteCachePolicyForHBADrives() != null && !getWriteCachePolicyForHBADrives()
														.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())
														&& getWriteCachePolicyForHBADrives().equalsIgnoreCase("Enabled")))) {
									setDisableOKButton(false);
									setHelpText(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyEnabledHelpText"));
									setAlertInHelpText(false);
									setErrorMessage(true);
									return;
								} else {
									// A changed global physical-device write-cache policy gets its
									// own warning text.
									if (!getGlobalPhysicalDevicesWriteCachePolicyStr().equals(
											ctlrHelper.getGlobalPhysicalDevicesWriteCachePolicyStr())) {
										setWarningTextForWriteCache();
									} else {
										setErrorMessage(false);
										setAlertInHelpText(false);
										setHelpText(
												MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
									}
								}
							}
						}
					}
					// This lock applies only when 208 is unsupported and battery backup is not OK.
					// Re-enabling no-battery write cache unlocks the ratios only while the current
					// tooltip is the nonfunctional-battery message.
					if (!adapter.supports(208)
							&& !adapter.isOverallBatteryBackupOk()) {
						if (!getNoBatteryWriteCacheStr().equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())) {
							if (getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")) {
								if (getCacheRatioInformation().equalsIgnoreCase(MaxviewUtil.getMsgNls()
										.getString("cacheRationWarningWithNonfunctionalBattery"))) {
									disableReadAndWriteCacheRatio = false;
								}
							} else {
								disableReadAndWriteCacheRatio = true;
								cacheRatioInformation = MaxviewUtil.getMsgNls()
										.getString("cacheRationWarningWithNonfunctionalBattery");
							}
						} else {
							// The setting is unchanged and the adapter has no-battery write cache
							// off, so the ratios are locked at the adapter's current percentages.
							if (!adapter.getNoBatteryWriteCache()) {
								disableReadAndWriteCacheRatio = true;
								cacheRatioInformation = MaxviewUtil.getMsgNls()
										.getString("cacheRationWarningWithNonfunctionalBattery");
								this.setReadCacheRatio(
										adapter.getReadCachePercentage());
								this.setWriteCacheRatio(
										adapter.getWriteCachePercentage());
							} else {
								disableReadAndWriteCacheRatio = false;
							}
						}
					}
				}

				// The power tab is validated only when 233 is supported and the extended name does
				// not contain "thor".
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("powerManag"))
						&& !adapter.getExtendedControllerName().toLowerCase().contains("thor") && adapter
								.supports(233)) {
					if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter
								.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls()
									.getString("expanderMinimumScanInvalidRangeWarningMessage") + " "
									+ adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}
					if (adapter.supports(208) && adapter.supports(50)
							&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
							&& getWriteCacheRatio() > adapter.getCacheRatioMaxWritePercentage()
							&& getWriteCacheRatio() != adapter.getWriteCachePercentage()
							|| (getReadCacheRatio() < 0 || getReadCacheRatio() > 100))) {
						if ((getNoBatteryWriteCacheStr().equalsIgnoreCase("Disabled")
								&& ((adapter.isCacheMemoryNotFullyBatteryBacked())
										&& (100 - getReadCacheRatio()) > adapter.getCacheRatioMaxWritePercentage()))) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("splitCacheWarningMessage")
									+ " " + adapter.getCacheRatioMaxWritePercentage());
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (getReadCacheRatio() < 0 || getReadCacheRatio() > 100) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("invalidReadCacheRatio"));
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					} else if (adapter.supports(Adapter.SPINDOWN_SPARES_SUPPORT)
							&& !getSpindownSpares().equals(ctlrHelper.getSpindownSpares())) {
						spinDownSparesValueChanged = true;
						setDisableOKButton(false);
					}
					// A changed power mode that needs a reboot sets the field, enables OK and
					// returns. This skips the final decision.
					if (!getPowerMode().equals(ctlrHelper.getPowerModeOperational()) && powerModeRebootRequired) {
						this.powerModeChanged = true;
						setDisableOKButton(false);
						return;
					} else {
						this.powerModeChanged = false;
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
					}
				}
			} else {
				// With no logical drives, the properties start as unchanged. Only the General,
				// data and cache checks below run before the final decision.
				propertiesValueNotChanged = true;
				if (tabName.isEmpty()
						|| tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general").toLowerCase())) {
					if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						} else if (adapter.supports(261)
								&& Integer.valueOf(getExpanderMinimumScanDuration()) != adapter
										.getExpanderMinimumScanDuration()) {
							// Both flags are set so that the General help text below does not
							// overwrite this warning.
							expanderMinimumScanDurationAndMRRSValueChanged = true;
							expanderMinimumScanDurationChanged = true;
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationWarningMessage"));
							setAlertInHelpText(false);
							setErrorMessage(true);
						}
					}
					if (adapter.supports(274)) {
						if (Integer.valueOf(adapter.getPersistentEventLogPolicy()) == 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
								setErrorMessage(true);
							}
						} else if (Integer.valueOf(
								adapter.getPersistentEventLogPolicy()) != 255) {
							if (!getPersistentEventLogPolicyStr().equals(ctlrHelper.getPersistentEventLogPolicyStr())) {
								setDisableOKButton(false);
								setAlertInHelpText(false);
								setErrorMessage(true);
							}
						}
					}
					// The General help text is restored only when neither the expander nor the
					// MRRS flag was raised.
					if (!expanderMinimumScanDurationAndMRRSValueChanged) {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
					}
				}
				if (currentTabId != null && (currentTabId).contains("data")) {
					if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}

					if (adapter.supports(226)) {
						if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
							if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
								setDisableOKButton(false);
								setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
						} else {
							if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
								setDisableOKButton(false);
								setHelpText(MaxviewUtil.getMsgNls().getString("sanitizeLockRebootMessage"));
								setAlertInHelpText(false);
								setErrorMessage(true);
								return;
							}
							setErrorMessage(false);
							setAlertInHelpText(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
						}
					} else {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
					}
				}
				if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cache"))) {
					if (this.isInvalidI2CAddress()) {
						setDisableOKButton(true);
						setHelpText(MaxviewUtil.getMsgNls().getString("i2cAddressWarningMessage"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					}
					if (adapter.supports(261)) {
						if (Integer.valueOf(getExpanderMinimumScanDuration()) > adapter.getExpanderScanTimeout()
								|| Integer.valueOf(getExpanderMinimumScanDuration()) < 0) {
							setDisableOKButton(true);
							setHelpText(MaxviewUtil.getMsgNls().getString("expanderMinimumScanInvalidRangeWarningMessage")
									+ " " + adapter.getExpanderScanTimeout() + " seconds");
							setAlertInHelpText(false);
							setErrorMessage(true);
							return;
						}
					}
					// Unlike the path with logical drives, each drive class here also needs its
					// own support flag: 245, 246 or 247.
					if (adapter.supports(244)
							&& ((adapter.supports(245)
									&& !getWriteCachePolicyForConfiguredDrives()
											.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForConfiguredDrives())
									&& getWriteCachePolicyForConfiguredDrives().equalsIgnoreCase("Enabled"))
									|| (adapter.supports(246)
											&& getWriteCachePolicyForUnconfiguredDrives() != null && !getWriteCachePolicyForUnconfiguredDrives()
													.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForUnconfiguredDrives())
											&& getWriteCachePolicyForUnconfiguredDrives().equalsIgnoreCase("Enabled"))
									|| (adapter.supports(247)
											&& getWriteCachePolicyForHBADrives() != null
											&& !getWriteCachePolicyForHBADrives()
													.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())
											&& getWriteCachePolicyForHBADrives().equalsIgnoreCase("Enabled")))) {
						setDisableOKButton(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("driveWriteCachePolicyEnabledHelpText"));
						setAlertInHelpText(false);
						setErrorMessage(true);
						return;
					} else {
						setErrorMessage(false);
						setAlertInHelpText(false);
						setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
					}
				}
			}
			// Final OK decision for the RAID path. It is reached only when no check above
			// returned. Any field that differs from ctlrHelper, or a set isRecoveryModule, or a
			// discovery-protocol change, leads into this branch. OK then stays disabled only when
			// propertiesValueNotChanged was set true earlier and no out-of-band property changed.
			// Parsing the monitor delay here relies on the tab checks above having already
			// returned for an empty value.
			if (adapter.getFuncMode() != 2 && (!getGlobalPhysicalDevicesWriteCachePolicyStr().equals(
					ctlrHelper.getGlobalPhysicalDevicesWriteCachePolicyStr())
					|| !getQueueDepthStr().equals(ctlrHelper.getQueueDepthStr())
					|| (Integer.parseInt(getMonitorAndPerformanceDelay()) != ctlrHelper
							.getMonitorAndPerformanceDelay())
					|| !getElevatorSortStr().equals(ctlrHelper.getElevatorSortStr())
					|| !getDegradedPerformanceOptimizationStr()
							.equals(ctlrHelper.getDegradedPerformanceOptimizationStr())
					|| (getPostPromptTimeout() != ctlrHelper.getPostPromptTimeout())
					|| !getRebuildPriorityStr().equals(ctlrHelper.getRebuildPriorityStr())
					|| !getExpandPriorityStr().equals(ctlrHelper.getExpandPriorityStr())
					|| (isBootController() != ctlrHelper.isBootController())
					|| !this.getConsistencyCheckDelayStr().equals(ctlrHelper.getConsistencyCheckDelayStr())
					|| (adapter.getLogicalDriveCount() != 0
							&& !getParallelConsistencyCheckCountStr()
									.equals(ctlrHelper.getParallelConsistencyCheckCountStr()))
					|| !getSpareActivationModeStr().equals(ctlrHelper.getSpareActivationModeStr())
					|| !getConsistencyCheckModeStr().equals(ctlrHelper.getConsistencyCheckModeStr())
					|| !getLatencyStr().equals(ctlrHelper.getLatencyStr())
					|| !getStatsStr().equals(ctlrHelper.getStatsStr()) || isRecoveryModule
			        || isDiscoveryProtocolChanged())) {
				if (adapter.getFuncMode() != 2) {
					if (propertiesValueNotChanged && !isOOBPropertiesChanged()) {
						setDisableOKButton(true);
					} else {
						setDisableOKButton(false);
					}
				} else {
					setDisableOKButton(true);
				}
			} else {
				// Reached when funcMode is 2 or nothing in the list above differs. Starting from
				// unchanged, each check below can mark a change that enables OK.
				propertiesValueNotChanged = true;
				// This branch compares against the operational power mode. The HBA path uses
				// ctlrHelper.getPowerMode instead.
				if (adapter.supports(233)
						&& !getPowerMode().equals(ctlrHelper.getPowerModeOperational())) {
					powerModeChanged = true;
				}
				if ((propertiesValueNotChanged
						&& adapter.supports(236))
						&& !getSurvivalMode().equals(ctlrHelper.getSurvivalMode())) {
					survivalModeChanged = true;
				}
				if (adapter.supports(226)) {
					if (ctlrHelper.getSanitizeLockPendingValue().equalsIgnoreCase("Not Applicable")) {
						if (!ctlrHelper.getSanitizeLockValue().equals(getSanitizeLockValue())) {
							sanitizePropertiesValueNotChanged = false;
						}
					} else {
						if (!ctlrHelper.getSanitizeLockPendingValue().equals(getSanitizeLockValue())) {
							sanitizePropertiesValueNotChanged = false;
						}
					}
				}
				if (adapter.supports(Adapter.SPINDOWN_SPARES_SUPPORT)
						&& !getSpindownSpares().equals(ctlrHelper.getSpindownSpares())) {
					spinDownSparesValueChanged = true;
				}
				if (adapter.supports(244)) {
					if (adapter.supports(245)
							&& !getWriteCachePolicyForConfiguredDrives()
									.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForConfiguredDrives())) {
						writeCachePolicyNotChanged = false;
					}
					if (adapter.supports(246)
							&& getWriteCachePolicyForUnconfiguredDrives() != null
							&& !getWriteCachePolicyForUnconfiguredDrives()
									.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForUnconfiguredDrives())) {
						writeCachePolicyNotChanged = false;
					}
					if (adapter.supports(247)
							&& getWriteCachePolicyForHBADrives() != null
							&& !getWriteCachePolicyForHBADrives()
									.equalsIgnoreCase(ctlrHelper.getWriteCachePolicyForHBADrives())) {
						writeCachePolicyNotChanged = false;
					}
				}
				if (adapter.getLogicalDriveCollection(null).size() > 0) {
					if (propertiesValueNotChanged
							&& adapter.supports(241)
							&& !getInconsistencyRepairPolicy()
									.equalsIgnoreCase(ctlrHelper.getInConsistencyRepairPolicy())) {
						propertiesValueNotChanged = false;
					}
					// Java binds && tighter than ||: either (unchanged and 296), or (no 259 but
					// 241). Then the notification must also differ.
					if ((propertiesValueNotChanged
							&& adapter.supports(Adapter.INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT)
							|| (!adapter.supports(259)
									&& adapter.supports(241)))
							&& !getConsistencyCheckInconsistencyNotification().equalsIgnoreCase(
									ctlrHelper.getConsistencyCheckInconsistencyNotification())) {
						propertiesValueNotChanged = false;
					}
					if ((propertiesValueNotChanged
							&& adapter.supports(50))
							&& (!this.getWaitForCacheRoomStr()
									.equalsIgnoreCase(ctlrHelper.getWaitForCacheRoomStr())
									|| !this.getNoBatteryWriteCacheStr()
											.equalsIgnoreCase(ctlrHelper.getNoBatteryWriteCacheStr())
									|| this.getWriteCacheBypassThreshold() != ctlrHelper
											.getWriteCacheBypassThreshold()
									|| this.getReadCacheRatio() != ctlrHelper.getReadCachePercentage())) {
						// Without 208, a cache change also shows the cache warning.
						if (!adapter.supports(208)) {
							this.renderCacheWarningMessage(ctlrHelper);
						}
						propertiesValueNotChanged = false;
					}
				}
				// OK stays disabled only when every tracked flag reports no change.
				if (propertiesValueNotChanged && writeCachePolicyNotChanged && sanitizePropertiesValueNotChanged
						&& !isOOBPropertiesChanged() && !expanderMinimumScanDurationChanged
						&& !maximumReadRequestSizeChanged && !persistentEventLogPolicyChanged && !uefiHealthModeChanged
						&& !spinDownSparesValueChanged && !powerModeChanged && !survivalModeChanged) {
					setDisableOKButton(true);
				} else
					setDisableOKButton(false);
			}
			// This runs after the OK decision, so the statistics text replaces any help text set
			// above. Enabling shows the statistics tooltip, in its OFA variant when OFA is
			// supported. Disabling sets the alert and shows the General help.
			if (!getStatsStr().equals(ctlrHelper.getStatsStr())) {
				if (getStatsStr().equalsIgnoreCase("Enabled")) {
					if (isOFASupported()) {
						setHelpText(MaxviewUtil.getMsgNls().getString("advancedStatisticInformationTooltipWithOFA"));
					} else {
						setHelpText(MaxviewUtil.getMsgNls().getString("advancedStatisticInformationTooltip"));
					}
					setErrorMessage(true);
					setAlertInHelpText(false);
				} else {
					setAlertInHelpText(true);
					setErrorMessage(false);
					setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
				}
			}
		}
	}

	
	
	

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
	public void setDisablePreserveCache(boolean disablePreserveCache) {
		if (disablePreserveCache) {
			LOGGER.trace("disablePreserveCache is true");
		}
		this.disablePreserveCache = disablePreserveCache;
	}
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

 

    /**
     * Runs in two phases. First it turns the per-connector maps into the argument strings and
     * arrays the communicator reads. Then it sends either one whole-controller request or separate
     * connector requests, depending on the node type. The callback flag is set to true before any
     * work and nothing here sets it back to false, so the client gets true even when the request
     * later fails.
     */
    public void setPropertiesController() {
        try {
            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", true);
            ServerCommunicator communicator = ServerCommunicator.getInstance();

            // An empty map means the setter is not called at all, so any value set earlier is left
            // as it is.
            if (physicalLinkRateArguments.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                Iterator<Map.Entry<String, String>> maxPhysicalRateValues = physicalLinkRateArguments.entrySet().iterator();
                while (maxPhysicalRateValues.hasNext()) {
                    try {
                        Map.Entry<String, String> entry = maxPhysicalRateValues.next();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("connectorID", entry.getKey());
                        jsonObject.put("maxPhyLinkRate", MaxviewUtil.getPhyLinkRateInInt(entry.getValue()));
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        LOGGER.trace("JSONException Occurred while setting physicalLinkRate");
                    }
                }
                this.setPhysicalLinkRateArgumentsString(jsonArray);
            }

            if (pcieDataRateArguments.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                Iterator<Map.Entry<String, String>> maxPhysicalRateValues = pcieDataRateArguments.entrySet().iterator();
                while (maxPhysicalRateValues.hasNext()) {
                    try {
                        Map.Entry<String, String> entry = maxPhysicalRateValues.next();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("connectorID", entry.getKey());
                        // The PCIe conversion depends on the adapter, so the adapter must be set
                        // before this method runs.
                        jsonObject.put("maxPCIeDataRate", MaxviewUtil.getPCIeDataRateInInt(entry.getValue(), this.adapter));
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        LOGGER.trace("JSONException Occurred while setting pcieDataRate");
                    }
                }
                this.setPcieDataRateArgumentsString(jsonArray);
            }

            if (discoveryProtocolArguments.size() > 0) {
                // When "All" is present it decides the result alone, and every per-connector key
                // in the map is ignored.
                if (discoveryProtocolArguments.containsKey("All")) {
                  // The "All" value must not be null. The resulting NullPointerException is not
                  // one of the exception types caught at the end of this method.
                  if (discoveryProtocolArguments.get("All").equalsIgnoreCase("Direct-Attached Cable")) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    // "All" with Direct-Attached Cable is expanded into one entry per connector.
                    // Only connectors whose direct-attached target count list is non-empty take
                    // part. An entry is "id:code" when the target count is "0", and
                    // "id:code-count" otherwise. For example, connector 3 with target count 8
                    // gives "3:<code>-8".
                    for (DiscoveryProtocol eachProtocol : this.getProtocolList()) {
                        if (!eachProtocol.getDirectAttachedTargetCountList().isEmpty()) {
                            if (eachProtocol.getTargetCount().equalsIgnoreCase("0")) {
                              // Whether a comma follows this entry depends only on this
                              // connector's list. The comma is added only when the list holds more
                              // than one distinct value, whatever the connector's position in the
                              // output.
                              if (eachProtocol.getDirectAttachedTargetCountList().stream().distinct().count() == 1) {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All")));
                              } else {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All"))).append(",");
                              }
                            } else {
                              if (eachProtocol.getDirectAttachedTargetCountList().stream().distinct().count() == 1) {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All"))).append("-")
                                    .append(eachProtocol.getTargetCount());
                              } else {
                                stringBuilder.append(eachProtocol.getConnectorID()).append(":")
                                    .append(MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All"))).append("-")
                                    .append(eachProtocol.getTargetCount()).append(",");
                              }
                            }
                          }
                      }
                      // Drop a trailing separator
                      if (stringBuilder.lastIndexOf(",") == stringBuilder.length() - 1) {
                        stringBuilder.replace(stringBuilder.lastIndexOf(","), stringBuilder.length(), "");
                      }
                      this.setDiscoveryProtocolArgumentsString(stringBuilder.toString());
                    } else {
                      // Any other protocol chosen for "All" is sent as one entry, "All:<code>",
                      // with no per-connector expansion.
                      this.setDiscoveryProtocolArgumentsString("All:" + MaxviewUtil.getDiscoveryProtocolInInt(discoveryProtocolArguments.get("All")));
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder("");
                    Iterator<Map.Entry<String, String>> discoveryProtocolValues;
                    // With a single entry no comma is ever appended, so there is nothing to trim
                    // afterwards.
                    if (discoveryProtocolArguments.size() == 1) {
                        discoveryProtocolValues = discoveryProtocolArguments.entrySet().iterator();
                        while (discoveryProtocolValues.hasNext()) {
                          Map.Entry<String, String> entry = discoveryProtocolValues.next();
                          if (entry.getValue().equalsIgnoreCase("Direct-Attached Cable")) {
                            for (DiscoveryProtocol eachProtocol : this.getProtocolList()) {
                             // The map key is compared with the connector ID as an int. A
                             // direct-attached key that matches no connector in the protocol list
                             // adds nothing to the string.
                             if (eachProtocol.getConnectorID() == Integer.parseInt(entry.getKey())) {
                               if (eachProtocol.getTargetCount().equalsIgnoreCase("0")) {
                                 stringBuilder.append(entry.getKey()).append(":")
                                   .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue()));
                               } else {
                                 stringBuilder.append(entry.getKey()).append(":")
                                   .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue())).append("-").append(eachProtocol.getTargetCount());
                              }
                            }
                          }
                        } else {
                          stringBuilder.append(entry.getKey() + ":" + MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue()));
                        }
                      }
                    } else {
                      // Each entry gets a trailing comma, and the last one is removed below. For
                      // example, keys 1 and 2, with connector 2 direct-attached and target count
                      // 4, give "1:<a>,2:<b>-4". The order follows HashMap iteration, not the
                      // order the user made the choices.
                      discoveryProtocolValues = discoveryProtocolArguments.entrySet().iterator();
                      while (discoveryProtocolValues.hasNext()) {
                        Map.Entry<String, String> entry = discoveryProtocolValues.next();
                        if (entry.getValue().equalsIgnoreCase("Direct-Attached Cable")) {
                          for (DiscoveryProtocol eachProtocol : this.getProtocolList()) {
                            if (eachProtocol.getConnectorID() == Integer.parseInt(entry.getKey())) {
                              if (eachProtocol.getTargetCount().equalsIgnoreCase("0")) {
                                stringBuilder.append(entry.getKey()).append(":")
                                  .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue())).append(",");
                              } else {
                                stringBuilder.append(entry.getKey()).append(":")
                                  .append(MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue())).append("-").append(eachProtocol.getTargetCount())
                                  .append(",");
                              }
                            }
                          }
                        } else {
                          stringBuilder.append(entry.getKey() + ":" + MaxviewUtil.getDiscoveryProtocolInInt(entry.getValue()) + ",");
                        }
                      }
                    }
                    if (stringBuilder.lastIndexOf(",") == stringBuilder.length() - 1) {
                        stringBuilder.replace(stringBuilder.lastIndexOf(","), stringBuilder.length(), "");
                    }
                    this.setDiscoveryProtocolArgumentsString(stringBuilder.toString());
                }
            }
            // Only a node of type "Connectors" takes the per-connector path. Any other node sends
            // one whole-controller request built from the controller's RaidObject.
            if (!node.getType().equalsIgnoreCase("Connectors")) {
                // When validation fails nothing is sent and no status dialog is shown.
                if (validateInputs()) {
                    ArrayList<StorRet> retValues;
                    retValues = communicator.setPropertiesController((RaidObject) ((MaxViewNode) node.getData()).getRaidObject());

                    ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) node.getData()).getHelper();
                    String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
                    String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);

                    String changeNCQ = MaxviewUtil.getMsgNls().getString("changeNCQ");
                    String changeConnectorMode = MaxviewUtil.getMsgNls().getString("changeConnectorMode");
                    String changeControllerMode = MaxviewUtil.getMsgNls().getString("changeControllerMode");

                    StatusDialogBean statusDialogBean =
                            (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                    // The advanced section is redrawn only when the stats setting differs from the
                    // value the helper currently holds.
                    if (!ctlrHelper.getStatsStr().equals(this.getStatsStr())) {
                        PrimeFaces.current().ajax().update("@([id$=advancedDivId])");
                    }

                    boolean failure = false;
                    String statusText = "";
                    int numberOfFailures = 0;
                    StringBuffer statusTextBuffer = new StringBuffer();
                    // Each failure adds its operation name, when present, and the return code
                    // string, followed by a blank line.
                    for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
                        StorRet ret = retValues.get(retunValueItr);
                        if (!ret.isSuccessful()) {
                            failure = true;
                            if (ret.getOperationName() != null) {
                                statusTextBuffer.append(ret.getOperationName());
                                statusTextBuffer.append(": ");
                                statusTextBuffer.append(ret.getCcodeReturnCodeString());
                                statusTextBuffer.append("\r\n");
                                statusTextBuffer.append("\r\n");
                                LOGGER.info(ret.getOperationName() + ": " + ret.getCcodeReturnCodeStringForLog());
                            } else {
                                statusTextBuffer.append(ret.getCcodeReturnCodeString());
                                statusTextBuffer.append("\r\n");
                                statusTextBuffer.append("\r\n");
                                LOGGER.info(ret.getCcodeReturnCodeStringForLog());
                                LOGGER.info(ret.getCcodeReturnCodeStringForLog());
                            }
                            // addExact throws ArithmeticException instead of wrapping past
                            // Integer.MAX_VALUE.
                            numberOfFailures = Math.addExact(numberOfFailures, 1);
                        }
                    }

                    statusText = statusTextBuffer.toString();
                    if (!failure) {
                        // On success a status dialog is set only when the adapter supports feature
                        // 203. Otherwise nothing is shown. The reboot messages are checked in a
                        // fixed order: NCQ change, then connector mode, then controller mode. Only
                        // the first match is shown, and only the first two flags are cleared here.
                        if (this.adapter.supports(203)) {
                            if (this.isRebootReq()) {
                                statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", setProperties,
                                        this.deviceIcon, this.deviceType,
                                        setPropertiesStatusDlgTxt + " " + changeNCQ);
                                this.setRebootReq(false);
                            } else if (this.isConnectorRebootReq()) {
                                statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", setProperties,
                                        this.deviceIcon, this.deviceType,
                                        changeConnectorMode);
                                statusDialogBean.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                                this.setConnectorRebootReq(false);

                            } else if (isControllerRebootRequired()) {
                                statusDialogBean.setStatusDialog(
                                        "../resource/images/ctlr_blue_settings.png",
                                        setProperties,
                                        this.deviceIcon,
                                        this.deviceType,
                                        changeControllerMode);

                                statusDialogBean.setStatusMessageOptionalPart(
                                        MaxviewUtil.getMsgNls().getString("rebootAfterControllerModeChange"));
                            } else {
                                statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png",
                                        setProperties, this.deviceIcon, this.deviceType,
                                        setPropertiesStatusDlgTxt + " " + "operation successful");
                            }

                            // A configuration refresh is requested only on this successful path.
                            if (this.isRefreshRequired()) {
                                statusDialogBean.setConfigChange(true);
                            }
                        }
                    } else {
                        statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png", setProperties,
                                this.deviceIcon, this.deviceType,
                                setPropertiesStatusDlgTxt + " " + "operation failed");
                        // The message area grows with the number of failures: 1 failure uses 50px,
                        // 2 use 100px, and 3 or more use 136px.
                        if (numberOfFailures == 1) {
                            statusDialogBean.setStatusMessageOptionalPart(statusText, "50px");
                        } else if (numberOfFailures == 2) {
                            statusDialogBean.setStatusMessageOptionalPart(statusText, "100px");
                        } else {
                            statusDialogBean.setStatusMessageOptionalPart(statusText, "136px");
                        }
                    }
                }
            } else {
                if (this.validateInputs()) {
                    // Each changed setting is sent as its own call, in this order: protocol, link
                    // rate, PCIe rate, mode. A failed call does not stop the later ones. All
                    // results are gathered and judged together.
                    ArrayList<StorRet> retValues = new ArrayList<>();

                    if (this.isDiscoveryProtocolChanged()) {
                        StorRet ret = communicator.setBackplaneDiscoveryProtocol(this.adapter,
                                ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if (this.isPhysicalLinkRateChanged()) {
                        StorRet ret = communicator.setPhyLinkRate(this.adapter, ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if (this.isPcieDataRateChanged()) {
                        StorRet ret = communicator.setPCIeDataRate(this.adapter, ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }

                    // Only the first entry of the connector list supplies the mode value. An empty
                    // list raises IndexOutOfBoundsException, which ends the request without a
                    // dialog.
                    if (this.connectorModeChanged) {
                        StorRet ret =
                                communicator.setConnectorMode(this.adapter, ((MaxViewNode) node.getData()).getRaidObject(),
                                        this.getConnectorList().get(0).getValue().toString());
                        if (retValues.add(ret)) {
                            LOGGER.trace("Added the element");
                        }
                    }

                    StatusDialogBean statusDialogBean =
                            (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                    String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
                    String statusDialogText = MaxviewUtil.convertStringToSentenceCase(setProperties);

                    String changeConnectorMode = MaxviewUtil.getMsgNls().getString("changeConnectorMode");

                    boolean failure = false;
                    String statusText = "";
                    for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
                        StorRet returnValue = retValues.get(retunValueItr);
                        if (!returnValue.isSuccessful()) {
                            failure = true;
                            statusText = statusText + returnValue.getOperationName()
                                    + ": " + returnValue.getCcodeReturnCodeString() + "\r\n\r\n";
                            LOGGER.info(returnValue.getOperationName() + ": " + returnValue.getCcodeReturnCodeStringForLog());
                        }
                    }
                    if (!failure) {
                        if (this.isConnectorRebootReq()) {
                            statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png",
                                    setProperties, this.deviceIcon, this.deviceType,
                                    changeConnectorMode);
                            statusDialogBean.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                            this.setConnectorRebootReq(false);
                        } else {
                            statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png", setProperties,
                                    this.deviceIcon, this.deviceType,
                                    statusDialogText + " " + "operation successful");
                        }
                    } else {
                        // Here the failure details come first and are followed by "operation
                        // failed". The controller path instead puts the failure details in the
                        // optional message part.
                        statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png",
                                setProperties, this.deviceIcon, this.deviceType,
                                statusText + " " + "operation failed");
                    }
                }
              }
        } catch (IllegalStateException | NumberFormatException | MissingResourceException | ClassCastException
                | IndexOutOfBoundsException e) {
            // These failures are only logged. The status dialog is not updated, and the callback
            // flag stays true.
            LOGGER.error(e);
        }

    }

    /**
     * The null is only traced. The value is stored anyway, and later loops over the protocol list
     * assume it is not null.
     */
    public void setProtocolList(List<DiscoveryProtocol> protocolList) {
        if (null == protocolList) {
            LOGGER.trace("protocolList is null");
        }
        this.protocolList = protocolList;
    }

    public void setQueueDepthStr(String queueDepthStr) {
        if (null == queueDepthStr) {
            LOGGER.trace("queueDepthStr is null");
        }
        this.queueDepthStr = queueDepthStr;
    }

    /**
     * A negative ratio is only traced and is stored unchanged. No range is enforced here.
     */
    public void setReadCacheRatio(int readCacheRatio) {
        if (0 > readCacheRatio) {
            LOGGER.trace("queueDepthStr is Negative Value");
        }
        this.readCacheRatio = readCacheRatio;
    }

    public void setRebootReq(boolean rebootReq) {
        if (true == rebootReq) {
            LOGGER.trace("rebootReq is true");
        }
        this.rebootReq = rebootReq;
    }

    public void setRebuildPriorityStr(String rebuildPriorityStr) {
        if (null == rebuildPriorityStr) {
            LOGGER.trace("rebuildPriorityStr is null");
        }
        this.rebuildPriorityStr = rebuildPriorityStr;
    }

    public void setRefreshRequired(boolean refreshRequired) {
        if (true == refreshRequired) {
            LOGGER.trace("refreshRequired is true");
        }
        this.refreshRequired = refreshRequired;
    }

    public void setRenderAutoDetectOptionForAllConnectors(boolean renderAutoDetectOptionForAllConnectors) {
        if (true == renderAutoDetectOptionForAllConnectors) {
            LOGGER.trace("renderAutoDetectOptionForAllConnectors is true");
        }
        this.renderAutoDetectOptionForAllConnectors = renderAutoDetectOptionForAllConnectors;
    }

    public void setRenderConnectorTabForConnector(boolean renderConnectorTabForConnector) {
        if (true == renderConnectorTabForConnector) {
            LOGGER.trace("renderConnectorTabForConnector is true");
        }
        this.renderConnectorTabForConnector = renderConnectorTabForConnector;
    }

    public void setRenderDirectAttachedOptionForAllConnectors(boolean renderDirectAttachedOptionForAllConnectors) {
        if (true == renderDirectAttachedOptionForAllConnectors) {
            LOGGER.trace("renderDirectAttachedOptionForAllConnectors is true");
        }
        this.renderDirectAttachedOptionForAllConnectors = renderDirectAttachedOptionForAllConnectors;
    }

    public void setRenderGeneralProperties(boolean renderGeneralProperties) {
        if (true == renderGeneralProperties) {
            LOGGER.trace("renderGeneralProperties is true");
        }
        this.renderGeneralProperties = renderGeneralProperties;

    }

    public void setRenderInforamtionIconForCacheRatio(boolean renderInforamtionIconForCacheRatio) {
        if (true == renderInforamtionIconForCacheRatio) {
            LOGGER.trace("renderInforamtionIconForCacheRatio is true");
        }
        this.renderInforamtionIconForCacheRatio = renderInforamtionIconForCacheRatio;
    }

    public void setRenderInformationIconForNoBatteryWriteCache(boolean renderInformationIconForNoBatteryWriteCache) {
        if (true == renderInformationIconForNoBatteryWriteCache) {
            LOGGER.trace("renderInformationIconForNoBatteryWriteCache is true");
        }
        this.renderInformationIconForNoBatteryWriteCache = renderInformationIconForNoBatteryWriteCache;
    }

    public void setRenderInformationIconForWaitForCacheRoom(boolean renderInformationIconForWaitForCacheRoom) {
        if (true == renderInformationIconForWaitForCacheRoom) {
            LOGGER.trace("renderInformationIconForWaitForCacheRoom is true");
        }
        this.renderInformationIconForWaitForCacheRoom = renderInformationIconForWaitForCacheRoom;
    }

    public void setRenderMaximumReadRequestSize(boolean renderMaximumReadRequestSize) {
        if (true == renderMaximumReadRequestSize) {
            LOGGER.trace("renderMaximumReadRequestSize is true");
        }
        this.renderMaximumReadRequestSize = renderMaximumReadRequestSize;
    }

    public void setRenderMaximumReadRequestSizeIconTooltip(boolean renderMaximumReadRequestSizeIconTooltip) {
        if (true == renderMaximumReadRequestSizeIconTooltip) {
            LOGGER.trace("renderMaximumReadRequestSizeIconTooltip is true");
        }
        this.renderMaximumReadRequestSizeIconTooltip = renderMaximumReadRequestSizeIconTooltip;
    }

    public void setRenderProtocolTab(boolean renderProtocolTab) {
        if (true == renderProtocolTab) {
            LOGGER.trace("renderProtocolTab is true");
        }
        this.renderProtocolTab = renderProtocolTab;

    }

    public void setRenderSanitizePendingInformationIcon(boolean renderSanitizePendingInformationIcon) {
        if (true == renderSanitizePendingInformationIcon) {
            LOGGER.trace("renderSanitizePendingInformationIcon is true");
        }
        this.renderSanitizePendingInformationIcon = renderSanitizePendingInformationIcon;
    }


	public void setRenderSGPIOOptionForAllConnectors(boolean renderSGPIOOptionForAllConnectors) {
			if ( renderSGPIOOptionForAllConnectors ) {
				LOGGER.trace("renderPowerModeSingleOptionInfoIcon is true");
			}

		this.renderSGPIOOptionForAllConnectors = renderSGPIOOptionForAllConnectors;
	}


	public void setRenderUBMOptionForAllConnectors(boolean renderUBMOptionForAllConnectors) {
		if ( renderUBMOptionForAllConnectors ) {
			LOGGER.trace("renderUBMOptionForAllConnectors is true");
		}
		this.renderUBMOptionForAllConnectors = renderUBMOptionForAllConnectors;
	}
	

	public void setRenderUBMPCIeOptionForAllConnectors(boolean renderUBMPCIeOptionForAllConnectors) {
		if ( renderUBMPCIeOptionForAllConnectors ) {
			LOGGER.trace("renderUBMPCIeOptionForAllConnectors is true");
		}

		this.renderUBMPCIeOptionForAllConnectors = renderUBMPCIeOptionForAllConnectors;
	}
	

	public void setRenderVPPOptionForAllConnectors(boolean renderVPPOptionForAllConnectors) {
		if ( renderVPPOptionForAllConnectors ) {
			LOGGER.trace("renderVPPOptionForAllConnectors is true");
		}

		this.renderVPPOptionForAllConnectors = renderVPPOptionForAllConnectors;
	}


	/**
	 * The caller's list replaces the initial empty list by reference, so a null argument leaves
	 * this field null rather than empty.
	 */
	public void setSanitizeLockOption(List<String> sanitizeLockOption) {
		if (sanitizeLockOption == null) {
			LOGGER.trace("sanitizeLockOption is null");
		}
		this.sanitizeLockOption = sanitizeLockOption;
	}

	public void setSanitizeLockValue(String sanitizeLockValue) {
		if (sanitizeLockValue == null) {
			LOGGER.trace("sanitizeLockValue is null");
		}
		this.sanitizeLockValue = sanitizeLockValue;
	}

	public void setSanitizeSupport(boolean sanitizeSupport) {
		if ( sanitizeSupport ) {
			LOGGER.trace("sanitizeSupport is true");
		}
		this.sanitizeSupport = sanitizeSupport;
	}

	public void setSelectedIndex(int selectedIndex) {
		if ( selectedIndex < 0  ) {
			LOGGER.trace("sanitizeSselectedIndex is in Negative");
		}
		this.selectedIndex = selectedIndex;
	}

	public void setSelectedMode(String selectedMode) {
		if ( selectedMode == null ) {
			LOGGER.trace("selectedMode is null");
		}

		this.selectedMode = selectedMode;
	}

	public void setSelectedProtocol(String selectedProtocol) {
		if ( selectedProtocol == null ) {
			LOGGER.trace("selectedProtocol is null");
		}
		this.selectedProtocol = selectedProtocol;
	}

	public void setSmartArrayController(boolean smartArrayController) {
		if ( smartArrayController ) {
			LOGGER.trace("smartArrayController is true");
		}
		this.smartArrayController = smartArrayController;
	}

	public void setSmartHBASupported(boolean smartHBASupported) {
		if ( smartHBASupported ) {
			LOGGER.trace("smartHBASupported is true");
		}
		this.smartHBASupported = smartHBASupported;
	}

	public void setSpareActivationModeStr(String spareActivationModeStr) {
		if ( spareActivationModeStr == null ) {
			LOGGER.trace("spareActivationModeStr is null");
		}
		this.spareActivationModeStr = spareActivationModeStr;
	}

	public void setSpareActivationModeToolTip(String spareActivationModeToolTip) {
		if ( spareActivationModeToolTip == null ) {
			LOGGER.trace("spareActivationModeToolTip is null");
		}
		this.spareActivationModeToolTip = spareActivationModeToolTip;
	}

	public void setStatsStr(String stats) {
		if (stats == null) {
			LOGGER.trace("stats is null");
		}
		this.statsStr = stats;
	}

	/**
	 * Two independent steps. First, the input is enabled or disabled from the current selection.
	 * Second, the OK button is enabled only when that selection differs from the controller's
	 * stored value.
	 */
	public void setStayAwakeEnablement() {
		// Case-insensitive match, and a null selection throws here. Choosing "Disabled" also
		// clears the help text.
		if(getEnableStayAwakePeriodStr().equalsIgnoreCase("Disabled")){
			setHelpText("");
			setDisableStayAwakeInput(true);
		} else {
			setDisableStayAwakeInput(false);
		}
		
		// Requires node to be set and to hold a MaxViewNode whose helper is a ControllerHelper;
		// otherwise this throws.
		ControllerHelper ctlrHelper = (ControllerHelper)((MaxViewNode)node.getData()).getHelper();
		// Case-sensitive, unlike the check above. A selection that differs from the stored value
		// only in letter case still enables OK.
		if(getEnableStayAwakePeriodStr().equals(ctlrHelper.getEnableStayAwakePeriodStr())) {
			setDisableOKButton(true);
		} else {
			setDisableOKButton(false);
		}
	}

	public void setStayAwakePeriodStart(ZonedDateTime stayAwakePeriodStart) {
		if (stayAwakePeriodStart == null) {
			LOGGER.trace("stayAwakePeriodStart is null");
		}
		this.stayAwakePeriodStart = stayAwakePeriodStart;
	}

	public void setStayAwakePeriodStop(ZonedDateTime stayAwakePeriodStop) {
		if (stayAwakePeriodStop == null) {
			LOGGER.trace("stayAwakePeriodStop is null");
		}

		this.stayAwakePeriodStop = stayAwakePeriodStop;
	}

	public void setSurvivalMode(String survivalMode) {
		if ( survivalMode == null) {
			LOGGER.trace("survivalMode is null");
		}
		this.survivalMode = survivalMode;
	}

	public void setTabName(String tabName) {
		if (tabName == null ) {
			LOGGER.trace("tabName is null");
		}
		this.tabName = tabName;
	}

	public void setTaskPriority(String taskPriority) {
		if (taskPriority == null) {
			LOGGER.trace("taskPriority is null");
		}
		this.taskPriority = taskPriority;
	}

	// time is given in minutes since midnight
	private void setTime(Calendar calendar, int time) {
		// Writing through calendar changes the Calendar the caller passed in, in place.

		// For example, 545 gives hours 9 and minutes 5. Seconds and milliseconds are left as they
		// were. Values of 1440 or more give hours above 23, which a lenient Calendar rolls into
		// the next day. A negative time gives negative minutes, because % keeps the sign of the
		// dividend.
		int hours = time/60;
		int minutes = time % 60;
		calendar.set(Calendar.HOUR_OF_DAY, hours);
		calendar.set(Calendar.MINUTE, minutes);
	}

	public void setTotalDriveCountInAdapter(int totalDriveCountInAdapter) {
		if ( totalDriveCountInAdapter < 0 ) {
			LOGGER.trace("totalDriveCountInAdapter is in Negative");
		}

		// Updates the shared AtomicInteger rather than replacing it.
		this.totalDriveCountInAdapter.set(totalDriveCountInAdapter);
	}

	public void setValidationMessage(String validationMessage) {
		if ( validationMessage == null ) {
			LOGGER.trace("validationMessage is null");
		}
		this.validationMessage = validationMessage;
	}

	public void setVerifyWriteStr(String verifyWriteStr) {
		if ( verifyWriteStr == null ) {
			LOGGER.trace("verifyWriteStr is null");
		}
		this.verifyWriteStr = verifyWriteStr;
	}

	public void setWaitForCacheRoomStr(String waitForCacheRoomStr) {
		if ( waitForCacheRoomStr == null ) {
			LOGGER.trace("waitForCacheRoomStr is null");
		}
		this.waitForCacheRoomStr = waitForCacheRoomStr;
	}

	/**
	 * Chooses the help text for the global physical device write cache policy. "Enable All" warns
	 * of data loss on power outage, "Disable All" warns of a performance impact, and both set the
	 * alert flags. Any other value restores the default help text and clears the flags. Matching
	 * ignores case; a null policy throws.
	 */
	public void setWarningTextForWriteCache(){
		if(getGlobalPhysicalDevicesWriteCachePolicyStr().equalsIgnoreCase("Enable All")) {
			setErrorMessage(true);
			setHelpText(MaxviewUtil.getMsgNls().getString("dataLossOnPowerOutage"));
			setAlertInHelpText(true);

		} else if(getGlobalPhysicalDevicesWriteCachePolicyStr().equalsIgnoreCase("Disable All")){
			setErrorMessage(true);
			setHelpText(MaxviewUtil.getMsgNls().getString("performanceImpact"));
			setAlertInHelpText(true);
		} else {
			setErrorMessage(false);
			setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
			setAlertInHelpText(false);
		}
	}

	/**
	 * Stored by reference like the sanitize lock options, so a null argument replaces the initial
	 * empty list with null.
	 */
	public void setWeekDaysSelected(List<String> weekDaysSelected) {
		if ( weekDaysSelected == null ) {
			LOGGER.trace("weekDaysSelected is null");
		}
		this.weekDaysSelected = weekDaysSelected;
	}

	public void setWriteCacheBypassThreshold(int writeCacheBypassThreshold) {
		if (writeCacheBypassThreshold  < 0) {
			LOGGER.trace("writeCacheBypassThreshold is in Neagtive");
		}
		this.writeCacheBypassThreshold = writeCacheBypassThreshold;
	}

	public void setWriteCacheBypassThresholdMaxValue(int writeCacheBypassThresholdMaxValue) {
		if (writeCacheBypassThresholdMaxValue  < 0) {
			LOGGER.trace("writeCacheBypassThresholdMaxValue is in Neagtive");
		}
		this.writeCacheBypassThresholdMaxValue = writeCacheBypassThresholdMaxValue;
	}

	public void setWriteCacheBypassThresholdMinValue(int writeCacheBypassThresholdMinValue) {
		if (writeCacheBypassThresholdMinValue  < 0) {
			LOGGER.trace("writeCacheBypassThresholdMinValue is in Neagtive");
		}
		this.writeCacheBypassThresholdMinValue = writeCacheBypassThresholdMinValue;
	}

	public void setWriteCachePolicyForConfiguredDrives(String writeCachePolicyForConfiguredDrives) {
		if (writeCachePolicyForConfiguredDrives == null) {
			LOGGER.trace("writeCachePolicyForConfiguredDrives is null");
		}
		this.writeCachePolicyForConfiguredDrives = writeCachePolicyForConfiguredDrives;
	}

	public void setWriteCachePolicyForConfiguredDrivesOptions(List<String> writeCachePolicyForConfiguredDrivesOptions) {
		if (writeCachePolicyForConfiguredDrivesOptions == null) {
			LOGGER.trace("writeCachePolicyForConfiguredDrivesOptions is null");
		}
		this.writeCachePolicyForConfiguredDrivesOptions = writeCachePolicyForConfiguredDrivesOptions;
	}

	public void setWriteCachePolicyForHBADrives(String writeCachePolicyForHBADrives) {
		if (writeCachePolicyForHBADrives == null) {
			LOGGER.trace("writeCachePolicyForHBADrives is null");
		}
		this.writeCachePolicyForHBADrives = writeCachePolicyForHBADrives;
	}

	public void setWriteCachePolicyForUnconfiguredDrives(String writeCachePolicyForUnconfiguredDrives) {
		if (writeCachePolicyForUnconfiguredDrives == null) {
			LOGGER.trace("writeCachePolicyForUnconfiguredDrives is null");
		}
		this.writeCachePolicyForUnconfiguredDrives = writeCachePolicyForUnconfiguredDrives;
	}

	public void setWriteCacheRatio(int writeCacheRatio) {
		if (writeCacheRatio  < 0) {
			LOGGER.trace("writeCacheRatio is in Negative");
		}

		this.writeCacheRatio = writeCacheRatio;
	}


    /**
     * Returns true only if no check fails. The "Connectors" node type validates the one connector
     * bound to the tree node. Every other node type validates power management, background
     * activity, cache, spin-up and, when supported, all connectors.
     */
    private boolean validateInputs() {
        synchronized(LOCK) {
            if (this.node.getType().equalsIgnoreCase("Connectors")) {

                // Connector mode checks run only when the adapter reports both feature codes.
                // Otherwise a connector node always passes.
                if ((adapter.supports(203)) &&
                    (adapter.supports(197))) {
                    SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                    Object[] args;
                    int connectorCount = 0;
                    boolean isLogicalDeviceExist = false ;
                    boolean isTransientDriveExist = false;

                    Iterator connectorsItr = connectors.iterator();
                    // The connector under validation comes from the tree node's data, not from the
                    // adapter's connector set.
                    SASConnector connector = (SASConnector) ((MaxViewNode) this.node.getData()).getRaidObject();

                    // HBA mode
                    String invalidConnectorModeChangeRaidToHBA = null;
                    String connectorID = null;
                    isLogicalDeviceExist = isLogicalDrivesExistOnConnector(adapter, connector);
                    isTransientDriveExist = isTransientDrivesExistOnConnector(adapter, connector);

                    // RAID mode
                    if ((connector.getFunctionalMode() == 1)
                            && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("RAID"))) {
                        if (isHardDriveConnectedHasOSPartition(adapter, connector)) {
                            String invalidConnectorModeChangeHBAToRaid = MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeHBAToRaid");
                            setHelpText(invalidConnectorModeChangeHBAToRaid);
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                    }

                    // Rejects HBA as the requested value when the adapter has logical drives, this
                    // connector is in mode 2 or 3, and it holds logical or transient drives. The
                    // block at 129 repeats this test against getSelectedMode(), so HBA requested
                    // through either source is refused.
                    if (adapter.getLogicalDriveCount() != 0 &&
                            (connector.getFunctionalMode() == 2
                            || connector.getFunctionalMode() == 3)
                            && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("HBA"))
                            && (isLogicalDeviceExist || isTransientDriveExist)) {
                        args = new Object[]{connector.getConnectorID()};
                        connectorID = JCRMUtil.nls("treeConnector", args);

                        // The message depends on which drives are present: both, transient only,
                        // or logical only. The logical-only text uses a different key pair with no
                        // separating spaces around the connector label.
                        if (isLogicalDeviceExist && isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA =MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else if (isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else {
                            invalidConnectorModeChangeRaidToHBA =MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1")
                                    + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                    + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        }
                        setHelpText(invalidConnectorModeChangeRaidToHBA);
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }

                    if (adapter.getLogicalDriveCount() != 0 && 
                           (connector.getFunctionalMode() == 2
                           || connector.getFunctionalMode() == 3)
                           && this.getSelectedMode().equalsIgnoreCase("HBA")
                           && (isLogicalDeviceExist || isTransientDriveExist)) {
                        args = new Object[]{connector.getConnectorID()};
                        connectorID = JCRMUtil.nls("treeConnector", args);
                        if (isLogicalDeviceExist && isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else if (isTransientDriveExist) {
                            invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                    + " " + connectorID + ". " 
                                    + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                    + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        } else {
                            invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1")
                                    + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                    + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                    + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                        }
                        setHelpText(invalidConnectorModeChangeRaidToHBA);
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                }
            } else {

                // Power Management 
                setErrorMessage(false);
                if (enableStayAwakePeriodStr.equalsIgnoreCase("Enabled")) {
                    // Start must be strictly before stop. For example, start 480 and stop 480 is
                    // rejected, while start 480 and stop 481 passes.
                    if (this.getStayAwakePeriodStartInMinutes() >= this.getStayAwakePeriodStopInMinutes()) {
                        String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("errStayAwakeStopGreaterThanStayAwakeStart");
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
                        setErrorMessage(true);
                        return false;
                    }
                    
                    // A null and an empty weekday selection both give the same message. At least
                    // one day is required when stay-awake is enabled.
                    if (this.getWeekDaysSelected() == null) {
                        String selAnyWeekDay = MaxviewUtil.getMsgNls().getString("selAnyWeekDay");
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setHelpText(selAnyWeekDay);
                        setErrorMessage(true);
                        return false;
                    } 
                    else if(this.getWeekDaysSelected().isEmpty()) {
                        String selAnyWeekDay = MaxviewUtil.getMsgNls().getString("selAnyWeekDay");
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setHelpText(selAnyWeekDay);
                        setErrorMessage(true);
                        return false;
                    }
                }

                // Background Activities 
                if (consistencyCheckStr.equalsIgnoreCase("Enabled")) {
                    // The valid period is 10 to 365 inclusive. For example, 9 and 366 are
                    // rejected, while 10 and 365 pass. The period is checked only when consistency
                    // check is enabled.
                    if (consistencyCheckPeriod.get() > 365 || consistencyCheckPeriod.get() < 10) {
                        String invalidConChkPeriod = MaxviewUtil.getMsgNls().getString("consistencycheckperiod");
                        setHelpText(invalidConChkPeriod);
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                }
                
                // Parallel count, read-cache ratio and write-cache bypass are validated only on
                // adapters that report feature code 203.
                if (adapter.supports(203)) {
                    if (parallelConsistencyCheckCountStr != null) {
                        try {
                            // Parsing happens in every mode, so non-numeric text is rejected even
                            // when the mode is not Idle. The min/max range is applied only in Idle
                            // mode.
                            int parallelConsistencyCheckCount = Integer.parseInt(parallelConsistencyCheckCountStr);
                            if (consistencyCheckModeStr.equalsIgnoreCase("Idle"))
                            {
                                if (parallelConsistencyCheckCount > parallelConsistencyCheckCountMaxValue.get()
                                     || parallelConsistencyCheckCount < parallelConsistencyCheckCountMinValue.get()) {
                                     setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                                     PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                                     setErrorMessage(true);
                                     return false;                                           
                                }
                            }
                        } catch (NumberFormatException |ClassCastException |MissingResourceException ex) {    
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidParallelConsistencyCheck"));
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                    }
                    
                    // The range check comes before the step check, so an out-of-range value such
                    // as 105 reports the range message and not the multiple-of-5 message.
                    if (this.getReadCacheRatio() < 0 || this.getReadCacheRatio() > 100) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("readCacheRatioRangeWarningMessage"));
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                    
                    // Only multiples of 5 are accepted. For example, 35 passes and 37 fails.
                    if (this.getReadCacheRatio() % 5 != 0) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("readCacheRatioWarningMessage"));
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                    
                    // A value of 0 skips both threshold checks. Any other value must be a multiple
                    // of 16 between 16 and 1040. For example, 1040 (65 × 16) passes, while 24 and
                    // 1056 fail.
                    if (this.getWriteCacheBypassThreshold() != 0) {
                        if (this.getWriteCacheBypassThreshold() < 16 || this.getWriteCacheBypassThreshold() > 1040) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("writeCacheBypassThresholdRangeWarningMessage"));
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        } 
                        
                        if (this.getWriteCacheBypassThreshold() % 16 != 0) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("writeCacheBypassThresholdWarningMessage"));
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                    }
                }

                // This combined test must come before the two single-limit checks. If both limits
                // are above 20, it shows one joint message; otherwise the internal limit would be
                // reported alone.
                if ((internalDriveSpinUpLimit.get() > 20 && externalDriveSpinUpLimit.get() > 20)) {
                    String invalidDriveSpinUpLimits = MaxviewUtil.getMsgNls().getString("invalidDriveSpinUpLimits");
                    setHelpText(invalidDriveSpinUpLimits);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                    setErrorMessage(true);
                    return false;
                }

                if (internalDriveSpinUpLimit.get() > 20) {
                    String invalidInternalDriveSpinUpLimit = MaxviewUtil.getMsgNls().getString("invalidInternalDriveSpinUpLimit");
                    setHelpText(invalidInternalDriveSpinUpLimit);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                    setErrorMessage(true);
                    return false;
                }

                if (externalDriveSpinUpLimit.get() > 20) {
                    String invalidExternalDriveSpinUpLimit = MaxviewUtil.getMsgNls().getString("invalidExternalDriveSpinUpLimit");
                    setHelpText(invalidExternalDriveSpinUpLimit);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                    setErrorMessage(true);
                    return false;
                }
                
                // Every adapter connector is checked against its positional entry in
                // connectorList, and the HBA requests are counted for the encryption check that
                // follows.
                if (isSmartHBASupported()) {
                   
                   SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                   Iterator connectorsItr = connectors.iterator();
                   Object[] args;
                   int connectorCount = 0;
                   boolean isLogicalDeviceExist = false ;
                   boolean isTransientDriveExist = false;
                   
                   int HBAConnectorsCount = 0;
                   
                   // HBA mode
                   String invalidConnectorModeChangeRaidToHBA = null;
                   String connectorID = null; 
                   
                   // The null test on the iterator guards only the loop entry. The body assumes
                   // each element is a SASConnector.
                   while (connectorsItr != null && connectorsItr.hasNext()) {
                        SASConnector connector = (SASConnector) connectorsItr.next();
                        
                        isLogicalDeviceExist = isLogicalDrivesExistOnConnector(adapter, connector);
                        isTransientDriveExist = isTransientDrivesExistOnConnector(adapter, connector);
                        
                        // Math.addExact throws ArithmeticException on int overflow rather than
                        // wrapping the count.
                        if (connectorList.get(connectorCount).getValue().equalsIgnoreCase("HBA")) {
                            HBAConnectorsCount=Math.addExact(HBAConnectorsCount,1);
                        }
                        
                        // RAID mode
                        if ((connector.getFunctionalMode() == 1) 
                                && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("RAID"))) {
                            
                            if (isHardDriveConnectedHasOSPartition(adapter, connector)) {
                                String invalidConnectorModeChangeHBAToRaid = MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeHBAToRaid");
                                setHelpText(invalidConnectorModeChangeHBAToRaid);
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                                setErrorMessage(true);
                                return false;
                            }
                        }
                        
                        // Same logical/transient drive rule as on the single-connector path. Here
                        // it uses this connector's positional entry in connectorList.
                        if (adapter.getLogicalDriveCount() != 0 && 
                            (connector.getFunctionalMode() == 2
                            || connector.getFunctionalMode() == 3)
                            && (connectorList.get(connectorCount).getValue().equalsIgnoreCase("HBA"))
                            && (isLogicalDeviceExist || isTransientDriveExist)) {
                            args = new Object[] {connector.getConnectorID()};
                            connectorID = JCRMUtil.nls("treeConnector", args);
                        
                            if (isLogicalDeviceExist && isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else if (isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1") 
                                        + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                        + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            }
                            setHelpText(invalidConnectorModeChangeRaidToHBA);
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                        
                        // This test uses getSelectedMode(), which is the same for every connector.
                        // So with HBA selected, the first connector in mode 2 or 3 with drives
                        // fails validation.
                        if (adapter.getLogicalDriveCount() != 0 &&
                           (connector.getFunctionalMode() == 2
                           || connector.getFunctionalMode() == 3)
                           && this.getSelectedMode().equalsIgnoreCase("HBA")
                           && (isLogicalDeviceExist || isTransientDriveExist)) {
                            args = new Object[] {connector.getConnectorID()};
                            connectorID = JCRMUtil.nls("treeConnector", args);
                            if (isLogicalDeviceExist && isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA = MaxviewUtil.getMsgNls().getString("connectorModeToHBALogicalAndTransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else if (isTransientDriveExist) {
                                invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("connectorModeToHBATransientDriveExistWarningMessage")
                                        + " " + connectorID + ". " + MaxviewUtil.getMsgNls().getString("connectorModeCannotChangeFromMessage") 
                                        + " " + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            } else {
                                invalidConnectorModeChangeRaidToHBA =  MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA1")
                                        + connectorID + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeRaidToHBA2") 
                                        + MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) 
                                        + " " + MaxviewUtil.getMsgNls().getString("invalidConnectorModeChangeToHBA");
                            }
                            setHelpText(invalidConnectorModeChangeRaidToHBA);
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                            setErrorMessage(true);
                            return false;
                        }
                        // The counter advances only after every check on the current connector
                        // passes. An early return leaves it at that connector's index.
                        connectorCount=Math.addExact(connectorCount,1);
                    }
                    
                    // When feature 222 is supported and a crypto officer password is configured,
                    // setting every connector to HBA is refused. An empty connector set also meets
                    // this test, because 0 equals size 0.
                    if (adapter.supports(222) 
                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured() 
                                    && HBAConnectorsCount == connectors.size()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("HBAConnectorModeWarningWhenEncryptionEnabled"));
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                        setErrorMessage(true);
                        return false;
                    }
                    
                }
            }

            return true;
        }
    }

    /**
     * Re-evaluates the stay-awake window as soon as the enable toggle changes. In every branch it
     * sends validSetPropCtrl=false, and only the error flag and help text differ between branches.
     */
    public void valueChange(ValueChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }


        // The new value must be a String. Any value other than "Enabled" (compared
        // case-insensitively) restores the default power-management help text and clears the error
        // flag.
        if ((((String) event.getNewValue()).equalsIgnoreCase("Enabled"))) {
            // Uses the same strict start-before-stop rule as validateInputs, so the error shows
            // before submit.
            if (this.getStayAwakePeriodStartInMinutes() >= this.getStayAwakePeriodStopInMinutes()) {
                String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("errStayAwakeStopGreaterThanStayAwakeStart");
                PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
                setErrorMessage(true);
            } else {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                setErrorMessage(false);
            }
        } else {
            String StayAwakeStopGreaterThanStayAwakeStart = MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt");
            PrimeFaces.current().ajax().addCallbackParam("validSetPropCtrl", false);
            setHelpText(StayAwakeStopGreaterThanStayAwakeStart);
            setErrorMessage(false);
        }
    }


	public boolean isRenderUEFIHealthReportingMode() {
		return renderUEFIHealthReportingMode;
	} 

	public void setRenderUEFIHealthReportingMode(boolean renderUEFIHealthReportingMode) {

		if (renderUEFIHealthReportingMode) {
			LOGGER.trace("renderUEFIHealthReportingMode is true");
		}  

		this.renderUEFIHealthReportingMode= renderUEFIHealthReportingMode;
	}

	public String getUefiHealthReportingModeValue () {

		return uefiHealthReportingModeValue;
	}

	public void setUefiHealthReportingModeValue (String uefiHealthReportingModeValue) {

		if (uefiHealthReportingModeValue == null) {
			LOGGER.trace("uefiHealthReportingModeValue is null");
		}

		this.uefiHealthReportingModeValue = uefiHealthReportingModeValue;
	}

	public boolean isRenderPowerModeSingleOptionInfoIcon() {
		// Recomputed from powerModeSelectList on every read, so a value passed to the setter lasts
		// only until the next read. powerModeSelectList starts null and must be set before the
		// view reads this.
		renderPowerModeSingleOptionInfoIcon = false;
		if (powerModeSelectList.size() == 1) {
			renderPowerModeSingleOptionInfoIcon = true;	
		}
		return renderPowerModeSingleOptionInfoIcon;
	}

	public void setRenderPowerModeSingleOptionInfoIcon(boolean renderPowerModeSingleOptionInfoIcon) {

		if (renderPowerModeSingleOptionInfoIcon) {
			LOGGER.trace("renderPowerModeSingleOptionInfoIcon is true");
		}

		this.renderPowerModeSingleOptionInfoIcon = renderPowerModeSingleOptionInfoIcon;
	}

	public String getSpindownSpares() {
		return spindownSpares;
	}

	public void setSpindownSpares(String spindownSpares) {
		if (spindownSpares == null) {
			LOGGER.trace("spindownSpares value is null");
		}

		this.spindownSpares = spindownSpares;
	}

	public boolean isRenderSpindownSpares() {
		return renderSpindownSpares;
	}

	public void setRenderSpindownSpares(boolean renderSpindownSpares) {
		if (renderSpindownSpares) {
			LOGGER.trace("spindownSpares value is true");
		} 

		this.renderSpindownSpares = renderSpindownSpares;
	}

	public boolean isRenderMNPDelay() {
		return renderMNPDelay;
	}

	public void setRenderMNPDelay(boolean renderMNPDelay) {
		if (renderMNPDelay) {
			LOGGER.trace("renderMNPDelay value is true");
		} 
		this.renderMNPDelay = renderMNPDelay;
	}

	public boolean isRenderConsistencyCheckInconsistencyNotify() {
		return renderConsistencyCheckInconsistencyNotify;
	}

	public void setRenderConsistencyCheckInconsistencyNotify(boolean renderConsistencyCheckInconsistencyNotify) {
		if (renderConsistencyCheckInconsistencyNotify) {
			LOGGER.trace("renderConsistencyCheckInconsistencyNotify value is true");
		}

		this.renderConsistencyCheckInconsistencyNotify = renderConsistencyCheckInconsistencyNotify;
	}

	/**
	 * Rebuilds the shared list on each call. "Independent" is always first, and a fixed rate is
	 * offered only when every SAS connector supports it. With no connectors, every count is 0 and
	 * equals the size of 0, so each rate the adapter supports is offered.
	 */
	public List<String> getCtrlPhyLinkRateOptions() {

		// The same list instance is returned to callers, so a previously returned list is emptied
		// and refilled here.
		ctrlPhyLinkRateOptions.clear();
		if (ctrlPhyLinkRateOptions.add("Independent")) { 
			LOGGER.trace("Added the elemet");
		}

		int phyLinkRateSixGSupport = 0;
		int phyLinkRateTwelveGSupport = 0;
		int phyLinkRateTwentyFourGSupport = 0;

		// A rate is counted only while its feature code is supported. The same code is checked
		// again below, so an unsupported rate keeps a count of 0 and is never offered.
		for (SASConnector connector: adapter.getSASConnectors()) {

			if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_6G_SUPPORT)) {
				// Prefers the connector's allowed-rates text. When that is null, "Not Available"
				// or lacks the rate, it falls back to the connector's maximum link rate in its
				// display form.
				if (((connector.getAllowedConnectorPhyLinkRates() != null) &&
						!connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")) &&
						connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(6))) {
					// addExact throws ArithmeticException on overflow instead of wrapping.
					phyLinkRateSixGSupport = Math.addExact(phyLinkRateSixGSupport, 1);
				} else {
					if (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()).equalsIgnoreCase("6 Gb/s")) {
						phyLinkRateSixGSupport = Math.addExact(phyLinkRateSixGSupport, 1);
					}
				}
			}

			if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_12G_SUPPORT)) {
				if (((connector.getAllowedConnectorPhyLinkRates() != null) &&
						!connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")) &&
						connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(12))) {
					phyLinkRateTwelveGSupport = Math.addExact(phyLinkRateTwelveGSupport, 1);
				} else {
					if (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()).equalsIgnoreCase("12 Gb/s")) {
						phyLinkRateTwelveGSupport = Math.addExact(phyLinkRateTwelveGSupport, 1);
					}
				}
			}

			if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_24G_SUPPORT)) { 
				if (((connector.getAllowedConnectorPhyLinkRates() != null) &&
						!connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")) &&
						connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(24))) {  
					phyLinkRateTwentyFourGSupport = Math.addExact(phyLinkRateTwentyFourGSupport, 1);
				} else {
					if (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()).equalsIgnoreCase("24 Gb/s")) {
						phyLinkRateTwentyFourGSupport = Math.addExact(phyLinkRateTwentyFourGSupport, 1);
					}
				}
			}
		}

		// Add the individual link rate options
		if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {

			// Example: 4 connectors with 3 supporting 12 Gb/s gives 3 != 4, so "12 Gb/s" is left
			// out.
			if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_6G_SUPPORT) &&
					(phyLinkRateSixGSupport == adapter.getSASConnectors().size())) {
				if (ctrlPhyLinkRateOptions.add("6 Gb/s")) {
					LOGGER.trace("Added the elemet");
				}
			} 

			if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_12G_SUPPORT) &&
					(phyLinkRateTwelveGSupport == adapter.getSASConnectors().size())) {
				if (ctrlPhyLinkRateOptions.add("12 Gb/s")) {
					LOGGER.trace("Added the elemet");
				}
			} 

			if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATE_24G_SUPPORT) &&
					(phyLinkRateTwentyFourGSupport == adapter.getSASConnectors().size())) {
				if (ctrlPhyLinkRateOptions.add("24 Gb/s")) {
					LOGGER.trace("Added the elemet");
				}
			}
		}

		return ctrlPhyLinkRateOptions;
	}

	/**
	 * Rebuilds the shared list with "Independent" first, followed by the PCIe generations that all
	 * ports of each location support. Internal and external counts are compared with the adapter's
	 * port counts, not its connector count.
	 */
	public List<String> getCtrlPCIeDataRateOptions() {

		List<String> ctrlInternalPCIeDataRateOptions = new ArrayList<>();
		List<String> ctrlExternalPCIeDataRateOptions = new ArrayList<>();
		ctrlPCIeDataRateOptions.clear();
		ctrlInternalPCIeDataRateOptions.clear();
		ctrlExternalPCIeDataRateOptions.clear();

		if (ctrlPCIeDataRateOptions.add("Independent")) {
			LOGGER.trace("Added the elemet");
		} 

		int internalPCIeDataRateGen3Support = 0;
		int internalPCIeDataRateGen4Support = 0;
		int internalPCIeDataRateGen5Support = 0;
		int externalPCIeDataRateGen3Support = 0;
		int externalPCIeDataRateGen4Support = 0;
		int externalPCIeDataRateGen5Support = 0;

		for (SASConnector connector: adapter.getSASConnectors()) {

			// Location is matched case-insensitively, and connectors that are neither "Internal"
			// nor "External" add to no count.
			if (connector.getConnectorLocation().equalsIgnoreCase("Internal")) {
				if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT)) {
					// Same fallback as the link rates: the allowed-rate text is used when present
					// and usable, otherwise the connector's maximum data rate compared as text
					// with the generation number.
					if (((connector.getAllowedConnectorInternalPCIeDataRate() != null) &&
							!connector.getAllowedConnectorInternalPCIeDataRate().equalsIgnoreCase("Not Available")) &&
							connector.getAllowedConnectorInternalPCIeDataRate().contains(String.valueOf(3))) {
						internalPCIeDataRateGen3Support = Math.addExact(internalPCIeDataRateGen3Support, 1);
					} else {
						if (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf(3))) {
							internalPCIeDataRateGen3Support = Math.addExact(internalPCIeDataRateGen3Support, 1);
						}
					}

				}

				if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT)) {
					if (((connector.getAllowedConnectorInternalPCIeDataRate() != null) &&
							!connector.getAllowedConnectorInternalPCIeDataRate().equalsIgnoreCase("Not Available")) &&
							connector.getAllowedConnectorInternalPCIeDataRate().contains(String.valueOf(4))) {
						internalPCIeDataRateGen4Support = Math.addExact(internalPCIeDataRateGen4Support, 1);
					} else {
						if (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf(4))) {
							internalPCIeDataRateGen4Support = Math.addExact(internalPCIeDataRateGen4Support, 1);
						}
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT)) { 
					if (((connector.getAllowedConnectorInternalPCIeDataRate() != null) &&
							!connector.getAllowedConnectorInternalPCIeDataRate().equalsIgnoreCase("Not Available")) &&
							connector.getAllowedConnectorInternalPCIeDataRate().contains(String.valueOf(5))) {  
						internalPCIeDataRateGen5Support = Math.addExact(internalPCIeDataRateGen5Support, 1);
					} else {
						if (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf(5))) {
							internalPCIeDataRateGen5Support = Math.addExact(internalPCIeDataRateGen5Support, 1);
						}
					}
				}

			} else if (connector.getConnectorLocation().equalsIgnoreCase("External")) {
				if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT)) {
					if (((connector.getAllowedConnectorExternalPCIeDataRate() != null) &&
							!connector.getAllowedConnectorExternalPCIeDataRate().equalsIgnoreCase("Not Available")) &&
							connector.getAllowedConnectorExternalPCIeDataRate().contains(String.valueOf(3))) {
						externalPCIeDataRateGen3Support = Math.addExact(externalPCIeDataRateGen3Support, 1);
					} else {
						if (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf(3))) {
							externalPCIeDataRateGen3Support = Math.addExact(externalPCIeDataRateGen3Support, 1);
						}
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT)) {
					if (((connector.getAllowedConnectorExternalPCIeDataRate() != null) &&
							!connector.getAllowedConnectorExternalPCIeDataRate().equalsIgnoreCase("Not Available")) &&
							connector.getAllowedConnectorExternalPCIeDataRate().contains(String.valueOf(4))) { 
						externalPCIeDataRateGen4Support = Math.addExact(externalPCIeDataRateGen4Support, 1);
					} else {
						if (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf(4))) {
							externalPCIeDataRateGen4Support = Math.addExact(externalPCIeDataRateGen4Support, 1);
						}
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT)) { 
					if (((connector.getAllowedConnectorExternalPCIeDataRate() != null) &&
							!connector.getAllowedConnectorExternalPCIeDataRate().equalsIgnoreCase("Not Available")) &&
							connector.getAllowedConnectorExternalPCIeDataRate().contains(String.valueOf(5))) { 
						externalPCIeDataRateGen5Support = Math.addExact(externalPCIeDataRateGen5Support, 1);
					} else {
						if (String.valueOf(connector.getMaximumPCIeDataRate()).equalsIgnoreCase(String.valueOf(5))) {
							externalPCIeDataRateGen5Support = Math.addExact(externalPCIeDataRateGen5Support, 1);
						}
					}
				}
			}
		}

		// Add the individual PCIe data rate options
		if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {

			if (Integer.valueOf(adapter.getNumberOfInternalPorts()) > 0) { 

				// Example: 2 internal ports with both counted for generation 4 adds that
				// generation's label. If only 1 is counted, nothing is added.
				if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT) &&
						(internalPCIeDataRateGen3Support == adapter.getNumberOfInternalPorts())) {
					if (ctrlInternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(3, adapter))) {  
						LOGGER.trace("Added the elemet");
					}
				} 

				if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT) &&
						(internalPCIeDataRateGen4Support == adapter.getNumberOfInternalPorts())) { 
					if (ctrlInternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(4, adapter))) { 
						LOGGER.trace("Added the elemet");
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT) &&
						internalPCIeDataRateGen5Support == adapter.getNumberOfInternalPorts()) { 
					if (ctrlInternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(5, adapter))) { 
						LOGGER.trace("Added the elemet");
					}
				} 

			}

			if (Integer.valueOf(adapter.getNumberOfExternalPorts()) > 0) {

				if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT) &&
						externalPCIeDataRateGen3Support == adapter.getNumberOfExternalPorts()) { 
					if (ctrlExternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(3, adapter))) {  
						LOGGER.trace("Added the elemet");
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT) &&
						externalPCIeDataRateGen4Support == adapter.getNumberOfExternalPorts()) { 
					if (ctrlExternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(4, adapter))) {  
						LOGGER.trace("Added the elemet");
					}
				}

				if (adapter.supports(Adapter.CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT) &&
						externalPCIeDataRateGen5Support == adapter.getNumberOfExternalPorts()) { 
					if (ctrlExternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(5, adapter))) { 
						LOGGER.trace("Added the elemet");
					}
				}
			}
		}

		// With both internal and external ports, offer only the rates common to both
		if ((adapter.getNumberOfInternalPorts() > 0) && (adapter.getNumberOfExternalPorts() > 0)) {

			for(String pcieDataRateOption : ctrlInternalPCIeDataRateOptions) { 

				if (ctrlExternalPCIeDataRateOptions.contains(pcieDataRateOption)) {
					if (ctrlPCIeDataRateOptions.add(pcieDataRateOption)) {  
						LOGGER.trace("Added the elemet");
					}
				}
			}
		} else if (adapter.getNumberOfInternalPorts() > 0) {

			for(String pcieDataRateOption : ctrlInternalPCIeDataRateOptions) { 

				if (ctrlPCIeDataRateOptions.add(pcieDataRateOption)) {  
					LOGGER.trace("Added the elemet");
				}                
			}
		} else if (adapter.getNumberOfExternalPorts() > 0) {

			for(String pcieDataRateOption : ctrlExternalPCIeDataRateOptions) { 

				if (ctrlPCIeDataRateOptions.add(pcieDataRateOption)) {  
					LOGGER.trace("Added the elemet");
				}                
			}
		}

		return ctrlPCIeDataRateOptions;
	}

	/**
	 * AJAX listener for the PCIe data rate tab. It keeps the OK button, help text and pending
	 * arguments in step with the current selection.
	 */
	public void setDisableConnectorDlgOkBtnPCIeDataRateTab(AjaxBehaviorEvent evt) {

		// Nothing changes when all connectors already share a rate equal to the selection, so OK
		// stays disabled in that case.
		boolean canChangePCIeDataRate = true;
		if (isAllConnectorsSetToSamePCIeDataRate() && getAllConnectorPCIeDataRateValue().equalsIgnoreCase(getSelectedPCIeDataRate())) {
			canChangePCIeDataRate = false;
		}

		if (!getSelectedPCIeDataRate().equalsIgnoreCase("Independent")) {

			pcieDataRateArguments.clear();
			int connectorCount = 0;
			// A connector takes the selected rate only when its list of maximum rates contains
			// that label. Connectors without it get no argument and keep their value.
			for (int pcieDataRateCount = 0; pcieDataRateCount < pcieDataRateList.size(); pcieDataRateCount++) {

				if (pcieDataRateList.get(pcieDataRateCount).getMaximumPCIeDataRateList().contains(MaxviewUtil.getPCIeDataRateInString(3, adapter))
						&& getSelectedPCIeDataRate().equalsIgnoreCase(MaxviewUtil.getPCIeDataRateInString(3, adapter))) {
					pcieDataRateList.get(pcieDataRateCount).setValue(MaxviewUtil.getPCIeDataRateInString(3, adapter));
					connectorCount = Math.addExact(connectorCount, 1);
					pcieDataRateArguments.put(String.valueOf(pcieDataRateList.get(pcieDataRateCount).getConnectorID()), getSelectedPCIeDataRate());
				} else if (pcieDataRateList.get(pcieDataRateCount).getMaximumPCIeDataRateList().contains(MaxviewUtil.getPCIeDataRateInString(4, adapter))
						&& getSelectedPCIeDataRate().equalsIgnoreCase(MaxviewUtil.getPCIeDataRateInString(4, adapter))) {
					pcieDataRateList.get(pcieDataRateCount).setValue(MaxviewUtil.getPCIeDataRateInString(4, adapter));
					connectorCount = Math.addExact(connectorCount, 1);
					pcieDataRateArguments.put(String.valueOf(pcieDataRateList.get(pcieDataRateCount).getConnectorID()), getSelectedPCIeDataRate());
				} else if (pcieDataRateList.get(pcieDataRateCount).getMaximumPCIeDataRateList().contains(MaxviewUtil.getPCIeDataRateInString(5, adapter))
						&& getSelectedPCIeDataRate().equalsIgnoreCase(MaxviewUtil.getPCIeDataRateInString(5, adapter))) {
					pcieDataRateList.get(pcieDataRateCount).setValue(MaxviewUtil.getPCIeDataRateInString(5, adapter));
					connectorCount = Math.addExact(connectorCount, 1);
					pcieDataRateArguments.put(String.valueOf(pcieDataRateList.get(pcieDataRateCount).getConnectorID()), getSelectedPCIeDataRate());
				}
			}

			// Every connector takes the selected rate, so a single "All" argument replaces the per-connector ones
			if ((connectorCount == pcieDataRateArguments.size()) && (connectorCount == adapter.getSASConnectors().size())) {
				pcieDataRateArguments.clear();
				pcieDataRateArguments.put("All", getSelectedPCIeDataRate());
			}

			// A real change needs a reboot, so the reboot message is shown as an alert and OK is
			// enabled.
			if (canChangePCIeDataRate) {
				setPcieDataRateChanged(true);
				setDisableOKButton(false);
				setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
				setAlertInHelpText(true);
				setErrorMessage(true); 
			} else {
				setPcieDataRateChanged(false);
				setDisableOKButton(true);
				setErrorMessage(false);
				setAlertInHelpText(false);
				setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
			}

		} else {
			// "Independent" drops all pending arguments and reloads each connector's value from
			// the adapter, leaving nothing to apply.
			pcieDataRateArguments.clear();
			SortedSet<SASConnector> connectors = adapter.getSASConnectors();
			populatePCIeDataRate(connectors, "");
			setPcieDataRateChanged(false);
			setDisableOKButton(true);
			setErrorMessage(false);
			setAlertInHelpText(false);
			setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
		}
	}

	/**
	 * @return the maximumReadRequestSizeRebootToolTipMessage
	 */
	public String getMaximumReadRequestSizeRebootToolTipMessage() {
		return maximumReadRequestSizeRebootToolTipMessage;
	}  

	/**
	 * @param maximumReadRequestSizeRebootToolTipMessage the maximumReadRequestSizeRebootToolTipMessage to set
	 */
	public void setMaximumReadRequestSizeRebootToolTipMessage(
			String maximumReadRequestSizeRebootToolTipMessage) {
		if (maximumReadRequestSizeRebootToolTipMessage == null) {
			LOGGER.trace("maximumReadRequestSizeRebootToolTipMessage is null");
		} 
		this.maximumReadRequestSizeRebootToolTipMessage = maximumReadRequestSizeRebootToolTipMessage;
	}

	/**
	 * @return the sanitizeLockPolicyToolTipMessage
	 */
	public String getSanitizeLockPolicyToolTipMessage() {
		return sanitizeLockPolicyToolTipMessage;
	}

	/**
	 * @return the supportedDiscoveryProtocols
	 */
	public List<String> getSupportedDiscoveryProtocols() {
		// An unset list reads as a new empty list, so changes made to it are not kept.
		if (supportedDiscoveryProtocols == null) {
			return new ArrayList<>();
		}
		return supportedDiscoveryProtocols;
	}

	/**
	 * @return the discoveryProtocolTooltipInformationMessage
	 */
	public String getDiscoveryProtocolTooltipInformationMessage() {
		return discoveryProtocolTooltipInformationMessage;
	}

	/**
	 * @param sanitizeLockPolicyToolTipMessage the sanitizeLockPolicyToolTipMessage to set
	 */
	public void setSanitizeLockPolicyToolTipMessage(String sanitizeLockPolicyToolTipMessage) {

		if (sanitizeLockPolicyToolTipMessage == null) {
			LOGGER.trace("sanitizeLockPolicyToolTipMessage is null");
		}

		this.sanitizeLockPolicyToolTipMessage = sanitizeLockPolicyToolTipMessage;
	}

	/**
	 * @param discoveryProtocolTooltipInformationMessage the discoveryProtocolTooltipInformationMessage to set
	 */
	public void setDiscoveryProtocolTooltipInformationMessage(String discoveryProtocolTooltipInformationMessage) {

		if (discoveryProtocolTooltipInformationMessage == null) {
			LOGGER.trace("discoveryProtocolTooltipInformationMessage is null");
		}

		this.discoveryProtocolTooltipInformationMessage = discoveryProtocolTooltipInformationMessage;
	}
}
