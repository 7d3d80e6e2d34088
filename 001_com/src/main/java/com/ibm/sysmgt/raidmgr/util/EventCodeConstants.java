/*
 * Holds only public static final int constants: seven event-type numbers and a much larger set of
 * event codes, laid out in blocks by the area each heading comment names (global, controller,
 * logical, physical, MaxCrypto, ARC, backplane, NVMe). There are no methods and no state; other
 * code refers to the names. Each field is a compile-time constant, so Java copies its value into
 * every class that uses it when that class is compiled, and a changed value reaches those classes
 * only after they are recompiled. Several names share one value, as noted where they occur, so
 * code that matches a received number cannot tell those names apart.
 */
package com.ibm.sysmgt.raidmgr.util;

/**
 * This define all the constants used in the messaging. They are grouped
 * based on the functional areas
 */
public class EventCodeConstants
{
    // These are all the possible event types for NRM
    public static final int NRM_FATAL_EVENT               = 1;
    /**
     * The event-type values run 1 through 7 with no gaps, and each is distinct, so a type can be
     * checked with a switch or a simple range test; they are a separate numbering from the event
     * codes below, which start at 10.
     */
    public static final int NRM_WARNING_EVENT             = 2;
    public static final int NRM_INFORMATION_EVENT         = 3;
    public static final int NRM_PROGRESS_EVENT            = 4;
    public static final int NRM_PROGRESS_PERIODIC         = 5;
    public static final int NRM_REFRESH_EVENT             = 6;
    public static final int NRM_FW_SPECIFIC_EVENT         = 7;

    //Global Event
    public static final int CONNECTION_ESTABLISHED_EVENT_CODE = 10;
    /**
     * Global codes are plain decimal 10 through 22 without gaps; every hex code further down is at
     * least 0xCF, which is 207, so none of these small codes equals a controller, logical or
     * physical code.
     */
    public static final int CONNECTION_REMOVED_EVENT_CODE = 11;
    public static final int SYSTEM_REFRESH_EVENT_CODE = 12;
    public static final int CONTROLLER_FIRMWARE_UPGRADE_EVENT_CODE = 13;
    public static final int ENCLOSURE_FIRMWARE_UPGRADE_EVENT_CODE = 14;
    public static final int DRIVE_FIRMWARE_UPGRADE_EVENT_CODE = 15;
    public static final int CONTROLLER_RESCAN_EVENT_CODE = 16;
    public static final int SYSTEM_PROPERTY_CHANGE_EVENT_CODE = 17;
    public static final int CRYPTO_ERASE_FAILED_EVENT_CODE = 18;
    public static final int DISABLE_MAXCACHE_WRITE_CACHE_FAILED_EVENT_CODE = 19;
    public static final int EVENT_REFRESH_CONFIG_EVENT_CODE = 20;
    public static final int TASK_ADDED_OR_DELETED_EVENT_CODE = 21;

    //API event
    public static final int REDFISH_RECONNECTED_EVENT_CODE = 22;

    //Controller Event
    // Property
    public static final int ADVANCED_STATISTIC_EVENT_CODE = 0x000000000000032D;
    /**
     * Equals 0x353, which is 851, the same value as VERIFY_WRITE_SETTING_EVENT_CODE; a switch over
     * event codes cannot list both as case labels, since Java rejects duplicate case constants.
     */
    public static final int SMART_CONTROLLER_LOCATE_EVENT_CODE = 0x0000000000000353; 

    // Action
    public static final int CONTROLLER_ADDED_EVENT_CODE	= 0x000000000000000000CF;

    /**
     * Leading zeros in these hex literals change neither value nor type, so 0x00000000000000033B
     * is just 0x33B, that is 827, and the controller-added code above is 0xCF, that is 207.
     */
    public static final int REBUILD_PRIORITY_EVENT_CODE = 0x00000000000000033B;
    public static final int EXPAND_PRIORITY_EVENT_CODE = 0x00000000000000033A;
    /**
     * Shares 0x330 with RAID_CONSISTENCY_CHECK_EVENT_CODE, so an incoming 0x330 matches both
     * names.
     */
    public static final int CONSISTENCY_CHECK_PRIORITY_EVENT_CODE = 0x0000000000000330;
    public static final int CONSISTENCY_CHECK_DELAY_EVENT_CODE = 0x0000000000000343;
    public static final int PARALLEL_CONSISTENCY_CHECK_EVENT_CODE = 0x0000000000000345;
    public static final int INCONSISTENCY_REPAIR_POLICY_EVENT_CODE = 0x0000000000000341;
    public static final int CONSISTENCT_CHECK_INCONSISTENCY_NOTIFY_EVENT_CODE = 0x0000000000000340;
    public static final int SPARE_ACTIVATION_MODE_EVENT_CODE = 0x0000000000000352;
    /**
     * From here the controller block interleaves values in the 0x33x to 0x35x range with values in
     * the 0x2Bxx range, so code that needs every controller code cannot rely on one contiguous
     * range.
     */
    public static final int SANITIZE_LOCK_EVENT_CODE = 0x0000000000002B71;
    public static final int QUEUE_DEPTH_EVENT_CODE = 0x000000000000033C;
    public static final int MONITOR_PERFORMANCE_DELAY_EVENT_CODE = 0x000000000000033E;
    public static final int ELEVATOR_SORT_EVENT_CODE = 0x0000000000000339;
    public static final int DEGRADED_MODE_PERFORMANCE_OPTIMIZATION_EVENT_CODE = 0x000000000000033F;
    public static final int LATENCY_EVENT_CODE = 0x0000000000000342;
    public static final int READ_CACHE_RATIO_EVENT_CODE = 0x0000000000000347;
    public static final int WRITE_CACHE_RATIO_EVENT_CODE = 0x0000000000000348;
    public static final int WRITE_CACHE_BYPASS_THRESHOLD_EVENT_CODE = 0x0000000000002B5C;
    public static final int NO_BATTERY_WRITE_CACHE_EVENT_CODE = 0x0000000000000349;
    public static final int WAIT_FOR_CACHE_ROOM_EVENT_CODE = 0x0000000000000346;
    public static final int WRITE_CACHE_CONFIGURED_DRIVES_EVENT_CODE = 0x0000000000002B7B;
    public static final int WRITE_CACHE_UNCONFIGURED_DRIVES_EVENT_CODE = 0x0000000000002B7C;
    public static final int WRITE_CACHE_HBA_DRIVES_EVENT_CODE = 0x0000000000002B7D;
    public static final int POWER_MODE_EVENT_CODE = 0x0000000000000358;
    public static final int SURVIVAL_MODE_EVENT_CODE = 0x0000000000000359;
    public static final int ALL_CONNECTOR_MODE_EVENT_CODE = 0x0000000000000328; 
    public static final int CONNECTOR_MODE_EVENT_CODE = 0x000000000000034B; 
    public static final int BOOT_CONTROLLER_SETTING_EVENT_CODE = 0x000000000000034C;
    public static final int POST_PROMPT_TIMEOUT_EVENT_CODE	= 0x0000000000000338;
    public static final int OOB_INTERFACE_EVENT_CODE = 0x0000000000002B89;
    public static final int MCTP_SMBUS_DEVICE_TYPE_EVENT_CODE = 0x0000000000002B8A;
    public static final int MCTP_SMBUS_CHANNEL_EVENT_CODE = 0x0000000000002B8B;
    public static final int MCTP_STATIC_EID_USAGE_EVENT_CODE = 0x0000000000002B8C;
    public static final int MCTP_VDM_DISCOVERY_NOTIFY_EVENT_CODE = 0x0000000000002B8D;
    public static final int I2C_CLOCK_SPEED_EVENT_CODE = 0x0000000000002B6B;
    public static final int I2C_CLOCK_STRETCHING_STATUS_EVENT_CODE = 0x0000000000002B6C;
    public static final int I2C_ADDRESS_EVENT_CODE = 0x0000000000000355;
    
    /**
     * The connector codes 0x4075 to 0x407B skip 0x4077 and 0x4078, so they are not a contiguous
     * run; the three rate names also lack the _EVENT_CODE suffix.
     */
    public static final int CONNECTOR_CURRENT_BACKPLANE_DISCOVERY_PROTOCOL_EVENT_CODE = 0x0000000000004075;
    public static final int CONNECTOR_PENDING_BACKPLANE_DISCOVERY_PROTOCOL_EVENT_CODE = 0x0000000000004076;
    public static final int CONNECTOR_MAXIMUM_PHY_LINK_RATE_CHANGED = 0x0000000000004079;
    public static final int CONNECTOR_MAXIMUM_PCIE_DATA_RATE_CHANGED = 0x000000000000407A;
    public static final int CONNECTOR_PENDING_MAXIMUM_PCIE_DATA_RATE_CHANGED = 0x000000000000407B;
 
    /**
     * 0xFF is 255, far below the 0x2B8E run that follows, so order in the file does not follow
     * numeric order.
     */
    public static final int RECOVER_CACHE_MODULE_EVENT_CODE = 0x00000000000000FF;  

    /**
     * From 0x2B8E through 0x2BA0 the codes rise by one per name, except for the repeated 0x2B98
     * noted below; the run then jumps to 0x2BAB and 0x2BAC.
     */
    public static final int CONTROLLER_EXPANDER_MINIMUM_SCAN_DURATION_EVENT_CODE    = 0x0000000000002B8E;
    public static final int CONTROLLER_SED_ENCRYPTION_EVENT_CODE                    = 0x0000000000002B8F;
    public static final int CONTROLLER_SED_ENCRYPTION_STATUS_EVENT_CODE             = 0x0000000000002B90;
    public static final int CONTROLLER_SED_ENCRYPTION_OPERATIONAL_STATUS_EVENT_CODE = 0x0000000000002B91;
    public static final int CONTROLLER_SED_ENCRYPTION_MODE_EVENT_CODE               = 0x0000000000002B92;
    public static final int CONTROLLER_SED_ENCRYPTION_ADAPTER_PASSWORD_STATUS_EVENT_CODE = 0x0000000000002B93;
    public static final int CONTROLLER_SED_ENCRYPTION_ADAPTER_PASSWORD_ATTEMPTS_EVENT_CODE = 0x0000000000002B94;
    public static final int CONTROLLER_SED_ENCRYPTION_MASTER_KEY_IDENTIFIER_CHANGE_EVENT_CODE 
                                                                                    = 0x0000000000002B95;
    public static final int CONTROLLER_MAXIMUM_READ_REQUEST_SIZE_EVENT_CODE         = 0x0000000000002B96;
    public static final int CONTROLLER_PERSISTENT_EVENT_LOG_POLICY_EVENT_CODE       = 0x0000000000002B97;
    public static final int MAXCRYPTO_RESCAN_KEYS_EVENT_CODE                        = 0x0000000000002B98;
    /**
     * Same value 0x2B98 as MAXCRYPTO_RESCAN_KEYS_EVENT_CODE, so a handler keyed by value sees one
     * code for both; the next name, 0x2B99, continues the count from there.
     */
    public static final int MAXCRYPTO_SET_PERSISTENT_KEY_CACHE_EVENT_CODE           = 0x0000000000002B98;
    public static final int CONTROLLER_KEY_CACHE_RETRY_INTERVAL_CHANGED             = 0x0000000000002B99;
    public static final int CONTROLLER_KEY_CACHE_RETRY_ATTEMPTS_CHANGED             = 0x0000000000002B9A;
    public static final int MAXCRYPTO_SET_LOCAL_KEY_CACHE_EVENT_CODE                = 0x0000000000002B9B;
    public static final int MAXCRYPTO_CHANGE_KEY_MANAGEMENT_MODE_EVENT_CODE         = 0x0000000000002B9C;
    public static final int CONTROLLER_UEFI_HEALTH_REPORTING_MODE_EVENT_CODE        = 0x0000000000002B9D;
    public static final int CONTROLLER_GREEN_BACKUP_TEMPERATURE_EXCEED_THRESHOLD_EVENT_CODE = 0x0000000000002B9E;
    public static final int CONTROLLER_GREEN_BACKUP_TEMPERATURE_NORMAL_EVENT_CODE   = 0x0000000000002B9F;
    public static final int CONTROLLER_GREEN_BACKUP_TEMPERATURE_CHANGED_EVENT_CODE  = 0x0000000000002BA0;
    public static final int CONTROLLER_SPDM_SLOT_CERTIFICATE_MODIFIED_EVENT_CODE    = 0x0000000000002BAB;
    public static final int CONTROLLER_SPINDOWN_SPARES_POLICY_CHANGED               = 0x0000000000002BAC;

    /**
     * These controller-wide settings use 0x320, 0x329 through 0x32C, and then 0x3A0 and 0x3A1.
     */
    public static final int ALARM_EVENT_CODE = 0x000000000000032B;
    public static final int GLOBAL_TASK_PRIORITY_EVENT_CODE = 0x000000000000032A;
    public static final int PERFORMANCE_MODE_EVENT_CODE = 0x0000000000000320;
    public static final int NCQ_EVENT_CODE = 0x000000000000032C;
    public static final int GLOBAL_DRIVE_WRITE_CACHE_POLICY_EVENT_CODE = 0x00000000000003A0;
    public static final int GLOBAL_MAX_SAS_PHY_LINK_RATE_EVENT_CODE = 0x00000000000003A1;
    public static final int AUTOMATIC_FAIL_OVER_EVENT_CODE = 0x0000000000000329;

    /**
     * The copy-back pair uses consecutive values 0x2F1 and 0x2F2, next to
     * MAXCACHE_FLUSH_AND_FETCH_RATE_EVENT_CODE at 0x2F0 further down.
     */
    public static final int COPY_BACK_ENABLED_EVENT_CODE = 0x00000000000002F1;
    public static final int COPY_BACK_DISABLED_EVENT_CODE = 0x00000000000002F2;
    public static final int PRESERVE_CACHE_EVENT_CODE = 0x0000000000000333;	
    /**
     * 0x330 again, identical to CONSISTENCY_CHECK_PRIORITY_EVENT_CODE above.
     */
    public static final int RAID_CONSISTENCY_CHECK_EVENT_CODE
    = 0x0000000000000330;	
    public static final int CONSISTENCY_CHECK_PERIOD_EVENT_CODE
    = 0x0000000000000331;
    public static final int SPIN_UP_LIMIT_INTERNAL_EVENT_CODE
    = 0x0000000000000332;	
    /**
     * Internal and external spin-up limits share 0x332, so a received code alone cannot say which
     * limit changed.
     */
    public static final int SPIN_UP_LIMIT_EXTERNAL_EVENT_CODE
    = 0x0000000000000332;
    public static final int STAY_AWAKE_PERIOD_EVENT_CODE
    = 0x000000000000032E;	
    /**
     * START, STOP and DAYS all carry 0x32F, one value for three names, while the base stay-awake
     * period code just above is 0x32E.
     */
    public static final int STAY_AWAKE_PERIOD_START_EVENT_CODE
    = 0x000000000000032F;	
    public static final int STAY_AWAKE_PERIOD_STOP_EVENT_CODE
    = 0x000000000000032F;	
    public static final int STAY_AWAKE_DAYS_EVENT_CODE
    = 0x000000000000032F;
    /**
     * 0x395, shared with PHYSICAL_DRIVE_WRITE_CACHE_EVENT_CODE in the physical device block.
     */
    public static final int DRIVE_WRITE_CACHE_POLICY_EVENT_CODE
    = 0x0000000000000395;	
    /**
     * 0x353, shared with SMART_CONTROLLER_LOCATE_EVENT_CODE.
     */
    public static final int VERIFY_WRITE_SETTING_EVENT_CODE
    = 0x0000000000000353;
    public static final int ARRAY_SSD_IO_BYPASS_EVENT_CODE
    = 0x0000000000003AA3;
    
    //Logical Event
    // Array 
    public static final int ARRAY_STATUS_EVENT_CODE = 0x00000000000003BB;

    /**
     * The logical block mixes values in the 0x39x to 0x3Cx range with 0x172 and values from 0x2F59
     * to 0x2F6A, so a range test cannot pick out logical codes.
     */
    public static final int LOGICAL_DEVICE_NAME_EVENT_CODE = 0x0000000000000397;	
    public static final int LOGICAL_MAXCACHE_WRITE_CACHE_POLICY_EVENT_CODE = 0x0000000000000172;	
    public static final int LOGICAL_BOOT_TYPE_EVENT_CODE = 0x00000000000003B9;	
    public static final int LOGICAL_REKEY_EVENT_CODE = 0x00000000000003BF; 
    public static final int LOGICAL_ENCRYPTION_MIGRATION_DETECTED_EVENT_CODE = 0x00000000000003C4;
    public static final int LOGICAL_ENCODE_WITHOUT_PRESERVE_EVENT_CODE = 0x0000000000002F59;
    public static final int LOGICAL_CONTROLLER_CACHING_EVENT_CODE = 0x00000000000003A3; 
    public static final int LOGICAL_ACCLERATION_METHOD_EVENT_CODE = 0x00000000000003A4; 
    /**
     * The volatile-key codes are three consecutive values, 0x2F68 to 0x2F6A;
     * LOGICAL_CONSISTENCY_CHECK_STATUS_EVENT_CODE takes 0x2F67 just before them and
     * DELETE_LOGICAL_DEVICE_FAILED_WITH_PARTITION_EVENT_CODE takes 0x2F66.
     */
    public static final int LOGICAL_VOLATILE_KEY_STATUS_EVENT_CODE = 0x000000000000000000002F68;
    public static final int LOGICAL_VOLATILE_KEY_CONFIGURATION_CHANGE_EVENT_CODE = 0x000000000000000000002F69;
    public static final int LOGICAL_VOLATILE_KEY_WITH_BACKUP_CHANGE_EVENT_CODE = 0x000000000000000000002F6A;

    //PHy Event
    public static final int LOGICAL_POWER_SETTING_EVENT_CODE = 0x000000000000039B;
    public static final int LOGICAL_SLOW_DOWN_EVENT_CODE = 0x000000000000039C;
    public static final int LOGICAL_POWER_OFF_EVENT_CODE = 0x000000000000039D;	
    public static final int LOGICAL_VERIFY_DRIVE_EVENT_CODE = 0x000000000000039E;
    /**
     * Enabled and disabled read-cache codes are a consecutive pair, 0x2F64 and 0x2F65.
     */
    public static final int LOGICAL_MAXCACHE_READ_CACHE_ENABLED_EVENT_CODE = 0x0000000000002F64;
    public static final int LOGICAL_MAXCACHE_READ_CACHE_DISABLED_EVENT_CODE = 0x0000000000002F65;
    /**
     * 0x171 sits next to LOGICAL_MAXCACHE_WRITE_CACHE_POLICY_EVENT_CODE at 0x172; the two are
     * distinct, so matching on one never catches the other.
     */
    public static final int LOGICAL_MAXCACHE_WRITE_CACHE_EVENT_CODE = 0x0000000000000171;	
    public static final int LOGICAL_READ_CACHE_MODE_EVENT_CODE = 0x0000000000000396;	
    public static final int LOGICAL_WRITE_CACHE_MODE_EVENT_CODE = 0x0000000000000398;	
    public static final int MAXCACHE_FLUSH_AND_FETCH_RATE_EVENT_CODE = 0x00000000000002F0;

    //Physical Device Event	
    public static final int PHYSICAL_CLEAR_DEVICE_ERROR_COUNTER_EVENT_CODE = 0x00000000000035F5; 
    public static final int PHYSICAL_BOOT_TYPE_EVENT_CODE = 0x0000000000000202;
    /**
     * 0x395, same as DRIVE_WRITE_CACHE_POLICY_EVENT_CODE.
     */
    public static final int PHYSICAL_DRIVE_WRITE_CACHE_EVENT_CODE = 0x0000000000000395;
    public static final int PHYSICAL_DEVICE_ADDED_EVENT_CODE
    = 0x0000000000000197;  
    /**
     * 0x198, also the value of FORCE_OFFLINE_EVENT_CODE, so a receiver matching by number sees
     * removal and forced offline as one code.
     */
    public static final int PHYSICAL_DEVICE_REMOVED_EVENT_CODE
    = 0x0000000000000198;
    public static final int PHYSICAL_DEVICE_REPLACED_EVENT_CODE
    = 0x0000000000000193;

    //MaxCrypto 
    // Property
    public static final int MAXCRYPTO_LOGGED_IN_EVENT_CODE                      = 0x000000000000000000002B61;
    /**
     * MaxCrypto property codes all fall between 0x2B5D and 0x2B6D, inside the span the controller
     * block's 0x2Bxx codes use, yet none equals a controller value; the nearest are 0x2B5C and
     * 0x2B6C.
     */
    public static final int MAXCRYPTO_LOGGED_OUT_EVENT_CODE                     = 0x000000000000000000002B6D;
    public static final int MAXCRYPTO_CONFIGURATION_EVENT_CODE                  = 0x000000000000000000002B5E;
    public static final int MAXCRYPTO_ALLOW_PLAINTEXT_EVENT_CODE                = 0x000000000000000000002B63;
    public static final int MAXCRYPTO_SETTING_EVENT_CODE                        = 0x000000000000000000002B5D;
    public static final int MAXCRYPTO_FW_LOCKED_FOR_UPDATE_EVENT_CODE           = 0x000000000000000000002B65;
    public static final int MAXCRYPTO_RECOVERY_QUESTION_SET_EVENT_CODE          = 0x000000000000000000002B64;

    // Action
    public static final int MAXCRYPTO_USER_ACCOUNT_CREATED_EVENT_CODE = 0x000000000000000000002B60;

    //Logical Device Event 
    // Action 
    public static final int LOGICAL_DEVICE_ADDED_EVENT_CODE                     = 0x000000000000015A;
    /**
     * Added and removed codes pair up: logical device 0x15A and 0x15B are consecutive, and array
     * 0x3A9 and 0x3A8 are consecutive in the opposite order.
     */
    public static final int ARRAY_ADDED_EVENT_CODE                              = 0x00000000000003A9;
    public static final int LOGICAL_MOUNT_POINT_EVENT_CODE                      = 0x00000000000003BE;
    public static final int LOGICAL_DEVICE_REMOVED_EVENT_CODE                   = 0x000000000000015B;
    public static final int ARRAY_REMOVED_EVENT_CODE                            = 0x00000000000003A8;
    public static final int LOGICAL_EXPANSION_EVENT_CODE                        = 0x000000000000014F;
    /**
     * 0x3AA4 sits between ARRAY_SSD_IO_BYPASS_EVENT_CODE at 0x3AA3 and
     * ARRAY_SED_ENCRYPTION_EVENT_CODE at 0x3AA5.
     */
    public static final int ARRAY_TRANSFORMATION_EVENT_CODE			= 0x0000000000003AA4;
    public static final int ARRAY_SIZE_CHANGED_EVENT_CODE			= 0x00000000000003A5;
    public static final int CONTROLLER_CACHE_STATUS_EVENT_CODE			= 0x0000000000002B7F;
    public static final int LOGICAL_MIGRATED_RAID_EVENT_CODE			= 0x0000000000000393;
    public static final int LOGICAL_CONSISTENCY_CHECK_STATUS_EVENT_CODE			= 0x0000000000002F67;

    // Property
    public static final int DRIVE_TRANSIENT_STATE_EVENT_CODE = 0x00000000000001B9;	

    /**
     * Spare created and removed codes pair up as well: array 0x3AE and 0x3AF, logical 0x1AC and
     * 0x1AD.
     */
    public static final int SPARE_REBUILD_MODE_EVENT_CODE = 0x00000000000003A6;
    public static final int ARRAY_SPARE_CREATED_EVENT_CODE = 0x00000000000003AE;
    public static final int LOGICAL_SPARE_CREATED_EVENT_CODE = 0x00000000000001AC;
    public static final int ARRAY_SPARE_REMOVED_EVENT_CODE = 0x00000000000003AF;
    public static final int LOGICAL_SPARE_REMOVED_EVENT_CODE = 0x00000000000001AD;
    public static final int SPLIT_MIRROR_BACKUP_EVENT_CODE = 0x00000000000003AA;
    public static final int LOGICAL_REBUILDING_EVENT_CODE  = 0x0000000000000130;
    public static final int LOGICAL_MIGRATED_STRIPE_EVENT_CODE = 0x0000000000002F5C;
    public static final int LOGICAL_SIZE_EXPAND_EVENT_CODE = 0x0000000000000394;
    /**
     * 0x198, same as PHYSICAL_DEVICE_REMOVED_EVENT_CODE.
     */
    public static final int FORCE_OFFLINE_EVENT_CODE = 0x0000000000000198;
    public static final int FORCE_ONLINE_EVENT_CODE = 0x00000000000003AC;

    /**
     * Secure erase 0x1A3 and its completion 0x1A4 are consecutive; initialize and uninitialize
     * follow the same pattern at 0x1B1 and 0x1B2.
     */
    public static final int SECURE_ERASE_DRIVE_EVENT_CODE = 0x00000000000001A3;	
    public static final int SECURE_ERASE_COMPLETED_DRIVE_EVENT_CODE = 0x00000000000001A4;	
    public static final int ENABLE_ERASE_COMPLETED_DRIVE_EVENT_CODE = 0x00000000000001B8;	
    public static final int CLEAR_RIS_DATA_DRIVE_EVENT_CODE = 0x0000000000000203;	
    public static final int INITIALIZE_DRIVE_EVENT_CODE = 0x00000000000001B1;	
    public static final int UNINITIALIZE_DRIVE_EVENT_CODE = 0x00000000000001B2;	

    //ARC
    // ARC Logical Device
    public static final int ARC_LOGICAL_DEVICE_EXPAND_EVENT_CODE = 0x0000000000000133;
    public static final int ARC_LOGICAL_RECONFIGURING_EVENT_CODE = 0x0000000000000136;

    // ARC Physical Device
    public static final int ARC_VERIFY_PHYSICAL_DEVICE_EVENT_CODE = 0x000000000000019F;
    /**
     * Numeric order differs from name order here: fix is 0x19C, fix failed 0x19E, verify 0x19F and
     * verify failed 0x1A1.
     */
    public static final int ARC_VERIFY_FIX_PHYSICAL_DEVICE_EVENT_CODE = 0x000000000000019C;
    public static final int ARC_VERIFY_FAILED_PHYSICAL_DEVICE_EVENT_CODE = 0x00000000000001A1;
    public static final int ARC_VERIFY_FIX_FAILED_PHYSICAL_DEVICE_EVENT_CODE = 0x000000000000019E; 

    // ARC Logical Device
    public static final int ARC_VERIFY_LOGICAL_DEVICE_EVENT_CODE = 0x0000000000000133;
    public static final int ARC_VERIFY_FAILED_LOGICAL_DEVICE_EVENT_CODE = 0x000000000000015E;

    public static final int ARC_MAXCACHE_COHERENCY_CHECK_EVENT_CODE = 0x00000000000001B0;
    public static final int DELETE_LOGICAL_DEVICE_FAILED_WITH_PARTITION_EVENT_CODE  = 0x0000000000002F66;

    /**
     * The SED refresh and drive codes run 0x35FA through 0x35FD without gaps;
     * PHYSICAL_CLEAR_DEVICE_ERROR_COUNTER_EVENT_CODE at 0x35F5 sits just below them.
     */
    public static final int REFRESH_SED_SECURITY_STATUS_EVENT_CODE = 0x00000000000035FA;
    public static final int REFRESH_SED_QUALIFICATION_STATUS_EVENT_CODE = 0x00000000000035FB;

    //SED Drive
    public static final int SED_DRIVE_OWNERSHIP_STATUS_EVENT_CODE = 0x00000000000035FC;
    public static final int SED_DRIVE_OFS_EVENT_CODE = 0x00000000000035FD;

    public static final int ARRAY_SED_ENCRYPTION_EVENT_CODE = 0x0000000000003AA5;

    //BackPlane Event
    public static final int BACKPLANE_OK = 0x0000000000003E82; 
    /**
     * Backplane codes 0x3E82 to 0x3E84 are consecutive and, unlike most names here, lack the
     * _EVENT_CODE suffix, so a search by that suffix misses them.
     */
    public static final int BACKPLANE_FAIL = 0x0000000000003E83; 
    public static final int BACKPLANE_FIRMWARE_IMAGE_CHANGED = 0x0000000000003E84;
    
    // NVMe Drive
    public static final int NVME_DRIVES_ADDED_OR_REMOVED_EVENT_CODE = 0x0000000000002BAE;
}
