/*
 * Builds a PhysicalDeviceInfo view model for one CcodeHardDrive by reading drive, adapter, array,
 * logical-drive, phy and alert data and storing display strings in its public fields. The
 * constructor runs initProperties, which creates the model and calls the private init steps in a
 * fixed order. Several steps branch on adapter.supports(203) and fill different fields on each
 * side. The partition step also adds used, unused and total gigabytes into the static
 * MaxViewDataModel.sizeData map, keyed by server name and adapter ID, so every helper built for
 * the same controller adds to one shared total. Alerts come last and are stored as one string of
 * JSON objects.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.HeronPropertiesPanelExtensions;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.maxviewvsphere.mvc.model.PhysicalDeviceInfo;
import com.bratavik.maxview.maxviewvsphere.mvc.model.data.MaxViewDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * 
 * Helper class for Physical Device
 *
 */
public class PhysicalDeviceHelper {

	/**
	 * Source drive for every init step; when it is null the constructor skips initialisation.
	 */
	private CcodeHardDrive drive;
	/**
	 * Model that initProperties creates and fills; it stays null if the helper was built with a
	 * null drive and nothing is set later.
	 */
	private PhysicalDeviceInfo physicalDeviceInfo;
	/**
	 * Set only through setUniqueId; no init step reads or writes it.
	 */
	private String uniqueId;
	
	/**
	 * A null drive skips initProperties, so getPhysicalDeviceInfo returns null until
	 * setPhysicalDeviceInfo is called.
	 */
	public PhysicalDeviceHelper(CcodeHardDrive drive) {
		this.drive = drive;
		if (drive != null) {
			this.initProperties();
		}
	}
	
	/**
	 * Returns the model built by initProperties, or whatever setPhysicalDeviceInfo stored last.
	 */
	public PhysicalDeviceInfo getPhysicalDeviceInfo() {
		return physicalDeviceInfo;
	}

	/**
	 * Cuts the name at its first hyphen, so "Device 3-abc" becomes "Device 3". A name without a
	 * hyphen is returned whole, and null becomes an empty string so the concatenation in
	 * initPDDeviceProps gets no "null" text.
	 */
	private String getTreeNodeName(String origName) {

		if (origName == null) {
			return "";
		}
		int index = origName.indexOf("-");
		if (index >= 0) {
			return origName.substring(0, index);
		}
		return origName;
	}

	/**
	 * Same trimming rule as getTreeNodeName, offered statically for callers that have no helper:
	 * text before the first hyphen, the whole string if there is none, and "" for null.
	 */
	public static String getPhysicalDeviceDisplayName(String displayName) {

		if (displayName == null) {
			return "";
		}

		int index = displayName.indexOf("-");
		if (index >= 0) {
			return displayName.substring(0, index);
		}
		return displayName;
	}

	/**
	 * Returns the value from setUniqueId, or null if it was never called.
	 */
	public java.lang.String getUniqueId() {
		return uniqueId;
	}
	
	/**
	 * Maps the drive's SED security state to a label: 0 gives "Unlocked", 1 gives "Locked", and
	 * any other value, 255 included, gives "Not Applicable".
	 */
	public static String getSEDSecurityStatus(int sedState) {
		String res = "";
		switch (sedState) {
		case 0:
			res = "Unlocked";
			break;
		case 1:
			res = "Locked";
			break;
		case 255:
			res = "Not Applicable";
			break;
		default:
			res = "Not Applicable";
			break;
		} // end of switch
		return res;
	}
	/**
	 * Filled from drive.getSystem() in initProperties before initPDPartitionProps runs, because
	 * the partition step puts it into its sizeData keys.
	 */
	private String serverName = "";

	/**
	 * Collects the adapter's device alerts that match this drive's channel and device IDs. Errors
	 * (level 2) come first, then warnings (level 1), then OK entries (level 0). Each entry is a
	 * JSONObject with an icon path chosen by drive kind and the cleaned message. Every step sits
	 * inside one try, so an exception stops collection, gets logged, and the entries gathered so
	 * far are still stored.
	 */
	private void initDeviceAlerts() {
		ArrayList<JSONObject> deviceAlertsArrayList = new ArrayList<JSONObject>();
		try {

			// Alerts are read only when the adapter reports supports(203). Otherwise deviceAlert
			// becomes the string of an empty list.
			if (drive.getAdapter().supports(203)) {
				// Copies the enumeration into a list because the stream is built three times, once
				// per alert level.
				List<DeviceAlerts> ccodeAdapterList = Collections
						.list(drive.getAdapter().getDeviceAlerts());

				// error level alerts of this drive
				ccodeAdapterList.stream()
						.filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 2)
						.forEach(eachDeviceAlert -> {
							// Error alerts are matched on IDs before the controller-level check.
							// An alert whose IDs match but equal Integer.MAX_VALUE therefore adds
							// an empty object.
							if ((eachDeviceAlert.getChannelID() == this.drive
									.getChannelID())
									&& (eachDeviceAlert.getPhysicalDeviceID() == this.drive
											.getDeviceID())) {
								JSONObject errorObject = new JSONObject();
								// Integer.MAX_VALUE in either ID marks an alert with no single
								// drive, so no icon or message is set.
								if (eachDeviceAlert.getChannelID() == Integer.MAX_VALUE
										|| eachDeviceAlert.getPhysicalDeviceID() == Integer.MAX_VALUE) {
									// controller level event
								} else { // physical drive level event
									// Resolves the drive the alert names from the adapter so its
									// own SSD and encryption flags choose the icon. Because the
									// IDs were just matched, this is the same slot as this.drive.
									CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) this.drive
											.getAdapter()
											.getPhysicalDeviceByDeviceID(
													eachDeviceAlert
															.getChannelID(),
													eachDeviceAlert
															.getPhysicalDeviceID());
									// Icon choice: non-spinning and encrypted, non-spinning,
									// spinning and encrypted, or plain disk, each with its own
									// error image.
									if (ccodeHardDrive.isNonSpinning()) {
										if (ccodeHardDrive
												.isEncryptedDrive()) {
											try {
												errorObject
														.put("AlertLevel",
																"assets/images/ssd_encryption_error.png");
												// The message is the text after the first "Message :
												// " with every "DELIM" replaced by a space. If the
												// marker is missing, index 1 does not exist and the
												// throw ends the whole method through the outer
												// catch.
												errorObject
														.put("AlertMessage",
																eachDeviceAlert
																		.getDeviceAlertMessage()
																		.split("Message : ")[1]
																		.replaceAll(
																				"DELIM",
																				" "));
											} catch (JSONException e1) {
											}
										} else {
											try {
												errorObject
														.put("AlertLevel",
																"assets/images/ssd_error.png");
												errorObject
														.put("AlertMessage",
																eachDeviceAlert
																		.getDeviceAlertMessage()
																		.split("Message : ")[1]
																		.replaceAll(
																				"DELIM",
																				" "));
											} catch (JSONException e1) {
											}
										}
									} else if (ccodeHardDrive
											.isEncryptedDrive()) {
										try {
											errorObject
													.put("AlertLevel",
															"assets/images/hdd_encrypted_error.png");
											errorObject
													.put("AlertMessage",
															eachDeviceAlert
																	.getDeviceAlertMessage()
																	.split("Message : ")[1]
																	.replaceAll(
																			"DELIM",
																			" "));
										} catch (JSONException e1) {
										}
									} else {
										try {
											errorObject
													.put("AlertLevel",
															"assets/images/pd-error.png");
											errorObject
													.put("AlertMessage",
															eachDeviceAlert
																	.getDeviceAlertMessage()
																	.split("Message : ")[1]
																	.replaceAll(
																			"DELIM",
																			" "));
										} catch (JSONException e1) {
										}
									}

								}

								// Added after the branch, so matched controller-level errors still
								// add their empty object.
								deviceAlertsArrayList.add(errorObject);

							}
						});
				// warning level alerts
				ccodeAdapterList
						.stream()
						.filter(deviceAlert -> deviceAlert
								.getDeviceAlertLevel() == 1)
						.forEach(
								eachDeviceAlert -> {

									JSONObject warninngObject = new JSONObject();

									// controller level warning
									if (eachDeviceAlert.getChannelID() == Integer.MAX_VALUE
											|| eachDeviceAlert
													.getPhysicalDeviceID() == Integer.MAX_VALUE) {
										// controller level warnings are ignored here
									} else {
										// Warnings check the controller-level case first and add
										// an object only for a matching drive, so empty warning
										// objects are never stored.
										if ((eachDeviceAlert.getChannelID() == this.drive
												.getChannelID())
												&& (eachDeviceAlert
														.getPhysicalDeviceID() == this.drive
														.getDeviceID())) {// physical drive level warning
											CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) this.drive
													.getAdapter()
													.getPhysicalDeviceByDeviceID(
															eachDeviceAlert
																	.getChannelID(),
															eachDeviceAlert
																	.getPhysicalDeviceID());
											if (ccodeHardDrive.isNonSpinning()) {
												if (ccodeHardDrive
														.isEncryptedDrive()) {
													try {
														warninngObject
																.put("AlertLevel",
																		"assets/images/ssd_encryption_warning.png");
														warninngObject
																.put("AlertMessage",
																		eachDeviceAlert
																				.getDeviceAlertMessage()
																				.split("Message : ")[1]
																				.replaceAll(
																						"DELIM",
																						" "));
													} catch (JSONException e1) {
													}
												} else {
													try {
														warninngObject
																.put("AlertLevel",
																		"assets/images/ssd_warning.png");
														warninngObject
																.put("AlertMessage",
																		eachDeviceAlert
																				.getDeviceAlertMessage()
																				.split("Message : ")[1]
																				.replaceAll(
																						"DELIM",
																						" "));
													} catch (JSONException e1) {
													}
												}
											} else if (ccodeHardDrive
													.isEncryptedDrive()) {
												try {
													warninngObject
															.put("AlertLevel",
																	"assets/images/hdd_encrypted_warning.png");
													warninngObject
															.put("AlertMessage",
																	eachDeviceAlert
																			.getDeviceAlertMessage()
																			.split("Message : ")[1]
																			.replaceAll(
																					"DELIM",
																					" "));
												} catch (JSONException e1) {
												}
											} else {
												try {
													warninngObject
															.put("AlertLevel",
																	"assets/images/pd-warning.png");
													warninngObject
															.put("AlertMessage",
																	eachDeviceAlert
																			.getDeviceAlertMessage()
																			.split("Message : ")[1]
																			.replaceAll(
																					"DELIM",
																					" "));
												} catch (JSONException e1) {
												}
											}

											// Inside the ID match, so warnings for other drives
											// make no entry.
											deviceAlertsArrayList.add(warninngObject);
										}
									}

								});
				// OK level alerts
				ccodeAdapterList
						.stream()
						.filter(deviceAlert -> deviceAlert
								.getDeviceAlertLevel() == 0)
						.forEach(
								eachDeviceAlert -> {
									// The OK pass follows the same order as the warning pass: skip
									// controller-level entries, then keep only this drive's
									// alerts.
									JSONObject OKObject = new JSONObject();
									// controller level OK
									if (eachDeviceAlert.getChannelID() == Integer.MAX_VALUE
											|| eachDeviceAlert
													.getPhysicalDeviceID() == Integer.MAX_VALUE) {
										// controller level alerts are ignored here
									} else { // physical drive level OK
										if ((eachDeviceAlert.getChannelID() == this.drive
												.getChannelID())
												&& (eachDeviceAlert
														.getPhysicalDeviceID() == this.drive
														.getDeviceID())) {
											CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) this.drive
													.getAdapter()
													.getPhysicalDeviceByDeviceID(
															eachDeviceAlert
																	.getChannelID(),
															eachDeviceAlert
																	.getPhysicalDeviceID());
											if (ccodeHardDrive.isNonSpinning()) {
												if (ccodeHardDrive
														.isEncryptedDrive()) {
													try {
														OKObject.put(
																"AlertLevel",
																"assets/images/ssd_encryption_good.png");
														OKObject.put(
																"AlertMessage",
																eachDeviceAlert
																		.getDeviceAlertMessage()
																		.split("Message : ")[1]
																		.replaceAll(
																				"DELIM",
																				" "));
													} catch (JSONException e1) {
													}
												} else {
													try {
														OKObject.put(
																"AlertLevel",
																"assets/images/ssd_ok.png");
														OKObject.put(
																"AlertMessage",
																eachDeviceAlert
																		.getDeviceAlertMessage()
																		.split("Message : ")[1]
																		.replaceAll(
																				"DELIM",
																				" "));
													} catch (JSONException e1) {
													}
												}
											} else if (ccodeHardDrive
													.isEncryptedDrive()) {
												try {
													OKObject.put(
															"AlertLevel",
															"assets/images/hdd_encrypted_good.png");
													OKObject.put(
															"AlertMessage",
															eachDeviceAlert
																	.getDeviceAlertMessage()
																	.split("Message : ")[1]
																	.replaceAll(
																			"DELIM",
																			" "));
												} catch (JSONException e1) {
												}
											} else {
												try {
													OKObject.put("AlertLevel",
															"assets/images/pd_ok.png");
													OKObject.put(
															"AlertMessage",
															eachDeviceAlert
																	.getDeviceAlertMessage()
																	.split("Message : ")[1]
																	.replaceAll(
																			"DELIM",
																			" "));
												} catch (JSONException e1) {
												}
											}
											// Entries that reach here appear after all errors and
											// warnings, because each level is a separate pass over
											// the same list.
											deviceAlertsArrayList.add(OKObject);
										}
									}

								});

			}
		} catch (Exception e) {
			// Logs the failure instead of rethrowing. The assignment below still runs with the
			// partial list.
			JCRMLogger.getMaxViewLogger().error(
					new Object[] { "Exception occurred: ", e });
		}
		// ArrayList.toString joins each JSONObject's text inside brackets, separated by ", ",
		// giving one string for the UI.
		physicalDeviceInfo.deviceAlert = deviceAlertsArrayList
				.toString();
	}

	/**
	 * Fills identity, hardware and capacity fields. Most format fields (temperature, boot type,
	 * block sizes, sanitize and SED details) are set only when the adapter reports supports(203).
	 * Without it, only power states and, if supports(192) is reported, the raw block size are
	 * added.
	 */
	private void initPDDeviceProps() {
		String driveNameStatus = drive
				.getDisplayNameForSmartArrayController();
		// Both branches take the connector name from the first entry of getConnectorIDVec, so that
		// vector must not be empty. Enclosure devices also get ", Enclosure N" inside the
		// parentheses.
		if (drive.getEnclosureID() != Integer.MAX_VALUE) { // enclosure
															// device -- show
															// the enclosure ID
															// next to the
															// connector name
			physicalDeviceInfo.name = getTreeNodeName(driveNameStatus)
					+ "("
					+ this.drive
							.getAdapter()
							.getSASConnectorName(
									drive.getConnectorIDVec()
											.get(0).intValue())
					+ ", Enclosure " + drive.getEnclosureID() + ")";

		} else { // directly attached device
			physicalDeviceInfo.name = getTreeNodeName(driveNameStatus)
					+ "("
					+ this.drive
							.getAdapter()
							.getSASConnectorName(
									drive.getConnectorIDVec()
											.get(0).intValue()) + ")";

		}

		physicalDeviceInfo.vendor = drive.getDisplayVendorString().toString();
		// Only an empty model string is replaced by the localized unknown text; a null model is
		// stored as null.
		physicalDeviceInfo.model = drive.getModel() != null
				&& (drive.getModel().equals("")) ? JCRMUtil
				.nls("infoPhysDriveEncUnknown") : drive.getModel();
		physicalDeviceInfo.serialNumber = drive.getSerialNumber().trim();
		physicalDeviceInfo.firmware = drive.getFirmwareLevel(); 
		physicalDeviceInfo.channelID = drive.getChannel().getDisplayID();
		physicalDeviceInfo.deviceID = Integer.toString(drive.getDeviceID());

		physicalDeviceInfo.wwn = drive.getWorldWideName();
		physicalDeviceInfo.interfaceType = ChannelBase.getDisplayType(drive
				.getInterfaceType());

		// Anything non-spinning is labelled SSD, everything else HDD.
		physicalDeviceInfo.deviceType = drive.isNonSpinning() ? "SSD" : "HDD";

		if ((this.drive.getAdapter()
				.supports(203) == false)) {
			physicalDeviceInfo.supportedPowerStates = drive.getPowerMgtSupportedStatesString();
			if (this.drive.getAdapter().supports(192)) {
				physicalDeviceInfo.blockSize = drive.getBlockSizeAsString();
			}
		} else {
			physicalDeviceInfo.rotationalSpeed = drive.getRotationalSpeed();

			// "NA" gives "Not Supported". Text that does not parse as a float falls to the catch
			// and gives "Not Applicable".
			if (drive.getCurrentTemperature().equals("NA")) {
				physicalDeviceInfo.currentTemperature = "Not Supported";
			} else {
				float temp;
				try {
					// Both values are truncated to whole degrees: 40.6 gives 40 Celsius and 40.6 ×
					// 1.8 + 32 = 105.08, so 105 Fahrenheit.
					temp = Float
							.parseFloat(drive.getCurrentTemperature());
					// Celsius and Fahrenheit
					Object[] tempArgs = { new Integer((Float.valueOf(temp))
							.intValue()),
							new Integer(
									((Float.valueOf((float) (temp * (1.8) + 32))))
											.intValue()) };
					physicalDeviceInfo.currentTemperature = JCRMUtil.nls(
							"infoRecentTemperature", tempArgs);
				} catch (Exception ex) {
					physicalDeviceInfo.currentTemperature = "Not Applicable";
				}
			}
			physicalDeviceInfo.phyCount = drive.getPhyCount();
			// Boot type codes 1 to 4 map to Primary, Secondary, None, and Primary and Secondary;
			// any other code is "Unknown".
			if (drive.getBootType() == 1) {
				physicalDeviceInfo.bootType = "Primary";
			} else if (drive.getBootType() == 2) {
				physicalDeviceInfo.bootType = "Secondary";
			} else if (drive.getBootType() == 3) {
				physicalDeviceInfo.bootType = "None";
			} else if (drive.getBootType() == 4) {
				physicalDeviceInfo.bootType = "Primary and Secondary";
			} else {
				physicalDeviceInfo.bootType = "Unknown";
			}

			// Exactly "512" is shown in bytes. Any other value drops its last character and is
			// shown in kilobytes, so "4K" becomes "4" plus the localized kilobyte word.
			if (drive.getBlockSizeAsString().equals("512")) {
				physicalDeviceInfo.blockSize = drive
						.getBlockSizeAsString() + " " + JCRMUtil.nls("bytes");
			} else {
				physicalDeviceInfo.blockSize = drive
						.getBlockSizeAsString()
						.substring(
								0,
								drive.getBlockSizeAsString()
										.length() - 1)
						+ " " + JCRMUtil.nls("kiloBytes");
			}

			// Same formatting rule as the logical block size, applied to the physical block size
			// string.
			if (drive.getPhysicalBlockSizeAsString().equals("512")) {
				physicalDeviceInfo.physicalBlockSize = drive
						.getPhysicalBlockSizeAsString()
						+ " "
						+ JCRMUtil.nls("bytes");
			} else {
				physicalDeviceInfo.physicalBlockSize = drive
						.getPhysicalBlockSizeAsString()
						.substring(
								0,
								drive.getPhysicalBlockSizeAsString()
										.length() - 1)
						+ " " + JCRMUtil.nls("kiloBytes");
			}

			if (drive.isNCQSupported()) {
				physicalDeviceInfo.ncqSupported = JCRMUtil
						.nls("supported");
			} else {
				physicalDeviceInfo.ncqSupported = JCRMUtil
						.nls("notSupported");
			}

			if (drive.isSanitizeEraseSupport()) {
				physicalDeviceInfo.sanitizeEraseSupport = JCRMUtil
						.nls("supported");
			} else {
				physicalDeviceInfo.sanitizeEraseSupport = JCRMUtil
						.nls("notSupported");
			}

			if (drive.isSanitizeLockFreezeSupport()) {
				physicalDeviceInfo.sanitizeLockFreezeSupport = JCRMUtil
						.nls("supported");
			} else {
				physicalDeviceInfo.sanitizeLockFreezeSupport = JCRMUtil
						.nls("notSupported");
			}

			if (drive.isSanitizeLockAntiFreezeSupport()) {
				physicalDeviceInfo.sanitizeLockAntiFreezeSupport = JCRMUtil
						.nls("supported");
			} else {
				physicalDeviceInfo.sanitizeLockAntiFreezeSupport = JCRMUtil
						.nls("notSupported");
			}

			if (drive.isSelfEncryptingDrive()) {
				physicalDeviceInfo.encryptionDriveCapability = JCRMUtil
						.nls("selfEncryptionDrive");
			} else {
				physicalDeviceInfo.encryptionDriveCapability = JCRMUtil
						.nls("none");
			}

			// Each SED and foreign-key field falls back to "Not Available" when the drive returns
			// null.
			if (drive.getSedQualStatus() != null) {
				physicalDeviceInfo.sedQualStatus = drive.getSedQualStatus();
			} else {
				physicalDeviceInfo.sedQualStatus = "Not Available";
			}

			/**
			 * SED Ownership Status
			 */
			if (drive.getSedOwnershipStatus() != null) {
				physicalDeviceInfo.sedOwnershipStatus = drive
						.getSedOwnershipStatus();
			} else {
				physicalDeviceInfo.sedOwnershipStatus = "Not Available";
			}

			if (drive.getForeignKeyIdentifier() != null) {
				physicalDeviceInfo.foreignKeyIdentifier = drive
						.getForeignKeyIdentifier();
			} else {
				physicalDeviceInfo.foreignKeyIdentifier = "Not Available";
			}

			if (drive.getForeignResetKeyIdentifier() != null) {
				physicalDeviceInfo.foreignResetKeyIdentifier = drive
						.getForeignResetKeyIdentifier();
			} else {
				physicalDeviceInfo.foreignResetKeyIdentifier = "Not Available";
			}

			// "True", "False"
			physicalDeviceInfo.originalFactoryState = drive
					.isOriginalFactoryState() ? "True" : "False";
		}
		// Sector count times block size, divided by 1024 × 1024, in long arithmetic: 1,953,525,168
		// sectors of 512 bytes gives 953,869 after truncation. initPDPartitionProps can later
		// overwrite totalSize with a gigabyte string.
		long size = (drive.getLongSectorCount())
				* drive.getBlockSize() / (1024 * 1024);
		physicalDeviceInfo.totalSize = (new RaidObjectSize(size))
				.getDisplayStringWithUnit();
	}

	/**
	 * Finds the first CcodeArray containing a CcodeHardDrive with this drive's device ID and
	 * copies that array's name and status. Other collection types are skipped. If no array
	 * matches, both fields keep their defaults.
	 */
	private void initPDMemberOfArray() {
		Vector arrays = this.drive.getAdapter().getArrayCollection(null);
		boolean found = false;
		for (int j = 0; j < arrays.size(); j++) {
			if (arrays.get(j) instanceof CcodeArray) {
				CcodeArray array = (CcodeArray) arrays.get(j);
				Vector hardDrives = array.getPhysicalDeviceCollection(null);
				for (int hdItr = 0; hdItr < hardDrives.size(); hdItr++) {
					if (hardDrives.get(hdItr) instanceof CcodeHardDrive) {
						CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives
								.get(hdItr);
						// Matches on device ID alone, without the channel.
						if (hdrive.getDeviceID() == this.drive.getDeviceID()) {// found
							physicalDeviceInfo.memberArrayNames = array.getArrayName();
							physicalDeviceInfo.memberArrayStatus = array.getStatus();
							found = true;
							// Leaves the inner loop; the found flag below then leaves the outer
							// one, so only the first matching array is recorded.
							break;
						}
					}
				}
				if (found) {
					break;
				}
			}
		}
	}

	/**
	 * Lists every logical drive that has a chunk on this drive. Names and statuses go into two
	 * parallel comma-separated strings in enumeration order. A logical drive with several chunks
	 * here is listed once per chunk.
	 */
	private void initPDMemberOfLogicals() {
		try {
			boolean firstIteration = true;
			Enumeration<?> enumLogicalDevices = this.drive.getAdapter()
					.getLogicalDriveCollection(null).elements();
			while (enumLogicalDevices.hasMoreElements()) { // for each logical drive.
				LogicalDrive logicalDrive = (LogicalDrive) enumLogicalDevices
						.nextElement();

				Enumeration<?> enumChunks = logicalDrive.enumerateChunks();
				while(enumChunks.hasMoreElements()){
					Chunk thisChunk =  (Chunk)enumChunks.nextElement();

					if(thisChunk.getTarget() instanceof CcodeHardDrive){
						CcodeHardDrive childDrive = (CcodeHardDrive)thisChunk.getTarget();
						// Compares with equals against the chunk's target rather than by device
						// IDs.
						if(this.drive.equals(childDrive)){
							//childDrive matches this drive.
							String statusStr = "";
							// Tests this physical drive's state, not the logical drive's. At state
							// 3 only the logical display state is shown; otherwise the
							// StatusString combines it with the logical drive's overall status.
							if(drive.getState() == 3){
								statusStr = logicalDrive.getDisplayState();
							} else {
								statusStr =  new StatusString(logicalDrive.getDisplayState(), logicalDrive.getOverallStatus()).toString();
							}
							// The first match assigns and later matches append with a leading
							// comma, so the strings never start with a separator.
							if(firstIteration){
								physicalDeviceInfo.memberLogicalDeviceNames = logicalDrive.getLogicalDriveName();
								physicalDeviceInfo.memberLogicalDeviceStatus = statusStr;
								firstIteration = false;
							} else {
								physicalDeviceInfo.memberLogicalDeviceNames += "," + logicalDrive.getLogicalDriveName();
								physicalDeviceInfo.memberLogicalDeviceStatus += "," + statusStr;
							}
						} 

					}					
				}
			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception occurred: ", exception});
		}
	}

	/**
	 * Reads per-drive segment data and stores used, unused and total sizes as truncated gigabyte
	 * strings. The same amounts are added to the static sizeData totals for this server and
	 * adapter. A null data table leaves every field untouched.
	 */
	private void initPDPartitionProps() {
		Object[][] data = HeronPropertiesPanelExtensions
				.getHDSegmentData(drive);

		if (data == null) {
			return;
		}

		try {
			RaidObjectSize mbUsed = new RaidObjectSize();
			RaidObjectSize mbUnused = new RaidObjectSize();
			RaidObjectSize mbTotal = new RaidObjectSize();

			// The last three rows of the table hold the used, unused and total block counts in
			// column 3. A table with fewer than three rows, or a null used or unused cell, throws
			// and goes to the catch.
			Long pdUsed = (Long) data[data.length - 3][3];
			Long pdUnused = (Long) data[data.length - 2][3];
			Long pdTotal = (Long) data[data.length - 1][3];

			// Block counts are turned into bytes with the drive's block size before RaidObjectSize
			// converts them.
			mbUsed.setBytes(pdUsed.longValue() * (this.drive.getBlockSize()));
			mbUnused.setBytes(pdUnused.longValue()
					* (this.drive.getBlockSize()));

			// Only the total may be null; it then counts as zero bytes.
			if (pdTotal != null) {
				mbTotal.setBytes(pdTotal.longValue()
						* (this.drive.getBlockSize()));
			} else {
				mbTotal.setBytes(0.0);
			}

			// Keys put the metric name before server name and adapter ID, so drives on the same
			// controller share one running sum.
			String keyUsed = "used_"+ this.serverName + "_" + this.drive.getAdapter().getAdjustedID();
			String keyUnused = "unused_"+ this.serverName + "_" + this.drive.getAdapter().getAdjustedID();
			String keyTotal = "total_"+ this.serverName + "_" + this.drive.getAdapter().getAdjustedID();
			 
			// sizes are shown in GB with at most two decimals
			Double usedSizeInDouble = new Double(mbUsed.getGigaBytes());
			// Keeps at most two decimals by cutting, not rounding: "12.3456" has length 7 and its
			// point at index 2, 7 − 2 = 5 > 3, so it becomes "12.34".
			String usedSizeStr = Double.toString(usedSizeInDouble);
			if(usedSizeStr.contains(".")) {
				if((usedSizeStr.length()- usedSizeStr.indexOf("."))>3) {
					usedSizeStr = usedSizeStr.substring(0, usedSizeStr.indexOf(".")+3);
				}
			}
			// The model gets this drive's own value; the summed string built below is not copied
			// into it.
			physicalDeviceInfo.usedSize=usedSizeStr;
			
			// Replaces the stored entry with the stored value plus this drive's value, for example
			// 100.0 + 200.5 = 300.5. The first drive for a key creates the entry instead.
			if(MaxViewDataModel.sizeData.containsKey(keyUsed)) {
				Double storedUsed = MaxViewDataModel.sizeData.get(keyUsed);
				// replace the stored value with the accumulated one
				MaxViewDataModel.sizeData.remove(keyUsed);
				usedSizeInDouble = storedUsed + usedSizeInDouble;
				usedSizeStr = Double.toString(usedSizeInDouble);
				if(usedSizeStr.contains(".")) {
					if((usedSizeStr.length()- usedSizeStr.indexOf("."))>3) {
						usedSizeStr = usedSizeStr.substring(0, usedSizeStr.indexOf(".")+3);
					}
				}
				MaxViewDataModel.sizeData.put(keyUsed, usedSizeInDouble);
			}else {
				MaxViewDataModel.sizeData.put(keyUsed, usedSizeInDouble); // new entry
			}

			Double unusedSizeInDouble = new Double(mbUnused.getGigaBytes());
			String unusedSizeStr = Double.toString(unusedSizeInDouble);
			if(unusedSizeStr.contains(".")) {
				if((unusedSizeStr.length()- unusedSizeStr.indexOf("."))>3) {
					unusedSizeStr = unusedSizeStr.substring(0, unusedSizeStr.indexOf(".")+3);
				}
			}
			physicalDeviceInfo.unusedSize=unusedSizeStr;
			
			if(MaxViewDataModel.sizeData.containsKey(keyUnused)) {
				Double storedUnused = MaxViewDataModel.sizeData.get(keyUnused);
				// replace the stored value with the accumulated one
				MaxViewDataModel.sizeData.remove(keyUnused);
				unusedSizeInDouble = storedUnused + unusedSizeInDouble;
				unusedSizeStr = Double.toString(unusedSizeInDouble);
				if(unusedSizeStr.contains(".")) {
					if((unusedSizeStr.length()- unusedSizeStr.indexOf("."))>3) {
						unusedSizeStr = unusedSizeStr.substring(0, unusedSizeStr.indexOf(".")+3);
					}
				}
				MaxViewDataModel.sizeData.put(keyUnused, unusedSizeInDouble);
			}else {
				MaxViewDataModel.sizeData.put(keyUnused, unusedSizeInDouble); // new entry
			}

			// Total size uses the same truncation and accumulation as the used and unused values.
			Double totalSizeInDouble = new Double(mbTotal.getGigaBytes());
			String totalSizeStr = Double.toString(totalSizeInDouble);
			if(totalSizeStr.contains(".")) {
				if((totalSizeStr.length()- totalSizeStr.indexOf("."))>3) {
					totalSizeStr = totalSizeStr.substring(0, totalSizeStr.indexOf(".")+3);
				}
			}
			// Overwrites the totalSize set by initPDDeviceProps, since initProperties runs this
			// step later.
			physicalDeviceInfo.totalSize=totalSizeStr;
			// totalSpace keeps the sector-based size with its unit, computed as in
			// initPDDeviceProps.
			long size = ((this.drive.getLongSectorCount())
					* this.drive.getBlockSize() / (1024 * 1024));
			physicalDeviceInfo.totalSpace = (new RaidObjectSize(size))
					.getDisplayStringWithUnit();
			
			if(MaxViewDataModel.sizeData.containsKey(keyTotal)) {
				Double storedTotal = MaxViewDataModel.sizeData.get(keyTotal);
				// replace the stored value with the accumulated one
				MaxViewDataModel.sizeData.remove(keyTotal);
				totalSizeInDouble = storedTotal + totalSizeInDouble;
				totalSizeStr = Double.toString(totalSizeInDouble);
				if(totalSizeStr.contains(".")) {
					if((totalSizeStr.length()- totalSizeStr.indexOf("."))>3) {
						totalSizeStr = totalSizeStr.substring(0, totalSizeStr.indexOf(".")+3);
					}
				}
				MaxViewDataModel.sizeData.put(keyTotal, totalSizeInDouble);
			}else {
				MaxViewDataModel.sizeData.put(keyTotal, totalSizeInDouble); // new entry
			}
			
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(
					new Object[] { "Exception occurred: ", exception });
		}
	}

	/**
	 * Builds phy descriptions only when the drive has SAS phys. With supports(203), each phy
	 * becomes one record in a delimited string. Without it, phy names and link rates go into two
	 * comma-separated lists.
	 */
	private void initPDPhyProps() {
		if ((this.drive.getSasPhys()) != null) {
			if (drive.getAdapter().supports(203)) {

				if (((this.drive instanceof HardDrive) == false)
						&& !(this.drive instanceof CcodeHardDrive)) {
					StringBuilder phyBuilder = new StringBuilder();
					Iterator iter = this.drive.getPhys();
					while (iter.hasNext()) {
						SASPhy phy = (SASPhy) iter.next();
						String phyString = JCRMUtil.nls("phyID",
								new String[] { Integer.toString(phy.getPhyID()) });
						phyBuilder.append(phyString);
						phyBuilder.append("*");
						String physicalLinkRate = phy.getPhyID() == 0
								? ChannelBase.mapTransferSpeed(this.drive.getNegotiatedDeviceSpeed())
								: phy.getDisplayNegotiatedLinkRate();
						phyBuilder.append("Negotiated Physical Link Rate:" + physicalLinkRate);
						phyBuilder.append("#");
						phyBuilder.append("Negotiated Logical Link Rate:"
								+ phy.getDisplayNegotiatedLogicalLinkRate());
						phyBuilder.append("#");
						phyBuilder.append("Maximum Link Rate:"
								+ phy.getDisplayNegotiatedPhyMaximunLinkRate());
						phyBuilder.append('$');
					}
					physicalDeviceInfo.phyNames = phyBuilder.toString();
				} else {
					// Record layout: localized phy ID, "*", then physical, logical and maximum
					// link rates separated by "#", and "$" ending each record, so a drive with two
					// phys yields two "$"-ended records.
					StringBuilder phyBuilder = new StringBuilder();
					Iterator iter = this.drive.getPhys();
					while (iter.hasNext()) {
						SASPhy phy = (SASPhy) iter.next();
						String phyString = JCRMUtil.nls("phyID",
								new String[] { Integer.toString(phy.getPhyID()) });
						phyBuilder.append(phyString);
						phyBuilder.append("*");
						phyBuilder.append("Negotiated Physical Link Rate:"
								+ phy.getDisplayNegotiatedLinkRate());
						phyBuilder.append("#");
						phyBuilder.append("Negotiated Logical Link Rate:"
								+ phy.getDisplayNegotiatedLogicalLinkRate());
						phyBuilder.append("#");
						phyBuilder.append("Maximum Link Rate:"
								+ phy.getDisplayNegotiatedPhyMaximunLinkRate());
						phyBuilder.append('$');
					}
					physicalDeviceInfo.phyNames = phyBuilder.toString();
				}

			} else {
				if (((this.drive instanceof HardDrive) == false)
						&& !(this.drive instanceof CcodeHardDrive)) {
					boolean firstIteration = true;
					Iterator<?> iter = this.drive.getPhys();
					while (iter.hasNext()) {
						SASPhy phy = (SASPhy) iter.next();
						String phyString = JCRMUtil.nls("phyID",
								new String[] { Integer.toString(phy.getPhyID()) });
						if (firstIteration) {
							physicalDeviceInfo.phyNames = phyString;
							physicalDeviceInfo.phySpeeds = phy.getPhyID() == 0
									? ChannelBase.mapTransferSpeed(this.drive.getNegotiatedDeviceSpeed())
									: phy.getDisplayNegotiatedLinkRate();
							firstIteration = false;
						} else {
							physicalDeviceInfo.phyNames += "," + phyString;
							physicalDeviceInfo.phySpeeds += "," + (phy.getPhyID() == 0
									? ChannelBase.mapTransferSpeed(this.drive.getNegotiatedDeviceSpeed())
									: phy.getDisplayNegotiatedLinkRate());
						}
					}
				} else {
					// Names and speeds stay aligned by position: the first phy assigns both fields
					// and each later phy appends ",value" to each.
					boolean firstIteration = true;
					Iterator<?> iter = this.drive.getPhys();
					while (iter.hasNext()) {
						SASPhy phy = (SASPhy) iter.next();
						String phyString = JCRMUtil.nls("phyID",
								new String[] { Integer.toString(phy.getPhyID()) });
						if (firstIteration) {
							physicalDeviceInfo.phyNames = phyString;
							physicalDeviceInfo.phySpeeds = phy.getDisplayNegotiatedLinkRate();
							firstIteration = false;
						} else {
							physicalDeviceInfo.phyNames += "," + phyString;
							physicalDeviceInfo.phySpeeds += ","
									+ phy.getDisplayNegotiatedLinkRate();
						}
					}
				}
			}
		}
	}
 
	/**
	 * For a drive in state 133 or with configuration type "Spare", lists the arrays it spares as
	 * "Array name:status" entries joined by "*". initProperties calls this only when supports(203)
	 * holds, which the loops depend on to advance the iterator.
	 */
	private void initPDSpareRelatedArrayProps() {

		String arrayNames = "";
		String arrayStatus = "";
		List<String> spareArrayList = new ArrayList();
		// getDriveConfigurationType must not return null here, because equalsIgnoreCase is called
		// on it.
		if ((this.drive.getState() == 133)
				|| (this.drive.getDriveConfigurationType()
						.equalsIgnoreCase("Spare"))) {
			if (this.drive.isAssignedSpare()) {
				Iterator logicalDrive = drive
						.getSparedObjects();
				while (logicalDrive.hasNext()) {
					if (drive.getAdapter().supports(203)) {
						CcodeArray sparedArray = (CcodeArray) (logicalDrive
								.next());
						arrayNames = "Array " + sparedArray.getArrayName();
						arrayStatus = sparedArray.getStatus();
						// Each element from getSparedObjects is cast to CcodeArray, so any other
						// object type throws from this step.
						spareArrayList.add(arrayNames+":"+ arrayStatus);
					}
				}
			} else {
				Iterator logicalDrive = drive
						.getSparedObjects();
				while (logicalDrive.hasNext()) {
					if (drive.getAdapter().supports(203)) {
						CcodeArray sparedArray = (CcodeArray) (logicalDrive
								.next());
						arrayNames = "Array " + sparedArray.getArrayName();
						arrayStatus = sparedArray.getStatus();
						spareArrayList.add(arrayNames + ":"+arrayStatus);
					}
				}
			}
			// spareRelatedArrays
			StringBuilder commaSeperatedValue = new StringBuilder();
			// Adds "*" after every entry except the last: arrays A and B give "Array A:s1*Array
			// B:s2", and an empty list gives "".
			for(int arrayMemberCount = 0; arrayMemberCount <spareArrayList.size(); arrayMemberCount++ ) {
				// entries are separated by *
				commaSeperatedValue.append(spareArrayList.get(arrayMemberCount));
				if(arrayMemberCount != spareArrayList.size()-1) {
				commaSeperatedValue.append("*");
				}
			}
			
			// Set only for spare drives; other drives keep the model's default.
			physicalDeviceInfo.spareRelatedArrays = commaSeperatedValue.toString();
		}
	}

	/**
	 * Fills state, speed, cache, power, SMART, error-log and OS-facing fields. The block under
	 * supports(203) adds configuration, exposure, mount, temperature, sanitize, OS location and
	 * SED status details.
	 */
	private void initPDStatusProps() {

		// state, negotiated speed, power settings, write cache status.....
		physicalDeviceInfo.state = this.drive.getDisplayState();

		// The negotiated speed is resolved by the first matching rule: unknown for states 8 or 4
		// without supports(203), unknown for -1, the mapped speed when positive, else the fastest
		// phy rate. If the speed is 0 and there are no phys, the field is left unset.
		if ((drive.getAdapter().supports(203) == false)
				&& ((this.drive.getState() == 8) || (this.drive
						.getState() == 4))) {
			physicalDeviceInfo.negotiatedSpeed = JCRMUtil
					.nls("unknown");
		} else if (this.drive.getNegotiatedDeviceSpeed() == -1) {
			physicalDeviceInfo.negotiatedSpeed = JCRMUtil
					.nls("unknown");
		} else if (this.drive.getNegotiatedDeviceSpeed() > 0) {
			physicalDeviceInfo.negotiatedSpeed = ChannelBase
					.mapTransferSpeed(this.drive
							.getNegotiatedDeviceSpeed());
		} else if (this.drive.getSasPhys() != null
				&& this.drive.getSasPhys().size() > 0) {// try get the
														// negotiated
														// link rate of
														// the device
														// from the phys
														// of sas devices
			String rateFromPhys = SASPhy
					.getDisplayFastestNegotiatedLinkRate(this.drive
							.getSasPhys());
			// A phy result meaning no device attached or unknown falls back to mapping the drive's
			// own speed value.
			if (rateFromPhys.equalsIgnoreCase(JCRMUtil
					.nls("phyNoDeviceAttached"))
					|| rateFromPhys.equalsIgnoreCase(JCRMUtil
							.nls("unknown"))) {
				physicalDeviceInfo.negotiatedSpeed = ChannelBase
						.mapTransferSpeed(this.drive
								.getNegotiatedDeviceSpeed());
			} else {
				physicalDeviceInfo.negotiatedSpeed = rateFromPhys;
			}

		}

		// Write cache code 4 gives write-back, 0 gives write-through, 1 gives not available, and
		// any other code gives not supported.
		switch (this.drive.getWriteCacheEnableStatus()) {
		case 4:
			physicalDeviceInfo.writeCacheStatus = JCRMUtil
					.nls("infoPhysDriveWriteBack");
			break;
		case 0:
			physicalDeviceInfo.writeCacheStatus = JCRMUtil
					.nls("infoPhysDriveWriteThru");
			break;
		case 1:
			physicalDeviceInfo.writeCacheStatus = JCRMUtil
					.nls("notAvailable");
			break;
		default:
			physicalDeviceInfo.writeCacheStatus = JCRMUtil
					.nls("notSupported");
			break;
		}

		physicalDeviceInfo.powerManagementStatus = this.drive.getPowerMgtStateString();

		// PFA errors and warnings, error counters...
		if (this.drive.supportsPfa()) {
			// smartError is set only when the drive supports PFA; smartWarning below is always set
			// from the warning count.
			physicalDeviceInfo.smartError = (this.drive.hasPFAError()) ? JCRMUtil
					.nls("yes") : JCRMUtil.nls("no");
		}
		physicalDeviceInfo.smartWarning= new Integer(
				this.drive.getSmartWarnings()).toString();

		// The adapter is cast to CcodeAdapter, and its drive error log is looked up by this
		// drive's serial number.
		ArrayList<?> driveErrors = ((CcodeAdapter) this.drive.getAdapter())
				.getDriveErrorLog().getRaidObjectProperties(
						this.drive.getSerialNumber());
		boolean firstTime = true;
		// Each row is an Object array holding a name at index 0 and a value at index 1. They go
		// into two parallel comma-separated strings, and an empty log leaves both fields unset.
		for (Object name : driveErrors) {
			Object[] driveErrorStats = (Object[]) name;
			if (firstTime) {
				
				physicalDeviceInfo.errorNames =  driveErrorStats[0].toString();
				physicalDeviceInfo.errorValues = driveErrorStats[1].toString();
				firstTime = false;
			} else {
				physicalDeviceInfo.errorNames += "," + driveErrorStats[0].toString();
				physicalDeviceInfo.errorValues += "," + driveErrorStats[1].toString();

			}
		}

		// NCQ status is reported only for interface type 2; other interfaces leave sataNCQStatus
		// unset.
		if (this.drive.getInterfaceType() == 2){
			if (this.drive.isSataNCQStatusEnabled()){
				physicalDeviceInfo.sataNCQStatus = JCRMUtil
						.nls("enabled");
			}else{
				physicalDeviceInfo.sataNCQStatus = JCRMUtil
						.nls("disabled");
			}   
		}
		if (this.drive.isContainsOSPartition()) {
			physicalDeviceInfo.partitioned = JCRMUtil.nls("true");
		} else {
			physicalDeviceInfo.partitioned = JCRMUtil.nls("false");
		}

		// Methods that are controller dependent.
		if (drive.getAdapter().supports(203)) {
			// Requires a non-null configuration type, since trim is called on it.
			physicalDeviceInfo.configurationType = this.drive.getDriveConfigurationType()
					.trim();
			physicalDeviceInfo.diskName = this.drive.getOperatingSystemDiskName();

			if (this.drive.isDriveExposedToOs()) {
				physicalDeviceInfo.exposedToOS = JCRMUtil.nls("true");
			} else {
				physicalDeviceInfo.exposedToOS = JCRMUtil.nls("false");
			}
			// A drive with an OS partition counts as mounted unless its mount points equal the
			// localized not-applicable text; a drive without one is never marked mounted.
			if (this.drive.isContainsOSPartition()) {
				if (this.drive.getMountPoints().equalsIgnoreCase(
						JCRMUtil.nls("notApplicable"))) {
					physicalDeviceInfo.mounted = JCRMUtil.nls("false");
				} else {
					physicalDeviceInfo.mounted = JCRMUtil.nls("true");
				}
			} else {
				physicalDeviceInfo.mounted = JCRMUtil.nls("false");
			}

			if (this.drive.hasRISConfig()) {
				physicalDeviceInfo.hasRISMetaData = JCRMUtil.nls("true");
			} else {
				physicalDeviceInfo.hasRISMetaData = JCRMUtil.nls("false");
			}
			float maximumTemperature;
			// Both temperatures share one try, so a bad threshold value also replaces an already
			// formatted maximum with not applicable.
			try {
				maximumTemperature = Float.parseFloat(this.drive
						.getMaximumTemperature());

				// Formatted like the current temperature: whole Celsius degrees and whole degrees
				// of C × 1.8 + 32.
				Object[] maximumTemperatureArgs = {
						new Integer((Float.valueOf(maximumTemperature))
								.intValue()),
						new Integer(
								((Float
										.valueOf((float) (maximumTemperature * (1.8) + 32))))
										.intValue()) };
				physicalDeviceInfo.maximumTemperature = JCRMUtil
						.nls("infoRecentTemperature", maximumTemperatureArgs);
				float thresholdTemperature = Float.parseFloat(this.drive
						.getThresholdTemperature());
				Object[] thresholdTemperatureArgs = {
						new Integer((Float.valueOf(thresholdTemperature))
								.intValue()),
						new Integer(
								((Float
										.valueOf((float) (thresholdTemperature * (1.8) + 32))))
										.intValue()) };
				physicalDeviceInfo.thresholdTemperature = JCRMUtil.nls(
						"infoRecentTemperature", thresholdTemperatureArgs);
			} catch (Exception ex) {
				physicalDeviceInfo.maximumTemperature = JCRMUtil.nls("notApplicable");
				physicalDeviceInfo.thresholdTemperature = JCRMUtil.nls("notApplicable");
			}
			// Sanitize lock setting 0 gives none, 1 freeze, 2 anti-freeze, and other values not
			// applicable. Drives without sanitize erase support get not supported.
			if (drive.isSanitizeEraseSupport()) {
				if (drive.getSanitizeLockSetting() == 0) {// none
					physicalDeviceInfo.sanitizeLock = JCRMUtil.nls("none");
				} else if (drive.getSanitizeLockSetting() == 1) {// freeze mode
					physicalDeviceInfo.sanitizeLock = JCRMUtil.nls("freeze");
				} else if (drive.getSanitizeLockSetting() == 2) {// anti
																	// freeze
					physicalDeviceInfo.sanitizeLock = JCRMUtil.nls("antiFreeze");
				} else {
					physicalDeviceInfo.sanitizeLock = JCRMUtil.nls("notApplicable");
				}
			} else {// Sanitization not supported
				physicalDeviceInfo.sanitizeLock = JCRMUtil
						.nls("notSupported");
			}
			// A disk name beginning with "Bus" and containing "(" is cut before its last "(", so
			// "Bus 0 (x)" becomes "Bus 0 ". Other names, "Not Applicable" included, are copied as
			// they are.
			if (drive.getOperatingSystemDiskName().equals(
					"Not Applicable")) {
				physicalDeviceInfo.osLocation = drive
						.getOperatingSystemDiskName();
			} else if (drive.getOperatingSystemDiskName().startsWith("Bus")
					&& drive.getOperatingSystemDiskName().contains("(")) {
				physicalDeviceInfo.osLocation = drive
						.getOperatingSystemDiskName().substring(
								0,
								drive.getOperatingSystemDiskName()
										.lastIndexOf("("));
			} else {
				physicalDeviceInfo.osLocation = drive
						.getOperatingSystemDiskName();
			}
			if (drive.getUnSupportedReason() != null) {
				physicalDeviceInfo.unSupportedReason = drive.getUnSupportedReason();
			} else {
				physicalDeviceInfo.unSupportedReason = JCRMUtil.nls("notApplicable");
			}

			// Self Encryption Drive Status Code
			if (this.drive.isSelfEncryptingDrive()) {
				// Only self-encrypting drives get a status decoded by getSEDSecurityStatus; the
				// rest get not applicable.
				physicalDeviceInfo.selfEncryptionDriveStatus = getSEDSecurityStatus(this.drive
								.getSedSecurityStatus());
			} else {
				physicalDeviceInfo.selfEncryptionDriveStatus = JCRMUtil
						.nls("notApplicable");
			}
		}
	}
 
	/**
	 * Picks the icon key from the drive's overall status: 1 gives normal, 2 or 3 warning, 4 error,
	 * and anything else default. SSDs get an "ssd-" prefix. When the adapter reports both
	 * supports(203) and supports(222) and the drive is encrypted, the key is replaced by its
	 * encrypted form.
	 */
	private void initPhysicalDeviceIconStatus() {
		// device status
		if (this.drive.isNonSpinning()) { // SSD
			// Status 2 and 3 share one case, so both show the warning icon.
			switch (this.drive.getOverallStatus()) {
			case 1:
				physicalDeviceInfo.iconStatus = "ssd-normal";
				break;
			case 3:
			case 2:
				physicalDeviceInfo.iconStatus = "ssd-warning";
				break;
			case 4:
				physicalDeviceInfo.iconStatus = "ssd-error";
				break;
			default:
				physicalDeviceInfo.iconStatus = "ssd-default";
				break;
			}

		} else { // normal disk
			switch (this.drive.getOverallStatus()) {
			case 1:
				physicalDeviceInfo.iconStatus = "normal";
				break;
			case 3:
			case 2:
				physicalDeviceInfo.iconStatus = "warning";
				break;
			case 4:
				physicalDeviceInfo.iconStatus = "error";
				break;
			default:
				physicalDeviceInfo.iconStatus = "default";
				break;
			}
		}
		// now we add the encryption icon.
		if (this.drive.getAdapter().supports(203)
				&& this.drive.getAdapter().supports(222)
				&& this.drive.isEncryptedDrive()) {
			// Replaces the key chosen above, using the same status codes with "encrypt" added to
			// the key.
			if (this.drive.isNonSpinning()) { // SSD
				switch (this.drive.getOverallStatus()) {
				case 1:
					physicalDeviceInfo.iconStatus = "ssd-encrypt-normal";
					break;
				case 3:
					physicalDeviceInfo.iconStatus = "ssd-encrypt-warning";
					break;
				case 2:
					physicalDeviceInfo.iconStatus = "ssd-encrypt-warning";
					break;
				case 4:
					physicalDeviceInfo.iconStatus = "ssd-encrypt-error";
					break;
				default:
					physicalDeviceInfo.iconStatus = "ssd-encrypt-default";
					break;
				}

			} else { // normal disk
				switch (this.drive.getOverallStatus()) {
				case 1:
					physicalDeviceInfo.iconStatus = "encrypt-normal";
					break;
				case 3:
				case 2:
					physicalDeviceInfo.iconStatus = "encrypt-warning";
					break;
				case 4:
					physicalDeviceInfo.iconStatus = "encrypt-error";
					break;
				default:
					physicalDeviceInfo.iconStatus = "encrypt-default";
					break;
				}
			}
		}
	}

	/**
	 * Public, so calling it again replaces the model. It also adds the partition sizes to the
	 * static sizeData totals a second time. It assumes the drive's adapter, RAID system and system
	 * objects are present.
	 */
	public void initProperties(){
		// A fresh model means fields from an earlier call do not carry over.
		this.physicalDeviceInfo = new PhysicalDeviceInfo();
		this.physicalDeviceInfo.systemIP = drive.getAdapter().getRaidSystem()
				.getHostIP();
		this.physicalDeviceInfo.controllerName = "Controller " + drive.getAdapter().getDisplayID();
		// Stores the boolean result of supports(203) as the text "true" or "false".
		this.physicalDeviceInfo.controllerType = drive.getAdapter().supports(203)
				+ "";

		this.physicalDeviceInfo.arrayID = "";
		if (drive.getAdapter().supports(203)
				&& (drive.getArrayID() != Integer.MAX_VALUE)) {
			this.physicalDeviceInfo.arrayID = "Array " + drive.getArrayID();
		}

		this.physicalDeviceInfo.enclosureID = ""; 
		if (drive.getEnclosureID() != Integer.MAX_VALUE) { // enclosure device
			this.physicalDeviceInfo.enclosureID = "Enclosure " + drive.getEnclosureID();
		} 

		// Icon status is set early; it depends only on drive status, drive kind and adapter
		// capabilities.
		this.initPhysicalDeviceIconStatus();
		// Must run before initPDPartitionProps, which uses serverName in its sizeData keys.
		this.serverName = drive.getSystem().getServerName();
		// physical device related array
		if (drive.getAdapter().supports(203)) {
			// Array membership and spare lists are read only when supports(203) holds; the spare
			// step relies on that check.
			this.initPDMemberOfArray();
			this.initPDSpareRelatedArrayProps();
		}
		// initPDDeviceProps must precede initPDPartitionProps, which overwrites totalSize when
		// segment data is available.
		this.initPDDeviceProps();
		this.initPDPhyProps();
		this.initPDStatusProps();
		this.initPDMemberOfLogicals();
		// Updates the shared sizeData totals as a side effect, so each helper built for a
		// controller adds to them.
		this.initPDPartitionProps(); 
		// Runs last and fills deviceAlert even when an exception stops alert collection partway.
		this.initDeviceAlerts();

	}
	
	/**
	 * Replaces the model without running any init step, for example after building with a null
	 * drive.
	 */
	public void setPhysicalDeviceInfo(PhysicalDeviceInfo physicalDeviceInfo) {
		this.physicalDeviceInfo = physicalDeviceInfo;
	}
	/**
	 * Stores an identifier that the init steps do not use.
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
	
}
