package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.LDisksList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.component.html.HtmlSelectOneMenu;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.ValueChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.SlideEndEvent;
import org.primefaces.model.TreeNode;

public class SetPropertiesControllerDialogBean {

	/**
	 * A single array shared by all instances; its three slots are exposed through
	 * getConnectorModeValues.
	 */
	private static final String[] connectorModeValues = new String[3];

	/*
	 * Logger instance
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String deviceIcon;

	private volatile String deviceType;

	/* set global proid */
	private volatile String optId;

	private TreeNode node;
	private volatile String alarmStr;

	private volatile String bootDisk;

	private List<LDisksList> ldisks = new ArrayList<LDisksList>();

	private volatile String automaticFailoverStr;

	private volatile String copyBackStr;

	private volatile String consistencyCheckStr;

	private AtomicInteger consistencyCheckPeriod = new AtomicInteger();

	private volatile String enableStayAwakePeriodStr;

	private AtomicInteger internalDriveSpinUpLimit = new AtomicInteger();

	private AtomicInteger externalDriveSpinUpLimit = new AtomicInteger();

	/* Help text */
	private volatile String helpText;

	private volatile String contextHelpURLName;

	private volatile String globalPhysicalDevicesWriteCachePolicyStr;

	private volatile String globalMaxSASPhyLinkRateStr;

	private List<String> connectorModes = new ArrayList<String>();

	private boolean disableDriveSpecificOption;

	private volatile String elevatorSortStr;

	private volatile String degradedPerformanceOptimizationStr;

	private volatile String expandPriorityStr;

	private volatile String consistencyCheckModeStr;

	private volatile String consistencyCheckDelayStr;

	private volatile String controllerMode = "";

	private volatile String latencyStr;

	private CcodeAdapter adapter;

	private List<String> availableModes;

	private volatile String controllerCacheInformation;

	private List<ControllerConnector> connectorList = new ArrayList<ControllerConnector>();

	private List<String> connectorModeChange = new ArrayList<String>();

	private volatile String displayTabName = "";

	private volatile String cacheRatioInformation;

	private AtomicInteger failedDriveCountInAdapter = new AtomicInteger();

	private AtomicInteger totalDriveCountInAdapter = new AtomicInteger();

	private List<Boolean> dualPathList = new ArrayList<Boolean>();

	private volatile String cachePropertiesInformationToolTip;

	private volatile String consistencyCheckInconsistencyNotification;

	private volatile String inconsistencyRepairPolicy;

	private AtomicInteger hbaConnectorCount = new AtomicInteger();

	/* Map to hold discovery protocol value */
	Map<String, String> discoveryProtocolArguments = new HashMap<String, String>();

	/* Controller discoveryProtocolArguments string */
	private volatile String discoveryProtocolArgumentsString;

	private volatile String expanderMinimumScanDuration;

	private volatile long expanderScanTimeout;

	private volatile String expanderMaximumScanDurationTooltip;

	/* Flag to Render AutoDetectOption for all connectors */
	private boolean renderAutoDetectOptionForAllConnectors;

	/* Flag to Render UBM option for all connectors */
	private boolean renderUBMOptionForAllConnectors;

	/* Flag to Render SGPIO option for all connectors */
	private boolean renderSGPIOOptionForAllConnectors;

	/* All Connector discovery protocol value */
	private volatile String allConnectorProtocolValue;

	private boolean renderUBMPCIeOptionForAllConnectors;

	/* Flag to Render DirectAttached option for all connectors */
	private boolean renderDirectAttachedOptionForAllConnectors;

	private boolean renderVPPOptionForAllConnectors;

	private volatile String discoveryProtocolTooltip;

	/**
	 * The selected sub-tab defaults to the localized connector mode tab title.
	 */
	private volatile String currentSubTab = MaxviewUtil.getMsgNls().getString("connectorModeTab");

	private volatile String disableNoBatteryWriteCacheDisabledTooltip;

	private volatile String allControllerModeRaidModeDisabledReasonTooltip;

	private volatile String disableWriteCacheByPassThresholdToolTip = "";

	private List<String> globalPhysicalDevicesWriteCachePolicyOptions = new ArrayList<String>();

	private List<String> ctrlProtocolOptions = new ArrayList<String>();

	private volatile String persistentEventLogPolicyStr;

	private boolean renderPersistentEventLogPolicy;

	/**
	 * Guards the drive-count recomputation and the RAID re-scan of connectorModeChange.
	 */
	private final Object LOCK = new Object();

	/* Map to hold physical link rate values */
	Map<String, String> physicalLinkRateArguments = new HashMap<String, String>();

	Map<String, String> pcieDataRateArguments = new HashMap<String, String>();

	private boolean renderLinkRateTab;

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
		final ValueChangeEvent[] events = { event };
		this.setDisableOKButton(false);

		boolean changed = false;
        // The OK button is refreshed right after being enabled so the client sees the new state
        // before the checks below.
        PrimeFaces.current().ajax().update("@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])");

		SortedSet<SASConnector> connectors = adapter.getSASConnectors();

		java.util.Iterator connectorsItr = connectors.iterator();

		Object source = events[0].getSource();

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
				this.connectorModeChange.set(count, (String) events[0].getNewValue());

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
		final ActionEvent[] evts = { evt };
		/* store the source value */
		Object source = evts[0].getSource();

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
		final List[] availableModesArray = { availableModes };
		if (availableModesArray[0] == null) {
			return new ArrayList<String>();
		}
		return availableModesArray[0];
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
		final List[] connectorListArray = { connectorList };
		if (connectorListArray[0] == null) {
			return new ArrayList<ControllerConnector>();
		}
		return connectorListArray[0];
	}

	public List<String> getConnectorModeChange() {
		final List[] connectorModeChangeArray = { connectorModeChange };
		if (connectorModeChangeArray[0] == null) {
			return new ArrayList<String>();
		}
		return connectorModeChangeArray[0];
	}

	public List<String> getConnectorModes() {
		final List[] connectorModesArray = { connectorModes };
		if (connectorModesArray[0] == null) {
			return new ArrayList<String>();
		}
		return connectorModesArray[0];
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
		final List[] ctrlProtocolOptionsArr = { ctrlProtocolOptions };

		return ctrlProtocolOptionsArr[0];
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
		final List[] dualPathListArray = { dualPathList };
		if (dualPathListArray[0] == null) {
			return new ArrayList<Boolean>();
		}
		return dualPathListArray[0];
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
		final List[] globalPhysicalDevicesWriteCachePolicyOptionsArr = { globalPhysicalDevicesWriteCachePolicyOptions };
		return globalPhysicalDevicesWriteCachePolicyOptionsArr[0];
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
		final List[] ldisksArray = { ldisks };
		if (ldisksArray[0] == null) {
			return new ArrayList<LDisksList>();
		}
		return ldisksArray[0];

	}

}
