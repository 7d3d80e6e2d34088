package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * Provides the constants used by the <strong>DataProc</strong> component and the methods that translate
 * values between their <code>JCRM</code> representation and their <code>MaxView RaidLib</code>
 * representation, or into their representative <code>Strings</code>.
 */
public class DataProcConstants {

    /**
     *                                                    -------- Logger --------
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();


    public static final int CODE_VERSION_MATCH = 1;
    public static final int CODE_VERSION_NO_MATCH = 2;
    public static final int CODE_VERSION_NOT_SUPPORTED = 3;

    /**
     *                                              -------- Raid Levels --------
     */
    // Raid Levels
    public static final int RAID0 = 0; // RAID0
    public static final int RAID1 = 1; // RAID1
    public static final int RAID1E = 2; // RAID1E
    public static final int RAID3 = 3; // RAID3
    public static final int RAID4 = 4; // RAID4
    public static final int RAID5 = 5; // RAID5
    public static final int RAID5E = 6; // RAID5E
    public static final int RAID5EE = 7; // RAID5EE
    public static final int RAID00 = 8; // RAID0 with NSegments = 2
    public static final int RAID10 = 9; // RAID1 with NSegments = 2
    public static final int RAID1E0 = 10; // RAID1E with NSegments = 2
    public static final int RAID50 = 11; // RAID5 with NSegments = 2
    public static final int RAID5E0 = 12; // RAID5E with NSegments = 2
    /**
     * Codes 13 to 15 are unused and RAID6 starts at 16. These are RaidLib codes; JCRM uses its own
     * numbering, translated by raidLevel_JCRMToRaidLib.
     */
    public static final int RAID6 = 16; // RAID6
    public static final int RAID60 = 17; // RAID60 with NSegments = 2
    public static final int RAID6RS = 18; // RAID6_RS
    public static final int RAID60RS = 19; // RAID60_RS with NSegments = 2
    public static final int RAID_1_ADM = 20; // RAID 1 ADM
    public static final int RAID_10_ADM = 21; // RAID 10 ADM
    public static final int ARRAYS_WITH_RAID_0 = 22; // RAID_0_WITH_OLD_CONFIG
    /**
     * Integer.MAX_VALUE marks a level with no RaidLib code; raidLevel_JCRMToRaidLib returns it for
     * unlisted input.
     */
    public static final int RAID_UNKNOWN = Integer.MAX_VALUE; // RAID_UNKNOWN

    /**
     *                                               -------- RaidLib Logical Device Status --------
     */
    // RaidLib Logical Device Status
    public static final int FREE = 0x00;
    public static final int OFFLINE = 0x01;
    public static final int OKAY = 0x02;
    public static final int CRITICAL = 0x03;
    public static final int MIGRATING = 0x04;
    public static final int SYSTEM = 0x05;
    public static final int CRITICAL_MIGRATING = 0x06;
    public static final int CRITICAL_SYSTEM = 0x07;
    public static final int DEGRADED_FAULT_TOLERANT = 0x08;
    public static final int DEGRADED_FAULT_TOLERANT_MIGRATING = 0x09;
    public static final int DEGRADED_FAULT_TOLERANT_SYSTEM = 0x0a;
    public static final int DEGRADED_REBUILDING = 0x0b;
    public static final int FLUSHING = 0x0c;
    public static final int SUBOPTIMAL_REBUILDING = 0x0d;
    /**
     * UNKNOWN sits at 0x14, leaving 0x0e to 0x13 unused. The physical device state translators
     * also use it as their unknown state.
     */
    public static final int UNKNOWN = 0x14;
    /**
     * A second unknown code. logicalDriveState_RaidLibToJCRM treats it the same as UNKNOWN and
     * reports 0xff.
     */
    public static final int LOGICAL_DEVICE_UNKNOWN = 255;

    /**
     *                                             -------- RaidLib Physical Device Status --------
     */
    // RaidLib Physical Device Status
    public static final int READY = 0x00;
    /**
     * Physical states also start at 0x00, so they overlap the logical states: READY and FREE are
     * both 0. A value only has meaning together with its group.
     */
    public static final int ONLINE = 0x01;
    public static final int DEAD = 0x02;
    public static final int STANDBY = 0x03;
    public static final int SPARE = 0x04;
    public static final int REBUILDING = 0x05;
    public static final int PARTITIONED_SINGLE = 0x06;
    public static final int EMPTY = 0x07;
    public static final int UNSUPPORTED = 0x08;
    public static final int COPYBACKING = 0x09;
    public static final int RAW = 0x0A;
    public static final int RAW_SMART_HBA = 0x0B;
    public static final int DRIVE_ERASE_COMPLETED = 0x0C;
    public static final int DRIVE_ERASE_IN_PROGRESS = 0x0D;

    /**
     *                                              -------- Spare Type --------
     */
    // Various spare relationships:
    public static final int NOT_CLUSTERED = 0x00;
    /**
     * These ownership codes share 0 to 2 with SPARE_NONE to SPARE_DEDICATED. They are separate
     * codings and must not be mixed in one switch, where equal labels would not compile.
     */
    public static final int LOCALLY_OWNED = 0x01;
    public static final int PARTNER_OWNED = 0x02;
    public static final int SPARE_NONE = 0x00;
    public static final int SPARE_GLOBAL = 0x01;
    public static final int SPARE_DEDICATED = 0x02;
    public static final int SPARE_STANDBY = 0x03;
    /**
     * SPARE_POOLED is 7, not 4. hardDriveSpareType_JCRMToRaidLib returns it for an assigned
     * non-global spare that does not cover exactly one object.
     */
    public static final int SPARE_POOLED = 0x07;

    /**
     *                                              -------- Physical Device Types --------
     */
    // Physical device types
    public static final int HARD_DRIVE = 0x00;
    public static final int TAPE_DRIVE = 0x01;
    public static final int PRINTER = 0x02;
    public static final int ENCLOSURE = 0x03;
    public static final int WORM_DRIVE = 0x04;
    public static final int CD_ROM = 0x05;
    public static final int SCANNER = 0x06;
    public static final int OPTICAL_DRIVE = 0x07;
    public static final int CHANGER = 0x08;
    public static final int COMM_DEVICE = 0x09;
    public static final int UNKNOWN_DEVICE = 0x1f;

    /**
     *                                        -------- Task Priorities --------
     */
    // Task Priorities
    public static final int TASK_PRIORITY_LOW = 0x00;
    public static final int TASK_PRIORITY_MEDIUM = 0x01;
    public static final int TASK_PRIORITY_HIGH = 0x02;
    /**
     * MEDIUM_HIGH is 3, numerically above HIGH (2), so these priorities must not be compared or
     * sorted by value.
     */
    public static final int TASK_PRIORITY_MEDIUM_HIGH = 0x03;

    /**
     *                                           -------- Bus Speeds --------
     */
    // Bus speeds
    public static final int SCSI5 = 0x01;
    public static final int SCSI10 = 0x02;
    public static final int SCSI20 = 0x03;
    public static final int SCSI40 = 0x04;
    public static final int SCSI80 = 0x05;
    public static final int SCSI160 = 0x06;
    public static final int SCSI320 = 0x07;
    public static final int OPTIMAL = 0x08;

    /**
     * Bus speed codes are grouped by hundreds per link type: ATA 100s, Fibre 200s, SATA 300s, SAS
     * 400s, SATA on SAS 500s and NVMe 600s. SCSI uses 1 to 8.
     */
    public static final int ATA33 = 100;
    public static final int ATA66 = 101;
    public static final int ATA100 = 102;
    public static final int ATA133 = 103;

    public static final int FIBRE1GB = 200; // 1 Gb/s
    public static final int FIBRE2GB = 201; // 2 Gb/s
    public static final int FIBRE4GB = 202; // 4 Gb/s
    public static final int FIBRE10GB = 203; // 10 Gb/s

    public static final int SATA150 = 300;
    public static final int SATA300 = 301;
    public static final int SATA600 = 302;
    public static final int SATA1200 = 303;
    /**
     * SATA225 takes the next free code in the SATA range, so codes are not in speed order: 304
     * sits after SATA1200 at 303. SAS225 at 404 follows the same rule.
     */
    public static final int SATA225 = 304;

    public static final int SAS150 = 400;
    public static final int SAS300 = 401;
    public static final int SAS600 = 402;
    public static final int SAS1200 = 403;
    public static final int SAS225 = 404;

    public static final int SATAONSAS150 = 500;
    public static final int SATAONSAS300 = 501;
    public static final int SATAONSAS600 = 502;
    public static final int SATAONSAS1200 = 503;

    public static final int SPEED_NVME_PCIE_250 = 600;
    public static final int SPEED_NVME_PCIE_500 = 601;
    public static final int SPEED_NVME_PCIE_800 = 602;
    public static final int SPEED_NVME_PCIE_1600 = 603;
    public static final int SPEED_NVME_PCIE_3200 = 604;

    /**
     *                                         -------- Channel Types --------
     */
    // Channel type defines
    public static final int SCSI = 0x0;
    public static final int SATA = 0x1;
    public static final int IDE = 0x2;
    public static final int FIBRE = 0x3;
    public static final int SAS = 0x4;
    public static final int SATA_ON_SAS = 0x5;

    /**
     * SSD channel types have no JCRM code of their own; channelType_RaidLibToJCRM folds them into
     * SATA and SAS.
     */
    public static final int SATA_SSD = 0x6;
    public static final int SAS_SSD = 0x7;

    public static final int NVME = 0x8;
    /*
     *                                              -------- BIAS MODE --------
     */
    public static final int CACHE_BIAS_FAVOR_AFA = 0;
    public static final int CACHE_BIAS_FAVOR_RAW = 1;
    public static final int CACHE_BIAS_DEFAULT = 2;

    /**
     *                                             -------- Logical Device Max Cache read Modes --------
     */
    public static final int LD_MAXCACHE_NOT_SUPPORTED = 0;
    public static final int LD_MAXCACHE_DISABLED = 1;
    public static final int LD_MAXCACHE_ENABLED = 2;

    /**
     *                                             -------- Logical Device Write cache Modes --------
     */
    public static final int LD_MAXCACHE_WRITE_CACHE_NOT_SUPPORTED = 0;
    public static final int LD_MAXCACHE_WRITE_CACHE_DISABLED = 1;
    public static final int LD_MAXCACHE_WRITE_CACHE_ENABLED = 2;
    public static final int LD_MAXCACHE_MODIFY_WRITE_POLICY = 3;

    /**
     *                                             -------- Logical Device Write cache Policy Modes --------
     */
    public static final int LD_MAXCACHE_WRITE_DEFAULT_POLICY = 0;
    public static final int LD_MAXCACHE_WB_POLICY_ENABLED = 1;
    public static final int LD_MAXCACHE_INSTANT_WB_POLICY_ENABLED = 2;
    public static final int LD_MAXCACHE_WT_POLICY_ENABLED = 3;
    public static final int LD_MAXCACHE_WBWITHWT_POLICY_ENABLED = 4;
    public static final int LD_MAXCACHE_WRITE_POLICY_NOT_SUPPORTED = 5;

    /**
     *                                             -------- Cache flags in HD and LDs --------
     */
    public static final int LD_CACHE_NOT_SUPPORTED = 0;
    public static final int LD_CACHE_DISABLED = 1;
    public static final int LD_CACHE_ENABLED = 2;
    public static final int LD_CACHE_ENABLED_WHEN_PROTECTED = 3;

    /**
     * NO_CHANGE comes only from JCRM write cache value 3. logicalDriveWriteCacheMode_RaidLibToJCRM
     * reports it as 4, which maps back to NOT_SUPPORTED.
     */
    public static final int LD_CACHE_NO_CHANGE = 4;

    /**
     *                                             -------- Hard Drive CACHE modes --------
     */
    public static final int HARD_DRIVE_CACHE_MODE_WRITE_BACK = 0;
    public static final int HARD_DRIVE_CACHE_MODE_WRITE_THROUGH = 1;
    public static final int HARD_DRIVE_CACHE_MODE_NOT_AVAILABLE = 2;
    public static final int HARD_DRIVE_CACHE_MODE_NOT_SUPPORTED = 3;
    public static final int HARD_DRIVE_CACHE_MODE_UNKNOWN = 4;

    // Stripe size

    /**
     *                                               -------- Stripe Size --------
     */
    public static final int STRIPE_NA = 0x1;
    /**
     * Each code equals the stripe size in its name: 0x8 is 8, 0x40 is 64 and 0x200 is 512.
     * STRIPE_NA (0x1) marks a size that does not apply; stripeSize_JCRMToRaidLib maps the JCRM
     * Integer.MAX_VALUE to it.
     */
    public static final int STRIPE_8K = 0x8;
    public static final int STRIPE_16K = 0x10;
    public static final int STRIPE_32K = 0x20;
    public static final int STRIPE_64K = 0x40;
    public static final int STRIPE_128K = 0x80;
    public static final int STRIPE_256K = 0x100;
    public static final int STRIPE_512K = 0x200;

    /**                                                -------- Overall Status -------                          **/
    public static final int STATUS_NORMAL = 0x00;
    public static final int STATUS_CRITICAL = 0x01;
    public static final int STATUS_FATAL = 0x02;
    public static final int STATUS_SYSTEM = 0x03;
    public static final int STATUS_UNKNOWN = 0x04;

    /**                                         -------- Controller Modes -------                          **/
    public static final int CONTROLLER_MODE_STANDARD = 0x00;
    public static final int CONTROLLER_MODE_ACTIVE = 0x01;
    public static final int CONTROLLER_MODE_STANDBY = 0x02;

    /**                                    -------- Controller Statuses -------                          **/
    public static final int CONTROLLER_STATUS_WORKING = 0x00;
    public static final int CONTROLLER_STATUS_FAILED = 0x01;
    public static final int CONTROLLER_STATUS_PASSIVE = 0x02;
    public static final int CONTROLLER_STATUS_REMOVED = 0x03;
    public static final int CONTROLLER_STATUS_INVALID_CONFIG = 0x04;
    public static final int CONTROLLER_STATUS_INACCESSIBLE = 0x05;
    public static final int CONTROLLER_STATUS_UNKNOWN = 0x06;
    public static final int CONTROLLER_STATUS_DOWN = 0x07;
    public static final int CONTROLLER_STATUS_DRIVER_UPDATE = 0x08;
    public static final int CONTROLLER_STATUS_LOCKUP_ERROR = 0x09;
    public static final int CONTROLLER_STATUS_SYS_PQI_DRIVER_CONFLICT = 0x0a;
    public static final int CONTROLLER_STATUS_MISSING_NODE = 0x0b;
    public static final int CONTROLLER_STATUS_POWERED_OFF = 0x0c;
    public static final int CONTROLLER_STATUS_COMMUNICATION_FAILED = 0x0d;
    public static final int CONTROLLER_STATUS_NOT_OK = 0x0e;

    // Task Types for Controller and LogicalDevice Tasks
    /**                                           -------- Task Types --------                         **/
    public static final int TASK_NONE = 0x0;
    public static final int TASK_CLEAR = 0x1;
    public static final int TASK_FORMAT = 0x2;
    public static final int TASK_VERIFY_HARD_DRIVE = 0x3;
    public static final int TASK_VERIFY = 0x4;
    public static final int TASK_VERIFY_NO_FIX = 0x5;
    public static final int TASK_REBUILD = 0x6;
    public static final int TASK_MIGRATION = 0x7;
    public static final int TASK_SNAPSHOT = 0x8;
    public static final int TASK_COPYBACK = 0x9;
    public static final int TASK_COMPACTING = 0xa;
    public static final int TASK_EXPANDING = 0xb;
    public static final int TASK_SNAPSHOT_BACKUP = 0xc;
    public static final int TASK_SECURE_ERASE = 0xd;

    /**
     * Codes 0x0e and 0x0f are unused; the maxCache and later task types start at 0x10.
     */
    public static final int TASK_MAX_CACHE_FLUSH = 0x10;
    public static final int TASK_MAX_CACHE_VERIFY = 0x11;
    public static final int TASK_ATA_SECURE_ERASE = 0x12;
    public static final int TASK_RPI = 0x13;
    public static final int TASK_REKEY = 0x14;
    public static final int TASK_ENCRYPTION_MIGRATION = 0x15;
    public static final int TASK_CRYPTO_ERASE_LOGICAL_DRIVE = 0x16;

    // Task States for Controller and LogicalDevice Tasks

    /**                                             -------- Task States --------                        **/
    public static final int TASK_STATE_NONE = 0x0;
    public static final int TASK_STATE_COMPLETE = 0x1;
    public static final int TASK_STATE_IN_PROGRESS = 0x2;
    public static final int TASK_STATE_FAILED = 0x3;
    public static final int TASK_STATE_PAUSED = 0x4;
    public static final int TASK_STATE_ABORTED = 0x5;
    public static final int TASK_STATE_PREEMPTED = 0x6;
    public static final int TASK_STATE_PENDING = 0x7;

    // Initialization types for Create Logical Device

    /**                                           -------- Initialization Types --------                    **/
    public static final int INIT_NORMAL = 0x0;
    public static final int INIT_CLEAR = 0x1;
    public static final int INIT_QUICK = 0x2;
    public static final int INIT_NONE = 0x3;
    public static final int INIT_NO_BUILD = 0x4;

    // Chunk states
    public static final int CHUNK_NORMAL = 0x0;
    public static final int CHUNK_REBUILDING = 0x1;
    public static final int CHUNK_DEAD = 0x2;

    // List of controller values for different states of alarms
    public static final int ALARM_NOT_SUPPORTED = 0x0;
    public static final int ALARM_ENABLED = 0x1;
    public static final int ALARM_DISABLED = 0x2;
    public static final int ALARM_SILENCE = 0x3;
    public static final int ALARM_SOUND = 0x4;
    public static final int ALARM_SOUND_STOP = 0x5;

    // Identify Options
    public static final int IDENTIFY_START = 0x0;
    public static final int IDENTIFY_STOP = 0x1;
    public static final int IDENTIFY_STOP_ALL_ITEMS = 0x2;

    // Hard drive tasks
    public static final int HD_TASK_NONE = 0x0;
    public static final int HD_TASK_VERIFY = 0x1;
    public static final int HD_TASK_VERIFY_FIX = 0x2;
    public static final int HD_TASK_CLEAR = 0x3;
    public static final int HD_TASK_SECURE_ERASE = 0x4;

    // CATIA log types
    public static final int LOG_DEVICE = 0x0;
    public static final int LOG_SOFT = 0x1;
    public static final int LOG_HARD = 0x2;
    public static final int LOG_STRIPE_LOCK = 0x3;
    public static final int LOG_BAD_STRIPE = 0x4;
    public static final int LOG_DEAD_DRIVE = 0x5;
    public static final int LOG_EVENT = 0x6;
    public static final int LOG_UART = 0x7;
    public static final int LOG_MONITOR_ARCHIVE = 0x8;
    public static final int LOG_ADAPTER_STATS = 0x9;

    // Door Status
    public static final int DOOR_LOCKED = 0;
    public static final int DOOR_UNLOCKED = 1;

    // Speaker Status
    public static final int SPEAKER_ENABLED = 0;
    public static final int SPEAKER_DISABLED = 1;
    public static final int SPEAKER_MUTED = 2;
    public static final int SPEAKER_SOUNDING = 3;

    public static final int PERF_MODE_DYNAMIC = 0;
    public static final int PERF_MODE_MEDIA_APP_SERVER = 1;
    public static final int PERF_MODE_MEDIA_CAPTURE_VTL = 2;
    public static final int PERF_MODE_OLTP_DATABASE = 3;
    public static final int PERF_MODE_EMAIL_DSS = 4;
    public static final int PERF_MODE_WEB_SERVICES = 5;
    public static final int PERF_MODE_REFERENCE_DATA = 6;
    public static final int PERF_MODE_FILE_PRINT_SERVER = 7;
    public static final int PERF_MODE_WORKSTATION = 8;
    public static final int PERF_MODE_GAMING = 9;
    public static final int PERF_MODE_BENCHMARKING = 10;

    /**
     * Declares the <code>Logical Drive Power Management state</code>'s values.
     *
     */
    public static final int LD_PM_STATE_INVALID = 0;
    public static final int LD_PM_STATE_ACTIVE = 1;
    public static final int LD_PM_STATE_STANDBY = 2;
    public static final int LD_PM_STATE_OFF = 3;
    public static final int LD_PM_STATE_VERIFY = 4;
    public static final int LD_PM_STATE_STAY_AWAKE = 5;

    // Controller Properties
    public static final String CONTROLLER_PROPERTY_CONTROLLER_MODE = "Controller Mode";
    public static final String CONTROLLER_PROPERTY_QUEUE_DEPTH = "Queue Depth";
    public static final String CONTROLLER_PROPERTY_MONITOR_AND_PERFORMANCE_DELAY = "Monitor and Performance Delay";
    public static final String CONTROLLER_PROPERTY_ELEVATOR_SORT = "Elevator Sort";
    public static final String CONTROLLER_PROPERTY_PERFORMANCE_PROFILE = "Performance Profile";
    public static final String CONTROLLER_PROPERTY_DEGRADED_PERFORMANCE_OPTIMIZATION
            = "Degraded Performance Optimization";
    public static final String CONTROLLER_PROPERTY_POST_PROMPT_TIMEOUT = "Post Prompt Timeout";
    public static final String CONTROLLER_PROPERTY_WAIT_FOR_CACHE_ROOM = "Wait for Cache Room";
    public static final String CONTROLLER_PROPERTY_DRIVE_WRITE_CACHE = "Drive Write Cache";
    public static final String CONTROLLER_PROPERTY_NO_BATTERY_WRITE_CACHE = "No-Battery Write Cache";
    public static final String CONTROLLER_PROPERTY_SSD_CACHING_RAID5_WRITEBACK_ENABLED
            = "SSD Caching RAID5 WriteBack Enabled";
    public static final String CONTROLLER_PROPERTY_REBUILD_PRIORITY = "Rebuild Priority";
    public static final String CONTROLLER_PROPERTY_EXPAND_PRIORITY = "Expand Priority";
    public static final String CONTROLLER_PROPERTY_SURFACE_SCAN_MODE = "Surface Scan Mode";
    public static final String CONTROLLER_PROPERTY_SURFACE_SCAN_DELAY = "Surface Scan Delay";
    public static final String CONTROLLER_PROPERTY_PARALLEL_SURFACE_SCAN_COUNT = "Parallel Surface Scan Count";
    public static final String CONTROLLER_PROPERTY_SPARE_ACTIVATION_MODE = "Spare Activation Mode";

    public static final int GREEN_BACKUP_POWER_STATUS_UNINITIALIZED = 0;
    public static final int GREEN_BACKUP_POWER_STATUS_DISCONNECTED = 1;
    public static final int GREEN_BACKUP_POWER_STATUS_CHARGING = 2;
    public static final int GREEN_BACKUP_POWER_STATUS_CHARGED = 3;
    public static final int GREEN_BACKUP_POWER_STATUS_NOT_CHARGED = 4;
    public static final int GREEN_BACKUP_POWER_STATUS_HOT_REMOVED = 5;
    public static final int GREEN_BACKUP_POWER_STATUS_CHARGE_TIMEOUT = 6;
    public static final int GREEN_BACKUP_POWER_STATUS_FAILURE = 7;

    public static final int GREEN_BACKUP_HARDWARE_ERROR_NO_ERROR = 0;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_NOT_RESPONDING = 1;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_REGION_ERROR = 2;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_ENABLE_PROTECTION_ERROR = 3;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_NAND_FLASH_CLEANUP_ERROR = 4;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_SET_PRESERVATION_ERROR = 5;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_CHARGE_START_ERROR = 6;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_CHECK_PRESERVATION_ERROR = 7;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_NAND_ERASE_ERROR = 8;
    public static final int GREEN_BACKUP_HARDWARE_ERROR_UNKNOWN_ERROR = 9;

    public static final int GREEN_BACKUP_BATTEY_STATUS_FAILED = 0;
    public static final int GREEN_BACKUP_BATTEY_STATUS_OK = 1;
    public static final int GREEN_BACKUP_BATTEY_STATUS_NOT_FULLY_CHARGED = 2;

    // RAID drive configuration types
    public static final int DRIVE_CONFIG_DATA = 0;
    public static final int DRIVE_CONFIG_CACHE = 1;
    public static final int DRIVE_CONFIG_UNASSIGNED = 2;
    public static final int DRIVE_CONFIG_HBA = 3;
    public static final int DRIVE_CONFIG_HBA_PENDING = 4;
    public static final int DRIVE_CONFIG_SPARE = 5;
    public static final int DRIVE_UNSUPPORTED_FOR_RAID = 6;
    /**
     * 20 marks an unknown configuration. driveConfigurationType_RaidLibToJCRM shows it as
     * "Unknown", the same as any unlisted value.
     */
    public static final int DRIVE_CONFIG_UNKNOWN = 20;


    /**
     * Translates the <code>Alarm</code> values from <code>JCRM</code> into the <code>Alarm</code>
     * representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM alarm values} -> {RaidLib alarm values}
     * <ul>
     * <li><b>0:</b> <code>ALARM_SILENCE</code></li>
     * <li><b>1:</b> <code>ALARM_SOUND</code></li>
     * <li><b>2:</b> <code>ALARM_SILENCE</code></li>
     * <li><b>3:</b> <code>ALARM_DISABLED</code></li>
     * <li><b>default:</b> <code>ALARM_NOT_SUPPORTED</code></li>
     * </ul>
     *
     * @param value The JCRM alarm value translated
     * @return RaidLib alarm value
     *
     */
    public static int alarm_JCRMToRaidLib(int value) {
        // JCRM 0 and 2 both give ALARM_SILENCE. ALARM_NOT_SUPPORTED is 0, so unlisted input yields
        // RaidLib 0.
        switch (value) {
            case 0x0:
                return ALARM_SILENCE;

            case 0x1:
                return ALARM_SOUND;

            case 0x2:
                return ALARM_SILENCE;

            case 0x3:
                return ALARM_DISABLED;

            default:
                return ALARM_NOT_SUPPORTED;
        }
    }

    /**
     * Translates the <code>Alarm state</code> values from <code>JCRM</code> into the
     * <code>Alarm State</code> representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM alarm state values} -> {RaidLib alarm state values}
     * <ul>
     * <li><b>1:</b> <code>ALARM_NOT_SUPPORTED</code></li>
     * <li><b>4:</b> <code>ALARM_ENABLED</code></li>
     * <li><b>5:</b> <code>ALARM_DISABLED</code></li>
     * <li><b>default:</b> <code>ALARM_NOT_SUPPORTED</code></li>
     * </ul>
     *
     * @param value The JCRM alarm state value translated
     * @return RaidLib alarm state value
     *
     */
    public static int alarmState_JCRMToRaidLib(int value) {
        // Case 1 gives the same result as the default; only 4 and 5 carry a real setting.
        switch (value) {
            case 1:
                return ALARM_NOT_SUPPORTED;
            case 4:
                return ALARM_ENABLED;
            case 5:
                return ALARM_DISABLED;
            default:
                return ALARM_NOT_SUPPORTED;
        }
    }

    /**
     * Translates the <code>Bus Speed</code> values from <code>JCRM</code> into the <code>Bus Speed</code>
     * representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM Bus Speed values} -> {RaidLib Bus Speed values}
     * <ul>
     * <li><b>0:</b> <code>SCSI5</code></li>
     * <li><b>5:</b> <code>SCSI10</code></li>
     * <li><b>10:</b> <code>SCSI20</code></li>
     * <li><b>20:</b> <code>SCSI40</code></li>
     * <li><b>30:</b> <code>OPTIMAL</code></li>
     * <li><b>40:</b> <code>SCSI80</code></li>
     * <li><b>80:</b> <code>SCSI160</code></li>
     * <li><b>150:</b> <code>SATA150</code></li>
     * <li><b>151:</b> <code>SAS150</code></li>
     * <li><b>160:</b> <code>SCSI320</code></li>
     * <li><b>300:</b> <code>SATA300</code></li>
     * <li><b>301:</b> <code>SAS300</code></li>
     * <li><b>600:</b> <code>SATA600</code></li>
     * <li><b>601:</b> <code>SAS600</code></li>
     * <li><b>1000:</b> <code>FIBRE1GB</code></li>
     * <li><b>1200:</b> <code>SATA1200</code></li>
     * <li><b>1201:</b> <code>SAS1200</code></li>
     * <li><b>2000:</b> <code>FIBRE2GB</code></li>
     * <li><b>4000:</b> <code>FIBRE4GB</code></li>
     * <li><b>10000:</b> <code>FIBRE10GB</code></li>
     * <li><b>default:</b> -1</li>
     * </ul>
     *
     * @param speed The JCRM bus speed value translated
     * @return RaidLib bus speed value
     *
     */
    public static int busSpeed_JCRMToRaidLib(int speed) {
        // JCRM speeds are plain figures such as 150 or 300, and a SAS speed is its SATA twin plus
        // 1 (151, 301, 601, 1201). Unlisted input gives -1; this includes every ATA, NVMe and 225
        // speed.
        int busSpeed = -1;

        switch (speed) {
            // JCRM 0 maps to SCSI5, whose RaidLib code is 1, so a zero speed is not a not-found
            // value here.
            case 0:
                busSpeed = SCSI5;
                break;
            case 5:
                busSpeed = SCSI10;
                break;
            case 10:
                busSpeed = SCSI20;
                break;
            case 20:
                busSpeed = SCSI40;
                break;
            case 40:
                busSpeed = SCSI80;
                break;
            case 80:
                busSpeed = SCSI160;
                break;
            case 160:
                busSpeed = SCSI320;
                break;
            // 30 is the JCRM value for OPTIMAL. busSpeed_RaidLibToJCRM has no OPTIMAL case, so
            // OPTIMAL comes back as -1.
            case 30:
                busSpeed = OPTIMAL;
                break;
            case 300:
                busSpeed = SATA300;
                break;
            case 301:
                busSpeed = SAS300;
                break;
            case 600:
                busSpeed = SATA600;
                break;
            case 601:
                busSpeed = SAS600;
                break;
            case 1200:
                busSpeed = SATA1200;
                break;
            case 1201:
                busSpeed = SAS1200;
                break;
            case 1000:
                busSpeed = FIBRE1GB;
                break;
            case 2000:
                busSpeed = FIBRE2GB;
                break;
            case 4000:
                busSpeed = FIBRE4GB;
                break;
            case 10000:
                busSpeed = FIBRE10GB;
                break;
            case 150:
                busSpeed = SATA150;
                break;
            case 151:
                busSpeed = SAS150;
                break;
        }
        return busSpeed;
    }

    /**
     * Translates the <code>Bus Speed</code> values from <code>MaxView RaidLib</code> into the
     * <code>Bus Speed</code> representative values used by JCRM. Converts:<br>
     * {RaidLib Bus Speed values} -> {JCRM Bus Speed values}
     * <ul>
     * <li><b>1:</b> <code>0</code></li>
     * <li><b>2:</b> <code>5</code></li>
     * <li><b>3:</b> <code>10</code></li>
     * <li><b>4:</b> <code>20</code></li>
     * <li><b>5:</b> <code>40</code></li>
     * <li><b>6:</b> <code>80</code></li>
     * <li><b>7:</b> <code>160</code></li>
     * <li><b>200:</b> <code>1000</code></li>
     * <li><b>201:</b> <code>2000</code></li>
     * <li><b>202:</b> <code>4000</code></li>
     * <li><b>203:</b> <code>10000</code></li>
     * <li><b>300:</b> <code>150</code></li>
     * <li><b>301:</b> <code>300</code></li>
     * <li><b>302:</b> <code>600</code></li>
     * <li><b>303:</b> <code>1200</code></li>
     * <li><b>400:</b> <code>151</code></li>
     * <li><b>401:</b> <code>301</code></li>
     * <li><b>402:</b> <code>601</code></li>
     * <li><b>403:</b> <code>1201</code></li>
     * <li><b>500:</b> <code>150</code></li>
     * <li><b>501:</b> <code>300</code></li>
     * <li><b>502:</b> <code>600</code></li>
     * <li><b>503:</b> <code>1200</code></li>
     * <li><b>600:</b> <code>250</code></li>
     * <li><b>601:</b> <code>500</code></li>
     * <li><b>602:</b> <code>800</code></li>
     * <li><b>603:</b> <code>1600</code></li>
     * <li><b>604:</b> <code>3200</code></li>
     * <li><b>2250:</b> <code>404</code></li>
     * <li><b>2251:</b> <code>304</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param speed The RaidLib bus speed value translated
     * @return JCRM bus speed value
     *
     */
    public static int busSpeed_RaidLibToJCRM(int speed) {
        // Unlisted RaidLib speeds give -1; this includes OPTIMAL and the ATA codes 100 to 103.
        int busSpeed = -1;
        switch (speed) {
            case SCSI5:
                busSpeed = 0;
                break;
            case SCSI10:
                busSpeed = 5;
                break;
            case SCSI20:
                busSpeed = 10;
                break;
            case SCSI40:
                busSpeed = 20;
                break;
            case SCSI80:
                busSpeed = 40;
                break;
            case SCSI160:
                busSpeed = 80;
                break;
            case SCSI320:
                busSpeed = 160;
                break;
            case FIBRE1GB:
                busSpeed = 1000;
                break;
            case FIBRE2GB:
                busSpeed = 2000;
                break;
            case FIBRE4GB:
                busSpeed = 4000;
                break;
            case FIBRE10GB:
                busSpeed = 10000;
                break;
            case SATA150:
                busSpeed = 150;
                break;
            case SAS150:
                busSpeed = 151;
                break;
            // SATA-on-SAS speeds report the plain SATA figure, so busSpeed_JCRMToRaidLib turns
            // them into SATA150 to SATA1200. Callers that need the distinction must check
            // isSATAonSAS on the RaidLib value before translating.
            case SATAONSAS150:
                busSpeed = 150;
                break;
            case SATA300:
                busSpeed = 300;
                break;
            case SAS300:
                busSpeed = 301;
                break;
            case SATAONSAS300:
                busSpeed = 300;
                break;
            case SATA600:
                busSpeed = 600;
                break;
            case SAS600:
                busSpeed = 601;
                break;
            case SATAONSAS600:
                busSpeed = 600;
                break;
            case SATA1200:
                busSpeed = 1200;
                break;
            case 2251:
                busSpeed = SATA225;
                break;
            case 2250:
                busSpeed = SAS225;
                break;
            case SAS1200:
                busSpeed = 1201;
                break;
            case SATAONSAS1200:
                busSpeed = 1200;
                break;
            // NVMe speeds report 250 to 3200. busSpeed_JCRMToRaidLib accepts none of these, so
            // they do not round-trip.
            case SPEED_NVME_PCIE_250:
                busSpeed = 250;
                break;
            case SPEED_NVME_PCIE_500:
                busSpeed = 500;
                break;
            case SPEED_NVME_PCIE_800:
                busSpeed = 800;
                break;
            case SPEED_NVME_PCIE_1600:
                busSpeed = 1600;
                break;
            case SPEED_NVME_PCIE_3200:
                busSpeed = 3200;
                break;
        }
        return busSpeed;
    }

    /**
     * Derives the RaidLib channel type from a RaidLib bus speed.
     *
     * @param speed The RaidLib bus speed value
     * @return RaidLib channel type; <code>SCSI</code> if the speed is not SATA, SAS or Fibre
     */
    public static int busSpeedToChannelType_RaidLib(int speed) {
        // The result starts at SCSI, so any speed not listed below is reported as a SCSI channel.
        // This includes the ATA, NVMe, SATA225 and SAS225 codes and -1.
        int channelType = SCSI;
        switch (speed) {
            case SCSI5:
            case SCSI10:
            case SCSI20:
            case SCSI40:
            case SCSI80:
            case SCSI160:
            case SCSI320:
            case OPTIMAL:
                channelType = SCSI;
                break;
            case SATA150:
            case SATA300:
            case SATA600:
            case SATA1200:
                channelType = SATA;
                break;
            case SAS150:
            case SAS300:
            case SAS600:
            case SAS1200:
                channelType = SAS;
                break;
            // SATA-on-SAS speeds report the SATA channel type, not SAS; isSATAonSAS is what tells
            // them apart.
            case SATAONSAS150:
            case SATAONSAS300:
            case SATAONSAS600:
            case SATAONSAS1200:
                channelType = SATA;
                break;
            case FIBRE1GB:
            case FIBRE2GB:
            case FIBRE4GB:
            case FIBRE10GB:
                channelType = FIBRE;
                break;
        }
        return channelType;
    }

    /**
     * Translates the <code>Channel type</code> values from <code>JCRM</code> into the <code>Channel
     * type</code> representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM Bus Type values} -> {RaidLib channel type values}
     * <ul>
     * <li><b>1:</b> <code>SCSI</code></li>
     * <li><b>2:</b> <code>SATA</code></li>
     * <li><b>3:</b> <code>IDE</code></li>
     * <li><b>4:</b> <code>FIBRE</code></li>
     * <li><b>5:</b> <code>SAS</code></li>
     * <li><b>default:</b> -1</li>
     * </ul>
     *
     * @param type The JCRM bus type value translated
     * @return RaidLib channel type value or <code>-1</code> if no match is found
     *
     */
    public static int channelType_JCRMToRaidLib(int type) {
        // This covers JCRM 1 to 5 only; 0, 8 and every other value give -1.
        switch (type) {
            case 0x1:
                return SCSI;
            case 0x2:
                return SATA;
            case 0x3:
                return IDE;
            case 0x4:
                return FIBRE;
            case 0x5:
                return SAS;
            default:
                return -1;
        }
    }

    /**
     * Translates the <code>Channel type</code> values from <code>MaxView RaidLib</code> into the <code>Channel
     * type</code> representative values used by JCRM. Converts:<br>
     * {RaidLib channel type values} -> {JCRM bus type values}
     * <ul>
     * <li><b>SCSI:</b> <code>1</code></li>
     * <li><b>SATA:</b> <code>2</code></li>
     * <li><b>IDE:</b> <code>3</code></li>
     * <li><b>FIBRE:</b> <code>4</code></li>
     * <li><b>SAS:</b> <code>5</code></li>
     * <li><b>SATA_SSD:</b> <code>2</code></li>
     * <li><b>SAS_SSD:</b> <code>5</code></li>
     * <li><b>NVME:</b> <code>8</code></li>
     * <li><b>default:</b> Integer.MAX_VALUE</li>
     * </ul>
     *
     * @param type The RaidLib channel type value translated
     * @return JCRM bus type value or <code>Integer.MAX_VALUE</code> if no match is found
     *
     */

    public static int channelType_RaidLibToJCRM(int type) {
        // JCRM numbers channel types from 1 for SCSI, while RaidLib starts at 0. Not-found gives
        // Integer.MAX_VALUE here but -1 in channelType_JCRMToRaidLib.
        int jcrmBusType = Integer.MAX_VALUE;

        switch (type) {
            case SCSI:
                jcrmBusType = 0x1;
                break;
            case SATA:
                jcrmBusType = 0x2;
                break;
            case IDE:
                jcrmBusType = 0x3;
                break;
            case FIBRE:
                jcrmBusType = 0x4;
                break;
            case SAS:
                jcrmBusType = 0x5;
                break;
            // SSD channel types fold into their bus type. SATA_SSD gives 2 like SATA and SAS_SSD
            // gives 5 like SAS, so translating back yields plain SATA or SAS.
            case SATA_SSD:
                jcrmBusType = 0x2;
                break;
            // NVME gives 8. channelType_JCRMToRaidLib does not list 8, so it comes back as -1.
            case NVME:
                jcrmBusType = 0x8;
                break;
            case SAS_SSD:
                jcrmBusType = 0x5;
                break;

        }
        return jcrmBusType;
    }

    /**
     * Translates the <code>Chunk State</code> values from <code>JCRM</code> into the <code>Chunk State</code>
     * representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM Chunk State values} -> {RaidLib chunk state values}
     * <ul>
     * <li><b>139:</b> <code>CHUNK_REBUILDING</code></li>
     * <li><b>8:</b> <code>CHUNK_DEAD</code></li>
     * <li><b>default:</b> <code>CHUNK_NORMAL</code></li>
     * </ul>
     *
     * @param state The JCRM chunk state value translated
     * @return RaidLib chunk state value
     *
     */
    public static int chunkState_JCRMToRaidLib(int state) {
        // 139 is rebuilding and 8 is dead; every other JCRM value, including 137, counts as
        // normal.
        switch (state) {
            case 139:
                return CHUNK_REBUILDING;
            case 8:
                return CHUNK_DEAD;
            default:
                return CHUNK_NORMAL;
        }
    }

    /**
     * Translates the <code>Chunk State</code> values from <code>MaxView RaidLib</code> into the
     * <code>Chunk State</code> representative values used by <code>JCRM</code>. Converts :<br>
     * {RaidLib Chunk State values} -> {JCRM Chunk State values}
     * <ul>
     * <li><b>CHUNK_REBUILDING:</b> <code>139</code></li>
     * <li><b>CHUNK_DEAD:</b> <code>8</code></li>
     * <li><b>default:</b> <code>137</code></li>
     * </ul>
     *
     * @param state The RaidLib chunk state value translated
     * @return JCRM chunk state value
     *
     */
    public static int chunkState_RaidLibToJCRM(int state) {
        switch (state) {
            case CHUNK_REBUILDING:
                return 139;
            case CHUNK_DEAD:
                return 8;
            default:
                // 137 is the JCRM code for a normal chunk, and chunkState_JCRMToRaidLib maps it
                // back to CHUNK_NORMAL.
                return 137;
        }
    }

    /**
     * Translates the <code>Controller Operating Mode</code> values from <code>JCRM</code> into the
     * <code>Controller Operating Mode</code> representative values used by <code>MaxView RaidLib</code>.
     * Converts:<br>
     * {JCRM Operating Mode} -> {RaidLib Operating Mode}
     *
     * <ul>
     * <li><b>3:</b> <code>CONTROLLER_MODE_STANDBY</code></li>
     * <li><b>2:</b> <code>CONTROLLER_MODE_ACTIVE</code></li>
     * <li><b>default:</b> <code>CONTROLLER_MODE_STANDARD</code></li>
     * </ul>
     *
     * @param mode The JCRM controller mode value translated
     * @return RaidLib controller Operating Mode
     *
     */
    public static int controllerMode_JCRMToRaidLib(int mode) {
        // Only 2 and 3 select a mode; 0, 1 and every other value fall to STANDARD.
        switch (mode) {
            case 3:
                return CONTROLLER_MODE_STANDBY;
            case 2:
                return CONTROLLER_MODE_ACTIVE;
            default:
                return CONTROLLER_MODE_STANDARD;
        }
    }

    /**
     * Translates the <code>Controller Status</code> values from <code>JCRM</code> into the <code>Controller
     * Status</code> representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM controller Status} -> {RaidLib controller Status}
     *
     * <ul>
     * <li><b>1:</b> <code>CONTROLLER_STATUS_FAILED</code></li>
     * <li><b>3:</b> <code>CONTROLLER_STATUS_PASSIVE</code></li>
     * <li><b>4:</b> <code>CONTROLLER_STATUS_REMOVED</code></li>
     * <li><b>-5:</b> <code>CONTROLLER_STATUS_INVALID_CONFIG</code></li>
     * <li><b>5:</b> <code>CONTROLLER_STATUS_INACCESSIBLE</code></li>
     * <li><b>6:</b> <code>CONTROLLER_STATUS_UNKNOWN</code></li>
     * <li><b>7:</b> <code>CONTROLLER_STATUS_DOWN</code></li>
     * <li><b>8:</b> <code>CONTROLLER_STATUS_DRIVER_UPDATE</code></li>
     * <li><b>9:</b> <code>CONTROLLER_STATUS_LOCKUP_ERROR</code></li>
     * <li><b>10:</b> <code>CONTROLLER_STATUS_SYS_PQI_DRIVER_CONFLICT</code></li>
     * <li><b>11:</b> <code>CONTROLLER_STATUS_MISSING_NODE</code></li>
     * <li><b>12:</b> <code>CONTROLLER_STATUS_POWERED_OFF</code></li>
     * <li><b>13:</b> <code>CONTROLLER_STATUS_COMMUNICATION_FAILED</code></li>
     * <li><b>14:</b> <code>CONTROLLER_STATUS_NOT_OK</code></li>
     * <li><b>default:</b> <code>CONTROLLER_STATUS_WORKING</code></li>
     * </ul>
     *
     * @param status The JCRM controller status value translated
     * @return RaidLib controller status
     *
     */
    public static int controllerStatus_JCRMToRaidLib(int status) {
        // -5 is the JCRM code for an invalid configuration. Unlisted input, including 0 and 2, is
        // treated as working.
        switch (status) {
            case 1:
                return CONTROLLER_STATUS_FAILED;
            case 3:
                return CONTROLLER_STATUS_PASSIVE;
            case 4:
                return CONTROLLER_STATUS_REMOVED;
            case -5:
                return CONTROLLER_STATUS_INVALID_CONFIG;
            case 5:
                return CONTROLLER_STATUS_INACCESSIBLE;
            case 6:
                return CONTROLLER_STATUS_UNKNOWN;
            case 7:
                return CONTROLLER_STATUS_DOWN;
            case 8:
                return CONTROLLER_STATUS_DRIVER_UPDATE;
            case 9:
                return CONTROLLER_STATUS_LOCKUP_ERROR;
            case 10:
                return CONTROLLER_STATUS_SYS_PQI_DRIVER_CONFLICT;
            case 11:
                return CONTROLLER_STATUS_MISSING_NODE;
            case 12:
                return CONTROLLER_STATUS_POWERED_OFF;
            case 13:
                return CONTROLLER_STATUS_COMMUNICATION_FAILED;
            case 14:
                return CONTROLLER_STATUS_NOT_OK;
            default:
                return CONTROLLER_STATUS_WORKING;
        }
    }

    /**
     * Translates the <code>Controller Status</code> values from <code>MaxView RaidLib</code> into the
     * <code>Controller Status</code> representative values used by <code>JCRM</code>. Converts:<br>
     * {RaidLib Controller Status} -> {JCRM Controller Status}
     *
     * <ul>
     * <li><b>CONTROLLER_STATUS_WORKING:</b> <code>0</code></li>
     * <li><b>CONTROLLER_STATUS_UNKNOWN:</b> <code>0</code></li>
     * <li><b>CONTROLLER_STATUS_FAILED:</b> <code>1</code></li>
     * <li><b>CONTROLLER_STATUS_PASSIVE:</b> <code>3</code></li>
     * <li><b>CONTROLLER_STATUS_REMOVED:</b> <code>4</code></li>
     * <li><b>CONTROLLER_STATUS_INVALID_CONFIG:</b> <code>-5</code></li>
     * <li><b>CONTROLLER_STATUS_INACCESSIBLE:</b> <code>5</code></li>
     * <li><b>CONTROLLER_STATUS_DOWN:</b> <code>7</code></li>
     * <li><b>CONTROLLER_STATUS_DRIVER_UPDATE:</b> <code>8</code></li>
     * <li><b>CONTROLLER_STATUS_NOT_OK:</b> <code>14</code></li>
     * <li><b>default:</b> the given status unchanged</li>
     * </ul>
     *
     * @param status The RaidLib controller status value translated
     * @return JCRM Controller Status value
     *
     */
    public static int controllerStatus_RaidLibToJCRM(int status) {
        switch (status) {
            case CONTROLLER_STATUS_WORKING:
            // UNKNOWN (6) reports 0, the same as working, even though JCRM 6 maps to UNKNOWN on
            // the way in.
            case CONTROLLER_STATUS_UNKNOWN:
                return 0;
            case CONTROLLER_STATUS_FAILED:
                return 1;
            case CONTROLLER_STATUS_PASSIVE:
                return 3;
            case CONTROLLER_STATUS_REMOVED:
                return 4;
            case CONTROLLER_STATUS_INVALID_CONFIG:
                return -5;
            case CONTROLLER_STATUS_INACCESSIBLE:
                return 5;
            case CONTROLLER_STATUS_DOWN:
                return 7;
            case CONTROLLER_STATUS_DRIVER_UPDATE:
                return 8;
            case CONTROLLER_STATUS_NOT_OK:
                return 14;
            // LOCKUP_ERROR to COMMUNICATION_FAILED (9 to 13) pass through unchanged, and
            // controllerStatus_JCRMToRaidLib maps 9 to 13 back to the same constants.
            default:
                return status;
        }
    }

    /**
     * Translates the <code>Device alarm</code> values from <code>JCRM</code> into the
     * <code>Device Alarm</code> representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM device alarm values} -> {RaidLib device alarm values}
     * <ul>
     * <li><b>0:</b> <code>ALARM_SILENCE</code></li>
     * <li><b>1:</b> <code>ALARM_SOUND</code></li>
     * <li><b>2:</b> <code>ALARM_ENABLED</code></li>
     * <li><b>3:</b> <code>ALARM_DISABLED</code></li>
     * <li><b>4:</b> <code>ALARM_SOUND_STOP</code></li>
     * <li><b>default:</b> <code>ALARM_NOT_SUPPORTED</code></li>
     * </ul>
     *
     * @param value The JCRM device alarm value translated
     * @return RaidLib alarm value
     *
     */
    public static int deviceAlarm_JCRMToRaidLib(int value) {
        // Unlike alarm_JCRMToRaidLib, JCRM 2 here means ALARM_ENABLED and 4 means stop sounding,
        // so the two alarm codings must not be swapped.
        switch (value) {
            case 0:
                return ALARM_SILENCE;
            case 1:
                return ALARM_SOUND;
            case 2:
                return ALARM_ENABLED;
            case 3:
                return ALARM_DISABLED;
            case 4:
                return ALARM_SOUND_STOP;
            default:
                return ALARM_NOT_SUPPORTED;
        }
    }

    /**
     * Translates the <code>Door Lock Status</code> values from <code>JCRM</code> into the
     * <code>Door Lock Status</code> representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM door lock status values} -> {RaidLib door lock status values}
     * <ul>
     * <li><b>1:</b> <code>DOOR_LOCKED</code></li>
     * <li><b>2:</b> <code>DOOR_UNLOCKED</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param status The JCRM door lock status value translated
     * @return RaidLib door lock status value
     *
     */
    public static int doorLockStatus_JCRMToRaidLib(int status) {
        // JCRM counts from 1 and RaidLib from 0, so JCRM 1 gives DOOR_LOCKED (0). Every other
        // value, including 0, gives -1.
        switch (status) {
            case 1:
                return DOOR_LOCKED;
            case 2:
                return DOOR_UNLOCKED;
            default:
                return -1;
        }
    }

    /**
     * The input is a RaidLib configuration type and the output is a display label. HBA_PENDING
     * shows as "In Transit", and DRIVE_CONFIG_UNKNOWN and unlisted values both show "Unknown".
     */
    public static String driveConfigurationType_RaidLibToJCRM(int driveConfigurationType) {
        switch (driveConfigurationType) {
            case DRIVE_CONFIG_DATA:
                return "Data";
            case DRIVE_CONFIG_CACHE:
                return "Cache";
            case DRIVE_CONFIG_UNASSIGNED:
                return "Unassigned";
            case DRIVE_CONFIG_HBA:
                return "HBA";
            case DRIVE_CONFIG_HBA_PENDING:
                return "In Transit";
            case DRIVE_CONFIG_SPARE:
                return "Spare";
            case DRIVE_UNSUPPORTED_FOR_RAID:
                return "Unsupported for RAID Configuration";
            case DRIVE_CONFIG_UNKNOWN:
                return "Unknown";
            default:
                return "Unknown";
        }
    }

    /**
     * The input is a RaidLib battery status and the output is a display label; any value outside 0
     * to 2 shows "Unknown".
     */
    public static String greenBackupBatteryStatus_RaidLibToJCRM(int greenBackupBatteryStatus) {
        switch (greenBackupBatteryStatus) {
            case GREEN_BACKUP_BATTEY_STATUS_FAILED:
                return "Failed";
            case GREEN_BACKUP_BATTEY_STATUS_OK:
                return "Ok";
            case GREEN_BACKUP_BATTEY_STATUS_NOT_FULLY_CHARGED:
                return "Not Fully Charged";
            default:
                return "Unknown";
        }
    }

    /**
     * The input is a RaidLib hardware error code and the output is a display label. Code 9 shows
     * "Unknown Error", which differs from the "Unknown" shown for codes outside 0 to 9.
     */
    public static String greenBackupHardWareError_RaidLibToJCRM(int greenBackupHardWareError) {
        switch (greenBackupHardWareError) {
            case GREEN_BACKUP_HARDWARE_ERROR_NO_ERROR:  // 0
                return "No Error";
            case GREEN_BACKUP_HARDWARE_ERROR_NOT_RESPONDING:
                return "Not Responding";
            case GREEN_BACKUP_HARDWARE_ERROR_REGION_ERROR:
                return "Region Error";
            case GREEN_BACKUP_HARDWARE_ERROR_ENABLE_PROTECTION_ERROR:
                return "Protection Error";
            case GREEN_BACKUP_HARDWARE_ERROR_NAND_FLASH_CLEANUP_ERROR:
                return "NAND Flash Cleanup Error";
            case GREEN_BACKUP_HARDWARE_ERROR_SET_PRESERVATION_ERROR:
                return "Preservation Error";
            case GREEN_BACKUP_HARDWARE_ERROR_CHARGE_START_ERROR:
                return "Charge Start Error";
            case GREEN_BACKUP_HARDWARE_ERROR_CHECK_PRESERVATION_ERROR:
                return "Check Preservation Error";
            case GREEN_BACKUP_HARDWARE_ERROR_NAND_ERASE_ERROR:
                return "NAND Erase Error";
            case GREEN_BACKUP_HARDWARE_ERROR_UNKNOWN_ERROR: // 9
                return "Unknown Error";
            default:
                return "Unknown";
        }
    }

    /**
     * The input is a RaidLib power status and the output is a display label; any value outside 0
     * to 7 shows "Unknown".
     */
    public static String greenBackupPowerStatus_RaidLibToJCRM(int greenBackupPowerStatus) {
        switch (greenBackupPowerStatus) {
            case GREEN_BACKUP_POWER_STATUS_UNINITIALIZED:
                return "Uninitialized";
            case GREEN_BACKUP_POWER_STATUS_DISCONNECTED:
                return "Disconnected";
            case GREEN_BACKUP_POWER_STATUS_CHARGING:
                return "Charging";
            case GREEN_BACKUP_POWER_STATUS_CHARGED:
                return "Charged";
            case GREEN_BACKUP_POWER_STATUS_NOT_CHARGED:
                return "Not Charged";
            case GREEN_BACKUP_POWER_STATUS_HOT_REMOVED:
                return "Hot Removed";
            case GREEN_BACKUP_POWER_STATUS_CHARGE_TIMEOUT:
                return "Charge Timeout";
            case GREEN_BACKUP_POWER_STATUS_FAILURE: // 7
                return "Failure";
            default:
                return "Unknown";
        }
    }

    /**
     * Translates the <code>Hard Drive Write Cache mode</code> values from <code>JCRM</code> into
     * the <code>Hard Drive Write Cache Mode</code> representative values used by <code>MaxView RaidLib</code>.
     * Converts:<br>
     * {JCRM Hard drive Write cache mode values} -> {RaidLib Hard drive Write cache mode values}
     * <ul>
     * <li><b>0:</b> <code>HARD_DRIVE_CACHE_MODE_WRITE_THROUGH</code></li>
     * <li><b>1:</b> <code>HARD_DRIVE_CACHE_MODE_NOT_AVAILABLE</code></li>
     * <li><b>2:</b> <code>HARD_DRIVE_CACHE_MODE_NOT_SUPPORTED</code></li>
     * <li><b>3:</b> <code>HARD_DRIVE_CACHE_MODE_UNKNOWN</code></li>
     * <li><b>4:</b> <code>HARD_DRIVE_CACHE_MODE_WRITE_BACK</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param mode The JCRM cache mode value translated
     * @return RaidLib Hard drive Write cache mode value or <code>-1</code> if no match is found
     *
     */
    public static int hardDriveCacheMode_JCRMToRaidLib(int mode) {
        // JCRM codes are the RaidLib codes rotated by one: JCRM 0 to 3 give RaidLib 1 to 4, and
        // JCRM 4 gives 0 (write back). For example, JCRM 2 gives 3, NOT_SUPPORTED. Unlisted input
        // gives -1.
        switch (mode) {
            case 0:
                return HARD_DRIVE_CACHE_MODE_WRITE_THROUGH;
            case 1:
                return HARD_DRIVE_CACHE_MODE_NOT_AVAILABLE;
            case 2:
                return HARD_DRIVE_CACHE_MODE_NOT_SUPPORTED;
            case 3:
                return HARD_DRIVE_CACHE_MODE_UNKNOWN;
            case 4:
                return HARD_DRIVE_CACHE_MODE_WRITE_BACK;
            default:
                return -1;
        }
    }

    /**
     * Translates the <code>Hard Drive Write Cache mode</code> values from <code>MaxView RaidLib</code>
     * into the <code>Hard Drive Write Cache Mode</code> representative values used by <code>JCRM</code>.
     * Converts:<br>
     * {RaidLib Hard drive Write cache mode values} -> {JCRM Hard drive Write cache mode values}
     * <ul>
     * <li><b>HARD_DRIVE_CACHE_MODE_WRITE_BACK:</b> <code>4</code></li>
     * <li><b>HARD_DRIVE_CACHE_MODE_WRITE_THROUGH:</b> <code>0</code></li>
     * <li><b>HARD_DRIVE_CACHE_MODE_NOT_AVAILABLE:</b> <code>1</code></li>
     * <li><b>HARD_DRIVE_CACHE_MODE_NOT_SUPPORTED:</b> <code>2</code></li>
     * <li><b>default:</b> <code>3</code></li>
     * </ul>
     *
     * @param mode The RaidLib cache mode value translated
     * @return JCRM Hard drive Write cache mode value
     *
     */
    public static int hardDriveCacheMode_RaidLibToJCRM(int mode) {
        switch (mode) {
            case HARD_DRIVE_CACHE_MODE_WRITE_BACK:
                return 4;
            case HARD_DRIVE_CACHE_MODE_WRITE_THROUGH:
                return 0;
            case HARD_DRIVE_CACHE_MODE_NOT_AVAILABLE:
                return 1;
            case HARD_DRIVE_CACHE_MODE_NOT_SUPPORTED:
                return 2;
            // HARD_DRIVE_CACHE_MODE_UNKNOWN (4) and any unlisted value report 3, which maps back
            // to UNKNOWN.
            default:
                return 3;
        }
    }

    /**
     * The checks run in order. A negative state or a null drive returns SPARE_NONE first, even
     * when isAssignedSpare is true; an assigned spare then ignores state entirely; only an
     * unassigned drive is classified by state 5 or 133.
     */
    public static int hardDriveSpareType_JCRMToRaidLib(int state, boolean isAssignedSpare, HardDrive drive) {
        int spareType = SPARE_NONE;
        if (state < 0 || drive == null) {
            LOGGER.trace("state is negative , isAssignedSpare is true and drive is null ");
            return spareType;
        }
        if (isAssignedSpare) {
            // A spare that covers more than one object and is not global is pooled
            if (drive == null) {
                spareType = SPARE_DEDICATED;
            } else if (drive.getSparedObjectsCount() == 1 || drive.isGlobalSpare()) {
                // Exactly one spared object, or a global spare, counts as dedicated; a non-global
                // spare whose count is 0 or two or more falls through to pooled.
                spareType = SPARE_DEDICATED;
            } else {
                spareType = SPARE_POOLED;
            }
        } else if (state == 5) {
            // JCRM state 5 also maps to SPARE in physicalDeviceState_JCRMToRaidLib, but an
            // unassigned drive in that state is reported here as a standby spare, not a global
            // one.
            spareType = SPARE_STANDBY;
        } else if (state == 133) {
            // 133 is 0x85, the JCRM drive state that physicalDeviceState_JCRMToRaidLib maps to
            // SPARE; an unassigned drive in that state is reported here as a global spare.
            spareType = SPARE_GLOBAL;
        }
        return spareType;
    }

    /**
     * Translates I2C bus clock speed values into String Equivalent
     *
     * @param clockSpeed The I2C bus clock speed value
     * @return I2cBusClockSpeed values as strings to display
     *
     */
    public static String i2cClockSpeed_RaidLibToJCRM(int clockSpeed) {
        String i2cClockSpeed;
        // Only 0 goes through JCRMUtil.nls; the other labels are fixed English. 255 gives "Not
        // Applicable", which is kept apart from "Unknown" for other unlisted codes.
        switch (clockSpeed) {
            case 0x0:
                i2cClockSpeed = JCRMUtil.nls("disabled");
                break;
            case 0x1:
                i2cClockSpeed = "10 kHz";
                break;
            case 0x2:
                i2cClockSpeed = "100 kHz";
                break;
            case 0x3:
                i2cClockSpeed = "400 kHz";
                break;
            case 0x4:
                i2cClockSpeed = "800 kHz";
                break;
            case 255:
                i2cClockSpeed = "Not Applicable";
                break;
            default:
                i2cClockSpeed = "Unknown";
        }
        return i2cClockSpeed;
    }

    /**
     * Converts the <code>identifyOption</code> value from JCRM to be used for the MaxViewSDK's library
     *
     * @param identifyOption
     * @return identifyOption for MaxViewSDK's library
     *
     */
    public static short identifyOption_JCRMToRaidLib(short identifyOption) {
        short tmpIdentifyOption;

        // JCRM codes come in pairs per action: 1 and 3 stop, 0 and 2 start, and 4 stops all items.
        // The int constants can be assigned to a short because they are compile-time constants in
        // range. Unlisted input gives -1.
        switch (identifyOption) {
            case 1:
            case 3:
                tmpIdentifyOption = IDENTIFY_STOP;
                break;
            case 2:
            case 0:
                tmpIdentifyOption = IDENTIFY_START;
                break;

            case 4:
                tmpIdentifyOption = IDENTIFY_STOP_ALL_ITEMS;
                break;
            default:
                tmpIdentifyOption = -1;
        }
        return tmpIdentifyOption;

    }

    /**
     *         Indicates whether this is SATA on SAS
     * @param raidlibSpeed
     * @return true if the RaidLib bus speed is a SATA on SAS speed
     */
    public static boolean isSATAonSAS(int raidlibSpeed) {
        // Only the 500-range codes return true; the plain SATA (300s) and SAS (400s) codes return
        // false.
        switch (raidlibSpeed) {
            case SATAONSAS150:
            case SATAONSAS300:
            case SATAONSAS600:
            case SATAONSAS1200:
                return true;
            default:
                return false;
        }
    }

    /**
     * Convert the logical drive power Management state from JCRM to Raid Lib.
     *
     * @param jcrmState The JCRM valur for the logical drive power Management state.
     * @return the corresponding value for <code>MaxView RaidLib</code>
     *
     */
    public static int logDrvPwrMgtState_JCRMToRaidLib(int jcrmState) {
        // Both sides number the power states 1 to 5 the same; 0 and any other value give
        // LD_PM_STATE_INVALID (0).
        int lopPwrMgtState = LD_PM_STATE_INVALID;

        switch (jcrmState) {
            case 1:
                lopPwrMgtState = LD_PM_STATE_ACTIVE;
                break;
            case 2:
                lopPwrMgtState = LD_PM_STATE_STANDBY;
                break;
            case 3:
                lopPwrMgtState = LD_PM_STATE_OFF;
                break;
            case 4:
                lopPwrMgtState = LD_PM_STATE_VERIFY;
                break;
            case 5:
                lopPwrMgtState = LD_PM_STATE_STAY_AWAKE;
                break;
        }
        return lopPwrMgtState;
    }

    /**
     * Convert the logical drive power Management state from Raid Lib to JCRM.
     *
     * @param raidlibState The <code>MaxView RaidLib</code> value for the logical drive power state.
     * @return the corresponding value for JCRM state.
     *
     */
    public static int logDrvPwrMgtState_RaidLibToJCRM(int raidlibState) {
        // States 1 to 5 report the same number, and anything else reports 0, the invalid state.
        int ldPwrMgtState = LD_PM_STATE_INVALID;

        switch (raidlibState) {
            case LD_PM_STATE_ACTIVE:
                ldPwrMgtState = 0x01;
                break;
            case LD_PM_STATE_STANDBY:
                ldPwrMgtState = 0x02;
                break;
            case LD_PM_STATE_OFF:
                ldPwrMgtState = 0x03;
                break;
            case LD_PM_STATE_VERIFY:
                ldPwrMgtState = 0x04;
                break;
            case LD_PM_STATE_STAY_AWAKE:
                ldPwrMgtState = 0x05;
                break;
        }
        return ldPwrMgtState;
    }

    /**
     * Convert the logical Device MaxCache read cache mode from JCRM to Raid Lib.
     *
     * @param maxCacheReadCacheMode The JCRM MaxCache read cache mode
     * @return the corresponding value for <code>MaxView RaidLib</code>
     *
     */
    public static int logicalDriveMaxCacheReadCacheMode_JCRMToRaidLib(int maxCacheReadCacheMode) {
        // The result defaults to ENABLED, so a JCRM value outside 0 to 2 turns the read cache on
        // rather than failing. The listed values keep the same number on both sides.
        int readCacheMode = LD_MAXCACHE_ENABLED;
        switch (maxCacheReadCacheMode) {
            case 0:
                readCacheMode = LD_MAXCACHE_NOT_SUPPORTED;
                break;
            case 1:
                readCacheMode = LD_MAXCACHE_DISABLED;
                break;
            case 2:
                readCacheMode = LD_MAXCACHE_ENABLED;
                break;
        }
        return readCacheMode;
    }

    /**
     * Convert the logical Device MaxCache write cache mode from JCRM to Raid Lib.
     *
     * @param maxCacheWriteCacheMode The JCRM MaxCache write cache mode
     * @return the corresponding value for <code>MaxView RaidLib</code>
     *
     */
    public static int logicalDriveMaxCacheWriteCacheMode_JCRMToRaidLib(int maxCacheWriteCacheMode) {
        // The result defaults to ENABLED, so a JCRM value outside 0 to 2 turns the write cache on.
        // LD_MAXCACHE_MODIFY_WRITE_POLICY is never produced.
        int writeCacheMode = LD_MAXCACHE_WRITE_CACHE_ENABLED;
        switch (maxCacheWriteCacheMode) {
            case 0:
                writeCacheMode = LD_MAXCACHE_WRITE_CACHE_NOT_SUPPORTED;
                break;
            case 1:
                writeCacheMode = LD_MAXCACHE_WRITE_CACHE_DISABLED;
                break;
            case 2:
                writeCacheMode = LD_MAXCACHE_WRITE_CACHE_ENABLED;
                break;
        }
        return writeCacheMode;
    }

    /**
     * Convert the logical Device MaxCache write cache policy from JCRM to Raid Lib.
     *
     * @param maxCacheWriteCachePolicy The JCRM MaxCache write cache policy
     * @return the corresponding value for <code>MaxView RaidLib</code>
     *
     */
    public static int logicalDriveMaxCacheWriteCachePolicy_JCRMToRaidLib(int maxCacheWriteCachePolicy) {
        // JCRM 0 to 4 map to the same numbers. Anything else falls back to the default policy, and
        // LD_MAXCACHE_WRITE_POLICY_NOT_SUPPORTED is never produced.
        int writePolicy = LD_MAXCACHE_WRITE_DEFAULT_POLICY;
        switch (maxCacheWriteCachePolicy) {
            case 0:
                writePolicy = LD_MAXCACHE_WRITE_DEFAULT_POLICY;
                break;
            case 1:
                writePolicy = LD_MAXCACHE_WB_POLICY_ENABLED;
                break;
            case 2:
                writePolicy = LD_MAXCACHE_INSTANT_WB_POLICY_ENABLED;
                break;
            case 3:
                writePolicy = LD_MAXCACHE_WT_POLICY_ENABLED;
                break;
            case 4:
                writePolicy = LD_MAXCACHE_WBWITHWT_POLICY_ENABLED;
                break;
        }
        return writePolicy;
    }

    /**
     * Translates the <code>Logical Device Read Cache Mode</code> values from <code>JCRM</code> into the
     * <code>Logical Drive Cache mode</code> representative values used by <code>MaxView RaidLib</code>.
     * Converts:<br>
     * {JCRM Logical Device Cache Mode} -> {RaidLib Logical Device Cache Mode}
     * <ul>
     * <li><b>0:</b> <code>LD_CACHE_ENABLED</code></li>
     * <li><b>1:</b> <code>LD_CACHE_DISABLED</code></li>
     * <li><b>2:</b> <code>LD_CACHE_NOT_SUPPORTED</code></li>
     * <li><b>default:</b> <code>LD_CACHE_ENABLED_WHEN_PROTECTED</code></li>
     * </ul>
     *
     * @param mode The JCRM read cache mode
     * @return RaidLib Logical Drive Cache Mode
     *
     */
    public static int logicalDriveReadCacheMode_JCRMToRaidLib(int mode) {
        // For read cache JCRM 0 means enabled, while for write cache JCRM 0 means disabled, so the
        // read and write codings differ. Unlisted values, including 3 and 4, give
        // ENABLED_WHEN_PROTECTED.
        switch (mode) {
            case 0:
                return LD_CACHE_ENABLED;
            case 1:
                return LD_CACHE_DISABLED;
            case 2:
                return LD_CACHE_NOT_SUPPORTED;
            default:
                return LD_CACHE_ENABLED_WHEN_PROTECTED;
        }
    }

    /**
     * Translates the <code>Logical drive Read Cache mode</code> values from <code>MaxView RaidLib</code> into
     * the <code>logical drive Cache Mode</code> representative values used by <code>JCRM</code>. Converts :<br>
     * {RaidLib Logical Drive Cache mode} -> {JCRM Logical Drive Cache mode}
     * <ul>
     * <li><b>LD_CACHE_NOT_SUPPORTED:</b> <code>2</code></li>
     * <li><b>LD_CACHE_DISABLED:</b> <code>1</code></li>
     * <li><b>LD_CACHE_ENABLED:</b> <code>0</code></li>
     * <li><b>LD_CACHE_ENABLED_WHEN_PROTECTED:</b> <code>4</code></li>
     * <li><b>default:</b> <code>3</code></li>
     * </ul>
     *
     * @param mode The RaidLib cache mode value translated
     * @return JCRM Cache mode value
     *
     */
    public static int logicalDriveReadCacheMode_RaidLibToJCRM(int mode) {
        switch (mode) {
            case LD_CACHE_NOT_SUPPORTED:
                return 2;
            case LD_CACHE_DISABLED:
                return 1;
            case LD_CACHE_ENABLED:
                return 0;
            // ENABLED_WHEN_PROTECTED reports 4, which maps back through the default case.
            // NO_CHANGE and unlisted modes report 3, which also comes back as
            // ENABLED_WHEN_PROTECTED.
            case LD_CACHE_ENABLED_WHEN_PROTECTED:
                return 4;
            default:
                return 3;
        }
    }

    /**
     * Translates the <code>Logical Device state</code> values from JCRM into the <code>Logical device
     * state</code> representative values used by <code>MaxView RaidLib</code>. Converts: <br>
     * {JCRM Logical Drive State} -> {RaidLib Logical Drive State}
     *
     * <ul>
     * <li><b>0x00:</b> <code>FREE</code></li>
     * <li><b>0x02:</b> <code>OFFLINE</code></li>
     * <li><b>0x03:</b> <code>OKAY</code></li>
     * <li><b>0x04:</b> <code>CRITICAL</code></li>
     * <li><b>0x05:</b> <code>MIGRATING</code></li>
     * <li><b>0x06:</b> <code>SYSTEM</code></li>
     * <li><b>0x08:</b> <code>DEGRADED_FAULT_TOLERANT</code></li>
     * <li><b>0x09:</b> <code>DEGRADED_FAULT_TOLERANT_MIGRATING</code></li>
     * <li><b>0x0a:</b> <code>DEGRADED_FAULT_TOLERANT_SYSTEM</code></li>
     * <li><b>0x14:</b> <code>CRITICAL_MIGRATING</code></li>
     * <li><b>0x24:</b> <code>CRITICAL_SYSTEM</code></li>
     * <li><b>default:</b> <code> -1 </code></li>
     * </ul>
     *
     * @param state The JCRM state value translated
     * @return RaidLib State constant
     *
     */
    public static int logicalDriveState_JCRMToRaidLib(int state) {
        // The JCRM codes are offset from the RaidLib ones: JCRM 2 is OFFLINE (RaidLib 1), 3 is
        // OKAY (2), 0x14 is CRITICAL_MIGRATING (6) and 0x24 is CRITICAL_SYSTEM (7). JCRM 1 and 7
        // are not listed and give -1.
        int catiaState = -1;
        switch (state) {
            case 0x00:
                catiaState = FREE;
                break;
            case 0x02:
                catiaState = OFFLINE;
                break;
            case 0x03:
                catiaState = OKAY;
                break;
            case 0x04:
                catiaState = CRITICAL;
                break;
            case 0x05:
                catiaState = MIGRATING;
                break;
            case 0x06:
                catiaState = SYSTEM;
                break;
            case 0x08:
                catiaState = DEGRADED_FAULT_TOLERANT;
                break;
            case 0x09:
                catiaState = DEGRADED_FAULT_TOLERANT_MIGRATING;
                break;
            case 0x0a:
                catiaState = DEGRADED_FAULT_TOLERANT_SYSTEM;
                break;
            case 0x14:
                catiaState = CRITICAL_MIGRATING;
                break;
            case 0x24:
                catiaState = CRITICAL_SYSTEM;
                break;
        }
        return catiaState;
    }

    public static int logicalDriveState_RaidLibToJCRM(int state) {
        // Unlisted RaidLib states give -1; the JCRM codes here must stay in step with
        // logicalDriveState_JCRMToRaidLib for the shared states.
        int jcrmState = -1;
        switch (state) {
            case FREE:
                jcrmState = 0x00;
                break;
            case OKAY:
                jcrmState = 0x03;
                break;
            case OFFLINE:
                jcrmState = 0x02;
                break;
            case CRITICAL:
                jcrmState = 0x04;
                break;
            case SYSTEM:
                jcrmState = 0x06;
                break;
            case CRITICAL_SYSTEM:
                jcrmState = 0x24;
                break;
            case MIGRATING:
                jcrmState = 0x05;
                break;
            case CRITICAL_MIGRATING:
                jcrmState = 0x14;
                break;
            case DEGRADED_FAULT_TOLERANT:
                jcrmState = 0x08;
                break;
            case DEGRADED_FAULT_TOLERANT_MIGRATING:
                jcrmState = 0x09;
                break;
            case DEGRADED_FAULT_TOLERANT_SYSTEM:
                jcrmState = 0x0a;
                break;
            // SUBOPTIMAL_REBUILDING, DEGRADED_REBUILDING and FLUSHING report 0x0f, 0x0d and 0x0e.
            // logicalDriveState_JCRMToRaidLib accepts none of these, so they come back as -1.
            case SUBOPTIMAL_REBUILDING:
                jcrmState = 0x0f;
                break;
            case DEGRADED_REBUILDING:
                jcrmState = 0x0d;
                break;
            // UNKNOWN (0x14) and LOGICAL_DEVICE_UNKNOWN (255) both report 0xff, and 0xff is not
            // accepted on the way back in.
            case UNKNOWN:
                jcrmState = 0xff;
                break;
            case LOGICAL_DEVICE_UNKNOWN:
                jcrmState = 0xff;
                break;
            case FLUSHING:
                jcrmState = 0x0e;
                break;
        }
        return jcrmState;
    }

    /**
     * Translates the <code>Logical Device write cache mode</code> values from <code>JCRM</code> into the
     * <code>Logical Drive Cache mode</code> representative values used by <code>MaxView RaidLib</code>.
     * Converts:<br>
     * {JCRM Logical Device Cache Mode} -> {RaidLib Logical Device Cache Mode}
     * <ul>
     * <li><b>0:</b> <code>LD_CACHE_DISABLED</code></li>
     * <li><b>1:</b> <code>LD_CACHE_ENABLED</code></li>
     * <li><b>3:</b> <code>LD_CACHE_NO_CHANGE</code></li>
     * <li><b>4:</b> <code>LD_CACHE_NOT_SUPPORTED</code></li>
     * <li><b>default:</b> <code>LD_CACHE_ENABLED_WHEN_PROTECTED</code></li>
     * </ul>
     *
     * @param mode The JCRM write cache mode
     * @return RaidLib Logical Drive Cache Mode
     *
     */
    public static int logicalDriveWriteCacheMode_JCRMToRaidLib(int mode) {
        // JCRM 2 is not listed and defaults to ENABLED_WHEN_PROTECTED;
        // logicalDriveWriteCacheMode_RaidLibToJCRM sends that back as 2.
        switch (mode) {
            case 0:
                return LD_CACHE_DISABLED;
            case 1:
                return LD_CACHE_ENABLED;
            case 3:
                return LD_CACHE_NO_CHANGE;
            case 4:
                return LD_CACHE_NOT_SUPPORTED;
            default:
                return LD_CACHE_ENABLED_WHEN_PROTECTED;
        }
    }

    /**
     * Translates the <code>Logical Drive Cache mode</code> values from <code>MaxView RaidLib</code> into the
     * <code>logical Drive Cache Mode</code> representative values used by <code>JCRM</code>. Converts :<br>
     * {RaidLib Logical Drive Cache mode} -> {JCRM Logical Drive Cache mode}
     * <ul>
     * <li><b>LD_CACHE_DISABLED:</b> <code>0</code></li>
     * <li><b>LD_CACHE_ENABLED:</b> <code>1</code></li>
     * <li><b>LD_CACHE_ENABLED_WHEN_PROTECTED:</b> <code>2</code></li>
     * <li><b>default:</b> <code>4</code></li>
     * </ul>
     *
     * @param mode The RaidLib cache mode value translated
     * @return JCRM Cache mode value
     *
     */
    public static int logicalDriveWriteCacheMode_RaidLibToJCRM(int mode) {
        switch (mode) {
            case LD_CACHE_DISABLED:
                return 0;
            case LD_CACHE_ENABLED_WHEN_PROTECTED:
                return 2;
            case LD_CACHE_ENABLED:
                return 1;
            // NOT_SUPPORTED, NO_CHANGE and unlisted modes all report 4, which
            // logicalDriveWriteCacheMode_JCRMToRaidLib turns into NOT_SUPPORTED.
            default:
                return 4;
        }
    }

    public static int logType_JCRMToRaidLib(int value) {
        // JCRM numbering differs from RaidLib. JCRM 5 is the hard log (RaidLib 2) and JCRM 3 the
        // stripe-lock log. UART is 192, before event at 193, although RaidLib orders event (6)
        // before UART (7). Unlisted values, including 0, give -1.
        switch (value) {
            case 1:
                return LOG_DEVICE;
            case 2:
                return LOG_SOFT;
            case 3:
                return LOG_STRIPE_LOCK;
            case 4:
                return LOG_BAD_STRIPE;
            case 5:
                return LOG_HARD;
            case 9:
                return LOG_DEAD_DRIVE;
            case 192:
                return LOG_UART;
            case 193:
                return LOG_EVENT;
            case 194:
                return LOG_MONITOR_ARCHIVE;
            case 195:
                return LOG_ADAPTER_STATS;
            default:
                return -1;
        }
    }

    public static int logType_RaidLibToJCRM(int value) {
        switch (value) {
            case LOG_DEVICE:
                return 1;
            case LOG_SOFT:
                return 2;
            case LOG_HARD:
                return 5;
            case LOG_STRIPE_LOCK:
                return 3;
            case LOG_BAD_STRIPE:
                return 4;
            case LOG_DEAD_DRIVE:
                return 9;
            case LOG_ADAPTER_STATS:
                // 0xc3 is 195, 0xc0 is 192, 0xc2 is 194 and 0xc1 is 193, the same codes
                // logType_JCRMToRaidLib accepts, so these four log types round-trip.
                return 0xc3;
            case LOG_UART:
                return 0xc0;
            case LOG_MONITOR_ARCHIVE:
                return 0xc2;
            case LOG_EVENT:
                return 0xc1;
            default:
                return -1;
        }
    }

    /**
     * Translates the <code>Controller Overall Status values</code> from JCRM into the <code>Controller
     * Overall Status </code> representative values used by <code>MaxView RaidLib</code>. Converts: <br>
     * {JCRM Controller Overall Status values} -> {RaidLib Controller Overall Status values}
     *
     * <ul>
     * <li><b>1:</b> <code>STATUS_NORMAL</code></li>
     * <li><b>3:</b> <code>STATUS_CRITICAL</code></li>
     * <li><b>4:</b> <code>STATUS_FATAL</code></li>
     * <li><b>5:</b> <code>STATUS_SYSTEM</code></li>
     * <li><b>default:</b> <code>STATUS_UNKNOWN</code></li>
     * </ul>
     *
     * @param status The JCRM status value translated
     * @return RaidLib Status value
     *
     */
    public static int overallStatus_JCRMToRaidLib(int status) {
        // JCRM 2 is not listed and, like any other unlisted value, gives STATUS_UNKNOWN.
        switch (status) {
            case 0x01:
                return STATUS_NORMAL;
            case 0x03:
                return STATUS_CRITICAL;
            case 0x04:
                return STATUS_FATAL;
            case 0x05:
                return STATUS_SYSTEM;
            default:
                return STATUS_UNKNOWN;
        }
    }

    /**
     * Translates the <code>Physical Device state</code> values from JCRM into the <code>Physical device
     * state</code> representative values used by <code>MaxView RaidLib</code>. Converts: <br>
     * {JCRM Physical Device State} -> {RaidLib Physical Device State}
     *
     * <ul>
     * <li><b>0, 4, 8:</b> <code>DEAD</code></li>
     * <li><b>1, 0xfe:</b> <code>STANDBY</code></li>
     * <li><b>2:</b> <code>UNSUPPORTED</code></li>
     * <li><b>3:</b> <code>COPYBACKING</code></li>
     * <li><b>5, 0x85:</b> <code>SPARE</code></li>
     * <li><b>0x81:</b> <code>READY</code></li>
     * <li><b>0x82:</b> <code>RAW</code></li>
     * <li><b>0x83:</b> <code>DRIVE_ERASE_COMPLETED</code></li>
     * <li><b>0x84:</b> <code>DRIVE_ERASE_IN_PROGRESS</code></li>
     * <li><b>0x89:</b> <code>ONLINE</code></li>
     * <li><b>0x8b:</b> <code>REBUILDING</code></li>
     * <li><b>0xfd:</b> <code>PARTITIONED_SINGLE</code></li>
     * <li><b>0xff:</b> <code>UNKNOWN</code></li>
     * <li><b>default:</b> <code> -1 </code></li>
     * </ul>
     *
     * @param state The JCRM state value translated
     * @return RaidLib State constant
     *
     */
    public static int physicalDeviceState_JCRMToRaidLib(int state) {
        // Unlisted JCRM states give -1. Several JCRM codes share one RaidLib state: 0, 4 and 8
        // give DEAD; 1 and 0xfe give STANDBY; 5 and 0x85 give SPARE.
        int catiaState = -1;
        switch (state) {
            case 0:
                catiaState = DEAD;
                break;
            case 1:
                catiaState = STANDBY;
                break;
            case 2:
                catiaState = UNSUPPORTED;
                break;
            case 3:
                catiaState = COPYBACKING;
                break;
            case 4:
                catiaState = DEAD;
                break;
            case 5:
                catiaState = SPARE;
                break;
            case 8:
                catiaState = DEAD;
                break;
            case 0x81:
                catiaState = READY;
                break;
            case 0x82:
                catiaState = RAW;
                break;
            case 0x83:
                catiaState = DRIVE_ERASE_COMPLETED;
                break;
            case 0x84:
                catiaState = DRIVE_ERASE_IN_PROGRESS;
                break;
            case 0x85:
                catiaState = SPARE;
                break;
            case 0x89:
                catiaState = ONLINE;
                break;
            case 0x8b:
                catiaState = REBUILDING;
                break;
            case 0xfd:
                catiaState = PARTITIONED_SINGLE;
                break;
            case 0xfe:
                catiaState = STANDBY;
                break;
            // 0xff yields UNKNOWN (0x14), a value from the logical device status set, and
            // physicalDeviceState_RaidLibToJCRM turns it back into 0xff.
            case 0xff:
                catiaState = UNKNOWN;
                break;
        }
        return catiaState;
    }

    public static int physicalDeviceState_RaidLibToJCRM(int state) {
        int jcrmState = -1;
        switch (state) {
            case READY:
                jcrmState = 0x81;
                break;
            case ONLINE:
                jcrmState = 0x89;
                break;
            // DEAD reports 0x08. JCRM 0 and 4 also map to DEAD on the way in, but only 8 comes
            // back out.
            case DEAD:
                jcrmState = 0x08;
                break;
            case STANDBY:
                jcrmState = 0x01;
                break;
            case SPARE:
                jcrmState = 0x85;
                break;
            case REBUILDING:
                jcrmState = 0x8b;
                break;
            case PARTITIONED_SINGLE:
                jcrmState = 0xfd;
                break;
            // EMPTY reports 0x00, which physicalDeviceState_JCRMToRaidLib maps to DEAD rather than
            // EMPTY.
            case EMPTY:
                jcrmState = 0x00;
                break;
            case UNSUPPORTED:
                jcrmState = 0x02;
                break;
            case COPYBACKING:
                jcrmState = 0x03;
                break;
            // RAW_SMART_HBA and RAW both report 0x82, which the reverse translation maps to RAW,
            // so the HBA variant comes back as RAW.
            case RAW_SMART_HBA:
                jcrmState = 0x82;
                break;
            case RAW:
                jcrmState = 0x82;
                break;
            case DRIVE_ERASE_COMPLETED:
                jcrmState = 0x83;
                break;
            case DRIVE_ERASE_IN_PROGRESS:
                jcrmState = 0x84;
                break;
            // UNKNOWN here is the 0x14 constant from the logical device status set; the physical
            // status set has no unknown code of its own.
            case UNKNOWN:
                jcrmState = 0xff;
                break;
        }
        return jcrmState;
    }

    /**
     * Translates the <code>Raid Level</code> values from <code>JCRM</code> into the <code>Raid Level</code>
     * representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM Raid Level values} -> {RaidLib Raid Level values}
     *
     * <ul>
     * <li><b>0:</b> <code>RAID0</code></li>
     * <li><b>1:</b> <code>RAID1</code></li>
     * <li><b>3:</b> <code>RAID3</code></li>
     * <li><b>4:</b> <code>RAID4</code></li>
     * <li><b>5:</b> <code>RAID5</code></li>
     * <li><b>6:</b> <code>RAID6</code></li>
     * <li><b>11:</b> <code>RAID1E</code></li>
     * <li><b>14:</b> <code>RAID_1_ADM</code></li>
     * <li><b>15:</b> <code>RAID_10_ADM</code></li>
     * <li><b>16:</b> <code>ARRAYS_WITH_RAID_0</code></li>
     * <li><b>18:</b> <code>RAID6RS</code></li>
     * <li><b>19:</b> <code>RAID60RS</code></li>
     * <li><b>52:</b> <code>RAID5EE</code></li>
     * <li><b>94:</b> <code>RAID5E</code></li>
     * <li><b>100:</b> <code>RAID00</code></li>
     * <li><b>110:</b> <code>RAID10</code></li>
     * <li><b>111:</b> <code>RAID1E0</code></li>
     * <li><b>150:</b> <code>RAID50</code></li>
     * <li><b>151:</b> <code>RAID5E0</code></li>
     * <li><b>160:</b> <code>RAID60</code></li>
     * <li><b>default:</b> <code>RAID_UNKNOWN</code></li>
     * </ul>
     *
     * @param raidLevel The JCRM raid level value translated
     * @return RaidLib Raid Level value
     *
     */
    public static int raidLevel_JCRMToRaidLib(int raidLevel) {
        // The result starts at RAID_UNKNOWN, so a JCRM level that is not listed, such as 2 or 7,
        // stays Integer.MAX_VALUE. JCRM codes are not RaidLib codes: JCRM 11 is RAID1E (RaidLib
        // 2), while RaidLib 11 is RAID50.
        int catiaRaidLevel = RAID_UNKNOWN;
        switch (raidLevel) {
            case 0:
                catiaRaidLevel = RAID0;
                break;
            case 1:
                catiaRaidLevel = RAID1;
                break;
            case 3:
                catiaRaidLevel = RAID3;
                break;
            case 4:
                catiaRaidLevel = RAID4;
                break;
            case 5:
                catiaRaidLevel = RAID5;
                break;
            case 11:
                catiaRaidLevel = RAID1E;
                break;
            case 6:
                catiaRaidLevel = RAID6;
                break;
            case 16:
                catiaRaidLevel = ARRAYS_WITH_RAID_0;
                break;
            case 52:
                catiaRaidLevel = RAID5EE;
                break;
            case 94:
                catiaRaidLevel = RAID5E;
                break;
            case 18:
                catiaRaidLevel = RAID6RS;
                break;
            case 19:
                catiaRaidLevel = RAID60RS;
                break;
            case 100:
                catiaRaidLevel = RAID00;
                break;
            case 110:
                catiaRaidLevel = RAID10;
                break;
            case 111:
                catiaRaidLevel = RAID1E0;
                break;
            case 150:
                catiaRaidLevel = RAID50;
                break;
            case 151:
                catiaRaidLevel = RAID5E0;
                break;
            case 160:
                catiaRaidLevel = RAID60;
                break;
            case 14:
                catiaRaidLevel = RAID_1_ADM;
                break;
            case 15:
                catiaRaidLevel = RAID_10_ADM;
                break;
        }
        return catiaRaidLevel;
    }

    /**
     * Translates the <code>Raid Level</code> values from <code>MaxView RaidLib</code> into the
     * <code>Raid Level</code> representative values used by <code>JCRM</code>. Converts:<br>
     * {RaidLib Raid Level values} -> {JCRM Raid Level values}
     *
     * <ul>
     * <li><b>RAID0:</b> <code>0</code></li>
     * <li><b>RAID1:</b> <code>1</code></li>
     * <li><b>RAID1E:</b> <code>11</code></li>
     * <li><b>RAID3:</b> <code>3</code></li>
     * <li><b>RAID4:</b> <code>4</code></li>
     * <li><b>RAID5:</b> <code>5</code></li>
     * <li><b>RAID5E:</b> <code>94</code></li>
     * <li><b>RAID5EE:</b> <code>52</code></li>
     * <li><b>RAID00:</b> <code>100</code></li>
     * <li><b>RAID10:</b> <code>110</code></li>
     * <li><b>RAID1E0:</b> <code>111</code></li>
     * <li><b>RAID50:</b> <code>150</code></li>
     * <li><b>RAID5E0:</b> <code>151</code></li>
     * <li><b>RAID6:</b> <code>6</code></li>
     * <li><b>RAID60:</b> <code>160</code></li>
     * <li><b>RAID6RS:</b> <code>18</code></li>
     * <li><b>RAID60RS:</b> <code>19</code></li>
     * <li><b>RAID_1_ADM:</b> <code>14</code></li>
     * <li><b>RAID_10_ADM:</b> <code>15</code></li>
     * <li><b>ARRAYS_WITH_RAID_0:</b> <code>16</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param raidLevel The RaidLib raid level value translated
     * @return JCRM raid level value
     *
     */
    public static int raidLevel_RaidLibToJCRM(int raidLevel) {
        // RAID_UNKNOWN and any unlisted level give -1, while the reverse translation returns
        // RAID_UNKNOWN (Integer.MAX_VALUE) when it finds no match. The two directions use
        // different not-found values.
        int jcrmRaidLevel = -1;

        switch (raidLevel) {
            case RAID0:
                jcrmRaidLevel = 0x00;
                break;
            case RAID1:
                jcrmRaidLevel = 0x01;
                break;
            case RAID5:
                jcrmRaidLevel = 0x05;
                break;
            case RAID6:
                jcrmRaidLevel = 0x06;
                break;
            case RAID10:
                // These hex JCRM codes equal the decimal ones accepted by raidLevel_JCRMToRaidLib:
                // 0x6e is 110, 0x96 is 150 and 0xa0 is 160, so each of these levels round-trips.
                jcrmRaidLevel = 0x6e;
                break;
            case RAID50:
                jcrmRaidLevel = 0x96;
                break;
            case RAID60:
                jcrmRaidLevel = 0xa0;
                break;
            case RAID3:
                jcrmRaidLevel = 0x03;
                break;
            case RAID4:
                jcrmRaidLevel = 0x04;
                break;
            case RAID5E:
                // 0x5e is 94 and 0x34 is 52, matching the RAID5E and RAID5EE inputs of the reverse
                // translation.
                jcrmRaidLevel = 0x5e;
                break;
            case RAID5EE:
                jcrmRaidLevel = 0x34;
                break;
            case RAID00:
                // 0x64 is 100, 0x6f is 111 and 0x97 is 151, the JCRM codes for RAID00, RAID1E0 and
                // RAID5E0.
                jcrmRaidLevel = 0x64;
                break;
            case RAID1E0:
                jcrmRaidLevel = 0x6f;
                break;
            case RAID5E0:
                jcrmRaidLevel = 0x97;
                break;
            case RAID6RS:
                // 0x12 is 18, 0x13 is 19 and 0x10 is 16, so RAID6RS, RAID60RS and
                // ARRAYS_WITH_RAID_0 keep the decimal JCRM codes used on the way in.
                jcrmRaidLevel = 0x12;
                break;
            case RAID60RS:
                jcrmRaidLevel = 0x13;
                break;
            case ARRAYS_WITH_RAID_0:
                jcrmRaidLevel = 0x10;
                break;
            case RAID1E:
                // 0x0b is 11, 0x0e is 14 and 0x0f is 15, matching RAID1E, RAID_1_ADM and
                // RAID_10_ADM in raidLevel_JCRMToRaidLib.
                jcrmRaidLevel = 0x0b;
                break;
            case RAID_1_ADM:
                jcrmRaidLevel = 0x0e;
                break;
            case RAID_10_ADM:
                jcrmRaidLevel = 0x0f;
                break;
        }
        return jcrmRaidLevel;
    }

    /**
     * Translates the <code>Rebuild Rate </code> values from JCRM into the <code>Rebuild Rate</code>
     * representative values used by <code>MaxView RaidLib</code>. Converts: <br>
     * {JCRM Rebuild Rate values} -> {RaidLib Rebuild Rate values}
     *
     * <ul>
     * <li><b>1:</b> <code>TASK_PRIORITY_LOW</code></li>
     * <li><b>8:</b> <code>TASK_PRIORITY_MEDIUM</code></li>
     * <li><b>15:</b> <code>TASK_PRIORITY_HIGH</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param value The JCRM rebuild rate value translated
     * @return RaidLib rebuild rate
     *
     */
    public static int rebuildRate_JCRMToRaidLib(int value) {
        // Only the exact values 1, 8 and 15 map. Values in between, such as 7, are not rounded and
        // give -1.
        switch (value) {
            case 1:
                return TASK_PRIORITY_LOW;
            case 8:
                return TASK_PRIORITY_MEDIUM;
            case 15:
                return TASK_PRIORITY_HIGH;
            default:
                return -1;
        }
    }

    /** @return CIM Set Operation name as Provider Set Operation name. */
    public static String setControllerPropertiesOpNameCIMToRaidLib(String cimOpName) {
        // A switch on a String calls hashCode on it, so a null name throws NullPointerException.
        // The consistency check names map to the surface scan properties, and CSAutomaticFailOver
        // maps to spare activation mode.
        switch (cimOpName) {
            case "CSFuncMode":
                return CONTROLLER_PROPERTY_CONTROLLER_MODE;
            case "CSQueueDepth":
                return CONTROLLER_PROPERTY_QUEUE_DEPTH;
            case "CSMonitorAndPerformanceDelay":
                return CONTROLLER_PROPERTY_MONITOR_AND_PERFORMANCE_DELAY;
            case "CSElevatorSort":
                return CONTROLLER_PROPERTY_ELEVATOR_SORT;
            case "CSPerfMode":
                return CONTROLLER_PROPERTY_PERFORMANCE_PROFILE;
            case "CSDegradedPerformanceOptimization":
                return CONTROLLER_PROPERTY_DEGRADED_PERFORMANCE_OPTIMIZATION;
            case "CSPostPromptTimeout":
                return CONTROLLER_PROPERTY_POST_PROMPT_TIMEOUT;
            case "CSWaitForCacheRoom":
                return CONTROLLER_PROPERTY_WAIT_FOR_CACHE_ROOM;
            case "CSGlobalPhysicalDevicesWriteCachePolicy":
                return CONTROLLER_PROPERTY_DRIVE_WRITE_CACHE;
            case "CSNoBatteryWriteCache":
                return CONTROLLER_PROPERTY_NO_BATTERY_WRITE_CACHE;
            case "CSRebuildPriority":
                return CONTROLLER_PROPERTY_REBUILD_PRIORITY;
            case "CSExpandPriority":
                return CONTROLLER_PROPERTY_EXPAND_PRIORITY;
            case "CSBackgroundConsistencyCheck":
                return CONTROLLER_PROPERTY_SURFACE_SCAN_MODE;
            case "CSConsistencyCheckDelay":
                return CONTROLLER_PROPERTY_SURFACE_SCAN_DELAY;
            case "CSParallelConsistencyCheck":
                return CONTROLLER_PROPERTY_PARALLEL_SURFACE_SCAN_COUNT;
            case "CSAutomaticFailOver":
                return CONTROLLER_PROPERTY_SPARE_ACTIVATION_MODE;
        }
        // Any name not listed above gets this generic label instead of an error.
        return "Set Operation";
    }

    /**
     * Translates the <code>Speaker Status</code> values from JCRM into the <code>Speaker Status</code>
     * representative values used by <code>MaxView RaidLib</code>. Converts: <br>
     * {JCRM Speaker Status values} -> {RaidLib Speaker Status values}
     * <ul>
     * <li><b>1:</b> <code>SPEAKER_ENABLED</code></li>
     * <li><b>2:</b> <code>SPEAKER_DISABLED</code></li>
     * <li><b>3:</b> <code>SPEAKER_MUTED</code></li>
     * <li><b>4:</b> <code>SPEAKER_SOUNDING</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param status The JCRM speaker status value translated
     * @return RaidLib Speaker Status value
     *
     */
    public static int speakerStatus_JCRMToRaidLib(int status) {
        // Values are shifted by one: JCRM n gives RaidLib n - 1, so 3 gives SPEAKER_MUTED (2). 0
        // and anything above 4 give -1.
        switch (status) {
            case 0x01:
                return SPEAKER_ENABLED;
            case 0x02:
                return SPEAKER_DISABLED;
            case 0x03:
                return SPEAKER_MUTED;
            case 0x04:
                return SPEAKER_SOUNDING;
            default:
                return -1;
        }
    }

    /**
     * Converts the <code>RAID Stripe Size</code> value from JCRM to be used for the MaxViewSDK's library
     *
     * @param size RAID Stripe Size from JCRM
     * @return RAID Stripe Size for MaxViewSDK's library
     *
     */
    public static int stripeSize_JCRMToRaidLib(int size) {
        int tmpStripeSize;
        /*
         * An unset JCRM stripe size (Integer.MAX_VALUE) is passed to maxviewSDK as 0x1
         * 0x1 : not supported
         */
        switch (size) {
            // Every other value passes through unchanged; for example, JCRM 64 reaches RaidLib as
            // 64, STRIPE_64K. A JCRM size of 1 therefore reaches RaidLib as STRIPE_NA and comes
            // back as Integer.MAX_VALUE.
            case Integer.MAX_VALUE:
                tmpStripeSize = STRIPE_NA;
                break;
            default:
                tmpStripeSize = size;
                break;
        }
        return tmpStripeSize;
    }

    /**
     * Converts the <code>RAID Stripe Size</code> value from MaxViewSDK's library to an appropriate value for
     * JCRM
     *
     * @param size RAID Stripe Size from MaxViewSDK's library
     * @return RAID Stripe Size for JCRM
     *
     */
    public static int stripeSize_RaidLibToJCRM(int size) {
        int tmpStripeSize;
        /*
         * maxviewSDK stripe size 0x1 (not supported) is reported to JCRM as Integer.MAX_VALUE
         */
        switch (size) {
            case STRIPE_NA:
                tmpStripeSize = Integer.MAX_VALUE;
                break;
            default:
                tmpStripeSize = size;
                break;
        }
        return tmpStripeSize;
    }

    /**
     * Translates the <code>Task Priority</code> values from <code>JCRM</code> into the <code>Task
     * Priority</code> representative values used by <code>MaxView RaidLib</code>. Converts:<br>
     * {JCRM TaskPriority} -> {RaidLib TaskPriority}
     *
     * <ul>
     * <li><b>3:</b> <code>TASK_PRIORITY_MEDIUM_HIGH</code></li>
     * <li><b>2:</b> <code>TASK_PRIORITY_LOW</code></li>
     * <li><b>1:</b> <code>TASK_PRIORITY_MEDIUM</code></li>
     * <li><b>0:</b> <code>TASK_PRIORITY_HIGH</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param priority The JCRM task priority value translated
     * @return RaidLib TaskPriority
     *
     */
    public static int taskPriority_JCRMToRaidLib(int priority) {
        // JCRM reverses the low and high order: 0 is HIGH and 2 is LOW. 3 means MEDIUM_HIGH on
        // both sides.
        switch (priority) {
            case 3:
                return TASK_PRIORITY_MEDIUM_HIGH;
            case 2:
                return TASK_PRIORITY_LOW;
            case 1:
                return TASK_PRIORITY_MEDIUM;
            case 0:
                return TASK_PRIORITY_HIGH;
            default:
                return -1;
        }
    }

    /**
     * Translates the <code>Task Priority</code> values from <code>MaxView RaidLib</code> into the <code>Task
     * Priority</code> representative values used by <code>JCRM</code>. Converts :<br>
     * {RaidLib TaskPriority} -> {JCRM TaskPriority}
     *
     * <ul>
     * <li><b>TASK_PRIORITY_LOW:</b> <code>2</code></li>
     * <li><b>TASK_PRIORITY_MEDIUM:</b> <code>1</code></li>
     * <li><b>TASK_PRIORITY_HIGH:</b> <code>0</code></li>
     * <li><b>TASK_PRIORITY_MEDIUM_HIGH:</b> <code>3</code></li>
     * <li><b>default:</b> <code>-1</code></li>
     * </ul>
     *
     * @param priority The RaidLib priority value to be translated
     * @return JCRM TaskPriority
     *
     */
    public static int taskPriority_RaidLibToJCRM(int priority) {
        // This is the inverse of taskPriority_JCRMToRaidLib, so RaidLib LOW (0) reports 2 and HIGH
        // (2) reports 0.
        switch (priority) {
            case TASK_PRIORITY_LOW:
                return 2;
            case TASK_PRIORITY_MEDIUM:
                return 1;
            case TASK_PRIORITY_HIGH:
                return 0;
            case TASK_PRIORITY_MEDIUM_HIGH:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Convert task state from JCRM States taskstate.h to Raid Lib States.
     *
     * @param taskState The task state given by <code>JCRM MVCFG</code>
     * @return Raid Lib value for the task state
     *
     */
    public static int taskState_JCRMToRaidLib(int taskState) {
        // JCRM 0 means complete while RaidLib 0 means no task, so the numbers must not be passed
        // through unchanged; any value not listed, for example 4, yields -1.
        switch (taskState) {
            case 0:
                return TASK_STATE_COMPLETE;
            case 1:
                return TASK_STATE_PAUSED;
            case 2:
                return TASK_STATE_PREEMPTED;
            case 3:
                return TASK_STATE_PENDING;
            // The character literals widen to their code points, so this label is 57, 'H' is 72
            // and '0' is 48. That makes case '0' a different label from case 0, which means
            // complete; JCRM must send the character code, not the digit value.
            case '9':
                return TASK_STATE_NONE;
            case 'H':
                return TASK_STATE_FAILED;
            case '0':
                return TASK_STATE_IN_PROGRESS;
            default:
                return -1;
        }
    }

    /**
     * Convert task state from Provider task states to Raid Lib States.
     *
     * @param taskState The task state given by <code>RMC Provider</code>
     * @return Raid Lib value for the task state
     *
     */
    public static int taskState_ProviderToRaidLib(int taskState) {
        // Provider numbering is separate from JCRM: 0 is no task, 11 in progress and 17 complete.
        // Unlisted codes give -1.
        switch (taskState) {
            case 0:
                return TASK_STATE_NONE;
            case 1:
                return TASK_STATE_PAUSED;
            case 5:
                return TASK_STATE_FAILED;
            case 11:
                return TASK_STATE_IN_PROGRESS;
            case 14:
                return TASK_STATE_ABORTED;
            case 17:
                return TASK_STATE_COMPLETE;
            default:
                return -1;
        }
    }

    /**
     * Convert task state from Raid Lib States to JCRM States taskstate.h .
     *
     * @param taskState The task state given by <code>MaxView RaidLib</code>
     * @return JCRM response value for the task state
     *
     */
    public static int taskState_RaidLibToJCRM(int taskState) {
        switch (taskState) {
            case TASK_STATE_COMPLETE:
                return 0;
            case TASK_STATE_PAUSED:
                return 1;
            case TASK_STATE_PREEMPTED:
                return 2;
            case TASK_STATE_PENDING:
                return 3;
            case TASK_STATE_NONE:
                // This returns 57, the code of the character '9', not nine; likewise 'H' gives 72
                // and '0' gives 48, so callers must compare against the character literals.
                return '9';
            case TASK_STATE_FAILED:
                return 'H';
            case TASK_STATE_IN_PROGRESS:
                return '0';
            // Aborted shares 'H' (72) with failed, so an aborted task read back through
            // taskState_JCRMToRaidLib arrives as TASK_STATE_FAILED.
            case TASK_STATE_ABORTED:
                return 'H';
            default:
                return -1;
        }
    }

    /**
     * JCRM uses negative codes for migration, snapshot backup, maxCache flush and verify, and RPI.
     * No JCRM code here yields TASK_SNAPSHOT, TASK_REKEY, TASK_ENCRYPTION_MIGRATION or
     * TASK_CRYPTO_ERASE_LOGICAL_DRIVE. Unlisted input, such as 4, gives -1.
     */
    public static int taskType_JCRMToRaidLib(int taskType) {
        int raidTaskType = -1;
        switch (taskType) {
            case -69:
                raidTaskType = TASK_MIGRATION;
                break;
            case -54:
                raidTaskType = TASK_SNAPSHOT_BACKUP;
                break;
            case -53:
                raidTaskType = TASK_MAX_CACHE_FLUSH;
                break;
            case -52:
                raidTaskType = TASK_MAX_CACHE_VERIFY;
                break;
            case -51:
                raidTaskType = TASK_RPI;
                break;
            case 0:
                raidTaskType = TASK_NONE;
                break;
            case 1:
                raidTaskType = TASK_CLEAR;
                break;
            case 2:
                raidTaskType = TASK_FORMAT;
                break;
            case 3:
                raidTaskType = TASK_VERIFY_HARD_DRIVE;
                break;
            case 5:
                raidTaskType = TASK_VERIFY_NO_FIX;
                break;
            case 9:
                raidTaskType = TASK_COPYBACK;
                break;
            case 10:
                raidTaskType = TASK_COMPACTING;
                break;
            case 11:
                raidTaskType = TASK_EXPANDING;
                break;
            case 12:
                raidTaskType = TASK_SECURE_ERASE;
                break;
            case 15:
                raidTaskType = TASK_VERIFY;
                break;
            case 18:
                raidTaskType = TASK_ATA_SECURE_ERASE;
                break;
            case 22:
                raidTaskType = TASK_REBUILD;
                break;
        }
        return raidTaskType;
    }

    /**
     * Translates The <code>Task Type</code> for device task
     *
     * @param taskType The catia task Type
     * @return JCRM Task Type
     *
     */
    public static int taskType_RaidLibToJCRM(int taskType) {
        // TASK_SNAPSHOT (8) is not listed and gives -1. REKEY reports 20 and ENCRYPTION_MIGRATION
        // 21, and taskType_JCRMToRaidLib accepts neither.
        int jcrmTaskType = -1;
        switch (taskType) {
            case TASK_NONE:
                jcrmTaskType = 0;
                break;
            case TASK_CLEAR:
                jcrmTaskType = 1;
                break;
            case TASK_FORMAT:
                jcrmTaskType = 2;
                break;
            case TASK_VERIFY_HARD_DRIVE:
                jcrmTaskType = 3;
                break;
            // RaidLib TASK_VERIFY (4) reports JCRM 15, while JCRM 5 is verify without fix; JCRM 4
            // is not a task code on the way in.
            case TASK_VERIFY:
                jcrmTaskType = 15;
                break;
            case TASK_VERIFY_NO_FIX:
                jcrmTaskType = 5;
                break;
            case TASK_REBUILD:
                jcrmTaskType = 22;
                break;
            case TASK_MIGRATION:
                jcrmTaskType = -69;
                break;
            case TASK_COPYBACK:
                jcrmTaskType = 9;
                break;
            case TASK_COMPACTING:
                jcrmTaskType = 10;
                break;
            case TASK_EXPANDING:
                jcrmTaskType = 11;
                break;
            case TASK_SNAPSHOT_BACKUP:
                jcrmTaskType = -54;
                break;
            case TASK_SECURE_ERASE:
                jcrmTaskType = 12;
                break;
            case TASK_MAX_CACHE_FLUSH:
                jcrmTaskType = -53;
                break;
            case TASK_MAX_CACHE_VERIFY:
                jcrmTaskType = -52;
                break;
            case TASK_ATA_SECURE_ERASE:
                jcrmTaskType = 18;
                break;
            case TASK_RPI:
                jcrmTaskType = -51;
                break;
            case TASK_REKEY:
                jcrmTaskType = 20;
                break;
            case TASK_ENCRYPTION_MIGRATION:
                jcrmTaskType = 21;
                break;
            case TASK_CRYPTO_ERASE_LOGICAL_DRIVE:
                jcrmTaskType = 22;
                break;
        }
        return jcrmTaskType;
    }
}
