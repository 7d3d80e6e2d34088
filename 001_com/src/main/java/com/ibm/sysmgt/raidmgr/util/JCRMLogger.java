/*
 * Builds and holds a fixed set of static file loggers, one per log stream, each a TraceLogger
 * configured through its own LoggerLayout. setup() first reconciles a logging properties file with
 * built-in defaults: it reads any valid values from the file and rewrites the file when it is
 * missing or when any key is absent, blank or unparsable. It then builds every layout from the
 * resulting sizes, patterns and root level. Callers reach the loggers through static getters that
 * return a new BasicLogger built from the stored one, or null while that field is unset. Setters
 * let other code replace single loggers; three of them lock on the class and ignore null, while
 * the rest store whatever they are given.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.BasicLogger;
import com.ibm.sysmgt.raidmgr.customlogger.LogLevel;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.TraceLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout;
import com.ibm.sysmgt.raidmgr.customlogger.layout.LoggerLayout.LoggerLayoutBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Every field and method is static, and nothing in the class creates an instance of it, so all
 * callers share one set of loggers.
 */
public class JCRMLogger implements MaxViewConstants {

    /**
     * Conversion pattern in the log4j style: date with milliseconds and zone, thread name in
     * brackets, level padded to five characters, simple class name, method and line number, then
     * the message and a line separator. guiPattern holds the identical text.
     */
    public static final String pattern = "%d{EEE MMM d HH:mm:ss:SSS z yyyy} [%t] %-5p %C{1}.%M:%L - %m%n";
    public static final String guiPattern = "%d{EEE MMM d HH:mm:ss:SSS z yyyy} [%t] %-5p %C{1}.%M:%L - %m%n";
    /**
     * Message and line separator only, with no date, thread, level or location fields.
     */
    public static final String no_pattern = "%m%n";
    
    /**
     * Set to true only as the very last step of setup(). A call made while the custom properties
     * path is null, or one that throws before the end, leaves it false, and the next call runs the
     * whole body again.
     */
    private static boolean setup = false;

    /**
     * Each logger field stays null until setup() or its setter assigns it, and the getters check
     * for that and return null instead of failing.
     */
    private static MaxViewLogger maxViewLogger;
    private static MaxViewLogger maxViewMethodCallLogger;
    private static MaxViewLogger redfishClientLogger;
    private static MaxViewLogger raidLogger;
    private static MaxViewLogger maxViewDisabledReasonLogger;
    private static MaxViewLogger redfishServerEventLogger;
    private static MaxViewLogger raidEventALogger;
    private static MaxViewLogger redfishMethodCallLogger;
    private static MaxViewLogger redfishTaskCallLogger;
    private static MaxViewLogger cimMethodCallLogger;
    private static MaxViewLogger dataprocMethodCallLogger;

    /**
     * Absolute or relative path of the server event log, assigned in setup(). Unlike the logger
     * fields, its getter has no null check.
     */
    private static File redfishServerEventFile;
    private static MaxViewLogger maxViewJavaScriptLogger;
    private static MaxViewLogger maxViewThreadLogger;

    /**
     * Every logger getter follows this form. It returns null when the field is unset, and
     * otherwise a new BasicLogger constructed from the stored logger. The cast throws
     * ClassCastException if a setter stored a logger that is not a BasicLogger.
     */
    public static MaxViewLogger getCimMethodCallLogger() {
        return cimMethodCallLogger == null ? null : new BasicLogger((BasicLogger) cimMethodCallLogger);
    }

    public static MaxViewLogger getDataprocMethodCallLogger() {
        return dataprocMethodCallLogger == null ? null : new BasicLogger((BasicLogger) dataprocMethodCallLogger);
    }

    public static MaxViewLogger getMaxViewDisabledReasonLogger() {
        return maxViewDisabledReasonLogger == null ? null : new BasicLogger((BasicLogger) maxViewDisabledReasonLogger);
    }

    public static MaxViewLogger getMaxViewJavaScriptLogger() {
        return maxViewJavaScriptLogger == null ? null : new BasicLogger((BasicLogger) maxViewJavaScriptLogger);
    }

    public static MaxViewLogger getMaxViewLogger() {
        return maxViewLogger == null ? null : new BasicLogger((BasicLogger) maxViewLogger);
    }

    public static MaxViewLogger getMaxViewMethodCallLogger() {
        return maxViewMethodCallLogger == null ? null : new BasicLogger((BasicLogger) maxViewMethodCallLogger);
    }

    public static MaxViewLogger getMaxViewThreadLogger() {
        return maxViewThreadLogger == null ? null : new BasicLogger((BasicLogger) maxViewThreadLogger);
    }

    public static MaxViewLogger getRaidEventALogger() {
        return raidEventALogger == null ? null : new BasicLogger((BasicLogger) raidEventALogger);
    }

    public static MaxViewLogger getRaidLogger() {
        return raidLogger == null ? null : new BasicLogger((BasicLogger) raidLogger);
    }

    public static MaxViewLogger getRedfishClientLogger() {
        return redfishClientLogger == null ? null : new BasicLogger((BasicLogger) redfishClientLogger);
    }

    public static MaxViewLogger getRedfishMethodCallLogger() {
        return redfishMethodCallLogger == null ? null : new BasicLogger((BasicLogger) redfishMethodCallLogger);
    }

    /**
     * Returns a new File built from the stored file's absolute path, so a relative path given to
     * the setter comes back resolved against the working directory. It throws NullPointerException
     * if neither setup() nor setRedfishServerEventFile has given the field a value.
     */
    public static File getRedfishServerEventFile() {
        return new File(redfishServerEventFile.getAbsolutePath());
    }

    public static MaxViewLogger getRedfishServerEventLogger() {
        return redfishServerEventLogger == null ? null : new BasicLogger((BasicLogger) redfishServerEventLogger);
    }

    public static MaxViewLogger getRedfishTaskCallLogger() {
        return redfishTaskCallLogger == null ? null : new BasicLogger((BasicLogger) redfishTaskCallLogger);
    }
    
    /**
     * Writes all nine logging keys, with numbers as decimal strings, replacing the whole file;
     * Properties.store also adds a header comment and a timestamp line. I/O failures are reported
     * through the raid logger when one exists and are otherwise dropped. They are never rethrown,
     * so setup() continues with its in-memory values either way. When setup() calls this,
     * raidLogger has not yet been built there unless some caller set it beforehand.
     */
    private static void saveToPropertiesFile(String logDatePatternInString, String rollingFileFormat, int rollingFileSize, int eventRollingFileSize, 
    		String eventRollingFileSizeUnit, String rollingFileSizeUnit, int rollingFileCount, String logPatternInString, 
    		String rootLogLevelInString, File loggingFile) {
        // The key names here must match the ones setup() reads back. Renaming one on only one side
        // makes every later start treat it as absent and rewrite the file.
        Properties props = new Properties();
        props.put("logging.pattern.dateformat", logDatePatternInString);
        props.put("logging.pattern.file", logPatternInString);
        props.put("logging.file.rollingformat", rollingFileFormat);
        props.put("logging.file.rolling.size", String.valueOf(rollingFileSize));
        props.put("logging.file.rolling.sizeunit", rollingFileSizeUnit);
        props.put("logging.event.file.rolling.size", String.valueOf(eventRollingFileSize));
        
        props.put("logging.event.file.rolling.sizeunit", eventRollingFileSizeUnit);
        props.put("logging.file.rolling.count", String.valueOf(rollingFileCount));
        props.put("logging.root.level", rootLogLevelInString);
        
        // The FileOutputStream constructor throws FileNotFoundException when the file cannot be
        // opened for writing, for example when its parent directory is missing. That case is
        // caught before the broader IOException, which covers failures from store itself.
        try (FileOutputStream outputstream = new FileOutputStream(loggingFile)) {
        	props.store(outputstream, "Logging properties Updated");
        	outputstream.close();
        } catch (FileNotFoundException e) {
        	if(getRaidLogger() != null) {
        		getRaidLogger().error(loggingFile.getAbsolutePath() + ": FileNotFoundException occurred during creation of logging properties file: " + e.getMessage());
        	}
        } catch (IOException e) {
        	if(getRaidLogger() != null) {
        		getRaidLogger().error("IOException occurred during creation of logging properties file: " + e.getMessage());
        	}
        }
    }

    /**
     * The eleven setters of this form store any value, null included. When the value is null and a
     * raid logger exists, they first write a trace line. Storing null makes the matching getter
     * return null again.
     */
    public static void setCimMethodCallLogger(MaxViewLogger cimMethodCallLogger) {
    	if(cimMethodCallLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("cimMethodCallLogger is null");
    	}
        JCRMLogger.cimMethodCallLogger = cimMethodCallLogger;
    }

    public static void setDataprocMethodCallLogger(MaxViewLogger dataprocMethodCallLogger) {
    	if(dataprocMethodCallLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("dataprocMethodCallLogger is null");
    	}
        JCRMLogger.dataprocMethodCallLogger = dataprocMethodCallLogger;
    }

    public static void setMaxViewDisabledReasonLogger(MaxViewLogger maxViewDisabledReasonLogger) {
    	if(maxViewDisabledReasonLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("maxViewDisabledReasonLogger is null");
    	}
        JCRMLogger.maxViewDisabledReasonLogger = maxViewDisabledReasonLogger;
    }

    public static void setMaxViewJavaScriptLogger(MaxViewLogger maxViewJavaScriptLogger) {
    	if(maxViewJavaScriptLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("maxViewJavaScriptLogger is null");
    	}
        JCRMLogger.maxViewJavaScriptLogger = maxViewJavaScriptLogger;
    }

    public static void setMaxViewMethodCallLogger(MaxViewLogger maxViewMethodCallLogger) {
    	if(maxViewMethodCallLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("maxViewMethodCallLogger is null");
    	}
        JCRMLogger.maxViewMethodCallLogger = maxViewMethodCallLogger;
    }

    public static void setMaxViewThreadLogger(MaxViewLogger maxViewThreadLogger) {
    	if(maxViewThreadLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("maxViewThreadLogger is null");
    	}
        JCRMLogger.maxViewThreadLogger = maxViewThreadLogger;
    }

    public static void setRedfishClientLogger(MaxViewLogger redfishClientLogger) {
    	if(redfishClientLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("redfishClientLogger is null");
    	}
        JCRMLogger.redfishClientLogger = redfishClientLogger;
    }

    public static void setRedfishMethodCallLogger(MaxViewLogger redfishMethodCallLogger) {
    	if(redfishMethodCallLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("redfishMethodCallLogger is null");
    	}
        JCRMLogger.redfishMethodCallLogger = redfishMethodCallLogger;
    }

    /**
     * Null is stored here too, after which getRedfishServerEventFile throws until a non-null file
     * is set.
     */
    public static void setRedfishServerEventFile(File redfishServerEventFile) {
    	if(redfishServerEventFile == null && getRaidLogger() != null) {
    		getRaidLogger().trace("redfishServerEventFile is null");
    	}
        JCRMLogger.redfishServerEventFile = redfishServerEventFile;
    }

    public static void setRedfishServerEventLogger(MaxViewLogger redfishServerEventLogger) {
    	if(redfishServerEventLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("redfishServerEventFile is null");
    	}
        JCRMLogger.redfishServerEventLogger = redfishServerEventLogger;
    }

    public static void setRedfishTaskCallLogger(MaxViewLogger redfishTaskCallLogger) {
    	if(redfishTaskCallLogger == null && getRaidLogger() != null) {
    		getRaidLogger().trace("redfishTaskCallLogger is null");
    	}
        JCRMLogger.redfishTaskCallLogger = redfishTaskCallLogger;
    }

    /**
     * This setter and the next two differ from the rest: they lock on the class and ignore null,
     * so a null argument leaves the current logger in place.
     */
    public static void setMaxViewLogger(MaxViewLogger maxViewLogger) {
        synchronized (JCRMLogger.class) {
            if (maxViewLogger != null) {
                JCRMLogger.maxViewLogger = maxViewLogger;
            }
        }
    }

    /**
     * Replacing the raid logger also changes where saveToPropertiesFile and the other setters send
     * their messages, since they all reach it through getRaidLogger.
     */
    public static void setRaidLogger(MaxViewLogger raidLogger) {
        synchronized (JCRMLogger.class) {
            if (raidLogger != null) {
                JCRMLogger.raidLogger = raidLogger;
            }
        }
    }

    public static void setRaidEventALogger(MaxViewLogger raidEventALogger) {
        synchronized (JCRMLogger.class) {
            if (raidEventALogger != null) {
                JCRMLogger.raidEventALogger = raidEventALogger;
            }
        }
    }    

    /**
     * Works in three phases. It starts from the defaults, then lets the properties file override
     * them and possibly rewrites that file. Finally it builds thirteen loggers from the merged
     * values and records the server event file path.
     */
    public static void setup() {
        if (!setup) {
        	
            // Built-in defaults, used when the properties file is new, empty or missing a key: 5
            // MB rolling files kept three at a time, 10 MB for the RaidEvtA event log, and INFO as
            // the root level.
            String logDatePatternInString = "EEE MMM d HH:mm:ss SSS z yyyy";
            String rollingFileFormat = "%s-%d";
            int rollingFileSize = 5;
            int eventRollingFileSize = 10;
            String eventRollingFileSizeUnit = "MB";
            String rollingFileSizeUnit = "MB";
            int rollingFileCount = 3;
            // Seven format slots arranged like the fields of the pattern constant, with %d in the
            // line-number position.
            String logPatternInString = "%s [%s] %s %s.%s:%d - %s";
            // LogLevel.INFO.name() gives "INFO", which the matching chain further down maps back
            // to LogLevel.INFO.
            String rootLogLevelInString = LogLevel.INFO.name();;
            
            String customLoggingPropertiesFilePath = JCRMUtil.getCustomLoggingPropertiesFilePath();
            // Everything that follows, including the logger construction and setting the setup
            // flag, sits inside this check. A null path therefore leaves every logger unbuilt and
            // the flag unset.
            if(customLoggingPropertiesFilePath != null) {
	            File loggingFile = new File(customLoggingPropertiesFilePath);
	    		// A missing file is created from the defaults, and nothing is read back on this
	    		// pass.
	    		if(!loggingFile.exists()) {
	    			saveToPropertiesFile(logDatePatternInString, rollingFileFormat, rollingFileSize, eventRollingFileSize, eventRollingFileSizeUnit, rollingFileSizeUnit, 
	    					rollingFileCount, logPatternInString, rootLogLevelInString, loggingFile);
	    		} else {
	    			try (InputStream input = new FileInputStream(loggingFile)) {
	    				// Set when any of the nine keys is missing or blank after trimming, or,
	    				// for the three numeric keys, cannot be parsed as an int. One such key is
	    				// enough to rewrite the whole file.
	    				boolean isPropertyAbsent = false;
	    	            
	    	            Properties prop = new Properties();
	    	            // load accepts the format that store writes, so a file produced by
	    	            // saveToPropertiesFile reads back with the same keys and values.
	    	            prop.load(input);
	    	            
	    	            // An empty file skips every check, so isPropertyAbsent stays false: the
	    	            // defaults are used, but the empty file is left unchanged.
	    	            if(!prop.isEmpty()) {
		    	            // Date Pattern
		    	            if(prop.containsKey("logging.pattern.dateformat")) {
		    	            	// The trim only decides whether the value counts as blank; the
		    	            	// value that is kept still carries any surrounding spaces.
		    	            	if(!prop.getProperty("logging.pattern.dateformat").trim().isEmpty()) {
		    	            		logDatePatternInString = prop.getProperty("logging.pattern.dateformat");
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
	    	            
		    	            // Rolling File Format
		    	            if(prop.containsKey("logging.file.rollingformat")) {
		    	            	if(!prop.getProperty("logging.file.rollingformat").trim().isEmpty()) {
		    	            		rollingFileFormat = prop.getProperty("logging.file.rollingformat");
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
		    	            
		    	            // Rolling File Size
		    	            if(prop.containsKey("logging.file.rolling.size")) {
		    	            	if(!prop.getProperty("logging.file.rolling.size").trim().isEmpty()) {
		    	            		try {
		    	            			// Integer.valueOf does not trim, so " 8" or "8MB" raises
		    	            			// NumberFormatException, keeps the default 5 and marks the
		    	            			// key for rewrite. No range check is made, so 0 or a
		    	            			// negative size is taken as given. For example, "abc"
		    	            			// keeps 5, and the file is rewritten with "5".
		    	            			rollingFileSize = Integer.valueOf(prop.getProperty("logging.file.rolling.size"));
		    	            		} catch (NumberFormatException e) { 
		    	            			isPropertyAbsent = true;
		    	            		}
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
		    	            
		    	            // Rolling File Size unit
		    	            if(prop.containsKey("logging.file.rolling.sizeunit")) {
		    	            	if(!prop.getProperty("logging.file.rolling.sizeunit").trim().isEmpty()) {
		    	            		rollingFileSizeUnit = prop.getProperty("logging.file.rolling.sizeunit");
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
		    	            
		    	            // Rolling File count
		    	            if(prop.containsKey("logging.file.rolling.count")) {
		    	            	if(!prop.getProperty("logging.file.rolling.count").trim().isEmpty()) {
		    	            		try {
		    	            			// Parsed the same way as the size. For example, "x" leaves
		    	            			// the count at 3, and the file is rewritten with "3".
		    	            			rollingFileCount = Integer.valueOf(prop.getProperty("logging.file.rolling.count"));
		    	            		} catch (NumberFormatException e) { 
		    	            			isPropertyAbsent = true;
		    	            		}
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
	    	            
		    	            // Log Pattern
		    	            if(prop.containsKey("logging.pattern.file")) {
		    	            	if(!prop.getProperty("logging.pattern.file").trim().isEmpty()) {
		    	            		logPatternInString = prop.getProperty("logging.pattern.file");
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
	    	            
		    	            // Root Log Level
		    	            if(prop.containsKey("logging.root.level")) {
		    	            	if(!prop.getProperty("logging.root.level").trim().isEmpty()) {
		    	            		rootLogLevelInString = prop.getProperty("logging.root.level");
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
		    	            
		    	            // Event Rolling File Size
		    	            if(prop.containsKey("logging.event.file.rolling.size")) {
		    	            	if(!prop.getProperty("logging.event.file.rolling.size").trim().isEmpty()) {
		    	            		try {
		    	            			// The event size is separate from the ordinary rolling
		    	            			// size and defaults to 10. Only the RaidEvtA layout uses
		    	            			// it.
		    	            			eventRollingFileSize = Integer.valueOf(prop.getProperty("logging.event.file.rolling.size"));
		    	            		} catch (NumberFormatException e) { 
		    	            			isPropertyAbsent = true;
		    	            		}
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
		    	            
		    	            // Event Rolling File Size unit
		    	            if(prop.containsKey("logging.event.file.rolling.sizeunit")) {
		    	            	if(!prop.getProperty("logging.event.file.rolling.sizeunit").trim().isEmpty()) {
		    	            		eventRollingFileSizeUnit = prop.getProperty("logging.event.file.rolling.sizeunit");
		    	            	} else {
		    	            		isPropertyAbsent = true;
		    	            	}
		    	            } else {
		    	            	isPropertyAbsent = true;
		    	            }
	    	            }
	    	            
	    	            // The rewrite merges values: those read successfully are written back as
	    	            // they were, and only the faulty keys get defaults. For example, a file
	    	            // holding every key except logging.root.level gains "INFO", while its
	    	            // other values survive.
	    	            if(isPropertyAbsent) {
	    	            	saveToPropertiesFile(logDatePatternInString, rollingFileFormat, rollingFileSize, eventRollingFileSize, eventRollingFileSizeUnit, rollingFileSizeUnit, 
	    	    					rollingFileCount, logPatternInString, rootLogLevelInString, loggingFile);
	    	            }
	    	        } catch (IOException ex) {
	    	        	if(getRaidLogger() != null) {
	    	        		getRaidLogger().error("IOException occurred during creation of logging properties file: " + ex.getMessage());
	    	        	}
	    	        }
	    		}
	            
	            // Matches the configured text against LogLevel names, ignoring case, and falls
	            // back to INFO for anything else. For example, "debug" gives DEBUG and "verbose"
	            // gives INFO, yet "verbose" stays in the file because it is neither missing nor
	            // blank.
	            LogLevel rootLogLevel = LogLevel.INFO;
	            
	            if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.OFF.name())) {
	            	rootLogLevel = LogLevel.OFF;
	            } else if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.TRACE.name())) {
	            	rootLogLevel = LogLevel.TRACE;
	            } else if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.DEBUG.name())) {
	            	rootLogLevel = LogLevel.DEBUG;
	            } else if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.INFO.name())) {
	            	rootLogLevel = LogLevel.INFO;
	            } else if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.WARN.name())) {
	            	rootLogLevel = LogLevel.WARN;
	            } else if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.ERROR.name())) {
	            	rootLogLevel = LogLevel.ERROR;
	            } else if(rootLogLevelInString != null && rootLogLevelInString.equalsIgnoreCase(LogLevel.FATAL.name())) {
	            	rootLogLevel = LogLevel.FATAL;
	            }
	            
	            // All layouts share the rolling settings and date pattern worked out above. They
	            // differ in file name, directory, level fields and whether a message pattern is
	            // set. The web-server and JavaScript logs use the Apache logs directory; the
	            // others use the main log directory, except the CIM adapter, whose path is worked
	            // out below.
	            LoggerLayout maxViewLoggerLayout = new LoggerLayoutBuilder().fileName("maxView-webserver").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewApacheLogsDirectoryPath()).logDatePatternInString(logDatePatternInString)
	            		.logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).logPatternInString(logPatternInString).rootLogLevel(rootLogLevel).build();
	            
	         

	            // Every logger is built with the same four steps: create it, attach its layout,
	            // then make it its own next link through both setNext and setNextLogger with that
	            // same layout.
	            maxViewLogger = new TraceLogger();
	            maxViewLogger.setLayout(maxViewLoggerLayout);
	            maxViewLogger.setNext(maxViewLogger);
	            maxViewLogger.setNextLogger(maxViewLogger, maxViewLoggerLayout);
	            
	            LoggerLayout maxViewJavaScriptLoggerLayout = new LoggerLayoutBuilder().fileName("maxView-javascript").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewApacheLogsDirectoryPath()).logDatePatternInString(logDatePatternInString)
	            		.logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).logPatternInString(logPatternInString).rootLogLevel(rootLogLevel).build();
	            
	            /* The raid logger points at the maxView logger until the Raidman logger is initialized */ 
  	            maxViewJavaScriptLogger = new TraceLogger();
  	            maxViewJavaScriptLogger.setLayout(maxViewJavaScriptLoggerLayout);
  	            maxViewJavaScriptLogger.setNext(maxViewJavaScriptLogger);
  	            maxViewJavaScriptLogger.setNextLogger(maxViewJavaScriptLogger, maxViewJavaScriptLoggerLayout);
	
	            raidLogger = maxViewLogger;
	            
	            LoggerLayout raidmanLoggerLayout = new LoggerLayoutBuilder().fileName("Raidman").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
	            		.logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).logPatternInString(logPatternInString).rootLogLevel(rootLogLevel).build();
	            
	            // Reassigning here detaches raidLogger from maxViewLogger before the Raidman
	            // logger is created, so from now on the two fields no longer share one object.
	            raidLogger = null;
	            raidLogger = new TraceLogger();
	            raidLogger.setLayout(raidmanLoggerLayout);
  	            raidLogger.setNext(raidLogger);
  	            raidLogger.setNextLogger(raidLogger, raidmanLoggerLayout);
  	            
  	          LoggerLayout redfishClientLoggerLayout = new LoggerLayoutBuilder().fileName("Redfish-client").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
          		.logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).logPatternInString(logPatternInString).rootLogLevel(rootLogLevel).build();
          
				redfishClientLogger = new TraceLogger();
				redfishClientLogger.setLayout(redfishClientLoggerLayout);
				redfishClientLogger.setNext(redfishClientLogger);
				redfishClientLogger.setNextLogger(redfishClientLogger, redfishClientLoggerLayout);

            // Unlike the other loggers, the thread log uses DEBUG as both its level and its
            // maximum level.
            LoggerLayout maxViewThreadLoggerLayout = new LoggerLayoutBuilder().fileName("maxView-thread").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.DEBUG).maxLogLevel(LogLevel.DEBUG).minLogLevel(LogLevel.TRACE).logPatternInString(logPatternInString).rootLogLevel(rootLogLevel).build();
            
            maxViewThreadLogger = new TraceLogger();
            maxViewThreadLogger.setLayout(maxViewThreadLoggerLayout);
            maxViewThreadLogger.setNext(maxViewThreadLogger);
            maxViewThreadLogger.setNextLogger(maxViewThreadLogger, maxViewThreadLoggerLayout);

            // The event log takes the separate event size and unit and has its own date pattern.
            // Unlike the general loggers, it sets no message pattern.
            LoggerLayout raidEventALayout = new LoggerLayoutBuilder().fileName("RaidEvtA").rollingFileFormat(rollingFileFormat).rollingFileSize(eventRollingFileSize).rollingFileSizeUnit(eventRollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString("EEE MMM d yyyy HH:m:s z")
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).rootLogLevel(rootLogLevel).build();

            raidEventALogger = new TraceLogger();
            raidEventALogger.setLayout(raidEventALayout);
            raidEventALogger.setNext(raidEventALogger);
            raidEventALogger.setNextLogger(raidEventALogger, raidEventALayout);

            LoggerLayout maxViewDisabledReasonLogLayout = new LoggerLayoutBuilder().fileName("maxView-disabled-reason").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString).rootLogLevel(rootLogLevel)
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).build();
            
            maxViewDisabledReasonLogger = new TraceLogger();
            maxViewDisabledReasonLogger.setLayout(maxViewDisabledReasonLogLayout);
            maxViewDisabledReasonLogger.setNext(maxViewDisabledReasonLogger);
            maxViewDisabledReasonLogger.setNextLogger(maxViewDisabledReasonLogger, maxViewDisabledReasonLogLayout);

            LoggerLayout maxViewMethodLogLayout = new LoggerLayoutBuilder().fileName("maxView-method-call-trace").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).rootLogLevel(rootLogLevel).build();

            maxViewMethodCallLogger = new TraceLogger();
            maxViewMethodCallLogger.setLayout(maxViewMethodLogLayout);
            maxViewMethodCallLogger.setNext(maxViewMethodCallLogger);
            maxViewMethodCallLogger.setNextLogger(maxViewMethodCallLogger, maxViewMethodLogLayout);

            LoggerLayout redfishMethodLogLayout = new LoggerLayoutBuilder().fileName("RedfishClientCallTracer").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).rootLogLevel(rootLogLevel).build();

            redfishMethodCallLogger = new TraceLogger();
            redfishMethodCallLogger.setLayout(redfishMethodLogLayout);
            redfishMethodCallLogger.setNext(redfishMethodCallLogger);
            redfishMethodCallLogger.setNextLogger(redfishMethodCallLogger, redfishMethodLogLayout);

            LoggerLayout redfishTaskLogLayout = new LoggerLayoutBuilder().fileName("RedfishClientTaskTracer").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).rootLogLevel(rootLogLevel).build();
            
            redfishTaskCallLogger = new TraceLogger();
            redfishTaskCallLogger.setLayout(redfishTaskLogLayout);
            redfishTaskCallLogger.setNext(redfishTaskCallLogger);
            redfishTaskCallLogger.setNextLogger(redfishTaskCallLogger, redfishTaskLogLayout);

            String cimAdapterLogFilePath = "";
            
            // When the facade's plugin check returns true, the CIM adapter log goes to the main
            // log directory. Otherwise its directory is derived from two levels above the Apache
            // logs directory.
            if(ServerFacade.getInstance().isVspherePlugin()) {
            	cimAdapterLogFilePath = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "cimadapter.log";
            } else {
            	// Example: an Apache logs path of /base/web/logs gives the parent /base/web, then
            	// /base, so the CIM directory becomes /base/logs. If the first parent is null, the
            	// path keeps its initial value.
            	File apacheLogDirectoryFile = new File(JCRMUtil.getMaxViewApacheLogsDirectoryPath());
	            String apacheLogDirFile = apacheLogDirectoryFile.getParent();
	            
	            if(apacheLogDirFile != null) {
	            	String installedDirPath = new File(apacheLogDirFile).getParent();
		            cimAdapterLogFilePath = installedDirPath + File.separator + "logs";
	            }
            }
            
            File logDirectory = new File(cimAdapterLogFilePath);
            
            // mkdir creates only the last path element, so it fails when the parent directory is
            // missing. That failure is only logged to the Raidman logger, and the layout below
            // still uses the path.
            if (!logDirectory.exists()) {
            	if(!logDirectory.mkdir()) {
            		raidLogger.info("Unable to create it in path "+cimAdapterLogFilePath);
            	}
            }
            
            LoggerLayout cimMethodLogLayout = new LoggerLayoutBuilder().fileName("cimadapter").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(cimAdapterLogFilePath).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).rootLogLevel(rootLogLevel).build();
            
            cimMethodCallLogger = new TraceLogger();
            cimMethodCallLogger.setLayout(cimMethodLogLayout);
            cimMethodCallLogger.setNext(cimMethodCallLogger);
            cimMethodCallLogger.setNextLogger(cimMethodCallLogger, cimMethodLogLayout);
            
		    // Called only after cimMethodCallLogger is assigned, so from this point
		    // getCimMethodCallLogger returns a logger built from the new instance rather than
		    // null.
		    ServerFacade.initializeLogger();
		    
            LoggerLayout dataProcMethodLogLayout = new LoggerLayoutBuilder().fileName("RaidDP").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.TRACE).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).rootLogLevel(rootLogLevel).build();

            dataprocMethodCallLogger = new TraceLogger();
            dataprocMethodCallLogger.setLayout(dataProcMethodLogLayout);
            dataprocMethodCallLogger.setNext(dataprocMethodCallLogger);
            dataprocMethodCallLogger.setNextLogger(dataprocMethodCallLogger, dataProcMethodLogLayout);

            // Its message pattern is a bare "%s", unlike the seven-slot pattern the general
            // loggers use.
            LoggerLayout redfishEventLogLayout = new LoggerLayoutBuilder().fileName("RedfishServerEvt").rollingFileFormat(rollingFileFormat).rollingFileSize(rollingFileSize).rollingFileSizeUnit(rollingFileSizeUnit).rollingFileCount(rollingFileCount).logDirectoryPath(JCRMUtil.getMaxViewLogDirectoryPath()).logDatePatternInString(logDatePatternInString)
            		.logLevel(LogLevel.INFO).maxLogLevel(LogLevel.FATAL).minLogLevel(LogLevel.TRACE).logPatternInString("%s").rootLogLevel(rootLogLevel).build();
            
            redfishServerEventLogger = new TraceLogger();
            redfishServerEventLogger.setLayout(redfishEventLogLayout);
            
            // Uses the same directory and base name as redfishEventLogLayout. This File is what
            // getRedfishServerEventFile returns, so the two must change together.
            redfishServerEventFile = new File(JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "RedfishServerEvt.log");
            
            redfishServerEventLogger.setNext(redfishServerEventLogger);
            redfishServerEventLogger.setNextLogger(redfishServerEventLogger, redfishEventLogLayout);

            // Reached only when every step above has returned normally. An exception from any
            // layout build or ServerFacade call leaves the flag false, so the next call rebuilds
            // every logger.
            setup = true;
            }
        }
    }
}
