package com.ibm.sysmgt.raidmgr.customlogger;

import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * 
 * The {@link TraceLogger}. This class will be used to log TRACE type message.
 * 
 *
 */
public class TraceLogger extends BasicLogger {

	private LoggerLayout loggerLayout;

	/* date on which the message will be logged */
	private volatile ZonedDateTime zonedDateTime;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();


	@Override
	public LoggerLayout getLoggerLayout() {

		// Each call builds a new layout through the builder, seeded with the stored layout, or
		// with the one set through setLayout when none is stored.
		return new LoggerLayout.LoggerLayoutBuilder(
				loggerLayout != null ? loggerLayout : super.getLoggerLayout()).build();
	}

	@Override
	public ZonedDateTime getZonedDateTime() {

		/* if zoned date time is null then use the current time */
		if(zonedDateTime == null) {

			// The first read with no time set fixes the current instant in this field, so later
			// reads return that same instant until setZonedDateTime replaces it.
			zonedDateTime = ZonedDateTime.now();
		}

		/* date with UTC timezone */
		return zonedDateTime.withZoneSameInstant(ZoneId.of("Z"));
	}

	/**
	 * 
	 * This function logs the message for the TRACE type.
	 * 
	 */
	@Override
	public void logMessage(ZonedDateTime zonedDateTime, LogLevel logLevel, Object... message) {

		if(zonedDateTime == null) {

			// A null time falls back to the parent's time, not to this class's own field or
			// getter.
			zonedDateTime = super.getZonedDateTime();
		}

		/* null check */
		if(message != null) {
			
			// Only TRACE is printed through this class's layout; every other level goes to the
			// parent's handling.
			if(logLevel == LogLevel.TRACE) {

				getLoggerLayout().printDataInFile(zonedDateTime, logLevel, message);

			} else {

				super.logMessage(zonedDateTime, logLevel, message);
			}
		}
	}

	/**
	 * @param loggerLayout the loggerLayout to set
	 */
	public void setLoggerLayout(LoggerLayout loggerLayout) {

		/* null check */
		if(loggerLayout == null) {

			LOGGER.trace("loggerLayout is null");
		}
		
		this.loggerLayout = loggerLayout;
	}

	/**
	 * @param zonedDateTime the zonedDateTime to set
	 */
	@Override
	public void setZonedDateTime(ZonedDateTime zonedDateTime) {

		/* null check */
		if(zonedDateTime == null) {

			LOGGER.trace("zonedDateTime is null");
		}
		
		this.zonedDateTime = zonedDateTime;
	}

	@Override
	public void trace(Object... message) {

		/* null check */
		if(message == null) {

			LOGGER.trace("message is null");

		} else {

			// Passes the raw field, which may be null, so logMessage then takes the parent's time.
			logMessage(zonedDateTime, LogLevel.TRACE, message);
		}
	}
}
