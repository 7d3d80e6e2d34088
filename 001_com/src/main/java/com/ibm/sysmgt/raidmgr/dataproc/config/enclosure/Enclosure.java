package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

/**
 * Manages the "enclosure" concept in the RAID Manager.  An enclosure groups one or more enclosure devices and
 * presents them as a single unit, with every slot of the enclosure represented by a hard drive.
 */
public class Enclosure extends RaidObject
{
    /*****************************************************************
     *                        Fields                               *
     *****************************************************************/
    
    /**
     * The associated Logger to record messages.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * The lock used for synchronization of static fields such as
     * <code>emptyIDSequence</code>.
     */
    private static final Object LOCK = new Object();

    /**
     * Defines a top enumeration constant.
     *
     * @see #getControllerLocation
     */
    public static final int TOP = 1;

    /**
     * Defines a bottom enumeration constant.
     *
     * @see #getControllerLocation
     */
    public static final int BOTTOM = 2;

    /**
     * Defines a vertical enumeration constant.
     *
     * @see #getHardDriveOrientation
     */
    public static final int VERTICAL = 1;

    /**
     * Defines a horizontal enumeration constant.
     *
     * @see #getHardDriveOrientation
     */
    public static final int HORIZONTAL = 2;

    /**
     * Defines a left enumeration constant.
     *
     * @see #getControllerLocation() 
     */
    public static final int LEFT = 1;

    /**
     * Defines a bottom left enumeration constant.
     *
     * @see #getControllerLocation() 
     */
    public static final int BOTTOM_LEFT = 2;

    /**
     * Defines a top left enumeration constant.
     *
     * @see #getControllerLocation() 
     */
    public static final int TOP_LEFT = 3;

    /**
     * Defines a right enumeration constant.
     *
     * @see #getControllerLocation() 
     */
    public static final int RIGHT = 4;

    /**
     * Defines a bottom right enumeration constant.
     *
     * @see #getControllerLocation() 
     */
    public static final int BOTTOM_RIGHT = 5;

    /**
     * Defines a top right enumeration constant.
     *
     * @see #getControllerLocation() 
     */
    public static final int TOP_RIGHT = 6;

    /**
     * The sequence number for empty Hard drives.  It is used as the
     * Hard Drive id of the placeholder drives that fill unpopulated slots.
     */
    private static int emptyIDSequence;

    static {
        emptyIDSequence = 1000;
    }

    /**
     * The list of controllers that make up the enclosure.
     */
    private Vector controllers;

    /**
     * The list of hard drives associated with this enclosure. This list is different than the list of hard drives found
     * when enumerating the channel.  This is because the channel list enumerates the hard drives attached to the
     * channel, according to their position for drive ID, and this list is ordered such that all possible positions
     * within the enclosure are represented whether or not there is a hard drive present.  This allows for displaying an
     * enclosure with holes in it, the real situation for many such enclosures.
     */
    private Vector hardDrives;

    /**
     * The enclosure devices that make up this enclosure.
     */
    private Vector enclosureDevices;

    /**
     * The first enclosure device of this enclosure.  Most data that relates to the enclosure as a whole is queried
     * from it directly.
     */
    private EnclosureDevice firstEnclosureDevice;

    /*****************************************************************
     *                      Constructors                            *
     *****************************************************************/
    
    /**
     * Construct the enclosure from the enclosure devices.  The construction is synchronized to prevent collisions on
     * the static content in the class.
     *
     * @param enclosureDevicesIN the enclosure devices to build this enclosure from
     *
     * @throws IllegalArgumentException thrown when the input arguments are invalid
     *
     * @precondition none
     *
     * @postcondition none
     */
    public Enclosure( final Vector enclosureDevicesIN )
    {
        super();
        
        this.controllers = new Vector();
        this.hardDrives = new Vector();

        // The whole build runs under LOCK, so the placeholder IDs handed out for one enclosure are
        // consecutive. getEmptyHardDrive takes the same lock again, which Java allows because
        // monitors are reentrant.
        synchronized( LOCK ){
            // A null list is only logged here. validateInput then rejects it with
            // IllegalArgumentException, so firstElement below never sees a null or empty Vector.
            if( enclosureDevicesIN == null ) {
               LOGGER.trace("enclosureDevicesIN is null");
            }

            // The caller's Vector is stored by reference, so later changes to it show through
            // getEnclosureDevice(int) and getEnclosureDeviceCount.
            this.enclosureDevices = enclosureDevicesIN;

            /*
             * Validate the incoming parameters and build the enclosure.
             * An invalid input throws an exception.
             */
            validateInput();

            //Cache the first input for easy access.
            this.firstEnclosureDevice = ( EnclosureDevice ) this.enclosureDevices.firstElement();
        
            // This must follow the firstEnclosureDevice assignment, because the slot count, the
            // placeholder adapter and channel, and the display reordering all come from that
            // device.
            buildEnclosure();
        }    
    }
    /*****************************************************************
     *                     Auxiliary Methods                         *
     *****************************************************************/
    
    /**
     * Empty override of the finalize method for <code>Object</code>, declared final so that subclasses cannot
     * override it.
     */
    protected final void finalize() {
    }

    /**
     * Completes the construction of the enclosure from the incoming enclosureDevices by filling the list of hard
     * drives, one per slot.
     *
     * @precondition none
     *
     * @postcondition hardDrives has been constructed.
     */
    private void buildEnclosure(){

        /*
         * At this point the array must be built based on the enclosureDevices collection.  These are ordered - there is
         * a defined order from enclosureDevice zero (if present) to enclosureDeviceN (if present).  Thus the array from
         * the first element to the last element. Each element is used to fill in the appropriate slots in the array,
         * slots that relate to the slot's physical position in the array.
         */
        //Create an array with one entry per slot.
        final int slotCount = firstEnclosureDevice.getSlotCount();

        // The size comes from the first device only, and every device is read over that same
        // number of slots. Indices still null after the loop become placeholders.
        final HardDrive[] hardDrivesArray = new HardDrive[ slotCount ];

        //Iterate through the enclosures Devices
        for( Enumeration e = enclosureDevices.elements(); e. hasMoreElements(); )
        {
            // Devices are applied in vector order, and a drive found by a later device replaces
            // one already stored at the same index.
            final EnclosureDevice enclosureDevice = ( EnclosureDevice ) e.nextElement();

            //Get the map for this enclosure device.
            final Map map = enclosureDevice.getDriveMap();

            //Get the initial starting point based on the structure.
            int slot = enclosureDevice.getFirstSlot();

            //fill the space based on the slot count.
            for( int i = 0; i < slotCount; i++ ){
                //The local hard drive
                final HardDrive drive = ( HardDrive ) map.get( new Integer( slot ) );
                // Index i maps to slot key firstSlot + i. With a first slot of 4 and a slot count
                // of 8, keys 4 to 11 land in indices 0 to 7. A key missing from the map leaves
                // that index as it was.
                if( drive != null ) {
                    //Add it to the array.
                    hardDrivesArray[i] = drive;
                }
                //Increment the slot counter;
                slot++;
            }
        }

        //Add the hard drives to the list of hard drives.
        for( int i = 0; i < hardDrivesArray.length; i++){
            // Every index ends up non-null, so hardDrives always holds exactly slotCount entries.
            // They are in array order until the first device reorders them for display.
            if( hardDrivesArray[i] == null ){
                hardDrivesArray[i] = getEmptyHardDrive();
            }
            // Vector.add always returns true, so this trace runs once per slot.
            if( this.hardDrives.add( hardDrivesArray[i] ) ) {
               LOGGER.trace("Added the element");
            }
        }

        //Force the correct order;
        firstEnclosureDevice.reorderHardDrivesForDisplay( this.hardDrives );
    }

    /**
     * Compares this Enclosure object to a second Enclosure object.
     *
     * @param object the second Enclosure object to be compared to this Enclosure object
     *
     * @return &lt;0 if this Enclosure object is less than the second Enclosure object
     * <br>0 if this Enclosure object is equal to the second Enclosure object
     * <br>&gt;0 if this Enclosure object is greater than the second Enclosure object
     *
     * @throws ClassCastException indicates that the second Enclosure object is not an Enclosure object
     * @throws NullPointerException indicates that the second Enclosure object is null
     */
    public int compareTo( final Object object )
        throws ClassCastException
    {
        // Null is logged and then rejected with an explicit NullPointerException, as the
        // Comparable contract expects.
        if(object == null) {
          LOGGER.info("object is null");
          throw new NullPointerException( "object is null" );
        }
        if( !(object instanceof Enclosure) ) {
            throw new ClassCastException( "Object of " + (new StringBuilder()).append( "type ").append(
                object.getClass().getName()).append(
                " may not be compared to ").append( getClass().getName() ).toString() );
        }
        final Enclosure enclosure = (Enclosure)object;
        // Ordering is decided entirely by the first enclosure devices of the two enclosures; later
        // devices play no part.
        return getEnclosureDevice().compareTo( enclosure.getEnclosureDevice() );
    }

    /**
     * Enumerates this enclosure's list of controllers.
     *
     * @return Enumeration the enumeration of controllers
     */
    public Enumeration enumerateControllers()
    {
        return controllers.elements();
    }

    /**
     * Enumerates this enclosure's list of hard drives.  The list holds one hard drive per slot; unpopulated slots
     * are represented by empty placeholder hard drives.
     *
     * @return Enumeration the enumeration of hard drives
     */
    public Enumeration enumerateHardDrives(){
        return hardDrives.elements();
    }

    /**
     * Gets the associated adapters id for the enclosure.
     *
     * @return int the associated adapters id
     */
    public int getAdapterID()
    {
        // This and the other whole-enclosure properties below are read from the first enclosure
        // device only. Later devices contribute just their drives.
        return firstEnclosureDevice.getAdapterID();
    }

    /**
     * Gets the first channel associated with this enclosure.
     *
     * @return ChannelBase the first channel associated with this enclosure
     */
    public ChannelBase getChannel()
    {
        return firstEnclosureDevice.getChannel();
    }

    /**
     * Gets the associated channel's id of the enclosure.
     *
     * @return int the associated channel's id
     */
    public int getChannelID()
    {
        return firstEnclosureDevice.getChannelID();
    }


    /**
     * Gets the number of controllers attached to this enclosure.
     *
     * @return int the number of controllers attached to this enclosure
     */
    public int getControllerCount()
    {
        return controllers.size();
    }

    /**
     * Gets the controller location for the enclosure.
     *
     * @return int the controller location for the enclosure
     *
     * @see #BOTTOM
     * @see #TOP
     */
    public int getControllerLocation()
    {
        return firstEnclosureDevice.getControllerLocation();
    }

    /**
     * Gets the associated device id of the enclosure.
     *
     * @return int the associated device id
     */
    public int getDeviceID()
    {
        return firstEnclosureDevice.getDeviceID();
    }

    /**
     * Gets the data set names that are used to display the enclosure.
     *
     * @return String[] the data set names to be displayed
     */
    @Override public String[] getDisplayDataSetNames()
    {
        return firstEnclosureDevice.getDisplayDataSetNames();
    }

    /**
     * Gets the data set tool tips that are used to display the enclosure.
     *
     * @return String[] the data set tool tips to be displayed
     */
    @Override public String[] getDisplayDataSetToolTips()
    {
        return firstEnclosureDevice.getDisplayDataSetToolTips();
    }

    /**
     * Gets the display icon appropriate for this enclosure.
     *
     * @return the display icon file name
     */
    @Override
    public String getDisplayIconFilename()
    {
        return "config/s_enclosure.gif";
    }

    /**
     * Gets the display name for this enclosure.
     *
     * @return the display name for this enclosure
     */
    @Override
    public String getDisplayName()
    {
        // With a negative enclosure ID, only the model is shown. For ID 3, the name is the model,
        // " - ", then the localized "enclosureID" text formatted with 3.
        if( firstEnclosureDevice.getEnclosureID() >= 0 ) {
            final Object args[] = {
                new Integer( firstEnclosureDevice.getEnclosureID() )
            };
            return firstEnclosureDevice.getModel() + " - " + JCRMUtil.nls("enclosureID", args);
        }
        
        return firstEnclosureDevice.getModel();
    }

    /**
     * Gets an empty Hard Drive for displaying unpopulated slots.
     *
     * @return hard Drive for displaying unpopulated slots.
     */
    private HardDrive getEmptyHardDrive()
    {
        synchronized( LOCK ){
            // The placeholder takes the first device's adapter and channel and the current
            // sequence value as its ID. It uses zero, false or null for everything else.
            final HardDrive hardDrive =
                new HardDrive(
                    firstEnclosureDevice.getAdapter(),
                    firstEnclosureDevice.getChannel(),
                    Enclosure.emptyIDSequence,
                    0L,
                    0,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    false,
                    false,
                    null
                );

            // The sequence is static and only ever incremented, so placeholder IDs are unique
            // across all enclosures built in this JVM: 1000, 1001 and so on. addExact throws
            // ArithmeticException instead of wrapping once the value would pass Integer.MAX_VALUE.
            Enclosure.emptyIDSequence = Math.addExact(Enclosure.emptyIDSequence, 1);

            return hardDrive;
        }
    }

    /**
     * Gets the first enclosure device in this enclosure.
     *
     * @return the first enclosure device in this enclosure
     */
    public EnclosureDevice getEnclosureDevice()
    {
        return firstEnclosureDevice;
    }

    /**
     * Get the specified EnclosureDevice from the Enclosure, in the order the enclosure devices were supplied to the
     * constructor.
     *
     * @param index this index to get the enclosure device from.
     *
     * @return the EnclosureDevice at the position specified by the incoming parameter.
     *
     * @throws ArrayIndexOutOfBoundsException thrown if the index is negative or not less than the number of
     * enclosure devices
     *
     * @precondition index &gt;= 0
     *
     * @postcondition none
     */
    public EnclosureDevice getEnclosureDevice( int index )
    {
        if( index < 0 ) {
           // A negative index is only logged. elementAt then throws
           // ArrayIndexOutOfBoundsException, as it does for an index at or past the size.
           LOGGER.trace("index is negative");
        }

        return ( EnclosureDevice ) this.enclosureDevices.elementAt( index );
    }

    /**
     * Gets the number of enclosure devices attached to this enclosure.
     *
     * @return the number of enclosure devices attached to this enclosure
     */
    public int getEnclosureDeviceCount()
    {
        return enclosureDevices.size();
    }

    /**
     * Gets the number of hard drives in this enclosure.
     *
     * @return the number of hard drives in this enclosure.
     */
    public int getHardDriveCount()
    {
        return hardDrives.size();
    }

    /**
     * Gets the hard drive orientation for the enclosure.  This can either be vertical or horizontal.
     *
     * @return the hard drive orientation for the enclosure
     *
     * @see #HORIZONTAL
     * @see #VERTICAL
     */
    public int getHardDriveOrientation()
    {
        return firstEnclosureDevice.getHardDriveOrientation();
    }

    /**
     * Gets the hard drive stack size for the enclosure.
     *
     * @return the hard drive stack size for the enclosure
     */
    public int getHardDriveStackSize()
    {
        return firstEnclosureDevice.getHardDriveStackSize();
    }

    /**
     * Gets the maximum number of controllers supported by this enclosure.
     *
     * @return the maximum number of controllers supported by this enclosure
     */
    public int getMaximumControllersSupported()
    {
        return firstEnclosureDevice.getMaximumControllersSupported();
    }


    /**
     * Gets the <code>RaidObjectPropertySet</code> of the first enclosure device of this enclosure.
     *
     * @return the <code>RaidObjectPropertySet</code> of the first enclosure device.
     */
    public RaidObjectPropertySet getRaidObjectPropertySet(){
        return firstEnclosureDevice.getRaidObjectPropertySet();
    }

    /**
     * Indicates whether enclosure devices in this enclosure should be displayed in the UI containing this enclosure.
     *
     * @return <code>true</code> if this EnclosureDevice should be displayed, <code>false</code> if not
     */
    public boolean isEnclosureDeviceDisplayed()
    {
        return firstEnclosureDevice.isEnclosureDeviceDisplayed();
    }

    /**
     * Converts this <code>Enclosure</code> to a <code>DeviceID</code>.
     *
     * @return the <code>DeviceID</code>
     *
     * @precondition none
     *
     * @postcondition none
     */
    public DeviceID toDeviceID()
    {
        // All three parts of the ID come from the first enclosure device.
        return new DeviceID( getAdapterID(), getChannelID(), getDeviceID() );
    }

    /**
     * Override of the <code>toString</code> method for <code>Object</code>.
     *
     * @return the <code>String</code> representation of this <code>Enclosure</code>
     */
    @Override public String toString(){
        final StringBuffer strBuffer = new StringBuffer( 256 );

        strBuffer.append( "Enclosure" );
        strBuffer.append(":controllers = " ).append( controllers );
        strBuffer.append( ":hardDrives = " ).append( hardDrives );
        // These values come from the first enclosure device, not from fields of this object.
        strBuffer.append( ":controller location = " ).append( getControllerLocation() );
        strBuffer.append( ":max controllers supported = " ).append( getMaximumControllersSupported() );
        strBuffer.append( ":hard drive orientation = " ).append( getHardDriveOrientation() );
        strBuffer.append( ":hard drive stack size = " ).append( getHardDriveStackSize() );

        return strBuffer.toString();
    }

    /**
     * Validates that the enclosure devices are present and all of type <code>EnclosureDevice</code>.
     *
     * @throws IllegalArgumentException is thrown when one or more of the incoming data fails validation
     *
     * @precondition none
     *
     * @postcondition none
     */
    private void validateInput(){
        // Null or empty is rejected first, so firstElement in the constructor cannot throw
        // NoSuchElementException.
        if( enclosureDevices == null || enclosureDevices.size() == 0 ) {
            throw new IllegalArgumentException( 
                "Attempt to build an enclosure with no enclosure Devices.");
        }
        
        //Verify that the correct type of object is in the collection
        for( Enumeration e = enclosureDevices.elements(); e.hasMoreElements(); ){
            // Every element must be an EnclosureDevice, because the constructor and buildEnclosure
            // cast each one without checking. Both failures use the same message.
            if( !( e.nextElement() instanceof EnclosureDevice ) ){
                throw new IllegalArgumentException( 
                    "Attempt to build an enclosure with no enclosure Devices.");
            }
        }
    }
} //End of Enclosure class definition
