/*
 * Holds one device's display attributes. Numeric location values (channel, device, slot,
 * enclosure, backplane) are ints, and descriptive values are Strings. The constructor fixes tree
 * status, slot, channel and device ID. Everything else defaults to null, 0, 0.0 or false until its
 * setter runs. Setters never reject input: a null string or a negative number only emits a trace
 * message before being stored. String, double and boolean fields are volatile, while the int
 * fields are plain and have no cross-thread visibility guarantee.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PhysicalDevicePersonaData {

	private volatile String blockSize;
	private int channelID;
	private volatile String connectorName;
	private int deviceID;
	private volatile String diskName;
	private int enclosureID;
	private volatile String interfaceType;
	private volatile String model;
	private volatile String serialNumber;
	/**
	 * This is an int here, while PersonaData stores its slotName as a String.
	 */
	private int slotName;
	private volatile String vendor;
	private int treeStatus;
	private volatile String worldWideName;
	private volatile String treeIcon;
	private volatile String status;
	private volatile String controllerTreeIcon;
	private volatile String systemTreeIcon;
	/**
	 * Because the field is volatile, each read and write of this double is atomic.
	 */
	private volatile double totalSize;
	private int backplaneID;
	/**
	 * This is the only boolean field. It defaults to false until setSoftwareRaidSupported is
	 * called.
	 */
	private volatile boolean softwareRaidSupported;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * The argument order is treeStatus, slotName, channelID, deviceID. All four are ints, so
	 * swapping two of them still compiles. Negative values, for example a channelID of -1, are
	 * logged and kept.
	 */
	public PhysicalDevicePersonaData(int treeStatus, int slotName, int channelID, int deviceID) {

		if (treeStatus < 0) {
			LOGGER.trace("treeStatus is in negative");
		}
		if (slotName < 0) {
			LOGGER.trace("slotName value is in negative");
		}
		if (channelID < 0) {
			LOGGER.trace("channelID is in negative");
		}
		if (deviceID < 0) {
			LOGGER.trace("deviceID is in negative");
		}
		this.treeStatus = treeStatus;
		this.slotName = slotName;
		this.channelID = channelID;
		this.deviceID = deviceID;
	}

	public String getBlockSize() {
		return blockSize;
	}

	public int getChannelID() {
		return channelID;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public int getDeviceID() {
		return deviceID;
	}

	public String getDiskName() {
		return diskName;
	}

	public int getEnclosureID() {
		return enclosureID;
	}

	public String getInterfaceType() {
		return interfaceType;
	}

	public String getModel() {
		return model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public int getSlotName() {
		return slotName;
	}

	public String getTreeIcon() {
		return treeIcon;
	}

	public int getTreeStatus() {
		return treeStatus;
	}

	public String getVendor() {
		return vendor;
	}

	public String getWorldWideName() {
		return worldWideName;
	}

	public void setBlockSize(String blockSize) {
		if (blockSize == null) {
			LOGGER.trace("blockSize is null");
		}
		this.blockSize = blockSize;
	}

	/**
	 * This replaces the channel given to the constructor under the same log-and-store rule.
	 */
	public void setChannelID(int channelID) {
		if (channelID < 0) {
			LOGGER.trace("channelID is in negative");
		}
		this.channelID = channelID;
	}

	public void setConnectorName(String connectorName) {
		if (connectorName == null) {
			LOGGER.trace("connectorName is null");
		}
		this.connectorName = connectorName;
	}

	public void setDeviceID(int deviceID) {
		if (deviceID < 0) {
			LOGGER.trace("deviceID is in negative");
		}
		this.deviceID = deviceID;
	}

	public void setDiskName(String diskName) {
		if (diskName == null) {
			LOGGER.trace("diskName is null");
		}
		this.diskName = diskName;
	}

	/**
	 * The constructor does not set enclosureID, so it reads 0 until this runs. A stored 0 cannot
	 * be told apart from a value that was never set.
	 */
	public void setEnclosureID(int enclosureID) {
		if (enclosureID < 0) {
			LOGGER.trace("enclosureID value is in negative");
		}
		this.enclosureID = enclosureID;
	}

	public void setInterfaceType(String interfaceType) {
		if (interfaceType == null) {
			LOGGER.trace("interfaceType is null");
		}
		this.interfaceType = interfaceType;
	}

	public void setModel(String model) {
		if (model == null) {
			LOGGER.trace("model is null");
		}
		this.model = model;
	}

	public void setSerialNumber(String serialNumber) {
		if (serialNumber == null) {
			LOGGER.trace("serialNumber is null");
		}
		this.serialNumber = serialNumber;
	}

	/**
	 * This replaces the slot fixed at construction. A negative slot is logged and still stored.
	 */
	public void setSlotName(int slotName) {
		if (slotName < 0) {
			LOGGER.trace("slotName value is in negative");
		}
		this.slotName = slotName;
	}

	public void setTreeIcon(String treeIcon) {
		if (treeIcon == null) {
			LOGGER.trace("treeIcon value is null");
		}
		this.treeIcon = treeIcon;
	}

	public void setTreeStatus(int treeStatus) {
		if (treeStatus < 0) {
			LOGGER.trace("treeStatus is in negative");
		}
		this.treeStatus = treeStatus;
	}

	public void setVendor(String vendor) {
		if (vendor == null) {
			LOGGER.trace("vendor is null");
		}
		this.vendor = vendor;
	}

	public void setWorldWideName(String worldWideName) {
		if (worldWideName == null) {
			LOGGER.trace("worldWideName is null");
		}
		this.worldWideName = worldWideName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		if (status == null) {
			LOGGER.trace("status is null");
		}
		this.status = status;
	}

	public String getControllerTreeIcon() {
		return controllerTreeIcon;
	}

	public void setControllerTreeIcon(String controllerTreeIcon) {
		if (controllerTreeIcon == null) {
			LOGGER.trace("controllerTreeIcon value is null");
		}
		this.controllerTreeIcon = controllerTreeIcon;
	}

	public String getSystemTreeIcon() {
		return systemTreeIcon;
	}

	public void setSystemTreeIcon(String systemTreeIcon) {
		if (systemTreeIcon == null) {
			LOGGER.trace("systemTreeIcon value is null");
		}
		this.systemTreeIcon = systemTreeIcon;
	}

	public double getTotalSize() {
		return totalSize;
	}

	/**
	 * Only values below zero log a trace message. Zero and NaN are stored silently.
	 */
	public void setTotalSize(double totalSize) {
		if (totalSize < 0) {
			LOGGER.trace("totalSize is in negative");
		}
		this.totalSize = totalSize;
	}

	public int getBackplaneID() {
		return backplaneID;
	}

	/**
	 * Like enclosureID, this starts at 0 and is never set by the constructor. A negative ID is
	 * logged and stored.
	 */
	public void setBackplaneID(int backplaneID) {
		if (backplaneID < 0) {
			LOGGER.trace("backplaneID is in negative");
		}
		this.backplaneID = backplaneID;
	}

	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

	/**
	 * Unlike the other setters, this one logs when the flag is set to true, not when a value is
	 * null or negative. False is stored without any message.
	 */
	public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
		if (softwareRaidSupported == true) {
			LOGGER.trace("softwareRaidSupported is true");
		}
		this.softwareRaidSupported = softwareRaidSupported;
	}
}
