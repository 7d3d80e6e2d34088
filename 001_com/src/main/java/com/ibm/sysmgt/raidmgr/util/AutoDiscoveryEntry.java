package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

/**
 * One discovered service endpoint. It uses the raw Comparable type, so compareTo accepts any
 * object.
 */
public final class AutoDiscoveryEntry implements Comparable {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private String serviceName;
    private volatile String hostName;
    private int portNumber;
    private int communicationProtocol;
    private volatile String transportProtocol;
    private volatile String redfishAccessURL;

    public AutoDiscoveryEntry(String hostName) {
        if (hostName == null) {
            LOGGER.trace("hostName is null");
        }
        this.hostName = hostName;
        this.serviceName = "service:Microsemi.redfish" + this.hostName;
    }

    /**
     * Orders entries by host name (case-insensitive), then by service name.
     *
     * @param object
     *
     * @return int
     */
    @Override
    public int compareTo(Object object) {
        // Null, and any object that is not an entry, compare as 0, the same result as an equal
        // entry.
        if (object == null) {
            LOGGER.trace("object is null hence returning 0 ....");
            return 0;
        }
        if (this == object || equals(object)) {
            return 0;
        }
        if (object instanceof AutoDiscoveryEntry) {

            final AutoDiscoveryEntry entry = (AutoDiscoveryEntry)object;
            // Host names are compared upper-cased, so "alpha" and "ALPHA" tie and fall back to the
            // service name. A null host name throws NullPointerException.
            if (getHostName().toUpperCase().equals(entry.getHostName().toUpperCase())) {
                return getServiceName().compareTo(entry.getServiceName());
            }
            return getHostName().toUpperCase().compareTo(entry.getHostName().toUpperCase());
        }
        return 0;
    }

    /*
     * Entries are equal when their host names match (case-insensitive) and their service names match.
     *
     * @param Object o
     *
     * @return boolean
     */
    @Override
    public boolean equals(Object object) {
        // Equal only when the host names match ignoring case and the service names match exactly.
        // Differing hosts always give false.
        if (object == null) {
            return false;
        }
        if (object instanceof AutoDiscoveryEntry) {

            final AutoDiscoveryEntry entry = (AutoDiscoveryEntry)object;
            if (getHostName().toUpperCase().equals(entry.getHostName().toUpperCase())) {
                return getServiceName().equals(entry.getServiceName());
            }
            return getHostName().toUpperCase().equals(entry.getHostName().toUpperCase());
        }
        return false;
    }

    /**
     * Get the communicationProtocol
     *
     * @return int
     */
    public int getCommunicationProtocol() {
        return communicationProtocol;
    }

    /**
     * Get the host name for displaying an entry in the local discovery table
     *
     * @return displayName
     */
    public String getDisplayName() {
        if (hostName.startsWith("127.")) {
            return "localhost";
        }
        return hostName;
    }

    /**
     * Gets the host name
     *
     * @return String
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Gets the port number on which the service is listening
     *
     * @return int
     */
    public int getPortNumber() {
        return portNumber;
    }

    /**
     * Get the Redfish access URL.
     *
     * @return String
     */
    public String getRedfishAccessURL() {
        return redfishAccessURL;
    }

    /**
     * Gets the service name
     *
     * @return String
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Gets the Transport protocol.
     *
     * @return String
     */
    public String getTransportProtocol() {
        return transportProtocol;
    }


    /**
     * Gets the hashCode value. We just use the hashCode function in service name.
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Agrees with equals, because equal entries always have the same service name. A null
        // service name throws NullPointerException.
        return getServiceName().hashCode();
    }

    /**
     * Set the communicationProtocol
     *
     * @param int
     */
    public void setCommunicationProtocol(int communicationProtocol) {
        // Negative values are logged and still stored.
        if (communicationProtocol < 0) {
            LOGGER.trace("communicationProtocol is null");
        }
        this.communicationProtocol = communicationProtocol;
    }

    /**
     * Sets the host name
     *
     * @param String
     */
    public void setHostName(String hostName) {
        // serviceName keeps the value derived in the constructor, so equals and hashCode still use
        // the old host in that name.
        if (hostName == null) {
            LOGGER.trace("hostName is null");
        }
        this.hostName = hostName;
    }

    /**
     * Sets the port number on which the service is listening
     *
     * @param int
     */
    public void setPortNumber(int portNumber) {
        if (portNumber < 0) {
            LOGGER.trace("portNumber is negative");
        }
        this.portNumber = portNumber;
    }

    /**
     * Sets the Redfish access URL.
     *
     * @param String
     */
    public void setRedfishAccessURL(String accessURL) {
        if (accessURL == null) {
            LOGGER.trace("redfishAccessURL is null");
        }
        this.redfishAccessURL = accessURL;
    }

    /**
     * Sets the Transport protocol.
     *
     * @param String
     */
    public void setTransportProtocol(String protocol) {
        if (protocol == null) {
            LOGGER.trace("transportProtocol is null");
        }
        this.transportProtocol = protocol;
    }
}
