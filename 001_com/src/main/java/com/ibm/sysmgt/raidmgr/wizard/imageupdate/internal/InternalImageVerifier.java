package com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the header of a controller or enclosure firmware image and checks it.
 * <p>
 * The header is a block at 0x500400 in a ".bin" image and at 0x600000 in any other (ROM) image,
 * so that the version and build fields fall on FW_VERSION_OFFSET and FW_BUILD_OFFSET (or their
 * _FOR_ROM forms):
 * <pre>
 * +0x00  PCI vendor ID       16-bit, little-endian
 * +0x02  PCI device ID       16-bit
 * +0x04  PCI sub-vendor ID   16-bit
 * +0x06  PCI sub-device ID   16-bit
 * +0x08  OEM ID              32-bit
 * +0x0C  controller family   32-bit: 1 LUXOR, 2 QSILVER, 3 WILDFIRE, 4 XCAL
 * +0x10  version             ASCII, NUL-padded, MAX_LENGTH bytes (MAX_LENGTH_FOR_OLD_FW in ROM
 *                            images), matching FW_VERSION_PATTERN, e.g. "7.2"
 * build field                ASCII, NUL-padded, same length, matching FW_BUILD_PATTERN, e.g. "1"
 * </pre>
 * The firmware version of the image is "version[build]", e.g. "7.2[1]".
 */
public class InternalImageVerifier implements MaxViewConstants {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/** The image passed every check. */
	private static final int IMAGE_OK = 0;
	/** The image cannot be read or is too short to hold a header. */
	private static final int IMAGE_UNREADABLE = 1;
	/** The header does not describe an image for this device. */
	private static final int IMAGE_INVALID = 2;

	private static final String[] CONTROLLER_FAMILIES = { null, CONTROLLER_FAMILY_LUXOR_STRING,
			CONTROLLER_FAMILY_QUICK_SILVER, CONTROLLER_FAMILY_WILDFIRE_STRING, MAXVIEW_EXCAL_STRING };

	private boolean smartController;
	private int oemID;
	private int pciVendorID;
	private int pciSubVendorID;
	private int pciDeviceID;
	private int pciSubDeviceID;
	private String firmwareVersion;
	private String controllerType;

	public InternalImageVerifier() {
	}

	/**
	 * Whether the images are for a smart (non-thor) controller, which takes BIN and ROM images:
	 * verifyBIN passes a controller image only for a smart controller.
	 */
	public void setSmartController(boolean smartController) {
		this.smartController = smartController;
	}

	/**
	 * Reads and checks the header of one image. For "Controller" the image must be for a smart
	 * controller and name a known controller family; for "Enclosure" the family is not checked.
	 *
	 * @return 0 if the image passed, else a non-zero code; the header values are kept only on 0
	 */
	public int verifyBIN(String imagePath, String deviceType) {
		boolean controller = "Controller".equalsIgnoreCase(deviceType);
		if (controller && !smartController) {
			LOGGER.info(imagePath + " is a smart controller image, but the controller is not a smart controller");
			return IMAGE_INVALID;
		}
		return readHeader(imagePath, controller);
	}

	/**
	 * Reads and checks the header of one image; a controller image must name a known family.
	 */
	private int readHeader(String imagePath, boolean controller) {
		boolean binImage = imagePath != null && imagePath.endsWith(FW_FORMAT_BIN);
		int versionOffset = binImage ? FW_VERSION_OFFSET : FW_VERSION_OFFSET_FOR_ROM;
		int buildOffset = binImage ? FW_BUILD_OFFSET : FW_BUILD_OFFSET_FOR_ROM;
		int fieldLength = binImage ? MAX_LENGTH : MAX_LENGTH_FOR_OLD_FW;
		int headerOffset = versionOffset - 0x10;

		byte[] ids = new byte[0x10];
		byte[] version = new byte[fieldLength];
		byte[] build = new byte[fieldLength];
		if (imagePath == null || !new File(imagePath).isFile()) {
			LOGGER.info("Firmware image not found: " + imagePath);
			return IMAGE_UNREADABLE;
		}
		try (RandomAccessFile image = new RandomAccessFile(imagePath, "r")) {
			if (image.length() < buildOffset + fieldLength) {
				LOGGER.info(imagePath + " is too short to hold a firmware header");
				return IMAGE_UNREADABLE;
			}
			image.seek(headerOffset);
			image.readFully(ids);
			image.seek(versionOffset);
			image.readFully(version);
			image.seek(buildOffset);
			image.readFully(build);
		} catch (IOException e) {
			LOGGER.error("Unable to read the firmware image " + imagePath, e);
			return IMAGE_UNREADABLE;
		}

		String versionText = fieldText(version);
		String buildText = fieldText(build);
		if (!versionText.matches(FW_VERSION_PATTERN) || !buildText.matches(FW_BUILD_PATTERN)) {
			LOGGER.info(imagePath + " has no valid firmware version and build");
			return IMAGE_INVALID;
		}
		int family = readInt(ids, 0x0C);
		String type = (family > 0 && family < CONTROLLER_FAMILIES.length) ? CONTROLLER_FAMILIES[family] : null;
		if (controller && type == null) {
			LOGGER.info(imagePath + " names no known controller family: " + family);
			return IMAGE_INVALID;
		}

		pciVendorID = readShort(ids, 0x00);
		pciDeviceID = readShort(ids, 0x02);
		pciSubVendorID = readShort(ids, 0x04);
		pciSubDeviceID = readShort(ids, 0x06);
		oemID = readInt(ids, 0x08);
		controllerType = type;
		firmwareVersion = versionText + "[" + buildText + "]";
		return IMAGE_OK;
	}

	/**
	 * Checks the header of every image as a controller image, for any controller. All of them must
	 * be for the same controller (the same PCI IDs and OEM ID); the header values of the first one
	 * are kept.
	 *
	 * @return 0 if every image passed, else the code of the first that failed
	 */
	public int verify(List<String> images) {
		if (images == null || images.isEmpty()) {
			return IMAGE_UNREADABLE;
		}
		int[] first = null;
		String firstVersion = null;
		String firstType = null;
		for (String image : images) {
			int result = readHeader(image, true);
			if (result != IMAGE_OK) {
				return result;
			}
			int[] current = { pciVendorID, pciDeviceID, pciSubVendorID, pciSubDeviceID, oemID };
			if (first == null) {
				first = current;
				firstVersion = firmwareVersion;
				firstType = controllerType;
			} else if (!Arrays.equals(first, current)) {
				LOGGER.info(image + " is for another controller than " + images.get(0));
				return IMAGE_INVALID;
			}
		}
		pciVendorID = first[0];
		pciDeviceID = first[1];
		pciSubVendorID = first[2];
		pciSubDeviceID = first[3];
		oemID = first[4];
		firmwareVersion = firstVersion;
		controllerType = firstType;
		return IMAGE_OK;
	}

	/**
	 * True for an image of the XCAL controller family.
	 */
	public boolean isExcalibur() {
		return MAXVIEW_EXCAL_STRING.equals(controllerType);
	}

	/**
	 * "LUXOR", "QSILVER", "WILDFIRE" or "XCAL"; null before an image passed or for an image that
	 * names no family.
	 */
	public String getControllerType() {
		return controllerType;
	}

	public int getOEMID() {
		return oemID;
	}

	public int getPCIVendorID() {
		return pciVendorID;
	}

	public int getPCISubVendorID() {
		return pciSubVendorID;
	}

	public int getPCIDeviceID() {
		return pciDeviceID;
	}

	public int getPCISubDeviceID() {
		return pciSubDeviceID;
	}

	/**
	 * "version[build]" of the last image that passed; null before.
	 */
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	private static String fieldText(byte[] field) {
		int end = 0;
		while (end < field.length && field[end] != 0) {
			end++;
		}
		return new String(field, 0, end, StandardCharsets.US_ASCII).trim();
	}

	private static int readShort(byte[] data, int offset) {
		return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
	}

	private static int readInt(byte[] data, int offset) {
		return readShort(data, offset) | (readShort(data, offset + 2) << 16);
	}
}
