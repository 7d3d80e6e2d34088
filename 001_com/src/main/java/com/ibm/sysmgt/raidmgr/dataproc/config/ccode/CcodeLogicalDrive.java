/*
 * Represents one logical device of a controller: other code fills in its settings, status text,
 * cache statistics and migration options through the setters, and this class turns them into
 * display property groups, XML arguments and an overall health value. getRaidObjectPropertySet
 * builds one of two layouts, chosen by supports(203), which getXMLElements also exports as
 * isSmartController. Both layouts read the member array, its physical devices and its spares
 * through the adapter. A static ReentrantLock is shared by every instance and is taken with
 * tryLock by the collection and export methods, while a private monitor guards hasMissingMembers.
 * setID, setState, setStateFlags, setDiskSetID and setWriteCacheMode throw IllegalStateException
 * unless the adapter is simulated, and readObject presets morphPartnerID and the missing-member
 * count to Integer.MAX_VALUE before reading the stream.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.BasicLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectStatisticsGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Adds controller-specific state to BasicLogicalDrive: disk set and clustering rules for hot
 * spares, maxCache and encryption flags, power management timers, per-level migration stripe sizes
 * and consistency-check text. Most fields are plain values pushed in by setters; the heavy logic
 * sits in getRaidObjectPropertySet, getXMLElements, updateOverallStatus, getSizePerMemberDrive and
 * isValidForMigration.
 */
public class CcodeLogicalDrive extends BasicLogicalDrive implements CcodeLogicalDriveIntf
{
    private static final long serialVersionUID = -3961259996448471747L;
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/**
	 * Static, so one lock is shared by every CcodeLogicalDrive. Methods take it with tryLock,
	 * which does not wait; if another thread holds it, the method body still runs without the
	 * lock, and the finally block unlocks only when isHeldByCurrentThread reports true.
	 */
	private static final Lock LOCK = new ReentrantLock();

    /**
     * Requested write cache setting. The property set labels 0 as write-through, 1 as write-back,
     * 2 as write-back when protected and 4 as not supported. setWriteCacheMode stores the
     * requested mode here and sends the effective mode to the superclass.
     */
    private int                                    writeCacheSetting;
    /**
     * Kept exactly as passed to the constructor. containsSecondaryContainer iterates it and
     * getSecondaryContainers clones it, so both expect a non-null array.
     */
    private final int                              secondaryContainers[];
    /**
     * Integer.MAX_VALUE is read by enumerateHotSpares as not being in a disk set. After
     * construction it changes only through setDiskSetID, which requires a simulated adapter.
     */
    private int                                    diskSetID;
    private int                                    taskPriority;
    /**
     * Starts at Integer.MAX_VALUE in both the constructor and readObject. setAssociation
     * highlights another CcodeLogicalDrive whose ID equals this value.
     */
    private int                                    morphPartnerID;
    /**
     * Compared against 1 by updateOverallStatus and by the bad-stripes row. getXMLElements exports
     * it only when it is zero or more.
     */
    private volatile long                                 badBlockCount;
    /**
     * Fallback answer of hasMissingMembers, used when the numeric count is not a positive real
     * value.
     */
    private volatile boolean                                hasMissingMembers;
    private CcodeAdapter ccodeadapter;

    /** Container is currently in the Boot Order at position 0 */
    private boolean isBootContainer;
    /**
     * Integer.MAX_VALUE marks a count not yet reported, and readObject presets that value.
     * hasMissingMembers treats only values above zero and below that sentinel as missing members.
     */
    private AtomicInteger                                  numMissingMembers = new AtomicInteger();

    /**
     * One bit per force-online flag. It can be null when the constructor or setForceOnlineFlags
     * received null; readObject and isForceOnlineFlagSet then install an empty BitSet.
     */
    private BitSet                                 forceOnlineFlags;

    /** Power Management is a Per Container Feature **/
    private boolean        bPowerMgtEnabled;
    /**
     * Values 1 to 5 map straight to a label in getPowerMgtDriveStatesString. Any other value makes
     * that method derive the label from the power state of the member drives.
     */
    private int            powerMgtState;

    // timer for physical drive activity
    private int                PowerMgtOffTimer;
    private int                PowerMgtStandbyTimer;
    private int                PowerMgtVerifyTimer;

    /**
     * Selects the maxCache branch of enumerateHotSpares, where spinning spares are never offered.
     */
    private boolean isMaxCache;
    private volatile String                         unixMountPoint;
    /**
     * Separate from the volume unique ID, which getXMLElements exports under the serialNumber key.
     */
    private volatile String serialNumber = "";

    private  int    containPartition;
    /**
     * Block size in bytes of the member drives. getAllHotSpares requires global spares to match it
     * exactly, and getMemberBlockSize labels only 512 and 4096.
     */
    private volatile long blockSize;

    private int                maxCacheWriteCacheNonRedundant;

    private int                maxCacheWriteCacheNoBattery;

    private volatile String typeName;

    private boolean taskInProgress;

	private volatile String diskName  = "";

    private volatile String heads;
    private volatile String sectorsPerTrack;
    private volatile String cylinders;
    private volatile String fullStripeSize;
    private volatile String multiDomainStatus;
    private volatile String caching;
    private volatile String mountPoints;


    /**
     * Compared case-insensitively with "Cache" in getRaidObjectPropertySet, getXMLElements and
     * updateOverallStatus. Those paths call equalsIgnoreCase on it directly, so they expect it to
     * be set.
     */
    private volatile String driveType;
    /**
     * getAssociatedMaxCacheDevice compares this text with the localized "maxCache" string to
     * decide whether a drive is accelerated by a cache device.
     */
    private volatile String logicalDeviceAccelerationMethod;
    private boolean quickInitMethod;
    private boolean skipInitMethod;
    private int bootType;
    /**
     * Key handed to the adapter's getArray to find the array whose physical devices and spares the
     * property set lists and whose devices hasSEDLockedPhysicalDevice checks.
     */
    private int consumerArrayID;
    /**
     * Free-form status text. updateOverallStatus maps it to a health value by case-insensitive
     * phrase matching, and the smart layout of the property set shows it in place of the display
     * state for transitional states.
     */
    private volatile String smartArrayLDStatus;
    /**
     * ID of the associated logical device stored as decimal text. getAssociatedMaxCacheDevice
     * parses it with Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private volatile String associatedLogicalDevice;
    private boolean lastLogicalInArray;
    private volatile String operatingSystemDiskName;
    private volatile String maxCacheState;
    private volatile String maxCacheWritePolicyStatus;

    private boolean plainTextVolume;
    private boolean volatileKeysEnabled;

    // Stripe sizes the logical drive can be migrated to, per target RAID level.
    private volatile String raid0WithStripeSize ;
    private volatile String  raid1WithStripeSize;
    private volatile String  raid5WithStripeSize;
    private volatile String  raid10WithStripeSize;
    private volatile String  raid50WithStripeSize;
    private volatile String  raid6WithStripeSize;
    private volatile String  raid60WithStripeSize;
    private volatile String  raid6RSWithStripeSize;
    private volatile String  raid60RSWithStripeSize;

    /**
     * The two ADM targets are checked by isValidForMigration for RAID levels 14 and 15.
     */
    private volatile String  raid1ADMWithStripeSize;
    private volatile String  raid10ADMWithStripeSize;
    
    /**
     * These two values are stored and returned, but isValidForMigration does not consult them.
     */
    private volatile String  raid51WithStripeSize;
    private volatile String  raid61WithStripeSize;

    private int              maxExtendLogicalSize;

    private volatile String maxCacheReadCacheHits;

    private volatile String maxCacheReadCacheMissesTotal;

    /**
     * Rendered with String.format("%.6f") plus the word percent. For example, 12.5 is shown as
     * "12.500000 percent".
     */
    private volatile double maxCacheReadCacheHitRate;

    private volatile String maxCacheWriteCacheHits;

    private volatile String maxCacheWriteCacheMissesTotal;

    private volatile double maxCacheWriteCacheHitRate;
    
    private int drivesFaultToleranceCount;
    
    /**
     * Parity initialization status and type. The smart layout labels status 0 to 3 as Failed,
     * Queued, In Progress and Completed; status 2 together with type 2 on an Optimal drive adds a
     * background parity initialization suffix.
     */
    private AtomicInteger parityInitializationStatus = new AtomicInteger();
    private AtomicInteger parityInitializationType = new AtomicInteger();
    private int cacheLineSize;
    
    /**
     * Return a value for property which is other than present in 
     * CcodeConstants.LOGICAL_DRIVE_FILESYSTEM_SIGNATURE_TYPE_*
     */
    private int signatureTypeOther;
    
    private boolean encryptionKeyWait;
    private boolean logicalOnBootConnector;
    private boolean moveLogicalDeviceOperationSupport;
    private boolean migrateLogicalDeviceOperationSupport;
    private boolean expandLogicalDeviceOperationSupport;
    /**
     * Divisor in getSizePerMemberDrive for levels 19, 150 and 160, so it must be non-zero when
     * those levels are asked.
     */
    private int subArrayCount;
    
	/**
	 * Device Alerts summary for the logical Device 
	 */
    private int deviceAlertCount;
    
    private boolean containsOnlyReservedPartition;
    private boolean sedBasedEncryptedLogicalDevice;
    private boolean logicaldriveReadyToReenabled;
    
    /* Consistency Check LD properties */
    /* begin */
    private volatile String consistencyCheckStatus;
    private volatile String lastConsistencyCheckCompletionTime;
    private volatile String lastConsistencyCheckDurationInString;
    /* end */
    
	private boolean maxCryptoVolatileKeyEnabled;
	private boolean maxCryptoVolatileKeyWithBackupEnabled;
	private boolean volatileKeyStatusBackupInProgress;
	private boolean volatileKeyStatusBackupAndSetInProgress;

	/**
	 * Private monitor used only by hasMissingMembers. It is unrelated to the static LOCK, so the
	 * two never block each other.
	 */
	private final Object lock = new Object[0];

    /**
     * Hands the shared fields to BasicLogicalDrive, together with null and fixed values for the
     * superclass parameters this constructor does not take. It stores the controller-specific
     * values exactly as given.
     */
    public CcodeLogicalDrive(
							    Adapter adapterIN,
							    int     logicalDriveIDIN,
							    int     stateIN,
							    int     raidLevelIN,
							    int     dataSpaceIN,
							    int     parityspaceIN,
							    String  dateCreatedIN,
							    boolean blockedAccess,
							    int     writeCacheModeIN,
							    int     writeCacheSettingIN,
							    boolean temporaryWriteThroughIN,
							    BitSet  stateFlagsIN,
							    int[]   secondaryContainersIN,
							    int     diskSetIDIN,
							    BitSet  forceOnlineFlagsIN)
	{
		super(adapterIN,
		      null,
		      logicalDriveIDIN,
		      stateIN,
		      raidLevelIN,
		      dataSpaceIN,
		      parityspaceIN,
		      dateCreatedIN,
		      blockedAccess,
		      writeCacheModeIN,
		      -1,
		      false,
		      true,
		      temporaryWriteThroughIN,
		      false,
		      stateFlagsIN);

		// These checks only log at trace level. Negative IDs and null arrays or flag sets are
		// stored unchanged.
		if (writeCacheSettingIN < 0) {
            LOGGER.trace("writeCacheSettingIN is negative");
		}
        this.writeCacheSetting = writeCacheSettingIN;
        if (secondaryContainersIN == null) {
            LOGGER.trace("secondaryContainersIN is null");
		}
        this.secondaryContainers = secondaryContainersIN;
        if (diskSetIDIN < 0) {
            LOGGER.trace("diskSetIDIN is negative");
		}
        this.diskSetID = diskSetIDIN;

        // Integer.MAX_VALUE until setMorphPartnerID is called, so setAssociation matches no real
        // drive ID before then.
        this.morphPartnerID = Integer.MAX_VALUE;
        if (forceOnlineFlagsIN == null) {
            LOGGER.trace("forceOnlineFlagsIN is null");
		}
        this.forceOnlineFlags = forceOnlineFlagsIN;
        // Power management starts disabled with all three timers at 0, which
        // pmConvertTimerToString shows as never.
        this.bPowerMgtEnabled = false;
        this.PowerMgtOffTimer = 0;
        this.PowerMgtStandbyTimer = 0;
        this.PowerMgtVerifyTimer = 0;
	}

	/**
	 * Linear search of the array given at construction. For example, with [3, 7], an ID of 7
	 * returns true and an ID of 5 returns false.
	 */
	public boolean containsSecondaryContainer(int secondaryID)
	{
		// tryLock returns at once; a false result is not acted on, and the search runs either way.
		if(LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
		}
		try{
			for (int secondaryContainer : secondaryContainers) {
				if (secondaryContainer == secondaryID) {
					return true;
				}
			}
			return false;
		}finally{
			// The unlock is guarded because tryLock may have failed; calling unlock on a
			// ReentrantLock the thread does not hold throws IllegalMonitorStateException.
			if(((ReentrantLock) LOCK).isHeldByCurrentThread()) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * Filters getAllHotSpares down to spares this drive may use and returns them as an Enumeration
	 * over a new Vector. Every element must be a CcodeHardDrive, which getAllHotSpares already
	 * ensures.
	 */
	public Enumeration enumerateHotSpares()
	{
		Vector    spares = new Vector();
		Iterator  allHotSpares = getAllHotSpares().iterator();

		// In case we are clustered, only spares associated with the container
		// we are clustered are returned.

		while (allHotSpares.hasNext()) {
			CcodeHardDrive  drive     = (CcodeHardDrive) allHotSpares.next();
			ChannelBase     channel   = drive.getChannel();
			boolean status = false;
			// With maxCache set, any non-spinning spare qualifies, and disk sets and clustering
			// are not checked.
			if (isMaxCache()) {
		        if (drive.isNonSpinning()) {
		            status = spares.add(drive);
		            if (status) {
		                LOGGER.trace("drive is added to a spare vector");
		            }
		        }
			} else {
				// Both Integer.MAX_VALUE means neither the spare nor this drive is in a disk set.
				// Such a spare is accepted only when its channel is not clustered.
				int  driveDiskSetID = drive.getDiskSetID();
				if ((driveDiskSetID == Integer.MAX_VALUE)
				     && (diskSetID == Integer.MAX_VALUE)
				     && (!channel.isClustered())) {
					status = spares.add(drive);
		            if (status) {
		                LOGGER.trace("drive is added to a spare vector");
		            }
				} else if ((driveDiskSetID != Integer.MAX_VALUE)
					   && (diskSetID != Integer.MAX_VALUE)
					   && channel.isClustered()
					   && (driveDiskSetID == diskSetID)) {
					status = spares.add(drive);
		            if (status) {
		                LOGGER.trace("drive is added to a spare vector");
		            }
				}
			}
		}
		// Elements come out in the order getAllHotSpares returned them.
		return spares.elements();
	}

	// Returns the hotspares usable by this logical device: dedicated spares,
	// and global spares whose block size matches the logical device.
	public Vector getAllHotSpares()
	{
		Iterator itr = getHotSpares().iterator();

		Vector<CcodeHardDrive> returnHotSpares = new Vector<>();
		while (itr.hasNext()) {
			HardDrive hotSpare = (HardDrive) itr.next();

			// Spares that are not CcodeHardDrive are dropped here, which keeps the casts in
			// enumerateHotSpares from failing.
			if (hotSpare instanceof CcodeHardDrive) {
				CcodeHardDrive ccodeSpareDrive = (CcodeHardDrive) hotSpare;

				boolean status = false;
			    if (ccodeSpareDrive.isGlobalSpare()) { // block size can be 512 or 4096
			    	// Example: a 4096-byte global spare is skipped for a 512-byte logical device.
			    	// A dedicated spare goes to the else branch and is added whatever its block
			    	// size.
			    	if (this.blockSize == ccodeSpareDrive.getBlockSize()) { // If the spare drive and LD block size should be matches for a hotspare.
					    status = returnHotSpares.add(ccodeSpareDrive);
			            if (status) {
			                LOGGER.trace("spare drive is added in vector");
			            }
			    	}
				} else {
					status = returnHotSpares.add(ccodeSpareDrive);
		            if (status) {
		                LOGGER.trace("spare drive is added in vector");
		            }
				}
			}
		}
		return returnHotSpares;
	}

	public String getAssociatedLogicalDevice()
	{
        return this.associatedLogicalDevice;
	}

	/**
	 * Reads the association of the logical drive passed in, not of this instance, and returns that
	 * drive's maxCache device, or null when the argument is null, is not maxCache-accelerated or
	 * has no matching cache-type device.
	 */
	public CcodeLogicalDrive getAssociatedMaxCacheDevice(
		                             CcodeLogicalDrive logicalDrive)
	{
		CcodeLogicalDrive associatedMaxCache = null;
		if(logicalDrive == null) {
            LOGGER.trace("logicalDrive is null");

			return associatedMaxCache;
		}

		// The cast requires the argument's adapter to be a CcodeAdapter.
		CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();

		if ((logicalDrive.getLogicalDeviceAccelerationMethod() != null) && logicalDrive
		  .getLogicalDeviceAccelerationMethod().equalsIgnoreCase(JCRMUtil.nls(
			"maxCache")))
		    {
			// Scans every logical drive of the adapter, calling getDriveType on each without a
			// null check. The last cache-type drive whose ID equals the parsed association wins,
			// and it is fetched again through getLogicalDrive.
			Vector<CcodeLogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);

			for (CcodeLogicalDrive logicalDevice : logicalDrives) {
				if (logicalDevice.getDriveType()
					.equalsIgnoreCase(JCRMUtil.nls("infoControllerCacheICP"))
					&& (Integer.parseInt(logicalDrive.getAssociatedLogicalDevice()) == logicalDevice.getID())) {
					associatedMaxCache = (CcodeLogicalDrive) logicalDrive.getAdapter().getLogicalDrive(logicalDevice.getID());
				}
			}
		    }
		return associatedMaxCache;
	}

	public long getBadBlockCount()
	{
        return badBlockCount;
	}

    public long getBlockSize() {
        return blockSize;
    }

    public int getBootType() {
    	return bootType;
    }

    public int getCacheLineSize()                 {
    	return cacheLineSize;
    }

    public String getCaching()                 {
    	return caching;
    }

    public String getConsistencyCheckStatus() {
    	return consistencyCheckStatus;
    }

    public int getConsumerArrayID()   {
    	return consumerArrayID;
    }

    public int getContainPartition()    {
    	return containPartition;
    }

    public String getCylinders()   {
    	return cylinders;
    }

    /**
     * Returns the Device Alerts summary for the logical Device.
     *  
     * @return the Device Alerts summary for the logical Device.
     */
	public int getDeviceAlertCount() {
		return this.deviceAlertCount;
	}

    public String  getDiskName() {
    	return diskName;
    }

	public int getDiskSetID()
	{
	    return diskSetID;
	}

	public int getDrivesFaultToleranceCount() {
		return drivesFaultToleranceCount;
	}
	
    public String getDriveType()                 {
    	return driveType;
    }

	/**
	 * Returns a clone so callers cannot change the stored flags. It calls clone without a null
	 * check, so it expects the flags to have been set or restored by readObject.
	 */
	public BitSet getForceOnlineFlags()
	{
 	   return (BitSet) forceOnlineFlags.clone();
	}

    public String getFullStripeSize() {
    	return fullStripeSize;
    }

    public String getHeads() {
    	return heads;
    }

    public int getITPCachePreferredSetting() {
    	return super.getITPCachePreferredSetting();
    }
    public int getITPCacheSetting() {
    	return super.getITPCacheSetting();
    }

    public String getLastConsistencyCheckCompletionTime() {
    	return lastConsistencyCheckCompletionTime;
    }

    public String getLastConsistencyCheckDurationInString() {
    	return lastConsistencyCheckDurationInString;
    }

    public String getLogicalDeviceAccelerationMethod() {
    	return logicalDeviceAccelerationMethod;
    }

    public double getMaxCacheReadCacheHitRate() {
    	return maxCacheReadCacheHitRate;
    }

    public String getMaxCacheReadCacheHits() {
    	return maxCacheReadCacheHits;
    }

    public String getMaxCacheReadCacheMissesTotal() {
    	return maxCacheReadCacheMissesTotal;
    }

    public String getMaxCacheState()                {
    	return maxCacheState;
    }

    public double getMaxCacheWriteCacheHitRate() {
    	return maxCacheWriteCacheHitRate;
    }

    public String getMaxCacheWriteCacheHits() {
    	return maxCacheWriteCacheHits;
    }

    public String getMaxCacheWriteCacheMissesTotal() {
    	return maxCacheWriteCacheMissesTotal;
    }

	public int getMaxCacheWriteCacheNoBattery()
	{
        return maxCacheWriteCacheNoBattery;
	}

	public int getMaxCacheWriteCacheNonRedundant()
	{
        return maxCacheWriteCacheNonRedundant;
	}

	public int getMaxCacheWriteCachePolicySetting()
	{
        return super.getMaxCacheWriteCachePolicySetting();
	}

	public int getMaxCacheWriteCachePreferredSetting()
	{
        return super.getMaxCacheWriteCachePreferredSetting();
	}

	public String getMaxCacheWriteCacheProtected()
	{
        return super.getMaxCacheWriteCacheProtected();
	}

	public int getMaxCacheWriteCacheSetting()
	{
        return super.getMaxCacheWriteCacheSetting();
	}

    public String getMaxCacheWritePolicyStatus() {
    	return maxCacheWritePolicyStatus;
    }

    public int getMaxExtendLogicalSize() {
        return maxExtendLogicalSize;
    }

    /**
     * Returns the block size of the member drives as "4K" or "512", or "UNKNOWN" otherwise.
     */
    public String getMemberBlockSize(){
    	String memberHDDBlockSize = "UNKNOWN";
    	if (getBlockSize() == 4096L) {
    		memberHDDBlockSize = "4K";
    	}
    	if (getBlockSize() == 512L) {
    		memberHDDBlockSize = "512";
    	}
    	return memberHDDBlockSize;
    }

	public int getMorphPartnerID()
	{
        return morphPartnerID;
	}

    public String getMountPoints() {
    	return mountPoints;
    }

    public String getMultiDomainStatus() {
    	return multiDomainStatus;
    }

    /** Returns the number of missing members (i.e. number of DOWN segments) */
    public int getNumMissingMembers()
    {
        return numMissingMembers.get();
    }

    public String getOperatingSystemDiskName() {
    	return operatingSystemDiskName;
    }
    
    public int getParityInitializationStatus() {
    	return parityInitializationStatus.get();
    }
    
    public int getParityInitializationType() {
    	return parityInitializationType.get();
    }

    /**
     * Returns the device type label (HDD, SSD or an SMR HDD variant) of the
     * given physical device, or null if the device is null.
     *
     * @param drive - Physical Device
     * @return the Physical Device Type
     */
    public String getPhysicalDeviceType(CcodeHardDrive drive)
    {
    	if(drive == null) {
            LOGGER.trace("drive is null");

    		return null;
    	}
		// Starts from the spinning flag, and an SMR type of 1, 2 or 3 then replaces it. Example: a
		// spinning drive reporting type 2 gives "SMR HDD (Host Aware)", while type 0 or 4 leaves
		// "HDD".
		String DevicePTT = drive.isNonSpinning()?"SSD":"HDD";

		int smrDriveZonedType = drive.getSMRDriveType(); // It should return 1,2 and 3
		if(smrDriveZonedType > 0 && smrDriveZonedType <4)
			switch(smrDriveZonedType){
			case 1:
				DevicePTT = "SMR HDD (Drive Managed)";
				break;
			case 2:
				DevicePTT = "SMR HDD (Host Aware)";
				break;
			case 3:
				DevicePTT = "SMR HDD (Host Managed)";
				break;
			default:
				break;
			}
		return DevicePTT;
    }
    /**
     * Labels the power state of the drive. Stored states 1 to 5 map directly; any other value
     * falls through to a scan of the member drives, and the method ends with Off.
     */
    public String getPowerMgtDriveStatesString()
    {
    	switch (powerMgtState)     {
	  case 1: return JCRMUtil.nls("pmLdStateActive");
	  case 2: return JCRMUtil.nls("pmLdStateStandby");
	  case 3: return JCRMUtil.nls("pmLdStateOff");
	  case 4: return JCRMUtil.nls("pmLdStateVerify");
	  case 5: return JCRMUtil.nls("pmLdStateStayAwake");
	  default:
	  {
	      //get a vector of physical drives assigned to array
	      Vector driveVector =
		  getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

	      // Returns on the first member whose own state is full power (Active) or reduced RPM
	      // (Standby). Example: if the first member is at neither state and the second is at
	      // reduced RPM, the result is Standby.
	      for (Object element : driveVector) {
		      CcodeHardDrive  drive = (CcodeHardDrive) element;

			if (drive.getPowerMgtState() == HardDrive.POWER_MGT_FULL)  {
				return JCRMUtil.nls("pmLdStateActive");
			}
			if (drive.getPowerMgtState() == HardDrive.POWER_MGT_REDUCED_RPM)         {
				return JCRMUtil.nls("pmLdStateStandby");
			}
		}

	  } // end default

	 } // end switch

	// Reached when no member is at full power or reduced RPM, including when the drive has no
	// members.
	return JCRMUtil.nls("pmLdStateOff");
    }

	public boolean getPowerMgtEnabled()
	{
        return bPowerMgtEnabled;
	}

    public String getPowerMgtEnabledString()     {
    	return bPowerMgtEnabled?JCRMUtil.nls("enabled"):JCRMUtil.nls("disabled");
    }

    public int getPowerMgtOffTimer()    {
    	return PowerMgtOffTimer;
    }
    public int getPowerMgtStandbyTimer()    {
    	return PowerMgtStandbyTimer;
    }
    public int getPowerMgtState()    {
    	return powerMgtState;
    }
    public int getPowerMgtVerifyTimer()    {
    	return PowerMgtVerifyTimer;
   }

    public String getRaid0WithStripeSize() {
    	return raid0WithStripeSize;
    }

    public String getRaid10ADMWithStripeSize() {
        return this.raid10ADMWithStripeSize;
    }

    public String getRaid10WithStripeSize() {
        return this.raid10WithStripeSize;
    }

    public String getRaid1ADMWithStripeSize() {
        return this.raid1ADMWithStripeSize;
    }

    public String getRaid1WithStripeSize() {
    	return raid1WithStripeSize;
    }

    public String getRaid50WithStripeSize() {
        return this.raid50WithStripeSize;
    }

	public String getRaid51WithStripeSize() {
        return this.raid51WithStripeSize;
    }

    public String getRaid5WithStripeSize() {
    	return raid5WithStripeSize;
    }
    
    public String getRaid60RSWithStripeSize() {
    	return raid60RSWithStripeSize;
    }

    public String getRaid60WithStripeSize() {
        return this.raid60WithStripeSize;
    }

    public String getRaid61WithStripeSize() {
        return this.raid61WithStripeSize;
    }

    public String getRaid6RSWithStripeSize() {
    	return raid6RSWithStripeSize;
    }

    public String getRaid6WithStripeSize() {
    	return raid6WithStripeSize;
    }

    /**
     * @see RaidObject#getRaidObjectPropertySet()
     */
	public RaidObjectPropertySet getRaidObjectPropertySet()
	{
		// As elsewhere, a failed tryLock is not acted on, and the groups are built without the
		// lock.
		if(LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
		}
		try{
			// Only the device and status groups are added here. The other two groups are created
			// now but added only in the branch that fills them.
			RaidObjectPropertySet            objectPropertySet = new RaidObjectPropertySet(
															getDisplayName(),
															getLargeDisplayIconFilename());
			RaidObjectPropertyGroup          deviceGroup =
			new RaidObjectPropertyGroup(JCRMUtil.nls("device")),
		                          statusGroup = new RaidObjectPropertyGroup(JCRMUtil
		  .nls("status"));
		    RaidObjectPropertyGroup          segmentsGroup =
			new RaidObjectPropertyGroup(JCRMUtil.nls("segments")),
		                          powerMgtGroup = new RaidObjectPropertyGroup(JCRMUtil
		  .nls("powerMgt"));

			objectPropertySet.addGroup(deviceGroup);
			objectPropertySet.addGroup(statusGroup);

			//MAX VIEW
			if (this.getAdapter().supports(203))
			{
				// The adjusted ID fills the placeholder of the infoLogicalDeviceNumber tooltip
				// key. The markers "##0" and "##1" are given as the value of rows that carry no
				// data of their own.
				Object LDNumberArray[] =
			    {
			        getAdjustedID()
			    };
			    deviceGroup.addElement(new Object[]{new
			        ToolTipString("infoLogicalDeviceNumber", LDNumberArray),
				    "##0"});
				deviceGroup.addElement(new Object[]{"", "##1"});

				if (getLogicalDriveName() != null) {
	                deviceGroup.addElement(new Object[]{new
			        ToolTipString("Logical Device name"),
				    getLogicalDriveName()});
				}

				// The OS disk name row is skipped when the name is null, equals "Not Applicable"
				// or the drive is a Cache type; getDriveType must be non-null here.
				if ((getOperatingSystemDiskName() != null) && !"Not Applicable".equals(getOperatingSystemDiskName()) && !getDriveType().equalsIgnoreCase("Cache")) {
			        deviceGroup.addElement(new Object[]{new
				    ToolTipString("Disk Name"),
				    getOperatingSystemDiskName()});
				}

                // Any block size other than 512 is labelled 4 KB here, including 0 or unset
                // values, whereas getMemberBlockSize returns UNKNOWN for them.
                String blockSizeWithUnit;
                if (this.getBlockSize() ==  512) {
                	blockSizeWithUnit = "512 Bytes"; // Unit of bytes no need to be localized to other countries.
                }else{
                	blockSizeWithUnit = "4 KB"; // Unit of bytes no need to be localized to other countries.
                }
                deviceGroup.addElement(new Object[]{new
                        ToolTipString("Block Size of member drives"),
			    blockSizeWithUnit});
            
				deviceGroup.addElement(new Object[]{new ToolTipString("Array"),
			    getArrayID()});
				deviceGroup.addElement(new Object[]{new
			    ToolTipString("infoLogDriveRaid"), getDisplayRaidLevel()});
				// The smart status text takes the row when it names a transitional activity (RPI,
				// encryption migration, rebuilding or rekey) or when state is 5. Otherwise state
				// 255 with non-empty smart text shows that text, and all other cases show the
				// display state. getSmartArrayLDStatus is called without a null check on this
				// path.
				if (!getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls
				    ("infoLogicalDriveRpiInProgress")) && (getState() != 5) && !getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))
				     && 
				    !getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding")) && (!getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls
				    ("infoLogicalDriveRekey")))) {

					/*
					 * Display the PI status along with Logical Drive State if RAID needs PI.
					 */
					if((getState() == 255) && !getSmartArrayLDStatus().equals("")){

						deviceGroup.addElement(new Object[]{new ToolTipString("Status of Logical Device"), getSmartArrayLDStatus()});
					}else		
					if(getDisplayState().equalsIgnoreCase("Optimal") && (getParityInitializationType() == 2)
						&& (getParityInitializationStatus() == 2)){
							// Example: display state "Optimal" with parity initialization type 2
							// and status 2 produces "Optimal(Background Parity Initialization)".
							deviceGroup.addElement(new Object[]{new ToolTipString("Status of Logical Device"), getDisplayState() + "(Background Parity Initialization)"});
					} else {
						deviceGroup.addElement(new Object[]{new
			            ToolTipString("Status of Logical Device"),
				        getDisplayState()});
					}
				} else {
					deviceGroup.addElement(new Object[]{new
			        ToolTipString("Status of Logical Device"),
				    getSmartArrayLDStatus()});
				}
				
				// Parity Initialization (PI) status is applicable only for parity RAIDs
				if(getAdapter().supports(203)  && getRaidLevel() != 0 && getRaidLevel() != 1 && getRaidLevel() != 110 && getRaidLevel() != 14 && getRaidLevel() != 15){ 
					String parityInitializationStatus;
					// Levels 0, 1, 110, 14 and 15 are excluded by the condition above. Status
					// codes 0 to 3 get their own words, and 4 or any other code shows Not
					// Applicable.
					switch (getParityInitializationStatus()) {
						case 0:
							parityInitializationStatus = "Failed";
							break;
						case 1: 
							parityInitializationStatus = "Queued";
							break;
						case 2: 
							parityInitializationStatus = "In Progress";
							break;
						case 3:
							parityInitializationStatus = "Completed";
							break;
						case 4:
							parityInitializationStatus = "Not Applicable";
							break;
						default:
							parityInitializationStatus = "Not Applicable";
							break;
					}
					
					deviceGroup.addElement(new Object[]{new	ToolTipString("parityInitializationStatus"), parityInitializationStatus});
                }
				// The maxCache state row, and later the cache line size row, appear only for
				// Cache-type drives.
				if (getDriveType().equalsIgnoreCase("Cache")) {
			        deviceGroup.addElement(new Object[]{new
				    ToolTipString("maxCache state"), getMaxCacheState()});
				}

				// Values are appended with fixed units and no conversion. For example, a total
				// space of 1024 becomes "1024 MB" and a stripe size of 256 becomes "256 KB".
				deviceGroup.addElement(new Object[]{new ToolTipString("Size"),
			    getTotalSpace() + " MB"});
				deviceGroup.addElement(new Object[]{new
			    ToolTipString("Stripe-unit size"), getStripeSize() + " KB"});
				deviceGroup.addElement(new Object[]{new
			    ToolTipString("Full Stripe Size"), getFullStripeSize() +
			    " KB"});

				if (getDriveType().equalsIgnoreCase("Cache")) {
					deviceGroup.addElement(new Object[]{new
				    ToolTipString("Cache Line Size"), getCacheLineSize() +
				    " KB"});
				}
				// The interface row comes from the consumer array. Cache arrays show code 2 as
				// SATA SSD, code 5 as SAS SSD and others through ChannelBase. Non-cache arrays
				// skip the row when the code is Integer.MAX_VALUE, and a missing array shows
				// Unknown.
				CcodeArray array = (CcodeArray) (getAdapter().getArray(getConsumerArrayID()));
				if (array != null) {
					if(array.getArrayType().equalsIgnoreCase("Cache"))
					{

						int interfaceType = array.getInterfaceType();

						if(interfaceType == 2){
							deviceGroup.addElement(new Object[]{
									new ToolTipString("Interface Type"),
									"SATA SSD"});
						}
						else if(interfaceType  == 5){
							deviceGroup.addElement(new Object[]{
									new ToolTipString("Interface Type"),
									"SAS SSD"});
						}
						else{
							deviceGroup.addElement(new Object[]{
									new ToolTipString("Interface Type"),
									ChannelBase.getDisplayType(interfaceType)});
						}

					}
					else{

						int interfaceType = array.getInterfaceType();
					    if(interfaceType != Integer.MAX_VALUE)	 {
							deviceGroup.addElement(new Object[]{
									new ToolTipString("Interface Type"),
									ChannelBase.getDisplayType(interfaceType)});
					    }
					}
				}else{
					deviceGroup.addElement(new Object[]{
							new ToolTipString("Interface Type"),
							"Unknown"});
				}

				if (getDriveType()!= null) {
                    deviceGroup.addElement(new Object[]{new
				    ToolTipString("Device Type"), getDriveType()});
				}

			// The boot type row is built only when supports(259) is false and the drive is not a
			// Cache type. Codes 1 to 4 map to Primary, Secondary, None and Primary and Secondary,
			// and any other code shows Unknown.
			if (!getAdapter().supports(259)) 
				{
					String bootType = "Unknown";
                    if (getBootType() == 1 ) {
                        bootType = "Primary";
                    } else if (getBootType() == 2 ) {
                        bootType = "Secondary";
                    } else if (getBootType() == 3 ) {
                        bootType = "None";
                    } else if (getBootType() == 4 ) {
                        bootType = "Primary and Secondary";
                    }
 				if (!getDriveType().equalsIgnoreCase("Cache")) {
                   deviceGroup.addElement(new Object[]{new
				    ToolTipString("Boot Type"), bootType});
 				}
				}

				// Each geometry row is shown only when its value has been set.
				if (getHeads() != null) {
			        deviceGroup.addElement(new Object[]{new
				    ToolTipString("Heads"), getHeads()});
				}

	            if (getSectorsPerTrack() != null) {
                    deviceGroup.addElement(new Object[]{new
				    ToolTipString("Sectors Per Track"), getSectorsPerTrack()});
	            }

	            if (getCylinders() != null) {
			        deviceGroup.addElement(new Object[]{new
				    ToolTipString("Cylinders"), getCylinders()});
			    }

	            // For non-Cache drives, the caching row needs supports(216): the exact text
	            // "false" shows Disabled and any other non-null text shows Enabled. The
	            // acceleration method row needs a value and one of features 216, 256 or 209.
	            if (!getDriveType().equalsIgnoreCase("Cache")) {

					if(getAdapter().supports(216) == true) {

						if (getCaching().equals("false")) {
							deviceGroup.addElement(new Object[]{new ToolTipString("Caching"), "Disabled"});
						} else {
							deviceGroup.addElement(new Object[]{new ToolTipString("Caching"), "Enabled"});
						}
					}

					if (getMountPoints() != null) {
						deviceGroup.addElement(new Object[]{new
						ToolTipString("Mount Points"), getMountPoints()});
					}

					if ((getLogicalDeviceAccelerationMethod() != null)
						&&
						(getAdapter().supports(216) ||
						     getAdapter().supports(256) ||
						     getAdapter().supports(209))) {
						deviceGroup.addElement(new Object[]{new
						ToolTipString("LD Acceleration Method"),
						getLogicalDeviceAccelerationMethod()});
					}
				} else {
                    // Cache drives instead show the associated device ID and the maxCache
                    // policies. Codes 1 and 3 become "Write Back" and "Write Through" after the
                    // hyphen is replaced, and other codes add no row.
                    deviceGroup.addElement(new Object[]{new
				    ToolTipString("Associated Logical Device ID"),
				    getAssociatedLogicalDevice()});

				if (this.getMaxCacheWriteCachePolicySetting() == 1) {
					deviceGroup.addElement(new Object[]{new
					ToolTipString("maxCache write cache policy"),
					"Write-Back".replace("-", " ")});
		        } else if (this.getMaxCacheWriteCachePolicySetting() == 3) {
					deviceGroup.addElement(new Object[]{new
					ToolTipString("maxCache write cache policy"),
					"Write-Through".replace("-", " ")});
		        }
	            if (this.getMaxCacheWriteCachePreferredSetting() == 1) {
			        deviceGroup.addElement(new Object[]{new
				    ToolTipString("maxCache write cache preferred setting"),
				    "Write-Back".replace("-", " ")});
			    } else if (this.getMaxCacheWriteCachePreferredSetting() == 3) {
			        deviceGroup.addElement(new Object[]{new
				    ToolTipString("maxCache write cache preferred setting"),
				    "Write-Through".replace("-", " ")});
				}

                deviceGroup.addElement(new Object[]{new
			    ToolTipString("maxCache write policy status"),
			    getMaxCacheWritePolicyStatus()});
			}

			if(getAdapter().supports(267)) 
			{
				// With supports(267), the SED encryption row always appears and reads enabled or
				// disabled.
				if(isSedBasedEncryptedLogicalDevice()){
					deviceGroup.addElement(new Object[]{"SED Encryption", JCRMUtil.nls("enabled")});
				}else{
					deviceGroup.addElement(new Object[]{"SED Encryption", JCRMUtil.nls("disabled")});
				}
			}


              if (getVolumeUniqueID() != null) {
                deviceGroup.addElement(new Object[]{new
                ToolTipString("Volume Unique Identifier"), getVolumeUniqueID()});
              }

              // The plain-text row needs both supports(222) and a configured crypto officer
              // password; it then shows True or False.
              if(getAdapter().supports(222) &&
            		  ((CcodeAdapter)getAdapter()).isEncryptionCryptoOfficerPasswordConfigured() == true) {

            	  if(isPlainTextVolume() == true) {
            		  deviceGroup.addElement(new Object[]{
            				  new ToolTipString("infoPlainTextLogicalDevice"),
            				  "True"});
            	  }else {
            		  deviceGroup.addElement(new Object[]{
            				  new ToolTipString("infoPlainTextLogicalDevice"),
            				  "False"});
            	  }

              }


              /****Consistency Check component adding starts*****/
              if (getAdapter().supports(273) == true) {

                  // Three heading rows introduce the consistency-check rows. RAID 0 shows Not
                  // Applicable for status, completion time and duration. Other levels show the
                  // stored text unless it is null, blank or "Unknown", and then show Not
                  // Available; the duration row treats only null or blank as unavailable.
                  deviceGroup.addElement(new Object[]{
                          new ToolTipString("--------------------------------------------------------"),
                          "##1"});
                  deviceGroup.addElement(new Object[]{
                          new ToolTipString(" Consistency Check Information"),
                          "##1"});
                  deviceGroup.addElement(new Object[]{
                          new ToolTipString("--------------------------------------------------------"),
                          "##1"
                  });


                  /***  Consistency Check Status is not applicable to RAID 0.***/
                  if(getRaidLevel() == 0){
                      deviceGroup.addElement(new Object[]{
                              new ToolTipString(JCRMUtil.nls("consistencyCheckStatus")),
                              JCRMUtil.nls("notApplicable")
                      });
                  }else {
                      if (this.getConsistencyCheckStatus() != null && !this.getConsistencyCheckStatus().trim().isEmpty() &&
                              !this.getConsistencyCheckStatus().equalsIgnoreCase("Unknown")) {
                          deviceGroup.addElement(new Object[]{
                                  new ToolTipString(JCRMUtil.nls("consistencyCheckStatus")),
                                  this.getConsistencyCheckStatus()
                          });
                      }else {
                          deviceGroup.addElement(new Object[]{
                                  new ToolTipString(JCRMUtil.nls("consistencyCheckStatus")),
                                  JCRMUtil.nls("notAvailable")
                          });
                      }
                  }


                  /***  Last Consistency Check Completion Time is not applicable to RAID 0.***/
                  if(getRaidLevel() == 0){
                      deviceGroup.addElement(new Object[]{
                              new ToolTipString(JCRMUtil.nls("lastConsistencyCheckCompletionTime")),
                              JCRMUtil.nls("notApplicable")
                      });
                  }
                  else {
                      if (this.getLastConsistencyCheckCompletionTime() != null && !this.getLastConsistencyCheckCompletionTime().trim().isEmpty() &&
                              !this.getLastConsistencyCheckCompletionTime().equalsIgnoreCase("Unknown")) {
                          deviceGroup.addElement(new Object[]{
                                  new ToolTipString(JCRMUtil.nls("lastConsistencyCheckCompletionTime")),
                                  this.getLastConsistencyCheckCompletionTime()
                          });
                      }else {
                          deviceGroup.addElement(new Object[]{
                                  new ToolTipString(JCRMUtil.nls("lastConsistencyCheckCompletionTime")),
                                  JCRMUtil.nls("notAvailable")
                          });
                      }
                  }


                  /***  Last Consistency Check Duration is not applicable to RAID 0.***/
                  if(getRaidLevel() == 0){
                      deviceGroup.addElement(new Object[]{
                              new ToolTipString(JCRMUtil.nls("lastConsistencyCheckDuration")),
                              JCRMUtil.nls("notApplicable")
                      });
                  }else {
                      if (this.getLastConsistencyCheckDurationInString() != null && !this.getLastConsistencyCheckDurationInString().trim().isEmpty()) {
                          deviceGroup.addElement(new Object[]{
                                  new ToolTipString(JCRMUtil.nls("lastConsistencyCheckDuration")),
                                  this.getLastConsistencyCheckDurationInString()
                          });
                      }else {
                          deviceGroup.addElement(new Object[]{
                                  new ToolTipString(JCRMUtil.nls("lastConsistencyCheckDuration")),
                                  JCRMUtil.nls("notAvailable")
                          });
                      }
                  }
              }
              /****Consistency Check component adding ends*****/

			  if (getDriveType().equalsIgnoreCase("Cache")) {
                deviceGroup.addElement(new Object[]{
				new ToolTipString("--------------------------------------------------------"),
				"##1"});
				deviceGroup.addElement(new Object[]{
				new ToolTipString("maxCache Statistics"),
				"##1"});
                deviceGroup.addElement(new Object[]{
				new ToolTipString("--------------------------------------------------------"),
				"##1"
				});
				deviceGroup.addElement(new Object[]{
				new ToolTipString("Read Cache Hits"),
				getMaxCacheReadCacheHits()});
				deviceGroup.addElement(new Object[]{
				new ToolTipString("Read Cache Miss (Total)"),
				getMaxCacheReadCacheMissesTotal()});
                // Hit rates are formatted with six decimals in the default locale, so the decimal
                // separator follows that locale.
                deviceGroup.addElement(new Object[]{
				new ToolTipString("Read Cache Hit Rate"),
				String.format("%.6f", getMaxCacheReadCacheHitRate()) +
				" percent"});

                deviceGroup.addElement(new Object[]{
				new ToolTipString("Write Cache Hits"),
				getMaxCacheWriteCacheHits()});
				deviceGroup.addElement(new Object[]{
				new ToolTipString("Write Cache Miss (Total)"),
				getMaxCacheWriteCacheMissesTotal()});
				deviceGroup.addElement(new Object[]{
				new ToolTipString("Write Cache Hit Rate"),
				String.format("%.6f", getMaxCacheWriteCacheHitRate()) +
				" percent"});
			}

			 deviceGroup.addElement(new Object[]{
				new ToolTipString("--------------------------------------------------------"),
				"##1"});
            // Complex levels label member rows by segment position, so the column heading reads
            // Segment; other levels read Device ID.
            if (isComplexRaidLevel()) {
				deviceGroup.addElement(new Object[]{
				new ToolTipString("Logical Device Segment Information"),
				"##1"});
				deviceGroup.addElement(new Object[]{
				new ToolTipString(
				"--------------------------------------------------------"),
				"##1"});
				deviceGroup.addElement(new Object[]{
				new ToolTipString(
				"Segment                                                 : Availability (SizeMB, Protocol, Type, Connector ID, Location) Serial Number"),
				"##1"});
				deviceGroup.addElement(new Object[]{
				new ToolTipString("--------------------------------------------------------"),
				"##1"});
			} else {
					deviceGroup.addElement(new Object[]{
					new ToolTipString("Array Physical Device Information"),
					"##1"});
					deviceGroup.addElement(new Object[]{
					new ToolTipString("--------------------------------------------------------"),
					"##1"});
					deviceGroup.addElement(new Object[]{
					new ToolTipString(
					"Device ID                                               : Availability (SizeMB, Protocol, Type, Connector ID, Location) Serial Number"),
					"##1"});
	                deviceGroup.addElement(new Object[]{
					new ToolTipString("--------------------------------------------------------"),
					"##1"});
			 }

			// Lists every physical device of the consumer array in the device group. A null array
			// leaves out both the member rows and the spare section.
			CcodeArray ccodeArray = (CcodeArray) (getAdapter().getArray(getConsumerArrayID()));
			if (ccodeArray != null) {

				//get a vector of all Physical drives
				Vector<CcodeHardDrive> physicalDevices = ccodeArray.getPhysicalDeviceCollection(null);

				List<Object[]> physicalDeviceGroupList =
					new ArrayList<>(physicalDevices.size());
				// Maps interface codes to labels: 1 SCSI, 2 SATA, 3 IDE, 4 FC, 5 SAS, 6 SAS/SATA
				// and 8 NVMe SSD. Other codes go through ChannelBase.getDisplayType.
				for (CcodeHardDrive physicalDrive : physicalDevices){
            	    int interfaceType = physicalDrive.getInterfaceType();

				   String physicalDeviceInterfaceType = null;
					switch (interfaceType) {
						case 3:
                            physicalDeviceInterfaceType = JCRMUtil.nls("infoIDEInterface");
							break;
						case 2:
                            physicalDeviceInterfaceType = "SATA";
							break;
						case 4:
                            physicalDeviceInterfaceType = JCRMUtil.nls("infoFcInterface");
							break;
						case 5:
                            physicalDeviceInterfaceType = "SAS";
							break;
						case 1:
							physicalDeviceInterfaceType = JCRMUtil.nls("infoScsiInterface");
							break;
						case 6:
                            physicalDeviceInterfaceType = JCRMUtil.nls("infoSasSataInterface");
							break;
						case 8:
							physicalDeviceInterfaceType = "NVMe SSD";
							break;	
						default:
							physicalDeviceInterfaceType =
							ChannelBase.getDisplayType(interfaceType);

					}

				// Defaults to the device string followed by the device ID; for complex levels the
				// block below may replace it with the segment position.
				String deviceOrGroupAndSegment = new ToolTipString("infoArrayDeviceString")+" "+physicalDrive
	                                                           .getDeviceID();

					// Show Group and Segment ID instead of Device ID.
		            if (isComplexRaidLevel()) {
						// Walks the groups in the TreeMap's key order and the chunks by index. A
						// single group yields the ldSegment label with the index, and several
						// groups yield ldGroupSegment with the group key and index. A chunk
						// matches when the trimmed physical serial equals the target's trimmed
						// display serial, and the first match ends both loops.
						TreeMap<?,?> orderedChunks = getChunksInStripeOrder();
					if (orderedChunks != null) {
		                boolean groupAndSegmentFound = false;

					for (Map.Entry<?,?> orderedChunksMapEntry : orderedChunks
					       .entrySet()) {
						Chunk[] chunks = (Chunk[]) orderedChunksMapEntry.getValue();

						for (int i = 0; i < chunks.length; i++) {
						String stripePosition;
		                        if (orderedChunks.size() == 1) {
									stripePosition =
										JCRMUtil.nls("ldSegment",
									      new Object[] { new Integer(i) });
		                        } else {
										stripePosition =
										JCRMUtil
										.nls(
										"ldGroupSegment",
									    new Object[] {
										orderedChunksMapEntry.getKey(),
										new Integer(i) });
							}

									Chunk memberChunk = chunks[i];
									HardDrive memberDrive = null;
							if (memberChunk != null) {
								memberDrive = memberChunk.getTarget();
							}

							if ((memberChunk != null)
							&& (memberDrive != null)
									&& physicalDrive.getSerialNumber().trim()
												  .equals(memberDrive
												.getDisplaySerialNumber()
						         .trim())) {
								deviceOrGroupAndSegment = stripePosition;
									groupAndSegmentFound = true;
									break;
								}
							}
		                if (groupAndSegmentFound) {
								break;
							}
						}
					}
				}

				// An enclosure ID of Integer.MAX_VALUE selects the channel and device form of the
				// description; any other value uses the connector, enclosure and slot form. In
				// both forms, a smart status of "Failed" prints Failed and anything else prints
				// Present.
				if(physicalDrive.getEnclosureID() == Integer.MAX_VALUE)
				{

					if( physicalDrive.getSmartArrayPDStatus().equalsIgnoreCase(
							"Failed"))
					{

						if (physicalDeviceGroupList.add(new Object[]{
								               deviceOrGroupAndSegment,
											   "Failed" + " (" + physicalDrive.getSizeInMB() +
											   " MB, " + physicalDeviceInterfaceType + ", " +
											   getPhysicalDeviceType(physicalDrive)
                                                + ", Channel:" + physicalDrive
											   .getChannelID() + ", Device:" +
											   physicalDrive.getDeviceID() + ") " +
											physicalDrive.getSerialNumber()})) {
	                        LOGGER.trace("element added to the list");
	                    }

					}
					else{
						if (physicalDeviceGroupList.add(new Object[]{
													   deviceOrGroupAndSegment,
												       "Present" + " (" + physicalDrive
													   .getSizeInMB() + " MB, " +
												       physicalDeviceInterfaceType + ", " +
												       getPhysicalDeviceType(physicalDrive)
														+ ", Channel:" + physicalDrive
													    .getChannelID() + ", Device:" +
													    physicalDrive.getDeviceID() + ") " +
													physicalDrive.getSerialNumber()})) {
	                        LOGGER.trace("element added to the list");
	                    }

					}

				}
				else{

					if( physicalDrive.getSmartArrayPDStatus().equalsIgnoreCase(
							"Failed"))
					{

						if (physicalDeviceGroupList.add(new Object[]{
								               deviceOrGroupAndSegment,
											   "Failed" + " (" + physicalDrive.getSizeInMB() +
											   " MB, " + physicalDeviceInterfaceType + ", " +
											   getPhysicalDeviceType(physicalDrive)
											   + ", Connector:" + physicalDrive
											   .getConnectorName() + ", Enclosure:" +
											   physicalDrive.getEnclosureID() + ",Slot:" +
											   physicalDrive.getSlotID() + ") " +
											   physicalDrive.getSerialNumber()})) {
	                        LOGGER.trace("element added to the list");
	                    }

					}
					else{
						if (physicalDeviceGroupList.add(new Object[]{
												       deviceOrGroupAndSegment,
												       "Present" + " (" + physicalDrive
												       .getSizeInMB() + " MB, " +
												       physicalDeviceInterfaceType + ", " +
												       getPhysicalDeviceType(physicalDrive)
												       + ", Connector:" + physicalDrive.getConnectorName() +
												       ", Enclosure:" +
												       physicalDrive.getEnclosureID() +
												       ",Slot:" +
												       physicalDrive.getSlotID() + ") " +
												       physicalDrive.getSerialNumber()})) {
	                        LOGGER.trace("element added to the list");
	                    }
					}

				}
				}

				// For complex levels, rows are sorted by the text of their labels. The order is
				// lexical, so with equal prefixes a label ending in 10 sorts before one ending in
				// 2.
				if (isComplexRaidLevel()) {
					physicalDeviceGroupList.sort(new Comparator<Object []>() {
						public int compare(Object[] o1, Object[] o2) {
		                    // The null checks only log; every row in the list was built just
		                    // above, so neither argument is null.
		                    if (o1 == null) {
		                        LOGGER.trace("o1 is null");
							}
		                    if (o2 == null) {
		                        LOGGER.trace("o2 is null");
							}

							return o1[0].toString().compareTo(o2[0].toString());
						}
					}
					);
				}

				// Rows are copied into the device group only after sorting, so the displayed order
				// follows the sort.
				for (Object[] physicalDeviceGroupElement : physicalDeviceGroupList) {
					deviceGroup.addElement(physicalDeviceGroupElement);
				}

				//Add any spare Drives to the property set
				Iterator<?> spareHardDrives = null;
					// The three heading rows are added only when the array reports at least one
					// assigned spare. The iterator is walked whenever it is non-null.
					spareHardDrives = ccodeArray.getAssignedSpares();


					if (spareHardDrives != null) {
                    	if(ccodeArray.getAssignedSpareCount()>0) {

					deviceGroup.addElement(
						new Object[] {
								new ToolTipString(
										"--------------------------------------------------------"),
										"##1"});
					deviceGroup.addElement(
						new Object[] {
								new ToolTipString(" Array Hotspare Information"),
								"##1"});
					deviceGroup.addElement(
						new Object[] {
								new ToolTipString(
										"--------------------------------------------------------"),
										"##1"
                        });
                    	}
					while (spareHardDrives.hasNext()) {
						CcodeHardDrive spareHardDrive = (CcodeHardDrive) spareHardDrives.next();

						// "0" stays as the label when the interface code is below 1, in which case
						// the error is logged instead.
						String physicalDeviceInterfaceType = "0";

						switch (spareHardDrive.getInterfaceType()) {
						case 3:
                            physicalDeviceInterfaceType = JCRMUtil.nls("infoIDEInterface");
							break;

						case 2:
                            physicalDeviceInterfaceType = "SATA";
							break;

						case 4:
                            physicalDeviceInterfaceType = JCRMUtil.nls("infoFcInterface");
							break;

						case 5:
                            physicalDeviceInterfaceType = "SAS";
							break;

						case 1:
							physicalDeviceInterfaceType = JCRMUtil.nls("infoScsiInterface");
							break;

						case 6:
                            physicalDeviceInterfaceType =
							JCRMUtil.nls("infoSasSataInterface");
							break;
						case 8:
							physicalDeviceInterfaceType = "NVMe SSD";
							break;
						default:
							{
							int phyInterfaceType = spareHardDrive.getInterfaceType();
							if (phyInterfaceType >= 1) {
							physicalDeviceInterfaceType = ChannelBase.getDisplayType(phyInterfaceType);
							}else{
								LOGGER.error("The Interface Type of Physical device Not Available. Current value of Physical device Interface type is "+phyInterfaceType);
							}
							break;
		                    }
						}

						// Uses the same two description forms as the members. A spare in state 255
						// shows its display state, and any other state shows the array's spare
						// rebuild mode followed by "Hot-Spare".
						if(spareHardDrive.getEnclosureID() == Integer.MAX_VALUE)
						{

							if(spareHardDrive.getState() == 255)
							{


								deviceGroup.addElement(new Object[]{
									new ToolTipString("infoArrayDeviceString")+" "+spareHardDrive
									  .getDeviceID(),
									spareHardDrive.getDisplayState() + " (" + spareHardDrive
									  .getSizeInMB() + " MB, " +
									physicalDeviceInterfaceType + ", " +
									getPhysicalDeviceType(spareHardDrive)
									+ ", Channel:" + spareHardDrive
									  .getChannelID() + ", Device:" +
									spareHardDrive.getDeviceID() + ") " +
									spareHardDrive.getSerialNumber()});
							}
							else{

								deviceGroup.addElement(new Object[]{
								new ToolTipString("infoArrayDeviceString")+" "+spareHardDrive
								  .getDeviceID(),
								ccodeArray.getSpareRebuildMode()+
								" Hot-Spare ("
								+ spareHardDrive.getSizeInMB() + " MB, " +
								physicalDeviceInterfaceType + ", " +
								getPhysicalDeviceType(spareHardDrive)
								+ ", Channel:" + spareHardDrive
								  .getChannelID() + ", Device:" +
								spareHardDrive.getDeviceID() + ") " +
								spareHardDrive.getSerialNumber()});
							}

						}
						else {

							if(spareHardDrive.getState() == 255)
							{

								deviceGroup.addElement(new Object[]{
									new ToolTipString("infoArrayDeviceString")+" "+spareHardDrive
									  .getDeviceID(),
									spareHardDrive.getDisplayState() + " (" + spareHardDrive
									  .getSizeInMB() + " MB, " +
									physicalDeviceInterfaceType + ", " +
									getPhysicalDeviceType(spareHardDrive)
									+ ", Connector:" + spareHardDrive
									  .getConnectorName() + ", Enclosure:" +
									spareHardDrive.getEnclosureID() + ",Slot:" +
									spareHardDrive.getSlotID() + ") " +
									spareHardDrive.getSerialNumber()});
							}
							else{

								deviceGroup.addElement(new Object[]{
								new ToolTipString("infoArrayDeviceString")+" "+spareHardDrive
								  .getDeviceID(),
								ccodeArray.getSpareRebuildMode()+" Hot-Spare (" + spareHardDrive
								  .getSizeInMB() + " MB, " +
								physicalDeviceInterfaceType + ", " +
								getPhysicalDeviceType(spareHardDrive)
								+ ", Connector:" + spareHardDrive
								  .getConnectorName() + ", Enclosure:" +
								spareHardDrive.getEnclosureID() + ",Slot:" +
								spareHardDrive.getSlotID() + ") " +
								spareHardDrive.getSerialNumber()});
							}

						}
					}
				}
			}

}

            // For non - MAXView containers
            else
            {

            // Layout used when supports(203) is false. The power management group is added here,
            // before the segments group, so it precedes segments in the set when both are present.
            if (getAdapter().supports(173))
            {
                objectPropertySet.addGroup(powerMgtGroup);
            }

            // A temporary write-through state overrides the stored mode. Otherwise codes 0, 1, 2
            // and 4 map to their labels and any other code shows unknown.
            String writeCacheMode;
            if (isTemporaryWriteThrough())
            {
                writeCacheMode = JCRMUtil.nls("infoLogDriveWriteThruTemp");
            }
            else
            {
                switch (getWriteCacheMode())
                {
                case 0:
                    writeCacheMode = JCRMUtil.nls("infoLogDriveWriteThru");
                    break;

                case 1:
			        writeCacheMode = JCRMUtil.nls("infoLogDriveWriteBack");
                    break;

                case 2:
			        writeCacheMode = JCRMUtil.nls("infoLogDriveWriteBackWhenProtected");
	                break;

                case 4:
	                writeCacheMode = JCRMUtil.nls("notSupported");
	                break;

	            default:
	                writeCacheMode = JCRMUtil.nls("unknown");
			}
		}

		// The requested setting uses the same codes as the effective mode above, so the two rows
		// can differ. Example: setting 2 with the mode forced to 0 shows write-back when protected
		// against write-through.
		String writeCacheSettingValue;
		switch (writeCacheSetting)
		{
		    case 0:
		        writeCacheSettingValue = JCRMUtil.nls("infoLogDriveWriteThru");
		        break;

		    case 1:
		    	writeCacheSettingValue =
		            JCRMUtil.nls("infoLogDriveWriteBack");
                break;

            case 2:
			    writeCacheSettingValue = JCRMUtil.nls("infoLogDriveWriteBackWhenProtected");
	            break;

	        case 4:
		        writeCacheSettingValue = JCRMUtil.nls("notSupported");
	            break;

	        default:
		        writeCacheSettingValue = JCRMUtil.nls("unknown");
        }

		// Read cache codes: 0 shows enabled, 1 disabled, 2 not supported, and any other code
		// unknown.
		String readCacheMode;
		switch (getReadCacheMode())
		{
		    case 0:
			    readCacheMode = JCRMUtil.nls("enabled");
		        break;

		    case 1:
			    readCacheMode = JCRMUtil.nls("disabled");
		        break;

		    case 2:
		        readCacheMode = JCRMUtil.nls("notSupported");
			    break;
			default:
		        readCacheMode = JCRMUtil.nls("unknown");
                break;
            }

            deviceGroup.addElement(new Object[]{new
			ToolTipString("infoLogDrive"),
			new Integer(getAdjustedID())});
			if (getLogicalDriveName() != null) {
				deviceGroup.addElement(new Object[]{new
				ToolTipString("Logical Device name"),
				getLogicalDriveName()});
			}
			deviceGroup.addElement(new Object[]{new
			ToolTipString("infoLogDriveRaid"),
			getDisplayRaidLevel()});
			// Levels 6 and 160 add an XOR RAID 6 type row, and 18 and 19 add a Reed-Solomon one;
			// other levels add nothing.
			switch (getRaidLevel())
			{
			case 6:
			case 160:
			    deviceGroup.addElement(new Object[]{new
				ToolTipString("infoLogDriveRaid6Type"),
				JCRMUtil.nls("infoLogDriveRaid6XOR")});
			    break;

			case 18:
			case 19:
			    deviceGroup.addElement(new Object[]{new
				ToolTipString("infoLogDriveRaid6Type"),
				JCRMUtil.nls("infoLogDriveRaid6RS")});
		    }
		    // State 3 is shown as plain text; every other state is wrapped in a StatusString
		    // carrying the overall status.
		    if (getState() == 3)
		    {
			    statusGroup.addElement(new Object[]{new
			    ToolTipString("infoLogDriveState"),
			    getDisplayState()});
		    }
		    else
		    {
			    statusGroup.addElement(new Object[]{new
				ToolTipString("infoLogDriveState"),
			    new StatusString(
			        getDisplayState(),
			        getOverallStatus())});
		    }
		    // Each flag that is set adds its own sub-state row, so both can appear.
		    if (isStateFlagSet(FORCED_ONLINE))
		    {
		        statusGroup.addElement(new Object[]{new
			    ToolTipString("infoLogDriveSubState"),
			    JCRMUtil.nls("infoLogDriveForcedOnline")});
		    }
		    if (isStateFlagSet(NO_BUILD))
		    {
			    statusGroup.addElement(new Object[]{new
				ToolTipString("infoLogDriveSubState"),
			    JCRMUtil.nls("infoLogDriveNoBuild")});
		    }

            /***** If RAID level is available and it is not RAID 0 then display the Quick or Skip Initialization method  ******/
		    if(!getDisplayRaidLevel().equals("0")) 
		    {
				 // Quick init takes precedence over skip init, and when neither is set the row
				 // reports a normal build. The level is compared with the display string "0".
				 if(isQuickInitMethod())
				 {
					 statusGroup.addElement(
	    				 new Object[] {
	    					 new ToolTipString("infoLogDriveSubState"),
	    					 JCRMUtil.nls("LD_SUB_QUICK_INIT")
	    				 });
				 }
				 else if(isSkipInitMethod())
				 {
					 statusGroup.addElement(
	    				 new Object[] {
	    					 new ToolTipString("infoLogDriveSubState"),
	    					 JCRMUtil.nls("infoLogDriveNoBuild")
	    				 });
				 }
				 else                                            //NORMAL build with zero
				 {
					 statusGroup.addElement(
	    				 new Object[] {
	    					 new ToolTipString("infoLogDriveSubState"),
	    					 JCRMUtil.nls("infoLogicalDriveBuildClear")
	    				 });
				 }
		    }
		    // Only level 52 outside state 2 gets an R5EE row. The flags are checked in the order
		    // okay, compacted, compacting, expanding, and only the first one set is shown.
		    if (getRaidLevel() == 52
		        && getState() != 2)
            {
			    if (isStateFlagSet(R5EE_OKAY))
			    {
		            statusGroup.addElement(new Object[]{new
			        ToolTipString("infoLogDriveR5EEState"),
			        JCRMUtil.nls("infoLogDriveExpanded")});
			    }
			    else if (isStateFlagSet(R5EE_COMPACTED))
			    {
		            statusGroup.addElement(new Object[]{new
			        ToolTipString("infoLogDriveR5EEState"),
		            new StatusString(
		                JCRMUtil.nls("infoLogDriveCompacted"),
		                3)});
			    }
			    else if (isStateFlagSet(R5EE_COMPACTING))
			    {
		            statusGroup.addElement(new Object[]{new
			        ToolTipString("infoLogDriveR5EEState"),
		            new StatusString(
		                JCRMUtil.nls("infoLogDriveCompacting"),
		                3)});
			    }
			    else if (isStateFlagSet(R5EE_EXPANDING))
			    {
		        statusGroup.addElement(new Object[]{new
			    ToolTipString("infoLogDriveR5EEState"),
			    JCRMUtil.nls("infoLogDriveExpanding")});
			    }
		    }

		    deviceGroup.addElement(new Object[]{new
			ToolTipString("infoLogDriveData"),
			getDataSpaceSizeObject().getDisplayStringWithUnit()});

		    // Levels 1, 110 and 11 repeat the data size as mirror space; all other levels show the
		    // parity space.
		    if ((getRaidLevel() == 1) || (getRaidLevel() == 110) || (getRaidLevel() == 11))
		    {
	            deviceGroup.addElement(new Object[]{new
		        ToolTipString("infoLogDriveMirror"),
		        getDataSpaceSizeObject().getDisplayStringWithUnit()});
		    }
		    else
		    {
		        deviceGroup.addElement(new Object[]{new
			    ToolTipString("infoLogDriveParity"),
		        getParitySpaceSizeObject().getDisplayStringWithUnit()});
		    }

		    // Uses getMemberBlockSize, so block sizes other than 512 and 4096 show UNKNOWN here.
		    deviceGroup.addElement(new Object[]{new
			ToolTipString("infoPhysDrivesSectorSize"),
			getMemberBlockSize()});

		    deviceGroup.addElement(new Object[]{new
			ToolTipString("infoLogDriveDate"),
			getDateCreated()});

	        // Only striped levels get a stripe-unit row. For example, a stripe size of 256 is
	        // shown as "256K".
	        if (RaidLevel.isStriped(getRaidLevel()))
		    {
	            deviceGroup.addElement(new Object[]{new
			    ToolTipString("infoLogDriveSUS"),
			    String.valueOf(getStripeSize())+'K'});
		    }
	        statusGroup.addElement(new Object[]{new
		    ToolTipString("infoLogDriveReadCache"),
		    readCacheMode});

            // With supports(176), value 1 shows disabled and 2 shows enabled for each ITP row;
            // other values add no row.
            if (getAdapter().supports(176)) {
            	if (getITPCachePreferredSetting() == 1) {
                statusGroup.addElement(new Object[]{
                        new ToolTipString("itpCachePreferredSetting"),
                        JCRMUtil.nls("disabled")});
            	} else if (getITPCachePreferredSetting() == 2) {
                statusGroup.addElement(new Object[]{
                        new ToolTipString("itpCachePreferredSetting"),
                        JCRMUtil.nls("enabled")});
            	}
                if (getITPCacheSetting() == 1) {
                statusGroup.addElement(new Object[]{new
                ToolTipString("itpCacheSetting"),
                JCRMUtil.nls("disabled")});
            	} else if (getITPCacheSetting() == 2) {
                statusGroup.addElement(new Object[]{new
                ToolTipString("itpCacheSetting"),
                JCRMUtil.nls("enabled")});
            	}
			}

		    statusGroup.addElement(new Object[]{new
			ToolTipString("infoLogDriveCache"),
			writeCacheMode});

		    statusGroup.addElement(new Object[]{new
			ToolTipString("infoLogDriveCacheSetting"),
			writeCacheSettingValue});

		    // With supports(183), the maxCache preferred and current settings use 1 for disabled
		    // and 2 for enabled. The protected row reads protected when a value exists and is
		    // otherwise the localization of an empty key.
		    if (getAdapter().supports(183))
		    {
				if (getMaxCacheWriteCachePreferredSetting() == 1) {
                statusGroup.addElement(new Object[]{
                        new ToolTipString("maxCacheWriteCachePreferredSetting"),
                        JCRMUtil.nls("disabled")});
            	} else if (getMaxCacheWriteCachePreferredSetting() == 2) {
                statusGroup.addElement(new Object[]{new
                ToolTipString("maxCacheWriteCachePreferredSetting"),
                JCRMUtil.nls("enabled")});
            	}
				if (getMaxCacheWriteCacheSetting() == 1) {
                statusGroup.addElement(new Object[]{new
                ToolTipString("maxCacheWriteCacheSetting"),
                JCRMUtil.nls("disabled")});
            	} else if (getMaxCacheWriteCacheSetting() == 2) {
                statusGroup.addElement(new Object[]{new
                ToolTipString("maxCacheWriteCacheSetting"),
                JCRMUtil.nls("enabled")});
            	}

			    if (getMaxCacheWriteCacheProtected() !=  null)
		        {
				   statusGroup.addElement(new Object[]{new
				   ToolTipString("maxCacheWriteCacheProtected"),
				   JCRMUtil.nls("protected")});
		        }
				else
				{
				   statusGroup.addElement(new Object[]{new
				   ToolTipString("maxCacheWriteCacheProtected"),
				   JCRMUtil.nls("")});
				}
                statusGroup.addElement(new Object[]{new
                ToolTipString("maxCacheWriteCacheNonRedundant"),
                getMaxCacheWriteCacheNonRedundant()});
                statusGroup.addElement(new Object[]{new
                ToolTipString("maxCacheWriteCacheNoBattery"),
                getMaxCacheWriteCacheNoBattery()});
		    }

			// The policy row appears only when the current maxCache setting is 2. Policies 1 to 4
			// map to their labels, and others add no row.
			if (getAdapter().supports(183) &&
			  getMaxCacheWriteCacheSetting() == 2) {
				switch (getMaxCacheWriteCachePolicySetting()) {
	        	case 1:
			 	statusGroup.addElement(new Object[]{new
				ToolTipString("maxCacheWriteCachePolicySetting"),
			    JCRMUtil.nls("maxCacheWriteCachePolicyWB")});
			    break;
	        	case 2:
			 	statusGroup.addElement(new Object[]{new
				ToolTipString("maxCacheWriteCachePolicySetting"),
			    JCRMUtil.nls("maxCacheWriteCachePolicyInstWB")});
			    break;
	        	case 3:
			 	statusGroup.addElement(new Object[]{new
				ToolTipString("maxCacheWriteCachePolicySetting"),
			    JCRMUtil.nls("maxCacheWriteCachePolicyWT")});
			    break;
	        	case 4:
			 	statusGroup.addElement(new Object[]{new
				ToolTipString("maxCacheWriteCachePolicySetting"),
			    JCRMUtil.nls("maxCacheWriteCachePolicyWBWithWT")});
			    break;
				default:
					break;
		        }
		    }

		    // OS Partition status to show if the LDs contain Partition
		    StatusString partitionString =
			new StatusString(JCRMUtil.nls("unknown"));
		    // Reads unknown until the partition state is known, then yes or no.
		    if (isOSPartitionKnown()) {
				partitionString =
					hasOSPartition() ? new StatusString(JCRMUtil
					 .nls("yes"))
					: new StatusString(JCRMUtil.nls("no"));
			}
			statusGroup.addElement(new Object[]{
				new ToolTipString("infoPhysDriveOSPartition"),
				partitionString});

		    statusGroup.addElement(new Object[]{
				new ToolTipString("infoLogDriveProtected"),
				isHotSpareProtected() ? JCRMUtil.nls("yes")
									  : JCRMUtil
									  .nls("no")});

		    // Reference comparison: only the exact instance the adapter returns as its first
		    // logical drive reads yes.
		    statusGroup.addElement(new Object[]{
				new ToolTipString("infoLogDriveBootable"), (this
									  == getAdapter()
									  .getFirstLogicalDrive())
									  ? JCRMUtil.nls("yes")
									  : JCRMUtil.nls("no")});

            // Follows the same count-of-1 rule as updateOverallStatus. Any other count, 0 or
            // negative included, shows yes with status 3.
            StatusString
                badBlockString = 
                    (badBlockCount != 1) ? new StatusString(JCRMUtil.nls("yes"), 3)
                                           : new StatusString(JCRMUtil.nls("no"));
			statusGroup.addElement(
		        new Object[] {
					new ToolTipString("infoLogDriveHasBadStripes"),
					badBlockString});

            // Interface type 6 is shown with status 2, and every other type with status 1.
            int interfaceStatus = 1;
            if (getInterfaceType() == 6) {
                interfaceStatus = 2;
            }
			deviceGroup.addElement(new Object[]{new
		    ToolTipString("infoPhysDriveInterface"),
			new StatusString(
			    ChannelBase.getDisplayType(getInterfaceType()),
			    interfaceStatus)});

			//segments property group
			TreeMap<?,?> orderedChunks = getChunksInStripeOrder();
		    // The segments group is added only when a chunk map exists. Chunk state 8 shows
		    // inconsistent and 139 shows rebuilding, both with status 3; any other state shows
		    // present. A null chunk or target shows missing with status 4.
		    if (orderedChunks != null)
			{
		        objectPropertySet.addGroup(segmentsGroup);

				for (Map.Entry<?,?> orderedChunksMapEntry : orderedChunks.entrySet())
				{
					Chunk[] chunks = (Chunk[]) orderedChunksMapEntry.getValue();

					for (int i = 0; i < chunks.length; i++)
					{
						String stripePosition;
	                    if (orderedChunks.size() == 1)
						{
				            stripePosition =
							JCRMUtil.nls(
						     "ldSegment",
							 new Object[] {new Integer(i)});
					    }
					    else
						{
							stripePosition =
							JCRMUtil.nls(
							"ldGroupSegment",
							new Object[] {
									orderedChunksMapEntry.getKey(),
									new Integer(i)});
	                    }

						Chunk memberChunk = chunks[i];
						HardDrive memberDrive = null;

						if (memberChunk != null)
						{
							memberDrive = memberChunk.getTarget();
						}

	                    if ((memberChunk != null) && (memberDrive != null))
						{
							// The member drive's event ID fills the placeholder of each segment
							// message.
							Object[] driveArgs =
								{
								memberDrive
								.getEventID()};

		                    if (memberChunk.getState() == 8)
							{
								segmentsGroup.addElement(new Object[]{
						                                      stripePosition,
						                                      new StatusString(
						                                          JCRMUtil
						                                        .nls(
							                                  "ldInconsistentSegment",
						                                          driveArgs), 3)});
							}

						    else if (memberChunk.getState() == 139)
							{
								segmentsGroup.addElement(new Object[]{
						                                      stripePosition,
						                                      new StatusString(
						                                          JCRMUtil
						                                        .nls(
							                                  "ldRebuildingSegment",
						                                          driveArgs), 3)});
		                       }

						        else
						        {
								segmentsGroup.addElement(new Object[]{
						                                      stripePosition,
						                                      JCRMUtil
						                                    .nls(
							                              "ldPresentSegment",
						                                      driveArgs)});
						        }
			            }
		                    else
						{
							segmentsGroup.addElement(new Object[]{
						                                  stripePosition,
						                                  new StatusString(
						                                      JCRMUtil.nls(
							                              "ldMissingSegment"), 4)});
						}
					}
				}
			}

			//power management property group
			if (getAdapter().supports(173))
		            {
				powerMgtGroup.addElement(new Object[]{new
				ToolTipString("infoPowerMgtStatus"),
				getPowerMgtEnabledString()});
				powerMgtGroup.addElement(new Object[]{new
				ToolTipString("infoPowerMgtLogDrvState"),
				getPowerMgtDriveStatesString()});
				powerMgtGroup.addElement(new Object[]{new
				ToolTipString("infoPowerMgtStandby"),
				pmConvertTimerToString(getPowerMgtStandbyTimer())});
				powerMgtGroup.addElement(new Object[]{new
				ToolTipString("infoPowerMgtOff"),
				pmConvertTimerToString(getPowerMgtOffTimer())});
				powerMgtGroup.addElement(new Object[]{new
				ToolTipString("infoPowerMgtVerify"),
				pmConvertTimerToString(getPowerMgtVerifyTimer())});
			}

			// Assigns the ccodeadapter field as a side effect, and the cast requires a
			// CcodeAdapter.
			ccodeadapter = (CcodeAdapter) getAdapter();
			// With supports(181), thirteen statistics groups are added to the set before any are
			// filled. Each takes its column names from a comma-separated localized string, split
			// on commas.
			if (ccodeadapter.supports(181)== true) 
			{
			//Property Group 1 (General)
			RaidObjectStatisticsGroup generalGroup =
			    new RaidObjectStatisticsGroup(JCRMUtil.nls("General"));

		    RaidObjectStatisticsGroup generalGroup1 =
			    new RaidObjectStatisticsGroup(JCRMUtil.nls("General"));

	        //Property Group 2 (DRAM)
			RaidObjectStatisticsGroup dramGroup =
	            new RaidObjectStatisticsGroup(JCRMUtil.nls("DRAM"));

			//Property Group 3 (SSD)

			RaidObjectStatisticsGroup ssdCacheGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("SSDcache"));

			RaidObjectStatisticsGroup ssdPageHitGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("SSDcachepagehitdistribution"));

			//Property Group 4 (Latency)

			RaidObjectStatisticsGroup IOUSecGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOtimes(usecs)"));

			RaidObjectStatisticsGroup IOsecGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOtimes(secs)"));

	        RaidObjectStatisticsGroup IOcompletionTimeReadGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOcompletiontimereads(usec)"));

	        RaidObjectStatisticsGroup IOcompletionTimeWriteGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOcompletiontimewrites(usec)"));

	        RaidObjectStatisticsGroup IOdisplacementReadsGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOdisplacementreads(sectors)"));

	        RaidObjectStatisticsGroup IOdisplacementWriteGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOdisplacementwrites(sectors)"));

	        RaidObjectStatisticsGroup IOsizeReadGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOsizereads(sectors)"));

	        RaidObjectStatisticsGroup IOsizeWriteGroup =
				new RaidObjectStatisticsGroup(JCRMUtil.nls("IOsizewrites(sectors)"));

			objectPropertySet.addGroup(generalGroup);
			objectPropertySet.addGroup(generalGroup1);

		    objectPropertySet.addGroup(dramGroup);

			objectPropertySet.addGroup(ssdCacheGroup);

		    objectPropertySet.addGroup(ssdPageHitGroup);

		    objectPropertySet.addGroup(IOUSecGroup);
			objectPropertySet.addGroup(IOsecGroup);
			objectPropertySet.addGroup(IOcompletionTimeReadGroup);
			objectPropertySet.addGroup(IOcompletionTimeWriteGroup);
			objectPropertySet.addGroup(IOdisplacementReadsGroup);
			objectPropertySet.addGroup(IOdisplacementWriteGroup);
			objectPropertySet.addGroup(IOsizeReadGroup);
			objectPropertySet.addGroup(IOsizeWriteGroup);

			//Property Group1

			generalGroup.setDisplayDataSetNames(JCRMUtil
				.nls("LogicaldriveGeneralTableHeader").split(","));

			// General and DRAM rows each carry a label followed by a read value and a write value.
			// Placeholder text fills the column that has no counter.
			generalGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOhostIO"),
				String.valueOf(getNumReads()),
				String.valueOf(getNumWrites())});

			generalGroup.addElement(new Object[]{

				new ToolTipString("infoAdvancedIOBlocks"),
				String.valueOf(getTtlBlkRead()),
				String.valueOf(getTtlBlkWrite())});

			generalGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOCacheHit"),
				String.valueOf(getDramFullHitReads()),
				String.valueOf(getDramCacheWrites())});

			generalGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDCacheHit"),
				String.valueOf(getSsdHitReads()),
				String.valueOf(getSsdHitWrites())});

			generalGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOuncachedIO"),
				String.valueOf(getUnCachedReads()),
				String.valueOf(getUnCachedWrites())});

			generalGroup1.setDisplayDataSetNames(JCRMUtil
				.nls("LogicalGeneralTableHeader").split(","));

				generalGroup1.addElement(new Object[]{
				new ToolTipString("infoAdvancedIODriveFailures"),
				String.valueOf(getOverAllDiskFailures())});


			//Property Group 2

			dramGroup.setDisplayDataSetNames(JCRMUtil
				.nls("LogicaldriveGeneralTableHeader").split(","));

			dramGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOhostDRAMhit"),
				String.valueOf(getDramFullHitReads()),
				String.valueOf(getDramCacheWrites())});

			dramGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOhostIODRAMfetch"),
				String.valueOf(getDramWaitHitReads()),
				String.valueOf(getDramFlushWaitWrites())});

			dramGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOhostIODRAMhybridread"),
				String.valueOf(getDramHybridHitReads()),
				JCRMUtil.nls("NoValueString")});

			dramGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOhostIODRAMflush"),
				JCRMUtil.nls("NoValueString"),
				String.valueOf(getDramCacheFlushes())});


			//Property Group 3

			ssdCacheGroup.setDisplayDataSetNames(JCRMUtil
				.nls("LogicaldriveSSDCacheTableHeader").split(","));

			 ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDHitReads"),
				String.valueOf(getSsdHitReads())});

		    ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDHitWrites"),
				String.valueOf(getSsdHitWrites())});

		    ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDPages"),
				String.valueOf(getSsdCacheValidPages())});

		    ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDupdates"),
				String.valueOf(getSsdPageUpdates())});

            // The large-write invalidation row is added only when the statistics version equals
            // the StatsVersionTwo text. The StatsVersionThree text instead adds three rows further
            // down, and the null-version text adds neither.
            if(!(ccodeadapter.getStatisticsVersion()).equals(JCRMUtil.nls("StatsVersionNull")))
			{	
	            if(ccodeadapter.getStatisticsVersion().equals(JCRMUtil.nls("StatsVersionTwo")))
				{
				    ssdCacheGroup.addElement(new Object[]{
						new ToolTipString("infoAdvancedIOSSDInvLargewrite"),
						String.valueOf(getSsdInvalidationsLargeWrite())});
				}
			}

			ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDInvRW"),
				String.valueOf(getSsdInvalidationsRWBalance())});

			ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDInvReplace"),
				String.valueOf(getSsdInvalidationsReplace())});

			ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDInvothers"),
				String.valueOf(getSsdInvalidationsOther())});

			ssdCacheGroup.addElement(new Object[]{
				new ToolTipString("infoAdvancedIOSSDFetchs"),
				String.valueOf(getSsdFetches())});

			if(!(ccodeadapter.getStatisticsVersion().equals(JCRMUtil.nls("StatsVersionNull"))))
			{

	            if(ccodeadapter.getStatisticsVersion().equals(JCRMUtil.nls("StatsVersionThree")))
			    {
				    ssdCacheGroup.addElement(new Object[]{
						new ToolTipString("infoAdvancedIOSSPageDirectAllocations"),
						String.valueOf(getSsdPageDirectAllocations())});

				    ssdCacheGroup.addElement(new Object[]{
						new ToolTipString("infoAdvancedIOSSDInvByFSW"),
						String.valueOf(getSsdInvalidationsFSW())});

				    ssdCacheGroup.addElement(new Object[]{
						new ToolTipString("infoAdvancedIOSSDFlushes"),
						String.valueOf(getSsdFlushes())});
			    }
		    }

			// Property Group 4

            if(!(ccodeadapter.getStatisticsVersion().equals(JCRMUtil.nls("StatsVersionNull")))
                && ccodeadapter.getStatisticsVersion().equals(JCRMUtil.nls("StatsVersionThree")))
			{
					// Version three uses the advanced header with ten buckets ending at 256plus;
					// any other version uses seventeen buckets up to 32Kplus. Each row holds only
					// values, matched to the header columns by position.
					ssdPageHitGroup.setDisplayDataSetNames(JCRMUtil
						.nls("LogicaldrivessdPageHitGroupTableHeaderAdvanced").split(","));

					ssdPageHitGroup.addElement(new Object[]{
						String.valueOf(getSsdPagesHit("ssdpageshit0")),
						String.valueOf(getSsdPagesHit("ssdpageshit1")),
						String.valueOf(getSsdPagesHit("ssdpageshit2to3")),
						String.valueOf(getSsdPagesHit("ssdpageshit4to7")),
						String.valueOf(getSsdPagesHit("ssdpageshit8to15")),
						String.valueOf(getSsdPagesHit("ssdpageshit16to31")),
						String.valueOf(getSsdPagesHit("ssdpageshit32to63")),
						String.valueOf(getSsdPagesHit("ssdpageshit64to127")),
						String.valueOf(getSsdPagesHit("ssdpageshit128to255")),
						String.valueOf(getSsdPagesHit("ssdpageshit256plus"))});

			}
			else
			{
				ssdPageHitGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldrivessdPageHitGroupTableHeader").split(","));

				ssdPageHitGroup.addElement(new Object[]{
					String.valueOf(getSsdPagesHit("ssdpageshit0")),
					String.valueOf(getSsdPagesHit("ssdpageshit1")),
					String.valueOf(getSsdPagesHit("ssdpageshit2to3")),
					String.valueOf(getSsdPagesHit("ssdpageshit4to7")),
					String.valueOf(getSsdPagesHit("ssdpageshit8to15")),
					String.valueOf(getSsdPagesHit("ssdpageshit16to31")),
					String.valueOf(getSsdPagesHit("ssdpageshit32to63")),
					String.valueOf(getSsdPagesHit("ssdpageshit64to127")),
					String.valueOf(getSsdPagesHit("ssdpageshit128to255")),
					String.valueOf(getSsdPagesHit("ssdpageshit256to511")),
					String.valueOf(getSsdPagesHit("ssdpageshit512to1023")),
					String.valueOf(getSsdPagesHit("ssdpageshit1Kto2047")),
					String.valueOf(getSsdPagesHit("ssdpageshit2Kto4095")),
					String.valueOf(getSsdPagesHit("ssdpageshit4Kto9191")),
					String.valueOf(getSsdPagesHit("ssdpageshit8Kto16383")),
					String.valueOf(getSsdPagesHit("ssdpageshit16Kto32767")),
					String.valueOf(getSsdPagesHit("ssdpageshit32Kplus"))});

			}

            //          Table headers (micro sec)
			IOUSecGroup.setDisplayDataSetNames(JCRMUtil
				.nls("LogicaldriveIOUSecGroupTableHeader").split(","));

			// Latency histograms hold values only, in header order: nine microsecond buckets from
			// 16 to 1M, then eight second buckets.
			IOUSecGroup.addElement(new Object[]{String.valueOf(
					getCmdTimeUsec("cmdTimeUsec16")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec64")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec256")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec1K")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec4K")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec16K")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec64K")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec256K")),
				String.valueOf(getCmdTimeUsec("cmdTimeUsec1M"))});

 				//           IOSec

            IOsecGroup.setDisplayDataSetNames(JCRMUtil
				.nls("LogicaldriveIOSecGroupTableHeader").split(","));

			// The second buckets are read through the same getCmdTimeUsec accessor, using the
			// cmdTimeSec keys.
			IOsecGroup.addElement(new Object[]{
				String.valueOf(getCmdTimeUsec("cmdTimeSec2")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec8")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec32")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec128")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec512")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec2K")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec8K")),
				String.valueOf(getCmdTimeUsec("cmdTimeSec32K"))});


				IOcompletionTimeReadGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldriveIOcompletionTimeGroupTableHeader").split(","));
				// Completion-time rows have fourteen buckets from 64 to 1M microseconds. Both the
				// read and write rows use the same header string.
				IOcompletionTimeReadGroup.addElement(new Object[]{
					String.valueOf(getRCompTimeUsec("rCompTimeUsec64")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec128")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec512")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec1K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec2K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec4K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec8K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec16K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec32K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec64K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec128K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec256K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec512K")),
					String.valueOf(getRCompTimeUsec("rCompTimeUsec1M"))});

				IOcompletionTimeWriteGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldriveIOcompletionTimeGroupTableHeader").split(","));
				IOcompletionTimeWriteGroup.addElement(new Object[]{
					String.valueOf(getWCompTimeUsec("wCompTimeUsec64")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec128")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec512")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec1K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec2K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec4K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec8K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec16K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec32K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec64K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec128K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec256K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec512K")),
					String.valueOf(getWCompTimeUsec("wCompTimeUsec1M"))});

				IOdisplacementReadsGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldriveIODisplacementGroupTableHeader").split(","));

				// Displacement rows have twenty-two buckets, from 0 to 1T sectors in steps of
				// four.
				IOdisplacementReadsGroup.addElement(new Object[]{
					String.valueOf(getRCmdDisp("rCmdDisp0")),
					String.valueOf(getRCmdDisp("rCmdDisp1")),
					String.valueOf(getRCmdDisp("rCmdDisp4")),
					String.valueOf(getRCmdDisp("rCmdDisp16")),
					String.valueOf(getRCmdDisp("rCmdDisp64")),
					String.valueOf(getRCmdDisp("rCmdDisp256")),
					String.valueOf(getRCmdDisp("rCmdDisp1K")),
					String.valueOf(getRCmdDisp("rCmdDisp4K")),
					String.valueOf(getRCmdDisp("rCmdDisp16K")),
					String.valueOf(getRCmdDisp("rCmdDisp64K")),
					String.valueOf(getRCmdDisp("rCmdDisp256K")),
					String.valueOf(getRCmdDisp("rCmdDisp1M")),
					String.valueOf(getRCmdDisp("rCmdDisp4M")),
					String.valueOf(getRCmdDisp("rCmdDisp16M")),
					String.valueOf(getRCmdDisp("rCmdDisp64M")),
					String.valueOf(getRCmdDisp("rCmdDisp256M")),
					String.valueOf(getRCmdDisp("rCmdDisp1G")),
					String.valueOf(getRCmdDisp("rCmdDisp4G")),
					String.valueOf(getRCmdDisp("rCmdDisp16G")),
					String.valueOf(getRCmdDisp("rCmdDisp64G")),
					String.valueOf(getRCmdDisp("rCmdDisp256G")),
					String.valueOf(getRCmdDisp("rCmdDisp1T"))});


				IOdisplacementWriteGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldriveIODisplacementGroupTableHeader").split(","));

				IOdisplacementWriteGroup.addElement(new Object[]{
					String.valueOf(getWCmdDisp("wCmdDisp0")),
					String.valueOf(getWCmdDisp("wCmdDisp1")),
					String.valueOf(getWCmdDisp("wCmdDisp4")),
					String.valueOf(getWCmdDisp("wCmdDisp16")),
					String.valueOf(getWCmdDisp("wCmdDisp64")),
					String.valueOf(getWCmdDisp("wCmdDisp256")),
					String.valueOf(getWCmdDisp("wCmdDisp1K")),
					String.valueOf(getWCmdDisp("wCmdDisp4K")),
					String.valueOf(getWCmdDisp("wCmdDisp16K")),
					String.valueOf(getWCmdDisp("wCmdDisp64K")),
					String.valueOf(getWCmdDisp("wCmdDisp256K")),
					String.valueOf(getWCmdDisp("wCmdDisp1M")),
					String.valueOf(getWCmdDisp("wCmdDisp4M")),
					String.valueOf(getWCmdDisp("wCmdDisp16M")),
					String.valueOf(getWCmdDisp("wCmdDisp64M")),
					String.valueOf(getWCmdDisp("wCmdDisp256M")),
					String.valueOf(getWCmdDisp("wCmdDisp1G")),
					String.valueOf(getWCmdDisp("wCmdDisp4G")),
					String.valueOf(getWCmdDisp("wCmdDisp16G")),
					String.valueOf(getWCmdDisp("wCmdDisp64G")),
					String.valueOf(getWCmdDisp("wCmdDisp256G")),
					String.valueOf(getWCmdDisp("wCmdDisp1T"))});


				IOsizeReadGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldriveIOSizeGroupTableHeader").split(","));

				// Size rows have twelve doubling buckets, from 1 to 2K sectors.
				IOsizeReadGroup.addElement(new Object[]{
					String.valueOf(getRCmdSize("rCmdSize1")),
					String.valueOf(getRCmdSize("rCmdSize2")),
					String.valueOf(getRCmdSize("rCmdSize4")),
					String.valueOf(getRCmdSize("rCmdSize8")),
					String.valueOf(getRCmdSize("rCmdSize16")),
					String.valueOf(getRCmdSize("rCmdSize32")),
					String.valueOf(getRCmdSize("rCmdSize64")),
					String.valueOf(getRCmdSize("rCmdSize128")),
					String.valueOf(getRCmdSize("rCmdSize256")),
					String.valueOf(getRCmdSize("rCmdSize512")),
					String.valueOf(getRCmdSize("rCmdSize1K")),
					String.valueOf(getRCmdSize("rCmdSize2K"))});


				IOsizeWriteGroup.setDisplayDataSetNames(JCRMUtil
					.nls("LogicaldriveIOSizeGroupTableHeader").split(","));

				IOsizeWriteGroup.addElement(new Object[]{
					String.valueOf(getWCmdSize("wCmdSize1")),
					String.valueOf(getWCmdSize("wCmdSize2")),
					String.valueOf(getWCmdSize("wCmdSize4")),
					String.valueOf(getWCmdSize("wCmdSize8")),
					String.valueOf(getWCmdSize("wCmdSize16")),
					String.valueOf(getWCmdSize("wCmdSize32")),
					String.valueOf(getWCmdSize("wCmdSize64")),
					String.valueOf(getWCmdSize("wCmdSize128")),
					String.valueOf(getWCmdSize("wCmdSize256")),
					String.valueOf(getWCmdSize("wCmdSize512")),
					String.valueOf(getWCmdSize("wCmdSize1K")),
					String.valueOf(getWCmdSize("wCmdSize2K"))});

			}
            }

	    return objectPropertySet;
	}
    finally{
		// Released only when this thread actually obtained the lock through tryLock.
		if(((ReentrantLock) LOCK).isHeldByCurrentThread()) {
			LOCK.unlock();
		}
	}
}

	/**
	 * Returns a clone under the shared lock, so callers cannot change the stored array.
	 */
	public int[] getSecondaryContainers()
	{
		if(LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
		}
		try{
			return secondaryContainers.clone();
		}finally{
			if(((ReentrantLock) LOCK).isHeldByCurrentThread()) {
				LOCK.unlock();
			}
		}
	}

    public String getSectorsPerTrack()  {
    	return sectorsPerTrack;
    }

	public String getSerialNumber()
	{
        return this.serialNumber;
	}

	public int getSignatureTypeOther() {
		return signatureTypeOther;
	}

    /**
     * Estimates the space each member drive contributes, in the units of getDataSpace. The result
     * is 0 when no array is set.
     */
    public long getSizePerMemberDrive() {
        long sizePerMemberDrive = 0;
        SmartArray array = getArray();
        if (getArray() != null) {
            // The base share spreads data plus parity over all drives. Example: data 3000 and
            // parity 1000 on 4 drives gives 1000. Levels 0, 5, 6, 18 and 16, and any level not
            // listed, return this share.
            sizePerMemberDrive =
                (getDataSpace() + getParitySpace()) / array.getHardDriveCount();
            switch (getRaidLevel()) {
                case 0:
                case 5:
                case 6:
                case 18:
                    return sizePerMemberDrive;
                // Levels 1 and 14 return the whole data space unchanged.
                case 1:
                case 14:
                	sizePerMemberDrive = getDataSpace();
                	return sizePerMemberDrive;
                case 15:
                    // Level 15 divides data space by the number of three-drive groups. Example: 6
                    // drives and data 2000 give 2 groups and 1000 each.
                    int totalRaid10TripleGroupCount = (getArray().getHardDriveCount()/3);
                    sizePerMemberDrive = getDataSpace()/totalRaid10TripleGroupCount;
                    return sizePerMemberDrive;
                case 16:
                    return sizePerMemberDrive;
                case 19:
                case 150:
                case 160:
                    // The total space is shared equally by all sub arrays
                    long sizePerGroup =(getDataSpace() + getParitySpace())/this.getSubArrayCount();
                    // Example: data plus parity 4000 on 8 drives in 2 sub-arrays gives 2000 per
                    // group and 4 segments per group, so each member holds 500.
                    int segmentCount = getArray().getHardDriveCount()/this.getSubArrayCount();
                    sizePerMemberDrive = sizePerGroup/segmentCount;

                    return sizePerMemberDrive;
                case 110:
                    // Level 110 divides data space by the number of drive pairs. Example: 4 drives
                    // and data 1000 give 500.
                    int totalRaid10GroupCount = (getArray().getHardDriveCount()/2);
                    sizePerMemberDrive = getDataSpace()/totalRaid10GroupCount;
                    return sizePerMemberDrive;
                default:
                    return sizePerMemberDrive;
            }
        }
        return 0;
    }

    public String getSmartArrayLDStatus()  {
    	return smartArrayLDStatus;
    }

    public int getSubArrayCount()   {
    	return subArrayCount;
    }

    public int getTaskPriority()
	{
        return taskPriority;
	}

    public String getTypeName()   {
    	return typeName;
    }

    public String getUnixMountPoint() {
    	return unixMountPoint;
    }

	public int getWriteCacheSetting()
	{
        return this.writeCacheSetting;
	}

	/**
	 * Adds this class's values to the map after the superclass entries, under the shared lock. A
	 * null map returns at once without logging an error.
	 */
	protected void getXMLElements(HashMap map)
	{
		if(LOCK.tryLock()) {
            LOGGER.trace("Acquired lock");
		}
		try{
			if (map == null) {
	            LOGGER.trace("map is null, returning");
	        return;
		    }

			super.getXMLElements(map);

			// Power management values are exported as raw integers and a boolean, not as the
			// labels used in the property set.
			map.put("pmEnabled", XMLUtilities.makeBooleanArg("pmEnabled",
			  getPowerMgtEnabled()));
			map.put("pmStandbyTimer", XMLUtilities.makeIntArg(
			  "pmStandbyTimer", getPowerMgtStandbyTimer()));
			map.put("pmOffTimer", XMLUtilities.makeIntArg("pmOffTimer", 
				getPowerMgtOffTimer()));
			map.put("pmVerifyTimer", XMLUtilities.makeIntArg(
			  "pmVerifyTimer", getPowerMgtVerifyTimer()));
			map.put("pmState", XMLUtilities.makeIntArg("pmState", getPowerMgtState()));
			map.put("blockSize", XMLUtilities.makeLongArg("blockSize", blockSize));
    	    map.put("hasPartition", XMLUtilities.makeIntArg("hasPartition", getOSPartitionState()));
			// The serialNumber key carries the volume unique ID, not the serialNumber field, and
			// only when supports(203) is true.
			if (this.getAdapter().supports(203)) {
				map.put("serialNumber", XMLUtilities.makeStringArg("serialNumber", this.getVolumeUniqueID()));
			}
			// The setting is converted through DataProcConstants before export, so the XML value
			// can differ from the stored code.
			map.put("writeCacheSetting",
            XMLUtilities.makeIntArg("writeCacheSetting", DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib(
		     getWriteCacheSetting())));

			map.put("diskSetID", XMLUtilities.makeIntArg("diskSetID",
					 getDiskSetID()));
			
			map.put("taskPriority", XMLUtilities.makeIntArg("taskPriority",
					getTaskPriority()));

			// The local copy shadows the field. Negative counts leave the badBlockCount key out
			// entirely.
			long badBlockCount = getBadBlockCount();

	        if (badBlockCount >= 0) {
			map.put("badBlockCount", XMLUtilities.makeLongArg("badBlockCount", badBlockCount));
			}

	        map
	        .put("numMissingMembers", XMLUtilities.makeIntArg(
	         "numMissingMembers",
	             getNumMissingMembers()));

	    map.put("unixMountPoint", XMLUtilities.makeStringArg(
	      "unixMountPoint",
	          getUnixMountPoint()));

	// Calling isCurrentBootContainer can update isBootContainer as a side effect.
	map.put("isBootContainer", XMLUtilities
	  .makeBooleanArg("isBootContainer", isCurrentBootContainer()));

			map
			.put("isSmartController", XMLUtilities.makeBooleanArg(
			  "isSmartController",(this.getAdapter()).supports(203)));
		if ((this.getAdapter()).supports(203))
		    {
			if (this.getDriveType().equalsIgnoreCase("Cache"))
			{
                // Cache-type drives translate the maxCache policy for XML: policy 1 exports 3,
                // policy 3 exports 1, and any other policy exports 0. Any earlier writeCacheMode
                // entry in the map is replaced.
                int writeBack = 3;
                int writeThrough = 1;
                int notSupported = 0;
                switch (getMaxCacheWriteCachePolicySetting())
                {
                case 1:
                    map.put("writeCacheMode", XMLUtilities
                      .makeIntArg("writeCacheMode", writeBack));
                    break;

		        case 3:
			        map.put("writeCacheMode", XMLUtilities
			          .makeIntArg("writeCacheMode", writeThrough));
                    break;

	            default:
		            map.put("writeCacheMode", XMLUtilities.
		              makeIntArg("writeCacheMode", notSupported));
	                break;
                }
			}
			else
			{
			    // Non-cache drives on this path export writeCacheMode 0 in place of any earlier
			    // value under that key.
			    map.put("writeCacheMode",
		          XMLUtilities.makeIntArg(
			      "writeCacheMode",
			          0));
			}


	        map.put("smartArrayLDStatus", XMLUtilities.makeStringArg(
			  "smartArrayLDStatus", getSmartArrayLDStatus()));
		    }
		} finally {
			if(((ReentrantLock) LOCK).isHeldByCurrentThread()) {
				LOCK.unlock();
			}
		}
	}

	protected String getXMLQType()  {
    	return "o:CcodeLogicalDrive";
    }

	/**
	 * Checks the count first and then the boolean flag, under the private monitor. Example: a
	 * count of 2 returns true; a count of 0, or the Integer.MAX_VALUE sentinel, returns whatever
	 * setHasMissingMembers stored.
	 */
	public boolean hasMissingMembers()
	{
		synchronized(lock) {
			if ((numMissingMembers.get() > 0) && (numMissingMembers.get() != Integer.MAX_VALUE)) {
			    return true;
			}

			return hasMissingMembers;
		}
	}

	/**
	 * Method to check if the LD has any SED locked physical device attached to it
	 * @return true if a member physical device is SED locked
	 */
    public boolean hasSEDLockedPhysicalDevice(){

		CcodeArray ccodeArray = (CcodeArray) (getAdapter().getArray(getConsumerArrayID()));
        if(ccodeArray != null){
		for(Object ccodeHardDrive:(ccodeArray.getPhysicalDeviceCollection(null))){
			// A security status of 1 counts as locked, and the scan stops at the first such
			// device. A missing consumer array returns false.
			if(((CcodeHardDrive)ccodeHardDrive).getSedSecurityStatus()== 1){
				return true;
			}
		}
	}
		return false;

    }

	/**
	 * True as soon as any member drive is blinking. Each member is cast to CcodeHardDrive, and a
	 * NoSuchElementException during iteration gives false.
	 */
	public boolean isBlinking()
	{
		try {
			Iterator iterator = getPhysicalDeviceCollection(null).iterator();
			while (iterator.hasNext()) {
				Object ccodeHardDrive = iterator.next();
				if (((CcodeHardDrive) ccodeHardDrive).isBlinking()) {
					return true;
				}
			}
			return false;
		}
		catch (NoSuchElementException e) {}
		return false;
	}

	/**
	 * Levels 15, 19, 110, 150 and 160 are treated as multi-group layouts, so the property set
	 * labels their members by group and segment. Every other level, listed or not, returns false.
	 */
	public boolean isComplexRaidLevel()
	{
		switch(getRaidLevel()) {
			case 15:
			case 19:
			case 110:
			case 150:
			case 160:
			    return true;

			case 0:
			case 1:
			case 5:
			case 6:
			case 14:
			case 16:
			case 18:
			default:
				return false;
		}
	}

	public boolean isContainsOnlyReservedPartition(){
		return containsOnlyReservedPartition;
	}

	/**
	 * Refreshes isBootContainer before returning it, and also assigns the ccodeadapter field. A
	 * case-insensitive display-name match sets it to true, and a null first drive sets it to
	 * false. A non-null first drive with a different name leaves the previous value unchanged.
	 */
	public boolean isCurrentBootContainer() {
		ccodeadapter =(CcodeAdapter)getAdapter();
		LogicalDrive firstLogicalDrive =ccodeadapter.getFirstLogicalDrive();
		if(firstLogicalDrive !=null){
			if((firstLogicalDrive.getDisplayName()).equalsIgnoreCase(this.getDisplayName())){
				setCurrentBootContainer(true);
			}
		}else{
			setCurrentBootContainer(false);
		}
	    return isBootContainer;
	}

	public boolean isEncryptionKeyWait()
    {
        return encryptionKeyWait;
    }

    public boolean isExpandLogicalDeviceOperationSupport() {
		return expandLogicalDeviceOperationSupport;
	}

	/**
	 * Replaces a null flag set with an empty one, so an unset flag reads false. A negative index
	 * makes BitSet.get throw IndexOutOfBoundsException, which is caught and also returns false.
	 */
	public final boolean isForceOnlineFlagSet(int flagIndex)
	{
        if (forceOnlineFlags == null) {
            forceOnlineFlags = new BitSet();
	    }

	try
	{
	    if (flagIndex < 0) {
            LOGGER.trace("flagIndex is negative");
	    }
	        return forceOnlineFlags.get(flagIndex);
	}
	    catch (IndexOutOfBoundsException e)
	    {
	        return false;
	    }
	}

	public boolean isLastLogicalInArray()
	{
        return lastLogicalInArray;
	}

	public boolean isLogicaldriveReadyToReenabled() {
		return logicaldriveReadyToReenabled;
	}

    public boolean isLogicalOnBootConnector() {
		return logicalOnBootConnector;
	}

	public boolean isMaxCache() {
		return this.isMaxCache;
	}

	public boolean isMaxCryptoVolatileKeyEnabled()
	{
		return maxCryptoVolatileKeyEnabled;
	}

	public boolean isMaxCryptoVolatileKeyWithBackupEnabled()
	{
		return maxCryptoVolatileKeyWithBackupEnabled;
	}

	public boolean isMigrateLogicalDeviceOperationSupport() {
		return migrateLogicalDeviceOperationSupport;
	}

	public boolean isMoveLogicalDeviceOperationSupport() {
		return moveLogicalDeviceOperationSupport;
	}

	public boolean isPlainTextVolume() {
		return plainTextVolume;
	}

	public boolean isQuickInitMethod() {
		return this.quickInitMethod;
	}

	public boolean isSedBasedEncryptedLogicalDevice() {
		return sedBasedEncryptedLogicalDevice;
	}

	public boolean isSkipInitMethod() {
		return this.skipInitMethod;
	}

	public boolean isTaskInProgress()
	{
        return taskInProgress;
	}

    /**
     * Returns false when none of the eleven checked target stripe sizes is known, or when the
     * target entry for the current level equals the current stripe size; otherwise it returns
     * true. Example: RAID 5 with stripe 256 and a raid5 entry of "256" returns false, while "128"
     * returns true.
     */
    public boolean isValidForMigration() {
        if (((this.getRaid0WithStripeSize() == null) && (this.getRaid1WithStripeSize() == null) 
               && (this.getRaid1ADMWithStripeSize() == null)  && (this.getRaid5WithStripeSize() == null) 
               && (this.getRaid6WithStripeSize() == null) && (this.getRaid6RSWithStripeSize() == null)
               && (this.getRaid10WithStripeSize() == null) && (this.getRaid10ADMWithStripeSize() == null)
               && (this.getRaid50WithStripeSize() == null) && (this.getRaid60WithStripeSize() == null) && (this.getRaid60RSWithStripeSize() == null))) {
            return false;
        } else {
            // The two flags always change together, so the final test reduces to whether the entry
            // for the current level matched. Levels without a check below fall through to true.
            boolean isLdMigrationValid = true;
            boolean checkValidty = false;
            if ((this.getRaidLevel() == 0)) {
                 if (this.getRaid0WithStripeSize() != null){
                    if (this.getRaid0WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                    }
                }
            }
            if ((this.getRaidLevel() == 1)) {
                  if (this.getRaid1WithStripeSize() != null){
                    if (this.getRaid1WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                     }
                  }
            }
            
            if ((this.getRaidLevel() == 14)) {
                if (this.getRaid1ADMWithStripeSize() != null){
                    if (this.getRaid1ADMWithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                    }
                }
            }
            
            if ((this.getRaidLevel() == 5)) {
                  if (this.getRaid5WithStripeSize() != null){
                    if (this.getRaid5WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                    }
                  }
            }
            if ((this.getRaidLevel() == 6)) {
                  if (this.getRaid6WithStripeSize() != null){
                    if (this.getRaid6WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                    }
                  }
            }
            if ((this.getRaidLevel() == 18)) {
                  if (this.getRaid6RSWithStripeSize() != null){
                    if (this.getRaid6RSWithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                     }
                  }
            }
            if ((this.getRaidLevel() == 110)) {
                 if (this.getRaid10WithStripeSize() != null){
                    if (this.getRaid10WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                     }
                 }
            }
            if ((this.getRaidLevel() == 15)) {
                if (this.getRaid10ADMWithStripeSize() != null){
                   if (this.getRaid10ADMWithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                       checkValidty = true;
                       isLdMigrationValid = false;
                    }
                }
           }
            if ((this.getRaidLevel() == 150)) {
                 if (this.getRaid50WithStripeSize() != null){
                    if (this.getRaid50WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                        checkValidty = true;
                        isLdMigrationValid = false;
                     }
                 }
            }
            
            if ((this.getRaidLevel() == 160)) {
                if (this.getRaid60WithStripeSize() != null){
                   if (this.getRaid60WithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                       checkValidty = true;
                       isLdMigrationValid = false;
                    }
                }
            }
            
            if ((this.getRaidLevel() == 19)) {
                if (this.getRaid60RSWithStripeSize() != null){
                   if (this.getRaid60RSWithStripeSize().equalsIgnoreCase(String.valueOf(this.getStripeSize()))) {
                       checkValidty = true;
                       isLdMigrationValid = false;
                    }
                }
            }
            if ((checkValidty == true) && (isLdMigrationValid == false)) {
                return false;
            } else {
                return true;
            }
        }
    }

	public boolean isVolatileKeysEnabled()
	{
		return volatileKeysEnabled;
	}

	public boolean isVolatileKeyStatusBackupAndSetInProgress()
	{
		return volatileKeyStatusBackupAndSetInProgress;
	}

	public boolean isVolatileKeyStatusBackupInProgress()
	{
		return volatileKeyStatusBackupInProgress;
	}

	/**
	 * Maps a timer in minutes to its label. Example: 120 gives the two-hour label, while 45, which
	 * is not in the list, gives unknown.
	 */
	public String pmConvertTimerToString(int value)
	{
        switch (value)
        {
        case 0:
            return JCRMUtil.nls("pmTimerNever");

        case 3:
            return JCRMUtil.nls("pmTimer3Min");

        case 5:
            return JCRMUtil.nls("pmTimer5Min");

        case 10:
	        return JCRMUtil.nls("pmTimer10Min");

        case 20:
	        return JCRMUtil.nls("pmTimer20Min");

        case 30:
	        return JCRMUtil.nls("pmTimer30Min");

        case 60:
	        return JCRMUtil.nls("pmTimer1Hour");

        case 120:
	        return JCRMUtil.nls("pmTimer2Hour");

	    case 180:
	        return JCRMUtil.nls("pmTimer3Hour");

	    case 240:
	        return JCRMUtil.nls("pmTimer4Hour");

        case 480:
	        return JCRMUtil.nls("pmTimer8Hour");

        case 720:
	        return JCRMUtil.nls("pmTimer12Hour");

        case 1440:
	        return JCRMUtil.nls("pmTimer24Hour");

            default:
		        return JCRMUtil.nls("unknown");
	    }
	}

	/**
	 * The presets are written before defaultReadObject, so any of these fields present in the
	 * stream replaces them. Only fields absent from the stream keep the preset values.
	 */
	private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException
    {
        this.morphPartnerID = Integer.MAX_VALUE;
        numMissingMembers = new AtomicInteger(Integer.MAX_VALUE);
        this.badBlockCount = 0;
        this.isBootContainer = false;
        in.defaultReadObject();
        // A null or absent flag set is replaced after reading, so getForceOnlineFlags and
        // isForceOnlineFlagSet find a BitSet.
        if (this.forceOnlineFlags == null) {
        this.forceOnlineFlags = new BitSet();
    }
	}

    public void setAssociatedLogicalDevice(String associatedLogicalDevice) {
        if (associatedLogicalDevice == null) {
            LOGGER.trace("associatedLogicalDevice is null");

	}
        this.associatedLogicalDevice = associatedLogicalDevice;
    }

	/**
	 * A CcodeLogicalDrive argument is only compared against the morph partner ID and never passed
	 * to the superclass. Other objects go to super.setAssociation. A null argument returns before
	 * any highlighting.
	 */
	public void setAssociation(RaidObject object)
	{
		if(object == null ) {
            LOGGER.trace("object is null");
		    return;
		}

		if(object instanceof CcodeLogicalDrive) {
	        if (this.morphPartnerID == (((CcodeLogicalDrive)
	          object).getID()))
	        {
	            this.setHighlightedType(false, 2);
	    }
		}
        else {
            super.setAssociation(object);
	}

	/////////   checking if power management mode is ON ////////////////
	if (this.getHighlightedType() == 1)
	{
	    // Reached when the current highlight type is 1. If the GUI reports power management
	    // highlighting and this drive has power management enabled, the type changes to 6. A
	    // missing Launch field logs an error and stops.
	    Launch launch = (Launch) this.getAdapter().getRaidSystem().getGUIfield("launch");
	    if(launch == null) {
            LOGGER.error("lunch object is null");
			return;
		}
	    if (this.getAdapter().isPowerManagementSupported() && launch.isShowPowerManagementHighlighting())
	    {
			if(getPowerMgtEnabled()) {
		        this.setHighlightedType(false, 6);
	}
		}
	}
    }

	/**
	 * A negative count is stored too. getXMLElements then omits it, and updateOverallStatus,
	 * seeing a value other than 1, lowers an overall status of 1 to 3.
	 */
	public void setBadBlockCount(long count) {
    	if (count <0) {
            LOGGER.trace("count is in negative");
    }
        this.badBlockCount = count;
    }

    /**
     * The new value feeds the spare matching in getAllHotSpares, getMemberBlockSize and the
     * block-size rows. For example, setting 4096 makes 512-byte global spares ineligible.
     */
    public void setBlockSize(long blockSize) {
    	if (blockSize < 0) {
            LOGGER.trace("blockSize is in negative");
    }
        this.blockSize = blockSize;
    }

    public void setBootType(int bootType) {
    	if (bootType < 0) {
            LOGGER.trace("bootType is in negative");
    }
        this.bootType = bootType;
    }

    public void setCacheLineSize(int cacheLineSize) {
    	if (cacheLineSize < 0) {
            LOGGER.trace("cacheLineSize is in negative");
    }
        this.cacheLineSize = cacheLineSize;
    }

    public void setCaching(String caching) {
    	if (caching == null) {
            LOGGER.trace("caching is null");

	}
        this.caching = caching;
    }

    public void setConsistencyCheckStatus(String consistencyCheckStatus) {
    	if (consistencyCheckStatus == null) {
            LOGGER.trace("consistencyCheckStatus is null");

	}
        this.consistencyCheckStatus = consistencyCheckStatus;
    }

    /**
     * Changing this value switches which adapter array the property set and the SED check read.
     */
    public void setConsumerArrayID(int consumerArrayID) {
    	if (consumerArrayID < 0) {
            LOGGER.trace("consumerArrayID is in negative");
    }
        this.consumerArrayID = consumerArrayID;
    }

    public void setContainPartition(int containPartition) {
    	if (containPartition < 0) {
            LOGGER.trace("containPartition is in negative");
    }
        this.containPartition = containPartition;
    }

    public void setContainsOnlyReservedPartition(boolean containsOnlyReservedPartition) {
    	if (containsOnlyReservedPartition) 	{
            LOGGER.trace("containsOnlyReservedPartition is true");
    }
        this.containsOnlyReservedPartition = containsOnlyReservedPartition;
    }

	public void setCurrentBootContainer(boolean booted)
	{
    	if (booted) {
            LOGGER.trace("booted is true");
    }
        this.isBootContainer = booted;
	}

    public void setCylinders(String cylinders) {
    	if (cylinders == null) {
            LOGGER.trace("cylinders is null");

	}
        this.cylinders = cylinders;
    }

    public void setDeviceAlertCount (int deviceAlertCount) {
		if (deviceAlertCount < 0) {
            LOGGER.trace("deviceAlertCount is null");
	}
		this.deviceAlertCount = deviceAlertCount;
	}

    public void setDiskName(String diskName) {
    	if (diskName == null) {
            LOGGER.trace("diskName is null");

	}
        this.diskName = diskName;
    }

	/**
	 * Allowed only on a simulated adapter; otherwise it throws IllegalStateException before any
	 * change. The new ID changes which spares enumerateHotSpares offers.
	 */
	public void setDiskSetID(int ID)
	{
			if (!this.getAdapter().isSimulated()) {
				throw new IllegalStateException("Not simulated");
			}
			if (ID < 0) {
	            LOGGER.trace("ID is in negative");
	}
		    this.diskSetID = ID;
		}

    public void setDrivesFaultToleranceCount (int drivesFaultToleranceCount) {
		if (drivesFaultToleranceCount < 0) {
            LOGGER.trace("drivesFaultToleranceCount is in negative");
	}
		this.drivesFaultToleranceCount = drivesFaultToleranceCount;
	}

    /**
     * The value is stored as given, including null, which the Cache comparisons elsewhere call
     * equalsIgnoreCase on.
     */
    public void setDriveType(String driveType) {
    	if (driveType == null) {
            LOGGER.trace("driveType is null");
	}
        this.driveType = driveType;
    }

    public void setEncryptionKeyWait(boolean encryptionKeyWait) {
    	if (encryptionKeyWait) 	{
            LOGGER.trace("encryptionKeyWait is true");
    }
        this.encryptionKeyWait = encryptionKeyWait;
    }

    public void setExpandLogicalDeviceOperationSupport(boolean expandLogicalDeviceOperationSupport) {
    	if (expandLogicalDeviceOperationSupport) {
            LOGGER.trace("expandLogicalDeviceOperationSupport is true");
    }
        this.expandLogicalDeviceOperationSupport = expandLogicalDeviceOperationSupport;
    }

    /**
     * Accepts null; isForceOnlineFlagSet later replaces it with an empty set, but
     * getForceOnlineFlags calls clone on it directly.
     */
    protected void setForceOnlineFlags(BitSet set)
    {
    	if (set == null) {
            LOGGER.trace("set is null");

	}
    	this.forceOnlineFlags = set;
    }

    public void setFullStripeSize(String fullStripeSize) {
    	if (fullStripeSize == null) {
            LOGGER.trace("fullStripeSize is null");

	}
        this.fullStripeSize = fullStripeSize;
    }

	/**
	 * Consulted by hasMissingMembers only when the numeric count is 0, negative or the
	 * Integer.MAX_VALUE sentinel.
	 */
	public void setHasMissingMembers(boolean hasMissingMembers)
	{
    	if (hasMissingMembers) {
            LOGGER.trace("hasMissingMembers is true");

	}
        this.hasMissingMembers = hasMissingMembers;
	}

    public void setHeads(String heads) {
    	if (heads == null) {
            LOGGER.trace("heads is null");

	}
        this.heads = heads;
    }

	/**
	 * Like setState and setStateFlags, this throws IllegalStateException unless the adapter is
	 * simulated. The negative-ID checks before and after only log.
	 */
	public final void setID(int logicalDriveID)
	{
    	if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is null");

	}
		if (!this.getAdapter().isSimulated()) {
			throw new IllegalStateException("Not simulated");
		}
		if (logicalDriveID < 0) {
            LOGGER.trace("logicalDriveID is in negative");
	}
		super.setID(logicalDriveID);
	}

    public void setITPCachePreferredSetting(int cacheSetting) {
    	if (cacheSetting < 0) {
            LOGGER.trace("cacheSetting is in negative");
    }
    	super.setITPCachePreferredSetting(cacheSetting);
    }

    public void setITPCacheSetting(int cacheSetting) {
    	if (cacheSetting < 0) {
            LOGGER.trace("cacheSetting is in negative");
    }
    	super.setITPCacheSetting(cacheSetting);
    }

    public void setLastConsistencyCheckCompletionTime(String lastConsistencyCheckCompletionTime) {
       if (lastConsistencyCheckCompletionTime == null) {
            LOGGER.trace("lastConsistencyCheckCompletionTime is null");

	}
       this.lastConsistencyCheckCompletionTime = lastConsistencyCheckCompletionTime;
    }

    public void setLastConsistencyCheckDurationInString(String lastConsistencyCheckDurationInString) {
       if (lastConsistencyCheckDurationInString == null) {
            LOGGER.trace("lastConsistencyCheckDurationInString is null");

	}
       this.lastConsistencyCheckDurationInString = lastConsistencyCheckDurationInString;
    }

    public void setLastLogicalInArray(boolean lastLogicalInArray) {
    	if (lastLogicalInArray) {
            LOGGER.trace("lastLogicalInArray is true");
    }
        this.lastLogicalInArray = lastLogicalInArray;
    }
    public void setLogicalDeviceAccelerationMethod(String logicalDeviceAccelerationMethod) {
    	if (logicalDeviceAccelerationMethod == null) {
            LOGGER.trace("logicalDeviceAccelerationMethod is null");

	}
        this.logicalDeviceAccelerationMethod = logicalDeviceAccelerationMethod;
    }

    public void setLogicaldriveReadyToReenabled(boolean logicaldriveReadyToReenabled) {
    	if (logicaldriveReadyToReenabled) {
            LOGGER.trace("logicalDeviceAccelerationMethod is true");
    }
        this.logicaldriveReadyToReenabled = logicaldriveReadyToReenabled;
    }

    public void setLogicalOnBootConnector(boolean logicalOnBootConnector) {
    	if (logicalOnBootConnector) 	{
            LOGGER.trace("logicalOnBootConnector is true");
    }
        this.logicalOnBootConnector = logicalOnBootConnector;
    }

    /**
     * true makes enumerateHotSpares use the non-spinning rule in place of the disk-set and
     * clustering rules.
     */
    public void setMaxCache(boolean isMaxCache) {
    	if (isMaxCache) 	{
            LOGGER.trace("isMaxCache is true");
    }
		 this.isMaxCache = isMaxCache;
	}

    public void setMaxCacheReadCacheHitRate(double maxCacheReadCacheHitRate) {
    	   if (maxCacheReadCacheHitRate < 0) {
            LOGGER.trace("maxCacheReadCacheHitRate is in negative");
    }
        this.maxCacheReadCacheHitRate = maxCacheReadCacheHitRate;
    }

    public void setMaxCacheReadCacheHits(String maxCacheReadCacheHits) {
        if (maxCacheReadCacheHits == null) {
            LOGGER.trace("maxCacheReadCacheHits is null");

	}
        this.maxCacheReadCacheHits = maxCacheReadCacheHits;
    }

    public void setMaxCacheReadCacheMissesTotal(String maxCacheReadCacheMissesTotal) {
        if (maxCacheReadCacheMissesTotal == null) {
            LOGGER.trace("maxCacheReadCacheMissesTotal is null");

	}
        this.maxCacheReadCacheMissesTotal = maxCacheReadCacheMissesTotal;
    }

    public void setMaxCacheState(String maxCacheState) {
    	if (maxCacheState == null) {
            LOGGER.trace("maxCacheState is null");

	}
        this.maxCacheState = maxCacheState;
    }

     public void setMaxCacheWriteCacheHitRate(double maxCacheWriteCacheHitRate) {
        if (maxCacheWriteCacheHitRate < 0) {
            LOGGER.trace("maxCacheWriteCacheHitRate is in negative");
        }

        this.maxCacheWriteCacheHitRate = maxCacheWriteCacheHitRate;
    }

    public void setMaxCacheWriteCacheHits(String maxCacheWriteCacheHits) {
        if (maxCacheWriteCacheHits == null) {
            LOGGER.trace("maxCacheWriteCacheHits is null");

	}
        this.maxCacheWriteCacheHits = maxCacheWriteCacheHits;
    }

    public void setMaxCacheWriteCacheMissesTotal(String maxCacheWriteCacheMissesTotal) {
       if (maxCacheWriteCacheMissesTotal == null) {
            LOGGER.trace("maxCacheWriteCacheMissesTotal is null");

	}
        this.maxCacheWriteCacheMissesTotal = maxCacheWriteCacheMissesTotal;

    }

	public void setMaxCacheWriteCacheNoBattery(int maxCacheWriteCacheNoBattery)
	{
    	if (maxCacheWriteCacheNoBattery < 0) {
            LOGGER.trace("maxCacheWriteCacheNoBattery is in negative");
    }
        this.maxCacheWriteCacheNoBattery = maxCacheWriteCacheNoBattery;
	}

	public void setMaxCacheWriteCacheNonRedundant(int maxCacheWriteCacheNonRedundant)
	{
    	if (maxCacheWriteCacheNonRedundant < 0) {
            LOGGER.trace("maxCacheWriteCacheNonRedundant is in negative");
    }
        this.maxCacheWriteCacheNonRedundant = maxCacheWriteCacheNonRedundant;
	}

	public void setMaxCacheWriteCachePolicySetting(int maxCacheWriteCachePolicySetting)
	{
        if (maxCacheWriteCachePolicySetting < 0) {
            LOGGER.trace("maxCacheWriteCachePolicySetting is in negative");
		}
        super.setMaxCacheWriteCachePolicySetting(maxCacheWriteCachePolicySetting);
	}

	public void setMaxCacheWriteCachePreferredSetting(int cacheSetting)
	{
    	if (cacheSetting < 0) {
            LOGGER.trace("cacheSetting is in negative");
    }
    	super.setMaxCacheWriteCachePreferredSetting(cacheSetting);
	}

	public void setMaxCacheWriteCacheSetting(int cacheSetting)
	{
    	if (cacheSetting < 0) {
            LOGGER.trace("cacheSetting is in negative");
	}
    	super.setMaxCacheWriteCacheSetting(cacheSetting);
	}

    public void setMaxCacheWritePolicyStatus(String maxCacheWritePolicyStatus) {
	    if (maxCacheWritePolicyStatus == null) {
            LOGGER.trace("maxCacheWritePolicyStatus is null");

	}
        this.maxCacheWritePolicyStatus = maxCacheWritePolicyStatus;
    }

	public void setMaxCryptoVolatileKeyEnabled(boolean maxCryptoVolatileKeyEnabled)
	{
		if (maxCryptoVolatileKeyEnabled) {
            LOGGER.trace("maxCryptoVolatileKeyEnabled is true");
	}
		this.maxCryptoVolatileKeyEnabled = maxCryptoVolatileKeyEnabled;
	}

	public void setMaxCryptoVolatileKeyWithBackupEnabled(boolean maxCryptoVolatileKeyWithBackupEnabled)
	{
		if (maxCryptoVolatileKeyWithBackupEnabled) {
            LOGGER.trace("maxCryptoVolatileKeyWithBackupEnabled is true");
	}
		this.maxCryptoVolatileKeyWithBackupEnabled = maxCryptoVolatileKeyWithBackupEnabled;
	}

    public void setMaxExtendLogicalSize(int maxExtendLogicalSize) {
    	if (maxExtendLogicalSize < 0) {
            LOGGER.trace("maxExtendLogicalSize is in negative");
    }
        this.maxExtendLogicalSize = maxExtendLogicalSize;

    }

    public void setMigrateLogicalDeviceOperationSupport(boolean migrateLogicalDeviceOperationSupport) {
    	if (migrateLogicalDeviceOperationSupport) {
            LOGGER.trace("migrateLogicalDeviceOperationSupport is true");
    }
        this.migrateLogicalDeviceOperationSupport = migrateLogicalDeviceOperationSupport;
    }

	/**
	 * The ID later decides which drive setAssociation highlights. Negative values are stored after
	 * a trace.
	 */
	public void setMorphPartnerID(int ID)
	{
    	if (ID < 0) {
            LOGGER.trace("ID is in negative");
		}
        this.morphPartnerID = ID;
	}

    public void setMountPoints(String mountPoints) {
    	if (mountPoints == null) {
            LOGGER.trace("mountPoints is null");

	}
        this.mountPoints = mountPoints;
    }

    public void setMoveLogicalDeviceOperationSupport(boolean moveLogicalDeviceOperationSupport) {
    	if (moveLogicalDeviceOperationSupport) {
            LOGGER.trace("moveLogicalDeviceOperationSupport is true");
    }
        this.moveLogicalDeviceOperationSupport = moveLogicalDeviceOperationSupport;
    }

    public void setMultiDomainStatus(String multiDomainStatus) {
    	if (multiDomainStatus == null) {
            LOGGER.trace("multiDomainStatus is null");

	}
        this.multiDomainStatus = multiDomainStatus;
    }

	/**
	 * Setting Integer.MAX_VALUE makes hasMissingMembers ignore the count, just as after
	 * deserialization. Setting a positive value below it makes hasMissingMembers return true.
	 */
	public void setNumMissingMembers(int numMissing)
	{
    	if (numMissing < 0) {
            LOGGER.trace("numMissing is in negative");
		}
        numMissingMembers.set(numMissing);
	}

    public void setOperatingSystemDiskName(String operatingSystemDiskName) {
    	if (operatingSystemDiskName == null) {
            LOGGER.trace("operatingSystemDiskName is null");

	}
        this.operatingSystemDiskName = operatingSystemDiskName;
    }

    public void setParityInitializationStatus(int parityInitializationStatus) {
    	if (parityInitializationStatus < 0) {
            LOGGER.trace("parityInitializationStatus is in negative");
    }
        this.parityInitializationStatus.set(parityInitializationStatus);
    }
    
    public void setParityInitializationType(int parityInitializationType) {
    	if (parityInitializationType < 0) {
            LOGGER.trace("parityInitializationType is in negative");
    }
        this.parityInitializationType.set( parityInitializationType );
    }

    public void setPlainTextVolume(boolean plainTextVolume) {
    	if (plainTextVolume) {
            LOGGER.trace("plainTextVolume is true");
    }
        this.plainTextVolume = plainTextVolume;
    }

	/**
	 * Affects setAssociation, which switches highlight type 1 to 6 only when this is true.
	 */
	public void setPowerMgtEnabled(boolean bEnabled)
	{
    	if (bEnabled) {
            LOGGER.trace("bEnabled is true");
		}
        this.bPowerMgtEnabled = bEnabled;
	}

	public void setPowerMgtOffTimer(int timerIN)
	{
    	if (timerIN < 0) {
            LOGGER.trace("timerIN is negative");
		}
        this.PowerMgtOffTimer = timerIN;
	}

	public void setPowerMgtStandbyTimer(int timerIN)
	{
    	if (timerIN < 0) {
            LOGGER.trace("timerIN is negative");
		}
        this.PowerMgtStandbyTimer = timerIN;
	}

	/**
	 * Values outside 1 to 5 make getPowerMgtDriveStatesString derive the label from the member
	 * drives.
	 */
	public void setPowerMgtState(int powerMgtStateIN)
	{
    	if (powerMgtStateIN < 0) {
            LOGGER.trace("powerMgtStateIN is negative");
		}
        this.powerMgtState = powerMgtStateIN;
	}

	public void setPowerMgtVerifyTimer(int timerIN)
	{
    	if (timerIN < 0) {
            LOGGER.trace("timerIN is negative");
		}
        this.PowerMgtVerifyTimer = timerIN;
	}

	public void setQuickInitMethod(boolean quickInitMethod)	{
    	if (quickInitMethod) {
            LOGGER.trace("timerIN is true");
		}
		this.quickInitMethod = quickInitMethod;
	}

    public void setRaid0WithStripeSize(String raid0WithStripeSize) {
    	if (raid0WithStripeSize == null) {
            LOGGER.trace("raid0WithStripeSize is null");

	}
        this.raid0WithStripeSize = raid0WithStripeSize;
    }

    public void setRaid10ADMWithStripeSize(String raid10admWithStripeSize) {
      if (raid10admWithStripeSize == null) {
            LOGGER.trace("raid10admWithStripeSize is null");

	}
      this.raid10ADMWithStripeSize = raid10admWithStripeSize;
    }

    public void setRaid10WithStripeSize(String raid10WithStripeSize) {
      if (raid10WithStripeSize == null) {
            LOGGER.trace("raid10WithStripeSize is null");

	}
      this.raid10WithStripeSize = raid10WithStripeSize;
    }

    public void setRaid1ADMWithStripeSize(String raid1admWithStripeSize) {
    	if (raid1admWithStripeSize == null) {
            LOGGER.trace("raid1admWithStripeSize is null");

	}
        this.raid1ADMWithStripeSize = raid1admWithStripeSize;
    }

    public void setRaid1WithStripeSize(String raid1WithStripeSize) {
    	if (raid1WithStripeSize == null) {
            LOGGER.trace("raid1WithStripeSize is null");

	}
        this.raid1WithStripeSize = raid1WithStripeSize;
    }

    public void setRaid50WithStripeSize(String raid50WithStripeSize) {
    	if (raid50WithStripeSize == null) {
            LOGGER.trace("raid50WithStripeSize is null");

	}
        this.raid50WithStripeSize = raid50WithStripeSize;
    }

	public void setRaid51WithStripeSize(String raid51WithStripeSize) {
    	if (raid51WithStripeSize == null) {
            LOGGER.trace("raid51WithStripeSize is null");

	}
        this.raid51WithStripeSize = raid51WithStripeSize;
    }

    public void setRaid5WithStripeSize(String raid5WithStripeSize) {
        if (raid5WithStripeSize == null) {
            LOGGER.trace("raid5WithStripeSize is null");

	}
        this.raid5WithStripeSize = raid5WithStripeSize;
    }

    
    public void setRaid60RSWithStripeSize(String raid60rsWithStripeSize) {
      if (raid60rsWithStripeSize == null) {
            LOGGER.trace("raid60rsWithStripeSize is null");

	}
      this.raid60RSWithStripeSize = raid60rsWithStripeSize;
    }

    public void setRaid60WithStripeSize(String raid60WithStripeSize) {
      if (raid60WithStripeSize == null) {
            LOGGER.trace("raid60WithStripeSize is null");

	}
      this.raid60WithStripeSize = raid60WithStripeSize;
    }

    public void setRaid61WithStripeSize(String raid61WithStripeSize) {
      if (raid61WithStripeSize == null) {
            LOGGER.trace("raid61WithStripeSize is null");

	}
      this.raid61WithStripeSize = raid61WithStripeSize;
    }

    public void setRaid6RSWithStripeSize(String raid6rsWithStripeSize) {
      if (raid6rsWithStripeSize == null) {
            LOGGER.trace("raid6rsWithStripeSize is null");

	}
      this.raid6RSWithStripeSize = raid6rsWithStripeSize;
    }

    public void setRaid6WithStripeSize(String raid6WithStripeSize) {
    	if (raid6WithStripeSize == null) {
            LOGGER.trace("raid6WithStripeSize is null");

	}
        this.raid6WithStripeSize = raid6WithStripeSize;
    }

    protected void setRaidLevel(int newRaidLevel)
    {
    	if (newRaidLevel < 0) {
            LOGGER.trace("newRaidLevel is in negative");
		}
        super.setRaidLevel(newRaidLevel);
    }

    public void setSectorsPerTrack(String sectorsPerTrack) {
    	if (sectorsPerTrack == null)  	   {
            LOGGER.trace("sectorsPerTrack is null");

	}
        this.sectorsPerTrack = sectorsPerTrack;
    }

    public void setSedBasedEncryptedLogicalDevice(boolean sedBasedEncryptedLogicalDevice) {
    	if (sedBasedEncryptedLogicalDevice) {
            LOGGER.trace("sedBasedEncryptedLogicalDevice is true");
    }
        this.sedBasedEncryptedLogicalDevice = sedBasedEncryptedLogicalDevice;
    }

    public void setSerialNumber(String serialNumber)
	{
    	if (serialNumber == null) {
            LOGGER.trace("serialNumber is null");
		}

        this.serialNumber = serialNumber;
	}

	public void setSignatureTypeOther(int signatureTypeOther) {
		if (signatureTypeOther < 0) {
            LOGGER.trace("signatureTypeOther is in negative");
	}
		this.signatureTypeOther = signatureTypeOther;
	}

    public void setSkipInitMethod(boolean skipInitMethod)	{
    	if (skipInitMethod) {
            LOGGER.trace("skipInitMethod is true");
    }
		this.skipInitMethod = skipInitMethod;
	}

    /**
     * updateOverallStatus matches this text case-insensitively when state is 255, so spelling
     * decides the health value.
     */
    public void setSmartArrayLDStatus(String smartArrayLDStatus)  {
    	if (smartArrayLDStatus == null) 	  {
            LOGGER.trace("smartArrayLDStatus is null");

	}
        this.smartArrayLDStatus = smartArrayLDStatus;
    }

	/**
	 * Throws IllegalStateException on a non-simulated adapter before the state changes.
	 */
	public final void setState(int newState)
	{
    	if (newState < 0) {
        LOGGER.trace("newState is in negative");
		}
		if (!this.getAdapter().isSimulated()) {
			throw new IllegalStateException("Not simulated");
		}

    	if (newState < 0) {
            LOGGER.trace("newState is in negative");
		}
		super.setState(newState);
	}

	/**
	 * Same simulated-adapter rule as setState. The null checks only log, so a null set is passed
	 * to the superclass.
	 */
	public final void setStateFlags(BitSet set)
	{
    	if (set ==  null) {
            LOGGER.trace("set is null");

	}
		if (!this.getAdapter().isSimulated()) {
			throw new IllegalStateException("Not simulated");
		}

    	if (set ==  null) {
            LOGGER.trace("set is null");

	}
		super.setStateFlags(set);
	}

    /**
     * Must be non-zero before getSizePerMemberDrive runs for levels 19, 150 or 160, which divide
     * by it.
     */
    public void setSubArrayCount(int subArrayCount) {
    	if (subArrayCount < 0) {
            LOGGER.trace("subArrayCount is in negative");
    }
        this.subArrayCount = subArrayCount;
    }

    public void setTaskInProgress(boolean taskInProgress)
	{
    	if (taskInProgress) {
            LOGGER.trace("taskInProgress is true");
    }
        this.taskInProgress = taskInProgress;
	}

	public void setTaskPriority(int newPriority)
	{
    	if (newPriority < 0) {
            LOGGER.trace("newPriority is in negative");
		}
        this.taskPriority = newPriority;
	}

    public void setTypeName(String typeName) {
    	if (typeName == null) {
            LOGGER.trace("typeName is null");

	}
        this.typeName = typeName;
    }

    public void setUnixMountPoint(String unixMountPoint) {
    	if (unixMountPoint == null) {
            LOGGER.trace("unixMountPoint is null");

	}
        this.unixMountPoint = unixMountPoint;
    }

	public void setVolatileKeysEnabled(boolean volatileKeysEnabled)
	{
		if (volatileKeysEnabled) {
            LOGGER.trace("volatileKeysEnabled is true");
	}
		this.volatileKeysEnabled = volatileKeysEnabled;
	}

    public void setVolatileKeyStatusBackupAndSetInProgress(boolean volatileKeyStatusBackupAndSetInProgress) {
	    if (volatileKeyStatusBackupAndSetInProgress) {
            LOGGER.trace("volatileKeyStatusBackupAndSetInProgress is true");
	}
        this.volatileKeyStatusBackupAndSetInProgress = volatileKeyStatusBackupAndSetInProgress;
    }

    public void setVolatileKeyStatusBackupInProgress(boolean volatileKeyStatusBackupInProgress) {
    	if (volatileKeyStatusBackupInProgress) {
            LOGGER.trace("volatileKeyStatusBackupInProgress is true");
    }
        this.volatileKeyStatusBackupInProgress = volatileKeyStatusBackupInProgress;
    }

	/**
	 * Simulated adapters only. Modes 0 and 1 are stored and applied directly. Mode 2 is stored as
	 * the setting, while the effective mode depends on cache protection. Any other mode changes
	 * nothing.
	 */
	public final void setWriteCacheMode(int mode)
	{
    	if (mode < 0) {
        LOGGER.trace("mode is in negative");
		}

		if (!this.getAdapter().isSimulated()) {
				throw new IllegalStateException("Not simulated");
		}

		switch (mode)
		{
		    case 0:
   			case 1:
		        this.writeCacheSetting = mode;
	            super.setWriteCacheMode(mode);
	            super.setTemporaryWriteThrough(false);
			    break;

		    case 2:
		        this.writeCacheSetting = mode;

			    // With the backup unit present, status 0 or 3 forces temporary write-through, and
			    // any other status gives write-back.
			    if (this.getAdapter().isBLBUPresent())
	            {
                    switch (this.getAdapter().getBLBUStatus())
		            {
	                    case 0:
	                    case 3:
			                super.setWriteCacheMode(0);
			                super.setTemporaryWriteThrough(true);
                            break;

	        	        default:
			                super.setWriteCacheMode(1);
				            super.setTemporaryWriteThrough(false);
	                }
		        }
		        else {
                    // Without the backup unit, battery status 1, 2, 3, 4, 6 or 9 forces temporary
                    // write-through. Example: battery status 5 gives write-back with the temporary
                    // flag cleared.
                    switch (this.getAdapter().getBatteryStatus())
	                {
	                    case 1:
	                    case 2:
	                    case 3:
	                    case 4:
	                    case 6:
	                    case 9:
	                        super.setWriteCacheMode(0);
	                        super.setTemporaryWriteThrough(true);
                            break;

	                    default:
	                        super.setWriteCacheMode(1);
	                        super.setTemporaryWriteThrough(false);
		            }
				}
	            break;

		    default:
		        break;
		}
	}

	/**
	 * Returns true only while a progress operation with opcode -69 or -54 is running. It returns
	 * false when there is no progress or for any other opcode.
	 */
	public boolean shouldBlockAllActions()
	{
    	if (!this.hasProgress()) {
			return false;
	}

		switch (this.getProgress().getOpcode())
		{
            case -69:
    	    case -54:
			    return true;

		    default:
	        return false;
		}
	}

	/**
	 * Takes the superclass status and then adjusts it: the bad-block rule, then with supports(203)
	 * the orphan and smart-status rules, and finally getSmartControllerOverAllStatus.
	 */
	public void updateOverallStatus(boolean recurse)
	{
	    if (recurse) {
            LOGGER.trace("recurse is true");
		}

		super.updateOverallStatus(recurse);

		// Example: the superclass leaves status 1 and badBlockCount is 0, so the status becomes 3.
		if (getOverallStatus() == 1)
		{
    		// The device reports a bad block count of 1 when the drive has no bad stripes.
    		if (this.badBlockCount !=1) {
				setOverallStatus(3);
			}
		}

	if (getAdapter().supports(203)) {
		
		// State 3 on a drive whose type equals the localized split-mirror orphan text is set to 3;
		// getDriveType must be non-null here.
		if (getState() == 3 && getDriveType().equalsIgnoreCase(JCRMUtil
			    .nls("infoLogicalDriveSplitMirrorBackupOrphan")))
        {
    		setOverallStatus(3);
		}		

	
		// For state 255, the smart status phrase picks the value: 4 for conditions such as failed,
		// not configured or SED Locked, 3 for activities such as rebuilding or expanding, and 1
		// for ok, ejected and the encryption migration or rekey states. Text matching no phrase
		// leaves the earlier value.
		if (getState() == 255) 	{

	        if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "disabled from SCSI ID conflict")    ) 	{
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("drive improperly connected")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("expanding")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("failed")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("hardware has overheated")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("hardware is overheating")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("Interim Recovery")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase
			         ("not configured")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "Not Yet Available")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "ejected")) {
				setOverallStatus(1);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "erase in progress")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "ok")) {
				setOverallStatus(1);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "Queued For Expansion")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "ready for recovery")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "recovering")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "Wrong Drive Replaced")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "RPI in progress")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "RPI queued")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "unsupported on the controller")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "encrypted logical device without key")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "plaintext volume rejected in encrypting mode")) {
				setOverallStatus(4);
	        }
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
                       "encryption migration")) {
                setOverallStatus(1);
            }
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "encrypted logical device rekeying")) {
				setOverallStatus(1);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "encrypted logical device with maxcrypto off")) {
				setOverallStatus(4);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "encryption migration requested")) {
				setOverallStatus(1);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "encrypted logical device rekey requested")) {
				setOverallStatus(1);
			}

	        else if (getSmartArrayLDStatus().equalsIgnoreCase(
			           "rebuilding")) {
				setOverallStatus(3);
			}
	        else if (getSmartArrayLDStatus().equalsIgnoreCase("unknown"))
			{
				setOverallStatus(4);
			}
	        else if(getSmartArrayLDStatus().equalsIgnoreCase("SED Locked"))
	        {
	        	setOverallStatus(4);
	        }
	        else if(getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed"))
	        {
	        	setOverallStatus(4);
	        }
	        else if(getSmartArrayLDStatus().equalsIgnoreCase("SED Qual In Progress"))
	        {
	        	setOverallStatus(3);
	        }
			
		}

		// Every path through the supports(203) branch ends by passing the current value through
		// getSmartControllerOverAllStatus. Example: a value of 3 from "rebuilding" is handed to
		// that method, which returns the final status.
		setOverallStatus(this.getSmartControllerOverAllStatus(this.getOverallStatus()));
		
	 }
    }
}
