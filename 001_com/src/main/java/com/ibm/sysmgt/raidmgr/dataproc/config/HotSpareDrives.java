/*
 * Keeps the hot spare drives of one adapter as child objects of a RaidObject tree node and answers
 * physical-device queries over them. Both collection methods walk the children, keep only
 * PhysicalDevice instances that pass an optional filter, and return either the devices or new
 * DeviceID values built from their adapter, channel and device numbers. compareTo orders this node
 * among its sibling container nodes, and equals and hashCode add the stored adapter to the
 * inherited comparison. setParent with addToParent set links the node in both directions.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.Vector;

/**
 * HotSpareDrives is a RaidObject that is also a PhysicalDeviceCollectionIntf; it holds the hot spare devices of an
 * adapter as its children.
 */

public class HotSpareDrives extends RaidObject implements PhysicalDeviceCollectionIntf, MaxViewConstants {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    static final long serialVersionUID = 1452420005985624322L;

    // -- private data members --------------------------------------
    private Adapter adapter;

    /**
     * A null adapter is only logged and still stored, so getAdapter can return null; equals and
     * hashCode both allow for that.
     */
    public HotSpareDrives(Adapter adapterIN) {

        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        this.adapter = adapterIN;
    }

    /**
     * Typed overload that accepts only HardDrive children; a null argument is logged and then
     * passed unchanged to the inherited add.
     */
    public void add(HardDrive object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        super.add(object);
    }

    /**
     * Fixes the sort position of this node among container siblings: it sorts after SmartArrays
     * and LogicalDrives and before PhysicalDrives. For example, sorting LogicalDrives,
     * PhysicalDrives and this node gives LogicalDrives, HotSpareDrives, PhysicalDrives, which
     * matches what LogicalDrives.compareTo returns for the same pairs.
     */
    @Override
    public int compareTo(Object object) throws ClassCastException {
        if (object == null) {
            LOGGER.info("object is null,returning");
            // Null makes this node sort ahead of it instead of raising an exception.
            return -1;
        }
        if (object instanceof SmartArrays)
            {
            return 1;
        }
        if (object instanceof LogicalDrives)
            {
            return 1;
        }
        if (object instanceof HotSpareDrives)
            {
            return 0;
        }
        if (object instanceof PhysicalDrives)
            {
            return -1;
        }
        String className = null;
        if (object != null) {
            className = object.getClass().getName();
        }
        // Any other type raises ClassCastException, and the message names the runtime class of the
        // argument.
        throw new ClassCastException("Object of type " + className + " may not be compared to " + getClass().getName());
    } // compareTo()

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        if (this == object)
            {
            return true;
        }
        // The cast below is reached only after super.equals has accepted the object, so it depends
        // on the inherited check to turn away objects of other classes.
        if (!super.equals(object))
            {
            return false;
        }
        final HotSpareDrives drives = (HotSpareDrives) object;
        // Two null adapters count as equal and exactly one null adapter counts as unequal;
        // otherwise Adapter.equals decides.
        if ((getAdapter() == null ? true : false) == (drives.getAdapter() == null ? true : false) && (getAdapter() == null || getAdapter().equals(drives.getAdapter())))
            {
            return true;
        }
        return false;
    } // equals()

    @Override
    public final Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    public String[] getDisplayDataSetNames() {
        return new String[] { JCRMUtil.nls("infoHotSparesName"), JCRMUtil.nls("infoHotSparesValue") };
    }

    @Override
    public String[] getDisplayDataSetToolTips() {
        return new String[] { JCRMUtil.nls("TTinfoHotSparesName"), JCRMUtil.nls("TTinfoHotSparesValue") };
    }

    @Override
    public String getDisplayIconFilename() {
        return "config/s_pd_rdy.gif";
    }

    @Override
    public String getDisplayName() {
        return JCRMUtil.nls("treeHotSpares");
    }

    @Override
    public String getHelpContext() {
        return "helpHotSpareDrives";
    }

    /**
     * A null filter is only logged and means every PhysicalDevice child is returned. Children of
     * other types are skipped, and a new Vector is built on each call in the order
     * enumerateChildren yields.
     */
    @Override
    public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        final Vector devices = new Vector();

        final Enumeration e = enumerateChildren();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof PhysicalDevice) {
                final PhysicalDevice device = (PhysicalDevice) object;
                if (filter != null && !filter.accept(device))
                    {
                    continue;
                }
                devices.addElement(device);
            }
        }
        return devices;
    }

    @Override
    public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        final Vector devices = new Vector();

        final Enumeration e = enumerateChildren();
        while (e.hasMoreElements()) {
            final Object object = e.nextElement();
            if (object instanceof PhysicalDevice) {
                final PhysicalDevice device = (PhysicalDevice) object;
                if (filter != null && !filter.accept(device))
                    {
                    continue;
                }
                devices.addElement(new DeviceID(device.getAdapterID(), device.getChannelID(), device.getDeviceID()));
            }
        }
        return devices;
    }

    /**
     * Builds a one-group property set whose single row pairs a tooltip key with the child count
     * from getChildCount, formatted as a string.
     */
    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        final RaidObjectPropertySet set = new RaidObjectPropertySet(getDisplayName(), "l_hsps.gif");

        final RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(getDisplayName());
        set.addGroup(group);

        set.setDisplayDataSetNames(getDisplayDataSetNames());

        group.addElement(new Object[] { new ToolTipString("infoHotSparesNumber"), String.valueOf(getChildCount()) });

        return set;
    } // getRaidObjectPropertySet()

    @Override
    protected String getXMLQName() {
        return "ac:hotSpareDrives";
    }

    @Override
    protected String getXMLQType() {
        return "o:HotSpareDrives";
    }

    /**
     * XOR with 0 leaves the inherited hash unchanged, and the adapter hash is then mixed in with a
     * factor of 101. For example, an inherited hash of 3 and an adapter hash of 7 give 101*3+7 =
     * 310.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result ^= super.hashCode();
        result = 101 * result + (getAdapter() == null ? 0 : getAdapter().hashCode());
        // Int arithmetic wraps silently, so this test is true only when the result lands exactly
        // on MIN_VALUE or MAX_VALUE, and even then it only logs.
        if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE)
            {
            LOGGER.trace("int value overflow");
        }
        return result;
    } // hashCode()

    @Override
    public boolean remove(RaidObject object) {
        if (object == null) {
            LOGGER.trace("object is null");
        }
        return super.remove(object);
    }

    /**
     * Sets the parent first and then, if asked, adds this node to the adapter's children. With
     * addToParent true and a null parent, the add call throws NullPointerException after the
     * parent has already been set.
     */
    public void setParent(Adapter parent, boolean addToParent) {
        if (parent == null) {
            LOGGER.trace("parent is null");
        }
        if (addToParent) {
            LOGGER.trace("addToParent is True");
        }
        setParent(parent);
        if (addToParent)
            {
            parent.add(this);
        }
    }
} // class HotSpareDrives
