/*
 * Holds one system's connection settings; the constructor sets everything except id and code,
 * which come in through their setters. clone returns a shallow field-by-field copy that shares the
 * same strings. Equality and hash use only the IP address, so two entries with different names but
 * one address count as the same system in any set or lookup.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model;

import java.io.Serializable;

/**
 * One added system as ManagedSystemPersistentHelper keeps it in RaidMSys.ser. The plain user name
 * and password are transient: the file holds them only encrypted, in id and code. Entries are
 * equal when their IP addresses are.
 */
public class SystemTable implements Serializable, Cloneable {
	/**
	 * Changing this value stops files written with the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private int sysId;
	private String sysName;
	/**
	 * Transient fields come back null after deserialization until setUserName and setPassword
	 * restore them.
	 */
	private transient String userName;
	private transient String password;
	private String ipAddress;
	private int communicationProtocol;
	private int port;
	private String transportProtocol;
	private String id;
	private String code;

	public SystemTable(int sysId, String sysName, String userName, String password, String ipAddress,
			int communicationProtocol, int port, String transportProtocol) {
		this.sysId = sysId;
		this.sysName = sysName;
		this.userName = userName;
		this.password = password;
		this.ipAddress = ipAddress;
		this.communicationProtocol = communicationProtocol;
		this.port = port;
		this.transportProtocol = transportProtocol;
	}

	public String getSysName() {
		return sysName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public int getCommunicationProtocol() {
		return communicationProtocol;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public SystemTable clone() {
		try {
			return (SystemTable) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing classes rather than using instanceof means a subclass instance never equals a
		// SystemTable.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		String other = ((SystemTable) obj).ipAddress;
		return ipAddress == null ? other == null : ipAddress.equals(other);
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, with 0 for a null address, so equal
		// entries share a hash.
		return ipAddress == null ? 0 : ipAddress.hashCode();
	}
}
