package com.ibm.sysmgt.raidmgr.util;

/**
 * Every field here is implicitly public static final, and each is a compile-time constant. Classes
 * that use them copy the value in when they are compiled, so after changing a value every class
 * that uses it must be rebuilt too.
 */
public interface MaxViewConstants {

	/** The constant icon file path. */

	public static final String SMALL_VERIFY_PHYSICAL_DEVICE_ICON_FILE_PATH = "../resource/images/pd_verify.png";

	public static final String SMALL_LOCATE_PHYSICAL_DEVICE_ICON_FILE_PATH = "../resource/images/pd_locate.png";

	public static final String SMALL_CONTROLLER_SILENCE_ALARM_ICON_FILE_PATH = "../resource/images/ctlr_silence_alarm.png";

	public static final String SMALL_CONTROLLER_RESCAN_ICON_FILE_PATH = "../resource/images/ctlr_rescan.png";
	
	public static final String SMALL_DELETE_MAXCACHE_ICON_FILE_PATH = "../resource/images/maxcache_delete.png";

	public static final String SMALL_MAXCACHE_DISABLE_WRITE_CACHE_ICON_FILE_PATH = "../resource/images/maxcache_disable_wrtcache.png";

	public static final String SMALL_CONTROLLER_SAVE_CONFIG_ICON_FILE_PATH = "../resource/images/ctlr_save_config.png";

	public static final String LARGE_INFO_ICON_FILE_PATH = "../resource/images/info_24.png";

	public static final String SMALL_ADD_SYSTEM_ICON_FILE_PATH = "../resource/images/host_add.png";
	
	public static final String SMALL_DELETE_SYSTEM_ICON_FILE_PATH = "../resource/images/host_del.png";

	public static final String SMALL_SYSTEM_SETTING_ICON_FILE_PATH = "../resource/images/sys_settings.png";
	
	public static final String SMALL_LOG_DIAGNOSE_ICON_FILE_PATH = "../resource/images/logs_diagnose.png";
	
	public static final String SMALL_AJAX_LOADER_ICON_FILE_PATH = "../resource/images/wizard/ajax-loader.gif";
	
	public static final String SMALL_CONTROLLER_BLUE_SETTING_ICON_FILE_PATH = "../resource/images/ctlr_blue_settings.png";
	
	public static final String SMALL_CONTROLLER_SETTING_ICON_FILE_PATH = "../resource/images/ctlr_settings.png";
	
	public static final String SMALL_VIRTUAL_DEVICE_SETTING_ICON_FILE_PATH = "../resource/images/vd_set.png";
	
	public static final String SMALL_VIRTUAL_DEVICE_LOCATE_ICON_FILE_PATH = "../resource/images/vd_locate.png";
	
	public static final String SMALL_PHYSICAL_DEVICE_SETTING_ICON_FILE_PATH = "../resource/images/pd_set.png";
	
	public static final String SMALL_MAXCACHE_DEVICE_SETTING_ICON_FILE_PATH = "../resource/images/maxCache_setting.png";
	
	public static final String SMALL_LOCATE_MAXCACHE_DEVICE_ICON_FILE_PATH = "../resource/images/maxcache_locate.png";
	
	public static final String SMALL_MAXCACHE_DEVICE_VERIFY_ICON_FILE_PATH = "../resource/images/maxcache_verify.png";
	
	public static final String SMALL_VIRTUAL_POOL_SETTING_ICON_FILE_PATH = "../resource/images/vp_set_properties.png";
	
	public static final String SMALL_HELP_ICON_FILE_PATH = "../resource/images/wizard/help.png";
	
	public static final String SMALL_NOTIFY_ICON_FILE_PATH = "../resource/images/notify.png";
	
	public static final String SMALL_MAXCACHE_ICON_FILE_PATH = "../resource/images/maxcache.png";
	
	public static final String SMALL_PHYSICAL_DEVICE_ICON_FILE_PATH = "../resource/images/pd.png";
	
	public static final String SMALL_VERIFY_LOGICAL_DEVICE_ICON_FILE_PATH = "../resource/images/vd_verify.png";
	
	public static final String TASK_ICON_FILE_PATH = "../resource/images/task.png";
	
	public static final String SMALL_FAIL_ICON_FILE_PATH = "../resource/images/fail_icon.png";


	public static final String LARGE_MANAGE_CONFIG_ICON_FILE_PATH = "../resource/images/ctrl_config_mgmnt_24.png";

	public static final String SMALL_CONTROLLER_LICENSE_KEY_MNGT_ICON_FILE_PATH = "../resource/images/ctrl_key_mgmt_24.png";

	public static final String SMALL_ARRAY_SET_PROPERTIES_ICON_FILE_PATH = "../resource/images/array-set-prop.png";

	public static final String SMALL_ARRAY_ICON_FILE_PATH = "../resource/images/array-good.png";

	public static final String SMALL_MODIFY_ARRAY_ICON_FILE_PATH = "../resource/images/array-modify.png";

	public static final String SMALL_LOCATE_ARRAY_ICON_FILE_PATH = "../resource/images/array-locate_16.png";

	public static final String SMALL_DELETE_ARRAY_ICON_FILE_PATH = "../resource/images/array-delete.png";

	public static final String SMALL_SPLIT_ARRAY_ICON_FILE_PATH = "../resource/images/array-split_16.png";

	public static final String SMALL_HOST_RESCAN_ICON_FILE_PATH = "../resource/images/sys-rescan.png";

	public static final String LARGE_SPLIT_ARRAY_ICON_FILE_PATH = "../resource/images/array-split_24.png";

	public static final String SMALL_JOIN_ARRAY_ICON_FILE_PATH = "../resource/images/array-join_16.png";

	public static final String LARGE_JOIN_ARRAY_ICON_FILE_PATH = "../resource/images/array-join_24.png";

	public static final String SMALL_SYSTEM_MANAGE_CONFIG_ICON_FILE_PATH = "../resource/images/sys_config.png";
	
	public static final String SMALL_DELETE_MAXCACHE_ARRAY_ICON_FILE_PATH = "../resource/images/Maxcache-array_delete.png";
	
	public static final String SMALL_LOCATE_MAXCACHE_ARRAY_ICON_FILE_PATH = "../resource/images/Maxcache-array_locate.png";
	
	public static final String SMALL_MAXCACHE_ARRAY_SET_PROPERTIES_ICON_FILE_PATH = "../resource/images/Maxcache-array_settings.png";

	public static final String SMALL_CONNECTOR_FILE_PATH = "../resource/images/connector.png";

	public static final String SMALL_OK_ICON_FILE_PATH = "../resource/images/ok_icon.png";

	public static final String LARGE_FAIL_ICON_FILE_PATH = "../resource/images/fail_24.png";

	public static final String LARGE_OK_ICON_FILE_PATH = "../resource/images/ok_24.png";

	public static final String LOCATE_PHYSICAL_DEVICE = "locatePd";

	public static final String SILENCE_ALARM = "silenceAlarm";

	public static final String RESCAN_CONTROLLER = "rescanSystem";

	public static final String SAVE_CONTROLLER_CONFIG = "saveConfCtrl";
	
	public static final String DELETE_MAXCACHE = "deletemaxcache";

	public static final String ADD_SYSTEM = "homeAddRibbon";

	public static final String SAVE_SUPPORT_ARCHIVE = "saveArchieveCtrl";

	public static final String LOCATE_VIRTUAL_DEVICE = "locateVD";
	
	public static final String LOCATE_MAXCACHE = "locatemaxcache";

	public static final String VERIFY_LOGICAL_DEVICE = "verifyVD";

	public static final String SYSTEM_SETTING = "notification";

	public static final String LOCATE_ARRAY = "locateArray";

	public static final String SET_PROPERTIES_ENCRYPTION = "setPropertiesControllerEncryption";

	public static final String CONTROLLER_CONFIGURATION = "ctrlConfig";

	public static final String CREATE_LOGICAL_DEVICE = "createVD";

	/** The constant giga Byte. */
	public static final long GB_IN_BYTES = 1024 * 1024 * 1024;

	/**
	 * The GB constant is multiplied in int arithmetic before it is widened to long. 2^30 fits in
	 * an int, but one more factor of 1024 would overflow. Scale to terabytes in long instead:
	 * TB_IN_GB * GB_IN_BYTES = 1024 * 1073741824 = 1099511627776 bytes.
	 */
	public static final long TB_IN_GB = 1024;

	/**
	 * This is declared double so that dividing by it keeps the fraction. For example, 1536 /
	 * MAXCACHE_SIZE is 1.5, where int division would give 1.
	 */
	public static final double MAXCACHE_SIZE = 1024;

	/** The constant LOGIN_SUCCESSFUL. */
	public static final boolean LOGIN_SUCCESSFUL = true;

	/** The constant LOGIN_NOT_SUCCESSFUL. */
	public static final boolean LOGIN_NOT_SUCCESSFUL = false;

	/**
	 * USR_AUTH_FAILURE (1003) equals LOGIN_FAILURE_NETWORK_NOT_ENABLED, and GENERIC_FAILURE (1005)
	 * equals LOGIN_FAILURE_REMOTE_CONNECTION. A switch on one code cannot list both names of a
	 * pair as cases, because equal case labels do not compile.
	 */
	public static final int USR_AUTH_FAILURE = 1003;

	public static final int GENERIC_FAILURE = 1005;

	public static final int ADAPTER_FAILURE = 1015;

	public static final int TRANSPORT_CONN_FAILURE = 1016;

	public static final int CONNECTION_FAILURE = 1018;

	/**
	 * USER_ACCESS_DENIED has the same value, 1025, as USER_AUTHENTICATION_SUCCESSFUL. Comparing a
	 * code with either name gives the same result.
	 */
	public static final int USER_ACCESS_DENIED = 1025;

	/**
	 * INVALID_DOMAIN and LOGIN_FAILURE_INVALID_DOMAIN are both 1028, so either name matches the
	 * same code.
	 */
	public static final int INVALID_DOMAIN = 1028;

	/**
	 * The login result codes run without gaps from 1000 to 1011. A new code placed after 1011
	 * keeps them unique within this group.
	 */
	public static final int LOGIN_FAILURE_INTERNAL_ERROR 					= 1000;

	public static final int LOGIN_SUCCESS                             		= 1001;

	public static final int LOGIN_FAILURE_INVALID_USERNAME_PASSWORD  		= 1002;

	public static final int LOGIN_FAILURE_NETWORK_NOT_ENABLED         		= 1003;

	public static final int LOGIN_FAILURE_NO_ADMIN_PRIVILAGE          		= 1004;

	public static final int LOGIN_FAILURE_REMOTE_CONNECTION           		= 1005;

	public static final int LOGIN_FAILURE_AGENT_COMMUNICATION_FAILURE 		= 1006;
	
	public static final int LOGIN_FAILURE_REDFISH_SERVER_NOT_DISCOVERED 	= 1007;

	public static final int LOGIN_FAILURE_REDFISH_CONNECTION_FAILED 		= 1008;

	public static final int LOGIN_FAILURE_REDFISH_LOGIN_FAILED 			    = 1009;

	public static final int LOGIN_FAILURE_REDFISH_CONFIG_FAILURE 			= 1010;

	public static final int LOGIN_FAILURE_SYSTEM_ALREADY_PRESENT 			= 1011;
	
	/** The constant ADMIN_AUTHENTICATION_SUCCESSFUL. */
	public static final int ADMIN_AUTHENTICATION_SUCCESSFUL = 1;

	/** The constant USER_AUTHENTICATION_SUCCESSFUL. */
	public static final int USER_AUTHENTICATION_SUCCESSFUL = 1025;

	public static final int LOGIN_FAILURE_INVALID_DOMAIN = 1028;

	public static final String DEVELOPMENT_ENVIRONMENT                              = "DEV_ENV";

	/** The constant ERROR_REDFISH_SERVER_NOT_DISCOVERED. */
	public static final String ERROR_REDFISH_SERVER_NOT_DISCOVERED 			= "Not Found";

	/** The constant ERROR_REDFISH_CONNECTION_FAILED. */
	public static final String ERROR_REDFISH_CONNECTION_FAILED 			= "Not Responding";

	/** The constant ERROR_REDFISH_CONFIG_FAILURE. */
	public static final String ERROR_REDFISH_CONFIG_FAILURE 			= "No Configuration";

	public static final String ERROR_REDFISH_SERVER_AUTHORIZATION_FAILED = "Unauthorized";

	public static final int MAXIMUM_DRIVE_SPINUP_LIMIT = 20;

	public static final int ERROR_EVENTS = 1;

	public static final int WARNING_ERROR_EVENTS = 2;

	public static final int INFORMATION_WARNING_ERROR_EVENTS = 3;

	public static final int NO_EMAIL_SELECTED = 0;

	public static final int SINGLE_EMAIL_SELECTED = 1;

	public static final int EMAIL_INDEX_NOT_VALID = -1;

	/**
	 * These strings hold the same digits as ERROR_EVENTS, WARNING_ERROR_EVENTS and
	 * INFORMATION_WARNING_ERROR_EVENTS. Integer.parseInt of one of them gives the matching int
	 * level.
	 */
	public static final String EMAIL_EVENT_TYPE_ERROR = "1";

	public static final String EMAIL_EVENT_TYPE_ERROR_WARNING = "2";

	public static final String EMAIL_EVENT_TYPE_ERROR_WARNING_INFO = "3";

	public static final String EMAIL_NOTIFICATION_TYPE_INSTANT = "1";

	public static final String EMAIL_NOTIFICATION_TYPE_COALESCED = "2";

	public static final String SIZE_IN_GB                         		    = "GB";

	public static final String WEB_SERVER_TRANSPORT_PROTOCOL_HTTPS       	= "https://";

	public static final String WEB_SERVER_TRANSPORT_PROTOCOL_HTTP        	= "http://";

	public static final String WEB_SERVER_DEFAULT_PORT                    			= "8443";

	public static final String EVENT_LISTENER_SERVER_PATH                 	= "/events/";

	public static final String MAXVIEW_CONTEXT_HELP_PATH                    = "/maxView_Help//topic/maxView/";
	
	public static final String MAXVIEW_CONTEXT_HELP_PATH_SMART				= "/maxView_Help//topic/maxView_Smart/";

	public static final String MAXVIEW_CONTEXT_HELP_PATH_SMART_SW_RAID		= "/maxView_Help//topic/maxView_Smart_SW_RAID/";

	/**
	 * The trailing slash lets a file name be appended directly.
	 */
	public static final String MAXVIEW_REPORTS_FOLER_PATH                   = "/maxview/manager/reports/";

	public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_DISABLE_ALL      	= 0;

	public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_ENABLE_ALL       	= 1;

	public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_DRIVE_SPECIFIC   	= 2;
	/**
	 * The number in each value is the link rate in Gbps.
	 */
	public static final int GLOBAL_MAX_SAS_PHY_LINK_RATE_SIX_GBPS   		= 6;
	public static final int GLOBAL_MAX_SAS_PHY_LINK_RATE_TWELVE_GBPS   		= 12;

	/**
	 * These numbers are stored as strings, so compare them with equals rather than ==.
	 */
	public static final String ONE										   	= "1";
	public static final String TWO                                        	= "2";
	public static final String FOUR                                       	= "4";
	public static final String EIGHT                                      	= "8";
	public static final String SIXTEEN                                    	= "16";
	public static final String THIRTY_TWO                                 	= "32";
	public static final String SIXTY_FOUR                                 	= "64";
	/**
	 * Zero seconds means the timer never fires.
	 */
	public static final int TIMER_SETTING_NEVER							 	= 0;
	public static final String VALUE_ZERO									= "0";
	public static final String STATE_EVENT_STRING                         	= "STATE_EVENT";
	public static final String REFRESH_EVENT_STRING                       	= "REFRESH_EVENT";
	public static final String ADV_STAT_EVENT_STRING                      	= "ADV_STAT_EVENT";
	public static final String PROGRESS_EVENT_STRING                      	= "PROGRESS_EVENT";
	public static final String ALERT_EVENT_STRING                         	= "ALERT_EVENT";

	public static final String EVENT_KEY_ARGS_PD_STRING                   	= "PD";
	public static final String EVENT_KEY_COMMON_FAILURE                   	= "eventCommFailure";
	public static final String EVENT_KEY_LOGGED_IN                        	= "eventLoggedIn";
	public static final String EVENT_KEY_STARTUP_NETWORK                  	= "eventStartupNetwork";
	public static final String EVENT_KEY_LOGGED_OUT                       	= "eventLoggedOut";

	public static final String SES2_ENCLOSURE                    			= "SES2";
	public static final String SAFTE_ENCLOSURE                    			= "SAF-TE";

	/**
	 * These are display strings, so they must match the device text exactly, including case.
	 */
	public static final String SECURE_ERASE_PHYSICAL_DEVICE               	= "Secure Erase";

	public static final String ATA_SECURE_ERASE_PHYSICAL_DEVICE			  	= "ATA Secure Erase";
	
	public static final String INITIALIZE_PHYSICAL_DEVICE                 	= "Initialize Physical Device";

	public static final String UNINITIALIZE_PHYSICAL_DEVICE              	= "Uninitialize Physical Device";

	public static final String VERIFY                                     	= "Verify";

	public static final String VERIFY_WITH_FIX                            	= "Verify with fix";

	public static final String REMIRROR_PRESERVE                          	= "Remirror Preserve";

	public static final String REMIRROR_ROLLBACK		                    = "Remirror Rollback";

	public static final String ACTIVATE_BACKUP                            	= "Activate Backup";

	public static final String ENABLE_ERASE_DRIVE                         	= "Enable Erase Drive";

	public static final String JBOD                         			    = "JBOD";

	/**
	 * MANUFACTURER_IMAGE_UPDATE and MICROCODE_DATA_ONLY are both 2, so the image type and the
	 * microcode mode need separate variables.
	 */
	public static final int FIRMWARE_IMAGE_UPDATE        					= 1;

    public static final int MANUFACTURER_IMAGE_UPDATE      					= 2;

    public static final int CPLD_IMAGE_UPDATE        						= 3;

    public static final int MICROCODE_DATA_ONLY								= 2;
    public static final int MICROCODE_OFFSETS_ACTIVATES						= 6;
    public static final int MICROCODE_OFFSETS_SAVE_ACTIVATES 				= 7;
    public static final int MICROCODE_OFFSETS_DEFER_ACTIVATION 				= 14;
    public static final int ACTIVATE_DEFERRED_MICROCODE 				    = 15;

	public static final String EVENT_DIALOG_HELP                  			= "eventDialog";

	public static final String MODIFY_TASK_DIALOG_HELP            			= "modifyTaskDialog";

	public static final String SCHEDULE_TASK_DIALOG_HELP          			= "scheduleTask";

	/**
	 * This has the same text as SILENCE_ALARM.
	 */
	public static final String SILENCE_ALARM_HELP                 			= "silenceAlarm";

	public static final String FORCE_ONLINE_HELP                  			= "forceOnlineLogicalDevice";

	public static final String DELETE_ALL_LOGICAL_DEVICES_HELP    			= "deleteAllLogicalDevices";

	public static final String INITIALIZE_UNINITIALIZE_ALL_DRIVES_HELP_0 	= "initPD-0";

	public static final String INITIALIZE_UNINITIALIZE_ALL_DRIVES_HELP_1 	= "initPD-1";

	public static final String INITIALIZE_UNINITIALIZE_ALL_DRIVES_HELP_2 	= "initPD-2";

	public static final String TASK_LOG_DIALOG_HELP               			= "taskLog";

	/**
	 * These strings must match exactly, including spaces and case.
	 */
	public static final String READY_TO_NOT_READY = "READY to NOT READY";

	public static final String NOT_READY_TO_READY = "NOT READY to READY";

	/**
	 * These drive-operation codes reuse 0 to 5 with meanings different from MODIFY_ARRAY_*. For
	 * instance, ARRAY_HEAL is 4 while MODIFY_ARRAY_HEAL is 3, so a value from one group must not
	 * be read as the other.
	 */
	public static final int ARRAY_ADD_DRIVE			= 0;
	public static final int ARRAY_MOVE_DRIVE		= 1;
	public static final int ARRAY_REMOVE_DRIVE		= 2;
	public static final int ARRAY_CHANGE_DRIVE_TYPE	= 3;
	public static final int ARRAY_HEAL 				= 4;
	public static final int ARRAY_MIRROR			= 5;

	/**
	 * The time spans are given in seconds: 4 * 3600 = 14400, and 24 * 3600 = 86400.
	 */
	public static final int ONE_HOUR_IN_SECONDS = 3600;

	public static final int FOUR_HOURS_IN_SECONDS = 4 * 3600;

	public static final int TWENTY_FOUR_HOURS_IN_SECONDS = 24 * 3600;

	public static final int ZERO_SECONDS = 0;


	public static final int POWER_MODE_MINIMUM_POWER = 1;

	public static final int POWER_MODE_BALANCED = 2;

	public static final int POWER_MODE_MAXIMUM_PERFORMANCE = 3;

	/**
	 * UNKNOWN follows the three real modes, 1 to 3. No mode uses 0.
	 */
	public static final int POWER_MODE_UNKNOWN = 4;

	/**
	 * UNKNOWN is -1, which keeps it apart from 0, the automatic setting. The explicit depths are
	 * powers of two from 2 to 32.
	 */
	public static final int QUEUE_DEPTH_UNKNOWN = -1;
	public static final int QUEUE_DEPTH_VALUE_AUTOMATIC = 0;
	public static final int QUEUE_DEPTH_VALUE_TWO = 2;
	public static final int QUEUE_DEPTH_VALUE_FOUR = 4;
	public static final int QUEUE_DEPTH_VALUE_EIGHT = 8;
	public static final int QUEUE_DEPTH_VALUE_SIXTEEN = 16;
	public static final int QUEUE_DEPTH_VALUE_THIRTY_TWO = 32;

	public static final int CONSISTENCY_CHECK_MODE_DISABLED = 0;

	public static final int CONSISTENCY_CHECK_MODE_IDLE = 1;

	public static final int CONSISTENCY_CHECK_MODE_HIGH = 2;

	/**
	 * UNKNOWN is 3, one past the highest mode, so values 0 to 2 are the real modes.
	 */
	public static final int CONSISTENCY_CHECK_UNKNOWN = 3;

	/**
	 * ENABLED shares the value 1 with CONSISTENCY_CHECK_MODE_IDLE, so a stored 1 matches both
	 * names.
	 */
	public static final int CONSISTENCY_CHECK_MODE_ENABLED = 1;

	public static final int SECTORS_PER_TRACK_THIRTY_TWO = 32;

	/**
	 * UNKNOWN is 6, one past MODIFY_LOGICAL. The operations in use span 0 to 5.
	 */
	public static final int MODIFY_ARRAY_UNKNOWN = 6;
	public static final int MODIFY_ARRAY_SHRINK = 0;
	public static final int MODIFY_ARRAY_EXPAND = 1;
	public static final int MODIFY_ARRAY_MOVE = 2;
	public static final int MODIFY_ARRAY_HEAL = 3;
	public static final int MODIFY_ARRAY_MOVE_LOGICAL = 4;
	public static final int MODIFY_LOGICAL = 5;

	/**
	 * A license key longer than 26 characters exceeds this limit.
	 */
	public static final int LICENSE_KEY_MAX_LENGTH = 26;

	/**
	 * UNKNOWN is -1, below the actions numbered 0 to 3, so it can never collide with a real
	 * action.
	 */
	public static final int SPLIT_MIRROR_ACTION_UNKNOWN = -1;

	public static final int SPLIT_MIRROR_SPLIT_WITH_BACKUP = 0;

	public static final int SPLIT_MIRROR_REMIRROR = 1;

	public static final int SPLIT_MIRROR_ROLLBACK = 2;

	public static final int SPLIT_MIRROR_ACTIVATE_BACKUP = 3;

	/**
	 * UNKNOWN is 0, so an unset int field reads as an unknown boot type.
	 */
	public static final int BOOT_TYPE_UNKNOWN = 0;
	public static final int BOOT_TYPE_PRIMARY = 1;
	public static final int BOOT_TYPE_SECONDARY = 2;
	public static final int BOOT_TYPE_NONE = 3;
	public static final int BOOT_TYPE_PRIMARY_AND_SECONDARY = 4;

	/**
	 * UNKNOWN is 0, so an unset int field reads as an unknown pattern.
	 */
	public static final int ERASE_PATTERN_UNKNOWN = 0;
	public static final int ERASE_PATTERN_ZERO = 1;
	public static final int ERASE_PATTERN_RANDOM_ZERO = 2;
	public static final int ERASE_PATTERN_RANDOM_RANDOM_ZERO = 3;

	/**
	 * SPARE_NONE is 0, so an unset int field reads as no spare.
	 */
	public static final int SPARE_NONE = 0;
	public static final int SPARE_GLOBAL = 1;
	public static final int SPARE_DEDICATED = 2;
	public static final int SPARE_STANDBY = 3;
	public static final int SPARE_AUTOREPLACE = 4;

    /**
     * DEFAULT is 0, and the latency levels rise from 1 to 5.
     */
    public static final int LATENCY_SETTING_DEFAULT    		= 0;
    public static final int LATENCY_SETTING_LOW     		= 1;
    public static final int LATENCY_SETTING_MEDIUM  		= 2;
    public static final int LATENCY_SETTING_HIGH    		= 3;
    public static final int LATENCY_SETTING_AGGRESSIVE_LEVEL_ONE  = 4;
    public static final int LATENCY_SETTING_AGGRESSIVE_LEVEL_TWO  = 5;

    public static final String ARRAY_TYPE_SPLIT_MIRROR_BACKUP_ORPHANED      = "Split Mirror Set Backup Orphan";

    public static final String ARRAY_TYPE_SPLIT_MIRROR_BACKUP               = "Split Mirror Set Backup";

    public static final String ARRAY_TYPE_SPLIT_MIRROR_PRIMARY              = "Split Mirror Set Primary";

    public static final String ARRAY_TYPE_FAILED_PHYSICAL_DRIVE             = "Has Failed Physical Drive";

    public static final String ARRAY_SPARE_DRIVE_SIZE_SMALL             	= "Spare Drive Size Too Small";

    public static final String ARRAY_STATUS_FAILED                          = "Failed";

    public static final String ARRAY_STATUS_HAS_LOGICAL_DRIVE_WITH_FOREIGN_SED	= "Has Logical Drive with Foreign SED";

	public static final String INTERFACE_TYPE_SAS                           = "SAS";

	public static final String INTERFACE_TYPE_SATA                          = "SATA";

	public static final String INTERFACE_TYPE_SAS_SSD                       = "SAS SSD";

	public static final String INTERFACE_TYPE_SATA_SSD                      = "SATA SSD";

	public static final String INTERFACE_TYPE_NVME     						= "NVMe SSD";   // Non-Volatile Memory express

	public static final int RAID1_NON_DATA_DRIVE_COUNT   	                	 = 2;

	/**
	 * The usable drive count is the total minus this count. For example, RAID 5 on 4 drives leaves
	 * 3 for data, and RAID 6 on 6 drives leaves 4.
	 */
	public static final int RAID5_NON_DATA_DRIVE_COUNT   	                	 = 1;

	public static final int RAID10_NON_DATA_DRIVE_COUNT   	                	 = 2;

	public static final int RAID10_ADM_MIRRORED_DRIVE_COUNT   	             	 = 4;

	public static final int RAID1_ADM_MIRRORED_DRIVE_COUNT   	             	 = 2;

	public static final int RAID6_NON_DATA_DRIVE_COUNT   	                	 = 2;

	/**
	 * This count applies per leg. For example, RAID 60 with two legs of 5 drives keeps 2 * (5 - 2)
	 * = 6 data drives.
	 */
	public static final int RAID60_NON_DATA_DRIVE_COUNT_PERLEG       	     = 2;

	public static final int RAID10_ADM_NON_DATA_DRIVE_COUNT_PERLEG       	 = 2;

	/**
	 * A leg needs at least 3 drives, of which 2 are non-data. That leaves at least 1 data drive
	 * per leg.
	 */
	public static final int RAID10_ADM_MINIMUM_DRIVE_COUNT_PERLEG       	 = 3;

	/**
	 * Among the recovery states, ALIVE is 0. NOT_RECOVERABLE is 4, the highest value.
	 */
	public static final int		 NOT_RECOVERABLE               =  4;

	public static final int		 ALIVE                         =  0;

	public static final int		 UNDER_RECOVERY                =  1;

	public static final int		 RECOVERED_ALIVE               =  2;

	public static final int		 DRIVER_FIRMWARE_NOT_RESPONSIVE                  =  3;

	public static final int SMR_NOT_FOUND          = 0;

	public static final int SMR_DRIVE_MANAGED      = 1;

	public static final int SMR_HOST_AWARE         = 2;

	public static final int SMR_HOST_MANAGED       = 3;

	/**
	 * LAST is one past SMR_HOST_MANAGED, so it can serve as an exclusive upper bound when looping
	 * over the SMR types.
	 */
	public static final int SMR_LAST               = 4;

	public static final int FW_VERSION_OFFSET        = 0x500410;

	public static final int FW_BUILD_OFFSET        = 0x500480;

	public static final int FW_VERSION_OFFSET_FOR_ROM = 0x600010;

	public static final int FW_BUILD_OFFSET_FOR_ROM = 0x600084;

}
