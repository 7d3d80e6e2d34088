package com.ibm.sysmgt.raidmgr.util;

/**
 * A constant-only interface: every field is implicitly public, static and final, and a class that
 * implements it can use the names unqualified.
 */
public interface MaxViewConstants
{
	/**
	 * Set from BuildEnvironment when this interface is first initialized, so it is not a
	 * compile-time constant and is never copied into callers.
	 */
	public final static String JCRM_USER_VERSION=BuildEnvironment.getVersion();
	/**
	 * A compile-time constant, so each class that uses it holds its own copy of the value.
	 * Changing it means recompiling those classes; the same holds for HELP and every other literal
	 * here.
	 */
	public final static String JCRM_VERSION = "700";
		
	public final static boolean HELP = true;
	// Directory to be used by the applet to save information for the user
	public final static String appletSaveDirectory = "StorMan";

	// The following are default file names used by RAIDMan

	// Properties file names
	public final static String AgentHostsPropertiesFile = "Hosts.pps";
	public final static String AgentPropertiesFile = "RaidAgnt.pps";
	public final static String AgentGUIPropertiesFile = "RaidGUIA.pps";
	public final static String GUIPropertiesFile = "RaidGUI.pps";
	public final static String GUIExtPropertiesFile = "RaidGUIE.pps";

	// Log files
	public final static String RaidManErrorLogFile = "RaidErr.log";
	/**
	 * Agent-side names add an A to the matching name, as RaidErr.log becomes RaidErrA.log.
	 */
	public final static String RaidManAgentErrorLogFile = "RaidErrA.log";
	public final static String RaidManSmtpErrorLogFile = "SMTPErr.log";
	public final static String RaidManSmtpInformationLogFile = "SMTPInfo.log";
	public final static String RestoreConfigurationLogFile = "playconfig.log";
	public final static String RestoreConfigLogFile = "RestoreConfiguration.log";
	public final static String SaveConfigurationLogFile = "saveconfig.log";
	// File names of serialized lists
	public final static String ManagedSystemsFile = "RaidMSys.ser";
	public final static String DiscoveredSystemsFile = "RaidDSys.ser";
	public final static String NotificationListFile = "RaidNLst.ser";
	public final static String SecurityListFile = "RaidSLst.ser";
	public final static String SNMPHostListFile = "RaidSNMP.ser";
	public final static String EmailRecipientListFile = "RaidSMTP.ser";
	public final static String SMTPServerListFile = "SMTPSRV.ser";
	public final static String JobListFile = "RaidJob.ser";
	public final static String LocalUsersFile = "RaidUsr.ser";
	// File name for controller serialized file.
	public final static String ControllerSerializedFile = "Controller.ser";

	// File names to be used for monitoring and logging events

	public final static String RaidEventLog = "RaidEvt.log";
	public final static String RaidEventLogAgent = "RaidEvtA.log";
	public final static String alertsFile = "alerts.ser";
	public final static String RedfishClientEvt = "RedfishClientEvt.log";
	public final static String RedfishClientCallTracer = "RedfishClientCallTracer.log";
	public final static String ExportedSystemLogFile = "SystemConf.json";
	public final static String RedfishServerEvt = "RedfishServerEvt.log";
	public final static String RedfishClientTaskTracer = "RedfishClientTaskTracer.log";
	public final static String DeviceEventLog = "RaidDev.log";
	public final static String SoftEventLog = "RaidSoft.log";
	public final static String HardEventLog = "RaidHard.log";
	public final static String SelfTestLog = "RaidSTst.log";
	public final static String DDDEventLog = "RaidDDD.log";
	public final static String FileSaveConfigActionLog = "RaidCfg.log";
	public final static String DataProcLogFile = "RaidDP.log";
	public final static String UcliErrorLogFile = "UcliErr.log";
	public final static String UcliEventLogFile = "UcliEvt.log";
	public final static String RaidLogLocationProperties = "RaidLog.pps";
	public final static String RaidMonitoredEnclosures = "RaidDev.pps";
	public final static String LoggerConfigurationFile = "Logger.pps";
	public final static String DiagnosticsFile = "diagnostics.tar";
	public final static String CallHomeDataArchive = "RaidStats.zip";
	public final static String CallHomeDataArchiveSent = "RaidStatsSent.zip";
	
	public final static String GUI_LOGS_ARCHIVE = "GUI";
	public final static String AGENT_LOGS_ARCHIVE = "Agent";
	public final static String CIM_LOGS_ARCHIVE = "CIM";
	public final static String OS_LOGS_ARCHIVE = "OS";
	public final static String ESXI_LOGS_ARCHIVE = "ESXi";
	public final static String ARCCONF_LOGS_ARCHIVE = "Arcconf";
	public final static String STORLIB_LOGS_ARCHIVE = "Storlib";
	public final static String FIRMWARE_LOGS_ARCHIVE = "Firmware";
	public final static String BASECODE_LOGS_ARCHIVE = "Basecode";
	public final static String RED_FISH_LOGS_ARCHIVE = "Redfish";

	public final static String LOG_FILE_CIMADAPTER="cimadapter.log";
	public final static String LOG_FILE_PEGASUS_ERROR="PegasusError.log";
	public final static String LOG_FILE_PEGASUS_STANDARD="PegasusStandard.log";
	public final static String LOG_FILE_NRMFSA_DEBUG ="NRMFSADebug.log";
	public final static String LOG_FILE_NRMFSA_ERROR ="NRMFSAError.log";
	public final static String LOG_FILE_NRMFSA_EVENTS ="NRMFSAEvents.log";
	public final static String LOG_FILE_NRMFSA_CONFIG ="NRMFSAConfig.xml";
	public final static String LOG_FILE_ARCCONF ="arcconf.log";
	/**
	 * These carry no extension, unlike the .log names around them.
	 */
	public final static String LOG_FILE_SMIS="SMIS";
	public final static String LOG_FILE_CATALINA="catalina";
	public final static String LOG_FILE_REDFISH_CONFIG="arcconfig";
	/**
	 * Same file name as RedfishClientCallTracer. The two are separate constants, so renaming one
	 * leaves the other as it was.
	 */
	public final static String REDFISH_LOGS_ADAPTER = "RedfishClientCallTracer.log";
	public final static String LOG_FILE_MESSAGES="messages";
	public final static String LOG_FILE_SYSLOG="syslog";
	public final static String LOG_FILE_KERNLOG="kern";
	public final static String LOG_FILE_MAXVIEW_WEBSERVER_STD_ERR="maxviewwebserver-stderr";
	public final static String LOG_FILE_MAXVIEW_WEBSERVER_STD_OUT="maxviewwebserver-stdout";
	/**
	 * These begin with an underscore and carry no base name, so on their own they are only
	 * suffixes.
	 */
	public final static String LOG_FILE_CONFIG="_Config.txt";
	public final static String LOG_FILE_EVENT="_Event_Log.txt";
	public final static String LOG_FILE_LOGS="_Logs.txt";
	public final static String LOG_FILE_DEVICE="_Device_log.txt";
	public final static String LOG_FILE_DEADDRIVES="_Deaddrives.txt";
	public final static String LOG_WEBSERVER_LOG="WebServer.log";
	/**
	 * Same string as RedFishPluginsTraceFile; the two do not follow each other.
	 */
	public final static String LOG_PLUGIN_TRACE_LOG="PluginsTrace.log";
	public final static String LOG_FILE_MONITOR_TXT="_Monitor_log.txt";
	public final static String LOG_FILE_MONITOR_CSV="_Monitor_log.csv";
	public final static String LOG_FILE_XML=".xml";
	public final static String LOG_FILE_SMARTSTATS="_SmartStats.xml";
	public final static String PEGASUS="pegasus";
	public final static String LOGS="logs";
	public final static String LOG_FILE_STATS="_Stats.txt";
	public final static String LOG_FILE_ADU_REPORT="_ADUReport";
	public final static String LOG_FILE_SSD_REPORT="_SSDReport";
	public final static String BASE_CODE_LOG_MIPS_1004K_BINA="_MIPS_1004K_Bina.bin";
	public final static String BASE_CODE_LOG_MIPS_1004K_PRIN="_MIPS_1004K_Prin.txt";
	public final static String BASE_CODE_LOG_MSGU_BINARY_LOG="_MSGU_Binary_Log.bin";
	/**
	 * Differs from LOG_FILE_MAXVIEW_WEBSERVER_STD_OUT in case, hyphens and extension, so the two
	 * name different files.
	 */
	public final static String	LOG_FILE_MAXVIEW_WEB_SERVER_STDOUT		= "maxView-webserver-stdout.log";
	public final static String	LOG_FILE_MAXVIEW_WEB_SERVER_STDERR		= "maxView-webserver-stderr.log";
	public final static String LOG_FILE_MAXVIEW_METHOD_CALL_TRACE="maxView-method-call-trace.log";
	public final static String LOG_FILE_MAXVIEW_DISABLED_REASON = "maxView-disabled-reason.log";
	public final static String LOG_FILE_RAIDMAN_STDOUT= "Raidman-stdout.log";
	public final static String LOG_FILE_RAIDMAN_STDERR= "Raidman-stderr.log";
	public final static String LOG_FILE_REDFISH_CLIENT_STDOUT= "Redfish-client-stdout.log";
	public final static String LOG_FILE_REDFISH_CLIENT_STDERR= "Redfish-client-stderr.log";
	public final static String FIRMWARE_DEBUG_LOG_FILE="_Debug_Log.txt";
	public final static String LOG_FILE_JAVASCRIPT_MAXVIEW_STDOUT = "maxView-javascript-stdout.log";
	public final static String LOG_FILE_JAVASCRIPT_MAXVIEW_STDERR= "maxView-javascript-stderr.log";
	public final static String LOG_FILE_MAXVIEW_STANDALONE = "maxView-desktop-application.log";
	public final static String LOG_FILE_REDFISH_CLIENT_TRACE = "RedfishClientTrace.log";
	
	public final static String FsaapiFile="fsaapi.txt";
	public final static String ArcErrorFile="arcerror.txt";
	public final static String ArcTraceFile="arctrace.txt";
	public final static String ArcConfigFile="arcconfig.xml";
	public final static String ArcEventsFile="arcevents.txt";
	public final static String HrErrorFile="hrerror.txt";
	public final static String HrTraceFile="hrtrace.txt";			
	public final static String HrConfigFile="hrconfig.xml";
	public final static String HrEventsFile="hrevents.txt";
	public final static String ApreErrorFile="apreerror.txt";
	public final static String ApreTraceFile="apretrace.txt";			
	public final static String ApreConfigFile="apreconfig.xml";
	public final static String ApreEventsFile="apreevents.txt";
	public final static String IcpErrorFile="icperror.txt";
	public final static String IcpTraceFile="icptrace.txt";			
	public final static String IcpConfigFile="icpconfig.xml";
	public final static String IcpEventsFile="icpevents.txt";
	public final static String AdptErrorFile="adpterror.txt";
	public final static String AdptTraceFile="adpttrace.txt";			
	public final static String AdptConfigFile="adptconfig.xml";
	public final static String AdptEventsFile="adptevents.txt";
	/**
	 * Unlike the bare names above, these two are full absolute paths.
	 */
	public final static String ArcConfigFilePath="/var/log/arcconfig.xml";
	public final static String ArcErrorFilePath="/var/log/arcerror.txt";
	
	public final static String RedFishPluginEventsFile="PluginEvents.log";
	public final static String RedFishPluginsTraceFile="PluginsTrace.log";
	public final static String RedFishOSserviceLog="os-service.log";
	public final static String JSDebusLOg="JSDebug.log";

	public final static String RedFishServerErrorFile="maxviewredfishserver.err.log";
	public final static String RedFishServerOutFile="maxviewredfishserver.out.log";
	public final static String RedFishWrapperLogFile="maxviewredfishserver.wrapper.log";
	
	// Save Support Archive constants
	public final static String RaidManCallHomeSupportArchive = "CallHomeSupport.zip";
	public final static String SaveSupportArchiveFileName = "SupportFilesLog.txt";
	public final static String ServerPropertiesFile = "server.properties";
	public final static String ESXIManagedSystemEventListenerPortFile = "ESXIEventListenerPort.properties";
	// Log files header
	public final static String LogFileName = "Raid";
	public final static String LogFileNameExt = "RaidExt";
	public final static String LogExtension = ".log";
	public final static String ZipExtension = ".zip";

	//Runtime Mode Constants
	public static final int AGENT=1;
	/**
	 * Modes start at 1, so 0 matches no runtime mode.
	 */
	public static final int SERVER=2;
	public static final int CONSOLE=3;
	
	// Adapter constants
	public static final int UNKNOWN_ADAPTER = 0;
	/**
	 * Ids run 1 to 16 without gaps. 0 is UNKNOWN_ADAPTER, which is also the default of an unset
	 * int field.
	 */
	public static final int SERVERAID_1 = 1;
	public static final int SERVERAID_2 = 2;
	public static final int NAVAJO_1 = 3;
	public static final int KIOWA_1 = 4;
	public static final int SERVERAID_3H =5;
	public static final int SERVERAID_3L =6;
	public static final int SERVERAID_4 =7;
	public static final int SERVERAID_4M =8;

	public static final int SERVERAID_4L = 9;
	public static final int SERVERAID_4MX = 10;
	public static final int SERVERAID_4LX = 11;
	public static final int SERVERAID_5M = 12;
	public static final int SERVERAID_5L = 13;
	public static final int SERVERAID_6M = 14;
	public static final int SERVERAID_6I = 15;
	public static final int SERVERAID_6IL = 16;

	//Additional masks for other general adapters values
	public final static int IROC = 0x200;
	/**
	 * Family values step by 0x100 from 0x200, well above the adapter ids 0 to 16, so the two kinds
	 * never collide.
	 */
	public final static int CCODE = 0x500;	
	public final static int ICP = 0x700;	
	public final static int APRE = 0x800;
	public final static int MCP = 0x900 ;
	
	/**
	 * Each of these is a single bit above 0x9FF, so none overlaps the family values IROC to MCP or
	 * the others. OR-ing one onto a family value can be undone with AND-NOT.
	 */
	public final static int CCODE_MASK = 0x1000;
	public final static int SIMULATED_CCODE_MASK = 0x2000;
	public final static int CCODE_CIM_MASK = 0x200000;

	/**
	 * 0xFFFFFFFF as an int is -1, with all 32 bits set, so ANDing it with any adapter value
	 * returns that value unchanged.
	 */
	public final static int ALL_ADAPTERS_MASK = 0xFFFFFFFF;
	
	// RAID constants
	public final static int RAID0 = 0;
	public final static int RAID1 = 1;
    public final static int RAID3 = 3;
    public final static int RAID4 = 4;
    /**
     * Level codes are identifiers, not the level number: RAID1E is 11, RAID5E is 94 and RAID5EE is
     * 52. Compare against these constants rather than reading a level from the value.
     */
    public final static int RAID1E = 11;
    public final static int RAID5 = 5;
    public final static int RAID5E = 94;
    public final static int RAID5EE = 52;
    public final static int RAID6 = 6;
    public final static int RAID6RS = 18;
    public final static int RAID00 = 100;
    public final static int RAID10 = 110;
    public final static int RAID1E0 = 111;
    public final static int RAID50 = 150;
    public final static int RAID5E0 = 151;
    public final static int RAID60 = 160;
    public final static int RAID60RS = 19;
    
    //RAID_MANAGED constants

	public static final int JBOD_DISK = 13;
	public static final int RAID_1_ADM = 14;
	public static final int RAID_10_ADM = 15;
	public static final int ARRAYS_WITH_RAID_0 = 16;
    
    /**
     * Negative, so it lies outside every level code here.
     */
    public static final int RAID_UNKNOWN = -1;
    
	// Device State constants

    public static final int EMP = 0;
    public static final int SBY = 1;
    public static final int DHS = 4;
    public static final int SHS = 5;
    public static final int DDD = 8;
    /**
     * RDY, HSP, ONL and RBL are 0x81, 0x85, 0x89 and 0x8B. All state codes fit in 0 to 255. A
     * value read into a Java byte must be masked with 0xFF first, since 129 in a signed byte is
     * -127.
     */
    public static final int RDY = 129;
    public static final int HSP = 133;
    public static final int ONL = 137;
    public static final int RBL = 139;
	public static final int RSV = 254;	
    public static final int PRT = 253; //CIM Specific state
	public static final int FOR = 16; //Only Valid for Logical drives
	public static final int ALI = 17; //Only valid for Physical drives
	public static final int UNS = 2;  //Only valid for Physical drives
	public static final int CPB = 3;  //Only valid for Physical drives
	/**
	 * In decimal these are 130, 131, 132 and 144; none of them equals RDY, HSP, ONL or RBL.
	 */
	public static final int RAW =  0x82;	//	NVME Physical Disk
	public static final int EED =  0x83;	//	NVME Drive encryption enabled	
	public static final int EIP =  0x84;	//	NVME Drive encryption in progress
	public static final int RIS =  0x90;	//	Drive being formatted
	
    public static final int PFD = 255;//Predictive Failure Event
    public static final int BUSY = 8;//Busy(CIM specific Drive Type)
	
	public final static int HARD_DRIVE = 0;
	public final static int TAPE = 1;
	public final static int PRINTER = 2;
	public final static int ENCLOSURE = 3;
	public final static int WORM_DRIVE = 4;
	public final static int CD_ROM = 5;
	public final static int SCANNER = 6;
	public final static int OPTICAL = 7;
	public final static int CHANGER = 8;
	public final static int COMM_DEVICE = 9;
    public final static int REMOVABLE_HARD_DRIVE = 30;
    public final static int UNKNOWN_DEVICE = 31;
    
    public final static int BACKPLANE = 10;
	// Logical Device State constants
	public static final int FRE = 0;//CIM specific
	/**
	 * Logical states share numbers with physical ones (OFL 2 is UNS, OKY 3 is CPB, CRT 4 is DHS).
	 * A state value only has a meaning once it is known whether the device is logical or physical.
	 */
	public static final int OFL = 2;	
	public static final int OKY = 3;	
	public static final int CRT = 4;	
	public static final int LDM = 5;	
	public static final int SYS = 6;
	public static final int CRM=20;
	public static final int CRS = 36;	
	public final static int DFT = 8; // Degraded Fault Tolerant
	public final static int DFM = 9; // Degraded, Ready to transition
	public final static int DFS = 10; // Ready to transition, Failed drive
	public final static int UNA = 11; // CIM Specific Device is Offline
	public final static int ALIEN = 12; // CIM Specific
	public final static int FOREIGN = 13; // Foreign
    public final static int DRB = 13; 
    public final static int FSH = 14;
    public final static int SRB = 15;
	// Device state unknown error
	public static final int STATE_UNKNOWN = 255;
	// Size unknown error
	public static final int SIZE_UNKNOWN = 65535;
	// Not defined values
	public static final int NOT_DEFINED_OLD = 255;
	/**
	 * Equals Integer.MAX_VALUE (2^31 - 1); STRIPE_NA uses the same value.
	 */
	public static final int NOT_DEFINED = 2147483647;
	// ServeRAID 2TB limit
	public final static long ServeRAID_2TB= 2199023255552L;
	// ServeRAID 2TB limit in megabytes
	public final static int ServeRAID_2TB_megabytes= 2097152;
	// ServeRAID 512TB limit
	public final static long ServeRAID_512TB= 562949953421312L;
	// ServeRAID 512TB limit in megabytes
	public final static int ServeRAID_512TB_megabytes= 536870912;
	// Battery Status constants
	public final static int BATTERY_STATUS_UNKNOWN = 1;
	public final static int BATTERY_STATUS_OTHER = 2;
	public final static int BATTERY_STATUS_NOT_SUPPORTED = 3;
	public final static int BATTERY_STATUS_NOT_INSTALLED = 4;
	public final static int BATTERY_STATUS_OK = 5;
	public final static int BATTERY_STATUS_FAILED = 6;
	public final static int BATTERY_STATUS_CHARGING = 7;
	public final static int BATTERY_STATUS_DISCHARGING = 8;
	public final static int BATTERY_STATUS_MAINTENANCE = 9;
	public final static int BATTERY_STATUS_CHARGING_DISABLED = 10;

	// BLBU Status constants
	public final static int BLBU_STATUS_UNKNOWN = 0;
	/**
	 * BLBU codes start at 0 with UNKNOWN as 0, while the battery codes above start at 1 with
	 * UNKNOWN as 1, so the two numberings cannot be swapped.
	 */
	public final static int BLBU_STATUS_OK = 1;
	public final static int BLBU_STATUS_OK_CHARGING = 2;
	public final static int BLBU_STATUS_FAILED = 3;
	public final static int BLBU_STATUS_NOT_INSTALLED = 4;
	

	// Super Cap BU Status constants
	public final static int SUPERCAP_BU_STATUS_NOT_PRESENT = 0;
	/**
	 * Codes 2, 5 and 6 have no name here.
	 */
	public final static int SUPERCAP_BU_STATUS_NOT_READY = 1;
	public final static int SUPERCAP_BU_STATUS_FAILED = 3;
	public final static int SUPERCAP_BU_STATUS_FATAL = 4;
	public final static int SUPERCAP_BU_STATUS_HEALTH_LOW = 7;

	// Alarm Status constants
	public final static int ALARM_STATUS_UNKNOWN = 1;
	public final static int ALARM_STATUS_OTHER = 2;
	public final static int ALARM_STATUS_NOT_INSTALLED = 3;
	public final static int ALARM_STATUS_ENABLED = 4;
	public final static int ALARM_STATUS_DISABLED = 5;
	// Other Adapter Constants
	public final static int CACHE_PRESERVED = 1;
	/**
	 * Alarm commands have their own numbering, separate from alarm statuses: ALARM_ENABLE is 2 but
	 * ALARM_STATUS_ENABLED is 4.
	 */
	public final static int ALARM_SILENCE = 0;
	public final static int ALARM_TEST = 1;
	public final static int ALARM_ENABLE = 2;
	public final static int ALARM_DISABLE = 3;
	public final static int ALARM_TEST_STOP = 4;
	

	// CCode constants
	public final static int RAID_MODE_EXPOSE_RAW=0;
	public final static int AUTO_VOLUME_MODE=1;
	public final static int HBA_MODE=2;
	public final static int RAID_MODE_HIDE_RAW=3;
	public final static int SIMPLE_VOLUME_MODE=4;
	public final static int SMART_HBA_MODE=5;
	
	/**
	 * Connector modes have their own numbering: CONNECTOR_HBA_MODE is 1 while HBA_MODE is 2.
	 */
	public final static int CONNECTOR_RAID_MODE=0;
	public final static int CONNECTOR_HBA_MODE=1;
	public final static int CONNECTOR_RAID_HIDE_RAW_MODE=2;
	public final static int CONNECTOR_MIXED_MODE=3;
	
	/**
	 * These reuse the mode numbers above: 2 is HBA_MODE, 3 is RAID_MODE_HIDE_RAW and 5 is
	 * SMART_HBA_MODE.
	 */
	public final static int CONTROLLER_HBA_MODE=2;
	public final static int CONTROLLER_RAID_HIDE_RAW_MODE=3;
	public final static int CONTROLLER_MIXED_MODE=5;

	public final static int MASK_RAID_MODE=1;
	public final static int MASK_HBA_MODE=2;
	
	public final static int MASK_MIXED_MODE=4;
	/**
	 * 5 is not a single bit: it equals MASK_RAID_MODE | MASK_MIXED_MODE. Only an exact comparison
	 * tells it apart from those two set together.
	 */
	public final static int MASK_UNKNOWN=5;

	//Verify write constants
	public final static long VERIFY_WRITE_DISABLED = 0x0;
	public final static long VERIFY_WRITE_ENABLED = 0x1;


	// Logical Device's Write Cache constants
	public final static int WRITE_THROUGH = 0;
	public final static int WRITE_BACK = 1;
	public final static int WRITE_BACK_WHEN_PROTECTED = 2;

	/**
	 * Values 3 and 4 follow the three policies 0 to 2 and are not policies themselves.
	 */
	public final static int WRITE_CACHE_DO_NOT_CHANGE = 3;
	public final static int WRITE_CACHE_NOT_SUPPORTED = 4;

	// Logical Device's Read Cache constants
	public final static int READ_CACHE_ENABLED = 0;
	/**
	 * Here 0 means enabled, the reverse of VERIFY_WRITE_DISABLED, which is 0.
	 */
	public final static int READ_CACHE_DISABLED = 1;

	public final static int READ_CACHE_NOT_SUPPORTED = 2;
	public final static int READ_CACHE_UNKNOWN = 3;
	public final static int READ_CACHE_WHEN_PROTECTED = 4;
		

	// Logical Device's Initialization constants
	public final static int INIT_SYNC = 0;
	public final static int INIT_CLEAR = 1;
	public final static int INIT_QUICK = 2;
	public final static int INIT_NONE = 3;
	public final static int INIT_NO_BUILD = 4;
	public final static int INIT_RAPID = 5;
	public final static int INIT_DEFAULT = 6;
	
	public final static int LIMITED = 1;
	public final static int EXTENDED = 0;

	
	// Stripes and Strip size constants
	public final static int STRIPE_8K = 4;
	/**
	 * The K codes are exponents, not sizes: 512 << 5 is 16384 bytes for STRIPE_16K, and 512 << 4
	 * is 8192 for STRIPE_8K above. Do not mix them with the STRIPE_ values below.
	 */
	public final static int STRIPE_16K = 5;
	public final static int STRIPE_32K = 6;
	public final static int STRIPE_64K = 7;
// Strip size constants
	public final static int STRIPE_8 = 8;
	/**
	 * These hold the size as its own number (STRIPE_16 is 16), unlike STRIPE_16K, which is 5.
	 */
	public final static int STRIPE_16 = 16;
	public final static int STRIPE_32 = 32;
	public final static int STRIPE_64 = 64;
	public final static int STRIPE_128 = 128;
	public final static int STRIPE_256 = 256;
	public final static int STRIPE_512 = 512;
	public final static int STRIPE_1024 = 1024;
	/**
	 * Same value as NOT_DEFINED, Integer.MAX_VALUE.
	 */
	public final static int STRIPE_NA = 2147483647;
	/**
	 * 0x1800 is 6144 and 0x3000 is 12288, exactly twice as much; 131072 below is 2^17.
	 */
	public final static int MAX_RAID5_STRIPE_SIZE = 0x1800;
	public final static int MAX_RAID5_STRIPE_SIZE_LUXOR = 0x3000;
	public static final int MAX_RAID_0_1_10_STRIPE_SIZE = 131072;

	/**
	 * Each string is the decimal text of the matching int above, so String.valueOf(STRIPE_64)
	 * equals STRIPE_SIZE__64. There is no string for STRIPE_8.
	 */
	public final static String STRIPE_SIZE__16 = "16";
	public final static String STRIPE_SIZE__32 = "32";
	public final static String STRIPE_SIZE__64 = "64";
	public final static String STRIPE_SIZE__128 = "128";
	public final static String STRIPE_SIZE__256 = "256";
	public final static String STRIPE_SIZE__512 = "512";
	public final static String STRIPE_SIZE__1024 = "1024";

	// Identify Constants
	public final static short IDENTIFY_PHYSICAL_START = 0;
	public final static short IDENTIFY_PHYSICAL_STOP = 1;
	public final static short IDENTIFY_LOGICAL_START = 2;
	public final static short IDENTIFY_LOGICAL_STOP = 3;
	public final static short IDENTIFY_STOP_ALL = 4;
	/**
	 * IDENTIFY_STOP and IDENTIFY_START equal IDENTIFY_PHYSICAL_STOP and IDENTIFY_PHYSICAL_START,
	 * so a receiver cannot tell the short forms from the physical ones.
	 */
	public final static short IDENTIFY_STOP = 1;
	public final static short IDENTIFY_START = 0;
	
	/**
	 * Enclosure codes continue after IDENTIFY_STOP_ALL, which is 4.
	 */
	public final static short IDENTIFY_ENCLOSURE_START = 5;	
	public final static short IDENTIFY_ENCLOSURE_STOP = 6;	

	// Other Constants
	public final static int SPEED_NONE = -1;
	public final static int SPEED_0 = 0;
	public final static int SPEED_SCSI2 = 5;
	public final static int SPEED_FAST_SCSCI2 = 10;
	public final static int SPEED_ULTRA = 20;
	public final static int SPEED_ULTRA2 = 40;
	public final static int SPEED_ULTRA160 = 80;
	public final static int SPEED_ULTRA320 = 160;
	public final static int SPEED_OPT = 30;
	public final static int SPEED_SATA150 = 150;
	public final static int SPEED_SATA300 = 300;
	public final static int SPEED_SATA600 = 600;
	public final static int SPEED_SATA1200 = 1200;
	public final static int SPEED_SATA2250 = 2250;
	/**
	 * Each SAS code is the SATA code of the same rate plus one (SATA 150, SAS 151), which keeps
	 * the two link types apart in one int. Subtract 1 to get the rate figure.
	 */
	public final static int SPEED_SAS150 = 151;
	public final static int SPEED_SAS300 = 301;
	public final static int SPEED_SAS600 = 601;
	public final static int SPEED_SAS1200 = 1201;
	public final static int SPEED_SAS2250 = 2251;
	public final static int SPEED_FIBER1GB = 1000;
	public final static int SPEED_FIBER2GB = 2000;
	public final static int SPEED_FIBER4GB = 4000;
	public final static int SPEED_FIBER10GB = 10000;

	public static final int SPEED_NVME_PCIE_250 = 250;
	public static final int SPEED_NVME_PCIE_500 = 500;
	public static final int SPEED_NVME_PCIE_800 = 800;
	public static final int SPEED_NVME_PCIE_1600 = 1600;
	public static final int SPEED_NVME_PCIE_3200 = 3200;

	public final static short HA_SHARED_BASE = 0x00;
	//Task Values
	public final static int COMPLETE = 0;
	public final static int PAUSED = 1;
	public final static int PREEMPTED = 2;
	public final static int PENDING = 3;
	public final static int IN_PROGRESS = 48;
	public final static int DRIVE_FAILED = 49;	
	public final static int OTHER_DRIVE_FAILED = 50;
	public final static int HAS_BAD_STRIPE = 51;
	public final static int LDM_RESTARTED = 52;
	public final static int BST_FULL = 53;
	public final static int BAD_PARITY_STRIPE = 55;
	public final static int OTHER_ERROR = 56;
	public final static int NONE_IN_PROGRESS = 57;

	/**
	 * Each _DONE code is its running code plus 16 (0x10): IN_PROGRESS 48 becomes 64, OTHER_ERROR
	 * 56 becomes 72. LDM_RESTARTED and NONE_IN_PROGRESS have no _DONE form, so 68 and 73 carry no
	 * name.
	 */
	public final static int IN_PROGRESS_DONE = 64;
	public final static int DRIVE_FAILED_DONE = 65;	
	public final static int OTHER_DRIVE_FAILED_DONE = 66;
	public final static int HAS_BAD_STRIPE_DONE = 67;
	public final static int BST_FULL_DONE = 69;
	public final static int BAD_PARITY_STRIPE_DONE = 71;
	public final static int OTHER_ERROR_DONE = 72;

	// Adapter Rebuild Priorities
	public final static int REBUILD_LOW = 0x01;
	/**
	 * Rebuild priorities lie within 0x01 to 0x0F and so fit in four bits.
	 */
	public final static int REBUILD_MID = 0x08;
	public final static int REBUILD_HIGH = 0x0F;

	/**
	 * Value order is not priority order: HIGH is 0, LOW is 2 and MEDIUM_HIGH is 3. This also runs
	 * the other way from REBUILD_, where 0x0F is high.
	 */
	public final static int UTILITY_PRIORITY_HIGH = 0;
	public final static int UTILITY_PRIORITY_MEDIUM = 1;
	public final static int UTILITY_PRIORITY_LOW = 2;
	public final static int UTILITY_PRIORITY_MEDIUM_HIGH = 3;

}
