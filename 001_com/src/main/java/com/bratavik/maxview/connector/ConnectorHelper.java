/*
 * Builds the display data for one SAS connector on a controller: a list of name, value and tooltip
 * rows, plus warning-icon flags and their tooltip texts. The constructor or init stores an adapter
 * and connector pair. initProperties clears the warning state, then raises warnings when the
 * pending discovery protocol or pending PCIe data rate differs from the current one. initProps
 * rebuilds the row list from connector and adapter readings, adding many rows only when
 * adapter.supports reports a capability. initProps can set the pending-target-count tooltip that
 * initProperties clears to an empty string, so that tooltip survives only if initProperties runs
 * first.
 */
package com.bratavik.maxview.connector;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

/**
 * Holds one adapter and connector pair and everything derived from it. Results for a previous
 * connector stay in the fields until initProperties and initProps run again.
 */
public class ConnectorHelper extends BasicHelper implements IHelper {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    //database
    private CcodeAdapter adapter;
    /**
     * Most row values are read from this connector. init and setConnector are the only writers
     * shown.
     */
    private SASConnector connector;
    //display
    private List<Property> connectorProp = new ArrayList<>();
    /**
     * Scratch reference reused for each row. Every row still gets a fresh object from the factory
     * before it is filled, so rows already in connectorProp are not overwritten.
     */
    private Property prop = null;
    private boolean renderDiscoveryProtocolWarningIcon;
    /**
     * The three tooltip strings are volatile, so a write made by one thread is visible to other
     * threads that read them through the getters. The two boolean flags are not volatile.
     */
    private volatile String discoveryProtocolWarningTooltip;
    private volatile String pendingNumberOfTargetsWarningTooltip;
    private boolean renderPCIeDataRateWarningIcon;
    private volatile String pcieDataRateWarningTooltip;

    public String getPcieDataRateWarningTooltip() {
        return pcieDataRateWarningTooltip;
    }

    public void setPcieDataRateWarningTooltip(String pcieDataRateWarningTooltip) {
        // A null value is still stored; the trace line is the only effect of the check.
        if(pcieDataRateWarningTooltip == null) LOGGER.trace("pcieDataRateWarningTooltip is null");
        this.pcieDataRateWarningTooltip = pcieDataRateWarningTooltip;
    }

    public boolean isRenderPCIeDataRateWarningIcon() {
        return renderPCIeDataRateWarningIcon;
    }

    public void setRenderPCIeDataRateWarningIcon(boolean renderPCIeDataRateWarningIcon) {
        // Only a true value is traced. False is stored silently, as the reset at the start of
        // initProperties does.
        if(renderPCIeDataRateWarningIcon) LOGGER.trace("renderPCIeDataRateWarningIcon is true");
        this.renderPCIeDataRateWarningIcon = renderPCIeDataRateWarningIcon;
    }

    public ConnectorHelper() {
    }

    /**
     * Null arguments are logged but still passed on. init then ignores the pair, which leaves both
     * fields null on a new instance.
     */
    public ConnectorHelper(CcodeAdapter adapter, SASConnector connector) {
        if(adapter == null) LOGGER.trace("adapter is null");
        if(connector == null) LOGGER.trace("connector is null");
        init(adapter, connector);
    }

    /**
     * Returns the field itself.
     */
    public CcodeAdapter getAdapter() {
        return adapter;
    }

    public SASConnector getConnector() {
        return connector;
    }

    public List<Property> getConnectorProp() {
        return connectorProp;
    }

    public String getDiscoveryProtocolWarningTooltip() {
        return discoveryProtocolWarningTooltip;
    }

    public String getPendingNumberOfTargetsWarningTooltip() {
        return pendingNumberOfTargetsWarningTooltip;
    }

    /**
     * Declared final, so the call from the constructor cannot reach a subclass override. Both
     * arguments must be non-null, or neither field changes, so a half-null pair never replaces a
     * pair that was stored earlier.
     */
    public final void init(CcodeAdapter adapter, SASConnector connector) {
        if (connector == null || adapter == null) {
            return;
        }

        this.connector = connector;
        this.adapter = adapter;
    }

    /**
     * Expects init to have stored an adapter and connector, because both are dereferenced without
     * a check. Computes only the warning flags and tooltips and leaves connectorProp unchanged.
     */
    public void initProperties(MaxViewNode node) {

        adapter = getAdapter();




        // Resets all five warning fields first, so an icon or tooltip left by an earlier connector
        // does not survive when no mismatch is found below.
        setRenderDiscoveryProtocolWarningIcon(false);
        setRenderPCIeDataRateWarningIcon(false);
        setDiscoveryProtocolWarningTooltip("");
        setPcieDataRateWarningTooltip("");
        setPendingNumberOfTargetsWarningTooltip("");
        String pendingDiscoveryProtocol = null;
        String currentDiscoveryProtocol = null;

        // Each protocol is read only when the adapter reports the matching capability, so either
        // string can stay null. The icon is raised only when both strings were read and they
        // differ even after ignoring case.
        if (adapter.supports(260)) {
            if (adapter.isSupportsGetCurrentDiscoveryProtocol()) {
                currentDiscoveryProtocol = MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol());
            }

            if (adapter.isSupportsGetnextRebootForDiscoveryProtocol()) {
                pendingDiscoveryProtocol = MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol());
            }
            if (pendingDiscoveryProtocol != null && currentDiscoveryProtocol != null &&
                    !(pendingDiscoveryProtocol.equalsIgnoreCase(currentDiscoveryProtocol))
                    && adapter.isSupportsGetnextRebootForDiscoveryProtocol()) {

                setRenderDiscoveryProtocolWarningIcon(true);
                // The localized message takes one argument, the pending protocol as text.
                Object[] args = new Object[1];
                args[0] = MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol());
                setDiscoveryProtocolWarningTooltip(MaxviewUtil.getMsgNls("pendingPortDiscoveryProtocolWarningTooltip", args));
            }
        }
        // Both data rates are converted with the adapter before comparison, and the texts are
        // compared ignoring case. Any difference raises the icon and sets the reboot message;
        // equal texts leave the icon off and the tooltip empty.
        if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {

            if (!(MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(), adapter).equalsIgnoreCase(
                    MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(), adapter)))) {
                setRenderPCIeDataRateWarningIcon(true);
                setPcieDataRateWarningTooltip(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
            }
        }
    }

    /**
     * Rebuilds connectorProp for the stored connector. Fixed rows come first, then rows that
     * depend on adapter capabilities. A caught exception stops the build part-way, and the factory
     * swap in the finally block runs on every exit.
     */
    public void initProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

        try {

            // Clearing first makes a repeated call rebuild the list instead of appending a second
            // copy of every row.
            connectorProp.clear();

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
            prop.setName(MaxviewUtil.getMsgNls().getString("id"));
            // The ID, name and connection-number rows are added regardless of adapter
            // capabilities, so they are always the first three rows unless an exception stops the
            // build.
            prop.setValue(Integer.toString(connector.getConnectorID()));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectorIDTooltip"));
            if (connectorProp.add(prop)) {
                LOGGER.trace("Added the element");
            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);

            prop.setName(MaxviewUtil.getMsgNls().getString("name"));
            prop.setValue(connector.getConnectorName());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectorNameTooltip"));
            if (connectorProp.add(prop)) {
                LOGGER.trace("Added the element");
            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
            prop.setName(MaxviewUtil.getMsgNls().getString("connectionNumber"));
            prop.setValue(connector.getConnectorConnectionNumber() + "");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectionNumberTooltip"));
            if (connectorProp.add(prop)) {
                LOGGER.trace("Added the element");
            }

            // The SAS address row appears only when supports(203) is true. The same check also
            // gates the pending-mode, location and boot-connector rows below.
            if (adapter.supports(203)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                prop.setName(MaxviewUtil.getMsgNls().getString("sasAddress"));
                prop.setValue(connector.getSASAddress());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectorSASAddressTooltip"));
                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }
            }

            // The mode text is chosen as follows. With supports(203), the connector's own
            // functional mode is converted to text. Otherwise, supports(190) together with
            // getFuncMode() == 2 gives "HBA". Every other case, for example funcMode 0, gives
            // "RAID".
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
            prop.setName(MaxviewUtil.getMsgNls().getString("connectorFunctionMode"));
            if (adapter.supports(203)) {
                prop.setValue(MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()));
            } else if (adapter.supports(190)
                    && adapter.getFuncMode() == 2) {
                prop.setValue("HBA");
            } else {
                prop.setValue("RAID");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectorFunctionalModeTooltip"));
            if (connectorProp.add(prop)) {
                LOGGER.trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);

            if (adapter.supports(203)) {

                // The pending-mode row is added only while the connector is in transit mode and
                // its pending mode differs from the current one. It is added before the location
                // row, so it comes first in the list.
                if ((connector.isInTransitMode())
                        && (connector.getFunctionalMode() != connector.getPendingFunctionalMode())) {
                    
                    Property property = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                    
                    property.setName(MaxviewUtil.getMsgNls().getString("connectorPendingFunctionalMode"));
                    property.setValue(MaxviewUtil.getConnectorFunctionalModeInString(connector.getPendingFunctionalMode()));
                    property.setToolTip(MaxviewUtil.getMsgNls().getString("connectorPendingFunctionalModeTooltip"));
                    if (connectorProp.add(property)) {
                        LOGGER.trace("Added the element");
                    }
                }
                // This row reuses the object fetched just before the supports(203) check.
                prop.setName(MaxviewUtil.getMsgNls().getString("connectorLocation"));
                prop.setValue(connector.getConnectorLocation());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectorLocationTooltip"));
                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }

                if (adapter.supports(251)) {
                    Property property = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                    property.setName(MaxviewUtil.getMsgNls().getString("bootConnector"));
                    // The boolean is turned into the string "true" or "false" and used as a
                    // message key. A missing key throws MissingResourceException, which the catch
                    // below handles.
                    property.setValue(MaxviewUtil.getMsgNls().getString(connector.isBootConnector() + ""));
                    property.setToolTip(MaxviewUtil.getMsgNls().getString("connectorBootConnectorTooltip"));
                    if (connectorProp.add(property)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
            prop.setName(MaxviewUtil.getMsgNls().getString("numOfDevices"));
            // The device count comes from the adapter, not the connector, and is passed the
            // connector to count against.
            prop.setValue(Integer.toString(adapter.getAttachedDriveCount(connector)));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("connectorNumberOfDeviceTooltip"));
            if (connectorProp.add(prop)) {
                LOGGER.trace("Added the element");
            }

            if (adapter.supports(260)) {

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                prop.setName(MaxviewUtil.getMsgNls().getString("currentDiscoveryProtocol"));
                prop.setValue(MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol()));

                // The tooltip joins eight localized fragments in this fixed order. No separators
                // are added here, so any spacing must come from the fragments themselves.
                String msg = MaxviewUtil.getMsgNls().getString("discoveryProtocolTooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolAutoDetectTooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolUBMTooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolSGPIOTooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolVPPTooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolDirectAttachedTooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolNote1Tooltip")
                        + MaxviewUtil.getMsgNls().getString("discoveryProtocolNote2Tooltip");
                prop.setToolTip(msg);

                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                prop.setName(MaxviewUtil.getMsgNls().getString("pendingDiscoveryProtocol"));
                // The pending protocol shows "Not Applicable" when its text equals the current
                // protocol text ignoring case. Otherwise it shows the pending protocol text.
                if ((MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()).equalsIgnoreCase(MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol())))) {
                    prop.setValue("Not Applicable");
                } else {
                    prop.setValue(MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()));
                }

                prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingDiscoveryProtocol"));
                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }
                if (adapter.supports(266)) {
                    // Current Number of Targets
                    if (connector.getCurrentTargetCount() == 255) {

                        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                        prop.setName(MaxviewUtil.getMsgNls().getString("currentNumberOfTargets"));
                        prop.setValue("Not Available");
                        prop.setToolTip(MaxviewUtil.getMsgNls().getString("numberOfTargetTooltip"));
                        if (connectorProp.add(prop)) {
                            LOGGER.trace("Added the element");
                        }

                        // The pending target count is shown as a number only when the pending
                        // protocol text is "Direct-Attached Cable", compared ignoring case.
                        // Otherwise it also shows "Not Available".
                        if (MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()).equalsIgnoreCase("Direct-Attached Cable")) {

                            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                            prop.setName(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargets"));
                            prop.setValue(String.valueOf(connector.getPendingTargetCount()));
                            prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargetTooltip"));
                            if (connectorProp.add(prop)) {
                                LOGGER.trace("Added the element");
                            }

                            // The pending count is the single message argument. With a pending
                            // count of 4, the reboot tooltip is formatted with "4".
                            String[] args = {connector.getPendingTargetCount() + ""};
                            String toolTipMessage = MaxviewUtil.getMsgNls("discoveryProtocolTragetCountRebootMessageTooltip", args);
                            setPendingNumberOfTargetsWarningTooltip(toolTipMessage);

                        } else {

                            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                            prop.setName(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargets"));
                            prop.setValue("Not Available");
                            prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargetTooltip"));
                            if (connectorProp.add(prop)) {
                                LOGGER.trace("Added the element");
                            }

                        }

                        // In this branch any non-zero phy count is shown as its number.
                        if (connector.getPhyCount() == 0) {
                            //If number of phys is zero NA should be displayed.
                            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                            prop.setName(MaxviewUtil.getMsgNls().getString("phyCount"));
                            prop.setValue("Not Available");
                            prop.setToolTip(MaxviewUtil.getMsgNls().getString("phyCountTooltip"));
                            if (connectorProp.add(prop)) {
                                LOGGER.trace("Added the element");
                            }

                        } else {

                            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                            prop.setName(MaxviewUtil.getMsgNls().getString("phyCount"));
                            prop.setValue(String.valueOf(connector.getPhyCount()));
                            prop.setToolTip(MaxviewUtil.getMsgNls().getString("phyCountTooltip"));
                            if (connectorProp.add(prop)) {
                                LOGGER.trace("Added the element");
                            }

                        }
                    } else {
                        // Current and pending counts are compared as raw integers. Example:
                        // current 4 and pending 4 gives a current row "4" and a pending row "Not
                        // Applicable". Current 4 and pending 8 gives rows "4" and "8" and a reboot
                        // tooltip formatted with "8".
                        boolean isCurrentAndPendingTargetCountEqual = (connector.getPendingTargetCount() == connector.getCurrentTargetCount());
                        int currentTargetCount = connector.getCurrentTargetCount();

                        if (isCurrentAndPendingTargetCountEqual) {
                            // When the counts are equal and the current count is -1, neither
                            // target row is added.
                            if (currentTargetCount != -1) {
                                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                                prop.setName(MaxviewUtil.getMsgNls().getString("currentNumberOfTargets"));
                                prop.setValue(String.valueOf(currentTargetCount));
                                prop.setToolTip(MaxviewUtil.getMsgNls().getString("numberOfTargetTooltip"));
                                if (connectorProp.add(prop)) {
                                    LOGGER.trace("Added the element");
                                }
                                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                                prop.setName(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargets"));
                                prop.setValue("Not Applicable");
                                prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargetTooltip"));
                                if (connectorProp.add(prop)) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                            // Equal counts clear the pending-targets tooltip, even when no target
                            // rows were added.
                            setPendingNumberOfTargetsWarningTooltip("");
                        } else {
                            // When the counts differ, each count is shown only if it is not -1.
                            if (connector.getCurrentTargetCount() != -1) {
                                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                                prop.setName(MaxviewUtil.getMsgNls().getString("currentNumberOfTargets"));
                                prop.setValue(String.valueOf(currentTargetCount));
                                prop.setToolTip(MaxviewUtil.getMsgNls().getString("numberOfTargetTooltip"));
                                if (connectorProp.add(prop)) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                            // A pending count of -1 adds no row and leaves the pending-targets
                            // tooltip as it was, which is an empty string if initProperties ran
                            // just before.
                            if (connector.getPendingTargetCount() != -1) {
                                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                                prop.setName(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargets"));
                                prop.setValue(String.valueOf(connector.getPendingTargetCount()));
                                prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingNumberOfTargetTooltip"));
                                if (connectorProp.add(prop)) {
                                    LOGGER.trace("Added the element");
                                }

                                String[] args = {connector.getPendingTargetCount() + ""};
                                String toolTipMessage = MaxviewUtil.getMsgNls("discoveryProtocolTragetCountRebootMessageTooltip", args);
                                setPendingNumberOfTargetsWarningTooltip(toolTipMessage);
                            }
                        }

                        // A phy count of -1 adds no phy row at all. A count of 0 shows "Not
                        // Available", and any other value shows the number.
                        if (connector.getPhyCount() != -1) {
                            if (connector.getPhyCount() == 0) {
                                //If number of phys is zero NA should be displayed.
                                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                                prop.setName(MaxviewUtil.getMsgNls().getString("phyCount"));
                                prop.setValue("Not Available");
                                prop.setToolTip(MaxviewUtil.getMsgNls().getString("phyCountTooltip"));
                                if (connectorProp.add(prop)) {
                                    LOGGER.trace("Added the element");
                                }

                            } else {

                                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                                prop.setName(MaxviewUtil.getMsgNls().getString("phyCount"));
                                prop.setValue(String.valueOf(connector.getPhyCount()));
                                prop.setToolTip(MaxviewUtil.getMsgNls().getString("phyCountTooltip"));
                                if (connectorProp.add(prop)) {
                                    LOGGER.trace("Added the element");
                                }

                            }
                        }
                    }
                }
            }

            // The maximum phy link rate row depends only on this capability check, not on
            // supports(260).
            if (adapter.supports(Adapter.CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT)) {

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                prop.setName(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"));
                prop.setValue(MaxviewUtil.getPhyLinkRateInString(connector.getMaximumPhyLinkRate()));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRateTooltip"));
                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }
            }

            if (adapter.supports(Adapter.CONTROLLER_PCIE_DATA_RATES_SUPPORT)) {

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                prop.setName(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"));
                prop.setValue(MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(),adapter));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRateTooltip"));

                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONNECTOR);
                prop.setName(MaxviewUtil.getMsgNls().getString("pendingpcieDataRate"));
                // Uses the same case-insensitive comparison as initProperties, so "Not Applicable"
                // here goes with the PCIe warning icon being off.
                if (MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(),adapter).equalsIgnoreCase(
                        MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPCIeDataRate(),adapter))) {
                    prop.setValue("Not Applicable");
                } else {
                    prop.setValue(MaxviewUtil.getPCIeDataRateInString(connector.getMaximumPendingPCIeDataRate(),adapter));
                }
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingpcieDataRateTooltip"));
                if (connectorProp.add(prop)) {
                    LOGGER.trace("Added the element");
                }
            }

        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | MissingResourceException ex) {
            // Only the four caught exception types are handled here. Rows added before the failure
            // stay in connectorProp, so the list can be shorter than usual; any other exception
            // propagates to the caller.
            LOGGER.trace("Exception occurred", ex.getMessage());
        } finally {
            // Runs after every build, whether it finished, hit a caught exception, or threw one
            // that propagates.
            propertyObjectFactory.swap(PropertyObjectType.CONNECTOR);
        }
    }

    public boolean isRenderDiscoveryProtocolWarningIcon() {
        return renderDiscoveryProtocolWarningIcon;
    }

    /**
     * Replaces only the connector, unlike init, and stores null as well. The adapter, the rows and
     * the warning state keep their old values until initProperties and initProps run again.
     */
    public void setConnector(SASConnector connector) {
        if(connector == null) LOGGER.trace("connector is null");
        this.connector = connector;
    }

    public void setDiscoveryProtocolWarningTooltip(String discoveryProtocolWarningTooltip) {
        if(discoveryProtocolWarningTooltip == null) LOGGER.trace("discoveryProtocolWarningTooltip is null");
        this.discoveryProtocolWarningTooltip = discoveryProtocolWarningTooltip;
    }

    /**
     * initProps calls this with the formatted reboot message, and initProperties calls it to reset
     * the value to an empty string.
     */
    public void setPendingNumberOfTargetsWarningTooltip(String pendingNumberOfTargetsWarningTooltip) {
        if(pendingNumberOfTargetsWarningTooltip == null) LOGGER.trace("pendingNumberOfTargetsWarningTooltip is null");
        this.pendingNumberOfTargetsWarningTooltip = pendingNumberOfTargetsWarningTooltip;
    }

    public void setRenderDiscoveryProtocolWarningIcon(boolean renderDiscoveryProtocolWarningIcon) {
        if(renderDiscoveryProtocolWarningIcon) LOGGER.trace("renderDiscoveryProtocolWarningIcon is true");
        this.renderDiscoveryProtocolWarningIcon = renderDiscoveryProtocolWarningIcon;
    }

}
