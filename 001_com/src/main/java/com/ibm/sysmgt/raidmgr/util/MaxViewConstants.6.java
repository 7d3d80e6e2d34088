package com.ibm.sysmgt.raidmgr.util;

/*
MaxViewConstants is an interface that contains the constants used by
many classes accross the entire MaxView application and Redfish Server.
*/
@SuppressWarnings("unused")
public interface MaxViewConstants {

        //keys specific to redfish server, are also referenced by redfish client
        public static final String REDFISH_CLIENT_RESPONSE_UNAUTHORIZED         = "Unauthorized";
        public static final String REDFISH_CLIENT_HTTP_STATUS                   = "HttpStatus";
        public static final String REDFISH_CLIENT_ERROR_STRING                  = "ErrorString";
        public static final String REDFISH_CLIENT_RELATED_RESOURCES             = "RelatedResources";
        public static final String REDFISH_CLIENT_CONTAINED_RESOURCES           = "ContainedResources";
        public static final String REDFISH_CLIENT_JSON_RESPONSE                 = "JsonResponse";
        public static final String REDFISH_CLIENT_CONTENT_TYPE                  = "ContentType";
        public static final String CONNECTION_REMOVED                           = "Connection removed from server";

        public static final String HTTP_RESPONSE_CONTENT_TYPE_XML               = "application/xml";
        public static final String HTTP_RESPONSE_CONTENT_TYPE_JSON              = "application/json";
        public static final String HTTP_RESPONSE_CONTENT_TYPE_TEXT_PLAIN        = "text/plain";
        public static final String HTTP_RESPONSE_CONTENT_TYPE_CSV               = "application/csv";


        //Resource types
        public static final int RESOURCE_TYPE_CONTROLLER                          = 1;
        public static final int RESOURCE_TYPE_CONTROLLER_COLLECTION               = 2;
        public static final int RESOURCE_TYPE_STORAGE_POOL                        = 3;
        public static final int RESOURCE_TYPE_STORAGE_POOL_COLLECTION             = 4;
        public static final int RESOURCE_TYPE_STORAGE_VOLUME                      = 5;
        public static final int RESOURCE_TYPE_STORAGE_VOLUME_COLLECTION           = 6;
        public static final int RESOURCE_TYPE_HARD_DRIVE                          = 7;
        public static final int RESOURCE_TYPE_HARD_DRIVE_COLLECTION               = 8;

        public static final int RESOURCE_TYPE_STORAGE_ENCLOSURE                   = 9;
        public static final int RESOURCE_TYPE_STORAGE_ENCLOSURE_COLLECTION        = 10;

        /**
         * RESOURCE_TYPE_CHASSIS_HARD_DRIVE_COLLECTION has no single-item partner. From here on
         * single types are even and collections odd (SYSTEM 12, collection 13), while above it
         * single types are odd and collections even (CONTROLLER 1, collection 2). "Collection =
         * single + 1" holds for every pair, but an odd/even test does not. RESOURCE_TYPE_MANAGER
         * has no collection at all.
         */
        public static final int RESOURCE_TYPE_CHASSIS_HARD_DRIVE_COLLECTION       = 11;


        public static final int RESOURCE_TYPE_SYSTEM                              = 12;
        public static final int RESOURCE_TYPE_SYSTEM_COLLECTION                   = 13;
        public static final int RESOURCE_TYPE_TASK                                = 14;
        public static final int RESOURCE_TYPE_TASK_COLLECTION                     = 15;
        public static final int RESOURCE_TYPE_STORAGE_SYSTEM                      = 16;
        public static final int RESOURCE_TYPE_STORAGE_SYSTEM_COLLECTION           = 17;
        public static final int RESOURCE_TYPE_STORGE_GROUP                        = 18;
        public static final int RESOURCE_TYPE_STORAGE_GROUP_COLLECTION            = 19;
        public static final int RESOURCE_TYPE_STORAGE_SERVICE                     = 20;
        public static final int RESOURCE_TYPE_STORAGE_SERVICE_COLLECTION          = 21;
        public static final int RESOURCE_TYPE_END_POINT                           = 22;
        public static final int RESOURCE_TYPE_END_POINT_COLLECTION                = 23;
        public static final int RESOURCE_TYPE_CHASSIS                             = 24;
        public static final int RESOURCE_TYPE_CHASSIS_COLLECTION                  = 25;
        public static final int RESOURCE_TYPE_ACTION                              = 26;
        public static final int RESOURCE_TYPE_ACTION_COLLECTION                   = 27;
        public static final int RESOURCE_TYPE_STORAGE                             = 28;
        public static final int RESOURCE_TYPE_STORAGE_COLLECTION                  = 29;
        public static final int RESOURCE_TYPE_CLASS_OF_SERVICE                    = 30;
        public static final int RESOURCE_TYPE_CLASS_OF_SERVICE_COLLECTION         = 31;
        public static final int RESOURCE_TYPE_PORT                                = 32;
        public static final int RESOURCE_TYPE_PORT_COLLECTION                     = 33;
        public static final int RESOURCE_TYPE_MANAGER                             = 34;

        /**
         * 35 directly follows the last real type (34), and 0 is never assigned, so an int left at
         * 0 matches no resource type.
         */
        public static final int RESOURCE_TYPE_UNKNOWN                             = 35;

        //Redfish plugin id, used for enablings plugins
        public static final int PLUGIN_ALL                                        = 0;
        public static final int PLUGIN_LOG_SERVICE                                = 1;
        public static final int PLUGIN_ACCOUNT_SERVICE                            = 2;
        public static final int PLUGIN_EVENT_SERVICE                              = 3;
        public static final int PLUGIN_SAS_CONTROLLER                             = 4;
        public static final int PLUGIN_TASK_SERVICE                               = 5;
        /**
         * PLUGIN_LAST is one past the highest real plugin id (5). PLUGIN_ALL is 0, and NONE and
         * UNKNOWN sit above LAST. LAST stays one past the real ids only if a new id goes before it
         * and the values after it shift.
         */
        public static final int PLUGIN_LAST                                       = 6;
        public static final int PLUGIN_NONE                                       = 7;
        public static final int PLUGIN_UNKNOWN                                    = 8;

        public static final int CHASSIS_TYPE_ENCLOSURE                            = 0;
        public static final int CHASSIS_TYPE_POWER_SUPPLY                         = 1;
        public static final int CHASSIS_TYPE_FAN                                  = 2;
        public static final int CHASSIS_TYPE_BACKPLANE                            = 3;

        /**
         * Sixteen '0' characters with no separators; as a string it equals only a WWN written in
         * that same unseparated sixteen-character form.
         */
        public static final String WWN_ZERO                                       = "0000000000000000";

        //
        // Generic property values
        //
        public static final int TASK_PARITY_INIT_OFFLINE                          = 0;
        public static final int TASK_PARITY_INIT_RAPID                            = 1;
        public static final int TASK_PARITY_INIT_BACKGND                          = 2;
        /**
         * 255, the largest unsigned byte value, is the unknown or not-applicable marker in this
         * and several later groups, kept well apart from the small sequential codes.
         */
        public static final int TASK_PARITY_INIT_UNKNOWN                          = 255;

        /**
         * FAILED is 0, so an int field left at Java's default of 0 reads as a failed
         * initialisation rather than unknown (255).
         */
        public static final int PARITY_INIT_STATUS_FAILED                         = 0;
        public static final int PARITY_INIT_STATUS_QUEUED                         = 1;
        public static final int PARITY_INIT_STATUS_IN_PROGRESS                    = 2;
        public static final int PARITY_INIT_STATUS_COMPLETED                      = 3;
        public static final int PARITY_INIT_STATUS_NOT_APPLICABLE                 = 4;
        public static final int PARITY_INIT_STATUS_UNKNOWN                        = 255;


        /**
         * OK is 0, so an int field left at Java's default of 0 reads as a healthy controller;
         * unknown is 255.
         */
        public static final int CONTROLLER_STATE_OK                               = 0;
        public static final int CONTROLLER_STATE_CACHE_PROBLEM                    = 1;
        public static final int CONTROLLER_STATE_INCOMPATIBLE_CACHE_MODULE        = 2;
        public static final int CONTROLLER_STATE_COMMUNICATION_ERROR              = 3;
        public static final int CONTROLLER_STATE_HBA_HAS_NO_ACCESS_ID             = 4;
        public static final int CONTROLLER_STATE_UNSUPPORTED_ZMR_MODE             = 5;
        public static final int CONTROLLER_STATE_CONTROLLER_NOT_RECOGNIZED        = 6;
        public static final int CONTROLLER_STATE_UNSUPPORTED_CONTROLLER_MODE      = 7;
        public static final int CONTROLLER_STATE_NEED_UPDATED_STORAGEMODE_VERSION = 8;
        public static final int CONTROLLER_STATE_UNKNOWN                          = 255;


        //
        // Firmware update values
        //
        public static final int FIRMWARE_UPGRAEDE_MODE_TOGGLE_IMAGE = 0;
        public static final int FIRMWARE_UPGRAEDE_MODE_FLASH_ACTIVE_ROM = 1;
        public static final int FIRMWARE_UPGRAEDE_MODE_FLASH_ACTIVE_AND_BACKUP_ROM = 2;
        public static final int FIRMWARE_UPGRAEDE_MODE_NOT_APPLICABLE = 3;

        public static final String FIRMWARE_UPGRADE_SKIP_OEM_CHECK  = "skipOEMCheck";
        public static final String FIRMWARE_UPGRADE_ONE_SHOT  = "oneShot";


        //
        // Cache algorithm values
        //
        public static final int HASHING_LRU = 0;
        public static final int HASHING_LRU2 = 1;
        public static final int REGIONAL = 2;
        public static final int SIMPLELRU = 3;

    //
    // SmartArray controller smart cache line size values
    //
    public static final int CACHE_LINE_SIZE_64 = 64;
    public static final int CACHE_LINE_SIZE_128 = 128;
    public static final int CACHE_LINE_SIZE_256 = 256;

    //
    // SmartArray controller minimum stripe size required
    // when creating Max Cache device
    //
    public static final int MAXCACHE_MINIMUM_STRIPESIZE_VALUE = 8;

    //
    // Logical drive value when the logical is not a part of
    // the split array
    //
    public static final int LOGICAL_NOT_A_PARTOF_SPLIT_MIRRORED_ARRAY = 65535;

    public static final String VALID_SIZE_FOR_SMART_ARRAY_CONTROLLER =
                        "16 MB";
    public static final String VALID_SIZE_FOR_SMART_ARRAY_CONTROLLER_FOR_4K_DRIVES =
        "128 MB";

    public static final String VALID_SIZE_FOR_ARC_CONTROLLER =
                        "20 MB";

    //
    // SmartArray controller physical status string
    //
    public static final String DISABLED_FROM_SCSI_ID_CONFLICT =
                        "disabled from SCSI ID conflict";
    public static final String DRIVE_IMPROPERLY_CONNECTED =
                        "drive improperly connected";

    //
    // SmartArray controller logical status string
    //
    public static final String EXPANDING =
                        "expanding";
    /**
     * The status texts mix capitalisation ("Interim Recovery", "Not Yet Available" against
     * "failed", "ok"), so they must be matched exactly as written when compared with equals.
     */
    public static final String LOGICAL_DRIVE_FAILED =
                        "failed";
    public static final String HARDWARE_HAS_OVERHEATED =
                        "hardware has overheated";
    public static final String HARDWARE_IS_OVERHEATING =
                        "hardware is overheating";
    public static final String INTERIM_RECOVERY =
                        "Interim Recovery";
    public static final String NOT_CONFIGURED =
                        "not configured";
    public static final String NOT_YET_AVAILABLE =
                        "Not Yet Available";
    public static final String EJECTED =
                        "ejected";
    public static final String ERASE_IN_PROGRESS =
                        "erase in progress";
    public static final String LOGICAL_STATUS_OK =
                        "ok";
    public static final String QUEUED_FOR_EXPANSION =
                        "Queued For Expansion";
    public static final String READY_FOR_RECOVERY =
                        "ready for recovery";
    public static final String RECOVERING =
                        "recovering";
    public static final String WRONG_DRIVE_REPLACED =
                        "Wrong Drive Replaced";
    public static final String RPI_IN_PROGRESS =
                        "RPI in progress";
    public static final String RPI_QUEUED =
                        "RPI queued";
    public static final String UNSUPPORTED_ON_THIS_CONTROLLER =
                        "unsupported on the controller";
    public static final String ENCRYPTED_VOLUME_WITHOUT_KEY =
      "encrypted logical device without key";
    public static final String PLAINTEXT_VOLUME_REJECTED_IN_ENCRYPTING_MODE =
      "plaintext volume rejected in encrypting mode";
    public static final String LOGICAL_ENCRYPTION_MIGRATION =
      "encryption migration";
    public static final String ENCRYPTED_VOLUME_REKEYING =
      "encrypted logical device rekeying";
    public static final String ENCRYPTED_VOLUME_ENCRYPTION_OFF =
      "encrypted logical device with maxcrypto off";
    public static final String VOLUME_ENCODE_REQUESTED =
      "encryption migration requested";
    public static final String ENCRYPTED_VOLUME_REKEY_REQUESTED =
      "encrypted logical device rekey requested";
    public static final String LOGICAL_STATUS_REBUILDING =
                        "rebuilding";
    public static final String LOGICAL_STATUS_UNKNOWN =
                        "unknown";

    //
    // SmartArray controller values retrieved from the endpoints
    //
    public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_VALUE_UNKNOWN = 3;

    // Possible known values for Drive Write Cache Policy
    public static final int FEATURE_NOT_SUPPORTED              = 0;
    /**
     * Shares value 0 with FEATURE_NOT_SUPPORTED, so a 0 policy value matches both names and cannot
     * by itself tell "default" from "not supported".
     */
    public static final int DRIVE_WRITE_CACHE_POLICY_DEFAULT   = 0;
    public static final int DRIVE_WRITE_CACHE_POLICY_ENABLE    = 1;
    public static final int DRIVE_WRITE_CACHE_POLICY_DISABLE    = 2;
    public static final int DRIVE_WRITE_CACHE_POLICY_UNCHANGED = 3;
    public static final int DRIVE_WRITE_CACHE_POLICY_UNKNOWN   = 4;

    //System type identifiers
    public static final int LOCAL_SYSTEM = 1;
    public static final int REMOTE_SYSTEM = 2;

    //File watch types
    public static final int FILE_WATCH_DELETE = 1;
    public static final int FILE_WATCH_UPDATE = 2;
    public static final int FILE_WATCH_CREATE = 3;

    // constants for logging
    public static final int LOG_DEVICE = 0;
    public static final int LOG_SOFT = 1;
    public static final int LOG_HARD = 2;
    public static final int LOG_STRIPE_LOCK = 3;
    public static final int LOG_BAD_STRIPE = 4;
    public static final int LOG_DEAD_DRIVE = 5;
    public static final int LOG_EVENT = 6;
    public static final int LOG_UART = 7;
    public static final int LOG_MONITOR_ARCHIVE = 8;
    public static final int LOG_ADAPTER_STATS = 9;
    /**
     * The basecode log ids restart at 0 and 1, the same values as LOG_DEVICE and LOG_SOFT, so a
     * bare int cannot say which group it belongs to. The main sequence goes on at
     * LOG_ARCCONFIG_XML = 10.
     */
    public static final int LOG_BASECODE_PALSHIM = 0;
    public static final int LOG_BASECODE_LOCKUP_ERROR = 1;
    public static final int LOG_ARCCONFIG_XML = 10;
    public static final int LOG_SMART_STATS = 11;
    public static final int LOG_CONTROLLER_INTERNAL = 12;
    public static final int LOG_CONFIG = 13;
    public static final int LOG_CACHE = 14;
    public static final int LOG_CACHE_ALL = 15;
    public static final int LOG_PHY = 16;
    public static final int LOG_HARDWARE = 17;
    public static final int LOG_LOGICAL_STATS = 18;
    public static final int LOG_UART_CONSOLE = 19;

    /**
     * Date pattern letters: HH is 24-hour and zero-padded, but m and s are not padded, so the time
     * 09:05:07 formats as "09:5:7".
     */
    public static final String EVENT_DATE_FORMAT = "EEE MMM d yyyy HH:m:s z";
    public static final String CONTROLLER_START_MAXCACHE_COHERENCY="StartMaxCacheCoherency";
    public static final String CONTROLLER_ENABLE_MAXCACHE_COHERENCY="EnableMaxCacheCoherency";

    //
    // Super Cap backup status
    //

    public static final int SUPERCAP_BU_NOT_PRESENT       = 0;
    public static final int SUPERCAP_BU_NOT_READY         = 1;
    public static final int SUPERCAP_BU_READY             = 2;
    public static final int SUPERCAP_BU_FAILED            = 3;
    public static final int SUPERCAP_BU_FATAL             = 4;
    public static final int SUPERCAP_BU_PREPARING         = 5;
    /**
     * The health values 6 to 8 continue the backup-status numbering rather than restarting at 0,
     * so one int can hold either kind without overlap.
     */
    public static final int SUPERCAP_BU_HEALTH_NORMAL     = 6;
    public static final int SUPERCAP_BU_HEALTH_LOW        = 7;
    public static final int SUPERCAP_BU_HEALTH_DEAD       = 8;
    public static final int SUPERCAP_BU_NOT_SUPPORTED     = 9;

    /**
     * 16777216 = 16 × 1024 × 1024, the number behind the "16 MB" text of
     * VALID_SIZE_FOR_SMART_ARRAY_CONTROLLER. Likewise 134217728 = 128 × 1024 × 1024 matches "128
     * MB" for 4K drives. Dividing each by the number in its suffix gives the same 32768 (16777216
     * / 512, 134217728 / 4096). Keep the text and number forms in step.
     */
    public static final int VALID_MINIMUM_SIZE_FOR_SMART_ARRAY_CONTROLLER_512 =
            						        16777216;
    public static final int VALID_MINIMUM_SIZE_FOR_SMART_ARRAY_CONTROLLER_4K =
            						        134217728;
    /**
     * Values are in hours, as the names give; in seconds they are 3600, 14400 and 86400.
     */
    public static final int BLINK_LED_ONE_HOUR = 1;
    public static final int BLINK_LED_FOUR_HOURS = 4;
    public static final int BLINK_LED_TWENTY_FOUR_HOURS = 24;


    public static final String WEB_SERVER_PORT = "WebServerPort";
    public static final String WEB_SERVER_IP = "WebServerIP";
    public static final String WEB_SERVER_SECURE_PROTOCOL = "WebServerSecureProtocol";
    public static final String WEB_SERVER_TIMEOUT = "WebServerTimeout";
    public static final String CONSISTENCY_CHECK_TEXT_BOX_ID =
	  "setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay";
    /**
     * Includes the leading dot, so it is appended straight to a base name: "config" +
     * CONFIG_FILE_FORMAT gives "config.xml".
     */
    public static final String CONFIG_FILE_FORMAT =".xml";

    public static final int AUTO_DISCOVERY_INTERVAL_MINIMUM_VALUE = 1;
    public static final int AUTO_DISCOVERY_INTERVAL_MAXIMUM_VALUE = 3600;

	//
	//Firmware update value
	//
	// No ofa operation in progress; It will also appear if last ofa attemp failed for
	// some reason;
	public static final int OFA_STATUS_NOT_RUNNING											= 0;
	// Last attempt failed due to some reason
	public static final int OFA_STATUS_NOT_RUNNING_LAST_ATTEMPT_FAILED  = 1;
	// Last Attempt aborted in "Flush" or "Pause" state
	public static final int OFA_STATUS_NOT_RUNNING_LAST_ATTEMPT_ABORTED = 2;
	// Flush cache
	public static final int OFA_STATUS_FLUSHING															= 3;
	// Pause / quiesce background work
	public static final int OFA_STATUS_PAUSING_BKGND												= 4;
	// verification before issuing reset
	public static final int OFA_STATUS_FINAL_CHECK													= 5;
	// host calming phase
	public static final int OFA_STATUS_HOST_CALMING									= 6;
	// metadata update phase
	public static final int OFA_STATUS_METADATA_PREP												= 7;
	// Controller reset phase
	public static final int OFA_STATUS_RESETTING														= 8;
	// Issuing initiate failed and delay is set to retry in the future
	public static final int OFA_STATUS_INITIATE_DELAYING										= 9;
	// Controller resumed and waiting for initiate command post reset
	public static final int OFA_STATUS_INITIATE_PENDING										= 10;
	// It is not supported/enabled and therfore not running.
	public static final int OFA_STATUS_NOT_ENABLED													= 11;

	/**
	 * 255 lies outside 0 to 11. Values 0, 1, 2 and 11 all mean no update is running, so a
	 * "running" test has to exclude all four, not only OFA_STATUS_NOT_RUNNING.
	 */
	public static final int OFA_STATUS_UNKNOWN                         = 255;

	//
	//Firmware update command value
	//
	public static final int OFA_COMMAND_SIMPLE_FLASH  = 0;
	public static final int OFA_COMMAND_VALIDATE      = 1;
	public static final int OFA_COMMAND_INITIATE      = 2;
	public static final int OFA_COMMAND_ABORT         = 3;
	public static final int OFA_COMMAND_UNKNOWN       = 255;

	public static final int ERROR_COUNTER_ON_ALL_DRIVES = 0;
	public static final int PARITY_ERROR                = 1;
	public static final int LINK_ERROR                  = 2;
	public static final int HW_ERROR                    = 3;
	public static final int ABORT_ERROR                 = 4;
	public static final int MED_ERROR                   = 5;
	public static final int SMART_WARNING               = 6;
	/**
	 * Each ALL_* code is its per-drive counterpart plus 6 (PARITY_ERROR 1 → ALL_PARITY_ERROR 7,
	 * SMART_WARNING 6 → ALL_SMART_WARNING 12).
	 */
	public static final int ALL_PARITY_ERROR            = 7;
	public static final int ALL_LINK_ERROR              = 8;
	public static final int ALL_HW_ERROR                = 9;
	public static final int ALL_ABORT_ERROR             = 10;
	public static final int ALL_MED_ERROR               = 11;
	public static final int ALL_SMART_WARNING           = 12;
	public static final int ERROR_COUNTER_ON_SINGLE_DRIVE = 13;
	/**
	 * One past the highest code 13, which equals the number of codes counting from 0. It stays a
	 * count only if a new counter code goes below it and it moves up.
	 */
	public static final int MAX_ERROR_COUNTER           = 14;

	public static final int FW_UPDATE_SUCCESS = 0;
	public static final int FW_UPDATE_FAILED  = 1;
	public static final int FW_UPDATE_ON_OR_MORE_FAILED = 2;

	public static final int SED_SECURITY_STATUS_UNLOCKED = 0;
	public static final int SED_SECURITY_STATUS_LOCKED = 1;
	public static final int SED_SECURITY_STATUS_UNKNOWN = 255;

	public static final String REDFISH_CONFIG_FILE = "ServerConfiguration.json";
    public static final String REDFISH_CONFIG_DIR = "RedfishServer";
	public static final String FORCE_REFRESH = "FORCE REFRESH";

	// Verify With Fix Alert codes
    public static final int VERIFY_WITH_FIX_START = 307;
    public static final int VERIFY_WITH_FIX_COMPLETE = 308;

    public static final int DEVICE_ALERT_INFORMATION_ALERT_CODE = 0;
    public static final int DEVICE_ALERT_WARNING_ALERT_CODE = 1;
    public static final int DEVICE_ALERT_CRITICAL_ALERT_CODE = 2;
    public static final int DEVICE_ALERT_FATAL_ALERT_CODE = 3;

    public static final int OOB_INTERFACE_PBSI = 0;
    public static final int OOB_INTERFACE_MCTP = 1;
    public static final int OOB_INTERFACE_DISABLE = 2;
    public static final int OOB_INTERFACE_RESET = 3;
    public static final int OOB_INTERFACE_NOT_APPLICABLE = 255;

    public static final int MCTP_SMBUS_DEVICE_TYPE_DEFAULT = 0;
    public static final int MCTP_SMBUS_DEVICE_TYPE_FIXED = 1;
    public static final int MCTP_SMBUS_DEVICE_TYPE_ARP = 2;
    public static final int MCTP_SMBUS_DEVICE_TYPE_NOT_APPLICABLE = 255;

    public static final int OOB_PROPERTY_STATUS_DISABLE = 0;
    public static final int OOB_PROPERTY_STATUS_ENABLE = 1;
    public static final int OOB_PROPERTY_STATUS_NOT_APPLICABLE = 255;

    public static final String MANAGEMENT_PROTOCOL_REDFISH  = "Redfish";
    public static final String MANAGEMENT_PROTOCOL_ESXI  = "ESXI";

    /**
     * Standard HTTP status codes: 409 Conflict and 510 Not Extended.
     */
    public static final int HTTP_STATUS_CONFLICT = 409;
    public static final int HTTP_STATUS_NOT_EXTENDED = 510;
    public static final int NO_ACCESS = 6;
    public static final String SYSTEM_REACHABLE = "Reachable";

    public static final String MANAGEMENT_PROTOCOL_CIM  = "CIM";
    /**
     * "ESXi" differs from MANAGEMENT_PROTOCOL_ESXI ("ESXI") only in case, so equals treats them as
     * different and equalsIgnoreCase as the same. "ESXi 8" begins with "ESXi", so a startsWith
     * test for "ESXi" matches both.
     */
    public static final String MANAGEMENT_PROTOCOL_ESXI_SMALL  = "ESXi";
    public static final String MANAGEMENT_PROTOCOL_ESXI_8_SMALL  = "ESXi 8";

    public static final String SYSTEM_OK_IMAGE_PATH  = "../resource/images/ok_icon.png";
    public static final String SYSTEM_WARNING_IMAGE_PATH  = "../resource/images/warning-icon.png";
    public static final String SYSTEM_FAIL_IMAGE_PATH  = "../resource/images/fail_icon.png";
    public static final String SYSTEM_STATUS_UNKNOWN = "Unknown";
    public static final String SYSTEM_STATUS_OPTIMAL = "Optimal";
    public static final String SYSTEM_STATUS_WARNING = "Warning";
    public static final String SYSTEM_STATUS_FATAL = "Fatal";
    public static final String SYSTEM_STATUS_SYSTEM = "System";

    public static final int DISCOVERY_PROTOCOL_AUTODETECT = 0;
    public static final int DISCOVERY_PROTOCOL_UBM = 1;
    public static final int DISCOVERY_PROTOCOL_SGPIO = 2;
    public static final int DISCOVERY_PROTOCOL_UBM_PCIE = 3;
    public static final int DISCOVERY_PROTOCOL_VPP = 4;
    public static final int DISCOVERY_PROTOCOL_DIRECT_ATTACH = 5;
    /**
     * UNKNOWN (6) directly follows the last real protocol, while ALL is fixed at 255, apart from
     * the sequential values.
     */
    public static final int DISCOVERY_PROTOCOL_UNKNOWN = 6;
    public static final int DISCOVERY_PROTOCOL_ALL = 255;

    public static final  String SNMP_TRAP_CONFIG_FILE  = "SNMPTrapConfig.ini";

    // Redfish Notification Levels
    public static final String NONE = "0";
    public static final String ERROR = "1";
    public static final String ERROR_WARNING = "2";
    public static final String ERROR_WARNING_INFORMATION = "3";

    /**
     * 49 is the LDAP result code for invalid credentials.
     */
    public static final int LDAP_AUTHENTICATION_FAILURE_ERROR_CODE = 49;

    public static final String WINDOWS_TOAST_NOTIFICATION_SCRIPT_FILE = "Windows-Toast-Notification.ps1";
    public static final String WINDOWS_SMTP_EMAIL_NOTIFICATION_SCRIPT_FILE = "Windows-SMTP-MAIL-Notification.ps1";
    public static final String LINUX_SMTP_EMAIL_NOTIFICATION_SCRIPT_FILE = "Linux-SMTP-MAIL-Notification.py";

    public static final String MAXVIEW_DATA_STRING = "Data";
    public static final String MAXVIEW_CACHE_STRING ="Cache";
    public static final String MAXVIEW_BYTES_STRING  ="Bytes";
    public static final String MAXVIEW_KB_STRING ="KB";
    public static final String MAXVIEW_MB_STRING ="MB";
    public static final String MAXVIEW_TB_STRING ="TB";
    public static final String MAXVIEW_GB_STRING ="GB";
    public static final String MAXVIEW_TRUE_STRING      = "True";
    public static final String MAXVIEW_FALSE_STRING     = "False";
    public static final String MAXVIEW_ENABLED_STRING      = "Enabled";
    public static final String MAXVIEW_DISABLED_STRING     = "Disabled";
    public static final String MAXVIEW_SSD_STRING = "SSD";
    public static final String MAXVIEW_HDD_STRING = "HDD";
    public static final String MAXVIEW_PHYSICAL_DEVICE_PLURAL_STRING = "Physical Devices";
    public static final String MAXVIEW_MAXCACHE_STRING = "maxCache";
    public static final String MAXVIEW_MAXCACHE_DEVICE_STRING = "maxCache Device";
    public static final String MAXVIEW_OK_STRING= "OK";
    public static final String MAXVIEW_HAS_FAILED_LOGICAL_DRIVE_STRING = "Has Failed Logical Drive";
    public static final String MAXVIEW_HAS_INITIALIZING_LOGICAL_DRIVE_STRING = "Has Initializing Logical Drive";
    public static final String MAXVIEW_SPLIT_STRING = "Split";
    public static final String MAXVIEW_LOGICAL_DRIVES_NOT_CONTIGUOUS_STRING = "Logical Drives Not Contiguous";
    public static final String MAXVIEW_ALL_STRING = "All";
    public static final String MAXVIEW_DATA_DRIVES_STRING = "Data Drive(s)";
    public static final String MAXVIEW_SPARE_DRIVES_STRING = "Spare Drive(s)";

}
