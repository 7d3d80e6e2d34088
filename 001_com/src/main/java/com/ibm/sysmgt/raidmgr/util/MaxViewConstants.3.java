package com.ibm.sysmgt.raidmgr.util;

/**
 * Every field of an interface is public, static and final. Int and String fields set from literals
 * are compile-time constants that the compiler copies into each class that reads them, so after
 * changing one of those values the classes that use it must be recompiled too. The Long fields and
 * the two fields set by a method call are read at run time and are not copied.
 */
public interface MaxViewConstants {

    public static final int 	ENCRYPTION_USER_PASSWORD_LOCKOUT_SECONDS_REMAINING 		= 	11114;
    public static final int 	PHYSICAL_DEVICE_THRESHOLD_TEMPERATURE_EVENT					=	13801;

    public static final int 	FORCE_REFRESH_EVENT							=	99998;
    /**
     * These type codes run from 1 to 8 without a gap, and 0 is not among them.
     */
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
     * These two are the only fields here set by a method call, so they are not compile-time
     * constants. They are computed once, when this interface is initialized, and keep that result
     * for the rest of the run. If the call throws, initialization fails, and later reads of the
     * non-constant fields fail with NoClassDefFoundError.
     */
    public static final String CONTROLLER_A_BACKEND_IPADDR = JCRMUtil.nls("controllerABackendIPAddr");
    public static final String CONTROLLER_B_BACKEND_IPADDR = JCRMUtil.nls("controllerBBackendIPAddr");
    /**
     * 1024 * 1024 = 1,048,576. new Long always creates a distinct object, so compare with equals
     * or longValue, never with ==.
     */
    public static final Long BYTES_PER_MEGABYTE									=	new Long(1048576);
    /**
     * At the 512-byte sectors implied by the chunk sector counts, 10240 sectors are 5,242,880
     * bytes, or 80 chunks of 64 KB.
     */
    public static final int MIN_USABLE_CHUNK_SECTORS					=	10240;
    /**
     * 100 * 1024 = 102,400.
     */
    public static final int DISPLAY_LOG_SIZE											=	100 * 1024;
    public static final int BYTES_PER_KB												=	1024;
    /**
     * 5 * 1024 * 1024 is computed in int arithmetic as 5,242,880 before boxing. A product above
     * Integer.MAX_VALUE would wrap before it became a Long. Compare it with equals, not ==.
     */
    public static final Long MAX_LOGFILE_SIZE_MEGABYTE							=	new Long(5 * 1024 * 1024);
    public static final int AUTHTYPE_OS										=	1;
    public static final int AUTHTYPE_IBM										=	2;
    /**
     * Locked and unlocked use 1 and 2, and 0 is not defined for either state.
     */
    public static final int DOOR_LOCKED										=	1;
    public static final int DOOR_UNLOCKED										=	2;
    public static final int SPEAKER_ENABLED									=	1;
    public static final int SPEAKER_DISABLED									=	2;
    public static final int SPEAKER_MUTED										=	3;
    public static final int SPEAKER_SOUNDING									=	4;
    public static final String OS_WINDOWS										=	"Windows";
    public static final String OS_LINUX										=	"Linux";
// Initialization option
    public static final int MBR										=	0;
// Allocation Unit sizes in bytes
    public static final int ALLOCATION_UNIT_512										=	512;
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
     * These are milliseconds, declared as long. For example, ONE_HOUR is 60 * 60 * 1000 =
     * 3,600,000, EIGHT_HOURS is 8 * 3,600,000 = 28,800,000 and ONE_DAY is 24 * 3,600,000 =
     * 86,400,000.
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
    public static final int PERF_MODE_MINIMUM =	30;
    public static final int PERF_MODE_MAXIMUM =	31;

    /**
     * 0 stands for unknown, and 1 to 5 are the defined power states.
     */
    public static final int LOGDRV_PMSTATE_UNKNOWN =	0;
    public static final int LOGDRV_PMSTATE_ACTIVE  =	1;
    public static final int LOGDRV_PMSTATE_STANDBY =	2;
    public static final int LOGDRV_PMSTATE_OFF	   =	3;
    public static final int LOGDRV_PMSTATE_VERIFY  =	4;
    public static final int LOGDRV_PMSTATE_STAY_AWAKE  =	5;

    /**
     * Days run from 0 to 6 with Sunday first. java.util.Calendar numbers Sunday to Saturday as 1
     * to 7, so converting from Calendar means subtracting 1.
     */
    public static final int PM_SUNDAY 		=	0;
    public static final int PM_MONDAY 		=	1;
    public static final int PM_TUESDAY	    =	2;
    public static final int PM_WEDNESDAY 	=	3;
    public static final int PM_THURSDAY   	=	4;
    public static final int PM_FRIDAY  		=	5;
    public static final int PM_SATURDAY 	=	6;

    /**
     * In each preferred-setting group, 0 stands for unknown, 1 for disabled and 2 for enabled.
     */
    public static final int ITP_CACHE_PREFERRED_SETTING_UNKNOWN =	0;
    public static final int ITP_CACHE_PREFERRED_SETTING_DISABLED=	1;
    public static final int ITP_CACHE_PREFERRED_SETTING_ENABLED	= 2;
    public static final int MAXCACHE_WRITE_CACHE_PREFERRED_SETTING_UNKNOWN	= 0;
    public static final int MAXCACHE_WRITE_CACHE_PREFERRED_SETTING_DISABLED	= 1;
    public static final int MAXCACHE_WRITE_CACHE_PREFERRED_SETTING_ENABLED	= 2;

    /**
     * The policy codes run from 0 to 5, and 5 marks the policy as not supported, not a sixth
     * policy.
     */
    public static final int MAXCACHE_WRITE_CACHE_WRITE_DEFAULT_POLICY	= 0;
    public static final int MAXCACHE_WRITE_CACHE_WB_POLICY_ENABLED = 1;
    public static final int MAXCACHE_WRITE_CACHE_INSTANT_WB_POLICY_ENABLED=	2;
    public static final int MAXCACHE_WRITE_CACHE_WT_POLICY_ENABLED	= 3;
    public static final int MAXCACHE_WRITE_CACHE_WBWITHWT_POLICY_ENABLED =4;
    public static final int MAXCACHE_WRITE_CACHE_POLICY_NOT_SUPPORTED =5;

    /**
     * Disabled and enabled use the same values, 1 and 2, as the preferred-setting codes above.
     * Only the preferred codes have 0, for unknown.
     */
    public static final int ITP_CACHE_SETTING_DISABLED =	1;
    public static final int ITP_CACHE_SETTING_ENABLED  =	2;
    public static final int MAXCACHE_WRITE_CACHE_SETTING_DISABLED	=	1;
    public static final int MAXCACHE_WRITE_CACHE_SETTING_ENABLED  =	2;
    public static final int REDUNDANT_MAXCACHE	=	1;
    public static final int NON_REDUNDANT_MAXCACHE	=	2;
    /**
     * Has the same value, 2, as NON_REDUNDANT_MAXCACHE, so the value alone cannot tell which of
     * the two was meant.
     */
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
    /**
     * Held as a String, not an int, so it must be parsed before it is used as a number. Port 25 is
     * the standard SMTP port.
     */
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
    /**
     * Each label pairs with the byte count below it: "4K" with 4096, "16K" with 16384 and "512"
     * with 512. Change both members of a pair together.
     */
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
    /**
     * These are ordinal codes, not sizes. From 64KB to 256KB the size grows fourfold and after
     * that it doubles at each step, so a size cannot be derived from the code by a plain shift.
     */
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
    /**
     * Sector counts at 512 bytes per sector: 64 KB is 65,536 / 512 = 128, 256 KB is 512, 1 MB is
     * 2048 and 4 MB is 8192. Only these four sizes have a sector count and an MCP name below.
     */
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
    /**
     * Holds the same string as KNOBSETTING, so either name yields the same key.
     */
    public static final String  KOBSETTING = 	    					    "KnobSetting";
    public static final String  VIRTUALPOOLCAPACITY = 	    			"VirtualPoolCapacity";
    public static final String  LOGICALDEVICEDEVICENUMBER = 	    				"LDDeviceNumber";

    /**
     * Holds the same string as MCPCIMOBJPATH. The two must be changed together, or code that uses
     * one will reach a different path than code that uses the other.
     */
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
    /**
     * Widening either range means moving the limit of the other one as well, so that the ranges
     * stay disjoint.
     */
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
}
