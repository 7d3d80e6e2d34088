package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <code>RaidObjectStatisticsGroup</code> is a named group of statistics
 * data elements, kept separately from the data of the parent
 * <code>RaidObjectPropertyGroup</code>.
 *
 */
public class RaidObjectStatisticsGroup extends RaidObjectPropertyGroup {
    /**
     * The class declares its own displayName and data fields, hiding the parent's, and every
     * overridden method uses these. getDisplayDataSetNames and setDisplayDataSetNames are not
     * overridden and still use the parent's field.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String displayName;
    private Vector data;

    /**
     * Creates a new <code>RaidObjectStatisticsGroup</code> instance.
     *
     * @param displayNameIN 
     */
    public RaidObjectStatisticsGroup(final String displayNameIN) {
        // The parent builds its own empty data Vector. That Vector stays empty, because every row
        // method is overridden below.
        super(displayNameIN);

        if (displayNameIN == null) {
            RaidObjectStatisticsGroup.LOGGER.trace("displayNameIN is null");
        }

        this.displayName = displayNameIN;
        // Rows live only in this Vector. Any new method reading rows must also be overridden here,
        // or it reads the parent's empty Vector instead.
        this.data = new Vector();
    }

    /**
     * <code>addElement</code> method.
     *
     * @param element 
     */
    @Override
    public void addElement(final Object[] element) {
        if (element == null) {
            RaidObjectStatisticsGroup.LOGGER.trace("element is null");
        }

        this.data.addElement(element);
    }

    /**
     * <code>elements</code> method.
     *
     * @return an <code>Enumeration</code> value 
     */
    @Override
    public Enumeration elements() {
        return this.data.elements();
    }

    /**
     * <code>getDisplayName</code> method.
     *
     * @return a <code>String</code> value 
     */
    @Override
    public String getDisplayName() {
        // Both copies of the name come from displayNameIN, so this matches what the parent would
        // return.
        return this.displayName;
    }

    /**
     * <code>getPropertyData</code> method.
     *
     * @return a <code>Vector</code> value 
     */
    @Override
    public Vector getPropertyData() {
        if (this.data == null) {
            return new Vector();
        }

        return (Vector) this.data.clone();
    }

    /**
     * insertElementAt method
     *
     * @param element 
     * @param index 
     */
    @Override
    public void insertElementAt(final Object[] element, final int index) {
        if (element == null) {
            RaidObjectStatisticsGroup.LOGGER.trace("element is null");
        }

        if (index < 0) {
            RaidObjectStatisticsGroup.LOGGER.trace("index is negative");
        }

        // Same fallback as the parent: an index past the end appends the row instead of failing.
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
    @Override
    public boolean isEmpty() {
        return this.data.isEmpty();
    }
}
