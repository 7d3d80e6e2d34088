/*
 * Gathers the program's shared constants in one interface: file and log names, numeric codes for
 * adapters, RAID levels, device and task states, events, settings and log IDs, display strings,
 * icon paths, and names used with Redfish, CIM, SLP and SOAP. There are no methods, so classes
 * either read the values by qualified name or implement the interface to bring every name into
 * scope. Every field is implicitly public, static and final, whatever modifiers its declaration
 * spells out. Fields set from literals or constant expressions are compile-time constants that the
 * compiler copies into each class using them. The few fields set by a method call, a constructor
 * or a list factory are computed once, when the interface is initialized.
 */
package com.ibm.sysmgt.raidmgr.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implementing this interface puts every constant in scope unqualified. If a class also inherits a
 * field of the same name from another interface or from a superclass, an unqualified use of that
 * name fails to compile as ambiguous, and the qualified form MaxViewConstants.NAME has to be
 * written instead.
 */
public interface MaxViewConstants
{
	/**
	 * This is one of the few fields that is not a compile-time constant.
	 * BuildEnvironment.getVersion() runs once, while this interface is initialized, and the first
	 * read of a field like this one triggers that initialization; reading a literal constant does
	 * not. If the call throws, initialization fails with ExceptionInInitializerError, and later
	 * reads of such fields raise NoClassDefFoundError.
	 */
	public final static String JCRM_USER_VERSION=BuildEnvironment.getVersion();
	/**
	 * A literal, so each class compiled against it keeps its own copy of "700". After a change,
	 * every class that reads it must be recompiled to see the new text, whereas JCRM_USER_VERSION
	 * above is fetched at run time.
	 */
	public final static String JCRM_VERSION = "700";
		
	/**
	 * A boolean compile-time constant, so the compiler settles any condition that tests it. With
	 * the value true, a branch guarded by !HELP is never taken.
	 */
	public final static boolean HELP = true;
	// Directory to be used by the applet to save information for the user
	public final static String appletSaveDirectory = "StorMan";

	// The following are default file names used by RAIDMan

	// Properties file names
	public final static String AgentHostsPropertiesFile = "Hosts.pps";
	/**
	 * The settings files share the .pps extension and carry no directory part. Their names differ
	 * only in the letters after Raid, for example RaidGUI.pps against RaidGUIE.pps, so changing
	 * one letter names another file of the same set.
	 */
	public final static String AgentPropertiesFile = "RaidAgnt.pps";
	public final static String AgentGUIPropertiesFile = "RaidGUIA.pps";
	public final static String GUIPropertiesFile = "RaidGUI.pps";
	public final static String GUIExtPropertiesFile = "RaidGUIE.pps";

	// Log files
	public final static String RaidManErrorLogFile = "RaidErr.log";
	/**
	 * Agent-side names add a trailing A to the GUI-side name. RaidErr.log becomes RaidErrA.log
	 * here, and the same rule gives RaidEvtA.log from RaidEvt.log and RaidGUIA.pps from
	 * RaidGUI.pps.
	 */
	public final static String RaidManAgentErrorLogFile = "RaidErrA.log";
	public final static String RaidManSmtpErrorLogFile = "SMTPErr.log";
	public final static String RaidManSmtpInformationLogFile = "SMTPInfo.log";
	/**
	 * RestoreConfigurationLogFile and RestoreConfigLogFile are two different files. The longer
	 * field name holds the shorter file name, playconfig.log, and the shorter field name holds
	 * RestoreConfiguration.log.
	 */
	public final static String RestoreConfigurationLogFile = "playconfig.log";
	public final static String RestoreConfigLogFile = "RestoreConfiguration.log";
	public final static String SaveConfigurationLogFile = "saveconfig.log";
	// File names of serialized lists
	public final static String ManagedSystemsFile = "RaidMSys.ser";
	/**
	 * Each list has its own .ser file with no directory part. EmailRecipientListFile shares its
	 * base name RaidSMTP with EMAIL_RECIPIENT_JSON_FILE, which ends in .json, so the two names
	 * differ only in extension.
	 */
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
	/**
	 * Unlike the Raid* names around it, alerts.ser is all lower case. On a case-sensitive file
	 * system the case must match exactly.
	 */
	public final static String alertsFile = "alerts.ser";
	/**
	 * RedfishClientCallTracer holds the same text as REDFISH_LOGS_ADAPTER further down, so both
	 * fields give one file name.
	 */
	public final static String RedfishClientEvt = "RedfishClientEvt.log";
	public final static String RedfishClientCallTracer = "RedfishClientCallTracer.log";
	public final static String ExportedSystemLogFile = "SystemConf.json";
	public final static String RedfishServerEvt = "RedfishServerEvt.log";
	public final static String RedfishClientTaskTracer = "RedfishClientTaskTracer.log";
	/**
	 * RaidDev.log here and RaidMonitoredEnclosures, which is RaidDev.pps, share a base name and
	 * differ only by extension.
	 */
	public final static String DeviceEventLog = "RaidDev.log";
	public final static String SoftEventLog = "RaidSoft.log";
	public final static String HardEventLog = "RaidHard.log";
	public final static String SelfTestLog = "RaidSTst.log";
	public final static String DDDEventLog = "RaidDDD.log";
	public final static String FileSaveConfigActionLog = "RaidCfg.log";
	public final static String DataProcLogFile = "RaidDP.log";
	public final static String UcliErrorLogFile = "UcliErr.log";
	public final static String UcliEventLogFile = "UcliEvt.log";
	/**
	 * RaidLogLocationProperties and LoggerConfigurationFile are .pps files listed among the .log
	 * names, as is RaidMonitoredEnclosures between them.
	 */
	public final static String RaidLogLocationProperties = "RaidLog.pps";
	public final static String RaidMonitoredEnclosures = "RaidDev.pps";
	public final static String LoggerConfigurationFile = "Logger.pps";
	/**
	 * DiagnosticsFile is a .tar archive while the two call-home archives are .zip.
	 * CallHomeDataArchiveSent is the same name with Sent inserted before the extension.
	 */
	public final static String DiagnosticsFile = "diagnostics.tar";
	public final static String CallHomeDataArchive = "RaidStats.zip";
	public final static String CallHomeDataArchiveSent = "RaidStatsSent.zip";
	
	/**
	 * Short labels, one per log source, with no extension and no path separator. The ten values
	 * from GUI_LOGS_ARCHIVE to RED_FISH_LOGS_ARCHIVE are all distinct.
	 */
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

	/**
	 * cimadapter.log is also held by CIM_ADAPTER_LOG_FILE_NAME near the end of the interface, so
	 * both fields give the same file name.
	 */
	public final static String LOG_FILE_CIMADAPTER="cimadapter.log";
	public final static String LOG_FILE_PEGASUS_ERROR="PegasusError.log";
	public final static String LOG_FILE_PEGASUS_STANDARD="PegasusStandard.log";
	public final static String LOG_FILE_NRMFSA_DEBUG ="NRMFSADebug.log";
	public final static String LOG_FILE_NRMFSA_ERROR ="NRMFSAError.log";
	public final static String LOG_FILE_NRMFSA_EVENTS ="NRMFSAEvents.log";
	public final static String LOG_FILE_NRMFSA_CONFIG ="NRMFSAConfig.xml";
	public final static String LOG_FILE_ARCCONF ="arcconf.log";
	/**
	 * SMIS, catalina, arcconfig, messages, syslog and kern carry no extension, unlike the .log
	 * entries around them.
	 */
	public final static String LOG_FILE_SMIS="SMIS";
	public final static String LOG_FILE_CATALINA="catalina";
	public final static String LOG_FILE_REDFISH_CONFIG="arcconfig";
	public final static String REDFISH_LOGS_ADAPTER = "RedfishClientCallTracer.log";
	public final static String LOG_FILE_MESSAGES="messages";
	public final static String LOG_FILE_SYSLOG="syslog";
	public final static String LOG_FILE_KERNLOG="kern";
	/**
	 * maxviewwebserver-stderr and maxviewwebserver-stdout differ from
	 * LOG_FILE_MAXVIEW_WEB_SERVER_STDERR and LOG_FILE_MAXVIEW_WEB_SERVER_STDOUT below in case,
	 * hyphens and extension, so the two pairs name different files.
	 */
	public final static String LOG_FILE_MAXVIEW_WEBSERVER_STD_ERR="maxviewwebserver-stderr";
	public final static String LOG_FILE_MAXVIEW_WEBSERVER_STD_OUT="maxviewwebserver-stdout";
	/**
	 * These entries begin with an underscore and carry an extension but no base name, so each
	 * reads as a suffix: a prefix P followed by LOG_FILE_CONFIG gives P_Config.txt, and followed
	 * by LOG_FILE_EVENT gives P_Event_Log.txt.
	 */
	public final static String LOG_FILE_CONFIG="_Config.txt";
	public final static String LOG_FILE_EVENT="_Event_Log.txt";
	public final static String LOG_FILE_LOGS="_Logs.txt";
	public final static String LOG_FILE_DEVICE="_Device_log.txt";
	public final static String LOG_FILE_DEADDRIVES="_Deaddrives.txt";
	public final static String LOG_WEBSERVER_LOG="WebServer.log";
	/**
	 * Holds the same text as RedFishPluginsTraceFile below.
	 */
	public final static String LOG_PLUGIN_TRACE_LOG="PluginsTrace.log";
	public final static String LOG_FILE_MONITOR_TXT="_Monitor_log.txt";
	public final static String LOG_FILE_MONITOR_CSV="_Monitor_log.csv";
	/**
	 * Only the extension with its dot, the same text as CONFIG_FILE_FORMAT. String.endsWith with
	 * this value is case-sensitive, so a name ending in .XML does not match.
	 */
	public final static String LOG_FILE_XML=".xml";
	public final static String LOG_FILE_SMARTSTATS="_SmartStats.xml";
	public final static String PEGASUS="pegasus";
	public final static String LOGS="logs";
	public final static String LOG_FILE_STATS="_Stats.txt";
	/**
	 * The ADU and SSD report suffixes carry no extension, unlike _Stats.txt just above them.
	 */
	public final static String LOG_FILE_ADU_REPORT="_ADUReport";
	public final static String LOG_FILE_SSD_REPORT="_SSDReport";
	/**
	 * The MIPS_1004K base-code suffixes pair a .bin with a .txt, while _MSGU_Binary_Log.bin has no
	 * .txt partner.
	 */
	public final static String BASE_CODE_LOG_MIPS_1004K_BINA="_MIPS_1004K_Bina.bin";
	public final static String BASE_CODE_LOG_MIPS_1004K_PRIN="_MIPS_1004K_Prin.txt";
	public final static String BASE_CODE_LOG_MSGU_BINARY_LOG="_MSGU_Binary_Log.bin";
	/**
	 * The maxView-prefixed stdout and stderr names all end in .log, which sets them apart from the
	 * extensionless maxviewwebserver-* names above.
	 */
	public final static String	LOG_FILE_MAXVIEW_WEB_SERVER_STDOUT		= "maxView-webserver-stdout.log";
	public final static String	LOG_FILE_MAXVIEW_WEB_SERVER_STDERR		= "maxView-webserver-stderr.log";
	public final static String LOG_FILE_MAXVIEW_METHOD_CALL_TRACE="maxView-method-call-trace.log";
	public final static String LOG_FILE_MAXVIEW_DISABLED_REASON = "maxView-disabled-reason.log";
	public final static String LOG_FILE_RAIDMAN_STDOUT= "Raidman-stdout.log";
	public final static String LOG_FILE_RAIDMAN_STDERR= "Raidman-stderr.log";
	public final static String LOG_FILE_REDFISH_CLIENT_STDOUT= "Redfish-client-stdout.log";
	public final static String LOG_FILE_REDFISH_CLIENT_STDERR= "Redfish-client-stderr.log";
	/**
	 * Another underscore-led suffix, read the same way as the _Config.txt group above.
	 */
	public final static String FIRMWARE_DEBUG_LOG_FILE="_Debug_Log.txt";
	public final static String LOG_FILE_JAVASCRIPT_MAXVIEW_STDOUT = "maxView-javascript-stdout.log";
	public final static String LOG_FILE_JAVASCRIPT_MAXVIEW_STDERR= "maxView-javascript-stderr.log";
	public final static String LOG_FILE_MAXVIEW_STANDALONE = "maxView-desktop-application.log";
	public final static String LOG_FILE_REDFISH_CLIENT_TRACE = "RedfishClientTrace.log";
	
	/**
	 * fsaapi.txt stands alone. The names after it come in blocks of four per prefix (arc, hr,
	 * apre, icp, adpt), always in the order error, trace, config, events, with config as .xml and
	 * the other three as .txt.
	 */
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
	 * Absolute Unix-style paths under /var/log that end in the same names as ArcConfigFile and
	 * ArcErrorFile. They are the only entries in this group with a directory part.
	 */
	public final static String ArcConfigFilePath="/var/log/arcconfig.xml";
	public final static String ArcErrorFilePath="/var/log/arcerror.txt";
	
	/**
	 * RedFishPluginsTraceFile holds the same text as LOG_PLUGIN_TRACE_LOG above.
	 */
	public final static String RedFishPluginEventsFile="PluginEvents.log";
	public final static String RedFishPluginsTraceFile="PluginsTrace.log";
	public final static String RedFishOSserviceLog="os-service.log";
	public final static String JSDebusLOg="JSDebug.log";

	/**
	 * The three server logs share the prefix maxviewredfishserver and differ only in the part
	 * before .log: err, out and wrapper.
	 */
	public final static String RedFishServerErrorFile="maxviewredfishserver.err.log";
	public final static String RedFishServerOutFile="maxviewredfishserver.out.log";
	public final static String RedFishWrapperLogFile="maxviewredfishserver.wrapper.log";
	
	// Save Support Archive constants
	public final static String RaidManCallHomeSupportArchive = "CallHomeSupport.zip";
	/**
	 * A .txt name listed with the support-archive constants. ServerPropertiesFile next to it holds
	 * the same text as CONFIGFILE_SERVER near the end of the interface.
	 */
	public final static String SaveSupportArchiveFileName = "SupportFilesLog.txt";
	public final static String ServerPropertiesFile = "server.properties";
	public final static String ESXIManagedSystemEventListenerPortFile = "ESXIEventListenerPort.properties";
	// Log files header
	public final static String LogFileName = "Raid";
	/**
	 * With the extensions that follow, LogFileName gives Raid.log and LogFileNameExt gives
	 * RaidExt.log. Both extensions include their leading dot, so nothing has to be placed between
	 * base and extension.
	 */
	public final static String LogFileNameExt = "RaidExt";
	public final static String LogExtension = ".log";
	public final static String ZipExtension = ".zip";

	//Runtime Mode Constants
	public static final int AGENT=1;
	/**
	 * The three runtime modes are 1 to 3; 0 is not one of them.
	 */
	public static final int SERVER=2;
	public static final int CONSOLE=3;
	
	// Adapter constants
	public static final int UNKNOWN_ADAPTER = 0;
	/**
	 * Adapter models are numbered 1 to 16 without gaps after UNKNOWN_ADAPTER at 0, so SERVERAID_1
	 * and SERVERAID_6IL bound the known models.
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
	public final static int CCODE = 0x500;	
	public final static int ICP = 0x700;	
	public final static int APRE = 0x800;
	public final static int MCP = 0x900 ;
	
	/**
	 * Unlike the family values above, these three are single bits, 12, 13 and 21. They can be
	 * OR-ed together or tested with & without overlapping each other or the bits 8 to 11 that IROC
	 * to MCP use.
	 */
	public final static int CCODE_MASK = 0x1000;
	public final static int SIMULATED_CCODE_MASK = 0x2000;
	public final static int CCODE_CIM_MASK = 0x200000;

	/**
	 * 0xFFFFFFFF as an int is -1 with all 32 bits set, so value & ALL_ADAPTERS_MASK returns value
	 * unchanged for every int.
	 */
	public final static int ALL_ADAPTERS_MASK = 0xFFFFFFFF;
	
	// RAID constants
	public final static int RAID0 = 0;
	/**
	 * RAID levels are plain codes, not ordered by redundancy. The basic levels use their own
	 * number, RAID5 is 5 and RAID6 is 6, while the E, EE and RS variants take unrelated numbers
	 * such as RAID1E 11, RAID6RS 18, RAID5EE 52 and RAID5E 94.
	 */
	public final static int RAID1 = 1;
    public final static int RAID3 = 3;
    public final static int RAID4 = 4;
    public final static int RAID1E = 11;
    public final static int RAID5 = 5;
    public final static int RAID5E = 94;
    public final static int RAID5EE = 52;
    public final static int RAID6 = 6;
    public final static int RAID6RS = 18;
    /**
     * Spanned levels sit at 100 and above as 100 plus ten times the member level, so RAID10 is 110
     * and RAID50 is 150. The E0 forms add one: RAID1E0 is 111 and RAID5E0 is 151. RAID60RS at 19
     * does not follow this pattern and sits beside RAID6RS at 18.
     */
    public final static int RAID00 = 100;
    public final static int RAID10 = 110;
    public final static int RAID1E0 = 111;
    public final static int RAID50 = 150;
    public final static int RAID5E0 = 151;
    public final static int RAID60 = 160;
    public final static int RAID60RS = 19;
    
    //RAID_MANAGED constants

	public static final int JBOD_DISK = 13;
	/**
	 * These RAID_MANAGED codes run 13 to 16 and form a numbering separate from the RAID level
	 * codes above.
	 */
	public static final int RAID_1_ADM = 14;
	public static final int RAID_10_ADM = 15;
	public static final int ARRAYS_WITH_RAID_0 = 16;
    
    /**
     * The only negative RAID code, so it never collides with a level value.
     */
    public static final int RAID_UNKNOWN = -1;
    
	// Device State constants

    public static final int EMP = 0;
    /**
     * Physical device states fit in one unsigned byte, 0 to 255. A signed Java byte holding 137
     * (ONL) reads as -119, so a raw byte has to be masked with BYTE_IN_INT before it is compared
     * with these ints.
     */
    public static final int SBY = 1;
    public static final int DHS = 4;
    public static final int SHS = 5;
    public static final int DDD = 8;
    /**
     * RDY, HSP, ONL and RBL have bit 7 set: 129 is 0x81, 133 is 0x85, 137 is 0x89 and 139 is 0x8B.
     * RDY equals SBY plus 128, and HSP equals SHS plus 128.
     */
    public static final int RDY = 129;
    public static final int HSP = 133;
    public static final int ONL = 137;
    public static final int RBL = 139;
	/**
	 * RSV 254 and PRT 253 sit just below 255, the value PFD and STATE_UNKNOWN use at the top of
	 * the byte range.
	 */
	public static final int RSV = 254;	
    public static final int PRT = 253; //CIM Specific state
	public static final int FOR = 16; //Only Valid for Logical drives
	public static final int ALI = 17; //Only valid for Physical drives
	public static final int UNS = 2;  //Only valid for Physical drives
	public static final int CPB = 3;  //Only valid for Physical drives
	/**
	 * The NVMe states RAW 0x82 (130), EED 0x83 (131) and EIP 0x84 (132) fill the gap between RDY
	 * 129 and HSP 133. RIS is 0x90, or 144.
	 */
	public static final int RAW =  0x82;	//	NVME Physical Disk
	public static final int EED =  0x83;	//	NVME Drive encryption enabled	
	public static final int EIP =  0x84;	//	NVME Drive encryption in progress
	public static final int RIS =  0x90;	//	Drive being formatted
	
    public static final int PFD = 255;//Predictive Failure Event
    public static final int BUSY = 8;//Busy(CIM specific Drive Type)
	
	/**
	 * Device types run 0 to 10 in order, with BACKPLANE declared apart at 10. REMOVABLE_HARD_DRIVE
	 * and UNKNOWN_DEVICE then jump to 30 and 31.
	 */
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
	 * Logical device states are numbered separately from the physical ones. OFL 2 here is not UNS
	 * 2 above, so a value means something only together with the kind of device it came from.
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
	 * NOT_DEFINED is Integer.MAX_VALUE, the same value as STRIPE_NA. The limits after it are
	 * powers of two. ServeRAID_2TB is 2^41 bytes, and its megabyte form is 2^41 / 2^20 = 2^21 =
	 * 2097152. ServeRAID_512TB is 2^49 bytes, which gives 2^29 = 536870912 megabytes. The byte
	 * limits are long because both exceed the int maximum of 2147483647.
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
	/**
	 * Battery status codes start at 1 with UNKNOWN and run to 10 without gaps; 0 is not a battery
	 * status.
	 */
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
	 * BLBU codes start at 0 and do not line up with the battery codes above. BLBU_STATUS_OK is 1
	 * where BATTERY_STATUS_OK is 5, although both NOT_INSTALLED values happen to be 4.
	 */
	public final static int BLBU_STATUS_OK = 1;
	public final static int BLBU_STATUS_OK_CHARGING = 2;
	public final static int BLBU_STATUS_FAILED = 3;
	public final static int BLBU_STATUS_NOT_INSTALLED = 4;
	

	// Super Cap BU Status constants
	public final static int SUPERCAP_BU_STATUS_NOT_PRESENT = 0;
	/**
	 * These five values match the SUPERCAP_BU_* backup values near the end of the interface one
	 * for one: NOT_PRESENT 0, NOT_READY 1, FAILED 3, FATAL 4 and HEALTH_LOW 7. The remaining
	 * supercap values appear only in that later group.
	 */
	public final static int SUPERCAP_BU_STATUS_NOT_READY = 1;
	public final static int SUPERCAP_BU_STATUS_FAILED = 3;
	public final static int SUPERCAP_BU_STATUS_FATAL = 4;
	public final static int SUPERCAP_BU_STATUS_HEALTH_LOW = 7;

	// Alarm Status constants
	public final static int ALARM_STATUS_UNKNOWN = 1;
	/**
	 * Alarm status values run 1 to 5, while the alarm commands below run 0 to 4. A status and a
	 * command with the same number mean different things; ALARM_STATUS_ENABLED 4 is not
	 * ALARM_TEST_STOP 4.
	 */
	public final static int ALARM_STATUS_OTHER = 2;
	public final static int ALARM_STATUS_NOT_INSTALLED = 3;
	public final static int ALARM_STATUS_ENABLED = 4;
	public final static int ALARM_STATUS_DISABLED = 5;
	// Other Adapter Constants
	public final static int CACHE_PRESERVED = 1;
	/**
	 * Alarm commands 0 to 4. CACHE_PRESERVED just above belongs to another group and only shares
	 * the number 1 with ALARM_TEST.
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
	 * Connectors use their own numbering, 0 to 3, which differs from the controller modes. HBA is
	 * 1 for a connector but 2 for the controller, and RAID hide raw is 2 for a connector but 3 for
	 * the controller, so moving a value between the two needs an explicit mapping.
	 */
	public final static int CONNECTOR_RAID_MODE=0;
	public final static int CONNECTOR_HBA_MODE=1;
	public final static int CONNECTOR_RAID_HIDE_RAW_MODE=2;
	public final static int CONNECTOR_MIXED_MODE=3;
	
	/**
	 * These three repeat values from the mode list above: CONTROLLER_HBA_MODE equals HBA_MODE 2,
	 * CONTROLLER_RAID_HIDE_RAW_MODE equals RAID_MODE_HIDE_RAW 3, and CONTROLLER_MIXED_MODE equals
	 * SMART_HBA_MODE 5.
	 */
	public final static int CONTROLLER_HBA_MODE=2;
	public final static int CONTROLLER_RAID_HIDE_RAW_MODE=3;
	public final static int CONTROLLER_MIXED_MODE=5;

	/**
	 * MASK_RAID_MODE, MASK_HBA_MODE and MASK_MIXED_MODE are bits 0, 1 and 2, so any set of them
	 * combines with | and is tested with &. For example, RAID plus HBA gives 3.
	 */
	public final static int MASK_RAID_MODE=1;
	public final static int MASK_HBA_MODE=2;
	
	public final static int MASK_MIXED_MODE=4;
	public final static int MASK_UNKNOWN=5;

	//Verify write constants
	public final static long VERIFY_WRITE_DISABLED = 0x0;
	/**
	 * Declared long rather than int, so a comparison with an int widens the int first. 0 means
	 * disabled and 1 means enabled.
	 */
	public final static long VERIFY_WRITE_ENABLED = 0x1;


	// Logical Device's Write Cache constants
	public final static int WRITE_THROUGH = 0;
	/**
	 * Here WRITE_THROUGH is 0 and WRITE_BACK is 1, the reverse of HARD_DRIVE_CACHE_MODE_WRITE_BACK
	 * 0 and HARD_DRIVE_CACHE_MODE_WRITE_THROUGH 1 used for drives, so a value from one group
	 * cannot stand for the other.
	 */
	public final static int WRITE_BACK = 1;
	public final static int WRITE_BACK_WHEN_PROTECTED = 2;

	public final static int WRITE_CACHE_DO_NOT_CHANGE = 3;
	public final static int WRITE_CACHE_NOT_SUPPORTED = 4;

	// Logical Device's Read Cache constants
	public final static int READ_CACHE_ENABLED = 0;
	/**
	 * For the read cache, 0 means enabled and 1 disabled, the opposite of the many settings in
	 * this interface where 1 is enabled.
	 */
	public final static int READ_CACHE_DISABLED = 1;

	/**
	 * Codes 2 to 4 extend the read cache values beyond the enabled and disabled pair.
	 */
	public final static int READ_CACHE_NOT_SUPPORTED = 2;
	public final static int READ_CACHE_UNKNOWN = 3;
	public final static int READ_CACHE_WHEN_PROTECTED = 4;
		

	// Logical Device's Initialization constants
	public final static int INIT_SYNC = 0;
	/**
	 * Initialization methods run 0 to 6 without gaps, with INIT_DEFAULT last.
	 */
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
	 * Stripe codes rise by one each time the size in the name doubles: 8K is 4, 16K is 5, 32K is 6
	 * and 64K is 7. They are codes, not sizes, unlike STRIPE_8 to STRIPE_1024 below, whose values
	 * equal the numbers in their names.
	 */
	public final static int STRIPE_16K = 5;
	public final static int STRIPE_32K = 6;
	public final static int STRIPE_64K = 7;
// Strip size constants
	public final static int STRIPE_8 = 8;
	/**
	 * Each value equals the number in its name and doubles from one entry to the next, from 8 up
	 * to 1024.
	 */
	public final static int STRIPE_16 = 16;
	public final static int STRIPE_32 = 32;
	public final static int STRIPE_64 = 64;
	public final static int STRIPE_128 = 128;
	public final static int STRIPE_256 = 256;
	public final static int STRIPE_512 = 512;
	public final static int STRIPE_1024 = 1024;
	/**
	 * STRIPE_NA is Integer.MAX_VALUE, equal to NOT_DEFINED, so it is larger than any real stripe
	 * value in this group.
	 */
	public final static int STRIPE_NA = 2147483647;
	/**
	 * MAX_RAID5_STRIPE_SIZE is 0x1800 = 6144, and the LUXOR variant is 0x3000 = 12288, exactly
	 * twice as large.
	 */
	public final static int MAX_RAID5_STRIPE_SIZE = 0x1800;
	public final static int MAX_RAID5_STRIPE_SIZE_LUXOR = 0x3000;
	/**
	 * 131072 is 2^17, or 128 times STRIPE_1024.
	 */
	public static final int MAX_RAID_0_1_10_STRIPE_SIZE = 131072;

	/**
	 * Decimal strings of the strip sizes, so Integer.parseInt(STRIPE_SIZE__64) gives 64, equal to
	 * STRIPE_64. No string is defined for 8.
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
	/**
	 * Identify actions are short values from 0 to 6. The start and stop pairs for physical,
	 * logical and enclosure targets are each consecutive, with stop one above start.
	 */
	public final static short IDENTIFY_PHYSICAL_STOP = 1;
	public final static short IDENTIFY_LOGICAL_START = 2;
	public final static short IDENTIFY_LOGICAL_STOP = 3;
	public final static short IDENTIFY_STOP_ALL = 4;
	/**
	 * IDENTIFY_STOP 1 and IDENTIFY_START 0 repeat the numbers of IDENTIFY_PHYSICAL_STOP and
	 * IDENTIFY_PHYSICAL_START.
	 */
	public final static short IDENTIFY_STOP = 1;
	public final static short IDENTIFY_START = 0;
	
	public final static short IDENTIFY_ENCLOSURE_START = 5;	
	public final static short IDENTIFY_ENCLOSURE_STOP = 6;	

	// Other Constants
	public final static int SPEED_NONE = -1;
	/**
	 * SPEED_NONE -1 is the only negative speed; SPEED_0 is a separate, zero value.
	 */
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
	 * Each SAS speed is the SATA speed of the same name plus one, so SPEED_SAS600 is 601 against
	 * SPEED_SATA600 600, and the two interfaces stay distinct even at equal rates.
	 */
	public final static int SPEED_SAS150 = 151;
	public final static int SPEED_SAS300 = 301;
	public final static int SPEED_SAS600 = 601;
	public final static int SPEED_SAS1200 = 1201;
	public final static int SPEED_SAS2250 = 2251;
	/**
	 * Fiber speeds use round thousands, 1000 to 10000, none of which equals a SATA or SAS value.
	 */
	public final static int SPEED_FIBER1GB = 1000;
	public final static int SPEED_FIBER2GB = 2000;
	public final static int SPEED_FIBER4GB = 4000;
	public final static int SPEED_FIBER10GB = 10000;

	/**
	 * The NVMe PCIe speeds 250, 500, 800, 1600 and 3200 match no other speed value in this
	 * interface, so one int field can hold a speed from any interface without ambiguity.
	 */
	public static final int SPEED_NVME_PCIE_250 = 250;
	public static final int SPEED_NVME_PCIE_500 = 500;
	public static final int SPEED_NVME_PCIE_800 = 800;
	public static final int SPEED_NVME_PCIE_1600 = 1600;
	public static final int SPEED_NVME_PCIE_3200 = 3200;

	public final static short HA_SHARED_BASE = 0x00;
	//Task Values
	public final static int COMPLETE = 0;
	/**
	 * Task values fall in three bands: 0 to 3, 48 to 57 and 64 to 72.
	 */
	public final static int PAUSED = 1;
	public final static int PREEMPTED = 2;
	public final static int PENDING = 3;
	/**
	 * IN_PROGRESS 48 is 0x30, so this band covers 0x30 to 0x39 with 54 absent.
	 */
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
	 * Each _DONE code is its base code plus 16: IN_PROGRESS 48 gives 64, DRIVE_FAILED 49 gives 65,
	 * BST_FULL 53 gives 69 and OTHER_ERROR 56 gives 72. LDM_RESTARTED and NONE_IN_PROGRESS have no
	 * _DONE form, so 68 and 73 are not used.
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
	 * Rebuild priorities lie in the 4-bit range 1 to 15: low is 0x01, mid 0x08 and high 0x0F.
	 */
	public final static int REBUILD_MID = 0x08;
	public final static int REBUILD_HIGH = 0x0F;

	/**
	 * Utility priority numbers are not in priority order: HIGH is 0, MEDIUM 1, LOW 2 and
	 * MEDIUM_HIGH 3. Comparing two of them with < or > therefore does not rank them.
	 */
	public final static int UTILITY_PRIORITY_HIGH = 0;
	public final static int UTILITY_PRIORITY_MEDIUM = 1;
	public final static int UTILITY_PRIORITY_LOW = 2;
	public final static int UTILITY_PRIORITY_MEDIUM_HIGH = 3;

    /**
     * UNKNOWN sits at 4, after the four real priorities.
     */
    public final static int UTILITY_PRIORITY_UNKNOWN = 0x04;
    /**
     * HSR_RELEASE_LEVEL is 0x3000 (bits 12 and 13) and HSR_TEST_LEVEL is 0xC000 (bits 14 and 15).
     * A field is read by masking and then shifting, (v & mask) >> shift. For v = 0x7000, the
     * release level is 0x3000 >> 12 = 3 and the test level is 0x4000 >> 14 = 1. HSR_INDEX 0x3 is a
     * separate constant.
     */
    public final static int HSR_INDEX = 0x3;
    public final static int HSR_RELEASE_LEVEL = 0x03 << 12;
    public final static int HSR_RELEASE_SHIFT = 12;
    public final static int HSR_TEST_LEVEL = 0x03 << 14;
    public final static int HSR_TEST_SHIFT = 14;

    /**
     * INFORMATION 1, WARNING 2 and FATAL 4 are single bits that combine: WARNING_AND_ERROR_EVENT
     * is 2 | 4 = 6 and ALL_EVENT is 1 | 6 = 7. ALERT_EVENT 3 is not a bit of its own; it equals
     * INFORMATION | WARNING.
     */
    public final static int INFORMATION_EVENT = 0x01;
    public final static int WARNING_EVENT = 0x02;
    public final static int ALERT_EVENT = 0x03;
    public final static int FATAL_EVENT = 0x04;
    /**
     * An alias of FATAL_EVENT with value 4, so an error filter and a fatal filter cannot be told
     * apart.
     */
    public final static int ERROR_EVENT = FATAL_EVENT;
    public final static int WARNING_AND_ERROR_EVENT = WARNING_EVENT | ERROR_EVENT;
    public final static int ALL_EVENT = INFORMATION_EVENT | WARNING_AND_ERROR_EVENT;
    /**
     * From 0x08 on, the event codes are consecutive, 8 to 15, and share low bits with the flags
     * above. INTERNAL_EVENT 9 contains the INFORMATION bit, so a mask test with INFORMATION_EVENT
     * is true for it as well.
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
     * Status severity runs 1 to 7, from NORMAL to UNAUTHORIZED.
     */
    public final static int NORMAL = 1;
    public final static int WARNING = 2;
    public final static int CRITICAL = 3;
    public final static int FATAL = 4;
    public final static int SYSTEM = 5;
    public final static int UNKNOWN = 6;
    public final static int UNAUTHORIZED = 7;

    /**
     * Component condition codes run 0 to 14 with 2 unused, and SIGNATURE_ERROR -5 is the only
     * negative one.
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
     * STANDARD, ACTIVE and STANDBY are 1 to 3, and NEW_ADAPTER 10 and REPLACED 11 also reuse
     * numbers from the condition list above. Each value therefore has meaning only within its own
     * group.
     */
    public final static int STANDARD = 1;
    public final static int ACTIVE = 2;
    public final static int STANDBY = 3;
    public final static int NEW_ADAPTER = 10;
    public final static int REPLACED = 11;

    /**
     * Log request types are shorts: 1 to 5, 9 and 11, then 192 to 196.
     */
    public final static short GET_DEVICE_ERROR_TABLE = 1;
    public final static short GET_ADAPTER_ERROR_LOG = 2;
    public final static short GET_STRIPE_LOCK_TABLE = 3;
    public final static short GET_BAD_STRIPE_TABLE = 4;
    public final static short GET_HARD_ADAPTER_ERROR_LOG = 5;
    public final static short GET_DDD_ERROR_LOG = 9;
    /**
     * 192 to 196 are 0xC0 to 0xC4. As shorts they stay positive, but a cast to byte would turn
     * them into -64 to -60.
     */
    public final static short GET_UART_LOG = 192;
    public final static short GET_ADAPTER_EVENT_LOG = 193;
    public final static short GET_MONITOR_ARCHIVE_LOG = 194;
    public final static short GET_ADAPTER_STATS_LOG = 195;
    public final static short GET_CONTROLLER_BASECODE_LOG = 196;
    public final static short GET_SMART_STATS = 11;

    /**
     * Log identifiers. Every value in this group is distinct, from EVENT_LOG 1 to
     * RED_FISH_WEB_SERVER_LOG 77, though the numbering has gaps.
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
    /**
     * These come in groups of four in the order error, trace, config, events, matching the file
     * names declared near the top: ARC 14 to 17, HR 18 to 21, APRE 22 to 25, ICP 26 to 29 and ADPT
     * 30 to 33.
     */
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
    /**
     * IDs 39 to 53 cover firmware, CIM, web server, system message and agent logs; 34 to 38 are
     * not assigned in this group.
     */
    public final static int FIRMWARE_ARCHIVE_LOG = 39;
    public final static int CIMADAPTER_LOG = 40;
    public final static int PEGASUS_ERROR_LOG = 41;
    public final static int PEGASUS_STANDARD_LOG = 42;
    public final static int NRMFSA_DEBUG_LOG = 43;
    public final static int NRMFSA_EVENTS_LOG = 44;
    public final static int ARCCONF_LOG = 45;
    public final static int SMIS_TXT = 46;
    public final static int CATALINA_LOG = 47;
    public final static int MAXVIEW_WEBSERVER_STD_ERR_LOG = 48;
    public final static int MAXVIEW_WEBSERVER_STD_OUT_LOG = 49;
    public final static int CIMADAPTER_LINUX_MESSAGES_LOG = 50;
    public final static int AGENT_SMTP_ERROR_LOG = 51; // SMTP error logs
    public final static int AGENT_RESTORE_CONFIGURATION_LOG = 52; // Restore
    // logs
    public final static int AGENT_SAVE_CONFIGURATION_LOG = 53; // Save logs

    /* OS specific new Log IDs */
    public final static int LINUX_OS_LOGS = 54;
    /**
     * The OS log IDs 54 to 56 continue the sequence after AGENT_SAVE_CONFIGURATION_LOG 53.
     */
    public final static int LINUX_OS_SYSLOG_LOGS = 55;
    public final static int LINUX_OS_KERN_LOGS = 56;

    /**
     * IDs continue without gaps from 57 to 77. The JavaScript pair lists STDERR 73 before STDOUT
     * 74, the reverse of the RAIDMAN and REDFISH_CLIENT pairs, where STDOUT comes first.
     */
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

    /**
     * 32, the same count as LOGICAL_DEVICE_COUNT_32 and as the number of entries in
     * ARRAY_ID_TO_LETTER_LIST.
     */
    public final static int MAX_SLOTS = 32;
    public final static int MAX_ADDITIONAL_DEVICES_PER_LDM = 3;
    /**
     * Progress kinds are bytes, so they fit a byte field without a cast as long as they stay
     * within -128 to 127.
     */
    public final static byte NO_PROGRESS = 0;
    /**
     * ZERO_INIT and CLEAR are both 1.
     */
    public final static byte ZERO_INIT = 1;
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
     * Hex values above 0x7F need the (byte) cast and become negative: 0xbb is -69, 0xCA -54, 0xcb
     * -53, 0xcc -52 and 0xcd -51. An unsigned int such as 187 equals LOGICAL_DRIVE_MIGRATION only
     * after it is cast to byte, or after both sides are masked with BYTE_IN_INT.
     */
    public final static byte LOGICAL_DRIVE_MIGRATION = (byte) 0xbb;
    public final static byte SNAPSHOT = (byte) 0xCA;
    public final static byte LOGICAL_DRIVE_MAX_CACHE_FLUSH = (byte) 0xcb;
    public final static byte LOGICAL_DRIVE_MAX_CACHE_COHERENCY = (byte) 0xcc;

    public final static byte LOGICAL_DRIVE_RPI = (byte) 0xcd;

    /**
     * 0x14, 0x15 and 0x16 are 20, 21 and 22 in decimal.
     */
    public final static byte REKEY = 0x14;
    public final static byte ENCRYPTION_MIGRATION = 0x15;
    public final static byte CRYPTO_ERASE_LOGICAL_DRIVE = 0x16;

    /**
     * Snapshot types 0 to 3.
     */
    public final static int SNAPSHOT_TYPE_NONE = 0;
    public final static int SNAPSHOT_TYPE_PARENT = 1;
    public final static int SNAPSHOT_TYPE_CHILD = 2;
    public final static int SNAPSHOT_TYPE_PRIVATE = 3;

    /**
     * LDM kinds as bytes 0 to 2.
     */
    public final static byte NORMAL_LDM = 0;
    public final static byte COMPRESSION_LDM = 1;
    public final static byte DECOMPRESSION_LDM = 2;

    public final static byte RESTART = 1;
    public final static byte ADD_FREE_SPACE = 1;
    public final static byte GROW_LOGICAL_DRIVE = 2;
    public final static byte CHANGE_RAID_LEVELS = 3;

    /**
     * LDM_0_5 and LDM_5_0 are 3 and 4, so 1 and 2 are not used here.
     */
    public final static int LDM_NOP = 0;
    public final static int LDM_0_5 = 3;
    public final static int LDM_5_0 = 4;
    public final static int LDM_1_5 = 5;
    public final static int LDM_5_5E = 6;
    public final static int LDM_5E_5 = 7;
    /**
     * Rebuild kinds 0 to 3.
     */
    public final static int NORMAL_REBUILD = 0;
    public final static int COMPACTION_REBUILD = 1;
    public final static int EXPANSION_REBUILD = 2;
    public final static int COPYBACK_REBUILD = 3;

    /**
     * 1 << 15 is 32768, or 0x8000, with bit 15 alone set.
     */
    public final static int H_ARRAY = (1 << 15);
    /**
     * -128 and -127 are the bytes 0x80 and 0x81, so the background values differ from the
     * foreground values 0x00 and 0x01 only in bit 7.
     */
    public final static byte FOREGROUND_NO_AUTO_RESTORE = 0x0;
    public final static byte FOREGROUND_AUTO_RESTORE = 0x01;
    public final static byte BACKGROUND_AUTO_SYNC_0 = -128;
    public final static byte BACKGROUND_AUTO_SYNC_1 = -127;
    /**
     * Version comparison results 0 to 2, with 0 for a match.
     */
    public final static int VERSION_MATCH = 0;
    public final static int VERSION_NO_MATCH = 1;
    public final static int VERSION_NOT_SUPPORTED = 2;
    /**
     * SLP service-type strings in the service: form. The first two differ only by the word Local.
     */
    public final static String ASM_DISCOVERY_AGENT_LOCAL = "service:Discovery Agent Local.adaptec";
    public final static String ASM_DISCOVERY_AGENT_SLP_TYPE = "service:Discovery Agent.adaptec";
    public final static String ASM_AGENT_SLP_TYPE = "service:Storage Manager.adaptec";
    public final static String ASM_SERVICES_SLP_TYPE = "service:ontargetsan.adaptec:mgmtservice";

    /**
     * Uses the same service: form as the SLP types above.
     */
    public final static String MSCC_REDFISH_SSDP_TYPE = "service:Microsemi.redfish";

    /**
     * Attribute names: some contain spaces, such as Host Name and IP Port Number, while others are
     * short lower-case tags such as vers and serial.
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
     * Fan conditions use the low hex digit (0x001, 0x002) and power conditions the next digit
     * (0x010, 0x020, 0x021). OPERATIONAL 0 sets neither.
     */
    public final static int FAN_MALFUNCTIONING = 0x001;
    public final static int FAN_NOT_INSTALLED = 0x002;
    public final static int POWER_MALFUNCTIONING = 0x010;
    public final static int POWER_NOT_INSTALLED = 0x020;
    public final static int POWER_PRESENT = 0x021;

    /**
     * Temperature support values 0 to 4; 3 and 4 mark readings that are invalid for reasons tied
     * to SMART polling.
     */
    public final static int PHYSICAL_DEVICE_TEMPERATURE_NOT_SUPPORTED = 0;
    public final static int PHYSICAL_DEVICE_TEMPERATURE_SUPPORTED = 1;
    public final static int PHYSICAL_DEVICE_TEMPERATURE_INVALID = 2;
    public final static int PHYSICAL_DRIVE_TEMPERATURE_INVALID_SMART_POLL_DISABLE = 3;
    public final static int PHYSICAL_DRIVE_TEMPERATURE_INVALID_UNTIL_NEXT_SMART_POLL = 4;
    // DEVICE TABLE WRITE CACHE ENABLE WCE DEFNITIONS
    public final static int WCE_DISABLED = 0;
    /**
     * Write cache enable values 0 to 4, with DISABLED 0 and ENABLED 4 at the two ends.
     */
    public final static int WCE_NOTAVAILABLE = 1;
    public final static int WCE_NOTSUPPORTED = 2;
    public final static int WCE_UNKNOWN = 3;
    public final static int WCE_ENABLED = 4;
    // DEVICE TABLE SELF TEST STATUS DIAGNOSTIC DEFINITIONS
    public final static short DIAG_UNKNOWN = 1;
    /**
     * The first two values describe support and the rest, 0 to 8, describe results. The two groups
     * overlap, for example DIAG_UNKNOWN 1 equals DIAG_ABORTED_CORRECTLY 1, so a value is read only
     * within its own group.
     */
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

    /**
     * The minimum and preferred wizard heights are both 280.
     */
    public final static int JCRM_MIN_RIGHT_PANEL_WIDTH = 320;
    public final static int JCRM_PREFERRED_LEFT_PANEL_WIDTH = 240;
    public final static int JCRM_MIN_WIZARD_HEIGHT = 280;
    public final static int JCRM_PREFERRED_WIZARD_HEIGHT = 280;

    /**
     * Alert codes are grouped by hundreds: 2xx for the controller, 3xx for logical drives and
     * arrays, 4xx for drives and 5xx for enclosures, with 6xx and higher for others.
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
    /**
     * Most operations have three consecutive codes, detected, complete and fail, so complete is
     * detected plus 1 and fail is detected plus 2. For example, REBUILD is 304 to 306, SYNC 307 to
     * 309 and MIGRATION 310 to 312.
     */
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
    /**
     * FLASHCOPY_PREEMPTED 348 and the run from INIT_PREEMPTED 353 to VERIFY_PREEMPTED 360 cover
     * preempted operations; the aborted ones sit between them at 349 to 352.
     */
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

    /**
     * Flush codes 364 to 367 follow the detected, complete, fail triple and add a preempted code.
     */
    public final static int FLUSH_DETECTED = 364;
    public final static int FLUSH_COMPLETE = 365;
    public final static int FLUSH_FAIL = 366;
    public final static int FLUSH_PREEMPTED = 367;
    public final static int LOGICAL_DRIVE_MAXCACHE_READCACHE = 368;
    public final static int LOGICAL_DRIVE_MAXCACHE_WRITECACHE = 369;
    public final static int LOGICAL_DRIVE_MAXCACHE_WRITECACHE_POLICY = 369;

    /**
     * Drive alerts run 401 to 426 with 422 unused.
     */
    public final static int DEFUNCT_DRIVE = 401;
    public final static int PFA_DRIVE = 402;
    public final static int DEFUNCT_REPLACED = 403;
    public final static int DEFUNCT_DRIVE_FRU = 404;
    public final static int PFA_DRIVE_FRU = 405;
    public final static int UNSUPPORTED_DRIVE = 406;
    public final static int DRIVE_ADDED = 407;
    public final static int DRIVE_REMOVED = 408;
    /**
     * Clear, sync, verify and secure erase each use a consecutive detected, complete, fail triple:
     * 409 to 411, 412 to 414, 415 to 417 and 419 to 421.
     */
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
    public final static int DRIVE_MAP = 423;
    public final static int JBOD_DISK_CREATED = 424;
    public final static int JBOD_DISK_DELETED = 425;
    public final static int DRIVE_PM_STATE_CHANGE = 426;

    /**
     * Enclosure alerts run 501 to 512. Fans and power supplies each have OK, FAIL, INSTALLED and
     * REMOVED in that order: 503 to 506 and 509 to 512.
     */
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

    /**
     * TEST_TRAP 601 stands alone; the cache-related alerts resume at 752.
     */
    public final static int TEST_TRAP = 601;
    public final static int FLUSH_AND_FETCH_RATE = 752;
    public final static int COPYBACK_ENABLED = 753;
    public final static int COPYBACK_DISABLED = 754;

    public final static int SSD_REPLACED = 755;
    public final static int BIG_SSD_REPLACED = 756;

    public final static int SSD_THRESHOLD_REACHED = 757;

    public final static int LOGICAL_OFFLINE_MAXCACHE_WRITE_CACHE_FAILURE = 758;

    public final static int DIRTY_PAGE_THRESHOLD = 759;

    /**
     * The AFM_700 alerts run consecutively from 906 to 912.
     */
    public final static int CONTROLLER_TEMPERATURE = 822;
    public final static int AFM_700_OVER_TEMPERATURE = 906;
    public final static int AFM_700_BAD_HEALTH = 907;
    public final static int AFM_700_DEGRADED_HEALTH = 908;
    public final static int AFM_700_MANAGER_FATAL = 909;
    public final static int AFM_700_CACHE_BACKUP_READY = 910;
    public final static int AFM_700_CACHE_BACKUP_NOT_READY = 911;
    public final static int AFM_700_NORMAL_TEMPERATURE = 912;
    /**
     * MAX_CACHE_ADDED 1000 and MAX_CACHE_REMOVED 1001 are consecutive.
     */
    public final static int MAX_CACHE_ADDED = 1000;
    public final static int MAX_CACHE_REMOVED = 1001;

    /**
     * The two lockout codes are consecutive, 11113 here and 11114 below.
     */
    public final static int ENCRYPTION_CRYPTO_PASSWORD_LOCKOUT_SECONDS_REMAINING = 11113;


    public static final int 	ENCRYPTION_USER_PASSWORD_LOCKOUT_SECONDS_REMAINING 		= 	11114;
    public static final int 	PHYSICAL_DEVICE_THRESHOLD_TEMPERATURE_EVENT					=	13801;

    /**
     * 99998 is the int counterpart of the FORCE_REFRESH string declared later. The two have
     * different types and one cannot be used in place of the other.
     */
    public static final int 	FORCE_REFRESH_EVENT							=	99998;
    public static final int 	NO_TYPE										=	1;
    public static final int 	DEFAULT_TYPE									=	2;
    public static final int 	HOT_SPARE_TYPE									=	3;

    public static final int	WIZARD_ADD_TYPE									=	4;
    public static final int	WIZARD_REMOVE_TYPE								=	5;
    public static final int	POWER_MGT_SUPPORTED_TYPE						=	6;

    public static final int 	POWER_MGT_REDUCED_RPM_TYPE						=	7;
    public static final int 	POWER_MGT_OFF_TYPE								=	8;
    // Provide text label position constants
    public static final String TOP_LEFT										=	"top left";
    /**
     * Label positions are lower-case words separated by one space. equals is case-sensitive, so
     * "Top Left" would not match.
     */
    public static final String TOP_CENTER										=	"top center";
    public static final String TOP_RIGHT										=	"top right";
    public static final String BOTTOM_LEFT									=	"bottom left";
    public static final String BOTTOM_CENTER									=	"bottom center";
    public static final String BOTTOM_RIGHT									=	"bottom right";
    public static final String CENTER											=	"center";
    public static final String CENTER_LEFT									=	"center left";
    public static final String CENTER_RIGHT									=	"center right";
    // Look-and-feel types
    public static final int WINDOWS_LOOK_AND_FEEL								=	2;
    /**
     * Look-and-feel codes 0 to 2, declared in reverse order.
     */
    public static final int IBIS_LOOK_AND_FEEL									=	1;
    public static final int CLASSIC_LOOK_AND_FEEL								=	0;


    public static final int OEM_IBM					   	=  1;
    public static final int OEM_ADAPTEC			 		=  2;
    public static final int OEM_DELL_WKS		    		=  3;
    public static final int OEM_FSC				  		=  4;
    public static final int OEM_HITACHI			 		=  5;
    public static final int OEM_LEGEND	 				=  6;
    public static final int OEM_NEC		 					=  7;
    public static final int OEM_HP_WKS		 				=  8;
    public static final int OEM_DELL_SVR					= 10;
    public static final int OEM_SUN					   	= 11;
    public static final String SUN_ENCLOSURE_VENDOR						=  "SUN";
    public static final String VIRTUAL_SGPIO						=  "Virtual SGPIO";
    /**
     * Not compile-time constants: JCRMUtil.nls runs for each of these two while the interface is
     * initialized, and the text it returns then stays fixed for as long as the interface is
     * loaded.
     */
    public static final String CONTROLLER_A_BACKEND_IPADDR = JCRMUtil.nls("controllerABackendIPAddr");
    public static final String CONTROLLER_B_BACKEND_IPADDR = JCRMUtil.nls("controllerBBackendIPAddr");
    /**
     * A boxed Long created with new Long, so it is not a compile-time constant and is built during
     * interface initialization. == against another Long compares references; equals, longValue()
     * or unboxing compares the number 1048576.
     */
    public static final Long BYTES_PER_MEGABYTE									=	new Long(1048576);
    /**
     * 10240 sectors; at 512 bytes per sector this is 5242880 bytes.
     */
    public static final int MIN_USABLE_CHUNK_SECTORS					=	10240;
    /**
     * 100 * 1024 = 102400, or 100 units of BYTES_PER_KB.
     */
    public static final int DISPLAY_LOG_SIZE											=	100 * 1024;
    public static final int BYTES_PER_KB												=	1024;
    /**
     * 5 * 1024 * 1024 = 5242880, five times BYTES_PER_MEGABYTE. Like that field, it is a boxed
     * Long made with new Long.
     */
    public static final Long MAX_LOGFILE_SIZE_MEGABYTE							=	new Long(5 * 1024 * 1024);
    public static final int AUTHTYPE_OS										=	1;
    public static final int AUTHTYPE_IBM										=	2;
    /**
     * Door and speaker values start at 1, not 0.
     */
    public static final int DOOR_LOCKED										=	1;
    public static final int DOOR_UNLOCKED										=	2;
    public static final int SPEAKER_ENABLED									=	1;
    public static final int SPEAKER_DISABLED									=	2;
    public static final int SPEAKER_MUTED										=	3;
    public static final int SPEAKER_SOUNDING									=	4;
    /**
     * Operating system names; equals compares them case-sensitively.
     */
    public static final String OS_WINDOWS										=	"Windows";
    public static final String OS_LINUX										=	"Linux";
// Initialization option
    public static final int MBR										=	0;
// Allocation Unit sizes in bytes
    public static final int ALLOCATION_UNIT_512										=	512;
    /**
     * Allocation units double from 512 to 65536 bytes, each one being 512 times a power of two.
     */
    public static final int ALLOCATION_UNIT_1K										=	1024;
    public static final int ALLOCATION_UNIT_2K										=	2048;
    public static final int ALLOCATION_UNIT_4K										=	4096;
    public static final int ALLOCATION_UNIT_8K										=	8192;
    public static final int ALLOCATION_UNIT_16K										=	16384;
    public static final int ALLOCATION_UNIT_32K										=	32768;
    public static final int ALLOCATION_UNIT_64K										=	65536;

    public static final int DRIVE_UNSUPPORTED_DEVICE_DATA_CORRUPTION = 1;
    public static final int DRIVE_UNSUPPORTED_SECTOR_SIZE = 2;

    /**
     * Durations in milliseconds, as longs, the unit Thread.sleep takes. ONE_MINUTE is 60 * 1000,
     * ONE_HOUR is 60 * ONE_MINUTE = 3600000, EIGHT_HOURS is 8 * ONE_HOUR = 28800000 and ONE_DAY is
     * 24 * ONE_HOUR = 86400000. The *_IN_SECONDS values declared later are 1000 times smaller.
     */
    public static final long HALF_SECOND = 500L;
    public static final long ONE_SECOND = 1000L;
    public static final long THREE_SECONDS = 3000L;
    public static final long FIVE_SECONDS = 5000L;
    public static final long TEN_SECONDS = 10000L;
    public static final long THIRTY_SECONDS = 30000L;
    public static final long ONE_MINUTE = 60000L;
    public static final long FIVE_MINUTES = 300000L;
    public static final long TEN_MINUTES = 600000L;
    public static final long ONE_HOUR = 3600000L;
    public static final long EIGHT_HOURS = 28800000L;
    public static final long ONE_DAY = 86400000L;

    // performance modes
    public static final int PERFORMANCE_MODE_DYNAMIC =	0;
    /**
     * Performance modes 0 to 11, then 20 to 22.
     */
    public static final int PERFORMANCE_MODE_MEDIA_APP_SERVER =	1;
    public static final int PERFORMANCE_MODE_MEDIA_CAPTURE_VTL =	2;
    public static final int PERFORMANCE_MODE_OLTP_DATABASE =	3;
    public static final int PERFORMANCE_MODE_EMAIL_DSS =	4;
    public static final int PERFORMANCE_MODE_WEB_SERVICES =	5;
    public static final int PERFORMANCE_MODE_REFERENCE_DATA =	6;
    public static final int PERFORMANCE_MODE_FILE_PRINT_SERVER =	7;
    public static final int PERFORMANCE_MODE_WORKSTATION =	8;
    public static final int PERFORMANCE_MODE_GAMING =	9;
    public static final int PERFORMANCE_MODE_BENCHMARKING =	10;
    public static final int PERFORMANCE_MODE_DATACENTER =	11;
    public static final int PERFORMANCE_MODE_DEFAULT_SETTING =	20;
    public static final int PERFORMANCE_MODE_VIDEO_ON_DEMAND =	21;
    public static final int PERFORMANCE_MODE_CUSTOM_SETTING =	22;

    // Power saving modes
    public static final int PERF_MODE_USER_DEFINED =	29;
    /**
     * Power saving modes 29 to 31 lie above all performance modes, so the two groups never share a
     * value.
     */
    public static final int PERF_MODE_MINIMUM =	30;
    public static final int PERF_MODE_MAXIMUM =	31;

    /**
     * Power management states 0 to 5.
     */
    public static final int LOGDRV_PMSTATE_UNKNOWN =	0;
    public static final int LOGDRV_PMSTATE_ACTIVE  =	1;
    public static final int LOGDRV_PMSTATE_STANDBY =	2;
    public static final int LOGDRV_PMSTATE_OFF	   =	3;
    public static final int LOGDRV_PMSTATE_VERIFY  =	4;
    public static final int LOGDRV_PMSTATE_STAY_AWAKE  =	5;

    /**
     * Days start at 0 for Sunday. java.util.Calendar numbers SUNDAY as 1, so DAY_OF_WEEK minus 1
     * gives these values. java.time.DayOfWeek numbers MONDAY 1 to SUNDAY 7, so getValue() % 7
     * gives them too, turning SUNDAY 7 into 0.
     */
    public static final int PM_SUNDAY 		=	0;
    public static final int PM_MONDAY 		=	1;
    public static final int PM_TUESDAY	    =	2;
    public static final int PM_WEDNESDAY 	=	3;
    public static final int PM_THURSDAY   	=	4;
    public static final int PM_FRIDAY  		=	5;
    public static final int PM_SATURDAY 	=	6;

    public static final int ITP_CACHE_PREFERRED_SETTING_UNKNOWN =	0;
    public static final int ITP_CACHE_PREFERRED_SETTING_DISABLED=	1;
    public static final int ITP_CACHE_PREFERRED_SETTING_ENABLED	= 2;
    public static final int MAXCACHE_WRITE_CACHE_PREFERRED_SETTING_UNKNOWN	= 0;
    public static final int MAXCACHE_WRITE_CACHE_PREFERRED_SETTING_DISABLED	= 1;
    public static final int MAXCACHE_WRITE_CACHE_PREFERRED_SETTING_ENABLED	= 2;

    public static final int MAXCACHE_WRITE_CACHE_WRITE_DEFAULT_POLICY	= 0;
    public static final int MAXCACHE_WRITE_CACHE_WB_POLICY_ENABLED = 1;
    public static final int MAXCACHE_WRITE_CACHE_INSTANT_WB_POLICY_ENABLED=	2;
    public static final int MAXCACHE_WRITE_CACHE_WT_POLICY_ENABLED	= 3;
    public static final int MAXCACHE_WRITE_CACHE_WBWITHWT_POLICY_ENABLED =4;
    public static final int MAXCACHE_WRITE_CACHE_POLICY_NOT_SUPPORTED =5;

    public static final int ITP_CACHE_SETTING_DISABLED =	1;
    public static final int ITP_CACHE_SETTING_ENABLED  =	2;
    public static final int MAXCACHE_WRITE_CACHE_SETTING_DISABLED	=	1;
    public static final int MAXCACHE_WRITE_CACHE_SETTING_ENABLED  =	2;
    public static final int REDUNDANT_MAXCACHE	=	1;
    public static final int NON_REDUNDANT_MAXCACHE	=	2;
    public static final int MAXCACHE_WITHOUT_BATTERY_PROTECTION =	2;

    public static final int MAXCACHE_FLUSH_AND_FETCH_RATE_LOW=50;
    public static final int MAXCACHE_FLUSH_AND_FETCH_RATE_MEDIUM=100;
    public static final int MAXCACHE_FLUSH_AND_FETCH_RATE_HIGH=200;

    public static final int MAXCACHE_CACHING_POLICY_WRITE_BACK=0;

// MAXCACHE_DATA_LOGICAL_MIN_SIZE and MAXCACHE_DATA_LOGICL_MIN_SIZE_ARC_CONTROLLER
// are min sizes of a logical device
// that can be assigned to a MaxCache as cache device.
//
    public static final int MAXCACHE_DATA_LOGICAL_MIN_SIZE=16;
// Combined SSD cache device size limit per logical device.
//
    public static final int MAXCACHE_SIZE_LIMIT_PER_LOGICAL_DEVICE=1024;
    public static final int MAXCACHE_DATA_LOGICL_MIN_SIZE_ARC_CONTROLLER=20;
    public static final String DEFAULT_SMTP_SERVER_PORT = "25";
    public static final int SMART_STATS= 2;
    public static final int THRESHOLD= 10;

    public static final int EXPRESSCONFIG = 0;
    public static final int CUSTOMCONFIG = 1;
    public static final int INITIALIZE_PHYSICAL_DEVICES = 0;
    public static final int UNINITIALIZE_PHYSICAL_DEVICES = 1;
    public static final int MAX_STRIPE_SIZE = 1024;

    public static final int DEFAULT_SUB_ARRAY_COUNT = 2;
    public static final int RAID_10_SUB_ARRAY_COUNT = 2;
    public static final int RAID_10_ADM_SUB_ARRAY_COUNT = 3;
    public static final int RAID_60_MAX_DRIVES_PER_LEG = 16;
    public static final String ZERO_HOUR_MIN = "0000";

    public static final int HOST_BUS_UNKNOWN = 0;
    public static final int HOST_BUS_PCI = 1;
    public static final int HOST_BUS_PCIX = 2;
    public static final int HOST_BUS_PCIE = 3;
    public static final int HOST_BUS_PCIE_WITH_VERSION = 4;
    public static final String BLOCK_SIZE_4K = "4K";
    public static final String BLOCK_SIZE_16K = "16K";
    public static final String BLOCK_SIZE_512 = "512";
    public static final long BLOCKSIZE4K = 4096;
    public static final long BLOCKSIZE16K = 16384;
    public static final long BLOCKSIZE512 = 512;
    public static final int MAXCACHE_COHERENCY_INACTIVE			=	0;
    public static final int 	MAXCACHE_COHERENCY_ACTIVE_ALWAYS=   1;

    public static final int MAXCACHE_COHERENCY_ACTIVE_ONCE=	2;
    public static final int MAXCACHE_CONTAINER_ID	=	100;
    public static final String ATA_SECURE_ERASE_PASSWORD = "secure-erase";
    public static final String MCP_FEATURE_CACHE = "MCP_FEATURE_CACHE";
    public static final String MCP_FEATURE_TIER = "MCP_FEATURE_TIER";
    public static final String MCP_FEATURE_THINP = "MCP_FEATURE_THINP";
    public static final String MCP_FEATURE_DEPUP = "MCP_FEATURE_DEPUP";

    public static final int FETCHFLUSHMODE_AGGRESSIVE=1;
    public static final int FETCHFLUSHMODE_NORMAL= 2;
    public static final int FETCHFLUSHMODE_PASSIVE=3;
    public static final int MCP_STATE_OFFLINE= 0;
    public static final int MCP_STATE_ONLINE=  1;
    public static final int MCP_STATE_SUBOPTIMAL=	2;
    public static final int CHUNKSIZE_64KB =1;
    public static final int CHUNKSIZE_256KB= 2;
    public static final int CHUNKSIZE_512KB =3;
    public static final int CHUNKSIZE_1MB= 4;
    public static final int CHUNKSIZE_2MB=5;
    public static final int CHUNKSIZE_4MB=6;
    public static final int CHUNKSIZE_8MB=7;
    public static final int CHUNKSIZE_16MB=8;
    public static final int CHUNKSIZE_32MB=9;
    public static final int CHUNKSIZE_64MB=10;
    public static final int CHUNKSIZE_128MB=11;
    public static final int CHUNKSIZE_256MB=12;
    public static final int CHUNKSIZE_512MB=13;
    public static final int CHUNKSIZE_1GB=14;
    public static final int CHUNKSIZE_64KB_IN_SECTORS=128;
    public static final int CHUNKSIZE_256KB_IN_SECTORS=512;
    public static final int CHUNKSIZE_1MB_IN_SECTORS=2048;
    public static final int CHUNKSIZE_4MB_IN_SECTORS=8192;
    public static final String MCP_CHUNKSIZE_64KB =		"MCP_CHUNKSZ_64KB";
    public static final String MCP_CHUNKSIZE_256KB =		"MCP_CHUNKSZ_256KB";
    public static final String MCP_CHUNKSIZE_1MB =			"MCP_CHUNKSZ_1MB";
    public static final String MCP_CHUNKSIZE_4MB =			"MCP_CHUNKSZ_4MB";
    public static final int MCP_VOLUME_TYPE_TIERED = 1;
    public static final int MCP_VOLUME_TYPE_CACHED = 2;
    public static final int MCP_VOLUME_TYPE_CACHEDLD = 3;
    public static final int LOGICALDEVICEBOOTABLE=0;
    public static final int LOGICALDEVICEPARTITIONED=1;
    public static final int LOGICALDEVICEUNPARTITIONED=2;


    public static final String 	TREENODETYPE_MAXCACHEPRO= 					"maxCachePro";
    public static final String 	TREENODETYPE_VPGROUP= 						"Virtualpoolsgroup";
    public static final String 	TREENODETYPE_VVGROUP= 						"Virtualvolumesgroup";
    public static final String 	TREENODETYPE_VV= 							"Virtualvolume";
    public static final String 	TREENODETYPE_VP= 							"Virtualpool";
    public static final String	TREENODETYPE_PHYSICAL_DEVICES=				"PhysicalDevices";
    public static final String	TREENODETYPE_UNCONFIGURED_DEVICES=			"UnconfiguredDevices";
    public static final String	TREENODETYPE_NVME_PCI_ADDRESS=			    "NVMePCIAddress";
    public static final String	TREENODETYPE_LOGICAL_DEVICES=				"LogicalDevices";
    public static final String	TREENODETYPE_MAXCACHE_POOL=					"MaxCachePool";
    public static final String 	TREENODETYPE_CONTROLLER =					"Controller";
    public static final String 	TREENODETYPE_PHYSICALDEVICE =				"pdisks";
    public static final String 	TREENODETYPE_LOGICALDEVICE =				"vdisks";
    public static final String 	TREENODETYPE_ENCLOSURE =					"Enclosure";
    public static final String 	TREENODETYPE_BACKPLANE =					"Backplane";
    public static final String 	TREENODETYPE_HOST =							"host";
    public static final String 	TREENODETYPE_ENTERPRISE =					"enter";
    public static final String 	TREENODETYPE_ARRAY =						"Array";
    public static final String 	TREENODETYPE_ARRAYS =						"Arrays";
    public static final String 	TREENODETYPE_OTHER_DEVICES =				"otherdevice";
    public static final String 	TREENODETYPE_NON_DASD =						"non-dasd";
    public static final String 	TREENODETYPE_CONNECTORS =					"Connectors";
    public static final String 	TREENODETYPE_ACCELERATOR =					"Accelerator";
    public static final String 	TREENODETYPE_ACCELERATORS =					"Accelerators";
    public static final String	MCPCIMOBJPATH = 							"root/pmc/mcp/smi_15";
    public static final String  MCPTIERSERVICE =       						"MCP_TierService";
    public static final String  CREATEVIRTUALPOOL = 	    					    "CreateVirtualPool";
    public static final String  CREATEVIRTUALVOLUME = 	    					    "CreateVirtualVolume";
    public static final String  CREATEDATACACHEVOLUME = 	    					    "CreateDataCacheVolume";
    public static final String  DELETEVIRTUALPOOL = 	    					    "DeleteVirtualPool";
    public static final String  DELETEVIRTUALVOLUME = 	    					    "DeleteVirtualVolume";
    public static final String  FLUSHVIRTUALVOLUME = 	    					    "FlushVirtualVolume";
    public static final String  MODIFYVIRTUALPOOLPROP = 	    					    "ModifyVirtualPool";
    public static final String  MODIFYVIRTUALVOLUMEPROP = 	    					    "ModifyVirtualVolume";
    public static final String  VIRTUALPOOLNAME = 	    					    "Name";
    public static final String  VIRTUALVOLUMENAME = 	    					    "VirtualVolumeName";
    public static final String  DESCRIPTION = 	    					    "Description";
    public static final String  KNOBSETTING = 	    					    "KnobSetting";
    public static final String  NUMOFLOGICALDEVICE = 	    					    "NumberOfLogicalDevice";
    public static final String  LOGICALDEVICENAMES = 	    					    "LD_Names";
    public static final String  CAPACITYINSECTORS = 	    					    "CapacityInSectors";
    public static final String  USEDSIZEINSECTORS = 	    					    "UsedSizeInSectors";
    public static final String  FEATURE = 	    					    "Feature";
    public static final String  VIRTUALVOLUMETYPE = 	    					    "VolumeType";
    public static final String  CHUNKSIZE = 	    					    "ChunkSize";
    public static final String  TIERLEVEL = 	    					    "TierLevel";
    public static final String  VIRTUALPOOLID = 	    					    "VirtualPoolId";
    public static final String  VIRTUALVOLUMEID = 	    					    "VirtualVolumeId";
    public static final String  VIRTUALVOLUMENAME_CREATE = 	    					    "VolumeName";
    public static final String  VIRTUALPOOLIDS = 	    					    "ListOfVirtualPoolIds";
    public static final String  VIRTUALPOOLSCOUNT = 	    					    "VirtualPoolsCount";
    public static final String  KOBSETTING = 	    					    "KnobSetting";
    public static final String  VIRTUALPOOLCAPACITY = 	    			"VirtualPoolCapacity";
    public static final String  LOGICALDEVICEDEVICENUMBER = 	    				"LDDeviceNumber";

    public static final String  MCP_OBJECTPATH = 	    								"root/pmc/mcp/smi_15";
    public static final String  SSDVIRTUALVOLUMETOTALCHUNKS = 	    				"SSD_VDTotalChunks";
    public static final String  HDDVIRTUALVOLUMETOTALCHUNKS = 	    				"HDD_VDTotalChunks";
    public static final String  READIOCOUNT = 	    									"ReadIO_Count";
    public static final String  WRITEIOCOUNT = 	    				"WriteIO_Count";
    public static final String  SEQUENTIALIOCOUNT = 	    				"SeqIO_Count";
    public static final String  RANDOMIOCOUNT = 	    								"RanIO_Count";
    public static final String  SSDREADIOCOUNT = 	    								"SSD_RIO_Count";
    public static final String  SSDWRITEIOCOUNT = 	    								"SSD_WIO_Count";
    public static final String  VIRTUALVOLUMECHUNKSIZE = 	    				"VD_ChunkSize";
    public static final String  VIRTUALVOLUMETOTALCHUNKS = 	    				"VD_TotalChunks";
    public static final String  VIRTUALVOLUMEFEATURE = 	    					"VD_Feature";

    public static final String	OS_PARTITION 	    							= "OS Partition";

    public static final String	maxViewDeskTopIconBatchFile 	    							= "configureDeskTopIcon.bat";
    public static final String	maxViewDeskTopIconImage 	    							= "RaidMan.ico";
    public static final String	maxViewDeskTopIconSHFile 	    							= "configureDeskTopIcon.sh";

    public static final int MCP_POLICY_ENGINE_STOPPED =0;
    public static final int MCP_POLICY_ENGINE_RUNNING =1;

//  MCP Event Code Range
    public static final int MCP_VP_EVENT_CODE_LOWER_LIMIT=201;
    public static final int MCP_VP_EVENT_CODE_UPPER_LIMIT=400;
    public static final int MCP_VV_EVENT_CODE_LOWER_LIMIT=401;
    public static final int MCP_VV_EVENT_CODE_UPPER_LIMIT=600;

// Icon and page paths
    public static final String SMALL_CREATE_VIRTUAL_VOLUME_ICON_FILE_PATH = "../resource/images/vv_create.png";
    public static final String SMALL_DELETE_VIRTUAL_VOLUME_ICON_FILE_PATH = "../resource/images/vv_delete.png";
    public static final String SMALL_SET_VIRTUAL_VOLUME_ICON_FILE_PATH = "../resource/images/vv_set_properties.png";
    public static final String SMALL_FLUSH_VIRTUAL_VOLUME_ICON_FILE_PATH = "../resource/images/vv_flush_cache.png";
    public static final String SMALL_VIRTUAL_VOLUME_OK_ICON_FILE_PATH = "../resource/images/vv_ok_16.png";
    public static final String SMALL_WARNING_ICON_FILE_PATH  = "../resource/images/warning-icon.png";
    public static final String PHYSICAL_DEVICE_SPARE_MANAGEMENT_24 = "../resource/images/pd_spare_mgment_24.png";

    public static final String SMALL_ERROR_ICON_FILE_PATH  = "../resource/images/delete.png";
    public static final String SMALL_CONTROLLER_OK_ICON_FILE_PATH = "../resource/images/ctlr_ok.png";
    public static final String SMALL_CONTROLLER_BLUE_OK_ICON_FILE_PATH = "../resource/images/ctlr_blue_ok.png";
    public static final String SMALL_CREATE_VIRTUAL_POOL_ICON_FILE_PATH = "../resource/images/vp_create.png";
    public static final String SMALL_HOST_ICON_FILE_PATH = "../resource/images/host.png";
    public static final String SMALL_ENTERPRISE_ICON_FILE_PATH = "../resource/images/enterprise.png";
    public static final String SMALL_PHYSICAL_DEVICE_SAS_ICON_FILE_PATH = "../resource/images/sas_pd.png";
    public static final String SMALL_CREATE_LOGICAL_DEVICE_ICON_FILE_PATH = "../resource/images/vd_create.png";
    public static final String SMALL_ERASE_LOGICAL_DEVICE_ICON_FILE_PATH = "../resource/images/vd_erase.png";
    public static final String SMALL_PHYSICAL_DEVICE_FORCE_OFFLINE_ICON_FILE_PATH = "../resource/images/pd_delete_20.png";
    public static final String SMALL_CREATE_MAXCACHE_ICON_FILE_PATH = "../resource/images/maxcache_create.png";
    public static final String TRASH_CAN_ICON_FILE_PATH = "../resource/images/wizard/trash.png";
    public static final String SMALL_PHYSICAL_INIT_ICON_FILE_PATH = "../resource/images/pd_init.png";
    public static final String OTHER_DEVICES_SUMMARY_PATH = "../pdisk/OtherDeviceSummary.xhtml";
    public static final String SMALL_INFO_ICON_FILE_PATH = "../resource/images/info.png";
    public static final String SMALL_DELETE_LOGICAL_DEVICE_ICON_FILE_PATH = "../resource/images/vd_delete.png";
    public static final String SMALL_CLEAR_CONTROLLER_CONFIGURATION = "../resource/images/ctlr_clear_config.png";
    public static final String SMALL_VIRTUAL_DEVICE_ICON_FILE_PATH 				= 				"../resource/images/vd.png";
    public static final String SMALL_VIRTUAL_POOL_ICON_FILE_PATH 				= 				"../resource/images/vp.png";
    public static final String SMALL_ERASE_PHYSICAL_DEVICE_ICON_FILE_PATH 				= 				"../resource/images/pd_erase.png";
    public static final String SMALL_DELETE_VIRTUAL_POOL_ICON_FILE_PATH = "../resource/images/vp_delete.png";

    public static final String LARGE_ALERT_ICON_FILE_PATH = "../resource/images/alert_24.png";
    public static final String SMALL_CONTROLLER_ICON_FILE_PATH					=	"../resource/images/ctlr.png";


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

	public static final long TB_IN_GB = 1024;

	public static final double MAXCACHE_SIZE = 1024;

	/** The constant LOGIN_SUCCESSFUL. */
	public static final boolean LOGIN_SUCCESSFUL = true;

	/** The constant LOGIN_NOT_SUCCESSFUL. */
	public static final boolean LOGIN_NOT_SUCCESSFUL = false;

	public static final int USR_AUTH_FAILURE = 1003;

	public static final int GENERIC_FAILURE = 1005;

	public static final int ADAPTER_FAILURE = 1015;

	public static final int TRANSPORT_CONN_FAILURE = 1016;

	public static final int CONNECTION_FAILURE = 1018;

	public static final int USER_ACCESS_DENIED = 1025;

	public static final int INVALID_DOMAIN = 1028;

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

	public static final String MAXVIEW_REPORTS_FOLER_PATH                   = "/maxview/manager/reports/";

	public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_DISABLE_ALL      	= 0;

	public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_ENABLE_ALL       	= 1;

	public static final int GLOBAL_PHYSICAL_DEVICES_WRITE_CACHE_POLICY_DRIVE_SPECIFIC   	= 2;
	public static final int GLOBAL_MAX_SAS_PHY_LINK_RATE_SIX_GBPS   		= 6;
	public static final int GLOBAL_MAX_SAS_PHY_LINK_RATE_TWELVE_GBPS   		= 12;

	public static final String ONE										   	= "1";
	public static final String TWO                                        	= "2";
	public static final String FOUR                                       	= "4";
	public static final String EIGHT                                      	= "8";
	public static final String SIXTEEN                                    	= "16";
	public static final String THIRTY_TWO                                 	= "32";
	public static final String SIXTY_FOUR                                 	= "64";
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

	public static final String SILENCE_ALARM_HELP                 			= "silenceAlarm";

	public static final String FORCE_ONLINE_HELP                  			= "forceOnlineLogicalDevice";

	public static final String DELETE_ALL_LOGICAL_DEVICES_HELP    			= "deleteAllLogicalDevices";

	public static final String INITIALIZE_UNINITIALIZE_ALL_DRIVES_HELP_0 	= "initPD-0";

	public static final String INITIALIZE_UNINITIALIZE_ALL_DRIVES_HELP_1 	= "initPD-1";

	public static final String INITIALIZE_UNINITIALIZE_ALL_DRIVES_HELP_2 	= "initPD-2";

	public static final String TASK_LOG_DIALOG_HELP               			= "taskLog";

	public static final String READY_TO_NOT_READY = "READY to NOT READY";

	public static final String NOT_READY_TO_READY = "NOT READY to READY";

	public static final int ARRAY_ADD_DRIVE			= 0;
	public static final int ARRAY_MOVE_DRIVE		= 1;
	public static final int ARRAY_REMOVE_DRIVE		= 2;
	public static final int ARRAY_CHANGE_DRIVE_TYPE	= 3;
	public static final int ARRAY_HEAL 				= 4;
	public static final int ARRAY_MIRROR			= 5;

	public static final int ONE_HOUR_IN_SECONDS = 3600;

	public static final int FOUR_HOURS_IN_SECONDS = 4 * 3600;

	public static final int TWENTY_FOUR_HOURS_IN_SECONDS = 24 * 3600;

	public static final int ZERO_SECONDS = 0;


	public static final int POWER_MODE_MINIMUM_POWER = 1;

	public static final int POWER_MODE_BALANCED = 2;

	public static final int POWER_MODE_MAXIMUM_PERFORMANCE = 3;

	public static final int POWER_MODE_UNKNOWN = 4;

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

	public static final int CONSISTENCY_CHECK_UNKNOWN = 3;

	public static final int CONSISTENCY_CHECK_MODE_ENABLED = 1;

	public static final int SECTORS_PER_TRACK_THIRTY_TWO = 32;

	public static final int MODIFY_ARRAY_UNKNOWN = 6;
	public static final int MODIFY_ARRAY_SHRINK = 0;
	public static final int MODIFY_ARRAY_EXPAND = 1;
	public static final int MODIFY_ARRAY_MOVE = 2;
	public static final int MODIFY_ARRAY_HEAL = 3;
	public static final int MODIFY_ARRAY_MOVE_LOGICAL = 4;
	public static final int MODIFY_LOGICAL = 5;

	public static final int LICENSE_KEY_MAX_LENGTH = 26;

	public static final int SPLIT_MIRROR_ACTION_UNKNOWN = -1;

	public static final int SPLIT_MIRROR_SPLIT_WITH_BACKUP = 0;

	public static final int SPLIT_MIRROR_REMIRROR = 1;

	public static final int SPLIT_MIRROR_ROLLBACK = 2;

	public static final int SPLIT_MIRROR_ACTIVATE_BACKUP = 3;

	public static final int BOOT_TYPE_UNKNOWN = 0;
	public static final int BOOT_TYPE_PRIMARY = 1;
	public static final int BOOT_TYPE_SECONDARY = 2;
	public static final int BOOT_TYPE_NONE = 3;
	public static final int BOOT_TYPE_PRIMARY_AND_SECONDARY = 4;

	public static final int ERASE_PATTERN_UNKNOWN = 0;
	public static final int ERASE_PATTERN_ZERO = 1;
	public static final int ERASE_PATTERN_RANDOM_ZERO = 2;
	public static final int ERASE_PATTERN_RANDOM_RANDOM_ZERO = 3;

	public static final int SPARE_NONE = 0;
	public static final int SPARE_GLOBAL = 1;
	public static final int SPARE_DEDICATED = 2;
	public static final int SPARE_STANDBY = 3;
	public static final int SPARE_AUTOREPLACE = 4;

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

	public static final int RAID5_NON_DATA_DRIVE_COUNT   	                	 = 1;

	public static final int RAID10_NON_DATA_DRIVE_COUNT   	                	 = 2;

	public static final int RAID10_ADM_MIRRORED_DRIVE_COUNT   	             	 = 4;

	public static final int RAID1_ADM_MIRRORED_DRIVE_COUNT   	             	 = 2;

	public static final int RAID6_NON_DATA_DRIVE_COUNT   	                	 = 2;

	public static final int RAID60_NON_DATA_DRIVE_COUNT_PERLEG       	     = 2;

	public static final int RAID10_ADM_NON_DATA_DRIVE_COUNT_PERLEG       	 = 2;

	public static final int RAID10_ADM_MINIMUM_DRIVE_COUNT_PERLEG       	 = 3;

	public static final int		 NOT_RECOVERABLE               =  4;

	public static final int		 ALIVE                         =  0;

	public static final int		 UNDER_RECOVERY                =  1;

	public static final int		 RECOVERED_ALIVE               =  2;

	public static final int		 DRIVER_FIRMWARE_NOT_RESPONSIVE                  =  3;

	public static final int SMR_NOT_FOUND          = 0;

	public static final int SMR_DRIVE_MANAGED      = 1;

	public static final int SMR_HOST_AWARE         = 2;

	public static final int SMR_HOST_MANAGED       = 3;

	public static final int SMR_LAST               = 4;

	public static final int FW_VERSION_OFFSET        = 0x500410;

	public static final int FW_BUILD_OFFSET        = 0x500480;

	public static final int FW_VERSION_OFFSET_FOR_ROM = 0x600010;

	public static final int FW_BUILD_OFFSET_FOR_ROM = 0x600084;
   
    
    public static final int MAX_LENGTH = 33;
    
    public static final String  FW_VERSION_PATTERN  = "\\d*\\.\\d+";
    public static final String  FW_BUILD_PATTERN    = "\\d+";
    public static final String  FW_FORMAT_BIN       = ".bin";
    public static final int     MAX_LENGTH_FOR_OLD_FW = 32;
    
    public static String NOT_AVAILABLE = "Not Available";
    public static String LD_STATE_RECOVERING = "Recovering";
    public static final String  UNKNOWN_STRING          = "Unknown";
    public static final String  NOT_APPLICABLE          = "Not Applicable";    
    public static final int UNKNOWN_INT=-1;
    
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
    public static final int     I2C_CLOCK_SPEED_UNKNOWN           = 255;
    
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
    public static final String   SENSOR_LOCATION_UNKNOWN             = "Unknown";
    //  Controller Family names.
    public static final String  CONTROLLER_FAMILY_QUICK_SILVER   = "QSILVER";
    public static final String  CONTROLLER_FAMILY_WILDFIRE_STRING= "WILDFIRE";
    
    //  Physical Drive Configuration : Data Device
    public static final String   DRIVE_CONFIG_DATA                             = "Data";
    public static final String   DRIVE_CONFIG_CACHE                            = "Cache";
    public static final String   DRIVE_CONFIG_UNASSIGNED                       = "Unassigned";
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

    public static final int CIM_DEFAULT_PORT = 5988;
    public static final int ESXI_CIM_PORT = 5989;
    public static final int PORT = 443;
    public static final int AGENT_DEFAULT_PORT = 34571;
    public static final int REDFISH_DEFAULT_PORT = 8081;
    public static final String REDFISH_DEFAULT_TRANSPORT_PROTOCOL = "https";
    
    //Start: ESXi Operation :
    public static final String REDFISH_ESXI_8_API_URI = "/api";
    //End: ESXi Operation :

    
    //Start: Redfish Basic Constants :
    public static final String REDFISH_BASE_URI ="/redfish/v1";
    public static final String REDFISH_ACTION_BASE ="/Actions/Microsemi.";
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

    public static final String REDFISH_CLIENT_RESPONSE_SUCCESS="Success";
    public static final String REDFISH_CLIENT_RESPONSE_FAILED="Failed";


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

        public static final int RESOURCE_TYPE_UNKNOWN                             = 35;

        //Redfish plugin id, used for enablings plugins
        public static final int PLUGIN_ALL                                        = 0;
        public static final int PLUGIN_LOG_SERVICE                                = 1;
        public static final int PLUGIN_ACCOUNT_SERVICE                            = 2;
        public static final int PLUGIN_EVENT_SERVICE                              = 3;
        public static final int PLUGIN_SAS_CONTROLLER                             = 4;
        public static final int PLUGIN_TASK_SERVICE                               = 5;
        public static final int PLUGIN_LAST                                       = 6;
        public static final int PLUGIN_NONE                                       = 7;
        public static final int PLUGIN_UNKNOWN                                    = 8;

        public static final int CHASSIS_TYPE_ENCLOSURE                            = 0;
        public static final int CHASSIS_TYPE_POWER_SUPPLY                         = 1;
        public static final int CHASSIS_TYPE_FAN                                  = 2;
        public static final int CHASSIS_TYPE_BACKPLANE                            = 3;

        public static final String WWN_ZERO                                       = "0000000000000000";

        //
        // Generic property values
        //
        public static final int TASK_PARITY_INIT_OFFLINE                          = 0;
        public static final int TASK_PARITY_INIT_RAPID                            = 1;
        public static final int TASK_PARITY_INIT_BACKGND                          = 2;
        public static final int TASK_PARITY_INIT_UNKNOWN                          = 255;

        public static final int PARITY_INIT_STATUS_FAILED                         = 0;
        public static final int PARITY_INIT_STATUS_QUEUED                         = 1;
        public static final int PARITY_INIT_STATUS_IN_PROGRESS                    = 2;
        public static final int PARITY_INIT_STATUS_COMPLETED                      = 3;
        public static final int PARITY_INIT_STATUS_NOT_APPLICABLE                 = 4;
        public static final int PARITY_INIT_STATUS_UNKNOWN                        = 255;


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
     * Date pattern letters: HH, mm and ss are zero-padded, so the time 09:05:07 formats as
     * "09:05:07".
     */
    public static final String EVENT_DATE_FORMAT = "EEE MMM d yyyy HH:mm:ss z";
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
    public static final int SUPERCAP_BU_HEALTH_NORMAL     = 6;
    public static final int SUPERCAP_BU_HEALTH_LOW        = 7;
    public static final int SUPERCAP_BU_HEALTH_DEAD       = 8;
    public static final int SUPERCAP_BU_NOT_SUPPORTED     = 9;

    public static final int VALID_MINIMUM_SIZE_FOR_SMART_ARRAY_CONTROLLER_512 =
            						        16777216;
    public static final int VALID_MINIMUM_SIZE_FOR_SMART_ARRAY_CONTROLLER_4K =
            						        134217728;
    public static final int BLINK_LED_ONE_HOUR = 1;
    public static final int BLINK_LED_FOUR_HOURS = 4;
    public static final int BLINK_LED_TWENTY_FOUR_HOURS = 24;


    public static final String WEB_SERVER_PORT = "WebServerPort";
    public static final String WEB_SERVER_IP = "WebServerIP";
    public static final String WEB_SERVER_SECURE_PROTOCOL = "WebServerSecureProtocol";
    public static final String WEB_SERVER_TIMEOUT = "WebServerTimeout";
    public static final String CONSISTENCY_CHECK_TEXT_BOX_ID =
	  "setPropertiesCtlrForm_setPropertiesCtrlTab_consistencyCheckDelay";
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
	public static final int ALL_PARITY_ERROR            = 7;
	public static final int ALL_LINK_ERROR              = 8;
	public static final int ALL_HW_ERROR                = 9;
	public static final int ALL_ABORT_ERROR             = 10;
	public static final int ALL_MED_ERROR               = 11;
	public static final int ALL_SMART_WARNING           = 12;
	public static final int ERROR_COUNTER_ON_SINGLE_DRIVE = 13;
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

    public static final int HTTP_STATUS_CONFLICT = 409;
    public static final int HTTP_STATUS_NOT_EXTENDED = 510;
    public static final int NO_ACCESS = 6;
    public static final String SYSTEM_REACHABLE = "Reachable";

    public static final String MANAGEMENT_PROTOCOL_CIM  = "CIM";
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
    public static final int DISCOVERY_PROTOCOL_UNKNOWN = 6;
    public static final int DISCOVERY_PROTOCOL_ALL = 255;

    public static final  String SNMP_TRAP_CONFIG_FILE  = "SNMPTrapConfig.ini";

    // Redfish Notification Levels
    public static final String NONE = "0";
    public static final String ERROR = "1";
    public static final String ERROR_WARNING = "2";
    public static final String ERROR_WARNING_INFORMATION = "3";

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
	


    public static final String MAXVIEW_COALESCED_STRING = "Coalesced";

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

    public static final String MAXVIEW_MICROCODE_DATA_ONLY_STRING = "04h - Microcode Data Only";

    public static final String MAXVIEW_MICROCODE_OFFSETS_ACTIVATE_STRING = "06h - Microcode with Offsets and Activate";

    public static final String MAXVIEW_MICROCODE_OFFSETS_SAVE_ACTIVATE_STRING = "07h - Microcode with Offsets, Save and Activate";

    public static final String MAXVIEW_MICROCODE_OFFSETS_SAVE_DEFER_ACTIVATE_STRING = "0Eh - Microcode with Offsets, Save and Defer Activate";

    public static final String MAXVIEW_DEFERRED_MICROCODE_STRING = "0Fh - Activate Deferred Microcode";

    public static final String MAXVIEW_FIRMWARE_FLASH_OPTIONS_STRING = "Firmware flashing options";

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

    public static final String MAXVIEW_DAILY_STRING = "Daily";

    public static final String MAXVIEW_WEEKLY_STRING = "Weekly";

    public static final String MAXVIEW_MONTHLY_STRING = "Monthly";

    public static final String MAXVIEW_GLOBAL_SPARE_STRING = "Global spare";

    public static final String MAXVIEsW_DEDICATED_SPARE_STRING = "Dedicated spare";

    public static final String MAXVIEW_GLOBAL_STRING = "Global";

    public static final String MAXVIEW_DEDICATED_STRING = "Dedicated";

    public static final String MAXVIEW_SCSI_STRING = "SCSI";

    public static final String MAXVIEW_ATA_STRING = "ATA";

    public static final String MAXVIEW_CONNECTOR_STRING = "CN";

    public static final String MAXVIEW_DIRECT_ATTACHED_STRING = "Direct Attached ";

    public static final String MAXVIEW_RPM_STRING = "RPM";

    public static final String MAXVIEW_SED_STRING = "SED";

    public static final String MAXVIEW_INVALID_STRING = "Invalid";

    public static final String MAXVIEW_BUS_STRING = "BUS";

    public static final String MAXVIEW_FAILED_DUE_TO_PSA_STRING = "Failed Due To Psa";

    public static final String MAXVIEW_HUNDREDTH_OF_MILLI_SECOND_STRING = "(100ths of milliseconds)";

    public static final String MAXVIEW_AUTO_REPLACE_STRING = "Auto Replace";

    public static final String MAXVIEW_UN_ASSIGN_STRING = "Un-Assign";

    public static final String MAXVIEW_POOLED_STRING = "Pooled";

    public static final String MAXVIEW_SPARE_TYPE_STRING = "Spare Type";

    public static final String MAXVIEW_SUMMARY_STRING = "Summary";

    public static final String MAXVIEW_DISABLED_TEMPORARY_WRITE_THROUGH_STRING = "Disabled (temporary write-through)";

    public static final String MAXVIEW_EXPAND_STRING = "Expand";

    public static final String MAXVIEW_ENABLED_WRITE_BACK_WITH_AFM_STRING = "Enabled (Write Back when protected by AFM-700/700LP)";

    public static final String MAXVIEW_VERIFY_LOGICAL_DEVICE_STRING = "Verify Logical Device";

    public static final String MAXVIEW_VERIFY_WITH_FIX_LOGICAL_DEVICE_STRING = "Verify with Fix Logical Device";

    public static final String MAXVIEW_TO_AN_EXISTING_ARRAY_STRING = "To an existing array";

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

    public static final String MAXVIEW_ABOUT_BLANK_STRING = "about:blank";

    public static final String MAXVIEW_STOP_STRING = "Stop";

    public static final String MAXVIEW_MAXCACHE_WRITE_CACHE_WITHOUT_SPACE_STRING = "maxCacheWriteCache";

    public static final String MAXVIEW_MAXCACHE_READ_CACHE_WITHOUT_SPACE_STRING = "maxCacheReadCache";

    public static final String MAXVIEW_GOOD_STRING = "Good";

    public static final String MAXVIEW_EMPTY_STRING = "Empty";

    public static final String MAXVIEW_VERIFY_WITH_FIX_MAXCACHE_STRING = "Verify with fix maxCache";

    public static final String MAXVIEW_VERIFY_MAXCACHE_STRING = "Verify maxCache";

    public static final String MAXVIEW_ONCE_STRING = "Once";

    public static final String MAXVIEW_COHERENCY_CHECK_STRING="Coherency Check";

    public static final String MAXVIEW_MAXCACHE_WITH_M_AS_CAPITAL_STRING = "MaxCache";

    public static final String MAXVIEW_ALWAYS_STRING = "Always";

    public static final String MAXVIEW_RESTRICTED_STRING = "Restricted";

    public static final String MAXVIEW_TRUE_LOWER_CASE_STRING = "true";

    public static final String MAXVIEW_UNRESTRICTED_STRING = "Unrestricted";

    public static final String MAXVIEW_FALSE_LOWER_CASE_STRING = "false";

    public static final String MAXVIEW_OK_SMALL_K_STRING = "Ok";

    public static final String MAXVIEW_NVME_SMALL_E_STRING = "NVMe";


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


    public static final String MAXVIEW_ENCRYPTION_DATA_KEYS_VOLATILE_STRING = "Encryption Data keys Volatile";

    public static final String MAXVIEW_LIMITED_STRING = "Limited";

    public static final String MAXVIEW_CACHE_LUN_OFFLINE_STRING = "Cache Lun Offline";

    public static final String MAXVIEW_PRIMARY_LUN_OFFLINE_STRING = "Primary Lun Offline";

    public static final String MAXVIEW_FLUSHING_STRING = "Flushing";

    public static final String MAXVIEW_CONFIGURING_STRING = "Configuring";

    public static final String MAXVIEW_PAIR_FAILED_AT_POWERUP_STRING = "Pair failed at powerup";

    public static final String MAXVIEW_RAPID_PARITY_INITIALIZATION_IN_PROGRESS_STRING = "Rapid Parity Initialization In Progress";

    public static final String MAXVIEW_RAPID_PARITY_INITIALIZATION_QUEUED_STRING = "Rapid Parity Initialization Queued";

    public static final String MAXVIEW_SELECT_DROP_DOWN_STRING = "--- Select ---";

    public static final String MAXVIEW_VENDOR_STRING = "Vendor";

    public static final String MAXVIEW_MODEL_STRING = "Model";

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


    public static final String CACHE_STATE_DISABLED_ADG_ENABLER_MISSING = "Disabled Adg Enabler Missing";

    public static final String CACHE_STATE_DISABLED_BATTERY_WAS_HOT_REMOVED = "Disabled Battery Was Hot Removed";

    public static final String CACHE_STATE_DISABLED_CACHE_SIZE_MISMATCH = "Disabled Cache Size Mismatch";

    public static final String CACHE_STATE_DISABLED_EXPAND_IN_PROGRESS = "Disabled Expand In Progress";

    public static final String CACHE_STATE_DISABLED_DIRTY_IBANEZ_CACHE = "The write cache is currently disabled. "
                                            + "Please restart the system and follow the boot-time prompts to re-enable the write cache on this controller.";

    public static final String CACHE_STATE_DISABLED_LOW_BATTERIES = "Disabled Low Batteries";

    public static final String CACHE_STATE_DISABLED_LOW_BATTERIES_ON_REDUNDANT_CONTROLLER = "Disabled Low Batteries On Redundant Controller";

    public static final String CACHE_STATE_DISABLED_LOW_RESOURCES = "Disabled Low Resources";

    public static final String CACHE_STATE_DISABLED_READ_ERROR = "Disabled Read Error";

    public static final String CACHE_STATE_DISABLED_REQUIRES_REBOOT = "Disabled Requires Reboot";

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

    public static final String CACHE_STATE_ERROR_DETECTED_RUN_ADU = "An unknown cache error was detected.";

    public static final String CACHE_STATE_VALID_DATA_FOUND_IN_CACHE = "This controller had valid data stored in its battery backed write cache the last time it was reset or was powered up.  "
                                                                    +"This indicates that the system may not have been shut down gracefully.  The array controller has automatically written, "
                                                                    +"or has attempted to write, this data to the drives.  This message will continue to be displayed until the next reset or power-cycle of the array controller.";

    public static final String CACHE_STATE_DISABLED_MODULE_NOT_SUPPORTED_BY_FIRMWARE = "Disabled Module Not Supported By Firmware";

    public static final String CACHE_STATE_DISABLED_EXCESSIVE_ECC_ERRORS = "Disabled Excessive Ecc Errors";

    public static final String CACHE_STATE_DISABLED_EXCESSIVE_ECC_ERRORS_AT_POST = "Disabled Excessive Ecc Errors At Post";

    public static final String CACHE_STATE_DISABLED_ACCEL_BOARD_NOT_ATTACHED = "Disabled Accel Board Not Attached";

    public static final String CACHE_STATE_DISABLED_UNSUPPORTED_BATTERIES = "Disabled Unsupported Batteries";

    public static final String CACHE_STATE_DISABLED_NOT_ENOUGH_BATTERIES = "Disabled Not Enough Batteries";

    public static final String CACHE_STATE_DEGRADED_MODULE_RUNNING_AT_FAILSAFE_SPEED = "The cache module is degraded and operating at failsafe speed.";

    public static final String CACHE_STATE_DISABLED_CABLE_ERROR = "Disabled Cable Error";



    public static final String MAXVIEW_BACKGROUND_PARITY_INITIALIZATION_STRING = "Background Parity Initialization";

    public static final String MAXVIEW_SED_LOCKED_STRING = "SED Locked";

    public static final String MAXVIEW_THOR_STRING =  "THOR";

    public static final String MAXVIEW_EXCAL_STRING =  "XCAL";

    public static final String MAXVIEW_BIOS_STRING = "BIOS";

    public static final String MAXVIEW_DISCOVERY_PROTOCOL_UBM_PCIE_STRING = "UBM PCIe";

    public static final String MAXVIEW_DISCOVERY_PROTOCOL_DIRECT_ATTACH_STRING = "Direct-Attached Cable";

    public static final String MAXVIEW_DISCOVERY_PROTOCOL_VPP_STRING = "VPP";


    public static final String DRIVE_UNSUPPORTED_FOR_RAID_NOT_EXPOSED_TO_OS =  "Unsupported for RAID Configuration, Not Exposed to OS";

    public static final String DRIVE_HBA_NOT_EXPOSED_TO_OS =  "HBA Drive, Not Exposed to OS";

    /* Physical device status strings.
     * */

    public static final String PHYSICAL_DEVICE_STATUS_QUEUED_FOR_ERASE = "Queued For Erase";

    public static final String PHYSICAL_DEVICE_STATUS_ERASE_IN_PROGRESS = "Erase In Progress";

    public static final String PHYSICAL_DEVICE_STATUS_ERASE_COMPLETED =  "Erase Completed";

    public static final String PHYSICAL_DEVICE_STATUS_FAILED_DUE_TO_PSA = "Failed Due To Psa";

    public static final String PHYSICAL_DEVICE_STATUS_SIZE_NOT_VALID = "Size Not Valid";


    public static final String MAXVIEW_UNCHANGED_STRING = "Unchanged";


    public static final int MAXVIEW_LOGGING_OFF = 0;

    public static final int MAXVIEW_LOGGING_FATAL = 1;

    public static final int MAXVIEW_LOGGING_ERROR_FATAL = 2;

    public static final int MAXVIEW_LOGGING_WARN_ERROR_FATAL = 3;

    public static final int MAXVIEW_LOGGING_INFO_WARN_ERROR_FATAL = 4;

    public static final int MAXVIEW_LOGGING_DEBUG_INFO_WARN_ERROR_FATAL = 5;

    public static final int MAXVIEW_LOGGING_TRACE_DEBUG_INFO_WARN_ERROR_FATAL = 6;


    public static final String MAXVIEW_HAS_LOGICAL_DEVICE_WITH_SED_QUAL_STATUS_STRING = "One or more logical drives undergoing or failed SED Qualification";

    public static final String MAXVIEW_SED_QUAL_FAILED_STRING  =  "SED Qual Failed";

    public static final String MAXVIEW_SED_QUAL_IN_PROGRESS_STRING = "SED Qual In Progress";

    public static final String MAXVIEW_FAILED_LOCKING_ENABLED_STRING = "Failed Locking Enabled";

    public static final String MAXVIEW_FAILED_RANGE_LENGTH_SET_STRING =  "Failed Range Length Set";

    public static final String MAXVIEW_ALL_SED_STRING  = "All SEDs";

    public static final String MAXVIEW_LOCKED_SED_ONLY_STRING = "Locked SEDs Only";


    /* Backplane connector protocol values.
     */

    public static final int BP_FOUND_CONNECTOR_PROTOCOL_NO_MANAGEMENT = 0; /** The backplane is present but no management I/O supported */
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

    public static final int BP_FOUND_CONNECTOR_PROTOCOL_UNKNOWN = 12;

    /* Direct Attach target count */
    public static final int DIRECT_ATTACH_TARGET_COUNT_1  = 1;

    public static final int DIRECT_ATTACH_TARGET_COUNT_2 = 2;

    public static final int DIRECT_ATTACH_TARGET_COUNT_4 = 4;

    public static final int DIRECT_ATTACH_TARGET_COUNT_8 = 8;

    public static final int DIRECT_ATTACH_TARGET_COUNT_UNKNOWN  = 0xFF;


    // Language names
    public static final String MAXVIEW_ENGLISH_STRING = "English";
    public static final String MAXVIEW_GERMAN_STRING = "German";
    public static final String MAXVIEW_JAPANESE_STRING = "Japanese";
    public static final String MAXVIEW_CHINESE_STRING = "Chinese";

    final String MAXVIEW_ENGLISH_LANGUAGE_CODE_STRING = "en";
    final String MAXVIEW_GERMAN_LANGUAGE_CODE_STRING = "de";
    final String MAXVIEW_JAPANESE_LANGUAGE_CODE_STRING = "ja";
    final String MAXVIEW_CHINESE_LANGUAGE_CODE_STRING = "zh";
    final String MAXVIEW_ENABLED_WRITE_BACK_SMALL_STRING = "Enabled (write-back)";
    final String MAXVIEW_DISABLED_WRITE_THROUGH_SMALL_STRING = "Disabled (write-through)";
    final String MAXVIEW_DEDICATED_HOT_SPARE_STRING = "Dedicated Hot Spare";
    final String MAXVIEW_NOT_MOUNTED_STRING = "Not Mounted";
    final String PROGRESS_EVENT_ONLY_PERCENTAGE_CHANGED_STRING = "PROGRESS_EVENT_ONLY_PERCENTAGE_CHANGED";
    final String ESXI_REDFISH_SERVER_CONTEXT = "AdaptecRedfishServer";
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
    
    final int LOGICAL_DEVICE_COUNT_32 = 32;
    final int PHYSICAL_DEVICE_COUNT_64 = 64;
    
    ////////SED_ENCRYPTION "MODE"  CONFIG CONSTANTS///////////////////////////////////
    final int SED_ENCRYPTION_MODE_NONE = 0;
    final int SED_ENCRYPTION_MODE_LOCAL = 1;
    final int SED_ENCRYPTION_MODE_REMOTE = 2;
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
     * "AA" and ID 27 gives "AB". It holds 32 entries, so IDs 0 to 31 are valid, and a larger ID
     * throws IndexOutOfBoundsException. The list is unmodifiable, so add or set throws
     * UnsupportedOperationException.
     */
    final List<String> ARRAY_ID_TO_LETTER_LIST = Collections.unmodifiableList(
            Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
                    "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
                    "X", "Y", "Z", "AA", "AB", "AC", "AD", "AE", "AF"));
    final String MAXVIEW_TRANSIENT_DATA_DRIVE_STRING = "Transient Data Drive";
    final String MAXVIEW_LOGICAL_DEVICE_STATUS_DATA_LOCKED_STRING = "Data Locked";

    // ipv4 string address to integer
    final String MAXVIEW_LOCAL_IP_STRING_CONVERTED_TO_INTEGER = "2130706433"; // 127.0.0.1
    final String WEB_SERVER_DEFAULT_IP_STRING_CONVERTED_TO_INTEGER = "0"; // 0.0.0.0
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
    final String MASTER_KEY_IDENTIFIER_32_CHARACTERS = "32";
    final String MASTER_KEY_IDENTIFIER_255_CHARACTERS = "255";
    final String DEGREE_SYMBOL = "℃";
    final String PERCENTAGE_SYMBOL = "%";
    final String MAXVIEW_SECURITY_PROTOCOL_AND_DATA_MODEL_STRING = "Security Protocol and Data Model (SPDM)";
    final int GET_SPDM_CERTIFICATE = 0;
    final int SET_SPDM_CERTIFICATE = 1;
    final int INVALIDATE_SPDM_CERTIFICATE = 2;
    final int SPDM_OPERATION_UNKNOWN = 3;
    final int SPDM_SLOT_VALID_AND_SEALED = 0;
    final int SPDM_SLOT_AVAILABLE = 1;
    final String SPDM_SLOT_VALID_AND_SEALED_STRING = "Valid and Sealed";
    final String SPDM_SLOT_AVAILABLE_STRING = "Available";
    final int SPDM_SLOT_ALL = 0xFF;
    final int MINUTE_IN_SECONDS = 60;
    final String MAXVIEW_BACKPLANE_STRING = "Backplane";
    final String MAXVIEW_BACKPLANE_ID_STRING = "Backplane ID";
    final public static int GENERIC_FAILURE_API_RETURNCODE = 6;

    // CIM and Redfish return codes
    final public static int CIM_RETURN_HAS_OS_PARTITION = 5;
    final public static int CIM_RETURN_HAS_UNIX_MOUNT_POINT = 6;
    final public static int REDFISH_RETURN_FAILED_API = -5;
    final public static int DEVICE_ALERT_CONNECTION_IN_PROGRESS = 4;
    
    final String LOG_BACKUP = "logbackup";
    final String LOCAL_IP = "localip";
    final String CONFIGFILE_SERVER = "server.properties";
    final String APPLICATION_COMFIG_DIR = "config";
    final int REDFISH_EVENT_LISTENER_DEFAULT_PORT = 49162;
    final int CIM_EVENT_LISTENER_DEFAULT_PORT = 49161;
    final String INTEROP_NAMESPACE = "root/interop";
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
	public static final int MAXIMUM_PCIE_DATA_RATE_DISABLED = 0x0;
	public static final int MAXIMUM_PCIE_DATA_RATE_GEN_THREE = 0x3;
	public static final int MAXIMUM_PCIE_DATA_RATE_GEN_FOUR = 0x4;
	public static final int MAXIMUM_PCIE_DATA_RATE_GEN_FIVE = 0x5;
	
	public static final String MAXVIEW_MISSING_STRING = "Missing";
	
	public static final String MAXVIEW_WINDOWS_PCI_MAPPING_STRING = "Windows PCI Mapping";
}
