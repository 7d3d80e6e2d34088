package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDeviceElementSASIntf;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESElement;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.config.SATAChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSASChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSATAChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSCSIChannel;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import java.math.BigInteger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.storage.api.InitiatorIDs;
import com.ibm.sysmgt.storage.api.Progress;
import java.util.Locale;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.EnclosureDeviceFactory;
import com.ibm.sysmgt.storage.api.SafteConfig;
import com.ibm.sysmgt.storage.api.SafteStatus;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import java.time.DateTimeException;
import java.util.GregorianCalendar;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESArrayDeviceElement;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESArrayDeviceElementSAS;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDeviceElement;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDeviceElementSAS;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDoorLock;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureServicesController;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESFan;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESPowerSupply;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESSpeaker;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESTemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import java.util.SortedSet;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Reads JSON responses and turns them into return codes, events and configuration data.
public class JsonConfigParser implements MaxViewConstants {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	// SAF-TE reports a temperature offset by 10 degrees (a reading of 0 stands for -10).
	private static final int TEMP_ADD_10 = 10;
	private RaidSystem raidSystem;
	private CcodeAdapter currentAdapter;
	private ChannelBase currentChannel;
	private CcodeLogicalDrive currentBasicLogicalDrive;
	private CcodeHardDrive currentHardDrive;
	private EnclosureDevice currentEnclosure;
	private SESEnclosureDevice currentSESEnclosure;
	private SESElement currentSESElement;
	private SESDeviceElementSASIntf currentSESElementSAS;
	private PhysicalDevice currentDevice;
	private BackPlane currentBackPlane;
	private boolean simulated;
	private SASConnector currentSASConnector;
	private CcodeArray currentArray;
	private DeviceAlerts currentDeviceAlerts;

	/**
	 * Each call builds its own parser, so the current* fields hold the state of this one parse
	 * only.
	 */
	public static void parse(String jsonString, RaidSystem raidSystemIn, boolean simulatedIN) {
		if (jsonString == null)
			LOGGER.trace("jsonString is null");
		if (raidSystemIn == null)
			LOGGER.trace("raidSystemIn is null");
		if (simulatedIN)
			LOGGER.trace("simulatedIN is true");

		LOGGER.info("Parsing of the json object started");
		JsonConfigParser parser = new JsonConfigParser(raidSystemIn, simulatedIN);
		parser.parse(jsonString);
		LOGGER.info("Parsing of the json object completed");
	}

	public static ArrayList<StorRet> parseErrorInResponse(Set<String> keys, String jsonResponse) {
		ArrayList<StorRet> retValues = new ArrayList<>();
		if (keys == null || jsonResponse == null) {
			LOGGER.trace("keys or jsonResponse is null");
			return retValues;
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonResponse);
			if (!jsonObj.isEmpty()) {
				// The codes may be wrapped in a "Data" object; keys are then looked up inside it.
				if (jsonObj.has("Data")) {
					jsonObj = jsonObj.optJSONObject("Data");
				}
				String[] propertyNames = JSONObject.getNames(jsonObj);
				Iterator<String> keysIterator = keys.iterator();
				if (propertyNames != null) {
					while (keysIterator.hasNext()) {
						StorRet ret = new StorRet();
						String propertyKey = keysIterator.next();

						ret.setOperationName(propertyKey);

						if (jsonObj.has(propertyKey)) {
							JSONObject property = jsonObj.getJSONObject(propertyKey);
							// A non-zero ReturnCode also needs FsaApiReturnCode; if that is
							// absent, getInt throws and -13 is added.
							if (property.getInt("ReturnCode") == 0) {
								ret.SetValues(property.getInt("ReturnCode"));
							} else
								ret.SetValues(property.getInt("ReturnCode"), property.getInt("FsaApiReturnCode"));
						} else {
							LOGGER.info("For the json object response found property Key as " + propertyKey);

							// A key missing from the response is dropped from the result, not
							// failed, when the request carries both role and accountPassword plus
							// any one of the encryption settings or oldAccountPassword.
							if (keys.contains("role") && keys.contains("accountPassword") && (keys.contains("encryptionToggleSettingValue")
									|| keys.contains("encryptionMixedVolumesSettingValue") || keys.contains("encryptionFWLockedForUpdate")
									|| keys.contains("oldAccountPassword"))) {
								continue;
							} else
								ret.SetValues(-9, 1072);
						}

						if (retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}
					}

					return retValues;
				} else {
					// No property names at all gives one -9, -9 entry, whatever keys were asked
					// for.
					LOGGER.info("While parsing the error data json property names found as empty, hence returned failed");
					StorRet ret = new StorRet(-9, -9);
					if (retValues.add(ret)) {
						LOGGER.trace("Added the element");
					}
					return retValues;
				}
			} else {
				// An empty object returns an empty list, not an error entry.
				LOGGER.error("Recieved empty json object response " + jsonResponse + "  returning empty list");

				return retValues;
			}
		} catch (JSONException | NoSuchElementException e) {
			LOGGER.error(e);
			StorRet ret = new StorRet(-13);
			if (retValues.add(ret)) {
				LOGGER.trace("Added the element");

			}
			return retValues;
		}
	}

	public static List<RaidEvent> parseEventInResponse(String hostName, String hostAddress, JSONObject jsonObject) {
		if (hostName == null)
			LOGGER.trace("hostName is null");
		if (hostAddress == null)
			LOGGER.trace("hostAddress is null");
		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		List<RaidEvent> eventList = new ArrayList<>();
		RaidEvent event = null;

		try {
			if (jsonObject.has("Events")) {
				JSONArray events = jsonObject.getJSONArray("Events");

				for (int eventCount = 0; eventCount < events.length(); eventCount++) {
					JSONObject eventObj = events.getJSONObject(eventCount);

					String uniqueID = null;
					String eventTime = null;
					int evtCode = 0;
					int eventID = 0;

					// uniqueID is read from the top-level object, so every event in the array gets
					// the same one.
					if (jsonObject.has("uniqueID")) {
						uniqueID = jsonObject.getString("uniqueID");
					}

					if (eventObj.has("MessageArgs")) {
						JSONObject message = eventObj.getJSONObject("MessageArgs");

						try {
							ZonedDateTime dt = ZonedDateTime.now();
							String str = null;
							String filterId = "";
							int evtType = 0;
							String eventSource = "";
							String eventComponent = "";
							String eventRecommentedAction = "";

							if (message.has("eventDesc")) {
								str = message.getString("eventDesc");
							}

							if (message.has("eventTime")) {
								// The event time is read in the server's "MM/dd/yyyy HH:mm:ss"
								// form and placed in the local default zone, for example
								// "03/15/2021 14:05:09".
								DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss").withZone(ZoneId.systemDefault());
								eventTime = message.getString("eventTime");
								dt = ZonedDateTime.parse(eventTime.trim(), formatter);
							}

							if (eventObj.has("OriginOfAction")) {
								Object originOfAction = eventObj.get("OriginOfAction");
								if (originOfAction != null) {
									filterId = originOfAction.toString();
								} else {
									LOGGER.error("Origin of Action value is null......");
								}
							}

							if (eventObj.has("EventId")) {
								eventID = eventObj.getInt("EventId");
							}

							if (message.has("eventCode")) {
								evtCode = Integer.parseInt(message.getString("eventCode"));
								switch (evtCode) {
								default:
									break;
								}
							}

							if (message.has("EventType")) {
								// Server types 1, 2, 3, 4 and 6 become local types 4, 2, 1, 1 and
								// 10; any other value is kept as is.
								evtType = Integer.parseInt(message.getString("EventType"));
								// map the server's event type to the local event type
								switch (evtType) {
								case 1:
									evtType = 4;
									break;
								case 2:
									evtType = 2;
									break;
								case 3:
								case 4:
									evtType = 1;
									break;
								case 6:
									evtType = 10;
									break;
								default:
									break;
								}
							}

							if (message.has("Source")) {
								eventSource = message.getString("Source");
								// An empty Source or Component is shown as "Unknown"; an empty
								// RecommendedAction gets the localized no-action text.
								if (eventSource.isEmpty()) {
									eventSource = "Unknown";
								}
							}

							if (message.has("Component")) {
								eventComponent = message.getString("Component");
								if (eventComponent.isEmpty()) {
									eventComponent = "Unknown";
								}
							}

							if (message.has("RecommendedAction")) {
								eventRecommentedAction = message.getString("RecommendedAction");
								if (eventRecommentedAction.isEmpty()) {
									eventRecommentedAction = JCRMUtil.nls("noActionRequired");
								}
							}

							// Code 99998 is always raised to type 1, after the mapping above.
							if (evtCode == FORCE_REFRESH_EVENT) {
								evtType = 1;
							}

							// Type 10 yields a view-refresh state event rather than an alert.
							if (evtType == 10) {
								Object[] evtKeyArgs = { JCRMUtil.nls("viewRefresh"), JCRMUtil.nls("system"), "0" };
								event = new RaidEvent(hostName, 10, "STATE_EVENT", evtKeyArgs, null, Integer.MAX_VALUE, Integer.MAX_VALUE,
										hostAddress);
							} else if (evtType == 9) {
								// no new event is created for this type
							} else if (evtCode == 822) {
								// use this event to force a refresh and not add a message
								Object[] evtKeyArgs = { JCRMUtil.nls("viewRefresh"), JCRMUtil.nls("system"), "0" };
								event = new RaidEvent(hostName, 10, "STATE_EVENT", evtKeyArgs, null, Integer.MAX_VALUE, Integer.MAX_VALUE,
										hostAddress);

							} else {
								// just create a new event
								Object[] evtKeyArgs = { "Alert", JCRMUtil.nls("system"), "0" };

								event = new RaidEvent(hostName, evtType, str, evtCode, dt, filterId, eventSource, eventComponent, eventRecommentedAction, hostName);

								event.setEventKey("ALERT_EVENT");

								event.setEventKeyArgs(evtKeyArgs);
							}
							// set other data from the json object
							if (event != null) {
								if (uniqueID != null) {
									event.setUniqueID(uniqueID);
								}

								if (eventTime != null) {
									// The raw server time string is kept as well as the parsed
									// date, so the original text is not lost.
									event.setEventDateInServerFormat(eventTime);
								}

								if (eventID != 0) {
									event.setEventID(eventID);

								}

								if (evtCode != 0) {
									event.setEventCodeFromServer(evtCode);
								}

								event.setServerAddress(hostAddress);

							}

							if (eventList.add(event)) {
								LOGGER.trace("Added the element");
							}
						} catch (NumberFormatException ex) {
							LOGGER.error(ex);
						}
					} else {
						LOGGER.info("JsonConfigParser:parseEventInResponse " + jsonObject.toString());
					}
				}
			} else {
				LOGGER.info("JsonConfigParser:parseEventInResponse " + jsonObject.toString());
			}
		} catch (JSONException ex) {
			LOGGER.error(ex);
		}
		return eventList;
	}

	public static ArrayList<StorRet> parseResponseForOperation(String operationName, String jsonResponse) {
		ArrayList<StorRet> retValues = new ArrayList<>();
		if (operationName == null || jsonResponse == null) {
			LOGGER.trace("operationName or jsonResponse is null");
			return retValues;
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonResponse);
			// "Data" is unwrapped only when it holds an object; otherwise the top level is read.
			if (jsonObj.optJSONObject("Data") != null)
				jsonObj = jsonObj.optJSONObject("Data");
			if (jsonObj != null) {
				if (jsonObj.has("OperationStatus")) {
					JSONArray operationStatus = jsonObj.getJSONArray("OperationStatus");

					// Each OperationStatus entry yields one StorRet, in array order.
					for (int statusCount = 0; statusCount < operationStatus.length(); statusCount++) {
						JSONObject status = operationStatus.getJSONObject(statusCount);
						StorRet ret;
						int returnCode = status.optInt("ReturnCode", -1);

						if (returnCode == 0) {
							ret = new StorRet(0);
							ret = additionalReturnCodeStatus(status);
						} else {
							ret = additionalReturnCodeStatus(status);
						}

						if (retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}
					}
				} else if (jsonObj.has("ReturnCode") && jsonObj.has("FsaApiReturnCode")) {
					StorRet ret = new StorRet(jsonObj.optInt("ReturnCode"), jsonObj.optInt("FsaApiReturnCode"));
					if (retValues.add(ret)) {
						LOGGER.trace("Added the element");
					}
				} else {
					// A response with neither form is reported as failed with -9 and 1072.
					StorRet ret = new StorRet(-9, 1072);
					if (retValues.add(ret)) {
						LOGGER.trace("Added the element");
					}
					LOGGER.warn("Operation Status not found in the JSON response, returning failed");
				}
			}
		} catch (JSONException e) {
			LOGGER.error(e);
			StorRet ret = new StorRet(-13);
			if (retValues.add(ret)) {
				LOGGER.trace("Added the element");
			}
		}
		return retValues;
	}

	/**
	 * Builds a StorRet from one status entry; a missing ReturnCode or FsaApiReturnCode reads as 0.
	 */
	private static StorRet additionalReturnCodeStatus(JSONObject status) throws JSONException {
		StorRet ret;
		if (status.has("AdditionalReturnCodes")) {
			JSONArray returnCodeJSONArray = status.getJSONArray("AdditionalReturnCodes");
			String[] returnCodeStringArray = new String[returnCodeJSONArray.length()];
			for (int returnCodeCount = 0; returnCodeCount < returnCodeJSONArray.length(); returnCodeCount++) {
				returnCodeStringArray[returnCodeCount] = returnCodeJSONArray.get(returnCodeCount).toString();
			}

			// Additional codes are joined with commas, for example [5, 12] becomes "5,12".
			ret = new StorRet(status.optInt("ReturnCode"), status.optInt("FsaApiReturnCode"), String.join(",", returnCodeStringArray));
		} else {
			ret = new StorRet(status.optInt("ReturnCode"), status.optInt("FsaApiReturnCode"));
		}
		return ret;
	}

	private DateTimeFormatter dateFormat;

	private JsonConfigParser(RaidSystem raidSystem, boolean simulated) {
		// The date format has no time part, only "MM/dd/yyyy".
		this.dateFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy");
		if (raidSystem == null)
			LOGGER.trace("raidSystem is null");
		if (simulated)
			LOGGER.trace("simulated is true");
		this.raidSystem = raidSystem;
		this.simulated = simulated;
	}

	/**
	 * Copies bits 0 to 62 only; the sign bit 63 is never set, so 5 gives {0, 2} and -1 gives bits
	 * 0 to 62.
	 */
	private BitSet convertLongToBitSet(long l) {
		if (l < 0)
			LOGGER.trace("l is negative");
		BitSet b = new BitSet();
		for (int loop = 0; loop < 63; loop++) {
			if ((l & (1L << loop)) != 0) {
				b.set(loop);
			}
		}
		return b;
	}

	/**
	 * A missing key and a value that is not a boolean both read as false.
	 */
	private boolean getJSONValueBoolean(String property, JSONObject jsonObject) {
		if (property == null)
			LOGGER.trace("property is null");
		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (!jsonObject.has(property)) {
				return false;
			} else {
				return jsonObject.getBoolean(property);
			}
		} catch (JSONException e) {
			LOGGER.error("Exception occured for property key " + property + ": " + e);
			return false;
		}
	}

	/**
	 * -1 stands for both "missing" and "unreadable", so a real -1 cannot be told apart from them.
	 */
	private double getJSONValueDouble(String property, JSONObject jsonObject) {
		if (property == null)
			LOGGER.trace("property is null");
		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.has(property)) {
				return jsonObject.getDouble(property);
			} else {
				LOGGER.info("Property " + property + " not found in the json response");
				return -1;
			}

		} catch (JSONException e) {
			LOGGER.error("Exception occured for property key " + property + ": " + e);
			return -1;
		}
	}

	/**
	 * Returns -1 when the key is missing or its value is not a number.
	 */
	private int getJSONValueInt(String property, JSONObject jsonObject) {
		if (property == null)
			LOGGER.trace("property is null");
		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.has(property)) {
				return jsonObject.getInt(property);
			} else {
				LOGGER.debug("property " + property + " not found in the json response");
				return -1;
			}
		} catch (NumberFormatException | JSONException e) {
			LOGGER.error("NumberFormat exception occured for property key " + property + ": " + e);
			return -1;
		}
	}

	private long getJSONValueLong(String property, JSONObject jsonObject) {
		if (property == null)
			LOGGER.trace("property is null");
		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			long value = -1;
			// A null object or null property gives -1 here instead of an exception.
			if (jsonObject != null && property != null && jsonObject.has(property)) {
				value = jsonObject.optLong(property, -1);
				// optLong also gives -1 when the value is not a number, so the text is parsed
				// again; a string such as "42" then gives 42.
				if (value == -1) {
					String newValue = jsonObject.optString(property);
					if (newValue != null)
						value = Long.parseLong(newValue);
				}
			}

			return value;
		} catch (NumberFormatException | JSONException e) {
			LOGGER.error("Exception occured for property key " + property + ": " + e);
			return -1;
		}
	}

	/**
	 * Returns null both for a missing key and for a value that cannot be read as a string.
	 */
	private String getJSONValueString(String property, JSONObject jsonObject) {
		if (property == null)
			LOGGER.trace("property is null");
		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.has(property)) {
				return jsonObject.getString(property);
			} else {
				return null;
			}
		} catch (JSONException e) {
			LOGGER.error("Exception occured for property key " + property + ": " + e);
			return null;
		}
	}
	
	
	// Tallies the current SAS 4K drive by its state, security and ownership.
	public void incrementSAS4kDriveCount() {
		// Branch order matters. State 130 is tested before the Predictive Failure rule, so a
		// state-130 drive always goes to the raw count. A drive in state 133, 137 or 8 that is
		// Predictive Failure and Unassigned takes the ready branch instead. If it then fails a
		// ready filter, it is counted nowhere. Any other state adds nothing. Each call adds one,
		// so calling twice for the same drive counts it twice.
		if (currentHardDrive.getState() == 130) {
			// Every counter is read from the drive's adapter but written to currentAdapter, so the
			// tally only builds up when both are the same object.
			int ccodeAdapterRawSAS4kDriveCount = currentHardDrive
					.getAdapter().getRawSAS4kDriveCount();
			// Math.addExact throws ArithmeticException at Integer.MAX_VALUE instead of wrapping to
			// a negative count.
			ccodeAdapterRawSAS4kDriveCount = Math.addExact(
					ccodeAdapterRawSAS4kDriveCount, 1);
			currentAdapter
					.setRawSAS4kDriveCount(ccodeAdapterRawSAS4kDriveCount);
		} else if (currentHardDrive.getState() == 129
				|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
						"Predictive Failure") && currentHardDrive
						.getDriveConfigurationType().equalsIgnoreCase(
								"Unassigned"))) {
			// Reached when the state is 129, or when the drive is Predictive Failure and
			// Unassigned in any state. The PD status is only read above when the state is not 129,
			// but the check below reads it on every path, so it must not be null here. The
			// condition reduces to: no OS partition, or only a reserved one. A drive holding any
			// other OS partition gets no count at all.
			if ((!currentHardDrive.isContainsOSPartition())
					|| (currentHardDrive.isContainsOSPartition() && currentHardDrive
							.isContainsOnlyReservedPartition())) {
				// The status is compared to the localized text from JCRMUtil.nls, so it must use
				// the same localized wording to be left out.
				if (!currentHardDrive.getSmartArrayPDStatus()
						.equalsIgnoreCase(JCRMUtil.nls("notSupported"))) {
					if (!JCRMUtil
							.containsIgnoreCase(
									"Unsupported for RAID Configuration",
									currentHardDrive
											.getDriveConfigurationType())) {
						// Non-SED drives go straight to the ready count. SEDs with security status
						// 1 get no count at all.
						if (currentHardDrive.isSelfEncryptingDrive()) {
							if (currentHardDrive.getSedSecurityStatus() != 1) {
								int ccodeAdapterReadySAS4kDriveCount = currentHardDrive
										.getAdapter()
										.getReadySAS4kDriveCount();
								ccodeAdapterReadySAS4kDriveCount = Math
										.addExact(
												ccodeAdapterReadySAS4kDriveCount,
												1);
								currentAdapter
										.setReadySAS4kDriveCount(ccodeAdapterReadySAS4kDriveCount);

								// These are two separate ifs, not else-if. An SED type other than
								// 0 or 1 adds only to the ready count above.
								if (currentHardDrive.getSedType() == 0) {
									int ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyOpalSAS4KSEDHDDDriveCount();
									ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyOpalSAS4KSEDHDDDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDHDDDriveCount);
									// Ownership is tested first. A status that matches MCHP
									// without Foreign is never also counted as OFS. A Foreign one
									// can still be counted as OFS when the drive is in its
									// original factory state, and one that is neither goes to no
									// ownership counter.
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount);
									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDHDDOFSDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDHDDOFSDriveCount);
									}
								}

								// Same ownership split as for type 0, applied to the Enterprise
								// counters.
								if (currentHardDrive.getSedType() == 1) {
									int ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyEnterpriseSAS4KSEDHDDDriveCount();
									ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyEnterpriseSAS4KSEDHDDDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDDriveCount);

									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount);
									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount);
									}
								}
							}
						} else {
							int ccodeAdapterReadySAS4kDriveCount = currentHardDrive
									.getAdapter().getReadySAS4kDriveCount();
							ccodeAdapterReadySAS4kDriveCount = Math.addExact(
									ccodeAdapterReadySAS4kDriveCount, 1);
							currentAdapter
									.setReadySAS4kDriveCount(ccodeAdapterReadySAS4kDriveCount);
						}
					}
				}
			}
		} else if (currentHardDrive.getState() == 133) {
			int ccodeAdapterSpareSAS4kDriveCount = currentHardDrive
					.getAdapter().getSpareSAS4kDriveCount();
			ccodeAdapterSpareSAS4kDriveCount = Math.addExact(
					ccodeAdapterSpareSAS4kDriveCount, 1);
			currentAdapter
					.setSpareSAS4kDriveCount(ccodeAdapterSpareSAS4kDriveCount);
		} else if (currentHardDrive.getState() == 137) {
			int ccodeAdapterOptimalSAS4kDriveCount = currentHardDrive
					.getAdapter().getOptimalSAS4kDriveCount();
			ccodeAdapterOptimalSAS4kDriveCount = Math.addExact(
					ccodeAdapterOptimalSAS4kDriveCount, 1);
			currentAdapter
					.setOptimalSAS4kDriveCount(ccodeAdapterOptimalSAS4kDriveCount);
		} else if (currentHardDrive.getState() == 8) {
			int ccodeAdapterFailedSAS4kDriveCount = currentHardDrive
					.getAdapter().getFailedSAS4kDriveCount();
			ccodeAdapterFailedSAS4kDriveCount = Math.addExact(
					ccodeAdapterFailedSAS4kDriveCount, 1);
			currentAdapter
					.setFailedSAS4kDriveCount(ccodeAdapterFailedSAS4kDriveCount);
		}
	}
	
	// Tallies the current SAS 512-byte drive by its state, security and ownership.
	public void incrementSAS512DriveCount() {
		// Same classification and branch order as incrementSAS4kDriveCount, applied to the
		// 512-byte counters: state 130 goes to raw, 133 to spare, 137 to optimal, 8 to failed, and
		// 129 or Predictive Failure plus Unassigned is filtered into ready.
		if (currentHardDrive.getState() == 130) {
			// Read from the drive's adapter and written to currentAdapter, so both must be the
			// same object for the count to build up.
			int ccodeAdapterRawSAS512DriveCount = currentHardDrive
					.getAdapter().getRawSAS512DriveCount();
			// Throws ArithmeticException on overflow instead of wrapping.
			ccodeAdapterRawSAS512DriveCount = Math.addExact(
					ccodeAdapterRawSAS512DriveCount, 1);
			currentAdapter
					.setRawSAS512DriveCount(ccodeAdapterRawSAS512DriveCount);
		} else if (currentHardDrive.getState() == 129
				|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
						"Predictive Failure") && currentHardDrive
						.getDriveConfigurationType().equalsIgnoreCase(
								"Unassigned"))) {
			// A drive with an OS partition only passes when that partition is the reserved one
			// alone.
			if ((!currentHardDrive.isContainsOSPartition())
					|| (currentHardDrive.isContainsOSPartition() && currentHardDrive
							.isContainsOnlyReservedPartition())) {
				if (!currentHardDrive.getSmartArrayPDStatus()
						.equalsIgnoreCase(JCRMUtil.nls("notSupported"))) {
					if (!JCRMUtil
							.containsIgnoreCase(
									"Unsupported for RAID Configuration",
									currentHardDrive
											.getDriveConfigurationType())) {
						// Non-SED drives are always counted ready here. SEDs with security status
						// 1 are skipped entirely.
						if (currentHardDrive.isSelfEncryptingDrive()) {
							if (currentHardDrive.getSedSecurityStatus() != 1) {
								int ccodeAdapterReadySAS512DriveCount = currentHardDrive
										.getAdapter()
										.getReadySAS512DriveCount();
								ccodeAdapterReadySAS512DriveCount = Math
										.addExact(
												ccodeAdapterReadySAS512DriveCount,
												1);
								currentAdapter
										.setReadySAS512DriveCount(ccodeAdapterReadySAS512DriveCount);
								// Type 0 and type 1 are tested separately, and any other type adds
								// only to the ready count.
								if (currentHardDrive.getSedType() == 0) {
									int ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyOpalSAS512SEDHDDDriveCount();
									ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyOpalSAS512SEDHDDDriveCount(ccodeAdapterTotalReadyOpalSAS512SEDHDDDriveCount);
									// A drive matching MCHP without Foreign counts as owned and
									// never also as OFS.
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount);

									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS512SEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS512SEDHDDOFSDriveCount(ccodeAdapterTotalReadyOpalSAS512SEDHDDOFSDriveCount);
									}
								}

								if (currentHardDrive.getSedType() == 1) {
									int ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyEnterpriseSAS512SEDHDDDriveCount();
									ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyEnterpriseSAS512SEDHDDDriveCount(ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDDriveCount);
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount(ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount);

									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(ccodeAdapterTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount);
									}
								}
							}
						} else {
							int ccodeAdapterReadySAS512DriveCount = currentHardDrive
									.getAdapter().getReadySAS512DriveCount();
							ccodeAdapterReadySAS512DriveCount = Math.addExact(
									ccodeAdapterReadySAS512DriveCount, 1);
							currentAdapter
									.setReadySAS512DriveCount(ccodeAdapterReadySAS512DriveCount);
						}
					}
				}
			}
		} else if (currentHardDrive.getState() == 133) {
			int ccodeAdapterSpareSAS512DriveCount = currentHardDrive
					.getAdapter().getSpareSAS512DriveCount();
			ccodeAdapterSpareSAS512DriveCount = Math.addExact(
					ccodeAdapterSpareSAS512DriveCount, 1);
			currentAdapter
					.setSpareSAS512DriveCount(ccodeAdapterSpareSAS512DriveCount);
		} else if (currentHardDrive.getState() == 137) {
			int ccodeAdapterOptimalSAS512DriveCount = currentHardDrive
					.getAdapter().getOptimalSAS512DriveCount();
			ccodeAdapterOptimalSAS512DriveCount = Math.addExact(
					ccodeAdapterOptimalSAS512DriveCount, 1);
			currentAdapter
					.setOptimalSAS512DriveCount(ccodeAdapterOptimalSAS512DriveCount);
		} else if (currentHardDrive.getState() == 8) {
			int ccodeAdapterFailedSAS512DriveCount = currentHardDrive
					.getAdapter().getFailedSAS512DriveCount();
			ccodeAdapterFailedSAS512DriveCount = Math.addExact(
					ccodeAdapterFailedSAS512DriveCount, 1);
			currentAdapter
					.setFailedSAS512DriveCount(ccodeAdapterFailedSAS512DriveCount);
		}
	}

	// Tallies the current SAS SSD 4K drive by its state, security and ownership.
	public void incrementSASSSD4kDriveCount() {
		// Same classification and branch order as the HDD methods, applied to the SAS SSD 4K
		// counters. A state-130 drive always counts as raw, even if it is Predictive Failure and
		// Unassigned.
		if (currentHardDrive.getState() == 130) {
			// Read from the drive's adapter and written to currentAdapter, so both must be the
			// same object for the count to build up.
			int ccodeAdapterRawSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getRawSASSSD4kDriveCount();
			// Throws ArithmeticException on overflow instead of wrapping.
			ccodeAdapterRawSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterRawSASSSD4kDriveCount, 1);
			currentAdapter
					.setRawSASSSD4kDriveCount(ccodeAdapterRawSASSSD4kDriveCount);
		} else if (currentHardDrive.getState() == 129
				|| (currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
						"Predictive Failure") && currentHardDrive
						.getDriveConfigurationType().equalsIgnoreCase(
								"Unassigned"))) {
			if ((!currentHardDrive.isContainsOSPartition())
					|| (currentHardDrive.isContainsOSPartition() && currentHardDrive
							.isContainsOnlyReservedPartition())) {
				// The status must be non-null here and is compared to localized text, so it must
				// use the same wording as JCRMUtil.nls.
				if (!currentHardDrive.getSmartArrayPDStatus()
						.equalsIgnoreCase(JCRMUtil.nls("notSupported"))) {
					if (!JCRMUtil
							.containsIgnoreCase(
									"Unsupported for RAID Configuration",
									currentHardDrive
											.getDriveConfigurationType())) {
						// Unlike the HDD methods, every SED that passes the filters is added to
						// the SED SSD total before the security check. A drive with security
						// status 1 therefore shows up in that total but not in the ready count.
						if (currentHardDrive.isSelfEncryptingDrive()) {
							int ccodeAdapterTotalReadySAS4KSEDSSDDriveCount = currentHardDrive
									.getAdapter()
									.getTotalReadySAS4KSEDSSDDriveCount();
							ccodeAdapterTotalReadySAS4KSEDSSDDriveCount = Math
									.addExact(
											ccodeAdapterTotalReadySAS4KSEDSSDDriveCount,
											1);
							currentAdapter
									.setTotalReadySAS4KSEDSSDDriveCount(ccodeAdapterTotalReadySAS4KSEDSSDDriveCount);

							// Only SEDs whose security status is not 1 reach the ready count and
							// the per-type counters.
							if (currentHardDrive.getSedSecurityStatus() != 1) {
								int ccodeAdapterReadySASSSD4kDriveCount = currentHardDrive
										.getAdapter()
										.getReadySASSSD4kDriveCount();
								ccodeAdapterReadySASSSD4kDriveCount = Math
										.addExact(
												ccodeAdapterReadySASSSD4kDriveCount,
												1);
								currentAdapter
										.setReadySASSSD4kDriveCount(ccodeAdapterReadySASSSD4kDriveCount);

								// Type 0 and type 1 are tested separately, and any other type adds
								// only to the ready count.
								if (currentHardDrive.getSedType() == 0) {
									int ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyOpalSAS4KSEDSSDDriveCount();
									ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyOpalSAS4KSEDSSDDriveCount(ccodeAdapterTotalReadyOpalSAS4KSEDSSDDriveCount);
									// Ownership wins over factory state: an MCHP, non-Foreign
									// drive counts as owned only, while a Foreign one in factory
									// state counts as OFS.
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount(ccodeAdapterTotalReadyOpalSAS4kSEDSSDMCHPOwnedDriveCount);

									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyOpalSAS4KSEDSSDOFSDriveCount();
										ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyOpalSAS4KSEDSSDOFSDriveCount(ccodeAdapterTotalReadyOpalSAS4kSEDSSDOFSDriveCount);
									}
								}

								if (currentHardDrive.getSedType() == 1) {
									int ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount = currentHardDrive
											.getAdapter()
											.getTotalReadyEnterpriseSAS4KSEDSSDDriveCount();
									ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount = Math
											.addExact(
													ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount,
													1);
									currentHardDrive
											.setTotalReadyEnterpriseSAS4KSEDSSDDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4KSEDSSDDriveCount);
									if (JCRMUtil.containsIgnoreCase(
											"MCHP",
											currentHardDrive
													.getSedOwnershipStatus())
											&& !JCRMUtil.containsIgnoreCase(
													"Foreign",
													currentHardDrive
															.getSedOwnershipStatus())) {
										int ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDMCHPOwnedDriveCount);
									} else if (currentHardDrive
											.isOriginalFactoryState()) {
										int ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount = currentHardDrive
												.getAdapter()
												.getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount();
										ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount = Math
												.addExact(
														ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount,
														1);
										currentHardDrive
												.setTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(ccodeAdapterTotalReadyEnterpriseSAS4kSEDSSDOFSDriveCount);
									}
								}
							}
						} else {
							// Non-SED SSDs skip the SED total and go straight to the ready count.
							int ccodeAdapterReadySASSSD4kDriveCount = currentHardDrive
									.getAdapter().getReadySASSSD4kDriveCount();
							ccodeAdapterReadySASSSD4kDriveCount = Math
									.addExact(ccodeAdapterReadySASSSD4kDriveCount,
											1);
							currentAdapter
									.setReadySASSSD4kDriveCount(ccodeAdapterReadySASSSD4kDriveCount);
						}
					}
				}
			}
		} else if (currentHardDrive.getState() == 133) {
			int ccodeAdapterSpareSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getSpareSASSSD4kDriveCount();
			ccodeAdapterSpareSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterSpareSASSSD4kDriveCount, 1);
			currentAdapter
					.setSpareSASSSD4kDriveCount(ccodeAdapterSpareSASSSD4kDriveCount);
		} else if (currentHardDrive.getState() == 137) {
			int ccodeAdapterOptimalSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getOptimalSASSSD4kDriveCount();
			ccodeAdapterOptimalSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterOptimalSASSSD4kDriveCount, 1);
			currentAdapter
					.setOptimalSASSSD4kDriveCount(ccodeAdapterOptimalSASSSD4kDriveCount);
		} else if (currentHardDrive.getState() == 8) {
			int ccodeAdapterFailedSASSSD4kDriveCount = currentHardDrive
					.getAdapter().getFailedSASSSD4kDriveCount();
			ccodeAdapterFailedSASSSD4kDriveCount = Math.addExact(
					ccodeAdapterFailedSASSSD4kDriveCount, 1);
			currentAdapter
					.setFailedSASSSD4kDriveCount(ccodeAdapterFailedSASSSD4kDriveCount);
		}
	}

/**
 * Puts the current SAS SSD 512 drive into one state bucket. State 130 counts as raw only. A drive
 * whose status is "Predictive Failure" and whose configuration type is "Unassigned" skips the
 * state buckets. Otherwise any state but 129 counts as spare (133), optimal (137) or failed (8),
 * and other states count nowhere. Only state 129 and that predictive-failure case reach the ready
 * checks. The status and configuration type must be non-null unless the state is 130. Calling this
 * twice for one drive counts it twice.
 */
public void incrementSASSSD512DriveCount() {
		// Increment SAS SSD 512n/e/p device counter
		if (currentHardDrive.getState() == 130) {

			// increment totalRaw SAS SSD device counter
			int totalRawSASSSD512DriveCount = currentHardDrive.getAdapter().getRawSASSSD512DriveCount();
			// Math.addExact throws ArithmeticException when the count is already
			// Integer.MAX_VALUE, rather than wrapping to a negative value. The count is read from
			// the drive's adapter and written to currentAdapter, so it only grows when both are
			// the same adapter.
			totalRawSASSSD512DriveCount = Math.addExact(totalRawSASSSD512DriveCount, 1);
			currentAdapter.setRawSASSSD512DriveCount(totalRawSASSSD512DriveCount);

		} else if (((currentHardDrive.getState() != 129) && !(currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")))) {
			// increment spare SAS SSD device counter
			if (currentHardDrive.getState() == 133) {
				int totalSpareSASSSD512DriveCount = currentHardDrive.getAdapter().getSpareSASSSD512DriveCount();
				totalSpareSASSSD512DriveCount = Math.addExact(totalSpareSASSSD512DriveCount, 1);
				currentAdapter.setSpareSASSSD512DriveCount(totalSpareSASSSD512DriveCount);
			}

			// increment optimal SAS SSD device counter
			else if (currentHardDrive.getState() == 137) {
				int totalOptimalSASSSD512DriveCount = currentHardDrive.getAdapter().getOptimalSASSSD512DriveCount();
				totalOptimalSASSSD512DriveCount = Math.addExact(totalOptimalSASSSD512DriveCount, 1);
				currentAdapter.setOptimalSASSSD512DriveCount(totalOptimalSASSSD512DriveCount);
			}

			// increment failed SAS SSD device counter
			else if (currentHardDrive.getState() == 8) {
				int totalFailedSASSSD512DriveCount = currentHardDrive.getAdapter().getFailedSASSSD512DriveCount();
				totalFailedSASSSD512DriveCount = Math.addExact(totalFailedSASSSD512DriveCount, 1);
				currentAdapter.setFailedSASSSD512DriveCount(totalFailedSASSSD512DriveCount);
			}
		}

		// increment Ready to Configure SAS n/e/p SSD device counter
		else if (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) {
			// Reached only when the drive has no OS partition or holds only reserved partitions. A
			// status equal to the notSupported text, or a configuration type containing
			// "Unsupported for RAID Configuration", leaves every counter unchanged.
			if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {

				// if device is SED
				if (currentHardDrive.isSelfEncryptingDrive()) {

					// Every SED that gets this far adds to the SED total before the
					// security-status check. So SEDs with security status 1 count here but not in
					// the ready count. The SATA methods keep no such total.
					int totalSelfEncryptingDrives = currentHardDrive.getAdapter().getTotalReadySAS512SEDSSDDriveCount();
					totalSelfEncryptingDrives = Math.addExact(totalSelfEncryptingDrives, 1);
					currentAdapter.setTotalReadySAS512SEDSSDDriveCount(totalSelfEncryptingDrives);

					// SEDs with security status 1 stop here and add to no further counter.
					if (currentHardDrive.getSedSecurityStatus() != 1) {

						int totalReadySASSSD512DriveCount = currentHardDrive.getAdapter().getReadySASSSD512DriveCount();
						totalReadySASSSD512DriveCount = Math.addExact(totalReadySASSSD512DriveCount, 1);
						currentAdapter.setReadySASSSD512DriveCount(totalReadySASSSD512DriveCount);

						// Types 0 and 1 each add to their own count. The two tests can never both
						// pass. A SED of any other type still added to the ready count just above.
						if (currentHardDrive.getSedType() == 0) {

							// update Ready Opal SAS SEDs and check if current hard
							// drive is an "Original Factory State" drive
							int totalReadyOpalSAS512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSAS512SEDSSDDriveCount();
							totalReadyOpalSAS512SEDSSDDriveCount = Math.addExact(totalReadyOpalSAS512SEDSSDDriveCount, 1);
							currentHardDrive.setTotalReadyOpalSAS512SEDSSDDriveCount(totalReadyOpalSAS512SEDSSDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned opal drive count
								int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount();
								totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = Math.addExact(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// An owned drive is one whose ownership status contains "MCHP" but
								// not "Foreign". It never adds to the factory-state count, even
								// when isOriginalFactoryState is true, because this test sits in
								// the else branch.
								int totalReadyOpalSAS512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSAS512SEDSSDOFSDriveCount();
								totalReadyOpalSAS512SEDSSDOFSDriveCount = Math.addExact(totalReadyOpalSAS512SEDSSDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSAS512SEDSSDOFSDriveCount(totalReadyOpalSAS512SEDSSDOFSDriveCount);
							}
						}

						if (currentHardDrive.getSedType() == 1) {

							// update Ready Enterprise SAS SEDs and check if current
							// hard drive is an "Original Factory State" drive
							int totalReadyEnterpriseSAS512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSAS512SEDSSDDriveCount();
							totalReadyEnterpriseSAS512SEDSSDDriveCount = Math.addExact(totalReadyEnterpriseSAS512SEDSSDDriveCount, 1);
							currentHardDrive.setTotalReadyEnterpriseSAS512SEDSSDDriveCount(totalReadyEnterpriseSAS512SEDSSDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned enterprise drive count
								int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount();
								totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = Math.addExact(totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount(totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// As with Opal, an owned Enterprise drive is never also counted as
								// factory state.
								int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount();
								totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = Math.addExact(totalReadyEnterpriseSAS512SEDSSDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(totalReadyEnterpriseSAS512SEDSSDOFSDriveCount);
							}
						}
					}
				}
				// if non-SED, update ready-to-configure SAS SSD device counter
				else {
					// Non-SEDs add to the ready count with no security-status or type check.
					int totalReadySASSSD512DriveCount = currentHardDrive.getAdapter().getReadySASSSD512DriveCount();
					totalReadySASSSD512DriveCount = Math.addExact(totalReadySASSSD512DriveCount, 1);
					currentAdapter.setReadySASSSD512DriveCount(totalReadySASSSD512DriveCount);
				}
			}
		}
	}

	/**
	 * Buckets the current SATA 4k drive with the same state rules as the SAS SSD 512 method: 130
	 * is raw, and 133, 137 and 8 are spare, optimal and failed. Only state 129 or a
	 * predictive-failure unassigned drive reaches the ready checks. Unlike that method, it keeps
	 * no overall SED total, so a SED with security status 1 adds to no counter at all.
	 */
	public void incrementSATA4kDriveCount() {
		// Increment SATA 4k device counter
		if (currentHardDrive.getState() == 130) {

			// increment totalRaw SATA device counter
			int totalRawSATA4kDriveCount = currentHardDrive.getAdapter().getRawSATA4kDriveCount();
			// addExact throws rather than wrapping on overflow. The value is read through the
			// drive's adapter but stored on currentAdapter.
			totalRawSATA4kDriveCount = Math.addExact(totalRawSATA4kDriveCount, 1);
			currentAdapter.setRawSATA4kDriveCount(totalRawSATA4kDriveCount);

		} else if (((currentHardDrive.getState() != 129) && !(currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")))) {
			// increment spare SATA device counter
			if (currentHardDrive.getState() == 133) {
				int totalSpareSATA4kDriveCount = currentHardDrive.getAdapter().getSpareSATA4kDriveCount();
				totalSpareSATA4kDriveCount = Math.addExact(totalSpareSATA4kDriveCount, 1);
				currentAdapter.setSpareSATA4kDriveCount(totalSpareSATA4kDriveCount);
			}

			// increment optimal SATA device counter
			else if (currentHardDrive.getState() == 137) {
				int totalOptimalSATA4kDriveCount = currentHardDrive.getAdapter().getOptimalSATA4kDriveCount();
				totalOptimalSATA4kDriveCount = Math.addExact(totalOptimalSATA4kDriveCount, 1);
				currentAdapter.setOptimalSATA4kDriveCount(totalOptimalSATA4kDriveCount);
			}

			// increment failed SATA device counter
			else if (currentHardDrive.getState() == 8) {
				int totalFailedSATA4kDriveCount = currentHardDrive.getAdapter().getFailedSATA4kDriveCount();
				totalFailedSATA4kDriveCount = Math.addExact(totalFailedSATA4kDriveCount, 1);
				currentAdapter.setFailedSATA4kDriveCount(totalFailedSATA4kDriveCount);
			}
		}

		// Ready to Configure SATA 4k device counter
		else if (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) {
			// Reached only with no OS partition, or with only reserved partitions. A drive marked
			// not supported, or unsupported for RAID configuration, is left uncounted.
			if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {

				// if device is SED
				if (currentHardDrive.isSelfEncryptingDrive()) {

					// The ready count and all SED sub-counts depend on the security status not
					// being 1.
					if (currentHardDrive.getSedSecurityStatus() != 1) {
						int totalReadySATA4kDriveCount = currentHardDrive.getAdapter().getReadySATA4kDriveCount();
						totalReadySATA4kDriveCount = Math.addExact(totalReadySATA4kDriveCount, 1);
						currentAdapter.setReadySATA4kDriveCount(totalReadySATA4kDriveCount);

						// Only types 0 and 1 add to a type count. Any other type adds only to the
						// ready count.
						if (currentHardDrive.getSedType() == 0) {
							// update Ready Opal SATA SEDs and check if current hard
							// drive is an "Original Factory State" drive
							int totalReadyOpalSATA4KSEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDHDDDriveCount();
							totalReadyOpalSATA4KSEDHDDDriveCount = Math.addExact(totalReadyOpalSATA4KSEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyOpalSATA4KSEDHDDDriveCount(totalReadyOpalSATA4KSEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
								// then increment total owned opal drive count
								int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount();
								totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount);
							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// Owned drives skip this factory-state count, since it sits in the
								// else branch of the ownership test.
								int totalReadyOpalSATA4KSEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDHDDOFSDriveCount();
								totalReadyOpalSATA4KSEDHDDOFSDriveCount = Math.addExact(totalReadyOpalSATA4KSEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA4KSEDHDDOFSDriveCount(totalReadyOpalSATA4KSEDHDDOFSDriveCount);
							}

						}

						if (currentHardDrive.getSedType() == 1) {
							// update Ready Enterprise SATA SEDs and check if
							// current hard drive is an "Original Factory State"
							// drive
							int totalReadyEnterpriseSATA4KSEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDHDDDriveCount();
							totalReadyEnterpriseSATA4KSEDHDDDriveCount = Math.addExact(totalReadyEnterpriseSATA4KSEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyEnterpriseSATA4KSEDHDDDriveCount(totalReadyEnterpriseSATA4KSEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned enterprise drive count
								int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount();
								totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount();
								totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = Math.addExact(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount);
							}
						}
					}
				}
				// if non-SED, update Ready to configure SATA device counter
				else {
					int totalReadySATA4kDriveCount = currentHardDrive.getAdapter().getReadySATA4kDriveCount();
					totalReadySATA4kDriveCount = Math.addExact(totalReadySATA4kDriveCount, 1);
					currentAdapter.setReadySATA4kDriveCount(totalReadySATA4kDriveCount);
				}
			}
		}
	}

	/**
	 * Buckets the current SATA 512 drive with the same rules as the other two methods. State 130
	 * is raw, and 133, 137 and 8 are spare, optimal and failed. Only state 129 or a
	 * predictive-failure unassigned drive reaches the ready checks. Like the SATA 4k method, it
	 * has no overall SED total.
	 */
	public void incrementSATA512DriveCount() {
		// Increment SATA 512n/e/p device counter
		if (currentHardDrive.getState() == 130) {

			// increment totalRaw SATA device counter
			int totalRawSATA512DriveCount = currentHardDrive.getAdapter().getRawSATA512DriveCount();
			// addExact throws ArithmeticException at Integer.MAX_VALUE instead of wrapping.
			totalRawSATA512DriveCount = Math.addExact(totalRawSATA512DriveCount, 1);
			currentAdapter.setRawSATA512DriveCount(totalRawSATA512DriveCount);

		} else if (((currentHardDrive.getState() != 129) && !(currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")))) {
			// increment spare SATA device counter
			if (currentHardDrive.getState() == 133) {
				int totalSpareSATA512DriveCount = currentHardDrive.getAdapter().getSpareSATA512DriveCount();
				totalSpareSATA512DriveCount = Math.addExact(totalSpareSATA512DriveCount, 1);
				currentAdapter.setSpareSATA512DriveCount(totalSpareSATA512DriveCount);
			}

			// increment optimal SATA device counter
			else if (currentHardDrive.getState() == 137) {
				int totalOptimalSATA512DriveCount = currentHardDrive.getAdapter().getOptimalSATA512DriveCount();
				totalOptimalSATA512DriveCount = Math.addExact(totalOptimalSATA512DriveCount, 1);
				currentAdapter.setOptimalSATA512DriveCount(totalOptimalSATA512DriveCount);
			}

			// increment failed SATA device counter
			else if (currentHardDrive.getState() == 8) {
				int totalFailedSATA512DriveCount = currentHardDrive.getAdapter().getFailedSATA512DriveCount();
				totalFailedSATA512DriveCount = Math.addExact(totalFailedSATA512DriveCount, 1);
				currentAdapter.setFailedSATA512DriveCount(totalFailedSATA512DriveCount);
			}
		}

		// Ready to Configure SATA 512n/e/p device counter
		else if (!currentHardDrive.isContainsOSPartition() || currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) {
			// Reached only with no OS partition, or with only reserved partitions. An unsupported
			// status or configuration type leaves every counter unchanged.
			if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {

				// if device is SED
				if (currentHardDrive.isSelfEncryptingDrive()) {

					// SEDs with security status 1 are counted nowhere.
					if (currentHardDrive.getSedSecurityStatus() != 1) {
						int totalReadySATA512DriveCount = currentHardDrive.getAdapter().getReadySATA512DriveCount();
						totalReadySATA512DriveCount = Math.addExact(totalReadySATA512DriveCount, 1);
						currentAdapter.setReadySATA512DriveCount(totalReadySATA512DriveCount);

						// Types 0 and 1 exclude each other. Other SED types add only to the ready
						// count.
						if (currentHardDrive.getSedType() == 0) {
							// update Ready Opal SATA SEDs and check if current hard
							// drive is an "Original Factory State" drive
							int totalReadyOpalSATA512SEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDHDDDriveCount();
							totalReadyOpalSATA512SEDHDDDriveCount = Math.addExact(totalReadyOpalSATA512SEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyOpalSATA512SEDHDDDriveCount(totalReadyOpalSATA512SEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
								// then increment total owned opal drive count
								int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount();
								totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount(totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount);
							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								// Owned drives never reach this factory-state count, even when
								// isOriginalFactoryState is true.
								int totalReadyOpalSATA512SEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDHDDOFSDriveCount();
								totalReadyOpalSATA512SEDHDDOFSDriveCount = Math.addExact(totalReadyOpalSATA512SEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyOpalSATA512SEDHDDOFSDriveCount(totalReadyOpalSATA512SEDHDDOFSDriveCount);
							}

						}

						if (currentHardDrive.getSedType() == 1) {
							// update Ready Enterprise SATA SEDs and check if
							// current hard drive is an "Original Factory State"
							// drive
							int totalReadyEnterpriseSATA512SEDHDDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDHDDDriveCount();
							totalReadyEnterpriseSATA512SEDHDDDriveCount = Math.addExact(totalReadyEnterpriseSATA512SEDHDDDriveCount, 1);
							currentHardDrive.setTotalReadyEnterpriseSATA512SEDHDDDriveCount(totalReadyEnterpriseSATA512SEDHDDDriveCount);

							// is drive owned
							if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {

								// then increment total owned enterprise drive count
								int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount();
								totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = Math.addExact(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount);

							}

							// else check if drive's in "Original Factory State"
							else if (currentHardDrive.isOriginalFactoryState()) {
								int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount();
								totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = Math.addExact(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount, 1);
								currentHardDrive.setTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount);
							}
						}
					}
				}
				// if non-SED, update Ready to configure SATA device counter
				else {
					// Non-SEDs only add to the ready count.
					int totalReadySATA512DriveCount = currentHardDrive.getAdapter().getReadySATA512DriveCount();
					totalReadySATA512DriveCount = Math.addExact(totalReadySATA512DriveCount, 1);
					currentAdapter.setReadySATA512DriveCount(totalReadySATA512DriveCount);
				}
			}
		}
	}




/**
 * Reads each counter from the drive's own adapter but writes it back through currentAdapter, so
 * both must refer to the same adapter before this is called. Math.addExact throws
 * ArithmeticException rather than wrapping past Integer.MAX_VALUE.
 */
public void incrementSATASSD4kDriveCount() {
    	
        if (currentHardDrive.getState() == 130) {
        	int rawSATASSD4kDriveCount = currentHardDrive.getAdapter().getRawSATASSD4kDriveCount();
        	rawSATASSD4kDriveCount = Math.addExact(rawSATASSD4kDriveCount, 1);
            currentAdapter.setRawSATASSD4kDriveCount(rawSATASSD4kDriveCount);

        } else if (currentHardDrive.getState() != 129 && (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") || !currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {
            // Any state other than 133, 137 or 8 in this branch leaves every counter unchanged.
            if (currentHardDrive.getState() == 133) {
            	int spareSATASSD4kDriveCount = currentHardDrive.getAdapter().getSpareSATASSD4kDriveCount();
            	spareSATASSD4kDriveCount = Math.addExact(spareSATASSD4kDriveCount, 1);
                currentAdapter.setSpareSATASSD4kDriveCount(spareSATASSD4kDriveCount);
                
            } else if (currentHardDrive.getState() == 137) {
            	int optimalSATASSD4kDriveCount = currentHardDrive.getAdapter().getOptimalSATASSD4kDriveCount();
            	optimalSATASSD4kDriveCount = Math.addExact(optimalSATASSD4kDriveCount, 1);
                currentAdapter.setOptimalSATASSD4kDriveCount(optimalSATASSD4kDriveCount);
                
            } else if (currentHardDrive.getState() == 8) {
            	int failedSATASSD4kDriveCount = currentHardDrive.getAdapter().getFailedSATASSD4kDriveCount();
            	failedSATASSD4kDriveCount = Math.addExact(failedSATASSD4kDriveCount, 1);
                currentAdapter.setFailedSATASSD4kDriveCount(failedSATASSD4kDriveCount);
            }
        } else {
            // Predictive failure drives count as ready only if they have no OS partition
            // or only a reserved partition
            if ((currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) || !currentHardDrive.isContainsOSPartition()) {
            	
                // Drives reported as not supported, or whose configuration type mentions being
                // unsupported for RAID, are left out of every ready counter.
                if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {
                    if (currentHardDrive.isSelfEncryptingDrive()) {
                    	int readySATA4KSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadySATA4KSEDSSDDriveCount();
                    	readySATA4KSEDSSDDriveCount = Math.addExact(readySATA4KSEDSSDDriveCount, 1);
                        currentAdapter.setTotalReadySATA4KSEDSSDDriveCount(readySATA4KSEDSSDDriveCount);
                        
                        // A self-encrypting drive with security status 1 still counts toward the
                        // total ready SED count but not toward the plain ready count or the Opal
                        // and Enterprise counts.
                        if (currentHardDrive.getSedSecurityStatus() != 1) {
                        	int readySATASSD4kDriveCount = currentHardDrive.getAdapter().getReadySATASSD4kDriveCount();
                        	readySATASSD4kDriveCount = Math.addExact(readySATASSD4kDriveCount, 1);
                            currentAdapter.setReadySATASSD4kDriveCount(readySATASSD4kDriveCount);
                            
                            // The Opal and Enterprise checks are separate ifs, but one sedType
                            // value can match at most one of them.
                            if (currentHardDrive.getSedType() == 0) {
                            	int readyOpalSATA4kSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDSSDDriveCount();
                            	readyOpalSATA4kSEDSSDDriveCount = Math.addExact(readyOpalSATA4kSEDSSDDriveCount, 1);
                                currentHardDrive.setTotalReadyOpalSATA4KSEDSSDDriveCount(readyOpalSATA4kSEDSSDDriveCount);
                                
                                // A drive counts as MCHP-owned only if the ownership text contains
                                // "MCHP" and not "Foreign". An MCHP-owned drive is never also
                                // counted as original factory state, even when that flag is set.
                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyOpalSATA4kSEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount();
                                	readyOpalSATA4kSEDSSDMCHPOwnedDriveCount = Math.addExact(readyOpalSATA4kSEDSSDMCHPOwnedDriveCount, 1);
                                    currentHardDrive.setTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount(readyOpalSATA4kSEDSSDMCHPOwnedDriveCount);

                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyOpalSATA4kSEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA4KSEDSSDOFSDriveCount();
                                    	readyOpalSATA4kSEDSSDOFSDriveCount = Math.addExact(readyOpalSATA4kSEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyOpalSATA4KSEDSSDOFSDriveCount(readyOpalSATA4kSEDSSDOFSDriveCount);
                                    }
                                }
                            }
                            if (currentHardDrive.getSedType() == 1) {
                            	int readyEnterpriseSATA4KSEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDSSDDriveCount();
                            	readyEnterpriseSATA4KSEDSSDDriveCount = Math.addExact(readyEnterpriseSATA4KSEDSSDDriveCount, 1);
                                currentHardDrive.setTotalReadyEnterpriseSATA4KSEDSSDDriveCount(readyEnterpriseSATA4KSEDSSDDriveCount);

                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount();
                                	readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount = Math.addExact(readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount, 1);
                                    currentHardDrive.setTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(readyEnterpriseSATA4kSEDSSDMCHPOwnedDriveCount);
                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyEnterpriseSATA4kSEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount();
                                    	readyEnterpriseSATA4kSEDSSDOFSDriveCount = Math.addExact(readyEnterpriseSATA4kSEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(readyEnterpriseSATA4kSEDSSDOFSDriveCount);
                                    }
                                }
                            }
                        }
                    } else {
                    	
                    	// A drive that does not encrypt is counted as ready with no further
                    	// checks.
                    	int readySATASSD4kDriveCount = currentHardDrive.getAdapter().getReadySATASSD4kDriveCount();
                    	readySATASSD4kDriveCount = Math.addExact(readySATASSD4kDriveCount, 1);
                        currentAdapter.setReadySATASSD4kDriveCount(readySATASSD4kDriveCount);
                    }
                }
            }

        }
    }

    /**
     * Same decision tree as the 4k version, applied to the 512 counters. Reads come from the
     * drive's adapter and writes go to currentAdapter, so the two must match.
     */
    public void incrementSATASSD512DriveCount() {

        if (currentHardDrive.getState() == 130) {
        	int rawSATASSD512DriveCount = currentHardDrive.getAdapter().getRawSATASSD512DriveCount();
        	rawSATASSD512DriveCount = Math.addExact(rawSATASSD512DriveCount, 1);
            currentAdapter.setRawSATASSD512DriveCount(rawSATASSD512DriveCount);

        } else if (currentHardDrive.getState() != 129 && (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") || !currentHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {
            if (currentHardDrive.getState() == 133) {
            	int spareSATASSD512DriveCount = currentHardDrive.getAdapter().getSpareSATASSD512DriveCount();
            	spareSATASSD512DriveCount = Math.addExact(spareSATASSD512DriveCount, 1);
                currentAdapter.setSpareSATASSD512DriveCount(spareSATASSD512DriveCount);
                
            } else if (currentHardDrive.getState() == 137) {
            	int optimalSATASSD512DriveCount = currentHardDrive.getAdapter().getOptimalSATASSD512DriveCount();
            	optimalSATASSD512DriveCount = Math.addExact(optimalSATASSD512DriveCount, 1);
                currentAdapter.setOptimalSATASSD512DriveCount(optimalSATASSD512DriveCount);
                
            } else if (currentHardDrive.getState() == 8) {
            	int failedSATASSD512DriveCount = currentHardDrive.getAdapter().getFailedSATASSD512DriveCount();
            	failedSATASSD512DriveCount = Math.addExact(failedSATASSD512DriveCount, 1);
                currentAdapter.setFailedSATASSD512DriveCount(failedSATASSD512DriveCount);
            }
            
        } else {
            // Predictive failure drives count as ready only if they have no OS partition
            // or only a reserved partition
            if ((currentHardDrive.isContainsOSPartition() && currentHardDrive.isContainsOnlyReservedPartition()) || !currentHardDrive.isContainsOSPartition()) {

                if (!currentHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("notSupported")) && !JCRMUtil.containsIgnoreCase("Unsupported for RAID Configuration", currentHardDrive.getDriveConfigurationType())) {
                    if (currentHardDrive.isSelfEncryptingDrive()) {
                    	int readySATA512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadySATA512SEDSSDDriveCount();
                    	readySATA512SEDSSDDriveCount = Math.addExact(readySATA512SEDSSDDriveCount, 1);
                        currentAdapter.setTotalReadySATA512SEDSSDDriveCount(readySATA512SEDSSDDriveCount);
                        
                        // Security status 1 keeps the drive out of the plain ready count and the
                        // Opal and Enterprise counts, but the total ready SED count has already
                        // been raised.
                        if (currentHardDrive.getSedSecurityStatus() != 1) {
                        	int readySATASSD512DriveCount = currentHardDrive.getAdapter().getReadySATASSD512DriveCount();
                        	readySATASSD512DriveCount = Math.addExact(readySATASSD512DriveCount, 1);
                            currentAdapter.setReadySATASSD512DriveCount(readySATASSD512DriveCount);
                            
                            if (currentHardDrive.getSedType() == 0) {
                            	int readyOpalSATA512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDSSDDriveCount();
                            	readyOpalSATA512SEDSSDDriveCount = Math.addExact(readyOpalSATA512SEDSSDDriveCount, 1);
                            	currentHardDrive.setTotalReadyOpalSATA512SEDSSDDriveCount(readyOpalSATA512SEDSSDDriveCount);
                                
                                // Ownership needs "MCHP" present and "Foreign" absent. Otherwise
                                // only a drive in original factory state is counted.
                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyOpalSATA512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount();
                                	readyOpalSATA512SEDSSDMCHPOwnedDriveCount = Math.addExact(readyOpalSATA512SEDSSDMCHPOwnedDriveCount, 1);
                                    currentHardDrive.setTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount(readyOpalSATA512SEDSSDMCHPOwnedDriveCount);
                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyOpalSATA512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyOpalSATA512SEDSSDOFSDriveCount();
                                    	readyOpalSATA512SEDSSDOFSDriveCount = Math.addExact(readyOpalSATA512SEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyOpalSATA512SEDSSDOFSDriveCount(readyOpalSATA512SEDSSDOFSDriveCount);
                                    }
                                }
                            }
                            if (currentHardDrive.getSedType() == 1) {
                            	int readyEnterpriseSATA512SEDSSDDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDSSDDriveCount();
                            	readyEnterpriseSATA512SEDSSDDriveCount = Math.addExact(readyEnterpriseSATA512SEDSSDDriveCount, 1);
                                currentHardDrive.setTotalReadyEnterpriseSATA512SEDSSDDriveCount(readyEnterpriseSATA512SEDSSDDriveCount);
                                
                                if (JCRMUtil.containsIgnoreCase("MCHP", currentHardDrive.getSedOwnershipStatus()) && !JCRMUtil.containsIgnoreCase("Foreign", currentHardDrive.getSedOwnershipStatus())) {
                                	int readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount();
                                	readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = Math.addExact(readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount, 1);
                                	currentHardDrive.setTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount(readyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount);
                                } else {
                                    if (currentHardDrive.isOriginalFactoryState()) {
                                    	int readyEnterpriseSATA512SEDSSDOFSDriveCount = currentHardDrive.getAdapter().getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount();
                                    	readyEnterpriseSATA512SEDSSDOFSDriveCount = Math.addExact(readyEnterpriseSATA512SEDSSDOFSDriveCount, 1);
                                        currentHardDrive.setTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(readyEnterpriseSATA512SEDSSDOFSDriveCount);
                                    }
                                }
                            }
                        }

                    } else {
                    	int readySATASSD512DriveCount = currentHardDrive.getAdapter().getReadySATASSD512DriveCount();
                    	readySATASSD512DriveCount = Math.addExact(readySATASSD512DriveCount, 1);
                        currentAdapter.setReadySATASSD512DriveCount(readySATASSD512DriveCount);

                    }
                }
            }

        }
    }



    /**
     * A null input only logs, and the overall status is not updated. A JSONException is logged and
     * the overall status is still updated afterwards.
     */
    private void parse(final String jsonString) { // NOSONAR
        if (jsonString == null) {
        	LOGGER.trace("jsonString is null");
        } else {
            try {

            	
                JSONObject jsonObj = new JSONObject(jsonString);

                // The System object may sit at the top level or under "Data". The top level is
                // tried first.
                JSONObject system = jsonObj.optJSONObject("System");
                if (system == null) {
                    LOGGER.info("While parsing json data,found system object as null");
                    JSONObject jsonObjData = jsonObj.optJSONObject("Data");
                    if (jsonObjData != null) {
                        system = jsonObjData.optJSONObject("System");
                    }
                }
                
               

                // Use the build version from the data if available
                String buildVersion = null;
                if (system != null) {
                    // buildVersion stays null when there is no System object, so the fallback
                    // version below is used.
                    buildVersion = getJSONValueString("buildVersion", system);
                }
                if (buildVersion != null) {

                    raidSystem.setBuildVersion(getJSONValueString("buildVersion", system));
                } else {
                    LOGGER.info("While parsing json data found empty buildversion,setting build version to JCRM_USER version");
                    // Also reached when a System object exists but has no buildVersion value.
                    raidSystem.setBuildVersion(MaxViewConstants.JCRM_USER_VERSION);
                }

                if (system != null) {

                    if (system.has("Controller") ) {
                        // getJSONArray throws if "Controller" is not an array. The catch below
                        // then skips the whole controller loop and the high-configuration check.
                        JSONArray controllers = system.getJSONArray("Controller");

                        // The configuration counts as high when it has more than 32 logical or 64 physical devices
                        int logicalDeviceCount = 0, physicalDeviceCount = 0, controllerCount = 0;
                        // Reset only when a Controller array is present. Without one, the earlier
                        // high-configuration value is kept.
                        raidSystem.setHighConfiguration(false);

                        while (controllerCount < controllers.length()) {
                            JSONObject controllerObj = controllers.getJSONObject(controllerCount);

                            // The status is mapped to the JCRM code before it is compared with 9
                            // and 1 below, so those values are JCRM codes, not the raw JSON value.
                            int controllerStatus = DataProcConstants.controllerStatus_RaidLibToJCRM(getJSONValueInt("controllerStatus", controllerObj));

                            // Parse the controller if it has the Smart Array flag or a status of 9 or 1
                            if (controllerObj.has("featSmartArrayController") || controllerStatus == 9 || controllerStatus == 1) {
                                // The counts below assume currentAdapter holds the adapter this
                                // call just parsed.
                                parseController(controllerObj);

                                // Get total counts of Logical Devices and Physical Devices
                                logicalDeviceCount = Math.addExact(logicalDeviceCount, currentAdapter.getLogicalDriveCollection(null).size());
                                physicalDeviceCount = Math.addExact(physicalDeviceCount, currentAdapter.getPhysicalDeviceCollection(null).size());
                                // Cleared so that a later controller cannot be counted through the
                                // adapter left over from this one.
                                currentAdapter = null;
                            }
                            controllerCount++;
                        }

                        // Check if the number of LDs or PDs is higher than the thresholds
                        if (logicalDeviceCount > 32 || physicalDeviceCount > 64) {
                            raidSystem.setHighConfiguration(true);
                        }

                    }
                }

            } catch (JSONException e) {
            	// Controllers parsed before the exception stay in raidSystem. The
            	// high-configuration flag keeps whatever it was set to before the failure.
            	LOGGER.error("Exception occured in parse(String jsonString): " + e);
            }
            raidSystem.updateOverallStatus(true);
        }

    }

	
	// Builds a CcodeArray under currentAdapter and links it to its spares and chunks. The array is
	// attached to the arrays container first, so an early return on a missing status, arrayType or
	// totalSize leaves it attached with only some fields set.
	private void parseArray(JSONObject arrayObj) {

		if (arrayObj == null) {
			LOGGER.trace("arrayObj is null");
		}

		try {
			
			if (currentAdapter == null) {
				LOGGER.error("While parsing properties of an array, found adapter object as null");
				return;
			}

			int arrayID = this.getJSONValueInt("arrayID", arrayObj);
			currentArray = new CcodeArray(currentAdapter, arrayID, 0, 0);

			if (currentAdapter.getArraysContainer() != null) {
				currentArray.setParent(currentAdapter.getArraysContainer(), true);
			} else {
				LOGGER.error("arrays container value is null.....");
			}
			
			currentArray.setArrayName(this.getJSONValueString("arrayName", arrayObj));
			currentArray.setFaultTolerantDrive(this.getJSONValueString("faultTolerantDrive", arrayObj));
			currentArray.setUnUsedSpace(this.getJSONValueString("unUsedSpace", arrayObj));
			currentArray.setArrayHasGaps(this.getJSONValueString("arrayHasGaps", arrayObj));
			currentArray.setUnalignedLogicals(this.getJSONValueString("unalignedLogicals", arrayObj));
			currentArray.setFailedDrivesFromPredictiveSpareBuild(this.getJSONValueString("failedDrivesFromPredictiveSpareBuild", arrayObj));
			currentArray.setAlignmentSize(this.getJSONValueString("alignmentSize", arrayObj));
			currentArray.setAccelarationMode(this.getJSONValueBoolean("accelarationMode", arrayObj));
			currentArray.setConcatenate(this.getJSONValueString("concatenate", arrayObj));
			currentArray.setTotalUsableSize(this.getJSONValueString("totalSize", arrayObj));
			currentArray.setArrayInterfaceType(this.getJSONValueString("interfaceType", arrayObj));

			String arrayStatus = this.getJSONValueString("status", arrayObj);
			if (arrayStatus == null) {
				LOGGER.error("getJSONValueString(\"status\", jsonObjects[0]) returns null");
				return;
			}
			if (arrayStatus.equalsIgnoreCase("Has Logical Drive With SED Qual Status")) {
				arrayStatus = "One or more logical drives undergoing or failed SED Qualification";
			}
			currentArray.setStatus(arrayStatus);
			
			currentArray.setMultiDomainStatus(this.getJSONValueString("multiDomainStatus", arrayObj));

			String arrayType = this.getJSONValueString("arrayType", arrayObj);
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

			currentArray.setBlockSize(this.getJSONValueString("blockSize", arrayObj));
			currentArray.setTransformationStatus(this.getJSONValueString("transformingStatus", arrayObj));
			// Only the literal text "true", in any case, marks the adapter as having an array in
			// transformation.
			if (currentArray.getTransformationStatus().equalsIgnoreCase("true")) {
				currentAdapter.setControllerHasAnArrayInTransformation(true);
			}
			
			String status = this.getJSONValueString("status", arrayObj);
			String transformingStatus = this.getJSONValueString("transformingStatus", arrayObj);

			// Both values are compared with localized strings from nls, not fixed literals, so
			// this only matches when the JSON carries text in the same locale.
			if ((status != null) && (transformingStatus != null)) {
				if (status.equalsIgnoreCase(JCRMUtil.nls("ok"))
						&& (transformingStatus.equalsIgnoreCase(JCRMUtil.nls("notApplicable")))) {
					currentArray.setArrayAndItsMemberDevicesOptimal(true);
				}
			}

			currentArray.setSpareRebuildMode(this.getJSONValueString("spareRebuildMode", arrayObj));
			currentArray.setDriveTypeMixing(this.getJSONValueString("driveTypeMixing", arrayObj));
			// Reads the accelarationMode key again, this time as a string.
			currentArray.setHpSSDSmartPath(this.getJSONValueString("accelarationMode", arrayObj));
			currentArray.setInterfaceTypeStr(this.getJSONValueString("interfaceType", arrayObj));
			currentArray.setAssociatedSplitMirrorArray(this.getJSONValueString("associatedSplitMirrorArray", arrayObj));
			currentArray.setRaid0(this.getJSONValueInt("featRaid0Support", arrayObj));
			currentArray.setRaid1(this.getJSONValueInt("featRaid1Support", arrayObj));
			currentArray.setRaid5(this.getJSONValueInt("featRaid5Support", arrayObj));
			currentArray.setRaid10(this.getJSONValueInt("featRaid10Support", arrayObj));
			currentArray.setRaid50(this.getJSONValueInt("featRaid50Support", arrayObj));
			currentArray.setRaid6(this.getJSONValueInt("featRaid6RSSupport", arrayObj));
			currentArray.setRaid60(this.getJSONValueInt("featRaid60RSSupport", arrayObj));
			currentArray.setRaid1ADM(this.getJSONValueInt("featRaid1ADMSupport", arrayObj));
			currentArray.setRaid10ADM(this.getJSONValueInt("featRaid10ADMSupport", arrayObj));

			currentArray.setShrinkOperationAvailable(this.getJSONValueBoolean("shrinkOperationAvailable", arrayObj));
			currentArray.setShrinkDrivesPerParityGroup(this.getJSONValueBoolean("shrinkDrivesPerParityGroup", arrayObj));
			currentArray.setMinShrinkableDrivesPerParityGroup(this.getJSONValueInt("minShrinkableDrivesPerParityGroup", arrayObj));
			currentArray.setMaxShrinkableDrivesPerParityGroup(this.getJSONValueInt("maxShrinkableDrivesPerParityGroup", arrayObj));
			currentArray.setIncrementOfShrinkableDrivesPerParityGroup(this.getJSONValueInt("incrementOfShrinkableDrivesPerParityGroup", arrayObj));

			if (currentArray.getStatus().equalsIgnoreCase(JCRMUtil.nls("ok"))
					&& currentArray.getTransformationStatus().equalsIgnoreCase(JCRMUtil.nls("notApplicable"))) {
				currentArray.setArrayAndItsMemberDevicesOptimal(true);
			}

			currentArray.setShrinkNumberOfParityGroups(this.getJSONValueBoolean("shrinkNumberOfParityGroups", arrayObj));
			currentArray.setMinShrinkableParityGroups(this.getJSONValueInt("minShrinkableParityGroups", arrayObj));
			currentArray.setMaxShrinkableParityGroups(this.getJSONValueInt("maxShrinkableParityGroups", arrayObj));
			currentArray.setIncrementOfShrinkableParityGroups(this.getJSONValueInt("incrementOfShrinkableParityGroups", arrayObj));

			currentArray.setExpandOperationAvailable(this.getJSONValueBoolean("expandOperationAvailable", arrayObj));
			currentArray.setExpandNumberOfParityGroups(this.getJSONValueBoolean("expandNumberOfParityGroups", arrayObj));
			currentArray.setMinExpandableParityGroups(this.getJSONValueInt("minExpandableParityGroups", arrayObj));
			currentArray.setMaxExpandableParityGroups(this.getJSONValueInt("maxExpandableParityGroups", arrayObj));
			currentArray.setIncrementOfExpandableParityGroups(this.getJSONValueInt("incrementOfExpandableParityGroups", arrayObj));

			currentArray.setExpandDrivesPerParityGroup(this.getJSONValueBoolean("expandDrivesPerParityGroup", arrayObj));
			currentArray.setMinExpandableDrivesPerParityGroup(this.getJSONValueInt("minExpandableDrivesPerParityGroup", arrayObj));
			currentArray.setMaxExpandableDrivesPerParityGroup(this.getJSONValueInt("maxExpandableDrivesPerParityGroup", arrayObj));
			currentArray.setIncrementOfExpandableDrivesPerParityGroup(this.getJSONValueInt("incrementOfExpandableDrivesPerParityGroup", arrayObj));
			currentArray.setSSDIOBypass(this.getJSONValueBoolean("ssdIOBypass", arrayObj));
			currentArray.setArrayOnBootConnector(this.getJSONValueBoolean("arrayOnBootConnector", arrayObj));

			currentArray.setSedBasedEncryptedArray(this.getJSONValueBoolean("arraySEDEncryption", arrayObj));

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
			String totalSizeInString = this.getJSONValueString("totalSize", arrayObj);
			if (totalSizeInString == null) {
				LOGGER.error("getJSONValueString(\"totalSize\", jsonObjects[0]) returns null");
				return;
			}

			currentArray.setTotalSize(Long.parseLong(totalSizeInString));

			// Chunks are parsed while currentArray still refers to this array.
			if (arrayObj.has("Chunk")) {
				JSONArray chunks = arrayObj.getJSONArray("Chunk");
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
					dataProcessor.deleteResource(null, currentArray, "DeleteArray");
					if(!dataProcessor.refreshConfiguration())
						LOGGER.trace("return value is false");
					
				}
			}

			if (arrayObj.has("DeviceAlerts")) {
				JSONArray deviceAlerts = arrayObj.getJSONArray("DeviceAlerts");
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

		try {
			if (currentAdapter == null) {
				LOGGER.error("Parsing Channel, but adapter is null");
				return;
			}
			// channelSpeed encodes both the channel type and the bus speed, so the same value is
			// read for each conversion.
			int raidLibType = DataProcConstants.busSpeedToChannelType_RaidLib(this.getJSONValueInt("channelSpeed",
					channelObj));
			int type = DataProcConstants.channelType_RaidLibToJCRM(raidLibType);
			// Set for every channel parsed, so the adapter keeps the type of the last channel.
			currentAdapter.setInterfaceType(type);

			int speed = DataProcConstants.busSpeed_RaidLibToJCRM(this.getJSONValueInt("channelSpeed", channelObj));

			int ID = this.getJSONValueInt("channelID", channelObj);

			switch (type) {
			case 1:
				currentChannel = new CcodeSCSIChannel(currentAdapter, ID,
						this.getJSONValueInt("initiatorID", channelObj), speed,
						this.getJSONValueBoolean("isPaused", channelObj),
						this.getJSONValueBoolean("isClustered", channelObj));
				break;
			case 2:

				currentChannel = new CcodeSATAChannel(currentAdapter, ID, speed,
						this.getJSONValueInt("numPortsMapped", channelObj));

				((SATAChannel) currentChannel).setSATAonSAS(DataProcConstants
						.isSATAonSAS(this.getJSONValueInt("channelSpeed", channelObj)));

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

			if (channelObj.has("HardDrive")) {
				JSONArray hardDrives = channelObj.getJSONArray("HardDrive");
				for (int hardDriveCount = 0; hardDriveCount < hardDrives.length(); ++hardDriveCount) {
					JSONObject hardDrive = hardDrives.getJSONObject(hardDriveCount);
					this.parseHardDrive(hardDrive);
					// Cleared so the next drive starts without the previous drive's state.
					currentHardDrive = null;
					currentDevice = null;
				}
			}

			if (channelObj.has("SESEnclosureDevice")) {
				JSONArray enclosureDevices = channelObj.getJSONArray("SESEnclosureDevice");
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
			JSONArray enclosureDevices = channelObj.optJSONArray("EnclosureDevice", null);
			if (enclosureDevices != null) {
				for (int enclosureCount = 0; enclosureCount < enclosureDevices.length(); ++enclosureCount) {
					JSONObject enclosureObj = enclosureDevices.getJSONObject(enclosureCount);
					this.parseSesEnclosureDevice(enclosureObj);
					currentEnclosure = null;
					currentDevice = null;
				}
			}

			if (channelObj.has("TapeDrive")) {
				JSONArray tapeDrive = channelObj.getJSONArray("TapeDrive");

				for (int tapeDriveCount = 0; tapeDriveCount < tapeDrive.length(); ++tapeDriveCount) {
					JSONObject tapeDriveObj = tapeDrive.getJSONObject(tapeDriveCount);
					this.parseTapeDrive(tapeDriveObj);
				}
			}
			
			if (channelObj.has("Backplane")){
				JSONArray backplane = channelObj.getJSONArray("Backplane");
				
				for( int backplaneCount = 0; backplaneCount < backplane.length(); ++backplaneCount ){
					JSONObject backplaneObj = backplane.getJSONObject(backplaneCount);
					this.parseBackPlane(backplaneObj);
				}
			}

		} catch (JSONException | NoSuchElementException e) {
			LOGGER.error("Exception occured while parsing Channel object: " + e);					 
		}
	}


    /**
     * Parses a chunk's JSON properties and attaches the resulting chunk to the
     * current hard drive, logical drive or array.
     */
    private void parseChunk(JSONObject chunkObj){
        if(chunkObj == null){
            LOGGER.trace("chunkObj is null");
            return;
        }
        try {
            // Integer.MAX_VALUE marks a value that the JSON did not provide.
            int channelID = Integer.MAX_VALUE, deviceIdentifier = Integer.MAX_VALUE, logicalDriveID = Integer.MAX_VALUE;
            if(chunkObj.has("channelID")){
                channelID = getJSONValueInt("channelID", chunkObj);
            }else{
                LOGGER.info("while Parsing the properties of chunk, found that chunk don't have the channelID");
                // A chunk with no channelID is looked up on channel 0.
                channelID = 0;
            }
            deviceIdentifier  = getJSONValueInt("deviceID", chunkObj);
            logicalDriveID = getJSONValueInt("logicalDriveID", chunkObj);
            // Only the low 16 bits are kept for drive lookups in the logical drive branch, e.g.
            // 0x00020005 gives 5.
            int deviceID = deviceIdentifier & 0xffff;
            String startBlockInString = getJSONValueString(
                    "startBlock", 
                    chunkObj
                    );
            if (startBlockInString == null) {
                LOGGER.error("getJSONValueString(\"startBlock\", jsonObjects[0]) returns null");
                return;
            }
            // BigInteger accepts any length of digits, and longValue keeps only the low 64 bits,
            // so an oversized start block does not throw. A non-numeric value still throws
            // NumberFormatException.
            long startBlock = new BigInteger(startBlockInString).longValue();
            String numBlocksInString = getJSONValueString("numBlocks", chunkObj);
            if (numBlocksInString == null) {
                LOGGER.error("getJSONValueString(\"numBlocks\", jsonObjects[0]) returns null");
                return;
            }
            // Unlike startBlock, a value outside the long range throws NumberFormatException here
            // and the chunk is skipped.
            long numBlocks = Long.parseLong(numBlocksInString);
            int chunkType = getJSONValueInt("chunkType", chunkObj);
            int groupNum = getJSONValueInt("groupNum", chunkObj);
            boolean mirrorSlaveSpace = getJSONValueBoolean("fsaMirrorSlaveSpace", chunkObj);
            int chunkState = DataProcConstants.chunkState_RaidLibToJCRM(getJSONValueInt("chunkState", chunkObj));
            int consumerArrayID = Integer.MAX_VALUE;
            if (chunkObj.has("consumerArrayID")) {
                consumerArrayID = getJSONValueInt("consumerArrayID", chunkObj);
            }
            int groupSize = Integer.MAX_VALUE;
            if (chunkObj.has("groupSize")) {
                groupSize = getJSONValueInt("groupSize", chunkObj);
            }
            int groupPosition = Integer.MAX_VALUE;
            if (chunkObj.has("groupPosition")) {
                groupPosition = getJSONValueInt("groupPosition", chunkObj);
            }
            // Whether a chunk is physical depends only on the deviceID key being present, not on
            // its value.
            boolean physicalChunk = chunkObj.has("deviceID");
            
            if(currentAdapter == null){
                LOGGER.error("Parsing the properties of chunk, found adapter object as null");
                return;
            }
            
            ChannelBase channel = currentAdapter.getChannel(channelID);
            
            // Without feature 203, only physical chunks are kept, and they also need either a
            // logical drive ID or a known channel.
            if (!currentAdapter.supports(203)) {
                if (!physicalChunk) {
                    LOGGER.error("Not a physical chunk ignorning it, ignorning");
                    return;
                } else {
                    if (logicalDriveID == Integer.MAX_VALUE && channel == null) {
                        LOGGER.error("Logical drive id is not defined or channel is null, ignorning");
                        return;
                    }
                }
            }
            // Only one target is filled per chunk, checked in this order: hard drive, then basic
            // logical drive, then array.
            if (currentHardDrive != null) {
                    // only reserved-space chunks are kept for a hard drive
                    if (chunkType != 1) {
                        return;
                    }
                    Chunk chunk = new Chunk(channel, currentHardDrive, startBlock, numBlocks, 
                            ((startBlock == 0) ? -1 : 1),
                            chunkType);
                    chunk.setMirrorSlaveSpace(mirrorSlaveSpace);
                    chunk.setState(chunkState);
                    currentHardDrive.addReservedSpace(chunk);
            } else if (currentBasicLogicalDrive != null) {
                // A basic logical drive only takes type 0 chunks. The stored type is then replaced
                // based on the drive's state.
                if (chunkType != 0) {
                    return;
            }
            if (currentAdapter.supports(203)) {
                currentBasicLogicalDrive.setConsumerArrayID(consumerArrayID);
            }
            // spare logical drive states get spare chunks, all others data chunks
            switch (currentBasicLogicalDrive.getState()) {
                case 6:
                case 10:
                case 36:
                    chunkType = 6;
                    break;
                default:
                    chunkType = 0;
                    break;
            }
            // With no channel, the chunk is dropped without a log entry.
            if (channel != null) {
                CcodeHardDrive hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(deviceID);
                // A drive in state 8 still gets its chunk, but the logical drive is flagged as
                // having missing members.
                if (hardDrive == null || hardDrive.getState() == 8) {
                    //This indicates that this logical drive has missing members
                    //Some drives have gone missing after the controller got started
                    currentBasicLogicalDrive.setHasMissingMembers(true);
                }
                if (hardDrive == null) {
                    return;
                }
                Chunk chunk = new Chunk(channel, hardDrive, startBlock, numBlocks, 0, chunkType);
                chunk.setGroup(groupNum);
                chunk.setMirrorSlaveSpace(mirrorSlaveSpace);
                chunk.setState(chunkState);
                chunk.setGroupSize(groupSize);
                chunk.setGroupPosition(groupPosition);
                if (currentBasicLogicalDrive.addChunk(chunk)) {
                    LOGGER.trace("Added the element");
                }
            }
            } else {
                if (currentArray == null) {
                    return;
                }
                // Arrays accept only type 0 chunks. Any other type is logged and dropped.
                if (chunkType != 0) {
                    LOGGER.error("While parsing the properties of chunk, found chunkType as " + chunkType + " not processing the array " + currentAdapter.getName());
                } else {
                    // A logicalDriveID of -1 means the chunk belongs to a physical device. Any
                    // other ID adds a logical device chunk.
                    if (logicalDriveID != -1) {
                        CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive)currentAdapter.getLogicalDrive(logicalDriveID);
                        if (logicalDrive != null && logicalDrive.getSmartArrayLDStatus() != null && 
                            logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Not Yet Available")){
                            currentArray.setLogicalDeviceInNotYetAvailableState(true);
                        }
                        Chunk chunk = new Chunk(logicalDrive, startBlock, numBlocks, 0, chunkType);
                        if (!currentArray.addLogicalDeviceChunk(chunk)) {
                            LOGGER.trace("return value is null");
                        }
                    } else if (channel != null) { //physical devices
                        CcodeHardDrive hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(deviceIdentifier);
                        Chunk chunk = new Chunk(channel, hardDrive, startBlock, numBlocks, 0, chunkType);
                        if (!currentArray.addPhysicalDeviceChunk(chunk)) {
                            LOGGER.trace("return value is false");
                        }
                    }else{
                        LOGGER.error("channel is null");
                    }
                } 
            }

        } catch (NumberFormatException e) {
            LOGGER.error("Exception occured while parsing Chunk object: " + e); 
        }

    }


    // Parse the Controller object
    private void parseController(JSONObject contoller) {
        // Fills currentAdapter from one controller object, then parses its nested sections. A null
        // object is only traced and returns without touching currentAdapter.
        if (contoller == null) {
            LOGGER.trace("controllerObj is null");
            return;
        }

        try {
            // Parse the ControllerType
            int controllerType = getJSONValueInt("controllerType", contoller);

            //Parse the Adapter features
            CcodeAdapterFeatures adapterFeatures = new CcodeAdapterFeatures();

            // Feature flags are copied one-for-one from the keys named in each call. Only the
            // cases with a fallback key, a derived value or an override carry their own comment.
            adapterFeatures.setFeatTemperatureSensorSupport(getJSONValueInt("featTemperatureSensorSupport",contoller));
            adapterFeatures.setRaid0(getJSONValueInt("featRaid0", contoller));
            adapterFeatures.setRaid1(getJSONValueInt("featRaid1", contoller));
            adapterFeatures.setRaid1ADM(getJSONValueInt("featRaid1ADM", contoller));
            adapterFeatures.setRaid1E(getJSONValueInt("featRaid1E", contoller));
            adapterFeatures.setRaid5(getJSONValueInt("featRaid5", contoller));
            adapterFeatures.setRaid6(getJSONValueInt("featRaid6", contoller));
            adapterFeatures.setRaid6RS(getJSONValueInt("featRaid6RS", contoller));
            adapterFeatures.setRaid5EE(getJSONValueInt("featRaid5EE", contoller));
            adapterFeatures.setRaid10(getJSONValueInt("featRaid10", contoller));
            adapterFeatures.setRaid10ADM(getJSONValueInt("featRaid10ADM", contoller));
            adapterFeatures.setRaid50(getJSONValueInt("featRaid50", contoller));
            adapterFeatures.setRaid60(getJSONValueInt("featRaid60", contoller));
            adapterFeatures.setRaid60RS(getJSONValueInt("featRaid60RS", contoller));
            adapterFeatures.setExpandRaid0(getJSONValueInt("featExpandRaid0", contoller));
            adapterFeatures.setExpandRaid1(getJSONValueInt("featExpandRaid1", contoller));
            adapterFeatures.setExpandRaid1E(getJSONValueInt("featExpandRaid1E", contoller));
            adapterFeatures.setExpandRaid5(getJSONValueInt("featExpandRaid5", contoller));
            adapterFeatures.setExpandRaid5EE(getJSONValueInt("featExpandRaid5EE", contoller));
            adapterFeatures.setExpandRaid6(getJSONValueInt("featExpandRaid6", contoller));
            adapterFeatures.setExpandRaid6RS(getJSONValueInt("featExpandRaid6RS", contoller));
            adapterFeatures.setExpandRaid10(getJSONValueInt("featExpandRaid10", contoller));
            adapterFeatures.setExpandRaid50(getJSONValueInt("featExpandRaid50", contoller));
            adapterFeatures.setMorphRaid0ToRaid0(getJSONValueInt("featMorphRaid0ToRaid0", contoller));
            adapterFeatures.setMorphRaid0ToRaid1(getJSONValueInt("featMorphRaid0ToRaid1", contoller));
            adapterFeatures.setMorphRaid0ToRaid5(getJSONValueInt("featMorphRaid0ToRaid5", contoller));
            adapterFeatures.setMorphRaid0ToRaid10(getJSONValueInt("featMorphRaid0ToRaid10", contoller));
            adapterFeatures.setMorphRaid1ToRaid0(getJSONValueInt("featMorphRaid1ToRaid0", contoller));
            adapterFeatures.setMorphRaid1ToRaid1(getJSONValueInt("featMorphRaid1ToRaid1", contoller));
            adapterFeatures.setMorphRaid1ToRaid5(getJSONValueInt("featMorphRaid1ToRaid5", contoller));
            adapterFeatures.setMorphRaid1ToRaid10(getJSONValueInt("featMorphRaid1ToRaid10", contoller));
            adapterFeatures.setMorphRaid1EToRaid1E(getJSONValueInt("featMorphRaid1EToRaid1E", contoller));
            adapterFeatures.setMorphRaid5ToRaid0(getJSONValueInt("featMorphRaid5ToRaid0", contoller));
            adapterFeatures.setMorphRaid5ToRaid5(getJSONValueInt("featMorphRaid5ToRaid5", contoller));
            adapterFeatures.setMorphRaid5ToRaid5EE(getJSONValueInt("featMorphRaid5ToRaid5EE", contoller));
            adapterFeatures.setMorphRaid5ToRaid6(getJSONValueInt("featMorphRaid5ToRaid6", contoller));
            adapterFeatures.setMorphRaid5ToRaid6RS(getJSONValueInt("featMorphRaid5ToRaid6RS", contoller));
            adapterFeatures.setMorphRaid5ToRaid10(getJSONValueInt("featMorphRaid5ToRaid10", contoller));
            adapterFeatures.setMorphRaid5EEToRaid5(getJSONValueInt("featMorphRaid5EEToRaid5", contoller));
            adapterFeatures.setMorphRaid5EEToRaid5EE(getJSONValueInt("featMorphRaid5EEToRaid5EE", contoller));
            adapterFeatures.setMorphRaid6ToRaid5(getJSONValueInt("featMorphRaid6ToRaid5", contoller));
            adapterFeatures.setMorphRaid6ToRaid6(getJSONValueInt("featMorphRaid6ToRaid6", contoller));
            adapterFeatures.setMorphRaid6ToRaid6RS(getJSONValueInt("featMorphRaid6ToRaid6RS", contoller));
            adapterFeatures.setMorphRaid6RSToRaid5(getJSONValueInt("featMorphRaid6RSToRaid5", contoller));
            adapterFeatures.setMorphRaid6RSToRaid6RS(getJSONValueInt("featMorphRaid6RSToRaid6RS", contoller));
            adapterFeatures.setMorphRaid10ToRaid0(getJSONValueInt("featMorphRaid10ToRaid0", contoller));
            adapterFeatures.setMorphRaid10ToRaid5(getJSONValueInt("featMorphRaid10ToRaid5", contoller));
            adapterFeatures.setMorphRaid10ToRaid10(getJSONValueInt("featMorphRaid10ToRaid10", contoller));
            adapterFeatures.setMorphRaid50ToRaid0(getJSONValueInt("featMorphRaid50ToRaid0", contoller));
            adapterFeatures.setMorphRaid50ToRaid5(getJSONValueInt("featMorphRaid50ToRaid5", contoller));
            adapterFeatures.setMorphRaid50ToRaid10(getJSONValueInt("featMorphRaid50ToRaid10", contoller));
            adapterFeatures.setMorphRaid50ToRaid50(getJSONValueInt("featMorphRaid50ToRaid50", contoller));
            
            adapterFeatures.setUltra160scsi(getJSONValueInt("featUltra160Scsi", contoller));
            adapterFeatures.setUltra320scsi(getJSONValueInt("featUltra320Scsi", contoller));
            
            // The battery recondition flag is stored as an int: true becomes 1 and false becomes
            // 0.
            adapterFeatures.setRecalibrateBattery(getJSONValueBoolean("batReconditionRequired", contoller)?1:0);
            adapterFeatures.setClustering(getJSONValueInt("featClustering", contoller));
            adapterFeatures.setBuildClear(getJSONValueInt("featBuildClear", contoller));
            adapterFeatures.setBuildNormal(getJSONValueInt("featBuildNormal", contoller));
            // When both keys exist, featQuickInit wins over featBuildQuick.
            if(contoller.has("featQuickInit")){
                adapterFeatures.setAddFeature(getJSONValueInt("featQuickInit", contoller));
            }else{
                adapterFeatures.setAddFeature(getJSONValueInt("featBuildQuick", contoller));
            }
            adapterFeatures.setCacheSupport(getJSONValueInt("featCacheSupport", contoller));
            adapterFeatures.setReadCacheChangeable(getJSONValueInt("featReadCacheChangeable", contoller));
            adapterFeatures.setFsaSupportedOptions1(getJSONValueLong("fsaSupportedOptions", contoller));
            adapterFeatures.setFsaSupportedOptions2(getJSONValueLong("fsaSupportedOptions2", contoller));
            // Falcon is set from bit 0x10 of fsaSupportedOptions2. For example, 0x30 gives 1 and
            // 0x20 gives 0. This relies on setFsaSupportedOptions2 being called first.
            adapterFeatures.setFalcon((adapterFeatures.getFsaSupportedOptions2() & 0x10) != 0?1:0);
            adapterFeatures.setSnapshot(getJSONValueInt("featSnapshot", contoller));
            // The snapshot map is enabled for a snapshot level of 2 or higher. For example, 1
            // gives 0 and 3 gives 1.
            adapterFeatures.setSnapshotMap(adapterFeatures.getSnapshot() >= 0x2?1:0);
            // The two key spellings differ only in the case of "Back". The capitalized spelling is
            // preferred when present.
            if(contoller.has("featCopyBack")){
                adapterFeatures.setCopyBack(getJSONValueInt("featCopyBack", contoller));
            }else{
                adapterFeatures.setCopyBack(getJSONValueInt("featCopyback", contoller));
	    }
            adapterFeatures.setMixedTechnologyArrays(getJSONValueInt("featMixedArrays", contoller));
            adapterFeatures.setSasProtectSataArrays(getJSONValueInt("featSasProtectSataArrays", contoller));
            adapterFeatures.setSataProtectSasArrays(getJSONValueInt("featSataProtectSasArrays", contoller));
            adapterFeatures.setTb512(getJSONValueInt("feat64BitLBA", contoller));
            // When both keys exist, featAddFeatureKey wins over featAddFeature.
            if(contoller.has("featAddFeatureKey")){
                adapterFeatures.setAddFeature(getJSONValueInt("featAddFeatureKey", contoller));
            }else{
                adapterFeatures.setAddFeature(getJSONValueInt("featAddFeature", contoller));
            }
            adapterFeatures.setSecureErase(getJSONValueInt("featSecureErase", contoller));
            adapterFeatures.setHeatSensor(getJSONValueInt("featHeatSensor", contoller));
            adapterFeatures.setPhysicalDeviceTemperatureSupport(getJSONValueInt("featPhysicalDeviceTemperatureSupport", contoller));
            adapterFeatures.setMirrorFastInit(getJSONValueInt("featFastInit", contoller));
            adapterFeatures.setLongSerialNumber(getJSONValueInt("featLongSerialNumber", contoller));
            adapterFeatures.setEnableHDDCache(getJSONValueInt("featEnableHDDCache", contoller));
            adapterFeatures.setDataScrubbingRateInDays(getJSONValueInt("featBkgrndScrubInDays", contoller));
            adapterFeatures.setForceOnline(getJSONValueInt("featForceOnline", contoller));
            adapterFeatures.setNoBuild(getJSONValueInt("featNoBuild", contoller));
            adapterFeatures.setMonitorArchive(getJSONValueInt("featMonitorArchive", contoller));
            adapterFeatures.setDefaultLDTaskPriority(getJSONValueInt("featDefaultLDTaskPriority", contoller));
            adapterFeatures.setPerformanceMode(getJSONValueInt("featPerformanceMode", contoller));
            adapterFeatures.setFwRawBlink(getJSONValueInt("featFWRawBlink", contoller));
            adapterFeatures.setJbod(getJSONValueInt("featJBOD", contoller));
            adapterFeatures.setHbaMode(getJSONValueInt("featHBAMode", contoller));
            adapterFeatures.setJbodDriver(getJSONValueInt("featJBODDriver", contoller));
            adapterFeatures.setIoStatistics(getJSONValueInt("featAdapterStats", contoller));
            adapterFeatures.setPowerMgt(getJSONValueInt("featPowerManagement", contoller));
            adapterFeatures.setMultiinit(getJSONValueInt("featMultiInit", contoller));
            adapterFeatures.setProtectUnprotect(getJSONValueInt("featProtectUnprotect", contoller));
            adapterFeatures.setMaxCacheSupported(getJSONValueInt("featMaxCacheSupport", contoller));
            adapterFeatures.setMaxCacheWriteCacheSupported(getJSONValueInt("featMaxCacheWriteCacheSupport", contoller));
            adapterFeatures.setDowngradeFirmwareSupported(getJSONValueInt("featSecondGenExpander", contoller));
            adapterFeatures.setMaxCacheFlushAndFetchRate(getJSONValueInt("featMaxCacheFlushAndFetchRate", contoller));
            adapterFeatures.setAdvancedIOMonitoringSupported(getJSONValueInt("featAdapterStatsDataCollectionMode", contoller));
            adapterFeatures.setAdvancedIOMonitoringResetSupported(getJSONValueInt("featAdapterStatsResetCounters", contoller));
            adapterFeatures.setMc3Supported(getJSONValueInt("featMC3Supported", contoller));
            adapterFeatures.setMc3NRWBCSupported(getJSONValueInt("featMC3NRWBCSupported", contoller));
            adapterFeatures.setMc3PowerManagement(getJSONValueInt("featMC3PowerManagement", contoller));
            adapterFeatures.setMc3Raid0(getJSONValueInt("featMC3Raid0", contoller));
            adapterFeatures.setMc3Raid1(getJSONValueInt("featMC3Raid1", contoller));
            adapterFeatures.setMc3Raid1E(getJSONValueInt("featMC3Raid1E", contoller));
            adapterFeatures.setMc3Raid5(getJSONValueInt("featMC3Raid5", contoller));
            adapterFeatures.setSuperCapLifeEstimationSupported(getJSONValueInt("featSuperCapLifeEstimation" , contoller));
            adapterFeatures.setBlock4K(getJSONValueInt("feat4KSupport", contoller));
            adapterFeatures.setFeatGlobalPhysicalDevicesWriteCachePolicy(getJSONValueInt("featGlobalPhysicalDevicesWriteCachePolicy", contoller));
            adapterFeatures.setFeatGlobalMaxSASPhyLinkRate(getJSONValueInt("featGlobalMaxSASPhyLinkRate", contoller));
            adapterFeatures.setPreserveCache(getJSONValueInt("featDDRCachePreservation", contoller));
            adapterFeatures.setCpldUpdateFeature(getJSONValueInt("featCpldUpdate", contoller));
            
            adapterFeatures.setSeepromVersion(getJSONValueInt("featSeepromVersion", contoller));
            adapterFeatures.setFeatControllerNANDFlashTypeSupport(getJSONValueInt("featControllerNANDFlashTypeSupport", contoller));
            adapterFeatures.setFeatControllerNORFlashTypeSupport(getJSONValueInt("featControllerNORFlashTypeSupport", contoller));
            
            adapterFeatures.setSmartHistoryLog(getJSONValueInt("featSmartHistoryLog", contoller));
           
            adapterFeatures.setSimpleVolumeMode(getJSONValueInt("featSimpleVolumeMode", contoller));
            
            adapterFeatures.setSmartHBASupport(getJSONValueInt("featSmartHBASupport", contoller));
            // A positive Smart HBA support value forces HBA mode to 1, whatever featHBAMode
            // reported above. This must stay after the featHBAMode read.
            if(adapterFeatures.getSmartHBASupport() > 0) {

            	adapterFeatures.setHbaMode(1);

            }
            
            adapterFeatures.setAlarmSupport(getJSONValueInt("featAlarmSupport" , contoller));
            
            adapterFeatures.setFeatSmartArrayController(getJSONValueInt("featSmartArrayController", contoller));
            adapterFeatures.setFeatSmartArrayRapidParityInitSupport(getJSONValueInt("featSmartArrayRapidParityInitSupport", contoller));
            adapterFeatures.setFeatVerifyWriteSupport(getJSONValueInt("featVerifyWriteSupport", contoller));
            adapterFeatures.setFeatI2CGetSupport(getJSONValueInt("featI2CGetSupport", contoller));
            adapterFeatures.setFeatGreenBackupSupport(getJSONValueInt("featGreenBackupSupport", contoller));
            adapterFeatures.setFeatHBAModeLEDSupport(getJSONValueInt("featHBAModeLEDSupport", contoller));
            adapterFeatures.setFeatWriteCacheBypassThresholdSupport(getJSONValueInt("featWriteCacheBypassThresholdSupport", contoller));
            adapterFeatures.setFeatSmartCacheSupport(getJSONValueInt("featSmartCacheSupport", contoller));
            adapterFeatures.setFeatSmartCacheRaid1(getJSONValueInt("featSmartCacheRaid1", contoller));
            adapterFeatures.setFeatSmartCacheRaid10(getJSONValueInt("featSmartCacheRaid10", contoller));
            adapterFeatures.setFeatSmartCacheRaid5(getJSONValueInt("featSmartCacheRaid5", contoller));
            adapterFeatures.setFeatSmartCacheRaid50(getJSONValueInt("featSmartCacheRaid50", contoller));
            adapterFeatures.setFeatSmartCacheRaid6(getJSONValueInt("featSmartCacheRaid6", contoller));
            adapterFeatures.setFeatSmartCacheRaid60(getJSONValueInt("featSmartCacheRaid60", contoller));
            adapterFeatures.setFeatCacheSupport(getJSONValueInt("featCacheSupport", contoller));
            adapterFeatures.setFeatReadCacheChangeable(getJSONValueInt("featReadCacheChangeable", contoller));
            adapterFeatures.setFeatEncryptionSupport(getJSONValueInt("featEncryptionSupport", contoller));
            adapterFeatures.setFeatSSDIOBypassDriverSupport(getJSONValueInt("featSSDIOBypassDriverSupport", contoller));
            adapterFeatures.setFeatSmartPoll(getJSONValueInt("featSmartPoll", contoller));
            adapterFeatures.setFeatControllerSanitizeSupport(getJSONValueInt("featControllerSanitizeSupport", contoller));
            adapterFeatures.setFeatSanitizeOnHBAModeSupport(getJSONValueInt("featSanitizeOnHBAModeSupport", contoller));
            adapterFeatures.setFeatSanitizeOnMixedModeSupport(getJSONValueInt("featSanitizeOnMixedModeSupport", contoller));
            adapterFeatures.setFeatSanitizeOnRAIDModeSupport(getJSONValueInt("featSanitizeOnRAIDModeSupport", contoller));
            adapterFeatures.setFeatSanitizeLockAntiFreezeSupport(getJSONValueInt("featSanitizeLockAntiFreezeSupport", contoller));
            adapterFeatures.setFeatSanitizeLockFreezeSupport(getJSONValueInt("featSanitizeLockFreezeSupport", contoller));

            // When both sanitize lock flags are negative, controller sanitize support is
            // overridden to -1, replacing the value read just above.
            if(adapterFeatures.getFeatSanitizeLockAntiFreezeSupport() < 0 && adapterFeatures.getFeatSanitizeLockFreezeSupport() < 0)
                adapterFeatures.setFeatControllerSanitizeSupport(-1);

            adapterFeatures.setFeatPowerModeSupport(getJSONValueInt("featPowerModeSupport", contoller));
            adapterFeatures.setFeatDualDomainPathSupported(getJSONValueInt("featDualDomainSupported", contoller));
            adapterFeatures.setFeatRunTimeConnectorModeChangeSupport(getJSONValueInt("featRunTimeConnectorModeChangeSupport", contoller));
            adapterFeatures.setFeatSurvivalModeSupport(getJSONValueInt("featSurvivalModeSupport", contoller));

            adapterFeatures.setFeatSSDCachingCacheLineSupport(getJSONValueInt("featSSDCachingConfigCacheLineSupport", contoller));
            adapterFeatures.setFeatSSDCaching64KBCacheLineSupport(getJSONValueInt("featSSDCaching64KBCacheLineSupport", contoller));
            adapterFeatures.setFeatSSDCaching128KBCacheLineSupport(getJSONValueInt("featSSDCaching128KBCacheLineSupport", contoller));
            adapterFeatures.setFeatSSDCaching256KBCacheLineSupport(getJSONValueInt("featSSDCaching256KBCacheLineSupport", contoller));
            adapterFeatures.setFeatInconsistencyRepairPolicySupport(getJSONValueInt("featInconsistencyRepairPolicySupport", contoller));
            adapterFeatures.setFeatRecoverCacheModuleSupport(getJSONValueInt("featRecoverCacheModuleSupport", contoller));
            adapterFeatures.setFeatRecoverCacheOperationSupport(getJSONValueInt("featRecoverCacheOperationSupport", contoller));
            adapterFeatures.setFeatDriveWCPolicySupport(getJSONValueInt("featDriveWCPolicySupport", contoller));
            adapterFeatures.setFeatDriveWCPolicySupportConfigured(getJSONValueInt("featDriveWCPolicySupportConfigured", contoller));
            adapterFeatures.setFeatDriveWCPolicySupportUnconfigured(getJSONValueInt("featDriveWCPolicySupportUnconfigured", contoller));
            adapterFeatures.setFeatDriveWCPolicySupportHBA(getJSONValueInt("featDriveWCPolicySupportHBA", contoller));
            adapterFeatures.setFeatDriveWCPolicySupportSAS(getJSONValueInt("featDriveWCPolicySupportSAS", contoller));
            adapterFeatures.setFeatDriveWCPolicySupportSATA(getJSONValueInt("featDriveWCPolicySupportSATA", contoller));
            adapterFeatures.setFeatDriveWCPolicySupportNVME(getJSONValueInt("featDriveWCPolicySupportNVME", contoller));
            adapterFeatures.setFeatBootConnectorSupport(getJSONValueInt("featBootConnectorSupport", contoller));
            adapterFeatures.setFeatOFASupport(getJSONValueInt("featOFASupport", contoller));
            adapterFeatures.setFeatNVMeSupport(getJSONValueInt("featNVMeSupport", contoller));
            adapterFeatures.setFeatNVMeConfigurationSupport(getJSONValueInt("featNVMeConfigurationSupport", contoller));
            adapterFeatures.setFeatOOBInterfaceSettingSupport(getJSONValueInt("featOOBInterfaceSettingSupport", contoller));
            adapterFeatures.setFeatDriveErrorCounterSupport(getJSONValueInt("featDriveErrorCounterSupport", contoller));
            adapterFeatures.setFeatSoftwareRAIDSupport(getJSONValueInt("featSoftwareRAIDSupport", contoller));
            adapterFeatures.setFeatBackplaneDiscoveryProtocolSupport(getJSONValueInt("featBackplaneDiscoveryProtocolSupport", contoller));
            adapterFeatures.setFeatExpanderMinimumScanDurationSupport(getJSONValueInt("featExpanderMinimumScanDurationSupport", contoller));
            adapterFeatures.setFeatPersistentEventLog(getJSONValueInt("featPersistentEventLog", contoller));
            adapterFeatures.setFeatDriveWCPolicyUnchangedSupport(getJSONValueInt("featDriveWCPolicyUnchangedSupport", contoller));
            adapterFeatures.setFeatSedRefreshSecurityStatusSupport(getJSONValueInt("featSedRefreshSecurityStatusSupport", contoller));
            adapterFeatures.setFeatSEDInfoSupported(getJSONValueInt("featSEDInfoSupported", contoller));
            adapterFeatures.setFeatBackplaneDirectAttachSupport(getJSONValueInt("featBackplaneDirectAttachSupport", contoller));

            adapterFeatures.setFeatSEDEncryptionSupport(getJSONValueInt("featSEDEncryptionSupport", contoller));
            adapterFeatures.setFeatSEDEncryptionLocalModeSupport(getJSONValueInt("featSEDEncryptionLocalModeSupport", contoller));
            adapterFeatures.setFeatSEDEncryptionRemoteModeSupport(getJSONValueInt("featSEDEncryptionRemoteModeSupport", contoller));
            adapterFeatures.setFeatPowerLessTransformationSupport(getJSONValueInt("featPowerLessTransformationSupport", contoller));

            adapterFeatures.setFeatMaxReadRequestSizeSupport(getJSONValueInt("featMaxReadRequestSizeSupport", contoller));
            adapterFeatures.setFeatMaxPayloadSizeSupport(getJSONValueInt("featMaxPayloadSizeSupport", contoller));
            adapterFeatures.setFeatLastVolumeSurfaceScanDateTimeSupport(getJSONValueInt("featLastVolumeSurfaceScanDateTimeSupport", contoller));
            adapterFeatures.setFeatMaxCryptoRemoteKeyManagementSupport(getJSONValueInt("featMaxCryptoRemoteKeyManagementSupport", contoller));
             adapterFeatures.setFeatEncryptionKeyCacheSupport(getJSONValueInt("featEncryptionKeyCacheSupport", contoller));
            adapterFeatures.setFeatPersistentEventLogPolicySettingSupport(getJSONValueInt("featPersistentEventLogPolicySettingSupport",contoller));
            adapterFeatures.setFeatMultiActuatorSupport(getJSONValueInt("featMultiActuatorSupport",contoller));
            adapterFeatures.setFeatEncryptionVolatileKeySupport(getJSONValueInt("featEncryptionVolatileKeySupport",contoller));
            adapterFeatures.setFeatUEFIHealthReportingModeSupport(getJSONValueInt("featUEFIHealthReportingModeSupport",contoller));
            adapterFeatures.setFeatSupercapPropertySupport(getJSONValueInt("featSupercapPropertySupport",contoller));
            adapterFeatures.setFeatControllerSPDMGetControllerInfoSupported((getJSONValueInt("featControllerSPDMGetControllerInfoSupported",contoller)));
            adapterFeatures.setFeatControllerSPDMGetSlotInfoSupported((getJSONValueInt("featControllerSPDMGetSlotInfoSupported",contoller)));
            adapterFeatures.setFeatControllerSPDMGetCertificateChainSupported((getJSONValueInt("featControllerSPDMGetCertificateChainSupported",contoller)));
            adapterFeatures.setFeatControllerSPDMSetSecurityCertificateSupported((getJSONValueInt("featControllerSPDMSetSecurityCertificateSupported",contoller)));
            adapterFeatures.setFeatControllerSPDMInvalidateSlotSupported((getJSONValueInt("featControllerSPDMInvalidateSlotSupported",contoller)));
            adapterFeatures.setFeatControllerSPDMAuthorityKeySupported((getJSONValueInt("featControllerSPDMAuthorityKeySupported",contoller)));
            
            adapterFeatures.setFeatControllerSpinDownSparesPolicySupported(getJSONValueInt("featControllerSpinDownSparesPolicySupported", contoller));
            adapterFeatures.setFeatNvmeSmartDataSupported(getJSONValueInt("featNvmeSmartDataSupport", contoller));

            adapterFeatures.setFeatLatencySupport(getJSONValueInt("featLatencySupport", contoller));
            adapterFeatures.setFeatNVMePCIInfoSupport(getJSONValueInt("featNVMePCIInfoSupport", contoller));
            adapterFeatures.setFeatDegradedPerformanceOptimizationSupport(getJSONValueInt("featDegradedPerformanceOptimizationSupport", contoller));

            adapterFeatures.setFeatQueueDepthSupport(getJSONValueInt("featQueueDepthSupport", contoller));
            adapterFeatures.setFeatInconsistencyEventNotificationSupport(getJSONValueInt("featInconsistencyEventNotification", contoller));
            adapterFeatures.setFeatOverProvisioningOptimizationSupport(getJSONValueInt("featOverProvisioningOptimizationSupport", contoller));
            
            adapterFeatures.setFeatControllerSupportsXLRManagedNVMeSlotInfo(getJSONValueInt("featControllerSupportsXLRManagedNVMeSlotInfo", contoller));
            adapterFeatures.setFeatControllerXLRManagedSlotGetSupported(getJSONValueInt("featControllerXLRManagedSlotGetSupported", contoller));
            adapterFeatures.setFeatControllerXLRManagedSlotAddSupported(getJSONValueInt("featControllerXLRManagedSlotAddSupported", contoller));
            adapterFeatures.setFeatControllerXLRManagedSlotRemoveSupported(getJSONValueInt("featControllerXLRManagedSlotRemoveSupported", contoller));
            adapterFeatures.setFeatControllerSupportsPHYLinkRates(getJSONValueInt("featControllerSupportsPHYLinkRates", contoller));
            adapterFeatures.setFeatControllerSupportsMaxPhyLinkRate6G(getJSONValueInt("featControllerSupportsMaxPhyLinkRate6G", contoller));
            adapterFeatures.setFeatControllerSupportsMaxPhyLinkRate12G(getJSONValueInt("featControllerSupportsMaxPhyLinkRate12G", contoller));
            adapterFeatures.setFeatControllerSupportsMaxPhyLinkRate24G(getJSONValueInt("featControllerSupportsMaxPhyLinkRate24G", contoller));
            adapterFeatures.setFeatControllerSupportsPCIeDataRates(getJSONValueInt("featControllerSupportsPCIeDataRates", contoller));
            adapterFeatures.setFeatControllerSupportsInternalPCIeDataRateGen3(getJSONValueInt("featControllerSupportsInternalPCIeDataRateGen3", contoller));
            adapterFeatures.setFeatControllerSupportsInternalPCIeDataRateGen4(getJSONValueInt("featControllerSupportsInternalPCIeDataRateGen4", contoller));
            adapterFeatures.setFeatControllerSupportsInternalPCIeDataRateGen5(getJSONValueInt("featControllerSupportsInternalPCIeDataRateGen5", contoller));
            adapterFeatures.setFeatControllerSupportsExternalPCIeDataRateGen3(getJSONValueInt("featControllerSupportsExternalPCIeDataRateGen3", contoller));
            adapterFeatures.setFeatControllerSupportsExternalPCIeDataRateGen4(getJSONValueInt("featControllerSupportsExternalPCIeDataRateGen4", contoller));
            adapterFeatures.setFeatControllerSupportsExternalPCIeDataRateGen5(getJSONValueInt("featControllerSupportsExternalPCIeDataRateGen5", contoller));
            adapterFeatures.setFeatControllerSupportsArrayMiddleVolumeDelete(getJSONValueInt("featControllerSupportsArrayMiddleVolumeDelete", contoller));
            
            // The logical drive move flag is read from JSON only when software RAID support is
            // positive. Every other controller reports it as supported (1).
            if(adapterFeatures.getFeatSoftwareRAIDSupport() > 0)
                adapterFeatures.setFeatControllerSupportsLogicalDriveMove(getJSONValueInt("featControllerSupportsLogicalDriveMove", contoller));
            else
                adapterFeatures.setFeatControllerSupportsLogicalDriveMove(1);
	    
            //Parse the Adapter limits
            CcodeAdapterLimits adapterLimits = new CcodeAdapterLimits();

            // The limits are filled before the stripe and RAID flags below, because those flags
            // are derived from them.
            adapterLimits.setiMaxLogicalDrives(getJSONValueInt("maxTopLevelLogicalDrives", contoller));
            adapterLimits.setiMaxArrays(0);
            adapterLimits.setiMaxSpannedArrays(0);
            adapterLimits.setiMaxChannels(getJSONValueInt("maxChannels", contoller));
            // maxID is preferred over maxTargetID.
            if(contoller.has("maxID")){
                adapterLimits.setiMaxSCSIID(getJSONValueInt("maxID", contoller));
            }else{
                adapterLimits.setiMaxSCSIID(getJSONValueInt("maxTargetID", contoller));
	    }
            adapterLimits.setiMaxDevicesPerArray(getJSONValueInt("maxLogicalDriveMembers", contoller));
            // The controller count, array count and spanned array count are fixed here and are not
            // read from the JSON.
            adapterLimits.setiMaxControllers(32);
            adapterLimits.setiMaxConfiguredDrives(getJSONValueInt("maxConfiguredDrives", contoller));
            adapterLimits.setiMaxAssignedHotSparesPerArray(getJSONValueInt("maxDedicatedSparesPerLogicalDrive", contoller));
            adapterLimits.setiMaxGlobalSpares(getJSONValueInt("maxGlobalSpares", contoller));
            adapterLimits.setiMaxRaid0Members(getJSONValueInt("maxRaid0Members", contoller));
            adapterLimits.setiMaxRaid1EMembers(getJSONValueInt("maxRaid1EMembers", contoller));
            adapterLimits.setiMaxRaid5EEMembers(getJSONValueInt("maxRaid5EEMembers", contoller));
            adapterLimits.setiMaxRaid5Members(getJSONValueInt("maxRaid5Members", contoller));
            adapterLimits.setiMaxRaid6Members(getJSONValueInt("maxRaid6Members", contoller));
            adapterLimits.setiMinStripeSize(getJSONValueInt("minStripeSize", contoller));
            adapterLimits.setiMaxStripeSize(getJSONValueInt("maxStripeSize", contoller));
            adapterLimits.setiMaxTotalLogicalDrives(getJSONValueInt("maxLogicalDrives", contoller));
            // When maxLogicalDrives is 0, the total falls back to maxTotalLogicalDrives.
            if(adapterLimits.getiMaxTotalLogicalDrives() == 0)
            adapterLimits.setiMaxTotalLogicalDrives(getJSONValueInt("maxTotalLogicalDrives", contoller));
            if(contoller.has("maxRaid6MajorCycle")){
                // A zero maxRaid6MajorCycle is not applied, so the limit keeps its initial value
                // in that case as well as when the key is absent.
                if(getJSONValueLong("maxRaid6MajorCycle",contoller) != 0L) {
			    adapterLimits.setlMaxRaid6MajorCycle((getJSONValueLong("maxRaid6MajorCycle",contoller)));
		    }
            }
            adapterLimits.setiMaxSnapshots(getJSONValueInt("maxSnapshots", contoller));
            adapterLimits.setiMaxJBODDisks(getJSONValueInt("maxJBODs", contoller));
            adapterLimits.setiExtendedLimitVersion(getJSONValueInt("extendedLimitVersion",contoller));
            adapterLimits.setiMaxRaid0PerAdapter(getJSONValueInt("maxRaid0PerAdapter",contoller));
            adapterLimits.setiMaxRaid1PerAdapter(getJSONValueInt("maxRaid1PerAdapter", contoller));
            adapterLimits.setiMaxRaid10PerAdapter(getJSONValueInt("maxRaid10PerAdapter", contoller));
            adapterLimits.setiMaxRaid1EPerAdapter(getJSONValueInt("maxRaid1EPerAdapter", contoller));
            adapterLimits.setiMaxRaid5PerAdapter(getJSONValueInt("maxRaid5PerAdapter", contoller));
            adapterLimits.setiMaxRaid50PerAdapter(getJSONValueInt("maxRaid50PerAdapter", contoller));
            adapterLimits.setiMaxRaid6PerAdapter(getJSONValueInt("maxRaid6PerAdapter",contoller));
            adapterLimits.setiMaxRaid60PerAdapter(getJSONValueInt("maxRaid60PerAdapter", contoller));
            adapterLimits.setiMaxRaidCapableDrivesPerAdapter(getJSONValueInt("maxRaidCapableDrivesPerAdapter", contoller));
            adapterLimits.setiMaxDrivesPerAdapter(getJSONValueInt("maxDrivesPerAdapter", contoller));
            adapterLimits.setiMaxRaidConnectorDrives(getJSONValueInt("maxRaidConnectorDrives",contoller));
            adapterLimits.setiMaxHbaConnectorDrives(getJSONValueInt("maxHbaConnectorDrives", contoller));
            adapterLimits.setiMaxExpanders(getJSONValueInt("maxExpanders",contoller));
            adapterLimits.setiMaxSpares(getJSONValueInt("maxSpares",contoller));
            
            adapterLimits.setiMaxDedicatedSpares(getJSONValueInt("maxDedicatedSpares",contoller));
            adapterLimits.setiMaxPooledSpares(getJSONValueInt("maxPooledSpares",contoller));
            
            adapterLimits.setiMAXRAID50Members(getJSONValueInt("maxRaid50Members",contoller));
            adapterLimits.setiMaxRaid60Members(getJSONValueInt("maxRaid60Members",contoller));            
            
            // An extendedLimitVersion of 0 or less ignores maxArraysPerDrive and uses a fixed 4.
            if(adapterLimits.getiExtendedLimitVersion() > 0)
                adapterLimits.setiMaxArraysPerDrive(getJSONValueInt("maxArraysPerDrive", contoller));
            else
                adapterLimits.setiMaxArraysPerDrive(4);
            
            // maxDiskXtasks is applied only when the support flag is true and the count is
            // non-zero. Otherwise the limit keeps its initial value.
            if(getJSONValueBoolean("maxDiskXtasksSupported", contoller) && getJSONValueInt("maxDiskXtasks", contoller) != 0)
                adapterLimits.setiMaxDiskXtasks(getJSONValueInt("maxDiskXtasks", contoller));
            
            // A stripe size is marked supported when it lies inside the inclusive range from
            // minStripeSize to maxStripeSize. For example, min 16 and max 256 set Stripe16 through
            // Stripe256 to 1, and Stripe8, Stripe512 and Stripe1024 to 0. These flags depend on
            // the limits, so they must be set after minStripeSize and maxStripeSize are read.
            adapterFeatures.setStripe8( adapterLimits.getiMinStripeSize() <= 8 && 8 <= adapterLimits.getiMaxStripeSize() ? 1:0) ;
            adapterFeatures.setStripe16( adapterLimits.getiMinStripeSize() <= 16 && 16 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe32( adapterLimits.getiMinStripeSize() <= 32 && 32 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe64( adapterLimits.getiMinStripeSize() <= 64 && 64 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe128( adapterLimits.getiMinStripeSize() <= 128 && 128 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe256( adapterLimits.getiMinStripeSize() <= 256 && 256 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe512( adapterLimits.getiMinStripeSize() <= 512 && 512 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe1024( adapterLimits.getiMinStripeSize() <= 1024 && 1024 <= adapterLimits.getiMaxStripeSize() ? 1:0);

            // With extended limits, RAID level support comes from the per-adapter counts instead
            // of the featRaid* flags read earlier. For example, featRaid5 = 1 with
            // maxRaid5PerAdapter = 0 ends as RAID 5 unsupported. Without extended limits, the
            // featRaid* values stay.
            if(adapterLimits.getiExtendedLimitVersion() > 0){
                adapterFeatures.setRaid0(adapterLimits.getiMaxRaid0PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid1( adapterLimits.getiMaxRaid1PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid10( adapterLimits.getiMaxRaid10PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid1E(adapterLimits.getiMaxRaid1EPerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid5( adapterLimits.getiMaxRaid5PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid50( adapterLimits.getiMaxRaid50PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid6( adapterLimits.getiMaxRaid6PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid60( adapterLimits.getiMaxRaid60PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid6( adapterLimits.getiMaxRaid6PerAdapter() > 0 ? 1:0);
            }

            // The locked-feature flag always starts false for a newly parsed controller.
            adapterFeatures.setHasLockedFeature(false);
            
            //parse the adapterLimits.iRaid6DriveCounts

            String r6counts = getJSONValueString("raid6DriveCounts", contoller);
            // The row index advances once per ';' entry, including malformed ones, so row i always
            // matches the i-th entry of the string. For "4,8,16;5,10,20" the result is
            // {{4,8,16},{5,10,20}}. The array is sized from countTokens on the same tokenizer, so
            // the index never passes the last row. StringTokenizer skips empty tokens, so
            // "4,8,16;;5,10,20" also gives two rows.
            int r6countIndex = 0;
            if(r6counts != null){
                StringTokenizer rnTokens = new StringTokenizer(r6counts, ";");
                int rnTokenCount = rnTokens.countTokens();
                // When raid6DriveCounts is absent or yields no tokens, setiRaid6DriveCounts is
                // never called and the limits object keeps its initial value.
                if(rnTokenCount > 0){
                    adapterLimits.setiRaid6DriveCounts(new int[rnTokenCount][3]);

                    while(rnTokens.hasMoreTokens()){
                        String rnTokenStr = rnTokens.nextToken();
                        StringTokenizer rnSubTokens = new StringTokenizer(rnTokenStr, ",");
                        // An entry needs exactly three comma-separated numbers. "4,8" or
                        // "4,8,16,32" becomes the row {Integer.MAX_VALUE, 0, 0}. A non-numeric
                        // part such as "4,x,16" gets the same row through the
                        // NumberFormatException handler. The row keeps its place, so later rows
                        // keep their index.
                        if(rnSubTokens.countTokens() == 3){
                            try{
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][0] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][1] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][2] = Integer.parseInt(rnSubTokens.nextToken());
                            }catch(NumberFormatException nfex){
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][1] = 0;
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][2] = 0;
                            }
                        }
                        else{
                            adapterLimits.getiRaid6DriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                            adapterLimits.getiRaid6DriveCounts()[r6countIndex][1] = 0;
                            adapterLimits.getiRaid6DriveCounts()[r6countIndex][2] = 0;
                        }
                        r6countIndex++;
                    }
                }
            }

            //parse the adapterLimits.iRaid6RSDriveCounts
            r6counts = getJSONValueString("raid6RSDriveCounts", contoller);
            // Resets the row index for the RAID 6 RS list. That list is parsed with the same rules
            // as raid6DriveCounts: one row per ';' entry, three numbers per row, and
            // {Integer.MAX_VALUE, 0, 0} for an entry that can't be read.
            r6countIndex = 0;
            if(r6counts != null){
                StringTokenizer rnTokens = new StringTokenizer(r6counts, ";");
                int rnTokenCount = rnTokens.countTokens();
                if(rnTokenCount > 0){
                    adapterLimits.setiRaid6RSDriveCounts(new int[rnTokenCount][3]);
                    while(rnTokens.hasMoreTokens()){
                        String rnTokenStr = rnTokens.nextToken();
                        StringTokenizer rnSubTokens = new StringTokenizer(rnTokenStr, ",");
                        if(rnSubTokens.countTokens() == 3){
                            try{
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][0] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][1] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][2] = Integer.parseInt(rnSubTokens.nextToken());
                            }catch(NumberFormatException nfex){
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][1] = 0;
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][2] = 0;
                            }
                        }
                        else{
                            adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                            adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][1] = 0;
                            adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][2] = 0;
                        }
                        r6countIndex++;
                    }
                }
            }

            // parse the adapter infomation..

            boolean isBLBUPresent = getJSONValueBoolean("blbuPresent", contoller);
            int BLBUStatus = getJSONValueInt("blbuStatus", contoller) ;
            if(BLBUStatus == 0)
                    BLBUStatus = 0;
            int batteryStatus = getJSONValueInt("batStatus", contoller) ;
            // A battery status of 0 is logged as unknown and replaced by 1 before being passed to
            // the adapter.
            if(batteryStatus == 0)
            {
                LOGGER.warn("Found battery status as unknown while parsing the JSON response");
                batteryStatus = 1;
            }
            int batteryFullCapacity = getJSONValueInt("batFullCapacity", contoller);
            int batteryRemainingCapacity = getJSONValueInt("batRemainingCapacity", contoller);
            int batteryCurrentDraw = getJSONValueInt("batCurrentDraw", contoller);
            int BsuperCapBUFuelLifeTimeMaxTemperature = getJSONValueInt("bsuperCapBUFuelLifeTimeMaxTemperature", contoller);
            int BsuperCapBUFuelVoltage = getJSONValueInt("bsuperCapBUFuelVoltage", contoller);
            int BsuperCapBUFuelLifeTimeMaxVoltage = getJSONValueInt("bsuperCapBUFuelLifeTimeMaxVoltage", contoller);
            int BsuperCapBUFuelCurrentDraw = getJSONValueInt("bsuperCapBUFuelCurrentDraw", contoller);
            int BsuperCapBUHealth = getJSONValueInt("bsuperCapBUHealth", contoller);
            
            double tempVal;      // Variables for calculation
            // Percentage is rounded to the nearest whole number by adding 0.5 before the int cast
            // truncates. For example, 1500 of 2000 gives 75.0 + 0.5 = 75.5, which becomes 75. A
            // full capacity of 0 gives 0 instead of dividing by zero.
            tempVal = (batteryFullCapacity != 0) ? ((100.0 * batteryRemainingCapacity / batteryFullCapacity) + 0.5) : 0.0;
            // Caps the result at 100, so a reported remaining capacity above full capacity cannot
            // exceed 100%. For example, 2100 of 2000 gives 105.5, which becomes 100.
            int batteryPercentCharged = (int)Math.min(tempVal, 100.0);
            // A current draw of 0 gives 0.0 instead of dividing by zero. Otherwise the value is 10
            // times remaining capacity over draw. For example, remaining 1500 and draw 500 give
            // 30.0.
            tempVal = (batteryCurrentDraw != 0) ? ((10.0 * batteryRemainingCapacity / batteryCurrentDraw)) : 0.0;
            // Multiplies by 60 before the int cast truncates, so 30.0 becomes 1800 and 0.25
            // becomes 15.
            int batteryMinutesLeft = (int)(tempVal * 60);
            String fsaVersion = getJSONValueString("fsaApiVersion", contoller);
            // The build number is read as a long and turned into decimal text.
            String fsaBuildNum = Long.toString( getJSONValueLong("fsaApiBuildNum",contoller));
            String driverVersion = getJSONValueString("driverVersion",contoller);
            // When the primary key is absent, each version string falls back to the matching fsa*
            // key: driverVersion to fsaMiniportDriverVersion, firmwareVersion to
            // fsaFirmwareVersion, biosVersion to fsaBiosVersion.
            if(driverVersion == null)
                driverVersion = getJSONValueString("fsaMiniportDriverVersion", contoller);
            String driverBuildNum = Long.toString( getJSONValueLong("driverBuildNum",contoller));
            if(driverBuildNum == null)
                driverBuildNum = getJSONValueString("fsaMiniportDriverBuildNum", contoller);
            String firmwareVersion = getJSONValueString("firmwareVersion",contoller);
            if(firmwareVersion == null)
                firmwareVersion = getJSONValueString("fsaFirmwareVersion",contoller);

            String firmwareBuildNum = Long.toString( getJSONValueLong("firmwareBuildNum",contoller));
            if(firmwareBuildNum == null)
                firmwareBuildNum = getJSONValueString("fsaFirmwareBuildNum", contoller);
            String biosVersion = getJSONValueString("biosVersion",contoller);
            if(biosVersion == null)
                biosVersion = getJSONValueString("fsaBiosVersion", contoller);
            String biosBuildNum = Long.toString( getJSONValueLong("biosBuildNum",contoller));
            if(biosBuildNum == null)
                biosBuildNum = getJSONValueString("fsaBiosBuildNum", contoller);
          // for Smart Array Ctrlr, memorySize/cacheMemory are used as they are rather than divided by 1024*1024
            long memorySize = new BigInteger(getJSONValueString("installedMemory",contoller)).longValue();
            // memorySize above comes from the decimal string "installedMemory" through BigInteger,
            // and longValue keeps only its low 64 bits. cacheMemory is read directly as a long.
            long cacheSize = getJSONValueLong("cacheMemory",contoller);
            long memorySizeInMBInLong = 0;
            int memorySizeMB = 0;
            int cacheSizeMB = 0;
            // Only featSmartArrayController equal to exactly 1 takes the values unscaled. Any
            // other value, including a missing flag, goes through the byte-to-MB division below.
            if( getJSONValueInt("featSmartArrayController", contoller) == 1) {
                memorySizeMB = (int) (memorySize);
                cacheSizeMB = (int) (cacheSize);
            }
            else
            {
                // Integer division by 1048576 truncates. For example, 536870912 bytes becomes 512
                // MB, and 1572863 bytes becomes 1 MB.
                memorySizeInMBInLong = (memorySize / (1024 * 1024));
                memorySizeMB = (int) (memorySizeInMBInLong );
                // A cache below 1048576 bytes comes out as 0 MB.
                cacheSizeMB = (int) (cacheSize / (1024 * 1024));
            }
            int alarmState = getJSONValueInt("alarmState", contoller);
            String controllerWWN = getJSONValueString("controllerWWN", contoller);
            // wwn keeps the case as reported. controllerWWN is upper-cased with Locale.US so that
            // letters do not change under other default locales. Both are stored on the adapter.
            String wwn = controllerWWN;
            if(controllerWWN != null)
            controllerWWN =controllerWWN.toUpperCase(Locale.US);
            // Serial number rules: a non-null value other than "Unknown" (any case) is
            // upper-cased. "Unknown" is rebuilt from the numeric fields only when
            // featSmartArrayController is present and 0; otherwise "Unknown" is kept. A null
            // serialNumber is always rebuilt from the numeric fields, whatever the controller
            // type.
            String serialNumber = getJSONValueString("serialNumber", contoller);
            if(serialNumber != null) {
                if(!serialNumber.equalsIgnoreCase("Unknown")) {
                    serialNumber = serialNumber.toUpperCase(Locale.US);
                }
                else if (contoller.has("featSmartArrayController") && getJSONValueInt("featSmartArrayController", contoller) == 0) {
                    // serialNum0 and serialNum1 take precedence over the older keys serialNum and
                    // fsaSerialNum2.
                    int serialNum0 = 0;
                    int serialNum1 = 0;
                    if(contoller.has("serialNum0")){
                        serialNum0 = getJSONValueInt("serialNum0", contoller);
                    }else{
                        serialNum0 = getJSONValueInt("serialNum", contoller);
                    }
                    if(contoller.has("serialNum1")){
                        serialNum1 = getJSONValueInt("serialNum1", contoller);
                    }else{
                        serialNum1 = getJSONValueInt("fsaSerialNum2", contoller);
                    }
                    // A zero first number gives an empty serial number, even when serialNum1 is
                    // non-zero.
                    if(serialNum0 == 0)
                        serialNumber ="";

                    else
                    {
                        // The serial number is the hex of serialNum0 followed by the hex of
                        // serialNum1 when that is non-zero, with no zero padding. For example,
                        // 0x1A2B and 0xFF give "1A2BFF", and 0x1A2B with 0x0F gives "1A2BF". A
                        // negative int prints as eight hex digits in two's complement, so -1 gives
                        // "FFFFFFFF".
                        serialNumber =Integer.toHexString ( serialNum0 ).toUpperCase(Locale.US);

                        if (serialNum1 != 0)
                        {
                            serialNumber += Integer.toHexString ( serialNum1 ).toUpperCase(Locale.US);
                        }
                    }

                }
            }
            else{
                // This path is taken when serialNumber is null. It uses the same key fallbacks and
                // hex joining as the "Unknown" case above.
                int serialNum0 = 0;
                int serialNum1 = 0;
                if(contoller.has("serialNum0")){
                    serialNum0 = getJSONValueInt("serialNum0", contoller);
                }else{
                    serialNum0 = getJSONValueInt("serialNum", contoller);
                }
                if(contoller.has("serialNum1")){
                    serialNum1 = getJSONValueInt("serialNum1", contoller);
                }else{
                    serialNum1 = getJSONValueInt("fsaSerialNum2", contoller);
                }
                if(serialNum0 == 0) {
                    serialNumber ="";
		}
                else
                {
                    // For example, serialNum0 6699 and serialNum1 0 give "1A2B".
                    serialNumber =Integer.toHexString ( serialNum0 ).toUpperCase(Locale.US);

                    if (serialNum1 != 0)
                    {
                        serialNumber += Integer.toHexString ( serialNum1 ).toUpperCase(Locale.US) ;
                    }
                }
            }
            String deviceName = getJSONValueString("deviceName",contoller);
            // When deviceName is absent, the name falls back to "model", and the vendor falls back
            // to "vendor".
            if(deviceName == null){
                    deviceName = getJSONValueString("model", contoller);
	    }
            // "Not Applicable" in any case becomes an empty name. The same rule applies to the
            // vendor below.
            if(deviceName != null && deviceName.equalsIgnoreCase("Not Applicable")){
                deviceName ="";
	    }
            String deviceVendor = getJSONValueString("deviceVendor",contoller);
            if(deviceVendor == null){
                deviceVendor = getJSONValueString("vendor", contoller);
	    }
            if(deviceVendor != null && deviceVendor.equalsIgnoreCase("Not Applicable")){
                deviceVendor ="";
	    }
            // Both cache modes default to 2. They are converted only when both keys are present;
            // if only one key is present, both stay 2.
            int sataHDCacheMode = 2;
            int sasHDCacheMode  = 2;
            if(contoller.has("sataHDCacheMode") && contoller.has("sasHDCacheMode"))
            {
                sataHDCacheMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("sataHDCacheMode",contoller));
                sasHDCacheMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("sasHDCacheMode", contoller));
            }
            boolean automaticFailover = getJSONValueBoolean("autoFailoverEnabled", contoller);
            if(deviceName != null){
                deviceName = deviceName.trim();
            }
            if(deviceVendor != null){
                deviceVendor = deviceVendor.trim();
            }
            // Trimming runs after the "Unknown" and "Not Applicable" checks, so those checks
            // compare the untrimmed text.
            if(serialNumber != null){
                serialNumber = serialNumber.trim();
            }

            // The adapter is built here from the values gathered above. Everything after this
            // point sets further adapter properties, and the child sections are parsed last, once
            // currentAdapter is in place.
            currentAdapter = new CcodeAdapter(raidSystem, controllerType, 
                    getJSONValueInt("controllerID", contoller), 
                    DataProcConstants.controllerStatus_RaidLibToJCRM(getJSONValueInt("controllerStatus", contoller)), 
                    biosVersion, 
                    firmwareVersion, 
                    driverVersion, 
                    getJSONValueInt("physicalSlot", contoller), 
                    getJSONValueBoolean("unattended", contoller), 
                    getJSONValueBoolean("isClustered", contoller), 
                    adapterFeatures, 
                    new InitiatorIDs(), 
                    new Progress(), 
                    adapterLimits, 
                    deviceVendor, 
                    deviceName, 
                    memorySizeMB, 
                    cacheSizeMB,
                    batteryStatus, 
                    batteryPercentCharged, 
                    batteryMinutesLeft, 
                    alarmState, 
                    fsaVersion, serialNumber);

            // Clears all boot device references on the new adapter.
            currentAdapter.setPrimaryBootDevice(null);
            currentAdapter.setSecondaryBootDevice(null);
            currentAdapter.setPrimaryAndSecondaryBootDevice(null);
            currentAdapter.setExtendedControllerName(getJSONValueString("extendedControllerName",contoller));
            currentAdapter.setAdapterState(getJSONValueInt("controllerState", contoller));
            currentAdapter.setControllerWWN(controllerWWN);
            currentAdapter.setWwn(wwn);
            currentAdapter.setAutomaticFailover(automaticFailover);
            currentAdapter.setSuperCapSerialNumber(getJSONValueString("bsuperCapSerialNumber", contoller));
            
            // Alarm state 0 means no alarm support and not enabled. State 2 means supported but
            // disabled. State 4 means sounding. Any other non-zero state means supported and
            // enabled.
            currentAdapter.setAlarmSupported(alarmState != 0);
            currentAdapter.setAlarmSounding((alarmState == 4));
            currentAdapter.setAlarmEnabled((alarmState != 0) && (alarmState != 2));
            currentAdapter.setBuildVersions(fsaBuildNum, driverBuildNum, firmwareBuildNum, biosBuildNum);
            currentAdapter.setOEMID(getJSONValueInt("fsaOemId", contoller));
            currentAdapter.setVersionMatching(getJSONValueInt("versionMatchStatus", contoller));
            currentAdapter.setBatteryOverTemperature(getJSONValueBoolean("batTempWarning", contoller));
            currentAdapter.setHDCacheMode(sataHDCacheMode,sasHDCacheMode);
            currentAdapter.setBLBUStatus(BLBUStatus);
            currentAdapter.setBsuperCapBUFuelLifeTimeMaxTemperature(BsuperCapBUFuelLifeTimeMaxTemperature);
            currentAdapter.setBsuperCapBUFuelVoltage(BsuperCapBUFuelVoltage);
            currentAdapter.setBsuperCapBUFuelLifeTimeMaxVoltage(BsuperCapBUFuelLifeTimeMaxVoltage);
            currentAdapter.setBsuperCapBUFuelCurrentDraw(BsuperCapBUFuelCurrentDraw);
            currentAdapter.setBsuperCapBUHealth(BsuperCapBUHealth);
            currentAdapter.setBLBUPresent(isBLBUPresent);
            currentAdapter.setSataNCQSupported(getJSONValueBoolean("sataNCQSupported" , contoller));
            currentAdapter.setGreenBackupBatteryStatus(DataProcConstants.greenBackupBatteryStatus_RaidLibToJCRM(getJSONValueInt("greenBackupBatteryStatus",contoller)));
            // Severity is raised to 2 in three cases, checked in this order. Without feature 203:
            // when the supercap status is non-zero and either the fuel temperature is at or above
            // its threshold or the fuel status is 3, 4 or 7. With feature 208: when the green
            // backup battery status text is anything but "Ok", in any case. Otherwise: when the
            // NVRAM checksum status is 1, 2 or 3.
            if( !currentAdapter.supports(203))  {
            if(currentAdapter.getSuperCapBUStatus() !=  0 && 
                             (  (currentAdapter.getSuperCapBUFuelCurrentTemp() >= currentAdapter.getSuperCapBUFuelTempThreshold()) || 
                                (currentAdapter.getSuperCapBUFuelStatus() == 3) || 
                                (currentAdapter.getSuperCapBUFuelStatus() == 4) ||
                                (currentAdapter.getSuperCapBUFuelStatus() == 7) 
                             ))
                {
                   currentAdapter.setHighestSeverity(2);
                        }
            }
            else if (currentAdapter.supports(208) && currentAdapter.getGreenBackupBatteryStatus() != null && !currentAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
                currentAdapter.setHighestSeverity(2);
            } else if (currentAdapter.getControllerNVRAMChecksumStatus() == 3 ||
                       currentAdapter.getControllerNVRAMChecksumStatus() == 1 ||
                       currentAdapter.getControllerNVRAMChecksumStatus() == 2) {
                currentAdapter.setHighestSeverity(2);
            }

            currentAdapter.setBsuperCapBUFuelChargeLevel(getJSONValueInt("bsuperCapBUFuelChargeLevel",contoller));
            currentAdapter.setBsuperCapBUFuelLifeTimeEstimate(getJSONValueInt("bsuperCapBUFuelLifeTimeEstimate" , contoller));

            // funcMode is preferred over functionalMode.
            if(contoller.has("funcMode")){
                currentAdapter.setFuncMode(getJSONValueInt("funcMode", contoller));
            }else{
                currentAdapter.setFuncMode(getJSONValueInt("functionalMode" , contoller));
	    }

            currentAdapter.setSmartStatsSupported(getJSONValueBoolean("smartStatsSupported",contoller));
            // Adapters supporting feature 203 report no statistics for advanced IO monitoring
            if(currentAdapter.supports(203)){
               // With feature 203, both IO monitoring feature flags are set to 0 and the
               // monitoring status is false, whatever the JSON reports.
               adapterFeatures.setAdvancedIOMonitoringSupported(0);
               adapterFeatures.setAdvancedIOMonitoringResetSupported(0);
               currentAdapter.setAdvancedIOMonitoringStatus(false);
            } else {
               currentAdapter.setAdvancedIOMonitoringStatus(getJSONValueBoolean("StatisticDataCollectionEnabled", contoller));
            }
            int pciVendorID;
            int pciDeviceID;
            // pciVendorID and pciDeviceID are preferred over the older pciVendor and pciDevice
            // keys.
            if(contoller.has("pciVendorID")){
                pciVendorID = getJSONValueInt("pciVendorID", contoller);
            }else{
                pciVendorID = getJSONValueInt("pciVendor", contoller);
	    }
            if(contoller.has("pciDeviceID")){
                pciDeviceID = getJSONValueInt("pciDeviceID", contoller);
                currentAdapter.setPciDeviceID(pciDeviceID);
            }else{
                pciDeviceID = getJSONValueInt("pciDevice", contoller);
                currentAdapter.setPciDeviceID(pciDeviceID);
	    }
            currentAdapter.setPCIIDs(pciVendorID, pciDeviceID, getJSONValueInt("pciSubVendor", contoller), getJSONValueInt("pciSubDevice", contoller));
            currentAdapter.setPCIBusType(getJSONValueInt("fsaHostBusType", contoller));
            currentAdapter.setPCIBusSpeed(getJSONValueInt("fsaHostBusSpeed", contoller));
            currentAdapter.setPCIBusWidth(getJSONValueInt("fsaHostBusWidth", contoller));
            // After this is set, severity is raised to 4 and a warning is logged when the adapter
            // reports over temperature. The check is skipped when the second entry of the
            // temperature info is 0.
            currentAdapter.setCPUTemperatureInfo(getJSONValueInt("heatSensorTemperature",contoller), getJSONValueInt("heatSensorThresholdHi", contoller), getJSONValueInt("heatSensorThresholdLo", contoller));

            // if temperature reaches the threshold, raise the adapter's highest severity and log a warning
            if(currentAdapter.getCPUTemperatureInfo()[1] != 0 && currentAdapter.isOverTemperature())
            {
               currentAdapter.setHighestSeverity(4);
               LOGGER.warn("the temperature for adapter is reached to threshold");
            }

            if(simulated)
                currentAdapter.setSimulated();

            currentAdapter.setParent(raidSystem, true);

            currentAdapter.setGlobalPhysicalDevicesWriteCachePolicy(getJSONValueInt("globalPhysicalDevicesWriteCachePolicy",contoller));
            // A global write cache policy of 3 turns the matching feature flag off.
            if(currentAdapter.getGlobalPhysicalDevicesWriteCachePolicy() == 3)
                adapterFeatures.setFeatGlobalPhysicalDevicesWriteCachePolicy(0);
            currentAdapter.setGlobalMaxSASPhyLinkRate(getJSONValueInt("globalMaxSASPhyLinkRate",contoller));
            
            // These properties are applied only when their key exists, so an absent key leaves the
            // adapter default untouched.
            if(contoller.has("controllerModeSupportsMaxCache")){ 
                currentAdapter.setControllerModeSupportsMaxCache(getJSONValueBoolean("controllerModeSupportsMaxCache", contoller));
            }
            if(contoller.has("featSmartHBASupport")){
                currentAdapter.setFeatSmartHBASupport(getJSONValueInt("featSmartHBASupport", contoller));
            }
            if(contoller.has("featAlarmSupport")){
                currentAdapter.setFeatAlarmSupport(getJSONValueInt("featAlarmSupport", contoller));
            }
            if(contoller.has("featSmartArrayController")){
                currentAdapter.setFeatSmartArrayController(getJSONValueInt("featSmartArrayController", contoller));
            }
            if(contoller.has("featSmartArrayRapidParityInitSupport")){
                currentAdapter.setFeatSmartArrayRapidParityInitSupport(getJSONValueInt("featSmartArrayRapidParityInitSupport", contoller));
            }

            if(contoller.has("featVerifyWriteSetting")){
                currentAdapter.setFeatVerifyWriteSettting(getJSONValueInt("featVerifyWriteSetting", contoller));
            }

            if(contoller.has("featHBAModeLEDSupport")){
                currentAdapter.setFeatHBAModeLEDSupport(getJSONValueInt("featHBAModeLEDSupport", contoller));
            }
            
            currentAdapter.setHardwareRevision(getJSONValueString("hardwareRevision", contoller));
            currentAdapter.setSsdCachingVersion(getJSONValueString("ssdCachingVersion", contoller));
            currentAdapter.setCacheBackupPowerSource(getJSONValueString("cacheBackupPowerSource", contoller));
            currentAdapter.setDriverName(getJSONValueString("driverName", contoller));
            currentAdapter.setPciAddress(getJSONValueString("pciAddress", contoller));
            currentAdapter.setI2CAddress(getJSONValueInt("i2cAddress", contoller));
            currentAdapter.setI2cEnabled(getJSONValueBoolean("i2cEnabled" , contoller));
            currentAdapter.setI2cClockSpeed(DataProcConstants.i2cClockSpeed_RaidLibToJCRM(getJSONValueInt("i2cClockSpeed" , contoller)));
            currentAdapter.setI2cClockStretchingStatus(getJSONValueBoolean("i2cClockStretchingStatus" , contoller));
            currentAdapter.setDriveEraseOnHBAMode(getJSONValueBoolean("driveEraseOnHBAMode" , contoller));
            currentAdapter.setDriveEraseOnMixedMode(getJSONValueBoolean("driveEraseOnMixedMode" , contoller));
            currentAdapter.setDriveEraseOnRAIDMode(getJSONValueBoolean("driveEraseOnRaidMode" , contoller));
            // Passes the raw cacheMemory value without the 1024*1024 division used for cacheSizeMB
            // above.
            currentAdapter.setCacheMemoryInMB(getJSONValueLong("cacheMemory", contoller));
            currentAdapter.setCacheStateDisabledReason(getJSONValueString("cacheStateDisabledReasonString", contoller));

            // OOB Management/Configuration
            if (adapterFeatures.getFeatOOBInterfaceSettingSupport() > 0){
                // The OOB interface values are read only when OOB interface setting support is
                // positive. Otherwise none of these adapter fields are set here.
                currentAdapter.setActiveOutOfBandInterface(getJSONValueInt("oobInterface", contoller));
                currentAdapter.setPendingOutOfBandInterface(getJSONValueInt("pendingOOBInterface", contoller));
                currentAdapter.setActiveI2CAddress(getJSONValueInt("activeI2cAddress", contoller));
                currentAdapter.setPendingI2CAddress(getJSONValueInt("pendingI2cAddress", contoller));
                currentAdapter.setActiveSMBusDeviceType(getJSONValueInt("activeSMBusDeviceType", contoller));
                currentAdapter.setPendingSMBusDeviceType(getJSONValueInt("pendingSMBusDeviceType", contoller));
                currentAdapter.setActiveSMBusChannel(getJSONValueInt("activeSMBusChannel", contoller));
                currentAdapter.setPendingSMBusChannel(getJSONValueInt("pendingSMBusChannel", contoller));
                currentAdapter.setActiveStaticEID(getJSONValueInt("activeStaticEids", contoller));
                currentAdapter.setPendingStaticEID(getJSONValueInt("pendingStaticEids", contoller));
                currentAdapter.setActiveVDMNotification(getJSONValueInt("activeVDMDiscoveryNotify", contoller));
                currentAdapter.setPendingVDMNotification(getJSONValueInt("pendingVDMDiscoveryNotify", contoller));
                currentAdapter.setActiveI2CClockSpeed(DataProcConstants.i2cClockSpeed_RaidLibToJCRM(getJSONValueInt("activeI2cClockSpeed", contoller)));
                currentAdapter.setPendingI2CClockSpeed(DataProcConstants.i2cClockSpeed_RaidLibToJCRM(getJSONValueInt("pendingI2cClockSpeed", contoller)));
                currentAdapter.setActiveI2CClockStretchingStatus(getJSONValueInt("activeI2cClockStretchingStatus", contoller));
                currentAdapter.setPendingI2CClockStretchingStatus(getJSONValueInt("pendingI2cClockStretchingStatus", contoller));
            }

            // Adapter properties - Discovery protocol
            currentAdapter.setRebootRequiredForBackplaneDiscoveryProtocol(getJSONValueBoolean("RebootRequiredForBackplaneDiscoveryProtocol", contoller));
            currentAdapter.setSupportsGetCurrentDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDGetCurrent", contoller));
            currentAdapter.setSupportsGetDefaultDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDGetDefaults", contoller));
            currentAdapter.setSupportsGetnextRebootForDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDGetNextReboot", contoller));
            currentAdapter.setSupportsSetnextRebootForDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDSetNextReboot", contoller));

            // get transformationCacheSize, arrayAcceleratorOperationSupport, controllerModeChangeOperationSupport
            currentAdapter.setTransformationCacheSize(getJSONValueInt("transformationCacheSize",contoller));
            currentAdapter.setCachePropertiesChangeable(getJSONValueBoolean("arrayAcceleratorOperationSupport",contoller));
            currentAdapter.setControllerModeChangeSupported(getJSONValueBoolean("controllerModeChangeOperationSupport",contoller));

            // parse the dirtyCacheFlushFailures
            currentAdapter.setDirtyCacheFlushFailures(getJSONValueBoolean("dirtyCacheFlushFailures" , contoller));
            // Add for the HasLogicalDriveInAbnormalState
            boolean abnormalVolumeState =  false;
            abnormalVolumeState = getJSONValueBoolean("hasLogicalDriveInAbnormalState" , contoller);
            // The abnormal state is true when either the JSON flag or a dirty cache flush failure
            // is set.
            if(abnormalVolumeState || currentAdapter.isDirtyCacheFlushFailures())
                    abnormalVolumeState = true;
            else
                    abnormalVolumeState = false;

            currentAdapter.setContainsLogicalDeviceInAbnormalState(abnormalVolumeState);

            currentAdapter.setMaxCacheAlgoInfoValues(getJSONValueString("maxCacheAlgoInfoValues", contoller));
            
            // Set the variable for connectorHasOneMode
            currentAdapter.setConnectorHasOneMode( getJSONValueBoolean("connectorHasOneMode", contoller));

            currentAdapter.setHostSerialNumber( getJSONValueString("hostSerialNumber", contoller));

            currentAdapter.setBatteryOrCapacitorCount(parseInt(getJSONValueString("batteryOrCapacitorCount", contoller)));
            currentAdapter.setBatteryOrCapacitorStatus( getJSONValueString("batteryOrCapacitorStatus" , contoller));

            currentAdapter.setNumberOfPorts(parseInt(getJSONValueString("numberOfPorts", contoller)));
            currentAdapter.setNumberOfInternalPorts(parseInt(getJSONValueString("internalPortCount" ,  contoller)));
            currentAdapter.setNumberOfExternalPorts(parseInt(getJSONValueString("externalPortCount" ,  contoller)));

            currentAdapter.setBootController(  getJSONValueBoolean("bootController" ,  contoller));
            currentAdapter.setPrimaryBootVolume( getJSONValueString("primaryBootVolume" ,  contoller));
            currentAdapter.setSecondaryBootVolume( getJSONValueString("secondaryBootVolume" ,  contoller));

            currentAdapter.setBlinking( getJSONValueBoolean("isBlinking" ,  contoller));
            currentAdapter.setNumberOfLEDsOn( getJSONValueInt("numOfLEDsON" ,  contoller));
            currentAdapter.setIdentifyLEDsBlinkingOriginalDuration(getJSONValueInt("identifyOriginalDuration" ,  contoller));
            currentAdapter.setIdentifyLEDsBlinkingElapsedDuration(getJSONValueInt("identifyElapsedDuration" ,  contoller));
            
            // Repeats the green backup battery and NVRAM checksum severity rules once more, at
            // this point in the sequence.
            if( currentAdapter.supports(208) && currentAdapter.getGreenBackupBatteryStatus() != null && !currentAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
                currentAdapter.setHighestSeverity(2);
            } else if(currentAdapter.getControllerNVRAMChecksumStatus() == 3 ||
                      currentAdapter.getControllerNVRAMChecksumStatus() == 1 ||
                      currentAdapter.getControllerNVRAMChecksumStatus() == 2) {
                currentAdapter.setHighestSeverity(2);
            }
            
            currentAdapter.setControllerTemperatureInfo(getJSONValueInt("heatSensorThresholdMaxContinous", contoller), getJSONValueInt("heatSensorThresholdDead", contoller), getJSONValueInt("heatSensorThresholdWarning", contoller));
            currentAdapter.setCacheSerialNumber(getJSONValueString("cacheSerialNumber", contoller));
            
            currentAdapter.setRaid6ADGStatus(getJSONValueBoolean("raid6ADGStatus", contoller));
            
            currentAdapter.setRebuildPriority(DataProcConstants.taskPriority_RaidLibToJCRM(getJSONValueInt("rebuildPriority", contoller)));
            currentAdapter.setExpandPriority(DataProcConstants.taskPriority_RaidLibToJCRM(getJSONValueInt("expandPriority", contoller)));
            currentAdapter.setConsistencyCheckDelay(getJSONValueInt("consistencyCheckDelay", contoller));
            currentAdapter.setParallelConsistencyCheck(getJSONValueBoolean("parallelConsistencyCheck", contoller));
            
            currentAdapter.setQueueDepth(getJSONValueInt("queueDepth", contoller));
            currentAdapter.setMonitorAndPerformanceDelay(getJSONValueInt("monitorAndPerformanceDelay", contoller));
            currentAdapter.setElevatorSort(getJSONValueBoolean("elevatorSort", contoller));
            currentAdapter.setDegradedPerformanceOptimization(getJSONValueBoolean("degradedPerformanceOptimization", contoller));

            currentAdapter.setWaitForCacheRoom(getJSONValueBoolean("waitForCacheRoom", contoller));
            currentAdapter.setPostPromptTimeout(getJSONValueInt("postPromptTimeout", contoller));
            
            currentAdapter.setReadCachePercentage(getJSONValueInt("readCachePercentage", contoller));
            currentAdapter.setWriteCachePercentage(getJSONValueInt("writeCachePercentage", contoller));
            currentAdapter.setNoBatteryWriteCache(getJSONValueBoolean("noBatteryWriteCache", contoller));
            currentAdapter.setWriteCacheBypassThreshold(getJSONValueInt("writeCacheBypassThreshold", contoller));

            currentAdapter.setParallelConsistencyCheckCount(getJSONValueInt("parallelConsistencyCheckCount", contoller));
            currentAdapter.setConsistencyCheckMode(getJSONValueInt("consistencyCheckMode", contoller));
            currentAdapter.setSpareActivationMode(getJSONValueBoolean("spareActivationMode", contoller));
            
            currentAdapter.setLatency(getJSONValueInt("latency", contoller));
            
            currentAdapter.setDriverSupportsHPSSDSmartPath(getJSONValueBoolean("driverSupportsHPSSDSmartPath", contoller));
            
            currentAdapter.setGreenBackupPowerStatus(DataProcConstants.greenBackupPowerStatus_RaidLibToJCRM(getJSONValueInt("greenBackupPowerStatus", contoller)));
            currentAdapter.setTotalNumberOfGreenBackups(getJSONValueInt("totalNumberOfGreenBackups", contoller));
            currentAdapter.setLastGreenBackuptTime(getJSONValueInt("lastGreenBackupTime", contoller));
            currentAdapter.setRestoreGreenBackupTime(getJSONValueInt("restoreGreenBackupTime", contoller));
            currentAdapter.setGreenBackupMajorVersion(getJSONValueInt("greenBackupMajorVersion", contoller));
            currentAdapter.setGreenBackupMinorVersion(getJSONValueInt("greenBackupMinorVersion", contoller));
            currentAdapter.setGreenBackupHardWareError(DataProcConstants.greenBackupHardWareError_RaidLibToJCRM( getJSONValueInt("greenBackupHardWareError", contoller)));
            currentAdapter.setGreenBackupPreservationStatus(getJSONValueBoolean("greenBackupPreservationStatus", contoller));
            currentAdapter.setGreenBackupPreservationSet(getJSONValueBoolean("greenBackupPreservationSet", contoller));
            currentAdapter.setGreenBackupBatteryGoodCount(getJSONValueInt("greenBackupBatteryGoodCount", contoller));
            currentAdapter.setGreenBackupBatteryPackCount(getJSONValueInt("greenBackupBatteryPackCount", contoller));
            currentAdapter.setGreenBackupBatteryFailedList(getJSONValueInt("greenBackupBatteryFailedList", contoller));
            currentAdapter.setGreenBackupPowerType(getJSONValueString("greenBackupPowerType", contoller));
            currentAdapter.setGreenBackupSupercapVoltage(getJSONValueInt("greenBackupSupercapVoltage", contoller));
            currentAdapter.setGreenBackupSupercapMaxVoltage(getJSONValueInt("greenBackupSupercapMaxVoltage", contoller));
            currentAdapter.setGreenBackupSupercapActiveCurrent(getJSONValueInt("greenBackupSupercapActiveCurrent", contoller));
            currentAdapter.setGreenBackupSupercapHealthStatus(getJSONValueInt("greenBackupSupercapHealthStatus", contoller));
            currentAdapter.setGreenBackupSupercapRelativeCharge(getJSONValueInt("greenBackupSupercapRelativeCharge", contoller));
            currentAdapter.setGreenBackupSupercapCurrentTemperature(getJSONValueInt("greenBackupSupercapCurrentTemperature", contoller));
            currentAdapter.setGreenBackupSupercapThresholdTemperature(getJSONValueInt("greenBackupSupercapThresholdTemperature", contoller));
            currentAdapter.setGreenBackupSupercapMaxTemperature(getJSONValueInt("greenBackupSupercapMaxTemperature", contoller));
            
            currentAdapter.setPowerMode(getJSONValueInt("powerMode", contoller));
            currentAdapter.setPowerModeOperational(getJSONValueInt("powerModeOperational", contoller));
            currentAdapter.setSurvivalMode(getJSONValueInt("survivalMode", contoller));
            currentAdapter.setLowPowerModeSupport(getJSONValueBoolean("lowPowerModeSupport", contoller));
            currentAdapter.setLowAutomatedPowerModeSupport(getJSONValueBoolean("lowAutomatedPowerModeSupport", contoller));
            currentAdapter.setPerformantPowerModeSupport(getJSONValueBoolean("performantPowerModeSupport", contoller));
            // When none of the three power modes is supported, power mode support is turned off,
            // whatever featPowerModeSupport reported.
            if(!currentAdapter.isLowAutomatedPowerModeSupport() && !currentAdapter.isLowPowerModeSupport() && !currentAdapter.isPerformantPowerModeSupport())
                adapterFeatures.setFeatPowerModeSupport(0);
            currentAdapter.setPowerModeRebootRequired(getJSONValueBoolean("powerModeRebootRequired", contoller));
            
            currentAdapter.setManufacturingPartNumber(getJSONValueString("manufacturingPartNumber", contoller));
            currentAdapter.setManufacturingSparePartNumber(getJSONValueString("manufacturingSparePartNumber", contoller));
            currentAdapter.setManufacturingWellnessLog(getJSONValueString("manufacturingWellnessLog", contoller));
            
            currentAdapter.setCacheArrayCount(getJSONValueInt("cacheArrayCount", contoller));
            currentAdapter.setCacheLogicalDriveCount(getJSONValueInt("cacheLogicalDriveCount", contoller));
            currentAdapter.setCachePhysicalDriveCount(getJSONValueInt("cachePhysicalDriveCount",contoller));
            currentAdapter.setDataPhysicalDriveCount(parseInt(getJSONValueString("dataPhysicalDriveCount",contoller)));
            currentAdapter.setSparePhysicalDriveCount(parseInt(getJSONValueString("sparePhysicalDriveCount",contoller)));
            currentAdapter.setUnassignedPhysicalDriveCount(parseInt(getJSONValueString("unassignedPhysicalDriveCount",contoller)));
            currentAdapter.setCacheStatus(getJSONValueInt("cacheStatus", contoller));
            currentAdapter.setCacheHasBatteryBackedWriteCache(getJSONValueBoolean("cacheHasBatteryBackedWriteCache", contoller));
            currentAdapter.setSmartCacheEnabled(getJSONValueBoolean("smartCacheEnabled", contoller));
            currentAdapter.setSSDCachingRaid5WriteBackEnabled(getJSONValueBoolean("ssdCachingRaid5WriteBackEnabled", contoller));
            
            currentAdapter.setCacheState(getJSONValueString("cacheState", contoller));
            
            // Temperature sensor support is true only when the feature value is exactly 1.
            currentAdapter.setTemperatureSensorSupport(adapterFeatures.getFeatTemperatureSensorSupport() == 1);
            currentAdapter.setHeatSensorThresholdHi(getJSONValueInt("heatSensorThresholdHi", contoller));
            currentAdapter.setHeatSensorThresholdDead(getJSONValueInt("heatSensorThresholdDead", contoller));
            currentAdapter.setHeatSensorThresholdWarning(getJSONValueInt("heatSensorThresholdWarning", contoller));
            currentAdapter.setPowerConsumption(parseInt(getJSONValueString("powerConsumption",contoller)));
            
            currentAdapter.setControllerNVRAMChecksumStatus((getJSONValueInt("controllerNVRAMChecksumStatus", contoller)));
           
            currentAdapter.setSmartPollSetting(getJSONValueInt("smartPollSetting", contoller));
	    
            currentAdapter.setEncryptionEnabled( getJSONValueBoolean("encryptionEnabled", contoller));
            currentAdapter.setEncryptionLicenseInstalled( getJSONValueBoolean("encryptionLicenseInstalled", contoller));
            
            currentAdapter.setExpressLocalEncryptionEnabled( getJSONValueBoolean("expressLocalEncryptionEnabled", contoller));
            currentAdapter.setEncryptionControllerPasswordConfigured( getJSONValueBoolean("encryptionControllerPasswordConfigured", contoller));
            currentAdapter.setAllowPlainTextVolumes( getJSONValueBoolean("encryptionAllowPlainTextVolumes", contoller));
            currentAdapter.setKeyManagamentModeConfigured( getJSONValueBoolean("encryptionLocalKeyManagementModeConfigured", contoller));
            currentAdapter.setEncryptionMasterKeyConfigured( getJSONValueBoolean("encryptionMasterKeyConfigured", contoller));
            currentAdapter.setEncryptionCryptoOfficerPasswordConfigured( getJSONValueBoolean("encryptionCryptoOfficerPasswordConfigured", contoller));
            currentAdapter.setEncryptionUserPasswordConfigured( getJSONValueBoolean("encryptionUserPasswordConfigured", contoller));

            // Login status is "Not Configured" without a crypto officer password, and "Not Logged
            // In" when no crypto sessions are kept.
            if (currentAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                if(Launch.getLaunch().getMaxCryptoSessionManagementList().size() >0){
                    for(MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList() ){
                        // A session belongs to this system when either the host name or the host
                        // address matches, ignoring case.
                        if(maxCryptoSessionManagement.getHostname().equalsIgnoreCase(raidSystem.getServerName()) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(raidSystem.getHostIP())){
                            // A status is copied only when both the controller ID and the
                            // controller WWN (compared ignoring case) match.
                            if(currentAdapter.getID() == maxCryptoSessionManagement.getControllerID() && currentAdapter.getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())){
                                currentAdapter.setEncryptionLoginStatus(maxCryptoSessionManagement.getMaxCryptoLoginStatus());
                            }
                        }else {
                            currentAdapter.setEncryptionLoginStatus("Not Logged In");
                        }
                    }
                }else{
                    currentAdapter.setEncryptionLoginStatus( "Not Logged In");
                }
            }else{
                currentAdapter.setEncryptionLoginStatus( "Not Configured");
            }
            currentAdapter.setEncryptionRtcSramStatus( getJSONValueString("encryptionRtcSramStatus", contoller ));
            currentAdapter.setEncryptionRemoteModeMasterKeyMismatch (getJSONValueBoolean("encryptionRemoteModeMasterKeyMismatch", contoller));

            currentAdapter.setEncryptionMasterKeyResetInProgress (getJSONValueBoolean("encryptionMasterKeyResetInProgress", contoller));
            currentAdapter.setEncryptionLocalKeyCacheEnabled (getJSONValueBoolean("encryptionLocalKeyCacheEnabled", contoller));
            currentAdapter.setEncryptionFWLockedForUpdate (getJSONValueBoolean("encryptionFWLockedForUpdate", contoller));
            currentAdapter.setEncryptionLocalKeyCacheSupported (getJSONValueBoolean("encryptionLocalKeyCacheSupported", contoller));
            
            currentAdapter.setEncryptionControllerLocked (getJSONValueBoolean("encryptionControllerLocked", contoller));
            currentAdapter.setEncryptionHasSuspendedControllerPassword (getJSONValueBoolean("encryptionHasSuspendedControllerPassword", contoller));
            currentAdapter.setEncryptionControllerPasswordUnlockAttemptsRemaining (getJSONValueInt("encryptionControllerPasswordUnlockAttemptsRemaining", contoller));
            currentAdapter.setEncryptionCryptoPasswordUnlockAttemptsRemaining (getJSONValueInt("encryptionCryptoPasswordUnlockAttemptsRemaining", contoller));
            currentAdapter.setEncryptionUserPasswordUnlockAttemptsRemaining (getJSONValueInt("encryptionUserPasswordUnlockAttemptsRemaining", contoller));
            currentAdapter.setEncryptionLDLockedMissingControllerPwd (getJSONValueBoolean("encryptionLDLockedMissingControllerPwd", contoller));
            currentAdapter.setEncryptionPasswordRecoveryParametersSet( getJSONValueBoolean("encryptionPasswordRecoveryParametersSet", contoller));

            currentAdapter.setEncryptionSSDSmartPathMixingSupported (getJSONValueBoolean("encryptionSSDSmartPathMixingSupported", contoller));
            currentAdapter.setEncryptionSmartCacheMixingSupported (getJSONValueBoolean("encryptionSmartCacheMixingSupported", contoller));
            currentAdapter.setEncryptionSkipControllerPwdEnabled (getJSONValueBoolean("encryptionSkipControllerPwdEnabled", contoller));
            currentAdapter.setEnryptionToggleSettingValue( getJSONValueInt("encryptionToggleSettingValue", contoller));
            currentAdapter.setEncryptionKeyManagementModeValue( getJSONValueInt("encryptionKeyManagementModeValue", contoller));
            currentAdapter.setEncryptionPasswordRecoveryQuestion( getJSONValueString("encryptionPasswordRecoveryQuestion", contoller));
            currentAdapter.setEncryptionMixedVolumesValue( getJSONValueInt("encryptionMixedVolumesSettingValue", contoller));
            // Reads the same key as the encryptionFWLockedForUpdate setter above, so both adapter
            // fields receive the same value.
            currentAdapter.setLockFirmWare( getJSONValueBoolean("encryptionFWLockedForUpdate", contoller));
            currentAdapter.setEncryptedLogicalDriveCount( getJSONValueInt("encryptedLogicalDriveCount", contoller));
            currentAdapter.setEncryptedPhysicalDriveCount( getJSONValueInt("encryptedPhysicalDriveCount", contoller));
            currentAdapter.setEncryptionCryptoLockoutSecondsRemaining( getJSONValueInt("encryptionCryptoLockoutSecondsRemaining", contoller));
            currentAdapter.setEncryptionUserLockoutSecondsRemaining( getJSONValueInt("encryptionUserLockoutSecondsRemaining", contoller));
            
            currentAdapter.setSanitizeLockSetting( getJSONValueInt("sanitizeLockSetting", contoller));
            currentAdapter.setSanitizeLockSettingChanged( getJSONValueBoolean("sanitizeLockSettingChanged", contoller));
            currentAdapter.setPendingSanitizeLockSetting( getJSONValueInt("pendingSanitizeLockSetting", contoller));
            
            String maximumSafeFullStripeSize = getJSONValueString("maximumSafeFullStripeSize", contoller);
            if (maximumSafeFullStripeSize != null){
                // A non-numeric value throws NumberFormatException here. The outer catch then ends
                // the whole controller parse, so nothing below is applied and no child objects are
                // parsed. The same applies to the other Integer.parseInt calls below.
                currentAdapter.setMaximumSafeFullStripeSizeInKB(Integer.parseInt(maximumSafeFullStripeSize));
            }
            currentAdapter.setMaxCacheUsedSize(getJSONValueLong("maxCacheUsedSize", contoller));
            currentAdapter.setMaxCacheUnusedSize(getJSONValueLong("maxCacheUnusedSize", contoller));
            currentAdapter.setMaxCacheFlushAndFetchRate(getJSONValueInt("maxCacheFlushAndFetchRate", contoller));
            
            currentAdapter.setInconsistencyRepairPolicy(getJSONValueBoolean("inconsistencyRepairPolicy", contoller));
            currentAdapter.setConsistencyCheckInconsistencyNotification(getJSONValueBoolean("consistencyCheckInconsistencyNotification",contoller));
            currentAdapter.setWriteCachePolicyForConfiguredDrives(getJSONValueInt("configuredDrivesWCPolicySetting",contoller));
            currentAdapter.setWriteCachePolicyForUnconfiguredDrives(getJSONValueInt("unConfiguredDrivesWCPolicySetting",contoller));
            currentAdapter.setWriteCachePolicyForHBADrives(getJSONValueInt("hbaDrivesWCPolicySetting",contoller));

            // Survival mode and online firmware activation settings
            currentAdapter.setSurvivalModeConfigurable(getJSONValueBoolean("survivalModeConfigurable", contoller));
            currentAdapter.setDriverSupportsOnlineFirmwareActivation(getJSONValueBoolean("isOFAEnabled", contoller));
            currentAdapter.setOnlineFirmwareActivationStatus(getJSONValueInt("OFAStatus", contoller));
            currentAdapter.setOnlineFirmwareActivationPercentage(getJSONValueInt("OFAPercentage", contoller));
            currentAdapter.setOnlineFirmwareActivationDelayTimeRemaining(getJSONValueInt("OFADelayTimeRemaining", contoller));
            currentAdapter.setNativeDataOfNVMe(getJSONValueBoolean("nativeDataOfNVMe", contoller));
            currentAdapter.setNameSpaceCountOfNVMe(getJSONValueInt("nameSpaceCountOfNVMe", contoller));
            
            // When the key is present but the string read is null, an error is logged and the
            // stripe size is left unset.
            if ( contoller.has("maxNVMeStripeSizeKB") ) {
                String maxNVMeStripeSizeKB = getJSONValueString("maxNVMeStripeSizeKB", contoller);
                if (maxNVMeStripeSizeKB != null){
                    currentAdapter.setMaxNVMeStripeSizeKB(Integer.parseInt(maxNVMeStripeSizeKB));
                }
                else
                    LOGGER.error("getJSONValueString(\"maxNVMeStripeSizeKB\", jsonObjects[0]) returns null");
            }
            currentAdapter.setHostBusTypeVersion(getJSONValueInt("hostbustypeversion",contoller));
            if ( currentAdapter.supports(261)){
                currentAdapter.setExpanderMinimumScanDuration(getJSONValueLong("expanderMinimumScanDuration", contoller));
                currentAdapter.setExpanderScanTimeout(getJSONValueLong("expanderScanTimeout", contoller));
            }
            currentAdapter.setPhysicalSlotInString(getJSONValueString("physicalSlotForSmart", contoller));
            
            currentAdapter.setMinimumStripeSizeEnabled(getJSONValueBoolean("minimumStripeSizeEnabled", contoller));
            String minimumRaid01StripeSize = getJSONValueString("minimumRaid01StripeSize", contoller);
            if (minimumRaid01StripeSize != null){
                currentAdapter.setMinimumRaid01StripeSize(Integer.parseInt(minimumRaid01StripeSize));
            }
            String minimumRaidParityStripeSize = getJSONValueString("minimumRaidParityStripeSize", contoller);
            if (minimumRaidParityStripeSize != null){
                currentAdapter.setMinimumRaidParityStripeSize(Integer.parseInt(minimumRaidParityStripeSize));
            }
            String maxRaid01StripeSize = getJSONValueString("maxRaid01StripeSize", contoller);
            if (maxRaid01StripeSize != null){
                currentAdapter.setMaxRaid01StripeSize(Integer.parseInt(maxRaid01StripeSize));
            }
            String maxRaid5ParityStripeSize = getJSONValueString("maxRaid5ParityStripeSize", contoller);
            if (maxRaid5ParityStripeSize != null){
                currentAdapter.setMaxRaid5ParityStripeSize(Integer.parseInt(maxRaid5ParityStripeSize));
            }
            String maxRaid6ParityStripeSize = getJSONValueString("maxRaid6ParityStripeSize", contoller);
            if (maxRaid6ParityStripeSize != null){
                currentAdapter.setMaxRaid6ParityStripeSize(Integer.parseInt(maxRaid6ParityStripeSize));
            }
            
            if(currentAdapter.supports(259)){
                currentAdapter.setReadCacheSize(getJSONValueInt("readCacheSize",contoller));
                currentAdapter.setWriteCacheSize(getJSONValueInt("writeCacheSize",contoller));
                currentAdapter.setBatteryBackedCacheSize(getJSONValueInt("batteryBackedCacheSize",contoller));
                currentAdapter.setNonBatteryBackedCacheSize(getJSONValueInt("nonBatteryBackedCacheSize",contoller));
            }
            currentAdapter.setCacheMemoryNotFullyBatteryBacked(getJSONValueBoolean("isCacheMemoryNotFullyBatteryBacked",contoller));
            currentAdapter.setCacheRatioMaxWritePercentage(getJSONValueInt("cacheRatioMaxWritePercentage",contoller));
            
            currentAdapter.setRebootReasonSupport(getJSONValueBoolean("rebootReasonSupport", contoller));
            currentAdapter.setColdBootRequired(getJSONValueBoolean("coldBootRequired", contoller));
            currentAdapter.setRebootStatus(getJSONValueString("rebootStatus", contoller));
            
            currentAdapter.setNvmeDriveCongigurationChangedRebootReason(false);
            // The flag is set only for the exact reboot status text "NVMe drive configuration
            // changed", in any case. Any other or missing status leaves it false.
            if ( currentAdapter.getRebootStatus() != null && 
                    currentAdapter.getRebootStatus().equalsIgnoreCase("NVMe drive configuration changed")){
                currentAdapter.setNvmeDriveCongigurationChangedRebootReason(true); 
            }
            currentAdapter.setManufacturingModel(getJSONValueString("manufacturingModel", contoller));
            currentAdapter.setManufacturingCardSKU(getJSONValueString("manufacturingCardSKU", contoller));
            
            currentAdapter.setSystemVendorID(getJSONValueInt("systemVendorID", contoller));
            currentAdapter.setSystemDeviceID(getJSONValueInt("systemDeviceID", contoller));
            currentAdapter.setSubSystemVendorID(getJSONValueInt("subSystemVendorID", contoller));
            currentAdapter.setSubSystemDeviceID(getJSONValueInt("subSystemDeviceID", contoller));
            
            // Without feature 270, the transformation cache size is zeroed unless the cache status
            // is 0, 1 or 4.
            if ( !currentAdapter.supports(270) && (
                    (currentAdapter.getCacheStatus() != 4) &&
                    (currentAdapter.getCacheStatus() != 0) &&
                    (currentAdapter.getCacheStatus() != 1) )){
                currentAdapter.setTransformationCacheSize(0);
            }
            
            currentAdapter.setControllerSEDEncryption(getJSONValueBoolean("controllerSEDEncryption", contoller));
            currentAdapter.setControllerSEDEncryptionMode(getJSONValueInt("controllerSEDEncryptionMode", contoller));
            currentAdapter.setControllerSEDEncryptionStatus(getJSONValueString("controllerSEDEncryptionStatus", contoller));
            currentAdapter.setControllerSEDEncryptionOperationalStatus(getJSONValueInt("controllerSEDEncryptionOperationalStatus", contoller));
            currentAdapter.setControllerSEDEncryptionMasterKeyIdentifier(getJSONValueString("controllerSEDEncryptionMasterKeyIdentifier", contoller));

            currentAdapter.setControllerPasswordStatusSEDEncryption(getJSONValueBoolean("adapterPasswordStatusSEDEncryption", contoller));
            currentAdapter.setControllerPasswordAttemptsLeftSEDEncryption(getJSONValueInt("adapterPasswordAttemptsLeftSEDEncryption", contoller));
            currentAdapter.setControllerPasswordCountDownTimerSEDEncryption(getJSONValueInt("adapterPasswordCountDownTimerSEDEncryption", contoller));

            currentAdapter.setHardwareMinorRevision(getJSONValueString("hardwareMinorRevision", contoller));
            currentAdapter.setActiveMaximumReadRequestSize(getJSONValueInt("activeControllerMRRSize", contoller));
            currentAdapter.setPendingMaximumReadRequestSize(getJSONValueInt("pendingControllerMRRSize", contoller));
            currentAdapter.setMaximumPayloadSize(getJSONValueInt("controllerMaximumPayloadSize", contoller));
            currentAdapter.setCurrentKeyCacheRetryAttempts(getJSONValueInt("currentKeyCacheRetryAttempts", contoller));
            currentAdapter.setCurrentKeyCacheRetryInterval(getJSONValueInt("currentKeyCacheRetryInterval", contoller));
            currentAdapter.setEncryptionPersistentKeyCacheEnabled(getJSONValueBoolean("encryptionPersistentKeyCacheEnabled", contoller));
            currentAdapter.setFailedControllerLockupCode(getJSONValueString("failedControllerLockupCode", contoller));

            // Each setting below is read only when the adapter reports the matching feature
            // number.
            if(currentAdapter.supports(274))
                currentAdapter.setPersistentEventLogPolicy(getJSONValueInt("persistentEventLogPolicy", contoller));
            
            if( currentAdapter.supports(279))
                currentAdapter.setUefiHealthReportingMode(getJSONValueInt("uefiHealthReportingMode", contoller));
            
            //CpldVersionLoaded
            if (contoller.containsKey("cpldVersionLoaded"))
                currentAdapter.setCpldVersionLoaded(getJSONValueString("cpldVersionLoaded", contoller));
            else
                currentAdapter.setCpldVersionLoaded("Not Available");
            
            //seepromVersionLoaded
            if (contoller.containsKey("seepromVersionLoaded"))
                currentAdapter.setSeepromVersionLoaded(getJSONValueString("seepromVersionLoaded", contoller));
            else
                currentAdapter.setSeepromVersionLoaded("Not Available");

            // Controller NAND Information
            if (currentAdapter.supports(Adapter.CONTROLLER_NAND_FLASH_TYPE_SUPPORT))
                currentAdapter.setNANDFlashType(getJSONValueString("controllerNANDInformation", contoller));
            else
                currentAdapter.setNANDFlashType("Not Supported");

            //Controller NOR Information
            if (currentAdapter.supports(Adapter.CONTROLLER_SPI_FLASH_TYPE_SUPPORT))
                currentAdapter.setNORFlashType(getJSONValueString("controllerNORInformation", contoller));
            else
                currentAdapter.setNORFlashType("Not Supported");

            currentAdapter.setDefaultMaximumPhylinkRate(getJSONValueInt("defaultMaximumPhylinkRate", contoller));
            currentAdapter.setDefaultInternalPortPCIeRateLimit(getJSONValueInt("defaultInternalPortPCIeRateLimit", contoller));
            currentAdapter.setDefaultExternalPortPCIeRateLimit(getJSONValueInt("defaultExternalPortPCIeRateLimit", contoller));
            
            // The SPDM properties are read only with feature 282. Slot status also requires
            // feature 283.
            if(currentAdapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)){
                currentAdapter.setSpdmVersion(getJSONValueString("spdmVersion", contoller));
                currentAdapter.setSpdmEndpointID(getJSONValueString("spdmEndPointID", contoller));
                
                // Each SPDM capability starts false and becomes true only for a value above 0. A
                // zero or negative value leaves it false.
                int capabilitiesCacheNegotiatedState = getJSONValueInt("capabilitiesCacheNegotiatedState", contoller);
                currentAdapter.setSpdmCapabilitiesCacheNegotiatedState(false);
                if(capabilitiesCacheNegotiatedState > 0)
                    currentAdapter.setSpdmCapabilitiesCacheNegotiatedState(true);

                int capabilitiesDigestsAndCertificate = getJSONValueInt("capabilitiesDigestsAndCertificate", contoller);
                currentAdapter.setSpdmCapabilitiesDigestsAndCertificate(false);
                if(capabilitiesDigestsAndCertificate > 0)
                    currentAdapter.setSpdmCapabilitiesDigestsAndCertificate(true);

                int capabilitieSupportChallenges = getJSONValueInt("capabilitieSupportChallenges", contoller);
                currentAdapter.setSpdmCapabilitieSupportChallenges(false);
                if(capabilitieSupportChallenges > 0)
                    currentAdapter.setSpdmCapabilitieSupportChallenges(true);

                int measuresSupportFresh = getJSONValueInt("measuresSupportFresh", contoller);
                currentAdapter.setSpdmMeasuresSupportFresh(false);
                if(measuresSupportFresh > 0)
                    currentAdapter.setSpdmMeasuresSupportFresh(true);

                int measuresSupportWithSignature = getJSONValueInt("measuresSupportWithSignature", contoller);
                currentAdapter.setSpdmMeasuresSupportWithSignature(false);
                if(measuresSupportWithSignature > 0)
                    currentAdapter.setSpdmMeasuresSupportWithSignature(true);

                int measuresSupportWithoutSignature = getJSONValueInt("measuresSupportWithoutSignature", contoller);
                currentAdapter.setSpdmMeasuresSupportWithoutSignature(false);
                if(measuresSupportWithoutSignature > 0)
                    currentAdapter.setSpdmMeasuresSupportWithoutSignature(true);

                int supportpreSharedKeyDerivedKey = getJSONValueInt("supportpreSharedKeyDerivedKey", contoller);
                currentAdapter.setSpdmSupportpreSharedKeyDerivedKey(false);
                if(supportpreSharedKeyDerivedKey > 0)
                    currentAdapter.setSpdmSupportpreSharedKeyDerivedKey(true);

                int supportPreSharedKeySingleKey = getJSONValueInt("supportPreSharedKeySingleKey", contoller);
                currentAdapter.setSpdmSupportPreSharedKeySingleKey(false);
                if(supportPreSharedKeySingleKey > 0)
                    currentAdapter.setSpdmSupportPreSharedKeySingleKey(true);

                currentAdapter.setSpdmAuthorityKeyIdentifier(getJSONValueString("spdmAuthorityKeyIdentifier",contoller));
                currentAdapter.setSpdmCryptoTimeoutExponent(getJSONValueInt("spdmCryptotimeoutExponent",contoller));

                // Slot status entries are "slot:status" pairs separated by ';'
                if(currentAdapter.supports(Adapter.SPDM_GET_SLOT_INFO_SUPPORT)) {
                    currentAdapter.setSpdmSlotStatus(getJSONValueString("spdmSlotStatus", contoller));
                if (currentAdapter.getSpdmSlotStatus() != null) {
                    	// Splits the slot status string on ';' into one entry per slot. Each entry
                    	// is then recorded in the slot status map and in either the available list
                    	// or the valid-and-sealed list, keyed by the localized "infoEnclSlot" text
                    	// for that slot number.
                    	String spdmSlotStatusSplit[] = currentAdapter.getSpdmSlotStatus().split(";");
                    for (String eachSlotStatus : spdmSlotStatusSplit) {
                        	String eachSlotStatusSplit[] = eachSlotStatus.split(":");
                        // Each entry has the form "slot:status". For "3:0;4:1", slot 3 maps to
                        // "Valid and Sealed" and slot 4 to "Available". Any status other than 0
                        // counts as "Available". The status part goes through Integer.valueOf, so
                        // a non-numeric status throws NumberFormatException and ends the
                        // controller parse at the outer catch.
                        String status = Integer.valueOf(eachSlotStatusSplit[1]) == 0 ? "Valid and Sealed" : "Available";
                        Object[] args = { eachSlotStatusSplit[0] };

                        currentAdapter.getSpdmSlotStatusMap().put(JCRMUtil.nls("infoEnclSlot", args), status);

                        if (status.equalsIgnoreCase("Available") && currentAdapter.getSpdmAvailableSlotStatusList().add(JCRMUtil.nls("infoEnclSlot", args))){
                            LOGGER.trace("Added the element");
                        }
                        if (status.equalsIgnoreCase("Valid and Sealed") && currentAdapter.getSpdmValidAndSealedSlotStatusList().add(JCRMUtil.nls("infoEnclSlot", args))){
                            LOGGER.trace("Added the element");
                        }
                    }
                }
            }
            }

            if(currentAdapter.supports(Adapter.SPINDOWN_SPARES_SUPPORT)){
                currentAdapter.setSpindownSpares(getJSONValueBoolean("spinDownSparesPolicy",contoller)); 
            }

            currentAdapter.setControllerNeedsToBeFlashedOnce(getJSONValueBoolean("controllerNeedsToBeFlashedOnce",contoller));

            currentAdapter.setMaxPhysicalDriveCountSupported(getJSONValueInt("maxPhysicalDriveCountSupported",contoller));

            if( simulated){
                LOGGER.info("Setting the adapter as simulated");
                currentAdapter.setSimulated();
            }

            // parse the physical slot and pcieNVMe support for controller
            if ( currentAdapter.supports(259))
            {
                // The PCIe NVMe data is parsed from the raw controller object, and only with
                // feature 259.
                parsePCIeNVMeDriveManagement(contoller);
            }

            // Each child section is looked up with has() first, because getJSONArray throws
            // JSONException for a missing key. An element that is not an object also throws, which
            // ends the parse at the outer catch.
            if ( contoller.has("SASConnector") )
            {
                JSONArray sasConnectors = contoller.getJSONArray("SASConnector");
                for(int i = 0; i < sasConnectors.length(); i++)
                {
                    JSONObject sasConnectorObj = sasConnectors.getJSONObject(i);
                    parseSasConnector(sasConnectorObj);
                    // Clears the current SAS connector after each item, so the next item starts
                    // without one.
                    currentSASConnector = null;
                }
            }
            if(contoller.has("Channel")){
                    JSONArray channels = contoller.getJSONArray("Channel");
                    for(int i = 0; i< channels.length();i++){
                        JSONObject channelObj = channels.getJSONObject(i);
                        parseChannel(channelObj);
                        // Clears the current channel after each item, so the next item starts
                        // without one.
                        currentChannel = null;
                    }
            }
            if(contoller.has("LogicalDrive")){
                JSONArray logicalDevices = contoller.getJSONArray("LogicalDrive");
                for(int i = 0; i< logicalDevices.length();i++){
                        JSONObject logicalDeviceObj = logicalDevices.getJSONObject(i);
                        parseLogicalDevice(logicalDeviceObj);
                        // The logical drive checks and device type run only when
                        // parseLogicalDevice left a current drive. The field is cleared afterwards
                        // so the next item starts fresh.
                        if(currentBasicLogicalDrive != null){
                            currentBasicLogicalDrive.checkSMRWithPMR();
                            currentBasicLogicalDrive.setDeviceType();
                            currentBasicLogicalDrive = null;
                        }
                }
            }

            if ( contoller.has("TemperatureSensor") )
            {
                JSONArray temperatureSensors = contoller.getJSONArray("TemperatureSensor");
                for(int i = 0; i< temperatureSensors.length();i++){
                    JSONObject temperatureSensorObj = temperatureSensors.getJSONObject(i);
                    parseTemperatureSensor(temperatureSensorObj);
                }
            }

            if ( contoller.has("Array") )
            {
                JSONArray arrays = contoller.getJSONArray("Array");
                for(int i = 0; i< arrays.length();i++){
                    JSONObject arrayObj = arrays.getJSONObject(i);
                    parseArray(arrayObj);
                }
            }

            if( contoller.has("SASPhy"))
            {
                JSONArray sasPhys = contoller.getJSONArray("SASPhy");
                for(int i = 0;i<sasPhys.length(); i++)
                {
                    JSONObject sasPhyObj = sasPhys.getJSONObject((i));
                    SASPhy        phy    = parseSasPhy(sasPhyObj);
                    // A null phy is skipped rather than added.
                    if ( phy != null && currentAdapter !=null)
                        currentAdapter.addPhy(phy);

                }
            }
            
            if( contoller.has("DeviceAlerts"))
            {
                JSONArray deviceAlerts = contoller.getJSONArray("DeviceAlerts");
                // The alert count is set from the array length before any alert is parsed, so it
                // counts entries, not successfully parsed alerts.
                currentAdapter.setDeviceAlertCount(deviceAlerts.length());
                for(int i = 0;i<deviceAlerts.length(); i++)
                {
                    JSONObject deviceAlertObj = deviceAlerts.getJSONObject((i));
                    parseDeviceAlerts(deviceAlertObj,currentAdapter);
                    currentDeviceAlerts = null;
                }
            }
     
            // optJSONArray returns the given default, null, when the key is missing, so no has()
            // check is needed here.
            JSONArray enclosures = contoller.optJSONArray("EnclosureDevice", null);
            if ( enclosures != null )
            {
                for(int i = 0; i< enclosures.length();i++){
                    JSONObject enclosureObj = enclosures.getJSONObject(i);
                    parseSesEnclosureDevice(enclosureObj);
                    // Both the enclosure and the device cursor are cleared after each enclosure,
                    // so nothing leaks into the next one.
                    currentEnclosure = null;
                    currentDevice  = null;
                }
            }

            
        } catch (JSONException | NumberFormatException e) {
            // Only JSONException and NumberFormatException are caught; any other exception leaves
            // the method. On either caught exception, currentAdapter may already hold a partly
            // filled adapter, and the sections after the failing point are not parsed.
            LOGGER.error("Exception occured while parsing Controller object: " + e );
        }     
    }


    private void parseDeviceAlerts(final JSONObject deviceAlertElementObj, final RaidObject raidObject)
    {
        // A null argument is only logged, and processing continues.
        if (deviceAlertElementObj == null )
        {
            LOGGER.trace("deviceAlertElementObj is null");
        }

        if (raidObject == null )
        {
            LOGGER.trace("raidObject is null");
        }

        // Assigned only in the logical-drive branch.
        int logicalDriveId = Integer.MAX_VALUE;

        // The object passed in only selects the branch; each alert is attached to the matching
        // current* field. The caller must set that field to the same object before calling. Codes
        // 5020 and 7015 are dropped before any new alert is created, so currentDeviceAlerts still
        // holds the previous alert.
        if ( ((raidObject != null) && ((raidObject instanceof CcodeLogicalDrive) || (raidObject instanceof CcodeHardDrive))) && ((getJSONValueInt("deviceAlertCode", deviceAlertElementObj) == 5020) || (getJSONValueInt("deviceAlertCode", deviceAlertElementObj) == 7015)))
            return; // do not add device alerts 5020 and 7015 for logical drives and hard drives

        // Each branch below fills in only the ids its object type carries. The other ids keep the
        // Integer.MAX_VALUE given here.
        currentDeviceAlerts = new DeviceAlerts(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
        currentDeviceAlerts.setDeviceAlertCode(getJSONValueInt("deviceAlertCode", deviceAlertElementObj));
        currentDeviceAlerts.setDeviceAlertLevel(getJSONValueInt("deviceAlertLevel", deviceAlertElementObj));

        if ((raidObject != null) && ((raidObject instanceof SESEnclosureDevice)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
            currentDeviceAlerts.setChannelID(getJSONValueInt("channelID", deviceAlertElementObj));
            currentDeviceAlerts.setPhysicalDeviceID(getJSONValueInt("deviceID", deviceAlertElementObj));
            currentDeviceAlerts.setItemID(getJSONValueInt("itemID", deviceAlertElementObj));
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", deviceAlertElementObj));
            currentSESEnclosure.addDeviceAlerts(currentDeviceAlerts);
            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else if ((raidObject != null) && ((raidObject instanceof CcodeHardDrive)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
            currentDeviceAlerts.setChannelID(getJSONValueInt("channelID", deviceAlertElementObj));
            currentDeviceAlerts.setPhysicalDeviceID(getJSONValueInt("deviceID", deviceAlertElementObj));
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", deviceAlertElementObj));
            currentHardDrive.addDeviceAlerts(currentDeviceAlerts);
            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else if ((raidObject != null) && ((raidObject instanceof CcodeLogicalDrive)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
            logicalDriveId = getJSONValueInt("logicalDriveID", deviceAlertElementObj);
            currentDeviceAlerts.setLogicalDeviceID(logicalDriveId);
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", deviceAlertElementObj));

            // Only the logical drive is null-checked here. The alert still goes to the adapter
            // when the drive is missing.
            if (currentBasicLogicalDrive != null)
            {
                currentBasicLogicalDrive.addDeviceAlerts(currentDeviceAlerts);
            }
            else
            {
                LOGGER.error("unble to add the DeviceAlerts to logical drive, because currentBasicLogicalDrive is null");
            }

            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else if ((raidObject != null) && ((raidObject instanceof CcodeArray)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
            currentDeviceAlerts.setArrayID(getJSONValueInt("arrayID", deviceAlertElementObj));
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", deviceAlertElementObj));
            currentArray.addDeviceAlerts(currentDeviceAlerts);
            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else
        {
            // With no current adapter, alerts for any other object type are dropped.
            if (currentAdapter != null)
            {
                if (getJSONValueInt("deviceAlertCode", deviceAlertElementObj) == 1000)
                {
                    // only reported when the controller has no attached devices
                    if (Math.addExact(currentAdapter.getTotalPhysicalDriveCount(), currentAdapter.getOtherPhysicalDeviceCount()) == 0)
                    {
                        currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
                        currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", deviceAlertElementObj));
                        currentAdapter.addDeviceAlerts(currentDeviceAlerts);
                    }
                }
                else
                {
                    currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", deviceAlertElementObj));
                    currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", deviceAlertElementObj));
                    currentAdapter.addDeviceAlerts(currentDeviceAlerts);
                }
            }
        }
    }

    /**
     * Requires currentAdapter and currentChannel to be set. Any early return before the factory
     * call leaves currentEnclosure and currentDevice unchanged from the previous enclosure.
     */
    public void parseEnclosure(final JSONObject enclosureObj)
    {
        if (enclosureObj == null )
        {
            LOGGER.trace("enclosureObj is null");
        }

        if (currentAdapter == null)
        {
            LOGGER.error("While parsing the enclosure property, found adapter object as null");
            return;
        }
        if (currentChannel == null)
        {
            LOGGER.error("While parsing the enclosure property, found channel object as null");
            return;
        }
        String vendor = getJSONValueString("vendor", enclosureObj);
        if (vendor == null)
        {
            LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
            return;
        }
        else
        {
            vendor = vendor.trim();
        }
        String model = getJSONValueString("model", enclosureObj);
        if (model == null)
        {
            LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
            return;
        }
        else
        {
            model = model.trim();
        }

        // For these models the vendor from the JSON is replaced.
        if (model.equals("3520EX10") || model.equals("3520EX15") || model.equals("EXP200") || model.equals("EXP300") || model.equals("EXP400"))
        {
            vendor = "IBM";
        }
        String firmwareLevel = getJSONValueString("firmwareLevel", enclosureObj);
        if (firmwareLevel == null)
        {
            LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null value");
            return;
        }
        String serialNumber = getJSONValueString("serialNumber", enclosureObj);
        if (serialNumber == null)
        {
            LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null value");
            return;
        }

        // The mask keeps only the low 16 bits of the device id, so -1 becomes 65535 and 0x12345
        // becomes 0x2345. The serial is upper-cased with Locale.US so the result does not depend
        // on the default locale.
        currentEnclosure = EnclosureDeviceFactory.createEnclosure(currentAdapter, currentChannel, ((getJSONValueInt("deviceID", enclosureObj)) & 0xffff), vendor, model, serialNumber.trim().toUpperCase(Locale.US),
                firmwareLevel.trim());

        // currentDevice refers to the same enclosure object, so later device-level parsing applies
        // to this enclosure.
        currentDevice = currentEnclosure;

        // Now set Saftecfg and SafteStatus

        SafteConfig config;
        SafteStatus status;

        config = new SafteConfig();

        config.setsFanCount(intToShort(getJSONValueInt("numFans", enclosureObj)));
        config.setsPowerSupplyCount(intToShort(getJSONValueInt("numPowerSupplies", enclosureObj)));
        config.setsDeviceSlotCount(intToShort(getJSONValueInt("numSlots", enclosureObj)));
        // Booleans are stored as shorts, 1 for true and 0 for false.
        config.setsDoorLockPresent(intToShort(getJSONValueBoolean("doorLockPresent", enclosureObj) ? 1 : 0));
        config.setsTempSensorCount(intToShort(getJSONValueInt("numTempSensors", enclosureObj)));
        config.setsAudibleAlarmPresent(intToShort(getJSONValueBoolean("speakerPresent", enclosureObj) ? 1 : 0));

        currentEnclosure.setSafteConfig(config);

        // The status is built from the finished config, so every count above must be set before
        // this line.
        status = new SafteStatus(config);

        // Parse other values

        status.setbDoorLockStatus(intToByte(getJSONValueInt("doorLockStatus", enclosureObj)));
        status.setbSpeakerStatus(intToByte(getJSONValueInt("speakerStatus", enclosureObj)));
        // A true tempOutOfRange sets 0x80 in flag 1. Flag 2 is always cleared.
        status.setbTempOutOfRangeFlag1(getJSONValueBoolean("tempOutOfRange", enclosureObj) ? (byte)0x80 : (byte)0x00);
        status.setbTempOutOfRangeFlag2((byte) 0);

        currentEnclosure.setSafteStatus(status);

        // A missing sataPort or sataMultiplierPort returns after currentEnclosure has already been
        // replaced. The new enclosure then has its config and status but no parent, SATA ports or
        // interface type.
        String sataPort = getJSONValueString("sataPort", enclosureObj);
        if (sataPort == null)
        {
            LOGGER.error("getJSONValueString(\"sataPort\", jsonObjects[0]) returns null value");
            return;
        }
        String sataMultiplierPort = getJSONValueString("sataMultiplierPort", enclosureObj);
        if (sataMultiplierPort == null)
        {
            LOGGER.error("getJSONValueString(\"sataMultiplierPort\", jsonObjects[0]) returns null value");
            return;
        }
        currentEnclosure.setParent(currentChannel, true);
        currentEnclosure.setSataPort(sataPort);
        currentEnclosure.setSataMultiplierPort(sataMultiplierPort);
        currentEnclosure.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", enclosureObj)));
    }

    /**
     * Fans are written into the status of the most recently parsed enclosure, so parseEnclosure
     * must run first. A null status skips the fan without logging.
     */
    public void parseFan(final JSONObject fanObj)
    {
        if (fanObj == null )
        {
            LOGGER.trace("fanObj is null");
        }

        try
        {
            int id;
            byte status;
            if (currentEnclosure == null)
            {
                LOGGER.error("While parsing the  properties of fan, found empty enclosure");
                return;
            }
            final SafteStatus stat = currentEnclosure.getSafteStatus();
            if (stat != null)
            {
                id = parseInt(getJSONValueString("itemNum", fanObj));
                status = intToByte(parseInt(getJSONValueString("fanStatus", fanObj)));
                // itemNum is used directly as the array index. A value outside bFanStatus throws
                // ArrayIndexOutOfBoundsException, which the catch below does not handle.
                stat.getbFanStatus()[id] = status;
            }
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("Exception occured while parsing Fan object: " + e);
        }
    }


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
		// The put into "DeviceAlerts" further down changes the JSON the caller passed in.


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
			if (hardDriveObj.has("state")) {
				state = DataProcConstants.physicalDeviceState_RaidLibToJCRM(getJSONValueInt("state", hardDriveObj));
			} else {
				state = DataProcConstants.physicalDeviceState_RaidLibToJCRM(getJSONValueInt("deviceState", hardDriveObj));
			}

			int clusterState = getJSONValueInt("clusterState", hardDriveObj);

			// Order matters. The cluster override runs first, so a drive forced to 254 here never
			// matches the state == 8 spare check below. Both checks compare the mapped JCRM state,
			// not the raw JSON value.
			if (!currentAdapter.supports(203) && clusterState == 2) {
				state = 254;
			}

			int spareType = getJSONValueInt("spareType", hardDriveObj);

			if (state == 8 && spareType != 0) {
				state = 4;
			}

			// Only the low 16 bits form the device ID. For example, 0x00030005 gives deviceID 5.
			// The unmasked value is kept for the 0x00FF00FF check before setParent.
			int deviceID_LUN = getJSONValueInt("deviceID", hardDriveObj);
			int deviceID = deviceID_LUN & 0x0000FFFF;

			String vendor = getJSONValueString("vendor", hardDriveObj);
			if (vendor == null) {
				LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
				return;
			}

			vendor = vendor.trim();

			String model = getJSONValueString("model", hardDriveObj);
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
					&& parseInterfaceType(getJSONValueInt("interfaceType", hardDriveObj)) != 8
					&& (((vendor.equals("*MISSING*") && model.equals(""))) || ((vendor.equals("") && model.equals("")))))
			{
				// Skip non-NVMe drives whose vendor and model are blank.
				return;
			}

			boolean wceSupported;
			if (hardDriveObj.has("writeCacheEnableSupported")) {
				wceSupported = getJSONValueBoolean("writeCacheEnableSupported", hardDriveObj);
			} else {
				wceSupported = getJSONValueBoolean("cacheSupported", hardDriveObj);
			}


			int wceMode;
			if (hardDriveObj.has("writeCacheEnable")) {
				wceMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheEnable", hardDriveObj));
			} else {
				wceMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("cacheMode", hardDriveObj));
			}

			String sizeInString = getJSONValueString("size", hardDriveObj);
			if (sizeInString == null) {
				LOGGER.error("getJSONValueString(\"size\", jsonObjects[0]) returns null value");
				return;
			}
			// Long.parseLong rejects non-numeric text with NumberFormatException, and the outer
			// catch then drops the drive. When size is 0 and numBlocks is present, size takes the
			// numBlocks value as it is, with no scaling by block size.
			long size = Long.parseLong(sizeInString);
			if (size == 0 && hardDriveObj.has("numBlocks") == true) {
				String numBlocks = getJSONValueString("numBlocks", hardDriveObj);
				if (numBlocks == null) {
					LOGGER.error("getJSONValueString(\"numBlocks\", jsonObjects[0]) returns null");
					return;
				}
				size = Long.parseLong(numBlocks);
			}

			boolean OSPartition;
			if (hardDriveObj.has("OSPartition")) {
				OSPartition = getJSONValueBoolean("OSPartition", hardDriveObj);
			} else {
				OSPartition = getJSONValueBoolean("osPartition", hardDriveObj);
			}


			boolean pfaError;
			if (hardDriveObj.has("pfaError")) {
				pfaError = getJSONValueBoolean("pfaError", hardDriveObj);
			} else {
				pfaError = getJSONValueBoolean("smartError", hardDriveObj);
			}

			boolean pfaSupported;
			if (hardDriveObj.has("pfaSupported")) {
				pfaSupported = getJSONValueBoolean("pfaSupported", hardDriveObj);
			} else {
				pfaSupported = getJSONValueBoolean("smartSupported", hardDriveObj);
			}

			boolean pfaEnabled;
			if (hardDriveObj.has("pfaEnabled")) {
				pfaEnabled = getJSONValueBoolean("pfaEnabled", hardDriveObj);
			} else {
				pfaEnabled = getJSONValueBoolean("smartEnabled", hardDriveObj);
			}

			String sparedArrayIds = "";
			// Array IDs are joined with a trailing comma, so ["1","2"] gives "1,2,". An empty
			// array gives "". A JSONException is logged and leaves "", and parsing of the drive
			// continues.
			if (hardDriveObj.has("assignedTo")) {
				try {
					JSONArray sparedArrays = hardDriveObj.getJSONArray("assignedTo");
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


			String physicalDeviceSerialNumber = getJSONValueString("serialNumber", hardDriveObj);
			// The serial is trimmed and upper-cased unless it is null or "Not Available" (any
			// case), which is kept as is. Locale.US keeps the case mapping from depending on the
			// default locale.
			if (physicalDeviceSerialNumber != null && !physicalDeviceSerialNumber.equalsIgnoreCase("Not Available")) {
				physicalDeviceSerialNumber = physicalDeviceSerialNumber.trim().toUpperCase(Locale.US);
			}

			String firmwareLevel = getJSONValueString("firmwareLevel", hardDriveObj);
			if (firmwareLevel == null) {
				LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
				return;
			}
			currentHardDrive = new CcodeHardDrive(currentAdapter, currentChannel, deviceID, size, state, vendor, model,
					physicalDeviceSerialNumber, firmwareLevel.trim(), pfaError, wceMode, wceSupported, false,
					getJSONValueString("fruNumber", hardDriveObj), OSPartition,
					sparedArrayIds, Integer.MAX_VALUE, pfaSupported, pfaEnabled, clusterState,
					spareType);

			// currentDevice aliases the new drive so that the SASPhy entries parsed near the end
			// are added to this drive.
			currentDevice = currentHardDrive;
			boolean driveResponseOnWriteCacheIsUnknown = getJSONValueBoolean("isDriveResponseOnWriteCacheIsUnknown", hardDriveObj);
			currentHardDrive.setDriveResponseOnWriteCacheIsUnknown(driveResponseOnWriteCacheIsUnknown);

			currentHardDrive.setSmartWarnings(getJSONValueInt("fsaSmartErrorCount", hardDriveObj));
			currentHardDrive.setNegotiatedDeviceSpeed(DataProcConstants.busSpeed_RaidLibToJCRM(getJSONValueInt("negotiatedSpeed", hardDriveObj)));
			currentHardDrive.setProgrammedMaxSpeed(DataProcConstants.busSpeed_RaidLibToJCRM(getJSONValueInt("programmedMaxSpeed", hardDriveObj)));

			String wwn = getJSONValueString("wwn", hardDriveObj);
			if (wwn != null) {
				currentHardDrive.setWorldWideName(wwn.trim().toUpperCase(Locale.US));
			}
			currentHardDrive.setSataPort(Long.toString(getJSONValueLong("sataPort", hardDriveObj)));
			currentHardDrive.setSataMultiplierPort(Long.toString(getJSONValueLong("sataMultiplierPort", hardDriveObj)));

			// This value comes from parseInterfaceType, so a raw 0 is stored as Integer.MAX_VALUE.
			currentHardDrive.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", hardDriveObj)));

			currentHardDrive.setUnsupportedDeviceReason(getJSONValueInt("unsupportedDeviceReason", hardDriveObj));

			boolean nonSpinning = getJSONValueBoolean("nonSpinning", hardDriveObj);
			currentHardDrive.setNonSpinning(nonSpinning);

			boolean driveContainsOSPartition = getJSONValueBoolean("isOSPartitionPresent", hardDriveObj);
			currentHardDrive.setContainsOSPartition(driveContainsOSPartition);

			currentHardDrive.setNCQSupported(getJSONValueBoolean("bNCQSupported", hardDriveObj));

			currentHardDrive.setSataNCQStatus(getJSONValueBoolean("sataNCQEnabled", hardDriveObj));

			currentHardDrive.setAtaSecuritySupport(getJSONValueBoolean("ataSecuritySupport", hardDriveObj));
			currentHardDrive.setScsiLUN(getJSONValueInt("scsiLUN", hardDriveObj));

			currentHardDrive.setMultiLUNDevice(getJSONValueBoolean("multiLUNDevice", hardDriveObj));
			currentHardDrive.setTemperatureStatus(getJSONValueInt("temperatureIsSupported", hardDriveObj));
			currentHardDrive.setRecentTemperature(getJSONValueInt("recentTemperature", hardDriveObj));
			currentHardDrive.setHasDeadMetaData(getJSONValueBoolean("bHasDeadMetaData", hardDriveObj));

			currentHardDrive.setPhysicalBlockSize(getJSONValueLong("physicalBlockSize", hardDriveObj));
			currentHardDrive.setBlockSize(getJSONValueLong("blockSize", hardDriveObj));

			currentHardDrive.setOperatingSystemDiskName(getJSONValueString("physicalDriveName", hardDriveObj));

			// Elements are read as strings and parsed with Integer.parseInt. A non-numeric entry
			// throws NumberFormatException, which the inner catch (JSONException only) does not
			// handle, so it abandons the rest of the drive through the outer catch.
			if (hardDriveObj.has("connectorIDVec")) {
				try {
					JSONArray connectorIDVec = hardDriveObj.optJSONArray("connectorIDVec");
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

			currentHardDrive.setProgress(getJSONValueBoolean("fsaTaskInProgress", hardDriveObj));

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
			if (hardDriveObj.has("enclosureID")) {
				enclosureID = getJSONValueInt("enclosureID", hardDriveObj);
			}
			currentHardDrive.setEnclosureID(enclosureID);

			int connectorID = 0;
			if (hardDriveObj.has("connectorID")) {
				connectorID = getJSONValueInt("connectorID", hardDriveObj);
			}
			currentHardDrive.setConnectorID(connectorID);

			int backplaneID = Integer.MAX_VALUE;
			if (hardDriveObj.has("backplaneID")) {
				backplaneID = getJSONValueInt("backplaneID", hardDriveObj);
			}
			currentHardDrive.setBackplaneID(backplaneID);

			int slotID = Integer.MAX_VALUE;
			if (hardDriveObj.has("slotID")) {
				slotID = getJSONValueInt("slotID", hardDriveObj);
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

			currentHardDrive.setCurrentTemperature(getJSONValueString("currentTemperature", hardDriveObj));
			currentHardDrive.setPhyCount(getJSONValueString("phyCount", hardDriveObj));
			currentHardDrive.setDriveAuthenticationStatus(getJSONValueString("driveAuthenticationStatus", hardDriveObj));
			currentHardDrive.setUsageRemaining(getJSONValueString("usageRemaining", hardDriveObj));
			currentHardDrive.setPowerOnHours(getJSONValueString("powerOnHours", hardDriveObj));
			currentHardDrive.setEstimatedLifeRemainingBasedOnWorkloadToDate(getJSONValueString("estimatedLifeRemainingBasedOnWorkloadToDate", hardDriveObj));
			currentHardDrive.setSsdSmartTripWearout(Boolean.toString(getJSONValueBoolean("ssdSmartTripWearout", hardDriveObj)));

			// bootType
			// 1 - Primary boot
			// 2 - secondary boot
			// 4 - both primary and secondary boot
			int physicalDeviceBootType = getJSONValueInt("bootType", hardDriveObj);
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

			if (hardDriveObj.has("numOfUsableBlocks")) {
				String sizeInString1 = getJSONValueString("size", hardDriveObj);
				if (sizeInString1 == null) {
					LOGGER.error("getJSONValueString(\"size\", jsonObjects[0]) returns null");
					return;
				}
				currentHardDrive.setNumOfUsableBlocks(Long.parseLong(sizeInString1));
			}

			currentHardDrive.setMountPoints(getJSONValueString("hardDriveMountPoint", hardDriveObj));

			currentHardDrive.setContainsOSPartition(getJSONValueBoolean("isOSPartitionPresent", hardDriveObj));

			// SMR
			currentHardDrive.setSMRDriveType(getJSONValueInt("zonedType", hardDriveObj));

			currentHardDrive.setDriveConfigurationType(
					DataProcConstants.driveConfigurationType_RaidLibToJCRM(getJSONValueInt("driveConfigType", hardDriveObj)));

			// The long unique ID is preferred. When it reads "Not Applicable" (any case), the
			// short ID is used instead, and a null long ID ends parsing of the drive.
			if (hardDriveObj.has("hardDriveUniqueIDLong")) {
				String uniqueDriveIDLong = getJSONValueString("hardDriveUniqueIDLong", hardDriveObj);
				if (uniqueDriveIDLong == null) {
					LOGGER.error("getJSONValueString(\"hardDriveUniqueIDLong\", jsonObjects[0]) returns null");
					return;
				}

				if (uniqueDriveIDLong.equalsIgnoreCase("Not Applicable")) {
					currentHardDrive.setDriveUniqueID(getJSONValueString("hardDriveUniqueID", hardDriveObj));
				}
				else {
					currentHardDrive.setDriveUniqueID(uniqueDriveIDLong);
				}
			} else if (hardDriveObj.has("hardDriveUniqueID")) {
				currentHardDrive.setDriveUniqueID(getJSONValueString("hardDriveUniqueID", hardDriveObj));
			}

			currentHardDrive.setHardwareErrorCount(getJSONValueInt("hardwareErrors", hardDriveObj));
			// The adapter's support for feature 203 decides which set of fields is read. The two
			// branches fill different setters, and counts and statuses used later come only from
			// the second branch.
			if (currentAdapter.supports(203) == false) {
				currentHardDrive.setJBODDisk(getJSONValueBoolean("jbod", hardDriveObj));
				currentHardDrive.setPowerMgtState(getJSONValueInt("pmState", hardDriveObj));
				currentHardDrive.setPowerMgtSupportedStates(getJSONValueLong("pmSupportedState", hardDriveObj));
				currentHardDrive.setITPCacheCapable(getJSONValueBoolean("MaxCacheCapable", hardDriveObj));
				currentHardDrive.setITPCacheAssigned(getJSONValueBoolean("MaxCacheAssigned", hardDriveObj));
				currentHardDrive.setMediumErrorCount(getJSONValueInt("mediumErrorCount", hardDriveObj));
				currentHardDrive.setParityErrorCount(getJSONValueInt("parityErrorCount", hardDriveObj));
				currentHardDrive.setLinkFailureCount(getJSONValueInt("linkFailureCount", hardDriveObj));
				currentHardDrive.setAbortedCmdCount(getJSONValueInt("abortedCmdCount", hardDriveObj));
				currentHardDrive.setIsBlinking(getJSONValueBoolean("fsaIsBlinking", hardDriveObj));
			} else {
				currentHardDrive.setUnSupportedReason(getJSONValueString("unsupportedReason", hardDriveObj));
				currentHardDrive.setSparedArrays(sparedArrayIds);
				currentHardDrive.setRotationalSpeed(getJSONValueString("rotationalSpeed", hardDriveObj));
				currentHardDrive.setIsBlinking(getJSONValueBoolean("isBlinking", hardDriveObj));
				currentHardDrive.setMaximumTemperature(getJSONValueString("maximumTemperature", hardDriveObj));
				currentHardDrive.setDriveExposedToOs(getJSONValueBoolean("isDriveExposedToOS", hardDriveObj));
				currentHardDrive.setThresholdTemperature(getJSONValueString("thresholdTemperature", hardDriveObj));

				boolean hasRISConfig = getJSONValueBoolean("hasRISConfig", hardDriveObj);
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

				boolean physicalDriveHasOnlyReservedPartition = getJSONValueBoolean("physicalDriveHasOnlyReservedPartition", hardDriveObj);
				currentHardDrive.setContainsOnlyReservedPartition(physicalDriveHasOnlyReservedPartition);

				currentHardDrive.setEncryptedDrive(getJSONValueBoolean("isEncryptedDrive", hardDriveObj));
				currentHardDrive.setFiftySixDaysWarning(Boolean.toString(getJSONValueBoolean("ssdHas56DayWarning", hardDriveObj)));
				currentHardDrive.setLastFailureReason(getJSONValueString("lastFailureReason", hardDriveObj));
				currentHardDrive.setSmartArrayPDStatus(getJSONValueString("smartArrayHDStatus", hardDriveObj));
				// A blank status is replaced with localized erase text only for states 132 and
				// 131. In any other state the status stays blank.
				if (currentHardDrive.getSmartArrayPDStatus().trim().isEmpty()) {
					if (currentHardDrive.getState() == 132) {
						currentHardDrive.setSmartArrayPDStatus(JCRMUtil.nls("treeStateEraseInProgress"));
					} else if (currentHardDrive.getState() == 131) {
						currentHardDrive.setSmartArrayPDStatus(JCRMUtil.nls("treeStateEraseCompleted"));
					}
				}
				currentHardDrive.setSanitizeEraseSupport(getJSONValueBoolean("SanitizeEraseSupport", hardDriveObj));

				currentHardDrive.setAbortedCommandCount(getJSONValueInt("abortedCommands", hardDriveObj));
				currentHardDrive.setBadTargetErrorCount(getJSONValueInt("badTargetErrors", hardDriveObj));

				String eccRecoveredReadErrors = getJSONValueString("eccRecoveredReadErrors", hardDriveObj);
				if (eccRecoveredReadErrors != null) {
					// A null value only logs and parsing continues, but a non-numeric value throws
					// NumberFormatException and abandons the drive.
					currentHardDrive.setECCRecoveredReadErrorCount(Integer.parseInt(eccRecoveredReadErrors));
				} else {
					LOGGER.error("getJSONValueString(\"eccRecoveredReadErrors\", jsonObjects[0]) returns null");
				}

				currentHardDrive.setFailedReadRecoverCount(getJSONValueInt("failedReadRecovers", hardDriveObj));
				currentHardDrive.setFailedWriteRecoverCount(getJSONValueInt("failedWriteRecovers", hardDriveObj));
				currentHardDrive.setFormatErrorCount(getJSONValueInt("formatErrors", hardDriveObj));
				currentHardDrive.setHardReadErrorCount(getJSONValueInt("hardReadErrors", hardDriveObj));
				currentHardDrive.setHardWriteErrorCount(getJSONValueInt("hardWriteErrors", hardDriveObj));
				currentHardDrive.setHotPlugCount(getJSONValueInt("hotPlugCount", hardDriveObj));
				currentHardDrive.setMediaFailureCount(getJSONValueInt("mediaFailures", hardDriveObj));
				currentHardDrive.setNotReadyErrorCount(getJSONValueInt("notReadyErrors", hardDriveObj));
				currentHardDrive.setTimeOutErrorCount(getJSONValueInt("timeOutErrors", hardDriveObj));
				currentHardDrive.setPredictiveFailureCount(getJSONValueInt("predictiveFailures", hardDriveObj));
				currentHardDrive.setRetryRecoveredReadErrorCount(getJSONValueInt("retryRecoveredReadErrors", hardDriveObj));
				currentHardDrive.setRetryRecoveredWriteErrorCount(getJSONValueInt("retryRecoveredWriteErrors", hardDriveObj));
				currentHardDrive.setScsiBusFaultCount(getJSONValueInt("scsiBusFaults", hardDriveObj));

				String sanitizeMethods = getJSONValueString("sanitizeMethods", hardDriveObj);

				currentHardDrive.setSanitizEraseMethods(sanitizeMethods);
				currentHardDrive.setSanitizeLockSetting(getJSONValueInt("sanitizeLockSetting", hardDriveObj));

				currentHardDrive.setSanitizeLockAntiFreezeError(getJSONValueBoolean("bSanitizeLockAntiFreezeError", hardDriveObj));
				currentHardDrive.setSanitizeLockFreezeError(getJSONValueBoolean("bSantizeLockFreezeError", hardDriveObj));
				currentHardDrive.setSanitizeLockFreezeSupport(getJSONValueBoolean("bSanitizeLockFreezeSupport", hardDriveObj));
				currentHardDrive.setSanitizeLockAntiFreezeSupport(getJSONValueBoolean("bSanitizeLockAntiFreezeSupport", hardDriveObj));

				currentHardDrive.setRequiresFirmwareUpdate(getJSONValueBoolean("bRequiresFirmwareUpdate", hardDriveObj));

				currentHardDrive.setErasePattern(getJSONValueInt("erasePattern", hardDriveObj));
				currentHardDrive.setSanitizeUnrestrictedSupport(getJSONValueBoolean("bSanitizeUnrestrictedSupport", hardDriveObj));

				currentHardDrive.setConnectorName(getJSONValueString("connectorName", hardDriveObj));

				String serviceHours = getJSONValueString("serviceHours", hardDriveObj);
				if (serviceHours != null) {
					currentHardDrive.setServiceHours(Integer.parseInt(serviceHours));
				}

				currentHardDrive.setSectorsWritten(getJSONValueString("sectorsWritten", hardDriveObj));
				currentHardDrive.setSectorsRead(getJSONValueString("sectorsRead", hardDriveObj));
				currentHardDrive.setMarkedBadBlocks(getJSONValueString("markedBadBlocks", hardDriveObj));


				if (currentHardDrive.getBootType() == 1
						|| currentHardDrive.getBootType() == 2
						|| currentHardDrive.getBootType() == 4) {
					currentAdapter.setPhysicalDeviceBootTypeConnectorName(currentHardDrive.getConnectorName());
				}

				if (currentHardDrive.isContainsOSPartition() && !currentHardDrive.isContainsOnlyReservedPartition()) {
					currentAdapter.setPhysicalDeviceOSPartitionConnectorName(currentHardDrive.getConnectorName());
				}

				boolean isDriveOnBootConnector = getJSONValueBoolean("driveOnBootConnector", hardDriveObj);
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

				String connectorPhyInformation = getJSONValueString("connectorPhyInformation", hardDriveObj);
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

				currentHardDrive.setSKUNumber(getJSONValueString("driveSKUNumber", hardDriveObj));
				currentHardDrive.setPartNumber(getJSONValueString("drivePartNumber", hardDriveObj));

				currentHardDrive.setSedSecurityStatus(getJSONValueInt("sedSecurityStatus", hardDriveObj));

				if (hardDriveObj.has("sedQualStatus")) {
					currentHardDrive.setSedQualStatus(getJSONValueString("sedQualStatus", hardDriveObj));
				} else {
					currentHardDrive.setSedQualStatus("Not Available");
				}

				currentHardDrive.setSedType(getJSONValueInt("sedType", hardDriveObj));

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


				currentHardDrive.setSelfEncryptingDrive(getJSONValueBoolean("bSedDrive", hardDriveObj));
				currentHardDrive.setSedOwnershipStatus(getJSONValueString("sedOwnershipStatus", hardDriveObj));
				currentHardDrive.setOriginalFactoryState(getJSONValueBoolean("bIsOFS", hardDriveObj));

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

				currentHardDrive.setForeignKeyIdentifier(getJSONValueString("foreignKeyIdentifier", hardDriveObj));
				currentHardDrive.setForeignResetKeyIdentifier(getJSONValueString("foreignResetKeyIdentifier", hardDriveObj));

				if (currentAdapter.supports(275)) {
					currentHardDrive.setMultiActuatorDrive(getJSONValueBoolean("multiActuatorDrive", hardDriveObj));
					if (currentHardDrive.isMultiActuatorDrive()) {
						currentHardDrive.setMultiActuatorDriveLUNCount(getJSONValueInt("multiActuatorDriveLUNCount", hardDriveObj));
						int lunID = getJSONValueInt("multiActuatorDriveLUNId", hardDriveObj);
						currentHardDrive.setLunID(lunID);
					}
				}

				// A null or "Not Applicable" (any case) key identifier leaves the adapter flag
				// untouched. Any other value sets it.
				if (currentHardDrive.getForeignResetKeyIdentifier() != null
						&& !currentHardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {

					currentAdapter.setImportSEDForeignResetKeyOnControllerApplicable(true);

				}

				currentHardDrive.setSedOperationsInProgress(getJSONValueBoolean("isSEDOPSInProgress", hardDriveObj));
				currentHardDrive.setSedDeviceManagedByRemoteKMS(getJSONValueBoolean("isSEDDeviceManagedByRemoteKMS", hardDriveObj));
				currentHardDrive.setSedDeviceDataLocked(getJSONValueBoolean("isSEDDeviceDataLocked", hardDriveObj));

				currentHardDrive.setPciAddress(getJSONValueString("PCIAddress", hardDriveObj));
				currentHardDrive.setPciSlot(getJSONValueString("PCISlot", hardDriveObj));
				currentHardDrive.setOemExtendedDriveDataSupport(getJSONValueBoolean("OEMExtendedDriveDataSupport", hardDriveObj));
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
			if (hardDriveObj.has("Chunk")) {
				JSONArray chunks = hardDriveObj.getJSONArray("Chunk");
				for (int chunkCount = 0; chunkCount < chunks.length(); chunkCount++) {
					JSONObject chunk = chunks.getJSONObject(chunkCount);
					parseChunk(chunk);
				}
			}
			// Parse SasPhy objects and add them to the current device.
			if (hardDriveObj.has("SASPhy")) {

				JSONArray sasPhys = hardDriveObj.getJSONArray("SASPhy");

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
							if (hardDriveObj.has("DeviceAlerts")) {
								jsonArray = hardDriveObj.getJSONArray("DeviceAlerts");

								if (jsonArray.add(deviceAlertPCIeNVMeConfiguration)) {
									LOGGER.trace("Element added to the list");
								}
							} else {
								jsonArray = new JSONArray();

								if (jsonArray.add(deviceAlertPCIeNVMeConfiguration)) {
									LOGGER.trace("Element added to the list");
								}

								hardDriveObj.put("DeviceAlerts", jsonArray);
							}
						}
					}
				}
			}
			// Parse Device Alerts object and populate the values of
			// DeviceAlerts class.
			if (hardDriveObj.has("DeviceAlerts")) {
				JSONArray deviceAlerts = hardDriveObj.getJSONArray("DeviceAlerts");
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


		// reads one logical device and attaches it to the current adapter
		private void parseLogicalDevice(JSONObject logicalDeviceObj) {
			// A null object is only traced. When parsing stops early, currentBasicLogicalDrive may
			// keep the drive from an earlier call, or a drive that was only partly filled and
			// never attached.
			if (logicalDeviceObj != null) {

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
			int id = getJSONValueInt("logicalDriveID",logicalDeviceObj);

			// logical drive raid level
			int raidLevel = DataProcConstants.raidLevel_RaidLibToJCRM(getJSONValueInt("raidLevel",logicalDeviceObj));

			// logical drive state
			int state = DataProcConstants.logicalDriveState_RaidLibToJCRM(getJSONValueInt("state",logicalDeviceObj));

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
				morphPartnerID = getJSONValueInt("morphPartnerID",logicalDeviceObj);
				break;
			}

			BitSet stateFlags = new BitSet();

			// add data related to sub state flags
			int subState = getJSONValueInt("subState",logicalDeviceObj);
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
			int Raid5EEState = getJSONValueInt("Raid5EEState", logicalDeviceObj);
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
			if (getJSONValueBoolean("forcedOnline",logicalDeviceObj)) {
				// Bit 13 marks a forced-online drive in the same BitSet as the state bits.
				stateFlags.set(13);
			}

			// read cache mode
			int readCacheState = DataProcConstants.logicalDriveReadCacheMode_RaidLibToJCRM(getJSONValueInt("readCacheSetting", logicalDeviceObj));

			// write cache mode
			int writeCacheState;
			// The key writeCacheMode is preferred; writeCacheState is read only when
			// writeCacheMode is absent.
			if(logicalDeviceObj.has("writeCacheMode")) {
				writeCacheState = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheMode", logicalDeviceObj));
			}
			else {
				writeCacheState = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheState", logicalDeviceObj));
			}

			// write cache setting
			int writeCacheSetting = DataProcConstants.logicalDriveWriteCacheMode_RaidLibToJCRM(getJSONValueInt("writeCacheSetting",logicalDeviceObj));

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
				int month = getJSONValueInt("fsaCreationMonth",logicalDeviceObj)-1;
				int day = getJSONValueInt("fsaCreationDay",logicalDeviceObj);
				int year = getJSONValueInt("fsaCreationYear",logicalDeviceObj);
				int hour = getJSONValueInt("fsaCreationHour",logicalDeviceObj);
				int minute = getJSONValueInt("fsaCreationMinute",logicalDeviceObj);
				int second = getJSONValueInt("fsaCreationSecond",logicalDeviceObj);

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
			String secondaryString = getJSONValueString("fsaSecContainers",logicalDeviceObj);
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
			BitSet forceOnlineFlags = convertLongToBitSet(getJSONValueLong("forceOnlineFlags",logicalDeviceObj));

			// block size
			long blockSize = getJSONValueLong("BlockSize",logicalDeviceObj);


			// data and parity space, given in blocks
			if(getJSONValueString("dataSpace",logicalDeviceObj) == null) {
				// A missing dataSpace ends parsing before the drive is created, so the adapter
				// gets no entry for this device.
				LOGGER.trace("dataSpace is null");
				return;
			}
			// Long.parseLong throws NumberFormatException on non-numeric text, and that exception
			// is not caught here.
			long dataSpaceFromCIM = Long.parseLong(getJSONValueString("dataSpace",logicalDeviceObj));

			if(getJSONValueString("paritySpace",logicalDeviceObj) == null) {
				LOGGER.trace("paritySpace is null");
				return;
			}
			// Both block counts are multiplied by BlockSize and divided by 1048576 below to get
			// MB. For example, 2097152 blocks × 512 bytes = 1073741824 bytes, which is 1024 MB. A
			// result above Integer.MAX_VALUE MB makes Integer.parseInt throw.
			long paritySpaceFromCIM = Long.parseLong(getJSONValueString("paritySpace",logicalDeviceObj));

			// create logical drive object with data, sizes in MB
			currentBasicLogicalDrive = new CcodeLogicalDrive(
					currentAdapter,
					id,
					state,raidLevel,
					Integer.parseInt(String.valueOf(dataSpaceFromCIM*blockSize/1048576L)),
					Integer.parseInt(String.valueOf(paritySpaceFromCIM*blockSize/1048576L)),
					dateCreated,
					getJSONValueBoolean("blockedAccess",logicalDeviceObj),
					writeCacheState,
					writeCacheSetting,
					temporaryWriteThrough,
					stateFlags,
					secondaryContainers,
					Integer.MAX_VALUE,forceOnlineFlags);

			// SerialNumber is preferred; uniqueID is the fallback key.
			if (logicalDeviceObj.has("SerialNumber")) {
				currentBasicLogicalDrive.setSerialNumber(getJSONValueString("SerialNumber", logicalDeviceObj));
			}
			else {
				currentBasicLogicalDrive.setSerialNumber(getJSONValueString("uniqueID", logicalDeviceObj));
			}

			// set block size
			currentBasicLogicalDrive.setBlockSize(getJSONValueLong("BlockSize",logicalDeviceObj));

			// set read cache mode
			currentBasicLogicalDrive.setReadCacheMode(readCacheState);

			// set task priority
			currentBasicLogicalDrive.setTaskPriority(DataProcConstants.taskPriority_RaidLibToJCRM(getJSONValueInt("taskPriority", logicalDeviceObj)));

			// set morph partner
			currentBasicLogicalDrive.setMorphPartnerID(morphPartnerID);

			// set bad block count
			currentBasicLogicalDrive.setBadBlockCount(getJSONValueLong("badBlockCount", logicalDeviceObj));

			// set current boot container flag
			currentBasicLogicalDrive.setCurrentBootContainer(getJSONValueBoolean("fsaUsedAsBootContainer",logicalDeviceObj));

			// set num missing members
			currentBasicLogicalDrive.setNumMissingMembers(getJSONValueInt("numMissingMembers", logicalDeviceObj));

			// set task in progress
			currentBasicLogicalDrive.setProgress(getJSONValueBoolean("bTaskInProgress", logicalDeviceObj));

			// set ITP MaxCache setting
			currentBasicLogicalDrive.setITPCachePreferredSetting(getJSONValueInt("maxCachePreferredSetting", logicalDeviceObj));

			// set ITP MaxCache policy
			currentBasicLogicalDrive.setITPCacheSetting(getJSONValueInt("maxCacheSetting", logicalDeviceObj));

			// set the quick init method
			currentBasicLogicalDrive.setQuickInitMethod(getJSONValueBoolean("fsaContainerIsQuickInit", logicalDeviceObj));

			// set the skip init method
			currentBasicLogicalDrive.setSkipInitMethod(getJSONValueBoolean("fsaContainerIsSkipInit", logicalDeviceObj));

			// set the operating system disk name logical device
			currentBasicLogicalDrive.setOperatingSystemDiskName(getJSONValueString("physicalDriveName",logicalDeviceObj));

			// set the encryption key wait
			currentBasicLogicalDrive.setEncryptionKeyWait(getJSONValueBoolean("encryptionKeyWait",logicalDeviceObj));


			// Two key spellings are accepted; the first is preferred when present.
			if(logicalDeviceObj.has("preferredMaxCacheWriteCacheSetting")) {
				// get the MaxCache write cache preferred setting
				currentBasicLogicalDrive.setMaxCacheWriteCachePreferredSetting(getJSONValueInt("preferredMaxCacheWriteCacheSetting", logicalDeviceObj));
			}
			else {
				// get the MaxCache write cache preferred setting
				currentBasicLogicalDrive.setMaxCacheWriteCachePreferredSetting(getJSONValueInt("maxCacheWriteCachePreferredSetting", logicalDeviceObj));
			}
			// get the MaxCache write cache setting
			currentBasicLogicalDrive.setMaxCacheWriteCacheSetting(getJSONValueInt("maxCacheWriteCacheSetting", logicalDeviceObj));
			// get the MaxCache write cache policy setting
			currentBasicLogicalDrive.setMaxCacheWriteCachePolicySetting(getJSONValueInt("maxCacheWriteCachePolicySetting", logicalDeviceObj));

			// get the unixmount point
			currentBasicLogicalDrive.setUnixMountPoint(getJSONValueString("unixmountpoint",logicalDeviceObj));

			// set whether this is the boot container
			currentBasicLogicalDrive.setCurrentBootContainer(getJSONValueBoolean("isBootContainer",logicalDeviceObj));


			// containPartition is preferred over hasPartition.
			if(logicalDeviceObj.has("containPartition")) {
				// set the LogicalDevice hasPartition state
				currentBasicLogicalDrive.setContainPartition(getJSONValueInt("containPartition", logicalDeviceObj));
			}
			else {
				// set the LogicalDevice hasPartition state
				currentBasicLogicalDrive.setContainPartition(getJSONValueInt("hasPartition", logicalDeviceObj));
			}

			// set the number of maxCache Write Cache Protected
			if(logicalDeviceObj.has("maxCacheWriteCacheProtected")) {
				// The long key is read as a string, but the short fallback key is read as an int
				// and converted to text.
				currentBasicLogicalDrive.setMaxCacheWriteCacheProtected(getJSONValueString("maxCacheWriteCacheProtected",logicalDeviceObj));
			}
			else {
				currentBasicLogicalDrive.setMaxCacheWriteCacheProtected(Integer.toString(getJSONValueInt("maxCacheWCProtected",logicalDeviceObj)));
			}


			// set the number of maxCache Write Cache NonRedundant
			if(logicalDeviceObj.has("maxCacheWriteCacheNonRedundant")) {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNonRedundant(getJSONValueInt("maxCacheWriteCacheNonRedundant",logicalDeviceObj));
			}
			else {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNonRedundant(getJSONValueInt("maxCacheWCNonRedundant",logicalDeviceObj));
			}


			// set the number of maxCache Write Cache No Battery
			if(logicalDeviceObj.has("maxCacheWriteCacheNoBattery")) {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNoBattery(getJSONValueInt("maxCacheWriteCacheNoBattery",logicalDeviceObj));
			}
			else {
				currentBasicLogicalDrive.setMaxCacheWriteCacheNoBattery(getJSONValueInt("maxCacheWCNoBattery",logicalDeviceObj));
			}

			currentBasicLogicalDrive.setStripeSize(DataProcConstants.stripeSize_RaidLibToJCRM(getJSONValueInt("stripeSize",logicalDeviceObj)));

			// set the LogicalDevice name
			String jsonValueString = getJSONValueString("logicalName",logicalDeviceObj);
			if(jsonValueString != null)
				currentBasicLogicalDrive.setLogicalDriveName(JCRMUtil.unEscape(jsonValueString));
			else
				LOGGER.error("getJSONValueString(\"logicalName\", jsonObjects[0]) returns null value");

			currentBasicLogicalDrive.setDriveType(getJSONValueString("driveType",logicalDeviceObj));
			String driveType = getJSONValueString("driveType", logicalDeviceObj);

			//Split mirror drive changes
			if(driveType != null && driveType.equalsIgnoreCase("Split Mirror Set Backup Orphan")) {

				// Reads the adapter's current orphan count and stores that count plus one through
				// the logical drive.
				int splitMirroredOrphanLogicalDriveCount = currentBasicLogicalDrive.getAdapter().getSplitMirroredOrphanLogicalCount();
				++splitMirroredOrphanLogicalDriveCount;
				currentBasicLogicalDrive.setSplitMirroredOrphanLogicalCount(splitMirroredOrphanLogicalDriveCount);

			}

			//Drive Encryption changes

			String smartArrayLDStatus = getJSONValueString("smartArrayLDStatus", logicalDeviceObj);

			// The status is compared with the localized text from JCRMUtil.nls, so input status
			// strings must match that text, ignoring case.
			if(smartArrayLDStatus != null && (smartArrayLDStatus.equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRekey")) ||
					smartArrayLDStatus.equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration")))) {
				((CcodeAdapter) currentBasicLogicalDrive.getAdapter()).setDisableMaxCryptoTab(true);
			}

			if(smartArrayLDStatus != null && smartArrayLDStatus.equalsIgnoreCase(JCRMUtil.nls("driveImproperlyConnected")))
				((CcodeAdapter) currentBasicLogicalDrive.getAdapter()).setContainsLogicalWithImproperlyConnectedDrive(true);
			currentBasicLogicalDrive.setSmartArrayLDStatus(getJSONValueString("smartArrayLDStatus", logicalDeviceObj));

			currentBasicLogicalDrive.setBackupCreationTimeStamp(getJSONValueString("backupCreationTimeStamp", logicalDeviceObj));
			currentBasicLogicalDrive.setVolumeUniqueID(getJSONValueString("volumeUniqueID", logicalDeviceObj));
			boolean OSPartition;
			if (logicalDeviceObj.has("OSPartition")) {
				OSPartition = getJSONValueBoolean("OSPartition", logicalDeviceObj);
			}
			else {
				OSPartition = getJSONValueBoolean("osPartition", logicalDeviceObj);
			}
			currentBasicLogicalDrive.setOSPartition(OSPartition);

			// set the LogicalDevice OS partition state
			int osPartitionState = 2;

                        // osPartitionState comes from the hasPartition value.
                        String s = Integer.toString(getJSONValueInt("hasPartition", logicalDeviceObj));
                        if (s != null) {
                            osPartitionState = parseInt(s);
                        }
                        else {
			        osPartitionState = (OSPartition == true) ? 1 : 0;
			    LOGGER.info("While parsing the logical device found ospartition state as " + osPartitionState);
		        }
			currentBasicLogicalDrive.setOSPartition(osPartitionState);

			boolean keepLD = true;

			currentBasicLogicalDrive.setDiskName(getJSONValueString("driveLetter",logicalDeviceObj));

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
				currentBasicLogicalDrive.setMaxCache(getJSONValueBoolean("isMaxCache",logicalDeviceObj));

				// get and set logical device power management enabled state
				currentBasicLogicalDrive.setPowerMgtEnabled(getJSONValueBoolean("pmEnabled",logicalDeviceObj));

				// get and set logical device power management turn off timer
				// input
				currentBasicLogicalDrive.setPowerMgtOffTimer(getJSONValueInt("pmOffTimer", logicalDeviceObj));

				// get and set logical device power management standby timer
				// input
				currentBasicLogicalDrive.setPowerMgtStandbyTimer(getJSONValueInt("pmStandbyTimer", logicalDeviceObj));

				// get and set logical device power management verify timer
				// input
				currentBasicLogicalDrive.setPowerMgtVerifyTimer(getJSONValueInt("pmVerifyTimer", logicalDeviceObj));

				// get and set the logical device power mgt state
				currentBasicLogicalDrive.setPowerMgtState(DataProcConstants.logDrvPwrMgtState_RaidLibToJCRM(getJSONValueInt("pmState", logicalDeviceObj)));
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

				currentBasicLogicalDrive.setCacheLineSize(getJSONValueInt("cacheLineSize",logicalDeviceObj));
				currentBasicLogicalDrive.setPlainTextVolume(getJSONValueBoolean("plainTextVolume", logicalDeviceObj));
				currentBasicLogicalDrive.setVolatileKeysEnabled(getJSONValueBoolean("volatileKeysEnabled", logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheState(getJSONValueString("maxCacheState",logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheWritePolicyStatus(getJSONValueString("maxCacheWritePolicyStatus", logicalDeviceObj));
				currentBasicLogicalDrive.setHeads(getJSONValueString("heads",logicalDeviceObj));
				currentBasicLogicalDrive.setSectorsPerTrack(getJSONValueString("sectorsPerTrack",logicalDeviceObj));
				currentBasicLogicalDrive.setCylinders(getJSONValueString("cylinders",logicalDeviceObj));

				// fullStripeSize is read as an int but stored as text.
				currentBasicLogicalDrive.setFullStripeSize(Integer.toString(getJSONValueInt("fullStripeSize",logicalDeviceObj)));
				currentBasicLogicalDrive.setMultiDomainStatus(getJSONValueString("multiDomainStatus",logicalDeviceObj));

				String caching = Boolean.toString(getJSONValueBoolean("caching",logicalDeviceObj));
				currentBasicLogicalDrive.setCaching(caching);
				// The caching string comes from Boolean.toString, so it is exactly "true" or
				// "false".
				if(caching.equalsIgnoreCase("true")){
					currentBasicLogicalDrive.setLogicalWithControllerCachingEnabledAvailable(true);
				}

				currentBasicLogicalDrive.setMountPoints(getJSONValueString("mountPoints",logicalDeviceObj));
				currentBasicLogicalDrive.setDriveType(getJSONValueString("driveType",logicalDeviceObj));

				String logicalDriveAccelerationMethod = getJSONValueString("logicalDeviceAccelerationMethod",logicalDeviceObj);

				// Returning here leaves the drive created but not attached to the container, and
				// its Chunk, DeviceAlerts and consistency-check data are not parsed.
				if(logicalDriveAccelerationMethod == null){
					LOGGER.error("getJSONValueString(\"logicalDeviceAccelerationMethod\", jsonObjects[0]) returns null");
					return;
				}

				currentBasicLogicalDrive.setLogicalDeviceAccelerationMethod(getJSONValueString("logicalDeviceAccelerationMethod",logicalDeviceObj));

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
				int logicalDeviceBootType = getJSONValueInt("bootType", logicalDeviceObj);
				currentBasicLogicalDrive.setBootType(logicalDeviceBootType);
				// A bootType other than 1, 2 or 4 sets no boot device on the adapter.
				if(logicalDeviceBootType == 1) {
					currentAdapter.setPrimaryBootDevice(currentBasicLogicalDrive);
				}else if(logicalDeviceBootType == 2) {
					currentAdapter.setSecondaryBootDevice(currentBasicLogicalDrive);
				}else if(logicalDeviceBootType == 4) {
					currentAdapter.setPrimaryAndSecondaryBootDevice(currentBasicLogicalDrive);
				}

				currentBasicLogicalDrive.setSmartArrayLDStatus(getJSONValueString("smartArrayLDStatus",logicalDeviceObj));

				// attachedLD is stored as text and parsed back into an int for the last cache
				// drive in an array.
				String associatedLogicalDevice = Integer.toString(getJSONValueInt("attachedLD",logicalDeviceObj));
				currentBasicLogicalDrive.setAssociatedLogicalDevice(associatedLogicalDevice);
				boolean lastLogicalDeviceInArray = getJSONValueBoolean("lastDriveInArray",logicalDeviceObj);
				currentBasicLogicalDrive.setLastLogicalInArray(lastLogicalDeviceInArray);
				if((driveType != null) && (driveType.equalsIgnoreCase("cache"))) {
					if(lastLogicalDeviceInArray){
						((CcodeAdapter) this.currentBasicLogicalDrive.getAdapter()).setAssociatedLogicalDeviceIdOfLastMaxCache(Integer.parseInt(associatedLogicalDevice));
					}
				}

				currentBasicLogicalDrive.setRaid0WithStripeSize(getJSONValueString("raid0WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid1WithStripeSize(getJSONValueString("raid1WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid5WithStripeSize(getJSONValueString("raid5WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid10WithStripeSize(getJSONValueString("raid10WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid50WithStripeSize(getJSONValueString("raid50WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid6WithStripeSize(getJSONValueString("raid6WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid60WithStripeSize(getJSONValueString("raid60WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid6RSWithStripeSize(getJSONValueString("raid6RSWithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid60RSWithStripeSize(getJSONValueString("raid60RSWithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid1ADMWithStripeSize(getJSONValueString("raid1ADMWithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid10ADMWithStripeSize(getJSONValueString("raid10ADMWithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid51WithStripeSize(getJSONValueString("raid51WithStripeSize",logicalDeviceObj));
				currentBasicLogicalDrive.setRaid61WithStripeSize(getJSONValueString("raid61WithStripeSize",logicalDeviceObj));

				String maxExtendLogicalSizeInString = getJSONValueString("maxExtendLogicalSize",logicalDeviceObj);
				// A missing maxExtendLogicalSize also stops parsing before the drive is attached.
				// Non-numeric text throws from Integer.parseInt.
				if(maxExtendLogicalSizeInString == null){
					LOGGER.error("getJSONValueString(\"maxExtendLogicalSize\", jsonObjects[0]) returns null");
					return;
				}
				currentBasicLogicalDrive.setMaxExtendLogicalSize(Integer.parseInt(maxExtendLogicalSizeInString));


				currentBasicLogicalDrive.setParityInitializationStatus(getJSONValueInt("parityInitializationStatus",logicalDeviceObj));
				currentBasicLogicalDrive.setParityInitializationType(getJSONValueInt("parityInitializationType",logicalDeviceObj));

				currentBasicLogicalDrive.setMaxCacheReadCacheHits(getJSONValueString("maxCacheReadCacheHits",logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheReadCacheMissesTotal(getJSONValueString("maxCacheReadCacheMissesTotal",logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheReadCacheHitRate(getJSONValueDouble("maxCacheReadCacheHitRate",logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheWriteCacheHits(getJSONValueString("maxCacheWriteCacheHits",logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheWriteCacheMissesTotal(getJSONValueString("maxCacheWriteCacheMissesTotal",logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCacheWriteCacheHitRate(getJSONValueDouble("maxCacheWriteCacheHitRate",logicalDeviceObj));

				currentBasicLogicalDrive.setDrivesFaultToleranceCount(getJSONValueInt("drivesFaultToleranceCount",logicalDeviceObj));
				// signature type is not in the input, so it is set to 0xFFFF
				currentBasicLogicalDrive.setSignatureTypeOther(65535);

				//Set logical device on boot connector
				currentBasicLogicalDrive.setLogicalOnBootConnector(getJSONValueBoolean("logicalOnBootConnector",logicalDeviceObj));
				currentBasicLogicalDrive.setMoveLogicalDeviceOperationSupport(getJSONValueBoolean("moveLogicalOperationSupport", logicalDeviceObj));
				currentBasicLogicalDrive.setMigrateLogicalDeviceOperationSupport(getJSONValueBoolean("migrateLogicalDeviceOperationSupport", logicalDeviceObj));
				currentBasicLogicalDrive.setExpandLogicalDeviceOperationSupport(getJSONValueBoolean("extendLogicalDeviceOperationSupport", logicalDeviceObj));

				currentBasicLogicalDrive.setSubArrayCount(getJSONValueInt("numOfParityGroups", logicalDeviceObj));

				currentBasicLogicalDrive.setContainsOnlyReservedPartition(getJSONValueBoolean("logicalHasOnlyReservedPartition", logicalDeviceObj));

				// Drive encryption for SED drives
				currentBasicLogicalDrive.setSedBasedEncryptedLogicalDevice(getJSONValueBoolean("logicaldriveSEDEncryptionEnabled", logicalDeviceObj));
				currentBasicLogicalDrive.setLogicaldriveReadyToReenabled(getJSONValueBoolean("logicaldriveReadyToReenabled", logicalDeviceObj));

				// Drive encryption for software encrypted drives
				currentBasicLogicalDrive.setMaxCryptoVolatileKeyEnabled(getJSONValueBoolean("maxCryptoVolatileKeyEnabled", logicalDeviceObj));
				currentBasicLogicalDrive.setMaxCryptoVolatileKeyWithBackupEnabled(getJSONValueBoolean("maxCryptoVolatileKeyWithBackupEnabled", logicalDeviceObj));
				currentBasicLogicalDrive.setVolatileKeyStatusBackupInProgress(getJSONValueBoolean("volatileKeyStatusBackupInProgress", logicalDeviceObj));
				currentBasicLogicalDrive.setVolatileKeyStatusBackupAndSetInProgress(getJSONValueBoolean("volatileKeyStatusBackupAndSetInProgress", logicalDeviceObj));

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
			if(logicalDeviceObj.has("Chunk")) {
				JSONArray status = logicalDeviceObj.getJSONArray("Chunk");
				for(int status_inc = 0; status_inc < status.length(); status_inc++) {
					JSONObject obj = status.getJSONObject(status_inc);
					parseChunk(obj);
				}
			}
			if(logicalDeviceObj.has("DeviceAlerts")) {
				JSONArray status = logicalDeviceObj.getJSONArray("DeviceAlerts");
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
				currentBasicLogicalDrive.setConsistencyCheckStatus(getJSONValueString("consistencyCheckStatus",logicalDeviceObj));
				currentBasicLogicalDrive.setLastConsistencyCheckCompletionTime(getJSONValueString("lastConsistencyCheckCompletionTime",logicalDeviceObj));
				currentBasicLogicalDrive.setLastConsistencyCheckDurationInString(getJSONValueString("lastConsistencyCheckDurationInString",logicalDeviceObj));
			}

			} catch (JSONException e) {
			    LOGGER.error("Exception occured while parsing Logicaldevice object: " + e);
			}
			}else {
				LOGGER.trace("logicalDeviceObj si null");
			}
		}



	public void parsePowersupply(JSONObject powersupply) {
		if (powersupply == null) {
			LOGGER.trace("powersupply si null");
		}

		try {
			if(currentEnclosure == null){
				LOGGER.error("While parsing the power supply found empty enclosure");
				return;
			}
			// This updates one entry of an existing status. If no status has been stored on the
			// enclosure yet, the value is dropped without a log entry.
			SafteStatus status = currentEnclosure.getSafteStatus();
			if(status != null){
				int id = parseInt(this.getJSONValueString("itemNum", powersupply));
				int powerSupplyStatus = parseInt(this.getJSONValueString("powerSupplyStatus", powersupply));
				// itemNum is used as given as the index into the power-supply status array. Only a
				// non-numeric itemNum or status is caught here.
				status.getbPowerSupplyStatus()[id] = intToByte(powerSupplyStatus);
			}
		} catch (NumberFormatException e) {
			LOGGER.error("Exception occured while parsing Power supply object: " + e);
		}
	}

	public void parseSafteconfig(JSONObject safteconfig) {
		if (safteconfig == null) {
			LOGGER.trace("safteconfig si null");
		}

		if(currentEnclosure == null){
			LOGGER.error("Parsing SafteConfig, but enclosure is null");
			return;
		}

		SafteConfig config = new SafteConfig();
		config.setsFanCount(this.intToShort(this.getJSONValueInt("fanCount", safteconfig)));
		config.setsPowerSupplyCount(this.intToShort(this.getJSONValueInt("powerSupplyCount", safteconfig)));
		// The JSON key is slotCount. It sets the device slot count that bounds the slot loop in
		// parseSaftestatus.
		config.setsDeviceSlotCount(this.intToShort(this.getJSONValueInt("slotCount", safteconfig)));
		config.setsDoorLockPresent(this.intToShort(this.getJSONValueInt("doorLockPresent", safteconfig)));
		config.setsTempSensorCount(this.intToShort(this.getJSONValueInt("tempSensorCount", safteconfig)));
		// The JSON key speakerPresent feeds the audible alarm field.
		config.setsAudibleAlarmPresent(this.intToShort(this.getJSONValueInt("speakerPresent", safteconfig)));

		// parseSaftestatus reads the counts back from the enclosure, so this must be stored before
		// that call.
		currentEnclosure.setSafteConfig(config);
	}

	public void parseSaftestatus(JSONObject saftestatus) {
		if (saftestatus == null) {
			LOGGER.trace("saftestatus si null");
		}

		if(currentEnclosure == null){
			LOGGER.error("Parsing SafteStatus, but enclosure is null");
			return;
		}

		SafteConfig config = currentEnclosure.getSafteConfig();
		if(config == null){
			LOGGER.error("Parsing SafteStatus, but enclosure's safte config is null");
			return;
		}

		// The status is built from the enclosure's SafteConfig, and its loops run to the config's
		// counts. parseSafteconfig must run for this enclosure first, or nothing is stored.
		SafteStatus status = new SafteStatus(config);

		for(int loop = 0; loop < config.getsFanCount(); loop++) {
			status.getbFanStatus()[loop] = this.intToByte(this.getJSONValueInt("fan", saftestatus));
		}

		// Per-item keys are the base name plus a zero-based index. A power supply count of 2 reads
		// "powerSupply0" and "powerSupply1".
		for(int loop = 0; loop < config.getsPowerSupplyCount(); loop++) {
			status.getbPowerSupplyStatus()[loop] = this.intToByte(this.getJSONValueInt("powerSupply" + loop, saftestatus));
		}

		for(int loop = 0; loop < config.getsDeviceSlotCount(); loop++) {
			status.updatebSlotScsiId(loop, this.intToByte(this.getJSONValueInt("slot" + loop, saftestatus)));
		}

		status.setbDoorLockStatus(this.intToByte(this.getJSONValueInt("doorLock", saftestatus)));
		status.setbSpeakerStatus(this.intToByte(this.getJSONValueInt("speaker", saftestatus)));

		for(int loop = 0; loop < config.getsTempSensorCount(); loop++) {
			status.getbTempSensorStatus()[loop] = this.intToByte(this.getJSONValueInt("tempSensor" + loop, saftestatus));
		}
		status.setbTempOutOfRangeFlag1(this.intToByte(this.getJSONValueInt("tempFlags1", saftestatus)));
		status.setbTempOutOfRangeFlag2(this.intToByte(this.getJSONValueInt("tempFlags2", saftestatus)));

		// A new status object is stored on every call, so values written into the previous status
		// by parsePowersupply are not carried over.
		currentEnclosure.setSafteStatus(status);
	}

	private void parseSasConnector(JSONObject sasConnectorObj) {
		if (sasConnectorObj == null) {
			LOGGER.trace("sasConnectorObj si null");
		}

		try {
			if(currentAdapter == null){
				LOGGER.error("Parsing SASConnector, but adapter object is null");
			}
			// This is assigned before lanes are parsed because parseSasLaneInfo reads
			// currentSASConnector for the connector ID. The field still holds this connector after
			// the method returns. Connector and lane IDs here are narrowed by a plain cast, not by
			// intToShort.
			currentSASConnector = new SASConnector(
					(short)this.getJSONValueInt("connectorID", sasConnectorObj),
					(short)this.getJSONValueInt("laneID", sasConnectorObj),
					this.getJSONValueInt("channelID", sasConnectorObj),
					this.getJSONValueInt("deviceID", sasConnectorObj),
					this.intToShort(this.getJSONValueInt("phyID", sasConnectorObj)),
					this.getJSONValueString("SASaddress", sasConnectorObj),
					this.intToShort(this.getJSONValueInt("connectorType", sasConnectorObj)),
					this.getJSONValueString("connectorName", sasConnectorObj),
					this.getJSONValueBoolean("bRAIDCapable", sasConnectorObj),
					this.getJSONValueBoolean("bHBACapable", sasConnectorObj),
					this.getJSONValueInt("functionalMode", sasConnectorObj),
					this.getJSONValueBoolean("bTransitMode", sasConnectorObj),
					this.getJSONValueString("connectorLocation", sasConnectorObj),
					this.getJSONValueInt("pendingFunctionalMode", sasConnectorObj),
					this.getJSONValueBoolean("bConnectorModeChanged", sasConnectorObj)
					);

			currentSASConnector.setSupportedBitMap(this.getJSONValueInt("supportedBitmap", sasConnectorObj));
			currentSASConnector.setConnectorIsInDualDomainPath(this.getJSONValueBoolean("connectorIsInDualPath", sasConnectorObj));
			currentSASConnector.setBootConnector(this.getJSONValueBoolean("bootConnector", sasConnectorObj));
			currentSASConnector.setConnectorModechangeSupported(this.getJSONValueBoolean("connectorModeChangeOperationSupport", sasConnectorObj));
			currentSASConnector.setCurrentDiscoveryProtocol(this.getJSONValueInt("currentDiscoveryProtocol", sasConnectorObj));
			currentSASConnector.setPendingDiscoveryProtocol(this.getJSONValueInt("pendingDiscoveryProtocol", sasConnectorObj));
			currentSASConnector.setDefaultDiscoveryProtocol(this.getJSONValueInt("defaultDiscoveryProtocol", sasConnectorObj));
			currentSASConnector.setRebootRequiredForProtocolChange(this.getJSONValueBoolean("rebootRequiredForBackplaneDiscoveryProtocol", sasConnectorObj));

			boolean discoveryProtocolChangeOperationSupport = this.getJSONValueBoolean("discoveryProtocolChangeOperationSupport", sasConnectorObj);
			currentSASConnector.setDiscoveryProtocolChangeOperationSupport(discoveryProtocolChangeOperationSupport);
			// Each adapter counter below grows by one per parsed connector, and only for
			// connectors that also allow a discovery-protocol change. Parsing the same connector
			// twice counts it twice.
			if(discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setDiscoveryProtocolChangeOperationSupportCount(currentAdapter.getDiscoveryProtocolChangeOperationSupportCount()+1);
			}

			boolean discoveryProtocolAutoDetectSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolAutoDetectSupport", sasConnectorObj);
			currentSASConnector.setDiscoveryProtocolAutoDetectSupported(discoveryProtocolAutoDetectSupported);
			if(discoveryProtocolAutoDetectSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithAutoDetectProtocolSupport(currentAdapter.getConnectorCountWithAutoDetectProtocolSupport()+1);
			}

			boolean discoveryProtocolSGPIOSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolSGPIOSupport", sasConnectorObj);
			currentSASConnector.setDiscoveryProtocolSGPIOSupported(discoveryProtocolSGPIOSupported);
			if(discoveryProtocolSGPIOSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithSGPIOProtocolSupport(currentAdapter.getConnectorCountWithSGPIOProtocolSupport()+1);
			}

			boolean discoveryProtocolUBMSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolUBMSasStataSupport", sasConnectorObj);
			currentSASConnector.setDiscoveryProtocolUBMSupported(discoveryProtocolUBMSupported);
			if(discoveryProtocolUBMSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithUBMProtocolSupport(currentAdapter.getConnectorCountWithUBMProtocolSupport()+1);
			}

			boolean discoveryProtocolUBMPCIeSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolUBMPCIeSupport", sasConnectorObj);
			currentSASConnector.setDiscoveryProtocolUBMPCIeSupported(discoveryProtocolUBMPCIeSupported);
			if(discoveryProtocolUBMPCIeSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithUBMPCIeProtocolSupport(currentAdapter.getConnectorCountWithUBMPCIeProtocolSupport()+1);
			}

			boolean discoveryProtocolDirectAttachSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolDirectAttachSupport", sasConnectorObj);
			int phyCount = this.getJSONValueInt("phyCount", sasConnectorObj);
			// A connector that reports zero phys is never counted as direct-attach capable,
			// whatever its JSON flag says. The flag is overridden before it is stored and before
			// the adapter count is raised.
			if(phyCount == 0){
				//no phys, no direct attach support
				discoveryProtocolDirectAttachSupported = false;
			}
			currentSASConnector.setDiscoveryProtocolDirectAttachSupported(discoveryProtocolDirectAttachSupported);
			if((discoveryProtocolDirectAttachSupported && discoveryProtocolChangeOperationSupport) && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithDirectAttachProtocolSupport(currentAdapter.getConnectorCountWithDirectAttachProtocolSupport()+1);
			}

			boolean discoveryProtocolVPPSupported = this.getJSONValueBoolean("backPlaneDiscoveryProtocolVPPSupport", sasConnectorObj);
			currentSASConnector.setDiscoveryProtocolVPPSupported(discoveryProtocolVPPSupported);
			if(discoveryProtocolVPPSupported && discoveryProtocolChangeOperationSupport && (currentAdapter != null)){
				currentAdapter.setConnectorCountWithVPPProtocolSupport(currentAdapter.getConnectorCountWithVPPProtocolSupport()+1);
			}

			currentSASConnector.setCurrentTargetCount(this.getJSONValueInt("currentTargetCount", sasConnectorObj));
			currentSASConnector.setPendingTargetCount(this.getJSONValueInt("pendingTargetCount", sasConnectorObj));

			// This reads the same phyCount key used above to clear the direct-attach flag.
			currentSASConnector.setPhyCount(this.getJSONValueInt("phyCount", sasConnectorObj));
			currentSASConnector.setPortLinkWidth1Supported(this.getJSONValueBoolean("portLinkWidth1Supported", sasConnectorObj));
			currentSASConnector.setPortLinkWidth2Supported(this.getJSONValueBoolean("portLinkWidth2Supported", sasConnectorObj));
			currentSASConnector.setPortLinkWidth4Supported(this.getJSONValueBoolean("portLinkWidth4Supported", sasConnectorObj));
			currentSASConnector.setConnectorConnectionNumber(this.getJSONValueInt("connectorConnectionNumber", sasConnectorObj));
			currentSASConnector.setMaximumPhyLinkRate(this.getJSONValueInt("maximumPhylinkRates", sasConnectorObj));
			currentSASConnector.setMaximumPCIeDataRate(this.getJSONValueInt("maximumPCIeDataRate", sasConnectorObj));
			currentSASConnector.setMaximumPendingPCIeDataRate(this.getJSONValueInt("pendingMaximumPCIeDataRate", sasConnectorObj));
			currentSASConnector.setAllowedConnectorPhyLinkRates(this.getJSONValueString("allowedConnectorPhyLinkRates", sasConnectorObj));
			currentSASConnector.setAllowedConnectorInternalPCIeDataRate(this.getJSONValueString("allowedConnectorInternalPCIeDataRate", sasConnectorObj));
			currentSASConnector.setAllowedConnectorExternalPCIeDataRate(this.getJSONValueString("allowedConnectorExternalPCIeDataRate", sasConnectorObj));

			// SASLaneInfo is optional. With no key or an empty array the connector has no lanes.
			// Lanes are attached before the connector is handed to the adapter.
			if (sasConnectorObj.has("SASLaneInfo")) {
				JSONArray laneInfo = sasConnectorObj.getJSONArray("SASLaneInfo");
				for(int laneCount = 0; laneCount < laneInfo.length(); laneCount++){
					JSONObject sasLaneInfoObj = laneInfo.getJSONObject(laneCount);
					this.parseSasLaneInfo(sasLaneInfoObj);
				}
			}

			// With no adapter the connector is still built and its lanes attached, but it is added
			// nowhere and no adapter counter changes.
			if(currentAdapter != null){
				currentAdapter.addConnector(currentSASConnector);
			} else {
				LOGGER.error("currentAdapter is null");
			}

		} catch (JSONException e) {
			// A malformed SASLaneInfo entry lands here after the connector is built.
			// currentSASConnector keeps the partly filled connector, but it is never added to the
			// adapter.
			LOGGER.error("Exception occured while parsing SAS Connector object: " + e);
		}
	}

	private void parseSasLaneInfo(JSONObject sasLaneInfoObj) {
		if (sasLaneInfoObj == null) {
			LOGGER.trace("sasLaneInfoObj si null");
		}

		if(currentSASConnector == null){
			LOGGER.error("Parsing SASLaneInfo, but adapter object is null");
			return;
		}

		// Each lane records the ID of the connector it was parsed under, taken from
		// currentSASConnector rather than from the lane JSON.
		SASLaneInfo laneInfo = new SASLaneInfo(
				this.intToShort(this.getJSONValueInt("controllerID", sasLaneInfoObj)),
				this.getJSONValueInt("channelID", sasLaneInfoObj),
				this.getJSONValueInt("deviceID", sasLaneInfoObj),
				this.intToShort(this.getJSONValueInt("laneID", sasLaneInfoObj)),
				this.getJSONValueString("SASaddress", sasLaneInfoObj),
				this.intToShort(this.getJSONValueInt("phyID", sasLaneInfoObj)),
				this.getJSONValueInt("laneFunctionalMode", sasLaneInfoObj),
				currentSASConnector.getConnectorID()
				);

		currentSASConnector.addLaneInfo(laneInfo);
	}

	/**
	 * This builds a phy but attaches it nowhere, so the caller decides where it goes. It links to
	 * whatever adapter is current at call time, which may be null.
	 */
	private SASPhy parseSasPhy(JSONObject phyObj) {
		if (phyObj == null) {
			LOGGER.trace("phyObj si null");
		}

		SASPhy phy = new SASPhy(
				this.intToShort(this.getJSONValueInt("phyID", phyObj)),
				this.getJSONValueString("SASaddress", phyObj),
				this.intToShort(this.getJSONValueInt("initiatorProtocols", phyObj)),
				this.intToShort(this.getJSONValueInt("targetProtocols", phyObj)),
				this.intToShort(this.getJSONValueInt("attachedPhyID", phyObj)),
				this.getJSONValueString("attachedSASaddress", phyObj),
				this.intToShort(this.getJSONValueInt("attachedInitiatorProtocols", phyObj)),
				this.intToShort(this.getJSONValueInt("attachedTargetProtocols", phyObj)),
				this.intToShort(this.getJSONValueInt("attachedDeviceType", phyObj)),
				this.intToShort(this.getJSONValueInt("negPhyLinkRate", phyObj)),
				this.intToShort(this.getJSONValueInt("progMinPhyLinkRate", phyObj)),
				this.intToShort(this.getJSONValueInt("progMaxPhyLinkRate", phyObj)),
				this.intToShort(this.getJSONValueInt("hwMinPhyLinkRate", phyObj)),
				this.intToShort(this.getJSONValueInt("hwMaxPhyLinkRate", phyObj)),
				this.intToShort(this.getJSONValueInt("phyChangeCount", phyObj)),
				this.getJSONValueBoolean("virtualPhy", phyObj),
				this.intToShort(this.getJSONValueInt("pathTimeout", phyObj)),
				this.intToShort(this.getJSONValueInt("routingType", phyObj))
				);

		phy.setAdapter(currentAdapter);
		phy.setNegotiatedLogicalLinkRate(this.intToShort(this.getJSONValueInt("negLinkRate", phyObj)));

		return phy;
	}


    /**
     * Based on the elementType of a SESElement, the SESElement is created as
     * device, power supply, fan, temperature sensor, door lock, speaker,
     * enclosure services controller or array device element and added to
     * the current SES enclosure.
     * 
     * @param sesElementObj
     */
    private void parseSesElement(JSONObject sesElementObj) {
        if (sesElementObj == null) {
            LOGGER.trace("sesElementObj si null");
        }

        try {
            if (currentSESEnclosure == null) {
                LOGGER.error("Parsing SES element, but SES enclosure is null");
                return;
            }

            // Cleared so this call never re-adds the element built by the previous call.
            currentSESElement = null;

            int type = getJSONValueInt("elementType", sesElementObj);
            long status = getJSONValueLong("status", sesElementObj);
            String descriptor = getJSONValueString("descriptor", sesElementObj);
            if (descriptor == null) {
                LOGGER.error("getJSONValueString(\"descriptor\", jsonObjects[0]) returns null");
                return;
            }
            descriptor = descriptor.trim();
            int protocolIdentifier = 15;

            // Element types use SES element type codes. Codes 1 and 23 carry a protocol
            // identifier. An unhandled code still yields a generic SESElement that keeps the raw
            // type.
            switch (type) {

            case 1:
                protocolIdentifier = getJSONValueInt("protocolIdentifier", sesElementObj);
                // Protocol identifier 6 is SAS. Only then are the phy flags, index and bay read,
                // and the element is also kept as currentSESElementSAS so the SASPhy list below
                // can attach phys to it.
                if (protocolIdentifier == 6) {
                    // SAS
                    boolean notAllPhys = getJSONValueBoolean("notAllPhys", sesElementObj);
                    boolean eip = getJSONValueBoolean("eip", sesElementObj);
                    boolean invalid = getJSONValueBoolean("invalid", sesElementObj);
                    // Integer.MAX_VALUE is used when the key is absent, so a missing index differs
                    // from a reported 0.
                    int elementIndex = 0x7FFFFFFF;
                    if (sesElementObj.has("elementIndex")) {
                        elementIndex = getJSONValueInt("elementIndex", sesElementObj);
                    }
                    // Integer.MAX_VALUE is used when the key is absent.
                    int bayNumber = 0x7FFFFFFF;
                    if (sesElementObj.has("bayNumber")) {
                        bayNumber = getJSONValueInt("bayNumber", sesElementObj);
                    }
                    currentSESElement = new SESDeviceElementSAS(status, descriptor, protocolIdentifier, notAllPhys, eip, invalid, elementIndex, bayNumber);
                    currentSESElementSAS = (SESDeviceElementSASIntf) currentSESElement;
                } else {
                    // Other protocols
                    currentSESElement = new SESDeviceElement(status, descriptor, protocolIdentifier);
                }
                break;

            case 6: // SpeakerElement
                currentSESElement = new SESSpeaker(status, descriptor);
                // Besides creating the element, the speaker status is stored on the enclosure as
                // its alarm state, narrowed from long to int.
                currentSESEnclosure.setAlarmState((int) status);
                break;
            case 2:
                currentSESElement = new SESPowerSupply(status, descriptor);
                break;

            case 3:
                currentSESElement = new SESFan(status, descriptor);
                break;

            case 4:
                currentSESElement = new SESTemperatureSensor(status, descriptor);
                break;

            case 5: // DoorLockElement
                currentSESElement = new SESDoorLock(status, descriptor);
                break;

            case 7: // esc electronics
                currentSESElement = new SESEnclosureServicesController(status, descriptor);
                break;
            case 23:
                protocolIdentifier = getJSONValueInt("protocolIdentifier", sesElementObj);
                if (protocolIdentifier == 6) {
                    // SAS
                    boolean notAllPhys = getJSONValueBoolean("notAllPhys", sesElementObj);
                    boolean eip = getJSONValueBoolean("eip", sesElementObj);
                    boolean invalid = getJSONValueBoolean("invalid", sesElementObj);
                    int elementIndex = 0x7FFFFFFF;
                    if (sesElementObj.has("elementIndex")) {
                        elementIndex = getJSONValueInt("elementIndex", sesElementObj);
                    }
                    int bayNumber = 0x7FFFFFFF;
                    if (sesElementObj.has("bayNumber")) {
                        bayNumber = getJSONValueInt("bayNumber", sesElementObj);
                    }
                    currentSESElement = new SESArrayDeviceElementSAS(status, descriptor, protocolIdentifier, notAllPhys, eip, invalid, elementIndex, bayNumber);
                    currentSESElementSAS = (SESDeviceElementSASIntf) currentSESElement;
                } else {
                    // Other protocols
                    currentSESElement = new SESArrayDeviceElement(status, descriptor, protocolIdentifier);
                }
                break;
            default:
                currentSESElement = new SESElement(type, status, descriptor);
                break;
            } //end of switch

            if (currentSESElement != null) {
                currentSESEnclosure.addElement(currentSESElement);
            }

            // Get SASPhy
            if (sesElementObj.has("SASPhy")) {
                final JSONArray sasPhys = sesElementObj.getJSONArray("SASPhy");
                for (int sasPhyCount = 0; sasPhyCount < sasPhys.length(); sasPhyCount++) {
                    JSONObject sasPhyObj = sasPhys.getJSONObject(sasPhyCount);
                    SASPhy phy = parseSasPhy(sasPhyObj);
                    if (phy != null && currentSESElementSAS != null) {
                        currentSESElementSAS.addPhy(phy);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON error stops this element only. Anything already added to the enclosure stays.
            LOGGER.error("Exception occured while parsing SES Element object: " + e);
        }
    }

    /**
     * Parses the SES Enclosure object from JSONObject.
     * 
     * @param enclosureObj
     */
    private void parseSesEnclosureDevice(JSONObject enclosureObj) {
        if (enclosureObj == null) {
            LOGGER.trace("enclosureObj si null");
        }
        try {
            if (currentAdapter == null) {
                LOGGER.error("While parsing the properties of enclosure device, found adapter object as null");
                return;
            }

            if (currentChannel == null) {
                LOGGER.error("While parsing the properties of enclosure device, found channel object as null");
                return;
            }

            String vendor = getJSONValueString("vendor", enclosureObj);
            if (vendor == null) {
                LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
                return;
            }
            String model = getJSONValueString("model", enclosureObj);
            if (model == null) {
                LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
                return;
            }
            String serialNumber = getJSONValueString("serialNumber", enclosureObj);
            if (serialNumber == null) {
                LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null");
                return;
            }
            String firmwareLevel = getJSONValueString("firmwareLevel", enclosureObj);
            if (firmwareLevel == null) {
                LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
                return;
            }

            // The device ID is masked to its low 16 bits, so 0x12345 becomes 0x2345. The serial
            // number is upper-cased with Locale.US so the result does not depend on the default
            // locale.
            currentSESEnclosure = EnclosureDeviceFactory.createSESEnclosure(currentAdapter, currentChannel, getJSONValueInt("deviceID", enclosureObj) & 0xffff,
                    vendor.trim(), model.trim(), serialNumber.trim().toUpperCase(Locale.US), firmwareLevel.trim());

            // The enclosure also becomes the current device, so device-level parsing that follows
            // applies to it.
            currentDevice = currentSESEnclosure;
            int totalEnclosureCount = currentAdapter.getTotalEnclosureCount();
            // A negative total skips the update. "Virtual SGPIO" enclosures are written back
            // without being counted, so a total of 2 stays 2 for them and becomes 3 for any other
            // model.
            if (totalEnclosureCount >= 0) {
                if (!currentSESEnclosure.getModel().equals("Virtual SGPIO")) {
                    totalEnclosureCount++;
                }
                currentAdapter.setTotalEnclosureCount(totalEnclosureCount);
            }

            currentSESEnclosure.setParent(currentChannel, true);
            // The enclosure reads sataPort as a number and stores its decimal string. The tape
            // drive reads the same key as a string.
            currentSESEnclosure.setSataPort(Long.toString(getJSONValueLong("sataPort", enclosureObj)));
            currentSESEnclosure.setSataMultiplierPort(Long.toString(getJSONValueLong("sataMultiplierPort", enclosureObj)));
            currentSESEnclosure.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", enclosureObj)));

            currentSESEnclosure.setLogicalIdentifier(getJSONValueString("enclosureLogicalID", enclosureObj));
            currentSESEnclosure.setWorldWideName(getJSONValueString("wwn", enclosureObj));
            currentSESEnclosure.setConnectorName(getJSONValueString("connectorName", enclosureObj));
            currentSESEnclosure.setActivePath(getJSONValueString("activePath", enclosureObj));
            currentSESEnclosure.setRedundantPath(getJSONValueString("redundantPath", enclosureObj));
            currentSESEnclosure.setHasDualDomainPath(getJSONValueBoolean("hasDualDomainPath", enclosureObj));

            currentSESEnclosure.setReportedSCSIDeviceID(getJSONValueInt("SEPDeviceNumber", enclosureObj));

            // On a dual-domain enclosure whose active path does not report FAIL, the connector
            // name becomes the first field of the first active-path entry. Entries are split on
            // ';' and fields on ','. For example, "CN1,2;CN0,1" gives "CN1".
            if (currentSESEnclosure.hasDualDomainPath() && !currentSESEnclosure.getActivePath().toUpperCase().contains("FAIL")) {
                String[] activePathSplit = currentSESEnclosure.getActivePath().split(";");
                if (activePathSplit.length > 0) {
                    String activePathConnectorName = activePathSplit[0].split(",")[0];
                    if (!activePathConnectorName.equalsIgnoreCase(currentSESEnclosure.getConnectorName())) {
                        currentSESEnclosure.setConnectorName(activePathConnectorName);
                    }
                }
            }

            SortedSet<SASConnector> connectors = currentAdapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();
            while (connectorsItr != null && connectorsItr.hasNext()) {
                SASConnector connector = (SASConnector) connectorsItr.next();
                // This is a substring match: any adapter connector whose name appears anywhere in
                // the active path is flagged as dual-domain. Flags are only ever set here, never
                // cleared.
                if (currentSESEnclosure.getActivePath().contains(connector.getConnectorName())) {
                    connector.setConnectorIsInDualDomainPath(true);
                }
            }

            // IDs arrive as strings and are parsed to integers. A JSON error here is logged
            // locally, so the rest of the enclosure still parses with no ID list set.
            if (enclosureObj.has("connectorIDVec")) {
                try {
                    JSONArray connectorIDVec = enclosureObj.getJSONArray("connectorIDVec");
                    ArrayList<Integer> enclosureConnectorID = new ArrayList<Integer>();
                    for (int connectorCount = 0; connectorCount < connectorIDVec.length(); connectorCount++) {
                        String connectorID = connectorIDVec.getString(connectorCount);
                        if (enclosureConnectorID.add(Integer.parseInt(connectorID))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    currentSESEnclosure.setConnectorIDVec(enclosureConnectorID);
                } catch (JSONException e) {
                    LOGGER.error(e);
                }
            }

            currentSESEnclosure.setEnclosureID(getJSONValueInt("enclosureId", enclosureObj));
            // Check for SES Element and parse if present

            if (enclosureObj.has("SESElement")) {
                final JSONArray sesElements = enclosureObj.getJSONArray("SESElement");
                for (int sesElementCount = 0; sesElementCount < sesElements.length(); sesElementCount++) {
                    JSONObject sesElementObj = sesElements.getJSONObject(sesElementCount);
                    parseSesElement(sesElementObj);
                }
            }
            // parse the deviceAlert (if any)
            if (enclosureObj.has("DeviceAlerts")) {
                final JSONArray deviceAlerts = enclosureObj.getJSONArray("DeviceAlerts");
                // The alert count is taken from the array length before any alert is parsed.
                // currentDeviceAlerts is cleared after each alert so one alert's state does not
                // carry into the next.
                currentSESEnclosure.setDeviceAlertCount(deviceAlerts.length());
                for (int deviceAlertCount = 0; deviceAlertCount < deviceAlerts.length(); deviceAlertCount++) {
                    JSONObject deviceAlertObj = deviceAlerts.getJSONObject(deviceAlertCount);
                    parseDeviceAlerts(deviceAlertObj, currentSESEnclosure);
                    currentDeviceAlerts = null;
                }
            }
        } catch (JSONException e) {
            LOGGER.error("Exception occured while parsing SES Enclosure object: " + e);
        }
    }

    /**
     * Based on the JSONObject TapeDriveObject, the properties of TapeDrive is parsed.
     * 
     * @param tapeDriveObject
     */
    private void parseTapeDrive(JSONObject tapeDriveObject) {
        if (tapeDriveObject == null) {

            LOGGER.trace("tapeDriveObject is null");
        }
        try {
            if (currentAdapter == null) {

                LOGGER.error("While parsing the properties of Tape drive found adapter object as null");

                return;
            }
            if (currentChannel == null) {

                LOGGER.error("While parsing the properties of Tape drive found channel object as null");

                return;
            }

            String vendor = getJSONValueString("vendor", tapeDriveObject);
            if (vendor == null) {
                LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
                return;
            }
            String model = getJSONValueString("model", tapeDriveObject);
            if (model == null) {
                LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
                return;
            }
            String serialNumber = getJSONValueString("serialNumber", tapeDriveObject);
            if (serialNumber == null) {
                LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null");
                return;
            }
            String firmwareLevel = getJSONValueString("firmwareLevel", tapeDriveObject);
            if (firmwareLevel == null) {
                LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
                return;
            }
            // A null status is logged but not fatal. The drive is still built and receives the
            // null status.
            String smartArrayTDStatus = getJSONValueString("smartArrayTDStatus", tapeDriveObject);
            if (smartArrayTDStatus == null) {
                LOGGER.error("getJSONValueString(\"smartArrayTDStatus\", jsonObjects[0]) returns null");
            }

            // The device ID is masked to 16 bits and the serial is upper-cased with Locale.US, as
            // for enclosures.
            TapeDrive drive = new TapeDrive(currentAdapter, currentChannel, getJSONValueInt("deviceID", tapeDriveObject) & 0xffff, vendor.trim(), model
                    .trim(), serialNumber.trim().toUpperCase(Locale.US), firmwareLevel.trim());

            currentDevice = drive;

            currentDevice.setConnectorName(getJSONValueString("connectorName", tapeDriveObject));
            currentDevice.setSmartArrayTDStatus(smartArrayTDStatus);
            // Errors in the SASPhy list are only traced, so the drive is kept without some or all
            // of its phys.
            if (tapeDriveObject.has("SASPhy")) {
                try {
                    final JSONArray sasPhys = tapeDriveObject.getJSONArray("SASPhy");
                    for (int sasPhyCount = 0; sasPhyCount < sasPhys.length(); sasPhyCount++) {
                        JSONObject sasPhyObj = sasPhys.getJSONObject(sasPhyCount);
                        SASPhy phy = parseSasPhy(sasPhyObj);
                        if (phy != null && currentDevice != null) {
                            currentDevice.addPhy(phy);
                        }
                    }
                } catch (JSONException ex) {
                    LOGGER.trace(ex);
                }
            }
            // hasConnectorID follows key presence alone. If the value is not an array, the flag is
            // still true but no ID list is set.
            if (tapeDriveObject.has("connectorIDVec")) {
                drive.setHasConnectorID(true);
                try {
                    JSONArray connectorIDVec = tapeDriveObject.optJSONArray("connectorIDVec");
                    if (connectorIDVec != null) {
                        ArrayList<Integer> enclosureConnectorID = new ArrayList<Integer>();
                        for (int connectorCount = 0; connectorCount < connectorIDVec.length(); connectorCount++) {
                            String connectorID = connectorIDVec.getString(connectorCount);
                            if (enclosureConnectorID.add(Integer.parseInt(connectorID))) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        drive.setConnectorIDVec(enclosureConnectorID);
                    }
                } catch (JSONException e) {
                    LOGGER.error(e);
                }
            } else {
                drive.setHasConnectorID(false);
            }
            // Integer.MAX_VALUE is used when the enclosure ID is absent.
            int enclosureID = 0x7FFFFFFF;
            if (tapeDriveObject.has("enclosureID")) {
                enclosureID = getJSONValueInt("enclosureID", tapeDriveObject);
            }
            drive.setEnclosureID(enclosureID);
            // Integer.MAX_VALUE is used when the slot ID is absent.
            int slotID = 0x7FFFFFFF;
            if (tapeDriveObject.has("slotID")) {
                slotID = getJSONValueInt("slotID", tapeDriveObject);
            }
            drive.setSlotID(slotID);
            drive.setParent(currentChannel, true);

            // The negotiated speed is converted from the library's encoding to the local one
            // before it is stored.
            drive.setNegotiatedDeviceSpeed(DataProcConstants.busSpeed_RaidLibToJCRM(getJSONValueInt("negotiatedSpeed", tapeDriveObject)));

            String wwn = getJSONValueString("wwn", tapeDriveObject);
            // A missing WWN leaves the drive's WWN untouched. A present one is trimmed and
            // upper-cased with Locale.US.
            if ((wwn == null)) {
                LOGGER.debug("getJSONValueString(\"wwn\", jsonObject) returns null");
            } else {
                drive.setWorldWideName(wwn.trim().toUpperCase(Locale.US));
            }

            String sataPort = getJSONValueString("sataPort", tapeDriveObject);
            if (sataPort == null) {
                LOGGER.debug("getJSONValueString(\"sataPort\", jsonObject) returns null");
            }
            // A null SATA port is stored as null, not skipped.
            drive.setSataPort(sataPort);

            String sataMultiplierPort = getJSONValueString("sataMultiplierPort", tapeDriveObject);
            if (sataMultiplierPort == null) {
                LOGGER.debug("getJSONValueString(\"sataMultiplierPort\", jsonObject) returns null");
            }
            // A null SATA multiplier port is stored as null, not skipped.
            drive.setSataMultiplierPort(sataMultiplierPort);
            drive.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", tapeDriveObject)));

            // The drive is counted last. Any earlier return, or a NumberFormatException caught
            // below, leaves it uncounted even if its parent was already set.
            currentAdapter.incrementOtherDriveCount(currentDevice);

        } catch (NumberFormatException e) {
            LOGGER.error("Exception occured while parsing TapeDrive object: " + e);
        }
    }

    /**
     * Builds one temperature sensor from integer fields, stores each value as a decimal string (45
     * becomes "45") and hands it to the current adapter.
     */
    private void parseTemperatureSensor(JSONObject temperatureSensorObj) {
        if (temperatureSensorObj == null) {
            LOGGER.trace("temperatureSensorObj is null");
        }
        // Without an adapter there is nowhere to store the sensor, so nothing is built.
        if (currentAdapter == null) {

            LOGGER.error("Parsing SASConnector, but adapter is null");

            return;
        }
        final TemperatureSensor sensor = new TemperatureSensor();
        String sensorId = Integer.toString(getJSONValueInt("sensorID", temperatureSensorObj));
        String location = Integer.toString(getJSONValueInt("temperatureSensorLocation", temperatureSensorObj));
        String maxValueSincePowerOn = Integer.toString(getJSONValueInt("maxValueSincePowerOn", temperatureSensorObj));
        String currentValue = Integer.toString(getJSONValueInt("currentValue", temperatureSensorObj));

        sensor.setSensorId(sensorId);
        sensor.setCurrentValue(currentValue);
        sensor.setLocation(location);
        sensor.setMaxValueSincePowerOn(maxValueSincePowerOn);

        currentAdapter.setTemperatureSensor(sensor);
    }

	

	/**
	 * Writes one temperature sensor reading and its out-of-range bit into the current enclosure's
	 * SAF-TE status.
	 */
	public void parseTempsensor(JSONObject tempsensor) {

		if (tempsensor == null) {
			LOGGER.trace("tempsensor is null");
		}

		// Only NumberFormatException from the parsed fields is caught and logged here.
		try {
			if (currentEnclosure == null) {
				LOGGER.error("While parsing the properties of temperature sensor, found enclosure object as null");
				return;
			}

			SafteStatus eedStatus = currentEnclosure.getSafteStatus();
			if (eedStatus != null) {
				int id = parseInt(getJSONValueString("itemNum", tempsensor));
				byte[] bTempData = eedStatus.getbTempSensorStatus(); // get temp
																		// data
				bTempData[id] = intToByte(parseInt(getJSONValueString("temperature", tempsensor)) + TEMP_ADD_10);
				boolean SSCTemperatureInfoAvailable = getJSONValueBoolean("tempOutOfRange", tempsensor);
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
		try {
			if (currentEnclosure == null) {
				LOGGER.error("Enclosure is not available at given slot");
				return;
			}

			SafteStatus eedStatus = currentEnclosure.getSafteStatus();
			if (eedStatus != null) {
				int id = parseInt(getJSONValueString("itemNum", slotObj));
				eedStatus.updatebSlotScsiId(id,intToByte(parseInt(getJSONValueString("scsiID", slotObj))));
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

		if (currentAdapter == null) {
			LOGGER.error("While parsing the properties of backplane device, found adapter object as null");
			return;
		}

		if (currentChannel == null) {
			LOGGER.error("While parsing the properties of backplane device, found channel object as null");
			return;
		}
		int deviceID = getJSONValueInt("deviceID", ubmBackplaneObj);
		String vendor = getJSONValueString("vendor", ubmBackplaneObj);
		// vendor, model, serialNumber, firmwareLevel and fruNumber are required. If any is
		// missing, nothing is created or added.
		if (vendor == null) {
			LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
			return;
		}
		String model = getJSONValueString("model", ubmBackplaneObj);
		if (model == null) {
			LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
			return;
		}
		String serialNumber = getJSONValueString("serialNumber", ubmBackplaneObj);
		if (serialNumber == null) {
			LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null");
			return;
		}
		String firmwareLevel = getJSONValueString("firmwareLevel", ubmBackplaneObj);
		if (firmwareLevel == null) {
			LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
			return;
		}
		String fruNumber = getJSONValueString("fruNumber", ubmBackplaneObj);
		if (fruNumber == null) {
			LOGGER.error("getJSONValueString(\"fruNumber\", jsonObjects[0]) returns null");
			return;
		}
		int state = getJSONValueInt("state", ubmBackplaneObj);

		int backplaneID = getJSONValueInt("BackplaneID", ubmBackplaneObj);
		String ubmBackplaneModel = getJSONValueString("UBMBackplaneModel", ubmBackplaneObj);
		String ubmBackplanePartNumber = getJSONValueString(
				"UBMBackplanePartNumber", ubmBackplaneObj);
		String UBMBackplaneDeviceCode = getJSONValueString(
				"UBMBackplaneDeviceCode", ubmBackplaneObj);

		// The controller version is the same firmwareLevel value given to the backplane.
		String UBMControllerVersion = getJSONValueString("firmwareLevel", ubmBackplaneObj);

		String connectorName = getJSONValueString("connectorName", ubmBackplaneObj);
		int UBMControllerID = getJSONValueInt("UBMControllerID", ubmBackplaneObj);
		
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
		currentBackPlane.setConnectorID(getJSONValueInt("connectorID", ubmBackplaneObj));
		currentBackPlane.setChannelID(getJSONValueInt("channelID", ubmBackplaneObj));
		currentBackPlane.setWwn(getJSONValueString("wwn", ubmBackplaneObj));
		int totalBackplaneCount = currentAdapter.getTotalUBMBackplaneCount();
		// A negative total is left unchanged and never incremented.
		if (totalBackplaneCount >= 0) {
			totalBackplaneCount = totalBackplaneCount + 1;
			currentAdapter.setTotalUBMBackplaneCount(totalBackplaneCount);
		}

		currentBackPlane.setUbmBackPlaneDeviceCode(UBMBackplaneDeviceCode);
		currentBackPlane.setPCIvendorID(getJSONValueString("vendor", ubmBackplaneObj));
		currentBackPlane.setConnectorName(connectorName);
		currentBackPlane.setBackplaneType(getJSONValueString("backplaneType",
				ubmBackplaneObj));
		currentBackPlane.addUbmController (ubmContMap);
	}

	private short intToShort(int val) {
		try {
			if (val < Short.MIN_VALUE || val > Short.MAX_VALUE) {
				throw new ArithmeticException("Value is out of range");
			}
			return (short) val;
		} catch (ArithmeticException ae) {
			LOGGER.trace("ArithmeticException Occurred");
		}
		return (short) val;
	}

	private byte intToByte(int val) {
		try {
			// Out-of-range values are only logged and then narrowed by the cast, which keeps the
			// low 8 bits. For example, 1 << 7 = 128 becomes -128 (0x80), so a bit flag still lands
			// on the intended bit.
			if (val < Byte.MIN_VALUE || val > Byte.MAX_VALUE) {
				throw new ArithmeticException("Value is out of range");
			}
			return (byte) val;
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
		
		String systemNVMeSlotInString = getJSONValueString("SystemNVMeDrives", sasConnectorObj);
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
		String systemMissingNVMeDrivesnString = getJSONValueString("MissingNVMeDrives", sasConnectorObj);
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
