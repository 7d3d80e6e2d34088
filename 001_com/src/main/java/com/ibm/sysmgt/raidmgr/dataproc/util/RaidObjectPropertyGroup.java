package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <code>RaidObjectPropertyGroup</code> is a group of data elements with a name.
 *
 */
public class RaidObjectPropertyGroup {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String displayName;
    /**
     * Rows of Object[] kept in the order added. Null rows are accepted and stored like any other.
     */
    private Vector data;
    /**
     * Volatile so names set on one thread are seen by readers on another. The field stays null
     * until setDisplayDataSetNames is called.
     */
    private volatile String[] dataSetNames;

    /**
     * Creates a new <code>RaidObjectPropertyGroup</code> instance.
     *
     * @param displayNameIN 
     */
    public RaidObjectPropertyGroup(final String displayNameIN) {
        if (displayNameIN == null) {
            RaidObjectPropertyGroup.LOGGER.trace("displayNameIN is null");
        }
        this.displayName = displayNameIN;
        this.data = new Vector();
    }

    /**
     * <code>addElement</code> method.
     *
     * @param element 
     */
    public void addElement(final Object[] element) {
        if (element == null) {
            RaidObjectPropertyGroup.LOGGER.trace("element is null");
        }
        this.data.addElement(element);
    }

    /**
     * <code>elements</code> method.
     *
     * @return an <code>Enumeration</code> of the data elements  
     */
    public Enumeration elements() {
        return this.data.elements();
    }

    /**
     * <code>getDisplayDataSetNames</code> method.
     *
     * @return a <code>String[]</code> of the data set column names 
     *                 being displayed
     */
    public String[] getDisplayDataSetNames() {
        // Returns the stored array itself, not a copy, so a caller's changes to it show up in this
        // group.
        return this.dataSetNames;
    }

    /**
     * <code>getDisplayName</code> method.
     *
     * @return a <code>String</code> of the name
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * <code>getPropertyData</code> method.
     *
     * @return a <code>Vector</code> of the data 
     */
    public Vector getPropertyData() {
        if (this.data == null) {
            return new Vector();
        }
        // A shallow clone: callers can add or remove rows without touching the group, but the row
        // arrays are shared.
        return (Vector) this.data.clone();
    }

    /**
     * insertElementAt method
     *
     * @param element 
     * @param index 
     */
    public void insertElementAt(final Object[] element, final int index) {
        if (element == null) {
            RaidObjectPropertyGroup.LOGGER.trace("element is null");
        }
        if (index < 0) {
            RaidObjectPropertyGroup.LOGGER.trace("index is negative");
        }
        // An index greater than the row count makes Vector throw, and the row is then appended
        // instead. For example, index 7 on a 3-row group lands at index 3.
        try {
            this.data.insertElementAt(element, index);
        } catch (final ArrayIndexOutOfBoundsException ex) {
            this.data.addElement(element);
        }
    }

    /**
     * <code>isEmpty</code> method.
     *
     * @return a <code>boolean</code> value 
     */
    public boolean isEmpty() {
        return this.data.isEmpty();
    }

    /**
     * <code>setDisplayDataSetNames</code> method.
     *
     * @param names 
     */
    public void setDisplayDataSetNames(final String[] names) {
        if (names == null) {
            RaidObjectPropertyGroup.LOGGER.trace("names is null");
        }
        this.dataSetNames = names;
    }
}
