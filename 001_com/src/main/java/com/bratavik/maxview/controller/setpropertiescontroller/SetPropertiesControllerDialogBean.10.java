package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PCIeDataRate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import org.primefaces.model.TreeNode;

/**
 * Holds the selected tree node, its adapter and the per-connector PCIe data rate entries shown in
 * the set-properties dialog.
 */
public class SetPropertiesControllerDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * selected tree node
     */
    private TreeNode node;

    /**
     * adapter for the connector
     */
    private CcodeAdapter adapter;

    // populate the values for
    // pcie data rate
    private List<PCIeDataRate> pcieDataRateList = new ArrayList<>();
    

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
        // The adapter branch iterates connectorsArray[0], which is the same set passed in as
        // connectors.
        SortedSet connectorsArray[] = { connectors };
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
            if (adapter.supports(307)) {
                // Location is compared case-insensitively. A location that is neither Internal nor
                // External gets an empty list of choices.
                if (connector.getConnectorLocation().equalsIgnoreCase("Internal")) {
                    if (adapter.supports(308)) 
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
                    if (adapter.supports(309)) 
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
                    if (adapter.supports(310)) 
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
                    if (adapter.supports(311)) {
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
                    if (adapter.supports(312)) {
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
                    if (adapter.supports(313)) {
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
            Iterator connectorsItr = connectorsArray[0].iterator();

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

                if (adapter.supports(307)) {
                    if (connector.getConnectorLocation().equalsIgnoreCase("Internal")) {
                        if (adapter.supports(308)) 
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
                        if (adapter.supports(309)) {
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
                        if (adapter.supports(310)) {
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
                        if (adapter.supports(311)) {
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
                        if (adapter.supports(312)) {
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
                        if (adapter.supports(313)) {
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

}
