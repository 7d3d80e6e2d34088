package com.ibm.sysmgt.raidmgr.util;

/**
 * Shared constants used across the RAID manager: priority, event and status codes,
 * log identifiers, and various device, snapshot, rebuild and logical-drive codes.
 */
public interface MaxViewConstants {
    public final static int UTILITY_PRIORITY_UNKNOWN = 0x04;
    public final static int HSR_INDEX = 0x3;
    /**
     * Mask for bits 12 and 13 (0x3000). (value & HSR_RELEASE_LEVEL) >> HSR_RELEASE_SHIFT yields 0
     * to 3; for example, 0x2000 gives 2.
     */
    public final static int HSR_RELEASE_LEVEL = 0x03 << 12;
    public final static int HSR_RELEASE_SHIFT = 12;
    /**
     * Mask for bits 14 and 15 (0xC000). An int holds it as the positive value 49152, and it is
     * shifted down by HSR_TEST_SHIFT in the same way as the release level.
     */
    public final static int HSR_TEST_LEVEL = 0x03 << 14;
    public final static int HSR_TEST_SHIFT = 14;

    public final static int INFORMATION_EVENT = 0x01;
    public final static int WARNING_EVENT = 0x02;
    public final static int ALERT_EVENT = 0x03;
    public final static int FATAL_EVENT = 0x04;
    /**
     * An alias rather than a separate level: error and fatal events share the value 4.
     */
    public final static int ERROR_EVENT = FATAL_EVENT;
    /**
     * 0x02 | 0x04 = 6, a mask that selects warning and error events together.
     */
    public final static int WARNING_AND_ERROR_EVENT = WARNING_EVENT | ERROR_EVENT;
    /**
     * 0x01 | 0x06 = 7, which covers all three single-bit levels. ALERT_EVENT (3) is itself
     * INFORMATION_EVENT | WARNING_EVENT, so a bit test against 3 also matches those two.
     */
    public final static int ALL_EVENT = INFORMATION_EVENT | WARNING_AND_ERROR_EVENT;
    /**
     * From here on the codes are plain numbers, not bits. 0x09 to 0x0f share low bits with the
     * levels above, so compare them by equality rather than with a mask.
     */
    public final static int PROGRESS_EVENT = 0x08;
    public final static int INTERNAL_EVENT = 0x09;
    public final static int REFRESH_EVENT = 0x0a;
    public final static int OVERALL_STATUS_NORMAL_EVENT = 0x0b;
    public final static int OVERALL_STATUS_CRITICAL_EVENT = 0x0c;
    public final static int OVERALL_STATUS_FATAL_EVENT = 0x0d;
    public final static int PROGRESS_STATUS_EVENT = 0x0e;
    public final static int AGENT_REFRESH_EVENT = 0x0f;

    // Values for Status/State attribute
    public final static String NOT_DEFINED_STRING = "NOT_DEFINED";
    /**
     * Overall status scale, 1 to 7. The device state codes below reuse the same numbers with other
     * meanings, so the two sets must not be mixed.
     */
    public final static int NORMAL = 1;
    public final static int WARNING = 2;
    public final static int CRITICAL = 3;
    public final static int FATAL = 4;
    public final static int SYSTEM = 5;
    public final static int UNKNOWN = 6;
    public final static int UNAUTHORIZED = 7;

    /**
     * Device state codes. 2 is not used, and SIGNATURE_ERROR is the only negative one.
     */
    public final static int WORKING = 0;
    public final static int FAILED = 1;
    public final static int PASSIVE = 3;
    public final static int REMOVED = 4;
    public final static int SIGNATURE_ERROR = -5;
    public final static int INACCESSIBLE = 5;
    public final static int UNKNOWN_ERROR = 6;
    public final static int DOWN = 7;
    public final static int UPDATE_DRIVER = 8;
    public final static int LOCKUP_ERROR = 9;
    public final static int SYS_PQI_DRIVER_CONFLICT = 10;
    public final static int MISSING_NODE = 11;
    public final static int POWERED_OFF = 12;
    public final static int COMMUNICATION_FAILED = 13;
    public final static int CONTROLLER_STATUS_NOT_OK = 14;
    /**
     * STANDARD, ACTIVE and STANDBY (1 to 3) overlap FAILED and PASSIVE numerically. NEW_ADAPTER
     * and REPLACED likewise overlap SYS_PQI_DRIVER_CONFLICT and MISSING_NODE.
     */
    public final static int STANDARD = 1;
    public final static int ACTIVE = 2;
    public final static int STANDBY = 3;
    public final static int NEW_ADAPTER = 10;
    public final static int REPLACED = 11;

    public final static short GET_DEVICE_ERROR_TABLE = 1;
    public final static short GET_ADAPTER_ERROR_LOG = 2;
    public final static short GET_STRIPE_LOCK_TABLE = 3;
    public final static short GET_BAD_STRIPE_TABLE = 4;
    public final static short GET_HARD_ADAPTER_ERROR_LOG = 5;
    public final static short GET_DDD_ERROR_LOG = 9;
    /**
     * Values 192 to 196 still fit in a short. GET_SMART_STATS (11) sits out of numeric order.
     */
    public final static short GET_UART_LOG = 192;
    public final static short GET_ADAPTER_EVENT_LOG = 193;
    public final static short GET_MONITOR_ARCHIVE_LOG = 194;
    public final static short GET_ADAPTER_STATS_LOG = 195;
    public final static short GET_CONTROLLER_BASECODE_LOG = 196;
    public final static short GET_SMART_STATS = 11;

    /**
     * Log identifiers are not contiguous: 7, 9, 10, 13 and 34 to 38 are unassigned.
     */
    public final static int EVENT_LOG = 1;
    public final static int AGENT_EVENT_LOG = 2;
    public final static int ERROR_LOG = 3;
    public final static int AGENT_ERROR_LOG = 4;
    public final static int AGENT_DATAPROC_LOG = 5;
    public final static int AGENT_CONFIG = 6;
    public final static int AGENT_FSAAPI = 8;
    public final static int UCLI_EVENT = 11;
    public final static int UCLI_ERROR = 12;
    public final static int ARCERROR_LOG = 14;
    public final static int ARCTRACE_LOG = 15;
    public final static int ARCCONFIG_XML = 16;
    public final static int ARCEVENTS_LOG = 17;
    public final static int HRERROR_LOG = 18;
    public final static int HRTRACE_LOG = 19;
    public final static int HRCONFIG_XML = 20;
    public final static int HREVENTS_LOG = 21;
    public final static int APREERROR_LOG = 22;
    public final static int APRETRACE_LOG = 23;
    public final static int APRECONFIG_XML = 24;
    public final static int APREEVENTS_LOG = 25;
    public final static int ICPERROR_LOG = 26;
    public final static int ICPTRACE_LOG = 27;
    public final static int ICPCONFIG_XML = 28;
    public final static int ICPEVENTS_LOG = 29;
    public final static int ADPTERROR_LOG = 30;
    public final static int ADPTTRACE_LOG = 31;
    public final static int ADPTCONFIG_XML = 32;
    public final static int ADPTEVENTS_LOG = 33;
    public final static int FIRMWARE_ARCHIVE_LOG = 39;
    public final static int CIMADAPTER_LOG = 40;
    public final static int PEGASUS_ERROR_LOG = 41;
    public final static int PEGASUS_STANDARD_LOG = 42;
    public final static int NRMFSA_DEBUG_LOG = 43;
    public final static int NRMFSA_EVENTS_LOG = 44;
    public final static int ARCCONF_LOG = 45;
    public final static int SMIS_TXT = 46;
    public final static int CATALINA_LOG = 47;
    /**
     * Distinct from MAXVIEW_WEB_SERVER_STDERR_LOG (66), just as the STD_OUT identifier is distinct
     * from MAXVIEW_WEB_SERVER_STDOUT_LOG (65). The similar names are separate identifiers.
     */
    public final static int MAXVIEW_WEBSERVER_STD_ERR_LOG = 48;
    public final static int MAXVIEW_WEBSERVER_STD_OUT_LOG = 49;
    public final static int CIMADAPTER_LINUX_MESSAGES_LOG = 50;
    public final static int AGENT_SMTP_ERROR_LOG = 51; // SMTP error logs
    public final static int AGENT_RESTORE_CONFIGURATION_LOG = 52; // Restore
    // logs
    public final static int AGENT_SAVE_CONFIGURATION_LOG = 53; // Save logs

    /* OS specific new Log IDs */
    public final static int LINUX_OS_LOGS = 54;
    public final static int LINUX_OS_SYSLOG_LOGS = 55;
    public final static int LINUX_OS_KERN_LOGS = 56;

    public final static int RED_FISH_PLUGIN_EVENTS_LOG = 57;
    public final static int RED_FISH_PLUGIN_TRACE_LOG = 58;
    public final static int RED_FISH_OS_SERVICE_LOG = 59;
    public final static int JS_DEBUG_LOG = 60;
    public final static int RED_FISH_ADAPTER_LOG = 61;
    public final static int RED_FISH_CONFIG_LOG = 62;
    public final static int RED_FISH_SERVER_EVENT_LOG = 63;
    public final static int AGENT_SMTP_INFORMATION_LOG = 64;
    public final static int MAXVIEW_WEB_SERVER_STDOUT_LOG = 65;
    public final static int MAXVIEW_WEB_SERVER_STDERR_LOG = 66;
    public final static int MAXVIEW_METHOD_CALL_TRACE_LOG = 67;
    public final static int MAXVIEW_DISABLED_REASON_LOG = 68;
    public final static int RAIDMAN_STDOUT_LOG = 69;
    public final static int RAIDMAN_STDERR_LOG = 70;
    public final static int REDFISH_CLIENT_STDOUT_LOG = 71;
    public final static int REDFISH_CLIENT_STDERR_LOG = 72;

    public final static int MAXVIEW_JAVASCRIPT_STDERR_LOG = 73;
    public final static int MAXVIEW_JAVASCRIPT_STDOUT_LOG = 74;
    public final static int MAXVIEW_STANDALONE_LOG = 75;
    public final static int RED_FISH_CLIENT_TRACE_LOG = 76;

    public final static int RED_FISH_WEB_SERVER_LOG = 77;

    public final static int MAX_SLOTS = 32;
    public final static int MAX_ADDITIONAL_DEVICES_PER_LDM = 3;
    /**
     * Progress task codes. Several values are shared between names, as noted below.
     */
    public final static byte NO_PROGRESS = 0;
    public final static byte ZERO_INIT = 1;
    /**
     * Same value as ZERO_INIT, so both read back as 1.
     */
    public final static byte CLEAR = 1;
    public final static byte FORMAT = 2;
    public final static byte VERIFY_HARD_DRIVE = 3;
    public final static byte VERIFY_FIX_LOGICAL_DEVICE = 4;
    public final static byte START_SYNCH_NO_FIX = 5;
    public final static byte LOGICAL_DEVICE_DEGRADED_REBUILDING = 6;
    public final static byte SNAPSHOT_ROLLBACK = 8;
    public final static byte COPY_BACK = 9;
    public final static byte COMPACTION = 10;
    public final static byte EXPANSION = 11;
    public final static byte SECURE_ERASE = 12;
    /**
     * 18 equals REPLICA_INITIALIZING_PAUSED. A switch over these progress codes cannot use both as
     * case labels.
     */
    public final static byte ATA_SECURE_ERASE = 18;
    public final static byte MIRROR_SYNCH = 13;
    public final static byte START_SYNCH = 15;
    public final static byte REBUILD_DRIVE = 22;
    public final static byte REPLICA_INITIALIZING = 14;
    public final static byte REPLICA_REPLICATING = 16;
    public final static byte REPLICA_INITIALIZING_STALLED = 17;
    public final static byte REPLICA_INITIALIZING_PAUSED = 18;
    public final static byte REPLICA_REPLICATING_STALLED = 19;
    public final static byte REPLICA_REPLICATING_PAUSED = 20;
    /**
     * Stored as a signed byte, so this is -69. A byte read from a device matches it only when
     * compared as a byte or after masking with 0xFF, because the int 0xbb is 187.
     */
    public final static byte LOGICAL_DRIVE_MIGRATION = (byte) 0xbb;
    /**
     * Signed byte value -54. The same sign rule applies to the 0xcb, 0xcc and 0xcd codes below,
     * which are -53, -52 and -51.
     */
    public final static byte SNAPSHOT = (byte) 0xCA;
    public final static byte LOGICAL_DRIVE_MAX_CACHE_FLUSH = (byte) 0xcb;
    public final static byte LOGICAL_DRIVE_MAX_CACHE_COHERENCY = (byte) 0xcc;

    public final static byte LOGICAL_DRIVE_RPI = (byte) 0xcd;

    /**
     * 0x14 is 20, the same as REPLICA_REPLICATING_PAUSED. CRYPTO_ERASE_LOGICAL_DRIVE (0x16) also
     * equals REBUILD_DRIVE (22), so one progress code maps to more than one task name.
     */
    public final static byte REKEY = 0x14;
    public final static byte ENCRYPTION_MIGRATION = 0x15;
    public final static byte CRYPTO_ERASE_LOGICAL_DRIVE = 0x16;

    public final static int SNAPSHOT_TYPE_NONE = 0;
    public final static int SNAPSHOT_TYPE_PARENT = 1;
    public final static int SNAPSHOT_TYPE_CHILD = 2;
    public final static int SNAPSHOT_TYPE_PRIVATE = 3;

    public final static byte NORMAL_LDM = 0;
    public final static byte COMPRESSION_LDM = 1;
    public final static byte DECOMPRESSION_LDM = 2;

    /**
     * RESTART shares 1 with ADD_FREE_SPACE, so the value alone does not tell them apart.
     */
    public final static byte RESTART = 1;
    public final static byte ADD_FREE_SPACE = 1;
    public final static byte GROW_LOGICAL_DRIVE = 2;
    public final static byte CHANGE_RAID_LEVELS = 3;

    /**
     * 1 and 2 are unassigned; migration codes start at 3.
     */
    public final static int LDM_NOP = 0;
    public final static int LDM_0_5 = 3;
    public final static int LDM_5_0 = 4;
    public final static int LDM_1_5 = 5;
    public final static int LDM_5_5E = 6;
    public final static int LDM_5E_5 = 7;
    public final static int NORMAL_REBUILD = 0;
    public final static int COMPACTION_REBUILD = 1;
    public final static int EXPANSION_REBUILD = 2;
    public final static int COPYBACK_REBUILD = 3;

    /**
     * 1 << 15 is 0x8000 (32768), the same bit as the top of the HSR_TEST_LEVEL mask. It fits an
     * int but not a signed short.
     */
    public final static int H_ARRAY = (1 << 15);
    public final static byte FOREGROUND_NO_AUTO_RESTORE = 0x0;
    public final static byte FOREGROUND_AUTO_RESTORE = 0x01;
    /**
     * -128 is 0x80 as an unsigned byte and -127 is 0x81. The background modes therefore set the
     * high bit, while the foreground modes above leave it clear.
     */
    public final static byte BACKGROUND_AUTO_SYNC_0 = -128;
    public final static byte BACKGROUND_AUTO_SYNC_1 = -127;
    /**
     * Result of a version comparison. 0 means the versions match.
     */
    public final static int VERSION_MATCH = 0;
    public final static int VERSION_NO_MATCH = 1;
    public final static int VERSION_NOT_SUPPORTED = 2;
    /**
     * SLP service types in the "service:" form. They must match the advertised type exactly,
     * spaces included.
     */
    public final static String ASM_DISCOVERY_AGENT_LOCAL = "service:Discovery Agent Local.adaptec";
    public final static String ASM_DISCOVERY_AGENT_SLP_TYPE = "service:Discovery Agent.adaptec";
    public final static String ASM_AGENT_SLP_TYPE = "service:Storage Manager.adaptec";
    public final static String ASM_SERVICES_SLP_TYPE = "service:ontargetsan.adaptec:mgmtservice";

    public final static String MSCC_REDFISH_SSDP_TYPE = "service:Microsemi.redfish";

    /**
     * Attribute keys are matched as written, including the spaces.
     */
    public final static String ASM_SLP_ATTRIBUTE_HOSTNAME = "Host Name";
    public final static String ASM_SLP_ATTRIBUTE_IP_ADDRS = "IP Addresses";
    public final static String ASM_SLP_ATTRIBUTE_PORT = "IP Port Number";
    public final static String ASM_SLP_ATTRIBUTE_SCOPES = "scopes";
    public final static String ASM_SLP_ATTRIBUTE_HEARTBEAT = "lifetime";
    public final static String ASM_SLP_COPIED_STATUS = "replicant";
    public final static String ASM_SLP_AGENT_VERSION = "vers";
    public final static String ASM_SLP_SERIAL_NUMBER = "serial";
    public final static String NETWORKING_FEATURE = "Remote Access";
    public final static String ALERT_LISTENER_NAME = "IBM ServRAID New AlertListener";
    public final static String ALERT_LISTENER_NAME_LEGACY = "IBM ServRAID AlertListener";
    public final static String GATEKEEPER_NAME = "IBM ServRAID Gatekeeper";
    public final static String GATEKEEPER_NOT_INITIALIZED = "IBM ServRAID Gatekeeper Not Initialized";
    public final static String CONSOLE_NAME = "IBM ServeRAID Console";
    public final static String CONSOLE_NOT_INITIALIZED = "IBM ServeRAID Console Not Initialized";

    // ENCLOSURE STATUSES
    public final static int OPERATIONAL = 0x000;
    /**
     * Fan codes use the low hex digit and power codes the next one. OPERATIONAL (0) has no bits
     * set.
     */
    public final static int FAN_MALFUNCTIONING = 0x001;
    public final static int FAN_NOT_INSTALLED = 0x002;
    public final static int POWER_MALFUNCTIONING = 0x010;
    public final static int POWER_NOT_INSTALLED = 0x020;
    /**
     * 0x021 also carries the 0x001 bit used by FAN_MALFUNCTIONING, so test for it by equality
     * rather than as a bit.
     */
    public final static int POWER_PRESENT = 0x021;

    public final static int PHYSICAL_DEVICE_TEMPERATURE_NOT_SUPPORTED = 0;
    public final static int PHYSICAL_DEVICE_TEMPERATURE_SUPPORTED = 1;
    public final static int PHYSICAL_DEVICE_TEMPERATURE_INVALID = 2;
    public final static int PHYSICAL_DRIVE_TEMPERATURE_INVALID_SMART_POLL_DISABLE = 3;
    public final static int PHYSICAL_DRIVE_TEMPERATURE_INVALID_UNTIL_NEXT_SMART_POLL = 4;
    // DEVICE TABLE WRITE CACHE ENABLE WCE DEFNITIONS
    public final static int WCE_DISABLED = 0;
    public final static int WCE_NOTAVAILABLE = 1;
    public final static int WCE_NOTSUPPORTED = 2;
    public final static int WCE_UNKNOWN = 3;
    public final static int WCE_ENABLED = 4;
    // DEVICE TABLE SELF TEST STATUS DIAGNOSTIC DEFINITIONS
    public final static short DIAG_UNKNOWN = 1;
    public final static short DIAG_SUPPORTED = 3;
    public final static short DIAG_PASSED = 0;
    public final static short DIAG_ABORTED_CORRECTLY = 1;
    public final static short DIAG_ABORTED_INCORRECTLY = 2;
    public final static short DIAG_INCOMPLETE = 3;
    public final static short DIAG_FAILURE_UNKNOWN = 4;
    public final static short DIAG_FAILURE_SEGMENT1 = 5;
    public final static short DIAG_FAILURE_SEGMENT2 = 6;
    public final static short DIAG_FAILURE_SEGMENT_OTHER = 7;
    public final static short DIAG_COMPLETION_UNKNOWN = 8;

    public final static int JCRM_MIN_RIGHT_PANEL_WIDTH = 320;
    public final static int JCRM_PREFERRED_LEFT_PANEL_WIDTH = 240;
    public final static int JCRM_MIN_WIZARD_HEIGHT = 280;
    public final static int JCRM_PREFERRED_WIZARD_HEIGHT = 280;

    /**
     * By name, event numbers are grouped by hundreds: 2xx controller, 3xx logical drive and array,
     * 4xx physical drive, 5xx enclosure.
     */
    public final static int NO_CONTROLLERS = 201;
    public final static int CONTROLLER_FAIL = 202;
    public final static int DEAD_BATTERY = 203;
    public final static int DEAD_BATTERY_CACHE = 204;
    public final static int POLLING_FAIL = 205;
    public final static int CONFIG_FAIL = 206;
    public final static int CONTROLLER_ADDED = 207;
    public final static int CONTROLLER_REPLACED = 208;
    public final static int CONTROLLER_FAILOVER = 209;
    public final static int MISMATCHED_VERSIONS = 210;
    public final static int BATTERY_OVERTEMP = 211;
    public final static int SCHEDULER_EVENT = 212;
    public final static int CONTROLLER_OVERTEMP = 213;
    public final static int CONTROLLER_BATTERY_LOW = 214;
    public final static int CONTROLLER_BAD_STRIPES = 215;
    public final static int BATTERY_TEMP_NORMAL = 216;
    public final static int BATTERY_VOLTAGE_NORMAL = 217;
    public final static int CONTROLLER_TEMP_NORMAL = 218;
    public final static int CONTROLLER_EXPIRATION = 219;
    public final static int DRIVER_UPDATE_REQUIRED = 220;
    public final static int DEAD_BLBU = 221;
    public final static int MAXCACHE_FEATURE = 222;
    public final static int LOGICAL_DRIVE_CRITICAL = 301;
    public final static int LOGICAL_DRIVE_BLOCKED = 302;
    public final static int LOGICAL_DRIVE_OFFLINE = 303;
    public final static int REBUILD_DETECTED = 304;
    public final static int REBUILD_COMPLETE = 305;
    public final static int REBUILD_FAIL = 306;
    public final static int SYNC_DETECTED = 307;
    public final static int SYNC_COMPLETE = 308;
    public final static int SYNC_FAIL = 309;
    public final static int MIGRATION_DETECTED = 310;
    public final static int MIGRATION_COMPLETE = 311;
    public final static int MIGRATION_FAIL = 312;
    public final static int COMPRESSION_DETECTED = 313;
    public final static int COMPRESSION_COMPLETE = 314;
    public final static int COMPRESSION_FAIL = 315;
    public final static int DECOMPRESSION_DETECTED = 316;
    public final static int DECOMPRESSION_COMPLETE = 317;
    public final static int DECOMPRESSION_FAIL = 318;
    public final static int FLASHCOPY_DETECTED = 319;
    public final static int FLASHCOPY_COMPLETE = 320;
    public final static int FLASHCOPY_FAIL = 321;
    public final static int ARRAY_REBUILD_DETECTED = 322;
    public final static int ARRAY_REBUILD_COMPLETE = 323;
    public final static int ARRAY_REBUILD_FAIL = 324;
    public final static int ARRAY_SYNC_DETECTED = 325;
    public final static int ARRAY_SYNC_COMPLETE = 326;
    public final static int ARRAY_SYNC_FAIL = 327;
    public final static int ARRAY_FLASHCOPY_DETECTED = 328;
    public final static int ARRAY_FLASHCOPY_COMPLETE = 329;
    public final static int ARRAY_FLASHCOPY_FAIL = 330;
    public final static int LOGICAL_DRIVE_UNBLOCKED = 331;
    public final static int COMPACTION_DETECTED = 332;
    public final static int COMPACTION_COMPLETE = 333;
    public final static int COMPACTION_FAIL = 334;
    public final static int EXPANSION_DETECTED = 335;
    public final static int EXPANSION_COMPLETE = 336;
    public final static int EXPANSION_FAIL = 337;
    public final static int LOGICAL_DRIVE_CRITICAL_PERIODIC = 338;
    public final static int COPYBACK_DETECTED = 339;
    public final static int COPYBACK_COMPLETE = 340;
    public final static int COPYBACK_FAIL = 341;
    public final static int INIT_DETECTED = 342;
    public final static int INIT_COMPLETE = 343;
    public final static int INIT_FAIL = 344;
    public final static int LOGICAL_DRIVE_OK = 345;
    public final static int LOGICAL_DRIVE_ADDED = 346;
    public final static int LOGICAL_DRIVE_REMOVED = 347;
    public final static int FLASHCOPY_PREEMPTED = 348;
    public final static int REBUILD_ABORTED = 349;
    public final static int SYNC_ABORTED = 350;
    public final static int INIT_ABORTED = 351;
    public final static int VERIFY_ABORTED = 352;
    public final static int INIT_PREEMPTED = 353;
    public final static int SYNC_PREEMPTED = 354;
    public final static int REBUILD_PREEMPTED = 355;
    public final static int MIGRATION_PREEMPTED = 356;
    public final static int COPYBACK_PREEMPTED = 357;
    public final static int COMPACTION_PREEMPTED = 358;
    public final static int EXPANSION_PREEMPTED = 359;
    public final static int VERIFY_PREEMPTED = 360;
    public final static int SNAPSHOT_MOSTLY_FULL = 361;
    public final static int SNAPSHOT_FULL = 362;
    public final static int LOGICAL_DRIVE_DEGRADEDFT = 363;

    public final static int FLUSH_DETECTED = 364;
    public final static int FLUSH_COMPLETE = 365;
    public final static int FLUSH_FAIL = 366;
    public final static int FLUSH_PREEMPTED = 367;
    public final static int LOGICAL_DRIVE_MAXCACHE_READCACHE = 368;
    public final static int LOGICAL_DRIVE_MAXCACHE_WRITECACHE = 369;
    /**
     * Same value as LOGICAL_DRIVE_MAXCACHE_WRITECACHE (369), so code that handles one also handles
     * the other.
     */
    public final static int LOGICAL_DRIVE_MAXCACHE_WRITECACHE_POLICY = 369;

    public final static int DEFUNCT_DRIVE = 401;
    public final static int PFA_DRIVE = 402;
    public final static int DEFUNCT_REPLACED = 403;
    public final static int DEFUNCT_DRIVE_FRU = 404;
    public final static int PFA_DRIVE_FRU = 405;
    public final static int UNSUPPORTED_DRIVE = 406;
    public final static int DRIVE_ADDED = 407;
    public final static int DRIVE_REMOVED = 408;
    public final static int DRIVE_CLEAR_DETECTED = 409;
    public final static int DRIVE_CLEAR_COMPLETE = 410;
    public final static int DRIVE_CLEAR_FAIL = 411;
    public final static int DRIVE_SYNC_DETECTED = 412;
    public final static int DRIVE_SYNC_COMPLETE = 413;
    public final static int DRIVE_SYNC_FAIL = 414;
    public final static int DRIVE_VERIFY_DETECTED = 415;
    public final static int DRIVE_VERIFY_COMPLETE = 416;
    public final static int DRIVE_VERIFY_FAIL = 417;
    public final static int DRIVE_BAD_BLOCK = 418;
    public final static int DRIVE_SECURE_ERASE_DETECTED = 419;
    public final static int DRIVE_SECURE_ERASE_COMPLETE = 420;
    public final static int DRIVE_SECURE_ERASE_FAIL = 421;
    /**
     * 422 is not assigned in this range.
     */
    public final static int DRIVE_MAP = 423;
    public final static int JBOD_DISK_CREATED = 424;
    public final static int JBOD_DISK_DELETED = 425;
    public final static int DRIVE_PM_STATE_CHANGE = 426;

    public final static int ENCLOSURE_OK = 501;
    public final static int ENCLOSURE_FAIL = 502;
    public final static int FAN_OK = 503;
    public final static int FAN_FAIL = 504;
    public final static int FAN_INSTALLED = 505;
    public final static int FAN_REMOVED = 506;
    public final static int TEMP_OK = 507;
    public final static int TEMP_FAIL = 508;
    public final static int POWER_SUPPLY_OK = 509;
    public final static int POWER_SUPPLY_FAIL = 510;
    public final static int POWER_SUPPLY_INSTALLED = 511;
    public final static int POWER_SUPPLY_REMOVED = 512;

    public final static int TEST_TRAP = 601;
    public final static int FLUSH_AND_FETCH_RATE = 752;
    public final static int COPYBACK_ENABLED = 753;
    public final static int COPYBACK_DISABLED = 754;

    public final static int SSD_REPLACED = 755;
    public final static int BIG_SSD_REPLACED = 756;

    public final static int SSD_THRESHOLD_REACHED = 757;

    public final static int LOGICAL_OFFLINE_MAXCACHE_WRITE_CACHE_FAILURE = 758;

    public final static int DIRTY_PAGE_THRESHOLD = 759;

    public final static int CONTROLLER_TEMPERATURE = 822;
    public final static int AFM_700_OVER_TEMPERATURE = 906;
    public final static int AFM_700_BAD_HEALTH = 907;
    public final static int AFM_700_DEGRADED_HEALTH = 908;
    public final static int AFM_700_MANAGER_FATAL = 909;
    public final static int AFM_700_CACHE_BACKUP_READY = 910;
    public final static int AFM_700_CACHE_BACKUP_NOT_READY = 911;
    public final static int AFM_700_NORMAL_TEMPERATURE = 912;
    public final static int MAX_CACHE_ADDED = 1000;
    public final static int MAX_CACHE_REMOVED = 1001;

    public final static int ENCRYPTION_CRYPTO_PASSWORD_LOCKOUT_SECONDS_REMAINING = 11113;
}
