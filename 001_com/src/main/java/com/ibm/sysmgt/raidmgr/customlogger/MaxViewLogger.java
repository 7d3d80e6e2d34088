package com.ibm.sysmgt.raidmgr.customlogger;

import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;

import java.time.ZonedDateTime;

/**
 * The {@link MaxViewLogger}. A chain of loggers, one for each {@link LogLevel}: a message
 * is handed along the chain to the logger of its level, which writes it through its layout.
 */
public interface MaxViewLogger {

	void trace(Object... message);

	void debug(Object... message);

	void info(Object... message);

	void warn(Object... message);

	void error(Object... message);

	void fatal(Object... message);

	void logMessage(ZonedDateTime zonedDateTime, LogLevel logLevel, Object... message);

	void setLayout(LoggerLayout loggerLayout);

	void setNext(MaxViewLogger logger);

	void setNextLogger(MaxViewLogger logger, LoggerLayout loggerLayout);

	void startLogging(LogLevel logLevel);

	void stopLogging();
}
