/*
 * Holds the state of one controller's crypto session: host, controller identity, login time,
 * status and role. The object is a value holder only. Every field is volatile, so a value set on
 * one thread is visible to others, but a group of fields is not updated atomically. Setters accept
 * null and negative values and only log them at trace level.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.time.Instant;

public final class MaxCryptoSessionManagement {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * All fields start null, or 0 for controllerID, until their setter runs.
	 */
	private volatile String hostname;

	private volatile String hostAddress;
	private volatile String controllerWWN;

	private volatile int controllerID;
	private volatile String controllerVendorID;
	private volatile String controllerSubVendorID;
	private volatile Instant maxCryptoLoggedInTime;
	private volatile String maxCryptoLoginStatus;
	private volatile String maxCryptoRole;

	/**
	 * A null argument leaves the matching field null. It is only traced.
	 */
	public MaxCryptoSessionManagement(String controllerVendorID, String controllerSubVendorID) {
		if(controllerVendorID == null) {
		     LOGGER.trace("controllerVendorID is null");
		 } else {
			 this.controllerVendorID = controllerVendorID;
		 }

		if(controllerSubVendorID == null) {
		     LOGGER.trace("controllerSubVendorID is null");
		 } else {
			 this.controllerSubVendorID = controllerSubVendorID;
		 }
	}

	public int getControllerID() {
		return this.controllerID;
	}

	public String getControllerSubVendorID() {
		return this.controllerSubVendorID;
	}

	public String getControllerVendorID() {
		return this.controllerVendorID;
	}

	public String getControllerWWN() {
		return this.controllerWWN;
	}

	public String getHostAddress() {
		return this.hostAddress;
	}

	public String getHostname() {
		return this.hostname;
	}

	public Instant getMaxCryptoLoggedInTime() {
		// Returns the stored Instant. Instant is immutable, so callers cannot change the session
		// time through it.
		Instant[] maxCryptoLoggedInTimes = { this.maxCryptoLoggedInTime };
		return maxCryptoLoggedInTimes[0];
	}

	public String getMaxCryptoLoginStatus() {
		return this.maxCryptoLoginStatus;
	}

	public String getMaxCryptoRole() {
		return this.maxCryptoRole;
	}

	/**
	 * Sets the controller ID.
	 * 
	 * @param controllerID
	 */
	public void setControllerID(int controllerID) {
	
		// A negative ID is still stored. It is only traced.
		if (controllerID < 0) {
			LOGGER.trace("controllerID is negative");
		}

		this.controllerID = controllerID;
	}

	public void setControllerSubVendorID(String controllerSubVendorID) {

		if (controllerSubVendorID == null) {
				LOGGER.trace("controllerSubVendorID is null");
		}

		this.controllerSubVendorID = controllerSubVendorID;
	}

	public void setControllerVendorID(String controllerVendorID) {

		if (controllerVendorID == null) {
				LOGGER.trace("controllerVendorID is null");
		}

		this.controllerVendorID = controllerVendorID;
	}

	public void setControllerWWN(String controllerWWN) {

		if (controllerWWN == null) {
				LOGGER.trace("controllerWWN is null");
		}

		this.controllerWWN = controllerWWN;
	}

	public void setHostAddress(String hostAddress) {

		if (hostAddress == null) {
				LOGGER.trace("hostAddress is null");
		}

		this.hostAddress = hostAddress;

	}

	public void setHostname(String hostname) {

		if (hostname == null) {
				LOGGER.trace("hostname is null");
		}

		this.hostname = hostname;
	}

	public void setMaxCryptoLoggedInTime(Instant maxCryptoLoggedInTime) {

		if (maxCryptoLoggedInTime == null) {
				LOGGER.trace("maxCryptoLoggedInTime is null");
		}

		this.maxCryptoLoggedInTime = maxCryptoLoggedInTime;
	}

	public void setMaxCryptoLoginStatus(String maxCryptoLoginStatus) {

		if (maxCryptoLoginStatus == null) {
				LOGGER.trace("maxCryptoLoginStatus is null");
		}

		this.maxCryptoLoginStatus = maxCryptoLoginStatus;
	}

	public void setMaxCryptoRole(String maxCryptoRole) {

		if (maxCryptoRole == null) {
				LOGGER.trace("maxCryptoRole is null");
		}

		this.maxCryptoRole = maxCryptoRole;
	}
}
