package com.ibm.sysmgt.raidmgr.customlogger;

/**
 * The {@link LogLevel}s of the custom logger, lowest first: a logger started at a level
 * writes the messages of that level and of every level after it. OFF writes nothing.
 */
public enum LogLevel {
	TRACE, DEBUG, INFO, WARN, ERROR, FATAL, OFF
}
