/*
 * Models one managed host in the RAID object tree: it holds the host's identity (server name, host
 * IP, operating system and version, agent version), a set of feature-support flags, alarm and
 * enclosure state, and a list of peer objects. Its Adapter and EnclosureDevice children live in
 * the child list inherited from RaidObject. The queries here filter or walk that list by type on
 * every call rather than caching results. updateOverallStatus rolls the children's status up into
 * this system's status, optionally recursing first. The display, property-set and XML methods
 * render the same fields for the GUI and for XML output, and readObject replaces a null peer list
 * after deserialization.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.security.AllPermission;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements PhysicalDeviceCollectionIntf by merging what each of its adapters returns.
 * MaxViewConstants supplies JCRM_USER_VERSION, which the constructors use when building the agent
 * version.
 */
public class RaidSystem
  extends RaidObject 
  implements PhysicalDeviceCollectionIntf, Cloneable, MaxViewConstants 
  {
	private static final long serialVersionUID = 6408742624100833641L;

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/**
	 * One lock shared by every instance and taken only in readObject. Because readObject uses
	 * tryLock, a second concurrent deserialization does not wait for it.
	 */
	private static final Lock LOCK = new ReentrantLock();
	
	/**
	 * Feature codes accepted by supports(int), each mapped to one flag below. The switch in
	 * supports matches on the literal values, so changing a constant here also means changing the
	 * matching case.
	 */
	public static final int ENHANCED_AGENT_EVENTS = 1;
	public static final int GET_LOG_FILE = 2;
  	public static final int IROC_SIMULATION = 3;
  	public static final int PROGRESS_REFRESH_EVENTS = 4;
  	public static final int CCODE_SIMULATION = 5;
	public static final int SIMULATED_ADAPTER_REMOVAL = 6;
	public static final int AGENT_ALARM_CONTROL = 7;
	public static final int IMAGE_UPDATE = 8;
	public static final int REMOVE_POOLED_SPARE = 9;
	public static final int DRIVE_MICROCODE_UPDATE = 10;

	/**
	 * Defaults: only enhanced agent events and progress refresh events start true.
	 * supportsGetLogFile starts false by Java default. The constructors switch on further flags.
	 */
	private boolean supportsEnhancedAgentEvents = true;
	private boolean supportsGetLogFile;
  	private boolean supportsIrocSimulation = false;
  	private boolean supportsProgressRefreshEvents = true;
  	private boolean supportsCcodeSimulation = false;
	private boolean supportsSimulatedAdapterRemoval = false;
	private boolean supportsAgentAlarmControl = false;
	private boolean supportsImageUpdate = false;
	private boolean supportsRemovePooledSpare = false;
	private boolean supportsDriveMicrocodeUpdate = false;

  private String     serverName = "";
  private String     hostIP = "";
  private String     operatingSystem = "";
  private String     operatingSystemVersion = "";
  /**
   * Unlike the other strings, this starts null, and only setClusterDllVersion changes it.
   */
  private String clusterDllVersion = null;
  /**
   * Expected in the form "<user version>*<build>". getXMLElements writes only the part before the
   * '*'.
   */
  private String agentVersion = "";

  // indicates whether the system is the local system.
  private boolean  isLocalSystem;

  /**
   * Transient, so it is never written to or restored from a stream. It stays null until the first
   * setGUIfield call, and getGUIfield tolerates that.
   */
  private transient Hashtable GUIfields;

  /**
   * Peers are kept apart from the inherited child list, so enumerateAdapters and the device
   * collections never see them.
   */
  private Vector peers = new Vector();
  private boolean enclosure = false;
  private boolean alarmEnabled;
  private boolean alarmSounding;
  /**
   * Enclosure ordering. It stays null until setEnclosureOrder is called or a stream supplies it,
   * and getEnclosureOrder hands out copies.
   */
  private Vector chronoOrder;
  private String buildVersion;

  /**
   * Stored with the service path already appended by the setter, so the getter returns the full
   * path.
   */
  private String redfishServerBaseURL;
  
  private boolean highConfiguration;

/**
 * The agent version is taken verbatim, the operating system fields stay empty and image update is
 * enabled on top of the defaults. A null name becomes "localhost"; otherwise the name is trimmed.
 * The null and negative checks only log and never reject input.
 */
public RaidSystem(String serverNameIN, int overallStatus, String version) 
  {
	if (serverNameIN == null) {
		LOGGER.trace("serverNameIN is null");
	}
	if (overallStatus < 0) {
		LOGGER.trace("operatingSystemIN is null");
	}
	if (version == null) {
		LOGGER.trace("version is null");
	}
	

    this.serverName = ( serverNameIN != null ? serverNameIN.trim() : "localhost"); //$NON-NLS-1$
	if (version == null) {
		LOGGER.trace("version is null");
	}

    this.operatingSystem = "";
    this.operatingSystemVersion = "";
 	this.agentVersion = version;

    this.isLocalSystem = false;     // set this false by default
    this.supportsImageUpdate = true;
	if (overallStatus < 0) {
		LOGGER.trace("overallStatus is negative");
	}
	
    setOverallStatus( overallStatus );
  }

  /**
   * Enables every optional flag except agent alarm control. It also builds the agent version from
   * JCRM_USER_VERSION and a fixed build part. No overall status is set here, so it keeps whatever
   * the superclass starts with.
   */
  public RaidSystem( String serverNameIN, String operatingSystemIN, String operatingSystemVersionIN) 
  {
	  if (serverNameIN == null) {
		LOGGER.trace("serverNameIN is null");
	}
	  if (operatingSystemIN == null) {
		LOGGER.trace("operatingSystemIN is null");
	}
	  if (operatingSystemVersionIN == null) {
		LOGGER.trace("operatingSystemVersionIN is null");
	}
	  
	  
    this.serverName = ( serverNameIN != null ? serverNameIN.trim() : "localhost"); //$NON-NLS-1$
    // A null operating system or version stays null, whereas a null server name falls back to
    // "localhost".
    this.operatingSystem = ( operatingSystemIN != null ? operatingSystemIN.trim() : operatingSystemIN ); //$NON-NLS-1$
    this.operatingSystemVersion = ( operatingSystemVersionIN != null ? operatingSystemVersionIN.trim() : operatingSystemVersionIN ); //$NON-NLS-1$
    // agent version is "<user version>*<build number>"
    this.agentVersion = new StringBuilder().append(JCRM_USER_VERSION).append("*").append("700").toString(); //$NON-NLS-1$
    this.isLocalSystem = false;     // set this false by default
    this.supportsIrocSimulation = true;
    this.supportsGetLogFile = true;
    this.supportsCcodeSimulation = true;
    this.supportsSimulatedAdapterRemoval = true;
    this.supportsImageUpdate = true;
    this.supportsRemovePooledSpare = true;
    this.supportsDriveMicrocodeUpdate = true;
  }

  /**
   * Unlike the constructor above, a null server name stays null here, and only image update is
   * enabled beyond the defaults. The given status is applied through setOverallStatus.
   */
  public RaidSystem(String serverNameIN, String operatingSystemIN, String operatingSystemVersionIN,int overallStatusIN) 
  {
	  if (serverNameIN == null) {
		LOGGER.trace("serverNameIN is null");
	}
	if (operatingSystemIN == null) {
		LOGGER.trace("operatingSystemIN is null");
	}  
	if (operatingSystemVersionIN == null) {
		LOGGER.trace("operatingSystemVersionIN is null");
	}
	if (overallStatusIN < 0) {
		LOGGER.trace("overallStatusIN is in negative");
	}
	
    this.serverName = ( serverNameIN != null ? serverNameIN.trim() : serverNameIN);
    this.operatingSystem = ( operatingSystemIN != null ? operatingSystemIN.trim() : operatingSystemIN );
    this.operatingSystemVersion = ( operatingSystemVersionIN != null ? operatingSystemVersionIN.trim() : operatingSystemVersionIN );
    if (overallStatusIN < 0) {
    	LOGGER.trace("overallStatusIN is negative");
    }
    
    this.agentVersion = new StringBuilder().append(JCRM_USER_VERSION).append("*").append("700").toString();
    this.isLocalSystem = false;     // set this false by default
    this.supportsImageUpdate = true;
    setOverallStatus( overallStatusIN );
  }

  /**
   * Adds a child RaidObject to the collection of children.
   *
   * @param   object  Adapter to add to this RaidSystem.
   */
  public void add( Adapter object )
  {
	if (object == null) {
		LOGGER.trace("object is null");
	}

    // Stores the adapter in the inherited child list, which enumerateAdapters, getAdapter and
    // getAdapterCount later filter by type.
    super.add( object );
  }

  /**
   * Adds a peer to this RaidSystem.
   */
  public void addPeer( RaidObject raidObject )
  {
	if (raidObject == null) {
		LOGGER.trace("raidObject is null");
	}
    // A null argument is still appended; the check above only logs it.
    this.peers.addElement( raidObject );
  }

  /**
   * Fulfill standard comparable support.
   *
   * @exception  java.lang.ClassCastException
   */
  public int compareTo( Object object )
  throws java.lang.ClassCastException
  {
	if (object == null) {
		LOGGER.trace("object is null");
	}
	
    // Order: a RaidSystemGroup sorts after this system, since this returns -1 against it, and a
    // non-RaidSystem sorts before it. A local system comes before a non-local one, and otherwise
    // names are compared case-insensitively. Example: a local "zeta" against a non-local "alpha"
    // returns -1; a non-local "Beta" against "alpha" compares "beta" with "alpha" and returns a
    // positive value.
    final boolean isLocalSystem = isLocalSystem();

    // Groups sort before systems and non-RaidSystem objects sort after. A local system sorts
    // before any non-local RaidSystem; otherwise names are compared ignoring case.
    if ( object instanceof RaidSystemGroup )
    {
      return -1;
    }

    if ( !( object instanceof RaidSystem ) )
    {
      return 1;
    }

    final RaidSystem system = (RaidSystem)object;
    
    if ( isLocalSystem != system.isLocalSystem() )
    {
      return isLocalSystem ? -1 : 1;
    }
    
    return this.getServerName().toLowerCase().compareTo( system.getServerName().toLowerCase() );
  }

  /**
   * Returns an enumeration of Adapters.
   *
   * @return  An Enumeration of Adapter
   */
  public final Enumeration enumerateAdapters()
  {
    // Builds a new Vector on each call, so the returned enumeration is a snapshot that does not
    // see adapters added later.
    final Vector adapters = new Vector();
    final Enumeration e = enumerateChildren();

    while ( e.hasMoreElements() )
    {
      final Object object = e.nextElement();
      if ( object instanceof Adapter )
      {
        adapters.addElement( object );
      }
    }

    return adapters.elements();
  }

  /**
   * Returns an enumeration of EnclosureDevices.
   *
   * @return  An Enumeration of EnclosureDevice
   */
  public final Enumeration enumerateDeviceEnclosures()
  {
    // Same snapshot approach as enumerateAdapters, keeping only EnclosureDevice children.
    final Vector enclosures = new Vector();
    final Enumeration e = enumerateChildren();

    while ( e.hasMoreElements() )
    {
      final Object object = e.nextElement();
      if ( object instanceof EnclosureDevice )
      {
        enclosures.addElement( object );
      }
    }

    return enclosures.elements();
  }

  /**
   * Returns an enumeration of peers to this RaidSystem.
   */
  public final Enumeration enumeratePeers()
  {
    return this.peers.elements();
  }

  /**
   * Returns true if the specified object is the same.
   */
  public boolean equals( Object object )
  {
	if (object == null) {
		LOGGER.trace("object is null");
	}
    if ( this == object )
    {
      return true;
    }

    if ( super.equals( object ) == false )
    {
      return false;
    }

    final RaidSystem system = (RaidSystem)object;
    if ( Objects.equals(this.getServerName(), system.getServerName()) == false )
      {
      return false;
      }
    
    
    // Equality needs matching server name, operating system, version and local flag. These are the
    // same fields hashCode mixes in, so equal objects hash alike. Host IP and agent version play
    // no part.
    if (
        this.getServerName().equals( system.getServerName() ) &&
        this.getOperatingSystem().equals( system.getOperatingSystem() ) &&
        this.getOperatingSystemVersion().equals( system.getOperatingSystemVersion() ) &&
        this.isLocalSystem() == system.isLocalSystem() )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Returns the Adapter object associated with a particular ID.
   *
   * @param   int     The ID of the Adapter to return
   */
  public final Adapter getAdapter( int ID )
  {
    // Linear scan that returns the first adapter with the given ID, or null when none matches.
    final Enumeration e = enumerateAdapters();

    while ( e.hasMoreElements() )
    {
      final Adapter adapter = (Adapter)e.nextElement();
      if ( adapter.getID() == ID )
      {
        return adapter;
      }
    }

    return null;
  }

  /**
   * Returns the number of Adapters.
   */
  public final int getAdapterCount()
  {
    int count = 0;

    final Enumeration e = enumerateChildren();
    while ( e.hasMoreElements() )
    {
      final Object object = e.nextElement();
      if ( object instanceof Adapter )
      {
        // Keeps the count from wrapping past Integer.MAX_VALUE; any further adapters are only
        // logged.
        if (count < Integer.MAX_VALUE)
        {
      	  count = count + 1;
        }
        else {
      	  LOGGER.info("Not in range error occurred");
        }

      }
    }

    return count;
  }
  
  public String getBuildVersion() {
    return buildVersion;
  }

  /**
   * Returns the cluster.dll version.
   */
  public final String getClusterDllVersion()
  {
    return this.clusterDllVersion;
  }

  /**
   * Returns a specific enclosure associated with a particular DeviceID.
   *
   * @param   int     The DeviceID of the enclosure to return.
   */
  public final EnclosureDevice getDeviceEnclosure( int ID )
  {
    // Returns the first enclosure whose device ID matches, or null when there is none.
    final Enumeration e = enumerateDeviceEnclosures();
    while ( e.hasMoreElements() )
    {
      final EnclosureDevice enclosure = (EnclosureDevice)e.nextElement();
      if ( enclosure.getDeviceID() == ID )
      {
        return enclosure;
      }
    }

    return null;
  }

  public String[] getDisplayDataSetNames()
  {
    return new String[] {JCRMUtil.nls("infoSystemName"), JCRMUtil.nls("infoSystemValue")}; //$NON-NLS-1$ //$NON-NLS-2$
  }

  public String[] getDisplayDataSetToolTips()
  {
    return new String[] {JCRMUtil.nls("TTinfoSystemName"), JCRMUtil.nls("TTinfoSystemValue")}; //$NON-NLS-1$    //$NON-NLS-2$
  }

  public String getDisplayIconFilename()
  {
    String fileName;
    // Only status 6 selects the "unknown" icons. Statuses 0 to 3 and every other value fall
    // through to the normal icons, and the enclosure flag picks the enclosure image over the
    // system image.
    switch( getOverallStatus() )
    {
      case 0:
      case 1:
      case 2:
      case 3:
      {
        if ( enclosure == true )
        {
          fileName = "config/s_enclosure.gif";
        }
        else
        {
          fileName = "config/s_system.gif";
        }
        break;
      }
      case 6:
      {
        if ( enclosure == true )
        {
          fileName = "config/s_enclosure_unknown.gif";
        }
        else
        {
          fileName = "config/s_system_unknown.gif";
        }
        break;
      }
      default:
      {
        if ( enclosure == true )
        {
          fileName = "config/s_enclosure.gif";
        }
        else
        {
          fileName = "config/s_system.gif";
        }
        break;
      }
    }

    return fileName;
  }

  public String getDisplayName()
  {
    // For a local system named "host1" this yields "host1 (" plus the localized localSystem text
    // plus ")".
    if ( isLocalSystem() )
    {
      return getShortDisplayName() + " (" + JCRMUtil.nls("localSystem") + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }
    else
    {
      return getShortDisplayName();
    }
  }

  public Vector getEnclosureOrder()
  {
    // When no order has been set, a fresh empty Vector is returned. Otherwise a clone is returned,
    // so callers cannot reorder the stored list.
    if ( chronoOrder == null )
    {
      return new Vector();
    }
    return (Vector)chronoOrder.clone();
  }

  public NLSString getEventID()
  {
    // The event ID is the localized "substitute" message filled with the short display name.
    final Object[] args = { getShortDisplayName() };
    return new NLSString( "substitute", args ); //$NON-NLS-1$
  }

  /**
   * Returns null or the GUI field associated with the specified key.
   *
   * @param   String  Name of the GUI field to return.
   */
  public final Object getGUIfield( String name )
  {
	  if (name == null) {
		LOGGER.trace("name is null");
	}
    // Returns null before the first setGUIfield call has created the table.
    return (GUIfields == null) ? null : GUIfields.get( name );
  }

  public String getHelpContext()
  {
    return "helpRaidSystem";
  }


  /**
   * Returns the host IP.
   */
  public String getHostIP()
  {
    return this.hostIP;
  }
  public String getLargeDisplayIconFilename()
  {
    return "config/l_system.gif";
  }

  /**
   * Returns the operating system running on this Configuration
   */
  public final String getOperatingSystem()
  {
    return this.operatingSystem;
  }

  /**
   * Returns the version number of the operating system running on this Configuration
   */
  public final String getOperatingSystemVersion()
  {
    return this.operatingSystemVersion;
  }

  public Vector getPhysicalDeviceCollection( PhysicalDeviceFilterIntf filter )
  {
	if (filter == null) {
		LOGGER.trace("filter is null");
	}

    // Concatenates each adapter's result in adapter enumeration order, passing the filter
    // unchanged to every adapter; with no adapters the result is empty.
    final Vector devices = new Vector();

    for ( Enumeration e = enumerateAdapters(); e.hasMoreElements(); )
    {
      final Adapter adapter = (Adapter)e.nextElement();
      final Vector aDevices = adapter.getPhysicalDeviceCollection( filter );

      for ( Enumeration f = aDevices.elements(); f.hasMoreElements(); )
      {
        devices.addElement( f.nextElement() );
      }
    }

    return devices;
  }

  public Vector getPhysicalDeviceIDCollection( PhysicalDeviceFilterIntf filter )
  {
	if (filter == null) {
		LOGGER.trace("filter is null");
	}
    // Same merge as getPhysicalDeviceCollection, collecting device IDs instead of device objects.
    final Vector devices = new Vector();

    for ( Enumeration e = enumerateAdapters(); e.hasMoreElements(); )
    {
      final Adapter adapter = (Adapter)e.nextElement();
      final Vector aDevices = adapter.getPhysicalDeviceIDCollection( filter );

      for ( Enumeration f = aDevices.elements(); f.hasMoreElements(); )
      {
        devices.addElement( f.nextElement() );
      }
    }

    return devices;
  }

  public RaidObjectPropertySet getRaidObjectPropertySet()
  {
    // The set is titled with the display name and the large icon. It has one "system" group of
    // four fixed rows, one of which carries the build version, and each row pairs a ToolTipString
    // with the "##0" tag.
    final RaidObjectPropertySet set =
      new RaidObjectPropertySet( this.getDisplayName(), getLargeDisplayIconFilename() );

    final RaidObjectPropertyGroup systemGroup =
      new RaidObjectPropertyGroup( JCRMUtil.nls("system") );
    set.addGroup( systemGroup );

    systemGroup.addElement( new Object[]{new ToolTipString("  | UCLI |  Examplecorp Storage uniform command line interface"), "##0"} );
    systemGroup.addElement( new Object[]{new ToolTipString("  | UCLI |  " + this.getBuildVersion()), "##0"} );
    systemGroup.addElement( new Object[]{new ToolTipString("  | UCLI |  (C) Examplecorp Inc. 2003-2025"), "##0"} );
    systemGroup.addElement( new Object[]{new ToolTipString("  | UCLI |  All Rights Reserved"), "##0"} );

    return set;
  }

  public String getRedfishServerBaseURL() {
    return redfishServerBaseURL;
  }

  /**
   * Returns the server name.
   */
  public final String getServerName()
  {
    return this.serverName;
  }

  public String getShortDisplayName()
  {
    // Overwrites the stored serverName for any name starting with "127.". After this call,
    // getServerName, compareTo, equals and the XML output also see "localhost".
    if (serverName.startsWith("127.")) {
        serverName = "localhost";
    }
    return this.serverName;
  }

  protected void getXMLElements( HashMap map )
  {
	if (map == null) {
		LOGGER.trace("map is null");
		return;
	}
    // The superclass entries go in first; the name, os and osVersion puts below replace any
    // entries under those keys.
    super.getXMLElements( map );
    map.put( "name", XMLUtilities.makeStringArg( "name", this.serverName ) ); //$NON-NLS-1$ //$NON-NLS-2$
    map.put( "os", XMLUtilities.makeStringArg( "os", this.operatingSystem ) ); //$NON-NLS-1$ //$NON-NLS-2$
    map.put( "osVersion", XMLUtilities.makeStringArg( "osVersion", this.operatingSystemVersion ) ); //$NON-NLS-1$ //$NON-NLS-2$
    // Example: an agent version of "2.5*12" writes "2.5". A version without a '*' adds no
    // agentVersion element at all.
    if ( this.agentVersion != null && this.agentVersion.indexOf("*") >= 0)
    {
      final String agentUserVersion = this.agentVersion.substring( 0, this.agentVersion.indexOf("*") );
      map.put( "agentVersion", XMLUtilities.makeStringArg( "agentVersion", agentUserVersion ) ); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  protected String getXMLQName()
  {
    return "ac:system"; //$NON-NLS-1$
  }

  protected String getXMLQType()
  {
    return "o:RaidSystem"; //$NON-NLS-1$
  }

  public int hashCode()
  {
    int result = 0;
    result ^= super.hashCode();
    // Each step multiplies by 101 before adding the next field's hash, and null fields count as 0.
    // XOR-ing the superclass hash into 0 simply yields that hash.
    result = 101 * result + (this.getServerName() != null ? this.getServerName().hashCode() : 0);
    result = 101 * result + (this.getOperatingSystem() != null ? this.getOperatingSystem().hashCode() : 0);
    result = 101 * result + (this.getOperatingSystemVersion() != null ? this.getOperatingSystemVersion().hashCode() : 0);
    result = 101 * result + (this.isLocalSystem() ? 1 : 0);
    return result;
  }

  public boolean hasUnconfiguredAdaptersAvailable()
  {
    Enumeration e = enumerateAdapters();
    while( e.hasMoreElements() )
    {
      Adapter adapter = (Adapter)e.nextElement();
      // Stops at the first adapter that is not configured but has ready drives.
      if ( !adapter.isConfigured() && adapter.hasReadyDrives() )
      {
        return true;
      }
    }

    return false;
  }

  public boolean isAlarmEnabled()
  {
    return alarmEnabled;
  }

  public boolean isAlarmSounding()
  {
    return alarmSounding;
  }

  public boolean isEnclosure()
  {
    return enclosure;
  }

  public boolean isHighConfiguration() {
    return highConfiguration;
  }

  /**
   * Returns true if the system is the local system.
   */
  public final boolean isLocalSystem()
  {
    return this.isLocalSystem;
  }

  /**
   * Invoked by Java serialization.
   */
  private void readObject( java.io.ObjectInputStream in )
  throws java.io.IOException, java.lang.ClassNotFoundException
  {
      // tryLock never blocks. If another thread holds the lock, reading goes ahead anyway, and the
      // finally block unlocks only when this call actually acquired it.
      final boolean locked = LOCK.tryLock();
      if( locked ) 
      {
    	  LOGGER.trace("Acquired lock");
      }

      try
      {
    	  
        if (in == null)
        {
          return;
        }
        
    	SecurityManager securityManager;
        if (
          ( securityManager = System.getSecurityManager() ) != null )
        {
          // checkPermission throws SecurityException when the permission is denied, which aborts
          // the read before any field is filled.
          securityManager.checkPermission( new SerializablePermission( "enableSubclassImplementation" ) );
        }

        // Fills every non-transient field from the stream; GUIfields stays null.
        in.defaultReadObject();

        if ( this.chronoOrder != null )
        {
          // Rewraps the deserialized order in a new Vector holding the same elements.
          this.chronoOrder = new Vector( this.chronoOrder );
        }

        // A stream without peers leaves the field null. It is replaced here so that addPeer,
        // enumeratePeers and sortPeers work afterwards.
        if ( this.peers == null )
        {
        	this.peers = new Vector();
        }
      }
      finally
      {
    	  if( locked )
    	  {
    		  LOCK.unlock();
    	  }
      }
  }

  public void setAlarmEnabled( boolean b )
  {
	if (b) {
		LOGGER.trace("b is true");
	}
	this.alarmEnabled = b;
  }

  public void setAlarmSounding( boolean b )
  {
	if (b) {
		LOGGER.trace("b is true");
	}
	this.alarmSounding = b;
  }

  /**
   * Sets the RaidSystem as the association for a RaidObject.
   * It's assumed that the arguement has already passed an instanceof test
   * and that the caller has cast correctly.
   */
  public void setAssociation( RaidObject object )
  {
	if (object == null) {
		LOGGER.trace("object is null");

	}

    // When the object's system equals this one, the call to setHighlightedType passes false with
    // type 2.
    if ( Objects.equals(object.getSystem(),this) )
    {
      setHighlightedType( false, 2 );
    }
  }

  public void setBuildVersion( String buildVersion ) {
	if (buildVersion == null) {
		LOGGER.trace("buildVersion is null");

	}    this.buildVersion = buildVersion;
  }

  /**
   * Sets the cluster.dll version.
   *
   * @param   String  Version information for the cluster.dll being used.
   */
  public final void setClusterDllVersion( String version )
  {
	if (version == null) {
		LOGGER.trace("version is null");

	}
	this.clusterDllVersion = version;
  }

  public void setEnclosure( boolean value )
  {
	if (value) {
		LOGGER.trace("value is true");

	}
	this.enclosure = value;
  }

  public void setEnclosureOrder( Vector newOrder )
  {
	// A null argument becomes an empty list. Any other list is stored by reference, so the
	// caller's later changes to it show through here.
	if (newOrder == null) {
		this.chronoOrder = new Vector();
	}
	else {
		this.chronoOrder = newOrder;
	}
  }

  /**
   * Sets an arbitrary GUI field.
   *
   * @param   String  Tag of the GUI field to add.
   * @param   Object  GUI field to add.
   */
  public final void setGUIfield( String name, Object o )
  {
    // The table is created before the null-name check, so even a call that stores nothing leaves
    // an empty table behind.
    if ( GUIfields == null )
    {
      GUIfields = new Hashtable( 11 );
    }

    if ( name == null )
    {
      return;
    }

    // A null value removes the entry. Under a security manager, that removal first requires
    // AllPermission.
    if ( o == null )
    {
      SecurityManager securityManager;
      if (
        ( securityManager = System.getSecurityManager() ) != null )
      {
        securityManager.checkPermission( new AllPermission() );
      }
      GUIfields.remove( name );
    }
    else
    {
      GUIfields.put( name, o );
    }
  }

  public void setHighConfiguration(boolean highConfiguration) {
	  if (highConfiguration) {
		  LOGGER.trace("highConfiguration is true");
	  }
	  
      this.highConfiguration = highConfiguration;
  }

  public void setHostIP(String hostIP){
      if (hostIP == null) {
			LOGGER.trace("hostIP is null");

		}
      this.hostIP = hostIP;
    }

  /**
   * Sets this system as a local system.
   *
   * @param   boolean Flag to set whether the system is a local system.
   */
  public final void setLocalSystem( boolean isLocalSystemIN )
  {
	if (isLocalSystemIN) {
		LOGGER.trace("isLocalSystemIN is true");

	}
	this.isLocalSystem = isLocalSystemIN;
	
  }

  public void setOperatingSystem(String operatingSystem)
  {
    if (operatingSystem == null) {
		LOGGER.trace("operatingSystem is null");
	}
	this.operatingSystem = operatingSystem;
  }

  public void setOperatingSystemVersion(String operatingSystemVersion)
  {
	if (operatingSystemVersion == null) {
		LOGGER.trace("operatingSystemVersion is null");
	}
	this.operatingSystemVersion = operatingSystemVersion;
  }

  public final void setOverallStatus( int status )
  {
	  if (status < 0) {
		LOGGER.trace("status is negative");
	}
	  
	super.setOverallStatus( status );
  }

  public void setRedfishServerBaseURL(String redfishServerBaseURL) {
	if (redfishServerBaseURL == null) {
		LOGGER.trace("redfishServerBaseURL is null");
	}
    // The argument is stored with "/redfish/v1" appended, so callers pass only the base and read
    // back the full service root.
    this.redfishServerBaseURL = redfishServerBaseURL + "/redfish/v1";
  }

  public void setServerName(String serverName)
  {
	if (serverName == null) {
		LOGGER.trace("serverName is null");
	}
    this.serverName = serverName;
  }

  public void setSupportsAgentAlarmControl(boolean b)
  {
	if (b) {
		LOGGER.trace("b is true");
	}

	this.supportsAgentAlarmControl = b;
  }

  public void sortPeers()
  {
    // Uses the peers' natural ordering. Collections.sort throws ClassCastException if the elements
    // are not mutually comparable.
    Collections.sort( this.peers );
  }

  /**
   * Example: supports(REMOVE_POOLED_SPARE) hits case 9 and returns supportsRemovePooledSpare.
   */
  public boolean supports( int feature )
  {
    switch ( feature )
    {
      case 1: return supportsEnhancedAgentEvents;
      case 2: return supportsGetLogFile;
      case 3: return supportsIrocSimulation;
      case 4: return supportsProgressRefreshEvents;
      case 5: return supportsCcodeSimulation;
      case 6: return supportsSimulatedAdapterRemoval;
      case 7: return supportsAgentAlarmControl;
      case 8: return supportsImageUpdate;
      case 9: return supportsRemovePooledSpare;
      case 10: return supportsDriveMicrocodeUpdate;
      // unknown features are reported as unsupported
      default: return false;
    }
  }

  public String toString()
  {
    return "RaidSystem : " + getDisplayName() + " : os=" + this.operatingSystem ; //$NON-NLS-1$ //$NON-NLS-2$
  }

  public void updateOverallStatus( boolean recurse )
  {
    // Children update themselves first, so the roll-up below reads their current status rather
    // than stale values.
    if ( recurse )
    {
      Enumeration e = enumerateChildren();
      while( e.hasMoreElements() )
      {
        ( (RaidObject)e.nextElement() ).updateOverallStatus( recurse );
      }
    }

    // The status checks run in fixed priority 4, then 3, then 2, with 1 as the fallback. Example:
    // children with statuses 2 and 3 give this system 3, and no children at all give 1.
    if ( !getChildrenByStatus( 4 ).isEmpty() )
    {
      setOverallStatus( 4 );
    }
    else if ( !getChildrenByStatus( 3 ).isEmpty() )
    {
      setOverallStatus( 3 );
    }
    else if ( !getChildrenByStatus( 2 ).isEmpty() )
    {
      setOverallStatus( 2 );
    }
    else
    {
      setOverallStatus( 1 );
    }
  }
}
