package com.ibm.sysmgt.raidmgr.util;

/**
 * String and integer constants for MaxView UI labels, help keys, cache states,
 * drive status, logging levels and backplane connector values.
 */
public interface MaxViewConstants
{	


    /**
     * Interface fields are implicitly public, static and final. Because each one is initialised
     * from a literal, it is a compile-time constant and is copied into every class that uses it.
     * Changing a value therefore means recompiling those classes, not just this file.
     */
    public static final String MAXVIEW_COALESCED_STRING = "Coalesced";

    /**
     * These are help topic keys, not display text. They must stay character-for-character equal to
     * the key they are paired with.
     */
    public static final String MAXVIEW_STAND_ALONE_MODE_GENERAL_TAB_HELP_STRING =  "StandAloneSystemSettings-Smart-1";

    public static final String MAXVIEW_NOTIFICATION_AGENT_TAB_HELP_STRING = "NotificationDialog-agentSettingTab";

    public static final String MAXVIEW_NOTIFICATION_SMTP_TAB_HELP_STRING = "NotificationDialog-smtpTab";

    public static final String MAXVIEW_NOTIFICATION_EMAIL_TAB_HELP_STRING = "NotificationDialog-emailTab";

    public static final String MAXVIEW_NOTIFICATION_WEB_TAB_HELP_STRING = "NotificationDialog-webTab-Smart";

    public static final String MAXVIEW_ADMINISTRATOR_STRING = "Administrator";

    public static final String MAXVIEW_GENERAL_STRING = "General";

    public static final String MAXVIEW_SMTP_STRING = "SMTP";

    public static final String MAXVIEW_EMAIL_STRING = "Email";

    public static final String MAXVIEW_WEB_SETTINGS_TAB_STRING = "Web Server";

    public static final String MAXVIEW_AGENT_SETTINGS_TAB_STRING = "Agent";

    public static final String MAXVIEW_FLASH_ACTIVE_ROM_STRING = "Flash Active ROM";

    public static final String MAXVIEW_FLASH_BACKUP_ROM_STRING = "Flash Backup ROM";

    public static final String MAXVIEW_FLASH_ACTIVE_AND_BACKUP_ROM_STRING = "Flash Active and Backup ROM";

    public static final String MAXVIEW_MANUFACTURER_STRING = "Manufacturer";

    public static final String MAXVIEW_CPLD_STRING = "CPLD";

    /**
     * The hex prefix is part of the label text, so any equals() check against these option strings
     * must include it.
     */
    public static final String MAXVIEW_MICROCODE_DATA_ONLY_STRING = "04h - Microcode Data Only";

    public static final String MAXVIEW_MICROCODE_OFFSETS_ACTIVATE_STRING = "06h - Microcode with Offsets and Activate";

    public static final String MAXVIEW_MICROCODE_OFFSETS_SAVE_ACTIVATE_STRING = "07h - Microcode with Offsets, Save and Activate";

    public static final String MAXVIEW_MICROCODE_OFFSETS_SAVE_DEFER_ACTIVATE_STRING = "0Eh - Microcode with Offsets, Save and Defer Activate";

    public static final String MAXVIEW_DEFERRED_MICROCODE_STRING = "0Fh - Activate Deferred Microcode";

    public static final String MAXVIEW_FIRMWARE_FLASH_OPTIONS_STRING = "Firmware flashing options";

    /**
     * The leading dot is part of the value, so endsWith works on file names. For example,
     * "fw.rom".endsWith(".rom") is true, while "from".endsWith(".rom") is false.
     */
    public static final String MAXVIEW_FIRMWARE_FORMAT_ROM_STRING = ".rom";

    public static final String MAXVIEW_FIRMWARE_FORMAT_UFI_STRING = ".ufi";

    public static final String MAXVIEW_REFLASH_STRING = "Reflash";

    public static final String MAXVIEW_DOWNGRADE_STRING = "Downgrade";

    public static final String MAXVIEW_UPGRADE_STRING = "Upgrade";

    public static final String MAXVIEW_TOGGLE_IMAGE_STRING = "Toggle Image";

    public static final String MAXVIEW_OFA_SOFT_RESET_STRING = "OFA Reset";

    public static final String MAXVIEW_SOFT_RESET_STRING = "Soft Reset";

    public static final String MAXVIEW_CRITICAL_STRING = "Critical";

    public static final String MAXVIEW_SMIS_STRING = "SMI-S";

    public static final String MAXVIEW_SCHEDULE_VERIFY_LD_STRING = "Schedule Verify Logical Device";

    /**
     * Schedule frequencies. "Once" appears further down.
     */
    public static final String MAXVIEW_DAILY_STRING = "Daily";

    public static final String MAXVIEW_WEEKLY_STRING = "Weekly";

    public static final String MAXVIEW_MONTHLY_STRING = "Monthly";

    /**
     * The short forms "Global" and "Dedicated" follow as separate constants.
     */
    public static final String MAXVIEW_GLOBAL_SPARE_STRING = "Global spare";

    public static final String MAXVIEsW_DEDICATED_SPARE_STRING = "Dedicated spare";

    public static final String MAXVIEW_GLOBAL_STRING = "Global";

    public static final String MAXVIEW_DEDICATED_STRING = "Dedicated";

    public static final String MAXVIEW_SCSI_STRING = "SCSI";

    public static final String MAXVIEW_ATA_STRING = "CN";

    public static final String MAXVIEW_CONNECTOR_STRING = "ATA";

    /**
     * The value ends with a space. An equals() check against a trimmed copy will not match.
     */
    public static final String MAXVIEW_DIRECT_ATTACHED_STRING = "Direct Attached ";

    public static final String MAXVIEW_RPM_STRING = "RPM";

    public static final String MAXVIEW_SED_STRING = "SED";

    public static final String MAXVIEW_INVALID_STRING = "Invalid";

    public static final String MAXVIEW_BUS_STRING = "BUS";

    /**
     * This text is identical to PHYSICAL_DEVICE_STATUS_FAILED_DUE_TO_PSA. Changing one without the
     * other makes them stop matching each other.
     */
    public static final String MAXVIEW_FAILED_DUE_TO_PSA_STRING = "Failed Due To Psa";

    /**
     * This unit label goes after a timing value. One unit is 10 microseconds, so a value of 250
     * means 2.5 ms.
     */
    public static final String MAXVIEW_HUNDREDTH_OF_MILLI_SECOND_STRING = "(100ths of milliseconds)";

    public static final String MAXVIEW_AUTO_REPLACE_STRING = "Auto Replace";

    public static final String MAXVIEW_UN_ASSIGN_STRING = "Un-Assign";

    public static final String MAXVIEW_POOLED_STRING = "Pooled";

    public static final String MAXVIEW_SPARE_TYPE_STRING = "Spare Type";

    public static final String MAXVIEW_SUMMARY_STRING = "Summary";

    /**
     * The bracketed part is part of the value, so a match needs the whole string.
     */
    public static final String MAXVIEW_DISABLED_TEMPORARY_WRITE_THROUGH_STRING = "Disabled (temporary write-through)";

    public static final String MAXVIEW_EXPAND_STRING = "Expand";

    /**
     * The bracketed part is part of the value, so a match needs the whole string.
     */
    public static final String MAXVIEW_ENABLED_WRITE_BACK_WITH_AFM_STRING = "Enabled (Write Back when protected by AFM-700/700LP)";

    public static final String MAXVIEW_VERIFY_LOGICAL_DEVICE_STRING = "Verify Logical Device";

    public static final String MAXVIEW_VERIFY_WITH_FIX_LOGICAL_DEVICE_STRING = "Verify with Fix Logical Device";

    public static final String MAXVIEW_TO_AN_EXISTING_ARRAY_STRING = "To an existing array";

    /**
     * Progress states of a task: queued, then in progress, then completed.
     */
    public static final String MAXVIEW_QUEUED_STRING = "Queued";

    public static final String MAXVIEW_IN_PROGRESS_STRING = "In Progress";

    public static final String MAXVIEW_COMPLETED_STRING = "Completed";

    public static final String MAXVIEW_EXPANDED_STRING = "Expanded";

    public static final String MAXVIEW_COMPACTED_STRING = "Compacted";

    public static final String MAXVIEW_COMPACTING_STRING = "Compacting";

    public static final String MAXVIEW_CLEAN_STRING = "Clean";

    public static final String MAXVIEW_REQUESTED_STRING = "Requested";

    public static final String MAXVIEW_ESTABLISHED_A_CONNECTION_STRING = "Established a connection";

    public static final String MAXVIEW_STORAGE_MANAGER_STARTED_STRING = "maxView Storage Manager started";

    public static final String MAXVIEW_INFORMATION_STRING = "Information";

    /**
     * The standard URL for an empty browser page.
     */
    public static final String MAXVIEW_ABOUT_BLANK_STRING = "about:blank";

    public static final String MAXVIEW_STOP_STRING = "Stop";

    /**
     * No space between words, unlike the display labels in this file. Compare with "Verify
     * maxCache".
     */
    public static final String MAXVIEW_MAXCACHE_WRITE_CACHE_WITHOUT_SPACE_STRING = "maxCacheWriteCache";

    public static final String MAXVIEW_MAXCACHE_READ_CACHE_WITHOUT_SPACE_STRING = "maxCacheReadCache";

    public static final String MAXVIEW_GOOD_STRING = "Good";

    public static final String MAXVIEW_EMPTY_STRING = "Empty";

    public static final String MAXVIEW_VERIFY_WITH_FIX_MAXCACHE_STRING = "Verify with fix maxCache";

    public static final String MAXVIEW_VERIFY_MAXCACHE_STRING = "Verify maxCache";

    public static final String MAXVIEW_ONCE_STRING = "Once";

    public static final String MAXVIEW_COHERENCY_CHECK_STRING="Coherency Check";

    /**
     * Capital M. String.equals is case-sensitive, so this never matches the lower-case
     * "maxCache..." values.
     */
    public static final String MAXVIEW_MAXCACHE_WITH_M_AS_CAPITAL_STRING = "MaxCache";

    public static final String MAXVIEW_ALWAYS_STRING = "Always";

    public static final String MAXVIEW_RESTRICTED_STRING = "Restricted";

    /**
     * Lower case, which matches Boolean.toString(true). Boolean.parseBoolean ignores case either
     * way.
     */
    public static final String MAXVIEW_TRUE_LOWER_CASE_STRING = "true";

    public static final String MAXVIEW_UNRESTRICTED_STRING = "Unrestricted";

    /**
     * Lower case, which matches Boolean.toString(false).
     */
    public static final String MAXVIEW_FALSE_LOWER_CASE_STRING = "false";

    /**
     * Mixed case. An equals() check will not match "OK" or "ok".
     */
    public static final String MAXVIEW_OK_SMALL_K_STRING = "Ok";

    public static final String MAXVIEW_NVME_SMALL_E_STRING = "NVMe";


    /**
     * Encryption and key states follow. Each one is a separate exact string.
     */
    public static final String MAXVIEW_ENCRYPTED_OFF_STRING = "Encryption Off";

    public static final String MAXVIEW_KEY_WAIT_STRING = "Key Wait";

    public static final String MAXVIEW_REKEY_WAIT_STRING = "ReKey Wait";

    public static final String MAXVIEW_REKEY_RUNNING_STRING = "ReKey Running";

    public static final String MAXVIEW_ENCODE_WAITING_STRING = "Encode Waiting";

    public static final String MAXVIEW_ENCODE_RUNNING_STRING = "Encode Running";

    public static final String MAXVIEW_NO_LICENSE_STRING = "No License";

    public static final String MAXVIEW_BACKUP_IN_PROGRESS_STRING = "Backup In Progress";

    public static final String MAXVIEW_BACKUP_AND_SET_IN_PROGRESS_STRING = "Backup and Set In Progress";

    public static final String MAXVIEW_RESTORE_IN_PROGRESS_STRING = "Restore In Progress";

    public static final String MAXVIEW_REMOVE_IN_PROGRESS_STRING = "Remove In Progress";


    /**
     * Cache and LUN states follow. Each one is a separate exact string.
     */
    public static final String MAXVIEW_ENCRYPTION_DATA_KEYS_VOLATILE_STRING = "Encryption Data keys Volatile";

    public static final String MAXVIEW_LIMITED_STRING = "Limited";

    public static final String MAXVIEW_CACHE_LUN_OFFLINE_STRING = "Cache Lun Offline";

    public static final String MAXVIEW_PRIMARY_LUN_OFFLINE_STRING = "Primary Lun Offline";

    public static final String MAXVIEW_FLUSHING_STRING = "Flushing";

    public static final String MAXVIEW_CONFIGURING_STRING = "Configuring";

    public static final String MAXVIEW_PAIR_FAILED_AT_POWERUP_STRING = "Pair failed at powerup";

    /**
     * The in-progress and queued forms differ only in their last word, so check the full string.
     */
    public static final String MAXVIEW_RAPID_PARITY_INITIALIZATION_IN_PROGRESS_STRING = "Rapid Parity Initialization In Progress";

    public static final String MAXVIEW_RAPID_PARITY_INITIALIZATION_QUEUED_STRING = "Rapid Parity Initialization Queued";

    /**
     * Placeholder first entry of a drop-down list. It is not a selectable value.
     */
    public static final String MAXVIEW_SELECT_DROP_DOWN_STRING = "--- Select ---";

    public static final String MAXVIEW_VENDOR_STRING = "Vendor";

    public static final String MAXVIEW_MODEL_STRING = "Model";

    /**
     * Long and short forms of the same term. The next constant is the abbreviation.
     */
    public static final String MAXVIEW_WWN_FULL_STRING = "World Wide Name";

    public static final String MAXVIEW_WWN_STRING = "WWN";

    public static final String MAXVIEW_FIRMWARE_VERSION_STRING = "Firmware Version";

    public static final String MAXVIEW_RAID_LEVEL_STRING = "RAID Level";

    public static final String MAXVIEW_STATUS_STRING = "Status";

    public static final String MAXVIEW_INTERFACE_TYPE_STRING = "Interface Type";

    public static final String MAXVIEW_BLOCK_SIZE_STRING = "Block Size";

    public static final String MAXVIEW_SERIAL_NUMBER_STRING = "Serial Number";

    public static final String MAXVIEW_STRIPE_SIZE_STRING = "Stripe Size";

    public static final String MAXVIEW_DEVICE_TYPE_STRING = "Device Type";

    public static final String MAXVIEW_CONTROLLER_STRING = "Controller";

    public static final String MAXVIEW_LOGICAL_DEVICE_STRING = "Logical Device";

    public static final String MAXVIEW_PHYSICAL_DEVICE_STRING = "Physical Device";

    public static final String MAXVIEW_ENCLOSURE_STRING = "Enclosure";

    public static final String MAXVIEW_ENCLOSURE_ID_STRING = "Enclosure ID";

    public static final String MAXVIEW_DRIVE_LOCATION_STRING = "Drive Location";

    public static final String MAXVIEW_LOGICAL_DEVICE_NAME_STRING = "Logical Device Name";

    public static final String MAXVIEW_LOGICAL_DEVICE_ID_STRING = "Logical Device ID";

    public static final String MAXVIEW_CONTROLLER_NAME_STRING = "Controller Name";

    public static final String MAXVIEW_SYSTEM_NAME_STRING = "System Name";


    /**
     * Most cache states are short labels. A few (see below) are full sentences shown to the user
     * as they stand.
     */
    public static final String CACHE_STATE_DISABLED_ADG_ENABLER_MISSING = "Disabled Adg Enabler Missing";

    public static final String CACHE_STATE_DISABLED_BATTERY_WAS_HOT_REMOVED = "Disabled Battery Was Hot Removed";

    public static final String CACHE_STATE_DISABLED_CACHE_SIZE_MISMATCH = "Disabled Cache Size Mismatch";

    public static final String CACHE_STATE_DISABLED_EXPAND_IN_PROGRESS = "Disabled Expand In Progress";

    /**
     * The adjacent literals are joined at compile time, so this is still one constant string. It
     * is a full sentence for direct display, unlike the short "Disabled ..." labels around it.
     */
    public static final String CACHE_STATE_DISABLED_DIRTY_IBANEZ_CACHE = "The write cache is currently disabled. "
                                            + "Please restart the system and follow the boot-time prompts to re-enable the write cache on this controller.";

    public static final String CACHE_STATE_DISABLED_LOW_BATTERIES = "Disabled Low Batteries";

    public static final String CACHE_STATE_DISABLED_LOW_BATTERIES_ON_REDUNDANT_CONTROLLER = "Disabled Low Batteries On Redundant Controller";

    public static final String CACHE_STATE_DISABLED_LOW_RESOURCES = "Disabled Low Resources";

    public static final String CACHE_STATE_DISABLED_READ_ERROR = "Disabled Read Error";

    public static final String CACHE_STATE_DISABLED_REQUIRES_REBOOT = "Disabled Requires Reboot";

    /**
     * A full sentence rather than a label, even though the constant name suggests otherwise.
     */
    public static final String CACHE_STATE_DISABLED_RUN_ADU = "The cache is disabled for an unknown reason.";

    public static final String CACHE_STATE_DISABLED_SNAPSHOT_IN_PROGRESS = "Disabled Snapshot In Progress";

    public static final String CACHE_STATE_DISABLED_WRITE_ERROR = "Disabled Write Error";

    public static final String CACHE_STATE_DISABLED_WRONG_BOARD = "Disabled Wrong Board";

    public static final String CACHE_STATE_DISABLED_FLASHLIGHT_CAPACITOR_CHARGE_IS_LOW = "Disabled Flashlight Capacitor Charge Is Low";

    public static final String CACHE_STATE_DISABLED_FLASHLIGHT_CAPACITOR_NOT_ATTACHED = "Disabled Flashlight Capacitor Not Attached";

    public static final String CACHE_STATE_DISABLED_FLASHLIGHT_BACKUP_OPERATION_FAILED = "Disabled Flashlight Backup Operation Failed";

    public static final String CACHE_STATE_DISABLED_FLASHLIGHT_RESTORE_OPERATION_FAILED = "Disabled Flashlight Restore Operation Failed";

    public static final String CACHE_STATE_DISABLED_FLASHLIGHT_HARDWARE_FAILURE = "Disabled Flashlight Hardware Failure";

    public static final String CACHE_STATE_DISABLED_FLASHLIGHT_CAPACITOR_CHARGE_FAILED = "Disabled Flashlight Capacitor Charge Failed";




    public static final String CACHE_STATE_DISABLED_INCOMPATIBLE_CACHE_MODULE = "Disabled Incompatible Cache Module";

    public static final String CACHE_STATE_DISABLED_CHARGER_FAILED = "Disabled Charger Failed";

    public static final String CACHE_STATE_ERROR_POSSIBLE_DATA_LOSS_FROM_LOW_BATT = "The cache detected a possible data loss from low batteries.";

    /**
     * A full sentence rather than a label.
     */
    public static final String CACHE_STATE_ERROR_DETECTED_RUN_ADU = "An unknown cache error was detected.";

    /**
     * Joined at compile time into a single constant. The two spaces after each sentence are part
     * of the value, so an exact-match check needs them too.
     */
    public static final String CACHE_STATE_VALID_DATA_FOUND_IN_CACHE = "This controller had valid data stored in its battery backed write cache the last time it was reset or was powered up.  "
                                                                    +"This indicates that the system may not have been shut down gracefully.  The array controller has automatically written, "
                                                                    +"or has attempted to write, this data to the drives.  This message will continue to be displayed until the next reset or power-cycle of the array controller.";

    public static final String CACHE_STATE_DISABLED_MODULE_NOT_SUPPORTED_BY_FIRMWARE = "Disabled Module Not Supported By Firmware";

    public static final String CACHE_STATE_DISABLED_EXCESSIVE_ECC_ERRORS = "Disabled Excessive Ecc Errors";

    public static final String CACHE_STATE_DISABLED_EXCESSIVE_ECC_ERRORS_AT_POST = "Disabled Excessive Ecc Errors At Post";

    public static final String CACHE_STATE_DISABLED_ACCEL_BOARD_NOT_ATTACHED = "Disabled Accel Board Not Attached";

    public static final String CACHE_STATE_DISABLED_UNSUPPORTED_BATTERIES = "Disabled Unsupported Batteries";

    public static final String CACHE_STATE_DISABLED_NOT_ENOUGH_BATTERIES = "Disabled Not Enough Batteries";

    /**
     * A full sentence describing a degraded but still running module.
     */
    public static final String CACHE_STATE_DEGRADED_MODULE_RUNNING_AT_FAILSAFE_SPEED = "The cache module is degraded and operating at failsafe speed.";

    public static final String CACHE_STATE_DISABLED_CABLE_ERROR = "Disabled Cable Error";



    public static final String MAXVIEW_BACKGROUND_PARITY_INITIALIZATION_STRING = "Background Parity Initialization";

    public static final String MAXVIEW_SED_LOCKED_STRING = "SED Locked";

    public static final String MAXVIEW_THOR_STRING =  "THOR";

    public static final String MAXVIEW_EXCAL_STRING =  "XCAL";

    public static final String MAXVIEW_BIOS_STRING = "BIOS";

    /**
     * Discovery protocol labels. Compare with BP_FOUND_CONNECTOR_PROTOCOL_VPP and _DIRECT_ATTACH
     * below.
     */
    public static final String MAXVIEW_DISCOVERY_PROTOCOL_UBM_PCIE_STRING = "UBM PCIe";

    public static final String MAXVIEW_DISCOVERY_PROTOCOL_DIRECT_ATTACH_STRING = "Direct-Attached Cable";

    public static final String MAXVIEW_DISCOVERY_PROTOCOL_VPP_STRING = "VPP";


    /**
     * Drive status text for a drive the OS cannot see. It differs from the next constant only in
     * the reason given.
     */
    public static final String DRIVE_UNSUPPORTED_FOR_RAID_NOT_EXPOSED_TO_OS =  "Unsupported for RAID Configuration, Not Exposed to OS";

    public static final String DRIVE_HBA_NOT_EXPOSED_TO_OS =  "HBA Drive, Not Exposed to OS";

    /* Physical device status strings.
     * */

    public static final String PHYSICAL_DEVICE_STATUS_QUEUED_FOR_ERASE = "Queued For Erase";

    public static final String PHYSICAL_DEVICE_STATUS_ERASE_IN_PROGRESS = "Erase In Progress";

    public static final String PHYSICAL_DEVICE_STATUS_ERASE_COMPLETED =  "Erase Completed";

    /**
     * Same text as MAXVIEW_FAILED_DUE_TO_PSA.
     */
    public static final String PHYSICAL_DEVICE_STATUS_FAILED_DUE_TO_PSA = "Failed Due To Psa";

    public static final String PHYSICAL_DEVICE_STATUS_SIZE_NOT_VALID = "Size Not Valid";


    /**
     * Label for a setting left as it was.
     */
    public static final String MAXVIEW_UNCHANGED_STRING = "Unchanged";


    /**
     * Logging levels grow by one severity per step, from 0 (off) to 6 (trace and everything above
     * it). For example, level 3 covers warn, error and fatal. A new level would have to keep this
     * order and the 0 to 6 range.
     */
    public static final int MAXVIEW_LOGGING_OFF = 0;

    public static final int MAXVIEW_LOGGING_FATAL = 1;

    public static final int MAXVIEW_LOGGING_ERROR_FATAL = 2;

    public static final int MAXVIEW_LOGGING_WARN_ERROR_FATAL = 3;

    public static final int MAXVIEW_LOGGING_INFO_WARN_ERROR_FATAL = 4;

    public static final int MAXVIEW_LOGGING_DEBUG_INFO_WARN_ERROR_FATAL = 5;

    public static final int MAXVIEW_LOGGING_TRACE_DEBUG_INFO_WARN_ERROR_FATAL = 6;


    /**
     * Summary sentence for a whole system. The single-drive qualification states follow.
     */
    public static final String MAXVIEW_HAS_LOGICAL_DEVICE_WITH_SED_QUAL_STATUS_STRING = "One or more logical drives undergoing or failed SED Qualification";

    /**
     * Per-device SED qualification states. Keep them distinct from MAXVIEW_SED_LOCKED_STRING.
     */
    public static final String MAXVIEW_SED_QUAL_FAILED_STRING  =  "SED Qual Failed";

    public static final String MAXVIEW_SED_QUAL_IN_PROGRESS_STRING = "SED Qual In Progress";

    public static final String MAXVIEW_FAILED_LOCKING_ENABLED_STRING = "Failed Locking Enabled";

    public static final String MAXVIEW_FAILED_RANGE_LENGTH_SET_STRING =  "Failed Range Length Set";

    /**
     * Filter choices. The first covers every SED, the second only those that are locked.
     */
    public static final String MAXVIEW_ALL_SED_STRING  = "All SEDs";

    public static final String MAXVIEW_LOCKED_SED_ONLY_STRING = "Locked SEDs Only";


    /* Backplane connector protocol values.
     */

    public static final int BP_FOUND_CONNECTOR_PROTOCOL_NO_MANAGEMENT = 0; /** The backplane is present but no management I/O supported */
    /**
     * Backplane protocol codes run contiguously from 0 to 12, and each value must stay distinct. 0
     * means a backplane is present without management I/O, while 8 means no backplane was found. 9
     * is used when connectors report different types.
     */
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_DIRECT_SGPIO = 1;/** The backplane is connected to the controller using SGPIO wires entirely.*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_SGPIO_OVER_SMP = 2; /** The backplane is connected to the expander using SGPIO wires. The expander is connected to the controller using SAS wires. The controller will use SMP to the expander.*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_SES_OVER_STP_ATAPI = 3; /** The backplane is SES over STP/ATAPI*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_I2C_HPE_SMART_CARRIER = 4; /** Smart carrier backplane (uses SCSI over I2C)*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_I2C_HPE_SPADE_BACKPLANE = 5; /** Spade backplane (uses SCSI over I2C)*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_I2C_HPE_UBM_BACKPLANE = 6; /** UBM backplane (uses SES over I2C)*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_I2C_HPE_UBM_TYPE1_BACKPLANE = 7; /** UBM Type 1 backplane (uses SCSI over I2C)*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_NOT_CONNECTED = 8; /** No backplane found*/;
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_MIXED = 9; /** If there are multiple connectors that have different backplane types.*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_VPP = 10; /** This Connector is VPP*/
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_DIRECT_ATTACH = 11; /** This Connector is not attached to a backplane or VPP.*/

    /**
     * 12 follows the last named protocol (11) and stands for any code outside the named ones.
     */
    public static final int BP_FOUND_CONNECTOR_PROTOCOL_UNKNOWN = 12;

    /* Direct Attach target count */
    public static final int DIRECT_ATTACH_TARGET_COUNT_1  = 1;

    /**
     * Each target count constant holds the count itself, for example DIRECT_ATTACH_TARGET_COUNT_4
     * == 4. The known counts are 1, 2, 4 and 8.
     */
    public static final int DIRECT_ATTACH_TARGET_COUNT_2 = 2;

    public static final int DIRECT_ATTACH_TARGET_COUNT_4 = 4;

    public static final int DIRECT_ATTACH_TARGET_COUNT_8 = 8;

    /**
     * 0xFF is 255, far above every real count, so it cannot be mistaken for one.
     */
    public static final int DIRECT_ATTACH_TARGET_COUNT_UNKNOWN  = 0xFF;


    // Language names
    public static final String MAXVIEW_ENGLISH_STRING = "English";
    /**
     * Language names are written in English, not in the language they name.
     */
    public static final String MAXVIEW_GERMAN_STRING = "German";
    public static final String MAXVIEW_JAPANESE_STRING = "Japanese";
    public static final String MAXVIEW_CHINESE_STRING = "Chinese";
}
