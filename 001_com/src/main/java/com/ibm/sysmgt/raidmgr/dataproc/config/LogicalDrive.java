/*
 * Models one logical drive on a RAID adapter. It keeps the drive's adapter, array, ID, state code,
 * RAID level code, sizes, cache settings, state-flag bits and many I/O statistics counters, and
 * turns them into display labels, icons, a property sheet and an XML element map. Member data
 * comes from the chunk vector that subclasses supply through getChunks; walking those chunks
 * yields member drives, a merged interface code, device-type labels, stripe groups and hot spares.
 * One static ReentrantLock is tried, but not required, by equals, hashCode, the property sheet,
 * overlays and XML export, and a second static monitor guards the lazily cached interface code.
 * The SMR flags and the device-type label change only when checkSMRWithPMR or setDeviceType is
 * called.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.storage.api.Progress;

import java.time.format.DateTimeFormatter;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract base for logical drives. Subclasses supply the chunk vector and a type code, and
 * compareTo orders drives by raw ID.
 */
public abstract class LogicalDrive extends RaidObject implements MaxViewConstants, PhysicalDeviceCollectionIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Static, so every LogicalDrive shares this one lock. Most locking methods call tryLock and
     * run their body whether or not they got the lock, then unlock in finally only if the current
     * thread holds it. Because the lock is reentrant, a nested call such as isHotSpareProtected
     * inside getRaidObjectPropertySet adds one hold and drops one hold without releasing the outer
     * one.
     */
    private static final Lock LOCK = new ReentrantLock();
    /**
     * Monitor shared by all instances. getInterfaceType and hasNonSSDSATA synchronize on it, so
     * the lazily filled interfaceType cache is read and written under one lock.
     */
    private static final Object OBJECTLOCK = new Object();
    private Adapter adapter;
    private SmartArray array;
    /**
     * Raw ID as stored. getAdjustedID adds one unless the adapter supports feature 161, and
     * displayIDToLogicalDriveID always subtracts one.
     */
    private int logicalDriveID;
    /**
     * State code. getDisplayState, updateOverallStatus and isOSPartitionKnown each map it, and
     * getXMLElements converts it through DataProcConstants before export.
     */
    private int state;
    private int raidLevel;
    /**
     * Passed to RaidObjectSize as megabytes by the size-object getters. Parity space also decides
     * hasFaultTolerance.
     */
    private int dataSpace;
    private int paritySpace;
    private int additionalSpace;
    /**
     * Raw text of the form month/day/year, split on '/' by getDateCreated. getRawDateCreated
     * returns it unparsed.
     */
    private volatile String dateCreated;
    private boolean blockedAccess;
    /**
     * A value of 1 is labelled write-back in the property sheet and any other value write-through,
     * unless temporaryWriteThrough overrides both.
     */
    private int writeCacheMode;
    private boolean temporaryWriteThrough;
    /**
     * Shown only on adapters supporting feature 4, and only when the value is above zero.
     */
    private int mergeGroup;
    private boolean shared;
    private boolean existing;
    /**
     * Read only when an array is set. isLastDriveInArray returns true for a drive without an
     * array.
     */
    private boolean lastDriveInArray;
    /**
     * One BitSet holds two sets of indices: the R5EE_* constants (0 to 3) and the sub-state
     * constants (5 to 13) below. isStateFlagSet replaces a null set with an empty one.
     */
    private BitSet stateFlags;
    /**
     * May be null. getProgress then hands out a fresh Progress, but getXMLElements exports this
     * field directly, null included.
     */
    private Progress progress;
    /**
     * -1 means no LUN. The constructor sets it, and getDisplayName and the property sheet leave
     * the LUN out while it is -1.
     */
    private volatile long unitNumber;
    private boolean displayUnitNumber;
    /**
     * When true, getDisplayIconFilename returns the small icon whatever the progress.
     */
    private boolean smallIcon;
    private volatile String logicalDriveName;
    private boolean hasOSPartition;
    private int stripeSize;
    private int readCacheMode;
    /**
     * Holds one of the LD_HAS_PARTITION_* values. Both setOSPartition overloads write it.
     */
    private int osPartitionState;
    private volatile String backupCreationTimeStamp;
    private volatile String volumeUniqueID;
    /**
     * Set only by setProgress(boolean) and read only by hasProgress. It is independent of the
     * progress object.
     */
    private boolean hasProgress;
    /**
     * Cached size objects reused by the size getters, which refresh them from the int fields on
     * every call. They are transient, so Java serialization skips them.
     */
    transient RaidObjectSize dataSpaceObj;
    transient RaidObjectSize paritySpaceObj;
    transient RaidObjectSize additionalSpaceObj;
    /**
     * Lazy result of getInterfaceType, guarded by OBJECTLOCK. Null or Integer.MAX_VALUE forces a
     * recompute, and resetInterfaceType sets it back to null.
     */
    private transient volatile Integer interfaceType;
    public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_RAIDLogicalDrive";
    public static final String CIM_SNMP_CREATION_CLASS_NAME = "IBMPSG_SNMPLogicalDevice";
    public static final int BASIC = 1;
    public static final int HIERARCHICAL = 2;
    /**
     * Bit indices into stateFlags, read only when the RAID level code is 52 and the state is not
     * 2. Callers test them in this order, so the lowest set index wins.
     */
    public static final int R5EE_OKAY = 0;
    public static final int R5EE_COMPACTED = 1;
    public static final int R5EE_COMPACTING = 2;
    public static final int R5EE_EXPANDING = 3;
    /**
     * More bit indices into stateFlags. UNINITIALIZED, INITIALIZING, IMPACTED and QUICK_INIT feed
     * the sub-state in getSubStateString and getXMLElements, while TRANSITIONING and
     * SNAPSHOT_EXHAUSTION only refine state 2 in getDisplayState.
     */
    public static final int UNINITIALIZED = 5;
    public static final int INITIALIZING = 6;
    public static final int IMPACTED = 7;
    public static final int QUICK_INIT = 8;
    public static final int RESCAN = 9;
    public static final int TRANSITIONING = 10;
    public static final int SNAPSHOT_EXHAUSTION = 11;
    public static final int NO_BUILD = 12;
    public static final int FORCED_ONLINE = 13;
    /**
     * Values for osPartitionState. Only TRUE satisfies hasOSPartition, and only TRUE and FALSE
     * make isOSPartitionKnown return true.
     */
    public static final int LD_HAS_PARTITION_FALSE = 0;
    public static final int LD_HAS_PARTITION_TRUE = 1;
    public static final int LD_HAS_PARTITION_UNKNOWN = 2;
    public static final int LD_HAS_PARTITION_NOT_SUPPORTED = 3;
    /**
     * Exported by getXMLElements under maxCache* keys. There the current cache setting and
     * write-cache setting are raised to at least 1, so their zero defaults export as 1.
     */
    private int itpCachePreferredSetting = 0;
    private int itpCacheSetting = 0;
    private int maxCacheWriteCachePreferredSetting = 1;
    private int maxCacheWriteCacheSetting = 0;
    private int maxCacheWriteCachePolicySetting = 0;
    /**
     * Statistics counters with plain getters and setters. The setters log negative values but
     * store them unchanged.
     */
    private int numReads;
    private int numWrites;
    private int ttlBlkRead;
    private int ttlBlkWrite;
    private int overAllDiskFailures;
    /**
     * Per-key counters. Each getter returns 0 for a missing key. Each setter replaces the whole
     * map by reference, so storing null makes the matching getter throw NullPointerException.
     */
    private Hashtable cmdTimeUsec = new Hashtable();
    private Hashtable rCompTimeUsec = new Hashtable();
    private Hashtable wCompTimeUsec = new Hashtable();
    private Hashtable rCmdDisp = new Hashtable();
    private Hashtable wCmdDisp = new Hashtable();
    private Hashtable rCmdSize = new Hashtable();
    private Hashtable wCmdSize = new Hashtable();
    private Hashtable ssdPagesHit = new Hashtable();
    private int uncachedReads;
    private int uncachedWrites;
    private int dramFullHitReads;
    private int dramWaitHitReads;
    private int dramHybridHitReads;
    private int dramCacheWrites;
    private int dramFlushWaitWrites;
    private int dramCacheFlushes;
    private int ssdHitReads;
    private int ssdHitWrites;
    private int ssdPageUpdates;
    private int ssdPageDirectAllocations;
    private int ssdInvalidationsReplace;
    private int ssdInvalidationsRWBalance;
    private int ssdInvalidationsFSW;
    private int ssdInvalidationsLargeWrite;
    private int ssdInvalidationsOther;
    private int ssdFetches;
    private int ssdFlushes;
    private int ssdCacheValidPages;
    private int ssdCacheDirtyPages;
    private volatile String maxCacheWriteCacheProtected;
    /**
     * Filled through addMemberDrive or replaced by setMemberDrives. getMemberDrives hands out a
     * clone, so callers can't add to or remove from this vector.
     */
    private Vector<CcodeHardDrive> memberDrives = new Vector<CcodeHardDrive>();
    private int averageQueueDepth;
    private int averageReadLatency;
    private int averageWriteLatency;
    private int cacheHits;
    private int cacheMisses;
    private int coalescedRequests;
    private int flushReadRequests;
    private int flushWriteRequests;
    private int logicalReads;
    private int logicalWrites;
    private int maxRequestLatency;
    private int maxWriteRequestLatency;
    private int nonSeqReads;
    private int nonSeqWrites;
    private int postedWrites;
    private int readAheadSectorCount;
    private int sectorsFlushed;
    private int sectorsRead;
    private int sectorsWritten;
    private int unalignedReads;
    private int unalignedWrites;
    private int volumeFlags;
    /**
     * Written together by checkSMRWithPMR, which never leaves both true.
     */
    private boolean smrWithPMRDevice;
    private boolean onlySMRDevice;
    /**
     * NLS label set by setDeviceType. It stays null until that method runs.
     */
    private volatile String deviceType;
    /**
     * Overwritten by getChunksInStripeOrder for each chunk it places, so it ends with the group
     * size of the last such chunk.
     */
    private int groupSize;
    /**
     * Created empty in the constructor rather than at declaration. They follow the same rule: a
     * missing key reads as 0.
     */
    private Hashtable<String, Integer> readReqCountByLbaZone;
    private Hashtable<String, Integer> readReqCountBySize;
    private Hashtable<String, Integer> writeReqCountByLbaZone;
    private Hashtable<String, Integer> writeReqCountBySize;

    /**
     * Every argument is stored as given. The checks only write trace messages for null, negative
     * or true values and never reject anything. The constructor also sets unitNumber to -1 (no
     * LUN), the name to null (read back as an empty string) and readCacheMode to 3; every other
     * setting and counter keeps its field default.
     */
    public LogicalDrive(Adapter adapterIN, SmartArray arrayIN, int logicalDriveIDIN, int stateIN, int raidLevelIN,
                        int dataSpaceIN, int paritySpaceIN, String dateCreatedIN, boolean blockedAccessIN,
                        int writeCacheModeIN, int mergeGroupIN, boolean sharedIN, boolean existingIN,
                        boolean temporaryWriteThroughIN, boolean lastDriveInArrayIN, BitSet stateFlagsIN) {
        this.readReqCountByLbaZone = new Hashtable<String, Integer>();
        this.readReqCountBySize = new Hashtable<String, Integer>();
        this.writeReqCountByLbaZone = new Hashtable<String, Integer>();
        this.writeReqCountBySize = new Hashtable<String, Integer>();
        if (adapterIN == null) {
            LogicalDrive.LOGGER.trace("adapterIN is null");
        }
        this.adapter = adapterIN;
        if (arrayIN == null) {
            LogicalDrive.LOGGER.trace("arrayIN is null");
        }
        this.array = arrayIN;
        if (logicalDriveIDIN < 0) {
            LogicalDrive.LOGGER.trace("logicalDriveIDIN is negative");
        }
        this.logicalDriveID = logicalDriveIDIN;
        if (stateIN < 0) {
            LogicalDrive.LOGGER.trace("stateIN is null");
        }
        this.state = stateIN;
        if (raidLevelIN < 0) {
            LogicalDrive.LOGGER.trace("raidLevelIN is negative");
        }
        this.raidLevel = raidLevelIN;
        if (dataSpaceIN < 0) {
            LogicalDrive.LOGGER.trace("dataSpaceIN is negative");
        }
        this.dataSpace = dataSpaceIN;
        if (paritySpaceIN < 0) {
            LogicalDrive.LOGGER.trace("paritySpaceIN is negative");
        }
        this.paritySpace = paritySpaceIN;
        if (dateCreatedIN == null) {
            LogicalDrive.LOGGER.trace("dateCreatedIN is null");
        }
        this.dateCreated = dateCreatedIN;
        if (blockedAccessIN) {
            LogicalDrive.LOGGER.trace("blockedAccessIN is true");
        }
        this.blockedAccess = blockedAccessIN;
        if (writeCacheModeIN < 0) {
            LogicalDrive.LOGGER.trace("writeCacheModeIN is negative");
        }
        this.writeCacheMode = writeCacheModeIN;
        if (mergeGroupIN < 0) {
            LogicalDrive.LOGGER.trace("mergeGroupIN is negative");
        }
        this.mergeGroup = mergeGroupIN;
        if (sharedIN) {
            LogicalDrive.LOGGER.trace("sharedIN is true");
        }
        this.shared = sharedIN;
        if (existingIN) {
            LogicalDrive.LOGGER.trace("existingIN is true");
        }
        this.existing = existingIN;
        if (temporaryWriteThroughIN) {
            LogicalDrive.LOGGER.trace("temporaryWriteThroughIN is true");
        }
        this.temporaryWriteThrough = temporaryWriteThroughIN;
        if (lastDriveInArrayIN) {
            LogicalDrive.LOGGER.trace("lastDriveInArrayIN is true");
        }
        this.lastDriveInArray = lastDriveInArrayIN;
        if (stateFlagsIN == null) {
            LogicalDrive.LOGGER.trace("stateFlagsIN is null");
        }
        this.stateFlags = stateFlagsIN;
        this.unitNumber = -1L;
        this.logicalDriveName = null;
        this.readCacheMode = 3;
    }

    /**
     * Reverses the +1 of getAdjustedID: "3" gives 2. Null gives -1, and a non-numeric string makes
     * parseInt throw NumberFormatException. It always subtracts one, even on adapters where
     * getAdjustedID returns the raw ID.
     */
    public static int displayIDToLogicalDriveID(final String displayID) {
        if (displayID == null) {
            LogicalDrive.LOGGER.trace("displayID is null");
            return -1;
        }
        return Integer.parseInt(displayID) - 1;
    }

    /**
     * Null-safe wrapper over addChunk that only logs success and discards the result.
     */
    public void add(final Chunk object) {
        if (object == null) {
            LogicalDrive.LOGGER.trace("object is null");
            return;
        }
        final boolean status = this.addChunk(object);
        if (status) {
            LogicalDrive.LOGGER.trace("object is added to the chuuk");
        }
    }

    /**
     * Appends to the subclass vector and makes this drive the chunk's parent. There is no
     * duplicate check, so adding the same chunk twice lists it twice.
     */
    public boolean addChunk(final Chunk chunk) {
        if (chunk == null) {
            return false;
        }
        this.getChunks().addElement(chunk);
        chunk.setParent(this);
        return true;
    }

    /**
     * A null drive is logged but still appended, since Vector accepts null. Duplicates are kept as
     * well.
     */
    public void addMemberDrive(final CcodeHardDrive drive) {
        if (drive == null) {
            LogicalDrive.LOGGER.trace("drive is null");
        }
        final boolean status = this.memberDrives.add(drive);
        if (status) {
            LogicalDrive.LOGGER.trace("drive is added to a member drives vector");
        }
    }

    /**
     * Sorts chunk targets into SMR (zoned types 1 to 3) and other drives, then records the mix
     * both on this drive and on the adapter.
     */
    public void checkSMRWithPMR() {
        boolean pmrDevice = false;
        boolean smrDevice = false;
        final Enumeration e = this.enumerateChunks();
        // The loop stops once both kinds have been seen, because no later chunk can change the
        // outcome.
        while (e.hasMoreElements() && (!smrDevice || !pmrDevice)) {
            final Chunk chunk = (Chunk) e.nextElement();
            if (chunk != null) {
                // The cast requires every non-null chunk target to be a CcodeHardDrive.
                final CcodeHardDrive hDrive = (CcodeHardDrive) chunk.getTarget();
                if (hDrive != null) {
                    final int smrDriveZonedType = hDrive.getSMRDriveType();
                    // zoned types 1..3 are SMR drives
                    if (smrDriveZonedType > 0 && smrDriveZonedType < 4) {
                        smrDevice = true;
                    } else {
                        pmrDevice = true;
                    }
                }
            }
        }
        // Each branch writes both adapter flags, so the adapter reflects whichever of its logical
        // drives called this last. Zoned types 1 and 0 give the mixed case; types 1 and 3 give SMR
        // only; no chunks give both false. The adapter must be non-null.
        if (smrDevice && pmrDevice) {
            this.smrWithPMRDevice = true;
            this.onlySMRDevice = false;
            this.adapter.setSMRWithPMRLogical(true);
            this.adapter.setSMRLogical(false);
        } else if (smrDevice) {
            this.smrWithPMRDevice = false;
            this.onlySMRDevice = true;
            this.adapter.setSMRLogical(true);
            this.adapter.setSMRWithPMRLogical(false);
        } else {
            this.smrWithPMRDevice = false;
            this.onlySMRDevice = false;
            this.adapter.setSMRLogical(false);
            this.adapter.setSMRWithPMRLogical(false);
        }
    }

    /**
     * Chunks are cleared with recurse false, so the walk from here goes only one level below this
     * drive.
     */
    public void clearHighlightAndSelection(final boolean recurse) {
        if (recurse) {
            LogicalDrive.LOGGER.trace("recurse is true");
        }
        super.clearHighlightAndSelection(recurse);
        if (recurse) {
            final Enumeration e = this.enumerateChunks();
            while (e.hasMoreElements()) {
                ((RaidObject) e.nextElement()).clearHighlightAndSelection(false);
            }
        }
    }

    /**
     * Orders by raw ID. A null argument counts as ID 0, so drive 5 compared with null gives 5.
     * isInstance tests against this object's own class, so an argument of a different subclass
     * throws ClassCastException. subtractExact throws ArithmeticException instead of wrapping, for
     * example when Integer.MIN_VALUE minus 1 would overflow.
     */
    public int compareTo(final Object object) throws ClassCastException {
        if (object != null && !this.getClass().isInstance(object)) {
            throw new ClassCastException("Object of type " + object.getClass().getName() + " may not be compared to " + this.getClass().getName());
        }
        final LogicalDrive drive = (LogicalDrive) object;
        int driveID = 0;
        if (drive != null) {
            driveID = drive.getID();
        }
        return Math.subtractExact(this.getID(), driveID);
    }

    /**
     * Returns an empty enumeration when the subclass vector is null, so loops over chunks need no
     * null check. Otherwise it enumerates the live vector.
     */
    public Enumeration enumerateChunks() {
        final Vector v = this.getChunks();
        if (v == null) {
            return new Vector().elements();
        }
        return v.elements();
    }

    /**
     * Lists the chunks that hot spares could offer this drive, drawn from enumerateHotSpares.
     */
    public Enumeration enumerateHotSpareChunks() {
        final Vector hotSpareChunks = new Vector();
        final Enumeration e = this.enumerateHotSpares();
        while (e.hasMoreElements()) {
            final HardDrive spare = (HardDrive) e.nextElement();
            // With an array, each spare contributes exactly one element, its largest spare chunk,
            // which may itself be null. Without an array, every spare chunk at least as large as
            // this drive's smallest chunk is listed, so one spare can contribute several chunks.
            if (this.array != null) {
                hotSpareChunks.addElement(spare.getLargestSpare());
            } else {
                final Chunk smallestDataChunk = this.getSmallestChunk();
                final Enumeration e2 = spare.enumerateSpares();
                while (e2.hasMoreElements()) {
                    final Chunk spareChunk = (Chunk) e2.nextElement();
                    if (spareChunk.compareTo(smallestDataChunk) >= 0) {
                        final boolean status = hotSpareChunks.add(spareChunk);
                        if (status) {
                            LogicalDrive.LOGGER.trace("spare chunk was added to the hotSpareChunks");
                        }
                    }
                }
            }
        }
        return hotSpareChunks.elements();
    }

    /**
     * Builds a new vector through getHotSpares on each call, so the enumeration reflects the
     * adapter's current drives.
     */
    public Enumeration enumerateHotSpares() {
        return this.getHotSpares().elements();
    }

    /**
     * Two drives are equal when super.equals agrees and they share the adjusted ID, adapter ID and
     * RAID level, and either both have no array or their arrays are equal. hashCode mixes the same
     * fields.
     */
    public boolean equals(final Object object) {
        if (object == null) {
            LogicalDrive.LOGGER.trace("object is null");
        }
        // The shared lock is only tried; the comparison runs even if another thread holds it.
        if (LogicalDrive.LOCK.tryLock()) {
            LogicalDrive.LOGGER.trace("Acquired lock");
        }
        try {
            if (object == null) {
                LogicalDrive.LOGGER.trace("object is null");
                return false;
            }
            if (this == object) {
                return true;
            }
            if (!super.equals(object)) {
                return false;
            }
            final LogicalDrive drive = (LogicalDrive) object;
            if (this.getAdjustedID() != drive.getAdjustedID() || this.getAdapterID() != drive.getAdapterID() || this.getRaidLevel() != drive.getRaidLevel() || (this.getArray() == null) != (drive.getArray() == null)) {
                return false;
            }
            // Reaching here means both arrays are null or both are non-null, so a null array on
            // this side means a match.
            if (this.getArray() == null || this.getArray().equals(drive.getArray())) {
                return true;
            }
            return false;
        } finally {
            // Unlocks only if this thread holds the lock, which skips the unlock when tryLock
            // failed. Under an outer reentrant hold it drops just one level.
            if (((ReentrantLock) LogicalDrive.LOCK).isHeldByCurrentThread()) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    public final boolean exists() {
        return this.existing;
    }

    public final Adapter getAdapter() {
        return this.adapter;
    }

    public final int getAdapterID() {
        // Returns -1 when no adapter is set. getAddr, equals and hashCode all rely on this value.
        return (this.adapter == null) ? -1 : this.adapter.getID();
    }

    public int getAdditionalSpace() {
        return this.additionalSpace;
    }

    /**
     * Reuses one cached RaidObjectSize, refreshing its megabytes from additionalSpace. It returns
     * a new RaidObjectSize built from the cache, so the caller never holds the cached instance.
     */
    public RaidObjectSize getAdditionalSpaceSizeObject() {
        if (this.additionalSpaceObj == null) {
            this.additionalSpaceObj = new RaidObjectSize(this.getAdditionalSpace());
        } else {
            this.additionalSpaceObj.setMegaBytes(this.getAdditionalSpace());
        }
        return new RaidObjectSize(this.additionalSpaceObj);
    }

    public TAddr getAddr() {
        // Builds the address from the adapter ID and the raw drive ID, with Integer.MAX_VALUE in
        // the other three positions. With no adapter the first position is -1.
        return new TAddr(this.getAdapterID(), Integer.MAX_VALUE, this.getID(), Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Adapters supporting feature 161 number drives as stored; all others show them one higher, so
     * raw 0 becomes 1. With no adapter the +1 path is taken. addExact throws ArithmeticException
     * for a raw ID of Integer.MAX_VALUE.
     */
    public int getAdjustedID() {
        if (this.adapter != null && this.adapter.supports(161)) {
            return this.logicalDriveID;
        }
        return Math.addExact(this.logicalDriveID, 1);
    }

    public final SmartArray getArray() {
        return this.array;
    }

    /**
     * Returns Integer.MAX_VALUE when no array is set.
     */
    public final int getArrayID() {
        return (this.array == null) ? Integer.MAX_VALUE : this.array.getID();
    }

    /**
     * Walks every device the adapter returns for PhysicalDeviceTypeFilter(0). It counts those that
     * isSpareForObject reports as spares for this drive or, failing that, for its array, so each
     * drive counts at most once. Needs a non-null adapter.
     */
    public int getAssignedSpareCount() {
        final Vector hardDrives = new Vector();
        final Enumeration e = this.adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements();
        while (e.hasMoreElements()) {
            final HardDrive hardDrive = (HardDrive) e.nextElement();
            if (hardDrive.isSpareForObject(this)) {
                hardDrives.addElement(hardDrive);
            } else if (hardDrive.isSpareForObject(this.array)) {
                hardDrives.addElement(hardDrive);
            }
        }
        return hardDrives.size();
    }

    public int getAverageQueueDepth() {
        return this.averageQueueDepth;
    }

    public int getAverageReadLatency() {
        return this.averageReadLatency;
    }

    public int getAverageWriteLatency() {
        return this.averageWriteLatency;
    }

    public String getBackupCreationTimeStamp() {
        return this.backupCreationTimeStamp;
    }

    public long getBadBlockCount() {
        return 0L;
    }

    public int getCacheHits() {
        return this.cacheHits;
    }

    public int getCacheMisses() {
        return this.cacheMisses;
    }

    /**
     * Adds every chunk equal to object to matches, using Objects.equals so a null object matches
     * null chunks. It then lets the superclass search too. A null matches vector adds nothing from
     * the chunks but is still passed to super.
     */
    public void getChild(final RaidObject object, final Vector matches) {
        if (object == null) {
            LogicalDrive.LOGGER.trace("object is null");
        }
        if (matches == null) {
            LogicalDrive.LOGGER.trace("matches is null");
        }
        final Vector v = this.getChunks();
        if (v != null) {
            final Enumeration e = v.elements();
            while (e.hasMoreElements()) {
                final RaidObject child = (RaidObject) e.nextElement();
                if (matches != null && Objects.equals(child, object)) {
                    matches.addElement(child);
                }
            }
        }
        if (matches == null) {
            LogicalDrive.LOGGER.trace("matches is null");
        }
        super.getChild(object, matches);
    }

    /**
     * Returns the first chunk whose target equals drive, or null if none does. A null drive
     * matches a chunk with no target.
     */
    public Chunk getChunk(final HardDrive drive) {
        if (drive == null) {
            LogicalDrive.LOGGER.trace("drive is null");
        }
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final Chunk chunk = (Chunk) e.nextElement();
            if (chunk != null && Objects.equals(chunk.getTarget(), drive)) {
                return chunk;
            }
        }
        return null;
    }

    /**
     * Returns null when index is at or past the end. A negative index passes the size test, so
     * elementAt then throws ArrayIndexOutOfBoundsException.
     */
    public Chunk getChunk(final int index) {
        if (index < 0) {
            LogicalDrive.LOGGER.trace("index is negative");
        }
        if (this.getChunks().size() > index) {
            return (Chunk) this.getChunks().elementAt(index);
        }
        return null;
    }

    public int getChunkCount() {
        return (this.getChunks() != null) ? this.getChunks().size() : 0;
    }

    /**
     * Subclasses supply the live chunk vector. enumerateChunks, getChunkCount, getChild and the
     * recursive selection methods cope with null. addChunk, getChunk(int), insertChunkAt and
     * removeChunk use it directly and need it non-null.
     */
    protected abstract Vector getChunks();

    /**
     * Maps each group number, in ascending order, to an array of that group's chunks indexed by
     * group position. Returns null if any chunk has Integer.MAX_VALUE as its group, group size or
     * position, or if a position falls outside its group's array. Chunks at (group 0, size 2,
     * position 0), (0,2,1), (1,2,0) and (1,2,1) give {0:[a,b], 1:[c,d]}, while a chunk at position
     * 2 of a size-2 group gives null.
     */
    public TreeMap getChunksInStripeOrder() {
        // This first pass checks every chunk, including those of cylinder chunk type 6 that the
        // second pass skips.
        for (final Enumeration e = this.enumerateChunks(); e.hasMoreElements(); ) {
            final Chunk c = (Chunk) e.nextElement();
            if (c.getGroup() == Integer.MAX_VALUE || c.getGroupSize() == Integer.MAX_VALUE || c.getGroupPosition() == Integer.MAX_VALUE) {
                return null;
            }
        }
        final TreeMap map = new TreeMap();
        final Enumeration e2 = this.enumerateChunks();
        while (e2.hasMoreElements()) {
            final Chunk chunk = (Chunk) e2.nextElement();
            if (chunk.getCylChunkType() != 6) {
                final int groupNum = chunk.getGroup();
                final int groupSize = chunk.getGroupSize();
                final int groupPosition = chunk.getGroupPosition();
                // Side effect: groupSize is overwritten for every chunk placed, so it keeps the
                // last one's value.
                this.setGroupSize(groupSize);
                final Integer groupKey = new Integer(groupNum);
                Chunk[] group;
                if ((group = (Chunk[]) map.get(groupKey)) == null) {
                    // The array length comes from the first chunk seen in the group. A later chunk
                    // reporting a larger size still indexes this array and can fall outside it.
                    // Positions that no chunk fills stay null.
                    group = new Chunk[groupSize];
                    map.put(groupKey, group);
                }
                try {
                    // When two chunks claim the same position, the first one stays.
                    if (group[groupPosition] == null) {
                        group[groupPosition] = chunk;
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    return null;
                }
            }
        }
        return map;
    }

    /**
     * Looks the key up twice and returns Integer 0 when it is missing.
     */
    public Integer getCmdTimeUsec(final String cmdTime) {
        return (this.cmdTimeUsec.get(cmdTime) != null) ? (Integer) this.cmdTimeUsec.get(cmdTime) : new Integer(0);
    }

    public int getCoalescedRequests() {
        return this.coalescedRequests;
    }

    public int getDataSpace() {
        return this.dataSpace;
    }

    /**
     * Works on the argument, not on this drive. It divides the argument's data space by the number
     * of data-carrying drives, chosen by RAID level code. With 4 drives and 1000: code 0 gives
     * 250, code 1 divides by 4-4/2=2 for 500, and code 5 divides by 3 for 333 in integer division.
     * Unlisted codes and a missing array return the data space unchanged.
     */
    public int getDataSpacePerDrive(final CcodeLogicalDrive ccodeLogicalDrive) {
        if (ccodeLogicalDrive == null) {
            LogicalDrive.LOGGER.trace("ccodeLogicalDrive is null");
            return 0;
        }
        int dataSpacePerDrive = ccodeLogicalDrive.getDataSpace();
        final SmartArray array = ccodeLogicalDrive.getArray();
        if (array == null) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().error("array is null");
            }
            return dataSpacePerDrive;
        }
        // The drive count is the size of the array's unfiltered device collection.
        final int numberOfDrives = array.getPhysicalDeviceCollection(null).size();
        final TreeMap chunksInStripeOrder = ccodeLogicalDrive.getChunksInStripeOrder();
        // A divisor of zero throws ArithmeticException, for example code 5 with one drive or code
        // 0 with an empty device collection.
        switch (ccodeLogicalDrive.getRaidLevel()) {
            case 0: {
                dataSpacePerDrive /= numberOfDrives;
                break;
            }
            case 1: {
                dataSpacePerDrive /= numberOfDrives - numberOfDrives / 2;
                break;
            }
            case 5: {
                dataSpacePerDrive /= numberOfDrives - 1;
                break;
            }
            case 6:
            case 18: {
                // Codes 6, 18 and 14 all subtract two drives: 6 drives and 1200 give 1200/4 = 300.
                dataSpacePerDrive /= numberOfDrives - 2;
                break;
            }
            case 14: {
                dataSpacePerDrive /= numberOfDrives - 2;
                break;
            }
            case 15: {
                // Computes n - n/3*2 with integer division: 6 drives give 6-4 = 2, so 1200 becomes
                // 600.
                dataSpacePerDrive /= numberOfDrives - numberOfDrives / 3 * 2;
                break;
            }
            case 19:
            case 160: {
                // The stripe map is computed for every code but used only by 19, 160 and 150. When
                // the map is null, these codes skip the division.
                if (chunksInStripeOrder != null) {
                    // Subtracts two drives per stripe group: 8 drives in 2 groups give 8-4 = 4.
                    dataSpacePerDrive /= numberOfDrives - chunksInStripeOrder.size() * 2;
                    break;
                }
                break;
            }
            case 110: {
                // Uses the same divisor as code 1: 6 drives give 6-3 = 3.
                dataSpacePerDrive /= numberOfDrives - numberOfDrives / 2;
                break;
            }
            case 150: {
                if (chunksInStripeOrder != null) {
                    // Subtracts one drive per stripe group: 6 drives in 2 groups give 4.
                    dataSpacePerDrive /= numberOfDrives - chunksInStripeOrder.size();
                    break;
                }
                break;
            }
        }
        if (dataSpacePerDrive <= Integer.MIN_VALUE || dataSpacePerDrive >= Integer.MAX_VALUE) {
            LogicalDrive.LOGGER.trace("dataSpacePerDrive value overflow");
        }
        return dataSpacePerDrive;
    }

    /**
     * Same cache-and-copy pattern as getAdditionalSpaceSizeObject. It feeds the display names and
     * the property sheet.
     */
    public RaidObjectSize getDataSpaceSizeObject() {
        if (this.dataSpaceObj == null) {
            this.dataSpaceObj = new RaidObjectSize(this.getDataSpace());
        } else {
            this.dataSpaceObj.setMegaBytes(this.getDataSpace());
        }
        return new RaidObjectSize(this.dataSpaceObj);
    }

    /**
     * Parses month/day/year from the raw text. Two-digit years below 90 become 20xx and 90 to 99
     * become 19xx, so "3/15/07" is 15 March 2007 and "3/15/95" is 15 March 1995; years of 100 and
     * above are used as given. Null or empty text gives "". Fewer than three parts throws
     * NoSuchElementException, and a non-number throws NumberFormatException.
     */
    public final String getDateCreated() {
        if (this.dateCreated == null || this.dateCreated.equals("")) {
            return "";
        }
        final StringTokenizer tokenizer = new StringTokenizer(this.dateCreated, "/");
        final int month = Integer.parseInt(tokenizer.nextToken());
        final int day = Integer.parseInt(tokenizer.nextToken());
        int year = Integer.parseInt(tokenizer.nextToken());
        if (year < 90) {
            year += 2000;
        } else if (year < 100) {
            year += 1900;
        }
        // Subtracts one because GregorianCalendar months start at 0.
        final GregorianCalendar cal = new GregorianCalendar(year, month - 1, day);
        // Formats with the application's date pattern, via a ZonedDateTime in the calendar's
        // default time zone.
        final DateTimeFormatter df = DateTimeFormatter.ofPattern(JCRMUtil.getDateFormatString());
        return df.format(cal.toZonedDateTime());
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Returns Integer.MAX_VALUE. setDiskSetID ignores its argument, so the value never changes at
     * this level.
     */
    public int getDiskSetID() {
        return Integer.MAX_VALUE;
    }

    public String[] getDisplayDataSetNames() {
        return new String[]{JCRMUtil.nls("infoLogDriveName"), JCRMUtil.nls("infoLogDriveValue")};
    }

    public String[] getDisplayDataSetToolTips() {
        return new String[]{JCRMUtil.nls("TTinfoLogDriveName"), JCRMUtil.nls("TTinfoLogDriveValue")};
    }

    /**
     * The small icon wins over everything. An active progress then picks the verify icon for
     * opcodes -53, 1, 5 and 15 and the build icon for any other opcode. No active progress gives
     * the plain icon.
     */
    public String getDisplayIconFilename() {
        if (this.smallIcon) {
            return "config/s_ld.gif";
        }
        if (this.hasActiveProgress()) {
            switch (this.progress.getbOpcode()) {
                case -53:
                case 1:
                case 5:
                case 15: {
                    return "config/m_ld_verify.gif";
                }
                default: {
                    return "config/m_ld_build.gif";
                }
            }
        } else {
            return "config/m_ld.gif";
        }
    }

    /**
     * Combines the name with the adjusted ID only when the name is non-empty and not "Unknown" in
     * any case. Otherwise it returns just the adjusted ID as text, such as "3".
     * getLogicalDriveName never returns null, so the null test always passes.
     */
    public String getDisplayID() {
        if (this.getLogicalDriveName() != null && this.getLogicalDriveName().length() > 0 && !this.getLogicalDriveName().equalsIgnoreCase("Unknown")) {
            final Object[] extended = {this.getLogicalDriveName(), String.valueOf(this.getAdjustedID())};
            return JCRMUtil.nls("eventArgControllerLogicalDrive2", extended);
        }
        return String.valueOf(this.getAdjustedID());
    }

    /**
     * Chooses one of three formats. Active progress shows the percent complete inside the activity
     * text, queued progress shows "pending" there, and otherwise the state and size are shown. The
     * activity key comes from getProgress, which never returns null.
     */
    public String getDisplayName() {
        String displayName;
        if (this.hasActiveProgress()) {
            final Object[] args = {new Integer(this.getProgress().getPercentComplete()) + JCRMUtil.nls("percentSign")};
            final Object[] args2 = {this.getShortDisplayName(), this.getDataSpaceSizeObject().getDisplayStringWithUnit(), JCRMUtil.nls(this.getProgress().getActivityKey(), args)};
            displayName = JCRMUtil.nls("treeLogDrvIdProgress", args2);
        } else if (this.hasQueuedProgress()) {
            final Object[] args = {JCRMUtil.nls("pending")};
            final Object[] args2 = {this.getShortDisplayName(), this.getDataSpaceSizeObject().getDisplayStringWithUnit(), JCRMUtil.nls(this.getProgress().getActivityKey(), args)};
            displayName = JCRMUtil.nls("treeLogDrvIdProgress", args2);
        } else {
            final Object[] args = {this.getShortDisplayName(), this.getDisplayState(), this.getDataSpaceSizeObject().getDisplayStringWithUnit()};
            displayName = JCRMUtil.nls("treeLogDrvId", args);
        }
        // The LUN suffix is added only when display is switched on and a LUN is set (not -1).
        if (this.getLunDisplay() && this.getLUN() != -1L) {
            final Object[] args2 = {new Long(this.unitNumber).toString()};
            displayName += JCRMUtil.nls("infoLogicalDriveDisplayLUN", args2);
        }
        return displayName;
    }

    public final String getDisplayRaidLevel() {
        return RaidLevel.getString(this.getRaidLevel());
    }

    /**
     * Maps the state code to an NLS label. State 2 is refined by the first set flag among
     * UNINITIALIZED, INITIALIZING, TRANSITIONING and SNAPSHOT_EXHAUSTION, in that order, and state
     * 3 by IMPACTED. Unlisted codes give "unknown".
     */
    public String getDisplayState() {
        String stateString = null;
        switch (this.state) {
            case 2: {
                if (this.isStateFlagSet(UNINITIALIZED)) {
                    stateString = JCRMUtil.nls("infoLogDriveUninitialized");
                    break;
                }
                if (this.isStateFlagSet(INITIALIZING)) {
                    stateString = JCRMUtil.nls("infoLogDriveInitializing");
                    break;
                }
                if (this.isStateFlagSet(TRANSITIONING)) {
                    stateString = JCRMUtil.nls("infoLogDriveTransitioning");
                    break;
                }
                if (this.isStateFlagSet(SNAPSHOT_EXHAUSTION)) {
                    stateString = JCRMUtil.nls("infoLogDriveSnapshotExhaustion");
                    break;
                }
                stateString = JCRMUtil.nls("infoLogDriveOffline");
                break;
            }
            case 4: {
                stateString = JCRMUtil.nls("infoLogDriveCritical");
                break;
            }
            case 8: {
                stateString = JCRMUtil.nls("infoLogDriveDFT");
                break;
            }
            case 15: {
                stateString = JCRMUtil.nls("infoLogDriveDFTRebuid");
                break;
            }
            case 13: {
                stateString = JCRMUtil.nls("infoLogDriveCritRebuid");
                break;
            }
            case 20: {
                stateString = JCRMUtil.nls("infoLogDriveCritMig");
                break;
            }
            case 36: {
                stateString = JCRMUtil.nls("infoLogDriveCritSystem");
                break;
            }
            case 10: {
                stateString = JCRMUtil.nls("infoLogDriveDFTSystem");
                break;
            }
            case 3: {
                if (this.isStateFlagSet(IMPACTED)) {
                    stateString = JCRMUtil.nls("infoLogDriveImpacted");
                    break;
                }
                stateString = JCRMUtil.nls("infoLogDriveOkay");
                break;
            }
            case 9: {
                stateString = JCRMUtil.nls("infoLogDriveDFTMig");
                break;
            }
            case 5: {
                stateString = JCRMUtil.nls("infoLogDriveMigrating");
                break;
            }
            case 6: {
                stateString = JCRMUtil.nls("infoLogDriveSystem");
                break;
            }
            case 11: {
                stateString = JCRMUtil.nls("infoLogDriveUnavailable");
                break;
            }
            case 14: {
                stateString = JCRMUtil.nls("infoLogDriveFlushing");
                break;
            }
            default: {
                stateString = JCRMUtil.nls("unknown");
                break;
            }
        }
        // Blocked access replaces the label for every state, unknown ones included.
        if (this.isBlocked()) {
            stateString = JCRMUtil.nls("infoLogDriveBlocked");
        }
        return stateString;
    }

    public int getDramCacheFlushes() {
        return this.dramCacheFlushes;
    }

    public int getDramCacheWrites() {
        return this.dramCacheWrites;
    }

    public int getDramFlushWaitWrites() {
        return this.dramFlushWaitWrites;
    }

    public int getDramFullHitReads() {
        return this.dramFullHitReads;
    }

    public int getDramHybridHitReads() {
        return this.dramHybridHitReads;
    }

    public int getDramWaitHitReads() {
        return this.dramWaitHitReads;
    }

    public NLSString getEventID() {
        // Pairs the adapter's display ID with this drive's. Needs a non-null adapter.
        final Object[] args = {this.getAdapter().getDisplayID(), this.getDisplayID()};
        return new NLSString("eventArgControllerLogicalDrive", args);
    }

    /**
     * Returns this drive when its selected type is anything but 1. With type 1 it asks each chunk
     * in turn and returns the first non-null answer, or null if there is none or no chunk vector.
     */
    public RaidObject getFirstSelection() {
        if (this.getSelectedType() != 1) {
            return this;
        }
        final Vector v = this.getChunks();
        if (v != null) {
            final Enumeration e = v.elements();
            while (e.hasMoreElements()) {
                final RaidObject chunk = (RaidObject) e.nextElement();
                final RaidObject selection = chunk.getFirstSelection();
                if (selection != null) {
                    return selection;
                }
            }
        }
        return null;
    }

    public int getFlushReadRequests() {
        return this.flushReadRequests;
    }

    public int getFlushWriteRequests() {
        return this.flushWriteRequests;
    }

    public int getGroupSize() {
        return this.groupSize;
    }

    public String getHelpContext() {
        return "helpLogicalDrive";
    }

    /**
     * Collects drives that could act as hot spares for this drive, checking every device the
     * adapter returns for PhysicalDeviceTypeFilter(0). members comes from
     * getPhysicalDeviceCollection(null), so it excludes chunks of cylinder chunk type 6.
     */
    public Vector getHotSpares() {
        final Vector hotSpares = new Vector();
        final Vector members = this.getPhysicalDeviceCollection(null);
        // Levels that RaidLevel reports as non-fault-tolerant get an empty vector without the
        // adapter being queried. This test uses the RAID level, while hasFaultTolerance uses
        // parity space.
        if (RaidLevel.hasFaultTolerance(this.getRaidLevel())) {
            final Enumeration e = this.adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements();
            while (e.hasMoreElements()) {
                final HardDrive hardDrive = (HardDrive) e.nextElement();
                if (this.array != null) {
                    // With an array whose smallest drive is known, only global spares at least
                    // that size with a valid interface qualify. Assigned spares of the array are
                    // considered only when the array reports no smallest drive.
                    final HardDrive smallestHardDrive = this.array.getSmallestDrive();
                    if (smallestHardDrive != null) {
                        if (hardDrive.isGlobalSpare() && hardDrive.getSize() >= smallestHardDrive.getSize() && hardDrive.validHSPInterfaceType(this.getInterfaceType())) {
                            hotSpares.addElement(hardDrive);
                        }
                    } else if (hardDrive.isAssignedSpare() && hardDrive.isSpareForObject(this.array) && hardDrive.validHSPInterfaceType(this.getInterfaceType())) {
                        hotSpares.addElement(hardDrive);
                    }
                } else if (hardDrive.isGlobalSpare() && hardDrive.validHSPInterfaceType(this.getInterfaceType())) {
                    final Chunk smallestDataChunk = this.getSmallestChunk();
                    final Chunk largestSpareHole = hardDrive.getLargestSpare();
                    if (smallestDataChunk != null && largestSpareHole != null && largestSpareHole.compareTo(smallestDataChunk) >= 0) {
                        if (!members.contains(hardDrive)) {
                            hotSpares.addElement(hardDrive);
                        }
                    }
                } else if (hardDrive.isAssignedSpare() && hardDrive.isSpareForObject(this) && !members.contains(hardDrive) && hardDrive.validHSPInterfaceType(this.getInterfaceType())) {
                    hotSpares.addElement(hardDrive);
                }
            }
        }
        return hotSpares;
    }

    public final int getID() {
        return this.logicalDriveID;
    }

    /**
     * Merges the interface codes of all chunk targets into one code. Integer.MAX_VALUE means mixed
     * codes or no targeted chunk.
     */
    public int getInterfaceType() {
        synchronized (LogicalDrive.OBJECTLOCK) {
            // Recomputes when nothing is cached, when the cache holds Integer.MAX_VALUE, or when
            // there are no chunks, so a mixed result is recomputed on every call.
            if (this.interfaceType == null || this.interfaceType == Integer.MAX_VALUE || this.getChunkCount() == 0) {
                int type = Integer.MAX_VALUE;
                final Enumeration e = this.enumerateChunks();
                chunkLoop:
                while (e.hasMoreElements()) {
                    final Chunk chunk = (Chunk) e.nextElement();
                    final HardDrive hDrive = chunk.getTarget();
                    // A chunk with no target reuses the current type, leaving it unchanged.
                    final int hdType = (hDrive == null) ? type : hDrive.getInterfaceType();
                    switch (type) {
                        // 2147483647 is Integer.MAX_VALUE, so the first targeted chunk sets the
                        // type.
                        case 2147483647: {
                            type = hdType;
                            continue;
                        }
                        // Codes 2 and 5 may mix, which yields 6. Chunks of 2, 5, 2 go to 2, then
                        // 6, then stay 6, and 5, 2 gives 6. Any other code mixed in gives
                        // Integer.MAX_VALUE and ends the loop.
                        case 2:
                        case 6: {
                            if (hdType != 2) {
                                if (hdType == 5) {
                                    type = 6;
                                    continue;
                                }
                                type = Integer.MAX_VALUE;
                                break chunkLoop;
                            } else {
                                continue;
                            }
                        }
                        case 5: {
                            if (hdType != 5) {
                                if (hdType == 2) {
                                    type = 6;
                                    continue;
                                }
                                type = Integer.MAX_VALUE;
                                break chunkLoop;
                            } else {
                                continue;
                            }
                        }
                        // Any other code must match exactly: 3 then 3 gives 3, while 3 then 4
                        // gives Integer.MAX_VALUE and stops.
                        default: {
                            if (type == hdType) {
                                type = hdType;
                                continue;
                            }
                            type = Integer.MAX_VALUE;
                            break chunkLoop;
                        }
                    }
                }
                // Stored boxed and returned unboxed. With no chunks the result is
                // Integer.MAX_VALUE.
                this.interfaceType = new Integer(type);
            }
            return this.interfaceType;
        }
    }

    public int getITPCachePreferredSetting() {
        return this.itpCachePreferredSetting;
    }

    public int getITPCacheSetting() {
        return this.itpCacheSetting;
    }

    public String getLargeDisplayIconFilename() {
        return "config/l_ld.gif";
    }

    public String getLogicalDriveName() {
        // Never null: a null name reads as "", which getDisplayID and getShortDisplayName treat as
        // having no name.
        return (this.logicalDriveName == null) ? "" : this.logicalDriveName;
    }

    public int getLogicalReads() {
        return this.logicalReads;
    }

    public int getLogicalWrites() {
        return this.logicalWrites;
    }

    public long getLUN() {
        return this.unitNumber;
    }

    public boolean getLunDisplay() {
        return this.displayUnitNumber;
    }

    public int getMaxCacheWriteCachePolicySetting() {
        return this.maxCacheWriteCachePolicySetting;
    }

    public int getMaxCacheWriteCachePreferredSetting() {
        return this.maxCacheWriteCachePreferredSetting;
    }

    public String getMaxCacheWriteCacheProtected() {
        return this.maxCacheWriteCacheProtected;
    }

    public int getMaxCacheWriteCacheSetting() {
        return this.maxCacheWriteCacheSetting;
    }

    public int getMaxRequestLatency() {
        return this.maxRequestLatency;
    }

    public int getMaxWriteRequestLatency() {
        return this.maxWriteRequestLatency;
    }

    public Vector<CcodeHardDrive> getMemberDrives() {
        // Shallow clone: the vector is separate, but the drive objects are shared.
        return (Vector) this.memberDrives.clone();
    }

    public final int getMergeGroup() {
        return this.mergeGroup;
    }

    public int getNonSeqReads() {
        return this.nonSeqReads;
    }

    public int getNonSeqWrites() {
        return this.nonSeqWrites;
    }

    public int getNumReads() {
        return this.numReads;
    }

    public int getNumWrites() {
        return this.numWrites;
    }

    public int getOSPartitionState() {
        return this.osPartitionState;
    }

    public int getOverAllDiskFailures() {
        return this.overAllDiskFailures;
    }

    /**
     * Starts from the superclass overlays, then adds a check mark when the highlighted type is 4
     * and a spare mark when getHotSpares finds any. It sets a center icon chosen by RAID level
     * code (unlisted codes add none) and a top-left mark when the adapter's interface code is 5
     * and this drive's is 2 or 6. A later put overwrites a superclass entry with the same position
     * key.
     */
    public Map getOverlayDisplayIconFilenames() {
        // Unlike the other locking methods, this one records whether tryLock succeeded and unlocks
        // only in that case, so it never releases a hold that a caller took.
        final boolean isLocked = LogicalDrive.LOCK.tryLock();
        if (isLocked) {
            LogicalDrive.LOGGER.trace("Lock is acquired");
        }
        try {
            final Hashtable overlays = new Hashtable();
            overlays.putAll(super.getOverlayDisplayIconFilenames());
            if (this.getHighlightedType() == 4) {
                overlays.put("center right", "wizard/icon-check.gif");
            }
            if (this.enumerateHotSpares().hasMoreElements()) {
                overlays.put("bottom left", "overlay/spare+.gif");
            }
            switch (this.getRaidLevel()) {
                case 0: {
                    overlays.put("center", "overlay/icon-0.gif");
                    break;
                }
                case 100: {
                    overlays.put("center", "overlay/icon-00.gif");
                    break;
                }
                case 1: {
                    overlays.put("center", "overlay/icon-1.gif");
                    break;
                }
                case 5: {
                    overlays.put("center", "overlay/icon-5.gif");
                    break;
                }
                case 6:
                case 18: {
                    overlays.put("center", "overlay/icon-6.gif");
                    break;
                }
                case 110: {
                    overlays.put("center", "overlay/icon-10.gif");
                    break;
                }
                case 11: {
                    overlays.put("center", "overlay/icon-1E.gif");
                    break;
                }
                case 111: {
                    overlays.put("center", "overlay/icon-1E0.gif");
                    break;
                }
                case 3: {
                    overlays.put("center", "overlay/icon-3.gif");
                    break;
                }
                case 94: {
                    overlays.put("center", "overlay/icon-5E.gif");
                    break;
                }
                case 52: {
                    overlays.put("center", "overlay/icon-5EE.gif");
                    break;
                }
                case 150: {
                    overlays.put("center", "overlay/icon-50.gif");
                    break;
                }
                case 19:
                case 160: {
                    overlays.put("center", "overlay/icon-60.gif");
                    break;
                }
                case 4: {
                    overlays.put("center", "overlay/icon-4.gif");
                    break;
                }
            }
            // Needs a non-null adapter. Each getInterfaceType call here synchronizes on
            // OBJECTLOCK.
            if (this.adapter.getInterfaceType() == 5 && (this.getInterfaceType() == 2 || this.getInterfaceType() == 6)) {
                overlays.put("top left", "overlay/sata.gif");
            }
            return overlays;
        } finally {
            if (isLocked) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    public final int getParitySpace() {
        return this.paritySpace;
    }

    public RaidObjectSize getParitySpaceSizeObject() {
        if (this.paritySpaceObj == null) {
            this.paritySpaceObj = new RaidObjectSize(this.getParitySpace());
        } else {
            this.paritySpaceObj.setMegaBytes(this.getParitySpace());
        }
        return new RaidObjectSize(this.paritySpaceObj);
    }

    /**
     * Collects chunk targets, skipping chunks of cylinder chunk type 6. With a null filter every
     * target is included, even a null one; with a filter, accept decides, for a null target too.
     * getHotSpares calls this with null to get the members.
     */
    public Vector getPhysicalDeviceCollection(final PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LogicalDrive.LOGGER.trace("filter is null");
        }
        final Vector v = new Vector(this.getChunkCount());
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final Chunk chunk = (Chunk) e.nextElement();
            if (chunk.getCylChunkType() != 6) {
                final HardDrive drive = chunk.getTarget();
                if (filter != null && !filter.accept(drive)) {
                    continue;
                }
                v.addElement(drive);
            }
        }
        return v;
    }

    /**
     * Unlike getPhysicalDeviceCollection, this keeps chunks of type 6 and drops null targets,
     * returning each target's device ID.
     */
    public Vector getPhysicalDeviceIDCollection(final PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LogicalDrive.LOGGER.trace("filter is null");
        }
        final Vector v = new Vector(this.getChunkCount());
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final Chunk chunk = (Chunk) e.nextElement();
            final HardDrive drive = chunk.getTarget();
            if (drive != null) {
                if (filter == null || filter.accept(drive)) {
                    v.addElement(drive.toDeviceID());
                }
            }
        }
        return v;
    }

    public int getPostedWrites() {
        return this.postedWrites;
    }

    /**
     * Never null: a missing progress yields a new default Progress on each call.
     * hasActiveProgress, hasQueuedProgress and getDisplayName rely on this.
     */
    public Progress getProgress() {
        if (this.progress == null) {
            return new Progress();
        }
        return this.progress;
    }

    public final int getRaidLevel() {
        return this.raidLevel;
    }

    /**
     * Builds the property sheet from a device group and a status group, both added to the set
     * before they are filled. Rows keep their insertion order within each group.
     */
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        if (LogicalDrive.LOCK.tryLock()) {
            LogicalDrive.LOGGER.trace("Acquired lock");
        }
        try {
            final RaidObjectPropertySet set = new RaidObjectPropertySet(this.getDisplayName(), this.getLargeDisplayIconFilename());
            final RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
            final RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));
            set.addGroup(deviceGroup);
            set.addGroup(statusGroup);
            // Write-cache label: mode 1 reads write-back, anything else write-through, and
            // temporary write-through overrides both.
            String mode = (this.writeCacheMode == 1) ? JCRMUtil.nls("infoLogDriveWriteBack") : JCRMUtil.nls("infoLogDriveWriteThru");
            if (this.isTemporaryWriteThrough()) {
                mode = JCRMUtil.nls("infoLogDriveWriteThruTemp");
            }
            deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDrive"), new Integer(this.getAdjustedID())});
            if (!this.getLogicalDriveName().equals("")) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoLogicalDriveName"), this.getLogicalDriveName()});
            }
            // State 3 is shown as plain text. Every other state is wrapped in a StatusString
            // carrying the overall status that updateOverallStatus sets.
            if (this.state == 3) {
                statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveState"), this.getDisplayState()});
            } else {
                statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveState"), new StatusString(this.getDisplayState(), this.getOverallStatus())});
            }
            deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDriveRaid"), this.getDisplayRaidLevel()});
            // The R5EE row appears only for RAID code 52 outside state 2, and shows the lowest set
            // flag among indices 0 to 3. Compacted and compacting carry status 3. With none of the
            // four set, no row is added.
            if (this.raidLevel == 52 && this.state != 2) {
                if (this.isStateFlagSet(R5EE_OKAY)) {
                    statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveR5EEState"), JCRMUtil.nls("infoLogDriveExpanded")});
                } else if (this.isStateFlagSet(R5EE_COMPACTED)) {
                    statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveR5EEState"), new StatusString(JCRMUtil.nls("infoLogDriveCompacted"), 3)});
                } else if (this.isStateFlagSet(R5EE_COMPACTING)) {
                    statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveR5EEState"), new StatusString(JCRMUtil.nls("infoLogDriveCompacting"), 3)});
                } else if (this.isStateFlagSet(R5EE_EXPANDING)) {
                    statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveR5EEState"), JCRMUtil.nls("infoLogDriveExpanding")});
                }
            }
            deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDriveData"), this.getDataSpaceSizeObject().getDisplayStringWithUnit()});
            deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDriveParity"), this.getParitySpaceSizeObject().getDisplayStringWithUnit()});
            // Adds a K suffix, so 256 becomes "256K". getStripeSize picks the source by adapter
            // features.
            deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDriveSUS"), String.valueOf(this.getStripeSize()) + 'K'});
            deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDriveDate"), this.getDateCreated()});
            statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveCache"), mode});
            // isHotSpareProtected takes the same reentrant lock again, and its finally drops only
            // that inner hold.
            statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveProtected"), this.isHotSpareProtected() ? JCRMUtil.nls("yes") : JCRMUtil.nls("no")});
            final long lunValue = this.getLUN();
            if (lunValue != -1L) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoLogDriveLUN"), Long.toString(lunValue)});
            }
            // Merge group and shared state appear only on adapters supporting feature 4 and only
            // for merge groups above 0.
            if (this.adapter.supports(4)) {
                final String sharedString = this.isShared() ? JCRMUtil.nls("infoLogDriveShared") : JCRMUtil.nls("infoLogDriveNonShared");
                if (this.getMergeGroup() > 0) {
                    statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveMergeNum"), String.valueOf(this.getMergeGroup())});
                    statusGroup.addElement(new Object[]{new ToolTipString("infoLogDriveMergeState"), sharedString});
                }
            }
            // The interface row carries status 2 for code 6 and status 1 for any other code.
            int interfaceStatus = 1;
            if (this.getInterfaceType() == 6) {
                interfaceStatus = 2;
            }
            deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveInterface"), new StatusString(ChannelBase.getDisplayType(this.getInterfaceType()), interfaceStatus)});
            return set;
        } finally {
            if (((ReentrantLock) LogicalDrive.LOCK).isHeldByCurrentThread()) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    public final String getRawDateCreated() {
        return (this.dateCreated == null) ? "" : this.dateCreated;
    }

    public Integer getRCmdDisp(final String rCDisp) {
        return (this.rCmdDisp.get(rCDisp) != null) ? (Integer) this.rCmdDisp.get(rCDisp) : new Integer(0);
    }

    public Integer getRCmdSize(final String rCSize) {
        return (this.rCmdSize.get(rCSize) != null) ? (Integer) this.rCmdSize.get(rCSize) : new Integer(0);
    }

    public Integer getRCompTimeUsec(final String rCompTime) {
        return (this.rCompTimeUsec.get(rCompTime) != null) ? (Integer) this.rCompTimeUsec.get(rCompTime) : new Integer(0);
    }

    public int getReadAheadSectorCount() {
        return this.readAheadSectorCount;
    }

    public final int getReadCacheMode() {
        return this.readCacheMode;
    }

    public Integer getReadReqCountByLbaZone(final String name) {
        return (this.readReqCountByLbaZone.get(name) != null) ? this.readReqCountByLbaZone.get(name) : new Integer(0);
    }

    public Integer getReadReqCountBySize(final String name) {
        return (this.readReqCountBySize.get(name) != null) ? this.readReqCountBySize.get(name) : new Integer(0);
    }

    public int getSectorsFlushed() {
        return this.sectorsFlushed;
    }

    public int getSectorsRead() {
        return this.sectorsRead;
    }

    public int getSectorsWritten() {
        return this.sectorsWritten;
    }

    /**
     * Returns the name when it passes the same test getDisplayID uses. Otherwise it formats
     * getDisplayID, which in that case is just the adjusted ID.
     */
    public String getShortDisplayName() {
        if (this.getLogicalDriveName() != null && this.getLogicalDriveName().length() > 0 && !this.getLogicalDriveName().equalsIgnoreCase("Unknown")) {
            return this.getLogicalDriveName();
        }
        final Object[] args = {this.getDisplayID()};
        return JCRMUtil.nls("treeLogicalDriveShort", args);
    }

    /**
     * The strict comparison keeps the first of equal-sized chunks; returns null when there are no
     * chunks. getHotSpares and enumerateHotSpareChunks use it as the size a spare must reach.
     */
    public Chunk getSmallestChunk() {
        long size = Long.MAX_VALUE;
        Chunk smallestChunk = null;
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final Chunk chunk = (Chunk) e.nextElement();
            if (chunk.getLongSectorCount() < size) {
                size = chunk.getLongSectorCount();
                smallestChunk = chunk;
            }
        }
        return smallestChunk;
    }

    /**
     * Skips chunks without a target and drives reporting zero or negative sector counts, so it
     * returns null when no drive has a positive count. Ties keep the first drive found.
     */
    public HardDrive getSmallestDrive() {
        long size = Long.MAX_VALUE;
        HardDrive smallestDrive = null;
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final HardDrive drive = ((Chunk) e.nextElement()).getTarget();
            if (drive != null) {
                if (drive.getLongSectorCount() <= 0L || drive.getLongSectorCount() >= size) {
                    continue;
                }
                size = drive.getLongSectorCount();
                smallestDrive = drive;
            }
        }
        return smallestDrive;
    }

    public int getSsdCacheDirtyPages() {
        return this.ssdCacheDirtyPages;
    }

    public int getSsdCacheValidPages() {
        return this.ssdCacheValidPages;
    }

    public int getSsdFetches() {
        return this.ssdFetches;
    }

    public int getSsdFlushes() {
        return this.ssdFlushes;
    }

    public int getSsdHitReads() {
        return this.ssdHitReads;
    }

    public int getSsdHitWrites() {
        return this.ssdHitWrites;
    }

    public int getSsdInvalidationsFSW() {
        return this.ssdInvalidationsFSW;
    }

    public int getSsdInvalidationsLargeWrite() {
        return this.ssdInvalidationsLargeWrite;
    }

    public int getSsdInvalidationsOther() {
        return this.ssdInvalidationsOther;
    }

    public int getSsdInvalidationsReplace() {
        return this.ssdInvalidationsReplace;
    }

    public int getSsdInvalidationsRWBalance() {
        return this.ssdInvalidationsRWBalance;
    }

    public int getSsdPageDirectAllocations() {
        return this.ssdPageDirectAllocations;
    }

    public Integer getSsdPagesHit(final String ssdpage) {
        return (this.ssdPagesHit.get(ssdpage) != null) ? (Integer) this.ssdPagesHit.get(ssdpage) : new Integer(0);
    }

    public int getSsdPageUpdates() {
        return this.ssdPageUpdates;
    }

    public final int getState() {
        return this.state;
    }

    public BitSet getStateFlags() {
        // Returns a clone, so changes to it don't touch this drive's flags. stateFlags must be
        // non-null, which any earlier isStateFlagSet call ensures.
        return (BitSet) this.stateFlags.clone();
    }

    /**
     * Picks the source in order: the stripeSize field on adapters supporting feature 76, else the
     * array's stripe size when feature 33 is supported and an array is set, else the adapter
     * default. On all other adapters the field is ignored.
     */
    public int getStripeSize() {
        if (this.getAdapter().supports(76)) {
            return this.stripeSize;
        }
        if (this.getAdapter().supports(33) && this.array != null) {
            return this.array.getStripeSize();
        }
        return this.getAdapter().getDefaultStripeUnitSize();
    }

    /**
     * Non-hierarchical levels count as one. Otherwise it counts distinct group numbers, so chunks
     * in groups 0, 0, 1, 1 give 2.
     */
    public int getSubLogicalDriveCount() {
        if (!RaidLevel.isHierarchical(this.raidLevel)) {
            return 1;
        }
        final Set groups = new HashSet();
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final Chunk chunk = (Chunk) e.nextElement();
            final boolean status = groups.add(new Integer(chunk.getGroup()));
            if (status) {
                LogicalDrive.LOGGER.trace("chunk was added to the groups");
            }
        }
        return groups.size();
    }

    /**
     * Checks UNINITIALIZED, INITIALIZING, IMPACTED and QUICK_INIT in that order, the same order
     * getXMLElements uses for its substate. Returns "" when none is set.
     */
    public String getSubStateString() {
        if (this.isStateFlagSet(UNINITIALIZED)) {
            return JCRMUtil.nls("LD_SUB_UNINITIALIZED");
        }
        if (this.isStateFlagSet(INITIALIZING)) {
            return JCRMUtil.nls("LD_SUB_INITIALIZING");
        }
        if (this.isStateFlagSet(IMPACTED)) {
            return JCRMUtil.nls("LD_SUB_IMPACTED");
        }
        if (this.isStateFlagSet(QUICK_INIT)) {
            return JCRMUtil.nls("LD_SUB_QUICK_INIT");
        }
        return "";
    }

    public int getTtlBlkRead() {
        return this.ttlBlkRead;
    }

    public int getTtlBlkWrite() {
        return this.ttlBlkWrite;
    }

    /**
     * Subclass type code, exported as "type" by getXMLElements and printed by toString.
     */
    public abstract int getType();

    public int getUnalignedReads() {
        return this.unalignedReads;
    }

    public int getUnalignedWrites() {
        return this.unalignedWrites;
    }

    public int getUnCachedReads() {
        return this.uncachedReads;
    }

    public int getUnCachedWrites() {
        return this.uncachedWrites;
    }

    public int getVolumeFlags() {
        return this.volumeFlags;
    }

    public String getVolumeUniqueID() {
        return this.volumeUniqueID;
    }

    public Integer getWCmdDisp(final String wCDisp) {
        return (this.wCmdDisp.get(wCDisp) != null) ? (Integer) this.wCmdDisp.get(wCDisp) : new Integer(0);
    }

    public Integer getWCmdSize(final String wCSize) {
        return (this.wCmdSize.get(wCSize) != null) ? (Integer) this.wCmdSize.get(wCSize) : new Integer(0);
    }

    public Integer getWCompTimeUsec(final String wCompTime) {
        return (this.wCompTimeUsec.get(wCompTime) != null) ? (Integer) this.wCompTimeUsec.get(wCompTime) : new Integer(0);
    }

    public final int getWriteCacheMode() {
        return this.writeCacheMode;
    }

    public Integer getWriteReqCountByLbaZone(final String name) {
        return (this.writeReqCountByLbaZone.get(name) != null) ? this.writeReqCountByLbaZone.get(name) : new Integer(0);
    }

    public Integer getWriteReqCountBySize(final String name) {
        return (this.writeReqCountBySize.get(name) != null) ? this.writeReqCountBySize.get(name) : new Integer(0);
    }

    /**
     * Adds this drive's values to the map after the superclass's, so same-named keys overwrite
     * superclass entries. A null map returns early, still inside try, so the finally still
     * releases the lock.
     */
    protected void getXMLElements(final HashMap map) {
        if (LogicalDrive.LOCK.tryLock()) {
            LogicalDrive.LOGGER.trace("Acquired lock");
        }
        try {
            if (map == null) {
                LogicalDrive.LOGGER.trace("map is null, returning");
                return;
            }
            super.getXMLElements(map);
            map.put("type", XMLUtilities.makeIntArg("type", this.getType()));
            final int ITPCachePreferredSetting = this.getITPCachePreferredSetting();
            // Both branches yield the same value, so the preferred setting passes through
            // unchanged.
            if (ITPCachePreferredSetting != 0) {
                map.put("maxCachePreferredSetting", XMLUtilities.makeIntArg("maxCachePreferredSetting", ITPCachePreferredSetting));
            } else {
                map.put("maxCachePreferredSetting", XMLUtilities.makeIntArg("maxCachePreferredSetting", 0));
            }
            final int itpCacheSetting = this.getITPCacheSetting();
            // Values of 1 or less export as 1: the default 0 becomes 1 and 3 stays 3. The
            // write-cache setting below follows the same rule.
            if (itpCacheSetting > 1) {
                map.put("maxCacheSetting", XMLUtilities.makeIntArg("maxCacheSetting", itpCacheSetting));
            } else {
                map.put("maxCacheSetting", XMLUtilities.makeIntArg("maxCacheSetting", 1));
            }
            final int maxCacheWriteCachePreferredSetting = this.getMaxCacheWriteCachePreferredSetting();
            if (maxCacheWriteCachePreferredSetting != 0) {
                map.put("maxCacheWriteCachePreferredSetting", XMLUtilities.makeIntArg("maxCacheWriteCachePreferredSetting", maxCacheWriteCachePreferredSetting));
            } else {
                map.put("maxCacheWriteCachePreferredSetting", XMLUtilities.makeIntArg("maxCacheWriteCachePreferredSetting", 0));
            }
            final int maxCacheWriteCacheSetting = this.getMaxCacheWriteCacheSetting();
            if (maxCacheWriteCacheSetting > 1) {
                map.put("maxCacheWriteCacheSetting", XMLUtilities.makeIntArg("maxCacheWriteCacheSetting", maxCacheWriteCacheSetting));
            } else {
                map.put("maxCacheWriteCacheSetting", XMLUtilities.makeIntArg("maxCacheWriteCacheSetting", 1));
            }
            map.put("maxCacheWriteCacheProtected", XMLUtilities.makeStringArg("maxCacheWriteCacheProtected", this.getMaxCacheWriteCacheProtected()));
            map.put("logicalDriveID", XMLUtilities.makeIntArg("logicalDriveID", this.logicalDriveID));
            // State, RAID level and read cache mode are translated to RaidLib codes through
            // DataProcConstants. The other ints export as stored.
            map.put("state", XMLUtilities.makeIntArg("state", DataProcConstants.logicalDriveState_JCRMToRaidLib(this.state)));
            map.put("raidLevel", XMLUtilities.makeIntArg("raidLevel", DataProcConstants.raidLevel_JCRMToRaidLib(this.raidLevel)));
            map.put("dataSpace", XMLUtilities.makeLongArg("dataSpace", this.dataSpace));
            map.put("paritySpace", XMLUtilities.makeLongArg("paritySpace", this.paritySpace));
            map.put("blocked", XMLUtilities.makeBooleanArg("blocked", this.blockedAccess));
            map.put("shared", XMLUtilities.makeBooleanArg("shared", this.shared));
            map.put("name", XMLUtilities.makeStringArg("name", this.getLogicalDriveName()));
            map.put("stripeUnitSize", XMLUtilities.makeIntArg("stripeUnitSize", this.getStripeSize()));
            // Exports the raw progress field, which may be null, rather than the default from
            // getProgress.
            map.put("progress", XMLUtilities.makeObjectArg(this.progress));
            map.put("readCacheMode", XMLUtilities.makeIntArg("readCacheMode", DataProcConstants.logicalDriveReadCacheMode_JCRMToRaidLib(this.getReadCacheMode())));
            map.put("location", XMLUtilities.makeStringArg("location", this.getEventID().toString()));
            map.put("lastDriveInArray", XMLUtilities.makeBooleanArg("lastDriveInArray", this.isLastDriveInArray()));
            final int maxCacheWriteCachePolicySetting = this.getMaxCacheWriteCachePolicySetting();
            // Negative policy values export as 5; zero and above pass through.
            if (maxCacheWriteCachePolicySetting >= 0) {
                map.put("maxCacheWriteCachePolicySetting", XMLUtilities.makeIntArg("maxCacheWriteCachePolicySetting", maxCacheWriteCachePolicySetting));
            } else {
                map.put("maxCacheWriteCachePolicySetting", XMLUtilities.makeIntArg("maxCacheWriteCachePolicySetting", 5));
            }
            // Integer.MAX_VALUE means no sub-state flag is set. Otherwise it is the first set
            // index among 5, 6, 7 and 8, in that order.
            int subState = Integer.MAX_VALUE;
            if (this.isStateFlagSet(UNINITIALIZED)) {
                subState = UNINITIALIZED;
            } else if (this.isStateFlagSet(INITIALIZING)) {
                subState = INITIALIZING;
            } else if (this.isStateFlagSet(IMPACTED)) {
                subState = IMPACTED;
            } else if (this.isStateFlagSet(QUICK_INIT)) {
                subState = QUICK_INIT;
            }
            map.put("substate", XMLUtilities.makeIntArg("substate", subState));
            // Uses the same selection as the R5EE row of the property sheet. It stays
            // Integer.MAX_VALUE when the level isn't 52, the state is 2 or none of flags 0 to 3 is
            // set.
            int r5eeSubState = Integer.MAX_VALUE;
            if (this.raidLevel == 52 && this.state != 2) {
                if (this.isStateFlagSet(R5EE_OKAY)) {
                    r5eeSubState = R5EE_OKAY;
                } else if (this.isStateFlagSet(R5EE_COMPACTED)) {
                    r5eeSubState = R5EE_COMPACTED;
                } else if (this.isStateFlagSet(R5EE_COMPACTING)) {
                    r5eeSubState = R5EE_COMPACTING;
                } else if (this.isStateFlagSet(R5EE_EXPANDING)) {
                    r5eeSubState = R5EE_EXPANDING;
                }
            }
            map.put("r5eeSubstate", XMLUtilities.makeIntArg("r5eeSubstate", r5eeSubState));
        } finally {
            if (((ReentrantLock) LogicalDrive.LOCK).isHeldByCurrentThread()) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    protected String getXMLQName() {
        return "ac:logicalDrive";
    }

    protected String getXMLQType() {
        return "o:LogicalDrive";
    }

    /**
     * Marks this drive with selected type 2, without recursion, when it equals the selection. It
     * then passes the selection to every chunk whether or not it matched. A null selection never
     * matches, since equals returns false for null.
     */
    public void handleObjectSelection(final RaidObject selection) {
        if (selection == null) {
            LogicalDrive.LOGGER.trace("selection is null");
        }
        if (this.equals(selection)) {
            this.setSelectedType(false, 2);
        }
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            ((RaidObject) e.nextElement()).handleObjectSelection(selection);
        }
    }

    public boolean hasActiveProgress() {
        return this.getProgress().getActive();
    }

    /**
     * Compares only drives that equals treats as the same one; different drives or null return
     * false. For the same drive, a change in write cache mode, temporary write-through or the
     * hasOSPartition field counts as a change.
     */
    public boolean hasChangesRelativeTo(final RaidObject object) {
        if (LogicalDrive.LOCK.tryLock()) {
            LogicalDrive.LOGGER.trace("Acquired lock");
        }
        try {
            if (object == null) {
                LogicalDrive.LOGGER.trace("object is null");
                return false;
            }
            if (!this.equals(object)) {
                return false;
            }
            final LogicalDrive drive = (LogicalDrive) object;
            return this.writeCacheMode != drive.writeCacheMode || this.temporaryWriteThrough != drive.temporaryWriteThrough || this.hasOSPartition != drive.hasOSPartition;
        } finally {
            if (((ReentrantLock) LogicalDrive.LOCK).isHeldByCurrentThread()) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    public boolean hasDynamicData() {
        return false;
    }

    /**
     * Decided by parity space being non-zero, not by RAID level as getHotSpares does.
     */
    public boolean hasFaultTolerance() {
        return this.getParitySpace() != 0;
    }

    /**
     * Combines the fields equals compares, multiplying by 101 before adding each one. A RAID level
     * of -1 is left out rather than added. Int arithmetic wraps on overflow, and the check below
     * only logs at the two extreme values.
     */
    public int hashCode() {
        if (LogicalDrive.LOCK.tryLock()) {
            LogicalDrive.LOGGER.trace("Acquired lock");
        }
        try {
            final int raidLevel = this.getRaidLevel();
            int result = 0;
            result ^= super.hashCode();
            result = 101 * result + this.getAdapterID();
            result = 101 * result + this.getAdjustedID();
            if (raidLevel != -1) {
                result = 101 * result + raidLevel;
            }
            result = 101 * result + ((this.getArray() == null) ? 0 : this.getArray().hashCode());
            if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE) {
                LogicalDrive.LOGGER.trace("int value overflow");
            }
            return result;
        } finally {
            if (((ReentrantLock) LogicalDrive.LOCK).isHeldByCurrentThread()) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    /**
     * True when some chunk targets a drive equal to drive. A null drive matches a chunk with no
     * target.
     */
    public boolean hasMember(final HardDrive drive) {
        if (drive == null) {
            LogicalDrive.LOGGER.trace("drive is null");
        }
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements()) {
            final Chunk chunk = (Chunk) e.nextElement();
            if (chunk != null && Objects.equals(chunk.getTarget(), drive)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first chunk whose target has interface code 2 and is not non-spinning.
     * Synchronizes on OBJECTLOCK, like getInterfaceType.
     */
    public boolean hasNonSSDSATA() {
        synchronized (LogicalDrive.OBJECTLOCK) {
            final Enumeration enumChunks = this.enumerateChunks();
            while (enumChunks.hasMoreElements()) {
                final Chunk chunk = (Chunk) enumChunks.nextElement();
                if (chunk != null) {
                    final HardDrive hardDrive = chunk.getTarget();
                    if (hardDrive != null && hardDrive.getInterfaceType() == 2 && !hardDrive.isNonSpinning()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public boolean hasOSPartition() {
        return this.osPartitionState == LD_HAS_PARTITION_TRUE;
    }

    public boolean hasProgress() {
        return this.hasProgress;
    }

    public boolean hasQueuedProgress() {
        return this.getProgress().isQueued();
    }

    /**
     * Unlike addChunk, this does not set the chunk's parent. An index past the end makes
     * insertElementAt throw, and the chunk is appended instead. A null chunk is logged but still
     * inserted.
     */
    public void insertChunkAt(final Chunk chunk, final int index) {
        final Vector v = this.getChunks();
        if (chunk == null) {
            LogicalDrive.LOGGER.trace("chunk is null");
        }
        try {
            if (index < 0) {
                LogicalDrive.LOGGER.trace("index is negative");
            }
            v.insertElementAt(chunk, index);
        } catch (ArrayIndexOutOfBoundsException ex) {
            v.addElement(chunk);
        }
    }

    public final boolean isBlocked() {
        return this.blockedAccess;
    }

    /**
     * RAID code 52 in state 3 with flag R5EE_OKAY counts as protected without searching for
     * spares. Otherwise the drive is protected when getHotSpares finds at least one spare.
     */
    public boolean isHotSpareProtected() {
        if (LogicalDrive.LOCK.tryLock()) {
            LogicalDrive.LOGGER.trace("Acquired lock");
        }
        try {
            if (this.raidLevel == 52 && this.state == 3 && this.isStateFlagSet(R5EE_OKAY)) {
                return true;
            }
            return this.enumerateHotSpares().hasMoreElements();
        } finally {
            if (((ReentrantLock) LogicalDrive.LOCK).isHeldByCurrentThread()) {
                LogicalDrive.LOCK.unlock();
            }
        }
    }

    /**
     * A drive without an array always counts as the last one.
     */
    public final boolean isLastDriveInArray() {
        return (this.array != null) ? this.lastDriveInArray : true;
    }

    public boolean isMirrorManager() {
        return false;
    }

    public boolean isOnlySMRDevice() {
        return this.onlySMRDevice;
    }

    /**
     * State 2 always reads as unknown. Otherwise only TRUE and FALSE are known; UNKNOWN,
     * NOT_SUPPORTED and any other value are not.
     */
    public boolean isOSPartitionKnown() {
        if (this.getState() == 2) {
            return false;
        }
        switch (this.osPartitionState) {
            case 1: {
                return true;
            }
            case 0: {
                return true;
            }
            case 2:
            case 3: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    public boolean isRemoteMirror() {
        return false;
    }

    public boolean isReplicaChild() {
        return false;
    }

    public boolean isReplicaParent() {
        return false;
    }

    public final boolean isShared() {
        return this.shared;
    }

    public boolean isSMRWithPMRDevice() {
        return this.smrWithPMRDevice;
    }

    public boolean isSnapshotChild() {
        return false;
    }

    public boolean isSnapshotParent() {
        return false;
    }

    /**
     * Replaces a null flag set with an empty one, so later reads see every flag clear. Indices
     * past the set's length read as false under BitSet rules. A negative index makes BitSet.get
     * throw IndexOutOfBoundsException, which is caught and returned as false.
     */
    public final boolean isStateFlagSet(final int flagIndex) {
        if (this.stateFlags == null) {
            this.stateFlags = new BitSet();
        }
        if (flagIndex < 0) {
            LogicalDrive.LOGGER.trace("flagIndex is negative");
        }
        try {
            return this.stateFlags.get(flagIndex);
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    public final boolean isTemporaryWriteThrough() {
        return this.temporaryWriteThrough;
    }

    /**
     * Removes the first chunk equal to the argument and leaves that chunk's parent as it was.
     */
    public boolean removeChunk(final Chunk chunk) {
        if (chunk == null) {
            LogicalDrive.LOGGER.trace("chunk is null");
            return false;
        }
        return this.getChunks().remove(chunk);
    }

    /**
     * Clears the cache without taking OBJECTLOCK, so the next getInterfaceType recomputes from the
     * chunks. While chunks exist, a cached code other than Integer.MAX_VALUE is otherwise kept
     * even if targets change.
     */
    protected void resetInterfaceType() {
        this.interfaceType = null;
    }

    public void setAdditionalSpace(final int newAdditionalSpace) {
        if (newAdditionalSpace < 0) {
            LogicalDrive.LOGGER.trace("newAdditionalSpace is negative");
        }
        this.additionalSpace = newAdditionalSpace;
    }

    public void setArray(final SmartArray arrayIN) {
        if (arrayIN == null) {
            LogicalDrive.LOGGER.trace("arrayIN is null");
        }
        this.array = arrayIN;
    }

    /**
     * Highlights this drive with type 3 when object is one of its hot spares and with type 2 when
     * it is one of its chunks, without recursing in either case. Any other object, including a
     * drive that is only a member, leaves the highlight unchanged.
     */
    public void setAssociation(final RaidObject object) {
        if (object == null) {
            LogicalDrive.LOGGER.trace("object is null");
            return;
        }
        if (object instanceof HardDrive) {
            final Enumeration e = this.enumerateHotSpares();
            while (e.hasMoreElements()) {
                final HardDrive spareDrive = (HardDrive) e.nextElement();
                if (spareDrive.equals(object)) {
                    this.setHighlightedType(false, 3);
                    return;
                }
            }
        } else if (object instanceof Chunk) {
            final Enumeration e = this.enumerateChunks();
            while (e.hasMoreElements()) {
                final Chunk chunk = (Chunk) e.nextElement();
                if (object.equals(chunk)) {
                    this.setHighlightedType(false, 2);
                    return;
                }
            }
        }
    }

    public void setAverageQueueDepth(final int averageQueueDepth) {
        if (averageQueueDepth < 0) {
            LogicalDrive.LOGGER.trace("averageQueueDepth is negative");
        }
        this.averageQueueDepth = averageQueueDepth;
    }

    public void setAverageReadLatency(final int averageReadLatency) {
        if (averageReadLatency < 0) {
            LogicalDrive.LOGGER.trace("averageReadLatency is negative");
        }
        this.averageReadLatency = averageReadLatency;
    }

    public void setAverageWriteLatency(final int averageWriteLatency) {
        if (averageWriteLatency < 0) {
            LogicalDrive.LOGGER.trace("averageWriteLatency is negative");
        }
        this.averageWriteLatency = averageWriteLatency;
    }

    public void setBackupCreationTimeStamp(final String backupCreationTimeStamp) {
        if (backupCreationTimeStamp == null) {
            LogicalDrive.LOGGER.trace("backupCreationTimeStamp is null");
        }
        this.backupCreationTimeStamp = backupCreationTimeStamp;
    }

    protected void setBlocked(final boolean b) {
        if (b) {
            LogicalDrive.LOGGER.trace("b is true");
        }
        this.blockedAccess = b;
    }

    public void setCacheHits(final int cacheHits) {
        if (cacheHits < 0) {
            LogicalDrive.LOGGER.trace("cacheHits is negative");
        }
        this.cacheHits = cacheHits;
    }

    public void setCacheMisses(final int cacheMisses) {
        if (cacheMisses < 0) {
            LogicalDrive.LOGGER.trace("cacheMisses is negative");
        }
        this.cacheMisses = cacheMisses;
    }

    public void setCmdTimeUsec(final Hashtable cmdTimeUsecIN) {
        if (cmdTimeUsecIN == null) {
            LogicalDrive.LOGGER.trace("cmdTimeUsecIN is null");
        }
        this.cmdTimeUsec = cmdTimeUsecIN;
    }

    public void setCoalescedRequests(final int coalescedRequests) {
        if (coalescedRequests < 0) {
            LogicalDrive.LOGGER.trace("coalescedRequests is negative");
        }
        this.coalescedRequests = coalescedRequests;
    }

    public void setDataSpace(final int newDataSpace) {
        if (newDataSpace < 0) {
            LogicalDrive.LOGGER.trace("newDataSpace is negative");
        }
        this.dataSpace = newDataSpace;
    }

    /**
     * Counts only CcodeHardDrive targets, classed in order as non-spinning, then zoned types 1 to
     * 3, then any other drive. A non-spinning drive with a zoned type therefore counts only as
     * non-spinning. The loop stops once all three kinds have been seen.
     */
    public void setDeviceType() {
        boolean containsSSD = false;
        boolean containsSMR = false;
        boolean containsHDD = false;
        final Enumeration e = this.enumerateChunks();
        while (e.hasMoreElements() && (!containsSSD || !containsSMR || !containsHDD)) {
            final Chunk chunk = (Chunk) e.nextElement();
            final HardDrive hDrive = chunk.getTarget();
            if (hDrive instanceof CcodeHardDrive) {
                final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hDrive;
                final int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();
                if (hDrive.isNonSpinning()) {
                    containsSSD = true;
                } else if (smrDriveZonedType > 0 && smrDriveZonedType < 4) {
                    containsSMR = true;
                } else {
                    containsHDD = true;
                }
            }
        }
        // The seven branches cover every non-empty mix, so "notAvailable" is reached only when no
        // CcodeHardDrive target was found, for example with no chunks.
        if (containsSSD && containsSMR && containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeHDDSSDSMRHDD");
        } else if (containsSSD && containsSMR && !containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeSSDSMRHDD");
        } else if (containsSSD && !containsSMR && !containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeSSD");
        } else if (containsSSD && !containsSMR && containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeHDDSSD");
        } else if (!containsSSD && !containsSMR && containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeHDD");
        } else if (!containsSSD && containsSMR && containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeHDDSMRHDD");
        } else if (!containsSSD && containsSMR && !containsHDD) {
            this.deviceType = JCRMUtil.nls("ldDeviceTypeSMRHDD");
        } else {
            this.deviceType = JCRMUtil.nls("notAvailable");
        }
    }

    /**
     * Does nothing; getDiskSetID keeps returning Integer.MAX_VALUE.
     */
    public void setDiskSetID(final int ID) {
    }

    public void setDramCacheFlushes(final int dramCacheFlushesIN) {
        if (dramCacheFlushesIN < 0) {
            LogicalDrive.LOGGER.trace("dramCacheFlushesIN is negative");
        }
        this.dramCacheFlushes = dramCacheFlushesIN;
    }

    public void setDramCacheWrites(final int dramCacheWritesIN) {
        if (dramCacheWritesIN < 0) {
            LogicalDrive.LOGGER.trace("dramCacheWritesIN is negative");
        }
        this.dramCacheWrites = dramCacheWritesIN;
    }

    public void setDramFlushWaitWrites(final int dramFlushWaitWritesIN) {
        if (dramFlushWaitWritesIN < 0) {
            LogicalDrive.LOGGER.trace("dramFlushWaitWritesIN is negative");
        }
        this.dramFlushWaitWrites = dramFlushWaitWritesIN;
    }

    public void setDramFullHitReads(final int dramFullHitReadsIN) {
        if (dramFullHitReadsIN < 0) {
            LogicalDrive.LOGGER.trace("dramFullHitReadsIN is negative");
        }
        this.dramFullHitReads = dramFullHitReadsIN;
    }

    public void setDramHybridHitReads(final int dramHybridHitReadsIN) {
        if (dramHybridHitReadsIN < 0) {
            LogicalDrive.LOGGER.trace("dramHybridHitReadsIN is negative");
        }
        this.dramHybridHitReads = dramHybridHitReadsIN;
    }

    public void setDramWaitHitReads(final int setDramWaitHitReads) {
        if (setDramWaitHitReads < 0) {
            LogicalDrive.LOGGER.trace("setDramWaitHitReads is negative");
        }
        this.dramWaitHitReads = setDramWaitHitReads;
    }

    public void setFlushReadRequests(final int flushReadRequests) {
        if (flushReadRequests < 0) {
            LogicalDrive.LOGGER.trace("flushReadRequests is negative");
        }
        this.flushReadRequests = flushReadRequests;
    }

    public void setFlushWriteRequests(final int flushWriteRequests) {
        if (flushWriteRequests < 0) {
            LogicalDrive.LOGGER.trace("flushWriteRequests is negative");
        }
        this.flushWriteRequests = flushWriteRequests;
    }

    public void setGroupSize(final int groupSize) {
        if (groupSize < 0) {
            LogicalDrive.LOGGER.trace("groupSize is negative");
        }
        this.groupSize = groupSize;
    }

    /**
     * With recurse, each chunk gets the type first, told to recurse as well, and this drive gets
     * it last through the superclass. Without recurse, only this drive is set.
     */
    public void setHighlightedType(final boolean recurse, final int type) {
        if (recurse) {
            final Vector v = this.getChunks();
            if (v != null) {
                final Enumeration e = v.elements();
                while (e.hasMoreElements()) {
                    if (type < 0) {
                        LogicalDrive.LOGGER.trace("type is negative");
                    }
                    ((RaidObject) e.nextElement()).setHighlightedType(recurse, type);
                }
            }
        }
        if (type < 0) {
            LogicalDrive.LOGGER.trace("type is negative");
        }
        super.setHighlightedType(recurse, type);
    }

    public void setID(final int logicalDriveID) {
        if (logicalDriveID < 0) {
            LogicalDrive.LOGGER.trace("logicalDriveID is negative");
        }
        this.logicalDriveID = logicalDriveID;
    }

    public void setITPCachePreferredSetting(final int cacheSetting) {
        if (cacheSetting < 0) {
            LogicalDrive.LOGGER.trace("cacheSetting is negative");
        }
        this.itpCachePreferredSetting = cacheSetting;
    }

    public void setITPCacheSetting(final int cacheSetting) {
        if (cacheSetting < 0) {
            LogicalDrive.LOGGER.trace("cacheSetting is negative");
        }
        this.itpCacheSetting = cacheSetting;
    }

    protected void setLastDriveInArray(final boolean b) {
        if (b) {
            LogicalDrive.LOGGER.trace("b is true");
        }
        this.lastDriveInArray = b;
    }

    public void setLogicalDriveName(final String name) {
        if (name == null) {
            LogicalDrive.LOGGER.trace("name is null");
        }
        this.logicalDriveName = name;
    }

    public void setLogicalReads(final int logicalReads) {
        if (logicalReads < 0) {
            LogicalDrive.LOGGER.trace("logicalReads is negative");
        }
        this.logicalReads = logicalReads;
    }

    /**
     * Stores the value on the adapter, not on this drive, so it needs a non-null adapter.
     */
    public void setLogicalWithControllerCachingEnabledAvailable(final boolean logicalWithControllerCachingEnabledAvailable) {
        if (logicalWithControllerCachingEnabledAvailable) {
            LogicalDrive.LOGGER.trace("logicalWithControllerCachingEnabledAvailable is true");
        }
        this.adapter.setLogicalWithControllerCachingEnabledAvailable(logicalWithControllerCachingEnabledAvailable);
    }

    public void setLogicalWrites(final int logicalWrites) {
        if (logicalWrites < 0) {
            LogicalDrive.LOGGER.trace("logicalWrites is negative");
        }
        this.logicalWrites = logicalWrites;
    }

    public void setLUN(final long unitNumberIN) {
        if (unitNumberIN < 0L) {
            LogicalDrive.LOGGER.trace("unitNumberIN is negative");
        }
        this.unitNumber = unitNumberIN;
    }

    public void setLunDisplay(final boolean value) {
        if (value) {
            LogicalDrive.LOGGER.trace("value is true");
        }
        this.displayUnitNumber = value;
    }

    /**
     * Forwards to the adapter, which needs to be non-null.
     */
    public void setMaxCachedLogicalDeviceCount(final int maxCachedLogicalDeviceCount) {
        if (maxCachedLogicalDeviceCount < 0) {
            LogicalDrive.LOGGER.trace("maxCachedLogicalDeviceCount is negative");
        }
        this.adapter.setMaxCachedLogicalDeviceCount(maxCachedLogicalDeviceCount);
    }

    public void setMaxCacheWriteCachePolicySetting(final int maxCacheWriteCachePolicySettingIN) {
        if (maxCacheWriteCachePolicySettingIN < 0) {
            LogicalDrive.LOGGER.trace("maxCacheWriteCachePolicySettingIN is negative");
        }
        this.maxCacheWriteCachePolicySetting = maxCacheWriteCachePolicySettingIN;
    }

    public void setMaxCacheWriteCachePreferredSetting(final int cacheSetting) {
        if (cacheSetting < 0) {
            LogicalDrive.LOGGER.trace("cacheSetting is negative");
        }
        this.maxCacheWriteCachePreferredSetting = cacheSetting;
    }

    public void setMaxCacheWriteCacheProtected(final String cacheProtected) {
        if (cacheProtected == null) {
            LogicalDrive.LOGGER.trace("cacheProtected is null");
        }
        this.maxCacheWriteCacheProtected = cacheProtected;
    }

    public void setMaxCacheWriteCacheSetting(final int cacheSetting) {
        if (cacheSetting < 0) {
            LogicalDrive.LOGGER.trace("cacheSetting is negative");
        }
        this.maxCacheWriteCacheSetting = cacheSetting;
    }

    public void setMaxRequestLatency(final int maxRequestLatency) {
        if (maxRequestLatency < 0) {
            LogicalDrive.LOGGER.trace("maxRequestLatency is negative");
        }
        this.maxRequestLatency = maxRequestLatency;
    }

    public void setMaxWriteRequestLatency(final int maxWriteRequestLatency) {
        if (maxWriteRequestLatency < 0) {
            LogicalDrive.LOGGER.trace("maxWriteRequestLatency is negative");
        }
        this.maxWriteRequestLatency = maxWriteRequestLatency;
    }

    /**
     * Keeps the caller's vector, so the caller's later changes show through. A stored null makes
     * addMemberDrive and getMemberDrives throw NullPointerException.
     */
    public void setMemberDrives(final Vector<CcodeHardDrive> memberDrives) {
        if (memberDrives == null) {
            LogicalDrive.LOGGER.trace("memberDrives is null");
        }
        this.memberDrives = memberDrives;
    }

    protected void setMergeGroup(final int ID) {
        if (ID < 0) {
            LogicalDrive.LOGGER.trace("ID is negative");
        }
        this.mergeGroup = ID;
    }

    public void setNonSeqReads(final int nonSeqReads) {
        if (nonSeqReads < 0) {
            LogicalDrive.LOGGER.trace("nonSeqReads is negative");
        }
        this.nonSeqReads = nonSeqReads;
    }

    public void setNonSeqWrites(final int nonSeqWrites) {
        if (nonSeqWrites < 0) {
            LogicalDrive.LOGGER.trace("nonSeqWrites is negative");
        }
        this.nonSeqWrites = nonSeqWrites;
    }

    public void setNumReads(final int numReadsIN) {
        if (numReadsIN < 0) {
            LogicalDrive.LOGGER.trace("numReadsIN is negative");
        }
        this.numReads = numReadsIN;
    }

    public void setNumWrites(final int numWritesIN) {
        if (numWritesIN < 0) {
            LogicalDrive.LOGGER.trace("numWritesIN is negative");
        }
        this.numWrites = numWritesIN;
    }

    public void setOnlySMRDevice(final boolean onlySMRDevice) {
        if (onlySMRDevice) {
            LogicalDrive.LOGGER.trace("onlySMRDevice is true");
        }
        this.onlySMRDevice = onlySMRDevice;
    }

    /**
     * Maps true to LD_HAS_PARTITION_TRUE and false to LD_HAS_PARTITION_FALSE, both of which
     * isOSPartitionKnown treats as known.
     */
    public void setOSPartition(final boolean b) {
        this.osPartitionState = (b ? LD_HAS_PARTITION_TRUE : LD_HAS_PARTITION_FALSE);
    }

    /**
     * Stores any value. Values outside the LD_HAS_PARTITION_* constants read as not known.
     */
    public void setOSPartition(final int i) {
        if (i < 0) {
            LogicalDrive.LOGGER.trace("i is negative");
        }
        this.osPartitionState = i;
    }

    public void setOverAllDiskFailures(final int overAllDiskFailuresIN) {
        if (overAllDiskFailuresIN < 0) {
            LogicalDrive.LOGGER.trace("overAllDiskFailuresIN is negative");
        }
        this.overAllDiskFailures = overAllDiskFailuresIN;
    }

    /**
     * Sets the parent first, then adds this drive to it when asked to and the parent is non-null.
     */
    public void setParent(final LogicalDrives parent, final boolean addToParent) {
        if (parent == null) {
            LogicalDrive.LOGGER.trace("parent is null");
        }
        if (addToParent) {
            LogicalDrive.LOGGER.trace("addToParent is True");
        }
        this.setParent(parent);
        if (addToParent && parent != null) {
            parent.add(this);
        }
    }

    public void setParitySpace(final int newParitySpace) {
        if (newParitySpace < 0) {
            LogicalDrive.LOGGER.trace("newParitySpace is negative");
        }
        this.paritySpace = newParitySpace;
    }

    public void setPostedWrites(final int postedWrites) {
        if (postedWrites < 0) {
            LogicalDrive.LOGGER.trace("postedWrites is negative");
        }
        this.postedWrites = postedWrites;
    }

    /**
     * Sets only the hasProgress flag; the other overload sets the progress object itself.
     */
    public void setProgress(final boolean progressIN) {
        if (progressIN) {
            LogicalDrive.LOGGER.trace("progressIN is true");
        }
        this.hasProgress = progressIN;
    }

    /**
     * Null is accepted, after which getProgress returns a fresh default object on each call.
     */
    public void setProgress(final Progress progressIN) {
        if (progressIN == null) {
            LogicalDrive.LOGGER.trace("progressIN is null");
        }
        this.progress = progressIN;
    }

    protected void setRaidLevel(final int newRaidLevel) {
        if (newRaidLevel < 0) {
            LogicalDrive.LOGGER.trace("newRaidLevel is negative");
        }
        this.raidLevel = newRaidLevel;
    }

    public void setRCmdDisp(final Hashtable rCmdDispIN) {
        if (rCmdDispIN == null) {
            LogicalDrive.LOGGER.trace("rCmdDispIN is null");
        }
        this.rCmdDisp = rCmdDispIN;
    }

    public void setRCmdSize(final Hashtable rCmdSizeIN) {
        if (rCmdSizeIN == null) {
            LogicalDrive.LOGGER.trace("rCmdSizeIN is null");
        }
        this.rCmdSize = rCmdSizeIN;
    }

    public void setRCompTimeUsec(final Hashtable rCompTimeUsecIN) {
        if (rCompTimeUsecIN == null) {
            LogicalDrive.LOGGER.trace("rCompTimeUsecIN is null");
        }
        this.rCompTimeUsec = rCompTimeUsecIN;
    }

    public void setReadAheadSectorCount(final int readAheadSectorCount) {
        if (readAheadSectorCount < 0) {
            LogicalDrive.LOGGER.trace("readAheadSectorCount is negative");
        }
        this.readAheadSectorCount = readAheadSectorCount;
    }

    public void setReadCacheMode(final int mode) {
        if (mode < 0) {
            LogicalDrive.LOGGER.trace("mode is negative");
        }
        this.readCacheMode = mode;
    }

    public void setReadReqCountByLbaZone(final Hashtable<String, Integer> readReqCountByLbaZone) {
        if (readReqCountByLbaZone == null) {
            LogicalDrive.LOGGER.trace("readReqCountByLbaZone is null");
        }
        this.readReqCountByLbaZone = readReqCountByLbaZone;
    }

    public void setReadReqCountBySize(final Hashtable<String, Integer> readReqCountBySize) {
        if (readReqCountBySize == null) {
            LogicalDrive.LOGGER.trace("readReqCountBySize is null");
        }
        this.readReqCountBySize = readReqCountBySize;
    }

    public void setSectorsFlushed(final int sectorsFlushed) {
        if (sectorsFlushed < 0) {
            LogicalDrive.LOGGER.trace("sectorsFlushed is negative");
        }
        this.sectorsFlushed = sectorsFlushed;
    }

    public void setSectorsRead(final int sectorsRead) {
        if (sectorsRead < 0) {
            LogicalDrive.LOGGER.trace("sectorsRead is negative");
        }
        this.sectorsRead = sectorsRead;
    }

    public void setSectorsWritten(final int sectorsWritten) {
        if (sectorsWritten < 0) {
            LogicalDrive.LOGGER.trace("sectorsWritten is negative");
        }
        this.sectorsWritten = sectorsWritten;
    }

    /**
     * With recurse, each chunk gets the type first, told to recurse as well, and this drive gets
     * it last through the superclass.
     */
    public void setSelectedType(final boolean recurse, final int type) {
        if (recurse) {
            final Vector v = this.getChunks();
            if (v != null) {
                final Enumeration e = v.elements();
                while (e.hasMoreElements()) {
                    if (type < 0) {
                        LogicalDrive.LOGGER.trace("type is negative");
                    }
                    ((RaidObject) e.nextElement()).setSelectedType(recurse, type);
                }
            }
        }
        if (type < 0) {
            LogicalDrive.LOGGER.trace("type is negative");
        }
        super.setSelectedType(recurse, type);
    }

    protected void setShared(final boolean b) {
        if (b) {
            LogicalDrive.LOGGER.trace("b is true");
        }
        this.shared = b;
    }

    public void setSmallIcon(final boolean value) {
        if (value) {
            LogicalDrive.LOGGER.trace("value is true");
        }
        this.smallIcon = value;
    }

    public void setSMRWithPMRDevice(final boolean smrWithPMRDevice) {
        if (smrWithPMRDevice) {
            LogicalDrive.LOGGER.trace("smrWithPMRDevice is true");
        }
        this.smrWithPMRDevice = smrWithPMRDevice;
    }

    /**
     * Forwards to the adapter, which needs to be non-null.
     */
    public void setSplitMirroredOrphanLogicalCount(final int splitMirroredOrphanLogicalCount) {
        if (splitMirroredOrphanLogicalCount < 0) {
            LogicalDrive.LOGGER.trace("splitMirroredOrphanLogicalCount is negative");
        }
        this.adapter.setSplitMirroredOrphanLogicalCount(splitMirroredOrphanLogicalCount);
    }

    public void setSsdCacheDirtyPages(final int ssdCacheDirtyPagesIN) {
        if (ssdCacheDirtyPagesIN < 0) {
            LogicalDrive.LOGGER.trace("ssdCacheDirtyPagesIN is negative");
        }
        this.ssdCacheDirtyPages = ssdCacheDirtyPagesIN;
    }

    public void setSsdCacheValidPages(final int ssdCacheValidPagesIN) {
        if (ssdCacheValidPagesIN < 0) {
            LogicalDrive.LOGGER.trace("ssdCacheValidPagesIN is negative");
        }
        this.ssdCacheValidPages = ssdCacheValidPagesIN;
    }

    public void setSsdFetches(final int ssdFetchesIN) {
        if (ssdFetchesIN < 0) {
            LogicalDrive.LOGGER.trace("ssdFetchesIN is negative");
        }
        this.ssdFetches = ssdFetchesIN;
    }

    public void setSsdFlushes(final int ssdFlushesIN) {
        if (ssdFlushesIN < 0) {
            LogicalDrive.LOGGER.trace("ssdFlushesIN is negative");
        }
        this.ssdFlushes = ssdFlushesIN;
    }

    public void setSsdHitReads(final int ssdHitReadsIN) {
        if (ssdHitReadsIN < 0) {
            LogicalDrive.LOGGER.trace("ssdHitReadsIN is negative");
        }
        this.ssdHitReads = ssdHitReadsIN;
    }

    public void setSsdHitWrites(final int ssdHitWritesIN) {
        if (ssdHitWritesIN < 0) {
            LogicalDrive.LOGGER.trace("ssdHitWritesIN is negative");
        }
        this.ssdHitWrites = ssdHitWritesIN;
    }

    public void setSsdInvalidationsFSW(final int ssdInvalidationsFSWIN) {
        if (ssdInvalidationsFSWIN < 0) {
            LogicalDrive.LOGGER.trace("ssdInvalidationsFSWIN is negative");
        }
        this.ssdInvalidationsFSW = ssdInvalidationsFSWIN;
    }

    public void setSsdInvalidationsLargeWrite(final int ssdInvalidationsLargeWriteIN) {
        if (ssdInvalidationsLargeWriteIN < 0) {
            LogicalDrive.LOGGER.trace("ssdInvalidationsLargeWriteIN is negative");
        }
        this.ssdInvalidationsLargeWrite = ssdInvalidationsLargeWriteIN;
    }

    public void setSsdInvalidationsOther(final int ssdInvalidationsOtherIN) {
        if (ssdInvalidationsOtherIN < 0) {
            LogicalDrive.LOGGER.trace("ssdInvalidationsOtherIN is negative");
        }
        this.ssdInvalidationsOther = ssdInvalidationsOtherIN;
    }

    public void setSsdInvalidationsReplace(final int ssdInvalidationsReplaceIN) {
        if (ssdInvalidationsReplaceIN < 0) {
            LogicalDrive.LOGGER.trace("ssdInvalidationsReplaceIN is negative");
        }
        this.ssdInvalidationsReplace = ssdInvalidationsReplaceIN;
    }

    public void setSsdInvalidationsRWBalance(final int ssdInvalidationsRWBalanceIN) {
        if (ssdInvalidationsRWBalanceIN < 0) {
            LogicalDrive.LOGGER.trace("ssdInvalidationsRWBalanceIN is negative");
        }
        this.ssdInvalidationsRWBalance = ssdInvalidationsRWBalanceIN;
    }

    /**
     * Forwards to the adapter, which needs to be non-null.
     */
    public void setSSDIOBypassEnabledLogicalDeviceCount(final int ssdIOBypassEnabledLogicalDeviceCount) {
        if (ssdIOBypassEnabledLogicalDeviceCount < 0) {
            LogicalDrive.LOGGER.trace("ssdIOBypassEnabledLogicalDeviceCount is negative");
        }
        this.adapter.setSSDIOBypassEnabledLogicalDeviceCount(ssdIOBypassEnabledLogicalDeviceCount);
    }

    public void setSsdPageDirectAllocations(final int ssdPageDirectAllocationsIN) {
        if (ssdPageDirectAllocationsIN < 0) {
            LogicalDrive.LOGGER.trace("ssdPageDirectAllocationsIN is negative");
        }
        this.ssdPageDirectAllocations = ssdPageDirectAllocationsIN;
    }

    public void setSsdPagesHit(final Hashtable ssdPagesHitIN) {
        if (ssdPagesHitIN == null) {
            LogicalDrive.LOGGER.trace("ssdPagesHitIN is null");
        }
        this.ssdPagesHit = ssdPagesHitIN;
    }

    public void setSsdPageUpdates(final int ssdPageUpdatesIN) {
        if (ssdPageUpdatesIN < 0) {
            LogicalDrive.LOGGER.trace("ssdPageUpdatesIN is negative");
        }
        this.ssdPageUpdates = ssdPageUpdatesIN;
    }

    public void setState(final int newState) {
        if (newState < 0) {
            LogicalDrive.LOGGER.trace("newState is negative");
        }
        this.state = newState;
    }

    /**
     * Keeps the caller's BitSet, so the caller's later changes show in isStateFlagSet. A null set
     * is replaced by an empty one on the next isStateFlagSet call.
     */
    public void setStateFlags(final BitSet set) {
        if (set == null) {
            LogicalDrive.LOGGER.trace("set is null");
        }
        this.stateFlags = set;
    }

    /**
     * Read back only on adapters supporting feature 76; elsewhere getStripeSize ignores it.
     */
    public void setStripeSize(final int size) {
        if (size < 0) {
            LogicalDrive.LOGGER.trace("size is negative");
        }
        this.stripeSize = size;
    }

    protected void setTemporaryWriteThrough(final boolean b) {
        if (b) {
            LogicalDrive.LOGGER.trace("b is true");
        }
        this.temporaryWriteThrough = b;
    }

    public void setTtlBlkRead(final int ttlBlkReadIN) {
        if (ttlBlkReadIN < 0) {
            LogicalDrive.LOGGER.trace("ttlBlkReadIN is negative");
        }
        this.ttlBlkRead = ttlBlkReadIN;
    }

    public void setTtlBlkWrite(final int ttlBlkWriteIN) {
        if (ttlBlkWriteIN < 0) {
            LogicalDrive.LOGGER.trace("ttlBlkWriteIN is negative");
        }
        this.ttlBlkWrite = ttlBlkWriteIN;
    }

    public void setUnalignedReads(final int unalignedReads) {
        if (unalignedReads < 0) {
            LogicalDrive.LOGGER.trace("unalignedReads is negative");
        }
        this.unalignedReads = unalignedReads;
    }

    public void setUnalignedWrites(final int unalignedWrites) {
        if (unalignedWrites < 0) {
            LogicalDrive.LOGGER.trace("unalignedWrites is negative");
        }
        this.unalignedWrites = unalignedWrites;
    }

    public void setUnCachedReads(final int uncachedReadsIN) {
        if (uncachedReadsIN < 0) {
            LogicalDrive.LOGGER.trace("uncachedReadsIN is negative");
        }
        this.uncachedReads = uncachedReadsIN;
    }

    public void setUnCachedWrites(final int uncachedWritesIN) {
        if (uncachedWritesIN < 0) {
            LogicalDrive.LOGGER.trace("uncachedWritesIN is negative");
        }
        this.uncachedWrites = uncachedWritesIN;
    }

    public void setVolumeFlags(final int volumeFlags) {
        if (volumeFlags < 0) {
            LogicalDrive.LOGGER.trace("volumeFlags is negative");
        }
        this.volumeFlags = volumeFlags;
    }

    public void setVolumeUniqueID(final String volumeUniqueID) {
        if (volumeUniqueID == null) {
            LogicalDrive.LOGGER.trace("volumeUniqueID is null");
        }
        this.volumeUniqueID = volumeUniqueID;
    }

    public void setWCmdDisp(final Hashtable wCmdDispIN) {
        if (wCmdDispIN == null) {
            LogicalDrive.LOGGER.trace("wCmdDispIN is null");
        }
        this.wCmdDisp = wCmdDispIN;
    }

    public void setWCmdSize(final Hashtable wCmdSizeIN) {
        if (wCmdSizeIN == null) {
            LogicalDrive.LOGGER.trace("wCmdSizeIN is null");
        }
        this.wCmdSize = wCmdSizeIN;
    }

    public void setWCompTimeUsec(final Hashtable wCompTimeUsecIN) {
        if (wCompTimeUsecIN == null) {
            LogicalDrive.LOGGER.trace("wCompTimeUsecIN is null");
        }
        this.wCompTimeUsec = wCompTimeUsecIN;
    }

    public void setWriteCacheMode(final int mode) {
        if (mode < 0) {
            LogicalDrive.LOGGER.trace("mode is negative");
        }
        this.writeCacheMode = mode;
    }

    public void setWriteReqCountByLbaZone(final Hashtable<String, Integer> writeReqCountByLbaZone) {
        if (writeReqCountByLbaZone == null) {
            LogicalDrive.LOGGER.trace("writeReqCountByLbaZone is null");
        }
        this.writeReqCountByLbaZone = writeReqCountByLbaZone;
    }

    public void setWriteReqCountBySize(final Hashtable<String, Integer> writeReqCountBySize) {
        if (writeReqCountBySize == null) {
            LogicalDrive.LOGGER.trace("writeReqCountBySize is null");
        }
        this.writeReqCountBySize = writeReqCountBySize;
    }

    public boolean shouldBlockAllActions() {
        return false;
    }

    /**
     * Text built from the display ID, the array's display ID or "null", the RAID level label, the
     * raw state and the type code.
     */
    public String toString() {
        final String arrayString = (this.array == null) ? "null" : this.array.getDisplayID();
        return "Logical Drive " + this.getDisplayID() + ":array " + arrayString + " :raidlevel=" + this.getDisplayRaidLevel() + ":state=" + this.state + ":type=" + this.getType();
    }

    /**
     * Resets to 1, then states 2 and 11 give 4, states 4, 8, 13, 15, 20 and 36 give 3, and state 6
     * gives 5. Blocked access sets 4 only for states in the default branch. A blocked drive in
     * state 4 therefore stays at 3, while getDisplayState still labels it blocked.
     */
    public void updateOverallStatus(final boolean recurse) {
        this.setOverallStatus(1);
        switch (this.state) {
            case 2:
            case 11: {
                this.setOverallStatus(4);
                break;
            }
            case 4:
            case 8:
            case 13:
            case 15:
            case 20:
            case 36: {
                this.setOverallStatus(3);
                break;
            }
            case 6: {
                this.setOverallStatus(5);
                break;
            }
            default: {
                if (this.isBlocked()) {
                    this.setOverallStatus(4);
                    break;
                }
                break;
            }
        }
    }
}
