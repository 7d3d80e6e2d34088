package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMBase64Encryption;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <code>LoginInfo</code> is the class used to store login information for systems that need to log in.
 */
public final class LoginInfo implements java.io.Serializable {

    /**
     * Returns a LoginInfo object set up for the local host.
     * 
     * @param tmpRegistryPort
     *            the port number for communication
     * @return a LoginInfo object set up for the local host
     */
    public static LoginInfo getLocalHostLoginInfo(int tmpRegistryPort) {
        LoginInfo tmpLoginInfo = new LoginInfo();
        // hostname
        tmpLoginInfo.setHostname(JCRMNet.getHostName());
        if (tmpRegistryPort < 0) {
            LOGGER.trace("port is negative");
        } else {
            tmpLoginInfo.setPort(tmpRegistryPort);
        }
        // port
        tmpLoginInfo.setPort(tmpRegistryPort);
        // id
        tmpLoginInfo.setId("localConsole");
        // password
        tmpLoginInfo.setCode("raid5");
        return tmpLoginInfo;
    }

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String theHostname;

    /**
     * The AtomicInteger itself is never replaced, so setPort and getPort always work on the same
     * holder across threads.
     */
    private volatile AtomicInteger thePort = new AtomicInteger();

    private volatile String id = null;

    private volatile String code = null;

    private volatile String theDomain = "";

    private boolean theSaveUIDandPW = false;

    private boolean addRemoteSystem = false;

    // the saved local management service flag
    private boolean localManagementService = false;

    private int communicationProtocol;

    private volatile String transportProtocol;

    private volatile String redfishAccessURL;

    private char operatingSystem;

    /* boolean to represent whether the login is for Redfish on ESXi */
    private boolean redfishESXI;

    // jwtTokenRequired flag to represent whether a JWT token is required for authorization.
    private boolean jwtTokenRequired;

    //jwtToken represent the actual token used for authorization of redfish request if jwtTokenRequired flag is true.
    private volatile String jwtToken;

    /**
     * This lock is static and shared by all LoginInfo objects. In this class only toString takes
     * it.
     */
    private static final Object LOCK = new Object();

    /**
     * <code>checkLocalHost()</code> checks to see if the local management service is running.
     */
    public void checkLocalHost() {
        // The flag is cleared first, so every exit leaves it false unless a match below sets it.
        localManagementService = false;
        // Without a host name the system is never treated as local.
        if (theHostname == null) {
            return;
        }

        // get the local host name and address
        InetAddress tmpLocalHost = JCRMNet.getLocalHost();
        // First test: does the name resolve to the local host's address? If the name cannot be
        // resolved, the code falls through to the name comparison instead of giving up.
        try {
            // get the InetAddress of the host name
            InetAddress tmpChkAddress = InetAddress.getByName(theHostname);
            // compare it to the local host address
            if (tmpLocalHost.equals(tmpChkAddress)) {
                // use the local host's ip however do not connect to the ports
                // as we already have access to the local objects
                // assume the local management service in running on the system
                localManagementService = true;
                return;
            }
        } catch (UnknownHostException uhe) {
            LOGGER.debug("UnknownHostException Occurred", uhe.getMessage());
        }

        // Candidate names are the reverse-looked-up name of the first interface address, the local
        // host's own name, "localhost", and every non-loopback interface address in text form.
        Vector<String> tmpLocalHostNames = new Vector<String>();
        String tmpLocalHostName = tmpLocalHost.getHostName();
        // test only for addresses other than the loopback address.
        // also, rather than just get one of the addresses which may be
        // the loopback address, we'll test them all if necessary.
        InetAddress[] tmpLocalHostIPs = JCRMNet.getAll();

        // now an address that is not the loop back address we'll be able to do
        // a reverse look up and get the name
        try {
            // getByAddress with raw bytes does no lookup itself. getHostName on the result does
            // the reverse lookup that supplies a name.
            tmpLocalHost = InetAddress.getByAddress(tmpLocalHostIPs[0].getAddress());
            String hostname = tmpLocalHost.getHostName();
            if (tmpLocalHostNames.add(hostname)) {
                LOGGER.trace("Added the element");
            }
        } catch (UnknownHostException ex) {
            LOGGER.debug("UnknownHostException Occurred", ex.getMessage());
        }

        if (tmpLocalHostNames.add(tmpLocalHostName)) {
            LOGGER.trace("Added the element");
        }
        if (tmpLocalHostNames.add("localhost")) {
            LOGGER.trace("Added the element");
        }

        for (int ix = 0; ix < tmpLocalHostIPs.length; ix++) {

            if (!JCRMNet.isLoopbackIpAddress((tmpLocalHostIPs[ix].getHostAddress()))) {
                if (tmpLocalHostNames.add(tmpLocalHostIPs[ix].getHostAddress())) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        // check that list of host addresses to see if the current one has a
        // match
        for (int ix = 0; ix < tmpLocalHostNames.size(); ix++) {
            // string compare
            if (theHostname.equalsIgnoreCase(tmpLocalHostNames.get(ix))) {
                localManagementService = true;
                return;
            }
        }
    }

    /**
     * Gets the communication protocol that will be used to communicate with the controller
     * 
     * @return communication protocol
     */
    public int getCommunicationProtocol() {
        return communicationProtocol;
    }

    /**
     * Gets this object's host name.
     * 
     * @return this object's host name.
     */
    public String getHostname() {
        return theHostname;
    }

    /**
     * Gets the operating system.
     * 
     * @return the operating system
     */
    public char getOperatingSystem() {
        return this.operatingSystem;
    }

    /**
     * Returns this object's code(password).
     * 
     * @return this object's code(password).
     */
    public String getCode() {
        return code;
    }

    /**
     * Gets this object's port.
     * 
     * @return this object's port.
     */
    public int getPort() {
        return thePort.get();
    }

    /**
     * Gets the server access URL for the Redfish REST API.
     * 
     * @return Redfish access URL
     */
    public String getRedfishAccessURL() {
        return redfishAccessURL;
    }

    /**
     * Gets the server base URL for the Redfish REST API.
     * 
     * @return Redfish base URL
     */
    public String getServerBaseURL() {
        if (isRedfishESXI()){
            return new StringBuilder().append(getTransportProtocol())
                    .append("://").append(getHostname())
                    .append("/").append("AdaptecRedfishServer").toString();
        }else {
            return getTransportProtocol() + "://" + getHostname() + ":" + getPort();
        }
    }


    /**
     * Gets this object's domain.
     * 
     * @return this object's domain.
     */
    public String getTheDomain() {
        return theDomain;
    }

    /**
     * Gets this object's transport protocol.
     * 
     * @return this object's transport protocol.
     */
    public String getTransportProtocol() {
        return transportProtocol;
    }

    /**
     * Gets this object's id.
     * 
     * @return this object's id.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns true if a new remote system is being added.
     * 
     * @return true if a new remote system is being added
     */
    public boolean isAddRemoteSystem() {
        return addRemoteSystem;
    }

    /**
     * Returns true if this loginInfo represents a managed system running on the local machine that is using the local management service.
     * 
     * @return true/false
     */
    public boolean isLocalManagementService() {
        return localManagementService;
    }

    /**
     * Returns true if this loginInfo is set to Redfish for ESXi.
     * 
     * @return true/false
     */
    public boolean isRedfishESXI() {
        return redfishESXI;
    }

    /**
     * Returns true if the code and Id are to be saved.
     * 
     * @return true/false
     */
    public boolean isSaveUIDandPW() {
        return theSaveUIDandPW;
    }

    /**
     * Boolean flag indicating if a remote system is being added in the GUI.
     * 
     * @param addRemoteSystem
     *            true if remote system being added
     */
    public void setAddRemoteSystem(boolean addRemoteSystem) {
        if (addRemoteSystem) {
            LOGGER.trace("addRemoteSystem is True");
        }
        this.addRemoteSystem = addRemoteSystem;
    }

    /**
     * Sets the communication protocol used to communicate with configuration and logging APIs.
     *
     * @param communicationProtocol
     *            communication protocol
     */
    public void setCommunicationProtocol(int communicationProtocol) {
        if (communicationProtocol < 0) {
            LOGGER.trace("communicationProtocol is negative");
        }
        this.communicationProtocol = communicationProtocol;
    }

    /**
     * Sets the host name of this LoginInfo.
     * 
     * @param hostname
     *            host name
     */
    public void setHostname(String hostname) {
        if (hostname == null) {
            LOGGER.trace("hostname is null");
        }
        theHostname = hostname;
    }

    /**
     * Sets the local management service flag to the specified value.
     * 
     * @param localManagementService
     *            set to true If server agent is running on the system using local management service.
     */
    public void setLocalManagementService(boolean localManagementService) {
        if (localManagementService) {
            LOGGER.trace("localManagementService is True");
        }
        this.localManagementService = localManagementService;
    }

    /**
     * Set the operating system for this login.
     * 
     * @param operatingSystem
     *            the operating system
     */
    public void setOperatingSystem(char operatingSystem) {
        // A char of 0 means no operating system was set. It is logged, then stored like any other
        // value.
        if (operatingSystem == 0) {
            LOGGER.trace("operatingSystem is null");
        }
        this.operatingSystem = operatingSystem;
    }

    /**
     * Sets the code(password) of this LoginInfo. Codes longer than 256 characters are truncated.
     * 
     * @param code
     *            code (password)
     */
    public void setCode(String code) {
        if (code == null) {
            LOGGER.trace("code is null");
        }
        // The length counts UTF-16 chars. A 300-char code keeps its first 256 chars and logs an
        // error. A null code is stored as null.
        if (code != null && code.length() > 256) {
            code = code.substring(0, 256);
            JCRMUtil.ErrorLog(JCRMUtil.nls("secLenghtyPasswordErr"));
        }
        this.code = code;
    }

    /**
     * Sets the port of this LoginInfo.
     * 
     * @param port
     *            port
     */
    public void setPort(int port) {
        if (port < 0) {
            LOGGER.trace("port is negative");
        }
        thePort.set(port);
    }

    /**
     * Sets the port of this LoginInfo.
     * 
     * @param thePort
     *            port
     */
    public void setPort(String thePort) {
        // A null string is only logged and the current port stays unchanged.
        if (thePort == null) {
            LOGGER.trace("port is null");
        } else {
            // parseInt throws NumberFormatException on text such as "abc". The port is then left
            // unchanged.
            Integer tempPort = Integer.parseInt(thePort);
            setPort(tempPort);
        }
    }

    /**
     * Sets the server access URL for the Redfish REST API.
     * 
     * @param redfishAccessURL
     *            server access URL for REST API.
     */
    public void setRedfishAccessURL(String redfishAccessURL) {
        if (redfishAccessURL == null) {
            LOGGER.trace("redfishAccessURL is null");
        }
        this.redfishAccessURL = redfishAccessURL;
    }

    /**
     * Sets whether this LoginInfo is for Redfish on ESXi.
     * @param redfishESXI
     *            true if the login is for Redfish on ESXi
     */
    public void setRedfishESXI(boolean redfishESXI) {
        if (redfishESXI) {
            LOGGER.trace("redfishESXI is True");
        }
        this.redfishESXI = redfishESXI;
    }

    /**
     * Indicates whether or not to save the user id and password.
     * 
     * @param saveUIDandPW
     *            boolean to indicate whether or not to save the user id and password
     */
    public void setSaveUIDandPW(boolean saveUIDandPW) {
        if (saveUIDandPW) {
            LOGGER.trace("saveUIDandPW is True");
        }
        theSaveUIDandPW = saveUIDandPW;
    }

    /**
     * Sets the domain of this LoginInfo.
     * 
     * @param domain
     *            domain
     */
    public void setTheDomain(String domain) {
        if (domain == null) {
            LOGGER.trace("theDomain is null");
        }
        theDomain = domain;
    }

    /**
     * Sets the transport protocol method(HTTP, HTTPS) of this LoginInfo.
     * 
     * @param transportProtocol
     *            transport protocol
     */
    public void setTransportProtocol(String transportProtocol) {
        if (transportProtocol == null) {
            LOGGER.trace("transportProtocol is null");
        }
        this.transportProtocol = transportProtocol;
    }

    /**
     * Sets the id of this LoginInfo.
     * 
     * @param id
     *            id
     */
    public void setId(String id) {
        if (id == null) {
            LOGGER.trace("id is null");
        }
        this.id = id;
    }

    @Override
    public String toString() {

        synchronized (LOCK) {
            return theHostname + " " + thePort + " " + id + " " + code + " " + theDomain;
        }
    }

    /**
     * When saving is off, id, code and domain are cleared on this object itself, not only in the
     * stream, so they stay null afterwards.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        if (!theSaveUIDandPW) {
            id = null;
            code = null;
            theDomain = null;
        }

        // the code is written encoded and restored afterwards
        String originalPassword = code;
        // The code holds its encoded form only while defaultWriteObject runs.
        if (code != null) {
            String encodedPassword = new String(JCRMBase64Encryption.encodeData(code.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            code = encodedPassword;
        }

        try {
            out.defaultWriteObject();
        } finally {
            // The finally block puts the plain code back even if writing throws.
            code = originalPassword;
        }
    }


    /**
     * Gets the jwtTokenRequired.
     *
     * @return this object's jwtTokenRequired.
     */
    public boolean isJwtTokenRequired () {
        return this. jwtTokenRequired;
    }

    /**
     * Set jwtTokenRequired flag which states the token required or not.
     * @param jwtTokenRequired set true if token required. Default is false.
     */
    public void setJwtTokenRequired(boolean jwtTokenRequired) {
        if (jwtTokenRequired) {
            LOGGER.trace("jwtTokenRequired is True");
        }
        this.jwtTokenRequired = jwtTokenRequired;
    }
    /**
     * Gets the jwtToken.
     *
     * @return this object's jwtToken.
     */
    public String getJwtToken () {
        return this. jwtToken;
    }

    /**
     * Sets the jwtToken.
     * @param jwtToken
     *            the token
     */
    public void setJwtToken(String jwtToken) {
        if (jwtToken == null) {
            LOGGER.trace("jwtToken is null");
        }
        this.jwtToken = jwtToken;
    }
}
