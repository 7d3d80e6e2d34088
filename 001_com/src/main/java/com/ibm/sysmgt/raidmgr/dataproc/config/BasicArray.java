package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class is an abstraction used to represent a basic array. A basic array is a logical grouping of hard drives
 * that represents the fundamental container in which logical space is configured.
 */
public class BasicArray extends SmartArray {

    /**
     * Identify the version of the serialized form of this class.
     */
    static final long serialVersionUID = 3597976223325093575L;

    /**
     * The CIM creation class name.
     */
    public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_RAIDArray";

    /**
     * The logger instance used for logging.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private final static Lock LOCK = new ReentrantLock();

    /**
     * Synchronization object for display methods.
     */
    private final Object OBJECTLOCK = new Object();

    /**
     * A flag that indicates whether or not this array is also part of a spanning set.
     */
    private volatile boolean isInSpannedArray;

    /**
     * The container for the logical drives that exist in this array.
     */
    private LogicalDrives logicalDrives;

    /**
     * The container for the physical drives that exist in this array.
     */
    private PhysicalDrives physicalDrives;

    /**
     * A cache for the display name.
     */
    private volatile String displayName;

    /**
     * The spanned array to which this array belongs, if any.
     */
    private SpannedArray spannedArray;

    /**
     * A null display ID is logged and still passed to LetterToID.
     */
    static public int displayIDToArrayID(String displayID) {
        if (displayID == null) {
            LOGGER.trace("displayID is null");
        }
        return LetterToID(displayID);
    }

    {
        displayName = null;
    }

    /**
     * In a non-spanned array both containers become children of this array, and hard drives are
     * parented to their channel within the physical drives container. The trace calls only log bad
     * arguments; they never reject them.
     */
    public BasicArray(Adapter adapterIN, int arrayIDIN, int sizeIN, int freeSpaceIN) {
        super(adapterIN, arrayIDIN, sizeIN, freeSpaceIN);
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (arrayIDIN < 0) {
            LOGGER.trace("arrayIDIN is negative");
        }
        if (sizeIN < 0) {
            LOGGER.trace("sizeIN is negative");
        }
        if (freeSpaceIN < 0) {
            LOGGER.trace("freeSpaceIN is negative");
        }

        this.isInSpannedArray = false;
        logicalDrives = new LogicalDrives(adapterIN);
        logicalDrives.setParent(this, false);
        super.add(logicalDrives);
        physicalDrives = new PhysicalDrives(adapterIN);
        physicalDrives.setParent(this, false);
        super.add(physicalDrives);
    }

    /**
     * In a spanned array the containers are created but not added as children of this array. Hard
     * drives are later added directly as children instead.
     */
    public BasicArray(Adapter adapterIN, int arrayIDIN, int sizeIN, int freeSpaceIN, SpannedArray spannedArrayIN) {
        super(adapterIN, arrayIDIN, sizeIN, freeSpaceIN);
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (arrayIDIN < 0) {
            LOGGER.trace("arrayIDIN is negative");
        }
        if (sizeIN < 0) {
            LOGGER.trace("sizeIN is negative");
        }
        if (freeSpaceIN < 0) {
            LOGGER.trace("freeSpaceIN is negative");
        }
        if (spannedArrayIN == null) {
            LOGGER.trace("spannedArrayIN is null");
        }
        this.isInSpannedArray = true;
        this.spannedArray = spannedArrayIN;
        logicalDrives = new LogicalDrives(adapterIN);
        physicalDrives = new PhysicalDrives(adapterIN);

    }

    /**
     * Same setup as the spanned constructor, with the name and preferred owner passed to
     * SmartArray.
     */
    public BasicArray(Adapter adapterIN, int arrayIDIN, int sizeIN, int freeSpaceIN, SpannedArray spannedArrayIN,
            String arrayNameIN, String preferredOwnerIN) {
        super(adapterIN, arrayIDIN, sizeIN, freeSpaceIN, arrayNameIN, preferredOwnerIN);
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (arrayIDIN < 0) {
            LOGGER.trace("arrayIDIN is negative");
        }
        if (sizeIN < 0) {
            LOGGER.trace("sizeIN is negative");
        }
        if (freeSpaceIN < 0) {
            LOGGER.trace("freeSpaceIN is negative");
        }
        if (spannedArrayIN == null) {
            LOGGER.trace("spannedArrayIN is null");
        }
        if (arrayNameIN == null) {
            LOGGER.trace("arrayNameIN is null");
        }
        if (preferredOwnerIN == null) {
            LOGGER.trace("preferredOwnerIN is null");
        }
        this.isInSpannedArray = true;
        this.spannedArray = spannedArrayIN;
        logicalDrives = new LogicalDrives(adapterIN);
        physicalDrives = new PhysicalDrives(adapterIN);
    }

    /**
     * Same setup as the non-spanned constructor, with the name and preferred owner passed to
     * SmartArray.
     */
    public BasicArray(Adapter adapterIN, int arrayIDIN, int sizeIN, int freeSpaceIN, String arrayNameIN,
            String preferredOwnerIN) {
        super(adapterIN, arrayIDIN, sizeIN, freeSpaceIN, arrayNameIN, preferredOwnerIN);
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (arrayIDIN < 0) {
            LOGGER.trace("arrayIDIN is negative");
        }
        if (sizeIN < 0) {
            LOGGER.trace("sizeIN is negative");
        }
        if (freeSpaceIN < 0) {
            LOGGER.trace("freeSpaceIN is negative");
        }
        if (arrayNameIN == null) {
            LOGGER.trace("arrayNameIN is null");
        }
        if (preferredOwnerIN == null) {
            LOGGER.trace("preferredOwnerIN is null");
        }

        this.isInSpannedArray = false;
        logicalDrives = new LogicalDrives(adapterIN);
        logicalDrives.setParent(this, false);
        super.add(logicalDrives);
        physicalDrives = new PhysicalDrives(adapterIN);
        physicalDrives.setParent(this, false);
        super.add(physicalDrives);
    }

    /**
     * Adds a basic logical drive to the array. A null drive is logged and ignored.
     *
     * @param drive the basic logical drive to be added to the array.
     */
    public void add(BasicLogicalDrive drive) {
        if (drive == null) {
            LOGGER.error("Cannot add a null BasicLogicalDrive to a BasicArray", new Throwable());
            return;
        }
        // The drive joins the array only through its parent link to the logical drives container.
        drive.setParent(logicalDrives, true);
        // In a spanned array the array size is then capped to this drive's data and parity space.
        if (isInSpannedArray()) {
            updateSize(drive);
        }
    }

    public void add(HardDrive drive) {
        if (drive == null) {
            LOGGER.error("Cannot add a null HardDrive to a BasicArray", new Throwable());
            return;
        }
        // Every drive is registered in the physical drives container whether or not the array is
        // spanned.
        physicalDrives.add(drive);
        if (isInSpannedArray()) {
            // A spanned array keeps its hard drives as direct children, so the parent is this
            // array, not a channel.
            super.add(drive);
            drive.setParent(this);
        } else {
            drive.setParent(physicalDrives.getChannel(drive.getChannelID()));
        }
        // Adding a drive resets size and free space from the drive set when dynamic sizing is
        // enabled.
        updateSize();
    }

    /**
     * Compares this basic array with a basic array, spanned array, or another smart array. Spanned arrays are ordered
     * before basic arrays.
     *
     * @param object object to compare
     * @return &lt; 0, for this array before the parameter, 0 for equality; and &gt; 0 for this array after the parameter.
     *
     * @throws ClassCastException if the object is neither a spanned array nor a basic array.
     */
    public int compareTo(Object object) throws ClassCastException {
        // A null parameter sorts after this array.
        if (object == null) {
            LOGGER.trace("object is null");
            return -1;
        }
        // Any spanned array parameter sorts before this array, regardless of names.
        if (object instanceof SpannedArray) {
            return 1;
        } else if (object instanceof BasicArray) {
            if (getArrayName() != null && getArrayName().length() > 0
                    && ((SmartArray) object).getArrayName() != null
                    && ((SmartArray) object).getArrayName().length() > 0)

            {
                try {
                    // Names are split on "-". A leading "S" token marks a spanned name, and the
                    // token after it is the real prefix.
                    StringTokenizer thisTokenizer = new StringTokenizer(getArrayName(), "-");
                    StringTokenizer objectTokenizer = new StringTokenizer(((SmartArray) object).getArrayName(), "-");
                    String thisArray = thisTokenizer.nextToken();
                    String objectArray = objectTokenizer.nextToken();
                    boolean thisSpanned = false, objectSpanned = false;

                    if (thisArray.equals("S")) {
                        thisArray = thisTokenizer.nextToken();
                        thisSpanned = true;
                    }
                    if (objectArray.equals("S")) {
                        objectArray = objectTokenizer.nextToken();
                        objectSpanned = true;
                    }

                    // Spanned names always sort after basic names, whatever follows the prefix.
                    if (thisSpanned && !objectSpanned) {
                        return 1;
                    } else if (!thisSpanned && objectSpanned) {
                        return -1;
                    }

                    boolean spanned = (thisSpanned && objectSpanned);

                    String defaultString;
                    // The default prefix is a localized string and differs between spanned
                    // ("arrayLowerCase") and basic ("array") names. A name matches only if its
                    // prefix equals that text.
                    if (spanned) {
                        defaultString = JCRMUtil.nls("arrayLowerCase");
                    } else {
                        defaultString = JCRMUtil.nls("array");
                    }

                    // Default names carry a number after the prefix; compare those numerically
                    if (thisArray.equals(defaultString) && objectArray.equals(defaultString)) {
                        // Numbers are compared as integers, so "Array-2" sorts before "Array-10"
                        // (2 - 10 = -8). A plain string compare would put "10" first.
                        int result = Integer.parseInt(thisTokenizer.nextToken())
                                - Integer.parseInt(objectTokenizer.nextToken());
                        if (result > Integer.MIN_VALUE && result < Integer.MAX_VALUE) {
                            return result;
                        } else {
                            LOGGER.trace("int value overflow");
                            return result;
                        }
                    } else {
                        return getArrayName().compareTo(((SmartArray) object).getArrayName());
                    }
                } catch (NoSuchElementException e) {
                    // A name with too few tokens or a non-numeric suffix falls back to a plain
                    // string comparison of the full names.
                    return getArrayName().compareTo(((SmartArray) object).getArrayName());
                } catch (NumberFormatException e) {
                    return getArrayName().compareTo(((SmartArray) object).getArrayName());
                }
            } else {
                // When either array has no name, the arrays are ordered by ID difference.
                return getID() - ((BasicArray) object).getID();
            }
        } else {
            throw new ClassCastException("Object of type " + object.getClass().getName()
                    + " may not be compared to " + getClass().getName());
        }
    }

    /**
     * Creates a new instance of a BasicArray with the adapter, ID, size and free space of this BasicArray.
     */
    public RaidObject emptyClone() {
        BasicArray array = new BasicArray(getAdapter(), getID(), getSize(), getFreeSpace());
        if (array.remove(array.logicalDrives)) {
            LOGGER.trace("Removed the elements");
        }
        if (array.remove(array.physicalDrives)) {
            LOGGER.trace("Removed the elements");
        }
        return array;
    }

    /**
     * Equality is a combination of the basic equality, whether or not another BasicArray instance has the same spanned
     * setting, and whether the first physical drives of both arrays are equal.
     *
     * @param object the other basic array to be compared to
     * @return true if they are the same; false otherwise.
     *
     */
    public boolean equals(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        boolean locked = LOCK.tryLock();
        if (locked) {
            LOGGER.trace("Acquired lock");
        }
        try {
            if (object == null) {
                LOGGER.trace("object is null");
            }
            if (this == object) {
                return true;
            }
            if (!super.equals(object)) {
                return false;
            }
            BasicArray array = (BasicArray) object;
            Vector localDrives = getPhysicalDeviceCollection(null);

            // Only the first drive of each collection is compared, not the whole set.
            HardDrive local = (HardDrive) (localDrives.isEmpty() ? null : localDrives.elementAt(0));

            Vector otherDrives = array.getPhysicalDeviceCollection(null);

            HardDrive rhs = (HardDrive) (otherDrives.isEmpty() ? null : otherDrives.elementAt(0));

            // Arrays are equal when the base fields match, the spanned flags agree, and the first
            // physical drives are equal. If this array has no drives, the first-drive test is
            // skipped.
            return (!(isInSpannedArray() != array.isInSpannedArray() || (local != null
                    && !local.equals(rhs))));

        } finally {
            if (locked) {
                LOCK.unlock();
            }
        }
    }

    /**
     * Returns this array in a vector if it is accepted by the filter.
     *
     * @param filter a filter interface that returns true if the array is to be included in the vector.
     * @return a vector containing this array, or an empty vector if the filter rejects it.
     */
    public Vector getArrayCollection(ArrayFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        Vector arrays = new Vector();

        // A null filter accepts this array.
        if (filter == null || filter.accept(this)) {
            arrays.addElement(this);
        }

        return arrays;
    }

    /**
     * Returns the available free space on the array, rounded down to a multiple of the number of hard drives so that
     * it can be spread equally across them. Returns 0 when there are no hard drives or on overflow.
     */
    public int getAvailableFreeSpace() {
        // Free space is rounded down to a multiple of the drive count so it splits evenly. For
        // example, 1000 free on 3 drives gives 333 * 3 = 999. With no drives the result is 0.
        int hardDriveCount = getHardDriveCount();
        if (hardDriveCount == 0) {
            return 0;
        }

        int freeSpace = getFreeSpace();
        try {
            return (Math.multiplyExact((freeSpace / hardDriveCount), hardDriveCount));
        }
        catch (ArithmeticException ae) {
            return 0;
        }
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getDisplayIconFilename
     */
    public String getDisplayIconFilename() {
        // Foreign array state has the highest priority
        if (getEmptyArrayState() == 13 || getEmptyArrayState() == 12) {
            return "config/m_array_foreign.gif";
        }
        if (getLogicalDriveCount() == 0) {
            return "config/m_array_empty.gif";
        } else if (getFreeSpace() >= 100) {
            return hasProgress() ? "config/m_array_free_build.gif" : "config/m_array_free.gif";
        } else {
            return hasProgress() ? "config/m_array_nofree_build.gif" : "config/m_array_nofree.gif";
        }
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getDisplayID
     */
    public String getDisplayID() {
        return IDToLetter(getID());
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getDisplayName
     */
    public String getDisplayName() {
        // Returns the name cached by setDisplayName when one is set. Names built here are never
        // stored back in the cache, so each call rebuilds them.
        synchronized (OBJECTLOCK) {
            if (displayName != null) {
                return displayName;
            } else {
                Object args[];
                // Empty-array states 13 and 12 take priority over progress, new-array and size
                // text.
                if (getEmptyArrayState() == 13) {
                    args = new Object[]{getDisplayID(), JCRMUtil.nls("treeStateForeign")};
                    if (isArrayNameValid()) {
                        return JCRMUtil.nls("treeArrayStateWithName", args);
                    }
                    return JCRMUtil.nls("treeArrayState", args);
                } else if (getEmptyArrayState() == 12) {
                    args = new Object[]{getDisplayID(), JCRMUtil.nls("treeStateAlien")};
                    if (isArrayNameValid()) {
                        return JCRMUtil.nls("treeArrayStateWithName", args);
                    }
                    return JCRMUtil.nls("treeArrayState", args);
                }

                // An ID of Integer.MAX_VALUE is shown with an empty string in the display ID slot.
                // The property set likewise omits the identifier for this ID.
                if (getID() == Integer.MAX_VALUE) {
                    args = new Object[]{"", getSizeObject().getDisplayStringWithUnit()};
                    if (isNewArray()) {
                        return JCRMUtil.nls("treeNewArray", args);
                    } else if (isArrayNameValid()) {
                        args = new Object[]{"", getDisplayState(), getSizeObject().getDisplayStringWithUnit()};
                        return JCRMUtil.nls("treeArrayWithName", args);
                    }
                    return JCRMUtil.nls("treeArray", args);
                }

                if (hasProgress()) {
                    // The progress text is the percent complete followed by the localized percent
                    // sign, inserted into the activity's own message.
                    Object nestedArgs[] = new Object[]{new Integer(getProgress().getPercentComplete())
                            + JCRMUtil.nls("percentSign")};
                    args = new Object[]{getDisplayID(), getSizeObject().getDisplayStringWithUnit(),
                            JCRMUtil.nls(getProgress().getActivityKey(), nestedArgs)};
                    if (isArrayNameValid()) {
                        return JCRMUtil.nls("treeArrayProgressWithName", args);
                    }
                    return JCRMUtil.nls("treeArrayProgress", args);
                } else {
                    args = new Object[]{getDisplayID(), getSizeObject().getDisplayStringWithUnit()};
                    if (isNewArray()) {
                        return JCRMUtil.nls("treeNewArray", args);
                    } else if (isArrayNameValid()) {
                        // Named arrays add the display state as a middle argument, so
                        // "treeArrayWithName" takes three arguments here as in the
                        // Integer.MAX_VALUE branch.
                        args = new Object[]{getDisplayID(), getDisplayState(),
                                getSizeObject().getDisplayStringWithUnit()};
                        return JCRMUtil.nls("treeArrayWithName", args);
                    }
                    return JCRMUtil.nls("treeArray", args);
                }
            }
        }
    }

    public String getDisplayState() {
        String stateString = null;
        switch (getEmptyArrayState()) {
            case 12:
                stateString = JCRMUtil.nls("infoArrayAlien");
                break;
            case 13:
                stateString = JCRMUtil.nls("infoArrayForeign");
                break;
            case 2:
                stateString = JCRMUtil.nls("infoLogDriveOffline");
                break;
            case 3:
                stateString = JCRMUtil.nls("infoLogDriveOkay");
                break;
            case 4:
                stateString = JCRMUtil.nls("infoLogDriveCritical");
                break;
            case 8:
                stateString = JCRMUtil.nls("infoLogDriveDFT");
                break;
            case 20:
                stateString = JCRMUtil.nls("infoLogDriveCritMig");
                break;
            case 36:
                stateString = JCRMUtil.nls("infoLogDriveCritSystem");
                break;
            case 5:
                stateString = JCRMUtil.nls("infoLogDriveMigrating");
                break;
            case 9:
                stateString = JCRMUtil.nls("infoLogDriveDFTMig");
                break;
            case 10:
                stateString = JCRMUtil.nls("infoLogDriveDFTSystem");
                break;
            case 6:
                stateString = JCRMUtil.nls("infoLogDriveSystem");
                break;
            case 11:
                stateString = JCRMUtil.nls("infoLogDriveUnavailable");
                break;
            default:
                stateString = JCRMUtil.nls("unknown");
        }
        return (stateString);
    }

    /**
     * Returns the event id.
     */
    public NLSString getEventID() {
        Object args[] = new Object[]{getAdapter().getDisplayID(), getDisplayID()};
        return new NLSString("eventArgControllerArray", args);
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getFreeSpace
     */
    public int getFreeSpace() {
        Vector drives = getLogicalDriveCollection(null);

        if (drives.isEmpty()) {
            return super.getFreeSpace();
        }

        return super.getFreeSpace();
    }

    public String getLargeDisplayIconFilename() {
        return "config/l_array.gif";
    }

    /**
     * Convenience method for obtaining all the logical drives on this array that are accepted by the parameter filter.
     *
     * @param filter the filter to use.
     * @return a vector of all the logical drives on this array that are accepted by the parameter filter.
     */
    public Vector getLogicalDriveCollection(LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        return (logicalDrives.getLogicalDriveCollection(filter));
    }

    /**
     * The the LogicalDrives container.
     *
     * @return the LogicalDrives container.
     */
    public final LogicalDrives getLogicalDrivesContainer() {
        return logicalDrives;
    }

    /**
     * Convenience method for obtaining all the physical devices attached to this array and also pass those that are
     * accepted by the parameter filter.
     *
     * @param filter the filter to use.
     * @return a vector of all the physical devices attached to this array.
     */
    public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        return physicalDrives.getPhysicalDeviceCollection(filter);
    }

    /**
     * Convenience method for obtaining all the physical drives in stripe order.
     *
     * @return a vector of all the physical drives in this array in stripe order.
     */
    public Vector getPhysicalDeviceCollectionInStripeOrder() {

        // Uses the chunks of the first basic logical drive only. Unlike getStripeOrder, chunks
        // without a channel are not skipped here. The result is empty when there is no basic
        // logical drive.
        Vector vLogicalDrives = getLogicalDriveCollection(
                new LogicalDriveTypeFilter(1));
        Vector drives = new Vector();
        if (vLogicalDrives.size() > 0) {
            BasicLogicalDrive drive = (BasicLogicalDrive) vLogicalDrives.firstElement();
            Enumeration e = drive.enumerateChunks();
            Chunk chunk;
            while (e.hasMoreElements()) {
                chunk = (Chunk) e.nextElement();
                drives.addElement(chunk.getTarget());
            }
        }
        return drives;
    }

    /**
     * Convenience method for obtaining the physical device ids for all the physical devices attached to this array and
     * also pass those that are accepted by the parameter filter.
     *
     * @param filter the filter to use.
     * @return a vector of all the IDs of the physical devices attached to this array eg a vector of "0/0", "0/1",
     *         "1/0".
     */
    public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        return physicalDrives.getPhysicalDeviceIDCollection(filter);
    }

    /**
     * The container of physical devices attached to this array.
     *
     * @return the container of physical devices attached to this array.
     */
    public final PhysicalDrives getPhysicalDrivesContainer() {
        return physicalDrives;
    }

    /**
     * Displays the property name for the RaidObject.
     *
     * @return the property name for the RaidObject.
     */
    public String getPropertyDisplayName() {
        // Same rules as getDisplayName, except that progress is never shown.
        synchronized (OBJECTLOCK) {
            if (displayName != null) {
                return displayName;
            } else {
                Object args[];
                if (getEmptyArrayState() == 13) {
                    args = new Object[]{getDisplayID(), JCRMUtil.nls("treeStateForeign")};
                    if (isArrayNameValid()) {
                        return JCRMUtil.nls("treeArrayStateWithName", args);
                    }
                    return JCRMUtil.nls("treeArrayState", args);
                } else if (getEmptyArrayState() == 12) {
                    args = new Object[]{getDisplayID(), JCRMUtil.nls("treeStateAlien")};
                    if (isArrayNameValid()) {
                        return JCRMUtil.nls("treeArrayStateWithName", args);
                    }
                    return JCRMUtil.nls("treeArrayState", args);
                }

                if (getID() == Integer.MAX_VALUE) {
                    args = new Object[]{"", getSizeObject().getDisplayStringWithUnit()};
                    if (isNewArray()) {
                        return JCRMUtil.nls("treeNewArray", args);
                    } else if (isArrayNameValid()) {
                        args = new Object[]{"", getDisplayState(), getSizeObject().getDisplayStringWithUnit()};
                        return JCRMUtil.nls("treeArrayWithName", args);
                    }
                    return JCRMUtil.nls("treeArray", args);
                } else {
                    args = new Object[]{getDisplayID(), getSizeObject().getDisplayStringWithUnit()};
                    if (isNewArray()) {
                        return JCRMUtil.nls("treeNewArray", args);
                    } else if (isArrayNameValid()) {
                        args = new Object[]{getDisplayID(), getDisplayState(),
                                getSizeObject().getDisplayStringWithUnit()};
                        return JCRMUtil.nls("treeArrayWithName", args);
                    }
                    return JCRMUtil.nls("treeArray", args);
                }
            }
        }
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getRaidObjectPropertySet
     */
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        boolean locked = LOCK.tryLock();
        if (locked) {
            LOGGER.trace("Acquired lock");
        }
        try {
            RaidObjectPropertySet set = new RaidObjectPropertySet(getPropertyDisplayName(), getLargeDisplayIconFilename());
            RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
            set.addGroup(deviceGroup);
            if (getID() != Integer.MAX_VALUE) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayIdentifier"), getDisplayID()});
            }
            deviceGroup.addElement(new Object[]{new ToolTipString("infoArraySize"),
                    getSizeObject().getDisplayStringWithUnit()});

            Vector vLogicalDrives = getLogicalDriveCollection(
                    new LogicalDriveTypeFilter(1));
            // Free space and logical drive count are shown only for arrays that are not part of a
            // spanned array.
            if (!isInSpannedArray()) {
                if (vLogicalDrives.size() > 0) {
                    BasicLogicalDrive drive = (BasicLogicalDrive) vLogicalDrives.firstElement();
                    switch (drive.getRaidLevel()) {
                        // For RAID levels 52 and 94 of the first basic logical drive, free space
                        // is shown as 0 and the drive's parity space is shown as spare space.
                        case 52:
                        case 94:
                            deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayFreeSpace"),
                                    new RaidObjectSize(0).getDisplayStringWithUnit()});
                            deviceGroup.addElement(new Object[]{new ToolTipString("infoArraySpareSpace"),
                                    drive.getParitySpaceSizeObject().getDisplayStringWithUnit()});
                            break;
                        default:
                            deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayFreeSpace"),
                                    getFreeSpaceSizeObject().getDisplayStringWithUnit()});
                    }

                }
                deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayNumLogDrive"),
                        String.valueOf(vLogicalDrives.size())});
            }
            if (getStripeOrder().length() > 0) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayStripeOrder"), getStripeOrder()});
            }
            deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayNumPhysDrive"),
                    String.valueOf(getPhysicalDeviceCollection(null).size())});
            if (getArrayName().length() > 0) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoNameOfArray"), getArrayName()});
            }
            if (getPreferredOwner().length() > 0) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoArrayPreferredOwner"),
                        getPreferredOwner()});
            }
            // Interface type 6 is reported with status 3 instead of 1
            int interfaceStatus = 1;
            if (getInterfaceType() == 6) {
                interfaceStatus = 3;
            }
            // Only show the interface when its type is available
            int interfaceType = getInterfaceType();
            // Interface types below 1 are not shown and are logged as an error.
            if (interfaceType >= 1) {
                deviceGroup.addElement(new Object[]{new ToolTipString("infoPhysDriveInterface"),
                        new StatusString(ChannelBase.getDisplayType(interfaceType), interfaceStatus)});
            } else {
                LOGGER.error("The value of interfaceType is Not Available. Current value of interfaceType is " + interfaceType);
            }
            return set;
        } finally {
            if (locked) {
                LOCK.unlock();
            }
        }
    }

    /**
     * Returns a short display name for the object.
     *
     * @return short display name for the object.
     */
    public String getShortDisplayName() {
        Object args[] = new Object[]{getDisplayID()};
        if (isArrayNameValid()) {
            return JCRMUtil.nls("newArrayWithName", args);
        }
        return JCRMUtil.nls("treeArrayShort", args);
    }

    /**
     * The the Spanned array to which this array belongs.
     *
     * @return the spanned array to which this array belongs.
     */
    public final SpannedArray getSpannedArray() {
        return (spannedArray);
    }

    /**
     * Returns the stripe order of the array, taken from the chunks of its first basic logical drive. The format of the
     * stripe order is a space delimited string of channel ID / target ID pairs (eg 0/0 0/1 0/2).
     *
     * @return the stripe order
     */
    public String getStripeOrder() {
        // For example "0/0 0/1 0/2". Chunks missing a channel or target are skipped, and the
        // trailing space is trimmed. The result is empty when there is no basic logical drive.
        StringBuffer stripeOrder = new StringBuffer();
        Vector vLogicalDrives = getLogicalDriveCollection(
                new LogicalDriveTypeFilter(1));
        if (vLogicalDrives.size() > 0) {
            BasicLogicalDrive drive = (BasicLogicalDrive) vLogicalDrives.firstElement();
            Enumeration e = drive.enumerateChunks();
            Chunk chunk;
            while (e.hasMoreElements()) {
                chunk = (Chunk) e.nextElement();
                if (chunk.getChannel() != null && chunk.getTarget() != null) {
                    stripeOrder.append(chunk.getChannel().getDisplayID()).append("/")
                            .append(chunk.getTarget().getDisplayID()).append(" ");
                }
            }
        }
        return stripeOrder.toString().trim();
    }

    /**
     * Returns the type of this object.
     *
     * @return the type of this object.
     */
    public int getType() {
        return 1;
    }

    /**
     * Convenience method to get XML elements.
     *
     * @param map map of XML elements to be sent
     */
    protected void getXMLElements(HashMap map) {
        if (map == null) {
            LOGGER.trace("map is null, returning");
            return;
        }
        super.getXMLElements(map);
        // Put after the superclass entries, so this value replaces any "isSubArray" entry they
        // set.
        map.put("isSubArray", XMLUtilities.makeBooleanArg("isSubArray", isInSpannedArray));
    }

    /**
     * Returns the XML QName.
     *
     * @return the XML QName
     */
    protected String getXMLQName() {
        return "ac:basicArray";
    }

    /**
     * Returns the XML type.
     *
     * @return the XML type.
     */
    protected String getXMLQType() {
        return "o:BasicArray";
    }

    /**
     * The hash code is computed as:
     * 
     *   super.hashCode() 
     *   result = 101 * result + (isInSpannedArray() ? 1 : 0);
     *
     */
    public int hashCode() {
        boolean locked = LOCK.tryLock();
        if (locked) {
            LOGGER.trace("Acquired lock");
        }
        try {
            int result = 0;

            // Only the base hash and the spanned flag are used, and both are also checked by
            // equals. For example, a base hash of 7 in a spanned array gives 101 * 7 + 1 = 708.
            result ^= super.hashCode();
            result = 101 * result + (isInSpannedArray() ? 1 : 0);

            return result;
        } finally {
            if (locked) {
                LOCK.unlock();
            }
        }
    }

    /**
     * Returns whether or not this array is also part of a spanned array.
     */
    public final boolean isInSpannedArray() {
        return isInSpannedArray;
    }

    /**
     * Removes a logical drive from this array.
     *
     * @param drive the basic logical drive to be removed.
     */
    protected void remove(BasicLogicalDrive drive) {
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        if (logicalDrives.remove(drive)) {
            LOGGER.trace("Removed the elements");
        }
    }

    protected void remove(HardDrive drive) {
        if (drive == null) {
            LOGGER.trace("drive is null");
        }
        int channelID = drive.getChannel().getID();
        ChannelBase channel = physicalDrives.getChannel(channelID);

        if (channel != null) {
            if (channel.remove(drive)) {
                LOGGER.trace("Removed the elements");
            }
            // A channel left with no drives is dropped, so the container never keeps an empty
            // channel.
            if (channel.getChildCount() == 0) {
                if (physicalDrives.remove(channel)) {
                    LOGGER.trace("Removed the elements");
                }
            }
        }
        // In a spanned array the drive is also a direct child and must be removed from there too.
        if (isInSpannedArray() && super.remove(drive)) {
            LOGGER.trace("Removed the elements");
        }
        updateSize();
    }

    /**
     * Sets the association.
     */
    public void setAssociation(RaidObject object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        super.setAssociation(object);
        // When the highlight type is 1 and the associated object is a hard drive belonging to this
        // array, the highlight is switched with setHighlightedType(false, 2).
        if (getHighlightedType() == 1) {
            RaidObject associatedObject = object;
            if (associatedObject instanceof HardDrive) {
                HardDrive associatedHardDrive = (HardDrive) associatedObject;
                if (equals(associatedHardDrive.getArray())) {
                    setHighlightedType(false, 2);
                }
            }
        }
    }

    /**
     * Sets the displayName as part of caching.
     *
     * @param displayNameIN the string that was built for the display name.
     *
     */
    public final void setDisplayName(String displayNameIN) {
        if (displayNameIN == null) {
            LOGGER.trace("displayNameIN is null");
        }
        this.displayName = displayNameIN;
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#setFreeSpace(int )
     */
    public void setFreeSpace(int freeSpaceIN) {
        if (freeSpaceIN < 0) {
            LOGGER.trace("freeSpaceIN is in negative");
        }
        super.setFreeSpace(freeSpaceIN);
    }

    /**
     * Sets a flag in the array to indicate whether or not it is also part of a spanned array.
     *
     * @param isIn true if this array is part of a spanned array.
     */
    protected void setInSpannedArray(boolean isIn) {
        if (isIn) {
            LOGGER.trace("spanned is true");
        }
        this.isInSpannedArray = isIn;
    }

    /**
     * Sets the LogicalDrives container. A null container is ignored.
     *
     * @param obj the LogicalDrives container.
     */
    protected void setLogicalDrivesContainer(LogicalDrives obj) {
        if (obj == null) {
            LOGGER.trace("obj is null, returning");
            return;
        }
        // The old container is removed first so the array never holds two logical drive containers
        // as children. A failed removal is only logged.
        if (!remove(logicalDrives)) {
            LOGGER.trace("Unable to remove element");
        }
        logicalDrives = obj;
        logicalDrives.setParent(this, false);
        super.add(logicalDrives);
    }

    /**
     * Sets the PhysicalDrives container. A null container is ignored.
     *
     * @param obj the PhysicalDrives container.
     */
    protected void setPhysicalDrivesContainer(PhysicalDrives obj) {
        if (obj == null) {
            LOGGER.trace("obj is null, returning");
            return;
        }
        // The old container is removed first so the array never holds two physical drive
        // containers as children. A failed removal is only logged.
        if (!remove(physicalDrives)) {
            LOGGER.trace("Unable to remove element");
        }
        physicalDrives = obj;
        physicalDrives.setParent(this, false);
        super.add(physicalDrives);
    }

    /**
     * Sets the reference to the spanned array that this array is part of, if any.
     *
     * @param sArray the spanned array to which this array is part of.
     *
     */
    protected void setSpannedArray(SpannedArray sArray) {
        if (sArray == null) {
            LOGGER.trace("sArray is null");
        }
        this.spannedArray = sArray;

        // A null spanned array only clears the flag. A non-null one also detaches the logical
        // drives container from this array's children, and setting null later does not re-add it.
        if (spannedArray == null) {
            this.isInSpannedArray = false;
        } else {
            this.isInSpannedArray = true;
            logicalDrives.setParent(null);
            if (super.remove(logicalDrives)) {
                LOGGER.trace("Removed element");
            }
        }
    }

    /**
     * Updates the free space in the array from the space used by its basic logical drives.
     */
    public void updateFreeSpace() {
        // Only basic logical drives (type filter 1) are counted, and only when dynamic sizing is
        // enabled.
        if (!isDynamicSizingEnabled()) {
            return;
        }
        Enumeration e = getLogicalDriveCollection(new LogicalDriveTypeFilter(1))
                .elements();
        BasicLogicalDrive ld;
        int usedSpace = 0;
        while (e.hasMoreElements()) {
            ld = (BasicLogicalDrive) e.nextElement();
            // Math.addExact throws ArithmeticException instead of wrapping when the summed drive
            // space overflows an int.
            usedSpace = Math.addExact(usedSpace, ld.getTotalSpace());
        }
        // Free space never goes below 0. A size of 1000 with 1200 used by logical drives gives 0,
        // not -200.
        setFreeSpace(Math.max(0, Math.subtractExact(getSize(), usedSpace)));
    }

    /**
     * Updates the overall status of this hierarchy after everything else has been added.
     *
     * @param recurse recursively update the overall status of the underlying objects.
     */
    public void updateOverallStatus(boolean recurse) {
        // Children are updated first so that the container statuses read below are current.
        if (recurse) {
            Enumeration e = enumerateChildren();
            while (e.hasMoreElements()) {
                ((RaidObject) e.nextElement()).updateOverallStatus(recurse);
            }
            logicalDrives.updateOverallStatus(recurse);
            physicalDrives.updateOverallStatus(recurse);
        }

        // With any logical drive present, the array takes the logical drive container's status.
        // Only empty arrays map their state to a status.
        if (logicalDrives.getLogicalDriveCount() > 0) {
            setOverallStatus(logicalDrives.getOverallStatus());
            return;
        } else {
            switch (getEmptyArrayState()) {
                case 2:
                case 11:
                case 12:
                    setOverallStatus(4);
                    break;
                case 4:
                case 8:
                case 20:
                case 36:
                    setOverallStatus(3);
                    break;
                case 6:
                    setOverallStatus(5);
                    break;
                default:
                    // Interface type 6 gets status 3 here, matching the status 3 used for it in
                    // the property set.
                    if (getInterfaceType() == 6) {
                        setOverallStatus(3);
                    } else {
                        setOverallStatus(1);
                    }
                    break;
            }
        }
    }

    /**
     * Recomputes the array size from its hard drives when dynamic sizing is enabled. With no
     * drives the size and free space become 0.
     */
    protected void updateSize() {
        if (!isDynamicSizingEnabled()) {
            return;
        }
        long totalSize = 0;
        long currentSize = 0;

        Vector drives = getPhysicalDeviceCollection(null);

        // Find the smallest drive's sector count
        Enumeration e = drives.elements();
        while (e.hasMoreElements()) {
            HardDrive drive = (HardDrive) e.nextElement();
            // A totalSize of 0 means no drive has been seen yet. A drive that reports 0 sectors is
            // therefore replaced by the next drive's count.
            if (drive.getLongSectorCount() < totalSize || totalSize == 0) {
                totalSize = drive.getLongSectorCount();
            }
        }
        // Each drive contributes only the smallest drive's sector count divided by 0x800. For
        // example, drives of 4,194,304, 4,194,304 and 8,388,608 sectors give 4,194,304 / 2048 =
        // 2048, and 2048 * 3 drives = 6144. Math.multiplyExact throws ArithmeticException on long
        // overflow, and Integer.parseInt throws NumberFormatException when the product does not
        // fit in an int.
        currentSize = Integer.parseInt(String.valueOf(Math.multiplyExact((totalSize / 0x800), drives.size())));

        setSize((int) currentSize);
        // Free space is reset to the whole new size, so space taken by logical drives is not
        // subtracted here.
        setFreeSpace(getSize());

    }

    /**
     * In a spanned array the size is first recomputed from the drives, then lowered to the drive's
     * data plus parity space if that is smaller. For example, 6144 from the drives and 5000 for
     * the drive gives a size of 5000. Nothing happens unless dynamic sizing is enabled.
     */
    private void updateSize(BasicLogicalDrive sld) {
        if (sld == null) {
            LOGGER.trace("sld is null");
        }
        int sldSize;
        if (isDynamicSizingEnabled() && isInSpannedArray()) {
            updateSize();
            sldSize = sld.getDataSpace() + sld.getParitySpace();

            if (sldSize < getSize()) {
                setSize(sldSize);
            }

        }
    }
}
