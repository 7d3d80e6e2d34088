package com.ibm.sysmgt.raidmgr.customlogger.layout.event;

/**
 * The {@link LogEvent}. An event that a logger writes as one line of text.
 */
public interface LogEvent {

	String toSerializableString();

	String toSerializableString(String dateFormat);
}
