package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PhysicalLinkRate;
import jakarta.faces.component.UIInput;
import jakarta.faces.component.html.HtmlSelectOneMenu;
import jakarta.faces.event.ValueChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Backs the set-properties dialog for a controller or a single connector. Pending edits are kept
 * per connector in the argument maps, and the OK button is enabled only while some change is
 * pending.
 */
public class SetPropertiesControllerDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private TreeNode node;

	private CcodeAdapter adapter;

	/** List of Discovery Protocols */
	private List<DiscoveryProtocol> protocolList = new ArrayList<>();

	/** List of Physical Link Rate */
	private List<PhysicalLinkRate> physicalLinkRateList = new ArrayList<>();

	/**
	 * Keyed by connector ID as a string, holding the newly chosen discovery protocol. An empty map
	 * means no protocol change is pending, which several checks below depend on.
	 */
	Map<String, String> discoveryProtocolArguments = new HashMap<>();
	Map<String, String> physicalLinkRateArguments = new HashMap<>();
	Map<String, String> pcieDataRateArguments = new HashMap<>();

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
			SortedSet<SASConnector>[] connectorsArray = new SortedSet[] { connectors };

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
				if (adapter.supports(303)) {
					if (adapter.supports(304)
							&& (((connector.getAllowedConnectorPhyLinkRates() != null)
									&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
									&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(6)))
									|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
											.equalsIgnoreCase("6 Gb/s")))) {
						if (maximumPhyLinkRateList.add("6 Gb/s"))
							LOGGER.trace("Added the elemet");
					}
					if (adapter.supports(305)
							&& (((connector.getAllowedConnectorPhyLinkRates() != null)
									&& !connector.getAllowedConnectorPhyLinkRates().equalsIgnoreCase("Not Available")
									&& connector.getAllowedConnectorPhyLinkRates().contains(String.valueOf(12)))
									|| (MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate())
											.equalsIgnoreCase("12 Gb/s")))) {
						if (maximumPhyLinkRateList.add("12 Gb/s"))
							LOGGER.trace("Added the elemet");
					}
					if (adapter.supports(306)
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
				Iterator<SASConnector> connectorsItr = connectorsArray[0].iterator();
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
					if (adapter.supports(303)) {
						// 6Gbps availability
						if (adapter.supports(304)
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
						if (adapter.supports(305)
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
						if (adapter.supports(306)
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
		ValueChangeEvent[] events = new ValueChangeEvent[] { event };
		PrimeFaces.current().ajax()
				.update("@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])");

		SortedSet<SASConnector> connectors = adapter.getSASConnectors();
		Object source = (Object) events[0].getSource();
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
		if (!currentDiscoveryProtocol.equalsIgnoreCase((String) events[0].getNewValue())) {
			setDiscoveryProtocolChanged(true);
			setDisableOKButton(false);
			// Getting new Discovery Protocol
			if (actualID != null && actualID.equalsIgnoreCase("conProtocolID")) {
				discoveryProtocolArguments.put(String.valueOf(protocolList.get(connectorIndex).getConnectorID()),
						(String) events[0].getNewValue());
				// Choosing any protocol other than Direct-Attached Cable resets the row's target
				// count to the connector's pending count.
				if (!"Direct-Attached Cable".equalsIgnoreCase((String) events[0].getNewValue())) {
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
		ValueChangeEvent[] events = new ValueChangeEvent[] { event };
		Object source = (Object) events[0].getSource();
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
						.equalsIgnoreCase((String) events[0].getNewValue())
						&& ((MaxviewUtil.getDiscoveryProtocolInInt(
								((DiscoveryProtocol) getProtocolList().get(protocolCount))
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
							.equalsIgnoreCase((String) events[0].getNewValue())) {
						// Records the row's protocol under the connector ID, so a change to the
						// target count alone still yields an argument entry.
						discoveryProtocolArguments.put(((DiscoveryProtocol) getProtocolList().get(protocolCount))
								.getConnectorID() + "",
								((DiscoveryProtocol) getProtocolList().get(protocolCount)).getValue());
						setHelpText(MaxviewUtil.getMsgNls()
								.getString("discoveryProtocolAndTragetCountRebootMessage"));

					} else {
						discoveryProtocolArguments.remove(((DiscoveryProtocol) getProtocolList().get(protocolCount))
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
							.equalsIgnoreCase((String) events[0].getNewValue())) {
						discoveryProtocolArguments.remove(((DiscoveryProtocol) getProtocolList().get(protocolCount))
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
				((DiscoveryProtocol) getProtocolList().get(protocolCount))
						.setTargetCount((String) events[0].getNewValue());

			}

		}
		// Runs after all state is set, so the refreshed button reflects the final disabled flag.
		PrimeFaces.current().ajax()
				.update("@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])");
	}

}
