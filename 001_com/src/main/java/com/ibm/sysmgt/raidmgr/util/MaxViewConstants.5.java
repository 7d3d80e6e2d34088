package com.ibm.sysmgt.raidmgr.util;

/**
 * Every field here is implicitly public static final and a compile-time constant. The compiler
 * therefore copies its value into each class that reads it, and those classes keep the old value
 * until they are recompiled. The int codes are plain ints, so nothing stops a value from one group
 * being passed where another group is expected. Many groups reuse 0, 1 and 2.
 */
public interface MaxViewConstants
{   
    
    public static final int MAX_LENGTH = 33;
    
    /**
     * Matched as a whole string with String.matches, this accepts "7.21" and ".21", since digits
     * before the dot are optional. It rejects "7", "7." and "7.21a". The backslashes are doubled
     * for the Java literal, so the regex engine sees \d*\.\d+.
     */
    public static final String  FW_VERSION_PATTERN  = "\\d*\\.\\d+";
    /**
     * Needs at least one digit: "4056" matches, an empty string does not.
     */
    public static final String  FW_BUILD_PATTERN    = "\\d+";
    /**
     * Holds the leading dot, so an endsWith check passes "image.bin" and fails "imagebin".
     * endsWith is case-sensitive, so "IMAGE.BIN" fails too.
     */
    public static final String  FW_FORMAT_BIN       = ".bin";
    /**
     * One less than MAX_LENGTH above, 32 against 33.
     */
    public static final int     MAX_LENGTH_FOR_OLD_FW = 32;
    
    /**
     * Declared without final but still final, as every interface field is; the same holds for the
     * next line.
     */
    public static String NOT_AVAILABLE = "Not Available";
    public static String LD_STATE_RECOVERING = "Recovering";
    public static final String  UNKNOWN_STRING          = "Unknown";
    public static final String  NOT_APPLICABLE          = "Not Applicable";    
    /**
     * Shares -1 with ENCRYPTION_SETTING_NOT_SUPPORTED and SMART_POLL_NOT_SUPPORTED, so a value of
     * -1 alone does not say which meaning applies.
     */
    public static final int UNKNOWN_INT=-1;
    
    /**
     * If both bounds are accepted, counts run from 1 to 16, giving 16 allowed values.
     */
    public static final int PARALLEL_CONSISTENCY_CHECK_COUNT_MIN_RANGE = 1;
    public static final int PARALLEL_CONSISTENCY_CHECK_COUNT_MAX_RANGE = 16;
    

    //  Start : Controller Settings.
    public static final String   RAID_MODE_EXPOSE_RAW_STRING         = "RAID (Expose RAW)";
    public static final String   AUTO_VOLUME_MODE_STRING             = "Auto volume";
    public static final String   HBA_MODE_STRING                     = "HBA";
    public static final String   RAID_MODE_HIDE_RAW_STRING           = "RAID (Hide RAW)";
    public static final String   SIMPLE_VOLUME_MODE_STRING           = "Simple Volume";
    public static final String   MIXED_MODE_STRING     = "Mixed";
    public static final String   RAID_MODE_STRING                    = "RAID";
    public static final String   QUEUE_DEPTH_VALUE_AUTOMATIC_STRING  = "Automatic";

    public static final String   CONSISTENCY_CHECK_MODE_IDLE_STRING  = "Idle";
    //  End : Controller Settings.
    
    
    //  Start : Green Backup.
    public static final String   GREEN_BACKUP_POWER_STATUS_UNINITIALIZED_STRING        = "Uninitialized";
    public static final String   GREEN_BACKUP_POWER_STATUS_DISCONNECTED_STRING         = "Disconnected";
    public static final String   GREEN_BACKUP_POWER_STATUS_CHARGING_STRING             = "Charging";
    public static final String   GREEN_BACKUP_POWER_STATUS_CHARGED_STRING              = "Charged";
    public static final String   GREEN_BACKUP_POWER_STATUS_NOT_CHARGED_STRING          = "Not Charged";
    public static final String   GREEN_BACKUP_POWER_STATUS_HOT_REMOVED_STRING          = "Hot Removed";
    public static final String   GREEN_BACKUP_POWER_STATUS_CHARGE_TIMEOUT_STRINGT      = "Charge Timeout";
    public static final String   GREEN_BACKUP_POWER_STATUS_FAILURE_STRING              = "Failure";
    public static final String   GREEN_BACKUP_POWER_STATUS_NO_BATTERY_CONNECTED_STRING = "No Battery Connected";
    
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_NO_ERROR                        = "No Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_NOT_RESPONDING                  = "Not Responding";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_REGION_ERROR                    = "Region Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_ENABLE_PROTECTION_ERROR         = "Protection Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_NAND_FLASH_CLEANUP_ERROR        = "NAND Flash Cleanup Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_SET_PRESERVATION_ERROR           = "Preservation Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_CHARGE_START_ERROR               = "Charge Start Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_CHECK_PRESERVATION_ERROR        = "Check Preservation Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_NAND_ERASE_ERROR                = "NAND Erase Error";
    public static final String   GREEN_BACKUP_HARDWARE_ERROR_UNKNOWN_ERROR                   = "Unknown Error";
    
    public static final String   STATUS_FAILED  = "Failed";
    public static final String   STATUS_OK      = "Ok";
    
    public static final String   GREEN_BACKUP_NOT_FULY_CHARGED  = "Not Fully Charged";
    //  End : Green Backup.
    
    //  Controller Settings : Power Mode Values.
    public static final String   POWER_MODE_MINIMUM_POWER_STRING             = "Minimum Power";
    public static final String   POWER_MODE_BALANCED_STRING                  = "Balanced";
    public static final String   POWER_MODE_MAXIMUM_PERFORMANCE_STRING       = "Maximum Performance";
    
    //  Controller Settings : Survival Mode Values.
    public static final int   SURVIVAL_MODE_DISABLED         = 0;
    public static final int   SURVIVAL_MODE_ENABLED          = 1;
    
    //  Controller Settings : I2C Clock Speed Values.
    public static final int     I2C_CLOCK_SPEED_DISABLED          = 0;
    public static final int     I2C_CLOCK_SPEED_10_KHZ            = 1;
    public static final int     I2C_CLOCK_SPEED_100_KHZ           = 2;
    public static final int     I2C_CLOCK_SPEED_400_KHZ           = 3;
    public static final int     I2C_CLOCK_SPEED_800_KHZ           = 4;
    /**
     * 255 is the largest unsigned 8-bit value (0xFF) and sits apart from the dense codes 0 to 4.
     * NVRAM_CHECKSUM_STATUS_UNKNOWN, SANITIZE_LOCK_UNKNOWN and SMART_POLL_UNKNOWN use the same
     * value.
     */
    public static final int     I2C_CLOCK_SPEED_UNKNOWN           = 255;
    
    /**
     * Display strings exist only for codes 1 to 4; DISABLED (0) and UNKNOWN (255) have none here.
     */
    public static final String   I2C_CLOCK_SPEED_10_KHZ_STRING         = "10 kHz";
    public static final String   I2C_CLOCK_SPEED_100_KHZ_STRING        = "100 kHz";
    public static final String   I2C_CLOCK_SPEED_400_KHZ_STRING        = "400 kHz";
    public static final String   I2C_CLOCK_SPEED_800_KHZ_STRING        = "800 kHz";
    
    public static final int     CONTROLLER_FAMILY_LUXOR           = 1;
    public static final String  CONTROLLER_FAMILY_LUXOR_STRING    = "LUXOR";
    

    
    // Sensor Location constants
    public static final String   SENSOR_LOCATION_INLET_AMBIENT      = "Inlet Ambient";
    public static final String   SENSOR_LOCATION_ASIC                = "ASIC";
    public static final String   SENSOR_LOCATION_TOP                 = "Top";
    public static final String   SENSOR_LOCATION_BOTTOM              = "Bottom";
    public static final String   SENSOR_LOCATION_FRONT               = "Front";
    public static final String   SENSOR_LOCATION_BACK                = "Back";
    public static final String   SENSOR_LOCATION_CACHE               = "Cache";
    public static final String   SENSOR_LOCATION_CAPACITOR           = "Capacitor";
    /**
     * Same text as UNKNOWN_STRING and DRIVE_CONFIG_UNKNOWN, and SENSOR_LOCATION_CACHE equals
     * DRIVE_CONFIG_CACHE. An equals() test cannot tell these apart, and editing one does not
     * change the others.
     */
    public static final String   SENSOR_LOCATION_UNKNOWN             = "Unknown";
    //  Controller Family names.
    public static final String  CONTROLLER_FAMILY_QUICK_SILVER   = "QSILVER";
    public static final String  CONTROLLER_FAMILY_WILDFIRE_STRING= "WILDFIRE";
    
    //  Physical Drive Configuration : Data Device
    public static final String   DRIVE_CONFIG_DATA                             = "Data";
    public static final String   DRIVE_CONFIG_CACHE                            = "Cache";
    public static final String   DRIVE_CONFIG_UNASSIGNED                       = "Unassigned";
    /**
     * Same text as HBA_MODE_STRING, so a string comparison alone does not show whether a drive
     * configuration or a controller mode was meant.
     */
    public static final String   DRIVE_CONFIG_HBA                              = "HBA";
    public static final String   DRIVE_CONFIG_HBA_PENDING                      = "In Transit";
    public static final String   DRIVE_CONFIG_SPARE                            = "Spare";
    public static final String   DRIVE_UNSUPPORTED_FOR_RAID                    = "Unsupported for RAID Configuration";
    public static final String   DRIVE_CONFIG_UNKNOWN                          = "Unknown";
    public static final String   DRIVE_CONFIG_SMART_ARRAY_PD_STATUS_FAILED_DUE_TO_PSA = "Failed Due To PSA";

    public static final String   SPARE_TYPE_STRING                             = "spareType";
    public static final String   LOGICAL_DEVICES_STRING                        = "LogicalDevices";

    
    //  Start : Encryption Manger Related Constants.
    
    public static final int     ENCRYPTION_SETUP_MANUAL              = 0;
    public static final int     ENCRYPTION_SETUP_EXPRESS             = 1;
    
    public static final int     ENCRYPTION_KEY_MANAGER_MODE_LOCAL    = 0;
    public static final int     ENCRYPTION_KEY_MANAGER_MODE_REMOTE    = 1;
    public static final int     ENCRYPTION_KEY_MANAGER_MODE_UNKNOWN   = 2;
    
    public static final int     ENCRYPTION_MIXED_VOLUMES_SETTING_DISABLE     = 0;
    public static final int     ENCRYPTION_MIXED_VOLUMES_SETTING_ENABLE      = 1;
    public static final int     ENCRYPTION_MIXED_VOLUMES_SETTING_UNKNOWN     = 2;

    
    public static final int     ENCRYPTION_ENCODE_DATA_SETTING_DISALE        = 0;
    public static final int     ENCRYPTION_ENCODE_DATA_SETTING_ENABLE         = 1;
    
    public static final int     ENCRYPTION_USER_ROLE_CRYPTO   = 0;
    public static final int     ENCRYPTION_USER_ROLE_USER      = 1;
    public static final int     ENCRYPTION_USER_ROLE_UNKNOWN   = 2;
    
    /**
     * -1 marks no support and sits below the 0 and 1 setting values; 2 is the unknown state.
     */
    public static final int     ENCRYPTION_SETTING_NOT_SUPPORTED      = -1;
    public static final int     ENCRYPTION_SETTING_DISABLE            = 0;
    public static final int     ENCRYPTION_SETTING_ENABLE             = 1;
    public static final int     ENCRYPTION_SETTING_UNKNOWN            = 2;

    
    public static final int    ENCRYPTION_CONTROLLER_PASSWORD_OP_SET_PWD  = 0;
    public static final int    ENCRYPTION_CONTROLLER_PASSWORD_OP_SUSPEND_RESUME = 1;
    public static final int    ENCRYPTION_CONTROLLER_PASSWORD_OP_REMOVE = 2;
    public static final int    ENCRYPTION_CONTROLLER_PASSWORD_OP_UNKNOWN = 3;
    
    public static final int    ENCRYPTION_ENCODE_DATA    = 0;
    public static final int    ENCRYPTION_DECODE_DATA    = 1;

    public static final int    ENCRYPTION_RECOVERY_OP_SET_RECOVERY_QUESTION  = 0;
    public static final int    ENCRYPTION_RECOVERY_OP_RECOVER_PASSWORD    = 1;
    public static final int    ENCRYPTION_RECOVERY_OP_UNKNOWN    = 2;
    //  End : Encryption Manger Related Constants.
    
    
    //Start: Cache Information :
    public static final int  CACHE_STATUS_NOT_CONFIGURED             = 0;
    public static final int  CACHE_STATUS_OK                         = 1;
    public static final int  CACHE_STATUS_PERMANENTLY_DISABLED       = 2;
    public static final int  CACHE_STATUS_TEMPORARILY_DISABLED       = 3;
    public static final int  CACHE_STATUS_NOT_SUPPORTED              = 4;
    //End: Cache Information :
    
    public static final String SUCCESS_STRING    = "Success";

    public static final int NVRAM_CHECKSUM_STATUS_OK                   = 0;
    public static final int NVRAM_CHECKSUM_STATUS_NO_BOARD_ID          = 1;
    public static final int NVRAM_CHECKSUM_STATUS_USING_BACKUP         = 2;
    public static final int NVRAM_CHECKSUM_STATUS_FAILED               = 3;
    public static final int NVRAM_CHECKSUM_STATUS_UNKNOWN              = 255;

    /**
     * Here 0 means not supported, unlike most groups in this file, where the unsupported or
     * unknown code comes last.
     */
    public static final int CONTROLLER_CACHING_NOT_SUPPORTED            = 0;
    public static final int CONTROLLER_CACHING_ENABLED                  = 1;
    public static final int CONTROLLER_CACHING_DISABLED                 = 2;
    
    //Start: Asynch Operation :
    public static final int  OPERATION_STATE_SUCCESS                  =   1;
    public static final int  OPERATION_STATE_FAILED                   =   2;
    public static final int  OPERATION_STATE_IDLE                     =   3;
    public static final int  OPERATION_STATE_PROGRESS                 =   4;
    //End: Asynch Operation :
    
    //Start: Sanitize Operation :
    public static final int   SANITIZE_LOCK_NONE              =   0;
    public static final int   SANITIZE_LOCK_FREEZE            =   1;
    public static final int   SANITIZE_LOCK_ANTI_FREEZE       =   2;
    public static final int   SANITIZE_LOCK_UNKNOWN           =   255;
    
    /**
     * Sanitize methods run from 1 to 6, with 7 as the unknown marker rather than 255 as in the
     * lock codes above. ZERO holds 1, not 0.
     */
    public static final int ZERO     =   1;
    public static final int RANDOM_ZERO       = 2;
    public static final int RANDOM_RANDOM_ZERO      = 3;
    public static final int CRYPTO_SCRAMBLE      = 4;
    public static final int BLOCK_ERASE      = 5;
    public static final int OVERWRITE  = 6;
    public static final int SANITIZE_UNKNOWN  = 7;
    //End: Sanitize Operation :
    
    //Start: Controller Logical Type.
    public static final int  LOGICAL_TYPE_DATA               =   0;
    public static final int  LOGICAL_TYPE_CACHE              =   1;
    public static final int  LOGICAL_TYPE_DATA_RAID_0        =   2;
    public static final int  LOGICAL_TYPE_BOOT_DATA          =   3;
    /**
     * 15 is the largest 4-bit value (0xF), well past the defined types 0 to 3.
     */
    public static final int  LOGICAL_TYPE_DATA_UNKNOWN       =   15;
    //End: Controller Logical Type.
    
    //Start : Controller SMART polling operation
    public static final int  SMART_POLL_NOT_SUPPORTED        =   -1; 
    public static final int  SMART_POLL_ENABLE               =    0;
    public static final int  SMART_POLL_RESERVED             =    1;
    public static final int  SMART_POLL_DISABLE_RAW_DEVICES  =    2;
    public static final int  SMART_POLL_DISABLE_ALL_DEVICES  =    3;
    public static final int  SMART_POLL_UNKNOWN              =   255;
    public static final String  SSD_IO_BYPASS              =   "SSD IO Bypass";
    //End: Controller SMART polling operation
    
    //Start: Communication Types and Ports :
    public static final int COMMUNICATION_NOT_DEFINED = 0;
    public static final int COMMUNICATION_THROUGH_CIM = 1;
    public static final int COMMUNICATION_THROUGH_REDFISH = 2;
    public static final int COMMUNICATION_THROUGH_AGENT = 3;
    public static final int COMMUNICATION_THROUGH_ESXI = 4;

    /**
     * 5988 and 5989 are the standard CIM-XML (WBEM) ports for HTTP and HTTPS.
     */
    public static final int CIM_DEFAULT_PORT = 5988;
    public static final int ESXI_CIM_PORT = 5989;
    /**
     * 443 is the standard HTTPS port; REDFISH_DEFAULT_PORT below is 8081, not the same.
     */
    public static final int PORT = 443;
    public static final int AGENT_DEFAULT_PORT = 34571;
    public static final int REDFISH_DEFAULT_PORT = 8081;
    public static final String REDFISH_DEFAULT_TRANSPORT_PROTOCOL = "https";
    
    //Start: ESXi Operation :
    public static final String REDFISH_ESXI_8_API_URI = "/api";
    //End: ESXi Operation :

    
    //Start: Redfish Basic Constants :
    public static final String REDFISH_BASE_URI ="/redfish/v1";
    /**
     * Ends with a dot so an operation name can follow directly, as in REDFISH_ACTION_BASE +
     * RESCAN_OPERATION, with no extra separator.
     */
    public static final String REDFISH_ACTION_BASE ="/Actions/Microsemi.";
    /**
     * "$expand" is the standard Redfish (OData) query parameter. The ESXi form on the next line
     * sends "expand" without the dollar sign, so the two strings are not interchangeable.
     */
    public static final String REDFISH_TASKSERVICE_TASKS_EXPAND_URI ="/TaskService/Tasks?$expand=Members";
    public static final String REDFISH_ESXI_TASKSERVICE_TASKS_EXPAND_URI ="/TaskService/Tasks?expand=Members";
    public static final String REDFISH_TASKSERVICE_TASKS_URI ="/TaskService/Tasks";
    public static final String REDFISH_EVENTSERVICE_SUBSCRIPTIONS_URI ="/EventService/Subscriptions";
    public static final String REDFISH_SYSTEM_URI ="/StorageSystems/0000160400000000000000000001";
    
    public static final String GET_SYSTEM_CONFIG_JSON_OPERATION ="GetConfiguration";
    public static final String SAVE_SYSTEM_CONFIG_OPERATION =  "SaveConfiguration";
    public static final String RESTORE_SYSTEM_CONFIG_OPERATION =  "RestoreConfiguration";
    public static final String REFRESH_SYSTEM_CONFIG_OPERATION =  "RefreshConfiguration";
    public static final String SEND_EVENT_TO_OS_OPERATION =  "SendEventToOS";
    public static final String CREATE_LOGICAL_DRIVE_OPERATION =  "CreateLogicalDevice";
    public static final String DELETE_MULTIPLE_LOGICALS_OPERATION =  "DeleteMultipleLogicalDevices";
    public static final String FIRMWARE_INSTALL_UPGRADE_OPERATION = "InstallOrUpgradeFirmware";
    public static final String RESCAN_OPERATION = "RescanController";
    // System Settings Internal Constants
    public static final String GET_ADVANCED_IO_STATISTICS_OPERATION =  "GetAdvancedIoStatistics";
    public static final String RECOVER_CACHE_MODULE_OPERATION =  "RecoverCacheModule";
    /**
     * Same text as GET_CONTROLLER_BASE_CODE_LOG_OPERATION. Likewise
     * GET_CONTROLLER_DIAGNOSTIC_DATA_LOG_OPERATION equals
     * GET_CONTROLLER_DIAGNOSTIC_DATA_OPERATION, and SET_CONNECTOR_FUNCTIONAL_MODE_OPERATION equals
     * SET_CONNECTOR_FUNCTIONAL_MODE. Changing one of a pair leaves its twin at the old text.
     */
    public static final String GET_CONTROLLER_BASE_CODE_OPERATION =  "GetControllerBasecodeLog";
    public static final String GET_CONTROLLER_DIAGNOSTIC_DATA_LOG_OPERATION =  "GetControllerDiagnosticDataLog";
    public static final String RESET_ADVANCED_IO_STATISTICS_OPERATION =  "ResetAdvancedIoStatistics";
    public static final String CLEAR_CONFIGURATION_OPERATION =  "ClearConfiguration";
    public static final String SET_CONNECTOR_FUNCTIONAL_MODE_OPERATION =  "SetConnectorFunctionalMode";
    public static final String UNINITIALIZE_HARD_DRIVES_OPERATION =  "UninitializeHardDrives";
    public static final String SET_LICENSE_KEY_OPERATION =  "SetLicenseKey";
    public static final String LOCATE_ALL_PHYSICAL_DEVICES_OPERATION =  "LocateAllPhysicalDevices";

    public static final String PROTECT_HARD_DRIVES_OPERATION = "ProtectHarddrives";
    
    public static final String CLEAR_CONTROLLER_LOG_OPERATION = "ClearControllerLog";
    public static final String DELETE_LOGICAL_DEVICE_OPERATION = "DeleteLogicalDevice";
    public static final String DELETE_ARRAY_OPERATION = "DeleteArray";
    public static final String GET_CONTROLLER_LOG_OPERATION = "GetControllerLog";
    public static final String DELETE_TASK_OPERATION = "DeleteTask";
    public static final String GET_CONTROLLER_BASE_CODE_LOG_OPERATION = "GetControllerBasecodeLog";
    public static final String GET_FILE_OPERATION = "GetFile";
    public static final String GET_CONTROLLER_DIAGNOSTIC_DATA_OPERATION = "GetControllerDiagnosticDataLog";

    public static final String SET_ENCRYPTION_RECOVERY_OPERATION = "SetEncryptionRecoveryOptions";
    public static final String SET_ENCRYPTION_ACCOUNT_PASSWORD = "SetEncryptionAccountPassword";
    public static final String SET_ENCRYPTION_CONTROLLER_PASSWORD = "SetEncryptionControllerPassword";
    public static final String ENCRYPTION_LOGOUT = "LogoutEncryption";
    public static final String ENCRYPTION_LOGIN = "LoginEncryption";
    public static final String CLEAR_ENCRYPTION_CONFIGURATION = "ClearEncryptionConfiguration";
    public static final String SETUP_ENCRYPTION = "SetupEncryption";
    public static final String SET_CONNECTOR_FUNCTIONAL_MODE = "SetConnectorFunctionalMode";
    public static final String MAXCRYPTO_KEY_OPERATION = "SetEncryptionKey";

    public static final String SET_MASTER_KEY = "SetMasterKey";
    public static final String ADD_DRIVE_TO_MAXCACHE_POOL_OPERATION = "AddDriveToMaxCachePool";
    public static final String REMOVE_DRIVE_FROM_MAXCACHE_POOL_OPERATION = "RemoveDriveFromMaxCachePool";
    public static final String REDFISH_WEB_SERVER_LOGS = "GetWebServerLogs";
    public static final String CLEAR_DEVICE_ERROR_COUNTER_OPERATION = "ClearDeviceErrorCounters";
    public static final String GET_CONTROLLER_CONFIG_TEXT_LOG_OPERATION = "GetControllerConfigTextLog";
    public static final String EXECUTE_COMMAND = "ExecuteCommand";
    public static final String REFRESH_SED_SECURITY_STATUS = "RefreshSEDSecurityStatus";
    public static final String SETUP_SED_ENCRYPTION_OPERATION = "SetupSEDEncryption";
    public static final String SED_ENCRYPTION_CONTROLLER_PASSWORD_OPERATION = "SEDEncryptionAdapterPassword";
    public static final String SED_ENCRYPTION_UNLOCK_CONTROLLER_PASSWORD_OPERATION = "SEDEncryptionUnlockController";
    public static final String SED_ENCRYPTION_MASTER_KEY_CHANGE_OPERATION = "SEDEncryptionMasterKeyChange";
    public static final String SED_TAKING_OWNERSHIP_OPERATION = "TakeOwnership";
    public static final String SED_TAKING_OWNERSHIP_ALL_OPERATION = "SEDEncryptionTakeOwnershipALL";
    public static final String SED_REVERT_TO_OFS_OPERATION = "RevertDriveSEDEncryption";
    public static final String SED_IMPORT_FOREIGN_DRIVE_OPERATION = "ImportForeignDrive";
    public static final String SED_IMPORT_FORIEGN_DRIVE_ALL_OPERATION = "ImportForeignDriveALL";

    public static final String MAXCRYPTO_CHANGE_KEY_MANAGEMENT_MODE_OPERATION = "MaxCryptoChangeKeyManagementModeOperation";
    public static final String MAXCRYPTO_SET_LOCAL_KEY_CACHE_OPERATION = "SetLocalKeyCache";
    public static final String MAXCRYPTO_SET_PERSISTENT_KEY_CACHE_OPERATION = "SetPersistentKeyCache";
    public static final String MAXCRYPTO_LOGICAL_DRIVE_VOLATILE_KEY_OPERATION = "LogicalDriveVolatileKey";

    public static final String SPDM_OPERATION = "SPDMOperations";
    public static final String XLR_CONTROLLER_CONFIGURE_NVME_SLOT_OPERATION = "XLRSlotConfigure";

//Added for handling refresh sed security status at controller level
    public static final String CONTROLLER_REFRESH_SED_SECURITY_STATUS = "AdapterRefreshSEDSecurityStatus";
    public static final String MANAGE_SPLIT_MIRROR_BACKUP_OPERATION = "ManageSplitMirrorBackup";
    public static final String CONSOLIDATE_SPACE_OPERATION = "ConsolidateSpace";
    public static final String CONVERT_ENCRYPTION_DATA = "ConvertEncryptionData";
    public static final String DECODE_ENCRYPTION = "DecodeEncryption";
    public static final String RESET_ENCRYPTION_KEY = "ResetEncryptionKey";
    public static final String IMPORT_FOREIGN_SED_ARRAY = "ImportForeignArray";



    //System Setting Events

    public static final String MODIFY_OPERATION ="Modify";
    public static final String LOCATE_OPERATION = "Locate";
    public static final String VERIFY_OPERATION = "Verify";
    public static final String INITIALIZE_OPERATION = "Initialize";
    public static final String FORCE_ONLINE_OPERATION = "ForceOnline";
    public static final String CRYPTO_ERASE_VOLUME = "CryptoErase";
    public static final String FORCE_OFFLINE_OPERATION = "ForceOffline";
    public static final String START_TASK_OPERATION = "StartTask";
    public static final String UNINITIALIZE_OPERATION = "Uninitialize";

    public static final String CREATE_JBOD_OPERATION = "CreateJBOD";
    public static final String DELETE_JBOD_OPERATION = "DeleteJBOD";
    public static final String SECURE_ERASE_OPERATION = "SecureErase";
    public static final String UPGRADE_MICROCODE_OPERATION ="UpgradeMicrocode";
    public static final String ASSIGN_HOT_SPARE_TO_ARRAY_OPERATION = "AssignHotSpareToArrays";
    public static final String ASSIGN_HOT_SPARE_OPERATION = "AssignHotSpare";
    public static final String ENABLE_ERASED_DRIVE_OPERATION = "EnableErasedDrive";
    public static final String GET_SMART_STATS_OPERATION ="GetSmartStats";
    public static final String GET_SMART_STATS_SINGLE_DRIVE_OPERATION ="GetSmartStatistics";



    //physical drive constants
    public static final boolean VERIFY_ACTION = false;
    public static final boolean VERIFY_WITH_FIX_ACTION = true;
    public static final int HARD_DRIVE_CACHE_MODE_WRITE_BACK= 0;
    public static final int HARD_DRIVE_CACHE_MODE_WRITE_THROUGH= 1;
    public static final int HARD_DRIVE_CACHE_MODE_NOT_AVAILABLE= 2;
    public static final int HARD_DRIVE_CACHE_MODE_NOT_SUPPORTED = 3;
    public static final int HARD_DRIVE_CACHE_MODE_UNKNOWN= 4;

    /**
     * Same text as SUCCESS_STRING, and the next line matches STATUS_FAILED. A response read at run
     * time is a new String object, so compare it with equals(); == only matches the same instance.
     */
    public static final String REDFISH_CLIENT_RESPONSE_SUCCESS="Success";
    public static final String REDFISH_CLIENT_RESPONSE_FAILED="Failed";
}
