/*
 * Builds a support archive: a zip file that gathers log files from local log directories, logs
 * fetched through a Redfish data processor, and per-controller configuration text, with a running
 * activity log stored as the last entry. A caller builds the object from a ManagedSystem or a
 * RaidSystem, which sets the data processor. It then calls saveArchive with the target file and a
 * list of category names: "GUI", "Redfish", "Arcconf", "Storlib", "Firmware" and "Basecode".
 * saveArchive switches the message bundle and hands off to saveArchiveRedfishImplementation, which
 * works only when the data processor is a RedfishAdapterDataProc. That method walks the categories
 * in a fixed order, collecting local files with the prefix filters and fetching remote files
 * through getAndAddRedfishFile. Every entry goes through writeZipEntry, and timestamped status
 * lines go to an in-memory PrintWriter.
 */
package com.ibm.sysmgt.raidmgr.mgtGUI.actions.raid;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.ConcurrentFilesReader;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.ControllerLogEnum;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Each instance holds one system and its data processor; the constructors set the three instance
 * fields, and saveArchive and its helpers read them. An instance built with a null system, or with
 * a data processor that is not a RedfishAdapterDataProc, makes saveArchive return false.
 */
public class FileSaveSupportArchive {

    /**
     * The same raid logger that getLogger returns, fetched once when the class loads.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private static final Object LOCK = new Object();

    /**
     * Static table of log names that the GUI category of saveArchiveRedfishImplementation scans.
     * Only the values are read there, and only values that match one of its name branches lead to
     * files being collected; the other values are passed over. The integer keys are not read by
     * the code shown.
     */
    private static Map<Integer, String> filesToSave;

    /**
     * Source of the host IP and server name used to look up the ManagedSystem, of the adapters
     * enumerated for Firmware and Basecode, and of the server name used in the Storlib
     * configuration entry name.
     */
    private RaidSystem system = null;
    /**
     * Set by initDP only when dataProcessor is a RedfishAdapterDataProc. Every remote fetch goes
     * through it, so it stays null whenever saveArchive rejects the processor.
     */
    private RedfishAdapterDataProc redfishDataProc;
    /**
     * Chosen by the constructors; saveArchive tests its runtime type to decide whether any archive
     * is written at all.
     */
    private AbstractDataProc dataProcessor;

    /**
     * Single-method callback that wraps the per-controller log download for one adapter;
     * saveArchiveRedfishImplementation builds an anonymous instance inside its adapter loop and
     * calls download at once.
     */
    interface LogDownloader {
        public void download();
    }

    static {
        // HashMap gives no iteration order, so the GUI scan does not visit these names in the
        // order of the puts below.
        filesToSave = new HashMap<Integer, String>();
        filesToSave.put(4, "RaidErrA.log");
        filesToSave.put(2, "RaidEvtA.log");
        filesToSave.put(5, "RaidDP.log");
        filesToSave.put(6, "RaidAgnt.pps");
        filesToSave.put(8, "fsaapi.txt");
        filesToSave.put(11, "UcliEvt.log");
        filesToSave.put(12, "UcliErr.log");
        filesToSave.put(3, "RaidErr.log");
        filesToSave.put(14, "arcerror.txt");
        filesToSave.put(15, "arctrace.txt");
        filesToSave.put(16, "arcconfig.xml");
        filesToSave.put(51, "SMTPErr.log");
        filesToSave.put(64, "SMTPInfo.log");
        filesToSave.put(40, "cimadapter.log");
        filesToSave.put(43, "NRMFSADebug.log");
        filesToSave.put(41, "PegasusError.log");
        filesToSave.put(42, "PegasusStandard.log");
        // The GUI scan treats this value as a prefix in the Apache logs directory, so every file
        // whose name starts with catalina is collected.
        filesToSave.put(47, "catalina");
        // The GUI scan looks for no file named arcconfig; this value selects files in the maxView
        // log directory whose names start with arcconf and end with json.
        filesToSave.put(62, "arcconfig");
        filesToSave.put(44, "NRMFSAEvents.log");
        filesToSave.put(52, "playconfig.log");
        // Key 52 is used twice, so this put replaces playconfig.log and the map keeps
        // RestoreConfiguration.log under 52. Neither name has a branch in the GUI scan; both are
        // fetched by name in the Storlib category instead.
        filesToSave.put(52, "RestoreConfiguration.log");
        filesToSave.put(53, "saveconfig.log");
        filesToSave.put(48, "maxviewwebserver-stderr");
        filesToSave.put(49, "maxviewwebserver-stdout");
        filesToSave.put(46, "SMIS");
        filesToSave.put(54, "messages");
        filesToSave.put(57, "PluginEvents.log");
        filesToSave.put(58, "PluginsTrace.log");
        filesToSave.put(59, "os-service.log");
        filesToSave.put(60, "JSDebug.log");
        filesToSave.put(61, "RedfishClientCallTracer.log");
        filesToSave.put(55, "syslog");
        filesToSave.put(56, "kern");
        filesToSave.put(63, "RedfishServerEvt.log");
        filesToSave.put(65, "maxView-webserver-stdout.log");
        filesToSave.put(66, "maxView-webserver-stderr.log");
        filesToSave.put(67, "maxView-method-call-trace.log");
        filesToSave.put(68, "maxView-disabled-reason.log");

        filesToSave.put(69, "Raidman-stdout.log");
        filesToSave.put(70, "Raidman-stderr.log");
        filesToSave.put(71, "Redfish-client-stdout.log");
        filesToSave.put(72, "Redfish-client-stderr.log");

        filesToSave.put(73, "maxView-javascript-stderr.log");
        filesToSave.put(74, "maxView-javascript-stdout.log");
        filesToSave.put(75, "maxView-desktop-application.log");

        filesToSave.put(76, "RedfishClientTrace.log");
        filesToSave.put(77, "WebServer.log");
    }

    /**
     * Looks up the raid logger on each call instead of using LOGGER; callers still test the result
     * for null before logging through it.
     */
    public static MaxViewLogger getLogger() {
        return (JCRMLogger.getRaidLogger());
    }

    /**
     * Constructor
     *
     * System will be initialized with the managedSystem contains.
     *
     * @param managedSystem Managed system
     */
    public FileSaveSupportArchive(ManagedSystem managedSystem) {
        // A null managedSystem leaves both dataProcessor and system null, which later makes
        // saveArchive log an unidentified processor and return false.
        if (managedSystem != null) {
            dataProcessor = managedSystem.getDataProc();
            system = managedSystem.getRaidSystemForTree();
        }

        // Runs in both cases; it leaves redfishDataProc null when dataProcessor is null or of
        // another type.
        initDP();
    }

    /**
     * Constructor
     *
     * System will be initialized from the systemIN.
     *
     * @param systemIN System object
     */
    public FileSaveSupportArchive(RaidSystem systemIN) {

        // Returning here skips initDP, so all three fields stay null and saveArchive later returns
        // false without creating a file.
        if (systemIN == null) {

            LOGGER.trace("systemIN is null");

            return;
        }

        system = systemIN;

        // The processor is read from the system's GUI field stored under "dp". The cast throws
        // ClassCastException if that field holds another type, and a null field leaves the
        // instance unable to build an archive.
        dataProcessor = (AbstractDataProc) system.getGUIfield("dp");
        initDP();
    }

    /**
     * Adds the name to the set when no matching log file was found.
     *
     * @param fileList Files available in the log directory
     * @param name The file name which need to add to the set
     * @param set The names of the unavailable log files
     */
    private void addUnAvailableLogFile(File[] fileList, String name, Set<String> set) {

        // Null fileList or name are only traced and do not stop the method; a null set is the one
        // input that returns early.
        if (fileList == null) {
            LOGGER.trace("fileList is null");
        }

        if (name == null) {
            LOGGER.trace("name is null");
        }

        if (set == null) {

            LOGGER.info("set is null, returning");

            return;
        }

        // A non-empty listing means at least one file matched, so nothing is recorded; only a null
        // or empty listing adds the name. Example: if no file in the directory starts with
        // SMTPErr, getFilesStartWith returns an empty array and SMTPErr.log is added.
        if ((fileList == null) || (fileList.length == 0)) {

            // Every call in saveArchiveRedfishImplementation passes the same TreeSet, so a name
            // recorded twice is kept once and add returns false the second time.
            boolean isNameAdded = set.add(name);

            if (isNameAdded) {
                LOGGER.trace("Added name in the Set of strings");
            }
        }
    }

    /**
     * Each file which need to save is downloaded from redfish adapter and written into zip file.
     */
    private void getAndAddRedfishFile(PrintWriter printWriter, ZipOutputStream zos, String fileName, String dirName) {

        // Any null argument makes the call a no-op with no status line, so a null file name from a
        // caller leaves no trace in the activity log.
        if ((printWriter == null) || (zos == null) || (fileName == null) || (dirName == null)) {

            LOGGER.trace("printWriter or zos or fileName or directory is null");

            return;
        }

        boolean isFileAddedToZip = false;
        char[] data = null;
        String byteData = null;

        Map<String, Object> propertiesMap = new HashMap<String, Object>();
        propertiesMap.put("fileName", fileName);
        // The remote side is asked for one file through the GetFile request of getLogs, with the
        // file name as the only property; the target passed is the RaidSystem field.
        data = redfishDataProc.getLogs(system, "GetFile",
                propertiesMap);

        // A null or zero-length reply counts as a failure, so an empty file on the remote side is
        // reported as FAILED and gets no zip entry.
        if ((data != null) && (data.length > 0)) {

            byteData = new String(data);
            // Spaces become underscores only on the success path, so the entry name and the
            // success line use the new name, while the failure line below uses the name as given.
            // Example: "Controller 1_Event_Log.txt" with dirName Firmware is stored as Firmware
            // joined to Controller_1_Event_Log.txt.
            fileName = fileName.replaceAll(" ", "_");

            // The chars are turned back into a String and encoded as UTF-8; the entry sits under
            // dirName joined with the platform file separator.
            writeZipEntry(zos, byteData.getBytes(Charset.forName("UTF-8")), dirName + File.separator + fileName);

            isFileAddedToZip = true;
        }

        // isFileAddedToZip only records that data arrived; writeZipEntry returns no result, so an
        // entry that fails inside it still gets the success line here.
        if (isFileAddedToZip) {

            // Date and time are formatted separately in LONG style for the default FORMAT locale
            // and printed on one line after a blank line, the same header that writeBefore prints.
            DateTimeFormatter dateformat = DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.LONG)
                    .withLocale(Locale
                            .getDefault(Locale.Category.FORMAT));
            DateTimeFormatter timeformat = DateTimeFormatter
                    .ofLocalizedTime(FormatStyle.LONG)
                    .withLocale(Locale
                            .getDefault(Locale.Category.FORMAT));
            ZonedDateTime date = ZonedDateTime.now();
            String formattedDate = dateformat.format(date);
            String formattedTime = timeformat.format(date);

            printWriter.println();
            printWriter.println(formattedDate + " "+ formattedTime);

            printWriter.println("File \""+ fileName + "\" is written SUCCESSFULLY");
        }

        else {

            DateTimeFormatter dateformat = DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.LONG)
                    .withLocale(Locale
                            .getDefault(Locale.Category.FORMAT));
            DateTimeFormatter timeformat = DateTimeFormatter
                    .ofLocalizedTime(FormatStyle.LONG)
                    .withLocale(Locale
                            .getDefault(Locale.Category.FORMAT));
            ZonedDateTime date = ZonedDateTime.now();
            String formattedDate = dateformat.format(date);
            String formattedTime = timeformat.format(date);

            printWriter.println();
            printWriter.println(formattedDate + " "+ formattedTime);
            // The failure line keeps the caller's name with any spaces, since the underscore
            // replacement happens only on success.
            printWriter.println("Writing "+ fileName + " is FAILED...");

        }
    }

    /**
     * Gives the files in accordance with file start and file end.
     *
     * @param logDirName log directory
     * @param fileStartsWith files start with parameter
     * @param fileEndsWith files end with parameter
     * @return Array of files
     */
    private File[] getFilesStartAndEndWith(String logDirName, final String fileStartsWith, final String fileEndsWith) {

        // Unlike getFilesStartWith, this method returns null both for a null argument and when
        // listFiles gives null for a missing or unreadable directory, so its caller must check for
        // null before looping.
        File[] fileList = null;

        if ((logDirName == null) || (fileStartsWith == null) || (fileEndsWith == null)) {

            LOGGER.trace("logDirName or fileStartsWith or fileEndsWith is null");

            return fileList;
        }

        // listFiles calls the filter once per directory entry, passing the directory and the bare
        // entry name, and collects the accepted entries as File objects.
        fileList = new File(logDirName).listFiles(new FilenameFilter() {

            public boolean accept(File f, String name) {

                if (f == null) {
                    LOGGER.trace("f is null");
                }

                if (name == null) {

                    LOGGER.info("name is null, returning");

                    return false;
                }

                // Both tests are plain string checks on the name. A prefix of arcconf and a suffix
                // of json match a name such as arcconf_host.json and also arcconfig.json, because
                // no dot is required before the suffix.
                return name.startsWith(fileStartsWith) && name.endsWith(fileEndsWith);
            }
        });

        return fileList;
    }

    /**
     * Gives the files in accordance with file start.
     *
     * @param logDirName The name of the log directory
     * @param fileStartsWith filter based on the file name
     * @return Array of files
     */
    private File[] getFilesStartWith(String logDirName,final String fileStartsWith) {

        // Matching is by prefix only, so numbered or rotated copies of a log are all returned.
        // Example: the prefix RaidErr.log matches RaidErr.log and RaidErr.log.1 but not
        // RaidErrA.log, whose eighth character differs.
        File[] fileList = new File(logDirName).listFiles(new FilenameFilter() {

            public boolean accept(File f, String name) {

                if (f == null) {
                    LOGGER.trace("f is null");
                }

                if (name == null) {

                    LOGGER.info("name is null, returning");

                    return false;
                }

                return name.startsWith(fileStartsWith);
            }
        });

        // This method never returns null. A missing or unreadable directory, where listFiles gives
        // null, gives an empty array instead. That lets callers loop over the result without a
        // null check, and it means addUnAvailableLogFile records a name here when the directory
        // is missing or empty of matches.
        if (fileList != null)
            return fileList;
        else
            return new File[0];
    }

    /**
     * Reads the contents of a file in the maxView log directory and converts the content of the file to char array.
     *
     * @param filename Name of the log file
     * @param tryWrappedFile Whether the wrapped ".old" file of the log is read first, when it exists.
     * @return Char array with log data
     */
    private char[] getLocalFile(final String filename, final boolean tryWrappedFile) {

        // Array to hold the log data
        char[] data = null;

        // Empty character array
        final char[] chars = new char[1024*32];

        // To read the character data present in a buffered form
        BufferedReader reader = null;

        // StringBuffer to combine the char array
        StringBuffer buffer = new StringBuffer();

        // File object having the log directory and name of the log file
        File file = null;

        // Number of characters read by the BufferedReader
        int numread = 0;

        // When asked, the rolled-over copy is read first, so its text comes before the current
        // log's text in the returned array.
        if (tryWrappedFile) {

            // The last four characters are replaced by .old, which assumes a four-character
            // extension. Example: RaidErr.log becomes RaidErr.old. A name shorter than four
            // characters makes substring throw StringIndexOutOfBoundsException.
            String wrappedFilename = filename.substring(0, filename.length()-4) + ".old";
            file = new File(JCRMUtil.getMaxViewLogDirectoryPath(), wrappedFilename);

            if (file.exists()) {

                try {

                    // When a SecurityManager is installed, read permission on the absolute path is
                    // checked before the file is opened; a denial lands in the catch below as a
                    // SecurityException.
                    final FilePermission filePermission = new FilePermission(file.getAbsolutePath(), "read");

                    final SecurityManager manager = System.getSecurityManager();

                    if (manager != null) {

                        manager.checkPermission(filePermission);
                    }

                    // The stream is decoded as UTF-8, and the reader owns the stream, so closing
                    // the reader in the finally block also closes the file.
                    final InputStream inputStream = new FileInputStream(file);
                    reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                    // read returns -1 at end of file, which ends the loop. Each pass appends only
                    // the numread characters actually filled, because the 32768-char buffer is
                    // reused between reads.
                    while ((numread = reader.read(chars)) >= 0) {
                        buffer.append(chars, 0, numread);
                    }
                }

                catch (final IOException | SecurityException | IllegalArgumentException exception) {

                    // A failure is logged and not rethrown; whatever was appended before it stays
                    // in the buffer and is returned together with the current log.
                    JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));
                }

                finally {
                    if (reader != null) {

                        try{
                            reader.close();
                        }
                        catch(final IOException exception){

                            JCRMUtil.ErrorLog("I/O Exception occured while clsoing the file "+filename,
                                              exception);
                        }
                    }
                }
            }
        }

        // Retrieve the log file from the log directory
        file = new File(JCRMUtil.getMaxViewLogDirectoryPath(), filename);

        // The current log is read the same way into the same buffer; if it does not exist, nothing
        // is appended.
        try {

            if (file.exists()) {

                final FilePermission filePermission = new FilePermission(file.getAbsolutePath(), "read");

                final SecurityManager manager = System.getSecurityManager();

                if (manager != null) {

                    manager.checkPermission(filePermission);
                }

                final InputStream inputStream = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                while ((numread = reader.read(chars)) >= 0) {
                    buffer.append(chars, 0, numread);
                }
            }
        }

        catch (final IOException | SecurityException | IllegalArgumentException exception) {

            JCRMUtil.ErrorLog("Failed to fetch the local file "+filename,
                              exception);
        }

        finally {

            if (reader != null) {

                try {
                    reader.close();
                }

                catch (final IOException exception) {

                    JCRMUtil.ErrorLog("I/O Exception occured while clsoing the file "+filename,
                                      exception);
                }
            }
        }

        // The result depends on the current log alone. If it is absent, null is returned even when
        // the .old copy was read; if it exists but is empty and no .old text was read, the result
        // is an empty array.
        if (file.exists()) {
            data = buffer.toString().toCharArray();
        }

        return data;
    }

    /**
     * Gives the content of the printed config data.
     *
     * @param adapter Adapter object.
     * @return config data.
     */

    public char[] getPrintableConfig(final Adapter adapter){

        // The configuration text is printed into an in-memory CharArrayWriter through a
        // PrintWriter and then copied out as chars.
        final CharArrayWriter car  = new CharArrayWriter();
        char [] data = null;

        if (adapter == null) {

            LOGGER.info("adapter is null");

            return data;
        }

        // FileSaveConfigAction is built for the adapter's own RaidSystem, not for the system
        // field, and its printAllData does all the formatting.
        FileSaveConfigAction action = new FileSaveConfigAction(adapter.getRaidSystem());
        PrintWriter pr =null;

        pr = new PrintWriter(car);

        // Data is returned only when printAllData reports true; on false the text written so far
        // is discarded and null is returned. The flushes move buffered PrintWriter text into the
        // CharArrayWriter before the copy.
        if(action.printAllData(pr,adapter)){
            pr.flush();
            car.flush();
            data  =car.toCharArray();
        }

        // Both writers are closed on every path past the null check; the returned array is a
        // separate copy, so closing does not affect it.
        pr.close();
        car.close();

        return data;
    }

    /**
     * Keeps the data processor as the Redfish data processor when it is one.
     */

    private void initDP() {
        // instanceof is false for null, so a null dataProcessor leaves redfishDataProc null.
        if (dataProcessor instanceof RedfishAdapterDataProc) {
            redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
        }
    }

    /**
     * Creates a zip file for the logs.
     *
     * @param file File for the user selected zipfile
     * @param logNameList List of name for the logs.
     * @return boolean
     */
    public boolean saveArchive(final File file, final ArrayList<String> logNameList) {

        // Null arguments are only traced here and passed on; a null file makes
        // saveArchiveRedfishImplementation return false before any file is created.
        if (file == null) {
            LOGGER.trace("file is null");
        }

        if (logNameList == null) {
            LOGGER.trace("logNameList is null");
        }

        // The message bundle is switched before the archive is built and restored after it, so
        // text looked up through nls during the build, such as the archive title, comes from the
        // switched bundle.
        JCRMUtil.changeJpMsgBundle();

        boolean ret = false;

        // Only a Redfish data processor is handled. Any other processor, including null, is logged
        // as unidentified, no file is written, and the result stays false.
        if (dataProcessor instanceof RedfishAdapterDataProc) {

            ret = saveArchiveRedfishImplementation(file, logNameList);
        }

        else {

            JCRMUtil.ErrorLog("Un-identified data processor found "+dataProcessor);
        }

        JCRMUtil.restoreJpMsgBundle();

        // True means the archive was built; for some exceptions inside the build, the value
        // returned is Launch.isInCDMode instead.
        return ret;
    }


    /**
     * Creates support achieve for redfish data.
     *
     * @param file File object
     * @param logNameList List of name for the logs.
     *
     * @return boolean
     */
    private boolean saveArchiveRedfishImplementation(final File file, final ArrayList<String> logNameList) {

        if (logNameList == null) {
            LOGGER.trace("logNameList is null");
        }

        // All status lines go to this in-memory StringWriter through printWriter; its text becomes
        // the SupportFilesLog.txt entry in the finally block.
        final StringWriter saveSupportActivityLog = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(saveSupportActivityLog);
        DateTimeFormatter dateformat = DateTimeFormatter
                .ofLocalizedDate(FormatStyle.LONG)
                .withLocale(Locale
                        .getDefault(Locale.Category.FORMAT));
        DateTimeFormatter timeformat = DateTimeFormatter
                .ofLocalizedTime(FormatStyle.LONG)
                .withLocale(Locale
                        .getDefault(Locale.Category.FORMAT));
        ZonedDateTime date = ZonedDateTime.now();
        String formattedDate = dateformat.format(date);
        String formattedTime = timeformat.format(date);

        printWriter.println();
        printWriter.println(formattedDate + " "+ formattedTime);
        printWriter.println();

        // The heading is the localized title found under the key titleGUI followed by a dashed
        // rule.
        printWriter.println(JCRMUtil.nls("titleGUI")+ " support archive");
        printWriter.println("----------------------------------");
        printWriter.println();

        // The file is checked only after the header is printed; on null the method returns before
        // any stream is opened, so no zip is created and the header is dropped.
        if (file == null) {

            JCRMUtil.ErrorLog("Zip file specified for save option is wrong or corrupt");

            return false;
        }

        // Opening the FileOutputStream creates or truncates the target. An IOException here, or
        // from closing either stream, is handled by the outer catch and gives false.
        try (final FileOutputStream stream = new FileOutputStream(file))
        {
            // The ZipOutputStream is closed only after the inner try and its finally block
            // complete, so that finally can still add SupportFilesLog.txt before the zip's central
            // directory is written.
            try(final ZipOutputStream zos = new ZipOutputStream(stream))
            {
                // Categories are handled in a fixed order: GUI, Redfish, Arcconf, Storlib, then
                // Firmware and Basecode. Each runs only when its name is in logNameList, matched
                // exactly and case-sensitively by contains.
                try {
                    // Collects the names reported as NOT FOUND; the TreeSet keeps them unique and
                    // lists them in sorted order.
                    final Set<String> unavailableGUIFileSet =  new TreeSet<String>();
                    if (logNameList.contains("GUI")) {

                        // Absolute paths of every matching local file, gathered first and read in
                        // one batch after the scan.
                        final List<String> fileNames = new ArrayList<String>();

                        Entry<Integer, String> entry = null;
                        String fileToSaveName = null;
                        String logDirName = null;
                        File[] fileList = null;

                        // Walks the static table and dispatches on each value by exact name; a
                        // value with no branch adds nothing.
                        for (Iterator<Entry<Integer, String>> entries = filesToSave.entrySet().iterator(); entries.hasNext();) {
                            entry = entries.next();
                            fileToSaveName = entry.getValue();

                            boolean isNameAdded = false;

                            // Each branch below follows one pattern: list one directory by prefix,
                            // record a name as unavailable when nothing matched, then add every
                            // match's absolute path. The loops need no null check because
                            // getFilesStartWith returns an empty array instead of null.
                            if (fileToSaveName.equals("catalina")) {

                                // catalina files are listed from the Apache logs directory, not
                                // from the maxView log directory.
                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"catalina");

                                addUnAvailableLogFile(fileList, "catalina",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxviewwebserver-stderr")) {

                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList =  getFilesStartWith(logDirName,"maxviewwebserver-stderr");

                                addUnAvailableLogFile(fileList, "maxviewwebserver-stderr",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxviewwebserver-stdout")) {

                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"maxviewwebserver-stdout");

                                addUnAvailableLogFile(fileList, "maxviewwebserver-stdout",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("RedfishClientCallTracer.log")) {

                                // This branch lists two prefixes from the same directory, so one
                                // table value collects both RedfishClientCallTracer and
                                // RedfishClientTaskTracer files, and each prefix is reported
                                // separately when it matches nothing.
                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"RedfishClientCallTracer");

                                addUnAvailableLogFile(fileList, "RedfishClientCallTracer",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }

                                fileList = getFilesStartWith(logDirName,"RedfishClientTaskTracer");

                                addUnAvailableLogFile(fileList, "RedfishClientTaskTracer",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("RaidEvtA.log")){

                                // The prefix drops the .log extension, so any file whose name
                                // starts with RaidEvtA is taken, while the unavailable name keeps
                                // the extension.
                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"RaidEvtA");

                                addUnAvailableLogFile(fileList, "RaidEvtA.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile:fileList){

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("RaidAgnt.pps")){

                                // The agent file is listed from the PPS directory, not the log
                                // directory.
                                logDirName = JCRMUtil.getMaxViewPPSDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"RaidAgnt");

                                addUnAvailableLogFile(fileList, "RaidAgnt.pps",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile:fileList){

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("arcconfig")){

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                // Configuration files are matched by the arcconf prefix and the
                                // json suffix, and when none match, the name reported is
                                // SystemConfig, not the table value.
                                fileList =  getFilesStartAndEndWith(logDirName, "arcconf", "json");
                                addUnAvailableLogFile(fileList, "SystemConfig",
                                                      unavailableGUIFileSet);

                                // This is the one branch whose listing can be null, since
                                // getFilesStartAndEndWith returns null for a missing directory; a
                                // null listing has already been recorded as unavailable above.
                                if(fileList!= null){

                                    for (final File redfishConfigFile:fileList){

                                        isNameAdded = fileNames.add(redfishConfigFile.getAbsolutePath());

                                        if (isNameAdded) {
                                            LOGGER.trace("Added the files to the list");
                                        }
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("RedfishServerEvt.log")){

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"RedfishServerEvt");

                                addUnAvailableLogFile(fileList, "RedfishServerEvt.log",
                                                      unavailableGUIFileSet);

                                for (final File redfishServerEvtFile:fileList){

                                    isNameAdded = fileNames.add(redfishServerEvtFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("RaidErr.log")){

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                // The prefix here keeps the .log extension, so RaidErr.log and
                                // names that continue after it match, but RaidErrA.log does not.
                                fileList = getFilesStartWith(logDirName,"RaidErr.log");

                                addUnAvailableLogFile(fileList, "RaidErr.log",
                                                      unavailableGUIFileSet);

                                for (final File raidErrFile : fileList) {

                                    isNameAdded = fileNames.add(raidErrFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }
                            else if (fileToSaveName.equals("RaidDP.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"RaidDP.log");

                                addUnAvailableLogFile(fileList, "RaidDP.log",
                                                      unavailableGUIFileSet);

                                for (final File raidDpFile : fileList) {

                                    isNameAdded = fileNames.add(raidDpFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("cimadapter.log")) {

                                // Default directory: logs under the process working directory,
                                // kept when the Apache logs path has no parent.
                                logDirName = System.getProperty("user.dir") + File.separator + "logs";

                                File apacheLogDirectoryFile = new File(JCRMUtil.getMaxViewApacheLogsDirectoryPath());

                                String apacheLogDirectoryFileParent = apacheLogDirectoryFile.getParent();

                                // Otherwise logs is taken two levels above the Apache logs
                                // directory. Example: an Apache logs path of base/apache/logs has
                                // parent base/apache and grandparent base, giving base/logs.
                                if (apacheLogDirectoryFileParent != null) {

                                    String installedDirPath = new File(apacheLogDirectoryFileParent).getParent();
                                    logDirName = installedDirPath + File.separator + "logs";
                                }

                                File logDir = new File(logDirName);

                                // A missing directory prints its own line here, and the empty
                                // listing below also records cimadapter.log as unavailable, so
                                // both messages appear in the activity log.
                                if (!logDir.exists()) {
                                    printWriter.println("Logs folder NOT FOUND in the maxView Storage Manager directory");
                                }

                                // Only around this entry are IllegalArgumentException,
                                // ClassCastException and UnsupportedOperationException caught
                                // locally; they print a NOT FOUND line and the scan goes on
                                // instead of ending the whole build with false.
                                try {

                                    fileList = getFilesStartWith(logDirName, "cimadapter.log");

                                    addUnAvailableLogFile(fileList, "cimadapter.log",
                                                          unavailableGUIFileSet);

                                    for (final File cimAdapterFile : fileList) {

                                        isNameAdded = fileNames.add(cimAdapterFile.getAbsolutePath());

                                        if (isNameAdded) {
                                            LOGGER.trace("Added the files to the list");
                                        }
                                    }
                                }

                                catch (final IllegalArgumentException | ClassCastException | UnsupportedOperationException exception) {

                                    printWriter.println("cimadapter.log file is  NOT FOUND");
                                }
                            }

                            else if (fileToSaveName.equals("SMTPErr.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                // The table value SMTPErr.log is searched as the prefix SMTPErr,
                                // so every file starting with SMTPErr is collected; SMTPInfo below
                                // works the same way.
                                fileList = getFilesStartWith(logDirName,"SMTPErr");

                                addUnAvailableLogFile(fileList, "SMTPErr.log",
                                                      unavailableGUIFileSet);

                                for (final File SMTPErrFile : fileList) {

                                    isNameAdded = fileNames.add(SMTPErrFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("SMTPInfo.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"SMTPInfo");

                                addUnAvailableLogFile(fileList, "SMTPInfo.log",
                                                      unavailableGUIFileSet);

                                for (final File SMTPInfoFile : fileList) {

                                    isNameAdded = fileNames.add(SMTPInfoFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-webserver-stdout.log")) {

                                // The webserver and javascript stdout and stderr logs are listed
                                // from the Apache logs directory; the method-call trace,
                                // disabled-reason, Raidman, Redfish-client and desktop-application
                                // logs come from the maxView log directory.
                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"maxView-webserver-stdout");

                                addUnAvailableLogFile(fileList, "maxView-webserver-stdout.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-webserver-stderr.log")) {

                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList =  getFilesStartWith(logDirName,"maxView-webserver-stderr");

                                addUnAvailableLogFile(fileList, "maxView-webserver-stderr.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-method-call-trace.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"maxView-method-call-trace");

                                addUnAvailableLogFile(fileList, "maxView-method-call-trace.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-disabled-reason.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"maxView-disabled-reason");

                                addUnAvailableLogFile(fileList, "maxView-disabled-reason.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("Raidman-stdout.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"Raidman-stdout");

                                addUnAvailableLogFile(fileList, "Raidman-stdout.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("Raidman-stderr.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList =  getFilesStartWith(logDirName,"Raidman-stderr");

                                addUnAvailableLogFile(fileList, "Raidman-stderr.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("Redfish-client-stdout.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"Redfish-client-stdout");

                                addUnAvailableLogFile(fileList, "Redfish-client-stdout.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("Redfish-client-stderr.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"Redfish-client-stderr");

                                addUnAvailableLogFile(fileList, "Redfish-client-stderr.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-javascript-stdout.log")) {

                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList =  getFilesStartWith(logDirName,"maxView-javascript-stdout");

                                addUnAvailableLogFile(fileList, "maxView-javascript-stdout.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-javascript-stderr.log")) {

                                logDirName = JCRMUtil.getMaxViewApacheLogsDirectoryPath();
                                fileList =  getFilesStartWith(logDirName,"maxView-javascript-stderr");

                                addUnAvailableLogFile(fileList, "maxView-javascript-stderr.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }

                            else if (fileToSaveName.equals("maxView-desktop-application.log")) {

                                logDirName = JCRMUtil.getMaxViewLogDirectoryPath();
                                fileList = getFilesStartWith(logDirName,"maxView-desktop-application");

                                addUnAvailableLogFile(fileList, "maxView-desktop-application.log",
                                                      unavailableGUIFileSet);

                                for (final File tomcatFile : fileList) {

                                    isNameAdded = fileNames.add(tomcatFile.getAbsolutePath());

                                    if (isNameAdded) {
                                        LOGGER.trace("Added the files to the list");
                                    }
                                }
                            }
                        }

                        // The collected paths are read together by ConcurrentFilesReader; its
                        // content map supplies the bytes for every non-zip entry written below.
                        final ConcurrentFilesReader catalinaFileReader = new ConcurrentFilesReader(fileNames);
                        final Map<String, byte[]> fileContentMap = catalinaFileReader.getContentMap();

                        for (final Entry<String, byte[]> contentEntry : fileContentMap
                                .entrySet()) {

                            // Keys ending in .zip are skipped here and copied by the next loop,
                            // which reads those files straight from the paths in fileNames.
                            if(!contentEntry.getKey().endsWith(".zip")) {

                                // Null or empty content writes no entry and prints no line, so an
                                // empty log leaves no trace in the activity log.
                                if ((contentEntry.getValue() != null && (contentEntry.getValue().length > 0))) {

                                    byte[] bytes = contentEntry.getValue();

                                    if (bytes != null) {

                                        // Only the keys RaidEvtA.log and RaidAgnt.pps go under
                                        // Agent. RaidEvtA.log is also written under GUI, while
                                        // RaidAgnt.pps is written only under Agent.
                                        if ( contentEntry.getKey().equals("RaidEvtA.log") || contentEntry.getKey().equals("RaidAgnt.pps")) {
                                            writeZipEntry(zos,bytes,"Agent" + File.separator + contentEntry.getKey());
                                        }

                                        printWriter.println();
                                        // This block uses one combined LONG date-time format
                                        // instead of the separate date and time formatters used
                                        // elsewhere.
                                        final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.LONG)
                                                .withLocale(Locale
                                                        .getDefault(Locale.Category.FORMAT));
                                        printWriter.println(ZonedDateTime.now().format(dateTimeFormat));
                                        // Every other key is stored under GUI joined with the key,
                                        // so the key text becomes the entry name.
                                        if(!contentEntry.getKey().equals("RaidAgnt.pps"))
                                        {
                                            writeZipEntry(zos, bytes,"GUI" + File.separator + contentEntry.getKey());
                                        }
                                        // The success line is printed whether or not the GUI entry
                                        // was written, including for RaidAgnt.pps, which went only
                                        // to Agent.
                                        printWriter.println("File \""+contentEntry.getKey() + "\" is written SUCCESSFULLY");
                                    } else {
                                        printWriter.println("File \""+contentEntry.getKey() + "\" FAILED to write");
                                    }
                                }
                            }
                        }

                        // Write the zip files from the GUI/Apache directories
                        // into the zip archive.

                        for (final String filePath : fileNames) {

                            // Zip files skipped above are copied unchanged as nested zip entries
                            // under GUI.
                            if (filePath.endsWith(".zip")) {

                                // The whole file is read into one array sized by its length. The
                                // length passes through Integer.parseInt, which throws
                                // NumberFormatException, an IllegalArgumentException, for a file
                                // over 2147483647 bytes, and that ends the build with false.
                                final File zipFile = new File(filePath);

                                // create a new array of length of the file
                                final byte[] bytes = new byte[Integer.parseInt(
                                        String.valueOf(zipFile.length()))];

                                // readFully throws EOFException if the file shrinks after its
                                // length was taken; that IOException passes the inner catches,
                                // runs the finally block, and gives false from the outer catch.
                                try (FileInputStream fileInputStream = new FileInputStream(zipFile);
                                     DataInputStream dataInputStream = new DataInputStream(fileInputStream)) {

                                    // read bytes from the file
                                    dataInputStream.readFully(bytes);

                                    // Retrieve the zip file name
                                    final int index = filePath.lastIndexOf(File.separator);
                                    // The entry name is the text after the last platform
                                    // separator. Example: a path ending in logs followed by
                                    // catalina.zip gives the entry GUI joined with catalina.zip.
                                    final String fileName = filePath.substring(index + 1, filePath.length());

                                    // write zip file
                                    writeZipEntry(zos, bytes, "GUI" + File.separator + fileName);
                                }
                            }
                        }

                        // Unavailable names are reported after all found files, each with its own
                        // timestamp, reusing the formatters set up at the start.
                        if (unavailableGUIFileSet.size() > 0) {
                            for (final String unavailableFile:unavailableGUIFileSet){
                                date = ZonedDateTime.now();
                                formattedDate = dateformat.format(date);
                                formattedTime = timeformat.format(date);
                                printWriter.println();
                                printWriter.println(formattedDate + " "+ formattedTime);
                                printWriter.println("File \"" + unavailableFile + "\" NOT FOUND in the log directory");
                            }
                            printWriter.println();
                        }
                    }

                    // Redfish server logs are fetched remotely: first the names the server
                    // reports, then a fixed set of names, all stored under Redfish.
                    if(logNameList.contains("Redfish")) {

                        Map<String, Object> propertiesMap = new HashMap<String, Object>();
                        char[] data = null;
                        String jsonString = null;
                        ManagedSystem managedSystem = null;
                        // The ManagedSystem is looked up by host IP first and by server name only
                        // when that finds nothing; the result, which may be null, is what getLogs
                        // receives for GetWebServerLogs.
                        managedSystem = Launch
                                .getLaunch()
                                .getManagedSystems()
                                .findManagedSystemByAddress(
                                        system.getHostIP());
                        if (managedSystem == null) {
                            managedSystem = Launch
                                    .getLaunch()
                                    .getManagedSystems()
                                    .findManagedSystemByName(
                                            system.getServerName());
                        }
                        // Retrieve all the log file names
                        data = redfishDataProc.getLogs(managedSystem, "GetWebServerLogs",
                                                       propertiesMap);

                        // A null or empty reply skips the reported names, but the fixed list below
                        // is still fetched.
                        if ((data != null) && (data.length > 0)) {

                            jsonString = new String(data);

                            // The reply is parsed as a JSON object; malformed text throws
                            // JSONException, which ends the build with false after the finally
                            // block writes the activity log.
                            JSONObject jsonObject = new JSONObject(jsonString);
                            JSONArray fileNames = null;

                            // optJSONArray gives null when fileName is absent or not an array, so
                            // no reported name is fetched.
                            fileNames = jsonObject.optJSONArray("fileName");
                            if (fileNames != null) {
                                for (int index = 0; index < fileNames.length(); index ++) {
                                    String logFile = null;
                                    // Each element is cast to String; a non-string element throws
                                    // ClassCastException and the build returns false.
                                    logFile = (String) fileNames.get(index);
                                    getAndAddRedfishFile(printWriter, zos, logFile, "Redfish");
                                }
                            }
                        }

                        // These names are fetched whether or not the reported list named them. If
                        // it did, the second write uses an entry name already in the archive,
                        // which putNextEntry refuses with a ZipException that writeZipEntry only
                        // logs.
                        getAndAddRedfishFile(printWriter, zos, "PluginEvents.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "PluginsTrace.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "maxviewredfishserver.err.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "maxviewredfishserver.out.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "maxviewredfishserver.wrapper.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "NRMFSADebug.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "NRMFSAError.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "NRMFSAEvents.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "NRMFSAConfig.xml", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "RedfishClientTrace.log", "Redfish");
                        getAndAddRedfishFile(printWriter, zos, "WebServer.log", "Redfish");
                    }

                    if(logNameList.contains("Arcconf")) {

                        // Arcconf and Storlib files are fetched by name in the same way and stored
                        // under a folder named after the category.
                        getAndAddRedfishFile(printWriter, zos, "UcliErr.log", "Arcconf");
                        getAndAddRedfishFile(printWriter, zos, "UcliEvt.log", "Arcconf");
                    }

                    if(logNameList.contains("Storlib")) {

                        getAndAddRedfishFile(printWriter, zos, "arcconfig.xml", "Storlib");

                        getAndAddRedfishFile(printWriter, zos, "arcerror.txt", "Storlib");

                        getAndAddRedfishFile(printWriter, zos, "arctrace.txt", "Storlib");

                        getAndAddRedfishFile(printWriter, zos, "playconfig.log", "Storlib");

                        getAndAddRedfishFile(printWriter, zos, "RestoreConfiguration.log", "Storlib");

                        getAndAddRedfishFile(printWriter, zos, "saveconfig.log", "Storlib");
                        // When JCRMAgentParameters allows it, the configuration string from the
                        // data processor is stored as Storlib joined with arcconfig-, the server
                        // name and .json; a null string writes nothing and prints no line.
                        if (JCRMAgentParameters.isStorlibSupportArchiveConfiguration()) {
                            String config = redfishDataProc.getConfigurationForSupportArchieve();
                            if (config != null) {
                                byte[] bytes = config.getBytes(StandardCharsets.UTF_8);
                                writeZipEntry(zos, bytes, "Storlib" +  File.separator + "arcconfig-" + system.getServerName() + ".json");
                            }
                        }
                    }

                    // Per-adapter work runs when Firmware or Basecode is requested. Firmware adds
                    // the configuration text, and the controller logs of both categories are
                    // fetched only for adapters that support 203.
                    if(logNameList.contains("Firmware") || logNameList.contains("Basecode")) {

                        // Adapters are visited in the order the system enumerates them.
                        Enumeration<?> e = system.enumerateAdapters();

                        int currentAdapterCount = 0;

                        while (e.hasMoreElements()) {

                            // The 1-based position of the current adapter, passed to the local
                            // configuration query; addExact throws ArithmeticException instead of
                            // wrapping on overflow.
                            currentAdapterCount = Math.addExact(currentAdapterCount, 1);

                            final Adapter adapter = (Adapter) e.nextElement();

                            // Spaces in the display name become underscores for entry names.
                            // Example: a short display name of Controller 1 gives Firmware joined
                            // with Controller_1_Config.txt.
                            final String controllerDisplayName = adapter.getShortDisplayName().replaceAll(" ", "_");

                            if (logNameList.contains("Firmware")) {
                                try {
                                    // Builds the command object
                                    // {"CommandCount":4,"Command":["arcconf","getconfig",ID+1,"al"]};
                                    // an adapter ID of 0 puts 1 in the command. It is sent only in
                                    // the local-system path.
                                    JSONObject jsonObject = new JSONObject();
                                    JSONArray jsonArray = new JSONArray();
                                    // The add calls sit in if conditions only so that each
                                    // addition is traced; the elements are added whether or not a
                                    // logger exists.
                                    if (jsonArray.add("arcconf") && getLogger() != null) {

                                        getLogger().trace("Added the element");
                                    }
                                    if (jsonArray.add("getconfig") && getLogger() != null) {

                                        getLogger().trace("Added the element");
                                    }
                                    if (jsonArray.add(Integer.valueOf(adapter.getID() + 1)) && getLogger() != null) {

                                        getLogger().trace("Added the element");
                                    }
                                    if (jsonArray.add("al") && getLogger() != null) {

                                        getLogger().trace("Added the element");
                                    }
                                    jsonObject.put("CommandCount", jsonArray.size());
                                    jsonObject.put("Command", jsonArray);
                                    ManagedSystem managedSystem = null;
                                    // Same lookup as in the Redfish category: host IP first, then
                                    // server name.
                                    managedSystem = Launch
                                            .getLaunch()
                                            .getManagedSystems()
                                            .findManagedSystemByAddress(
                                                    system.getHostIP());
                                    if (managedSystem == null) {
                                        managedSystem = Launch
                                                .getLaunch()
                                                .getManagedSystems()
                                                .findManagedSystemByName(
                                                        system.getServerName());
                                    }
                                    // System type 1 is the local system
                                    if ((managedSystem == null)
                                        || (managedSystem
                                                .getSystemType() != 1)) {
                                        String dataInString = null;
                                        if ((dataInString == null)
                                            || dataInString.isEmpty()) {
                                            // For a system that is not found or is not local, the
                                            // text comes from getPrintableConfig, and a null or
                                            // empty result prints a FAILED line instead of writing
                                            // an entry.
                                            char[] data = getPrintableConfig(adapter);
                                            if ((data != null)
                                                && (data.length > 0)) {
                                                // Each configuration entry is framed by writeBefore
                                                // and writeAfter status lines; the char overload of
                                                // writeZipEntry in between encodes the text as
                                                // UTF-8.
                                                writeBefore(printWriter,
                                                            controllerDisplayName
                                                                    + "_Config.txt");
                                                writeZipEntry(
                                                              zos,data,
                                                              "Firmware"
                                                                      + File.separator
                                                                      + controllerDisplayName
                                                                      + "_Config.txt");
                                                writeAfter(printWriter,
                                                           controllerDisplayName
                                                                   + "_Config.txt");
                                            } else {
                                                writeFailedMessage(printWriter,
                                                                   controllerDisplayName
                                                                           + "_Config.txt");
                                            }
                                        } else {
                                            writeBefore(printWriter,
                                                        controllerDisplayName
                                                                + "_Config.txt");
                                            writeZipEntry(
                                                          zos,
                                                          dataInString.getBytes(StandardCharsets.UTF_8),
                                                          "Firmware"
                                                                  + File.separator
                                                                  + controllerDisplayName
                                                                  + "_Config.txt");
                                            writeAfter(printWriter,
                                                       controllerDisplayName
                                                               + "_Config.txt");
                                        }
                                    } else {
                                        // On the local system, adapters with status 1 or 9 also
                                        // use getPrintableConfig; other statuses first ask the
                                        // data processor for the configuration text.
                                        if ((adapter.getStatus() == 1)
                                            || (adapter.getStatus() == 9)) {
                                            char[] data = getPrintableConfig(adapter);
                                            if ((data != null)
                                                && (data.length > 0)) {
                                                writeBefore(printWriter,
                                                            controllerDisplayName
                                                                    + "_Config.txt");
                                                writeZipEntry(
                                                              zos,data,
                                                              "Firmware"
                                                                      + File.separator
                                                                      + controllerDisplayName
                                                                      + "_Config.txt");
                                                writeAfter(printWriter,
                                                           controllerDisplayName
                                                                   + "_Config.txt");
                                            } else {
                                                writeFailedMessage(printWriter,
                                                                   controllerDisplayName
                                                                           + "_Config.txt");
                                            }
                                        } else {
                                            // The command object and the 1-based adapter position
                                            // select the text; a null or empty reply falls back to
                                            // getPrintableConfig.
                                            String dataInString = (String) redfishDataProc
                                                    .getControllerConfigTextLogForLocalSystem(jsonObject,
                                                                                              currentAdapterCount);
                                            if ((dataInString == null)
                                                || dataInString.isEmpty()) {
                                                char[] data = getPrintableConfig(adapter);
                                                if ((data != null)
                                                    && (data.length > 0)) {
                                                    writeBefore(printWriter,
                                                                controllerDisplayName
                                                                        + "_Config.txt");
                                                    writeZipEntry(
                                                                  zos,data,
                                                                  "Firmware"
                                                                          + File.separator
                                                                          + controllerDisplayName
                                                                          + "_Config.txt");
                                                    writeAfter(printWriter,
                                                               controllerDisplayName
                                                                       + "_Config.txt");
                                                } else {
                                                    writeFailedMessage(printWriter,
                                                                       controllerDisplayName
                                                                               + "_Config.txt");
                                                }
                                            } else {
                                                writeBefore(printWriter,
                                                            controllerDisplayName
                                                                    + "_Config.txt");
                                                writeZipEntry(
                                                              zos,
                                                              dataInString.getBytes(StandardCharsets.UTF_8),
                                                              "Firmware"
                                                                      + File.separator
                                                                      + controllerDisplayName
                                                                      + "_Config.txt");
                                                writeAfter(printWriter,
                                                           controllerDisplayName
                                                                   + "_Config.txt");
                                            }
                                        }
                                    }
                                }
                                catch(JSONException | IllegalArgumentException | SecurityException exception) {

                                    // A JSON, argument or security failure for this adapter falls
                                    // back to getPrintableConfig, and the loop goes on to the next
                                    // adapter instead of ending the build.
                                    char[] data = getPrintableConfig(adapter);

                                    if ((data != null) && (data.length > 0)) {

                                        writeBefore(printWriter, controllerDisplayName + "_Config.txt");
                                        writeZipEntry(zos, data, "Firmware" + File.separator + controllerDisplayName + "_Config.txt");
                                        writeAfter(printWriter, controllerDisplayName + "_Config.txt");
                                    }

                                    else {
                                        writeFailedMessage(printWriter, controllerDisplayName + "_Config.txt");
                                    }
                                }
                            }

                            // Smart Stats and controller logs

                            if (adapter.supports(203)) {

                                // The anonymous class can use only final or effectively final
                                // locals, so adapter, controllerDisplayName, printWriter, zos and
                                // logNameList are captured here. Without support 203, an
                                // adapter gets only its Config.txt and no controller or Basecode
                                // logs.
                                LogDownloader smartLogDownloader = new LogDownloader() {
                                    // Runs up to two groups in order: the Firmware logs (UART,
                                    // SMART statistics, event, diagnostic), then the Basecode
                                    // logs, each only when its category is in logNameList.
                                    public void download() {

                                        char[] data = null;

                                        if (logNameList.contains("Firmware")) {

                                            DateTimeFormatter dateformat = DateTimeFormatter
                                                    .ofLocalizedDate(FormatStyle.LONG)
                                                    .withLocale(Locale
                                                            .getDefault(Locale.Category.FORMAT));
                                            DateTimeFormatter timeformat = DateTimeFormatter
                                                    .ofLocalizedTime(FormatStyle.LONG)
                                                    .withLocale(Locale
                                                            .getDefault(Locale.Category.FORMAT));
                                            ZonedDateTime date = ZonedDateTime.now();
                                            String formattedDate = dateformat.format(date);
                                            String formattedTime = timeformat.format(date);

                                            printWriter.println();
                                            printWriter.println(formattedDate + " "+ formattedTime);
                                            printWriter.println("Going to write \""
                                                    + controllerDisplayName
                                                    + "_Logs.txt" + "\"");
                                            // The UART log request returns file names, not
                                            // content; each name in the reply is then fetched as a
                                            // file into Firmware.
                                            Map<String, Object> propertiesMap = new HashMap<String, Object>();
                                            propertiesMap.put ("logType", ControllerLogEnum.LOG_UART.getCode());
                                            data = redfishDataProc.getLogs(adapter, "GetControllerLog", propertiesMap);

                                            if (data != null && data.length > 0) {

                                                String response = new String(data);

                                                // The reply is split on semicolons. Example: a reply
                                                // of a.txt;b.txt leads to two GetFile fetches; a
                                                // trailing semicolon adds no empty name, since split
                                                // drops trailing empty strings.
                                                String[] fileNames = response.split(";");

                                                if (fileNames != null && fileNames.length > 0) {

                                                    for (String logFile : fileNames) {

                                                        getAndAddRedfishFile(printWriter, zos, logFile, "Firmware");
                                                    }
                                                }
                                            }

                                            else {
                                                // A null or empty reply prints one FAILED line under
                                                // the _Logs.txt name; no entry is written for it.
                                                printWriter.println("Writing " + controllerDisplayName + "_Logs.txt" + " is FAILED...");
                                            }

                                            dateformat = DateTimeFormatter
                                                    .ofLocalizedDate(FormatStyle.LONG)
                                                    .withLocale(Locale
                                                            .getDefault(Locale.Category.FORMAT));
                                            timeformat = DateTimeFormatter
                                                    .ofLocalizedTime(FormatStyle.LONG)
                                                    .withLocale(Locale
                                                            .getDefault(Locale.Category.FORMAT));
                                            date = ZonedDateTime.now();
                                            formattedDate = dateformat.format(date);
                                            formattedTime = timeformat.format(date);

                                            printWriter.println();
                                            printWriter.println(formattedDate + " "+ formattedTime);
                                            printWriter.println("Going to write \""
                                                    + controllerDisplayName
                                                    + "_SmartStats.xml" + "\"");

                                            propertiesMap = new HashMap<String, Object>();
                                            propertiesMap.put ("logType", ControllerLogEnum.LOG_SMART_STATS.getCode());
                                            // The SMART statistics request adds forceSpinUp true
                                            // to the log type. Unlike the UART reply, any non-null
                                            // reply, even an empty one, is written as content.
                                            propertiesMap.put ("forceSpinUp", true);
                                            data = redfishDataProc.getLogs(adapter, "GetControllerLog", propertiesMap);
                                            if (data != null) {

                                                writeZipEntry(zos, data,
                                                        "Firmware" + File.separator
                                                                + controllerDisplayName
                                                                + "_SmartStats.xml");
                                                printWriter
                                                        .println("File \""
                                                                + controllerDisplayName
                                                                + "_SmartStats.xml"
                                                                + "\" is written SUCCESSFULLY");
                                            } else {
                                                // On null data the line ends after the colon, since
                                                // no code is appended.
                                                printWriter
                                                        .println("getSmartStats() failed with the return code : "
                                                               );
                                            }

                                            // With support 262 the event log is fetched as content
                                            // by log type; without it, a file named with the
                                            // display name and _Event_Log.txt is fetched by name
                                            // through GetFile.
                                            if (adapter.supports(262)) {

                                                dateformat = DateTimeFormatter
                                                        .ofLocalizedDate(FormatStyle.LONG)
                                                        .withLocale(Locale
                                                                .getDefault(Locale.Category.FORMAT));
                                                timeformat = DateTimeFormatter
                                                        .ofLocalizedTime(FormatStyle.LONG)
                                                        .withLocale(Locale
                                                                .getDefault(Locale.Category.FORMAT));
                                                date = ZonedDateTime.now();
                                                formattedDate = dateformat.format(date);
                                                formattedTime = timeformat.format(date);

                                                printWriter.println();
                                                printWriter.println(formattedDate + " "+ formattedTime);
                                                printWriter
                                                        .println("Going to write \""
                                                                + controllerDisplayName
                                                                + "_Event_Log.txt"
                                                                + "\"");

                                                propertiesMap = new HashMap<String, Object>();
                                                propertiesMap.put ("logType", ControllerLogEnum.LOG_EVENT.getCode());
                                                data = redfishDataProc.getLogs(adapter, "GetControllerLog", propertiesMap);
                                                if (data != null) {

                                                    writeZipEntry(zos, data,
                                                            "Firmware" + File.separator
                                                                    + controllerDisplayName
                                                                    + "_Event_Log.txt");
                                                    printWriter
                                                            .println("File \""
                                                                    + controllerDisplayName
                                                                    + "_Event_Log.txt"
                                                                    + "\" is written SUCCESSFULLY");
                                                } else {
                                                    printWriter
                                                            .println("getSmartStats() failed with the return code : "
                                                                   );
                                                }

                                            }

                                            else {

                                                getAndAddRedfishFile(printWriter, zos, controllerDisplayName + "_Event_Log.txt", "Firmware");
                                            }
                                            propertiesMap = new HashMap<String,Object>();
                                            // The diagnostic log arrives as a list of byte arrays,
                                            // and only the first array is written, as
                                            // _Debug_Log.txt. A null list is only traced, and an
                                            // empty list prints a FAILED line.
                                            List<byte[]> diagnosticData = redfishDataProc.getControllerDiagnosticDataLog(
                                                    adapter, "GetControllerDiagnosticDataLog", propertiesMap);
                                            if(diagnosticData == null) {
                                                LOGGER.trace("diagnosticData is null");
                                            }
                                            else if (diagnosticData.size() > 0) {

                                                dateformat = DateTimeFormatter
                                                        .ofLocalizedDate(FormatStyle.LONG)
                                                        .withLocale(Locale
                                                                .getDefault(Locale.Category.FORMAT));
                                                timeformat = DateTimeFormatter
                                                        .ofLocalizedTime(FormatStyle.LONG)
                                                        .withLocale(Locale
                                                                .getDefault(Locale.Category.FORMAT));
                                                date = ZonedDateTime.now();
                                                formattedDate = dateformat.format(date);
                                                formattedTime = timeformat.format(date);

                                                printWriter.println();
                                                printWriter.println(formattedDate + " "+ formattedTime);
                                                printWriter.println("Going to write \""
                                                                   + controllerDisplayName
                                                                   + "_Debug_Log.txt"
                                                                   + "\"");
                                                if (diagnosticData != null) {
                                                    byte[] diagnosticDataBytes = diagnosticData.get(0);
                                                    if(logNameList.contains("Firmware")) {

                                                        dateformat = DateTimeFormatter
                                                                .ofLocalizedDate(FormatStyle.LONG)
                                                                .withLocale(Locale
                                                                        .getDefault(Locale.Category.FORMAT));
                                                        timeformat = DateTimeFormatter
                                                                .ofLocalizedTime(FormatStyle.LONG)
                                                                .withLocale(Locale
                                                                        .getDefault(Locale.Category.FORMAT));
                                                        date = ZonedDateTime.now();
                                                        formattedDate = dateformat.format(date);
                                                        formattedTime = timeformat.format(date);

                                                        printWriter.println();
                                                        printWriter.println(formattedDate + " "
                                                                            + formattedTime);
                                                        writeZipEntry(zos, diagnosticDataBytes, "Firmware"
                                                                + File.separator + controllerDisplayName + "_Debug_Log.txt");

                                                        printWriter.println("File \""
                                                                           + controllerDisplayName
                                                                           + "_Debug_Log.txt"
                                                                           + "\" is written SUCCESSFULLY");
                                                    }
                                                }


                                            } else {
                                                printWriter.println("Writing " + controllerDisplayName + "_Debug_Log.txt" + " is FAILED...");
                                            }
                                        }
                                        // Basecode logs are fetched with the same request twice,
                                        // logType 0 and then 1, and each returned map entry is
                                        // written under Basecode with the map key as its file
                                        // name.
                                        if(logNameList.contains("Basecode")) {

                                            Map<String, Object> propertiesMap = new HashMap<String, Object>();
                                            propertiesMap.put ("logType", 0); // Basecode Log log type always 0

                                            // Retrieves Basecode Log file byte data
                                            Map<String, byte[]> fileDataMap = redfishDataProc.getBaseCodeLogsForSmartStorageCore(adapter,
                                                   "GetControllerBasecodeLog", propertiesMap);

                                            printWriter.println();

                                            if (fileDataMap != null) {

                                                // Entry names come from the keys alone, without the
                                                // controller name. A key repeated across the two
                                                // calls or across adapters becomes a duplicate entry
                                                // name, which writeZipEntry only logs.
                                                for(final Entry<String, byte[]> entry: fileDataMap.entrySet()) {

                                                    DateTimeFormatter dateformat = DateTimeFormatter
                                                            .ofLocalizedDate(FormatStyle.LONG)
                                                            .withLocale(Locale
                                                                    .getDefault(Locale.Category.FORMAT));
                                                    DateTimeFormatter timeformat = DateTimeFormatter
                                                            .ofLocalizedTime(FormatStyle.LONG)
                                                            .withLocale(Locale
                                                                    .getDefault(Locale.Category.FORMAT));
                                                    ZonedDateTime date = ZonedDateTime.now();
                                                    String formattedDate = dateformat.format(date);
                                                    String formattedTime = timeformat.format(date);

                                                    printWriter.println();
                                                    printWriter.println(formattedDate + " "
                                                            + formattedTime);

                                                    printWriter.println("Going to write \"" + entry.getKey() + "\"");
                                                    writeZipEntry(zos, entry.getValue(),
                                                                  "Basecode" + File.separator
                                                                  + entry.getKey());
                                                    printWriter.println("File \"" + entry.getKey() + "\" is written SUCCESSFULLY");
                                                }
                                            } else {
                                                // A null map prints FAILED for this controller; an
                                                // empty map prints nothing beyond the blank line
                                                // above.
                                                printWriter.println("Writing " + controllerDisplayName +
                                                                    " BaseCode Logs is FAILED...");
                                            }

                                            propertiesMap = new HashMap<String, Object>();
                                            propertiesMap.put ("logType", 1); // Lockup Log log type always 1

                                            // Retrieves Lockup Log file byte data
                                            Map<String, byte[]> lockUpFileDataMap = redfishDataProc.getBaseCodeLogsForSmartStorageCore(adapter,
                                                 "GetControllerBasecodeLog", propertiesMap);


                                            printWriter.println();

                                            if (lockUpFileDataMap != null) {

                                                for(final Entry<String, byte[]> entry: lockUpFileDataMap.entrySet()) {

                                                    DateTimeFormatter dateformat = DateTimeFormatter
                                                            .ofLocalizedDate(FormatStyle.LONG)
                                                            .withLocale(Locale
                                                                    .getDefault(Locale.Category.FORMAT));
                                                    DateTimeFormatter timeformat = DateTimeFormatter
                                                            .ofLocalizedTime(FormatStyle.LONG)
                                                            .withLocale(Locale
                                                                    .getDefault(Locale.Category.FORMAT));
                                                    ZonedDateTime date = ZonedDateTime.now();
                                                    String formattedDate = dateformat.format(date);
                                                    String formattedTime = timeformat.format(date);

                                                    printWriter.println();
                                                    printWriter.println(formattedDate + " " + formattedTime);
                                                    printWriter.println("Going to write \"" + entry.getKey() + "\"");
                                                    writeZipEntry(zos, entry.getValue(),
                                                                  "Basecode" + File.separator + entry.getKey());
                                                    printWriter.println("File \"" + entry.getKey() + "\" is written SUCCESSFULLY");
                                                }
                                            }

                                            else {
                                                printWriter.println("Writing " + controllerDisplayName + " BaseCode Logs is FAILED...");
                                            }
                                        }
                                    }
                                };

                                // The callback runs synchronously inside the adapter loop, so its
                                // writes share the same zip stream and activity log and finish
                                // before the next adapter starts.
                                smartLogDownloader.download();
                            }
                        }
                    }
                }

                catch (final IllegalArgumentException | ClassCastException exception) {

                    // Argument and cast failures anywhere in the categories end the build with
                    // false, including NumberFormatException from a nested zip's size and the
                    // String cast of a reported name. Entries written so far stay in the archive.
                    JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));

                    return false;
                }

                catch(final JSONException exception) {

                    // Malformed JSON from GetWebServerLogs also ends the build with false.
                    JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));

                    return false;
                }

                catch(final UnsupportedOperationException | SecurityException
                          | IllegalStateException | NoSuchElementException exception) {

                    // For these exceptions, including a SecurityException from the permission
                    // check in writeZipEntry, the result is whatever Launch.isInCDMode returns,
                    // not a fixed false.
                    JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));

                    return Launch.isInCDMode();
                }

                finally {

                    // Runs on every exit from the inner try, including the returns in the catches.
                    // The activity log is therefore always written to SupportFilesLog.txt at the
                    // archive root as the last entry before the zip is closed.
                    try {
                        if (printWriter != null) {

                            printWriter.flush();
                            writeZipEntry(zos,saveSupportActivityLog.toString().getBytes(Charset.forName("UTF-8")),"SupportFilesLog.txt");
                            // Closing printWriter and the StringWriter after the copy only
                            // releases them; their text is already in the archive.
                            printWriter.close();
                            saveSupportActivityLog.close();
                        }
                    }

                    catch (final IOException | IllegalArgumentException | SecurityException exception) {

                        JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));
                    }
                }
            }
        }

        catch (IOException exception) {

            // Failures opening the target file, reading a nested zip or closing the zip stream
            // give false.
            JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));

            return false;
        }

        catch (final SecurityException exception) {

            // A SecurityException raised while opening the output streams gives Launch.isInCDMode
            // instead of false.
            JCRMUtil.ErrorLog(JCRMUtil.throwableStackTraceToString(exception));

            return Launch.isInCDMode();
        }

        // Reached once the streams close without an exception, whichever entries were written;
        // per-file failures show only in SupportFilesLog.txt.
        return true;
    }

    /**
     * Prints the success line and a trailing blank line for a file framed by writeBefore; a null
     * fileName prints as null in the line.
     */
    private void writeAfter(PrintWriter printWriter, String fileName) {

        if (printWriter == null) {

            LOGGER.info("printWriter is null");

            return;
        }

        if (fileName == null) {
            LOGGER.trace("fileName is null");
        }

        printWriter.println("File \"" + fileName+ "\" is written SUCCESSFULLY");
        printWriter.println();
    }

    /**
     * Prints the header that opens each configuration entry: a blank line, date and time in LONG
     * style for the default FORMAT locale, then the Going to write line.
     */
    private void writeBefore(PrintWriter printWriter, String fileName) {

        if (printWriter == null) {

            LOGGER.info("printWriter is null");

            return;
        }

        if (fileName == null) {
            LOGGER.trace("fileName is null");
        }

        DateTimeFormatter dateformat = DateTimeFormatter
                .ofLocalizedDate(FormatStyle.LONG)
                .withLocale(Locale
                        .getDefault(Locale.Category.FORMAT));
        DateTimeFormatter timeformat = DateTimeFormatter
                .ofLocalizedTime(FormatStyle.LONG)
                .withLocale(Locale
                        .getDefault(Locale.Category.FORMAT));
        ZonedDateTime date = ZonedDateTime.now();
        String formattedDate = dateformat.format(date);
        String formattedTime = timeformat.format(date);

        printWriter.println();
        printWriter.println(formattedDate + " "+ formattedTime);
        printWriter.println("Going to write \"" + fileName+ "\"");
    }

    /**
     * Prints the failure line used when getPrintableConfig returns nothing; it is printed without
     * a timestamp header of its own.
     */
    private void writeFailedMessage(PrintWriter printWriter, String fileName) {

        if (printWriter == null) {

            LOGGER.info("printWriter is null");

            return;
        }

        if (fileName == null) {
            LOGGER.trace("fileName is null");
        }

        printWriter.println("File \"" + fileName+ "\" FAILED to write.");
    }

    /**
     * Writes one complete entry by putting, writing and closing it. Null inputs skip the entry
     * with only a trace, and nothing is returned to the caller either way.
     */
    private void writeZipEntry(ZipOutputStream zos, byte[] data, String dataName) {

        if ((zos == null) || (dataName == null) || (data == null)) {

            LOGGER.trace("zos or dataName or data is null");
            return;
        }

        final ZipEntry entry = new ZipEntry(dataName);

        // The size is set in advance from the array length, and the modification time is the
        // current instant in epoch milliseconds.
        entry.setSize(data.length);
        entry.setTime(ZonedDateTime.now().toInstant().toEpochMilli());

        try {

            // With a SecurityManager installed, the writeFileDescriptor runtime permission must be
            // granted. A denial throws SecurityException out of this method, and the caller's
            // catch turns it into the Launch.isInCDMode result.
            final SecurityManager securityPermission = System.getSecurityManager();

            if (securityPermission != null) {

                securityPermission.checkPermission(new RuntimePermission("writeFileDescriptor"));
            }

            // Entry names are used as given, with the platform separator between folder and file;
            // a name already in the archive makes putNextEntry throw ZipException, which is caught
            // below.
            zos.putNextEntry(entry);
            zos.write(data);
            zos.closeEntry();
        }

        catch (final IOException exception) {

            // The IOException is logged and not rethrown, so one failed entry does not stop the
            // archive.
            if (getLogger() != null) {

                getLogger().error("Failed to write "+dataName+" to zip entry");
            }
        }
    }

    /**
     * Char overload for configuration text and logs fetched as chars. It encodes the chars as
     * UTF-8 and delegates; null data writes nothing, while a null zos or dataName is traced here
     * and then dropped by the byte overload.
     */
    private void writeZipEntry(ZipOutputStream zos, char[] data, String dataName) {

        if (zos == null) {
            LOGGER.trace("zos is null");
        }

        if (dataName == null) {
            LOGGER.trace("dataName is null");
        }

        if (data != null) {

            writeZipEntry(zos, new String(data).getBytes(Charset.forName("UTF-8")), dataName);
        }
    }

}
