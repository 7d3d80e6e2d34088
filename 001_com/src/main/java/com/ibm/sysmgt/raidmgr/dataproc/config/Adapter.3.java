package com.ibm.sysmgt.raidmgr.dataproc.config;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.Enclosure;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.Enclosures;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.ArrayTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveIqnFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveNameFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDevice_DeviceIDFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.heron.DisplayableNodeIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import com.ibm.sysmgt.storage.api.AdapterLimits;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract base for a RAID controller in the config tree. Subclasses supply the manufacturer and
 * the array and logical drive limits, and can override the defaults here (no phys, no largest
 * array, zero memory).
 */
public abstract class Adapter extends RaidObject
   implements PhysicalDeviceCollectionIntf,
      LogicalDriveCollectionIntf, ArrayCollectionIntf, MaxViewConstants,
      DisplayableNodeIntf
{
   private   static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
   /**
    * The unique ID of this adapter.
    */
   private AtomicInteger adapterID = new AtomicInteger();

   /**
    * The firmware version for the adapter.
    */
   private String firmwareVersion;
   /**
    * The driver version for the adapter.
    */
   private String driverVersion;
   /**
    * <code>true</code> if the adapter should display the ready drive count for
    * the adapter in the config tree.
    */
   private boolean displayReadyDriveCount;
   /**
    * The limits of this adapter.
    */
   private AdapterLimits limits;
   /**
    * A container for the logical drives on this adapter.
    */
   private LogicalDrives logicalDrives;
   /**
    * A container for the hot spare drives on this adapter.
    */
   private HotSpareDrives hotSpareDrives;
   /**
    * A container for the enclosures on this adapter.
    */
   private Enclosures enclosures;
   /**
    * Interface type
    */
   private transient AtomicInteger interfaceType = new AtomicInteger();

   private int pagesOnFetchList;
   private int pagesOnDirtyList;
   private int pagesOnFailedList;
   private int fetchcandidates;
   private int maxCacheDirtyPageThreshold;

   //Creating new drive vector specifically for optimal drive collection
   private Vector<HardDrive> optimalDriveCollection =  new Vector<HardDrive>();
   
   private int logicalRequestCount;
   private int maxDmaXferQueueDepth;
   private int maxOutstandingCmdLists;
   /**
    * Declared volatile so that 64-bit reads and writes of these two counters can't be split
    * between threads. Plain long fields don't have that guarantee in Java.
    */
   private volatile long percentActive;
   private volatile long percentBusy;
   private int percentTimeWaitingForDma;
   private int enableEraseDriveCount = 0;
   //Number of Optimal 512 SATA drives
   private int optimalSATA512DriveCount;
   //Number of failed 512 SATA drives
   private int failedSATA512DriveCount;
   //Number of Optimal 512 SAS drives
   private int optimalSAS512DriveCount;
   //Number of failed 512 SAS drives
   private int failedSAS512DriveCount;
   //Number of optima 512 SATA enterprise ssd drives
   private int optimalSATASSD512DriveCount;
   //Number of failed 512 SATA enterprise ssd drives
   private int failedSATASSD512DriveCount;
   //Number of optima 512 SAS enterprise ssd drives
   private int optimalSASSSD512DriveCount;
   //Number of failed 512 SAS enterprise ssd drives
   private int failedSASSSD512DriveCount;
   //Number of Optimal 4k SATA drives
   private int optimalSATA4kDriveCount;
   //Number of failed 4k SATA drives
   private int failedSATA4kDriveCount;
   //Number of Optimal 4k SAS drives
   private int optimalSAS4kDriveCount;
   //Number of failed 4k SAS drives
   private int failedSAS4kDriveCount;
   //Number of optima 4k SATA enterprise ssd drives
   private int optimalSATASSD4kDriveCount;
   //Number of failed 4k SATA enterprise ssd drives
   private int failedSATASSD4kDriveCount;
   //Number of optima 4k SAS enterprise ssd drives
   private int optimalSASSSD4kDriveCount;
   //Number of failed 4k SAS enterprise ssd drives
   private int failedSASSSD4kDriveCount;
   /**
    * Starts at 0 and only has a getter in this class.
    */
   private int maxCachedLogicalDeviceCount = 0;
   private int otherPhysicalDeviceCount = 0;
   /** Guards the display ID and the interface type lookup. */
   private final Object lock = new Object();

   /**
    * Returns the names of the display data sets for this controller.
    *
    * @return              The displayDataSets value
    */
   public String[] getDisplayDataSetNames()
   {
      return new String[]
      {
         JCRMUtil.nls( "infoControllerName" ),
         JCRMUtil.nls( "infoControllerValue" )};
   }

   /**
    * Gets the displayDataSetToolTips attribute of the Adapter
    * object
    *
    * @return   The displayDataSetToolTips value
    */
   public String[] getDisplayDataSetToolTips()
   {
      return new String[]
      {
         JCRMUtil.nls( "TTinfoControllerName" ),
         JCRMUtil.nls( "TTinfoControllerValue" )};
   }

   /**
    * Returns the icon file name (non-Javadoc) for this controller
    * in the controller display heading. This will be a small size
    * icon.
    *
    * @return   The displayIconFilename value
    */
   public String getDisplayIconFilename()
   {
      return "config/s_controller.gif";
   }

   /**
    * Returns the display ID (non-Javadoc) for this controller,
    * which is the adjusted adapter ID.
    *
    * @return   The displayID value
    */
   public String getDisplayID()
   {
      String s;
      // The adjusted ID is computed under the same lock that getInterfaceType uses.
      synchronized( lock )
      {
         s = Integer.toString( getAdjustedID() );
      }
      return s;
   }

   /**
    * Returns the driver version for this adapter
    *
    * @return   The driverVersion value
    */
   public final String getDriverVersion()
   {
      return driverVersion;
   }

   /**
    * Gets the enableEraseDriveCount attribute of the Adapter
    * object
    *
    * @return   The enableEraseDriveCount value
    */
   public int getEnableEraseDriveCount()
   {
      return enableEraseDriveCount;
   }

   /**
    * Look for an enclosure in this adapter with the same deviceID
    * as the input parameter. Return null if this enclosure is not found
    * under this adapter.
    *
    * @param deviceID  the device ID of the enclosure to look for
    * @return          The enclosure value
    */
   public Enclosure getEnclosure( DeviceID deviceID )
   {
	  if ( deviceID == null )
	  {
		  LOGGER.trace( "deviceID is null" );
	  }
      DeviceID[] deviceIDs = new DeviceID[1];
      deviceIDs[0] = deviceID;

      Enclosure enclosure;
      Enumeration e = this.enumerateEnclosures();
      while ( e.hasMoreElements() )
      {
         enclosure = ( Enclosure ) e.nextElement();
         // Compares with equals on the enclosure's own ID. Under the equals contract a null
         // deviceID matches nothing, so null is returned.
         if ( ( enclosure.toDeviceID() ).equals( deviceIDs[0] ) )
         {
            return enclosure;
         }
      }
      return null;
   }

   /**
    * Gets the enclosureCount attribute of the Adapter object
    *
    * @return   The enclosureCount value
    */
   public int getEnclosureCount()
   {
      // An unset container triggers enumerateEnclosures, and the next line relies on that call
      // having set enclosures.
      if ( enclosures == null )
      {
         this.enumerateEnclosures();
      }
      return enclosures.getEnclosureCount();
   }

   /**
    * Returns an NLSString that identifies this controller in events.
    */
   public NLSString getEventID()
   {
      // This goes through getDisplayID, so building an event ID also takes the lock.
      Object[] args = new Object[1];
      args[0] = this.getDisplayID();
      return new NLSString( "eventArgController", args );
   }

   /**
    * Returns the number of failed 4k SAS drives
    *
    * @return   The failedSAS4kDriveCount value
    */
   public int getFailedSAS4kDriveCount()
   {
      return failedSAS4kDriveCount;
   }

   /**
    * Returns the number of failed 512 SAS drives
    *
    * @return   The failedSAS512DriveCount value
    */
   public int getFailedSAS512DriveCount()
   {
      return failedSAS512DriveCount;
   }

   /**
    * Gets the failedSASSSD4kDriveCount attribute of the Adapter object
    *
    * @return   The failedSASSSD4kDriveCount value
    */
   public int getFailedSASSSD4kDriveCount()
   {
      return failedSASSSD4kDriveCount;
   }

   /**
    * Gets the failedSASSSD512DriveCount attribute of the Adapter object
    *
    * @return   The failedSASSSD512DriveCount value
    */
   public int getFailedSASSSD512DriveCount()
   {
      return failedSASSSD512DriveCount;
   }

   /**
    * Returns the number of failed 4k SATA drives
    *
    * @return   The failedSATA4kDriveCount value
    */
   public int getFailedSATA4kDriveCount()
   {
      return failedSATA4kDriveCount;
   }

   /**
    * Returns the number of failed 512 SATA drives
    *
    * @return   The failedSATA512DriveCount value
    */
   public int getFailedSATA512DriveCount()
   {
      return failedSATA512DriveCount;
   }

   /**
    * Gets the failedSATASSD4kDriveCount attribute of the Adapter object
    *
    * @return   The failedSATASSD4kDriveCount value
    */
   public int getFailedSATASSD4kDriveCount()
   {
      return failedSATASSD4kDriveCount;
   }

   /**
    * Gets the failedSATASSD512DriveCount attribute of the Adapter object
    *
    * @return   The failedSATASSD512DriveCount value
    */
   public int getFailedSATASSD512DriveCount()
   {
      return failedSATASSD512DriveCount;
   }

   /**
    * Gets the fetchcandidates attribute of the Adapter object
    *
    * @return   The fetchcandidates value
    */
   public int getFetchcandidates()
   {
      return fetchcandidates;
   }

   /**
    * Returns the firmware version for this adapter.
    *
    * @return   The firmwareVersion value
    */
   public final String getFirmwareVersion()
   {
      return firmwareVersion;
   }

   /**
    * Gets the firstLogicalDrive attribute of the Adapter
    * object
    *
    * @return   The firstLogicalDrive value
    */
   public LogicalDrive getFirstLogicalDrive()
   {
      return logicalDrives.getFirstLogicalDrive();
   }

   /**
    * Gets the helpContext attribute of the Adapter object
    *
    * @return   The helpContext value
    */
   public String getHelpContext()
   {
      return "helpAdapter";
   }

   /**
    * Returns the count of hot spare drives.
    */
   public int getHotSpareDriveCount()
   {
      int count = 0;
      // Each element from filter 0 is cast to HardDrive, so this collection must hold only hard
      // drives.
      Vector v = this.getPhysicalDeviceCollection( new PhysicalDeviceTypeFilter( 0 ) );
      Enumeration e = v.elements();
      while ( e.hasMoreElements() )
      {
         HardDrive drive = ( HardDrive ) e.nextElement();
         // A drive counts when its state is 133 or 5, or when it is flagged as a new hot spare.
         // Either condition is enough.
         if ( ( drive.getState() == 133 || drive.getState() == 5 )
            || drive.getNewHotspare() )
         {
            try
            {
               count = Math.addExact( count, 1 );
            }
            catch ( ArithmeticException ex )
            {
               // If the count would overflow an int, the whole result becomes 0 and no wrapped
               // negative value is returned.
               return 0;
            }
         }
      }
      return count;
   }

   /**
    * Gets the hotSpareDrivesContainer attribute of the Adapter
    * object
    *
    * @return   The hotSpareDrivesContainer value
    */
   public final HotSpareDrives getHotSpareDrivesContainer()
   {
      // The one-element array only holds the field, so the caller gets the live container, not a
      // copy.
      final HotSpareDrives[] hotSpareDrivesList = new HotSpareDrives[1];
      hotSpareDrivesList[0] = hotSpareDrives;
      return hotSpareDrivesList[0];
   }

   /**
    * Returns the name to be used in the Ibis tree.
    */
   public String getIbisDisplayName(){
      int readyCount;
      final Object[] TypeArgs = new Object[1];
      TypeArgs[0] = getAdjustedID();
      // This name includes the adjusted ID, but it is used only when the ready drive count is not
      // being shown.
      String displayName = JCRMUtil.nls( "treeController", TypeArgs ) + " (" + getAdapterTypeName() + ")";
      if ( this.displayReadyDriveCount == true )
      {
         readyCount = getReadyDriveCount();
         if ( readyCount < 0 )
         {
		     LOGGER.trace( "readyCount is in negative" );
         }
         Object[] args = new Object[1];
         args[0] = readyCount;
         // Exactly one ready drive uses the singular message key. Every other count, including 0
         // and negative values, uses the plural key.
         if ( readyCount == 1 )
         {
            // In this branch the name has the adapter type and the ready count, but not the
            // adjusted ID.
            return getAdapterTypeName() + " " + JCRMUtil.nls( "configReadyDriveCount1", args );
         }
         else
         {
            return getAdapterTypeName() + " " + JCRMUtil.nls( "configReadyDriveCount", args );
         }
      }
      else
      {
         return displayName;
      }
   }

   /**
    * Returns the adapterID.
    *
    * @return   The ID value
    */
   public final int getID()
   {
      return adapterID.get();
   }

   /**
    * Returns the memory installed.
    *
    * @return   The installedMemorySize value
    */
   public int getInstalledMemorySize()
   {
      return 0;
   }

   /**
    * Returns interface type
    *
    * @return   The interfaceType value
    */
   public int getInterfaceType()
   {
      // Holds the lock so that the check and the caching of interfaceType happen together and two
      // callers can't both read a channel.
      synchronized( lock )
      {
         Enumeration e = this.enumerateChannels();
         // Integer.MAX_VALUE marks the type as not yet known. Only then is the first channel's
         // type read and stored. After that the cached value comes back without looking at the
         // channels again.
         if ( interfaceType.intValue() == Integer.MAX_VALUE )
         {
            // With no channels the sentinel is returned and nothing is cached, so a later call
            // tries again.
            if ( !e.hasMoreElements() )
            {
               return Integer.MAX_VALUE;
            }
            ChannelBase ch = ( ChannelBase ) e.nextElement();
            interfaceType.set( ch.getType() );
         }
         return interfaceType.intValue();
      }
   }


   /**
    * Returns the name of the icon file.
    *
    * @return   The largeDisplayIconFilename value
    */
   public String getLargeDisplayIconFilename()
   {
      return "config/l_controller.gif";
   }

   /**
    * Gets the largest array that can be made on this adapter. By default
    * null is returned; subclasses may override this method to return a
    * valid <code>SmartArray</code>.
    */
   public SmartArray getLargestArray()
   {
      return null;
   }

   /**
    * Gets the largestHardDrive attribute of the Adapter object
    *
    * @return   The largestHardDrive value
    */
   public HardDrive getLargestHardDrive()
   {
      HardDrive largestDrive = null;
      HardDrive drive;
      Enumeration e = enumerateHardDrives();
      while ( e.hasMoreElements() )
      {
         drive = ( HardDrive ) e.nextElement();
         // The comparison is strict, so the first drive found wins a tie. With no hard drives the
         // result is null.
         if ( ( largestDrive == null ) || ( drive.getLongSectorCount() > largestDrive.getLongSectorCount() ) )
         {
            largestDrive = drive;
         }
      }
      return largestDrive;
   }

   /**
    * Returns the limit value for a given limit.
    *
    * @param limit  the characteristic being requested.
    * @return       The limit value
    */
   public int getLimit( int limit )
   {
      // Returns 0 for every code while no limits are set, so callers can't tell "no limits" apart
      // from a real limit of 0.
      if ( this.limits == null )
      {
         return 0;
      }
      if ( limit < 0 )
      {
         LOGGER.trace( "limit is negative" );
      }
      // Codes 1 to 7, 12 and 13 read the limits object. Codes 8 to 11 go through overridable
      // methods, so subclasses can change them. Code 15 is always 2. Codes 0, 14 and any other
      // unknown code give 0.
      switch( limit )
      {
         case 1:
            return limits.getiMaxLogicalDrives();
         case 2:
            return limits.getiMaxArrays();
         case 3:
            return limits.getiMaxSpannedArrays();
         case 4:
            return limits.getiMaxChannels();
         case 5:
            return limits.getiMaxSCSIID();
         case 6:
            return limits.getiMaxDevicesPerArray();
         case 7:
            return limits.getiMaxControllers();
         case 8:
            // getMaxHotSpares dereferences limits without a check. It is reached safely here only
            // because of the null check above.
            return getMaxHotSpares();
         case 9:
            return getMaxLogicalDrivesPerArray();
         case 10:
            return getMinPhysicalDrivesPerArray();
         case 11:
            return getMaxLogicalDriveSize();
         case 12:
            return limits.getiMaxAssignedHotSparesPerArray();
         case 13:
            return limits.getiMaxConfiguredDrives();
         case 15:
            return 2;
         default:
            return 0;
      }
   }

   /**
    * This method returns a copy of the limits set up in the Adapter object.
    *
    * @return   The limits value
    */
   public AdapterLimits getLimits()
   {
      // The copy keeps the CcodeAdapterLimits subtype, so a caller can still cast the returned
      // copy to it. The adapter's own limits object is never handed out.
      if ( limits instanceof CcodeAdapterLimits )
      {
         return new CcodeAdapterLimits( ( CcodeAdapterLimits )limits );
      }
      else
      {
         return new AdapterLimits( limits );
      }
   }

   /**
    * Returns a reference of the requested LogicalDrive by passing in the
    * LogicalID.  Returns null if the requested LogicalDrive is not found.
    * @param ID     ID of the requested LogicalDrive.
    */
   public LogicalDrive getLogicalDrive( int ID )
   {
      if ( ID < 0 )
      {
         LOGGER.trace( "ID is negative" );
      }
      Vector drives = getLogicalDriveCollection( new LogicalDriveIDFilter( ID ) );
      // When several drives pass the filter, the first element of the collection is returned.
      return ( drives.isEmpty() ) ? null : ( LogicalDrive )drives.firstElement();
   }

   public LogicalDrive getLogicalDriveByIqn( String iqn )
   {
      if ( iqn == null )
      {
         LOGGER.trace( "iqn is null" );
      }
      Vector vLogicalDrive = getLogicalDriveCollection( new LogicalDriveIqnFilter( iqn ) );
      return ( vLogicalDrive.isEmpty() ) ? null : ( LogicalDrive )vLogicalDrive.firstElement();
   }

   /**
    * Gets the logicalDriveByName attribute of the Adapter object
    *
    * @param name  the name of the logical drive to look for
    * @return      The logicalDriveByName value
    */
   public LogicalDrive getLogicalDriveByName( String name )
   {
      if ( name == null )
      {
         LOGGER.trace( "name is null" );
      }
      // The false argument is passed to the name filter unchanged, and the first match is
      // returned.
      Vector vLogicalDrive = getLogicalDriveCollection( new LogicalDriveNameFilter( name, false ) );
      return ( vLogicalDrive.isEmpty() ) ? null : ( LogicalDrive )vLogicalDrive.firstElement();
   }

   /**
    * Returns a collection of logicalDrives that
    * match the criteria passed in through the filter
    *
    * @param filter  the filter, may be null
    * @return        The logicalDriveCollection value
    */
   public Vector getLogicalDriveCollection( LogicalDriveFilterIntf filter )
   {
      if ( filter == null )
      {
         LOGGER.trace( "filter is null" );
      }
      final LogicalDriveFilterIntf[] logicalDriveFilterIntfs = new LogicalDriveFilterIntf[1];
      logicalDriveFilterIntfs[0] = filter;

      return logicalDrives.getLogicalDriveCollection( logicalDriveFilterIntfs[0] );
   }

   /**
    * Gets the logicalDriveCount attribute of the Adapter object
    *
    * @return   The logicalDriveCount value
    */
   public int getLogicalDriveCount()
   {
      // A null filter returns every logical drive, so this counts all of them.
      return getLogicalDriveCollection( null ).size();
   }

   /**
    * Gets the logicalDrives attribute of the Adapter object
    *
    * @return   The logicalDrives value
    */
   public LogicalDrive[] getLogicalDrives()
   {

      return ( LogicalDrive[] ) logicalDrives.getChildren();
   }

   /**
    * Gets the logicalDrivesContainer attribute of the Adapter
    * object
    *
    * @return   The logicalDrivesContainer value
    */
   public final LogicalDrives getLogicalDrivesContainer()
   {
      final LogicalDrives[] logicalDrivesList = new LogicalDrives[1];
      logicalDrivesList[0] = logicalDrives;
      return logicalDrivesList[0];
   }

   /**
    * This method will retrieve the state of the logical drive with the given ID,
    * or 0 if there is no such logical drive.
    */
   public int getLogicalDriveState( int ID, boolean isSLDIndex )
   {
      if ( ID < 0 )
      {
         LOGGER.trace( "ID is negative" );
      }
      // isSLDIndex is only logged here; the lookup always treats ID as a logical drive ID.
      if ( isSLDIndex )
      {
         LOGGER.trace( "isSLDIndex is true" );
      }
      final LogicalDrive drive = getLogicalDrive( ID );
      // Returns 0 both when no drive has this ID and when the drive's state is itself 0.
      return ( drive != null ) ? drive.getState() : 0;
   }

   /**
    * Returns the logical request count.
    *
    * @return   The logicalRequestCount value
    */
   public int getLogicalRequestCount()
   {
      return logicalRequestCount;
   }

   /**
    * Returns the smallest array ID not used by any array. For example, arrays with IDs 0, 1 and 3
    * give 2. The ID list is rescanned from the start for every candidate.
    */
   public int getLowestFreeArrayID()
   {
      boolean foundID;
      int arrayID = 0;

      boolean arrayIDMatch;
      foundID = false;
      Vector arrays = getArrayCollection( null );
      while ( !foundID )
      {
         arrayIDMatch = false;
         Enumeration e = arrays.elements();
         SmartArray array;
         while ( e.hasMoreElements() )
         {
            array = ( SmartArray ) e.nextElement();
            if ( array.getID() == arrayID )
            {
               arrayIDMatch = true;
               break;
            }
         }
         if ( arrayIDMatch )
         {
            // Wraps the candidate back to 0 at Integer.MAX_VALUE, which keeps arrayID from
            // overflowing to a negative value.
            if( arrayID < Integer.MAX_VALUE )
            {
               arrayID++;
            }
            else
            {
               // reset it to zero, we've reached the bounds
               arrayID = 0;
            }
         }
         else
         { // we've got our new ID
            foundID = true;
         }
      }
      return arrayID;

   }

   /**
    * Gets the lowest free logical drive ID.
    */
   public int getLowestFreeLogicalDriveID()
   {
      boolean foundID;
      int logicalDriveID = 0;

      boolean logicalDriveIDMatch;
      foundID = false;
      Vector logicalDrives = getLogicalDriveCollection( null );
      while ( !foundID )
      {
         logicalDriveIDMatch = false;
         Enumeration e = logicalDrives.elements();
         LogicalDrive logicalDrive;
         while ( e.hasMoreElements() )
         {
            logicalDrive = ( LogicalDrive ) e.nextElement();
            if ( logicalDrive.getID() == logicalDriveID )
            {
               logicalDriveIDMatch = true;
               break;
            }
         }
         if ( logicalDriveIDMatch )
         {
            // Wraps to 0 at Integer.MAX_VALUE, which keeps the ID from overflowing to a negative
            // value.
            if( logicalDriveID < Integer.MAX_VALUE )
            {
               logicalDriveID++;
            }
            else
            {
               // reset it to zero, we've reached the bounds
               logicalDriveID = 0;
            }
         }
         else
         { // we've got our new ID
            foundID = true;
         }
      }
      return logicalDriveID;

   }

   /**
    * Returns the manufacturer of this adapter.
    *
	* @return   The manufacturer value
    */
   public abstract String getManufacturer();

   /**
    * Returns the number of additional drives that can be configured,
    * which by default is the ready drive count.
    *
    * @return   The maxAdditionalConfiguredDrives value
    */
   public int getMaxAdditionalConfiguredDrives()
   {
      return getReadyDriveCount();
   }

   /**
    * Return the max additional hot spares that can be created.
    */
   public abstract int getMaxAdditionalHotSpares();

   /**
    * Returns the maximum number of additional physical drives possible in an
    * array if on the current adapter.
    *
    * @return   The maxAdditionalPhysicalDrivesPerArray value
    */
   public int getMaxAdditionalPhysicalDrivesPerArray()
   {
      // Feature 6 allows 3 additional physical drives per array; without it the answer is 0.
      return supports( 6 ) ? 3 : 0;
   }

   /**
    * Return the max arrays that can be created.
    */
   public abstract int getMaxArrays();

   /**
    * Returns the max cache dirty page threshold of this controller.
    */
   public int getMaxCacheDirtyPageThreshold()
   {
      return maxCacheDirtyPageThreshold;
   }

   /**
    * Returns the max cached logical device count of this controller.
    *
    * @return   The maxCachedLogicalDeviceCount value
    */
   public int getMaxCachedLogicalDeviceCount()
   {
      return maxCachedLogicalDeviceCount;
   }

   /**
    * Returns the max chunks allowed in the given logical drive, which by
    * default is the max logical drives per array.
    */
   public int getMaxChunksAllowedIn( LogicalDrive driveIN )
   {
      if ( driveIN == null )
      {
		  LOGGER.trace( "driveIN is null" );
      }
      // The drive argument doesn't affect the result here; only its null case is logged.
      return this.getMaxLogicalDrivesPerArray();
   }

   /**
    * Returns the maxDmaXferQueueDepth.
    *
    * @return   The maxDmaXferQueueDepth value
    */
   public int getMaxDmaXferQueueDepth()
   {
      return maxDmaXferQueueDepth;
   }

   /**
    * Returns the max physical drive limit per array.
    *
    * @return   The maxDrivesAllowedIn value
    */
   public int getMaxDrivesAllowedIn( SmartArray arrayIN )
   {
      if ( arrayIN == null )
      {
	     LOGGER.trace( "arrayIN is null" );
      }
      // The array argument doesn't affect the result here; only its null case is logged.
      return this.getMaxPhysicalDrivesPerArray();
   }

   /**
    * Return the value for max hot spares that can be created on the entire
    * controller.
    */
   public int getMaxHotSpares()
   {
      // The limits field must be set before this is called directly. Only getLimit guards against
      // a null value.
      return this.limits.getiMaxGlobalSpares();
   }

   /**
    * Gets the maxLogicalDrives attribute of the Adapter object
    *
    * @return   The maxLogicalDrives value
    */
   public abstract int getMaxLogicalDrives();

   /**
    * Returns the maximum logical drive size that can be created on this
    * controller.
    */
   public abstract int getMaxLogicalDriveSize();

   /**
    * Returns the max logical drives that can be created on
    * each array.
    */
   public abstract int getMaxLogicalDrivesPerArray();

   /**
    * Gets the maxNameSize attribute of the Adapter object
    *
    * @return   The maxNameSize value
    */
   public int getMaxNameSize()
   {
      return 0;
   }

   /**
    * Gets the currently active maximum outstanding command lists.
    *
    * @return   The maxOutstandingCmdLists value
    */
   public int getMaxOutstandingCmdLists()
   {
      return maxOutstandingCmdLists;
   }

   /**
    * Returns the max physical drives that can be
    * associated with  each array.
    */
   public abstract int getMaxPhysicalDrivesPerArray();

   /**
    * Returns the max sub arrays allowed in an array
    *
    * @return   The maxSubArraysAllowedIn value
    */
   public int getMaxSubArraysAllowedIn( SmartArray arrayIN )
   {
      if ( arrayIN == null )
      {
	     LOGGER.trace( "arrayIN is null" );
      }
      //default returns 0;
      return 0;
   }

   /**
    * Gets the maxSubArraysAllowedIn attribute of the Adapter object
    *
    */
   public int getMaxSubArraysAllowedIn( LogicalDrive driveIN )
   {
      if ( driveIN == null )
      {
	     LOGGER.trace( "driveIN is null" );
      }
      // Feature 18 is checked first, so an unsupported adapter returns 0 whatever the drive is.
      // Beyond this point driveIN must be non-null, because its RAID level is read directly.
      if ( !supports( 18 ) )
      {
         return 0;
      }
      final LogicalDrive[] logicalDrives = new LogicalDrive[1];
      logicalDrives[0] = driveIN;
      // Divides the per-array device limit by the RAID level's group size, using integer division.
      // With 16 devices: levels 19 and 160 give 4, level 110 gives 8, and level 150 gives 5.
      switch( logicalDrives[0].getRaidLevel() )
      {
         case 19:
         case 160:
            // The limits field is dereferenced directly here, so it must be set when feature 18 is
            // supported.
            return limits.getiMaxDevicesPerArray() / 4;
         case 110:
            return limits.getiMaxDevicesPerArray() / 2;
         case 150:
            return limits.getiMaxDevicesPerArray() / 3;
         default:
            return 0;
      }
   }

   /**
    * Returns the minor data strips per major cycle value that is to be used in
    * configuration engine algorithms. Returns the number of drives for an
    * unknown RAID level.
    *
    * @param numDrives  Number of drives
    * @param raidLevel  RAID level
    * @return           The minorDataStripesPerMajorCycle value
    */
   public int getMinorDataStripesPerMajorCycle( int numDrives, int raidLevel )
   {
	  if ( numDrives < 0 )
      {
		  LOGGER.trace( "numDrives is negative" );
      }
      if ( raidLevel < 0 )
      {
		  LOGGER.trace( "raidLevel is negative" );
      }
      // Data stripes per cycle are the drive count minus the parity drives. For example, 5 drives
      // at level 5 give 4, and 6 drives at level 52 give 4. Mirror-style levels and unknown levels
      // return the drive count unchanged.
      switch( raidLevel )
      {
         case 1:
         case 11:
         case 110:
         case 111:
            return numDrives;

         case 3:
         case 4:
         case 5:
         case 150:
            // Integer.MIN_VALUE is mapped to 0 so the subtraction can't wrap around to a large
            // positive value.
            return ( numDrives > Integer.MIN_VALUE ) ? ( numDrives - 1 ) : 0;

         case 52:
            return ( numDrives > Integer.MIN_VALUE ) ? ( numDrives - 2 ) : 0;

         default: return numDrives;
      }
   }

   /**
    * Returns the minor parity stripes per major cycle value that is to be used
    * in configuration engine algorithms. Returns 0 if the RAID level is
    * invalid.
    *
    * @param numDrives  Number of drives
    * @param raidLevel  RAID level
    * @return           The minorParityStripesPerMajorCycle value
    */
   public int getMinorParityStripesPerMajorCycle( int numDrives, int raidLevel )
   {
      if ( numDrives < 0 )
      {
		  LOGGER.trace( "numDrives is negative" );
      }
      if ( raidLevel < 0 )
      {
		  LOGGER.trace( "raidLevel is negative" );
      }
      // Parity stripes per cycle: mirror-style levels return the drive count, the parity levels
      // here and level 52 return 1, and any other level returns 0.
      switch( raidLevel )
      {
         case 1:
         case 11:
         case 110:
         case 111:
            return numDrives;

         case 3:
         case 4:
         case 5:
         case 150:
            return 1;

         case 52:
            return 1;

         default: return 0;
      }
   }

   /**
    * Returns the minor spare stripes per major cycle value that is to be used
    * in configuration engine algorithms. Returns 0 if the RAID level is
    * invalid.
    *
    * @param numDrives  Number of drives
    * @param raidLevel  RAID level
    * @return           The minorSpareStripesPerMajorCycle value
    */
   public int getMinorSpareStripesPerMajorCycle( int numDrives, int raidLevel )
   {
      // Only level 52 reserves a spare stripe per cycle, and the drive count doesn't affect the
      // result.
      switch( raidLevel )
      {
         case 52:
            return 1;

         default: return 0;
      }
   }

   /**
    * Gets the minPhysicalDrivesPerArray attribute of the Adapter
    * object
    *
    * @return   The minPhysicalDrivesPerArray value
    */
   public int getMinPhysicalDrivesPerArray()
   {
      return 1;
   }

   /**
    * Gets the ID of a new basic array to create
    */
   public int getNewArrayID()
   {
      boolean idMatch;
      // Only basic arrays are checked, and candidates are bounded by limit code 2. For example,
      // with a limit of 4 and IDs 0 to 3 in use, the loop finds nothing and 4 is returned.
      final int maxArrays = getLimit( 2 );
      for( int i = 0; i < maxArrays; i++ )
      {
         idMatch = false;
         // The collection is fetched again for every candidate ID.
         final Vector allArrays = getAllBasicArrays();
         for ( Enumeration e = allArrays.elements(); e.hasMoreElements();)
         {
            BasicArray array = ( BasicArray ) e.nextElement();
            if ( i == array.getID() )
            {
               idMatch = true;
               break;
            }
         }
         if ( !idMatch )
         {
            return i;
         }
      }
      // Returns the limit itself when every ID below it is taken, unlike getNewSpannedArrayID,
      // which returns -1.
      return maxArrays;
   }

   /**
    * Returns the lowest logical drive ID that is unused in both the basic and
    * the spanned arrays, or the logical drive limit if there is none.
    */
   public int getNewLogicalDriveID()
   {
      // A candidate is used only if neither the basic nor the spanned arrays have a logical drive
      // with that ID. getLimit( 1 ) is evaluated again on every pass.
      for ( int i = 0; i < getLimit( 1 ); i++ )
      {
         if ( this.checkBasicArrayLogicalDriveIDs( i ) && this.checkSpannedArrayLogicalDriveIDs( i ) )
         {
            return i;
         }
      }
      return getLimit( 1 );
   }

   /**
    * Returns the ID of a SpannArray to be created.
    *
    */
   public int getNewSpannedArrayID()
   {
      boolean idMatch;
      // Candidates are bounded by limit code 3, and only arrays matching ArrayTypeFilter( 2 ) are
      // compared.
      for( int i = 0; i < this.getLimit( 3 ); i++ )
      {
         idMatch = false;
         final Vector spannedArrays = getArrayCollection( new ArrayTypeFilter( 2 ) );
         for( Enumeration e = spannedArrays.elements(); e.hasMoreElements(); )
         {
            final SpannedArray array = ( SpannedArray ) e.nextElement();
            if( i == array.getID() )
            {
               idMatch = true;
               break;
            }
         }
         if( idMatch == false )
         {
            return i;
         }
      }
      // Returns -1 when every ID below the limit is taken, or when the limit is 0 or less.
      return -1;
   }

   /**
    * Gets the nextArrayName attribute of the Adapter object
    *
    * @return   The nextArrayName value
    */
   public String getNextArrayName()
   {
      return null;
   }

   /**
    * Gets the onboardExpanderAddresses attribute of the Adapter object
    *
    */
   public SortedSet getOnboardExpanderAddresses()
   {
      // The default is a new, empty sorted set, so changes made by callers don't affect the
      // adapter.
      return new TreeSet<String>();
   }

   /**
    * Returns the optimal array count, which by default is the array count.
    */
   public int getOptimalArrayCount()
   {
      return getArrayCount();
   }

   /**
    * Returns a copy of the optimal drive collection.
    */
   public Vector<HardDrive> getOptimalDriveCollection()
   {
      // Returning a clone of this list because we do not want an other class
      // or user to change the referance objects in this list.
      return(Vector)optimalDriveCollection.clone();
   }

   /**
    * Returns the number of optimal 4k SAS drives
    *
    * @return   The optimalSAS4kDriveCount value
    */
   public int getOptimalSAS4kDriveCount()
   {
      return optimalSAS4kDriveCount;
   }

   /**
    * Returns the number of Optimal 512 SAS drives
    *
    * @return   The optimalSAS512DriveCount value
    */
   public int getOptimalSAS512DriveCount()
   {
      return optimalSAS512DriveCount;
   }

   /**
    * Gets the optimalSASSSD4kDriveCount attribute of the Adapter object
    *
    * @return   The optimalSASSSD4kDriveCount value
    */
   public int getOptimalSASSSD4kDriveCount()
   {
      return optimalSASSSD4kDriveCount;
   }

   /**
    * Gets the optimalSASSSD512DriveCount attribute of the Adapter object
    *
    * @return   The optimalSASSSD512DriveCount value
    */
   public int getOptimalSASSSD512DriveCount()
   {
      return optimalSASSSD512DriveCount;
   }

   /**
    * Returns the number of Optimal 4k SATA drives
    *
    * @return   The optimalSATA4kDriveCount value
    */
   public int getOptimalSATA4kDriveCount()
   {
      return optimalSATA4kDriveCount;
   }

   /**
    * Returns the number of Optimal 512 SATA drives
    *
    * @return   The optimalSATA512DriveCount value
    */
   public int getOptimalSATA512DriveCount()
   {
      return optimalSATA512DriveCount;
   }

   /**
    * Gets the optimalSATASSD4kDriveCount attribute of the Adapter object
    *
    * @return   The optimalSATASSD4kDriveCount value
    */
   public int getOptimalSATASSD4kDriveCount()
   {
      return optimalSATASSD4kDriveCount;
   }

   /**
    * Gets the optimalSATASSD512DriveCount attribute of the Adapter object
    *
    * @return   The optimalSATASSD512DriveCount value
    */
   public int getOptimalSATASSD512DriveCount()
   {
      return optimalSATASSD512DriveCount;
   }

   /**
    * Gets the otherPhysicalDeviceCount attribute of the Adapter
    * object
    *
    * @return   The otherPhysicalDeviceCount value
    */
   public int getOtherPhysicalDeviceCount()
   {
      return otherPhysicalDeviceCount;
   }

   /**
    * Gets the pagesOnDirtyList attribute of the Adapter object
    *
    * @return   The pagesOnDirtyList value
    */
   public int getPagesOnDirtyList()
   {
      return pagesOnDirtyList;
   }

   /**
    * Gets the pagesOnFailedList attribute of the Adapter object
    *
    * @return   The pagesOnFailedList value
    */
   public int getPagesOnFailedList()
   {
      return pagesOnFailedList;
   }

   /**
    * Gets the pagesOnFetchList attribute of the Adapter object
    *
    * @return   The pagesOnFetchList value
    */
   public int getPagesOnFetchList()
   {
      return pagesOnFetchList;
   }

   /**
    * Gets the percentActive attribute of the Adapter object
    *
    * @return   The percentActive value
    */
   public long getPercentActive()
   {
      return percentActive;
   }

   /**
    * Gets the percentBusy attribute of the Adapter object
    *
    * @return   The percentBusy value
    */
   public long getPercentBusy()
   {
      return percentBusy;
   }

   /**
    * Gets the percentTimeWaitingForDma attribute of the Adapter
    * object
    *
    * @return   The percentTimeWaitingForDma value
    */
   public int getPercentTimeWaitingForDma()
   {
      return percentTimeWaitingForDma;
   }

   /**
    * Returns a SASPhy whose ID matches phyID
    *
    * @param phyID  ID of phy within a controller(adapater)
    * @return       phy with the given ID or null if not found
    */
   public SASPhy getPhy( int phyID )
   {
      // The default getPhys iterates an empty set, so this returns null unless a subclass
      // overrides getPhys.
      final Iterator iter = getPhys();

      while ( iter.hasNext() )
      {
         final SASPhy phy = ( SASPhy )iter.next();
         if( phy.getPhyID() == phyID )
         {
            return phy;
         }
      }
      return null;
   }

   /**
    * Gets the all the phys that are present on this controller.
    *
    */
   public Iterator getPhys()
   {
      // Returns an iterator over a new empty set; subclasses with SAS phys override this.
      return ( new TreeSet() ).iterator();
   }

   /**
    * Look for a PhysicalDevice in this adapter with the same deviceID as the
    * input parameter. Return null if this component is not found under this
    * adapter.
    *
    * @param deviceID  DeviceID of the device in this adapter to be looked for.
    * @return          The physical device with that deviceID in this adapter.
    */
   public PhysicalDevice getPhysicalDevice( DeviceID deviceID )
   {
      if ( deviceID == null )
      {
		  LOGGER.trace( "deviceID is null" );
      }
      final DeviceID[] deviceIDs = new DeviceID[1];
      deviceIDs[0] = deviceID;

      // The first device whose ID matches is returned, or null when none match.
      final Vector vPhysicalDevices = getPhysicalDeviceCollection( new PhysicalDevice_DeviceIDFilter( deviceIDs[0] ) );
      return ( vPhysicalDevices.isEmpty() ) ?
         null : ( PhysicalDevice )vPhysicalDevices.firstElement();
   }

   /**
    * Locate a physical device on the channel and deviceID specified on this
    * adapter
    *
    * @param channelID  The channel ID.
    * @param deviceID   The device ID.
    * @return           The physicalDeviceByDeviceID value, or null if not found
    */
   public HardDrive getPhysicalDeviceByDeviceID( int channelID, int deviceID )
   {
      if ( deviceID < 0 )
      {
		  LOGGER.trace( "deviceID is negative" );
      }
      if ( channelID < 0 )
      {
		  LOGGER.trace( "channelID is negative" );
      }

      // Every device is cast to HardDrive, so the collection must hold only hard drives.
      @SuppressWarnings("unchecked")
      final Vector<HardDrive> deviceCollection = getPhysicalDeviceCollection( null );
      HardDrive drive = null;
      for( Iterator<HardDrive> device = deviceCollection.iterator(); device.hasNext(); )
      {
         final HardDrive candidate = ( HardDrive ) device.next();
         // Both the channel and the device ID must match. The first such drive wins, and null
         // comes back when none match.
         if( ( candidate.getChannelID() == channelID ) &&
             ( candidate.getDeviceID() == deviceID ) )
         {
            drive = candidate;
            break;
         }
      }
      return drive;
   }
}
