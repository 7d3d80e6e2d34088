/*
 * Wraps a received Redfish event string and renders it as a JSON record stamped with the time of
 * rendering. toSerializableString sets receivedTime to the current time and nests the parsed event
 * under "Received Event". If building the JSON throws JSONException, it falls back to a plain
 * concatenated string. A static lock shared by all instances serializes rendering.
 */
package com.ibm.sysmgt.raidmgr.customlogger.layout.event;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * The {@link RedfishEventLogEvent}. MaxView Redfish Event Log Event
 * containing all the data which needs to be logged.
 * 
 */
public class RedfishEventLogEvent implements LogEvent, Serializable {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();

	/* default serial version id */
	private static final long serialVersionUID = 1852291214396933906L;

	private volatile String redfishEventInString;

	/**
	 * Static, so rendering is serialized across every instance, not just within one event.
	 */
	private static final Lock LOCK = new ReentrantLock();
	
	private volatile String receivedTime;

	/* log date format */
    private static final DateTimeFormatter LOG_TIME_FORMAT = DateTimeFormatter.ofPattern("EEE MMM d HH:mm:ss:SSS z yyyy");

	/**
	 * @return the redfishEventInString
	 */
	public String getRedfishEventInString() {
		return redfishEventInString;
	}

	/**
	 * @param redfishEventInString the redfishEventInString to set
	 */
	public void setRedfishEventInString(String redfishEventInString) {

		if(redfishEventInString == null) {

			LOGGER.trace("redfishEventInString value is null");
		}

		this.redfishEventInString = redfishEventInString;
	}

	@Override
	public String toSerializableString() {

		LOCK.lock();

		LOGGER.trace("LOCK acquired");
		
		try {

			// Overwritten on every render, so a value set through setReceivedTime is replaced; the
			// stored time is that of the last serialization.
			receivedTime =  LOG_TIME_FORMAT.format(ZonedDateTime.now());
			
			JSONObject jsonObject = new JSONObject();

			try {
				jsonObject.put("Received Time", receivedTime);
				jsonObject.put("Received Event", new JSONObject(redfishEventInString));

				return jsonObject.toString();

			} catch (JSONException e) {

				LOGGER.error("JSONException occurred during task log formation, trying to add in string");

				// The fallback still keeps the raw event text, as "Received Time: <time>::
				// Received Event: <text>".
				return "Received Time: " + receivedTime + ":: Received Event: " + redfishEventInString;
			}

		} finally {

			LOCK.unlock();
		}
	}

	@Override
	public String toSerializableString(String date) {

		// The date argument is ignored, so the output matches the no-argument form.
		return toSerializableString();
	}

	/**
	 * @return the receivedTime
	 */
	public String getReceivedTime() {
		return receivedTime;
	}
	
	/**
	 * @param receivedTime the receivedTime to set
	 */
	public void setReceivedTime(String receivedTime) {
		
		/* null check */
		if(receivedTime == null) {
			
			LOGGER.trace("received time value is null");
		}
		
		this.receivedTime = receivedTime;
	}
}
