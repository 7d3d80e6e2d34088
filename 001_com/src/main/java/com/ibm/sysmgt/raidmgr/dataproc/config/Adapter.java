/*
 * Holds the in-memory model of one RAID controller: its identity and version strings, its
 * containers for arrays, logical drives, hot spares and physical drives, many drive counts pushed
 * in through setters, and cache and performance statistics. Array, logical drive and physical
 * device queries go through getArrayCollection, getLogicalDriveCollection and
 * getPhysicalDeviceCollection, which hand the work to the containers installed by the protected
 * set...Container methods, so those must be installed before queries run. Many defaults depend on
 * supports(int), which returns false in this class, so feature-gated branches take their fallback
 * unless a subclass overrides it. Removal releases hard drives first, then logical drives, then
 * the array, and status changes spread through updateOverallStatus.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.Enclosures;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.AdapterLimits;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCreatedFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayIndexFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayNameFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceGroupComparator;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.Enclosure;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveIqnFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveNameFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDevice_DeviceIDFilter;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import java.util.SortedSet;
import java.util.TreeSet;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import java.util.HashMap;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveRaidLevelFilter;

/**
 * Abstract base for one controller. Subclasses supply type names, the manufacturer, array and
 * logical drive limits and the display name. Instances sort by ID, are equal by type, ID, physical
 * slot and owning system, and act as the collection root for physical devices, logical drives and
 * arrays used by the lookup methods below.
 */
public abstract class Adapter extends RaidObject implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf {

    /**
     * Feature codes numbered 282 through 314 in steps of one. This class defines them but never
     * passes any of them to supports or hasEnabled itself, so their meaning comes entirely from
     * the code that uses them.
     */
    public static final int SPDM_GET_CONTROLLER_INFO_SUPPORT = 282;
    public static final int SPDM_GET_SLOT_INFO_SUPPORT = 283;
    public static final int SPDM_GET_CERTIFICATE_CHAIN_SUPPORT = 284;
    public static final int SPDM_SET_SECURITY_CERTIFICATE_SUPPORT = 285;
    public static final int SPDM_INVALIDATE_SLOT_SUPPORT = 286;
    public static final int SPDM_AUTHORITY_KEY_SUPPORT = 287;
    public static final int SPINDOWN_SPARES_SUPPORT = 288;
    public static final int NVME_SMART_DATA_SUPPORT = 289;
    public static final int CONTROLLER_NAND_FLASH_TYPE_SUPPORT = 290;
    public static final int CONTROLLER_SPI_FLASH_TYPE_SUPPORT = 291;
    public static final int CONTROLLER_HDD_LATENCY_SUPPORT = 292;
    public static final int CONTROLLER_NVME_PCI_INFO_SUPPORT = 293;
    public static final int CONTROLLER_DEGRADED_PERFORMANCE_OPTIMIZATION_SUPPORT = 294;
    public static final int CONTROLLER_QUEUEDEPTH_SUPPORT = 295;
    public static final int INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT = 296;
    public static final int OVER_PROVISIONING_OPTIMIZATION_SUPPORT = 297;
    public static final int CONTROLLER_SUPPORTS_LOGICALDRIVE_MOVE = 298;
    public static final int CONTROLLER_XLR_MANAGED_NVME_SLOT_INFO_SUPPORT = 299;
    public static final int CONTROLLER_XLR_MANAGED_NVME_SLOT_GET_SUPPORT = 300;
    public static final int CONTROLLER_XLR_MANAGED_NVME_SLOT_ADD_SUPPORT = 301;
    public static final int CONTROLLER_XLR_MANAGED_NVME_SLOT_REMOVE_SUPPORT = 302;
    public static final int CONTROLLER_MAXIMUM_PHY_LINK_RATES_SUPPORT = 303;
    public static final int CONTROLLER_MAXIMUM_PHY_LINK_RATE_6G_SUPPORT = 304;
    public static final int CONTROLLER_MAXIMUM_PHY_LINK_RATE_12G_SUPPORT = 305;
    public static final int CONTROLLER_MAXIMUM_PHY_LINK_RATE_24G_SUPPORT = 306;
    public static final int CONTROLLER_PCIE_DATA_RATES_SUPPORT = 307;
    public static final int CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT = 308;
    public static final int CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT = 309;
    public static final int CONTROLLER_INTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT = 310;
    public static final int CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN3_SUPPORT = 311;
    public static final int CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN4_SUPPORT = 312;
    public static final int CONTROLLER_EXTERNAL_PCIE_DATA_RATE_GEN5_SUPPORT = 313;
    public static final int CONTROLLER_SUPPORTS_ARRAY_MIDDLEVOLUME_DELETE = 314;

    /**
     * Shared logger. Most parameter checks in this class only write a trace message and then carry
     * on with the value unchanged, so a negative count or a null argument is rarely rejected here.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Class-wide lock shared by every Adapter instance, not one per object. equals and hashCode
     * only try it: their body runs whether or not the lock was obtained, and unlock is called only
     * when tryLock succeeded, so a busy lock never blocks those calls.
     */
    private static final Lock LOCK = new ReentrantLock();

    /**
     * Returns the adapter ID when given an adjusted index that is passed
     * into an adapter VD command. The adjusted index equals the adapter
     * index plus 1, so the method subtracts 1.
     *
     * @param adjustedID the adjusted ID (an int)
     * @return the corresponding adapter ID (an int), or 0 for Integer.MIN_VALUE
     */
    public static int adjustedIDToAdapterID(int adjustedID) {
        // The guard keeps the subtraction from wrapping, since Integer.MIN_VALUE - 1 would
        // overflow to Integer.MAX_VALUE; that single input maps to 0 instead. For any other value
        // the result is one less: an adjusted ID of 3 gives adapter ID 2, and 1 gives 0.
        if (adjustedID > Integer.MIN_VALUE) {
            return adjustedID - 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the adapter ID when given the adjusted index (as a string)
     * that is passed into an adapter VD command. The adjusted index equals
     * the adapter index plus 1, so the method subtracts 1.
     *
     * @param displayID the adjusted ID (a string)
     * @return the corresponding adapter ID (an int), or -1 if displayID is null
     */
    public static int displayIDToAdapterID(String displayID) {
        // Starts at 0 so an unparsable string falls through to the last step and gives 0 - 1 = -1,
        // the same result as null input.
        int intID = 0;

        if (displayID == null) {
            LOGGER.trace("displayID is null, returning");

            return -1;
        }

        try {
            // The string "1" parses to 1 and becomes adapter 0, while "abc" throws
            // NumberFormatException, is logged as a warning and leaves intID at 0.
            intID = Integer.parseInt(displayID);
        } catch (NumberFormatException e) {
            LOGGER.warn("Bad displayID: " + displayID, e);
        }

        // Same wrap guard as adjustedIDToAdapterID: only a parsed Integer.MIN_VALUE maps to 0
        // rather than overflowing; everything else is decremented by one.
        if (intID > Integer.MIN_VALUE) {
            return intID - 1;
        } else {
            return 0;
        }
    }

    /**
     * Column titles built once per instance from the same two localized keys that
     * getDisplayDataSetNames returns in a fresh array on every call.
     */
    private final String[] headers = {com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoControllerName"), com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoControllerValue")};

    // instance fields and booleans
    private int adapterType;
    /**
     * ID and status are atomics, so reads from getID, getStatus, the property set and the XML
     * builder see the value most recently stored by setID or setStatus without taking any lock.
     */
    private AtomicInteger adapterID = new AtomicInteger();
    private AtomicInteger adapterStatus = new AtomicInteger();

    /**
     * The three version strings are trimmed copies of the constructor arguments and stay null only
     * when the constructor returned early.
     */
    private String biosVersion;

    private String firmwareVersion;
    private String driverVersion;

    /**
     * Slot number. getRaidObjectPropertySet leaves it out of the device group when it equals
     * 0x7fffffff.
     */
    private int physicalSlot;
    /**
     * Set only through setSimulated and read by isSimulated and the XML export.
     */
    private boolean simulated;
    /**
     * When true, getIbisDisplayName shows the ready drive count in place of the controller number.
     */
    private boolean displayReadyDriveCount;
    /**
     * After a full constructor run this is never null, because a null argument is replaced by a
     * default AdapterLimits. setLimits can still store null, which getLimit answers with 0 for
     * every code.
     */
    private AdapterLimits limits;

    /**
     * alarmEnabled picks between the two enabled and disabled codes in getAlarmStatus; hasAlarm
     * backs isAlarmSupported. All three flags are set only by their setters.
     */
    private boolean alarmEnabled;
    private boolean alarmSounding;
    private boolean hasAlarm;
    /**
     * Owning system. The constructor sets it, setParent sets it again, and equals and hashCode
     * compare it.
     */
    private RaidSystem system;
    /**
     * Containers installed by the protected setters. A null arrays container makes
     * getArrayCollection return an empty vector, while the logical drive and physical device
     * queries call their containers directly, so those two must be installed first.
     */
    private SmartArrays arrays;
    private LogicalDrives logicalDrives;
    private HotSpareDrives hotSpareDrives;
    private PhysicalDrives physicalDrives;
    /**
     * Created lazily on the first call to enumerateEnclosures or getEnclosureCount and kept from
     * then on.
     */
    private Enclosures enclosures;
    /**
     * Cache for getInterfaceType. Integer.MAX_VALUE marks the type as not yet known;
     * setInterfaceType or the first channel found fills it in.
     */
    private transient AtomicInteger interfaceType = new AtomicInteger(Integer.MAX_VALUE);

    /**
     * Cache page statistics stored by setters and returned unchanged by getters; negative inputs
     * are only trace-logged, never rejected.
     */
    private int ssdCachePages;
    private int pagesOnFetchList;
    private int pagesOnDirtyList;
    private int pagesOnFailedList;
    private int fetchcandidates;
    private int candidateReplacements;

    /**
     * Volatile, so a version string set on one thread is seen on others. It starts as the
     * localized StatsVersionNull text, and setStatisticsVersion may replace it with null.
     */
    private volatile String statsVersion = JCRMUtil.nls("StatsVersionNull");
    private int maxCacheDirtyPageThreshold;
    /**
     * Raw table of command name to count. setCmdCnt replaces it as a whole, and getCmdCnt answers
     * 0 for names that are not present.
     */
    private Hashtable cmdCnt = new Hashtable();
    
    /**
     * Drive lists filled by the addTo... methods or replaced by the setters.
     * getPhysicalDeviceCollection answers filter states 129, 130, 137 and 144 with clones of the
     * ready, raw, optimal and RIS lists, not from the physical drive container.
     */
    private Vector<HardDrive> readyDriveCollection = new Vector<HardDrive>();
    private Vector<HardDrive> rawDriveCollection = new Vector<HardDrive>();
    private Vector<HardDrive> optimalDriveCollection = new Vector<HardDrive>();
    private Vector<HardDrive> RISConfigDriveCollection = new Vector<HardDrive>();
    
    
    /**
     * Performance counters pushed in by setters; apart from percentActive and percentBusy they are
     * plain ints with no locking.
     */
    private int averageDirtyCacheLines;
    private int averageFreeLargestXbufSectors;
    private int averageFreeLogicalRequests;
    private int averageFreePhysicalRequests;
    private int averageFreeProcessorRam;
    private int averageFreeTotalXbufSectors;
    private int averageLockedStripes;
    private int averageLockedStripesWaiting;
    private int averageWriteCacheSectorsAvailable;
    private int commandListCount;
    private int commandListLatency;
    private int logicalRequestCount;
    private int maxDmaXferQueueDepth;
    private int maxOutstandingCmdLists;
    /**
     * volatile long, so a reader on another thread sees the whole 64-bit value, never half of an
     * update.
     */
    private volatile long percentActive;
    private volatile long percentBusy;
    private int percentTimeWaitingForDma;
    private int sampleInterval;
    private int structureVersion;

    // Variable used to check controller has SMR Logical drive

    private boolean hasSMRLogical = false;
    // Checks whether the logical drive has an original SMR Drive or a PMR Drive.

    private boolean hasSMRWithPMRLogical = false;

    private boolean readySSDAvailable; //Used for checking if SSD is present in adapter
    private boolean logicalWithControllerCachingEnabledAvailable; //Used for checking if LD with SSD is present in Adapter
    /**
     * Ready SSD counts per interface without a block size split, read back by
     * getReadySATASSDDriveCount and getReadySASSSDDriveCount.
     */
    private int readySATASSDDriveCount = 0;
    private int readySASSSDDriveCount = 0;
    
    private int enableEraseDriveCount = 0;

    /**
     * Drive counts split by state (raw, ready, spare, optimal, failed), interface (SATA, SAS and
     * their SSD kinds) and block size. getTotalSATADriveCount, getTotalSASDriveCount,
     * getTotalRawDriveCount, getTotalReadyDriveCount and getTotalSpareDriveCount add them up.
     */
    private int rawSATA512DriveCount;
    private int readySATA512DriveCount;
    private int spareSATA512DriveCount;
    private int optimalSATA512DriveCount;
    private int failedSATA512DriveCount;
    private int rawSAS512DriveCount;
    private int readySAS512DriveCount;
    private int spareSAS512DriveCount;
    private int optimalSAS512DriveCount;
    private int failedSAS512DriveCount;
    private int rawSATASSD512DriveCount;
    private int readySATASSD512DriveCount;
    private int spareSATASSD512DriveCount;
    private int optimalSATASSD512DriveCount;
    private int failedSATASSD512DriveCount;
    private int rawSASSSD512DriveCount;
    private int readySASSSD512DriveCount;
    private int spareSASSSD512DriveCount;
    private int optimalSASSSD512DriveCount;
    private int failedSASSSD512DriveCount;

    /**
     * The 4k half of the same grid; every total that adds a 512 count also adds its 4k partner.
     */
    private int rawSATA4kDriveCount;
    private int readySATA4kDriveCount;
    private int spareSATA4kDriveCount;
    private int optimalSATA4kDriveCount;
    private int failedSATA4kDriveCount;
    private int rawSAS4kDriveCount;
    private int readySAS4kDriveCount;
    private int spareSAS4kDriveCount;
    private int optimalSAS4kDriveCount;
    private int failedSAS4kDriveCount;
    private int rawSATASSD4kDriveCount;
    private int readySATASSD4kDriveCount;
    private int spareSATASSD4kDriveCount;
    private int optimalSATASSD4kDriveCount;
    private int failedSATASSD4kDriveCount;
    private int rawSASSSD4kDriveCount;
    private int readySASSSD4kDriveCount;
    private int spareSASSSD4kDriveCount;
    private int optimalSASSSD4kDriveCount;
    private int failedSASSSD4kDriveCount;
    /**
     * Stored and returned only; no method here derives or checks it.
     */
    private int readyDriveWithOSPartitionCount;
    /**
     * Three erase mode flags set by setters and returned unchanged by the isDriveEraseOn...
     * methods.
     */
    private boolean driveEraseOnHBAMode;
    private boolean driveEraseOnMixedMode;
    private boolean driveEraseOnRAIDMode;
    private int splitMirroredArrayCount = 0;

    /**
     * Kept apart from adapterStatus: set only by setAdapterState and read only by getAdapterState,
     * so it has no effect on the overall status.
     */
    private int adapterState;
    
    /**
     * Set and read back unchanged through isConnectorHasOneMode.
     */
    private boolean connectorHasOneMode;

    private int splitMirroredOrphanLogicalCount = 0;
    private int maxCachedLogicalDeviceCount = 0;
    private int ssdIOBypassEnabledLogicalDeviceCount = 0;

    /**
     * A stored enclosure count, independent of getEnclosureCount, which counts the lazily built
     * enclosure container instead.
     */
    private int totalEnclosureCount = 0;

    private int predictiveFailureSSDDriveCount = 0;
    private int bootConnectorSSDDriveCount = 0;
    private int otherPhysicalDeviceCount = 0;


    /**
     * Ready NVMe counts by block size. getReadyNVMeDriveCount sums them, getTotalReadyDriveCount
     * includes both, and the NVMe max cache check subtracts the SED totals from them.
     */
    private int readyNVMe512DriveCount = 0;
	private int readyNVMe4kDriveCount = 0;
	private int predictiveFailureNVMESSDDriveCount = 0;
	private int bootConnectorNVMESSDDriveCount = 0;
    /**
     * SED qualification failure counts per interface without a block size split; stored and
     * returned unchanged.
     */
    private int readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
    private int readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
    private int readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	/**
	 * SED totals across the whole adapter, held for callers; nothing in this class adds or
	 * compares them.
	 */
	private int totalSEDPhysicalDeviceCount = 0;
	private int totalOpalSEDDriveCount = 0;
	private int totalEnterpriseSEDDriveCount = 0;
	private int totalOriginalFacroryStateSEDDriveCount = 0;
	private int totalMCHPOwnedSEDDriveCount = 0;
	private int totalLockedSEDDriveCount = 0;
	private int totalForeignSEDDriveCount = 0;
	
	/**
	 * Ready SED counts by standard (Opal or Enterprise), interface and block size, with SSD and
	 * HDD kept in separate groups.
	 */
	private int totalReadyOpalSATA512SEDSSDDriveCount = 0;
	private int totalReadyOpalSAS512SEDSSDDriveCount = 0;
	private int totalReadyOpalSATA4KSEDSSDDriveCount = 0;
	private int totalReadyOpalSAS4KSEDSSDDriveCount = 0;
	private int totalReadyEnterpriseSATA512SEDSSDDriveCount = 0;
	private int totalReadyEnterpriseSAS512SEDSSDDriveCount = 0;
	private int totalReadyEnterpriseSATA4KSEDSSDDriveCount = 0;
	private int totalReadyEnterpriseSAS4KSEDSSDDriveCount = 0;
    
	private int totalReadyOpalSATA512SEDHDDDriveCount = 0;
	private int totalReadyOpalSAS512SEDHDDDriveCount = 0;
	private int totalReadyOpalSATA4KSEDHDDDriveCount = 0;
	private int totalReadyOpalSAS4KSEDHDDDriveCount = 0;
	private int totalReadyEnterpriseSATA512SEDHDDDriveCount = 0;
	private int totalReadyEnterpriseSAS512SEDHDDDriveCount = 0;
	private int totalReadyEnterpriseSATA4KSEDHDDDriveCount = 0;
	private int totalReadyEnterpriseSAS4KSEDHDDDriveCount = 0;
	
	private int totalReadyOpal512SEDNVMeDriveCount = 0;
	private int totalReadyOpal4KSEDNVMeDriveCount = 0;
	private int totalReadyEnterprise512SEDNVMeDriveCount = 0;
	private int totalReadyEnterprise4KSEDNVMeDriveCount = 0;
    
	/**
	 * MCHPOwned counts. In the readiness checks below, each is added to the matching OFS count to
	 * form the total of one SED group.
	 */
	private int totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount = 0;
	
	private int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = 0;
	private int totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = 0;
	
	private int totalReadyOpal512SEDNVMeMCHPOwnedDriveCount = 0;
	private int totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount = 0;
	private int totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount = 0;
	private int totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount = 0;

	/**
	 * OFS counts, the other addend of those SED group totals.
	 */
	private int totalReadyOpalSATA512SEDHDDOFSDriveCount = 0;
	private int totalReadyOpalSATA4KSEDHDDOFSDriveCount = 0;
	private int totalReadyOpalSAS512SEDHDDOFSDriveCount = 0;
	private int totalReadyOpalSAS4KSEDHDDOFSDriveCount = 0;
	private int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = 0;
	private int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = 0;
	private int totalReadyEnterpriseSAS512SEDHDDOFSDriveCount = 0;
	private int totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = 0;
	
	private int totalReadyOpalSATA512SEDSSDOFSDriveCount = 0;
	private int totalReadyOpalSATA4KSEDSSDOFSDriveCount = 0;
	private int totalReadyOpalSAS512SEDSSDOFSDriveCount = 0;
	private int totalReadyOpalSAS4KSEDSSDOFSDriveCount = 0;
	private int totalReadyEnterpriseSATA512SEDSSDOFSDriveCount = 0;
	private int totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount = 0;
	private int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = 0;
	private int totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount = 0;
	
	private int totalReadyOpal512SEDNVMeOFSDriveCount = 0;
	private int totalReadyOpal4KSEDNVMeOFSDriveCount = 0;
	private int totalReadyEnterprise512SEDNVMeOFSDriveCount = 0;
	private int totalReadyEnterprise4KSEDNVMeOFSDriveCount = 0;
		
	/**
	 * Failure counts per interface, block size and SED standard. The getReady...ForMaxCache
	 * methods subtract the locking-enabled and range-length-set counts from the OFS plus MCHPOwned
	 * total.
	 */
	private int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	/**
	 * Ready SED SSD totals per interface and block size. The max cache checks subtract them from
	 * this adapter's ready SSD counts to get the non-SED counts.
	 */
	private int totalReadySAS512SEDSSDDriveCount;
	private int totalReadySAS4KSEDSSDDriveCount;
	private int totalReadySATA512SEDSSDDriveCount;
	private int totalReadySATA4KSEDSSDDriveCount;
	private int totalReadyNVMe512SEDSSDDriveCount;
	private int totalReadyNVMe4KSEDSSDDriveCount;
	
	/**
	 * Stored and returned only.
	 */
	private int totalUBMBackplaneCount;
	

	/**
	 * Feed getTotalNVMeDriveCount and through it getTotalPhysicalDriveCount; they are separate
	 * from the ready NVMe counts.
	 */
	private int totalNVMe512DriveCount;
	private int totalNVMe4KDriveCount;
    

    /**
     * Per-instance monitor guarding getDisplayID, getInterfaceType, getRaidObjectPropertySet and
     * getXMLElements. The last two call getDisplayID while already holding it, which works because
     * Java monitors are re-entrant.
     */
    private final Object lock = new Object();


    // Constructor
    public Adapter(
            RaidSystem systemIN,
            int adapterTypeIN,
            int adapterIDIN,
            int adapterStatusIN,
            String biosVersionIN,
            String firmwareVersionIN,
            String driverVersionIN,
            int physicalSlotIN,
            AdapterLimits limitsIN) {
        // do some parameter checking
        if (systemIN == null) {
            // A null system is only logged; the object is still built and keeps a null system
            // until setParent is called.
            LOGGER.trace("systemIN is null");
        }

        // A null version string returns before any field is assigned, so the object keeps only its
        // field initializers: ID and status 0, null versions, null limits and a null system.
        if (biosVersionIN == null) {
            LOGGER.trace("biosVersionIN is null, returning");

            return;
        }
        if (firmwareVersionIN == null) {
            LOGGER.trace("firmwareVersionIN is null, returning");

            return;
        }
        if (driverVersionIN == null) {
            LOGGER.trace("driverVersionIN is null, returning");

            return;
        }
        // Negative type, ID, status or slot values are only logged and still stored as given.
        if (adapterTypeIN < 0) {
            LOGGER.trace("adapterTypeIN is negative");
        }
        if (adapterIDIN < 0) {
            LOGGER.trace("adapterIDIN is negative");
        }
        if (adapterStatusIN < 0) {
            LOGGER.trace("adapterStatusIN is negative");
        }
        if (physicalSlotIN < 0) {
            LOGGER.trace("physicalSlotIN is negative");
        }

        // Fields are assigned only after all three version strings are known to be non-null, which
        // is what makes the trim calls below reach no null.
        system = systemIN;
        adapterType = adapterTypeIN;
        adapterID.set(adapterIDIN);
        adapterStatus.set(adapterStatusIN);
        // Versions are trimmed, so " 1.2 " is stored as "1.2"; getRaidObjectPropertySet later
        // leaves out any version that is empty after trimming.
        biosVersion = biosVersionIN.trim();
        firmwareVersion = firmwareVersionIN.trim();
        driverVersion = driverVersionIN.trim();
        physicalSlot = physicalSlotIN;
        limits = limitsIN;

        // A missing limits object is replaced with a default one so getLimit and getMaxHotSpares
        // have something to read.
        if (limitsIN == null) {
            limits = new AdapterLimits();
        }
    }

    /**
     * Passes the container on to RaidObject.add; the null check only logs, so a null argument
     * still reaches the inherited add. The three overloads below behave the same way.
     */
    protected void add(SmartArrays object) {
        // really should do parm checking here //
        if (object == null) {
            LOGGER.trace("object is null");
        }

        super.add(object);
    }

    protected void add(HotSpareDrives object) {
        // really should do parm checking here //
        if (object == null) {
            LOGGER.trace("object is null");
        }

        super.add(object);
    }


    protected void add(LogicalDrives object) {
        if (object == null) {
            LOGGER
                    .trace("object is null");
        }

        super.add(object);
    }

    protected void add(PhysicalDrives object) {
        if (object == null) {
            LOGGER
                    .trace("object is null");
        }

        super.add(object);
    }

    /**
     * Appends to the live optimal list, not a copy. Vector.add always returns true, so the trace
     * message is written on every call, and a duplicate or a null drive is kept.
     */
    public void addToOptimalDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER
                    .trace("drive is null");
        }

        if (optimalDriveCollection.add(drive)) {
            LOGGER
                    .trace("Added drive to optimal drive collection");
        }
    }

    /**
     * Raw counterpart of addToOptimalDriveCollection; filter state 130 is answered from a clone of
     * this list.
     */
    public void addToRawDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER
                    .trace("drive is null");
        }

        if (rawDriveCollection.add(drive)) {
            LOGGER
                    .trace("Added drive to raw drive collection");
        }
    }

    /**
     * Ready counterpart; filter state 129 is answered from a clone of this list, which is how
     * getReadyDrives and getReadyDriveCount see the drive.
     */
    public void addToReadyDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER
                    .trace("drive is null");
        }

        if (readyDriveCollection.add(drive)) {
            LOGGER.trace("Added drive to ready drive collection");
        }
    }

    /**
     * RIS counterpart; filter state 144 is answered from a clone of this list.
     */
    public void addToRISConfigDriveCollection(HardDrive drive) {
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        if (RISConfigDriveCollection.add(drive)) {
            LOGGER.trace("Added drive to ris drive collection");
        }
    }

    /**
     * Checks room for one more object of the given kind: logical drives against limit code 1,
     * basic arrays against code 2 and spanned arrays against code 3. With a limit of 4 and four
     * basic arrays present the answer is false. Any other kind, including null, gives false.
     */
    public boolean canSupportAdditionOf(RaidObject obj) {
        if (obj == null) {
            LOGGER.trace("obj is null");
        }
        // Logical drives are tested first, then basic and spanned arrays; only the first matching
        // type decides.
        if (obj instanceof BasicLogicalDrive) {
            return hasLogicalDriveSlotAvailable();
        } else if (obj instanceof BasicArray) {
            return getBasicArrayCount() < getLimit(2);
        } else if (obj instanceof SpannedArray) {
            return getSpannedArrayCount() < getLimit(3);
        }
        return false;
    }

    /**
     * True when no basic array holds a logical drive with this ID, meaning the ID is free among
     * basic arrays. The loop stops at the first array that uses it.
     */
    public boolean checkBasicArrayLogicalDriveIDs(int logicalDriveID) {
        if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is negative");
        }
        final Enumeration e = enumerateBasicArrays();
        while (e.hasMoreElements()) {
            final BasicArray array = (BasicArray) e.nextElement();
            if (!array
                    .getLogicalDriveCollection(new LogicalDriveIDFilter(
                            logicalDriveID)).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Spanned counterpart of checkBasicArrayLogicalDriveIDs; getNewLogicalDriveID needs both
     * checks to pass before it hands out an ID.
     */
    public boolean checkSpannedArrayLogicalDriveIDs(int logicalDriveID) {
        if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is negative");
        }
        final Enumeration e = enumerateSpannedArrays();
        while (e.hasMoreElements()) {
            final SpannedArray array = (SpannedArray) e.nextElement();
            if (!array
                    .getLogicalDriveCollection(new LogicalDriveIDFilter(
                            logicalDriveID)).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Orders adapters by ID. The subtraction runs only when it cannot overflow: for IDs 3 and 1 it
     * returns 2. When the guard fails the two adapters are reported as equal.
     */
    @Override
    public int compareTo(Object object) throws ClassCastException {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        if (!(object instanceof Adapter)) {
            // Non-Adapter arguments are rejected with ClassCastException, whose message names both
            // classes.
            throw new ClassCastException("Object of type "
                    + object.getClass().getName()
                    + " may not be compared to " + getClass().getName());
        }
        final Adapter adapter = (Adapter) object;
        // The guard checks that the other ID is small enough that subtracting it cannot wrap,
        // using this adapter's ID as the bound.
        if (getID() > Integer.MIN_VALUE
                && adapter.getID() < Integer.MAX_VALUE - getID()) {
            return getID() - adapter.getID();
        } else {
            return 0;
        }
    }

    public abstract RaidObject emptyClone();

    /**
     * A null filter asks the container for every array of both types; with no arrays container the
     * enumeration is empty.
     */
    public Enumeration enumerateArrays() {
        return getArrayCollection(null).elements();
    }

    /**
     * Array type 1 selects basic arrays here and in every ArrayTypeFilter use in this class, and
     * type 2 selects spanned arrays, matching the casts made on the results.
     */
    public Enumeration enumerateBasicArrays() {
        return getArrayCollection(new ArrayTypeFilter(1))
                .elements();
    }

    public Enumeration enumerateBasicLogicalDrives() {
        return getLogicalDriveCollection(new LogicalDriveTypeFilter(
                                             1))
            .elements();
    }

    /**
     * Channels come from the physical drive container, so it must be installed first.
     */
    public Enumeration enumerateChannels() {
        return physicalDrives.enumerateChannels();
    }

    /**
     * Groups enclosure devices (physical device type 3) with their peers and returns each group as
     * a vector, ordered by DeviceGroupComparator over the group keys.
     */
    public Enumeration enumerateEnclosurePeerGroups() {
        final Vector handledSEPs = new Vector();
        final TreeMap sortedPeerGroups = new TreeMap(new DeviceGroupComparator());
        final Vector enclosureDevices = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
        Enumeration e = enclosureDevices.elements();
        while (e.hasMoreElements()) {
            final PhysicalDevice dev = (PhysicalDevice) e.nextElement();
            dev.getSASID();
        }
        // A device not yet handled starts a new group holding itself and everything enumeratePeers
        // returns. All of them are marked as handled, so a peer met later in the loop does not
        // start a second group.
        final Iterator i = enclosureDevices.iterator();
        while (i.hasNext()) {
            final EnclosureDevice enclosureDevice = (EnclosureDevice) i.next();

            // contains relies on the devices' equals, so a device equal to one already grouped is
            // treated as handled.
            if (handledSEPs.contains(enclosureDevice) == false) {
                final Vector peerGroup = new Vector();
                peerGroup.addElement(enclosureDevice);
                handledSEPs.addElement(enclosureDevice);

                final Enumeration fellowDevices = enclosureDevice
                    .enumeratePeers();
                while (fellowDevices.hasMoreElements()) {
                    final EnclosureDevice fellowDevice = (EnclosureDevice) fellowDevices
                        .nextElement();
                    peerGroup.addElement(fellowDevice);
                    handledSEPs.addElement(fellowDevice);
                }// fellow device loop

                // Key choice by channel type: 2 uses the SATA display group name, 5 the SAS one,
                // and any other type the device ID string. Two groups with the same key leave only
                // the later one in the map.
                switch (enclosureDevice.getChannel().getType()) {
                case 2:
                    sortedPeerGroups.put(
                                         enclosureDevice.getSATAID()
                                             .getDisplayGroupName(), peerGroup);
                    break;

                case 5:
                    sortedPeerGroups.put(
                                         enclosureDevice.getSASID().getDisplayGroupName(),
                                         peerGroup);
                    break;

                default:
                    sortedPeerGroups.put(enclosureDevice.toDeviceID()
                                             .toString(), peerGroup);
                    break;

                }
            }
            
        }

        // Copies the sorted map values into a vector so callers get a plain enumeration in key
        // order.
        final Vector peerGroups = new Vector();
        Iterator iter = sortedPeerGroups.values().iterator();
        while (iter.hasNext()) {
            peerGroups.addElement(iter.next());
        }
        return peerGroups.elements();
    }

    /**
     * Builds the enclosure container on first use, passing this adapter, and reuses it on later
     * calls.
     */
    public Enumeration enumerateEnclosures() {
        if (enclosures == null) {
            enclosures = new Enclosures(this);
        }
        return enclosures.enumerateEnclosures();
    }

    /**
     * Physical device type 0 is cast to HardDrive wherever this class uses it.
     */
    public Enumeration enumerateHardDrives() {
        return getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(
                                               0))
            .elements();
    }

    public Enumeration enumerateLogicalDrives() {
        return getLogicalDriveCollection(null).elements();
    }

    public Enumeration enumerateSpannedArrays() {
        return getArrayCollection(
                                  new ArrayTypeFilter(2))
            .elements();
    }

    /**
     * Flattens the members of every spanned array into one list, in spanned array order and member
     * order within each.
     */
    public Enumeration enumerateSubArrays() {
        final Vector subArrays = new Vector();
        final Enumeration e = getArrayCollection(
                                                 new ArrayTypeFilter(2))
            .elements();
        while (e.hasMoreElements()) {
            final SpannedArray array = (SpannedArray) e.nextElement();
            final Enumeration e1 = array.enumerateArrays();
            while (e1.hasMoreElements()) {
                subArrays.addElement(e1.nextElement());
            }
        }
        return subArrays.elements();
    }

    /**
     * Equal when RaidObject's comparison passes and type, ID, physical slot and system all match.
     * Two null systems count as equal; one null and one set do not.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        // Only tries the class-wide lock; if another thread holds it, the comparison runs anyway
        // without it.
        final boolean locked = LOCK.tryLock();
        if (locked) {
            LOGGER.trace("Acquired lock");
        }

        try {

            if (object == null) {
                LOGGER.trace("object is null");
            }

            // Identity short cut before the field checks.
            if (this == object) {
                return true;
            }

            if (!super.equals(object))

            {
                return false;
            }

            final Adapter adapter = (Adapter) object;

            // The null-ness comparison comes first so the equals call below is never made on a
            // null system.
            if (getAdapterType() != adapter.getAdapterType()
                    || getID() != adapter.getID()
                    || getPhysicalSlot() != adapter
                            .getPhysicalSlot()
                    || (getSystem() == null) != (adapter.getSystem() == null)) {
                return false;
            }

            // Reached only when both systems are set or both are null; getSystem() != null covers
            // the first case.
            if (getSystem() != null && !getSystem()
                    .equals(adapter.getSystem())) {
                return false;
            }

            return true;
        } finally {
            if (locked) {
                LOCK.unlock();
            }
        }
    }

    public int getAdapterState() {
        return adapterState;
    }

    public final int getAdapterType() {
        return adapterType;
    }

    public abstract String getAdapterTypeKey();

    public abstract String getAdapterTypeName();

    /**
     * Only the first component carries data, the adapter ID; the other four components are
     * Integer.MAX_VALUE.
     */
    @Override
    public TAddr getAddr() {
        return (new TAddr(getID(), Integer.MAX_VALUE, Integer.MAX_VALUE,
                          Integer.MAX_VALUE, Integer.MAX_VALUE));
    }

    /**
     * Adjusted ID is the adapter ID plus one, the inverse of adjustedIDToAdapterID, so ID 0 shows
     * as 1. For ID Integer.MAX_VALUE the exact add throws and the method returns 0.
     */
    public int getAdjustedID() {
        try {
            return Math.addExact(adapterID.get(), 1);
        } catch (ArithmeticException e) {
            return 0;
        }
    }

    /**
     * Three outcomes: 3 when feature 68 is not supported, otherwise 4 when the alarm is enabled
     * and 5 when it is not. Since supports returns false in this class, the result here is 3
     * unless a subclass overrides supports.
     */
    public int getAlarmStatus() {
        if (!supports(68)) {
            return 3;
        }
        return alarmEnabled ? 4 : 5;

    }

    /**
     * Lists every basic array: standalone ones first, then the members of each spanned array.
     * getNewArrayID uses it so IDs held inside spanned arrays are treated as taken.
     */
    public Vector getAllBasicArrays() {
        Vector allBasicArrays = new Vector();
        // getAdapter is inherited from RaidObject; if it gives null the method logs an error and
        // returns an empty vector.
        final Adapter adapter = this.getAdapter();
        if (adapter != null) {
            // get basic arrays
            Enumeration e = adapter.getArrayCollection(
                                                       new ArrayTypeFilter(
                                                           1))
                .elements();
            while (e.hasMoreElements()) {
                BasicArray array = (BasicArray) e.nextElement();
                // Basic arrays that report a spanned parent are left to the second loop, which
                // takes every member of each spanned array.
                if (array.getSpannedArray() == null) {
                    allBasicArrays.addElement(array);
                }
            }

            // get the sub-arrays of spanned arrays
            Enumeration e1 = adapter.getArrayCollection(
                                                        new ArrayTypeFilter(
                                                            2))
                .elements();
            // All members of each spanned array are added with no further filter.
            while (e1.hasMoreElements()) {
                SpannedArray array = (SpannedArray) e1.nextElement();
                Vector subArrays = array.getArrayCollection(null);
                Enumeration e11 = subArrays.elements();
                while (e11.hasMoreElements()) {
                    allBasicArrays.addElement(e11.nextElement());
                }
            }
        } else {
            LOGGER.error(
                                "adapter object is null, unable to get the all basic arrray");
        }
        return allBasicArrays;
    }

    /**
     * Same walk as getAllBasicArrays, but both top-level queries pass through
     * ArrayCreatedFilter(false). Every member of a spanned array that passes the filter is taken,
     * with no filter on the members.
     */
    public Vector getAllNewBasicArrays() {
        Vector allNewBasicArrays = new Vector();
        final Adapter adapter = this.getAdapter();
        if (adapter != null) {
            // get basic arrays
            Enumeration e = adapter.getArrayCollection(
                                                       new ArrayTypeFilter(
                                                           1,
                                                           new ArrayCreatedFilter(
                                                               false)))
                .elements();
            while (e.hasMoreElements()) {
                BasicArray array = (BasicArray) e.nextElement();
                if (array.getSpannedArray() == null) {
                    allNewBasicArrays.addElement(array);
                }
            }

            // get the sub-arrays of spanned arrays
            Enumeration e1 = adapter.getArrayCollection(
                                                        new ArrayTypeFilter(
                                                            2,
                                                            new ArrayCreatedFilter(
                                                                false)))
                .elements();
            while (e1.hasMoreElements()) {
                SpannedArray array = (SpannedArray) e1.nextElement();
                Vector newSubArrays = array.getArrayCollection(null);
                Enumeration e11 = newSubArrays.elements();
                while (e11.hasMoreElements()) {
                    allNewBasicArrays.addElement(e11.nextElement());
                }
            }
        } else {
            LOGGER.error(
                                "adapter object is null, unable to get the all basic arrray");
        }
        return allNewBasicArrays;
    }

    /**
     * Finds the stored array equal to the argument and returns the stored instance, not the
     * argument. Null in gives null out, and no match gives null.
     */
    public SmartArray getArray(SmartArray array) {
        if (array == null) {
            return null;
        }
        final Vector vArrays = getArrayCollection(null);
        final Enumeration e = vArrays.elements();
        while (e.hasMoreElements()) {
            final SmartArray nextArray = (SmartArray) e.nextElement();
            if (array.equals(nextArray)) {
                return nextArray;
            }
        }
        return null;
    }

    /**
     * First array of either type whose ID matches; null when none does.
     */
    public SmartArray getArray(int arrayID) {
        if (arrayID < 0) {
            LOGGER.trace("arrayID is negative");
        }
        final Vector vArrays = getArrayCollection(new ArrayIDFilter(arrayID));
        return vArrays.isEmpty() ? null : (SmartArray) vArrays.firstElement();
    }

    /**
     * First array whose index matches; the index is passed to the filter as given, and null comes
     * back when none matches.
     */
    public SmartArray getArrayByIndex(int arrayIndex) {
        if (arrayIndex < 0) {
            LOGGER.trace("arrayIndex is negative");
        }
        final Vector vArrays = getArrayCollection(
                                                  new ArrayIndexFilter(arrayIndex));
        return vArrays.isEmpty() ? null : (SmartArray) vArrays.firstElement();
    }

    /**
     * First array whose name matches under ArrayNameFilter's rules; null when none does.
     */
    public SmartArray getArrayByName(String name) {
        if (name == null) {
            LOGGER.trace("name is null");
        }
        final Vector vArrays = getArrayCollection(new ArrayNameFilter(name));
        return vArrays.isEmpty() ? null : (SmartArray) vArrays.firstElement();
    }

    /**
     * Single entry point for array queries. A missing container gives a fresh empty vector rather
     * than null, so callers can always call elements or size on the result.
     */
    @Override
    public Vector getArrayCollection(ArrayFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        return arrays != null ? arrays.getArrayCollection(filter) : new Vector();
    }

    public int getArrayCount() {
        return getArrayCollection(null).size();
    }

    public final SmartArrays getArraysContainer() {
        return arrays;
    }

    public int getAverageDirtyCacheLines() {
        return averageDirtyCacheLines;
    }

    public int getAverageFreeLargestXbufSectors() {
        return averageFreeLargestXbufSectors;
    }

    public int getAverageFreeLogicalRequests() {
        return averageFreeLogicalRequests;
    }

    public int getAverageFreePhysicalRequests() {
        return averageFreePhysicalRequests;
    }

    public int getAverageFreeProcessorRam() {
        return averageFreeProcessorRam;
    }

    public int getAverageFreeTotalXbufSectors() {
        return averageFreeTotalXbufSectors;
    }

    public int getAverageLockedStripes() {
        return averageLockedStripes;
    }

    public int getAverageLockedStripesWaiting() {
        return averageLockedStripesWaiting;
    }

    public int getAverageWriteCacheSectorsAvailable() {
        return averageWriteCacheSectorsAvailable;
    }

    /**
     * ArrayTypeFilter wraps the ID filter, so only a basic array with that ID matches; a spanned
     * array with the same ID is ignored.
     */
    public BasicArray getBasicArray(int arrayID) {
        if (arrayID < 0) {
            LOGGER.trace("arrayID is negative");
        }
        final Vector vArrays = getArrayCollection(
                                                  new ArrayTypeFilter(1,
                                                                      new ArrayIDFilter(arrayID)));
        return vArrays.isEmpty() ? null : (BasicArray) vArrays.firstElement();
    }

    public int getBasicArrayCount() {
        return getArrayCollection(new ArrayTypeFilter(1)).size();
    }

    /**
     * The type filter wraps the ID filter in the same way, so only a basic logical drive with that
     * ID is returned.
     */
    public BasicLogicalDrive getBasicLogicalDrive(int ID) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        final Vector drives = getLogicalDriveCollection(
                new LogicalDriveIDFilter(ID,
                        new LogicalDriveTypeFilter(1)));

        return drives.isEmpty() ? null : (BasicLogicalDrive) drives
            .firstElement();
    }

    public int getBasicLogicalDriveCount() {
        return getLogicalDriveCollection(new LogicalDriveTypeFilter(1))
                   .size();
    }

    /**
     * Returns 3 when neither feature 1 nor 17 is supported, otherwise 1 if isBatteryCacheInstalled
     * is true and 4 if not. isBatteryCacheInstalled returns false in this class.
     */
    public int getBatteryStatus() {
        if (supports(1)
                || supports(17)) {
            final boolean batteryCacheInstalled = isBatteryCacheInstalled();
            if (batteryCacheInstalled == false) {
                return 4;
            }

            return 1;
        } else {
            return 3;
        }
    }

    public final String getBIOSVersion() {
        return biosVersion;
    }

    /**
     * Returns 0 here. getDefaultWriteCacheMode checks this for 1 or 2, so its BLBU branch needs
     * both this and isBLBUPresent to be overridden.
     */
    public int getBLBUStatus() {
        return 0;
    }

    /**
     * @return the bootConnectorNVMESSDDriveCount
     */
    public int getBootConnectorNVMESSDDriveCount() {
        // Stored by setBootConnectorNVMESSDDriveCount and returned unchanged.
        return bootConnectorNVMESSDDriveCount;
    }

    public int getBootConnectorSSDDriveCount() {
        return bootConnectorSSDDriveCount;
    }

    public int getCandidateReplacements() {
        return candidateReplacements;
    }

    /**
     * Linear search of the channels for a matching ID. Elements that are not ChannelBase are
     * skipped, and null means no match.
     */
    public ChannelBase getChannel(int ID) {
        if (ID < 0) {
            LOGGER.trace("ID is negative");
        }
        final Enumeration e = physicalDrives.enumerateChannels();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof ChannelBase) {
                final ChannelBase channel = (ChannelBase) object;
                if (channel.getID() == ID) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Same search as getChannel but matched on the channel index instead of the ID.
     */
    public ChannelBase getChannelByIndex(int index) {
        if (index < 0) {
            LOGGER.trace("index is negative");
        }
        final Enumeration e = physicalDrives.enumerateChannels();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof ChannelBase) {
                final ChannelBase channel = (ChannelBase) object;
                if (channel.getChannelIndex() == index) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Delegates to the physical drive container, so it needs that container installed.
     */
    public int getChannelCount() {
        return physicalDrives.getChannelCount();
    }

    /**
     * A null name or a name missing from the table both give 0; a stored value is cast to Integer
     * and auto-unboxed by callers that want an int.
     */
    public Integer getCmdCnt(String cmdName) {
        if (cmdName == null) {
            LOGGER.info("CmdCnt0 is null");
            return 0;
        }
        if (cmdCnt.get(cmdName) != null) {
            return (Integer) cmdCnt.get(cmdName);
        } else {
            return 0;
        }
    }

    public int getCommandListCount() {
        return commandListCount;
    }

    public int getCommandListLatency() {
        return commandListLatency;
    }

    public int getConfiguredDriveCount() {
        return getConfiguredDrives().size();
    }

    /**
     * Starts from all hard drives and removes those in states 0, 1 or 129 through the iterator, so
     * only drives in other states remain in the returned vector.
     */
    public Vector getConfiguredDrives() {
        final Vector v = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        final Iterator iter = v.iterator();
        while (iter.hasNext()) {
            final HardDrive drive = (HardDrive) iter.next();
            if (drive.getState() == 0
                    || drive.getState() == 1
                    || drive.getState() == 129) {
                // Removal goes through the iterator, which Vector allows during iteration;
                // removing through the vector directly would make the next call to next throw
                // ConcurrentModificationException.
                iter.remove();
            } else {
                continue;
            }
        }
        return v;
    }

    public abstract String getConfigWizardName();

    /**
     * Delegates to the logical drive container with the filter unchanged.
     */
    public Vector getDataLogicalDriveCollection(LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        return logicalDrives.getDataLogicalDriveCollection(filter);
    }

    /**
     * 2 when feature 176 is supported, otherwise 1.
     */
    public int getDefaultITPReadCacheMode() {
        return supports(176) ? 2 : 1;
    }

    /**
     * -1 here; subclasses may supply a real task priority.
     */
    public int getDefaultLDTaskPriority() {
        return -1;
    }

    public int getDefaultMaxCacheWriteCacheMode() {
        return 1;
    }

    /**
     * 0 when feature 183 is supported, otherwise 5; with supports returning false in this class,
     * the answer here is 5.
     */
    public int getDefaultMaxCacheWriteCachePolicy() {
        return (supports(183))
            ? 0
            : 5;
    }

    public int getDefaultReadCacheMode() {
        return 0;
    }

    public int getDefaultStripeUnitSize() {
        return 8;
    }

    /**
     * Write cache mode 2 when a BLBU is present with status 1 or 2, or when feature 1 or 17 is
     * supported and a battery cache is installed; 0 otherwise. All four hooks report false or 0 in
     * this class, so the answer here is 0.
     */
    public int getDefaultWriteCacheMode() {
        if (isBLBUPresent() &&
                   (getBLBUStatus() == 1 ||
                    getBLBUStatus() == 2)) {
            return 2;
        } else if (supports(1)
                   || supports(17)) {
            final boolean batteryCacheInstalled = isBatteryCacheInstalled();
            if (batteryCacheInstalled == false) {
                return 0;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getDisplayableNodeType() {
        return 1;
    }


   /**
    * Returns the names of the display data sets for this controller.
    *
    * @return              The displayDataSets value
    */
   public String[] getDisplayDataSetNames()
   {
      return new String[]
      {
         JCRMUtil.nls( "infoControllerName" ),
         JCRMUtil.nls( "infoControllerValue" )};
   }

   /**
    * Gets the displayDataSetToolTips attribute of the Adapter
    * object
    *
    * @return   The displayDataSetToolTips value
    */
   public String[] getDisplayDataSetToolTips()
   {
      return new String[]
      {
         JCRMUtil.nls( "TTinfoControllerName" ),
         JCRMUtil.nls( "TTinfoControllerValue" )};
   }

   /**
    * Returns the icon file name (non-Javadoc) for this controller
    * in the controller display heading. This will be a small size
    * icon.
    *
    * @return   The displayIconFilename value
    */
   public String getDisplayIconFilename()
   {
      return "config/s_controller.gif";
   }

   /**
    * Returns the display ID (non-Javadoc) for this controller,
    * which is the adjusted adapter ID.
    *
    * @return   The displayID value
    */
   public String getDisplayID()
   {
      // Reads the adjusted ID under the instance monitor; adapter ID 2 gives the text "3".
      String s;
      synchronized( lock )
      {
         s = Integer.toString( getAdjustedID() );
      }
      return s;
   }

   /**
    * Returns the driver version for this adapter
    *
    * @return   The driverVersion value
    */
   public final String getDriverVersion()
   {
      return driverVersion;
   }

   /**
    * Gets the enableEraseDriveCount attribute of the Adapter
    * object
    *
    * @return   The enableEraseDriveCount value
    */
   public int getEnableEraseDriveCount()
   {
      return enableEraseDriveCount;
   }

   /**
    * Look for an enclosure in this adapter with the same deviceID
    * as the input parameter. Return null if this enclosure is not found
    * under this adapter.
    *
    * @param deviceID  the device ID of the enclosure to look for
    * @return          The enclosure value
    */
   public Enclosure getEnclosure( DeviceID deviceID )
   {
	  // equals is called on each enclosure's own device ID, so a null deviceID simply never
	  // matches and the method returns null.
	  if ( deviceID == null )
	  {
		  LOGGER.trace( "deviceID is null" );
	  }

      Enclosure enclosure;
      Enumeration e = this.enumerateEnclosures();
      while ( e.hasMoreElements() )
      {
         enclosure = ( Enclosure ) e.nextElement();
         if ( ( enclosure.toDeviceID() ).equals( deviceID ) )
         {
            return enclosure;
         }
      }
      return null;
   }

   /**
    * Gets the enclosureCount attribute of the Adapter object
    *
    * @return   The enclosureCount value
    */
   public int getEnclosureCount()
   {
      // enumerateEnclosures is called only to create the enclosure container, so the next line
      // never reads a null container.
      if ( enclosures == null )
      {
         this.enumerateEnclosures();
      }
      return enclosures.getEnclosureCount();
   }

   /**
    * Returns an NLSString that identifies this controller in events.
    */
   public NLSString getEventID()
   {
      // The event identity is the eventArgController message with the display ID, the adapter ID
      // plus one, as its only argument.
      Object[] args = new Object[1];
      args[0] = this.getDisplayID();
      return new NLSString( "eventArgController", args );
   }

   /**
    * Returns the number of failed 4k SAS drives
    *
    * @return   The failedSAS4kDriveCount value
    */
   public int getFailedSAS4kDriveCount()
   {
      // Failed counts enter only getTotalSASDriveCount and getTotalSATADriveCount; nothing here
      // derives them from the drives themselves.
      return failedSAS4kDriveCount;
   }

   /**
    * Returns the number of failed 512 SAS drives
    *
    * @return   The failedSAS512DriveCount value
    */
   public int getFailedSAS512DriveCount()
   {
      return failedSAS512DriveCount;
   }

   /**
    * Gets the failedSASSSD4kDriveCount attribute of the Adapter object
    *
    * @return   The failedSASSSD4kDriveCount value
    */
   public int getFailedSASSSD4kDriveCount()
   {
      return failedSASSSD4kDriveCount;
   }

   /**
    * Gets the failedSASSSD512DriveCount attribute of the Adapter object
    *
    * @return   The failedSASSSD512DriveCount value
    */
   public int getFailedSASSSD512DriveCount()
   {
      return failedSASSSD512DriveCount;
   }

   /**
    * Returns the number of failed 4k SATA drives
    *
    * @return   The failedSATA4kDriveCount value
    */
   public int getFailedSATA4kDriveCount()
   {
      return failedSATA4kDriveCount;
   }

   /**
    * Returns the number of failed 512 SATA drives
    *
    * @return   The failedSATA512DriveCount value
    */
   public int getFailedSATA512DriveCount()
   {
      return failedSATA512DriveCount;
   }

   /**
    * Gets the failedSATASSD4kDriveCount attribute of the Adapter object
    *
    * @return   The failedSATASSD4kDriveCount value
    */
   public int getFailedSATASSD4kDriveCount()
   {
      return failedSATASSD4kDriveCount;
   }

   /**
    * Gets the failedSATASSD512DriveCount attribute of the Adapter object
    *
    * @return   The failedSATASSD512DriveCount value
    */
   public int getFailedSATASSD512DriveCount()
   {
      return failedSATASSD512DriveCount;
   }

   /**
    * Gets the fetchcandidates attribute of the Adapter object
    *
    * @return   The fetchcandidates value
    */
   public int getFetchcandidates()
   {
      return fetchcandidates;
   }

   /**
    * Returns the firmware version for this adapter.
    *
    * @return   The firmwareVersion value
    */
   public final String getFirmwareVersion()
   {
      return firmwareVersion;
   }

   /**
    * Gets the firstLogicalDrive attribute of the Adapter
    * object
    *
    * @return   The firstLogicalDrive value
    */
   public LogicalDrive getFirstLogicalDrive()
   {
      return logicalDrives.getFirstLogicalDrive();
   }

   /**
    * Gets the helpContext attribute of the Adapter object
    *
    * @return   The helpContext value
    */
   public String getHelpContext()
   {
      return "helpAdapter";
   }

   /**
    * Returns the count of hot spare drives.
    */
   public int getHotSpareDriveCount()
   {
      // Counts hard drives in state 133 or 5, plus any drive whose getNewHotspare is true; a drive
      // meeting both tests is counted once.
      int count = 0;
      Vector v = this.getPhysicalDeviceCollection( new PhysicalDeviceTypeFilter( 0 ) );
      Enumeration e = v.elements();
      while ( e.hasMoreElements() )
      {
         HardDrive drive = ( HardDrive ) e.nextElement();
         if ( ( drive.getState() == 133 || drive.getState() == 5 )
            || drive.getNewHotspare() )
         {
            try
            {
               // An overflowing count makes the whole method return 0 rather than a partial total.
               count = Math.addExact( count, 1 );
            }
            catch ( ArithmeticException ex )
            {
               return 0;
            }
         }
      }
      return count;
   }

   /**
    * Gets the hotSpareDrivesContainer attribute of the Adapter
    * object
    *
    * @return   The hotSpareDrivesContainer value
    */
   public final HotSpareDrives getHotSpareDrivesContainer()
   {
      // The caller gets the live container, not a copy.
      return hotSpareDrives;
   }

   /**
    * Returns the name to be used in the Ibis tree.
    */
   public String getIbisDisplayName(){
      // Without displayReadyDriveCount the name is the treeController message for the adjusted ID
      // followed by the type name in parentheses.
      int readyCount;
      final Object[] TypeArgs = new Object[1];
      TypeArgs[0] = getAdjustedID();
      String displayName = JCRMUtil.nls( "treeController", TypeArgs ) + " (" + getAdapterTypeName() + ")";
      // With the flag set, the type name is followed by the ready drive message. The singular key
      // is used only for a count of exactly 1; 0 and 2 both use the plural key.
      if ( this.displayReadyDriveCount == true )
      {
         readyCount = getReadyDriveCount();
         if ( readyCount < 0 )
         {
		     LOGGER.trace( "readyCount is in negative" );
         }
         Object[] args = new Object[1];
         args[0] = readyCount;
         if ( readyCount == 1 )
         {
            return getAdapterTypeName() + " " + JCRMUtil.nls( "configReadyDriveCount1", args );
         }
         else
         {
            return getAdapterTypeName() + " " + JCRMUtil.nls( "configReadyDriveCount", args );
         }
      }
      else
      {
         return displayName;
      }
   }

   /**
    * Returns the adapterID.
    *
    * @return   The ID value
    */
   public final int getID()
   {
      return adapterID.get();
   }

   /**
    * Returns the memory installed.
    *
    * @return   The installedMemorySize value
    */
   public int getInstalledMemorySize()
   {
      return 0;
   }

   /**
    * Returns interface type
    *
    * @return   The interfaceType value
    */
   public int getInterfaceType()
   {
      // On first use it caches the type of the first channel and returns that from then on. A
      // value set by setInterfaceType is returned as is, even if the channels would say otherwise.
      synchronized( lock )
      {
         Enumeration e = this.enumerateChannels();
         if ( interfaceType.intValue() == Integer.MAX_VALUE )
         {
            // With no channels it returns Integer.MAX_VALUE without caching anything, so a later
            // call tries again once channels exist.
            if ( !e.hasMoreElements() )
            {
               return Integer.MAX_VALUE;
            }
            // Only the first channel decides; hasInterfaceType is the method that looks at every
            // channel.
            ChannelBase ch = ( ChannelBase ) e.nextElement();
            interfaceType.set( ch.getType() );
         }
         return interfaceType.intValue();
      }
   }


   /**
    * Returns the name of the icon file.
    *
    * @return   The largeDisplayIconFilename value
    */
   public String getLargeDisplayIconFilename()
   {
      return "config/l_controller.gif";
   }

   /**
    * Gets the largest array that can be made on this adapter. By default
    * null is returned; subclasses may override this method to return a
    * valid <code>SmartArray</code>.
    */
   public SmartArray getLargestArray()
   {
      return null;
   }

   /**
    * Gets the largestHardDrive attribute of the Adapter object
    *
    * @return   The largestHardDrive value
    */
   public HardDrive getLargestHardDrive()
   {
      // Keeps the drive with the most sectors. On a tie the earlier drive stays, and with no hard
      // drives the result is null.
      HardDrive largestDrive = null;
      HardDrive drive;
      Enumeration e = enumerateHardDrives();
      while ( e.hasMoreElements() )
      {
         drive = ( HardDrive ) e.nextElement();
         if ( ( largestDrive == null ) || ( drive.getLongSectorCount() > largestDrive.getLongSectorCount() ) )
         {
            largestDrive = drive;
         }
      }
      return largestDrive;
   }

   /**
    * Returns the limit value for a given limit.
    *
    * @param limit  the characteristic being requested.
    * @return       The limit value
    */
   public int getLimit( int limit )
   {
      // Maps a limit code to a value: codes 1 to 7, 12 and 13 read the stored AdapterLimits, 8 to
      // 11 call overridable methods, 15 is fixed at 2, and any other code, 14 included, gives 0. A
      // null limits object makes every code 0.
      if ( this.limits == null )
      {
         return 0;
      }
      if ( limit < 0 )
      {
         LOGGER.trace( "limit is negative" );
      }
      switch( limit )
      {
         case 1:
            return limits.getiMaxLogicalDrives();
         case 2:
            return limits.getiMaxArrays();
         case 3:
            return limits.getiMaxSpannedArrays();
         case 4:
            return limits.getiMaxChannels();
         case 5:
            return limits.getiMaxSCSIID();
         case 6:
            return limits.getiMaxDevicesPerArray();
         case 7:
            return limits.getiMaxControllers();
         case 8:
            return getMaxHotSpares();
         case 9:
            return getMaxLogicalDrivesPerArray();
         case 10:
            return getMinPhysicalDrivesPerArray();
         case 11:
            return getMaxLogicalDriveSize();
         case 12:
            return limits.getiMaxAssignedHotSparesPerArray();
         case 13:
            return limits.getiMaxConfiguredDrives();
         // Fixed value that does not depend on the stored limits.
         case 15:
            return 2;
         default:
            return 0;
      }
   }

   /**
    * This method returns a copy of the limits set up in the Adapter object.
    *
    * @return   The limits value
    */
   public AdapterLimits getLimits()
   {
      // Returns a copy made with the matching copy constructor, so callers cannot change this
      // adapter's limits through the result; a CcodeAdapterLimits stays that subtype.
      if ( limits instanceof CcodeAdapterLimits )
      {
         return new CcodeAdapterLimits( ( CcodeAdapterLimits )limits );
      }
      else
      {
         return new AdapterLimits( limits );
      }
   }

   /**
    * Returns a reference of the requested LogicalDrive by passing in the
    * LogicalID.  Returns null if the requested LogicalDrive is not found.
    * @param ID     ID of the requested LogicalDrive.
    */
   public LogicalDrive getLogicalDrive( int ID )
   {
      if ( ID < 0 )
      {
         LOGGER.trace( "ID is negative" );
      }
      Vector drives = getLogicalDriveCollection( new LogicalDriveIDFilter( ID ) );
      return ( drives.isEmpty() ) ? null : ( LogicalDrive )drives.firstElement();
   }

   public LogicalDrive getLogicalDriveByIqn( String iqn )
   {
      if ( iqn == null )
      {
         LOGGER.trace( "iqn is null" );
      }
      Vector vLogicalDrive = getLogicalDriveCollection( new LogicalDriveIqnFilter( iqn ) );
      return ( vLogicalDrive.isEmpty() ) ? null : ( LogicalDrive )vLogicalDrive.firstElement();
   }

   /**
    * Gets the logicalDriveByName attribute of the Adapter object
    *
    * @param name  the name of the logical drive to look for
    * @return      The logicalDriveByName value
    */
   public LogicalDrive getLogicalDriveByName( String name )
   {
      if ( name == null )
      {
         LOGGER.trace( "name is null" );
      }
      Vector vLogicalDrive = getLogicalDriveCollection( new LogicalDriveNameFilter( name, false ) );
      return ( vLogicalDrive.isEmpty() ) ? null : ( LogicalDrive )vLogicalDrive.firstElement();
   }

   /**
    * Returns a collection of logicalDrives that
    * match the criteria passed in through the filter
    *
    * @param filter  the filter, may be null
    * @return        The logicalDriveCollection value
    */
   public Vector getLogicalDriveCollection( LogicalDriveFilterIntf filter )
   {
      // Delegates straight to the logical drive container, so setLogicalDrivesContainer must have
      // run before any logical drive query.
      if ( filter == null )
      {
         LOGGER.trace( "filter is null" );
      }

      return logicalDrives.getLogicalDriveCollection( filter );
   }

   /**
    * Gets the logicalDriveCount attribute of the Adapter object
    *
    * @return   The logicalDriveCount value
    */
   public int getLogicalDriveCount()
   {
      return getLogicalDriveCollection( null ).size();
   }

   /**
    * Gets the logicalDrives attribute of the Adapter object
    *
    * @return   The logicalDrives value
    */
   public LogicalDrive[] getLogicalDrives()
   {

      // Casts the container's children array to LogicalDrive[]; this holds only when the container
      // builds that array with that runtime type.
      return ( LogicalDrive[] ) logicalDrives.getChildren();
   }

   /**
    * Gets the logicalDrivesContainer attribute of the Adapter
    * object
    *
    * @return   The logicalDrivesContainer value
    */
   public final LogicalDrives getLogicalDrivesContainer()
   {
      return logicalDrives;
   }

   /**
    * This method will retrieve the state of the logical drive with the given ID,
    * or 0 if there is no such logical drive.
    */
   public int getLogicalDriveState( int ID, boolean isSLDIndex )
   {
      // isSLDIndex only affects logging; the lookup is always by logical drive ID, and 0 is
      // returned when no drive has it.
      if ( ID < 0 )
      {
         LOGGER.trace( "ID is negative" );
      }
      if ( isSLDIndex )
      {
         LOGGER.trace( "isSLDIndex is true" );
      }
      final LogicalDrive drive = getLogicalDrive( ID );
      return ( drive != null ) ? drive.getState() : 0;
   }

   /**
    * Returns the logical request count.
    *
    * @return   The logicalRequestCount value
    */
   public int getLogicalRequestCount()
   {
      return logicalRequestCount;
   }

   /**
    * Scans IDs upward from 0 and returns the first that no array of either type uses: with arrays
    * 0, 1 and 3 it returns 2. Each candidate rescans the whole list, so the work grows with the
    * square of the array count.
    */
   public int getLowestFreeArrayID()
   {
      boolean foundID;
      int arrayID = 0;

      boolean arrayIDMatch;
      foundID = false;
      Vector arrays = getArrayCollection( null );
      while ( !foundID )
      {
         arrayIDMatch = false;
         Enumeration e = arrays.elements();
         SmartArray array;
         while ( e.hasMoreElements() )
         {
            array = ( SmartArray ) e.nextElement();
            if ( array.getID() == arrayID )
            {
               arrayIDMatch = true;
               break;
            }
         }
         if ( arrayIDMatch )
         {
            // Reaching Integer.MAX_VALUE sends the search back to 0 instead of overflowing.
            if( arrayID < Integer.MAX_VALUE )
            {
               arrayID++;
            }
            else
            {
               // reset it to zero, we've reached the bounds
               arrayID = 0;
            }
         }
         else
         { // we've got our new ID
            foundID = true;
         }
      }
      return arrayID;

   }

   /**
    * Gets the lowest free logical drive ID.
    */
   public int getLowestFreeLogicalDriveID()
   {
      // Same scan as getLowestFreeArrayID over all logical drives: drives 0 and 1 in use give 2.
      // Unlike getNewLogicalDriveID it has no upper bound from the limits.
      boolean foundID;
      int logicalDriveID = 0;

      boolean logicalDriveIDMatch;
      foundID = false;
      Vector logicalDrives = getLogicalDriveCollection( null );
      while ( !foundID )
      {
         logicalDriveIDMatch = false;
         Enumeration e = logicalDrives.elements();
         LogicalDrive logicalDrive;
         while ( e.hasMoreElements() )
         {
            logicalDrive = ( LogicalDrive ) e.nextElement();
            if ( logicalDrive.getID() == logicalDriveID )
            {
               logicalDriveIDMatch = true;
               break;
            }
         }
         if ( logicalDriveIDMatch )
         {
            if( logicalDriveID < Integer.MAX_VALUE )
            {
               logicalDriveID++;
            }
            else
            {
               // reset it to zero, we've reached the bounds
               logicalDriveID = 0;
            }
         }
         else
         { // we've got our new ID
            foundID = true;
         }
      }
      return logicalDriveID;

   }

   /**
    * Returns the manufacturer of this adapter.
    *
	* @return   The manufacturer value
    */
   public abstract String getManufacturer();

   /**
    * Returns the number of additional drives that can be configured,
    * which by default is the ready drive count.
    *
    * @return   The maxAdditionalConfiguredDrives value
    */
   public int getMaxAdditionalConfiguredDrives()
   {
      // By default every ready drive could still be configured, so this equals getReadyDriveCount.
      return getReadyDriveCount();
   }

   /**
    * Return the max additional hot spares that can be created.
    */
   public abstract int getMaxAdditionalHotSpares();

   /**
    * Returns the maximum number of additional physical drives possible in an
    * array if on the current adapter.
    *
    * @return   The maxAdditionalPhysicalDrivesPerArray value
    */
   public int getMaxAdditionalPhysicalDrivesPerArray()
   {
      // 3 when feature 6 is supported, otherwise 0.
      return supports( 6 ) ? 3 : 0;
   }

   /**
    * Return the max arrays that can be created.
    */
   public abstract int getMaxArrays();

   /**
    * Returns the max cache dirty page threshold of this controller.
    */
   public int getMaxCacheDirtyPageThreshold()
   {
      return maxCacheDirtyPageThreshold;
   }

   /**
    * Returns the max cached logical device count of this controller.
    *
    * @return   The maxCachedLogicalDeviceCount value
    */
   public int getMaxCachedLogicalDeviceCount()
   {
      return maxCachedLogicalDeviceCount;
   }

   /**
    * Returns the max chunks allowed in the given logical drive, which by
    * default is the max logical drives per array.
    */
   public int getMaxChunksAllowedIn( LogicalDrive driveIN )
   {
      if ( driveIN == null )
      {
		  LOGGER.trace( "driveIN is null" );
      }
      return this.getMaxLogicalDrivesPerArray();
   }

   /**
    * Returns the maxDmaXferQueueDepth.
    *
    * @return   The maxDmaXferQueueDepth value
    */
   public int getMaxDmaXferQueueDepth()
   {
      return maxDmaXferQueueDepth;
   }

   /**
    * Returns the max physical drive limit per array.
    *
    * @return   The maxDrivesAllowedIn value
    */
   public int getMaxDrivesAllowedIn( SmartArray arrayIN )
   {
      if ( arrayIN == null )
      {
	     LOGGER.trace( "arrayIN is null" );
      }
      return this.getMaxPhysicalDrivesPerArray();
   }

   /**
    * Return the value for max hot spares that can be created on the entire
    * controller.
    */
   public int getMaxHotSpares()
   {
      // Read straight from the limits object, not through getLimit; getLimit code 8 comes here.
      return this.limits.getiMaxGlobalSpares();
   }

   /**
    * Gets the maxLogicalDrives attribute of the Adapter object
    *
    * @return   The maxLogicalDrives value
    */
   public abstract int getMaxLogicalDrives();

   /**
    * Returns the maximum logical drive size that can be created on this
    * controller.
    */
   public abstract int getMaxLogicalDriveSize();

   /**
    * Returns the max logical drives that can be created on
    * each array.
    */
   public abstract int getMaxLogicalDrivesPerArray();

   /**
    * Gets the maxNameSize attribute of the Adapter object
    *
    * @return   The maxNameSize value
    */
   public int getMaxNameSize()
   {
      return 0;
   }

   /**
    * Gets the currently active maximum outstanding command lists.
    *
    * @return   The maxOutstandingCmdLists value
    */
   public int getMaxOutstandingCmdLists()
   {
      return maxOutstandingCmdLists;
   }

   /**
    * Returns the max physical drives that can be
    * associated with  each array.
    */
   public abstract int getMaxPhysicalDrivesPerArray();

   /**
    * Returns the max sub arrays allowed in an array
    *
    * @return   The maxSubArraysAllowedIn value
    */
   public int getMaxSubArraysAllowedIn( SmartArray arrayIN )
   {
      // The array argument is ignored apart from logging; the answer here is always 0.
      if ( arrayIN == null )
      {
	     LOGGER.trace( "arrayIN is null" );
      }
      //default returns 0;
      return 0;
   }

   /**
    * Gets the maxSubArraysAllowedIn attribute of the Adapter object
    *
    */
   public int getMaxSubArraysAllowedIn( LogicalDrive driveIN )
   {
      // 0 without feature 18. Otherwise the device limit is divided by a factor chosen by RAID
      // level.
      if ( driveIN == null )
      {
	     LOGGER.trace( "driveIN is null" );
      }
      if ( !supports( 18 ) )
      {
         return 0;
      }
      // With 16 devices per array, levels 19 and 160 give 16 / 4 = 4, level 110 gives 8, level 150
      // gives 5 because integer division drops the remainder, and any other level gives 0.
      switch( driveIN.getRaidLevel() )
      {
         case 19:
         case 160:
            return limits.getiMaxDevicesPerArray() / 4;
         case 110:
            return limits.getiMaxDevicesPerArray() / 2;
         case 150:
            return limits.getiMaxDevicesPerArray() / 3;
         default:
            return 0;
      }
   }

   /**
    * Returns the minor data strips per major cycle value that is to be used in
    * configuration engine algorithms. Returns the number of drives for an
    * unknown RAID level.
    *
    * @param numDrives  Number of drives
    * @param raidLevel  RAID level
    * @return           The minorDataStripesPerMajorCycle value
    */
   public int getMinorDataStripesPerMajorCycle( int numDrives, int raidLevel )
   {
	  // Data strips per cycle: every drive for levels 1, 11, 110 and 111 and for unknown levels,
	  // one fewer for 3, 4, 5 and 150, and two fewer for 52. Four drives at level 5 give 3; six
	  // drives at level 52 give 4.
	  if ( numDrives < 0 )
      {
		  LOGGER.trace( "numDrives is negative" );
      }
      if ( raidLevel < 0 )
      {
		  LOGGER.trace( "raidLevel is negative" );
      }
      switch( raidLevel )
      {
         case 1:
         case 11:
         case 110:
         case 111:
            return numDrives;

         case 3:
         case 4:
         case 5:
         case 150:
            // The guard keeps numDrives - 1 from wrapping when numDrives is Integer.MIN_VALUE;
            // that input gives 0.
            return ( numDrives > Integer.MIN_VALUE ) ? ( numDrives - 1 ) : 0;

         case 52:
            return ( numDrives > Integer.MIN_VALUE ) ? ( numDrives - 2 ) : 0;

         default: return numDrives;
      }
   }

   /**
    * Returns the minor parity stripes per major cycle value that is to be used
    * in configuration engine algorithms. Returns 0 if the RAID level is
    * invalid.
    *
    * @param numDrives  Number of drives
    * @param raidLevel  RAID level
    * @return           The minorParityStripesPerMajorCycle value
    */
   public int getMinorParityStripesPerMajorCycle( int numDrives, int raidLevel )
   {
      // Parity strips: all drives for levels 1, 11, 110 and 111, one for 3, 4, 5, 150 and 52, and
      // 0 for anything else. For four drives at level 5, data plus parity is 3 + 1 = 4, the full
      // drive count.
      if ( numDrives < 0 )
      {
		  LOGGER.trace( "numDrives is negative" );
      }
      if ( raidLevel < 0 )
      {
		  LOGGER.trace( "raidLevel is negative" );
      }
      switch( raidLevel )
      {
         case 1:
         case 11:
         case 110:
         case 111:
            return numDrives;

         case 3:
         case 4:
         case 5:
         case 150:
            return 1;

         case 52:
            return 1;

         default: return 0;
      }
   }

   /**
    * Returns the minor spare stripes per major cycle value that is to be used
    * in configuration engine algorithms. Returns 0 if the RAID level is
    * invalid.
    *
    * @param numDrives  Number of drives
    * @param raidLevel  RAID level
    * @return           The minorSpareStripesPerMajorCycle value
    */
   public int getMinorSpareStripesPerMajorCycle( int numDrives, int raidLevel )
   {
      // Only level 52 has a spare strip, so six drives at level 52 split into 4 data, 1 parity and
      // 1 spare across the three methods.
      switch( raidLevel )
      {
         case 52:
            return 1;

         default: return 0;
      }
   }

   /**
    * Gets the minPhysicalDrivesPerArray attribute of the Adapter
    * object
    *
    * @return   The minPhysicalDrivesPerArray value
    */
   public int getMinPhysicalDrivesPerArray()
   {
      return 1;
   }

   /**
    * Gets the ID of a new basic array to create
    */
   public int getNewArrayID()
   {
      // Returns the lowest ID below limit code 2 that no basic array uses, standalone or inside a
      // spanned array. With a limit of 4 and IDs 0, 1 and 3 taken it returns 2.
      boolean idMatch;
      final int maxArrays = getLimit( 2 );
      for( int i = 0; i < maxArrays; i++ )
      {
         idMatch = false;
         // The full list is rebuilt for every candidate ID, which repeats the array walk once per
         // ID tried.
         final Vector allArrays = getAllBasicArrays();
         for ( Enumeration e = allArrays.elements(); e.hasMoreElements();)
         {
            BasicArray array = ( BasicArray ) e.nextElement();
            if ( i == array.getID() )
            {
               idMatch = true;
               break;
            }
         }
         if ( !idMatch )
         {
            return i;
         }
      }
      // When every ID below the limit is taken it returns the limit itself, for example 4, so
      // callers can tell by comparing with the limit.
      return maxArrays;
   }

   /**
    * Returns the lowest logical drive ID that is unused in both the basic and
    * the spanned arrays, or the logical drive limit if there is none.
    */
   public int getNewLogicalDriveID()
   {
      // Candidate IDs run from 0 to one below limit code 1; the first ID absent from both basic
      // and spanned arrays wins. With a limit of 8 and every ID taken the result is 8.
      for ( int i = 0; i < getLimit( 1 ); i++ )
      {
         if ( this.checkBasicArrayLogicalDriveIDs( i ) && this.checkSpannedArrayLogicalDriveIDs( i ) )
         {
            return i;
         }
      }
      return getLimit( 1 );
   }

   /**
    * Returns the ID of a SpannArray to be created.
    *
    */
   public int getNewSpannedArrayID()
   {
      // Lowest spanned array ID below limit code 3 that no spanned array uses.
      boolean idMatch;
      for( int i = 0; i < this.getLimit( 3 ); i++ )
      {
         idMatch = false;
         final Vector spannedArrays = getArrayCollection( new ArrayTypeFilter( 2 ) );
         for( Enumeration e = spannedArrays.elements(); e.hasMoreElements(); )
         {
            final SpannedArray array = ( SpannedArray ) e.nextElement();
            if( i == array.getID() )
            {
               idMatch = true;
               break;
            }
         }
         if( idMatch == false )
         {
            return i;
         }
      }
      // Unlike getNewArrayID, a full set of IDs gives -1 rather than the limit.
      return -1;
   }

   /**
    * Gets the nextArrayName attribute of the Adapter object
    *
    * @return   The nextArrayName value
    */
   public String getNextArrayName()
   {
      return null;
   }

   /**
    * Gets the onboardExpanderAddresses attribute of the Adapter object
    *
    */
   public SortedSet getOnboardExpanderAddresses()
   {
      return new TreeSet<String>();
   }

   /**
    * Returns the optimal array count, which by default is the array count.
    */
   public int getOptimalArrayCount()
   {
      return getArrayCount();
   }

   /**
    * Returns a copy of the optimal drive collection.
    */
   public Vector<HardDrive> getOptimalDriveCollection()
   {
      // Returning a clone of this list because we do not want an other class
      // or user to change the referance objects in this list.
      return(Vector)optimalDriveCollection.clone();
   }

   /**
    * Returns the number of optimal 4k SAS drives
    *
    * @return   The optimalSAS4kDriveCount value
    */
   public int getOptimalSAS4kDriveCount()
   {
      return optimalSAS4kDriveCount;
   }

   /**
    * Returns the number of Optimal 512 SAS drives
    *
    * @return   The optimalSAS512DriveCount value
    */
   public int getOptimalSAS512DriveCount()
   {
      return optimalSAS512DriveCount;
   }

   /**
    * Gets the optimalSASSSD4kDriveCount attribute of the Adapter object
    *
    * @return   The optimalSASSSD4kDriveCount value
    */
   public int getOptimalSASSSD4kDriveCount()
   {
      return optimalSASSSD4kDriveCount;
   }

   /**
    * Gets the optimalSASSSD512DriveCount attribute of the Adapter object
    *
    * @return   The optimalSASSSD512DriveCount value
    */
   public int getOptimalSASSSD512DriveCount()
   {
      return optimalSASSSD512DriveCount;
   }

   /**
    * Returns the number of Optimal 4k SATA drives
    *
    * @return   The optimalSATA4kDriveCount value
    */
   public int getOptimalSATA4kDriveCount()
   {
      return optimalSATA4kDriveCount;
   }

   /**
    * Returns the number of Optimal 512 SATA drives
    *
    * @return   The optimalSATA512DriveCount value
    */
   public int getOptimalSATA512DriveCount()
   {
      return optimalSATA512DriveCount;
   }

   /**
    * Gets the optimalSATASSD4kDriveCount attribute of the Adapter object
    *
    * @return   The optimalSATASSD4kDriveCount value
    */
   public int getOptimalSATASSD4kDriveCount()
   {
      return optimalSATASSD4kDriveCount;
   }

   /**
    * Gets the optimalSATASSD512DriveCount attribute of the Adapter object
    *
    * @return   The optimalSATASSD512DriveCount value
    */
   public int getOptimalSATASSD512DriveCount()
   {
      return optimalSATASSD512DriveCount;
   }

   /**
    * Gets the otherPhysicalDeviceCount attribute of the Adapter
    * object
    *
    * @return   The otherPhysicalDeviceCount value
    */
   public int getOtherPhysicalDeviceCount()
   {
      return otherPhysicalDeviceCount;
   }

   /**
    * Gets the pagesOnDirtyList attribute of the Adapter object
    *
    * @return   The pagesOnDirtyList value
    */
   public int getPagesOnDirtyList()
   {
      return pagesOnDirtyList;
   }

   /**
    * Gets the pagesOnFailedList attribute of the Adapter object
    *
    * @return   The pagesOnFailedList value
    */
   public int getPagesOnFailedList()
   {
      return pagesOnFailedList;
   }

   /**
    * Gets the pagesOnFetchList attribute of the Adapter object
    *
    * @return   The pagesOnFetchList value
    */
   public int getPagesOnFetchList()
   {
      return pagesOnFetchList;
   }

   /**
    * Gets the percentActive attribute of the Adapter object
    *
    * @return   The percentActive value
    */
   public long getPercentActive()
   {
      return percentActive;
   }

   /**
    * Gets the percentBusy attribute of the Adapter object
    *
    * @return   The percentBusy value
    */
   public long getPercentBusy()
   {
      return percentBusy;
   }

   /**
    * Gets the percentTimeWaitingForDma attribute of the Adapter
    * object
    *
    * @return   The percentTimeWaitingForDma value
    */
   public int getPercentTimeWaitingForDma()
   {
      return percentTimeWaitingForDma;
   }

   /**
    * Returns a SASPhy whose ID matches phyID
    *
    * @param phyID  ID of phy within a controller(adapater)
    * @return       phy with the given ID or null if not found
    */
   public SASPhy getPhy( int phyID )
   {
      // Linear search of getPhys for a matching phy ID. getPhys iterates an empty set in this
      // class, so without an override the answer is always null.
      final Iterator iter = getPhys();

      while ( iter.hasNext() )
      {
         final SASPhy phy = ( SASPhy )iter.next();
         if( phy.getPhyID() == phyID )
         {
            return phy;
         }
      }
      return null;
   }

   /**
    * Gets the all the phys that are present on this controller.
    *
    */
   public Iterator getPhys()
   {
      // A new empty set per call; subclasses that know their phys return their own iterator.
      return ( new TreeSet() ).iterator();
   }

   /**
    * Look for a PhysicalDevice in this adapter with the same deviceID as the
    * input parameter. Return null if this component is not found under this
    * adapter.
    *
    * @param deviceID  DeviceID of the device in this adapter to be looked for.
    * @return          The physical device with that deviceID in this adapter.
    */
   public PhysicalDevice getPhysicalDevice( DeviceID deviceID )
   {
      // Matches by DeviceID through PhysicalDevice_DeviceIDFilter and returns the first match or
      // null.
      if ( deviceID == null )
      {
		  LOGGER.trace( "deviceID is null" );
      }

      final Vector vPhysicalDevices = getPhysicalDeviceCollection( new PhysicalDevice_DeviceIDFilter( deviceID ) );
      return ( vPhysicalDevices.isEmpty() ) ?
         null : ( PhysicalDevice )vPhysicalDevices.firstElement();
   }

   /**
    * Locate a physical device on the channel and deviceID specified on this
    * adapter
    *
    * @param channelID  The channel ID.
    * @param deviceID   The device ID.
    * @return           The physicalDeviceByDeviceID value, or null if not found
    */
   public HardDrive getPhysicalDeviceByDeviceID( int channelID, int deviceID )
   {
      // Scans every physical device through a null filter and casts each to HardDrive; the first
      // with matching channel and device IDs wins, otherwise null.
      if ( deviceID < 0 )
      {
		  LOGGER.trace( "deviceID is negative" );
      }
      if ( channelID < 0 )
      {
		  LOGGER.trace( "channelID is negative" );
      }

      @SuppressWarnings("unchecked")
      final Vector<HardDrive> deviceCollection = getPhysicalDeviceCollection( null );
      HardDrive drive = null;
      // The loop breaks on the first match, so with two drives on the same channel and ID the
      // earlier one in container order is returned.
      for( Iterator<HardDrive> device = deviceCollection.iterator(); device.hasNext(); )
      {
         final HardDrive candidate = device.next();
         if( ( candidate.getChannelID() == channelID ) &&
             ( candidate.getDeviceID() == deviceID ) )
         {
            drive = candidate;
            break;
         }
      }
      return drive;
   }


	
	/**
	 * @return Vector of physical drives of the adapter.
	 */
	@Override
	public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) {
		// A null filter means every physical device, straight from the container.
		if (filter == null) {
			return this.physicalDrives.getPhysicalDeviceCollection(filter);
		}

		// The filter's state picks the source: 129, 130, 137 and 144 return clones of the ready,
		// raw, optimal and RIS lists held here, and the filter is not applied to them further.
		// Every other state goes to the container with the full filter.
		switch (filter.getFilterState()) {
		case 129:
			return this.getReadyDriveCollection();
		case 130:
			return this.getRawDriveCollection();
		case 137:
			return this.getOptimalDriveCollection();
		case 144:
			return this.getRISConfigDriveCollection();
		default:
			return this.physicalDrives.getPhysicalDeviceCollection(filter);
		}
	}

	@Override
	public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) {

		if (filter == null) {
			LOGGER
					.trace("filter is null");
		}

		return this.physicalDrives.getPhysicalDeviceIDCollection(filter);
	}

	public final PhysicalDrives getPhysicalDrivesContainer() {
		return physicalDrives;
	}

	/**
	 * @return Returns the physicalSlot.
	 */
	public final int getPhysicalSlot() {
		return physicalSlot;
	}
	public int getPredictiveFailureNVMESSDDriveCount() {
		return predictiveFailureNVMESSDDriveCount;
	}

	public int getPredictiveFailureSSDDriveCount() {
		return predictiveFailureSSDDriveCount;
	}

	@Override
	public RaidObjectPropertySet getRaidObjectPropertySet() {
		RaidObjectPropertySet raidObjectPropertySet;
		// Builds the property sheet under the instance monitor. Three groups are added in the
		// order device, status, versions, and rows are filled in afterwards.
		synchronized (lock) {
		// Architecture comes from the os.arch system property; on ia64 the slot row is never
		// added.
		String arch = System.getProperty("os.arch");
		raidObjectPropertySet = new RaidObjectPropertySet(getDisplayName(),
				getLargeDisplayIconFilename());

		RaidObjectPropertyGroup infoGroup = new RaidObjectPropertyGroup(JCRMUtil
				.nls("device"));

		RaidObjectPropertyGroup versionGroup = new RaidObjectPropertyGroup(JCRMUtil
				.nls("versions"));

		RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil
				.nls("status"));
		raidObjectPropertySet.addGroup(infoGroup);
		raidObjectPropertySet.addGroup(statusGroup);
		raidObjectPropertySet.addGroup(versionGroup);

		// A status of 1 fills only the device type, a not-working status row and the controller
		// number; the version group stays empty.
		if (adapterStatus.get() == 1) {

			Object infoElement[] = { new ToolTipString("infoDeviceType"),
					JCRMUtil.nls("adapter"), };
			infoGroup.addElement(infoElement);

			Object statusElement[] = {
					new ToolTipString("infoControllerStatus"),
					new StatusString(
							JCRMUtil
									.nls("infoControllerNotWork"),
							4) };
			statusGroup.addElement(statusElement);

			Object nameElement[] = { new ToolTipString("infoControllerNumber"),
					getDisplayID(), };
			infoGroup.addElement(nameElement);

		} else {

			Object infoElement[] = { new ToolTipString("infoDeviceType"),
					JCRMUtil.nls("adapter"), };
			infoGroup.addElement(infoElement);

			// Each version row appears only when its trimmed string is non-empty, so an adapter
			// with no driver version simply has no driver row.
			if (!biosVersion.equals(""))
				versionGroup
						.addElement(new Object[] {
								new ToolTipString("infoControllerBios"),
								biosVersion });
			if (!firmwareVersion.equals("")) {
				versionGroup
						.addElement(new Object[] {
								new ToolTipString("infoControllerFirmware"),
								firmwareVersion });
			}
			if (!driverVersion.equals("")) {
				Object versionElement[] = {
						new ToolTipString("infoControllerDeviceDriver"),
						driverVersion };

				versionGroup.addElement(versionElement);
			}

			// The slot is also left out when it equals 0x7fffffff, which is Integer.MAX_VALUE.
			if (!arch.equals("ia64") && physicalSlot != 0x7fffffff) {
				Object slotElement[] = {
						new ToolTipString("infoControllerSlot"),
						String.valueOf(physicalSlot) };

				infoGroup.addElement(slotElement);
			}
		}
		}
		return raidObjectPropertySet;
	}

	/**
	 * This method returns the RaidSystem which this Adapter is a part of.
	 * 
	 * @return RaidSystem
	 */
	public final RaidSystem getRaidSystem() {
		return this.system;
	}

	
	/**
	 * Shallow clone: callers can add to or remove from the result without touching this list, but
	 * the HardDrive objects are shared. The ready and RIS getters below clone the same way.
	 */
	public Vector<HardDrive> getRawDriveCollection() {
		return (Vector) rawDriveCollection.clone();
	}

	/**
	 * Raw counts enter the per-interface totals and getTotalRawDriveCount.
	 */
	public int getRawSAS4kDriveCount() {
		return rawSAS4kDriveCount;
	}

	public int getRawSAS512DriveCount() {
		return rawSAS512DriveCount;
	}

	public int getRawSASSSD4kDriveCount() {
		return rawSASSSD4kDriveCount;
	}

	public int getRawSASSSD512DriveCount() {
		return rawSASSSD512DriveCount;
	}

	public int getRawSATA4kDriveCount() {
		return rawSATA4kDriveCount;
	}

	public int getRawSATA512DriveCount() {
		return rawSATA512DriveCount;
	}

	public int getRawSATASSD4kDriveCount() {
		return rawSATASSD4kDriveCount;
	}

	public int getRawSATASSD512DriveCount() {
		return rawSATASSD512DriveCount;
	}

	public Vector<HardDrive> getReadyDriveCollection() {
		return (Vector)readyDriveCollection.clone();
	}

	public int getReadyDriveCount() {
		return getReadyDrives().size();
	}
	/**
	 * Asks for state 129, which getPhysicalDeviceCollection answers from the ready list clone when
	 * the filter reports that state; drives for which getNewOnline is true are then removed from
	 * the result.
	 */
	public Vector getReadyDrives() {
		Vector v = getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(129));
		Iterator iter = v.iterator();
		while (iter.hasNext()) {
			HardDrive hdd = (HardDrive) iter.next();
			// Removal uses the iterator, the only way to drop elements from a Vector while walking
			// it.
			if (hdd.getNewOnline())
				iter.remove();
		}

		return v;
	}

	// true if any interface and block size group has at least minimumDriveCount ready drives
	public boolean getReadyDriveWithInterfaceAndBlockSizeCount(
			CcodeAdapter ccodeAdapter, int minimumDriveCount) {

		// A null ccodeAdapter gives false before any count is read.
		if(ccodeAdapter == null) {
			LOGGER.info("ccodeAdapter is null, returning");
			return false;
		}

		if (minimumDriveCount < 0) {
			LOGGER
					.trace("minimumDriveCount is negative");
		}

		// The SED path runs only when feature 267 is supported and ccodeAdapter reports SED
		// encryption; otherwise the plain per-interface ready counts of ccodeAdapter are compared
		// below.
		if (supports(267)
				&& ccodeAdapter.isControllerSEDEncryption()) {

			// Ten Opal, ten Enterprise and ten non-SED totals, one per interface, medium and block
			// size. Each SED total is the OFS count plus the MCHPOwned count read from
			// ccodeAdapter; for example 2 OFS plus 1 MCHPOwned Opal SAS 4K HDDs give 3.
			int aggregatedOpal20SAS4K;
			int aggregatedOpal20SAS512;
			int aggregatedEnterpriseSAS4K;
			int aggregatedEnterpriseSAS512;

			int aggregatedOpal20SASSSD4K;
			int aggregatedOpal20SASSSD512;
			int aggregatedEnterpriseSASSSD4K;
			int aggregatedEnterpriseSASSSD512;

			int aggregatedOpal20SATA4K;
			int aggregatedOpal20SATA512;
			int aggregatedEnterpriseSATA4K;
			int aggregatedEnterpriseSATA512;

			int aggregatedOpal20SATASSD4K;
			int aggregatedOpal20SATASSD512;
			int aggregatedEnterpriseSATASSD4K;
			int aggregatedEnterpriseSATASSD512;

			int aggregatedOpal20NVMe4K;
			int aggregatedOpal20NVMe512;
			int aggregatedEnterpriseNVMe4K;
			int aggregatedEnterpriseNVMe512;

			int aggregatedNonSEDSAS4K;
			int aggregatedNonSEDSASSSD4K;
			int aggregatedNonSEDSAS512;
			int aggregatedNonSEDSASSSD512;

			int aggregatedNonSEDSATA4K;
			int aggregatedNonSEDSATASSD4K;
			int aggregatedNonSEDSATA512;
			int aggregatedNonSEDSATASSD512;

			int aggregatedNonSEDNVMe512;
			int aggregatedNonSEDNVMe4K;

			// Opal SED drives count including OFS and MCHP owned.
			aggregatedOpal20SAS4K = Math.addExact(
					ccodeAdapter.getTotalReadyOpalSAS4KSEDHDDOFSDriveCount(),
					ccodeAdapter
							.getTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount());

			aggregatedOpal20SAS512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount());

			// Enterprise SED drives count including OFS and MCHP owned.
			aggregatedEnterpriseSAS4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount());

			aggregatedEnterpriseSAS512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount());

			// Opal SED SSD drives count including OFS and MCHP owned.
			aggregatedOpal20SASSSD4K = Math.addExact(
					ccodeAdapter.getTotalReadyOpalSAS4KSEDSSDOFSDriveCount(),
					ccodeAdapter
							.getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20SASSSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount());

			// Enterprise SED SSD drives count including OFS and MCHP owned.
			aggregatedEnterpriseSASSSD4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount());

			aggregatedEnterpriseSASSSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20SATA4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount());

			aggregatedOpal20SATA512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount());

			aggregatedEnterpriseSATA4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount());

			aggregatedEnterpriseSATA512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount());

			aggregatedOpal20SATASSD4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20SATASSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount());
			aggregatedEnterpriseSATASSD4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount());
			aggregatedEnterpriseSATASSD512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());

			aggregatedOpal20NVMe4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpal4KSEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount());

			aggregatedOpal20NVMe512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyOpal512SEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount());

			aggregatedEnterpriseNVMe4K = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterprise4KSEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount());

			aggregatedEnterpriseNVMe512 = Math
					.addExact(
							ccodeAdapter
									.getTotalReadyEnterprise512SEDNVMeOFSDriveCount(),
							ccodeAdapter
									.getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount());

			// A non-SED count is this adapter's own ready count minus the Opal and Enterprise
			// totals from ccodeAdapter: 5 ready SAS 4K drives with 1 Opal and 2 Enterprise give 2.
			// All arithmetic is exact, so an overflow leaves the method as ArithmeticException.
			aggregatedNonSEDSAS4K = Math
					.subtractExact(
							getReadySAS4kDriveCount(),
							Math.addExact(aggregatedOpal20SAS4K,
									aggregatedEnterpriseSAS4K));
			// SSD groups subtract only the SSD SED totals and HDD groups only the HDD ones, so the
			// two media never mix.
			aggregatedNonSEDSASSSD4K = Math
					.subtractExact(getReadySASSSD4kDriveCount(), Math
							.addExact(aggregatedOpal20SASSSD4K,
									aggregatedEnterpriseSASSSD4K));

			aggregatedNonSEDSAS512 = Math
					.subtractExact(getReadySAS512DriveCount(),
							Math.addExact(aggregatedOpal20SAS512,
									aggregatedEnterpriseSAS512));

			aggregatedNonSEDSASSSD512 = Math
					.subtractExact(getReadySASSSD512DriveCount(), Math
							.addExact(aggregatedOpal20SASSSD512,
									aggregatedEnterpriseSASSSD512));

			aggregatedNonSEDSATA4K = Math
					.subtractExact(getReadySATA4kDriveCount(),
							Math.addExact(aggregatedOpal20SATA4K,
									aggregatedEnterpriseSATA4K));

			aggregatedNonSEDSATASSD4K = Math.subtractExact(
					getReadySATASSD4kDriveCount(), Math.addExact(
							aggregatedOpal20SATASSD4K,
							aggregatedEnterpriseSATASSD4K));

			aggregatedNonSEDSATA512 = Math
					.subtractExact(getReadySATA512DriveCount(),
							Math.addExact(aggregatedOpal20SATA512,
									aggregatedEnterpriseSATA512));

			aggregatedNonSEDSATASSD512 = Math.subtractExact(
					getReadySATASSD512DriveCount(), Math.addExact(
							aggregatedOpal20SATASSD512,
							aggregatedEnterpriseSATASSD512));

			// NVMe non-SED counts follow the same subtraction, using this adapter's ready NVMe
			// counts.
			aggregatedNonSEDNVMe512 = Math
					.subtractExact(getReadyNVMe512DriveCount(),
							Math.addExact(aggregatedOpal20NVMe512,
									aggregatedEnterpriseNVMe512));

			aggregatedNonSEDNVMe4K = Math
					.subtractExact(getReadyNVMe4kDriveCount(),
							Math.addExact(aggregatedOpal20NVMe4K,
									aggregatedEnterpriseNVMe4K));

			// The nested chain returns false only when all 30 totals are below minimumDriveCount.
			// The first group, in the order Opal, Enterprise, non-SED, with either block size at
			// or above the minimum returns true. With a minimum of 2 and only two non-SED NVMe 512
			// drives, the last test returns true.
			if (aggregatedOpal20SAS4K < minimumDriveCount
					&& aggregatedOpal20SAS512 < minimumDriveCount)

				if (aggregatedOpal20SASSSD4K < minimumDriveCount
						&& aggregatedOpal20SASSSD512 < minimumDriveCount)
					if (aggregatedOpal20SATA4K < minimumDriveCount
							&& aggregatedOpal20SATA512 < minimumDriveCount)
						if (aggregatedOpal20SATASSD4K < minimumDriveCount
								&& aggregatedOpal20SATASSD512 < minimumDriveCount)
							if (aggregatedOpal20NVMe4K < minimumDriveCount
									&& aggregatedOpal20NVMe512 < minimumDriveCount)
								if (aggregatedEnterpriseSAS4K < minimumDriveCount
										&& aggregatedEnterpriseSAS512 < minimumDriveCount)
									if (aggregatedEnterpriseSASSSD4K < minimumDriveCount
											&& aggregatedEnterpriseSASSSD512 < minimumDriveCount)
										if (aggregatedEnterpriseSATA4K < minimumDriveCount
												&& aggregatedEnterpriseSATA512 < minimumDriveCount)
											if (aggregatedEnterpriseSATASSD4K < minimumDriveCount
													&& aggregatedEnterpriseSATASSD512 < minimumDriveCount)
												if (aggregatedEnterpriseNVMe4K < minimumDriveCount
														&& aggregatedEnterpriseNVMe512 < minimumDriveCount)
													if (aggregatedNonSEDSAS4K < minimumDriveCount
															&& aggregatedNonSEDSAS512 < minimumDriveCount)
														if (aggregatedNonSEDSASSSD4K < minimumDriveCount
																&& aggregatedNonSEDSASSSD512 < minimumDriveCount)
															if (aggregatedNonSEDSATA4K < minimumDriveCount
																	&& aggregatedNonSEDSATA512 < minimumDriveCount)
																if (aggregatedNonSEDSATASSD4K < minimumDriveCount
																		&& aggregatedNonSEDSATASSD512 < minimumDriveCount)
																	if (aggregatedNonSEDNVMe4K < minimumDriveCount
																			&& aggregatedNonSEDNVMe512 < minimumDriveCount)
																		return false;
																	else
																		return true;
																else
																	return true;
															else
																return true;
														else
															return true;
													else
														return true;
												else
													return true;
											else
												return true;
										else
											return true;
									else
										return true;
								else
									return true;
							else
								return true;
						else
							return true;
					else
						return true;
				else
					return true;
			else
				return true;

		} else
		{

			// The non-SED path compares ccodeAdapter's ready counts, not this adapter's, across
			// ten interface and block size groups; any group at or above the minimum gives true.
			if (ccodeAdapter.getReadySAS4kDriveCount() < minimumDriveCount
					&& ccodeAdapter.getReadySAS512DriveCount() < minimumDriveCount)
				if (ccodeAdapter.getReadySASSSD4kDriveCount() < minimumDriveCount
						&& ccodeAdapter.getReadySASSSD512DriveCount() < minimumDriveCount)
					if (ccodeAdapter.getReadySATA4kDriveCount() < minimumDriveCount
							&& ccodeAdapter.getReadySATA512DriveCount() < minimumDriveCount)
						if (ccodeAdapter.getReadySATASSD4kDriveCount() < minimumDriveCount
								&& ccodeAdapter.getReadySATASSD512DriveCount() < minimumDriveCount)
							if (ccodeAdapter.getReadyNVMe4kDriveCount() < minimumDriveCount
									&& ccodeAdapter.getReadyNVMe512DriveCount() < minimumDriveCount)
								return false;
							else
								return true;
						else
							return true;
					else
						return true;
				else
					return true;
			else
				return true;

		}

	}
	public int getReadyDriveWithOSPartitionCount() {
		return readyDriveWithOSPartitionCount;
	}


    /**
     * Ready NVMe 4k count, one half of getReadyNVMeDriveCount and the minuend for the non-SED NVMe
     * 4K count in the max cache check.
     */
    public int getReadyNVMe4kDriveCount() {
        return(this.readyNVMe4kDriveCount);
    }

    public int getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadyNVMe512DriveCount() {
        return(this.readyNVMe512DriveCount);
    }

    public int getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    /**
     * Sum of both block sizes; an overflowing sum returns 0 instead of throwing, unlike the other
     * totals in this class.
     */
    public int getReadyNVMeDriveCount() {
        try {
            return(Math.addExact(this.getReadyNVMe512DriveCount(), this.getReadyNVMe4kDriveCount()));
        } catch (ArithmeticException ae) {
            return(0);
        }
    }

    /**
     * Answers whether some NVMe group has at least minimumDriveCount usable drives. Opal is tested
     * first, then Enterprise, and non-SED drives count only when the logical device is not SED
     * encrypted. A null ccodeAdapter gives false.
     */
    public boolean getReadyNVMeDriveForMaxCache(CcodeAdapter ccodeAdapter, int minimumDriveCount, boolean isSEDEncryptedLogicalDevice) {
        if (ccodeAdapter == null) {
            LOGGER.info("ccodeAdapter is null, returning");
            return(false);
        }

        if (minimumDriveCount < 0) {
            LOGGER.trace("minimumDriveCount is negative");
        }

        if (isSEDEncryptedLogicalDevice) {
            LOGGER.trace("isSEDEncryptedLogicalDevice is true");
        }

        // The SED group counts below are read from ccodeAdapter. The non-SED counts further down
        // come from this adapter's own getters.
        // Usable Opal 4K count is OFS plus MCHPOwned, minus the locking-enabled and
        // range-length-set failures. For example, 3 + 2 - 1 - 1 = 3. These exact-arithmetic calls
        // are not wrapped in a try, so an int overflow leaves the method as an
        // ArithmeticException.
        int totalReadyNVMe4KOpalSEDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyOpal4KSEDNVMeOFSDriveCount(), ccodeAdapter.getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe4KOpalSEDDriveCount = Math.subtractExact(totalReadyNVMe4KOpalSEDDriveCount, ccodeAdapter.getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe4KOpalSEDDriveCount = Math.subtractExact(totalReadyNVMe4KOpalSEDDriveCount, ccodeAdapter.getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadyNVMe512OpalSEDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyOpal512SEDNVMeOFSDriveCount(), ccodeAdapter.getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe512OpalSEDDriveCount = Math.subtractExact(totalReadyNVMe512OpalSEDDriveCount, ccodeAdapter.getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe512OpalSEDDriveCount = Math.subtractExact(totalReadyNVMe512OpalSEDDriveCount, ccodeAdapter.getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadyNVMe4KEnterpriseSEDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyEnterprise4KSEDNVMeOFSDriveCount(), ccodeAdapter.getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe4KEnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe4KEnterpriseSEDDriveCount, ccodeAdapter.getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe4KEnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe4KEnterpriseSEDDriveCount, ccodeAdapter.getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadyNVMe512EnterpriseSEDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyEnterprise512SEDNVMeOFSDriveCount(), ccodeAdapter.getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe512EnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe512EnterpriseSEDDriveCount, ccodeAdapter.getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe512EnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe512EnterpriseSEDDriveCount, ccodeAdapter.getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // Non-SED NVMe counts come from this adapter: ready drives of one block size minus the
        // ready SED SSD total of the same size, for example 6 - 4 = 2.
        int totalReadyNVMe512NonSEDDriveCount = Math.subtractExact(this.getReadyNVMe512DriveCount(), this.getTotalReadyNVMe512SEDSSDDriveCount());
        int totalReadyNVMe4KNonSEDDriveCount = Math.subtractExact(this.getReadyNVMe4kDriveCount(), this.getTotalReadyNVMe4KSEDSSDDriveCount());

        // With minimumDriveCount 2 and usable Opal counts of 1 and 1, the Opal test fails; an
        // Enterprise 512 count of 2 then returns true. A SED encrypted device with no SED group
        // reaching 2 gets false even with 10 non-SED drives ready.
        if ((totalReadyNVMe4KOpalSEDDriveCount >= minimumDriveCount)
                || (totalReadyNVMe512OpalSEDDriveCount >= minimumDriveCount)) {
            return(true);
        } else if ((totalReadyNVMe4KEnterpriseSEDDriveCount >= minimumDriveCount)
                    || (totalReadyNVMe512EnterpriseSEDDriveCount >= minimumDriveCount)) {
            return(true);
        } else if (!isSEDEncryptedLogicalDevice
                && ((totalReadyNVMe4KNonSEDDriveCount >= minimumDriveCount)
                        || (totalReadyNVMe512NonSEDDriveCount >= minimumDriveCount))) {
            return(true);
        } else {
            return (false);
        }
    }

    public int getReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    /**
     * Ready SAS 4k count: the minuend for the non-SED SAS HDD total in
     * getReadyDriveWithInterfaceAndBlockSizeCount and a term of getTotalReadyDriveCount and
     * getTotalSASDriveCount.
     */
    public int getReadySAS4kDriveCount() {
        return(this.readySAS4kDriveCount);
    }

    public int getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadySAS512DriveCount() {
        return(this.readySAS512DriveCount);
    }

    public int getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    /**
     * Same three-tier test as the NVMe check, applied to SAS SSDs. A null ccodeAdapter gives
     * false, and negative minimums or the encryption flag are only logged.
     */
    public boolean getReadySASDriveForMaxCache(CcodeAdapter ccodeAdapter, int minimumDriveCount, boolean isSEDEncryptedLogicalDevice) {
        if (ccodeAdapter == null) {
            LOGGER.info("ccodeAdapter is null, returning");
            return(false);
        }

        if (minimumDriveCount < 0) {
            LOGGER.trace("minimumDriveCount is negative");
        }

        if (isSEDEncryptedLogicalDevice) {
            LOGGER.trace("isSEDEncryptedLogicalDevice is true");
        }

        // Each usable SED total is OFS plus MCHPOwned minus the locking-enabled and
        // range-length-set failures, all read from ccodeAdapter: 4 + 1 - 1 - 0 = 4. Exact
        // arithmetic throws ArithmeticException on overflow.
        int totalReadySAS4KOpalSEDSSDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyOpalSAS4KSEDSSDOFSDriveCount(), ccodeAdapter.getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount());
        totalReadySAS4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KOpalSEDSSDDriveCount, ccodeAdapter.getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KOpalSEDSSDDriveCount, ccodeAdapter.getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadySAS512OpalSEDSSDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyOpalSAS512SEDSSDOFSDriveCount(), ccodeAdapter.getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount());
        totalReadySAS512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS512OpalSEDSSDDriveCount, ccodeAdapter.getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS512OpalSEDSSDDriveCount, ccodeAdapter.getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadySAS4KEnterpriseSEDSSDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(), ccodeAdapter.getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount());
        totalReadySAS4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KEnterpriseSEDSSDDriveCount, ccodeAdapter.getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KEnterpriseSEDSSDDriveCount, ccodeAdapter.getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadySAS512EnterpriseSEDSSDDriveCount = Math.addExact(ccodeAdapter.getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(), ccodeAdapter.getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount());
        totalReadySAS512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS512EnterpriseSEDSSDDriveCount, ccodeAdapter.getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS512EnterpriseSEDSSDDriveCount, ccodeAdapter.getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // Non-SED SAS SSDs: this adapter's ready SAS SSD count minus its ready SAS SED SSD total
        // for the same block size.
        int totalReadySAS4KNonSEDSSDDriveCount = Math.subtractExact(this.getReadySASSSD4kDriveCount(), this.getTotalReadySAS4KSEDSSDDriveCount());
        int totalReadySAS512NonSEDSSDDriveCount = Math.subtractExact(this.getReadySASSSD512DriveCount(), this.getTotalReadySAS512SEDSSDDriveCount());
        // Opal, then Enterprise, then non-SED; the non-SED tier is skipped for SED encrypted
        // logical devices.
        if ((totalReadySAS4KOpalSEDSSDDriveCount >= minimumDriveCount)
                || (totalReadySAS512OpalSEDSSDDriveCount >= minimumDriveCount)) {
            return(true);
        } else if ((totalReadySAS4KEnterpriseSEDSSDDriveCount >= minimumDriveCount)
                    || (totalReadySAS512EnterpriseSEDSSDDriveCount >= minimumDriveCount)) {
            return(true);
        } else if (!isSEDEncryptedLogicalDevice
                    && ((totalReadySAS4KNonSEDSSDDriveCount >= minimumDriveCount)
                        || (totalReadySAS512NonSEDSSDDriveCount >= minimumDriveCount))) {
            return(true);
        } else {
            return (false);
        }
    }

    /**
     * Ready SAS SSD 4k count: a minuend in the SAS max cache check and in the non-SED SAS SSD 4K
     * count of getReadyDriveWithInterfaceAndBlockSizeCount.
     */
    public int getReadySASSSD4kDriveCount() {
        return(this.readySASSSD4kDriveCount);
    }

    public int getReadySASSSD512DriveCount() {
        return(this.readySASSSD512DriveCount);
    }

    public int getReadySASSSDDriveCount() {
        return(this.readySASSSDDriveCount);
    }

    public int getReadySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadySATA4kDriveCount() {
        return(this.readySATA4kDriveCount);
    }

    public int getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public int getReadySATA512DriveCount() {
        return(this.readySATA512DriveCount);
    }

    public int getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount() {
        return(this.readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public int getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount() {
        return(this.readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }


    /**
     * SATA SSD counterpart of the SAS and NVMe checks, with the same formula and tier order: OFS 1
     * + MCHPOwned 2 - 0 - 1 leaves 2 usable Opal 4K drives.
     */
    public boolean getReadySATADriveForMaxCache(CcodeAdapter ccodeAdapter, int minimumDriveCount, boolean isSEDEncryptedLogicalDevice)
    {
        if (null == ccodeAdapter)
        {
            LOGGER.info("ccodeAdapter is null, returning");
            return false;
        }

        if (minimumDriveCount < 0)
        {
            LOGGER.trace("minimumDriveCount is negative");
        }

        if (isSEDEncryptedLogicalDevice)
        {
            LOGGER.trace("isSEDEncryptedLogicalDevice is true");
        }


        //calculate ready sata 4k opal ssd drives available for max cache
        int totalReadySATA4KOpalSEDSSDDriveCount = Math.addExact(
                ccodeAdapter.getTotalReadyOpalSATA4KSEDSSDOFSDriveCount(),
                ccodeAdapter.getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount());

        totalReadySATA4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KOpalSEDSSDDriveCount,
                ccodeAdapter.getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KOpalSEDSSDDriveCount,
                    ccodeAdapter.getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());


        //calculate ready sata 512 opal ssd drives available for max cache
        int totalReadySATA512OpalSEDSSDDriveCount = Math.addExact(
                ccodeAdapter.getTotalReadyOpalSATA512SEDSSDOFSDriveCount(),
                ccodeAdapter.getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount());

        totalReadySATA512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA512OpalSEDSSDDriveCount,
                ccodeAdapter.getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA512OpalSEDSSDDriveCount,
                ccodeAdapter.getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        //calculate ready sata 4k enterprise ssd drives available for max cache
        int totalReadySATA4KEnterpriseSEDSSDDriveCount = Math.addExact(
                ccodeAdapter.getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(),
                ccodeAdapter.getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount());

        totalReadySATA4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KEnterpriseSEDSSDDriveCount,
                ccodeAdapter.getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KEnterpriseSEDSSDDriveCount,
                ccodeAdapter.getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());


        //calculate ready sata 512 enterprise ssd drives available for max cache
        int totalReadySATA512EnterpriseSEDSSDDriveCount = Math.addExact(
                ccodeAdapter.getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(),
                ccodeAdapter.getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());

        totalReadySATA512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA512EnterpriseSEDSSDDriveCount,
                ccodeAdapter.getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA512EnterpriseSEDSSDDriveCount,
                ccodeAdapter.getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());


        //calculate ready sata 4k non-sed ssd drives available for max cache
        int totalReadySATA4KNonSEDSSDDriveCount = Math.subtractExact(getReadySATASSD4kDriveCount(),
                                                                     getTotalReadySATA4KSEDSSDDriveCount());

        //calculate ready sata 512 non-sed ssd drives available for max cache
        int totalReadySATA512NonSEDSSDDriveCount = Math.subtractExact(getReadySATASSD512DriveCount(),
                                                                     getTotalReadySATA512SEDSSDDriveCount());

        // The tests use >=, so a minimum of 0 is met by any count of zero or more, and a negative
        // usable count never meets a positive minimum.
        if(totalReadySATA4KOpalSEDSSDDriveCount >= minimumDriveCount ||
           totalReadySATA512OpalSEDSSDDriveCount >= minimumDriveCount)
        {
            return true;
        }
        else
        {
            if(totalReadySATA4KEnterpriseSEDSSDDriveCount >= minimumDriveCount ||
               totalReadySATA512EnterpriseSEDSSDDriveCount >= minimumDriveCount)
            {
                return true;
            }
            else
            {
                // Non-SED drives can satisfy the request only for a logical device that is not SED
                // encrypted.
                if(!isSEDEncryptedLogicalDevice)
                {
                    if(totalReadySATA4KNonSEDSSDDriveCount >= minimumDriveCount ||
                       totalReadySATA512NonSEDSSDDriveCount >= minimumDriveCount)
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
    }

    public int getReadySATASSD4kDriveCount()
    {
        return readySATASSD4kDriveCount;
    }

    public int getReadySATASSD512DriveCount()
    {
        return readySATASSD512DriveCount;
    }

    public int getReadySATASSDDriveCount()
    {
        return readySATASSDDriveCount;
    }

    public int getReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount()
    {
        return readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount;
    }

    public int getReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount()
    {
        return readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
    }

    public int getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount()
    {
        return readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
    }

    public int getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount()
    {
        return readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
    }

    public Vector<HardDrive> getRISConfigDriveCollection() {
        return (Vector<HardDrive>)RISConfigDriveCollection.clone();
    }

    public int getSampleInterval()
    {
        return sampleInterval;
    }

    /**
     * Looks up a connector by ID in getSASConnectors and returns its name, or an empty string when
     * none matches. The set is empty in this class, so without an override the result is always
     * empty.
     */
    public String getSASConnectorName(int connectorId)
    {
        SortedSet<SASConnector> connectors = getSASConnectors();
        Iterator<SASConnector> connectorsItr = connectors.iterator();
        
        // The null check on the iterator only matters for an override of getSASConnectors;
        // TreeSet.iterator never returns null.
        while(connectorsItr != null && connectorsItr.hasNext()) {
            SASConnector connector = connectorsItr.next();
            if (connector.getConnectorID() == connectorId) {
                return connector.getConnectorName();
            }
        }
        return "";
    }

    public SortedSet getSASConnectors()
    {
        return new TreeSet();
    }

    public SortedSet getSASLanes()
    {
        return new TreeSet();
    }

    public String getSerialNumber()
    {
        return "";
    }

    /**
     * Finds the spanned array that holds a member with the same ID as the given array; a null
     * array is logged and gives null, as does no match.
     */
    public SpannedArray getSpannedArray(SmartArray array)
    {
        if(array == null)
        {
            LOGGER.info("array is null");
            return null;
        }

        Enumeration e = enumerateSpannedArrays();

        while(e.hasMoreElements())
        {
            SpannedArray spannedArray = (SpannedArray)e.nextElement();

            // Matching is by array ID only, so any member sharing that ID makes this spanned array
            // the answer.
            Vector vArrays = spannedArray.getArrayCollection(new ArrayIDFilter(array.getID()));

            if(!vArrays.isEmpty())
            {
                return spannedArray;
            }
        }
        return null;
    }

    /**
     * Type filter wraps the ID filter, so only a spanned array with that ID is returned.
     */
    public SpannedArray getSpannedArray(int arrayID)
    {
        if(arrayID < 0)
        {
            LOGGER.trace("arrayID is negative");
        }

        Vector vArrays = getArrayCollection(new ArrayTypeFilter(2,
                                                                  new ArrayIDFilter(arrayID)));

        return vArrays.isEmpty() ? null :
                                   (SpannedArray)vArrays.firstElement();
    }

    /**
     * Indexes the spanned arrays in container order. An index past the end, or a negative one,
     * throws inside elementAt and is answered with null.
     */
    public SpannedArray getSpannedArrayAt(int index)
    {
        if(index < 0)
        {
            LOGGER.trace("index is negative");
        }

        try
        {
            return (SpannedArray)getArrayCollection(new ArrayTypeFilter(2)).elementAt(index);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            return null;
        }
    }

    public int getSpannedArrayCount()
    {
        return getArrayCollection(new ArrayTypeFilter(2)).size();
    }

    public Vector getSpannedArrays()
    {
        return getArrayCollection(new ArrayTypeFilter(2));
    }

    /**
     * Spare counts enter the interface totals and getTotalSpareDriveCount.
     */
    public int getSpareSAS4kDriveCount()
    {
        return spareSAS4kDriveCount;
    }

    public int getSpareSAS512DriveCount()
    {
        return spareSAS512DriveCount;
    }

    public int getSpareSASSSD4kDriveCount()
    {
        return spareSASSSD4kDriveCount;
    }

    public int getSpareSASSSD512DriveCount()
    {
        return spareSASSSD512DriveCount;
    }

    public int getSpareSATA4kDriveCount()
    {
        return spareSATA4kDriveCount;
    }

    public int getSpareSATA512DriveCount()
    {
        return spareSATA512DriveCount;
    }

    public int getSpareSATASSD4kDriveCount()
    {
        return spareSATASSD4kDriveCount;
    }

    public int getSpareSATASSD512DriveCount()
    {
        return spareSATASSD512DriveCount;
    }

    public int getSplitMirroredArrayCount()
    {
        return splitMirroredArrayCount;
    }

    public int getSplitMirroredOrphanLogicalCount()
    {
        return splitMirroredOrphanLogicalCount;
    }

    /**
     * Stored by setSSDCachePages and returned unchanged.
     */
    public int getSSDCachePages()
    {
        return ssdCachePages;
    }

    public int getSSDIOBypassEnabledLogicalDeviceCount()
    {
        return ssdIOBypassEnabledLogicalDeviceCount;
    }

    /**
     * May return null once setStatisticsVersion has been called with null.
     */
    public String getStatisticsVersion()
    {
        return statsVersion;
    }

    /**
     * Final, so subclasses cannot change how status is read; it always reflects the atomic field.
     */
    public final int getStatus()
    {
        return adapterStatus.get();
    }

    public int getStructureVersion()
    {
        return structureVersion;
    }

    /**
     * Searches members of spanned arrays only; a standalone basic array with the ID is not found
     * here.
     */
    public BasicArray getSubArray(int arrayID)
    {
        if(arrayID < 0)
        {
            LOGGER.trace("arrayID is negative");
        }

        Enumeration e = getArrayCollection(new ArrayTypeFilter(2)).elements();

        while(e.hasMoreElements())
        {
            SpannedArray array = (SpannedArray)e.nextElement();

            Vector subArrays = array.getArrayCollection(new ArrayIDFilter(arrayID));

            if(!subArrays.isEmpty())
            {
                return (BasicArray)subArrays.firstElement();
            }
        }
        return null;
    }

    /**
     * Adds the member counts of all spanned arrays; an overflowing sum returns 0.
     */
    public int getSubArrayCount()
    {
        int count = 0;

        Enumeration e = getArrayCollection(new ArrayTypeFilter(2)).elements();

        while (e.hasMoreElements())
        {
            SpannedArray array = (SpannedArray) e.nextElement();
            try
            {
                count = Math.addExact(count,array.getArrayCount());
            }
            catch (ArithmeticException ex)
            {
                return 0;
            }
        }

        return count;
    }

    public int getTotalEnclosureCount()
    {
        return totalEnclosureCount;
    }

    public int getTotalEnterpriseSEDDriveCount()
    {
        return totalEnterpriseSEDDriveCount;
    }

    public int getTotalForeignSEDDriveCount()
    {
        return totalForeignSEDDriveCount;
    }

    public int getTotalLockedSEDDriveCount()
    {
        return totalLockedSEDDriveCount;
    }

    public int getTotalMCHPOwnedSEDDriveCount()
    {
        return totalMCHPOwnedSEDDriveCount;
    }

    public int getTotalOpalSEDDriveCount()
    {
        return totalOpalSEDDriveCount;
    }

    public int getTotalOriginalFacroryStateSEDDriveCount()
    {
        return totalOriginalFacroryStateSEDDriveCount;
    }

    /**
     * Total is SATA plus SAS plus NVMe: with 4, 6 and 2 drives it is 12. Overflow throws
     * ArithmeticException, which is not caught here.
     */
    public int getTotalPhysicalDriveCount()
    {

        int totalDriveCount = Math.addExact(getTotalSATADriveCount(), getTotalSASDriveCount());
        totalDriveCount = Math.addExact(totalDriveCount, getTotalNVMeDriveCount());

        return totalDriveCount;
    }

    /**
     * Adds the eight raw SATA and SAS counts. NVMe has no raw count and is not included.
     */
    public int getTotalRawDriveCount()
    {
        int totalRawDriveCount = Math.addExact(getRawSATA4kDriveCount(),getRawSATA512DriveCount());
        totalRawDriveCount = Math.addExact(totalRawDriveCount, getRawSATASSD4kDriveCount());
        totalRawDriveCount = Math.addExact(totalRawDriveCount, getRawSATASSD512DriveCount());
        totalRawDriveCount = Math.addExact(totalRawDriveCount, getRawSAS4kDriveCount());
        totalRawDriveCount = Math.addExact(totalRawDriveCount, getRawSAS512DriveCount());
        totalRawDriveCount = Math.addExact(totalRawDriveCount, getRawSASSSD4kDriveCount());
        totalRawDriveCount = Math.addExact(totalRawDriveCount, getRawSASSSD512DriveCount());
        return totalRawDriveCount;
    }

    /**
     * Adds all ten ready counts, NVMe included, from the stored counters rather than from the
     * ready drive list.
     */
    public int getTotalReadyDriveCount()
    {
        int totalReadyDriveCount = Math.addExact(getReadySATA4kDriveCount(),getReadySATA512DriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadySATASSD4kDriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadySATASSD512DriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadySAS4kDriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadySAS512DriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadySASSSD4kDriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadySASSSD512DriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadyNVMe4kDriveCount());
        totalReadyDriveCount = Math.addExact(totalReadyDriveCount, getReadyNVMe512DriveCount());
        return totalReadyDriveCount;
    }

    /**
     * The SED group getters below return stored counts. The OFS and MCHPOwned ones are read in
     * pairs by the readiness checks, usually through a ccodeAdapter argument.
     */
    public int getTotalReadyEnterprise4KSEDNVMeDriveCount()
    {
        return totalReadyEnterprise4KSEDNVMeDriveCount;
    }

    public int getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount()
    {
        return totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterprise4KSEDNVMeOFSDriveCount()
    {
        return totalReadyEnterprise4KSEDNVMeOFSDriveCount;
    }

    public int getTotalReadyEnterprise512SEDNVMeDriveCount()
    {
        return totalReadyEnterprise512SEDNVMeDriveCount;
    }

    public int getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount()
    {
        return totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterprise512SEDNVMeOFSDriveCount()
    {
        return totalReadyEnterprise512SEDNVMeOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSAS4KSEDHDDDriveCount()
    {
        return totalReadyEnterpriseSAS4KSEDHDDDriveCount;
    }

    public int getTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount()
    {
        return totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSAS4KSEDSSDDriveCount()
    {
        return totalReadyEnterpriseSAS4KSEDSSDDriveCount;
    }

    public int getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount()
    {
        return totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSAS512SEDHDDDriveCount()
    {
        return totalReadyEnterpriseSAS512SEDHDDDriveCount;
    }

    public int getTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount()
    {
        return totalReadyEnterpriseSAS512SEDHDDOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSAS512SEDSSDDriveCount()
    {
        return totalReadyEnterpriseSAS512SEDSSDDriveCount;
    }

    public int getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount()
    {
        return totalReadyEnterpriseSAS512SEDSSDOFSDriveCount;
    }


    public int getTotalReadyEnterpriseSATA4KSEDHDDDriveCount()
    {
        return totalReadyEnterpriseSATA4KSEDHDDDriveCount;
    }

    public int getTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount()
    {
        return totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSATA4KSEDSSDDriveCount()
    {
        return totalReadyEnterpriseSATA4KSEDSSDDriveCount;
    }

    public int getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount()
    {
        return totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSATA512SEDHDDDriveCount()
    {
        return totalReadyEnterpriseSATA512SEDHDDDriveCount;
    }

    public int getTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount()
    {
        return totalReadyEnterpriseSATA512SEDHDDOFSDriveCount;
    }

    public int getTotalReadyEnterpriseSATA512SEDSSDDriveCount()
    {
        return totalReadyEnterpriseSATA512SEDSSDDriveCount;
    }

    public int getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount()
    {
        return totalReadyEnterpriseSATA512SEDSSDOFSDriveCount;
    }

    /**
     * NVMe SED SSD totals are subtracted from the ready NVMe counts in
     * getReadyNVMeDriveForMaxCache.
     */
    public int getTotalReadyNVMe4KSEDSSDDriveCount()
    {
        return totalReadyNVMe4KSEDSSDDriveCount;
    }

    public int getTotalReadyNVMe512SEDSSDDriveCount()
    {
        return totalReadyNVMe512SEDSSDDriveCount;
    }

    public int getTotalReadyOpal4KSEDNVMeDriveCount()
    {
        return totalReadyOpal4KSEDNVMeDriveCount;
    }

    public int getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount()
    {
        return totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpal4KSEDNVMeOFSDriveCount()
    {
        return totalReadyOpal4KSEDNVMeOFSDriveCount;
    }

    public int getTotalReadyOpal512SEDNVMeDriveCount()
    {
        return totalReadyOpal512SEDNVMeDriveCount;
    }

    public int getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount()
    {
        return totalReadyOpal512SEDNVMeMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpal512SEDNVMeOFSDriveCount()
    {
        return totalReadyOpal512SEDNVMeOFSDriveCount;
    }

    public int getTotalReadyOpalSAS4KSEDHDDDriveCount()
    {
        return totalReadyOpalSAS4KSEDHDDDriveCount;
    }

    public int getTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSAS4KSEDHDDOFSDriveCount()
    {
        return totalReadyOpalSAS4KSEDHDDOFSDriveCount;
    }

    public int getTotalReadyOpalSAS4KSEDSSDDriveCount()
    {
        return totalReadyOpalSAS4KSEDSSDDriveCount;
    }

    public int getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSAS4KSEDSSDOFSDriveCount()
    {
        return totalReadyOpalSAS4KSEDSSDOFSDriveCount;
    }

    public int getTotalReadyOpalSAS512SEDHDDDriveCount()
    {
        return totalReadyOpalSAS512SEDHDDDriveCount;
    }

    public int getTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSAS512SEDHDDOFSDriveCount()
    {
        return totalReadyOpalSAS512SEDHDDOFSDriveCount;
    }

    public int getTotalReadyOpalSAS512SEDSSDDriveCount()
    {
        return totalReadyOpalSAS512SEDSSDDriveCount;
    }

    public int getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSAS512SEDSSDOFSDriveCount()
    {
        return totalReadyOpalSAS512SEDSSDOFSDriveCount;
    }

    public int getTotalReadyOpalSATA4KSEDHDDDriveCount()
    {
        return totalReadyOpalSATA4KSEDHDDDriveCount;
    }

    public int getTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSATA4KSEDHDDOFSDriveCount()
    {
        return totalReadyOpalSATA4KSEDHDDOFSDriveCount;
    }

    public int getTotalReadyOpalSATA4KSEDSSDDriveCount()
    {
        return totalReadyOpalSATA4KSEDSSDDriveCount;
    }

    public int getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSATA4KSEDSSDOFSDriveCount()
    {
        return totalReadyOpalSATA4KSEDSSDOFSDriveCount;
    }

    public int getTotalReadyOpalSATA512SEDHDDDriveCount()
    {
        return totalReadyOpalSATA512SEDHDDDriveCount;
    }

    public int getTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSATA512SEDHDDOFSDriveCount()
    {
        return totalReadyOpalSATA512SEDHDDOFSDriveCount;
    }

    public int getTotalReadyOpalSATA512SEDSSDDriveCount()
    {
        return totalReadyOpalSATA512SEDSSDDriveCount;
    }

    public int getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount()
    {
        return totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount;
    }

    public int getTotalReadyOpalSATA512SEDSSDOFSDriveCount()
    {
        return totalReadyOpalSATA512SEDSSDOFSDriveCount;
    }

    /**
     * SAS and SATA SED SSD totals play the same role in the SAS and SATA max cache checks.
     */
    public int getTotalReadySAS4KSEDSSDDriveCount()
    {
        return totalReadySAS4KSEDSSDDriveCount;
    }

    public int getTotalReadySAS512SEDSSDDriveCount()
    {
        return totalReadySAS512SEDSSDDriveCount;
    }

    public int getTotalReadySATA4KSEDSSDDriveCount()
    {
        return totalReadySATA4KSEDSSDDriveCount;
    }

    public int getTotalReadySATA512SEDSSDDriveCount()
    {
        return totalReadySATA512SEDSSDDriveCount;
    }

    /**
     * Twenty counts in all: five states times four SAS kinds. getTotalSATADriveCount follows the
     * same pattern for SATA.
     */
    public int getTotalSASDriveCount()
    {
        int totalSasCount = Math.addExact(getRawSAS4kDriveCount(), getRawSAS512DriveCount());
        totalSasCount = Math.addExact(totalSasCount, getRawSASSSD4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getRawSASSSD512DriveCount());

        totalSasCount = Math.addExact(totalSasCount, getReadySAS4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getReadySAS512DriveCount());
        totalSasCount = Math.addExact(totalSasCount, getReadySASSSD4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getReadySASSSD512DriveCount());

        totalSasCount = Math.addExact(totalSasCount, getOptimalSAS4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getOptimalSAS512DriveCount());
        totalSasCount = Math.addExact(totalSasCount, getOptimalSASSSD4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getOptimalSASSSD512DriveCount());

        totalSasCount = Math.addExact(totalSasCount, getSpareSAS4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getSpareSAS512DriveCount());
        totalSasCount = Math.addExact(totalSasCount, getSpareSASSSD4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getSpareSASSSD512DriveCount());

        totalSasCount = Math.addExact(totalSasCount, getFailedSAS4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getFailedSAS512DriveCount());
        totalSasCount = Math.addExact(totalSasCount, getFailedSASSSD4kDriveCount());
        totalSasCount = Math.addExact(totalSasCount, getFailedSASSSD512DriveCount());

        return totalSasCount;
    }

    /**
     * Same twenty-term sum for SATA; exact adds throw on overflow.
     */
    public int getTotalSATADriveCount()
    {
        int totalSataCount = Math.addExact(getRawSATA4kDriveCount(), getRawSATA512DriveCount());
        totalSataCount = Math.addExact(totalSataCount, getRawSATASSD4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getRawSATASSD512DriveCount());

        totalSataCount = Math.addExact(totalSataCount, getReadySATA4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getReadySATA512DriveCount());
        totalSataCount = Math.addExact(totalSataCount, getReadySATASSD4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getReadySATASSD512DriveCount());

        totalSataCount = Math.addExact(totalSataCount, getOptimalSATA4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getOptimalSATA512DriveCount());
        totalSataCount = Math.addExact(totalSataCount, getOptimalSATASSD4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getOptimalSATASSD512DriveCount());

        totalSataCount = Math.addExact(totalSataCount, getSpareSATA4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getSpareSATA512DriveCount());
        totalSataCount = Math.addExact(totalSataCount, getSpareSATASSD4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getSpareSATASSD512DriveCount());

        totalSataCount = Math.addExact(totalSataCount, getFailedSATA4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getFailedSATA512DriveCount());
        totalSataCount = Math.addExact(totalSataCount, getFailedSATASSD4kDriveCount());
        totalSataCount = Math.addExact(totalSataCount, getFailedSATASSD512DriveCount());

        return totalSataCount;
    }

    /**
     * Uses the separate NVMe totals, not the ready NVMe counts, so it counts NVMe drives in any
     * state that was recorded there.
     */
    public int getTotalNVMeDriveCount()
    {
        int totalNVMeCount = Math.addExact(getTotalNVMe4KDriveCount(), getTotalNVMe512DriveCount());

        return totalNVMeCount;
    }

    public int getTotalSEDPhysicalDeviceCount()
    {
        return totalSEDPhysicalDeviceCount;
    }

    /**
     * Eight spare counts, SAS and SATA only; NVMe spares are not part of this total.
     */
    public int getTotalSpareDriveCount()
    {
        int totalSpareDriveCount = Math.addExact(getSpareSAS4kDriveCount(), getSpareSAS512DriveCount());
        totalSpareDriveCount = Math.addExact(totalSpareDriveCount, getSpareSASSSD4kDriveCount());
        totalSpareDriveCount = Math.addExact(totalSpareDriveCount, getSpareSASSSD512DriveCount());
        totalSpareDriveCount = Math.addExact(totalSpareDriveCount, getSpareSATA4kDriveCount());
        totalSpareDriveCount = Math.addExact(totalSpareDriveCount, getSpareSATA512DriveCount());
        totalSpareDriveCount = Math.addExact(totalSpareDriveCount, getSpareSATASSD4kDriveCount());
        totalSpareDriveCount = Math.addExact(totalSpareDriveCount, getSpareSATASSD512DriveCount());

        return totalSpareDriveCount;
    }

    /**
     * Get the version value used for matching.
     * 
     * @return 2
     */
    public int getVersionMatching()
    {
        return 2;
    }

    @Override
    protected void getXMLElements(HashMap map)
    {
        // Fills the map under the instance monitor after letting RaidObject add its own entries;
        // each key maps to an argument built by XMLUtilities under the same name.
        synchronized (lock)
        {
            if (map == null)
            {
                LOGGER.trace("map is null");
            }

            // Inherited entries are added first, so a key written below replaces one of the same
            // name from the parent.
            super.getXMLElements(map);

            map.put("controllerID", XMLUtilities.makeStringArg("controllerID", getDisplayID()));
            map.put("type", XMLUtilities.makeIntArg("type", adapterType));
            map.put("typeName", XMLUtilities.makeStringArg("typeName", getAdapterTypeName()));
            // Status and alarm status are converted through DataProcConstants before export, so
            // the XML values need not equal the ones held here.
            map
                    .put("adapterStatus",
                            XMLUtilities.makeIntArg("adapterStatus",
                                    DataProcConstants.controllerStatus_JCRMToRaidLib(adapterStatus.get())));
            map.put("biosVersion", XMLUtilities.makeStringArg("biosVersion", biosVersion));
            map.put("firmwareVersion", XMLUtilities.makeStringArg("firmwareVersion", firmwareVersion));
            map.put("driverVersion", XMLUtilities.makeStringArg("driverVersion", driverVersion));
            map.put("serialNumber", XMLUtilities.makeStringArg("serialNumber", getSerialNumber()));
            map.put("physicalSlot", XMLUtilities.makeIntArg("physicalSlot", physicalSlot));
            map
                    .put("installedMemorySize",
                            XMLUtilities.makeIntArg("installedMemorySize", getInstalledMemorySize()));
            map
                    .put("alarmStatus",
                            XMLUtilities.makeIntArg("alarmStatus",
                                    DataProcConstants.alarmState_JCRMToRaidLib(getAlarmStatus())));
            map.put("simulated", XMLUtilities.makeBooleanArg("simulated", simulated));
            map.put("limits", XMLUtilities.makeObjectArg(limits));

            // Add the location information from the controller's event ID.
            map.put("location", XMLUtilities.makeStringArg("location", getEventID().toString()));
        }
    }

    @Override
    protected String getXMLQName()
    {
        return "ac:adapter";
    }

    @Override
    protected String getXMLQType()
    {
        return "o:Adapter";
    }

    @Override
    public boolean hasDeferredData()
    {
        return false;
    }

    /**
     * Check to see if a feature is enabled.
     * 
     * @return <code>true</code> if the feature is enabled on the controller.
     */
    public boolean hasEnabled(int feature)
    {
        // Every feature reports not enabled in this class.
        if (feature < 0)
        {
            LOGGER.trace("feature is negative");
        }
        return false;
    }

    /**
     * Check to see if the adapter has any enclosures.
     * 
     * @return true if this adapter has enclosures.
     */
    public boolean hasEnclosures()
    {
        // Calling getEnclosureCount builds the enclosure container if it does not exist yet.
        return getEnclosureCount() > 0;
    }

    /**
     * Get the hash code value for this adapter object.
     * 
     * @return A hash code
     */
    @Override
    public int hashCode()
    {
        // Built from the same fields equals compares. Example with super hash 0, type 1, ID 2,
        // slot 3 and no system: ((1 * 101 + 2) * 101 + 3) * 101 + 0 = 1051006.
        final boolean locked = LOCK.tryLock();
        if (locked)
        {
            LOGGER.trace("Acquired lock");
        }
        try
        {
            int result = 0;

            // XOR with 0 just copies the inherited hash into the result.
            result ^= super.hashCode();
            result = 101 * result + getAdapterType();
            result = 101 * result + getID();
            result = 101 * result + getPhysicalSlot();
            result = 101 * result + (getSystem() == null ? 0 : getSystem().hashCode());
            // Multiplication wraps silently in int arithmetic; this check only logs when the
            // result lands exactly on an extreme value.
            if (!(result > Integer.MIN_VALUE && result < Integer.MAX_VALUE))
            {
                LOGGER.trace("int value overflow");
            }
            return result;
        }
        finally
        {
            if (locked)
            {
                LOCK.unlock();
            }
        }
    }

    /**
     * Check to see if any channel of the controller has a specific interface type.
     * 
     * @param type The interface type to look for.
     * @return <code>true</code> if a channel of the given interface type exists.
     */
    public boolean hasInterfaceType(int type)
    {
        // True as soon as any channel has the type; with no channels the answer is false.
        if (type < 0)
        {
            LOGGER.trace("type is negative");
        }
        Enumeration e = enumerateChannels();
        while (e.hasMoreElements())
        {
            ChannelBase c = (ChannelBase) e.nextElement();
            if (c.getType() == type)
            {
                return true;
            }
        }
        return false;
    }


	// operations

	public boolean hasJBODSlotAvailable() {
		return false;
	}

	/**
	 * Compares the current logical drive count with limit code 1; equal values mean no free slot.
	 */
	public boolean hasLogicalDriveSlotAvailable() {
		return getLogicalDriveCount() < getLimit(1);
	}

	/**
	 * True when any logical drive reports RAID level 94.
	 */
	public boolean hasRaid5e() {
		Vector raid5e = getLogicalDriveCollection(new LogicalDriveRaidLevelFilter(94));
		if (raid5e.size() != 0)
			return true;
		return false;
	}

	public boolean hasReadyDrives() {
		return getReadyDriveCount() > 0;
	}

	public boolean hasSMRLogical() {
		return hasSMRLogical;
	}

	public boolean hasSMRWithPMRLogical() {
		return hasSMRWithPMRLogical;
	}

	/**
	 * Only TapeDrive devices count; a null device fails the instanceof test and changes nothing.
	 */
	public void incrementOtherDriveCount(PhysicalDevice physicalDevice) {
		if (physicalDevice == null) {
			LOGGER.trace("physicalDevice is null");
		}
		if (physicalDevice instanceof TapeDrive) {
			// The count is read from the device's own adapter but stored on this adapter, so the
			// increment lands where it was read only when both are the same object.
			int otherPhysicalDeviceCount = physicalDevice.getAdapter().getOtherPhysicalDeviceCount();
			otherPhysicalDeviceCount = Math.addExact(otherPhysicalDeviceCount, 1);
			setOtherPhysicalDeviceCount(otherPhysicalDeviceCount);
		}
	}

	public boolean isAlarmEnabled() {
		return alarmEnabled;
	}

	public boolean isAlarmSounding() {
		return alarmSounding;
	}

	public boolean isAlarmSupported() {
		return hasAlarm;
	}

	/**
	 * Asks each spanned array whether it is an ancestor of the given array; the first yes returns
	 * true.
	 */
	public boolean isArrayInSpannedArray(SmartArray array) {
		if (array == null) {
			LOGGER.trace("array is null");
		}
		Enumeration<SpannedArray> e = enumerateSpannedArrays();
		while (e.hasMoreElements()) {
			SpannedArray sArray = e.nextElement();
			if (sArray.isAncestorOf(array))
				return true;
		}
		return false;
	}

	/**
	 * Hooks that report false here; getBatteryStatus and getDefaultWriteCacheMode depend on
	 * isBatteryCacheInstalled and isBLBUPresent.
	 */
	public boolean isBatteryCacheInstalled() {
		return false;
	}

	public boolean isBatteryOverTemperature() {
		return false;
	}

	public boolean isBatteryReadyForRecalibreate() {
		return false;
	}

	public boolean isBLBUPresent() {
		return false;
	}

	/**
	 * Configured means at least one logical drive exists.
	 */
	public boolean isConfigured() {
		return getLogicalDriveCount() > 0;
	}

	public boolean isConnectorHasOneMode() {
		return connectorHasOneMode;
	}

	public boolean isDriveEraseOnHBAMode() {
		return driveEraseOnHBAMode;
	}

	public boolean isDriveEraseOnMixedMode() {
		return driveEraseOnMixedMode;
	}

	public boolean isDriveEraseOnRAIDMode() {
		return driveEraseOnRAIDMode;
	}

	public boolean isLogicalWithControllerCachingEnabledAvailable() {
		return logicalWithControllerCachingEnabledAvailable;
	}

	public boolean isOverTemperature() {
		return false;
	}

	public boolean isPowerManagementSupported() {
		return false;
	}

	public boolean isReadySSDAvailable() {
		return readySSDAvailable;
	}

	/**
	 * True if any of ten feature codes is supported; since supports returns false in this class,
	 * the answer here is false.
	 */
	public boolean isRedundantRaidLevelSupported() {
		if (supports(9) || supports(10) || supports(11)
				|| supports(29) || supports(100) || supports(151)
				|| supports(20) || supports(22) || supports(119)
				|| supports(152)) {
			return true;
		}
		return false;
	}

	public final boolean isSimulated() {
		return simulated;
	}

	/**
	 * Same test as hasReadyDrives.
	 */
	public boolean readyDrivesAvailable() {
		return getReadyDriveCount() > 0;
	}

	/**
	 * Remove all arrays from this adapter.
	 */
	protected void removeAllArrays() {
		// Basic arrays go first, then spanned arrays; each removal releases the hard drives of the
		// array it removes.
		removeBasicArrays();
		removeSpannedArrays();
	}

	/**
	 * Removes a specified array from the adapter, releasing its drives and logical drives.
	 *
	 * @param array
	 *            The array object to be removed from the collection.
	 * @return boolean true if array is found and object was removed
	 */
	protected boolean removeArray(BasicArray array) {
		// A null array is only logged; the drive loop then matches every drive that has no array
		// and sets it to state 129.
		if (array == null) {
			LOGGER.trace("array is null");
		}
		// First release every hard drive that belongs to the array
		Enumeration<HardDrive> e = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements();
		while (e.hasMoreElements()) {
			HardDrive drive = e.nextElement();
			// Identity comparison: only drives pointing at this exact array object are released,
			// each getting no array and state 129.
			if (drive.getArray() == array) {
				drive.setArray(null); // release the array.
				drive.setState(129);
			}
		}
		// Then remove the logical drives that used this array
		Enumeration<BasicLogicalDrive> e1 = enumerateBasicLogicalDrives();
		while (e1.hasMoreElements()) {
			BasicLogicalDrive ld = e1.nextElement();
			// The && keeps remove from running for logical drives on other arrays.
			if (ld.getArray() == array && logicalDrives.remove(ld)) {
				// the logical drive has been released.
				LOGGER.trace("Removed the element");
			}

		}
		// finally, remove the array from the smartArray list.
		return arrays.remove(array);
	}

	/**
	 * Removes a specified spanned array from the adapter, releasing the drives of its subordinate arrays.
	 *
	 * @param array
	 *            The array object to be removed from the collection.
	 * @return boolean true if array is found and object was removed
	 */
	protected boolean removeArray(SpannedArray array) {
		// Unlike the basic overload it returns false at once for null and leaves logical drives
		// alone; it releases the drives of every member array, then removes the spanned array.
		if (array == null) {
			LOGGER.info("array is null");
			return false;
		}
		// Release every hard drive that belongs to one of the subordinate arrays
		Enumeration<SmartArray> e = array.getArrayCollection(null).elements();
		while (e.hasMoreElements()) {
			SmartArray subArray = e.nextElement();
			// Hard drives are enumerated again for each member array, so every drive is visited
			// once per member.
			Enumeration<HardDrive> e2 = enumerateHardDrives();
			while (e2.hasMoreElements()) {
				HardDrive drive = e2.nextElement();
				if (drive.getArray() == subArray) {
					drive.setArray(null); // release the array.
					drive.setState(129);
				}
			}
		}
		// finally, remove the array from the smartArray list.

		return arrays.remove(array);
	}

	/**
	 * Removes the basic array at the given index.
	 *
	 * @param index
	 *            The index of the basic array.
	 */
	protected void removeBasicArray(int index) {
		// A negative index returns after an info log; an index past the end throws inside
		// elementAt and is logged as an error.
		try {
			if (index < 0) {
				LOGGER.info("index is negative");
				return;
			}
			if (!removeArray((BasicArray) getArrayCollection(new ArrayTypeFilter(1)).elementAt(index))) {
				LOGGER.trace("Unable to remove the elements");
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			LOGGER.error("Array does not exist", ex);
		}
	}

	/**
	 * Removes all basic arrays in the adapter.
	 */
	protected void removeBasicArrays() {
		// Each basic array is removed in turn; a false return is only logged.
		Vector basicArrays = getArrayCollection(new ArrayTypeFilter(1));
		for (Enumeration e = basicArrays.elements(); e.hasMoreElements();) {

			if (!removeArray((BasicArray) e.nextElement())) {
				LOGGER.trace("Unable to remove the element");
			}
		}
	}

	/**
	 * The logical drive leaves the adapter container first, then its array. The array itself is
	 * removed only when that leaves it with no logical drives, and removeArray then frees its hard
	 * drives.
	 */
	protected void removeLogicalDrive(BasicLogicalDrive ld) {
		if (ld == null) {
			LOGGER.info("ld is null");
			return;
		}
		// First remove the logical drive from the adapter object
		if (logicalDrives.remove(ld))
			LOGGER.trace("Removed the element");
		// Second, get the array that it was a member of
		BasicArray array = (BasicArray) ld.getArray();
		// Third, if the array is not null, only remove the array from the
		// adapters array collection if there are no more LD's remaining in the array
		if (array != null) {
			// Detaches the logical drive from its array before the emptiness check, so the check
			// sees the array without it.
			array.remove(ld);
			// An array still holding other logical drives stays in place with its hard drives.
			if (array.getLogicalDriveCollection(null).isEmpty()) {
				if (!removeArray(array))
					LOGGER.trace("Unable to remove the element");
			}
		}
	}

	// Remove all spanned arrays that are new(just created)
	public void removeNewSpannedArrays() {
		// Selects spanned arrays passing ArrayCreatedFilter(false) and removes each, releasing its
		// member drives.
		Vector spannedArrays = getArrayCollection(new ArrayTypeFilter(2, new ArrayCreatedFilter(
				false)));
		for (Enumeration e = spannedArrays.elements(); e.hasMoreElements();) {

			if (!removeArray((SpannedArray) e.nextElement())) {
				LOGGER.trace("Unable to remove the element");
			}
		}
	}

	/**
	 * Same index handling as removeBasicArray, applied to spanned arrays.
	 */
	protected void removeSpannedArray(int index) {
		try {
			if (index < 0) {
				LOGGER.info("index is negative");
				return;
			}
			if (!removeArray((SpannedArray) getArrayCollection(new ArrayTypeFilter(2)).elementAt(index))) {
				LOGGER.trace("Unable to remove the element");
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			LOGGER.error("Array does not exist", ex);
		}
	}

	/**
	 * Removes all spanned arrays in the adapter.
	 */
	protected void removeSpannedArrays() {
		Vector spannedArrays = getArrayCollection(new ArrayTypeFilter(2));
		for (Enumeration e = spannedArrays.elements(); e.hasMoreElements();) {

			if (!removeArray((SpannedArray) e.nextElement())) {
				LOGGER.trace("Unable to remove the element");
			}
		}
	}

	/**
	 * Like the setters that follow, a negative value is only traced and then stored unchanged.
	 */
	public void setAdapterState(int adapterState) {
		if (adapterState < 0) {
			LOGGER.trace("adapterState is negative");
		}
		this.adapterState = adapterState;
	}

	public void setAlarmEnabled(boolean state) {
		if (state) {
			LOGGER.trace("state is true");
		}
		alarmEnabled = state;
	}

	public void setAlarmSounding(boolean sounding) {
		if (sounding) {
			LOGGER.trace("sounding is true");
		}
		alarmSounding = sounding;
	}

	public void setAlarmSupported(boolean state) {
		if (state) {
			LOGGER.trace("state is true");
		}
		hasAlarm = state;
	}

	/**
	 * Null is ignored after an info log and the previous container stays.
	 */
	protected void setArraysContainer(SmartArrays obj) {
		if (obj == null) {
			LOGGER.info("obj is null");
			return;
		}
		arrays = obj;
		// This container is always linked back with addToParent true, unlike the other three
		// containers, whose second argument depends on feature 203 or the status.
		arrays.setParent(this, true);
	}

	/**
	 * The statistics setters from here on store the value unchanged; none checks a range.
	 */
	public void setAverageDirtyCacheLines(int averageDirtyCacheLines) {
		if (averageDirtyCacheLines < 0) {
			LOGGER.trace("averageDirtyCacheLines is negative");
		}
		this.averageDirtyCacheLines = averageDirtyCacheLines;
	}

	public void setAverageFreeLargestXbufSectors(int averageFreeLargestXbufSectors) {
		if (averageFreeLargestXbufSectors < 0) {
			LOGGER.trace("averageFreeLargestXbufSectors is negative");
		}
		this.averageFreeLargestXbufSectors = averageFreeLargestXbufSectors;
	}

	public void setAverageFreeLogicalRequests(int averageFreeLogicalRequests) {
		if (averageFreeLogicalRequests < 0) {
			LOGGER.trace("averageFreeLogicalRequests is negative");
		}
		this.averageFreeLogicalRequests = averageFreeLogicalRequests;
	}

	public void setAverageFreePhysicalRequests(int averageFreePhysicalRequests) {
		if (averageFreePhysicalRequests < 0) {
			LOGGER.trace("averageFreePhysicalRequests is negative");
		}
		this.averageFreePhysicalRequests = averageFreePhysicalRequests;
	}

	public void setAverageFreeProcessorRam(int averageFreeProcessorRam) {
		if (averageFreeProcessorRam < 0) {
			LOGGER.trace("averageFreeProcessorRam is negative");
		}
		this.averageFreeProcessorRam = averageFreeProcessorRam;
	}

	public void setAverageFreeTotalXbufSectors(int averageFreeTotalXbufSectors) {
		if (averageFreeTotalXbufSectors < 0) {
			LOGGER.trace("averageFreeTotalXbufSectors is negative");
		}
		this.averageFreeTotalXbufSectors = averageFreeTotalXbufSectors;
	}

	public void setAverageLockedStripes(int averageLockedStripes) {
		if (averageLockedStripes < 0) {
			LOGGER.trace("averageLockedStripes is negative");
		}
		this.averageLockedStripes = averageLockedStripes;
	}

	public void setAverageLockedStripesWaiting(int averageLockedStripesWaiting) {
		if (averageLockedStripesWaiting < 0) {
			LOGGER.trace("averageLockedStripesWaiting is negative");
		}
		this.averageLockedStripesWaiting = averageLockedStripesWaiting;
	}

	public void setAverageWriteCacheSectorsAvailable(int averageWriteCacheSectorsAvailable) {
		if (averageWriteCacheSectorsAvailable < 0) {
			LOGGER.trace("averageWriteCacheSectorsAvailable is negative");
		}
		this.averageWriteCacheSectorsAvailable = averageWriteCacheSectorsAvailable;
	}

	public void setBootConnectorNVMESSDDriveCount(int bootConnectorNVMESSDDriveCount) {
		if (bootConnectorNVMESSDDriveCount < 0) {
			LOGGER.trace("bootConnectorNVMESSDDriveCount is negative");
		}
		this.bootConnectorNVMESSDDriveCount = bootConnectorNVMESSDDriveCount;
	}

	public void setBootConnectorSSDDriveCount(int bootConnectorSSDDriveCount) {
		if (bootConnectorSSDDriveCount < 0) {
			LOGGER.trace("bootConnectorSSDDriveCount is negative");
		}
		this.bootConnectorSSDDriveCount = bootConnectorSSDDriveCount;
	}

	public void setCandidateReplacements(int candidateReplacementsIN) {
		if (candidateReplacementsIN < 0) {
			LOGGER.trace("candidateReplacementsIN is negative");
		}
		candidateReplacements = candidateReplacementsIN;
	}

	/**
	 * Replaces the table reference; a null table is stored as well.
	 */
	public void setCmdCnt(Hashtable cmdCntIN) {
		if (cmdCntIN == null) {
			LOGGER.trace("cmdCntIN is null");
		}
		cmdCnt = cmdCntIN;
	}

	public void setCommandListCount(int commandListCount) {
		if (commandListCount < 0) {
			LOGGER.trace("commandListCount is negative");
		}
		this.commandListCount = commandListCount;
	}

	public void setCommandListLatency(int commandListLatency) {
		if (commandListLatency < 0) {
			LOGGER.trace("commandListLatency is negative");
		}
		this.commandListLatency = commandListLatency;
	}

	public void setConnectorHasOneMode(boolean connectorHasOneMode) {
		if (connectorHasOneMode) {
			LOGGER.trace("connectorHasOneMode is true");
		}
		this.connectorHasOneMode = connectorHasOneMode;
	}

	protected abstract void setDisplayName(String displayName);

	/**
	 * Switches getIbisDisplayName between the controller label and the ready drive label.
	 */
	public void setDisplayReadyDriveCount(boolean value) {
		if (value) {
			LOGGER.trace("value is true");
		}
		displayReadyDriveCount = value;
	}

	public void setDriveEraseOnHBAMode(boolean driveEraseOnHBAMode) {
		if (driveEraseOnHBAMode) {
			LOGGER.trace("driveEraseOnHBAMode is true");
		}
		this.driveEraseOnHBAMode = driveEraseOnHBAMode;
	}

	public void setDriveEraseOnMixedMode(boolean driveEraseOnMixedMode) {
		if (driveEraseOnMixedMode) {
			LOGGER.trace("driveEraseOnMixedMode is true");
		}
		this.driveEraseOnMixedMode = driveEraseOnMixedMode;
	}

	public void setDriveEraseOnRAIDMode(boolean driveEraseOnRAIDMode) {
		if (driveEraseOnRAIDMode) {
			LOGGER.trace("driveEraseOnRAIDMode is true");
		}
		this.driveEraseOnRAIDMode = driveEraseOnRAIDMode;
	}

	public void setEnableEraseDriveCount(int enableEraseDriveCount) {
		if (enableEraseDriveCount < 0) {
			LOGGER.trace("enableEraseDriveCount is negative");
		}
		this.enableEraseDriveCount = enableEraseDriveCount;
	}

	public void setFailedSAS4kDriveCount(int failedSAS4kDriveCount) {
		if (failedSAS4kDriveCount < 0) {
			LOGGER.trace("failedSAS4kDriveCount is negative");
		}
		this.failedSAS4kDriveCount = failedSAS4kDriveCount;
	}

	public void setFailedSAS512DriveCount(int failedSAS512DriveCount) {
		if (failedSAS512DriveCount < 0) {
			LOGGER.trace("failedSAS512DriveCount is negative");
		}
		this.failedSAS512DriveCount = failedSAS512DriveCount;
	}

	public void setFailedSASSSD4kDriveCount(int failedSASSSD4kDriveCount) {
		if (failedSASSSD4kDriveCount < 0) {
			LOGGER.trace("failedSASSSD4kDriveCount is negative");
		}
		this.failedSASSSD4kDriveCount = failedSASSSD4kDriveCount;
	}

	public void setFailedSASSSD512DriveCount(int failedSASSSD512DriveCount) {
		if (failedSASSSD512DriveCount < 0) {
			LOGGER.trace("failedSASSSD512DriveCount is negative");
		}
		this.failedSASSSD512DriveCount = failedSASSSD512DriveCount;
	}

	public void setFailedSATA4kDriveCount(int failedSATA4kDriveCount) {
		if (failedSATA4kDriveCount < 0) {
			LOGGER.trace("failedSATA4kDriveCount is negative");
		}
		this.failedSATA4kDriveCount = failedSATA4kDriveCount;
	}

	public void setFailedSATA512DriveCount(int failedSATA512DriveCount) {
		if (failedSATA512DriveCount < 0) {
			LOGGER.trace("failedSATA512DriveCount is negative");
		}
		this.failedSATA512DriveCount = failedSATA512DriveCount;
	}

	public void setFailedSATASSD4kDriveCount(int failedSATASSD4kDriveCount) {
		if (failedSATASSD4kDriveCount < 0) {
			LOGGER.trace("failedSATASSD4kDriveCount is negative");
		}
		this.failedSATASSD4kDriveCount = failedSATASSD4kDriveCount;
	}

	public void setFailedSATASSD512DriveCount(int failedSATASSD512DriveCount) {
		if (failedSATASSD512DriveCount < 0) {
			LOGGER.trace("failedSATASSD512DriveCount is negative");
		}
		this.failedSATASSD512DriveCount = failedSATASSD512DriveCount;
	}

	public void setFetchcandidates(int fetchcandidatesIN) {
		if (fetchcandidatesIN < 0) {
			LOGGER.trace("fetchcandidatesIN is negative");
		}
		fetchcandidates = fetchcandidatesIN;
	}

	/**
	 * Null is ignored and the old container stays.
	 */
	protected void setHotSpareDrivesContainer(HotSpareDrives obj) {
		if (obj == null) {
			LOGGER.trace("obj is null");
			return;
		}
		hotSpareDrives = obj;
		// The container joins this adapter's children when feature 203 is supported, otherwise
		// only when the adapter status is 0.
		if (supports(203)) {
			hotSpareDrives.setParent(this, true);
		} else {
			hotSpareDrives.setParent(this, adapterStatus.get() == 0);
		}
	}

	/**
	 * Changes the ID used by compareTo, equals, hashCode, getAddr and the display ID.
	 */
	public final void setID(int ID) {
		if (ID < 0) {
			LOGGER.trace("ID is negative");
		}
		adapterID.set(ID);
	}

	/**
	 * Unlike the constructor, null is stored, which makes getLimit return 0 for every code.
	 */
	protected void setLimits(AdapterLimits limitsIN) {
		if (limitsIN == null) {
			LOGGER.trace("limitsIN is null");
		}
		limits = limitsIN;
	}

	/**
	 * Same null handling and parent rule as setHotSpareDrivesContainer.
	 */
	protected void setLogicalDrivesContainer(LogicalDrives obj) {
		if (obj == null) {
			LOGGER.trace("obj is null");
			return;
		}
		logicalDrives = obj;
		if (supports(203)) {
			logicalDrives.setParent(this, true);
		} else {
			logicalDrives.setParent(this, adapterStatus.get() == 0);
		}
	}

	public void setLogicalRequestCount(int logicalRequestCount) {
		if (logicalRequestCount < 0) {
			LOGGER.trace("logicalRequestCount is negative");
		}
		this.logicalRequestCount = logicalRequestCount;
	}

	public void setLogicalWithControllerCachingEnabledAvailable(boolean logicalWithControllerCachingEnabledAvailable) {
		if (logicalWithControllerCachingEnabledAvailable) {
			LOGGER.trace("logicalWithControllerCachingEnabledAvailable is true");
		}
		this.logicalWithControllerCachingEnabledAvailable = logicalWithControllerCachingEnabledAvailable;
	}

  

  
  /**
   * The cache and queue setters in this block store their values unchanged after logging
   * negatives.
   */
  public void setMaxCacheDirtyPageThreshold(int maxCacheDirtyPageThresholdIN)
  {
    if (maxCacheDirtyPageThresholdIN < 0)
      LOGGER.trace("maxCacheDirtyPageThresholdIN is negative");
    this.maxCacheDirtyPageThreshold = maxCacheDirtyPageThresholdIN;
  }
  
  public void setMaxCachedLogicalDeviceCount(int maxCachedLogicalDeviceCount)
  {
    if (maxCachedLogicalDeviceCount < 0)
      LOGGER.trace("maxCachedLogicalDeviceCount is negative");
    this.maxCachedLogicalDeviceCount = maxCachedLogicalDeviceCount;
  }
  
  public void setMaxDmaXferQueueDepth(int maxDmaXferQueueDepth)
  {
    if (maxDmaXferQueueDepth < 0)
      LOGGER.trace("maxDmaXferQueueDepth is negative");
    this.maxDmaXferQueueDepth = maxDmaXferQueueDepth;
  }
  
  public void setMaxOutstandingCmdLists(int maxOutstandingCmdLists)
  {
    if (maxOutstandingCmdLists < 0)
      LOGGER.trace("maxOutstandingCmdLists is negative");
    this.maxOutstandingCmdLists = maxOutstandingCmdLists;
  }
  
  /**
   * Stores the caller's vector itself, so later changes the caller makes show up in filter state
   * 137 results.
   */
  public void setOptimalDriveCollection(Vector<HardDrive> optimalDriveCollection)
  {
    if (optimalDriveCollection == null)
      LOGGER.trace("optimalDriveCollection is null");
    this.optimalDriveCollection = optimalDriveCollection;
  }
  
  public void setOptimalSAS4kDriveCount(int optimalSAS4kDriveCount)
  {
    if (optimalSAS4kDriveCount < 0)
      LOGGER.trace("optimalSAS4kDriveCount is negative");
    this.optimalSAS4kDriveCount = optimalSAS4kDriveCount;
  }
  
  public void setOptimalSAS512DriveCount(int optimalSAS512DriveCount)
  {
    if (optimalSAS512DriveCount < 0)
      LOGGER.trace("optimalSAS512DriveCount is negative");
    this.optimalSAS512DriveCount = optimalSAS512DriveCount;
  }
  
  public void setOptimalSASSSD4kDriveCount(int optimalSASSSD4kDriveCount)
  {
    if (optimalSASSSD4kDriveCount < 0)
      LOGGER.trace("optimalSASSSD4kDriveCount is negative");
    this.optimalSASSSD4kDriveCount = optimalSASSSD4kDriveCount;
  }
  
  public void setOptimalSASSSD512DriveCount(int optimalSASSSD512DriveCount)
  {
    if (optimalSASSSD512DriveCount < 0)
      LOGGER.trace("optimalSASSSD512DriveCount is negative");
    this.optimalSASSSD512DriveCount = optimalSASSSD512DriveCount;
  }
  
  public void setOptimalSATA4kDriveCount(int optimalSATA4kDriveCount)
  {
    if (optimalSATA4kDriveCount < 0)
      LOGGER.trace("optimalSATA4kDriveCount is negative");
    this.optimalSATA4kDriveCount = optimalSATA4kDriveCount;
  }
  
  public void setOptimalSATA512DriveCount(int optimalSATA512DriveCount)
  {
    if (optimalSATA512DriveCount < 0)
      LOGGER.trace("optimalSATA512DriveCount is negative");
    this.optimalSATA512DriveCount = optimalSATA512DriveCount;
  }
  
  public void setOptimalSATASSD4kDriveCount(int optimalSATASSD4kDriveCount)
  {
    if (optimalSATASSD4kDriveCount < 0)
      LOGGER.trace("optimalSATASSD4kDriveCount is negative");
    this.optimalSATASSD4kDriveCount = optimalSATASSD4kDriveCount;
  }
  
  public void setOptimalSATASSD512DriveCount(int optimalSATASSD512DriveCount)
  {
    if (optimalSATASSD512DriveCount < 0)
      LOGGER.trace("optimalSATASSD512DriveCount is negative");
    this.optimalSATASSD512DriveCount = optimalSATASSD512DriveCount;
  }
  
  public void setOtherPhysicalDeviceCount(int otherPhysicalDeviceCount)
  {
    if (otherPhysicalDeviceCount < 0)
      LOGGER.trace("otherPhysicalDeviceCount is negative");
    this.otherPhysicalDeviceCount = otherPhysicalDeviceCount;
  }
  
  public void setPagesOnDirtyList(int pagesOnDirtyListIN)
  {
    if (pagesOnDirtyListIN < 0)
      LOGGER.trace("pagesOnDirtyListIN is negative");
    this.pagesOnDirtyList = pagesOnDirtyListIN;
  }
  
  public void setPagesOnFailedList(int pagesOnFailedListIN)
  {
    if (pagesOnFailedListIN < 0)
      LOGGER.trace("pagesOnFailedListIN is negative");
    this.pagesOnFailedList = pagesOnFailedListIN;
  }
  
  public void setPagesOnFetchList(int pagesOnFetchListIN)
  {
    if (pagesOnFetchListIN < 0)
      LOGGER.trace("pagesOnFetchListIN is negative");
    this.pagesOnFetchList = pagesOnFetchListIN;
  }
  
  /**
   * Links to the system twice, through the inherited setParent and through the system field, then
   * optionally adds this adapter to the system.
   */
  public void setParent(RaidSystem parent, boolean addToParent)
  {
    if (parent == null)
      LOGGER.trace("parent is null");
    if (addToParent)
      LOGGER.trace("addToParent is true");
    // Runs before the field is set, so the inherited parent link and the system field end up
    // naming the same object.
    setParent(parent);
    this.system = parent;
    // With a null parent and addToParent true, parent.add throws NullPointerException.
    if (addToParent) {
      parent.add(this);
    }
  }
  
  /**
   * Percentages are stored as given; nothing limits them to 0 through 100.
   */
  public void setPercentActive(long percentActive)
  {
    if (percentActive < 0L)
      LOGGER.trace("percentActive is negative");
    this.percentActive = percentActive;
  }
  
  public void setPercentBusy(long percentBusy)
  {
    if (percentBusy < 0L)
      LOGGER.trace("percentBusy is negative");
    this.percentBusy = percentBusy;
  }
  
  public void setPercentTimeWaitingForDma(int percentTimeWaitingForDma)
  {
    if (percentTimeWaitingForDma < 0)
      LOGGER.trace("percentTimeWaitingForDma is negative");
    this.percentTimeWaitingForDma = percentTimeWaitingForDma;
  }
  
  /**
   * The physical drives container is linked back to this adapter here. A null container is only
   * logged at info level, and any container stored earlier stays in place. The caller's container
   * object itself is stored, not a copy.
   */
  protected void setPhysicalDrivesContainer(PhysicalDrives obj)
  {
    if (obj == null) {
      LOGGER.info("obj is null");
    } else {
      this.physicalDrives = obj;
      // The same feature 203 or status 0 rule decides whether the container joins this adapter's
      // children.
      if (supports(203)) {
        this.physicalDrives.setParent(this, true);
      } else {
        this.physicalDrives.setParent(this, this.adapterStatus.get() == 0);
      }
    }
  }
  
  public void setPredictiveFailureNVMESSDDriveCount(int predictiveFailureNVMESSDDriveCount)
  {
    if (predictiveFailureNVMESSDDriveCount < 0)
      LOGGER.trace("predictiveFailureNVMESSDDriveCount is negative");
    this.predictiveFailureNVMESSDDriveCount = predictiveFailureNVMESSDDriveCount;
  }
  
  public void setPredictiveFailureSSDDriveCount(int predictiveFailureSSDDriveCount)
  {
    if (predictiveFailureSSDDriveCount < 0)
      LOGGER.trace("predictiveFailureSSDDriveCount is negative");
    this.predictiveFailureSSDDriveCount = predictiveFailureSSDDriveCount;
  }
  
  /**
   * Stored by reference like the optimal list; filter state 130 reads a clone of it.
   */
  public void setRawDriveCollection(Vector<HardDrive> rawDriveCollection)
  {
    if (rawDriveCollection == null)
      LOGGER.trace("rawDriveCollection is null");
    this.rawDriveCollection = rawDriveCollection;
  }
  
  public void setRawSAS4kDriveCount(int rawSAS4kDriveCount)
  {
    if (rawSAS4kDriveCount < 0)
      LOGGER.trace("rawSAS4kDriveCount is negative");
    this.rawSAS4kDriveCount = rawSAS4kDriveCount;
  }
  
  public void setRawSAS512DriveCount(int rawSAS512DriveCount)
  {
    if (rawSAS512DriveCount < 0)
      LOGGER.trace("rawSAS512DriveCount is negative");
    this.rawSAS512DriveCount = rawSAS512DriveCount;
  }
  
  public void setRawSASSSD4kDriveCount(int rawSASSSD4kDriveCount)
  {
    if (rawSASSSD4kDriveCount < 0)
      LOGGER.trace("rawSASSSD4kDriveCount is negative");
    this.rawSASSSD4kDriveCount = rawSASSSD4kDriveCount;
  }
  
  public void setRawSASSSD512DriveCount(int rawSASSSD512DriveCount)
  {
    if (rawSASSSD512DriveCount < 0)
      LOGGER.trace("rawSASSSD512DriveCount is negative");
    this.rawSASSSD512DriveCount = rawSASSSD512DriveCount;
  }
  
  public void setRawSATA4kDriveCount(int rawSATA4kDriveCount)
  {
    if (rawSATA4kDriveCount < 0)
      LOGGER.trace("rawSATA4kDriveCount is negative");
    this.rawSATA4kDriveCount = rawSATA4kDriveCount;
  }
  
  public void setRawSATA512DriveCount(int rawSATA512DriveCount)
  {
    if (rawSATA512DriveCount < 0)
      LOGGER.trace("rawSATA512DriveCount is negative");
    this.rawSATA512DriveCount = rawSATA512DriveCount;
  }
  
  public void setRawSATASSD4kDriveCount(int rawSATASSD4kDriveCount)
  {
    if (rawSATASSD4kDriveCount < 0)
      LOGGER.trace("rawSATASSD4kDriveCount is negative");
    this.rawSATASSD4kDriveCount = rawSATASSD4kDriveCount;
  }
  
  public void setRawSATASSD512DriveCount(int rawSATASSD512DriveCount)
  {
    if (rawSATASSD512DriveCount < 0)
      LOGGER.trace("rawSATASSD512DriveCount is negative");
    this.rawSATASSD512DriveCount = rawSATASSD512DriveCount;
  }
  
  /**
   * Stored by reference; filter state 129, and so getReadyDrives and getReadyDriveCount, read
   * clones of it.
   */
  public void setReadyDriveCollection(Vector<HardDrive> readyDriveCollection)
  {
    if (readyDriveCollection == null)
      LOGGER.trace("readyDriveCollection is null");
    this.readyDriveCollection = readyDriveCollection;
  }
  
  public void setReadyDriveWithOSPartitionCount(int readyDriveWithOSPartitionCount)
  {
    if (readyDriveWithOSPartitionCount < 0)
      LOGGER.trace("readyDriveWithOSPartitionCount is negative");
    this.readyDriveWithOSPartitionCount = readyDriveWithOSPartitionCount;
  }
  
  public void setReadyNVMe4kDriveCount(int readyNVMe4kDriveCount)
  {
    if (readyNVMe4kDriveCount < 0)
      LOGGER.trace("readyNVMe4kDriveCount is negative");
    this.readyNVMe4kDriveCount = readyNVMe4kDriveCount;
  }
  
  public void setReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMe512DriveCount(int readyNVMe512DriveCount)
  {
    if (readyNVMe512DriveCount < 0)
      LOGGER.trace("readyNVMe512DriveCount is negative");
    this.readyNVMe512DriveCount = readyNVMe512DriveCount;
  }
  
  public void setReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }
  
  public void setReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount)
  {
    if (readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0)
      LOGGER.trace("readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative");
    this.readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
  }
  
  public void setReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount(int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount)
  {
    if (readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0)
      LOGGER.trace("readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative");
    this.readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
  }

	
	
	public void setReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySAS4kDriveCount(int readySAS4kDriveCount) {
		if( readySAS4kDriveCount < 0 )
			LOGGER.trace( "readySAS4kDriveCount is negative" );
		this.readySAS4kDriveCount = readySAS4kDriveCount;
	}
	
	public void setReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}

	public void setReadySAS512DriveCount(int readySAS512DriveCount) {
		if( readySAS512DriveCount < 0 )
			LOGGER.trace( "readySAS512DriveCount is negative" );
		this.readySAS512DriveCount = readySAS512DriveCount;
	}
	
	public void setReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySASSSD4kDriveCount(int readySASSSD4kDriveCount) {
		if( readySASSSD4kDriveCount < 0 )
			LOGGER.trace( "readySASSSD4kDriveCount is negative" );
		this.readySASSSD4kDriveCount = readySASSSD4kDriveCount;
	}

	public void setReadySASSSD512DriveCount(int readySASSSD512DriveCount) {
		if( readySASSSD512DriveCount < 0 )
			LOGGER.trace( "readySASSSD512DriveCount is negative" );
		this.readySASSSD512DriveCount = readySASSSD512DriveCount;
	}
	
	public void setReadySASSSDDriveCount(int readySASSSDDriveCount) {
		if( readySASSSDDriveCount < 0 )
			LOGGER.trace( "readySASSSDDriveCount is negative" );
		this.readySASSSDDriveCount = readySASSSDDriveCount;
	}

	public void setReadySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySATA4kDriveCount(int readySATA4kDriveCount) {
		if( readySATA4kDriveCount < 0 )
			LOGGER.trace( "readySATA4kDriveCount is negative" );
		this.readySATA4kDriveCount = readySATA4kDriveCount;
	}
	
	public void setReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}

	public void setReadySATA512DriveCount(int readySATA512DriveCount) {
		if( readySATA512DriveCount < 0 )
			LOGGER.trace( "readySATA512DriveCount is negative" );
		this.readySATA512DriveCount = readySATA512DriveCount;
	}
	
	public void setReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}

	public void setReadySATASSD4kDriveCount(int readySATASSD4kDriveCount) {
		if( readySATASSD4kDriveCount < 0 )
			LOGGER.trace( "readySATASSD4kDriveCount is negative" );
		this.readySATASSD4kDriveCount = readySATASSD4kDriveCount;
	}

	public void setReadySATASSD512DriveCount(int readySATASSD512DriveCount) {
		if( readySATASSD512DriveCount < 0 )
			LOGGER.trace( "readySATASSD512DriveCount is negative" );
		this.readySATASSD512DriveCount = readySATASSD512DriveCount;
	}

	public void setReadySATASSDDriveCount(int readySATASSDDriveCount) {
		if( readySATASSDDriveCount < 0 )
			LOGGER.trace( "readySATASSDDriveCount is negative" );
		this.readySATASSDDriveCount = readySATASSDDriveCount;
	}
	
	public void setReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount(
			int readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
		if( readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0 )
			LOGGER.trace( "readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount is negative" );
		this.readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount = readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount;
	}

	public void setReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
			int readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
		if( readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0 )
			LOGGER.trace( "readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount is negative" );
		this.readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount = readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount;
	}
	
	public void setReadySSDAvailable(boolean readySSDAvailable) {
		if( readySSDAvailable )
			LOGGER.trace( "readySSDAvailable is true" );
		this.readySSDAvailable = readySSDAvailable;
	}
	
	/**
	 * Stored by reference; filter state 144 reads a clone of it.
	 */
	public void setRISConfigDriveCollection(Vector<HardDrive> rISConfigDriveCollection) {
		if( rISConfigDriveCollection == null )
			LOGGER.trace( "rISConfigDriveCollection is null" );
		RISConfigDriveCollection = rISConfigDriveCollection;
	}

	public void setSampleInterval(int sampleInterval) {
		if( sampleInterval < 0 )
			LOGGER.trace( "sampleInterval is negative" );
		this.sampleInterval = sampleInterval;
	}
	
	protected void setSimulated(boolean b) {
		if( b )
			LOGGER.trace( "b is true" );
		simulated = b;
	}

	public void setSMRLogical(boolean hasSMRLogical) {
		if( hasSMRLogical )
			LOGGER.trace( "hasSMRLogical is true" );
		this.hasSMRLogical = hasSMRLogical;
	}


    public void setSMRWithPMRLogical(boolean hasSMRWithPMRLogical) {
        if (hasSMRWithPMRLogical) {
            LOGGER.trace("hasSMRWithPMRLogical is true");
        }
        this.hasSMRWithPMRLogical = hasSMRWithPMRLogical;
    }

    public void setSpareSAS4kDriveCount(int spareSAS4kDriveCount) {
        if (spareSAS4kDriveCount < 0) {
            LOGGER.trace("spareSAS4kDriveCount is negative");
        }
        this.spareSAS4kDriveCount = spareSAS4kDriveCount;
    }

    public void setSpareSAS512DriveCount(int spareSAS512DriveCount) {
        if (spareSAS512DriveCount < 0) {
            LOGGER.trace("spareSAS512DriveCount is negative");
        }
        this.spareSAS512DriveCount = spareSAS512DriveCount;
    }

    public void setSpareSASSSD4kDriveCount(int spareSASSSD4kDriveCount) {
        if (spareSASSSD4kDriveCount < 0) {
            LOGGER.trace("spareSASSSD4kDriveCount is negative");
        }
        this.spareSASSSD4kDriveCount = spareSASSSD4kDriveCount;
    }

    public void setSpareSASSSD512DriveCount(int spareSASSSD512DriveCount) {
        if (spareSASSSD512DriveCount < 0) {
            LOGGER.trace("spareSASSSD512DriveCount is negative");
        }
        this.spareSASSSD512DriveCount = spareSASSSD512DriveCount;
    }

    public void setSpareSATA4kDriveCount(int spareSATA4kDriveCount) {
        if (spareSATA4kDriveCount < 0) {
            LOGGER.trace("spareSATA4kDriveCount is negative");
        }
        this.spareSATA4kDriveCount = spareSATA4kDriveCount;
    }

    public void setSpareSATA512DriveCount(int spareSATA512DriveCount) {
        if (spareSATA512DriveCount < 0) {
            LOGGER.trace("spareSATA512DriveCount is negative");
        }
        this.spareSATA512DriveCount = spareSATA512DriveCount;
    }

    public void setSpareSATASSD4kDriveCount(int spareSATASSD4kDriveCount) {
        if (spareSATASSD4kDriveCount < 0) {
            LOGGER.trace("spareSATASSD4kDriveCount is negative");
        }
        this.spareSATASSD4kDriveCount = spareSATASSD4kDriveCount;
    }

    public void setSpareSATASSD512DriveCount(int spareSATASSD512DriveCount) {
        if (spareSATASSD512DriveCount < 0) {
            LOGGER.trace("spareSATASSD512DriveCount is negative");
        }
        this.spareSATASSD512DriveCount = spareSATASSD512DriveCount;
    }

    public void setSplitMirroredArrayCount(int splitMirroredArrayCount) {
        if (splitMirroredArrayCount < 0) {
            LOGGER.trace("splitMirroredArrayCount is negative");
        }
        this.splitMirroredArrayCount = splitMirroredArrayCount;
    }

    public void setSplitMirroredOrphanLogicalCount(int splitMirroredOrphanLogicalCount) {
        if (splitMirroredOrphanLogicalCount < 0) {
            LOGGER.trace("splitMirroredOrphanLogicalCount is negative");
        }
        this.splitMirroredOrphanLogicalCount = splitMirroredOrphanLogicalCount;
    }

    public void setSSDCachePages(int ssdCachePagesIN) {
        if (ssdCachePagesIN < 0) {
            LOGGER.trace("ssdCachePagesIN is negative");
        }
        ssdCachePages = ssdCachePagesIN;
    }

    public void setSSDIOBypassEnabledLogicalDeviceCount(int ssdIOBypassEnabledLogicalDeviceCount) {
        if (ssdIOBypassEnabledLogicalDeviceCount < 0) {
            LOGGER.trace("ssdIOBypassEnabledLogicalDeviceCount is negative");
        }
        this.ssdIOBypassEnabledLogicalDeviceCount = ssdIOBypassEnabledLogicalDeviceCount;
    }

    /**
     * A null version is stored and later returned by getStatisticsVersion.
     */
    public void setStatisticsVersion(String statsVersionIN) {
        if (statsVersionIN == null) {
            LOGGER.trace("statsVersionIN is null");
        }
        statsVersion = statsVersionIN;
    }

    /**
     * Storing a status recomputes the overall status of the whole subtree, children first.
     */
    protected void setStatus(int status) {
        if (status < 0) {
            LOGGER.trace("status is negative");
        }
        this.adapterStatus.set(status);
        // Because of this call, a status of 1 or 8 makes the overall status 4 at once.
        updateOverallStatus(true);
    }

    public void setStructureVersion(int structureVersion) {
        if (structureVersion < 0) {
            LOGGER.trace("structureVersion is negative");
        }
        this.structureVersion = structureVersion;
    }

    public void setTotalEnclosureCount(int totalEnclosureCount) {
        if (totalEnclosureCount < 0) {
            LOGGER.trace("totalEnclosureCount is negative");
        }
        this.totalEnclosureCount = totalEnclosureCount;
    }

    public void setTotalEnterpriseSEDDriveCount(int totalReadyEnterpriseSEDDriveCount) {
        if (totalReadyEnterpriseSEDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSEDDriveCount is negative");
        }
        this.totalEnterpriseSEDDriveCount = totalReadyEnterpriseSEDDriveCount;
    }

    public void setTotalForeignSEDDriveCount(int totalForeignSEDDriveCount) {
        if (totalForeignSEDDriveCount < 0) {
            LOGGER.trace("totalForeignSEDDriveCount is negative");
        }
        this.totalForeignSEDDriveCount = totalForeignSEDDriveCount;
    }

    public void setTotalLockedSEDDriveCount(int totalLockedSEDDriveCount) {
        if (totalLockedSEDDriveCount < 0) {
            LOGGER.trace("totalLockedSEDDriveCount is negative");
        }
        this.totalLockedSEDDriveCount = totalLockedSEDDriveCount;
    }

    public void setTotalMCHPOwnedSEDDriveCount(int totalMCHPOwnedSEDDriveCount) {
        if (totalMCHPOwnedSEDDriveCount < 0) {
            LOGGER.trace("totalMCHPOwnedSEDDriveCount is negative");
        }
        this.totalMCHPOwnedSEDDriveCount = totalMCHPOwnedSEDDriveCount;
    }

    public void setTotalOpalSEDDriveCount(int totalOpalSEDDriveCount) {
        if (totalOpalSEDDriveCount < 0) {
            LOGGER.trace("totalOpalSEDDriveCount is negative");
        }
        this.totalOpalSEDDriveCount = totalOpalSEDDriveCount;
    }

    public void setTotalOriginalFacroryStateSEDDriveCount(
            int totalOriginalFacroryStateSEDDriveCount) {
        if (totalOriginalFacroryStateSEDDriveCount < 0) {
            LOGGER.trace("totalOriginalFacroryStateSEDDriveCount is negative");
        }
        this.totalOriginalFacroryStateSEDDriveCount = totalOriginalFacroryStateSEDDriveCount;
    }

    /**
     * The SED count setters below follow the same pattern; the readiness checks read these values
     * back through the matching getters.
     */
    public void setTotalReadyEnterprise4KSEDNVMeDriveCount(int totalReadyEnterprise4KSEDNVMeDriveCount) {
        if (totalReadyEnterprise4KSEDNVMeDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise4KSEDNVMeDriveCount is negative");
        }
        this.totalReadyEnterprise4KSEDNVMeDriveCount = totalReadyEnterprise4KSEDNVMeDriveCount;
    }

    public void setTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount(
            int totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount) {
        if (totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount = totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount;
    }

    public void setTotalReadyEnterprise4KSEDNVMeOFSDriveCount(
            int totalReadyEnterprise4KSEDNVMeOFSDriveCount) {
        if (totalReadyEnterprise4KSEDNVMeOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise4KSEDNVMeOFSDriveCount is negative");
        }
        this.totalReadyEnterprise4KSEDNVMeOFSDriveCount = totalReadyEnterprise4KSEDNVMeOFSDriveCount;
    }

    public void setTotalReadyEnterprise512SEDNVMeDriveCount(int totalReadyEnterprise512SEDNVMeDriveCount) {
        if (totalReadyEnterprise512SEDNVMeDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise512SEDNVMeDriveCount is negative");
        }
        this.totalReadyEnterprise512SEDNVMeDriveCount = totalReadyEnterprise512SEDNVMeDriveCount;
    }

    public void setTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount(
            int totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount) {
        if (totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount = totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount;
    }

    public void setTotalReadyEnterprise512SEDNVMeOFSDriveCount(
            int totalReadyEnterprise512SEDNVMeOFSDriveCount) {
        if (totalReadyEnterprise512SEDNVMeOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise512SEDNVMeOFSDriveCount is negative");
        }
        this.totalReadyEnterprise512SEDNVMeOFSDriveCount = totalReadyEnterprise512SEDNVMeOFSDriveCount;
    }

    public void setTotalReadyEnterpriseSAS4KSEDHDDDriveCount(int totalReadyEnterpriseSAS4KSEDHDDDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDHDDDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS4KSEDHDDDriveCount = totalReadyEnterpriseSAS4KSEDHDDDriveCount;
    }

    public void setTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount(
            int totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount;
    }

    public void setTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(
            int totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount;
    }

    public void setTotalReadyEnterpriseSAS4KSEDSSDDriveCount(int totalReadyEnterpriseSAS4KSEDSSDDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDSSDDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS4KSEDSSDDriveCount = totalReadyEnterpriseSAS4KSEDSSDDriveCount;
    }

    public void setTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(
            int totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount = totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount;
    }

    public void setTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(
            int totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount = totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount;
    }

    public void setTotalReadyEnterpriseSAS512SEDHDDDriveCount(int totalReadyEnterpriseSAS512SEDHDDDriveCount) {
        if (totalReadyEnterpriseSAS512SEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDHDDDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS512SEDHDDDriveCount = totalReadyEnterpriseSAS512SEDHDDDriveCount;
    }

    public void setTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount(
            int totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount;
    }

    public void setTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(
            int totalReadyEnterpriseSAS512SEDHDDOFSDriveCount) {
        if (totalReadyEnterpriseSAS512SEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDHDDOFSDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS512SEDHDDOFSDriveCount = totalReadyEnterpriseSAS512SEDHDDOFSDriveCount;
    }

    public void setTotalReadyEnterpriseSAS512SEDSSDDriveCount(int totalReadyEnterpriseSAS512SEDSSDDriveCount) {
        if (totalReadyEnterpriseSAS512SEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDSSDDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS512SEDSSDDriveCount = totalReadyEnterpriseSAS512SEDSSDDriveCount;
    }

    public void setTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount(
            int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount;
    }

    public void setTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(
            int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount) {
        if (totalReadyEnterpriseSAS512SEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDSSDOFSDriveCount is negative");
        }
        this.totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = totalReadyEnterpriseSAS512SEDSSDOFSDriveCount;
    }

    public void setTotalReadyEnterpriseSATA4KSEDHDDDriveCount(int totalReadyEnterpriseSATA4KSEDHDDDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDDriveCount is negative");
        }
        this.totalReadyEnterpriseSATA4KSEDHDDDriveCount = totalReadyEnterpriseSATA4KSEDHDDDriveCount;
    }

    public void setTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount(
            int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount is negative");
        }
        this.totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount;
    }


   public void setTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA4KSEDSSDDriveCount(int totalReadyEnterpriseSATA4KSEDSSDDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDSSDDriveCount = totalReadyEnterpriseSATA4KSEDSSDDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount = totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(int totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount = totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDHDDDriveCount(int totalReadyEnterpriseSATA512SEDHDDDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDHDDDriveCount = totalReadyEnterpriseSATA512SEDHDDDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = totalReadyEnterpriseSATA512SEDHDDOFSDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDSSDDriveCount(int totalReadyEnterpriseSATA512SEDSSDDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDSSDDriveCount = totalReadyEnterpriseSATA512SEDSSDDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(int totalReadyEnterpriseSATA512SEDSSDOFSDriveCount) 
   { 
      if(totalReadyEnterpriseSATA512SEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDOFSDriveCount is negative");
      this.totalReadyEnterpriseSATA512SEDSSDOFSDriveCount = totalReadyEnterpriseSATA512SEDSSDOFSDriveCount; 
   }

   public void setTotalReadyNVMe4KSEDSSDDriveCount(int totalReadyNVMe4KSEDSSDDriveCount) 
   { 
      if(totalReadyNVMe4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyNVMe4KSEDSSDDriveCount is negative");
      this.totalReadyNVMe4KSEDSSDDriveCount = totalReadyNVMe4KSEDSSDDriveCount; 
   }

   public void setTotalReadyNVMe512SEDSSDDriveCount(int totalReadyNVMe512SEDSSDDriveCount) 
   { 
      if(totalReadyNVMe512SEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyNVMe512SEDSSDDriveCount is negative");
      this.totalReadyNVMe512SEDSSDDriveCount = totalReadyNVMe512SEDSSDDriveCount; 
   }

   public void setTotalReadyOpal4KSEDNVMeDriveCount(int totalReadyOpal4KSEDNVMeDriveCount) 
   { 
      if(totalReadyOpal4KSEDNVMeDriveCount < 0) 
         LOGGER.trace("totalReadyOpal4KSEDNVMeDriveCount is negative");
      this.totalReadyOpal4KSEDNVMeDriveCount = totalReadyOpal4KSEDNVMeDriveCount; 
   }

   public void setTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount(int totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount is negative");
      this.totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount = totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpal4KSEDNVMeOFSDriveCount(int totalReadyOpal4KSEDNVMeOFSDriveCount) 
   { 
      if(totalReadyOpal4KSEDNVMeOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpal4KSEDNVMeOFSDriveCount is negative");
      this.totalReadyOpal4KSEDNVMeOFSDriveCount = totalReadyOpal4KSEDNVMeOFSDriveCount; 
   }

   public void setTotalReadyOpal512SEDNVMeDriveCount(int totalReadyOpal512SEDNVMeDriveCount) 
   { 
      if(totalReadyOpal512SEDNVMeDriveCount < 0) 
         LOGGER.trace("totalReadyOpal512SEDNVMeDriveCount is negative");
      this.totalReadyOpal512SEDNVMeDriveCount = totalReadyOpal512SEDNVMeDriveCount; 
   }

   public void setTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount(int totalReadyOpal512SEDNVMeMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpal512SEDNVMeMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpal512SEDNVMeMCHPOwnedDriveCount is negative");
      this.totalReadyOpal512SEDNVMeMCHPOwnedDriveCount = totalReadyOpal512SEDNVMeMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpal512SEDNVMeOFSDriveCount(int totalReadyOpal512SEDNVMeOFSDriveCount) 
   { 
      if(totalReadyOpal512SEDNVMeOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpal512SEDNVMeOFSDriveCount is negative");
      this.totalReadyOpal512SEDNVMeOFSDriveCount = totalReadyOpal512SEDNVMeOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDHDDDriveCount(int totalReadyOpalSAS4KSEDHDDDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDHDDDriveCount is negative");
      this.totalReadyOpalSAS4KSEDHDDDriveCount = totalReadyOpalSAS4KSEDHDDDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount(int totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDHDDOFSDriveCount(int totalReadyOpalSAS4KSEDHDDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDHDDOFSDriveCount is negative");
      this.totalReadyOpalSAS4KSEDHDDOFSDriveCount = totalReadyOpalSAS4KSEDHDDOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDSSDDriveCount(int totalReadyOpalSAS4KSEDSSDDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDSSDDriveCount is negative");
      this.totalReadyOpalSAS4KSEDSSDDriveCount = totalReadyOpalSAS4KSEDSSDDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount(int totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount = totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS4KSEDSSDOFSDriveCount(int totalReadyOpalSAS4KSEDSSDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS4KSEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS4KSEDSSDOFSDriveCount is negative");
      this.totalReadyOpalSAS4KSEDSSDOFSDriveCount = totalReadyOpalSAS4KSEDSSDOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDHDDDriveCount(int totalReadyOpalSAS512SEDHDDDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDHDDDriveCount is negative");
      this.totalReadyOpalSAS512SEDHDDDriveCount = totalReadyOpalSAS512SEDHDDDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount(int totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDHDDOFSDriveCount(int totalReadyOpalSAS512SEDHDDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDHDDOFSDriveCount is negative");
      this.totalReadyOpalSAS512SEDHDDOFSDriveCount = totalReadyOpalSAS512SEDHDDOFSDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDSSDDriveCount(int totalReadyOpalSAS512SEDSSDDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDSSDDriveCount is negative");
      this.totalReadyOpalSAS512SEDSSDDriveCount = totalReadyOpalSAS512SEDSSDDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount(int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSAS512SEDSSDOFSDriveCount(int totalReadyOpalSAS512SEDSSDOFSDriveCount) 
   { 
      if(totalReadyOpalSAS512SEDSSDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSAS512SEDSSDOFSDriveCount is negative");
      this.totalReadyOpalSAS512SEDSSDOFSDriveCount = totalReadyOpalSAS512SEDSSDOFSDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDHDDDriveCount(int totalReadyOpalSATA4KSEDHDDDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDHDDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDHDDDriveCount is negative");
      this.totalReadyOpalSATA4KSEDHDDDriveCount = totalReadyOpalSATA4KSEDHDDDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount(int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDHDDOFSDriveCount(int totalReadyOpalSATA4KSEDHDDOFSDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDHDDOFSDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDHDDOFSDriveCount is negative");
      this.totalReadyOpalSATA4KSEDHDDOFSDriveCount = totalReadyOpalSATA4KSEDHDDOFSDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDSSDDriveCount(int totalReadyOpalSATA4KSEDSSDDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDSSDDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDSSDDriveCount is negative");
      this.totalReadyOpalSATA4KSEDSSDDriveCount = totalReadyOpalSATA4KSEDSSDDriveCount; 
   }

   public void setTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount(int totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount) 
   { 
      if(totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount < 0) 
         LOGGER.trace("totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount is negative");
      this.totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount = totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount; 
   }

    
     
    public void setTotalReadyOpalSATA4KSEDSSDOFSDriveCount(int totalReadyOpalSATA4KSEDSSDOFSDriveCount)
    {
        if (totalReadyOpalSATA4KSEDSSDOFSDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA4KSEDSSDOFSDriveCount is negative");
        this.totalReadyOpalSATA4KSEDSSDOFSDriveCount = totalReadyOpalSATA4KSEDSSDOFSDriveCount;
    }

    public void setTotalReadyOpalSATA512SEDHDDDriveCount(int totalReadyOpalSATA512SEDHDDDriveCount)
    {
        if (totalReadyOpalSATA512SEDHDDDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA512SEDHDDDriveCount is negative");
        this.totalReadyOpalSATA512SEDHDDDriveCount = totalReadyOpalSATA512SEDHDDDriveCount;
    }

    public void setTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount(int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount)
    {
        if (totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount is negative");
        this.totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount;
    }

    public void setTotalReadyOpalSATA512SEDHDDOFSDriveCount(int totalReadyOpalSATA512SEDHDDOFSDriveCount)
    {
        if (totalReadyOpalSATA512SEDHDDOFSDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA512SEDHDDOFSDriveCount is negative");
        this.totalReadyOpalSATA512SEDHDDOFSDriveCount = totalReadyOpalSATA512SEDHDDOFSDriveCount;
    }

    public void setTotalReadyOpalSATA512SEDSSDDriveCount(int totalReadyOpalSATA512SEDSSDDriveCount)
    {
        if (totalReadyOpalSATA512SEDSSDDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA512SEDSSDDriveCount is negative");
        this.totalReadyOpalSATA512SEDSSDDriveCount = totalReadyOpalSATA512SEDSSDDriveCount;
    }

    public void setTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount(int totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount)
    {
        if (totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount is negative");
        this.totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount = totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount;
    }

    public void setTotalReadyOpalSATA512SEDSSDOFSDriveCount(int totalReadyOpalSATA512SEDSSDOFSDriveCount)
    {
        if (totalReadyOpalSATA512SEDSSDOFSDriveCount < 0)
            LOGGER.trace("totalReadyOpalSATA512SEDSSDOFSDriveCount is negative");
        this.totalReadyOpalSATA512SEDSSDOFSDriveCount = totalReadyOpalSATA512SEDSSDOFSDriveCount;
    }

    public void setTotalReadySAS4KSEDSSDDriveCount(int totalReadySAS4KSEDSSDDriveCount)
    {
        if (totalReadySAS4KSEDSSDDriveCount < 0)
            LOGGER.trace("totalReadySAS4KSEDSSDDriveCount is negative");
        this.totalReadySAS4KSEDSSDDriveCount = totalReadySAS4KSEDSSDDriveCount;
    }

    public void setTotalReadySAS512SEDSSDDriveCount(int totalReadySAS512SEDSSDDriveCount)
    {
        if (totalReadySAS512SEDSSDDriveCount < 0)
            LOGGER.trace("totalReadySAS512SEDSSDDriveCount is negative");
        this.totalReadySAS512SEDSSDDriveCount = totalReadySAS512SEDSSDDriveCount;
    }

    public void setTotalReadySATA4KSEDSSDDriveCount(int totalReadySATA4KSEDSSDDriveCount)
    {
        if (totalReadySATA4KSEDSSDDriveCount < 0)
            LOGGER.trace("totalReadySATA4KSEDSSDDriveCount is negative");
        this.totalReadySATA4KSEDSSDDriveCount = totalReadySATA4KSEDSSDDriveCount;
    }

    public void setTotalReadySATA512SEDSSDDriveCount(int totalReadySATA512SEDSSDDriveCount)
    {
        if (totalReadySATA512SEDSSDDriveCount < 0)
            LOGGER.trace("totalReadySATA512SEDSSDDriveCount is negative");
        this.totalReadySATA512SEDSSDDriveCount = totalReadySATA512SEDSSDDriveCount;
    }

    /**
     * Stored and returned only.
     */
    public void setTotalSEDPhysicalDeviceCount(int totalSEDPhysicalDeviceCount)
    {
        if (totalSEDPhysicalDeviceCount < 0)
            LOGGER.trace("totalSEDPhysicalDeviceCount is negative");
        this.totalSEDPhysicalDeviceCount = totalSEDPhysicalDeviceCount;
    }

	/**
	 * Actions are never blocked here.
	 */
	public boolean shouldBlockAllActions() {
		return false;
	}

    public boolean supportedButNotKeyed(int feature)
    {
        if (feature < 0)
            LOGGER.trace("feature is negative");
        return false;
    }

    /**
     * Every feature code is unsupported here, so each supports check in this class takes its
     * fallback branch unless a subclass overrides this method.
     */
    public boolean supports(int feature)
    {
        if (feature < 0)
            LOGGER.trace("feature is negative");
        return false;
    }

    /**
     * Assigned spares depend on feature 111.
     */
    public boolean supportsAssignedSparesFor()
    {
        return supports(111);
    }

    /**
     * Derives the overall status from the adapter's own status and the worst status of its children.
     */
    @Override
    public void updateOverallStatus(boolean recurse)
    {
        //first update children if applicable
        if (recurse)
        {
            // Each child is cast to RaidObject and asked to recurse as well, so the whole subtree
            // below is refreshed before this adapter is judged.
            Enumeration e;
            //update components
            for (e = enumerateChildren(); e.hasMoreElements();)
            {
                ((RaidObject) e.nextElement()).updateOverallStatus(recurse);
            }
        }

        // Own status 1 or 8 forces 4 whatever the children say. Otherwise the worst child wins in
        // the order 4, 3, 2, and if no child has any of those the result is 1; one child at 3 and
        // one at 2 give 3.
        if ((getStatus() == 1) || (getStatus() == 8))
        {
            setOverallStatus(4);
        }
        else if (!getChildrenByStatus(4).isEmpty())
        {
            setOverallStatus(4);
        }
        else if (!getChildrenByStatus(3).isEmpty())
        {
            setOverallStatus(3);
        }
        else if (!getChildrenByStatus(2).isEmpty())
        {
            setOverallStatus(2);
        }
        else
        {
            setOverallStatus(1);
        }
    }


    /**
     * Stored by setTotalUBMBackplaneCount and returned unchanged.
     */
    public int getTotalUBMBackplaneCount() {
		return totalUBMBackplaneCount;
	}

	public void setTotalUBMBackplaneCount(int totalUBMBackplaneCount) {
        if (totalUBMBackplaneCount < 0)
            LOGGER.trace("totalUBMBackplaneCount is negative");
		this.totalUBMBackplaneCount = totalUBMBackplaneCount;
	}
	

	/**
	 * Overrides the cached value getInterfaceType would take from the first channel; storing
	 * Integer.MAX_VALUE makes the next getInterfaceType call take it from the channels again.
	 */
	public void setInterfaceType(int interfaceType )
    {
        if (interfaceType < 0)
            LOGGER.trace("interfaceType is negative");
        this.interfaceType.set(interfaceType);
    }
	
	/**
	 * The two NVMe totals feed getTotalNVMeDriveCount and through it getTotalPhysicalDriveCount.
	 */
	public int getTotalNVMe512DriveCount() {
		return totalNVMe512DriveCount;
	}

	public void setTotalNVMe512DriveCount(int totalNVMe512DriveCount) {
        if (totalNVMe512DriveCount < 0)
            LOGGER.trace("totalNVMe512DriveCount is negative");
		this.totalNVMe512DriveCount = totalNVMe512DriveCount;
	}

	public int getTotalNVMe4KDriveCount() {
		return totalNVMe4KDriveCount;
	}

	public void setTotalNVMe4KDriveCount(int totalNVMe4KDriveCount) {
        if (totalNVMe4KDriveCount < 0)
            LOGGER.trace("totalNVMe4KDriveCount is negative");
		this.totalNVMe4KDriveCount = totalNVMe4KDriveCount;
	}
}
