/*
 * Models one storage-management event: which server raised it, a severity type, a message given
 * either as a resource key with arguments or as literal text, a numeric event code, a date, and
 * optional device coordinates, where Integer.MAX_VALUE marks a coordinate as unset. The many
 * constructors funnel into three base constructors (the ones taking a literal message, a key with
 * an explicit code, or a key without a code). These resolve the message text, look up a code in
 * the RaidNLS.codes table when none usable was passed, pick the event date, build an SMTP message
 * and derive a filterId. Wrapper constructors then overwrite filterId, source, component or
 * recommended action. Finished events render as tab-separated log text through toString, or as an
 * XML element through toXML, and are ordered by sequence number.
 */
package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.cimadapter.event.MaxViewEventHandler;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.LogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.storage.api.Progress;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Objects;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicInteger;

public class RaidEvent
  implements LogEvent, MaxViewConstants, Comparable, XMLSourceIntf, Cloneable
{
	/**
	 * Monitor used only by toXML; the other synchronized methods use lock, so toXML does not
	 * exclude them.
	 */
	private final Object LOCK = new Object();
	
	/**
	 * Maps event keys to code strings; filled once by the static block below and read by
	 * lookupEventCodeRaw.
	 */
	static transient Properties codeList = null;  //loaded from RaidNLS.codes

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	

	private volatile String serverName;

	//ip address or host name of the server
	volatile String serverAddress; 

	private ZonedDateTime eventDate;

	/**
	 * Kind of event; the switches below recognise 1, 2, 4, 8, 9, 10, 14 and 15, and
	 * createSmtpMessage builds a message only for values of 1 or more.
	 */
	private AtomicInteger eventType = new AtomicInteger();

	private volatile String eventKey;

	private volatile Object eventKeyArgs[];

	private volatile String eventString;   //Should be set in the constructor

	private volatile String fru = null;            //FRUInfo

	/**
	 * Integer.MAX_VALUE here and in the int coordinates below means unset: toXML omits such fields
	 * and the code-string builders print dashes for them.
	 */
	private int powerSupply = Integer.MAX_VALUE;            //FRUInfo

	private int fan = Integer.MAX_VALUE;                    //FRUInfo

	private int logDrv = Integer.MAX_VALUE;

	private int adapterNumber = Integer.MAX_VALUE;
	private int channel = Integer.MAX_VALUE;
	private int scsiId = Integer.MAX_VALUE;
	private int errorCode = Integer.MAX_VALUE;
	/**
	 * Starts at Integer.MAX_VALUE, meaning no code; the code-string builders then pad with blanks
	 * instead of printing a number.
	 */
	private AtomicInteger eventCode = new AtomicInteger(Integer.MAX_VALUE);       //should be set in the constructor
	private volatile String array = null;

	private int enclosureNumber = Integer.MAX_VALUE;
	private int lun = Integer.MAX_VALUE;                 //Logical Unit Number

	private transient Progress progress;

	/**
	 * Ordering key used by compareTo; every base constructor resets it to 0, so callers must set
	 * it afterwards through setSequenceNumber.
	 */
	private int eventSequenceNumber;

	private boolean dontDisplay = false;       

	private boolean dontReconfig = false;

	private volatile String recommendedAction;  //Will be set in the constructor

	private volatile String filterId = "";     //Should be set in the constructor

	private volatile String source = "";

	private volatile String component = "";
	

	/**
	 * Cache filled by getAdapterID from the second underscore-separated token of filterId.
	 */
	private int adapterID = Integer.MAX_VALUE;

	private boolean updateSystemStatus;

	private transient SmtpMessage message = null;

	/**
	 * Never changed in this class, but still compared in equals and hashed in hashCode.
	 */
	private int notDefinedValue = Integer.MAX_VALUE;

	private boolean shouldSendEvent;

	private boolean initialEvent;

	private volatile String configUUID;

	private volatile String uniqueID;

	private volatile String eventDateInServerFormat;

	/**
	 * Set to -1 for the system-refresh message, to -2 for a bus-rescan message, or to the raw code
	 * passed to one constructor; otherwise it stays at Integer.MAX_VALUE.
	 */
	private AtomicInteger eventCodeFromServer = new AtomicInteger(Integer.MAX_VALUE);

  //0 if not set
	private int eventID;         

	  //Set to true if this is the last event to be sent from this server as an initial event
	private boolean lastEventFromServerEventList;

	/**
	 * Guards equals, hashCode, getAdapterNumber, both code-string builders and toString.
	 */
	private final Object lock = new Object();
	
	/**
	 * Runs once when the class loads; a read error is logged and loading continues, so later
	 * lookups fall back to their defaults.
	 */
	static
	{
		codeList = new Properties();
		
		// The resource name is relative, so it resolves inside this class's own package directory
		// on the class path.
		try(InputStream stream = RaidEvent.class.getResourceAsStream("RaidNLS.codes"))
		{
			if(stream != null)
			{
				codeList.load(stream);
			}
			else
			{
				LOGGER.debug("Resource stream is null.");
			}
		}
		catch(IOException e)
		{
			JCRMUtil.ErrorLog("Error loading RaidNLS.codes: " + e.toString());				
		}
		catch (IllegalArgumentException e) 
		{
			JCRMUtil.ErrorLog("Error loading RaidNLS.codes: " + e);			
		}

	}
	
	
	/**
	 * Progress-status event: chains to the key-without-code base constructor with type 14, with no
	 * key, arguments or text, and with adapterID passed as the adapter number. With no text,
	 * eventString stays null, so no SMTP message is built; with a null key, the code becomes -1.
	 */
	public RaidEvent(String serverName,int adapterID,Progress progress,String clientID)
	{
		this(serverName,14,null,null,null,adapterID,false,clientID);
		if(serverName == null)
			LOGGER.trace("serverName is null");
		if(adapterID < 0)
				LOGGER.trace("adapterID is in negative");
		if(progress == null)
			LOGGER.trace("progress is null");
		if(clientID == null)
			LOGGER.trace("clentID is null");
		

  	// Assigned after the chained constructor, so this progress does not supply the event date,
  	// which was already set to now.
  	this.progress = progress;


  	// Replaces the controller-level filterId built by the chained constructor with a host-level
  	// one.
  	filterId = MaxViewEventHandler.createId(serverName, null, "HOST");
	}


	/**
	 * Base constructor for an event given as literal text. The text itself is used as the lookup
	 * key for the code, eventKey gets the marker NOT_DEFINED, and the date is taken as given
	 * rather than defaulted.
	 */
	public RaidEvent(String serverName,int eventType,String eventString,int eventCode,ZonedDateTime date,String clientID)
	{
		
		if(serverName == null)
			LOGGER.trace("serverName is null");
		if(eventType < 0)
				LOGGER.trace("eventType is in negative");
		if(eventString == null)
			LOGGER.trace("eventString is null");
		if(eventCode < 0)
				LOGGER.trace("eventCode is in negative");
		if(date == null)
			LOGGER.trace("date is null");
		if(clientID == null)
			LOGGER.trace("clentID is null");
		
   
    this.serverName = serverName;
    this.eventType.set(eventType);
    eventKey = "NOT_DEFINED";
    eventKeyArgs = null;
    this.eventString = eventString;
    	//Lookup the event code if possible
    this.eventCode.set(lookupEventCode(eventString, eventCode));

    adapterNumber = Integer.MAX_VALUE;
    updateSystemStatus = false;
  	// A non-empty clientID takes priority as the address; a null or empty one falls back to
  	// serverName.
  	if((clientID != null) && (!clientID.isEmpty()))
  		serverAddress = clientID;
  	else
  		serverAddress = serverName;

    eventDate = date;

    // Must come after eventString and eventDate are assigned, because it formats both into the
    // message.
    createSmtpMessage();
    eventSequenceNumber = 0;
  	// Host-level filterId: no controller part, since this constructor takes no adapter number.
  	filterId = MaxViewEventHandler.createId(serverName, null, "HOST");
	}
	
	/**
	 * Same as the literal-text constructor, but the computed host filterId is replaced by the
	 * caller's, even when that is null.
	 */
	public RaidEvent(String serverName,int eventType, String eventString, int eventCode, ZonedDateTime date, String filterId,String clientID) {
		this(serverName,eventType,eventString,eventCode,date,clientID);
		
		if(serverName == null)
			LOGGER.trace("serverName is null");
		if(eventType < 0)
				LOGGER.trace("eventType is in negative");
		if(eventString == null)
			LOGGER.trace("eventString is null");
		if(eventCode < 0)
				LOGGER.trace("eventCode is in negative");
		if(date == null)
			LOGGER.trace("date is null");
		if(filterId == null)
			LOGGER.trace("filterId is null");
		if(clientID == null)
			LOGGER.trace("clentID is null");
		
		//Overwrite the one set in the constructor
		this.filterId = filterId;
	}
	
    /**
     * Literal-text event that also replaces filterId, source, component and recommended action
     * with the caller's values, nulls included.
     */
    public RaidEvent(String serverName,int eventType, String eventString, int eventCode,ZonedDateTime date,
    		String filterId,String source,String component,String recommendedAction,String clientID)
    {
    	this(serverName,eventType,eventString,eventCode,date,clientID);
    	if(serverName == null)
    		LOGGER.trace("serverName is null");
    	if(eventType < 0)
    			LOGGER.trace("eventType is in negative");
    	if(eventString == null)
    		LOGGER.trace("eventString is null");
    	if(eventCode < 0)
    			LOGGER.trace("eventCode is in negative");
    	if(date == null)
    		LOGGER.trace("date is null");
    	if(filterId == null)
    		LOGGER.trace("filterId is null");
    	if(source == null)
    		LOGGER.trace("source is null");
    	if(component == null)
    		LOGGER.trace("component is null");
    	if(recommendedAction == null)
    		LOGGER.trace("recommendedAction is null");
    	if(clientID == null)
    		LOGGER.trace("clentID is null");
    	this.filterId = filterId;
    	this.source = source;
    	this.component = component;
    	this.recommendedAction = recommendedAction;
    }

    /**
     * Base constructor for a key-based event with an explicit code. A code of -1,
     * Integer.MAX_VALUE or above 0xFFFF is replaced from the code table; for example, 70000 is
     * looked up, while 42 is kept.
     */
    public RaidEvent(String serverName,int eventType,String eventKey,Object eventKeyArgs[],String eventString,
			int adapterNumber,boolean updateSystemStatus,int eventCode,String clientID)
    {
    	if(serverName == null)
    		LOGGER.trace("serverName is null");
    	if(eventType < 0)
    		LOGGER.trace("eventType is in negative");
    	if(eventKey == null)
    		LOGGER.trace("eventKey is null");
		if(eventKeyArgs == null)
			LOGGER.trace("eventKeyArgs is null");
		if(eventString == null)
			LOGGER.trace("eventString is null");
		if(adapterNumber < 0)
			LOGGER.trace("adapterNumber is in negative");
		if(updateSystemStatus)
			LOGGER.trace("updateSystemStatus is false");
		if(eventCode < 0)
			LOGGER.trace("eventCode is in negative");
		if(clientID == null)
			LOGGER.trace("clentID is null");
		
		this.serverName = serverName;
	    this.eventType.set(eventType);
	    this.eventKey = eventKey;
	    this.eventKeyArgs = eventKeyArgs;
	    	//Lookup the event code if possible
	    this.eventCode.set(lookupEventCode(eventKey, eventCode));
	
	    // With no text given, the text is rendered from the key and its arguments; if both are
	    // null, eventString stays null and createSmtpMessage returns without building a message.
	    if(eventString == null)
	    {
	      	if( eventKey != null)
	      		this.eventString = JCRMUtil.nls(eventKey, eventKeyArgs);
	    }
	    else
	    	this.eventString = eventString;

		this.adapterNumber = adapterNumber;

		this.updateSystemStatus = updateSystemStatus;

	  	// Same address rule as the literal-text constructor: a non-empty clientID wins, otherwise
	  	// serverName is used.
	  	if((clientID != null) && (!clientID.isEmpty()))
	  		serverAddress = clientID;
	  	else
	  		serverAddress = serverName;

	    boolean eventHasTime = false;
	    
	    
	    // The date comes from the start time of a Progress argument; with several, the last one
	    // wins.
	    if(eventKeyArgs != null)
	    {
	        // Check if the event has the attached time information
	    	for(Object o : eventKeyArgs)
	    	{
	    		if(o instanceof Progress)
	    		{
	    			eventDate = ((Progress) o).getStartTime();

	          	    eventHasTime = true;
	    		}
	    	}
	    }
	    	
		if(!eventHasTime)
		{  
			//No time value was found in the event key arguments.
		    eventDate = ZonedDateTime.now();
		}
	    // Covers a Progress argument whose start time is null, which would otherwise leave the
	    // date unset.
	    if(eventDate == null)
	    	eventDate = ZonedDateTime.now();

	    createSmtpMessage();
	    eventSequenceNumber = 0;
	    
	    // A negative adapter number is replaced by Integer.MAX_VALUE before the filterId is built,
	    // so -1 shows up there as the text 2147483647.
	    int ctlrId = adapterNumber < 0 ? Integer.MAX_VALUE : adapterNumber;
	    	
	    filterId = MaxViewEventHandler.createId(serverName, ctlrId + "", "CTL"); 
	}

	
	/**
	 * Key-based event with an explicit code whose computed controller filterId is replaced by the
	 * caller's.
	 */
	public RaidEvent(String serverName,int eventType,String eventKey,Object eventKeyArgs[],String eventString,
			int adapterNumber,boolean updateSystemStatus,int eventCode,String filterId,String clientID) 
	{
	    this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,updateSystemStatus,eventCode,clientID);
	    if(serverName == null)
    		LOGGER.trace("serverName is null");
    	if(eventType < 0)
    		LOGGER.trace("eventType is in negative");
    	if(eventKey == null)
    		LOGGER.trace("eventKey is null");
		if(eventKeyArgs == null)
			LOGGER.trace("eventKeyArgs is null");
		if(eventString == null)
			LOGGER.trace("eventString is null");
		if(adapterNumber < 0)
			LOGGER.trace("adapterNumber is in negative");
		if(updateSystemStatus)
			LOGGER.trace("updateSystemStatus is false");
		if(eventCode < 0)
			LOGGER.trace("eventCode is in negative");
		if(filterId == null)
    		LOGGER.trace("filterId is null");
		if(clientID == null)
			LOGGER.trace("clentID is null");
	    	//Overwrite the one set in the constructor
	    this.filterId = filterId;
	 }
	
	/**
	 * Base constructor for a key-based event without a code. It takes the date from the last
	 * ZonedDateTime argument, takes source and component from a three-element argument list,
	 * always looks the code up from the key, and flags refresh or rescan messages through
	 * eventCodeFromServer.
	 */
	public RaidEvent(String serverName,int eventType, String eventKey,Object eventKeyArgs[],String eventString,
			int adapterNumber,boolean updateSystemStatus,String clientID)
	{
    	if(serverName == null)
    		LOGGER.trace("serverName is null");
    	if(eventType < 0)
    		LOGGER.trace("eventType is in negative");
    	if(eventKey == null)
    		LOGGER.trace("eventKey is null");
		if(eventKeyArgs == null)
			LOGGER.trace("eventKeyArgs is null");
		if(eventString == null)
			LOGGER.trace("eventString is null");
		if(adapterNumber < 0)
			LOGGER.trace("adapterNumber is in negative");
		if(updateSystemStatus)
			LOGGER.trace("updateSystemStatus is false");
		if(clientID == null)
			LOGGER.trace("clentID is null");
		
	    this.serverName = serverName;
	    this.eventType.set(eventType);
	    this.eventKey = eventKey;
	    this.eventKeyArgs = eventKeyArgs;

	    // Text resolution mirrors the explicit-code constructor: caller text wins; otherwise the
	    // text is rendered from the key, and it stays null when both are absent.
	    if(eventString == null)
	    {
	      	if( eventKey != null)
	      		this.eventString = JCRMUtil.nls(eventKey, eventKeyArgs);
	    }
	    else
	    	this.eventString = eventString;

	    this.adapterNumber = adapterNumber;
	    this.updateSystemStatus = updateSystemStatus;

	    if((clientID != null) && (!clientID.isEmpty())) 
	    	serverAddress = clientID;
	    else
	    	serverAddress = serverName;

	    // Only ZonedDateTime arguments count here, unlike the explicit-code constructor, which
	    // reads Progress start times.
	    boolean eventHasTime = false;

	    if(eventKeyArgs != null) 
	    {
	         // Check if the event has the attached time information
	      for(Object o : eventKeyArgs)
	      {
	    	  if(o instanceof ZonedDateTime)
	    	  {
		    	  eventDate = (ZonedDateTime) o;
	    		  eventHasTime = true;
	    	  }
	      }
	    }

	    // instanceof never matches null, so eventDate is always non-null after this step.
	    if(!eventHasTime)
	    {
	    	//  No time value was found in the event key arguments.
	    	  eventDate = ZonedDateTime.now();
	    }
	    
	    	//Source and component are taken from a three-element argument list, empty strings allowed

	    if(eventKeyArgs != null && eventKeyArgs.length == 3) 
	    {
	      // Positions 1 and 2 are used only when they hold Strings; otherwise source and component
	      // keep their empty-string defaults.
	      if(eventKeyArgs[1] instanceof String  )
	      {
	        source = eventKeyArgs[1].toString();
	        

	      }
	      if(eventKeyArgs[2] instanceof String )
	      {
	        component = eventKeyArgs[2].toString();
	        

	      }
	    }
	    // Passing -1 forces a table lookup: a null key yields -1, and a key missing from the table
	    // yields 1.
	    eventCode.set(lookupEventCode(eventKey, -1));

	    // The refresh check runs first, so a message that matched both would get -1. Comparison is
	    // case-insensitive against the localized refresh text.
	    if(this.eventString != null && this.eventString.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg")))
	    {
	      eventCodeFromServer.set(-1);
	    }
	    else if(this.eventString != null && this.eventString.contains("Started the bus rescan"))
	    {
	      eventCodeFromServer.set(-2);
	    }

	    // Runs after the date and text are final, so the message reflects them.
	    createSmtpMessage();
	    eventSequenceNumber = 0;
	    // Same controller filterId rule as the explicit-code constructor: a negative adapter
	    // number becomes Integer.MAX_VALUE.
	    int ctlrId = adapterNumber < 0 ? Integer.MAX_VALUE : adapterNumber;
	    filterId = MaxViewEventHandler.createId(serverName, ctlrId + "", "CTL"); 
	}

	
	/**
	 * Key-based event without a code whose computed controller filterId is replaced by the
	 * caller's.
	 */
	public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
			int adapterNumber, boolean updateSystemStatus,String filterId,String clientID) 
	{
		    this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,updateSystemStatus,clientID);
	 	   if(serverName == null)
	       		LOGGER.trace("serverName is null");
	    	if(eventType < 0)
	    		LOGGER.trace("eventType is in negative");
	    	if(eventKey == null)
	    		LOGGER.trace("eventKey is null");
			if(eventKeyArgs == null)
				LOGGER.trace("eventKeyArgs is null");
			if(eventString == null)
				LOGGER.trace("eventString is null");
			if(adapterNumber < 0)
				LOGGER.trace("adapterNumber is in negative");
			if(updateSystemStatus)
				LOGGER.trace("updateSystemStatus is false");
			if(filterId == null)
				LOGGER.trace("filterId is null");
			if(clientID == null)
				LOGGER.trace("clentID is null");
			
		    	//Overwrite the one set in the constructor
		    this.filterId = filterId;
	 }
		
	/**
	 * Key-based event without a code; source and component derived from a three-element argument
	 * list are overwritten by the caller's values.
	 */
	public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
			int adapterNumber, boolean updateSystemStatus, String source, String component ,
				String recommendedAction, String clientID)
	{
			    	  		this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,updateSystemStatus,clientID);
			    if(serverName == null)
		       		LOGGER.trace("serverName is null");
		    	if(eventType < 0)
		    		LOGGER.trace("eventType is in negative");
		    	if(eventKey == null)
		    		LOGGER.trace("eventKey is null");
				if(eventKeyArgs == null)
					LOGGER.trace("eventKeyArgs is null");
				if(eventString == null)
					LOGGER.trace("eventString is null");
				if(adapterNumber < 0)
					LOGGER.trace("adapterNumber is in negative");
				if(updateSystemStatus)
					LOGGER.trace("updateSystemStatus is false");
				if(source == null)
					LOGGER.trace("source is null");
				if(component == null)
					LOGGER.trace("component is null");
				if(recommendedAction == null)
					LOGGER.trace("recommendedAction is null");
				if(clientID == null)
					LOGGER.trace("clentID is null");
				
			    // These overwrite any values taken from the argument list, even with null.
			    this.source = source;
			    this.component = component;
			    this.recommendedAction = recommendedAction;
	}


	/**
	 * Key-based event with an explicit code that also sets source, component and action, and
	 * stores the raw code in eventCodeFromServer.
	 */
	public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
			int adapterNumber, boolean updateSystemStatus,String source, String component ,String recommendedAction,
			String clientID, int eventCode)
	{
			    this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,updateSystemStatus,eventCode,clientID);
			    if(serverName == null)
		       		LOGGER.trace("serverName is null");
		    	if(eventType < 0)
		    		LOGGER.trace("eventType is in negative");
		    	if(eventKey == null)
		    		LOGGER.trace("eventKey is null");
				if(eventKeyArgs == null)
					LOGGER.trace("eventKeyArgs is null");
				if(eventString == null)
					LOGGER.trace("eventString is null");
				if(adapterNumber < 0)
					LOGGER.trace("adapterNumber is in negative");
				if(updateSystemStatus)
					LOGGER.trace("updateSystemStatus is false");
				if(source == null)
					LOGGER.trace("source is null");
				if(component == null)
					LOGGER.trace("component is null");
				if(recommendedAction == null)
					LOGGER.trace("recommendedAction is null");
				if(clientID == null)
					LOGGER.trace("clentID is null");
		    	if(eventCode < 0)
		    		LOGGER.trace("eventCode is in negative");
		    	
		    this.source = source;
		    this.component = component;
		    this.recommendedAction = recommendedAction;
		    // Stores the code as passed, while the eventCode field holds the looked-up value; the
		    // two differ whenever a lookup replaced the caller's code.
		    eventCodeFromServer.set(eventCode);
	}
	
	
	/**
	 * Key-based event with an explicit code and updateSystemStatus forced to true; the chained
	 * constructor sets every other field.
	 */
	public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
			int adapterNumber, int eventCode, String clientID)
	{
		    	  	this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,true,eventCode,clientID);
		    if(serverName == null)
	       		LOGGER.trace("serverName is null");
	    	if(eventType < 0)
	    		LOGGER.trace("eventType is in negative");
	    	if(eventKey == null)
	    		LOGGER.trace("eventKey is null");
			if(eventKeyArgs == null)
				LOGGER.trace("eventKeyArgs is null");
			if(eventString == null)
				LOGGER.trace("eventString is null");
			if(adapterNumber < 0)
				LOGGER.trace("adapterNumber is in negative");
			if(eventCode < 0)
				LOGGER.trace("eventCode is in negative");
			if(clientID == null)
				LOGGER.trace("clentID is null");
			
		    // Applies the same lookup rule as the chained constructor, so eventCode keeps the
		    // value it already had.
		    eventCode = lookupEventCode(eventKey, eventCode);
		    this.eventCode.set(eventCode);
		    // Rebuilds the same controller filterId the chained constructor produced.
		    int ctlrId = adapterNumber < 0 ? Integer.MAX_VALUE : adapterNumber;
		    filterId = MaxViewEventHandler.createId(serverName, ctlrId + "", "CTL");
	}
	
	
    /**
     * Like the preceding constructor, but the controller filterId is replaced by the caller's.
     */
    public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
    		int adapterNumber, int eventCode,String filterId,String clientID) 
    {
		    	  	this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,eventCode,clientID);   	   	  		

	    	if(serverName == null)
	       		LOGGER.trace("serverName is null");
	    	if(eventType < 0)
	    		LOGGER.trace("eventType is in negative");
	    	if(eventKey == null)
	    		LOGGER.trace("eventKey is null");
			if(eventKeyArgs == null)
				LOGGER.trace("eventKeyArgs is null");
			if(eventString == null)
				LOGGER.trace("eventString is null");
			if(adapterNumber < 0)
				LOGGER.trace("adapterNumber is in negative");
			if(eventCode < 0)
				LOGGER.trace("eventCode is in negative");
			if(filterId == null)
				LOGGER.trace("filterId is null");
			if(clientID == null)
				LOGGER.trace("clentID is null");
			
		    	//Overwrite the one set in the constructor
		    this.filterId = filterId;
	}
	
    /**
     * Key-based event without a code and with updateSystemStatus true; it ends with a host-level
     * filterId, discarding the controller one.
     */
    public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
    		int adapterNumber,String clientID) 
    {
    	this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,true,clientID);
	    if(serverName == null)
       		LOGGER.trace("serverName is null");
    	if(eventType < 0)
    		LOGGER.trace("eventType is in negative");
    	if(eventKey == null)
    		LOGGER.trace("eventKey is null");
		if(eventKeyArgs == null)
			LOGGER.trace("eventKeyArgs is null");
		if(eventString == null)
			LOGGER.trace("eventString is null");
		if(adapterNumber < 0)
			LOGGER.trace("adapterNumber is in negative");
		if(clientID == null)
			LOGGER.trace("clentID is null");
		
		    // Repeats the forced key lookup, so the code matches what the chained constructor
		    // stored.
		    eventCode.set(lookupEventCode(eventKey, -1));
		    // Host-level filterId: the adapter number no longer appears in it, so getAdapterID
		    // finds no second token unless filterId is later replaced.
		    filterId = MaxViewEventHandler.createId(serverName, null, "HOST");
	}
	
	 /**
	  * Host-level key event whose filterId is then replaced by the caller's.
	  */
	 public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs, String eventString,
	    		int adapterNumber,String filterId,String clientID) 
	    {
			  this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,clientID);
              
			  if(serverName == null)
		       		LOGGER.trace("serverName is null");
		    	if(eventType < 0)
		    		LOGGER.trace("eventType is in negative");
		    	if(eventKey == null)
		    		LOGGER.trace("eventKey is null");
				if(eventKeyArgs == null)
					LOGGER.trace("eventKeyArgs is null");
				if(eventString == null)
					LOGGER.trace("eventString is null");
				if(adapterNumber < 0)
					LOGGER.trace("adapterNumber is in negative");
				if(filterId == null)
					LOGGER.trace("filterId is null");
				if(clientID == null)
					LOGGER.trace("clentID is null");
			
	    		    	//Overwrite the one set in the constructor
	    		this.filterId = filterId;
		}
 
		/**
		 * Host-level key event whose source, component and action are then replaced by the
		 * caller's values.
		 */
		public RaidEvent(String serverName,int eventType,String eventKey,Object[] eventKeyArgs,String eventString,
	    		int adapterNumber,String source,String component ,String recommendedAction, String clientID)
	    {
	    	         	    		this(serverName,eventType,eventKey,eventKeyArgs,eventString,adapterNumber,clientID);
	    	         	    		if(serverName == null)
	    	        		       		LOGGER.trace("serverName is null");
	    	         	    		if(eventType < 0)
	    	         	    			LOGGER.trace("eventType is in negative");
	    	         	    		if(eventKey == null)
	    	         	    			LOGGER.trace("eventKey is null");
	    	         	    		if(eventKeyArgs == null)
	    	         	    			LOGGER.trace("eventKeyArgs is null");
	    	         	    		if(eventString == null)
	    	         	    			LOGGER.trace("eventString is null");
	    	         	    		if(adapterNumber < 0)
	    	         	    			LOGGER.trace("adapterNumber is in negative");
	    	      					if(source == null)
	    	      						LOGGER.trace("source is null");
	    	      					if(component == null)
	    	      						LOGGER.trace("component is null");
	    	      					if(recommendedAction == null)
	    	      						LOGGER.trace("recommendedAction is null");
	    	      					if(clientID == null)
	    	      						LOGGER.trace("clentID is null");
			    	      				       		
	    		this.source = source;
	    	     this.component = component;
	    	     this.recommendedAction = recommendedAction;

	    }

		public void createAdaptecSnmpTrap()
		{
		}

		/**
		 * Builds the SMTP message from this event's text, date, type and server name, using the
		 * configured date and time patterns. It does nothing when the text is null, and leaves
		 * message unchanged when the type is below 1. It is final, so constructors calling it
		 * cannot dispatch to an override.
		 */
		public final void createSmtpMessage()
		{
		    if(eventString == null)
		    	return;

		    // Switches the message bundle for formatting; restoreJpMsgBundle at the end switches
		    // it back.
		    JCRMUtil.changeJpMsgBundle();
		    
		    DateTimeFormatter df = DateTimeFormatter.ofPattern(JCRMUtil.getDateFormatString());
		    DateTimeFormatter tf = DateTimeFormatter.ofPattern(JCRMUtil.getTimeFormatString());
		    String messageBody =  eventString;
		    String messageDate =  new String(df.format(getEventDate()));
		    String messageTime =  new String(tf.format(getEventDate()));
		    int eventType = getEventType();
		    // Types of 0 or below get no message; getSmtpMessage then returns whatever message
		    // held before, which is null for a new event.
		    if(eventType >= 1)
		    {
		    	message = new SmtpMessage(messageBody, 
		    						messageDate, 
		    						messageTime, 
		    						eventType, 
		    						getServerName());
		    }
		    
		    JCRMUtil.restoreJpMsgBundle();
		}

		/**
		 * Same as createSmtpMessage, but reads every value from another event and stores the
		 * result in this event's message field.
		 */
		public void createSmtpMessage(RaidEvent event)
		{
			if(event == null)
	    		LOGGER.trace("event is null");
			
		    // The other event must be non-null; a null one is only traced before this dereference.
		    if(event.getEventString() == null)
		        return;
		
		    JCRMUtil.changeJpMsgBundle();
		    
		    DateTimeFormatter df = DateTimeFormatter.ofPattern(JCRMUtil.getDateFormatString());
		    DateTimeFormatter tf = DateTimeFormatter.ofPattern(JCRMUtil.getTimeFormatString());
		    String messageBody =  event.getEventString();
		    String messageDate =  new String(df.format(event.getEventDate()));
		    String messageTime =  new String(tf.format(event.getEventDate()));
		    int eventType = event.getEventType();
		    if(eventType >= 1)
		    {
		    	message = new SmtpMessage(messageBody, 
		    						messageDate, 
		    						messageTime, 
		    						eventType, 
		    						event.getServerName());
		    }
		    
		    JCRMUtil.restoreJpMsgBundle();
	}

	public void createSnmpTrap()
	{
	}

	/**
	 * Compares under this event's lock only. It requires the exact same class, then checks nearly
	 * every field through its getter, stopping at the first difference. The SMTP message and
	 * lastEventFromServerEventList are not compared.
	 */
	public boolean equals(Object obj)
	{
		    	    	    	    	    	    	    	    	
		synchronized(lock)
		{

	    	if(obj == null)
	        		LOGGER.trace("obj is null");
	    	
			boolean retValue = false;
	    
			if(this == obj)
				retValue = true;
			else if(obj == null || getClass() != obj.getClass())
				retValue = false;
			else
			{
				// Key arguments are compared with deepEquals on getter copies; since the getter
				// turns null into an empty array, a null argument list equals an empty one.
				RaidEvent other = (RaidEvent) obj;
			
				if(getAdapterID() != other.getAdapterID())
					retValue = false;  
				else if(getAdapterNumber() != other.getAdapterNumber())
					retValue = false; 
				else if(!Objects.equals(getArrayID(),other.getArrayID()))
					retValue = false;
				else if(getChannelID() != other.getChannelID())
					retValue = false;
				else if(!Objects.equals(getComponent(), other.getComponent()))
					retValue = false;
				else if(!Objects.equals(getConfigIdentifier(), other.getConfigIdentifier()))
					retValue = false;
				else if(isDontDisplay() != other.isDontDisplay())
					retValue = false;
				else if(getDontReconfig() != other.getDontReconfig())
					retValue = false;
				else if(getEnclosureNumber() != other.getEnclosureNumber())
					retValue = false;
				else if(getErrorCode() != other.getErrorCode())
					retValue = false;
				else if(getEventCode() != other.getEventCode())
					retValue = false;
				else if(getEventCodeFromServer() != other.getEventCodeFromServer())
					retValue = false;
				else if(!Objects.equals(getEventDate(), other.getEventDate()))
					retValue = false;
				else if(!Objects.equals(getEventDateInServerFormat(), other.getEventDateInServerFormat()))
					retValue = false;
				else if(getEventID() != other.getEventID())
					retValue = false;
				else if(!Objects.equals(getEventKey(), other.getEventKey()))
					retValue = false;
				else if(!Arrays.deepEquals(getEventKeyArgs(),other.getEventKeyArgs()))
					retValue = false;
				else if(getEventSequenceNumber() != other.getEventSequenceNumber())
					retValue = false;
				else if(!Objects.equals(getEventString(), other.getEventString()))
					retValue = false;
				else if(getEventType() != other.getEventType())
					retValue = false;
				else if(getFanID() != other.getFanID())
					retValue = false;
				else if(!Objects.equals(getFilterId(),other.getFilterId()))
					retValue = false;
				else if(!Objects.equals(getFRU(), other.getFRU()))
					retValue = false;
				else if(isInitialEvent() != other.isInitialEvent())
					retValue = false;
				else if(getLogicalDriveID() != other.getLogicalDriveID())
					retValue = false;
				else if(getLun() != other.getLun())
					retValue = false;
				else if(getNotDefinedValue() != other.getNotDefinedValue())
					retValue = false;
				else if(getPowerSupplyID() != other.getPowerSupplyID())
					retValue = false;
				else if(!Objects.equals(getProgress(),other.getProgress()))
					retValue = false;
				else if(!Objects.equals(getRecommendedAction(), other.getRecommendedAction()))
					retValue = false;
				else if(getSCSIID() != other.getSCSIID())
					retValue = false;
				else if(!Objects.equals(getServerAddress(), other.getServerAddress()))
					retValue = false;
				else if(!Objects.equals(getServerName(), other.getServerName()))
					retValue = false;
				else if(shouldSendEvent() != other.shouldSendEvent())
					retValue = false;
				else if(!Objects.equals(getSource(), other.getSource()))
					retValue = false;
				else if(!Objects.equals(getUniqueID(), other.getUniqueID()))
					retValue = false;
				else if(getUpdateSystemStatus() != other.getUpdateSystemStatus())
					retValue = false;
				else
					retValue = true;
	    
			}
			return retValue;
		}
	}

	
	/**
	 * Parses the adapter ID out of filterId on each call and caches it. The first underscore token
	 * is skipped and the second parsed, so a filterId of the form x_5_y yields 5. Without a second
	 * token, the cached value, initially Integer.MAX_VALUE, is returned.
	 */
	public int getAdapterID()
	{
		// filterId must be non-null with at least one token, and its second token, when present,
		// must be a decimal integer.
		StringTokenizer tokenizer = new StringTokenizer(filterId, "_");

		tokenizer.nextElement();
		if(tokenizer.hasMoreTokens())
			adapterID = Integer.parseInt((String)tokenizer.nextElement());

    return adapterID;
	}

	
	public int getAdapterNumber()
	{
		   synchronized(lock)
	        {
			return this.adapterNumber;
	        }
	}


	public String getArrayID()
	{
    return array;
	}

	public int getChannelID()
	{
    return channel;
	}


	public String getComponent()
	{
	    return component;
	}


	public String getConfigIdentifier()
	{
	    return configUUID;
	}


	public boolean getDontReconfig()
	{
	    return dontReconfig;
	}


	public int getErrorCode()
	{
	    return errorCode;
	}


	public int getEventCode()
	{
	    return eventCode.get();
	}

	public int getEventCodeFromServer()
	{
    return eventCodeFromServer.get();
	}

	/**
	 * Builds the internal-style code string: a severity label, then either eight blanks when no
	 * code is set, or the code padded to nine characters followed by controller, channel, device
	 * and logical-drive fields.
	 */
	private StringBuffer getEventCodeString()
	{
		
		synchronized(lock)
        {
			StringBuffer label;
			
			StringBuffer eventCodeString;
			// Types 1 and 8 share the information label, 2 is critical, 4 is fatal, and anything
			// else is unknown.
			switch(eventType.get())
			{
			case 2: 
				eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerCritical", null));
				break;
			case 1: 
				eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerInformation", null));
				break;
			case 4: 
				eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerFatal", null));
				break;
			case 8: 
				eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerInformation", null));
				break;
			default: 
				eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerUnknown", null));
			}
		
			// With no code, the coordinate fields are skipped entirely.
			if(eventCode.get() == Integer.MAX_VALUE)
				return eventCodeString.append("        ");
			
			int code = getEventCode();
			eventCodeString.append(JCRMUtil.padString(Integer.toString(code).toUpperCase(), 
			                                          9, 
			                                          ' ', 
			                                          true));
			
			eventCodeString.append(":");
			
			// Controller, device and logical-drive numbers print as two digits: 3 becomes 03, 12
			// stays 12, and unset prints --.
			label = new StringBuffer(JCRMUtil.nls("eventControllerCode", null));
			if(adapterNumber == Integer.MAX_VALUE)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("--");
			}
			else if(adapterNumber >= 10)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append(new Integer(adapterNumber).toString());
			}
			else
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("0");
				eventCodeString.append(new Integer(adapterNumber).toString());
			}
		
			// Channel prints as is, with a single dash when unset.
			label = new StringBuffer(JCRMUtil.nls("eventChannelCode", null));
			if(channel == Integer.MAX_VALUE)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("-");
			}
			else
			{
				eventCodeString.append(label.toString());
				eventCodeString.append(new Integer(channel).toString());
			}
		
			label = new StringBuffer(JCRMUtil.nls("eventScsiIdCode", null));
			if(scsiId == Integer.MAX_VALUE)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("--");
			}
			else if(scsiId >= 10)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append(new Integer(scsiId).toString());
			}
			else
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("0");
				eventCodeString.append(new Integer(scsiId).toString());
			}
		
			label = new StringBuffer(JCRMUtil.nls("eventLogicalDriveCode", null));
			if(logDrv == Integer.MAX_VALUE)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("--");
			}
			else if(logDrv >= 10)
			{
				eventCodeString.append(label.toString());
				eventCodeString.append(new Integer(logDrv).toString());
			}
			else
			{
				eventCodeString.append(label.toString());
				eventCodeString.append("0");
				eventCodeString.append(new Integer(logDrv).toString());
			}
			return eventCodeString;
        }
	}

	public ZonedDateTime getEventDate()
	{
    return eventDate;
	}


	public String getEventDateInServerFormat()
	{
	    return eventDateInServerFormat;
	}

	/**
	 * Seconds since the epoch; eventDate must be non-null.
	 */
	public long getEventDateTime() 
	{
    return eventDate.toEpochSecond();
	}


	public int getEventID()
	{
    return eventID;
	}


	public String getEventKey()
	{
	    return eventKey;
	}


	/**
	 * Returns a copy, never null, so callers cannot change the stored array; a null list comes
	 * back as an empty array.
	 */
	public Object[] getEventKeyArgs()
	{
	    return eventKeyArgs == null ? new Object[0] : eventKeyArgs.clone();
	}


	public String getEventString()
	{
	    return eventString;
	}


	public int getEventType()
	{
    return eventType.get();
	}

	/**
	 * Builds the enclosure-style code string used when an enclosure number is set. Each numeric
	 * coordinate is zero-padded to three digits, so enclosure 7 becomes 007, and --- marks an
	 * unset one.
	 */
	private StringBuffer getExternalEventCodeString()
	{
		synchronized(lock)
		{
			DecimalFormat threeDigits = new DecimalFormat("000");
			StringBuffer eventCodeString;
			
			switch(eventType.get())
			{
				case 2: 
				{
					eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerCritical", null));
					break;
				}
				
				case 1: 
				{
					eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerInformation", null));
					break;
				}
				
				case 4: 
				{
					eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerFatal", null));
					break;
				}
				
				case 8: 
				{
					eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerInformation", null));
					break;
				}
				
				default: 
				{
					eventCodeString = new StringBuffer(JCRMUtil.nls("eventViewerUnknown", null));
				}
			}
		
			// With no code, forty blanks replace the whole coordinate section.
			if(eventCode.get() == Integer.MAX_VALUE)
				return eventCodeString.append("                                        ");
			
			eventCodeString.append(" ");
			eventCodeString.append(new Integer(eventCode.get()).toString());
			eventCodeString.append(":");
		
			eventCodeString.append(JCRMUtil.nls("eventExternalEnclosureCode", null));
			if(enclosureNumber == Integer.MAX_VALUE)
				eventCodeString.append("---");
			else
				eventCodeString.append(threeDigits.format(enclosureNumber));
			
		
			eventCodeString.append(JCRMUtil.nls("eventExternalControllerCode", null));
			if(adapterNumber == Integer.MAX_VALUE)
				eventCodeString.append("---");
			else
				eventCodeString.append(threeDigits.format(adapterNumber));
			
			eventCodeString.append(JCRMUtil.nls("eventExternalChannelCode", null));
			if(channel == Integer.MAX_VALUE)
				eventCodeString.append("---");
			else
				eventCodeString.append(threeDigits.format(channel));

			eventCodeString.append(JCRMUtil.nls("eventExternalDeviceIDCode", null));
			if(scsiId == Integer.MAX_VALUE)
				eventCodeString.append("---");
			else
				eventCodeString.append(threeDigits.format(scsiId));

			eventCodeString.append(JCRMUtil.nls("eventExternalArrayCode", null));
			if(array == null)
			{
				eventCodeString.append("---");
			}
			else
			{
				// The array name is left-padded with underscores to three characters, so A becomes
				// __A; longer names are kept whole.
				StringBuffer tempArray = new StringBuffer(array);
				while (tempArray.length() < 3) 
				{
					tempArray.insert(0, '_');
				}
	        
				eventCodeString.append(tempArray.toString());
			}

			eventCodeString.append(JCRMUtil.nls("eventExternalLogicalDriveCode", null));
			if(logDrv == Integer.MAX_VALUE)
				eventCodeString.append("---");
			else
				eventCodeString.append(threeDigits.format(logDrv));
			
			eventCodeString.append(JCRMUtil.nls("eventExternalLUNCode", null));
			if(lun == Integer.MAX_VALUE)
				eventCodeString.append("---");
			else
				eventCodeString.append(threeDigits.format(lun));
			
			return eventCodeString;
		}
	}
	

	public int getFanID()
	{
	    return fan;
	}


	public String getFilterId()
	{
	    return filterId;
	}


	public String getFRU()
	{
	    return fru;
	}


	public int getLogicalDriveID()
	{
	    return logDrv;
	}


	public int getPowerSupplyID()
	{
	    return powerSupply;
	}


	/**
	 * Never returns null: with no progress set, a new default Progress is returned on every call.
	 */
	public Progress getProgress()
	{
		
		if(progress == null)
			return new Progress();
		
    		return progress;

			
	}


	public String getRecommendedAction()
	{
	    return recommendedAction;
	}


	public int getSCSIID()
	{
    return scsiId;
	}


	/**
	 * Returns the same field as getEventSequenceNumber, which compareTo does not use.
	 */
	public int getSequenceNumber()
	{
	    return eventSequenceNumber;
	}


	public String getServerAddress()
	{
	    return serverAddress;
	}


	public String getServerName()
	{
	    return serverName;
	}


	public SmtpMessage getSmtpMessage()
	{
    return message;
	}


	public String getSource()
	{
	    return source;
	}


	public String getUniqueID()
	{
    return uniqueID;
	}
	
	public boolean getUpdateSystemStatus()
	{
	    return updateSystemStatus;
	}


	public final boolean isDontDisplay()
	{
	    return dontDisplay;
	}


	public final int getEnclosureNumber()
	{
    return enclosureNumber;
	}

	
	public final int getEventSequenceNumber()
	{
    return eventSequenceNumber;
	}


	public final int getLun()
	{
    return lun;
	}


	public final int getNotDefinedValue()
	{
    return notDefinedValue;
	}


	/**
	 * Hashes the same getters that equals compares, under the same lock, so equal events hash
	 * alike.
	 */
	public int hashCode()
	{
		
		synchronized(lock)
    	{
			final int prime = 31;
			int result = 1;
		
			// Deep hash of the argument copy; null and empty argument lists hash alike, matching
			// equals.
			result = prime * result + Arrays.deepHashCode(getEventKeyArgs());
	    
			result = prime * result + Objects.hash(getAdapterID(), getAdapterNumber(), getArrayID(), getChannelID(),
				getComponent(), getConfigIdentifier(), isDontDisplay(), getDontReconfig(), getEnclosureNumber(), 
				getErrorCode(), getEventCode(), getEventCodeFromServer(), getEventDate(), getEventDateInServerFormat(), 
				getEventID(), getEventKey(), getEventSequenceNumber(), getEventString(), getEventType(), getFanID(), 
				getFilterId(), getFRU(), isInitialEvent(), getLogicalDriveID(), getLun(), getNotDefinedValue(), 
				getPowerSupplyID(), getProgress(), getRecommendedAction(), getSCSIID(), getServerAddress(), getServerName(), 
				shouldSendEvent(), getSource(), getUniqueID(), getUpdateSystemStatus());
	 
			if(result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE)
				LOGGER.trace("int value overflow");
			
			return result;
    	}

	}

	/**
	 * Types 9, 10, 14 and 15 (internal, refresh, progress status and agent refresh in toXML's
	 * naming) are never displayed, nor is any event marked dontDisplay.
	 */
	public boolean isDisplayableEvent()
	{
	    if(getEventType() == 9 || getEventType() == 10 || getEventType() == 15 || getEventType() == 14
	    			|| dontDisplay)
				return false;
			        
		return true;
	}
	
	public boolean isInitialEvent()
	{
	    return initialEvent;
	}


	public boolean isLastEventFromServerEventList()
	{
	    return lastEventFromServerEventList;
	}

	/**
	 * Keeps the caller's code unless it is -1, Integer.MAX_VALUE or above 0xFFFF (65535). Other
	 * negatives pass through, so -5 stays -5, while 70000 is replaced from the table.
	 */
	private int lookupEventCode(String key,int eventCode)
	{
		int code = eventCode;
				    		
		if(eventCode == -1 || eventCode == Integer.MAX_VALUE || eventCode > 0xFFFF)  //Short integer only
				code = lookupEventCodeRaw(key);
				    
		return code;
	}

	/**
	 * A null key gives -1. A missing key falls back to -1, which Math.abs turns into 1. A stored
	 * value is trimmed and parsed, so an entry of -300 yields 300, and a non-numeric entry throws
	 * NumberFormatException.
	 */
	private int lookupEventCodeRaw(String key)
	{
		if(key == null)
			return -1;
	    int result = Integer.parseInt(codeList.getProperty(key, "-1").trim());
	    
		if(result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE)
			LOGGER.trace("int value overflow");

	    
	    return Math.abs(result);
	}


	public void setArray(String array)
	{
		if(array == null)
			LOGGER.trace("array is null");
	
	    this.array = array;
	}


	public void setChannel(int channel)
	{
		if(channel < 0)
			LOGGER.trace("channel value is in negative");
	    this.channel = channel;
	}


	public void setComponent(String component)
	{
		if(component == null)
			LOGGER.trace("component is null");
	    this.component = component;
	}


	public void setConfigIdentity(String configUUID)
	{
		if(configUUID == null)
			LOGGER.trace("configUUID is null");
		this.configUUID = configUUID;
	}


	public void setDontDisplay(boolean hide)
	{
		if(hide)
			LOGGER.trace("hide value is false");
		dontDisplay = hide;
	}


	public void setDontReconfig(boolean dontReconfig)
	{
		if(dontReconfig)
			LOGGER.trace("dontReconfig value is false");
		this.dontReconfig = dontReconfig;
	}


	public void setEnclosure(int enclosureNumber)
	{
		if(enclosureNumber < 0)
			LOGGER.trace("enclosureNumber value is in negative");
	    this.enclosureNumber = enclosureNumber;
	}


	public void setErrorCode(int errorCode)
	{
		if(errorCode < 0)
			LOGGER.trace("errorCode value is in negative");
	    this.errorCode = errorCode;
	}

	/**
	 * Resolves the code against the current eventKey, so setEventKey must come first when the key
	 * changes.
	 */
	public void setEventCode(int eventCode)
	{
		if(eventCode < 0)
			LOGGER.trace("eventCode value is in negative");
		this.eventCode.set(lookupEventCode(getEventKey(), eventCode));
	}

	
	public void setEventCodeFromServer(int eventCodeFromServer)
	{
		if(eventCodeFromServer < 0)
			LOGGER.trace("eventCodeFromServer value is in negative");
	    this.eventCodeFromServer.set(eventCodeFromServer);
	}


	public void setEventDateInServerFormat(String eventDateInServerFormat)
	{
		if(eventDateInServerFormat == null)
			LOGGER.trace("eventDateInServerFormat is null");
		this.eventDateInServerFormat = eventDateInServerFormat;
	}


	public void setEventID(int eventID)
	{
		if(eventID < 0)
			LOGGER.trace("eventID value is in negative");
		this.eventID = eventID;
	}


	public void setEventKey(String eventKey)
	{
		if(eventKey == null)
			LOGGER.trace("eventKey is null");
	    this.eventKey = eventKey;
	}


	public void setEventKeyArgs(Object eventKeyArgs[])
	{
		if(eventKeyArgs == null)
			LOGGER.trace("eventKeyArgs is null");
		
	    this.eventKeyArgs = eventKeyArgs;
	}


	/**
	 * Does not rebuild the SMTP message; call createSmtpMessage afterwards for the message to
	 * follow the new text.
	 */
	public void setEventString(String eventString)
	{
		if(eventString == null)
			LOGGER.trace("eventString is null");
	    this.eventString = eventString;
	}


	public void setEventType(int eventType)
	{
		if(eventType < 0)
			LOGGER.trace("eventType value is in negative");
	    this.eventType.set(eventType);
	}


	public void setFan(int fan)
	{
		if(fan < 0)
			LOGGER.trace("fan value is in negative");
	    this.fan = fan;
	}


	/**
	 * getAdapterID parses this value, so a new filterId also changes the adapter ID it reports.
	 */
	public void setFilterId(String filterId)
	{
		if(filterId == null)
			LOGGER.trace("filterId is null");
		this.filterId = filterId;
	}


	public void setFru(String fru)
	{
		if(fru == null)
			LOGGER.trace("fru is null");
	    this.fru = fru;
	}


	public void setInitialEvent(boolean initialEvent)
	{
		if(initialEvent)
			LOGGER.trace("initialEvent value is false");
		this.initialEvent = initialEvent;
	}


	public void setLastEventFromServerEventList(boolean lastEventFromServerEventList)
	{
		if(lastEventFromServerEventList)
			LOGGER.trace("lastEventFromServerEventList value is false");
		this.lastEventFromServerEventList = lastEventFromServerEventList;
	}


	public void setLogDrv(int logDrv)
	{
		if(logDrv < 0)
			LOGGER.trace("logDrv value is in negative");
		this.logDrv = logDrv;
	}

	 					

	
	public void setLUN(int lun)
	{
    	if(lun < 0)
    		LOGGER.trace("lun value is in negative");
    	this.lun = lun;
	}


    public void setNewRaidObject(RaidObject newObject)
	{
	}

	
   public void setOldRaidObject(RaidObject oldObject)
   {
   }
	

	
	public void setPowerSupply(int powerSupply)
	{
			if(powerSupply < 0)
				LOGGER.trace("powerSupply value is in negative");
			this.powerSupply = powerSupply;
	}

	public void setRecommendedAction(String recommendedAction)
	{
		if(recommendedAction == null)
			LOGGER.trace("recommendedAction is null");
		this.recommendedAction = recommendedAction;
	}


	public void setScsiId(int scsiId)
	{
		if(scsiId < 0)
			LOGGER.trace("scsiId value is in negative");
		this.scsiId = scsiId;
	}


	public void setSequenceNumber(int number)
	{
		if(number < 0)
			LOGGER.trace("number value is in negative");
		eventSequenceNumber = number;
	}

	public void setServerAddress(String serverAddress)
	{
		if(serverAddress == null)
			LOGGER.trace("serverAddress is null");
		this.serverAddress = serverAddress;
	}

	
	public void setShouldSendEvent(boolean shouldSend)
	{
		if(shouldSend)
			LOGGER.trace("shouldSend value is false");
		shouldSendEvent = shouldSend;
	}

	public void setSource(String source)
	{
		if(source == null)
			LOGGER.trace("source is null");
		this.source = source;
	}

	public void setUniqueID(String uniqueID)
	{
		if(uniqueID == null)
			LOGGER.trace("uniqueID is null");
	    this.uniqueID = uniqueID;
	}

	public void setUpdateSystemStatus(boolean update)
	{
		if(update)
			LOGGER.trace("update value is false");
	    updateSystemStatus = update;
	}
	
	public boolean shouldSendEvent()
	{
	    return shouldSendEvent;
	}
	
	/* Methods from LogEvent interface */

	public String toSerializableString()
	{
	    // Both serializable forms return the toString line; the date argument of the overload is
	    // not used.
	    return toString();
	}


	public String toSerializableString(String date) 
	{
	    	//the argument is ignored
	    return toString();
	}


	/**
	 * Produces one tab-separated log line: a localized long date-time in the default format
	 * locale, the code string, the server name, the message, and then source, component and
	 * recommended action. A null in the last three is appended as the text null.
	 */
	public String toString()
	{
		synchronized(lock)
		{
		    DateTimeFormatter df = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG,FormatStyle.LONG).withLocale(Locale.getDefault(Locale.Category.FORMAT));
	
		    StringBuffer eventStringBuf = new StringBuffer(df.format(getEventDate()));
		
		    eventStringBuf.append("\t");
		    // An unset enclosure selects the internal code layout; any set enclosure switches to
		    // the three-digit external layout.
		    eventStringBuf.append(enclosureNumber == Integer.MAX_VALUE ? 
		                          getEventCodeString().toString() : 
		                          getExternalEventCodeString().toString());
		    eventStringBuf.append("\t");
		    eventStringBuf.append(getServerName());
		    eventStringBuf.append("\t");

		    if(getEventKey() != null)
		    {
		      try
		      {
		        // Re-renders the text from the key at output time; when no resource exists for the
		        // key, the stored eventString is used instead.
		        eventStringBuf.append(JCRMUtil.makeNLSStringThrows(getEventKey(), getEventKeyArgs()));
		      }
		      catch(MissingResourceException ex)
		      {
		        eventStringBuf.append(getEventString());
		      }
		    }
		    else
		    {
		      eventStringBuf.append(getEventString());
		    }
	
		    	//Add source, component, and recommendedAction
		    	//to the output
		    eventStringBuf.append("\t");
		    eventStringBuf.append(getSource());
		    eventStringBuf.append("\t");
		    eventStringBuf.append(getComponent());
		    eventStringBuf.append("\t");
		    eventStringBuf.append(getRecommendedAction());
		
		    return eventStringBuf.toString();
        }
	}

	/* Methods from XMLSourceIntf interface */
	
	public String toXML(boolean includeHeader, boolean recurse) 
	{
		// Locks on LOCK, not lock, so it can run alongside toString or equals on the same event.
		synchronized(LOCK)
		{
		    StringBuffer buffer = new StringBuffer(256);
		
	
	
		    if(includeHeader)
		    {
		      buffer.append("<?xml version=\"1.0\" ?>");
		    }
		
		    // Unrecognised types become other; type 2 is named warning here, although the code
		    // strings label it critical.
		    String eventTypeString = "other";
		    switch(eventType.get())
		    {
			    case 1 :
				      eventTypeString = "information";
				      break;
			    case 2 :
				      eventTypeString = "warning";
				      break;
			    case 4 :
				      eventTypeString = "fatal";
				      break;
			    case 8 :
				      eventTypeString = "progress";
				      break;
			    case 9 :
				      eventTypeString = "internal";
				      break;
			    case 10 :
				      eventTypeString = "refresh";
				      break;
			    case 14 :
				      eventTypeString = "progressStatus";
				      break;
			    case 15:
			    	  	eventTypeString = "agentRefresh";
			    	  	break;
		    }
		   
		    //drop the "2147483647" segments from an underscore-separated server address
		    if(serverAddress.contains("2147483647"))
		    {
		    	// Segments are joined without separators, so a_2147483647_b becomes ab.
		    	// serverAddress must be non-null here, and clone() clears it.
		    	String[] serverAddressSplit = serverAddress.split("_");
		    	StringBuffer correctServerAddressBuffer = new StringBuffer();
		    	for(String eachServerAddress : serverAddressSplit)
		    	{
		    		if(!eachServerAddress.equalsIgnoreCase("2147483647"))
		    			correctServerAddressBuffer.append(eachServerAddress);
		    	}
		    	// This rewrites the field itself, so later getServerAddress calls, equals and
		    	// hashCode also see the shortened address.
		    	serverAddress = correctServerAddressBuffer.toString();
		    }
		
		    buffer.append("<ac:event xsi:type=\"o:RaidEvent\">");
		    buffer.append(XMLUtilities.makeStringArg("serverName", serverName));
		    buffer.append(XMLUtilities.makeStringArg("serverAddress", serverAddress));
		    buffer.append(XMLUtilities.makeDateArg("date", eventDate));
		    buffer.append(XMLUtilities.makeStringArg("string", eventString));
		    buffer.append(XMLUtilities.makeIntArg("sequenceNumber", eventSequenceNumber));
		    buffer.append(XMLUtilities.makeIntArg("eventCode", eventCode.get()));
		    buffer.append(XMLUtilities.makeStringArg("type", eventTypeString));
		
		    if(fru != null)
		    {
		      buffer.append(XMLUtilities.makeStringArg("fru", fru));
		    }
		    
		    if (powerSupply != Integer.MAX_VALUE)
		    {
		      buffer.append(XMLUtilities.makeIntArg("powerSupply", powerSupply));
		    }
		
		    if (fan != Integer.MAX_VALUE)
		    {
		       buffer.append(XMLUtilities.makeIntArg("fan", fan));
		    }
		
		    if (logDrv != Integer.MAX_VALUE)
		    {
		      buffer.append(XMLUtilities.makeIntArg("logicalDrive", logDrv));
		    }
		
		    // The adapter element is always written; when the cache is still unset, getAdapterID
		    // parses filterId, which may still yield Integer.MAX_VALUE.
		    if (adapterID != Integer.MAX_VALUE)
		    {
		      buffer.append(XMLUtilities.makeIntArg("adapter", adapterID));
		    }
		    else
		    {
		      buffer.append(XMLUtilities.makeIntArg("adapter", getAdapterID()));
		    }
		
		    if (channel != Integer.MAX_VALUE)
		    {
		      buffer.append(XMLUtilities.makeIntArg("channel", channel));
		    }
		
		    if (scsiId != Integer.MAX_VALUE)
	        {
	          buffer.append(XMLUtilities.makeIntArg("deviceID", scsiId));
	        }
		
		    if(array != null)
		    {
		      buffer.append(XMLUtilities.makeStringArg("array", array));
		    }
		
		    buffer.append("</ac:event>");
	
		    return buffer.toString();
        }
	}	

	/**
	 * Shallow copy from Object.clone: reference fields, including the AtomicInteger holders, the
	 * argument array and the lock objects, are shared with the original. The clone's serverAddress
	 * is cleared, so it must be set before toXML is called on it.
	 */
	public RaidEvent clone() throws CloneNotSupportedException
	{
    RaidEvent clonedRaidEvent = (RaidEvent)super.clone();
    
		clonedRaidEvent.serverAddress = null; //clear the server address

		return clonedRaidEvent;

	}
	
	/* Methods from Comparable interface */

	public int compareTo(Object object)
	{
		if(object == null)
			LOGGER.trace("object is null");
    RaidEvent other = (RaidEvent) object;
    // Orders events by ascending sequence number. subtractExact throws ArithmeticException instead
    // of wrapping when the difference overflows, as with Integer.MAX_VALUE against -1. A
    // non-RaidEvent argument fails the cast.
    return Math.subtractExact(this.getSequenceNumber(), other.getSequenceNumber());
	}
}
