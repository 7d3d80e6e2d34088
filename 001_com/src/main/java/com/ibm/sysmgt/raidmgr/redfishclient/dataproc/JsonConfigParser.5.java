package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.SATAChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSASChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSATAChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSCSIChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class JsonConfigParser implements MaxViewConstants {
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	// Must be set before parseArray or parseChannel runs. Both return early, having built nothing,
	// while it is null.
	private CcodeAdapter currentAdapter;
	private ChannelBase currentChannel;
	private CcodeHardDrive currentHardDrive;
	private EnclosureDevice currentEnclosure;
	private SESEnclosureDevice currentSESEnclosure;
	private PhysicalDevice currentDevice;
	private CcodeArray currentArray;
	private DeviceAlerts currentDeviceAlerts;
	
	// Builds a CcodeArray under currentAdapter and links it to its spares and chunks. The array is
	// attached to the arrays container first, so an early return on a missing status, arrayType or
	// totalSize leaves it attached with only some fields set.
	private void parseArray(JSONObject arrayObj) {

		if (arrayObj == null) {
			LOGGER.trace("arrayObj is null");
		}

		JSONObject[] jsonObjects = new JSONObject[1];
		jsonObjects[0] = arrayObj;

		try {
			
			if (currentAdapter == null) {
				LOGGER.error("While parsing properties of an array, found adapter object as null");
				return;
			}

			int arrayID = this.getJSONValueInt("arrayID", jsonObjects[0]);
			currentArray = new CcodeArray(currentAdapter, arrayID, 0, 0);

			if (currentAdapter.getArraysContainer() != null) {
				currentArray.setParent(currentAdapter.getArraysContainer(), true);
			} else {
				LOGGER.error("arrays container value is null.....");
			}
			
			currentArray.setArrayName(this.getJSONValueString("arrayName", jsonObjects[0]));
			currentArray.setFaultTolerantDrive(this.getJSONValueString("faultTolerantDrive", jsonObjects[0]));
			currentArray.setUnUsedSpace(this.getJSONValueString("unUsedSpace", jsonObjects[0]));
			currentArray.setArrayHasGaps(this.getJSONValueString("arrayHasGaps", jsonObjects[0]));
			currentArray.setUnalignedLogicals(this.getJSONValueString("unalignedLogicals", jsonObjects[0]));
			currentArray.setFailedDrivesFromPredictiveSpareBuild(this.getJSONValueString("failedDrivesFromPredictiveSpareBuild", jsonObjects[0]));
			currentArray.setAlignmentSize(this.getJSONValueString("alignmentSize", jsonObjects[0]));
			currentArray.setAccelarationMode(this.getJSONValueBoolean("accelarationMode", jsonObjects[0]));
			currentArray.setConcatenate(this.getJSONValueString("concatenate", jsonObjects[0]));
			currentArray.setTotalUsableSize(this.getJSONValueString("totalSize", jsonObjects[0]));
			currentArray.setArrayInterfaceType(this.getJSONValueString("interfaceType", jsonObjects[0]));

			String arrayStatus = this.getJSONValueString("status", jsonObjects[0]);
			if (arrayStatus == null) {
				LOGGER.error("getJSONValueString(\"status\", jsonObjects[0]) returns null");
				return;
			}
			if (arrayStatus.equalsIgnoreCase("Has Logical Drive With SED Qual Status")) {
				arrayStatus = "One or more logical drives undergoing or failed SED Qualification";
			}
			currentArray.setStatus(arrayStatus);
			
			currentArray.setMultiDomainStatus(this.getJSONValueString("multiDomainStatus", jsonObjects[0]));

			String arrayType = this.getJSONValueString("arrayType", jsonObjects[0]);
			if (arrayType == null) {
				LOGGER.error("getJSONValueString(\"arrayType\", jsonObjects[0]) returns nulll");
				return;
			}
			currentArray.setArrayType(arrayType);

			// Increase the counter for SplitMirrorArrays
			if (arrayType.equalsIgnoreCase("Split Mirror Set Primary")
					|| arrayType.equalsIgnoreCase("Split Mirror Set Backup")
					|| arrayType.equalsIgnoreCase("Split Mirror Set Backup Orphan")) {
				int splitMirroredArrayCount = currentAdapter.getSplitMirroredArrayCount();
				// addExact throws ArithmeticException on overflow. The catch below does not list
				// it, so it would reach the caller.
				splitMirroredArrayCount = Math.addExact(splitMirroredArrayCount, 1);
				currentAdapter.setSplitMirroredArrayCount(splitMirroredArrayCount);
			}

			currentArray.setBlockSize(this.getJSONValueString("blockSize", jsonObjects[0]));
			currentArray.setTransformationStatus(this.getJSONValueString("transformingStatus", jsonObjects[0]));
			// Only the literal text "true", in any case, marks the adapter as having an array in
			// transformation.
			if (currentArray.getTransformationStatus().equalsIgnoreCase("true")) {
				currentAdapter.setControllerHasAnArrayInTransformation(true);
			}
			
			String status = this.getJSONValueString("status", jsonObjects[0]);
			String transformingStatus = this.getJSONValueString("transformingStatus", jsonObjects[0]);

			// Both values are compared with localized strings from nls, not fixed literals, so
			// this only matches when the JSON carries text in the same locale.
			if ((status != null) && (transformingStatus != null)) {
				if (status.equalsIgnoreCase(JCRMUtil.nls("ok"))
						&& (transformingStatus.equalsIgnoreCase(JCRMUtil.nls("notApplicable")))) {
					currentArray.setArrayAndItsMemberDevicesOptimal(true);
				}
			}

			currentArray.setSpareRebuildMode(this.getJSONValueString("spareRebuildMode", jsonObjects[0]));
			currentArray.setDriveTypeMixing(this.getJSONValueString("driveTypeMixing", jsonObjects[0]));
			// Reads the accelarationMode key again, this time as a string.
			currentArray.setHpSSDSmartPath(this.getJSONValueString("accelarationMode", jsonObjects[0]));
			currentArray.setInterfaceTypeStr(this.getJSONValueString("interfaceType", jsonObjects[0]));
			currentArray.setAssociatedSplitMirrorArray(this.getJSONValueString("associatedSplitMirrorArray", jsonObjects[0]));
			currentArray.setRaid0(this.getJSONValueInt("featRaid0Support", jsonObjects[0]));
			currentArray.setRaid1(this.getJSONValueInt("featRaid1Support", jsonObjects[0]));
			currentArray.setRaid5(this.getJSONValueInt("featRaid5Support", jsonObjects[0]));
			currentArray.setRaid10(this.getJSONValueInt("featRaid10Support", jsonObjects[0]));
			currentArray.setRaid50(this.getJSONValueInt("featRaid50Support", jsonObjects[0]));
			currentArray.setRaid6(this.getJSONValueInt("featRaid6RSSupport", jsonObjects[0]));
			currentArray.setRaid60(this.getJSONValueInt("featRaid60RSSupport", jsonObjects[0]));
			currentArray.setRaid1ADM(this.getJSONValueInt("featRaid1ADMSupport", jsonObjects[0]));
			currentArray.setRaid10ADM(this.getJSONValueInt("featRaid10ADMSupport", jsonObjects[0]));

			currentArray.setShrinkOperationAvailable(this.getJSONValueBoolean("shrinkOperationAvailable", jsonObjects[0]));
			currentArray.setShrinkDrivesPerParityGroup(this.getJSONValueBoolean("shrinkDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setMinShrinkableDrivesPerParityGroup(this.getJSONValueInt("minShrinkableDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setMaxShrinkableDrivesPerParityGroup(this.getJSONValueInt("maxShrinkableDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setIncrementOfShrinkableDrivesPerParityGroup(this.getJSONValueInt("incrementOfShrinkableDrivesPerParityGroup", jsonObjects[0]));

			if (currentArray.getStatus().equalsIgnoreCase(JCRMUtil.nls("ok"))
					&& currentArray.getTransformationStatus().equalsIgnoreCase(JCRMUtil.nls("notApplicable"))) {
				currentArray.setArrayAndItsMemberDevicesOptimal(true);
			}

			currentArray.setShrinkNumberOfParityGroups(this.getJSONValueBoolean("shrinkNumberOfParityGroups", jsonObjects[0]));
			currentArray.setMinShrinkableParityGroups(this.getJSONValueInt("minShrinkableParityGroups", jsonObjects[0]));
			currentArray.setMaxShrinkableParityGroups(this.getJSONValueInt("maxShrinkableParityGroups", jsonObjects[0]));
			currentArray.setIncrementOfShrinkableParityGroups(this.getJSONValueInt("incrementOfShrinkableParityGroups", jsonObjects[0]));

			currentArray.setExpandOperationAvailable(this.getJSONValueBoolean("expandOperationAvailable", jsonObjects[0]));
			currentArray.setExpandNumberOfParityGroups(this.getJSONValueBoolean("expandNumberOfParityGroups", jsonObjects[0]));
			currentArray.setMinExpandableParityGroups(this.getJSONValueInt("minExpandableParityGroups", jsonObjects[0]));
			currentArray.setMaxExpandableParityGroups(this.getJSONValueInt("maxExpandableParityGroups", jsonObjects[0]));
			currentArray.setIncrementOfExpandableParityGroups(this.getJSONValueInt("incrementOfExpandableParityGroups", jsonObjects[0]));

			currentArray.setExpandDrivesPerParityGroup(this.getJSONValueBoolean("expandDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setMinExpandableDrivesPerParityGroup(this.getJSONValueInt("minExpandableDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setMaxExpandableDrivesPerParityGroup(this.getJSONValueInt("maxExpandableDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setIncrementOfExpandableDrivesPerParityGroup(this.getJSONValueInt("incrementOfExpandableDrivesPerParityGroup", jsonObjects[0]));
			currentArray.setSSDIOBypass(this.getJSONValueBoolean("ssdIOBypass", jsonObjects[0]));
			currentArray.setArrayOnBootConnector(this.getJSONValueBoolean("arrayOnBootConnector", jsonObjects[0]));

			currentArray.setSedBasedEncryptedArray(this.getJSONValueBoolean("arraySEDEncryption", jsonObjects[0]));

			// Merges drives matching the state filter with drives whose configuration type is
			// "Spare". The contains check keeps each drive in the list once.
			Vector assignedSpareDrives = currentAdapter.getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(133));

			List<CcodeHardDrive> spareDrives = currentAdapter.getPhysicalDeviceCollectionByDriveConfigurationType("Spare");
			for (CcodeHardDrive drive : spareDrives) {
				if ( ! assignedSpareDrives.contains(drive)) {
					if(assignedSpareDrives.add(drive)) {
						LOGGER.trace("Added the element");
					}
				}
				
			}

			Enumeration enumDrives = assignedSpareDrives.elements();
			while (enumDrives.hasMoreElements()) {
				CcodeHardDrive spare = (CcodeHardDrive) enumDrives.nextElement();
				String sparedArrays = spare.getSparedArrays();
				if (sparedArrays == null) {
					continue;
				}
				// sparedArrays is a comma-separated list of array IDs. With "0,3" and a current
				// array ID of 3, the spare gets this array as a spared object. StringTokenizer
				// skips empty tokens, so "1,,3" yields 1 and 3. A token with spaces such as " 3"
				// makes parseInt throw, and the catch then abandons the rest of this array, chunks
				// included.
				StringTokenizer stringTokenizer = new StringTokenizer(sparedArrays, ",");
				while (stringTokenizer.hasMoreElements()) {
					String arrayId = stringTokenizer.nextElement().toString();
					if ( arrayId != null && Integer.parseInt(arrayId) == currentArray.getID() ) {
						spare.addSparedObject(currentArray);
					}
				}
			}

			// totalSize was stored above as a string for the usable size. Here it must also parse
			// as a long; a missing value returns before chunks are read.
			String totalSizeInString = this.getJSONValueString("totalSize", jsonObjects[0]);
			if (totalSizeInString == null) {
				LOGGER.error("getJSONValueString(\"totalSize\", jsonObjects[0]) returns null");
				return;
			}

			currentArray.setTotalSize(Long.parseLong(totalSizeInString));

			// Chunks are parsed while currentArray still refers to this array.
			if (jsonObjects[0].has("Chunk")) {
				JSONArray chunks = jsonObjects[0].getJSONArray("Chunk");
				for (int chunkCount = 0; chunkCount < chunks.length(); ++chunkCount) {
					JSONObject chunk = chunks.getJSONObject(chunkCount);
					this.parseChunk(chunk);
				}
			}
			
			// An array left with no logical device chunks after parsing is deleted through the
			// data processor stored under "dp", and the configuration is then refreshed.
			if (currentArray.getLogicalDeviceChunkCount() == 0) {
				RedfishAdapterDataProc dataProcessor = (RedfishAdapterDataProc)currentAdapter.getRaidSystem().getGUIfield("dp");
				if (dataProcessor != null) {
					RedfishAdapterDataProc redfishDataProc = dataProcessor;
					redfishDataProc.deleteResource(null, currentArray, "DeleteArray");
					if(!redfishDataProc.refreshConfiguration())
						LOGGER.trace("return value is false");
					
				}
			}

			if (jsonObjects[0].has("DeviceAlerts")) {
				JSONArray deviceAlerts = jsonObjects[0].getJSONArray("DeviceAlerts");
				currentArray.setDeviceAlertCount(deviceAlerts.length());
				for (int deviceAlertCount = 0; deviceAlertCount < deviceAlerts.length(); ++deviceAlertCount) {
					JSONObject deviceAlertObj = deviceAlerts.getJSONObject(deviceAlertCount);
					this.parseDeviceAlerts(deviceAlertObj, currentArray);
					// Cleared so the next alert does not reuse the previous alert object.
					currentDeviceAlerts = null;
				}
			}
			
			// Runs after shrinkOperationAvailable was set from the JSON, so it can only turn that
			// flag off, never on.
			if ( currentArray.isShrinkOperationAvailable() && currentAdapter.isControllerSEDEncryption() ) {
				if ( ! currentArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) {
					currentArray.setShrinkOperationAvailable(false);
				}
			}
			
		} catch (JSONException | NoSuchElementException | NumberFormatException e) {
			LOGGER.error("Exception occured while parsing array object: " 
					+ e);
		}
	}
	
	// Builds one channel under currentAdapter from channelSpeed, then parses its drives,
	// enclosures, tape drives and backplanes with that channel as currentChannel.
	private void parseChannel(JSONObject channelObj) {

		if (channelObj == null) {
			LOGGER.trace("arrayObj is null");
		}

		JSONObject[] jsonObjects = new JSONObject[1];
		jsonObjects[0] = channelObj;

		try {
			if (currentAdapter == null) {
				LOGGER.error("Parsing Channel, but adapter is null");
				return;
			}
			// channelSpeed encodes both the channel type and the bus speed, so the same value is
			// read for each conversion.
			int raidLibType = DataProcConstants.busSpeedToChannelType_RaidLib(this.getJSONValueInt("channelSpeed",
					jsonObjects[0]));
			int type = DataProcConstants.channelType_RaidLibToJCRM(raidLibType);
			// Set for every channel parsed, so the adapter keeps the type of the last channel.
			currentAdapter.setInterfaceType(type);

			int speed = DataProcConstants.busSpeed_RaidLibToJCRM(this.getJSONValueInt("channelSpeed", jsonObjects[0]));

			int ID = this.getJSONValueInt("channelID", jsonObjects[0]);

			switch (type) {
			case 1:
				currentChannel = new CcodeSCSIChannel(currentAdapter, ID,
						this.getJSONValueInt("initiatorID", jsonObjects[0]), speed,
						this.getJSONValueBoolean("isPaused", jsonObjects[0]),
						this.getJSONValueBoolean("isClustered", jsonObjects[0]));
				break;
			case 2:

				currentChannel = new CcodeSATAChannel(currentAdapter, ID, speed,
						this.getJSONValueInt("numPortsMapped", jsonObjects[0]));

				((SATAChannel) currentChannel).setSATAonSAS(DataProcConstants
						.isSATAonSAS(this.getJSONValueInt("channelSpeed", jsonObjects[0])));

				break;

			case 5:
				currentChannel = new CcodeSASChannel(currentAdapter, ID, speed);
				break;
			default:
				LOGGER.error("Parsing Channel, but type is unknown: " + type);
				// An unknown type returns before the channel is parented or its children parsed,
				// but the adapter interface type has already been set.
				return;
			}

			// Parented before its children are parsed, so the child parsers see a channel that is
			// already attached.
			currentChannel.setParent(currentAdapter.getPhysicalDrivesContainer(), true);

			if (jsonObjects[0].has("HardDrive")) {
				JSONArray hardDrives = jsonObjects[0].getJSONArray("HardDrive");
				for (int hardDriveCount = 0; hardDriveCount < hardDrives.length(); ++hardDriveCount) {
					JSONObject hardDrive = hardDrives.getJSONObject(hardDriveCount);
					this.parseHardDrive(hardDrive);
					// Cleared so the next drive starts without the previous drive's state.
					currentHardDrive = null;
					currentDevice = null;
				}
			}

			if (jsonObjects[0].has("SESEnclosureDevice")) {
				JSONArray enclosureDevices = jsonObjects[0].getJSONArray("SESEnclosureDevice");
				for (int enclosureCount = 0; enclosureCount < enclosureDevices.length(); ++enclosureCount) {
					JSONObject enclosureObj = enclosureDevices.getJSONObject(enclosureCount);
					this.parseSesEnclosureDevice(enclosureObj);
					// After each SES enclosure, every other SES enclosure on the adapter is
					// checked and matching pairs become peers in both directions.
					Vector enclosures = currentAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
					Enumeration e = enclosures.elements();
					while (e.hasMoreElements()) {
						EnclosureDevice enclosure = (EnclosureDevice) e.nextElement();

						if ((enclosure instanceof SESEnclosureDevice) && (enclosure != currentSESEnclosure)) {
							SESEnclosureDevice sesEnclosure = (SESEnclosureDevice) enclosure;
							if (currentSESEnclosure != null) {
								// For vendor "SUN" a match on either the logical identifier or the
								// world wide name makes them peers. Other vendors match on the
								// logical identifier only.
								if (sesEnclosure.getVendor().equalsIgnoreCase("SUN")) {
									// && binds tighter than ||, so each alternative needs its own
									// non-empty value. Empty identifiers therefore never pair
									// enclosures.
									if ((sesEnclosure.getLogicalIdentifier().length() > 0)
											&& (sesEnclosure.getLogicalIdentifier().equals(currentSESEnclosure
													.getLogicalIdentifier()))
											|| ((sesEnclosure.getWorldWideName().length() > 0) && (sesEnclosure
													.getWorldWideName().equals(currentSESEnclosure.getWorldWideName())))) {
										sesEnclosure.addPeer(currentSESEnclosure);
										currentSESEnclosure.addPeer(sesEnclosure);
									}

								} else if ((sesEnclosure.getLogicalIdentifier().length() > 0)
										&& (sesEnclosure.getLogicalIdentifier().equals(currentSESEnclosure
												.getLogicalIdentifier()))) {
									sesEnclosure.addPeer(currentSESEnclosure);
									currentSESEnclosure.addPeer(sesEnclosure);
								}

							}

						}
					}

					currentSESEnclosure = null;
					currentDevice = null;
				}
			}

			// optJSONArray returns the given null default when the key is absent, replacing the
			// has() check used for the other lists.
			JSONArray enclosureDevices = jsonObjects[0].optJSONArray("EnclosureDevice", null);
			if (enclosureDevices != null) {
				for (int enclosureCount = 0; enclosureCount < enclosureDevices.length(); ++enclosureCount) {
					JSONObject enclosureObj = enclosureDevices.getJSONObject(enclosureCount);
					this.parseSesEnclosureDevice(enclosureObj);
					currentEnclosure = null;
					currentDevice = null;
				}
			}

			if (jsonObjects[0].has("TapeDrive")) {
				JSONArray tapeDrive = jsonObjects[0].getJSONArray("TapeDrive");

				for (int tapeDriveCount = 0; tapeDriveCount < tapeDrive.length(); ++tapeDriveCount) {
					JSONObject tapeDriveObj = tapeDrive.getJSONObject(tapeDriveCount);
					this.parseTapeDrive(tapeDriveObj);
				}
			}
			
			if (jsonObjects[0].has("Backplane")){
				JSONArray backplane = jsonObjects[0].getJSONArray("Backplane");
				
				for( int backplaneCount = 0; backplaneCount < backplane.length(); ++backplaneCount ){
					JSONObject backplaneObj = backplane.getJSONObject(backplaneCount);
					this.parseBackPlane(backplaneObj);
				}
			}

		} catch (JSONException | NoSuchElementException e) {
			LOGGER.error("Exception occured while parsing Channel object: " + e);					 
		}
	}
}
