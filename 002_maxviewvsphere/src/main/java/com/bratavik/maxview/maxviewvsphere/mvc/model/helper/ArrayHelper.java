/*
 * Turns one controller array (a CcodeArray) into an ArrayDeviceInfo display model of strings:
 * labels, icon key, sizes, settings, and a JSON text of the array's alerts. The constructor keeps
 * the array only when it is non-null and then runs initProperties. initProperties creates a fresh
 * model and has each init step write its own fields into it, reading the shared arrayDevice field.
 * With a null array both fields stay null, so getArrayDeviceInfo returns null. uniqueId is never
 * derived from the array and is only stored and returned through its setter and getter.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ArrayDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class ArrayHelper {
	/**
	 * Source snapshot read by every init step; assigned only in the constructor and never
	 * replaced.
	 */
	private CcodeArray arrayDevice;
	/**
	 * Model filled by initProperties, or replaced wholesale by setArrayDeviceInfo; null until one
	 * of these runs.
	 */
	private ArrayDeviceInfo arrayDeviceInfo;
	private String uniqueId;

	/**
	 * A null argument is tolerated and leaves the helper empty instead of throwing. An exception
	 * from any init step other than the alert step propagates out of this constructor.
	 */
	public ArrayHelper(CcodeArray arrayDevice) {
		if (arrayDevice != null) {
			this.arrayDevice = arrayDevice;
			initProperties();
		}
	}

	private void createPieModel() {
		
	}
	/**
	 * Returns the stored instance itself, so a caller's changes to it are seen by later callers of
	 * this getter.
	 */
	public ArrayDeviceInfo getArrayDeviceInfo() {
		return arrayDeviceInfo;
	}
	public String getUniqueId() {
		return uniqueId;
	}
	/**
	 * Fills the name, type, ids and interface, then the three size strings and the block-size
	 * label; every size is parsed from the array's decimal strings, so a non-numeric value throws
	 * NumberFormatException.
	 */
	private void initArrayDeviceProps() {
		arrayDeviceInfo.name = arrayDevice.getArrayName();
		arrayDeviceInfo.arrayType = arrayDevice.getArrayType();
		arrayDeviceInfo.controllerNumber = arrayDevice.getAdapter().getDisplayID();
		arrayDeviceInfo.deviceID = String.valueOf(arrayDevice.getID());
		arrayDeviceInfo.arrayInterface = arrayDevice.getArrayInterfaceType().toUpperCase();
		
		// Blocks times bytes-per-block gives bytes, and dividing by 1024*1024 truncates to whole
		// MiB. For example, 2,000,000 blocks of 512 bytes give 1,024,000,000 bytes, which is
		// 976.56 MiB and becomes 976.
		long totalSize = ((Long.parseLong(arrayDevice.getTotalUsableSize())) * (Long.parseLong(arrayDevice.getBlockSize()))) / (1024*1024);
		long unUsedSize = ((Long.parseLong(arrayDevice.getUnUsedSpace())) * (Long.parseLong(arrayDevice.getBlockSize()))) / (1024*1024);
		// Used space is taken from the two already-truncated MiB values rather than from raw
		// blocks, so it can differ by one MiB from an exact figure.
		long usedSize = totalSize - unUsedSize;
		// The MiB counts are handed to RaidObjectSize to produce the unit-bearing strings kept in
		// the model.
		arrayDeviceInfo.totalSize = new RaidObjectSize(totalSize).getDisplayStringWithUnit();
		arrayDeviceInfo.unUsedSize = new RaidObjectSize(unUsedSize).getDisplayStringWithUnit();
		arrayDeviceInfo.usedSize = new RaidObjectSize(usedSize).getDisplayStringWithUnit();
		
		// Only the exact string "512" is shown in bytes. Any other value is converted from bytes
		// to whole KB.
		if (arrayDevice.getBlockSize().equals("512")) {
			arrayDeviceInfo.blockSize = arrayDevice.getBlockSize() + " Bytes";
		} else {
			// Integer division, so "4096" yields "4 KB" and "1000" yields "0 KB".
			arrayDeviceInfo.blockSize = (Long.parseLong(arrayDevice.getBlockSize()) / 1024) + " KB";
		}
	}

	/**
	 * Picks the icon key from the array type (compared case-insensitively) and the overall status:
	 * status 1 gives normal, 2 or 3 give warning, 4 gives error, and any other value gives
	 * default. Each special type adds its own prefix. For example, type "Split Mirror Set Backup"
	 * with status 3 gives "split-mirror-backup-warning".
	 */
	private void initArrayIconStatus() {
		if (arrayDevice.getArrayType().equalsIgnoreCase("cache")) {
			switch (arrayDevice.getOverallStatus()) {
			case 1:
				arrayDeviceInfo.iconStatus = "maxcache-normal";
				break;
			case 2:
			case 3:
				arrayDeviceInfo.iconStatus = "maxcache-warning";
				break;
			case 4:
				arrayDeviceInfo.iconStatus = "maxcache-error";
				break;
			default:
				arrayDeviceInfo.iconStatus = "maxcache-default";
				break;
			}
		} else if (arrayDevice.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")) {
			switch (arrayDevice.getOverallStatus()) {
			case 1:
				arrayDeviceInfo.iconStatus = "split-mirror-primary-normal";
				break;
			case 2:
			case 3:
				arrayDeviceInfo.iconStatus = "split-mirror-primary-warning";
				break;
			case 4:
				arrayDeviceInfo.iconStatus = "split-mirror-primary-error";
				break;
			default:
				arrayDeviceInfo.iconStatus = "split-mirror-primary-default";
				break;
			}
		} else if (arrayDevice.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")) {
			switch (arrayDevice.getOverallStatus()) {
			case 1:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-normal";
				break;
			case 2:
			case 3:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-warning";
				break;
			case 4:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-error";
				break;
			default:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-default";
				break;
			}
		} else if (arrayDevice.getArrayType().equalsIgnoreCase("Split Mirror Set Backup Orphan")) {
			switch (arrayDevice.getOverallStatus()) {
			case 1:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-orphan-normal";
				break;
			case 2:
			case 3:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-orphan-warning";
				break;
			case 4:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-orphan-error";
				break;
			default:
				arrayDeviceInfo.iconStatus = "split-mirror-backup-orphan-default";
				break;
			}
		} else {
			// Every type not matched above, including "data", gets the unprefixed keys.
			switch (arrayDevice.getOverallStatus()) {
			case 1:
				arrayDeviceInfo.iconStatus = "normal";
				break;
			case 2:
			case 3:
				arrayDeviceInfo.iconStatus = "warning";
				break;
			case 4:
				arrayDeviceInfo.iconStatus = "error";
				break;
			default:
				arrayDeviceInfo.iconStatus = "default";
				break;
			}
		}

		
	}

	/**
	 * Fills status texts, spare protection, SSD options, raw block counts, member counts and the
	 * encryption flag; cache arrays get fixed "Not Applicable" values for the spare-related and
	 * IO-bypass fields.
	 */
	private void initArraySettingsAndStatusProps() {
		String transformationStatusStr;

		arrayDeviceInfo.status = arrayDevice.getStatus();

		transformationStatusStr = arrayDevice.getTransformationStatus();
		// Only the exact, case-sensitive "NA" is replaced; any other text is copied unchanged.
		if (transformationStatusStr.equals("NA")) {
			arrayDeviceInfo.transformationStatus = "Not Available";
		} else {
			arrayDeviceInfo.transformationStatus = transformationStatusStr;
		}

		// The array's own SmartPath flag is read only when the adapter's driver reports support.
		// The flag is matched case-insensitively against the localized "true" string, not against
		// a boolean.
		if (((CcodeAdapter) arrayDevice.getAdapter()).getDriverSupportsHPSSDSmartPath()) {
			if (arrayDevice.getHpSSDSmartPath().equalsIgnoreCase(JCRMUtil.nls("true")))
				arrayDeviceInfo.ssdSmartPath = JCRMUtil.nls("enabled"); // enable
			else
				arrayDeviceInfo.ssdSmartPath = JCRMUtil.nls("disabled");// disable
		} else {
			arrayDeviceInfo.ssdSmartPath = JCRMUtil.nls("notSupported");// not
																		// supported
		}

		arrayDeviceInfo.multiDomainStatus = arrayDevice.getMultiDomainStatus();
		arrayDeviceInfo.driveTypeMixing = arrayDevice.getDriveTypeMixing();

		// Setting to Not Applicable for MaxCache Array in Protected By Spare
		// & Spare Rebuild Mode
		if (arrayDevice.getArrayType().equalsIgnoreCase("cache")) {
			arrayDeviceInfo.protectedBySpare = "Not Applicable";
			arrayDeviceInfo.spareReBuildMode = "Not Applicable";
			arrayDeviceInfo.ssdIOByPass = "Not Applicable";
		} else {
			// Scans the assigned spares and reports "True" as soon as one has a state other than
			// 4; it stays "False" only if every spare seen is in state 4. For example, states 4
			// then 2 set "False" and then "True". If the count is non-zero but the iterator yields
			// nothing, this field is left unassigned here.
			if (arrayDevice.getAssignedSpareCount() != 0) {
				Iterator spareDrivesItr = arrayDevice.getAssignedSpares();
				while (spareDrivesItr.hasNext()) {
					CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
					if (spareDrive.getState() != 4) {
						arrayDeviceInfo.protectedBySpare = "True"; // Operational
						break;
					} else {
						arrayDeviceInfo.protectedBySpare = "False"; // Failed
					}
				}

			} else {
				arrayDeviceInfo.protectedBySpare = "False"; // Not Associated
			}

			arrayDeviceInfo.spareReBuildMode = arrayDevice.getSpareRebuildMode();

			CcodeAdapter adapter = (CcodeAdapter) arrayDevice.getAdapter();
			// IO bypass is evaluated only when the extended controller name, lower-cased, does not
			// contain "thor" and the adapter reports feature 256. After that, the array must be
			// SSD-based and of type data or split mirror primary. Every other path reports "Not
			// Applicable".
			if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
					&& adapter.supports(256)) {
				if (arrayDevice.getInterfaceTypeStr().toLowerCase().contains("ssd")) { // check
																						// whether
																						// SSD
					if (arrayDevice.getArrayType().equalsIgnoreCase("data")
							|| arrayDevice.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")) {
						if (arrayDevice.isSSDIOBypass()) {
							arrayDeviceInfo.ssdIOByPass = "Enabled";
						} else {
							arrayDeviceInfo.ssdIOByPass = "Disabled";
						}
					} else {
						arrayDeviceInfo.ssdIOByPass = "Not Applicable";
					}
				} else {
					arrayDeviceInfo.ssdIOByPass = "Not Applicable";
				}
			} else {
				arrayDeviceInfo.ssdIOByPass = "Not Applicable";
			}
		}

		// Unlike the MiB sizes above, these stay raw block counts, parsed as doubles.
		// String.valueOf then gives "2000000.0" for 2,000,000, and scientific form such as "2.0E7"
		// from 10,000,000 upward.
		double totalSpace = Double.parseDouble(arrayDevice.getTotalUsableSize());
		double unusedSpace = Double.parseDouble(arrayDevice.getUnUsedSpace());
		double usedSpace = totalSpace - unusedSpace;

		arrayDeviceInfo.totalSpace = String.valueOf(totalSpace);
		arrayDeviceInfo.usedSpace = String.valueOf(usedSpace);
		arrayDeviceInfo.unusedSpace = String.valueOf(unusedSpace);
		// Counts are turned into strings by concatenating them with an empty string.
		arrayDeviceInfo.memberLogicalDeviceCount = arrayDevice.getLogicalDriveCount() + "";
		arrayDeviceInfo.memberPhysicalDeviceCount = arrayDevice.getPhysicalDeviceCollection(null).size() + "";
		arrayDeviceInfo.spareDrivesCount = arrayDevice.getAssignedSpareCount() + "";

		// The boolean is shown as the capitalised words "True" or "False".
		arrayDeviceInfo.sedBasedEncryptedArray = arrayDevice.isSedBasedEncryptedArray() ? "True" : "False";
	}

	/**
	 * Builds a list of JSON objects, each holding an image path under AlertLevel and cleaned text
	 * under AlertMessage, for alerts tied to this array or to a logical drive. It is done only
	 * when the adapter reports feature 203; otherwise the list stays empty.
	 */
	private void initControllerDeviceAlerts() {
		ArrayList<JSONObject> list = new ArrayList<JSONObject>();
		try {
			if (arrayDevice.getAdapter().supports(203)) {
				// Copies the adapter's enumeration into a list so the same alerts can be streamed
				// three times, once per level.
				List<DeviceAlerts> ccodeAdapterList = Collections.list(arrayDevice.getAdapter().getDeviceAlerts());
				
				
				// The list is filled in three passes: level 2 (error images), then level 1
				// (warning), then level 0 (information). Entries are grouped by level whatever the
				// adapter's order. Only alerts that a branch below fills add an object, so
				// unmatched alerts are skipped.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 2)
						.forEach(eachDeviceAlert -> {
							JSONObject jsonObject = new JSONObject();
							// Integer.MAX_VALUE serves as the "no id" marker. An alert carrying an
							// array id is judged only by that id, and one for a different array
							// produces nothing.
							if (eachDeviceAlert.getArrayID() != Integer.MAX_VALUE) {
								if (eachDeviceAlert.getArrayID() == arrayDevice.getID()) {
									// The array is fetched again by the alert's id, which equals
									// this array's id here, so its type decides between the cache
									// and the plain array image.
									CcodeArray ccodeArray = (CcodeArray) arrayDevice.getAdapter().getArray(eachDeviceAlert.getArrayID());
									if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
										try {
											jsonObject.put("AlertLevel", "assets/images/Maxcache-array_error.png");
											// Keeps the text between the first "Message : " and
											// any next occurrence, with every "DELIM" turned into
											// a space. For example, "x Message : DiskDELIMfailed"
											// gives "Disk failed". Text without the marker throws
											// an index error, which the JSONException catch does
											// not handle.
											jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
													.replaceAll("DELIM", " "));
										} catch (JSONException e) {
											JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse error cache array device alert"});
										}
									} else {
										try {
											jsonObject.put("AlertLevel", "assets/images/array-error.png");
											jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
													.replaceAll("DELIM", " "));
										} catch (JSONException e) {
											JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse error array device alert"});
										}
									}
								}
							} else if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {
								// Alerts that name a logical drive rather than an array are
								// resolved on the adapter by the alert's id. The drive's cache and
								// plain-text flags then choose one of four images.
								CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) arrayDevice.getAdapter()
										.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());
								if (eachDeviceAlert.getLogicalDeviceID() == ccodeLogicalDrive.getID()) {
									if (ccodeLogicalDrive.isMaxCache()) {
										if (ccodeLogicalDrive.isPlainTextVolume()) {
											try {
												jsonObject.put("AlertLevel", "assets/images/maxcache_error.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse error cache plaintext logical device alert"});
											}
										} else {
											try {
												jsonObject.put("AlertLevel", "assets/images/maxcache_encrypted_failed.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse error cache encrypted logical device alert"});
											}
										}
									} else {
										if (ccodeLogicalDrive.isPlainTextVolume()) {
											try {
												jsonObject.put("AlertLevel", "assets/images/vd-error.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse error plaintext logical device alert"});
											}
										} else {
											try {
												jsonObject.put("AlertLevel", "assets/images/ld_encrypted_error.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse error cache encrypted logical device alert"});
											}
										}
									}
								}
							}
							// Alerts that matched no branch leave the object empty and are not
							// added.
							if (!jsonObject.isEmpty())
								list.add(jsonObject);
						});
				// The warning pass repeats the error-pass branches with warning images, so
				// warnings always follow every error in the list.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 1)
						.forEach(eachDeviceAlert -> {
							JSONObject jsonObject = new JSONObject();
							if (eachDeviceAlert.getArrayID() != Integer.MAX_VALUE) {
								if (eachDeviceAlert.getArrayID() == arrayDevice.getID()) {
									CcodeArray ccodeArray = (CcodeArray) arrayDevice.getAdapter().getArray(eachDeviceAlert.getArrayID());
									if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
										try {
											jsonObject.put("AlertLevel", "assets/images/Maxcache-array_warning.png");
											jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
													.replaceAll("DELIM", " "));
										} catch (JSONException e) {
											JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse warning cache array device alert"});
										}
									} else {
										try {
											jsonObject.put("AlertLevel", "assets/images/array-warning.png");
											jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
													.replaceAll("DELIM", " "));
										} catch (JSONException e) {
											JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse warning array device alert"});
										}
									}
								}
							} else if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {
								CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) arrayDevice.getAdapter()
										.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());
								if (eachDeviceAlert.getLogicalDeviceID() == ccodeLogicalDrive.getID()) {
									if (ccodeLogicalDrive.isMaxCache()) {
										if (ccodeLogicalDrive.isPlainTextVolume()) {
											try {
												jsonObject.put("AlertLevel", "assets/images/maxcache_warning.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse warning cache plaintext logical device alert"});
											}
										} else {
											try {
												jsonObject.put("AlertLevel", "assets/images/maxcache_encrypted_warning.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse warning cache encrypted logical device alert"});
											}
										}
									} else {
										if (ccodeLogicalDrive.isPlainTextVolume()) {
											try {
												jsonObject.put("AlertLevel", "assets/images/vd-warning.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse warning plaintext logical device alert"});
											}
										} else {
											try {
												jsonObject.put("AlertLevel", "assets/images/ld_encrypted_warning.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse warning encrypted logical device alert"});
											}
										}
									}
								}
							}
							if (!jsonObject.isEmpty())
								list.add(jsonObject);
						});
				// The information pass comes last; alerts with a level other than 0, 1 or 2 never
				// reach the list.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 0)
						.forEach(eachDeviceAlert -> {
							JSONObject jsonObject = new JSONObject();
							if (eachDeviceAlert.getArrayID() != Integer.MAX_VALUE) {
								if (eachDeviceAlert.getArrayID() == arrayDevice.getID()) {
									CcodeArray ccodeArray = (CcodeArray) arrayDevice.getAdapter().getArray(eachDeviceAlert.getArrayID());
									if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
										try {
											jsonObject.put("AlertLevel", "assets/images/Maxcache-array-good.png");
											jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
													.replaceAll("DELIM", " "));
										} catch (JSONException e) {
											JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse information cache array device alert"});
										}
									} else {
										try {
											jsonObject.put("AlertLevel", "assets/images/array-good.png");
											jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
													.replaceAll("DELIM", " "));
										} catch (JSONException e) {
											JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse information array device alert"});
										}
									}
								}
							} else if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {
								CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) arrayDevice.getAdapter()
										.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());
								if (eachDeviceAlert.getLogicalDeviceID() == ccodeLogicalDrive.getID()) {
									if (ccodeLogicalDrive.isMaxCache()) {
										if (ccodeLogicalDrive.isPlainTextVolume()) {
											try {
												jsonObject.put("AlertLevel", "assets/images/maxcache_ok.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse information cache plaintext logical device alert"});
											}
										} else {
											try {
												jsonObject.put("AlertLevel", "assets/images/maxcache_encrypted_ok.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse information cache encrypted logical device alert"});
											}
										}
									} else {
										if (ccodeLogicalDrive.isPlainTextVolume()) {
											try {
												jsonObject.put("AlertLevel", "assets/images/vd_ok.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse information plaintext logical device alert"});
											}
										} else {
											try {
												jsonObject.put("AlertLevel", "assets/images/ld_encrypted_good.png");
												jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1]
														.replaceAll("DELIM", " "));
											} catch (JSONException e) {
												JCRMLogger.getMaxViewLogger().error(new Object[]{"Unable to parse information encrypted logical device alert"});
											}
										}
									}
								}
							}
							if (!jsonObject.isEmpty())
								list.add(jsonObject);
						});
			}

		} catch (Exception e) {
			JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception in parsing of array device alert"});
		}

		// ArrayList.toString joins the objects' JSON text inside brackets, so the field holds a
		// JSON array, "[]" when nothing matched.
		arrayDeviceInfo.deviceAlert = list.toString();
	}

	private void initLDSegment() {
		
	}
	

	/**
	 * The model must exist before any init step writes to it. The host IP comes from the adapter's
	 * raid system, and the controller label is "Controller " plus the display id, such as
	 * "Controller 1". The init steps set separate fields, and only the alert step catches its own
	 * exceptions.
	 */
	private void initProperties() {
		arrayDeviceInfo = new ArrayDeviceInfo();
		arrayDeviceInfo.systemIP = arrayDevice.getAdapter().getRaidSystem().getHostIP();
		arrayDeviceInfo.controllerName = "Controller " + arrayDevice.getAdapter().getDisplayID();
		initArrayIconStatus();
		initArrayDeviceProps();
		initArraySettingsAndStatusProps();
		initLDSegment();
		initControllerDeviceAlerts();
		createPieModel();
	}

	/**
	 * Replaces the built model; the parameter is the model, not the CcodeArray field that shares
	 * its name.
	 */
	public void setArrayDeviceInfo(ArrayDeviceInfo arrayDevice) {
		this.arrayDeviceInfo = arrayDevice;
	}
	
	/**
	 * The id is stored as given, with no check against the array.
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}
}
