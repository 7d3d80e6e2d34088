/*
 * Holds the display attributes of one logical device. The constructor fixes the tree status,
 * logical device ID and status. Every other field keeps its default (null strings, zero counts,
 * 0.0 data space) until its setter runs. Setters never reject input: a null string or a negative
 * number only produces a trace message through the shared RAID logger, and the value is then
 * stored as given. String fields and dataSpace are volatile, so a read on another thread sees the
 * latest write; the int fields carry no such guarantee.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * The class does no cross-field checks. Nothing ties the spare count to the member count, and
 * neither count is compared with raidLevel; callers keep such values consistent.
 */
public class LogicalDevicePersonaData {

	private volatile String blockSize;
	private volatile String deviceType;
	private volatile String diskName;
	private volatile String interfaceType;
	private int logicalDeviceID;
	private volatile String logicalDeviceName;
	private int physicalDeviceMemberCount;
	private volatile String raidLevel;
	private int sparePhysicalDeviceMemberCount;
	private volatile String status;
	private volatile String stripeSize;
	private volatile String treeIcon;
	private volatile String controllerTreeIcon;
	private volatile String systemTreeIcon;
	private int treeStatus;
	/**
	 * Because the field is volatile, each read and write of this double is atomic, which a plain
	 * double field does not guarantee under the Java memory model.
	 */
	private volatile double dataSpace;

	/**
	 * The logger is fetched once at class load and shared by all instances; only trace level is
	 * used.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * The checks run before assignment but never stop it. A treeStatus of -1 logs one trace line
	 * and is still stored, and a null status is stored as null.
	 */
	public LogicalDevicePersonaData(int treeStatus, int logicDeviceID, String status) {
		if (treeStatus < 0) {
			LOGGER.trace("treeStatus is in negative");
		}
		if (logicDeviceID < 0) {
			LOGGER.trace("logicalDeviceId is in negative");
		}
		if (status == null) {
			LOGGER.trace("status is null");
		}
		this.treeStatus = treeStatus;
		this.logicalDeviceID = logicDeviceID;
		this.status = status;

	}

	public String getBlockSize() {
		return blockSize;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDiskName() {
		return diskName;
	}

	public String getInterfaceType() {
		return interfaceType;
	}

	public int getLogicalDeviceID() {
		return logicalDeviceID;
	}

	public String getLogicalDeviceName() {
		return logicalDeviceName;
	}

	public int getPhysicalDeviceMemberCount() {
		return physicalDeviceMemberCount;
	}

	public String getRaidLevel() {
		return raidLevel;
	}

	public int getSparePhysicalDeviceMemberCount() {
		return sparePhysicalDeviceMemberCount;
	}

	public String getStatus() {
		return status;
	}

	public String getStripeSize() {
		return stripeSize;
	}

	public String getTreeIcon() {
		return treeIcon;
	}

	public int getTreeStatus() {
		return treeStatus;
	}

	public void setBlockSize(String blockSize) {
		if (blockSize == null) {
			LOGGER.trace("blockSize is null");
		}
		this.blockSize = blockSize;
	}

	public void setDeviceType(String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public void setDiskName(String diskName) {
		if (diskName == null) {
			LOGGER.trace("diskName is nul");
		}
		this.diskName = diskName;
	}

	public void setInterfaceType(String interfaceType) {
		if (interfaceType == null) {
			LOGGER.trace("interfaceType is null");
		}
		this.interfaceType = interfaceType;
	}

	/**
	 * This replaces the ID given to the constructor under the same log-and-store rule, so a
	 * negative ID such as -3 is kept.
	 */
	public void setLogicalDeviceID(int logicalDeviceID) {
		if (logicalDeviceID < 0) {
			LOGGER.trace("logicalDeviceId is in negative");
		}
		this.logicalDeviceID = logicalDeviceID;
	}

	public void setLogicalDeviceName(String logicalDeviceName) {
		if (logicalDeviceName == null) {
			LOGGER.trace("logicalDeviceName is null");
		}
		this.logicalDeviceName = logicalDeviceName;
	}

	/**
	 * Counts are independent plain ints. Setting the member count to 2 does not change the spare
	 * count, which stays 0 until set.
	 */
	public void setPhysicalDeviceMemberCount(int physicalDeviceMemberCount) {
		if (physicalDeviceMemberCount < 0) {
			LOGGER.trace("physicalDeviceMemberCount is in negative");
		}
		this.physicalDeviceMemberCount = physicalDeviceMemberCount;
	}

	public void setRaidLevel(String raidLevel) {
		if (raidLevel == null) {
			LOGGER.trace("raidLevel is null");
		}
		this.raidLevel = raidLevel;
	}

	public void setSparePhysicalDeviceMemberCount(int sparePhysicalDeviceMemberCount) {
		if (sparePhysicalDeviceMemberCount < 0) {
			LOGGER.trace("sparePhysicalDeviceMemberCount is in negative");
		}
		this.sparePhysicalDeviceMemberCount = sparePhysicalDeviceMemberCount;
	}

	public void setStatus(String status) {
		if (status == null) {
			LOGGER.trace("status is null");
		}
		this.status = status;
	}

	public void setStripeSize(String stripeSize) {
		if (stripeSize == null) {
			LOGGER.trace("stripSize is null");
		}
		this.stripeSize = stripeSize;
	}

	public void setTreeIcon(String treeIcon) {
		if (treeIcon == null) {
			LOGGER.trace("treeIcon is null");
		}
		this.treeIcon = treeIcon;
	}

	/**
	 * This overwrites the status fixed at construction. It is not volatile, so a thread reading it
	 * without other synchronization may see an older value.
	 */
	public void setTreeStatus(int treeStatus) {
		if (treeStatus < 0) {
			LOGGER.trace("treeStatus is in negative");
		}
		this.treeStatus = treeStatus;
	}

	public String getControllerTreeIcon() {
		return controllerTreeIcon;
	}

	public void setControllerTreeIcon(String controllerTreeIcon) {
		if (controllerTreeIcon == null) {
			LOGGER.trace("controllerTreeIcon is null");
		}
		this.controllerTreeIcon = controllerTreeIcon;
	}

	public String getSystemTreeIcon() {
		return systemTreeIcon;
	}

	public void setSystemTreeIcon(String systemTreeIcon) {
		if (systemTreeIcon == null) {
			LOGGER.trace("systemTreeIcon is null");
		}
		this.systemTreeIcon = systemTreeIcon;
	}

	public double getDataSpace() {
		return dataSpace;
	}

	/**
	 * A negative value such as -1.5 is logged and stored. NaN is not below zero, so it passes
	 * without any trace message.
	 */
	public void setDataSpace(double dataSpace) {
		if (dataSpace < 0) {
			LOGGER.trace("dataSpace is in negative");
		}
		this.dataSpace = dataSpace;
	}

}
