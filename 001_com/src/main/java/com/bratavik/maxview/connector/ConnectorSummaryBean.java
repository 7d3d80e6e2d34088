package com.bratavik.maxview.connector;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import java.util.List;

/**
 * This class is used as a support bean for connectorSummary component. It is
 * using @ConnectorHelper class for the functionality.
 */
public class ConnectorSummaryBean {

    /** LOGGER - This is a constant variable. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * These fields only hold the last value read, because every is/get method overwrites them from
     * the helper, so a value given to a setter lasts only until the next read.
     */
    private boolean renderDiscoveryProtocolWarningIcon;
    private volatile String discoveryProtocolWarningTooltip;
    private volatile String pendingNumberOfTargetsWarningTooltip;
    private ConnectorHelper connectorHelper;
    private boolean renderPCIeDataRateWarningIcon;
    private volatile String pcieDataRateWarningTooltip;

    /**
     * Gets the renderPCIeDataRateWarningIcon field.
     *
     * @return renderPCIeDataRateWarningIcon.
     */
    public boolean isRenderPCIeDataRateWarningIcon() {
        // Read afresh from the selected helper on every call, like the other getters, so the bean
        // follows changes in the tree selection.
        renderPCIeDataRateWarningIcon = getHelper()
                .isRenderPCIeDataRateWarningIcon();
        return renderPCIeDataRateWarningIcon;
    }

    /**
     * Sets the value of the renderPCIeDataRateWarningIcon field.
     *
     * @param renderPCIeDataRateWarningIcon
     *            The new value.
     */
    public void setRenderPCIeDataRateWarningIcon(
            boolean renderPCIeDataRateWarningIcon) {
        if (renderPCIeDataRateWarningIcon == true) {
            LOGGER.trace("renderPCIeDataRateWarningIcon is true");
        }
        this.renderPCIeDataRateWarningIcon = renderPCIeDataRateWarningIcon;
    }

    /**
     * Gets the pcieDataRateWarningTooltip field.
     *
     * @return pcieDataRateWarningTooltip.
     */
    public String getPcieDataRateWarningTooltip() {
        // Read afresh from the selected helper on every call, so the bean follows changes in the
        // tree selection.
        pcieDataRateWarningTooltip = getHelper()
                .getPcieDataRateWarningTooltip();
        return pcieDataRateWarningTooltip;
    }

    /**
     * Sets the value of the pcieDataRateWarningTooltip field.
     *
     * @param pcieDataRateWarningTooltip
     *            The new value.
     */
    public void setPcieDataRateWarningTooltip(
            String pcieDataRateWarningTooltip) {
        if (pcieDataRateWarningTooltip == null) {
            LOGGER.trace("pcieDataRateWarningTooltip is null");
        }
        this.pcieDataRateWarningTooltip = pcieDataRateWarningTooltip;
    }

    /**
     * Gets the connectorHelper field.
     *
     * @return connectorHelper.
     */
    public ConnectorHelper getConnectorHelper() {
        // Returns the field as set, possibly null; unlike getHelper it never falls back to the
        // tree selection.
        return connectorHelper;
    }

    /**
     * Gets the connectorProp field.
     *
     * @return connectorProp.
     */
    public List<Property> getConnectorProp() {
        return getHelper().getConnectorProp();
    }

    /**
     * Gets the discoveryProtocolWarningTooltip field.
     *
     * @return discoveryProtocolWarningTooltip.
     */
    public String getDiscoveryProtocolWarningTooltip() {
        discoveryProtocolWarningTooltip = getHelper()
                .getDiscoveryProtocolWarningTooltip();
        return discoveryProtocolWarningTooltip;
    }

    /**
     * This method is used to get helper associated for the selected element in
     * the tree.
     *
     * @return helper.
     */
    public ConnectorHelper getHelper() {
        // The helper is chosen in this order: the selected tree node's own helper if it is a
        // ConnectorHelper, then the injected field, then a new ConnectorHelper built from nulls.
        final ConnectorHelper connectorHelper;
        // The "treeBean" backing bean must have a selected node whose data is a MaxViewNode,
        // otherwise this throws before any fallback is reached.
        final MaxViewNode backingBean = (MaxViewNode) ((EnterPriseTreeBean) BackingBean
                .getBackingBean("treeBean")).getSelectedNode().getData();
        final Object helper = backingBean.getHelper();

        if (helper instanceof ConnectorHelper) {
            connectorHelper = (ConnectorHelper) helper;
        } else if (this.connectorHelper != null) {
            final ConnectorHelper[] connectorHelpers = { this.connectorHelper };
            connectorHelper = connectorHelpers[0];
        } else {
            // This fallback is not stored, so each call with neither a selected nor an injected
            // helper builds a fresh instance.
            connectorHelper = new ConnectorHelper(null, null);
        }
        return connectorHelper;
    }

    /**
     * Gets the pendingNumberOfTargetsWarningTooltip field.
     *
     * @return pendingNumberOfTargetsWarningTooltip.
     */
    public String getPendingNumberOfTargetsWarningTooltip() {
        pendingNumberOfTargetsWarningTooltip = getHelper()
                .getPendingNumberOfTargetsWarningTooltip();
        return pendingNumberOfTargetsWarningTooltip;
    }

    /**
     * Gets the renderDiscoveryProtocolWarningIcon field.
     *
     * @return renderDiscoveryProtocolWarningIcon.
     */
    public boolean isRenderDiscoveryProtocolWarningIcon() {
        renderDiscoveryProtocolWarningIcon = getHelper()
                .isRenderDiscoveryProtocolWarningIcon();
        return renderDiscoveryProtocolWarningIcon;
    }

    /**
     * Sets the value of the connectorHelper field.
     *
     * @param connectorHelper
     *            The new value.
     */
    public void setConnectorHelper(ConnectorHelper connectorHelper) {
        // A null value is stored as given and only traced; getHelper then skips this fallback and
        // builds a new helper instead.
        if (connectorHelper == null) {
            LOGGER.trace("connectorHelper is null");
        }
        this.connectorHelper = connectorHelper;
    }

    /**
     * Sets the value of the discoveryProtocolWarningTooltip field.
     *
     * @param discoveryProtocolWarningTooltip
     *            The new value.
     */
    public void setDiscoveryProtocolWarningTooltip(
            String discoveryProtocolWarningTooltip) {
        if (discoveryProtocolWarningTooltip == null) {
            LOGGER.trace("discoveryProtocolWarningTooltip is null");
        }
        this.discoveryProtocolWarningTooltip = discoveryProtocolWarningTooltip;
    }

    /**
     * Sets the value of the pendingNumberOfTargetsWarningTooltip field.
     *
     * @param pendingNumberOfTargetsWarningTooltip
     *            The new value.
     */
    public void setPendingNumberOfTargetsWarningTooltip(
            String pendingNumberOfTargetsWarningTooltip) {
        if (pendingNumberOfTargetsWarningTooltip == null) {
            LOGGER.trace("pendingNumberOfTargetsWarningTooltip is null");
        }
        this.pendingNumberOfTargetsWarningTooltip = pendingNumberOfTargetsWarningTooltip;
    }

    /**
     * Sets the value of the renderDiscoveryProtocolWarningIcon field.
     *
     * @param renderDiscoveryProtocolWarningIcon
     *            The new value.
     */
    public void setRenderDiscoveryProtocolWarningIcon(
            boolean renderDiscoveryProtocolWarningIcon) {
        if (renderDiscoveryProtocolWarningIcon == true) {
            LOGGER.trace("renderDiscoveryProtocolWarningIcon is false");
        }
        this.renderDiscoveryProtocolWarningIcon = renderDiscoveryProtocolWarningIcon;
    }
}
