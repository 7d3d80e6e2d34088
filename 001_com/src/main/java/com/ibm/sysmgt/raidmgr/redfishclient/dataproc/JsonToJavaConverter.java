/*
 * Turns JSON text and objects from a management service's responses into simple values, a Progress
 * record or fields on a RaidSystem. All members are static and share only the logger, so there is
 * no call order to keep. Each parser checks its input, reads only the keys that are present and
 * catches JSON errors, then returns whatever it has gathered so far. getProgressFromTask builds a
 * localized task description from the RaidObject it is given. For secure-erase tasks it calls
 * getSubTaskNameString to name the erase method.
 */
package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.Progress;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class JsonToJavaConverter {

	/**
	 * Shared by every method for trace, debug and error output; no other state is shared.
	 */
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * The method to get the Destination from subscription
	 * 
	 * @param jsonObjectAsString
	 * @return
	 */
	public static String getDestinationOnSubscription(String jsonObjectAsString) {
		// Stays null when the input is null, cannot be parsed or has no "Destination" key.
		String destination = null;

		if (jsonObjectAsString == null) {
			LOGGER.trace("jsonObjectAsString is null");
		} else {
			try {
				JSONObject jsonObj = new JSONObject(jsonObjectAsString);

				if (jsonObj.has("Destination")) {
					destination = jsonObj.getString("Destination");
				}

			} catch (JSONException e) {
				LOGGER.debug("JSONException Occurred", e.getMessage());
			}
		}

		return destination;
	}

	/**
	 * Collects the "@odata.id" values of the "Members" array
	 * 
	 * @param jsonObjectAsString
	 * @return
	 */
	public static List<String> getMemberURIs(String jsonObjectAsString) {
		// Never null: it is empty when the input is null, cannot be parsed or has no "Members"
		// array.
		List<String> membersList = new ArrayList<String>();

		if (jsonObjectAsString == null) {
			LOGGER.trace("jsonObjectAsString is null");
		} else {
			try {
				JSONObject jsonObj = new JSONObject(jsonObjectAsString);

				if (jsonObj.has("Members")) {
					JSONArray members = jsonObj.getJSONArray("Members");

					// The catch sits outside the loop, so if a member fails to parse, the ids
					// already added stay in the returned list.
					for (int memberCount = 0; memberCount < members.length(); memberCount++) {
						JSONObject member = members.getJSONObject(memberCount);
						Object id = member.get("@odata.id");

						if (id != null) {
							// ArrayList.add always returns true, so each id is traced and
							// duplicates are kept in order.
							if (membersList.add(id.toString())) {
								LOGGER.trace("Added the element");
							}
						}
					}
				}

			} catch (JSONException e) {
				LOGGER.debug("JSONException Occurred", e.getMessage());
			}
		}

		return membersList;
	}

	/**
	 * This API converts a task JSONObject to Progress
	 * 
	 * @param jsonObj
	 * @param raidObject
	 * @return
	 */
	public static Progress getProgressFromTask(JSONObject jsonObj, RaidObject raidObject) {

		if (jsonObj == null) {
			LOGGER.trace("jsonObj is null");
		}
		if (raidObject == null) {
			LOGGER.trace("raidObject is null");
		}

		// Created before parsing and returned even if parsing stops partway; fields set before an
		// exception keep their values.
		final Progress progress = new Progress();
		try {

			// The state text is stored as given and compared without case; other states, such as a
			// completed task, leave bStatus unset.
			if (jsonObj.has("TaskState")) {
				progress.setTaskState(jsonObj.getString("TaskState"));
				if (jsonObj.getString("TaskState").equalsIgnoreCase("Running")) {
					progress.setbStatus((byte) 0x30);
				} else if (jsonObj.getString("TaskState").equalsIgnoreCase("pending")) {
					progress.setbStatus((byte) 0x03);
				} else if (jsonObj.getString("TaskState").equalsIgnoreCase("Preempted")) {
					progress.setbStatus((byte) 0x02);
				}
			}

			if (jsonObj.has("StartTime")) {
				ZonedDateTime startDate;
				// Expects month/day/year followed by 24-hour time with seconds; the text carries
				// no zone, so the JVM default zone is applied.
				DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss").withZone(ZoneId.systemDefault());
				try {
					// A bad date or a non-string value falls back to the current time, so a
					// present "StartTime" always yields a start time.
					startDate = ZonedDateTime.parse(jsonObj.getString("StartTime"), formatter);
				} catch (DateTimeParseException | JSONException e) {
					startDate = ZonedDateTime.now();
				}
				progress.setStartTime(startDate);
			}

			if (jsonObj.has("Messages")) {

				// "Messages" is read as a single object holding the task fields, not as an array.
				JSONObject messages = jsonObj.getJSONObject("Messages");

				if (messages.has("TargetResource")) {
					progress.setTargetResourceURI(messages.getString("TargetResource"));
				}

				if (messages.has("TaskPriority")) {
					progress.setPriority(messages.getString("TaskPriority"));
				}

				if (messages.has("TaskPercentageCompleted")) {
					// The percentage must fit a signed byte: "100" works, but "200" or non-numeric
					// text throws NumberFormatException, which the outer IllegalArgumentException
					// catch absorbs, skipping every later field.
					progress.setPercentComplete(Byte.parseByte(messages.getString("TaskPercentageCompleted")));
				}

				if (messages.has("TaskID")) {
					// A non-integer "TaskID" aborts the rest of the parsing in the same way.
					progress.setTaskID(Integer.parseInt((messages.getString("TaskID"))));
				}

				if (messages.has("TaskName")) {
					progress.setTaskName(messages.getString("TaskName"));
				}

				if (messages.has("TaskType")) {
					// The type code is parsed as a byte, mapped through
					// DataProcConstants.taskType_RaidLibToJCRM and narrowed back through a string;
					// the same mapped value becomes both task type and opcode.
					progress.setTaskType(Byte.parseByte(Integer.toString(DataProcConstants
							.taskType_RaidLibToJCRM(Byte.parseByte(messages.getString("TaskType"))))));
					progress.setOpcode(Byte.parseByte(Integer.toString(DataProcConstants
							.taskType_RaidLibToJCRM(Byte.parseByte(messages.getString("TaskType"))))));
					// Opcodes 0x0f and 0x05 also get check option 0x80; every other opcode leaves
					// it at its default.
					if (progress.getbOpcode() == 0x0f || progress.getbOpcode() == 0x05) {
						progress.setbCheckOption((byte) (0x80));
					}

				}

				if (messages.has("TaskDescription")) {

					// With a RaidObject, the description comes from a localized template; without
					// one, the raw "TaskDescription" text is used.
					if (raidObject != null) {

						if (raidObject instanceof CcodeHardDrive) {

							Adapter adapter = raidObject.getAdapter();
							CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;

							// The first branch applies when the adapter supports feature 259 or
							// has no SAS connectors; it formats the adapter display ID and the
							// device ID.
							if ((adapter != null)
									&& (adapter.supports(259) || (adapter.getSASConnectors().size() == 0))) {

								/*
								 * This string is for direct attach device
								 */
								if ((progress.getTaskType() == 12) && messages.has("DetailedStatus")) {

									// Task type 12 with a "DetailedStatus" is named by its erase
									// method; for example, "3" gives the secure-erase string with
									// RANDOM_RANDOM_ZERO's name in parentheses.
									Object[] args = { getSubTaskNameString(
											Integer.parseInt(messages.getString("DetailedStatus"))),
											adapter.getDisplayID(), ccodeHardDrive.getDeviceID() };
									progress.setTaskDescription(JCRMUtil
											.nls("guiInfoSWRAIDDirectAttachedPhysicalDeviceTaskStringSmartRedfish",
													args));

								} else {

									// Any other task uses the activity key string derived from the
									// progress's opcode or type.
									Object[] args = { progress.getActivityKeyString(), adapter.getDisplayID(),
											ccodeHardDrive.getDeviceID() };
									progress.setTaskDescription(JCRMUtil
											.nls("guiInfoSWRAIDDirectAttachedPhysicalDeviceTaskStringSmartRedfish",
													args));

								}

							} else if ((adapter != null)
									&& (((CcodeHardDrive) raidObject).getEnclosureID() != Integer.MAX_VALUE)) {

								/*
								 * This string is for Backplane device
								 */
								if (adapter.supports(203)) {

									// Reached only for drives whose enclosure ID is not
									// Integer.MAX_VALUE; if feature 203 is unsupported, no
									// description is set.
									if ((progress.getTaskType() == 12) && messages.has("DetailedStatus")) {

										// Uses the first connector ID; an empty connector list
										// throws IndexOutOfBoundsException, which is caught below
										// and leaves the description unset.
										Object[] args = { getSubTaskNameString(
												Integer.parseInt(messages.getString("DetailedStatus"))),
												adapter.getDisplayID(), ccodeHardDrive.getConnectorIDVec().get(0),
												ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID() };
										progress.setTaskDescription(
												JCRMUtil.nls("guiInfoPhysicalDeviceTaskStringSmartRedfish", args));

									} else {
										Object[] args = { progress.getActivityKeyString(), adapter.getDisplayID(),
												ccodeHardDrive.getConnectorIDVec().get(0),
												ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID() };
										progress.setTaskDescription(
												JCRMUtil.nls("guiInfoPhysicalDeviceTaskStringSmartRedfish", args));
									}

								}
							} else if ((adapter != null) && adapter.supports(203)) {

								/*
								 * This string is for direct attach device
								 */
								if ((progress.getTaskType() == 12) && messages.has("DetailedStatus")) {

									// Drives without an enclosure ID on a feature-203 adapter get
									// the template without enclosure, showing connector and slot
									// only.
									Object[] args = { getSubTaskNameString(
											Integer.parseInt(messages.getString("DetailedStatus"))),
											adapter.getDisplayID(), ccodeHardDrive.getConnectorIDVec().get(0),
											ccodeHardDrive.getSlotID() };
									progress.setTaskDescription(JCRMUtil
											.nls("guiInfoDirectAttachedPhysicalDeviceTaskStringSmartRedfish", args));

								} else {

									Object[] args = { progress.getActivityKeyString(), adapter.getDisplayID(),
											ccodeHardDrive.getConnectorIDVec().get(0), ccodeHardDrive.getSlotID() };
									progress.setTaskDescription(JCRMUtil
											.nls("guiInfoDirectAttachedPhysicalDeviceTaskStringSmartRedfish", args));

								}

							}

						} else if (raidObject instanceof CcodeLogicalDrive) {
							// This String is for Logical device
							String activityString = ""; // Description
							CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
							// For opcode 0xCD, a drive in state 3 or 5, or one whose status text
							// equals the localized encryption-migration string, takes the
							// "agentInfBPITaskString" text instead of the activity key.
							if (progress.getOpcode() == (byte) 0xCD) {
								if (ccodeLogicalDrive.getState() == 3
										|| ccodeLogicalDrive.getState() == 5
										|| (ccodeLogicalDrive.getSmartArrayLDStatus()
												.equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))))

									activityString = JCRMUtil.nls("agentInfBPITaskString");
								else
									activityString = progress.getActivityKeyString();
							} else {
								activityString = progress.getActivityKeyString();
							}
							// Template arguments are the activity text, the adapter display ID,
							// the logical drive ID and its name.
							Object[] args = { activityString, ccodeLogicalDrive.getAdapter().getDisplayID(),
									ccodeLogicalDrive.getID(), ccodeLogicalDrive.getLogicalDriveName() };
							progress.setTaskDescription(JCRMUtil.nls("guiInfoLogicalDeviceTaskStringRedfish", args));
						}

					} else {
						// Without a RaidObject, the service's own description text is used
						// unchanged.
						progress.setTaskDescription(messages.getString("TaskDescription"));
					}
				}

			}
		} catch (JSONException | IndexOutOfBoundsException | IllegalArgumentException e) {
			// A single catch covers the whole body, so any failure ends the parsing but still
			// returns the partly filled progress.
			LOGGER.error("Exception Occured" + e.getMessage());
		}

		return progress;
	}

	/**
	 * Copies the host name, OS platform and OS release from a system resource into raidSystem;
	 * nothing is returned.
	 */
	public static void getPropertiesForSystem(String jsonObjectAsString, RaidSystem raidSystem) {

		if (raidSystem == null) {
			LOGGER.trace("raidObject is null");
		}
		if (jsonObjectAsString == null) {
			LOGGER.trace("jsonObjectAsString is null");
		} else {

			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(jsonObjectAsString);

				if (jsonObj.has("Hostname")) {
					raidSystem.setServerName(jsonObj.getString("Hostname"));
				}

				// jsonObj is reused to walk down through "Oem" to the vendor sub-object;
				// optJSONObject yields null for a missing level, so the OS fields are skipped
				// while the host name is already set.
				jsonObj = jsonObj.optJSONObject("Oem");
				if (jsonObj != null) {
					jsonObj = jsonObj.optJSONObject("Microsemi");
					if (jsonObj != null) {
						if (jsonObj.has("Platform")) {
							String osPlatform = jsonObj.getString("Platform");
							// Platforms starting with "win" become "Windows"; any other value,
							// such as "linux", is stored as given.
							if (osPlatform.startsWith("win")) {
								osPlatform = "Windows";
							}
							raidSystem.setOperatingSystem(osPlatform);
						}
						if (jsonObj.has("OsRelease")) {

							raidSystem.setOperatingSystemVersion(jsonObj.getString("OsRelease"));
						}
					}
				}

			} catch (JSONException e) {
				LOGGER.debug("JSONException Occurred", e.getMessage());
			}
		}

	}

	/**
	 * Builds the secure erase task name for the given sub task type
	 * 
	 * @param subTaskType
	 * @return
	 */

	public static String getSubTaskNameString(int subTaskType) {

		// A negative type is only traced and then falls through to the default case.
		if (subTaskType < 0) {
			LOGGER.trace("subTaskType is null");
		}
		// Codes outside 1 to 7, including 0 and negatives, return this empty string.
		String subTaskName = "";
		switch (subTaskType) {

		case 1:
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " (" + SanitizeMethod.ZERO.getName() + ")";
			break;

		case 2:
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " (" + SanitizeMethod.RANDOM_ZERO.getName()
					+ ")";
			break;

		case 3:
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " (" + SanitizeMethod.RANDOM_RANDOM_ZERO.getName()
					+ ")";
			break;

		case 4: // CRYPTO_SCRAMBLE
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " ("
					+ SanitizeMethod.CRYPTO_SCRAMBLE.getName() + ")";
			break;

		case 5: // BLOCK_ERASE
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " (" + SanitizeMethod.BLOCK_ERASE.getName() + ")";
			break;

		case 6: // OVERWRITE
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " (" + SanitizeMethod.OVERWRITE.getName() + ")";
			break;
		case 7: // SANITIZEERASE
			// Code 7 uses fixed English text rather than a SanitizeMethod name.
			subTaskName = JCRMUtil.nls("agentInfoSecureEraseTaskString") + " (" + "Sanitize Erase" + ")";
			break;

		default:
			LOGGER.trace("Entering into default switch case");
			break;

		}
		return subTaskName;
	}
}
