package com.ibm.sysmgt.raidmgr.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every field here is implicitly public static final, so the explicit modifiers on some lines
 * change nothing. Primitive and String values are compile-time constants that are inlined into the
 * classes that use them, so changing a value requires recompiling those classes too.
 */
public interface MaxViewConstants {
    /**
     * These are two-letter ISO 639-1 language codes.
     */
    final String MAXVIEW_ENGLISH_LANGUAGE_CODE_STRING = "en";
    final String MAXVIEW_GERMAN_LANGUAGE_CODE_STRING = "de";
    final String MAXVIEW_JAPANESE_LANGUAGE_CODE_STRING = "ja";
    final String MAXVIEW_CHINESE_LANGUAGE_CODE_STRING = "zh";
    final String MAXVIEW_ENABLED_WRITE_BACK_SMALL_STRING = "Enabled (write-back)";
    final String MAXVIEW_DISABLED_WRITE_THROUGH_SMALL_STRING = "Disabled (write-through)";
    final String MAXVIEW_DEDICATED_HOT_SPARE_STRING = "Dedicated Hot Spare";
    final String MAXVIEW_NOT_MOUNTED_STRING = "Not Mounted";
    /**
     * The value repeats the constant name, so it works as an identifier for the event rather than
     * display text.
     */
    final String PROGRESS_EVENT_ONLY_PERCENTAGE_CHANGED_STRING = "PROGRESS_EVENT_ONLY_PERCENTAGE_CHANGED";
    final String ESXI_REDFISH_SERVER_CONTEXT = "AdaptecRedfishServer";
    /**
     * 443 is the default HTTPS port.
     */
    final int ESXI_REDFISH_SERVER_PORT = 443;
    
    ////////////////////////////////////
    // START: Green backup power source info status
    ////////////////////////////////////
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_FAILED = 0;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_NOT_FULLY_CHARGED = 1;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_CHARGING = 2;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_MISSING = 3;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_LEARNING_CYCLE = 4;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_ABOVE_MAX_TEMPERATURE = 5;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_ABOVE_WARNING_TEMPERATURE = 6;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_OVER_VOLTAGE = 7;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_ABOVE_MAX_CHARGING_CURRENT = 8;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_LEARNING_CYCLE_PASSED = 9;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_SUPERCAP_NEAR_EOL = 10;
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_SUPERCAP_PASSED_EOL = 11;
    /**
     * 255 lies outside the valid range 0 to 11. Any code above 11 that is not 255 matches no named
     * status.
     */
    final int GREEN_BACKUP_POWER_SOURCE_INFO_STATUS_UNKNOWN = 255;
    ////////////////////////////////////
    // END: Green backup power source info status
    ////////////////////////////////////
    
    final String EMAIL_RECIPIENT_JSON_FILE = "RaidSMTP.json";
    
    final String MAXVIEW_SANITIZE_ERASE = "Sanitize Erase";
    final String MAXVIEW_MANAGED_SYSTEM_EVENT_ID_MAPPING_FILE = "ManagedSystemEventIDMapping.json";
    
    final int REDFISH_SERVICE_BUSY = 10001;
    final String MAXVIEW_ARRAY_HAS_ACTIVE_SPARE_STRING = "Has Active Spare";
    final String MAXVIEW_ARRAY_HAS_QUEUED_LOGICALDRIVE_TRANSFORMATION_STRING = "Has Queued Logical Drive Transformation";
    final String MAXVIEW_ARRAY_HAS_UNLOCKED_LOGICALDRIVE_STRING = "Has Unlocked Logical Drive";
    final String MAXVIEW_ARRAY_HAS_DRIVE_WITH_UNSUPPORTED_BLOCK_SIZE_STRING = "Has Drive With Unsupported Block Size";
    final String MAXVIEW_ARRAY_HAS_OFFLINE_LOGICALDRIVE_STRING = "Has Offline Logical Drive";
    final String MAXVIEW_ARRAY_HAS_LOGICALDRIVE_WITH_VOLATILE_KEY_OPERATION_STRING = "Has Logical Drive With Volatile Key Operation";
    final String MAXVIEW_ARRAY_HAS_FLUSHING_LOGICALDRIVE = "Has Flushing Logical Drive";
    
    /**
     * The value appears in the name, so changing the value makes the name wrong.
     */
    final int LOGICAL_DEVICE_COUNT_32 = 32;
    final int PHYSICAL_DEVICE_COUNT_64 = 64;
    
    ////////SED_ENCRYPTION "MODE"  CONFIG CONSTANTS///////////////////////////////////
    final int SED_ENCRYPTION_MODE_NONE = 0;
    final int SED_ENCRYPTION_MODE_LOCAL = 1;
    final int SED_ENCRYPTION_MODE_REMOTE = 2;
    /**
     * 0xFF (255) is the "unknown" marker across these enumerations, kept well above the valid
     * codes 0 to 2.
     */
    final int SED_ENCRYPTION_MODE_UNKNOWN = 0xFF;

    final String SED_ENCRYPTION_MODE_NONE_STRING = "None";
    final String SED_ENCRYPTION_MODE_LOCAL_STRING = "Local";
    final String SED_ENCRYPTION_MODE_REMOTE_STRING = "Remote";
    ////////////////////////////////////////////////////////////////////////////////

    ////////SED_ENCRYPTION "STATUS"  CONFIG CONSTANTS///////////////////////////////////
    final int SED_ENCRYPTION_STATUS_ENABLED = 0;
    final int SED_ENCRYPTION_STATUS_WAITING_ON_ADAPTER_PASSWORD = 1;
    final int SED_ENCRYPTION_STATUS_FOREIGN_SED_PRESENT = 2;
    final int SED_ENCRYPTION_STATUS_WAITING_ON_MASTERKEY = 3;
    final int SED_ENCRYPTION_STATUS_UNKNOWN = 0xFF;

    final String SED_ENCRYPTION_STATUS_ENABLED_STRING = "Enabled";
    final String SED_ENCRYPTION_STATUS_WAITING_ON_ADAPTER_PASSWORD_STRING = "Waiting On Controller Password";
    final String SED_ENCRYPTION_STATUS_FOREIGN_SED_PRESENT_STRING = "Foreign SED Present";
    final String SED_ENCRYPTION_STATUS_WAITING_ON_MASTERKEY_STRING = "Waiting On Master Key";
    final String SED_ENCRYPTION_STATUS_WAITING_ON_REKEY_STRING = "Waiting On ReKey";
    final String SED_ENCRYPTION_STATUS_WAITING_ON_CREATE_KEY_STRING = "Waiting On Create Key";
    final String SED_ENCRYPTION_STATUS_KMS_NOT_ACTIVE_STRING = "KMS Not Active";
    final String SED_ENCRYPTION_INCOMPATIBLE_PENDING_FIRMWARE_STRING = "Incompatible Pending Firmware";
    ////////////////////////////////////////////////////////////////////////////////

    ////////SED_ENCRYPTION "Operational"  CONSTANTS///////////////////////////////////
    final int SED_ENCRYPTION_OPERATIONAL_STATUS_UNLOCK_IMPORT_INPROGRESS = 0;
    final int SED_ENCRYPTION_OPERATIONAL_STATUS_REKEY_INPROGRESS = 1;
    final int SED_ENCRYPTION_OPERATIONAL_STATUS_SECURING_LOGICALDRIVE_INPROGRESS = 2;
    final int SED_ENCRYPTION_OPERATIONAL_STATUS_TAKING_OWNERSHIP_INPROGRESS = 3;
    final int SED_ENCRYPTION_OPERATIONAL_STATUS_REVERT_SED_DISABLEMENT_INPROGRESS = 4;
    final int SED_ENCRYPTION_OPERATIONAL_STATUS_UNKNOWN = 0xFF;

    final String SED_ENCRYPTION_OPERATIONAL_STATUS_UNLOCK_IMPORT_INPROGRESS_STRING = "Unlock Import in Progress";
    final String SED_ENCRYPTION_OPERATIONAL_STATUS_REKEY_INPROGRESS_STRING = "Rekey in Progress";
    final String SED_ENCRYPTION_OPERATIONAL_STATUS_SECURING_LOGICALDRIVE_INPROGRESS_STRING = "Securing Logival Device in Progress";
    final String SED_ENCRYPTION_OPERATIONAL_STATUS_TAKING_OWNERSHIP_INPROGRESS_STRING = "Taking Ownership in Progress";
    final String SED_ENCRYPTION_OPERATIONAL_STATUS_REVERT_SED_DISABLEMENT_INPROGRESS_STRING = "Revert SED Disablement in Progress";
    ////////////////////////////////////////////////////////////////////////////////
    final String MAXVIEW_CONTROLLER_BASED_ENCRYPTION_STRING = "Controller Based Encryption";
    final String MAXVIEW_SELF_ENCRYPTING_DRIVE_BASED_ENCRYPTION_STRING = "Self Encrypting Drive (SED) Based Encryption";
    /**
     * The operation codes are 0 to 2. There is no unknown value in this group.
     */
    final int SED_ENCRYPTION_CONTROLLER_PASSWORD_OPERATION_TYPE_SET = 0;
    final int SED_ENCRYPTION_CONTROLLER_PASSWORD_OPERATION_TYPE_UPDATE = 1;
    final int SED_ENCRYPTION_CONTROLLER_PASSWORD_OPERATION_TYPE_CLEAR = 2;

    // -------------SED Ownership related constants(start)-------------------------
    final int SED_OWNERSHIP_STATUS_OFS = 0;
    final int SED_OWNERSHIP_STATUS_OTHER_OWNED = 1;
    final int SED_OWNERSHIP_STATUS_FOREIGN = 2;
    final int SED_OWNERSHIP_STATUS_MCHP_OWNED = 3;
    final int SED_OWNERSHIP_STATUS_UNKNOWN = 0xFF;

    final String SED_OWNERSHIP_STATUS_OFS_STRING = "Original Factory Status";
    final String SED_OWNERSHIP_STATUS_OTHER_OWNED_STRING = "Otherwise Owned";
    final String SED_OWNERSHIP_STATUS_FOREIGN_STRING = "Foreign";
    /**
     * This is the same text as MAXVIEW_MCHP_OWNED_STRING.
     */
    final String SED_OWNERSHIP_STATUS_MCHP_OWNED_STRING = "MCHP Owned";

    final int SED_TYPE_OPAL = 0;
    final int SED_TYPE_ENTERPRISE = 1;
    final int SED_TYPE_INCOMPATIBLE = 2;
    final int SED_TYPE_UNKNOWN = 0xFF;

    final String SED_TYPE_OPAL_STRING = "Opal";
    final String SED_TYPE_ENTERPRISE_STRING = "Enterprise";
    final String SED_TYPE_INCOMPATIBLE_STRING = "InCompatible";

    final String SED_TAKE_OWNERSHIP_STRING = "Take Ownership";
    final String SED_REVERT_TO_OFS_STRING = "Revert to OFS";
    final String SED_IMPORT_FOREIGN_SED_STRING = "Import Foreign Self Encrypting Drive (SED)";
    final String MAXVIEW_OFS_STRING = "OFS";
    final String MAXVIEW_MCHP_STRING = "MCHP";
    final String MAXVIEW_MCHP_OWNED_STRING = "MCHP Owned";
    // -------------SED Ownership related constants(end)-------------------------
    // Integer value for zero
    final public static int ZERO_INT = 0;
    final public static String CUSTOM_LOGGING_PROPERTIES_FILE_NAME = "custom_logging.properties";
    final int MAXVIEW_WEB_HELP_LINK_VERSION = 11;
    final String MAXVIEW_SMART_WEB_HELP_CONTEXT = "GUID-A735A5E3-4456-4763-9EA6-B7AE0E5FE7E8";
    final String MAXVIEW_SMTP_MESSAGE_BODY_HTML_FILE = "Message-Body.html";
    /**
     * The list index is the array ID. For example, ID 0 gives "A", ID 25 gives "Z", ID 26 gives
     * "AA" and ID 27 gives "AB". It holds 31 entries, so IDs 0 to 30 are valid, and a larger ID
     * throws IndexOutOfBoundsException. The list is unmodifiable, so add or set throws
     * UnsupportedOperationException.
     */
    final List<String> ARRAY_ID_TO_LETTER_LIST = Collections.unmodifiableList(
            Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
                    "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
                    "X", "Y", "Z", "AA", "AB", "AC", "AD", "AF"));
    final String MAXVIEW_TRANSIENT_DATA_DRIVE_STRING = "Transient Data Drive";
    final String MAXVIEW_LOGICAL_DEVICE_STATUS_DATA_LOCKED_STRING = "Data Locked";

    // ipv4 string address to integer
    final String MAXVIEW_LOCAL_IP_STRING_CONVERTED_TO_INTEGER = "2130706433"; // 127.0.0.1
    final String WEB_SERVER_DEFAULT_IP_STRING_CONVERTED_TO_INTEGER = "0"; // 0.0.0.0
    /**
     * 239*16777216 + 255*65536 + 255*256 + 250 = 4026531834. This is above Integer.MAX_VALUE
     * (2147483647), so it must be parsed as a long, not an int.
     */
    final String MAXVIEW_SSDP_ADDRESS_IP_STRING_CONVERTED_TO_INTEGER = "4026531834"; // 239.255.255.250

    final String MAXVIEW_TOTAL_SIZE_STRING = "Total Size";
    final String MAXVIEW_DATA_SPACE_STRING = "Data Space";

    // MaxCrypto key operations
    final int MAXCRYPTO_KEY_OPERATION_REKEY = 0;
    final int MAXCRYPTO_KEY_OPERATION_RESCAN_KEYS = 1;
    final int MAXCRYPTO_KEY_OPERATION_IMPORT_MASTER_KEY = 2;
    final int MAXCRYPTO_KEY_OPERATION_UNKNOWN = 3;

    // Persistent Event Log Policy
    final int PERSISTENT_EVENT_LOG_POLICY_OLDEST = 0;
    final int PERSISTENT_EVENT_LOG_POLICY_NEWEST = 1;
    final int PERSISTENT_EVENT_LOG_POLICY_UNKNOWN = 0xff;

    final String PERSISTENT_EVENT_LOG_POLICY_OLDEST_STRING = "Oldest";
    final String PERSISTENT_EVENT_LOG_POLICY_NEWEST_STRING = "Newest";
    final String PERSISTENT_EVENT_LOG_POLICY_UNKNOWN_STRING = "Unknown";

    // Generic Message Identifier Strings
    final String BACKUP_AND_SET_IN_PROGRESS_STRING = "Backup And Set In Progress";
    final String BACKUP_IN_PROGRESS_STRING = "Backup In Progress";
    final String OPERATING_SYSTEM_WINDOWS_OR_LINUX_STRING = "Windows/Linux";
    final String OPERATING_SYSTEM_ESXI_7_STRING = "ESXi 7.x";
    final String OPERATING_SYSTEM_ESXI_8_STRING = "ESXi 8.x";

    // UEFI Health Monitoring modes
    final int UEFI_HEALTH_REPORTING_MODE_ENABLED = 0;
    final int UEFI_HEALTH_REPORTING_MODE_DISABLED = 1;
    final String SPACE = " ";
    final String OPEN_PARENTHESIS = "(";
    final String CLOSE_PARENTHESIS = ")";
    final String COLON = ":";
    final String ADAPTEC_STRING = "ADAPTEC";
    final String CONNECTION_IN_PROGRESS_STRING = "Connection In Progress";
    /**
     * The lengths are held as text, so parse them before comparing with a number.
     */
    final String MASTER_KEY_IDENTIFIER_32_CHARACTERS = "32";
    final String MASTER_KEY_IDENTIFIER_255_CHARACTERS = "255";
    /**
     * This is the single character U+2103, not a degree sign followed by "C", so never append
     * another "C". The source must be compiled as UTF-8 or this literal is garbled.
     */
    final String DEGREE_SYMBOL = "℃";
    final String PERCENTAGE_SYMBOL = "%";
    final String MAXVIEW_SECURITY_PROTOCOL_AND_DATA_MODEL_STRING = "Security Protocol and Data Model (SPDM)";
    /**
     * The operation codes are 0 to 2, and 3 marks an unknown operation.
     */
    final int GET_SPDM_CERTIFICATE = 0;
    final int SET_SPDM_CERTIFICATE = 1;
    final int INVALIDATE_SPDM_CERTIFICATE = 2;
    final int SPDM_OPERATION_UNKNOWN = 3;
    final int SPDM_SLOT_VALID_AND_SEALED = 0;
    final int SPDM_SLOT_AVAILABLE = 1;
    final String SPDM_SLOT_VALID_AND_SEALED_STRING = "Valid and Sealed";
    final String SPDM_SLOT_AVAILABLE_STRING = "Available";
    /**
     * 0xFF selects every slot, unlike 0 and 1, which are per-slot states.
     */
    final int SPDM_SLOT_ALL = 0xFF;
    /**
     * Multiply minutes by this to get seconds. For example, 5 minutes is 300 seconds.
     */
    final int MINUTE_IN_SECONDS = 60;
    final String MAXVIEW_BACKPLANE_STRING = "Backplane";
    final String MAXVIEW_BACKPLANE_ID_STRING = "Backplane ID";
    /**
     * This shares the value 6 with CIM_RETURN_HAS_UNIX_MOUNT_POINT, so a raw code 6 only has
     * meaning alongside the call that returned it.
     */
    final public static int GENERIC_FAILURE_API_RETURNCODE = 6;

    // CIM and Redfish return codes
    final public static int CIM_RETURN_HAS_OS_PARTITION = 5;
    final public static int CIM_RETURN_HAS_UNIX_MOUNT_POINT = 6;
    /**
     * Redfish failures are negative here, while the CIM results above are non-negative with 0
     * meaning success.
     */
    final public static int REDFISH_RETURN_FAILED_API = -5;
    final public static int DEVICE_ALERT_CONNECTION_IN_PROGRESS = 4;
    
    final String LOG_BACKUP = "logbackup";
    final String LOCAL_IP = "localip";
    final String CONFIGFILE_SERVER = "server.properties";
    final String APPLICATION_COMFIG_DIR = "config";
    /**
     * This sits next to CIM_EVENT_LISTENER_DEFAULT_PORT (49161). Both are in the 49152–65535
     * dynamic range, where another process may already hold the port.
     */
    final int REDFISH_EVENT_LISTENER_DEFAULT_PORT = 49162;
    final int CIM_EVENT_LISTENER_DEFAULT_PORT = 49161;
    final String INTEROP_NAMESPACE = "root/interop";
    /**
     * 5988 is the usual unencrypted CIM-XML port.
     */
    final int CIMOM_PORT = 5988;
    final String CIM_ADAPTER_LOG_FILE_NAME = "cimadapter.log";
    final String TOGGLE_IMAGE = "Toggle";
    final String FLASH_TWICE = "FlashTwice";
    final String OFA_COMMAND = "ofaCommand";
    final String OFA_DELAY = "delay";
    
    public static final int CIM_RETURN_RESULT_SUCCESS = 0;
    public static final String MAXVIEW_CONTROLLER_STATE_FAILED_TO_FLUSH_DIRTY_CACHE_STRING = "Failed to Flush Dirty Cache";
    
    public final static String MAXVIEW_POWERSHELL_EXE_STRING = "powershell.exe";
    public final static String MAXVIEW_PWSH_EXE_STRING = "pwsh.exe";
    public final static String MAXVIEW_APACHE_TOMCAT_DIRECTORY_NAME_STRING = "apache-tomcat";
    public final static String MAXVIEW_TEMP_DIRECTORY_NAME_STRING = "temp";
    public final static String MAXVIEW_FILE = "maxview.p12";
    
    // Backplane PCI vendor IDs
    public static final String LENOVO_BACKPLANE_PCI_VENDOR_ID_0X17AA = "0x17AA";
    public static final String LENOVO_BACKPLANE_PCI_VENDOR_ID_0X1D49 = "0x1D49";
    
    //    Soap12 Faults
    public static final int VERSION_MISMATCH_11 = 0x0;
    public static final int VERSION_MISMATCH = 0x1;
    public static final int MUST_UNDERSTAND = 0x2;
    public static final int DATA_ENCODING_UNKNOWN = 0x3;
    public static final int SENDER = 0x4;
    public static final int RECEIVER = 0x5;
    /**
     * These are SOAP 1.2 fault code names. The "env" prefix must be bound to the SOAP 1.2 envelope
     * namespace in the message that carries them.
     */
    public static final String SOAP12_FAULT_VERSION_MISMATCH = "env:VersionMismatch";
    public static final String SOAP12_FAULT_MUST_UNDERSTAND = "env:MustUnderstand";
    public static final String SOAP12_FAULT_DATA_ENCODING_UNKNOWN = "env:DataEncodingUnknown";
    public static final String SOAP12_FAULT_SENDER = "env:Sender";
    public static final String SOAP12_FAULT_RECEIVER = "env:Receiver";
    
    // PCI Address and PCI Slot
    public static final String MAXVIEW_PCI_ADDRESS_WITH_DOMAIN_STRING = "PCI Address (Domain:Bus:Device.Function)";
    public static final String MAXVIEW_PCI_ADDRESS_WITHOUT_DOMAIN_STRING = "PCI Address (Bus:Device.Function)";
    public static final String MAXVIEW_PCI_SLOT_STRING = "PCI Slot";
    
    // Masks
    public static final int HWORD_IN_INT = 0xffff;
    /**
     * Masking a sign-extended byte gives its unsigned value. For example, (byte) -1 & 0xff = 255.
     */
    public static final int BYTE_IN_INT = 0xff;
    
    // XLR NVMe slot operation types
    public static final int XLR_CONTROLLER_NVME_SLOT_ADD_TYPE = 1;
    public static final int XLR_CONTROLLER_NVME_SLOT_REMOVE_TYPE = 2;
    
    // Maxview strings for NVMe Drive configurations
    public static final String DRIVE_SECURITY_STATE_NOT_SUPPORTED = "Drive security state is not supported";
    public static final String MAXVIEW_UNCONFIGURED_DEVICE_STRING = "Unconfigured Devices";
    public static final String MAXVIEW_REQUIRES_REBOOT_STRING = "Requires Reboot";
    public static final String MAXVIEW_UNCONFIGURED_STRING = "Unconfigured";
    
    // Maxview strings for Xlr configurations
    public static final String MAXVIEW_XLR_CONFIGURATION_STATE_STRING = "XLR Configuration State";
    public static final String MAXVIEW_LABEL_STRING = "Label";
    
    public static final String REMOVE_NVME_DRIVE_MAXVIEW_STRING = "Remove NVMe Slot";
    public static final String ADD_NVME_DRIVE_MAXVIEW_STRING = "Add NVMe Slot";
    public static final String NVME_DRIVE_LABEL_MAXVIEW_STRING = "Label";
    
    public static final String NVME_DRIVE_CONFIGURATION_CHANGED_REBOOT_REASON = "NVMe drive configuration changed";
    
    // Maxview constant for SAS3/SATA3 PHY link rate enumerations
    public static final String MAXIMUM_PHY_LINK_RATE_DISABLED_STRING = "Disabled";
    public static final String MAXIMUM_PHY_LINK_RATE_ONE_GBPS_STRING = "1 Gb/s";
    public static final String MAXIMUM_PHY_LINK_RATE_THREE_GBPS_STRING = "3 Gb/s";
    public static final String MAXIMUM_PHY_LINK_RATE_SIX_GBPS_STRING = "6 Gb/s";
    public static final String MAXIMUM_PHY_LINK_RATE_TWELVE_GBPS_STRING = "12 Gb/s";
    public static final String MAXIMUM_PHY_LINK_RATE_TWENTYFOUR_GBPS_STRING = "24 Gb/s";

    // Maxview constant for XLR PCIE data rate enumerations
    public static final String MAXIMUM_PCIE_DATA_RATE_DISABLED_STRING = "Default";
    public static final String MAXIMUM_PCIE_DATA_RATE_GEN_THREE_STRING = "PCIe 3.0";
    public static final String MAXIMUM_PCIE_DATA_RATE_GEN_FOUR_STRING = "PCIe 4.0";
    public static final String MAXIMUM_PCIE_DATA_RATE_GEN_FIVE_STRING = "PCIe 5.0";
    /**
     * This shares 0xff with MAXIMUM_PCIE_DATA_RATE_UNKNOWN, so the value alone does not say which
     * enumeration produced it.
     */
    public static final int MAXIMUM_PHY_LINK_RATE_UNKNOWN = 0xff;

    // SAS/SATA3 PHY link rate enumerations
	public static final int MAXIMUM_PHY_LINK_RATE_DISABLED = 0x0;
	public static final int MAXIMUM_PHY_LINK_RATE_ONE_GBPS = 0x1;
	public static final int MAXIMUM_PHY_LINK_RATE_THREE_GBPS = 0x3;
	public static final int MAXIMUM_PHY_LINK_RATE_SIX_GBPS = 0x6;
	public static final int MAXIMUM_PHY_LINK_RATE_TWELVE_GBPS = 12;
	public static final int MAXIMUM_PHY_LINK_RATE_TWENTYFOUR_GBPS = 24;
	
    // NVMe PCIE data rate enumerations
	public static final int MAXIMUM_PCIE_DATA_RATE_UNKNOWN = 0xff;
	/**
	 * Each code equals the PCIe generation number. The display string for 0 is "Default".
	 */
	public static final int MAXIMUM_PCIE_DATA_RATE_DISABLED = 0x0;
	public static final int MAXIMUM_PCIE_DATA_RATE_GEN_THREE = 0x3;
	public static final int MAXIMUM_PCIE_DATA_RATE_GEN_FOUR = 0x4;
	public static final int MAXIMUM_PCIE_DATA_RATE_GEN_FIVE = 0x5;
	
	public static final String MAXVIEW_MISSING_STRING = "Missing";
	
	public static final String MAXVIEW_WINDOWS_PCI_MAPPING_STRING = "Windows PCI Mapping";


}
