package com.bratavik.maxview.data;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.CircularList;
import com.ibm.sysmgt.raidmgr.util.FreeObjectPool;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.util.LogicalDeviceNameMapping;
import com.bratavik.maxview.util.MaxviewUtil;
import java.security.AllPermission;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class GUIDataModel {

    public static final int ENTERP             = 0;    //!< Enterprise
    /**Physical Device*/
    public static final int PD                 = 1;    //!< Hard Drive
    /**Logical Device*/
    public static final int LD                 = 2;    //!< Logical Drive
    /**Controller*/
    public static final int CTL                = 3;
    public static final int ENCL               = 4;    //!< Enclosure
    public static final int SYS                = 5;    //!< System
    public static final int NO_ACCESS          = 6;
    public static final int MCGROUP            = 7;    //!< MC Pane Group
    public static final int LDGROUP            = 8;    //!< LD Pane Group
    public static final int PDGROUP            = 9;    //!< PD Pane Group
    public static final int CONNECTORS         = 10;   //!< Connectors Pane Group
    public static final int ENCLOSURE          = 11;
    public static final int BACKPLANE          = 26;
    public static final int MC                 = 12;
    public static final int OTHER              = 13;
    public static final int SSD                = 14;
    public static final int MCP                = 15;
    public static final int VPG                = 16;
    public static final int VP                 = 17;
    public static final int VVG                = 18;
    public static final int VV                 = 19;
    public static final int SMARTHBA_CTL       = 20;
    public static final int ARRAY              = 21;
    public static final int ARRAYGROUP         = 22;
    public static final int SMR_HDD            = 23;
    public static final int MAXCACHE_ARRAY     = 24;
    public static final int SMARTHBA_ENCRYPTION_CTL = 25;
    public static final int ACCELERATORGROUP			= 26;
    public static final int ACCELERATOR					= 27;
    public static final int UNCONFIGURED_GROUP = 28;
    public static final int NVME_PCI_ADDRESS   = 29;
	
    /**
     * Holder class: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    private static class GUIDataModelSingleton {
        private static final GUIDataModel INSTANCE = new GUIDataModel();
    }
    
    private static Set<String> disconnectedHosts = new TreeSet<String>();
    private static Hashtable<String, Double> sizeData = new Hashtable<String, Double>();
    
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private static final Object LOCK = new Object();
    public static void addDisconnectedHost(@SuppressWarnings("null") final String disconnectedHost) {
        if (disconnectedHost == null) {
            LOGGER.trace("disconnectedHost is null");
        }
        if (disconnectedHosts.add(disconnectedHost)) {
            LOGGER.trace("Added the element");
        }
    }
    
    
    public static void clearSizeData() {
        sizeData.clear();
    }
    
    /**
     * The returned view cannot be modified, and it iterates in sorted order while the backing set
     * is a TreeSet.
     */
    public static Set<String> getDisconnectedHosts() {
        return disconnectedHosts != null ? Collections.unmodifiableSet(disconnectedHosts) : new TreeSet<String>(); 
    }
    
    public static GUIDataModel getInstance() {
        final GUIDataModel[] instances = new GUIDataModel[1];
        instances[0] = GUIDataModelSingleton.INSTANCE;
        
        return instances[0];
    }
    
    @SuppressWarnings("unchecked")
    public static Hashtable<String, Double> getSizeData() {
        // Hashtable.clone is shallow. Callers may change the returned table without touching the
        // shared one, but the Double values are the same objects.
        return (Hashtable<String, Double>)sizeData.clone();
    }
    
    public static void putSizeData(final String key,
            @SuppressWarnings("null") final Double value) {
        if (key == null) {
            LOGGER.trace("key is nulll");
        }
        if (value < 0) {
            LOGGER.trace("value is negative");
        }
        
        sizeData.put(key, value);   
    }
    
    public static void removeDisconnectedHost(final Object disconnectedHost) {
        if (disconnectedHost == null) {
            LOGGER.trace("disconnectedHost is null");
        } else {
            final Object[] disconnectedHostArray = new Object[1];
            disconnectedHostArray[0] = disconnectedHost;
            
            if (disconnectedHosts.remove(disconnectedHostArray[0])) {
                LOGGER.trace("Removed the element");
            }
        }
    }
    
    public static final void removeSizeData(final String key) {
        if (key == null) {
            LOGGER.trace("key is null");
        }
        
        final String[] keys = new String[1];
        keys[0] = key;
        
        try {
            // With a security manager installed, removal needs AllPermission. If that is denied,
            // the entry stays and only an error is logged.
            final SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                final Permission perm = new AllPermission();
                sm.checkPermission(perm);
            }
            
            sizeData.remove(keys[0]);
        } catch (final SecurityException ex) {
            LOGGER.error("Security Error", ex);
        }
    }
    
    /**
     * Stores the given set itself. Later changes the caller makes to that set show up in
     * getDisconnectedHosts.
     */
    public static void setDisconnectedHosts(Set<String> disconnectedHosts) {
        if(disconnectedHosts==null){
            LOGGER.trace("disconnectedHosts is null");
        }
        GUIDataModel.disconnectedHosts = disconnectedHosts;
    }

    /**
     * Joins the fields of IDs built by createId; job keys in checkProgress use a literal "_"
     * instead.
     */
    static final String SEP = "_";	//!< Used as a seperator in tree Node id.

    private Map<String, Boolean> treeNodeIDMap = new ConcurrentHashMap<String, Boolean>();
    private Map<Integer, List<String>> eventCodeListMap = new ConcurrentHashMap<Integer, List<String>>();
    private boolean hideAjaxProgressDialog;
    private boolean hideLocateOperationAjaxProgressDialog;

    
    private AlertData lastReceivedAlert;
    private TreeNode root = null;

    /** A list of ManagedServers. */
    private ManagedSystems managedSystems = null;
    private List<SystemTable> systemTableListForAddSystem = new ArrayList<SystemTable>();
    private List<SystemTable> systemTable = new ArrayList<SystemTable>();

    private volatile List<AlertData> alerts = null;
    private volatile List<Job> jobs = new ArrayList<Job>();
    
    private HashMap<String, ArrayList<Job>> jobMap = new HashMap<String, ArrayList<Job>>();

    private ArrayList managedSystemTable = new ArrayList();
    
    private boolean mcpAdapterPresent = false;
    
    private AtomicBoolean onlyProgressPercentageChange=new AtomicBoolean(false);
    private boolean isStatDataSync = false;
    private RaidObject statDataObj = null;
    private Object statsLock;
    private JSONObject enterPriseDetails = new JSONObject();
    private volatile String eventDescription;
    
    private AtomicBoolean isWizardOrDialogOpened=  new AtomicBoolean(false);
    
  
	/**Map which holds the device name mapping to raidSystem
	 * 
	 */
	private Map<RaidSystem,LogicalDeviceNameMapping> logicalDeviceNameMap = new HashMap<RaidSystem, LogicalDeviceNameMapping>();
    private AtomicBoolean maxViewGUILostFocus = new AtomicBoolean(false);
    private AtomicBoolean maxViewGUILostFocusAndEventReceived = new AtomicBoolean(false);

    /**
     * The alert list is a circular list sized by the server's maximum event count, so the oldest
     * alerts drop out once it is full. The pool lets the list reuse AlertData objects.
     */
    public GUIDataModel() {

        final int maxeventsize = ServerFacade.getInstance().getMaximumEvents();
        final FreeObjectPool<AlertData> pool = new FreeObjectPool<AlertData>();
        alerts = new CircularList<AlertData>(maxeventsize);
        ((CircularList<AlertData>)alerts).setPool(pool);
        statsLock = new Object();
        root = new DefaultTreeNode("Root", null);
    }
   
    /**
     * This will check the status provided is for background Sync or not. If the status is 0x0F and it is not a
     * foreground sync then it returns <code>true</code>.
     * 
     * @param status int type
     * @param statusDetailed int type
     * @return <code>true</code> for a background sync
     */
    private boolean activityIsBackgroundSync(final int status, final int statusDetailed) {
        // Status 0x0F is a foreground sync when statusDetailed is 0 or 1; any other detail counts
        // as background.
        if ((status == 0x0F) && !activityIsForegroundSync(status, statusDetailed)) {
            return true;
        }
        else {
            return false;
        }
    } 
    
    private boolean activityIsBackgroundSyncNoFix(final int status) {
        if (status == 0x05) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * 0x01 is also the initialize-logical-device status, and 0x16 serves as both crypto erase and
     * normal rebuild. The caller must know whether the status came from a drive or a logical
     * device.
     */
    private boolean activityIsClearHardDrive(final int status) {
        if (status == 0x01) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsCoherencyDetected(final int status) {
        if (status == -0x34) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsCopyback(final int status) {
        switch (status) {
            case 0x09:
                return true;
            default:
                return false;
        }
    } 
    
    private boolean activityIsCryptoEraseLogicalDriveDetected(final int status) {
        if (status == 0x16) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsEncryptionMigrationDetected(final int status) {
        if (status == 0x15) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsExpansion(final int status) {
        switch (status) {
            case 0x0B:
                return true;
            default:
                return false;
        }
    } 
    
    private boolean activityIsFlushDetected(final int status) {
        if (status == -0x35) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * This will check the status provided is for ForegroundSync or not. If the status is 0x0F and statusDetailed is
     * 0x00 or 0x01 then it returns <code>true</code>.
     * 
     * @param status int type
     * @param statusDetailed int type
     * @return <code>true</code> for a foreground sync
     */
    private boolean activityIsForegroundSync(final int status, final int statusDetailed) {
        if ((status == 0x0F) && ((statusDetailed == 0x00) || (statusDetailed == 0x01))) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsInitializeLogicalDevice(final int status) {
        if (status == 0x01) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsMigration(final int status, final int statusDetailed) {
        if (status == -0x45) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsNormalRebuild(final int status) {
        if (status == 0x16) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsReKeyDetected(final int status) {
        if (status == 0x14) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsRPIDetected(final int status) {
        if (status == -0x33) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsSecureEraseHardDrive(final int status) {
        if (status == 0x0C) {
            return true;
        }
        else {
            return false;
        }
    }
    
    private boolean activityIsVerifyHardDrive(final int status) {
        if (status == 0x03) {
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Adds an alert to the displayed list of alerts.<br>
     * Note that this list is a cicular list and only maxSize elements are kept.
     * 
     * @param alertIN -
     *            A single alert.
     * @return boolean type
     */
    public boolean addAlert(final AlertData alertIN) {

        if (alertIN == null) {
            LOGGER.trace("alertIN is null");
        }

        final AlertData[] alertINs = { alertIN };

        final int alertDataHash = alertINs[0].hashCode();

        LOGGER.debug("hash value of AlertData" + alertDataHash);

        // Rejects an alert already in the list; this depends on AlertData equality.
        if (alerts.contains(alertINs[0])) {

            return false;
        }

        // Events 307 and 308 are dropped when they repeat the previous alert's ID, system, source
        // and component. Only the single last alert is compared, so a repeat arriving after
        // another alert is kept.
        if (lastReceivedAlert != null) {
            final boolean isDuplicateVerifyFixStartedEvent = (lastReceivedAlert.getId() == alertINs[0].getId())
                    && (lastReceivedAlert.getId() == 307) && (lastReceivedAlert.getSystem().equals(alertINs[0].getSystem()))
                    && (lastReceivedAlert.getSource().equals(alertINs[0].getSource()))
                    && (lastReceivedAlert.getComponent().equals(alertINs[0].getComponent()));
            final boolean isDuplicateVerifyFixCompletedEvent = (lastReceivedAlert.getId() == alertINs[0].getId())
                    && (lastReceivedAlert.getId() == 308) && (lastReceivedAlert.getSystem().equals(alertINs[0].getSystem()))
                    && (lastReceivedAlert.getSource().equals(alertINs[0].getSource()))
                    && (lastReceivedAlert.getComponent().equals(alertINs[0].getComponent()));
            if (isDuplicateVerifyFixStartedEvent || isDuplicateVerifyFixCompletedEvent) {
                return false;
            }
        }
        // The last-received alert and the event description are updated before the Task monitor
        // and event code 20/21 filter. A filtered alert therefore still becomes the reference for
        // the next duplicate check, even though it is never stored.
        setLastReceivedAlert(alertINs[0]);
        LOGGER.info("Added the events to list in addAlert() on " + alertINs[0].getDateString() + " for event code: "
                + alertINs[0].getDesc());
        setEventDescription(alertINs[0].getDesc());
        if (!(alertINs[0].getDesc().contains("Task monitor") || (alertINs[0].getEventCode() == 20)
                || (alertINs[0].getEventCode() == 21))) {
            // Returns true only when the list accepted the alert. Alerts whose description
            // contains "Task monitor", or whose event code is 20 or 21, are never stored.
            return alerts.add(alertINs[0]);
        }
        return false;
    }
    
    /**
     * Adds a All of the Alerts from Local Data Files to the list of alerts.
     * 
     * @param fileAlerts new alerts to be added to list.
     */
    public void addAllAlerts(final List<AlertData> fileAlerts) {

        if (fileAlerts == null) {
            LOGGER.trace("fileAlerts is null");
        }

        final List[] fileAlertss = { fileAlerts };
        // A list rebuilt here gets the same capacity but no object pool.
        if (alerts == null) {
            final int maxeventsize = ServerFacade.getInstance().getMaximumEvents();
            alerts = new CircularList<AlertData>(maxeventsize);
        }
        if (alerts.addAll(fileAlertss[0])) {
            LOGGER.trace("AddedAll fileAlets to the list");
        }
    }

    /**
     * One list per event code; a later call replaces the earlier list for that code. A null list
     * is not stored.
     */
    public void addEventCodeListMap(final int eventCode, final List<String> serverName) {

        if (eventCode < 0) {
            LOGGER.trace("eventCode is negative");
        }
        if (serverName == null) {
            LOGGER.trace("serverName is null");
        }
        else {
            final List[] serverNameArray = new List[1];
            serverNameArray[0] = serverName;

            eventCodeListMap.put(eventCode, serverNameArray[0]);
        }
    }
    
    /**
     * Jobs are unique by job key; a second job with an existing key is ignored. New jobs go to the
     * front, so the list runs newest first.
     */
    public void addJob(final Job job) {
        if (job == null) {
            LOGGER.trace("job is null");
        }

        final Job[] jobs1 = new Job[1];
        jobs1[0] = job;
        /**
         * Check whether a Job with the given Job key does already exist 
         */
        final Iterator<?> itr = jobs.iterator();

        Job tJob = null;
        synchronized (LOCK) {
            while (itr.hasNext()) {
                tJob = (Job) itr.next();

                if (tJob.getJobKey().equals(jobs1[0].getJobKey())) {
                    LOGGER.info("Returning without adding the job as it already exists " + tJob.getJobKey());
                    return;
                }
            }
        }

        jobs.add(0, jobs1[0]);
    }

	/**Added the device name mapping to {@link #logicalDeviceNameMap} based on the raidSystem Input
	 * @param raidSystem
	 * @param deviceNameMapping
	 */
	public void addToLogicalDeviceNameMap(RaidSystem raidSystem,LogicalDeviceNameMapping deviceNameMapping){
		
		if (raidSystem == null) {
			LOGGER.trace("raidSystem is null");
		}
		if (deviceNameMapping == null) {
			LOGGER.trace("deviceNameMapping is null");
		} else {
			final RaidSystem[] raidSystemArray = new RaidSystem[1];
			raidSystemArray[0] = raidSystem;

			final LogicalDeviceNameMapping[] deviceNameMappingArray = new LogicalDeviceNameMapping[1];
			deviceNameMappingArray[0] = deviceNameMapping;

			// Keyed by RaidSystem, so lookups depend on RaidSystem equality; a null mapping is
			// never stored.
			logicalDeviceNameMap.put(raidSystemArray[0], deviceNameMappingArray[0]);
		}

	}

	/**Removing the device name mapping from logicalDeviceNameMap based on the raidSystem Input
	 * @param raidSystem
	 */
	public void deleteFromLogicalDeviceNameMap(RaidSystem raidSystem){
		
		if (raidSystem == null) {
			LOGGER.trace("raidSystem is null");
		} else {
			final RaidSystem[] raidSystemArray = new RaidSystem[1];
			raidSystemArray[0] = raidSystem;
			logicalDeviceNameMap.remove(raidSystemArray[0]);

		}

	}
	
    /**
     * Returns true only while a job for this device is still shown as running and the device has
     * not settled. The job key is built as host_adapter_JOB_ followed by "2_logicalID" for a
     * logical device, or by "4_channel_3_device" when logicalID is Integer.MAX_VALUE, which marks
     * a physical drive. For example, host "node1" with a domain suffix, adapter 0 and logical
     * drive 3 gives "node1_0_JOB_2_3". Channel 1, device 5 on the same host gives
     * "node1_0_JOB_4_1_3_5". The key must match the one used when the job was added, or the
     * running job is never found.
     */
    private boolean checkProgress(String hostName, final int adapterID, final int logicalID, final int channelID,
            final int deviceID, final Object raidObject) {
        if ((hostName != null) && (raidObject != null) && (adapterID >= 0) && (logicalID >= 0) && (channelID >= 0)
                && (deviceID >= 0)) {
            final Object[] raidObjectArray = new Object[1];
            raidObjectArray[0] = raidObject;
            String jobKey;
            if (hostName.length() > 0) {
                // Reduce the host name to its first token (local mode) or to the name without domain (live mode)
                if (ServerFacade.getInstance().isRedfishLocalMode()) {
                    if (hostName.contains(" ")) {
                        hostName = hostName.split(" ")[0];
                    }
                } else if (!JCRMNet.isValidIPV4Address(hostName)) {
                    if (hostName.contains(".")) {
                        final String[] hostNameWithDomain = hostName.split("\\.");
                        hostName = hostNameWithDomain[0];
                    }
                }
                jobKey = hostName + "_" + adapterID + "_" + "JOB_";
            }
            else {
                jobKey = adapterID + "_" + "JOB_";
            }

            if (logicalID == Integer.MAX_VALUE) {
                jobKey += "4" + "_" + channelID + "_" + "3" + "_" + deviceID;
            }
            else {
                jobKey += "2" + "_" + logicalID;
            }

            if ((getJob(jobKey) != null)
                    && getJob(jobKey).getState().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("running"))) {
                // A running job whose device already reports OK is dropped here so the tree stops
                // showing progress. For a logical drive this also needs parity initialization
                // status other than 2. Both branches need adapter feature 203.
                if (raidObjectArray[0] instanceof CcodeLogicalDrive) {
                    final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObjectArray[0];
                    if (ccodeLogicalDrive.getAdapter().supports(203)
                            && ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("OK")
                            && (ccodeLogicalDrive.getParityInitializationStatus() != 2)) {
                        removeJobs(getJob(jobKey));
                        return false;
                    }
                    else {
                        return true;
                    }
                }
                else if (raidObjectArray[0] instanceof CcodeHardDrive) {
                    final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObjectArray[0];
                    if (ccodeHardDrive.getAdapter().supports(203)
                            && (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("OK") || ccodeHardDrive
                                    .getSmartArrayPDStatus().equalsIgnoreCase(JCRMUtil.nls("treeStateEraseCompleted")))) {
                        if (jobs.remove(getJob(jobKey))) {
                            LOGGER.trace("Removed the element");
                        }
                        return false;
                    }
                    else {
                        return true;
                    }
                }
                else {
                    return true;
                }
            }

        }
        else {
            LOGGER.trace("hostName or raidObject is null or adapterID or logicalID or channelID or deviceID is negative");
        }
        return false;
    }   

    /**
     * Clears the alerts and asks the server communicator to refresh the configuration of the given managedSystem.
     */
    public void clearAlerts(final ManagedSystem managedSystem) {

        if (managedSystem == null) {
            LOGGER.trace("managedSystem is null");
        }
        final ManagedSystem[] managedSystems = new ManagedSystem[1];
        managedSystems[0] = managedSystem;
        // Clears alerts for every system, not just the given one, before the refresh is requested.
        alerts.clear();
        if (!ServerCommunicator.getInstance().systemRefreshConfiguration(managedSystems[0])) {
            LOGGER.trace("unable to configure managedSystems from list");
        }
    }
    


	public void clearEventCodeListMap() {
        eventCodeListMap.clear();
    }
	
    /**
     * The ID has seven "_"-separated fields: IP, adapter, array, logical drive, channel, device,
     * lun. With no address it has only six: IP followed by five copies of Integer.MAX_VALUE, for
     * example "2147483647_2147483647_2147483647_2147483647_2147483647_2147483647" when IP is also
     * null or empty.
     */
    private String createId(String IP, final TAddr addr) {

        if (IP == null) {
            LOGGER.trace("IP is null");
        }
        if (addr == null) {
            LOGGER.trace("addr is null");
        }

        final TAddr[] addrs = new TAddr[1];
        addrs[0] = addr;
        String id;
        final String notDefStr = Integer.toString(Integer.MAX_VALUE);

        // A null or empty IP becomes "2147483647", so an ID never starts with an empty field.
        if ((IP == null) || IP.equals("")) {
            IP = notDefStr;
        }

        if (addrs[0] == null) {
            id = IP + SEP + notDefStr + SEP + notDefStr + SEP + notDefStr + SEP + notDefStr + SEP + notDefStr;
        }
        else {
            id = IP + SEP + addrs[0].getAdapter() + SEP + 
 addrs[0].getArray() + SEP + 
 addrs[0].getLogicalDrive()
                 + SEP + addrs[0].getChannel() + SEP + addrs[0].getDevice() + SEP + addrs[0].getLun();
        }

        return id;
    }
    
}
