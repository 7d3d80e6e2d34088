package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.net.InetAddress;
import java.util.Objects;

/**
 * The <code>ManagedSystemID</code> uniquely identifies managed systems.
 */
public final class ManagedSystemID {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * This is the only ID type. getIDBasedOn always returns it, so the type check in equals never
     * tells two IDs apart.
     */
    private static final int BASED_ON_INET = 1;

    private InetAddress inetAddress = null;

    private volatile String simulatedHostName = null;

    /**
     * No argument constructor creates an ID with no InetAddress or Hostname
     */
    public ManagedSystemID() {
        inetAddress = null;
    }

    /**
     * Creates a <code>ManagedSystemID</code> based on the <code>inetAddress</code>.
     *
     * @param inetAddress
     *            the IP address
     */
    public ManagedSystemID(InetAddress inetAddress) {
        // A null address is only logged. Such an ID has a null host address and equals only
        // itself.
        if (inetAddress == null) {
            LOGGER.trace("inetAddress is null");
        }
        this.inetAddress = inetAddress;
    }

    /**
     * Creates a <code>ManagedSystemID</code> based on the <code>simulatedHostName</code>.
     *
     * @param simulatedHostName
     *            hostname of the system; used when no IP address is available
     */
    public ManagedSystemID(String simulatedHostName) {
        if (simulatedHostName == null) {
            LOGGER.trace("simulatedHostName is null");
        }
        this.simulatedHostName = simulatedHostName;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object compareTo) {
        // Two IDs are equal only when both have an address and their mapped host addresses match.
        // The simulated host name plays no part, so two IDs with no address are equal only if they
        // are the same object.
        boolean equal = false;
        ManagedSystemID compareID;

        if (compareTo == null) {
            equal = false;
        } else if (compareTo == this) {
            equal = true;
        } else if (!(compareTo instanceof ManagedSystemID)) {
            equal = false;
        } else {
            compareID = (ManagedSystemID) compareTo;

            String hostAddress = getHostAddress();

            // if same type does the easy tests first
            if (getIDBasedOn() != compareID.getIDBasedOn()) {
                equal = false;
            } else {

                if (getIDBasedOn() == BASED_ON_INET) {
                    //Equal InetAddress
                    if (hostAddress != null && hostAddress.equals(compareID.getHostAddress())) {
                        equal = true;
                    }
                }
                // If NEW types are added add equality checks here
            }
        }

        return equal;
    }

    /**
     * Returns the host address. If the address is the local IP address, the host address from <code>JCRMNet</code> is returned instead.
     *
     * @return the host address
     */
    public String getHostAddress() {
        String hostAddress = null;

        if (inetAddress != null) {
            // The local IP is replaced by JCRMNet's host address. An ID built from either value
            // therefore reports the same host address and compares equal.
            if (inetAddress.getHostAddress().equalsIgnoreCase(JCRMUtil.getLocalIpAddress())) {
                hostAddress = JCRMNet.getHostAddress();
            } else {
                hostAddress = inetAddress.getHostAddress();
            }
        }
        return hostAddress;

    }

    /**
     * Returns the host name from <code>JCRMNet</code> if an InetAddress is present, otherwise null.
     */
    public String getHostName() {
        String hostName = null;

        if (inetAddress != null) {
            hostName = JCRMNet.getHostName();
        }

        return hostName;
    }

    /**
     * Returns the type this ManagedSystemID is based on.
     *
     * @return the type
     */
    private int getIDBasedOn() {

        return BASED_ON_INET;

    }

    /**
     * Returns the simulated host name of this ID.
     *
     * @return the simulated host name
     */
    public String getSimulatedHostName() {
        return simulatedHostName;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // This uses the mapped host address, so it follows JCRMUtil and JCRMNet at each call.
        return Objects.hash(getHostAddress());
    }

    /**
     * Sets the host name for a simulated machine that does not have an ip address.
     *
     * @param simulatedHostName
     *            the host name
     */
    public void setSimulatedHostName(String simulatedHostName) {
        if (simulatedHostName == null) {
            LOGGER.trace("simulatedHostName is null");
        }
        this.simulatedHostName = simulatedHostName;
    }

    /**
     * Method Disabled
     */
    @Override
    public final ManagedSystemID clone() throws CloneNotSupportedException {

        // Copies are never made through clone. Every call throws.
        throw new CloneNotSupportedException();
    }
}
