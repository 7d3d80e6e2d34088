/*
 * Groups the logical drives under an adapter or an array as children of one RaidObject node and
 * answers queries over them. The collection methods walk the children, keep LogicalDrive
 * instances, apply an optional filter and, for the data variant, a drive-type match. Other methods
 * count the drives, pick the drive with the lowest ID and build a property table. compareTo fixes
 * this node's place among its sibling containers, hashCode mixes in both the adapter and the
 * parent, and the setParent overloads attach the node to an adapter or an array.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

public class LogicalDrives extends RaidObject implements LogicalDriveCollectionIntf, MaxViewConstants {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    static final long serialVersionUID = -6999083357144621027L;
    /**
     * Set only by the constructor; it feeds getAdapter and hashCode.
     */
    private Adapter adapter = null;

    public LogicalDrives(Adapter adapterIN) {
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        this.adapter = adapterIN;
    }// constructor LogicalDrives

    public void add(LogicalDrive object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        super.add(object);
    }

    /**
     * A null vector is logged and then causes NullPointerException when elements() is called. Each
     * element is cast to LogicalDrive, so a foreign element throws ClassCastException after the
     * earlier elements have already been added.
     */
    public void add(Vector logicalDrives) {
        if (logicalDrives == null) {
            LOGGER.trace("logicalDrives is null");
        }
        final Enumeration e = logicalDrives.elements();
        while (e.hasMoreElements()) {
            super.add((LogicalDrive) e.nextElement());
        }
    }

    /**
     * Sorts after SmartArrays and before HotSpareDrives and PhysicalDrives. A null argument is
     * only logged, fails every instanceof test and then throws NullPointerException at getClass()
     * below, not ClassCastException.
     */
    @Override
    public int compareTo(Object object) throws ClassCastException {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        if (object instanceof SmartArrays)
            {
            return 1;
        }
        if (object instanceof LogicalDrives)
            {
            return 0;
        }
        if (object instanceof HotSpareDrives)
            {
            return -1;
        }
        if (object instanceof PhysicalDrives)
            {
            return -1;
        }

        throw new ClassCastException("Object of type " + object.getClass().getName() + " may not be compared to " + getClass().getName());
    } // compareTo()

    @Override
    public final Adapter getAdapter() {
        return this.adapter;
    }

    /**
     * Keeps only accepted drives whose drive type equals, ignoring case, the localized text for
     * logPanelDataLabelNoUnit. Because of short-circuiting, the CcodeLogicalDrive cast runs only
     * for drives the filter accepts; it throws ClassCastException for any other LogicalDrive
     * subclass.
     */
    public Vector getDataLogicalDriveCollection(LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        final Vector drives = new Vector();

        final Enumeration e = enumerateChildren();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof LogicalDrive) {
                final LogicalDrive drive = (LogicalDrive) object;
                if ((filter == null || filter.accept(drive))
                        && ((CcodeLogicalDrive) drive).getDriveType().equalsIgnoreCase(JCRMUtil.nls("logPanelDataLabelNoUnit")))
                    {
                    drives.addElement(drive);
                }
            }
        }
        return drives;
    }// getDataLogicalDriveCollection

    @Override
    public String[] getDisplayDataSetNames() {
        return new String[] { JCRMUtil.nls("infoLogDrives"), JCRMUtil.nls("infoLogDrivesArray"), JCRMUtil.nls("infoLogDrivesSize"),
                JCRMUtil.nls("infoLogDrivesRaid") };
    }

    @Override
    public String[] getDisplayDataSetToolTips() {
        return new String[] { JCRMUtil.nls("TTinfoLogDrives"), JCRMUtil.nls("TTinfoLogDrivesArray"), JCRMUtil.nls("TTinfoLogDrivesSize"),
                JCRMUtil.nls("TTinfoLogDrivesRaid") };
    } // getDisplayDataSetToolTips()

    @Override
    public String getDisplayIconFilename() {
        return "config/s_lds.gif";
    }

    /**
     * A parent of type BasicArray or SpannedArray gives that array's label followed by a space and
     * its display ID. Any other parent, or none, gives the plain logical drives label.
     */
    @Override
    public String getDisplayName() {
        final RaidObject parent = getParent();
        if (parent instanceof BasicArray)
            {
            return JCRMUtil.nls("treeLogDrivesInArray") + ' ' + parent.getDisplayID();
        }
        if (parent instanceof SpannedArray)
            {
            return JCRMUtil.nls("treeLogDrivesInHArray") + ' ' + parent.getDisplayID();
        }
        return JCRMUtil.nls("treeLogicalDrives");
    }

    /**
     * Copies the LogicalDrive children into a list, returns null when there are none, and
     * otherwise sorts the list by ascending getID and returns the first entry. For example,
     * children with IDs 3, 0 and 2 return the drive with ID 0.
     */
    public LogicalDrive getFirstLogicalDrive() {

        final ArrayList drives = new ArrayList();
        final Enumeration e = enumerateChildren();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof LogicalDrive) {

                if (drives.add(object)) {
                    if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().trace("Added the element");
                    }
                }
            }
        }
        if (drives.size() == 0)
            {
            return null;
        }

        Collections.sort(drives, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                if (o1 == null) {
                    LOGGER.info("o1 is null,returning");
                    return -1;
                }
                if (o2 == null) {
                    LOGGER.info("o2 is null,returning");
                    return -1;
                }
                if (o1 instanceof LogicalDrive && o2 instanceof LogicalDrive) {
                    final LogicalDrive ld1 = (LogicalDrive) o1;
                    final LogicalDrive ld2 = (LogicalDrive) o2;
                    // subtractExact throws ArithmeticException instead of wrapping, so a huge gap
                    // between IDs cannot flip the sign of the result and corrupt the order.
                    return Math.subtractExact(ld1.getID(), ld2.getID());
                }
                return -1;
            }
        });

        return (LogicalDrive) drives.get(0);
    }// getFirstLogicalDrive

    @Override
    public String getHelpContext() {
        return "helpLogicalDrives";
    }

    @Override
    public String getLargeDisplayIconFilename() {
        return "config/l_lds.gif";
    }

    /**
     * A null filter returns every LogicalDrive child, and a new Vector is built on each call.
     */
    @Override
    public Vector getLogicalDriveCollection(LogicalDriveFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        final Vector drives = new Vector();

        final Enumeration e = enumerateChildren();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof LogicalDrive) {
                final LogicalDrive drive = (LogicalDrive) object;
                if (filter == null || filter.accept(drive))
                    {
                    drives.addElement(drive);
                }
            }
        }
        return drives;
    }// getLogicalDriveCollection()

    public int getLogicalDriveCount() {
        int count = 0;
        final Enumeration e = enumerateChildren();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof LogicalDrive)
                {
                // addExact raises ArithmeticException on overflow instead of wrapping to a
                // negative count.
                count = Math.addExact(count, 1);
            }
        }
        return count;
    } // getLogicalDriveCount()

    /**
     * With no drives, the group holds a single one-cell row carrying the no-devices message.
     * Otherwise the column names are set on the group, and each present drive gives a row of
     * status-tagged ID, array ID, data size with unit, and RAID level.
     */
    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        final RaidObjectPropertySet set = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());

        final RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(JCRMUtil.nls("treeLogicalDrives"));
        set.addGroup(group);

        final Vector drives = getLogicalDriveCollection(null);

        if (drives.isEmpty()) {
            group.addElement(new Object[] { JCRMUtil.nls("ibisLogicalDrivesNoDevices") });
        } else {
            group.setDisplayDataSetNames(getDisplayDataSetNames());

            final Enumeration children = drives.elements();
            while (children.hasMoreElements()) {
                final LogicalDrive logDrv = (LogicalDrive) children.nextElement();
                // state 0 means the logical drive is not present
                if (logDrv.getState() != 0) {
                    final SmartArray array = logDrv.getArray();
                    // A drive without an array is logged as an error and left out of the table
                    // instead of failing on getDisplayID.
                    if (array == null) {

                        if (JCRMLogger.getRaidLogger() != null) {
                            JCRMLogger.getRaidLogger().error("array is null for logical ID : " + logDrv.getDisplayID());
                        }
                        continue;
                    }

                    group.addElement(new Object[] { new StatusString(logDrv.getDisplayID(), logDrv.getOverallStatus()), array.getDisplayID(),
                            logDrv.getDataSpaceSizeObject().getDisplayStringWithUnit(), String.valueOf(logDrv.getDisplayRaidLevel()) });
                }
            }
        }
        return set;
    } // getRaidObjectPropertySet()

    @Override
    protected String getXMLQName() {
        return "ac:logicalDrives";
    }

    @Override
    protected String getXMLQType() {
        return "o:LogicalDrives";
    }

    /**
     * Unlike HotSpareDrives, this also mixes in the parent's hash. For example, an inherited hash
     * of 1, an adapter hash of 2 and a parent hash of 3 give 101*(101*1+2)+3 = 10406.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result ^= super.hashCode();
        result = 101 * result + (getAdapter() == null ? 0 : getAdapter().hashCode());
        result = 101 * result + (getParent() == null ? 0 : getParent().hashCode());
        if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE)
            {
            LOGGER.trace("int value overflow");
        }
        return result;
    } // hashCode()

    /**
     * Attaches the node directly under an adapter. With addToParent true, the adapter's add is
     * called after the parent is set, and a null adapter then throws NullPointerException.
     */
    public void setParent(Adapter parent, boolean addToParent) {
        if (parent == null) {
            LOGGER.trace("parent is null");
        }
        if (addToParent) {
            LOGGER.trace("addToParent is true");
        }
        setParent(parent);
        if (addToParent)
            {
            parent.add(this);
        }
    }

    /**
     * Attaches the node under an array. getDisplayName then uses the array's label when the array
     * is a BasicArray or SpannedArray.
     */
    public void setParent(SmartArray parent, boolean addToParent) {
        if (parent == null) {
            LOGGER.trace("parent is null");
        }
        if (addToParent) {
            LOGGER.trace("addToParent is true");
        }
        setParent(parent);
        if (addToParent)
            {
            parent.add(this);
        }
    }
} // class LogicalDrives
