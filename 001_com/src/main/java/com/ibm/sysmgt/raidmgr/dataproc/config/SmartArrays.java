/*
 * Keeps the SmartArray children of an adapter or spanned array as one node of the RAID object
 * tree. enumerateArrays picks out the SmartArray children, getArrayCollection applies an optional
 * filter on top of that, and the display and property-set methods build their table rows from the
 * result. equals and hashCode combine the superclass result with the adapter and the parent, under
 * one lock shared by the whole class. The two setParent overloads set the parent and can also
 * register this collection with it.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCreatedFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

//
// Collection of the arrays of an adapter or of a spanned array.
//
public class SmartArrays extends RaidObject implements ArrayCollectionIntf, MaxViewConstants {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    static final long serialVersionUID = -1610454558425990409L;
    /**
     * One lock for every instance. equals and hashCode call tryLock, run whether or not they get
     * it, and unlock only when they did.
     */
    private static final Lock LOCK = new ReentrantLock();

    private final String[] headers = {JCRMUtil.nls("infoArrays"), JCRMUtil.nls("infoArraysSize"),
            JCRMUtil.nls("infoArraysFreeSpace"), JCRMUtil.nls("infoArraysLogDrives")};

    /**
     * Set once in the constructor and returned by getAdapter. A null adapter is accepted and only
     * traced.
     */
    private volatile Adapter adapter = null;

    // Construct an empty collection of arrays.
    public SmartArrays(Adapter adapterIN) {

        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }

        adapter = adapterIN;

    } // public SmartArrays( Adapter adapterIN )

    /**
     * A null argument is only traced and still passed on to super.add.
     */
    public void add(SmartArray object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }

        super.add(object);

    } // add()

    @Override
    public int compareTo(Object object) throws ClassCastException // if object is not the same type as this
    {
        if (object == null) {
            LOGGER.trace("object is null");
            return -1;
        }

        if (object instanceof SmartArrays) {
            return 0;
        }
        if (object instanceof LogicalDrives) {
            return -1;
        }
        if (object instanceof HotSpareDrives) {
            return -1;
        }
        if (object instanceof PhysicalDrives) {
            return -1;
        }

        throw new ClassCastException(
            "Object of type " + object.getClass().getName() + " may not be compared to " + getClass().getName());
    } // compareTo()

    public Enumeration enumerateArrays() {
        // Copies only the SmartArray children into a new Vector, so other child types are skipped
        // and later changes to the children do not alter this enumeration.
        Vector arrays = new Vector();
        Enumeration e = enumerateChildren();
        Object object;

        while (e.hasMoreElements()) {
            object = e.nextElement();

            if (object instanceof SmartArray) {
                arrays.addElement(object);
            }
        }

        return arrays.elements();
    } // enumerateArrays()

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }

        boolean acquired = LOCK.tryLock();

        if (acquired) {
            LOGGER.trace("Acquired lock");
        }

        try {
            if (object == null) {
                LOGGER.trace("object is null");
            }

            if (this == object) {
                return true;
            }
            // The cast below assumes that an object passing super.equals is a SmartArrays; any
            // other type would throw ClassCastException there.
            if (!super.equals(object)) {
                return false;
            }

            SmartArrays arrays = (SmartArrays) object;

            // Checks for a null mismatch first, so two null adapters count as equal while exactly
            // one null means not equal; the parent is handled the same way.
            if ((getAdapter() == null) != (arrays.getAdapter() == null)) {
                return false;
            }
            if (getAdapter() != null && !getAdapter().equals(arrays.getAdapter())) {
                return false;
            }
            if ((getParent() == null) != (arrays.getParent() == null)) {
                return false;
            }
            if (getParent() != null && !getParent().equals(arrays.getParent())) {
                return false;
            }

            return true;
        } finally {
            if (acquired) {
                LOCK.unlock();
            }
        }
    } // equals()

    @Override
    public final Adapter getAdapter() {
        return adapter;
    } // getAdapter()

    @Override
    public Vector getArrayCollection(ArrayFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null;");
        }

        Vector arrays = new Vector();
        Enumeration e = enumerateArrays();
        SmartArray array;

        while (e.hasMoreElements()) {
            array = (SmartArray) e.nextElement();

            if (filter != null) {
                if (filter.accept(array) == false) {
                    continue;
                }
            }

            arrays.addElement(array);
        } // while()

        return arrays;

    } // getArrayCollection()

    @Override
    public String[] getDisplayDataSetNames() {
        // The four column names are built fresh with nls lookups on each call. Their order matches
        // the row cells added in getRaidObjectPropertySet.
        String[] names = new String[] {JCRMUtil.nls("infoArrays"), JCRMUtil.nls("infoArraysSize"),
                JCRMUtil.nls("infoArraysFreeSpace"), JCRMUtil.nls("infoArraysLogDrives")};

        return names;

    } // getDisplayDataSetNames()

    @Override
    public String[] getDisplayDataSetToolTips() {
        // Tooltips in the same order as the four column names.
        String[] names = new String[] {JCRMUtil.nls("TTinfoArrays"), JCRMUtil.nls("TTinfoArraysSize"),
                JCRMUtil.nls("TTinfoArraysFreeSpace"), JCRMUtil.nls("TTinfoArraysLogDrives")};

        return names;


    } // getDisplayDataSetToolTips()

    @Override
    public String getDisplayIconFilename() {
        return "config/s_array.gif";
    }

    // Under a spanned array the name includes the spanned array's ID.
    @Override
    public String getDisplayName() {
        // Under a spanned array with display ID A, the name is the translated text for
        // treeSLDsInHArray followed by " A".
        if (getParent() instanceof SpannedArray) {
            String displayName = JCRMUtil.nls("treeSLDsInHArray") + " "
                    + ((SpannedArray) getParent()).getDisplayID();

            return displayName; // Array A SLDs
        }

        return JCRMUtil.nls("arrays"); // Arrays
    } // getDisplayName()

    @Override
    public String getHelpContext() {
        return "helpArrays";
    }

    @Override
    public String getLargeDisplayIconFilename() {
        return "config/l_array.gif";
    }

    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() // display this
    {
        RaidObjectPropertySet set = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());
        RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(JCRMUtil.nls("arrays"));

        set.addGroup(group);

        // Lists all arrays, unfiltered, in the Arrays group.
        Vector arrays = getArrayCollection(null);

        // With no arrays the group gets a single one-cell row with the no-devices message, and no
        // column names are set.
        if (arrays.isEmpty()) {
            group.addElement(new Object[] {JCRMUtil.nls("ibisArraysNoDevices")});
        } else {
            group.setDisplayDataSetNames(getDisplayDataSetNames());

            Enumeration children = arrays.elements();
            SmartArray array;

            while (children.hasMoreElements()) {
                array = (SmartArray) children.nextElement();

                // One row per array in column order: a StatusString from display ID and overall
                // status, size with unit, free space with unit, and the count of all its logical
                // drives.
                group.addElement(new Object[] {new StatusString(array.getDisplayID(), array.getOverallStatus()),
                        array.getSizeObject().getDisplayStringWithUnit(),
                        array.getFreeSpaceSizeObject().getDisplayStringWithUnit(),
                        String.valueOf(array.getLogicalDriveCollection(null).size())});
            } // while()
        } // else

        return set;
    } // getRaidObjectPropertySet()

    @Override
    protected String getXMLQName() {
        return "ac:arrays";
    }

    @Override
    protected String getXMLQType() {
        return "o:Arrays";
    }

    @Override
    public int hashCode() {
        boolean acquired = LOCK.tryLock();

        if (acquired) {
            LOGGER.trace("Acquired lock");
        }

        try {
            // XOR into 0 just yields the super hash. Example: super 1, adapter 2, parent 3 gives
            // 1, then 101*1+2=103, then 103*101+3=10406. The same fields as equals are used, so
            // equal objects hash alike.
            int result = 0;

            result ^= super.hashCode();
            result = 101 * result + ((getAdapter() == null) ? 0 : getAdapter().hashCode());
            result = 101 * result + ((getParent() == null) ? 0 : getParent().hashCode());

            // int multiplication wraps without error. This test is true only when result equals
            // one of the two extreme int values, and it only logs.
            if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE) {
                LOGGER.trace("int value overflow");
            }

            return result;
        } finally {
            if (acquired) {
                LOCK.unlock();
            }
        }
    } // hashCode()

    /**
     * Returns super.remove's result. A null argument is only traced.
     */
    public boolean remove(SmartArray object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }

        return super.remove(object);
    } // remove()

    public void removeNewSpannedArrays() {
        // Collects every array accepted by type filter 2 chained with ArrayCreatedFilter(false)
        // into a separate Vector first. Removing from that snapshot does not disturb the
        // enumeration being walked.
        Vector arrays = getArrayCollection(new ArrayTypeFilter(2,
            new ArrayCreatedFilter(false)));
        boolean isRemoveSuccessful;
        Enumeration e = arrays.elements();
        SmartArray array;

        while (e.hasMoreElements()) {
            array = (SmartArray) e.nextElement();
            isRemoveSuccessful = remove(array);
            // A failed removal is only logged, and the loop goes on with the next array.
            if (!isRemoveSuccessful) {
                LOGGER.trace("Unable to to remove items");
            }
        }
    }

    /**
     * Package-private variant that removes every array passing type filter 2, with no
     * created-state filter.
     */
    void removeSpannedArrays() {
        Vector arrays = getArrayCollection(new ArrayTypeFilter(2));
        boolean isRemoveSuccessful;
        Enumeration e = arrays.elements();
        SmartArray array;

        while (e.hasMoreElements()) {
            array = (SmartArray) e.nextElement();
            isRemoveSuccessful = remove(array);
            if (!isRemoveSuccessful) {
                LOGGER.trace("Unable to to remove items");
            }
        }
    }

    /**
     * The parent is set before parent.add(this) is called. parent must be non-null when
     * addToParent is true, or the add call throws NullPointerException.
     */
    public void setParent(Adapter parent, boolean addToParent) {
        if (parent == null) {
            LOGGER.trace("parent is null");
        }

        if (addToParent) {
            LOGGER.trace("addToParent is true");
        }

        setParent(parent);

        if (addToParent) {
            parent.add(this);
        }

    } // setParent()

    /**
     * Same order and null rule for a spanned-array parent. Under this parent, getDisplayName
     * includes the spanned array's display ID.
     */
    public void setParent(SpannedArray parent, boolean addToParent) {

        if (parent == null) {
            LOGGER.trace("parent is null");
        }

        if (addToParent) {
            LOGGER.trace("addToParent is true");
        }

        setParent(parent);

        if (addToParent) {
            parent.add(this);
        }

    } // setParent()

} // public class SmartArrays
