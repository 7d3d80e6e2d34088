package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds per-adapter status, version and drive-count values that are set from outside through the
 * setters below. None of these setters reject input; a bad value is traced and then stored.
 */
public abstract class Adapter extends RaidObject implements PhysicalDeviceCollectionIntf,
        LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants,
        DisplayableNodeIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Status is held in an AtomicInteger, so a write from one thread is seen by readers on other
     * threads without locking. The plain int counters below have no such guarantee.
     */
    private AtomicInteger adapterStatus = new AtomicInteger();

    private int ssdCachePages;

    /**
     * Volatile for the same visibility reason. It starts as the text JCRMUtil.nls gives for the
     * key "StatsVersionNull", so it is non-null until setStatisticsVersion is called. That setter
     * can later store null.
     */
    private volatile String statsVersion = JCRMUtil.nls("StatsVersionNull");

    private int structureVersion;

    /**
     * Defaults to false, and only setSMRWithPMRLogical changes it.
     */
    private boolean hasSMRWithPMRLogical = false;

    /**
     * Spare counts are split by interface and by block size, 512 or 4k. They start at 0 as Java
     * int fields, the same as the explicitly initialized counters further down.
     */
    private int spareSATA512DriveCount;
    private int spareSAS512DriveCount;
    private int spareSATASSD512DriveCount;
    private int spareSASSSD512DriveCount;

    private int spareSATA4kDriveCount;
    private int spareSAS4kDriveCount;
    private int spareSATASSD4kDriveCount;
    private int spareSASSSD4kDriveCount;

    /**
     * These counts, the SSD I/O bypass count and the enclosure count are replaced wholesale by
     * their setters. Nothing in this class increments or derives them.
     */
    private int splitMirroredArrayCount = 0;
    private int splitMirroredOrphanLogicalCount = 0;

    private int ssdIOBypassEnabledLogicalDeviceCount = 0;

    private int totalEnclosureCount = 0;

    /**
     * SED totals by kind and state. These are independent values: nothing here keeps them
     * consistent with each other or with the per-type Ready counts below.
     */
    private int totalOpalSEDDriveCount = 0;
    private int totalEnterpriseSEDDriveCount = 0;
    private int totalOriginalFacroryStateSEDDriveCount = 0;
    private int totalMCHPOwnedSEDDriveCount = 0;
    private int totalLockedSEDDriveCount = 0;
    private int totalForeignSEDDriveCount = 0;

    /**
     * Ready counts keyed by interface, block size and media. The set is not a full grid: SATA
     * appears only as 4K HDD, and the NVMe entries have no interface split.
     */
    private int totalReadyEnterpriseSAS512SEDSSDDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDSSDDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDHDDDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDHDDDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDHDDDriveCount = 0;
    private int totalReadyEnterprise512SEDNVMeDriveCount = 0;
    private int totalReadyEnterprise4KSEDNVMeDriveCount = 0;

    /**
     * Same shape as the group above, for the MCHPOwned variant, including the single SATA 4K HDD
     * entry.
     */
    private int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount = 0;
    private int totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount = 0;

    /**
     * The OFS variant has no SATA entry at all, so there is no setter for one either.
     */
    private int totalReadyEnterpriseSAS512SEDHDDOFSDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount = 0;
    private int totalReadyEnterprise512SEDNVMeOFSDriveCount = 0;
    private int totalReadyEnterprise4KSEDNVMeOFSDriveCount = 0;

    /**
     * Only a true value is traced. A false value is stored without any log line.
     */
    public void setSMRWithPMRLogical(boolean hasSMRWithPMRLogical) {
        if (hasSMRWithPMRLogical) {
            LOGGER.trace("hasSMRWithPMRLogical is true");
        }
        this.hasSMRWithPMRLogical = hasSMRWithPMRLogical;
    }

    /**
     * This is the pattern every int setter here follows. A negative value is logged at trace level
     * and then stored anyway, so the field can hold negatives. Code reading these counts must not
     * assume they are 0 or more.
     */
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
     * A null is traced and then stored, replacing the initial localized text. Code reading
     * statsVersion after this call has to handle null.
     */
    public void setStatisticsVersion(String statsVersionIN) {
        if (statsVersionIN == null) {
            LOGGER.trace("statsVersionIN is null");
        }
        statsVersion = statsVersionIN;
    }

    /**
     * This is protected, unlike the other setters, so only subclasses and classes in this package
     * can change the status.
     */
    protected void setStatus(int status) {
        if (status < 0) {
            LOGGER.trace("status is negative");
        }
        // The value is stored before updateOverallStatus(true) runs, so anything that call reads
        // from adapterStatus already has the new status. Swapping these two lines would recompute
        // from the old value.
        this.adapterStatus.set(status);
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

    /**
     * The parameter name says "Ready", but the value goes into totalEnterpriseSEDDriveCount, the
     * plain enterprise total beside the Opal count. It does not go into any of the
     * totalReadyEnterprise fields set further down.
     */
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
}
