package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * Base type for an adapter. It keeps counts of ready drives by interface and sector size, plus
 * counts of SED drives whose qualification failed, split by Opal or Enterprise. Fields without an
 * initializer still start at 0, as Java int fields do.
 */
public abstract class Adapter extends RaidObject
        implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants,
        DisplayableNodeIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private int readySASSSDDriveCount = 0;

    private int readySATA512DriveCount;

    private int readySAS512DriveCount;

    private int readySASSSD512DriveCount;

    private int readySATA4kDriveCount;

    private int readySAS4kDriveCount;

    private int readySASSSD4kDriveCount;

    private int readyNVMe512DriveCount = 0;

    private int readyNVMe4kDriveCount = 0;

    /**
     * The qualification-failure counts come in two kinds, locking enabled and range length set.
     * The max-cache checks subtract both kinds from a group's ready total.
     */
    private int readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

    private int readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;

    private int readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

    private int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;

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

    private int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

    private int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;

    private int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

    private int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

    private int readyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;

    private int readyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;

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
     * Sum of the 512 and 4K ready NVMe counts. If the int sum overflows, the exception is caught
     * and 0 is returned instead of a wrapped negative value.
     */
    public int getReadyNVMeDriveCount() {
        try {
            return(Math.addExact(this.getReadyNVMe512DriveCount(), this.getReadyNVMe4kDriveCount()));
        } catch (ArithmeticException ae) {
            return(0);
        }
    }

    /**
     * Reports whether one group of ready NVMe drives alone reaches minimumDriveCount. The groups
     * are tried in this order: Opal SED, then Enterprise SED, then drives without SED. Counts from
     * different groups are never added together. A null ccodeAdapter gives false before any
     * counting.
     */
    public boolean getReadyNVMeDriveForMaxCache(CcodeAdapter ccodeAdapter, int minimumDriveCount, boolean isSEDEncryptedLogicalDevice) {
        if (ccodeAdapter == null) {
            LOGGER.info("ccodeAdapter is null, returning");
            return(false);
        }

        // A negative minimum is only logged and still takes part in the comparisons below. Any
        // group whose count is zero or more then meets it.
        if (minimumDriveCount < 0) {
            LOGGER.trace("minimumDriveCount is negative");
        }

        if (isSEDEncryptedLogicalDevice) {
            LOGGER.trace("isSEDEncryptedLogicalDevice is true");
        }

        // The SED group counts below are read from ccodeAdapter. The non-SED counts further down
        // come from this adapter's own getters.
        CcodeAdapter[] ccodeAdapters = {ccodeAdapter};
        // Usable Opal 4K count is OFS plus MCHPOwned, minus the locking-enabled and
        // range-length-set failures. For example, 3 + 2 - 1 - 1 = 3. These exact-arithmetic calls
        // are not wrapped in a try, so an int overflow leaves the method as an
        // ArithmeticException.
        int totalReadyNVMe4KOpalSEDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyOpal4KSEDNVMeOFSDriveCount(), ccodeAdapters[0].getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe4KOpalSEDDriveCount = Math.subtractExact(totalReadyNVMe4KOpalSEDDriveCount, ccodeAdapters[0].getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe4KOpalSEDDriveCount = Math.subtractExact(totalReadyNVMe4KOpalSEDDriveCount, ccodeAdapters[0].getReadyNVMe4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // Same rule for Opal 512: OFS plus MCHPOwned, minus both failure counts.
        int totalReadyNVMe512OpalSEDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyOpal512SEDNVMeOFSDriveCount(), ccodeAdapters[0].getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe512OpalSEDDriveCount = Math.subtractExact(totalReadyNVMe512OpalSEDDriveCount, ccodeAdapters[0].getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe512OpalSEDDriveCount = Math.subtractExact(totalReadyNVMe512OpalSEDDriveCount, ccodeAdapters[0].getReadyNVMe512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // Same rule for Enterprise 4K: OFS plus MCHPOwned, minus both failure counts.
        int totalReadyNVMe4KEnterpriseSEDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyEnterprise4KSEDNVMeOFSDriveCount(), ccodeAdapters[0].getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount());
        totalReadyNVMe4KEnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe4KEnterpriseSEDDriveCount, ccodeAdapters[0].getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe4KEnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe4KEnterpriseSEDDriveCount, ccodeAdapters[0].getReadyNVMe4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadyNVMe512EnterpriseSEDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyEnterprise512SEDNVMeOFSDriveCount(), ccodeAdapters[0].getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount());
        totalReadyNVMe512EnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe512EnterpriseSEDDriveCount, ccodeAdapters[0].getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadyNVMe512EnterpriseSEDDriveCount = Math.subtractExact(totalReadyNVMe512EnterpriseSEDDriveCount, ccodeAdapters[0].getReadyNVMe512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // Drives without SED are the ready total less its SED share. For example, 6 ready 512 NVMe
        // drives with 4 SED leave 2.
        int totalReadyNVMe512NonSEDDriveCount = Math.subtractExact(this.getReadyNVMe512DriveCount(), this.getTotalReadyNVMe512SEDSSDDriveCount());
        int totalReadyNVMe4KNonSEDDriveCount = Math.subtractExact(this.getReadyNVMe4kDriveCount(), this.getTotalReadyNVMe4KSEDSSDDriveCount());

        // A single group must reach the minimum by itself. With a minimum of 3 and Opal 4K and
        // Opal 512 counts of 2 each, this branch is false even though the two hold 4 drives
        // together.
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
     * SAS counterpart of the NVMe check, with the same order: Opal SED, then Enterprise SED, then
     * drives without SED for an unencrypted logical device only. A null ccodeAdapter gives false.
     * A negative minimum is only logged.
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

        CcodeAdapter[] ccodeAdapters = {ccodeAdapter};
        // Opal 4K SAS SSD count is OFS plus MCHPOwned, minus the locking-enabled and
        // range-length-set failures. For example, 4 + 0 - 1 - 0 = 3. Overflow throws
        // ArithmeticException out of the method, because nothing here catches it.
        int totalReadySAS4KOpalSEDSSDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyOpalSAS4KSEDSSDOFSDriveCount(), ccodeAdapters[0].getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount());
        totalReadySAS4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KOpalSEDSSDDriveCount, ccodeAdapters[0].getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS4KOpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KOpalSEDSSDDriveCount, ccodeAdapters[0].getReadySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadySAS512OpalSEDSSDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyOpalSAS512SEDSSDOFSDriveCount(), ccodeAdapters[0].getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount());
        totalReadySAS512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS512OpalSEDSSDDriveCount, ccodeAdapters[0].getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS512OpalSEDSSDDriveCount = Math.subtractExact(totalReadySAS512OpalSEDSSDDriveCount, ccodeAdapters[0].getReadySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // Enterprise 4K and 512 follow the same rule of OFS plus MCHPOwned, minus both failure
        // counts.
        int totalReadySAS4KEnterpriseSEDSSDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(), ccodeAdapters[0].getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount());
        totalReadySAS4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KEnterpriseSEDSSDDriveCount, ccodeAdapters[0].getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS4KEnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS4KEnterpriseSEDSSDDriveCount, ccodeAdapters[0].getReadySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        int totalReadySAS512EnterpriseSEDSSDDriveCount = Math.addExact(ccodeAdapters[0].getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(), ccodeAdapters[0].getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount());
        totalReadySAS512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS512EnterpriseSEDSSDDriveCount, ccodeAdapters[0].getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount());
        totalReadySAS512EnterpriseSEDSSDDriveCount = Math.subtractExact(totalReadySAS512EnterpriseSEDSSDDriveCount, ccodeAdapters[0].getReadySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount());

        // The base here is the ready SAS SSD counts, getReadySASSSD4kDriveCount and
        // getReadySASSSD512DriveCount, not getReadySAS4kDriveCount or getReadySAS512DriveCount.
        // Subtracting the SED share leaves SSDs without SED.
        int totalReadySAS4KNonSEDSSDDriveCount = Math.subtractExact(this.getReadySASSSD4kDriveCount(), this.getTotalReadySAS4KSEDSSDDriveCount());
        int totalReadySAS512NonSEDSSDDriveCount = Math.subtractExact(this.getReadySASSSD512DriveCount(), this.getTotalReadySAS512SEDSSDDriveCount());
        // Any one group reaching the minimum is enough. The Opal groups are checked before the
        // Enterprise groups, and both are checked before drives without SED.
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

    public int getReadySASSSD4kDriveCount() {
        return(this.readySASSSD4kDriveCount);
    }

    public int getReadySASSSD512DriveCount() {
        return(this.readySASSSD512DriveCount);
    }

    /**
     * Returns its own stored field. Unlike getReadyNVMeDriveCount, it does not sum the 512 and 4K
     * SAS SSD counts, so the values can differ if the fields are set independently.
     */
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
}
