/*
 * Collects the names of log files that match fixed name patterns in two directories and hands that
 * fixed name set to LogCleaner, which archives and truncates them. The static initializer scans
 * the Apache logs directory and the main log directory with name filters and stores bare file
 * names only. getLogDirectory later maps each name back to a directory by repeating the Apache
 * name test. startLogging and stopLogging bracket the base class's clean pass by stopping and
 * restarting the shared logger.
 */
package com.ibm.sysmgt.raidmgr.log.cleaner;

import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;
import java.util.TreeSet;

public class GUILogCleaner extends LogCleaner {
    /**
     * Holds bare file names, not paths, so a name found in both scanned directories is stored once
     * and resolved to a single directory by getLogDirectory. The set is filled only here, at class
     * load, so a matching file created later is not in it, and every instance shares this same set
     * object.
     */
    private static Set<String> GUI_LOG_FILE_SET = new TreeSet<>();

    static {
        try {
            String strApacheLogPath = JCRMUtil.getMaxViewApacheLogsDirectoryPath();

            File apacheLogPath = new File(strApacheLogPath);
            // Matches by substring anywhere in the name, so any name containing one of these
            // fragments is accepted. This test must stay identical to the one in getLogDirectory,
            // or a name will be looked up in the other directory.
            File[] apacheLogFiles = apacheLogPath.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    if (name != null && (name.contains("catalina") || name.contains("maxviewwebserver-stderr") || name.contains("maxviewwebserver-stdout") ||
                            name.contains("maxView-webserver-stderr.log") || name.contains("maxView-webserver-stdout.log") ||
                            name.contains("maxView-javascript-stderr.log") || name.contains("maxView-javascript-stdout.log"))) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            String varLogPath = JCRMUtil.getMaxViewLogDirectoryPath();

            File varLogDir = new File(varLogPath);
            // Matches by prefix, so RaidEvt.log.1 is accepted through RaidEvt.log. RaidEvtA.log
            // needs its own prefix because RaidEvt.log is not a prefix of it.
            File[] varLogFiles = varLogDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    if (name != null && (name.startsWith("RedfishClient") || name.startsWith("RedfishServerEvt.log") ||
                            name.startsWith("RaidDP.log") || name.startsWith("RaidEvt.log") || name.startsWith("RaidErr.log") ||
                            name.startsWith("RaidEvtA.log") || name.startsWith("RaidErrA.log") || name.startsWith("SMTPErr.log") ||
                            name.startsWith("SMTPInfo.log") || name.startsWith("Raidman-stdout.log") || name.startsWith("Raidman-stderr.log") ||
                            name.startsWith("Redfish-client-stdout.log") || name.startsWith("Redfish-client-stderr.log") ||
                            name.startsWith("maxView-disabled-reason.log"))) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            String saveLogPath = JCRMUtil.getMaxViewLogDirectoryPath();

            File saveLogDir = new File(saveLogPath);
            // Scans the same directory as the previous listing with a separate test: names that
            // both begin with arcconf and end with json. These names fail the Apache test, so
            // getLogDirectory resolves them to this directory as well.
            File[] savePathLogFiles = saveLogDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    if (name != null && (name.startsWith("arcconf") && name.endsWith("json"))) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // listFiles returns null when the directory is missing or cannot be read, and such a
            // listing adds no names. add returns false for a name already present, so a duplicate
            // is skipped without a trace.
            if (apacheLogFiles != null) {
                for (File logFile : apacheLogFiles) {
                    if (GUI_LOG_FILE_SET.add(logFile.getName())) {
                        /* file name is added. no need to add its ancestor directory
                         * because there is a check while cleaning if file doesn't
                         * exist then that file will be skipped.
                         */
                        if (JCRMLogger.getRaidLogger() != null) {
                            JCRMLogger.getRaidLogger().trace("Added the element");
                        }
                    }
                }
            }
            if (savePathLogFiles != null) {
                for (File logFile : savePathLogFiles) {
                    if (GUI_LOG_FILE_SET.add(logFile.getName())) {
                        /* file name is added. no need to add its ancestor directory
                         * because there is a check while cleaning if file doesn't
                         * exist then that file will be skipped.
                         */
                        if (JCRMLogger.getRaidLogger() != null) {
                            JCRMLogger.getRaidLogger().trace("Added the element");
                        }
                    }
                }
            }

            if (varLogFiles != null) {
                for (File logFile : varLogFiles) {
                    if (GUI_LOG_FILE_SET.add(logFile.getName())) {
                        /* file name is added. no need to add its ancestor directory
                         * because there is a check while cleaning if file doesn't
                         * exist then that file will be skipped.
                         */
                        if (JCRMLogger.getRaidLogger() != null) {
                            JCRMLogger.getRaidLogger().trace("Added the element");
                        }
                    }
                }
            }
        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | SecurityException e) {
            // Only these runtime exceptions are caught. When one is thrown, the set keeps whatever
            // names were added before the failure, and the null check keeps this path from needing
            // the logger during class initialization.
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("Exception Occured" + e.getMessage());
            }
        }
    }

    /**
     * Every instance is bound to the shared static set. moduleName becomes the subfolder under the
     * dated archive folder that LogCleaner.copy writes into.
     */
    public GUILogCleaner(String moduleName) {
        super(moduleName, GUI_LOG_FILE_SET);
    }

    /**
     * Any name containing one of the Apache fragments maps to the Apache logs directory, and
     * everything else, including the arcconf JSON files, maps to the main log directory. Example:
     * a name containing catalina resolves to the first, while RaidErr.log resolves to the second.
     */
    @Override
    protected String getLogDirectory(String fileName) {
        if (fileName.contains("catalina") || fileName.contains("maxviewwebserver-stderr") || fileName.contains("maxviewwebserver-stdout") ||
                fileName.contains("maxView-webserver-stderr.log") || fileName.contains("maxView-webserver-stdout.log") ||
                fileName.contains("maxView-javascript-stderr.log") || fileName.contains("maxView-javascript-stdout.log")) {
            return JCRMUtil.getMaxViewApacheLogsDirectoryPath();
        } else {
            return JCRMUtil.getMaxViewLogDirectoryPath();
        }
    }

    /**
     * LogCleaner.clean calls this in its finally block after truncation, and rollback calls it
     * after restoring, to resume the logger paused by stopLogging.
     */
    @Override
    protected void startLogging() {
        JCRMUtil.startLogger();
    }

    @Override
    protected void stopLogging() {
        JCRMUtil.stopLogger();
    }
}
