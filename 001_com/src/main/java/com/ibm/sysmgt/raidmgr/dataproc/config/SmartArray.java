package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.ibm.sysmgt.storage.api.Progress;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SmartArray extends RaidObject implements PhysicalDeviceCollectionIntf
                                                              ,ArrayCollectionIntf
                                                              ,LogicalDriveCollectionIntf
                                                              ,MaxViewConstants {
    private static final long serialVersionUID = -7151202470814615055L;
    
    private static final MaxViewLogger LOGGER= JCRMLogger.getRaidLogger();
    private static final Lock LOCK = new ReentrantLock();
    public static final int BASIC = 1;
    public static final int SPANNED = 2;
    
    /**
     * @param ID the id of the smart array
     * @return the array letter, an empty string if ID is Integer.MAX_VALUE, or ZZ for an out-of-range ID
     */
    public static String IDToLetter(int ID)
    {
        // Integer.MAX_VALUE is the sentinel for no ID and maps to an empty string, while any other
        // out-of-range value maps to ZZ.
        if ( ID == Integer.MAX_VALUE)
        {
            return "";
        }
        else if ( ID >= 0 && ID <= 31)
        {
            // Only IDs 0 through 31 are looked up, matching the 32 names LetterToID accepts.
            return ARRAY_ID_TO_LETTER_LIST.get(ID);
        }
        else
        {
            return "ZZ";
        }
    }

    /**
     * @param letters the letter representation
     * @return the id of the smart array
     */
    public static int LetterToID(String letters)
    {
        // Matching is exact and case-sensitive: "AB" gives 27, while "ab", "", null or "AG" all
        // give Integer.MAX_VALUE.
        if ( letters == null)
        {
            return Integer.MAX_VALUE;
        }
        if ( letters.equals("A"))
        {
            return 0;
        }
        if ( letters.equals("B"))
        {
            return 1;
        }
        if ( letters.equals("C"))
        {
            return 2;
        }
        if ( letters.equals("D"))
        {
            return 3;
        }
        if ( letters.equals("E"))
        {
            return 4;
        }
        if ( letters.equals("F"))
        {
            return 5;
        }
        if ( letters.equals("G"))
        {
            return 6;
        }
        if ( letters.equals("H"))
        {
            return 7;
        }
        if ( letters.equals("I"))
        {
            return 8;
        }
        if ( letters.equals("J"))
        {
            return 9;
        }
        if ( letters.equals("K"))
        {
            return 10;
        }
        if ( letters.equals("L"))
        {
            return 11;
        }
        if ( letters.equals("M"))
        {
            return 12;
        }
        if ( letters.equals("N"))
        {
            return 13;
        }
        if ( letters.equals("O"))
        {
            return 14;
        }
        if ( letters.equals("P"))
        {
            return 15;
        }
        if ( letters.equals("Q"))
        {
            return 16;
        }
        if ( letters.equals("R"))
        {
            return 17;
        }
        if ( letters.equals("S"))
        {
            return 18;
        }
        if ( letters.equals("T"))
        {
            return 19;
        }
        if ( letters.equals("U"))
        {
            return 20;
        }
        if ( letters.equals("V"))
        {
            return 21;
        }
        if ( letters.equals("W"))
        {
            return 22;
        }
        if ( letters.equals("X"))
        {
            return 23;
        }
        if ( letters.equals("Y"))
        {
            return 24;
        }
        if ( letters.equals("Z"))
        {
            return 25;
        }
		if ( letters.equals("AA"))
		{
		   return 26;
		}
		if ( letters.equals("AB"))
		{
		   return 27;
		}
		if ( letters.equals("AC"))
		{
		   return 28;
		}
		if ( letters.equals("AD"))
		{
		   return 29;
		}
		if ( letters.equals("AE"))
		{
		   return 30;
		}
		if ( letters.equals("AF"))
		{
		   return 31;
		}	
			
        return Integer.MAX_VALUE;
    }

    private final String[] headers ={JCRMUtil.nls("infoArrayName")
                                    ,JCRMUtil.nls("infoArrayValue")
                                    };

    private Adapter adapter;
    private int arrayID;
    private int size;
    private int freeSpace;
    private boolean newArray = false;
    private Progress progress;
    private int stripeSize;
    private int arrayIndex;
    private int emptyArrayState = BASIC;
    private volatile String arrayName;
    private volatile String preferredOwner;
    private transient boolean dynamicSizing = true;
    private transient RaidObjectSize sizeObj;
    private transient RaidObjectSize freeSpaceObj;
    private transient RaidObjectSize availableSizeObj;
    transient private volatile Integer interfaceType;

    private Vector physicalDriveChunks;
    private Vector logicalDeviceChunks;

    /**
     * SmartArray constructor
     *
     * @param adapterIN
     * @param arrayIDIN
     * @param sizeIN
     * @param freeSpaceIN
     */
    @SuppressWarnings("unchecked")
    public SmartArray(Adapter adapterIN
            ,int arrayIDIN
            ,int sizeIN
            ,int freeSpaceIN) {
        super();
        // The checks below only trace; a null adapter or a negative value is still stored.
        // getAdapterID tolerates a null adapter, but spare lookups and overlay icons call the
        // adapter directly.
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

        this.adapter      =adapterIN;
        this.arrayID      =arrayIDIN;
         this.size         = sizeIN;
       this.freeSpace    =freeSpaceIN;
        // Name and owner default to empty strings, so isArrayNameValid is false until a name is
        // set.
        arrayName="";
        preferredOwner    ="";
        this.stripeSize   =0;
    // The index starts equal to the ID and can later diverge through setArrayIndex.
    this.arrayIndex=arrayIDIN;
    this.physicalDriveChunks =new Vector();
    this.logicalDeviceChunks=new Vector();

     }
    /**
     * SmartArray constructor
     *
     * @param adapterIN 
     * @param arrayIDIN 
     * @param sizeIN 
     * @param freeSpaceIN 
     * @param arrayNameIN the name to display for current array
     * @param preferredOwnerIN the preferred owner for current array
     */
    @SuppressWarnings("unchecked")
    public SmartArray(Adapter adapterIN
                                    ,int arrayIDIN
                                    ,int sizeIN
                                    ,int freeSpaceIN
                                    ,String arrayNameIN
                                    ,String preferredOwnerIN) {
        super();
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
        this.adapter      =adapterIN;
        this.arrayID      =arrayIDIN;
        this.size          =sizeIN;
        this.freeSpace    =freeSpaceIN;
        // A null name is stored as given; isArrayNameValid treats null and "" alike as invalid.
        arrayName         =arrayNameIN;
        preferredOwner    =preferredOwnerIN;
        this.stripeSize   =0;
    this.arrayIndex=arrayIDIN;
        
         physicalDriveChunks =new Vector();
    logicalDeviceChunks=new Vector();
     }
    /**
     * @param chunk the Chunk type
     * @return true if chunk was added; otherwise false
     */
    @SuppressWarnings("unchecked")
    public boolean addLogicalDeviceChunk(Chunk chunk)
    {
        // A null chunk is rejected without changing the list.
        if ( chunk == null)
        {
            return false;
        }
        
      logicalDeviceChunks.addElement(chunk);
        // The parent is set only after the chunk is in the list, so a chunk whose parent is this
        // array is always already listed.
        chunk.setParent(this);
        
        return true;
    }
    /**
     * @param chunk
     * @return true if the chunk was added; otherwise false
     */
    @SuppressWarnings("unchecked")
    public boolean addPhysicalDeviceChunk(Chunk chunk)
    {
        if ( chunk == null)
        {
            return false;
        }
                
        // The chunk is appended and then given this array as parent, the same order as for logical
        // chunks.
        physicalDriveChunks.addElement(chunk);
          
          chunk.setParent(this);
           
        return true;
    }
    /**
     * @return an empty copy of this array
     */
    public abstract RaidObject emptyClone();

    
    /**
     * @return the Enumeration of logical chunks elements
     */
    @SuppressWarnings("unchecked")
    public Enumeration enumerateLogicalDeviceChunks() {
        final Vector v  =getLogicalDeviceChunks();
        if ( v  == null) {
            return new Vector().elements();
        }
        return v.elements();
    }
    /**
     * @return the Enumeration of logical drives within the array
     */
    public Enumeration enumerateLogicalDrives()
    {
        return getLogicalDriveCollection(null).elements();
    }
    /**
     * @return the Enumeration of physical chunks elements
     */
    @SuppressWarnings("unchecked")
    public Enumeration enumeratePhysicalDriveChunks() {
        final Vector v  =getPhysicalDriveChunks();
        if ( v  == null) {
            return new Vector().elements();
        }
        return v.elements();
   }
    /**
     * @param object the object to compare
     */
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if ( object == null) {
            LOGGER.trace("object is null");
        }
        
        // This shares the class-wide LOCK with hashCode and getInterfaceType, so it serializes
        // across all instances, not just this one.
        final boolean locked = LOCK.tryLock();
        if ( locked) {
            LOGGER.trace("Acquired lock");
        }
        try
        {
            if ( object == null) {
                LOGGER.trace("object is null");
            }

            if (this == object) {
                return true;
            }
            // super.equals must accept the object before the cast to SmartArray. Past that point,
            // two arrays are equal when their adapters are both null or equal and their IDs match.
            if (!super.equals(object)) {
                return false;
            }
            SmartArray array = (SmartArray)object;
            if ( (getAdapter() == null) != (array.getAdapter() == null)) {
                return false;
            }
            if ( getAdapter() != null && !getAdapter().equals(array.getAdapter())) {
                return false;
            }
            if (getID() != array.getID())
            {
                return false;
            }
            return true;
        } finally {
            if ( locked) {
                LOCK.unlock();
            }
        }
    }


    /**
     * @return the adapter in which this smart array resides
     */

    public final Adapter getAdapter() {
        return adapter;
    }

    /**
     * @return the adapter's ID
     */
    public final int getAdapterID() {
        // A missing adapter is reported as Integer.MAX_VALUE rather than throwing.
        return ( adapter == null ? Integer.MAX_VALUE: adapter.getID());
    }
    /*
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getAddr()
     */

    public TAddr getAddr() {
        // Only the adapter ID and array ID are set; the other three fields are fixed at
        // Integer.MAX_VALUE.
        return new TAddr(getAdapterID(), getID(), Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
    /**
     * @param filter the filter to apply
     * @return the Vector of Array types
     */
    public abstract Vector getArrayCollection(ArrayFilterIntf filter);


    /**
     * @return the index of the smart array
     */
    public int getArrayIndex() {
        return arrayIndex;
    }
    /**
     * @return the name of the smart array
     */
    public String getArrayName() {
        return arrayName;
    }
    /**
     * @return the number of assigned spares for the array
     */
    public int getAssignedSpareCount()
    {
        final Vector hardDrives=new Vector();
        // This scans every drive on the adapter that matches filter type 0, not only this array's
        // drives, and keeps those that report themselves as spare for this array. It needs a
        // non-null adapter.
        for ( Enumeration e=adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements(); e.hasMoreElements(); )
        {
            HardDrive hardDrive=(HardDrive)e.nextElement();

            if (hardDrive.isSpareForObject(this))
            {
                hardDrives.addElement(hardDrive);
            }
        }
        return hardDrives.size();
    }

    /**
     * @return an Iterator of assigned spares within the array
     */
    public Iterator getAssignedSpares()
    {
        final Vector hardDrives=new Vector();
        // This uses the same adapter-wide scan as getAssignedSpareCount, so the count always
        // equals the number of elements this iterator yields.
        for ( Enumeration e=adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements(); e.hasMoreElements(); )
        {
            HardDrive hardDrive=(HardDrive)e.nextElement();

            if (hardDrive.isSpareForObject(this))
            {
                hardDrives.addElement(hardDrive);
            }
        }
        return hardDrives.iterator();
    }

    /**
     * @return the available smart array free space quantity
     */
    public abstract int getAvailableFreeSpace();

    /**
     * @return the array available size
     */
    public int getAvailableSize()
    {
        // Here the available size equals the full size; getAvailableSizeObject reads it through
        // this method.
        return getSize();
    }

        /**
     * Returns a RaidObjectSize representing the available size
         * of this Array.
     *
         * RaidObjectSize.getSize() returns a value in megabytes.
         * @return the available Array size in megabytes
     */
    public RaidObjectSize getAvailableSizeObject()
    {
        // The cached object is refreshed from getAvailableSize on every call, so it follows later
        // size changes. Callers receive a new RaidObjectSize built from it, never the cached
        // instance.
        if (availableSizeObj == null)
        {
            availableSizeObj = new RaidObjectSize(getAvailableSize());
        }
        else
        {
            availableSizeObj.setMegaBytes(getAvailableSize());
        }
        return new RaidObjectSize(availableSizeObj);
    }

    /**
     * @return the backoff size for current smart array
     */
    public int getBackoffSize()
    {
        return 0;
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getDisplayDataSetNames()
     */
    public String[] getDisplayDataSetNames()
    {
        return new String[]{
                            JCRMUtil.nls("infoArrayName")
                            ,JCRMUtil.nls("infoArrayValue")
                            };
    }
    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getDisplayDataSetToolTips()
     */
    public String[] getDisplayDataSetToolTips()
    {
        return new String[]{
                            JCRMUtil.nls("TTinfoArrayName")
                            ,JCRMUtil.nls("TTinfoArrayValue")
                            };
    }
    /**
     * @return the empty array state
     */
    public int getEmptyArrayState()
    {
        return this.emptyArrayState;
    }

    /**
     * Returns the number of failed disks in an array
     *
     */
    public int getFailedHardDriveCount() {
        // A null filter returns all physical devices, and each one is cast to HardDrive by the
        // loop. Math.addExact throws ArithmeticException instead of wrapping on overflow.
        Vector<HardDrive> arrayDrives = this.getPhysicalDeviceCollection(null);
        int failedDriveCount = 0;

        for (HardDrive physicalDevice : arrayDrives) {
            // State 8 is the same state hasNoDeadDrives filters on.
            if (physicalDevice.getState() == 8) {
                failedDriveCount = Math.addExact(failedDriveCount, 1);
            }
        }
        return failedDriveCount;
    }

    /**
     * @return the first logicalDrive in the collection
     */
    public LogicalDrive getFirstLogicalDrive() {
        final Vector drives=getLogicalDriveCollection(null);

        // This returns null rather than throwing when the array has no logical drives.
        return (drives.isEmpty() ? null: (LogicalDrive)drives.firstElement());
    }

    /**
     * @return the number of free slots for current array; 0 means there is no free space
     */
    public int getFreeSlotCount()
    {
        // The result is only ever 0 or 1, whatever the amount of free space.
        return (getFreeSpace()==0 ? 0: 1);
    }

    /**
     * @return the amount of free space within the array
     */
    public int getFreeSpace()
    {
        return freeSpace;
    }

        /**
     * Returns a RaidObjectSize representing the free space 
         * of this Array.
     *
     * RaidObjectSize.getSize() returns a value in megabytes.
     * @return the Array free space size in megabytes
     */
    public RaidObjectSize getFreeSpaceSizeObject()
    {
        // As with the available size, the cache is refreshed from freeSpace each time, and a new
        // object built from it is returned.
        if (freeSpaceObj == null)
        {
            freeSpaceObj = new RaidObjectSize(getFreeSpace());
        }
        else
        {
            freeSpaceObj.setMegaBytes(getFreeSpace());
        }
        return new RaidObjectSize(freeSpaceObj);
    }

    /**
     * @return the number of hard drive devices within the array
     */
    public int getHardDriveCount() {
        // This counts with the same type-0 filter used for the spare and smallest-drive scans.
        return getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).size();
    }

    /**
     * Gets the help context for the array
     * @return the smartarray help context
     */
    @Override
    public String getHelpContext()
    {
       return "helpBasicArray";
    }

    /**
     * @return the array ID
     */
    public final int getID() {
        return arrayID;
    }
    /**
     * @return the interface type for disk drives in this array
     */
    public int getInterfaceType() {
        final boolean locked = LOCK.tryLock();
        if (locked) {
            LOGGER.trace("Acquired lock");
        }
        // tryLock does not wait: if another thread holds the shared static LOCK, the computation
        // runs without it. unlock is called only when the lock was actually obtained, so an unheld
        // lock is never released.
        try {
            // The cached type is recomputed while it is unset, while it is Integer.MAX_VALUE, or
            // while the array has no logical drives. Once an array with logical drives has a
            // concrete type, it is kept until resetInterfaceType is called.
            if (interfaceType == null
                || interfaceType.intValue() == Integer.MAX_VALUE
                || getLogicalDriveCount() == 0)
            {
                // Integer.MAX_VALUE is both the starting value and the result when drive types
                // cannot be combined. For example, types 2,5,2 give 6; types 3,3 give 3; types 2,3
                // give Integer.MAX_VALUE; an array with no drives gives Integer.MAX_VALUE.
                int type = Integer.MAX_VALUE;
                for (Enumeration e = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).elements()
                     ; e.hasMoreElements();)
                {
                    HardDrive hd = (HardDrive)e.nextElement();
                    int hdType = hd.getInterfaceType();
                    // drives of type 2 and 5 together are reported as mixed type 6
                    switch (type)
                    {
                    case 2:
                        if (hdType != 2)
                        {
                            if ( hdType == 5)
                            {
                                type = 6;
                            }
                            else
                            {
                                type = Integer.MAX_VALUE;
                            }
                        }
                        break;
                    case 5:
                        if (hdType != 5)
                        {
                            if ( hdType == 2)
                            {
                            type = 6;
                        }
                        	else
                        	{
                        		type = Integer.MAX_VALUE;
                        	}
                        }
                        break;
                    case 6:
                        if (hdType != 2 && hdType != 5)
                        {
                            type = Integer.MAX_VALUE;
                        }
                        break;
                    case Integer.MAX_VALUE:
                        type = hdType;
                        break;
                    default:
                        if (type != hdType)
                        {
                            type = Integer.MAX_VALUE;
                        }
                        else
                        {
                            type = hdType;
                        }
                    }
                    // A mix that cannot be combined stays Integer.MAX_VALUE whatever the later drives are.
                    if (type == Integer.MAX_VALUE) break;
                }
                interfaceType = new Integer(type);
            }
            return interfaceType.intValue();
        } finally {
            if ( locked) {
                LOCK.unlock();
            }
        }
    }
     /**
     * @return the number of logical chunk elements
     */
    public int getLogicalDeviceChunkCount() {
        return (getLogicalDeviceChunks() != null ? getLogicalDeviceChunks().size(): 0);
    }

    /**
     * @return a vector with the list of Chunk types
     */
    @SuppressWarnings("unchecked")
    protected Vector getLogicalDeviceChunks() {
        // Vector.clone is shallow: callers can add or remove entries without touching this array's
        // list, but the Chunk objects themselves are shared.
        return (Vector)logicalDeviceChunks.clone(); // shallow copy
    }

    /**
     * @param index the index to retrieve
     * @return the LogicalDrive at the particular index
     * @throws ArrayIndexOutOfBoundsException if index is invalid
     */
    public LogicalDrive getLogicalDriveAt(int index)throws ArrayIndexOutOfBoundsException {
        // A negative index is only traced; elementAt then throws ArrayIndexOutOfBoundsException
        // for it or for any index past the end.
        if ( index < 0) {
            LOGGER.trace("index is negative");
        }

        return (LogicalDrive)getLogicalDriveCollection(null).elementAt(index);
    }

    /**
     * @param filter the filter to apply
     * @return the collection of logical drives within the specified filter
     */
    public abstract Vector getLogicalDriveCollection(LogicalDriveFilterIntf filter);

    /**
     * @return the number of logical drives within the array
     */
    public int getLogicalDriveCount() {
        return getLogicalDriveCollection(null).size();
    }

    /**
     * @see com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject#getOverlayDisplayIconFilenames()
     */
    public Map getOverlayDisplayIconFilenames()
    {
        // Starting at the RaidObject level, build the list up to get
        // overlays from the parent.
        final Hashtable overlays = new Hashtable();
        // The parent's overlays are copied first, so an entry set below replaces one from the
        // parent under the same key.
        overlays.putAll(super.getOverlayDisplayIconFilenames());

        // The SATA overlay needs the adapter type to be 5 and this array's drive type to be 2 or
        // 6. It needs a non-null adapter.
        if (adapter.getInterfaceType() == 5 &&
            (getInterfaceType() == 2 || getInterfaceType() == 6))
        {
            overlays.put("top left", "overlay/sata.gif");
        }
        
        if (getHighlightedType() == 4)
        {
            overlays.put("center right", "wizard/icon-check.gif");
        }

        return overlays;
    }

    /**
     * @param filter the filter to apply
     * @return the Vector of physical devices within the collection
     */
    public abstract Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter);

    /**
     * @param filter the filter to apply
     * @return the Vector of physical device IDs within the collection
     */
    public abstract Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter);

    /**
     * @return the number of physical chunk elements
     */
    public int getPhysicalDriveChunkCount()
    {
        return (physicalDriveChunks != null ? physicalDriveChunks.size(): 0);
    }

    /**
     * @return the collection of Chunk objects
     */
    @SuppressWarnings("unchecked")
    protected Vector getPhysicalDriveChunks() {
        // This is a shallow copy, as for the logical chunks; the Chunk elements are shared with
        // this array.
        return (Vector)physicalDriveChunks.clone(); // shallow copy
    }

    /**
     * @return the preferred owner
     */
    public String getPreferredOwner() {
        return preferredOwner;
    }

    /**
     * @return the progress of the array
     */
    public Progress getProgress() {
        return progress;
    }

    /**
     * @return the smart array progress type
     */
    public int getProgressType()
    {
        // No progress object counts as type 0, which hasProgress reads as no progress.
        return (progress == null ? 0: (int)progress.getbOpcode());
    }

    /**
    * @return size of the array
    */
    public final int getSize()
    {
        return this.size;
    }

    /**
     * Returns a RaidObjectSize representing the Array full size.
     *
     * RaidObjectSize.getSize() returns a value in megabytes.
     * @return the Array size in megabytes
     */
    public RaidObjectSize getSizeObject() {
        // The cache is refreshed from size each time, and a new object built from it is returned.
        if (sizeObj == null) {
            sizeObj = new RaidObjectSize(getSize());
        }
        else
        {
            sizeObj.setMegaBytes(getSize());
        }
        return new RaidObjectSize(sizeObj);
    }
    /**
     * @return the smallest drive with a positive size within the array, or null if there is none
     */
    public HardDrive getSmallestDrive()
    {
        final Vector drives=getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

        if ( drives.isEmpty())
        {
            return null;
        }
        // A drive with a non-positive size is replaced by the next drive in order; positive drives
        // are replaced only by a smaller positive one. For example, sizes 0,500,300 give 300;
        // sizes 100,0 give 100; a single drive of size 0 gives null.
        HardDrive smallestDrive=(HardDrive)drives.firstElement();

        for ( int i=1; i<drives.size(); i++ )
        {
            HardDrive drive=(HardDrive)drives.elementAt(i);

            if (smallestDrive.getSize() > 0) // if current smallest drive has a positive size
            {
                if (drive.getSize() > 0) // if positive size
                {
                    if (drive.getSize() < smallestDrive.getSize())
                    {
                        smallestDrive=drive;
                    }
                }
            }
                else
                {
                    smallestDrive=drive;
                }
        }
        // If every drive in the scan had a non-positive size, null is returned instead of a drive.
        if ( smallestDrive.getSize() > 0) // if positive size
        {
            return smallestDrive;
        }
        else
        {
            return null;
        }

    }

    /**
     * @return the SmartArray stripe size
     */
    public int getStripeSize()
    {
        return stripeSize;
    }

    /**
     * @return the SmartArray type (BASIC, SPANNED)
     */
    public abstract int getType();

    /**
     * Adds this array's XML elements to the given map.
     */
    protected void getXMLElements(HashMap map) {
        // A null map is logged and ignored; nothing is added.
        if ( map == null) {
            LOGGER.info("mao is null, returning");
            return;
        }
        // The parent's entries go in first, so any key repeated below is overwritten with this
        // array's value.
        super.getXMLElements(map);
        map.put("type", XMLUtilities.makeIntArg("type", getType()));
        map.put("arrayID", XMLUtilities.makeIntArg("arrayID", arrayID));
        map.put("size", XMLUtilities.makeIntArg("size", size));
        map.put("freeSpace", XMLUtilities.makeIntArg("freeSpace", freeSpace));
        map.put("stripeSize", XMLUtilities.makeIntArg("stripeSize", stripeSize));
        map.put("name", XMLUtilities.makeStringArg("name", arrayName));
        map.put("preferredOwner", XMLUtilities.makeStringArg("preferredOwner", preferredOwner));
        map.put("progress", XMLUtilities.makeObjectArg(progress));
    }
    /**
     * @return the XML qualified name of the array
     */
    protected String getXMLQName() {
        return "ac:array";
    }
    /**
     * @return the XML qualified type of the array
     */
    protected String getXMLQType() {
        return "o:Array";
    }

    /**
     * Checks to see if the SmartArray has Fault Tolerance among its LogicalDrives.
     *
     * @return false if none of the SmartArray's LogicalDrives have Fault
     *         Tolerance.
     */
    public boolean hasFaultTolerance()
    {
        final Vector drives=getLogicalDriveCollection(null);

        // An array with no logical drives is reported as having no fault tolerance; any single
        // drive with non-zero parity space makes it true.
        if ( drives.isEmpty())
        {
            return false;
        }

        for ( int i=0; i<drives.size(); i++ )
        {
            LogicalDrive drive=(LogicalDrive)drives.elementAt(i);

            if (drive.getParitySpace() != 0)
            {
                return true;
            }
        }

        return false;
    }
    /**
     * @return the hash code of the smart array
     */
    public int hashCode()
    {
        int result=0;
        // This uses the same shared, non-waiting lock as equals; the hash is computed whether or
        // not the lock was obtained.
        final boolean locked = LOCK.tryLock();
        if (locked) {
            LOGGER.trace("Acquired lock");
        }
        try {
            result ^= super.hashCode();

          // The hash mixes the same fields equals compares (the adapter, null-aware, and the ID),
          // so equal arrays hash alike. Example: super hash 7, adapter hash 3, ID 2 gives 101*7+3
          // = 710, then 101*710+2 = 71712.
          result=101 * result+(getAdapter() == null ? 0: getAdapter().hashCode());
          result=101 * result+getID();
            if(result<=Integer.MIN_VALUE||result>=Integer.MAX_VALUE){
                LOGGER.trace("int value overflow");
            } 
            return result;
        } finally {
            if ( locked) {
                LOCK.unlock();
            }
        }
    }

    /**
     * @return true if the array has no dead hard drive devices
     */
    public boolean hasNoDeadDrives() {
        // The array counts as having no dead drives when no device is in state 8, the state
        // getFailedHardDriveCount counts.
        return getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(8)).isEmpty();
    }

    /**
     * @return true if the array has a progress other than none
     */
    public final boolean hasProgress() {
        return getProgressType() != 0;
    }

    /**
     * hasRaid0LogicalDevice checks if there is an RAID 0 level of a logical drive
     * on array
     * @return true if there is an RAID 0 level of a logical drive; otherwise false
     */
    public boolean hasRaid0LogicalDevice()
    {
        final Vector logicalDrives=getLogicalDriveCollection(null);

        // An array with no logical drives returns false; any one drive at level 0 returns true.
        if ( logicalDrives.isEmpty())
        {
            return false;
        }
        for ( int logicalDeviceCount=0; logicalDeviceCount<logicalDrives.size(); logicalDeviceCount++ )
        {
            LogicalDrive logicalDrive=(LogicalDrive)logicalDrives.elementAt(logicalDeviceCount);

            if (logicalDrive.getRaidLevel() == 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if every logical device in the array has a RAID 1 or RAID 10 type level
     */
    public boolean hasRaid1Or10()
    {
        final Vector logicalDrives=getLogicalDriveCollection(null);

        // Empty returns false. Otherwise the result is true only when every drive's level is one
        // of 1, 110, 14 or 15.
        if ( logicalDrives.isEmpty())
        {
            return false;
        }
        boolean hasNonRaid1Or10=false;

        for ( int i=0; i<logicalDrives.size(); i++ )
        {
            LogicalDrive logicalDrive=(LogicalDrive)logicalDrives.elementAt(i);

            if ( logicalDrive.getRaidLevel() != 1
                    && logicalDrive.getRaidLevel() != 110
                    && logicalDrive.getRaidLevel() != 14
                    && logicalDrive.getRaidLevel() != 15)
            {
                hasNonRaid1Or10=true;
            }
        }
        return !hasNonRaid1Or10;
    }

    /**
     * @return true if current SmartArray has redundant RAID unit levels on its logical device
     */
    public boolean hasRedundantLogical()
    {
        final Vector logicalDrives=getLogicalDriveCollection(null);

        // Empty returns false; any one drive with a level other than 0 returns true.
        if ( logicalDrives.isEmpty())
        {
            return false;
        }
        for ( int i=0; i<logicalDrives.size(); i++ )
        {
            LogicalDrive logicalDrive=(LogicalDrive)logicalDrives.elementAt(i);

            if (logicalDrive.getRaidLevel() != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks to see if all Logical Drives have the same RAID level.
     *
     * @return true if all Logical Drives have the same RAID level.
     */
    public boolean hasUniformRaidLevels()
    {
        final Vector drives=getLogicalDriveCollection(null);

        // Empty returns false, and a single drive is trivially uniform.
        if ( drives.isEmpty())
        {
            return false;
        }
        int firstRaidLevel=((LogicalDrive)drives.firstElement()).getRaidLevel();

        for ( int i=1; i<drives.size(); i++ )
        {
            LogicalDrive drive=(LogicalDrive)drives.elementAt(i);

            if (drive.getRaidLevel() != firstRaidLevel)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return true if the array has a valid name and false if not 
     */
    public boolean isArrayNameValid()
    {
        return (getArrayName() != null && !getArrayName().equals(""));
    }


    /**
     * @return a boolean value indicating whether or not dynamic sizing is
     * enabled.
     *
     * Default is true.
     */
    protected final boolean isDynamicSizingEnabled()
    {
        return dynamicSizing;
    }
    /**
     * @return whether the smart array is new or not.
     */
    public boolean isNewArray()
    {
        return newArray;
    }
    /**
     * @param in the objectInputStream
     * @throws IOException or ClassNotFoundException if reading fails
     */
    private void readObject(ObjectInputStream in)throws IOException, ClassNotFoundException {
        this.stripeSize=0;
        if ( arrayName == null) {
            arrayName="";
        }

        if ( preferredOwner == null) {
            preferredOwner="";
        }

        // Fields present in the stream are read here, after the defaults above were set. Transient
        // fields are not in the stream, so the size caches and interfaceType start out null and
        // are rebuilt on first use.
        in.defaultReadObject();

        // A stored ID of 255 is read back as Integer.MAX_VALUE, the value IDToLetter turns into an
        // empty string.
        if ( arrayID == 255) {
            arrayID=Integer.MAX_VALUE;
        }
    }
    /**
     * remove the logical device chunk at the specified index
     * @param chunkIndex
     */
    protected void removeLogicalDeviceChunks(int chunkIndex) {
        // A negative index is only traced; Vector.remove throws for any index outside the list.
        if ( chunkIndex < 0) {
            LOGGER.trace("chunkIndex is negative");
        }
        logicalDeviceChunks.remove(chunkIndex);
    }

    /**
     * Clears the cached interface type so that it is recomputed on next use.
     */
    protected void resetInterfaceType(){
         // Clearing the cache makes the next getInterfaceType call rescan the drives.
         interfaceType = null;
    }

    /**
     * @param index the index of the smart array
     */
    protected void setArrayIndex(int index){
        if ( index < 0) {
            LOGGER.trace("index is negative");
        }
        this.arrayIndex=index;
    }
    /**
     * @param name the name to set
     */
    public void setArrayName(String name) {
        if ( name == null) {
            LOGGER.trace("name is null");
        }
        this.arrayName=name;
    }
    /**
     * @param object the object to associate
     */
    public void setAssociation(RaidObject object) {
        if ( object == null) {
            LOGGER.trace("object is null");
        }

        if (object instanceof LogicalDrive) {
         // An object is highlighted when its logical drive belongs to this array, as decided by
         // equals.
         if ( this.equals(((LogicalDrive)object).getArray()))
            {
                setHighlightedType(false, 2);
            }
        }else if ( object instanceof Chunk) {
            Chunk chunk=(Chunk)object;
            // The chunk's target drive must be non-null; its array is compared with this one.
            HardDrive hardDrive=chunk.getTarget();

             if (this.equals(hardDrive.getArray()))
            {
                setHighlightedType(false, 2);
            }
        }
    }

     /**
     * @param b
     */
    protected final void setDynamicSizingEnabled(boolean b)
    {
        if ( b == true) {
            LOGGER.trace("b is false");
        }
        this.dynamicSizing=b;
    }
    /**
     * @param state the state to set
     */
    protected void setEmptyArrayState(int state) {
        if ( state < 0) {
            LOGGER.trace("state is in negative");
        }
        this.emptyArrayState=state;
    }

    /**
    * Set the free space of this array.
    */
    public void setFreeSpace(int freeSpaceIN)
    {
        if ( freeSpaceIN < 0) {
            LOGGER.trace("freeSpaceIN is in negative");
        }
        this.freeSpace=freeSpaceIN;
    }

    /**
     * @param id the id to set
     */
    protected void setID(int id) {
        if ( id < 0) {
            LOGGER.trace("id is negative");
        }
        // As with setSimulatedArrayID, this changes equals and hashCode results.
        this.arrayID=id;
    }

    /**
     * @param value the new array indicator to set
     */
    protected void setNewArray(boolean value){
        if ( value == true) {
            LOGGER.trace("value is false");
        }
        this.newArray=value;
    }
    /**
     * @param parent the parent smartarays
     * @param addToParent true if the object should be added to the parent; otherwise false
     */
    public void setParent(SmartArrays parent,boolean addToParent) {
        if ( parent == null) {
            LOGGER.trace("parent is null");
        }
        if ( addToParent == true) {
            LOGGER.trace("addToParent is true");
        }

        // The parent link is set before the array is added, so the parent already holds a
        // parent-linked array. addToParent requires a non-null parent.
        setParent(parent);
        if (addToParent) {
            parent.add(this);
        }
   }
    /**
     * @param progressIN  the progress object to set
     */
    public void setProgress(Progress progressIN) {
        if ( progressIN == null) {
            LOGGER.trace("progressIN is null");
        }
        this.progress=progressIN;
    }

    /**
     * Sets the SmartArray's ID.
     *
     * @param arrayID
     */
    public void setSimulatedArrayID(int arrayID)
    {
        if ( arrayID < 0) {
            LOGGER.trace("arrayID is in negative");
        }
        // Changing the ID changes equals and hashCode. An array held in a hash-based collection
        // must be removed before this call and re-added after it.
        this.arrayID=arrayID;
    }


    /**
    * Set the size of this array.
    */
    public void setSize(int sizeIN)
    {
        if ( sizeIN < 0) {
            LOGGER.trace("sizeIN is in negative");
        }
        this.size=sizeIN;
    }

    /**
     * @param size the size to set
     */
    protected void setStripeSize(int size)
    {
        if ( size < 0) {
            LOGGER.trace("size is in negative");
        }
        this.stripeSize=size;
    }

    /**
     * @return true if the smart array should block all actions within the framework
     */
    public boolean shouldBlockAllActions()
    {
        // An array with no logical drives blocks all actions unless its empty-array state is 3.
        // Otherwise any one logical drive that blocks, blocks the array.
        if ( this.getLogicalDriveCount() == 0 && this.getEmptyArrayState()!=3)
        {
            return true;
        }
        for ( Enumeration e=enumerateLogicalDrives(); e.hasMoreElements(); )
        {
            if (((LogicalDrive)e.nextElement()).shouldBlockAllActions())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the hard drives of the smart array are on more than one channel
     */
    public boolean spansMultipleChannels()
    {
        final Vector hardDrives=getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

        if ( hardDrives.isEmpty())
        {
            return false;
        }
        // Every drive is compared with the first one's channel, so an array with one drive never
        // spans.
        int channelID=((HardDrive)hardDrives.elementAt(0)).getChannelID();

        for ( int i=1; i<hardDrives.size(); i++ )
        {
            if (((HardDrive)hardDrives.elementAt(i)).getChannelID() != channelID)
            {
                return true;
            }
        }
        return false;
    }
    public String toString() {
        return "Array "+this.getDisplayID()+" : size="+size;
    }

    /**
     * Returns the number of predictive failure disks in an array
     *
     */
    public int getPredictiveFailureDriveCount() {
        Vector<HardDrive> arrayDrives = this.getPhysicalDeviceCollection(null);
        int predictiveFailureDriveCount = 0;

        for (HardDrive physicalDevice : arrayDrives) {
            // This counts drives in state 255, with the same unfiltered collection and overflow
            // check as getFailedHardDriveCount.
            if (physicalDevice.getState() == 255) {
                predictiveFailureDriveCount = Math.addExact(predictiveFailureDriveCount, 1);
            }
        }
        return predictiveFailureDriveCount;
    }
}
