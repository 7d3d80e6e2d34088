package com.ibm.sysmgt.raidmgr.dataproc.config;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract base for a RAID adapter. It caches per-adapter drive counts in plain int fields, which
 * are returned as stored, and gives empty defaults for SAS connectors, SAS lanes and the serial
 * number.
 */
public abstract class Adapter extends RaidObject implements PhysicalDeviceCollectionIntf,
                                                       LogicalDriveCollectionIntf, ArrayCollectionIntf,
                                                       MaxViewConstants, DisplayableNodeIntf
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Status is held in an AtomicInteger so getStatus() reads it without locking. getStatus() is
     * final, so subclasses cannot change how it is read.
     */
    private AtomicInteger adapterStatus = new AtomicInteger();
    private SmartArrays arrays;
    private int ssdCachePages;
    /**
     * Volatile so a reader thread sees the latest version string. Until a value is set, it holds
     * the localized "StatsVersionNull" text rather than null.
     */
    private volatile String statsVersion = JCRMUtil.nls("StatsVersionNull");
    private Vector<HardDrive> RISConfigDriveCollection = new Vector<HardDrive>();
    private int sampleInterval;
    private int structureVersion;
    private int readySATASSDDriveCount = 0;
    private int spareSATA512DriveCount;
    private int spareSAS512DriveCount;
    private int readySATASSD512DriveCount;
    private int spareSATASSD512DriveCount;
    private int spareSASSSD512DriveCount;
    private int spareSATA4kDriveCount;
    private int spareSAS4kDriveCount;
    private int readySATASSD4kDriveCount;
    private int spareSATASSD4kDriveCount;
    private int spareSASSSD4kDriveCount;
    private int splitMirroredArrayCount = 0;
    private int splitMirroredOrphanLogicalCount = 0;
    private int ssdIOBypassEnabledLogicalDeviceCount = 0;
    private int totalEnclosureCount = 0;
    private int readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
    private int readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
    private int totalOpalSEDDriveCount = 0;
    private int totalEnterpriseSEDDriveCount = 0;
    private int totalOriginalFacroryStateSEDDriveCount = 0;
    private int totalMCHPOwnedSEDDriveCount = 0;
    private int totalLockedSEDDriveCount = 0;
    private int totalForeignSEDDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDSSDDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDSSDDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDHDDDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDHDDDriveCount = 0;
    private int totalReadyEnterprise512SEDNVMeDriveCount = 0;
    private int totalReadyEnterprise4KSEDNVMeDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount = 0;
    private int totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount = 0;
    private int totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDHDDOFSDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount = 0;
    private int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount = 0;
    private int totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount = 0;
    private int totalReadyEnterprise512SEDNVMeOFSDriveCount = 0;
    private int totalReadyEnterprise4KSEDNVMeOFSDriveCount = 0;
    private int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
    private int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

    /**
     * Returns true if some single group of ready SATA SSDs holds at least minimumDriveCount
     * drives. Groups are checked in order: Opal SED, then enterprise SED, then non-SED. 4K and 512
     * counts are never summed, so with minimumDriveCount 2, one 4K Opal drive plus one 512 Opal
     * drive does not qualify through the Opal group. A null adapter gives false.
     */
    public boolean getReadySATADriveForMaxCache(CcodeAdapter ccodeAdapter, int minimumDriveCount, boolean isSEDEncryptedLogicalDevice)
    {
        if (null == ccodeAdapter)
        {
            LOGGER.info("ccodeAdapter is null, returning");
            return false;
        }

        // A negative minimum is only logged, not rejected. Any group count at or above it then
        // qualifies, and with a minimum of 0 or less the Opal check passes unless both Opal counts
        // are negative.
        if (minimumDriveCount < 0)
        {
            LOGGER.trace("minimumDriveCount is negative");
        }

        if (isSEDEncryptedLogicalDevice)
        {
            LOGGER.trace("isSEDEncryptedLogicalDevice is true");
        }

        // Every SED count below is read from the passed-in CcodeAdapter. The non-SED counts come
        // from this adapter's own fields and getters.
        final CcodeAdapter[] ccodeAdapters = {ccodeAdapter};

        //calculate ready sata 4k opal ssd drives available for max cache
        int totalReadySATA4KOpalSEDSSDDriveCount = Math.addExact(
                ccodeAdapters[0].getTotalReadyOpalSATA4KSEDSSDOFSDriveCount(),
                ccodeAdapters[0].getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount());

        // Usable Opal 4K drives are OFS plus owned, minus both SED qualification failures. For
        // example, 3 OFS + 2 owned - 1 locking-enabled failure - 1 range-length-set failure = 3.
        // The exact-arithmetic calls throw ArithmeticException on int overflow, and nothing here
        // catches it.
        totalReadySATA4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KOpalSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KOpalSEDSSDDriveCount,
                    ccodeAdapters[0].getReadySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());


        //calculate ready sata 512 opal ssd drives available for max cache
        int totalReadySATA512OpalSEDSSDDriveCount = Math.addExact(
                ccodeAdapters[0].getTotalReadyOpalSATA512SEDSSDOFSDriveCount(),
                ccodeAdapters[0].getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount());

        totalReadySATA512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA512OpalSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySATA512OpalSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        //calculate ready sata 4k enterprise ssd drives available for max cache
        int totalReadySATA4KEnterpriseSEDSSDDriveCount = Math.addExact(
                ccodeAdapters[0].getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(),
                ccodeAdapters[0].getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount());

        totalReadySATA4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KEnterpriseSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA4KEnterpriseSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());


        //calculate ready sata 512 enterprise ssd drives available for max cache
        int totalReadySATA512EnterpriseSEDSSDDriveCount = Math.addExact(
                ccodeAdapters[0].getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(),
                ccodeAdapters[0].getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());

        totalReadySATA512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA512EnterpriseSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());

        totalReadySATA512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySATA512EnterpriseSEDSSDDriveCount,
                ccodeAdapters[0].getReadySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());


        //calculate ready sata 4k non-sed ssd drives available for max cache
        int totalReadySATA4KNonSEDSSDDriveCount = Math.subtractExact(getReadySATASSD4kDriveCount(),
                                                                     getTotalReadySATA4KSEDSSDDriveCount());

        //calculate ready sata 512 non-sed ssd drives available for max cache
        int totalReadySATA512NonSEDSSDDriveCount = Math.subtractExact(getReadySATASSD512DriveCount(),
                                                                     getTotalReadySATA512SEDSSDDriveCount());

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
                // Non-SED drives can only satisfy the request when the logical device is not
                // SED-encrypted. For an encrypted device, only the Opal and enterprise groups
                // above count.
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
        // Returns a shallow copy. Callers may add or remove entries without touching the internal
        // list, but the HardDrive objects are shared.
        return (Vector<HardDrive>)RISConfigDriveCollection.clone();
    }

    public int getSampleInterval()
    {
        return sampleInterval;
    }

    /**
     * Returns the name of the first connector whose ID matches, or "" when none does. With the
     * default getSASConnectors() the set is empty, so the result is always "".
     */
    public String getSASConnectorName(int connectorId)
    {
        SortedSet<SASConnector> connectors = getSASConnectors();
        Iterator<SASConnector> connectorsItr = connectors.iterator();
        
        while(connectorsItr != null && connectorsItr.hasNext()) {
            SASConnector connector = connectorsItr.next();
            if (connector.getConnectorID() == connectorId) {
                return connector.getConnectorName();
            }
        }
        return "";
    }

    /**
     * Returns a new empty set on each call. Subclasses that have connectors return them here.
     */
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
     * Returns the first spanned array that contains an array with the same ID as the given one.
     * Returns null for a null argument or when no spanned array contains it.
     */
    public SpannedArray getSpannedArray(SmartArray array)
    {
        if(array == null)
        {
            LOGGER.info("array is null");
            return null;
        }

        final SmartArray[] arrays = {array};

        Enumeration e = enumerateSpannedArrays();

        while(e.hasMoreElements())
        {
            SpannedArray spannedArray = (SpannedArray)e.nextElement();

            Vector vArrays = spannedArray.getArrayCollection(new ArrayIDFilter(arrays[0].getID()));

            if(!vArrays.isEmpty())
            {
                return spannedArray;
            }
        }
        return null;
    }

    public SpannedArray getSpannedArray(int arrayID)
    {
        if(arrayID < 0)
        {
            LOGGER.trace("arrayID is negative");
        }

        // The cast relies on every array passing type filter 2 being a SpannedArray. A negative ID
        // is logged but still looked up. Returns null when nothing matches.
        Vector vArrays = getArrayCollection(new ArrayTypeFilter(2,
                                                                  new ArrayIDFilter(arrayID)));

        return vArrays.isEmpty() ? null :
                                   (SpannedArray)vArrays.firstElement();
    }

    /**
     * Returns null for any index outside the filtered list, negative included. Vector.elementAt
     * throws ArrayIndexOutOfBoundsException for such an index, and the method catches it.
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

    public int getSSDCachePages()
    {
        return ssdCachePages;
    }

    public int getSSDIOBypassEnabledLogicalDeviceCount()
    {
        return ssdIOBypassEnabledLogicalDeviceCount;
    }

    public String getStatisticsVersion()
    {
        return statsVersion;
    }

    public final int getStatus()
    {
        return adapterStatus.get();
    }

    public int getStructureVersion()
    {
        return structureVersion;
    }

    /**
     * Searches the sub-arrays of every spanned array in collection order and returns the first one
     * with the given ID, or null. The first match wins even if the ID appears under more than one
     * spanned array.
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
     * Sums the array counts of all spanned arrays; 0 when there are none. Unlike the total-count
     * methods below, an int overflow here returns 0 instead of throwing.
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
     * The sum of SATA, SAS and NVMe drive counts. Overflow throws ArithmeticException to the
     * caller.
     */
    public int getTotalPhysicalDriveCount()
    {

        int totalDriveCount = Math.addExact(getTotalSATADriveCount(), getTotalSASDriveCount());
        totalDriveCount = Math.addExact(totalDriveCount, getTotalNVMeDriveCount());

        return totalDriveCount;
    }

    /**
     * Sums raw SATA, SATA SSD, SAS and SAS SSD counts in both 4K and 512 sizes. NVMe counts are
     * not part of this sum, unlike in getTotalReadyDriveCount(). Overflow throws
     * ArithmeticException.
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
     * Sums ready counts for every drive class in both 4K and 512 sizes, NVMe included. Overflow
     * throws ArithmeticException.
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

}
