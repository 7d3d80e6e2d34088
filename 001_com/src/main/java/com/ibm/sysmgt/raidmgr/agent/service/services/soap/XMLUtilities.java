package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Contains utility routines used to assist in creation of XML messages.
 */
public final class XMLUtilities implements SOAPXMLConstants {

	private static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Return true if the string contains a ":", if there as character before that colon, and if there is a character after the
	 * colon.
	 * <p>
	 * Method returns false in other cases. The method doesn't guarantee that there is exactly one colon. Note that the method
	 * won't catch an input that contains a string delimiter (e.g., a quote or apostrophe)...
	 */
	public static boolean isValidQName(final String s) {
		if (s == null) {
			LOGGER.trace("string s is null");
		}
		// Examples: "a:b" passes, three characters being the minimum. "ab", ":ab" and "ab:" fail.
		// "a::b" and "a:b:c" pass, since the colon is checked only against the first and last
		// characters.
		return (s != null) && (s.length() >= 3) && (s.indexOf(":") != -1) && (s.charAt(0) != ':') && !s.endsWith(":");
	}

	public static String makeBooleanArg(final String s, final boolean value) {
		if (s == null) {
			LOGGER.trace("localName is null");
		}
		if (value) {
			LOGGER.trace("value is true");
		}
		// Example: makeBooleanArg("Flag", true) gives <as:Flag
		// xsi:type="xsd:boolean">true</as:Flag>. A null s is only logged and is written as the
		// text "null".
		return "<as:" + s + " xsi:type=\"xsd:boolean\">" + value + "</as:" + s + '>';
	}

	public static String makeDateArg(final String s, final ZonedDateTime arg) {
		if (s == null) {
			LOGGER.trace("localName is null");
		}
		// The formatter converts to UTC so that the literal 'Z' in the pattern holds. An input at
		// offset +02:00 comes out two hours earlier.
		final DateTimeFormatter xmlDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).withZone(
				ZoneOffset.UTC);
		String formattedString = null;

		if (arg == null) {
			LOGGER.trace("value is null");
		} else {
			formattedString = xmlDateFormat.format(arg);
		}

		// A null arg is only logged and appears as the text "null" inside the element.
		return "<as:" + s + " xsi:type=\"xsd:dateTime\">" + formattedString + "</as:" + s + '>';
	}

	/**
	 * Returns xml string: <as:[s] xsi:type=\"xsd:int\">[value]</as:[s]> Example: <as:TestInt xsi:type="xsd:int">5</as:TestInt>
	 *
	 * @param s
	 * @param value
	 */
	public static String makeIntArg(final String s, final int value) {
		if (s == null) {
			LOGGER.trace("localName is null");
		}
		if (value < 0) {
			// Negative values are only logged and are still written. For example,
			// makeIntArg("TestInt", -5) gives <as:TestInt xsi:type="xsd:int">-5</as:TestInt>.
			LOGGER.trace("value is negative");
		}
		return "<as:" + s + " xsi:type=\"xsd:int\">" + value + "</as:" + s + '>';
	}

	/**
	 * Returns xml string: <as:[s] xsi:type=\"xsd:long\">[value]</as:[s]> Example: <as:TestLong
	 * xsi:type="xsd:long">5</as:TestLong>
	 *
	 * @param s
	 * @param value
	 */
	public static String makeLongArg(final String s, final long value) {
		if (s == null) {
			LOGGER.trace("localName is null");
		}
		if (value < 0) {
			LOGGER.trace("value is Negative");
		}
		return "<as:" + s + " xsi:type=\"xsd:long\">" + value + "</as:" + s + '>';
	}

	public static String makeObjectArg(final XMLSourceIntf value) {
		if (value == null) {
			LOGGER.trace("value is null , returning");
			// Callers get null, not an empty string, for a null value.
			return null;
		} else {
			// Written without an XML header, so the result can be embedded in a larger message.
			return value.toXML(false, true);
		}
	}

	/**
	 * Returns xml string: <as:[s] xsi:type=\"xsd:string\">[value]</as:[s]>
	 *
	 * @param s
	 * @param value
	 */
	public static String makeStringArg(final String s, final String value) {
		if (s == null) {
			LOGGER.trace("localName is null");
		}
		if (value == null) {
			LOGGER.trace("value is null");
		}
		// A null value is written as the text "null", not as an empty element.
		return "<as:" + s + " xsi:type=\"xsd:string\">" + value + "</as:" + s + '>';
	}

	/**
	 * Private so that this static utility class cannot be instantiated.
	 */
	private XMLUtilities() {
		// disable consstructor
	}
}
