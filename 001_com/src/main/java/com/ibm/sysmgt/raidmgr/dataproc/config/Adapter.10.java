package com.ibm.sysmgt.raidmgr.dataproc.config;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.Vector;

// Setters for counts of ready drives by type and SED status, plus a few flags and a drive
// collection; each setter logs a trace message when its value is unusual.
public abstract class Adapter extends RaidObject implements
PhysicalDeviceCollectionIntf, LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants, DisplayableNodeIntf{
	
	/**
	 * One logger is shared by every Adapter instance. Each setter below writes to it only at trace
	 * level and then stores the value anyway, so a logged message never blocks an update.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private boolean simulated;
	
	/**
	 * This starts as an empty Vector, so a read before any set sees no drives rather than null.
	 * Only setRISConfigDriveCollection replaces it, and that setter accepts null.
	 */
	private Vector<HardDrive> RISConfigDriveCollection = new Vector<HardDrive>();
	private int sampleInterval;
	private boolean hasSMRLogical = false;
	private boolean readySSDAvailable;
	/**
	 * The overall ready SSD counts are kept apart from the per-sector-size counts below. No setter
	 * updates one from another, so a total of 5 can sit beside per-size counts of 2 and 2. Callers
	 * must set each field they want to agree.
	 */
	private int readySATASSDDriveCount = 0;
	private int readySASSSDDriveCount = 0;
	
	/**
	 * These fields have no initializer but still start at 0, the same as the explicitly zeroed
	 * fields around them.
	 */
	private int readySATA512DriveCount;
	private int readySAS512DriveCount;
	private int readySATASSD512DriveCount;
	private int readySASSSD512DriveCount;
	private int readySATA4kDriveCount;
	private int readySAS4kDriveCount;
	private int readySATASSD4kDriveCount;
	private int readySASSSD4kDriveCount;
	
	/**
	 * SED qualification failures are counted separately by cause, range length set or locking
	 * enabled. A drive's count in one field is not reflected in any other field.
	 */
	private int readySASSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySASSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	/**
	 * NVMe has only a range-length-set failure count. This class has no NVMe locking-enabled count
	 * and no NVMe per-sector-size counts.
	 */
	private int readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;

	/**
	 * The per-sector-size SED failure counts come in sets of four: Opal and Enterprise, each split
	 * by failure cause. The same layout repeats for SAS and SATA at 4K and 512.
	 */
	private int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySAS4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA4KSEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySATA4KSEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySAS512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySAS512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	private int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedRangeLengthSetCount = 0;
	private int readySATA512SEDOpalSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	private int readySATA512SEDEnterpriseSSDDriveWithSEDQualStatusFailedLockingEnabledCount = 0;
	
	
	/**
	 * Every int setter in this class follows the same rule. A negative value is traced and then
	 * stored unchanged, and zero or any positive value is stored without a message. Callers
	 * reading these counts cannot assume they are non-negative.
	 */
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
	
	/**
	 * This sets only the overall SAS SSD count. The SAS SSD 512 and 4k counts and the SED failure
	 * counts stay as they were.
	 */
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

	/**
	 * This sets only the overall SATA SSD count. The SATA SSD 512 and 4k counts and the SED
	 * failure counts stay as they were.
	 */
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
	
	/**
	 * A trace fires when the flag becomes true, and false is stored silently. The flag is set
	 * directly by the caller, not derived from the ready SSD counts, so it can disagree with them.
	 */
	public void setReadySSDAvailable(boolean readySSDAvailable) {
		if( readySSDAvailable )
			LOGGER.trace( "readySSDAvailable is true" );
		this.readySSDAvailable = readySSDAvailable;
	}
	
	/**
	 * This stores the caller's own Vector reference, so later changes the caller makes to that
	 * Vector show up here too. A null argument is traced and then stored, which replaces the
	 * initial empty Vector. From then on, readers must be ready for null.
	 */
	public void setRISConfigDriveCollection(Vector<HardDrive> rISConfigDriveCollection) {
		if( rISConfigDriveCollection == null )
			LOGGER.trace( "rISConfigDriveCollection is null" );
		RISConfigDriveCollection = rISConfigDriveCollection;
	}

	/**
	 * A negative interval is traced and kept, and zero is stored without a message. Nothing in
	 * this class reads the value, so its meaning is up to the callers.
	 */
	public void setSampleInterval(int sampleInterval) {
		if( sampleInterval < 0 )
			LOGGER.trace( "sampleInterval is negative" );
		this.sampleInterval = sampleInterval;
	}
	
	/**
	 * This setter is protected, so only subclasses and classes in this package can change the
	 * flag. The trace message uses the parameter name b rather than the field name.
	 */
	protected void setSimulated(boolean b) {
		if( b )
			LOGGER.trace( "b is true" );
		simulated = b;
	}

	/**
	 * This writes the hasSMRLogical field, which starts false. It traces only when the new value
	 * is true.
	 */
	public void setSMRLogical(boolean hasSMRLogical) {
		if( hasSMRLogical )
			LOGGER.trace( "hasSMRLogical is true" );
		this.hasSMRLogical = hasSMRLogical;
	}
	
}
