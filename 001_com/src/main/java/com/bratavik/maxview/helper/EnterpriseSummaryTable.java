/*
 * Carries the text of one summary row: the constructor fills seven of the nine fields, and the
 * free space and used-space percentage are filled only through their setters. Every space value
 * but the percentage is a string, so no arithmetic happens here and any formatting or units come
 * from the caller.
 */
package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A row of the enterprise summary table: one managed system with its status and space.
 */
public class EnterpriseSummaryTable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statusImage;
	private String status;
	private String systemName;
	private String ipAddress;
	private String operatingSystem;
	private String totalSpace;
	private String usedSpace;
	/**
	 * Null until setFreeSpace is called; the constructor does not derive it from the total and
	 * used space.
	 */
	private String freeSpace;
	/**
	 * Stays 0.0 until set; it is the only numeric field, while the other space values are kept as
	 * display text.
	 */
	private double usedSpacePercentage;

	/**
	 * A row built only with this constructor reports free space as null and a percentage of 0.0.
	 */
	public EnterpriseSummaryTable(String statusImage, String status, String systemName, String ipAddress, String operatingSystem, String totalSpace, String usedSpace) {
		this.statusImage = statusImage;
		this.status = status;
		this.systemName = systemName;
		this.ipAddress = ipAddress;
		this.operatingSystem = operatingSystem;
		this.totalSpace = totalSpace;
		this.usedSpace = usedSpace;
	}

	public String getStatusImage() {
		return statusImage;
	}

	public void setStatusImage(String statusImage) {
		this.statusImage = statusImage;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getOperatingSystem() {
		return operatingSystem;
	}

	public void setOperatingSystem(String operatingSystem) {
		this.operatingSystem = operatingSystem;
	}

	public String getTotalSpace() {
		return totalSpace;
	}

	public void setTotalSpace(String totalSpace) {
		this.totalSpace = totalSpace;
	}

	public String getUsedSpace() {
		return usedSpace;
	}

	public void setUsedSpace(String usedSpace) {
		this.usedSpace = usedSpace;
	}

	public String getFreeSpace() {
		return freeSpace;
	}

	public void setFreeSpace(String freeSpace) {
		this.freeSpace = freeSpace;
	}

	public double getUsedSpacePercentage() {
		return usedSpacePercentage;
	}

	public void setUsedSpacePercentage(double usedSpacePercentage) {
		this.usedSpacePercentage = usedSpacePercentage;
	}
}
