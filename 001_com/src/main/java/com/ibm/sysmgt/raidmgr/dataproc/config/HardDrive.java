package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDevice_DeviceIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class represents a hard drive.
 */
public class HardDrive extends PhysicalDevice implements Cloneable, MaxViewConstants {

	/** number of sectors per megabyte. */
	public final static int SECTORS_PER_MEGABYTE = 2048;

	/** number of bytes per sector. */
	public final static int BYTES_PER_SECTOR = 512;

	/** CIM creation class name */
	public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_RAIDDiskDrive";

	/** CIM physical disk drive class name. */
	public static final String CIM_PHYSICAL_DISK_DRIVECLASS_NAME = "IBMPSG_PhysicalDiskDrive";


	/**Power mgt state value for unknown. */
	public static final int POWER_MGT_UNKNOWN = 0;


	/**Power mgt state value for full-power. */
	public static final int POWER_MGT_FULL = 1;


	/**Power mgt state value for reduced RPM. */
	public static final int POWER_MGT_REDUCED_RPM = 2;


	/**Power mgt state value for off. */
	public static final int POWER_MGT_OFF = 3;


    /**Power mgt state value when not applicable because SMART polling is disabled. */
    public static final int POWER_MGT_STATE_NA_SMART_POLL_DISABLED = 4;
	/**Power mgt supported index value for "Off". */
	public static final int POWER_MGT_SUPPORTED = 0;


	/**Power mgt supported index value for "reduced RPM". */
	public static final int POWER_MGT_SUPPORTS_REDUCED_RPM = 1;

    /**Power mgt supported index value for "not applicable, SMART polling disabled". */
    public static final int POWER_MGT_SUPPORT_NA_SMART_POLL_DISABLED = 2;
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/**
	 * One lock is shared by every HardDrive instance and used only by getDisplayName; the
	 * per-instance lockObject guards equals, isSpareForObject and supportsSelfTests.
	 */
	private static final Lock LOCK = new ReentrantLock();
    /** HardDrive capacity in sectors (1 sector = 512 bytes). */
    private volatile long lSize;
    /** Tells if the drive is reporting PFA alert (Smart Predictive Failure). */
    private boolean pfaError;

    /** Write cache enable setting of this drive. */
    private int writeCacheEnable;
    /** Tells if this drive supports write cache enable. */
    private boolean writeCacheEnableSupported;
    /** Tells if the HSD supports self-tests. */
    private AtomicBoolean selfTestSupported = new AtomicBoolean();
    /** This is the array which this HSD belongs to. */
    private BasicArray array;
    /** Reserved space chunks on this drive. */
    private Vector reservedSpace;
    /** Value returned for last self-test result. */
    private int selfTestResult;
    /** This indicates this HSD has been added to an array but the configuration has not been committed to the rebuild queue yet. */
    private boolean newOnline = false;

    /**
     * This indicates this HSD has been assigned as a hotspare but the configuration has not been committed to the rebuild queue yet.
     */
    private boolean newHotspare = false;

    /**
     * This indicates this HSD has been marked ready but the configuration has not been committed yet.
     */
    private boolean newReady = false;
    private transient boolean deferredDataValid = false;
    private transient boolean dynamicDataValid = false;
    private transient RaidObjectSize sizeObj;
    private int powerMgtState;
    private BitSet powerMgtSupportedStates;
    /**
     * The vendor names are localized text from nls, so setVendorSupported compares the drive's
     * vendor against the strings for the current locale.
     */
    private final String[] supportedVendorStrings = {JCRMUtil.nls("infoPhysDriveVendorIBM_PCCO"),
            JCRMUtil.nls("infoPhysDriveVendorIBM_PSG"), JCRMUtil.nls("infoPhysDriveVendorIBM_ESXS")};
    private HashSet sparedArrays;
    private boolean reportUnsupportedDrives = true;
    private boolean vendorSupported = false;
    private boolean jbod;
    private boolean nonSpinning;
    private boolean itpCacheCapable;
    private boolean itpCacheAssigned;

    private ArrayList<Integer> connectorIDVec;
	private volatile long numOfUsableBlocks;

    private boolean hasRISConfig;
    
	public boolean hasRISConfig() {
		return hasRISConfig;
	}


	public void setHasRISConfig(boolean hasRISConfig) {
		if (hasRISConfig) LOGGER.trace("hasRISConfig is true");
		this.hasRISConfig = hasRISConfig;
	}
    
	private boolean bHasDeadMetaData = false;
	public boolean hasDeadMetaData() {
		return bHasDeadMetaData;
	}


	public void setHasDeadMetaData(boolean bHasDeadMetaData) {
		if (bHasDeadMetaData) LOGGER.trace("bHasDeadMetaData is true");
		this.bHasDeadMetaData = bHasDeadMetaData;
	}

	private volatile String smartArrayPDStatus = JCRMUtil.nls("treeStateUnknown");
    private final Object lockObject = new Object();

    /**
     * Constructor.
     *
     * @param adapterIN        adapter this drive belongs to
     * @param channelIN        channel this drive belongs to
     * @param deviceIDIN       SCSI encoded channel-target-lun information
     * @param sizeIN           HardDrive size in sectors (1 sector = 512 bytes)
     * @param stateIN          drive state value
     * @param vendorIN         drive vendor name
     * @param modelIN          drive model name
     * @param serialnumIN      drive serial number
     * @param fwlevelIN        drive firmware level
     * @param pfaErrorIN       SMART alert flag
     * @param writeCacheEnableIN          write cache enable setting
     * @param writeCacheEnableSupportedIN       is WCE supported?
     * @param selfTestSupportedIN       are self-tests supported?
     * @param fruNumberIN       drive FRU number
     */
    public HardDrive(final Adapter adapterIN, final ChannelBase channelIN, final int deviceIDIN, final long sizeIN, final int stateIN,
                     final String vendorIN, final String modelIN, final String serialnumIN, final String fwlevelIN, final boolean pfaErrorIN,
                     final int writeCacheEnableIN, final boolean writeCacheEnableSupportedIN, final boolean selfTestSupportedIN, final String fruNumberIN) {
        super(adapterIN, channelIN, deviceIDIN, 0, vendorIN, modelIN, serialnumIN, fwlevelIN, stateIN, fruNumberIN);
		if (sizeIN < 0) LOGGER.trace("sizeIN is negative");
		if (pfaErrorIN) LOGGER.trace("pfaErrorIN is true");
		if (writeCacheEnableIN < 0) LOGGER.trace("writeCacheEnableIN is negative");
		if (writeCacheEnableSupportedIN) LOGGER.trace("writeCacheEnableSupportedIN is true");
		if (selfTestSupportedIN) LOGGER.trace("selfTestSupportedIN is true");
		this.array = null;
        this.lSize = sizeIN;
        this.pfaError = pfaErrorIN;
        this.writeCacheEnable = writeCacheEnableIN;
        writeCacheEnableSupported = writeCacheEnableSupportedIN;
        selfTestSupported.set(selfTestSupportedIN);


        // Field initializers have already run when the body starts, so supportedVendorStrings is
        // filled in here. The vendor check is made once and is not repeated if the vendor changes
        // later.
        setVendorSupported();

	    sparedArrays = new HashSet(4);

	    reservedSpace = new Vector(2);
    } //constructor

    /**
     * Adds a reserved space chunk to this drive.
     *
     * @param c reserved space chunk
     *
     */
    public void addReservedSpace( final Chunk c )
    {
		if (c != null) {
			// The caller's chunk is marked in place as type 1 (reserved) and stored, not copied. A
			// null chunk is ignored.
			c.setType(1); //reserved chunk
			reservedSpace.addElement(c);
		} //end-if c != null

    } //addReservedSpace( Chunk )
    public void addSparedObject(final RaidObject SPARED_OBJECT) {
		if (SPARED_OBJECT != null) {
			// A spared object already in the set is not added twice.
			if (sparedArrays.add(SPARED_OBJECT)) {
				LOGGER.trace("Added the element");
			} //end-if HashSet.add
		} //end-if SPARED_OBJECT != null

    } //addSparedObject( RaidObject )

    /** Makes a clone of this object. Overrides parent clone method.
     * @return cloned Object. */
    public Object clone() {
        HardDrive hdClone;
        try {
            // This method copies none of this class's fields itself, so the clone shares the
            // reservedSpace vector, the sparedArrays set and the selfTestSupported flag with the
            // original unless a parent clone replaces them.
            hdClone = (HardDrive) super.clone();
        } catch(final CloneNotSupportedException CNSE) {
            // CloneNotSupportedException cannot happen because the class implements Cloneable; it
            // is turned into an InternalError so callers need no checked exception.
            throw new InternalError( CNSE.toString() );
        } //end-catch

        return( hdClone );
    } //clone()

    /**
     * Enumerate over the chunks that occupy this drive.
     *
     *
     * @return Enumeration of chunks on this drive
     */
    public final Enumeration enumerateChunks() {
        return(getChunks().elements());
    } //enumerateChunks()

    /**
     * Enumerate over the chunks that occupy this drive.
     *
     * @return Enumeration of chunks on this drive
     */
    public Enumeration enumerateCylChunks() {
        return(enumerateChunks());
    } //enumerateCylChunks()

    /**
     * Enumerate over holes (unallocated chunks) on this drive.
     *
     * @return Enumeration of holes
     */
    public Enumeration enumerateEmptyCylChunks() {
        return(enumerateHoles());
    } //enumerateEmptyCylChunks()

    /**
     * Enumeration over chunks not occupied by array data, reserved space, or spare space.
     *
     * @return Enumeration of Chunks
     *
     *
     * @see #enumerateEmptyCylChunks()
     */
    public final Enumeration enumerateHoles()
    {
        return(enumerateHoles(true)); //remove spare space from HSD

    } //enumerateHoles()

    /**
     * Enumeration over chunks not occupied by array data, reserved space, or spare space if filtering enabled.
     *
     * @param bFilterSpareSpace if true then spare space is not included in holes enumeration
     *
     * @return Enumeration of Chunks
     *
     *
     * @see #enumerateEmptyCylChunks()
     */
    private final Enumeration enumerateHoles( final boolean bFilterSpareSpace )
    {
	final Vector HOLES = new Vector();

	// State 253 short-circuits everything: a drive in that state never reports holes, whatever its
	// chunks or spare status.
	if( getState() == 253 ) return HOLES.elements(); //bail out
			//if we should filter spare space and this drive is a spare
	else if( bFilterSpareSpace && isSpare())
	return HOLES.elements();
    else
    {
	final Vector CHUNKS = getChunks(); //get data chunks (does not include reserved space)
	// getChunks always builds a new Vector, so adding the reserved chunks here changes only this
	// local list and not the drive's reservedSpace.
	if( reservedSpace != null ) if( CHUNKS.addAll( reservedSpace )) LOGGER.trace("Added the elements");

	// Holes are searched from sector 128, so sectors 0 to 127 are never offered as free space by
	// this walk.
	long nStartSector = 128; //holes are searched from sector 128 on
	long nEndSector = 0;
			// Holes are only computed when the adapter supports feature 203; otherwise the
			// enumeration is empty even on an unused drive.
			if (getAdapter().supports(203)) {
			// Walk the usable blocks, skip occupied segments and record each gap up to the next chunk as a hole.
			nEndSector = (getNumOfUsableBlocks());
			while( nStartSector < nEndSector ) //while we have not exceeded total number of usable blocks
			{
					boolean bValidChunk = false;
					long nTempEndSector = 0l;

					Enumeration e2 = CHUNKS.elements(); //enumerate over all available chunks
					while (e2.hasMoreElements()) { //while there are more chunks
						final Chunk C = (Chunk)e2.nextElement(); //get next chunk
						// Chunk bounds are inclusive at both ends: a sector equal to the end
						// sector still counts as occupied.
						if ((nStartSector >= C.getLongStartSector()) && (nStartSector <= C.getLongEndSector())) {  //if valid chunk
							bValidChunk = true;
							nTempEndSector = C.getLongEndSector();  //get current end sector
							break;
						}
					} //end-while there are more chunks
				// The start moves one past the occupied chunk's end sector; the increment below
				// only handles the case where exactly one usable sector remains.
				if (bValidChunk) {
					//adjust start sector
					nStartSector = nTempEndSector + 1;
					//if we have some remaining usable sectors then increment
					//the startSector, so as to include the last sector in next hole.
					if (((nEndSector - nStartSector) == 1)) {
						nStartSector++;
					}
				} else {
					// This is the hole segment, now try to find whether the next
					// closest segment
					e2 = CHUNKS.elements(); //enumerate over all available chunks
					// Starting from the usable end means a gap with no chunk after it runs to the
					// end of the usable blocks.
					long nSecondNearestSector = nEndSector;
					while (e2.hasMoreElements()) { //while there are more chunks
						final Chunk C = (Chunk)e2.nextElement(); //get next chunk
						if (nStartSector < C.getLongStartSector()) {
							// Then we have a nearer one
							if (C.getLongStartSector() < nSecondNearestSector) {
								nSecondNearestSector = C.getLongStartSector();
							}
						}
					} //end-while there are more chunks
					// Now we have found the next nearest chunk. Now our hole is
					// from startSector, to secondNearestSector.
					Chunk hole;
						// The fourth argument is the hole length, as in enumerateHolesInArray.
						hole = new Chunk(getChannel(), this, nStartSector, (nSecondNearestSector - nStartSector), 0, 2);
						HOLES.addElement(hole);
						nStartSector = nSecondNearestSector;
				} //end-else if bValidChunk
			} //end-while
		}
	}

	return( HOLES.elements() );
    } //enumerateHoles( boolean )

	/**
	 * Enumerator over holes based on various chunks available in this array.
	 *
	 * @return Enumeration of Chunks
	 *
	 * @see #enumerateEmptyCylChunks()
	 */
	public final Enumeration enumerateHolesInArray()
	{
		return(enumerateHolesInArray(true)); //remove spare space from HSD
	} //enumerateHolesInArray()

	/**
	 * Enumerator over holes based on various chunks available in this array.
	 *
	 * @param bFilterSpareSpace if true then spare space is not included in holes enumeration
	 *
	 * @return Enumeration of Chunks
	 *
	 * @see #enumerateEmptyCylChunks()
	 */
    private final Enumeration enumerateHolesInArray( final boolean bFilterSpareSpace )
    {
	final Vector HOLES = new Vector();

	if( getState() == 253 ) return HOLES.elements(); //bail out
			//if we should filter spare space and this drive is a spare
	else if( bFilterSpareSpace && isSpare())
	return HOLES.elements();
    else
    {
	final Vector CHUNKS = getArrayChunks(); //get array data chunks (does not include reserved space)
	if( reservedSpace != null ) if( CHUNKS.addAll( reservedSpace )) LOGGER.trace("Added the elements");

	// Unlike enumerateHoles, this walk starts at sector 0 and is bounded by the raw sector count,
	// with no adapter feature check.
	long nStartSector = 0; //start searching at the first sector
	long nEndSector = getLongSectorCount() - 1;

	// The loop stops when the start reaches the last sector. A single free sector left at the very
	// end is therefore never reported as a hole.
	while( nStartSector < nEndSector ) //while we have not exceeded total number of sectors
	{
		boolean bValidChunk = false;
		long nTempEndSector = 0;

		Enumeration e2 = CHUNKS.elements(); //enumerate over all available chunks
		while( e2.hasMoreElements() ) //while there are more chunks
		{
		    Chunk c = (Chunk)e2.nextElement(); //get next chunk

		    if(( nStartSector >= c.getLongStartSector()) //if we have found a chunk on this sector
			&&  ( nStartSector <= c.getLongEndSector()))
		    {
			bValidChunk = true;
			nTempEndSector = c.getLongEndSector();
			break;
		    } //end-if current sector is occupied
		    } //end-while there are more chunks

		// Skipping to end+1 relies on the inclusive end sector; dropping the +1 would find the
		// same chunk again and never advance.
		if( bValidChunk ) nStartSector = nTempEndSector+1; //move past the occupied segment
		else
		{
		    // With no chunk ahead, the hole runs to the end of the drive. Example: 1000 sectors
		    // with one chunk at 100..199 gives holes (0, length 100) and (200, length 800).
		    long nNextSegmentStart = nEndSector+1; //set to largest possible

		    e2 = CHUNKS.elements();
		    while( e2.hasMoreElements() )
		    {
			Chunk c = (Chunk)e2.nextElement();
			if(( nStartSector < c.getLongStartSector()) && ( c.getLongStartSector() < nNextSegmentStart ))
			    nNextSegmentStart = c.getLongStartSector(); //nearest following chunk
		    } //end-while there are more chunks

		    // Holes are built as new Chunk objects of type 2 with a length, not an end sector, in
		    // the fourth argument.
		    final Chunk H = new Chunk(getChannel(), this, nStartSector, (nNextSegmentStart-nStartSector), 0, 2);
		    HOLES.addElement( H );

		    nStartSector = nNextSegmentStart;
		} //end-else found new hole segment
	    } //end-while there are more sectors we have not checked
	}
	return( HOLES.elements() );
    } //enumerateHolesInArray( boolean )

    /**
     * Enumeration over reserved space chunks available on this drive.
     *
     * @return Enumeration of Chunks
     */
    public Enumeration enumerateReservedCylChunks() {
        return(enumerateReservedSpace());
    } //enumerateReservedCylChunks()

    /**
     * Enumeration over reserved space chunks available on this drive.
     *
     * @return Enumeration of Chunks
     */
    public final Enumeration enumerateReservedSpace() {
        return(reservedSpace.elements());
    } //enumerateReservedSpace()

    /**
     * Returns the enumeration of objects that stores spare space on HSD.
     *
     * @return Enumeration of spare space chunks
     */
    public Enumeration enumerateSpareCylChunks() {
        return(enumerateSpares());
    } //enumerateSpareCylChunks()

    /**
     * Returns the enumeration of objects that stores spare space on HSD.
     *
     * @return Enumeration of spare space chunks
     */
    public final Enumeration enumerateSpares() {
        return(getSpareSpace().elements());
    } //enumerateSpares()

    /**
     * This returns true if the given object equals this drive according to the parent and has the same sector count.
     *
     * @param objectIN Object to be compared.
     *
     * @return True if objects are equal.
     *
     */
    public boolean equals(final Object objectIN) {
        synchronized(lockObject) {
            if (objectIN == null) return (false);

            if (this == objectIN) return (true);
			// The cast below relies on super.equals returning false for anything that is not a
			// HardDrive; otherwise it throws ClassCastException.
			if (!super.equals(objectIN)) return (false);
			final HardDrive HARD_DRIVE = (HardDrive)objectIN;
            // Equal drives must also have the same sector count, matching hashCode, which mixes in
            // the sector count.
            if(!(getLongSectorCount() == HARD_DRIVE.getLongSectorCount()))
                return(false);
        } //end-synchronized

        return(true);
    } //equals( Object )



    /**
     * Returns the HSD's corresponding array.
     *
     * @return BasicArray
     *
     */
    public final BasicArray getArray()
    {
	return( array );

    } //getArray()

    /**
     * Returns a vector of chunks that occupy this HSD.
     *
     * @return Vector
     *
     * @see #getChunks()
     */
    public Vector getArrayChunks()
    {
	final Vector CHUNKS = new Vector();
		//if this is an invalid drive
		if( getState() == 253 )
    {
			if (CHUNKS.add(new Chunk(getChannel(), this, 0L, getLongSectorCount(), 0, 5)))
				LOGGER.trace("Added the element");
		return( CHUNKS );
	} //end-if invalid drive

	else return( getChunks() );

    } //getArrayChunks()

    /**
     * Returns the ID of the parent array
     *
     * @return int ID
     */
    public int getArrayID() {
		// Integer.MAX_VALUE stands for no parent array; getDiskSetID always returns the same
		// value.
		return (array == null ? Integer.MAX_VALUE : array.getID());
    } //getArrayID()


    /**
         * This returns the total number of chunks on the HSD.<BR>
	 *
	 * @return Total number of chunks on the HSD.
	 */
	public final int getChunkCount()
	{
		return( getChunks().size());
	} //end getChunkCount()

	/**
	 * Returns a vector of chunks that occupy this HSD.
	 *
	 * @return Vector
	 *
	 * @see #getArrayChunks()
	 */

	public Vector getChunks() {
		final Vector CHUNKS = new Vector();

		//if this is an invalid physical drive
		if (getState() == 253) {
			if (CHUNKS.add(new Chunk(getChannel(), this, 0L, getLongSectorCount(), 0, 5)))
				LOGGER.trace("Added the element");
			return( CHUNKS );
		} //end-if invalid drive
		else if (isJBODDisk() || (isITPCacheAssigned() && !getAdapter().supports(184))) {
			final Vector JBOD_OR_ITP_CHUNKS = getJBODOrITPChunks();
			if (JBOD_OR_ITP_CHUNKS != null) if (CHUNKS.addAll(JBOD_OR_ITP_CHUNKS)) LOGGER.trace("Added the elements");
			return (CHUNKS);
		} //end-if-else JBOD or ITP
		if (getAdapter().supports(203)) {
			// Every element of the array collection is cast to SmartArray, so any other array type
			// here would throw ClassCastException.
			final Enumeration ARRAYS = getAdapter().getArrayCollection(null).elements();

			while (ARRAYS.hasMoreElements()) {
				final SmartArray CUR_ARRAY = (SmartArray)ARRAYS.nextElement();
				final Enumeration CHUNKS_2 = CUR_ARRAY.enumeratePhysicalDriveChunks();

				while (CHUNKS_2.hasMoreElements()) {
					final Chunk CUR_CHUNK = (Chunk)CHUNKS_2.nextElement();

					// Matching a chunk target uses this class's equals, so a drive with the same
					// parent identity but a different sector count does not match.
					if (this.equals(CUR_CHUNK.getTarget())) {
						// This renames the array's own chunk object rather than a copy, so the
						// array name stays on that chunk after this call.
						CUR_CHUNK.setDisplayName(CUR_ARRAY.getArrayName());
						CHUNKS.addElement(CUR_CHUNK);
					} //end-if chunk belongs to this drive
				} //end-while chunks available
			} //end-while arrays available
		}

// With neither feature 203, JBOD nor ITP assignment, the result is an empty vector.
return (CHUNKS);
} //getChunks()

	public ArrayList<Integer> getConnectorIDVec() {
		// The list is created when first needed, and a copy is returned so callers cannot change
		// the stored list.
		if (connectorIDVec == null) connectorIDVec = new ArrayList<Integer>();
		return (ArrayList<Integer>) connectorIDVec.clone();
	}

    /**
         * This returns the total number of cylinders on the HSD available for use. This is essentially the sector count.<BR>
     *
     * @return Total number of cylinders on the HSD available for use.
     */
    public long getCylUnitCount() {
		  return(getLongSectorCount() );
    } //getCylUnitCount()

	/**
	 * Returns the device type key for this hard drive.
	 *
	 * @return String "infoPhysDriveHard"
	 */
	public String getDeviceTypeKey() {
		return ("infoPhysDriveHard");
	} //getDeviceTypeKey()

	public int getDiskSetID() {
	return Integer.MAX_VALUE;
	}//getDiskSetID()

    /**
     * This gets the display icon filename for the hard drive.
     *
     * @return String Icon filename of the hard drive.
     *
     * @see #getDisplayName()
     */


	public String getDisplayIconFilename() {
		final StringBuffer FILENAME = new StringBuffer("config/");
		int state = getState();

		// Pending flags override the reported state in this order: new online, any spare, new
		// ready. The spare check also covers committed spares in states 133 and 5.
		if (newOnline) {
			state = 0x89;
		} else if (isSpare()) {
			state = 0x85;
		} else if (newReady) {
			state = 0x81;
		}

		// Spinning drives use the m_pd icons. Non-spinning drives use the SSD icons, and
		// assignment to the ITP cache wins over any state.
		if (!nonSpinning) {
			switch (state) {
			case 0:
				FILENAME.append("m_pd_emp"); // Empty
				break;
			case 0x89:
			case 3:
			case 0x8B:
			case 0xFE:
				if (isJBODDisk()) {
					FILENAME.append("m_pd_prt");
				} else {
					if (hasAvailableSpace()) {
						FILENAME.append("m_pd_onl_free"); // Online with freespace
					} else {
						FILENAME.append("m_pd_onl_nofree"); // Online, no freespace
					}
				}
				break;
			case 5:
			case 0x85:
				if (getChunks().isEmpty()) {
					FILENAME.append("m_pd_rdy"); // Ready
				} else {
					if (hasAvailableSpareSpace()) {
						FILENAME.append("m_pd_onl_free"); // Standby with freespace
					} else {
						FILENAME.append("m_pd_onl_nofree"); // Standby, no freespace
					}
				}
				break;
			case 0x81:
				FILENAME.append("m_pd_rdy"); // Ready
				break;
			case 1:
				FILENAME.append("m_pd_rdy"); // Ready
				break;
			case 2:
			case 4:
			case 8:
			case 0x10:
			case 0x11:
				FILENAME.append("m_pd_ddd"); // Dead drive icon
				break;
			default:
				FILENAME.append("m_pd_prt"); // Default
			}
		} else if (itpCacheAssigned) {
			// SSD assigned to the cache
			FILENAME.append("m_SSD_cache_rdy");
		} else {
			// SSD
			switch (state) {
			case 0x81:
				FILENAME.append("m_SSD_rdy");
				break;
			case 0x89:
				if (isJBODDisk()) {
					FILENAME.append("m_SSD_onl_nofree");
				} else {
					if (hasAvailableSpace()) {
						FILENAME.append("m_SSD_onl_free"); // Online with freespace
					} else {
						FILENAME.append("m_SSD_onl_nofree"); // Online, no freespace
					}
				}
				break;
			default:
				FILENAME.append("m_SSD_rdy"); // Default
			}
		}

		// The blink suffix goes before the extension. Example: an online drive with free space
		// being identified gives "config/m_pd_onl_free_blink.gif".
		if (getIdentify()) FILENAME.append("_blink");

		FILENAME.append(".gif");

		return (FILENAME.toString());
	} //getDisplayIconFilename()

	public String getDisplayIconFilename(final int type) {
		switch (type) {
		case 1: // vertical icon
			String name = this.getDisplayIconFilename();
			// This drops the last four characters, assumed to be ".gif". Example:
			// "config/m_pd_rdy.gif" becomes "config/m_pd_rdy_vertical.gif".
			name = name.substring(0, name.length() - 4);
			name += "_vertical.gif";
			return (name);
		default:
			return (getDisplayIconFilename());
		}
	}

	/**
	 * This returns the display name for the hard drive. Normally this returns the state and size of the hard drive. It may also return the progress of an ongoing
	 * activity, if any.
	 *
	 * @return String display name of this physical device.
	 *
	 * @see com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive#getDisplayIconFilename
	 */
	public String getDisplayName() {
		// tryLock does not wait. If another thread holds the class-wide lock, the name is built
		// without it.
		final boolean LOCK_ACQUIRED = LOCK.tryLock();
		if (LOCK_ACQUIRED) LOGGER.trace("Acquired lock");
		try {
			// The argument arrays are built before any branch is chosen, so getChannel and
			// getSizeObject run even when an early branch returns the plain empty-slot text.
			final Object[] ADAPTER = {getIDKey(), getDisplayID(), getSizeObject().getDisplayStringWithUnit()};
			final Object[] CH = {"" + getChannel().getAdjustedID(), getIDKey(), getDisplayID(), getSizeObject()
					.getDisplayStringWithUnit()};
			final Object[] ALL = {getIDKey(), getDisplayID(), getDisplayState(), getSizeObject().getDisplayStringWithUnit()};
			// Pending flags come before the real state. A drive marked new online shows that text
			// even if the controller reports it as empty.
			if (newOnline) {
				switch (getChannel().getType()) {
				case 1:
					return (JCRMUtil.nls("treeIdNewOnlineWithCh", CH)); // new online, with channel
				default:
					return (JCRMUtil.nls("treeIdNewOnline", ADAPTER)); // new online
				}
			}
			if (newHotspare) {
				switch (getChannel().getType()) {
				case 1:
					return (JCRMUtil.nls("treeIdNewHotSpareWithCh", CH)); // new hot spare, with channel
				default:
					return (JCRMUtil.nls("treeIdNewHotSpare", ADAPTER)); // new hot spare
				}
			}
			if (newReady) {
				switch (getChannel().getType()) {
				case 1:
					return (JCRMUtil.nls("treeIdNewReadyWithCh", CH)); // new ready, with channel
				default:
					return (JCRMUtil.nls("treeIdNewReady", ADAPTER)); // new ready
				}
			}
			if (getState() == 0) {
				return (JCRMUtil.nls("treeIdEmpty"));
			}
			if (hasActiveProgress()) {
				final Object[] PROGRESS_PARAMS = {new Integer(getProgress().getPercentComplete()) + JCRMUtil.nls("percentSign")};
				final Object[] TREE_ID = {getIDKey(), getDisplayID(), getDisplayState(), getSizeObject().getDisplayStringWithUnit(),
						JCRMUtil.nls(getProgress().getActivityKey(), PROGRESS_PARAMS)};
				return (JCRMUtil.nls("treeIdProgress", TREE_ID));
			} else if (hasQueuedProgress()) {
				final Object[] PROGRESS_PARAMS = {JCRMUtil.nls("pending")};
				final Object[] TREE_ID = {getIDKey(), getDisplayID(), getDisplayState(), getSizeObject().getDisplayStringWithUnit(),
						JCRMUtil.nls(getProgress().getActivityKey(), PROGRESS_PARAMS)};
				return (JCRMUtil.nls("treeIdProgress", TREE_ID));
			} else if (isMultiLUNDevice() || (getScsiLUN() != 0)) {
				final Object[] TREE_ID = {JCRMUtil.nls("infoPhysDriveLUN"), getScsiLUN(), getDisplayState(),
						getSizeObject().getDisplayStringWithUnit()};
				return (JCRMUtil.nls("treeId", TREE_ID));
			} else {
				return (JCRMUtil.nls("treeId", ALL)); // ID condensed State
			}
		} finally {
			// Only unlock when this call acquired the lock; unlocking a ReentrantLock the thread
			// does not hold throws IllegalMonitorStateException.
			if (LOCK_ACQUIRED) LOCK.unlock();
		} //end-finally
	}

	/**
	 * This returns the display name for the disk drive when the drive is connected to a SmartArray controller.
	 *
	 * @see com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive#getDisplayIconFilename
	 * @return String display name of this physical device.
	 */
	public String getDisplayNameForSmartArrayController() {
		if (getAdapter().supports(259)) {
			final Object[] DIRECT_ATTACHED_DRIVE_TREE_ID = {
					JCRMUtil.nls("sasConnectorLane"),
					getDisplayID(),
					getDisplayState(),
					getSizeObject().getDisplayStringWithUnit()
			};
			return (JCRMUtil.nls("treeId", DIRECT_ATTACHED_DRIVE_TREE_ID));
		}
		// Here a slot ID of 0xff also counts as no slot, unlike
		// getDisplayNameForSmartArrayControllerForSaveSupportArchive, which checks only
		// Integer.MAX_VALUE.
		if ((getEnclosureID() == Integer.MAX_VALUE) && ( (getSlotID() == Integer.MAX_VALUE) || (getSlotID() == 0xff) ) ) {
			//no enclosure and no slot: identify the drive by connector lane
			final Object[] DIRECT_ATTACHED_DRIVE_TREE_ID = {
					JCRMUtil.nls("sasConnectorLane"),
					getDisplayID(),
					getDisplayState(),
					getSizeObject().getDisplayStringWithUnit()
			};
			return (JCRMUtil.nls("treeId", DIRECT_ATTACHED_DRIVE_TREE_ID));
		}

		// The LUN is shown only when the adapter supports feature 275 and the drive has several
		// actuators; both must hold.
		if (getAdapter().supports(275) && isMultiActuatorDrive()) {
			final Object[] TREE_ID = {JCRMUtil.nls("slot"), getSlotID(), getLunID(), getDisplayState(),
					getSizeObject().getDisplayStringWithUnit()};

			return (JCRMUtil.nls("treeIdMultiActuatorDrive", TREE_ID));
		} else {
			final Object[] TREE_ID = {JCRMUtil.nls("slot"), getSlotID(), getDisplayState(),
					getSizeObject().getDisplayStringWithUnit()};

			return (JCRMUtil.nls("treeId", TREE_ID));
		}
	}

	public String getDisplayNameForSmartArrayControllerForSaveSupportArchive() {
		if ((getEnclosureID() == Integer.MAX_VALUE) && (getSlotID() == Integer.MAX_VALUE)) {
			//no enclosure and no slot: identify the drive by connector lane
			final Object[] DIRECT_ATTACHED_DRIVE_TREE_ID = {
					JCRMUtil.nls("sasConnectorLane"),
					getDisplayID(),
					getDisplayState(),
					getSizeObject().getDisplayStringWithUnit()
			};
			return (JCRMUtil.nls("treeId", DIRECT_ATTACHED_DRIVE_TREE_ID));
		}

		if (getAdapter().supports(275) && isMultiActuatorDrive()) {
			return ( JCRMUtil.nls("slot") + " " + getSlotID() + ": " + JCRMUtil.nls("lun") + " " + getLunID() );
		}
		 else {
			return ( JCRMUtil.nls("slot") + " " + getSlotID() );
		}
	}//getDisplayNameForSmartArrayControllerForSaveSupportArchive

    /**
     * This gets the display state of the drive. A hotspare may be assigned to an array or it may be global depending on whether it spares any objects or not.
     *
     *
     * @return String display state of this physical device.
     *
     * @see #getDisplayName()
     * @see #isGlobalSpare()
     * @see #isAssignedSpare()
     */
    public String getDisplayState() {

	switch(getState()) {
		case 3 : return JCRMUtil.nls("treeStateCopyBack");
		case 5 : break; //spare, handled below
		case 130 : return JCRMUtil.nls("treeStateRaw");
		case 131 : return JCRMUtil.nls("treeStateEraseCompleted");//get the name
		case 132 : return JCRMUtil.nls("treeStateEraseInProgress");//get the name
		// With feature 203, the first spared object is cast to CcodeArray to read its rebuild
		// mode. Any other type in sparedArrays would throw ClassCastException, and the set's order
		// decides which array is used.
		case 0x0085 : if(getAdapter().supports(203)) { //hotspare
				//get array that is spared by this drive
				Iterator sparedID = getSparedObjects();
				if(sparedID.hasNext()) {
					CcodeArray sparedArray = (CcodeArray)sparedID.next();
						String sparingMode = sparedArray.getSpareRebuildMode();
						return( sparingMode+" "+JCRMUtil.nls("treeStateHotSpare")); //rebuild mode and name
					}
		}
			//else fall back to the spare state below
			break;
		case 137 : return isJBODDisk() ? JCRMUtil.nls("treeStateJBOD") : super.getDisplayState();
		case 139 : return JCRMUtil.nls("treeStateRebuild");
                // For state 0xFF the text is whatever setSmartArrayPDStatus stored last; until
                // then it is the localized unknown state.
                case 0x00FF : return getSmartArrayPDStatus();
		default : return super.getDisplayState();
	} //end-switch
	return( isAssignedSpare() ? JCRMUtil.nls("treeStateAssignedSHS") : JCRMUtil.nls("treeStateSHS"));
    } //getDisplayState()

    /**
     * This gets the name of the vendor of the physical device.
     *
     * @return String vendor name of the physical device.
     */
    public Object getDisplayVendorString() {
		// The return type is Object because an unsupported vendor is returned as a StatusString
		// carrying status 3, while other vendors come back as plain Strings.
		if (reportUnsupportedDrives && !getVendorSupported()) {
			return new StatusString(getVendor(), 3);
		} else {
			// An empty vendor name is shown as the localized unknown text.
			return (getVendor().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : getVendor());
		}
    } //getDisplayVendorString()

    /**
     * Returns the helpset context id for the object.
     *
     * @return String
     */
    public String getHelpContext(){
	return( (isGlobalSpare() || isAssignedSpare()) ? (new String("helpHotSpare")) : (new String("helpHardDrive")));

    } //getHelpContext()

    public String getIbisDisplayName() {
		final StringBuffer buf = new StringBuffer("");
		buf.append(this.getSASID().getDisplayGroupName());
		buf.append(" - ");
		buf.append(getShortDisplayName());
		return (buf.toString());
	}


        private Vector getJBODOrITPChunks()
        {
	final Vector CHUNKS = new Vector();
	// Only JBOD disks and ITP cache drives get these chunks; any other drive gets an empty vector.
	if( !isJBODDisk() && !isITPCacheAssigned()) return CHUNKS;
		final Vector TEMP_CHUNKS = new Vector(); //occupied segments to skip

	// Only reserved space is treated as occupied here. Every other sector range becomes one JBOD
	// or ITP chunk.
	if( reservedSpace != null ) if( TEMP_CHUNKS.addAll( reservedSpace )) LOGGER.trace("Added the elements");


	long nStartSector = 0; //start searching at the first sector
	long nEndSector = getLongSectorCount() - 1;

	while( nStartSector < nEndSector ) //while we have not exceeded total number of sectors
	{
		boolean bValidChunk = false;
		long nTempEndSector = 0;

	Enumeration e2 = TEMP_CHUNKS.elements(); //enumerate over all available chunks
	while( e2.hasMoreElements() ) //while there are more chunks
	{
		    Chunk c = (Chunk)e2.nextElement(); //get next chunk

		    if(( nStartSector >= c.getLongStartSector()) //if we have found a chunk on this sector
			&&  ( nStartSector <= c.getLongEndSector()))
		    {
			bValidChunk = true;
			nTempEndSector = c.getLongEndSector();
			break;
		    } //end-if current sector is occupied
		    } //end-while there are more chunks

		if( bValidChunk ) nStartSector = nTempEndSector+1; //move past the occupied segment
		else
		{
		    long nNextSegmentStart = nEndSector+1; //set to largest possible

		    e2 = TEMP_CHUNKS.elements();
		    while( e2.hasMoreElements() )
		    {
			Chunk c = (Chunk)e2.nextElement();
			if(( nStartSector < c.getLongStartSector()) && ( c.getLongStartSector() < nNextSegmentStart ))
			    nNextSegmentStart = c.getLongStartSector(); //nearest following chunk
		    } //end-while there are more chunks

				// A drive flagged as both JBOD and ITP-assigned gets type-7 JBOD chunks only.
				if( isJBODDisk())
				{
					final Chunk H = new Chunk( getChannel(), this, nStartSector, (nNextSegmentStart-nStartSector), 0, 7);
				    CHUNKS.addElement( H );
				} //end-if is jbod drive
				else if( isITPCacheAssigned())
				{
					final Chunk H = new Chunk( getChannel(), this, nStartSector, (nNextSegmentStart-nStartSector), 0, 8);
				    CHUNKS.addElement( H );
				} //end-else if assigned to ITP cache

		    nStartSector = nNextSegmentStart;
		} //end-else found new segment
	    } //end-while there are more sectors we have not checked

	return( CHUNKS );

	} //getJBODOrITPChunks()

    /**
     * This gets the large icon image filename for the object.
     *
     * @return String Name and path of the large drive icon.
     *
     * @see #getDisplayName()
     */
	public String getLargeDisplayIconFilename() {
		if (!isNonSpinning()) {
			return ("config/l_pd_prt.gif");
		} else {
			if (!isITPCacheAssigned())
				return ("config/l_SSD_rdy.gif");
			else
				return ("config/l_SSD_cache_rdy.gif");
		}
	} //getLargeDisplayIconFilename()

    /** Returns the largest hole on this drive.
     * @return Chunk that represents the largest space on this drive. */

	public Chunk getLargestHole() {
		Chunk largestHole = null;

		for (Enumeration e = enumerateHoles(); e.hasMoreElements();) {
			final Chunk HOLE = (Chunk) e.nextElement();

			// The strict comparison keeps the first of several equally large holes. With no holes
			// the result is null.
			if ((largestHole == null) || (HOLE.getLongSectorCount() > largestHole.getLongSectorCount()))
				largestHole = HOLE;
		} //end-while holes representing free space are available

		return ( largestHole );
	} //getLargestHole()

	/**
	 * This gets the largest hole (empty sectors) on this drive which is based on available array chunks.
	 *
	 * @return Chunk that represents the largest space on this drive.
	 */
	public Chunk getLargestHoleBasedOnArrayChunks() {
		Chunk largestHole = null;

		for (Enumeration e = enumerateHolesInArray(); e.hasMoreElements();) {
			final Chunk HOLE = (Chunk) e.nextElement();

			if ((largestHole == null) || (HOLE.getLongSectorCount() > largestHole.getLongSectorCount()))
				largestHole = HOLE;
		} //end-while holes representing free space are available

		return ( largestHole );
	} //getLargestHoleBasedOnArrayChunks()

	/**
	 * This gets the largest hole on this drive, including spare space.
	 *
	 * @return Chunk that represents the largest space on this drive.
	 */

	public Chunk getLargestSpare() {
		Chunk largestHole = null;

		// Passing false keeps spare space in the holes, so a hot spare still reports its free area
		// here.
		for (Enumeration e = enumerateHoles(false); e.hasMoreElements();) {
			final Chunk HOLE = (Chunk) e.nextElement();

			if ((largestHole == null) || (HOLE.getLongSectorCount() > largestHole.getLongSectorCount()))
				largestHole = HOLE;
		} //end-while holes representing free space are available

return (largestHole);
	} //getLargestSpare()



/**
         * Returns the number of sectors the HardDrive has.
     *
     * @return number of sectors the HSD has.
     */
    public final long getLongSectorCount() {
	return(lSize);
    } //getLongSectorCount()

    public final boolean getNewHotspare() {
	return(newHotspare);
    } //getNewHotspare

    public final boolean getNewOnline() {
	return(newOnline);
    } //getNewOnline

	public long getNumOfUsableBlocks() {
		return numOfUsableBlocks;
	}

    /**
     * Get overlay images for HSD icon.
     *
     *
     * @return Map of overlay positions to icon filenames
     */
    public Map getOverlayDisplayIconFilenames()
    {
	final Hashtable OVERLAYS = new Hashtable();

	OVERLAYS.putAll( super.getOverlayDisplayIconFilenames() );

	if( getHighlightedType() == 4 ) OVERLAYS.put( "center right", "wizard/icon-check.gif" );
	else if( getHighlightedType() == 5 ) OVERLAYS.put( "center right", "wizard/icon-x.gif" );

	if( hasActiveProgress() ) OVERLAYS.put( "top right", "overlay/hdbusy.gif" );

    // Drives in state 4 get the spare overlay as well as spares.
    if(( isSpare())
		||  ( getState() == 4 ))
    {
	if( isSpareForAnything() ) OVERLAYS.put( "bottom left", "overlay/spare+.gif" );
	else OVERLAYS.put( "bottom left", "overlay/spare-.gif" );
    } //end-if hot spare

    if( getState() == 16 ) OVERLAYS.put( "top center", "overlay/foreign.gif" );
    else if( getState() == 17 ) OVERLAYS.put( "top center", "overlay/alien.gif" );

    // Overall status 3 or 4 already marks a problem, so the unsupported vendor warning is only
    // added for other statuses and never for an empty slot.
    switch (getOverallStatus()) {
		case 3:
		case 4:
			break;
		default:
			if (reportUnsupportedDrives && !getVendorSupported() && (getState() != 0))
				OVERLAYS.put("bottom right", "overlay/warning.gif");
	} //end-switch

	// The SATA overlay needs channel type 5, interface type 2 and a spinning drive together.
	if (getChannel().getType() == 5 && getInterfaceType() == 2 && !isNonSpinning()) {
		OVERLAYS.put("top left", "overlay/sata.gif");
    } //is hsd connected by SATA cable

    return( OVERLAYS );

    } //getOverlayDisplayIconFilenames()

	/**
	 * This returns a set of data specific to this physical device.
	 *
	 * @return Data set of specific properties for this physical device.
	 */
	public RaidObjectPropertySet getPhysicalDevicePropertySet() {
		return (super.getPhysicalDevicePropertySet());
	}

    /**
     * This returns the power management state of the hard drive
     *
     * @return int power management state of the hard drive
     */
    public int getPowerMgtState() {
	return(powerMgtState);
    } //getPowerMgtState

    /**
     * This returns the power management state of the hard drive in String format
     *
     * @return String formatted power management state of the hard drive
     */

	public String getPowerMgtStateString() {

		switch (powerMgtState) {
		case POWER_MGT_FULL:
			return (isNonSpinning() ? JCRMUtil.nls("pmHdStateFullPower") : JCRMUtil.nls("pmHdStateFullRPM"));
		case POWER_MGT_REDUCED_RPM:
			return (isNonSpinning() ? JCRMUtil.nls("pmHdStateStandBy") : JCRMUtil.nls("pmHdStateReducedRPM"));
		case POWER_MGT_OFF:
			return (JCRMUtil.nls("pmHdStateOff"));
            case POWER_MGT_STATE_NA_SMART_POLL_DISABLED:
                return (JCRMUtil.nls("valueAddressNotApplicable"));
		default:
			return (JCRMUtil.nls("unknown"));
		}
	} //getPowerMgtStateString()

    /**
     * This returns the power management states of the hard drive
     *
     * @return BitSet power management states of the hard drive
     */
    public BitSet getPowerMgtSupportedStates() {
	if( powerMgtSupportedStates == null ) powerMgtSupportedStates = new BitSet();
	// A clone is returned so callers cannot change the stored set of supported states.
	return((BitSet)powerMgtSupportedStates.clone());
    } //getPowerMgtSupportedStates()

    /**
     * This returns the power management states of the hard drive in String format
     *
     * @return String power management states of the hard drive
     */
    public String getPowerMgtSupportedStatesString()
    {
	String tmpString = "";
	String delim = new String( ", " );

	// A missing set is replaced by an empty one, so the string always starts with the full power
	// text.
	if( powerMgtSupportedStates == null ) powerMgtSupportedStates = new BitSet();

	if( isNonSpinning() ) tmpString = tmpString.concat( JCRMUtil.nls("pmHdStateFullPower") );
	else tmpString = tmpString.concat( JCRMUtil.nls("pmHdStateFullRPM") );

	if( powerMgtSupportedStates.get( POWER_MGT_SUPPORTS_REDUCED_RPM )) //if reduced mode is supported
	{
	    if( isNonSpinning() ) tmpString = tmpString.concat( delim+JCRMUtil.nls("pmHdStateStandBy") );
	    else tmpString = tmpString.concat( delim+JCRMUtil.nls("pmHdStateReducedRPM") );
	} //end-if reduced mode is supported

	if( powerMgtSupportedStates.get( POWER_MGT_SUPPORTED )) //if off is supported return "off"
	{
	    tmpString = tmpString.concat( delim+JCRMUtil.nls("pmHdStateOff") );
	} //end-if off is supported

       // The not-applicable bit replaces the whole list built above, not just appending to it.
       if (powerMgtSupportedStates.get(POWER_MGT_SUPPORT_NA_SMART_POLL_DISABLED))
			{
            tmpString = JCRMUtil.nls("valueAddressNotApplicable");
	} //end-if not applicable because SMART polling is disabled

	return( tmpString );

    } //getPowerMgtSupportedStatesString()

    /**
     * This returns a specified power management state support value
     *
     * @param stateIN state of interest
     *
     * @return boolean supporte true if state value is supported
     */
    public boolean getPowerMgtSupports(final int stateIN) {
		if (stateIN < 0) LOGGER.trace("stateIN is negative");
		if (powerMgtSupportedStates == null) powerMgtSupportedStates = new BitSet();
		try {
			// A negative index makes BitSet.get throw IndexOutOfBoundsException, which is reported
			// as not supported.
			return (powerMgtSupportedStates.get(stateIN));
		} catch (final IndexOutOfBoundsException IOOBE) {
			return (false);
		}
    } //getPowerMgtSupports( int )


    /**
     * Returns a large set of properties objects, used for the object's property sheet.
     *
     * @return RaidObjectPropertySet properties of this physical device
     *
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive#getPhysicalDevicePropertySet()
     */
    public RaidObjectPropertySet getRaidObjectPropertySet() {
		final RaidObjectPropertySet SET = getPhysicalDevicePropertySet();

		SET.setDisplayIconFilename(getLargeDisplayIconFilename());
		final RaidObjectPropertyGroup CAPACITY_GROUP = SET.getGroup(JCRMUtil.nls("capacity"));
		final RaidObjectPropertyGroup STATUS_GROUP = SET.getGroup(JCRMUtil.nls("status"));
		CAPACITY_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveSize"),
				getSizeObject().getDisplayStringWithUnit()
			});

			STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveState")
				, new StatusString(getDisplayState(), getOverallStatus())
		});

			// The array row is shown only while an array is set and the state is 137, 139, 8 or 3.
			if ((array != null)
						&& ((getState() == 137) || (getState() == 139) || (getState() == 8) || (getState() == 3))) {
				STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoArrayIdentifier"), array.getDisplayID()});
			}

		if (isAssignedSpare()) {
			final Iterator SPARED_IDS = getSparedObjects();
			RaidObject sparedObject; // one of sparedIDs
			while (SPARED_IDS.hasNext()) {
				sparedObject = (RaidObject) SPARED_IDS.next();
				STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveSparedObject"), sparedObject
						.getShortDisplayName()});
			} //end-while there are more sparedIDs
		} //end-if assigned hot spare

		if (getAdapter().supports(61)) {
			StatusString errorString = null;
	    if( pfaError ) //if this physical device is reporting SMART alert failure
		errorString = new StatusString(JCRMUtil.nls("yes"), 3 );
	    else errorString = new StatusString(JCRMUtil.nls("no"));
				STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDrivePFA"), errorString});
		} //end-if adapter reports SMART errors

		if(writeCacheEnableSupported ) //if write cache is supported by this drive
	{
	    String writeCacheEnableString;

	    // Only write cache values 0, 4 and 1 add a row; any other value adds nothing.
	    switch( writeCacheEnable )
	    {
			case 0x00: //if write cache is disabled
		writeCacheEnableString = JCRMUtil.nls("infoPhysDriveWriteThru");
						STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveWCE"), writeCacheEnableString});
			break;
		case 0x04: //if write cache is enabled
		writeCacheEnableString = JCRMUtil.nls("infoPhysDriveWriteBack");
						STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveWCE"), writeCacheEnableString});
			break;
		case 0x01: //if write cache is neither
			writeCacheEnableString = JCRMUtil.nls("notAvailable");
						STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveWCE"), writeCacheEnableString});
						break;
			} //end-switch
	} //end-if write cache enable is supported by this drive

		// The last self-test row is shown only after dynamic data has been marked valid, and only
		// for a drive with a nonzero size that supports self-tests.
		if (dynamicDataValid && supportsSelfTests()) //if dynamic data has been set and drive supports self-tests
	{
	    StatusString selfTestStatusState = null;

	    switch( selfTestResult )
	    {
			case 0x00:
			final String passedSelfTestStateString = JCRMUtil.nls("infoPhysDrivePassed");
			selfTestStatusState = new StatusString(passedSelfTestStateString);
			break;
		case 0x01:
			final String abortSelfTestStateString = JCRMUtil.nls("infoPhysDriveUserAbort");
			selfTestStatusState = new StatusString(abortSelfTestStateString);

			break;
		case 0x02:
		case 0x03:
			final String incompleteSelfTestStateString = JCRMUtil.nls("infoPhysDriveIncomplete");
			selfTestStatusState = new StatusString(incompleteSelfTestStateString);
			break;
		case 0x04:
		case 0x05:
		case 0x06:
		case 0x07:
			// Results 4 to 7 show the raw result number and carry status 3.
			final Object[] SELF_TEST_PARAMS = {new Integer(selfTestResult)};
			final String failedSelfTestStateString = JCRMUtil.nls("infoPhysDriveFailed", SELF_TEST_PARAMS);
				selfTestStatusState = new StatusString(failedSelfTestStateString, 3);
				break;
			default:
			final String unknownSelfTestStateString = JCRMUtil.nls("infoPhysDriveUnknown");
			selfTestStatusState = new StatusString(unknownSelfTestStateString);
	    } //end-switch on selfTestResult

			STATUS_GROUP.addElement(new Object[]{new ToolTipString("infoPhysDriveLastTest"), selfTestStatusState });
	} //end-if dynamic data has been set and drive supports self-tests

	return( SET );

    } //getRaidObjectPropertySet()

    public long getReservedCylUnitCount() {
		return (getReservedSectorCount());
    } //getReservedCylUnitCount()

    /**
     * This returns the total number of sectors that are reserved on this HSD.
     *
     *
     * @return Total number of sectors that are reseved on this HSD.
     *
     * @see #getReservedCylUnitCount()
     */
    public final long getReservedSectorCount()
    {
	long lReservedSectors = 0;
	Chunk c;

	Enumeration e = enumerateReservedSpace(); //get all reserved chunks on this HSD
	while( e.hasMoreElements() ) //while we have more reserved chunks
	{
	    c = (Chunk)e.nextElement(); //get next reserved chunk
		// addExact throws ArithmeticException if the reserved total overflows a long, instead of
		// wrapping to a negative count.
		lReservedSectors = Math.addExact( lReservedSectors, c.getLongSectorCount()); //add size of this chunk to total reserved space
		} //end-while we have more reserved chunks

	return( lReservedSectors );

    } //getReservedSectorCount()

    /**
     * Returns a shallow copy of the array used for reserved space.
     *
     * @return Vector
     */
    public final Vector getReservedSpace()
    {
	return ((Vector)reservedSpace.clone());
    } //getReservedSpace


    /**
     * This returns the size of the physical device in MBs.
     *
     * @return int size of the device in MB.
     *
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive#getCylUnitCount
     */
    public int getSize(){
        // 2048 sectors of 512 bytes make one megabyte. Example: 1953525168 sectors / 2048 = 953869
        // MB, with the remainder truncated.
        long size = lSize / (long)SECTORS_PER_MEGABYTE;

        // A size above Integer.MAX_VALUE megabytes makes parseInt throw NumberFormatException
        // instead of wrapping to a negative int.
        return( Integer.parseInt( String.valueOf( size )));
    } //getSize()

    /**
     * This returns the size of the physical device in MBs.
     *
     * @return RaidObjectSize size of the device
     *
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive#getCylUnitCount
     */
    public RaidObjectSize getSizeObject()
    {
    if( sizeObj == null )
    {
        // The cached size object is refreshed from lSize on every call, so a changed sector count
        // is picked up.
        sizeObj = new RaidObjectSize(getSize());
    }
    else
    {
            sizeObj.setMegaBytes( getSize() );
	}
    // A copy is returned so callers cannot change the cached size object.
    return(new RaidObjectSize(sizeObj));
    } //getSizeObject()

    /**
     *
     * This returns the slot name of the drive, which is its ID key.
     *
     * @return String identification of object in string format.
     *
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getIDKey
     */
    public String getSlotName(){
    	return getIDKey();
    }

    public String getSmartArrayPDStatus() {
	return smartArrayPDStatus;
    } //getSmartArrayPDStatus()

    /**
     * This returns the objects that are spared by the hot spare represented by this object instance.
     *
     *
     * @return Iterator over the spared objects.
     */

    public Iterator getSparedObjects(){

	return sparedArrays.iterator();
    } //getSparedObjects()

    public int getSparedObjectsCount() { return sparedArrays.size(); }//getSparedObjectsCount()

    /**
     * Returns the spare space on HSD. The spare space chunks do not mean the hot spare is assigned to a logical drive.
     *
     * @return Vector vector of spare space chunks on HSD
     *
     * @see #getChunks()
     */
    public final Vector getSpareSpace()
    {
		final Vector SPARES = new Vector();

	if( isSpare()) //if this is spare
		{
			// Spare space is the drive's holes without the spare filter; a drive that is not a
			// spare returns an empty vector.
			final Enumeration HOLES = enumerateHoles(false);

	while( HOLES.hasMoreElements() ) //while there are more holes available
	{
			final Chunk C = (Chunk)HOLES.nextElement();
				// Marking holes as type 3 is safe because enumerateHoles creates new chunks on
				// every call.
				C.setType( 3 ); //spare chunk
		SPARES.addElement( C );
	    } //end-while there are more holes available

		}// end-if this is spare

		return SPARES;

    } // getSpareSpace()

    /**
     * Returns true if vendor supported by maxview.
     *
     * @return boolean
     */
    public boolean getVendorSupported()
    {
	return( vendorSupported );

    } //getVendorSupported()

    /**
     * Returns the value of the flag used to configure the hard drive using Write Cache Enabled.
     *
     * @return int write cache enable setting
     */
    public final int getWriteCacheEnableStatus()
    {
	return( writeCacheEnable );

    } //getWriteCacheEnableStatus()

    protected void getXMLElements( final HashMap MAP )
    {
	if( MAP == null ) LOGGER.trace("map is null");
	super.getXMLElements( MAP );

	// Size is sent in megabytes from getSize, not in sectors.
	MAP.put( "size", XMLUtilities.makeLongArg( "size", ((long)getSize()) )); //NvpDataType.LONG
	MAP.put( "MaxCacheAssigned", XMLUtilities.makeBooleanArg( "MaxCacheAssigned", isITPCacheAssigned()));
	MAP.put( "MaxCacheCapable", XMLUtilities.makeBooleanArg( "MaxCacheCapable", isITPCacheCapable()));

	// The SMART flag is sent as the string "true" or "false", not as a boolean argument.
	MAP.put( "smartError", XMLUtilities.makeStringArg( "smartError", ( pfaError ? "true" : "false" ))); //NvpDataType.STRING
	//switch the jcrm values to raidlib values
	MAP.put( "writeCacheEnable", XMLUtilities.makeIntArg( "writeCacheEnable", DataProcConstants.hardDriveCacheMode_JCRMToRaidLib( this.writeCacheEnable ))); //NvpDataType.INT
		MAP.put("writeCacheEnableSupported",
				XMLUtilities.makeBooleanArg("writeCacheEnableSupported", writeCacheEnableSupported)); //NvpDataType.BOOLEAN
		MAP.put("isAssignedHotSpare", XMLUtilities.makeBooleanArg("isAssignedHotSpare", isAssignedSpare())); //NvpDataType.BOOLEAN
		MAP.put("isGlobalHotSpare", XMLUtilities.makeBooleanArg("isGlobalHotSpare", isGlobalSpare())); //NvpDataType.BOOLEAN

		//switch the jcrm values to raidlib values
		MAP.put("hotSpareType",
				XMLUtilities.makeIntArg("hotSpareType", DataProcConstants.hardDriveSpareType_JCRMToRaidLib(
				this.getState(), isAssignedSpare(), this))); //NvpDataType.INT

		MAP.put("nonSpinning", XMLUtilities.makeBooleanArg("nonSpinning", isNonSpinning())); //NvpDataType.BOOLEAN

	} //getXMLElements( Map )

    protected String getXMLQName()
    {
	return( "ac:hardDrive" );

    } //getXMLQName()

    protected String getXMLQType()
    {
	return( "o:HardDrive" );

    } //getXMLQType()

    protected boolean hasAvailableSpace()
    {
	int drivestate = getState();
		boolean hasfreespace = false;

	if( newOnline ) drivestate = 0x89;
	else if( isSpare()) drivestate = 0x85;
	else if( newReady ) drivestate = 0x81;

	if( drivestate == 0x81 ) hasfreespace = true;
	else if( (drivestate == 0x89)
			|| (drivestate == 0x8B)
			|| (drivestate == 3) )
	{
	    if( array != null )
	    {
		// For a member of a spanned array, the free space of the whole span decides.
		if( array.getSpannedArray() == null ) hasfreespace = (array.getFreeSpace() > 100);
		else hasfreespace = (array.getSpannedArray().getFreeSpace() > 100);
	    } //end-if drive belongs to an array
			else if( getAdapter().supports( 81 ))
	    {
				final Chunk C = getLargestHole();

				// 10240 sectors of 512 bytes are 5 MB, so the hole must be larger than 5 MB to
				// count as free.
				if( C != null ) hasfreespace = (C.getLongSectorCount() > 10240L);//need at least 5mb free mb.
	    } //end-if adapter feature supported

	} //end-if this HSD is online

		return( hasfreespace );

    } //hasAvailableSpace()

    protected boolean hasAvailableSpareSpace()
    {
	int drivestate = getState();
		boolean hasfreespace = false;

	if( newOnline ) drivestate = 0x89;
	else if( isSpare()) drivestate = 0x85;
	else if( newReady ) drivestate = 0x81;

	if( (drivestate == 0x85)
			|| (drivestate == 0x05))
	{
					Chunk C = getLargestSpare();

					// The same more-than-5-MB rule, applied to the largest hole including spare
					// space.
					if( C != null ) hasfreespace = (C.getLongSectorCount() > 10240L);//need at least 5mb free mb.

	} //end-if this HSD is a spare

	return( hasfreespace );

    } //hasAvailableSpareSpace()

    /**
     * Returns true if drive has a dead chunk.
     *
     *
     * @return true if any chunk on this drive is dead
     */
    public boolean hasDeadChunks()
    {
		final Enumeration e = enumerateChunks(); //get all chunks on this HSD
	while( e.hasMoreElements() ) //while we have more chunks
	{
			final Chunk chunk = (Chunk)e.nextElement();

		if( chunk.getState() == 8 ) return true; //dead chunk
	    } //end-while there are more chunks

	return false;

    } //hasDeadChunks()

    /**
     * Returns the value of the boolean used for deferred data management.
     *
     * @return boolean
     */
    public boolean hasDeferredData()
    {
	// This is the inverse of deferredDataValid: true until the deferred data is marked valid.
	return( !deferredDataValid );

    } //hasDeferredData()

    /**
     * Return true if the HSD allows dynamic data management.
     *
     *
     * @return true if the drive supports self-tests
     */
    public boolean hasDynamicData()
    {
	return( supportsSelfTests());

    } //hasDynamicData()

	/**
	 * Returns hashcode for the object based on unique id and sector count.
	 *
	 * @return int
	 */
	public int hashCode()
	{
		final StringBuilder TEMP_NAME = new StringBuilder();

		// The hash string is the parent hash followed by the sector count. Example: 12345 and
		// 1953525168 hash the string "123451953525168", so drives equal under equals hash alike.
		TEMP_NAME.append("" + super.hashCode());  //use super's hashcode value
		TEMP_NAME.append("" + this.getLongSectorCount());

		return (TEMP_NAME.toString().hashCode());

	} //hashCode()

	public boolean hasOSPartition()
	{
		return false;
	}

    /**
     * This returns the value of the HSD.pfaError flag. If it is set, we know the physical device is reporting failure using SMART technology.
     *
     * @return boolean true if this physical device is reporting a failure
     */
    public final boolean hasPFAError() {
	return(pfaError);
    } //hasPFAError()

	/**
	 * This returns whether this drive is a spare that spares at least one object.
	 *
	 * @return boolean true if this drive is an assigned spare.
	 */
	public boolean isAssignedSpare() {
		// Assigned and global spare are mutually exclusive. Together they cover exactly the drives
		// isSpare accepts, split by whether any object is spared.
		return ((getState() == 133) || (getState() == 5) || newHotspare)
				&& (!sparedArrays.isEmpty());
	}


	public boolean isGlobalSpare() {
		return ((getState() == 133) || (getState() == 5) || newHotspare)
				&& sparedArrays.isEmpty();
	}

    /**
     * Returns the ITP cache assigned flag for this drive.
     *
     * @return boolean
     */
    public boolean isITPCacheAssigned()
    {
	return( itpCacheAssigned );

    } //isITPCacheAssigned()

    /**
     * Returns the ITP cache capable flag for this drive.
     *
     * @return boolean
     */
    public boolean isITPCacheCapable()
    {
	return( itpCacheCapable );

    } //isITPCacheCapable()

    /**
     * * Returns the JBOD disk flag for this drive.
     *
     * @return boolean
     */
    public boolean isJBODDisk()
    {
	return( jbod );

    } //isJBODDisk()

    /**
     * Returns the non-spinning disk flag for this drive.
     *
     * @return boolean
     */
    public boolean isNonSpinning()
    {
	return( nonSpinning );

    } //isNonSpinning()

    public boolean isReportUnsupportedDrives()
    {
	// An empty slot (state 0) never reports unsupported drives, whatever the flag says.
	return( (getState() != 0) ? reportUnsupportedDrives : false );

    } //isReportUnsupportedDrives()

    /**
     * This returns the value of whether this HSD has been tagged as a spare. This flag is set when a drive is marked as a hot spare even if the configuration has not been committed yet.
     *
     *
     * @return Whether this HSD has been tagged as a spare
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive#getDisplayState
     */
    public boolean isSpare() {
	return((getState() == 133)
		|| (getState() == 5)
		|| newHotspare);
    } //isSpare()

        /**
         * Is this hs a spare for any logical drive.
         * @return true if hs is a spare for any logical drive, else false */

        protected boolean isSpareForAnything() {

		if (!isSpare()) return (false);

		// Identity is checked with this class's equals, so the sector count must match as well.
		for (Enumeration e = getAdapter().getLogicalDriveCollection(null).elements(); e.hasMoreElements();) {
			final LogicalDrive LD = (LogicalDrive) e.nextElement();
			for (Enumeration hotSpares = LD.enumerateHotSpares(); hotSpares.hasMoreElements();) {
				if (equals(hotSpares.nextElement())) return (true);
			} //end-while logical drive has more hot spares
		} //end-while available logical drives

		return (false);

        } //isSpareForAnything()

    /**
     * This returns true if this physical device is a spare for the given object.
     *
     * @param object RaidObject for consideration
     *
     * @return true if this physical device is spare for the object
     */

	public boolean isSpareForObject(final RaidObject object) {
		if (object == null) LOGGER.trace("object is null");
		// Only the iteration is guarded; addSparedObject and removeSparedObject change the set
		// without this lock.
		synchronized (lockObject) {
			for (final Iterator HASHITR = sparedArrays.iterator(); HASHITR.hasNext();) {
				final Object CURRENT_OBJECT = HASHITR.next();
				if (CURRENT_OBJECT.equals(object)) return (true);
			} // end for
		} //end-synchronized
return (false);
} //isSpareForObject()


	public boolean removeSparedObject(final RaidObject object) {
		if (object == null) LOGGER.trace("object is null");
		return sparedArrays.remove(object);
	} //removeSparedObject()

    public void setArray( final BasicArray pARRAY )
    {
	if( pARRAY == null ) LOGGER.trace("arrayIN is null");

	// Only state 129 is promoted, to 137. Any other state with a null array is reset to 129, and
	// other states with an array are left as they are.
	array = pARRAY; //this is the actual association to this drive, eventhough the state may show otherwise

	if( getState() == 129 )//if the drive was ready
	{
	    setState( 137 ); //set to online
	} //end-if state was ready
	else if( array == null ) setState( 129 ); //set to ready

    } //setArray( BasicArray )

	public void setAssociation(final RaidObject RIGHT_OBJECT) {
		if (RIGHT_OBJECT == null) LOGGER.trace("object is null");

		if (RIGHT_OBJECT instanceof BasicLogicalDrive) {
			final BasicLogicalDrive BDRIVE = (BasicLogicalDrive) RIGHT_OBJECT;
			final Vector PD = BDRIVE.getPhysicalDeviceIDCollection(new PhysicalDevice_DeviceIDFilter(toDeviceID()));

			// A logical drive that does not use this device can still highlight it as type 3 when
			// the drive is one of its hot spares.
			if (PD.isEmpty()) //this logical drive does not have a physical device with this ID
			{
				for (final Enumeration SPARES = BDRIVE.enumerateHotSpares(); SPARES.hasMoreElements();) {
					if (((RaidObject) SPARES.nextElement()).equals(this)) {
						setHighlightedType(false, 3);
						return;
					}
				} //for spare does not equal this hsd
			} else //this hsd is a member of the logical drive
	    {
				// An assigned spare is highlighted as type 3 only if its interface type can serve
				// the logical drive; otherwise it and the logical drive's chunks get type 2.
				if (isAssignedSpare() && validHSPInterfaceType(BDRIVE.getInterfaceType())) {
					setHighlightedType(false, 3);
				} else //available space type
		{
					setHighlightedType(false, 2);
					// mark the logical drive's chunks
					for (final Enumeration CHUNKS = BDRIVE.enumerateChunks(); CHUNKS.hasMoreElements();) {
						((RaidObject) CHUNKS.nextElement()).setHighlightedType(false, 2);
					}
		} // end if not assigned
			}
		} //end-if basic logical drive
	else if( RIGHT_OBJECT instanceof BasicArray )
	{
			if (RIGHT_OBJECT != null) {
				if (RIGHT_OBJECT.equals(getArray())) {
		    if( isAssignedSpare()) setHighlightedType( false, 3 );
		    else
		    {
			setHighlightedType( false, 2 );

			for( final Enumeration CHUNKS = enumerateChunks(); CHUNKS.hasMoreElements(); )
			{
			    ((RaidObject) CHUNKS.nextElement()).setHighlightedType( false, 2 );
			} //end-while there are more chunks
		    } //end-if this is not an assigned hotspare
				} //end-if RAID_MGR_OBJECT represents this object
			} //end-if RAID_MGR_OBJECT != null
		} //end-if BasicArray
		else if (RIGHT_OBJECT instanceof SpannedArray &&
					(getArray() != null && getArray().isInSpannedArray())) {
				final SpannedArray BIG_ARRAY = (SpannedArray) RIGHT_OBJECT;
				for (final Enumeration ARRAYS = BIG_ARRAY.enumerateArrays(); ARRAYS.hasMoreElements();) {
					if (((RaidObject) ARRAYS.nextElement()).equals(getArray())) {
						if (isAssignedSpare()) {
							setHighlightedType(false, 3);
						} else {
							setHighlightedType(false, 2);
							Enumeration e = this.enumerateChunks();
							while (e.hasMoreElements())
								((RaidObject)e.nextElement()).setHighlightedType(false, 2);
						}
						return;
					}
				}
			}
} //setAssociation( RaidObject )


	public void setConnectorIDVec(ArrayList<Integer> connectorIDVec) {
		if (connectorIDVec == null) LOGGER.trace("connectorIDVec is null");
		this.connectorIDVec = connectorIDVec;
		// The same list is stored here and passed to the parent, so both hold the same object.
		super.setConnectorIDVec(connectorIDVec);
	}


    /**
     * Sets the ITP cache assigned flag for this drive.
     */
    public void setITPCacheAssigned( final boolean driveITPCacheAssigned )
    {
	if( driveITPCacheAssigned ) LOGGER.trace("driveITPCacheAssigned is true");
	this.itpCacheAssigned = driveITPCacheAssigned;
    } //setITPCacheAssigned( boolean )

    /**
     * Sets the ITP cache capable flag for this drive.
     */
    public void setITPCacheCapable( final boolean driveITPCacheCapable )
    {
	if( driveITPCacheCapable ) LOGGER.trace("driveITPCacheCapable is true");
	this.itpCacheCapable = driveITPCacheCapable;
    } //setITPCacheCapable( boolean )

    /**
     * Sets the JBOD disk flag for this drive.
     */
    public void setJBODDisk( final boolean jbodIN )
    {
	if( jbodIN ) LOGGER.trace("jbodIN is true");
	this.jbod = jbodIN;
    } //setJBODDisk()

    public void setNewHotspare( final boolean newHotspareIN )
    {
	// The three pending flags are mutually exclusive: setting one to true clears the other two,
	// while setting it false leaves the others alone.
	if( newHotspareIN )
	{
	    newReady = false;
	    newOnline = false;
	} //end-if this HSD is becoming a new hot spare

	newHotspare = newHotspareIN;

    } //setNewHotspare( boolean )

    public void setNewOnline( final boolean newOnlineIN )
    {
	if( newOnlineIN )
	{
	    newReady = false;
	    newHotspare = false;
	} //end-if this HSD is becoming a new member of an array

	newOnline = newOnlineIN;

    } //setNewOnline( boolean )

    public void setNewReady( final boolean newReadyIN )
    {
	if( newReadyIN )
	{
	    newHotspare = false;
	    newOnline = false;
	} //end-if this HSD is becoming newly ready

	newReady = newReadyIN;

    } //setNewReady( boolean )

    /**
     * Sets the non-spinning disk flag for this drive.
     */
    public void setNonSpinning( final boolean driveNonSpinning )
    {
	if( driveNonSpinning ) LOGGER.trace("driveNonSpinning is true");
	this.nonSpinning = driveNonSpinning;
    } //setNonSpinning( boolean )

	public void setNumOfUsableBlocks(long numOfUsableBlocks) {
		if (numOfUsableBlocks < 0) LOGGER.trace("numOfUsableBlocks is negative");
		this.numOfUsableBlocks = numOfUsableBlocks;
	}

    public void setParent( final HotSpareDrives PARENT, final boolean bAddToParent )
    {
	if( PARENT == null ) LOGGER.trace("parent is null");
	setParent( PARENT );
	// The drive is added to the parent only if asked to and the parent is not null; the parent
	// link itself is always set.
	if( ( PARENT != null ) && ( bAddToParent ) ) PARENT.add( this );

    } //setParent( HotSpareDrives, boolean )

    /**
     * This sets the power management state of the hard drive
     *
     * @param stateIN power management state of the hard drive
     */
    public void setPowerMgtState( final int stateIN )
    {
		if (stateIN < 0) LOGGER.trace("stateIN is negative");
		powerMgtState = stateIN;
    } //setPowerMgtState( int )

    /**
     * This sets the Power Management States supported by the hard drive
     *
     * @param statesIN BitSet of supported power management states
     */
    public void setPowerMgtSupportedStates( final BitSet statesIN )
    {
		if (statesIN == null) LOGGER.trace("statesIN is null");
		// The caller's BitSet is stored as given, so later changes to it by the caller show
		// through here.
		powerMgtSupportedStates = statesIN;
    } //setPowerMgtSupportedStates( BitSet )

    /**
     * This sets the power management state supported values
     *
     * @param l Bit values of supported power management states
     */
    public void setPowerMgtSupportedStates( final long l )
    {
		if (l < 0) LOGGER.trace("l is negative");
		final BitSet TEMP_BIT_SET = new BitSet();

		// Only bits 0 to 62 are copied; bit 63, the sign bit, is never set. Example: l = 3 sets
		// bits 0 and 1, meaning off and reduced RPM are supported.
		for( int loop=0; loop<63; loop++ ) //for all available bits
			if( (l & ((long)0x0001<<loop)) != 0 ) TEMP_BIT_SET.set( loop ); //set corresponding bit if value is found
		powerMgtSupportedStates = TEMP_BIT_SET;

    } //setPowerMgtSupportedStates( long )

    public void setReportUnsupportedDrives( boolean report )
    {
	if( report ) LOGGER.trace("report is true");
	reportUnsupportedDrives = report;

    } //setReportUnsupportedDrives( boolean )

    /**
     * This recurses over children and then calls the parent behavior.
     *
     * @param recurse     if true then the selected type is recursed to all of this object's children and their children.
     * @param selectedIN selected type
     *
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#setSelectedType
     */
    public void setSelectedType( final boolean recurse, final int selectedIN ) {
	if (selectedIN < 0) LOGGER.trace("type is negative");
	if (recurse) {
	    // Children are updated before the drive itself, each with the same type and recursion.
	    for( final Enumeration CHILDREN = enumerateChildren(); CHILDREN.hasMoreElements(); )
	    {
		((RaidObject)CHILDREN.nextElement()).setSelectedType( recurse, selectedIN );
	    }
	}
   // An empty slot always gets selected type 1, whatever type is requested.
   if (getState() == 0) {//an empty physical device always gets selected type 1
	    super.setSelectedType( false, 1 );
   } else {
	    super.setSelectedType( false, selectedIN ); //now set self selected state
   }
    } //setSelectedType( boolean, int )

	public void setSmartArrayPDStatus(String smartArrayPDStatus) {
		if (smartArrayPDStatus == null) LOGGER.trace("smartArrayPDStatus is null");
		this.smartArrayPDStatus = smartArrayPDStatus;
	}

    /**
     * Sets the vendorSupported flag to indicate whether the vendor is supported.
     */
	private void setVendorSupported() {
		final String VENDOR_STRING = getVendor().trim(); //determine supported vendor string

		for (int i = 0; i < supportedVendorStrings.length; i++) {
			if (VENDOR_STRING.equals(supportedVendorStrings[i])) {
				vendorSupported = true;
				return;
			} //end-if vendor is supported
		} //end-for available vendor strings

		vendorSupported = false;

	} //setVendorSupported()

    /**
     * Sets the value of the flag used to configure the hard drive using Write Cache Enabled.
     */
    public void setWriteCacheEnableStatus( final int wce )
    {
	if( wce < 0 ) LOGGER.trace("wce is negative");
	this.writeCacheEnable = wce;
    } //setWriteCacheEnableStatus( int )

    /**
     * Returns a boolean value indicating whether this hard drive supports self-tests.
     *
     * @return boolean value indicating whether this hard drive supports self-tests
     */
    public boolean supportsSelfTests()
    {
	synchronized(lockObject) {
	    // A drive with a size of 0 sectors never reports self-test support, even if the flag is
	    // set.
	    return( (lSize > 0) && selfTestSupported.get() );
    } //end-synchronized

    } //supportsSelfTests()

    /**
     * Returns a boolean value indicating whether this hard drive supports write cache enable.
     *
     * @return boolean value indicating whether this hard drive supports write cache enable
     */
    public boolean supportsWriteCacheEnable()
    {
		// Models starting with "DCHS0" never report write cache support, whatever the drive
		// reported.
		if (getModel().startsWith("DCHS0")) return (false);
		return (writeCacheEnableSupported);
    }

    /**
     * This returns the string representation of the object.
     *
     * @return String identification of object in string format.
     *
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getIDKey
     */
    public String toString()
    {
	if( array == null ) return( (super.toString()+"Hard drive "+getDisplayID()+" : state="+getDisplayState())+" : channel="+getChannel().getDisplayID()+" : size="+getLongSectorCount());
	else return( ((super.toString()+"Hard drive "+getDisplayID()+" : state="+getDisplayState())+" : array="+array.getDisplayID()+" : channel="+getChannel().getDisplayID())+" : size="+getLongSectorCount());

    } //toString()

    public void updateOverallStatus(final boolean recurse)
    {
	// The state sets the base status. The checks below can only raise a status of 1 to 3, so
	// status 4 from states 4 and 8 is never changed.
	switch( getState() )
	{
		case 2 :
		case 3 :
		case 139 :
		case 0x00FF : setOverallStatus( 3 ); break;
		case 4 :
		case 8 : setOverallStatus( 4 ); break;
		default : setOverallStatus( 1 ); break;
	} //end-switch

		// A PFA alert turns a good status into status 3, and so do the checks that follow.
		if (getOverallStatus() == 1 && hasPFAError()) setOverallStatus(3);

    if( getOverallStatus() == 1 )
	{
	    if( getUnsupportedDeviceReason() != 0 )
	    setOverallStatus( 3 );
	}
    if( getOverallStatus() == 1 )
    {
        if( hasDeadChunks() )
		setOverallStatus( 3 );
    }
    if( getOverallStatus() == 1 )
	{
		if (hasRISConfig())
			setOverallStatus(3);
	}

	if (getOverallStatus() == 1) {
		if (hasDeadMetaData())
			setOverallStatus(3);
	}

	}//updateOverallStatus( boolean )

    /**
     * Returns a boolean value indicating whether the given drive can take another chunk.
     *
     * @return boolean value indicating whether the drive is valid
     */
    public boolean validDrive( final CcodeHardDrive DRIVE )
    {
		if (DRIVE == null) {
			LOGGER.trace("drive is null");
			return false;
		}
		final int CHUNK_CNT = DRIVE.getChunkCount() ;

		// This checks the given drive, not this one. Without adapter feature 81 a drive may hold
		// only one chunk; with it, up to the adapter's limit 14.
		if (!DRIVE.getAdapter().supports(81)) {
			if (CHUNK_CNT > 0) {
				//drive already holds a chunk
				return false;
			}
		} else if (CHUNK_CNT >= DRIVE.getAdapter().getLimit(14)) {
			//chunk limit of the adapter reached
			return false;
		}

		return true;
    }

	public boolean validHSPInterfaceType(final int BDRIVE_INT_TYPE) {
		// Interface 2 serves type 5 logical drives only with adapter feature 126; interface 5
		// serves type 2 only with feature 127.
		switch (getInterfaceType()) {
		case 2:
			switch (BDRIVE_INT_TYPE) {
			case 5:
				return (getAdapter().supports(126));
			case 2:
			case 6:
				return (true);
			default:
				return (false);
			}

	case 5:
			switch (BDRIVE_INT_TYPE) {
			case 5:
				return (true);
			case 2:
				return (getAdapter().supports(127));
			case 6:
				return (true);
		default:
				return (false);
			}

		// An interface type not listed here accepts any logical drive interface.
		default:
			return (true);

		}
	}

} // class HardDrive
