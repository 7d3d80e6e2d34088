package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.SafteStatus;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.wink.json4j.JSONObject;

/**
 * Reads JSON configuration data for RAID enclosures, backplanes, slots,
 * temperature sensors and NVMe drives.
 */
public class JsonConfigParser implements MaxViewConstants {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/**
	 * These context objects must be set before the parse methods run. Each method returns early
	 * when the one it needs is null.
	 */
	private CcodeAdapter currentAdapter;
	private ChannelBase currentChannel;
	private EnclosureDevice currentEnclosure;
	private BackPlane currentBackPlane;
	

	/**
	 * Writes one temperature sensor reading and its out-of-range bit into the current enclosure's
	 * SAF-TE status.
	 */
	public void parseTempsensor(JSONObject tempsensor) {

		if (tempsensor == null) {
			LOGGER.trace("tempsensor is null");
		}
		JSONObject[] j = { tempsensor };

		// Only NumberFormatException from the parsed fields is caught and logged here.
		try {
			if (currentEnclosure == null) {
				LOGGER.error("While parsing the properties of temperature sensor, found enclosure object as null");
				return;
			}

			SafteStatus eedStatus = currentEnclosure.getSafteStatus();
			if (eedStatus != null) {
				int id = parseInt(getJSONValueString("itemNum", j[0]));
				byte[] bTempData = eedStatus.getbTempSensorStatus(); // get temp
																		// data
				bTempData[id] = intToByte(parseInt(getJSONValueString("temperature", j[0])) + TEMP_ADD_10);
				boolean SSCTemperatureInfoAvailable = getJSONValueBoolean("tempOutOfRange", j[0]);
				if (SSCTemperatureInfoAvailable == true) {
					// Sensors 0..7 map to bits of flag2 and sensors 8..14 to bits of flag1. For
					// example, sensor 10 sets flag1 bit 2 (0x04). Above 14, no flag is set.
					if (id <= 7)
						eedStatus.setbTempOutOfRangeFlag2(intToByte(eedStatus
								.getbTempOutOfRangeFlag2() | intToByte((1 << id))));
					else if (id <= 14)
						eedStatus
								.setbTempOutOfRangeFlag1(intToByte(eedStatus
										.getbTempOutOfRangeFlag1() | intToByte((1 << (id - 8)))));

				}

			}
		} catch (NumberFormatException ne) {
			LOGGER.error("Exception occured while parsing Enclosure temperature sensor object: "
					+ ne);
		}
	}

	/**
	 * Records the SCSI ID for the slot given by itemNum in the current enclosure's SAF-TE status.
	 */
	public void slot(JSONObject slotObj) {

		if (slotObj == null)
		{
			LOGGER.trace("slotObj is null");
		}
		JSONObject[] j = { slotObj };
		try {
			if (currentEnclosure == null) {
				LOGGER.error("Enclosure is not available at given slot");
				return;
			}

			SafteStatus eedStatus = currentEnclosure.getSafteStatus();
			if (eedStatus != null) {
				int id = parseInt(getJSONValueString("itemNum", j[0]));
				eedStatus.updatebSlotScsiId(id,intToByte(parseInt(getJSONValueString("scsiID", j[0]))));
			}
		} catch (NumberFormatException ne) {
			LOGGER.error("Exception occured while parsing Slot object: " + ne);
		}

	}

	/**
	 * Adds a UBM controller to an existing backplane on the current channel, or creates a new
	 * backplane for it and counts it on the adapter.
	 */
	public void parseBackPlane(JSONObject ubmBackplaneObj) {
		if (ubmBackplaneObj == null)
		{
			LOGGER.trace("ubmBackplaneObj is null");
		}

		JSONObject[] j = { ubmBackplaneObj };

		if (currentAdapter == null) {
			LOGGER.error("While parsing the properties of backplane device, found adapter object as null");
			return;
		}

		if (currentChannel == null) {
			LOGGER.error("While parsing the properties of backplane device, found channel object as null");
			return;
		}
		int deviceID = getJSONValueInt("deviceID", j[0]);
		String vendor = getJSONValueString("vendor", j[0]);
		// vendor, model, serialNumber, firmwareLevel and fruNumber are required. If any is
		// missing, nothing is created or added.
		if (vendor == null) {
			LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
			return;
		}
		String model = getJSONValueString("model", j[0]);
		if (model == null) {
			LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
			return;
		}
		String serialNumber = getJSONValueString("serialNumber", j[0]);
		if (serialNumber == null) {
			LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null");
			return;
		}
		String firmwareLevel = getJSONValueString("firmwareLevel", j[0]);
		if (firmwareLevel == null) {
			LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
			return;
		}
		String fruNumber = getJSONValueString("fruNumber", j[0]);
		if (fruNumber == null) {
			LOGGER.error("getJSONValueString(\"fruNumber\", jsonObjects[0]) returns null");
			return;
		}
		int state = getJSONValueInt("state", j[0]);

		int backplaneID = getJSONValueInt("BackplaneID", j[0]);
		String ubmBackplaneModel = getJSONValueString("UBMBackplaneModel", j[0]);
		String ubmBackplanePartNumber = getJSONValueString(
				"UBMBackplanePartNumber", j[0]);
		String UBMBackplaneDeviceCode = getJSONValueString(
				"UBMBackplaneDeviceCode", j[0]);

		// The controller version is the same firmwareLevel value given to the backplane.
		String UBMControllerVersion = getJSONValueString("firmwareLevel", j[0]);

		String connectorName = getJSONValueString("connectorName", j[0]);
		int UBMControllerID = getJSONValueInt("UBMControllerID", j[0]);
		
		Map<String, Object> ubmContMap = new HashMap<String, Object>();
		ubmContMap.put(JCRMUtil.nls("infoUbmControllerID"),UBMControllerID);
		ubmContMap.put(JCRMUtil.nls("ubmControllerVersionKey"),UBMControllerVersion);
		

		RaidObject[] children = currentChannel.getChildren();
		if (children != null) {
			for (RaidObject obj : children) {
				if (obj instanceof BackPlane) {
					BackPlane backplane = (BackPlane) obj;
					// A backplane is identified by BackplaneID plus connectorName. A repeated pair
					// only adds another UBM controller and does not create a backplane or raise
					// the adapter count.
					if (backplane.getBackplaneID() == backplaneID
							&& backplane.getConnectorName().equals(
									connectorName)) {
						// The back plane already exists; only add this UBM controller to it
						backplane.addUbmController (ubmContMap);
						return;
					}
				}
			}
		}
		currentBackPlane = new BackPlane(currentAdapter, currentChannel,
				deviceID, backplaneID, ubmBackplaneModel,
				ubmBackplanePartNumber, UBMBackplaneDeviceCode, serialNumber,
				firmwareLevel, state, fruNumber, vendor);
		currentBackPlane.setParent(currentChannel, true);
		currentBackPlane.setConnectorID(getJSONValueInt("connectorID", j[0]));
		currentBackPlane.setChannelID(getJSONValueInt("channelID", j[0]));
		currentBackPlane.setWwn(getJSONValueString("wwn", j[0]));
		int totalBackplaneCount = currentAdapter.getTotalUBMBackplaneCount();
		// A negative total is left unchanged and never incremented.
		if (totalBackplaneCount >= 0) {
			totalBackplaneCount = totalBackplaneCount + 1;
			currentAdapter.setTotalUBMBackplaneCount(totalBackplaneCount);
		}

		currentBackPlane.setUbmBackPlaneDeviceCode(UBMBackplaneDeviceCode);
		currentBackPlane.setPCIvendorID(getJSONValueString("vendor", j[0]));
		currentBackPlane.setConnectorName(connectorName);
		currentBackPlane.setBackplaneType(getJSONValueString("backplaneType",
				j[0]));
		currentBackPlane.addUbmController (ubmContMap);
	}

	private short intToShort(int val) {
		try {
			short temp;
			if (val < Short.MIN_VALUE || val > Short.MAX_VALUE) {
				throw new ArithmeticException("Value is out of range");
			}
			temp = (short) val;
			return temp;
		} catch (ArithmeticException ae) {
			LOGGER.trace("ArithmeticException Occurred");
		}
		return (short) val;
	}

	private byte intToByte(int val) {
		try {
			byte temp;
			// Out-of-range values are only logged and then narrowed by the cast, which keeps the
			// low 8 bits. For example, 1 << 7 = 128 becomes -128 (0x80), so a bit flag still lands
			// on the intended bit.
			if (val < Byte.MIN_VALUE || val > Byte.MAX_VALUE) {
				throw new ArithmeticException("Value is out of range");
			}
			temp = (byte) val;
			return temp;
		} catch (ArithmeticException ae) {
			LOGGER.trace("ArithmeticException Occurred");
		}
		return (byte) val;
	}
	
	/**
	 * Rebuilds the adapter's configured, unconfigured and missing NVMe drive lists from the
	 * SystemNVMeDrives and MissingNVMeDrives strings.
	 */
	private void parsePCIeNVMeDriveManagement(JSONObject sasConnectorObj) {
		if (sasConnectorObj == null) {
			LOGGER.trace("sasConnectorObj si null");
			return;
		}
		JSONObject[] j = { sasConnectorObj };
		
		String systemNVMeSlotInString = getJSONValueString("SystemNVMeDrives", j[0]);
		// Entries look like <BDF address>:<managed bit>:<reboot bit>:<label>, separated by commas
		String hexaDecimalNumberPattern = "[0-9a-fA-F]";
		String bdfPattern = hexaDecimalNumberPattern+"{4}:"+hexaDecimalNumberPattern+"{2}:"+hexaDecimalNumberPattern+"{2}\\."+hexaDecimalNumberPattern+"{1}";
		// Group 1 is a PCI address such as 0000:3b:00.0, groups 2 and 3 are one-digit managed and
		// reboot flags, and group 4 is the label, matched lazily up to the next ",<address>" or
		// the end. So "0000:3b:00.0:1:0:Bay 1,0000:5e:00.0:0:1:Bay, 2" gives the labels "Bay 1"
		// and "Bay, 2", and a label may hold commas.
		String systemNVMeSlotPatteren = "("+bdfPattern+"):(\\d{1}):(\\d{1}):(.*?)(?=,"+bdfPattern+"|$)";
		
		Pattern compiledSystemNVMeSlotPatteren = Pattern.compile(systemNVMeSlotPatteren);
		// All three drive lists and both reboot flags are reset only when SystemNVMeDrives is
		// present. Without it, the MissingNVMeDrives entries are appended to whatever the lists
		// already hold.
		if(systemNVMeSlotInString!=null) {
			currentAdapter.setUnconfiguredPCIeNVMeDriveRebootRequired(false);
			currentAdapter.setConfiguredPCIeNVMeDriveRebootRequired(false);
			currentAdapter.getConfiguredPCIeNVMeDriveList().clear();
			currentAdapter.getUnconfiguredPCIeNVMeDriveList().clear();
			currentAdapter.getMissingPCIeNVMeDriveList().clear();	
			
			Matcher m = compiledSystemNVMeSlotPatteren.matcher(systemNVMeSlotInString);
			
			while (m.find()) {
				String BDFString =  m.group(1);
				String systemNVMeSlot = m.group(2);
				String reboot  = m.group(3);
				String label  = m.group(4);
				PCIeNVMeDriveManagement pCIeNVMeDriveManagement = new PCIeNVMeDriveManagement(currentAdapter, BDFString);
				pCIeNVMeDriveManagement.setLabel(label);
				// Managed by the controller
				if("1".equals(systemNVMeSlot)) {
					pCIeNVMeDriveManagement.setManagedByController(true);
					// A managed drive with the reboot bit set goes to the unconfigured list and
					// raises the unconfigured reboot flag. An unmanaged drive with the reboot bit
					// goes to the configured list.
					if("1".equals(reboot)) {
						pCIeNVMeDriveManagement.setNvmeDriveConfiguredStatus("Configured Requires Reboot");
						pCIeNVMeDriveManagement.setRebootRequired(true);
						currentAdapter.setUnconfiguredPCIeNVMeDriveRebootRequired(true);
						if(currentAdapter.getUnconfiguredPCIeNVMeDriveList().add(pCIeNVMeDriveManagement)) {
							LOGGER.trace("Element added to the list");
						}
					}
					else {
						pCIeNVMeDriveManagement.setNvmeDriveConfiguredStatus("Configured");
						pCIeNVMeDriveManagement.setRebootRequired(false);
						if(currentAdapter.getConfiguredPCIeNVMeDriveList().add(pCIeNVMeDriveManagement)) {
							LOGGER.trace("Element added to the list");
						}
					}
					continue;
				}
				// Not managed by the controller
				else {
					pCIeNVMeDriveManagement.setManagedByController(false);
					if("1".equals(reboot)) {
						pCIeNVMeDriveManagement.setNvmeDriveConfiguredStatus("Unconfigured Requires Reboot");
						pCIeNVMeDriveManagement.setRebootRequired(true);
						currentAdapter.setConfiguredPCIeNVMeDriveRebootRequired(true);
						if(currentAdapter.getConfiguredPCIeNVMeDriveList().add(pCIeNVMeDriveManagement)) {
							LOGGER.trace("Element added to the list");
						}
					}
					else {
						pCIeNVMeDriveManagement.setNvmeDriveConfiguredStatus("Unconfigured");
						pCIeNVMeDriveManagement.setRebootRequired(false);
						if(currentAdapter.getUnconfiguredPCIeNVMeDriveList().add(pCIeNVMeDriveManagement)) {
							LOGGER.trace("Element added to the list");
						}
					}
					continue;
				}
			}
		}
		String systemMissingNVMeDrivesnString = getJSONValueString("MissingNVMeDrives", j[0]);
		if(systemMissingNVMeDrivesnString!=null) {
			Matcher m = compiledSystemNVMeSlotPatteren.matcher(systemMissingNVMeDrivesnString);
			while (m.find()) {
				String BDFString =  m.group(1);
				String systemNVMeSlot = m.group(2);
				String reboot  = m.group(3);
				String label  = m.group(4);
				PCIeNVMeDriveManagement pCIeNVMeDriveManagement = new PCIeNVMeDriveManagement(currentAdapter, BDFString);
				pCIeNVMeDriveManagement.setLabel(label);
				
				// Managed by the controller
				if("1".equals(systemNVMeSlot)) {
					pCIeNVMeDriveManagement.setManagedByController(true);
					pCIeNVMeDriveManagement.setNvmeDriveConfiguredStatus("Missing");
					pCIeNVMeDriveManagement.setRebootRequired(false);
					if(currentAdapter.getMissingPCIeNVMeDriveList().add(pCIeNVMeDriveManagement)) {
						LOGGER.trace("Element added to the list");
					}
					continue;
				}
				// Not managed by the controller
				else {
					pCIeNVMeDriveManagement.setManagedByController(false);
					if("1".equals(reboot)) {
						pCIeNVMeDriveManagement.setNvmeDriveConfiguredStatus("Unconfigured Missing Requires Reboot");
						pCIeNVMeDriveManagement.setRebootRequired(true);
						currentAdapter.setConfiguredPCIeNVMeDriveRebootRequired(true);
						if(currentAdapter.getMissingPCIeNVMeDriveList().add(pCIeNVMeDriveManagement)) {
							LOGGER.trace("Element added to the list");
						}
					}
					continue;
				}
			}
		}
		
	}
}
