/*
 * Carries six text fields for one system (status, name, network address, operating system, total
 * space and free space), set through the constructor or setters and read back as given. The
 * constructor and each setter trace a null argument but store it anyway, so any getter may return
 * null. The fields are volatile, so a value written by one thread is seen by a later read on
 * another.
 */
package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Enterprise holds summary information of a system
 */
public final class Enterprise {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String systemStatus;
	private volatile String systemName;
	private volatile String ipAddress;
	private volatile String operatingSystem;
	private volatile String totalSpace;
	/**
	 * Both space figures are kept as strings exactly as supplied, with no unit or numeric check.
	 */
	private volatile String freeSpace;

	/**
	 * Initialize Enterprise class members in this constructor
	 */
	public Enterprise(String systemStatus, String systemName, String ipAddress, String operatingSystem, String totalSpace, String freeSpace) {

		if (systemStatus == null) {
			LOGGER.trace("systemStatus is null");
		}

		if (systemName == null) {
			LOGGER.trace("systemName is null");
		}

		if (ipAddress == null) {
			LOGGER.trace("ipAddress is null");
		}

		if (operatingSystem == null) {
			LOGGER.trace("operatingSystem is null");
		}

		if (totalSpace == null) {
			LOGGER.trace("totalSpace is null");
		}

		if (freeSpace == null) {
			LOGGER.trace("freeSpace is null");
		}

		// Assignment happens only after all six null checks have been traced.
		this.systemStatus = systemStatus;
		this.systemName = systemName;
		this.ipAddress = ipAddress;
		this.operatingSystem = operatingSystem;
		this.totalSpace = totalSpace;
		this.freeSpace = freeSpace;
	}

	public String getFreeSpace() {
		return freeSpace;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public String getSystemName() {
		return systemName;
	}

	public String getSystemStatus() {
		return systemStatus;
	}

	public String getTotalSpace() {
		return totalSpace;
	}

	public void setFreeSpace(String freeSpace) {
		if (freeSpace == null) {
			LOGGER.trace("freeSpace is null");
		}

		this.freeSpace = freeSpace;
	}

	public void setIpAddress(String ipAddress) {
		if (ipAddress == null) {
			LOGGER.trace("ipAddress is null");
		}

		this.ipAddress = ipAddress;
	}

	public void setOperatingSystem(String operatingSystem) {
		if (operatingSystem == null) {
			LOGGER.trace("operatingSystem is null");
		}

		this.operatingSystem = operatingSystem;
	}

	public void setSystemName(String systemName) {
		if (systemName == null) {
			LOGGER.trace("systemName is null");
		}

		this.systemName = systemName;
	}

	/**
	 * The parameter is named status but sets systemStatus, the value getSystemStatus returns.
	 */
	public void setSystemStatus(String status) {
		if (status == null) {
			LOGGER.trace("status is null");
		}

		systemStatus = status;
	}

	public void setTotalSpace(String totalSpace) {
		if (totalSpace == null) {
			LOGGER.trace("totalSpace is null");
		}

		this.totalSpace = totalSpace;
	}
}
