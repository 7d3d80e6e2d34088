package com.ibm.sysmgt.raidmgr.customlogger;

import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class BasicLogger implements MaxViewLogger {
  private MaxViewLogger            logger;
  private LoggerLayout             loggerLayout;
  private volatile ZonedDateTime          zonedDateTime;

  private static final MaxViewLogger       LOGGER = JCRMLogger.getRaidLogger();

  public BasicLogger() {

  }// END public BasicLogger()

  public BasicLogger(final BasicLogger basicLogger) {
    if (basicLogger != null) {
      logger = basicLogger;
      loggerLayout = basicLogger.loggerLayout;
      zonedDateTime = basicLogger.zonedDateTime;
    } // END if (basicLogger != null)
  } // END public BasicLogger(final BasicLogger basicLogger)

  @Override
  public void debug(final Object... message) {
    zonedDateTime = ZonedDateTime.now();
    final StackTraceElement[] stackTraceElements = Thread.currentThread()
        .getStackTrace();

    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } // END if (message == null)
    logMessage(zonedDateTime, LogLevel.DEBUG, Thread.currentThread(),
        stackTraceElements[2], message);
  } // END public void debug(final Object... message)

  @Override
  public void error(final Object... message) {
    zonedDateTime = ZonedDateTime.now();
    final StackTraceElement[] stackTraceElements = Thread.currentThread()
        .getStackTrace();

    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } //END if (message == null)
    logMessage(zonedDateTime, LogLevel.ERROR, Thread.currentThread(),
        stackTraceElements[2], message);
  } // END public void error(final Object... message)

  @Override
  public void fatal(final Object... message) {
    zonedDateTime = ZonedDateTime.now();
    final StackTraceElement[] stackTraceElements = Thread.currentThread()
        .getStackTrace();

    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } // END if (message == null)
    logMessage(zonedDateTime, LogLevel.FATAL, Thread.currentThread(),
        stackTraceElements[2], message);
  } // END public void fatal(final Object... message)

  public LoggerLayout getLoggerLayout() {
    return new LoggerLayout.LoggerLayoutBuilder(loggerLayout).build();
  } // END public LoggerLayout getLoggerLayout()

  public ZonedDateTime getZonedDateTime() {
    if (zonedDateTime == null) {
      return ZonedDateTime.now();
    } // END if (zonedDateTime == null)
    return zonedDateTime.withZoneSameInstant(ZoneId.of("Z"));
  } // END public ZonedDateTime getZonedDateTime()

  @Override
  public void info(final Object... message) {
    zonedDateTime = ZonedDateTime.now();
    final StackTraceElement[] stackTraceElements = Thread.currentThread()
        .getStackTrace();

    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } // END if (message == null)
    logMessage(zonedDateTime, LogLevel.INFO, Thread.currentThread(),
        stackTraceElements[2], message);
  } // END public void info(final Object... message)

  @Override
  public void logMessage(final ZonedDateTime zonedDateTime,
      final LogLevel logLevel, final Object... message) {
    if ((logger != null) && (message != null)) {
      if (zonedDateTime == null) {
        LOGGER.trace("zonedDateTime is null"); // Logs the entry trace
      } // END if (zonedDateTime == null)
      if (logLevel == null) {
        LOGGER.trace("logLevel is null"); // Logs the entry trace
      } // END if (logLevel == null)

      logger.logMessage(zonedDateTime, logLevel,
          message);
    } // END if ((logger != null) && (message != null))
  } // END public void logMessage(final ZonedDateTime zonedDateTime, final LogLevel logLevel, final Object... message)

  @Override
  public void setLayout(final LoggerLayout loggerLayout) {
    if (loggerLayout == null) {
      LOGGER.trace("loggerLayout is null"); // Logs the entry trace
    } // END if (loggerLayout == null)

    this.loggerLayout = loggerLayout;
  } // END public void setLayout(final LoggerLayout loggerLayout)

  @Override
  public void setNext(final MaxViewLogger logger) {
    if (logger == null) {
      LOGGER.trace("logger is null"); // Logs the entry trace
    } // END if (logger == null)

    this.logger = logger;
  } // END public void setNext(final MaxViewLogger logger)

  @Override
  public void setNextLogger(final MaxViewLogger logger,
      final LoggerLayout loggerLayout) {
    final DebugLogger debugLogger = new DebugLogger();
    final InfoLogger infoLogger = new InfoLogger();
    final WarnLogger warnLogger = new WarnLogger();
    final ErrorLogger errorLogger = new ErrorLogger();
    final FatalLogger fatalLogger = new FatalLogger();

    if ((logger != null) && (loggerLayout != null)) {

      ((TraceLogger) logger).setNext(debugLogger);
      ((TraceLogger) logger).setLoggerLayout(loggerLayout);
      debugLogger.setNext(infoLogger);
      debugLogger.setLoggerLayout(loggerLayout);
      infoLogger.setNext(warnLogger);
      infoLogger.setLoggerLayout(loggerLayout);
      warnLogger.setNext(errorLogger);
      warnLogger.setLoggerLayout(loggerLayout);
      errorLogger.setNext(fatalLogger);
      errorLogger.setLoggerLayout(loggerLayout);
      fatalLogger.setLoggerLayout(loggerLayout);
    } // END if ((logger != null) && (loggerLayout != null))
  } // END public void setNextLogger(final MaxViewLogger logger, final LoggerLayout loggerLayout)

  public void setZonedDateTime(final ZonedDateTime zonedDateTime) {
    if (zonedDateTime == null) {
      LOGGER.trace("zonedDateTime is null"); // Logs the entry trace
    } // END if (zonedDateTime == null)

    this.zonedDateTime = zonedDateTime;
  } // END public void setZonedDateTime(final ZonedDateTime zonedDateTime)

  @Override
  public void startLogging(final LogLevel logLevel) {
    if (logLevel == null) {
      LOGGER.trace("logLevel is null"); // Logs the entry trace
    } // END if (logLevel == null)

    getLoggerLayout().startLogging(logLevel);

  } // END public void startLogging(final LogLevel logLevel)

  @Override
  public void stopLogging() {
    getLoggerLayout().stopLogging();

  } // END public void stopLogging()

  @Override
  public void trace(final Object... message) {
    zonedDateTime = ZonedDateTime.now();
    final StackTraceElement[] stackTraceElements = Thread.currentThread()
        .getStackTrace();

    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } // END if (message == null)
    logMessage(zonedDateTime, LogLevel.TRACE, Thread.currentThread(),
        stackTraceElements[2], message);
  } // END public void trace(final Object... message)

  @Override
  public void warn(final Object... message) {
    zonedDateTime = ZonedDateTime.now();
    final StackTraceElement[] stackTraceElements = Thread.currentThread()
        .getStackTrace();

    if (message == null) {
      LOGGER.trace("message is null"); // Logs the entry trace
    } // END if (message == null)
    logMessage(zonedDateTime, LogLevel.WARN, Thread.currentThread(),
        stackTraceElements[2], message);
  } // END public void warn(final Object... message)
} // END public class BasicLogger
