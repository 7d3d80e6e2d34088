/*
 * Turns a text buffer of event-log lines into RaidEvent objects and stores them in an
 * EventCollection. parseBuffer splits the buffer into lines and sends each one to a parser:
 * parseSimulatedEventLine when the agent runs as a simulator, parseLine otherwise. Both parsers
 * read tab-separated fields and read the leading date with parseDateToken. parseDateToken tries a
 * localized long date-time format in the default locale, then in each available locale. The
 * simulator parser also reads controller, logical device, channel and device numbers from the
 * message text to build a filter id. For that it looks up the managed system and its adapter.
 */
package com.ibm.sysmgt.raidmgr.agent.monitor;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.EventCollection;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.PausableTask;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The members shown here are all static, so parsing needs no monitor instance.
 */
public abstract class BaseRaidMonitor extends PausableTask implements RaidMonitorIntf {

	/** The logger instance. */

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * The method to parse the buffer and update the collection of events .
	 *
	 * @param buffer
	 *            buffer.
	 * @param eventcollection
	 *            eventcollection.
	 */

	public static void parseBuffer(final char[] buffer, final EventCollection eventcollection) {
		// If the collection or the buffer is null, nothing is parsed and the collection is left
		// untouched.
		if ((eventcollection == null) || (buffer == null)) {
			LOGGER.trace("eventcollection or buffer is null");
			return;
		}
		RaidEvent evt;
		try {
			String events;
			StringTokenizer event;
			events = new String(buffer);
			// StringTokenizer treats each character of the separator as a delimiter and returns no
			// empty tokens, so with "\r\n" blank lines are skipped.
			event = new StringTokenizer(events, System.getProperty("line.separator"));
			while (event.hasMoreTokens()) {
				evt = null;
				// The simulator flag chooses the parser for every line, and each line is trimmed
				// first.
				if (JCRMAgentParameters.isSimulator()) {
					evt = parseSimulatedEventLine(event.nextToken().trim());

				} else {
					evt = parseLine(event.nextToken().trim());

				}
				// A line the parser rejects yields null and is skipped; each accepted event is
				// flagged as initial before it is stored.
				if (evt != null) {
					evt.setInitialEvent(true);
					if (eventcollection != null) {
						eventcollection.setEvent(evt);
					}
				}
			}
		} catch (NoSuchElementException exception) {
			// If this is thrown, the rest of the buffer is not parsed, but events already stored
			// stay in the collection.
			LOGGER.debug(exception);
		}
	}

	/**
	 * Parses the character array for the date value.
	 *
	 * @param token
	 *            token.
	 * @return ZonedDateTime.
	 */
	private static ZonedDateTime parseDateToken(String token) {

		if (token == null) {
			LOGGER.trace("token is null");
		}

		java.time.ZonedDateTime date = null;

		// The long localized date and time style is tried first in the default FORMAT locale.
		DateTimeFormatter dateFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.LONG)
				.withLocale(Locale.getDefault(Locale.Category.FORMAT));
		// Trying to parse using the default locale first
		try {

			date = ZonedDateTime.parse(token, dateFormat);
			return date;
		} catch (DateTimeParseException exception) {
			// Iterating over all the available Locale to parse the date
			// Token.
			Locale[] locale = Locale.getAvailableLocales();

			// Locales are tried in the order the platform returns them, and the first one that
			// parses wins; if none parses, null is returned.
			for (Locale element : locale) {
				dateFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.LONG)
						.withLocale(element);

				try {

					date = ZonedDateTime.parse(token, dateFormat);
					return date;

				} catch (DateTimeParseException exp) {
					LOGGER.debug(exception);
				}
			}

		}
		return null;

	}

	/**
	 * Parses the character array for the event string and event code.
	 *
	 * @param event
	 *            event.
	 * @return RaidEvent
	 */
	private static RaidEvent parseLine(String event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}

		// declaring for one line of event

		String token = null;
		String serverName = null;
		String eventString = null;
		String eventTypeString = null;
		String eventSource = "";
		String eventComponent = "";
		// This default stays in place when the line has no seventh field.
		String eventRecommendedAction = JCRMUtil.nls("noActionRequired");
		// variables for event details

		int eventType = 0;
		int eventCode = 0;

		// StringTokenizer drops empty fields, so adjacent tabs act as one delimiter and later
		// fields shift left.
		StringTokenizer parse = new StringTokenizer(event, "\t");

		// Four fields are required: date, type-and-code, server name and message.
		if (parse.countTokens() < 4) {
			return null;
		}

		try {
			token = parse.nextToken();
		} catch (NoSuchElementException noSuchElementException) {
			LOGGER.debug(JCRMUtil.nls("agentLogElementMissing"), noSuchElementException);
			return null;
		}

		ZonedDateTime date = parseDateToken(token);

		// A date that no locale can parse rejects the whole line.
		if (null == date) {
			LOGGER.debug(JCRMUtil.nls("agentLogElementMissing"));
			return null;
		}
		try {
			eventTypeString = parse.nextToken();
		} catch (NoSuchElementException noSuchElementException) {
			LOGGER.debug(JCRMUtil.nls("agentLogElementMissing"), noSuchElementException);
			return null;
		}

		// The type is matched by prefix: WRN gives 2, ERR gives 4, and anything else gives 1.
		if (eventTypeString.startsWith("WRN")) {
			eventType = 2;
		} else if (eventTypeString.startsWith("ERR")) {
			eventType = 4;
		} else {
			eventType = 1;
		}

		char[] codeChars = new char[3];
		try {
			// The code is the three characters at positions 4 to 6; for example "WRN 123" gives
			// "123". A field shorter than seven characters rejects the line.
			eventTypeString.getChars(4, 7, codeChars, 0);
		} catch (StringIndexOutOfBoundsException outOfBoundException) {
			LOGGER.debug(outOfBoundException);
			return null;
		}
		try {
			// If those characters are not a number, the event is kept with code 0.
			eventCode = Integer.parseInt(new String(codeChars));
		} catch (NumberFormatException numberFormatException) {
			LOGGER.debug(numberFormatException);
			eventCode = 0;
		}

		try {
			serverName = parse.nextToken();
			eventString = parse.nextToken();
		} catch (NoSuchElementException noSuchElementException) {
			LOGGER.debug(JCRMUtil.nls("agentLogElementMissing"), noSuchElementException);
			return null;
		}

		// The last three fields are optional; a missing one keeps its default value, and the
		// fields read before it stay set.
		try {
			eventSource = parse.nextToken();
			eventComponent = parse.nextToken();
			eventRecommendedAction = parse.nextToken();
		} catch (NoSuchElementException exception) {
			LOGGER.debug(exception);
		}

		RaidEvent evt = new RaidEvent(serverName, eventType, eventString, eventCode, date, " ", eventSource,
				eventComponent, eventRecommendedAction, serverName);

		return evt;

	}

	/**
	 * Parses the Simulated Event Line from this file.
	 *
	 * @param eventLine
	 *            event line.
	 * @return RaidEvent Object.
	 */

	private static RaidEvent parseSimulatedEventLine(String eventLine) {

		if (eventLine == null) {
			LOGGER.trace("eventLine is null");
		}
		java.time.ZonedDateTime date;
		String hostname;
		// declaring for one line of event
		String serverName;
		String eventString;
		String eventSource;
		String eventComponent;
		String eventRecommendedAction;
		// variables for event details
		int eventType = 0;
		int eventCode = 0;

		// A limit of -1 keeps empty and trailing fields, so each field stays at its fixed position
		// and an empty action field arrives as "".
		String[] eventDataSplitted = eventLine.split("\t", -1);
		if (eventDataSplitted.length < 7) {
			return null;
		}
		String dateTime = eventDataSplitted[0];
		// Unlike parseLine, an unreadable date does not reject the line; the current time is used
		// at the end instead.
		date = parseDateToken(dateTime);
		String eventTypeAndCode = eventDataSplitted[1];
		// Runs of whitespace collapse to one space. The first word is the type, and the second
		// word up to its first colon is the code; for example "ERR  42:x" gives type 4 and code
		// 42. A missing or non-numeric code gives 0.
		String[] eventTypeAndCodeSplitted = eventTypeAndCode.replaceAll("\\s+", " ").split(" ");
		serverName = eventDataSplitted[2];
		eventString = eventDataSplitted[3];
		eventSource = eventDataSplitted[4];
		eventComponent = eventDataSplitted[5];
		eventRecommendedAction = eventDataSplitted[6];

		if (eventRecommendedAction == null || eventRecommendedAction.isEmpty()) {
			eventRecommendedAction = JCRMUtil.nls("noActionRequired");
		}
		// Anything that is neither a warning nor an error is informational
		if (eventTypeAndCodeSplitted[0].equalsIgnoreCase("WRN")) {
			eventType = 2;
		} else if (eventTypeAndCodeSplitted[0].equalsIgnoreCase("ERR")) {
			eventType = 4;
		} else {
			eventType = 1;
		}

		try {
			eventCode = Integer.valueOf(eventTypeAndCodeSplitted[1].split(":")[0]);
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			eventCode = 0;
		}

		hostname = serverName;
		// A name that is not an IPv4 address is cut to its first dot-separated label, so
		// "node1.lab" becomes "node1"; this short name is used for the lookup and for the filter
		// id.
		if (!JCRMNet.isValidIPV4Address(serverName)) {
			if (serverName.contains(".")) {
				hostname = serverName.split("\\.")[0];
			}
		}
		// Integer.MAX_VALUE marks an ID that the message does not mention, and it goes into the
		// filter id unchanged.
		int controllerID = Integer.MAX_VALUE;
		int logicalDeviceID = Integer.MAX_VALUE;
		int physicalDriveChannelID = Integer.MAX_VALUE;
		int physicalDriveDeviceID = Integer.MAX_VALUE;

		CcodeAdapter adapter = null;

		if (eventString.contains("controller ")) {
			int controllerIndex = eventString.indexOf("controller ");
			// Only the single character after the label is read, so "controller 12" gives 1.
			controllerID = eventString.charAt(controllerIndex + "controller ".length()) - 48;// -48 turns the ASCII digit into its value
			ManagedSystem managedSystem = Launch.getLaunch()
					.getManagedSystems().findManagedSystemByName(hostname);

			// If a controller is named but its system or RAID tree is unknown, the event is
			// dropped.
			if (managedSystem == null) {
				return null;
			}

			RaidSystem raidSystem = managedSystem.getRaidSystemForTree();

			if (raidSystem == null) {
				return null;
			}

			// Controller numbers in the message start at 1, while adapter indexes start at 0, so
			// "controller 1" reads adapter 0.
			adapter = (CcodeAdapter) raidSystem.getAdapter(controllerID - 1);

		}
		if (eventString.contains("logical device ")) {
			int logicalDeviceIndex = eventString.indexOf("logical device ");
			logicalDeviceID = eventString.charAt(logicalDeviceIndex + "logical device ".length()) - 48;// -48 turns the ASCII digit into its value
		}
		// The channel is the number after the label, up to the first comma or whitespace. For
		// example, "channel: 0, deviceID: 3" gives 0.
		if (eventString.contains("channel ") || eventString.contains("channel: ")) {
			// Only the text after the first occurrence of the label is used, up to a comma or
			// whitespace.
			if (eventString.contains("channel: ")) {
				String physicalDriveIndex = eventString.split("channel: ")[1];
				physicalDriveChannelID = Integer.valueOf(physicalDriveIndex.split("[,\\s]")[0]);
			} else {
				String physicalDriveIndex = eventString.split("channel ")[1];
				physicalDriveChannelID = Integer.valueOf(physicalDriveIndex.split("[,\\s]")[0]);
			}
		}

		// The same rule as for the channel applies: "deviceID: 3," gives 3 and "SCSI device ID 5"
		// gives 5.
		if (eventString.contains("SCSI device ID ") || eventString.contains("deviceID: ")) {
			if (eventString.contains("deviceID: ")) {
				String physicalDriveIndex = eventString.split("deviceID: ")[1];
				physicalDriveDeviceID = Integer.valueOf(physicalDriveIndex.split("[,\\s]")[0]);
			} else {
				String physicalDriveIndex = eventString.split("SCSI device ID ")[1];
				physicalDriveDeviceID = Integer.valueOf(physicalDriveIndex.split("[,\\s]")[0]);
			}
		}
		// The firmware version is appended only when a controller was named and its adapter was
		// found.
		if (eventString.contains("Firmware updated successfully") && (adapter != null)) {
			eventString = eventString.concat(" Firmware Version : " + adapter.getDisplayFirmwareVersion() + ".");
		}
		String hostIP = hostname;
		// An empty host is replaced by the text of MAX_VALUE, so the filter id keeps six fields.
		if ((null == hostIP) || hostIP.equals("")) {
			hostIP = Integer.toString(Integer.MAX_VALUE);
		}
		// The six fields are host, controller, a fixed MAX_VALUE slot, logical device, channel and
		// device. For example, host "node1", controller 1 and logical device 0 give
		// "node1_1_2147483647_0_2147483647_2147483647".
		String filterId = hostIP + "_" + String.valueOf(controllerID) + "_"
				+ String.valueOf(Integer.MAX_VALUE) + "_" + String.valueOf(logicalDeviceID) + "_"
				+ String.valueOf(physicalDriveChannelID) + "_" + String.valueOf(physicalDriveDeviceID);

		if (date != null) {
			return new RaidEvent(serverName, eventType, eventString, eventCode, date, filterId, eventSource,
					eventComponent, eventRecommendedAction, serverName);
		}
		return new RaidEvent(serverName, eventType, eventString, eventCode, ZonedDateTime.now(), filterId, eventSource,
				eventComponent, eventRecommendedAction, serverName);
	}

}
