package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PCIeDataRate;
import jakarta.faces.event.AjaxBehaviorEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Dialog state for the controller set-properties dialog. The option getters rebuild their lists
 * from the adapter's SAS connectors on every call, and the PCIe tab listener turns the selected
 * rate into per-connector arguments.
 */
public class SetPropertiesControllerDialogBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private CcodeAdapter adapter;
	private Map<String, String> powerModeSelectList= null;
	private volatile String discoveryProtocolTooltipInformationMessage;
	private volatile String sanitizeLockPolicyToolTipMessage;
	private volatile String maximumReadRequestSizeRebootToolTipMessage;
	private List<String> supportedDiscoveryProtocols;

	private List<PCIeDataRate> pcieDataRateList = new ArrayList<>();
	private boolean renderUEFIHealthReportingMode;
	private volatile String uefiHealthReportingModeValue;
	private boolean renderPowerModeSingleOptionInfoIcon;
	private volatile String spindownSpares;
	private boolean renderSpindownSpares;
	private boolean renderMNPDelay;
	private boolean renderConsistencyCheckInconsistencyNotify;
	private List<String> ctrlPhyLinkRateOptions = new ArrayList<>();	
	private List<String> ctrlPCIeDataRateOptions = new ArrayList<>();	
	/**
	 * Keys are connector IDs as strings, or the single key "All" when every connector takes the
	 * selected rate. Values are the selected PCIe data rate label.
	 */
	Map<String, String> pcieDataRateArguments = new HashMap<>();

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

			if (adapter.supports(304)) {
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

			if (adapter.supports(305)) {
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

			if (adapter.supports(306)) { 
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
		if (adapter.supports(303)) {

			// Example: 4 connectors with 3 supporting 12 Gb/s gives 3 != 4, so "12 Gb/s" is left
			// out.
			if (adapter.supports(304) &&
					(phyLinkRateSixGSupport == adapter.getSASConnectors().size())) {
				if (ctrlPhyLinkRateOptions.add("6 Gb/s")) {
					LOGGER.trace("Added the elemet");
				}
			} 

			if (adapter.supports(305) &&
					(phyLinkRateTwelveGSupport == adapter.getSASConnectors().size())) {
				if (ctrlPhyLinkRateOptions.add("12 Gb/s")) {
					LOGGER.trace("Added the elemet");
				}
			} 

			if (adapter.supports(306) &&
					(phyLinkRateTwentyFourGSupport == adapter.getSASConnectors().size())) {
				if (ctrlPhyLinkRateOptions.add("24 Gb/s")) {
					LOGGER.trace("Added the elemet");
				}
			}
		}

		List[] ctrlPhyLinkRateOptionsArr = {ctrlPhyLinkRateOptions};
		return ctrlPhyLinkRateOptionsArr[0];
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
				if (adapter.supports(308)) {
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

				if (adapter.supports(309)) {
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

				if (adapter.supports(310)) { 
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
				if (adapter.supports(311)) {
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

				if (adapter.supports(312)) {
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

				if (adapter.supports(313)) { 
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
		if (adapter.supports(307)) {

			if (Integer.valueOf(adapter.getNumberOfInternalPorts()) > 0) { 

				// Example: 2 internal ports with both counted for generation 4 adds that
				// generation's label. If only 1 is counted, nothing is added.
				if (adapter.supports(308) &&
						(internalPCIeDataRateGen3Support == adapter.getNumberOfInternalPorts())) {
					if (ctrlInternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(3, adapter))) {  
						LOGGER.trace("Added the elemet");
					}
				} 

				if (adapter.supports(309) &&
						(internalPCIeDataRateGen4Support == adapter.getNumberOfInternalPorts())) { 
					if (ctrlInternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(4, adapter))) { 
						LOGGER.trace("Added the elemet");
					}
				}

				if (adapter.supports(310) &&
						internalPCIeDataRateGen5Support == adapter.getNumberOfInternalPorts()) { 
					if (ctrlInternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(5, adapter))) { 
						LOGGER.trace("Added the elemet");
					}
				} 

			} else if (Integer.valueOf(adapter.getNumberOfExternalPorts()) > 0) {

				if (adapter.supports(311) &&
						externalPCIeDataRateGen3Support == adapter.getNumberOfExternalPorts()) { 
					if (ctrlExternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(3, adapter))) {  
						LOGGER.trace("Added the elemet");
					}
				}

				if (adapter.supports(312) &&
						externalPCIeDataRateGen4Support == adapter.getNumberOfExternalPorts()) { 
					if (ctrlExternalPCIeDataRateOptions.add(MaxviewUtil.getPCIeDataRateInString(4, adapter))) {  
						LOGGER.trace("Added the elemet");
					}
				}

				if (adapter.supports(313) &&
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

		List[] ctrlPCIeDataRateOptionsArr = {ctrlPCIeDataRateOptions};
		return ctrlPCIeDataRateOptionsArr[0];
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
		List[] supportedDiscoveryProtocolsArray = {supportedDiscoveryProtocols};
		if (supportedDiscoveryProtocolsArray[0] == null) {
			return new ArrayList<>();
		}
		return supportedDiscoveryProtocolsArray[0];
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
