package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.SOAPXMLConstants;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.MaxViewFileUtil;
import com.ibm.sysmgt.raidmgr.util.NLSString;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RaidObject
    implements MaxViewConstants, XMLSourceIntf, SOAPXMLConstants, Comparable
{
    public static final int PRIME = 101;

    //Add line break.
    static String SEP = System.getProperty("line.separator");

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String uri = null;

    private volatile Vector children = new Vector(16);
    private AtomicBoolean childrenVisible = new AtomicBoolean(true);

    /**
     * The value 1 means not highlighted, and 1 for selectedType means not selected.
     */
    private transient int highlightedType = 1;
    transient int selectedType = 1;

    private transient boolean identify = false;
    private RaidObject parent;
    private AtomicInteger overallStatus = new AtomicInteger(1);
    private transient Vector externalActions = null;
    private Vector<DeviceAlerts> deviceAlerts = new Vector<>();
    private boolean draggable = true;

    /**
     * Add a child to the RaidObject's list of children.
     * A null object is logged and not added.
     */
    protected void add(RaidObject obj_input) throws IllegalArgumentException
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }

        // Unlike addDeviceAlerts, a null child is rejected here after the error log, so this
        // method never stores null. Duplicates are not checked.
        if (obj_input == null)
        {
            LOGGER.error("Cannot add a null object to a RaidObject", new Throwable());
            return;
        }
        children.addElement(obj_input);
    }

    /**
     * Add the device alerts.
     * @param deviceAlerts_input
     */
    public void addDeviceAlerts(DeviceAlerts deviceAlerts_input)
    {
        if (deviceAlerts_input == null)
        {
            LOGGER.trace("deviceAlerts is null");
        }

        // A null alert is only logged and is still appended, since Vector accepts null. The count
        // methods skip it later.
        final boolean status = deviceAlerts.add(deviceAlerts_input);
        if (status)
        {
            LOGGER.trace("Adding deviceAlert to deviceAlert List is success");
        }
    }

    /**
     * Clear highlight and selection.
     * Remove the highlights and selections recursively if the flag is set.
     * @param flag_input
     */
    public void clearHighlightAndSelection(boolean flag_input)
    {
        // When the flag is set, children are cleared before this object. The value 1 means neither
        // selected nor highlighted.
        if (flag_input)
        {
            for (Enumeration keys = enumerateChildren(); keys.hasMoreElements();)
            {
                ((RaidObject)keys.nextElement()).clearHighlightAndSelection(flag_input);
            }
        }

        selectedType = 1;
        highlightedType = 1;
    }

    /**
     * Returns a copy of the children vector, or an empty vector when the children are hidden.
     * @return Vector
     */
    public final Vector cloneChildrenVector()
    {
        // When visible, this returns a copy of the children vector, so a caller that modifies the
        // result leaves this object's children as they are. When hidden, a fresh empty vector is
        // returned.
        return childrenVisible.get() ? (Vector)children.clone() : new Vector();
    }

    /**
     * Compares this object with another RaidObject.
     */
    @Override
    public abstract int compareTo(Object obj_input)
        throws ClassCastException;

    /**
     * Enumerates the children, or nothing when the children are hidden.
     * @return Enumeration
     */
    public final Enumeration enumerateChildren()
    {
        // Hidden children enumerate as empty, which stops every recursive walk built on this
        // method at this object.
        return childrenVisible.get() ? children.elements() : new Vector().elements();
    }


    /**
     * Objects of the same class are considered equal.
     */
    @Override
    public boolean equals(Object obj_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }

        // Equality depends on runtime class alone, so two distinct objects of the same class
        // compare equal. indexOf, remove, getChild, handleObjectSelection and isAncestorOf all
        // rely on it, so each matches every object of the same class unless a subclass overrides
        // equals.
        return (this == obj_input) ||
                (obj_input != null) &&
                (obj_input.getClass() == getClass());
    }


    /**
     * getter method for adapter
     *
     * @return maxview.dataProcessing.Adapter - parent adapter of this object
     */
    public Adapter getAdapter()
    {
        if (this instanceof Adapter)
        {
            return (Adapter)this;
        }
        // Walks up the parent chain. The result is null when neither this object nor any ancestor
        // is an Adapter.
        return (getParent() != null) && (getParent().getAdapter() != null) ?
            getParent().getAdapter() : (Adapter)null;
    }

    /**
     * Returns an address whose IDs are all Integer.MAX_VALUE.
     */
    public TAddr getAddr()
    {
        // The default address holds Integer.MAX_VALUE in all five fields. getXMLElements writes
        // these values unless getAddr is overridden.
        return new TAddr(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }


    /**
     * Get all the children of a particular status.
     * @param int
     * @param v
     */
    public final void getAllChildrenByStatus(int overallstatus_input, Vector v_input)
    {
        if (v_input == null)
        {
            LOGGER.trace("v is null");
        }

        RaidObject nextObj = null;

        for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
        {
            nextObj = (RaidObject)e.nextElement();

            // A null v still walks the whole subtree but collects nothing. Matches are gathered
            // depth first, each child before its own descendants.
            if ((nextObj.getOverallStatus() == overallstatus_input) && (v_input != null))
            {
                v_input.addElement(nextObj);
            }
            nextObj.getAllChildrenByStatus(overallstatus_input, v_input);
        }
    }

    /**
     * Obtains the children objects from raidObjects that match a particular
     * criterion. This method also takes a vector specified as an argument which
     * stores the list of matched objects.
     *
     * @param obj_input
     */
    public void getChild(RaidObject obj_input, Vector matches_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }
        if (matches_input == null)
        {
            LOGGER.trace("matches is null");
        }

        for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
        {
            RaidObject cObj = (RaidObject)e.nextElement();

            // A null obj matches no child, so a null argument still walks the whole tree but
            // collects nothing. The same holds for a null matches vector.
            if (Objects.equals(cObj,obj_input) && (matches_input != null))
            {
                matches_input.addElement(cObj);
            }

            if(matches_input== null)
            {
                LOGGER.trace("matches is  null");
            }
            
            cObj.getChild(obj_input, matches_input);
        }
    }


    /**
     * getter method for child at index
     *
     * @param ndx
     * @return maxview.dataProcessing.Object
     */
    final public RaidObject getChildAt(int ndx) throws
        ArrayIndexOutOfBoundsException
    {
        // Hidden children make this throw even for an index below the real size, which matches
        // getChildCount returning 0.
        if (!childrenVisible.get())
        {
            throw new ArrayIndexOutOfBoundsException(
                "This RaidObject is hiding its children");
        }
        // A negative index is only logged. Vector.elementAt then throws
        // ArrayIndexOutOfBoundsException.
        if (ndx < 0)
        {
            LOGGER.trace("index is negative");
        }

        return (RaidObject)children.elementAt(ndx);
    }

    /**
     * getter method for child count
     *
     * @return int
     */
    final public int getChildCount()
    {
        return childrenVisible.get() ? children.size() : 0;
    }

    /**
     * getter method for children
     *
     * @return maxView.dataProcessingt.Object[] - the children objects of this
     *         object
     */
    final public RaidObject[] getChildren()
    {
        // Returns null, not an empty array, both when children are hidden and when there are none,
        // so callers must check.
        if (childrenVisible.get() && !children.isEmpty())
        {
            final RaidObject[] childArray = new RaidObject[children.size()];
            children.copyInto(childArray);
            return childArray;
        }
        else
        {
            return (RaidObject[])null;
        }
    }


    /**
     * Get the Children by Status.
     * @param int
     * @return final Vector
     */
    public final Vector getChildrenByStatus(int overallstatus_input)
    {
        final Vector v = new Vector();
        RaidObject nextObj = null;

        // Only direct visible children are checked here, unlike getAllChildrenByStatus.
        for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
        {
            nextObj = (RaidObject)e.nextElement();

            if (nextObj.getOverallStatus() == overallstatus_input)
            {
                v.addElement(nextObj);
            }
        }

        return v;
    }

    public final boolean getChildrenVisible()
    {
        return childrenVisible.get();
    }

    /**
      * Method to get static data
      */
    public void getDeferredData()
    {
        //Do nothing
    }

    /**
     * This function finds the critical DeviceAlerts.
     * @param deviceAlerts_input
     * @return int
     */
    public int getDeviceAlertCriticalCount(List<DeviceAlerts> deviceAlerts_input)
    {
        if (deviceAlerts_input == null)
        {
            LOGGER.trace("deviceAlerts is null");
        }

        int deviceAlertCriticalCount = 0;

        if (deviceAlerts_input != null)
        {
            for (Object object : deviceAlerts_input)
            {
                // Null entries, which addDeviceAlerts accepts, and any element that is not a
                // DeviceAlerts are skipped rather than failing. A null list counts as zero.
                if (object instanceof DeviceAlerts)
                {
                    final DeviceAlerts deviceAlert = (DeviceAlerts) object;
                    // Alert level 1 counts as critical here, while levels 2 and 3 count as fatal
                    // in getDeviceAlertFatalCount. These alert levels are not the overallStatus
                    // codes.
                    if (deviceAlert.getDeviceAlertLevel() == 1)
                    {
                        // addExact throws ArithmeticException instead of wrapping if the count
                        // passes Integer.MAX_VALUE.
                        deviceAlertCriticalCount = Math.addExact(deviceAlertCriticalCount, 1);
                    }
                }
            }
        }
        return deviceAlertCriticalCount;
    }

    /**
     * This function finds the fatal | error DeviceAlerts.
     * @param deviceAlerts_input
     * @return int
     */
    public int getDeviceAlertFatalCount(List<DeviceAlerts> deviceAlerts_input)
    {
        if (deviceAlerts_input == null)
        {
            LOGGER.trace("deviceAlerts is null");
        }

        int deviceAlertFatalCount = 0;

        if (deviceAlerts_input != null)
        {
            for (Object object : deviceAlerts_input)
            {
                if (object instanceof DeviceAlerts)
                {
                    final DeviceAlerts deviceAlert = (DeviceAlerts) object;
                    if ((deviceAlert.getDeviceAlertLevel() == 2) ||
                            (deviceAlert.getDeviceAlertLevel() == 3))
                    {
                        deviceAlertFatalCount = Math.addExact(deviceAlertFatalCount, 1);
                    }
                }
            }
        }

        return deviceAlertFatalCount;
    }

    /**
     * Get the device alerts.
     * @return Enumeration
     */
    public Enumeration getDeviceAlerts()
    {
        return deviceAlerts.elements();
    }

    /**
     * getter for displayable node
     *
     * @return maxview.dataProcessing.Object
     */
    public RaidObject getDisplayableNode()
    {
        if (this instanceof DisplayableNodeIntf)
        {
            return this;
        }

        return (getParent() == null) ? (RaidObject)null : getParent().getDisplayableNode();
    }

    /**
     * Get the displayable node of the given type.
     * @param int
     * @return final RaidObject
     */
    public RaidObject getDisplayableNode(final int i)
    {
        // Returns the nearest of this object and its ancestors that implements DisplayableNodeIntf
        // with type i, or null if none does.
        return (this instanceof DisplayableNodeIntf) && (((DisplayableNodeIntf)this).getDisplayableNodeType() == i) ? this : (getParent() == null) ? (RaidObject)null : getParent().getDisplayableNode(i);
    }

    /**
     * Get the properties set.
     * @return final Vector
     */
    public Vector getDisplayDataSet()
    {
        return (getRaidObjectPropertySet() != null) ? getRaidObjectPropertySet().coalesce() : new Vector();
    }

    /**
     * getter for display dataset names
     *
     * @return java.lang.String[] - a list of headings for the columns in the table
     */
    public abstract String[] getDisplayDataSetNames();

    /**
     * getter for display dataset ToolTips
     *
     * @return java.lang.String[] - a list of tool tips for the headings in the table
     */
    public abstract String[] getDisplayDataSetToolTips();

    /**
     * getter for display icon Filename
     *
     * @return java.lang.String - the filename of a gif that will represent this
     *         object in the resource explorer
     */
    public abstract String getDisplayIconFilename();

    /**
     * getter for display ID - return the hard coded ID for the user to see.
     * @return java.lang.String - empty by default
     */
    public String getDisplayID()
    {
        return "";
    }

    /**
     * getter for display name
     *
     * @return java.lang.String - will return varied and sundry names by default
     */
    public abstract String getDisplayName();

    /**
     * Maps the overall status to a display string.
     */
    String getDisplayStatus()
    {
        // Codes 6 and 7 are accepted by setOverallStatus but have no name here, so they show as
        // "UNKNOWN".
        switch (overallStatus.get())
        {
            case 1:
                return "NORMAL";
            case 2:
                return "WARNING";
            case 3:
                return "CRITICAL";
            case 4:
                return "FATAL";
            case 5:
                return "SYSTEM";
            default:
                return "UNKNOWN";
        }
    }


    /**
     * getter for display tree path
     *
     * @return java.lang.String - will return combination of address of parent object and the current display name
     */
    public String getDisplayTreePath()
    {
        // The path starts at the root or just below a RaidSystems parent. Example: a RaidSystems
        // holding A, with child B and grandchild C, gives "A/B/C" for C.
        if ((getParent() == null) || (getParent() instanceof RaidSystems))
        {
            return getShortDisplayName();
        }
        return getParent().getDisplayTreePath() + "/" + getShortDisplayName();
    }

    /**
     * getter for drag icon Filename
     *
     * @return java.lang.String - the filename of a gif that will represent this
     *         object in the resource explorer
     */
    public String getDragIconFilename()
    {
        return getDisplayIconFilename();
    }

    /**
     * Method to get dynamic data
     */
    public void getDynamicData()
    {
        //Do nothing
    }

    /**
     * message event ID mechanism - could be used for unsolicited events or
     * identifying "messages" displayed to the user returns the ID used to look up text
     * from NLS files with no parameter substitutions
     *
     * @return maxview.util.NLSString
     */
    public NLSString getEventID()
    {
        return new NLSString("unknown");
    }

    /**
     * get first current selections in this object or its children so we
     * can tell which, if ANY, are selected getFirstCurrentSelection
     *
     * @return maxview.dataProcessing.Object
     */
    public RaidObject getFirstSelection()
    {
        // Selected type 1 means not selected, which is the value clearHighlightAndSelection
        // restores. The search is depth first, checking this object before its children.
        if (getSelectedType() != 1)
        {
            return this;
        }
        for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
        {
            final RaidObject tempObject = ((RaidObject)e.nextElement()).getFirstSelection();
            if (tempObject != null)
            {
                return tempObject;
            }
        }
        return null;
    }

    public String getHelpContext()
    {
        return "";
    }

    /**
     * getter for highlightedType
     */
     public int getHighlightedType()
    {
        return highlightedType;
    }

    /**
     * getter for Ibis display name in table
     *
     * @return java.lang.String - the string that will be displayed in the ibis
     *         table getShortDisplayName
     */
    public String getIbisDisplayName()
    {
        return getDisplayName();
    }

    /**
     * getter method for identify
     *
     * @return boolean - notify user if this object has recently been in an
     *         identified state
     */
    public boolean getIdentify()
    {
        return identify;
    }

    /**
     * getter for large display icon Filename
     *
     * @return java.lang.String - the filename of a gif that will represent this
     *         object in the scenario object selection list
     */
    public String getLargeDisplayIconFilename()
    {
        return getDisplayIconFilename();
    }

    /**
     * This method is used to get data in the related look and feel.
     * @return, int get look and feel and returns the look and feel of JCRM.
     */
    public final int getLookAndFeel()
    {
        return JCRMUtil.getOEMParameters().getLookAndFeel();
    }

    public String getName()
    {
        return getDisplayName();
    }

    /**
     * getter for overall status
     *
     * @return int - the overall status of this object
     */
    public final int getOverallStatus()
    {
        return overallStatus.get();
    }

    /**
     * Retrieves string identifier for graphical "overlay" image to drawn over
     * the top of the object's normal icon image, based on this object's overall status.
     * <p>
     * If the map is empty no overlay images should be drawn.  Otherwise, this returned map consists of
     * key, value pairs where the key describes the location in which the overlay
     * should be drawn.  Currently, only "bottom right" is used as a key.
     * <p>
     * The value should contain a string which maps to a graphics resource in a message bundle.
     *
     * @return Map of keys and graphical overlay images
     */
    public Map getOverlayDisplayIconFilenames()
    {
        final Hashtable overlayMap = new Hashtable();
        // Statuses 2 and 3 share the warning overlay and 4 gets the error overlay. Statuses 1, 5,
        // 6 and 7 give an empty map, meaning no overlay.
        switch(getOverallStatus())
        {
            case 2:
            case 3:
                overlayMap.put("bottom right", "overlay/warning.gif");
                break;
            case 4:
                overlayMap.put("bottom right", "overlay/error.gif");
                break;
        }
        return overlayMap;
    }

    /**
     * getter method for parent
     */
    public final RaidObject getParent()
    {
        return parent;
    }

    /**
     * getter for the property set of this object
     *
     * @return maxview.dataProcessing.RaidObjectPropertySet
     */
    public abstract RaidObjectPropertySet getRaidObjectPropertySet();

    /**
     * getter selectedType
     */
    public int getSelectedType()
    {
        return selectedType;
    }

    /**
     * getter for short display name
     *
     * @return java.lang.String - called before creating the icon sort string
     */
    public String getShortDisplayName()
    {
        return getDisplayName();
    }

    /**
     * This function will give the overall state depending on the worst error seen.
     * If any fatal alert is seen, overall status takes fatal even though critical
     * alerts are seen as well.
     * @param CCODE ControllerState
     * @return CCODE ControllerState
     */
    public int getSmartControllerOverAllStatus(int ccode_input)
    {
        int deviceAlertCriticalCount = 0;
        int deviceAlertFatalCount = 0;

        final List<DeviceAlerts> ccodeAdapterList = Collections.list(getDeviceAlerts());

        //Check from the most severe status downwards
        if (ccode_input == 4)
        {
            return 4;
        }

        if ((ccode_input == 3) ||
            (ccode_input == 2))
        {
            deviceAlertFatalCount = getDeviceAlertFatalCount(ccodeAdapterList);
            if (deviceAlertFatalCount > 0)
            {
                return 4;
            }
            else
            {
                return 3;
            }
        }

        deviceAlertFatalCount = getDeviceAlertFatalCount(ccodeAdapterList);
        deviceAlertCriticalCount = getDeviceAlertCriticalCount(ccodeAdapterList);
        if (deviceAlertFatalCount > 0)
        {
            return 4;
        }
        else if ((deviceAlertFatalCount == 0) && (deviceAlertCriticalCount > 0))
        {
            return 3;
        }
        else
        {
            return 1;
        }
    }


    public RaidSystem getSystem()
    {
        if (this instanceof RaidSystem)
        {
            return (RaidSystem)this;
        }

        // Walks up the parent chain. The result is null when neither this object nor any ancestor
        // is a RaidSystem.
        return (getParent() != null) && (getParent().getSystem() != null) ?
            getParent().getSystem() : (RaidSystem)null;
    }


    /**
     * getter method for URI
     *
     * @return java.lang.String - a unique identifier for each RaidObject in the hierarchy
     */
    public String getUri()
    {
        return uri;
    }

    /**
     * populates 'map' with the name-value pairs representing the Primitive data elements of this object.
     */
    protected void getXMLElements(HashMap map_input)
    {
        if (map_input == null)
        {
            LOGGER.trace("map is null");
            return;
        }

        final TAddr addr = getAddr();

        // The stored status passes through overallStatus_JCRMToRaidLib before being written, so
        // the XML carries that result rather than the internal code.
        map_input.put("overallStatus", XMLUtilities.makeIntArg("overallStatus", DataProcConstants.overallStatus_JCRMToRaidLib(overallStatus.get())));
        map_input.put("adapterID", XMLUtilities.makeIntArg("adapterID", addr.getAdapter()));
        map_input.put("arrayID", XMLUtilities.makeIntArg("arrayID", addr.getArray()));
        map_input.put("logicalID", XMLUtilities.makeIntArg("logicalID", addr.getLogicalDrive()));
        map_input.put("channelID", XMLUtilities.makeIntArg("channelID", addr.getChannel()));
        map_input.put("deviceID", XMLUtilities.makeIntArg("deviceID", addr.getDevice()));
    }

    protected String getXMLQName()
    {
        return "ac:raidObject";
    }

    protected String getXMLQType()
    {
        return "o:RaidObject";
    }

    public void handleObjectSelection(RaidObject obj_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("selection is null");
        }

        // With the class-based equals, every object of the argument's class is marked. A null
        // argument matches nothing.
        if (Objects.equals(this, obj_input))
        {
            setSelectedType(false, 2);
        }

        // getChildCount and getChildAt skip hidden children. Matching objects get selected type 2
        // without recursion, and no earlier selection is cleared.
        for(int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).handleObjectSelection(obj_input);
        }
    }

    /**
     * hasChanges - determine if this instance of an object has changes relative to something else.
     * */
    public boolean hasChangesRelativeTo(RaidObject refObj)
    {
        return false;
    }

    public boolean hasDeferredData()
    {
        return false;
    }

    public boolean hasDynamicData()
    {
        return false;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to PRIME (101). This keeps hashCode consistent with the class-only
        // equals and with any subclass equals, at the cost of putting all instances in one hash
        // bucket.
        return PRIME;
    }

    /**
     * Method to highlight associations of this object or its children if
     * recurse is true.
     *
     * @param recurse
     * @param obj_input
     */
    public void highlightAssociations(boolean recurse, RaidObject obj_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }

        // Children are handled before this object, and hidden children are not reached.
        if (recurse)
        {
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                ((RaidObject)e.nextElement()).highlightAssociations(recurse, obj_input);
            }
        }

        setAssociation(obj_input);
    }

    /**
     * Method to get the index of the object among the visible children
     *
     * @param obj
     * @return int
     */
    final public int indexOf(RaidObject obj_input)
    {
        if (!childrenVisible.get())
        {
            return -1;
        }

        if (obj_input == null)
        {
            LOGGER.trace("object is null");
            return -1;
        }

        // Vector.indexOf uses equals, so this returns the position of the first same-class child.
        // It returns -1 when children are hidden, when the argument is null, or when nothing
        // matches.
        return children.indexOf(obj_input);
    }

    /**
     * Check whether the object is a descendant of this object.
     * @param obj
     * @return final boolean
     */
    public final boolean isAncestorOf(RaidObject obj_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }

        // An argument equal to this yields false before any child is searched. Under the
        // class-based equals, that means any object of the same class. Below this point, children
        // are matched by identity.
        if (Objects.equals(obj_input, this))
        {
            return false;
        }
        RaidObject cObj = null;

        for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
        {
            cObj = (RaidObject)e.nextElement();
            if ((cObj == obj_input) || cObj.isAncestorOf(obj_input))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Does this object need to be displayed?
     * @return boolean
     */
    public boolean isDisplayable()
    {
        return true;
    }

    /**
     * Can the object be dragged?
     * @return final boolean
     */
    public final boolean isDraggable()
    {
        return draggable;
    }

    /**
     * Override the overall status, for the children too if the flag is set.
     * @param int
     * @param b
     */
    public void overrideOverallStatus(int status_input, boolean flag_input)
    {
        // Children are set before this object. An invalid status therefore throws at the first
        // leaf reached, before any object in the subtree has changed.
        if (flag_input)
        {
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                if (status_input < 0)
                {
                    LOGGER.trace("status is negative");
                }

                ((RaidObject)e.nextElement()).overrideOverallStatus(status_input, true);
            }
        }

        if (status_input < 0)
        {
            LOGGER.trace("status is negative");
        }

        setOverallStatus(status_input);
    }

    /**
     * Remove an object from the list.
     * @param obj
     * @return boolean - true if the removal was successful.
     */
    public boolean remove(RaidObject obj_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }

        // Removal ignores childrenVisible and drops the first child equal to the argument. With
        // the class-based equals, that is the first child of the same class, not necessarily the
        // given instance.
        return children.removeElement(obj_input);
    }

     /**
     * Remove all.
     */
    protected void removeAll()
    {
        children.removeAllElements();
    }

    /**
     * Method to set or clear highlighted type
     *
     * @param obj (selected object)
     */
    public void setAssociation(RaidObject obj)
    {
        // The default ignores the argument and resets only this object's highlight to 1.
        setHighlightedType(false,1);
    }

    /**
     * Set the flag to be false or true.
     * @param b
     */
    public void setChildrenVisible(boolean b_input)
    {
        if (b_input)
        {
            LOGGER.trace("b is true");
        }
        // Hiding affects only the read methods: enumerateChildren, getChildCount, getChildAt,
        // indexOf, getChildren and cloneChildrenVector. add, remove, removeAll and sortChildren
        // still act on hidden children.
        childrenVisible.set(b_input);
    }

    /**
     * Set whether the object can be dragged.
     * @param d
     */
    public final void setDraggable(boolean b_input)
    {
        if (b_input)
        {
            LOGGER.trace("d is true");
        }

        draggable = b_input;
    }

    /**
     * Set the external actions, for the children too if recurse is set.
     * @param v_input
     * @param recurse
     */
    public final void setExternalActions(Vector v_input, boolean recurse)
    {
        if (v_input == null)
        {
            LOGGER.trace("v is null");
        }

        // All descendants receive this same Vector instance, and hidden children are not reached.
        externalActions = v_input;
        if (recurse)
        {
            RaidObject cObj = null;
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                cObj = (RaidObject)e.nextElement();
                cObj.setExternalActions(externalActions, recurse);
            }
        }
    }

    /**
     * setter for highlighted_type
     */
    public void setHighlightedType(boolean recurse, int highlighted_type)
    {
        if (recurse)
        {
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                if (highlighted_type < 0)
                {
                    LOGGER.trace("type is negative");
                }

                ((RaidObject)e.nextElement()).setHighlightedType(recurse, highlighted_type);
            }
        }
        // A negative type is only logged and is still stored, both here and in every child.
        if (highlighted_type < 0)
        {
            LOGGER.trace("type is negative");
        }
        this.highlightedType = highlighted_type;
    }

    /**
     * setter method for identify
     */
    public void setIdentify(boolean identify_input)
    {
        if (identify_input)
        {
            LOGGER.trace("identify is true");
        }
        this.identify = identify_input;
    }

    /**
     * setter method for status
     */
    public void setOverallStatus(int status_input)
    {
        // Only codes 1 to 7 are stored. Anything else, including 0 and negatives, throws
        // IllegalArgumentException and leaves the current status unchanged.
        switch (status_input)
        {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:

                overallStatus.set(status_input);

                break;
            default:
                throw new IllegalArgumentException(
                    "Invalid status passed to RaidObject: " + status_input);
        }
    }

    /**
     * setter method for parent
     */
    final protected void setParent(RaidObject obj_input)
    {
        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }

        if (obj_input == null)
        {
            LOGGER.trace("object is null");
        }
        // Null is accepted and makes this object a root for getAdapter, getSystem,
        // getDisplayableNode and the tree path.
        parent = obj_input;
    }

    /**
     * setter method for selectedType
     */
    public void setSelectedType(boolean recurse, int selected_type)
    {
        if (recurse)
        {
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                if (selected_type < 0)
                {
                    LOGGER.trace("type is negative");
                }

                ((RaidObject)e.nextElement()).setSelectedType(recurse, selected_type);
            }
        }

        // A negative type is only logged and is still stored, both here and in every child.
        if (selected_type < 0)
        {
            LOGGER.trace("type is negative");
        }

        this.selectedType = selected_type;
    }

    /**
     * setter method for URI
     */
    public void setUri(String s)
    {
        if (s == null)
        {
            LOGGER.trace("uri is null");
        }
        uri = s;
    }

    /**
     * Sort the children and, recursively, their children.
     */
    public void sortAllChildren()
    {
        if ((children == null) || (children.size() == 0))
        {
            //Nothing to sort
            return;
        }

        // sortChildren works on the raw vector and ignores childrenVisible, so hidden children are
        // sorted too. The loop below uses enumerateChildren, so the children of hidden children
        // are not sorted.
        sortChildren();

        for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
        {
            ((RaidObject)e.nextElement()).sortAllChildren();
        }
    }

    final public void sortChildren()
    {
        // Ordering comes from the subclasses' compareTo. If a child's compareTo throws
        // ClassCastException for a sibling's type, the sort fails.
        Collections.sort(children);
    }

    /**
     * Returns the tree path of this object and its children, one per line,
     * indented by two spaces per level.
     */
    public String toNestedString(final int indentLevel)
    {
        final StringBuffer sb = new StringBuffer();

        // Uses two spaces per level, so indentLevel 3 gives 6 spaces. Each line shows the full
        // tree path, not just the name.
        for (int i = 0; i < indentLevel * 2; i++)
        {
            sb.append(" ");
        }
        sb.append(getDisplayTreePath()).append(SEP);
        for (Enumeration keys = enumerateChildren(); keys.hasMoreElements();)
        {
            sb.append(((RaidObject)keys.nextElement()).toNestedString(indentLevel + 1));
        }

        return sb.toString();
    }

    /**
     * Returns an appropriate string to the callee
     * @return java.lang.String String of this object
     */
    @Override
    public String toString()
    {
        return getDisplayName();
    }

    /**
     * generates an XML representation of this object. generates a SOAP
     * representation of this object.
     */
    @Override
    public String toXML(boolean includeHeader, boolean recurse)
    {
        final StringBuffer xml = new StringBuffer(128);
        if (includeHeader)
        {
            // Only the top-level call can add the header, since child calls pass false.
            xml.append("<?xml version=\"1.0\" ?>");
        }

        xml.append("<").append(getXMLQName()).append(" ");
        xml.append("xsi:type=\"").append(getXMLQType()).append("\">");
        
        final HashMap map = new HashMap();
        getXMLElements(map);

        // HashMap iteration order is unspecified, so element order in the output does not follow
        // the order of the puts. Null values are left out.
        for (Iterator i = map.values().iterator(); i.hasNext();)
        {
            final Object o = i.next();
            if (o != null)
            {
                xml.append(o.toString());
            }
        }

        if (recurse)
        {
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                final RaidObject cObj = (RaidObject)e.nextElement();
                // Children are written without a header. Each nested call also runs the file write
                // below, so a recursive call writes every child fragment before the enclosing
                // element.
                xml.append(cObj.toXML(false, true));
            }
        }

        xml.append("</").append(getXMLQName()).append(">");

        try
        {
            final File soapXMLData = new File(JCRMUtil.getMaxViewLogDirectoryPath()
                    + File.separator + "SOAP.xml");
            
            // Every call writes its XML to SOAP.xml in the log directory. Failures are logged and
            // the XML is still returned.
            MaxViewFileUtil.getInstance().write(soapXMLData,
                    xml.toString().getBytes(StandardCharsets.UTF_8),true);
            
        }
        catch (IOException | SecurityException | IllegalArgumentException ioe)
        {
            LOGGER.error("Unable to write SOAP data to SOAP.xml.json - " + ioe.getMessage());
        }

        return xml.toString();
    }

    /**
     * updates the overall status of this member from its children, updating the children first if recurse is set.
     */
    public void updateOverallStatus(boolean recurse)
    {
        // Children are updated first so that the checks below read their refreshed statuses.
        if (recurse)
        {
            for (Enumeration e = enumerateChildren(); e.hasMoreElements();)
            {
                ((RaidObject)e.nextElement()).updateOverallStatus(recurse);
            }
        }
        // Takes the worst of the visible children's statuses in the order 4, 3, 2. Children at 5,
        // 6 or 7 are ignored. With no visible children the result is 1, which overwrites any value
        // set by overrideOverallStatus. Example: children at 2 and 4 give 4.
        if (!getChildrenByStatus(4).isEmpty())
        {
            setOverallStatus(4);
        }
        else if (!getChildrenByStatus(3).isEmpty())
        {
            setOverallStatus(3);
        }
        else if (!getChildrenByStatus(2).isEmpty())
        {
            setOverallStatus(2);
        }
        else
        {
            setOverallStatus(1);
        }
    }
}
