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

public abstract class Adapter extends RaidObject implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf {

    /**
     * Feature codes numbered consecutively from 282 to 314. Each constant in this block has a
     * distinct value.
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

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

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
        // Integer.MIN_VALUE is mapped to 0 because subtracting 1 from it would wrap to
        // Integer.MAX_VALUE. Every other value maps one lower, so 1 gives 0 and 0 gives -1.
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
        // Starts at 0 so that an unparsable string falls through to 0 - 1 and returns -1, the same
        // result as a null argument.
        int intID = 0;

        // Null would otherwise reach Integer.parseInt, which throws NumberFormatException for it.
        // The catch below would then also yield -1, but this branch logs at trace level instead of
        // warn.
        if (displayID == null) {
            LOGGER.trace("displayID is null, returning");

            return -1;
        }

        // A failed parse is logged and swallowed, and intID keeps 0. For example, "3" gives 2 and
        // "abc" gives -1.
        try {
            intID = Integer.parseInt(displayID);
        } catch (NumberFormatException e) {
            LOGGER.warn("Bad displayID: " + displayID, e);
        }

        // This is the same overflow guard as in adjustedIDToAdapterID. "-2147483648" parses to
        // Integer.MIN_VALUE and returns 0 instead of wrapping.
        if (intID > Integer.MIN_VALUE) {
            return intID - 1;
        } else {
            return 0;
        }
    }

    /**
     * Instance initializers run before the constructor body, so both localized column headers are
     * looked up even when the constructor returns early.
     */
    private final String[] headers = {com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoControllerName"), com.ibm.sysmgt.raidmgr.util.JCRMUtil.nls("infoControllerValue")};

    // instance fields and booleans
    private int adapterType;
    /**
     * Both atomics are created at declaration and are never null. A constructor that returns early
     * leaves them at 0.
     */
    private AtomicInteger adapterID = new AtomicInteger();
    private AtomicInteger adapterStatus = new AtomicInteger();

    private String biosVersion;

    private String firmwareVersion;
    private String driverVersion;

    private int physicalSlot;
    private boolean simulated;
    private boolean displayReadyDriveCount;
    private AdapterLimits limits;

    private boolean alarmEnabled;
    private boolean alarmSounding;
    private boolean hasAlarm;
    private RaidSystem system;
    private SmartArrays arrays;
    private LogicalDrives logicalDrives;
    private HotSpareDrives hotSpareDrives;
    private PhysicalDrives physicalDrives;
    private Enclosures enclosures;
    /**
     * Transient, so it is left out of Java serialization, and a serialized Adapter does not carry
     * this value across.
     */
    private transient AtomicInteger interfaceType = new AtomicInteger();

    private int ssdCachePages;
    private int pagesOnFetchList;
    private int pagesOnDirtyList;
    private int pagesOnFailedList;
    private int fetchcandidates;
    private int candidateReplacements;

    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without
     * locking. It starts as the localized text for a missing version.
     */
    private volatile String statsVersion = JCRMUtil.nls("StatsVersionNull");
    private int maxCacheDirtyPageThreshold;
    /**
     * Raw Hashtable: each call is synchronized, and null keys or values are rejected with
     * NullPointerException.
     */
    private Hashtable cmdCnt = new Hashtable();
    
    /**
     * Vector synchronizes each single call. Iteration or a check-then-act sequence over these
     * collections still needs outside locking to stay consistent.
     */
    private Vector<HardDrive> readyDriveCollection = new Vector<HardDrive>();
    private Vector<HardDrive> rawDriveCollection = new Vector<HardDrive>();
    private Vector<HardDrive> optimalDriveCollection = new Vector<HardDrive>();
    private Vector<HardDrive> RISConfigDriveCollection = new Vector<HardDrive>();
    
    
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
     * Volatile makes each 64-bit read and write atomic and visible across threads. A plain long
     * field may be written as two separate 32-bit halves.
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
    private int readySATASSDDriveCount = 0;
    private int readySASSSDDriveCount = 0;
    
    private int enableEraseDriveCount = 0;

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
    private int readyDriveWithOSPartitionCount;
    private boolean driveEraseOnHBAMode;
    private boolean driveEraseOnMixedMode;
    private boolean driveEraseOnRAIDMode;
    private int splitMirroredArrayCount = 0;

    private int adapterState;
    
    private boolean connectorHasOneMode;

    private int splitMirroredOrphanLogicalCount = 0;
    private int maxCachedLogicalDeviceCount = 0;
    private int ssdIOBypassEnabledLogicalDeviceCount = 0;

    private int totalEnclosureCount = 0;

    private int predictiveFailureSSDDriveCount = 0;
    private int bootConnectorSSDDriveCount = 0;
    private int otherPhysicalDeviceCount = 0;


    private int readyNVMe512DriveCount = 0;
	private int readyNVMe4kDriveCount = 0;
	private int predictiveFailureNVMESSDDriveCount = 0;
	private int bootConnectorNVMESSDDriveCount = 0;
    private int readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
    private int readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
    private int readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int totalSEDPhysicalDeviceCount = 0;
	private int totalOpalSEDDriveCount = 0;
	private int totalEnterpriseSEDDriveCount = 0;
	private int totalOriginalFacroryStateSEDDriveCount = 0;
	private int totalMCHPOwnedSEDDriveCount = 0;
	private int totalLockedSEDDriveCount = 0;
	private int totalForeignSEDDriveCount = 0;
	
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
	
	private int totalReadySAS512SEDSSDDriveCount;
	private int totalReadySAS4KSEDSSDDriveCount;
	private int totalReadySATA512SEDSSDDriveCount;
	private int totalReadySATA4KSEDSSDDriveCount;
	private int totalReadyNVMe512SEDSSDDriveCount;
	private int totalReadyNVMe4KSEDSSDDriveCount;
	
	private int totalUBMBackplaneCount;
	

	private int totalNVMe512DriveCount;
	private int totalNVMe4KDriveCount;
    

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
            // A null system is only traced. Construction continues, and null is stored in system.
            LOGGER.trace("systemIN is null");
        }

        // The three version strings are required, because each is trimmed below. A null one ends
        // construction here, so system, type, ID, status, slot and limits are never assigned and
        // limits stays null.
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
        // A negative type, ID, status or slot is only logged at trace level. The value is still
        // stored unchanged.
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

        system = systemIN;
        adapterType = adapterTypeIN;
        adapterID.set(adapterIDIN);
        adapterStatus.set(adapterStatusIN);
        // Leading and trailing whitespace is removed from all three version strings before they
        // are stored.
        biosVersion = biosVersionIN.trim();
        firmwareVersion = firmwareVersionIN.trim();
        driverVersion = driverVersionIN.trim();
        physicalSlot = physicalSlotIN;
        limits = limitsIN;

        // A null limits argument is replaced by a default AdapterLimits, so once the constructor
        // gets this far, limits is never null.
        if (limitsIN == null) {
            limits = new AdapterLimits();
        }
    }

    protected void add(SmartArrays object) {
        // really should do parm checking here //
        if (object == null) {
            // A null argument is only traced and is still passed on to super.add.
            LOGGER.trace("object is null");
        }

        SmartArrays[] arrays = {object};

        super.add(arrays[0]);
    }

    protected void add(HotSpareDrives object) {
        // really should do parm checking here //
        if (object == null) {
            LOGGER.trace("object is null");
        }

        HotSpareDrives[] hotSpareDrives = {object};

        super.add(hotSpareDrives[0]);
    }

}
