package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.AjaxBehaviorEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import org.primefaces.model.TreeNode;

/**
 * Backing state for the controller properties dialog: per-control disable flags, the adapter being
 * edited, one protocol entry per connector, and the discovery-protocol arguments built from the
 * user's choice.
 */
public class SetPropertiesControllerDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private TreeNode node;
	private boolean disableConsistency;
	private boolean disableSlider;
	private boolean disableConnectorTab;
	private boolean disableConnectorMode;
	private boolean disableConsistencyCheckDelay;
	private boolean disableConsistencyCheckMode;
	private CcodeAdapter adapter;
	private boolean disableConnectorTabOnChange;
	private List<DiscoveryProtocol> protocolList = new ArrayList<>();

	/**
	 * Keys are connector IDs as strings, or the single key "All"; values are protocol names. The
	 * map is cleared and rebuilt each time a protocol is selected.
	 */
	Map<String, String> discoveryProtocolArguments = new HashMap<>();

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
}
