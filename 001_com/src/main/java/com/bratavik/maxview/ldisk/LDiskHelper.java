/*
 * Turns one CcodeLogicalDrive into display rows for a logical device page. init copies the drive's
 * settings into Enabled/Disabled strings and support flags. initProperties then clears the row
 * lists and runs the builders in a fixed order. Each builder draws Property objects from
 * PropertyObjectFactory.INSTANCE, fills the shared prop field and appends to a list that the
 * getters expose; swap for LOGICAL_DEVICE runs at the end. Most rows depend on adapter.supports()
 * capability numbers and on whether the drive type is Cache. getStatusProp builds status rows
 * lazily, and initPDProps with searchNode mirror the drive's physical-device nodes from the
 * selected enterprise tree.
 */
package com.bratavik.maxview.ldisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASID;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.helper.SegmentData;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.MountPoint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Holds one logical drive and the row lists derived from it. The getters hand out the field lists
 * themselves, so a page sees whatever the last initProperties or init* call left in them. Callers
 * must run init (or setDrive) before any builder.
 */
public class LDiskHelper extends BasicHelper implements IHelper {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    //Alert codes for Device Properties
    public static final List<Integer> statusAlertCode = Collections.unmodifiableList(
            Arrays.asList(5008, 5014, 5021, 5004, 5005, 5013, 5017, 5018, 5007, 5019, 5016, 5002, 5000, 5031, 5032, 5033, 5034, 5035, 5051, 5022, 5023, 5006, 5052, 5025, 5026, 5028, 5024, 5029, 5009, 5010, 5011));
    /**
     * Alert codes for the status row when the drive type is Cache. Compared with statusAlertCode
     * it adds 5042 and lacks 5024 and 5009, so changes to one list do not carry over to the other.
     * Both lists are wrapped unmodifiable, so an add or remove at run time throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> statusMaxCacheAlertCode = Collections.unmodifiableList(
            Arrays.asList(5008, 5014, 5021, 5004, 5005, 5013, 5017, 5018, 5007, 5019, 5016, 5002, 5000, 5042, 5031, 5032, 5033, 5034, 5035, 5051, 5022, 5023, 5006, 5052, 5025, 5026, 5028, 5023, 5029, 5010, 5011));
    /**
     * Passed to getDeviceAlertDetails for two rows: the controllerCaching row and the
     * accelerationMethodLabel row in initLDStatusProps.
     */
    public static final List<Integer> accelerationMethodAlertCode = Collections.unmodifiableList(
            Arrays.asList(5059, 5057));
    /**
     * Used only for the deviceType row, which initLDDeviceProps adds on adapters supporting 203.
     */
    public static final List<Integer> deviceTypeAlertCode = Collections.unmodifiableList(
            Arrays.asList(5030, 5050));

    /**
     * Used for the diskName row of non-Cache drives on adapters supporting 203.
     */
    public static final List<Integer> diskNameAlertCode = Collections.unmodifiableList(
            Arrays.asList(5041));
    /**
     * Attached to the first encryption row, the one that reads True or False from
     * isPlainTextVolume.
     */
    public static final List<Integer> encryptedAlertCode = Collections.unmodifiableList(
            Arrays.asList(5036, 5038, 5039, 5056));
    /**
     * Attached only to the volatileKeyStatus row, which exists when the adapter supports 278.
     */
    public static final List<Integer> encryptedVolatileKeyStatusAlertCode = Collections.unmodifiableList(
            Arrays.asList(5037));
    /**
     * Serves two rows: the state row of a Cache-type drive and the state row of a drive
     * accelerated by maxCache in statusMaxCacheProp.
     */
    public static final List<Integer> maxCacheStateAlertCode = Collections.unmodifiableList(
            Arrays.asList(5043, 5044, 5045, 5046, 5047, 5048, 5049));
    public static final List<Integer> maxCacheStatusAlertCode = Collections.unmodifiableList(
            Arrays.asList(5054, 5055));
    /**
     * Applied only when the stripe size is shown as a number in KB; the Not Applicable branch adds
     * its row without alert details.
     */
    public static final List<Integer> stripeSizeAlertCode = Collections.unmodifiableList(
            Arrays.asList(5058));
    /**
     * Used for the maxCache write cache policy row. For an accelerated drive, the alert source is
     * the associated Cache device when one is found.
     */
    public static final List<Integer> writeCachePolicyAlertCode = Collections.unmodifiableList(
            Arrays.asList(5053));
    /**
     * Used for the parity initialization row, which is added only for RAID levels other than 0 on
     * adapters supporting 203.
     */
    public static final List<Integer> parityInitializationQueuedAlertCode = Collections.unmodifiableList(
            Arrays.asList(5003, 5001));
    /**
     * Used for the consistencyCheckStatus row that appears when the adapter supports 273.
     */
    public static final List<Integer> consistencyCheckStatusAlertCode = Collections.unmodifiableList(
            Arrays.asList(5040));
    /**
     * Source of every row. init and setDrive are the only writers. The builders dereference it
     * without a null check, so it must be non-null before initProperties or getStatusProp runs.
     */
    private CcodeLogicalDrive drive = null;
    /**
     * Set to true by initProperties when the adapter supports 203. Nothing in this class sets it
     * back to false.
     */
    private boolean smartArrayController = false;
    private List<Property> deviceProps = new ArrayList<>();
    /**
     * Filled by initLDStatusProps, either through initProperties or lazily through getStatusProp
     * when empty.
     */
    private List<Property> statusProp = new ArrayList<>();
    private List<Property> statusMaxCacheProp = new ArrayList<>();
    /**
     * Member rows built from the drive's stripe-ordered chunks in initLDDeviceProps; one row per
     * chunk that has a target drive.
     */
    private List<Property> statusMemberDevices = new ArrayList<>();
    private List<Property> controllerCacheProp = new ArrayList<>();
    private List<Property> controllerEncryptionProp = new ArrayList<>();
    private List<Property> ldMemberOfArrayList = new ArrayList<>();
    private List<Property> assignedSpareList = new ArrayList<>();
    private List<Property> associatedMaxCacheList = new ArrayList<>();
    private List<Property> cachedLogical = new ArrayList<>();
    private List<Property> powerProp = new ArrayList<>();
    /**
     * Raw segment rows from initLDSegmentProps. initLDSegment parses each row's value into a
     * SegmentData in segmentList.
     */
    private List<Property> segments = new ArrayList<>();
    /**
     * Appended to by initLDSegment under lock. Only initProperties clears it, so calling
     * initLDSegment twice without that leaves each segment in the list twice.
     */
    private List<SegmentData> segmentList = new ArrayList<>();
    private List<Property> maxCacheStatusProp = new ArrayList<>();
    /**
     * Replaced wholesale by setLogicalMountList from initLDStatusProps rather than filled in
     * place.
     */
    private List<MountPoint> logicalMountList = new ArrayList<>();
    /**
     * initLDStatusProps appends one task-percentage row to this list but does not clear it. Only
     * initProperties resets it, so each lazy getStatusProp rebuild adds another row.
     */
    private List<Property> progressTaskPropsList = new ArrayList<>();
    /**
     * Same rule as the percentage list: one task-name row per initLDStatusProps run, cleared only
     * by initProperties.
     */
    private List<Property> progressTaskNamePropsList = new ArrayList<>();
    /**
     * Scratch slot for the row being filled. Every builder that uses it assigns a fresh factory
     * object first, so after a call it only holds the last row built.
     */
    private Property prop;
    /**
     * Reassigned to a new SegmentData for each segment row inside initLDSegment's locked loop.
     */
    private SegmentData segmentData;
    /**
     * The volatile string fields make the latest reference written by a setter visible to other
     * threads. They do not make a group of setter calls atomic.
     */
    private volatile String ldiskName;
    private volatile String bootableStr;
    private volatile String readCacheStr;
    private volatile String writeCacheStr;
    private volatile String maxCacheReadCacheStr;
    private volatile String maxCacheWriteCacheStr;
    private volatile String maxCachePolicyStr;
    private volatile String powerSettingsStr;
    private volatile String slowTimer;
    private volatile String powerOffTimer;
    private volatile String verifyTimer;
    /**
     * Set to false by initLDDeviceProps on adapters supporting 203; otherwise only
     * setRenderAdvancedStats writes it.
     */
    private boolean isRenderAdvancedStats;
    private boolean ismaxCacheRenderAdvancedStats;
    private boolean displaySasSataWarningIcon;
    private boolean displayTaskInProgressWarningIcon;
    private boolean displaySMRWithPMRWarningIcon;
    private boolean cachingSupported;
    /**
     * Written as false by init on adapters supporting 203; other adapters keep the default false
     * unless the setter is called.
     */
    private boolean disablePowerManagement;
    private boolean controllerCacheSupported;
    private volatile String maxCacheState;
    private volatile String maxCacheWritePolicyStatus;
    private boolean maxCacheSupported;
    private volatile String bootVolumeStr;
    /**
     * Root of the tree built by initPDProps; each call replaces it with a new "root" node.
     */
    private TreeNode pdisks;
    private volatile String encodeData;
    private volatile String maxCacheWriteCachePolicy;
    private boolean luxorController;
    private volatile String maxCacheFlushAndFetchRateString;
    private volatile String parityInitializationStatusString;
    private List<Property> sedBasedEncryptionProp = new ArrayList<>();
    /**
     * Copied from the drive by init; nothing else here reads it.
     */
    private boolean complexRaidLevel;
    private volatile String volatileKey;
    private volatile String volatileKeyWithBackup;
    /**
     * Monitor taken only by initLDSegment while it appends SegmentData objects to segmentList.
     */
    private final Object lock = new Object();
    /**
     * Set to true in initProperties when the adapter supports 259. searchNode reads it to pick the
     * flat search over "pdisks" nodes.
     */
    private boolean softwareRAIDSupport;

    /**
     * Leaves drive null; init or setDrive has to be called before any builder or getStatusProp.
     */
    public LDiskHelper() {
    }

    /**
     * A null drive is only logged. init then returns early, so the helper stays with a null drive
     * and unset strings.
     */
    public LDiskHelper(CcodeLogicalDrive drive) {
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        init(drive);
    }

    /**
     * Returns the live list field rather than a copy, as the other list getters do, so caller
     * edits persist until the next clear.
     */
    public List<Property> getAssignedSpareList() {
        return assignedSpareList;
    }

    public List<Property> getAssociatedMaxCacheList() {
        return associatedMaxCacheList;
    }

    public String getBootableStr() {
        return bootableStr;
    }

    public String getBootVolumeStr() {
        return bootVolumeStr;
    }

    public List<Property> getCachedLogical() {
        return cachedLogical;
    }

    public List<Property> getControllerCacheProp() {
        return controllerCacheProp;
    }

    public List<Property> getControllerEncryptionProp() {
        return controllerEncryptionProp;
    }

    public List<Property> getDeviceProps() {
        return deviceProps;
    }

    /**
     * Returns the result of JCRMUtil.getNewLogicalDrive applied to the field, not the field
     * itself. getProgressString casts that result back to CcodeLogicalDrive for task type -51.
     */
    public LogicalDrive getDrive() {
        return JCRMUtil.getNewLogicalDrive(drive);
    }

    public String getEncodeData() {
        return encodeData;
    }

    /**
     * Trims the name set by init or setLdiskName. If neither ran, the field is null and trim
     * throws NullPointerException.
     */
    public String getLdiskName() {
        return ldiskName.trim();
    }

    public List<Property> getLdMemberOfArrayList() {
        return ldMemberOfArrayList;
    }

    /**
     * Size of one member drive, derived from its sector count and block size. Used for the
     * "(size)" suffix of member and spare rows. A null argument is only logged, and the next line
     * then throws NullPointerException.
     */
    public long getLogicalDeviceMemberSize(CcodeHardDrive cHarddrive) {
        if (cHarddrive == null) {
            LOGGER.trace("ccodeHardDrive is null");
        }
        // Product in bytes, integer-divided by 1024×1024 so any remainder is dropped. Example:
        // 1,953,525,168 sectors × 512 bytes = 1,000,204,886,016 bytes, divided by 1,048,576 gives
        // 953,869.
        long logicalDeviceMemberSize = cHarddrive.getLongSectorCount() * cHarddrive.getBlockSize() / (1024 * 1024);

        return logicalDeviceMemberSize;
    }

    public List<MountPoint> getLogicalMountList() {
        return logicalMountList;
    }

    public String getMaxCacheFlushAndFetchRateString() {
        return maxCacheFlushAndFetchRateString;
    }

    public String getMaxCachePolicyStr() {
        return maxCachePolicyStr;
    }

    public String getMaxCacheReadCacheStr() {
        return maxCacheReadCacheStr;
    }

    public String getMaxCacheState() {
        return maxCacheState;
    }

    public List<Property> getMaxCacheStatusProp() {
        return maxCacheStatusProp;
    }

    public String getMaxCacheWriteCachePolicy() {
        return maxCacheWriteCachePolicy;
    }

    public String getMaxCacheWriteCacheStr() {
        return maxCacheWriteCacheStr;
    }

    public String getMaxCacheWritePolicyStatus() {
        return maxCacheWritePolicyStatus;
    }

    public String getParityInitializationStatusString() {
        return parityInitializationStatusString;
    }

    public TreeNode getPdisks() {
        return pdisks;
    }

    public String getPowerOffTimer() {
        return powerOffTimer;
    }

    public List<Property> getPowerProp() {
        return powerProp;
    }

    public String getPowerSettingsStr() {
        return powerSettingsStr;
    }

    /**
     * Maps a job task type to a localized task label. Unlisted types, including 2, 8, 10 and 13,
     * return an empty string. initLDStatusProps treats that empty label, together with certain
     * drive states, as "show no progress".
     */
    public String getProgressString(int jobType) {
        String progressString = "";
        switch (jobType) {
            // Type -51 has three checks that give the same BPI label: drive state 3, drive state
            // 5, or a SmartArray status equal to the localized encryption-migration text. Any
            // other drive gets the RPI label.
            case -69:
                progressString = JCRMUtil.nls("agentInfoMigrationTaskString");
                break;
            case -53:
                progressString = JCRMUtil.nls("agentInfoFlushTaskString");
                break;
            case -52:
                progressString = JCRMUtil.nls("agentInfoCoherencyTaskString");
                break;
            case -51:
                if (getDrive().getState() == 3) {
                    progressString = JCRMUtil.nls("agentInfBPITaskString");
                } else if (getDrive().getState() == 5) {
                    progressString = JCRMUtil.nls("agentInfBPITaskString");
                } else if (((CcodeLogicalDrive) getDrive()).getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))) {
                    progressString = JCRMUtil.nls("agentInfBPITaskString");
                } else {
                    progressString = JCRMUtil.nls("agentInfRPITaskString");
                }
                break;
            // Types 0 and 22 share the rebuild label.
            case 0:
            case 22:
                progressString = JCRMUtil.nls("agentInfoRebuildTaskString");
                break;
            case 1:
                progressString = JCRMUtil.nls("agentInfoClearTaskString");
                break;
            // Types 3 and 4 both map to the verify-with-fix label; only type 5 gives the plain
            // verify label.
            case 3:
                progressString = JCRMUtil.nls("agentInfoVerifyWithFixTaskString");
                break;
            case 4:
                progressString = JCRMUtil.nls("agentInfoVerifyWithFixTaskString");
                break;
            case 5:
                progressString = JCRMUtil.nls("agentInfoVerifyTaskString");
                break;
            // Reads the field drive directly, unlike case -51. The DFT rebuild label is chosen
            // only when the display state equals the localized DFT text, ignoring case; otherwise
            // the critical-rebuild label is used.
            case 6:
                if (drive.getDisplayState().equalsIgnoreCase(JCRMUtil.nls("infoLogDriveDFTRebuid"))) {
                    progressString = JCRMUtil.nls("infoLogDriveDFTRebuid");
                } else {
                    progressString = JCRMUtil.nls("infoLogDriveCritRebuid");
                }
                break;
            case 7:
                progressString = JCRMUtil.nls("infoLogDriveMigrating");
                break;
            case 9:
                progressString = JCRMUtil.nls("agentInfoCopyBackTaskString");
                break;
            case 11:
                progressString = JCRMUtil.nls("agentInfoExpansionTaskString");
                break;
            case 12:
                progressString = JCRMUtil.nls("agentInfoSecureEraseTaskString");
                break;
            case 15:
                progressString = JCRMUtil.nls("agentInfoBuildVerifyTaskString");
                break;
            case 18:
                progressString = JCRMUtil.nls("agentInfoATASecureEraseTaskString");
                break;
            case 20:
                progressString = JCRMUtil.nls("agentInfReKeyTaskString");
                break;
            case 21:
                progressString = JCRMUtil.nls("agentInfEncryptionMigrationTaskString");
                break;

            // Unknown type: progressString keeps its initial empty value.
            default:
                break;
        }
        return progressString;
    }

    public List<Property> getProgressTaskNamePropsList() {
        return progressTaskNamePropsList;
    }

    public List<Property> getProgressTaskPropsList() {
        return progressTaskPropsList;
    }

    public String getReadCacheStr() {
        return readCacheStr;
    }

    public List<Property> getSedBasedEncryptionProp() {
        return sedBasedEncryptionProp;
    }

    public List<SegmentData> getSegmentList() {

        return segmentList;
    }

    public List<Property> getSegments() {
        return segments;
    }

    public String getSlowTimer() {
        return slowTimer;
    }

    public List<Property> getStatusMaxCacheProp() {
        return statusMaxCacheProp;
    }

    public List<Property> getStatusMemberDevices() {
        return statusMemberDevices;
    }

    /**
     * Builds the status rows on first use. If initLDStatusProps returns early because the adapter
     * has no system, the list stays empty and the next call tries again.
     */
    public List<Property> getStatusProp() {
        if (statusProp.isEmpty()) {
            initLDStatusProps();
        }
        return statusProp;
    }

    public String getVerifyTimer() {
        return verifyTimer;
    }

    public String getWriteCacheStr() {
        return writeCacheStr;
    }

    /**
     * Copies display strings and support flags from d; the row lists are left for initProperties.
     * A null d is logged and leaves every field as it was. Branches that set nothing (unknown
     * write cache value, power management off) also keep the previous value.
     */
    public final void init(CcodeLogicalDrive d) {
        if (d == null) {
            LOGGER.trace("drives[0] is null");
            return;
        }
        this.drive = d;
        setLdiskName(d.getLogicalDriveName());
        complexRaidLevel = d.isComplexRaidLevel();

        // A drive that is the current boot container shows Enabled; any other shows Disabled.
        if (d.isCurrentBootContainer()) {
            setBootableStr("Enabled");
        } else {
            setBootableStr("Disabled");
        }

        // Read cache mode 0 means Enabled here. Every other mode value shows Disabled.
        if (d.getReadCacheMode() == 0) {
            setReadCacheStr("Enabled");
        } else {
            setReadCacheStr("Disabled");
        }

        // The maxCache read cache preference uses 2 for Enabled and 1 for Disabled.
        if (d.getITPCachePreferredSetting() == 2) {
            setMaxCacheReadCacheStr("Enabled");
        } else if (d.getITPCachePreferredSetting() == 1) {
            setMaxCacheReadCacheStr("Disabled");
        } else {
            // Preferred settings other than 1 and 2 show Not Applicable.
            setMaxCacheReadCacheStr("Not Applicable");
        }

        // On adapters supporting 203, policy setting 3 gives "write-through" and 1 gives
        // "write-back", both lower-cased. initLDStatusProps later overwrites maxCachePolicyStr
        // with the capitalized forms for Cache or maxCache-accelerated drives, so the casing
        // depends on which ran last.
        if (d.getAdapter().supports(203)) {
            if (d.getMaxCacheWriteCachePolicySetting() == 3) {
                setMaxCachePolicyStr("Write-Through".toLowerCase());
            } else if (d.getMaxCacheWriteCachePolicySetting() == 1) {
                setMaxCachePolicyStr("Write-Back".toLowerCase());
            } else {
                setMaxCachePolicyStr("Not Applicable");
            }
            // Only write cache settings 1 and 0 are mapped. Any other value leaves writeCacheStr
            // as before, which is null on a fresh helper.
            if (d.getWriteCacheSetting() == 1) {
                setWriteCacheStr("Enabled");
            } else if (d.getWriteCacheSetting() == 0) {
                setWriteCacheStr("Disabled");
            }
        }

        // Power management strings need capability 173. Without it, or with power management off,
        // only powerSettingsStr is set to Disabled and the three timer strings are left untouched.
        if (d.getAdapter().supports(173)) {
            if (d.getPowerMgtEnabled()) {
                setPowerSettingsStr("Enabled");
                int timer = d.getPowerMgtStandbyTimer();
                // Each timer value is turned into text by MaxviewUtil.valueToStringMapperForTimer.
                // The local timer variable is reused for the standby, off and verify timers in
                // turn.
                setSlowTimer(MaxviewUtil.valueToStringMapperForTimer(timer));
                timer = d.getPowerMgtOffTimer();
                setPowerOffTimer(MaxviewUtil.valueToStringMapperForTimer(timer));
                timer = d.getPowerMgtVerifyTimer();
                setVerifyTimer(MaxviewUtil.valueToStringMapperForTimer(timer));
            } else {
                setPowerSettingsStr("Disabled");
            }
        } else {
            setPowerSettingsStr("Disabled");

        }
        // Caching is reported unsupported on adapters supporting 203, and on adapters supporting
        // 197 whose CcodeAdapter function mode is 5. All other adapters report it supported.
        if (d.getAdapter().supports(203) || (d.getAdapter().supports(197) && ((CcodeAdapter) d.getAdapter()).getFuncMode() == 5)) {
            setCachingSupported(false);
        } else {
            setCachingSupported(true);
        }

        // maxCache needs one of two conditions: support for 203 on a controller whose lower-cased
        // extended name lacks "thor", or support for 197 with function mode other than 2. It also
        // needs capability 209 and a drive type other than Cache. If any part fails, the flag is
        // false.
        if ((d.getAdapter().supports(203) && !((CcodeAdapter) d.getAdapter()).getExtendedControllerName().toLowerCase().contains("thor")) || (d.getAdapter().supports(197) && ((CcodeAdapter) d.getAdapter()).getFuncMode() != 2)) {
            if (d.getAdapter().supports(209) && !d.getDriveType().equalsIgnoreCase("Cache")) {
                setMaxCacheSupported(true);
            } else {
                setMaxCacheSupported(false);
            }
        } else {
            setMaxCacheSupported(false);
        }

        // Mirrors capability 50 directly.
        if (d.getAdapter().supports(50)) {
            setControllerCacheSupported(true);
        } else {
            setControllerCacheSupported(false);
        }

        // Boot types 1 to 4 map to named strings, and any other value stays "Unknown". The same
        // mapping is repeated in initLDStatusProps for the bootType row.
        if (d.getAdapter().supports(203)) {
            setDisablePowerManagement(false);
            String bootVoume = "Unknown";
            switch (d.getBootType()) {
                case 1:
                    bootVoume = "Primary";
                    break;
                case 2:
                    bootVoume = "Secondary";
                    break;
                case 3:
                    bootVoume = "None";
                    break;
                case 4:
                    bootVoume = "Primary and Secondary";
                    break;
            }
            setBootVolumeStr(bootVoume);
        }
    }

    /**
     * Lists the spares assigned to the array that consumes this drive, one row per CcodeHardDrive.
     * If the adapter has no array for getConsumerArrayID, the list is left unchanged. Only
     * initProperties clears it, so a second direct call would duplicate rows.
     */
    private void initAssignedSpares() {
        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        final CcodeArray array = (CcodeArray) this.drive.getAdapter().getArray(this.drive.getConsumerArrayID());
        if (array != null) {
            final Iterator it = array.getAssignedSpares();
            while (it.hasNext()) {
                final Object obj = it.next();
                if (obj instanceof CcodeHardDrive) {
                    // The local name drive shadows the field; below, drive is the spare and
                    // this.drive is the logical drive.
                    final CcodeHardDrive drive = (CcodeHardDrive) obj;
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                    String driveNameStatus = drive.getDisplayNameForSmartArrayController();
                    // Adapters supporting 259 use the bare tree node name. Others add the
                    // connector in parentheses: the SAS connector of the first entry in
                    // getConnectorIDVec, or getConnectorName when that vector is null or empty.
                    // The enclosure ID is added unless it equals Integer.MAX_VALUE. Example:
                    // connector C0 and enclosure 2 give "name(C0, <enclosure> 2)".
                    if (drive.getAdapter().supports(259)) {
                        prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus));
                    } else {
                        if (drive.getEnclosureID() != Integer.MAX_VALUE) {
                            prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus) + "(" + ((drive.getConnectorIDVec() == null || drive.getConnectorIDVec().isEmpty()) ? drive.getConnectorName() : drive.getAdapter().getSASConnectorName(drive.getConnectorIDVec().get(0))) + ", " + MaxviewUtil.getMsgNls().getString("enclosure") + " " + drive.getEnclosureID() + ")");
                        } else {
                            prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus) + "(" + ((drive.getConnectorIDVec() == null || drive.getConnectorIDVec().isEmpty()) ? drive.getConnectorName() : drive.getAdapter().getSASConnectorName(drive.getConnectorIDVec().get(0))) + ")");
                        }
                    }
                    // State 255 on a 203 adapter uses the SmartArray physical-device status text;
                    // other cases use the display state. Both append the member size from
                    // getLogicalDeviceMemberSize.
                    if (drive.getAdapter().supports(203) && drive.getState() == 255) {
                        prop.setValue(drive.getSmartArrayPDStatus() + " (" + new RaidObjectSize(getLogicalDeviceMemberSize(drive)).getDisplayStringWithUnit() + ")");
                    } else {
                        prop.setValue(drive.getDisplayState() + " (" + new RaidObjectSize(getLogicalDeviceMemberSize(drive)).getDisplayStringWithUnit() + ")");
                    }
                    // RAID 0 lists spares only when spare activation mode is on
                    if (this.drive.getRaidLevel() == 0 && !((CcodeAdapter) drive.getAdapter()).isSpareActivationMode()) {
                        // this.drive is the logical drive and drive is the spare, so the skip
                        // depends on the logical drive's RAID level and the spare's adapter mode.
                        continue;
                    }
                    if (assignedSpareList.add(prop)) {
                        LOGGER.trace("Added the prop");
                    }
                }
            }
        }

    }

    /**
     * Runs only when the acceleration method is maxCache. It scans every logical drive on the
     * adapter for the Cache-type drive whose ID equals this drive's associated device number. The
     * associated value must parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    private void initAssociatedMaxCache() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();
        if (drive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
            final Vector logicalDrive = adapter.getLogicalDriveCollection(null);
            for (Object obj : logicalDrive) {
                CcodeLogicalDrive ccodeLogicaldrive = (CcodeLogicalDrive) obj;

                // The && order means the associated value is parsed only for drives already known
                // to be of type Cache.
                if (ccodeLogicaldrive.getDriveType().equalsIgnoreCase("Cache") && Integer.parseInt(drive.getAssociatedLogicalDevice()) == ccodeLogicaldrive.getID()) {
                    // The row is labelled with the drive that the cache device is associated with.
                    // If the adapter has no drive with that ID, the label falls back to the cache
                    // device's own short name.
                    LogicalDrive ld = drive.getAdapter().getLogicalDrive(Integer.parseInt(ccodeLogicaldrive.getAssociatedLogicalDevice()));
                    Property prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                    if (ld != null) {
                        prop.setName(MaxviewUtil.getMsgNls().getString("cacheFor") + " " + ld.getShortDisplayName());
                    } else {
                        prop.setName(MaxviewUtil.getMsgNls().getString("cacheFor") + " " + ccodeLogicaldrive.getShortDisplayName());
                    }
                    // State 255 shows the SmartArray status text, and other states show the
                    // display state; both add the data space size in parentheses.
                    if (ccodeLogicaldrive.getState() == 255) {
                        prop.setValue(ccodeLogicaldrive.getSmartArrayLDStatus() + " (" + ccodeLogicaldrive.getDataSpaceSizeObject() + ")");
                    } else {
                        prop.setValue(ccodeLogicaldrive.getDisplayState() + " (" + ccodeLogicaldrive.getDataSpaceSizeObject() + ")");
                    }
                    if (associatedMaxCacheList.add(prop)) {
                        LOGGER.trace("Added prop");

                    }
                }
            }
        }

    }

    /**
     * Reverse of initAssociatedMaxCache. For a Cache-type drive, it finds the maxCache-accelerated
     * drives whose ID equals this cache's associated device number and lists each one.
     */
    private void initCachedLogical() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();
        if (drive.getDriveType().equalsIgnoreCase("Cache")) {
            final Vector logicalDrive = adapter.getLogicalDriveCollection(null);
            for (Object obj : logicalDrive) {
                CcodeLogicalDrive ccodeLogicaldrive = (CcodeLogicalDrive) obj;

                if (ccodeLogicaldrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && Integer.parseInt(drive.getAssociatedLogicalDevice()) == ccodeLogicaldrive.getID()) {
                    // The display name is split on '-'. The part before the first dash becomes the
                    // row name, and the second part becomes the value unless the state is 255.
                    // Example: "A-B" gives name "A" and value "B". The non-255 branch requires at
                    // least one '-'.
                    String[] logicalDetails = ccodeLogicaldrive.getDisplayName().split("-");
                    Property prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                    prop.setName(logicalDetails[0]);
                    if (ccodeLogicaldrive.getState() == 255) {
                        prop.setValue(ccodeLogicaldrive.getSmartArrayLDStatus() + " (" + ccodeLogicaldrive.getDataSpaceSizeObject() + ")");
                    } else {
                        prop.setValue(logicalDetails[1]);
                    }
                    if (cachedLogical.add(prop)) {
                        LOGGER.trace("Added prop");

                    }
                }
            }
        }

    }

    /**
     * Clears and rebuilds controllerEncryptionProp: first the encrypted row, then, with capability
     * 278, the volatile key, volatile-key-with-backup and key status rows. Each value is also
     * stored in its string field for the page.
     */
    private void initEncryptionProp() {
        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        controllerEncryptionProp.clear();
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("encrypted"));
        // A plain-text volume reads False and sets encodeData to Disabled; any other volume reads
        // True and Enabled.
        if (drive.isPlainTextVolume()) {
            prop.setValue("False");
            setEncodeData("Disabled");
        } else {
            prop.setValue("True");
            setEncodeData("Enabled");
        }
        if (drive.getDriveType().equalsIgnoreCase("Cache")) {
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptmaxCacheDeviceDataTooltip"));
        } else {
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptLogicalDeviceDataTooltip"));
        }

        if (controllerEncryptionProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, encryptedAlertCode))) {
            LOGGER.trace("Added the drive , prop , encryptedAlertCode");
        }
        if (drive.getAdapter().supports(278)) {

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("volatileKey"));
            if (drive.isMaxCryptoVolatileKeyEnabled()) {
                prop.setValue("Enabled");
                setVolatileKey("Enabled");
            } else {
                prop.setValue("Disabled");
                setVolatileKey("Disabled");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("volatileKeyTooltip"));
            if (controllerEncryptionProp.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("volatileKeyWithBackup"));
            if (drive.isMaxCryptoVolatileKeyWithBackupEnabled()) {
                prop.setValue("Enabled");
                setVolatileKeyWithBackup("Enabled");
            } else {
                prop.setValue("Disabled");
                setVolatileKeyWithBackup("Disabled");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("volatileKeyWithBackupTooltip"));

            if (controllerEncryptionProp.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("volatileKeyStatus"));
            // Backup-and-set is tested before backup, so a drive reporting both shows "Backup And
            // Set In Progress".
            if (drive.isVolatileKeyStatusBackupAndSetInProgress()) {
                prop.setValue("Backup And Set In Progress");
            } else if (drive.isVolatileKeyStatusBackupInProgress()) {
                prop.setValue("Backup In Progress");
            } else {
                prop.setValue("Not Available");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("volatileKeyStatusTooltip"));

            if (controllerEncryptionProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, encryptedVolatileKeyStatusAlertCode))) {
                LOGGER.trace("Added the drive , prop and encryptedVolatileKeyStatusAlertCode ");
            }
        }

    }

    /**
     * Clears deviceProps and statusMemberDevices, then adds rows in this order: ID and RAID level;
     * device and interface type on 203 adapters; data space and stripe size; full stripe size on
     * 203 adapters; member block size; geometry and backup rows on 203 adapters. It also raises
     * the SAS/SATA and SMR warning flags and fills the member list.
     */
    private void initLDDeviceProps() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        deviceProps.clear();
        statusMemberDevices.clear();
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("id"));
        prop.setValue(String.valueOf(drive.getAdjustedID()));
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryIDToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the prop");
        }
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("raidLevel"));
        prop.setValue(drive.getDisplayRaidLevel());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryRAIDLevelToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the prop");

        }
        if (drive.getAdapter().supports(203)) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("deviceType"));
            prop.setValue(drive.getDriveType());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryDriveTypeToolTip").toString());
            if (deviceProps.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, deviceTypeAlertCode))) {
                LOGGER.trace("Added the drive , prop and deviceTypeAlertCode");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("interfaceType"));
            // The interface type comes from the consuming array. An array interface of "Unknown"
            // shows Not Available, interface type 8 keeps its string as given, and other types are
            // upper-cased. Without an array the value is "Unknown".
            final CcodeArray array = (CcodeArray) drive.getAdapter().getArray(drive.getConsumerArrayID());
            if (array != null) {
                if (array.getArrayInterfaceType().equalsIgnoreCase("Unknown")) {
                    prop.setValue("Not Available");
                } else if (array.getInterfaceType() == 8) {
                    prop.setValue(array.getInterfaceTypeStr());
                } else {
                    prop.setValue(array.getInterfaceTypeStr().toUpperCase());
                }
            } else {
                prop.setValue("Unknown");
            }

            // Only adapters supporting both 253 and 254 get the NVMe tooltip; all others get the
            // SAS/SATA one.
            if (drive.getAdapter().supports(253) && drive.getAdapter().supports(254)) {
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryInterfaceTypeToolTipForNVMeSupported").toString());
            } else {
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryInterfaceTypeToolTipForSASAndSATA").toString());
            }

            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");

            }
        }
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("dataSpace"));
        prop.setValue(drive.getDataSpaceSizeObject().getDisplayStringWithUnit());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryDataSpaceToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the prop");

        }

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("stripeSize"));
        // Only non-203 adapters at RAID level 1 show Not Applicable without alert details. Every
        // other case shows getStripeSize followed by " KB" and goes through stripeSizeAlertCode.
        if (!drive.getAdapter().supports(203) && drive.getRaidLevel() == 1) {
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryStripeSizeToolTip").toString());
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");
            }
        } else {
            prop.setValue(String.valueOf(drive.getStripeSize()) + " " + "KB");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryStripeSizeToolTip").toString());
            if (deviceProps.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, stripeSizeAlertCode))) {
                LOGGER.trace("Added the drive , prop and stripeSizeAlertCode");
            }
        }

        if (drive.getAdapter().supports(203)) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("fullStripeSize"));
            prop.setValue(drive.getFullStripeSize() + " " + "KB");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryFullStripeSizeToolTip").toString());
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");

            }
        }
        // Interface type 6 turns on the SAS/SATA warning flag. This class only ever sets it to
        // true, so on a helper reused for another drive it stays on.
        if (drive.getInterfaceType() == 6) {
            setDisplaySasSataWarningIcon(true);
        }
        // The SMR warning is raised when the device type exactly equals one of three localized
        // device-type strings; the comparison uses equals, so case matters.
        if (drive.getDeviceType().equals(JCRMUtil.nls("ldDeviceTypeHDDSSDSMRHDD")) || drive.getDeviceType().equals(JCRMUtil.nls("ldDeviceTypeSSDSMRHDD")) || drive.getDeviceType().equals(JCRMUtil.nls("ldDeviceTypeHDDSMRHDD"))) {
            setDisplaySMRWithPMRWarningIcon(true);
        }

        // getChunksInStripeOrder maps each group to a Chunk array. Null chunks and chunks without
        // a target drive are skipped here, while initLDSegmentProps shows them as missing.
        final TreeMap<?, ?> orderedChunks = drive.getChunksInStripeOrder();

        if (orderedChunks != null) {
            for (final Map.Entry<?, ?> orderedChunksMapEntry : orderedChunks.entrySet()) {

                Chunk[] chunks = (Chunk[]) orderedChunksMapEntry.getValue();
                for (int i = 0; i < chunks.length; ++i) {
                    Chunk memberChunk = chunks[i];
                    HardDrive memberDrive = null;

                    if (memberChunk != null) {
                        memberDrive = memberChunk.getTarget();
                        if (memberDrive != null) {
                            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                            {
                                String deviceName;
                                // The name prefix depends on the channel type: 1 uses the
                                // localized "id" text, 2 the SATA ID key, 5 the SAS ID key, and
                                // anything else "unknown". The member's display ID follows after a
                                // space.
                                switch (memberDrive.getChannel().getType()) {
                                    case 1:
                                        deviceName = JCRMUtil.nls("id");
                                        break;

                                    case 2:
                                        deviceName = memberDrive.getSATAID().getIDKey();
                                        break;

                                    case 5:
                                        deviceName = new SASID(memberDrive).getIDKey();
                                        break;

                                    default:
                                        deviceName = JCRMUtil.nls("unknown");
                                }
                                prop.setName(deviceName + " " + memberDrive.getDisplayID());
                                prop.setValue(memberDrive.getDisplayState());
                            }
                            if (statusMemberDevices.add(prop)) {
                                LOGGER.trace("Added the prop");

                            }
                        }
                    }
                }
            }
        }

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("memberDevicesBlockSize"));
        // "512" shows as "512 Bytes". Any other value loses its last character and gets " KB"
        // instead. Example: "4K" becomes "4 KB".
        if (drive.getMemberBlockSize().equals("512")) {
            prop.setValue(drive.getMemberBlockSize() + " " + "Bytes");
        } else {
            prop.setValue(drive.getMemberBlockSize().substring(0, drive.getMemberBlockSize().length() - 1) + " " + "KB");
        }
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryBlockSizeToolTip").toString());
        if (deviceProps.add(prop)) {
            LOGGER.trace("Added the prop");

        }
        if (drive.getAdapter().supports(203)) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("volumeUniqueID"));
            prop.setValue(drive.getVolumeUniqueID());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryUniqueID").toString());
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("heads"));
            prop.setValue(drive.getHeads());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryHeadsToolTip").toString());
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("sectorsPerTrack"));
            prop.setValue(drive.getSectorsPerTrack());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummarySectorsPerTrackToolTip").toString());
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("cylinders"));
            prop.setValue(drive.getCylinders());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryCylindersToolTip").toString());
            if (deviceProps.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            // The backup creation time is listed only when it differs from "Not Applicable",
            // ignoring case.
            if (!drive.getBackupCreationTimeStamp().equalsIgnoreCase("Not Applicable")) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("backupCreationTimeStamp"));
                prop.setValue(drive.getBackupCreationTimeStamp());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("backupCreationTimeStampToolTip").toString());
                if (deviceProps.add(prop)) {
                    LOGGER.trace("Added the prop");

                }
            }
        }

        // On 203 adapters the advanced statistics flag is forced off, whether or not capability
        // 251 is present.
        if (drive.getAdapter().supports(203)) {
            isRenderAdvancedStats = false;
            if (drive.getAdapter().supports(251)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("logicalDeviceOnBootConnector"));
                // The boolean is turned into the bundle key "true" or "false" by string
                // concatenation, so both keys must exist in the message bundle.
                prop.setValue(MaxviewUtil.getMsgNls().getString(drive.isLogicalOnBootConnector() + ""));
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalOnBootPortTooltip"));
                if (deviceProps.add(prop)) {
                    LOGGER.trace("Added the prop");

                }
            }
        }
    }

    /**
     * Lists every physical device of the consuming array, using the same name and value format as
     * initAssignedSpares. It clears ldMemberOfArrayList first. initProperties calls it only for
     * RAID levels that do not use the segment view.
     */
    private void initLDMembers() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        ldMemberOfArrayList.clear();
        final CcodeArray array = (CcodeArray) drive.getAdapter().getArray(drive.getConsumerArrayID());
        if (array != null) {
            final Vector hardDrives = array.getPhysicalDeviceCollection(null);
            for (int hdItr = 0; hdItr < hardDrives.size(); hdItr++) {
                // Members that are not CcodeHardDrive instances are skipped without a row.
                if (hardDrives.get(hdItr) instanceof CcodeHardDrive) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                    CcodeHardDrive hdrive = (CcodeHardDrive) hardDrives.get(hdItr);
                    String driveNameStatus = hdrive.getDisplayNameForSmartArrayController();
                    if (hdrive.getAdapter().supports(259)) {
                        prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus));
                    } else {
                        if (hdrive.getEnclosureID() != Integer.MAX_VALUE) {
                            // Connector text is picked as in initAssignedSpares: the first SAS
                            // connector ID when the vector has entries, otherwise
                            // getConnectorName.
                            if (hdrive.getConnectorIDVec() == null || hdrive.getConnectorIDVec().isEmpty()) {
                                prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus) + "(" + hdrive.getConnectorName() + ", " + MaxviewUtil.getMsgNls().getString("enclosure") + " " + hdrive.getEnclosureID() + ")");

                            } else {
                                prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus) + "(" + hdrive.getAdapter().getSASConnectorName(hdrive.getConnectorIDVec().get(0)) + ", " + MaxviewUtil.getMsgNls().getString("enclosure") + " " + hdrive.getEnclosureID() + ")");
                            }
                        } else {
                            if (hdrive.getConnectorIDVec() == null || hdrive.getConnectorIDVec().isEmpty()) {
                                prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus) + "(" + hdrive.getConnectorName() + ")");

                            } else {
                                prop.setName(MaxviewUtil.getTreeNodeName(driveNameStatus) + "(" + hdrive.getAdapter().getSASConnectorName(hdrive.getConnectorIDVec().get(0)) + ")");
                            }

                        }
                    }
                    // State 255 on a 203 adapter shows the SmartArray physical-device status;
                    // otherwise the display state. The member size in parentheses is added either
                    // way.
                    if (hdrive.getAdapter().supports(203) && hdrive.getState() == 255) {
                        prop.setValue(hdrive.getSmartArrayPDStatus() + " (" + new RaidObjectSize(getLogicalDeviceMemberSize(hdrive)).getDisplayStringWithUnit() + ")");
                    } else {
                        prop.setValue(hdrive.getDisplayState() + " (" + new RaidObjectSize(getLogicalDeviceMemberSize(hdrive)).getDisplayStringWithUnit() + ")");
                    }
                    if (ldMemberOfArrayList.add(prop)) {
                        LOGGER.trace("Added the prop");
                    }
                }
            }

        }
    }

    /**
     * Fills four rows on adapters supporting 173, and returns before clearing otherwise. The
     * powered-on case shows the drive states and three converted timers. The Disabled case shows
     * the status and three Not Applicable timers. Any other status string leaves the list empty.
     */
    private void initLDPowerProps() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        if ((!drive.getAdapter().supports(173)) == true) {
            return;
        }
        powerProp.clear();
        if (drive.getPowerMgtEnabledString().equalsIgnoreCase("Enabled")) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("powerStatus"));
            prop.setValue(drive.getPowerMgtDriveStatesString());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDevicePowerManagementToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("slowDownDrivesAfter"));
            // Timer values are converted by the drive's own pmConvertTimerToString, not by
            // MaxviewUtil as in init, so the two texts for one timer can differ.
            prop.setValue(drive.pmConvertTimerToString(drive.getPowerMgtStandbyTimer()));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDevicePowerSlowDownToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added the prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("powerOffDrivesAfter"));
            prop.setValue(drive.pmConvertTimerToString(drive.getPowerMgtOffTimer()));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceVerifyDriveToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added prop");

            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("verifyDrivesAfter"));
            prop.setValue(drive.pmConvertTimerToString(drive.getPowerMgtVerifyTimer()));
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceVerifyDriveToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added prop");

            }

        } else if (drive.getPowerMgtEnabledString().equalsIgnoreCase("Disabled")) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("powerStatus"));
            prop.setValue(drive.getPowerMgtEnabledString());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDevicePowerManagementToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added prop");
            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("slowDownDrivesAfter"));
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDevicePowerSlowDownToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added prop");
            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("powerOffDrivesAfter"));
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceVerifyDriveToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added prop");
            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("verifyDrivesAfter"));
            prop.setValue("Not Applicable");
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceVerifyDriveToolTip").toString());
            if (powerProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
        }
    }

    /**
     * Parses each segment row into a SegmentData. The value is split on ',' into fields, and the
     * first field is split on ':' into status and controller. initProperties calls this method for
     * RAID levels 110, 15, 150 and 160 on adapters supporting 203. When the field count is 3 to 7
     * and takes a non-default branch, the first field must contain ':'.
     */
    public void initLDSegment() {
        // initLDSegmentProps clears and refills segments and returns that same list, so this
        // assignment keeps the same object.
        segments = initLDSegmentProps();
        final String fieldDelimiter = "[,]";
        final String statusDelimiter = "[:]";
        String[] fields = null;
        String[] statusAndController = null;
        synchronized (lock) {
            for (Property p : segments) {
                segmentData = new SegmentData();
                segmentData.setSystemName(p.getName());
                String strValue = p.getValue().toString();
                // String.split drops trailing empty strings, so a value ending in commas yields
                // fewer fields and can fall into a shorter-format branch.
                fields = strValue.split(fieldDelimiter);
                // Five fields on a 203 adapter: connector is fields 1 and 2 joined with " , ",
                // slot is field 3 and serial is field 4. Example: "S:C,X,Y,Z,N" gives status S,
                // controller C, connector "X , Y", slot Z, serial N.
                if (drive.getAdapter().supports(203) && (fields.length == 5)) {
                    statusAndController = fields[0].split(statusDelimiter);
                    segmentData.setStatus(statusAndController[0]);
                    segmentData.setController(statusAndController[1]);
                    segmentData.setConnector(fields[1] + " , " + fields[2]);
                    segmentData.setSlot(fields[3]);
                    segmentData.setDeviceSN(fields[4]);

                } else if (drive.getAdapter().supports(203) && fields.length == 7) {
                    statusAndController = fields[0].split(statusDelimiter);
                    segmentData.setStatus(statusAndController[0]);
                    segmentData.setController(statusAndController[1]);
                    segmentData.setConnector(fields[1]);
                    segmentData.setSlot(fields[5]);
                    segmentData.setDeviceSN(fields[6]);
                } else if (fields.length == 4) {
                    statusAndController = fields[0].split(statusDelimiter);
                    segmentData.setStatus(statusAndController[0]);
                    segmentData.setController(statusAndController[1]);
                    segmentData.setConnector(fields[1]);
                    segmentData.setSlot(fields[2]);
                    segmentData.setDeviceSN(fields[3]);

                } else if (fields.length == 3) {
                    statusAndController = fields[0].split(statusDelimiter);
                    segmentData.setStatus(statusAndController[0]);
                    segmentData.setController(statusAndController[1]);
                    segmentData.setConnector("-");
                    segmentData.setSlot("-");
                    segmentData.setDeviceSN(fields[2]);
                } else {
                    // Any other count keeps only the status, and every other column shows "-".
                    statusAndController = fields[0].split(statusDelimiter);
                    segmentData.setStatus(statusAndController[0]);
                    segmentData.setController("-");
                    segmentData.setConnector("-");
                    segmentData.setSlot("-");
                    segmentData.setDeviceSN("-");
                }
                if (segmentList.add(segmentData)) {
                    LOGGER.trace("Added the segmentData");

                }
            }
        }
    }

    /**
     * Rebuilds segments with one row per slot in every stripe group, including missing ones, and
     * returns that same list. The slot index i restarts at 0 for each group. Example: two groups
     * of three chunks give six rows, named group k segments 0 to 2.
     */
    public List<Property> initLDSegmentProps() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        segments.clear();
        final TreeMap<?, ?> orderedChunks = drive.getChunksInStripeOrder();

        if (orderedChunks != null) {
            for (final Map.Entry<?, ?> orderedChunksMapEntry : orderedChunks.entrySet()) {

                Chunk[] chunks = (Chunk[]) orderedChunksMapEntry.getValue();
                for (int i = 0; i < chunks.length; ++i) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                    String stripePosition;
                    // With a single group, rows use the ldSegment message with the slot index
                    // only. With several groups, ldGroupSegment also receives the group key.
                    if (orderedChunks.size() == 1) {
                        stripePosition = JCRMUtil.nls("ldSegment", new Object[]{new Integer(i)});
                    } else {
                        stripePosition = JCRMUtil.nls("ldGroupSegment", new Object[]{orderedChunksMapEntry.getKey(), new Integer(i)});
                    }
                    prop.setName(stripePosition);
                    String rv;
                    final Chunk memberChunk = chunks[i];
                    HardDrive memberDrive = null;
                    Object[] args = null;
                    if (memberChunk != null) {
                        memberDrive = memberChunk.getTarget();
                        if (memberDrive != null) {
                            args = new Object[]{memberDrive.getEventID()};
                            // Chunk state 8 gives the failed message when the drive state is also
                            // 8, and the inconsistent message otherwise. Drive state 8 with chunk
                            // state 137 is also failed, chunk state 139 is rebuilding, and all
                            // else is present. Each message receives the member's event ID.
                            if (memberChunk.getState() == 8) {
                                if (memberDrive.getState() == 8) {
                                    rv = JCRMUtil.nls("ldFailedSegment", args);
                                } else {
                                    rv = JCRMUtil.nls("ldInconsistentSegment", args);
                                }
                            } else if ((memberDrive.getState() == 8) && (memberChunk.getState() == 137)) {
                                rv = JCRMUtil.nls("ldFailedSegment", args);
                            } else if (memberChunk.getState() == 139) {
                                rv = JCRMUtil.nls("ldRebuildingSegment", args);
                            } else {
                                rv = JCRMUtil.nls("ldPresentSegment", args);
                            }
                        } else {
                            // A chunk without a target, or a null chunk, gives the missing
                            // message; args is still null in both cases.
                            rv = JCRMUtil.nls("ldMissingSegment", args);
                        }
                    } else {
                        rv = JCRMUtil.nls("ldMissingSegment", args);
                    }
                    prop.setValue(rv);

                    if (segments.add(prop)) {
                        LOGGER.trace("Added prop");
                    }
                }
            }
        }

        return segments;
    }

    /**
     * Builds the status-tab rows. It clears only statusProp and statusMaxCacheProp and fills them,
     * and it also fills controllerCacheProp, the two progress lists and the maxCache strings. The
     * status text and progress come either from the drive or from the GUIDataModel job keyed by
     * host, adapter and drive ID.
     */
    private void initLDStatusProps() {

        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        statusProp.clear();
        statusMaxCacheProp.clear();
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("status"));
        String statusStr;
        // -1 means no running job. Later, a requested or queued status replaces the displayed
        // percentage with -2.
        int progressPercentage = -1;
        String progressType = "Not Applicable";
        // Java binds && tighter than ||, so this reads as: (capability 203 and (RPI status or
        // state 5)) or encryption migration or rebuilding or rekey. The last three statuses enter
        // this branch on any adapter.
        if ((drive.getAdapter().supports(203)) && (drive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress")) || drive.getState() == 5) || (drive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))) || (drive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding"))) || (drive.getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRekey")))) {
            statusStr = drive.getSmartArrayLDStatus();
            setDisplayTaskInProgressWarningIcon(false);
            final RaidSystem system = drive.getAdapter().getSystem();
            if (system == null) {
                LOGGER.error("drive.getAdapter().getSystem() returns null value");
                // Returning here leaves statusProp empty and the progress lists untouched, so the
                // next getStatusProp call runs the whole build again.
                return;
            }
            String hostName = system.getServerName();
            // A host name that is not an IPv4 literal and contains dots is cut to its first label;
            // "a.b.c" becomes "a". An IPv4 literal keeps its dots. This must match how the job
            // model built its keys.
            if (!JCRMNet.isValidIPV4Address(hostName) && hostName.contains(".")) {
                String[] hostNameWithDomain = hostName.split("\\.");
                hostName = hostNameWithDomain[0];
            }

            // Example key: host "a", adapter 1 and drive 3 give "a_1_JOB_2_3".
            String jobKey = hostName + "_" + drive.getAdapterID() + "_JOB_2_" + drive.getID();
            final Job lDjob = GUIDataModel.getInstance().getJob(jobKey);
            if (lDjob != null) {
                statusStr = drive.getSmartArrayLDStatus();
                progressType = getProgressString(lDjob.getTaskType());
                // The job's progress string must be a plain integer, or Integer.parseInt throws
                // NumberFormatException and the build stops partway.
                progressPercentage = Integer.parseInt(lDjob.getProgress());
                setDisplayTaskInProgressWarningIcon(true);
            }
        } else if (drive.getAdapter().supports(203) && drive.getState() == 255 && !drive.getSmartArrayLDStatus().equals("")) {
            statusStr = drive.getSmartArrayLDStatus();
            setDisplayTaskInProgressWarningIcon(false);
        } else {
            final RaidSystem system = drive.getAdapter().getSystem();
            if (system == null) {
                LOGGER.error("drive.getAdapter().getSystem() returns null value");
                return;
            }
            String hostName = system.getServerName();
            if (!JCRMNet.isValidIPV4Address(hostName) && hostName.contains(".")) {
                String[] hostNameWithDomain = hostName.split("\\.");
                hostName = hostNameWithDomain[0];
            }

            String jobKey = hostName + "_" + drive.getAdapterID() + "_JOB_2_" + drive.getID();
            final Job lDjob = GUIDataModel.getInstance().getJob(jobKey);
            // Without a job, the display state is shown with no icon. A job whose task type has no
            // label, on a drive in state 2, 3, 4 or 8, is also shown without progress. Every other
            // job shows its label and percentage and sets the icon.
            if (lDjob == null) {
                statusStr = drive.getDisplayState();
                setDisplayTaskInProgressWarningIcon(false);
            } else if (getProgressString(lDjob.getTaskType()).isEmpty() && (drive.getState() == 3 || drive.getState() == 4 || drive.getState() == 2 || drive.getState() == 8)) {
                statusStr = drive.getDisplayState();
                setDisplayTaskInProgressWarningIcon(false);
            } else {
                statusStr = drive.getDisplayState();
                progressType = getProgressString(lDjob.getTaskType());
                progressPercentage = Integer.parseInt(lDjob.getProgress());
                setDisplayTaskInProgressWarningIcon(true);
            }
        }

        prop.setValue(statusStr);
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryStatusToolTip").toString());
        // The status row is added only on 203 adapters, and Cache drives use the Cache alert list.
        // On other adapters the computed status text is not listed, though the later rows are.
        if (drive.getAdapter().supports(203)) {

            if (drive.getDriveType().equalsIgnoreCase("Cache")) {
                if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, statusMaxCacheAlertCode))) {
                    LOGGER.trace("Added the drive , prop and statusMaxCacheAlertCode");

                }
            } else {

                if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, statusAlertCode))) {
                    LOGGER.trace("Added the drive  , prop and statusAlertCode");

                }
            }
        }
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("taskPercentage"));
        // A status containing "requested" or "queued" (SmartArray status or display state,
        // lower-cased) sets the percentage to -2 instead of the job percentage.
        if (drive.getSmartArrayLDStatus().toLowerCase().contains("requested") || drive.getSmartArrayLDStatus().toLowerCase().contains("queued") || drive.getDisplayState().toLowerCase().contains("queued")) {
            prop.setIntValue(-2);
        } else {
            prop.setIntValue(progressPercentage);
        }

        prop.setValue("Not Applicable");
        prop.setToolTip("");
        if (progressTaskPropsList.add(prop)) {
            LOGGER.trace("Added the prop");

        }

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("taskName"));
        // For requested or queued drives, the task name is the SmartArray status on 203 adapters
        // and is left unset elsewhere. All other drives show the progress label, which stays "Not
        // Applicable" when no job was found.
        if (drive.getSmartArrayLDStatus().toLowerCase().contains("requested") || drive.getSmartArrayLDStatus().toLowerCase().contains("queued") || drive.getDisplayState().toLowerCase().contains("queued")) {
            if (drive.getAdapter().supports(203)) {
                prop.setValue(drive.getSmartArrayLDStatus());
            }
        } else {
            prop.setValue(progressType);
        }
        prop.setToolTip("");
        if (progressTaskNamePropsList.add(prop)) {
            LOGGER.trace("Added the prop");
        }

        if (drive.getAdapter().supports(203)) {
            if (drive.getRaidLevel() != 0) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                String parityInitializationStatus;
                prop.setName(MaxviewUtil.getMsgNls().getString("parityInitializationStatus"));
                // Parity status 0 to 3 map to Failed, Queued, In Progress and Completed; 4 and any
                // other value map to Not Applicable. The text is also stored for
                // getParityInitializationStatusString.
                switch (drive.getParityInitializationStatus()) {
                    case 0:
                        parityInitializationStatus = "Failed";
                        break;
                    case 1:
                        parityInitializationStatus = "Queued";
                        break;
                    case 2:
                        parityInitializationStatus = "In Progress";
                        break;
                    case 3:
                        parityInitializationStatus = "Completed";
                        break;
                    case 4:
                        parityInitializationStatus = "Not Applicable";
                        break;
                    default:
                        parityInitializationStatus = "Not Applicable";
                }
                prop.setValue(parityInitializationStatus);
                setParityInitializationStatusString(parityInitializationStatus);
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryParityInitializationStatusToolTip").toString());

                if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, LDiskHelper.parityInitializationQueuedAlertCode))) {
                    LOGGER.trace("Added the drive , prop , maxCacheStateAlertCode");

                }
            }
            // RAID levels 150 and 160 also list getSubArrayCount as the number of parity groups.
            if (drive.getRaidLevel() == 150 || drive.getRaidLevel() == 160) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("numberOfParityGroups"));
                prop.setValue(drive.getSubArrayCount() + "");
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("numberOfParityGroupsToolTip"));

                if (statusProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }

            }
        }

        // This Cache test compares against the localized "cache" text, while the other tests here
        // use the literal "Cache". Both match only while the bundle value is "cache" in some case.
        if ((drive.getAdapter().supports(203)) && (drive.getDriveType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cache")))) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("state"));
            prop.setValue(drive.getMaxCacheState());
            setMaxCacheState(drive.getMaxCacheState());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCacheLogicalDeviceStateTooltip"));

            if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, LDiskHelper.maxCacheStateAlertCode))) {
                LOGGER.trace("Added the drive , prop , maxCacheStateAlertCode");

            }
        }

        // The name row is added on every adapter and for every drive type.
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("name"));
        prop.setValue(drive.getLogicalDriveName());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCacheLogicalNameTooltip").toString());
        if (statusProp.add(prop)) {
            LOGGER.trace("Added the prop");

        }
        // RAID level 52 shows the first set state flag, checked in the order 0, 1, 2, 3. If none
        // is set the value is an empty string.
        if (drive.getRaidLevel() == 52) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(JCRMUtil.nls("infoLogDriveR5EEState"));
            String raid5EEState = "";
            if (drive.isStateFlagSet(0)) {
                raid5EEState = "Expanded";
            } else if (drive.isStateFlagSet(1)) {
                raid5EEState = "Compacted";
            } else if (drive.isStateFlagSet(2)) {
                raid5EEState = "Compacting";
            } else if (drive.isStateFlagSet(3)) {
                raid5EEState = "expanding";
            }
            prop.setValue(raid5EEState);
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryStatusToolTip").toString());
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
        }

        // A disk name containing "BUS" is split at the last '(': the text before it is the name,
        // and the text between it and the final character is the OS path. Example: "disk1 (BUS 0)"
        // gives name "disk1 " and path "BUS 0".
        if (drive.getAdapter().supports(203) && !drive.getDriveType().equalsIgnoreCase("Cache")) {
            final String diskName = drive.getOperatingSystemDiskName();
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("diskName"));
            if (diskName.equalsIgnoreCase("Not Applicable")) {
                prop.setValue(diskName);
            } else if (diskName.contains("BUS")) {
                prop.setValue(diskName.substring(0, diskName.lastIndexOf("(")));
            } else {
                prop.setValue(diskName);
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("osLogicalDiskName"));
            if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, diskNameAlertCode))) {
                LOGGER.trace("Added the drive , prop , diskNameAlertCode");

            }
            // The OS path row is added only when the adapter lacks capability 259. Names without
            // "BUS" show Not Available here.
            if (!drive.getAdapter().supports(259)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("physicalDeviceOSPath"));
                if (diskName.equalsIgnoreCase("Not Applicable")) {
                    prop.setValue("Not Applicable");
                } else if (diskName.contains("BUS")) {
                    prop.setValue(diskName.substring(diskName.lastIndexOf("(") + 1, diskName.length() - 1));
                } else {
                    prop.setValue("Not Available");
                }
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("osLogicalDiskOSPath"));
                if (statusProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }
            }
            // The mounted row is False for "Not Applicable" or "Not Mounted". Otherwise the
            // mount-point text is parsed into MountPoint entries, and the row reads true unless
            // the drive holds only a reserved partition.
            final List<MountPoint> logicalList = new ArrayList<>();
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("mounted"));
            String[] removedSpace = null;
            if (drive.getMountPoints().equalsIgnoreCase("Not Applicable")) {
                prop.setValue("False");
            } else if (drive.getMountPoints().equalsIgnoreCase("Not Mounted")) {
                prop.setValue("False");
            } else {
                // Text containing "Dyn" is read as one entry. The mount point runs up to and
                // including the last backslash, or "Not Available" if there is none. The size is
                // taken after that backslash, or after the last ':' if there is no backslash, and
                // stops one character before the unit.
                if (drive.getMountPoints().contains("Dyn")) {
                    String driveMountPoint = drive.getMountPoints().substring(0, drive.getMountPoints().lastIndexOf("\\") + 1);
                    if (driveMountPoint.isEmpty()) {
                        driveMountPoint = "Not Available";
                    }
                    String sizeWithUnit = "";
                    // MB sizes are divided by 1024. Example: "Dyn C:\ 2048 MB 1" gives mount "Dyn
                    // C:\", size "2048", 2048/1024 = 2.0, shown as "2.0 GB", and partition 1. If
                    // the size text still holds a space, only its first word is used.
                    if (drive.getMountPoints().toUpperCase().contains("MB")) {
                        String mountPointSubString;
                        if (drive.getMountPoints().contains("\\")) {
                            mountPointSubString = drive.getMountPoints().substring(drive.getMountPoints().lastIndexOf("\\") + 1, drive.getMountPoints().toUpperCase().lastIndexOf("MB") - 1).trim();
                        } else {
                            mountPointSubString = drive.getMountPoints().substring(drive.getMountPoints().lastIndexOf(":") + 1, drive.getMountPoints().toUpperCase().lastIndexOf("MB") - 1).trim();
                        }

                        if (mountPointSubString.contains(" ")) {
                            // Locale.ROOT gives '.' as decimal mark so Double.parseDouble can read
                            // the formatted text back. "##.###" rounds to three decimals, so 1000
                            // MB gives 0.9765625 and then 0.977 GB.
                            double sizeInDouble = Double.parseDouble(new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(mountPointSubString.split(" ")[0]) / 1024.0));
                            sizeWithUnit = String.valueOf(sizeInDouble) + " " + "GB";
                        } else {
                            double sizeInDouble = Double.parseDouble(new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(mountPointSubString) / 1024.0));
                            sizeWithUnit = String.valueOf(sizeInDouble) + " " + "GB";
                        }
                    } else if (drive.getMountPoints().toUpperCase().contains("TB")) {
                        String mountPointSubString;
                        if (drive.getMountPoints().contains("\\")) {
                            mountPointSubString = drive.getMountPoints().substring(drive.getMountPoints().lastIndexOf("\\") + 1, drive.getMountPoints().toUpperCase().lastIndexOf("TB") - 1).trim();
                        } else {
                            mountPointSubString = drive.getMountPoints().substring(drive.getMountPoints().lastIndexOf(":") + 1, drive.getMountPoints().toUpperCase().lastIndexOf("TB") - 1).trim();
                        }

                        if (mountPointSubString.contains(" ")) {
                            double sizeInDouble = Double.parseDouble(new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(mountPointSubString.split(" ")[0]) * 1024.0));
                            sizeWithUnit = String.valueOf(sizeInDouble) + " " + "GB";
                        } else {
                            double sizeInDouble = Double.parseDouble(new DecimalFormat("##.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Double.parseDouble(mountPointSubString) * 1024.0));
                            sizeWithUnit = String.valueOf(sizeInDouble) + " " + "GB";
                        }
                    } else {
                        // Without MB or TB the text is assumed to be GB and is kept as written,
                        // with no rounding.
                        String mountPointSubString;
                        if (drive.getMountPoints().contains("\\")) {
                            mountPointSubString = drive.getMountPoints().substring(drive.getMountPoints().lastIndexOf("\\") + 1, drive.getMountPoints().toUpperCase().lastIndexOf("GB") - 1).trim();
                        } else {
                            mountPointSubString = drive.getMountPoints().substring(drive.getMountPoints().lastIndexOf(":") + 1, drive.getMountPoints().toUpperCase().lastIndexOf("GB") - 1).trim();
                        }
                        sizeWithUnit = mountPointSubString + " " + "GB";
                    }
                    // The partition number is the last two characters, trimmed, so it must be a
                    // one- or two-digit integer. Integer.parseInt throws NumberFormatException on
                    // anything else.
                    String partitionNumber = drive.getMountPoints().substring(drive.getMountPoints().length() - 2).trim();
                    if (logicalList.add(new MountPoint(driveMountPoint, sizeWithUnit, Integer.parseInt(partitionNumber)))) {
                        LOGGER.trace("Unable to ad the driveMountPoint and sizeWithUnit");
                    }
                } else {
                    RaidSystem system = drive.getSystem();
                    if (system == null) {
                        LOGGER.error("drive.getSystem() methos returns null value");
                        // Returning here leaves statusProp partly filled and not empty, so
                        // getStatusProp will not rebuild it. The mounted row and all later rows
                        // are skipped.
                        return;
                    }
                    if (system.getOperatingSystem().equalsIgnoreCase("Windows")) {
                        // Runs of whitespace are collapsed, and each "Partition Number N "
                        // followed by whitespace becomes "Partition Number;", so splitting on ';'
                        // gives one chunk per partition. The number after the last "Partition
                        // Number" has no following space and stays in the final chunk.
                        String mountPointRemovedExtraSpace = drive.getMountPoints().trim().replaceAll("\\s+", " ");
                        String mountPointConvertedString = mountPointRemovedExtraSpace.replaceAll("Partition Number \\d+\\s", "Partition Number;");
                        String[] mountPointConvertedStringSplit = mountPointConvertedString.split(";");
                        int totalCount = 0;
                        for (int count = 0; count < mountPointConvertedStringSplit.length; count++) {
                            totalCount++;
                            String[] eachPartitionSplit = mountPointConvertedStringSplit[count].split("Partition Number");
                            // A chunk with three words before "Partition Number" is read as mount,
                            // size and unit; otherwise as size and unit with mount "Not
                            // Available". Example: "E: 100 GB Partition Number 2 F: 2 TB Partition
                            // Number 3" gives E: at 100.00 GB and F: at 2048.00 GB. Their
                            // partition numbers are 1 and 2, from totalCount rather than the
                            // parsed numbers.
                            int len = eachPartitionSplit[0].split(" ").length;
                            String sizeWithUnit = "";
                            if (len == 3) {
                                double sizeInDecimal = Double.parseDouble(eachPartitionSplit[0].split(" ")[1]);
                                if (eachPartitionSplit[0].split(" ")[2].trim().equalsIgnoreCase("MB")) {
                                    // String.format uses the default locale, so the decimal mark
                                    // of these sizes follows that locale. A unit other than MB, GB
                                    // or TB leaves the size empty.
                                    sizeWithUnit = String.format("%.2f", (sizeInDecimal / 1024.0)) + " " + "GB";
                                } else if (eachPartitionSplit[0].split(" ")[2].trim().equalsIgnoreCase("GB")) {
                                    sizeWithUnit = String.format("%.2f", sizeInDecimal) + " " + "GB";
                                } else if (eachPartitionSplit[0].split(" ")[2].trim().equalsIgnoreCase("TB")) {
                                    sizeWithUnit = String.format("%.2f", (sizeInDecimal * 1024.0)) + " " + "GB";
                                }
                                if (logicalList.add(new MountPoint(eachPartitionSplit[0].split(" ")[0].trim(), sizeWithUnit, totalCount))) {
                                    LOGGER.trace("Unable to ad the totalCount and sizeWithUnit");
                                }
                            } else {
                                double sizeInDecimal = Double.parseDouble(eachPartitionSplit[0].split(" ")[0]);
                                if (eachPartitionSplit[0].split(" ")[1].trim().equalsIgnoreCase("MB")) {
                                    sizeWithUnit = String.format("%.2f", (sizeInDecimal / 1024.0)) + " " + "GB";
                                } else if (eachPartitionSplit[0].split(" ")[1].trim().equalsIgnoreCase("GB")) {
                                    sizeWithUnit = String.format("%.2f", sizeInDecimal) + " " + "GB";
                                } else if (eachPartitionSplit[0].split(" ")[1].trim().equalsIgnoreCase("TB")) {
                                    sizeWithUnit = String.format("%.2f", (sizeInDecimal * 1024.0)) + " " + "GB";
                                }

                                if (logicalList.add(new MountPoint("Not Available", sizeWithUnit, totalCount))) {
                                    LOGGER.trace("Unable to ad the totalCount and sizeWithUnit");
                                }
                            }
                        }

                    } else {
                        // Non-Windows text is read as records of six space-separated tokens:
                        // mount, size, unit, two tokens that are not used, and partition number.
                        // The unit is compared with the localized mb, gb and tb strings. Example:
                        // "/m 10 GB x y 1" gives "/m", 10.00 with the gb label, and partition 1.
                        // The token count must be a multiple of six.
                        removedSpace = drive.getMountPoints().replaceAll("\\s+", " ").split(" ");
                        for (int spaceCount = 0; spaceCount < removedSpace.length; spaceCount += 6) {
                            String sizeWithUnit = "";
                            double sizeInDecimal = Double.parseDouble(removedSpace[spaceCount + 1]);
                            if (removedSpace[spaceCount + 2].equals(MaxviewUtil.getMsgNls().getString("mb"))) {
                                sizeWithUnit = String.format("%.2f", (sizeInDecimal / 1024.0)) + " " + MaxviewUtil.getMsgNls().getString("gb");
                            } else if (removedSpace[spaceCount + 2].equals(MaxviewUtil.getMsgNls().getString("gb"))) {
                                sizeWithUnit = String.format("%.2f", sizeInDecimal) + " " + MaxviewUtil.getMsgNls().getString("gb");
                            } else if (removedSpace[spaceCount + 2].equals(MaxviewUtil.getMsgNls().getString("tb"))) {
                                sizeWithUnit = String.format("%.2f", (sizeInDecimal * 1024.0)) + " " + MaxviewUtil.getMsgNls().getString("gb");
                            }
                            if (logicalList.add(new MountPoint(removedSpace[spaceCount], sizeWithUnit, Integer.parseInt(removedSpace[spaceCount + 5])))) {
                                LOGGER.trace("Unable to ad the removedSpace and sizeWithUnit");
                            }
                        }

                    }
                }
                // The fresh list replaces logicalMountList, so the page sees only this build's
                // entries.
                setLogicalMountList(logicalList);
                if (drive.isContainsOnlyReservedPartition()) {
                    prop.setValue(MaxviewUtil.getMsgNls().getString("false"));
                } else {
                    prop.setValue(MaxviewUtil.getMsgNls().getString("true"));
                }
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryMountPointsToolTip").toString());
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
            // With capability 80, controller caching shows Not Applicable for maxCache-accelerated
            // drives. Otherwise it shows Disabled when getCaching is "False" and Enabled for any
            // other text.
            if (drive.getAdapter().supports(80)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("controllerCaching"));
                if (drive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
                    prop.setValue("Not Applicable");
                } else {
                    if (drive.getCaching().equalsIgnoreCase("False")) {
                        prop.setValue("Disabled");
                    } else {
                        prop.setValue("Enabled");
                    }
                }
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceCachingToolTip").toString());
                if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, accelerationMethodAlertCode))) {
                    LOGGER.trace("Added the drive, prop and writeCachePolicyAlertCode");
                }
            }
            // The acceleration method row appears when the adapter supports any of 216, 256 or
            // 209.
            if (drive.getAdapter().supports(216) || drive.getAdapter().supports(256) || drive.getAdapter().supports(209)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("accelerationMethodLabel"));
                prop.setValue(drive.getLogicalDeviceAccelerationMethod());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryLogicalDeviceAccelerationMethodToolTip").toString());
                if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, accelerationMethodAlertCode))) {
                    LOGGER.trace("Added the drive, prop and writeCachePolicyAlertCode");
                }
            }
        } else if (drive.getAdapter().supports(209) && drive.getAdapter().supports(203) && drive.getDriveType().equalsIgnoreCase("Cache")) {

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicy"));
            if (drive.getMaxCacheWriteCachePolicySetting() == 1) {
                prop.setValue("Write-Back");
                setMaxCachePolicyStr("Write-Back");
            } else if (drive.getMaxCacheWriteCachePolicySetting() == 3) {
                prop.setValue("Write-Through");
                setMaxCachePolicyStr("Write-Through");
            } else {
                prop.setValue("Not Applicable");
            }

            prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCacheWriteCachePolicyToolTip"));
            if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, writeCachePolicyAlertCode))) {

                LOGGER.trace("Added the drive, prop and writeCachePolicyAlertCode");
            }
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicySettingPreferred"));
            if (drive.getMaxCacheWriteCachePreferredSetting() == 1) {
                prop.setValue("Write-Back");
                setMaxCacheWriteCacheStr("Write-Back");
            } else if (drive.getMaxCacheWriteCachePreferredSetting() == 3) {
                prop.setValue("Write-Through");
                setMaxCacheWriteCacheStr("Write-Through");
            } else {
                prop.setValue("Not Applicable");
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCacheWriteCachePolicyPrefferedToolTip"));
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyStatus"));
            prop.setValue(drive.getMaxCacheWritePolicyStatus());
            setMaxCacheWritePolicyStatus(drive.getMaxCacheWritePolicyStatus());
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("maxCacheWriteCachePolicyStatusToolTip"));
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
            // The cache line size row needs capability 237; the value is getCacheLineSize followed
            // by " KB".
            if (((CcodeAdapter) drive.getAdapter()).supports(237)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("cacheLineSize"));
                prop.setValue(drive.getCacheLineSize() + " " + "KB");
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("cacheLineSizeToolTip"));
                if (statusProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }
            }

        }

        // Boot type uses the same 1 to 4 mapping as init, but only for non-Cache drives on 203
        // adapters without capability 259.
        if (drive.getAdapter().supports(203) && !drive.getAdapter().supports(259) && !drive.getDriveType().equalsIgnoreCase("Cache")) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("bootType"));
            String bootType;
            switch (drive.getBootType()) {
                case 1:
                    bootType = "Primary";
                    break;
                case 2:
                    bootType = "Secondary";
                    break;
                case 3:
                    bootType = "None";
                    break;
                case 4:
                    bootType = "Primary and Secondary";
                    break;
                default:
                    bootType = "Unknown";
            }

            prop.setValue(bootType);
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryBootTypeToolTip").toString());
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
        }
        // The protected hot spare value depends on the consuming array. If the adapter has no such
        // array, no value is set, but the row is still added with its tooltip.
        if (drive.getAdapter().supports(203) && !drive.getDriveType().equalsIgnoreCase("Cache")) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("protectedHotSpare"));
            final CcodeArray ccodeArray = (CcodeArray) drive.getAdapter().getArray(drive.getConsumerArrayID());
            if (ccodeArray != null) {
                // With no assigned spares, RAID 0 shows False in spare activation mode and Not
                // Applicable otherwise; other RAID levels show False.
                if (ccodeArray.getAssignedSpareCount() == 0) {
                    if ((drive.getRaidLevel() == 0)) {
                        if (((CcodeAdapter) drive.getAdapter()).isSpareActivationMode()) {
                            prop.setValue("False");
                        } else {
                            prop.setValue("Not Applicable");
                        }
                    } else {
                        prop.setValue("False");
                    }
                } else {
                    // With spares, the loop stops at the first spare whose state is not 4 and
                    // shows True; if every spare is in state 4 it ends on False. Example: states 4
                    // then 3 give False, then True, then stop. RAID 0 runs this loop only in spare
                    // activation mode.
                    if (drive.getRaidLevel() != 0) {
                        Iterator it = ccodeArray.getAssignedSpares();
                        while (it.hasNext()) {
                            CcodeHardDrive spare = (CcodeHardDrive) it.next();
                            if (spare.getState() != 4) {
                                prop.setValue("True");
                                break;
                            } else {
                                prop.setValue("False");
                            }
                        }
                    } else {
                        if (((CcodeAdapter) drive.getAdapter()).isSpareActivationMode()) {
                            Iterator it = ccodeArray.getAssignedSpares();
                            while (it.hasNext()) {
                                CcodeHardDrive spare = (CcodeHardDrive) it.next();
                                if (spare.getState() != 4) {
                                    prop.setValue("True");
                                    break;
                                } else {
                                    prop.setValue("False");
                                }
                            }
                        } else {
                            prop.setValue("Not Applicable");
                        }

                    }
                }
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("protecedHotSpareTooltip"));
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
        }
        // controllerCacheProp is cleared and rebuilt on every status build, so it holds exactly
        // one write-cache-mode row.
        controllerCacheProp.clear();
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("writeCacheMode"));
        String writeCacheSettingValue;
        // Settings 0, 1 and 2 have their own texts; 4 and any other value, 3 included, show "Not
        // Supported".
        switch (drive.getWriteCacheSetting()) {
            case 0:
                writeCacheSettingValue = "Disabled (Write Through)";
                break;
            case 1:
                writeCacheSettingValue = "Enabled (Write Back)";
                break;
            case 2:
                writeCacheSettingValue = "Enabled (Write Back when protected by battery/ZMM)";
                break;
            case 4:
                writeCacheSettingValue = "Not Supported";
                break;
            default:
                writeCacheSettingValue = "Not Supported";
        }
        prop.setValue(writeCacheSettingValue);
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("logicalDeviceSummaryWriteCacheModeToolTip").toString());
        if (controllerCacheProp.add(prop)) {
            LOGGER.trace("Added the prop");
        }
        if (drive.getAdapter().supports(203)) {
            // This branch compares the acceleration method with the localized "maxCache" text;
            // initAssociatedMaxCache uses the literal.
            if ((drive.getAdapter().supports(209)) && (drive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maxCache")))) {
                // Associated MaxCache Devices
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("state"));
                prop.setValue(drive.getMaxCacheState());
                setMaxCacheState(drive.getMaxCacheState());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheLogicalDeviceStateTooltip"));
                if (statusMaxCacheProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, LDiskHelper.maxCacheStateAlertCode))) {
                    LOGGER.trace("Added the drive prop and maxCacheStateAlertCode");

                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicy"));
                if (drive.getMaxCacheWriteCachePolicySetting() == 1) {
                    prop.setValue("Write-Back");
                    setMaxCachePolicyStr("Write-Back");
                } else if (drive.getMaxCacheWriteCachePolicySetting() == 3) {
                    prop.setValue("Write-Through");
                    setMaxCachePolicyStr("Write-Through");
                } else {
                    prop.setValue("Not Applicable");
                }
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheWriteCachePolicyToolTip"));
                // When an associated device exists and is of type Cache, alerts for the policy row
                // are looked up on that device. Otherwise they are looked up on this drive.
                CcodeLogicalDrive cld = drive.getAssociatedMaxCacheDevice(drive);
                if (cld != null && cld.getDriveType().equalsIgnoreCase("Cache")) {
                    if (statusMaxCacheProp.add(MaxviewUtil.getDeviceAlertDetails(cld, prop, writeCachePolicyAlertCode))) {
                        LOGGER.trace("Added the prop and writeCachePolicyAlertCode ");

                    }
                } else {
                    if (statusMaxCacheProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, writeCachePolicyAlertCode))) {
                        LOGGER.trace("Added the drive , prop writeCachePolicyAlertCode");

                    }
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicySettingPreferred"));
                if (drive.getMaxCacheWriteCachePreferredSetting() == 1) {
                    prop.setValue("Write-Back");
                    setMaxCacheWriteCacheStr("Write-Back");
                } else if (drive.getMaxCacheWriteCachePreferredSetting() == 3) {
                    prop.setValue("Write-Through");
                    setMaxCacheWriteCacheStr("Write-Through");
                } else {
                    prop.setValue("Not Applicable");
                }
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheWriteCachePolicyPrefferedToolTip"));
                if (statusMaxCacheProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyStatus"));
                prop.setValue(drive.getMaxCacheWritePolicyStatus());
                setMaxCacheWritePolicyStatus(drive.getMaxCacheWritePolicyStatus());
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheWriteCachePolicyStatusToolTip"));
                if (statusMaxCacheProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }
                // The associated device is fetched again here. The cache line size row needs
                // capability 237 and a non-null device, and shows that device's line size, not
                // this drive's.
                CcodeLogicalDrive cacheCLD = drive.getAssociatedMaxCacheDevice(drive);
                if (((CcodeAdapter) drive.getAdapter()).supports(237) && cacheCLD != null) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                    prop.setName(MaxviewUtil.getMsgNls().getString("cacheLineSize"));
                    prop.setValue(cacheCLD.getCacheLineSize() + " " + "KB");
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("cacheLineSizeToolTip"));
                    if (statusMaxCacheProp.add(prop)) {
                        LOGGER.trace("Added the prop");
                    }
                }

            } else if (drive.getAdapter().supports(209)) {
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("state"));
                prop.setValue("Not Applicable");
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheLogicalDeviceStateTooltip"));
                prop.setIconPath("");
                prop.setIconTooltip("");
                if (statusMaxCacheProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicy"));
                prop.setValue("Not Applicable");
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheWriteCachePolicyToolTip"));
                if (statusMaxCacheProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }
                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicySettingPreferred"));
                prop.setValue("Not Applicable");
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheWriteCachePolicyPrefferedToolTip"));
                if (statusMaxCacheProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }

                prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
                prop.setName(MaxviewUtil.getMsgNls().getString("writeCachePolicyStatus"));
                prop.setValue("Not Applicable");
                prop.setToolTip(MaxviewUtil.getMsgNls().getString("associatedMaxCacheWriteCachePolicyStatusToolTip"));
                if (statusMaxCacheProp.add(prop)) {
                    LOGGER.trace("Added the prop");
                }
            }
        }
        // With capability 273, three consistency check rows are added. RAID 0 shows the localized
        // "na" text. Null, blank or "Unknown" status and completion time show notAvailable; the
        // duration row checks only null and blank.
        if (drive.getAdapter().supports(273)) {
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("consistencyCheckStatus"));
            if (drive.getRaidLevel() == 0) {
                prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
            } else if (drive.getConsistencyCheckStatus() == null || drive.getConsistencyCheckStatus().trim().isEmpty() || drive.getConsistencyCheckStatus().equalsIgnoreCase("Unknown")) {
                prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
            } else {
                prop.setValue(drive.getConsistencyCheckStatus());
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("consistencyCheckStatusToolTip"));
            if (statusProp.add(MaxviewUtil.getDeviceAlertDetails(drive, prop, consistencyCheckStatusAlertCode))) {
                LOGGER.trace("Added the drive , prop and consistencyCheckStatusAlertCode");

            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("lastConsistencyCheckCompletionTime"));
            if (drive.getRaidLevel() == 0) {
                prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
            } else if (drive.getLastConsistencyCheckCompletionTime() == null || drive.getLastConsistencyCheckCompletionTime().trim().isEmpty() || drive.getLastConsistencyCheckCompletionTime().equalsIgnoreCase("Unknown")) {
                prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
            } else {
                prop.setValue(drive.getLastConsistencyCheckCompletionTime());
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("lastConsistencyCheckCompletionTimeToolTip"));
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }

            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
            prop.setName(MaxviewUtil.getMsgNls().getString("lastConsistencyCheckDuration"));
            if (drive.getRaidLevel() == 0) {
                prop.setValue(MaxviewUtil.getMsgNls().getString("na"));
            } else if (drive.getLastConsistencyCheckDurationInString() == null || drive.getLastConsistencyCheckDurationInString().trim().isEmpty()) {
                prop.setValue(MaxviewUtil.getMsgNls().getString("notAvailable"));
            } else {
                prop.setValue(drive.getLastConsistencyCheckDurationInString());
            }
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("lastConsistencyCheckDurationToolTip"));
            if (statusProp.add(prop)) {
                LOGGER.trace("Added the prop");
            }
        }
    }

    /**
     * Rebuilds pdisks as a tree of this drive's physical devices, grouped under their parent nodes
     * from the selected enterprise tree. The tree bean's selected node must hold a
     * CcodeLogicalDrive. Only adapters supporting 203 yield devices, and they are read from the
     * field drive's SmartArray.
     */
    public void initPDProps() {

        pdisks = new DefaultTreeNode("root", null);
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode selectedNode = treeBean.getSelectedNode();
        TreeNode tmpNode = null;
        pdisks.setExpanded(true);
        Vector hardDrives = null;
        CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) selectedNode.getData()).getRaidObject();
        if (logicalDrive.getAdapter().supports(203)) {
            final SmartArray array = drive.getArray();
            if (array != null) {
                hardDrives = array.getPhysicalDeviceCollection(null);
            } else {
                LOGGER.error("drive.getArray() returns null");
            }
        }
        final ArrayList<MaxViewNode> pdParentNodes = new ArrayList<>();
        TreeNode pdParentNode = null;
        if (hardDrives != null) {
            TreeNode enclosureNode = null;
            for (int hdItr = 0; hdItr < hardDrives.size(); hdItr++) {
                CcodeHardDrive hardDrive = (CcodeHardDrive) hardDrives.get(hdItr);
                // searchNode walks the live tree from the selected node. Drives it cannot find are
                // skipped without a row.
                tmpNode = searchNode(selectedNode, hardDrive);
                if (tmpNode != null) {
                    MaxViewNode mvParentNodedata = (MaxViewNode) tmpNode.getParent().getData();
                    ResourceNode pdParentResNode = new ResourceNode(mvParentNodedata, null);
                    pdParentResNode.setNavigationLink(true);
                    pdParentResNode.setId(((MaxViewNode) tmpNode.getParent().getData()).getId());

                    // pdParentNodes records parent data already grouped, so each parent gets one
                    // group node. An Enclosure parent gets two levels: the grandparent node, then
                    // the enclosure under it.
                    if (!pdParentNodes.contains(mvParentNodedata)) {
                        if (pdParentNodes.add(mvParentNodedata)) {
                            LOGGER.trace("Added pdParentNode");
                        }
                        if (tmpNode.getParent().getType().equalsIgnoreCase("Enclosure")) {
                            MaxViewNode enclosureParentData = (MaxViewNode) tmpNode.getParent().getParent().getData();
                            ResourceNode enclosureResNode = new ResourceNode(enclosureParentData, null);
                            enclosureResNode.setNavigationLink(true);
                            enclosureResNode.setId(((MaxViewNode) tmpNode.getParent().getParent().getData()).getId());
                            pdParentNode = new DefaultTreeNode(tmpNode.getParent().getParent().getType(), enclosureResNode, pdisks);
                            pdParentNode.setExpanded(true);
                            enclosureNode = new DefaultTreeNode(tmpNode.getParent().getType(), pdParentResNode, pdParentNode);
                            enclosureNode.setExpanded(true);
                        } else {
                            pdParentNode = new DefaultTreeNode(tmpNode.getParent().getType(), pdParentResNode, pdisks);
                            enclosureNode = null;
                            pdParentNode.setExpanded(true);
                        }
                    }
                    // Children attach to the most recently created group node, held in
                    // pdParentNode or enclosureNode. The grouping therefore relies on the
                    // collection listing each parent's drives one after another.
                    if (pdParentNode != null) {
                        MaxViewNode tmpNodeData = (MaxViewNode) tmpNode.getData();
                        PDiskHelper pdh = (PDiskHelper) tmpNodeData.getHelper();
                        Double tf = pdh.getTotalSize();
                        String totalSize = Double.toString(tf);
                        if (totalSize.contains(".") && (totalSize.length() - totalSize.indexOf(".")) > 4) {
                            totalSize = totalSize.substring(0, totalSize.indexOf(".") + 4);
                        }
                        Double uf = pdh.getUnusedSize();
                        String unusedSize = Double.toString(uf);
                        if (unusedSize.contains(".") && (unusedSize.length() - unusedSize.indexOf(".")) > 4) {
                            unusedSize = unusedSize.substring(0, unusedSize.indexOf(".") + 4);
                        }
                        ResourceNode pdChildResNode = new ResourceNode(tmpNodeData, null);
                        pdChildResNode.setNavigationLink(true);
                        pdChildResNode.setId(((MaxViewNode) tmpNode.getData()).getId());
                        if (enclosureNode != null) {
                            // DefaultTreeNode's constructor with a parent argument adds the new
                            // node to that parent's children, so no explicit add is needed.
                            TreeNode pdNode = new DefaultTreeNode(tmpNode.getType(), pdChildResNode, enclosureNode);
                            pdNode.setExpanded(true);
                        } else {
                            TreeNode pdNode = new DefaultTreeNode(tmpNode.getType(), pdChildResNode, pdParentNode);
                            pdNode.setExpanded(true);
                        }

                    }
                }
            }
        }
    }

    /**
     * Resets the list fields and then runs the builders in order: device, status and power rows.
     * On 203 adapters it continues with segments or members, then spares and maxCache links.
     * Encryption needs 222 and SED management needs 267. It finishes with the factory swap.
     * maxCacheStatusProp is not cleared here.
     */
    public void initProperties() {
        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        deviceProps.clear();
        statusProp.clear();
        statusMaxCacheProp.clear();
        statusMemberDevices.clear();
        controllerCacheProp.clear();
        controllerEncryptionProp.clear();
        ldMemberOfArrayList.clear();
        assignedSpareList.clear();
        associatedMaxCacheList.clear();
        cachedLogical.clear();
        powerProp.clear();
        segments.clear();
        segmentList.clear();
        logicalMountList.clear();
        progressTaskPropsList.clear();
        progressTaskNamePropsList.clear();
        sedBasedEncryptionProp.clear();
        if (drive.getAdapter().supports(203)) {
            setSmartArrayController(true);
        }
        // Capability 259 sets the software RAID flag. The flag for controllers whose lower-cased
        // extended name lacks "thor" is set only when 259 is absent. Neither flag is reset to
        // false here.
        if (drive.getAdapter().supports(259)) {
            setSoftwareRAIDSupport(true);
        } else if (((CcodeAdapter) drive.getAdapter()).supports(203) && !((CcodeAdapter) drive.getAdapter()).getExtendedControllerName().toLowerCase().contains("thor")) {
            setLuxorController(true);
        }
        initLDDeviceProps();
        initLDStatusProps();
        initLDPowerProps();
        if (drive.getAdapter().supports(203)) {
            // RAID levels 110, 15, 150 and 160 get the parsed segment view; every other level gets
            // the member list from the consuming array.
            if (drive.getRaidLevel() == 110 || drive.getRaidLevel() == 15 || drive.getRaidLevel() == 150 || drive.getRaidLevel() == 160) {
                initLDSegment();
            } else {
                initLDMembers();
            }
            initAssignedSpares();
            initAssociatedMaxCache();
            initCachedLogical();

        }
        if (drive.getAdapter().supports(203) && drive.getAdapter().supports(222)) {
            initEncryptionProp();
        }
        if (drive.getAdapter().supports(203) && drive.getAdapter().supports(267)) {
            initSEDEncryptionProp();
        }
        // Called last, after every builder has drawn its rows from the factory for LOGICAL_DEVICE.
        propertyObjectFactory.swap(PropertyObjectType.LOGICAL_DEVICE);
    }

    /**
     * Adds one row saying whether the drive uses SED-based encryption, with a tooltip that depends
     * on whether the drive type is Cache. It does not clear the list; initProperties does that
     * before calling it.
     */
    private void initSEDEncryptionProp() {
        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.LOGICAL_DEVICE);
        prop.setName(MaxviewUtil.getMsgNls().getString("sedManagement"));
        if (drive.isSedBasedEncryptedLogicalDevice()) {
            prop.setValue("True");
        } else {
            prop.setValue("False");
        }
        if (drive.getDriveType().equalsIgnoreCase("Cache")) {
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptSEDmaxCacheDeviceDataTooltip"));
        } else {
            prop.setToolTip(MaxviewUtil.getMsgNls().getString("encryptSEDLogicalDeviceDataTooltip"));
        }
        if (sedBasedEncryptionProp.add(prop)) {
            LOGGER.trace("Added prop");

        }
    }

    public boolean isCachingSupported() {
        return cachingSupported;
    }

    public boolean isComplexRaidLevel() {
        return complexRaidLevel;
    }

    public boolean isControllerCacheSupported() {
        return controllerCacheSupported;
    }

    public boolean isDisablePowerManagement() {
        return disablePowerManagement;
    }

    public boolean isDisplaySasSataWarningIcon() {
        return displaySasSataWarningIcon;
    }

    public boolean isDisplaySMRWithPMRWarningIcon() {
        return displaySMRWithPMRWarningIcon;
    }

    public boolean isDisplayTaskInProgressWarningIcon() {
        return displayTaskInProgressWarningIcon;
    }

    public boolean isIsmaxCacheRenderAdvancedStats() {
        return ismaxCacheRenderAdvancedStats;
    }

    public boolean isLuxorController() {
        return luxorController;
    }

    public boolean isMaxCacheSupported() {
        return maxCacheSupported;
    }

    public boolean isRenderAdvancedStats() {
        return isRenderAdvancedStats;
    }

    public boolean isSmartArrayController() {
        return smartArrayController;
    }

    /**
     * Reports the task-running flag of the node selected in the tree bean, not of this helper's
     * drive, so the two can differ if the selection changed.
     */
    public boolean isTaskInProgress() {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        MaxViewNode maxViewNode = (MaxViewNode) treeBean.getSelectedNode().getData();
        if (maxViewNode.isTaskRunningStatus()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds the tree node whose raid object equals hardDrive, searching the physical-devices
     * branch of the selected node's controller. It returns null when nothing matches or the
     * adapter lacks 203. Null arguments are only logged, and a null hardDrive then throws
     * NullPointerException.
     */
    public TreeNode searchNode(TreeNode  selectedNode, CcodeHardDrive hardDrive) {
        if (selectedNode == null) {
            LOGGER.trace("selectedNode is null");
        }
        if (hardDrive == null) {
            LOGGER.trace("hardDrive is null");
        }
        TreeNode ctrl;
        if (hardDrive.getAdapter().supports(203)) {
            // The controller node is taken as three levels above the selected logical drive node.
            // Its child 1 is used when typed "PhysicalDevices", and child 2 otherwise, without
            // checking child 2's type.
            ctrl = selectedNode.getParent().getParent().getParent();
            TreeNode pds = (TreeNode) ctrl.getChildren().get(1);
            if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
                pds = (TreeNode) ctrl.getChildren().get(2);
            }
            final List<TreeNode> list = pds.getChildren();
            if (list != null) {
                // With software RAID support, only direct children typed "pdisks" are compared.
                if (isSoftwareRAIDSupport()) {
                    for (int iterator = 0; iterator < list.size(); iterator++) {
                        final TreeNode currentDrive = list.get(iterator);
                        if (currentDrive.getType().equalsIgnoreCase("pdisks")) {
                            final Object obj = ((MaxViewNode) currentDrive.getData()).getRaidObject();
                            if (obj.equals(hardDrive)) {
                                return currentDrive;
                            }
                        }
                    }
                } else {
                    // Otherwise the search looks one level down under each child. Enclosure and
                    // Backplane nodes have their children compared, and any other node is compared
                    // itself.
                    for (int iterator = 0; iterator < list.size(); iterator++) {
                        final List<TreeNode> currentList = list.get(iterator).getChildren();
                        if (currentList != null) {
                            for (int iterator2 = 0; iterator2 < currentList.size(); iterator2++) {
                                final TreeNode enclosure = currentList.get(iterator2);
                                if (enclosure.getType().equalsIgnoreCase("Enclosure") || enclosure.getType().equalsIgnoreCase("Backplane")) {
                                    for (int j = 0; j < enclosure.getChildCount(); j++) {
                                        final TreeNode child = (TreeNode) enclosure.getChildren().get(j);
                                        if (((MaxViewNode) child.getData()).getRaidObject().equals(hardDrive)) {
                                            return child;
                                        }
                                    }
                                } else {
                                    final Object obj = ((MaxViewNode) enclosure.getData()).getRaidObject();
                                    if (obj.equals(hardDrive)) {
                                        return enclosure;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public void setAssignedSpareList(List<Property> assignedSpareList) {
        if (assignedSpareList == null) {
            LOGGER.trace("assignedSpareList is null");
        }
        this.assignedSpareList = assignedSpareList;
    }

    public void setAssociatedMaxCacheList(List<Property> associatedMaxCacheList) {
        if (associatedMaxCacheList == null) {
            LOGGER.trace("associatedMaxCacheList is null");
        }
        this.associatedMaxCacheList = associatedMaxCacheList;
    }

    public void setBootableStr(String bootableStr) {
        if (bootableStr == null) {
            LOGGER.trace("bootableStr is null");
        }
        this.bootableStr = bootableStr;
    }

    public void setBootVolumeStr(String bootVolumeStr) {
        if (bootVolumeStr == null) {
            LOGGER.trace("bootVolumeStr is null");
        }
        this.bootVolumeStr = bootVolumeStr;
    }

    public void setCachedLogicalList(List<Property> cachedLogical) {
        if (cachedLogical == null) {
            LOGGER.trace("cachedLogical is null");
        }
        this.cachedLogical = cachedLogical;
    }

    public void setCachingSupported(boolean cachingSupported) {
        if (cachingSupported) {
            LOGGER.trace("cachingSupported value is false");
        }
        this.cachingSupported = cachingSupported;
    }

    public void setComplexRaidLevel(boolean complexRaidLevel) {
        if (complexRaidLevel) {
            LOGGER.trace("complexRaidLevel value is false");
        }
        this.complexRaidLevel = complexRaidLevel;
    }

    public void setControllerCacheProp(List<Property> controllerCacheProp) {
        if (controllerCacheProp == null) {
            LOGGER.trace("controllerCacheProp is null");
        }
        this.controllerCacheProp = controllerCacheProp;
    }

    public void setControllerCacheSupported(boolean controllerCacheSupported) {
        if (controllerCacheSupported) {
            LOGGER.trace("controllerCacheSupported value is false");
        }
        this.controllerCacheSupported = controllerCacheSupported;
    }

    public void setControllerEncryptionProp(List<Property> controllerEncryptionProp) {
        if (controllerEncryptionProp == null) {
            LOGGER.trace("controllerEncryptionProp is null");
        }
        this.controllerEncryptionProp = controllerEncryptionProp;
    }

    public void setDisablePowerManagement(boolean disablePowerManagement) {
        if (disablePowerManagement) {
            LOGGER.trace("disablePowerManagement value is false");
        }
        this.disablePowerManagement = disablePowerManagement;
    }

    public void setDisplaySasSataWarningIcon(boolean displaySasSataWarningIcon) {
        if (displaySasSataWarningIcon) {
            LOGGER.trace("displaySasSataWarningIcon value is false");
        }
        this.displaySasSataWarningIcon = displaySasSataWarningIcon;
    }

    public void setDisplaySMRWithPMRWarningIcon(boolean displaySMRWithPMRWarningIcon) {
        if (displaySMRWithPMRWarningIcon) {
            LOGGER.trace("displaySMRWithPMRWarningIcon value is false");
        }
        this.displaySMRWithPMRWarningIcon = displaySMRWithPMRWarningIcon;
    }

    public void setDisplayTaskInProgressWarningIcon(boolean displayTaskInProgressWarningIcon) {
        if (displayTaskInProgressWarningIcon) {
            LOGGER.trace("displayTaskInProgressWarningIcon value is false");
        }
        this.displayTaskInProgressWarningIcon = displayTaskInProgressWarningIcon;
    }

    /**
     * Replaces the drive only. The strings and flags that init derived from the previous drive
     * stay until init runs again.
     */
    public void setDrive(CcodeLogicalDrive drive) {
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        this.drive = drive;
    }

    public void setEncodeData(String encodeData) {
        if (encodeData == null) {
            LOGGER.trace("encodeData is null");
        }
        this.encodeData = encodeData;
    }

    public void setIsmaxCacheRenderAdvancedStats(boolean ismaxCacheRenderAdvancedStats) {
        if (ismaxCacheRenderAdvancedStats) {
            LOGGER.trace("ismaxCacheRenderAdvancedStats value is false");
        }
        this.ismaxCacheRenderAdvancedStats = ismaxCacheRenderAdvancedStats;
    }

    public void setLdiskName(String ldiskName) {
        if (ldiskName == null) {
            LOGGER.trace("ldiskName is null");
        }
        this.ldiskName = ldiskName;
    }

    public void setLdMemberOfArrayList(List<Property> ldMemberOfArrayList) {
        if (ldMemberOfArrayList == null) {
            LOGGER.trace("ldMemberOfArrayList is null");
        }
        this.ldMemberOfArrayList = ldMemberOfArrayList;
    }

    /**
     * Used by initLDStatusProps to install its freshly parsed list; the list is stored as passed,
     * without copying.
     */
    public void setLogicalMountList(List<MountPoint> logicalMountList) {
        if (logicalMountList == null) {
            LOGGER.trace("logicalMountList is null");
        }
        this.logicalMountList = logicalMountList;
    }

    public void setLuxorController(boolean luxorController) {
        if (luxorController) {
            LOGGER.trace("luxorController value is false");
        }
        this.luxorController = luxorController;
    }

    public void setMaxCacheFlushAndFetchRateString(String maxCacheFlushAndFetchRateString) {
        if (maxCacheFlushAndFetchRateString == null) {
            LOGGER.trace("maxCacheFlushAndFetchRateString is null");
        }
        this.maxCacheFlushAndFetchRateString = maxCacheFlushAndFetchRateString;
    }

    public void setMaxCachePolicyStr(String maxCachePolicyStr) {
        if (maxCachePolicyStr == null) {
            LOGGER.trace("maxCachePolicyStr is null");
        }
        this.maxCachePolicyStr = maxCachePolicyStr;
    }

    public void setMaxCacheReadCacheStr(String maxCacheReadCacheStr) {
        if (maxCacheReadCacheStr == null) {
            LOGGER.trace("maxCacheReadCacheStr is null");
        }
        this.maxCacheReadCacheStr = maxCacheReadCacheStr;
    }

    public void setMaxCacheState(String maxCacheState) {
        if (maxCacheState == null) {
            LOGGER.trace("maxCacheState is null");
        }
        this.maxCacheState = maxCacheState;
    }

    public void setMaxCacheSupported(boolean maxCacheSupported) {
        if (maxCacheSupported) {
            LOGGER.trace("maxCacheSupported value is false");
        }
        this.maxCacheSupported = maxCacheSupported;
    }

    public void setMaxCacheWriteCachePolicy(String maxCacheWriteCachePolicy) {
        if (maxCacheWriteCachePolicy == null) {
            LOGGER.trace("maxCacheWriteCachePolicy is null");
        }
        this.maxCacheWriteCachePolicy = maxCacheWriteCachePolicy;
    }

    public void setMaxCacheWriteCacheStr(String maxCacheWriteCacheStr) {
        if (maxCacheWriteCacheStr == null) {
            LOGGER.trace("maxCacheWriteCacheStr is null");
        }
        this.maxCacheWriteCacheStr = maxCacheWriteCacheStr;
    }

    public void setMaxCacheWritePolicyStatus(String maxCacheWritePolicyStatus) {
        if (maxCacheWritePolicyStatus == null) {
            LOGGER.trace("maxCacheWritePolicyStatus is null");
        }
        this.maxCacheWritePolicyStatus = maxCacheWritePolicyStatus;
    }

    public void setParityInitializationStatusString(String parityInitializationStatusString) {
        if (parityInitializationStatusString == null) {
            LOGGER.trace("parityInitializationStatusString is null");
        }
        this.parityInitializationStatusString = parityInitializationStatusString;
    }

    public void setPdisks(TreeNode pdisks) {
        if (pdisks == null) {
            LOGGER.trace("pdisks is null");
        }
        this.pdisks = pdisks;
    }

    public void setPowerOffTimer(String powerOffTimer) {
        if (powerOffTimer == null) {
            LOGGER.trace("powerOffTimer is null");
        }
        this.powerOffTimer = powerOffTimer;
    }

    public void setPowerSettingsStr(String powerSettingsStr) {
        if (powerSettingsStr == null) {
            LOGGER.trace("powerSettingsStr is null");
        }
        this.powerSettingsStr = powerSettingsStr;
    }

    public void setProgressTaskNamePropsList(List<Property> progressTaskNamePropsList) {
        if (progressTaskNamePropsList == null) {
            LOGGER.trace("progressTaskNamePropsList is null");
        }
        this.progressTaskNamePropsList = progressTaskNamePropsList;
    }

    public void setProgressTaskPropsList(List<Property> progressTaskPropsList) {
        if (progressTaskPropsList == null) {
            LOGGER.trace("progressTaskPropsList is null");
        }
        this.progressTaskPropsList = progressTaskPropsList;
    }

    public void setReadCacheStr(String readCacheStr) {
        if (readCacheStr == null) {
            LOGGER.trace("readCacheStr is null");
        }
        this.readCacheStr = readCacheStr;
    }

    public void setRenderAdvancedStats(boolean isRenderAdvancedStats) {
        if (isRenderAdvancedStats) {
            LOGGER.trace("isRenderAdvancedStats value is false");
        }
        this.isRenderAdvancedStats = isRenderAdvancedStats;
    }

    public void setSedBasedEncryptionProp(List<Property> sedBasedEncryptionProp) {
        if (sedBasedEncryptionProp == null) {
            LOGGER.trace("sedBasedEncryptionProp is null");
        }
        this.sedBasedEncryptionProp = sedBasedEncryptionProp;
    }

    /**
     * initLDSegment appends to whatever list is stored here, so a list set through this method
     * receives later segment rows.
     */
    public void setSegmentList(List<SegmentData> segmentList) {
        if (segmentList == null) {
            LOGGER.trace("segmentList is null");
        }
        this.segmentList = segmentList;
    }

    public void setSlowTimer(String slowTimer) {
        if (slowTimer == null) {
            LOGGER.trace("slowTimer is null");
        }
        this.slowTimer = slowTimer;
    }

    public void setSmartArrayController(boolean smartArrayController) {
        if (smartArrayController) {
            LOGGER.trace("smartArrayController value is false");
        }
        this.smartArrayController = smartArrayController;
    }

    public void setStatusMaxCacheProp(List<Property> statusMaxCacheProp) {
        if (statusMaxCacheProp == null) {
            LOGGER.trace("statusMaxCacheProp is null");
        }
        this.statusMaxCacheProp = statusMaxCacheProp;
    }

    public void setStatusMemberDevices(List<Property> statusMemberDevices) {
        if (statusMemberDevices == null) {
            LOGGER.trace("statusMemberDevices is null");
        }
        this.statusMemberDevices = statusMemberDevices;
    }

    public void setVerifyTimer(String verifyTimer) {
        if (verifyTimer == null) {
            LOGGER.trace("verifyTimer is null");
        }
        this.verifyTimer = verifyTimer;
    }

    public void setWriteCacheStr(String writeCacheStr) {
        if (writeCacheStr == null) {
            LOGGER.trace("writeCacheStr is null");
        }
        this.writeCacheStr = writeCacheStr;
    }

    public String getVolatileKey() {
        return volatileKey;
    }

    public void setVolatileKey(String volatileKey) {
        if (volatileKey == null) {
            LOGGER.trace("volatileKey is null");
        }
        this.volatileKey = volatileKey;
    }

    public String getVolatileKeyWithBackup() {
        return volatileKeyWithBackup;
    }

    public void setVolatileKeyWithBackup(String volatileKeyWithBackup) {
        if (volatileKeyWithBackup == null) {
            LOGGER.trace("volatileKeyWithBackup is null");
        }
        this.volatileKeyWithBackup = volatileKeyWithBackup;
    }

    /**
     * Read by searchNode to choose the flat "pdisks" search; written as true by initProperties on
     * adapters supporting 259.
     */
    public boolean isSoftwareRAIDSupport() {
        return softwareRAIDSupport;
    }

    public void setSoftwareRAIDSupport(boolean softwareRAIDSupport) {
        if (softwareRAIDSupport) {
            LOGGER.trace("softwareRAIDSupport is true");
        }
        this.softwareRAIDSupport = softwareRAIDSupport;
    }
}
