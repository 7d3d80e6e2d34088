/*
 * Builds a ControllerInfo display model for one RAID controller adapter by querying the adapter
 * and turning its numeric codes and flags into display strings. The constructor calls
 * initProperties, which creates a fresh ControllerInfo and then runs the init methods in a fixed
 * order. Each init method writes its own group of fields, and several groups are filled only when
 * the adapter reports support for particular feature numbers. Most init methods catch and log
 * their own exceptions, so a failing group leaves its fields unset while later groups still run.
 * Device alerts are stored as a JSON array string of icon-path and message pairs.
 * setStorageSpaceDetails adds used, unused and total space from the shared
 * MaxViewDataModel.sizeData map, and it must run after initProperties, because initProperties
 * replaces the whole model.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ControllerInfo;
import com.bratavik.maxview.maxviewvsphere.mvc.model.data.MaxViewDataModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * An instance is bound to the adapter given to its constructor. No setter exists for the adapter,
 * so showing another controller needs a new helper, while initProperties can be called again to
 * rebuild the model for the same adapter.
 */
public class ControllerHelper {

	/**
	 * Used together with DAYS_A_MONTH to turn a day count into years and months. Months are taken
	 * as 30 days, so the result is an approximation rather than a calendar calculation.
	 */
	private static final int DAYS_A_YEAR = 365;
	private static final int DAYS_A_MONTH = 30;
	/**
	 * The output model that every init method writes into. It stays null when the constructor
	 * receives a null adapter.
	 */
	private ControllerInfo controllerInfo;
	/**
	 * Source of every value shown. It is only assigned in the constructor, and only when the
	 * argument is non-null.
	 */
	private CcodeAdapter adapter;
	/**
	 * Kept for callers through the getter and setter. Nothing else in this class reads it.
	 */
	private String uniqueId;

	/**
	 * A null adapter leaves both adapter and controllerInfo null, so getControllerInfo returns
	 * null. Calling any public init method afterwards would then fail on the null adapter.
	 */
	public ControllerHelper(CcodeAdapter adapter) {
		// Initialisation runs straight away, so a new helper already holds a filled model.
		// Exceptions from the init methods that have no try/catch of their own will propagate out
		// of this constructor.
		if (null != adapter) {
			this.adapter = adapter;
			this.initProperties();
		}
	}

	/**
	 * Takes a minute-of-day count as a decimal string and returns it as zero-padded hours followed
	 * by minutes, with no separator. For example, "125" gives hour 2 and minute 5, so the result
	 * is "0205". A non-numeric string makes parseInt throw, and the catch in
	 * initControllerPowerProps absorbs it.
	 */
	private String formatTime(String minute) {
		StringBuffer fmtTime = new StringBuffer();
		int totalMin = Integer.parseInt(minute);
		int hour = totalMin / 60;
		int min = totalMin % 60;
		// The hour is only padded to two digits, not limited to them. A value of 6000 minutes
		// gives hour 100, so the result is "10000".
		fmtTime.append(hour == 0 ? "00" : hour < 10 ? "0" + hour : hour);
		fmtTime.append(min == 0 ? "00" : min < 10 ? "0" + min : min);
		return fmtTime.toString();
	}

	/**
	 * Maps the backup-unit status code to a fixed label. Code 0 and any code outside 0 to 4 give
	 * the same text.
	 */
	private String getCacheBackupUnitStatus(int status) {
		switch (status) {
		case 0:
			return "ZMM Staus Unknow";
		case 1:
			return "ZMM Optimal";
		case 2:
			return "ZMM Charging / Not Ready";
		case 3:
			return "ZMM Failed";
		case 4:
			return "ZMM Not Installed";
		default:
			return "ZMM Staus Unknow";
		}
	}

	/**
	 * Returns the model built by initProperties, or whatever object was last passed to
	 * setControllerInfo.
	 */
	public ControllerInfo getControllerInfo() {
		return this.controllerInfo;
	}

	/**
	 * Splits a day count into whole years and whole 30-day months, dropping leftover days. For
	 * example, 400 days gives 1 year and (400 - 365) / 30 = 1 month, so the result is "1 Year, 1
	 * Month". 45 days gives "0 Year, 1 Month".
	 */
	private String getDisplayStrForEstimatedLifeTime(int days) {
		int year = 0;
		int month = 0;
		String y_str = "";
		String m_str = "";
		// Below 365 days the year stays 0 and the whole count goes to months. At 365 and above,
		// only the remainder after the full years is turned into months.
		if (days >= DAYS_A_YEAR) {
			year = days / DAYS_A_YEAR;
			month = (days % DAYS_A_YEAR) / DAYS_A_MONTH;
		} else
			month = days / DAYS_A_MONTH;

		// The plural form is chosen only for counts above 1, so a count of 0 keeps the singular
		// word.
		if (year > 1)
			y_str = "Years";
		else
			y_str = "Year";

		if (month > 1)
			m_str = "Months";
		else
			m_str = "Month";

		return year + " " + y_str + ", " + month + " " + m_str;
	}

	/**
	 * Produces the current reading with a " C" suffix. The lifetime maximum is appended in
	 * parentheses, for example "35 C (52 C)".
	 */
	private String getDisplayStrForTemperature(CcodeAdapter adapter) {
		StringBuffer tempStr = new StringBuffer();
		tempStr.append(adapter.getSuperCapBUFuelCurrentTemp() + " C");
		int maxRecordedTemp = adapter.getBsuperCapBUFuelLifeTimeMaxTemperature();
		// When the lifetime maximum equals 65535, the parenthesised part is left out and only the
		// current reading is shown.
		if (maxRecordedTemp != 65535)
			tempStr.append(" (" + maxRecordedTemp + " C)");
		return tempStr.toString();
	}

	/**
	 * Maps status codes 0 to 9 to labels. Any other code returns the empty string, so the caller
	 * stores "" in that case.
	 */
	private String getDisplayStringForSuperCap(int data) {
		String displayStr = "";
		switch (data) {
		case 0:
			displayStr = "Not Present";
			break;
		case 1:
			displayStr = "Not Ready";
			break;
		case 2:
			displayStr = "Ready";
			break;
		case 3:
			displayStr = "Failed";
			break;
		case 4:
			displayStr = "Fatal";
			break;
		case 5:
			displayStr = "Preparing";
			break;
		case 6:
			displayStr = "Health Normal";
			break;
		case 7:
			displayStr = "Health Low";
			break;
		case 8:
			displayStr = "Health Dead";
			break;
		case 9:
			displayStr = "Not Supported";
			break;
		}
		// The empty initial value is what callers receive for codes the switch does not list.
		return displayStr;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Called from initProperties only when feature 203 is supported. Every field is then written
	 * only if feature 80 is also supported, otherwise the cache fields are left unset.
	 */
	private void initControllerCacheProps() {
		// Cache status code 0 is reported as not configured, and codes outside 0 to 3 as not
		// applicable.
		if (adapter.supports(80)) {
			switch (adapter.getCacheStatus()) {
			case 1:
				this.controllerInfo.cacheStatus = JCRMUtil.nls("statusOk");
				break;
			case 2:
				this.controllerInfo.cacheStatus = JCRMUtil.nls("permanentlyDisabled");
				break;
			case 3:
				this.controllerInfo.cacheStatus = JCRMUtil.nls("temporarilyDisabled");
				break;
			case 0:
				this.controllerInfo.cacheStatus = JCRMUtil.nls("notConfigured");
				break;
			default:
				this.controllerInfo.cacheStatus = JCRMUtil.nls("notApplicable");
				break;
			}

			// Builds a combined ratio string from the two percentages. For example, 25 and 75 give
			// "25% Read / 75% Write".
			String cacheRatio = Integer.toString(adapter.getReadCachePercentage()) + "% Read / "
					+ Integer.toString(adapter.getWriteCachePercentage()) + "% Write";
			this.controllerInfo.cacheRatio = cacheRatio;

			// The raw bypass threshold is multiplied by 16 before it is shown. For example, a
			// stored value of 4 is shown as "64".
			if (adapter.supports(218)) {
				this.controllerInfo.writeCacheBypassThreshold = Integer
						.toString(adapter.getWriteCacheBypassThreshold() * 16);
			} else {
				this.controllerInfo.writeCacheBypassThreshold = JCRMUtil.nls("notSupported");
			}

			// Both the no-battery write cache and the wait-for-cache-room flags are shown as
			// localized enabled/disabled text.
			if (adapter.getNoBatteryWriteCache()) {
				this.controllerInfo.noBatteryWriteCache = JCRMUtil.nls("enabled");
			} else {
				this.controllerInfo.noBatteryWriteCache = JCRMUtil.nls("disabled");
			}

			if (adapter.getWaitForCacheRoom()) {
				this.controllerInfo.waitForCacheRoom = JCRMUtil.nls("enabled");

			} else {
				this.controllerInfo.waitForCacheRoom = JCRMUtil.nls("disabled");

			}

		}

	}

	/**
	 * Collects the adapter's device alerts into a JSON array string, grouped in three passes by
	 * alert level 2, then 1, then 0. Each alert gets an icon path chosen by the kind of device it
	 * names, followed by its message text. Any exception inside the passes is caught by the outer
	 * catch. The alerts gathered up to that point are still written to deviceAlert.
	 */
	private void initControllerDeviceAlerts() {
		// The list outlives the try block, so the partial result is still serialised when a later
		// alert fails.
		ArrayList<JSONObject> list = new ArrayList<>();
		try {
			// When feature 203 is not supported, no alert is read and deviceAlert becomes the
			// string form of an empty list.
			if (adapter.supports(203)) {
				// Copies the enumeration into a list so it can be streamed three times, once per
				// alert level.
				List<DeviceAlerts> ccodeAdapterList = Collections.list(adapter.getDeviceAlerts());
				// Critical alerts first, then warnings, then informational ones
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 2).forEach(eachDeviceAlert -> {
					JSONObject jsonObject = new JSONObject();
					// A channel ID and a physical device ID that both differ from
					// Integer.MAX_VALUE mean the alert refers to a physical drive. In this level-2
					// pass the alert's controller ID must also match the adapter's ID, which the
					// level-1 and level-0 passes do not check.
					if (eachDeviceAlert.getChannelID() != Integer.MAX_VALUE
							&& eachDeviceAlert.getPhysicalDeviceID() != Integer.MAX_VALUE
							&& eachDeviceAlert.getControllerID() == adapter.getID()) {
						// Looks up the drive by channel and device ID and casts the result to
						// CcodeHardDrive. A lookup result that is not a CcodeHardDrive, or a null
						// that is then dereferenced, throws, and the outer catch ends all the
						// passes.
						CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) adapter
								.getPhysicalDeviceByDeviceID(eachDeviceAlert.getChannelID(), eachDeviceAlert.getPhysicalDeviceID());
						// Picks one of four icons for the drive: SSD or spinning disk, each in an
						// encrypted or a plain variant.
						if (ccodeHardDrive.isNonSpinning()) {
							if (ccodeHardDrive.isEncryptedDrive()) {
								try {
									jsonObject.put("AlertLevel", "assets/images/ssd_encryption_error.png");
									// The message text is the part after the first "Message : "
									// marker, with every "DELIM" replaced by a space. For example,
									// "Id 3 Message : DriveDELIMfailed" becomes "Drive failed". A
									// message without the marker throws an index exception, which
									// the outer catch handles.
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							} else {
								try {
									jsonObject.put("AlertLevel", "assets/images/ssd_error.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							}
						} else if (ccodeHardDrive.isEncryptedDrive()) {
							try {
								jsonObject.put("AlertLevel", "assets/images/hdd_encrypted_error.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/pd-error.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						}
					} else if (eachDeviceAlert.getArrayID() != Integer.MAX_VALUE && eachDeviceAlert.getControllerID() == adapter.getID()) {
						// Used when no physical-drive IDs are set but an array ID is. An array
						// whose type equals "Cache", ignoring case, gets a different icon from
						// other arrays.
						CcodeArray ccodeArray = (CcodeArray) adapter.getArray(eachDeviceAlert.getArrayID());
						if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
							try {
								jsonObject.put("AlertLevel", "assets/images/Maxcache-array_error.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/array-error.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						}
					} else if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE
							&& eachDeviceAlert.getControllerID() == adapter.getID()) {
						// Used when only a logical device ID is set. A logical drive that is both
						// max-cache and not plain-text gets the encrypted max-cache icon. A
						// plain-text volume gets the normal volume icon, and any other volume gets
						// the encrypted volume icon.
						CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) adapter
								.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());
						if (ccodeLogicalDrive.isMaxCache()) {
							if (ccodeLogicalDrive.isPlainTextVolume()) {
								try {
									jsonObject.put("AlertLevel", "assets/images/maxcache_error.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							} else {
								try {
									jsonObject.put("AlertLevel", "assets/images/maxcache_encrypted_failed.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							}
						} else if (ccodeLogicalDrive.isPlainTextVolume()) {
							try {
								jsonObject.put("AlertLevel", "assets/images/vd-error.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/ld_encrypted_error.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						}
					} else if (adapter.supports(222)) {
						// Used when no device ID applies, so the alert is treated as belonging to
						// the controller itself. The icon is then chosen by whether feature 222 is
						// supported.
						try {
							jsonObject.put("AlertLevel", "assets/images/controller_encrypted_error.png");
							jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
						} catch (JSONException e) {

						}
					} else {
						try {
							jsonObject.put("AlertLevel", "assets/images/ctlr_blue_failed.png");
							jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
						} catch (JSONException e) {

						}
					}
					// The object is added even if both puts were skipped by a JSONException, so
					// the array can contain empty objects.
					list.add(jsonObject);
				});
				// The level-1 pass uses the same device-selection rules as the level-2 pass with
				// warning icons, but it does not compare controller IDs.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 1).forEach(eachDeviceAlert -> {
					JSONObject jsonObject = new JSONObject();
					// Alerts whose IDs point at another controller are still looked up on this
					// adapter in this pass.
					if (eachDeviceAlert.getChannelID() != Integer.MAX_VALUE
							&& eachDeviceAlert.getPhysicalDeviceID() != Integer.MAX_VALUE) {
						CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) adapter
								.getPhysicalDeviceByDeviceID(eachDeviceAlert.getChannelID(), eachDeviceAlert.getPhysicalDeviceID());
						if (ccodeHardDrive.isNonSpinning()) {
							if (ccodeHardDrive.isEncryptedDrive()) {
								try {
									jsonObject.put("AlertLevel", "assets/images/ssd_encryption_warning.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							} else {
								try {
									jsonObject.put("AlertLevel", "assets/images/ssd_warning.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							}
						} else if (ccodeHardDrive.isEncryptedDrive()) {
							try {
								jsonObject.put("AlertLevel", "assets/images/hdd_encrypted_warning.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/pd-warning.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						}
					} else if (eachDeviceAlert.getArrayID() != Integer.MAX_VALUE) {
						CcodeArray ccodeArray = (CcodeArray) adapter.getArray(eachDeviceAlert.getArrayID());
						if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
							try {
								jsonObject.put("AlertLevel", "assets/images/Maxcache-array_warning.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/array-warning.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						}
					} else if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {
						CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) adapter
								.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());
						if (ccodeLogicalDrive.isMaxCache()) {
							if (ccodeLogicalDrive.isPlainTextVolume()) {
								try {
									jsonObject.put("AlertLevel", "assets/images/maxcache_warning.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							} else {
								try {
									jsonObject.put("AlertLevel", "assets/images/maxcache_encrypted_warning.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {

								}
							}
						} else if (ccodeLogicalDrive.isPlainTextVolume()) {
							try {
								jsonObject.put("AlertLevel", "assets/images/vd-warning.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/ld_encrypted_warning.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {

							}
						}
					} else if (adapter.supports(222)) {
						try {
							jsonObject.put("AlertLevel", "assets/images/controller_encrypted_warning.png");
							jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
						} catch (JSONException e) {

						}
					} else {
						try {
							jsonObject.put("AlertLevel", "assets/images/ctlr_blue_warning.png");
							jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
						} catch (JSONException e) {

						}
					}
					list.add(jsonObject);
				});

				// The level-0 pass repeats the same branch structure with the "good" and "ok"
				// icons. Unlike the two passes before it, it logs a line for each JSONException.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 0).forEach(eachDeviceAlert -> {
					JSONObject jsonObject = new JSONObject();
					if (eachDeviceAlert.getChannelID() != Integer.MAX_VALUE
							&& eachDeviceAlert.getPhysicalDeviceID() != Integer.MAX_VALUE) {
						CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) adapter
								.getPhysicalDeviceByDeviceID(eachDeviceAlert.getChannelID(), eachDeviceAlert.getPhysicalDeviceID());
						if (ccodeHardDrive.isNonSpinning()) {
							if (ccodeHardDrive.isEncryptedDrive()) {
								try {
									jsonObject.put("AlertLevel", "assets/images/ssd_encryption_good.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {
									// Only JSON put failures reach this handler. A missing message
									// marker is not caught here and escapes to the outer catch.
									JCRMLogger.getMaxViewLogger().error("Unable to parse information SSD encrypted physical device alert");
								}
							} else {
								try {
									jsonObject.put("AlertLevel", "assets/images/ssd_ok.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {
									JCRMLogger.getMaxViewLogger().error("Unable to parse information SSD physical device alert");
								}
							}
						} else if (ccodeHardDrive.isEncryptedDrive()) {
							try {
								jsonObject.put("AlertLevel", "assets/images/hdd_encrypted_good.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {
								JCRMLogger.getMaxViewLogger().error("Unable to parse information encrypted HDD physical device alert");
							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/pd_ok.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {
								JCRMLogger.getMaxViewLogger().error("Unable to parse information HDD physical device alert");
							}
						}
					} else if (eachDeviceAlert.getArrayID() != Integer.MAX_VALUE) {
						CcodeArray ccodeArray = (CcodeArray)adapter.getArray(eachDeviceAlert.getArrayID());
						if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
							try {
								jsonObject.put("AlertLevel", "assets/images/Maxcache-array-good.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {
								JCRMLogger.getMaxViewLogger().error("Unable to parse information cache array device alert");
							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/array-good.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {
								JCRMLogger.getMaxViewLogger().error("Unable to parse information array device alert");
							}
						}
					} else if (eachDeviceAlert.getLogicalDeviceID() != Integer.MAX_VALUE) {
						CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) adapter
								.getLogicalDrive(eachDeviceAlert.getLogicalDeviceID());
						if (ccodeLogicalDrive.isMaxCache()) {
							if (ccodeLogicalDrive.isPlainTextVolume()) {
								try {
									jsonObject.put("AlertLevel", "assets/images/maxcache_ok.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {
									JCRMLogger.getMaxViewLogger().error("Unable to parse information cache plaintext logical device alert");
								}
							} else {
								try {
									jsonObject.put("AlertLevel", "assets/images/maxcache_encrypted_ok.png");
									jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
								} catch (JSONException e) {
									JCRMLogger.getMaxViewLogger().error("Unable to parse information cache encrypted logical device alert");
								}
							}
						} else if (ccodeLogicalDrive.isPlainTextVolume()) {
							try {
								jsonObject.put("AlertLevel", "assets/images/vd_ok.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {
								JCRMLogger.getMaxViewLogger().error("Unable to parse information plaintext logical device alert");
							}
						} else {
							try {
								jsonObject.put("AlertLevel", "assets/images/ld_encrypted_good.png");
								jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
							} catch (JSONException e) {
								JCRMLogger.getMaxViewLogger().error("Unable to parse information encrypted logical device alert");
							}
						}
					} else if (adapter.supports(222)) {
						try {
							jsonObject.put("AlertLevel", "assets/images/controller_encrypted_good.png");
							jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
						} catch (JSONException e) {
							JCRMLogger.getMaxViewLogger().error("Unable to parse information encryption controller device alert");
						}
					} else {
						try {
							jsonObject.put("AlertLevel", "assets/images/ctlr_blue_ok.png");
							jsonObject.put("AlertMessage",eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
						} catch (JSONException e) {
							JCRMLogger.getMaxViewLogger().error("Unable to parse information controller device alert");
						}
					}
					list.add(jsonObject);
				});
			}
		}
		catch (Exception e) {
			// The log line does not include the exception, so the cause is not recorded.
			JCRMLogger.getMaxViewLogger().error("Exception in parsing of the controller device alert");
		}
		// JSONObject entries are written in the list's own string form, giving a JSON array such
		// as [{"AlertLevel":"...","AlertMessage":"..."}].
		controllerInfo.deviceAlert = list.toString();
	}
	/**
	 * This method is used to populate the controller props
	 */
	private void initControllerDeviceProps() {
		try {
			// Identity fields are filled for every adapter before the branch on feature 203 below.
			this.controllerInfo.adapterTypeName = this.adapter.getAdapterTypeName();
			this.controllerInfo.serialNumber = this.adapter.getSerialNumber();
			this.controllerInfo.worldWideNumber = this.adapter.getControllerWWN();
			this.controllerInfo.controllerNumber = this.adapter.getDisplayID();
			// These four capability flags are stored as the strings "true" or "false".
			// initControllerStatusProps later reads controllerSanitizeLockSupport back with
			// Boolean.valueOf, so this method must run first.
			this.controllerInfo.controllerType = this.adapter.supports(203) + "";
			this.controllerInfo.controllerEncryptionSupport = this.adapter.supports(222)
					+ "";
			this.controllerInfo.controllerSanitizeLockSupport = this.adapter.supports(226) + "";
			this.controllerInfo.controllerSEDEncryptionSupport = this.adapter.supports(267) + "";

			// Adapters without feature 203 fill slot, BIOS and application version fields.
			// Adapters with it fill hardware revision, driver, PCI address, caching version and
			// port fields instead.
			if (!(this.adapter.supports(203))) {

				// A physical slot equal to Integer.MAX_VALUE is shown as the localized
				// not-applicable text instead of a number.
				if (this.adapter.getPhysicalSlot() != Integer.MAX_VALUE) {
					this.controllerInfo.controllerSlot = Integer.toString(this.adapter.getPhysicalSlot());
				} else {
					this.controllerInfo.controllerSlot = JCRMUtil.nls("valueAddressNotApplicable");
				}

				this.controllerInfo.biosVersion = this.adapter.getDisplayBIOSVersion();
				this.controllerInfo.firmwareVersion = this.adapter.getDisplayFirmwareVersion();
				this.controllerInfo.deviceDriverVersion = this.adapter.getDisplayDriverVersion();
				// Shows this application's own version constant, not a value read from the
				// controller.
				this.controllerInfo.maxViewVersion = MaxViewConstants.JCRM_USER_VERSION;
				this.controllerInfo.hostBusType = this.adapter.getDisplayPCIBusType();
				controllerInfo.hostBusSpeed = Integer.toString(this.adapter.getPCIBusSpeed()) + " "
						+ JCRMUtil.nls("infoControllerHostBusSpeedUnit");
				controllerInfo.hostBusLinkWidth = Integer.toString(this.adapter.getPCIBusWidth()) + " "
						+ JCRMUtil.nls("infoControllerHostBusLinkWidthUnit");

			} else {
				// Firmware, driver, bus speed and link width are set in both branches. Only the
				// way the bus type is shown differs.
				this.controllerInfo.firmwareVersion = this.adapter.getDisplayFirmwareVersion();
				this.controllerInfo.deviceDriverVersion = this.adapter.getDisplayDriverVersion();
				this.controllerInfo.hardwareRevision = this.adapter.getHardwareRevision();
				// A null minor revision is replaced with the text "Not Available".
				if (this.adapter.getHardwareMinorRevision() != null) {
					this.controllerInfo.hardwareMinorRevision = this.adapter.getHardwareMinorRevision();
				} else {
					this.controllerInfo.hardwareMinorRevision = "Not Available";
				}

				this.controllerInfo.driverName = this.adapter.getDriverName();

				// When the bus type equals the localized PCIe label, its version is appended as a
				// Double. For example, a version of 3 gives the PCIe label followed by " 3.0".
				if (this.adapter.getDisplayPCIBusType().equalsIgnoreCase(JCRMUtil.nls("infoControllerHostBusTypePCIE")))
					this.controllerInfo.hostBusType = this.adapter.getDisplayPCIBusType() + " "
							+ new Double(this.adapter.getHostBusTypeVersion());
				else
					this.controllerInfo.hostBusType = this.adapter.getDisplayPCIBusType();

				controllerInfo.hostBusSpeed = Integer.toString(this.adapter.getPCIBusSpeed()) + " "
						+ JCRMUtil.nls("infoControllerHostBusSpeedUnit");
				controllerInfo.hostBusLinkWidth = Integer.toString(this.adapter.getPCIBusWidth()) + " "
						+ JCRMUtil.nls("infoControllerHostBusLinkWidthUnit");
				if (this.adapter.getDriverSupportsHPSSDSmartPath()) {
					this.controllerInfo.driverSupportSSDSmart = "Yes";
				} else {
					this.controllerInfo.driverSupportSSDSmart = "No";
				}
				
				this.controllerInfo.pciAddress = this.adapter.getPciAddress();
				// The adapter value "NA" is replaced with "Not Available". Any other value is
				// copied unchanged, and a null here throws into the catch.
				if (this.adapter.getSsdCachingVersion().equals("NA"))
					this.controllerInfo.ssdCachingVersion = "Not Available";
				else
					this.controllerInfo.ssdCachingVersion = this.adapter.getSsdCachingVersion();
				// External ports are checked first, so an adapter reporting zero internal and zero
				// external ports is shown as internal-only. With 4 internal and 4 external ports
				// the result is "4 Internal and 4 External".
				if (adapter.getNumberOfExternalPorts() == 0) {
					this.controllerInfo.numberOfPorts = Integer.toString(this.adapter.getNumberOfPorts())
							+ " Internal Only";
				} else if (adapter.getNumberOfInternalPorts() == 0) {
					this.controllerInfo.numberOfPorts = Integer.toString(this.adapter.getNumberOfPorts())
							+ " External Only";
				} else
					this.controllerInfo.numberOfPorts = Integer.toString(this.adapter.getNumberOfInternalPorts())
							+ " Internal and " + Integer.toString(adapter.getNumberOfExternalPorts()) + " External";
			}
		} catch (Exception exception) {
			// A failure part-way through leaves the fields after the failing call unset. Fields
			// already written keep their values.
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * Sets the manufacturer and a functional-mode label. For feature-203 adapters it also sets
	 * power consumption and the NVRAM checksum status.
	 */
	public void initControllerHighlightsProps() {
		try {
			this.controllerInfo.manufacturer = this.adapter.getManufacturer();
			// Mode 3 is shown as plain "RAID" on feature-203 adapters and as "RAID (Hide RAW)"
			// otherwise. Codes outside 0 to 5 are shown as "UNKNOWN".
			switch (this.adapter.getFuncMode()) {
			case 5:
				this.controllerInfo.functionalMode = "Mixed";
				break;
			case 2:
				this.controllerInfo.functionalMode = "HBA";
				break;
			case 4:
				this.controllerInfo.functionalMode = "Simple Volume";
				break;
			case 1:
				this.controllerInfo.functionalMode = "Auto volume";
				break;
			case 3:
				if (adapter.supports(203)) {
					this.controllerInfo.functionalMode = "RAID";
				} else {
					this.controllerInfo.functionalMode = "RAID (Hide RAW)";
				}
				break;
			case 0:
				this.controllerInfo.functionalMode = "RAID (Expose RAW)";
				break;
			default:
				this.controllerInfo.functionalMode = "UNKNOWN";
				break;
			}
			if (adapter.supports(203)) {
				// Power consumption is skipped when the lowercase extended controller name
				// contains "thor", so the field stays unset for those names.
				if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
					this.controllerInfo.powerConsumption = adapter.getPowerConsumption() + " milliWatts";
				}
				// Code 255 and any code outside 0 to 3 both map to the localized unknown text.
				int NVRAMChecksumStatus = this.adapter.getControllerNVRAMChecksumStatus();
				switch (NVRAMChecksumStatus) {
					case 0:
						this.controllerInfo.controllerNVRAMChecksumStatus = JCRMUtil.nls("nvramStatusPassed");
						break;
					case 1:
						this.controllerInfo.controllerNVRAMChecksumStatus = JCRMUtil.nls("nvramStatusNoBoardId");
						break;
					case 2:
						this.controllerInfo.controllerNVRAMChecksumStatus = JCRMUtil.nls("nvramStatusUsingBackUp");
						break;
					case 3:
						this.controllerInfo.controllerNVRAMChecksumStatus = JCRMUtil.nls("naramStatusFailed");
						break;
					case 255:
						this.controllerInfo.controllerNVRAMChecksumStatus = JCRMUtil.nls("unknown");
						break;
					default:
						this.controllerInfo.controllerNVRAMChecksumStatus = JCRMUtil.nls("unknown");
						break;
				}
			}

		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to initialize controller icon status.
	 */
	public void initControllerIconStatus() {
		// Feature-203 adapters get "smart-" prefixed icon states and other adapters get unprefixed
		// ones. Overall status 2 and 3 both count as a warning, and unknown codes use the default
		// state.
		if (this.adapter.supports(203)) {
			switch (this.adapter.getOverallStatus()) {
			case 1:
				this.controllerInfo.iconStatus = "smart-normal";
				break;
			case 2:
			case 3:
				this.controllerInfo.iconStatus = "smart-warning";
				break;
			case 4:
				this.controllerInfo.iconStatus = "smart-error";
				break;
			default:
				this.controllerInfo.iconStatus = "smart-default";
				break;
			}

			// With feature 222 also supported, the second switch overwrites the "smart-" value
			// with the matching "encrypt-" value. The overall status is read a second time for
			// this.
			if (this.adapter.supports(222)) {
				switch (adapter.getOverallStatus()) {
				case 1:
					this.controllerInfo.iconStatus = "encrypt-normal";
					break;
				case 2:
				case 3:
					this.controllerInfo.iconStatus = "encrypt-warning";
					break;
				case 4:
					this.controllerInfo.iconStatus = "encrypt-error";
					break;
				default:
					this.controllerInfo.iconStatus = "encrypt-default";
					break;
				}
			}
		} else {
			// Has no try/catch, so an exception from getOverallStatus propagates out of
			// initProperties and the constructor.
			switch (this.adapter.getOverallStatus()) {
			case 1:
				this.controllerInfo.iconStatus = "normal";
				break;
			case 2:
			case 3:
				this.controllerInfo.iconStatus = "warning";
				break;
			case 4:
				this.controllerInfo.iconStatus = "error";
				break;
			default:
				this.controllerInfo.iconStatus = "default";
				break;
			}
		}
	}

	/**
	 * Uses the same feature-173 test as the power-management status in initControllerPowerProps,
	 * and writes the result to a separate field.
	 */
	public void initControllerKeyProps() {
		try {
			controllerInfo.powerMgtSupport = this.adapter.supports(173)
					? JCRMUtil.nls("enabled")
					: JCRMUtil.nls("disabled");

		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to get the logical drive details for a controller
	 */
	public void initControllerLDProps() {
		// Counts logical drives per state group from one pass over the adapter's enumeration. For
		// feature-203 adapters it also sets array, logical and data-drive counts.
		try {
			// Each drive adds to at most one counter. States not listed in the switch add to none,
			// so the counters can sum to less than the number of drives.
			int optCnt = 0, failCnt = 0, degCnt = 0, rbldCnt = 0, clrCnt = 0, impact = 0;
			Enumeration<?> ldEnum = adapter.enumerateLogicalDrives();

			// A null or empty enumeration takes the else branch. That branch zeroes the six state
			// counts but does not touch the array, logical or data-drive counts.
			if (null != ldEnum && ldEnum.hasMoreElements()) {
				LogicalDrive drive;
				int state = 0;

				while (ldEnum.hasMoreElements()) {
					drive = (LogicalDrive) ldEnum.nextElement();

					// Example: drives in states 6, 4 and 3, where the state-3 drive has flag 7
					// set, give one optimal, one degraded and one impacted drive.
					state = drive.getState();
					switch (state) {
					case 6:
					case 8:
					case 9:
					case 10:
						optCnt++;
						break;

					case 4:
					case 36:
						degCnt++;
						break;

					case 11:
						failCnt++;
						break;

					case 5:
					case 13:
					case 20:

						rbldCnt++;
						break;

					// State 3 is split by state flag 7 into impacted (flag set) and optimal (flag
					// clear).
					case 3:
						if (drive.isStateFlagSet(7)) {
							impact++;
						} else
							optCnt++;

						break;

					// State 2 is split by state flag 6 into clearing (flag set) and failed (flag
					// clear).
					case 2:
						if (drive.isStateFlagSet(6)) {
							clrCnt++;
						} else
							failCnt++;
						break;
					}
				}

				this.controllerInfo.optimalLogicalDeviceCount = Integer.toString(optCnt);
				this.controllerInfo.impactedLogicalDeviceCount = Integer.toString(impact);
				this.controllerInfo.failedLogicalDeviceCount = Integer.toString(failCnt);
				this.controllerInfo.degradedLogicalDeviceCount = Integer.toString(degCnt);
				this.controllerInfo.rebuildingLogicalDeviceCount = Integer.toString(rbldCnt);
				this.controllerInfo.clearingLogicalDeviceCount = Integer.toString(clrCnt);
                // These assignments replace the array and logical counts written earlier by
                // initControllerStatusProps, because initProperties calls this method later.
                if (this.adapter.supports(203)) {
                	
					this.controllerInfo.arrayDeviceCount = Integer.toString(adapter.getArrayCount());
                    this.controllerInfo.logicalDeviceCount= Integer.toString(adapter.getLogicalDriveCount());
					// A new enumeration is requested because the first one has already been used
					// up by the loop above.
					Enumeration<?> ldEnu = adapter.enumerateLogicalDrives();
					int dataLogicalCount = 0;
					while (ldEnu.hasMoreElements()) {
						drive = (LogicalDrive) ldEnu.nextElement();
						if(drive instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive ccodeLogical=(CcodeLogicalDrive)drive;
							if(ccodeLogical.getDriveType().equals("Data")) {
								dataLogicalCount++;
							}
						}
					}
					this.controllerInfo.dataLogicalCount = Integer.toString(dataLogicalCount);
				}
			} else {
				this.controllerInfo.optimalLogicalDeviceCount = "0";
				this.controllerInfo.impactedLogicalDeviceCount = "0";
				this.controllerInfo.failedLogicalDeviceCount = "0";
				this.controllerInfo.degradedLogicalDeviceCount = "0";
				this.controllerInfo.rebuildingLogicalDeviceCount = "0";
				this.controllerInfo.clearingLogicalDeviceCount = "0";
			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to get the physical drive details for a controller
	 */
	public void initControllerPDProps() {
		// Counts physical drives twice: once by medium and interface, and once by state. The two
		// sets of counts are independent.
		try {
			int hddSasCnt = 0;
			int hddSataCnt = 0;
			int ssdSasCnt = 0;
			int ssdSataCnt = 0;
			int failedCnt = 0;
			int optimalCnt = 0;
			int readyCnt = 0;
			int spareCnt = 0;
			int rawCnt = 0;

			// Unlike the logical-drive method, a null enumeration throws here. The catch then
			// leaves every physical-drive count unset.
			Enumeration<?> en = adapter.enumerateHardDrives();
			while (en.hasMoreElements()) {
				HardDrive drive = (HardDrive) en.nextElement();
				// Only interface types 2 and 5 are counted. A drive with any other interface type
				// is left out of the SSD, HDD and total counts, but is still counted by state.
				if (drive.isNonSpinning()) {
					if (drive.getInterfaceType() == 2)
						ssdSataCnt++;
					else if (drive.getInterfaceType() == 5)
						ssdSasCnt++;

				} else {
					if (drive.getInterfaceType() == 2)
						hddSataCnt++;
					else if (drive.getInterfaceType() == 5)
						hddSasCnt++;
				}

				// States are checked in this order: 137 optimal, 129 ready, 4 or 133 spare, 8
				// failed, 130 raw. Any other state is not counted.
				int state = drive.getState();

				if (state == 137) {
					optimalCnt++;
				} else if (state == 129) {
					readyCnt++;
				} else if (state == 4
						|| state == 133) {
					spareCnt++;
				} else if (state == 8) {
					failedCnt++;
				} else if (state == 130) {
					rawCnt++;
				}
			}

			controllerInfo.hardDiskDriveCount = Integer.toString(hddSataCnt + hddSasCnt);
			controllerInfo.ssdDriveCount = Integer.toString(ssdSataCnt + ssdSasCnt);
			// The total is the sum of the four interface counts. For example, one SATA SSD, one
			// SAS HDD and one drive of interface type 3 give a total of 2.
			controllerInfo.totalPhysicalDevicesCount = Integer
					.toString(hddSataCnt + hddSasCnt + ssdSataCnt + ssdSasCnt);
			controllerInfo.sasHardDiskDriveCount = Integer.toString(hddSasCnt);
			controllerInfo.sataHardDriveCount = Integer.toString(hddSataCnt);
			controllerInfo.sasSSDCount = Integer.toString(ssdSasCnt);
			controllerInfo.sataSSDCount = Integer.toString(ssdSataCnt);

			controllerInfo.optimalPhysicalDevicesCount = Integer.toString(optimalCnt);
			controllerInfo.readyPhysicalDevicesCount = Integer.toString(readyCnt);
			controllerInfo.sparePhysicalDevicesCount = Integer.toString(spareCnt);
			controllerInfo.failedPhysicalDevicesCount = Integer.toString(failedCnt);
			controllerInfo.rawPhysicalDevicesCount = Integer.toString(rawCnt);

		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}

	}

	/**
	 * This method is used to get the SAS phy link rates for a controller.
	 */
	private void initControllerPhyProps() {
		// Joins each SAS phy's localized ID label and its negotiated link rate. Every entry ends
		// with "*", so two phys give "A:x*B:y*". Consumers that split on "*" get an empty last
		// piece.
		try {

			// When the adapter returns no phy list, negPhyLinkRate is left as it was.
			if (this.adapter.getSasPhys() != null) {
				StringBuilder phyBuilder = new StringBuilder();
				boolean isFirstElement = true;
				// getSasPhys is called a second time here to get the iterator.
				Iterator<?> iter = this.adapter.getSasPhys().iterator();
				while (iter.hasNext()) {
					String phyId = "", negPhyLinkRate = "";

					SASPhy phy = (SASPhy) iter.next();
					// The first-element flag changes nothing in the output, because both branches
					// build the same label and rate.
					if (isFirstElement) {
						phyId = JCRMUtil.nls("phyID", new String[] { Integer.toString(phy.getPhyID()) });
					} else {
						phyId = JCRMUtil.nls("phyID", new String[] { Integer.toString(phy.getPhyID()) });
					}

					if (isFirstElement) {
						negPhyLinkRate = phy.getDisplayNegotiatedLinkRate();
						isFirstElement = false;
					} else {
						negPhyLinkRate = phy.getDisplayNegotiatedLinkRate();
					}

					phyBuilder.append(phyId + ":" + negPhyLinkRate);
					phyBuilder.append("*");
				}
				// An empty phy list gives the empty string.
				this.controllerInfo.negPhyLinkRate = phyBuilder.toString();
			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to get the power properties for a controller.
	 */
	private void initControllerPowerProps() {
		// Fills power-management, stay-awake and backup-unit fields. Only one backup-unit branch
		// is taken, and the supercap branch is checked first.
		try {
			if (this.adapter.supports(173)) {
				this.controllerInfo.powerMgtStatus = JCRMUtil.nls("enabled");
			} else {
				this.controllerInfo.powerMgtStatus = JCRMUtil.nls("disabled");
			}

			// Both spin-up values are stored as their plain decimal strings.
			this.controllerInfo.powerMgtSpinupInternal = String.valueOf(this.adapter.getPowerMgtSpinupInternal());
			this.controllerInfo.powerMgtSpinupExternal = String.valueOf(this.adapter.getPowerMgtSpinupExternal());

			boolean powerMgtBlackoutEnabled = this.adapter.getPowerMgtBlackoutEnabled();
			this.controllerInfo.stayAwakeStatus = powerMgtBlackoutEnabled ? JCRMUtil.nls("enabled")
					: JCRMUtil.nls("disabled");

			// Start, stop and day fields are written only when blackout is enabled, so otherwise
			// they stay unset.
			if (powerMgtBlackoutEnabled) {
				// The start and stop values are passed through formatTime. For example, 1320
				// minutes becomes "2200".
				this.controllerInfo.stayAwakePeriodStart = formatTime(Integer.toString(this.adapter.getPowerMgtBlackoutStart()));
				this.controllerInfo.stayAwakePeriodStop = formatTime(Integer.toString(this.adapter.getPowerMgtBlackoutStop()));
				this.controllerInfo.pmStayAwakeDays = this.adapter.getPowerMgtBlackoutDaysString();
			}
			// The supercap branch needs a non-zero supercap status. Otherwise, if a battery-type
			// unit is present, only its overall status is set.
			if (this.adapter.isSuperCap() && this.adapter.getSuperCapBUStatus() != 0) {
				this.controllerInfo.cacheBackUpUnitType = "AFM-700/700LP";
				this.controllerInfo.overAllBackUpUnitStatus = getDisplayStringForSuperCap(this.adapter.getSuperCapBUStatus());
				// Temperature is shown only when the fuel status is neither 0 nor 4.
				if (this.adapter.getSuperCapBUFuelStatus() != 0
						&& this.adapter.getSuperCapBUFuelStatus() != 4) {
					this.controllerInfo.backUpUnitTemperature = getDisplayStrForTemperature(adapter);

				}
				// Charge level and lifetime need feature 191 and a supercap status other than 1, 3
				// or 4.
				if (this.adapter.supports(191) && this.adapter.getSuperCapBUStatus() != 1
						&& this.adapter.getSuperCapBUStatus() != 3
						&& this.adapter.getSuperCapBUStatus() != 4) {
					this.controllerInfo.backUpUnitChargeLevel = this.adapter.getBsuperCapBUFuelChargeLevel() + " %";
					// Lifetime is shown only for estimates from 30 to 2920 days inclusive. For
					// example, 400 gives "1 Year, 1 Month", while 20 leaves the field unset.
					if (this.adapter.getBsuperCapBUFuelLifeTimeEstimate() >= DAYS_A_MONTH
							&& this.adapter.getBsuperCapBUFuelLifeTimeEstimate() <= 2920) {
						this.controllerInfo.backUpUnitLifeTime = getDisplayStrForEstimatedLifeTime(
								this.adapter.getBsuperCapBUFuelLifeTimeEstimate());
					}

				}

			} else if (this.adapter.isBLBUPresent()) {
				// The status code goes through getCacheBackupUnitStatus, which maps unlisted codes
				// to the same text as code 0.
				this.controllerInfo.overAllBackUpUnitStatus = getCacheBackupUnitStatus(this.adapter.getBLBUStatus());
			}
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * Fills status, temperature, task and performance settings, cache-pool data and, for
	 * feature-203 adapters, many controller policy fields. One try block covers all of it, so the
	 * first exception leaves every later field unset.
	 */
	private void initControllerStatusProps() {
		try {

			// Checks run in this order: status 1, status 8, preserved cache, status 14, then
			// optimal. A controller with a preserved cache is therefore shown as "Cache Preserved"
			// even when its status is 14.
			if (adapter.getStatus() == 1) {
				this.controllerInfo.status = JCRMUtil.nls("infoControllerNotWork");

			} else if (adapter.getStatus() == 8) {
				this.controllerInfo.status = JCRMUtil.nls("infoControllerUpdateDriver");
			} else if (adapter.supports(199) && adapter.hasEnabled(199) && adapter.getPreserveCacheState() == 1) {
				this.controllerInfo.status = "Cache Preserved";
			} else if (adapter.getStatus() == 14) {
				this.controllerInfo.status = "Not Ok";
			} else {
				this.controllerInfo.status = JCRMUtil.nls("valueControllerOptimal");
			}
			// With feature 136 the temperature line is built from the localized template. Without
			// it, the field shows the not-supported text.
			if (this.adapter.supports(136)) {
				// The reading is normal only when element 0 of the temperature info is below
				// element 1. Equal values count as abnormal.
				int status = (adapter.getCPUTemperatureInfo()[0] < adapter.getCPUTemperatureInfo()[1])
						? 1
						: 3;
				// The Fahrenheit value is 1.8 times element 0 plus 32, cut to an int. For example,
				// 37 gives 98.6, shown as 98.
				Object[] tempArgs = new Object[] {(status == 1)
						? JCRMUtil.nls("infoTempNormal")
						: JCRMUtil.nls("infoTempAbnormal"), new Integer(this.adapter.getCPUTemperatureInfo()[0]),
						new Integer(
								new Float(1.8 * this.adapter.getCPUTemperatureInfo()[0] + 32.0).intValue()) };
				this.controllerInfo.temperature = JCRMUtil.nls("infoTemperatureStatus", tempArgs);

			} else {
				this.controllerInfo.temperature = JCRMUtil.nls("notSupported");
			}

			// With feature 190 and functional mode 2, all five task and policy fields are set to
			// not applicable.
			if (this.adapter.supports(190)
					&& this.adapter.getFuncMode() == 2) {
				this.controllerInfo.automaticFailover = JCRMUtil.nls("valueAddressNotApplicable");
				this.controllerInfo.consistencyCheck = JCRMUtil.nls("valueAddressNotApplicable");
				this.controllerInfo.copyBack = JCRMUtil.nls("valueAddressNotApplicable");
				this.controllerInfo.taskPriority = JCRMUtil.nls("valueAddressNotApplicable");
				this.controllerInfo.performanceMode = JCRMUtil.nls("valueAddressNotApplicable");
			} else {

				this.controllerInfo.automaticFailover = this.adapter.isAutomaticFailover() ? JCRMUtil.nls("enabled")
						: JCRMUtil.nls("disabled");
				// Consistency check shows the state of enabled flag 2. Copy-back is shown only
				// when feature 59 is supported and flag 4 is not enabled.
				this.controllerInfo.consistencyCheck = this.adapter.hasEnabled(2) ? JCRMUtil.nls("enabled")
						: JCRMUtil.nls("disabled");

				if (adapter.supports(59) && !adapter.hasEnabled(4)) {
					this.controllerInfo.copyBack = adapter.hasEnabled(59) ? JCRMUtil.nls("enabled")
							: JCRMUtil.nls("disabled");
				} else {
					this.controllerInfo.copyBack = JCRMUtil.nls("notSupported");
				}

				// Priority codes other than 0, 1 and 2 match no case, so taskPriority keeps any
				// earlier value or stays unset.
				if (this.adapter.supports(167)) {
					switch (this.adapter.getDefaultLDTaskPriority()) {
					case 0:
						this.controllerInfo.taskPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
						break;
					case 1:
						this.controllerInfo.taskPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
						break;
					case 2:
						this.controllerInfo.taskPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
						break;
					}
				} else {
					this.controllerInfo.taskPriority = JCRMUtil.nls("notSupported");
				}

				// Codes 5 and 6 both give the web-services label, and 29 to 31 give "User
				// Defined". Any other code leaves performanceMode unchanged.
				if (this.adapter.supports(168)) {

					switch (this.adapter.getPerformanceMode()) {
					case 0:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeDynamic");
						break;
					case 1:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeMediaAppServer");
						break;
					case 2:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeMediaCaptureVTL");
						break;
					case 3:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeOLTPDatabase");
						break;
					case 4:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeEmailDSS");
						break;
					case 5:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeWebServices");
						break;
					case 6:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeWebServices");
						break;
					case 7:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeFilePrintServer");
						break;
					case 8:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeWorkstation");
						break;
					case 9:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeGaming");
						break;
					case 10:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeBenchMarking");
						break;
					case 11:
						this.controllerInfo.performanceMode = JCRMUtil.nls("actionChgPerformanceModeDataCenter");
						break;
					case 29:
						this.controllerInfo.performanceMode = "User Defined";
						break;
					case 30:
						this.controllerInfo.performanceMode = "User Defined";
						break;
					case 31:
						this.controllerInfo.performanceMode = "User Defined";
						break;
					}
				} else {
					this.controllerInfo.performanceMode = JCRMUtil.nls("notSupported");

				}
			}

			// NCQ shows the state of enabled flag 177 only when the adapter reports NCQ support.
			if (this.adapter.isSataNCQSupported()) {
				this.controllerInfo.sataNCQSettings = this.adapter.hasEnabled(
						177) ? JCRMUtil.nls("enabled") : JCRMUtil.nls("disabled");
			} else {
				this.controllerInfo.sataNCQSettings = JCRMUtil.nls("notSupported");
			}

			// For feature-203 adapters, initControllerLDProps later overwrites this logical count
			// and the array count below.
			this.controllerInfo.logicalDeviceCount = String.valueOf(this.adapter.getLogicalDriveCount());
			if (adapter.supports(203))
				this.controllerInfo.arrayDeviceCount = String.valueOf(this.adapter.getArrayCount());

			this.controllerInfo.hotSpareDriveCount = String.valueOf(this.adapter.getHotSpareDriveCount());
			this.controllerInfo.readyDriveCount = String.valueOf(this.adapter.getActualReadyDriveCount());

			CcodeLogicalDrive maxContainer = null;
			boolean maxCacheSupported = false;
			boolean maxCaheContainerAvailable = false;

			// With feature 184 the cache pool is taken from the first logical drive that reports
			// isMaxCache. Later max-cache drives are not looked at.
			if (this.adapter.supports(184)) {
				maxCacheSupported = true;
				LogicalDrives lDrives = this.adapter.getLogicalDrivesContainer();
				// Only CcodeLogicalDrive children are checked, and other child types are skipped.
				Enumeration<?> enumLogicalDevices = lDrives.enumerateChildren();
				while (enumLogicalDevices.hasMoreElements()) {
					Object logicalDevice = enumLogicalDevices.nextElement();
					if (logicalDevice instanceof CcodeLogicalDrive) {
						if (((CcodeLogicalDrive) logicalDevice).isMaxCache()) {
							maxContainer = (CcodeLogicalDrive) logicalDevice;
							maxCaheContainerAvailable = true;
							break;
						}
					}
				}

				if (maxCacheSupported) {
					if (maxCaheContainerAvailable) {
						this.controllerInfo.maxCacheStatus = maxContainer.getDisplayState();

						// Data space is divided by 1024.0 and shown with up to three decimals,
						// with trailing zeros dropped. For example, 1536 gives "1.5" and 2048
						// gives "2", each followed by the localized gigabyte label.
						DecimalFormat maxCacheSizeFormat = new DecimalFormat("#.###");
						this.controllerInfo.maxCachePoolSize = maxCacheSizeFormat.format(maxContainer.getDataSpace() / 1024.0)
								+ " " + JCRMUtil.nls("gigaBytes");

						this.controllerInfo.maxCachePoolType = maxContainer.getDisplayRaidLevel();
					} else {
						// When no max-cache drive exists, the status gets a fixed text, and the
						// size and type get the localized not-applicable text.
						this.controllerInfo.maxCacheStatus = "Supported,Not Present";

						String notApplicableString = JCRMUtil.nls("valueAddressNotApplicable");
						this.controllerInfo.maxCachePoolSize = notApplicableString;
						this.controllerInfo.maxCachePoolType = notApplicableString;
					}

				} else {
					String notSupportedString = JCRMUtil.nls("notSupported");
					this.controllerInfo.maxCacheStatus = notSupportedString;
					this.controllerInfo.maxCachePoolSize = notSupportedString;
					this.controllerInfo.maxCachePoolType = notSupportedString;
				}

			} else if (this.adapter.supports(176) && !this.adapter.supports(184)) {

				// Used for adapters with feature 176 but without feature 184. The status depends
				// only on whether any drives are assigned to the cache.
				if (this.adapter.getNumOfITPCacheAssignedDrives() > 0) {
					this.controllerInfo.maxCacheStatus = "Available";
				} else {
					this.controllerInfo.maxCacheStatus = "Not configured";
				}
				this.controllerInfo.maxNumMaxCacheAssignedDrives = String
						.valueOf(this.adapter.getMaxNumOfITPCacheAssignedDrives());
				this.controllerInfo.numMaxCacheAssignedDrives = String
						.valueOf(this.adapter.getNumOfITPCacheAssignedDrives());
				// The pool size is divided by 1048576 (2^20) using long division, so the remainder
				// is dropped before RaidObjectSize formats it.
				RaidObjectSize maxCachePoolSizeObj = new RaidObjectSize(this.adapter.getMaxCachePoolSize() / 1048576L);
				controllerInfo.maxCachePoolSize = maxCachePoolSizeObj.getDisplayStringWithUnit(1);
			} else {
				this.controllerInfo.maxCacheStatus = JCRMUtil.nls("notSupported");
			}

			// The remaining policy fields are filled only for feature-203 adapters. Other adapters
			// leave all of them unset.
			if (adapter.supports(203)) {
				this.controllerInfo.postPromptTimeout = adapter.getPostPromptTimeout() + " sec";
				// Rebuild and expand priority use the same mapping: 0 high, 1 medium, 2 low, 3
				// "MediumHigh", anything else "Not Available".
				switch (adapter.getRebuildPriority()) {
				case 0:
					this.controllerInfo.rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
					break;
				case 1:
					this.controllerInfo.rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
					break;
				case 2:
					this.controllerInfo.rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
					break;
				case 3:
					this.controllerInfo.rebuildPriority = "MediumHigh";
					break;
				default:
					this.controllerInfo.rebuildPriority = "Not Available";
					break;

				}
				switch (adapter.getExpandPriority()) {
				case 0:
					this.controllerInfo.expandPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
					break;
				case 1:
					this.controllerInfo.expandPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
					break;
				case 2:
					this.controllerInfo.expandPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
					break;
				case 3:
					this.controllerInfo.expandPriority = "MediumHigh";
					break;
				default:
					this.controllerInfo.expandPriority = "Not Available";
					break;
				}
				switch (adapter.getConsistencyCheckMode()) {
				case 0:
					this.controllerInfo.consistencyCheckMode = "Disabled";
					break;
				case 1:
					this.controllerInfo.consistencyCheckMode = "Idle";
					break;
				case 2:
					this.controllerInfo.consistencyCheckMode = "High";
					break;
				default:
					this.controllerInfo.consistencyCheckMode = "Not Available";

				}
				// The delay and count are shown as plain numbers. The delay gets a " sec" suffix.
				this.controllerInfo.consistencyCheckDelay = String.valueOf(adapter.getConsistencyCheckDelay()) + " sec";
				this.controllerInfo.parallelConsistencyCheck = String.valueOf(adapter.getParallelConsistencyCheckCount());
				if (adapter.isSpareActivationMode())
					this.controllerInfo.spareActivationMode = "Predictive";
				else
					this.controllerInfo.spareActivationMode = "Failure";
				// Only depths 2, 4, 8, 16 and 32 and code 0 ("Automatic") have labels. Any other
				// value is shown as "Not Available".
				switch (adapter.getQueueDepth()) {
				case 0:
					this.controllerInfo.queueDepth = "Automatic";
					break;
				case 2:
					this.controllerInfo.queueDepth = "2";
					break;
				case 4:
					this.controllerInfo.queueDepth = "4";
					break;
				case 8:
					this.controllerInfo.queueDepth = "8";
					break;
				case 16:
					this.controllerInfo.queueDepth = "16";
					break;
				case 32:
					this.controllerInfo.queueDepth = "32";
					break;
				default:
					this.controllerInfo.queueDepth = "Not Available";
					break;
				}
				this.controllerInfo.monitorAndPerformance = String.valueOf(adapter.getMonitorAndPerformanceDelay()) + " min";
				if (adapter.getElevatorSort())
					this.controllerInfo.elevatorSort = JCRMUtil.nls("enabled");
				else
					this.controllerInfo.elevatorSort = JCRMUtil.nls("disabled");
				if (adapter.getDegradedPerformanceOptimization())
					this.controllerInfo.degradedPerformanceOptimization = JCRMUtil.nls("enabled");
				else
					this.controllerInfo.degradedPerformanceOptimization = JCRMUtil.nls("disabled");
				// Latency codes 0 to 5 have fixed labels. Any other code gets the localized
				// not-applicable text.
				switch (adapter.getLatency()) {
				case 0:
					this.controllerInfo.latency = "Disabled";
					break;
				case 1:
					this.controllerInfo.latency = "Low";
					break;
				case 2:
					this.controllerInfo.latency = "Medium";
					break;
				case 3:
					this.controllerInfo.latency = "High";
					break;
				case 4:
					this.controllerInfo.latency = "Aggressive level-1 (30)";
					break;
				case 5:
					this.controllerInfo.latency = "Aggressive level-2 (10)";
					break;
				default:
					this.controllerInfo.latency = JCRMUtil.nls("valueAddressNotApplicable");
					break;
				}

				// The write-cache policy is "not supported" both when feature 193 is missing and
				// when the policy code is outside 0 to 2.
				if (adapter.supports(193)) {
					if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 0) {
						this.controllerInfo.globalPhysicalDevicesWriteCachePolicy = JCRMUtil.nls("disabledAll");
					} else if(adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 1) {
						this.controllerInfo.globalPhysicalDevicesWriteCachePolicy = JCRMUtil.nls("enabledAll");
					} else if(adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 2) {
						this.controllerInfo.globalPhysicalDevicesWriteCachePolicy = JCRMUtil.nls("driveSpecific");
					} else {
						this.controllerInfo.globalPhysicalDevicesWriteCachePolicy = JCRMUtil.nls("notSupported");
					}
				} else {
					this.controllerInfo.globalPhysicalDevicesWriteCachePolicy = JCRMUtil.nls("notSupported");
				}

				if (adapter.getBootController())
					this.controllerInfo.bootController = JCRMUtil.nls("enabled");
				else
					this.controllerInfo.bootController = JCRMUtil.nls("disabled");

				this.controllerInfo.primaryBootVolume = String.valueOf(adapter.getPrimaryBootVolume());
				this.controllerInfo.secondaryBootVolume = String.valueOf(adapter.getSecondaryBootVolume());
				// Reads the "true"/"false" string set by initControllerDeviceProps. If that field
				// was never set, Boolean.valueOf(null) gives false and both sanitize fields show
				// not supported.
				if (Boolean.valueOf(controllerInfo.controllerSanitizeLockSupport)) {
					switch (adapter.getSanitizeLockSetting()) {
					case 0:
						this.controllerInfo.sanitizeLockSetting = JCRMUtil.nls("none");
						break;
					case 1:
						this.controllerInfo.sanitizeLockSetting = JCRMUtil.nls("freeze");
						break;
					case 2:
						this.controllerInfo.sanitizeLockSetting = JCRMUtil.nls("antiFreeze");
						break;
					default:
						this.controllerInfo.sanitizeLockSetting = JCRMUtil.nls("notApplicable");
						break;
					}
					// A pending setting is shown only when it differs from the current one.
					// Otherwise the pending field gets not applicable.
					if (this.adapter.getSanitizeLockSetting() == this.adapter
							.getPendingSanitizeLockSetting()) {
						this.controllerInfo.pendingSanitizeLockSetting = JCRMUtil.nls("notApplicable");
					} else {
						switch (this.adapter.getPendingSanitizeLockSetting()) {
						case 0:
							this.controllerInfo.pendingSanitizeLockSetting = JCRMUtil.nls("none");
							break;
						case 1:
							this.controllerInfo.pendingSanitizeLockSetting = JCRMUtil.nls("freeze");
							break;
						case 2:
							this.controllerInfo.pendingSanitizeLockSetting = JCRMUtil.nls("antiFreeze");
							break;
						default:
							this.controllerInfo.pendingSanitizeLockSetting = JCRMUtil.nls("notApplicable");
							break;
						}
					}
				} else {
					this.controllerInfo.sanitizeLockSetting = JCRMUtil.nls("notSupported");
					this.controllerInfo.pendingSanitizeLockSetting =  JCRMUtil.nls("notSupported");
				}
				// Both modes start as "Unknown", so unlisted codes compare equal as text. For
				// example, current 2 ("Balanced") with operational 3 shows "Maximum Performance"
				// as pending, while two unknown codes show no pending change.
				String currentPowerMode = "Unknown";
				String powerModeOperational = "Unknown";
				if (adapter.supports(233)) {
					switch (adapter.getPowerMode()) {
					case 1:
						currentPowerMode = "Minimum Power";
						break;
					case 2:
						currentPowerMode = "Balanced";
						break;
					case 3:
						currentPowerMode = "Maximum Performance";
						break;
					default:
						currentPowerMode = "Unknown";
					}
					controllerInfo.powerMode = currentPowerMode;

					switch (adapter.getPowerModeOperational()) {
					case 1:
						powerModeOperational = "Minimum Power";
						break;
					case 2:
						powerModeOperational = "Balanced";
						break;
					case 3:
						powerModeOperational = "Maximum Performance";
						break;
					default:
						powerModeOperational = "Unknown";
					}
					if (currentPowerMode.equalsIgnoreCase(powerModeOperational)) {
						controllerInfo.pendingPowerMode = JCRMUtil.nls("notApplicable");
					} else {
						controllerInfo.pendingPowerMode = powerModeOperational;
					}
				} else {
					controllerInfo.powerMode = JCRMUtil.nls("notSupported");
					controllerInfo.pendingPowerMode = JCRMUtil.nls("notApplicable");
				}
				// Survival mode 1 is shown as enabled and 0 as disabled. Any other value gives
				// "Unknown", and a missing feature 236 gives not supported.
				if (adapter.supports(236)) {
					if (adapter.getSurvivalMode() == 1) {
						controllerInfo.survivalMode = JCRMUtil.nls("enabled");
					} else if (adapter.getSurvivalMode() == 0) {
						controllerInfo.survivalMode = JCRMUtil.nls("disabled");
					} else
						controllerInfo.survivalMode = "Unknown";
				} else
					controllerInfo.survivalMode = JCRMUtil.nls("notSupported");

				// Feature 241 controls both the repair policy and the notification fields, so they
				// are always shown as supported or not supported together.
				if (adapter.supports(241)) {
					if (adapter.isInconsistencyRepairPolicy()) {
						controllerInfo.inConsistencyRepairPolicy = JCRMUtil.nls("enabled");
					} else
						controllerInfo.inConsistencyRepairPolicy = JCRMUtil.nls("disabled");

					if (adapter.isConsistencyCheckInconsistencyNotification())
						controllerInfo.consistencyCheckInconsistencyNotification = JCRMUtil.nls("enabled");
					else
						controllerInfo.consistencyCheckInconsistencyNotification = JCRMUtil.nls("disabled");
				} else {
					controllerInfo.inConsistencyRepairPolicy = JCRMUtil.nls("notSupported");

					controllerInfo.consistencyCheckInconsistencyNotification = JCRMUtil.nls("notSupported");
				}
				// The three write-cache policies for configured, unconfigured and HBA drives each
				// need their own feature number, 245, 246 or 247. Each uses the same mapping: 0
				// "Default", 1 enabled, 2 disabled, anything else unknown.
				if (adapter.supports(245)) {
					switch (adapter.getWriteCachePolicyForConfiguredDrives()) {
					case 0:
						controllerInfo.writeCachePolicyForConfiguredDrives = "Default";
						break;
					case 1:
						controllerInfo.writeCachePolicyForConfiguredDrives = JCRMUtil.nls("enabled");
						break;
					case 2:
						controllerInfo.writeCachePolicyForConfiguredDrives = JCRMUtil.nls("disabled");
						break;
					default:
						controllerInfo.writeCachePolicyForConfiguredDrives = JCRMUtil.nls("unknown");
					}
				} else {
					controllerInfo.writeCachePolicyForConfiguredDrives = JCRMUtil.nls("notSupported");
				}

				if (adapter.supports(246)) {
					switch (adapter.getWriteCachePolicyForUnconfiguredDrives()) {
					case 0:
						controllerInfo.writeCachePolicyForUnconfiguredDrives = "Default";
						break;
					case 1:
						controllerInfo.writeCachePolicyForUnconfiguredDrives = JCRMUtil.nls("enabled");
						break;
					case 2:
						controllerInfo.writeCachePolicyForUnconfiguredDrives = JCRMUtil.nls("disabled");
						break;
					default:
						controllerInfo.writeCachePolicyForUnconfiguredDrives = JCRMUtil.nls("unknown");
					}
				} else {
					controllerInfo.writeCachePolicyForUnconfiguredDrives = JCRMUtil.nls("notSupported");
				}

				if (adapter.supports(247)) {
					switch (adapter.getWriteCachePolicyForHBADrives()) {
					case 0:
						controllerInfo.writeCachePolicyForHBADrives = "Default";
						break;
					case 1:
						controllerInfo.writeCachePolicyForHBADrives = JCRMUtil.nls("enabled");
						break;
					case 2:
						controllerInfo.writeCachePolicyForHBADrives = JCRMUtil.nls("disabled");
						break;
					default:
						controllerInfo.writeCachePolicyForHBADrives = JCRMUtil.nls("unknown");
					}
				} else {
					controllerInfo.writeCachePolicyForHBADrives = JCRMUtil.nls("notSupported");
				}

				// Advanced statistics are written without any feature check.
				if (!adapter.isAdvancedIOMonitoringStatusEnabled()) {
					controllerInfo.advancedStatistic = JCRMUtil.nls("disabled");
				} else
					controllerInfo.advancedStatistic = JCRMUtil.nls("enabled");
				// With no feature 261, the scan-duration field stays unset rather than showing not
				// supported.
				if (adapter.supports(261))
					controllerInfo.expanderMinimumScanDuration = adapter.getExpanderMinimumScanDuration() + " sec";
			}

		} catch (Exception exception) {
			// The catch ends the whole method, so every field after the failing adapter call keeps
			// its earlier value or stays unset.
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to get the encryption account properties for the
	 * controller.
	 */
	private void initEncryptionAccountProps() {
		// Called from initProperties only when features 203 and 222 are both supported. Fills
		// login status, password configuration and unlock-attempt counts.
		try {
			// If no crypto-officer password is configured, the login status is not configured.
			// Otherwise the adapter's status is compared with the localized "crypto" and "user"
			// strings, and any other status is copied unchanged.
			if (this.adapter.isEncryptionCryptoOfficerPasswordConfigured() == false)
				this.controllerInfo.encryptionLoginStatus = JCRMUtil.nls("notConfigured");
			else if (this.adapter.getEncryptionLoginStatus().equals(JCRMUtil.nls("crypto")))
				this.controllerInfo.encryptionLoginStatus = JCRMUtil.nls("loggedInAsCrypto");
			else if (this.adapter.getEncryptionLoginStatus().equals(JCRMUtil.nls("user")))
				this.controllerInfo.encryptionLoginStatus = JCRMUtil.nls("loggedInAsUser");
			else
				this.controllerInfo.encryptionLoginStatus = this.adapter.getEncryptionLoginStatus();

			if (this.adapter.isEncryptionCryptoOfficerPasswordConfigured())
				this.controllerInfo.encryptionCryptoOfficerPasswordConfigured = JCRMUtil.nls("configured");
			else
				this.controllerInfo.encryptionCryptoOfficerPasswordConfigured = JCRMUtil.nls("notConfigured");

			if (this.adapter.isEncryptionUserPasswordConfigured())
				this.controllerInfo.encryptionUserPasswordConfigured = JCRMUtil.nls("configured");
			else
				this.controllerInfo.encryptionUserPasswordConfigured = JCRMUtil.nls("notConfigured");

			// The remaining attempt counts are shown as plain decimal strings.
			this.controllerInfo.encryptionCryptoPasswordUnlockAttemptsRemaining = this.adapter
					.getEncryptionCryptoPasswordUnlockAttemptsRemaining() + "";
			this.controllerInfo.encryptionUserPasswordUnlockAttemptsRemaining = this.adapter
					.getEncryptionUserPasswordUnlockAttemptsRemaining() + "";

			if (this.adapter.isEncryptionPasswordRecoveryParametersSet())
				this.controllerInfo.encryptionPasswordRecoveryParametersSet = JCRMUtil.nls("configured");
			else
				this.controllerInfo.encryptionPasswordRecoveryParametersSet = JCRMUtil.nls("notConfigured");
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to get the encryption information properties of the
	 * controller.
	 */
	private void initEncryptionInformationProps() {
		// Called under the same feature 203 and 222 condition as the other encryption methods.
		// Turns two mixing flags into supported/not-supported text.
		try {
			if (this.adapter.isEncryptionSSDSmartPathMixingSupported()) {
				this.controllerInfo.encryptionSSDSmartPathMixingSupported = JCRMUtil.nls("supported");
			} else
				this.controllerInfo.encryptionSSDSmartPathMixingSupported = JCRMUtil.nls("notSupported");

			if (this.adapter.isEncryptionSmartCacheMixingSupported())
				this.controllerInfo.encryptionSmartCacheMixingSupported = JCRMUtil.nls("supported");
			else
				this.controllerInfo.encryptionSmartCacheMixingSupported = JCRMUtil.nls("notSupported");
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * This method is used to get the encryption properties for a controller.
	 */
	private void initEncryptionProps() {
		// Sets encryption on/off, plain-text volume permission, key and firmware-lock status and
		// the encrypted drive counts.
		try {

			// This check uses the controller password, while the plain-text check below uses the
			// crypto-officer password. A toggle value other than 0 or 1 leaves encryptionEnabled
			// unset.
			if (this.adapter.isEncryptionControllerPasswordConfigured() == false)
				this.controllerInfo.encryptionEnabled = JCRMUtil.nls("notConfigured");
			else if (this.adapter.getEnryptionToggleSettingValue() == 1)
				this.controllerInfo.encryptionEnabled = JCRMUtil.nls("enabled");
			else if (this.adapter.getEnryptionToggleSettingValue() == 0) {
				this.controllerInfo.encryptionEnabled = JCRMUtil.nls("disabled");
			}

			// Plain-text volumes are not applicable when no crypto-officer password is configured
			// or the toggle is 0. Otherwise the mixed-volumes value 1 or 0 decides, and any other
			// value leaves the field unset.
			if (this.adapter.isEncryptionCryptoOfficerPasswordConfigured() == false)
				this.controllerInfo.allowPlainTextVolumes = JCRMUtil.nls("notApplicable");
			else if (this.adapter.getEnryptionToggleSettingValue() == 0)
				this.controllerInfo.allowPlainTextVolumes = JCRMUtil.nls("notApplicable");
			else if (this.adapter.getEncryptionMixedVolumesValue() == 1)
				this.controllerInfo.allowPlainTextVolumes = JCRMUtil.nls("enabled");
			else if (this.adapter.getEncryptionMixedVolumesValue() == 0) {
				this.controllerInfo.allowPlainTextVolumes = JCRMUtil.nls("disabled");
			}

			if (this.adapter.isEncryptionMasterKeyConfigured())
				this.controllerInfo.encryptionMasterKeyConfigured = JCRMUtil.nls("configured");
			else
				this.controllerInfo.encryptionMasterKeyConfigured = JCRMUtil.nls("notConfigured");

			if (this.adapter.isEncryptionFWLockedForUpdate())
				this.controllerInfo.encryptionFWLockedForUpdate = JCRMUtil.nls("locked");
			else
				this.controllerInfo.encryptionFWLockedForUpdate = JCRMUtil.nls("unlocked");

			// Both encrypted drive counts are shown as plain decimal strings.
			this.controllerInfo.encryptedLogicalDriveCount = this.adapter.getEncryptedLogicalDriveCount() + "";
			this.controllerInfo.encryptedPhysicalDriveCount = this.adapter.getEncryptedPhysicalDriveCount() + "";
		} catch (Exception exception) {
			JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
		}
	}

	/**
	 * Runs only when features 203 and 267 are both supported. It has no try/catch, so an adapter
	 * exception propagates out of initProperties and the constructor.
	 */
	private void initSEDEncryptionProps() {
		if (this.adapter.isControllerSEDEncryption()) {
			this.controllerInfo.sedEncryption = "Enabled";
		} else {
			this.controllerInfo.sedEncryption = "Disabled";
		}
		// Key management code 255 gives "Not Applicable" and any code outside 0 to 2 gives
		// "Unknown". The code is read whether or not SED encryption is enabled.
		switch (this.adapter.getControllerSEDEncryptionMode()) {
		case 0:
			this.controllerInfo.sedKeyManagementMode = "None";
			break;
		case 1:
			this.controllerInfo.sedKeyManagementMode = "Local";
			break;
		case 2:
			this.controllerInfo.sedKeyManagementMode = "Remote";
			break;
		case 255:
			this.controllerInfo.sedKeyManagementMode = "Not Applicable";
			break;
		default:
			this.controllerInfo.sedKeyManagementMode = "Unknown";
			break;
		}

		// The status text comes from the adapter only when SED encryption is enabled.
		if (this.adapter.isControllerSEDEncryption()) {
			this.controllerInfo.sedEncryptionStatus = this.adapter.getControllerSEDEncryptionStatus();
		} else {
			this.controllerInfo.sedEncryptionStatus = "Not Applicable";
		}

		// Operational codes 0 to 4 have fixed labels, 255 is not applicable and any other code is
		// unknown.
		switch (this.adapter.getControllerSEDEncryptionOperationalStatus()) {
		case 0:
			this.controllerInfo.sedOperationalStatus = "Enabled";
			break;
		case 1:
			this.controllerInfo.sedOperationalStatus = "Waiting On Controller Password";
			break;
		case 2:
			this.controllerInfo.sedOperationalStatus = "Foreign SED Present";
			break;
		case 3:
			this.controllerInfo.sedOperationalStatus = "Taking Ownership in Progress";
			break;
		case 4:
			this.controllerInfo.sedOperationalStatus = "Revert SED Disablement in Progress";
			break;
		case 255:
			this.controllerInfo.sedOperationalStatus = "Not Applicable";
			break;
		default:
			this.controllerInfo.sedOperationalStatus = "Unknown";
			break;
		}

		// The key identifier is copied from the adapter unchanged, with no enabled check.
		this.controllerInfo.sedMasterKeyIdentifier = this.adapter.getControllerSEDEncryptionMasterKeyIdentifier();
		if (this.adapter.isControllerPasswordStatusSEDEncryption()) {
			this.controllerInfo.sedControllerPassword = "Configured";
		} else {
			this.controllerInfo.sedControllerPassword = "Not Configured";
		}

		// Attempts left and the countdown timer are shown only when a controller password is
		// configured. The timer gets a " sec" suffix.
		if (this.adapter.isControllerPasswordStatusSEDEncryption()) {
			this.controllerInfo.sedControllerPasswordUnlockAttemptLeft = this.adapter
					.getControllerPasswordAttemptsLeftSEDEncryption() + "";
			this.controllerInfo.sedControllerPasswordCountDownTimer = this.adapter
					.getControllerPasswordCountDownTimerSEDEncryption() + " sec";
		} else {
			this.controllerInfo.sedControllerPasswordUnlockAttemptLeft = "Not Applicable";
			this.controllerInfo.sedControllerPasswordCountDownTimer = "Not Applicable";
		}
	}

	/**
	 * This method is used to initialize the controller properties
	 */
	public void initProperties() {
		// Replaces any earlier model, so fields from a previous run, including storage space
		// details, are lost.
		this.controllerInfo = new ControllerInfo();
		// Runs outside any try/catch, so a failure getting the host IP aborts the whole
		// initialisation.
		this.controllerInfo.systemIP = this.adapter.getRaidSystem().getHostIP();
		this.initControllerIconStatus();
		// Must run before initControllerStatusProps, which reads the sanitize-lock support string
		// set here.
		this.initControllerDeviceProps();
		// Must run before initControllerLDProps, which overwrites the array and logical counts set
		// here for feature-203 adapters.
		this.initControllerStatusProps();
		this.initControllerPhyProps();
		this.initControllerPowerProps();
		this.initControllerHighlightsProps();
		this.initControllerKeyProps();
		this.initControllerLDProps();
		this.initControllerPDProps();
		// The alerts pass reads the adapter itself and does not depend on the fields set by the
		// calls before it.
		this.initControllerDeviceAlerts();
		// Cache details are only read for feature-203 adapters, and the method also checks feature
		// 80 itself.
		if (this.adapter.supports(203)) {
			this.initControllerCacheProps();
		}
		// The three encryption groups need features 203 and 222, and SED details need 203 and 267.
		if (this.adapter.supports(203) && this.adapter.supports(222)) {
			this.initEncryptionInformationProps();
			this.initEncryptionProps();
			this.initEncryptionAccountProps();
		}
		if (this.adapter.supports(203) && this.adapter.supports(267))
			initSEDEncryptionProps();
	}

	/**
	 * Sets the controller information model.
	 * @param controllerInfo ControllerInfo
	 */
	public void setControllerInfo(ControllerInfo controllerInfo) {
		// Replaces the model outright. Later init calls write into the object passed here, until
		// initProperties creates a new one.
		this.controllerInfo = controllerInfo;
	}

    /**
     * Copies used, unused and total space for this controller from the static
     * MaxViewDataModel.sizeData map. Each value is shown as a number cut to two decimals plus a
     * unit string. Each key is handled on its own, and a missing key leaves that field unchanged.
     */
    public void setStorageSpaceDetails() {
        try {
		// Keys have the form "<kind>_<serverName>_<adjustedId>", so the same server and controller
		// must be used where the map is filled.
		String serverName=adapter.getSystem().getServerName();
		String usedKey = "used_"+serverName+"_"+adapter.getAdjustedID();
		String unusedKey = "unused_"+serverName+"_"+adapter.getAdjustedID();
		String totalKey = "total_"+serverName+"_"+adapter.getAdjustedID();

		// With no initProperties run (a null adapter) the first adapter call throws. The catch
		// logs it and sets nothing.
		if (MaxViewDataModel.sizeData.containsKey(usedKey)) {
			String usedStr = Double.toString(MaxViewDataModel.sizeData.get(usedKey));
			// Cuts the value to two decimals without rounding, and only when there are more than
			// two. For example, "12.3456" becomes "12.34" while "5.0" stays as it is. Values in
			// exponent form, such as "1.0E10", are left unchanged.
			if (usedStr.contains(".") && !usedStr.contains("E") && (usedStr.length() - usedStr.indexOf(".")) > 3) {
				usedStr = usedStr.substring(0, usedStr.indexOf(".") + 3);
			}
			this.controllerInfo.usedSpace = usedStr;
			// The cut value is multiplied by 1024 before RaidObjectSize formats it with a unit.
			// For example, "2.5" is passed as 2560.0.
			this.controllerInfo.usedSpaceInUnit = new RaidObjectSize(Double.parseDouble(usedStr) * 1024).getDisplayStringWithUnit() +"";
		}

		if (MaxViewDataModel.sizeData.containsKey(unusedKey)) {
			String unusedStr = Double.toString(MaxViewDataModel.sizeData.get(unusedKey));
			if (unusedStr.contains(".") && !unusedStr.contains("E") && (unusedStr.length() - unusedStr.indexOf(".")) > 3) {
				unusedStr = unusedStr.substring(0, unusedStr.indexOf(".") + 3);
			}
			this.controllerInfo.unusedSpace = unusedStr;
			this.controllerInfo.unusedSpaceInUnit = (new RaidObjectSize(Double.parseDouble(unusedStr) * 1024))
				.getDisplayStringWithUnit();
		}

		// Total space uses the same cutting and scaling as the used and unused values.
		if (MaxViewDataModel.sizeData.containsKey(totalKey)) {
			String totalStr = Double.toString(MaxViewDataModel.sizeData.get(totalKey));
			if (totalStr.contains(".") && !totalStr.contains("E") && (totalStr.length() - totalStr.indexOf(".")) > 3) {
				totalStr = totalStr.substring(0, totalStr.indexOf(".") + 3);
			}
			this.controllerInfo.totalSpace = totalStr;
			this.controllerInfo.totalSpaceInUnit = (new RaidObjectSize(Double.parseDouble(totalStr) * 1024)).getDisplayStringWithUnit();
		}
	} catch (Exception exception) {
		JCRMLogger.getMaxViewLogger().error("Exception occurred: ", exception);
	}
    }

	/**
	 * Stores the identifier as given. This class applies no checks to it and uses it nowhere else.
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;

	}
}
