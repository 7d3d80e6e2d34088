/*
 * Static helpers for the storage-management UI that turn controller codes and sector counts into
 * display text and sizes, build alert tooltips and icons for tree objects, and decide whether an
 * array or logical drive has enough eligible physical drives for spare, change-type and move
 * operations. The eligibility checks walk the physical-device collection of the array's adapter.
 * They filter drives by state, configuration, interface, block size, size and self-encrypting
 * status, then compare counts with the array's member count. Several of them share
 * validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus for the encryption-mode-2 case.
 * Localized text comes from the static msgNls bundle, which setResourceBundle replaces for every
 * later caller. The static LOCK is held both by the two-argument drive-type check and by each
 * restore thread that restoreSystems starts, so those sections never overlap.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewMethodLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import java.io.File;
import java.io.FilePermission;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * This class is utility class will have the methods which can be generically
 * re-used .
 *
 */
public class MaxviewUtil {

    private static Hashtable<Integer, Long> mcpChunkSizeTable = null;
    /**
     * Loaded once for the default locale when the class initializes. setResourceBundle later swaps
     * it, and every getMsgNls call after that, from any thread or caller, reads the new bundle.
     */
    private static ResourceBundle msgNls = ResourceBundle.getBundle("com.bratavik.maxview.msg.Messages");
    /**
     * Shared logger. Most null, negative and range checks in this class only write a trace or info
     * line here and then carry on, so logging is not a guard against bad input.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    public static final int TERABYTES = 2;
    public static final int AUTOBYTES = 3;
    private static final int MAX_FRACTION_DIGITS = 3;
    private static final int MAX_TERA_FRACTION_DIGITS = 5;
    /**
     * Shared monitor. The two-argument hasValidDriveForChangeDriveTypeOperation and every thread
     * started by restoreSystems synchronize on it. A drive check therefore waits while a system is
     * being added, and restore threads run one after another.
     */
    private static final Object LOCK = new Object();

    /**
     * This API is to check if the substring of String is present
     *
     * @param searchString: Instance of String
     * @param sentance: Instance of String
     * @return boolean
     */
    public static boolean containsIgnoreCase(String searchString, String sentance) {
        try {
            if (searchString == null || sentance == null) {
                return false;
            }
            // Pattern.quote makes the search text literal, so characters such as '.' or '(' in a
            // status string are not read as regex syntax, and find() succeeds on a match anywhere
            // in the text. The argument order matters: the first argument is looked for inside the
            // second. containsIgnoreCase("SAS", "SAS 4K") is true, but containsIgnoreCase("SAS
            // 4K", "SAS") is false.
            return Pattern.compile(Pattern.quote(searchString), Pattern.CASE_INSENSITIVE).matcher(sentance).find();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Converts chunk size as sectors to a user-taken value based on conditions
     *
     * @param chunkSize Instance of long
     * @return Instance of String
     */
    public static String convertChunkSizeInSectorsToUserValue(long chunkSize) {
        // The argument counts 512-byte sectors, so 128 sectors is 128 × 512 = 65,536 bytes, shown
        // as 64KB, and 8192 sectors is 4,194,304 bytes, shown as 4MB. Only the four listed counts
        // have labels. Any other value, such as 256 sectors (128KB), returns an empty string.
        if (chunkSize == 128) {
            return "64KB";
        } else if (chunkSize == 512) {
            return "256KB";
        } else if (chunkSize == 2048) {
            return "1MB";
        } else if (chunkSize == 8192) {
            return "4MB";
        } else {
            return "";
        }
    }

    /**
     * The convertSizeByUnit is used to convert the size into gb or tb
     *
     * @param capacity size in sectors
     * @param sizeUnit String sizeUnit instance
     * @return double size of double convert
     */
    public static double convertSizeByUnit(long capacity, String sizeUnit) {
        // The negative and null checks only log at trace level and execution continues. A negative
        // capacity yields a negative size, and a null unit falls through to gigabytes below.
        if (capacity < 0) {
            LOGGER.trace("capacity is negative");
        }
        if (sizeUnit == null) {
            LOGGER.trace("sizeUnit is null");
        }
        // Sectors are taken as 512 bytes, and multiplying by 512.0 makes the product a double. For
        // example, 2,097,152 sectors × 512 = 1,073,741,824 bytes, which divided by 1024³ gives
        // exactly 1.0 GB.
        double size = capacity * 512.0;
        // This range test only logs. A zero or negative size also fails it, because
        // Double.MIN_VALUE is the smallest positive double, and the value is converted anyway.
        if (!(size > Double.MIN_VALUE && size < Double.MAX_VALUE)) {
            LOGGER.trace("double value overflow");
        }
        // A unit of "TB", in any case, divides once more by 1024. For example, 3,000,000,000
        // sectors give 1.536e12 bytes, which is 1430.51 GB or 1.3970 TB, and formatDouble rounds
        // that to 1.4. Any other unit, including null, returns gigabytes.
        if (sizeUnit != null && sizeUnit.equalsIgnoreCase("TB")) {
            return formatDouble((size / (1024d * 1024 * 1024)) / 1024);
        }
        return formatDouble(size / (1024d * 1024 * 1024));
    }

    /**
     * This API is to Convert String To Sentence Case
     *
     * @param stringCase Instance of String
     * @return String
     */
    public static String convertStringToSentenceCase(String stringCase) {
        // A null input returns null after a trace log, and an empty string stays empty. Otherwise
        // the first character is upper-cased and the rest lower-cased, so "hELLO wORLD" becomes
        // "Hello world" and "a" becomes "A". Both case changes use the default locale.
        String sentenceCase = null;
        if (stringCase == null) {
            LOGGER.trace("stringCase is null");
        } else if (stringCase.length() == 0) {
            sentenceCase = "";
        } else if (stringCase.length() == 1) {
            sentenceCase = stringCase.toUpperCase();
        } else {
            sentenceCase = stringCase.substring(0, 1).toUpperCase() + stringCase.substring(1).toLowerCase();
        }
        return sentenceCase;
    }

    /**
     * This API is to Convert String To Primitive Data type Object
     *
     * @param object Instance of Object
     * @param dataType Instance of Class
     * @return Object
     */
    public static Object convertToPrimitiveDataType(Object object, Class dataType) {
        // Every branch, including the fall-through for null or any other type, returns the same
        // object it was given. dataType is only checked for null and logged, and it never affects
        // the result.
        if (object == null) {
            LOGGER.trace("object is null");
        }
        if (dataType == null) {
            LOGGER.trace("dataType is null");
        }

        if (object instanceof Integer) {
            return object;
        } else if (object instanceof Long) {
            return object;
        } else if (object instanceof Boolean) {
            return object;
        } else if (object instanceof Float) {
            return object;
        } else if (object instanceof Double) {
            return object;
        }
        return object;
    }

    /**
     * This API is to delete files from the corresponding path
     *
     * @param filePath Instance of String
     * @param properties Instance of List
     */
    public final static void deleteFiles(String filePath, List<Property> properties) {
        // Both arguments are required. Returning here happens before the try block, so the finally
        // clause that removes the directory does not run for null input.
        if (properties == null || filePath == null) {
            LOGGER.trace("properties or filePath is null");
            return;
        }
        try {
            if (properties != null) {
                // Each Property's value is treated as a file name relative to filePath. A
                // SecurityException from any permission check ends the loop at that file, because
                // the catch is outside the loop. Later files in the list are then not attempted,
                // and control moves straight to the finally block.
                for (Object object : properties) {
                    Property property = (Property) object;
                    File file = new File(filePath, (String) property.getValue());
                    if (file != null) {
                        FilePermission filePermission = new FilePermission(file.getAbsolutePath(), "delete");
                        // When a security manager is installed, checkPermission throws
                        // SecurityException if deleting this absolute path is not permitted. With
                        // no manager installed, the check is skipped entirely.
                        SecurityManager manager = System.getSecurityManager();
                        if (manager != null) {
                            manager.checkPermission(filePermission);
                        }
                        // check if the file is exists or not
                        if (file.exists()) {
                            // Files that do not exist are passed over silently. A failed delete is
                            // only logged, and the loop moves on to the next property.
                            boolean fileDeleted = file.delete();
                            if (!fileDeleted) {
                                LOGGER.error("Unable to delete the file " + file.getAbsolutePath());
                            }
                        }
                    }
                }
            }

        } catch (SecurityException e) {
            LOGGER.error("Exception while deleting the files" + e.getMessage());
        } finally {
            // The finally block runs after the loop finishes or after a SecurityException, and
            // tries to remove filePath itself. File.delete removes a directory only when it is
            // empty. Any file still inside it, whether not listed in properties or one that failed
            // to delete, keeps the directory in place and causes an error to be logged.
            File fileDirectory = new File(filePath);
            if (fileDirectory != null) {
                // Finally delete the directory itself
                try {
                    FilePermission filePermission = new FilePermission(fileDirectory.getAbsolutePath(), "delete");
                    SecurityManager manager = System.getSecurityManager();
                    if (manager != null) {
                        manager.checkPermission(filePermission);
                    }
                } catch (SecurityException e) {
                    LOGGER.error("Exception while deleting the files" + e.getMessage());
                }
                boolean directoryCreated = fileDirectory.delete();
                if (!directoryCreated) {
                    LOGGER.error("Unable to delete the file " + fileDirectory.getAbsolutePath());
                }

            }
        }

    }

    /**
     * This method is used to round the double value to two fraction digits.
     *
     * @param value - double value
     * @return formatted double.
     */
    public static double formatDouble(double value) {
        double actualSizeInDouble = value;
        try {
            // The pattern "#.##" keeps at most two fraction digits and drops trailing zeros.
            // DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes "0.12" and 1.23456
            // becomes "1.23". Both the formatter and NumberFormat.getInstance use the default
            // locale, so the decimal separator written and read back agree, for example a comma
            // under German. If parsing fails, the unrounded input is returned.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            actualSizeInDouble = NumberFormat.getInstance().parse(decimalFormat.format(value)).doubleValue();
        } catch (ParseException ex) {
            LOGGER.error("ParseException Occured" + ex.getMessage());
        }
        return actualSizeInDouble;
    }

    /**
     * This method is to convert the blinkInterval displayed in UI to the
     * interval in seconds
     *
     * @param blinkInterval Instance of String
     * @return int
     */
    public static int getBlinkIntervalInSeconds(String blinkInterval) {
        // Null defaults to 86400 seconds, the same as the "Turn off after 24 hours" label. Labels
        // are compared ignoring case, so "turn off after 4 hours" yields 4 × 3600 = 14400. Any
        // unrecognized label gives 0.
        if (blinkInterval == null) {
            return 86400;
        } else {
            if (blinkInterval.equalsIgnoreCase("Turn off after 1 hour")) {
                return 3600;
            } else if (blinkInterval.equalsIgnoreCase("Turn off after 4 hours")) {
                return 14400;
            } else if (blinkInterval.equalsIgnoreCase("Turn off after 24 hours")) {
                return 86400;
            } else {
                return 0;
            }
        }
    }

    /**
     * Returns the chunk size for the given int value
     *
     * @param chunkSize Instance of int
     * @return Instance of String
     */
    public static String getChunkSize(int chunkSize) {
        // Codes 1 to 14 map to sizes from 64KB to 1GB. After the jump from 64KB at code 1 to 256KB
        // at code 2, each following code doubles the size. Any other code, including 0 and
        // negatives, returns the literal "Unkown".
        switch (chunkSize) {
            case 1:
                return "64KB";
            case 2:
                return "256KB";
            case 3:
                return "512KB";
            case 4:
                return "1MB";
            case 5:
                return "2MB";
            case 6:
                return "4MB";
            case 7:
                return "8MB";
            case 8:
                return "16MB";
            case 9:
                return "32MB";
            case 10:
                return "64MB";
            case 11:
                return "128MB";
            case 12:
                return "256MB";
            case 13:
                return "512MB";
            case 14:
                return "1GB";
            default:
                return "Unkown";
        }
    }

    /**
     * Returns the functional mode for the given int value
     *
     * @param functionalModeIn Instance of int
     * @return Instance of String
     */
    public static String getConnectorFunctionalModeInString(int functionalModeIn) {
        // Only 1 and 3 have their own labels. Every other value, including 2, 0 and unknown codes,
        // is shown as "RAID".
        switch (functionalModeIn) {
            case 1:
                return "HBA";
            case 3:
                return "Mixed";
            default:
                return "RAID";
        }

    }

    /**
     * This API is used to get the cache status
     *
     * @param status Instance of int
     * @return String
     */
    public static String getControllerCacheStatusInString(int status) {
        // Codes 0 to 3 map to the four cache states. Any other value, negative or above 3, reports
        // "Not Applicable".
        switch (status) {
            case 0:
                return "Not Configured";
            case 1:
                return "Ok";
            case 2:
                return "Permanently Disabled";
            case 3:
                return "Temporarily Disabled";
            default:
                return "Not Applicable";
        }
    }

    /**
     * This method is used to determine whether controller is SMART or ARC(APW)
     * and SSR(APW)
     *
     * @param object Instance of Object
     * @return Instance of Map
     */
    public static Map<String, Integer> getControllerFamilyCount(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        // The map always carries the three keys ARC, SMART and SMART_SW_RAID. They are seeded with
        // 0 so callers can read them even when no managed system is registered.
        Map<String, Integer> controllerFamily = new HashMap<String, Integer>();
        int arcControllerCount = 0;
        int smartControllerCount = 0;
        int softwareRaidControllerCount = 0;
        controllerFamily.put("ARC", arcControllerCount);
        controllerFamily.put("SMART", smartControllerCount);
        controllerFamily.put("SMART_SW_RAID", softwareRaidControllerCount);
        Iterator<CcodeAdapter> itr = null;
        ManagedSystem system = null;
        List<CcodeAdapter> adapterList = null;
        CcodeAdapter adapter;
        // Only a ManagedSystem argument selects a single system. A null or any other object leaves
        // system null, so the loop below totals adapters over every managed system.
        if (object instanceof ManagedSystem) {
            system = (ManagedSystem) object;
        }
        // Adapters where supports(203) is true are counted as SMART and those where supports(259)
        // is true as SMART_SW_RAID, and one adapter can add to both. When the loop reaches the
        // requested system, it resets the counters, counts only that system and stops. For
        // example, with systems A (two adapters supporting 203) and B (one), asking for B gives
        // SMART 2 after A, then a reset and 1. An unregistered argument yields totals over all
        // systems.
        for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
            RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
            adapterList = Collections.list(raidSystem.enumerateAdapters());
            if (system != null && managedSystem.equals(system)) {
                arcControllerCount = 0;
                smartControllerCount = 0;
                softwareRaidControllerCount = 0;
                itr = adapterList.iterator();
                while (itr.hasNext()) {
                    adapter = itr.next();
                    if (adapter.supports(203)) {
                        // Math.addExact throws ArithmeticException rather than wrapping silently
                        // if a count would pass Integer.MAX_VALUE.
                        smartControllerCount = Math.addExact(smartControllerCount, 1);
                    }
                    if (adapter.supports(259)) {
                        softwareRaidControllerCount = Math.addExact(softwareRaidControllerCount, 1);
                    }
                }
                // The break ends the scan at the requested system, so systems after it in the list
                // are never counted.
                break;
            } else {
                // This branch runs for every system before the requested one, or for all systems
                // when none is requested, so the counts accumulate across them.
                itr = adapterList.iterator();
                while (itr.hasNext()) {
                    adapter = itr.next();
                    if (adapter.supports(203)) {
                        smartControllerCount = Math.addExact(smartControllerCount, 1);
                    }
                    if (adapter.supports(259)) {
                        softwareRaidControllerCount = Math.addExact(softwareRaidControllerCount, 1);
                    }
                }
            }
        }
        // The final counts are written back last, replacing the zeros seeded at the start.
        controllerFamily.put("SMART_SW_RAID", softwareRaidControllerCount);
        controllerFamily.put("SMART", smartControllerCount);
        controllerFamily.put("ARC", arcControllerCount);

        return controllerFamily;
    }

    /**
     * This method is used to get the device alert details
     *
     * @param raidObject Instance of RaidObject
     * @param prop Instance of Property
     * @param alertCode Instance of List
     * @return Property
     */
    public static Property getDeviceAlertDetails(RaidObject raidObject, Property prop, List<Integer> alertCode) {
        // The first two checks only log. The next two return prop unchanged before anything is
        // modified, which returns null when prop itself is null.
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        if (prop == null) {
            LOGGER.trace("prop is null");
        }
        if (raidObject == null) {
            LOGGER.info("raidObject is null, returning");
            return prop;
        }
        if (prop == null) {
            LOGGER.info("prop is null, returning");
            return prop;
        }
        // A null alertCode is only logged here. The non-ManagedSystem path below calls
        // alertCode.contains, so callers must pass a list for every other kind of object.
        if (alertCode == null) {
            LOGGER.info("alertCode is null, returning");
        }
        // Tooltip and icon are cleared first, so a prop reused from an earlier call carries no
        // stale values. When no alert is counted, the icon path stays the empty string set here.
        prop.setIconTooltip("");
        prop.setIconPath("");
        int informationCount = 0;
        int warningCount = 0;
        int errorCount = 0;
        ManagedSystem managedSystem;
        Map<Boolean, List<DeviceAlerts>> deviceAlertsGroupByAlertCodes;
        List<DeviceAlerts> allDeviceAlertList;
        List<DeviceAlerts> validDeviceAlertList;
        // A managed system shows none of its device alerts. The only signal is a warning while a
        // Redfish connection is in progress: this sets warningCount to 1, so the alert icon is
        // chosen at the end, together with a localized tooltip.
        if (raidObject instanceof ManagedSystem) {
            managedSystem = (ManagedSystem) raidObject;
            if (managedSystem != null && managedSystem.isConnectingToRedfish()) {
                warningCount = 1;
                prop.setIconTooltip(getMsgNls().getString("connectionInProgressAlertMessage"));
            }
        } else {
            StringBuilder iconTooltipMessage = new StringBuilder();
            deviceAlertsGroupByAlertCodes = new HashMap<Boolean, List<DeviceAlerts>>();
            // Collections.list copies the enumeration into a new ArrayList, so this pass works on
            // a snapshot of the object's alerts taken at this moment.
            allDeviceAlertList = Collections.list(raidObject.getDeviceAlerts());
            validDeviceAlertList = new ArrayList<DeviceAlerts>();

            // Keeps only alerts whose code appears in alertCode, in enumeration order. An alert
            // that appears twice in the enumeration is kept and counted twice.
            for (DeviceAlerts eachDeviceAlerts : allDeviceAlertList) {
                if (alertCode.contains(eachDeviceAlerts.getDeviceAlertCode())) {
                    if (validDeviceAlertList.add(eachDeviceAlerts)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }

            // The map holds a single entry under the key true, so the loop below only copies
            // validDeviceAlertList into deviceAlertGroupedList. The net effect is the list of
            // matching alerts in their original order.
            deviceAlertsGroupByAlertCodes.put(true, validDeviceAlertList);
            // deviceAlertGroupedList is local to this call, so concurrent calls do not share it,
            // and the loops below read only the copy taken a few lines down.
            List<DeviceAlerts> deviceAlertGroupedList = new ArrayList<DeviceAlerts>();
            for (Map.Entry<Boolean, List<DeviceAlerts>> enrty : deviceAlertsGroupByAlertCodes.entrySet()) {
                if (enrty.getKey()) {
                    if (deviceAlertGroupedList.addAll(enrty.getValue())) {
                        LOGGER.trace("Added the elements");
                    }
                }
            }

            List<DeviceAlerts> deviceAlertCopiedList = new ArrayList<DeviceAlerts>(deviceAlertGroupedList);
            // Levels are counted as 0 for information, 1 for warning, and 2 or 3 for error. Alerts
            // with other levels change no count and no icon, but they still add text to the
            // tooltip below.
            for (DeviceAlerts deviceAlerts : deviceAlertCopiedList) {
                if (deviceAlerts.getDeviceAlertLevel() == 0) {
                    informationCount = Math.addExact(informationCount, 1);
                }
                if (deviceAlerts.getDeviceAlertLevel() == 1) {
                    warningCount = Math.addExact(warningCount, 1);
                }
                if (deviceAlerts.getDeviceAlertLevel() == 2 || deviceAlerts.getDeviceAlertLevel() == 3) {
                    errorCount = Math.addExact(errorCount, 1);
                }
            }

            // With more than one alert, each tooltip line is prefixed with a round bullet drawn by
            // a styled div and ended with "<br />". A single alert is shown as plain text with no
            // bullet.
            boolean addBreakTag = deviceAlertCopiedList.size() > 1;

            for (DeviceAlerts deviceAlert : deviceAlertCopiedList) {
                StringBuilder messageBuilder = new StringBuilder();
                // The message is split on ':', and every piece after the first is trimmed and
                // joined without a separator, dropping the leading prefix. The result is then cut
                // at the first "Controller ID". For example, "Warning: Drive failed : Controller
                // ID 1" gives "Drive failedController ID 1", and element 0 is "Drive failed". A
                // message with no ':' leaves an empty builder, so element 0 is an empty string.
                List<String> messageArray = Arrays.asList(deviceAlert.getDeviceAlertMessage().split(":"));
                int count = 0;
                for (String messageArraySubString : messageArray) {
                    if (count != 0) {
                        messageBuilder.append(messageArraySubString.trim());
                    }
                    count++;
                }
                String[] messageArrayStringList = messageBuilder.toString().split("Controller ID");
                // Alert code 327 is formatted per device. For a hard drive, the drive named by the
                // alert is looked up on the adapter, and if its state is 131, the text is followed
                // by a localized suggestion and "<br />", without a bullet. Otherwise the alert is
                // formatted like any other. When the adapter is null, nothing is appended for this
                // alert.
                if (deviceAlert.getDeviceAlertCode() == 327) {
                    CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
                    if (ccodeAdapter != null) {
                        if (raidObject instanceof CcodeHardDrive) {
                            // The alert's channel ID and physical-device ID locate the drive on
                            // the adapter. A null lookup result or a different state falls through
                            // to the bulleted or plain formatting.
                            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeAdapter.getPhysicalDeviceByDeviceID(deviceAlert.getChannelID(), deviceAlert.getPhysicalDeviceID());
                            if (ccodeHardDrive != null && ccodeHardDrive.getState() == 131) {
                                iconTooltipMessage.append(messageArrayStringList[0]);
                                iconTooltipMessage.append("<br />");
                                iconTooltipMessage.append(getMsgNls().getString("physicalDeviceEnableEraseCompletedDriveSuggestionMessage"));
                            } else if (addBreakTag) {
                                // The bullet is an inline 6-pixel black circle floated left, so
                                // each alert reads as a list item in the HTML tooltip.
                                iconTooltipMessage.append("<div style='height:6px;width:6px;border-radius:3px;background:black;float:left;margin-top: 6px;margin-right: 10px;'></div>" + messageArrayStringList[0]);
                                iconTooltipMessage.append("<br />");
                            } else {
                                iconTooltipMessage.append(messageArrayStringList[0]);
                            }
                        } else if (addBreakTag) {
                            iconTooltipMessage.append("<div style='height:6px;width:6px;border-radius:3px;background:black;float:left;margin-top: 6px;margin-right: 10px;'></div>" + messageArrayStringList[0]);
                            iconTooltipMessage.append("<br />");
                        } else {
                            iconTooltipMessage.append(messageArrayStringList[0]);
                        }
                    } else {
                        LOGGER.trace("ccodeAdapter is null");
                    }
                } else if (deviceAlert.getDeviceAlertCode() == 775) {
                    if (addBreakTag) {
                        iconTooltipMessage.append("<div style='height:6px;width:6px;border-radius:3px;background:black;float:left;margin-top: 6px;margin-right: 10px;'></div>" + getMsgNls().getString("notYetAvailableInformationIconTooltip"));
                        iconTooltipMessage.append("<br />");
                    } else {
                        iconTooltipMessage.append(getMsgNls().getString("notYetAvailableInformationIconTooltip"));
                    }
                } else if (messageArrayStringList.length > 0) {
                    if (addBreakTag) {
                        iconTooltipMessage.append("<div style='height:6px;width:6px;border-radius:3px;background:black;float:left;margin-top: 6px;margin-right: 10px;'></div>" + messageArrayStringList[0]);
                        iconTooltipMessage.append("<br />");
                    } else {
                        iconTooltipMessage.append(messageArrayStringList[0]);
                    }
                } else {
                    prop.setIconTooltip(deviceAlert.getDeviceAlertMessage());
                    if (addBreakTag) {
                        iconTooltipMessage.append("<br />");
                    }
                }

            }

            // At most one trailing "<br />", which is six characters, is removed, so a multi-alert
            // tooltip does not end with an empty line. A single alert's text is used as it is.
            String iconTooltipMessageStr = iconTooltipMessage.toString();

            if (iconTooltipMessageStr.endsWith("<br />") && iconTooltipMessageStr.length() >= 6) {
                prop.setIconTooltip(iconTooltipMessageStr.substring(0, iconTooltipMessageStr.length() - 6));
            } else {
                prop.setIconTooltip(iconTooltipMessageStr);
            }
        }

        // Icon precedence: any error wins, then any warning, then information. With none of these,
        // the icon path stays the empty string.
        if (errorCount > 0) {
            prop.setIconPath("../resource/images/fail_24.png");
        } else if (errorCount == 0 && warningCount > 0) {
            prop.setIconPath("../resource/images/alert_10.png");
        } else if (informationCount > 0) {
            prop.setIconPath("../resource/images/information.png");
        }
        return prop;
    }

    /**
     * This API is to get Discovery Protocol In Int
     *
     * @param discoveryProtocol Instance of String
     * @return int
     */
    public static int getDiscoveryProtocolInInt(String discoveryProtocol) {
        // Labels are compared ignoring case. The numbers 0 to 6 mirror
        // getDiscoveryProtocolInString, and "All" maps to 255, which the reverse method shows as
        // "Unknown". A null or unrecognized label gives -1.
        if (discoveryProtocol == null) {
            LOGGER.info("discoveryProtocol is null , returning");
            return -1;
        }
        if (discoveryProtocol.equalsIgnoreCase("Auto Detect")) {
            return 0;
        } else if (discoveryProtocol.equalsIgnoreCase("SGPIO")) {
            return 2;
        } else if (discoveryProtocol.equalsIgnoreCase("UBM")) {
            return 1;
        } else if (discoveryProtocol.equalsIgnoreCase("UBM PCIe")) {
            return 3;
        } else if (discoveryProtocol.equalsIgnoreCase("VPP")) {
            return 4;
        } else if (discoveryProtocol.equalsIgnoreCase("Direct-Attached Cable")) {
            return 5;
        } else if (discoveryProtocol.equalsIgnoreCase("All")) {
            return 255;
        } else if (discoveryProtocol.equalsIgnoreCase("Unknown")) {
            return 6;
        } else {
            return -1;
        }
    }

    /**
     * This API is to get Discovery Protocol In String
     *
     * @param discoveryProtocol Instance of int
     * @return String
     */
    public static String getDiscoveryProtocolInString(int discoveryProtocol) {
        String discoveryProtocolString;
        // Codes 0 to 6 have labels. Code 6 and every code outside that range, including 255, read
        // "Unknown", so 255 does not map back to "All".
        switch (discoveryProtocol) {
            case 0:
                discoveryProtocolString = "Auto Detect";
                break;
            case 1:
                discoveryProtocolString = "UBM";
                break;
            case 2:
                discoveryProtocolString = "SGPIO";
                break;
            case 3:
                discoveryProtocolString = "UBM PCIe";
                break;
            case 4:
                discoveryProtocolString = "VPP";
                break;
            case 5:
                discoveryProtocolString = "Direct-Attached Cable";
                break;
            case 6:
                discoveryProtocolString = "Unknown";
                break;
            default:
                discoveryProtocolString = "Unknown";
                break;
        }
        return discoveryProtocolString;

    }

    /**
     * This API is to get PCIe Data Rate In Int
     *
     * @param pcieDataRateString Instance of String
     * @param adapter Instance of CcodeAdapter
     * @return int
     */
    public static int getPCIeDataRateInInt(String pcieDataRateString, CcodeAdapter adapter) {
        // The accepted labels are rebuilt from the adapter's current PCI bus width with the same
        // expressions as getPCIeDataRateInString, so a label produced there maps back here. A
        // label built for a different width does not match and gives -1. Both "All" and "Unknown"
        // give 255.
        if (pcieDataRateString != null && adapter != null) {
            if (pcieDataRateString.equalsIgnoreCase("Default")) {
                return 0;
            } else if (pcieDataRateString.equalsIgnoreCase("PCIe 3.0 x" + adapter.getPCIBusWidth() + " (" + Integer.toString(getPCIeDataRateNegotiatedSpeed(3, adapter.getPCIBusWidth())) + " MB/s)")) {
                return 3;
            } else if ((pcieDataRateString.equalsIgnoreCase("PCIe 4.0 x" + adapter.getPCIBusWidth() + " (" + Integer.toString(getPCIeDataRateNegotiatedSpeed(4, adapter.getPCIBusWidth())) + " MB/s)"))) {
                return 4;
            } else if (pcieDataRateString.equalsIgnoreCase("PCIe 5.0 x" + adapter.getPCIBusWidth() + " (" + Integer.toString(getPCIeDataRateNegotiatedSpeed(5, adapter.getPCIBusWidth())) + " MB/s)")) {
                return 5;
            } else if (pcieDataRateString.equalsIgnoreCase("All")) {
                return 255;
            } else if (pcieDataRateString.equalsIgnoreCase("Unknown")) {
                return 255;
            } else {
                return -1;
            }

        }
        LOGGER.info("pcieDataRateString or adapter is null , returning");
        return -1;

    }

    /**
     * This API is to get PCIe Data Rate In String
     *
     * @param pcieDataRate Instance of int
     * @param adapter Instance of CcodeAdapter
     * @return String
     */
    public static String getPCIeDataRateInString(int pcieDataRate, CcodeAdapter adapter) {
        // Without an adapter, no width-based label can be built, so null is returned instead of a
        // string.
        if (adapter == null) {
            LOGGER.trace("CcodeAdapter is null");
            return null;
        }

        String pcieDataRateString;
        // Codes 3, 4 and 5 include the lane count and the bandwidth from
        // getPCIeDataRateNegotiatedSpeed, 0 reads "Default", and 255 or any other code reads
        // "Unknown". For example, width 16 at code 4 gives "PCIe 4.0 x16 (31504 MB/s)".
        switch (pcieDataRate) {
            case 3:
                pcieDataRateString = "PCIe 3.0 x" + adapter.getPCIBusWidth() + " (" + Integer.toString(getPCIeDataRateNegotiatedSpeed(3, adapter.getPCIBusWidth())) + " MB/s)";
                break;
            case 4:
                pcieDataRateString = "PCIe 4.0 x" + adapter.getPCIBusWidth() + " (" + Integer.toString(getPCIeDataRateNegotiatedSpeed(4, adapter.getPCIBusWidth())) + " MB/s)";
                break;
            case 5:
                pcieDataRateString = "PCIe 5.0 x" + adapter.getPCIBusWidth() + " (" + Integer.toString(getPCIeDataRateNegotiatedSpeed(5, adapter.getPCIBusWidth())) + " MB/s)";
                break;
            case 0:
                pcieDataRateString = "Default";
                break;
            case 255:
                pcieDataRateString = "Unknown";
                break;
            default:
                pcieDataRateString = "Unknown";
                break;
        }

        return pcieDataRateString;
    }

    /**
     * This API is to get PCIe DataRate Negotiated Speed
     *
     * @param pciesSpeed Instance of int
     * @param widthNumber Instance of int
     * @return int
     */
    public static int getPCIeDataRateNegotiatedSpeed(int pciesSpeed, int widthNumber) {
        // A negative argument is only logged. It then fails the positive check below, so the
        // result is 0.
        if (pciesSpeed < 0 || widthNumber < 0) {
            LOGGER.trace("pciesSpeed or widthNumber is negative");
        }
        int speedNumber = 0;
        // Bandwidth is width × per-lane MB/s, with 250, 500, 985 and 1969 for generations 1 to 4.
        // For example, generation 3 at x4 gives 4 × 985 = 3940. A zero or negative argument, or
        // any generation outside 1 to 4, leaves speedNumber at 0.
        if ((pciesSpeed > 0) && (widthNumber > 0)) {
            int dwLaneSpeedMBperSec = 0;
            if (pciesSpeed == 1) {
                dwLaneSpeedMBperSec = 250;
            } else if (pciesSpeed == 2) {
                dwLaneSpeedMBperSec = 500;
            } else if (pciesSpeed == 3) {
                dwLaneSpeedMBperSec = 985;
            } else if (pciesSpeed == 4) {
                dwLaneSpeedMBperSec = 1969;
            }
            if (dwLaneSpeedMBperSec != 0) {
                speedNumber = (widthNumber * dwLaneSpeedMBperSec);
            }
        }
        return speedNumber;
    }

    /**
     * This API is to get PHY Link Rate In Int
     *
     * @param phyLinkRateString Instance of String
     * @return int
     */
    public static int getPhyLinkRateInInt(String phyLinkRateString) {
        if (phyLinkRateString == null) {
            LOGGER.info("phyLinkRateString is null , returning");
            return -1;
        }
        // Labels are compared ignoring case, and each number equals the rate in Gb/s, with 0 for
        // "Disabled". "All" and "Unknown" both map to 255. A null or unrecognized label gives -1.
        if (phyLinkRateString.equalsIgnoreCase("Disabled")) {
            return 0;
        } else if (phyLinkRateString.equalsIgnoreCase("1 Gb/s")) {
            return 1;
        } else if (phyLinkRateString.equalsIgnoreCase("3 Gb/s")) {
            return 3;
        } else if (phyLinkRateString.equalsIgnoreCase("6 Gb/s")) {
            return 6;
        } else if (phyLinkRateString.equalsIgnoreCase("12 Gb/s")) {
            return 12;
        } else if (phyLinkRateString.equalsIgnoreCase("24 Gb/s")) {
            return 24;
        } else if (phyLinkRateString.equalsIgnoreCase("All")) {
            return 255;
        } else if (phyLinkRateString.equalsIgnoreCase("Unknown")) {
            return 255;
        } else {
            return -1;
        }

    }

    /**
     * This API is to get PHY Link Rate In String
     *
     * @param phyLinkRate Instance of int
     * @return String
     */
    public static String getPhyLinkRateInString(int phyLinkRate) {
        String phyLinkRateString;
        // Reverse mapping. 255 and every unlisted value, such as 2, are shown as "Unknown".
        switch (phyLinkRate) {
            case 1:
                phyLinkRateString = "1 Gb/s";
                break;
            case 3:
                phyLinkRateString = "3 Gb/s";
                break;
            case 6:
                phyLinkRateString = "6 Gb/s";
                break;
            case 12:
                phyLinkRateString = "12 Gb/s";
                break;
            case 24:
                phyLinkRateString = "24 Gb/s";
                break;
            case 0:
                phyLinkRateString = "Disabled";
                break;
            case 255:
                phyLinkRateString = "Unknown";
                break;
            default:
                phyLinkRateString = "Unknown";
                break;
        }

        return phyLinkRateString;
    }

    /**
     * This API is used to get the display size in GB or TB
     *
     * @param capacity Instance of long
     * @param sizeUnit Instance of String
     * @return double
     */
    public static double getDisplaySize(long capacity, String sizeUnit) {
        if (capacity < 0) {
            LOGGER.trace("capacity is null");
        }
        // This uses the same GB/TB arithmetic as convertSizeByUnit, with capacity in 512-byte
        // sectors. Here capacity × 512 is computed in long arithmetic and only then widened to
        // double.
        double size = capacity * 512;
        if (!(size > Double.MIN_VALUE && size < Double.MAX_VALUE)) {
            LOGGER.trace("double value overflow");
        }
        // "TB" in any case divides by another 1024. Any other unit, including null, gives
        // gigabytes rounded to two decimals by formatDouble.
        if (sizeUnit != null && sizeUnit.equalsIgnoreCase("TB")) {
            return formatDouble((size / (1024d * 1024 * 1024)) / 1024);
        }
        return formatDouble(size / (1024d * 1024 * 1024));

    }

    /**
     * This API is used to get the display size in GB or TB for the given block
     * size
     *
     * @param capacity Instance of long
     * @param sizeUnit Instance of String
     * @param blockSize Instance of long
     * @return double
     */
    public static double getDisplaySize(long capacity, String sizeUnit, long blockSize) {
        // These checks only log. The result is capacity × blockSize bytes expressed in GB or TB.
        if (capacity < 0) {
            LOGGER.trace("capacity is null");
        }
        if (blockSize < 0) {
            LOGGER.trace("blockSize is null");
        }
        if (sizeUnit == null) {
            LOGGER.trace("sizeUnit is null");
        }
        // The cast to double happens before the multiplication, so the product is computed in
        // floating point. For example, 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes,
        // which divided by 1024³ is 3.8147 and is shown as 3.81 GB.
        double size = (double) capacity * blockSize;
        if (sizeUnit != null && sizeUnit.equalsIgnoreCase("TB")) {
            return formatDouble((size / (1024d * 1024 * 1024)) / 1024);
        }
        return formatDouble(size / (1024d * 1024 * 1024));

    }

    /**
     * This API is to get Logical Device Warning Display String
     *
     * @param ccodeLogicalDrive Instance of CcodeLogicalDrive
     * @return String
     */
    public static String getLogicalDeviceWarningDisplayString(CcodeLogicalDrive ccodeLogicalDrive) {
        String logicalDeviceBootTypeString = null;
        // Null input returns null. A drive whose name is "Unknown", in any case, gets the
        // localized logical-device label and its ID appended, for example "Unknown (<label> ID:
        // 2)". Any other name is returned as it is.
        if (ccodeLogicalDrive != null) {
            if (ccodeLogicalDrive.getLogicalDriveName().equalsIgnoreCase("Unknown")) {
                logicalDeviceBootTypeString = ccodeLogicalDrive.getLogicalDriveName() + " (" + getMsgNls().getString("logicalDevice") + " ID: " + ccodeLogicalDrive.getID() + ")";
            } else {
                logicalDeviceBootTypeString = ccodeLogicalDrive.getLogicalDriveName();
            }
        }
        return logicalDeviceBootTypeString;
    }

    /**
     * This API is to get ManagedSystem
     *
     * @param raidSystem Instance of RaidSystem
     * @return ManagedSystem
     */
    public static ManagedSystem getManagedSystem(RaidSystem raidSystem) throws NullPointerException {
        // Fails fast with a NullPointerException that carries a message when either the system or
        // its data processor is missing, instead of returning null. Callers must catch it or
        // ensure that both exist.
        if (raidSystem == null) {
            LOGGER.info("raidSystem is null");
            throw new NullPointerException("raidSystem is null");
        }
        // The data processor is stored on the RaidSystem as a GUI field under the key "dp". The
        // cast requires that field to hold an AbstractDataProc.
        AbstractDataProc dp = (AbstractDataProc) raidSystem.getGUIfield("dp");
        if (dp == null) {
            LOGGER.error("dp is null");
            throw new NullPointerException("dp is null");
        }
        return dp.getManagedSystem();
    }

    /**
     * This API is to get the Locale
     *
     * @param locale Instance of String
     * @return Locale
     */
    public static Locale getManualLocale(String locale) {
        // Only the exact lowercase codes "de", "zh" and "ja" are recognized. "DE", "de_DE", null
        // and everything else fall back to English.
        if (locale == null) {
            LOGGER.trace("locale is null");
            return Locale.ENGLISH;
        }
        if (locale.equals("de")) {
            return Locale.GERMAN;
        } else if (locale.equals("zh")) {
            return Locale.CHINESE;
        } else if (locale.equals("ja")) {
            return Locale.JAPANESE;
        } else {
            return Locale.ENGLISH;
        }
    }

    /**
     * This API is to get the Resource Bundle
     *
     * @return ResourceBundle
     */
    public static ResourceBundle getMsgNls() {
        // Returns whichever bundle setResourceBundle last installed, or the default-locale bundle
        // loaded when the class initialized.
        return msgNls;
    }

    /**
     * This API is to get the Resource Based Message
     *
     * @param key Instance of String
     * @param args Instance of Object
     * @return String
     */
    public static String getMsgNls(String key, Object[] args) {
        // A null key is only logged. ResourceBundle.getString then throws NullPointerException,
        // which is not among the caught types and reaches the caller.
        if (key == null) {
            LOGGER.trace("key is null");
        }
        try {
            String nlsString = null;
            Object[] tempObject = null;
            if (args == null) {
                // Without arguments, the stored text is returned as it is, with no MessageFormat
                // processing, so quotes and braces in it are not interpreted.
                return msgNls.getString(key);
            } else {
                // NLSString arguments are replaced by their toString text before formatting, and
                // other arguments are passed unchanged. For example, the pattern "Drive {0}
                // failed" with one argument "Slot 3" gives "Drive Slot 3 failed".
                tempObject = new Object[args.length];
                for (int argumentCount = 0; argumentCount < args.length; argumentCount++) {
                    if (args[argumentCount] instanceof NLSString) {
                        NLSString arg = (NLSString) args[argumentCount];
                        tempObject[argumentCount] = arg.toString();
                    } else {
                        tempObject[argumentCount] = args[argumentCount];
                    }
                }
            }

            try {
                // A missing key is logged here and leaves nlsString null.
                nlsString = msgNls.getString(key);
            } catch (MissingResourceException ex) {
                LOGGER.error("MissingResourceException occured while fetching the value from Messages.properties file for key " + key + " :" + ex);
            }
            // MessageFormat treats a single quote as an escape character, so patterns used with
            // arguments need doubled apostrophes to show one.
            MessageFormat msg = new MessageFormat(nlsString);
            return msg.format(tempObject);
        } catch (MissingResourceException | ClassCastException | IllegalArgumentException e) {
            LOGGER.error("MissingResourceException occured while fetching the value from Messages.properties file for key " + key + " returning the normal string :" + e);
            return msgNls.getString(key);
        }
    }

    /**
     * Get All Nvme PCIE HBA Stripe Size List
     *
     * @param numberOfArrayMembers Instance of int
     * @param adapter Instance of CcodeAdapter
     * @return Instance of map
     */
    public static Map<String, Object> getNVMeStripeSizeList(int numberOfArrayMembers, CcodeAdapter adapter) {
        List<String> nvmeStripeSizeList = new ArrayList<String>();
        Map<String, String> nvmeStripeMap = new HashMap<String, String>();
        Map<String, Object> nvmestripeSizeMap = new HashMap<String, Object>();
        // A null adapter returns an empty map without the two keys, so a caller reading
        // "nvmeStripeSizeList" then gets null.
        if (adapter == null) {
            LOGGER.info("adapter is null, returning");
            return nvmestripeSizeMap;
        }
        // A candidate stripe size s in KB is offered only when three conditions hold: the adapter
        // supports its flag (35, 36, 37, 38, 39, 97 and 98 for 16 through 1024),
        // numberOfArrayMembers × s stays within getMaximumSafeFullStripeSizeInKB, and s is at most
        // getMaxNVMeStripeSizeKB. For example, with 4 members, a safe full stripe of 1024 KB, an
        // NVMe maximum of 256 KB and every flag supported, 16 to 256 pass (4 × 256 = 1024), while
        // 512 fails both limits.
        if (adapter.supports(35) && (numberOfArrayMembers * 16) <= adapter.getMaximumSafeFullStripeSizeInKB() && 16 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("16", "16");
            if (nvmeStripeSizeList.add("16")) {
                LOGGER.trace("Added the element");
            }
        }

        if (adapter.supports(36) && (numberOfArrayMembers * 32) <= adapter.getMaximumSafeFullStripeSizeInKB() && 32 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("32", "32");
            if (nvmeStripeSizeList.add("32")) {
                LOGGER.trace("Added the element");
            }
        }

        if (adapter.supports(37) && (numberOfArrayMembers * 64) <= adapter.getMaximumSafeFullStripeSizeInKB() && 64 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("64", "64");
            if (nvmeStripeSizeList.add("64")) {
                LOGGER.trace("Added the element");
            }
        }

        if (adapter.supports(38) && (numberOfArrayMembers * 128) <= adapter.getMaximumSafeFullStripeSizeInKB() && 128 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("128", "128");
            if (nvmeStripeSizeList.add("128")) {
                LOGGER.trace("Added the element");
            }
        }

        if (adapter.supports(39) && (numberOfArrayMembers * 256) <= adapter.getMaximumSafeFullStripeSizeInKB() && 256 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("256", "256");
            if (nvmeStripeSizeList.add("256")) {
                LOGGER.trace("Added the element");
            }
        }

        if (adapter.supports(97) && (numberOfArrayMembers * 512) <= adapter.getMaximumSafeFullStripeSizeInKB() && 512 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("512", "512");
            if (nvmeStripeSizeList.add("512")) {
                LOGGER.trace("Added the element");
            }
        }

        if (adapter.supports(98) && (numberOfArrayMembers * 1024) <= adapter.getMaximumSafeFullStripeSizeInKB() && 1024 <= adapter.getMaxNVMeStripeSizeKB()) {
            nvmeStripeMap.put("1024", "1024");
            if (nvmeStripeSizeList.add("1024")) {
                LOGGER.trace("Added the element");
            }
        }

        // Results are returned under two keys. The list keeps ascending order for display, and the
        // map pairs each size with itself as label and value.
        nvmestripeSizeMap.put("nvmeStripeSizeList", nvmeStripeSizeList);
        nvmestripeSizeMap.put("nvmeStripeMap", nvmeStripeMap);

        return nvmestripeSizeMap;
    }

    /**
     * This API is to get PhysicalDevice Warning Display String
     *
     * @param ccodeHardDrive Instance of CcodeHardDrive
     * @return String
     */
    public static String getPhysicalDeviceWarningDisplayString(CcodeHardDrive ccodeHardDrive) {
        String physicalDeviceBootTypeString = null;
        if (ccodeHardDrive == null) {
            LOGGER.info("ccodeHardDrive is null, returning");
        } else {
            // When the enclosure ID equals Integer.MAX_VALUE, the enclosure is left out of the
            // label, and the same holds for the backplane. Branches are tried in order: without an
            // enclosure, multi-actuator drives add a LUN; without either, only connector and slot
            // show; with a backplane but no enclosure, the backplane is included; with an
            // enclosure, multi-actuator drives add a LUN; the rest show connector, enclosure and
            // slot. LUN labels also require the adapter to support 275.
            if (ccodeHardDrive.getEnclosureID() == Integer.MAX_VALUE && ccodeHardDrive.getAdapter().supports(275) && ccodeHardDrive.isMultiActuatorDrive()) {
                physicalDeviceBootTypeString = (getMsgNls().getString("physicalDevice") + " [" + ccodeHardDrive.getConnectorName() + ": " + getMsgNls().getString("slot") + " " + ccodeHardDrive.getSlotID() + ": " + JCRMUtil.nls("lun") + " " + ccodeHardDrive.getLunID() + "]");
            } else if (ccodeHardDrive.getEnclosureID() == Integer.MAX_VALUE && ccodeHardDrive.getBackplaneID() == Integer.MAX_VALUE) {
                physicalDeviceBootTypeString = (getMsgNls().getString("physicalDevice") + " [" + ccodeHardDrive.getConnectorName() + ": " + getMsgNls().getString("slot") + " " + ccodeHardDrive.getSlotID() + "]");
            } else if (ccodeHardDrive.getEnclosureID() == Integer.MAX_VALUE && ccodeHardDrive.getBackplaneID() != Integer.MAX_VALUE) {
                // The result has the shape "<physical device> [<connector>: <backplane> 1: <slot>
                // 4]", with every word label taken from the message bundle.
                physicalDeviceBootTypeString = (getMsgNls().getString("physicalDevice") + " [" + ccodeHardDrive.getConnectorName() + ": " + getMsgNls().getString("backplane") + " " + ccodeHardDrive.getBackplaneID() + ": " + getMsgNls().getString("slot") + " " + ccodeHardDrive.getSlotID() + "]");
            } else if (ccodeHardDrive.getAdapter().supports(275) && ccodeHardDrive.isMultiActuatorDrive()) {
                physicalDeviceBootTypeString = (getMsgNls().getString("physicalDevice") + " [" + ccodeHardDrive.getConnectorName() + ": " + getMsgNls().getString("enclosure") + " " + ccodeHardDrive.getEnclosureID() + ": " + getMsgNls().getString("slot") + " " + ccodeHardDrive.getSlotID() + ": " + JCRMUtil.nls("lun") + " " + ccodeHardDrive.getLunID() + "]");
            } else {
                physicalDeviceBootTypeString = (getMsgNls().getString("physicalDevice") + " [" + ccodeHardDrive.getConnectorName() + ": " + getMsgNls().getString("enclosure") + " " + ccodeHardDrive.getEnclosureID() + ": " + getMsgNls().getString("slot") + " " + ccodeHardDrive.getSlotID() + "]");
            }

        }
        return physicalDeviceBootTypeString;
    }

    /**
     * The API is use to get the display name of the raid level.
     *
     * @param level Instance of int
     * @return String
     */
    public static String getRaidLevel(int level) {
        // Level codes are not contiguous: for example, 11 is RAID 1E and 110 is RAID 10. Any
        // unlisted code, such as 2, gives "Unkown".
        switch (level) {
            case 0:
                return "RAID 0";
            case 1:
                return "RAID 1";
            case 3:
                return "RAID 3";
            case 4:
                return "RAID 4";
            case 5:
                return "RAID 5";
            case 6:
                return "RAID 6";
            case 11:
                return "RAID 1E";
            case 13:
                return "JBOD Disk";
            case 14:
                return "RAID 1 Triple";
            case 15:
                return "RAID 10 Triple";
            case 18:
                return "RAID 6RS";
            case 19:
                return "RAID 60RS";
            case 52:
                return "RAID 5EE";
            case 94:
                return "RAID 5E";
            case 100:
                return "RAID 00";
            case 110:
                return "RAID 10";
            case 111:
                return "RAID 1E0";
            case 150:
                return "RAID 50";
            case 151:
                return "RAID 5E0";
            case 160:
                return "RAID 60";
            default:
                return "Unkown";
        }
    }

    /**
     * This API is to Get RequestEndPoint
     *
     * @param dataProc Instance of AbstractDataProc
     * @return String
     */
    public static String getRequestEndPoint(AbstractDataProc dataProc) {
        // Returns the cached configuration's server name when it is set, otherwise its host IP. It
        // returns an empty string when there is no data processor or no cached configuration.
        if (dataProc != null) {
            if (dataProc.getCachedConfig() != null) {
                RaidSystem raidSystem = dataProc.getCachedConfig();
                if (raidSystem != null) {
                    if (raidSystem.getServerName() != null && raidSystem.getServerName().equalsIgnoreCase(raidSystem.getHostIP())) {
                        return raidSystem.getServerName();
                    }
                    if (raidSystem.getServerName() != null) {
                        return raidSystem.getServerName();
                    } else {
                        return raidSystem.getHostIP();
                    }
                } else {
                    LOGGER.error("raidSystem is null");
                }
            }

        }
        return "";
    }

    /**
     * This API is used to get the SED Security Status
     *
     * @param sedState Instance of int
     * @return String
     */
    public static String getSEDSecurityStatus(int sedState) {
        // 0 is unlocked, 1 is locked, 255 is not applicable and anything else is unknown.
        // Elsewhere in this class, getSedSecurityStatus() == 1 is what excludes locked drives.
        switch (sedState) {
            case 0:
                return "Unlocked";
            case 1:
                return "Locked";
            case 255:
                return "Not Applicable";
            default:
                return "Unknown";
        }
    }

    /**
     * This API is used to get the size in GB
     *
     * @param size Instance of double
     * @return double
     */
    public static double getSizeInGB(double size) {
        if (size < 0) {
            LOGGER.trace("size is negative");
        }
        // The size is treated as 512-byte sectors. 1024 * 1024 * 1024 is 1,073,741,824, which
        // still fits in an int, and the division is done in double because size is a double. For
        // example, 4,194,304 sectors gives 2.0.
        return MaxviewUtil.formatDouble(size * 512 / (1024 * 1024 * 1024));
    }

    /**
     * This API is used to get the string value for given fetch flush mode of
     * type int
     *
     * @param fetchFlushMode Instance of int.
     * @return - String fetchFlushModeValue.
     */
    public static String getStringValueForFetchFlushMode(int fetchFlushMode) {
        // Codes 1 to 3 name the three modes. Any other code gives "Unkown".
        switch (fetchFlushMode) {
            case 1:
                return "Aggressive";
            case 2:
                return "Normal";
            case 3:
                return "Passive";
            default:
                return "Unkown";
        }
    }

    /**
     * This API is used to utility method to get user friendly string value for
     * an int value which indicates LD Properties.
     *
     * @param deviceProperty Instance of int
     * @return - String , attributeValue
     */
    public static String getStringValueForLDPartition(int deviceProperty) {
        // 0 is Bootable, 1 is Partitioned and 2 is UnPartitioned. Any other value gives "Unkown".
        switch (deviceProperty) {
            case 0:
                return "Bootable";
            case 1:
                return "Partitioned";
            case 2:
                return "UnPartitioned";
            default:
                return "Unkown";
        }
    }

    /**
     * This method is used to get the user friendly string value for the given
     * state.
     *
     * @param state Instance of int
     * @return String
     */
    public static String getStringValueForState(int state) {
        // 0 is Offline, 1 is Online and 2 is SubOptimal. Any other state gives "Unkown".
        switch (state) {
            case 0:
                return "Offline";
            case 1:
                return "Online";
            case 2:
                return "SubOptimal";
            default:
                return "Unkown";
        }
    }

    /**
     * This API is to get String Value For Volumes Type
     *
     * @param volumeType Instance of int
     * @return String
     */
    public static String getStringValueForVolumeType(int volumeType) {
        // Codes 1 to 3 name the volume types. Other codes return an empty string rather than an
        // "unknown" label.
        switch (volumeType) {
            case 1:
                return "Tiered";
            case 2:
                return "Cached";
            case 3:
                return "Cached LD";
            default:
                return "";
        }
    }

    /**
     * This API returns the tab level icon ("error" or "warning") based on the
     * errors and warnings of the object.
     *
     * @param raidObject Instance of RaidObject
     * @param alertCode Instance of List
     * @return String
     */
    public static String getTabLevelIcon(RaidObject raidObject, List<Integer> alertCode) {
        // This uses the same code filter as getDeviceAlertDetails, but only warnings (level 1) and
        // errors (levels 2 and 3) matter. Information alerts and a managed system's connection
        // state are not considered. The result is "error", "warning", or an empty string when
        // neither occurs or an argument is null.
        String icon = "";

        if (raidObject == null) {
            LOGGER.info("raidObject is null, returning");
            return icon;
        }

        if (alertCode == null) {
            LOGGER.info("alertCode is null, returning");
            return icon;
        }

        Map<Boolean, List<DeviceAlerts>> deviceAlertsGroupByAlertCodes = new HashMap<Boolean, List<DeviceAlerts>>();
        List<DeviceAlerts> allDeviceAlertList = Collections.list(raidObject.getDeviceAlerts());
        List<DeviceAlerts> validDeviceAlertList = new ArrayList<DeviceAlerts>();

        for (DeviceAlerts eachDeviceAlerts : allDeviceAlertList) {
            if (alertCode.contains(eachDeviceAlerts.getDeviceAlertCode())) {
                if (validDeviceAlertList.add(eachDeviceAlerts)) {
                    LOGGER.trace("Added the element");
                }
            }
        }

        // The single true entry makes the map and the loop below the same as copying
        // validDeviceAlertList in order.
        deviceAlertsGroupByAlertCodes.put(true, validDeviceAlertList);
        List<DeviceAlerts> deviceAlertGroupedList = new ArrayList<DeviceAlerts>();

        for (Map.Entry<Boolean, List<DeviceAlerts>> enrty : deviceAlertsGroupByAlertCodes.entrySet()) {
            if (enrty.getKey()) {
                if (deviceAlertGroupedList.addAll(enrty.getValue())) {
                    LOGGER.trace("Added the elements");
                }
            }
        }

        List<DeviceAlerts> deviceAlertCopiedList = new ArrayList<DeviceAlerts>(deviceAlertGroupedList);
        int warningCount = 0;
        int errorCount = 0;
        for (DeviceAlerts deviceAlert : deviceAlertCopiedList) {
            if (deviceAlert.getDeviceAlertLevel() == 1) {
                warningCount = Math.addExact(warningCount, 1);
            }
            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                errorCount = Math.addExact(errorCount, 1);
            }
        }
        if (errorCount > 0) {
            icon = "error";
        } else if (errorCount == 0 && warningCount > 0) {
            icon = "warning";
        }
        return icon;
    }

    /**
     * This method is to get the TreeNodeName
     *
     * @param origName Instance of String
     * @return String
     */
    public static String getTreeNodeName(String origName) {
        // Keeps the text before the first hyphen. "alpha-beta-gamma" gives "alpha", and a name
        // without a hyphen is returned whole. Null becomes an empty string.
        if (origName == null) {
            return "";
        }
        int index = origName.indexOf("-");
        if (index >= 0) {
            return origName.substring(0, index);
        }
        return origName;
    }

    /**
     * This API is to get Unit Of Size
     *
     * @param sizeInSectors Instance of long
     * @return String
     */
    public static String getUnitOfSize(long sizeInSectors) {
        if (sizeInSectors < 0) {
            LOGGER.trace("sizeInSectors is negative");
        }
        // Integer division of bytes by 1024³ gives whole gigabytes, and 1024 or more reports TB.
        // The switch point is 2,147,483,648 sectors (1 TiB). At 2,147,483,647 sectors the quotient
        // is 1023, so the result is GB.
        sizeInSectors = sizeInSectors * 512L;
        if (((sizeInSectors) / (1024L * 1024L * 1024L)) >= 1024L) {
            return "TB";
        } else {
            return "GB";
        }
    }

    /**
     * This API is used to check if the selected Array has any valid drive to
     * perform Change Drive Technology Operation
     *
     * @param array Instance of CcodeArray
     * @return boolean
     */
    public static boolean hasValidDriveForChangeDriveTypeOperation(CcodeArray array) {
        if (array == null) {
            LOGGER.info("array is null, returning");
            return false;
        }
        // Every physical device on the array's adapter is scanned, and devices that are not
        // CcodeHardDrive are skipped. Each eligible drive is grouped under a key built from
        // interface type, spinning flag and SED type.
        Vector<HardDrive> physicalDeviceCollection = array.getAdapter().getPhysicalDeviceCollection(null);
        Map<String, Integer> validDriveCountMap = new HashMap<String, Integer>();
        for (Object eachPhysicalDevice : physicalDeviceCollection) {
            PhysicalDevice physicalDevice = (PhysicalDevice) eachPhysicalDevice;
            if (!(physicalDevice instanceof CcodeHardDrive)) {
                continue;
            }
            CcodeHardDrive drive = (CcodeHardDrive) physicalDevice;
            Vector<HardDrive> arrayMembers = array.getPhysicalDeviceCollection(null);
            CcodeHardDrive arrayMemberDrive = (CcodeHardDrive) arrayMembers.get(0);
            int interfaceType = drive.getInterfaceType();
            String interfaceTypeInString = "";
            // The key has the form "<interfaceType>_<nonSpinning>_<sedType>", with "Not
            // Applicable" as the SED part when the controller has no SED encryption, for example
            // "5_true_Not Applicable". An interface type below 1 is only logged, and the drive
            // keeps an empty key.
            if (interfaceType >= 1) {
                if (((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption()) {
                    interfaceTypeInString = interfaceType + "_" + drive.isNonSpinning() + "_" + drive.getSedTypeInString();
                } else {
                    interfaceTypeInString = interfaceType + "_" + drive.isNonSpinning() + "_" + "Not Applicable";
                }

            } else {
                LOGGER.error("The value of Interface Type is Not Available. Current Interface Type value is " + interfaceType);
            }
            // A drive is skipped if any of these holds: it is data-locked, failed due to PSA or
            // SED-locked (status 1); it is not free, where free means state 129, or state 255 and
            // "Unassigned" outside spare activation mode; the two-argument check finds it the same
            // technology as the array; its SMR type or block size differs; or it is too small. Its
            // MB must reach the array's used size per member, and its usable blocks must reach
            // total minus unused, divided by the member count.
            if (drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked") || drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || (drive.getSedSecurityStatus() == 1) || ((((CcodeAdapter) drive.getAdapter()).isSpareActivationMode() || (drive.getState() != 255) || !drive.getDriveConfigurationType().equals("Unassigned")) && drive.getState() != 129) || !hasValidDriveForChangeDriveTypeOperation(array, drive) || (drive.getSMRDriveType() != array.getSmrDriveZonedType()) || !array.getBlockSizeAsString().equalsIgnoreCase(drive.getBlockSizeAsString()) || (drive.getSizeInMB() < array.getUsedSize() / array.getPhysicalDeviceCollection(null).size()) || (drive.getNumOfUsableBlocks() < (array.getTotalSize() - Long.valueOf(array.getUnUsedSpace())) / array.getPhysicalDeviceCollection(null).size())) {
                continue;
            }
            int count = 0;
            if (validDriveCountMap.get(interfaceTypeInString) == null) {
                count = 0;
            } else {
                count = validDriveCountMap.get(interfaceTypeInString);
            }

            // A missing key counts from 0, and addExact guards the increment against int overflow.
            validDriveCountMap.put(interfaceTypeInString, Math.addExact(count, 1));
        }

        // The result is true when any single group holds at least as many eligible drives as the
        // array has members. For example, a 3-member array with eligible drives keyed A, A, A, B
        // returns true because A has 3, while A, A, B, B returns false.
        int arrayMemberDriveCount = array.getPhysicalDeviceCollection(null).size();
        for (Map.Entry<String, Integer> entry : validDriveCountMap.entrySet()) {
            if (entry.getValue() >= arrayMemberDriveCount) {
                return true;
            }
        }
        return false;
    }

    /**
     * This API is used to check if the selected hard drive differs from the
     * array members (this is useful for Change Drive Technology Operation)
     *
     * @param array Instance of CcodeArray
     * @param hardDrive Instance of CcodeHardDrive
     * @return boolean
     */
    public static boolean hasValidDriveForChangeDriveTypeOperation(CcodeArray array, CcodeHardDrive hardDrive) {
        // Holds LOCK for the whole check, which is shared with the restore threads. array and
        // hardDrive must be non-null, and element 0 of both the array's physical devices and its
        // logical devices is read, so the array needs at least one of each.
        synchronized (LOCK) {
            if (array == null) {
                LOGGER.trace("array is null");
            }
            if (hardDrive == null) {
                LOGGER.trace("hardDrive is null");
            }
            CcodeAdapter ccodeAdapter = (CcodeAdapter) array.getAdapter();
            String arrayInterfaceTypeStr = array.getInterfaceTypeStr();
            String hardDriveInterfaceTypeStr = "";
            boolean nonSpinningArray = ((CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0)).isNonSpinning();
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) array.getLogicalDeviceCollection(null).get(0);

            // The drive's type label comes from its interface code (5 gives SAS, 2 gives SATA, 8
            // gives NVMe SSD) and its block size ("512" or "4K"). NVMe labels are set only when
            // the adapter supports 253 and 254 and the first logical drive's stripe size is within
            // the adapter's NVMe maximum. In every other case the label stays empty.
            if (hardDrive.getInterfaceType() == 5 && hardDrive.getBlockSizeAsString().equalsIgnoreCase("512")) {
                hardDriveInterfaceTypeStr = "SAS";
            } else if (((hardDrive.getInterfaceType() == 5)) && hardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")) {
                hardDriveInterfaceTypeStr = "SAS 4K";
            } else if ((hardDrive.getInterfaceType() == 2) && hardDrive.getBlockSizeAsString().equalsIgnoreCase("512")) {
                hardDriveInterfaceTypeStr = "SATA";
            } else if ((hardDrive.getInterfaceType() == 2) && hardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")) {
                hardDriveInterfaceTypeStr = "SATA 4K";
            } else if ((hardDrive.getInterfaceType() == 8) && hardDrive.getBlockSizeAsString().equalsIgnoreCase("512")) {
                if (array.getAdapter().supports(253) && array.getAdapter().supports(254) && ccodeLogicalDrive.getStripeSize() <= ccodeAdapter.getMaxNVMeStripeSizeKB()) {
                    hardDriveInterfaceTypeStr = "NVMe SSD";
                }
            } else if ((hardDrive.getInterfaceType() == 8) && hardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")) {
                if (ccodeLogicalDrive.getStripeSize() <= ccodeAdapter.getMaxNVMeStripeSizeKB()) {
                    if (array.getAdapter().supports(253) && array.getAdapter().supports(254)) {
                        hardDriveInterfaceTypeStr = "NVMe SSD 4K";
                    }
                }
            }

            // The array's interface text is looked for inside the drive's label, ignoring case.
            // Array "SAS" and drive "SAS 4K" match, but array "SATA" and drive "SAS" do not. No
            // match means the drive differs, and the else branch returns true.
            if (containsIgnoreCase(arrayInterfaceTypeStr, hardDriveInterfaceTypeStr)) {
                // The same interface with a different spinning flag, solid state versus rotating,
                // also counts as different.
                if (nonSpinningArray != hardDrive.isNonSpinning()) {
                    return true;
                } else {
                    // With controller SED encryption on, a same-technology drive still counts as
                    // different in three cases. Two apply when isConfiguredMixedSEDTypeOrNonSED is
                    // false: the drive is self-encrypting with a SED type other than the array's
                    // configured type, or the drive is not self-encrypting. The third applies when
                    // that flag is true and the drive is self-encrypting.
                    if (ccodeAdapter.isControllerSEDEncryption()) {
                        if (!array.isConfiguredMixedSEDTypeOrNonSED()) {
                            if ((hardDrive.isSelfEncryptingDrive())) {
                                if (array.getConfiguredWithSEDType() != hardDrive.getSedType()) {
                                    return true;
                                }
                            }
                        }
                        if (!array.isConfiguredMixedSEDTypeOrNonSED()) {
                            if ((!hardDrive.isSelfEncryptingDrive())) {
                                return true;
                            }
                        }
                        if (array.isConfiguredMixedSEDTypeOrNonSED() && (hardDrive.isSelfEncryptingDrive())) {
                            return true;
                        } else {
                            // Under encryption mode 2, with a SED-encrypted array and a
                            // self-encrypting drive, a controller status naming any of the four
                            // key-wait steps returns false here.
                            if (((CcodeAdapter) array.getAdapter()).getControllerSEDEncryptionMode() == 2) {
                                if (array.isSedBasedEncryptedArray()) {
                                    if (hardDrive.isSelfEncryptingDrive()) {
                                        if (containsIgnoreCase("Waiting On Create Key", (((CcodeAdapter) array.getAdapter()).getControllerSEDEncryptionStatus())) || (containsIgnoreCase("Waiting On ReKey", ((CcodeAdapter) array.getAdapter()).getControllerSEDEncryptionStatus()))) {

                                            return false;
                                        }
                                        if (containsIgnoreCase("Waiting On Controller Password", ((CcodeAdapter) array.getAdapter()).getControllerSEDEncryptionStatus()) || (containsIgnoreCase("Waiting On Master Key", ((CcodeAdapter) array.getAdapter()).getControllerSEDEncryptionStatus()))) {
                                            return false;
                                        }

                                    }

                                }

                            }
                        }
                    }
                }
            } else {
                return true;
            }
            // false means the drive matches the array's technology, so the one-argument overload
            // skips it.
            return false;
        }
    }

    /**
     * This API is used to check if the selected drive has valid drive or not
     *
     * @param ccodeArray Instance of CcodeArray
     * @return boolean
     */
    public static boolean hasValidDriveForDedicatedSpare(CcodeArray ccodeArray) {
        if (ccodeArray == null) {
            LOGGER.info("ccodeArray is null returning");
            return false;
        }
        // Returns true as soon as one drive on the adapter qualifies as a dedicated spare for this
        // array.
        Vector<HardDrive> physicalDeviceCollection = ccodeArray.getAdapter().getPhysicalDeviceCollection(null);
        int validDriveCount = 0;
        for (Object eachPhysicalDevice : physicalDeviceCollection) {
            PhysicalDevice physicalDevice = (PhysicalDevice) eachPhysicalDevice;
            if (!(physicalDevice instanceof CcodeHardDrive)) {
                continue;
            }
            CcodeHardDrive drive = (CcodeHardDrive) physicalDevice;
            // A candidate must be unassigned or in state 129, at least the array's minimum member
            // size, of the same interface type as the array, and of the same SMR type.
            if ((drive.getDriveConfigurationType().equals("Unassigned") || drive.getState() == 129) && drive.getSize() >= ccodeArray.getPhysicalDeviceMinSize() && ccodeArray.hasSameInterfaceTypeAsDrive(drive) && (drive.getSMRDriveType() == ccodeArray.getSmrDriveZonedType())) {

                // The break below ends the scan at the first drive this block counts. A
                // boot-connector mismatch or a locked SED drive lets the scan go on to later
                // drives.
                if (ccodeArray.isArrayOnBootConnector() == drive.isDriveOnBootConnector()) {
                    // A self-encrypting drive counts only when it is not locked (status 1). Under
                    // encryption mode 2 with a SED-encrypted array, it also needs a controller
                    // status free of the key-wait phrases. A non-SED drive counts directly.
                    if (drive.isSelfEncryptingDrive()) {
                        if (drive.getSedSecurityStatus() != 1) {
                            if (((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionMode() == 2) {
                                if (ccodeArray.isSedBasedEncryptedArray()) {
                                    if (validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus((CcodeAdapter) ccodeArray.getAdapter())) {
                                        validDriveCount = Math.addExact(validDriveCount, 1);
                                    }
                                } else {
                                    validDriveCount = Math.addExact(validDriveCount, 1);
                                }
                            } else {
                                validDriveCount = Math.addExact(validDriveCount, 1);
                            }
                        }
                    } else {
                        validDriveCount = Math.addExact(validDriveCount, 1);
                    }
                }
                if (validDriveCount > 0) {
                    break;
                }
            }
        }
        if (validDriveCount == 0) {
            return false;
        }
        return true;
    }

    /**
     * This API is used to check if the selected Array has any valid drive to
     * perform Move Drive Technology Operation
     *
     * @param array Instance of CcodeArray
     * @return boolean
     */
    public static boolean hasValidDriveForMoveDriveTypeOperation(CcodeArray array) {
        if (array == null) {
            LOGGER.info("ccodeArray is null returning");
            return false;
        }
        int validDriveCount = 0;
        // Element 0 of the array's members supplies the spinning flag that candidates must match,
        // so the array must have at least one member.
        CcodeHardDrive arrayMember = (CcodeHardDrive) array.getPhysicalDeviceCollection(null).get(0);
        CcodeAdapter ccodeAdapter = (CcodeAdapter) array.getAdapter();
        Vector<HardDrive> physicalDeviceCollection = ccodeAdapter.getPhysicalDeviceCollection(null);
        // A single-member array is handled only when the controller supports logical-drive move.
        // Otherwise the result is false without any scan.
        if (!(ccodeAdapter.supports(Adapter.CONTROLLER_SUPPORTS_LOGICALDRIVE_MOVE)) && array.getPhysicalDeviceCollection(null).size() == 1) {
            return false;
        }
        for (Object physicalDevice : physicalDeviceCollection) {
            PhysicalDevice ccodeHardDrive = (PhysicalDevice) physicalDevice;
            if (ccodeHardDrive instanceof CcodeHardDrive) {
                CcodeHardDrive pdrive = (CcodeHardDrive) ccodeHardDrive;
                // Excluded are drives that are PSA-failed, data-locked or SED-locked. So are
                // drives holding an OS partition beyond the reserved one, drives unsupported for
                // RAID, and drives that are not free (state 129, or state 255 and "Unassigned"
                // outside spare activation). Drives that differ from the array in interface, SMR
                // type, block size, boot-connector placement or spinning flag are excluded too.
                if (pdrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || pdrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked") || pdrive.getSedSecurityStatus() == 1 || (pdrive.isContainsOSPartition() && !pdrive.isContainsOnlyReservedPartition()) || pdrive.getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration") || ((((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode() || (pdrive.getState() != 255) || !pdrive.getDriveConfigurationType().equals("Unassigned")) && (pdrive.getState() != 129)) || !array.hasSimilarInterfaceTypeAsDrive(pdrive) || pdrive.getSMRDriveType() != array.getSmrDriveZonedType() || !array.getBlockSizeAsString().equalsIgnoreCase(pdrive.getBlockSizeAsString()) || array.isArrayOnBootConnector() != pdrive.isDriveOnBootConnector() || (arrayMember.isNonSpinning() != pdrive.isNonSpinning())) {
                    continue;
                }
                // A drive is also passed over when the array's used size exceeds the drive's MB
                // and either the array has at most one drive or the drive's usable blocks fall
                // below total size divided by the member count. For example, used 500,000 against
                // a 400,000 MB drive in a 2-member array whose blocks fall short of half the total
                // is skipped.
                if ((array.getHardDriveCount() <= 1 || pdrive.getNumOfUsableBlocks() < array.getTotalSize() / (array.getPhysicalDeviceCollection(null).size())) && (array.getUsedSize() > pdrive.getSizeInMB())) {
                    continue;
                }

                // With controller SED encryption on, three cases apply. A SED-configured array
                // whose members share interface and SED type needs a drive of that SED type that
                // is not locked, has not failed locking or range-length qualification, and either
                // is owned as the code checks (not "Foreign") or is in factory state, plus the
                // key-wait check under mode 2 with a SED-encrypted array. The non-SED counterpart
                // accepts only non-SED drives. Any other array accepts the drive.
                if (ccodeAdapter.isControllerSEDEncryption()) {
                    if (array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive() && array.isArrayConfiguredWithSED()) {
                        if (array.getConfiguredWithSEDType() == pdrive.getSedType() && pdrive.getSedSecurityStatus() != 1 && !pdrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !pdrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set") && ((containsIgnoreCase("MCHP", pdrive.getSedOwnershipStatus()) && !(containsIgnoreCase("Foreign", pdrive.getSedOwnershipStatus()))) || pdrive.isOriginalFactoryState())) {
                            if (((CcodeAdapter) array.getAdapter()).getControllerSEDEncryptionMode() == 2) {
                                if (array.isSedBasedEncryptedArray()) {
                                    if (validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus((CcodeAdapter) array.getAdapter())) {
                                        validDriveCount = Math.addExact(validDriveCount, 1);
                                    }
                                } else {
                                    validDriveCount = Math.addExact(validDriveCount, 1);
                                }
                            } else {
                                validDriveCount = Math.addExact(validDriveCount, 1);
                            }
                        }
                    } else if (array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive() && !array.isArrayConfiguredWithSED()) {
                        if (!(pdrive.isSelfEncryptingDrive())) {
                            validDriveCount = Math.addExact(validDriveCount, 1);
                        }
                    } else {
                        validDriveCount = Math.addExact(validDriveCount, 1);
                    }
                } else {
                    validDriveCount = Math.addExact(validDriveCount, 1);
                }
            }

        }
        // One eligible drive is enough here. The change-type check, by contrast, needs as many
        // drives of one kind as the array has members.
        if (validDriveCount > 0) {
            return true;
        }
        return false;
    }

    /**
     * This API is used to check if the selected logical device has valid drive
     * or not for Move Logical Devices to New Array operation
     *
     * @param ccodeLogicalDrive Instance of CcodeLogicalDrive
     * @return boolean
     */
    public static boolean hasValidDriveForMoveLogicalOnNewArrayOperation(CcodeLogicalDrive ccodeLogicalDrive) {
        // Fifteen counters: plain, Opal (SED type 0) and Enterprise (SED type 1) for each of SAS
        // SSD, SATA SSD, SAS HDD, SATA HDD and NVMe SSD.
        int validSASSSDDriveCountForMoveLogicalOperation = 0;
        int validSATASSDDriveCountForMoveLogicalOperation = 0;
        int validSASHDDDriveCountForMoveLogicalOperation = 0;
        int validSATAHDDDriveCountForMoveLogicalOperation = 0;
        int validNVMeSSDDriveCountForMoveLogicalOperation = 0;

        int validSASSSDSEDOpalDriveCountForMoveLogicalOperation = 0;
        int validSATASSDSEDOpalDriveCountForMoveLogicalOperation = 0;
        int validSASHDDSEDOpalDriveCountForMoveLogicalOperation = 0;
        int validNVMeSSDSEDOpalDriveCountForMoveLogicalOperation = 0;
        int validSATAHDDSEDOpalDriveCountForMoveLogicalOperation = 0;

        int validSASSSDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
        int validSATASSDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
        int validSASHDDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
        int validSATAHDDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
        int validNVMeSSDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;

        if (ccodeLogicalDrive != null) {
            // Without a logical drive, an adapter or an owning array, the method logs at info
            // level and returns false.
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
            if (ccodeAdapter != null) {
                CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
                if (ccodeArray != null) {
                    Vector<HardDrive> drivesCollection = ccodeAdapter.getPhysicalDeviceCollection(null);
                    // Each candidate must be strictly larger, in MB, than the logical drive's
                    // per-member size.
                    long dataSpace = ccodeLogicalDrive.getSizePerMemberDrive();
                    for (Object eachPhysicalDevice : drivesCollection) {
                        PhysicalDevice physicalDevice = (PhysicalDevice) eachPhysicalDevice;
                        if (physicalDevice instanceof CcodeHardDrive) {
                            CcodeHardDrive drive = (CcodeHardDrive) physicalDevice;
                            // A candidate must meet all of these: it is not PSA-failed; it is not
                            // in state 255 during spare activation mode; as a SED drive, it is not
                            // locked and has not failed locking or range-length qualification; it
                            // is larger than the per-member size; it has no OS partition beyond
                            // the reserved one; it has no operation in progress; it is among the
                            // adapter's ready drives; validDrive accepts it; and its block size
                            // matches the source array's.
                            if (!drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") && ((!((CcodeAdapter) drive.getAdapter()).isSpareActivationMode() || (drive.getState() != 255))) && (!drive.isSelfEncryptingDrive() || (!drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set") && (drive.getSedSecurityStatus() != 1))) && drive.getSizeInMB() > dataSpace && (!drive.isContainsOSPartition() || drive.isContainsOSPartition() && drive.isContainsOnlyReservedPartition()) && !drive.hasProgress() && (ccodeAdapter.getReadyDrives().contains(drive)) && drive.validDrive(drive) && ccodeArray.getBlockSizeAsString().equalsIgnoreCase(drive.getBlockSizeAsString())) {
                                // Each drive goes into one category by interface (5 SAS, 2 SATA, 8
                                // NVMe) and spinning flag, and NVMe counts only when the adapter
                                // supports 253 and 254. Under controller SED encryption, SED
                                // drives go to the Opal or Enterprise counter instead of the plain
                                // one. Without SED encryption, every drive is counted as plain.
                                if (drive.getInterfaceType() == 5 && drive.isNonSpinning()) {

                                    // validDrivesForMoveLogicalDeviceOperation depends only on the
                                    // logical drive and the adapter, so it gives the same answer
                                    // for every drive in this loop.
                                    if (validDrivesForMoveLogicalDeviceOperation(ccodeLogicalDrive, ccodeAdapter)) {
                                        if (ccodeAdapter.isControllerSEDEncryption()) {
                                            if (drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
                                                validSASSSDSEDOpalDriveCountForMoveLogicalOperation++;
                                            } else if (drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
                                                validSASSSDSEDEnterpriseDriveCountForMoveLogicalOperation++;
                                            } else {
                                                validSASSSDDriveCountForMoveLogicalOperation++;
                                            }
                                        } else {
                                            validSASSSDDriveCountForMoveLogicalOperation++;
                                        }
                                    }
                                } else if (drive.getInterfaceType() == 2 && drive.isNonSpinning()) {

                                    if (validDrivesForMoveLogicalDeviceOperation(ccodeLogicalDrive, ccodeAdapter)) {
                                        if (ccodeAdapter.isControllerSEDEncryption()) {
                                            if (drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
                                                validSATASSDSEDOpalDriveCountForMoveLogicalOperation++;
                                            } else if (drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
                                                validSATASSDSEDEnterpriseDriveCountForMoveLogicalOperation++;
                                            } else {
                                                validSATASSDDriveCountForMoveLogicalOperation++;
                                            }
                                        } else {
                                            validSATASSDDriveCountForMoveLogicalOperation++;
                                        }

                                    }
                                } else if (drive.getInterfaceType() == 5 && !drive.isNonSpinning()) {
                                    if (validDrivesForMoveLogicalDeviceOperation(ccodeLogicalDrive, ccodeAdapter)) {
                                        if (ccodeAdapter.isControllerSEDEncryption()) {
                                            if (drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
                                                validSASHDDSEDOpalDriveCountForMoveLogicalOperation++;
                                            } else if (drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
                                                validSASHDDSEDEnterpriseDriveCountForMoveLogicalOperation++;
                                            } else {
                                                validSASHDDDriveCountForMoveLogicalOperation++;
                                            }
                                        } else {
                                            validSASHDDDriveCountForMoveLogicalOperation++;
                                        }

                                    }
                                } else if (drive.getInterfaceType() == 2 && !drive.isNonSpinning()) {
                                    if (validDrivesForMoveLogicalDeviceOperation(ccodeLogicalDrive, ccodeAdapter)) {
                                        if (ccodeAdapter.isControllerSEDEncryption()) {
                                            if (drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
                                                validSATAHDDSEDOpalDriveCountForMoveLogicalOperation++;
                                            } else if (drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
                                                validSATAHDDSEDEnterpriseDriveCountForMoveLogicalOperation++;
                                            } else {
                                                validSATAHDDDriveCountForMoveLogicalOperation++;
                                            }
                                        } else {
                                            validSATAHDDDriveCountForMoveLogicalOperation++;
                                        }

                                    }
                                } else if (drive.getInterfaceType() == 8 && drive.isNonSpinning() && ccodeAdapter.supports(253) && ccodeAdapter.supports(254)) {

                                    if (validDrivesForMoveLogicalDeviceOperation(ccodeLogicalDrive, ccodeAdapter)) {
                                        if (ccodeAdapter.isControllerSEDEncryption()) {
                                            if (drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
                                                validNVMeSSDSEDOpalDriveCountForMoveLogicalOperation++;
                                            } else if (drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
                                                validNVMeSSDSEDEnterpriseDriveCountForMoveLogicalOperation++;
                                            } else {
                                                validNVMeSSDDriveCountForMoveLogicalOperation++;
                                            }
                                        } else {
                                            validNVMeSSDDriveCountForMoveLogicalOperation++;
                                        }

                                    }

                                }
                            }
                        }

                    }

                    // The result is true when any one category alone has at least as many drives
                    // as the source array has members. For example, a 2-member array with one SAS
                    // SSD and one SATA SSD available returns false, while two SAS SSDs return
                    // true.
                    if (validSASSSDDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSATASSDDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSASHDDDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSATAHDDDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
                        return true;
                    } else if (validNVMeSSDDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
                        return true;
                    } else if (validSASSSDSEDOpalDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSATASSDSEDOpalDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSASHDDSEDOpalDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSATAHDDSEDOpalDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size()
                            || validSASSSDSEDEnterpriseDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSATASSDSEDEnterpriseDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSASHDDSEDEnterpriseDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validSATAHDDSEDEnterpriseDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validNVMeSSDSEDOpalDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size() || validNVMeSSDSEDEnterpriseDriveCountForMoveLogicalOperation >= ccodeArray.getPhysicalDeviceCollection(null).size()) {
                        return true;
                    }
                }
            }
        }
        LOGGER.info("Does not have a valid drive for move logical device operation");
        return false;
    }

    /**
     * Blocks the move in one case only: encryption mode 2, a SED-based encrypted logical drive,
     * and a controller status showing a pending key step. Null arguments return false.
     */
    private static boolean validDrivesForMoveLogicalDeviceOperation(CcodeLogicalDrive ccodeLogicalDrive, CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.info("ccodeAdapter is null returning");
            return false;
        }
        if (ccodeLogicalDrive == null) {
            LOGGER.info("ccodeLogicalDrive is null returning");
            return false;
        }
        if (ccodeAdapter.getControllerSEDEncryptionMode() == 2) {
            if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice()) {
                if (validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus(ccodeAdapter)) {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * This API is to check if all controller status is not OK
     *
     * @param managedSystem Instance of ManagedSystem
     * @return boolean
     */
    public static boolean isAllControllerStatusNotOk(ManagedSystem managedSystem) {
        if (managedSystem == null) {
            LOGGER.info("managedSystem is null returning");
            return false;
        }
        // Counts adapters whose status is 14 and compares the count with getAdapterCount(). A
        // system whose enumeration is empty and whose count is 0 therefore returns true.
        int controllerNotOKCount = 0;
        RaidSystem system = managedSystem.getRaidSystemForTree();
        for (Enumeration adapterEnumerator = system.enumerateAdapters(); adapterEnumerator.hasMoreElements();) {
            Adapter adapter = (Adapter) adapterEnumerator.nextElement();
            if (adapter.getStatus() == 14) {
                controllerNotOKCount = Math.addExact(controllerNotOKCount, 1);
            }
        }
        if (controllerNotOKCount == system.getAdapterCount()) {
            return true;
        }
        return false;
    }

    /**
     * This API is to check if any controller status has encryption is enabled
     *
     * @param managedSystem Instance of ManagedSystem
     * @return boolean
     */
    public static boolean isAnyControllerHasEncryptionEnabled(ManagedSystem managedSystem) {
        if (managedSystem == null) {
            LOGGER.trace("ManagedSystem is null");
        }
        // A null system above is only logged, and this line dereferences it, so callers must pass
        // a system.
        RaidSystem system = managedSystem.getRaidSystemForTree();
        for (Enumeration adapterEnumerator = system.enumerateAdapters(); adapterEnumerator.hasMoreElements();) {
            Adapter adapter = (Adapter) adapterEnumerator.nextElement();
            // Only CcodeAdapter instances are inspected. The first one with SED encryption or a
            // configured crypto-officer password returns true.
            if (adapter instanceof CcodeAdapter) {
                CcodeAdapter ccodeAdapter = (CcodeAdapter) adapter;
                if (ccodeAdapter.isControllerSEDEncryption() || ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * This API is to check whether the String is numeric
     *
     * @param string Instance of String
     * @return boolean
     */
    public static boolean isNumeric(String string) {
        try {
            if (string == null) {
                return false;
            }
            // Accepts whatever Double.valueOf parses: surrounding whitespace, exponents such as
            // "1e3", type suffixes such as "2d", and the words "NaN" and "Infinity". Text such as
            // "12abc" throws NumberFormatException and returns false.
            Double doubleValue = Double.valueOf(string);
            return doubleValue != null;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * This API is used to check Is Selected_Drives With Different_Size or not
     *
     * @param selectedDrives Instance of ArrayList
     * @return boolean
     */
    public static boolean isSelectedDrivesWithDifferentSize(ArrayList<CcodeHardDrive> selectedDrives) {
        // Each drive from index 1 on is compared with the first drive's size, and the first
        // mismatch returns true. For example, sizes 100, 100, 200 return true at index 2. Null,
        // empty and single-element lists return false.
        boolean isSelectedDrivesWithDifferentSize = false;
        if (selectedDrives != null) {
            if (selectedDrives.size() > 1) {
                int selectedDriveCount = 0;
                int nextSelectedDriveCount = 1;
                for (; nextSelectedDriveCount < selectedDrives.size(); nextSelectedDriveCount++) {
                    CcodeHardDrive selectedDrive = (CcodeHardDrive) selectedDrives.get(nextSelectedDriveCount);
                    if (((CcodeHardDrive) selectedDrives.get(selectedDriveCount)).getSize() == selectedDrive.getSize()) {
                        continue;
                    } else {
                        isSelectedDrivesWithDifferentSize = true;
                        return isSelectedDrivesWithDifferentSize;
                    }
                }
            }
        }

        return isSelectedDrivesWithDifferentSize;
    }

    /**
     * This API will add method call related logs to method call logger
     *
     * @param requestMethod String value is the name of the method being
     * requested
     * @param requestArguments Map containing the arguments passed while
     * requesting
     * @param requestEndPoint String value which indicates the IP address of the
     * server to which the request was made
     * @param threadName String value indicating the name of the thread which is
     * used for making the request
     * @param sensitiveData String array of sensitive data
     */
    public static void methodRequestCallLogger(String requestMethod, Map<String, Object> requestArguments, String requestEndPoint, String threadName, String... sensitiveData) {
        try {
            // All five arguments must be non-null. sensitiveData is a varargs array, so a call
            // with no extra arguments passes an empty array and still qualifies. If any argument
            // is null, nothing is logged and the map is left untouched.
            if (requestMethod != null && requestArguments != null && requestEndPoint != null && threadName != null && sensitiveData != null) {

                MaxViewMethodLogEvent maxViewMethodLogEvent = new MaxViewMethodLogEvent();
                maxViewMethodLogEvent.setMethodRequested(true);
                maxViewMethodLogEvent.setRequestMethod(requestMethod);
                maxViewMethodLogEvent.setRequestThreadName(threadName);
                maxViewMethodLogEvent.setRequestEndpoint(requestEndPoint, true);
                maxViewMethodLogEvent.setRequestArguments(requestArguments, sensitiveData);

                // The method-call logger may be absent. In that case no event is written, but the
                // map is still cleared below.
                if (JCRMLogger.getMaxViewMethodCallLogger() != null) {
                    JCRMLogger.getMaxViewMethodCallLogger().info(maxViewMethodLogEvent);
                }

                // After logging, the caller's map is cleared, so callers must not reuse its
                // entries. An unmodifiable map makes clear throw UnsupportedOperationException,
                // which is caught and logged after the event has already been written.
                if (requestArguments != null) {
                    requestArguments.clear();
                }

            } else {
                LOGGER.trace("requestMethod , requestArguments , requestEndPoint , threadName and sensitiveData is null");
            }

        } catch (UnsupportedOperationException e) {
            LOGGER.error("Exception occured while adding to logs to request data for method call logger " + e);
        }
    }

    /**
     * This API will add method call related logs to method call logger
     *
     * @param retValues ArrayList object containing response of execution with
     * status and return code
     * @param methodName String value indicating the name of the method whose
     * response is to be sent
     * @param responseEndpoint String value indicating the IP address of the
     * server to which the response has to be sent
     * @param threadName String value indicating the name of the thread which is
     * being used to send the response
     * @param exception String value whose message has to be printed in case of
     * exception
     */
    public static void methodResponseCallLogger(ArrayList<StorRet> retValues, String methodName, String responseEndpoint, String threadName, String exception) {
        if (retValues == null) {
            LOGGER.trace("retValues is null");
        }
        if (methodName == null) {
            LOGGER.trace("methodName is null");
        }
        if (responseEndpoint == null) {
            LOGGER.trace("responseEndpoint is null");
        }
        if (threadName == null) {
            LOGGER.trace("threadName is null");
        }
        if (exception == null) {
            LOGGER.trace("exception is null");
        }
        // The null checks above only log. retValues is iterated below, so it must not be null.
        MaxViewMethodLogEvent maxViewMethodLogEvent = new MaxViewMethodLogEvent();
        maxViewMethodLogEvent.setResponseForMethod(methodName);
        maxViewMethodLogEvent.setResponseEndpoint(responseEndpoint);
        maxViewMethodLogEvent.setResponseThreadName(threadName);
        maxViewMethodLogEvent.setMethodRequested(false);

        List<Integer> returnCodeList = new ArrayList<Integer>();
        List<String> returnStatusList = new ArrayList<String>();

        // Return codes and StorRet texts are collected in parallel lists, in retValues order. They
        // are stored in List.toString form, for example "[0, 3]".
        for (Object object : retValues) {
            StorRet eachStorRet = (StorRet) object;
            if (returnCodeList.add(eachStorRet.getiAPIReturnCode())) {
                LOGGER.trace("Added the element");
            }
            if (returnStatusList.add(eachStorRet.toString())) {
                LOGGER.trace("Added the element");
            }
        }

        maxViewMethodLogEvent.setResponseCode(returnCodeList.toString());
        maxViewMethodLogEvent.setResponseStatus(returnStatusList.toString());

        // The exception field is set only when a message is given.
        if (exception != null) {
            maxViewMethodLogEvent.setException(exception);
        }

        if (JCRMLogger.getMaxViewMethodCallLogger() != null) {
            JCRMLogger.getMaxViewMethodCallLogger().info(maxViewMethodLogEvent);
        }

    }

    /**
     * This API is used to restore the persisted systems.
     */
    public static void restoreSystems() {
        // Reads the persisted systems and removes duplicates by SystemTable equality. The entry
        // whose IP address equals this host's dynamic address, compared ignoring case, is not
        // restored. Each remaining system gets its own daemon thread, but each thread holds LOCK
        // while calling addSystem, so additions happen one at a time.
        List<SystemTable> systems = ManagedSystemPersistentHelper.readAll();
        List<Thread> list = new ArrayList<Thread>();
        final ServerCommunicator communicator = ServerCommunicator.getInstance();
        if (systems != null) {
            Set<SystemTable> systemsSet = new HashSet<SystemTable>(systems);
            for (final SystemTable system : systemsSet) {
                if (system.getIpAddress().equalsIgnoreCase(JCRMNet.getDynamicHostAddress())) {
                    continue;
                }
                // Each thread captures its own final loop variable, so it adds exactly that one
                // system as a one-element list.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // LOCK serializes the additions and also keeps them from overlapping
                        // hasValidDriveForChangeDriveTypeOperation(array, drive).
                        synchronized (LOCK) {
                            try {
                                List<SystemTable> systemList = new ArrayList<SystemTable>();
                                if (systemList.add(system)) {
                                    LOGGER.trace("Added the element");
                                }
                                communicator.addSystem(systemList, true, false);
                            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | MaxviewException ex) {
                                // A failure for one system is logged inside its own thread, and
                                // the others continue.
                                LOGGER.error("Exception while restoring the system", ex);
                            }
                        }

                    }
                });

                // As daemon threads, these do not keep the JVM alive if it shuts down while
                // restores are still running.
                t.setDaemon(true);
                if (list.add(t)) {
                    LOGGER.trace("Added the element");
                }
                t.start();

            }
        }

        // Joining blocks the caller until every restore thread has ended. An interruption while
        // waiting for one thread is logged, and the loop goes on to join the next.
        for (Thread t : list) {
            try {
                t.join();
            } catch (InterruptedException ex) {
                LOGGER.debug("InterruptedException Occurred", ex.getMessage());
            }
        }

    }

    /**
     * This API is to set Resource Bundle
     *
     * @param locale Instance of Locale
     */
    public static void setResourceBundle(Locale locale) {
        if (locale == null) {
            LOGGER.trace("locale is null");
        }

        // Replaces the static bundle for all later callers of getMsgNls, across threads.
        // ResourceBundle.getBundle throws NullPointerException for a null locale, after the trace
        // log above.
        msgNls = ResourceBundle.getBundle("com.bratavik.maxview.msg.Messages", locale);
    }

    /**
     * This method is used to map the timer string to its value in minutes
     *
     * @param timer Instance of String
     * @return String
     */
    public static String stringToValueMapperForTimer(String timer) {
        // This is the inverse of valueToStringMapperForTimer. Labels are matched ignoring case and
        // turned into minutes as text, so "2 hours" gives "120" and "24 hours" gives "1440". Null
        // returns null. Any other label, including "Never", gives "0", which the reverse method
        // shows as "Never".
        String validTimerValue = null;
        if (timer == null) {
            LOGGER.trace("timer is null");
        } else if (timer.equalsIgnoreCase("3 minutes")) {
            validTimerValue = "3";
        } else if (timer.equalsIgnoreCase("5 minutes")) {
            validTimerValue = "5";
        } else if (timer.equalsIgnoreCase("10 minutes")) {
            validTimerValue = "10";
        } else if (timer.equalsIgnoreCase("20 minutes")) {
            validTimerValue = "20";
        } else if (timer.equalsIgnoreCase("30 minutes")) {
            validTimerValue = "30";
        } else if (timer.equalsIgnoreCase("1 hour")) {
            validTimerValue = "60";
        } else if (timer.equalsIgnoreCase("2 hours")) {
            validTimerValue = "120";
        } else if (timer.equalsIgnoreCase("3 hours")) {
            validTimerValue = "180";
        } else if (timer.equalsIgnoreCase("4 hours")) {
            validTimerValue = "240";
        } else if (timer.equalsIgnoreCase("8 hours")) {
            validTimerValue = "480";
        } else if (timer.equalsIgnoreCase("12 hours")) {
            validTimerValue = "720";
        } else if (timer.equalsIgnoreCase("24 hours")) {
            validTimerValue = "1440";
        } else {
            validTimerValue = "0";
        }
        return validTimerValue;
    }

    /**
     * This API is to Get Valid Drive Count For Change Or Move Drive Operation
     *
     * @param validDrives Instance of map
     * @return Map
     */
    public static Map<String, Integer> validDriveCountForChangeOrMoveDriveOperation(Map<String, Integer> validDrives) {
        // A null map is returned as null. Otherwise the fifteen entries below are always written
        // into the caller's map, overwriting earlier values, and the same map is returned.
        if (validDrives == null) {
            LOGGER.info("validDrives is null, returning");
            return validDrives;
        }
        int validSASSSDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSATASSDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSASHDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSATAHDDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validNVMESSDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSASSEDOpalSSDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSATASEDOpalSSDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSASSEDOpalHDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSATASEDOpalHDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validNVMeSEDOpalDriveCountForChangeOrMoveDriveOperation = 0;
        int validSASSEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSATASEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSASSEDEnterpriseHDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validSATASEDEnterpriseHDDDriveCountForChangeOrMoveDriveOperation = 0;
        int validNVMeSEDEnterpriseDriveCountForChangeOrMoveDriveOperation = 0;

        // The array is not passed in; it is taken from the node currently selected in the
        // "treeBean" backing bean. If that node's object is not a CcodeArray, no drives are
        // counted and every entry is written as 0.
        Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeArray) {
            CcodeArray array = (CcodeArray) raidObject;
            CcodeAdapter ccodeAdapter = (CcodeAdapter) array.getAdapter();
            Vector<HardDrive> drivesCollection = ccodeAdapter.getPhysicalDeviceCollection(null);
            for (Object eachPhysicalDevice : drivesCollection) {
                PhysicalDevice physicalDevice = (PhysicalDevice) eachPhysicalDevice;
                if (physicalDevice instanceof CcodeHardDrive) {
                    CcodeHardDrive pdrive = (CcodeHardDrive) physicalDevice;
                    // This exclusion applies only when the adapter reports support for 275.
                    // Otherwise multi-actuator drives go through the same tests as any other
                    // drive.
                    if ((ccodeAdapter.getAdapter().supports(275)) && pdrive.isMultiActuatorDrive()) {
                        // Multi actuator drives are not counted
                        continue;
                    } else if (!array.getBlockSizeAsString().equalsIgnoreCase(pdrive.getBlockSizeAsString()) || (pdrive.getSizeInMB() < array.getUsedSize() / array.getPhysicalDeviceCollection(null).size())) {
                        // Drives with a different block size, or with fewer MB than the array's
                        // used size divided by its member count, are skipped before
                        // classification. For example, 600,000 used across 3 members needs a drive
                        // of at least 200,000 MB.
                        continue;
                    } else if (pdrive.getInterfaceType() == 5 && pdrive.isNonSpinning() && ((!pdrive.isContainsOSPartition() || pdrive.isContainsOSPartition() && pdrive.isContainsOnlyReservedPartition()))) {
                        // Eligible means no OS partition beyond the reserved one, and either state
                        // 129, or state 255 with "Unassigned" outside spare activation mode. Each
                        // eligible drive raises its plain category count, and SED drives also
                        // raise the Opal (type 0) or Enterprise (type 1) count, so a plain count
                        // includes the SED drives of that kind.
                        if (((!((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode() && pdrive.getState() == 255 && pdrive.getDriveConfigurationType().equals("Unassigned")) || (pdrive.getState() == 129))) {
                            validSASSSDDriveCountForChangeOrMoveDriveOperation = Math.addExact(validSASSSDDriveCountForChangeOrMoveDriveOperation, 1);
                            if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 0) {
                                validSASSEDOpalSSDDriveCountForChangeOrMoveDriveOperation = Math.addExact(validSASSEDOpalSSDDriveCountForChangeOrMoveDriveOperation, 1);
                            } else if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 1) {
                                validSASSEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation = Math.addExact(validSASSEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation, 1);
                            }
                        }
                    } else if (pdrive.getInterfaceType() == 2 && pdrive.isNonSpinning() && ((!pdrive.isContainsOSPartition() || pdrive.isContainsOSPartition() && pdrive.isContainsOnlyReservedPartition()))) {
                        if (((!((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode() && pdrive.getState() == 255 && pdrive.getDriveConfigurationType().equals("Unassigned")) || (pdrive.getState() == 129))) {
                            validSATASSDDriveCountForChangeOrMoveDriveOperation = Math.addExact(validSATASSDDriveCountForChangeOrMoveDriveOperation, 1);
                            if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 0) {
                                validSATASEDOpalSSDDriveCountForChangeOrMoveDriveOperation = Math.addExact(validSATASEDOpalSSDDriveCountForChangeOrMoveDriveOperation, 1);
                            } else if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 1) {
                                validSATASEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation++;
                            }
                        }
                    } else if (pdrive.getInterfaceType() == 5 && !pdrive.isNonSpinning()) {
                        if ((!pdrive.isContainsOSPartition() || pdrive.isContainsOSPartition() && pdrive.isContainsOnlyReservedPartition())) {
                            if (((!((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode() && pdrive.getState() == 255 && pdrive.getDriveConfigurationType().equals("Unassigned")) || (pdrive.getState() == 129))) {
                                validSASHDDDriveCountForChangeOrMoveDriveOperation++;
                                if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 0) {
                                    validSASSEDOpalHDDDriveCountForChangeOrMoveDriveOperation++;
                                } else if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 1) {
                                    validSASSEDEnterpriseHDDDriveCountForChangeOrMoveDriveOperation++;
                                }
                            }
                        }
                    } else if (pdrive.getInterfaceType() == 2 && !pdrive.isNonSpinning()) {
                        if ((!pdrive.isContainsOSPartition() || pdrive.isContainsOSPartition() && pdrive.isContainsOnlyReservedPartition())) {
                            if (((!((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode() && pdrive.getState() == 255 && pdrive.getDriveConfigurationType().equals("Unassigned")) || (pdrive.getState() == 129))) {
                                validSATAHDDDDriveCountForChangeOrMoveDriveOperation++;
                                if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 0) {
                                    validSATASEDOpalHDDDriveCountForChangeOrMoveDriveOperation++;
                                } else if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 1) {
                                    validSATASEDEnterpriseHDDDriveCountForChangeOrMoveDriveOperation++;
                                }
                            }
                        }
                    } else if (pdrive.getInterfaceType() == 8 && pdrive.isNonSpinning()) {
                        if ((!pdrive.isContainsOSPartition() || pdrive.isContainsOSPartition() && pdrive.isContainsOnlyReservedPartition())) {
                            if (((!((CcodeAdapter) pdrive.getAdapter()).isSpareActivationMode() && pdrive.getState() == 255 && pdrive.getDriveConfigurationType().equals("Unassigned")) || (pdrive.getState() == 129))) {
                                // NVMe drives are counted only when the adapter supports both 253
                                // and 254.
                                if (ccodeAdapter.supports(253) && ccodeAdapter.supports(254)) {
                                    validNVMESSDDDriveCountForChangeOrMoveDriveOperation++;
                                    if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 0) {
                                        validNVMeSEDOpalDriveCountForChangeOrMoveDriveOperation++;
                                    } else if (pdrive.isSelfEncryptingDrive() && pdrive.getSedType() == 1) {
                                        validNVMeSEDEnterpriseDriveCountForChangeOrMoveDriveOperation++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Keys combine interface, SED class and media, for example "SAS-Opal-SSD", and callers
        // must look values up by these exact strings.
        validDrives.put("SAS-HDD", validSASHDDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SATA-HDD", validSATAHDDDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SATA-SSD", validSATASSDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SAS-SSD", validSASSSDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("NVME-SSD", validNVMESSDDDriveCountForChangeOrMoveDriveOperation);

        validDrives.put("SAS-Opal-HDD", validSASSEDOpalHDDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SATA-Opal-HDD", validSATASEDOpalHDDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SATA-Opal-SSD", validSATASEDOpalSSDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SAS-Opal-SSD", validSASSEDOpalSSDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("NVME-Opal-SSD", validNVMeSEDOpalDriveCountForChangeOrMoveDriveOperation);

        validDrives.put("SAS-Enterprise-HDD", validSASSEDEnterpriseHDDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SATA-Enterprise-HDD", validSATASEDEnterpriseHDDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SATA-Enterprise-SSD", validSATASEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("SAS-Enterprise-SSD", validSASSEDEnterpriseSSDDriveCountForChangeOrMoveDriveOperation);
        validDrives.put("NVME-Enterprise-SSD", validNVMeSEDEnterpriseDriveCountForChangeOrMoveDriveOperation);
        return validDrives;
    }

    /**
     * This method is used to give user readable values to user
     *
     * @param timer Instance of int
     * @return String
     */
    public static String valueToStringMapperForTimer(int timer) {
        // Only the thirteen listed minute values have labels, with 0 shown as "Never". Any other
        // number returns null.
        String validTimerString = null;
        switch (timer) {
            case 0:
                validTimerString = "Never";
                break;
            case 3:
                validTimerString = "3 minutes";
                break;
            case 5:
                validTimerString = "5 minutes";
                break;
            case 10:
                validTimerString = "10 minutes";
                break;
            case 20:
                validTimerString = "20 minutes";
                break;
            case 30:
                validTimerString = "30 minutes";
                break;
            case 60:
                validTimerString = "1 hour";
                break;
            case 120:
                validTimerString = "2 hours";
                break;
            case 180:
                validTimerString = "3 hours";
                break;
            case 240:
                validTimerString = "4 hours";
                break;
            case 480:
                validTimerString = "8 hours";
                break;
            case 720:
                validTimerString = "12 hours";
                break;
            case 1440:
                validTimerString = "24 hours";
                break;
            default:
                break;
        }
        return validTimerString;
    }

    /**
     * This API is to Check Valid Drive Count For SED Remote Encryption Based On
     * EncryptionStatus
     *
     * @param ccodeAdapter Instance of CcodeAdapter
     * @return boolean
     */
    public static boolean validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus(CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.info("ccodeAdapter is null, returning");
            return false;
        }
        // Returns false while the controller's encryption status contains any of the four key-wait
        // phrases, ignoring case and anywhere in the text. A null status never matches, so the
        // result is then true. The spare, move and move-logical checks call this only under
        // encryption mode 2 with SED-encrypted storage.
        if (containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus()) || (containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())) || (containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) || (containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This API is to determine if the provide string is correctly matching the
     * pci address patter
     *
     * @param pciAddress Instance of String
     * @return boolean
     */
    public static boolean isValidPCIAddress(String pciAddress) {

        if (pciAddress == null) {
            return false;
        }

        try {
            // The pattern requires hex fields of 1 to 4, 1 to 2, 1 to 2 and 1 to 2 digits in the
            // form domain:bus:device.function. A missing domain, an extra field or a non-hex
            // character fails the match.
            String regex = "^[0-9A-Fa-f]{1,4}:[0-9A-Fa-f]{1,2}:[0-9A-Fa-f]{1,2}\\.[0-9A-Fa-f]{1,2}$";

            if (!pciAddress.matches(regex)) {
                return false;
            }

            // After a match, splitting on ':' or '.' yields exactly four fields. Each field is
            // parsed as hex and compared with its maximum: 65535 for the domain and 255 for the
            // others.
            String[] pciAddressSplit = pciAddress.split("[:.]");
            if (Integer.parseInt(pciAddressSplit[0], 16) > 65535) {
                return false;
            } else if (Integer.parseInt(pciAddressSplit[1], 16) > 255) {
                return false;
            } else if (Integer.parseInt(pciAddressSplit[2], 16) > 255) {
                return false;
            } else if (Integer.parseInt(pciAddressSplit[3], 16) > 255) {
                return false;
            } else {
                return true;
            }

        } catch (NumberFormatException e) {
            return false;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

}
