package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.AdapterLimits;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This is the base adapter node. It carries the identity, versions, slot, limits and SED drive
 * counters, and it writes them out as XML elements. Aggregate drive totals are built from
 * per-state and per-type count getters.
 */
public abstract class Adapter extends RaidObject implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf,
        ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * This lock is static, so it is shared by every Adapter instance. It is used only in hashCode.
     */
    private static final Lock LOCK = new ReentrantLock();

    private int adapterType;
    /**
     * The status is held atomically so that it can be read without taking the instance monitor.
     */
    private AtomicInteger adapterStatus = new AtomicInteger();
    private String biosVersion;
    private String firmwareVersion;
    private String driverVersion;
    private int physicalSlot;
    private boolean simulated;
    private AdapterLimits limits;

    /**
     * These are per-adapter counters of SED drives. They are grouped by Opal or Enterprise, SATA,
     * SAS or NVMe, 512 or 4K sector size, and SSD or HDD. The second and third groups repeat the
     * same split for the MCHPOwned and OFS subsets.
     */
    private int totalSEDPhysicalDeviceCount = 0;
    private int totalReadyOpalSATA512SEDSSDDriveCount = 0;
    private int totalReadyOpalSAS512SEDSSDDriveCount = 0;
    private int totalReadyOpalSATA4KSEDSSDDriveCount = 0;
    private int totalReadyOpalSAS4KSEDSSDDriveCount = 0;
    private int totalReadyEnterpriseSATA512SEDSSDDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDSSDDriveCount = 0;
    private int totalReadyOpalSATA512SEDHDDDriveCount = 0;
    private int totalReadyOpalSAS512SEDHDDDriveCount = 0;
    private int totalReadyOpalSATA4KSEDHDDDriveCount = 0;
    private int totalReadyOpalSAS4KSEDHDDDriveCount = 0;
    private int totalReadyEnterpriseSATA512SEDHDDDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDHDDDriveCount = 0;
    private int totalReadyOpal512SEDNVMeDriveCount = 0;
    private int totalReadyOpal4KSEDNVMeDriveCount = 0;

    private int totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyOpal512SEDNVMeMCHPOwnedDriveCount = 0;
    private int totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount = 0;

    private int totalReadyOpalSATA512SEDHDDOFSDriveCount = 0;
    private int totalReadyOpalSATA4KSEDHDDOFSDriveCount = 0;
    private int totalReadyOpalSAS512SEDHDDOFSDriveCount = 0;
    private int totalReadyOpalSAS4KSEDHDDOFSDriveCount = 0;
    private int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount = 0;
    private int totalReadyOpalSATA512SEDSSDOFSDriveCount = 0;
    private int totalReadyOpalSATA4KSEDSSDOFSDriveCount = 0;
    private int totalReadyOpalSAS512SEDSSDOFSDriveCount = 0;
    private int totalReadyOpalSAS4KSEDSSDOFSDriveCount = 0;
    private int totalReadyEnterpriseSATA512SEDSSDOFSDriveCount = 0;
    private int totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount = 0;
    private int totalReadyOpal512SEDNVMeOFSDriveCount = 0;
    private int totalReadyOpal4KSEDNVMeOFSDriveCount = 0;

    /**
     * These counters have no initializer, so they start at 0 by Java's field defaults, the same as
     * the explicitly zeroed counters above.
     */
    private int totalReadySAS512SEDSSDDriveCount;
    private int totalReadySAS4KSEDSSDDriveCount;
    private int totalReadySATA512SEDSSDDriveCount;
    private int totalReadySATA4KSEDSSDDriveCount;
    private int totalReadyNVMe512SEDSSDDriveCount;
    private int totalReadyNVMe4KSEDSSDDriveCount;

    /**
     * This is a per-instance monitor, separate from the static LOCK, and it is used only to guard
     * getXMLElements.
     */
    private final Object lock = new Object();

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

    public int getTotalSASDriveCount()
    {
        // This totals 20 terms: raw, ready, optimal, spare and failed states, each for SAS HDD and
        // SSD at 4K and 512 sector sizes. Math.addExact throws ArithmeticException if the sum
        // overflows int, instead of wrapping to a negative count.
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

    public int getTotalSATADriveCount()
    {
        // This is the SATA counterpart of the SAS total, with the same 20 state and sector-size
        // terms. Overflow throws ArithmeticException from Math.addExact.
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

    public int getTotalNVMeDriveCount()
    {
        // The NVMe total is just the 4K and 512 NVMe counts added together. It is checked for
        // overflow the same way as the other totals.
        int totalNVMeCount = Math.addExact(getTotalNVMe4KDriveCount(), getTotalNVMe512DriveCount());

        return totalNVMeCount;
    }

    public int getTotalSEDPhysicalDeviceCount()
    {
        return totalSEDPhysicalDeviceCount;
    }

    public int getTotalSpareDriveCount()
    {
        // Only SAS and SATA spares, HDD and SSD, are counted here, and NVMe spares are not
        // included. Overflow throws ArithmeticException.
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
        // The value is fixed in this class and does not depend on any adapter field.
        return 2;
    }

    @Override
    protected void getXMLElements(HashMap map)
    {
        // The per-instance monitor keeps all the puts for one adapter together against other
        // callers of this method on the same adapter. The field getters do not take this monitor.
        synchronized (lock)
        {
            // A null map is only traced, not rejected, and execution goes on into the calls below.
            if (map == null)
            {
                LOGGER.trace("map is null");
            }
            HashMap[] hashMaps = new HashMap[]
            { map };

            // The superclass entries go in first. Any key written below that has the same name
            // replaces the superclass value, because HashMap.put overwrites.
            super.getXMLElements(hashMaps[0]);

            hashMaps[0].put("controllerID", XMLUtilities.makeStringArg("controllerID", getDisplayID()));
            hashMaps[0].put("type", XMLUtilities.makeIntArg("type", adapterType));
            hashMaps[0].put("typeName", XMLUtilities.makeStringArg("typeName", getAdapterTypeName()));
            // The status is held in the JCRM encoding and is converted to the RaidLib encoding
            // only when written out. The stored value is left unchanged.
            hashMaps[0]
                    .put("adapterStatus",
                            XMLUtilities.makeIntArg("adapterStatus",
                                    DataProcConstants.controllerStatus_JCRMToRaidLib(adapterStatus.get())));
            hashMaps[0].put("biosVersion", XMLUtilities.makeStringArg("biosVersion", biosVersion));
            hashMaps[0].put("firmwareVersion", XMLUtilities.makeStringArg("firmwareVersion", firmwareVersion));
            hashMaps[0].put("driverVersion", XMLUtilities.makeStringArg("driverVersion", driverVersion));
            hashMaps[0].put("serialNumber", XMLUtilities.makeStringArg("serialNumber", getSerialNumber()));
            hashMaps[0].put("physicalSlot", XMLUtilities.makeIntArg("physicalSlot", physicalSlot));
            hashMaps[0]
                    .put("installedMemorySize",
                            XMLUtilities.makeIntArg("installedMemorySize", getInstalledMemorySize()));
            // The alarm state is converted the same way, from the JCRM encoding to the RaidLib
            // encoding, before it is written.
            hashMaps[0]
                    .put("alarmStatus",
                            XMLUtilities.makeIntArg("alarmStatus",
                                    DataProcConstants.alarmState_JCRMToRaidLib(getAlarmStatus())));
            hashMaps[0].put("simulated", XMLUtilities.makeBooleanArg("simulated", simulated));
            hashMaps[0].put("limits", XMLUtilities.makeObjectArg(limits));

            // Add the location information from the controller's event ID.
            hashMaps[0].put("location", XMLUtilities.makeStringArg("location", getEventID().toString()));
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
        // A negative feature is only traced. In this class the answer is false for every feature
        // value.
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
        // A count of zero or below means no enclosures.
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
        // The result combines the superclass hash, adapter type, ID, physical slot and system,
        // multiplying by 101 at each step. For example, with a superclass hash of 0, type 1, ID 2,
        // slot 3 and no system: 1, then 103, then 10406, then 1051006. Int multiplication wraps
        // silently on overflow, so large inputs give a wrapped value rather than an exception.
        if (LOCK.tryLock())
        {
            LOGGER.trace("Acquired lock");
        }
        try
        {
            int result = 0;

            result ^= super.hashCode();
            result = 101 * result + getAdapterType();
            result = 101 * result + getID();
            result = 101 * result + getPhysicalSlot();
            // A null system contributes 0, so adapters without a system still hash consistently.
            result = 101 * result + (getSystem() == null ? 0 : getSystem().hashCode());
            if (!(result > Integer.MIN_VALUE && result < Integer.MAX_VALUE))
            {
                LOGGER.trace("int value overflow");
            }
            return result;
        }
        finally
        {
            if (LOCK.tryLock())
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
        // A negative type is only traced, and the channels are still scanned for it.
        if (type < 0)
        {
            LOGGER.trace("type is negative");
        }
        // The scan stops at the first channel whose type matches. An adapter with no channels
        // returns false.
        Enumeration e = enumerateChannels();
        while (e.hasMoreElements())
        {
            // Every element of the channel enumeration must be a ChannelBase, or this cast throws
            // ClassCastException.
            ChannelBase c = (ChannelBase) e.nextElement();
            if (c.getType() == type)
            {
                return true;
            }
        }
        return false;
    }
}
