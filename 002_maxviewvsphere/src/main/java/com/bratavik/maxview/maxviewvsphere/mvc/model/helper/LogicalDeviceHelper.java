/*
 * Builds a LogicalDeviceInfo display model for one controller logical drive by reading the drive,
 * its adapter, its array, its member drives and the adapter's alerts, and turning their codes into
 * display strings. The constructor calls initProperties, which creates the info object and then
 * runs the private init steps in a fixed order. Later steps overwrite some fields set by earlier
 * ones (name, protectedByHotSpare, failedStripes, maxCacheWriteCachePolicy), so that order is part
 * of the result. Most steps branch on adapter.supports(203) and read different properties in each
 * case. Member and spare drives are flattened into '*'-separated strings, and alerts into a JSON
 * array string.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.maxviewvsphere.mvc.model.LogicalDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class LogicalDeviceHelper {

	/**
	 * Source drive. It is set only by the constructor and read by every init step, which all reach
	 * the adapter through it.
	 */
	private CcodeLogicalDrive logicalDevice;
	/**
	 * Output model that the init steps fill field by field. It stays null when the constructor
	 * receives null.
	 */
	private LogicalDeviceInfo logicalDeviceInfo;
	/**
	 * Set only through setUniqueId. initProperties stores the volume ID in
	 * logicalDeviceInfo.uniqueId, not here.
	 */
	private String uniqueId;
	/**
	 * initLDMembers adds one "name:state" entry per member drive here. Entries are appended and
	 * never cleared, so each further initProperties call adds the members again.
	 */
	private List<String> ldMemberOfArrayList = new ArrayList<>();

	/**
	 * A null drive leaves every field unset, so getLogicalDeviceInfo then returns null. Otherwise
	 * initProperties runs at once. Exceptions from code it runs outside try blocks, including the
	 * icon status, cached-logical, spare and member steps, propagate out of the constructor.
	 */
	public LogicalDeviceHelper(CcodeLogicalDrive logicalDevice) {
		if(logicalDevice != null) {
			this.logicalDevice = logicalDevice;
			initProperties();
		}
	}

	public List<String> getLdMemberOfArrayList() {
		return ldMemberOfArrayList;
	}

	public LogicalDeviceInfo getLogicalDeviceInfo() {
		return logicalDeviceInfo;
	}

	/**
	 * Computes a drive's capacity in whole megabytes: sector count times block size, divided by
	 * 1048576 with integer truncation. For example, 2,097,152 sectors of 512 bytes give
	 * 1,073,741,824 bytes, which is 1024. initLDMembers and initSpareDriveMembersProps pass the
	 * result to RaidObjectSize for display.
	 */
	public long getLogicalDeviceMemberSize(CcodeHardDrive ccodeHardDrive) {

		// size in megabytes
		long logicalDeviceMemberSize = (ccodeHardDrive.getLongSectorCount() * ccodeHardDrive.getBlockSize()) / 1048576L;

		return logicalDeviceMemberSize;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Fills associatedDevice by pairing this drive with its partner. The partner is found among
	 * all the adapter's logical drives by comparing their IDs with this drive's associated-device
	 * value. The cache side also sets name, and the accelerated side sets cacheLineSize.
	 * initProperties may call this twice; each call starts a fresh builder and reassigns
	 * associatedDevice, so the last call wins.
	 */
	private void initCachedLogical() {

		// The cast requires the adapter to be a CcodeAdapter; otherwise a ClassCastException is
		// thrown, and nothing here catches it.
		CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDevice.getAdapter();

		/**
		 * Builds the associated device info for maxCache logical devices and
		 * the logical devices they accelerate
		 */
		StringBuilder commaSeperatedValue = new StringBuilder();

		// For a cache drive, the partner is the maxCache-accelerated drive whose ID equals this
		// drive's associated ID.
		if (logicalDevice.getDriveType().equalsIgnoreCase("cache")) {

			Vector<CcodeLogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);

			for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives) {
				// getAssociatedLogicalDevice is parsed on every pass. A non-numeric value throws
				// NumberFormatException out of this method and out of the constructor.
				if (ccodeLogicalDrive
						.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
						&& Integer.parseInt(logicalDevice.getAssociatedLogicalDevice()) == ccodeLogicalDrive
								.getID()) {

					// Each match appends "name:state (size)" with no separator between matches.
					commaSeperatedValue.append(ccodeLogicalDrive.getLogicalDriveName() + ":"
							+ ccodeLogicalDrive.getDisplayState() + " ("
							+ ccodeLogicalDrive.getDataSpaceSizeObject() + ")");
					// Replaces the name set earlier by initLDDeviceProps. initProperties calls
					// this method after that step, so a cache drive shows as "Cache for" plus the
					// accelerated drive's name.
					logicalDeviceInfo.name = "Cache for " + ccodeLogicalDrive.getLogicalDriveName();
				}
			}

			logicalDeviceInfo.associatedDevice = commaSeperatedValue.toString();

		} else {

			// Only drives whose acceleration method is maxCache look for a partner. Other drives
			// end with an empty associatedDevice.
			if (logicalDevice.getLogicalDeviceAccelerationMethod()
					.equalsIgnoreCase("maxCache")) {

				Vector<CcodeLogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);

				for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives) {
					// The partner is the drive of type cache whose ID equals this drive's
					// associated ID.
					if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("cache")
							&& Integer.parseInt(logicalDevice.getAssociatedLogicalDevice()) == ccodeLogicalDrive
									.getID()) {

						// The label uses this drive's own name, while state, size and line size
						// come from the cache drive. For example, a line size of 64 becomes "64
						// KB".
						commaSeperatedValue.append("Cache for " + logicalDevice.getLogicalDriveName() + ":"
								+ ccodeLogicalDrive.getDisplayState() + " ("
								+ ccodeLogicalDrive.getDataSpaceSizeObject() + ")");
						logicalDeviceInfo.cacheLineSize = ccodeLogicalDrive.getCacheLineSize() + " KB";
					}
				}
			}
			// Assigned even when nothing matched, which leaves an empty string.
			logicalDeviceInfo.associatedDevice = commaSeperatedValue.toString();

		}

	}

	/**
	 * Creates a concatenated string for all the device alerts info
	 * 
	 */
	private void initDeviceAlerts() {

		// Collects one JSONObject per matching alert. The three passes below add level 2 alerts,
		// then level 1, then level 0, so the final array is ordered by level regardless of the
		// adapter's order.
		ArrayList<JSONObject> list = new ArrayList<>();

		try {

			// Alerts are read only when the adapter supports 203; otherwise deviceAlert becomes
			// "[]".
			if (logicalDevice.getAdapter().supports(203)) {
				// Collections.list copies the enumeration into a list so that it can be streamed
				// three times.
				List<DeviceAlerts> ccodeAdapterList = Collections
						.list(logicalDevice.getAdapter().getDeviceAlerts());

				// Filter to red level
				ccodeAdapterList.stream().filter((deviceAlert) -> {
					return deviceAlert.getDeviceAlertLevel() == 2;
				}).forEach((eachDeviceAlert) -> {
					// A fresh object is made for each alert, but it is only added to the list when
					// the alert belongs to this drive.
					JSONObject jsonObject = new JSONObject();
					// Alerts whose logical device ID is Integer.MAX_VALUE add nothing. Any other
					// alert adds a JSONObject only when the ID matches this device.
					if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {

						if (eachDeviceAlert.getLogicalDeviceID() == logicalDevice.getID()) {
							// The drive is fetched from the adapter by the alert's ID. Its
							// isMaxCache and isPlainTextVolume results pick one of four icon
							// paths.
							CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDevice.getAdapter()
									.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());

							// AlertLevel holds an image path chosen by two flags: maxCache or not,
							// and plaintext or encrypted.
							if (ccodeLogicalDrive.isMaxCache()) {
								if (ccodeLogicalDrive.isPlainTextVolume()) {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/maxcache_error.png");
										// AlertMessage keeps the text after the first "Message : "
										// and turns every "DELIM" into a space; for example,
										// "...Message : DiskDELIMfailed" yields "Disk failed".
										// Without "Message : ", the [1] index throws
										// ArrayIndexOutOfBoundsException. The JSONException catch
										// does not handle that, so it ends all remaining passes at
										// the outer catch.
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								} else {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/maxcache_encrypted_failed.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								}
							} else {
								if (ccodeLogicalDrive.isPlainTextVolume()) {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/vd-error.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								} else {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/ld_encrypted_error.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								}
							}

							// Added even when a put failed, in which case the object may lack one
							// or both keys.
							list.add(jsonObject);
						}
					}
				});

				// Filter to yellow level
				ccodeAdapterList.stream().filter((deviceAlert) -> {
					// Same selection and message rules as the level 2 pass, but with warning
					// icons.
					return deviceAlert.getDeviceAlertLevel() == 1;
				}).forEach((eachDeviceAlert) -> {
					JSONObject jsonObject = new JSONObject();
					if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {

						if (eachDeviceAlert.getLogicalDeviceID() == logicalDevice.getID()) {

							CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDevice.getAdapter()
									.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());

							if (ccodeLogicalDrive.isMaxCache()) {
								if (ccodeLogicalDrive.isPlainTextVolume()) {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/maxcache_warning.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								} else {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/maxcache_encrypted_warning.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								}
							} else {
								if (ccodeLogicalDrive.isPlainTextVolume()) {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/vd-warning.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								} else {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/ld_encrypted_warning.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								}
							}
							list.add(jsonObject);
						}
					}
				});

				// Filter to green level
				ccodeAdapterList.stream().filter((deviceAlert) -> {
					// Level 0 pass, with ok and good icons. Alerts of any level other than 0, 1 or
					// 2 are never reported.
					return deviceAlert.getDeviceAlertLevel() == 0;
				}).forEach((eachDeviceAlert) -> {
					JSONObject jsonObject = new JSONObject();
					if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {

						if (eachDeviceAlert.getLogicalDeviceID() == logicalDevice.getID()) {

							CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDevice.getAdapter()
									.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());

							if (ccodeLogicalDrive.isMaxCache()) {
								if (ccodeLogicalDrive.isPlainTextVolume()) {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/maxcache_ok.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								} else {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/maxcache_encrypted_ok.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								}
							} else {
								if (ccodeLogicalDrive.isPlainTextVolume()) {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/vd_ok.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								} else {
									try {
										jsonObject.put("AlertLevel",
												"assets/images/ld_encrypted_good.png");
										jsonObject.put("AlertMessage",
												eachDeviceAlert.getDeviceAlertMessage()
														.split("Message : ")[1]
												.replaceAll("DELIM", " "));
									} catch (JSONException e1) {
									}
								}
							}
							list.add(jsonObject);
						}
					}
				});
			}

		} catch (Exception e) {
			// An exception ends the passes early but still falls through to the assignment below,
			// so alerts gathered before the failure are kept.
			JCRMLogger.getMaxViewLogger().error(new Object[] { "Exception occurred: ", e });
		}

		// ArrayList.toString joins each JSONObject's JSON text with ", " inside brackets, which
		// gives a JSON array string, or "[]" when nothing matched.
		logicalDeviceInfo.deviceAlert = list.toString();
	}

	/**
	 * Retrieves all the device properties for the given logical device
	 * 
	 */
	private void initLDDeviceProps() {
		// One try covers all fields, so the first exception is logged and every later field of
		// this step stays unset.
		try {
			// Stored as the text "true" or "false".
			logicalDeviceInfo.controllerType = logicalDevice.getAdapter().supports(203) + "";

			logicalDeviceInfo.controllerNumber = logicalDevice.getAdapter().getDisplayID();

			// Uses the adjusted ID, not getID, which the icon and alert steps compare.
			logicalDeviceInfo.deviceID = String.valueOf(logicalDevice.getAdjustedID());

			logicalDeviceInfo.name = logicalDevice.getLogicalDriveName();

			if (logicalDevice.getAdapter().supports(203)) {
				// uniqueId is filled only when the adapter supports 203; otherwise it keeps its
				// default.
				logicalDeviceInfo.uniqueId = logicalDevice.getVolumeUniqueID();

			}

			logicalDeviceInfo.raidLevel = logicalDevice.getDisplayRaidLevel();

			// RAID levels 9 and 1 show the localized not-applicable text instead of a stripe size.
			// Any other level shows the size in KB; for example, 256 becomes "256 KB".
			if ((logicalDevice.getRaidLevel() == 9 ||
					logicalDevice.getRaidLevel() == 1)) {

				logicalDeviceInfo.stripeSize = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("valueAddressNotApplicable");
			} else {

				logicalDeviceInfo.stripeSize = String.valueOf(logicalDevice.getStripeSize()) + " KB";
			}

			logicalDeviceInfo.dataSpace = logicalDevice.getDataSpaceSizeObject().getDisplayStringWithUnit();

			// Parity space, the percentages and the interface type are computed here only for
			// adapters without support 203. The other branch sets interfaceType from the array.
			if (logicalDevice.getAdapter().supports(203) == false) {

				// RAID levels 9 and 0 get the fixed text "Not Applicable".
				if ((logicalDevice.getRaidLevel() == 9
						|| logicalDevice.getRaidLevel() == 0)) {

					logicalDeviceInfo.paritySpace = "Not Applicable";
				} else {
					// For state 2, a parity display value of "0" shows as the localized unknown
					// text instead of a zero size.
					if (logicalDevice.getState() == 2) {
						if (logicalDevice.getParitySpaceSizeObject().getDisplayValue()
								.equals("0")) {
							logicalDeviceInfo.paritySpace = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("unknown");
						} else {
							logicalDeviceInfo.paritySpace = logicalDevice.getParitySpaceSizeObject()
									.getDisplayStringWithUnit();
						}
					} else {
						logicalDeviceInfo.paritySpace = logicalDevice.getParitySpaceSizeObject()
								.getDisplayStringWithUnit();
					}
				}

				// Percentages are computed in float. For example, 300 data bytes and 100 parity
				// bytes give a total of 400, "75.0" and "25.0". A zero total yields "NaN" for
				// both, because float division does not throw.
				long dataSpace = logicalDevice.getDataSpaceSizeObject().getBytes();
				long paritySpace = logicalDevice.getParitySpaceSizeObject().getBytes();
				long totalSize = dataSpace + paritySpace;

				logicalDeviceInfo.percentDataSpace = (float) dataSpace / (float) totalSize * 100 + "";
				try {
					logicalDeviceInfo.percentParitySpace = ((float) paritySpace / (float) totalSize * 100) + "";
				} catch (Exception e) {
					logicalDeviceInfo.percentParitySpace = "0";
				}

				// ChannelBase.getDisplayType turns the interface code into display text.
				logicalDeviceInfo.interfaceType = ChannelBase.getDisplayType(logicalDevice.getInterfaceType());

			}

			logicalDeviceInfo.dateCreated = logicalDevice.getDateCreated();

			// Partition and bootable fields are set only for adapters without support 203 and only
			// for drives that are not maxCache.
			if (logicalDevice.getAdapter().supports(203) == false
					&& logicalDevice.isMaxCache() == false) {
				// A partition value of 0 shows the localized "no"; any other value shows "yes".
				logicalDeviceInfo.containPartition = (logicalDevice.getContainPartition() == 0
						? com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("no")
						: com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("yes"));

				// The drive counts as bootable only if it is the same object (identity comparison)
				// as the adapter's first logical drive.
				logicalDeviceInfo.bootableDevice = (logicalDevice == logicalDevice.getAdapter()
						.getFirstLogicalDrive() ? com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("yes")
								: com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("no"));

			}
			if (logicalDevice.getAdapter().supports(203) == false) {

				// TreeMap iterates its Integer keys in ascending order, so members are listed in
				// stripe order. Each value is an array of chunks; null chunks and chunks with null
				// targets are skipped.
				TreeMap orderedChunks = logicalDevice.getChunksInStripeOrder();
				if (orderedChunks != null) {
					Iterator<?> iter = orderedChunks.keySet().iterator();
					boolean isFirstIteration = true;
					while (iter.hasNext()) {
						Integer key = (Integer) iter.next();
						Chunk[] chunks = (Chunk[]) orderedChunks.get(key);
						HardDrive memberDrive;
						for (Chunk chunk : chunks) {
							memberDrive = null;
							if (chunk != null) {
								memberDrive = chunk.getTarget();

								if (memberDrive != null) {
									String deviceName = "";
									// The name prefix depends on the member's channel type: 1 uses
									// the localized "id" text, 2 the SATA ID key, 5 a SAS ID key
									// built from the drive, and anything else the localized
									// unknown text.
									switch (memberDrive.getChannel().getType()) {
									case 1:
										deviceName = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("id");
										break;
									case 2:
										deviceName = memberDrive.getSATAID().getIDKey();
										break;
									case 5:
										deviceName = new com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASID(memberDrive)
										.getIDKey();
										break;
									default:
										deviceName = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("unknown");
										break;
									}

									// Names and states are built as parallel comma lists in the
									// same order. For example, two members give memberDeviceName
									// "X 0,X 1" and memberDeviceState "s0,s1".
									if (isFirstIteration == true) {

										logicalDeviceInfo.memberDeviceName = deviceName + " " + memberDrive.getDisplayID();
									} else {

										logicalDeviceInfo.memberDeviceName = logicalDeviceInfo.memberDeviceName
												+ "," + deviceName + " " + memberDrive.getDisplayID();

									}

									if (isFirstIteration == true) {

										logicalDeviceInfo.memberDeviceState = memberDrive.getDisplayState();
										// The flag is cleared only here, after both the name and
										// the state of the first recorded member are set.
										isFirstIteration = false;
									} else {

										logicalDeviceInfo.memberDeviceState = logicalDeviceInfo.memberDeviceState
												+ "," + memberDrive.getDisplayState();
									}
								}
							}
						}
					}
				}

				// Block size is set only when the adapter supports 192. "512" becomes "512 Bytes";
				// any other value loses its last character and gains " KB", so "4K" becomes "4
				// KB".
				if (logicalDevice.getAdapter().supports(192)) {

					if (logicalDevice.getMemberBlockSize().equals("512")) {

						logicalDeviceInfo.blockSize = logicalDevice.getMemberBlockSize() + " Bytes";
					} else {

						logicalDeviceInfo.blockSize = logicalDevice.getMemberBlockSize()
								.substring(0, logicalDevice.getMemberBlockSize().length() - 1)
								+ " KB";
					}
				}
				// Adapters without support 203 take driveType from getDeviceType; the other branch
				// uses getDriveType.
				logicalDeviceInfo.driveType = logicalDevice.getDeviceType();

			} else {

				// Smart Array

				logicalDeviceInfo.driveType = logicalDevice.getDriveType();

				// Same block size rule as in the branch above.
				if (logicalDevice.getAdapter().supports(192)) {

					if (logicalDevice.getMemberBlockSize().equals("512")) {

						logicalDeviceInfo.blockSize = logicalDevice.getMemberBlockSize() + " Bytes";
					} else {

						logicalDeviceInfo.blockSize = logicalDevice.getMemberBlockSize()
								.substring(0, logicalDevice.getMemberBlockSize().length() - 1)
								+ " KB";
					}
				}

				// The full stripe size is shown in KB with no conversion.
				logicalDeviceInfo.fullStripeSize = logicalDevice.getFullStripeSize() + " KB";

				// The interface type comes from the consumer array in upper case. If the adapter
				// returns no such array, it shows the localized unknown text.
				CcodeArray ccodeArray = (CcodeArray) logicalDevice.getAdapter()
						.getArray(logicalDevice.getConsumerArrayID());
				if (ccodeArray != null) {
					logicalDeviceInfo.interfaceType = ccodeArray.getInterfaceTypeStr().toUpperCase();
				} else {
					logicalDeviceInfo.interfaceType = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("unknown");
				}

				// Reset so that here only Cache drives get a line size. initCachedLogical may
				// later set it for a maxCache-accelerated drive.
				logicalDeviceInfo.cacheLineSize = "";

				if (logicalDevice.getDriveType().equalsIgnoreCase("Cache")) {
					logicalDeviceInfo.cacheLineSize = logicalDevice.getCacheLineSize() + " KB";
				}

				logicalDeviceInfo.diskName = logicalDevice.getOperatingSystemDiskName();

				logicalDeviceInfo.heads = logicalDevice.getHeads();

				logicalDeviceInfo.sectorsPerTrack = logicalDevice.getSectorsPerTrack();

				logicalDeviceInfo.cylinders = logicalDevice.getCylinders();

				logicalDeviceInfo.mountPoints = logicalDevice.getMountPoints();

				// Get the sedBasedEncryptedLogicalDevice
				logicalDeviceInfo.sedBasedEncryptedLogicalDevice = logicalDevice.isSedBasedEncryptedLogicalDevice()
						? "True"
								: "False";

				// Boot type codes 1 to 4 map to fixed English labels; any other code shows
				// "Unknown".
				if (logicalDevice.getBootType() == 1) {
					logicalDeviceInfo.bootType = "Primary";
				} else if (logicalDevice.getBootType() == 2) {
					logicalDeviceInfo.bootType = "Secondary";
				} else if (logicalDevice.getBootType() == 3) {
					logicalDeviceInfo.bootType = "None";
				} else if (logicalDevice.getBootType() == 4) {
					logicalDeviceInfo.bootType = "Primary and Secondary";
				} else {
					logicalDeviceInfo.bootType = "Unknown";
				}

			}

		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(new Object[] { "Exception occurred:", exception });
		}

	}

	/**
	 * Retrieves Logical Device Members for the given Logical Device
	 * 
	 */
	private void initLDMembers() {
		// Formats each drive of this drive's consumer array as name plus connector part, then
		// ":state (size)", and joins the entries with '*'. The array must exist and each drive
		// must have at least one connector ID; otherwise the exception thrown is not caught here
		// and leaves initProperties and the constructor.
		CcodeArray array = (CcodeArray) logicalDevice.getAdapter().getArray(logicalDevice.getConsumerArrayID());
		Vector hardDrives = array.getPhysicalDeviceCollection(null);

		StringBuilder commaSeperatedValue = new StringBuilder();

		for (int hardDriveCount = 0; hardDriveCount < hardDrives.size(); hardDriveCount++) {

			// Entries that are not CcodeHardDrive are skipped.
			if (hardDrives.get(hardDriveCount) instanceof CcodeHardDrive) {

				CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives.get(hardDriveCount);

				// Array member name without Serial Number
				String driveNameStatus = hdrive.getDisplayNameForSmartArrayController();

				String enclosureConnectorInfo = "";

				// Size text from getLogicalDeviceMemberSize, wrapped in parentheses with a leading
				// space.
				String status = " (" + new RaidObjectSize(getLogicalDeviceMemberSize(hdrive)).getDisplayStringWithUnit()
						+ ")";

				// An enclosure ID of Integer.MAX_VALUE leaves the enclosure part out. In both
				// cases the drive's first connector ID names the SAS connector.
				if (hdrive.getEnclosureID() != Integer.MAX_VALUE) {

					enclosureConnectorInfo = "(" + hdrive.getAdapter()
							.getSASConnectorName(hdrive.getConnectorIDVec().get(0).intValue()) + ", "
							+ com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("ibisEnclosure") + " " + hdrive.getEnclosureID()
							+ ")";
				} else {
					enclosureConnectorInfo = "(" + hdrive.getAdapter()
							.getSASConnectorName(hdrive.getConnectorIDVec().get(0).intValue()) + ")";
				}

				// Keeps only the text before the first '-' of the display name, or all of it when
				// there is no '-'. The shared memberDeviceName and memberDeviceState fields are
				// overwritten per drive, so afterwards they hold the last drive's values.
				logicalDeviceInfo.memberDeviceName = driveNameStatus.split("-")[0] + enclosureConnectorInfo;

				// For an adapter supporting 203 and a drive in state 255, the Smart Array status
				// text replaces the display state.
				if (hdrive.getAdapter().supports(203) && hdrive.getState() == 255) {

					logicalDeviceInfo.memberDeviceState = hdrive.getSmartArrayPDStatus() + status;
				} else {

					logicalDeviceInfo.memberDeviceState = hdrive.getDisplayState() + status;
				}

				ldMemberOfArrayList.add(logicalDeviceInfo.memberDeviceName + ":" + logicalDeviceInfo.memberDeviceState);
			}
		}
		// Puts '*' between entries: "A:x" and "B:y" give "A:x*B:y", and an empty list gives an
		// empty string. The loop walks the whole field, including entries left by earlier calls or
		// a list supplied through setLdMemberOfArrayList.
		for (int logicalMemberCount = 0; logicalMemberCount < ldMemberOfArrayList.size(); logicalMemberCount++) {
			commaSeperatedValue.append(ldMemberOfArrayList.get(logicalMemberCount));
			if (logicalMemberCount != ldMemberOfArrayList.size() - 1) {
				commaSeperatedValue.append("*");
			}
		}
		logicalDeviceInfo.smartArrayLogicalDeviceMembers = commaSeperatedValue.toString();
	}

	/**
	 * Retrieves all the logical device power props for the given logical device
	 * 
	 */
	private void initLDPowerProps() {
		try {
			// Power settings are read only when the adapter supports 173. When enabled, the
			// settings and three timers are filled, each timer converted to text by
			// pmConvertTimerToString. When disabled, only powerMgtSettings is set, to the enabled
			// string itself. Any other string leaves all of these fields at their defaults.
			if (logicalDevice.getAdapter().supports(173)) {

				if (logicalDevice.getPowerMgtEnabledString()
						.equalsIgnoreCase("enabled")) {

					logicalDeviceInfo.powerMgtSettings = logicalDevice.getPowerMgtDriveStatesString();

					logicalDeviceInfo.powerMgtStandByTimer = logicalDevice
							.pmConvertTimerToString(logicalDevice.getPowerMgtStandbyTimer());

					logicalDeviceInfo.powerMgtOffTimer = logicalDevice
							.pmConvertTimerToString(logicalDevice.getPowerMgtOffTimer());

					logicalDeviceInfo.powerMgtVerifyTimer = logicalDevice
							.pmConvertTimerToString(logicalDevice.getPowerMgtVerifyTimer());

				} else if (logicalDevice.getPowerMgtEnabledString()
						.equalsIgnoreCase("disabled")) {

					logicalDeviceInfo.powerMgtSettings = logicalDevice.getPowerMgtEnabledString();
				}
			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(new Object[] { "Exception occurred: ", exception });
		}

	}

	/**
	 * Retrieves all the logical device status props for the given logical device
	 * 
	 */
	private void initLDStatusProps() {

		// One try covers this whole step, so the first exception skips all later status fields.
		try {
			String statusStr = "";
			// State 3 uses the plain display state. Otherwise, adapters supporting 203 use the
			// Smart Array status, and other adapters use a StatusString built from the display
			// state and the overall status.
			if (logicalDevice.getState() == 3) {
				statusStr = logicalDevice.getDisplayState();
			} else if (logicalDevice.getAdapter().supports(203)) {
				statusStr = logicalDevice.getSmartArrayLDStatus();
			} else {
				statusStr = new StatusString(logicalDevice.getDisplayState(), logicalDevice.getOverallStatus())
				.toString();
			}

			logicalDeviceInfo.state = statusStr;

			logicalDeviceInfo.raid5EEState = "";

			// Flags are tested in the order 0, 1, 2, 3 and the first one set wins. With none set,
			// raid5EEState stays empty.
			if (logicalDevice.getRaidLevel() == 52) { // RAID_5EE
				if (logicalDevice.isStateFlagSet(0)) { // STATE_EXPANDED
					logicalDeviceInfo.raid5EEState = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoLogDriveExpanded");
				} else if (logicalDevice.isStateFlagSet(1)) { // STATE_COMPACTED
					logicalDeviceInfo.raid5EEState = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoLogDriveCompacted");
				} else if (logicalDevice.isStateFlagSet(2)) { // STATE_COMPACTING
					logicalDeviceInfo.raid5EEState = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoLogDriveCompacting");
				} else if (logicalDevice.isStateFlagSet(3)) { // STATE_EXPANDING
					logicalDeviceInfo.raid5EEState = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoLogDriveExpanding");
				}
			}

			if (logicalDevice.getAdapter().supports(203)) {
				// On adapters supporting 203, hot-spare protection means the consumer array has at
				// least one assigned spare. A missing array throws and skips the remaining fields
				// of this step.
				CcodeArray ccodeArray = (CcodeArray) logicalDevice.getAdapter()
						.getArray(logicalDevice.getConsumerArrayID());
				logicalDeviceInfo.protectedByHotSpare = (ccodeArray.getAssignedSpareCount() > 0)
						? com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("true")
								: com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("false");

			} else {

				logicalDeviceInfo.protectedByHotSpare = logicalDevice.isHotSpareProtected()
						? com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("yes")
								: com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("no");

			}

			// A bad block count of exactly 1 shows the localized "no"; any other count shows
			// "yes".
			if (logicalDevice.getBadBlockCount() == 1) { // constant means no dead stripes

				logicalDeviceInfo.failedStripes = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("no");
			} else {

				logicalDeviceInfo.failedStripes = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("yes");
			}

			logicalDeviceInfo.readCacheStatus = "";

			// Read cache codes 0, 1 and 2 map to on, off and not supported; any other code maps to
			// unknown.
			switch (logicalDevice.getReadCacheMode()) {
			case 0: // READ_CACHE_ENABLED
				logicalDeviceInfo.readCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoEnclOn");

				break;
			case 1: // READ_CACHE_DISABLED
				logicalDeviceInfo.readCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoEnclOff");

				break;
			case 2: // READ_CACHE_NOT_SUPPORTED
				logicalDeviceInfo.readCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

				break;
			default:
				logicalDeviceInfo.readCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("unknown");

			}

			logicalDeviceInfo.writeCacheMode = "";

			// A temporary write-through state takes precedence over the configured write cache
			// mode.
			if (logicalDevice.isTemporaryWriteThrough()) {
				logicalDeviceInfo.writeCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil
						.nls("infoLogDriveWriteThruTemp");

			} else {
				// Codes 0, 1, 2 and 4 have labels; any other code shows unknown.
				switch (logicalDevice.getWriteCacheMode()) {
				case 0: // WRITE_CACHE_DISABLED
					logicalDeviceInfo.writeCacheMode = "Off (write-through)";

					break;
				case 1: // WRITE_CACHE_ENABLED
					logicalDeviceInfo.writeCacheMode = "On (write-back)";

					break;
				case 2: // WRITE_CACHE_WHEN_PROTECTED
					logicalDeviceInfo.writeCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoLogDriveWriteBackWhenProtected");

					break;
				case 4: // WRITE_CACHE_NOT_SUPPORTED
					logicalDeviceInfo.writeCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

					break;
				default:
					logicalDeviceInfo.writeCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("unknown");
				}
			}

			logicalDeviceInfo.writeCacheSetting = "";

			// Uses the same code table as writeCacheMode but always reads the setting, whatever
			// the temporary write-through state.
			switch (logicalDevice.getWriteCacheSetting()) {
			case 0: // WRITE_CACHE_DISABLED
				logicalDeviceInfo.writeCacheSetting = com.ibm.sysmgt.raidmgr.util.JCRMUtil
						.nls("infoLogDriveWriteThru");

				break;
			case 1: // WRITE_CACHE_ENABLED
				logicalDeviceInfo.writeCacheSetting = com.ibm.sysmgt.raidmgr.util.JCRMUtil
						.nls("infoLogDriveWriteBack");

				break;
			case 2: // WRITE_CACHE_WHEN_PROTECTED
				logicalDeviceInfo.writeCacheSetting = com.ibm.sysmgt.raidmgr.util.JCRMUtil
						.nls("infoLogDriveWriteBackWhenProtected");

				break;
			case 4: // WRITE_CACHE_NOT_SUPPORTED
				logicalDeviceInfo.writeCacheSetting = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

				break;
			default:
				logicalDeviceInfo.writeCacheSetting = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("unknown");
			}

			// maxCache read status needs support 176 or 184. ITP setting 1 shows off and 2 shows
			// on; other values leave the field untouched, and the preferred setting below follows
			// the same pattern.
			if ((logicalDevice.getAdapter().supports(176))
					|| (logicalDevice.getAdapter().supports(184))) {
				if (logicalDevice.getITPCacheSetting() == 1) {
					logicalDeviceInfo.maxCacheReadCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoEnclOff");

				} else if (logicalDevice.getITPCacheSetting() == 2) {
					logicalDeviceInfo.maxCacheReadCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoEnclOn");

				}
			} else {
				logicalDeviceInfo.maxCacheReadCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

			}

			if ((logicalDevice.getAdapter().supports(176))
					|| (logicalDevice.getAdapter().supports(184))) {
				if (logicalDevice.getITPCachePreferredSetting() == 1) {
					logicalDeviceInfo.maxCacheReadCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("disabled");

				} else if (logicalDevice.getITPCachePreferredSetting() == 2) {
					logicalDeviceInfo.maxCacheReadCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("enabled");

				}
			} else {
				logicalDeviceInfo.maxCacheReadCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

			}

			// Write status needs support 183 or 184. Setting 2 shows on; otherwise a protected
			// value of "2" shows "Protected"; anything else shows off.
			if (logicalDevice.getAdapter().supports(183)
					|| logicalDevice.getAdapter().supports(184)) {
				if (logicalDevice.getMaxCacheWriteCacheSetting() == 2) {
					// maxcache write cache enabled
					logicalDeviceInfo.maxCacheWriteCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoEnclOn");

				} else if (logicalDevice.getMaxCacheWriteCacheProtected() != null
						&& "2".equals(logicalDevice.getMaxCacheWriteCacheProtected())) {
					logicalDeviceInfo.maxCacheWriteCacheStatus = "Protected";

				} else {
					logicalDeviceInfo.maxCacheWriteCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("infoEnclOff");

				}
			} else {
				logicalDeviceInfo.maxCacheWriteCacheStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

			}

			if (logicalDevice.getAdapter().supports(183)
					|| logicalDevice.getAdapter().supports(184)) {
				if (logicalDevice.getMaxCacheWriteCachePreferredSetting() == 1) {
					logicalDeviceInfo.maxCacheWriteCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("disabled");

				} else if (logicalDevice.getMaxCacheWriteCachePreferredSetting() == 2) {
					logicalDeviceInfo.maxCacheWriteCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("enabled");

				}

			} else {
				logicalDeviceInfo.maxCacheWriteCacheMode = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notSupported");

			}

			// Display the write cache policy as "Instant Write-Back", "Write-Back" or "Write-Through"
			if (logicalDevice.getAdapter().supports(183)
					|| logicalDevice.getAdapter().supports(184)) {
				// Policy codes: 1 is Write-Back, 2 is Instant Write-Back, and 3 or 0 is
				// Write-Through; other codes leave the field unset. For maxCache drives on
				// adapters supporting 203, the code further down may replace codes 1 and 3 with
				// localized texts.
				if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 1) {
					logicalDeviceInfo.maxCacheWriteCachePolicy = "Write-Back";

				} else if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 2) {
					logicalDeviceInfo.maxCacheWriteCachePolicy = "Instant Write-Back";

				} else if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 3
						|| logicalDevice.getMaxCacheWriteCachePolicySetting() == 0) {
					logicalDeviceInfo.maxCacheWriteCachePolicy = "Write-Through";

				}

			}

			// Encryption fields are set only when the adapter supports 222. Plaintext volumes
			// report encrypted false.
			if (logicalDevice.getAdapter().supports(222)) {

				logicalDeviceInfo.maxCryptoSupport = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("true").toLowerCase();

				if (logicalDevice.isPlainTextVolume()) {
					logicalDeviceInfo.encryptedLogicalDevice = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("false");

				} else {
					logicalDeviceInfo.encryptedLogicalDevice = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("true");

				}
			}

			// All remaining fields are set only for adapters that support 203.
			if (logicalDevice.getAdapter().supports(203)) {
				String parityInitializationStatus = "";
				// RAID level 0 always shows not applicable. Otherwise the parity initialization
				// code maps to a label, and code 4 and unlisted codes also show not applicable.
				if (logicalDevice.getRaidLevel() != 0) { // NO PARITY IN RAID 0

					switch (logicalDevice.getParityInitializationStatus()) {
					case 0: // LOGDRV_INITSTATUS_FAILED
						parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("failed");

						break;

					case 1: // LOGDRV_INITSTATUS_QUEUED
						parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("queued");

						break;

					case 2: // LOGDRV_INITSTATUS_INPROGRESS
						parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("inProgress");

						break;

					case 3: // LOGDRV_INITSTATUS_COMPLETED
						parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("completed");

						break;

					case 4: // LOGDRV_INITSTATUS_NONE
						parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notApplicable");

						break;

					default: // LOGDRV_INITSTATUS_NONE
						parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notApplicable");

					}
					logicalDeviceInfo.parityInitializationStatus = parityInitializationStatus;
				} else {
					logicalDeviceInfo.parityInitializationStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil
							.nls("notApplicable");

				}

				// Needs support 80. maxCache-accelerated drives show not applicable. Otherwise a
				// caching value equal to the localized "false" shows disabled, and anything else
				// shows enabled.
				if (logicalDevice.getAdapter().supports(80)) {
					if (logicalDevice.getLogicalDeviceAccelerationMethod()
							.equalsIgnoreCase(com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("maxCache"))) {

						logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("notApplicable");

					} else {
						if (logicalDevice.getCaching().equalsIgnoreCase(com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("false"))) {
							logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil
									.nls("disabled");

						} else {
							logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("enabled");

						}
					}
				} else {
					logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notApplicable");

				}

				// Mounted is false only when the mount points text equals the localized
				// not-applicable text.
				if (logicalDevice.getMountPoints()
						.equalsIgnoreCase(com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notApplicable"))) {
					logicalDeviceInfo.mounted = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("false");
				} else {
					logicalDeviceInfo.mounted = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("true");
				}

				if (logicalDevice.getOperatingSystemDiskName().equalsIgnoreCase("na")) {
					logicalDeviceInfo.osLocation = logicalDevice.getOperatingSystemDiskName();
				} else if (logicalDevice.getOperatingSystemDiskName()
						.equalsIgnoreCase("physicalDeviceBus")
						&& logicalDevice.getOperatingSystemDiskName().lastIndexOf("(") >= 0) {

					logicalDeviceInfo.osLocation = logicalDevice.getOperatingSystemDiskName().substring(0,
							logicalDevice.getOperatingSystemDiskName().lastIndexOf("("));

				} else {
					logicalDeviceInfo.osLocation = logicalDevice.getOperatingSystemDiskName();

				}

				// controllerCaching is worked out a second time from the same inputs and
				// overwrites the first result. This pass compares the acceleration method
				// case-sensitively, so a method that differs from the localized maxCache text only
				// in case gets the caching-based label.
				if (logicalDevice.getAdapter().supports(80)) {

					if (logicalDevice.getLogicalDeviceAccelerationMethod()
							.equals(com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("maxCache"))) {
						logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("notApplicable");

					} else {

						if (logicalDevice.getCaching().equalsIgnoreCase(com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("false"))) {
							logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil
									.nls("disabled");

						} else {
							logicalDeviceInfo.controllerCaching = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("enabled");

						}

					}
				}

				logicalDeviceInfo.accelerationMethod = logicalDevice.getLogicalDeviceAccelerationMethod();

				// A non-numeric associated device makes parseInt throw; the outer catch logs it
				// and all later fields are skipped. Integer.MAX_VALUE shows not applicable.
				if (Integer.parseInt(logicalDevice.getAssociatedLogicalDevice()) != Integer.MAX_VALUE) {
					logicalDeviceInfo.associatedLogicalDeviceID = logicalDevice.getAssociatedLogicalDevice();
				} else {
					logicalDeviceInfo.associatedLogicalDeviceID = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("notApplicable");

				}

				// maxCacheSupport is "true", with state and policy details, for
				// maxCache-accelerated drives when the adapter supports 209. It is "true" alone
				// when the adapter supports 184, and "false" otherwise. Each value is the
				// lower-cased localized text.
				if (logicalDevice.getAdapter().supports(209)
						&& logicalDevice.getLogicalDeviceAccelerationMethod()
						.equalsIgnoreCase("maxCache")) {
					logicalDeviceInfo.maxCacheSupport = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("true").toLowerCase();

					logicalDeviceInfo.maxCacheState = logicalDevice.getMaxCacheState();

					// Overwrites any policy set earlier for codes 1 and 3 with localized texts;
					// code 2 keeps "Instant Write-Back".
					if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 1) { // Write-Back
						logicalDeviceInfo.maxCacheWriteCachePolicy = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteBack");

					} else if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 3) { // Write-Through
						logicalDeviceInfo.maxCacheWriteCachePolicy = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteThru");

					}
					if (logicalDevice.getMaxCacheWriteCachePreferredSetting() == 1) { // Write-Back
						logicalDeviceInfo.maxCacheWriteCachePreferred = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteBack");

					} else if (logicalDevice.getMaxCacheWriteCachePreferredSetting() == 3) { // Write-Through
						logicalDeviceInfo.maxCacheWriteCachePreferred = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteThru");

					}
					logicalDeviceInfo.maxCacheWriteCachePolicyStatus = logicalDevice.getMaxCacheWritePolicyStatus();

				} else if (logicalDevice.getAdapter().supports(184)) {
					logicalDeviceInfo.maxCacheSupport = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("true").toLowerCase();

				} else {
					logicalDeviceInfo.maxCacheSupport = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("false").toLowerCase();

				}

				// Drives whose type equals the localized infoControllerCacheICP text get the same
				// state and policy details, independent of the acceleration check above.
				if (logicalDevice.getDriveType()
						.equalsIgnoreCase(com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoControllerCacheICP"))) {

					logicalDeviceInfo.maxCacheState = logicalDevice.getMaxCacheState();

					if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 1) { // Write-Back
						logicalDeviceInfo.maxCacheWriteCachePolicy = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteBack");

					} else if (logicalDevice.getMaxCacheWriteCachePolicySetting() == 3) { // Write-Through
						logicalDeviceInfo.maxCacheWriteCachePolicy = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteThru");

					}
					if (logicalDevice.getMaxCacheWriteCachePreferredSetting() == 1) { // Write-Back
						logicalDeviceInfo.maxCacheWriteCachePreferred = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteBack");

					} else if (logicalDevice.getMaxCacheWriteCachePreferredSetting() == 3) { // Write-Through
						logicalDeviceInfo.maxCacheWriteCachePreferred = com.ibm.sysmgt.raidmgr.util.JCRMUtil
								.nls("infoPhysDriveWriteThru");

					}
					logicalDeviceInfo.maxCacheWriteCachePolicyStatus = logicalDevice.getMaxCacheWritePolicyStatus();

				}

			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(new Object[] { "Exception occurred: ", exception });
		}

	}

	/**
	 * Retrieves the logical device icon status for the given logical device
	 * 
	 */
	private void initLogicalDeviceIconStatus() {

		// Chooses the iconStatus key from the overall status: 1 is normal, 2 and 3 are warning, 4
		// is error, and anything else is default. On adapters supporting 203, the drive type picks
		// a prefix: maxcache, split-mirror-primary, split-mirror-backup,
		// split-mirror-backup-orphan, or none. There is no try block here, so an exception leaves
		// the constructor.
		if (logicalDevice.getAdapter().supports(203)) {

			if (logicalDevice.getDriveType().equalsIgnoreCase("cache")) {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "maxcache-normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "maxcache-warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "maxcache-error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "maxcache-default";
				}

				// Runs after the plain switch, so its encrypted key replaces the one just set; for
				// example, a cache drive with status 3 becomes "maxcache-encrypt-warning".
				if ((logicalDevice.getAdapter()
						.supports(222))
						&& (logicalDevice.isPlainTextVolume() == false)) {

					switch (logicalDevice.getOverallStatus()) {
					case 1: // NORMAL;
						logicalDeviceInfo.iconStatus = "maxcache-encrypt-normal";
						break;
					case 2: // WARNING_NORMAL
					case 3: // WARNING:
						logicalDeviceInfo.iconStatus = "maxcache-encrypt-warning";
						break;
					case 4: // ERR:
						logicalDeviceInfo.iconStatus = "maxcache-encrypt-error";
						break;
					default:
						logicalDeviceInfo.iconStatus = "maxcache-encrypt-default";
					}
				}

			} else if (logicalDevice.getDriveType().equalsIgnoreCase("Split Mirror Set Primary")) {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "split-mirror-primary-normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "split-mirror-primary-warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "split-mirror-primary-error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "split-mirror-primary-default";
				}

				if ((logicalDevice.getAdapter()
						.supports(222))
						&& (logicalDevice.isPlainTextVolume() == false)) {
					switch (logicalDevice.getOverallStatus()) {
					case 1: // NORMAL;
						logicalDeviceInfo.iconStatus = "split-mirror-primary-encrypt-normal";
						break;
					case 2: // WARNING_NORMAL
					case 3: // WARNING:
						logicalDeviceInfo.iconStatus = "split-mirror-primary-encrypt-warning";
						break;
					case 4: // ERR:
						logicalDeviceInfo.iconStatus = "split-mirror-primary-encrypt-error";
						break;
					default:
						logicalDeviceInfo.iconStatus = "split-mirror-primary-encrypt-default";
					}
				}

			} else if (logicalDevice.getDriveType().equalsIgnoreCase("Split Mirror Set Backup")) {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "split-mirror-backup-normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "split-mirror-backup-warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "split-mirror-backup-error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "split-mirror-backup-default";
				}

				if ((logicalDevice.getAdapter()
						.supports(222))
						&& (logicalDevice.isPlainTextVolume() == false)) {
					switch (logicalDevice.getOverallStatus()) {
					case 1: // NORMAL;
						logicalDeviceInfo.iconStatus = "split-mirror-backup-encrypt-normal";
						break;
					case 2: // WARNING_NORMAL
					case 3: // WARNING:
						logicalDeviceInfo.iconStatus = "split-mirror-backup-encrypt-warning";
						break;
					case 4: // ERR:
						logicalDeviceInfo.iconStatus = "split-mirror-backup-encrypt-error";
						break;
					default:
						logicalDeviceInfo.iconStatus = "split-mirror-backup-encrypt-default";
					}
				}

			} else if (logicalDevice.getDriveType().equalsIgnoreCase("Split Mirror Set Backup Orphan")) {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-default";
				}

				if ((logicalDevice.getAdapter()
						.supports(222))
						&& (logicalDevice.isPlainTextVolume() == false)) {
					switch (logicalDevice.getOverallStatus()) {
					case 1: // NORMAL;
						logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-encrypt-normal";
						break;
					case 2: // WARNING_NORMAL
					case 3: // WARNING:
						logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-encrypt-warning";
						break;
					case 4: // ERR:
						logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-encrypt-error";
						break;
					default:
						logicalDeviceInfo.iconStatus = "split-mirror-backup-orphan-encrypt-default";
					}
				}

			} else {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "default";
				}

				if ((logicalDevice.getAdapter()
						.supports(222))
						&& (logicalDevice.isPlainTextVolume() == false)) {
					switch (logicalDevice.getOverallStatus()) {
					case 1: // NORMAL;
						logicalDeviceInfo.iconStatus = "encrypt-normal";
						break;
					case 2: // WARNING_NORMAL
					case 3: // WARNING:
						logicalDeviceInfo.iconStatus = "encrypt-warning";
						break;
					case 4: // ERR:
						logicalDeviceInfo.iconStatus = "encrypt-error";
						break;
					default:
						logicalDeviceInfo.iconStatus = "encrypt-default";
					}
				}

			}

		} else { // all other adapters
			// On other adapters only ID 100 gets the maxcache keys; every other ID uses the plain
			// keys. Neither case has encrypted variants.
			if (logicalDevice.getID() != 100) {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "default";
				}

			} else {

				switch (logicalDevice.getOverallStatus()) {
				case 1: // NORMAL;
					logicalDeviceInfo.iconStatus = "maxcache-normal";
					break;
				case 2: // WARNING_NORMAL
				case 3: // WARNING:
					logicalDeviceInfo.iconStatus = "maxcache-warning";
					break;
				case 4: // ERR:
					logicalDeviceInfo.iconStatus = "maxcache-error";
					break;
				default:
					logicalDeviceInfo.iconStatus = "maxcache-default";
				}
			}

		}

	}

	private void initMaxCacheStatusProp() {

		try {

			// Runs only for maxCache drives on adapters without support 203. It overwrites
			// protectedByHotSpare and failedStripes, which initLDStatusProps set earlier in
			// initProperties.
			if ((logicalDevice.getAdapter().supports(203) == false)
					&& (logicalDevice.isMaxCache())) {
				// Write status needs support 183 or 184 and uses the same rule as
				// maxCacheWriteCacheStatus, but with the English texts On, Protected and Off.
				if ((logicalDevice.getAdapter().supports(183))
						|| (logicalDevice.getAdapter().supports(184))) {

					if (logicalDevice.getMaxCacheWriteCacheSetting() == 2) {
						// maxcache write cache enabled
						logicalDeviceInfo.writeMaxCacheStatus = "On";

					} else if (logicalDevice.getMaxCacheWriteCacheProtected() != null
							&& "2".equals(logicalDevice.getMaxCacheWriteCacheProtected())) {
						logicalDeviceInfo.writeMaxCacheStatus = "Protected";

					} else {
						logicalDeviceInfo.writeMaxCacheStatus = "Off";

					}

				}

				// Read status is always "On" on this path.
				logicalDeviceInfo.readMaxCacheStatus = "On";

				logicalDeviceInfo.protectedByHotSpare = logicalDevice.isHotSpareProtected()
						? com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("yes")
								: com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("no");

				// The dirty status and coherency check are read from the adapter, not from the
				// drive.
				logicalDeviceInfo.maxCacheDirtyStatus = ((CcodeAdapter) logicalDevice.getAdapter())
						.isMaxCacheDirtyStatus() ? "Dirty" : "Clean";

				// Coherency codes 0, 1 and 2 have labels; any other code shows "Active".
				switch (((CcodeAdapter) logicalDevice.getAdapter()).getBackgroundCoherencyCheckStatus()) {
				case 0: // BACKGROUND_COHERENCY_CHECK_STATUS_INACTIVE
					logicalDeviceInfo.coherencyCheckStatus = "Inactive";

					break;
				case 1: // BACKGROUND_COHERENCY_CHECK_STATUS_ACTIVE_ALWAYS
					logicalDeviceInfo.coherencyCheckStatus = "Active Always";

					break;
				case 2: // BACKGROUND_COHERENCY_CHECK_STATUS_ACTIVE_ONCE
					logicalDeviceInfo.coherencyCheckStatus = "Active Once";

					break;
				default: // BACKGROUND_COHERENCY_CHECK_STATUS_ACTIVE
					logicalDeviceInfo.coherencyCheckStatus = "Active";

				}

				// failed stripe.
				if (logicalDevice.getBadBlockCount() == 1) { // constant means no dead stripes
					logicalDeviceInfo.failedStripes = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("no");

				} else {
					logicalDeviceInfo.failedStripes = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("yes");

				}

				// Rate bands: 50 or less is low, 51 to 199 is medium, and 200 or more is high. For
				// example, 120 gives the medium text followed by " (120)".
				int ffRate = ((CcodeAdapter) logicalDevice.getAdapter()).getMaxCacheFlushAndFetchRate();
				String ffStatus = null;
				if (ffRate <= 50) {
					ffStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("flushAndFetchRateLow");
				} else if (ffRate < 200) {
					ffStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("flushAndFetchRateMedium");
				} else {
					ffStatus = com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("flushAndFetchRateHigh");
				}
				logicalDeviceInfo.flushAndFetch = ffStatus + " (" + Integer.toString(ffRate) + ")";
			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error(new Object[] { "Exception occurred: ", exception });
		}

	}

	/**
	 * Public, and also called by the constructor. Each call builds a new LogicalDeviceInfo but
	 * reuses ldMemberOfArrayList. It dereferences logicalDevice at once, so calling it when the
	 * constructor received null throws NullPointerException.
	 */
	public void initProperties() {

		logicalDeviceInfo = new LogicalDeviceInfo();

		// Host IP of the RAID system that owns the adapter.
		logicalDeviceInfo.systemIP = logicalDevice.getAdapter().getRaidSystem().getHostIP();

		logicalDeviceInfo.controllerName = "Controller " + logicalDevice.getAdapter().getDisplayID();

		logicalDeviceInfo.arrayID = "";

		// The array label is set only on adapters supporting 203; for example, consumer array 2
		// gives "Array 2". Other adapters keep the empty string.
		if (logicalDevice.getAdapter().supports(203)) {
			logicalDeviceInfo.arrayID = "Array " + logicalDevice.getConsumerArrayID();

		}

		//Initialize Logical device icon status
		initLogicalDeviceIconStatus();
		// Initialize Device properties
		initLDDeviceProps();

		// Initialize status properties
		initLDStatusProps();

		// Initialize power properties
		initLDPowerProps();

		// Initialize MaxCache Status Props
		initMaxCacheStatusProp();

		//Initialize Device Alerts info
		initDeviceAlerts();

		// The spare members, cached-logical pairing and member list exist only on adapters
		// supporting 203. Exceptions from these steps are not caught and leave the constructor.
		if (logicalDevice.getAdapter().supports(203)) {

			initSpareDriveMembersProps();

		}

		// Display cached logicals
		if (logicalDevice.getAdapter().supports(203)) {

			// Starts as "false" and becomes "true" when this drive sits in an array that has
			// maxCache, or when it is itself a Cache drive.
			logicalDeviceInfo.hasMaxCache = "false";

			CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDevice.getAdapter();
			// Searches every array of the adapter for a logical drive with this drive's ID. Each
			// match found in an array with maxCache triggers initCachedLogical.
			Vector arrays = ccodeAdapter.getArrayCollection(null);

			for (int arrayIndex = 0; arrayIndex < arrays.size(); arrayIndex++) {
				if (arrays.get(arrayIndex) instanceof CcodeArray) {
					CcodeArray array = (CcodeArray) arrays.get(arrayIndex);
					Vector logicalDrives = array.getLogicalDriveCollection(null);

					for (int logicalDriveIndex = 0; logicalDriveIndex < logicalDrives.size(); logicalDriveIndex++) {
						if (logicalDrives.get(logicalDriveIndex) instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrives
									.get(logicalDriveIndex);

							if (ccodeLogicalDrive.getID() == logicalDevice.getID() && array.hasMaxCache()) {

								logicalDeviceInfo.hasMaxCache = "true";

								initCachedLogical();
							}
						}
					}
				}
			}

			// A Cache drive also records its own name and runs initCachedLogical, possibly for a
			// second time after the loop above.
			if (logicalDevice.getDriveType().equalsIgnoreCase("Cache")) {
				logicalDeviceInfo.hasMaxCache = "true";

				logicalDeviceInfo.maxCacheLogicalName = logicalDevice.getLogicalDriveName();

				initCachedLogical();
			}

			// Set logical device members
			initLDMembers();

		}

	}

	/**
	 * Retrieves the spare member info
	 * 
	 */
	private void initSpareDriveMembersProps() {

		// Formats the consumer array's assigned spares the same way initLDMembers formats members,
		// but into a local list, so ldMemberOfArrayList is unaffected. Each iterator element is
		// cast to CcodeHardDrive with no type check, and a missing array throws out of
		// initProperties.
		CcodeArray array = (CcodeArray) logicalDevice.getAdapter().getArray(logicalDevice.getConsumerArrayID());
		StringBuilder commaSeperatedValue = new StringBuilder();

		List<String> ldSpareMemberOfArrayList = new ArrayList<>();

		Iterator spareDrivesItr = array.getAssignedSpares();
		while (spareDrivesItr.hasNext()) {
			CcodeHardDrive hdrive = (CcodeHardDrive) spareDrivesItr.next();

			String memberDeviceName = "";
			String memberDeviceState = "";

			// Array member name without Serial Number
			String driveNameStatus = hdrive.getDisplayNameForSmartArrayController();

			String enclosureConnectorInfo = "";

			String status = " (" + new RaidObjectSize(getLogicalDeviceMemberSize(hdrive)).getDisplayStringWithUnit()
					+ ")";

			if (hdrive.getEnclosureID() != Integer.MAX_VALUE) {

				enclosureConnectorInfo = "("
						+ hdrive.getAdapter().getSASConnectorName(hdrive.getConnectorIDVec().get(0).intValue()) + ", "
						+ com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("ibisEnclosure") + " " + hdrive.getEnclosureID()
						+ ")";
			} else {
				enclosureConnectorInfo = "("
						+ hdrive.getAdapter().getSASConnectorName(hdrive.getConnectorIDVec().get(0).intValue()) + ")";
			}

			// Same name rule as for members: the text before the first '-', followed by the
			// connector and enclosure part.
			memberDeviceName = driveNameStatus.split("-")[0] + enclosureConnectorInfo;

			if (hdrive.getAdapter().supports(203) && hdrive.getState() == 255) {

				memberDeviceState = hdrive.getSmartArrayPDStatus() + status;
			} else {

				memberDeviceState = hdrive.getDisplayState() + status;
			}

			ldSpareMemberOfArrayList.add(memberDeviceName + ":" + memberDeviceState);

		}

		// The result is empty when the array has no assigned spares; otherwise entries are joined
		// with '*'.
		for (int logicalMemberCount = 0; logicalMemberCount < ldSpareMemberOfArrayList.size(); logicalMemberCount++) {
			commaSeperatedValue.append(ldSpareMemberOfArrayList.get(logicalMemberCount));
			if (logicalMemberCount != ldSpareMemberOfArrayList.size() - 1) {
				commaSeperatedValue.append("*");
			}
		}
		logicalDeviceInfo.smartSparePhysicalDeviceMembers = commaSeperatedValue.toString();
	}

	/**
	 * Replaces the list. A later initProperties call appends member entries to the list supplied
	 * here.
	 */
	public void setLdMemberOfArrayList(List<String> ldMemberOfArrayList) {
		this.ldMemberOfArrayList = ldMemberOfArrayList;
	}

	/**
	 * Replaces the output model; the parameter is a LogicalDeviceInfo despite its name. A later
	 * initProperties call creates a new model again.
	 */
	public void setLogicalDeviceInfo(LogicalDeviceInfo logicalDevice) {
		logicalDeviceInfo = logicalDevice;
	}

	/**
	 * Sets the helper's own uniqueId, which only getUniqueId reads within this class.
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
}
