package com.ibm.sysmgt.raidmgr.customlogger.layout;

import com.ibm.sysmgt.raidmgr.customlogger.BasicLogger;
import com.ibm.sysmgt.raidmgr.customlogger.LogLevel;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.LogEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.File;
import java.io.FilePermission;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.lingala.zip4j.ZipFile;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * This is the base binding class for storing configuration information used to
 * generate maxView custom log information.
 */
public class LoggerLayout {

	/**
	 * Mutable builder for LoggerLayout. Its fields mirror the layout's, and build() copies them,
	 * so later setter calls on the same builder do not reach a layout already built. The two
	 * counters are copied by value; strings, levels and the logger are shared references.
	 */
	public static class LoggerLayoutBuilder {

		/**
		 * "rollingFileCount" specifies the number of rolling backup files to be
		 * created.
		 */
		private AtomicInteger rollingFileCount = new AtomicInteger();
		/**
		 * "rollingFileSize" specifies the size of the log file.
		 */
		private AtomicInteger rollingFileSize = new AtomicInteger();

		/**
		 * "logDirectoryPath" specifies the log complete path of the file.
		 */
		private volatile String logDirectoryPath;

		/**
		 * "fileName" refers to the file name of the log file.
		 */
		private volatile String fileName;

		/**
		 * "logLevel" instance of LogLevel which refers to the main log level.
		 */
		private volatile LogLevel logLevel;

		/**
		 * "logPatternInString" specifies the default log pattern for the log
		 * file.
		 */
		private volatile String logPatternInString;

		/**
		 * "logDatePatternInString" specifies the default log date pattern for
		 * the log file.
		 */
		private volatile String logDatePatternInString;

		/**
		 * "logEventDatePatternInString" is used for presenting the complete log
		 * event information
		 */
		private volatile String logEventDatePatternInString;

		/**
		 * "minLogLevel" represents the minimal log level for a given class.
		 */
		private volatile LogLevel minLogLevel;

		/**
		 * "maxLogLevel" represents the maximum log level for a given class.
		 */
		private volatile LogLevel maxLogLevel;

		/**
		 * "logger" is used for holding the inner class BasicLogger instance.
		 */
		private volatile MaxViewLogger logger;

		/**
		 * "rollingFileFormat" defines the rolling file name pattern.
		 */
		private volatile String rollingFileFormat;

		/**
		 * "rollingFileSizeUnit" defines the unit of the rolling file size.
		 */
		private volatile String rollingFileSizeUnit;

		/**
		 * "rootLogLevel" is used as parent log level, except minLogLevel &
		 * maxLogLevel values.
		 */
		private volatile LogLevel rootLogLevel;

		/**
		 * Creates an empty builder.
		 */
		public LoggerLayoutBuilder() {

		}

		/**
		 * Copies every field of an existing layout, so one setting can be changed and a new layout
		 * built from the rest.
		 */
		public LoggerLayoutBuilder(LoggerLayout loggerLayout) {
			if (loggerLayout == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("loggerLayout is null");
				}

				// A null layout leaves an empty builder: both counts at 0 and every other field
				// null.
				return;
			}

			else {
				this.rollingFileCount.set(loggerLayout.rollingFileCount.get());
				this.rollingFileSize.set(loggerLayout.rollingFileSize.get());
				this.logDirectoryPath = loggerLayout.logDirectoryPath;
				this.fileName = loggerLayout.fileName;
				this.logLevel = loggerLayout.logLevel;
				this.logPatternInString = loggerLayout.logPatternInString;
				this.logDatePatternInString = loggerLayout.logDatePatternInString;
				this.logEventDatePatternInString = loggerLayout.logEventDatePatternInString;
				this.minLogLevel = loggerLayout.minLogLevel;
				this.maxLogLevel = loggerLayout.maxLogLevel;
				this.logger = loggerLayout.logger;
				this.rollingFileFormat = loggerLayout.rollingFileFormat;
				this.rollingFileSizeUnit = loggerLayout.rollingFileSizeUnit;
				this.rootLogLevel = loggerLayout.rootLogLevel;
			}
		}

		/**
		 * Gives the build() method which creates the LoggerLayout object using
		 * constructor by passing the current instance of LoggerLayoutBuilder.
		 * 
		 * @return LoggerLayout object.
		 */
		public LoggerLayout build() {
			return new LoggerLayout(this);
		}

		/**
		 * Used for setting up the file name.
		 * 
		 * @param fileName
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder fileName(String fileName) {
			// Most setters accept null or negative values. They only trace them, and the value is
			// stored anyway.
			if (fileName == null && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("fileName is null");
			}

			this.fileName = fileName;
			return this;
		}

		/**
		 * Used for setting up the log date pattern.
		 * 
		 * @param logDatePatternInString
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder logDatePatternInString(
				String logDatePatternInString) {
			if (logDatePatternInString == null
					&& JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace(
						"logDatePatternInString is null");
			}

			this.logDatePatternInString = logDatePatternInString;
			return this;
		}

		/**
		 * Used for setting up the log directory path.
		 * 
		 * @param logDirectoryPath
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder logDirectoryPath(String logDirectoryPath) {
			if (logDirectoryPath == null && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("logDirectoryPath is null");
			}

			this.logDirectoryPath = logDirectoryPath;
			return this;
		}

		/**
		 * Used for setting up the log event date pattern.
		 * 
		 * @param logEventDatePatternInString
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder logEventDatePatternInString(
				String logEventDatePatternInString) {
			if (logEventDatePatternInString == null
					&& JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace(
						"logEventDatePatternInString is null");
			}

			this.logEventDatePatternInString = logEventDatePatternInString;
			return this;
		}

		/**
		 * Used for setting up the basic logger.
		 * 
		 * @param logger
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder logger(MaxViewLogger logger) {
			if (logger == null && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("logger is null");
			}

			this.logger = logger;
			return this;
		}

		/**
		 * Used for setting up the log level.
		 * 
		 * @param logLevel
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder logLevel(LogLevel logLevel) {
			// Unlike most setters, this one does not store a null level.
			if (logLevel == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("logLevel is null");
				}

				// Returns null rather than this, so a chained call after a null level throws
				// NullPointerException.
				return null;
			}

			else {
				this.logLevel = logLevel;
				return this;
			}
		}

		/**
		 * Used for setting up the log pattern.
		 * 
		 * @param logPatternInString
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder logPatternInString(String logPatternInString) {
			if (logPatternInString == null
					&& JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("logPatternInString is null");
			}

			this.logPatternInString = logPatternInString;
			return this;
		}

		/**
		 * Used for setting up the log maximum level.
		 * 
		 * @param maxLogLevel
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder maxLogLevel(LogLevel maxLogLevel) {
			if (maxLogLevel == null && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("maxLogLevel is null");
			}

			this.maxLogLevel = maxLogLevel;
			return this;
		}

		/**
		 * Used for setting up the log minimum level.
		 * 
		 * @param minLogLevel
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder minLogLevel(LogLevel minLogLevel) {
			if (minLogLevel == null && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("minLogLevel is null");
			}

			this.minLogLevel = minLogLevel;
			return this;
		}

		/**
		 * Used for setting up the log rolling file count.
		 * 
		 * @param rollingFileCount
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder rollingFileCount(int rollingFileCount) {
			// A negative count is stored as given. In the count strategy, any existing backup then
			// satisfies fileCount >= count.
			if (rollingFileCount < 0 && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("rollingFileCount is negative");
			}

			this.rollingFileCount.set(rollingFileCount);
			return this;
		}

		/**
		 * Used for setting up the log rolling file format.
		 * 
		 * @param rollingFileFormat
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder rollingFileFormat(String rollingFileFormat) {
			if (rollingFileFormat == null && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger()
						.trace("rollingFileFormat is null");
			}

			this.rollingFileFormat = rollingFileFormat;
			return this;
		}

		/**
		 * Used for setting up the log rolling file size.
		 * 
		 * @param rollingFileSize
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder rollingFileSize(int rollingFileSize) {
			// A zero or negative size is stored, but specifiedFileSizeInBytes treats it as 5.
			if (rollingFileSize < 0 && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace(
						"rollingFileSize is in negative");
			}

			this.rollingFileSize.set(rollingFileSize);
			return this;
		}

		/**
		 * Used for setting up the log rolling file size unit.
		 * 
		 * @param rollingFileSizeUnit
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder rollingFileSizeUnit(String rollingFileSizeUnit) {
			if (rollingFileSizeUnit == null
					&& JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("rollingFileSizeUnit is null");
			}

			this.rollingFileSizeUnit = rollingFileSizeUnit;
			return this;
		}

		/**
		 * Used for setting up the log root level.
		 * 
		 * @param rootLogLevel
		 * @return LoggerLayoutBuilder object.
		 */
		public LoggerLayoutBuilder rootLogLevel(LogLevel rootLogLevel) {
			// As with logLevel, a null root level is not stored.
			if (rootLogLevel == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("rootLogLevel is null");
				}

				// Returns null rather than this, so a chained call after a null root level throws
				// NullPointerException.
				return null;
			}

			else {
				this.rootLogLevel = rootLogLevel;
				return this;
			}
		}

	}

	/**
	 * To get the count of the files present in a given directory path.
	 * 
	 * @param dir
	 *            refers to the directory path where the files are present.
	 * @param name
	 *            refers to the file name which we going to search on the
	 *            directory
	 * @return count of the matching file names present in the directory.
	 */
	public static int listOfFiles(String dir, String name) {
		// Counts plain files in dir whose name contains name anywhere, not only as a prefix. For
		// example, "app-" matches both "app-1.zip" and "old-app-2.log". Returns 0 when dir does
		// not exist or cannot be listed, because listFiles() then returns null.
		int cnt = 0;
		File dire = new File(dir);

		if (dire == null) {
			return cnt;
		}

		File[] files = dire.listFiles();

		if (files == null) {
			return cnt;
		}

		else {
			for (File file : files) {
				if (!file.isDirectory()) {
					if (file.getName().contains(name)) {
						// addExact throws ArithmeticException instead of wrapping past
						// Integer.MAX_VALUE.
						cnt = Math.addExact(cnt, 1);
					}
				}
			}
		}

		return cnt;
	}

	/**
	 * Introduced a lock functionality to handle the fail-safe mechanism in
	 * concurrent environment
	 */
	private static final Lock LOCK = new ReentrantLock();

	/**
	 * new line constant
	 */
	private static final String NEWLINE = "\n";

	/**
	 * rollingFileCount specifies the number of rolling backup files to be
	 * created.
	 */
	private AtomicInteger rollingFileCount = new AtomicInteger();
	/**
	 * rollingFileSize specifies the size of the log file.
	 */
	private AtomicInteger rollingFileSize = new AtomicInteger();

	/**
	 * "rollingFileSizeUnit" defines the unit of the rolling file size.
	 */
	private volatile String rollingFileSizeUnit;

	/**
	 * "logDirectoryPath" specifies the log complete path of the file.
	 */
	private volatile String logDirectoryPath;

	/**
	 * "fileName" refers to the file name of the log file.
	 */
	private volatile String fileName;

	/**
	 * "logLevel" instance of LogLevel which refers to the main log level.
	 */
	private volatile LogLevel logLevel;

	/**
	 * "logPatternInString" specifies the default log pattern for the log file.
	 */
	private volatile String logPatternInString;

	/**
	 * "logDatePatternInString" specifies the default log date pattern for the
	 * log file.
	 */
	private volatile String logDatePatternInString;

	/**
	 * "logEventDatePatternInString" is used for presenting the complete log
	 * event information
	 */
	private volatile String logEventDatePatternInString;

	/**
	 * minLogLevel represents the minimal log level for a given class.
	 */
	private volatile LogLevel minLogLevel;

	/**
	 * maximum log level for a given class.
	 */
	private volatile LogLevel maxLogLevel;

	/**
	 * "logger" is used for holding the inner class BasicLogger instance.
	 */
	private volatile MaxViewLogger logger;

	/**
	 * "rollingFileFormat" defines the rolling file name pattern.
	 */
	private volatile String rollingFileFormat;

	/**
	 * "rootLogLevel" is used as parent log level, except minLogLevel &
	 * maxLogLevel values.
	 */
	private volatile LogLevel rootLogLevel;

	/**
	 * The default constructor of LoggerLayout setting up the fields using the
	 * builder instance.
	 * 
	 * @param builder
	 *            LoggerLayoutBuilder instance used for setting up the values to
	 *            the fields of this constructor instance.
	 */
	protected LoggerLayout(LoggerLayoutBuilder builder) {
		// A null builder leaves every field at its default: counts 0, and strings, levels and
		// logger null.
		if (builder == null) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("builder is null");
			}

			return;
		}

		else {
			this.rollingFileCount.set(builder.rollingFileCount.get());
			this.rollingFileSize.set(builder.rollingFileSize.get());
			this.logDirectoryPath = builder.logDirectoryPath;
			this.fileName = builder.fileName;
			this.logLevel = builder.logLevel;
			this.logPatternInString = builder.logPatternInString;
			this.logDatePatternInString = builder.logDatePatternInString;
			this.logEventDatePatternInString = builder.logEventDatePatternInString;
			this.minLogLevel = builder.minLogLevel;
			this.maxLogLevel = builder.maxLogLevel;
			this.logger = builder.logger;
			this.rollingFileFormat = builder.rollingFileFormat;
			this.rollingFileSizeUnit = builder.rollingFileSizeUnit;
			this.rootLogLevel = builder.rootLogLevel;
		}
	}

	/**
	 * The convertExceptionToString() is used for converting any type of
	 * Exception message, Stacktrace to String format
	 * 
	 * @param ex
	 *            instance of Exception
	 * @return information of a given exception as string
	 */
	private String convertExceptionToString(Exception ex) {
		// Returns the full text printStackTrace would print, causes included, ending with a line
		// separator. A null exception gives "".
		if (ex != null) {
			final StringWriter sw = new StringWriter();
			final PrintWriter pw = new PrintWriter(sw);

			ex.printStackTrace(pw);
			return sw.toString();
		}

		return "";
	}

	/**
	 * The customLayoutFileLogger() method is used for writing the provided
	 * message.
	 * 
	 * @param logEvent
	 *            the instance of LogEvent used for passing the values of log
	 *            layout pattern
	 * @param logLevel
	 *            defines the label for the log level
	 * @param currentFileSize
	 *            size of the current log file
	 * @param fullFileName
	 *            complete file name of the log file
	 * @param message
	 *            the log message
	 */
	private void customLayoutFileLogger(final LogEvent logEvent,
			final ZonedDateTime zonedDateTime, final LogLevel logLevel,
			long currentFileSize, final String fullFileName,
			final Object... message) {

		// Writes one LogEvent line to logDirectoryPath/fullFileName, then checks whether the file
		// must roll. The message varargs are not read here; the text comes from logEvent alone.
		if (fullFileName == null || (logEvent == null)) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger()
						.error("Log file name or log event is null in customLayoutFileLogger() method");
			}

			return;
		}

		String absoluteFilePath = this.getLogDirectoryPath() + File.separator
				+ fullFileName;

		// Check and create the file
		final Path path = Paths.get(absoluteFilePath);

		try {
			// The parent directories are created first, because createFile fails when the parent
			// is missing.
			if (Files.notExists(path)) {
				Files.createDirectories(path.getParent()); // Create the parent
															// directories
				Files.createFile(path);
			}

		} catch (final StackOverflowError e) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"StackOverflowError occurred: " + e.getMessage());
			}

			return;
		} catch (final IOException ex) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + ex.getMessage());
			}

			return;
		}

		// Get the date it happened
		String date = null;
		// The date is formatted only when a timestamp is given. With a null timestamp,
		// toSerializableString receives null.
		if (zonedDateTime != null) {
			date = zonedDateTime.format(DateTimeFormatter
					.ofPattern(this.getLogDatePatternInString()));
		}
		final String completeMessage = logEvent
				.toSerializableString(date) + NEWLINE;

		// write message to log file
		try {
			// At most three attempts. tryLock returns null while another process holds a lock on
			// the file. It throws OverlappingFileLockException when this JVM already holds an
			// overlapping one. Both cases print a dump and retry at once, with no wait.
			for (int i = 0; i < 3; i++) {
				// An interrupted thread returns without writing and without rolling.
				if (Thread.currentThread().isInterrupted()) {
					return;
				}

				try {
					/*
					 * try-with-resources both file channel and lock are generally closed in the reverse order of their creation
					 */
					try (final FileChannel channel = FileChannel.open(path,
							StandardOpenOption.CREATE,
							StandardOpenOption.APPEND); final FileLock lock = channel.tryLock();) {

						if (lock != null) {
							final ByteBuffer buff = ByteBuffer
									.wrap(completeMessage
											.getBytes(StandardCharsets.UTF_8));

							final int numberOfByteWritten = channel.write(buff);
							if (JCRMLogger.getRaidLogger() != null) {
								JCRMLogger
										.getRaidLogger()
										.trace(numberOfByteWritten
												+ "number of byte written to the buffer");
							}

							// currentFileSize changes only after a successful write. If all three
							// attempts fail, it keeps the caller's value (0 from printDataInFile).
							// That is below any limit specifiedFileSizeInBytes returns, so no roll
							// happens.
							currentFileSize = Files.size(path);
							break;
						} else {
							printMissedLogDump(fullFileName, completeMessage, i);
						}
					}
				} catch (final OverlappingFileLockException e) {
					printMissedLogDump(fullFileName, completeMessage, i);
				}
			}
		} catch (final IOException e) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + e.getMessage());
			}

		}

		// A rolling format containing "-%s" selects timestamped backup names; any other format is
		// treated as numbered. getRollingFileFormat() must be non-null here.
		if (this.getRollingFileFormat().contains("-%s")) {
			// Rolling file with time stamp format.
			rollingFileStrategyWithTimeStamp(currentFileSize, logLevel,
					fullFileName);
		}

		else {
			// Rolling file with count format
			rollingFileStrategyWithCount(currentFileSize, logLevel,
					fullFileName);
		}
	}

	/**
	 * The defaultFileLogger() method is used for writing the provided message.
	 * 
	 * @param logLevel
	 *            defines the label for the log level
	 * @param currentFileSize
	 *            size of the current log file
	 * @param fullFileName
	 *            complete file name of the log file
	 * @param message
	 *            the log message
	 */
	private void defaultLayoutFileLogger(final ZonedDateTime zonedDateTime,
			final LogLevel logLevel, long currentFileSize,
			final String fullFileName, final Object... message) {

		// fullFileName is null when printDataInFile got a level ordered below TRACE; nothing is
		// written then.
		if (fullFileName == null) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Log file name is null in defaultLayoutFileLogger() method");
			}

			return;
		}

		String absoluteFilePath = this.getLogDirectoryPath() + File.separator
				+ fullFileName;

		// Check and create the file
		final Path path = Paths.get(absoluteFilePath);
		try {
			// The directory and the file are checked separately, so an existing directory is left
			// alone and only a missing log file is created.
			if (Files.notExists(path.getParent())) {
				Files.createDirectories(path.getParent());
			}

			if (Files.notExists(path)) {
				Files.createFile(path);
			}
		} catch (final StackOverflowError e) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"StackOverflowError occurred: " + e.getMessage());
			}

			return;
		} catch (final IOException ex) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + ex.getMessage());
			}

			return;
		}

		// Get the date it happened

		// zonedDateTime must not be null on this path; it is formatted without a check.
		final String date = zonedDateTime.format(DateTimeFormatter
				.ofPattern(this.getLogDatePatternInString()));

		// The line layout comes from messageFormat. NEWLINE is "\n" on every platform.
		final String completeMessage = messageFormat(date, logLevel,
				message) + NEWLINE;

		// write message to log file
		try {
			// Same retry rules as customLayoutFileLogger: up to three attempts, a dump to standard
			// output on each busy attempt, no wait between them.
			for (int i = 0; i < 3; i++) {
				if (Thread.currentThread().isInterrupted()) {
					return;
				}

				try {
					try (final FileChannel channel = FileChannel.open(path,
							StandardOpenOption.CREATE,
							StandardOpenOption.APPEND); final FileLock lock = channel.tryLock();) {

						if (lock != null) {
							final ByteBuffer buff = ByteBuffer
									.wrap(completeMessage
											.getBytes(StandardCharsets.UTF_8));

							final int numberOfByteWritten = channel.write(buff);
							if (JCRMLogger.getRaidLogger() != null) {
								JCRMLogger.getRaidLogger()
										.trace(numberOfByteWritten
												+ "number of byte written to the buffer");
							}

							currentFileSize = Files.size(path);

							break;
						} else {
							printMissedLogDump(fullFileName, completeMessage, i);
						}
					}
				} catch (final OverlappingFileLockException e) {
					printMissedLogDump(fullFileName, completeMessage, i);
				}
			}
		} catch (final IOException e) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + e.getMessage());
			}

		}

		// Same choice of strategy as in customLayoutFileLogger. Here the size is 0 unless the
		// write succeeded.
		if (this.getRollingFileFormat().contains("-%s")) {
			// Rolling file with time stamp format.
			rollingFileStrategyWithTimeStamp(currentFileSize, logLevel,
					fullFileName);
		}

		else {
			// Rolling file with count format
			rollingFileStrategyWithCount(currentFileSize, logLevel,
					fullFileName);
		}
	}

	/**
	 * Prints to standard output, not to the log, because the log file could not be locked. The
	 * attempt number is shown 1-based, so it runs from 1 to 3.
	 */
	private void printMissedLogDump(final String fullFileName,
			final String completeMessage, int i) {
		System.out
				.println("Dump Missed Time : "
						+ ZonedDateTime.now().format(
								DateTimeFormatter.ofPattern(this
										.getLogDatePatternInString())));
		System.out.println("Reason           : " + fullFileName
				+ " file is busy with other instance, retrying " + (i + 1));
		System.out.println("For the log      : " + completeMessage);
	}

	/**
	 * Fetch the fileName from the current layout instance.
	 * 
	 * @return fileName
	 */
	public String getFileName() {
		return this.fileName;
	}

	/**
	 * Fetch the logDatePatternInString from the current layout instance.
	 * 
	 * @return logDatePatternInString
	 */
	public String getLogDatePatternInString() {
		return this.logDatePatternInString;
	}

	/**
	 * Fetch the logDirectoryPath from the current layout instance.
	 * 
	 * @return logDirectoryPath
	 */
	public String getLogDirectoryPath() {
		return this.logDirectoryPath;
	}

	/**
	 * Fetch the logEventDatePatternInString from the current layout instance.
	 * 
	 * @return logEventDatePatternInString
	 */
	public String getLogEventDatePatternInString() {
		return this.logEventDatePatternInString;
	}

	/**
	 * Fetch a copy of the BasicLogger instance of the current layout instance.
	 * 
	 * @return logger BasicLogger instance
	 */
	public MaxViewLogger getLogger() {
		// Returns a new BasicLogger built from the held one, not the held instance itself. The
		// held logger must be a BasicLogger; any other MaxViewLogger throws ClassCastException.
		return new BasicLogger((BasicLogger) this.logger);
	}

	/**
	 * Fetch the LogLevel value from the current layout instance.
	 * 
	 * @return logLevel LogLevel value
	 */
	public LogLevel getLogLevel() {
		return this.logLevel;
	}

	/**
	 * Fetch the logPatternInString from the current layout instance.
	 * 
	 * @return logPatternInString
	 */
	public String getLogPatternInString() {
		return this.logPatternInString;
	}

	/**
	 * Fetch the maxLogLevel from the current layout instance.
	 * 
	 * @return maxLogLevel
	 */
	public LogLevel getMaxLogLevel() {
		return this.maxLogLevel;
	}

	/**
	 * Fetch the minLogLevel from the current layout instance.
	 * 
	 * @return minLogLevel
	 */
	public LogLevel getMinLogLevel() {
		return this.minLogLevel;
	}

	/**
	 * Get the new Directory path in which the log file going to be written.
	 * 
	 * @param fileName
	 *            main file name
	 * @return String new directory path
	 */
	private String getNewLogDirectoryPath(final String fileName) {

		// Chooses a directory when logDirectoryPath is null. Names that
		// JCRMUtil.containsIgnoreCase matches against one of the four stdout/stderr markers go to
		// the apache logs directory, regardless of case.
		if (JCRMUtil.containsIgnoreCase("maxView-webserver-stdout", fileName)
				|| JCRMUtil.containsIgnoreCase("maxView-javascript-stdout", fileName)
				|| JCRMUtil.containsIgnoreCase("maxView-webserver-stderr", fileName)
				|| JCRMUtil.containsIgnoreCase("maxView-javascript-stderr", fileName)) {
			return JCRMUtil.getMaxViewApacheLogsDirectoryPath();
		}

		else if (JCRMUtil.containsIgnoreCase("rollingFileCount", fileName)) {
			// Goes two levels up from the apache logs directory and appends "logs". For example,
			// A/B/C gives A/logs.
			final File apacheLogDirectoryFile = new File(
					JCRMUtil.getMaxViewApacheLogsDirectoryPath());
			final String apacheLogDirFile = apacheLogDirectoryFile.getParent();
			if (apacheLogDirFile != null) {
				final String installedDirPath = new File(apacheLogDirFile)
						.getParent();
				return installedDirPath + File.separator + "logs";
			}

			// Returns "" when the apache logs path has no parent.
			return "";
		}

		return JCRMUtil.getMaxViewLogDirectoryPath();
	}

	/**
	 * Fetch the rollingFileCount from the current layout instance.
	 * 
	 * @return rollingFileCount
	 */
	public int getRollingFileCount() {
		return this.rollingFileCount.get();
	}

	/**
	 * Fetch the rollingFileFormat from the current layout instance.
	 * 
	 * @return rollingFileFormat
	 */
	public String getRollingFileFormat() {
		return this.rollingFileFormat;
	}

	/**
	 * Fetch the rollingFileSize from the current layout instance.
	 * 
	 * @return rollingFileSize
	 */
	public int getRollingFileSize() {
		return this.rollingFileSize.get();
	}

	/**
	 * Fetch the rollingFileSizeUnit from the current layout instance.
	 * 
	 * @return rollingFileSizeUnit
	 */
	public String getRollingFileSizeUnit() {
		return this.rollingFileSizeUnit;
	}

	/**
	 * Fetch the current rootLogLevel from the current layout instance.
	 * 
	 * @return rootLogLevel
	 */
	public LogLevel getRootLogLevel() {
		return this.rootLogLevel;
	}

	/**
	 * The messageFormat() is used for formatting the given value based on date,
	 * thread name, logLevel, class name, method name and line number
	 *
	 * @param dateInString
	 *            refers to the formatted date information in string format
	 * @param logLevel
	 *            refers to the logLevel of this log.
	 * @param message
	 *            refers to the one or more arguments
	 * @return message refers to the formatted log message
	 */
	public String messageFormat(final String dateInString,
			final LogLevel logLevel, final Object... message) {
		// stackTraceElement is a StackTraceElement instance used for getting
		// className, method Name and lineNumber.
		StackTraceElement stackTraceElement = null;
		// Returns null when dateInString, logLevel or message is null.
		String completeMessage = null;
		Thread thread = null;

		if (dateInString == null || logLevel == null || message == null) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("message is null");
			}

			return completeMessage;
		}

		// iterate to populate the variables based on the passing message
		// values(class, method and line number information).
		for (final Object eachMessage : message) {

			// If several StackTraceElement or Thread arguments are passed, the last of each wins.
			if (eachMessage instanceof StackTraceElement) {
				stackTraceElement = (StackTraceElement) eachMessage;
			} else if (eachMessage instanceof Thread) {
				thread = (Thread) eachMessage;
			}
		}

		String threadName = null;
		String className = null;
		String methodName = null;
		// Stays 0 when no StackTraceElement is passed.
		int lineNumber = 0;

		if (thread != null) {
			threadName = thread.getName();
		}

		if (stackTraceElement != null) {
			final String fullClassName = stackTraceElement.getClassName();

			if (fullClassName != null) {
				// Keeps only the simple class name: "a.b.Foo" gives "Foo". Without a dot,
				// lastIndexOf returns -1 and the whole name is kept.
				className = fullClassName.substring(fullClassName
						.lastIndexOf(".") + 1);
			}

			methodName = stackTraceElement.getMethodName();
			lineNumber = stackTraceElement.getLineNumber();
		}

		// iterate the desire message
		final StringBuilder stringBuilder = new StringBuilder();

		// Only Exception, String and Object[] arguments reach the text; other directly passed
		// types are left out. Inside an Object[], each element is printed with String.valueOf, and
		// an exception gets ": " before its stack trace. For example, {"disk ", new Object[]{3, "
		// failed"}} gives "disk 3 failed".
		for (final Object eachMessage : message) {
			if (eachMessage instanceof Exception) {
				final Exception exception = (Exception) eachMessage;
				stringBuilder.append(convertExceptionToString(exception));
			} else if (eachMessage instanceof String) {
				stringBuilder.append(eachMessage);
			} else if (eachMessage instanceof Object[]) {
				final Object[] objects = (Object[]) eachMessage;
				for (final Object eachObject : objects) {
					if (eachObject instanceof Exception) {

						stringBuilder.append(": ");
						final Exception exception = (Exception) eachObject;
						stringBuilder.append(convertExceptionToString(exception));
					} else {
						stringBuilder.append(String.valueOf(eachObject));
					}
				}
			}
		}

		// Generate the completeMessage

		if (this.getLogPatternInString() != null) {
			// Missing fields become "" so the pattern does not print "null" for them.
			if (threadName == null) {
				threadName = "";
			}

			if (className == null) {
				className = "";
			}

			if (methodName == null) {
				methodName = "";
			}

			if (logLevel == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("LogLevel is null");
				}
			}

			// The pattern receives seven arguments in fixed order: date, thread name, level,
			// simple class name, method name, line number (an int) and message text. For example,
			// "%s [%s] %s %s.%s:%d %s" gives "<date> [main] <level> Foo.bar:42 disk 3 failed". A
			// %d in any position but the sixth throws IllegalFormatConversionException.
			completeMessage = String.format(this.getLogPatternInString(),
					dateInString, threadName, logLevel, className,
					methodName, lineNumber, stringBuilder.toString());
		}

		else {
			// Without a pattern, only the message text is written, with no date, level or source.
			completeMessage = stringBuilder.toString();
		}

		return completeMessage;
	}

	/**
	 * The printDataInFile() is used for contacting the default and custom
	 * layout file logger methods.
	 * 
	 * @param zonedDateTime
	 *            refers to the zonedDateTime
	 * @param logLevel
	 *            refers to the log level
	 * @param message
	 *            refers to the one or more arguments
	 */
	public void printDataInFile(ZonedDateTime zonedDateTime, LogLevel logLevel, Object... message) {

		/*
		 * Acquires the lock, waiting while another thread holds it.
		 */
		LOCK.lock();
		if (JCRMLogger.getRaidLogger() != null) {
		}

		try {
			final ZonedDateTime getZonedDateTime = zonedDateTime;
			final ZonedDateTime[] zonedDateTimes = { getZonedDateTime };

			if (zonedDateTime == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("zonedDateTime is null");
				}
			}

			else {
				zonedDateTimes[0] = zonedDateTime;
			}

			final LogLevel getLogLevel = logLevel;
			final LogLevel[] logLevels = { getLogLevel };

			if (logLevel == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("logLevel is null");
				}
			}

			else {
				logLevels[0] = logLevel;
			}

			final Object[] getMessage = message;
			final Object[][] messageArray = { getMessage };

			if (message == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("message is null");
				}
			}

			else {
				messageArray[0] = message;
			}

			// stopLogging sets OFF, which ends here before any file is touched.
			if (rootLogLevel == LogLevel.OFF) {
				return;
			}

			// Starts at 0; the writers replace it with the real size only after a successful
			// write.
			long currentFileSize = 0;
			String fullFileName = null;

			// Write messages to the appropriate file
			if (logLevels[0].ordinal() >= LogLevel.TRACE.ordinal()
					&& logLevels[0].ordinal() <= LogLevel.INFO.ordinal()) {

				// Levels from TRACE to INFO by ordinal go to "<fileName>-stdout.log", and higher
				// ones to "<fileName>-stderr.log". For example, fileName "maxView" with an INFO
				// message gives "maxView-stdout.log". Levels ordered below TRACE leave
				// fullFileName null.
				final String appendFileName = "stdout";
				fullFileName = this.getFileName() + "-" + appendFileName
						+ ".log";

				for (final Object eachMessageObject : messageArray[0]) {

					if (eachMessageObject instanceof Object[]) {
						final Object[] object = (Object[]) eachMessageObject;

						// An Object[] argument whose first element is a LogEvent switches to the
						// custom layout and "<fileName>.log". This return skips the rootLogLevel
						// check below, so such events are written whatever the root level is. Only
						// the stdout range is scanned, so higher levels always use the default
						// layout.
						if (object[0] instanceof LogEvent) {
							fullFileName = this.getFileName() + ".log";
							final LogEvent customLogEvent = (LogEvent) object[0];

							customLayoutFileLogger(customLogEvent,
									zonedDateTimes[0], logLevels[0],
									currentFileSize, fullFileName,
									messageArray[0]);
							return;
						}
					}
				}
			} else if (logLevels[0].ordinal() > LogLevel.INFO.ordinal()) {
				final String appendFileName = "stderr";
				fullFileName = this.getFileName() + "-" + appendFileName
						+ ".log";
			}

			// If logLevel value is greater than or equal to root Level
			if (logLevels[0].ordinal() >= this.rootLogLevel.ordinal()) {

				if (messageArray[0] == null) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().trace("message is null");
					}
				}

				// Written only when the level's ordinal is at least rootLogLevel's; a level
				// ordered before the root level is dropped.
				defaultLayoutFileLogger(zonedDateTimes[0], logLevels[0],
						currentFileSize, fullFileName, messageArray[0]);
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * rollingFileStrategyWithCount method is used for rolling the files and
	 * perform the required operations.
	 * 
	 * @param currentFileSize
	 *            the size of a current log file.
	 * @param logLevel
	 *            refers to the log level
	 * @param mainFileName
	 *            refers to the filename of the log.
	 */
	public final void rollingFileStrategyWithCount(final long currentFileSize,
			final LogLevel logLevel, String mainFileName) {

		LOCK.lock();
		if (JCRMLogger.getRaidLogger() != null) {
		}

		try {
			if (mainFileName != null) {
				// Cuts from ".log" onward: "maxView-stdout.log" gives "maxView-stdout". The name
				// must contain ".log"; otherwise substring(0, -1) throws
				// StringIndexOutOfBoundsException.
				mainFileName = mainFileName.substring(0,
						mainFileName.indexOf(".log"));

			}

			final long mainFileSize = currentFileSize;
			final long specifiedRollingFileSizeLimit = specifiedFileSizeInBytes();
			File mainFile;
			String path = this.getLogDirectoryPath();
			if (path == null) {
				// Falls back to a directory derived from the file name only when no directory was
				// configured.
				path = getNewLogDirectoryPath(mainFileName);
			}

			if (path != null) {
				mainFile = new File(path + File.separator + mainFileName
						+ ".log");

				// Backups are counted by names containing "<base>-", such as
				// "maxView-stdout-2.zip". The main file "maxView-stdout.log" has no hyphen after
				// the base, so it is not counted. Names containing "<base>-stdout" or
				// "<base>-stderr" belong to the other logs and are left out.
				final int fileCount = listOfFiles(path, mainFileName + "-")
						- listOfFiles(path, mainFileName + "-stdout")
						- listOfFiles(path, mainFileName + "-stderr");

				// Rolls only once the size reaches the limit. With the default 5,000,000 bytes, a
				// file of 4,999,999 bytes stays as it is.
				if (mainFileSize >= specifiedRollingFileSizeLimit) {
					// logSize equals or exceeds the maximum file size.
					if (fileCount == 0) {
						// No file exist function call (creates the first File
						// with a Rolling File Format).
						rollingFileWithCountWhenNoFileExist(mainFileName,
								mainFile);
					} else if (fileCount >= getRollingFileCount()) {
						// Rolling count file exceeds.
						rollingFileWithCountWhenRollingLimitReached(
								mainFileName, mainFile);
					} else {
						// The next number is the count plus 1. With rollingFileCount 5 and backups
						// 1 and 2 present, the main file becomes backup 3.
						rollingFileWithCountWhenOneOrMoreFileExist(
								mainFileName, mainFile, fileCount + 1);
					}
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * rollingFileStrategyWithTimeStamp method is used for rolling the files and
	 * perform the required operations.
	 * 
	 * @param currentFileSize
	 *            the size of a current log file.
	 * @param logLevel
	 *            refers to the log level
	 * @param mainFileName
	 *            refers to the filename of the log file
	 */
	public final void rollingFileStrategyWithTimeStamp(
			final long currentFileSize, final LogLevel logLevel,
			String mainFileName) {

		LOCK.lock();
		if (JCRMLogger.getRaidLogger() != null) {
		}

		try {
			File fileToDelete;
			// mainFileName is used as passed, with ".log" added only when it does not already end
			// so; unlike the count strategy, nothing is cut from it here.
			final File mainFile = new File(this.getLogDirectoryPath()
					+ File.separator + mainFileName
					+ (mainFileName != null && mainFileName.endsWith(".log") ? "" : ".log"));
			long mainFileSize = currentFileSize;
			final long specifiedRollingFileSizeLimit = specifiedFileSizeInBytes();

			if (mainFileName == null) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().trace("mainFileName is null");
				}
			}

			else {
				final int fileCount = listOfFiles(this.getLogDirectoryPath(),
						mainFileName + "-");

				if (mainFileSize >= specifiedRollingFileSizeLimit) {
					// logSize equals or exceeds the maximum file size.
					if (fileCount >= getRollingFileCount()) {

						// The timestamp has no ':' and includes milliseconds, so two rolls in the
						// same second still get different names.
						final DateTimeFormatter DATE_FORMAT = DateTimeFormatter
								.ofPattern("MM-dd-yyyy HH-mm-ss SSS");
						final String firstFileName = String.format(
								this.getRollingFileFormat(), mainFileName,
								ZonedDateTime.now().format(DATE_FORMAT));
						final File firstFile = new File(
								this.getLogDirectoryPath() + File.separator
										+ firstFileName + ".log");

						final File directory = new File(
								this.getLogDirectoryPath() + File.separator);

						if (directory.listFiles() != null) {

							final List<File> fileList = Arrays.asList(directory
									.listFiles());

							Collections.sort(fileList,
									new LastModifiedFileComparator());

							final List<File> newFilteredSortedList = new ArrayList<>();

							for (final File eachFile : fileList) {

								if (eachFile.getName().contains(mainFileName)) {

									if (newFilteredSortedList.add(eachFile)) {
										if (JCRMLogger.getRaidLogger() != null) {
											JCRMLogger
													.getRaidLogger()
													.trace(eachFile.getName()
															+ " file is added to the newFilteredSortedList");
										}
									}
								}
							}

							// Fetched the filtered, sorted list.
							FilePermission filePermission = null;

							// The file removed is whichever entry LastModifiedFileComparator sorts
							// first among names containing mainFileName. The list must not be
							// empty.
							filePermission = new FilePermission(
									newFilteredSortedList.get(0)
											.getAbsolutePath(),
									"read,write,delete");
							SecurityManager security = System
									.getSecurityManager();
							// checkPermission throws SecurityException when denied. It is not
							// caught here, so the exception leaves this method and the roll stops
							// at this point.
							if (security != null) {
								security.checkPermission(filePermission);
							}

							// It deletes the oldest file if it reaches the
							// maximum rolling File count.
							if (!newFilteredSortedList.get(0)
									.delete()) {
								// If unable to delete the File using delete()
								// method we are using Files
								try {
									Files.delete(newFilteredSortedList.get(0)
											.toPath());
								} catch (IOException
										| UnsupportedOperationException ioExceptionunsupportedOperationException) {
									if (JCRMLogger.getRaidLogger() != null) {
										JCRMLogger
												.getRaidLogger()
												.error("Exception occurred: "
														+ ioExceptionunsupportedOperationException
																.getMessage());
									}
								}
							}

							// Rename the mainFile name as first file for the
							// rolling.
							if (!mainFile.renameTo(firstFile)) {
								// In case of the rename fails, we are using
								// Files.copy() method to copy the File.
								try {
									Files.copy(mainFile.toPath(),
											firstFile.toPath(),
											StandardCopyOption.REPLACE_EXISTING);
								} catch (IOException
										| UnsupportedOperationException ioException) {
									if (JCRMLogger.getRaidLogger() != null) {
										JCRMLogger.getRaidLogger().error(
												"Exception occurred: "
														+ ioException
																.getMessage());
									}
								}
							}

							try {
								if (mainFile.exists()) {
									fileToDelete = mainFile;
									Files.delete(fileToDelete.toPath());
								}

							} catch (final IOException e) {
								if (JCRMLogger.getRaidLogger() != null) {
									JCRMLogger.getRaidLogger().error(
											"Exception occurred: "
													+ e.getMessage());
								}
							}

							// Zip the first File.
							try (ZipFile zipFile = new ZipFile(new File(
									this.getLogDirectoryPath() + File.separator
											+ firstFileName + ".zip"))) {
								zipFile.addFile(firstFile);
								if (firstFile.exists()) {
									fileToDelete = firstFile;
									Files.delete(fileToDelete.toPath());
								}
							} catch (final IOException e) {
								if (JCRMLogger.getRaidLogger() != null) {
									JCRMLogger.getRaidLogger().error(
											"Exception occurred: "
													+ e.getMessage());
								}
							}

							// Main File re-creation
							try {
								if (!mainFile.createNewFile()) {
									Files.createFile(mainFile.toPath());
								}
							} catch (final IOException
									| UnsupportedOperationException ioException) {
								if (JCRMLogger.getRaidLogger() != null) {
									JCRMLogger.getRaidLogger().error(
											"Exception occurred: "
													+ ioException.getMessage());
								}
							}
						}
					} else {
						final DateTimeFormatter DATE_FORMAT = DateTimeFormatter
								.ofPattern("MM-dd-yyyy HH-mm-ss SSS");
						final String firstFileName = String.format(
								this.getRollingFileFormat(), mainFileName,
								ZonedDateTime.now().format(DATE_FORMAT));
						final File nextFile = new File(
								this.getLogDirectoryPath() + File.separator
										+ firstFileName + ".log");
						final File nextFileZip = new File(
								this.getLogDirectoryPath() + File.separator
										+ firstFileName + ".zip");

						// renameTo reports failure only by returning false, so its result is
						// checked and Files.copy is tried instead.
						if (!mainFile.renameTo(nextFile)) {
							// In case of the rename fails, we are using
							// Files.copy() method to copy the File.
							try {
								Files.copy(mainFile.toPath(),
										nextFile.toPath(),
										StandardCopyOption.REPLACE_EXISTING);
							} catch (IOException
									| UnsupportedOperationException ioException) {
								if (JCRMLogger.getRaidLogger() != null) {
									JCRMLogger.getRaidLogger().error(
											"Exception occurred: "
													+ ioException.getMessage());
								}
							}
						}

						// Main File deletion.
						try {
							if (mainFile.exists()) {
								fileToDelete = mainFile;
								Files.delete(fileToDelete.toPath());
							}

						} catch (final IOException e) {
							if (JCRMLogger.getRaidLogger() != null) {
								JCRMLogger.getRaidLogger().error(
										"Exception occurred: " + e.getMessage());
							}
						}

						// zipping File.
						try (ZipFile zipFile = new ZipFile(nextFileZip)) {
							// The plain .log is deleted only after addFile returns. If zipping
							// throws, the .log stays on disk next to a partial or missing zip.
							zipFile.addFile(nextFile);
							if (nextFile.exists()) {
								fileToDelete = nextFile;
								Files.delete(fileToDelete.toPath());
							}
						} catch (final IOException e) {
							if (JCRMLogger.getRaidLogger() != null) {
								JCRMLogger.getRaidLogger().error(
										"Exception occurred: " + e.getMessage());
							}
						}
					}

					// Main File re-creation
					try {
						FilePermission filePermission = null;

						filePermission = new FilePermission(mainFile
								.getAbsolutePath(), "read,write,delete");
						SecurityManager security = System.getSecurityManager();
						if (security != null) {
							security.checkPermission(filePermission);
						}

						// createNewFile returns false when the file already exists.
						// Files.createFile then throws FileAlreadyExistsException, which is caught
						// and logged as an IOException.
						if (!mainFile.createNewFile()) {
							Files.createFile(mainFile.toPath());
						}
					} catch (final IOException
							| UnsupportedOperationException ioException) {
						if (JCRMLogger.getRaidLogger() != null) {
							JCRMLogger.getRaidLogger().error(
									"Exception occurred: "
											+ ioException.getMessage());
						}
					}
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * This is a utility method to roll the file when no file exist.
	 * 
	 * @param mainFileName
	 *            name of the main log file where the log going to be written.
	 * @param mainFile
	 *            complete main file name with extension.
	 */
	private void rollingFileWithCountWhenNoFileExist(final String mainFileName,
			final File mainFile) {
		// The first backup gets number 1. The format receives the base name and the int 1; for a
		// format such as "%s-%d", that gives "maxView-stdout-1".
		String firstFileName = String.format(this.getRollingFileFormat(),
				mainFileName, 1);

		String path = this.getLogDirectoryPath();
		if (path == null) {
			path = this.getNewLogDirectoryPath(mainFileName);
		}

		if (path != null) {
			final File nextFile = new File(path + File.separator
					+ firstFileName + ".log");
			final File nextFileZip = new File(path + File.separator
					+ firstFileName + ".zip");

			// renameTo reports failure only by returning false, so Files.copy is tried when it
			// does not succeed.
			if (!mainFile.renameTo(nextFile)) {
				// In case of the rename fails, we are using Files.copy()
				// method to copy the File.
				try {
					Files.copy(mainFile.toPath(), nextFile.toPath(),
							StandardCopyOption.REPLACE_EXISTING);
				} catch (final IOException
						| UnsupportedOperationException ioException) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + ioException.getMessage());
					}
				}
			}

			// Main File deletion.
			try {
				if (mainFile.exists()) {
					Files.delete(mainFile.toPath());
				}

			} catch (final IOException e) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().error(
							"Exception occurred: " + e.getMessage());
				}
			}

			// zipping File.
			try (ZipFile zipFile = new ZipFile(nextFileZip)) {
				// The backup is kept only as "<name>.zip"; the plain .log is removed once it is
				// added.
				zipFile.addFile(nextFile);
				if (nextFile.exists()) {
					Files.delete(nextFile.toPath());
				}
			} catch (final IOException e) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().error(
							"Exception occurred: " + e.getMessage());
				}
			}
		}

		try {
			FilePermission filePermission = null;

			filePermission = new FilePermission(
					mainFile.getAbsolutePath(), "read,write,delete");
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(filePermission);
			}

			// Any leftover main file is removed first, so the new main file starts empty.
			if (mainFile.exists()) {
				Files.delete(mainFile.toPath());
			}
			if (!mainFile.createNewFile()) {
				Files.createFile(mainFile.toPath());
			}
		} catch (final IOException | UnsupportedOperationException ioException) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + ioException.getMessage());
			}
		}
	}

	/**
	 * This is a utility method to roll the file when one or more file exist.
	 * 
	 * @param mainFileName
	 *            name of the main log file where the log going to be written.
	 * @param mainFile
	 *            complete main file with extension.
	 */
	private void rollingFileWithCountWhenOneOrMoreFileExist(
			final String mainFileName, final File mainFile,
			final int fileListSize) {
		// fileListSize is the number this backup receives, chosen by the caller as the current
		// count plus 1.
		final String firstFileName = String.format(this.getRollingFileFormat(),
				mainFileName, fileListSize);

		String path = this.getLogDirectoryPath();
		if (path == null) {
			path = this.getNewLogDirectoryPath(mainFileName);
		}

		if (path != null) {
			// Main File renaming as the next file
			final File nextFile = new File(path
					+ File.separator + firstFileName + ".log");
			final File nextFileZip = new File(path
					+ File.separator + firstFileName + ".zip");

			// renameTo reports failure only by returning false, so Files.copy is tried when it
			// does not succeed.
			if (!mainFile.renameTo(nextFile)) {
				// In case of the rename fails, we are using Files.copy()
				// method to copy the File.
				try {
					Files.copy(mainFile.toPath(), nextFile.toPath(),
							StandardCopyOption.REPLACE_EXISTING);
				} catch (final IOException
						| UnsupportedOperationException ioException) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + ioException.getMessage());
					}
				}
			}

			// Main File deletion.
			try {
				if (mainFile.exists()) {
					Files.delete(mainFile.toPath());
				}

			} catch (final IOException e) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().error(
							"Exception occurred: " + e.getMessage());
				}
			}

			// zipping File.
			try (ZipFile zipFile = new ZipFile(nextFileZip)) {
				// As with the first backup, only the zip is kept; the .log is deleted after
				// addFile returns.
				zipFile.addFile(nextFile);
				if (nextFile.exists()) {
					Files.delete(nextFile.toPath());
				}
			} catch (final IOException e) {
				if (JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().error(
							"Exception occurred: " + e.getMessage());
				}
			}
		}

		// Main File re-creation
		try {
			FilePermission filePermission = null;

			filePermission = new FilePermission(
					mainFile.getAbsolutePath(), "read,write,delete");
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(filePermission);
			}

			if (mainFile.exists()) {
				Files.delete(mainFile.toPath());
			}
			if (!mainFile.createNewFile()) {
				Files.createFile(mainFile.toPath());
			}
		} catch (final IOException | UnsupportedOperationException ioException) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + ioException.getMessage());
			}
		}
	}

	/**
	 * This is a utility method to roll the file when rolling file limit
	 * reached.
	 * 
	 * @param mainFileName
	 *            name of the main log file where the log going to be written.
	 * @param mainFile
	 *            complete main file with extension.
	 */
	@SuppressWarnings("deprecation")
	private final void rollingFileWithCountWhenRollingLimitReached(
			final String mainFileName, final File mainFile) {
		// Shifts numbered backups down by one to free the highest number. Example with
		// rollingFileCount 3: backup 1 is removed, 2 becomes 1, 3 becomes 2, and the main file
		// becomes 3.
		if (mainFileName == null) {
			if (JCRMLogger.getRaidLogger() != null) {
			}
		}

		if (mainFile == null) {
			if (JCRMLogger.getRaidLogger() != null) {
			}
		}

		File fileToDelete = null;

		// Rolling File limit reached, Maximum RollingFile name constructed.
		// Delete the first (oldest) File
		final String firstFileName = String.format(this.getRollingFileFormat(),
				mainFileName, 1);

		String path = this.getLogDirectoryPath();
		if (path == null) {
			path = this.getNewLogDirectoryPath(mainFileName);
		}

		if (path != null) {
			final File firstFile = new File(
					path + File.separator + firstFileName
							+ ".log");

			FilePermission filePermission = null;

			filePermission = new FilePermission(
					firstFile.getAbsolutePath(), "read,write,delete");
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(filePermission);
			}
			// File.delete reports failure only by returning false, so Files.delete is tried when
			// the file is still there.
			final boolean firstFileDeleteStatus = firstFile.delete();
			if (!firstFileDeleteStatus) {
				if (firstFile.exists()) {
					fileToDelete = firstFile;
					try {
						Files.delete(fileToDelete.toPath());
					} catch (final IOException | UnsupportedOperationException ioException) {
						if (JCRMLogger.getRaidLogger() != null) {
							JCRMLogger.getRaidLogger().error(
									"Exception occurred: "
											+ ioException.getMessage());
						}
					}
				}
			}

			/*
			 * Oldest file deleted & re-numbering the older file names
			 * (fileName-2 becomes fileName-1, fileName-3 becomes fileName-2
			 * etc.,)
			 */
			File nextFile = null;
			File previousFile = null;
			File nextFileZip = null;
			File previousFileZip = null;

			// With rollingFileCount below 2 the loop does not run. nextFile then stays null, and
			// the main file's content is not kept as a backup.
			for (int filePosition = 2; filePosition <= this
					.getRollingFileCount(); filePosition++) {

				final String completePath = path + File.separator;

				// Update the file Objects
				nextFile = new File(completePath
						+ String.format(this.getRollingFileFormat(),
								mainFileName, filePosition) + ".log");
				previousFile = new File(completePath
						+ String.format(this.getRollingFileFormat(),
								mainFileName, filePosition - 1) + ".log");

				nextFileZip = new File(completePath
						+ String.format(this.getRollingFileFormat(),
								mainFileName, filePosition) + ".zip");
				previousFileZip = new File(completePath
						+ String.format(this.getRollingFileFormat(),
								mainFileName, filePosition - 1) + ".zip");

				// unzip the file to 'Directory Path'
				try (ZipFile zipFile = new ZipFile(nextFileZip)) {
					// Extracts the zip at this position so its .log is on disk for the rename. A
					// missing zip is logged, and the loop goes on.
					zipFile.extractAll(path);
				} catch (final IOException ioException) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"IOException occurred: " + ioException.getMessage());
					}
				}

				// Rename next file to previousFile.
				if (!nextFile.renameTo(previousFile)) {
					try {
						// REPLACE_EXISTING lets the copy overwrite a .log already present at the
						// lower number.
						Files.copy(nextFile.toPath(), previousFile.toPath(),
								StandardCopyOption.REPLACE_EXISTING);
					} catch (final IOException
							| UnsupportedOperationException ioException) {
						if (JCRMLogger.getRaidLogger() != null) {
							JCRMLogger.getRaidLogger().error(
									"Exception occurred: "
											+ ioException.getMessage());
						}
					}
				}

				// Delete the Next file
				try {
					// Removes what is left at the higher number, so only the lower number holds
					// this content.
					if (nextFile.exists()) {
						fileToDelete = nextFile;
						Files.delete(fileToDelete.toPath());
					}

				} catch (final IOException e) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + e.getMessage());
					}
				}

				// zipping File
				try (ZipFile zipFile = new ZipFile(previousFileZip)) {
					// The lower position is re-zipped, and its plain .log removed once added.
					zipFile.addFile(previousFile);
					if (previousFile.exists()) {
						fileToDelete = previousFile;
						Files.delete(fileToDelete.toPath());
					}
				} catch (final IOException e) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + e.getMessage());
					}
				}
			}

			// After the loop, nextFile is the position equal to rollingFileCount, which the shift
			// has just freed; the main file takes it.
			if (nextFile != null) {
				if (!mainFile.renameTo(nextFile)) {
					// In case of the rename fails, we are using Files.copy()
					// method to copy the File.
					try {
						Files.copy(mainFile.toPath(), nextFile.toPath(),
								StandardCopyOption.REPLACE_EXISTING);
					} catch (final IOException
							| UnsupportedOperationException ioException) {
						if (JCRMLogger.getRaidLogger() != null) {
							JCRMLogger.getRaidLogger().error(
									"Exception occurred: "
											+ ioException.getMessage());
						}
					}
				}

				// Main File deletion.
				try {
					if (mainFile.exists()) {
						fileToDelete = mainFile;
						Files.delete(fileToDelete.toPath());
					}

				} catch (final IOException e) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + e.getMessage());
					}
				}

				// zipping File.
				try (ZipFile zipFile = new ZipFile(nextFileZip)) {
					zipFile.addFile(nextFile);
					if (nextFile.exists()) {
						fileToDelete = nextFile;
						Files.delete(fileToDelete.toPath());
					}
				} catch (final IOException e) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + e.getMessage());
					}
				}
			}
		}

		// Previous main mainFile Deletion.
		// As we have renamed the previous main file as the next
		// available file, we can simply delete the previous main file.
		final SecurityManager securityPermission = System.getSecurityManager();
		if (securityPermission != null) {
			// SecurityException from this check is not caught and leaves the method before the
			// main file is recreated.
			securityPermission
					.checkPermission(new SerializablePermission(
							"enableSubclassImplementation"));
		}

		// Usually the main file is already gone after the rename or copy. The delete is checked by
		// its boolean result, with Files.delete tried when the file still exists.
		final boolean mainFileDeleteStatus = mainFile.delete();

		if (!mainFileDeleteStatus) {
			if (mainFile.exists()) {
				fileToDelete = mainFile;
				try {
					Files.delete(fileToDelete.toPath());
				} catch (final IOException
						| UnsupportedOperationException ioException) {
					if (JCRMLogger.getRaidLogger() != null) {
						JCRMLogger.getRaidLogger().error(
								"Exception occurred: " + ioException.getMessage());
					}
				}
			}
		}

		// Create a new main File
		try {
			// Recreates an empty main file so the next write starts a new log.
			if (!mainFile.createNewFile()) {
				Files.createFile(mainFile.toPath());
			}
		} catch (final IOException ioException) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().error(
						"Exception occurred: " + ioException.getMessage());
			}
		}
	}

	/**
	 * Used for setting up the logger.
	 * 
	 * @param logger
	 */
	public void setLogger(final MaxViewLogger logger) {
		// A null logger is ignored, and the previous one stays in place.
		if (logger == null) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("logger is null");
			}
		}

		else {
			this.logger = logger;
		}
	}

	/*
	 * Get total bytes of the specified file
	 */
	private long specifiedFileSizeInBytes() {
		// Converts the configured size to bytes with decimal units. A missing unit counts as MB,
		// and a size of 0 or less counts as 5, so the default limit is 5 * 1,000,000 = 5,000,000
		// bytes.
		String unit = "MB";
		long size = 5;

		if (getRollingFileSizeUnit() == null) {
			unit = "MB";
		} else {
			unit = getRollingFileSizeUnit();
		}

		if (getRollingFileSize() <= 0) {
			size = 5;
		} else {
			size = getRollingFileSize();
		}

		if (unit.equalsIgnoreCase("KB")) {
			// For example, 10 KB gives 10,000 bytes, not 10,240.
			return size * 1000;
		} else if (unit.equalsIgnoreCase("MB")) {
			return size * 1000000;
		} else if (unit.equalsIgnoreCase("GB")) {
			// size is a long, so 5 GB gives 5,000,000,000 without int overflow.
			return size * 1000000000;
		} else {
			// Any other unit string, such as "MiB", is treated as MB.
			return size * 1000000;
		}
	}

	/**
	 * In-transient method used for setting up the rootLogLevel completely.
	 * 
	 * @param logLevel
	 *            refers to the loglevel.
	 */
	public void startLogging(final LogLevel logLevel) {
		if (logLevel == null) {
			if (JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().trace("logLevel is null");
			}
		}

		// A null level is stored after the trace, replacing the previous root level.
		this.rootLogLevel = logLevel;
	}

	/**
	 * In-transient method used for stopping the log completely.
	 */
	public void stopLogging() {
		// OFF makes printDataInFile return before any file is created or written.
		this.rootLogLevel = LogLevel.OFF;
	}
}
