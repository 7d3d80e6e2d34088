/*
 * Holds one connector's discovery-protocol choice: a name/value pair, the connector's numeric id
 * and name, the list of protocol strings offered, and a target-count display string together with
 * a flag and a list of integer counts. It is a plain mutable holder with no derived values. The
 * constructor and each setter trace null or negative input and store it anyway. Lists pass in and
 * out by reference, so this holder and its callers share one list object.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryProtocol {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String name;
    private volatile String value;
    private int connectorID;
    /**
     * Starts empty, but the only constructor always replaces it with protocolList, so after
     * construction it is whatever the caller passed, null included.
     */
    private ArrayList<String> discoveryProtocolList = new ArrayList<>();
    /**
     * Starts as an empty list and stays one until setDirectAttachedTargetCountList replaces it; it
     * is null only if null is set.
     */
    private List<Integer> directAttachedTargetCountList = new ArrayList<>();
    /**
     * Defaults to false; nothing in this class ties it to the count list or to targetCount.
     */
    private boolean renderDirectAttachedTargetCount;
    private volatile String targetCount;
    private volatile String connectorName;

    /**
     * Overloaded Constructor to DiscoveryProtocol class
     * @param name
     * @param value
     * @param protocolList
     * @param id
     */
    public DiscoveryProtocol(String name, String value,
            ArrayList<String> protocolList, int id) {

            if(name == null)
            {
                LOGGER.trace("name is null");
            }
            if(value == null)
            {
                LOGGER.trace("value is null");
            }
            if(protocolList == null)
            {
                LOGGER.trace("protocolList is null");
            }
            // A negative id is only traced; it is still stored as connectorID.
            if(id < 0)
            {
                LOGGER.trace("id is negative");
            }

        this.name = name;
        this.value = value;
        // Keeps the caller's list itself rather than a copy, so later changes made through either
        // reference are seen by both.
        this.discoveryProtocolList = protocolList;
        this.connectorID = id;
    }

    /**
     * @return the connectorID
     */
    public int getConnectorID() {
        return connectorID;
    }

    /**
     * @return the connectorName
     */
    public String getConnectorName() {
        return connectorName;
    }

    /**
     * @return the directAttachedTargetCountList
     */
    public List<Integer> getDirectAttachedTargetCountList() {
        // Returns the stored list itself; changes made by the caller alter this holder's contents.
        return directAttachedTargetCountList;
    }

    /**
     * @return the discoveryProtocolList
     */
    public List<String> getDiscoveryProtocolList() {
        // Declared as a List but backed by the ArrayList given to the constructor or setter,
        // returned without copying.
        return discoveryProtocolList;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the targetCount
     */
    public String getTargetCount() {
        // Held as text rather than a number; nothing here derives it from
        // directAttachedTargetCountList.
        return targetCount;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the renderDirectAttachedTargetCount
     */
    public boolean isRenderDirectAttachedTargetCount() {
        return renderDirectAttachedTargetCount;
    }

    /**
     * @param connectorID the connectorID to set
     */
    public void setConnectorID(int connectorID) {

            // Only traced; negative ids are accepted and stored.
            if(connectorID < 0)
            {
                LOGGER.trace("connectorID is negative");
            }

        this.connectorID = connectorID;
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
     * @param directAttachedTargetCountList the directAttachedTargetCountList to
     * set
     */
    public void setDirectAttachedTargetCountList(
            List<Integer> directAttachedTargetCountList) {

            if(directAttachedTargetCountList == null)
            {
                LOGGER.trace("directAttachedTargetCountList is null");
            }

        this.directAttachedTargetCountList = directAttachedTargetCountList;
    }

    /**
     * @param discoveryProtocolList the discoveryProtocolList to set
     */
    public void setDiscoveryProtocolList(
            ArrayList<String> discoveryProtocolList) {

            // Only an ArrayList is accepted here, while the getter exposes the same object as a
            // List.
            if(discoveryProtocolList == null)
            {
                LOGGER.trace("discoveryProtocolList is null");
            }

        this.discoveryProtocolList = discoveryProtocolList;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {

            if(name == null)
            {
                LOGGER.trace("name is null");
            }

        this.name = name;
    }

    /**
     * @param renderDirectAttachedTargetCount the renderDirectAttachedTargetCount
     * to set
     */
    public void setRenderDirectAttachedTargetCount(
            boolean renderDirectAttachedTargetCount) {

            if(renderDirectAttachedTargetCount == true)
            {
                LOGGER.trace("renderDirectAttachedTargetCount is true");
            }

        this.renderDirectAttachedTargetCount = renderDirectAttachedTargetCount;
    }

    /**
     * @param targetCount the targetCount to set
     */
    public void setTargetCount(String targetCount) {

            if(targetCount == null)
            {
                LOGGER.trace("targetCount is null");
            }

        this.targetCount = targetCount;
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
}
