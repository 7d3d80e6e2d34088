/*
 * Carries a flat set of display attributes, almost all held as Strings, plus a status icon path
 * chosen at construction from a numeric status code. The constructor parses the code and maps it
 * to a relative image path. Every other field starts null or 0.0 and is filled through setters,
 * which log a trace message for a null string or a negative size and store the value anyway.
 * setImageName can later replace the path the constructor picked. All instance fields are
 * volatile, so each single write is visible to later reads on other threads. A sequence of setter
 * calls is not applied as one atomic step, though, so a reader may see some fields updated and
 * others not yet.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PersonaData {

	private volatile String blockSize;
	private volatile String channelID;
	private volatile String connectorEnclosureSlotInformation;
	private volatile String deviceID;
	private volatile String deviceType;
	private volatile String diskName;
	private volatile String drivesConnected;
	private volatile String enclosureID;
	private volatile String firmwareVersion;

	private volatile String interfaceType;
	/**
	 * IDs, counts and sizes such as block and stripe size are kept as text, and no setter checks
	 * that they are numeric. Callers that need numbers must parse these values themselves.
	 */
	private volatile String logicalDeviceID;
	private volatile String logicalDeviceName;
	private volatile String model;
	private volatile String numberOfController;
	private volatile String physicalDeviceMemberCount;
	private volatile String raidLevel;
	private volatile String serialNumber;
	private volatile String slotName;
	private volatile String sparePhysicalDeviceMemberCount;
	private volatile String status;
	private volatile String stripeSize;
	private volatile String systemName;
	private volatile String totalSlots;
	private volatile String treeNodeName;
	private volatile String treeStatus;
	private volatile String vendor;
	private volatile String worldWideName;
	private volatile String treeIcon;
	private volatile String systemTreeIcon;
	private volatile String controllerTreeIcon;
	private volatile String logicalTreeIcon;
	private volatile String physicalTreeIcon;
	private volatile String enclosureTreeIcon;
	/**
	 * Holds the relative path of the status icon. It is set by the constructor's switch and can be
	 * replaced or cleared through setImageName.
	 */
	private volatile String imageName;
	/**
	 * totalSize and dataSpace are the only numeric fields. Being volatile, each read and write of
	 * them is atomic.
	 */
	private volatile double totalSize;
	private volatile double dataSpace;
	private volatile String backplaneID;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Integer.parseInt throws NumberFormatException for null or non-numeric text such as "2a", so
	 * construction fails before any field is assigned. Surrounding spaces are not trimmed, so " 2"
	 * also throws.
	 */
	public PersonaData(String iconStatusID) {
		int statusID = Integer.parseInt(iconStatusID);
		// For example, "3" parses to 3 and selects warning-icon.png, the same image as code 2.
		// Codes 4 and 6 both select fail_icon.png, and 1 selects ok_icon.png.
		switch (statusID) {
		case 1: {
			this.imageName = "../resource/images/ok_icon.png";
			break;
		}
		case 2: {
			this.imageName = "../resource/images/warning-icon.png";
			break;
		}
		case 3: {
			this.imageName = "../resource/images/warning-icon.png";
			break;
		}
		case 4: {
			this.imageName = "../resource/images/fail_icon.png";
			break;
		}
		// Code 5 assigns nothing, so imageName keeps its field default of null, the same result as
		// an unlisted code.
		case 5: {

			break;
		}
		case 6: {
			this.imageName = "../resource/images/fail_icon.png";
			break;
		}
		// This covers 0, negative numbers and anything above 6. For example, "7" leaves imageName
		// null, and getImageName returns null until setImageName is called.
		default: {
			this.imageName = null;
		}
		}

	}

	public String getBlockSize() {
		return blockSize;
	}

	public String getChannelID() {
		return channelID;
	}

	public String getConnectorEnclosureSlotInformation() {
		return connectorEnclosureSlotInformation;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDiskName() {
		return diskName;
	}

	public String getDrivesConnected() {
		return drivesConnected;
	}

	public String getEnclosureID() {
		return enclosureID;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getImageName() {
		return imageName;
	}

	public String getInterfaceType() {
		return interfaceType;
	}

	public String getLogicalDeviceID() {
		return logicalDeviceID;
	}

	public String getLogicalDeviceName() {
		return logicalDeviceName;
	}

	public String getModel() {
		return model;
	}

	public String getNumberOfController() {
		return numberOfController;
	}

	public String getPhysicalDeviceMemberCount() {
		return physicalDeviceMemberCount;
	}

	public String getRaidLevel() {
		return raidLevel;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getSlotName() {
		return slotName;
	}

	public String getSparePhysicalDeviceMemberCount() {
		return sparePhysicalDeviceMemberCount;
	}

	public String getStatus() {
		return status;
	}

	public String getStripeSize() {
		return stripeSize;
	}

	public String getSystemName() {
		return systemName;
	}

	public String getTotalSlots() {
		return totalSlots;
	}

	public String getTreeNodeName() {
		return treeNodeName;
	}

	public String getTreeStatus() {
		return treeStatus;
	}

	public String getVendor() {
		return vendor;
	}

	public String getWorldWideName() {
		return worldWideName;
	}

	/**
	 * Every String setter in this class follows the same pattern: trace-log a null, then store it.
	 * Null is therefore an accepted value that the matching getter later returns.
	 */
	public void setBlockSize(String blockSize) {
		if (blockSize == null) {
			LOGGER.trace("blocakSize is null");
		}
		this.blockSize = blockSize;
	}

	public void setChannelID(String channelID) {
		if (channelID == null) {
			LOGGER.trace("channelID is null");
		}
		this.channelID = channelID;
	}

	public void setConnectorEnclosureSlotInformation(String connectorEnclosureSlotInformation) {
		if (connectorEnclosureSlotInformation == null) {
			LOGGER.trace("connectorEnclosureSlotInformation is null");
		}
		this.connectorEnclosureSlotInformation = connectorEnclosureSlotInformation;
	}

	public void setDeviceID(String deviceID) {
		if (deviceID == null) {
			LOGGER.trace("deviceID is null");
		}
		this.deviceID = deviceID;
	}

	public void setDeviceType(String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public void setDiskName(String diskName) {
		if (diskName == null) {
			LOGGER.trace("diskName is null");
		}
		this.diskName = diskName;
	}

	public void setDrivesConnected(String drivesConnected) {
		if (drivesConnected == null) {
			LOGGER.trace("drivesConnected value is null");
		}
		this.drivesConnected = drivesConnected;
	}

	public void setEnclosureID(String enclosureID) {
		if (enclosureID == null) {
			LOGGER.trace("enclosureID value is null");
		}
		this.enclosureID = enclosureID;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		if (firmwareVersion == null) {
			LOGGER.trace("firmwareVersion value is null");
		}
		this.firmwareVersion = firmwareVersion;
	}

	/**
	 * This overrides the icon chosen by the constructor. Passing null clears it after logging a
	 * trace message.
	 */
	public void setImageName(String imageName) {
		if (imageName == null) {
			LOGGER.trace("imageName is null");
		}
		this.imageName = imageName;
	}

	public void setInterfaceType(String interfaceType) {
		if (interfaceType == null) {
			LOGGER.trace("interfaceType value is null");
		}
		this.interfaceType = interfaceType;
	}

	public void setLogicalDeviceID(String logicalDeviceID) {
		if (logicalDeviceID == null) {
			LOGGER.trace("logicalDeviceID is null");
		}
		this.logicalDeviceID = logicalDeviceID;
	}

	public void setLogicalDeviceName(String logicalDeviceName) {
		if (logicalDeviceName == null) {
			LOGGER.trace("logicalDeviceName is null");
		}
		this.logicalDeviceName = logicalDeviceName;
	}

	public void setModel(String model) {
		if (model == null) {
			LOGGER.trace("model value is null");
		}
		this.model = model;
	}

	public void setNumberOfController(String numberOfController) {
		if (numberOfController == null) {
			LOGGER.trace("numberOfController is null");
		}
		this.numberOfController = numberOfController;
	}

	/**
	 * The count is stored as text with only a null check, so "-1" or "abc" is accepted unchanged.
	 */
	public void setPhysicalDeviceMemberCount(String physicalDeviceMemberCount) {

		if (physicalDeviceMemberCount == null) {
			LOGGER.trace("physicalDeviceMemberCount value is null");
		}

		this.physicalDeviceMemberCount = physicalDeviceMemberCount;
	}

	public void setRaidLevel(String raidLevel) {
		if (raidLevel == null) {
			LOGGER.trace("raidLevel value is null");
		}
		this.raidLevel = raidLevel;
	}

	public void setSerialNumber(String serialNumber) {
		if (serialNumber == null) {
			LOGGER.trace("serialNumber is null");
		}
		this.serialNumber = serialNumber;
	}

	public void setSlotName(String slotName) {
		if (slotName == null) {
			LOGGER.trace("slotName is null");
		}
		this.slotName = slotName;
	}

	public void setSparePhysicalDeviceMemberCount(String sparePhysicalDeviceMemberCount) {
		if (sparePhysicalDeviceMemberCount == null) {
			LOGGER.trace("sparePhysicalDeviceMemberCount is null");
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

	public void setSystemName(String systemName) {
		if (systemName == null) {
			LOGGER.trace("systemName is null");
		}
		this.systemName = systemName;
	}

	public void setTotalSlots(String totalSlots) {
		if (totalSlots == null) {
			LOGGER.trace("totalSlots is null");
		}
		this.totalSlots = totalSlots;
	}

	public void setTreeNodeName(String treeNodeName) {
		if (treeNodeName == null) {
			LOGGER.trace("treeNodeName is null");
		}
		this.treeNodeName = treeNodeName;
	}

	/**
	 * Changing the tree status here does not recompute imageName. Only the constructor maps a
	 * numeric status code to an icon path.
	 */
	public void setTreeStatus(String treeStatus) {
		if (treeStatus == null) {
			LOGGER.trace("treeStatus is null");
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

	public String getTreeIcon() {
		return treeIcon;
	}

	public void setTreeIcon(String treeIcon) {
		if (treeIcon == null) {
			LOGGER.trace("treeIcon is null");
		}
		this.treeIcon = treeIcon;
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

	public String getControllerTreeIcon() {
		return controllerTreeIcon;
	}

	public void setControllerTreeIcon(String controllerTreeIcon) {
		if (controllerTreeIcon == null) {
			LOGGER.trace("controllerTreeIcon value is null");
		}
		this.controllerTreeIcon = controllerTreeIcon;
	}

	public String getLogicalTreeIcon() {
		return logicalTreeIcon;
	}

	public void setLogicalTreeIcon(String logicalTreeIcon) {
		if (logicalTreeIcon == null) {
			LOGGER.trace("logicalTreeIcon value is null");
		}
		this.logicalTreeIcon = logicalTreeIcon;
	}

	public String getPhysicalTreeIcon() {
		return physicalTreeIcon;
	}

	public void setPhysicalTreeIcon(String physicalTreeIcon) {
		if (physicalTreeIcon == null) {
			LOGGER.trace("physicalTreeIcon value is null");
		}
		this.physicalTreeIcon = physicalTreeIcon;
	}

	public String getEnclosureTreeIcon() {
		return enclosureTreeIcon;
	}

	public void setEnclosureTreeIcon(String enclosureTreeIcon) {
		if (enclosureTreeIcon == null) {
			LOGGER.trace("enclosureTreeIcon value is null");
		}
		this.enclosureTreeIcon = enclosureTreeIcon;
	}

	public double getTotalSize() {
		return totalSize;
	}

	/**
	 * Only values below zero reach the trace call, for example -1.0. Zero and NaN pass silently,
	 * and the value is stored in every case.
	 */
	public void setTotalSize(double totalSize) {
		if (totalSize < 0) {
			LOGGER.trace("totalSize is null");
		}
		this.totalSize = totalSize;
	}

	public double getDataSpace() {
		return dataSpace;
	}

	/**
	 * This uses the same negative-only check as totalSize. The two sizes are independent, and
	 * nothing compares dataSpace against totalSize.
	 */
	public void setDataSpace(double dataSpace) {
		if (dataSpace < 0) {
			LOGGER.trace("dataSpace value is in negative");
		}
		this.dataSpace = dataSpace;
	}

	public String getBackplaneID() {
		return backplaneID;
	}

	/**
	 * The backplane ID is text here, whereas PhysicalDevicePersonaData stores it as an int. Any
	 * conversion between the two forms is left to callers.
	 */
	public void setBackplaneID(String backplaneID) {
		if (backplaneID == null) {
			LOGGER.trace("backplaneID is null");
		}
		this.backplaneID = backplaneID;
	}
}
