package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <code>RaidObjectPropertySet</code> is a collection of
 * <code>RaidObjectPropertyGroups</code>. A
 * <code>RaidObjectPropertySet</code> contains a name and an icon filename.
 *
 */
public class RaidObjectPropertySet {
    /**
     * Groups are held in the order added, and ordinary and statistics groups share the one Vector.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String displayName;
    private String displayIconFilename;
    private Vector groups;

    /**
     * Creates a new <code>RaidObjectPropertySet</code> instance.
     *
     * @param displayNameIN 
     * @param displayIconFilenameIN the path to an image
     */
    public RaidObjectPropertySet(final String displayNameIN, final String displayIconFilenameIN) {
        if (displayNameIN == null) {
            RaidObjectPropertySet.LOGGER.trace("displayNameIN is null");
        }
        if (displayIconFilenameIN == null) {
            RaidObjectPropertySet.LOGGER.trace("displayIconFilenameIN is null");
        }
        this.displayName = displayNameIN;
        this.displayIconFilename = displayIconFilenameIN;
        this.groups = new Vector();
    }

    /**
     * <code>addGroup</code> method.
     *
     * @param group 
     */
    public void addGroup(final RaidObjectPropertyGroup group) {
        if (group == null) {
            RaidObjectPropertySet.LOGGER.trace("group is null");
        }
        this.groups.addElement(group);
    }

    /**
     * <code>addGroup</code> method.
     *
     * @param group 
     */
    public void addGroup(final RaidObjectStatisticsGroup group) {
        if (group == null) {
            RaidObjectPropertySet.LOGGER.trace("group is null");
        }
        // A statistics group is stored under its parent type, so elements(), coalesce() and
        // getGroup() treat it like any other group.
        this.groups.addElement(group);
    }

    /**
     * This method will provide an easy way to add all of the
     * <code>RaidObjectPropertyGroups</code> to a single
     * <code>Vector</code>.
     *
     * @return a <code>Vector</code> containing all of the elements
     */
    public Vector coalesce() {
        // Flattens the rows of each non-empty group in group order, adding a two-cell blank row
        // after each group. Empty groups add nothing. For example, groups of 2, 0 and 3 rows give
        // 2+1+3+1 = 7 entries.
        final Vector v = new Vector();
        for (final Enumeration e = this.elements(); e.hasMoreElements();) {
            final RaidObjectPropertyGroup group = (RaidObjectPropertyGroup) e.nextElement();
            if (!group.isEmpty()) {
                // getPropertyData returns a copy, so changing the result never alters a group. A
                // statistics group contributes the rows from its own data.
                if (v.addAll(group.getPropertyData())) {
                    RaidObjectPropertySet.LOGGER.trace("Added the element");
                }
                //This is a space between groups.
                v.addElement(new String[] { "", "" });
            }
        }
        return v;
    }

    /**
     * <code>elements</code> method.
     *
     * @return an <code>Enumeration</code> of the groups 
     */
    public Enumeration elements() {
        return this.groups.elements();
    }

    /**
     * <code>getDisplayIconFilename</code> method.
     *
     * @return a <code>String</code> of the path to an icon 
     */
    public String getDisplayIconFilename() {
        return this.displayIconFilename;
    }

    /**
     * <code>getDisplayName</code> method.
     *
     * @return a <code>String</code> containing the set name 
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Display groups are either added if needed or returned if they are
     * already there.
     *
     * @param nameIN 
     * @return the <code>RaidObjectPropertyGroup</code> associated
     *         with the name
     */
    public RaidObjectPropertyGroup getGroup(final String nameIN) {
        if (nameIN == null) {
            RaidObjectPropertySet.LOGGER.trace("nameIN is null");
        }
        for (final Enumeration e = this.elements(); e.hasMoreElements();) {
            final RaidObjectPropertyGroup group = (RaidObjectPropertyGroup) e.nextElement();
            // A statistics group with the same name also matches here and is returned.
            if (group.getDisplayName().equals(nameIN)) {
                return group;
            }
        }
        // When no name matches, a new group is appended and returned, so repeated calls with one
        // name reuse a single group.
        final RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(nameIN);
        this.addGroup(group);
        return group;
    }

    /**
     * Display statistics groups are either added if needed or returned if they
     * are already there.
     *
     * @param nameIN 
     * @return RaidObjectStatisticsGroup
     */
    public RaidObjectStatisticsGroup getStatGroup(final String nameIN) {
        if (nameIN == null) {
            RaidObjectPropertySet.LOGGER.trace("nameIN is null");
        }
        for (final Enumeration e = this.elements(); e.hasMoreElements();) {
            // Each group is wrapped in a one-element Vector only to test its type. Only statistics
            // groups are compared by name, so an ordinary group with the same name is never
            // returned here.
            final Vector v = new Vector();
            if (v.add(e.nextElement())) {
                RaidObjectPropertySet.LOGGER.trace("Added the element");
            }
            if (v.elementAt(0) instanceof RaidObjectStatisticsGroup) {
                final RaidObjectStatisticsGroup group = (RaidObjectStatisticsGroup) v.elementAt(0);
                if (group.getDisplayName().equals(nameIN)) {
                    return group;
                }
            }
            v.removeAllElements();
        }
        // A new statistics group is added even when an ordinary group already has this name, so
        // the set can then hold two groups with one name.
        final RaidObjectStatisticsGroup group = new RaidObjectStatisticsGroup(nameIN);
        this.addGroup(group);
        return group;
    }

    /**
     * <code>removeGroup</code> method.
     *
     * @param group 
     * @return a <code>boolean</code> value 
     */
    public boolean removeGroup(final RaidObjectPropertyGroup group) {
        if (group == null) {
            RaidObjectPropertySet.LOGGER.trace("group is null");
        }
        // The group classes do not override equals, so this removes that exact instance, first
        // occurrence only. It returns false when the instance is absent.
        return this.groups.removeElement(group);
    }

    /**
     * <code>setDisplayDataSetNames</code> method.
     *
     * @param names 
     */
    public void setDisplayDataSetNames(final String[] names) {
        if (names == null) {
            RaidObjectPropertySet.LOGGER.trace("names is null");
        }
        // Every group present now gets the same array, not a copy. Groups added later do not
        // receive it.
        for (final Enumeration e = this.elements(); e.hasMoreElements();) {
            final RaidObjectPropertyGroup group = (RaidObjectPropertyGroup) e.nextElement();
            group.setDisplayDataSetNames(names);
        }
    }

    /**
     * <code>setDisplayIconFilename</code> method.
     *
     * @param displayIconFilenameIN the path to an image 
     */
    public void setDisplayIconFilename(final String displayIconFilenameIN) {
        if (displayIconFilenameIN == null) {
            RaidObjectPropertySet.LOGGER.trace("displayIconFilenameIN is null");
        }
        this.displayIconFilename = displayIconFilenameIN;
    }
}
