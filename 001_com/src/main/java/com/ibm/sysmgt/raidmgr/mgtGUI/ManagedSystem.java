package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.MethodNotSupportedException;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.SimulatedDataProc;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class represents a managed system in JCRM.
 * <p>
 * This object also acts as the container for the GUI fields of the system
 * shown in the tree. The raidSystem represents a system in the GUI.
 */

public final class ManagedSystem extends RaidObject {

	/**
	 * Lock used around the shared state of the managed systems.
	 * 
	 */
	private static final Lock LOCK = new ReentrantLock();

	/**
	 * Local system type of managed system
	 */
	public static final int LOCAL = 1;

	/**
	 * Remote system type of managed system
	 */
	public static final int REMOTE = 2;

	/**
	 * NULL system type of managed system
	 */
	public static final int NULL = 3;

	/**
	 * IPC system type of managed system
	 */
	public static final int IPC = 4;

	/**
	 * XML_RPC system type of managed system
	 */
	public static final int XML_RPC = 5;

	/**
	 * SIMULATED system type of managed system
	 */
	public static final int SIMULATED = 6;

	/**
	 * Not Connected connection state of managed system
	 */
	public static final int NOT_CONNECTED = 0;

	/**
	 * Connecting connection state of managed system
	 */
	public static final int CONNECTING = 1;

	/**
	 * Connected connection state of managed system
	 */
	public static final int CONNECTED = 2;
	static private int simulateNameGenerator = 0;

	private static final MaxViewLogger LOGGER = JCRMLogger
			.getRaidLogger();

	/**
	 * Shared by every ManagedSystem. getEventByCode reads this map first and opens Controller.ser
	 * only while the map is empty.
	 */
	private static Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<Integer, RaidEvent>();

	/**
	 * Writes into the shared static map. A null key or value is only traced and is still stored,
	 * because HashMap accepts both.
	 */
	public static void addWebServerPropertiesMap(String key, String value) {

		if (key == null)
			LOGGER.trace("key is null");
		if (value == null)
			LOGGER.trace("value is null");
		ManagedSystem.webServerPropertiesMap.put(key, value);

	}

	/**
	 * Static, so it covers all systems. getHighestSeverity sets it after its first pass through
	 * the network-configuration check, so that alert is queued at most once per class load.
	 */
	private static boolean isSystemNetworkEvt = false;
	private static Map<String, String> webServerPropertiesMap = new HashMap<String, String>();

	/**
	 * 
	 * @return warningAndErrorEventMap
	 */
	public static Map<Integer, RaidEvent> getWarningAndErrorEventMap() {
		// Returns the live shared map, not a copy. Callers that change it change what every system
		// sees.
		final boolean locked = LOCK.tryLock();
		try {
			if (locked && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().debug("lock acquired");
			}
			return warningAndErrorEventMap;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * 
	 * @return webServerPropertiesMap
	 */
	public static Map<String, String> getWebServerPropertiesMap() {
		final boolean locked = LOCK.tryLock();
		try {
			if (locked && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().debug("lock acquired");
			}
			return webServerPropertiesMap;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * 
	 * @param warningAndErrorEventMap
	 */
	public static void setWarningAndErrorEventMap(
			Map<Integer, RaidEvent> warningAndErrorEventMap) {
		// The map is stored as given. getEventByCode and isWarningAndErrorEventMapEmpty call
		// isEmpty on it directly, so callers should pass a non-null map.
		if (warningAndErrorEventMap == null)
			LOGGER.trace("warningAndErrorEventMap is null");
		final boolean locked = LOCK.tryLock();
		try {
			if (locked && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().debug("lock acquired");
			}
			ManagedSystem.warningAndErrorEventMap = warningAndErrorEventMap;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * 
	 * @param webServerPropertiesMap
	 */
	public static void setWebServerPropertiesMap(
			Map<String, String> webServerPropertiesMap) {
		if (webServerPropertiesMap == null)
			LOGGER.trace("webServerPropertiesMap is null");
		final boolean locked = LOCK.tryLock();
		try {
			if (locked && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().debug("lock acquired");
			}
			ManagedSystem.webServerPropertiesMap = webServerPropertiesMap;
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * Read once when the class loads. Later changes on the ServerFacade side are not seen by any
	 * ManagedSystem.
	 */
	private static final boolean IS_LOCAL_IP_MODE = ServerFacade.getInstance()
			.isLocalIPMode();

	/**
	 * Also fixed at class load. Only getHighestSeverity reads it, to hold local desktop systems at
	 * severity 2 while they connect to Redfish.
	 */
	private static final boolean IS_DESKTOP_APPLICATION = ServerFacade
			.getInstance().isDesktopApplication();

	/**
	 * It indicates the status of event subscription in the system
	 */
	private int eventSubscriptionStatus;

	/**
	 * It indicates the system is already connected or not
	 */
	private volatile boolean alreadyConnected;

	/**
	 * The system type is used to distinguish between different types of managed
	 * systems. LOCAL represents the system on which this software is running;
	 * REMOTE represents any other system this software needs to manage; and NULL
	 * represents a system entry which should not be used.
	 */
	private int systemType;

	/**
	 * The parent object in which this system is contained.
	 */
	private transient ManagedSystems managedSystems;

	/**
	 * The management agent used for this system.
	 * 
	 */
	private GUIManagementAgent managementAgent;

	/**
	 * Login information for the remote system
	 * 
	 */
	private volatile LoginInfo loginInfo;

	/**
	 * Remembered from the last cached configuration whose overall status was not SIMULATED. It is
	 * copied onto placeholder RaidSystem objects built in getRaidSystemForTree.
	 */
	private volatile boolean enclosure;

	/**
	 * The most recent event which was associated with this system. If the event
	 * is null, then no event has been set.
	 * 
	 */
	private volatile RaidEvent raidEvent;

	/**
	 * Domain name
	 */

	private volatile String domainName;

	
	/**
	 * Built once per instance from the static counter. getManagedSystemName returns it for
	 * NULL-type systems.
	 */
	private volatile String simulateName = "Simulated System "
			+ incrementSimulateNameGenerator(simulateNameGenerator);

	/**
	 * Host name of a Managed System.
	 * 
	 */
	private volatile String actualHostName = null;
	
	/**
	 * ManagedSystemID to determine if two ManagedSystems are the same system
	 */
	private ManagedSystemID managedSystemID_NEW;

	/**
	 * The system status is a reflection of the status of the system this
	 * ManagedSystem is in reference to.
	 * 
	 */
	private transient int systemStatus = ManagedSystem.CONNECTING;

	/**
	 * Current Ping status
	 */
	private boolean reachable = true;

	/**
	 * getEventByCode overwrites this with whatever map it reads from Controller.ser, even when no
	 * matching event is found.
	 */
	private volatile Map<Integer, RaidEvent> deSerializedEvents = new HashMap<Integer, RaidEvent>();

	private volatile String responseStatus = "";

	
	/**
	 * 1 means CIM, 2 means Redfish and 3 means any other agent, as set from the login protocol. It
	 * stays 0 when no login info is given.
	 */
	private volatile int communicationPath = 0;

	/**
	 * Transient, so it is not part of the serialized state.
	 */
	private transient AbstractDataProc dataProc = null;

	private volatile String systemErrorDetail = null;

	/**
	 * It holds the value of eventSubscriptionID
	 */
	private volatile String eventSubscriptionID = null;

	/**
	 * This is an unique id that can be set for this system.
	 * 
	 */
	private volatile String uniqueID;

	/**
	 * Indicates whether this managed system has responded to a ping request.
	 */
	private AtomicBoolean responding = new AtomicBoolean();

	private volatile long lastOperationTime;

	/**
	 * The time of the last event processed.
	 */
	private volatile long lastEventTime;

	/**
	 * Whether this system is subscribed for events.
	 */
	private volatile boolean subscribedForEvents;

	/**
	 * Date of the last event processed, used to ask for events that are equal to
	 * or after this date.
	 * 
	 */
	private volatile String lastEventDate;

	/**
	 * Time of the last force refresh event.
	 * 
	 */
	private volatile long lastForceRefreshEventDate;

	/**
	 * Time of the requested event subscription.
	 */
	private volatile long eventSubscriptionTime;

	/**
	 * System Specific OS specific event logging level currently in use.
	 * 
	 */
	private volatile String systemOSEventLoggingLevel;

	/**
	 * Sound alarm parameter configuration for a particular managed server.
	 * 
	 */
	private volatile String systemSoundAlarm;

	private volatile int lastEventID;

	private volatile long lastGetFileEventContentTypeLength;

	/**
	 * Starts true, so a file watch event is requested until something clears this.
	 */
	private volatile boolean needFileWatchEvent = true;

	/**
	 * Read by getHighestSeverity. While true on a LOCAL desktop system, the reported severity is
	 * forced to 2.
	 */
	private volatile boolean connectingToRedfish;

	private volatile boolean systemNotReachableAndTaskUpdated;

	/**
	 * Constructor for the managed system. Deprecated because loginInfo is needed
	 * 
	 * @param managedSystemsIN - All the managedSystems
	 * @param systemTypeIN     - type of the system
	 * @deprecated
	 */
	@Deprecated
	public ManagedSystem(ManagedSystems managedSystemsIN, int systemTypeIN) {
		// Passes null login info, so communicationPath stays 0 and setManagedSystemID runs with no
		// login info.
		this(managedSystemsIN, systemTypeIN, null);
		if (managedSystemsIN == null)
			LOGGER.trace("managedSystemsIN is null");
		if (systemTypeIN < 0)
			LOGGER.trace("systemTypeIN is negative");
	}

	/**
	 * Constructor for the managed system.
	 * 
	 * @param managedSystemsIN - All the managedSystems
	 * @param systemTypeIN     - type of the system
	 * @param loginInfoIN      - login information
	 */
	public ManagedSystem(ManagedSystems managedSystemsIN, int systemTypeIN, LoginInfo loginInfoIN) {
		if (managedSystemsIN == null)
			LOGGER.trace("managedSystemsIN is null");
		if (systemTypeIN < 0)
			LOGGER.trace("systemTypeIN is negative");

		// A null login info is only traced. Construction goes on, and the communication path is
		// not set below.
		if (loginInfoIN == null) {
			LOGGER.trace("loginInfoIN is null");
		}
		systemType = systemTypeIN;
		managedSystems = managedSystemsIN;

		// CONNECTING is also the field's initial value, so every system type starts in that state.
		if (systemType == ManagedSystem.LOCAL || systemType == ManagedSystem.IPC || systemType == ManagedSystem.XML_RPC)
			this.setSystemStatus(ManagedSystem.CONNECTING);

		this.loginInfo = loginInfoIN;

		// Protocol 2 gives path 2 and protocol 1 gives path 1. Any other protocol, for example 0
		// or 7, gives path 3. setLoginInfo applies the same mapping.
		if (loginInfo != null) {
			// 2: Redfish, 1: CIM, 3: any other agent
			if (loginInfo.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH)
				communicationPath = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
			else if (loginInfo.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_CIM)
				communicationPath = MaxViewConstants.COMMUNICATION_THROUGH_CIM;
			else
				communicationPath = MaxViewConstants.COMMUNICATION_THROUGH_AGENT;
		} else
			LOGGER.error("Unable to find the login inforamtion, not able to set the communication path");

		// setManagedSystemID calls managedSystems.isNetworkEnabled, so it is skipped when there is
		// no container. The ID then stays null.
		if (managedSystems != null) {
			setManagedSystemID();
		} else
			LOGGER.error("No managed systems found, check maxview initilaization loggers");
	}

	/**
	 * Constructor for the ManagedSystem class
	 * 
	 * @param managedSystemsIn    1- All the managedSystems
	 * 
	 * @param systemTypeIn        2- Type of the system (Remote,Local System)
	 * 
	 * @param loginInfoIn         3- Login information
	 * 
	 * @param communicationPathIn 4- Communication Path
	 */
	public ManagedSystem(ManagedSystems managedSystemsIn, int systemTypeIn, LoginInfo loginInfoIn,
			int communicationPathIn) {

		if (managedSystemsIn == null)
			LOGGER.trace("managedSystemsIN is null");
		if (systemTypeIn < 0)
			LOGGER.trace("systemTypeIN is negative");
		if (communicationPathIn < 0)
			LOGGER.trace("communicationPathIn is negative");

		systemType = systemTypeIn;
		managedSystems = managedSystemsIn;

		if (systemType == ManagedSystem.LOCAL || systemType == ManagedSystem.IPC || systemType == ManagedSystem.XML_RPC)
			this.setSystemStatus(ManagedSystem.CONNECTING);

		// With null login info the communicationPathIn argument is ignored. The path stays 0, no
		// management agent is created and no ID is built.
		if (loginInfoIn == null) {

			LOGGER.trace("loginInfoIN is null");

		} else {

			this.loginInfo = loginInfoIn;
			this.communicationPath = communicationPathIn;
			// Setting the actual host name first gives getManagedSystemName a fallback when no
			// ManagedSystemID can be built.
			this.setActualHostName(loginInfo.getHostname());

			// communication path 2 is Redfish
			if (communicationPath == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {

				LOGGER.info("Initializing the Redfish GUI management agent for the system: " + loginInfo.getHostname());
				managementAgent = new GUIManagementAgentLocal(this);
			} else {

				LOGGER.error("Unknown communication path(" + communicationPath
						+ ") found. Unable to initialize redfish gui management agent for system : "
						+ loginInfo.getHostname());
			}

			if (managedSystems != null) {
				setManagedSystemID();
			} else
				LOGGER.error("No managed systems found, check maxview initilaization loggers");
		}

	}

	/**
	 * Sends an alert from the client
	 * 
	 * @param evt - The ClientRaidEvent alert
	 */
	public void clientGeneratedAlert(ClientRaidEvent evt) {
		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		LOGGER.debug("Sent an Alert event to local listeners");
		// Needs a non-null management agent. A null event is still forwarded after being traced.
		managementAgent.sendAlertToNotificationAgent(evt);
		LOGGER.debug("Sent an event to notification agents. " + evt);
	}

	/**
	 * Compare two system objects. Not supported for managed systems.
	 * 
	 * @param object - The systems to compare.
	 */
	@Override
	public int compareTo(Object object) throws ClassCastException {
		// Always throws, for every argument. The thrown type is MethodNotSupportedException, not
		// the declared ClassCastException.
		throw new MethodNotSupportedException("This operation not supported");
	}

	/**
	 * Returns Controller.ser in the log directory and creates it empty if it is absent. If
	 * creation fails the File is still returned, and opening it later throws an IOException.
	 */
	public final File createSerializedFile() {
		File controllerEventFile = null;

		controllerEventFile = new File(JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "Controller.ser");

		if (!controllerEventFile.exists()) {
			try {
				// When a SecurityManager is installed, write permission is checked before
				// creation. A denial surfaces as a SecurityException and is logged.
				FilePermission filePermission = new FilePermission(controllerEventFile.getAbsolutePath(), "write");
				SecurityManager manager = System.getSecurityManager();
				if (manager != null) {
					manager.checkPermission(filePermission);
				}
				boolean res = controllerEventFile.createNewFile();
				if (res)
					LOGGER.debug("Controller.ser file is created at : " + controllerEventFile.getAbsolutePath());
				else
					LOGGER.debug(
							"Unable to create the Controller.ser file in : " + controllerEventFile.getAbsolutePath());
			} catch (IOException | SecurityException | IllegalArgumentException e) {
				LOGGER.error("Exception encountered while creating the controller event file at : "
						+ controllerEventFile.getAbsolutePath(), e);
			}
		} else {
			LOGGER.info("Controller event file already exist at : " + JCRMUtil.getMaxViewLogDirectoryPath()
					+ File.separator + "Controller.ser" + " Skipping creation of controller event file");
		}
		return controllerEventFile;
	}

	/**
	 * Determine if two systems are equal.
	 * 
	 * @param other - The system to check against.
	 * @return true if it is the same object, or if networking is disabled and
	 *         both systems have the same system type; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {

		if (other == null) {
			LOGGER.trace("other is null");
		}

		// The RaidObject result is only logged and does not affect the outcome.
		boolean isRaidObjectEqual = super.equals(other);
		LOGGER.debug("RaidObject.equals returning " + isRaidObjectEqual);

		boolean isEqual = false;
		// With networking enabled, two distinct instances are never equal. With networking
		// disabled, any two systems of the same type are equal. getManagedSystems must be non-null
		// to reach the network check.
		if (other == null)
			isEqual = false;
		else if (this == other)
			isEqual = true;
		else if (!(other instanceof ManagedSystem))
			isEqual = false;
		else if (!getManagedSystems().isNetworkEnabled()) {
			ManagedSystem other_system = (ManagedSystem) other;
			isEqual = (other_system.getSystemType() == this.getSystemType());
		} else
			isEqual = false;
		return isEqual;
	}

	/**
	 * Get the Access Level
	 * 
	 * @return - accesslevel (Standard ,Administrator or None)
	 */
	public int getAccessLevel() {

		// communication path 2 is Redfish
		if (getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH)
			return getDataProc().getAccessLevel();
		else {
			// access level 2 is standard, 1 is administrator
			if ((managementAgent.getAccessLevel() == 2
					&& JCRMUtil.getAgentParameters().getAllowStandardUserAsAdmin() && getDomainName() != null)
					|| (managementAgent.getAccessLevel() == 2
							&& JCRMUtil.getAgentParameters().getAllowStandardUserAsAdmin()
							&& !"localhost".equals(getDomainName())))
				return 1;
			else
				return managementAgent.getAccessLevel();
		}
	}

	/**
	 * Returns Communication Path
	 * 
	 * @return - integer which represents the communication path
	 */
	public int getCommunicationPath() {

		return communicationPath;
	}

	/**
	 * @return the connection state of this system
	 */
	private int getConnectionStatus() {
		// Starts at NOT_CONNECTED, which is also the result for unknown system types.
		int retval = NOT_CONNECTED;

		switch (systemType) {
		case ManagedSystem.LOCAL:
			if (getGUIDataProc() != null) {
				retval = CONNECTED;
			} else if (dataProc != null && dataProc instanceof RedfishAdapterDataProc) {
				retval = CONNECTED;
			}
			break;
		case ManagedSystem.NULL:
			retval = CONNECTED;
			break;
		case ManagedSystem.IPC:
		case ManagedSystem.XML_RPC:
			// For IPC and XML_RPC the data proc must be non-null, because isDataprocValid is
			// called on it without a check.
			if (getGUIDataProc().isDataprocValid()) {
				retval = CONNECTED;
			}
			break;
		// Any non-null data proc, simulated or not, counts as connected.
		case ManagedSystem.REMOTE:
			if (getGUIDataProc() instanceof SimulatedDataProc) {
				retval = CONNECTED;
			} else if (getGUIDataProc() != null) {
				retval = CONNECTED;
			}
			break;
		default:
			break;
		}
		return retval;
	}

	/**
	 * Returns data processing details
	 * 
	 * @return - AbstractDataProc object
	 */
	public AbstractDataProc getDataProc() {
		// Both branches yield the dataProc field: paths 1 and 2 read it directly, and the others
		// go through getGUIDataProc.
		final boolean locked = LOCK.tryLock();
		try {
			if (locked && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().debug("lock acquired");
			}
			// communication path 2 is Redfish, 1 is CIM
			if (communicationPath == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH || communicationPath == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
				return dataProc;
			} else {
				return getGUIDataProc();
			}
		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * Returns the live map last read from Controller.ser or set by setDeserilizedEvents.
	 */
	public Map<Integer, RaidEvent> getDeserilizedEvents() {
		return deSerializedEvents;
	}

	@Override
	public String[] getDisplayDataSetNames() {
		throw new MethodNotSupportedException("This operation not supported");
	}

	@Override
	public String[] getDisplayDataSetToolTips() {
		throw new MethodNotSupportedException("This operation not supported");
	}

	@Override
	public String getDisplayIconFilename() {
		// A status of SIMULATED selects the "unknown" icon. XML_RPC systems use the management
		// station images and all other types use the system images.
		if (systemType == ManagedSystem.XML_RPC) {
			switch (getSystemStatus()) {
			case ManagedSystem.SIMULATED:
				return "config/s_managementstation_unknown.gif";
			default:
				return "config/s_managementstation.gif";
			}
		} else {
			switch (getSystemStatus()) {
			case ManagedSystem.SIMULATED:
				return "config/s_system_unknown.gif";
			default:
				return "config/s_system.gif";
			}
		}
	}

	@Override

	public String getDisplayName() {
		// For LOCAL this uses the login host name, while toString uses getManagedSystemName, so
		// the two can differ for the same system.
		if (systemType == ManagedSystem.LOCAL) {
			return getHostname() + " (" + JCRMUtil.nls("localSystem") + ")";
		} else {
			return getManagedSystemName();
		}
	}

	/**
	 * Returns the domain name
	 * 
	 * @return - domain name
	 */
	public String getDomainName() {
		return domainName;
	}

	/**
	 * Looks up the event of an adapter with the given event code, either in the
	 * warning and error event map or in the serialized controller event file.
	 * 
	 * @param adapterID   - the adapter ID
	 * @param eventCodeIn - the event code
	 * @return the matching event, or null if none is found
	 */

	public final RaidEvent getEventByCode(Integer adapterID, int eventCodeIn) {

		// adapterID is unboxed by this comparison, so a null adapterID throws NullPointerException
		// here.
		if (adapterID < 0) {
			LOGGER.trace("adapterID is null");
		}

		if (eventCodeIn < 0) {
			LOGGER.trace("eventCodeIn is null");
		}
		FileInputStream fileInputStream = null;
		ObjectInputStream inputStream = null;
		Iterator raidEventIterator = null;

		// When the shared map has entries, only the map is searched and Controller.ser is not
		// opened.
		if (warningAndErrorEventMap.isEmpty()) {

			try {

				fileInputStream = new FileInputStream(createSerializedFile());
				// Skips the empty file that createSerializedFile makes. An ObjectInputStream on an
				// empty stream would fail with EOFException.
				if (fileInputStream.available() > 0) {
					SecurityManager securityPermission = System.getSecurityManager();
					if (securityPermission != null) {
						securityPermission
								.checkPermission(new SerializablePermission("enableSubclassImplementation"));
					}
					/* Creating an object input stream to read the serilized fields */
					inputStream = new ObjectInputStream(fileInputStream);
					/* Reading the fields from the object */
					deSerializedEvents = (Map<Integer, RaidEvent>) inputStream.readObject();
					raidEventIterator = deSerializedEvents.entrySet().iterator();
					inputStream.close();

					/* Loop to get the desired Event */
					while (raidEventIterator.hasNext()) {
						raidEventIterator.next();

						if (deSerializedEvents.containsKey(adapterID)
								&& deSerializedEvents.get(adapterID).getAdapterID() == adapterID
								&& deSerializedEvents.get(adapterID).getEventCode() == eventCodeIn) {

							return deSerializedEvents.get(adapterID);
						}

					}
				}

			} catch (EOFException | SecurityException e) {
				LOGGER.error("Controller.ser file may not be having any data to read : " + e.getMessage(), e);
			} catch (IOException | NoSuchElementException | ClassCastException | ClassNotFoundException ex) {
				LOGGER.error("Exception encountered while reading the Controller.ser file : " + ex.getMessage(), ex);
			} finally {

				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {

						LOGGER.error(
								"Exception encountered closing the object input straem attached to Controller.ser file",
								e);
					}
				}
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException e) {

						LOGGER.error("xception encountered closing the file input straem attached to Controller.ser file",
								e);
					}
				}
			}

		} else {

			// map contains the warning events
			raidEventIterator = warningAndErrorEventMap.entrySet().iterator();
			// Same keyed lookup as the file branch. There is at most one event per adapter ID, so
			// a matching adapter with a different code gives null.
			while (raidEventIterator.hasNext()) {
				raidEventIterator.next();

				if (warningAndErrorEventMap.containsKey(adapterID)
						&& warningAndErrorEventMap.get(adapterID).getAdapterID() == adapterID
						&& warningAndErrorEventMap.get(adapterID).getEventCode() == eventCodeIn) {

					return warningAndErrorEventMap.get(adapterID);
				}

			}
		}
		return null;

	}

	/**
	 * Returns the identifier of the event subscription of this system.
	 * 
	 * @return - event subscriptionID
	 */
	public String getEventSubscriptionID() {
		return eventSubscriptionID;
	}

	/**
	 * Returns the requested event subscription time.
	 * 
	 * @return - the requested event subscription time.
	 */
	public long getEventSubscriptionTime() {
		return eventSubscriptionTime;
	}

	/**
	 * Returns the name of the group that contains this system.
	 * 
	 * @return The group name.
	 */
	public String getGroupName() {
		// Requires a non-null managedSystems container.
		return managedSystems.getGroupName(getManagedSystemName());
	}

	public AbstractDataProc getGUIDataProc() {
		return dataProc;
	}

	/**
	 * Returns associated management agent.
	 * 
	 * @return The properties of a management agent.
	 */
	public GUIManagementAgent getGUIManagementAgent() {

		return managementAgent;
	}

	/**
	 * Returns the highest severity of all the controllers in the system
	 * 
	 * @return - highestSeverity
	 */
	public int getHighestSeverity() {

		// Severity starts at 1. The log text below calls severity 2 a warning.
		int highiestSev = 1;

		RaidSystem cachedConfig = getRaidSystemForTree();
		// When the status is not 4, local IP mode is off and the cached configuration's host IP
		// equals the local IP, the severity is raised to 3. cachedConfig is never null here,
		// because getRaidSystemForTree throws instead of returning null.
		if (getSystemStatus() != 4 && (!IS_LOCAL_IP_MODE)
				&& (cachedConfig.getHostIP().equals(JCRMUtil.getLocalIpAddress()))) {
			highiestSev = 3;
			if (!isSystemNetworkEvt) {
				AbstractDataProc dataProc = (AbstractDataProc) cachedConfig.getGUIfield("dp");
				String hostName = null;
				ManagedSystem managedSystem = null;
				if (dataProc instanceof RedfishAdapterDataProc) {
					RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProc;
					hostName = dp.getManagedSystem().getLoginInfo().getHostname();
					managedSystem = dp.getManagedSystem();
				}
				if (managedSystem != null && hostName != null && managedSystem.getSystemType() != ManagedSystem.LOCAL) {
					RaidEvent raidEvent = new ClientRaidEvent(hostName, 2, "ALERT_EVENT",
							null, JCRMUtil.nls("systemNetworkConfigurationWarningMessage"), -1, true, hostName, hostName,
							JCRMUtil.nls("systemNetworkConfigurationRecommendedAction"));
					RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
				}
				// The flag is set even when no alert was queued, for example for a non-Redfish
				// data proc or a LOCAL system, so the check is not repeated.
				isSystemNetworkEvt = true;
			}

		}
		// Children are scanned only when the status exceeds the current severity. For example,
		// with status 3, severity 1 and adapters at 2 and 5, the result is 5. An unreachable
		// system reports 2 without scanning.
		if (getSystemStatus() > highiestSev) {
			if (reachable) {
				if (cachedConfig.enumerateChildren() != null) {
					Enumeration e = cachedConfig.enumerateChildren();
					while (e.hasMoreElements()) {
						Object obj = e.nextElement();
						if (obj instanceof CcodeAdapter) {
							CcodeAdapter adapter = (CcodeAdapter) obj;
							if (adapter.getHighestSeverity() > highiestSev)
								highiestSev = adapter.getHighestSeverity();
						}
					}
				}
			} else {
				LOGGER.info(getHostname()
						+ " system status is 'Not reachable', hence returning the highest severity as warning");
				highiestSev = 2;
			}
		}

		// For desktop Application it should indicate warning until the system connects
		// to redfish
		if (ManagedSystem.IS_DESKTOP_APPLICATION && isConnectingToRedfish()
				&& getSystemType() == ManagedSystem.LOCAL) {
			highiestSev = 2;
		}

		return highiestSev;
	}

	/**
	 * get hostname from Login Info
	 * 
	 * @return hostname
	 */
	public String getHostname() {
		// Falls back to the localized "unknown" text when no login info is set.
		return loginInfo != null ? loginInfo.getHostname() : JCRMUtil.nls("unknown");
	}

	/**
	 * Gets the last event date. This is used when requesting events that happen
	 * after this date.
	 * 
	 * @return The last event date.
	 */
	public String getLastEventDate() {
		return lastEventDate;
	}

	/**
	 * Gets the last event ID.
	 * 
	 * @return The last event ID.
	 */
	public int getLastEventID() {
		return lastEventID;
	}

	/**
	 * Returns the time (in MS) when the last event was stored.
	 * 
	 * @return The last event time.
	 */
	public long getLastEventTime() {
		return lastEventTime;
	}

	/**
	 * Returns the time (in MS) when the last force refresh event was stored.
	 * 
	 * @return The last force refresh event time.
	 */
	public long getLastForceRefreshEventDate() {
		return lastForceRefreshEventDate;
	}

	public long getLastGetFileEventContentTypeLength() {
		return lastGetFileEventContentTypeLength;
	}

	/**
	 * Returns the time (in MS) in which an operation was last performed on the
	 * system.
	 * 
	 * @return The last performed operation time.
	 */
	public long getLastOperationTime() {
		return lastOperationTime;
	}

	/**
	 * Called to start up the GUI associated with a managed system.
	 * 
	 * @return A launch object which has a display method.
	 */
	public Launch getLaunch() {

		return managedSystems.getLaunch();
	}

	/**
	 * Return the login information associated with a system.
	 * 
	 * @return A LoginInfo object.
	 */
	public LoginInfo getLoginInfo() {
		return loginInfo;
	}

	/**
	 * Gets the managed system ID of the system.
	 * 
	 * @return The managedSystemID.
	 */
	public ManagedSystemID getManagedSystemID() {

		return managedSystemID_NEW;
	}

	/**
	 * Returns the system name of the ManagedSystem (which may not be the host name
	 * of the system). If networking is disabled it returns the local-only name; if
	 * the system`s type is NULL it returns the simulate name; otherwise the host
	 * address, the actual host name or the "unknown" string from Properties.
	 * 
	 * @return The managed system name.
	 */
	public String getManagedSystemName() {
		// Checks run in this order: network disabled, NULL type, ID present, actual host name,
		// then "unknown". The first match wins.
		if (!managedSystems.isNetworkEnabled()) {
			return JCRMUtil.nls("localonly");
		} else if (systemType == ManagedSystem.NULL) {
			LOGGER.info(getHostname() + " system type is null hence returning simulate name " + simulateName);
			return simulateName;
		} else if (managedSystemID_NEW != null) {
			// Returns the ID's host address, not its host name, when the ID carries a host name.
			// Otherwise loginInfo must be non-null.
			if (managedSystemID_NEW.getHostName() != null) {
				return managedSystemID_NEW.getHostAddress();
			}
			return loginInfo.getHostname();
		} else if (actualHostName != null) {
			return actualHostName;
		} else {
			LOGGER.info(getHostname() + " system`s managed system found as unknown");
			return JCRMUtil.nls("unknown");
		}
	}

	/**
	 * Returns the parent object in which this ManagedSystem is contained.
	 * 
	 * @return The ManagedSystems instance
	 */

	public ManagedSystems getManagedSystems() {
		return managedSystems;
	}

	/**
	 * Get the most recent event which was received and associated with this system.
	 * 
	 * @return The most recent event.
	 */
	public RaidEvent getRaidEvent() {
		return raidEvent;
	}

	/**
	 * Returns the persistent properties of the raidObject.
	 * 
	 * @return a RaidObjectPropertySet instance
	 * @see RaidObjectPropertySet
	 */
	@Override
	public RaidObjectPropertySet getRaidObjectPropertySet() {
		throw new MethodNotSupportedException("This operation not supported");
	}

	/**
	 * Creates the managed system (tree).
	 * 
	 * @return <code>RaidSystem</code> object
	 * @see RaidSystem
	 */
	public RaidSystem getRaidSystemForTree() {
		// getDataProc must be non-null, because a NullPointerException from it is not caught here.
		RaidSystem system = null;
		try {
			system = getDataProc().getCachedConfig();
			// Configurations reporting SIMULATED as overall status do not update the remembered
			// enclosure flag.
			if (system != null && system.getOverallStatus() != ManagedSystem.SIMULATED) {
				enclosure = system.isEnclosure();
			}

			// A placeholder is built only for REMOTE and LOCAL. Other types without a cached
			// configuration reach the throw at the end.
			if (system == null) {
				if (getSystemType() == ManagedSystem.REMOTE) {
					system = new RaidSystem(getManagedSystemName(), systemStatus,
							getGUIManagementAgent().getRemoteVersion());
				} else if (getSystemType() == ManagedSystem.LOCAL) {
					system = new RaidSystem(getManagedSystemName(), JCRMOS.getOsName(), JCRMOS.getOsVersion(),
							systemStatus);
					system.setLocalSystem(true);
				}
				if (system != null) {
					system.setGUIfield("dp", getDataProc());
					system.setGUIfield("launch", getLaunch());
					system.setOverallStatus(systemStatus);
					system.setEnclosure(enclosure);

				}
			}

			if (system != null) {
				// The connection state is recomputed on every call, including for cached
				// configurations.
				system.setGUIfield("connection", new Integer(getConnectionStatus()));
			}
		} catch (MethodNotSupportedException e) {
			LOGGER.error(e);
		}
		if (system != null) {
			return system;
		} else {
			// Callers never receive null. Any path that leaves no system, including a caught
			// MethodNotSupportedException, ends in this exception.
			throw new NullPointerException("system is null.");
		}
	}

	/**
	 * Returns the response status of the ping test.
	 * 
	 * @return - reponseStatus
	 */
	public String getResponseStatus() {
		return responseStatus;
	}

	/**
	 * Returns the system error detail.
	 * 
	 * @return - systemErrorDetail
	 */
	public String getSystemErrorDetail() {
		return systemErrorDetail;
	}

	/**
	 * Returns the system OS Event logging level
	 * 
	 * @return - systemOSEventLoggingLevel
	 */
	public String getSystemOSEventLoggingLevel() {
		return systemOSEventLoggingLevel;
	}

	/**
	 * Returns the current sound alarm configuration parameter
	 * 
	 * @return - systemSoundAlarm
	 */
	public String getSystemSoundAlarm() {
		return systemSoundAlarm;
	}

	/**
	 * Returns the system status of this system, refreshed from the cached
	 * configuration of the data proc where available.
	 * 
	 * @return The system status (highest severity of children).
	 */
	public int getSystemStatus() {

		// This getter also updates systemStatus as a side effect.
		AbstractDataProc dataProc = getDataProc();
		RaidSystem system = null;
		if (dataProc != null) {
			system = dataProc.getCachedConfig();
			final boolean locked = LOCK.tryLock();
			try {
				if (locked && JCRMLogger.getRaidLogger() != null) {
					JCRMLogger.getRaidLogger().debug("lock acquired");
				}
				// Only Redfish and simulated data procs refresh the status. Once it is 4, or the
				// system is unreachable, the stored value is kept until setSystemStatus changes
				// it.
				if ((dataProc instanceof RedfishAdapterDataProc || (dataProc instanceof SimulatedDataProc))) {
					if (systemStatus != 4 && reachable) {
						if (system != null) {
							// Example: a reachable Redfish system with status 2 and a cached
							// overall status of 3 returns 3. With no cached configuration, a LOCAL
							// system gets 4 and any other type gets 6.
							systemStatus = system.getOverallStatus();
						} else if (getSystemType() == LOCAL) {
							systemStatus = 4;
						} else {
							systemStatus = SIMULATED;
						}
					}
				}
			} finally {
				if (locked) {
					LOCK.unlock();
				}
			}

		} else {
			LOGGER.info("Data proc tied to managed system is null");
			// A missing data proc resets the status to SIMULATED.
			systemStatus = ManagedSystem.SIMULATED;
		}
		return systemStatus;
	}

	/**
	 * Returns the System type
	 * 
	 * @return - The system type (local, remote or simulated).
	 */
	public int getSystemType() {
		return systemType;
	}

	/**
	 * Returns the unique id of the managed system associated with this system.
	 * 
	 * @return The unique ID.
	 */

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Hash code for this component
	 * 
	 * @return hash code value.
	 */

	@Override
	public int hashCode() {
		// With networking disabled this is the system type, matching equals. Otherwise it combines
		// the RaidObject hash with the name, login info, ID and unique ID at 31 per step.
		// int arithmetic wraps on overflow without failing. getManagedSystemName needs a non-null
		// container.
		final int prime = 31;
		if (!getManagedSystems().isNetworkEnabled()) {
			return getSystemType();
		}
		int result = super.hashCode();
		result = prime * result + ((getManagedSystemName() == null) ? 0 : getManagedSystemName().hashCode());
		result = prime * result + ((getLoginInfo() == null) ? 0 : getLoginInfo().hashCode());
		result = prime * result + ((getManagedSystemID() == null) ? 0 : getManagedSystemID().hashCode());
		result = prime * result + ((getManagedSystemID() == null) ? 0 : getManagedSystemID().hashCode());
		result = prime * result + ((getUniqueID() == null) ? 0 : getUniqueID().hashCode());
		if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE) {
			LOGGER.trace("int value overflow");
		}
		return result;
	}

	/**
	 * Checks whether the system is Already connected or not.
	 * 
	 * @return - alreadyConnected
	 */
	public boolean isAlreadyConnected() {
		return alreadyConnected;
	}

	public boolean isEnclosure() {
		return enclosure;
	}

	/**
	 * Whether the file watch event needs to be added again
	 * 
	 * @return - needFileWatchEvent
	 */
	public boolean isNeedFileWatchEvent() {
		return needFileWatchEvent;
	}

	/**
	 * Check if the system responded to the last ping.
	 * 
	 * @return true means the ping was successful, false means it was not.
	 */

	public boolean isReachable() {
		return reachable;
	}

	/**
	 * Check whether this system has responded to a ping request.
	 * 
	 * @return true if the system responded to the ping, false otherwise.
	 */

	public boolean isResponding() {
		return responding.get();
	}

	/**
	 * Check if this system has been subscribed for events.
	 * 
	 * @return true if the system has been subscribed, false otherwise.
	 */

	public boolean isSubscribedForEvents() {
		return subscribedForEvents;
	}

	public boolean isWarningAndErrorEventMapEmpty() {
		return warningAndErrorEventMap.isEmpty();
	}

	/**
	 * To unregister from Progress Events
	 * 
	 * @return - boolean value
	 */
	public boolean removeFromNotificationList() {
		return managementAgent.removeFromNotificationList();
	}

	/**
	 * Request any current events (controller statuses).
	 */

	public void requestCurrentEvents() {
		// A false result is only traced. No retry or error follows.
		if (!managementAgent.requestCurrentEvents()) {
			LOGGER.trace("return value is false");
		}
	}

	/**
	 * Set the Actual Host Name
	 * 
	 * @param actualName - actual system name of the ManagedSystem(localhost)
	 */
	public void setActualHostName(String actualName) {
		if (actualName == null) {
			LOGGER.trace("actualName is null");
		}

		actualHostName = actualName;
	}

	/**
	 * To set system connected or not
	 * 
	 * @param alreadyConnected - boolean value
	 */
	public void setAlreadyConnected(boolean alreadyConnected) {
		if (alreadyConnected) {
			LOGGER.trace("alreadyConnected is in False");
		}
		this.alreadyConnected = alreadyConnected;
	}

	/**
	 * To set communication path
	 * 
	 * @param communicationPath - communication Path (Redfish, CIM or other)
	 */
	public void setCommunicationPath(int communicationPath) {

		if (communicationPath < 0) {
			LOGGER.trace("communicationPath is negative");
		}
		this.communicationPath = communicationPath;
	}

	/**
	 * Sets the data processing details
	 * 
	 * @param dataProc - AbstractDataproc object
	 */
	public void setDataProc(AbstractDataProc dataProc) {
		// A null data proc is stored. getSystemStatus then reports SIMULATED, and
		// getRaidSystemForTree throws.
		if (dataProc == null) {
			LOGGER.trace("dataProc is null");
		}
		this.dataProc = dataProc;
	}

	/**
	 * To set the deserialized values of events of this system
	 * 
	 * @param deSerializedEvents - Map of key and value
	 */
	public void setDeserilizedEvents(Map<Integer, RaidEvent> deSerializedEvents) {
		if (deSerializedEvents == null) {
			LOGGER.trace("deSerializedEvents is null");
		}
		this.deSerializedEvents = deSerializedEvents;
	}

	/**
	 * set the domain name
	 * 
	 * @param domainName - domain name
	 */
	public void setDomainName(String domainName) {
		if (domainName == null) {
			LOGGER.trace("domainName is null");
		}
		this.domainName = domainName;
	}

	/**
	 * To Set the eventSubscritionID
	 * 
	 * @param eventSubscriptionID - String value
	 */
	public void setEventSubscriptionID(String eventSubscriptionID) {
		if (eventSubscriptionID == null) {
			LOGGER.trace("eventSubscriptionID is null");
		}

		this.eventSubscriptionID = eventSubscriptionID;
	}

	/**
	 * Sets the requested event subscription time.
	 * 
	 * @param eventSubscriptionTime - The eventSubscriptionTime to set
	 */
	public void setEventSubscriptionTime(long eventSubscriptionTime) {
		if (eventSubscriptionTime < 0) {
			LOGGER.trace("eventSubscriptionTime is negative");
		}
		this.eventSubscriptionTime = eventSubscriptionTime;
	}

	/**
	 * This function is not Implemented
	 * 
	 * @param highestSeverity - integer which represents the severity
	 */
	public void setHighestSeverity(int highestSeverity) {
	}

	/**
	 * Sets the last event date so that events after this date can be requested.
	 * 
	 * @param lastEventDate
	 */
	public void setLastEventDate(String lastEventDate) {
		if (lastEventDate == null) {
			LOGGER.trace("lastEventDate is null");
		}
		this.lastEventDate = lastEventDate;
	}

	/**
	 * Sets the last event ID.
	 * 
	 * @param lastEventID
	 */
	public void setLastEventID(int lastEventID) {
		if (lastEventID < 0) {
			LOGGER.trace("lastEventID is negative");
		}
		this.lastEventID = lastEventID;
	}

	/**
	 * Sets the last event time.
	 * 
	 * @param lastEventTime - The event time.
	 */
	public void setLastEventTime(long lastEventTime) {
		if (lastEventTime < 0) {
			LOGGER.trace("lastEventTime is negative");
		}
		this.lastEventTime = lastEventTime;
	}

	/**
	 * Sets the last force refresh event date
	 * 
	 * @param lastForceRefreshEventDate
	 */
	public void setLastForceRefreshEventDate(long lastForceRefreshEventDate) {
		if (lastForceRefreshEventDate < 0) {
			LOGGER.trace("lastForceRefreshEventDate is negative");
		}
		this.lastForceRefreshEventDate = lastForceRefreshEventDate;
	}

	public void setLastGetFileEventContentTypeLength(long lastGetFileEventContentTypeLength) {
		if (lastGetFileEventContentTypeLength < 0) {
			LOGGER.trace("lastGetFileEventContentTypeLength is negative");
		}
		this.lastGetFileEventContentTypeLength = lastGetFileEventContentTypeLength;
	}

	/**
	 * Sets the last operation time in which an operation was performed on the
	 * system.
	 * 
	 * @param lastOperationTime - the operation time to set
	 */

	public void setLastOperationTime(long lastOperationTime) {
		if (lastOperationTime < 0) {
			LOGGER.trace("lastOperationTime is negative");
		}
		this.lastOperationTime = lastOperationTime;
	}

	/**
	 * set the login information of a ManagedSystem.
	 * 
	 * @param info - LoginInfo object.
	 */
	public void setLoginInfo(LoginInfo info) {
		if (info == null) {
			LOGGER.trace("info is null");
		}
		// The communication path is derived again from the new login info, using the same mapping
		// as the constructor.
		loginInfo = info;
		if (loginInfo != null) {
			if (loginInfo.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
				LOGGER.info(getHostname() + " system`s communication path is through redfish");
				communicationPath = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
			} else if (loginInfo.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
				LOGGER.info(getHostname() + " system`s communication path is through CIM");
				communicationPath = MaxViewConstants.COMMUNICATION_THROUGH_CIM;
			} else {
				LOGGER.info(getHostname() + " system`s communication path is through some other agent");
				communicationPath = MaxViewConstants.COMMUNICATION_THROUGH_AGENT;
			}

			// The ID is rebuilt only when networking is enabled and the login targets a local
			// management service. Otherwise, and on a lookup failure, the previous ID is kept.
			// managedSystems must be non-null here.
			if (managedSystems.isNetworkEnabled() && loginInfo.isLocalManagementService()) {
				try {
					String loginHost = loginInfo.getHostname();
					InetAddress addr = InetAddress.getByName(loginHost);
					managedSystemID_NEW = new ManagedSystemID(addr);
				} catch (UnknownHostException ex) {
					JCRMUtil.ErrorLog("Couldn't get InetAddress information for Local Management Service: "
							+ loginInfo.getHostname());
				} catch (AccessControlException e) {
					LOGGER.error(e);
				}
			}
		}
	}

	/**
	 * Set the ManagedSystemID from values present in the loginInfo.
	 */

	private void setManagedSystemID() {
		final boolean locked = LOCK.tryLock();
		try {

			if (locked && JCRMLogger.getRaidLogger() != null) {
				JCRMLogger.getRaidLogger().debug("lock acquired");
			}

			// Cleared first so that every branch that does not build an ID leaves null behind.
			managedSystemID_NEW = null;
			JCRMUtil.getAgentParameters();
			// Simulator mode takes precedence over the network setting and uses the plain host
			// name.
			if (JCRMAgentParameters.isSimulator()) {
				managedSystemID_NEW = new ManagedSystemID(getHostname());
			} else {
				if (!managedSystems.isNetworkEnabled()) {
					managedSystemID_NEW = null;
				} else if (systemType == LOCAL) { // LOCAL
					// LOCAL systems use the local host address and ignore the login info.
					managedSystemID_NEW = new ManagedSystemID(JCRMNet.getLocalHost());
				}
				// Remote or XML_RPC system
				else if ((systemType == REMOTE || (systemType == XML_RPC)) && (loginInfo != null)) {
					try {
						if (loginInfo.getHostname() != null) {
							String loginHost = loginInfo.getHostname();
							LOGGER.debug("Getting the hostname from logininfo for creating the ManagedSystemID");
							InetAddress addr = InetAddress.getByName(loginHost);
							managedSystemID_NEW = new ManagedSystemID(addr);

						} else {
							LOGGER.error(
									"Couid not find the hostname in login information, while creating ManagedSystemID");
						}
					} catch (UnknownHostException ex) {
						JCRMUtil.ErrorLog(
								"Couldn't get Inet Address information for Remote Host: " + loginInfo.getHostname());
						// Update the ManagedSystemName by HostName
						setActualHostName(loginInfo.getHostname());
					} catch (AccessControlException e) {

						LOGGER.error("AccessControlException occured while creating the managedSystemID for "
								+ toString() + ": " + e, e);

					}

				} else if (systemType != NULL && loginInfo != null) {
					JCRMUtil.ErrorLog("Unable to set Managed System ID for: " + this);
					managedSystemID_NEW = null;
				} else {
					if (loginInfo == null) {
						LOGGER.error(toString()
								+ " system does have any login information, unable to create ManagedSystemID");
					} else {
						LOGGER.error(getHostname()
								+ " system`s System type is null, unable to create ManagedSystemID");
					}
					managedSystemID_NEW = null;
				}
			}

		} finally {
			if (locked) {
				LOCK.unlock();
			}
		}

	}

	/**
	 * Set true when the file watch event has to be added again
	 * 
	 * @param needFileWatchEvent
	 */
	public void setNeedFileWatchEvent(boolean needFileWatchEvent) {
		if (needFileWatchEvent) {
			LOGGER.trace("needFileWatchEvent is False");
		}
		this.needFileWatchEvent = needFileWatchEvent;
	}

	/**
	 * Set the most recent event which was received and associated with this system.
	 * 
	 * @param raidEvent - The RaidEvent object to set.
	 */
	public void setRaidEvent(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		this.raidEvent = raidEvent;
	}

	/**
	 * Set whether the system has been pinged and is reachable.
	 * 
	 * @param reachable - True indicates it was pinged, false otherwise.
	 */
	public void setReachable(boolean reachable) {
		if (reachable) {
			LOGGER.trace("reachable is False");
		}
		this.reachable = reachable;
	}

	/**
	 * Set whether this system has responded to a ping.
	 * 
	 * @param responding - The boolean value to set.
	 */

	public void setResponding(boolean responding) {
		if (responding) {
			LOGGER.trace("responding is False");
		}
		this.responding.set(responding);
	}

	/**
	 * Set the responseStatus of the ping test.
	 * 
	 * @param responseStatus
	 */
	public void setResponseStatus(String responseStatus) {
		if (responseStatus == null) {
			LOGGER.trace("responseStatus is null");
		}
		this.responseStatus = responseStatus;

	}

	/**
	 * Set the fact that this system was subscribed for events.
	 * 
	 * @param subscribedForEvents - The subscribed value to set.
	 */

	public void setSubscribedForEvents(boolean subscribedForEvents) {
		if (subscribedForEvents) {
			LOGGER.trace("subscribedForEvents is False");
		}
		this.subscribedForEvents = subscribedForEvents;
	}

	/**
	 * Set the systemErrorDetail.
	 * 
	 * @param systemErrorDetail
	 */
	public void setSystemErrorDetail(String systemErrorDetail) {

		if (systemErrorDetail == null) {
			LOGGER.trace("systemErrorDetail is null");
		}
		this.systemErrorDetail = systemErrorDetail;
	}

	/**
	 * To Set system specific OS event logging level
	 * 
	 * @param systemOSEventLoggingLevel - string which represents the severity
	 */
	public void setSystemOSEventLoggingLevel(String systemOSEventLoggingLevel) {
		if (systemOSEventLoggingLevel == null) {
			LOGGER.trace("systemOSEventLoggingLevel is null");
		}

		this.systemOSEventLoggingLevel = systemOSEventLoggingLevel;
	}

	/**
	 * set system specific sound alarm
	 * 
	 * @param systemSoundAlarm - value to enable or disable
	 */

	public void setSystemSoundAlarm(String systemSoundAlarm) {
		if (systemSoundAlarm == null) {
			LOGGER.trace("systemSoundAlarm is null");
		}
		this.systemSoundAlarm = systemSoundAlarm;
	}

	/**
	 * Set the system status of this system.
	 * 
	 * @param newStatus - The system status to set.
	 */
	public void setSystemStatus(int newStatus) {
		if (newStatus < 0) {
			LOGGER.trace("newStatus is negative");
		}
		// Accepted values are 1, 2, 3, 4 and 6. Anything else, for example 0 or 5, is logged and
		// stored as SIMULATED (6).
		switch (newStatus) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
			systemStatus = newStatus;
			break;
		default: // reset when an invalid status comes in
			JCRMUtil.ErrorLog("Invalid system status " + newStatus);
			systemStatus = SIMULATED;
		}
	}

	/**
	 * It sets the value of uniqueID. This is additional information for
	 * differentiating between different interfaces representing the same system.
	 * 
	 * @param uniqueID - The String id to set.
	 */

	public void setUniqueID(String uniqueID) {
		if (uniqueID == null) {
			LOGGER.trace("uniqueID is null");
		}
		this.uniqueID = uniqueID;
	}

	/**
	 * Converts the object into a String object.
	 */
	@Override
	public String toString() {
		// Unlike getDisplayName, the LOCAL label is built from getManagedSystemName and not from
		// the login host name.
		if (systemType == ManagedSystem.LOCAL) {
			return getManagedSystemName() + " (" + JCRMUtil.nls("localSystem") + ")";
		} else {
			return getManagedSystemName();
		}
	}

	public boolean isConnectingToRedfish() {
		return connectingToRedfish;
	}

	public void setConnectingToRedfish(boolean connectingToRedfish) {
		if (connectingToRedfish) {
			LOGGER.trace("connectingToRedfish is False");
		}
		this.connectingToRedfish = connectingToRedfish;
	}

	public boolean isSystemNotReachableAndTaskUpdated() {
		return systemNotReachableAndTaskUpdated;
	}

	public void setSystemNotReachableAndTaskUpdated(boolean systemNotReachableAndTaskUpdated) {
		if (systemNotReachableAndTaskUpdated) {
			LOGGER.trace("systemNotReachableAndTaskUpdated is true");
		}
		this.systemNotReachableAndTaskUpdated = systemNotReachableAndTaskUpdated;
	}

	/**
	 * Returns the argument plus one, for example 4 gives 5, and stores it in the static counter.
	 * Math.incrementExact throws ArithmeticException for Integer.MAX_VALUE instead of wrapping.
	 */
	public int incrementSimulateNameGenerator(int simulateNameGenerator) {
		if (simulateNameGenerator < 0) {
			LOGGER.trace("simulateNameGenerator value is in negative");
		}
		return ManagedSystem.simulateNameGenerator = Math.incrementExact(simulateNameGenerator);
	}

	/**
	 * Returns the eventSubscriptionStatus
	 * 
	 * @return - eventSubscriptionStatus value
	 */
	public int getEventSubscriptionStatus() {

		return eventSubscriptionStatus;
	}

	/**
	 * Sets the eventSubscriptionStatus
	 * 
	 * @param eventSubscriptionStatus - SUBSCRIBE/UNSUBSCRIBE status
	 */
	public void setEventSubscriptionStatus(int eventSubscriptionStatus) {
		// Negative values are only traced and are still stored.
		if (eventSubscriptionStatus < 0) {
			LOGGER.trace("eventSubscriptionStatus is in negative");
		}
		this.eventSubscriptionStatus = eventSubscriptionStatus;
	}
}
