/*
 * Turns tab-separated agent event lines into RaidEvent objects and hands each one to the data
 * model to relate it with an object. The byte-array parseBuffer splits a buffer into lines and
 * runs parseLine on each. The string parseBuffer reads a single line with a different severity and
 * event-ID encoding. Both resolve the timestamp through parseDateToken, which tries the default
 * locale's long date-time format first and then every available locale.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.event;

import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.maxviewvsphere.mvc.model.data.MaxViewDataModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MaxViewRaidEventParser {
	private static final Log _logger = LogFactory.getLog(MaxViewRaidEventParser.class);
	//MaxView default date format
	private static Date parseDateToken(String token){
		DateFormat dateFormat = null;
		Date timestamp = null;
		dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);

        try {
            timestamp = dateFormat.parse(token);
            return timestamp;
        } catch (ParseException pe) {
        	_logger.error(pe);
        }
            //MaxView uses Locale dependent Date Formatting 
            Locale[] locales = DateFormat.getAvailableLocales();
            for (Locale locale: locales) {
                dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG,
                    DateFormat.LONG, locale);
                try {
                    timestamp = dateFormat.parse(token);
                    break;
                } catch (ParseException pe) {
                	_logger.error(pe);
                }
            }
		return  timestamp;
	}

	private MaxViewDataModel dataModel = null;

	public MaxViewRaidEventParser(MaxViewDataModel dataModel) {
		this.dataModel = dataModel;
	}

	public void parseBuffer(byte[] buffer, String MVHost) {
		try {
			// The buffer is decoded with the platform default charset, and each line is trimmed,
			// which also removes a trailing carriage return.
			String inputBuffer = new String(buffer);
			String[] eventLines = inputBuffer.split("\n");
			if (null != eventLines && eventLines.length > 0) {
				for (String line : eventLines) {
					line = line.trim();
					if (null != line && !line.isEmpty()) {
						// parseLine returns null for incomplete or malformed lines, and that null
						// result is still passed to the data model.
						RaidEvent event = parseLine(line, MVHost);
						dataModel.relateEventWithObject(event);

					}
				}
			}
		} catch (Exception exception) {
			// One exception stops processing of all remaining lines in the buffer.
			_logger.error(exception);
		}
	}


	/**
	 * Parse the event line into RaidEvent object
	 * @param line tab separated event line
	 * @param serverAddress client ID stored with the event
	 * @return the parsed event, or null if the line is incomplete
	 */
	public RaidEvent parseLine(String line, String serverAddress) {
		
		String tok = null;
		String serverName = null;
		String eventString = null;
		String eventType = null;
		int eventTypeCode = 0;
		int eventIDFromServer = 0;
		Date eventDate = new Date();
		StringTokenizer tokenizer = null;
		
		tokenizer = new StringTokenizer(line, "\t");
		// StringTokenizer skips empty fields, so consecutive tabs count as one separator when
		// counting the four required fields.
		if (tokenizer.countTokens() < 4) {
			return null;
		}
		
		try {
			tok = tokenizer.nextToken();
		} catch (NoSuchElementException e) {
			_logger.error(JCRMUtil.nls("agentLogElementMissing"), e);
			return null;
		}catch (Exception e1) {
			_logger.error(e1);
		}
		
		eventDate = parseDateToken(tok);
			
		if (eventDate == null) {
			_logger.error( JCRMUtil.nls("agentLogElementMissing"));
			return null;
		}
		
		
		try {
			eventType = tokenizer.nextToken();
		} catch (NoSuchElementException e) {
			_logger.error( JCRMUtil.nls("agentLogElementMissing"));
			return null;
		}
		// Severity comes from the prefix of the second field: WRN gives 2, ERR gives 4, and
		// anything else gives 1.
		if (eventType.startsWith("WRN")) {
			eventTypeCode = 2;
		} else if (eventType.startsWith("ERR")) {
			eventTypeCode = 4;
		} else {
			eventTypeCode = 1;
		}
		
		char eventIntChars[] = new char[3];
		try {
			// Characters 4 to 6 of the type field become the event number; for "INF 1064 : Test"
			// this yields "106". A field shorter than seven characters rejects the line, and
			// non-numeric characters give 0.
			eventType.getChars(4, 7, eventIntChars, 0);
		} catch (StringIndexOutOfBoundsException sioobe) {
			return null;
		}
		try {
			eventIDFromServer = Integer.parseInt(new String(eventIntChars));
		} catch (NumberFormatException nfe) {
	
			eventIDFromServer = 0;
		}
		
		try {
			// The third field is the server name and the fourth is the event text; any further
			// fields are ignored.
			serverName = tokenizer.nextToken();
			eventString = tokenizer.nextToken();
		} catch (NoSuchElementException e) {
			JCRMUtil.AgentErrorLog( JCRMUtil.nls("agentLogElementMissing"));
			return null;
		}
		// The parsed date is placed in the system default time zone.
		return new RaidEvent(serverName, eventTypeCode, eventString, eventIDFromServer, eventDate.toInstant().atZone(ZoneId.systemDefault()), serverAddress);
	}

	public void parseBuffer(String buffer) {
		// "02/04/2019 06:53:02 AM	INF 1064 : Test message from Test Cycling Incoming
		// Event	127.0.0.1";
		String[] tokens = buffer.split("\t");
		ArrayList<String> args = new ArrayList<String>();
		for (int x = 0; x < tokens.length; x++)
			args.add(tokens[x]);

		// Runs of whitespace become colons before splitting, so "INF 1064 : Test" becomes
		// "INF:1064:::Test" and element 1 is "1064". Severity here is 0, 1 or 2, unlike parseLine.
		String eventString = args.get(1);
		String eventStringPairs[] = eventString.replaceAll("\\s+", ":").split(":");

		int index = 0;

		if (args.get(1).substring(0, 3).equalsIgnoreCase("INF")) {
			index = 0;
		} else if (args.get(1).substring(0, 3).equalsIgnoreCase("WRN")) {
			index = 1;
		} else if (args.get(1).substring(0, 3).equalsIgnoreCase("ERR")) {
			index = 2;
		}

		// Fewer than four tab-separated fields makes args.get throw, and the exception propagates
		// to the caller because this method catches nothing.
		Date date = parseDateToken(args.get(0));
		// The third field is used as both the server name and the server address.
		dataModel.relateEventWithObject(new RaidEvent(args.get(2), index, args.get(3), Integer.parseInt(eventStringPairs[1]),
				date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()), args.get(2)));

	}

}
