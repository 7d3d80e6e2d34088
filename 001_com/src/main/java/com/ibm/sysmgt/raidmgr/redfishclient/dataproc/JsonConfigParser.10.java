package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.time.DateTimeException;
import java.time.format.DateTimeFormatter;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Parses the JSON of a controller configuration into Ccode objects. currentAdapter,
 * currentBasicLogicalDrive and currentDeviceAlerts carry state from one parse call to the next, so
 * the adapter must be set before any logical device is parsed.
 */
public class JsonConfigParser implements MaxViewConstants {
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private CcodeAdapter               currentAdapter;
	private CcodeLogicalDrive          currentBasicLogicalDrive;
	private DeviceAlerts currentDeviceAlerts;

	private DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy");

		// reads one logical device and attaches it to the current adapter
		private void parseLogicalDevice(JSONObject logicalDeviceObj) {
			// A null object is only traced. When parsing stops early, currentBasicLogicalDrive may
			// keep the drive from an earlier call, or a drive that was only partly filled and
			// never attached.
			if (logicalDeviceObj != null) {
				// Single-element array wrapping logicalDeviceObj; jsonObjects[0] is always the
				// same object as logicalDeviceObj.
				final JSONObject jsonObjects[] = {logicalDeviceObj};

		// Only JSONException is caught here. NumberFormatException from the parseLong/parseInt
		// calls, ArithmeticException from addExact and ClassCastException from the casts all leave
		// this method.
		try {
			// the current adapter must be known
			if (currentAdapter == null) {
				// Without an adapter nothing is created and currentBasicLogicalDrive keeps its
				// previous value.
				LOGGER.error("While parsing the properties of logical device, found adapter object as null");
				return;
			}

			// logical drive id
			int id = getJSONValueInt("logicalDriveID",jsonObjects[0]);

			// logical drive raid level
			int raidLevel = DataProcConstants.raidLevel_RaidLibToJCRM(getJSONValueInt("raidLevel",jsonObjects[0]));

			// logical drive state
			int state = DataProcConstants.logicalDriveState_RaidLibToJCRM(getJSONValueInt("state",jsonObjects[0]));

			// get morph partner id
			int morphPartnerID = Integer.MAX_VALUE;
			// The states are tested after the JCRM mapping. Only these states read morphPartnerID;
			// every other state keeps Integer.MAX_VALUE.
			switch (state) {
			case 5:
			case 6:
			case 9:
			case 10:
			case 20:
			case 36:
				morphPartnerID = getJSONValueInt("morphPartnerID",jsonObjects[0]);
				break;
			}

			BitSet stateFlags = new BitSet();

			// add data related to sub state flags
			int subState = getJSONValueInt("subState",jsonObjects[0]);
			// Only subState 5 to 8 sets a bit, and it sets the bit with the same index. Other
			// values leave stateFlags unchanged.
			switch (subState) {
			case 5:
			case 6:
			case 7:
			case 8:
				stateFlags.set(subState);
				break;
			}

			// add data related to 5ee state flags
			int Raid5EEState = getJSONValueInt("Raid5EEState", jsonObjects[0]);
			// Raid5EEState 0 to 3 uses bits 0 to 3, which does not overlap the subState bits 5 to
			// 8 or the forced-online bit 13. Keep these ranges apart when adding flags.
			switch (Raid5EEState) {
			case 0:
			case 1:
			case 2:
			case 3:
				stateFlags.set(Raid5EEState);
				break;
			}

			// check if forced online
			if (getJSONValueBoolean("forcedOnline",jsonObjects[0])) {
				// Bit 13 marks a forced-online drive in the same BitSet as the state bits.
				stateFlags.set(13);
			}

			// read cache mode
			int readCacheState = DataProcConstants.logicalDriveReadCacheMode_RaidLibToJCRM(getJSONValueInt("readCacheSetting", jsonObjects[0]));

			// write cache mode
			int writeCacheState;
			// The key writeCacheMode is preferred; writeCacheState is read only when
			// writeCacheMode is absent.
			if(jsonObjects[0].has("writeCacheMode")) {
				writeCacheState = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheMode", jsonObjects[0]));
			}
			else {
				writeCacheState = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheState", jsonObjects[0]));
			}

			// write cache setting
			int writeCacheSetting = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheSetting",jsonObjects[0]));

			// check if temporarily set to write through
			boolean temporaryWriteThrough = false;
			// Both values are already mapped to JCRM codes. The flag is set when the configured
			// setting is 1 or 2 but the current state is 0.
			if (((writeCacheSetting == 1) || (writeCacheSetting == 2)) && (writeCacheState == 0)) {
				temporaryWriteThrough = true;
			}

			// create date created for logical drive
			String dateCreated = "";
			try {
				// GregorianCalendar months are zero-based, so a creation month of 1 becomes 0.
				int month = getJSONValueInt("fsaCreationMonth",jsonObjects[0])-1;
				int day = getJSONValueInt("fsaCreationDay",jsonObjects[0]);
				int year = getJSONValueInt("fsaCreationYear",jsonObjects[0]);
				int hour = getJSONValueInt("fsaCreationHour",jsonObjects[0]);
				int minute = getJSONValueInt("fsaCreationMinute",jsonObjects[0]);
				int second = getJSONValueInt("fsaCreationSecond",jsonObjects[0]);

				// GregorianCalendar is lenient by default, so out-of-range fields roll over into
				// the next unit instead of throwing.
				GregorianCalendar cal = new GregorianCalendar(year, month,day, hour, minute, second);
				// The "MM/dd/yyyy" pattern keeps only the date, so hour, minute and second do not
				// appear in the result. If formatting fails, dateCreated stays "".
				dateCreated = dateFormat.format(cal.toZonedDateTime());
			} catch (DateTimeException ex) {
				LOGGER.error(ex);
			}

			// secondary containers
			int secondaryContainers[] = new int[0];

			// get the array as a comma delimited string
			String secondaryString = getJSONValueString("fsaSecContainers",jsonObjects[0]);
			// A null or empty fsaSecContainers gives a zero-length array. For example, "3,7" gives
			// {3, 7}. StringTokenizer skips empty tokens, so "3,,7" also gives two entries.
			if ((secondaryString != null) && (secondaryString.length() > 0)) {
				StringTokenizer st = new StringTokenizer(secondaryString,",");
				secondaryContainers = new int[st.countTokens()];
				int index = 0;
				while (st.hasMoreTokens()) {
					(secondaryContainers[index]) = parseInt(st.nextToken());
					// Throws ArithmeticException on int overflow instead of wrapping. That cannot
					// happen before the array bound is exceeded.
					index = Math.addExact(index,1);
				}
			}

			// get the force online flags
			BitSet forceOnlineFlags = convertLongToBitSet(getJSONValueLong("forceOnlineFlags",jsonObjects[0]));

			// block size
			long blockSize = getJSONValueLong("BlockSize",jsonObjects[0]);


			// data and parity space, given in blocks
			if(getJSONValueString("dataSpace",jsonObjects[0]) == null) {
				// A missing dataSpace ends parsing before the drive is created, so the adapter
				// gets no entry for this device.
				LOGGER.trace("dataSpace is null");
				return;
			}
			// Long.parseLong throws NumberFormatException on non-numeric text, and that exception
			// is not caught here.
			long dataSpaceFromCIM = Long.parseLong(getJSONValueString("dataSpace",jsonObjects[0]));

			if(getJSONValueString("paritySpace",jsonObjects[0]) == null) {
				LOGGER.trace("paritySpace is null");
				return;
			}
			// Both block counts are multiplied by BlockSize and divided by 1048576 below to get
			// MB. For example, 2097152 blocks × 512 bytes = 1073741824 bytes, which is 1024 MB. A
			// result above Integer.MAX_VALUE MB makes Integer.parseInt throw.
			long paritySpaceFromCIM = Long.parseLong(getJSONValueString("paritySpace",jsonObjects[0]));

			// create logical drive object with data, sizes in MB
			currentBasicLogicalDrive = new CcodeLogicalDrive(
					currentAdapter,
					id,
					state,raidLevel,
					Integer.parseInt(String.valueOf(dataSpaceFromCIM*blockSize/1048576L)),
					Integer.parseInt(String.valueOf(paritySpaceFromCIM*blockSize/1048576L)),
					dateCreated,
					getJSONValueBoolean("blockedAccess",jsonObjects[0]),
					writeCacheState,
					writeCacheSetting,
					temporaryWriteThrough,
					stateFlags,
					secondaryContainers,
					Integer.MAX_VALUE,forceOnlineFlags);

			// SerialNumber is preferred; uniqueID is the fallback key.
			if (jsonObjects[0].has("SerialNumber")) {
				currentBasicLogicalDrive.setSerialNumber(getJSONValueString("SerialNumber", jsonObjects[0]));
			}
			else {
				currentBasicLogicalDrive.setSerialNumber(getJSONValueString("uniqueID", jsonObjects[0]));
			}

			// set block size
			currentBasicLogicalDrive.setBlockSize(getJSONValueLong("BlockSize",jsonObjects[0]));

			// set read cache mode
			currentBasicLogicalDrive.setReadCacheMode(readCacheState);

			// set task priority
			currentBasicLogicalDrive.setTaskPriority(DataProcConstants.taskPriority_RaidLibToJCRM(getJSONValueInt("taskPriority", jsonObjects[0])));

			// set morph partner
			currentBasicLogicalDrive.setMorphPartnerID(morphPartnerID);

			// set bad block count
			currentBasicLogicalDrive.setBadBlockCount(getJSONValueLong("badBlockCount", jsonObjects[0]));

			// set current boot container flag
			currentBasicLogicalDrive.setCurrentBootContainer(getJSONValueBoolean("fsaUsedAsBootContainer",jsonObjects[0]));

			// set num missing members
			currentBasicLogicalDrive.setNumMissingMembers(getJSONValueInt("numMissingMembers", jsonObjects[0]));

			// set task in progress
			currentBasicLogicalDrive.setProgress(getJSONValueBoolean("bTaskInProgress", jsonObjects[0]));

			// set ITP MaxCache setting
			currentBasicLogicalDrive.setITPCachePreferredSetting(getJSONValueInt("maxCachePreferredSetting", jsonObjects[0]));

			// set ITP MaxCache policy
			currentBasicLogicalDrive.setITPCacheSetting(getJSONValueInt("maxCacheSetting", jsonObjects[0]));

			// set the quick init method
			currentBasicLogicalDrive.setQuickInitMethod(getJSONValueBoolean("fsaContainerIsQuickInit", jsonObjects[0]));

			// set the skip init method
			currentBasicLogicalDrive.setSkipInitMethod(getJSONValueBoolean("fsaContainerIsSkipInit", jsonObjects[0]));

			// set the operating system disk name logical device
			currentBasicLogicalDrive.setOperatingSystemDiskName(getJSONValueString("physicalDriveName",jsonObjects[0]));

			// set the encryption key wait
			currentBasicLogicalDrive.setEncryptionKeyWait(getJSONValueBoolean("encryptionKeyWait",jsonObjects[0]));


			// Two key spellings are accepted; the first is preferred when present.
			if(jsonObjects[0].has("preferredMaxCacheWriteCacheSetting")) {
				// get the MaxCache write cache preferred setting
				currentBasicLogicalDrive.setMaxCacheWriteCachePreferredSetting(getJSONValueInt("preferredMaxCacheWriteCacheSetting", jsonObjects[0]));
			}
			else {
				// get the MaxCache write cache preferred setting
				currentBasicLogicalDrive.setMaxCacheWriteCachePreferredSetting(getJSONValueInt("maxCacheWriteCachePreferredSetting", jsonObjects[0]));
			}
			// get the MaxCache write cache setting
			currentBasicLogicalDrive.setMaxCacheWriteCacheSetting(getJSONValueInt("maxCacheWriteCacheSetting", jsonObjects[0]));
			// get the MaxCache write cache policy setting
			currentBasicLogicalDrive.setMaxCacheWriteCachePolicySetting(getJSONValueInt("maxCacheWriteCachePolicySetting", jsonObjects[0]));

			// get the unixmount point
			currentBasicLogicalDrive.setUnixMountPoint(getJSONValueString("unixmountpoint",jsonObjects[0]));

			// set whether this is the boot container
			currentBasicLogicalDrive.setCurrentBootContainer(getJSONValueBoolean("isBootContainer",jsonObjects[0]));


			// containPartition is preferred over hasPartition.
			if(jsonObjects[0].has("containPartition")) {
				// set the LogicalDevice hasPartition state
				currentBasicLogicalDrive.setContainPartition(getJSONValueInt("containPartition", jsonObjects[0]));
			}
			else {
				// set the LogicalDevice hasPartition state
				currentBasicLogicalDrive.setContainPartition(getJSONValueInt("hasPartition", jsonObjects[0]));
			}

			// set the number of maxCache Write Cache Protected
			if(jsonObjects[0].has("maxCacheWriteCacheProtected")) {
				// The long key is read as a string, but the short fallback key is read as an int
				// and converted to text.
				currentBasicLogicalDrive.setMaxCacheWriteCacheProtected(getJSONValueString("maxCacheWriteCacheProtected",jsonObjects[0]));
			}
			else {
				currentBasicLogicalDrive.setMaxCacheWriteCacheProtected(Integer.toString(getJSONValueInt("maxCacheWCProtected",jsonObjects[0])));
			}


			// set the number of maxCache Write Cache NonRedundant
			if(jsonObjects[0].has("maxCacheWriteCacheNonRedundant")) {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNonRedundant(getJSONValueInt("maxCacheWriteCacheNonRedundant",jsonObjects[0]));
			}
			else {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNonRedundant(getJSONValueInt("maxCacheWCNonRedundant",jsonObjects[0]));
			}


			// set the number of maxCache Write Cache No Battery
			if(jsonObjects[0].has("maxCacheWriteCacheNoBattery")) {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNoBattery(getJSONValueInt("maxCacheWriteCacheNoBattery",jsonObjects[0]));
			}
			else {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNoBattery(getJSONValueInt("maxCacheWCNoBattery",jsonObjects[0]));
			}

			currentBasicLogicalDrive.setStripeSize(DataProcConstants.stripeSize_RaidLibToJCRM(getJSONValueInt("stripeSize",jsonObjects[0])));

			// set the LogicalDevice name
			String jsonValueString = getJSONValueString("logicalName",jsonObjects[0]);
			if(jsonValueString != null)
				currentBasicLogicalDrive.setLogicalDriveName(JCRMUtil.unEscape(jsonValueString));
			else
				LOGGER.error("getJSONValueString(\"logicalName\", jsonObjects[0]) returns null value");

			currentBasicLogicalDrive.setDriveType(getJSONValueString("driveType",jsonObjects[0]));
			String driveType = getJSONValueString("driveType", jsonObjects[0]);

			//Split mirror drive changes
			if(driveType != null && driveType.equalsIgnoreCase("Split Mirror Set Backup Orphan")) {

				// Reads the adapter's current orphan count and stores that count plus one through
				// the logical drive.
				int splitMirroredOrphanLogicalDriveCount = currentBasicLogicalDrive.getAdapter().getSplitMirroredOrphanLogicalCount();
				++splitMirroredOrphanLogicalDriveCount;
				currentBasicLogicalDrive.setSplitMirroredOrphanLogicalCount(splitMirroredOrphanLogicalDriveCount);

			}

			//Drive Encryption changes

			String smartArrayLDStatus = getJSONValueString("smartArrayLDStatus", jsonObjects[0]);

			// The status is compared with the localized text from JCRMUtil.nls, so input status
			// strings must match that text, ignoring case.
			if(smartArrayLDStatus != null && (smartArrayLDStatus.equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRekey")) ||
					smartArrayLDStatus.equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration")))) {
				((CcodeAdapter) currentBasicLogicalDrive.getAdapter()).setDisableMaxCryptoTab(true);
			}

			if(smartArrayLDStatus != null && smartArrayLDStatus.equalsIgnoreCase(JCRMUtil.nls("driveImproperlyConnected")))
				((CcodeAdapter) currentBasicLogicalDrive.getAdapter()).setContainsLogicalWithImproperlyConnectedDrive(true);
			currentBasicLogicalDrive.setSmartArrayLDStatus(getJSONValueString("smartArrayLDStatus", jsonObjects[0]));

			currentBasicLogicalDrive.setBackupCreationTimeStamp(getJSONValueString("backupCreationTimeStamp", jsonObjects[0]));
			currentBasicLogicalDrive.setVolumeUniqueID(getJSONValueString("volumeUniqueID", jsonObjects[0]));
			boolean OSPartition;
			if (jsonObjects[0].has("OSPartition")) {
				OSPartition = getJSONValueBoolean("OSPartition", jsonObjects[0]);
			}
			else {
				OSPartition = getJSONValueBoolean("osPartition", jsonObjects[0]);
			}
			currentBasicLogicalDrive.setOSPartition(OSPartition);

			// set the LogicalDevice OS partition state
			int osPartitionState = 2;

                        // osPartitionState comes from the hasPartition value.
                        String s = Integer.toString(getJSONValueInt("hasPartition", jsonObjects[0]));
                        if (s != null) {
                            osPartitionState = parseInt(s);
                        }
                        else {
			        osPartitionState = (OSPartition == true) ? 1 : 0;
			    LOGGER.info("While parsing the logical device found ospartition state as " + osPartitionState);
		        }
			currentBasicLogicalDrive.setOSPartition(osPartitionState);

			boolean keepLD = true;

			currentBasicLogicalDrive.setDiskName(getJSONValueString("driveLetter",jsonObjects[0]));

			// Adapters without feature 203 link spares and read power-management fields. Adapters
			// with it read the encryption, maxCache and geometry fields instead.
			if(!currentAdapter.supports(203)){
				// link assigned spare drives to this logical device
				if (keepLD) {
					// A spare can list several logical drive ids, separated by commas. The current
					// drive is added to a spare once for each time its id appears in that list.
					Vector assignedSpareDrives = currentAdapter.getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(133));
					Enumeration enumDrives = assignedSpareDrives.elements();
					while (enumDrives.hasMoreElements()) {
						// One assigned spare drive might be assigned to multiple logical devices,
						// so check every logical device id it spares

						CcodeHardDrive spare = (CcodeHardDrive) enumDrives.nextElement();
						// skip spares without spared logical drives
						String sparedLDs = spare.getSparedLogicalDrives();

						// Spares with no spared-drive list are skipped; a non-numeric token makes
						// parseInt throw.
						if(sparedLDs == null){continue;}
						StringTokenizer stringTokenizer = new StringTokenizer(spare.getSparedLogicalDrives(),",");

						while (stringTokenizer.hasMoreElements()) {
							if (Integer.parseInt(stringTokenizer.nextElement().toString()) == currentBasicLogicalDrive.getID()) {

								spare.addSparedObject(currentBasicLogicalDrive);
							}
						}
					}
				}

				// isMaxCache is read only in this branch, and the container attachment below
				// depends on it.
				currentBasicLogicalDrive.setMaxCache(getJSONValueBoolean("isMaxCache",jsonObjects[0]));

				// get and set logical device power management enabled state
				currentBasicLogicalDrive.setPowerMgtEnabled(getJSONValueBoolean("pmEnabled",jsonObjects[0]));

				// get and set logical device power management turn off timer
				// input
				currentBasicLogicalDrive.setPowerMgtOffTimer(getJSONValueInt("pmOffTimer", jsonObjects[0]));

				// get and set logical device power management standby timer
				// input
				currentBasicLogicalDrive.setPowerMgtStandbyTimer(getJSONValueInt("pmStandbyTimer", jsonObjects[0]));

				// get and set logical device power management verify timer
				// input
				currentBasicLogicalDrive.setPowerMgtVerifyTimer(getJSONValueInt("pmVerifyTimer", jsonObjects[0]));

				// get and set the logical device power mgt state
				currentBasicLogicalDrive.setPowerMgtState(DataProcConstants.logDrvPwrMgtState_RaidLibToJCRM(getJSONValueInt("pmState", jsonObjects[0])));
			} else {
				// flag the adapter when an encrypted logical device is missing its key
				if(currentBasicLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("encryptedLogicalDeviceWithoutReKey")) || currentBasicLogicalDrive.isEncryptionKeyWait()) {

					// The adapter flag is set if the status matches or the key-wait flag is true.
					// The count below rises only on a status match.
					currentAdapter.setEncryptedLogicalWithoutKey(true);

				}

				if( currentBasicLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("encryptedLogicalDeviceWithoutReKey"))) {
					int encryptedLogicalDeviceWithoutKeyCount = ((CcodeAdapter) currentBasicLogicalDrive.getAdapter()).getEncryptedLogicalDeviceWithoutKeyCount();
					++encryptedLogicalDeviceWithoutKeyCount;
					((CcodeAdapter) currentBasicLogicalDrive.getAdapter()).setEncryptedLogicalDeviceWithoutKeyCount(encryptedLogicalDeviceWithoutKeyCount);
				}

				currentBasicLogicalDrive.setCacheLineSize(getJSONValueInt("cacheLineSize",jsonObjects[0]));
				currentBasicLogicalDrive.setPlainTextVolume(getJSONValueBoolean("plainTextVolume", jsonObjects[0]));
				currentBasicLogicalDrive.setVolatileKeysEnabled(getJSONValueBoolean("volatileKeysEnabled", jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheState(getJSONValueString("maxCacheState",jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheWritePolicyStatus(getJSONValueString("maxCacheWritePolicyStatus", jsonObjects[0]));
				currentBasicLogicalDrive.setHeads(getJSONValueString("heads",jsonObjects[0]));
				currentBasicLogicalDrive.setSectorsPerTrack(getJSONValueString("sectorsPerTrack",jsonObjects[0]));
				currentBasicLogicalDrive.setCylinders(getJSONValueString("cylinders",jsonObjects[0]));

				// fullStripeSize is read as an int but stored as text.
				currentBasicLogicalDrive.setFullStripeSize(Integer.toString(getJSONValueInt("fullStripeSize",jsonObjects[0])));
				currentBasicLogicalDrive.setMultiDomainStatus(getJSONValueString("multiDomainStatus",jsonObjects[0]));

				String caching = Boolean.toString(getJSONValueBoolean("caching",jsonObjects[0]));
				currentBasicLogicalDrive.setCaching(caching);
				// The caching string comes from Boolean.toString, so it is exactly "true" or
				// "false".
				if(caching.equalsIgnoreCase("true")){
					currentBasicLogicalDrive.setLogicalWithControllerCachingEnabledAvailable(true);
				}

				currentBasicLogicalDrive.setMountPoints(getJSONValueString("mountPoints",jsonObjects[0]));
				currentBasicLogicalDrive.setDriveType(getJSONValueString("driveType",jsonObjects[0]));

				String logicalDriveAccelerationMethod = getJSONValueString("logicalDeviceAccelerationMethod",jsonObjects[0]);

				// Returning here leaves the drive created but not attached to the container, and
				// its Chunk, DeviceAlerts and consistency-check data are not parsed.
				if(logicalDriveAccelerationMethod == null){
					LOGGER.error("getJSONValueString(\"logicalDeviceAccelerationMethod\", jsonObjects[0]) returns null");
					return;
				}

				currentBasicLogicalDrive.setLogicalDeviceAccelerationMethod(getJSONValueString("logicalDeviceAccelerationMethod",jsonObjects[0]));

				if(logicalDriveAccelerationMethod.equalsIgnoreCase(JCRMUtil.nls("maxCache"))){
					// As with the orphan count, the adapter's count is read and the incremented
					// value is stored through the drive.
					int maxCachedLogicalDeviceCount = currentBasicLogicalDrive.getAdapter().getMaxCachedLogicalDeviceCount();
					++maxCachedLogicalDeviceCount;
					currentBasicLogicalDrive.setMaxCachedLogicalDeviceCount(maxCachedLogicalDeviceCount);
				}

				if(logicalDriveAccelerationMethod.equalsIgnoreCase(JCRMUtil.nls("SSDIOBypass"))){
					int countOfLogicalsConfiguredWithSSDIOBypass  = currentBasicLogicalDrive.getAdapter().getSSDIOBypassEnabledLogicalDeviceCount();
					++countOfLogicalsConfiguredWithSSDIOBypass;
					currentBasicLogicalDrive.setSSDIOBypassEnabledLogicalDeviceCount(countOfLogicalsConfiguredWithSSDIOBypass);
				}

				// boot type: 1 primary, 2 secondary, 4 both
				int logicalDeviceBootType = getJSONValueInt("bootType", jsonObjects[0]);
				currentBasicLogicalDrive.setBootType(logicalDeviceBootType);
				// A bootType other than 1, 2 or 4 sets no boot device on the adapter.
				if(logicalDeviceBootType == 1) {
					currentAdapter.setPrimaryBootDevice(currentBasicLogicalDrive);
				}else if(logicalDeviceBootType == 2) {
					currentAdapter.setSecondaryBootDevice(currentBasicLogicalDrive);
				}else if(logicalDeviceBootType == 4) {
					currentAdapter.setPrimaryAndSecondaryBootDevice(currentBasicLogicalDrive);
				}

				currentBasicLogicalDrive.setSmartArrayLDStatus(getJSONValueString("smartArrayLDStatus",jsonObjects[0]));

				// attachedLD is stored as text and parsed back into an int for the last cache
				// drive in an array.
				String associatedLogicalDevice = Integer.toString(getJSONValueInt("attachedLD",jsonObjects[0]));
				currentBasicLogicalDrive.setAssociatedLogicalDevice(associatedLogicalDevice);
				boolean lastLogicalDeviceInArray = getJSONValueBoolean("lastDriveInArray",jsonObjects[0]);
				currentBasicLogicalDrive.setLastLogicalInArray(lastLogicalDeviceInArray);
				if((driveType != null) && (driveType.equalsIgnoreCase("cache"))) {
					if(lastLogicalDeviceInArray){
						((CcodeAdapter) this.currentBasicLogicalDrive.getAdapter()).setAssociatedLogicalDeviceIdOfLastMaxCache(Integer.parseInt(associatedLogicalDevice));
					}
				}

				currentBasicLogicalDrive.setRaid0WithStripeSize(getJSONValueString("raid0WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid1WithStripeSize(getJSONValueString("raid1WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid5WithStripeSize(getJSONValueString("raid5WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid10WithStripeSize(getJSONValueString("raid10WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid50WithStripeSize(getJSONValueString("raid50WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid6WithStripeSize(getJSONValueString("raid6WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid60WithStripeSize(getJSONValueString("raid60WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid6RSWithStripeSize(getJSONValueString("raid6RSWithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid60RSWithStripeSize(getJSONValueString("raid60RSWithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid1ADMWithStripeSize(getJSONValueString("raid1ADMWithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid10ADMWithStripeSize(getJSONValueString("raid10ADMWithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid51WithStripeSize(getJSONValueString("raid51WithStripeSize",jsonObjects[0]));
				currentBasicLogicalDrive.setRaid61WithStripeSize(getJSONValueString("raid61WithStripeSize",jsonObjects[0]));

				String maxExtendLogicalSizeInString = getJSONValueString("maxExtendLogicalSize",jsonObjects[0]);
				// A missing maxExtendLogicalSize also stops parsing before the drive is attached.
				// Non-numeric text throws from Integer.parseInt.
				if(maxExtendLogicalSizeInString == null){
					LOGGER.error("getJSONValueString(\"maxExtendLogicalSize\", jsonObjects[0]) returns null");
					return;
				}
				currentBasicLogicalDrive.setMaxExtendLogicalSize(Integer.parseInt(maxExtendLogicalSizeInString));


				currentBasicLogicalDrive.setParityInitializationStatus(getJSONValueInt("parityInitializationStatus",jsonObjects[0]));
				currentBasicLogicalDrive.setParityInitializationType(getJSONValueInt("parityInitializationType",jsonObjects[0]));

				currentBasicLogicalDrive.setMaxCacheReadCacheHits(getJSONValueString("maxCacheReadCacheHits",jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheReadCacheMissesTotal(getJSONValueString("maxCacheReadCacheMissesTotal",jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheReadCacheHitRate(getJSONValueDouble("maxCacheReadCacheHitRate",jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheWriteCacheHits(getJSONValueString("maxCacheWriteCacheHits",jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheWriteCacheMissesTotal(getJSONValueString("maxCacheWriteCacheMissesTotal",jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCacheWriteCacheHitRate(getJSONValueDouble("maxCacheWriteCacheHitRate",jsonObjects[0]));

				currentBasicLogicalDrive.setDrivesFaultToleranceCount(getJSONValueInt("drivesFaultToleranceCount",jsonObjects[0]));
				// signature type is not in the input, so it is set to 0xFFFF
				currentBasicLogicalDrive.setSignatureTypeOther(65535);

				//Set logical device on boot connector
				currentBasicLogicalDrive.setLogicalOnBootConnector(getJSONValueBoolean("logicalOnBootConnector",jsonObjects[0]));
				currentBasicLogicalDrive.setMoveLogicalDeviceOperationSupport(getJSONValueBoolean("moveLogicalOperationSupport", jsonObjects[0]));
				currentBasicLogicalDrive.setMigrateLogicalDeviceOperationSupport(getJSONValueBoolean("migrateLogicalDeviceOperationSupport", jsonObjects[0]));
				currentBasicLogicalDrive.setExpandLogicalDeviceOperationSupport(getJSONValueBoolean("extendLogicalDeviceOperationSupport", jsonObjects[0]));

				currentBasicLogicalDrive.setSubArrayCount(getJSONValueInt("numOfParityGroups", jsonObjects[0]));

				currentBasicLogicalDrive.setContainsOnlyReservedPartition(getJSONValueBoolean("logicalHasOnlyReservedPartition", jsonObjects[0]));

				// Drive encryption for SED drives
				currentBasicLogicalDrive.setSedBasedEncryptedLogicalDevice(getJSONValueBoolean("logicaldriveSEDEncryptionEnabled", jsonObjects[0]));
				currentBasicLogicalDrive.setLogicaldriveReadyToReenabled(getJSONValueBoolean("logicaldriveReadyToReenabled", jsonObjects[0]));

				// Drive encryption for software encrypted drives
				currentBasicLogicalDrive.setMaxCryptoVolatileKeyEnabled(getJSONValueBoolean("maxCryptoVolatileKeyEnabled", jsonObjects[0]));
				currentBasicLogicalDrive.setMaxCryptoVolatileKeyWithBackupEnabled(getJSONValueBoolean("maxCryptoVolatileKeyWithBackupEnabled", jsonObjects[0]));
				currentBasicLogicalDrive.setVolatileKeyStatusBackupInProgress(getJSONValueBoolean("volatileKeyStatusBackupInProgress", jsonObjects[0]));
				currentBasicLogicalDrive.setVolatileKeyStatusBackupAndSetInProgress(getJSONValueBoolean("volatileKeyStatusBackupAndSetInProgress", jsonObjects[0]));

			}



			// attach the logical drive to the adapter's logical drives container
			if (currentAdapter.getLogicalDrivesContainer() != null) {
				// An id above limit 1 on a drive that is not maxCache attaches with false. States
				// 6, 36 and 10 attach with true. Otherwise a drive that is not maxCache with an id
				// of at least limit 1 attaches only when getFuncMode() is 5, the id is below limit
				// 22 and the id is below at least one of limits 23 to 30. If none of these hold,
				// the drive is not attached.
				if ((id > currentAdapter.getLimit(1)) && !(currentBasicLogicalDrive.isMaxCache())) {
					currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),false);
				} else if ((currentBasicLogicalDrive.getState() != 6)
						&& (currentBasicLogicalDrive.getState() != 36)
						&& (currentBasicLogicalDrive.getState() != 10)) {
					if ((id >= currentAdapter.getLimit(1)) && !(currentBasicLogicalDrive.isMaxCache())) {
						if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(23))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(24))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(25))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(26))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(27))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(28))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(29))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						} else if ((id < currentAdapter.getLimit(22))
								&& (currentAdapter.getFuncMode() == 5)
								&& (id < currentAdapter.getLimit(30))) {
							currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
						}
					} else {
						currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
					}
				} else {
					currentBasicLogicalDrive.setParent(currentAdapter.getLogicalDrivesContainer(),true);
				}
			} else {
				// The drive stays built and referenced by currentBasicLogicalDrive even though it
				// was not attached to any container.
				LOGGER.error("Logical drives container is null........");
			}

			// Chunks are parsed after attachment, while currentBasicLogicalDrive still refers to
			// this drive.
			if(jsonObjects[0].has("Chunk")) {
				JSONArray status = jsonObjects[0].getJSONArray("Chunk");
				for(int status_inc = 0; status_inc < status.length(); status_inc++) {
					JSONObject obj = status.getJSONObject(status_inc);
					parseChunk(obj);
				}
			}
			if(jsonObjects[0].has("DeviceAlerts")) {
				JSONArray status = jsonObjects[0].getJSONArray("DeviceAlerts");
				// The alert count is the array length, set before the alerts are parsed.
				currentBasicLogicalDrive.setDeviceAlertCount(status.length());
				for(int status_inc = 0; status_inc < status.length(); status_inc++) {
					JSONObject obj = status.getJSONObject(status_inc);
					parseDeviceAlerts(obj, this.currentBasicLogicalDrive);
					// Cleared after each alert so that no alert state carries over to the next
					// entry or the next device.
					this.currentDeviceAlerts = null;
				}
			}

			// The consistency-check fields are read only on adapters that support feature 273.
			if(currentAdapter.supports(273)) {
				currentBasicLogicalDrive.setConsistencyCheckStatus(getJSONValueString("consistencyCheckStatus",jsonObjects[0]));
				currentBasicLogicalDrive.setLastConsistencyCheckCompletionTime(getJSONValueString("lastConsistencyCheckCompletionTime",jsonObjects[0]));
				currentBasicLogicalDrive.setLastConsistencyCheckDurationInString(getJSONValueString("lastConsistencyCheckDurationInString",jsonObjects[0]));
			}

			} catch (JSONException e) {
			    LOGGER.error("Exception occured while parsing Logicaldevice object: " + e);
			}
			}else {
				LOGGER.trace("logicalDeviceObj si null");
			}
		}
}
