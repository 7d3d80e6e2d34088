/*
 * Wraps one CcodeArray and turns its fields into two lists of localized Property rows, a summary
 * list and a settings-and-status list, plus member device vectors and free/used space figures for
 * a pie chart. A caller supplies the array through the constructor, init or setArray, then calls
 * initProperties, which clears both lists and fills them in order: summary rows first, then
 * settings rows, then the device vectors, then the space figures. Each row comes from
 * PropertyObjectFactory.INSTANCE and is built in the shared prop field before being added.
 * Percentages and megabyte values are derived from the array's total usable size, unused space and
 * block size strings.
 */
package com.bratavik.maxview.array;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ArrayHelper extends BasicHelper implements IHelper {

    /**
     * Alert codes passed with the status row to MaxviewUtil.getDeviceAlertDetails. The list is
     * unmodifiable, so add or remove throws UnsupportedOperationException.
     */
    public static final List<Integer> statusAlertCode = Collections.<Integer>unmodifiableList(Arrays.asList(new Integer[]{3000, 3008, 3001, 3009, 3002, 3003, 3004, 3007, 3005, 3006}));
    /**
     * Single alert code passed with the RAID level (device type) row to
     * MaxviewUtil.getDeviceAlertDetails.
     */
    public static final List<Integer> arrayTypeAlertCode = Collections.<Integer>unmodifiableList(Arrays.asList(new Integer[]{3010}));
    /**
     * Fetched once when the class loads, while getLogger asks JCRMLogger again on every call.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * Stays null until the constructor, init or setArray supplies one. The init methods,
     * createPieModel and both percentage getters dereference it without a check, so a null array
     * there throws NullPointerException.
     */
    private CcodeArray array = null;
    private List<Property> deviceProps = new ArrayList<Property>();
    private List<Property> deviceSettingsAndStatusProps = new ArrayList<Property>();
    /**
     * Scratch slot reused for every row the init methods build. After a rebuild it still points at
     * the last row added.
     */
    private Property prop;
    private volatile String arrayName;
    private volatile String interfaceType;
    private volatile String totalUsableSize;
    private volatile String unusedSpace;
    private volatile String status;
    private volatile String multiDomainStatus;
    private volatile String arrayType;
    private volatile String blockSize;
    private volatile String transformationStatus;
    private volatile String spareRebuildMode;
    private volatile String driveTypeMixing;
    private volatile String ssdSmartPath;
    private volatile String ssdIOBypass;
    /**
     * Raw Vectors that initLDSegment replaces wholesale. Their getters hand out shallow clones.
     */
    private Vector logicalDevices = new Vector();
    private Vector physicalDevices = new Vector();
    private volatile String arrayEncrypted;
    /**
     * Cached results of the percentage getters. They keep their last value when parsing fails or
     * an input is infinite or NaN.
     */
    private float freeSpacePercentage;
    private float usedSpacePercentage;
    private volatile Double freeSpaceInMegaBytes;
    private volatile Double usedSpaceInMegaBytes;
    private volatile String freeSpace;
    private volatile String usedSpace;

    public ArrayHelper() {
    }

    /**
     * A null array is only logged, which leaves both the array and arrayName null.
     */
    public ArrayHelper(CcodeArray array) {
        if (array == null) {
            LOGGER.trace("array is null");
            return;
        }
        init(array);
    }

    /**
     * Converts block counts to megabytes as count / 1048576 * block size. For example, 2097152
     * total blocks of 512 bytes give 2 * 512 = 1024 MB, and 1048576 unused blocks give 512 MB,
     * leaving 512 MB used. Only NumberFormatException is caught, so a null array or null size
     * strings still throw.
     */
    public void createPieModel() {
        try {
            LOGGER.info("Array in create pie model is " + array.toString());
            // Dividing in double before multiplying keeps very large block counts from
            // overflowing. The cast to long drops any fractional megabyte.
            long totalSize = (long) ((Double.parseDouble(array.getTotalUsableSize()) / 1048576)
                    * Double.parseDouble(array.getBlockSize()));
            long unUsedSize = (long) ((Double.parseDouble(array.getUnUsedSpace()) / 1048576)
                    * Double.parseDouble(array.getBlockSize()));
            long usedSize = (totalSize - unUsedSize);
            // A separate catch for the RaidObjectSize step, so a failure there is logged without
            // hiding the parse errors handled by the outer catch.
            try {
                setFreeSpaceInMegaBytes(new RaidObjectSize(unUsedSize).getMegaBytes());
                setUsedSpaceInMegaBytes(new RaidObjectSize(usedSize).getMegaBytes());
                setFreeSpace(new RaidObjectSize(unUsedSize).getDisplayStringWithUnit());
                setUsedSpace(new RaidObjectSize(usedSize).getDisplayStringWithUnit());
            } catch (NumberFormatException ex) {
                LOGGER.error("Exception occurred while forming the data of Pie chart ", ex);
            }

        } catch (NumberFormatException e) {
            LOGGER.error("Unable to create the controller pie chart: " + e);
        }
    }

    /**
     * Returns the same reference; it is not copied.
     */
    public CcodeArray getArray() {
        // Returns the same reference; it is not copied.
        return array;
    }

    public String getArrayEncrypted() {
        return arrayEncrypted;
    }

    public String getArrayName() {
        return arrayName;
    }

    public String getArrayType() {
        return arrayType;
    }

    public String getBlockSize() {
        return blockSize;
    }

    public List<Property> getDeviceProps() {
        return deviceProps;
    }

    public List<Property> getDeviceSettingsAndStatusProps() {
        return deviceSettingsAndStatusProps;
    }

    public String getDriveTypeMixing() {
        return driveTypeMixing;
    }

    /**
     * Recomputes the percentage from the array on every call as round(unused / total * 100). For
     * example, total 1000 and unused 250 give 25.0. The finiteness check covers only the parsed
     * inputs. A total of 0 with unused 0 yields NaN, which Math.round turns into 0. The result
     * goes through setFreeSpacePercentage, so a negative result leaves the cached value unchanged.
     */
    public float getFreeSpacePercentage() {
        double totalSpace;
        double freeSpace;
        try {
            totalSpace = Double.valueOf(array.getTotalUsableSize());
            freeSpace = Double.valueOf(array.getUnUsedSpace());

            //Divide unused by size to get a percent
            //(multiply by 100 so it doesn't truncate)
            if (!Double.isInfinite(freeSpace) && !Double.isNaN(freeSpace) && !Double.isInfinite(totalSpace) && !Double.isNaN(totalSpace)) {
                setFreeSpacePercentage((float) Math.round((freeSpace / totalSpace) * 100));
            }
        } catch (NumberFormatException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
        return freeSpacePercentage;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    /**
     * Shallow copy, so callers can change the returned Vector's membership without touching this
     * helper, though the elements themselves are shared.
     */
    public Vector getLogicalDevices() {
        return (Vector) (logicalDevices.clone());
    }

    public String getMultiDomainStatus() {
        return multiDomainStatus;
    }

    /**
     * Shallow copy, like getLogicalDevices.
     */
    public Vector getPhysicalDevices() {
        return (Vector) (physicalDevices.clone());
    }

    public String getSpareRebuildMode() {
        return spareRebuildMode;
    }

    public String getSSDIOBypass() {
        return ssdIOBypass;
    }

    public String getSsdSmartPath() {
        return ssdSmartPath;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalUsableSize() {
        return totalUsableSize;
    }

    public String getTransformationStatus() {
        return transformationStatus;
    }

    public String getUnusedSpace() {
        return unusedSpace;
    }

    /**
     * Same formula as getFreeSpacePercentage applied to total minus unused. For example, total
     * 1000 and unused 250 give 750, which rounds to 75. The round-trip through String only
     * converts the long to a float. The field is assigned directly here, bypassing the negative
     * check in setUsedSpacePercentage.
     */
    public float getUsedSpacePercentage() {
        double totalSpace;
        double freeSpace;
        double usedSpace;
        try {
            totalSpace = Double.valueOf(array.getTotalUsableSize());
            freeSpace = Double.valueOf(array.getUnUsedSpace());
            if (!Double.isInfinite(freeSpace) && !Double.isNaN(freeSpace) && !Double.isInfinite(totalSpace) && !Double.isNaN(totalSpace)) {
                usedSpace = totalSpace - freeSpace;
                usedSpacePercentage = Float.parseFloat(String.valueOf(Math.round((usedSpace / totalSpace) * 100)));
            }
        } catch (NumberFormatException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
        return usedSpacePercentage;
    }

    /**
     * Declared final, so subclasses cannot override this call made from the constructor. It
     * records the array and copies only its name; every other String field keeps whatever its
     * setter last stored.
     */
    public final void init(CcodeArray array) {
        if (array == null) {
            return;
        }
        this.array = array;
        if (array != null) {
            setArrayName(array.getArrayName());
        }
    }

    /**
     * Builds the summary rows in a fixed display order: ID, name, RAID level, interface, total,
     * used and unused space, block size, then the optional split-mirror and boot-connector rows.
     */
    private void initArrayDeviceProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        deviceProps.clear();
        // Array Information
        // Array ID
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("id"));
        prop.setValue(array.getArrayIndex() + "");
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryIDToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }

        // Array Name
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("name"));
        prop.setValue(array.getArrayName());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryNameToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }

        // Device Type - RAID Level
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("deviceType"));
        prop.setValue(array.getArrayType());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryTypeToolTip").toString());
        // The list receives whatever getDeviceAlertDetails returns for this row, not necessarily
        // prop itself.
        if (deviceProps.add(MaxviewUtil.getDeviceAlertDetails(array, prop, arrayTypeAlertCode))) {
            LOGGER.trace("Added the element");
        }

        // Interface Type
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("interfaceType"));
        // An interface type of "Unknown" (any case) is shown as "Not Available", and numeric type
        // 8 keeps its original casing. Anything else is upper-cased, so "sas" becomes "SAS".
        if (array.getArrayInterfaceType().equalsIgnoreCase("Unknown")) {
            prop.setValue("Not Available");
        } else if (array.getInterfaceType() == 8) {
            prop.setValue(array.getArrayInterfaceType());
        } else {
            prop.setValue(array.getArrayInterfaceType().toUpperCase());
        }
        // The tooltip switches to the NVMe wording only when the adapter supports both 253 and
        // 254.
        if ((array.getAdapter().supports(253)) && (array.getAdapter().supports(254))) {
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryInterfaceTypeToolTipForNVMeSupported").toString());
        } else {
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryInterfaceTypeToolTip").toString());
        }
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
        // Unlike createPieModel, this multiplies in long before dividing, so 2097152 blocks * 512
        // = 1073741824, and dividing by 1048576 gives 1024 MB. Long.parseLong is not guarded here,
        // so a non-numeric size throws NumberFormatException out of initProperties.
        long totalSize = (Long.parseLong(array.getTotalUsableSize()) * Long.parseLong(array.getBlockSize())) / 1048576;
        long unUsedSize = (Long.parseLong(array.getUnUsedSpace()) * Long.parseLong(array.getBlockSize())) / 1048576;
        long usedSize = (totalSize - unUsedSize);
        // Total Space-Total Usable Size
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("totalSpace"));
        prop.setValue(new RaidObjectSize(totalSize).getDisplayStringWithUnit());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryTotalUsableSizeToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("usedsize"));
        // Appends the freshly computed float percentage, giving text such as "(75.0 %)". The call
        // also refreshes the cached usedSpacePercentage.
        prop.setValue(new RaidObjectSize(usedSize).getDisplayStringWithUnit() + " (" + getUsedSpacePercentage() + " %)");
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummayUsedSizeToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("unUsedSize"));
        // Same pattern for free space, refreshing freeSpacePercentage through its setter.
        prop.setValue(new RaidObjectSize(unUsedSize).getDisplayStringWithUnit() + " (" + getFreeSpacePercentage() + " %)");
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummayUnusedSizeToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
        // Data Block Size
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("memberDevicesBlockSize"));
        // Block size "0" shows "Not Available", and "512" shows "512 Bytes". Any other value shows
        // getBlockSizeAsString with its last character dropped and " KB" appended.
        if (array.getBlockSize().equalsIgnoreCase("0")) {
            prop.setValue("Not Available");
        } else if (array.getBlockSize().equals("512")) {
            prop.setValue(array.getBlockSize() + " " + "Bytes");
        } else {
            prop.setValue((array.getBlockSizeAsString()).substring(0, array.getBlockSizeAsString().length() - 1) + " " + "KB");
        }
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryBlockSizeToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
        // The associated-array row appears only for the primary or backup side of a split mirror
        // set; an orphaned backup gets no such row.
        if (!(array.getArrayType()).equals("Split Mirror Set Backup Orphan")) {
            if (array.getArrayType().equals("Split Mirror Set Primary") || array.getArrayType().equals("Split Mirror Set Backup")) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
                prop.setName(MaxviewUtil.getMsgNls().getString("associatedSplitMirrorArray"));
                prop.setValue(array.getAssociatedSplitMirrorArray());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySummaryAssociatedSplitMirrorArrayToolTip"));
                if (deviceProps.add(prop)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        // The boot-connector row is added only when the adapter supports 251. Its value is the
        // literal "True" or "False".
        if ((array.getAdapter().supports(251))) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("arrayOnBootConnector"));
            if (array.isArrayOnBootConnector() == true) {
                prop.setValue("True");
            } else {
                prop.setValue("False");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("arrayOnBootPortTooltip"));
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the element");
            }
        }
    }

    /**
     * Builds the settings-and-status rows. Rows marked optional below depend on the array type and
     * on adapter feature checks, so the list length varies between arrays.
     */
    private void initArraySettingsAndStatusProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        deviceSettingsAndStatusProps.clear();
        CcodeAdapter adapter = (CcodeAdapter) array.getAdapter();

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("status"));
        // Status of array
        prop.setValue(array.getStatus());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySettingsStatusToolTip").toString());
        // As with the RAID level row, the list receives the result of getDeviceAlertDetails for
        // the status row.
        if (deviceSettingsAndStatusProps.add(MaxviewUtil.getDeviceAlertDetails(array, prop, statusAlertCode))) {
            LOGGER.trace("Added the element");
        }

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("transformationStatus"));
        // Get the transformation status
        String transformationStatusStr = array.getTransformationStatus();
        // Both "Not Applicable" in any case and the exact "NA" are normalized to "Not Applicable".
        if (transformationStatusStr.equalsIgnoreCase("Not Applicable") || transformationStatusStr.equals("NA")) {
            prop.setValue("Not Applicable");
        } else {
            prop.setValue(transformationStatusStr);
        }

        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySettingTransformationStatusToolTip").toString());
        if (deviceSettingsAndStatusProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
        // The array type is compared with the localized "cache" message, so this branch depends on
        // that resource value matching what getArrayType returns. For such arrays the three rows
        // below are fixed to "Not Applicable" without consulting spares, rebuild mode or SSD
        // settings.
        if (array.getArrayType().equals(MaxviewUtil.getMsgNls().getString("cache"))) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("protectedHotSpare"));
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("protecedHotSpareTooltipForArray"));
            if (deviceSettingsAndStatusProps.add(prop)) {
                LOGGER.trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("spareRebuildMode"));
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySettingSpareRebuildModeToolTip").toString());
            if (deviceSettingsAndStatusProps.add(prop)) {
                LOGGER.trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("ssdIOByPass"));
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySettingSSDIOByPassToolTip"));
            if (deviceSettingsAndStatusProps.add(prop)) {
                LOGGER.trace("Added the element");
            }
        } else {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("protectedHotSpare"));
            // With zero assigned spares the value is "False". Otherwise the last spare examined
            // decides. For example, spares in states 4 then 3 set "False", then "True" and stop.
            // If every spare is in state 4, the value ends as "False".
            if (array.getAssignedSpareCount() != 0) {
                Iterator spareDrivesItr = array.getAssignedSpares();
                // Protected as soon as one assigned spare is not failed (state 4)
                while (spareDrivesItr.hasNext()) {
                    CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr.next();
                    if (spareDrive.getState() == 4) {
                        prop.setValue("False");
                    } else {
                        prop.setValue("True");
                        break;
                    }
                }
            } else {
                prop.setValue("False");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("protecedHotSpareTooltipForArray"));
            if (deviceSettingsAndStatusProps.add(prop)) {
                LOGGER.trace("Added the element");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("spareRebuildMode"));
            prop.setValue(array.getSpareRebuildMode());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySettingSpareRebuildModeToolTip").toString());
            if (deviceSettingsAndStatusProps.add(prop)) {
                LOGGER.trace("Added the element");
            }
            // The SSD bypass row appears only when the adapter supports 256. It reports Enabled or
            // Disabled only for SSD interfaces on "Data" or "Split Mirror Set Primary" arrays.
            // Only that case also updates the ssdIOBypass field; otherwise the field keeps its
            // previous value.
            if (adapter.supports(256)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
                prop.setName(MaxviewUtil.getMsgNls().getString("ssdIOByPass"));
                if (array.getInterfaceTypeStr().contains("SSD")) {
                    if (array.getArrayType().equalsIgnoreCase("Data") || array.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")) {
                        if (array.isSSDIOBypass()) {
                            prop.setValue("Enabled");
                            setSSDIOBypass("Enabled");
                        } else {
                            prop.setValue("Disabled");
                            setSSDIOBypass("Disabled");
                        }
                    } else {
                        prop.setValue("Not Applicable");
                    }
                } else {
                    prop.setValue("Not Applicable");
                }
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("arraySettingSSDIOByPassToolTip"));
                if (deviceSettingsAndStatusProps.add(prop)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        // The SED management row is added for any array type, but only when the adapter supports
        // 267.
        if (adapter.supports(267)) {
            // SED Management Status

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
            prop.setName(MaxviewUtil.getMsgNls().getString("sedManagement"));
            prop.setValue(array.isSedBasedEncryptedArray() ? "Enabled" : "Disabled");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptSEDArrayDataTooltip").toString());
            if (deviceSettingsAndStatusProps.add(prop)) {
                LOGGER.trace("Added the element");
            }
        }
        // Logical Devices
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("memberlogicaldevice"));
        prop.setValue(array.getLogicalDriveCount() + "");
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arrayPropLogicalDeviceTotalToolTip"));
        if (deviceSettingsAndStatusProps.add(prop)) {
            LOGGER.trace("Added the element");
        }

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("memberPhysicaldevice"));
        // Counts members through the same getPhysicalDeviceCollection(null) call that
        // initLDSegment stores.
        prop.setValue(array.getPhysicalDeviceCollection(null).size() + "");
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arrayPropPhysicalDeviceTotalToolTip"));
        if (deviceSettingsAndStatusProps.add(prop)) {
            LOGGER.trace("Added the element");
        }

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ARRAY);
        prop.setName(MaxviewUtil.getMsgNls().getString("spareDriveOrS"));
        // A negative spare count is shown as 0.
        int assignedSpareCount = 0;
        int arraySpareCount = array.getAssignedSpareCount();
        if (arraySpareCount > 0) {
            assignedSpareCount = arraySpareCount;
        }
        prop.setValue(assignedSpareCount + "");
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("arrayPropSpareDeviceTotalToolTip"));
        if (deviceSettingsAndStatusProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
    }

    /**
     * The empty Vectors are replaced at once by the array's collections. If a collection comes
     * back null, the field becomes null and the matching getter's clone throws
     * NullPointerException.
     */
    private void initLDSegment() {
        setLogicalDevices(new Vector());
        setPhysicalDevices(new Vector());
        // Collect physical devices used for the array
        setPhysicalDevices(array.getPhysicalDeviceCollection(null));
        setLogicalDevices(array.getLogicalDeviceCollection(null));
    }

    /**
     * Rebuilds the array's property lists, member device collections and space figures.
     */
    public void initProperties() {
        // The steps run in a fixed order, and the swap on the factory for ARRAY runs only after
        // every row of this rebuild has been requested from it. The init methods clear their lists
        // again, so calling either one alone also starts from an empty list.
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        deviceProps.clear();
        deviceSettingsAndStatusProps.clear();

        initArrayDeviceProps();
        initArraySettingsAndStatusProps();
        initLDSegment();
        createPieModel();
        propertyObjectFactory.swap(PropertyObjectType.ARRAY);
    }

    /**
     * Accepts null after logging it. Unlike init, it leaves arrayName unchanged.
     */
    public void setArray(CcodeArray array) {
        if (array == null) {
            LOGGER.trace("array is null");;
        }
        this.array = array;
    }

    public void setArrayEncrypted(String arrayEncrypted) {
        if (arrayEncrypted == null) {
            LOGGER.trace("arrayEncrypted is null");;
        }
        this.arrayEncrypted = arrayEncrypted;
    }

    public void setArrayName(String arrayName) {
        if (arrayName == null) {
            LOGGER.trace("arrayName is null");;
        }
        this.arrayName = arrayName;
    }

    public void setArrayType(String arrayType) {
        if (arrayType == null) {
            LOGGER.trace("arrayType is null");;
        }
        this.arrayType = arrayType;

    }

    public void setBlockSize(String blockSize) {
        if (blockSize == null) {
            LOGGER.trace("blockSize is null");;
        }
        this.blockSize = blockSize;
    }

    /**
     * Stores the caller's list itself, so a later initProperties clears and refills that same
     * list. A null list is stored too, and the next rebuild then throws NullPointerException on
     * clear.
     */
    public void setDeviceProps(List<Property> deviceProps) {
        if (deviceProps == null) {
            LOGGER.trace("deviceProps is null");
        }
        this.deviceProps = deviceProps;
    }

    public void setDeviceSettingsAndStatusProps(List<Property> deviceSettingsAndStatusProps) {
        if (deviceSettingsAndStatusProps == null) {
            LOGGER.trace("deviceSettingsAndStatusProps is null");;
        }
        this.deviceSettingsAndStatusProps = deviceSettingsAndStatusProps;
    }

    public void setDriveTypeMixing(String driveTypeMixing) {
        if (driveTypeMixing == null) {
            LOGGER.trace("driveTypeMixing is null");;
        }
        this.driveTypeMixing = driveTypeMixing;
    }

    /**
     * Negative values are logged and ignored, so the previous percentage is kept. Zero is stored.
     */
    public void setFreeSpacePercentage(float freeSpacePercentage) {
        if (freeSpacePercentage < 0) {
            LOGGER.trace("freeSpacePercentage is negative");;
        } else {
            this.freeSpacePercentage = freeSpacePercentage;
        }
    }

    public void setInterfaceType(String interfaceType) {
        if (interfaceType == null) {
            LOGGER.trace("interfaceType is null");;
        }
        this.interfaceType = interfaceType;
    }

    /**
     * Stores null as given, after which getLogicalDevices throws NullPointerException on clone.
     */
    public void setLogicalDevices(Vector logicalDevices) {
        if (logicalDevices == null) {
            LOGGER.trace("logicalDevices is null");;
        }
        this.logicalDevices = logicalDevices;
    }

    public void setMultiDomainStatus(String multiDomainStatus) {
        if (multiDomainStatus == null) {
            LOGGER.trace("multiDomainStatus is null");;
        }
        this.multiDomainStatus = multiDomainStatus;
    }

    public void setPhysicalDevices(Vector physicalDevices) {
        if (physicalDevices == null) {
            LOGGER.trace("physicalDevices is null");;
        }
        this.physicalDevices = physicalDevices;
    }

    public void setSpareRebuildMode(String spareRebuildMode) {
        if (spareRebuildMode == null) {
            LOGGER.trace("spareRebuildMode is null");;
        }
        this.spareRebuildMode = spareRebuildMode;
    }

    public void setSSDIOBypass(String ssdIOBypass) {
        if (ssdIOBypass == null) {
            LOGGER.trace("ssdIOBypass is null");;
        }
        this.ssdIOBypass = ssdIOBypass;
    }

    public void setSsdSmartPath(String ssdSmartPath) {
        if (ssdSmartPath == null) {
            LOGGER.trace("ssdSmartPath is null");;
        }
        this.ssdSmartPath = ssdSmartPath;
    }

    public void setStatus(String status) {
        if (status == null) {
            LOGGER.trace("status is null");;
        }
        this.status = status;
    }

    public void setTotalUsableSize(String totalUsableSize) {
        if (totalUsableSize == null) {
            LOGGER.trace("totalUsableSize is null");;
        }
        this.totalUsableSize = totalUsableSize;
    }

    public void setTransformationStatus(String transformationStatus) {
        if (transformationStatus == null) {
            LOGGER.trace("transformationStatus is null");;
        }
        this.transformationStatus = transformationStatus;
    }

    public void setUnusedSpace(String unusedSpace) {
        if (unusedSpace == null) {
            LOGGER.trace("unusedSpace is null");;
        }
        this.unusedSpace = unusedSpace;
    }

    /**
     * Same rule as setFreeSpacePercentage. getUsedSpacePercentage does not call it.
     */
    public void setUsedSpacePercentage(float usedSpacePercentage) {
        if (usedSpacePercentage < 0) {
            LOGGER.trace("usedSpacePercentage is negative");;
        } else {
            this.usedSpacePercentage = usedSpacePercentage;
        }
    }

    public Double getFreeSpaceInMegaBytes() {
        return freeSpaceInMegaBytes;
    }

    /**
     * Unboxing in the comparison throws NullPointerException for a null argument. A negative value
     * is only logged and is still stored.
     */
    public void setFreeSpaceInMegaBytes(Double freeSpaceInMegaBytes) {
        if (freeSpaceInMegaBytes < 0) {
            LOGGER.trace("freeSpaceInMegaBytes value is negative");;
        }
        this.freeSpaceInMegaBytes = freeSpaceInMegaBytes;
    }

    public Double getUsedSpaceInMegaBytes() {
        return usedSpaceInMegaBytes;
    }

    /**
     * Same behaviour as setFreeSpaceInMegaBytes: null throws on unboxing, and negatives are stored
     * after logging.
     */
    public void setUsedSpaceInMegaBytes(Double usedSpaceInMegaBytes) {
        if (usedSpaceInMegaBytes < 0) {
            LOGGER.trace("usedSpaceInDouble value is negative");;
        }
        this.usedSpaceInMegaBytes = usedSpaceInMegaBytes;
    }

    public String getFreeSpace() {
        return freeSpace;
    }

    /**
     * Holds the display string built by createPieModel, such as RaidObjectSize's text with its
     * unit.
     */
    public void setFreeSpace(String freeSpace) {
        if (freeSpace == null) {
            LOGGER.trace("freeSpace is null");;
        }
        this.freeSpace = freeSpace;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(String usedSpace) {
        if (usedSpace == null) {
            LOGGER.trace("usedSpace is null");;
        }
        this.usedSpace = usedSpace;
    }
}
