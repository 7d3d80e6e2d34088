/*
 * Writes a plain-text report of a RAID system's configuration to a file. saveConfig opens the
 * file, then printAllData writes the server's data set and either every adapter of the stored
 * system or one given adapter. The printControllerInfo overloads walk each adapter's arrays,
 * logical drives, physical devices, NVMe lists and maxCache arrays. Every section's name/value
 * Vector from getDisplayDataSet is laid out by writeToTheNewFile. The system field is shared by
 * printServerInfo and the adapter-enumerating overload. saveConfig switches the message bundle
 * before any text is produced and restores it afterwards.
 */
package com.ibm.sysmgt.raidmgr.mgtGUI.actions.raid;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.BasicArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SpannedArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

/**
 * Holds no state besides the system passed in, so one instance can write any number of reports for
 * that system.
 */
public class FileSaveConfigAction implements MaxViewConstants {
    /**
     * Same logger as LOGGER; the error paths in saveConfig and writeToTheNewFile call this and
     * check it for null before use.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getRaidLogger();
    }

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Set once by the constructor; read by printServerInfo and by printControllerInfo(PrintWriter)
     * when no adapter is given.
     */
    private RaidSystem system;

    /**
     * A null system is only traced and still stored, so the methods that read it need a non-null
     * system at print time.
     */
    public FileSaveConfigAction(RaidSystem systemIN) {
        if (systemIN == null) {
            LOGGER.trace("systemIN is null");
        }
        system = systemIN;
    }

    /**
     * Returns the length of the longest trimmed name plus 5, so every name gets at least five
     * filler characters. For example, names "Status" and "Serial number" give 13 + 5 = 18. An
     * empty vector gives 5, while a null vector gives 0 because it returns before the addition.
     */
    private int computeMaxColumnSize(Vector info) {
        int max = 0;
        if (info == null) {
            LOGGER.info("info is null returning");
            return max;
        }
        for (int j = 0; j < info.size(); j++) {
            Object[] nameVal = (Object[]) info.elementAt(j);
            if (nameVal[0] != null) {
                String name = nameVal[0].toString().trim();
                // Names made only of dashes are separator rows: "-----" becomes "" once the dashes
                // are removed, so separators never widen the column. Empty names are skipped the
                // same way.
                if (name != null && !name.replaceAll("-", "").equals("")) {
                    if (max < name.length()) {
                        max = name.length();
                    }
                }
            }
        }
        return Math.addExact(max, 5);
    }

    /**
     * Appends filler after a name that is already in buf until the line reaches leftColumnSize.
     * For example, "Status" (6) with size 18 appends 12 dots. A name at or past the size appends
     * nothing.
     */
    private void fillInTheBlanks(StringBuffer buf, String name, int leftColumnSize) {
        if (buf == null) {
            LOGGER.info("buf is null, returning");
            return;
        }
        if (name == null) {
            LOGGER.info("name is null, returning");
            return;
        }
        if (leftColumnSize < 0) {
            LOGGER.trace("leftColumnSize is negative");
        }
        // An empty name is padded with spaces instead of dots, which gives a blank left column
        // rather than a dotted leader.
        char filler = name.length() == 0 ? ' ' : '.';
        for (int i = name.length(); i < leftColumnSize; i++) {
            buf.append(filler);
        }
    }

    /**
     * Pads only when the value is non-blank; with a null or blank value buf keeps just the name.
     * writeToTheFile relies on this so that a row without a value carries no dots.
     */
    private void fillInTheBlanks(StringBuffer buf, String name, String value, int leftColumnSize) {
        if (value != null && !value.trim().equals("")) {
            if (name == null) {
                LOGGER.trace("name is null");
            }
            if (buf == null) {
                LOGGER.trace("buf is null");
            }
            fillInTheBlanks(buf, name, leftColumnSize);
            return;
        }
    }

    /**
     * Right-pads keyName with spaces to keyLength characters. For example, length 57 and "Status"
     * give "Status" followed by 51 spaces. A name at or longer than keyLength comes back
     * unchanged, and a null name returns null.
     */
    public String formatMiddleString(int keyLength, String keyName) {
        if (keyName == null) {
            LOGGER.info("keyName is null, returning");
            return null;
        }
        if (keyLength < 0) {
            LOGGER.trace("keyLength is negative");
        }
        int length;
        length = keyLength - keyName.length();
        StringBuilder stringBuilder = new StringBuilder();
        for (int count = 0; count < length; count++) {
            stringBuilder.append(" ");
        }
        return keyName + stringBuilder.toString();
    }

    /**
     * Builds an indent of keyLength spaces. Zero or a negative length yields an empty string,
     * which the separator branch of writeToTheNewFile depends on when it subtracts 3 from an
     * indent of 0.
     */
    public String formatString(int keyLength) {
        if (keyLength < 0) {
            LOGGER.trace("keyLength is negative");
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int count = 0; count < keyLength; count++) {
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * The adapter argument picks the scope: null writes every adapter of the stored system,
     * otherwise only that adapter. Server info always comes first.
     */
    public boolean printAllData(PrintWriter output, Adapter adapter) {
        if (output == null) {
            LOGGER.info("output is null, returning");
            return false;
        }
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }
        printServerInfo(output);
        output.println();
        if (adapter == null) {
            printControllerInfo(output);
        } else {
            printControllerInfo(output, adapter);
        }
        output.println();
        // PrintWriter swallows IOExceptions, so checkError is the only place write failures show
        // up. It also flushes, and its result becomes saveConfig's return value.
        return !output.checkError();
    }

    /**
     * Print the arrays whose type matches the given type.
     */
    void printArrayDetailsInfo(PrintWriter writer, ArrayCollectionIntf arrayIntf, String type) {
        if (writer == null) {
            LOGGER.info("writer is null, returning");
            return;
        }
        if (type == null) {
            LOGGER.trace("type is null");
        }
        if (arrayIntf == null) {
            LOGGER.info("arrayIntf is null, returning");
            return;
        }
        // The null filter fetches every array. Only arrays whose type matches ignoring case
        // (callers pass "Data" or "Cache") are printed, each followed by a blank line, and one
        // more blank line follows the loop.
        Vector arrayCollection = arrayIntf.getArrayCollection(null);
        if (arrayCollection != null) {
            Enumeration<?> e = arrayCollection.elements();
            while (e.hasMoreElements()) {
                SmartArray array = (SmartArray) e.nextElement();
                // Every element must be a CcodeArray, because the cast comes before the type
                // check.
                if (((CcodeArray) array).getArrayType().equalsIgnoreCase(type)) {
                    writeToTheNewFile(array.getDisplayDataSet(), writer);
                    writer.println();
                }
            }
            writer.println();
        }
    }

    /**
     * Called from printControllerInfo
     */
    void printArrayInfo(PrintWriter writer, Adapter adapter) {
        if (writer == null) {
            LOGGER.info("writer is null, returning");
            return;
        }
        if (adapter == null) {
            LOGGER.info("adapter is null, returning");
            return;
        }
        {
            // Spanned arrays first: each one's own data, then every sub-array's data, then each
            // sub-array's physical drives, then the spanned array's "Data" logical drives.
            Enumeration<?> spannedArrayEnum = adapter.enumerateSpannedArrays();
            while (spannedArrayEnum.hasMoreElements()) {
                SpannedArray array = (SpannedArray) spannedArrayEnum.nextElement();
                writer.println(JCRMUtil.nls("spannedArray") + " " + array.getDisplayID());
                writer.println("--------------------");
                writeToTheNewFile(array.getDisplayDataSet(), writer);
                writer.println();
                writer.println(JCRMUtil.nls("treeSLDsInHArray") + " " + array.getDisplayID());
                writer.println("--------------------");
                // The sub-array collection is enumerated here for their data sets and again below
                // for their drives, so all sub-array summaries appear before any drive listing.
                Enumeration<?> subArrays = array.getArrayCollection(null).elements();
                while (subArrays.hasMoreElements()) {
                    SmartArray subArray = (SmartArray) subArrays.nextElement();
                    writeToTheNewFile(subArray.getDisplayDataSet(), writer);
                    writer.println();
                }
                Enumeration<?> subArrayIds = array.getArrayCollection(null).elements();
                while (subArrayIds.hasMoreElements()) {
                    SmartArray subArray = (SmartArray) subArrayIds.nextElement();
                    String[] arId = { subArray.getDisplayID() };
                    writer.println();
                    writer.println(JCRMUtil.nls("fileSavePhyDrvInfo", arId));
                    writer.println("--------------------------------");
                    printPhyDrvInfo(writer, subArray);
                }
                writer.println();
                writer.println(JCRMUtil.nls("treeLogDrivesInHArray") + " " + array.getDisplayID());
                writer.println("--------------------------------");
                printLogDrvInfo(writer, array, "Data");
            }
        }
        {
            // Basic arrays follow the spanned ones. Each gets its data, its "Data" logical drives,
            // then its physical drives, all headed by messages built from the array's display ID.
            Enumeration<?> basicArrayEnum = adapter.enumerateBasicArrays();
            while (basicArrayEnum.hasMoreElements()) {
                BasicArray array = (BasicArray) basicArrayEnum.nextElement();
                // Single-element argument array for the nls lookups, which place the array ID into
                // the localized heading.
                String[] arId = { array.getDisplayID() };
                writer.println(JCRMUtil.nls("fileSaveArrayInfo", arId));
                writer.println("--------------------");
                writeToTheNewFile(array.getDisplayDataSet(), writer);
                writer.println();
                writer.println(JCRMUtil.nls("fileSaveLogDrvInfo", arId));
                writer.println("--------------------------------");
                printLogDrvInfo(writer, array, "Data");
                writer.println();
                writer.println(JCRMUtil.nls("fileSavePhyDrvInfo", arId));
                writer.println("--------------------------------");
                printPhyDrvInfo(writer, array);
            }
        }
    }

    /**
     * Print adapter details
     *
     */
    void printControllerInfo(PrintWriter writer) {
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        // Walks every adapter of the stored system, so a null system fails here rather than being
        // skipped.
        Enumeration<?> adapterEnum = system.enumerateAdapters();
        while (adapterEnum.hasMoreElements()) {
            printControllerInfo(writer, (Adapter) adapterEnum.nextElement());
        }
    }

    /**
     * Print the details of one controller with its arrays and devices
     *
     */
    void printControllerInfo(PrintWriter writer, Adapter adapter) {
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        // A null adapter writes nothing at all, not even the header.
        if (adapter == null) {
            return;
        }
        writer.println("----------------------------------------------------------------------");
        writer.println(JCRMUtil.nls("infoControllerName"));
        writer.println("----------------------------------------------------------------------");
        // Adapter data is written before any status check, so even adapters in status 1 or 9
        // appear in the report.
        writeToTheNewFile(adapter.getDisplayDataSet(), writer);
        writer.println();
        writer.println();
        // For status 1 or 9 the method stops after the adapter data; all array, drive, device,
        // NVMe and maxCache sections are skipped.
        if (adapter.getStatus() != 1
            && adapter.getStatus() != 9) {
            // With no arrays the section carries a placeholder message; otherwise only "Data"-type
            // arrays are listed, since "Cache" arrays are reported later under maxCache.
            if (adapter.getArrayCount() == 0) {
                writer.println("----------------------------------------------------------------------");
                writer.println(JCRMUtil.nls("infoArrayInformation"));
                writer.println("----------------------------------------------------------------------");
                writer.println(JCRMUtil.nls("infoNoArrayConfigured"));
                writer.println();
                writer.println();
            } else {
                writer.println("----------------------------------------------------------------------");
                writer.println(JCRMUtil.nls("infoArrayInformation"));
                writer.println("----------------------------------------------------------------------");
                printArrayDetailsInfo(writer, adapter, "Data");
                writer.println();
                writer.println();
            }
            // Adapters supporting 77 get a second array section from printArrayInfo, with spanned
            // and basic arrays and their drives. Other adapters get a flat logical-device section
            // with the "Data" drives or a placeholder.
            if (adapter.supports(77)) {
                writer.println("----------------------------------------------------------------------");
                writer.println(JCRMUtil.nls("infoArrayInformation"));
                writer.println("----------------------------------------------------------------------");
                printArrayInfo(writer, adapter);
                writer.println();
            } else {
                if (adapter.getLogicalDriveCount() == 0) {
                    writer.println("--------------------------------------------------------");
                    writer.println(JCRMUtil.nls("fileSaveInfoLogicalDevice"));
                    writer.println("--------------------------------------------------------");
                    writer.println(JCRMUtil.nls("infoNoLogicalDeviceConfigured"));
                    writer.println();
                    writer.println();
                } else {
                    writer.println("--------------------------------------------------------");
                    writer.println(JCRMUtil.nls("fileSaveInfoLogicalDevice"));
                    writer.println("--------------------------------------------------------");
                    printLogDrvInfo(writer, adapter, "Data");
                    writer.println();
                }
            }
            writer.println("----------------------------------------------------------------------");
            writer.println("Physical Device information");
            writer.println("----------------------------------------------------------------------");
            // Physical devices are listed for every adapter that passed the status check, grouped
            // under channel headers by printPhyDevInfo.
            printPhyDevInfo(writer, adapter);
            // Feature 259 requires a CcodeAdapter for the cast. Both NVMe lists must be non-null,
            // because isEmpty is called on them directly.
            if (adapter.supports(259)) {
                writer.println("   ----------------------------------------------------------------");
                writer.println("   Unconfigured System NVMe Drives Information");
                writer.println("   ----------------------------------------------------------------");
                List<PCIeNVMeDriveManagement> unconfiguredNVMeDriveList =
                    ((CcodeAdapter) adapter).getUnconfiguredPCIeNVMeDriveList();
                if (unconfiguredNVMeDriveList.isEmpty()) {
                    writer.println("   No unconfigured NVMe drive found.");
                } else {
                    for (int count = 0; count < unconfiguredNVMeDriveList.size(); count++) {
                        PCIeNVMeDriveManagement pcIeNVMeDriveManagement = unconfiguredNVMeDriveList.get(count);
                        // The printed index is the position in the list, counting from 0, not an
                        // ID taken from the drive.
                        writer.println("      Device Index #" + count + ":");
                        writeToTheNewFile(pcIeNVMeDriveManagement.getDisplayDataSet(), writer);
                    }
                }
                writer.println("   ----------------------------------------------------------------");
                writer.println("   Missing Configured NVMe Drives Information");
                writer.println("   ----------------------------------------------------------------");
                List<PCIeNVMeDriveManagement> missingNVMeDriveList =
                    ((CcodeAdapter) adapter).getMissingPCIeNVMeDriveList();
                if (missingNVMeDriveList.isEmpty()) {
                    writer.println("   No missing configured NVMe drive found.");
                } else {
                    for (int count = 0; count < missingNVMeDriveList.size(); count++) {
                        PCIeNVMeDriveManagement pcIeNVMeDriveManagement = missingNVMeDriveList.get(count);
                        writer.println("      Device Index #" + count + ":");
                        writeToTheNewFile(pcIeNVMeDriveManagement.getDisplayDataSet(), writer);
                    }
                }
            }
            writer.println();
            // The maxCache section is written only for adapters without feature 259. It counts the
            // "Cache"-type arrays to decide between a placeholder and the full listing.
            if (!adapter.supports(259)) {
                // Only whether the count is zero matters. Math.addExact makes an overflow throw
                // instead of wrapping to a value that could read as zero.
                int[] maxCacheCountHolder = { 0 };
                Vector allArrays = adapter.getArrayCollection(null);
                for (Object eachArray : allArrays) {
                    CcodeArray ccodeArray = (CcodeArray) eachArray;
                    if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
                        maxCacheCountHolder[0] = Math.addExact(maxCacheCountHolder[0], 1);
                    }
                }
                if (maxCacheCountHolder[0] == 0) {
                    writer.println("----------------------------------------------------------------------");
                    writer.println("maxCache information");
                    writer.println("----------------------------------------------------------------------");
                    writer.println("No maxCache Array found");
                    writer.println();
                    writer.println();
                } else {
                    writer.println("----------------------------------------------------------------------");
                    writer.println("maxCache information");
                    writer.println("----------------------------------------------------------------------");
                    printArrayDetailsInfo(writer, adapter, "Cache");
                    writer.println();
                    writer.println();
                    // Cache logical drives come after the cache arrays and use the same type
                    // filter string.
                    printLogDrvInfo(writer, adapter, "Cache");
                    writer.println();
                }
            }
        }
    }

    /**
     * Print logical drive
     *
     */
    void printLogDrvInfo(PrintWriter writer, LogicalDriveCollectionIntf ldcIntf, String type) {
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        if (ldcIntf == null) {
            LOGGER.trace("ldcIntf is null");
        }
        if (type == null) {
            LOGGER.trace("type is null");
        }
        // The null filter fetches every logical drive. A drive is printed only if its own adapter
        // supports 203 and its drive type matches type ignoring case, so an adapter without 203
        // yields just the trailing blank line.
        Enumeration<?> e = ldcIntf.getLogicalDriveCollection(null).elements();
        while (e.hasMoreElements()) {
            LogicalDrive ld = (LogicalDrive) e.nextElement();
            if (ld.getAdapter().supports(203)) {
                // The cast requires every drive on a 203-capable adapter to be a
                // CcodeLogicalDrive.
                if (((CcodeLogicalDrive) ld).getDriveType().equalsIgnoreCase(type)) {
                    writeToTheNewFile(ld.getDisplayDataSet(), writer);
                    writer.println();
                }
            }
        }
        writer.println();
    }

    /**
     * Print physical device
     *
     */
    void printPhyDevInfo(PrintWriter writer, Adapter adapter) {
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }
        // Each flag makes one channel header print at most once per call. Hard drives and tape
        // drives share one flag, while enclosures, backplanes and the no-drive message each have
        // their own. The header carries the channel ID of the first device of that kind, and later
        // devices of that kind are listed beneath it.
        boolean finishedWithDrivechannelID = false;
        boolean finishedWithEnclosurechannelID = false;
        boolean finishedWithNoPhysicalDevice = false;
        boolean finishedWithBackplanechannelID = false;
        Enumeration<?> e = adapter.enumerateChannels();
        while (e.hasMoreElements()) {
            ChannelBase channel = (ChannelBase) e.nextElement();
            Enumeration<?> f = channel.getPhysicalDeviceCollection(null).elements();
            while (f.hasMoreElements()) {
                PhysicalDevice device = (PhysicalDevice) f.nextElement();
                // Channel headers and device numbers are written only for adapters supporting 203.
                // Every device's data set is written regardless, at the end of the loop.
                if (adapter.supports(203)) {
                    // The "#0" no-drives note is written inside the device loop, so it appears
                    // only if some channel still reports a device, such as an enclosure or
                    // backplane.
                    if (adapter.getTotalPhysicalDriveCount() == 0) {
                        if (!finishedWithNoPhysicalDevice) {
                            writer.println("   " + JCRMUtil.nls("infoChannel") + " #0");
                            writer.println("      " + JCRMUtil.nls("infoNoPhysicalrivesAttached"));
                            finishedWithNoPhysicalDevice = true;
                        }
                    }
                    if (device instanceof BackPlane) {
                        BackPlane backPlaneDevice = (BackPlane) device;
                        if (!finishedWithBackplanechannelID) {
                            writer
                                .println("   " + JCRMUtil.nls("infoChannel") + " #" + backPlaneDevice.getChannelID()
                                    + ":");
                            finishedWithBackplanechannelID = true;
                        }
                        writer.println("      Device #" + backPlaneDevice.getDeviceID());
                    }
                    if (device instanceof SESEnclosureDevice) {
                        SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) device;
                        if (!finishedWithEnclosurechannelID) {
                            writer
                                .println("   " + JCRMUtil.nls("infoChannel") + " #" + sesEnclosureDevice.getChannelID()
                                    + ":");
                            finishedWithEnclosurechannelID = true;
                        }
                        writer.println("      Device #" + sesEnclosureDevice.getDeviceID());
                    }
                    if (device instanceof CcodeHardDrive) {
                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) device;
                        if (!finishedWithDrivechannelID) {
                            writer.println(
                                "   " + JCRMUtil.nls("infoChannel") + " #" + ccodeHardDrive.getChannelID() + ":");
                            finishedWithDrivechannelID = true;
                        }
                        writer.println("      Device #" + ccodeHardDrive.getDeviceID());
                    }
                    if (device instanceof TapeDrive) {
                        TapeDrive drive = (TapeDrive) device;
                        if (!finishedWithDrivechannelID) {
                            writer.println("   " + JCRMUtil.nls("infoChannel") + " #" + drive.getChannelID() + ":");
                            finishedWithDrivechannelID = true;
                        }
                        writer.println("      Device #" + drive.getDeviceID());
                    }
                }
                // Each device's name/value rows are followed by a blank line, whatever its type or
                // the adapter's features.
                writeToTheNewFile(device.getDisplayDataSet(), writer);
                writer.println();
            }
        }
    }

    /**
     * Print physical drive details
     *
     */
    void printPhyDrvInfo(PrintWriter writer, SmartArray array) {
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        if (array == null) {
            LOGGER.info("array is null, returning");
            return;
        }
        // Only devices accepted by PhysicalDeviceTypeFilter(0) are listed; each one is cast to
        // HardDrive, so the filter must yield HardDrive instances.
        Enumeration<?> e = array.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements();
        while (e.hasMoreElements()) {
            HardDrive drive = (HardDrive) e.nextElement();
            writeToTheNewFile(drive.getDisplayDataSet(), writer);
            writer.println();
        }
    }

    /**
     * Print server details.
     *
     */
    void printServerInfo(PrintWriter writer) {
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        // No trailing blank line here; printAllData adds it after this call.
        writeToTheNewFile(system.getDisplayDataSet(), writer);
    }

    /**
     * Save the configuration of the system, or of the given adapter, to a file.
     *
     * @return true when everything was written without errors
     */
    final boolean saveConfig(File selFile, boolean append, Adapter adapter) {
        if (selFile == null) {
            LOGGER.trace("selFile is null");
        }
        if (append == true) {
            LOGGER.trace("append is true");
        }
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }
        // Switches the message bundle before any nls text is produced; the finally block restores
        // it even when writing fails or throws.
        JCRMUtil.changeJpMsgBundle();
        boolean noErrors = true;
        PrintWriter output = null;
        try {
            // With a security manager installed, delete permission on the absolute path is checked
            // first; a denial becomes a SecurityException and the method returns false.
            FilePermission filePermission = new FilePermission(selFile.getAbsolutePath(), "delete");
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
                securityManager.checkPermission(filePermission);
            }
            // When not appending, an existing file is deleted, and a failed delete is only logged.
            // Writing still proceeds because FileOutputStream with append false truncates the file
            // anyway.
            if (selFile.exists()) {
                if (!append) {
                    boolean isDeleted = selFile.delete();
                    if (!isDeleted) {
                        if (getLogger() != null) {
                            getLogger().error("Failed to delete the file " + selFile.getAbsolutePath());
                        }
                    }
                }
            }
            // Read, write and execute are requested for all users, not just the owner. After a
            // delete the file may not exist yet, so these calls can fail; that is only traced.
            if (!selFile.setReadable(true, false)) {
                LOGGER.trace("Unable to set the permission");
            }
            if (!selFile.setWritable(true, false)) {
                LOGGER.trace("Unable to set the permission");
            }
            if (!selFile.setExecutable(true, false)) {
                LOGGER.trace("Unable to set the permission");
            }
            // FileOutputStream creates the file or appends to it. Output is UTF-8, and autoflush
            // makes each println push its line through to the stream.
            Writer writer = new OutputStreamWriter(new FileOutputStream(selFile, append), StandardCharsets.UTF_8);
            output = new PrintWriter(writer, true);
            // The result reflects PrintWriter's error flag after all data has been printed.
            noErrors = printAllData(output, adapter);
        } catch (IOException | SecurityException | IllegalArgumentException ex) {
            noErrors = false;
        } finally {
            // Closing the PrintWriter also closes the wrapped OutputStreamWriter and
            // FileOutputStream.
            if (output != null) {
                output.close();
            }
            JCRMUtil.restoreJpMsgBundle();
        }
        return noErrors;
    }

    /**
     * Write name/value pairs to the file, padding the names with dots.
     *
     */
    void writeToTheFile(Vector info, PrintWriter writer) {
        if (info == null) {
            LOGGER.trace("info is null");
        }
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        // One column width for the whole vector: the longest non-separator name plus 5.
        int leftColumnSize = computeMaxColumnSize(info);
        for (int j = 0; j < info.size(); j++) {
            Object[] nameVal = (Object[]) info.elementAt(j);
            if (nameVal != null && nameVal.length >= 2) {
                if (nameVal[0] != null) {
                    // Rows with a blank name or the name "0" are skipped, and rows with a null
                    // value are dropped entirely.
                    if (nameVal[0].toString().trim().length() != 0 && !nameVal[0].toString().trim().equals("0")) {
                        StringBuffer buf = new StringBuffer(nameVal[0].toString());
                        if (nameVal[1] != null) {
                            // For example, with names up to 13 characters the width is 18, so
                            // "Status" with value "Optimal" becomes "Status", then 12 dots, then
                            // "Optimal". A blank value gets no dots.
                            fillInTheBlanks(buf, nameVal[0].toString(), nameVal[1].toString(), leftColumnSize);
                            buf.append(nameVal[1].toString());
                            writer.println(buf);
                        }
                    }
                }
            }
        }
    }

    /**
     * Write to controller_*config.txt file.
     *
     */
    void writeToTheNewFile(Vector info, PrintWriter writer) {
        if (info == null) {
            LOGGER.trace("info is null");
        }
        if (writer == null) {
            LOGGER.trace("writer is null");
        }
        try {
            // The name column ends at 60 characters from the line start, so its width shrinks as
            // the indent grows. The indent starts at 3 and carries over from row to row until
            // another marker changes it.
            int middleColumnSpace = 60;
            int leftColumnSpace = 3;
            for (int j = 0; j < info.size(); j++) {
                Object[] nameVal = (Object[]) info.elementAt(j);
                if (nameVal[1] != null) {
                    // A value of the form "text##n" sets the indentation level n
                    if (nameVal[1].toString().contains("##")) {
                        // The part after "##" is the level: 0 to 4 set an indent of 0, 3, 6, 9 or
                        // 12 spaces, and any other number leaves the indent unchanged. For
                        // example, "Drive##2" sets 6. A non-numeric level throws
                        // NumberFormatException, which ends formatting for the rest of this
                        // vector.
                        String[] sep = nameVal[1].toString().split("##");
                        if (Integer.parseInt(sep[1]) == 0) {
                            leftColumnSpace = 0;
                        }
                        if (Integer.parseInt(sep[1]) == 1) {
                            leftColumnSpace = 3;
                        }
                        if (Integer.parseInt(sep[1]) == 2) {
                            leftColumnSpace = 6;
                        }
                        if (Integer.parseInt(sep[1]) == 3) {
                            leftColumnSpace = 9;
                        }
                        if (Integer.parseInt(sep[1]) == 4) {
                            leftColumnSpace = 12;
                        }
                    }
                    if (nameVal.length >= 2) {
                        if (nameVal[0] != null) {
                            if (nameVal[0].toString().trim().length() != 0 && !nameVal[0].toString().trim().equals("0")) {
                                // A name made only of dashes is a separator line. It is written at
                                // the current indent when its value carries "##1", otherwise 3
                                // spaces less, which at indent 0 gives no indent.
                                if (nameVal[0].toString().trim().matches("^-+$")) {
                                    if (nameVal[1].toString().contains("##1")) {
                                        writer.println(formatString(leftColumnSpace) + nameVal[0].toString().trim());
                                    } else {
                                        writer
                                            .println(formatString(leftColumnSpace - 3) + nameVal[0].toString().trim());
                                    }
                                } else {
                                    // With indents of 0 to 12 the name column is 48 to 60 wide.
                                    // For example, indent 6 gives 54, so the value's colon lines
                                    // up at column 60.
                                    int totalSpaceInMiddle = middleColumnSpace - leftColumnSpace;
                                    if (totalSpaceInMiddle <= 0) {
                                        totalSpaceInMiddle = middleColumnSpace;
                                    }
                                    // A row whose value carries a level marker is a heading: only
                                    // the indented, padded name is written, and the marker text
                                    // never appears.
                                    if (nameVal[1].toString().contains("##")) {
                                        writer.println(formatString(leftColumnSpace)
                                            + formatMiddleString(totalSpaceInMiddle, nameVal[0].toString()));
                                    } else {
                                        if (nameVal[1].toString().trim().isEmpty()) {
                                            writer.println(formatString(leftColumnSpace)
                                                + formatMiddleString(totalSpaceInMiddle, nameVal[0].toString()));
                                        } else {
                                            // For example, at indent 3 "Status" with "Optimal"
                                            // gives 3 spaces, "Status" padded to 57, then ":
                                            // Optimal".
                                            writer.println(formatString(leftColumnSpace)
                                                + formatMiddleString(totalSpaceInMiddle, nameVal[0].toString()) + ": "
                                                + nameVal[1].toString());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException | PatternSyntaxException e) {
            // The error is logged and the rest of this vector is skipped. Rows already written
            // stay, and later sections still print.
            if (getLogger() != null) {
                getLogger().error(
                    "Exception occurred while formatting the controller_*config.txt during save support archive due to ",
                    e);
            }
        }
    }
}
