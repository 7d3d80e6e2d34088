package com.ibm.sysmgt.raidmgr.dataproc.config;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base adapter that holds per-category drive and backplane counts pushed in by callers and derives
 * an overall status from its children. Feature queries answer false here, and subclasses override
 * them.
 */
public abstract class Adapter extends RaidObject
    implements PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Excluded from default serialization, so it does not travel with a serialized adapter.
	 */
	private transient AtomicInteger interfaceType = new AtomicInteger();
	
    private int totalSEDPhysicalDeviceCount;
    /**
     * Total number of Ready manufacturer supported SEDs
     * 
     */
    private int totalReadyOpalSATA512SEDSSDDriveCount;
    private int totalReadyOpalSATA512SEDHDDDriveCount;
    private int totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount;
    private int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount;
    private int totalReadyOpalSATA512SEDHDDOFSDriveCount;
    
	private int totalReadyOpalSATA512SEDSSDOFSDriveCount;
	private int totalReadyOpalSATA4KSEDSSDOFSDriveCount;
	private int totalReadySAS512SEDSSDDriveCount ;
	private int totalReadySAS4KSEDSSDDriveCount;
	private int totalReadySATA512SEDSSDDriveCount;
	private int totalReadySATA4KSEDSSDDriveCount;

    /**
     * Total ubm  or SES - 2 backplane in the controller
     */
	private int totalUBMBackplaneCount;
	
	/**
	 * Total NVMe  512 drives in the controller
	 */
	private int totalNVMe512DriveCount;
	
	/**
	 * Total NVMe  4K drives in the controller
	 */
	private int totalNVMe4KDriveCount;
    
     
    /**
     * Like every count setter in this class, a negative value is only traced and is still stored,
     * so readers must not assume counts are non-negative.
     */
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
     * Not checked against the per-category SED counts, so the fields can disagree.
     */
    public void setTotalSEDPhysicalDeviceCount(int totalSEDPhysicalDeviceCount)
    {
        if (totalSEDPhysicalDeviceCount < 0)
            LOGGER.trace("totalSEDPhysicalDeviceCount is negative");
        this.totalSEDPhysicalDeviceCount = totalSEDPhysicalDeviceCount;
    }

	/**
	 * Returning false leaves all actions enabled by default.
	 */
	public boolean shouldBlockAllActions() {
		return false;
	}

    /**
     * Always false at this level, for any feature value.
     */
    public boolean supportedButNotKeyed(int feature)
    {
        if (feature < 0)
            LOGGER.trace("feature is negative");
        return false;
    }

    /**
     * Always false at this level. Every feature check built on it, such as
     * supportsAssignedSparesFor, is false unless a subclass overrides it.
     */
    public boolean supports(int feature)
    {
        if (feature < 0)
            LOGGER.trace("feature is negative");
        return false;
    }

    /**
     * Only as true as supports(111), so false unless supports is overridden.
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
            Enumeration e;
            //update components
            for (e = enumerateChildren(); e.hasMoreElements();)
            {
                ((RaidObject) e.nextElement()).updateOverallStatus(recurse);
            }
        }

        // The adapter's own status of 1 or 8 forces overall status 4, whatever the children
        // report.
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
            // Reached when no child has status 2, 3 or 4, including when there are no children at
            // all.
            setOverallStatus(1);
        }
    }


    public int getTotalUBMBackplaneCount() {
		return totalUBMBackplaneCount;
	}

	public void setTotalUBMBackplaneCount(int totalUBMBackplaneCount) {
        if (totalUBMBackplaneCount < 0)
            LOGGER.trace("totalUBMBackplaneCount is negative");
		this.totalUBMBackplaneCount = totalUBMBackplaneCount;
	}
	

	/**
	 * A negative value is traced but still set. The atomic holder lets readers on other threads
	 * see the latest value.
	 */
	public void setInterfaceType(int interfaceType )
    {
        if (interfaceType < 0)
            LOGGER.trace("interfaceType is negative");
        this.interfaceType.set(interfaceType);
    }
	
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
