/*
 * Holds one connector's PCIe data-rate choice: a name/value pair, the connector's id and name, and
 * the list of maximum data-rate strings offered. The constructor and setters trace null or
 * negative input and store it anyway. The list is shared by reference in both directions, so
 * callers and this object see the same list.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.List;

public class PCIeDataRate {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String name;
    private volatile String value;
    /**
     * Accepts any int; negative values are only traced.
     */
    private int connectorID;
    /**
     * Not set by the constructor, so it stays null until setConnectorName is called.
     */
    private volatile String connectorName;
    /**
     * Has no default: the only constructor assigns it, and it stays null if null was passed.
     */
    private List<String> maximumPCIeDataRateList;

    /**
     * Overloaded Constructor for PCIeDatarate object
     * @param name
     * @param value
     * @param maximumPCIeDataRateList
     * @param connectorID
     */
    public PCIeDataRate(String name, String value,
            List<String> maximumPCIeDataRateList, int connectorID) {

            if(name == null)
            {
                LOGGER.trace("name is null");
            }
            if(value == null)
            {
                LOGGER.trace("value is null");
            }
            if(maximumPCIeDataRateList == null)
            {
                LOGGER.trace("maximumPCIeDataRateList is null");
            }
            // The id check only traces; a negative id is still stored.
            if(connectorID < 0)
            {
                LOGGER.trace("connectorID is negative");
            }

        this.name = name;
        this.value = value;
        // Stored without copying, so edits the caller makes afterwards show up here.
        this.maximumPCIeDataRateList = maximumPCIeDataRateList;
        this.connectorID = connectorID;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {

            // Trace only; a null name is kept.
            if(name == null)
            {
                LOGGER.trace("name is null");
            }

        this.name = name;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {

            if(value == null)
            {
                LOGGER.trace("value is null");
            }

        this.value = value;
    }

    /**
     * @return the connectorID
     */
    public int getConnectorID() {
        return connectorID;
    }

    /**
     * @param connectorID the connectorID to set
     */
    public void setConnectorID(int connectorID) {

            if(connectorID < 0)
            {
                LOGGER.trace("connectorID is negative");
            }

        this.connectorID = connectorID;
    }

    /**
     * @return the connectorName
     */
    public String getConnectorName() {
        return connectorName;
    }

    /**
     * @param connectorName the connectorName to set
     */
    public void setConnectorName(String connectorName) {

            if(connectorName == null)
            {
                LOGGER.trace("connectorName is null");
            }

        this.connectorName = connectorName;
    }

    /**
     * @return the maximumPCIeDataRateList
     */
    @SuppressWarnings("ReturnOfCollectionOrArrayField")
    public List<String> getMaximumPCIeDataRateList() {
        // Returns the stored list itself, which may be null; callers who edit it change this
        // object's state.
        return maximumPCIeDataRateList;
    }

    /**
     * @param maximumPCIeDataRateList the maximumPCIeDataRateList to set
     */
    public void setMaximumPCIeDataRateList(
            List<String> maximumPCIeDataRateList) {

            // Null is accepted and replaces any list held before.
            if(maximumPCIeDataRateList == null)
            {
                LOGGER.trace("maximumPCIeDataRateList is null");
            }

        this.maximumPCIeDataRateList = maximumPCIeDataRateList;
    }

}
