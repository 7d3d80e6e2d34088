package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/**
 * The class <code>SpannedArray</code> represents a 
 * spanned disk drive array in a RAID adapter.
 */
public class SpannedArray extends SmartArray implements MaxViewConstants 
{
    /**
     * Serial Version UID.
     */
    final static long serialVersionUID = 7732860554999395373L;
    
    /**
     * The CIM creation class name.
     */
    public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_SpannedRAIDArray";
    
    /**
     * Logger.
     */
    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Only getRaidObjectPropertySet synchronizes on this lock, and each instance has its own lock.
     * Other methods here do not take it, so they can run while a property set is being built.
     */
    private final Object LOCK = new Object();
    
    /**
     * The container which holds the logical drives associated 
     * with a spanned array.
     */
    private LogicalDrives logicalDrives;
    
    /**
     * The container which holds the arrays associated 
     * with a spanned array.
     */
    private SmartArrays arrays;
    
    /**
     * Converts a display ID (one-based) into an array ID (zero-based).
     * @param displayID the display ID to convert
     * @return the corresponding array ID
     */
    public static int displayIDToArrayID(String displayID)
    {
        // A null displayID is only traced. Integer.parseInt then throws NumberFormatException, as
        // it does for any non-numeric text.
        if(displayID == null)
        {
            LOGGER.trace("displayID is null");
        }
        // Display IDs are one-based and array IDs zero-based, so "3" maps to 2. subtractExact
        // throws ArithmeticException for Integer.MIN_VALUE instead of wrapping round.
        return Math.subtractExact(Integer.parseInt(displayID), 1);
    }
    
    /**
     * Class constructor. 
     * @param adapterIN dataproc.config.Adapter reference
     * @param arrayIDIN array ID.  Must be greater than or equal to 0
     */
    public SpannedArray(Adapter adapterIN, int arrayIDIN)
    {
        super(adapterIN, arrayIDIN, 0, 0);

        // These checks only trace; construction goes on with whatever values were passed.
        if(adapterIN == null)
        {
            LOGGER.trace("adapterIN is null");
        }
        if(arrayIDIN < 0)
        {
            LOGGER.trace("arrayIDIN is negative");
        }
        // Each container is given this node as parent without adding itself (false), then is
        // attached through super.add. That bypasses this class's add(BasicArray), which would
        // reject a non-sub-array.
        logicalDrives = new LogicalDrives(adapterIN);
        logicalDrives.setParent(this, false);
        super.add(logicalDrives);
        
        arrays = new SmartArrays(adapterIN);
        arrays.setParent(this, false);
        super.add(arrays);
    }
    
    /**
     * Class constructor. 
     * @param adapterIN dataproc.config.Adapter reference
     * @param arrayIDIN array ID.  Must be greater than or equal to 0
     * @param arrayNameIN array name.  May not be null.
     * @param preferredOwnerIN preferred owner.  May not be null.
     */
    public SpannedArray(Adapter adapterIN, int arrayIDIN, String arrayNameIN, String preferredOwnerIN)
    {
        // Name and preferred owner go to the superclass before any null check. The checks below
        // only trace.
        super(adapterIN, arrayIDIN, 0, 0, arrayNameIN, preferredOwnerIN);
        
        if(adapterIN == null)
        {
            LOGGER.trace("adapterIN is null");
        }
        if(arrayIDIN < 0)
        {
            LOGGER.trace("arrayIDIN is negative");
        }
        if(arrayNameIN == null)
        {
            LOGGER.trace("arrayNameIN is null");
        }
        if(preferredOwnerIN == null)
        {
            LOGGER.trace("preferredOwnerIN is null");
        }
        // Same container setup as the ID-only constructor, so both forms start with empty logical
        // drive and sub-array containers.
        logicalDrives = new LogicalDrives(adapterIN);
        logicalDrives.setParent(this, false);
        super.add(logicalDrives);
        
        arrays = new SmartArrays(adapterIN);
        arrays.setParent(this, false);
        super.add(arrays);
    }
    
    /**
     * The implementation of this method will add a specified RaidObject to this node. 
     * According to the 'marriage rules' these specified RaidObjects may be added to this 
     * node: BasicArray. Any attempt to add an object of an invalid type results in a thrown 
     * exception.
     * @param object the RaidObject to be added.  May not be null.
     * @throws IllegalArgumentException if an attempt is made to use this methid to add an 
     * invalid type of object to this collection. 
     */
    public void add(BasicArray object) throws IllegalArgumentException
    {
        // A null argument is traced and then logged as an error with a stack trace. It returns
        // without throwing, so nothing is added.
        if(object == null)
        {
            LOGGER.trace("object is null");
        }
        if (object == null) 
        {
            LOGGER.error("Cannot add a null BasicArray to a SpannedArray", new Throwable());
            return;
        }
        // Only arrays flagged as being in a spanned array are accepted. Anything else throws
        // before the container is touched.
        if (!object.isInSpannedArray())
        {
            throw new IllegalArgumentException("Object of type " + object.getClass().getName() + " may not be added to " + getClass().getName() + " unless it is a sub-array.");
        }
        
        // Add the specified object and update the free space
        arrays.add(object);
        // Size and free space are recomputed after every add. A negative result is only traced,
        // and the add still stands.
        int freeSpace =  calculateFreeSpace();
        if(freeSpace < 0)
        {
            LOGGER.trace("freeSpace is in negative");
        }
    }
    
    /**
     * This method adds a <code>basicArray</code> to this <code>SpannedArray</code>.
     * @param newArray the sub-array <code>BasicArray</code> to be added to 
     * this <code>SpannedArray</code>.  May not be null.
     * @see dataproc.config.BasicArray
     */
    protected void addArray(BasicArray newArray)
    {
        // Unlike add, this checks for neither null nor sub-array status; the argument goes
        // straight into the container.
        if(newArray == null)
        {
            LOGGER.trace("newArray is null");
        }
        arrays.add(newArray);
        // Update the free space
        int freeSpace =  calculateFreeSpace();
        if(freeSpace < 0)
        {
            LOGGER.trace("freeSpace is in negative");
        }
    }
    
    /**
     * This method determines this <code>SpannedArray</code>'s updated free space by 
     * calculating the virtual disk size and then subtracting all of the sub-array's 
     * Logical Drives' total size.
     * @return The total amount of free space available in Megabytes.
     */
    protected int calculateFreeSpace()
    {
        // With dynamic sizing off, the stored size and free space are left untouched and the
        // stored free space is returned as is.
        if (!isDynamicSizingEnabled())
        {
            // if logical drives in its sub-arrays are not contiguous, then the 
            // sized of enabled may have been overwritten to make it bigger than it should be. 
            // Let it be and don't try to calculate it.
            return getFreeSpace();
        }

       // Size is the smallest sub-array times the sub-array count. For example, three sub-arrays
       // with the smallest at 1000 give 3000, and logical drives totalling 1200 leave 1800 free.
       // With no sub-arrays, both size and the base are 0.
       int totalSize = getSmallestArraySize() * getArrayCount();
       setSize(totalSize);
       setFreeSpace(totalSize - getLogicalDrivesTotalSize());
       
       return getFreeSpace();
    }
        
    /**
     * Compares this object with the specified object for order. Returns a negative integer, 
     * zero, or a positive integer as this object is less than, equal to, or greater than 
     * the specified object.
     * <p>
     * This method assumes that a SpannedArray's logical 
     * drive order can be compared to another SpannedArray.
     * @param object the Object to be compared.
     * @return a negative integer, zero, or a positive integer as this object is less than, 
     * equal to, or greater than the specified object.
     * @throws ClassCastException if the specified object's type prevents it from being 
     * compared to this Object.
     */
    public int compareTo(Object object) throws ClassCastException
    {
        // A null argument is only traced. It matches neither instanceof test and reaches the else
        // branch, where getClass() is called on it.
        if(object == null)
        {
            LOGGER.trace("object is null");
        }
        // Verify the parameter
        if (object instanceof SpannedArray) 
        {
            // Only this array's name is checked for emptiness. The other array's name goes to
            // String.compareTo as it is.
            if (getArrayName() != null && getArrayName().length() > 0) 
            {
                return getArrayName().compareTo(((SmartArray)object).getArrayName());
            } 
            else 
            {
                // Unnamed arrays order by ID difference; for example, IDs 2 and 5 give -3.
                return ((this.getID()) - ((SpannedArray)object).getID());
            }
        }
        else if (object instanceof BasicArray) 
        {
            // A SpannedArray always sorts before any BasicArray.
            return -1;
        }
        else 
        {
            throw new ClassCastException("Object of type " + object.getClass().getName() + " may not be compared to " + getClass().getName());
        }
    }
    
    /**
     * Determines whether or not a specified primary <code>SmartArray</code> or 
     * sub-array is contained in this <code>SpannedArray</code>.  Containment 
     * is considered on as a contained item in the hierarchical sense, not in the 
     * physical sense.
     * @param array the <code>SmartArray</code> to test for containment.  
     * May not be null.
     * @return true if the specified <code>SmartArray</code> or sub-array is contained in this <code>SpannedArray</code>,
     * false otherwise.
     */
    public boolean contains(SmartArray array)
    {
        if(array == null)
        {
            LOGGER.trace("array is null");
        }
        // Containment is hierarchical: any descendant counts, not only direct sub-arrays.

            // Simple ancestor test
        return this.isAncestorOf(array);
    }
    
    /**
     * Determines whether or not an <code>BasicArray</code> with 
     * a specified ID is contained in this <code>SpannedArray</code>.
     * @param ID the ID to be tested 
     * @return the BasicArray with the specified 
     * ID or null if it is not found.
     */
    public BasicArray contains(int ID)
    {
        if(ID < 0)
        {
            LOGGER.trace("ID is in negative");
        }
        // If several sub-arrays share the ID, the first one in container order is returned.
        Vector vArrays = this.getArrayCollection(new ArrayIDFilter(ID));
        return (vArrays.isEmpty()) ? null : (BasicArray)vArrays.firstElement();
    }
    
    /**
     * The implementation of this method creates a new 'empty' copy of this class 
     * through the ID-based constructor. The collection in the resulting copy is 
     * removed so that this new object can be written to another document and read 
     * in armed with its own ID. This method should not be called directly.  
     * Instead, <code>RaidDocument.xmlWrite</code> should be called.
     * @return an empty child object that is a duplicate (ID + class) of this one.
     */
    public RaidObject emptyClone()
    {
        // The clone gets only the adapter and ID. Name and preferred owner are not carried over.
        SpannedArray array = new SpannedArray(this.getAdapter(), this.getID());

        // Remove the container of associated DiskDrives
        if(array.remove(array.logicalDrives))
        {
            LOGGER.trace("Removed the element");
        }
          // Remove the container of sub-arrays
        if(array.remove(array.arrays))
        {
            LOGGER.trace("Removed the element");
        }
          
        return array;
    }
    
    /**
     * Returns the arrays as an enumeration.
     * @return An enumerator for the collection.
     */
    public Enumeration enumerateArrays()
    {
        // getArrayCollection builds a new Vector, so the enumeration is a snapshot that later adds
        // or removes do not change.
        return getArrayCollection(null).elements();
    }

    /**
     * Returns the logical drives as an enumeration.
     * @return An enumerator for the collection.
     */
    public Enumeration enumerateLogicalDrives()
    {
        return getLogicalDriveCollection(null).elements();
    }

    /**
     * Finds the smallest hard drive among the physical devices 
     * of this <code>SpannedArray</code>'s sub-arrays.
     * @return the smallest <code>HardDrive</code>, or null if there are none.
     */
    public HardDrive findSmallestPhysicalDrive()
    {
        // Returns null when the sub-arrays report no physical devices. Every device is cast to
        // HardDrive, so any other device type throws ClassCastException.
        int smallestSize = Integer.MAX_VALUE;
        HardDrive smallestHardDrive = null;
        for(Enumeration e = this.getPhysicalDeviceCollection(null).elements(); e.hasMoreElements();)
        {
            HardDrive pd = (HardDrive)e.nextElement();
            // Strict less-than keeps the first drive found among drives of equal size.
            if(pd.getSize() < smallestSize)
            {
                smallestSize = pd.getSize();
                smallestHardDrive = pd;
            }
        }
        return smallestHardDrive;
    }

    /**
     * Returns a new Vector containing the arrays that are 
     * contained within the container.
     * @param filter An implementation of the ArrayFilterIntf.  May be null.
     * @return A filtered list of arrays.
     */
    public Vector getArrayCollection(ArrayFilterIntf filter) 
    {
        if(filter == null)
        {
            LOGGER.trace("filter is null");
        }
        Vector varrays = new Vector();

            // Iterate the collection and add all items to the result if they satisfy the filter criteria
        for (Enumeration e = arrays.enumerateArrays(); e.hasMoreElements();) 
        {
            SmartArray array = (SmartArray)e.nextElement();
            // A null filter accepts every sub-array.
            if (filter == null || filter.accept(array))
            {
                varrays.addElement(array);
            }
        }
        return varrays;
    }
    
    /**
     * This method returns the total number of Arrays associated with 
     * this <code>SpannedArray</code>.
     * @return The total number of sub-arrays associated with 
     * this <code>SpannedArray</code>.
     */
    public int getArrayCount()
    {
        // Counts only the direct sub-arrays in the container, not their own children.
        return getArrayCollection(null).size();
    }
    
    /**
     * Returns the container holding the sub-arrays.
     * @return The sub-array container, or null if there is none.
     */
    public final SmartArrays getArraysContainer()
    {
        final SmartArrays arrays;
        if (this.arrays == null) 
        {
           arrays = null;
        } 
        else 
        {
          arrays = this.arrays; 
        }
        return arrays;
    }

    /**
     * This method returns the number of physical devices as reported 
     * by the first array's <code>getHardDriveCount()</code> method.  
     * Theoretically, all arrays should contain identical numbers 
     * of hard drives.
     * @return The number of hard drives in the first array.
     * @see #getHardDriveCount()
     */
    public int getArraysHardDriveCount()
    {
        // Only the first sub-array is asked. The others are assumed to hold the same number of
        // drives.
        Vector vArrays = this.getArrayCollection(null);
        if(vArrays.size() == 0)
        {
            return 0;
        }
        else
        {
            SmartArray array = (SmartArray)vArrays.firstElement();
            return array.getHardDriveCount();
        }
    }
    
    /**
     * This method gets the maximum amount of free space 
     * that is available from this <code>SpannedArray</code>'s sub-arrays.  
     * This space is theoretically all usable for creating 
     * new <code>LogicalDriver</code>s. 
     * The amount returned is in Megabytes.
     * @return the maximum available free space from this 
     * <code>SpannedArray</code>.
     * @see #getSmallestArrayAvailableSize()
     */
    public int getAvailableFreeSpace()
    {
        // The base is the data plus parity space of every sub-array's logical drives. If that is
        // 0, it falls back to the smallest sub-array available space times the count. For example,
        // 500 with 4 sub-arrays gives 2000, and subtracting 800 of spanned logical drives leaves
        // 1200.
        int totalSize = 0;
        Enumeration e = getSubLogicalDrives().elements();
        while(e.hasMoreElements())
        {
            LogicalDrive logicalDrive = (LogicalDrive)e.nextElement();
            // addExact throws ArithmeticException on int overflow rather than wrapping.
            totalSize = Math.addExact(totalSize, Math.addExact(logicalDrive.getDataSpace(), logicalDrive.getParitySpace()));
        }
        if(totalSize == 0)
        {
            totalSize = Math.multiplyExact(getSmallestArrayAvailableSize(), getArrayCount());
        }
        totalSize = Math.subtractExact(totalSize, getLogicalDrivesTotalSize());
        // The result is capped at the available size. For example, 1200 against an available size
        // of 1000 returns 1000.
        return totalSize > super.getAvailableSize() ? getAvailableSize() : totalSize;
    }

    /**
     * Returns the absolute filepath for the icon to be used to 
     * represent the <code>SpannedArray</code> in a <code>JTree</code>.
     * @return The String filepath of the tree icon to 
     * be used for the <code>SpannedArray</code>.
     */
    public String getDisplayIconFilename()
    {
        // An array with no logical drives always gets the empty icon, whatever its free space.
        if(getLogicalDriveCount() == 0)
        {
             return "config/m_array_empty.gif";
        }
        // Logical drive count is greater than 0
        if(getFreeSpace() >= 100)
        {
            return "config/m_array_free.gif";
        }
        
        return "config/m_array_nofree.gif";
    }
    
    /**
     * Returns the display ID of this <code>SpannedArray</code>.
     * @return The ID associated with this <code>SpannedArray</code>.
     */
    public String getDisplayID()
    {
        // This is the inverse of displayIDToArrayID, so ID 2 displays as "3". addExact throws for
        // Integer.MAX_VALUE.
        return String.valueOf(Math.addExact(getID(), 1));
    }
    
    /**
     * This method retrieves the proper display name for a <code>SpannedArray</code> to be 
     * used in the Server Monitor tree.
     * @return The proper display name for a <code>SpannedArray</code> 
     */
    public String getDisplayName()
    {
        Object[] args = new Object[] {getDisplayID(), getSizeObject().getDisplayStringWithUnit()};
        return JCRMUtil.nls("treeSpannedArray", args);
    }
    
    /**
     * Returns the event ID, as appropriate for the event text, specific to this <code>SpannedArray</code>.
     * @return NLSString the event ID.
     */
    public NLSString getEventID()
    {
        Object[] args = new Object[] {getAdapter().getDisplayID(), this.getDisplayID()};
        return new NLSString("eventArgControllerHArray", args);
    }
        
    /**
     * Returns the hard drive at the specified position among the 
     * physical devices of this <code>SpannedArray</code>'s sub-arrays.
     * @param index the index of the <code>HardDrive</code> whose information 
     * is to be retrieved
     * @return the <code>HardDrive</code> at the index, or null if the 
     * index is out of range.
     */
    public HardDrive getHardDriveAt(int index)
    {
        if(index < 0)
        {
            LOGGER.trace("index is negative");
        }
        try
        {
            // Vector.elementAt throws ArrayIndexOutOfBoundsException for both negative and
            // too-large indexes, so either returns null. A device that is not a HardDrive still
            // throws ClassCastException.
            return (HardDrive)this.getPhysicalDeviceCollection(null).elementAt(index);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            return null;
        }
    }
    
    /**
     * Returns the number of hard drives that make up the <code>SpannedArray</code>.  
     * The <code>SpannedArray</code>'s hard drive count is determined by 
     * the sum of the hard drive counts for its sub-arrays and is not 
     * necessarily unique.
     * @return The number of <code>HardDrive</code> children of this node 
     * (the sum of its arrays's <code>HardDrive</code> children).
     */
    public int getHardDriveCount()
    {
       // Sums the devices of all sub-arrays without removing duplicates, so a drive reported by
       // two sub-arrays counts twice.
       return this.getPhysicalDeviceCollection(null).size();
    }
    
    /**
     * Returns the absolute filepath for the icon to be used to 
     * represent the <code>SpannedArray</code> in the info pane.
     * @return The String filepath of the tree icon to 
     * be used for the <code>SpannedArray</code>.
     */
    public String getLargeDisplayIconFilename()
    {
        return "config/l_array.gif";
    }
    
    /**
     * Returns a new Vector containing the logical drives that are 
     * contained within the container.
     * @param filter An implementation of the LogicalDriveFilterIntf.  May be null.
     * @return A filtered list of logical drives.
     */
    public Vector getLogicalDriveCollection(LogicalDriveFilterIntf filter) 
    {
        if(filter == null)
        {
            LOGGER.trace("filter is null");
        }
        Vector drives = new Vector();
            
        // Copies from the container into a new Vector, so callers can change the result without
        // touching the container.
        for (Enumeration e = logicalDrives.getLogicalDriveCollection(null).elements(); e.hasMoreElements();) 
        {
            LogicalDrive device = (LogicalDrive)e.nextElement(); 
            if (filter == null || filter.accept(device))
            {
                drives.addElement(device);
            }
        }
        return drives;
    }

    /**
     * Returns the container holding the logical drives.
     * @return The logical drive container, or null if there is none.
     */
    public final LogicalDrives getLogicalDrivesContainer()
    {
        final LogicalDrives logicalDrives;
        if (this.logicalDrives == null)
        {
            logicalDrives = null;
        }
        else
        {
            logicalDrives = this.logicalDrives;
        }
        return logicalDrives;
    }
    
    /**
     * This method retrieves the total size (including parity) allocated for 
     * all of this <code>SpannedArray</code>'s Logical Drives.  
     * @return the total of the parity and data space allocated for all of this 
     * <code>SpannedArray</code>'s Logical Drives.
     */
    public int getLogicalDrivesTotalSize()
    {
        int totalSize = 0;
        for(Enumeration e = this.enumerateLogicalDrives(); e.hasMoreElements();) 
        {
            LogicalDrive hld = (LogicalDrive)e.nextElement();
            // The same total as the subtraction in getAvailableFreeSpace. addExact throws on
            // overflow instead of returning a wrapped sum.
            totalSize = Math.addExact(totalSize, Math.addExact(hld.getParitySpace(), hld.getDataSpace()));
        }
        return totalSize;
    }
    
    /**
     * Returns a new Vector containing the hardDrives that are 
     * contained within the container.
     * @param filter An implementation of the HardDriveFilterIntf.  May be null.
     * @return A filtered list of hard drives.
     */
    public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) 
    {
        if(filter == null)
        {
            LOGGER.trace("filter is null");
        }
        Vector drives = new Vector();
        
        // Iterate over the arrays and use the hard drives spanning them
        for(Enumeration e = arrays.enumerateArrays(); e.hasMoreElements();)
        {
            SmartArray array = (SmartArray)e.nextElement();
            // The filter is applied by each sub-array. Results are concatenated in sub-array order
            // without removing duplicates.
            for(Enumeration e2 = array.getPhysicalDeviceCollection(filter).elements(); e2.hasMoreElements();)
            {
                drives.addElement(e2.nextElement());
            }
        }
        return drives;
    }

    /**
     * Returns a new Vector containing the HardDrive IDs that are 
     * contained within the container.
     * @param filter An implementation of the HardDriveFilterIntf.  May be null.
     * @return A filtered list of hard drives.
     */
    public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) 
    {
        if(filter == null)
        {
            LOGGER.trace("filter is null");
        }
        Vector drives = new Vector();
        // Iterate over the arrays and use the hard drives spanning them
        for(Enumeration e = arrays.enumerateArrays(); e.hasMoreElements();)
        {
            SmartArray array = (SmartArray)e.nextElement();
            Vector deviceIDCollection = array.getPhysicalDeviceIDCollection(filter);
            // A sub-array returning null is skipped rather than ending the loop.
            if (deviceIDCollection != null) 
            {
                for(Enumeration e2 = deviceIDCollection.elements(); e2.hasMoreElements();)
                {
                  drives.addElement(e2.nextElement());
                }
            }
        }
        return drives;
    }
    
    /**
     * This implementation of the overridden method retrieves the <code>RaidObjectPropertySet</code> 
     * for this <code>SpannedArray</code>.  This <code>RaidObjectPropertySet</code> class contains the 
     * complete set of information required for the Array Information view.  <code>RaidObjectPropertyGroup</code>s 
     * along with <code>RaidObjectProperty</code> descriptors and values will have been added to the 
     * returned <code>RaidObjectPropertySet</code>.
     * @see dataproc.util.RaidObjectPropertySet
     * @see dataproc.util.RaidObjectPropertyGroup
     */
    public RaidObjectPropertySet getRaidObjectPropertySet()
    {
        synchronized(LOCK)
        {
            // Construct the RaidObjectPropertySet
            RaidObjectPropertySet set = new RaidObjectPropertySet(this.getDisplayName(), this.getLargeDisplayIconFilename());
            
            // Create the device information list container and the interface type array
            RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
            // The group is added to the set before it is filled, so rows added below still appear
            // in the returned set.
            set.addGroup(deviceGroup);
            Vector vLogicalDrives = this.getLogicalDriveCollection(null);
            LogicalDrive drive;
            
            // Array Size.
            deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayIdentifier"), this.getDisplayID() });
            deviceGroup.addElement(new Object[] { new ToolTipString("infoSpannedArraySize"), this.getSizeObject().getDisplayStringWithUnit() });
            // Free Space (if applicable).
            if(vLogicalDrives.size() > 0)
            {
                drive = (LogicalDrive)vLogicalDrives.firstElement();
                // Only the first logical drive's RAID level decides. For these two levels, free
                // space is shown as zero and the array's free space is listed as spare space
                // instead.
                if (drive.getRaidLevel() == 94 || drive.getRaidLevel() == 151)
                {
                    deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayFreeSpace"), (new RaidObjectSize(0)).getDisplayStringWithUnit() });
                    deviceGroup.addElement(new Object[] { new ToolTipString("infoArraySpareSpace"), this.getFreeSpaceSizeObject().getDisplayStringWithUnit() });
                }
                else
                {
                    deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayFreeSpace"), this.getFreeSpaceSizeObject().getDisplayStringWithUnit() });
                }
            }
            // Number of logical drives.
            deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayNumLogDrive"), String.valueOf(vLogicalDrives.size()) });
            // Number of physical drives + and multiple interface types
            deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayNumPhysDrive"), String.valueOf(this.getPhysicalDeviceCollection(null).size()) });
            // Name and preferred owner are dereferenced without a null check. An empty string only
            // omits the row.
            if(this.getArrayName().length() > 0)
            {
                deviceGroup.addElement(new Object[] { new ToolTipString("infoNameOfArray"), this.getArrayName() });
            }
            if(this.getPreferredOwner().length() > 0)
            {
                deviceGroup.addElement(new Object[] { new ToolTipString("infoArrayPreferredOwner"), this.getPreferredOwner() });            
            }
            int interfaceType = this.getInterfaceType();
            int interfaceStatus = 1;
            if (interfaceType == 6) 
            {
            	interfaceStatus = 3;
            }
            // The else branch is reached only when interfaceType is Integer.MAX_VALUE, so both
            // branches pass the same value to getDisplayType.
            if (interfaceType != Integer.MAX_VALUE)
            {
                deviceGroup.addElement(new Object[] { new ToolTipString("infoPhysDriveInterface"), new StatusString(ChannelBase.getDisplayType(interfaceType), interfaceStatus) });
            } 
            else 
            {
                deviceGroup.addElement(new Object[] { new ToolTipString("infoPhysDriveInterface"), new StatusString(ChannelBase.getDisplayType(Integer.MAX_VALUE), interfaceStatus) });            
            }
            return set;
        }
    }
        
    /**
     * Returns the short display name of this <code>SpannedArray</code>.  
     * This name is used on the other side of the OSOF view.
     * @return The short display name of the <code>SpannedArray</code> which is the 
     * representation of the proper display name minus the Array's size.
     * @see #getDisplayName()
     */
    public String getShortDisplayName()
    {
        Object[] args = new Object[] {getDisplayID()};
        return JCRMUtil.nls("treeSpannedArrayShort", args);
    }
    
    /**
     * This method will return the smallest amount of available 
     * <code>free space</code> from this <code>SpannedArray</code>'s sub-arrays' 
     * LogicalDrives with no parity space removed.  This method calls 
     * the BasicArray.getAvailableFreeSpace() method (which should 
     * return the free space available on a BasicArray). 
     * The amount returned by getAvailableFreeSpace is in Megabytes.
     * @return the smallest amount of available free space within 
     * an array (this <code>SpannedArray</code>'s sub-arrays).
     * @see BasicArray#getAvailableFreeSpace
     * @see #getAvailableFreeSpace
     */
    public int getSmallestArrayAvailableSize()
    {
        // An empty collection returns 0 rather than Integer.MAX_VALUE, so the fallback in
        // getAvailableFreeSpace yields 0. Each sub-array is cast to BasicArray.
        if(getArrayCollection(null).isEmpty())
        {
            return 0;
        }
        
        // Check for the smallest array's size
        int smallestSize = Integer.MAX_VALUE;
        BasicArray array;
        
        for(Enumeration e = this.enumerateArrays(); e.hasMoreElements();)
        {
            array = (BasicArray)e.nextElement();
            // Strict less-than keeps the first minimum. getAvailableFreeSpace is called again to
            // store the value.
            if(array.getAvailableFreeSpace() < smallestSize)
            {
                smallestSize = array.getAvailableFreeSpace();
            }
        }
        
        return smallestSize;
    }
    
    /**
     * This method will return the smallest <code>size</code> from all 
     * this <code>SpannedArray</code>'s sub-arrays.  This method calls the 
     * <code>BasicArray.getSize()</code> method.  The amount returned by
     * <code>getSize()</code> is in units of Megabytes. 
     * @return the smallest size within this <code>SpannedArray</code>'s sub-arrays.
     */
    public int getSmallestArraySize()
    {
        // Returning 0 when empty makes calculateFreeSpace set the size to 0. Sub-arrays are cast
        // to BasicArray, as in the other minimum searches.
        if(getArrayCollection(null).isEmpty())
        {
            return 0;
        }

        // Check for the smallest array's size
        int smallestSize = Integer.MAX_VALUE;
        BasicArray array;
        
        for(Enumeration e = this.enumerateArrays(); e.hasMoreElements();)
        {
            array = (BasicArray)e.nextElement();
            if(array.getSize() < smallestSize)
            {
                smallestSize = array.getSize();
            }
        }

        return smallestSize;
    }
    
    /**
     * This method will examine all this <code>SpannedArray</code>'s sub-arrays and 
     * return the smallest array ID that it finds.  If this <code>SpannedArray</code> 
     * does not have any sub-arrays, then 0 is returned.
     * @return the smallest sub-array ID found within this <code>SpannedArray</code>.
     */
    public int getSmallestSubArrayID()
    {
        // A return of 0 cannot tell "no sub-arrays" apart from a sub-array whose ID is 0.
        if(getArrayCollection(null).isEmpty())
        {
            return 0;
        }
        
        // Check for the smallest ID
        int smallestID = Integer.MAX_VALUE;
        BasicArray array;
        
        for(Enumeration e = this.enumerateArrays(); e.hasMoreElements();)
        {
            array = (BasicArray)e.nextElement();
            if(array.getID() < smallestID)
            {
                smallestID = array.getID();
            }
        }
        
        return smallestID;
    }

    /**
     * This method is used to get all the sub-logical drives (composed of 
     * sub-arrays) on which questions about space can be answered.
     * @return a <code>Vector</code> of <code>LogicalDriver</code>s
     * comprising this <code>SpannedArray</code>
     */
    public Vector getSubLogicalDrives()
    {
        // Collects the logical drives of the sub-arrays, not those in this array's own
        // logicalDrives container. The result is in sub-array order.
        Vector vSLDLogDrvs = new Vector();
            
        // Iterate over all sub-arrays
        Enumeration e = this.getArrayCollection(null).elements();
        SmartArray array;
        Enumeration f;
            
        while(e.hasMoreElements())
        {
            array = (SmartArray)e.nextElement();
            // Iterate over all sub-logical drives
            f = array.getLogicalDriveCollection(null).elements();
            while(f.hasMoreElements())
            {
                vSLDLogDrvs.addElement(f.nextElement());
            }
        }
        
        return vSLDLogDrvs;
    }
    
    /**
     * This method overrides RaidObject.getType.  This method is used 
     * for all the situations where a distinction between partitions and 
     * arrays is sought after.  
     * This <code>SpannedArray</code> should always return its RaidObject type.
     * @return the array type
     */
    public int getType()
    {
        return 2;
    }
    
    /**
     * Appends all necessary elements to the HashMap that will be used during the 
     * write operation.
     * @param map A map of elements that will be written to configuration files.  
     * Not <code>null<code>.
     */
    protected void getXMLElements(HashMap map)
    {
        if(map == null)
        {
            LOGGER.trace("map is null");
        }
        // No elements are added beyond the superclass's, so the written data matches SmartArray's.
        super.getXMLElements(map);
    }

    /**
     * Returns the qualified name of this node for XML output.  Pure XML 
     * documents must specify a default namespace and/or namespace prefix.
     * @return The name of the elements in the resource file for this class.
     */
    protected String getXMLQName()
    {
        return "ac:spannedArray";
    }
    
    /**
     * Returns the qualified type name of this class for XML output.
     * @return The name of the elements in the resource file for this class.
     */
    protected String getXMLQType()
    {
        return "o:SpannedArray";
    }
    
    /**
     * Resets this object's data members to default values.
     */
    protected void initialize()
    {
        // Remove the logical drives and arrays, then reset free space and size (defaults)
        logicalDrives.removeAll();
        // The containers are emptied but kept, so they stay attached as children. Size and free
        // space are reset directly rather than through calculateFreeSpace.
        arrays.removeAll();
        
        setFreeSpace(0);
        setSize(0);
    }
    
    /**
     * This method removes a <code>basicArray</code> from this <code>SpannedArray</code>.
     * @param array the sub-array <code>BasicArray</code> to be removed from 
     * this <code>SpannedArray</code>.  May not be null.
     * @return true if the array existed and was removed from this <code>SpannedArray</code>
     * successfully, false otherwise
     * @see dataproc.config.BasicArray
     */
    protected boolean removeArray(BasicArray array)
    {
        if(array == null)
        {
            LOGGER.trace("array is null");
        }
        // Free space is recomputed even when remove returns false.
        boolean retval = arrays.remove(array);
        
        // Update the free space
        int freeSpace =  calculateFreeSpace();
        if(freeSpace < 0)
        {
            LOGGER.trace("freeSpace is in negative");
        }
        
        return retval;
    }
    
    /**
     * This method removes a <code>BasicArray</code>from this <code>SpannedArray</code>
     * through the use of an array position index.
     * @param index the position in the arrays collection of the <code>basicArray</code> 
     * to be removed from this <code>SpannedArray</code>.
     * @see dataproc.config.BasicArray
     */
    protected void removeArray(int index)
    {
        if(index < 0)
        {
            LOGGER.trace("index is neagtive");
        }
        // The index is a position in the sub-array container, not an array ID.
        if(arrays.remove(arrays.getChildAt(index)))
        {
            LOGGER.trace("Removed the element");
        }
        // Update the free space
        int freeSpace =  calculateFreeSpace();
        if(freeSpace < 0)
        {
            LOGGER.trace("freeSpace is in negative");
        }
    }
    
    /**
     * Removes all the LogicalDrives associated with
     * this container (<code>logicalDrives</code>).
     */
    protected void removeLogicalDrives()
    {
        // With dynamic sizing on, clearing the logical drives makes the free space equal to the
        // recomputed size.
        logicalDrives.removeAll();

        // Update the free space
        int freeSpace =  calculateFreeSpace();
        if(freeSpace < 0)
        {
            LOGGER.trace("freeSpace is in negative");
        }
    }
    
    /**
     * This implementation of the overridden method behaves identically to 
     * that of its superclass except that it additionally handles hard drive 
     * associations: if the associated hard drive belongs to one of this 
     * <code>SpannedArray</code>'s sub-arrays, the highlighted type is set 
     * to the array type.
     * @param object the <code>RaidObject</code> associated with this 
     * <code>SpannedArray</code> (or null).
     */
    public void setAssociation(RaidObject object)
    {
        if(object == null)
        {
            LOGGER.trace("object is null");
        }
        // Call the superclass behavior in all situations
        super.setAssociation(object);
        
        // Handle hard drive and array associations; all others were handled by the parent's method
        if(this.getHighlightedType() == 1)
        {
            // Only a HardDrive association can raise the highlight here; other types keep the
            // superclass result.
            if(object instanceof HardDrive)
            {
                HardDrive hardDrive = (HardDrive)object;
                SmartArray array;

                // Set the current array to bold on highlight if it matches 
                // any of the arrays whose hard drives it shares
                array = hardDrive.getArray();
                if(array != null)
                {
                    // Check if the previous <code>SmartArray</code> is a sub-array of <code>this</code>
                    for(Enumeration e = this.enumerateArrays(); e.hasMoreElements();)
                    {
                        // Compared with equals against direct sub-arrays only. The loop stops at
                        // the first match.
                        if(array.equals(e.nextElement()))
                        {
                            this.setHighlightedType(false, 2);
                            break;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * This method will add this node to a parent RaidObject.
     * @param parent the parent RaidObject.  May not be null.
     * @param addToParent determines whether or not this node is 
     * added to the parent as well
     */
    public void setParent(SmartArrays parent, boolean addToParent)
    {
        if(parent == null)
        {
            LOGGER.trace("parent is null");
        }
        if(addToParent)
        {
            LOGGER.trace("addToParent is True");
        }
      // The parent link is set before the optional add, so the parent already sees this node's
      // parent when add runs.
      setParent(parent);
      if(addToParent)
      {
          parent.add(this);
      }
    }
    
    /**
     * This method will (if recurse is true) first iterate 
     * over this node's children, calling their 'update' method(s). 
     * The recursion will occur bottom-up.  Next, it will have 
     * this node process the current calculated status of 
     * its children, and update its overall status accordingly.
     * @param recurse determines whether to iterate over this node's 
     * children.
     */
    public void updateOverallStatus(boolean recurse)
    {
        if(recurse)
        {
            // Children are updated first, so the logical drive container's status is current
            // before it is read below.
            for(Enumeration e = this.enumerateChildren(); e.hasMoreElements();)
            {
                ((RaidObject)e.nextElement()).updateOverallStatus(recurse);
            }
        }
        
        // Take the logical drives' status, or the empty array state if there are none
        if(logicalDrives.getLogicalDriveCount() > 0)
        {
            // With at least one logical drive, the array takes the container's status; otherwise
            // it takes the empty-array state.
            setOverallStatus(logicalDrives.getOverallStatus());
        }
        else
        {
            setOverallStatus(getEmptyArrayState());
        }
    }
}
