/*
 * Archives a set of log files and then truncates them, and can put the archived copies back in
 * place. A subclass supplies the file names, the directory for each name, and the hooks that pause
 * and resume logging. cleanLogs runs clean, which takes a per-instance lock and pauses logging. It
 * then copies each existing file into a dated archive folder, recording original-to-copy pairs,
 * empties each file and resumes logging, and cleanLogs reports the outcome as a StorRet code.
 * rollback uses the recorded pairs to restore the originals, and cleanMemory discards those pairs,
 * so rollback depends on running before cleanMemory.
 */
package com.ibm.sysmgt.raidmgr.log.cleaner;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class LogCleaner {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    String moduleName;
    Set<String> fileSet;
    /**
     * Maps each original file to its archived copy; clean fills it, rollback reads it, and
     * cleanMemory clears it and sets it to null. Entries persist across clean calls, and a later
     * clean of the same file replaces the earlier pair because File equality is by path.
     */
    private Map<File, File> oldNewFileMap;
    /**
     * Outcome of the last cleanLogs call, read by isClean; it is false until a clean succeeds.
     */
    private boolean clean;

    /**
     * Returns null only when the formatter is null; otherwise it formats the current time in the
     * system default zone. The Calendar serves only as a non-null marker, and its value is not
     * used for the text.
     */
    protected static String getDateAsString(DateTimeFormatter dateFormat) {
        Calendar calendar = null;
        if (dateFormat == null) {
            LOGGER.trace("dateFormat is null");
        } else {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        String dateAsString;
        if (calendar == null) {
            LOGGER.trace("calendar is null,hence retuning null");
            dateAsString = null;
        } else {
            dateAsString = dateFormat.format(ZonedDateTime.now());
        }
        return dateAsString;
    }

    /**
     * Per-instance lock, so two clean calls on one object run one after the other, while separate
     * instances do not block each other.
     */
    private final Object lock = new Object();

    /**
     * A null argument is only traced and leaves the matching field null. The archive map starts
     * empty for each new instance.
     */
    public LogCleaner(String moduleName, Set<String> fileSet) {
        if (moduleName == null) {
            LOGGER.trace("moduleName is null");
        } else {
            this.moduleName = moduleName;
        }
        if (fileSet == null) {
            LOGGER.trace("fileSet is null");
        } else {
            this.fileSet = fileSet;
        }
        oldNewFileMap = new HashMap<File, File>();
    }

    @SuppressWarnings("resource")
    protected final void clean() throws FileNotFoundException, IOException {
        synchronized (lock) {
            // Iterates over a sorted copy, so a change to the shared set cannot disturb this loop,
            // and files are processed in name order.
            Set<String> fileSetCopy = new TreeSet<>(fileSet);

            // Logging is paused across the copy and truncation passes so the file is not written
            // between archiving and truncating. The finally block restarts logging even when the
            // copy throws.
            stopLogging();
            try {
                for (String fileName : fileSetCopy) {
                    // A null or empty directory skips the name, as does a file that does not
                    // exist, so not every name in the set has to be present on disk.
                    String dirName = getLogDirectory(fileName);
                    if (dirName != null && !dirName.equals("")) {
                        File file = new File(dirName + File.separatorChar + fileName);
                        if (file.exists()) {
                            File newFile = copy(file);
                            // A copy failure aborts the whole pass before the truncation loop, so
                            // no file is emptied. Copies already made stay in the archive and in
                            // the map.
                            if (newFile == null) {
                                throw new IOException("Unable to clean as copy operation failed");
                            }
                            oldNewFileMap.put(file, newFile);
                        }
                    }
                }

                // Truncation runs inside the lock while logging is still paused. Opening
                // FileOutputStream without append empties the file; the write adds nothing.
                Set<String> fileSetListCopy = new TreeSet<>(fileSet);

                for (String fileName : fileSetListCopy) {
                    String dirName = getLogDirectory(fileName);
                    if (dirName != null && !dirName.equals("")) {
                        File file = new File(dirName + File.separatorChar + fileName);
                        if (file.exists()) {
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
                                    PrintWriter pw = new PrintWriter(outputStreamWriter)) {
                                // By this point the stream constructor has already emptied the
                                // file; a denied permission throws SecurityException, which
                                // propagates out of clean.
                                SecurityManager securityPermission = System.getSecurityManager();
                                if (securityPermission != null) {
                                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                                }
                                pw.write("");
                            } catch (IOException ex) {
                                // A failure on one file is logged, and the loop continues with the
                                // next name.
                                LOGGER.error("Unable to write to file: " + ex.getMessage());
                            }
                        }
                    }
                }
            } finally {
                startLogging();
            }
        }
    }

    /**
     * Return code 0 means success and -9 means clean threw an IOException; only the failure result
     * carries the module name as its operation name.
     */
    public StorRet cleanLogs() {
        try {
            clean();
            StorRet cleanStatus = new StorRet();
            cleanStatus.setiReturnCode(0);
            clean = true;
            return cleanStatus;
        } catch (IOException e) {
            StorRet cleanStatus = new StorRet();
            cleanStatus.setiReturnCode(-9);
            cleanStatus.setOperationName(moduleName);
            clean = false;
            return cleanStatus;
        } finally {
            // clean is assigned before either return, so this check reflects the current call, and
            // the error is logged after the result has been built.
            if (!clean) {
                LOGGER.error("Cleaing of module log " + moduleName + " failed");
            }
        }

    }

    /**
     * Drops the recorded original-to-copy pairs, so the archived copies can no longer be restored
     * through rollback. The map is left null and is not recreated here.
     */
    public void cleanMemory() {
        if (oldNewFileMap != null) {
            oldNewFileMap.clear();
            oldNewFileMap = null;
        }
    }

    /**
     * Builds the archive name from the base name, a timestamp to the second and the extension. It
     * creates LogArchive/<yyyy-MM-dd>/<moduleName> under the main log directory when that folder
     * is missing, whichever directory the source came from, then copies the file there. It returns
     * null for a null file or an empty split result, and clean treats that as a failure.
     */
    private File copy(File file) throws IOException {
        if (file != null) {
            String[] fileParts = splitFileNameAndExtension(file);
            String strNewFileName = "";
            if (fileParts == null || fileParts.length == 0) {
                return null;
            }

            if (fileParts != null && fileParts.length > 0) {
                strNewFileName = fileParts[0];
            }

            // Example: RaidEvt.log becomes RaidEvt_<yyyy-MM-dd_HH-mm-ss>.log, and a name without a
            // dot just gets the suffix. A second clean within the same second gets a numbered
            // suffix instead of writing over that copy.
            DateTimeFormatter dateFormatWithHoursAndSeconds = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss");
            if (fileParts != null && fileParts.length > 1) {
                strNewFileName += "_" + getDateAsString(dateFormatWithHoursAndSeconds) + "." + fileParts[1];
            } else {
                strNewFileName += "_" + getDateAsString(dateFormatWithHoursAndSeconds);
            }

            DateTimeFormatter dateFormatWithoutHoursAndSeconds = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            File directory = new File(JCRMUtil.getMaxViewLogDirectoryPath() + File.separatorChar + "LogArchive" + File.separatorChar
                    + getDateAsString(dateFormatWithoutHoursAndSeconds) + File.separatorChar + moduleName);
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    throw new IOException("Failed to create directory " + directory);
                }
            }

            File destinationFile = new File(directory.getPath() + File.separatorChar + strNewFileName);
            // The counter goes after the whole name, extension included: if RaidEvt_<stamp>.log
            // exists, the next try is RaidEvt_<stamp>.log_1, then _2, until a free name is found.
            for (int i = 1; destinationFile.exists(); i++) {
                destinationFile = new File(directory.getPath() + File.separatorChar + strNewFileName + "_" + i);
            }
            File sourceFile = file;
            copy(sourceFile, destinationFile);
            return destinationFile;
        } else {
            return null;
        }
    }

    /**
     * Copies the whole source in one transferFrom call starting at position 0 of the destination.
     * The destination is opened without append, so any existing content is replaced. Both channels
     * are closed in finally, and a close failure is logged rather than thrown.
     */
    private void copy(File sourceFile, File destFile) throws IOException {
        FileChannel sourceChannel = null;
        FileChannel destChannel = null;
        long bytesTransferred;
        try {
            sourceChannel = new FileInputStream(sourceFile).getChannel();
            destChannel = new FileOutputStream(destFile).getChannel();
            bytesTransferred = destChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
            if (bytesTransferred < 0) {
                LOGGER.trace("bytesTransferred is in negative");
            }
        } finally {
            try {
                if (sourceChannel != null) {
                    sourceChannel.close();
                }
                if (destChannel != null) {
                    destChannel.close();
                }
            } catch (IOException ioException) {
                LOGGER.error("An IOException occured" + ioException.getMessage());
            }
        }
    }

    protected abstract String getLogDirectory(String fileName);

    public boolean isClean() {
        return clean;
    }

    /**
     * Restores each original by deleting it and renaming its archived copy to the original path,
     * so the copy is moved, not duplicated. The delete comes first because File.renameTo can fail
     * on some platforms when the target exists. A failed delete or rename is logged, and the loop
     * goes on with the next pair while logging stays paused.
     */
    public final void rollback() {
        try {
            stopLogging();
            for (Map.Entry<File, File> fileEntry : oldNewFileMap.entrySet()) {
                File oldFile = fileEntry.getKey();
                File newFile = fileEntry.getValue();
                FilePermission filePermission = new FilePermission(oldFile.getAbsolutePath(), "delete");
                SecurityManager manager = System.getSecurityManager();
                if (manager != null) {
                    manager.checkPermission(filePermission);
                }
                boolean delFile = oldFile.delete();
                if (!delFile) {
                    LOGGER.error("Unable to delete a file " + oldFile.getAbsolutePath());
                }
                boolean renameSuccessful = newFile.renameTo(oldFile);

                if (!renameSuccessful) {
                    LOGGER.error("Unable to rename the file " + oldFile.getAbsolutePath());
                }
            }
            startLogging();
        } catch (SecurityException | IllegalArgumentException ex) {
            LOGGER.error("unable to delete oldFile.delete()", ex.getMessage());
        }
    }

    /**
     * Splits at the last dot that has at least one non-dot character after it. Example:
     * RaidEvt.log.1 gives RaidEvt.log and 1, and catalina.out gives catalina and out. A name with
     * no such dot, such as name. or name, gives a one-element array holding the whole name.
     */
    protected String[] splitFileNameAndExtension(File file) {
        if (file != null) {
            // splits at the last dot only
            String[] tokens = file.getName().split("\\.(?=[^\\.]+$)");
            return tokens;
        } else {
            return null;
        }

    }

    /**
     * Implementations resume and pause whatever writes the log files; clean calls stopLogging
     * before copying and calls startLogging from its finally block.
     */
    protected abstract void startLogging();

    protected abstract void stopLogging();
}
