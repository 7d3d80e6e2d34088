/*
 * Holds the shared GUI-side model for the storage manager: the alert list, running jobs, managed
 * systems, system tables and the PrimeFaces device tree. initRoot walks each managed system's RAID
 * configuration (adapters, arrays, logical and physical drives, connectors, enclosures,
 * backplanes) and rebuilds the children of root. It carries each node's expanded state across
 * rebuilds through treeNodeIDMap, keyed by ids from createId, and finally starts
 * createInventoryData, which fills enterPriseDetails with JSON on a background thread. Progress
 * data enters through createJob or updateProgressList and updateJobMap, and checkProgress consults
 * the resulting jobs to flag tree nodes that have a running task. The static LOCK guards the job
 * list, the tree rebuild and the id map, and static collections keep disconnected hosts and size
 * data for the whole class.
 */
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
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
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
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;
import com.google.gson.Gson;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.bratavik.maxview.util.persona.BackplanePersonaData;
import com.bratavik.maxview.util.persona.ControllerPersonaData;
import com.bratavik.maxview.util.persona.EnclosurePersonaData;
import com.bratavik.maxview.util.persona.LogicalDevicePersonaData;
import com.bratavik.maxview.util.persona.PhysicalDevicePersonaData;
import com.bratavik.maxview.util.persona.SystemPersonaData;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Enumeration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.storage.api.Progress;
import java.net.InetAddress;
import java.time.ZonedDateTime;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import java.util.SortedSet;
import java.util.Vector;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RemovableDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ScannerDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.acceleratorgroup.AcceleratorGroupHelper;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.pdgroup.pciaddress.PCIeAddressHelper;
import com.bratavik.maxview.pdisk.OtherDeviceHelper;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.system.SystemHelper;
import com.bratavik.maxview.util.HelperObjectPool;
import com.bratavik.maxview.util.HelperObjectType;
import java.util.Comparator;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.AutoDiscoveryEntry;
import java.util.LinkedList;

/**
 * getInstance hands out one lazily built instance through the holder class below, but the
 * constructor is public, so other code can still create separate models that share only the static
 * fields.
 */
public class GUIDataModel {

    /**
     * These type codes use the same numbers that getDeviceStatusIcon switches on as literals. For
     * example, SYS (5) selects the sys_*.png family, and NO_ACCESS (6) is the status value that
     * initRoot passes for disconnected hosts to get the no-access system icon.
     */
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
     * The JVM initializes this holder class once, on the first getInstance call, so INSTANCE is
     * built lazily and without explicit locking; building it calls ServerFacade for the maximum
     * event count.
     */
    private static class GUIDataModelSingleton {
        private static final GUIDataModel INSTANCE = new GUIDataModel();
    }
    
    /**
     * A TreeSet with natural ordering, so hosts stay sorted and duplicates collapse. initRoot
     * tests each system's server name against it to swap in the no-access icon. The set is not
     * synchronized, and setDisconnectedHosts can replace it outright.
     */
    private static Set<String> disconnectedHosts = new TreeSet<String>();
    /**
     * Hashtable methods are individually synchronized. initRoot clears this table at the start of
     * every rebuild, and getSizeData hands out clones, so callers never iterate the live table.
     */
    private static Hashtable<String, Double> sizeData = new Hashtable<String, Double>();
    
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Static, so every GUIDataModel instance shares it; it serializes job list scans, tree
     * rebuilds and access to the tree id map.
     */
    private static final Object LOCK = new Object();
    /**
     * Duplicates are absorbed by the set, so the trace line fires only when the host was not
     * already present.
     */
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
     * The unmodifiable view is a window onto the live set, so later add or remove calls show
     * through it; the null branch matters only after setDisconnectedHosts(null).
     */
    public static Set<String> getDisconnectedHosts() {
        return disconnectedHosts != null ? Collections.unmodifiableSet(disconnectedHosts) : new TreeSet<String>(); 
    }
    
    public static GUIDataModel getInstance() {
        return GUIDataModelSingleton.INSTANCE;
    }
    
    /**
     * The clone is shallow: keys and Double values are shared, but later puts and removes on the
     * static table do not reach the caller's copy.
     */
    @SuppressWarnings("unchecked")
    public static Hashtable<String, Double> getSizeData() {
        return (Hashtable<String, Double>)sizeData.clone();
    }
    
    /**
     * Both checks only log; a negative value is still stored. The comparison unboxes value, so the
     * check runs before the put.
     */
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
            if (disconnectedHosts.remove(disconnectedHost)) {
                LOGGER.trace("Removed the element");
            }
        }
    }
    
    /**
     * When a SecurityManager is installed, the caller must hold AllPermission. If the check fails,
     * the SecurityException is caught and logged and the entry stays in the table.
     */
    public static final void removeSizeData(final String key) {
        if (key == null) {
            LOGGER.trace("key is null");
        }
        
        try {
            final SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                final Permission perm = new AllPermission();
                sm.checkPermission(perm);
            }
            
            sizeData.remove(key);
        } catch (final SecurityException ex) {
            LOGGER.error("Security Error", ex);
        }
    }
    
    /**
     * Replaces the static set reference rather than copying, so the caller's set becomes the live
     * one that later adds and removes change.
     */
    public static void setDisconnectedHosts(Set<String> disconnectedHosts) {
        if(disconnectedHosts==null){
            LOGGER.trace("disconnectedHosts is null");
        }
        GUIDataModel.disconnectedHosts = disconnectedHosts;
    }

    /**
     * Joins the address parts in createId; for example host "hostA" and address 0,1,2,3,4,0 give
     * "hostA_0_1_2_3_4_0".
     */
    static final String SEP = "_";	//!< Used as a seperator in tree Node id.

    /**
     * Maps a tree node id to whether that node was expanded. mapTreeNodeIdWithTreeExpanded fills
     * it from the old tree, and initRoot reads it when building the new one; an id with no entry
     * starts collapsed.
     */
    private Map<String, Boolean> treeNodeIDMap = new ConcurrentHashMap<String, Boolean>();
    /**
     * Event code to the list of server names registered for it; ConcurrentHashMap allows
     * concurrent readers while entries are added.
     */
    private Map<Integer, List<String>> eventCodeListMap = new ConcurrentHashMap<Integer, List<String>>();
    private boolean hideAjaxProgressDialog;
    private boolean hideLocateOperationAjaxProgressDialog;

    
    /**
     * The last non-duplicate alert given to addAlert. It is compared against the next alert to
     * drop repeated 307 and 308 events.
     */
    private AlertData lastReceivedAlert;
    /**
     * Built in the constructor as a parentless node with data "Root"; initRoot clears and refills
     * its children rather than replacing it.
     */
    private TreeNode root = null;

    /** A list of ManagedServers. */
    private ManagedSystems managedSystems = null;
    /**
     * Rebuilt by initSystemTable as a copy of systemTable's rows, for the add-system page.
     */
    private List<SystemTable> systemTableListForAddSystem = new ArrayList<SystemTable>();
    /**
     * Replaced wholesale by setSystemTable inside initSystemTable; its rows come from Redfish
     * auto-discovery.
     */
    private List<SystemTable> systemTable = new ArrayList<SystemTable>();

    /**
     * A CircularList capped at the server's maximum event count, so the oldest alerts are dropped
     * once the cap is reached.
     */
    private volatile List<AlertData> alerts = null;
    /**
     * addJob inserts at index 0, so the newest job comes first. updateJobMap clears and refills
     * this list from jobMap, and setJobs can swap the reference.
     */
    private volatile List<Job> jobs = new ArrayList<Job>();
    
    /**
     * Host name to that host's latest job list. getJob(host, key, task) treats more than one entry
     * as a multi-host setup and then ignores the job source.
     */
    private HashMap<String, ArrayList<Job>> jobMap = new HashMap<String, ArrayList<Job>>();

    /**
     * Raw list of SystemTable rows built by initManagedSystemTable; getManagedSystemTable returns
     * a copy.
     */
    private ArrayList managedSystemTable = new ArrayList();
    
    private boolean mcpAdapterPresent = false;
    
    /**
     * Set by updateJobMap: true when the only difference it found between the old and new job
     * lists was a progress value.
     */
    private AtomicBoolean onlyProgressPercentageChange=new AtomicBoolean(false);
    private boolean isStatDataSync = false;
    private RaidObject statDataObj = null;
    /**
     * Created in the constructor; getStatsLock exposes it so callers can coordinate access to
     * statDataObj.
     */
    private Object statsLock;
    /**
     * Holds the inventory JSON under the key "systems"; createInventoryData clears it and refills
     * it from a background thread.
     */
    private JSONObject enterPriseDetails = new JSONObject();
    private volatile String eventDescription;
    
    private AtomicBoolean isWizardOrDialogOpened=  new AtomicBoolean(false);
    
  
	/**Map which holds the device name mapping to raidSystem
	 * 
	 */
	private Map<RaidSystem,LogicalDeviceNameMapping> logicalDeviceNameMap = new HashMap<RaidSystem, LogicalDeviceNameMapping>();
    /**
     * Together with the next flag, these are plain shared booleans set by the page layer;
     * AtomicBoolean makes reads and writes visible across threads.
     */
    private AtomicBoolean maxViewGUILostFocus = new AtomicBoolean(false);
    private AtomicBoolean maxViewGUILostFocusAndEventReceived = new AtomicBoolean(false);
    /** Kinds of event waiting to be pushed to the pages by EventSSEListener. */
    private final AtomicBoolean alertEventReceived = new AtomicBoolean(false);
    private final AtomicBoolean progressEventReceived = new AtomicBoolean(false);
    private final AtomicBoolean dialogCloseEventReceived = new AtomicBoolean(false);
    private final AtomicBoolean expectedEventReceived = new AtomicBoolean(false);

    /**
     * The event cap comes from ServerFacade, so building the model needs the facade to be
     * reachable. The free-object pool is attached to the circular list so it can reuse AlertData
     * objects.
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
        // True only for status 0x0F when the detail is neither 0 nor 1. For example, (0x0F, 2)
        // gives true and (0x0F, 1) gives false, because that pair counts as a foreground sync.
        if ((status == 0x0F) && !activityIsForegroundSync(status, statusDetailed)) {
            return true;
        }
        else {
            return false;
        }
    } 
    
    /**
     * Status 0x05 alone decides; getActivityKeyString maps it to the plain verify string.
     */
    private boolean activityIsBackgroundSyncNoFix(final int status) {
        if (status == 0x05) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Shares code 0x01 with activityIsInitializeLogicalDevice; both lead to the clear task string,
     * so which one matches first does not change the text.
     */
    private boolean activityIsClearHardDrive(final int status) {
        if (status == 0x01) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Negative status codes mark these cache-side activities; -0x34 here, -0x35 for flush and
     * -0x33 for RPI.
     */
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
    
    /**
     * Uses the same code, 0x16, as activityIsNormalRebuild. getActivityKeyString tests the rebuild
     * first, so activity data 0x16 yields the rebuild string.
     */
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
        // Foreground sync needs status 0x0F and a detail of 0x00 or 0x01; activityIsBackgroundSync
        // covers the remaining details of 0x0F.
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
    
    /**
     * Only the status is tested; statusDetailed is accepted for a uniform signature but has no
     * effect.
     */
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

        // A null alert is only logged; the calls below still dereference it.
        if (alertIN == null) {
            LOGGER.trace("alertIN is null");
        }

        final int alertDataHash = alertIN.hashCode();

        LOGGER.debug("hash value of AlertData" + alertDataHash);

        // The duplicate test relies on AlertData.equals; an alert already in the circular list is
        // rejected before any other state changes.
        if (alerts.contains(alertIN)) {

            return false;
        }

        // A second 307 or 308 event arriving straight after an identical one (same id, system,
        // source and component) is dropped even if equals treats the two as different, for example
        // when only their timestamps differ.
        if (lastReceivedAlert != null) {
            final boolean isDuplicateVerifyFixStartedEvent = (lastReceivedAlert.getId() == alertIN.getId())
                    && (lastReceivedAlert.getId() == 307) && (lastReceivedAlert.getSystem().equals(alertIN.getSystem()))
                    && (lastReceivedAlert.getSource().equals(alertIN.getSource()))
                    && (lastReceivedAlert.getComponent().equals(alertIN.getComponent()));
            final boolean isDuplicateVerifyFixCompletedEvent = (lastReceivedAlert.getId() == alertIN.getId())
                    && (lastReceivedAlert.getId() == 308) && (lastReceivedAlert.getSystem().equals(alertIN.getSystem()))
                    && (lastReceivedAlert.getSource().equals(alertIN.getSource()))
                    && (lastReceivedAlert.getComponent().equals(alertIN.getComponent()));
            if (isDuplicateVerifyFixStartedEvent || isDuplicateVerifyFixCompletedEvent) {
                return false;
            }
        }
        // The last alert and the event description are updated before the Task monitor filter
        // below, so a filtered alert still counts as the last one received.
        setLastReceivedAlert(alertIN);
        LOGGER.info("Added the events to list in addAlert() on " + alertIN.getDateString() + " for event code: "
                + alertIN.getDesc());
        setEventDescription(alertIN.getDesc());
        // Alerts whose description mentions "Task monitor", or whose event code is 20 or 21, are
        // recorded as the last alert but not stored, and the method returns false for them.
        if (!(alertIN.getDesc().contains("Task monitor") || (alertIN.getEventCode() == 20)
                || (alertIN.getEventCode() == 21))) {
            return alerts.add(alertIN);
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

        // If alerts was cleared to null, it is rebuilt at the server's cap but without the object
        // pool that the constructor attaches.
        if (alerts == null) {
            final int maxeventsize = ServerFacade.getInstance().getMaximumEvents();
            alerts = new CircularList<AlertData>(maxeventsize);
        }
        if (alerts.addAll(fileAlerts)) {
            LOGGER.trace("AddedAll fileAlets to the list");
        }
    }

    /**
     * A negative code is logged but still stored. A null list is skipped, because a
     * ConcurrentHashMap does not accept null values.
     */
    public void addEventCodeListMap(final int eventCode, final List<String> serverName) {

        if (eventCode < 0) {
            LOGGER.trace("eventCode is negative");
        }
        if (serverName == null) {
            LOGGER.trace("serverName is null");
        }
        else {
            eventCodeListMap.put(eventCode, serverName);
        }
    }
    
    public void addJob(final Job job) {
        if (job == null) {
            LOGGER.trace("job is null");
        }

        /**
         * Check whether a Job with the given Job key does already exist 
         */
        Job tJob = null;
        // The duplicate scan and the insert run under LOCK, so two threads cannot both add a job
        // with the same key. The first key match ends the method without adding anything.
        synchronized (LOCK) {
            final Iterator<?> itr = jobs.iterator();
            while (itr.hasNext()) {
                tJob = (Job) itr.next();

                if (tJob.getJobKey().equals(job.getJobKey())) {
                    LOGGER.info("Returning without adding the job as it already exists " + tJob.getJobKey());
                    return;
                }
            }

            // Index 0 keeps the newest job first in the list the job pages read.
            jobs.add(0, job);
        }
    }

	/**Added the device name mapping to {@link #logicalDeviceNameMap} based on the raidSystem Input
	 * @param raidSystem
	 * @param deviceNameMapping
	 */
	public void addToLogicalDeviceNameMap(RaidSystem raidSystem,LogicalDeviceNameMapping deviceNameMapping){
		
		// A null raidSystem is only logged; HashMap accepts a null key, so the mapping is then
		// stored under null.
		if (raidSystem == null) {
			LOGGER.trace("raidSystem is null");
		}
		if (deviceNameMapping == null) {
			LOGGER.trace("deviceNameMapping is null");
		} else {
			logicalDeviceNameMap.put(raidSystem, deviceNameMapping);
		}

	}

	/**Removing the device name mapping from logicalDeviceNameMap based on the raidSystem Input
	 * @param raidSystem
	 */
	public void deleteFromLogicalDeviceNameMap(RaidSystem raidSystem){
		
		// Removal is keyed by RaidSystem equality; a null key is skipped rather than removing a
		// null entry.
		if (raidSystem == null) {
			LOGGER.trace("raidSystem is null");
		} else {
			logicalDeviceNameMap.remove(raidSystem);

		}

	}
	
    /**
     * Rebuilds the job key that the progress paths use for this device and reports whether a
     * running job exists for it. As a side effect, it removes a running job once the device
     * already reports a finished state.
     */
    private boolean checkProgress(String hostName, final int adapterID, final int logicalID, final int channelID,
            final int deviceID, final Object raidObject) {
        // Any negative id, or a null host or object, makes the method return false without looking
        // at jobs.
        if ((hostName != null) && (raidObject != null) && (adapterID >= 0) && (logicalID >= 0) && (channelID >= 0)
                && (deviceID >= 0)) {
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
                // The key is host, adapter, then "JOB_"; for example, host "node7" and adapter 0
                // give "node7_0_JOB_".
                jobKey = hostName + "_" + adapterID + "_" + "JOB_";
            }
            else {
                // An empty host name leaves the key starting with the adapter id, for example
                // "0_JOB_".
                jobKey = adapterID + "_" + "JOB_";
            }

            // Integer.MAX_VALUE as the logical id selects the physical form "4_channel_3_device",
            // so channel 5 device 9 gives "node7_0_JOB_4_5_3_9". Keys from updateProgressList put
            // 0 in the channel slot, so they match here only for channel 0.
            if (logicalID == Integer.MAX_VALUE) {
                jobKey += "4" + "_" + channelID + "_" + "3" + "_" + deviceID;
            }
            else {
                // The logical form is "2_" plus the logical id, so logical drive 2 on adapter 0
                // gives "node7_0_JOB_2_2".
                jobKey += "2" + "_" + logicalID;
            }

            // The job must exist and its state must equal, ignoring case, the localized "running"
            // string; any other state means there is no progress to show.
            if ((getJob(jobKey) != null)
                    && getJob(jobKey).getState().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("running"))) {
                if (raidObject instanceof CcodeLogicalDrive) {
                    final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
                    // With feature 203, a logical drive whose status is "OK" and whose parity
                    // initialization status is not 2 is taken as finished, so its job is removed
                    // and the node gets no progress mark.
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
                else if (raidObject instanceof CcodeHardDrive) {
                    final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
                    // With feature 203, a physical drive reporting "OK" or the localized
                    // erase-completed text is taken as finished; its job is removed from jobs and
                    // false is returned.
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
                    // Other raid objects with a running job are reported as busy without any
                    // status check.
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
        // The alerts are cleared before the refresh request, so a failed refresh, which is only
        // logged, still leaves the list empty.
        alerts.clear();
        if (!ServerCommunicator.getInstance().systemRefreshConfiguration(managedSystem)) {
            LOGGER.trace("unable to configure managedSystems from list");
        }
    }
    


	public void clearEventCodeListMap() {
        eventCodeListMap.clear();
    }
	
    /**
     * Builds the node id that treeNodeIDMap is keyed by, so the same device gets the same id on
     * every rebuild.
     */
    private String createId(String IP, final TAddr addr) {

        if (IP == null) {
            LOGGER.trace("IP is null");
        }
        if (addr == null) {
            LOGGER.trace("addr is null");
        }

        String id;
        final String notDefStr = Integer.toString(Integer.MAX_VALUE);

        // A null or empty IP becomes the Integer.MAX_VALUE text, so createId(null, null) yields
        // six "2147483647" parts joined by "_"; initRoot uses that as the enterprise node id.
        if ((IP == null) || IP.equals("")) {
            IP = notDefStr;
        }

        if (addr == null) {
            id = IP + SEP + notDefStr + SEP + notDefStr + SEP + notDefStr + SEP + notDefStr + SEP + notDefStr;
        }
        else {
            // With an address, the id has seven parts: IP, adapter, array, logical drive, channel,
            // device and LUN. For example, "hostA" with 0,1,2,3,4,0 gives "hostA_0_1_2_3_4_0".
            id = IP + SEP + addr.getAdapter() + SEP + 
 addr.getArray() + SEP + 
 addr.getLogicalDrive()
                 + SEP + addr.getChannel() + SEP + addr.getDevice() + SEP + addr.getLun();
        }

        return id;
    }


	/**
	 * Builds the inventory tree data for every managed system on a background
	 * thread and stores it as JSON under "systems".
	 */
	private void createInventoryData() {

		// The JSON is cleared on the calling thread, so getEnterPriseDetails can return an empty
		// or partly filled object until the background task finishes.
		enterPriseDetails.clear();

		// Each call creates its own single-thread executor; the shutdown at the end of the method
		// lets the submitted task run to completion but accepts no further tasks.
		ExecutorService executorService = Executors
				.newSingleThreadExecutor();
		executorService.submit(new Runnable() {
			/**
			 * Executes the inventory logic to create the details for the tree
			 * view.
			 */
			@Override
			public void run() {

				List<SystemPersonaData> systemDatas = new ArrayList<SystemPersonaData>();

					try {
						// initRoot calls this method while holding LOCK, so the synchronized(LOCK)
						// block inside the task waits until initRoot has released the lock.
						for (ManagedSystem managedSystem : managedSystems
								.getManagedSystems()) {

							RaidSystem raidSystem = null;
							// Reads of one system's configuration happen under LOCK, so a
							// concurrent tree rebuild cannot interleave with building that
							// system's entry.
							synchronized (LOCK) {
								raidSystem = managedSystem.getRaidSystemForTree();
								if (null == raidSystem) {
									LOGGER.error("raid system is null for Hostname : "
											+ managedSystem.getHostname());
									continue;
								}
								// Getting the System parameter information
								SystemPersonaData systemPersonaData = new SystemPersonaData(
										raidSystem.getOverallStatus(),
										raidSystem.getServerName(),
										raidSystem.getAdapterCount()
										);

								// The system node icon uses device type 5 and the managed system's
								// highest severity, with no encryption variant.
								systemPersonaData
										.setTreeIcon(getDeviceStatusIcon(
												5,
												managedSystem
														.getHighestSeverity(),false));

								Enumeration<CcodeAdapter> adapters = raidSystem
										.enumerateChildren();

								// These counters accumulate across all adapters of one system and
								// are written to systemPersonaData after each adapter, so the last
								// write holds the system totals.
								int totalLogicalDeviceCount = 0;

								int totalPhysicalDeviceCount = 0;

								int totalEnclosureCount = 0;

								int totalBackplaneCount = 0;

								// Collections.list copies the enumeration into a new list; the
								// synchronizedList wrapper guards only that local copy.
								for (CcodeAdapter ccodeAdapter : Collections
										.synchronizedList(Collections.list(adapters))) {

									ControllerPersonaData controllerPersonaData = new ControllerPersonaData(
											ccodeAdapter.getHighestSeverity(),
											ccodeAdapter.getModel(),
											ccodeAdapter.getSerialNumber(),
											ccodeAdapter.getControllerWWN(),
											ccodeAdapter.getFirmwareVersion());
									controllerPersonaData
											.setTreeNodeName(ccodeAdapter
													.getDisplayName());

									// Conditions are tested in order: status 1 gives "Failed",
									// status 8 "Driver update required", feature 199 supported and
									// enabled with preserve state 1 gives "Cache Preserved",
									// status 14 "Not Ok", and anything else "Optimal". A failed
									// adapter with preserved cache therefore shows "Failed".
									if (ccodeAdapter.getStatus() == 1)
										controllerPersonaData
												.setStatus("Failed");
									else if (ccodeAdapter.getStatus() == 8)
										controllerPersonaData
												.setStatus("Driver update required");
									else if (ccodeAdapter.supports(199)
											&& ccodeAdapter.hasEnabled(199)
											&& ccodeAdapter.getPreserveCacheState() == 1)
										
											controllerPersonaData
											.setStatus("Cache Preserved");
											
									else if (ccodeAdapter.getStatus() == 14)
										controllerPersonaData
												.setStatus("Not Ok");

									else
										controllerPersonaData
												.setStatus("Optimal");
									// Icon type 25 when the adapter supports both 203 and 222,
									// type 20 with 203 alone, and type 3 otherwise; the 222 flag
									// is also passed as nonEnc.
									if (ccodeAdapter.supports(203)
											&& ccodeAdapter
													.supports(222)) {
										controllerPersonaData
												.setTreeIcon(getDeviceStatusIcon(
														25,
														ccodeAdapter
																.getHighestSeverity(),ccodeAdapter
																.supports(222)));
									} else if (ccodeAdapter
											.supports(203))
										controllerPersonaData
												.setTreeIcon(getDeviceStatusIcon(
														20,
														ccodeAdapter
																.getHighestSeverity(),ccodeAdapter
																.supports(222)));
									else

										controllerPersonaData
												.setTreeIcon(getDeviceStatusIcon(
														3,
														ccodeAdapter
																.getHighestSeverity(),ccodeAdapter
																.supports(222)));

									// Each child persona copies the icons of its parents so that
									// the JSON for one device can draw its full path without
									// looking them up.
									controllerPersonaData
											.setSystemTreeIcon(systemPersonaData
													.getTreeIcon());

									try {
										/*
										 * Getting the logical device level
										 * information
										 */
										Enumeration<CcodeLogicalDrive> ccodeLogicalDrives = ccodeAdapter
												.getLogicalDriveCollection(null)
												.elements();
										List<CcodeLogicalDrive> ccodeLogicalDriveList = Collections
												.list(ccodeLogicalDrives);

										controllerPersonaData
												.setLogicalDeviceCount(ccodeLogicalDriveList
														.size());

										for (CcodeLogicalDrive ccodeLogicalDrive : Collections
												.synchronizedList(ccodeLogicalDriveList)) {
											LogicalDevicePersonaData logicalDevicePersonaData = null;
											// addExact throws ArithmeticException instead of
											// wrapping on overflow; that exception is not among
											// those caught in this task.
											totalLogicalDeviceCount = Math
													.addExact(
															totalLogicalDeviceCount,
															1);
											// A logical-drive persona is built only for adapters
											// with feature 203; otherwise it stays null and the
											// size step below logs that.
											if (ccodeAdapter
													.supports(203)) {

												CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive
														.getAdapter()
														.getArray(
																ccodeLogicalDrive
																		.getConsumerArrayID());

												logicalDevicePersonaData = new LogicalDevicePersonaData(
														ccodeLogicalDrive
																.getOverallStatus(),
														ccodeLogicalDrive
																.getID(),
														ccodeLogicalDrive
																.getSmartArrayLDStatus());

												// A member block size of "512" becomes "512 Bytes";
												// any other value loses its last character and gets
												// " KB", so "4K" becomes "4 KB".
												if (ccodeLogicalDrive
														.getMemberBlockSize()
														.equals("512")) {
													logicalDevicePersonaData
															.setBlockSize(ccodeLogicalDrive
																	.getMemberBlockSize()
																	+ " "
																	+ "Bytes");
												} else {
													logicalDevicePersonaData
															.setBlockSize(ccodeLogicalDrive
																	.getMemberBlockSize()
																	.substring(
																			0,
																			ccodeLogicalDrive
																					.getMemberBlockSize()
																					.length() - 1)
																	+ " "
																	+ "KB");
												}

												logicalDevicePersonaData
														.setDeviceType(ccodeLogicalDrive
																.getDriveType());

												logicalDevicePersonaData
														.setDiskName(ccodeLogicalDrive
																.getOperatingSystemDiskName());

												// The consumer array can be missing, in which case
												// interface type, member counts and the tree icons
												// are left unset for this drive.
												if(ccodeArray != null){
													if(ccodeArray.getArrayInterfaceType().equalsIgnoreCase("Unknown")) {
														logicalDevicePersonaData
														.setInterfaceType("Not Available");
													}else {
														logicalDevicePersonaData
														.setInterfaceType(ccodeArray
																.getArrayInterfaceType());
													}
													logicalDevicePersonaData
													.setPhysicalDeviceMemberCount(ccodeArray
															.getChildCount());
													logicalDevicePersonaData
														.setSparePhysicalDeviceMemberCount(0);
													// The spare count starts at 0 and is replaced only
													// by a non-zero assigned spare count from the array.
													int assignedSpareCount = ccodeArray.getAssignedSpareCount();
													if(assignedSpareCount != 0) {
														logicalDevicePersonaData
														.setSparePhysicalDeviceMemberCount(assignedSpareCount);
													}
												}

												logicalDevicePersonaData
														.setRaidLevel(ccodeLogicalDrive
																.getDisplayRaidLevel());

												logicalDevicePersonaData
														.setStripeSize(ccodeLogicalDrive
																.getStripeSize()
																+ " "
																+ "KB");

												String logicalDeviceName = null;
												// For a drive of type "Cache", the name becomes
												// "Cache for " plus the short name of the associated
												// drive. The associated id is parsed with
												// Integer.parseInt, and a NumberFormatException from
												// that call is not caught here.
												if (ccodeLogicalDrive
														.getDriveType()
														.equalsIgnoreCase(
																"Cache")) {
													LogicalDrive logicalDevice = ccodeAdapter
															.getLogicalDrive(Integer
																	.parseInt(ccodeLogicalDrive
																			.getAssociatedLogicalDevice()));
													if (null != logicalDevice) {
														logicalDeviceName = "Cache for "
																+ logicalDevice
																		.getShortDisplayName();
													} else {
														logicalDeviceName = ccodeLogicalDrive
																.getShortDisplayName();
													}

												} else {
													logicalDeviceName = ccodeLogicalDrive
															.getShortDisplayName();
												}

												logicalDevicePersonaData
														.setLogicalDeviceName(logicalDeviceName);

												if(ccodeArray != null){
												// Cache arrays use icon type 12 and other arrays
												// type 2; isPlainTextVolume decides between the
												// plain and encrypted images.
												if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
													logicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	12,
																	ccodeLogicalDrive
																			.getOverallStatus(),
																	ccodeLogicalDrive.isPlainTextVolume()));
												} else {
													logicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	2,
																	ccodeLogicalDrive
																			.getOverallStatus(),
																	ccodeLogicalDrive.isPlainTextVolume()));
												}

												logicalDevicePersonaData
														.setSystemTreeIcon(controllerPersonaData
																.getSystemTreeIcon());
												logicalDevicePersonaData
														.setControllerTreeIcon(controllerPersonaData
																.getTreeIcon());
												}
											}

											if (ccodeLogicalDrive
													.getDataSpaceSizeObject()
													.getGigaBytes() > 0.0) {
												// "##.####" keeps at most four decimals and does not
												// cap the integer digits. For example, 1234.567891
												// becomes "1234.5679". Double.parseDouble needs '.'
												// as the separator, so the format uses the root
												// locale's symbols.
												Double sizeInDoubleGB = Double
														.parseDouble(new DecimalFormat(
																"##.####", DecimalFormatSymbols.getInstance(Locale.ROOT))
																.format(ccodeLogicalDrive
																		.getDataSpaceSizeObject()
																		.getGigaBytes()));
												if (null != logicalDevicePersonaData)
													logicalDevicePersonaData
															.setDataSpace(sizeInDoubleGB);
												else
													LOGGER.error("logicalDevicePersonaData is null");
											} else {
												if (null != logicalDevicePersonaData)
												logicalDevicePersonaData.setDataSpace(0.0);
												else
													LOGGER.error("logicalDevicePersonaData is null");
											}

											controllerPersonaData
													.addLogicalDevicePersonaData(logicalDevicePersonaData);
										}
									} catch (IndexOutOfBoundsException e) {
										LOGGER.error(
												"Exception occured while getting the details for the logical device due to ",
												e);
									}

									try {
										/*
										 * Getting the physical device level
										 * information
										 */
										Enumeration<CcodeHardDrive> ccodeHardDrives = ccodeAdapter
												.getPhysicalDeviceCollection(
														new PhysicalDeviceTypeFilter(
																0))
												.elements();
										List<CcodeHardDrive> ccodeHardDriveList = Collections
												.list(ccodeHardDrives);

										controllerPersonaData
												.setPhysicalDeviceCount(ccodeHardDriveList
														.size());

										for (CcodeHardDrive ccodeHardDrive : Collections
												.synchronizedList(ccodeHardDriveList)) {

											totalPhysicalDeviceCount = Math
													.addExact(
															totalPhysicalDeviceCount,
															1);
											PhysicalDevicePersonaData physicalDevicePersonaData = null;

											// As with logical drives, a physical persona exists
											// only for feature 203; without it the drive is logged
											// and skipped, although the drive still counts toward
											// the totals.
											if (ccodeAdapter
													.supports(203)) {

												physicalDevicePersonaData = new PhysicalDevicePersonaData(
														ccodeHardDrive
																.getOverallStatus(),
														ccodeHardDrive
																.getSlotID(),
														ccodeHardDrive
																.getChannelID(),
														ccodeHardDrive
																.getDeviceID());
												// A drive state of 255 shows the adapter's status
												// string for the drive instead of the generic
												// display state.
												if (ccodeHardDrive.getState() == 255) {
													physicalDevicePersonaData
															.setStatus(ccodeHardDrive
																	.getSmartArrayPDStatus());
												} else {
													physicalDevicePersonaData
															.setStatus(ccodeHardDrive
																	.getDisplayState());
												}

											}
											if (physicalDevicePersonaData == null ) {
												LOGGER.error("physicalDevicePersonaData is null for ");
											} else {
												// adding bytes and kb if adapter is
												// smart array
												if (ccodeHardDrive
														.getBlockSizeAsString()
														.equals("512"))
													physicalDevicePersonaData
															.setBlockSize(ccodeHardDrive
																	.getBlockSizeAsString()
																	+ " "
																	+ "Bytes");
												else if (ccodeHardDrive
														.getBlockSizeAsString()
														.equals("4K"))
													physicalDevicePersonaData
															.setBlockSize(ccodeHardDrive
																	.getBlockSizeAsString()
																	.substring(
																			0,
																			ccodeHardDrive
																					.getBlockSizeAsString()
																					.length() - 1)
																	+ " "
																	+ "KB");
												else
													physicalDevicePersonaData
													.setBlockSize("Not Available");

												physicalDevicePersonaData
														.setDiskName(ccodeHardDrive
																.getOperatingSystemDiskName());

												int interfaceType = ccodeHardDrive.getInterfaceType();

												// Interface codes below 1 have no display name, so
												// they are logged and shown as "Not Available";
												// codes of 1 or more go through
												// ChannelBase.getDisplayType.
												if(interfaceType >= 1){
													physicalDevicePersonaData
													.setInterfaceType(ChannelBase
															.getDisplayType(interfaceType));
												}else {
													LOGGER.error("The value of interfaceType is Not Available. Current interfaceType value is "+interfaceType);
													physicalDevicePersonaData
													.setInterfaceType("Not Available");
												}

												// With feature 259, enclosure and backplane ids are
												// set to Integer.MAX_VALUE, the value this class
												// uses to mean "none" in ids and drive scans.
												if(ccodeAdapter.supports(259)){

													physicalDevicePersonaData
													.setSoftwareRaidSupported(true);
													physicalDevicePersonaData
													.setEnclosureID(Integer.MAX_VALUE);
													physicalDevicePersonaData
													.setBackplaneID(Integer.MAX_VALUE);

												}else{
													physicalDevicePersonaData
													.setSoftwareRaidSupported(false);
													physicalDevicePersonaData
														.setEnclosureID(ccodeHardDrive
															.getEnclosureID());
													physicalDevicePersonaData
														.setBackplaneID(ccodeHardDrive
															.getBackplaneID());
												}

												physicalDevicePersonaData
														.setModel(ccodeHardDrive
																.getModel());
												physicalDevicePersonaData
														.setSerialNumber(ccodeHardDrive
																.getSerialNumber());
												physicalDevicePersonaData
														.setVendor(ccodeHardDrive
																.getVendor());
												
												
												// The system flag turns on at the first drive whose
												// WWN is not blank and not all zeros, so
												// "0000000000000000" does not count; once set, it is
												// not tested again.
												if (!systemPersonaData.isPhysicalDriveHavingValidWWN()
														&& !ccodeHardDrive.getWorldWideName()
																.trim().isEmpty()
														&& !ccodeHardDrive.getWorldWideName()
																.trim().matches("^0+$")) {
													systemPersonaData.setPhysicalDriveHavingValidWWN(true);
												}
												physicalDevicePersonaData
														.setWorldWideName(ccodeHardDrive
																.getWorldWideName());

												int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();

												// Icon type 14 for non-spinning drives, 23 for SMR
												// drive types 1 to 3, and 1 otherwise; nonEnc is the
												// negation of isEncryptedDrive, so encrypted drives
												// get the encrypted images.
												if (ccodeHardDrive.isNonSpinning()) {

													physicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	14,
																	ccodeHardDrive
																			.getOverallStatus(),!ccodeHardDrive
																			.isEncryptedDrive()));
												}
												else if (smrDriveZonedType > 0
														&& smrDriveZonedType < 4) {

													physicalDevicePersonaData
													.setTreeIcon(getDeviceStatusIcon(
															23,
															ccodeHardDrive
																	.getOverallStatus(),!ccodeHardDrive
																	.isEncryptedDrive()));
												}												
												else {
													physicalDevicePersonaData
															.setTreeIcon(getDeviceStatusIcon(
																	1,
																	ccodeHardDrive
																			.getOverallStatus(),!ccodeHardDrive
																			.isEncryptedDrive()));
												}

												// The connector name is filled only with 203 and
												// without 259; other adapters leave it unset.
												if (ccodeAdapter
														.supports(203)
														&& !ccodeAdapter
																.supports(259)) {
													physicalDevicePersonaData
															.setConnectorName(ccodeHardDrive
																	.getConnectorName());
												}

												physicalDevicePersonaData
														.setSystemTreeIcon(controllerPersonaData
																.getSystemTreeIcon());
												physicalDevicePersonaData
														.setControllerTreeIcon(controllerPersonaData
																.getTreeIcon());

												// This MiB figure serves only as a zero test. A
												// drive under 1 MiB, for example 1000 sectors of 512
												// bytes (512000 / 1048576 = 0), reports 0.0;
												// otherwise the GB value comes from
												// getSizeInGBInDouble rounded to four decimals.
												long size = (ccodeHardDrive.
														getLongSectorCount() * ccodeHardDrive.
														getBlockSize()) / (1024 * 1024);
												if (size == 0l)
													physicalDevicePersonaData.setTotalSize(0.0);
												else{
													Double sizeInDoubleGB = Double
															.parseDouble(new DecimalFormat(
																	"##.####", DecimalFormatSymbols.getInstance(Locale.ROOT))
																	.format(ccodeHardDrive
																			.getSizeInGBInDouble()));
													physicalDevicePersonaData
															.setTotalSize(sizeInDoubleGB);
												}

												
												controllerPersonaData
														.addPhysicalDevicePersonaData(physicalDevicePersonaData);
											}//For else block ends here.
										}

										
									} catch (IndexOutOfBoundsException e) {
										LOGGER.error(
												"Exception occured while getting the details for the physical device due to ",
												e);
									}
									
									// Enclosures and backplanes are gathered only for adapters
									// without feature 259, matching initRoot, which places those
									// adapters' drives straight under the physical devices group.
									if (!ccodeAdapter
											.supports(259)) {

										Enumeration<SESEnclosureDevice> sesEnclosureDevices = ccodeAdapter
												.getPhysicalDeviceCollection(
														new PhysicalDeviceTypeFilter(
																3))
												.elements();
										
										List<SESEnclosureDevice> sesEnclosureDeviceList = Collections
												.list(sesEnclosureDevices);

										List<SESEnclosureDevice> actualEnclosureDeviceList= new ArrayList<SESEnclosureDevice>	() ;

										//check for virtualSGPIO and leave it out of the list
										for(SESEnclosureDevice eachSesEnclosureDevice :sesEnclosureDeviceList){
											if(!eachSesEnclosureDevice.getModel().equalsIgnoreCase("Virtual SGPIO")){
												totalEnclosureCount = Math.addExact(
														totalEnclosureCount, 1);
												if(actualEnclosureDeviceList.add(eachSesEnclosureDevice)){
													LOGGER.trace("Added the element");
												}	
											}    
										}   

										
										 
										//assigning the no.of enclsoures to the contrPersonaData
										controllerPersonaData.setEnclosureCount(actualEnclosureDeviceList.size());

										for (SESEnclosureDevice sesEnclosureDevice : Collections
												.synchronizedList(actualEnclosureDeviceList)) {
											if(!sesEnclosureDevice.getModel().equalsIgnoreCase("Virtual SGPIO")){
												EnclosurePersonaData enclosurePersonaData = new EnclosurePersonaData(
														sesEnclosureDevice
																.getOverallStatus(),
														sesEnclosureDevice
																.getEnclosureID());

												enclosurePersonaData
														.setModel(sesEnclosureDevice
																.getModel());
												enclosurePersonaData
														.setSerialNumber(sesEnclosureDevice
																.getSerialNumber());
												enclosurePersonaData
														.setVendor(sesEnclosureDevice
																.getVendor());
												enclosurePersonaData
														.setWorldWideName(sesEnclosureDevice
																.getWorldWideName());

												enclosurePersonaData
														.setTotalSlots(sesEnclosureDevice
																.getSlotCount());
												//Status set for enclosure 
												enclosurePersonaData
														.setStatus(getEnclosureStatus(sesEnclosureDevice));

												if (ccodeAdapter
														.supports(203)) {
													// With feature 203, the number of drives connected
													// is the size of the enclosure's drive map, with 0
													// when the map is empty.
													int size = sesEnclosureDevice
															.getSmartArrayAdapterDriveMap()
															.size();
													if (size > 0)
														enclosurePersonaData
																.setDrivesConnected(size);

													else
														enclosurePersonaData
																.setDrivesConnected(0);

													enclosurePersonaData
															.setConnectorName(sesEnclosureDevice
																	.getConnectorName());
												}

												// The enclosure icon reflects the worst of the
												// enclosure and its drives, computed by
												// getHighestSeverityForEnclosure over the adapter's
												// drive container.
												enclosurePersonaData
														.setTreeIcon(getDeviceStatusIcon(
																4,
																getHighestSeverityForEnclosure(
																		ccodeAdapter,
																		sesEnclosureDevice,
																		ccodeAdapter.getPhysicalDrivesContainer()),false));

												enclosurePersonaData
														.setSystemTreeIcon(controllerPersonaData
																.getSystemTreeIcon());
												enclosurePersonaData
														.setControllerTreeIcon(controllerPersonaData
																.getTreeIcon());
												controllerPersonaData
														.addEnclosurePersonaData(enclosurePersonaData);
											}
										}
										
										Enumeration<BackPlane> backplanes = ccodeAdapter
												.getPhysicalDeviceCollection(
														new PhysicalDeviceTypeFilter(
																10))
												.elements();

										List<BackPlane> backplaneDeviceList = Collections
												.list(backplanes);

										// Backplanes are counted by list size without a Virtual
										// SGPIO filter, unlike enclosures.
										totalBackplaneCount = Math
												.addExact(
														totalBackplaneCount,
														backplaneDeviceList
																.size());
										controllerPersonaData
												.setBackplaneCount(backplaneDeviceList
														.size());

										for (BackPlane backplaneDevice : Collections
												.synchronizedList(backplaneDeviceList)) {

											BackplanePersonaData backplanePersonaData = new BackplanePersonaData(
													backplaneDevice
															.getOverallStatus(),
													backplaneDevice
															.getBackplaneID());

											backplanePersonaData
													.setModel(backplaneDevice
															.getModel());
											backplanePersonaData
													.setVendor(backplaneDevice
															.getVendor());
											backplanePersonaData
													.setWorldWideName(backplaneDevice
															.getWwn());

											backplanePersonaData
													.setTreeIcon(getDeviceStatusIcon(
															4,
															getHighestSeverityForBackplane(
																	ccodeAdapter,
																	backplaneDevice,
																	ccodeAdapter.getPhysicalDrivesContainer()),false));

											backplanePersonaData
													.setSystemTreeIcon(controllerPersonaData
															.getSystemTreeIcon());
											backplanePersonaData
													.setControllerTreeIcon(controllerPersonaData
															.getTreeIcon());
											controllerPersonaData
													.addBackplanePersonaData(backplanePersonaData);
										}
									}
									
									// These totals are rewritten after each adapter with the
									// running sums, so a system with two adapters ends with the
									// combined counts.
									systemPersonaData
											.setTotalEnclosureCount(totalEnclosureCount);
									systemPersonaData
											.setTotalPhysicalDeviceCount(totalPhysicalDeviceCount);
									systemPersonaData
											.setTotalLogicalDeviceCount(totalLogicalDeviceCount);
									systemPersonaData
											.setTotalBackplaneCount(totalBackplaneCount);
									systemPersonaData
											.addControllerPersonaData(controllerPersonaData);
								}

								// The system entry is added after all of its adapters have been
								// processed.
								if (systemDatas.add(systemPersonaData)) {
									LOGGER.trace("Added systemPersonaData to the list");
								}

								// The whole list is re-serialized after each system, so readers of
								// enterPriseDetails see it grow system by system. Gson produces
								// the JSON text, which JSONArray then parses.
								enterPriseDetails.put("systems",new JSONArray(new Gson().toJson(systemDatas)));

							}
						}
					} catch (JSONException e) {
						LOGGER.error(
								"Exception occured while getting the details for the system due to ",
								e);
					}

			}
		});

		// Shutdown does not wait for the task; this method returns while the inventory is still
		// being built.
		executorService.shutdown(); // Disable new tasks from being submitted
	}


	/**
	 * Builds a running job from the given progress event and adds it to the model.
	 * 
	 * @param causetaskinfo progress event values; index 2 is the job key, index 3 the progress.
	 * @return the new job, or null if the event is invalid
	 */
	public Job createJob(Object[] causetaskinfo) {

		// A null array or one with fewer than four entries yields null. Index 2 must hold the key
		// String and index 3 a Progress; other types raise a ClassCastException.
		if (causetaskinfo == null) {
			LOGGER.trace("param is null");
			return null;
		}

		if (causetaskinfo.length < 4) {
			LOGGER.info("Returning null as the progress event key value is found invalid " + causetaskinfo.length);
			return null;
		}

		String jobKey = (String) causetaskinfo[2];
		Progress progress = (Progress) causetaskinfo[3];

		Job job = new Job();
		job.setJobKey(jobKey);
		job.setPriority(getTaskPriorityString(progress.getTaskPriority()));
		job.setProgress(getPercentCompleteString(progress.getPercentComplete()));

		job.setTaskId(new Integer(progress.getTaskID()).toString());
		// The source is the text before the first "_" of the key, so "node7_0_JOB_2_1" gives
		// "node7"; a key without "_" makes substring throw.
		job.setSource(jobKey.substring(0, jobKey.indexOf("_")));
		job.setTaskType(progress.getOpcode());

		// A job from this host takes the address of the local managed system as its source

		if (job.getSource().equals(JCRMUtil.getLocalIpAddress())) {
			ManagedSystem localMS = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (localMS == null) {
				LOGGER.error("local managed system is null");
				return null;
			} else {
				job.setSource(localMS.getManagedSystemID().getHostAddress());
			}
		}

		// This runs after the local-address step, so in local IP mode the loopback host name
		// overrides any source set above.
		if (ServerFacade.getInstance().isLocalIPMode()) {
			job.setSource(InetAddress.getLoopbackAddress().getHostName());
		}

		// A logical id of Integer.MAX_VALUE or -1 marks a physical device task, named from the
		// opcode; for example, opcode 3 gives "Verify with fix". Logical id 100 takes the MaxCache
		// string, and other ids take the logical device string.
		if ((progress.getLogicalDriveID() == Integer.MAX_VALUE) || (progress.getLogicalDriveID() == -1)) {
			// physical device tasks
			Object[] args = { getTaskNameString(progress.getOpcode()), progress.getAdapterID(), progress.getChannelID(),
					progress.getTargetID() };
			job.setTaskName(JCRMUtil.nls("guiInfoPhysicalDeviceTaskString", args));
		} else {
			if (progress.getLogicalDriveID() == 100) {
				// MaxCache
				Object[] args = { progress.getActivityKeyString(), progress.getAdapterID(), progress.getLogicalDriveID() };
				job.setTaskName(JCRMUtil.nls("guiInfoMaxCacheTaskString", args));
			} else {
				// logical device tasks
				Object[] args = { progress.getActivityKeyString(), progress.getAdapterID(), progress.getLogicalDriveID() };
				job.setTaskName(JCRMUtil.nls("guiInfoLogicalDeviceTaskString", args));
			}
		}

		// a job built from a progress event is running and does not recur
		job.setRecurring(JCRMUtil.nls("notEventNever"));
		job.setState(JCRMUtil.nls("sanJobStateRunning"));

		// A missing start time falls back to the current time, so every job built here has one.
		final ZonedDateTime progressStartTime = progress.getStartTime();

		if (progressStartTime != null) {
			job.setStartTime(progressStartTime.toString());
		} else {
			job.setStartTime(ZonedDateTime.now().toString());
		}

		// addJob goes through the shared instance and ignores a job whose key already exists, yet
		// the new job is returned either way.
		getInstance().addJob(job);

		return job;
	}

	/**
	 * Removes the job with the given key from the model.
	 * 
	 * @param jobKey key of the job to remove.
	 */
	public void deleteJob(final String jobKey) {

		// The iterator is taken before LOCK is held. The loop breaks straight after the remove, so
		// next() is not called again on the changed list, which would otherwise fail with
		// ConcurrentModificationException.
		Iterator<Job> itr = jobs.iterator();

		Job job = null;

		synchronized (LOCK) {
			while (itr.hasNext()) {
				job = itr.next();
				if (job.getJobKey().equals(jobKey)) {

					if (jobs.remove(job)) {
						LOGGER.trace("Removed the element");
					}

					LOGGER.info("The job" + job + "has been removed");

					break;
				}
			}
		}
	}

	/**
	 * Get the string message corresponding to specified activity status.
	 * 
	 * @param activityStatus activity status.
	 * @param activityData activity op code.
	 * @param activityFixes check option.
	 * @return a string indicating the task message.
	 */
	public String getActivityKeyString(int activityStatus, int activityData, int activityFixes) {
		String actKeyString = "";

		// Text is produced only for statuses that isActiveOrQueued accepts (1, 2, 3, 48, 51 and
		// 52); other statuses return "".
		if (isActiveOrQueued(activityStatus)) {
			// The first matching test wins. Data 0x16 gives the rebuild string, not crypto erase;
			// (0x0F, fixes 0) gives verify; (0x0F, fixes 5) gives build/verify. Data that matches
			// no test leaves "".
			if (activityIsNormalRebuild(activityData))
				actKeyString = JCRMUtil.nls("agentInfoRebuildTaskString");
			else if (activityIsForegroundSync(activityData, activityFixes))
				actKeyString = JCRMUtil.nls("agentInfoVerifyTaskString");
			else if (activityIsBackgroundSync(activityData, activityFixes))
				actKeyString = JCRMUtil.nls("agentInfoBuildVerifyTaskString");
			else if (activityIsMigration(activityData, activityFixes))
				actKeyString = JCRMUtil.nls("agentInfoMigrationTaskString");
			else if (activityIsExpansion(activityData))
				actKeyString = JCRMUtil.nls("agentInfoExpansionTaskString");
			else if (activityIsCopyback(activityData))
				actKeyString = JCRMUtil.nls("agentInfoCopyBackTaskString");
			else if (activityIsInitializeLogicalDevice(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoClearTaskString");
			} else if (activityIsBackgroundSyncNoFix(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoVerifyTaskString");
			} else if (activityIsClearHardDrive(activityData)) {
				actKeyString=JCRMUtil.nls("agentInfoClearTaskString");
			} else if (activityIsVerifyHardDrive(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoVerifyWithFixTaskString");
			}
			else if (activityIsSecureEraseHardDrive(activityData)) {
				actKeyString = JCRMUtil.nls("agentInfoSecureEraseTaskString");
			}
			else if (activityIsFlushDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfoFlushTaskString");
			}
			else if (activityIsCoherencyDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfoCoherencyTaskString");
			}
			else if (activityIsRPIDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfRPITaskString");
			}
			else if (activityIsReKeyDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfReKeyTaskString");
			}
			else if (activityIsEncryptionMigrationDetected(activityData)){
				actKeyString = JCRMUtil.nls("agentInfEncryptionMigrationTaskString");
			}
			else if (activityIsCryptoEraseLogicalDriveDetected (activityData)){
				actKeyString = JCRMUtil.nls("agentInfCryptoEraseLogicalDriveTaskString");
			}
		}

		return actKeyString;
	}

	/**
	 * Gets the current alerts.
	 * 
	 * @return a list of alerts
	 */
	public List<AlertData> getAlerts() {
		// Returns the live circular list, so callers see and can change the model's alerts
		// directly.
		return alerts;
	}

	// Returns the icon path for a device type and its overall status
	// (status 1 good, 2 and 3 warning, 4 error).
	public String getDeviceStatusIcon(int devType, int status, boolean nonEnc) {

		// A device type without a case, for example 6, 11 or 13, leaves "", so the node has no
		// icon path.
		String iconStr = "";

		// Status values follow one pattern: 1 is ok, 2 and 3 are warning, 4 is error, and others
		// fall to the plain image. For the types with encryption variants, nonEnc chooses the
		// plain image when true.
		switch (devType) {
		case 0:
			switch (status) {
			case 1:
				iconStr = "../resource/images/enterprise_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/enterprise_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/enterprise_error.png";
				break;
			default:
				iconStr = "../resource/images/enterprise.png";
				break;
			}
			break;

		case 1:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/pd_ok.png"
						: "../resource/images/hdd_encrypted_good.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/pd-warning.png"
						: "../resource/images/hdd_encrypted_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/pd-error.png"
						: "../resource/images/hdd_encrypted_error.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/pd.png"
						: "../resource/images/hdd_encrypted.png";
				break;
			}
			break;

		case 2:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/vd_ok.png"
						: "../resource/images/ld_encrypted_good.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/vd-warning.png"
						: "../resource/images/ld_encrypted_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/vd-error.png"
						: "../resource/images/ld_encrypted_error.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/vd.png"
						: "../resource/images/ld_encrypted.png";
				break;
			}
			break;

		case 3:
			switch (status) {
			case 1:
				iconStr = "../resource/images/ctlr_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/ctlr_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/ctlr_error.png";
				break;
			default:
				iconStr = "../resource/images/ctlr.png";
				break;
			}
			break;

		case 4:
			switch (status) {
			case 1:
				iconStr = "../resource/images/enclosure_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/enclosure_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/enclusure_error.png";
				break;
			default:
				iconStr = "../resource/images/enclosure.png";
				break;
			}
			break;

		// System nodes alone also map status 6 to the no-access image; initRoot passes 6 for hosts
		// in disconnectedHosts.
		case 5:
			switch (status) {
			case 1:
				iconStr = "../resource/images/sys_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/sys_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/sys_error.png";
				break;
			case 6:
				iconStr = "../resource/images/sys_noaccess.png";
				break;
			default:
				iconStr = "../resource/images/system.png";
				break;
			}
			break;

		// For the MaxCache group, an unknown status shows the ok image rather than a plain one.
		case 7:
			switch (status) {
			case 1:
				iconStr = "../resource/images/maxlds_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/maxlds_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/maxlds_failed.png";
				break;
			default:
				iconStr = "../resource/images/maxlds_ok.png";
				break;
			}
			break;

		case 8:
			switch (status) {
			case 1:
				iconStr = "../resource/images/vds_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/vds_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/vds_error.png";
				break;
			default:
				iconStr = "../resource/images/vds.png";
				break;
			}
			break;

		case 9:
			switch (status) {
			case 1:
				iconStr = "../resource/images/pds_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/pds_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/pds_error.png";
				break;
			default:
				iconStr = "../resource/images/pds.png";
				break;
			}
			break;

		case 10:
			switch (status) {
			case 1:
				iconStr = "../resource/images/connector_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/connector_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/connector_failed.png";
				break;
			default:
				iconStr = "../resource/images/connector.png";
				break;
			}
			break;

		case 12:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/maxcache_ok.png" : "../resource/images/maxcache_encrypted_ok.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/maxcache_warning.png" : "../resource/images/maxcache_encrypted_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/maxcache_error.png" : "../resource/images/maxcache_encrypted_failed.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/maxcache_ok.png" : "../resource/images/maxcache_encrypted_ok.png";
				break;
			}
			break;
		case 14:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/ssd_ok.png" : "../resource/images/ssd_encryption_good.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/ssd_warning.png" : "../resource/images/ssd_encryption_warning.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/ssd_error.png" : "../resource/images/ssd_encryption_error.png";
				break;
			default:
				iconStr = nonEnc ? "../resource/images/ssd.png" : "../resource/images/ssd_encryption.png";
				break;
			}
			break;
		case 15:
			switch (status) {
			case 1:
				iconStr = "../resource/images/maxCachePro_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/maxCachePro_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/maxCachePro_error.png";
				break;
			default:
				iconStr = "../resource/images/maxCachePro.png";
				break;
			}
			break;
			
		case 16:
			switch (status) {
			case 1:
				iconStr = "../resource/images/VPs_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/VPs_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/VPs_error.png";
				break;
			default:
				iconStr = "../resource/images/VPs.png";
				break;
			}
			break;
		// Types 17 and 19 return the same image for every status.
		case 17:
			switch (status) {
			case 1:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			case 4:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			default:
				iconStr = "../resource/images/vv_pool_ok.png";
				break;
			}
			break;
		case 18:
			switch (status) {
			case 1:
				iconStr = "../resource/images/VVs_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/VVs_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/VVs_error.png";
				break;
			default:
				iconStr = "../resource/images/VVs.png";
				break;
			}
			break;
		case 19:
			switch (status) {
			case 1:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			case 4:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			default:
				iconStr = "../resource/images/vv_ok_16.png";
				break;
			}
			break;
		case 20:
			switch (status) {
			case 1:
				iconStr = "../resource/images/ctlr_blue_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/ctlr_blue_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/ctlr_blue_failed.png";
				break;
			default:
				iconStr = "../resource/images/ctlr_blue.png";
				break;
			}
			break;
		// For arrays, the default case ignores nonEnc and returns the plain good image, so an
		// encrypted array with an unknown status looks unencrypted.
		case 21:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/array-good.png" : "../resource/images/array-good-encrypted.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/array-warning.png" : "../resource/images/array-warning-encrypted.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/array-error.png" : "../resource/images/array-error-encrypted.png";
				break;
			default:
				iconStr = "../resource/images/array-good.png";
				break;
			}
			break;

		case 22:
			switch (status) {
			case 1:
				iconStr = "../resource/images/Array_group_good.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/Array_group_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/Array_group_error.png";
				break;
			default:
				iconStr = "../resource/images/Array_group.png";
				break;
			}
			break;
		case 23:
			switch (status) {
			case 1:
				iconStr = "../resource/images/pd_blue_ok.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/pd_blue_warning.png";
				break;
			case 4:
				iconStr = "../resource/images/pd_blue_error.png";
				break;
			default:
				iconStr = "../resource/images/pd_blue.png";
				break;
			}

			break;
		case 24:
			switch (status) {
			case 1:
				iconStr = nonEnc ? "../resource/images/Maxcache-array-good.png"
						: "../resource/images/Maxcache-array-good-encrypted.png";
				break;
			case 2:
			case 3:
				iconStr = nonEnc ? "../resource/images/Maxcache-array_warning.png"
						: "../resource/images/Maxcache-array_warning-encrypted.png";
				break;
			case 4:
				iconStr = nonEnc ? "../resource/images/Maxcache-array_error.png"
						: "../resource/images/Maxcache-array_error-encrypted.png";
				break;
			default:
				iconStr = "../resource/images/Maxcache-array-good.png";
				break;
			}
			break;

		case 25:
			 switch(status){
			 case 1:
				 iconStr = "../resource/images/controller_encrypted_good.png";
				 break;
			 case 2:
			 case 3:
				 iconStr = "../resource/images/controller_encrypted_warning.png";
				 break;
			 case 4:
				 iconStr = "../resource/images/controller_encrypted_error.png";
				 break;
			default:
				iconStr = "../resource/images/controller_encrypted.png";
				break;
			 }
			break;
	        // Accelerator nodes ignore the status and reuse the ok controller image.
	        case 26:
	            iconStr="../resource/images/ctlr_ok.png";
	            break;
	        case 27:
	        	iconStr="../resource/images/ctlr_ok.png";
	        	break;

		// The two NVMe node types have no error case, so status 4 falls to the default image.
		case 28:
			switch (status) {
			case 1:
				iconStr = "../resource/images/connector-group.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/connector-group-warning.png";
				break;
			default:
				iconStr = "../resource/images/connector-group.png";
				break;
			}
			break;
		case 29:
			switch (status) {
			case 1:
				iconStr = "../resource/images/connector.png";
				break;
			case 2:
			case 3:
				iconStr = "../resource/images/connector_warning.png";
				break;
			default:
				iconStr = "../resource/images/connector.png";
				break;
			}
			break;
		default:
			break;
		}

		return iconStr;
	}


	/**
	 * Gets the enclosures attached to the given SAS connector.
	 *
	 * @param connector the connector
	 * @param adapter the adapter
	 * @return the enclosures whose connector name matches the connector
	 */
	private List<SESEnclosureDevice> getEnclosureConnected(SASConnector connector, CcodeAdapter adapter) {
		// Null arguments are only logged; the adapter is dereferenced right below.
		if (connector == null) {
			LOGGER.trace("connector is null");
		}
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}

		final List<SESEnclosureDevice> sesEnclosureDevices = new ArrayList<>();
		// Filter code 3 returns the adapter's enclosure devices; the instanceof test skips
		// anything else in the vector.
		final Vector enclosureDevices = adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
		SESEnclosureDevice enclosureDevice = null;
		for (int enclosureIndex = 0; enclosureIndex < enclosureDevices.size(); enclosureIndex++) {
			final Object enclosureObject = enclosureDevices.get(enclosureIndex);
			if (enclosureObject instanceof SESEnclosureDevice) {
				enclosureDevice = (SESEnclosureDevice) enclosureObject;
				// A missing enclosure connector name becomes " ", which does not equal a real
				// connector name, so such enclosures are not matched.
				final String enclosureConnectorName = (enclosureDevice.getConnectorName() == null) ? " "
						: enclosureDevice.getConnectorName();
				if (enclosureConnectorName.equalsIgnoreCase(connector.getConnectorName())
						&& sesEnclosureDevices.add(enclosureDevice)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		return sesEnclosureDevices;
	}

	/**
	 * Gets highest severity of SAS Connector.
	 *
	 * @param connectorIn the connector
	 * @param pdrives the pdrives
	 * @param adapter the adapter
	 * @return the highest severity for smart connector
	 */
	private int getHighestSeverityForSmartConnector(SASConnector connectorIn, PhysicalDrives pdrives,
			CcodeAdapter adapter) {
		if (connectorIn == null) {
			LOGGER.trace("connectorIn is null");
		}
		if (pdrives == null) {
			LOGGER.trace("pdrives is null");
		}
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}

		// The severity starts from the connector's own value and only rises; the one-element array
		// is a mutable holder.
		final int[] connectorSeverity = { connectorIn.getHighestSeverity(adapter) };
		final List<SESEnclosureDevice> enclosureConnectedList = getEnclosureConnected(connectorIn,
				adapter);
		// With enclosures on the connector, the severity is raised by each enclosure's combined
		// severity; with none, the drives are scanned directly in the else branch below.
		if (!enclosureConnectedList.isEmpty()) {
			for (SESEnclosureDevice eachEnclosure : enclosureConnectedList) {
				if (eachEnclosure != null) {
					final int severityFromEnclosure = getHighestSeverityForEnclosure(adapter, eachEnclosure,
							pdrives);
					if (severityFromEnclosure > connectorSeverity[0]) {
						connectorSeverity[0] = severityFromEnclosure;
					}
				} else {
					// Scan the drives directly instead of going through an enclosure
					final Enumeration<?> enumChannels = pdrives.enumerateChannels();
					while (enumChannels.hasMoreElements()) {
						final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
						final Enumeration<?> enumPhysicalDrives = channel.getPhysicalDrives();
						while (enumPhysicalDrives.hasMoreElements()) {
							final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
							// Only drives with enclosure id Integer.MAX_VALUE, that is drives
							// without an enclosure, are considered. A drive counts when
							// isConnectedTo accepts it or when any entry of its connector id list
							// equals this connector's id.
							if (drive.getEnclosureID() == Integer.MAX_VALUE) {
								if (connectorIn.isConnectedTo(drive)) {
									if (drive.getOverallStatus() > connectorSeverity[0]) {
										connectorSeverity[0] = drive.getOverallStatus();
									}
								} else if (drive.getConnectorIDVec() != null && drive.getConnectorIDVec().size() > 0) {
									for (int connectorIndex = 0; connectorIndex < drive.getConnectorIDVec()
											.size(); connectorIndex++) {
										final int driveConnectorID = drive.getConnectorIDVec()
												.get(connectorIndex);
										if (driveConnectorID == connectorIn.getConnectorID()) {
											if (drive.getOverallStatus() > connectorSeverity[0]) {
												connectorSeverity[0] = drive.getOverallStatus();
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Scan the drives directly instead of going through an enclosure
			final Enumeration<?> enumChannels = pdrives.enumerateChannels();
			while (enumChannels.hasMoreElements()) {
				final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
				final Enumeration<?> enumPhysicalDrives = channel.getPhysicalDrives();
				while (enumPhysicalDrives.hasMoreElements()) {
					final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
					if (drive.getEnclosureID() == Integer.MAX_VALUE) {
						if (connectorIn.isConnectedTo(drive)) {
							if (drive.getOverallStatus() > connectorSeverity[0]) {
								connectorSeverity[0] = drive.getOverallStatus();
							}
						} else if (drive.getConnectorIDVec() != null && drive.getConnectorIDVec().size() > 0) {
							for (int connectorIndex = 0; connectorIndex < drive.getConnectorIDVec()
									.size(); connectorIndex++) {
								final int driveConnectorID = drive.getConnectorIDVec().get(connectorIndex);
								if (driveConnectorID == connectorIn.getConnectorID()) {
									if (drive.getOverallStatus() > connectorSeverity[0]) {
										connectorSeverity[0] = drive.getOverallStatus();
									}
								}
							}
						}
					}
				}
			}
		}
		return connectorSeverity[0];
	}

	/**
	 * Gets Enclosure status.
	 *
	 * @param enclosureDevice the enclosureDevice
	 * @return the enclosure status
	 */
	private String getEnclosureStatus(SESEnclosureDevice enclosureDevice) {
		if (enclosureDevice == null) {
			LOGGER.trace("enclosureDevice is null");
		}

		// "Optimal" is returned unless the property set has a status group holding an entry keyed
		// "infoEnclStatus"; with several such entries, the last one wins.
		String status = "Optimal";

		final RaidObjectPropertySet raidObjectPropertySet = enclosureDevice
				.getEnclosureDevicePropertySet(true);
		if (raidObjectPropertySet != null) {
			final RaidObjectPropertyGroup raidObjectPropertyGroup = raidObjectPropertySet
					.getGroup(JCRMUtil.nls("status"));
			if (raidObjectPropertyGroup != null) {
				final Enumeration tmpEnum = raidObjectPropertyGroup.elements();
				while (tmpEnum.hasMoreElements()) {
					final Object[] tmpObjArr = (Object[]) tmpEnum.nextElement();
					// Each group element is an Object array of label and value; the label must be
					// a ToolTipString for its key to be read.
					if (tmpObjArr.length > 1 && tmpObjArr[0] instanceof ToolTipString) {
						final ToolTipString toolTipString = (ToolTipString) tmpObjArr[0];
						if (toolTipString.getStringKey().equals("infoEnclStatus")) {
							status = tmpObjArr[1].toString();
						}
					}
				}
			}
		}
		return status;
	}

	/**
	 * Gets enterPriseDetails.
	 *
	 * @return the enterPriseDetails
	 */
	public JSONObject getEnterPriseDetails() {
		return enterPriseDetails;
	}

	/**
	 * Gets the event code list map.
	 *
	 * @return an unmodifiable view of the event code list map
	 */
	public Map<Integer, List<String>> getEventCodeListMap() {
		return Collections.unmodifiableMap(eventCodeListMap);
	}

	/**
	 * Gets the event description.
	 *
	 * @return the event description
	 */
	public String getEventDescription() {
		return eventDescription;
	}

	/**
	 * Gets highest severity of Enclosure.
	 *
	 * @param adapter the adapter
	 * @param enclosure the enclosure
	 * @param drives the drives
	 * @return the highest severity for enclosure
	 */
	private int getHighestSeverityForEnclosure(final CcodeAdapter adapter, final SESEnclosureDevice enclosure,
			final PhysicalDrives drives) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (enclosure == null) {
			LOGGER.trace("enclosure is null");
		}
		if (drives == null) {
			LOGGER.trace("drives is null");
		}

		// The drives argument is replaced by the adapter's own container before use, so the
		// severity always reflects the adapter's current drives.
		final PhysicalDrives[] physicalDrivesArray = { drives };

		int enclosureSeverity = 1;
		physicalDrivesArray[0] = adapter.getPhysicalDrivesContainer();
		final Enumeration enumChannels = physicalDrivesArray[0].enumerateChannels();
		while (enumChannels.hasMoreElements()) {
			final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
			final Enumeration enumPhysicalDrives = channel.getPhysicalDrives();
			while (enumPhysicalDrives.hasMoreElements()) {
				final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
				final String driveConnectorName = (drive.getConnectorName() == null) ? " " : drive.getConnectorName();
				final String enclosureConnectorName = (enclosure.getConnectorName() == null) ? " "
						: enclosure.getConnectorName();
				// A drive counts when both its enclosure id and its connector name (null treated
				// as " ", compared ignoring case) match. For example, two matching drives at 1 and
				// 3 with the enclosure itself at 2 give 3.
				if (drive.getEnclosureID() == enclosure.getEnclosureID()
						&& driveConnectorName.equalsIgnoreCase(enclosureConnectorName)) {
					if (drive.getOverallStatus() > enclosureSeverity) {
						enclosureSeverity = drive.getOverallStatus();
					}
				}
			}
		}
		if (enclosure.getOverallStatus() > enclosureSeverity) {
			enclosureSeverity = enclosure.getOverallStatus();
		}
		return enclosureSeverity;
	}

	/**
	 * Gets highest severity of an Array group.
	 *
	 * @param arrays the arrays
	 * @return the highest severity for array group
	 */
	private int getHighestSeverityForArrayGroup(final SmartArrays arrays) {
		// Takes the worst overall status among the CcodeArray children, starting from 1, so an
		// empty container reports 1 (ok).
		int hiSev = 1;
		for (Enumeration e2 = arrays.enumerateChildren(); e2.hasMoreElements();) {
			final SmartArray array = (SmartArray) e2.nextElement();
			if (array instanceof CcodeArray) {
				final CcodeArray ccodeArray = (CcodeArray) array;
				if (ccodeArray.getOverallStatus() > hiSev) {
					hiSev = ccodeArray.getOverallStatus();
				}
			}
		}
		return hiSev;
	}

	/**
	 * Gets highest severity of NVMe PCIe Address group
	 *
	 * @param ccodeAdapter the ccode adapter
	 * @return the highest severity for NVMe PCIe Address group
	 */
	private int getHighestSeverityForNVMePCIeAddressGroup(final CcodeAdapter ccodeAdapter) {
		if (ccodeAdapter == null) {
			LOGGER.trace("adapter is null");
		}

		// Severity is 2 (warning) when unconfigured NVMe drives need a reboot, otherwise 1; no
		// other state of the group is checked.
		if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()) {
			return 2;
		}

		return 1;
	}

	/**
	 * Gets highest severity of NVMe PCIe Address
	 *
	 * @param pcieNVMeDriveManagement the pcieNVMeDriveManagement
	 * @return the highest severity for NVMe PCIe Address
	 */
	private int getHighestSeverityForNVMePCIeAddress(final PCIeNVMeDriveManagement pcieNVMeDriveManagement) {
		if (pcieNVMeDriveManagement == null) {
			LOGGER.trace("pcieNVMeDriveManagement is null");
		}

		// A single NVMe address reports 2 when it needs a reboot, otherwise 1.
		if (pcieNVMeDriveManagement.isRebootRequired()) {
			return 2;
		}

		return 1;
	}

	/**
		 * Gets highest severity of MaxCache Group.
		 *
		 * @param lDrives the l drives
		 * @return the highest severity for max cache group
		 */
		private int getHighestSeverityForMaxCacheGroup(final LogicalDrives lDrives) {
			int hiSev = 1;
			for (Enumeration e2 = lDrives.enumerateChildren(); e2.hasMoreElements();) {
				final LogicalDrive lDrive = (LogicalDrive) e2.nextElement();
				if (lDrive instanceof CcodeLogicalDrive) {
					final CcodeLogicalDrive ld = (CcodeLogicalDrive) lDrive;
					// Only MaxCache drives or drives of type "Cache" are counted, so the cache
					// group ignores ordinary logical drives.
					if ((ld.isMaxCache() || ld.getDriveType().equalsIgnoreCase("Cache"))) {
						if (ld.getOverallStatus() > hiSev) {
							hiSev = ld.getOverallStatus();
						}
					}
				}
			}
			return hiSev;
		}

	/**
	 * Gets highest severity of BackPlane.
	 *
	 * @param adapter the adapter
	 * @param backplane the backplane
	 * @param drives the drives
	 * @return the highest severity for backplane
	 */
	private int getHighestSeverityForBackplane(final CcodeAdapter adapter, final BackPlane backplane,
			final PhysicalDrives drives) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (backplane == null) {
			LOGGER.trace("backplane is null");
		}
		if (drives == null) {
			LOGGER.trace("drives is null");
		}

		final PhysicalDrives[] drivesArray = { drives };
		int backplaneSeverity = 1;
		// As for enclosures, the drives argument is replaced by the adapter's container, and a
		// drive counts when its backplane id and connector name match.
		drivesArray[0] = adapter.getPhysicalDrivesContainer();
		final Enumeration enumChannels = drivesArray[0].enumerateChannels();
		while (enumChannels.hasMoreElements()) {
			final ChannelBase channel = (ChannelBase) enumChannels.nextElement();
			final Enumeration enumPhysicalDrives = channel.getPhysicalDrives();
			while (enumPhysicalDrives.hasMoreElements()) {
				final CcodeHardDrive drive = (CcodeHardDrive) enumPhysicalDrives.nextElement();
				final String driveConnectorName = (drive.getConnectorName() == null) ? " " : drive.getConnectorName();
				final String backplaneConnectorName = (backplane.getConnectorName() == null) ? " "
						: backplane.getConnectorName();
				if (drive.getBackplaneID() == backplane.getBackplaneID()
						&& driveConnectorName.equalsIgnoreCase(backplaneConnectorName)) {
					if (drive.getOverallStatus() > backplaneSeverity) {
						backplaneSeverity = drive.getOverallStatus();
					}
				}
			}
		}
		if (backplane.getOverallStatus() > backplaneSeverity) {
			backplaneSeverity = backplane.getOverallStatus();
		}
		return backplaneSeverity;
	}

	/**
	 * Gets highest severity of System.
	 *
	 * @param mgedSystems the mged systems
	 * @return the highest severity for system
	 */
	private int getHighestSeverityForSystem(final ManagedSystems mgedSystems) {
		if (mgedSystems == null) {
			LOGGER.trace("mgedSystems is null");
		}

		// Starts at 1 and takes the highest severity of the managed systems; initRoot feeds the
		// result to the enterprise icon.
		int hiSev = 1;
		for (int i = 0; i < mgedSystems.getManagedSystems().size(); i++) {
			final ManagedSystem managedSystem = managedSystems.getManagedSystems().get(i);
			final int status = managedSystem.getHighestSeverity();
			if (status > hiSev) {
				hiSev = status;
			}
		}
		return hiSev;
	}

	/**
	 * Gets highest severity of Physical Device Group - Drives, Enclosures and Connectors
	 *
	 * @param adapter the adapter
	 * @return the highest severity for pd group
	 */
	private int getHighestSeverityForPDGroup(final CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}

		// Combines three sources: the status of the adapter's drives, its enclosures and its SAS
		// connectors, with the worst value winning.
		int hiSev = 1;
		final PhysicalDrives drives = adapter.getPhysicalDrivesContainer();

		for (Enumeration e2 = drives.enumerateChannels(); e2.hasMoreElements();) {
			final ChannelBase ch = (ChannelBase) e2.nextElement();
			for (Enumeration e3 = ch.getPhysicalDrives(); e3.hasMoreElements();) {
				final CcodeHardDrive drive = (CcodeHardDrive) e3.nextElement();
				if (drive.getOverallStatus() > hiSev) {
					hiSev = drive.getOverallStatus();
				}
			}
		}

		final Vector enclosureDevices = adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));

		for (Enumeration e3 = enclosureDevices.elements(); e3.hasMoreElements();) {
			final SESEnclosureDevice enclosure = (SESEnclosureDevice) e3.nextElement();
			if (enclosure.getOverallStatus() > hiSev) {
				hiSev = enclosure.getOverallStatus();
			}
		}

		final SortedSet<SASConnector> connectors = adapter.getSASConnectors();
		final Iterator connectorsItr = connectors.iterator();
		while ((connectorsItr != null) && connectorsItr.hasNext()) {
			final SASConnector connector = (SASConnector) connectorsItr.next();
			if ((connector != null) && (connector.getHighestSeverity(adapter) > hiSev)) {
				hiSev = connector.getHighestSeverity(adapter);
			}
		}

		// A configured NVMe drive waiting for a reboot raises an otherwise optimal group
		if (adapter.supports(259) && hiSev == 1
				&& (adapter.isConfiguredPCIeNVMeDriveRebootRequired())) {
			return 2;
		}

		return hiSev;
	}

	/**
	 * Gets the id.
	 *
	 * @param id the id
	 * @return the id
	 */
	private String getId(String id) {
		// The last four characters are read as hexadecimal and returned in decimal, so "ABCD0012"
		// gives "18". Ids shorter than four characters, or not hexadecimal, are logged and yield
		// null.
		try {
			id = id.substring(id.length() - 4, id.length());
			return String.valueOf(Integer.parseInt(id, 16));
		} catch (IndexOutOfBoundsException | NumberFormatException ex) {
			LOGGER.error(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * Gets the job.
	 *
	 * @param jobKey the job key
	 * @return the job
	 */
	public Job getJob(final String jobKey) {
		// Null entries are skipped, and the first job whose key matches is returned.
		final Iterator itr = jobs.iterator();
		Job job = null;
		synchronized (LOCK) {
			while (itr.hasNext()) {
				job = (Job) itr.next();
				if (job == null) {
					continue;
				} else if (job.getJobKey().equals(jobKey)) {
					return job;
				}
			}
		}
		return null;
	}

	/**
	 * Gets the job.
	 *
	 * @param hostName the host name
	 * @param jobKey   the job key
	 * @param taskId   the task id
	 * @return the job
	 */
	public Job getJob(String hostName, String jobKey, String taskId) {
		Job job = null;
		// With more than one host in jobMap, the source check is skipped and the first task and
		// key match is returned; with a single host or none, the job's source must equal hostName.
		boolean isMultipleHosts = jobMap.size() > 1 ? true : false;
		synchronized (LOCK) {
			for (Iterator itr = jobs.iterator(); itr.hasNext();) {
				job = (Job) itr.next();
				if (job.getTaskId().equals(taskId) && job.getJobKey().equals(jobKey)) {
					if (isMultipleHosts) {
						return job;
					} else if (job.getSource().equals(hostName)) {
						return job;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Gets the job map.
	 *
	 * @return the job map
	 */
	public Map<String, ArrayList<Job>> getJobMap() {
		// The outer map is read-only, but the per-host lists inside it are the live ones.
		return Collections.unmodifiableMap(jobMap);
	}

	/**
	 * Gets the jobs.
	 *
	 * @return the jobs
	 */
	public List<Job> getJobs() {
		return jobs;
	}

	/**
	 * Gets the lastReceivedAlert.
	 *
	 * @return the lastReceivedAlert
	 */
	public AlertData getLastReceivedAlert() {
		// The lazily created empty AlertData is stored in the field, so the next addAlert compares
		// against it.
		if (lastReceivedAlert == null) {
			lastReceivedAlert = new AlertData();
		}
		return lastReceivedAlert;
	}

	/**
	 * Gets the logical device name map.
	 *
	 * @return the logical device name map
	 */
	public Map<RaidSystem, LogicalDeviceNameMapping> getLogicalDeviceNameMap() {
		return logicalDeviceNameMap;
	}


  private String getManagedSystemIPAddress(ManagedSystem managedSystem) {

    // Falls back to the login host name; a null return makes initRoot skip that system.
    if (managedSystem.getLoginInfo() != null && managedSystem.getLoginInfo().getHostname() != null)
      return (managedSystem.getLoginInfo().getHostname());
    else {
      LOGGER.info("Unable to set the hostIP, skipping the system: " + managedSystem.toString());
      return (null);
    }
  }

  /**
   * Gets the managed systems.
   *
   * @return the managed systems
   */
  public ManagedSystems getManagedSystems() {
    return this.managedSystems;
  }

  /**
   * Gets the managed system table.
   *
   * @return the managed system table
   */
  public ArrayList getManagedSystemTable() {

    // A shallow copy: the list is new, the SystemTable rows are shared.
    return (new ArrayList(managedSystemTable));
  }

  private String getOtherDeviceIcon(int devType) {
    String iconStr;
    // Pick the icon for the device type
    switch (devType) {
      // Device type codes 1, 5 and 6 get their own images; 30 and any unknown type use the
      // removable image.
      case 1:
        iconStr = "../resource/images/s_tape.gif";
        break;

      case 5:
        iconStr = "../resource/images/s_cdrom.gif";
        break;

      case 6:
        iconStr = "../resource/images/s_scanner.gif";
        break;

      case 30:
        iconStr = "../resource/images/s_removable.gif";
        break;

      default:
        iconStr = "../resource/images/s_removable.gif";
        break;
    }
    return iconStr;
  }

  /**
   * Gets the percent completed for a job.
   *
   * @param job the job
   * @return the percent completed
   */
  public int getPercentCompleted(Job job) {
    if (job == null) LOGGER.trace("job is null");
    // The progress string must be a plain integer; getPercentCompleteString produces that form,
    // and anything else raises NumberFormatException.
    String prog = job.getProgress();
    return (Integer.parseInt(prog));
  }

  /**
   * Gets the percent complete string, the percent clamped to 0..100 as a string.
   *
   * @param percent the percent
   * @return the percent complete string
   */
  public String getPercentCompleteString(int percent) {
    // Clamps to 0..100, so 130 gives "100" and -5 gives "0".
    if (percent > 100) {
      percent = 100;
    } else if (percent < 0) {
      percent = 0;
    }
    return (new Integer(percent).toString());
  }

  /**
   * Maps a rebuild status code to a rebuild mode.
   */
  public int getRebuildMode(int status) {
    // Status 9 maps to mode 3, 10 to 1, 11 to 2, and anything else to -1.
    switch (status) {
      case 9:
        return 3;

      case 10:
        return 1;

      case 11:
        return 2;

      default:
        return (-1);
    }
  }

  /**
   * Index 0 and unknown indexes both give "Never".
   */
  public String getRecurringString(int index) {
    String reccStr;
    switch (index) {
      case 0:
        reccStr = "Never";
        break;

      case 1:
        reccStr = "Daily";
        break;

      case 2:
        reccStr = "Weekly";
        break;

      case 3:
        reccStr = "Monthly";
        break;

      default:
        reccStr = "Never";
        break;
    }

    return (reccStr);
  }

  /**
   * Gets the root node of the tree.
   *
   * @return the root
   */
  public TreeNode getRoot() {

    // The wrapper node holds root as its data, so getData returns the same root instance, not a
    // copy; the wrapper has no parent and is discarded.
    return (TreeNode) (new DefaultTreeNode(root)).getData();
  }

  /**
   * Does nothing.
   */
  public void getScheduledJobs() {
    // init and updateJobMap call this as a hook; it has no effect.
    ;
  }

  /**
   * Gets the severity str.
   *
   * @param eventType the event type
   * @return the severity str
   */
  public String getSeverityStr(int eventType) {
    // Event types 1, 2, 4 and 8 map to info, warning, error and progress; other values read as
    // info.
    switch (eventType) {
      case 1:
        return (JCRMUtil.nls("eventViewerInfo", null));

      case 2:
        return (JCRMUtil.nls("eventViewerWarning", null));

      case 4:
        return (JCRMUtil.nls("eventViewerError", null));

      case 8:
        return (JCRMUtil.nls("eventViewerProgress", null));

      default:
        return (JCRMUtil.nls("eventViewerInfo", null));
    }
  }

  /**
   * Gets the stat data obj. This object is used to keep the statistics data.
   *
   * @return the stat data obj
   */
  public RaidObject getStatDataObj() {
    return statDataObj;
  }

  /**
   * Gets the stats lock.
   *
   * @return the stats lock
   */
  public Object getStatsLock() {
    return statsLock;
  }

  /**
   * Gets the name of an initiated subtask: the secure erase task string followed by the sanitize
   * method in parentheses.
   */
  public String getSubTaskNameString(int subTaskType) {
    // Sub-task types 1 to 7 give the secure erase text with a method suffix, for example type 1
    // gives the erase string followed by " (" + ZERO's name + ")". Other types return "".
    String subTaskName = "";
    switch (subTaskType) {
      case 1:
        // Assign the secure erase task string to the subtaskname,
        // and add (Zero) to indicate that is secure erase zero
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.ZERO.getName()
                + ")";
        break;

      case 2:
        // Assign the secure erase task string to the subtaskname,
        // and add (Random,Zero) to indicate that is secure erase
        // RandomZero
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.RANDOM_ZERO.getName()
                + ")";
        break;

      case 3:
        // Assign the secure erase task string to the subtaskname,
        // and add (Random,Random,Zero) to indicate that is secure
        // erase
        // RandomRandomZero
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.RANDOM_RANDOM_ZERO.getName()
                + ")";
        break;

      case 4:
        // Assign the secure erase task string to the subtaskname,
        // and add (Crypto Scramble) to indicate that is secure
        // erase
        // Crypto Scramble
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.CRYPTO_SCRAMBLE.getName()
                + ")";
        break;

      case 5:
        // Assign the secure erase task string to the subtaskname,
        // and add (Block Erase) to indicate that is secure erase
        // Block Erase
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.BLOCK_ERASE.getName()
                + ")";
        break;

      case 6:
        // Assign the secure erase task string to the subtaskname,
        // and add (Overwrite) to indicate that is secure erase
        // Overwrite
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.OVERWRITE.getName()
                + ")";
        break;

      case 7:
        // Assign the secure erase task string to the subtaskname,
        // and add (Sanitize Erase)
        subTaskName =
            new StringBuilder()
                .append(JCRMUtil.nls("agentInfoSecureEraseTaskString"))
                .append(" (")
                .append("Sanitize Erase")
                .append(")")
                .toString();
        break;

      default:
        if (JCRMUtil.nls("agentInfoSecureEraseTaskString") == null) LOGGER.trace("nls is null");
        break;
    }

    return subTaskName;
  }

  /**
   * Gets the system table.
   *
   * @return the system table
   */
  public List<SystemTable> getSystemTable() {

    // Each call reruns initSystemTable, which consumes the discovered-host set, so a second call
    // without new discoveries returns an empty table.
    initSystemTable(ServerCommunicator.getInstance());
    if (systemTable == null) return new ArrayList<SystemTable>();
    return (systemTable);
  }

  /**
   * Gets the system table list for add system.
   *
   * @return the system table list for add system
   */
  public List<SystemTable> getSystemTableListForAddSystem() {

    // Shares that behaviour: the add-system list is rebuilt, and discovered hosts are cleared, on
    // every call.
    initSystemTable(ServerCommunicator.getInstance());
    return (systemTableListForAddSystem);
  }

  /**
   * Gets the task name string.
   *
   * @param opCode the op code
   * @return the task name string
   */
  public String getTaskNameString(int opCode) {
    String taskName;
    // Unmapped opcodes give "None"; opcodes 10, 11 and 22 all give "Rebuilding".
    switch (opCode) {
      case 15:
        taskName = "Build/Verify";
        break;

      case 1:
        taskName = "Clear (zero init)";
        break;

      case 2:
        taskName = "Format";
        break;

      case 3:
        taskName = "Verify with fix";
        break;

      case 5:
        taskName = "Verify";
        break;

      case 9:
        taskName = "Copyback";
        break;

      case 10:
      case 11:
      case 22:
        taskName = "Rebuilding";
        break;

      case -53:
        taskName = "MaxCache Flushing";
        break;

      case -52:
        taskName = "MaxCache Coherency check";
        break;

      case -54:
        taskName = "Flashcopy";
        break;

      case -69:
        taskName = "Reconfiguring";
        break;

      case 12:
        taskName = JCRMUtil.nls("agentInfoSecureEraseTaskString");
        break;

      case 18:
        taskName = JCRMUtil.nls("agentInfoATASecureEraseTaskString");
        break;

      default:
        taskName = "None";
        break;
    }
    return taskName;
  }

  /**
   * Gets the task priority string.
   *
   * @param priority the priority
   * @return the task priority string
   */
  public String getTaskPriorityString(int priority) {
    // Priority 0 is High, 1 Medium, and 2 or any other value Low.
    switch (priority) {
      case 0:
        return ("High");

      case 1:
        return ("Medium");

      case 2:
        return ("Low");

      default:
        return ("Low");
    }
  }

  /**
   * Gets the tree node ID map.
   *
   * @return the tree node ID map
   */
  public Map<String, Boolean> getTreeNodeIDMap() {
    // The view stays tied to the live map, so holding LOCK covers only creating the view, not
    // later reads through it.
    synchronized (LOCK) {
      return (Collections.unmodifiableMap(treeNodeIDMap));
    }
  }

  /**
   * Initializes the managed systems, the enterprise tree and the managed system table.
   *
   * @param communicator the server communicator
   */
  public void init(ServerCommunicator communicator) {
    // Only logs a null communicator; the call on communicator below still needs a non-null
    // value.
    if (communicator == null) LOGGER.trace("communicator is null");
    // The managed systems must be stored first, because initRoot and initManagedSystemTable both
    // read the field.
    setManagedSystems(communicator.getManagedSystems());
    LOGGER.debug("******** Initializing and creating the enterprise tree node ********");
    initRoot(communicator);
    LOGGER.debug("******** Initialization and creation the enterprise tree node completed ********");
    LOGGER.debug("******** Initializating and creating the system table ********");
    initManagedSystemTable(communicator);
    LOGGER.debug("******** Initialization and creation the system table completed ********");
    getScheduledJobs();
  }

  /**
   * Rebuilds the managed system table from the managed systems, skipping systems of type 1.
   *
   * @param communicator the server communicator
   */
  public void initManagedSystemTable(ServerCommunicator communicator) {
    // The row key is the system's index in the managed systems vector, so skipped systems leave
    // gaps; a type 1 system at index 0 makes the first row's key 1.
    managedSystemTable.clear();
    ManagedSystem system = null;
    SystemTable sysTable = null;
    for (int i = 0; i < managedSystems.getManagedSystems().size(); i++) {
      system = managedSystems.getManagedSystems().get(i);
      if (system == null) {
        LOGGER.error("managedSystems.getManagedSystems().get(" + i + ") returns null value");
      } else if (system.getSystemType() != 1) {
        sysTable = null;
        if ((system.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH || system.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_CIM)
            && system.getRaidSystemForTree() == null) {
          // A system with no tree RAID system is logged and left out of the table.
          LOGGER.error("raid system is null for " + system.getHostname());
        } else if (system.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
          // Paths 1 and 2 use the hostname as the address column. Every other path uses the
          // managed system ID's host address. Every path needs a tree RAID system.
          sysTable =
              new SystemTable(
                  i,
                  system.getHostname(),
                  system.getLoginInfo().getId(),
                  system.getLoginInfo().getCode(),
                  system.getHostname(),
                  system.getRaidSystemForTree().getServerName());
        } else if (system.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
          sysTable =
              new SystemTable(
                  i,
                  system.getHostname(),
                  system.getLoginInfo().getId(),
                  system.getLoginInfo().getCode(),
                  system.getHostname(),
                  system.getRaidSystemForTree().getServerName());
        } else {
          // For other communication paths, the address column comes from the managed system id,
          // and a system without a tree configuration is logged and left out.
          RaidSystem raidSystem = system.getRaidSystemForTree();
          if (raidSystem != null) {
            sysTable =
                new SystemTable(
                    i,
                    system.getHostname(),
                    system.getLoginInfo().getId(),
                    system.getLoginInfo().getCode(),
                    system.getManagedSystemID().getHostAddress(),
                    raidSystem.getServerName());
          } else {
            LOGGER.error("raid system is null for " + system.getHostname());
          }
        }
        if (sysTable != null && managedSystemTable.add(sysTable)) LOGGER.trace("Addedd element");
      }
    }
  }


	/**
	 * This method forms the entire tree model based on the type/hierarchy of nodes
	 * Also, it sets the appropriate properties of the tree nodes which will be read
	 * when the page is loaded
	 *
	 */
	@SuppressWarnings("rawtypes")
	public void initRoot(ServerCommunicator communicator) {

		LOGGER.debug("Landed in initRoot() method and creating Helper object Instance");

		// The whole rebuild runs under LOCK, so job lookups and id-map writes from other threads
		// wait until the new tree is complete.
		synchronized (LOCK) {

			LOGGER.debug("Inside the synchronized block");
			// Helpers and MaxViewNode objects come from this pool; swap is called in the finally
			// block whatever happens.
			HelperObjectPool INSTANCE = HelperObjectPool.INSTANCE;

			LOGGER.debug("Creation of Helper object Instance completed");

			RaidSystem cachedConfig = null;
			CcodeAdapter adapter = null;
			BackPlane backplane = null;
			LogicalDrives lDrives = null;
			SmartArrays arrays = null;
			CcodeArray ccodearray = null;
			CcodeLogicalDrive ld = null;
			PhysicalDrives drives = null;
			ChannelBase ch = null;
			CcodeHardDrive drive = null;
			SESEnclosureDevice enclosure = null;

			String id = "";
			String ctlNodeId = "";
			String localHost = "localhost-dummy";

			// Getting the current state of each node whether the node is expanded/collapsed
			LOGGER.debug("Getting the current state of each node whether the node is expanded/collapsed");
			// The expanded states of the current tree are saved before its children are cleared.
			// Because createId produces the same id for the same device, the saved flags are found
			// again below.
			mapTreeNodeIdWithTreeExpanded(root);
			LOGGER.debug("Received and stored the current state of each node whether the node is expanded/collapsed");

			// The static size table is emptied on every rebuild, whichever instance performs it.
			sizeData.clear();

			// boolean required for setting the tooltip when the mouse is hovered on log
			// device/phy device
			boolean renderTooltip = false;
			// Only UnsupportedOperationException is caught; other exceptions still run the finally
			// block and then propagate.
			try {

				// clearing the root node children
				root.getChildren().clear();

				// enterprise node/view
				EnterpriseHelper enterHelper = (EnterpriseHelper) INSTANCE.getHelper(HelperObjectType.ENTERPRISE);
				enterHelper.init(managedSystems);

				id = createId(null, null);
				MaxViewNode enterPriseNode = (MaxViewNode) INSTANCE.getHelper(HelperObjectType.NODE);
				// when the tree nodes are created for the first time there wont be any nodes in
				// the map
				if (treeNodeIDMap.get(id) == null) {
					enterPriseNode.setNodeExpanded(false);
				} else {
					enterPriseNode.setNodeExpanded(treeNodeIDMap.get(id));
				}

				TreeNode enterpView = new DefaultTreeNode("enter",
						MaxViewNode.build(enterPriseNode, null, MaxviewUtil.getMsgNls().getString("enterpriseView"),
								getDeviceStatusIcon(0, managedSystems == null ? 1 : getHighestSeverityForSystem(managedSystems), false),
								enterHelper, id),
						root);

				if (managedSystems == null) {
					LOGGER.info(
							"no systems found, no need to proceed further to fetch the config and populate the view component");
				} else {

					for (int i = 0; i < managedSystems.getManagedSystems().size(); i++) {
						ManagedSystem managedSystem = managedSystems.getManagedSystems().get(i);
						// A system without a tree configuration gets no node at all.
						cachedConfig = managedSystem.getRaidSystemForTree();
						if (cachedConfig == null) {
							LOGGER.error("raid system is null for Hostname : " + managedSystem.getHostname());
							continue;
						}
						localHost = cachedConfig.getServerName();
						String hostIP = "";

						JCRMUtil.getAgentParameters();
						// In simulator mode the host name serves as the id prefix. Otherwise the
						// managed system id's address is used, falling back to the login host
						// name, and a system with neither is skipped.
						if (JCRMAgentParameters.isSimulator()) {
							// Set the simulator host name as host id to proceed
							hostIP = managedSystem.getHostname();
						} else {
							if (managedSystem.getManagedSystemID() != null) {
								if (managedSystem.getManagedSystemID().getHostAddress() != null) {
									hostIP = managedSystem.getManagedSystemID().getHostAddress();
								} else {
									hostIP = getManagedSystemIPAddress(managedSystem);
									if (hostIP == null)
										continue;
								}
							} else {
								LOGGER.info("ManagedSystemID is null trying with other method");
								hostIP = getManagedSystemIPAddress(managedSystem);
								if (hostIP == null)
									continue;
							}
						}

						// system node/view
						SystemHelper systemHelper = (SystemHelper) INSTANCE.getHelper(HelperObjectType.SYSTEM);
						systemHelper.init(managedSystem);
						id = createId(hostIP, null);
						MaxViewNode managedSystemNode = (MaxViewNode) INSTANCE.getHelper(HelperObjectType.NODE);
						if (treeNodeIDMap.get(id) == null) {
							managedSystemNode.setNodeExpanded(false);
						} else {
							managedSystemNode.setNodeExpanded(treeNodeIDMap.get(id));
						}

						TreeNode hostTreeNode = null;
						String deviceIcon = getDeviceStatusIcon(5, managedSystem.getHighestSeverity(), false);
						// Disconnected hosts are matched by server name; status 6 selects the
						// no-access image.
						if (disconnectedHosts.contains(localHost)) {
							deviceIcon = getDeviceStatusIcon(5, 6, false);
						}

						// Server names containing "localhost" get the address appended, for
						// example "localhost (hostA)", so several local entries can be told apart.
						if (localHost.contains("localhost")) {
							localHost = localHost + " (" + hostIP + ")";
						}

						hostTreeNode = new DefaultTreeNode("host",
								MaxViewNode.build(managedSystemNode, managedSystem, localHost, deviceIcon, systemHelper,
										id),
								enterpView);

						{
							// checking if the system has controller/adapter
							if (cachedConfig.enumerateChildren() != null) {

								ControllerHelper cntlHelper = null;
								TreeNode pdNode = null;

								Enumeration adapters = cachedConfig.enumerateChildren();
								while (adapters.hasMoreElements()) {
									Object obj = adapters.nextElement();

									// Null entries and children that are not CcodeAdapter are
									// skipped.
									if (obj == null)
										continue;
									if (!(obj instanceof CcodeAdapter))
										continue;

									adapter = (CcodeAdapter) obj;

									cntlHelper = (ControllerHelper) INSTANCE.getHelper(HelperObjectType.CONTROLLER);
									cntlHelper.init(adapter, managedSystem);

									// ctlNodeId is also the prefix for this adapter's group node
									// ids, such as ctlNodeId + "_Arrays" and ctlNodeId +
									// "_PhysicalDevices".
									ctlNodeId = createId(hostIP, adapter.getAddr());

									TreeNode controllerTreeNode = null;

									MaxViewNode controllerNode = (MaxViewNode) INSTANCE.getHelper(HelperObjectType.NODE);
									if (treeNodeIDMap.get(ctlNodeId) == null) {
										controllerNode.setNodeExpanded(false);
									} else {
										controllerNode.setNodeExpanded(treeNodeIDMap.get(ctlNodeId));
									}

									// Icon type 20 with feature 197 alone, 25 with 197 and 222,
									// and 3 otherwise.
									if (adapter.supports(197) && !adapter.supports(222)) {
										controllerTreeNode = new DefaultTreeNode("Controller",
												MaxViewNode
														.build(controllerNode, adapter, adapter.getDisplayName(),
																getDeviceStatusIcon(20, adapter.getHighestSeverity(),
																		adapter.supports(222)), cntlHelper, ctlNodeId),
												hostTreeNode);
									} else if (adapter.supports(197) && adapter.supports(222)) {
										controllerTreeNode = new DefaultTreeNode("Controller",
												MaxViewNode
														.build(controllerNode, adapter, adapter.getDisplayName(),
																getDeviceStatusIcon(25, adapter.getHighestSeverity(),
																		adapter.supports(222)), cntlHelper, ctlNodeId),
												hostTreeNode);
									} else {
										controllerTreeNode = new DefaultTreeNode("Controller",
												MaxViewNode
														.build(controllerNode, adapter, adapter.getDisplayName(),
																getDeviceStatusIcon(3, adapter.getHighestSeverity(),
																		adapter.supports(222)), cntlHelper, ctlNodeId),
												hostTreeNode);
									}

									TreeNode acceleratorPoolNode = null;
									// Adapters with feature 259 get an Accelerators group holding
									// one Accelerator child, labelled with index 0. The group's
									// helper is set last, because AcceleratorGroupHelper needs the
									// finished pool node.
									if (adapter.supports(259)) {

										// Accelerator - Software RAID HBA/IOC, supported controller
										MaxViewNode softwareRAIDAcceleratorPoolNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_Accelerator") == null) {
											softwareRAIDAcceleratorPoolNode.setNodeExpanded(false);
										} else {
											softwareRAIDAcceleratorPoolNode
													.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_Accelerator"));
										}

										acceleratorPoolNode = new DefaultTreeNode("Accelerators",
												MaxViewNode.build(softwareRAIDAcceleratorPoolNode, null,
														JCRMUtil.nls("treeAccelerators"),
														getDeviceStatusIcon(26, adapter.getHighestSeverity(), false),
														null, ctlNodeId + "_Accelerator"),
												controllerTreeNode);

										MaxViewNode softwareRAIDAcceleratorNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap
												.get(ctlNodeId + "_Accelerator_" + adapter.getDisplayID()) == null) {
											softwareRAIDAcceleratorNode.setNodeExpanded(false);
										} else {
											softwareRAIDAcceleratorNode
													.setNodeExpanded(
															treeNodeIDMap.get(
																	ctlNodeId + "_Accelerator_" + adapter.getDisplayID()));
										}

										new DefaultTreeNode("Accelerator",
												MaxViewNode.build(softwareRAIDAcceleratorNode, adapter,
														JCRMUtil.nls("treeAccelerator",
																new Object[] { String.valueOf(0) }),
														getDeviceStatusIcon(27, adapter.getHighestSeverity(), false),
														cntlHelper,
														ctlNodeId + "_Accelerator_" + adapter.getDisplayID()),
												acceleratorPoolNode);
										softwareRAIDAcceleratorPoolNode.setHelper(new AcceleratorGroupHelper(acceleratorPoolNode));
									}

									lDrives = adapter.getLogicalDrivesContainer();
									drives = adapter.getPhysicalDrivesContainer();
									arrays = adapter.getArraysContainer();

									TreeNode maxPoolNode = null;
									// A cache pool node is created for feature 184, and again for
									// 203 with 209 when the function mode is not 2. maxPoolNode
									// keeps the last one created, and Cache arrays below attach to
									// it.
									if (adapter.supports(184)) {
										// Max Cache Pool/device group

										MaxViewNode maxCachePoolNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_MaxCachePool") == null) {
											maxCachePoolNode.setNodeExpanded(false);
										} else {
											maxCachePoolNode
													.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_MaxCachePool"));
										}

										maxPoolNode = new DefaultTreeNode("MaxCachePool",
												MaxViewNode.build(maxCachePoolNode, null,
														MaxviewUtil.getMsgNls().getString("maxCacheContainer"),
														getDeviceStatusIcon(7, getHighestSeverityForMaxCacheGroup(
																lDrives), false),
														null, ctlNodeId + "_MaxCachePool"),
												controllerTreeNode);
									}

									TreeNode arrayNode = null;

									if (adapter.supports(203)) {

										// Max Cache Pool/device group
										if (adapter.supports(209) && adapter.getFuncMode() != 2) {
											MaxViewNode maxCachePoolNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_MaxCachePool") == null) {
												maxCachePoolNode.setNodeExpanded(false);
											} else {
												maxCachePoolNode
														.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_MaxCachePool"));
											}

											maxPoolNode = new DefaultTreeNode("MaxCachePool",
													MaxViewNode.build(maxCachePoolNode, null,
															MaxviewUtil.getMsgNls().getString("maxCacheContainer"),
															getDeviceStatusIcon(7,
																	getHighestSeverityForMaxCacheGroup(lDrives), false),
															null, ctlNodeId + "_MaxCachePool"),
													controllerTreeNode);
										}

										// Function mode 2 suppresses the array group, leaving
										// arrayNode null for that adapter.
										if (adapter.getFuncMode() != 2) {
											// Array group node
											MaxViewNode arrayGroupNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_Arrays") == null) {
												arrayGroupNode.setNodeExpanded(false);
											} else {
												arrayGroupNode.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_Arrays"));
											}

											arrayNode = new DefaultTreeNode("Arrays",
													MaxViewNode
															.build(arrayGroupNode, arrays,
																	MaxviewUtil.getMsgNls()
																			.getString("arrayAndLogicalDevices"),
																	getDeviceStatusIcon(22,
																			getHighestSeverityForArrayGroup(arrays),
																			false),
																	null, ctlNodeId + "_Arrays"),
													controllerTreeNode);
										}

									}

									// Physical device group node
									MaxViewNode physicalGroupNode = (MaxViewNode) INSTANCE
											.getHelper(HelperObjectType.NODE);
									if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices") == null) {
										physicalGroupNode.setNodeExpanded(false);
									} else {
										physicalGroupNode
												.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices"));
									}

									// The physical devices group is created for every adapter; its
									// icon uses the combined drive, enclosure and connector
									// severity.
									pdNode = new DefaultTreeNode("PhysicalDevices",
											MaxViewNode
													.build(physicalGroupNode, null,
															MaxviewUtil.getMsgNls().getString("physicalDevices1"),
															getDeviceStatusIcon(9, getHighestSeverityForPDGroup(adapter),
																	false),
															null, ctlNodeId + "_PhysicalDevices"),
											controllerTreeNode);

									// Unconfigured NVMEe devices
									if (adapter.supports(259)) {

										MaxViewNode unconfiguredDeviceGroupNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_UnconfiguredDevices") == null) {
											unconfiguredDeviceGroupNode.setNodeExpanded(false);
										} else {
											unconfiguredDeviceGroupNode
													.setNodeExpanded(treeNodeIDMap.get(
															ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"));
										}

										TreeNode unconfiguredDrives = new DefaultTreeNode("UnconfiguredDevices",
												MaxViewNode.build(unconfiguredDeviceGroupNode, null,
														"Unconfigured Devices",
														getDeviceStatusIcon(28,
																getHighestSeverityForNVMePCIeAddressGroup(adapter),
																false),
														null, ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"),
												pdNode);

										List<PCIeNVMeDriveManagement> unconfiguredPCIeNVMeList = adapter
												.getUnconfiguredPCIeNVMeDriveList();

										for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : unconfiguredPCIeNVMeList) {
											MaxViewNode pciAddressMaxViewNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"
													+ pcieNVMeDriveManagement.getPciAddress()) == null) {
												pciAddressMaxViewNode.setNodeExpanded(false);
											} else {
												pciAddressMaxViewNode
														.setNodeExpanded(
																treeNodeIDMap.get(ctlNodeId
																		+ "_PhysicalDevices_UnconfiguredDevices"
																		+ pcieNVMeDriveManagement.getPciAddress()));
											}

											PCIeAddressHelper unconfiguredPCIeAddressHelper = (PCIeAddressHelper) INSTANCE
													.getHelper(HelperObjectType.PCIADDRESS);
											unconfiguredPCIeAddressHelper.init(adapter, pcieNVMeDriveManagement);
											new DefaultTreeNode("NVMePCIAddress",
													MaxViewNode.build(pciAddressMaxViewNode, pcieNVMeDriveManagement,
															pcieNVMeDriveManagement.getPciAddress(),
															getDeviceStatusIcon(29, getHighestSeverityForNVMePCIeAddress(
																	pcieNVMeDriveManagement), true),
															unconfiguredPCIeAddressHelper,
															ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"
																	+ pcieNVMeDriveManagement.getPciAddress()),
													unconfiguredDrives);
										}

									}

									// connector nodes for other devices on the bus
									ArrayList<String> connDispList = new ArrayList<String>();
									// n counts the filled slots of connNodes; otherDevNode holds
									// the slot index of the other-devices group once it is
									// created.
									int n = 0, otherDevNode = 0;

									Vector otherDev = new Vector();
									SortedSet<SASConnector> connectors = adapter.getSASConnectors();
									Iterator connectorsItr = connectors.iterator();

									ArrayList<TreeNode> enclsrList = new ArrayList<TreeNode>();
									ArrayList<TreeNode> backplaneList = new ArrayList<TreeNode>();

									TreeNode node = null;
									TreeNode[] connNodes = null;

									// splitting all non-dasd type devices from vector
									Vector physicalDrives;

									// Fetching all the physical devices
									physicalDrives = adapter.getPhysicalDeviceCollection(null);
									for (int physicalDevices = 0; physicalDevices < physicalDrives
											.size(); physicalDevices++) {

										Object device = physicalDrives.get(physicalDevices);
										// Tape drives without a connector id, removable drives and
										// scanners are collected here and attached later under the
										// other-devices group.
										if ((device instanceof TapeDrive && !((TapeDrive) device).isHasConnectorID())
												|| (device instanceof RemovableDrive)
												|| (device instanceof ScannerDevice)) {
											if (otherDev.add(device)) {
												LOGGER.trace("Added the element");
											}
										}

									}

									// other device nodes have to be created even if no connector is present
									connNodes = new TreeNode[(connectors.size() == 0) ? 1
											: connectors.size() + otherDev.size()];

									// checking if controller supports smart array
									if (adapter.supports(203)) {

										// getting only enclosure type device from the collection
										Vector enclosureDevices = adapter
												.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));

										// The enclosure object sorting based on the enclosure id
										Object[] enclosureArray = enclosureDevices.toArray();

										// An exchange sort into ascending enclosure id. Ids
										// [2,0,1] become [0,2,1] after the first pass and [0,1,2]
										// after the second; entries that are not SES enclosures
										// are left in place.
										for (int k = 0; k < enclosureArray.length - 1; k++) {
											for (int l = k + 1; l < enclosureArray.length; l++) {

												SESEnclosureDevice enclsrPrev = null;

												SESEnclosureDevice enclsrNext = null;

												if (enclosureArray[k] instanceof SESEnclosureDevice)
													enclsrPrev = (SESEnclosureDevice) enclosureArray[k];

												if (enclosureArray[l] instanceof SESEnclosureDevice)
													enclsrNext = (SESEnclosureDevice) enclosureArray[l];

												if (enclsrPrev != null && enclsrNext != null
														&& enclsrPrev.getEnclosureID() > enclsrNext.getEnclosureID()) {
													enclosureArray[k] = enclsrNext;
													enclosureArray[l] = enclsrPrev;
												}
											}
										}

										// getting only backplane type device from the collection
										Vector backplaneDevices = adapter
												.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(10));

										// The backplane object sorting based on the backplane id
										Object[] backplaneArray = backplaneDevices.toArray();

										// The same exchange sort orders backplanes by backplane
										// id; entries are cast straight to BackPlane.
										for (int previousBackplane = 0; previousBackplane < backplaneArray.length
												- 1; previousBackplane++) {
											for (int nextBackplane = previousBackplane
													+ 1; nextBackplane < backplaneArray.length; nextBackplane++) {

												BackPlane backplanePrev = null;

												BackPlane backplaneNext = null;

												backplanePrev = (BackPlane) backplaneArray[previousBackplane];

												backplaneNext = (BackPlane) backplaneArray[nextBackplane];

												if (backplanePrev != null && backplaneNext != null
														&& backplanePrev.getBackplaneID() > backplaneNext
																.getBackplaneID()) {
													backplaneArray[previousBackplane] = backplaneNext;
													backplaneArray[nextBackplane] = backplanePrev;
												}
											}
										}

										// /while of connectors
										while (connectorsItr != null && connectorsItr.hasNext()) {
											SASConnector connector = (SASConnector) connectorsItr.next();

											// The display string depends only on the connector id,
											// so a second connector with the same id is skipped
											// through connDispList.
											String connectorDisplayString = JCRMUtil.nls("sasGroupTypeConnector",
													new String[] { String.valueOf(connector.getConnectorID()) });
											// for SES
											// controllers need to add connector name to the display string
											String[] unnamedArgs = { String.valueOf(connector.getConnectorID()) };
											String connectorName = "";

											// With feature 251, a boot connector's name carries
											// the boot-port label, for example " (name: label )";
											// other connectors show just " (name)".
											if (adapter.supports(203)) {
												if (adapter.supports(251)) {
													if (connector.isBootConnector()) {
														connectorName = " (" + connector.getConnectorName() + ": "
																+ MaxviewUtil.getMsgNls().getString("bootPortTree")
																+ " )";
													} else {
														connectorName = " (" + connector.getConnectorName() + ")";
													}
												} else {
													connectorName = " (" + connector.getConnectorName() + ")";
												}
											}

											if (!connDispList.contains(connectorDisplayString)) {

												ConnectorHelper conntrHelper = (ConnectorHelper) INSTANCE
														.getHelper(HelperObjectType.CONNECTOR);
												conntrHelper.init(adapter, connector);

												MaxViewNode connectorsNode = (MaxViewNode) INSTANCE
														.getHelper(HelperObjectType.NODE);
												if (treeNodeIDMap.get(
														ctlNodeId + "_Connector" + unnamedArgs[0]) == null) {
													connectorsNode.setNodeExpanded(false);
												} else {
													connectorsNode
															.setNodeExpanded(
																	treeNodeIDMap.get(
																			ctlNodeId + "_Connector" + unnamedArgs[0]));
												}

												// n++ fills slot n and then advances it, so
												// connNodes[n - 1] below refers to this connector's
												// node.
												connNodes[n++] = new DefaultTreeNode("Connectors",
														MaxViewNode.build(connectorsNode, connector,
																connectorDisplayString,
																getDeviceStatusIcon(10,
																		getHighestSeverityForSmartConnector(connector,
																				drives, adapter),
																		false),
																conntrHelper, ctlNodeId + "_Connector"
																		+ unnamedArgs[0],
																connectorName),
														pdNode);

												if (connDispList.add(connectorDisplayString)) {
													LOGGER.trace("Added the element");
												}

												// backplane devices attached to this connector
												for (Object element : backplaneArray) {
													BackPlane eachBackplane = (BackPlane) element;
													BackplaneHelper backplaneHelper = (BackplaneHelper) INSTANCE
															.getHelper(HelperObjectType.BACKPLANE);
													backplaneHelper.init(eachBackplane);

													id = createId(hostIP, eachBackplane.getAddr());

													MaxViewNode backplaneNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														backplaneNode.setNodeExpanded(false);
													} else {
														backplaneNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													if (eachBackplane.getConnectorID() == connector.getConnectorID()) {
														if (backplaneList
																.add(new DefaultTreeNode("Backplane",
																		MaxViewNode.build(backplaneNode, eachBackplane,
																				MaxviewUtil.getMsgNls()
																						.getString("backplane") + " "
																						+ eachBackplane.getBackplaneID(),
																				getDeviceStatusIcon(4,
																						getHighestSeverityForBackplane(
																								adapter, eachBackplane,
																								drives),
																						false),
																				backplaneHelper, id),
																		connNodes[n - 1]))) {
															LOGGER.trace("Added the element");
														}
													}

												}

												// enclosure devices attached to this connector
												for (Object element : enclosureArray) {
													enclosure = (SESEnclosureDevice) element;

													EnclosureHelper enclsrHelper = (EnclosureHelper) INSTANCE
															.getHelper(HelperObjectType.ENCLOSURE);
													enclsrHelper.init(enclosure);

													id = createId(hostIP, enclosure.getAddr());
													MaxViewNode enclosureNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														enclosureNode.setNodeExpanded(false);
													} else {
														enclosureNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													// Virtual SGPIO enclosures get no node; the others
													// attach under this connector when their connector
													// names match, ignoring case.
													if (!enclosure.getModel().equalsIgnoreCase("Virtual SGPIO")) {
														if (adapter.supports(203)) {
															if (enclosure.getConnectorName()
																	.equalsIgnoreCase(connector.getConnectorName())) {
																if (enclsrList
																		.add(new DefaultTreeNode("Enclosure",
																				MaxViewNode.build(enclosureNode,
																						enclosure,
																						MaxviewUtil.getMsgNls()
																								.getString("enclosure")
																								+ " "
																								+ enclosure
																										.getEnclosureID(),
																						getDeviceStatusIcon(4,
																								getHighestSeverityForEnclosure(
																										adapter, enclosure,
																										drives),
																								false),
																						enclsrHelper, id),
																				connNodes[n - 1]))) {
																	LOGGER.trace("Added the element");
																}
															}
														} else {
															if (enclosure.getConnectorIDVec().get(0)
																	.intValue() == connector.getConnectorID()) {
																if (enclsrList
																		.add(new DefaultTreeNode("Enclosure",
																				MaxViewNode.build(enclosureNode,
																						enclosure,
																						MaxviewUtil.getMsgNls()
																								.getString(
																										"enclosure")
																								+ " "
																								+ enclosure
																										.getEnclosureID(),
																						getDeviceStatusIcon(4,
																								getHighestSeverityForEnclosure(
																										adapter, enclosure,
																										drives),
																								false),
																						enclsrHelper, id),
																				connNodes[n - 1]))) {
																	LOGGER.trace("Added the element");
																}
															}
														}
													}
												}
											}

										} // //while of connectors

									} // if smartarraysupport

									// now create logical Devices

									// checking if controller supports smart array
									if (adapter.supports(203)) {

										ArrayList<CcodeArray> arrayCollection = Collections
												.list(arrays.enumerateArrays());
										// Arrays are ordered by ascending id; subtractExact throws
										// on overflow instead of wrapping, and a null on either
										// side compares as less.
										Collections.sort(arrayCollection, new Comparator<CcodeArray>() {
											@Override
											public int compare(CcodeArray array, CcodeArray comparingArray) {
												if (array != null && comparingArray != null) {
													return Math.subtractExact(array.getID(),
															comparingArray.getID());
												}
												return -1;
											}
										});

										for (int arrayDevice = 0; arrayDevice < arrayCollection
												.size(); arrayDevice++) {

											Object device = arrayCollection.get(arrayDevice);

											SmartArray array = (SmartArray) device;

											if (array instanceof CcodeArray) {

												ccodearray = (CcodeArray) array;

												id = createId(hostIP, array.getAddr());

												MaxViewNode arrayEachNode = (MaxViewNode) INSTANCE
														.getHelper(HelperObjectType.NODE);
												// when the tree nodes are created for the first time there wont be any
												// nodes in the map
												if (treeNodeIDMap.get(id) == null) {
													arrayEachNode.setNodeExpanded(false);
												} else {
													arrayEachNode.setNodeExpanded(treeNodeIDMap.get(id));
												}

												TreeNode arrayTreeNode = null;

												ArrayHelper helper = (ArrayHelper) INSTANCE
														.getHelper(HelperObjectType.ARRAY);
												helper.init(ccodearray);

												// Cache arrays go under the cache pool with icon
												// type 24 and others under the array group with type
												// 21. When the controller uses SED encryption, the
												// encrypted image follows isSedBasedEncryptedArray;
												// otherwise the plain image is used.
												if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
													if (adapter.isControllerSEDEncryption()) {
														arrayTreeNode = new DefaultTreeNode("Array",
																MaxViewNode
																		.build(arrayEachNode, array,
																				array.getArrayName(),
																				getDeviceStatusIcon(24,
																						array.getOverallStatus(),
																						!ccodearray
																								.isSedBasedEncryptedArray()),
																				helper, id),
																maxPoolNode);
													} else {
														arrayTreeNode = new DefaultTreeNode("Array",
																MaxViewNode.build(arrayEachNode, array,
																		array.getArrayName(),
																		getDeviceStatusIcon(24, array.getOverallStatus(),
																				true),
																		helper, id),
																maxPoolNode);
													}
												} else {
													if (adapter.isControllerSEDEncryption()) {
														arrayTreeNode = new DefaultTreeNode("Array",
																MaxViewNode
																		.build(arrayEachNode, array,
																				array.getArrayName(),
																				getDeviceStatusIcon(21,
																						array.getOverallStatus(),
																						!ccodearray
																								.isSedBasedEncryptedArray()),
																				helper, id),
																arrayNode);
													} else {
														arrayTreeNode = new DefaultTreeNode("Array",
																MaxViewNode.build(arrayEachNode, array,
																		array.getArrayName(),
																		getDeviceStatusIcon(21, array.getOverallStatus(),
																				true),
																		helper, id),
																arrayNode);
													}
												}

												// now display logical devices under each array
												for (Enumeration e11 = ccodearray
														.enumerateLogicalDeviceChunks(); e11.hasMoreElements();) {
													Chunk logicalDriveChunk = ((Chunk) e11.nextElement());

													LogicalDrive lDrive = logicalDriveChunk.getTargetLogicalDrive();
													if (lDrive instanceof CcodeLogicalDrive) {

														ld = (CcodeLogicalDrive) lDrive;

														id = createId(hostIP, ld.getAddr());

														MaxViewNode logicalNode = (MaxViewNode) INSTANCE
																.getHelper(HelperObjectType.NODE);
														if (treeNodeIDMap.get(id) == null) {
															logicalNode.setNodeExpanded(false);
														} else {
															logicalNode.setNodeExpanded(treeNodeIDMap.get(id));
														}

														// localHost is cut at its first dot to match job
														// keys, and the shortened value persists for the
														// rest of this system's adapters and drives.
														if (!JCRMNet.isValidIPV4Address(localHost)) {
															if (localHost.contains(".")) {
																String[] hostNameWithDomain = localHost.split("\\.");
																localHost = hostNameWithDomain[0];
															}
														}

														// check if lid has a progress item associated with it
														boolean logicalDeviceHasProgressTask = false;
														// Integer.MAX_VALUE for channel and device, with a
														// real logical id, makes checkProgress build the
														// logical key form.
														if (checkProgress(localHost, adapter.getID(), ld.getID(),
																Integer.MAX_VALUE, Integer.MAX_VALUE, lDrive)) {
															logicalDeviceHasProgressTask = true;
														}

														if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {

															// cached logical device will be used for maxcache pool
															// creation - to display shortname of assoc logical
															// device
															LogicalDrive logicalDevice = adapter
																	.getLogicalDrive(Integer.parseInt(
																			ld.getAssociatedLogicalDevice()));
															// A name over 20 characters turns on the tooltip,
															// for example "Cache for " (10 characters) plus a
															// 12-character name. A cache drive whose associated
															// drive is missing gets no node.
															renderTooltip = false;
															if (logicalDevice != null) {
																String maxCacheLogicalDisplayName = "Cache for "
																		+ logicalDevice.getShortDisplayName();
																if (maxCacheLogicalDisplayName.length() > 20)
																	renderTooltip = true;

																// data model obj to store treenode logical disk data
																LDiskHelper ldiskHelper = (LDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.LD);
																ldiskHelper.init(ld);

																if (adapter.isControllerSEDEncryption()) {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					maxCacheLogicalDisplayName,
																					getDeviceStatusIcon(12,
																							ld.getOverallStatus(),
																							!ld.isSedBasedEncryptedLogicalDevice()),
																					ldiskHelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			arrayTreeNode);
																} else {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					maxCacheLogicalDisplayName,
																					getDeviceStatusIcon(12,
																							ld.getOverallStatus(),
																							ld.isPlainTextVolume()),
																					ldiskHelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			arrayTreeNode);
																}
															}
														} else {
															// Normal logical device

															renderTooltip = false;
															LDiskHelper ldhelper = (LDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.LD);
															ldhelper.init(ld);

															if (ld.getShortDisplayName().length() > 20) {
																renderTooltip = true;
															}

															// data model obj to store treenode logical disk data
															if (adapter.supports(222)) {
																if (adapter.supports(267)
																		&& adapter.isControllerSEDEncryption()) {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(),
																							!ld.isSedBasedEncryptedLogicalDevice()),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			arrayTreeNode);
																} else {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(),
																							ld.isPlainTextVolume()),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			arrayTreeNode);
																}
															} else {
																if (adapter.supports(267)
																		&& adapter.isControllerSEDEncryption()) {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(),
																							!ld.isSedBasedEncryptedLogicalDevice()),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			arrayTreeNode);
																} else {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(), true),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			arrayTreeNode);
																}
															}
														}

														// Links the logical drive back to the array it is
														// shown under.
														lDrive.setArray(array);

													}

												}
											}
										}

									}

									// non-hard drive physical devices created first
									if ((!adapter.supports(259)
											&& (connectors.size() == 0 && adapter.enumerateHardDrives().hasMoreElements()))
											|| otherDev.size() > 0) {

										// This is a way to group all connectorless devices under a single node
										MaxViewNode otherDeviceNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_OtherDevices") == null) {
											otherDeviceNode.setNodeExpanded(false);
										} else {
											otherDeviceNode.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_OtherDevices"));
										}
										connNodes[n++] = new DefaultTreeNode("otherdevice",
												MaxViewNode.build(otherDeviceNode, null,
														JCRMUtil.nls("sasGroupTypeOther"),
														"../resource/images/connector.png", null,
														ctlNodeId + "_OtherDevices"),
												pdNode);

										otherDevNode = n - 1;
									}

									// now iterate on channel & drives for the current adapter

									for (Enumeration e2 = drives.enumerateChannels(); e2.hasMoreElements();) {

										ch = (ChannelBase) e2.nextElement();

										{
											Enumeration e22 = null;
											Enumeration e222 = null;

											e22 = ch.getSortedPhysicalDrives();

											while (e22.hasMoreElements()) {
												drive = (CcodeHardDrive) e22.nextElement();
												String displayStateStr = drive.getDisplayState();
												// With feature 203, drive state 0xFF shows the
												// adapter's status text in the label instead of the
												// display state.
												if (drive.getAdapter().supports(203)) {
													if (drive.getState() == 0xFF) {
														displayStateStr = drive.getSmartArrayPDStatus();
													}
												}

												String driveDisplayNameOnTree = "";
												if (drive.getAdapter().supports(203)) {
													driveDisplayNameOnTree = drive.getDisplayNameForSmartArrayController();
												}

												// checking if physical device is encrypted
												boolean nonEncrypted = (!drive.isEncryptedDrive());
												// SED-encrypting controllers check for self-encrypting drives
												if (adapter.supports(267) && adapter.isControllerSEDEncryption()) {
													// checking if physical device is sed
													nonEncrypted = !drive.isSelfEncryptingDrive();
												}

												// added if the pd name length greater than 20
												renderTooltip = false;
												// The tooltip length uses getDisplayState even where
												// the label shows the adapter status text; for
												// example, a 15-character name plus " (Online)"
												// passes 20.
												String displayNameAndState = MaxviewUtil
														.getTreeNodeName(driveDisplayNameOnTree) + " ("
														+ drive.getDisplayState() + ")";
												if (displayNameAndState.length() > 20) {
													renderTooltip = true;
												}

												// check if pd has a progress item associated with it
												boolean physicalDeviceHasProgressTask = false;
												// Integer.MAX_VALUE as the logical id makes
												// checkProgress build the physical key
												// "4_channel_3_device".
												if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
														drive.getChannelID(), drive.getDeviceID(), drive)) {
													physicalDeviceHasProgressTask = true;
												}

												boolean drvAdded = false;

												if (adapter.supports(203)) {

													for (int m = 0; m < enclsrList.size(); m++) {
														PDiskHelper helper = (PDiskHelper) INSTANCE
																.getHelper(HelperObjectType.PD);
														enclosure = (SESEnclosureDevice) ((MaxViewNode) enclsrList.get(m)
																.getData()).getRaidObject();

														int smrDriveZonedType = drive.getSMRDriveType();

														// A drive matches an enclosure only when its
														// enclosure id and its connector name (compared
														// ignoring case) are equal; the first match places
														// it and ends the scan.
														if (drive.getEnclosureID() == enclosure.getEnclosureID()
																&& drive.getConnectorName().equalsIgnoreCase(
																		enclosure.getConnectorName())) {

															helper.init(drive);

															id = createId(hostIP, drive.getAddr());

															MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																	.getHelper(HelperObjectType.NODE);
															if (treeNodeIDMap.get(id) == null) {
																physicalNode.setNodeExpanded(false);
															} else {
																physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
															}

															if (drive.isNonSpinning()) {
																// In this branch an in-progress non-spinning drive
																// uses the build overload without the tooltip flag.
																if (physicalDeviceHasProgressTask) {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask),
																			enclsrList.get(m));
																} else {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			enclsrList.get(m));
																}
															} else if (smrDriveZonedType > 0
																	&& smrDriveZonedType < 4) {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(23,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		enclsrList.get(m));
															} else {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(1,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		enclsrList.get(m));
															}

															drvAdded = true;
															break;
														}

													}

													if (!drvAdded) {
														// Connector slots are scanned in order, and the
														// drive attaches to the first slot whose connector
														// id equals the drive's SAS connector id.
														for (TreeNode treeNode : connNodes) {

															if (treeNode == null) {
																LOGGER.info(
																		"While constructing the tree connector object found as empty"
																				+ treeNode);
																break;
															}

															MaxViewNode sasObject = (MaxViewNode) treeNode.getData();
															if (sasObject == null) {
																LOGGER.info(
																		"While constructing the tree node object found as empty"
																				+ sasObject);
																break;
															}

															SASConnector conctr = (SASConnector) sasObject
																	.getRaidObject();

															if (conctr == null) {
																LOGGER.info(
																		"While constructing the tree SASConnector object found as empty"
																				+ sasObject);
																break;
															}

															if (conctr.getConnectorID() == drive.getSASID()
																	.getConnectorID()) {
																int smrDriveZonedType = drive.getSMRDriveType();

																id = createId(hostIP, drive.getAddr());

																MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																		.getHelper(HelperObjectType.NODE);
																if (treeNodeIDMap.get(id) == null) {
																	physicalNode.setNodeExpanded(false);
																} else {
																	physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
																}

																if (drive.isNonSpinning()) {
																	PDiskHelper helper = (PDiskHelper) INSTANCE
																			.getHelper(HelperObjectType.PD);
																	helper.init(drive);

																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			treeNode);
																} else if (smrDriveZonedType > 0
																		&& smrDriveZonedType < 4) {
																	PDiskHelper helper = (PDiskHelper) INSTANCE
																			.getHelper(HelperObjectType.PD);
																	helper.init(drive);
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil.getTreeNodeName(
																							driveDisplayNameOnTree),
																					getDeviceStatusIcon(23,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"(" + MaxviewUtil.getTreeNodeName(
																							displayStateStr) + ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			treeNode);
																} else {
																	PDiskHelper helper = (PDiskHelper) INSTANCE
																			.getHelper(HelperObjectType.PD);
																	helper.init(drive);
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil.getTreeNodeName(
																							driveDisplayNameOnTree),
																					getDeviceStatusIcon(1,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"(" + MaxviewUtil.getTreeNodeName(
																							displayStateStr) + ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			treeNode);
																}
																drvAdded = true;
																break;
															}
														}
													}
												}

												if (!drvAdded) {
													// A drive not yet placed goes under the first
													// backplane whose backplane id and connector name
													// match.
													for (int backplaneDrive = 0; backplaneDrive < backplaneList
															.size(); backplaneDrive++) {
														PDiskHelper helper = (PDiskHelper) INSTANCE
																.getHelper(HelperObjectType.PD);
														backplane = (BackPlane) ((MaxViewNode) backplaneList
																.get(backplaneDrive).getData()).getRaidObject();

														int smrDriveZonedType = drive.getSMRDriveType();
														if (drive.getBackplaneID() == backplane.getBackplaneID()
																&& drive.getConnectorName().equalsIgnoreCase(
																		backplane.getConnectorName())) {
															helper.init(drive);

															id = createId(hostIP, drive.getAddr());

															MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																	.getHelper(HelperObjectType.NODE);
															if (treeNodeIDMap.get(id) == null) {
																physicalNode.setNodeExpanded(false);
															} else {
																physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
															}
															if (drive.isNonSpinning()) {
																if (physicalDeviceHasProgressTask) {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask),
																			backplaneList.get(backplaneDrive));
																} else {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			backplaneList.get(backplaneDrive));
																}
															} else if (smrDriveZonedType > 0
																	&& smrDriveZonedType < 4) {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(23,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		backplaneList.get(backplaneDrive));
															} else {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(1,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		backplaneList.get(backplaneDrive));
															}

															drvAdded = true;
															break;
														}

													}
												}

												if (!drvAdded) {
													// For adapters without 203, this is the first
													// connector scan; for 203 adapters it repeats the
													// earlier scan for drives that matched neither an
													// enclosure nor a backplane.
													for (TreeNode treeNode : connNodes) {

														if (treeNode == null) {
															LOGGER.info(
																	"While constructing the tree connector object found as empty"
																			+ treeNode);
															break;
														}

														MaxViewNode sasObject = (MaxViewNode) treeNode.getData();
														if (sasObject == null) {
															LOGGER.info(
																	"While constructing the tree node object found as empty"
																			+ sasObject);
															break;
														}

														SASConnector conctr = (SASConnector) sasObject.getRaidObject();

														if (conctr == null) {
															LOGGER.info(
																	"While constructing the tree SASConnector object found as empty"
																			+ sasObject);
															break;
														}

														if (conctr.getConnectorID() == drive.getSASID()
																.getConnectorID()) {
															int smrDriveZonedType = drive.getSMRDriveType();

															id = createId(hostIP, drive.getAddr());

															MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																	.getHelper(HelperObjectType.NODE);
															if (treeNodeIDMap.get(id) == null) {
																physicalNode.setNodeExpanded(false);
															} else {
																physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
															}

															if (drive.isNonSpinning()) {
																PDiskHelper helper = (PDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.PD);
																helper.init(drive);

																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(14,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		treeNode);
															} else if (smrDriveZonedType > 0
																	&& smrDriveZonedType < 4) {
																PDiskHelper helper = (PDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.PD);
																helper.init(drive);
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(23,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		treeNode);
															} else {
																PDiskHelper helper = (PDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.PD);
																helper.init(drive);
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(1,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		treeNode);
															}
															drvAdded = true;
															break;
														}

													}
												}

												// The drive's first connector id serves directly as
												// the slot index into connNodes, so id 1 selects the
												// second slot filled.
												if (!drvAdded && drive.getConnectorIDVec() != null
														&& drive.getConnectorIDVec().size() > 0) {
													int connectorId = drive.getConnectorIDVec().get(0);

													id = createId(hostIP, drive.getAddr());

													MaxViewNode physicalNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														physicalNode.setNodeExpanded(false);
													} else {
														physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													int smrDriveZonedType = drive.getSMRDriveType();
													if (drive.isNonSpinning()) {
														if (checkProgress(localHost, adapter.getID(),
																Integer.MAX_VALUE, drive.getChannelID(),
																drive.getDeviceID(), drive)) {
															PDiskHelper helper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															helper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			helper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			true, renderTooltip),
																	connNodes[connectorId]);
														} else {
															PDiskHelper helper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															helper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			helper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	connNodes[connectorId]);
														}
													} else if (smrDriveZonedType > 0
															&& smrDriveZonedType < 4) {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks", MaxViewNode.build(
																	physicalNode, drive,
																	MaxviewUtil.getTreeNodeName(
																			driveDisplayNameOnTree),
																	getDeviceStatusIcon(23, drive.getOverallStatus(),
																			nonEncrypted),
																	pdhelper, id, "("
																			+ MaxviewUtil.getTreeNodeName(
																					displayStateStr)
																			+ ")",
																	drive.getChannelID() + "_" + drive.getDeviceID(),
																	true, renderTooltip),
																	connNodes[connectorId]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(23,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	connNodes[connectorId]);
														}

													} else {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			true, renderTooltip),
																	connNodes[connectorId]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	connNodes[connectorId]);
														}
													}

													drvAdded = true;
												}

												// Drives placed by no rule go under pdNode with
												// feature 259, and otherwise under connNodes[0].
												if (!drvAdded) {
													id = createId(hostIP, drive.getAddr());

													MaxViewNode physicalNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														physicalNode.setNodeExpanded(false);
													} else {
														physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													int smrDriveZonedType = drive.getSMRDriveType();
													if (drive.isNonSpinning()) {
														if (checkProgress(localHost, adapter.getID(),
																Integer.MAX_VALUE, drive.getChannelID(),
																drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			drive.getChannelID() + "_"
																					+ drive.getDeviceID(),
																			true, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														}

													} else if (smrDriveZonedType > 0
															&& smrDriveZonedType < 4) {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(23,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			drive.getChannelID() + "_"
																					+ drive.getDeviceID(),
																			true, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(23,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														}
													} else {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			drive.getChannelID() + "_"
																					+ drive.getDeviceID(),
																			true, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														}

													}

												}

											}

											e222 = ch.getSortedTapeDrives();

											// Only tape drives that have a connector id are placed
											// here; those without one were collected in otherDev.
											while (e222.hasMoreElements()) {
												PhysicalDevice tapeDriveDevice = (PhysicalDevice) e222.nextElement();
												if (tapeDriveDevice instanceof TapeDrive
														&& ((TapeDrive) tapeDriveDevice).isHasConnectorID()) {

													id = createId(hostIP, tapeDriveDevice.getAddr());

													node = null;

													// Every connector slot is compared by connector name and the
													// last match wins. If none matches, the slot from
													// the first connector ID is used.
													for (TreeNode connector : connNodes) {

														if (connector == null) {
															continue;
														}

														SASConnector sasConn = (SASConnector) ((MaxViewNode) connector
																.getData()).getRaidObject();

														if (sasConn != null && tapeDriveDevice.getConnectorName()
																.equalsIgnoreCase(sasConn.getConnectorName())) {
															node = connector;
														}
													}

													// With no name match, the slot at the tape drive's
													// first connector id is used.
													if (node == null) {
														node = connNodes[tapeDriveDevice.getConnectorIDVec()
																.get(0).intValue()];
													}

													OtherDeviceHelper pdhelper = (OtherDeviceHelper) INSTANCE
															.getHelper(HelperObjectType.OTHER_DEVICE);
													MaxViewNode otherNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														otherNode.setNodeExpanded(false);
													} else {
														otherNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													pdhelper.init(tapeDriveDevice);

													new DefaultTreeNode("non-dasd", MaxViewNode.build(otherNode,
															tapeDriveDevice,
															MaxviewUtil.getTreeNodeName(
																	((TapeDrive) tapeDriveDevice).getSlotDisplayName()),
															getOtherDeviceIcon((tapeDriveDevice).getDeviceType()),
															pdhelper, id), node);
												}

											}
										}

									}
									// create missing NVMe device nodes
									if (adapter.supports(259)) {
										// Missing NVMe drives appear under the physical devices
										// group with the error image (type 14, status 4) and "
										// (Missing)" after the address.
										List<PCIeNVMeDriveManagement> missingPCIeNVMeList = adapter
												.getMissingPCIeNVMeDriveList();
										for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : missingPCIeNVMeList) {
											MaxViewNode pciAddressMaxViewNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_"
													+ pcieNVMeDriveManagement.getPciAddress()) == null) {
												pciAddressMaxViewNode.setNodeExpanded(false);
											} else {
												pciAddressMaxViewNode
														.setNodeExpanded(
																treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_"
																		+ pcieNVMeDriveManagement.getPciAddress()));
											}
											PCIeAddressHelper missingNVMePCIeAddressHelper = (PCIeAddressHelper) INSTANCE
													.getHelper(HelperObjectType.PCIADDRESS);
											missingNVMePCIeAddressHelper.init(adapter, pcieNVMeDriveManagement);
											new DefaultTreeNode("NVMePCIAddress", MaxViewNode.build(pciAddressMaxViewNode,
													pcieNVMeDriveManagement,
													pcieNVMeDriveManagement.getPciAddress() + " (Missing)",
													getDeviceStatusIcon(14, 4, true), missingNVMePCIeAddressHelper,
													ctlNodeId + "_PhysicalDevices_"
															+ pcieNVMeDriveManagement.getPciAddress()),
													pdNode);
										}
									}

									// other devices are added under the other devices group node
									for (int m = 0; m < otherDev.size(); m++) {

										PhysicalDevice otherDevice = (PhysicalDevice) otherDev.get(m);

										id = createId(hostIP, otherDevice.getAddr());

										OtherDeviceHelper pdhelper = (OtherDeviceHelper) INSTANCE
												.getHelper(HelperObjectType.OTHER_DEVICE);
										MaxViewNode otherNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(id) == null) {
											otherNode.setNodeExpanded(false);
										} else {
											otherNode.setNodeExpanded(treeNodeIDMap.get(id));
										}

										pdhelper.init(otherDevice);

										new DefaultTreeNode("non-dasd",
												MaxViewNode.build(otherNode, otherDevice,
														MaxviewUtil.getTreeNodeName(otherDevice.getDisplayName()),
														getOtherDeviceIcon(otherDevice.getDeviceType()), pdhelper, id),
												connNodes[otherDevNode]);
									}

									// The controller's pie model is built after its whole subtree
									// is in place; system and enterprise models follow the same
									// order further out.
									cntlHelper.createPieModel();
								}
							}

						}

						systemHelper.createPieModel();

					}
				}
				enterHelper.createPieModel();

				LOGGER.debug("Formation of enterprise tree is completed and coming out of initRoot() method");

			} catch (UnsupportedOperationException ex) {
				LOGGER.error("Exception occured while forming/creating the enterprise treeview: ", ex);
			} finally {
				// The pool swap and the inventory rebuild run even after an exception, so the JSON
				// is rebuilt from whatever configuration is present.
				INSTANCE.swap();
				createInventoryData();
			}

		}

		LOGGER.debug("Outside of the synchronized block");

	}


	public void initSystemTable(ServerCommunicator serverCommunicator) {
		// Rows are built from Redfish auto-discovery, skipping this machine's own dynamic address,
		// with row keys counting from 0.
		List<SystemTable> localSystemTable = new LinkedList<>();

		systemTableListForAddSystem.clear();
		SystemTable sysTable = null;
		int rowKey = 0;

		Set<AutoDiscoveryEntry> systems = RedfishAdapterModel.getInstance().getDiscoveredHosts();
		for (AutoDiscoveryEntry discoveredServer : systems) {
			String ipAddress = discoveredServer.getHostName();
			if (ipAddress != null) {
				if (ipAddress.equals(JCRMNet.getDynamicHostAddress())) {
					LOGGER.debug("we found the system in the tree already");
					continue;
				}
				// The discovered name fills the name, address and server columns; the two
				// credential fields are empty.
				sysTable = new SystemTable(rowKey++, ipAddress, "", "", ipAddress, ipAddress);
				sysTable.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);
				sysTable.setRedfishAccessPath(discoveredServer.getTransportProtocol(), discoveredServer.getPortNumber(),
						"/redfish/v1");
				if (localSystemTable.add(sysTable)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		// The discovered hosts are cleared after reading, so each discovery result feeds one table
		// build.
		RedfishAdapterModel.getInstance().clearDiscoveredRedfishServers();
		setSystemTable(localSystemTable);
		// The add-system list, cleared at the top of the method, is refilled with the same rows as
		// the new systemTable.
		for (SystemTable systemTableClone : systemTable) {
			if (systemTableListForAddSystem.add(systemTableClone)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	/**
	 * Statuses 1, 2, 3, 48, 51 and 52 count as active or queued; getActivityKeyString produces no
	 * text for other statuses.
	 */
	public boolean isActiveOrQueued(int status) {
		switch (status) {
		case 1:
		case 2:
		case 3:
		case 48:
		case 51:
		case 52:
			return true;
		default:
			return false;
		}
	}

	public boolean isHideAjaxProgressDialog() {
		return hideAjaxProgressDialog;
	}

	public boolean isHideLocateOperationAjaxProgressDialog() {
		return hideLocateOperationAjaxProgressDialog;
	}

	public boolean isMCPAdapterPresent() {
		return mcpAdapterPresent;
	}

	public boolean isOnlyProgressPercentageChange() {
		return onlyProgressPercentageChange.get();
	}

	/**
	 * True when a type 1 system has an access level other than 1, or when a system matching this
	 * machine by host name or address does; otherwise false.
	 */
	public boolean isStandardUserLoggedInToLocalSystem() {
		Vector<ManagedSystem> systems = managedSystems.getManagedSystems();
		ManagedSystem system = null;
		for (ManagedSystem system2 : systems) {
			system = system2;
			if (system.getSystemType() == 1
					&& system.getAccessLevel() != 1) {
				return true;
			}
			String hostName = system.getManagedSystemID().getHostName();
			String hostAddress = system.getManagedSystemID().getHostAddress();
			if ((hostName != null && hostName.equals(JCRMNet.getHostname()))
					|| (hostAddress != null && hostAddress.equals(JCRMNet.getHostAddress()))) {
				if (system.getAccessLevel() != 1) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isStatDataSync() {
		return isStatDataSync;
	}

	public boolean isWizardOrDialogOpened() {
		return isWizardOrDialogOpened.get();
	}

	/**
	 * A recursive, depth-first walk that records every descendant's id and expanded flag. LOCK is
	 * reentrant, so the recursive calls and the call from initRoot re-acquire it without blocking.
	 * Ids of nodes that have since disappeared stay in the map.
	 */
	private void mapTreeNodeIdWithTreeExpanded(TreeNode node) {
		synchronized (LOCK) {
			if (null == node) {
				LOGGER.trace("node is null");
			}

			try {
				for (TreeNode treeNode : (List<TreeNode>) node.getChildren()) {
					treeNodeIDMap.put(((MaxViewNode) treeNode.getData()).getId(),
							((MaxViewNode) treeNode.getData()).isNodeExpanded());
					mapTreeNodeIdWithTreeExpanded(treeNode);
				}
			} catch (StackOverflowError stackOverflowError) {
				LOGGER.error(
						"StackOverflowError occured while storing the expand/collapse nodes[0] for the enterprise tree nodes[0]: "
								+ stackOverflowError.getMessage());
			}
		}
	}

	public void refresh() {
		if (root.getChildren() == null) {
			return;
		}
		TreeNode entNode = null;
		// The first child of root is taken as the enterprise node, which initRoot creates as its
		// first child. It gets a fresh EnterpriseHelper rather than a pooled one and is expanded.
		entNode = (TreeNode) root.getChildren().iterator().next();
		EnterpriseHelper helper = new EnterpriseHelper();
		helper.init(managedSystems);
		((MaxViewNode) entNode.getData()).setHelper(helper);
		entNode.setExpanded(true);
	}

	public void removeJobs(Job job) {
		if (job == null) {
			LOGGER.trace("job is null");
		} else {
			// Removal uses Job.equals and is not guarded by LOCK.
			if (jobs.remove(job)) {
				LOGGER.trace("Removed the element");
			}
		}
	}

	public void setEnterPriseDetails(JSONObject enterPriseDetails) {
		if (null == enterPriseDetails) {
			LOGGER.trace("enterPriseDetails is null");
		}
		this.enterPriseDetails = enterPriseDetails;
	}

	public void setEventCodeListMap(Map<Integer, List<String>> eventCodeListMap) {
		if (null == eventCodeListMap) {
			LOGGER.trace("eventCodeListMap is null");
		}
		this.eventCodeListMap = eventCodeListMap;
	}

	public void setEventDescription(String eventDescription) {
		if (null == eventDescription) {
			LOGGER.trace("eventDescription is null");
		}
		this.eventDescription = eventDescription;
	}

	public void setHideAjaxProgressDialog(boolean hideAjaxProgressDialog) {
		if (hideAjaxProgressDialog) {
			LOGGER.trace("hideAjaxProgressDialog is true");
		}
		this.hideAjaxProgressDialog = hideAjaxProgressDialog;
	}

	public void setHideLocateOperationAjaxProgressDialog(boolean hideLocateOperationAjaxProgressDialog) {
		if (hideLocateOperationAjaxProgressDialog) {
			LOGGER.trace("hideLocateOperationAjaxProgressDialog is true");
		}
		this.hideLocateOperationAjaxProgressDialog = hideLocateOperationAjaxProgressDialog;
	}

	/**
	 * A null list is ignored, so the current jobs stay in place.
	 */
	public void setJobs(ArrayList<Job> jobs) {
		if (jobs == null) {
			LOGGER.trace("jobs is null");
		} else {
			this.jobs = jobs;
		}
	}

	public void setLastReceivedAlert(AlertData lastReceivedAlert) {
		if (null == lastReceivedAlert) {
			LOGGER.trace("lastReceivedAlert is null");
		}
		this.lastReceivedAlert = lastReceivedAlert;
	}

	public void setLogicalDeviceNameMap(Map<RaidSystem, LogicalDeviceNameMapping> logicalDeviceNameMap) {
		if (null == logicalDeviceNameMap) {
			LOGGER.trace("logicalDeviceNameMap is null");
		}
		this.logicalDeviceNameMap = logicalDeviceNameMap;
	}

	public void setManagedSystems(ManagedSystems managedSystems) {
		if (null == managedSystems) {
			LOGGER.trace("managedSystems is null");
		}
		this.managedSystems = managedSystems;
	}

	public void setManagedSystemTable(ArrayList managedSystemTable) {
		if (null == managedSystemTable) {
			LOGGER.trace("managedSystemTable is null");
		}
		this.managedSystemTable = managedSystemTable;
	}

	public void setMCPAdapterPresent(boolean mcpAdapterPresent) {
		if (mcpAdapterPresent) {
			LOGGER.trace("mcpAdapterPresent is true");
		}
		this.mcpAdapterPresent = mcpAdapterPresent;
	}

	public void setOnlyProgressPercentageChange(boolean onlyProgressPercentageChange) {
		if (onlyProgressPercentageChange) {
			LOGGER.trace("onlyProgressPercentageChange is true");
		}
		this.onlyProgressPercentageChange.set(onlyProgressPercentageChange);
	}

	public void setRoot(TreeNode root) {
		if (null == root) {
			LOGGER.trace("root is null");
		}
		this.root = root;
	}

	public void setStatDataObj(RaidObject statDataObj) {
		if (null == statDataObj) {
			LOGGER.trace("statDataObj is null");
		}
		this.statDataObj = statDataObj;
	}

	public void setStatDataSync(boolean isStatDataSync) {
		if (isStatDataSync) {
			LOGGER.trace("isStatDataSync is true");
		}
		this.isStatDataSync = isStatDataSync;
	}

	public void setSystemTable(List<SystemTable> systemTable) {
		if (null == systemTable) {
			LOGGER.trace("systemTable is null");
		}
		this.systemTable = systemTable;
	}

	public void setSystemTableListForAddSystem(List<SystemTable> systemTableListForAddSystem) {
		if (null == systemTableListForAddSystem) {
			LOGGER.trace("systemTableListForAddSystem is null");
		}
		this.systemTableListForAddSystem = systemTableListForAddSystem;
	}

	public void setTreeNodeIDMap(Map<String, Boolean> treeNodeIDMap) {
		// The map is replaced under LOCK, so a rebuild in progress keeps using the map it started
		// with.
		synchronized (LOCK) {
			if (null == treeNodeIDMap) {
				LOGGER.trace("treeNodeIDMap is null");
			}
			this.treeNodeIDMap = treeNodeIDMap;
		}
	}

	public void setWizardOrDialogOpened(boolean isWizardOrDialogOpened) {
		if (isWizardOrDialogOpened) {
			LOGGER.trace("isWizardOrDialogOpened is true");
		}
		this.isWizardOrDialogOpened.set(isWizardOrDialogOpened);
	}

	public void update(String id) {
		// The managed systems are reloaded from Launch and pushed to the ServerCommunicator, so
		// both hold the same reference.
		managedSystems = Launch.getLaunch().getManagedSystems();
		ServerCommunicator.getInstance().setManagedSystems(managedSystems);
	}

	/**
	 * Returns true when the host's job list changed enough to redraw. For example, old task 5 at
	 * "40" and new task 5 at "45" return true with onlyProgressPercentageChange set; a host seen
	 * for the first time or a change in list size also returns true.
	 */
	public boolean updateJobMap(String hostName, ArrayList<Job> newJobList) {
		boolean needsGUIRefresh = false;
		if (hostName != null && newJobList != null) {
			ArrayList<Job> newJobListCopy = new ArrayList<>(newJobList);
			ArrayList<Job> oldJobList = jobMap.get(hostName);
			if (oldJobList == null) {
				needsGUIRefresh = true;
			} else {

				if (oldJobList.size() == newJobListCopy.size()) {
					// The progress-only flag is reset only when the sizes match; in the other
					// branches it keeps its previous value.
					setOnlyProgressPercentageChange(false);
					int existingJobCount = 0;
					for (Job oldJob : oldJobList) {
						for (Job newJob : newJobListCopy) {
							// Jobs are matched by task id; a differing progress, priority or task
							// name ends the inner loop, and the outer loop ends when a refresh is
							// needed.
							if ((oldJob.getTaskId()) != null && oldJob.getTaskId().equals(newJob.getTaskId())) {
								// We got the match
								existingJobCount = existingJobCount + 1;
								// For progress value
								if (oldJob.getProgress() != null
										&& !oldJob.getProgress().equals(newJob.getProgress())) {
									needsGUIRefresh = true;
									setOnlyProgressPercentageChange(true);
									break;
								}
								// For priority value
								if (oldJob.getPriority() != null
										&& !oldJob.getPriority().equals(newJob.getPriority())) {
									needsGUIRefresh = true;
									break;
								}
								// For task name
								if (oldJob.getTaskName() != null
										&& !oldJob.getTaskName().equals(newJob.getTaskName())) {
									needsGUIRefresh = true;
									break;
								}
							}
						}
						if (needsGUIRefresh) {
							break;
						}
					}
					// The following is for the case if old job size and new
					// job
					// size is same but actually there will be a new job added
					// and
					// old job removed
					if (!needsGUIRefresh && existingJobCount != newJobListCopy.size()) {
						needsGUIRefresh = true;
					}
				} else {
					needsGUIRefresh = true;
				}
			}
			// On a change, the copy is stored for the host and the shared jobs list is rebuilt
			// from every host's list, so jobs added through addJob that are not in jobMap
			// disappear.
			if (needsGUIRefresh) {
				jobMap.put(hostName, newJobListCopy);
				// Collect all jobs from all systems
				jobs.clear();
				for (ArrayList<Job> value : jobMap.values()) {
					if (jobs.addAll(value)) {
						LOGGER.trace("AddedAll value to the list");
					}
				}
				getScheduledJobs();
			}
		} else {
			LOGGER.trace("hostName or newJobList is null");
		}
		return needsGUIRefresh;
	}

	public boolean updateProgressList(ArrayList<Progress> jobs, String hostName) {
		ArrayList<Job> newJobs = new ArrayList<>();
		if (jobs != null && hostName != null) {
			for (Object object : jobs) {
				Progress progress = (Progress) object;
				int actualAdapterId = 0;
				String logicalId = null;
				String deviceId = null;
				Job job = new Job();
				String targetResourceURI = progress.getTargetResourceURI();
				// The target URI is split on "/". The segment after "StorageServices" holds the
				// adapter, the one after "Volumes" the logical drive, and the one after "Drives"
				// the disk.
				String[] resourceURISplit = targetResourceURI.split("/");
				int i = 0;
				int adapterIndex = -1;
				int logicalDeviceIndex = -1;
				int physicalDeviceIndex = -1;
				for (i = 0; i < resourceURISplit.length; i++) {
					if (resourceURISplit[i].equals("StorageServices")) {
						adapterIndex = i;
					} else if (resourceURISplit[i].equals("Drives")) {
						physicalDeviceIndex = i;
					} else if (resourceURISplit[i].equals("Volumes")) {
						logicalDeviceIndex = i;
					}
				}
				// Each id is the last four hex characters of its segment, so
				// ".../StorageServices/ABCD0001/Volumes/ABCD0003" gives adapter 1 and logical
				// drive 3. Without "StorageServices", index 0 is read, which for a leading "/" is
				// an empty segment, so the progress is skipped.
				String adapterId = getId(resourceURISplit[adapterIndex + 1]);
				if (adapterId == null) {
					LOGGER.info("Unable to find controller id in url " + targetResourceURI);
					continue;
				} else {
					actualAdapterId = Integer.parseInt(adapterId);
				}
				if (logicalDeviceIndex != -1) {
					logicalId = getId(resourceURISplit[logicalDeviceIndex + 1]);
					if (logicalId == null) {
						LOGGER.info("Unable to fetch logical drive id in url " + targetResourceURI);
						continue;
					}
				} else if (physicalDeviceIndex != -1) {
					deviceId = getId(resourceURISplit[physicalDeviceIndex + 1]);
					if (deviceId == null) {
						LOGGER.info("Unable to find disk id in url " + targetResourceURI);
						continue;
					}
				}
				// The host name is shortened once; later loop iterations find it already without a
				// dot.
				if (!JCRMNet.isValidIPV4Address(hostName)) {
					// Keep only the short host name, without the domain
					if (hostName.contains(".")) {
						String[] hostNameWithDomain = hostName.split("\\.");
						hostName = hostNameWithDomain[0];
					}
				}
				// Job key: host, controller, then the disk or the logical drive
				String jobKey;
				if (hostName != null && !hostName.isEmpty()) {
					jobKey = hostName + "_" + actualAdapterId + "_JOB_";
				} else {
					jobKey = actualAdapterId + "_JOB_";
				}
				// A disk gives "4_0_3_" plus the disk id and a volume gives "2_" plus the logical
				// id, for example "node7_1_JOB_2_3". A URI with neither part gives "2_null".
				if (deviceId != null) {
					jobKey = jobKey + "4_0_3_" + deviceId;
				} else {
					jobKey = jobKey + "2_" + logicalId;
				}
				job.setJobKey(jobKey);
				job.setTaskURI(progress.getTaskURI());
				job.setPriority(progress.getPriority());
				job.setProgress(getPercentCompleteString(progress.getPercentComplete()));
				String taskId = new Integer(progress.getTaskID()).toString();
				job.setTaskId(taskId);
				byte taskType = progress.getTaskType();
				// A task type of -1 is logged and the progress is dropped; otherwise the job is
				// filled from the progress and marked running and non-recurring.
				if (taskType != -1) {
					job.setTaskType(taskType);
					byte opCode = (byte) DataProcConstants.taskType_RaidLibToJCRM(job.getTaskType());
					job.setSource(progress.getSourceAddress());
					job.setTaskName(progress.getTaskDescription());
					job.setRecurring(JCRMUtil.nls("notEventNever"));
					job.setState(JCRMUtil.nls("sanJobStateRunning"));
					ZonedDateTime startTime = progress.getStartTime();
					if (startTime != null) {
						job.setStartTime(startTime.toString());
					}
					if (newJobs.add(job)) {
						LOGGER.trace("Added the element");
					}
				} else {
					LOGGER.error("The taskType value is invalid. taskType = " + taskType);
				}
			}
		} else {
			LOGGER.trace("jobs is null");
		}
		// A null host returns false. Otherwise the list, even an empty one, is passed to
		// updateJobMap, so an empty list replaces a host's earlier jobs and asks for a redraw.
		if (hostName == null) {
			LOGGER.trace("hostName is null hence returning false");
			return false;
		} else {
			return getInstance().updateJobMap(hostName, newJobs);
		}
	}

	/**
	 * @return the maxViewGUILostFocus
	 */
	public boolean isMaxViewGUILostFocus() {
		return maxViewGUILostFocus.get();
	}

	/**
	 * @param maxViewGUILostFocus the maxViewGUILostFocus to set
	 */
	public void setMaxViewGUILostFocus(boolean maxViewGUILostFocus) {
		if (maxViewGUILostFocus) {
			LOGGER.trace("maxViewGUILostFocus is false");
		}
		this.maxViewGUILostFocus.set(maxViewGUILostFocus);
	}

	/**
	 * @return the maxViewGUILostFocusAndEventReceived
	 */
	public boolean isMaxViewGUILostFocusAndEventReceived() {
		return maxViewGUILostFocusAndEventReceived.get();
	}

	/**
	 * @param maxViewGUILostFocusAndEventReceived the
	 *                                            maxViewGUILostFocusAndEventReceived
	 *                                            to set
	 */
	public void setMaxViewGUILostFocusAndEventReceived(boolean maxViewGUILostFocusAndEventReceived) {
		if (maxViewGUILostFocusAndEventReceived) {
			LOGGER.trace("maxViewGUILostFocusAndEventReceived is false");
		}
		this.maxViewGUILostFocusAndEventReceived.set(maxViewGUILostFocusAndEventReceived);
	}

	public boolean isAlertEventReceived() {
		return alertEventReceived.get();
	}

	public void setAlertEventReceived(boolean alertEventReceived) {
		this.alertEventReceived.set(alertEventReceived);
	}

	public boolean isProgressEventReceived() {
		return progressEventReceived.get();
	}

	public void setProgressEventReceived(boolean progressEventReceived) {
		this.progressEventReceived.set(progressEventReceived);
	}

	public boolean isDialogCloseEventReceived() {
		return dialogCloseEventReceived.get();
	}

	public void setDialogCloseEventReceived(boolean dialogCloseEventReceived) {
		this.dialogCloseEventReceived.set(dialogCloseEventReceived);
	}

	public boolean isExpectedEventReceived() {
		return expectedEventReceived.get();
	}

	public void setExpectedEventReceived(boolean expectedEventReceived) {
		this.expectedEventReceived.set(expectedEventReceived);
	}
}
