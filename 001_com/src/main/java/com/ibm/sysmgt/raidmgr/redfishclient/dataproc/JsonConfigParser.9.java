package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Parses drive JSON into CcodeHardDrive objects attached to the adapter and channel held in the
 * storage fields. Counts and flags are gathered on the adapter as each drive is parsed.
 */
public class JsonConfigParser implements MaxViewConstants {
	/** JCRM Logger Object */
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/** Storage variables */
	private CcodeAdapter currentAdapter;
	/**
	 * currentAdapter and currentChannel must be set before parseHardDrive is called, or the drive
	 * is rejected. currentHardDrive and currentDevice are replaced for each drive that gets past
	 * the early checks.
	 */
	private ChannelBase currentChannel;
	private CcodeHardDrive currentHardDrive;
	private PhysicalDevice currentDevice;
	private DeviceAlerts currentDeviceAlerts;

	/**
	 * This method is for parsing hardDrive object and getting the properties of
	 * JCRM associated RAID Objects
	 *
	 * @param hardDriveObj
	 *            the hardDrive JSON object
	 */
	private void parseHardDrive(JSONObject hardDriveObj) {

		// Returns before the CcodeHardDrive is built leave currentHardDrive holding the previous
		// drive. Returns and exceptions after line 195 leave the new drive already parented and
		// possibly in adapter collections, with its remaining fields unset and later counters not
		// updated.
		if (hardDriveObj == null) {
			LOGGER.trace("hardDriveObj is null");
			return;
		}
		// The array holds the caller's object itself, not a copy, so the put into "DeviceAlerts"
		// further down changes the JSON the caller passed in.
		final JSONObject[] jsonObjects = new JSONObject[] { hardDriveObj };


		try {
			// Check for obvious mismatches
			if (currentAdapter == null) {
				LOGGER.error("While parsing the properties of hardDrive, found adapter object as null");
				return;
			}

			if (currentChannel == null) {
				LOGGER.error("While parsing the properties of hardDrive, found channel object as null");
				return;
			}

			int state;
			// Where a key has two names, the first name is preferred and the second is read only
			// when the first is absent. The same pattern is used for the cache, OS-partition and
			// PFA fields below.
			if (jsonObjects[0].has("state")) {
				state = DataProcConstants.physicalDeviceState_RaidLibToJCRM(getJSONValueInt("state", jsonObjects[0]));
			} else {
				state = DataProcConstants.physicalDeviceState_RaidLibToJCRM(getJSONValueInt("deviceState", jsonObjects[0]));
			}

			int clusterState = getJSONValueInt("clusterState", jsonObjects[0]);

			// Order matters. The cluster override runs first, so a drive forced to 254 here never
			// matches the state == 8 spare check below. Both checks compare the mapped JCRM state,
			// not the raw JSON value.
			if (!currentAdapter.supports(203) && clusterState == 2) {
				state = 254;
			}

			int spareType = getJSONValueInt("spareType", jsonObjects[0]);

			if (state == 8 && spareType != 0) {
				state = 4;
			}

			// Only the low 16 bits form the device ID. For example, 0x00030005 gives deviceID 5.
			// The unmasked value is kept for the 0x00FF00FF check before setParent.
			int deviceID_LUN = getJSONValueInt("deviceID", jsonObjects[0]);
			int deviceID = deviceID_LUN & 0x0000FFFF;

			String vendor = getJSONValueString("vendor", jsonObjects[0]);
			if (vendor == null) {
				LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
				return;
			}

			vendor = vendor.trim();

			String model = getJSONValueString("model", jsonObjects[0]);
			if (model == null) {
				LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
				return;
			}
			model = model.trim();

			// The blank-drive skip applies only when the adapter lacks feature 203 or its extended
			// name contains "thor" (matched case-insensitively). The interface must also not be 8,
			// and vendor and model must be blank after trimming. Vendor "*MISSING*" with an empty
			// model counts as blank too.
			if ((currentAdapter.supports(203) == false
					|| currentAdapter.getExtendedControllerName().toLowerCase().contains("thor") == true)
					&& parseInterfaceType(getJSONValueInt("interfaceType", jsonObjects[0])) != 8
					&& (((vendor.equals("*MISSING*") && model.equals(""))) || ((vendor.equals("") && model.equals("")))))
			{
				// Skip non-NVMe drives whose vendor and model are blank.
				return;
			}

			boolean wceSupported;
			if (jsonObjects[0].has("writeCacheEnableSupported")) {
				wceSupported = getJSONValueBoolean("writeCacheEnableSupported", jsonObjects[0]);
			} else {
				wceSupported = getJSONValueBoolean("cacheSupported", jsonObjects[0]);
			}


			int wceMode;
			if (jsonObjects[0].has("writeCacheEnable")) {
				wceMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheEnable", jsonObjects[0]));
			} else {
				wceMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("cacheMode", jsonObjects[0]));
			}

			String sizeInString = getJSONValueString("size", jsonObjects[0]);
			if (sizeInString == null) {
				LOGGER.error("getJSONValueString(\"size\", jsonObjects[0]) returns null value");
				return;
			}
			// Long.parseLong rejects non-numeric text with NumberFormatException, and the outer
			// catch then drops the drive. When size is 0 and numBlocks is present, size takes the
			// numBlocks value as it is, with no scaling by block size.
			long size = Long.parseLong(sizeInString);
			if (size == 0 && jsonObjects[0].has("numBlocks") == true) {
				String numBlocks = getJSONValueString("numBlocks", jsonObjects[0]);
				if (numBlocks == null) {
					LOGGER.error("getJSONValueString(\"numBlocks\", jsonObjects[0]) returns null");
					return;
				}
				size = Long.parseLong(numBlocks);
			}

			boolean OSPartition;
			if (jsonObjects[0].has("OSPartition")) {
				OSPartition = getJSONValueBoolean("OSPartition", jsonObjects[0]);
			} else {
				OSPartition = getJSONValueBoolean("osPartition", jsonObjects[0]);
			}


			boolean pfaError;
			if (jsonObjects[0].has("pfaError")) {
				pfaError = getJSONValueBoolean("pfaError", jsonObjects[0]);
			} else {
				pfaError = getJSONValueBoolean("smartError", jsonObjects[0]);
			}

			boolean pfaSupported;
			if (jsonObjects[0].has("pfaSupported")) {
				pfaSupported = getJSONValueBoolean("pfaSupported", jsonObjects[0]);
			} else {
				pfaSupported = getJSONValueBoolean("smartSupported", jsonObjects[0]);
			}

			boolean pfaEnabled;
			if (jsonObjects[0].has("pfaEnabled")) {
				pfaEnabled = getJSONValueBoolean("pfaEnabled", jsonObjects[0]);
			} else {
				pfaEnabled = getJSONValueBoolean("smartEnabled", jsonObjects[0]);
			}

			String sparedArrayIds = "";
			// Array IDs are joined with a trailing comma, so ["1","2"] gives "1,2,". An empty
			// array gives "". A JSONException is logged and leaves "", and parsing of the drive
			// continues.
			if (jsonObjects[0].has("assignedTo")) {
				try {
					JSONArray sparedArrays = jsonObjects[0].getJSONArray("assignedTo");
					StringBuilder stringBuilder = new StringBuilder();
					for (int sparedArrayCount = 0; sparedArrayCount < sparedArrays.length(); sparedArrayCount++) {
						String arrayID = sparedArrays.getString(sparedArrayCount);
						stringBuilder.append(arrayID + ",");
					}
					sparedArrayIds = stringBuilder.toString();
					if (sparedArrays.length() != 0)
						sparedArrayIds = sparedArrayIds + "";
				} catch (JSONException e) {
					LOGGER.error(e);
				}
			}


			String physicalDeviceSerialNumber = getJSONValueString("serialNumber", jsonObjects[0]);
			// The serial is trimmed and upper-cased unless it is null or "Not Available" (any
			// case), which is kept as is. Locale.US keeps the case mapping from depending on the
			// default locale.
			if (physicalDeviceSerialNumber != null && !physicalDeviceSerialNumber.equalsIgnoreCase("Not Available")) {
				physicalDeviceSerialNumber = physicalDeviceSerialNumber.trim().toUpperCase(Locale.US);
			}

			String firmwareLevel = getJSONValueString("firmwareLevel", jsonObjects[0]);
			if (firmwareLevel == null) {
				LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
				return;
			}
			currentHardDrive = new CcodeHardDrive(currentAdapter, currentChannel, deviceID, size, state, vendor, model,
					physicalDeviceSerialNumber, firmwareLevel.trim(), pfaError, wceMode, wceSupported, false,
					getJSONValueString("fruNumber", jsonObjects[0]), OSPartition,
					sparedArrayIds, Integer.MAX_VALUE, pfaSupported, pfaEnabled, clusterState,
					spareType);

			// currentDevice aliases the new drive so that the SASPhy entries parsed near the end
			// are added to this drive.
			currentDevice = currentHardDrive;
			boolean driveResponseOnWriteCacheIsUnknown = getJSONValueBoolean("isDriveResponseOnWriteCacheIsUnknown", jsonObjects[0]);
			currentHardDrive.setDriveResponseOnWriteCacheIsUnknown(driveResponseOnWriteCacheIsUnknown);

			currentHardDrive.setSmartWarnings(getJSONValueInt("fsaSmartErrorCount", jsonObjects[0]));
			currentHardDrive.setNegotiatedDeviceSpeed(DataProcConstants.busSpeed_RaidLibToJCRM(getJSONValueInt("negotiatedSpeed", jsonObjects[0])));
			currentHardDrive.setProgrammedMaxSpeed(DataProcConstants.busSpeed_RaidLibToJCRM(getJSONValueInt("programmedMaxSpeed", jsonObjects[0])));

			String wwn = getJSONValueString("wwn", jsonObjects[0]);
			if (wwn != null) {
				currentHardDrive.setWorldWideName(wwn.trim().toUpperCase(Locale.US));
			}
			currentHardDrive.setSataPort(Long.toString(getJSONValueLong("sataPort", jsonObjects[0])));
			currentHardDrive.setSataMultiplierPort(Long.toString(getJSONValueLong("sataMultiplierPort", jsonObjects[0])));

			// This value comes from parseInterfaceType, so a raw 0 is stored as Integer.MAX_VALUE.
			currentHardDrive.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", jsonObjects[0])));

			currentHardDrive.setUnsupportedDeviceReason(getJSONValueInt("unsupportedDeviceReason", jsonObjects[0]));

			boolean nonSpinning = getJSONValueBoolean("nonSpinning", jsonObjects[0]);
			currentHardDrive.setNonSpinning(nonSpinning);

			boolean driveContainsOSPartition = getJSONValueBoolean("isOSPartitionPresent", jsonObjects[0]);
			currentHardDrive.setContainsOSPartition(driveContainsOSPartition);

			currentHardDrive.setNCQSupported(getJSONValueBoolean("bNCQSupported", jsonObjects[0]));

			currentHardDrive.setSataNCQStatus(getJSONValueBoolean("sataNCQEnabled", jsonObjects[0]));

			currentHardDrive.setAtaSecuritySupport(getJSONValueBoolean("ataSecuritySupport", jsonObjects[0]));
			currentHardDrive.setScsiLUN(getJSONValueInt("scsiLUN", jsonObjects[0]));

			currentHardDrive.setMultiLUNDevice(getJSONValueBoolean("multiLUNDevice", jsonObjects[0]));
			currentHardDrive.setTemperatureStatus(getJSONValueInt("temperatureIsSupported", jsonObjects[0]));
			currentHardDrive.setRecentTemperature(getJSONValueInt("recentTemperature", jsonObjects[0]));
			currentHardDrive.setHasDeadMetaData(getJSONValueBoolean("bHasDeadMetaData", jsonObjects[0]));

			currentHardDrive.setPhysicalBlockSize(getJSONValueLong("physicalBlockSize", jsonObjects[0]));
			currentHardDrive.setBlockSize(getJSONValueLong("blockSize", jsonObjects[0]));

			currentHardDrive.setOperatingSystemDiskName(getJSONValueString("physicalDriveName", jsonObjects[0]));

			// Elements are read as strings and parsed with Integer.parseInt. A non-numeric entry
			// throws NumberFormatException, which the inner catch (JSONException only) does not
			// handle, so it abandons the rest of the drive through the outer catch.
			if (jsonObjects[0].has("connectorIDVec")) {
				try {
					JSONArray connectorIDVec = jsonObjects[0].optJSONArray("connectorIDVec");
					if (connectorIDVec != null) {
						ArrayList<Integer> enclosureConnectorID = new ArrayList<Integer>();
						for (int connectorCount = 0; connectorCount < connectorIDVec.length(); connectorCount++) {
							String connectorID = connectorIDVec.getString(connectorCount);

							if (enclosureConnectorID.add(Integer.parseInt(connectorID))) {
								LOGGER.trace("Added the element");
							}
						}
						currentHardDrive.setConnectorIDVec(enclosureConnectorID);
					}
				} catch (JSONException e) {
					LOGGER.error(e);
				}
			}

			currentHardDrive.setProgress(getJSONValueBoolean("fsaTaskInProgress", jsonObjects[0]));

			currentHardDrive.setReportUnsupportedDrives(JCRMUtil.getOEMParameters().getOEMType() == 1
					&& currentHardDrive.getInterfaceType() == 5);

			// This compares the full unmasked value, so a drive whose low 16 bits are 0x00FF but
			// whose upper half differs is still parented.
			if (deviceID_LUN != 0x00FF00FF) {
				currentHardDrive.setParent(currentChannel, true);
			}

			// Enclosure, backplane and slot default to Integer.MAX_VALUE when the key is absent,
			// while the connector ID defaults to 0.
			int enclosureID = Integer.MAX_VALUE;
			if (jsonObjects[0].has("enclosureID")) {
				enclosureID = getJSONValueInt("enclosureID", jsonObjects[0]);
			}
			currentHardDrive.setEnclosureID(enclosureID);

			int connectorID = 0;
			if (jsonObjects[0].has("connectorID")) {
				connectorID = getJSONValueInt("connectorID", jsonObjects[0]);
			}
			currentHardDrive.setConnectorID(connectorID);

			int backplaneID = Integer.MAX_VALUE;
			if (jsonObjects[0].has("backplaneID")) {
				backplaneID = getJSONValueInt("backplaneID", jsonObjects[0]);
			}
			currentHardDrive.setBackplaneID(backplaneID);

			int slotID = Integer.MAX_VALUE;
			if (jsonObjects[0].has("slotID")) {
				slotID = getJSONValueInt("slotID", jsonObjects[0]);
			}
			currentHardDrive.setSlotID(slotID);

			// Add the computed hardDrive
			// to the approperiate Drive Collection
			switch (state) {
			case 129:
				currentHardDrive.getAdapter().addToReadyDriveCollection(currentHardDrive);
				break;
			case 130:
				currentHardDrive.getAdapter().addToRawDriveCollection(currentHardDrive);
				break;
			case 137:
				currentHardDrive.getAdapter().addToOptimalDriveCollection(currentHardDrive);
				break;
			default:
				break;
			}

			currentHardDrive.setCurrentTemperature(getJSONValueString("currentTemperature", jsonObjects[0]));
			currentHardDrive.setPhyCount(getJSONValueString("phyCount", jsonObjects[0]));
			currentHardDrive.setDriveAuthenticationStatus(getJSONValueString("driveAuthenticationStatus", jsonObjects[0]));
			currentHardDrive.setUsageRemaining(getJSONValueString("usageRemaining", jsonObjects[0]));
			currentHardDrive.setPowerOnHours(getJSONValueString("powerOnHours", jsonObjects[0]));
			currentHardDrive.setEstimatedLifeRemainingBasedOnWorkloadToDate(getJSONValueString("estimatedLifeRemainingBasedOnWorkloadToDate", jsonObjects[0]));
			currentHardDrive.setSsdSmartTripWearout(Boolean.toString(getJSONValueBoolean("ssdSmartTripWearout", jsonObjects[0])));

			// bootType
			// 1 - Primary boot
			// 2 - secondary boot
			// 4 - both primary and secondary boot
			int physicalDeviceBootType = getJSONValueInt("bootType", jsonObjects[0]);
			currentHardDrive.setBootType(physicalDeviceBootType);

			// Any boot type other than 1, 2 or 4, including 0, leaves the adapter's boot devices
			// as they were.
			if (physicalDeviceBootType == 1) {
				currentAdapter.setPrimaryBootDevice(currentHardDrive);
			} else if (physicalDeviceBootType == 2) {
				currentAdapter.setSecondaryBootDevice(currentHardDrive);
			} else if (physicalDeviceBootType == 4) {
				currentAdapter.setPrimaryAndSecondaryBootDevice(currentHardDrive);
			}

			if (jsonObjects[0].has("numOfUsableBlocks")) {
				String sizeInString1 = getJSONValueString("size", jsonObjects[0]);
				if (sizeInString1 == null) {
					LOGGER.error("getJSONValueString(\"size\", jsonObjects[0]) returns null");
					return;
				}
				currentHardDrive.setNumOfUsableBlocks(Long.parseLong(sizeInString1));
			}

			currentHardDrive.setMountPoints(getJSONValueString("hardDriveMountPoint", jsonObjects[0]));

			currentHardDrive.setContainsOSPartition(getJSONValueBoolean("isOSPartitionPresent", jsonObjects[0]));

			// SMR
			currentHardDrive.setSMRDriveType(getJSONValueInt("zonedType", jsonObjects[0]));

			currentHardDrive.setDriveConfigurationType(
					DataProcConstants.driveConfigurationType_RaidLibToJCRM(getJSONValueInt("driveConfigType", jsonObjects[0])));

			// The long unique ID is preferred. When it reads "Not Applicable" (any case), the
			// short ID is used instead, and a null long ID ends parsing of the drive.
			if (jsonObjects[0].has("hardDriveUniqueIDLong")) {
				String uniqueDriveIDLong = getJSONValueString("hardDriveUniqueIDLong", jsonObjects[0]);
				if (uniqueDriveIDLong == null) {
					LOGGER.error("getJSONValueString(\"hardDriveUniqueIDLong\", jsonObjects[0]) returns null");
					return;
				}

				if (uniqueDriveIDLong.equalsIgnoreCase("Not Applicable")) {
					currentHardDrive.setDriveUniqueID(getJSONValueString("hardDriveUniqueID", jsonObjects[0]));
				}
				else {
					currentHardDrive.setDriveUniqueID(uniqueDriveIDLong);
				}
			} else if (jsonObjects[0].has("hardDriveUniqueID")) {
				currentHardDrive.setDriveUniqueID(getJSONValueString("hardDriveUniqueID", jsonObjects[0]));
			}

			currentHardDrive.setHardwareErrorCount(getJSONValueInt("hardwareErrors", jsonObjects[0]));
			// The adapter's support for feature 203 decides which set of fields is read. The two
			// branches fill different setters, and counts and statuses used later come only from
			// the second branch.
			if (currentAdapter.supports(203) == false) {
				currentHardDrive.setJBODDisk(getJSONValueBoolean("jbod", jsonObjects[0]));
				currentHardDrive.setPowerMgtState(getJSONValueInt("pmState", jsonObjects[0]));
				currentHardDrive.setPowerMgtSupportedStates(getJSONValueLong("pmSupportedState", jsonObjects[0]));
				currentHardDrive.setITPCacheCapable(getJSONValueBoolean("MaxCacheCapable", jsonObjects[0]));
				currentHardDrive.setITPCacheAssigned(getJSONValueBoolean("MaxCacheAssigned", jsonObjects[0]));
				currentHardDrive.setMediumErrorCount(getJSONValueInt("mediumErrorCount", jsonObjects[0]));
				currentHardDrive.setParityErrorCount(getJSONValueInt("parityErrorCount", jsonObjects[0]));
				currentHardDrive.setLinkFailureCount(getJSONValueInt("linkFailureCount", jsonObjects[0]));
				currentHardDrive.setAbortedCmdCount(getJSONValueInt("abortedCmdCount", jsonObjects[0]));
				currentHardDrive.setIsBlinking(getJSONValueBoolean("fsaIsBlinking", jsonObjects[0]));
			} else {
				currentHardDrive.setUnSupportedReason(getJSONValueString("unsupportedReason", jsonObjects[0]));
				currentHardDrive.setSparedArrays(sparedArrayIds);
				currentHardDrive.setRotationalSpeed(getJSONValueString("rotationalSpeed", jsonObjects[0]));
				currentHardDrive.setIsBlinking(getJSONValueBoolean("isBlinking", jsonObjects[0]));
				currentHardDrive.setMaximumTemperature(getJSONValueString("maximumTemperature", jsonObjects[0]));
				currentHardDrive.setDriveExposedToOs(getJSONValueBoolean("isDriveExposedToOS", jsonObjects[0]));
				currentHardDrive.setThresholdTemperature(getJSONValueString("thresholdTemperature", jsonObjects[0]));

				boolean hasRISConfig = getJSONValueBoolean("hasRISConfig", jsonObjects[0]);
				currentHardDrive.setHasRISConfig(hasRISConfig);

				// Drives with a RIS config go to the RIS collection and are never counted toward
				// the erase-enable count, even in state 131.
				if (hasRISConfig == true) {
					currentHardDrive.getAdapter().addToRISConfigDriveCollection(currentHardDrive);
				} else if (state == 131) {
					int enableEraseDriveCount = currentAdapter.getEnableEraseDriveCount();
					enableEraseDriveCount++;
					currentAdapter.setEnableEraseDriveCount(enableEraseDriveCount);
				}

				boolean physicalDriveHasOnlyReservedPartition = getJSONValueBoolean("physicalDriveHasOnlyReservedPartition", jsonObjects[0]);
				currentHardDrive.setContainsOnlyReservedPartition(physicalDriveHasOnlyReservedPartition);

				currentHardDrive.setEncryptedDrive(getJSONValueBoolean("isEncryptedDrive", jsonObjects[0]));
				currentHardDrive.setFiftySixDaysWarning(Boolean.toString(getJSONValueBoolean("ssdHas56DayWarning", jsonObjects[0])));
				currentHardDrive.setLastFailureReason(getJSONValueString("lastFailureReason", jsonObjects[0]));
				currentHardDrive.setSmartArrayPDStatus(getJSONValueString("smartArrayHDStatus", jsonObjects[0]));
				// A blank status is replaced with localized erase text only for states 132 and
				// 131. In any other state the status stays blank.
				if (currentHardDrive.getSmartArrayPDStatus().trim().isEmpty()) {
					if (currentHardDrive.getState() == 132) {
						currentHardDrive.setSmartArrayPDStatus(JCRMUtil.nls("treeStateEraseInProgress"));
					} else if (currentHardDrive.getState() == 131) {
						currentHardDrive.setSmartArrayPDStatus(JCRMUtil.nls("treeStateEraseCompleted"));
					}
				}
				currentHardDrive.setSanitizeEraseSupport(getJSONValueBoolean("SanitizeEraseSupport", jsonObjects[0]));

				currentHardDrive.setAbortedCommandCount(getJSONValueInt("abortedCommands", jsonObjects[0]));
				currentHardDrive.setBadTargetErrorCount(getJSONValueInt("badTargetErrors", jsonObjects[0]));

				String eccRecoveredReadErrors = getJSONValueString("eccRecoveredReadErrors", jsonObjects[0]);
				if (eccRecoveredReadErrors != null) {
					// A null value only logs and parsing continues, but a non-numeric value throws
					// NumberFormatException and abandons the drive.
					currentHardDrive.setECCRecoveredReadErrorCount(Integer.parseInt(eccRecoveredReadErrors));
				} else {
					LOGGER.error("getJSONValueString(\"eccRecoveredReadErrors\", jsonObjects[0]) returns null");
				}

				currentHardDrive.setFailedReadRecoverCount(getJSONValueInt("failedReadRecovers", jsonObjects[0]));
				currentHardDrive.setFailedWriteRecoverCount(getJSONValueInt("failedWriteRecovers", jsonObjects[0]));
				currentHardDrive.setFormatErrorCount(getJSONValueInt("formatErrors", jsonObjects[0]));
				currentHardDrive.setHardReadErrorCount(getJSONValueInt("hardReadErrors", jsonObjects[0]));
				currentHardDrive.setHardWriteErrorCount(getJSONValueInt("hardWriteErrors", jsonObjects[0]));
				currentHardDrive.setHotPlugCount(getJSONValueInt("hotPlugCount", jsonObjects[0]));
				currentHardDrive.setMediaFailureCount(getJSONValueInt("mediaFailures", jsonObjects[0]));
				currentHardDrive.setNotReadyErrorCount(getJSONValueInt("notReadyErrors", jsonObjects[0]));
				currentHardDrive.setTimeOutErrorCount(getJSONValueInt("timeOutErrors", jsonObjects[0]));
				currentHardDrive.setPredictiveFailureCount(getJSONValueInt("predictiveFailures", jsonObjects[0]));
				currentHardDrive.setRetryRecoveredReadErrorCount(getJSONValueInt("retryRecoveredReadErrors", jsonObjects[0]));
				currentHardDrive.setRetryRecoveredWriteErrorCount(getJSONValueInt("retryRecoveredWriteErrors", jsonObjects[0]));
				currentHardDrive.setScsiBusFaultCount(getJSONValueInt("scsiBusFaults", jsonObjects[0]));

				String sanitizeMethods = getJSONValueString("sanitizeMethods", jsonObjects[0]);

				currentHardDrive.setSanitizEraseMethods(sanitizeMethods);
				currentHardDrive.setSanitizeLockSetting(getJSONValueInt("sanitizeLockSetting", jsonObjects[0]));

				currentHardDrive.setSanitizeLockAntiFreezeError(getJSONValueBoolean("bSanitizeLockAntiFreezeError", jsonObjects[0]));
				currentHardDrive.setSanitizeLockFreezeError(getJSONValueBoolean("bSantizeLockFreezeError", jsonObjects[0]));
				currentHardDrive.setSanitizeLockFreezeSupport(getJSONValueBoolean("bSanitizeLockFreezeSupport", jsonObjects[0]));
				currentHardDrive.setSanitizeLockAntiFreezeSupport(getJSONValueBoolean("bSanitizeLockAntiFreezeSupport", jsonObjects[0]));

				currentHardDrive.setRequiresFirmwareUpdate(getJSONValueBoolean("bRequiresFirmwareUpdate", jsonObjects[0]));

				currentHardDrive.setErasePattern(getJSONValueInt("erasePattern", jsonObjects[0]));
				currentHardDrive.setSanitizeUnrestrictedSupport(getJSONValueBoolean("bSanitizeUnrestrictedSupport", jsonObjects[0]));

				currentHardDrive.setConnectorName(getJSONValueString("connectorName", jsonObjects[0]));

				String serviceHours = getJSONValueString("serviceHours", jsonObjects[0]);
				if (serviceHours != null) {
					currentHardDrive.setServiceHours(Integer.parseInt(serviceHours));
				}

				currentHardDrive.setSectorsWritten(getJSONValueString("sectorsWritten", jsonObjects[0]));
				currentHardDrive.setSectorsRead(getJSONValueString("sectorsRead", jsonObjects[0]));
				currentHardDrive.setMarkedBadBlocks(getJSONValueString("markedBadBlocks", jsonObjects[0]));


				if (currentHardDrive.getBootType() == 1
						|| currentHardDrive.getBootType() == 2
						|| currentHardDrive.getBootType() == 4) {
					currentAdapter.setPhysicalDeviceBootTypeConnectorName(currentHardDrive.getConnectorName());
				}

				if (currentHardDrive.isContainsOSPartition() && !currentHardDrive.isContainsOnlyReservedPartition()) {
					currentAdapter.setPhysicalDeviceOSPartitionConnectorName(currentHardDrive.getConnectorName());
				}

				boolean isDriveOnBootConnector = getJSONValueBoolean("driveOnBootConnector", jsonObjects[0]);
				currentHardDrive.setDriveOnBootConnector(isDriveOnBootConnector);
				// Adapter counters throughout this method follow a read, increment, write-back
				// pattern with no de-duplication. Parsing the same drive twice against one adapter
				// counts it twice.
				if (currentHardDrive.isNonSpinning() && isDriveOnBootConnector) {
					int bootConnectorSSDDriveCount = currentHardDrive.getAdapter().getBootConnectorSSDDriveCount();
					bootConnectorSSDDriveCount++;
					currentHardDrive.setBootConnectorSSDDriveCount(bootConnectorSSDDriveCount);

					int bootConnectorNVMESSDDriveCount = currentHardDrive.getAdapter().getBootConnectorNVMESSDDriveCount();
					bootConnectorNVMESSDDriveCount++;
					currentHardDrive.setBootConnectorNVMESSDDriveCount(bootConnectorNVMESSDDriveCount);
				}

				String connectorPhyInformation = getJSONValueString("connectorPhyInformation", jsonObjects[0]);
				// Unlike the null checks on eccRecoveredReadErrors and serviceHours, a null here
				// returns. The SKU, SED, multi-actuator and PCI fields below then stay unset, and
				// the ready-SSD and totals counting is skipped for this drive.
				if (connectorPhyInformation == null) {
					LOGGER.error("getJSONValueString(\"connectorPhyInformation\", jsonObjects[0]) returns null");
					return;
				}
				// The adapter flag is set only when every ';'-separated entry equals "255". For
				// example, "255;255" gives 2 of 2 and sets it, while "255;3" does not. An empty
				// string splits into one empty entry and never sets it. This code only ever sets
				// the flag to true, never back to false.
				String[] connectorPhyInformationList = connectorPhyInformation.split(";");
				int connectorPhyCount = 0;
				for (String element : connectorPhyInformationList) {
					if (element.equalsIgnoreCase(String.valueOf(255))) {
						connectorPhyCount++;
					}
				}

				if (connectorPhyCount == connectorPhyInformationList.length) {
					currentAdapter.setConnectorPhyInformationUnknown(true);
				}

				currentHardDrive.setSKUNumber(getJSONValueString("driveSKUNumber", jsonObjects[0]));
				currentHardDrive.setPartNumber(getJSONValueString("drivePartNumber", jsonObjects[0]));

				currentHardDrive.setSedSecurityStatus(getJSONValueInt("sedSecurityStatus", jsonObjects[0]));

				if (jsonObjects[0].has("sedQualStatus")) {
					currentHardDrive.setSedQualStatus(getJSONValueString("sedQualStatus", jsonObjects[0]));
				} else {
					currentHardDrive.setSedQualStatus("Not Available");
				}

				currentHardDrive.setSedType(getJSONValueInt("sedType", jsonObjects[0]));

				// Any SED type other than 0, 1 or 2 is shown as "Not Applicable".
				switch (currentHardDrive.getSedType()) {
				case 0:
					currentHardDrive.setSedTypeInString("Opal");
					break;
				case 1:
					currentHardDrive.setSedTypeInString("Enterprise");
					break;
				case 2:
					currentHardDrive.setSedTypeInString("InCompatible");
					break;
				default:
					currentHardDrive.setSedTypeInString("Not Applicable");
				}


				currentHardDrive.setSelfEncryptingDrive(getJSONValueBoolean("bSedDrive", jsonObjects[0]));
				currentHardDrive.setSedOwnershipStatus(getJSONValueString("sedOwnershipStatus", jsonObjects[0]));
				currentHardDrive.setOriginalFactoryState(getJSONValueBoolean("bIsOFS", jsonObjects[0]));

				// A single SED can add to several totals. The MCHP and Foreign tests exclude each
				// other, so an ownership status that contains both words is counted in neither of
				// those two totals.
				if (currentHardDrive.isSelfEncryptingDrive()) {

					int totalSEDPhysicalDeviceCount = currentHardDrive.getAdapter().getTotalSEDPhysicalDeviceCount();
					totalSEDPhysicalDeviceCount++;
					currentHardDrive.setTotalSEDPhysicalDeviceCount(totalSEDPhysicalDeviceCount);

					if (currentHardDrive.getSedType() == 0) {
						int totalOpalSEDDrivesCount = currentHardDrive.getAdapter().getTotalOpalSEDDriveCount();
						totalOpalSEDDrivesCount++;
						currentHardDrive.setTotalOpalSEDDriveCount(totalOpalSEDDrivesCount);
					}

					if (currentHardDrive.getSedType() == 1) {
						int totalEnterpriseSEDDrivesCount = currentHardDrive.getAdapter().getTotalEnterpriseSEDDriveCount();
						totalEnterpriseSEDDrivesCount++;
						currentHardDrive.setTotalEnterpriseSEDDriveCount(totalEnterpriseSEDDrivesCount);
					}

					if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus())
							&& !(JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus()))) {
						int totalMCHPSEDDrivesCount = currentHardDrive.getAdapter().getTotalMCHPOwnedSEDDriveCount();
						totalMCHPSEDDrivesCount++;
						currentHardDrive.setTotalMCHPOwnedSEDDriveCount(totalMCHPSEDDrivesCount);
					}

					if (currentHardDrive.isOriginalFactoryState()) {
						int totalOFSSEDDrivesCount = currentHardDrive.getAdapter().getTotalOriginalFacroryStateSEDDriveCount();
						totalOFSSEDDrivesCount++;
						currentHardDrive.setTotalOriginalFacroryStateSEDDriveCount(totalOFSSEDDrivesCount);
					}

					if (JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())
							&& !(JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()))) {
						int totalForeignSEDDrivesCount = currentHardDrive.getAdapter().getTotalForeignSEDDriveCount();
						totalForeignSEDDrivesCount++;
						currentHardDrive.setTotalForeignSEDDriveCount(totalForeignSEDDrivesCount);
					}

					if (currentHardDrive.getSedSecurityStatus() == 1) {
						int totalLockedSEDDrivesCount = currentHardDrive.getAdapter().getTotalLockedSEDDriveCount();
						totalLockedSEDDrivesCount++;
						currentHardDrive.setTotalLockedSEDDriveCount(totalLockedSEDDrivesCount);
					}

				}

				// This gate decides the adapter-wide SED action flags. It excludes states 132, 131
				// and 8, drives with a non-reserved OS partition, and drives whose status is
				// "Failed". The flags below are only ever set to true here, so one qualifying
				// drive is enough and later drives cannot clear them.
				if (currentHardDrive.getState() != 132
						&& currentHardDrive.getState() != 131
						&& (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOnlyReservedPartition())
						&& currentHardDrive.getState() != 8
						&& !currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
					if (currentHardDrive.isOriginalFactoryState() && (currentHardDrive.getDriveConfigurationType()
							.equalsIgnoreCase("Unassigned")
							|| currentHardDrive.getState() == 129
							|| currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {
						currentAdapter.setTakingSEDOwnershipOnControllerApplicable(true);

					}
					if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus())
							&& !(JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus()))
							&& (currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
									|| currentHardDrive.getState() == 129 || currentHardDrive
									.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {

						currentAdapter.setRevertingToOFSOnControllerApplicable(true);

					}
					if (JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())
							&& (currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
									|| currentHardDrive.getState() == 129 || currentHardDrive
									.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {

						currentAdapter.setImportForeignSEDOnControllerApplicable(true);

					}
				}

				currentHardDrive.setForeignKeyIdentifier(getJSONValueString("foreignKeyIdentifier", jsonObjects[0]));
				currentHardDrive.setForeignResetKeyIdentifier(getJSONValueString("foreignResetKeyIdentifier", jsonObjects[0]));

				if (currentAdapter.supports(275)) {
					currentHardDrive.setMultiActuatorDrive(getJSONValueBoolean("multiActuatorDrive", jsonObjects[0]));
					if (currentHardDrive.isMultiActuatorDrive()) {
						currentHardDrive.setMultiActuatorDriveLUNCount(getJSONValueInt("multiActuatorDriveLUNCount", jsonObjects[0]));
						int lunID = getJSONValueInt("multiActuatorDriveLUNId", jsonObjects[0]);
						currentHardDrive.setLunID(lunID);
					}
				}

				// A null or "Not Applicable" (any case) key identifier leaves the adapter flag
				// untouched. Any other value sets it.
				if (currentHardDrive.getForeignResetKeyIdentifier() != null
						&& !currentHardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {

					currentAdapter.setImportSEDForeignResetKeyOnControllerApplicable(true);

				}

				currentHardDrive.setSedOperationsInProgress(getJSONValueBoolean("isSEDOPSInProgress", jsonObjects[0]));
				currentHardDrive.setSedDeviceManagedByRemoteKMS(getJSONValueBoolean("isSEDDeviceManagedByRemoteKMS", jsonObjects[0]));
				currentHardDrive.setSedDeviceDataLocked(getJSONValueBoolean("isSEDDeviceDataLocked", jsonObjects[0]));

				currentHardDrive.setPciAddress(getJSONValueString("PCIAddress", jsonObjects[0]));
				currentHardDrive.setPciSlot(getJSONValueString("PCISlot", jsonObjects[0]));
				currentHardDrive.setOemExtendedDriveDataSupport(getJSONValueBoolean("OEMExtendedDriveDataSupport", jsonObjects[0]));
			}

			// Count ready SSDs and SSD predictive failure drives.
			if (nonSpinning && (state == 129 || state == 255)
					&& ((!driveContainsOSPartition)
							|| (driveContainsOSPartition && currentHardDrive.isContainsOnlyReservedPartition()))
					&& currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {

				currentHardDrive.setReadySSDAvailable(true);

				if ((currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure"))
						&& currentHardDrive.getState() != 131) {

					// SSD Predictive failure total drives count category wise.
					if (currentHardDrive.getInterfaceType() == 5) {
						int predictiveFailureSASSSDDriveCount = currentAdapter.getPredictiveFailureSASSSDDriveCount();
						predictiveFailureSASSSDDriveCount++;
						currentAdapter.setPredictiveFailureSASSSDDriveCount(predictiveFailureSASSSDDriveCount);
					}
					else if (currentHardDrive.getInterfaceType() == 2) {
						int predictiveFailureSATASSDDriveCount = currentAdapter.getPredictiveFailureSATASSDDriveCount();
						predictiveFailureSATASSDDriveCount++;
						currentAdapter.setPredictiveFailureSATASSDDriveCount(predictiveFailureSATASSDDriveCount);
					}
					else if (currentHardDrive.getInterfaceType() == 8) {
						int predictiveFailureNVMESSDDriveCount = currentHardDrive.getAdapter().getPredictiveFailureNVMESSDDriveCount();
						predictiveFailureNVMESSDDriveCount++;
						currentHardDrive.setPredictiveFailureNVMESSDDriveCount(predictiveFailureNVMESSDDriveCount);
					}
					// SSD Predictive failure total drive count.
					{
						int predictiveFailureSSDDriveCount = currentHardDrive.getAdapter().getPredictiveFailureSSDDriveCount();
						predictiveFailureSSDDriveCount++;
						currentHardDrive.setPredictiveFailureSSDDriveCount(predictiveFailureSSDDriveCount);
					}
				}

				// For SAS SSD Eraseable drive Details.
				if (currentHardDrive.getInterfaceType() == 5) {
					if (currentHardDrive.isSelfEncryptingDrive()) {
						if (currentHardDrive.getSedSecurityStatus() != 1
								&& !currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) {
							int readySASSSDDriveCount = currentHardDrive.getAdapter().getReadySASSSDDriveCount();
							readySASSSDDriveCount++;
							currentHardDrive.setReadySASSSDDriveCount(readySASSSDDriveCount);
						}
						if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) {
							int readySSDDriveWithSEDQualStatusFailedLockingEnabledCount =currentHardDrive.getAdapter().getReadySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
							readySSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
							currentHardDrive.getAdapter().setReadySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySSDDriveWithSEDQualStatusFailedLockingEnabledCount);

							if (currentHardDrive.getBlockSizeAsString().equals("4K")) {

								if (currentHardDrive.getSedType() == 0) {
									int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
								}

								if (currentHardDrive.getSedType() == 1) {

									int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);

								}

							}else{

								if (currentHardDrive.getSedType() == 0) {
									int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
								}

								if (currentHardDrive.getSedType() == 1) {

									int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);

								}
							}

						}
						if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {

							int readySSDDriveWithSEDQualStatusFailedRangeLengthSetCount =	currentHardDrive.getAdapter().getReadySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
							readySSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
							currentHardDrive.getAdapter().setReadySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySSDDriveWithSEDQualStatusFailedRangeLengthSetCount);



							if (currentHardDrive.getBlockSizeAsString().equals("4K")) {


								if (currentHardDrive.getSedType() == 0) {

									int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

								if (currentHardDrive.getSedType() == 1) {

									int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

							}else{

								if (currentHardDrive.getSedType() == 0) {

									int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

								if (currentHardDrive.getSedType() == 1) {

									int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

							}
						}
					} else {
						int readySASSSDDriveCount = currentHardDrive.getAdapter().getReadySASSSDDriveCount();
						readySASSSDDriveCount++;
						currentHardDrive.setReadySASSSDDriveCount(readySASSSDDriveCount);
					}
				}
				// For SATA SSD Eraseable drive Details.
				else if (currentHardDrive.getInterfaceType() == 2) {
					if (currentHardDrive.isSelfEncryptingDrive()) {
						if (currentHardDrive.getSedSecurityStatus() != 1
								&& !currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) {
							int readySATASSDDriveCount = currentHardDrive.getAdapter().getReadySATASSDDriveCount();
							readySATASSDDriveCount++;
							currentHardDrive.setReadySATASSDDriveCount(readySATASSDDriveCount);
						}

						if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) {
							int readySSDDriveWithSEDQualStatusFailedLockingEnabledCount =	currentHardDrive.getAdapter().getReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount();
							readySSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
							currentHardDrive.setReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySSDDriveWithSEDQualStatusFailedLockingEnabledCount);

							if (currentHardDrive.getBlockSizeAsString().equals("4K")) {

								if (currentHardDrive.getSedType() == 0) {
									int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
								}

								if (currentHardDrive.getSedType() == 1) {

									int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);

								}

							}else{

								if (currentHardDrive.getSedType() == 0) {
									int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
								}

								if (currentHardDrive.getSedType() == 1) {

									int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);

								}
							}

						}
						if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
							int readySSDDriveWithSEDQualStatusFailedRangeLengthSetCount =	currentHardDrive.getAdapter().getReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
							readySSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
							currentHardDrive.setReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySSDDriveWithSEDQualStatusFailedRangeLengthSetCount);


							if (currentHardDrive.getBlockSizeAsString().equals("4K")) {
								if (currentHardDrive.getSedType() == 0) {

									int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

								if (currentHardDrive.getSedType() == 1) {

									int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

							}else{

								if (currentHardDrive.getSedType() == 0) {

									int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

								if (currentHardDrive.getSedType() == 1) {

									int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount =currentHardDrive.getAdapter().getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);

								}

							}
						}
					} else {
						int readySATASSDDriveCount = currentHardDrive.getAdapter().getReadySATASSDDriveCount();
						readySATASSDDriveCount++;
						currentHardDrive.setReadySATASSDDriveCount(readySATASSDDriveCount);
					}
				}
				// For NVMe Eraseable drive Details.
				else if (currentHardDrive.getInterfaceType() == 8) {
					if ((currentHardDrive.getState() == 129)
							|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure")
									&& currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {
						// Only an exact "512" takes the 512 path for NVMe, and any other block
						// size string is counted as 4K. SAS and SATA do the reverse: only "4K" is
						// 4K and everything else counts as 512. An unexpected string therefore
						// lands in opposite buckets depending on the interface.
						if (currentHardDrive.getBlockSizeAsString().equals("512")) {
							if (currentHardDrive.isSelfEncryptingDrive()) {
								int readyNVMe512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyNVMe512SEDSSDDriveCount();
								readyNVMe512SEDSSDDriveCount++;
								currentAdapter.setTotalReadyNVMe512SEDSSDDriveCount(readyNVMe512SEDSSDDriveCount);

								if (currentHardDrive.getSedSecurityStatus() != 1) {
									if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) {
										int readyNVMe512DriveCount = currentHardDrive.getAdapter().getReadyNVMe512DriveCount();
										readyNVMe512DriveCount++;
										currentHardDrive.setReadyNVMe512DriveCount(readyNVMe512DriveCount);
									}

									if (currentHardDrive.getSedType() == 0) {
										int readyOpal512SEDNVMeDriveCount = currentHardDrive.getAdapter().getTotalReadyOpal512SEDNVMeDriveCount();
										readyOpal512SEDNVMeDriveCount++;
										currentHardDrive.setTotalReadyOpal512SEDNVMeDriveCount(readyOpal512SEDNVMeDriveCount);
										if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus())
												&& !(JCRMUtil.containsIgnoreCase("Foreign",
														currentHardDrive.getSedOwnershipStatus()))) {
											int readyOpal512SEDNVMeMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount();
											readyOpal512SEDNVMeMCHPOwnedDriveCount++;
											currentHardDrive.setTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount(readyOpal512SEDNVMeMCHPOwnedDriveCount);
										} else if (currentHardDrive.isOriginalFactoryState()) {
											int readyOpal512SEDNVMeOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpal512SEDNVMeOFSDriveCount();
											readyOpal512SEDNVMeOFSDriveCount++;
											currentHardDrive.setTotalReadyOpal512SEDNVMeOFSDriveCount(readyOpal512SEDNVMeOFSDriveCount);
										}
									}


									if (currentHardDrive.getSedType() == 1) {
										int readyEnterprise512SEDNVMeDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterprise512SEDNVMeDriveCount();
										readyEnterprise512SEDNVMeDriveCount++;
										currentHardDrive.setTotalReadyEnterprise512SEDNVMeDriveCount(readyEnterprise512SEDNVMeDriveCount);
										if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus())
												&& !(JCRMUtil.containsIgnoreCase("Foreign",
														currentHardDrive.getSedOwnershipStatus()))) {
											int readyEnterprise512SEDNVMeMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount();
											readyEnterprise512SEDNVMeMCHPOwnedDriveCount++;
											currentHardDrive.setTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount(readyEnterprise512SEDNVMeMCHPOwnedDriveCount);
										} else if (currentHardDrive.isOriginalFactoryState()) {
											int readyEnterprise512SEDNVMeOFSDriveCount = currentHardDrive.getAdapter()
													.getTotalReadyEnterprise512SEDNVMeOFSDriveCount();
											readyEnterprise512SEDNVMeOFSDriveCount++;
											currentHardDrive.setTotalReadyEnterprise512SEDNVMeOFSDriveCount(readyEnterprise512SEDNVMeOFSDriveCount);
										}
									}
								}

								if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) {
									int readyNVMeDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readyNVMeDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.setReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readyNVMeDriveWithSEDQualStatusFailedLockingEnabledCount);
								}
								if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
									int readyNVMeDriveWithSEDQualStatusFailedRangeLengthSetCount = currentHardDrive.getAdapter().getReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readyNVMeDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.setReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readyNVMeDriveWithSEDQualStatusFailedRangeLengthSetCount);
								}
							} else {
								int readyNVMe512DriveCount = currentHardDrive.getAdapter().getReadyNVMe512DriveCount();
								readyNVMe512DriveCount++;
								currentHardDrive.setReadyNVMe512DriveCount(readyNVMe512DriveCount);
							}
						} else {
							if (currentHardDrive.isSelfEncryptingDrive()) {
								int readyNVMe4KSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyNVMe4KSEDSSDDriveCount();
								readyNVMe4KSEDSSDDriveCount++;
								currentAdapter.setTotalReadyNVMe4KSEDSSDDriveCount(readyNVMe4KSEDSSDDriveCount);
								if (currentHardDrive.getSedSecurityStatus() != 1) {
									int readyNVMe4kDriveCount = currentHardDrive.getAdapter().getReadyNVMe4kDriveCount();
									readyNVMe4kDriveCount++;
									currentHardDrive.setReadyNVMe4kDriveCount(readyNVMe4kDriveCount);

									if (currentHardDrive.getSedType() == 0) {
										int readyOpal4KSEDNVMeDriveCount = currentHardDrive.getAdapter().getTotalReadyOpal4KSEDNVMeDriveCount();
										readyOpal4KSEDNVMeDriveCount++;
										currentHardDrive.setTotalReadyOpal4KSEDNVMeDriveCount(readyOpal4KSEDNVMeDriveCount);
										if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus())
												&& !(JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus()))) {
											int readyOpal4KSEDNVMeMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount();
											readyOpal4KSEDNVMeMCHPOwnedDriveCount++;
											currentHardDrive.setTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount(readyOpal4KSEDNVMeMCHPOwnedDriveCount);
										} else if (currentHardDrive.isOriginalFactoryState()) {
											int readyOpal4KSEDNVMeOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpal4KSEDNVMeOFSDriveCount();
											readyOpal4KSEDNVMeOFSDriveCount++;
											currentHardDrive.setTotalReadyOpal4KSEDNVMeOFSDriveCount(readyOpal4KSEDNVMeOFSDriveCount);
										}
									}

									if (currentHardDrive.getSedType() == 1) {
										int readyEnterprise4KSEDNVMeDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterprise4KSEDNVMeDriveCount();
										readyEnterprise4KSEDNVMeDriveCount++;
										currentHardDrive.setTotalReadyEnterprise4KSEDNVMeDriveCount(readyEnterprise4KSEDNVMeDriveCount);
										if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus())
												&& !(JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus()))) {
											int readyEnterprise4KSEDNVMeMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount();
											readyEnterprise4KSEDNVMeMCHPOwnedDriveCount++;
											currentHardDrive.setTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount(readyEnterprise4KSEDNVMeMCHPOwnedDriveCount);
										} else if (currentHardDrive.isOriginalFactoryState()) {
											int readyEnterprise4KSEDNVMeOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterprise4KSEDNVMeOFSDriveCount();
											readyEnterprise4KSEDNVMeOFSDriveCount++;
											currentHardDrive.setTotalReadyEnterprise4KSEDNVMeOFSDriveCount(readyEnterprise4KSEDNVMeOFSDriveCount);
										}
									}
								} if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) {
									int readyNVMeDriveWithSEDQualStatusFailedLockingEnabledCount = currentHardDrive.getAdapter().getReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount();
									readyNVMeDriveWithSEDQualStatusFailedLockingEnabledCount++;
									currentHardDrive.getAdapter().setReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount(readyNVMeDriveWithSEDQualStatusFailedLockingEnabledCount);
								}

								if (currentHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
									int readyNVMeDriveWithSEDQualStatusFailedRangeLengthSetCount = currentHardDrive.getAdapter().getReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount();
									readyNVMeDriveWithSEDQualStatusFailedRangeLengthSetCount++;
									currentHardDrive.getAdapter().setReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(readyNVMeDriveWithSEDQualStatusFailedRangeLengthSetCount);
								}
							}else{
								int readyNVMe4kDriveCount = currentHardDrive.getAdapter().getReadyNVMe4kDriveCount();
								readyNVMe4kDriveCount++;
								currentHardDrive.setReadyNVMe4kDriveCount(readyNVMe4kDriveCount);
							}
						}
					}
				}
			}

			// These totals are kept for every parsed drive whatever its state. Interface types
			// other than 2, 5 and 8, including the Integer.MAX_VALUE given for type 0, fall
			// through and count nowhere.
			if (currentHardDrive.getInterfaceType() == 2) {
				if (!currentHardDrive.isNonSpinning()) {
					if (currentHardDrive.getBlockSizeAsString().equals("4K")) {
						incrementSATA4kDriveCount();
					} else {
						incrementSATA512DriveCount();
					}
				} else {
					if (currentHardDrive.getBlockSizeAsString().equals("4K")) {
						incrementSATASSD4kDriveCount();
					} else {
						incrementSATASSD512DriveCount();
					}
				}
			} else if (currentHardDrive.getInterfaceType() == 5) {
				if (!currentHardDrive.isNonSpinning()) {
					if (currentHardDrive.getBlockSizeAsString().equals("4K")) {
						incrementSAS4kDriveCount();
					} else {
						incrementSAS512DriveCount();
					}
				} else {
					if (currentHardDrive.getBlockSizeAsString().equals("4K")) {
						incrementSASSSD4kDriveCount();
					} else {
						incrementSASSSD512DriveCount();
					}
				}
			} else if (currentHardDrive.getInterfaceType() == 8) {
				if (currentHardDrive.getBlockSizeAsString().equals("4K")) {
					incrementNVMe4kDriveCount();
				} else {
					incrementNVMe512DriveCount();
				}
			}

			// Drives with a non-reserved OS partition add to the adapter's OS-partition count, but
			// a self-encrypting drive adds only when its security status is not 1.
			if (currentHardDrive.isContainsOSPartition() && !currentHardDrive.isContainsOnlyReservedPartition()) {

				if (currentHardDrive.isSelfEncryptingDrive()) {
					if (currentHardDrive.getSedSecurityStatus() != 1) {

						int readyDriveWithOSPartitionCount = currentAdapter.getReadyDriveWithOSPartitionCount();
						readyDriveWithOSPartitionCount++;
						currentAdapter.setReadyDriveWithOSPartitionCount(readyDriveWithOSPartitionCount);

					}

				} else {

					int readyDriveWithOSPartitionCount = currentAdapter.getReadyDriveWithOSPartitionCount();
					readyDriveWithOSPartitionCount++;
					currentAdapter.setReadyDriveWithOSPartitionCount(readyDriveWithOSPartitionCount);
				}

			}
			// Parse Chunk Objects
			if (jsonObjects[0].has("Chunk")) {
				JSONArray chunks = jsonObjects[0].getJSONArray("Chunk");
				for (int chunkCount = 0; chunkCount < chunks.length(); chunkCount++) {
					JSONObject chunk = chunks.getJSONObject(chunkCount);
					parseChunk(chunk);
				}
			}
			// Parse SasPhy objects and add them to the current device.
			if (jsonObjects[0].has("SASPhy")) {

				JSONArray sasPhys = jsonObjects[0].getJSONArray("SASPhy");

				for (int sasPhyCount = 0; sasPhyCount < sasPhys.length(); sasPhyCount++) {
					JSONObject sasPhyObj = sasPhys.getJSONObject(sasPhyCount);
					SASPhy phy = parseSasPhy(sasPhyObj);
					if (phy != null && (currentDevice != null)) {

						currentDevice.addPhy(phy);
					}
				}
			}
			// The synthesized alert is appended to the "DeviceAlerts" array of the caller's own
			// JSON object, so this step must run before the DeviceAlerts loop below to be counted
			// and parsed. Parsing the same object again appends a second copy, because nothing
			// here checks for an alert that is already there.
			if (currentAdapter.supports(259)) {
				for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : currentAdapter.getConfiguredPCIeNVMeDriveList()) {
					if (currentHardDrive.getPciAddress().equalsIgnoreCase(pcieNVMeDriveManagement.getPciAddress())) {
						currentHardDrive.setXlrConfigurationState(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus());
						currentHardDrive.setXlrLabel(pcieNVMeDriveManagement.getLabel());


						if (JCRMUtil.containsIgnoreCase("reboot", currentHardDrive.getXlrConfigurationState())) {
							JSONObject deviceAlertPCIeNVMeConfiguration = new JSONObject();

							deviceAlertPCIeNVMeConfiguration.put("typeName", "DeviceAlerts");
							deviceAlertPCIeNVMeConfiguration.put("attachmentType", "none");
							deviceAlertPCIeNVMeConfiguration.put("storlibType", 9);
							deviceAlertPCIeNVMeConfiguration.put("controllerID", currentAdapter.getID());
							deviceAlertPCIeNVMeConfiguration.put("channelID", currentHardDrive.getChannelID());
							deviceAlertPCIeNVMeConfiguration.put("deviceID", currentHardDrive.getDeviceID());
							Object[] args = new Object[] { currentAdapter.getID(), currentAdapter.getModel(),
									currentAdapter.getSerialNumber(), currentAdapter.getPhysicalSlot(), currentHardDrive.getChannelID(),
									currentHardDrive.getDeviceID(), currentHardDrive.getWorldWideName() };
							deviceAlertPCIeNVMeConfiguration.put("deviceAlertMessage",
									JCRMUtil.nls("xlrConfigurationStatusRemoveDeviceAlertCode", args));
							deviceAlertPCIeNVMeConfiguration.put("deviceAlertLevel", 1);
							deviceAlertPCIeNVMeConfiguration.put("deviceAlertCode", 101);

							JSONArray jsonArray;
							if (jsonObjects[0].has("DeviceAlerts")) {
								jsonArray = jsonObjects[0].getJSONArray("DeviceAlerts");

								if (jsonArray.add(deviceAlertPCIeNVMeConfiguration)) {
									LOGGER.trace("Element added to the list");
								}
							} else {
								jsonArray = new JSONArray();

								if (jsonArray.add(deviceAlertPCIeNVMeConfiguration)) {
									LOGGER.trace("Element added to the list");
								}

								jsonObjects[0].put("DeviceAlerts", jsonArray);
							}
						}
					}
				}
			}
			// Parse Device Alerts object and populate the values of
			// DeviceAlerts class.
			if (jsonObjects[0].has("DeviceAlerts")) {
				JSONArray deviceAlerts = jsonObjects[0].getJSONArray("DeviceAlerts");
				// The count includes any alert synthesized above. currentDeviceAlerts is cleared
				// after each entry so that nothing carries over to the next alert or the next
				// drive.
				currentHardDrive.setDeviceAlertCount(deviceAlerts.length());
				for (int deviceAlertCount = 0; deviceAlertCount < deviceAlerts.length(); deviceAlertCount++) {
					JSONObject deviceAlertObj = deviceAlerts.getJSONObject(deviceAlertCount);
					parseDeviceAlerts(deviceAlertObj, currentHardDrive);
					currentDeviceAlerts = null;
				}
			}
		}

		catch (NumberFormatException | JSONException e)

		{
			LOGGER.error("Exception occured while parsing Harddrive object: " + e);
		}
	}

	/**
	 * Math.incrementExact throws ArithmeticException when the count is already Integer.MAX_VALUE.
	 * parseHardDrive does not catch that type, so it stops the whole parse instead of only this
	 * drive.
	 */
	private void incrementNVMe512DriveCount() {


			int totalNVMe512DriveCount = currentHardDrive.getAdapter().getTotalNVMe512DriveCount();
			totalNVMe512DriveCount = Math.incrementExact(totalNVMe512DriveCount);
			currentHardDrive.getAdapter().setTotalNVMe512DriveCount(totalNVMe512DriveCount);
		}


	private void incrementNVMe4kDriveCount() {


			int totalNVMe4KDriveCount = currentHardDrive.getAdapter().getTotalNVMe4KDriveCount();
			totalNVMe4KDriveCount = Math.incrementExact(totalNVMe4KDriveCount);
			currentHardDrive.getAdapter().setTotalNVMe4KDriveCount(totalNVMe4KDriveCount);
		}

	/**
	 * A null or non-numeric input gives 0, as in "abc" → 0 and "-5" → -5. Integer.parseInt does
	 * not trim, so " 7" also gives 0.
	 */
	private int parseInt(String s) {

		try {
			// Edge case
			if (s == null) {
				return 0;
			}

			return Integer.parseInt(s);

		}
		// Gracefully deal with any exceptions thrown by the method call
		catch (NumberFormatException ex) {
			return 0;
		}
	}

	/**
	 * A raw type of 0 becomes Integer.MAX_VALUE instead of going through the channel-type mapping.
	 * It then never equals 2, 5 or 8, so such a drive skips every per-interface counter.
	 */
	private int parseInterfaceType(int type) {
		if (type == 0) {
			return Integer.MAX_VALUE;
		}
		return DataProcConstants.channelType_RaidLibToJCRM(type);
	}


}
