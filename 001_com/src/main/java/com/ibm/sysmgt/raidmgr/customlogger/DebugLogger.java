package com.ibm.sysmgt.raidmgr.customlogger;

import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class DebugLogger extends BasicLogger {

  private LoggerLayout             loggerLayout;
  private volatile ZonedDateTime          zonedDateTime;

  private static final MaxViewLogger       LOGGER = JCRMLogger.getRaidLogger();

  @Override
  public void debug(final Object... message) {
    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } // END if (message == null)

    logMessage(zonedDateTime, LogLevel.DEBUG, message);
  } // END public void debug(final Object... message)

  @Override
  public LoggerLayout getLoggerLayout() {
    return new LoggerLayout.LoggerLayoutBuilder(
        loggerLayout != null ? loggerLayout : super.getLoggerLayout()).build();
  } // END public LoggerLayout getLoggerLayout()

  @Override
  public ZonedDateTime getZonedDateTime() {
    if (zonedDateTime == null) {
      zonedDateTime = ZonedDateTime.now();
    } // END if (zonedDateTime == null)
    return zonedDateTime.withZoneSameInstant(ZoneId.of("Z"));
  } // END public ZonedDateTime getZonedDateTime()

  @Override
  public void logMessage(final ZonedDateTime zonedDateTime, final LogLevel logLevel,
      final Object... message) {
    ZonedDateTime zonedDateTimeTmp = zonedDateTime;
    
    if(zonedDateTimeTmp == null) {
    	zonedDateTimeTmp = super.getZonedDateTime();
    }
    if (message != null) {

      if (logLevel == LogLevel.DEBUG) {
        getLoggerLayout().printDataInFile(zonedDateTimeTmp, logLevel,
            message);
      } else {
        super.logMessage(zonedDateTimeTmp, logLevel,
            message);
      } // END else
    } // END if (message != null)
  } // END public void logMessage(final ZonedDateTime zonedDateTime, final LogLevel logLevel, final Object... message)

  public void setLoggerLayout(final LoggerLayout loggerLayout) {
    if (loggerLayout == null) {
      LOGGER.trace("loggerLayout is null"); // Logs the entry trace
    } // END if (loggerLayout == null)

    this.loggerLayout = loggerLayout;
  } // END public void setLoggerLayout(final LoggerLayout loggerLayout)

  @Override
  public void setZonedDateTime(final ZonedDateTime zonedDateTime) {
    if (zonedDateTime == null) {
      LOGGER.trace("zonedDateTime is null"); // Logs the entry trace
    } // END if (zonedDateTime == null)

    this.zonedDateTime = zonedDateTime;
  } // END public void setZonedDateTime(final ZonedDateTime zonedDateTime)
} // END public class DebugLogger
