package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import org.primefaces.model.TreeNode;

/**
 * Backs the controller-properties dialog: holds the connector discovery-protocol rows shown for
 * one connector or for all of them, and the flags derived from those rows.
 */
public class SetPropertiesControllerDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private TreeNode node;

    private CcodeAdapter adapter;

    private List<DiscoveryProtocol> protocolList = new ArrayList<>();

    private List<String> supportedDiscoveryProtocols;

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

            SortedSet[] connectorsArray = new SortedSet[]{connectors};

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
                Iterator connectorsItr = connectorsArray[0].iterator();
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

}
