/*
 * Holds one managed system's record as a mutable, serializable bean: identity, address, host name,
 * protocol settings, a numeric status code and selection flags. Equality and hashing depend only
 * on the IP address, so hash-based collections treat two entries with the same address as one
 * system. Several getters turn the integer codes into display values and write them into cached
 * string fields, so those fields only reflect the last such call. getCommunicationProtocol(String)
 * works the other way and sets the integer code from a label. Constructors and setters log a trace
 * message for null or negative input but still store the value.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.Serializable;

/**
 * This class holds the MaxView managed systems details and corresponding host
 * details
 */
public final class SystemTable implements Serializable, Cloneable
{
    /**
     * Fixed serialization version. Changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1000L;

    private int sysId;
    /**
     * The String fields are volatile, so a write by one thread is seen by later reads in other
     * threads. The int and boolean fields carry no such guarantee.
     */
    private volatile String sysName;

    private volatile String variable1;

    private volatile String variable2;
    private volatile String ipAddress;

    private volatile String hostName;
    private int communicationProtocol;
    private int port;
    private volatile String transportProtocol;
    private volatile String redfishAccessURL;
    private int systemStatus;

    /**
     * New entries start with this label until setStatus replaces it. Neither constructor sets it.
     */
    private volatile String status = "Reachable";

    /**
     * Cache filled by getCommunicationProtocolStr. It holds nothing until that getter has been
     * called.
     */
    private volatile String communicationProtocolAsString;

    /**
     * Cache filled by getImageName from systemStatus. It is rewritten on every call and never read
     * elsewhere in this class.
     */
    private volatile String imageName;

    private volatile String operatingSystem;

    /**
     * Cache filled by getSystemStatusStr. Like imageName, it reflects only the last call.
     */
    private volatile String systemStatusAsString;

    /**
     * New entries start selected, while checked and singleSignOn start false by default.
     */
    private boolean selectSystem = true;
    private boolean checked;
    private boolean singleSignOn;

    private volatile String id;

    private volatile String code;

    private volatile String recoveryMechanism1;

    private volatile String recoveryMechanism2;
    private boolean esxi8;

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Creates a system entry with the given host name.
     */
    public SystemTable(int sysId, String sysName, String variable1, String variable2, String ipAddress, String hostName)
    {
        // Each check only writes a trace message. No argument is rejected, so a negative id or
        // null strings are stored unchanged.
        if(sysId<0)
            LOGGER.trace("sysTd is in negative");
        if(sysName==null)
            LOGGER.trace("sysName is null");
        if(variable1==null)
            LOGGER.trace("variable1 is null");
        if(variable2==null)
            LOGGER.trace("variable2 is null");
        if(ipAddress==null)
            LOGGER.trace("ipAddress is null");
        if(hostName==null)
            LOGGER.trace("hostName is null");
        // The recovery mechanisms stay null here, and the protocol, port and status fields keep
        // their default zero until their setters run.
        this.sysId = sysId;
        this.sysName = sysName;
        this.variable1 = variable1;
        this.variable2 = variable2;
        this.ipAddress = ipAddress;
        this.hostName = hostName;
    }

    /**
     * Creates a system entry whose host name is the system name; the recovery
     * mechanisms are stored encrypted.
     */
    public SystemTable(int sysId, String sysName, String variable1, String variable2, String ipAddress, String recoveryMechanism1, String recoveryMechanism2)
    {
        // As in the other constructor, these checks only log and never reject the input.
        if(sysId<0)
            LOGGER.trace("sysTd is in negative");
        if(sysName==null)
            LOGGER.trace("sysName is null");
        if(variable1==null)
            LOGGER.trace("variable1 is null");
        if(variable2==null)
            LOGGER.trace("variable2 is null");
        if(ipAddress==null)
            LOGGER.trace("ipAddress is null");
        if(recoveryMechanism1==null)
            LOGGER.trace("recoveryMechanism1 is null");
        if(recoveryMechanism2==null)
            LOGGER.trace("recoveryMechanism2 is null");
        this.sysId = sysId;
        this.sysName = sysName;
        this.variable1 = variable1;
        this.variable2 = variable2;
        this.ipAddress = ipAddress;
        // This constructor has no host name parameter, so the system name doubles as the host
        // name.
        this.hostName = sysName;
        // Both recovery values pass through JCRMUtil.encrypt before they are stored.
        // setRecoveryMechanism1/2 store their argument exactly as given, so callers must supply
        // already-processed values there.
        this.recoveryMechanism1 = JCRMUtil.encrypt(recoveryMechanism1);
        this.recoveryMechanism2 = JCRMUtil.encrypt(recoveryMechanism2);
    }

    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public SystemTable clone()
    {
        try {
            // Object.clone copies every field into a new instance. Both copies then share the same
            // String references, and later setter calls on one do not affect the other.
            return (SystemTable)super.clone();
        } catch (CloneNotSupportedException ex) {
            // On failure the method logs and returns null, so a caller that dereferences the
            // result depends on the class staying Cloneable.
            LOGGER.debug("CloneNotSupportedException Occurred", ex.getMessage());
            return null;
        }
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // This null check only logs. The null case is actually decided by the comparison below,
        // which returns false.
        if(obj==null)
            LOGGER.trace("obj is null");
        if (this == obj)
            return true;
        // Requires the exact same runtime class, which keeps equals symmetric. The class is final,
        // so no subclass can reach this check.
        if (obj == null || getClass() != obj.getClass())
            return false;
        SystemTable other = (SystemTable)obj;
        // Only ipAddress is compared: two entries with different sysId or name but the same
        // address are equal. Two entries with null addresses are also equal.
        if (getIpAddress() == null) {
            if (other.getIpAddress() != null)
                return false;
        } else if (!getIpAddress().equals(other.getIpAddress()))
            return false;
        return true;
    }

    /**
     * @return Returns the code.
     */
    public String getCode()
    {
        return code;
    }

    /**
     * @return Returns the communication protocol.
     */
    public int getCommunicationProtocol()
    {
        return communicationProtocol;
    }

    /**
     * @return Returns the communication protocol.
     */
    public int getCommunicationProtocol(String communicationProtocolAsString)
    {
        // The argument must not be null, because switching on a null String throws
        // NullPointerException. Besides returning the code, this method overwrites the stored
        // communicationProtocol.
        switch (communicationProtocolAsString)
        {
            case "Redfish" :
                this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
                break;
            case "CIM" :
                this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_CIM;
                break;
            case "ESXi" :
                this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_ESXI;
                break;
            // Any label other than the three recognised ones falls back to the Redfish constant.
            // For example, "cim" in lower case is stored as Redfish, because matching is
            // case-sensitive.
            default :
                this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
        }
        return communicationProtocol;
    }

    /**
     * @return Returns the communication protocol.
     */
    public String getCommunicationProtocolStr()
    {
        // Starts from the Redfish label and overrides it only for the two other constants. So any
        // other code, including the default 0 of a new entry, reads back as "Redfish" (unless a
        // constant happens to equal 0). The result also overwrites the cached
        // communicationProtocolAsString.
        communicationProtocolAsString = "Redfish";
        if (this.communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
            communicationProtocolAsString = "CIM";
        }
        if (this.communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_ESXI) {
            communicationProtocolAsString = "ESXi";
        }
        return communicationProtocolAsString;
    }

    /**
     * @return Returns the hostName.
     */
    public String getHostName()
    {
        return hostName;
    }

    /**
     * @return Returns the id.
     */
    public String getId()
    {
        return id;
    }

    /**
     * @return Returns the imageName.
     */
    public String getImageName()
    {
        // Maps systemStatus to an icon path relative to the page. Codes 1 to 4 and 6 have icons,
        // while 5, 0 and any other value return null. A caller must therefore handle a missing
        // icon.
        imageName = "";
        switch (this.systemStatus)
        {
            case 1 :
                imageName = "../resource/images/ok_icon.png";
                break;
            case 2 :
            // Codes 2 and 3 share the warning icon, as they share the "Warning" label in
            // getSystemStatusStr.
            case 3 :
                imageName = "../resource/images/warning-icon.png";
                break;
            case 4 :
                imageName = "../resource/images/fail_icon.png";
                break;
            // Code 6 uses the same icon as code 4, although getSystemStatusStr labels 6 as
            // "Unknown" rather than "Fatal".
            case 6 :
                imageName = "../resource/images/fail_icon.png";
                break;
            default :
                imageName = null;
                break;
        }
        return imageName;
    }

    /**
     * @return Returns the ipAddress.
     */
    public String getIpAddress()
    {
        return ipAddress;
    }

    /**
     * @return Returns the operatingSystem.
     */
    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    /**
     * @return Returns the variable2.
     */
    public String getVariable2()
    {
        return variable2;
    }

    /**
     * @return Returns the port.
     */
    public int getPort()
    {
        return port;
    }

    /**
     * @return Returns the recoveryMechanism1.
     */
    public String getRecoveryMechanism1()
    {
        return recoveryMechanism1;
    }

    /**
     * @return Returns the recoveryMechanism2.
     */
    public String getRecoveryMechanism2()
    {
        return recoveryMechanism2;
    }

    /**
     * @return Returns the redfishAccessURL.
     */
    public String getRedfishAccessURL()
    {
        return redfishAccessURL;
    }

    /**
     * @return Returns the status.
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * @return Returns the sysId.
     */
    public int getSysId()
    {
        return sysId;
    }

    /**
     * @return Returns the sysName.
     */
    public String getSysName()
    {
        return sysName;
    }

    /**
     * @return Returns the system status.
     */
    public int getSystemStatus()
    {
        return systemStatus;
    }

    /**
     * @return Returns the system status.
     */
    public String getSystemStatusStr()
    {
        // Same status codes as getImageName, but every value gets a label here. For example, 5
        // yields "System", and 0, 6 or 99 yield "Unknown". The result overwrites the cached
        // systemStatusAsString.
        systemStatusAsString = "Unknown";
        switch (this.systemStatus)
        {
            case 1 :
                systemStatusAsString = "Optimal";
                break;
            case 2 :
            case 3 :
                systemStatusAsString = "Warning";
                break;
            case 4 :
                systemStatusAsString = "Fatal";
                break;
            case 5 :
                systemStatusAsString = "System";
                break;
            case 6 :
                systemStatusAsString = "Unknown";
                break;
            default:
                systemStatusAsString = "Unknown";
                break;
        }
        return systemStatusAsString;
    }

    /**
     * @return Returns the transportProtocol.
     */
    public String getTransportProtocol()
    {
        return transportProtocol;
    }

    /**
     * @return Returns the variable1.
     */
    public String getVariable1()
    {
        return variable1;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Hashes only ipAddress, matching equals, so equal entries always get equal hash codes. A
        // null address gives 31*1+0 = 31. Otherwise the result is 31 plus the address hash,
        // wrapping silently in int arithmetic.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getIpAddress() == null) ? 0 : getIpAddress().hashCode());
        if(result<=Integer.MIN_VALUE||result>=Integer.MAX_VALUE)
            LOGGER.trace("int value overflow");
        return result;
    }

    /**
     * @return Returns the checked.
     */
    public boolean isChecked()
    {
        return checked;
    }

    /**
     * @return Returns the selectSystem.
     */
    public boolean isSelectSystem()
    {
        return selectSystem;
    }

    /**
     * @return Returns the singleSignOn.
     */
    public boolean isSingleSignOn()
    {
        return singleSignOn;
    }

    /**
     * @param checked
     *            The checked to set.
     */
    public void setChecked(boolean checked)
    {
        // Only true values are logged. The flag is stored either way.
        if(checked)
            LOGGER.trace("checked value is true");
        this.checked = checked;
    }

    /**
     * @param code
     *            The code to set.
     */
    public void setCode(String code)
    {
        if(code==null)
            LOGGER.trace("code is null");
        this.code = code;
    }

    /**
     * @param communicationProtocol
     *            The communication protocol to set.
     */
    public void setCommunicationProtocol(int communicationProtocol)
    {
        // Not checked against the known constants. Any int is stored, and
        // getCommunicationProtocolStr reads unknown values as "Redfish".
        if(communicationProtocol<0)
            LOGGER.trace("communicationProtocol value is in negative");
        this.communicationProtocol = communicationProtocol;
    }

    /**
     * @param hostName
     *            The hostName to set.
     */
    public void setHostName(String hostName)
    {
        if(hostName==null)
            LOGGER.trace("hostName is null");
        this.hostName = hostName;
    }

    /**
     * @param id
     *            The id to set.
     */
    public void setId(String id)
    {
        if(id==null)
            LOGGER.trace("id is null");
        this.id = id;
    }

    /**
     * @param ipAddress
     *            The ipAddress to set.
     */
    public void setIpAddress(String ipAddress)
    {
        if(ipAddress==null)
            LOGGER.trace("ipAddress is null");
        // Changing the address changes equals and hashCode. An entry already stored in a HashSet
        // or as a HashMap key may no longer be found after this call.
        this.ipAddress = ipAddress;
    }

    /**
     * @param operatingSystem
     *            The operatingSystem to set.
     */
    public void setOperatingSystem(String operatingSystem)
    {
        if(operatingSystem==null)
            LOGGER.trace("operatingSystem is null");
        this.operatingSystem = operatingSystem;
    }

    /**
     * @param variable2
     *            The variable2 to set.
     */
    public void setVariable2(String variable2)
    {
        if(variable2==null)
            LOGGER.trace("variable2 is null");
        this.variable2 = variable2;
    }

    /**
     * @param port
     *            The port to set.
     */
    public void setPort(int port)
    {
        // No upper bound is enforced, so values outside the TCP/UDP range 0 to 65535 are stored as
        // well.
        if(port<0)
            LOGGER.trace("port value is in negative");
        this.port = port;
    }

    /**
     * @param recoveryMechanism1
     *            The recoveryMechanism1 to set.
     */
    public void setRecoveryMechanism1(String recoveryMechanism1)
    {
        if(recoveryMechanism1==null)
            LOGGER.trace("recoveryMechanism1 is null");
        // Stored without calling JCRMUtil.encrypt, unlike the seven-argument constructor.
        this.recoveryMechanism1 = recoveryMechanism1;
    }

    /**
     * @param recoveryMechanism2
     *            The recoveryMechanism2 to set.
     */
    public void setRecoveryMechanism2(String recoveryMechanism2)
    {
        if(recoveryMechanism2==null)
            LOGGER.trace("recoveryMechanism2 is null");
        this.recoveryMechanism2 = recoveryMechanism2;
    }

    /**
     * @param transportProtocol
     *            The transportProtocol to set.
     * @param port
     *            The port to set.
     * @param redfishAccessURL
     *            The redfishAccessURL to set.
     */
    public void setRedfishAccessPath(String transportProtocol, int port, String redfishAccessURL)
    {
        if(transportProtocol==null)
            LOGGER.trace("transportProtocol is null");
        if(port<0)
            LOGGER.trace("port is in negative");
        if(redfishAccessURL==null)
            LOGGER.trace("redfishAccessURL is null");
        // Sets transport, port and URL together. The port is the same field that setPort writes,
        // so the later of the two calls wins.
        this.transportProtocol = transportProtocol;
        this.port = port;
        this.redfishAccessURL = redfishAccessURL;
    }

    /**
     * @param redfishAccessURL
     *            The redfishAccessURL to set.
     */
    public void setRedfishAccessURL(String redfishAccessURL)
    {
        if(redfishAccessURL==null)
            LOGGER.trace("redfishAccessURL is null");
        this.redfishAccessURL = redfishAccessURL;
    }

    /**
     * @param selectSystem
     *            The selectSystem to set.
     */
    public void setSelectSystem(boolean selectSystem)
    {
        if(selectSystem)
            LOGGER.trace("selectSystem value is true");
        this.selectSystem = selectSystem;
    }

    /**
     * @param singleSignOn
     *            The singleSignOn to set.
     */
    public void setSingleSignOn(boolean singleSignOn)
    {
        if(singleSignOn)
            LOGGER.trace("singleSignOn value is true");
        this.singleSignOn = singleSignOn;
    }

    /**
     * @param status
     *            The status to set.
     */
    public void setStatus(String status)
    {
        if(status==null)
            LOGGER.trace("status is null");
        // Free-text status, independent of the numeric systemStatus used by the image and label
        // getters.
        this.status = status;
    }

    /**
     * @param sysId
     *            The sysId to set.
     */
    public void setSysId(int sysId)
    {
        if(sysId<0)
            LOGGER.trace("sysId value is in negative");
        this.sysId = sysId;
    }

    /**
     * @param sysName
     *            The sysName to set.
     */
    public void setSysName(String sysName)
    {
        if(sysName==null)
            LOGGER.trace("sysName is null");
        this.sysName = sysName;
    }

    /**
     * @param systemStatus
     *            The system status to set.
     */
    public void setSystemStatus(int systemStatus)
    {
        if(systemStatus<0)
            LOGGER.trace("systemStatus value is in negative");
        // Negative values are stored and read by the status getters as an unmatched code:
        // getImageName returns null and getSystemStatusStr returns "Unknown".
        this.systemStatus = systemStatus;
    }

    /**
     * @param transportProtocol
     *            The transportProtocol to set.
     */
    public void setTransportProtocol(String transportProtocol)
    {
        if(transportProtocol==null)
            LOGGER.trace("transportProtocol is null");
        this.transportProtocol = transportProtocol;
    }

    /**
     * @param variable1
     *            The variable1 to set.
     */
    public void setVariable1(String variable1)
    {
        if(variable1==null)
            LOGGER.trace("variable1 is null");
        this.variable1 = variable1;
    }

    /**
     * @return Returns the esxi8.
     */
    public boolean isEsxi8()
    {
        return esxi8;
    }

    /**
     * @param esxi8
     *            The esxi8 to set.
     */
    public void setEsxi8(boolean esxi8)
    {
        if(esxi8)
            LOGGER.trace("esxi8 value is true");
        // Like the other boolean setters, only a true value is logged before it is stored.
        this.esxi8 = esxi8;
    }
}
