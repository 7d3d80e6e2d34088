package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;

/**
 * This class is used to maintain the System detail which is represented by a System ID,a System Name,the username password used for Authentication,
 * IP Address, Host Name,Communication Protocol used and port number also contains System status and System Image.
 *
 */
public final class SystemTable implements Serializable,Cloneable {
	/**
	 * Looks up the logger on every call instead of caching it. Each caller checks for null, so
	 * when no logger is available the trace is skipped and the rest of the method still runs.
	 */
	public static MaxViewLogger getLogger() {
			return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Cached once at class load. hashCode uses it without the null check the other
	 * methods apply.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Changing this value makes instances serialized earlier unreadable, with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1000L;
	private int sysId;
	private volatile String sysName; // Use as System Name
	private volatile String userName = null; // Use as User Name
	private volatile String password = null; // Use as User password
	private volatile String ipAddress; // Use as IP Address
	private volatile String hostName; // Use as Host Name
	private int communicationProtocol; // Use as Communication Protocol
	private int port; // Use as port number
	private volatile String transportProtocol; // Use for Redfish AccessPath
	private volatile String redfishAccessURL; // Use for Redfish AccessPath
	private int systemStatus; // Use as system Status
	/**
	 * Resolved from the message bundle when an instance is constructed. Deserialization does not
	 * rerun this initializer, so a deserialized instance keeps the text that was serialized.
	 */
	private volatile String status = MaxviewUtil.getMsgNls().getString("reachable"); // Use for System Status
	private volatile String communicationProtocolAsString; // Use to represent as String for Communication Protocol
	private volatile String imageName; // Use as Image Name
	private volatile String operatingSystem; // Use as operating system
	private volatile String systemStatusAsString;
	/**
	 * New entries start selected.
	 */
	private boolean selectSystem = true;
	private boolean checked;
	private boolean singleSignOn; // Used to store SingleSignOn feature val
	private volatile String id;
	private volatile String code;

	/**
	 * Parameterized Constructor.
	 *
	 * @param sysId
	 *            represents SystemTable sysId
	 * @param sysName
	 *            represents SystemTable sysName
	 * @param userName
	 *            represents SystemTable userName
	 * @param password
	 *            represents SystemTable password
	 * @param ipAddress
	 *            represents SystemTable ipAddress
	 */
	public SystemTable(final int sysId, final String sysName,
			final String userName, final String password,
			final String ipAddress) {
		// The checks in this constructor only trace. Negative ids and null values are stored
		// unchanged.
		if (sysId < 0 && getLogger() != null) {
			getLogger().trace("sysId is negative");
		}
		if (sysName == null && getLogger() != null) {
			getLogger().trace("sysName is null");
		}
		if (userName == null && getLogger() != null) {
			getLogger().trace("userName is null");
		}
		if (password == null && getLogger() != null) {
			getLogger().trace("password is null");
		}
		if (ipAddress == null && getLogger() != null) {
			getLogger().trace("ipAddress is null");
		}
		this.sysId = sysId;
		this.sysName = sysName;
		this.userName = userName;
		this.password = password;
		this.ipAddress = ipAddress;
		// This constructor has no host name argument, so the host name starts out equal to the
		// system name.
		this.hostName = sysName;
	}

	/**
	 * Parameterized Constructor.
	 *
	 * @param sysId
	 *            represents SystemTable sysId
	 * @param sysName
	 *            represents SystemTable sysName
	 * @param userName
	 *            represents SystemTable userName
	 * @param password
	 *            represents SystemTable password
	 * @param ipAddress
	 *            represents SystemTable ipAddress
	 * @param hostName
	 *            represents SystemTable hostName
	 */
	public SystemTable(final int sysId, final String sysName,
			final String userName, final String password,
			final String ipAddress, final String hostName) {
		// As in the five-argument constructor, bad values are traced but still stored.
		if (sysId < 0 && getLogger() != null) {
			getLogger().trace("sysId is negative");
		}
		if (sysName == null && getLogger() != null) {
			getLogger().trace("sysName is null");
		}
		if (userName == null && getLogger() != null) {
			getLogger().trace("userName is null");
		}
		if (password == null && getLogger() != null) {
			getLogger().trace("password is null");
		}
		if (ipAddress == null && getLogger() != null) {
			getLogger().trace("ipAddress is null");
		}
		if (hostName == null && getLogger() != null) {
			getLogger().trace("hostName is null");
		}
		this.sysId = sysId;
		this.sysName = sysName;
		this.userName = userName;
		this.password = password;
		this.ipAddress = ipAddress;
		this.hostName = hostName;
	}

	/**
	 * Returns the cloned SystemTable object.
	 *
	 * @return SystemTable cloned object.
	 */
	@Override
	public SystemTable clone() {

		try {
			// Every field is a primitive or an immutable String, so the shallow copy shares no
			// mutable state with the original.
			return (SystemTable) super.clone();
		} catch (final CloneNotSupportedException cloneNotSupportedException) {
			if (getLogger() != null) {
				getLogger().error(
						"CloneNotSupportedException occured while cloning the object",
						cloneNotSupportedException);
			}
			return null;
		}
	}

	/**
	 * Indicates whether some other SystemTable object is equal to this SystemTable
	 * object.This method is considered to maintain the uniqueness of elements in an
	 * ArrayList<SystemTable> Object while adding or removing.Here the obj is compared
	 * with this other SystemTable object for equality.The method is used to return the
	 * boolean value based on the uniqueness of this object.
	 *
	 * @param obj
	 *            represents the SystemTable Object which is compared for equality with
	 *            this SystemTable Object.
	 * @return boolean status of this obj,which indicates whether this system
	 *         identifier is already in the System Table or not.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null && LOGGER != null) {
			LOGGER.trace("obj is null");
		}
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final var other = (SystemTable) obj;
		// Equality rests on the IP address alone. Entries with different ids, names or credentials
		// but the same address are equal, and two entries with null addresses are equal. hashCode
		// uses the same single field and must change together with this.
		if (getIpAddress() == null) {
			if (other.getIpAddress() != null) {
				return false;
			}
		} else if (!getIpAddress().equals(other.getIpAddress())) {
			return false;
		}
		return true;
	}

	/**
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return communicationProtocol
	 */
	public int getCommunicationProtocol() {
		return communicationProtocol;
	}

	/**
	 * Sets and returns the communication Protocol of the system in Integer Format.
	 *
	 * @param communicationProtocolAsString
	 *            represents CommunicationProtocol
	 * @return communicationProtocol integer value of the communication protocol
	 *         used such as 1 -> CIM, 2 -> Redfish and 4 -> ESXi
	 */
	public int getCommunicationProtocol(final String communicationProtocolAsString) {

		// Despite the getter name, this also stores the result in the field. The match is exact
		// and case-sensitive, so any other text, such as "redfish", maps to 2. A null argument
		// throws NullPointerException, as any switch on a String does.
		switch (communicationProtocolAsString) {
		case "Redfish":
			this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
			break;
		case "CIM":
			this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_CIM;
			break;
		case "ESXi":
			this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_ESXI;
			break;
		default:
			this.communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
			break;
		}
		return communicationProtocol;
	}

	/**
	 * Returns the communication Protocol of the system.
	 *
	 * @return communicationProtocolAsString of the communication protocol used
	 *         such as CIM , Redfish
	 */
	public String getCommunicationProtocolStr() {

		// Starts from the Redfish label, so every code other than 1 and 4 is shown as Redfish,
		// including the default 0 and the code 2. The text is rewritten into the field on each
		// call.
		communicationProtocolAsString = MaxviewUtil.getMsgNls().getString("redfish");

		if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
			communicationProtocolAsString = MaxviewUtil.getMsgNls().getString("cim");
		} else if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_ESXI) {
			communicationProtocolAsString = MaxviewUtil.getMsgNls().getString("esxi");
		}
		return communicationProtocolAsString;
	}

	/**
	 * @return hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * To get Image Name
	 *
	 * @return Image Name
	 */
	public String getImageName() {

		// Mapping: 1 gives the ok icon, 2 and 3 the warning icon, 4 and 6 the fail icon. Any other
		// code, including 0 and 5, returns null, which callers must handle. The path prefix comes
		// from the imagePath message.
		imageName = "";

		switch (systemStatus) {
		case 1:
			imageName = MaxviewUtil.getMsgNls().getString("imagePath") + "ok_icon.png";
			break;
		case 2:
		case 3:
			imageName = MaxviewUtil.getMsgNls().getString("imagePath") + "warning-icon.png";
			break;
		case 4:
			imageName = MaxviewUtil.getMsgNls().getString("imagePath") + "fail_icon.png";
			break;
		case 6:

			imageName = MaxviewUtil.getMsgNls().getString("imagePath") + "fail_icon.png";
			break;

		default:
			imageName = null;
		}
		return imageName;
	}

	/**
	 * To get the IP Address
	 *
	 * @return the IP Address
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * To get operatingSystem
	 *
	 * @return operatingSystem
	 */
	public String getOperatingSystem() {
		return operatingSystem;
	}

	/**
	 * @return password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @return port
	 */
	public int getPort() {
		return port;
	}

	public String getRedfishAccessURL() {
		return redfishAccessURL;
	}

	/**
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return sysId
	 */
	public int getSysId() {
		return sysId;
	}

	/**
	 * @return sysName
	 */
	public String getSysName() {
		return sysName;
	}

	/**
	 * @return systemStatus
	 */
	public int getSystemStatus() {
		return systemStatus;
	}

	/**
	 * Returns the system status in String Format.
	 *
	 * @return systemStatusAsString of the system status
	 */
	public String getSystemStatusStr() {

		// Mapping: 1 is optimal, 2 and 3 are warning, 4 is fatal and 5 is the "system" message.
		// Every other code, 0 and 6 included, ends in the unknown text.
		systemStatusAsString = MaxviewUtil.getMsgNls().getString("unknown");

		switch (systemStatus) {
		case 1:
			systemStatusAsString = MaxviewUtil.getMsgNls().getString("optimal");
			break;
		case 2:
		case 3:
			systemStatusAsString = MaxviewUtil.getMsgNls()
					.getString("warning");
			break;
		case 4:
			systemStatusAsString = MaxviewUtil.getMsgNls().getString("fatal");
			break;
		case 5:

			systemStatusAsString = MaxviewUtil.getMsgNls().getString("system");
			break;
		case 6:

		default:
			systemStatusAsString = MaxviewUtil.getMsgNls()
					.getString("unknown");
		}
		return systemStatusAsString;
	}

	/**
	 * @return transportProtocol
	 */
	public String getTransportProtocol() {
		return transportProtocol;
	}

	/**
	 * @return user name
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Returns the integer hash code value of the SystemTable Object on the basis of
	 * its IP Address.
	 *
	 * @return integer hash code value of this SystemTable Object.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		var result = 1;
		// Depends only on the IP address to stay consistent with equals. A null address gives 31 *
		// 1 + 0 = 31, and "a" gives 31 + 97 = 128. Large string hashes wrap around in int
		// arithmetic without error.
		result = prime * result
				+ (getIpAddress() == null ? 0 : getIpAddress().hashCode());
		if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE) {
			LOGGER.trace("int value overflow");
		}
		return result;
	}

	/**
	 * @return checked
	 */
	public boolean isChecked() {
		return checked;
	}

	public boolean isSelectSystem() {
		return selectSystem;
	}

	public boolean isSingleSignOn() {
		return singleSignOn;
	}

	/**
	 * @param checked
	 *            checked to set
	 */
	public void setChecked(final boolean checked) {
		if (checked == true && getLogger() != null) {
			getLogger().trace("checked is true");
		}
		this.checked = checked;
	}

	/**
	 * @param code
	 *            The code to set.
	 */
	public void setCode(final String code) {
		if (code == null && getLogger() != null) {
			getLogger().trace("code is null");
		}
		this.code = code;
	}

	/**
	 * @param communicationProtocol
	 *            The communicationProtocol to set.
	 */
	public void setCommunicationProtocol(final int communicationProtocol) {
		// Negative codes are stored. getCommunicationProtocolStr shows any code other than 1 and 4
		// as Redfish.
		if (communicationProtocol < 0 && getLogger() != null) {
			getLogger().trace("communicationProtocol is neagtive");
		}
		this.communicationProtocol = communicationProtocol;
	}

	/**
	 * @param hostName
	 *            hostName to set
	 */
	public void setHostName(final String hostName) {
		if (hostName == null && getLogger() != null) {
			getLogger().trace("hostName is null");
		}
		this.hostName = hostName;
	}

	/**
	 * @param id
	 *            id to set
	 */
	public void setId(final String id) {
		if (id == null && getLogger() != null) {
			getLogger().trace("id is null");
		}
		this.id = id;
	}

	/**
	 * @param ipAddress
	 *            The ipAddress to set.
	 */
	public void setIpAddress(final String ipAddress) {
		if (ipAddress == null && getLogger() != null) {
			getLogger().trace("ipAddress is null");
		}
		this.ipAddress = ipAddress;
	}

	/**
	 * @param operatingSystem
	 *            The operatingSystem to set.
	 */
	public void setOperatingSystem(final String operatingSystem) {
		if (operatingSystem == null && getLogger() != null) {
			getLogger().trace("operatingSystem is null");
		}
		this.operatingSystem = operatingSystem;
	}

	/**
	 * @param password
	 *            password to set
	 */
	public void setPassword(final String password) {
		if (password == null && getLogger() != null) {
			getLogger().trace("password is null");
		}
		this.password = password;
	}

	/**
	 * @param port
	 *            port to set
	 */
	public void setPort(final int port) {
		if (port < 0 && getLogger() != null) {
			getLogger().trace("port is neagtive");
		}
		this.port = port;
	}

	/**
	 * Sets the Port No, RedFishAccessURL,TransportProtocol
	 *
	 * @param transportProtocol
	 *
	 * @param port
	 *
	 * @param redfishAccessURL
	 */
	public void setRedfishAccessPath(final String transportProtocol,
			final int port, final String redfishAccessURL) {
		if (transportProtocol == null && getLogger() != null) {
			getLogger().trace("transportProtocol is null");
		}
		if (port < 0 && getLogger() != null) {
			getLogger().trace("port is neagtive");
		}
		if (redfishAccessURL == null && getLogger() != null) {
			getLogger().trace("redfishAccessURL is null");
		}
		// Overwrites the port as well, so a value set earlier through setPort is replaced.
		this.transportProtocol = transportProtocol;
		this.port = port;
		this.redfishAccessURL = redfishAccessURL;
	}

	/**
	 * @param redfishAccessURL
	 *            to set the redfishAccessPath
	 */

	public void setRedfishAccessURL(final String redfishAccessURL) {
		if (redfishAccessURL == null && getLogger() != null) {
			getLogger().trace("redfishAccessURL is null");
		}
		this.redfishAccessURL = redfishAccessURL;
	}

	public void setSelectSystem(final boolean selectSystem) {
		if (selectSystem == true && getLogger() != null) {
			getLogger().trace("selectSystem is true");
		}
		this.selectSystem = selectSystem;
	}

	/**
	 * @param singleSignOn
	 *            single sign on
	 */
	public void setSingleSignOn(final boolean singleSignOn) {
		if (singleSignOn == true && getLogger() != null) {
			getLogger().trace("singleSignOn is true");
		}
		this.singleSignOn = singleSignOn;
	}

	/**
	 * @param status
	 *            status to set
	 */
	public void setStatus(final String status) {
		if (status == null && getLogger() != null) {
			getLogger().trace("status is null");
		}
		this.status = status;
	}

	/**
	 * @param sysId
	 *            sysId to set
	 */
	public void setSysId(final int sysId) {
		if (sysId < 0 && getLogger() != null) {
			getLogger().trace("sysId is negative");
		}
		this.sysId = sysId;
	}

	/**
	 * @param sysName
	 *            The sysName to set.
	 */
	public void setSysName(final String sysName) {
		if (sysName == null && getLogger() != null) {
			getLogger().trace("sysName is null");
		}
		this.sysName = sysName;
	}

	/**
	 * @param systemStatus
	 *            systemStatus to set
	 */
	public void setSystemStatus(final int systemStatus) {
		// Negative values are stored. Both status mappings treat them as unknown: getImageName
		// returns null and getSystemStatusStr returns the unknown text.
		if (systemStatus < 0 && getLogger() != null) {
			getLogger().trace("systemStatus is negative");
		}
		this.systemStatus = systemStatus;
	}

	/**
	 * @param transportProtocol
	 *            to set the transportProtocol
	 */

	public void setTransportProtocol(final String transportProtocol) {
		if (transportProtocol == null && getLogger() != null) {
			getLogger().trace("transportProtocol is null");
		}
		this.transportProtocol = transportProtocol;
	}

	/**
	 * @param userName
	 *            userName to set
	 */
	public void setUserName(final String userName) {
		if (userName == null && getLogger() != null) {
			getLogger().trace("userName is null");
		}
		this.userName = userName;
	}

	private void readObject(final ObjectInputStream input)
			throws IOException, ClassNotFoundException {
		if (input == null) {
			return;
		}
		// The permission check runs before any field is read. A refused stream therefore leaves no
		// partly populated object, and the SecurityException reaches the caller.
		if (!isAllowedToDeserialize()) {
			throw new SecurityException("Unauthorized deserialization");
		}
		input.defaultReadObject();
	}

	private boolean isAllowedToDeserialize() {
		// With no security manager installed, deserialization is always allowed. Otherwise it is
		// refused only when the manager denies SerializablePermission "allowDeserialization".
		final var securityManager = System.getSecurityManager();
		if (securityManager != null) {
			try {
				securityManager
						.checkPermission(new SerializablePermission(
								"allowDeserialization"));
				return true;
			} catch (final SecurityException se) {
				return false;
			}
		}
		return true;
	}
}
