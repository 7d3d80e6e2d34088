package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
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

// Reads JSON responses and turns them into return codes, events and configuration data.
public class JsonConfigParser implements MaxViewConstants {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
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

		RaidSystem[] raidSystems = { raidSystemIn };

		LOGGER.info("Parsing of the json object started");
		JsonConfigParser parser = new JsonConfigParser(raidSystems[0], simulatedIN);
		parser.parse(jsonString);
		LOGGER.info("Parsing of the json object completed");
	}

	public static ArrayList<StorRet> parseErrorInResponse(Set<String> keys, String jsonResponse) {
		ArrayList<StorRet> retValues = new ArrayList<>();
		if (keys == null || jsonResponse == null) {
			LOGGER.trace("keys or jsonResponse is null");
			return retValues;
		}
		Set[] keysArray = { keys };
		try {
			JSONObject jsonObj = new JSONObject(jsonResponse);
			if (!jsonObj.isEmpty()) {
				// The codes may be wrapped in a "Data" object; keys are then looked up inside it.
				if (jsonObj.has("Data")) {
					jsonObj = jsonObj.optJSONObject("Data");
				}
				String[] propertyNames = JSONObject.getNames(jsonObj);
				Iterator<String> keysIterator = keysArray[0].iterator();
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
							if (keysArray[0].contains("role") && keysArray[0].contains("accountPassword") && (keysArray[0].contains("encryptionToggleSettingValue")
									|| keysArray[0].contains("encryptionMixedVolumesSettingValue") || keysArray[0].contains("encryptionFWLockedForUpdate")
									|| keysArray[0].contains("oldAccountPassword"))) {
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

		JSONObject[] jsonObjects = { jsonObject };
		List<RaidEvent> eventList = new ArrayList<>();
		RaidEvent event = null;

		try {
			if (jsonObjects[0].has("Events")) {
				JSONArray events = jsonObjects[0].getJSONArray("Events");

				for (int eventCount = 0; eventCount < events.length(); eventCount++) {
					JSONObject eventObj = events.getJSONObject(eventCount);

					String uniqueID = null;
					String eventTime = null;
					int evtCode = 0;
					int eventID = 0;

					// uniqueID is read from the top-level object, so every event in the array gets
					// the same one.
					if (jsonObjects[0].has("uniqueID")) {
						uniqueID = jsonObjects[0].getString("uniqueID");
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
							if (evtCode == 99998) {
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
						LOGGER.info("JsonConfigParser:parseEventInResponse " + jsonObjects[0].toString());
					}
				}
			} else {
				LOGGER.info("JsonConfigParser:parseEventInResponse " + jsonObjects[0].toString());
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
		JSONObject[] jsonObjects = { jsonObject };

		try {
			if (!jsonObjects[0].has(property)) {
				return false;
			} else {
				return jsonObjects[0].getBoolean(property);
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
		JSONObject[] jsonObjects = { jsonObject };

		try {
			if (jsonObjects[0].has(property)) {
				return jsonObjects[0].getDouble(property);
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
		JSONObject[] jsonObjects = { jsonObject };

		try {
			if (jsonObjects[0].has(property)) {
				return jsonObjects[0].getInt(property);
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
		JSONObject[] jsonObjects = { jsonObject };

		try {
			long value = -1;
			// A null object or null property gives -1 here instead of an exception.
			if (jsonObjects[0] != null && property != null && jsonObjects[0].has(property)) {
				value = jsonObjects[0].optLong(property, -1);
				// optLong also gives -1 when the value is not a number, so the text is parsed
				// again; a string such as "42" then gives 42.
				if (value == -1) {
					String newValue = jsonObjects[0].optString(property);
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
		JSONObject[] jsonObjects = { jsonObject };

		try {
			if (jsonObjects[0].has(property)) {
				return jsonObjects[0].getString(property);
			} else {
				return null;
			}
		} catch (JSONException e) {
			LOGGER.error("Exception occured for property key " + property + ": " + e);
			return null;
		}
	}

}
