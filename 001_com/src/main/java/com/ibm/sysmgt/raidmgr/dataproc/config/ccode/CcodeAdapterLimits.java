package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.AdapterLimits;

import java.util.HashMap;

/**
 * <p/>
 * This class represents the adapter limits imposed by an adapter and associated
 * firmware. These are implementation-specific limits that control the
 * attributes of arrays. For example, an adapter might limit the number of
 * members in an array, the number of arrays in an adapter when in a specific
 * configuration, the total number of arrays that an adapter can control, the
 * stripe sizes supported, the number of devices that can be controlled, etc.
 * </p>
 */

public class CcodeAdapterLimits extends AdapterLimits {
    /**
     * Logging in this class is at trace level only. Negative or null limits are reported there and
     * never rejected, clamped or corrected.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * The maximum number of members allowed in a RAID-0 array.
     */
    private int iMaxRaid0Members;

    /**
     * The maximum number of members allowed in a RAID-1E array.
     */
    private int iMaxRaid1EMembers;

    /**
     * The maximum number of members allowed in a RAID-5 array.
     */
    private int iMaxRaid5Members;

    /**
     * The maximum number of members allowed in a RAID-6 array.
     */
    private int iMaxRaid6Members;

    /**
     * The maximum number of members allowed in a RAID-50 array.
     */
    private int iMAXRAID50Members;

    /**
     * The maximum number of members allowed in a RAID-60 array.
     */
    private int iMaxRaid60Members;

    /**
     * The minimum stripe size allowed, in base 2 KBytes.
     */
    private int iMinStripeSize;

    /**
     * The maximum stripe size allowed, in base 2 KBytes.
     */
    private int iMaxStripeSize;

    /**
     * The maximum number of total volumes allowed in an adapter or array.
     */
    private int iMaxTotalLogicalDrives;

    /**
     * A set of maximum RAID-6 or 60 member counts. This is a two-dimensional
     * array of values; each row has three values.
     */
    volatile int iRaid6DriveCounts[][];

    /**
     * The maximum number of members allowed in a RAID-6 RS array.
     */
    volatile int iRaid6RSDriveCounts[][];

    /**
     * This is the maximum size of a RAID-6 major cycle, in base 2 KBytes. A
     * major cycle is a stripe size multiplied by the number of members in an
     * array.
     */
    private volatile long lMaxRaid6MajorCycle;

    /**
     * The maximum number of snapshots of a single target volume that can be
     * simultaneously taken on the controller.
     */
    private int iMaxSnapshots;

    /**
     * The maximum number of disks that can be exposed as JBOD.
     */
    private int iMaxJBODDisks;

    /**
     * The maximum number of RAID5EE Members.
     */
    private int iMaxRaid5EEMembers;

    /**
     * The maximum number of concurrent background task operations on an IO controller.
     */
    private int iMaxDiskXtasks;

    /**
     * These extended limits have no javadoc. The no-arg constructor leaves them all at 0, while
     * the int constructor sets every one of them and gives iExtendedLimitVersion the value 1.
     */
    private int iExtendedLimitVersion;
    private int iMaxRaid0PerAdapter;
    private int iMaxRaid1PerAdapter;
    private int iMaxRaid10PerAdapter;
    private int iMaxRaid1EPerAdapter;
    private int iMaxRaid5PerAdapter;
    private int iMaxRaid50PerAdapter;
    private int iMaxRaid6PerAdapter;
    private int iMaxRaid60PerAdapter;
    private int iMaxRaidCapableDrivesPerAdapter;
    private int iMaxDrivesPerAdapter;
    private int iMaxRaidConnectorDrives;
    private int iMaxHbaConnectorDrives;
    private int iMaxExpanders;
    private int iMaxSpares;
    private int iMaxDedicatedSpares;
    private int iMaxPooledSpares;
    private int iMaxArraysPerDrive;

    /**
     * Copies the specified object data.
     */
    public CcodeAdapterLimits(CcodeAdapterLimits cc) {
        // The negative and null checks in this constructor only log at trace level. Every value is
        // copied exactly as found in the source. Fields are read directly from the argument, so a
        // null argument throws NullPointerException no later than the first field read.
        super(cc);

        // The pattern below repeats for every field: check the source value, trace if it is
        // negative, then copy it. The copy happens whether or not the check fires.
        if (cc.iMaxRaid0Members < 0)
            LOGGER.trace("iMaxRaid0Members is in negative");
        iMaxRaid0Members = cc.iMaxRaid0Members;
        if (cc.iMaxRaid1EMembers < 0)
            LOGGER.trace("iMaxRaid1EMembers is in negative");
        iMaxRaid1EMembers = cc.iMaxRaid1EMembers;
        if (cc.iMaxRaid5Members < 0)
            LOGGER.trace("iMaxRaid5Members is in negative");
        iMaxRaid5Members = cc.iMaxRaid5Members;
        if (cc.iMaxRaid6Members < 0)
            LOGGER.trace("iMaxRaid6Members is in negative");
        iMaxRaid6Members = cc.iMaxRaid6Members;
        if (cc.iMAXRAID50Members < 0)
            LOGGER.trace("iMAXRAID50Members is in negative");
        iMAXRAID50Members = cc.iMAXRAID50Members;
        if (cc.iMaxRaid60Members < 0)
            LOGGER.trace("iMaxRaid60Members is in negative");
        iMaxRaid60Members = cc.iMaxRaid60Members;
        if (cc.iMinStripeSize < 0)
            LOGGER.trace("iMinStripeSize is in negative");
        iMinStripeSize = cc.iMinStripeSize;
        if (cc.iMaxStripeSize < 0)
            LOGGER.trace("iMaxStripeSize is in negative");
        iMaxStripeSize = cc.iMaxStripeSize;
        if (cc.iMaxTotalLogicalDrives < 0)
            LOGGER.trace("iMaxTotalLogicalDrives is in negative");
        iMaxTotalLogicalDrives = cc.iMaxTotalLogicalDrives;
        if (cc.iRaid6DriveCounts == null)
            LOGGER.trace("iRaid6DriveCounts is null");
        // The copy takes the same table object as the source, not a duplicate. A later cell change
        // made through either object is seen by both. A null table is copied as null after the
        // trace message.
        iRaid6DriveCounts = cc.iRaid6DriveCounts;
        if (cc.iRaid6RSDriveCounts == null)
            LOGGER.trace("iRaid6RSDriveCounts is null");
        // The source's table is shared here as well, not duplicated, and null is copied as null.
        iRaid6RSDriveCounts = cc.iRaid6RSDriveCounts;
        if (cc.lMaxRaid6MajorCycle < 0)
            LOGGER.trace("lMaxRaid6MajorCycle is in negative");

        lMaxRaid6MajorCycle = cc.lMaxRaid6MajorCycle;
        if (cc.iMaxSnapshots < 0)
            LOGGER.trace("iMaxSnapshots is in negative");
        iMaxSnapshots = cc.iMaxSnapshots;
        if (cc.iMaxJBODDisks < 0)
            LOGGER.trace("iMaxJBODDisks is in negative");
        iMaxJBODDisks = cc.iMaxJBODDisks;
        if (cc.iMaxRaid5EEMembers < 0)
            LOGGER.trace("iMaxRaid5EEMembers is in negative");
        iMaxRaid5EEMembers = cc.iMaxRaid5EEMembers;
        if (cc.iMaxDiskXtasks < 0)
            LOGGER.trace("iMaxDiskXtasks is in negative");
        iMaxDiskXtasks = cc.iMaxDiskXtasks;

        if (cc.iExtendedLimitVersion < 0)
            LOGGER.trace("iExtendedLimitVersion is in negative");
        iExtendedLimitVersion = cc.iExtendedLimitVersion;
        if (cc.iMaxRaid0PerAdapter < 0)
            LOGGER.trace("iMaxRaid0PerAdapter is in negative");
        iMaxRaid0PerAdapter = cc.iMaxRaid0PerAdapter;
        if (cc.iMaxRaid1PerAdapter < 0)
            LOGGER.trace("iMaxRaid1PerAdapter is in negative");
        iMaxRaid1PerAdapter = cc.iMaxRaid1PerAdapter;
        if (cc.iMaxRaid10PerAdapter < 0)
            LOGGER.trace("iMaxRaid10PerAdapter is in negative");
        iMaxRaid10PerAdapter = cc.iMaxRaid10PerAdapter;
        if (cc.iMaxRaid1EPerAdapter < 0)
            LOGGER.trace("iMaxRaid1EPerAdapter is in negative");
        iMaxRaid1EPerAdapter = cc.iMaxRaid1EPerAdapter;
        if (cc.iMaxRaid5PerAdapter < 0)
            LOGGER.trace("iMaxRaid5PerAdapter is in negative");
        iMaxRaid5PerAdapter = cc.iMaxRaid5PerAdapter;
        if (cc.iMaxRaid50PerAdapter < 0)
            LOGGER.trace("iMaxRaid50PerAdapter is in negative");
        iMaxRaid50PerAdapter = cc.iMaxRaid50PerAdapter;
        if (cc.iMaxRaid6PerAdapter < 0)
            LOGGER.trace("iMaxRaid6PerAdapter is in negative");
        iMaxRaid6PerAdapter = cc.iMaxRaid6PerAdapter;
        if (cc.iMaxRaid60PerAdapter < 0)
            LOGGER.trace("iMaxRaid60PerAdapter is in negative");
        iMaxRaid60PerAdapter = cc.iMaxRaid60PerAdapter;
        if (cc.iMaxRaidCapableDrivesPerAdapter < 0)
            LOGGER.trace("iMaxRaidCapableDrivesPerAdapter is in negative");
        iMaxRaidCapableDrivesPerAdapter = cc.iMaxRaidCapableDrivesPerAdapter;
        if (cc.iMaxDrivesPerAdapter < 0)
            LOGGER.trace("iMaxDrivesPerAdapter is in negative");
        iMaxDrivesPerAdapter = cc.iMaxDrivesPerAdapter;
        if (cc.iMaxRaidConnectorDrives < 0)
            LOGGER.trace("iMaxRaidConnectorDrives is in negative");
        iMaxRaidConnectorDrives = cc.iMaxRaidConnectorDrives;
        if (cc.iMaxHbaConnectorDrives < 0)
            LOGGER.trace("iMaxHbaConnectorDrives is in negative");
        iMaxHbaConnectorDrives = cc.iMaxHbaConnectorDrives;
        if (cc.iMaxExpanders < 0)
            LOGGER.trace("iMaxExpanders is in negative");
        iMaxExpanders = cc.iMaxExpanders;
        if (cc.iMaxSpares < 0)
            LOGGER.trace("iMaxSpares is in negative");
        iMaxSpares = cc.iMaxSpares;
        if (cc.iMaxDedicatedSpares < 0)
            LOGGER.trace("iMaxDedicatedSpares is in negative");
        iMaxDedicatedSpares = cc.iMaxDedicatedSpares;
        if (cc.iMaxPooledSpares < 0)
            LOGGER.trace("iMaxPooledSpares is in negative");
        iMaxPooledSpares = cc.iMaxPooledSpares;
        if (cc.iMaxArraysPerDrive < 0)
            LOGGER.trace("iMaxArraysPerDrive is in negative");
        iMaxArraysPerDrive = cc.iMaxArraysPerDrive;

    }

    public CcodeAdapterLimits() {
        super();
        // This constructor leaves every member, stripe, spare and per-adapter limit at 0. It fills
        // only the two RAID-6 tables, the major cycle and the task count. Each table gets a single
        // row whose first value is Integer.MAX_VALUE, so the getters return a one-row array here
        // rather than an empty one.
        this.iRaid6DriveCounts = new int[][]
                {{Integer.MAX_VALUE, 0, 0}};
        this.iRaid6RSDriveCounts = new int[][]
                {{Integer.MAX_VALUE, 0, 0}};
        // In base 2 KBytes, 8388608 is 2^23 KB, i.e. 8 GiB. The int constructor uses the same
        // value.
        this.lMaxRaid6MajorCycle = 8388608L;
        // Only this constructor sets 8. The int constructor leaves iMaxDiskXtasks at 0, and the
        // copy constructor takes whatever the source holds.
        this.iMaxDiskXtasks = 8;
    }

    /**
     * Initializes a <CODE>CcodeAdapterLimits</CODE> object with default
     * limit values.
     *
     * @param iCcode not used.
     */
    public CcodeAdapterLimits(int iCcode) {
        // iCcode is never read, so every instance built here gets the same fixed defaults. The
        // fields not assigned below stay at 0: iMAXRAID50Members, iMaxRaid60Members, iMaxSnapshots
        // and iMaxDiskXtasks.
        super();

        // These setters belong to the superclass and receive the values unchanged. iMaxArrays is
        // set to 0 explicitly, not left to a default.
        setiMaxLogicalDrives(24);
        setiMaxArrays(0);
        setiMaxDevicesPerArray(48);
        setiMaxControllers(32);
        setiMaxConfiguredDrives(64);
        setiMaxAssignedHotSparesPerArray(64);
        setiMaxGlobalSpares(64);
        iMaxRaid0Members = 48;
        // A zero limit is stored like any other value. Here RAID-1E members, JBOD disks and the
        // RAID-1E, RAID-50 and RAID-60 per-adapter counts are all 0.
        iMaxRaid1EMembers = 0;
        iMaxRaid5EEMembers = 16;
        iMaxRaid5Members = 16;
        iMaxRaid6Members = 16;
        // Stripe sizes are in base 2 KBytes, so 16 to 1024 spans 16 KB up to 1024 KB, i.e. 1 MB.
        iMinStripeSize = 16;
        iMaxStripeSize = 1024;
        iMaxTotalLogicalDrives = 64;
        iMaxJBODDisks = 0;
        iExtendedLimitVersion = 1;
        iMaxRaid0PerAdapter = 8;
        iMaxRaid1PerAdapter = 8;
        iMaxRaid10PerAdapter = 8;
        iMaxRaid1EPerAdapter = 0;
        iMaxRaid5PerAdapter = 8;
        iMaxRaid50PerAdapter = 0;
        iMaxRaid6PerAdapter = 8;
        iMaxRaid60PerAdapter = 0;
        iMaxRaidCapableDrivesPerAdapter = 8;
        iMaxDrivesPerAdapter = 1024;
        iMaxRaidConnectorDrives = 256;
        iMaxHbaConnectorDrives = 1024;
        iMaxExpanders = 64;
        iMaxSpares = 8;
        iMaxDedicatedSpares = 8;
        iMaxPooledSpares = 0;
        iMaxArraysPerDrive = 4;
        // The rows run in ascending order of the first value, one row for each value from 4 to 16,
        // with three values per row. In every row the first two values are equal, for example {8,
        // 8, 24}.
        iRaid6DriveCounts = new int[][]
                {{     4,  4, 4},
                 {     5,  5, 5 },
                 {6, 6, 12},
                 {     7,  7, 14},
                 {8, 8, 24},
                 {     9,  9, 27},
                 {10, 10, 40},
                 {11, 11, 44},
                 {12, 12, 60},
                 {13, 13, 65},
                 {14, 14, 84},
                 {15, 15, 90},
                 {16, 16, 112}};
        // In this table the second value is always 2 and the third is the first minus 2. For
        // example, {4, 2, 2} and {16, 2, 14}.
        iRaid6RSDriveCounts = new int[][]
                {{     4,  2, 2},
                 { 5,  2, 3},
                 {6, 2, 4},
                 {     7,  2, 5},
                 {8, 2, 6},
                 { 9,  2, 7},
                 {10, 2, 8},
                 {11, 2, 9},
                 {12, 2, 10},
                 {13, 2, 11},
                 {14, 2, 12},
                 {15, 2, 13},
                 {16, 2, 14}};
        // 8388608 KB is 2^23 KB, i.e. 8 GiB, the same default as in the no-arg constructor.
        lMaxRaid6MajorCycle = 8388608L;

    }

    /**
     * Gets the extended adapter limit structure version.
     *
     * @return iExtendedLimitVersion
     *         extended adapter limit structure version
     */
    public int getiExtendedLimitVersion() {
        // Both the no-arg constructor and this getter leave the version at 0 for objects that were
        // never set. Only the int constructor gives it the value 1.
        return iExtendedLimitVersion;
    }

    /**
     * Gets the maximum number of arrays per disk drive.
     *
     * @return iMaxArraysPerDrive
     *         the maximum number of arrays per disk drive
     */
    public int getiMaxArraysPerDrive() {
        return iMaxArraysPerDrive;
    }

    /**
     * Gets the maximum number of dedicated spares.
     *
     * @return iMaxDedicatedSpares
     *         the maximum number of dedicated spares
     */
    public int getiMaxDedicatedSpares() {
        return iMaxDedicatedSpares;
    }

    /**
     * Gets the maximum number of concurrent background task operations on an IO controller.
     *
     * @return iMaxDiskXtasks
     *         the maximum number of concurrent background task operations on an IO controller.
     */

    public int getiMaxDiskXtasks() {

        // This returns the stored count as is. It is 0 for objects built with the int constructor
        // and 8 for those built with the no-arg constructor.
        return iMaxDiskXtasks;
    }

    /**
     * Gets the maximum number of disks allowed on a single controller.
     *
     * @return iMaxDrivesPerAdapter
     *         the maximum number of disks allowed on a single controller
     */
    public int getiMaxDrivesPerAdapter() {
        return iMaxDrivesPerAdapter;
    }

    /**
     * Gets the maximum number of expanders.
     *
     * @return iMaxExpanders
     *         the maximum number of expanders
     */
    public int getiMaxExpanders() {
        return iMaxExpanders;
    }

    /**
     * Gets the maximum drive count for host bus adapter ports which
     * can be attributed to controllers.
     *
     * @return iMaxHbaConnectorDrives
     *         the maximum drive count for host bus adapter ports
     */
    public int getiMaxHbaConnectorDrives() {
        return iMaxHbaConnectorDrives;
    }

    /**
     * Gets the maximum number of physical drives exposed as JBOD.
     *
     * @return iMaxJBODDisks
     *         the maximum number of physical drives exposed as JBOD
     */
    public int getiMaxJBODDisks() {
        return iMaxJBODDisks;
    }

    /**
     * Gets the maximum number of pooled spares allowed.
     *
     * @return iMaxPooledSpares
     *         the maximum number of pooled spares allowed
     */
    public int getiMaxPooledSpares() {
        return iMaxPooledSpares;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-0 array.
     *
     * @return iMaxRaid0Members
     *         the maximum number of members allowed in a RAID-0 array
     */
    public int getiMaxRaid0Members() {
        return iMaxRaid0Members;
    }

    /**
     * Gets the maximum number of arrays at any level 0 allowed on a
     * single controller.
     *
     * @return iMaxRaid0PerAdapter
     *         the maximum number of arrays at any level 0 allowed on a
     *         single controller
     */
    public int getiMaxRaid0PerAdapter() {
        return iMaxRaid0PerAdapter;
    }

    /**
     * Gets the maximum number of arrays at any level 10 allowed on a
     * single controller.
     *
     * @return iMaxRaid10PerAdapter
     *         the maximum number of arrays at any level 10 allowed on a
     *         single controller
     */
    public int getiMaxRaid10PerAdapter() {
        return iMaxRaid10PerAdapter;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-1E arrays.
     *
     * @return iMaxRaid1EMembers
     *         the maximum number of members allowed in a RAID-1E arrays
     */
    public int getiMaxRaid1EMembers() {
        return iMaxRaid1EMembers;
    }

    /**
     * Gets the maximum number of arrays at any level 1E allowed on a
     * single controller.
     *
     * @return iMaxRaid1EPerAdapter
     *         the maximum number of arrays at any level 1E allowed on a
     *         single controller
     */
    public int getiMaxRaid1EPerAdapter() {
        return iMaxRaid1EPerAdapter;
    }

    /**
     * Gets the maximum number of arrays at any level 1 allowed on a
     * single controller.
     *
     * @return iMaxRaid1PerAdapter
     *         the maximum number of arrays at any level 1 allowed on a
     *         single controller
     */
    public int getiMaxRaid1PerAdapter() {
        return iMaxRaid1PerAdapter;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-50 array.
     *
     * @return iMAXRAID50Members
     *         the maximum number of members allowed in a RAID-50 array
     */
    public int getiMAXRAID50Members() {
        // This field is written to the XML map under the key "maxRaid50Members". Its value is 0
        // unless it is set here or copied from another instance, because neither value-setting
        // constructor assigns it.
        return iMAXRAID50Members;
    }

    /**
     * Gets the maximum number of arrays at any level 50 allowed on a
     * single controller.
     *
     * @return iMaxRaid50PerAdapter
     *         the maximum number of arrays at any level 50 allowed on a
     *         single controller
     */
    public int getiMaxRaid50PerAdapter() {
        return iMaxRaid50PerAdapter;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-5EE array.
     *
     * @return iMaxRaid5EEMembers
     *         the maximum number of members allowed in a RAID-5EE array
     */
    public int getiMaxRaid5EEMembers() {
        return iMaxRaid5EEMembers;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-5 array.
     *
     * @return iMaxRaid5Members
     *         the maximum number of members allowed in a RAID-5 array
     */
    public int getiMaxRaid5Members() {
        return iMaxRaid5Members;
    }

    /**
     * Gets the maximum number of arrays at any level 5 allowed on any
     * controller.
     *
     * @return iMaxRaid5PerAdapter
     *         the maximum number of arrays at any level 5 allowed on any
     *         controller
     */
    public int getiMaxRaid5PerAdapter() {
        return iMaxRaid5PerAdapter;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-60 array.
     *
     * @return iMaxRaid60Members
     *         the maximum number of members allowed in a RAID-60 array
     */
    public int getiMaxRaid60Members() {
        // As with RAID-50, this value is 0 unless it is set or copied, because neither
        // value-setting constructor assigns it.
        return iMaxRaid60Members;
    }

    /**
     * Gets the maximum number of arrays at any level 60 allowed on a
     * single controller.
     *
     * @return iMaxRaid60PerAdapter
     *         the maximum number of arrays at any level 60 allowed on a
     *         single controller
     */
    public int getiMaxRaid60PerAdapter() {
        return iMaxRaid60PerAdapter;
    }

    /**
     * Gets the maximum number of members allowed in a RAID-6 array.
     *
     * @return iMaxRaid6Members
     *         the maximum number of members allowed in a RAID-6 array
     */
    public int getiMaxRaid6Members() {
        return iMaxRaid6Members;
    }

    /**
     * Gets the maximum number of arrays at any level 6 allowed on any
     * controller.
     *
     * @return iMaxRaid6PerAdapter
     *         the maximum number of arrays at any level 6 allowed on any
     *         controller
     */
    public int getiMaxRaid6PerAdapter() {
        return iMaxRaid6PerAdapter;
    }

    /**
     * Gets The maximum number of drives per adapter, which support RAID.
     *
     * @return iMaxRaidCapableDrivesPerAdapter
     *         the maximum number of drives per adapter, which support RAID
     */
    public int getiMaxRaidCapableDrivesPerAdapter() {
        return iMaxRaidCapableDrivesPerAdapter;
    }

    /**
     * Gets the maximum drive count for an adapter if using "connector
     * toward RAID" approach.
     *
     * @return iMaxRaidConnectorDrives
     *         the maximum drive count for an adapter using "connector
     *         toward RAID" approach
     */
    public int getiMaxRaidConnectorDrives() {
        return iMaxRaidConnectorDrives;
    }

    /**
     * Gets the maximum number of snapshots of a single target volume
     * that can be simultaneously taken on the controller.
     *
     * @return iMaxSnapshots
     *         the maximum number of snapshots of a single target volume
     *         that can be simultaneously taken on the controller
     */
    public int getiMaxSnapshots() {
        // This value is printed by toDebugString but never added to the XML map. It is 0 unless
        // set or copied.
        return iMaxSnapshots;
    }

    /**
     * Gets the maximum number of spares.
     *
     * @return iMaxSpares
     *         the maximum number of spares
     */
    public int getiMaxSpares() {
        return iMaxSpares;
    }

    /**
     * Gets the maximum stripe size allowed, in base 2 KBytes.
     *
     * @return iMaxStripeSize
     *         the maximum stripe size allowed, in base 2 KBytes
     */
    public int getiMaxStripeSize() {
        return iMaxStripeSize;
    }

    /**
     * Gets the maximum number of total arrays any controller can support.
     *
     * @return iMaxTotalLogicalDrives
     *         the maximum number of total arrays any controller can support
     */
    public int getiMaxTotalLogicalDrives() {
        return iMaxTotalLogicalDrives;
    }

    /**
     * Gets the minimum stripe size allowed, in base 2 KBytes.
     *
     * @return iMinStripeSize
     *         the minimum stripe size allowed, in base 2 KBytes
     */
    public int getiMinStripeSize() {
        return iMinStripeSize;
    }

    /**
     * Gets a set of maximum RAID-6 or 60 member counts per available disk
     * space according to the controller configuration.
     *
     * @return iRaid6DriveCounts
     *         a set of maximum RAID-6 or 60 member counts per available disk
     *         space according to the controller configuration
     */
    public int[][] getiRaid6DriveCounts() {
        // This never returns null: a null table yields a zero-length array. clone() on an int[][]
        // copies only the outer array, so the rows are shared. Writing a cell of a returned row
        // changes this object's table; replacing a whole row in the result does not.
        if (this.iRaid6DriveCounts == null)
            return new int[0][0];
        else
            return this.iRaid6DriveCounts.clone();
    }

    /**
     * Gets the array Raid6RSDriveCounts
     *
     * @return iRaid6RSDriveCounts
     *         the array type iRaid6RSDriveCounts
     */
    public int[][] getiRaid6RSDriveCounts() {
        // This has the same rules as getiRaid6DriveCounts: it returns an empty array for null, and
        // the clone is shallow, so each row is still the one held by this object.
        if (this.iRaid6RSDriveCounts == null)
            return new int[0][0];
        else
            return this.iRaid6RSDriveCounts.clone();
    }

    /**
     * Gets the maximum size of a RAID-6 major cycle, in base 2 KBytes.
     *
     * @return lMaxRaid6MajorCycle
     *         the maximum size of a RAID-6 major cycle, in base 2 KBytes
     */
    public long getlMaxRaid6MajorCycle() {
        return lMaxRaid6MajorCycle;
    }

    /**
     * The map is a raw HashMap keyed by element name. Each value is whatever
     * XMLUtilities.makeIntArg builds for that name and number.
     */
    protected void getXMLElements(HashMap map) {
        if (map == null)
            LOGGER.trace("map is null");
        if (map == null)
            LOGGER.trace("map is null");

        // The superclass adds its entries first. A put below that used the same key would replace
        // the superclass entry, because HashMap keeps only the last value per key.
        super.getXMLElements(map);
        // With a null map nothing is added here; the trace message above is the only sign of it.
        if (map != null) {
            // Not every field is written out. iMaxSnapshots, iMaxDiskXtasks, lMaxRaid6MajorCycle
            // and both RAID-6 drive-count tables have no entry in this map.
            map.put("maxRaid0Members",
                    XMLUtilities.makeIntArg("maxRaid0Members", iMaxRaid0Members));
            map.put("maxRaid1EMembers",
                    XMLUtilities.makeIntArg("maxRaid1EMembers", iMaxRaid1EMembers));
            map.put("maxRaid5EEMembers",
                    XMLUtilities.makeIntArg("maxRaid5EEMembers", iMaxRaid5EEMembers));
            map.put("maxRaid5Members",
                    XMLUtilities.makeIntArg("maxRaid5Members", iMaxRaid5Members));
            map.put("maxRaid6Members",
                    XMLUtilities.makeIntArg("maxRaid6Members", iMaxRaid6Members));
            map.put("minStripeSize",
                    XMLUtilities.makeIntArg("minStripeSize", iMinStripeSize));
            map.put("maxStripeSize",
                    XMLUtilities.makeIntArg("maxStripeSize", iMaxStripeSize));
            map.put("maxTotalLogicalDrives",
                    XMLUtilities.makeIntArg("maxTotalLogicalDrives", iMaxTotalLogicalDrives));
            map.put("maxJBODDisks",
                    XMLUtilities.makeIntArg("maxJBODDisks", iMaxJBODDisks));
            map.put("extendedLimitVersion",
                    XMLUtilities.makeIntArg("extendedLimitVersion", iExtendedLimitVersion));
            map.put("maxRaid0PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid0PerAdapter", iMaxRaid0PerAdapter));
            map.put("maxRaid1PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid1PerAdapter", iMaxRaid1PerAdapter));
            map.put("maxRaid10PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid10PerAdapter", iMaxRaid10PerAdapter));
            map.put("maxRaid1EPerAdapter",
                    XMLUtilities.makeIntArg("maxRaid1EPerAdapter", iMaxRaid1EPerAdapter));
            map.put("maxRaid5PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid5PerAdapter", iMaxRaid5PerAdapter));
            map.put("maxRaid50PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid50PerAdapter", iMaxRaid50PerAdapter));
            map.put("maxRaid6PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid6PerAdapter", iMaxRaid6PerAdapter));
            map.put("maxRaid60PerAdapter",
                    XMLUtilities.makeIntArg("maxRaid60PerAdapter", iMaxRaid60PerAdapter));
            // Some keys differ from the field names. iMaxRaidCapableDrivesPerAdapter goes out as
            // "maxRaidCapableDrives" and iMaxDrivesPerAdapter as "maxHardDrives", so any reader
            // matching on keys must use these strings.
            map.put("maxRaidCapableDrives",
                    XMLUtilities.makeIntArg("maxRaidCapableDrives", iMaxRaidCapableDrivesPerAdapter));
            map.put("maxHardDrives",
                    XMLUtilities.makeIntArg("maxHardDrives", iMaxDrivesPerAdapter));
            map.put("maxRaidConnectorDrives",
                    XMLUtilities.makeIntArg("maxRaidConnectorDrives", iMaxRaidConnectorDrives));
            map.put("maxHbaConnectorDrives",
                    XMLUtilities.makeIntArg("maxHbaConnectorDrives", iMaxHbaConnectorDrives));
            map.put("maxExpanders",
                    XMLUtilities.makeIntArg("maxExpanders", iMaxExpanders));
            map.put("maxSpares",
                    XMLUtilities.makeIntArg("maxSpares", iMaxSpares));
            map.put("maxDedicatedSpares",
                    XMLUtilities.makeIntArg("maxDedicatedSpares", iMaxDedicatedSpares));
            map.put("maxPooledSpares",
                    XMLUtilities.makeIntArg("maxPooledSpares", iMaxPooledSpares));
            map.put("maxArraysPerDrive",
                    XMLUtilities.makeIntArg("maxArraysPerDrive", iMaxArraysPerDrive));
            // For these last two entries the map key has no "i" prefix, while the name passed to
            // makeIntArg is the field name itself. Whatever reads the element name sees
            // "iMAXRAID50Members" and "iMaxRaid60Members".
            map.put("maxRaid50Members",
                    XMLUtilities.makeIntArg("iMAXRAID50Members", iMAXRAID50Members));
            map.put("maxRaid60Members",
                    XMLUtilities.makeIntArg("iMaxRaid60Members", iMaxRaid60Members));
        }
    }

    /**
     * Returns the class type, used for XML marshalling.
     */
    protected String getXMLQType() {
        // This qualified name identifies the class in XML marshalling. Changing it changes the
        // type name that is emitted.
        return "o:CcodeAdapterLimits";
    }

    /**
     * Sets the extended adapter limit structure version.
     *
     * @param limits
     *         the extended adapter limit structure version
     */
    public void setiExtendedLimitVersion(int limits) {
        // Like every int setter in this class, this one stores the value even when it is negative.
        // The trace message is the only effect of the check.
        if (limits < 0)
            LOGGER.trace("iExtendedLimitVersion is in negative");
        iExtendedLimitVersion = limits;
    }

    /**
     * Sets the maximum number of arrays per disk drive.
     *
     * @param arrays
     *         the maximum number of arrays per disk drive
     */
    public void setiMaxArraysPerDrive(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxArraysPerDrive is in negative");
        iMaxArraysPerDrive = arrays;
    }

    /**
     * Sets the maximum number of dedicated spares.
     *
     * @param spares
     *         the maximum number of dedicated spares
     */
    public void setiMaxDedicatedSpares(int spares) {
        if (spares < 0)
            LOGGER.trace("iMaxDedicatedSpares is in negative");
        iMaxDedicatedSpares = spares;
    }

    /**
         * Sets the maximum number of concurrent background task operations on an IO controller
         *
         * @param iDiskXtasks
         *         the maximum number of concurrent background task operations on an IO controller.

         */
         public void setiMaxDiskXtasks(int iDiskXtasks)
         {
        // A negative count is stored unchanged. The default depends on the constructor: 8 from the
        // no-arg constructor, 0 from the int constructor.
        if(iDiskXtasks < 0)
                LOGGER.trace("iMaxDiskXtasks is in negative");
         iMaxDiskXtasks = iDiskXtasks;
         }

    /**
     * Sets the maximum number of disks allowed on a single controller.
     *
     * @param drives
     *         the maximum number of disks allowed on a single controller
     */
    public void setiMaxDrivesPerAdapter(int drives) {
        if (drives < 0)
            LOGGER.trace("iMaxDrivesPerAdapter is in negative");
        iMaxDrivesPerAdapter = drives;
    }

    /**
     * Sets the maximum number of expanders.
     *
     * @param expanders
     *         the maximum number of expanders
     */
    public void setiMaxExpanders(int expanders) {
        if (expanders < 0)
            LOGGER.trace("iMaxExpanders is in negative");
        iMaxExpanders = expanders;
    }

    /**
     * Sets the maximum drive count for host bus adapter ports which can
     * be attributed to individual controllers.
     *
     * @param drives
     *         the maximum drive count for host bus adapter ports which can
     *         be attributed to individual controllers.
     */
    public void setiMaxHbaConnectorDrives(int drives) {
        if (drives < 0)
            LOGGER.trace("iMaxHbaConnectorDrives is in negative");
        iMaxHbaConnectorDrives = drives;
    }

    /**
     * Sets the maximum number of physical drives exposed as JBOD.
     *
     * @param disks
     *         the maximum number of physical drives exposed as JBOD
     */
    public void setiMaxJBODDisks(int disks) {
        if (disks < 0)
            LOGGER.trace("iMaxJBODDisks is in negative");
        iMaxJBODDisks = disks;
    }

    /**
     * Sets the maximum number of pooled spares allowed.
     *
     * @param spares
     *         the maximum number of pooled spares allowed
     */
    public void setiMaxPooledSpares(int spares) {
        if (spares < 0)
            LOGGER.trace("iMaxPooledSpares is in negative");
        iMaxPooledSpares = spares;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-0 array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-0 array
     */
    public void setiMaxRaid0Members(int members) {
        if (members < 0)
            LOGGER.trace("iMaxRaid0Members is in negative");
        iMaxRaid0Members = members;
    }

    /**
     * Sets the maximum number of arrays at any level 0 allowed on a
     * specific controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 0 allowed on a
     *         specific controller
     */
    public void setiMaxRaid0PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid0PerAdapter is in negative");
        iMaxRaid0PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of arrays at any level 10 allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 10 allowed on any
     *         controller
     */
    public void setiMaxRaid10PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid10PerAdapter is in negative");
        iMaxRaid10PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-1E array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-1E array
     */
    public void setiMaxRaid1EMembers(int members) {
        if (members < 0)
            LOGGER.trace("iMaxRaid1EMembers is in negative");
        iMaxRaid1EMembers = members;
    }

    /**
     * Sets the maximum number of arrays at any level 1E allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 1E allowed on any
     *         controller
     */
    public void setiMaxRaid1EPerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid1EPerAdapter is in negative");
        iMaxRaid1EPerAdapter = arrays;
    }

    /**
     * Sets the maximum number of arrays at any level 1 allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 1 allowed on any
     *         controller
     */
    public void setiMaxRaid1PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid1PerAdapter is in negative");
        iMaxRaid1PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-50 array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-50 array
     */
    public void setiMAXRAID50Members(int members) {
        if (members < 0)
            LOGGER.trace("iMAXRAID50Members is in negative");
        iMAXRAID50Members = members;
    }

    /**
     * Sets the maximum number of arrays at any level 50 allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 50 allowed on any
     *         controller
     */
    public void setiMaxRaid50PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid50PerAdapter is in negative");
        iMaxRaid50PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-5EE array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-5EE array
     */
    public void setiMaxRaid5EEMembers(int members) {
        if (members < 0)
            LOGGER.trace("iMaxRaid5EEMembers is in negative");
        iMaxRaid5EEMembers = members;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-5 array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-5 array
     */
    public void setiMaxRaid5Members(int members) {
        if (members < 0)
            LOGGER.trace("iMaxRaid5Members is in negative");
        iMaxRaid5Members = members;
    }

    /**
     * Sets the maximum number of arrays at any level 5 allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 5 allowed on any
     *         controller
     */
    public void setiMaxRaid5PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid5PerAdapter is in negative");
        iMaxRaid5PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-60 array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-60 array
     */
    public void setiMaxRaid60Members(int members) {
        if (members < 0)
            LOGGER.trace("iMaxRaid60Members is in negative");
        iMaxRaid60Members = members;
    }

    /**
     * Sets the maximum number of arrays at any level 60 allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 60 allowed on any
     *         controller
     */
    public void setiMaxRaid60PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid60PerAdapter is in negative");
        iMaxRaid60PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of members allowed in a RAID-6 array.
     *
     * @param members
     *         the maximum number of members allowed in a RAID-6 array
     */
    public void setiMaxRaid6Members(int members) {
        if (members < 0)
            LOGGER.trace("iMaxRaid6Members is in negative");
        iMaxRaid6Members = members;
    }

    /**
     * Sets the maximum number of arrays at any level 6 allowed on any
     * controller.
     *
     * @param arrays
     *         the maximum number of arrays at any level 6 allowed on any
     *         controller
     */
    public void setiMaxRaid6PerAdapter(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxRaid6PerAdapter is in negative");
        iMaxRaid6PerAdapter = arrays;
    }

    /**
     * Sets the maximum number of drives per adapter which support RAID
     * based on various levels.
     *
     * @param drives
     *         the maximum number of drives per adapter which support RAID
     *         based on various levels
     */
    public void setiMaxRaidCapableDrivesPerAdapter(int drives) {
        if (drives < 0)
            LOGGER.trace("iMaxRaidCapableDrivesPerAdapter is in negative");
        iMaxRaidCapableDrivesPerAdapter = drives;
    }

    /**
     * Sets the maximum drive count for a controller if using "connector
     * toward RAID" approach.
     *
     * @param drives
     *         the maximum drive count for a controller if using "connector
     *         toward RAID" approach
     */
    public void setiMaxRaidConnectorDrives(int drives) {
        if (drives < 0)
            LOGGER.trace("iMaxRaidConnectorDrives is in negative");
        iMaxRaidConnectorDrives = drives;
    }

    /**
     * Sets the maximum number of snapshots of a single target volume that
     * can be simultaneously taken on the controller.
     *
     * @param snapshots
     *         the maximum number of snapshots of a single target volume
     *         that can be simultaneously taken on the controller
     */
    public void setiMaxSnapshots(int snapshots) {
        if (snapshots < 0)
            LOGGER.trace("iMaxSnapshots is in negative");
        iMaxSnapshots = snapshots;
    }

    /**
     * Sets the maximum number of spares.
     *
     * @param spares
     *         the maximum number of spares
     */
    public void setiMaxSpares(int spares) {
        if (spares < 0)
            LOGGER.trace("iMaxSpares is in negative");
        iMaxSpares = spares;
    }

    /**
     * Sets the maximum stripe size allowed, in base 2 KBytes.
     *
     * @param size
     *         the maximum stripe size allowed, in base 2 KBytes
     */
    public void setiMaxStripeSize(int size) {
        // A negative size is stored after the trace message. Nothing here compares it with
        // iMinStripeSize.
        if (size < 0)
            LOGGER.trace("iMaxStripeSize is in negative");
        iMaxStripeSize = size;
    }

    /**
     * Sets the maximum number of total drive volumes any controller can
     * support.
     *
     * @param arrays
     *         the maximum number of total drive volumes any controller can
     *         support
     */
    public void setiMaxTotalLogicalDrives(int arrays) {
        if (arrays < 0)
            LOGGER.trace("iMaxTotalLogicalDrives is in negative");
        iMaxTotalLogicalDrives = arrays;
    }

    /**
     * Sets the minimum stripe size allowed.
     *
     * @param size
     *         the minimum stripe size allowed
     */
    public void setiMinStripeSize(int size) {
        if (size < 0)
            LOGGER.trace("iMinStripeSize is in negative");
        // The units match the maximum stripe size, base 2 KBytes. No check here keeps the minimum
        // below the maximum.
        iMinStripeSize = size;
    }

    /**
     * Sets a set of maximum RAID-6 or RAID-60 member counts per available disk
     * space according to controller configuration. A null value is ignored.
     *
     * @param drives
     *         a set of maximum RAID-6 or RAID-60 member counts per available disk
     *         space according to controller configuration
     */
    public void setiRaid6DriveCounts(int[][] drives) {
        // A null argument only logs at trace level and keeps the previous table, so this setter
        // can never set the table back to null.
        if (drives == null)
            LOGGER.trace("iRaid6DriveCounts is null");
        else {
            // The array passed in is stored, not a copy, so the caller keeps a live handle to the
            // stored table, and later writes by the caller show up in this object.
            this.iRaid6DriveCounts = drives;
        }
    }

    /**
     * Sets a set of maximum RAID-6RS member counts per available disk
     * space according to controller configuration. A null value is ignored.
     *
     * @param drives
     *         a set of maximum RAID-6RS member counts per available disk
     *         space according to controller configuration
     */
    public void setiRaid6RSDriveCounts(int[][] drives) {
        // A null argument only logs and leaves the current table in place. This setter cannot
        // clear it.
        if (drives == null)
            LOGGER.trace("iRaid6RSDriveCounts is null");
        else {
            // As in setiRaid6DriveCounts, the caller's own array is stored, not a copy.
            // Writes the caller makes to it afterwards are seen here.
            this.iRaid6RSDriveCounts = drives;
        }
    }

    /**
     * Sets the maximum size of a RAID-6 major cycle.
     *
     * @param cycle
     *         the maximum size of a RAID-6 major cycle
     */
    public void setlMaxRaid6MajorCycle(long cycle) {
        // The cycle is a long in base 2 KBytes, and a negative value is stored unchanged. Both
        // value-setting constructors default it to 8388608, i.e. 8 GiB.
        if (cycle < 0)
            LOGGER.trace("lMaxRaid6MajorCycle is in negative");
        lMaxRaid6MajorCycle = cycle;
    }

    /**
     * Returns a long debug string representation.
     */
    public String toDebugString() {
        // The output starts with the superclass text, followed by an "AdapterLimits" heading and
        // one line per field. The RAID-6 tables, the major cycle and iMaxDiskXtasks are not
        // printed.
        StringBuffer buf = new StringBuffer(super.toDebugString());
        // The separator comes from the platform, so the lines end in "\n" or "\r\n" depending on
        // where this runs.
        String sep = System.getProperty("line.separator");

        buf.append("AdapterLimits").append(sep);
        buf.append("Max RAID-0 members:            ").append(iMaxRaid0Members).append(sep);
        buf.append("Max RAID-1E members:           ").append(iMaxRaid1EMembers).append(sep);
        buf.append("Max RAID-5EE members:          ").append(iMaxRaid5EEMembers).append(sep);
        buf.append("Max RAID-5 members:            ").append(iMaxRaid5Members).append(sep);
        buf.append("Max RAID-6 members:            ").append(iMaxRaid6Members).append(sep);
        buf.append("Min stripe size:               ").append(iMinStripeSize).append(sep);
        buf.append("Max stripe size:               ").append(iMaxStripeSize).append(sep);
        buf.append("Max total logical drives:      ").append(iMaxTotalLogicalDrives).append(sep);
        buf.append("Max snapshots:                 ").append(iMaxSnapshots).append(sep);
        buf.append("Max JBOD disks:                ").append(iMaxJBODDisks).append(sep);
        buf.append("Extended Limit Version         ").append(iExtendedLimitVersion).append(sep);
        buf.append("Max Raid0 per Adapter          ").append(iMaxRaid0PerAdapter).append(sep);
        buf.append("Max Raid1 per Adapter          ").append(iMaxRaid1PerAdapter).append(sep);
        buf.append("Max Raid10 per Adapter         ").append(iMaxRaid10PerAdapter).append(sep);
        buf.append("Max Raid1E per Adapter         ").append(iMaxRaid1EPerAdapter).append(sep);
        buf.append("Max Raid5 per Adapter          ").append(iMaxRaid5PerAdapter).append(sep);
        buf.append("Max Raid50 per Adapter         ").append(iMaxRaid50PerAdapter).append(sep);
        buf.append("Max Raid6 per Adapter          ").append(iMaxRaid6PerAdapter).append(sep);
        buf.append("Max Raid60 per Adapter         ").append(iMaxRaid60PerAdapter).append(sep);
        // This label has no trailing spaces, so the number is appended directly after the word
        // "Adapter".
        buf.append("Max Raid Capable drives per Adapter").append(iMaxRaidCapableDrivesPerAdapter).append(sep);
        buf.append("Max drives per Adapter         ").append(iMaxDrivesPerAdapter).append(sep);
        buf.append("Max Raid connector drives      ").append(iMaxRaidConnectorDrives).append(sep);
        buf.append("Max Hba connector drives       ").append(iMaxHbaConnectorDrives).append(sep);
        buf.append("Max Expanders                  ").append(iMaxExpanders).append(sep);
        buf.append("Max Spares                     ").append(iMaxSpares).append(sep);
        buf.append("Max Dedicated Spares           ").append(iMaxDedicatedSpares).append(sep);
        buf.append("Max Pooled Spares              ").append(iMaxPooledSpares).append(sep);
        buf.append("Max Arrays Per Drive           ").append(iMaxArraysPerDrive).append(sep);
        buf.append("Max RAID-50 members:           ").append(iMAXRAID50Members).append(sep);
        buf.append("Max RAID-60 members:           ").append(iMaxRaid60Members).append(sep);

        // trim() drops the separator after the last line. It also drops any leading whitespace
        // from the superclass text.
        return buf.toString().trim();
    }
}
