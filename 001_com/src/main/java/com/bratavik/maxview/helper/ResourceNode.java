/*
 * Adapts a MaxViewNode into a set of display values for a storage resource. The constructor copies
 * the wrapped node's raid object, display name, image, helper and id, and keeps the node itself.
 * Most space, state, protocol, block size and RAID level getters recompute their value on each
 * call from the type of the wrapped node's raid object (hard drive, array, logical drive, tape
 * drive or PCIe NVMe device), store it in the matching field and return it. The count, name and
 * flag getters only return what a setter stored. The computed getters dereference the wrapped
 * node, so it must be non-null before they run, and custom deserialization checks a permission
 * before rebuilding the transient node and lists.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.primefaces.model.TreeNode;

public class ResourceNode extends MaxViewNode implements Serializable {

	private static final long serialVersionUID = -2847169552160924371L;
	private static final MaxViewLogger LOGGER = getLogger();

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Tree nodes linked to this resource. The constructor keeps the caller's list itself when it
	 * is non-null, so later changes to that list show here. The field is transient, so readObject
	 * rebuilds it.
	 */
	private transient List<TreeNode> associations = new ArrayList<TreeNode>();
	/**
	 * Related resource nodes filled by addResourceAssociations. It starts empty and is rebuilt by
	 * readObject after deserialization.
	 */
	private transient List<ResourceNode> resourceAssociations = new ArrayList<ResourceNode>();
	/**
	 * Many of these volatile strings act as caches. Their getters overwrite them from the raid
	 * object, so a value from a setter survives only for raid object types that a getter leaves
	 * untouched.
	 */
	private volatile String state;
	private volatile String totalSpace;
	private volatile String freeSpace;
	private volatile String raidLevel;
	private volatile String logicalDeviceSize;
	private volatile String protocol;
	/**
	 * The wrapped node whose raid object and helper the computed getters read. It stays null until
	 * the constructor stores it, and it is transient.
	 */
	private transient MaxViewNode node = null;
	private volatile String physicalDeviceBlockSize;
	private boolean navigationLink;
	private boolean disabled;
	private boolean selected;
	private boolean rendered;
	private volatile String type;
	private float freeSpacePercentage;
	private float usedSpacePercentage;
	private float totalSpacePercentage;
	private volatile String usedSpace;
	private volatile String model;
	private volatile String stripeSizeOrFullStripeSize;
	private volatile String arrayName;
	private volatile String arrayImageURL;
	private volatile String logicalDriveCount;
	private volatile String physicalDriveCount;
	private volatile String spareDriveCount;
	private volatile String ldSizeForMigrate;
	private volatile double uiTotalSize;
	private volatile String connectorName;
	private volatile String enclosureID;
	private int slotID;
	private volatile String id;
	/**
	 * Groups and segments start as empty strings, unlike the other string fields, which start
	 * null.
	 */
	private volatile String groups = "";
	private volatile String segments = "";
	private volatile String controllerResourcePhysicalDeviceDisplayName;

	/**
	 * A null node leaves the copied properties and id unset but is still stored. A null
	 * associations list keeps the empty default list.
	 */
	public ResourceNode(MaxViewNode node, List<TreeNode> associations) {
		if (node != null) {
			setRaidObject(node.getRaidObject());
			setDisplayName(node.getDisplayName());
			setImgURL(node.getImgURL());
			setHelper(node.getHelper());
			this.id = node.getId();
		}
		this.node = node;
		if (associations != null) {
			this.associations = associations;
		}
	}

	/**
	 * A null argument is only logged and is then added like any other element, so the list can
	 * hold nulls and duplicates.
	 */
	public void addResourceAssociations(ResourceNode resourceNode) {
		if (resourceNode == null) {
			LOGGER.trace("resourceNode is null");
		}
		if (resourceAssociations.add(resourceNode)) {
			LOGGER.trace("Added the element");
		}
	}

	public String getArrayImageURL() {
		return arrayImageURL;
	}

	public String getArrayName() {
		return arrayName;
	}

	public List<TreeNode> getAssociations() {
		return associations;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public String getEnclosureID() {
		return enclosureID;
	}

	/**
	 * For hard drives the text comes from the node's helper, which must be a PDiskHelper or the
	 * cast throws ClassCastException. Types not handled here give an empty string.
	 */
	public String getFreeSpace() {
		Object obj = node.getRaidObject();
		if (obj instanceof CcodeHardDrive) {
			PDiskHelper helper = (PDiskHelper) node.getHelper();
			freeSpace = helper.getUnusedSize_With_String();
		} else if (obj instanceof CcodeArray) {
			CcodeArray array = (CcodeArray) obj;
			// Multiplies before dividing, so only the final remainder under one unit is dropped. For
			// example 3145728 unused with block size 512 gives 1536, and 1572864 gives 768.
			// Both strings must parse as longs, or NumberFormatException is thrown.
			long unUsedSize = (Long.parseLong(array.getUnUsedSpace()) * Long.parseLong(array.getBlockSize())) / 1048576;
			freeSpace = new RaidObjectSize(unUsedSize).getDisplayStringWithUnit();
		} else {
			freeSpace = "";
		}
		return freeSpace;
	}

	/**
	 * The percentage is free divided by total times 100, so 250 free of 1000 gives 25.0. For
	 * arrays both sizes are parsed from strings, and if either parses to infinity or NaN the field
	 * keeps its previous value. The check is on the inputs, so a zero total still yields NaN (for
	 * 0/0) or infinity.
	 */
	public float getFreeSpacePercentage() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			PDiskHelper helper = (PDiskHelper) node.getHelper();
			final double totalSp = helper.getTotalSize();
			final double freeSp = helper.getUnusedSize();
			freeSpacePercentage = (float) ((freeSp / totalSp) * 100);
		} else if (node.getRaidObject() instanceof CcodeArray) {

			CcodeArray array = (CcodeArray) node.getRaidObject();

			final double totalSpace = Double.valueOf(array.getTotalUsableSize());
			final double freeSpace = Double.valueOf(array.getUnUsedSpace());

			if (!(Double.isInfinite(freeSpace) || Double.isNaN(freeSpace)) && !(Double.isInfinite(totalSpace) || Double.isNaN(totalSpace))) {
				freeSpacePercentage = (float) ((freeSpace / totalSpace) * 100);
			}
		} else {
			freeSpacePercentage = 0;
		}
		return freeSpacePercentage;
	}

	public String getGroups() {
		return groups;
	}

	@Override
	public String getId() {
		return id;
	}

	/**
	 * Arrays are scaled the same way as in getFreeSpace. Logical drives use the decimal-corrected
	 * display string of their data space size, and any other type gives an empty string.
	 */
	public String getLdSize() {
		Object obj = node.getRaidObject();
		if (node.getRaidObject() instanceof CcodeArray) {
			CcodeArray array = (CcodeArray) node.getRaidObject();
			// Multiplies before dividing: 2097152 usable with block size 512 gives
			// 1024.
			logicalDeviceSize = new RaidObjectSize(
					(Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize())) / 1048576)
							.getDisplayStringWithUnit();
		} else if (obj instanceof LogicalDrive) {
			logicalDeviceSize = ((LogicalDrive) obj).getDataSpaceSizeObject().getDecimalCorrectedDispayStringWithUnit();
		} else {
			logicalDeviceSize = "";
		}
		return logicalDeviceSize;
	}

	public String getLdSizeForMigrate() {
		return ldSizeForMigrate;
	}

	public String getLogicalDriveCount() {
		return logicalDriveCount;
	}

	/**
	 * Only a hard drive refreshes the field. For any other type the last value passed to setModel,
	 * or null, is returned.
	 */
	public String getModel() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) node.getRaidObject();
			model = ccodeHardDrive.getModel();
		}
		return model;
	}

	public boolean getNavigationLink() {
		return navigationLink;
	}

	/**
	 * Maps the block size text to a localized label. "512" becomes "512 " plus the bytes message;
	 * other sizes drop their last character before the kb message, so "4K" gives "4 " plus kb.
	 */
	public String getPhysicalDeviceBlockSize() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			CcodeHardDrive drive = (CcodeHardDrive) node.getRaidObject();
			if (drive.getBlockSizeAsString() != null) {
				// Hard drives accept only "512" and "4K", and anything else is reported as
				// "Unknown". A null size leaves the field as it was.
				if (drive.getBlockSizeAsString().equals("512")) {
					physicalDeviceBlockSize = drive.getBlockSizeAsString() + " "
							+ MaxviewUtil.getMsgNls().getString("bytes");
				} else if (drive.getBlockSizeAsString().equals("4K")) {
					physicalDeviceBlockSize = drive.getBlockSizeAsString().substring(0,
							drive.getBlockSizeAsString().length() - 1) + " " + MaxviewUtil.getMsgNls().getString("kb");
				} else {
					physicalDeviceBlockSize = "Unknown";
				}
			}
		} else if (node.getRaidObject() instanceof CcodeArray) {
			CcodeArray ccodeArray = (CcodeArray) node.getRaidObject();
			String blockSize = ccodeArray.getBlockSize();
			// For arrays "Unknown" is matched ignoring case. Every other value that is not "512"
			// is treated as kilobytes and has its last character cut from getBlockSizeAsString.
			if (blockSize != null && blockSize.equalsIgnoreCase("Unknown")) {
				physicalDeviceBlockSize = "Unknown";
			} else {
				if (ccodeArray.getBlockSize().equals("512")) {
					physicalDeviceBlockSize = ccodeArray.getBlockSize() + " "
							+ MaxviewUtil.getMsgNls().getString("bytes");
				} else {
					physicalDeviceBlockSize = ccodeArray.getBlockSizeAsString()
							.substring(0, ccodeArray.getBlockSizeAsString().length() - 1) + " "
							+ MaxviewUtil.getMsgNls().getString("kb");
				}
			}
		} else if (node.getRaidObject() instanceof CcodeLogicalDrive) {
			CcodeLogicalDrive drive = (CcodeLogicalDrive) node.getRaidObject();
			// Logical drives follow the array rules, using the member block size.
			String blockSize = drive.getMemberBlockSize();
			if (blockSize != null && blockSize.equalsIgnoreCase("Unknown")) {
				physicalDeviceBlockSize = "Unknown";
			} else {
				if (drive.getMemberBlockSize().equals("512")) {
					physicalDeviceBlockSize = drive.getMemberBlockSize() + " "
							+ MaxviewUtil.getMsgNls().getString("bytes");
				} else {
					physicalDeviceBlockSize = drive.getMemberBlockSize().substring(0, drive.getMemberBlockSize().length() - 1) + " "
							+ MaxviewUtil.getMsgNls().getString("kb");
				}
			}
		} else if (node.getRaidObject() instanceof TapeDrive) {
			physicalDeviceBlockSize = "Not Available";
		} else if(node.getRaidObject() instanceof PCIeNVMeDriveManagement) {
			physicalDeviceBlockSize = "Not Available";
		} else {
			physicalDeviceBlockSize = "";
		}
		return physicalDeviceBlockSize;
	}

	public String getPhysicalDriveCount() {
		return physicalDriveCount;
	}

	/**
	 * Hard drives map the channel display type to the sas message when it contains "SCSI" and to
	 * the sata message when it contains "ATA". Any other text passes through unchanged.
	 */
	public String getProtocol() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			final int interfaceType = ((CcodeHardDrive) node.getRaidObject()).getInterfaceType();
			// Integer.MAX_VALUE stands for no interface type and yields an empty protocol, which
			// then matches neither check below.
			if (interfaceType != Integer.MAX_VALUE) {
				protocol = ChannelBase.getDisplayType(interfaceType);
			} else {
				protocol = "";
			}
			if (protocol.contains("SCSI")) {
				protocol = MaxviewUtil.getMsgNls().getString("sas");
			} else if (protocol.contains("ATA")) {
				protocol = MaxviewUtil.getMsgNls().getString("sata");
			}
		} else if (node.getRaidObject() instanceof CcodeArray) {
			CcodeArray ccodeArray = (CcodeArray) node.getRaidObject();
			protocol = ccodeArray.getArrayInterfaceType().toUpperCase();
		} else if (node.getRaidObject() instanceof CcodeLogicalDrive) {
			CcodeLogicalDrive drive = (CcodeLogicalDrive) node.getRaidObject();
			// Logical drives take the protocol of the array they belong to, looked up on the
			// adapter by consumer array id. If no array is found, the previous value is returned.
			CcodeArray array = (CcodeArray) drive.getAdapter().getArray(drive.getConsumerArrayID());
			if (array != null) {
				protocol = array.getInterfaceTypeStr().toUpperCase();
			}
		} else if (node.getRaidObject() instanceof TapeDrive) {
			protocol = "Not Available";
		} else if(node.getRaidObject() instanceof PCIeNVMeDriveManagement) {
			protocol = "Not Available";
		} else {
			protocol = "";
		}
		return protocol;
	}

	public String getRaidLevel() {
		Object obj = node.getRaidObject();
		int raidLevelValue = 0;
		if (obj instanceof LogicalDrive) {
			raidLevelValue = ((LogicalDrive) obj).getRaidLevel();
			// A negative level leaves the previous value in place.
			if (raidLevelValue >= 0) {
				raidLevel = MaxviewUtil.getRaidLevel(raidLevelValue);
			}
		} else if (obj instanceof CcodeArray) {
			final CcodeArray array = (CcodeArray) obj;
			// Collects each distinct RAID level name of the array's logical devices in first-seen
			// order, skipping negative levels.
			ArrayList<String> supportedRaidLevels = new ArrayList<String>();
			Vector logicalDevices = array.getLogicalDeviceCollection(null);
			CcodeLogicalDrive logicalDevice;
			for (int logicalCount = 0; logicalCount < logicalDevices.size(); logicalCount++) {
				logicalDevice = (CcodeLogicalDrive) logicalDevices.get(logicalCount);
				raidLevelValue = logicalDevice.getRaidLevel();
				if (raidLevelValue >= 0) {
					String currentRaidLevel = MaxviewUtil.getRaidLevel(raidLevelValue);
					if (!supportedRaidLevels.contains(currentRaidLevel)) {
						if (supportedRaidLevels.add(currentRaidLevel)) {
							LOGGER.trace("Added the element");
						}
					}
				}
			}
			// List.toString gives "[A, B]", and cutting the brackets leaves "A, B". An array with
			// no logical devices gives "[]" and so an empty string.
			String raidLevelWithBracket = supportedRaidLevels.toString();
			raidLevel = raidLevelWithBracket.substring(1, raidLevelWithBracket.length() - 1);
		} else {
			raidLevel = "";
		}
		return raidLevel;
	}

	public List<ResourceNode> getResourceAssociations() {
		return resourceAssociations;
	}

	public String getSegments() {
		return segments;
	}

	/**
	 * Parses the second space-separated word of the wrapped node's display name, so "Slot 7" gives
	 * 7. A one-word name throws ArrayIndexOutOfBoundsException, and a non-numeric word throws
	 * NumberFormatException.
	 */
	public int getSlotID() {
		String slotName = node.getDisplayName();
		String[] slot = slotName.split(" ");
		slotID = Integer.parseInt(slot[1]);
		return slotID;
	}

	public String getSpareDriveCount() {
		return spareDriveCount;
	}

	@Override
	public String getState() {
		final Object raidObject = node.getRaidObject();
		if (raidObject instanceof CcodeArray) {
			state = ((CcodeArray) raidObject).getStatus();
		} else if (raidObject instanceof CcodeHardDrive) {
			final String progressString = ((CcodeHardDrive) raidObject).getProgress().getProgressString();
			// When the adapter's supports(203) is true and the drive state is 255, the Smart Array
			// status is used. Otherwise an active operation makes the state
			// "displayState,progress,channel_device", so channel 0 and device 4 end in "0_4".
			if (((CcodeHardDrive) raidObject).getAdapter().supports(203)
					&& ((CcodeHardDrive) raidObject).getState() == 255) {
				state = ((CcodeHardDrive) raidObject).getSmartArrayPDStatus();
			} else if (!progressString.isEmpty()) {
				state = ((CcodeHardDrive) raidObject).getDisplayState() + "," + progressString + ","
						+ ((CcodeHardDrive) raidObject).getChannelID() + "_" + ((CcodeHardDrive) raidObject).getDeviceID();
			} else {
				state = ((CcodeHardDrive) raidObject).getDisplayState();
			}
		} else if (raidObject instanceof CcodeLogicalDrive) {
			final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
			final String progressString = logicalDrive.getProgress().getProgressString();
			// The && binds tighter than ||. The infoLogicalDriveRpiInProgress status or state 5
			// counts only when supports(203) is true, but state 0xFF and the encryption migration,
			// rebuilding and rekey statuses select the Smart Array status on any adapter. Statuses
			// are compared with localized messages, ignoring case.
			if (logicalDrive.getAdapter().supports(203)
					&& (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress"))
							|| logicalDrive.getState() == 0x05)
					|| logicalDrive.getState() == 0xFF
					|| logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))
					|| logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding"))
					|| logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRekey"))) {
				state = logicalDrive.getSmartArrayLDStatus();
			} else if (!progressString.isEmpty()) {
				// The id pair adds one to the adapter id, so adapter 0 and logical drive 2 end in
				// "1_2". The hard drive form uses the channel id as is.
				state = logicalDrive.getDisplayState() + "," + progressString + "," + (logicalDrive.getAdapterID() + 1) + "_"
						+ logicalDrive.getID();
			} else {
				state = logicalDrive.getDisplayState();
			}
		} else if (raidObject instanceof TapeDrive) {
			state = ((TapeDrive) raidObject).getSmartArrayTDStatus();
		}else if(raidObject instanceof PCIeNVMeDriveManagement) {
			// Every PCIe NVMe device is reported as "Missing".
			state = "Missing";
		} else {
			state = "";
		}
		return state;
	}

	/**
	 * Only logical drives on adapters where supports(203) is true are refreshed, as stripe size
	 * then full stripe size. For example, 256 and 1024 give "256 kb / 1024 kb" with the localized
	 * kb text; otherwise the stored value is returned.
	 */
	public String getStripeSizeOrFullStripeSize() {
		if (node.getRaidObject() instanceof CcodeLogicalDrive) {
			CcodeLogicalDrive drive = (CcodeLogicalDrive) node.getRaidObject();
			if (drive.getAdapter().supports(203)) {
				stripeSizeOrFullStripeSize = String.valueOf(drive.getStripeSize()) + " "
						+ MaxviewUtil.getMsgNls().getString("kb") + " / " + String.valueOf(drive.getFullStripeSize()) + " "
						+ MaxviewUtil.getMsgNls().getString("kb");
			}
		}
		return stripeSizeOrFullStripeSize;
	}

	/**
	 * Arrays scale the usable block count to units of 1048576 bytes before formatting, so 2097152
	 * blocks of 512 give 1024. Tape and NVMe devices show "Not Available".
	 */
	public String getTotalSpace() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			PDiskHelper helper = (PDiskHelper) node.getHelper();
			totalSpace = helper.getTotalSize_With_String();
		} else if (node.getRaidObject() instanceof CcodeArray) {
			CcodeArray array = (CcodeArray) node.getRaidObject();
			long totalSize = (Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize())) / 1048576;
			totalSpace = new RaidObjectSize(totalSize).getDisplayStringWithUnit();
		} else if (node.getRaidObject() instanceof TapeDrive) {
			totalSpace = "Not Available";
		} else if (node.getRaidObject() instanceof PCIeNVMeDriveManagement) {
			totalSpace = "Not Available";
		} else {
			totalSpace = "";
		}
		return totalSpace;
	}

	/**
	 * Divides the total by itself, so any nonzero finite total gives 100 and a zero total gives
	 * NaN. Arrays skip the update when the parsed total is infinite or NaN.
	 */
	public float getTotalSpacePercentage() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			PDiskHelper helper = (PDiskHelper) node.getHelper();
			final double totalSp = helper.getTotalSize();
			totalSpacePercentage = (float) ((totalSp / totalSp) * 100);
		} else if (node.getRaidObject() instanceof CcodeArray) {
			final CcodeArray array = (CcodeArray) node.getRaidObject();
			final double totalSpace = Double.valueOf(array.getTotalUsableSize());
			if (!(Double.isInfinite(totalSpace) || Double.isNaN(totalSpace))) {
				totalSpacePercentage = (float) ((totalSpace / totalSpace) * 100);
			}
		} else {
			totalSpacePercentage = 0;
		}
		return totalSpacePercentage;
	}

	public String getType() {
		return type;
	}

	public double getUiTotalSize() {
		return uiTotalSize;
	}

	public String getUsedSpace() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			PDiskHelper helper = (PDiskHelper) node.getHelper();
			usedSpace = helper.getUsedSize_With_String();
		} else if (node.getRaidObject() instanceof CcodeArray) {
			CcodeArray array = (CcodeArray) node.getRaidObject();
			// Total and unused are each scaled and rounded down before subtracting. For example 4194304 total
			// and 1048576 unused with block size 512 give 2048 - 512 = 1536.
			long totalSize = (Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize())) / 1048576;
			if (totalSize <= Long.MIN_VALUE || totalSize >= Long.MAX_VALUE) {
				LOGGER.trace("long value overflow");
			}
			long unUsedSize = (Long.parseLong(array.getUnUsedSpace()) * Long.parseLong(array.getBlockSize())) / 1048576;
			if (unUsedSize <= Long.MIN_VALUE || unUsedSize >= Long.MAX_VALUE) {
				LOGGER.trace("long value overflow");
			}
			final long usedSp = totalSize - unUsedSize;
			usedSpace = new RaidObjectSize(usedSp).getDisplayStringWithUnit();
		} else {
			usedSpace = "";
		}
		return usedSpace;
	}

	/**
	 * Used space is total minus free, taken as a share of total, so 1000 total and 250 free give
	 * 75.0. For arrays a non-finite input keeps the previous value.
	 */
	public float getUsedSpacePercentage() {
		if (node.getRaidObject() instanceof CcodeHardDrive) {
			PDiskHelper helper = (PDiskHelper) node.getHelper();
			final double totalSp = helper.getTotalSize();
			final double freeSp = helper.getUnusedSize();
			final double usedSp = totalSp - freeSp;
			usedSpacePercentage = (float) (usedSp / totalSp * 100);
		} else if (node.getRaidObject() instanceof CcodeArray) {

			CcodeArray array = (CcodeArray) node.getRaidObject();

			final double totalSpace = Double.valueOf(array.getTotalUsableSize());
			final double freeSpace = Double.valueOf(array.getUnUsedSpace());

			if (!(Double.isInfinite(freeSpace) || Double.isNaN(freeSpace))
					&& !(Double.isInfinite(totalSpace) || Double.isNaN(totalSpace))) {
				final double usedSpace = totalSpace - freeSpace;
				usedSpacePercentage = (float) ((usedSpace / totalSpace) * 100);
			}
		} else {
			usedSpacePercentage = 0;
		}
		return usedSpacePercentage;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public boolean isRendered() {
		return rendered;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Like the other setters, this logs a null, negative or true input at trace level and stores
	 * the value anyway.
	 */
	public void setArrayImageURL(String arrayImageURL) {
		if (arrayImageURL == null) {
			LOGGER.trace("arrayImageURL is null");
		}
		this.arrayImageURL = arrayImageURL;
	}

	public void setArrayName(String arrayName) {
		if (arrayName == null) {
			LOGGER.trace("arrayName is null");
		}
		this.arrayName = arrayName;
	}

	public void setAssociations(List<TreeNode> associations) {
		if (associations == null) {
			LOGGER.trace("associations is null");
		}
		this.associations = associations;
	}

	public void setConnectorName(String connectorName) {
		if (connectorName == null) {
			LOGGER.trace("connectorName is null");
		}
		this.connectorName = connectorName;
	}

	public void setDisabled(boolean disabled) {
		if (disabled) {
			LOGGER.trace("disabled is true");
		}
		this.disabled = disabled;
	}

	public void setEnclosureID(String enclosureID) {
		if (enclosureID == null) {
			LOGGER.trace("enclosureID is null");
		}
		this.enclosureID = enclosureID;
	}

	/**
	 * getFreeSpace, getTotalSpace, getUsedSpace, getLdSize and getState reassign their fields on
	 * every call. Values given to their setters are therefore replaced when next read through
	 * those getters.
	 */
	public void setFreeSpace(String freeSpace) {
		if (freeSpace == null) {
			LOGGER.trace("freeSpace is null");
		}
		this.freeSpace = freeSpace;
	}

	/**
	 * getFreeSpacePercentage returns this stored value only for array inputs that are not finite,
	 * because in that case it skips its own update.
	 */
	public void setFreeSpacePrcentage(float freeSpacePercentage) {
		if (freeSpacePercentage < 0) {
			LOGGER.trace("freeSpacePercentage is negative");
		}
		this.freeSpacePercentage = freeSpacePercentage;
	}

	public void setGroups(String groups) {
		if (groups == null) {
			LOGGER.trace("groups is null");
		}
		this.groups = groups;
	}

	@Override
	public void setId(String id) {
		if (id == null) {
			LOGGER.trace("id is null");
		}
		this.id = id;
	}

	public void setLdSize(String size) {
		if (size == null) {
			LOGGER.trace("size is null");
		}
		this.logicalDeviceSize = size;
	}

	public void setLdSizeForMigrate(String ldSizeForMigrate) {
		if (ldSizeForMigrate == null) {
			LOGGER.trace("ldSizeForMigrate is null");
		}
		this.ldSizeForMigrate = ldSizeForMigrate;
	}

	public void setLogicalDriveCount(String logicalDriveCount) {
		if (logicalDriveCount == null) {
			LOGGER.trace("logicalDriveCount is null");
		}
		this.logicalDriveCount = logicalDriveCount;
	}

	public void setModel(String model) {
		if (model == null) {
			LOGGER.trace("model is null");
		}
		this.model = model;
	}

	public void setNavigationLink(boolean navigationLink) {
		if (navigationLink) {
			LOGGER.trace("navigationLink is true");
		}
		this.navigationLink = navigationLink;
	}

	public void setPhysicalDeviceBlockSize(String physicalDeviceBlockSize) {
		if (physicalDeviceBlockSize == null) {
			LOGGER.trace("physicalDeviceBlockSize is null");
		}
		this.physicalDeviceBlockSize = physicalDeviceBlockSize;
	}

	public void setPhysicalDriveCount(String physicalDriveCount) {
		if (physicalDriveCount == null) {
			LOGGER.trace("physicalDriveCount is null");
		}
		this.physicalDriveCount = physicalDriveCount;
	}

	public void setProtocol(String proto) {
		if (proto == null) {
			LOGGER.trace("proto is null");
		}
		protocol = proto;
	}

	public void setRaidLevel(String rdLevel) {
		if (rdLevel == null) {
			LOGGER.trace("rdLevel is null");
		}
		raidLevel = rdLevel;
	}

	public void setRendered(boolean rendered) {
		if (rendered) {
			LOGGER.trace("rendered is true");
		}
		this.rendered = rendered;
	}

	/**
	 * Stores the given list itself. After passing null, addResourceAssociations throws
	 * NullPointerException.
	 */
	public void setResourceAssociations(ArrayList<ResourceNode> resourceAssociations) {
		if (resourceAssociations == null) {
			LOGGER.trace("resourceAssociations is null");
		}
		this.resourceAssociations = resourceAssociations;
	}

	public void setSegments(String segments) {
		if (segments == null) {
			LOGGER.trace("segments is null");
		}
		this.segments = segments;
	}

	public void setSelected(boolean selected) {
		if (selected) {
			LOGGER.trace("selected is true");
		}
		this.selected = selected;
	}

	/**
	 * getSlotID overwrites this field from the display name on every call.
	 */
	public void setSlotID(int slotID) {
		if (slotID < 0) {
			LOGGER.trace("slotID is negative");
		}
		this.slotID = slotID;
	}

	public void setSpareDriveCount(String spareDriveCount) {
		if (spareDriveCount == null) {
			LOGGER.trace("spareDriveCount is null");
		}
		this.spareDriveCount = spareDriveCount;
	}

	@Override
	public void setState(String state) {
		if (state == null) {
			LOGGER.trace("state is null");
		}
		this.state = state;
	}

	public void setStripeSizeOrFullStripeSize(String stripeSizeOrFullStripeSize) {
		if (stripeSizeOrFullStripeSize == null) {
			LOGGER.trace("stripeSizeOrFullStripeSize is null");
		}
		this.stripeSizeOrFullStripeSize = stripeSizeOrFullStripeSize;
	}

	public void setTierLevel(String tLevel) {
	}

	public void setTotalSpace(String totalSpace) {
		if (totalSpace == null) {
			LOGGER.trace("totalSpace is null");
		}
		this.totalSpace = totalSpace;
	}

	public void setTotalSpacePrcentage(float totalSpacePercentage) {
		if (totalSpacePercentage < 0) {
			LOGGER.trace("totalSpacePercentage is negative");
		}
		this.totalSpacePercentage = totalSpacePercentage;
	}

	public void setType(String type) {
		if (type == null) {
			LOGGER.trace("type is null");
		}
		this.type = type;
	}

	public void setUiTotalSize(double uiTotalSize) {
		if (uiTotalSize < 0) {
			LOGGER.trace("uiTotalSize is negative");
		}
		this.uiTotalSize = uiTotalSize;
	}

	public void setUsedSpace(String usedSpace) {
		if (usedSpace == null) {
			LOGGER.trace("usedSpace is null");
		}
		this.usedSpace = usedSpace;
	}

	public void setUsedSpacePercentage(float usedSpacePercentage) {
		if (usedSpacePercentage < 0) {
			LOGGER.trace("usedSpacePercentage is negative");
		}
		this.usedSpacePercentage = usedSpacePercentage;
	}

	/**
	 * A null stream returns before anything is read, and the permission check runs before any
	 * field is read.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		if (in == null) {
			return;
		}

		if (!isAllowedToDeserialize()) {
			throw new SecurityException("Unauthorized deserialization");
		}
		in.defaultReadObject();
		// node, associations and resourceAssociations are transient and their initializers do not
		// run on deserialization, so defaultReadObject leaves them null. They are made again here:
		// empty lists, and as node this node itself, which stands in for the wrapped node whose raid
		// object, name, image and helper the constructor copied (the MaxViewNode fields are not
		// serialized, so the getters give their values for no raid object).
		if (node != null) {
			MaxViewNode[] maxViewNodes = new MaxViewNode[] { node };
			node = maxViewNodes[0];
		} else {
			node = this;
		}
		if (associations != null) {
			List<TreeNode> associationsCopy = new ArrayList<>(associations);
			associations = associationsCopy;
		} else {
			associations = new ArrayList<TreeNode>();
		}
		if (resourceAssociations != null) {
			List<ResourceNode> resourceAssociationCopy = new ArrayList<>(resourceAssociations);
			resourceAssociations = resourceAssociationCopy;
		} else {
			resourceAssociations = new ArrayList<ResourceNode>();
		}
	}

	/**
	 * With no security manager installed, deserialization is always allowed. Otherwise it is
	 * allowed only if the manager grants SerializablePermission "allowDeserialization"; a refusal
	 * returns false instead of throwing.
	 */
	private boolean isAllowedToDeserialize() {
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			try {
				securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
				return true;
			} catch (SecurityException se) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Reads the raid object copied onto this node, not the wrapped node's. The three checks are
	 * separate ifs, so a raid object of none of these types returns the last stored name.
	 */
	public String getControllerResourcePhysicalDeviceDisplayName() {
		if (getRaidObject() instanceof CcodeHardDrive) {
			final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) getRaidObject();
			// When supports(259) is true, the plain display name is used. Otherwise the connector,
			// enclosure and display name are joined by ": ".
			if (ccodeHardDrive.getAdapter().supports(259)) {
				controllerResourcePhysicalDeviceDisplayName = this.getDisplayName();
			} else {
				controllerResourcePhysicalDeviceDisplayName = this.getConnectorName() + ": " + this.getEnclosureID()
						+ ": " + this.getDisplayName();
			}
		}
		if (getRaidObject() instanceof TapeDrive) {
			// Tape drives build their name from getSlotID, which parses the wrapped node's display
			// name and throws if it has no numeric second word.
			controllerResourcePhysicalDeviceDisplayName = this.getConnectorName() + ": " + this.getEnclosureID()
					+ ": Slot " + this.getSlotID();
		}
		if(getRaidObject() instanceof PCIeNVMeDriveManagement) {
			final PCIeNVMeDriveManagement pcIeNVMeDriveManagement = (PCIeNVMeDriveManagement) getRaidObject();
			// PCIe NVMe devices are named by their PCI address.
			controllerResourcePhysicalDeviceDisplayName = pcIeNVMeDriveManagement.getPciAddress();
		}
		return controllerResourcePhysicalDeviceDisplayName;
	}

	public void setControllerResourcePhysicalDeviceDisplayName(String controllerResourcePhysicalDeviceDisplayName) {
		if (controllerResourcePhysicalDeviceDisplayName == null) {
			LOGGER.trace("controllerResourcePhysicalDeviceDisplayName is null");
		}
		this.controllerResourcePhysicalDeviceDisplayName = controllerResourcePhysicalDeviceDisplayName;
	}
}
