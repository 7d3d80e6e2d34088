package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.util.Couple;
import java.time.ZonedDateTime;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import java.util.Collections;
import java.util.Comparator;
import java.util.UUID;
import com.ibm.sysmgt.raidmgr.cimadapter.event.MaxViewEventHandler;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import java.util.NoSuchElementException;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import java.util.SortedSet;

/**
 * All fields are static, so the counters and both locks are shared by every caller of the single
 * instance rather than kept per object.
 */
public class ServerCommunicatorSimulator {
    /**
     * Created eagerly when the class loads, so getInstance needs no synchronization and returns
     * the same object on every call.
     */
    private static final ServerCommunicatorSimulator INSTANCE = new ServerCommunicatorSimulator();
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Starts at -1 so the first increment in createVD yields 0. createBasicLogicalDrive passes its
     * current value to the CcodeLogicalDrive constructor as the first ID, which setID then
     * replaces with the ID chosen from the adapter's existing drives.
     */
    private static AtomicInteger logicalCount = new AtomicInteger(-1);
    /**
     * Starts at -1. On the one-drive-per-array path of createVD it is set from the adapter's array
     * count and then raised by one for each drive.
     */
    private static AtomicInteger arrayCount = new AtomicInteger(-1);
    /**
     * Holds a character code rather than a letter: 64 is the code just before 'A' (65) and 90 is
     * 'Z'. createVD and deleteArray cast it to char to build array names and reset it to 64 once
     * 'Z' has been used.
     */
    private static AtomicInteger arrayName = new AtomicInteger(64);
    /**
     * Selects the prefix for array names: 0 gives a single letter, 1 puts 'A' in front and 2 puts
     * 'B' in front. It is a plain int, changed only inside createVD while LOCK is held.
     */
    private static int arrayIterationCount = 0;
    /**
     * Monitor held by createVD for its whole body and by createBasicArray. Because Java monitors
     * are reentrant, createBasicArray can take it again when createVD calls it.
     */
    private static final Object LOCK = new Object();
    /**
     * Taken by every delayed event task around its 3-second sleep and the hand-off to
     * RedfishEventProcessor. Because the lock is held during the sleep, queued events reach the
     * processor one at a time, about 3 seconds apart.
     */
    private static final Lock LOCKOBJECT = new ReentrantLock();

    /**
     * Returns the eagerly created instance; callers reach every operation of this class through
     * it.
     */
    public static ServerCommunicatorSimulator getInstance() {
        return INSTANCE;
    }


    /**
     * Deletes all arrays of the simulated controller, resets its drives and
     * controller settings to their defaults and queues an event for each change.
     */
    public StorRet clearConfiguration(RaidObject raidObject) {

        // This check only logs a null argument and does not return, so callers must pass the
        // CcodeAdapter that the cast below expects.
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        
        // Status 0 is created here and returned unchanged at the end; none of the steps below
        // changes it.
        StorRet storRet = new StorRet(0);

        CcodeArray ccodeArray;
        CcodeHardDrive ccodeHardDrive;
        // Any RaidObject that is not a CcodeAdapter fails this cast with ClassCastException.
        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
        // The array collection is read once, before any array is deleted, and the loop below walks
        // this result by index.
        Vector ccodeArrays = ccodeAdapter.getArrayCollection(null);
        Vector<Integer> arraysID = new Vector<>();
        Map<Integer, Object[]> physicalDriveEventList = new HashMap<>();
        Map<Integer, String> controllerEventList = new HashMap<>();

        String controllerLabel = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName() + " #"
                + ccodeAdapter.getSerialNumber() + " Physical Slot: " + ccodeAdapter.getPhysicalSlot() + " )";             
        // Each pass deletes one array through deleteArray. deleteArray only reads the first
        // element of the ID vector, which is why the vector holds a single ID at a time and is
        // cleared after every call.
        for (int count = 0; count < ccodeArrays.size(); count++) {
            ccodeArray = (CcodeArray) ccodeArrays.get(count);           
            // The add result is only logged. The braced block that follows is not part of this if
            // and runs on every pass.
            if (arraysID.add(ccodeArray.getID()))
            {
                LOGGER.trace("Added the element");
            }
            {              
                // deleteArray renumbers the remaining arrays 0, 1, 2, … after each removal,
                // releases the members and spares, and posts the array and logical drive delete
                // events.
                deleteArray(arraysID, raidObject);                                                            
            }
            arraysID.clear();
        }
        // Only drives matched by the type-0 PhysicalDeviceTypeFilter are reset below.
        Vector ccodeHardDrives = ccodeAdapter
                .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        String currentBootTypeString;
        int currentBootType;

        // Gives each drive a distinct key, 1000 for the first drive and one more for each later
        // drive. The key identifies the drive's boot type event in physicalDriveEventList and
        // becomes that event's last constructor argument.
        int driveCount = 1000;
        for (Iterator iterator = ccodeHardDrives.iterator(); iterator.hasNext();) {
            ccodeHardDrive = (CcodeHardDrive) iterator.next();
            currentBootType = ccodeHardDrive.getBootType();
            // Every drive ends in state 129, the state deleteArray gives released members together
            // with the "Unassigned" configuration type set below.
            if (ccodeHardDrive.getState() != 129) {
                ccodeHardDrive.setState(129);
            }

            // Boot type 3 is the value every drive is reset to, so only drives with another boot
            // type produce an event. For example, boot type 1 is recorded as "Primary" for the
            // message and then changed to 3.
            if (currentBootType != 3) {
                switch (currentBootType) {
                    case 1:
                        currentBootTypeString = "Primary";
                        break;
                    case 2:
                        currentBootTypeString = "Secondary";
                        break;
                    case 4:
                        currentBootTypeString = "Primary and Secondary";
                        break;
                    default:
                        currentBootTypeString = "Unknown";
                        break;
                }

                try {
                    // Event code 3 is registered under this server's name. The catch handles only
                    // UnsupportedOperationException thrown while the list is built or registered.
                    RaidSystem raidSystem = raidObject.getSystem();
                    if (raidSystem != null) {
                        ArrayList<String> systemIdentificationList = new ArrayList<>(
                                Arrays.asList(raidSystem.getServerName()));
                        GUIDataModel.getInstance().addEventCodeListMap(3,
                                systemIdentificationList);
                    }
                } catch (UnsupportedOperationException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: ", ex);
                }

                // Arguments of the eventPhysicalDriveBootTypeChanged message, in order: controller
                // label, enclosure, slot, serial number, world wide name, old boot type text,
                // "None", channel ID and device ID. Entries 7 and 8 are read back later to build
                // the component string.
                Object[] stringLDArgs = { controllerLabel, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
                        ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), currentBootTypeString,
                        "None", ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };

                // Keyed by driveCount, so each drive has at most one entry; the event itself is
                // built only after every drive has been reset.
                physicalDriveEventList.put(driveCount, stringLDArgs);
                ccodeHardDrive.setBootType(3);
            }

            if (!ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
                ccodeHardDrive.setDriveConfigurationType("Unassigned");
            }

            // addExact throws ArithmeticException if the key would pass Integer.MAX_VALUE instead
            // of wrapping to a negative key.
            driveCount = Math.addExact(driveCount, 1);
        }
        // Every drive is now ready, erase-completed ones too, so the adapter counts none of them.
        ccodeAdapter.setEnableEraseDriveCount(0);

        // HashMap iteration order is unspecified, so the boot type events are queued in no defined
        // order. LOCKOBJECT then lets them through one at a time.
        for (Map.Entry<Integer, Object[]> entry : physicalDriveEventList.entrySet()) {
            Integer key = entry.getKey();
            final Object[] value = entry.getValue();
            // The drives are already reset by this point; the local managed system only decides
            // whether their events are posted.
            final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();

            if (managedSystem != null) {
                // Severity 1, type "ALERT_EVENT", no arguments array, the formatted message, the
                // adapter's ID, the display name, the drive's channel and device as the component,
                // and the drive key as the final argument.
                final RaidEvent raidEvent = new ClientRaidEvent(
                        ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT",
                        null,
                        MaxviewUtil.getMsgNls("eventPhysicalDriveBootTypeChanged", value), 
                        ccodeAdapter.getID(),
                        false, ccodeAdapter.getDisplayName(),
                        "Physical Device: Channel ID: " + value[7] + ": Device ID: " + value[8],
                        "No action required.", key.intValue());

                // Both event codes are 3, the same code registered with GUIDataModel for this
                // change above.
                raidEvent.setEventCodeFromServer(3);
                raidEvent.setEventCode(3);
                
                // Each event gets its own single-thread executor, so submit returns at once and
                // the 3-second delay and the hand-off run off the caller's thread.
                final ExecutorService exec = Executors.newSingleThreadExecutor();
                exec.submit(new Runnable() {
                    @Override
                    public void run() {
                        // lock() waits for any other event task, or a progress thread that holds
                        // LOCKOBJECT, to finish before this event's sleep starts.
                        LOCKOBJECT.lock();
                        try {
                            Thread.sleep(3000);
                            RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                            
                        } catch (InterruptedException e) {
                            // When the sleep is interrupted this event is not added to the
                            // collection; the finally block still releases the lock.
                            LOGGER.trace("InterruptedException occurred");
                            
                        } finally {
                            LOCKOBJECT.unlock();
                        }
                    }
                });   
            }
        }
        
        // Spare activation mode true is reset to false. The message reports the change with
        // "Predictive" as the old value and "Failure" as the new one.
        if (ccodeAdapter.isSpareActivationMode()) {
            ccodeAdapter.setSpareActivationMode(false);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(850,
                        systemIdentificationList);
            }

            // The text is formatted now but posted only after every setting has been checked, in
            // the loop near the end. controllerEventList is keyed by event code, so each code
            // holds at most one message.
            Object[] stringLDArgs = { controllerLabel, "Spare Activation Mode", "Predictive", "Failure" };
            controllerEventList.put(850,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
                        
        }

        // No-battery write cache is switched off when it is on and recorded under code 841.
        if (ccodeAdapter.getNoBatteryWriteCache()) {
            ccodeAdapter.setNoBatteryWriteCache(false);
            try {
                RaidSystem raidSystem = raidObject.getSystem();
                if (raidSystem != null) {
                    ArrayList<String> systemIdentificationList = new ArrayList<>(
                            Arrays.asList(raidSystem.getServerName()));
                    GUIDataModel.getInstance()
                            .addEventCodeListMap(841,
                                    systemIdentificationList);
                }
            } catch (UnsupportedOperationException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: ", ex);
            }

            Object[] stringLDArgs = { controllerLabel, "No-Battery Write Cache", "Enabled", "Disabled" };
            controllerEventList.put(841,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

        }
        
        // The defaults are 10 percent read and 90 percent write. Both are reset whenever the read
        // share is not 10, and the old values are captured before the setters so the messages can
        // show them; codes 839 and 840 each get a message.
        if (ccodeAdapter.getReadCachePercentage() != 10) {
            final Object oldReadCachePercentage = ccodeAdapter.getReadCachePercentage();
            final Object oldWriteCachePercentage = ccodeAdapter.getWriteCachePercentage();
            ccodeAdapter.setReadCachePercentage(10);
            ccodeAdapter.setWriteCachePercentage(90);

            try {
                RaidSystem raidSystem = raidObject.getSystem();
                if (raidSystem != null) {
                    ArrayList<String> systemIdentificationList = new ArrayList<>(
                            Arrays.asList(raidSystem.getServerName()));
                    GUIDataModel.getInstance()
                            .addEventCodeListMap(839,
                                    systemIdentificationList);
                    GUIDataModel.getInstance()
                            .addEventCodeListMap(840,
                                    systemIdentificationList);
                }

            } catch (UnsupportedOperationException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: ", ex);
            }

            Object[] stringLDArgs = { controllerLabel, "Write Cache Percentage", oldWriteCachePercentage,
                    "90" };
            controllerEventList.put(840,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

            stringLDArgs = new Object[] { controllerLabel, "Read Cache Percentage", oldReadCachePercentage,
                    "10" };
            controllerEventList.put(839,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The stored threshold is in 16 KB units: the default 65 × 16 = 1040 KB matches the "1040
        // KB" new value, and a stored 40 appears as "640 KB". setPropertiesController divides by
        // 16 on the way in.
        if (ccodeAdapter.getWriteCacheBypassThreshold() != 65) {
            final long oldWriteCacheBypassThreshold = ccodeAdapter.getWriteCacheBypassThreshold() * 16L;
            ccodeAdapter.setWriteCacheBypassThreshold(65);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(
                        11100,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Write Cache Bypass Threshold",
                    oldWriteCacheBypassThreshold + " KB", "1040 KB" };
            controllerEventList.put(11100,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // Cache status 1 goes back to 0. The message eventChangedOKToNotConfigured reverses the
        // one createVD posts when it first sets the status to 1.
        if (ccodeAdapter.getCacheStatus() == 1) {
            ccodeAdapter.setCacheStatus(0);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(11135,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel };
            controllerEventList.put(11135,
                    MaxviewUtil.getMsgNls("eventChangedOKToNotConfigured",
                            stringLDArgs));

        }

        // Wait for cache room is switched off when it is on and recorded under code 838.
        if (ccodeAdapter.getWaitForCacheRoom()) {
            ccodeAdapter.setWaitForCacheRoom(false);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(838,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Wait for Cache Room", "Enabled", "Disabled" };
            controllerEventList.put(838,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The default parallel consistency check count is 1. The old value is kept as an Object so
        // the message shows it as it was read.
        if (ccodeAdapter.getParallelConsistencyCheckCount() != 1) {
            final Object oldParallelConsistencyCheckCount = ccodeAdapter.getParallelConsistencyCheckCount();
            ccodeAdapter.setParallelConsistencyCheckCount(1);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance()
                        .addEventCodeListMap(837,
                                systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Parallel Consistency Check Count",
                    oldParallelConsistencyCheckCount, "1" };
            controllerEventList.put(837,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The default delay is 3. The message adds " sec" to both the old and the new value.
        if (ccodeAdapter.getConsistencyCheckDelay() != 3) {
            final Object oldConsistencyCheckDelay = ccodeAdapter.getConsistencyCheckDelay();
            ccodeAdapter.setConsistencyCheckDelay(3);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance()
                        .addEventCodeListMap(835,
                                systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Consistency Check Delay",
                    oldConsistencyCheckDelay + " sec", "3 sec" };
            controllerEventList.put(835,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The default mode is 1 ("Idle"). The switch only turns the old number into text for the
        // message: 0 becomes "Disabled", 2 "High" and anything else "Unknown".
        if (ccodeAdapter.getConsistencyCheckMode() != 1) {
            String consistencyCheckMode = "Unknown";
            switch (ccodeAdapter.getConsistencyCheckMode()) {
                case 0:
                    consistencyCheckMode = "Disabled";
                    break;

                case 1:
                    consistencyCheckMode = "Idle";
                    break;

                case 2:
                    consistencyCheckMode = "High";
                    break;

                default:
                    consistencyCheckMode = "Unknown";
                    break;
            }

            ccodeAdapter.setConsistencyCheckMode(1);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(816,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Consistency Check Priority", consistencyCheckMode, "Idle" };
            controllerEventList.put(816,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

        }

        // The default rebuild priority is 0 ("High"). The codes 0 High, 1 Medium, 2 Low and 3
        // Medium High are the same ones setPropertiesController writes.
        if (ccodeAdapter.getRebuildPriority() != 0) {
            String rebuildPriority = "Unknown";
            switch (ccodeAdapter.getRebuildPriority()) {
                case 0:
                    rebuildPriority = "High";
                    break;

                case 1:
                    rebuildPriority = "Medium";
                    break;

                case 2:
                    rebuildPriority = "Low";
                    break;

                case 3:
                    rebuildPriority = "Medium High";
                    break;

                default:
                    rebuildPriority = "Unknown";
                    break;
            }

            ccodeAdapter.setRebuildPriority(0);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(827,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Rebuild Priority", rebuildPriority, "High" };
            controllerEventList.put(827,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The default expand priority is 1 ("Medium"), using the codes 0 High, 1 Medium and 2 Low
        // that setPropertiesController also writes.
        if (ccodeAdapter.getExpandPriority() != 1) {
            String expandPriority = "Unknown";
            switch (ccodeAdapter.getExpandPriority()) {
                case 0:
                    expandPriority = "High";
                    break;

                case 1:
                    expandPriority = "Medium";
                    break;

                case 2:
                    expandPriority = "Low";
                    break;

                default:
                    expandPriority = "Unknown";
                    break;
            }

            ccodeAdapter.setExpandPriority(1);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(826,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Expand Priority", expandPriority, "Medium" };
            controllerEventList.put(826,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The RAID 6/60 alternate inconsistency repair policy is switched off when it is on and
        // recorded under code 833.
        if (ccodeAdapter.isInconsistencyRepairPolicy()) {
            ccodeAdapter.setInconsistencyRepairPolicy(false);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(
                        833, systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Raid 6/60 Alternate Inconsistency Repair Policy", "Enabled",
                    "Disabled" };
            controllerEventList.put(833,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

        }

        // Consistency check inconsistency notification is switched off when it is on and recorded
        // under code 832.
        if (ccodeAdapter.isConsistencyCheckInconsistencyNotification()) {
            ccodeAdapter.setConsistencyCheckInconsistencyNotification(false);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(
                        832, systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Consistency Check Inconsistency Notify", "Enabled", "Disabled" };
            controllerEventList.put(832,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The default latency setting is 0 ("Disabled"). Codes 1 to 5 are Low, Medium, High and
        // the two aggressive levels, matching the text setPropertiesController maps back to
        // numbers.
        if (ccodeAdapter.getLatency() != 0) {
            String latency = "Unknown";
            switch (ccodeAdapter.getLatency()) {
                case 0:
                    latency = "Disabled";
                    break;

                case 1:
                    latency = "Low";
                    break;

                case 2:
                    latency = "Medium";
                    break;

                case 3:
                    latency = "High";
                    break;

                case 4:
                    latency = "Aggressive level-1 (30ms)";
                    break;

                case 5:
                    latency = "Aggressive level-2 (10ms)";
                    break;

                default:
                    latency = "Unknown";
                    break;
            }

            ccodeAdapter.setLatency(0);
            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(834,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "HDD Flexible Latency Optimization", latency, "Disabled" };
            controllerEventList.put(834,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // Degraded mode performance optimization is switched off when it is on and recorded under
        // code 831.
        if (ccodeAdapter.getDegradedPerformanceOptimization()) {
            ccodeAdapter.setDegradedPerformanceOptimization(false);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance()
                        .addEventCodeListMap(831,
                                systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Degraded Mode Performance Optimization", "Enabled", "Disabled" };
            controllerEventList.put(831,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // Unlike the other settings, the default here is enabled, so the reset runs when elevator
        // sort is off.
        if (!ccodeAdapter.getElevatorSort()) {
            ccodeAdapter.setElevatorSort(true);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(825,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Physical Drive Request Elevator Sort", "Disabled", "Enabled" };
            controllerEventList.put(825,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The default queue depth is 0 ("Automatic"). Depths 2, 4, 8, 16 and 32 are named by their
        // number and anything else is "Unknown".
        if (ccodeAdapter.getQueueDepth() != 0) {
            String queueDepth = "Unknown";
            switch (ccodeAdapter.getQueueDepth()) {
                case 0:
                    queueDepth = "Automatic";
                    break;

                case 2:
                    queueDepth = "2";
                    break;

                case 4:
                    queueDepth = "4";
                    break;

                case 8:
                    queueDepth = "8";
                    break;

                case 16:
                    queueDepth = "16";
                    break;

                case 32:
                    queueDepth = "32";
                    break;

                default:
                    queueDepth = "Unknown";
                    break;
            }

            ccodeAdapter.setQueueDepth(0);

            RaidSystem raidSystem = raidObject.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(828,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { controllerLabel, "Maximum Drive Request Queue Depth", queueDepth, "Automatic" };
            controllerEventList.put(828,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // These two flags are cleared whatever their value and produce no event. createVD sets
        // both back to true when it turns controller cache status on.
        ccodeAdapter.setLogicalWithControllerCachingEnabledAvailable(false);
        ccodeAdapter.setCachePropertiesChangeable(false);
        // Controller events use the adjusted ID, while the boot type events above pass getID().
        int adapterID = ccodeAdapter.getAdjustedID();

        // One event for each setting that was changed above; the key is the setting's own code.
        for (Map.Entry<Integer, String> entry : controllerEventList.entrySet()) {
            Integer key = entry.getKey();
            final String value = entry.getValue();
            final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();

            if (managedSystem != null) {
                final RaidEvent raidEvent = new ClientRaidEvent(
                        ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT",
                        null, value, adapterID,
                        false, ccodeAdapter.getDisplayName(),
                        ccodeAdapter.getDisplayName(), "No action required.", key.intValue());

                // Both codes are 12; the setting's own code reaches the event only as its final
                // constructor argument.
                raidEvent.setEventCodeFromServer(12);
                raidEvent.setEventCode(12);
                
                // As with the drive events, each controller event waits on its own executor thread
                // for LOCKOBJECT and then for 3 seconds.
                final ExecutorService exec = Executors.newSingleThreadExecutor();
                exec.submit(new Runnable() {
                    @Override
                    public void run() {
                        LOCKOBJECT.lock();
                        try {
                            Thread.sleep(3000);
                            RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                            
                        } catch (InterruptedException e) {
                            LOGGER.trace("InterruptedException occurred");
                            
                        } finally {
                            LOCKOBJECT.unlock();
                        }
                    }
                });
            }
        }

        // Status 0 is returned whatever was reset; the events may still be waiting to be posted at
        // this point.
        return storRet;
    }

    

    //create simulated array
    private CcodeArray createBasicArray( 
            final Adapter adapter, final ContainerParms parms, final List<CcodeHardDrive> ccodeHardDrives, final long paritySpaceInBlock, final long dataSpaceInBlock ) {
        
        // Needed for calls from elsewhere. createVD already holds LOCK when it calls this method,
        // and the monitor is reentrant.
        synchronized (LOCK)
        {
            CcodeArray ccodeArray = null;
            // The copy fixes the drive list for this call; the first entry and the size used below
            // come from it.
            final List<CcodeHardDrive> ccodeHardDrivesCopy = new ArrayList<CcodeHardDrive>( ccodeHardDrives );

            // The adapter's array count is the first candidate ID. getArrayID returns the missing
            // ID when exactly one ID in 0..max is absent, and 10000 when the IDs already run from
            // 0 without a gap.
            int arrayID = adapter.getArrayCount();

            // The gap is used when it is below the count. IDs {0, 2} give count 2 and gap 1, so
            // the new array takes 1; IDs {0, 1} give 10000, so the count 2 is used.
            if ( arrayID > this.getArrayID( adapter.getArrayCount(), (CcodeAdapter) adapter ) )
            {
                ccodeArray = new CcodeArray( adapter, this.getArrayID( adapter.getArrayCount(), (CcodeAdapter) adapter ), 0, 0);
            }
            else
            {
                ccodeArray = new CcodeArray( adapter, arrayID, 0, 0);

            }

            // createVD on the compound and multi-drive path later replaces this name with its own
            // currentArrayName.
            if ( arrayIterationCount == 0 ) {
                // The counter holds the letter's code. Any other iteration count leaves the name unset.
                ccodeArray.setArrayName( String.valueOf((char) arrayName.get() ) );
            } else if ( arrayIterationCount == 1 ) {
                ccodeArray.setArrayName( String.valueOf('A') + String.valueOf( (char) arrayName.get() ) );  
            } else if ( arrayIterationCount == 2 ) {
                ccodeArray.setArrayName( String.valueOf('B') + String.valueOf( (char) arrayName.get() ) );  
            }

            // The interface type comes from the first drive only, and an empty list throws
            // IndexOutOfBoundsException. Codes 2, 5 and 8 give SATA, SAS and NVMe SSD; any other
            // code gives "Unknown".
            int interfaceType = ccodeHardDrivesCopy.get( 0 ).getInterfaceType();

            if ( interfaceType == 2 ) {
                ccodeArray.setArrayInterfaceType( "SATA" );
            } else if ( interfaceType == 5 ) {
                ccodeArray.setArrayInterfaceType( "SAS" );
            } else if ( interfaceType == 8 ) {
                ccodeArray.setArrayInterfaceType( "NVMe SSD" );
            } else {
                ccodeArray.setArrayInterfaceType( "Unknown" );
            }

            
            // The display text is copied from the interface type just set, so both always agree.
            ccodeArray.setInterfaceTypeStr( ccodeArray.getArrayInterfaceType() );  
            ccodeArray.setStatus( "OK" );
            // Status "OK" is the starting value; failPD and forceOnlineLogicalDevice change it
            // later.
            ccodeArray.setSSDIOBypass( parms.isSSDIOBypass() );
            
            // Logical types 0 and 2 both give a "Data" array; any other type gives a "Cache"
            // array.
            if ( parms.getLogicalType() == 0 ) {
                ccodeArray.setArrayType( "Data" );
            } else if ( parms.getLogicalType() == 2 ) {
                ccodeArray.setArrayType( "Data" );
                
            } else{
                ccodeArray.setArrayType( "Cache" );
            }
            ccodeArray.setArrayHasGaps( "Not Applicable" );
            ccodeArray.setAssociatedSplitMirrorArray( "Not Applicable" );

            // Stored as text; the existing-array path of createVD parses it back with
            // Integer.valueOf to convert used megabytes into blocks.
            ccodeArray.setBlockSize( parms.getBlockSize()+ "" );
            ccodeArray.setSpareRebuildMode( "Dedicated" );
            ccodeArray.setTransformationStatus( "Not Applicable" );

            // Every RAID level starts as -1 (not offered) and is switched to 1 below according to
            // the member count.
            ccodeArray.setRaid0( -1 );
            ccodeArray.setRaid1( -1 );
            ccodeArray.setRaid5( -1 );
            ccodeArray.setRaid6( -1 );
            ccodeArray.setRaid10( -1 );
            ccodeArray.setRaid50( -1 );
            ccodeArray.setRaid60( -1 );
            ccodeArray.setRaid1ADM( -1 );
            ccodeArray.setRaid10ADM( -1 );
           

            // Both totals are in sectors, summed over all members; addExact throws rather than
            // wrapping on overflow.
            long arrayTotalSize = 0;
            long arrayUnusedSize = 0;
            
            for (CcodeHardDrive ccodeHardDrive : ccodeHardDrivesCopy) 
            {
                arrayTotalSize = Math.addExact( arrayTotalSize, ccodeHardDrive.getLongSectorCount() );
            }

            
            // A requested size of 0 records no unused space at all.
            if ( parms.getSize() == 0 )
            {
                arrayUnusedSize = 0;
            }
            else
            {
                // The formula depends on the level code. For level 0 the unused space is the total
                // minus the requested size and the parity blocks.
                if ( parms.getRaidLevel() == 0 )
                {
                    arrayUnusedSize = arrayTotalSize - ( parms.getSize() + paritySpaceInBlock );
                }
                else if ( parms.getRaidLevel() == 1 )
                {
                    // For level 1 the size and parity are counted once per member: 2 drives of
                    // 1000 sectors with size 400 and parity 0 leave 2000 − 800 = 1200.
                    arrayUnusedSize = arrayTotalSize - ( parms.getSize() + paritySpaceInBlock ) * ccodeHardDrivesCopy.size();
                }
                else if ( parms.getRaidLevel() == 5 || parms.getRaidLevel() == 18 )
                {
                    // For codes 5 and 18 the data share is scaled up to the raw space it takes.
                    // With 3 drives of 1000, size 600 and a fault tolerance of 1: 3000 − (600 × 3)
                    // / (3 − 1) = 2100.
                    arrayUnusedSize = arrayTotalSize - ( parms.getSize() * ccodeHardDrivesCopy.size() ) / ( ccodeHardDrivesCopy.size() - this.getFaultToleranceCount(  parms.getRaidLevel(), ccodeHardDrivesCopy.size() )  );
                }
                else if ( parms.getRaidLevel() == 110 || parms.getRaidLevel() == 150 || parms.getRaidLevel() == 19 ) 
                {
                    // Same scaling for codes 110, 150 and 19, whose tolerances are half the
                    // drives, 2 and 4. Four drives at level 110 divide by 4 − 2 = 2; a tolerance
                    // equal to the drive count divides by zero.
                    arrayUnusedSize = arrayTotalSize - ( ( parms.getSize() * ccodeHardDrivesCopy.size() ) / ( ccodeHardDrivesCopy.size() - this.getFaultToleranceCount(  parms.getRaidLevel(), ccodeHardDrivesCopy.size() )  ) );
                }
                else
                {
                    // Any other code, such as 16, counts the size once per member and adds the
                    // parity blocks.
                    arrayUnusedSize = arrayTotalSize - ( ( parms.getSize() * ccodeHardDrivesCopy.size() ) + paritySpaceInBlock );                        
                }
            }
            
            // The usable size is set to the same raw total, stored as text.
            ccodeArray.setTotalSize( arrayTotalSize );
            ccodeArray.setTotalUsableSize(  arrayTotalSize + "" );
            ccodeArray.setUnUsedSpace( arrayUnusedSize + "" );

            // Offered levels by member count: 1 or more RAID 0; exactly 2 RAID 1; 3 or more RAID
            // 5, and exactly 3 RAID 1ADM; 4 or more RAID 6, with RAID 10 when even; 6 or more RAID
            // 10ADM when divisible by 3 and RAID 50 when even; 8 or more and even RAID 60. Six
            // drives give 0, 5, 6, 10, 10ADM and 50.
            if ( ccodeHardDrivesCopy.size() >= 1 )
            {
                ccodeArray.setRaid0( 1 );
                if ( ccodeHardDrivesCopy.size() == 2 )
                {
                    ccodeArray.setRaid1( 1 );
                }
                if ( ccodeHardDrivesCopy.size() >= 3 )
                {
                    if ( ccodeHardDrivesCopy.size() == 3)
                    {
                        ccodeArray.setRaid1ADM( 1 );                       
                    }
                    ccodeArray.setRaid5( 1 );
                }
                if ( ccodeHardDrivesCopy.size() >= 4 )
                {
                    ccodeArray.setRaid6( 1 );
                    
                    if ( ccodeHardDrivesCopy.size() % 2 == 0 ) 
                    {
                        ccodeArray.setRaid10( 1 );
                    }
                }
                if ( ccodeHardDrivesCopy.size() >= 6 )
                {
                    if ( ccodeHardDrivesCopy.size() % 3 == 0 )
                    {
                        ccodeArray.setRaid10ADM( 1 );
                    }
                    if ( ccodeHardDrivesCopy.size() % 2 == 0 )
                    {
                        ccodeArray.setRaid50( 1 );
                    }
                }
                if ( ccodeHardDrivesCopy.size() >= 8 && ccodeHardDrivesCopy.size() % 2 == 0 )
                {
                    ccodeArray.setRaid60( 1 );
                }
            }

            // The array is returned without being added to the adapter; createVD adds it after
            // linking its chunks.
            return ccodeArray;
        
        }
    }
    //create simulated logical device
    private CcodeLogicalDrive createBasicLogicalDrive (
            final Adapter adapter, final ContainerParms parms, final CcodeArray ccodeArray, final List<CcodeHardDrive> ccodeHardDrives,
            final long totalSizeOrArrayUnusedSize) {
        
        // This check only logs; a null drive list is handled by the throw at the end of the
        // method.
        if ( adapter == null || parms == null || ccodeArray == null || ccodeHardDrives == null || totalSizeOrArrayUnusedSize < 0 ) {
            LOGGER.trace("adapter or parms or ccodeArray or ccodeHardDrives is null or totalSizeOrArrayUnusedSize is negative");
        }
        
         // A drive is built only when the list is present; otherwise control falls through to the
         // NullPointerException at the end.
         if ( ccodeHardDrives != null ) {
            final List<CcodeHardDrive> ccodeHardDrivesCopy  = new ArrayList<CcodeHardDrive>(ccodeHardDrives);
            // The result is (data blocks, parity blocks) for the member count and level, computed
            // from the size the caller passes in.
            final Couple<Long,Long> sizes = this.createRAIDLogicalSizeCalculation(totalSizeOrArrayUnusedSize, ccodeHardDrivesCopy.size(), parms.getRaidLevel());
            ZonedDateTime dateCreated = ZonedDateTime.now();
           
            // Converts blocks to megabytes: blocks × block size / 1,048,576. 2,097,152 blocks of
            // 512 bytes give 1024. The string round trip makes parseInt throw
            // NumberFormatException for a result outside int range.
            int dataSpace = Integer.parseInt( String.valueOf( sizes.getPairFirst().longValue() * parms.getBlockSize() / ( 1024 * 1024 ) ) );
            int paritySpace = Integer.parseInt( String.valueOf( sizes.getPairSecond().longValue() * parms.getBlockSize() / ( 1024 * 1024 ) ) );
            // Kept as the wizard hands it on, as the parser keeps a configuration's value once converted back.
            int writeCacheSetting = parms.getWriteCacheMode();

        
            // Only initialization methods 5 to 8 set a bit, at the index equal to the method; any
            // other method leaves the set empty.
            BitSet stateFlags = new BitSet();

            int subState = parms.getInitMethod();
            switch ( subState ) {
                case 5:
                case 6:
                case 7:
                case 8:
                    stateFlags.set( subState );
                    break;
                default:
                    break;
            }

            // ~0L has every bit set, so the test is true for each shift and bits 0 to 62 all end
            // up set.
            BitSet forceOnlineFlags = new  BitSet();
            
            for ( int loop=0; loop < 63; loop++ ) {
                if ( ( ~0L & 1L << loop ) != 0 ) {
                    forceOnlineFlags.set( loop );
                }
            }

            // The constructor gets this possibly adjusted level. Fault tolerance and the
            // initialization choice below still read parms.getRaidLevel().
            int raidLevel =  parms.getRaidLevel(); 

            
            // A negative level builds nothing and falls through to the exception at the end.
            if ( raidLevel > -1 ) {
                // Logical type 2 is stored as level 0 regardless of the requested level.
                if ( parms.getLogicalType() == 2 ) {
                    raidLevel = 0;
                } 
                // Used only for the boot type further down, where 1 + 2 gives 3, the boot type
                // clearConfiguration treats as the reset value.
                final int waitingForOrInProgress = 1;
                final int[] secondaryContainers = new int[0];               
                // The adapter's current drive count is the first ID candidate, and
                // getLogicalDeviceID gives the missing ID; the same rule as arrays picks between
                // them.
                int logicalDeviceID = adapter.getLogicalDriveCount();
                // logicalCount is only the constructor's starting ID; the setID call just below
                // replaces it.
                final CcodeLogicalDrive ccodeLogicalDrive = new CcodeLogicalDrive(adapter, logicalCount.get(), 3, raidLevel, dataSpace, paritySpace, dateCreated.toString(), false, -1, writeCacheSetting, false, stateFlags, secondaryContainers,Integer.MAX_VALUE, forceOnlineFlags );
                
                // With drive IDs {0, 2} the count 2 exceeds the gap 1, so the new drive takes ID
                // 1. With IDs {0, 1} the helper returns 10000 and the count 2 is kept.
                if (logicalDeviceID > this.getLogicalDeviceID( logicalDeviceID, (CcodeAdapter) adapter) ) {
                    ccodeLogicalDrive.setID( this.getLogicalDeviceID(logicalDeviceID, (CcodeAdapter) adapter));
                } else {
                    ccodeLogicalDrive.setID( logicalDeviceID);
                }
                
                // The tolerance is stored on the drive because failPD and
                // forceOnlinePhysicalDevice compare counts of failed or online members against it.
                ccodeLogicalDrive.setDrivesFaultToleranceCount( this.getFaultToleranceCount( parms.getRaidLevel(), ccodeHardDrivesCopy.size() ) );
                
                // The arrays container is checked before the new array exists, because createVD
                // builds and adds the array after this method returns; an empty container marks
                // this drive as the last one in its array.
                if ( adapter.getArraysContainer() != null  ) {
                    
                    if ( adapter.getArraysContainer().getChildCount() == 0 ) {
                       ccodeLogicalDrive.setLastLogicalInArray( true );                       
                    }
                }
                
                ccodeLogicalDrive.setBlockSize( parms.getBlockSize() ); 
                ccodeLogicalDrive.setStripeSize(parms.getStripeUnitSize() );
                // The full stripe size text starts equal to the stripe unit size; logical type 2
                // overrides both with 256.
                ccodeLogicalDrive.setFullStripeSize( parms.getStripeUnitSize()+ "" );
                ccodeLogicalDrive.setLogicalDeviceAccelerationMethod( "Controller Cache" ); 
                
                // The preferred maxCache write setting converted from the wizard's value; the
                // cache branch below replaces it with its own policy.
                ccodeLogicalDrive.setMaxCacheWriteCachePreferredSetting( DataProcConstants.logicalDriveMaxCacheWriteCacheMode_JCRMToRaidLib( parms.getITPCachePreferredSetting() ) );
                if ( parms.getLogicalType() == 0 ) {
                    ccodeLogicalDrive.setDriveType( "Data" );
                } else if ( parms.getLogicalType() == 2 ) {
                    ccodeLogicalDrive.setDriveType( "Data" );
                    ccodeLogicalDrive.setStripeSize( 256 );
                    ccodeLogicalDrive.setFullStripeSize( 256 +"" );
                    
                } else {
                    // Any logical type other than 0 or 2 builds a maxCache device.
                    ccodeLogicalDrive.setDriveType( "Cache" );
                    ccodeLogicalDrive.setMaxCacheState( "Good" );
                    // The maxCache wizard hands its write policy on as the write cache mode: 1 is
                    // Write-Back (policy 1), any other Write-Through (policy 3).
                    final int maxCacheWritePolicy = parms.getWriteCacheMode() == 1 ? 1 : 3;
                    ccodeLogicalDrive.setMaxCacheWriteCachePolicySetting( maxCacheWritePolicy );
                    ccodeLogicalDrive.setMaxCacheWriteCachePreferredSetting( maxCacheWritePolicy );
                    ccodeLogicalDrive.setMaxCacheWritePolicyStatus( maxCacheWritePolicy == 1 ? "Write-Back" : "Write-Through" );
                    // The cached logical drive, which the parms name, is accelerated by this cache.
                    final CcodeLogicalDrive cachedLogicalDrive = (CcodeLogicalDrive) adapter.getLogicalDrive( parms.getLogicalDriveID() );
                    // These three fields link the data drive to its cache, using the ID chosen for
                    // the cache above; uncacheLogicalDriveOf resets the same three fields when the
                    // cache is removed.
                    cachedLogicalDrive.setLogicalDeviceAccelerationMethod( "maxCache" );
                    cachedLogicalDrive.setMaxCacheState( "Good" );
                    cachedLogicalDrive.setAssociatedLogicalDevice( String.valueOf( ccodeLogicalDrive.getID() ) );
                }
                
                // "OK" stays unless initialization method 5 below replaces it with the rapid
                // parity text.
                ccodeLogicalDrive.setSmartArrayLDStatus( "OK");
                ccodeLogicalDrive.setPlainTextVolume(parms.isAllowPlainTextVolumes());
                ccodeLogicalDrive.setLogicalDriveName( parms.getLogicalDriveName() );             
                // The wizard's read cache mode is converted to the library's value, while the
                // write cache mode is stored as handed on.
                ccodeLogicalDrive.setReadCacheMode( DataProcConstants.logicalDriveReadCacheMode_JCRMToRaidLib( parms.getReadCacheMode() ) );
                ccodeLogicalDrive.setWriteCacheMode( writeCacheSetting );
                ccodeLogicalDrive.setOperatingSystemDiskName( "Not Applicable" );
                ccodeLogicalDrive.setMountPoints( "Not Applicable" );
                ccodeLogicalDrive.setBackupCreationTimeStamp( "Not Applicable" );

                // deleteArray and deleteVD compare this "true"/"false" text with
                // equalsIgnoreCase("True") to decide whether controller cache status must stay on.
                if ( parms.getControllerCachingEnabled() == 1 ) {
                    ccodeLogicalDrive.setCaching( "true" );
                } else {
                    ccodeLogicalDrive.setCaching( "false" );               
                }

                ccodeLogicalDrive.setBootType( ( waitingForOrInProgress + 2 ) );
                // The cache line size is copied only when adapter.supports(237) is true; otherwise
                // the drive keeps the value the constructor gave it.
                if ( adapter.supports( 237 ) ) {
                    ccodeLogicalDrive.setCacheLineSize( parms.getCacheLineSize() );
                }
                ccodeLogicalDrive.setMaxExtendLogicalSize( 0 );
                ccodeLogicalDrive.checkSMRWithPMR();
                ccodeLogicalDrive.setDeviceType(); 
                // A maxCache device is tied to the logical drive it caches, which the parms name.
                ccodeLogicalDrive.setAssociatedLogicalDevice( parms.isMaxCache() ? String.valueOf( parms.getLogicalDriveID() ) : "-1" );
                boolean hasProgress = false;
                // Method 0 with codes 16, 0, 1 or 110 needs no parity initialization (status 4,
                // type 255). With any other code it starts a background initialization that a
                // progress job tracks.
                if ( parms.getInitMethod() == 0 ) {
                    if ( parms.getRaidLevel() == 16 || parms.getRaidLevel() == 0 
                            || parms.getRaidLevel() == 1 || parms.getRaidLevel() == 110 ) {
                        hasProgress = false;
                        ccodeLogicalDrive.setParityInitializationStatus(4);
                        ccodeLogicalDrive.setParityInitializationType( 255 );

                    } else {
                        hasProgress = true;
                        ccodeLogicalDrive.setParityInitializationStatus(2);
                        ccodeLogicalDrive.setParityInitializationType( 2 );
                        // Channel and device are passed as Integer.MAX_VALUE, but the logical ID
                        // is real, so createSimulatedProgress keys the job by this drive's ID.
                        this.createSimulatedProgress( adapter.getRaidSystem().getServerName(), adapter.getID(), ccodeLogicalDrive.getID(), Integer.MAX_VALUE, Integer.MAX_VALUE, "Background parity initialization is in progress" );
                        
                    }
                } else if ( parms.getInitMethod() == 5 ) {
                    // Method 5 is the rapid initialization: state 255 and its own status text
                    // until the progress thread sets state 3.
                    hasProgress = true;
                    ccodeLogicalDrive.setSmartArrayLDStatus( "Rapid Parity Initialization In Progress");
                    ccodeLogicalDrive.setState( 255 );
                    ccodeLogicalDrive.setParityInitializationStatus( 2 );
                    ccodeLogicalDrive.setParityInitializationType( 1 );
                    this.createSimulatedProgress(adapter.getRaidSystem().getServerName(), adapter.getID(), ccodeLogicalDrive.getID(), Integer.MAX_VALUE, Integer.MAX_VALUE, "Rapid parity initialization is in progress" );

                } else {
                    // Any other method records status 2, type 2 without a progress job or thread.
                    hasProgress = false;
                    ccodeLogicalDrive.setParityInitializationStatus( 2 );
                    ccodeLogicalDrive.setParityInitializationType( 2 );

                }
         
                ccodeLogicalDrive.setHeads( "Not Available" );
                ccodeLogicalDrive.setSectorsPerTrack( "Not Available" );
                ccodeLogicalDrive.setCylinders( "Not Available" );    

                // Only the two methods that created a job start a thread to advance it.
                if ( hasProgress ) 
                {
                    // A plain thread, named after the drive ID, walks the job from 0 to 100
                    // percent and then marks the drive finished.
                    final Thread thread = new Thread( new Runnable() {

                        @Override
                        public void run() {
                            // tryLock returns at once: when an event task holds LOCKOBJECT, the
                            // thread runs without it, and the finally block unlocks only if the
                            // lock was obtained.
                            boolean isLocked = LOCKOBJECT.tryLock();
                            if ( isLocked )   {LOGGER.trace("Lock Aquired");}   
                            try {
                                
                                // The key must have the same shape createSimulatedProgress used
                                // (server_adapterID_JOB_2_logicalID), or getJob will not find the
                                // job.
                                String jobKey = adapter.getRaidSystem().getServerName() + "_" + adapter.getID() + "_JOB_" + "2" + "_" + ccodeLogicalDrive.getID();
                                int progressPercent = 0;   
                                Job job = GUIDataModel.getInstance().getJob( jobKey );
                                // When no job is found the loop is skipped, progressPercent stays
                                // 0 and the completion block below does not run.
                                if ( job != null ) {
                                    // The progress text goes through "0" to "99", one step per
                                    // second, so a job takes about 100 seconds before it is
                                    // deleted.
                                    while ( progressPercent != 100 ) {
                                        
                                        job.setProgress( progressPercent+"" );
                                        progressPercent++;
                                        try {
                                            TimeUnit.SECONDS.sleep(1);
                                            
                                        } catch (InterruptedException e) {
                                            LOGGER.error("An exception occured." + e.getMessage());
                                        }
                                        
                                        // progressPercent is raised before this check, so events
                                        // fire at 5, 10, … 100: twenty progress events per job.
                                        if (progressPercent % 5 == 0) 
                                        {
                                             ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
                                             if ( managedSystem != null ) 
                                             {
                                                 // The array label comes from arrayName's letter,
                                                 // not from a created array's name.
                                                 final RaidEvent raidEvent = new ClientRaidEvent(adapter.getRaidSystem().getServerName(), 8, "ALERT_EVENT_NO_SHOW", null, "Progress event" , adapter.getID(), false, adapter.getDisplayName(), "Array: " + String.valueOf((char) arrayName.get() ), "No action required." );
                                                 raidEvent.setEventCodeFromServer( 12 );
                                                 raidEvent.setEventCode( 12 );
                                                 // While this thread holds LOCKOBJECT from a
                                                 // successful tryLock, this task waits in lock()
                                                 // until the thread releases it after reaching 100.
                                                 ExecutorService exec = Executors.newSingleThreadExecutor();
                                                 exec.submit(new Runnable() 
                                                 {  
                                                     @Override
                                                     public void run() 
                                                     {
                                                         LOCKOBJECT.lock();
                                                         try 
                                                         {   
                                                             Thread.sleep(3000);                                
                                                             RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                                                         } 
                                                         catch (InterruptedException e) 
                                                         {
                                                             LOGGER.trace("InterruptedException occurred");
                                                         }
                                                         finally
                                                         {
                                                             LOCKOBJECT.unlock();
                                                         }
                                                     }
                                                 } );                                                                   
                                             }
                                        }   
                                    }
                                } 
                                
                                //progress complete
                                if (progressPercent == 100) {
                                    if ( isLocked ) {LOGGER.trace("Lock Acquired");}
                                    // On completion the job leaves GUIDataModel and the drive gets
                                    // parity status 3, type 255 and state 3, the state
                                    // forceOnlineLogicalDevice also sets.
                                    GUIDataModel.getInstance().deleteJob( jobKey );
                                    ccodeLogicalDrive.setParityInitializationStatus(3);
                                    ccodeLogicalDrive.setParityInitializationType( 255 );
                                    ccodeLogicalDrive.setState( 3 );
                                }
                            } finally {
                                // only release the lock when tryLock actually obtained it
                                if ( isLocked ) {
                                    LOCKOBJECT.unlock();
                                }
                            }
                        }
                        
                    } );
                    // The name carries the final drive ID, which helps tell these threads apart.
                    thread.setName("LogicalDrive"+ccodeLogicalDrive.getID());
                    thread.start();
                }
                // The drive is returned before the progress thread finishes, with its initializing
                // state and status still set.
                return ccodeLogicalDrive;
            }
        }   
         // Reached when the drive list is null or the level is negative.
         throw new NullPointerException("Context is null");
    }
    
    /**
     * Splits a block count into (data, parity) by level code. Codes 0 and 16 give (size, 0); code
     * 1 gives (size / n, 0); codes 5, 18, 110, 150 and 19 give (size / n, size / n); any other
     * code gives (0, 0). For example, (3000, 3 drives, 5) gives (1000, 1000). A member count of 0
     * throws ArithmeticException for the dividing codes.
     */
    private Couple<Long,Long> createRAIDLogicalSizeCalculation( final long totalSizeOrArrayUnusedSize, final int numberOfMemberDrives, final int raidLevel) {
        long dataSpaceBlock = 0L, paritySpaceBlock = 0;
        
        if ( raidLevel == 0 || raidLevel == 16 ) {
            dataSpaceBlock = totalSizeOrArrayUnusedSize; 
        } else if ( raidLevel == 1 ) {
            dataSpaceBlock = totalSizeOrArrayUnusedSize / numberOfMemberDrives;
        } else if ( raidLevel == 5 || raidLevel == 18 ) {
            dataSpaceBlock = totalSizeOrArrayUnusedSize / numberOfMemberDrives;
            paritySpaceBlock =  totalSizeOrArrayUnusedSize / numberOfMemberDrives;
        } else if ( raidLevel == 110 || raidLevel == 150 || raidLevel == 19 ) {
            dataSpaceBlock = totalSizeOrArrayUnusedSize / numberOfMemberDrives ;
            paritySpaceBlock = totalSizeOrArrayUnusedSize / numberOfMemberDrives ;
        }
        
        return new Couple<Long,Long>( dataSpaceBlock, paritySpaceBlock );
    }

    //**************************************************************
    //RAID JOB NOTIFICATION
    //**************************************************************

    
    private Job createSimulatedProgress( String hostname, int adapterID, int logicalID, int channelID, int deviceID, String taskname ) 
    {
        // The job starts at progress "0" with priority "High" and task ID "100", and is registered
        // with GUIDataModel before it is returned so the progress thread can find it by key.
        Job job = new Job ();
        
        job.setPriority( "High" );
        job.setProgress("0");
        job.setTaskId( "100" );
        
        // Both branches build the same key; they differ only in the task name, which says
        // "Physical device" when the logical ID is Integer.MAX_VALUE.
        if ( logicalID != Integer.MAX_VALUE ) 
        {
            job.setJobKey( hostname + "_" + adapterID + "_JOB_" + "2" + "_"+ logicalID );
            // The converted task type is parsed as a byte, so a value outside −128..127 throws
            // NumberFormatException.
            job.setTaskType( Byte.parseByte( Integer.toString( DataProcConstants.taskType_RaidLibToJCRM( 19 ) ) ) );
            job.setTaskName( taskname + "( Logical device: " + logicalID + " )" );

        } 
        else 
        {
            job.setJobKey( hostname + "_" + adapterID  + "_JOB_" + "2" + "_" + logicalID );
            job.setTaskType( Byte.parseByte( Integer.toString( DataProcConstants.taskType_RaidLibToJCRM( 19 ) ) ) );
            job.setTaskName(taskname + "( Physical device: " + logicalID + " )" );
        }
        
        // The source is the key text before the first underscore, normally the host name:
        // "srv1_0_JOB_2_5" gives "srv1". A host name containing an underscore is cut at that
        // underscore.
        job.setSource(job.getJobKey().substring(0, job.getJobKey().indexOf("_")));
        job.setRecurring( JCRMUtil.nls("notEventNever"));
        job.setState( JCRMUtil.nls("sanJobStateRunning"));
        // The start time is ZonedDateTime's ISO text at the moment the job is created.
        ZonedDateTime date = ZonedDateTime.now();
        ZonedDateTime progressStartTime = date;
        job.setStartTime(progressStartTime.toString());
        
        GUIDataModel.getInstance().addJob(job);
        
        return job;
    }



  /**
   * Creates a logical drive from the wizard's parms, with a new array or inside an existing one,
   * posts the create events and returns status 0 on every path except a missing tree bean, which
   * returns -9.
   */
  public StorRet createVD(Adapter adapter, ContainerParms parms, boolean verifyWithOS)


  {
    // The whole method runs under LOCK, so counter updates, ID choice and container additions of
    // two calls do not interleave. The sleeps inside also hold it.
    synchronized (LOCK) {
      // Null arguments or a verifyWithOS request skip creation entirely; status 0 is still
      // returned.
      if (adapter == null || parms == null || verifyWithOS) {
        LOGGER.trace("adapter or parms is null or verifyWithOS is True");
      } else {
        // The tree bean gives the selected node; whether its helper is an ArrayHelper decides
        // between building a new array and adding to an existing one.
        EnterPriseTreeBean treeBean = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"));
        if (treeBean == null) {
          LOGGER.error("treeBean is null");
          return new StorRet(-9);
        }
        MaxViewNode selectedNode = (MaxViewNode) treeBean.getSelectedNode().getData(); // selected node in the enterprise tree
        List<CcodeHardDrive> ccodeHardDrives = new ArrayList<>(); // member drives of the logical drive to be created
        CcodeLogicalDrive basicLogicalDrive = null;
        CcodeArray ccodeArray = null;
        CcodeHardDrive hardDrive = null;
        ChannelBase channel = null;
        // Integer.MAX_VALUE means no existing array was named by the chunk specs.
        int existingArrayID = Integer.MAX_VALUE;
        boolean compoundRaidLevel = false;
        String controllerLabel = adapter.getDisplayName() + " ( " + adapter.getAdapterTypeName() + " #"
            + adapter.getSerialNumber() + " Physical Slot: " + adapter.getPhysicalSlot() + " )";
        // For codes 110, 150, 160, 19 and 15, chunks are grouped and every physical chunk becomes
        // a member below; for other codes only the first chunk does.
        if (parms.getRaidLevel() == 110
            || parms.getRaidLevel() == 150
            || parms.getRaidLevel() == 160
            || parms.getRaidLevel() == 19
            ||parms.getRaidLevel() == 15) {
          compoundRaidLevel = true;
        }
        // Code 16 builds one logical drive and one array for each selected drive, each posting its
        // own events.
        if (parms.getRaidLevel() == 16) { // one logical drive and one array per selected drive
          boolean controllerCacheChanged = false;
          List<Chunk> chunkList = new ArrayList<Chunk>();
          Vector chunks = parms.getChunkSpecs();
          for (int chunkCount = 0; chunkCount < chunks.size(); chunkCount++) { //iterating over the selected drives
            // Resetting these for each spec means a drive that cannot be found leaves
            // basicLogicalDrive null, which skips its events below.
            basicLogicalDrive = null;
            ccodeArray = null;
            ccodeHardDrives.clear();
            chunkList.clear();
            hardDrive = null;
            // set new unique Logical drive number
            logicalCount.set(Math.addExact(logicalCount.get(), 1));
            arrayCount.set(adapter.getArrayCount());
            // Only the first character of getArrayName is kept: count 2 gives "C" (67), while
            // count 26 gives "AA", so the letter kept is 'A' and arrayIterationCount supplies any
            // prefix.
            String arrayNameChar = getArrayName(arrayCount.get());
            arrayName.set(arrayNameChar.charAt(0));
            arrayCount.set(Math.addExact(arrayCount.get(),  1)); //increases the array count. Here Arraycount add with value 1
            ChunkSpec chunkSpec = (ChunkSpec) chunks.get(chunkCount); //get the Chunk spec for each unconfigured drive from the chunks list
            // A channel that is not found leaves hardDrive null and skips creation for this spec.
            channel = adapter.getChannel(chunkSpec.getDeviceID().getChannelID()); // get the channel of each UFD
            if (channel != null) {
              hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(chunkSpec.getDeviceID().getDeviceID()); // get the hard drive with the chunk's device ID
            }
            if (hardDrive != null) { // check if we are able to get the HardDrive details
              if (ccodeHardDrives.add(hardDrive)) {
                LOGGER.trace("Added the element");
              } // Add the chunk spec for each UFD
              // The physical chunk of the selected drive, covering the spec's start sector and
              // sector count.
              Chunk hddChunk =
                  new Chunk(adapter.getChannel(chunkSpec.getDeviceID().getChannelID()), hardDrive,
                      chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0, chunkSpec.getType()); //Create a Chunk object which represents a segment of data that is stored on the UFD from which the chunk was created.
              // chunkList now holds the physical chunk first; the logical chunk is appended after
              // the drive is built.
              if (chunkList.add(hddChunk)) {
                LOGGER.trace("Added the element");
              }
              // The drive's block size is written into the shared parms, so it carries over to
              // later specs and to the array built next.
              parms.setBlockSize(hardDrive.getBlockSize()); // use the drive's block size for the new logical drive
              // No array exists yet, so null is passed and only logged. The drive's whole sector
              // count is the size to split.
              basicLogicalDrive =
                  createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                      hardDrive.getLongSectorCount());
              // The same split is computed again here to give the array its parity and data sizes.
              Couple<Long, Long> sizes =
                  createRAIDLogicalSizeCalculation(hardDrive.getLongSectorCount(), ccodeHardDrives.size(),
                      parms.getRaidLevel());
              // Create the chunk of a logical drive
              Chunk logicalchunk =
                  new Chunk(basicLogicalDrive, chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0,
                      chunkSpec.getType());
              // The order is [physical chunk, logical chunk]; the loop below relies on index 0
              // being the drive's chunk.
              if (chunkList.add(logicalchunk)) {
                LOGGER.trace("Added the element");
              }


              // The array is built after the drive, so the drive's last-in-array check ran before
              // this array was added.
              ccodeArray =
                  createBasicArray(adapter, parms, ccodeHardDrives, sizes.getPairSecond(),
                      sizes.getPairFirst());



              // The first drive with controller caching enabled moves cache status from 0 to 1;
              // later drives see 1, so one 11135 event is posted after the loop.
              if ((((CcodeAdapter) adapter).getCacheStatus() == 0)
                  && (parms.getControllerCachingEnabled() == 1)) {
                ((CcodeAdapter) adapter).setCacheStatus(1);
                controllerCacheChanged = true;
                ((CcodeAdapter) adapter).setLogicalWithControllerCachingEnabledAvailable(true);
                ((CcodeAdapter) adapter).setCachePropertiesChangeable(true);
              }
              // A chunk with a target logical drive goes to the array's logical list and the other
              // to its physical list. Only the chunk at index 0 (the physical one) becomes a
              // member and chunk of the logical drive.
              int eachChunkCount = 0;
              for (Chunk eachChunk : chunkList) {
                if (eachChunk.getTargetLogicalDrive() != null) {
                  if (!ccodeArray.addLogicalDeviceChunk(eachChunk)) {
                    LOGGER.trace("return value is false");
                  }
                } else {
                  if (ccodeArray.addPhysicalDeviceChunk(eachChunk))
                    LOGGER.trace("Added the element");
                }
                if (eachChunkCount == 0) {
                  basicLogicalDrive.addMemberDrive((CcodeHardDrive) eachChunk.getTarget());

                  if (basicLogicalDrive.addChunk(eachChunk))
                    LOGGER.trace("Added the element");
                }
                eachChunkCount++;
              }
              // The consumer array ID is how deleteVD and forceOnlineLogicalDevice find this array
              // again.
              basicLogicalDrive.setConsumerArrayID(ccodeArray.getID());
              // generate a new volume unique ID for the Logical drive
              basicLogicalDrive.setVolumeUniqueID(UUID.randomUUID().toString().replace("-", "").toUpperCase());
              // The drive and the array join the adapter only after their chunks are linked.
              adapter.getLogicalDrivesContainer().add(basicLogicalDrive);
              adapter.getArraysContainer().add(ccodeArray);
              // 8 + 128 + 1 = 137, the state forceOnlinePhysicalDevice sets and counts as online.
              hardDrive.setState(8 + 128 + 1);
            }
            // Logical Create events 346 and 937
            int adapterID = adapter.getAdjustedID();
            // The event codes are registered even when the drive for this spec was not found.
            RaidSystem raidSystem = adapter.getSystem();
            if (raidSystem != null) {
              final ArrayList<String> systemIdentificationList =
                  new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
              GUIDataModel.getInstance().addEventCodeListMap(346, systemIdentificationList);
              GUIDataModel.getInstance().addEventCodeListMap(937, systemIdentificationList);
            }
            // Event 346: logical drive created
            if (basicLogicalDrive != null) {
              // Arguments of eventCreateLogical, in order: controller label, ID, name, volume
              // unique ID, size with unit, RAID level text and drive type.
              Object[] stringLDArgs =
                  new Object[] { controllerLabel, basicLogicalDrive.getID(), basicLogicalDrive.getLogicalDriveName(),
                      basicLogicalDrive.getVolumeUniqueID(),
                      basicLogicalDrive.getDataSpaceSizeObject().getDisplayStringWithUnit(),
                      basicLogicalDrive.getDisplayRaidLevel(), basicLogicalDrive.getDriveType() };
              ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
              if (managedSystem != null) {
                final RaidEvent raidEvent =
                    new ClientRaidEvent(adapter.getRaidSystem().getServerName(),
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventCreateLogical", stringLDArgs), adapterID, false,
                        adapter.getDisplayName(), basicLogicalDrive.getLogicalDriveName(),
                        "No action required.", 346);
                // The codes 937 and then 346 are passed in turn, so the last call of each setter
                // passes 346.
                raidEvent.setEventCodeFromServer(937);
                raidEvent.setEventCodeFromServer(346);
                raidEvent.setEventCode(937);
                raidEvent.setEventCode(346);
                ExecutorService exec = Executors.newSingleThreadExecutor();
                exec.submit(new Runnable() {
                  @Override
                  public void run() {
                    LOCKOBJECT.lock();
                    try {
                      Thread.sleep(3 * 1000);
                      RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    } catch (InterruptedException e) {
                      LOGGER.trace("InterruptedException occurred");
                    } finally {
                      LOCKOBJECT.unlock();
                    }
                  }
                });
              }
              // Rebuilt with the same prefix rule createBasicArray used, so the event names the
              // array made in this pass.
              String currentArrayName = "";
              if (arrayIterationCount == 0) {
                currentArrayName = String.valueOf((char) arrayName.get());
              } else if (arrayIterationCount == 1) {
                currentArrayName = String.valueOf('A') + String.valueOf((char) arrayName.get());
              } else if (arrayIterationCount == 2) {
                currentArrayName = String.valueOf('B') + String.valueOf((char) arrayName.get());
              }
              // Event 937: Array_Created
              raidSystem = adapter.getSystem();
              if (raidSystem != null) {
                final ArrayList<String> systemIdentificationList =
                    new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
                GUIDataModel.getInstance().addEventCodeListMap(937, systemIdentificationList);
              }
              try {
                // This sleep runs on the caller's thread while LOCK is held, spacing the array
                // event after the logical drive event.
                TimeUnit.SECONDS.sleep(3);
              } catch (InterruptedException e) {
                LOGGER.error("An exception occured while creating logical" + e.getMessage());
              }
              if (ccodeArray != null) {
                // Arguments of eventCreateArray, in order: controller label, array name, drive
                // type, interface text and total usable size.
                Object[] stringArrayArgs = new Object[] { controllerLabel, currentArrayName, basicLogicalDrive.getDriveType(),
                    ccodeArray.getInterfaceTypeStr(), ccodeArray.getTotalUsableSize() };
                // Reuses the managed system looked up for the logical drive event.
                if (managedSystem != null) {
                  final RaidEvent raidEvent =
                      new ClientRaidEvent(adapter.getRaidSystem().getServerName(),
                          1, "ALERT_EVENT", null,
                          MaxviewUtil.getMsgNls("eventCreateArray", stringArrayArgs), adapterID, false,
                          adapter.getDisplayName(), "Array: " + currentArrayName, "No action required.", 937);
                  raidEvent.setEventCodeFromServer(12);
                  raidEvent.setEventCode(12);
                  ExecutorService exec = Executors.newSingleThreadExecutor();
                  exec.submit(new Runnable() {
                    @Override
                    public void run() {
                      LOCKOBJECT.lock();
                      try {
                        Thread.sleep(3 * 1000);
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                      } catch (InterruptedException e) {
                        LOGGER.trace("InterruptedException occurred");
                      } finally {
                        LOCKOBJECT.unlock();
                      }
                    }
                  });
                }
              }
            }
            // Once this pass's array is named and announced, a code of 90 drops back to 64 and
            // arrayIterationCount grows. That counter then sets the prefix of later arrays.
            if (arrayName.get() == 90) { // 'Z' reached: start over with the next name prefix
              // After 'Z' the code drops back to 64, one below 'A'.
              arrayName.set(64);
              arrayIterationCount = (Math.addExact(arrayIterationCount, 1));
            }
          }
          // At most one cache status event per call, however many drives turned caching on.
          if (controllerCacheChanged) {
            // Event 11135: controller cache status changed
            RaidSystem raidSystem = adapter.getSystem();
            if (raidSystem != null) {
              final ArrayList<String> systemIdentificationList =
                  new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
              GUIDataModel.getInstance().addEventCodeListMap(11135, systemIdentificationList);
            }
            Object[] stringLDArgs = new Object[] { controllerLabel };
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) {
              final RaidEvent raidEvent =
                  new ClientRaidEvent(adapter.getRaidSystem().getServerName(),
                      1, "ALERT_EVENT", null,
                      MaxviewUtil.getMsgNls("eventChangedNotConfiguredToOK", stringLDArgs),
                      adapter.getAdjustedID(), false, adapter.getDisplayName(),
                      adapter.getDisplayName(), "No action required.", 11135);

              // Code 12 on the event, while 11135 is its final constructor argument.
              raidEvent.setEventCodeFromServer(12);
              raidEvent.setEventCode(12);
              ExecutorService exec = Executors.newSingleThreadExecutor();
              exec.submit(new Runnable() {
                @Override
                public void run() {
                  LOCKOBJECT.lock();
                  try {
                    Thread.sleep(3 * 1000);
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                  } catch (InterruptedException e) {
                    LOGGER.trace("InterruptedException occurred");
                  } finally {
                    LOCKOBJECT.unlock();
                  }
                }
              });
            }
          }
        } else { // all other RAID levels
          // On this path the cache status is settled before anything is built, so the event at the
          // end reflects this one drive.
          boolean controllerCacheChanged = false;
          if ((((CcodeAdapter) adapter).getCacheStatus() == 0)
              && (parms.getControllerCachingEnabled() == 1)) {
            ((CcodeAdapter) adapter).setCacheStatus(1);
            controllerCacheChanged = true;
            ((CcodeAdapter) adapter).setLogicalWithControllerCachingEnabledAvailable(true);
            ((CcodeAdapter) adapter).setCachePropertiesChangeable(true);
          }
          boolean isArrayExist = false;
          // The first spec decides the path. An array ID together with device ID Integer.MAX_VALUE
          // means the spec names an existing array rather than a drive.
          ChunkSpec paramChunkSpec = (ChunkSpec) parms.getChunkSpecs().get(0);
          if (paramChunkSpec.getArrayID() != Integer.MAX_VALUE
              && paramChunkSpec.getDeviceID().getDeviceID() == Integer.MAX_VALUE) {
            existingArrayID = paramChunkSpec.getArrayID();
          } else {
            existingArrayID = Integer.MAX_VALUE;
          }
          String currentArrayName = "";
          // A new array is built when the selected node is not an array and no existing array ID
          // was given.
          if (!(selectedNode.getHelper() instanceof ArrayHelper)
              && existingArrayID == Integer.MAX_VALUE) { // If selected node from the tree is not an array
            // The name comes from the current array count: 0 gives "A", 25 "Z", 26 "AA" and 27
            // "AB".
            currentArrayName = getArrayName(adapter.getArrayCount());
            logicalCount.set(java.lang.Math.addExact(logicalCount.get(), 1));
            isArrayExist = false;
            Chunk chunk = null;
            Vector chunks = parms.getChunkSpecs();
            ccodeHardDrives = new ArrayList<CcodeHardDrive>();
            List<Chunk> chunkList = new ArrayList<Chunk>();
            // One physical chunk and one member entry for each spec whose channel is found.
            for (int chunkCount = 0; chunkCount < chunks.size(); chunkCount++) { // collect the selected drives and their chunks
              ChunkSpec chunkSpec = (ChunkSpec) chunks.get(chunkCount);
              channel = adapter.getChannel(chunkSpec.getDeviceID().getChannelID());
              if (channel != null) {
                hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(chunkSpec.getDeviceID().getDeviceID());
                if (ccodeHardDrives.add(hardDrive)) {
                  LOGGER.trace("Added the element");
                }
                chunk =
                    new Chunk(channel, hardDrive, chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0,
                        chunkSpec.getType());
                if (chunkList.add(chunk)) {
                  LOGGER.trace("Added the element");
                }
              }
            }
            long dataSpaceInBlocks = 0;
            Couple<Long, Long> sizes;
            // Size 0 means all the members' space. Level 0 uses the largest drive times the member
            // count, so drives of 1000, 1200 and 1100 give 3600.
            if (parms.getSize() == 0) {
              for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                dataSpaceInBlocks = java.lang.Math.addExact(dataSpaceInBlocks, ccodeHardDrive.getLongSectorCount());
              }
              if (parms.getRaidLevel() == 0) {
                List<CcodeHardDrive> ccodeHardDriveList = ccodeHardDrives;
                // The comparator orders by sector count and returns -1 when either drive is null.
                final CcodeHardDrive harddrive = Collections.max(ccodeHardDriveList, new Comparator<CcodeHardDrive>() {
                  @Override
                  public int compare(CcodeHardDrive array, CcodeHardDrive comparingArray) {
                    if (array != null && comparingArray != null) {
                      Long currentlongSectorCount = (Long) array.getLongSectorCount();
                      Long comparingArraylongSectorCount =
                          (Long) comparingArray.getLongSectorCount();
                      return currentlongSectorCount.compareTo(comparingArraylongSectorCount);
                    }
                    return -1;
                  }
                });
                basicLogicalDrive =
                    createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                        harddrive.getLongSectorCount() * ccodeHardDrives.size());
                sizes =
                    createRAIDLogicalSizeCalculation(harddrive.getLongSectorCount() * ccodeHardDrives.size(),
                        ccodeHardDrives.size(), parms.getRaidLevel());
              } else {
                // Other levels use the sum of all sectors times the data drive count. Three
                // 1000-sector drives at code 5 give 3000 × (3 − 1) = 6000, which splits into
                // (2000, 2000).
                int dataSpaceDriveCount =
                    (ccodeHardDrives.size() - getFaultToleranceCount(parms.getRaidLevel(),
                        ccodeHardDrives.size()));
                basicLogicalDrive =
                    createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                        dataSpaceInBlocks * dataSpaceDriveCount);
                sizes =
                    createRAIDLogicalSizeCalculation(dataSpaceInBlocks * dataSpaceDriveCount, ccodeHardDrives.size(),
                        parms.getRaidLevel());
              }
            } else {
              // A given size counts once per member: size 500 with 3 drives gives 1500, added with
              // addExact so overflow throws.
              for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                dataSpaceInBlocks = java.lang.Math.addExact(dataSpaceInBlocks, parms.getSize());
              }
              // Level 0 takes the requested size as it is, not multiplied by the member count.
              if (parms.getRaidLevel() == 0) {
                basicLogicalDrive =
                    createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                        parms.getSize());
                sizes =
                    createRAIDLogicalSizeCalculation(parms.getSize(), ccodeHardDrives.size(),
                        parms.getRaidLevel());
              } else {
                basicLogicalDrive =
                    createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                        dataSpaceInBlocks);
                sizes =
                    createRAIDLogicalSizeCalculation(dataSpaceInBlocks, ccodeHardDrives.size(),
                        parms.getRaidLevel());
              }
            }
            // The logical chunk uses the first spec's start and count and is appended after all
            // physical chunks.
            ChunkSpec chunkSpec = (ChunkSpec) chunks.get(0);
            chunk =
                new Chunk(basicLogicalDrive, chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0,
                    chunkSpec.getType()); // Create a chunk for logical drive
            if (chunkList.add(chunk)) {
              LOGGER.trace("Added the element");
            }
            // The array gets parity as its first size and data as its second, matching
            // createBasicArray's parameter order.
            ccodeArray =
                createBasicArray(adapter, parms, ccodeHardDrives, sizes.getPairSecond(),
                    sizes.getPairFirst()); // Create a basic array for a logical drive
            // The name chosen from the array count replaces the one createBasicArray set from the
            // static counters.
            ccodeArray.setArrayName(currentArrayName);
            int chunkCount = 0;
            int groupCount = 0;
            int groupPosition = 0;
            for (Chunk eachChunk : chunkList) {
              // For compound levels every chunk is routed to the array, and each physical chunk,
              // the one with a channel, gets a group and becomes a member.
              if (compoundRaidLevel) { // compound RAID levels
                if (eachChunk.getTargetLogicalDrive() != null) { // Adding Logical Drive Chunk to Array
                  if (ccodeArray.addLogicalDeviceChunk(eachChunk) == true) {
                    LOGGER.trace("Added the element");
                  }
                } else { // Add Physical Drive Chunk to Array
                  if (ccodeArray.addPhysicalDeviceChunk(eachChunk)) {
                    LOGGER.trace("Added the element");
                  }
                }
                if (eachChunk.getChannel() != null) {
                  // The group size counts all chunks, the logical one included. Four drives plus
                  // one logical chunk with 2 sub-arrays give 5 / 2 = 2; fewer chunks than
                  // sub-arrays give 0 and the modulo below throws.
                  eachChunk.setGroupSize(chunkList.size() / parms.getSubArrayCount());
                  // With group size 2, chunks 0 and 1 are in group 0 and chunks 2 and 3 in group
                  // 1.
                  if (chunkCount > 0 && (chunkCount % eachChunk.getGroupSize() == 0)) {
                    groupCount++;
                  }
                  eachChunk.setGroup(groupCount);
                  // Code 110 alternates positions 0 and 1 by chunk index; other compound codes
                  // count 0 .. groupSize − 1 and start again at 0.
                  if (parms.getRaidLevel() == 110) {
                    if (chunkCount % 2 == 0) {
                      eachChunk.setGroupPosition(0);
                    } else {
                      eachChunk.setGroupPosition(1);
                    }
                  } else {
                    eachChunk.setGroupPosition(groupPosition);
                    // Setting −1 here lets the increment below bring the next chunk back to
                    // position 0.
                    if (groupPosition == eachChunk.getGroupSize() - 1) {
                      groupPosition = -1;
                    }
                    groupPosition++;
                  }
                  basicLogicalDrive.addMemberDrive((CcodeHardDrive) eachChunk.getTarget());
                  if (basicLogicalDrive.addChunk(eachChunk)) {
                    LOGGER.trace("Added the element");
                  }
                }
              } else {
                if (eachChunk.getTargetLogicalDrive() != null) { // Adding the logical drive chunk to array
                  if (ccodeArray.addLogicalDeviceChunk(eachChunk) == true) {
                    LOGGER.trace("Added the element");
                  }
                } else { // Adding the physical drive chunk to array
                  if (ccodeArray.addPhysicalDeviceChunk(eachChunk)) {
                    LOGGER.trace("Added the element");
                  }
                }
                // Non-compound levels add only the first chunk, which is the first drive's chunk,
                // as member and chunk of the logical drive.
                if (chunkCount == 0) {
                  basicLogicalDrive.addMemberDrive((CcodeHardDrive) eachChunk.getTarget());
                  if (basicLogicalDrive.addChunk(eachChunk)) {
                    LOGGER.trace("Added the element");
                  }
                }
              }
              chunkCount++;
            }
            basicLogicalDrive.setConsumerArrayID(ccodeArray.getID());
            basicLogicalDrive.setVolumeUniqueID(UUID.randomUUID().toString().replace("-", "").toUpperCase());
            adapter.getLogicalDrivesContainer().add(basicLogicalDrive);
            adapter.getArraysContainer().add(ccodeArray);
            // Every member moves to state 137, not just the first one linked above.
            for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
              ccodeHardDrive.setState(8 + 128 + 1);
            }
          } else { // when the array already exists in tree
            // Adds a logical drive to an array that already exists; no array is built or renamed
            // on this path.
            logicalCount.set(java.lang.Math.addExact(logicalCount.get(), 1));
            isArrayExist = true;
            // The array comes from the selected node when it holds a CcodeArray, otherwise from
            // the ID in the first spec.
            if (selectedNode.getRaidObject() instanceof CcodeArray) {
              ArrayHelper arrayHelper = (ArrayHelper) selectedNode.getHelper();
              ccodeArray = arrayHelper.getArray();
            } else {
              ccodeArray = (CcodeArray) adapter.getArray(existingArrayID);
            }
            if (ccodeArray != null) {
              Chunk chunk = null;
              Vector chunks = parms.getChunkSpecs();
              // The members are the array's own drives, not the drives named by the specs.
              ccodeHardDrives = Collections.list(ccodeArray.getPhysicalDeviceCollection(null).elements());
              List<Chunk> chunkList = new ArrayList<Chunk>();
              long dataSpaceInBlocks = 0;
              Couple<Long, Long> sizes;
              if (parms.getSize() == 0) {
                // Used size is in megabytes; 1,048,576 / block size converts it to blocks. 100 MB
                // at 512 bytes gives 100 × 2048 = 204,800 blocks.
                long arrayUsedSize =
                    ccodeArray.getUsedSize()
                        * (1048576 / Integer.valueOf(ccodeArray.getBlockSize()).intValue());
                if (arrayUsedSize > Long.MIN_VALUE && arrayUsedSize < Long.MAX_VALUE) {
                } else {
                  LOGGER.trace("long value overflow");
                }
                // subtractExact throws ArithmeticException instead of wrapping when the result
                // overflows.
                long arrayUnusedSize = java.lang.Math.subtractExact(ccodeArray.getTotalSize(), arrayUsedSize);
                if (parms.getRaidLevel() == 0) {
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                          arrayUnusedSize);
                  sizes =
                      createRAIDLogicalSizeCalculation(arrayUnusedSize, ccodeHardDrives.size(),
                          parms.getRaidLevel());
                } else {
                  // Unused blocks times the data drive count, as in the new-array path;
                  // subtractExact guards the drive count difference.
                  int dataSpaceDriveCount =
                      java.lang.Math.subtractExact(ccodeHardDrives.size(),
                          getFaultToleranceCount(parms.getRaidLevel(), ccodeHardDrives.size()));
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                          arrayUnusedSize * dataSpaceDriveCount);
                  sizes =
                      createRAIDLogicalSizeCalculation(arrayUnusedSize * dataSpaceDriveCount, ccodeHardDrives.size(),
                          parms.getRaidLevel());
                }
              } else {
                // A given size counts once per member of the existing array.
                for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                  dataSpaceInBlocks =
                      java.lang.Math.addExact(dataSpaceInBlocks, parms.getSize());
                }
                if (parms.getRaidLevel() == 0) {
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                          parms.getSize());
                  sizes =
                      createRAIDLogicalSizeCalculation(parms.getSize(), ccodeHardDrives.size(),
                          parms.getRaidLevel());
                } else {
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapter, parms, ccodeArray, ccodeHardDrives,
                          dataSpaceInBlocks);
                  sizes =
                      createRAIDLogicalSizeCalculation(dataSpaceInBlocks, ccodeHardDrives.size(),
                          parms.getRaidLevel());
                }
              }
              // One logical chunk is made for each spec, all pointing at the new drive.
              for (int chunkCount = 0; chunkCount < chunks.size(); chunkCount++) {
                ChunkSpec chunkSpec = (ChunkSpec) chunks.get(chunkCount);
                chunk =
                    new Chunk(basicLogicalDrive, chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0,
                        chunkSpec.getType());
                if (chunkList.add(chunk)) {
                  LOGGER.trace("Added the element");
                }
              }
              for (Chunk eachChunk : chunkList) {
                if (!ccodeArray.addLogicalDeviceChunk(eachChunk)) {
                  LOGGER.trace("return value is false");
                }
                // For compound levels every physical chunk already in the array is added as a
                // member, once for each logical chunk.
                if (compoundRaidLevel) { // compound RAID levels
                  final List<Chunk> arrayPhysicalDriveChunkList =
                      Collections.list(ccodeArray.enumeratePhysicalDriveChunks());
                  for (Chunk eachHddChunk : (arrayPhysicalDriveChunkList)) {
                    basicLogicalDrive.addMemberDrive((CcodeHardDrive) eachHddChunk.getTarget());
                    if (basicLogicalDrive.addChunk(eachHddChunk)) {
                      LOGGER.trace("Added the element");
                    }
                  }
                } else {
                  basicLogicalDrive.addMemberDrive((CcodeHardDrive) eachChunk.getTarget());
                  if (basicLogicalDrive.addChunk(eachChunk)) {
                    LOGGER.trace("Added the element");
                  }
                }
              }
              basicLogicalDrive.setConsumerArrayID(ccodeArray.getID());
              basicLogicalDrive.setVolumeUniqueID(UUID.randomUUID().toString().replace("-", "").toUpperCase());
              adapter.getLogicalDrivesContainer().add(basicLogicalDrive);
              long arrayUnusedSize;
              // Size 0 takes all the remaining space, so the unused text becomes "0".
              if (parms.getSize() == 0) {
                ccodeArray.setUnUsedSpace("0");
              } else {
                // The same level formulas as createBasicArray. Size 500 on 3 drives at code 5
                // gives sizes (500, 500) and 500 × 3 / (3 − 1) = 750 blocks.
                long currentLogicalSize = 0;
                if (parms.getRaidLevel() == 0) {
                  currentLogicalSize = sizes.getPairFirst();
                } else if (parms.getRaidLevel() == 1) {
                  currentLogicalSize = sizes.getPairFirst() * ccodeHardDrives.size();
                } else if (parms.getRaidLevel() == 5
                    || parms.getRaidLevel() == 18) {
                  currentLogicalSize =
                      (sizes.getPairFirst() * ccodeHardDrives.size())
                          / (ccodeHardDrives.size() - getFaultToleranceCount(
                              parms.getRaidLevel(), ccodeHardDrives.size()));
                } else if (parms.getRaidLevel() == 110
                    || parms.getRaidLevel() == 150
                    || parms.getRaidLevel() == 19) {
                  currentLogicalSize =
                      (sizes.getPairFirst() * ccodeHardDrives.size())
                          / (ccodeHardDrives.size() - getFaultToleranceCount(
                              parms.getRaidLevel(), ccodeHardDrives.size()));
                } else {
                  currentLogicalSize =
                      sizes.getPairFirst()
                          * (ccodeHardDrives.size() - getFaultToleranceCount(parms.getRaidLevel(),
                              ccodeHardDrives.size()));
                }
                long arrayUsedSize =
                    ccodeArray.getUsedSize()
                        * (1048576 / Integer.valueOf(ccodeArray.getBlockSize()).intValue());
                if (arrayUsedSize > Long.MIN_VALUE && arrayUsedSize < Long.MAX_VALUE) {
                } else {
                  LOGGER.trace("long value overflow");
                }
                // Unused space is total minus used blocks minus this drive's blocks, stored as
                // text.
                arrayUnusedSize = ccodeArray.getTotalSize() - (arrayUsedSize + currentLogicalSize);
                ccodeArray.setUnUsedSpace(arrayUnusedSize + "");
              }
            }
          }
          // Code 346 is registered on both the new-array and the existing-array paths.
          RaidSystem raidSystem = adapter.getSystem();
          if (raidSystem != null) {
            final ArrayList<String> systemIdentificationList =
                new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
            GUIDataModel.getInstance().addEventCodeListMap(346, systemIdentificationList);
          }
          try {
            // Sleeps on the caller's thread while LOCK is held before the events are queued.
            TimeUnit.SECONDS.sleep(2);
          } catch (InterruptedException e) {
            LOGGER.error("An exception occured while creating logical." + e.getMessage());
          }
          int adapterID = adapter.getAdjustedID();
          if (basicLogicalDrive != null) {
            Object[] stringLDArgs =
                new Object[] { controllerLabel, basicLogicalDrive.getID(), basicLogicalDrive.getLogicalDriveName(),
                    basicLogicalDrive.getVolumeUniqueID(),
                    basicLogicalDrive.getDataSpaceSizeObject().getDisplayStringWithUnit(),
                    basicLogicalDrive.getDisplayRaidLevel(), basicLogicalDrive.getDriveType() };
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) {
              final RaidEvent raidEvent =
                  new ClientRaidEvent(adapter.getRaidSystem().getServerName(),
                      1, "ALERT_EVENT", null,
                      MaxviewUtil.getMsgNls("eventCreateLogical", stringLDArgs), adapterID, false,
                      adapter.getDisplayName(), basicLogicalDrive.getLogicalDriveName(),
                      "No action required.", 346);
              raidEvent.setEventCodeFromServer(12);
              raidEvent.setEventCode(12);
              ExecutorService exec = Executors.newSingleThreadExecutor();
              exec.submit(new Runnable() {
                @Override
                public void run() {
                  LOCKOBJECT.lock();
                  try {
                    Thread.sleep(3 * 1000);
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                  } catch (InterruptedException e) {
                    LOGGER.trace("InterruptedException occurred");
                  } finally {
                    LOCKOBJECT.unlock();
                  }
                }
              });
            }
            // The array created event is posted only when this call built a new array.
            if (isArrayExist == false) {
              // Event 937: Array_Created
              raidSystem = adapter.getSystem();
              if (raidSystem != null) {
                final ArrayList<String> systemIdentificationList =
                    new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
                GUIDataModel.getInstance().addEventCodeListMap(937, systemIdentificationList);
              }
              Object[] stringArrayArgs =
                  new Object[] { controllerLabel, currentArrayName, basicLogicalDrive.getDriveType(),
                      ccodeArray.getInterfaceTypeStr(), ccodeArray.getTotalUsableSize() };
              if (managedSystem != null) {
                final RaidEvent raidEvent =
                    new ClientRaidEvent(adapter.getRaidSystem().getServerName(),
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventCreateArray", stringArrayArgs), adapterID, false,
                        adapter.getDisplayName(), "Array: " + currentArrayName, "No action required.", 937);
                raidEvent.setEventCodeFromServer(12);
                raidEvent.setEventCode(12);
                ExecutorService exec = Executors.newSingleThreadExecutor();
                exec.submit(new Runnable() {
                  @Override
                  public void run() {
                    LOCKOBJECT.lock();
                    try {
                      Thread.sleep(3 * 1000);
                      RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    } catch (InterruptedException e) {
                      LOGGER.trace("InterruptedException occurred");
                    } finally {
                      LOCKOBJECT.unlock();
                    }
                  }
                });
              }
            }
          }
          // At most one event when this call turned controller cache status from 0 to 1.
          if (controllerCacheChanged) {
            // Event 11135: controller cache status changed
            raidSystem = adapter.getSystem();
            if (raidSystem != null) {
              final ArrayList<String> systemIdentificationList =
                  new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
              GUIDataModel.getInstance().addEventCodeListMap(11135, systemIdentificationList);
            }
            Object[] stringArgs = new Object[] { controllerLabel };
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) {
              final RaidEvent raidEvent =
                  new ClientRaidEvent(adapter.getRaidSystem().getServerName(),
                      1, "ALERT_EVENT", null,
                      MaxviewUtil.getMsgNls("eventChangedNotConfiguredToOK", stringArgs), adapter
                          .getAdjustedID(), false, adapter.getDisplayName(),
                      adapter.getDisplayName(), "No action required.", 11135);

              raidEvent.setEventCodeFromServer(12);
              raidEvent.setEventCode(12);
              ExecutorService exec = Executors.newSingleThreadExecutor();
              exec.submit(new Runnable() {
                @Override
                public void run() {
                  LOCKOBJECT.lock();
                  try {
                    Thread.sleep(3 * 1000);
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                  } catch (InterruptedException e) {
                    LOGGER.trace("InterruptedException occurred");
                  } finally {
                    LOCKOBJECT.unlock();
                  }
                }
              });
            }
          }
        }
      }
      // Reached after every path except the missing tree bean, including the skipped null and
      // verifyWithOS case.
      return new StorRet(0);
    }
  }


    /**
     * Deletes the array whose ID is first in arrayIds together with its logical drives, frees its
     * members and spares, renames and renumbers the remaining arrays, posts the events and may
     * switch controller cache off; it returns status 0 in every case.
     */
    public StorRet deleteArray(Vector<Integer> arrayIds, RaidObject raidObject) {
        StorRet storRet = new StorRet(0);
        // Nothing to do: success is returned without any change.
        if (arrayIds == null || raidObject == null) {
            LOGGER.trace("arrayIds or raidObject is null");
            return storRet;
        }
        // Only a CcodeAdapter is handled; any other object returns success unchanged.
        if (raidObject instanceof CcodeAdapter) {
            CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
            String adapterIdentification = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName()
                    + " #" + ccodeAdapter.getSerialNumber() + " Physical Slot: " + ccodeAdapter.getPhysicalSlot()
                    + " )";
            // Only the first ID is used, and an empty vector throws
            // ArrayIndexOutOfBoundsException.
            CcodeArray ccodeArray = (CcodeArray) ccodeAdapter.getArray(arrayIds.get(0));
            if (ccodeArray != null) {
                List<CcodeHardDrive> ccodeHardDrives = Collections.list(ccodeArray
                        .getPhysicalDeviceCollection(null).elements());
                // The members, and a dedicated spare once it guards no other array, read as Ready
                // unassigned drives, as after clearConfiguration.
                for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                    ccodeHardDrive.setState(129);
                    ccodeHardDrive.setDriveConfigurationType("Unassigned");
                }
                // A spare that guarded this array is released only when removing the array from it
                // succeeds and it then guards no other array.
                for (Iterator spares = ccodeArray.getAssignedSpares(); spares.hasNext();) {
                    CcodeHardDrive spare = (CcodeHardDrive) spares.next();
                    if (spare.removeSparedObject(ccodeArray) && spare.getSparedObjectsCount() == 0) {
                        spare.setState(129);
                        spare.setDriveConfigurationType("Unassigned");
                    }
                }
                int adapterID = ccodeAdapter.getID();
                // The logical drives are copied into a list first, so removing them from the
                // adapter does not disturb this loop.
                List<CcodeLogicalDrive> ccodeLogicalDrives = Collections.list(ccodeArray
                    .getLogicalDriveCollection(null).elements());
                for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                    RaidSystem raidSystem = ccodeAdapter.getSystem();
                    if (raidSystem != null) {
                        String serverName = raidSystem.getServerName();
                        List<String> serverNames = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                        // Codes 347 and 936 are registered once for each logical drive of the
                        // array.
                        GUIDataModel.getInstance().addEventCodeListMap(347, (ArrayList<String>) serverNames);
                        GUIDataModel.getInstance().addEventCodeListMap(936, (ArrayList<String>) serverNames);
                    }
                    Object[] args = { adapterIdentification,
                            Integer.valueOf(ccodeLogicalDrive.getID()),
                            ccodeLogicalDrive.getLogicalDriveName(),
                            ccodeLogicalDrive.getVolumeUniqueID()};
                    String id_serverName = ccodeLogicalDrive.getAdapter().getRaidSystem().getServerName();
                    Launch launch = Launch.getLaunch();
                    ManagedSystem localSystem = launch.getManagedSystems().findLocalManagedSystem();
                    // The logical drive is removed from the adapter and the array whether or not a
                    // local managed system exists; only its delete event needs one.
                    if (localSystem != null) {
                        final RaidEvent raidEvent = new ClientRaidEvent(id_serverName, 1, "ALERT_EVENT", null, 
                                MaxviewUtil.getMsgNls("eventDeleteLogical", args),adapterID, false,
                                ccodeLogicalDrive.getAdapter().getDisplayName(),
                                ccodeLogicalDrive.getLogicalDriveName(),"No action required.", 347);
                        // The codes 936 and then 347 are passed in turn, so the last call of each
                        // setter passes 347.
                        raidEvent.setEventCodeFromServer(936); // Array deletion
                        raidEvent.setEventCodeFromServer(347); // LD deletion
                        raidEvent.setEventCode(936); // Array deletion
                        raidEvent.setEventCode(347); // LD deletion
                        ExecutorService exec = Executors.newSingleThreadExecutor();
                        exec.submit(new Runnable() {
                            @Override
                            public void run() {
                                LOCKOBJECT.lock();
                                try {
                                    Thread.sleep(3000);
                                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                                } catch (InterruptedException e) {
                                    LOGGER.trace("InterruptedException occurred");
                                } finally {
                                    LOCKOBJECT.unlock();
                                }
                            }
                        });
                    }
                    if (!ccodeAdapter.getLogicalDrivesContainer().remove(ccodeLogicalDrive)) {
                        LOGGER.trace("Unable to remove the element");
                    }
                    // The drive's chunk leaves the array, and a cache drive gives its data drive
                    // back its uncached settings.
                    ccodeArray.removeLogicalDeviceChunk(ccodeLogicalDrive);
                    uncacheLogicalDriveOf(ccodeLogicalDrive);
                }
                // The array is removed before the renaming loop, so only the remaining arrays are
                // renamed.
                if (!ccodeAdapter.getArraysContainer().remove(ccodeArray)) {
                    LOGGER.trace("Unable to remove the element");
                }
                // Rename the remaining arrays A..Z, then AA..AZ, then BA..BZ
                arrayName.set(65);
                // This local counter hides the static field of the same name, so the static prefix
                // counter createVD uses is not changed here.
                int arrayIterationCount = 0;
                int reAssignArrayID=0;
                // Ids are reassigned as 0, 1, 2, … in the collection's order, so after a deletion
                // the ids are contiguous again. The array's spares (which hold it by id) and its
                // logical drives (consumer array id) follow the new id.
                for (Object object : Collections.list(ccodeAdapter.getArrayCollection(null).elements())) {
                    // The spare list is collected before any removal, then the spares are detached
                    // and reattached around the ID change.
                    CcodeArray ccArray = (CcodeArray) object;
                    List<CcodeHardDrive> spares = new ArrayList<>();
                    ccArray.getAssignedSpares().forEachRemaining(spare -> spares.add((CcodeHardDrive) spare));
                    spares.forEach(spare -> spare.removeSparedObject(ccArray));
                    ccArray.setSimulatedArrayID(reAssignArrayID);
                    spares.forEach(spare -> spare.addSparedObject(ccArray));
                    for (Object logicalDrive : ccArray.getLogicalDriveCollection(null)) {
                        ((CcodeLogicalDrive) logicalDrive).setConsumerArrayID(reAssignArrayID);
                    }
                    if(arrayIterationCount==0){
                        ccArray.setArrayName(String.valueOf((char) arrayName.get()));
                    } else if (arrayIterationCount==1){
                        ccArray.setArrayName(String.valueOf('A') + String.valueOf((char) arrayName.get()));
                    } else if (arrayIterationCount==2){
                        ccArray.setArrayName(String.valueOf('B') + String.valueOf((char) arrayName.get()));
                    }  
                    // After 'Z' the code goes to 64 and the increment below makes it 'A' again
                    // with the next prefix. Of 28 arrays, the first 26 become A to Z, then AA and
                    // AB.
                    if(arrayName.get() == 90 ){
                        arrayName.set(64);
                        arrayIterationCount++;
                    }
                    // The code is raised after naming, so the next array gets the next letter.
                    arrayName.set(Math.addExact(arrayName.get(), 1));
                    reAssignArrayID++;
                }
                RaidSystem raidSystem = ccodeAdapter.getSystem();
                if (raidSystem != null) {
                    String serverName = raidSystem.getServerName();
                    List<String> serverNames = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                    GUIDataModel.getInstance().addEventCodeListMap(936, (ArrayList<String>) serverNames);
                }
                // Updates the adapter's overall status after the arrays have been changed.
                ccodeAdapter.updateOverallStatus(false);
                // The deleted array's own name, which the renaming loop did not touch.
                Object[] args = { adapterIdentification, ccodeArray.getArrayName() };
                Launch launch = Launch.getLaunch();
                ManagedSystem localSystem = launch.getManagedSystems().findLocalManagedSystem();
                if (localSystem != null) {
                    final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(), 
                            1, "ALERT_EVENT", null,MaxviewUtil.getMsgNls("eventDeleteArray", args),adapterID,
                            false, ccodeAdapter.getDisplayName(), ccodeArray.getArrayName(),
                            "No action required.", 936);
                    raidEvent.setEventCodeFromServer(12);
                    raidEvent.setEventCode(12);
                    ExecutorService exec = Executors.newSingleThreadExecutor();
                    exec.submit(new Runnable() {
                        @Override
                        public void run() {
                            LOCKOBJECT.lock();
                            try {
                                Thread.sleep(3000);
                                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                            } catch (InterruptedException e) {
                                LOGGER.trace("InterruptedException occurred");
                            } finally {
                                LOCKOBJECT.unlock();
                            }
                        }
                    });
                }
                // Controller cache stays on while any drive that is not a maxCache drive still has
                // caching "True".
                Vector<CcodeLogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);
                boolean atleastOneLogicalCachingEnabled = false;
                for (CcodeLogicalDrive ccodeLogicalDrive : logicalDrives){
                    if (!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
                        if (ccodeLogicalDrive.getCaching().equalsIgnoreCase("True")) {
                            atleastOneLogicalCachingEnabled = true;
                            break;
                        }
                    }
                }
                // When none is left, cache status 1 goes to 0, both cache flags are cleared and
                // code 11135 is posted.
                if(!atleastOneLogicalCachingEnabled && ccodeAdapter.getCacheStatus()==1){
                    ccodeAdapter.setCacheStatus(0);
                    ccodeAdapter.setLogicalWithControllerCachingEnabledAvailable(false);
                    ccodeAdapter.setCachePropertiesChangeable(false);
                    RaidSystem raidSystemUHS = raidObject.getSystem();
                    if (raidSystemUHS != null) {
                        String serverName = raidSystemUHS.getServerName();
                        List<String> serverNames = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                        GUIDataModel.getInstance().addEventCodeListMap(11135, (ArrayList<String>) serverNames);
                    }
                    Object[] argsOK = { adapterIdentification };
                    if (localSystem != null) {
                        final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(),
                                1, "ALERT_EVENT", null,
                                MaxviewUtil.getMsgNls("eventChangedOKToNotConfigured", argsOK), ccodeAdapter.getAdjustedID(), 
                                false, ccodeAdapter.getDisplayName(), ccodeAdapter.getDisplayName(),
                                "No action required.", 
                                11135); // OK To not Configured
                        raidEvent.setEventCodeFromServer(12);
                        raidEvent.setEventCode(12);
                        ExecutorService exec = Executors.newSingleThreadExecutor();
                        exec.submit(new Runnable() {
                            @Override
                            public void run() {
                                LOCKOBJECT.lock();
                                try {
                                    Thread.sleep(3000);
                                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                                } catch (InterruptedException e) {
                                    LOGGER.trace("InterruptedException occurred");
                                } finally {
                                    LOCKOBJECT.unlock();
                                }
                            }
                        });
                    }
                }
            }
        }
        return storRet;
    }

    /**
     * When the removed logical drive is a maxCache, the logical drive it accelerated, unless it went
     * first (clear configuration deletes the data arrays before the cache), reads as uncached
     * again, as a configuration reports one: acceleration method None, maxCache state Not
     * Applicable and no attached logical drive.
     */
    private static void uncacheLogicalDriveOf(CcodeLogicalDrive removedLogicalDrive) {
        // Only a drive of type "Cache" has a data drive to restore. Its associated device must
        // parse as an int, or parseInt throws NumberFormatException. When the lookup returns
        // anything but a CcodeLogicalDrive, nothing changes.
        final Object cachedDrive = removedLogicalDrive.getDriveType().equalsIgnoreCase("Cache") ? removedLogicalDrive.getAdapter()
                .getLogicalDrive(Integer.parseInt(removedLogicalDrive.getAssociatedLogicalDevice())) : null;
        if (cachedDrive instanceof CcodeLogicalDrive) {
            final CcodeLogicalDrive cachedLogicalDrive = (CcodeLogicalDrive) cachedDrive;
            cachedLogicalDrive.setLogicalDeviceAccelerationMethod("None");
            cachedLogicalDrive.setMaxCacheState("Not Applicable");
            cachedLogicalDrive.setAssociatedLogicalDevice("-1");
        }
    }

    /**
     * Removes one logical drive from its array and the adapter, posts its delete event and turns
     * controller cache status off when no cached drive remains; it returns status 0 in every case.
     */
    public StorRet deleteVD(RaidObject raidObject) {
        // This check only logs; a null argument skips the branch below.
        if( raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        StorRet storRet = new StorRet(0); // return value, success by default
        // Only a CcodeLogicalDrive is handled; any other object returns success unchanged.
        if (raidObject instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
            String adapterIdentification = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName()
                    + " #" + ccodeAdapter.getSerialNumber() + " Physical Slot: " + ccodeAdapter.getPhysicalSlot()
                    + " )";
            // The consumer array ID set in createVD finds the array. When no array matches, the
            // chunk removal is skipped and the drive is still removed.
            CcodeArray ccodeArray = (CcodeArray) ccodeAdapter.getArray(ccodeLogicalDrive.getConsumerArrayID());
            if (ccodeArray != null) {
                ccodeArray.removeLogicalDeviceChunk(ccodeLogicalDrive);
            }
            // As in deleteArray, the drive is removed here whether or not a local managed
            // system exists.
            if (!ccodeAdapter.getLogicalDrivesContainer().remove(ccodeLogicalDrive)) {
                LOGGER.trace("Unable to remove the element");
            }
            uncacheLogicalDriveOf(ccodeLogicalDrive);
            RaidSystem raidSystem = ccodeAdapter.getSystem();
            if (raidSystem != null) {
                String serverName = raidSystem.getServerName();
                List<String> serverNames = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                // Registers the same two codes deleteArray does, even though the array itself
                // stays.
                GUIDataModel.getInstance().addEventCodeListMap(347, (ArrayList<String>) serverNames);
                GUIDataModel.getInstance().addEventCodeListMap(936, (ArrayList<String>) serverNames);
            }
            Object[] args = { adapterIdentification,
                    Integer.valueOf(ccodeLogicalDrive.getID()),
                    ccodeLogicalDrive.getLogicalDriveName(),
                    ccodeLogicalDrive.getVolumeUniqueID()};
            String id_serverName = ccodeLogicalDrive.getAdapter().getRaidSystem().getServerName();
            Launch launch = Launch.getLaunch();
            ManagedSystem localSystem = launch.getManagedSystems().findLocalManagedSystem();
            if (localSystem != null) {
                final RaidEvent raidEvent = new ClientRaidEvent(id_serverName, 1, "ALERT_EVENT", null, 
                        MaxviewUtil.getMsgNls("eventDeleteLogical", args),ccodeAdapter.getID(), false,
                        ccodeLogicalDrive.getAdapter().getDisplayName(),
                        ccodeLogicalDrive.getLogicalDriveName(),"No action required.", 347);
                raidEvent.setEventCodeFromServer(936); // DELETE ARRAY
                raidEvent.setEventCodeFromServer(347); // LD DELETE
                raidEvent.setEventCode(936); // DELETE ARRAY
                raidEvent.setEventCode(347); // LD DELETE
                ExecutorService exec = Executors.newSingleThreadExecutor();
                exec.submit(new Runnable() {
                    @Override
                    public void run() {
                        LOCKOBJECT.lock();
                        try {
                            Thread.sleep(3000);
                            RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                        } catch (InterruptedException e) {
                            LOGGER.trace("InterruptedException occurred");
                        } finally {
                            LOCKOBJECT.unlock();
                        }
                    }
                });
            }
            
            
            // Same cache rule as deleteArray: maxCache drives are ignored, and any other drive
            // with caching "True" keeps cache status on.
            Vector<CcodeLogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);
            boolean atleastOneLogicalCachingEnabled = false;
            for (CcodeLogicalDrive logicalDrive : logicalDrives){
                if (!logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
                    if (logicalDrive.getCaching().equalsIgnoreCase("True")) {
                        atleastOneLogicalCachingEnabled = true;
                        break;
                    }
                }
            }
            // Only the cache status is reset on this path.
            if(!atleastOneLogicalCachingEnabled  && ccodeAdapter.getCacheStatus()==1){
                ccodeAdapter.setCacheStatus(0);
                RaidSystem raidSystemUHS = raidObject.getSystem();
                if (raidSystemUHS != null) {
                    String serverName = raidSystemUHS.getServerName();
                    List<String> serverNames = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                    GUIDataModel.getInstance().addEventCodeListMap(11135, (ArrayList<String>) serverNames);
                }
                Object[] argsOK = { adapterIdentification };
                if (localSystem != null) {
                    final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(),
                            1, "ALERT_EVENT", null,
                            MaxviewUtil.getMsgNls("eventChangedOKToNotConfigured", argsOK), ccodeAdapter.getAdjustedID(), false, 
                            ccodeAdapter.getDisplayName(), ccodeAdapter.getDisplayName(),"No action required.", 11135); // OK To not Configured
                    raidEvent.setEventCodeFromServer(12);
                    raidEvent.setEventCode(12);
                    ExecutorService exec = Executors.newSingleThreadExecutor();
                    exec.submit(new Runnable() {
                        @Override
                        public void run() {
                            LOCKOBJECT.lock();
                            try {
                                Thread.sleep(3000);
                                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                            } catch (InterruptedException e) {
                                LOGGER.trace("InterruptedException occurred");
                            } finally {
                                LOCKOBJECT.unlock();
                            }
                        }
                    });
                }
            }
        }
        return storRet;
    }

    /**
     * Marks a drive failed (state 8), recomputes the logical drives and status of each array it
     * belongs to, posts the forced offline event (code 408) and returns status 0 in every case.
     */
    public StorRet failPD(RaidObject raidObject) {
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        if (raidObject instanceof CcodeHardDrive) {
            int failedDriveCount = 0;
            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
            // The state is set before counting, so this drive is included in each array's failed
            // count.
            ccodeHardDrive.setState(8);
            int adapterID = ccodeHardDrive.getAdapterID();
            // Each chunk of the drive names its array through its display name, which is how the
            // array is found.
            Vector<?> ccVector = ccodeHardDrive.getChunks();
            for (int i = 0; i < ccVector.size(); i++) {
                Chunk chunk = (Chunk) ccVector.get(i);
                CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();
                CcodeArray ccodeArray = (CcodeArray) ccodeAdapter.getArrayByName(chunk.getDisplayName());
                if (ccodeArray != null) {
                    List<CcodeHardDrive> ccodeHardDrives = Collections.list(ccodeArray.getPhysicalDeviceCollection(null)
                        .elements());
                    // Reset for every array, so each array counts only its own failed members.
                    failedDriveCount = 0;
                    for (CcodeHardDrive eachCcodeHardDrive : ccodeHardDrives) {
                        if (eachCcodeHardDrive.getState() == 8) {
                            failedDriveCount++;
                        }
                    }
                    List<CcodeLogicalDrive> ccodeLogicalDrives = Collections.list(ccodeArray
                            .getLogicalDriveCollection(null).elements());
                    for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                        // More failures than a drive tolerates give state 2; one up to the
                        // tolerance gives 255 with "Interim Recovery". With tolerance 1, one
                        // failure means recovery and two mean state 2; tolerance 0 gives state 2
                        // on the first failure.
                        if (failedDriveCount > ccodeLogicalDrive.getDrivesFaultToleranceCount()) {
                            ccodeLogicalDrive.setState(2);
                        } else if ((failedDriveCount > 0)
                                && (failedDriveCount <= ccodeLogicalDrive.getDrivesFaultToleranceCount())) {
                            ccodeLogicalDrive.setState(255);
                            ccodeLogicalDrive.setSmartArrayLDStatus("Interim Recovery");
                        }
                    }
                    // Array status changes only when a failed member was counted.
                    if (failedDriveCount > 0) {
                        ccodeArray.setStatus("Has Failed Physical Drive");
                    }
                }
                // Runs once for each chunk, whether or not its array was found.
                ccodeAdapter.updateOverallStatus(true);
            }
            RaidSystem raidSystem = ccodeHardDrive.getAdapter().getSystem();
            if (raidSystem != null) {
                String serverName = raidSystem.getServerName();
                List<String> serverNames = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                GUIDataModel.getInstance().addEventCodeListMap(408, (ArrayList<String>) serverNames);
            }
            try {
                // Sleeps 2 seconds on the caller's thread before the event is built.
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                LOGGER.error("An exception occured."+e.getMessage());
            }
            // Holds the controller label in the same format as the other methods, despite its
            // name.
            String ccodeArrayname = ccodeHardDrive.getAdapter().getDisplayName() + " ( "
                    + ccodeHardDrive.getAdapter().getAdapterTypeName() + " #"
                    + ccodeHardDrive.getAdapter().getSerialNumber() + " Physical Slot: "
                    + ccodeHardDrive.getAdapter().getPhysicalSlot() + " )";
            // Arguments of eventPDForceOffline, in order: controller label, channel, device,
            // enclosure, slot, world wide name, vendor, model, serial number and firmware level.
            Object[] args = { ccodeArrayname,
                    ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID(),
                    ccodeHardDrive.getEnclosureID(),
                    ccodeHardDrive.getSlotID(), ccodeHardDrive.getWorldWideName(),
                    ccodeHardDrive.getVendor(), ccodeHardDrive.getModel(),
                    ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getFirmwareLevel() };
            String component = "Physical Device: Channel: " + ccodeHardDrive.getChannelID() + ": ID: "
                    + ccodeHardDrive.getDeviceID();
            Launch launch = Launch.getLaunch();
            ManagedSystem localSystem = launch.getManagedSystems().findLocalManagedSystem();
            if (localSystem != null) {
                raidSystem = raidObject.getSystem();
                if (raidSystem != null) {
                    // The event is built only when both the local managed system and the RAID
                    // system exist; its second argument is 2, where the other events pass 1.
                    final RaidEvent raidEvent = new ClientRaidEvent(raidSystem.getServerName(), 2,
                        "ALERT_EVENT", null, MaxviewUtil.getMsgNls("eventPDForceOffline", args),adapterID,
                         false, ccodeHardDrive.getAdapter().getDisplayName(),
                         component,"Physical drive has been removed. Replace the removed drive if desired.",408); 
                        // 408 is for PDForceOffline
                    raidEvent.setEventCodeFromServer(408);
                    raidEvent.setEventCode(408);
                    ExecutorService exec = Executors.newSingleThreadExecutor();
                    exec.submit(new Runnable() {
                        @Override
                        public void run() {
                            LOCKOBJECT.lock();
                            try {
                                Thread.sleep(3000);
                                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                            } catch (InterruptedException e) {
                                LOGGER.trace("InterruptedException occurred");
                            } finally {
                                LOCKOBJECT.unlock();
                            }
                        }
                    });
                }
            }
        }
        // Runs for any non-null object, including ones that are not hard drives.
        if (raidObject != null) {
            raidObject.updateOverallStatus(false);
        }
        return new StorRet(0);
    }


    /**
     * Marks a logical drive OK (state 3), sets its array's status from the failed member count,
     * posts the forced online event (code 940) and returns status 0.
     */
    public StorRet forceOnlineLogicalDevice(RaidObject raidObject, LogicalDriveParms parms) {
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }

        if (raidObject instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;

            // State 3 and status "OK" are the same values the progress thread writes when an
            // initialization completes.
            ccodeLogicalDrive.setState(3);
            ccodeLogicalDrive.setSmartArrayLDStatus("OK");
            // A cache device's State row and its maxCache links read the maxCache state.
            if ("Cache".equalsIgnoreCase(ccodeLogicalDrive.getDriveType())) {
                ccodeLogicalDrive.setMaxCacheState("Good");
            }

            List<CcodeHardDrive> ccodeHardDrives = Collections
                    .list(ccodeLogicalDrive.getPhysicalDeviceCollection(null).elements());

            // State 8, the one failPD sets, counts as failed; every member's overall status is
            // updated along the way.
            int failedDriveCount = 0;
            for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                if (ccodeHardDrive.getState() == 8) {
                    failedDriveCount = Math.addExact(failedDriveCount, 1);
                }
                ccodeHardDrive.updateOverallStatus(false);
            }

            // update the consumer CcodeArray state and status
            CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getAdapter()
                    .getArray(ccodeLogicalDrive.getConsumerArrayID());

            // "OK" only when no member has failed; the three status updates run only when the
            // array is found.
            if (ccodeArray != null) {
                if (failedDriveCount == 0) {
                    ccodeArray.setStatus("OK");
                } else {
                    ccodeArray.setStatus("Has Failed Physical Drive");
                }
                ccodeArray.updateOverallStatus(false);
                ccodeLogicalDrive.updateOverallStatus(false);
                ccodeLogicalDrive.getAdapter().updateOverallStatus(false);
            }

            // create a map with key as eventcode and value as list of string
            // contains
            // the list of managed systems
            RaidSystem raidSystem = ccodeLogicalDrive.getAdapter().getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(new String[] { raidSystem.getServerName() }));
                GUIDataModel.getInstance().addEventCodeListMap(940,
                        systemIdentificationList);
            }

            try {
                // Sleeps 2 seconds on the caller's thread before the event is built.
                TimeUnit.SECONDS.sleep(2); // wait before posting the event
            } catch (InterruptedException e) {
                LOGGER.error("An exception occured." + e.getMessage());
            }

            int adapterID = ccodeLogicalDrive.getAdapterID();

            // build the arguments of the user notification
            String controllerLabel = ccodeLogicalDrive.getAdapter().getDisplayName() + " ( "
                    + ccodeLogicalDrive.getAdapter().getAdapterTypeName() + " #"
                    + ccodeLogicalDrive.getAdapter().getSerialNumber() + " Physical Slot: "
                    + ccodeLogicalDrive.getAdapter().getPhysicalSlot() + " )";

            // Arguments of eventLDForceOnline, in order: controller label, drive ID, name and
            // volume unique ID.
            Object[] stringArgs = new Object[] { controllerLabel, ccodeLogicalDrive.getID(),
                    ccodeLogicalDrive.getLogicalDriveName(),
                    ccodeLogicalDrive.getVolumeUniqueID() };

            String serverName = ccodeLogicalDrive.getAdapter().getRaidSystem().getServerName();

            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems()
                    .findLocalManagedSystem();
            if (managedSystem != null) {

                RaidEvent raidEvent = new ClientRaidEvent(serverName,
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventLDForceOnline", stringArgs), adapterID, false,
                        ccodeLogicalDrive.getAdapter().getDisplayName(),
                        ccodeLogicalDrive.getLogicalDriveName(), "No action required.", 940);
                raidEvent.setEventCodeFromServer(940);
                raidEvent.setEventCode(940);

                ExecutorService exec=Executors.newSingleThreadExecutor();//delay for 3s to deliver event
                exec.submit(new Runnable() {

                    @Override
                    public void run(){
                        LOCKOBJECT.lock();
                        try{
                        Thread.sleep(3000);
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                        }catch(InterruptedException e){
                                LOGGER.trace("InterruptedException occurred");
                        }finally {
                                LOCKOBJECT.unlock();
                        }
                    }
                    
                });

            }

        }

        // Runs for every argument type, including those the branch above skipped.
        raidObject.updateOverallStatus(false);

        return new StorRet(0);

    }

    /**
     * Brings a drive back to state 137, resets its array's status from how many members are
     * online, posts an event with code 940 and returns status 0.
     */
    public StorRet forceOnlinePhysicalDevice(RaidObject raidObject) {

        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }

        if (raidObject instanceof CcodeHardDrive) {
            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;

            int adapterID = ccodeHardDrive.getAdapterID();

            CcodeAdapter adapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

            // 137 is the state createVD gives members and the state counted as online below.
            ccodeHardDrive.setState(137);

            // update the consumer CcodeArray state and status

            // here we assuming any chuck is taken, so have to revisit
            String arrayName = ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getDisplayName();

            // arrayName here is a local String, the first array chunk's display name, and hides
            // the static counter of the same name.
            CcodeArray ccodeArray = (CcodeArray) adapter.getArrayByName(arrayName);

            if (ccodeArray != null) {

                List<CcodeHardDrive> pdMembersOfArray = Collections
                        .list(ccodeArray.getPhysicalDeviceCollection(null).elements());

                // Members in state 137 count as online.
                int hddOnlineCount = 0;

                List<CcodeLogicalDrive> ldMembersOfArray = Collections
                        .list(ccodeArray.getLogicalDriveCollection(null).elements());

                for (CcodeHardDrive eachCcodeHardDrive : pdMembersOfArray) {
                    if (eachCcodeHardDrive.getState() == 137) {
                        hddOnlineCount = Math.addExact(hddOnlineCount, 1);
                    }
                }
                // A logical drive whose tolerance exceeds the online count sets "Has Failed
                // Physical Drive" and ends the loop; otherwise the array is set to "Has Failed
                // Logical Drive" and the next drive is checked. At code 5 (tolerance 1) any online
                // member gives the second status.
                for (CcodeLogicalDrive ccodeLogicalDrive : ldMembersOfArray) {
                    if (hddOnlineCount < ccodeLogicalDrive.getDrivesFaultToleranceCount()) {
                        ccodeArray.setStatus("Has Failed Physical Drive");
                        break;
                    }
                    ccodeArray.setStatus("Has Failed Logical Drive");
                }
            }

            // Updates the adapter's overall status even when the array was not found.
            adapter.updateOverallStatus(true);

            // create a map with key as eventcode and value as list of string
            // contains
            // the list of managed systems
            RaidSystem raidSystem = adapter.getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(new String[] { raidSystem.getServerName() }));
                GUIDataModel.getInstance().addEventCodeListMap(940,
                        systemIdentificationList);
            }

            try {
                TimeUnit.SECONDS.sleep(2); // wait before posting the event
            } catch (InterruptedException e) {
                LOGGER.error("An exception occured while performing force online physical device."
                        + e.getMessage());
            }

            // build the arguments of the user notification
            Object[] stringArgs = new Object[] { ccodeHardDrive.getAdapter().getDisplayID(),
                    ccodeHardDrive.getAdapter().getAdapterTypeName(),
                    ccodeHardDrive.getAdapter().getSerialNumber(),
                    ccodeHardDrive.getAdapter().getPhysicalSlot(),
                    ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID(),
                    ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
                    ccodeHardDrive.getWorldWideName(), ccodeHardDrive.getVendor(),
                    ccodeHardDrive.getModel(), ccodeHardDrive.getSerialNumber(),
                    ccodeHardDrive.getFirmwareLevel() };

            String component = "Physical Device: Channel: " + ccodeHardDrive.getChannelID()
                    + ": ID: " + ccodeHardDrive.getDeviceID();

            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems()
                    .findLocalManagedSystem();
            // Both the local managed system and this adapter's RAID system are needed to post.
            if (managedSystem != null && raidSystem != null) {

                // This constructor takes no final event code argument, unlike the other events in
                // this class.
                RaidEvent raidEvent = new ClientRaidEvent(raidSystem.getServerName(),
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventPDForceOnline", stringArgs), adapterID, false,
                        ccodeHardDrive.getAdapter().getDisplayName(), component,
                        "No action required");
                raidEvent.setEventCodeFromServer(940);
                raidEvent.setEventCode(940);

                ExecutorService exec=Executors.newSingleThreadExecutor();//delay for 3s to deliver event
                exec.submit(new Runnable() {
                    @Override
                    public void run() {
                        LOCKOBJECT.lock();
                        try{
                        Thread.sleep(3000);
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                        }catch(InterruptedException e){
                                LOGGER.trace("InterruptedException occurred");
                        }finally {
                                LOCKOBJECT.unlock();
                        }
                    }
                    
                });
            }
        }

        // Runs for every argument type, including those the branch above skipped.
        raidObject.updateOverallStatus(false);

        return new StorRet(0);
    }

    /**
     * The arrayCount argument is not read. The result is the sum of 1..max minus the sum of the
     * IDs present, which is the missing ID when exactly one is absent.
     */
    private int getArrayID(int arrayCount, CcodeAdapter ccodeAdapter) {

        // This check only logs; the adapter is used below.
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }

        List<Integer> arrayIdList = new ArrayList<>();

        // get the ccode arrays
        List<CcodeArray> arrayList = ccodeAdapter.getArrayCollection(null);

        int arrayHasIDZero = 0;

        for (CcodeArray ccodeArray : arrayList) {
            if (arrayIdList.add(ccodeArray.getID())) {
                LOGGER.trace("Added the element");
            }
            if (ccodeArray.getID() == 0) {
                arrayHasIDZero = Math.addExact(arrayHasIDZero, 1);
            }

        }
        // get maximum of all arrayIDs

        int maxValue;
        try {
            // An empty list makes max throw NoSuchElementException, which is turned into 0.
            maxValue = (int) Collections.max(arrayIdList, Comparator.naturalOrder());
        } catch (NoSuchElementException e) {
            maxValue = 0;
        }

        int sumOFAllArrayID = 0;
        // Adds 1 to max in a loop; addExact throws on overflow.
        for (int count = 1; count < (maxValue + 1); count++) {
            sumOFAllArrayID = Math.addExact(sumOFAllArrayID, count);
        }

        int sumofList = 0;
        for (int count = 0; count < arrayIdList.size(); count++) {
            sumofList = Math.addExact(sumofList, arrayIdList.get(count));
        }

        int arrayID = sumOFAllArrayID - sumofList;

        // The IDs run without a gap and include 0. 10000 is far above any array count, so
        // createBasicArray's comparison then keeps the count.
        if (arrayID == 0 && arrayHasIDZero == 1) {
            return 10000;
        }

        // No arrays at all: ID 0 is free.
        if (arrayID == 0 && arrayHasIDZero == 0) {
            return 0;
        }

        return arrayID;

    }

    /**
     * Names an index in bijective base 26: 0 gives "A", 25 "Z", 26 "AA", 52 "BA", 701 "ZZ" and 702
     * "AAA". Each call adds the last letter and recurses on index / 26 − 1 until it drops below 0,
     * which returns "".
     */
    private String getArrayName(int arrayCount) {

        if (arrayCount < 0) {
            return "";
        }

        return (getArrayName(arrayCount / 26 - 1) + (char) (arrayCount % 26 + 65));

    }

    /**
     * Returns how many member failures a level code tolerates, as failPD and
     * forceOnlinePhysicalDevice compare with it; codes not listed, such as 160 and 15, give 0.
     */
    private int getFaultToleranceCount(int raidLevel, int numberofDrives) {

        // RAID 00 0
        if (raidLevel == 0) {
            return 0;
        }
        // RAID 1ADM 16
        if (raidLevel == 16) {
            return 0;
        }
        // RAID LEVEL 1 //0x01 1
        if (raidLevel == 1) {
            return 1;
        }
        // RAID LEVEL 5 //0x05 1
        if (raidLevel == 5) {
            return 1;
        }
        // RAID LEVEL 6 2
        if (raidLevel == 18) {
            return 2;
        }
        // RAID LEVEL 10 //0x6e numberofDrives/2
        if (raidLevel == 110) {
            // Half the members, rounded down: six drives at code 110 tolerate 3.
            return numberofDrives / 2;
        }
        // RAID LEVEL 50 //0x96 2
        if (raidLevel == 150) {
            return 2;
        }
        // RAID 60 //0x13 4
        if (raidLevel == 19) {
            return 4;
        }
        return 0;

    }

    /**
     * Same rule as getArrayID, applied to logical drive IDs; the logicalCount argument is not
     * read.
     */
    private int getLogicalDeviceID(int logicalCount, CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }

        List<Integer> logicalDeviceIdList = new ArrayList<>();

        // get the ccode logical drives
        List<CcodeLogicalDrive> ccodeLogicalDriveList = ccodeAdapter
                .getLogicalDriveCollection(null);

        int logicalHasIDZero = 0;

        for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDriveList) {
            if (logicalDeviceIdList.add(ccodeLogicalDrive.getID())) {
                LOGGER.trace("Added the element");
            }
            if (ccodeLogicalDrive.getID() == 0) {
                logicalHasIDZero = Math.addExact(logicalHasIDZero, 1);
            }
        }

        // get maximum of all the logicalIDs
        int maxValue;
        try {
            // No logical drives yet gives 0.
            maxValue = (int) Collections.max(logicalDeviceIdList, Comparator.naturalOrder());
        } catch (NoSuchElementException e) {
            maxValue = 0;
        }

        int sumOFAllLogicalDeviceID = 0;
        for (int count = 1; count < (maxValue + 1); count++) {
            sumOFAllLogicalDeviceID = Math.addExact(sumOFAllLogicalDeviceID, count);
        }

        int sumofList = 0;
        for (int count = 0; count < logicalDeviceIdList.size(); count++) {
            sumofList = Math.addExact(sumofList, logicalDeviceIdList.get(count));
        }

        int logicalDeviceID = sumOFAllLogicalDeviceID - sumofList;

        // IDs 0..max without a gap: 10000 makes createBasicLogicalDrive keep the adapter's drive
        // count.
        if (logicalDeviceID == 0 && logicalHasIDZero == 1) {
            return 10000;
        }

        if (logicalDeviceID == 0 && logicalHasIDZero == 0) {
            return 0;
        }

        return logicalDeviceID;

    }

    /**
     * Rebuilds the tree and, for the first managed system with a RAID system, either reloads the
     * simulated configuration and posts a visible refresh event, or posts a hidden refresh event
     * for each system.
     */
    public void refreshConfiguration() {

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        // Without the tree bean nothing is refreshed and no event is posted.
        if (treeBean != null) {
            treeBean.updateTree();

            // The size is read on each pass; the branch that clears the list ends with break.
            for (int i = 0; i < Launch.getLaunch().getManagedSystems().getManagedSystems()
                    .size(); i++) {
                ManagedSystem managedSystem = (Launch.getLaunch().getManagedSystems()
                        .getManagedSystems()).get(i);
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                if (raidSystem != null) {
                    // The refresh event's arguments: null, then the server name twice.
                    Object[] args = new Object[3];
                    args[0] = null;
                    args[1] = raidSystem.getServerName();
                    args[2] = raidSystem.getServerName();

                    // When a refresh is requested, the managed system list is emptied and rebuilt
                    // from the simulated configuration before the event is posted.
                    if (ServerCommunicator.getInstance().isRefresh()) {
                        try {
                            Launch.getLaunch().getManagedSystems().getManagedSystems().clear();
                            RedfishAdapterModel.getInstance()
                                    .loadXMLOrJSONConfigAsSimulatedSystem();
                        } catch (MaxviewException e) {
                            LOGGER.trace("MaxviewException occurred ", e);
                        }

                            // Built from the RAID system read before the list was cleared, so it
                            // names the system as it was.
                            RaidEvent raidEvent = new ClientRaidEvent(raidSystem.getServerName(),
                                    1, "ALERT_EVENT",
                                    args, MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg"), -1,
                                    MaxViewEventHandler.createId(raidSystem.getServerName(), null, "HOST"));
                        raidEvent.setEventCodeFromServer(12);
                        raidEvent.setEventCode(12);

                    ExecutorService exec=Executors.newSingleThreadExecutor();//delay for 3s to deliver event
                    exec.submit(new Runnable() {
                        @Override
                        public void run() {
                            LOCKOBJECT.lock();
                                try{
                                Thread.sleep(3000);
                                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                                }catch(InterruptedException e){
                                        LOGGER.trace("InterruptedException occurred");
                                }finally {
                                        LOCKOBJECT.unlock();
                                }
                        }
                        
                    });
                        // Leaves the loop, since the list it walked has been replaced.
                        break;

                    }

                        // Without a refresh request, each system with a RAID system gets an
                        // "ALERT_EVENT_NO_SHOW" event rather than a visible one.
                        RaidEvent raidEvent1 = new ClientRaidEvent(raidSystem.getServerName(),
                                1, "ALERT_EVENT_NO_SHOW",
                                args, MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg"), -1,
                                MaxViewEventHandler.createId(raidSystem.getServerName(), null, "HOST"));
                        
                        raidEvent1.setEventCodeFromServer(12);
                        raidEvent1.setEventCode(12);

                    ExecutorService exec=Executors.newSingleThreadExecutor();//delay for 3s to deliver event
                    exec.submit(new Runnable() {
                        @Override
                        public void run() {
                               LOCKOBJECT.lock();
                                try{
                                Thread.sleep(3000);
                                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent1);
                                }catch(InterruptedException e){
                                        LOGGER.trace("InterruptedException occurred");
                                }finally {
                                        LOCKOBJECT.unlock();
                                }
                        }
                        
                    });

                }

            }
        }
    }


	/**
	 * Compares the dialog's values with those the selected controller's helper shows. For each
	 * difference it writes the adapter, registers the event code and queues a message under that
	 * code, then sleeps 3 seconds and posts all events. The list holds one status 0 for each
	 * changed group and is empty when nothing changed.
	 */
	public ArrayList<StorRet> setPropertiesController(RaidObject raidObject) {
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean
				.getBackingBean("setPropertiesControllerDialogBean");
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		// The helper gives the values before the change and supplies the old values in every
		// message.
		ControllerHelper helper = (ControllerHelper) node.getHelper();
		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
		ArrayList<StorRet> retValues = new ArrayList<>();
		// Keyed by event code, so a second put with the same code replaces the first; with several
		// connectors only the last 843 message survives.
		Map<Integer, String> controllerEventList = new HashMap<>();
		// Drive state events keyed from 1000 by position in the drive collection.
		Map<Integer, Object[]> physicalDriveEventList = new HashMap<>();
		String controllerLabel = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName() + " #" + ccodeAdapter.getSerialNumber()
				+ " Physical Slot: " + ccodeAdapter.getPhysicalSlot() + " )";

		// Both texts must be present; the comparison ignores case.
		if (setPropertiesControllerDialogBean.getRebuildPriorityStr() != null && helper.getRebuildPriorityStr() != null) {
			if (!setPropertiesControllerDialogBean.getRebuildPriorityStr().equalsIgnoreCase(helper.getRebuildPriorityStr())) {

				// High 0, Medium High 3, Medium 1, Low 2, and 4 for any other text;
				// clearConfiguration names 0 to 3 the same way.
				switch (setPropertiesControllerDialogBean.getRebuildPriorityStr().toUpperCase()) {
				case "HIGH":
					ccodeAdapter.setRebuildPriority(0);
					break;
				case "MEDIUM HIGH":
					ccodeAdapter.setRebuildPriority(3);
					break;
				case "MEDIUM":
					ccodeAdapter.setRebuildPriority(1);
					break;
				case "LOW":
					ccodeAdapter.setRebuildPriority(2);
					break;
				default:
					ccodeAdapter.setRebuildPriority(4);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList((raid.getServerName())));
					GUIDataModel.getInstance().addEventCodeListMap(827, systemNames);
				}
				Object args[] = { controllerLabel, "Rebuild Priority", helper.getRebuildPriorityStr(),
						setPropertiesControllerDialogBean.getRebuildPriorityStr() };
				controllerEventList.put(827,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getExpandPriorityStr() != null && helper.getExpandPriorityStr() != null) {

			if (!setPropertiesControllerDialogBean.getExpandPriorityStr().equalsIgnoreCase(helper.getExpandPriorityStr())) {

				// High 0, Medium 1, Low 2, and 4 for any other text.
				switch (setPropertiesControllerDialogBean.getExpandPriorityStr().toUpperCase()) {
				case "HIGH":
					ccodeAdapter.setExpandPriority(0);
					break;
				case "MEDIUM":
					ccodeAdapter.setExpandPriority(1);
					break;
				case "LOW":
					ccodeAdapter.setExpandPriority(2);
					break;
				default:
					ccodeAdapter.setExpandPriority(4);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList((raidObject.getSystem().getServerName())));

					GUIDataModel.getInstance().addEventCodeListMap(826, systemNames);
				}
				Object args[] = { controllerLabel, "Expand Priority", helper.getExpandPriorityStr(),
						setPropertiesControllerDialogBean.getExpandPriorityStr() };
				controllerEventList.put(826,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getExpanderMinimumScanDuration() != null) {

			// The dialog text is parsed as a long and compared with the helper's number;
			// non-numeric text throws NumberFormatException.
			if (Long.parseLong(setPropertiesControllerDialogBean.getExpanderMinimumScanDuration()) != helper
					.getExpanderMinimumScanDuration()) {

				ccodeAdapter.setExpanderMinimumScanDuration(Long.valueOf(setPropertiesControllerDialogBean.getExpanderMinimumScanDuration()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11150, systemNames);

				}
				Object args[] = { controllerLabel, "Expander Minimum Scan Duration",
						helper.getExpanderMinimumScanDuration() + " sec",
						setPropertiesControllerDialogBean.getExpanderMinimumScanDuration() + " sec" };
				controllerEventList.put(11150,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}
		// The dialog value is compared with the pending size unless the pending size is 0xFFFF, in
		// which case it is compared with the active size. In both cases only the pending size is
		// written.
		if (ccodeAdapter.getPendingMaximumReadRequestSize() != 0xFFFF) {
			if (ccodeAdapter.getPendingMaximumReadRequestSize() != Integer
					.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize())) {
				ccodeAdapter.setPendingMaximumReadRequestSize(Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11158, systemNames);

				}
				// The message's old value is the helper's pending size in both branches.
				Object args[] = { controllerLabel, "Controller Pending PCIe Maximum Read Request Size",
						helper.getPendingMaximumReadRequestSize(),
						setPropertiesControllerDialogBean.getMaximumReadRequestSize() };
				controllerEventList.put(11158,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		} else {
			if (ccodeAdapter.getActiveMaximumReadRequestSize() != Integer
					.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize())) {
				ccodeAdapter.setPendingMaximumReadRequestSize(Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11158, systemNames);

				}
				Object args[] = { controllerLabel, "Controller Pending PCIe Maximum Read Request Size",
						helper.getPendingMaximumReadRequestSize(),
						setPropertiesControllerDialogBean.getMaximumReadRequestSize() };
				controllerEventList.put(11158,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr() != null) {
			if (!setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr()
					.equalsIgnoreCase(helper.getPersistentEventLogPolicyStr())) {
				// This switch is case-sensitive ("Oldest", "Newest"), while the comparison above
				// ignores case; any other text gives 255.
				switch (setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr()) {
				case "Oldest":
					ccodeAdapter.setPersistentEventLogPolicy(0);
					break;
				case "Newest":
					ccodeAdapter.setPersistentEventLogPolicy(1);
					break;
				default:
					ccodeAdapter.setPersistentEventLogPolicy(255);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11159, systemNames);

				}
				Object args[] = { controllerLabel, "Persistent Event Log Policy", helper.getPersistentEventLogPolicyStr(),
						setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr() };
				controllerEventList.put(11159,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		// Neither text is null-checked. "Enabled" gives 0 and "Disabled" 1, matched with case, and
		// anything else gives 255.
		if (!setPropertiesControllerDialogBean.getUefiHealthReportingModeValue()
				.equalsIgnoreCase(helper.getUefiHealthReportingModeValue())) {
			switch (setPropertiesControllerDialogBean.getUefiHealthReportingModeValue()) {
			case "Enabled":
				ccodeAdapter.setUefiHealthReportingMode(0);
				break;
			case "Disabled":
				ccodeAdapter.setUefiHealthReportingMode(1);
				break;
			default:
				ccodeAdapter.setUefiHealthReportingMode(255);
				break;
			}
			RaidSystem raid = raidObject.getSystem();
			if (null != raid) {

				ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

				GUIDataModel.getInstance().addEventCodeListMap(11165, systemNames);

			}
			Object args[] = { controllerLabel, "Controller UEFI health reporting mode setting", helper.getUefiHealthReportingModeValue(),
					setPropertiesControllerDialogBean.getUefiHealthReportingModeValue() };
			controllerEventList.put(11165,
					MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

			if (retValues.add(new StorRet(0))) {
				LOGGER.trace("Added the element");
			}
		}

		if (setPropertiesControllerDialogBean.getConsistencyCheckModeStr() != null && helper.getConsistencyCheckModeStr() != null) {

			if (!setPropertiesControllerDialogBean.getConsistencyCheckModeStr().equalsIgnoreCase(helper.getConsistencyCheckModeStr())) {

				// Idle 1, Disabled 0, High 2 and −1 otherwise, the numbering clearConfiguration
				// decodes.
				switch (setPropertiesControllerDialogBean.getConsistencyCheckModeStr().toUpperCase()) {
				case "IDLE":
					ccodeAdapter.setConsistencyCheckMode(1);
					break;
				case "DISABLED":
					ccodeAdapter.setConsistencyCheckMode(0);
					break;
				case "HIGH":
					ccodeAdapter.setConsistencyCheckMode(2);
					break;
				default:
					ccodeAdapter.setConsistencyCheckMode(-1);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(816, systemNames);

				}
				Object args[] = { controllerLabel, "Consistency Check Priority", helper.getConsistencyCheckModeStr(),
						setPropertiesControllerDialogBean.getConsistencyCheckModeStr() };
				controllerEventList.put(816,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getConsistencyCheckDelayStr() != null && helper.getConsistencyCheckDelayStr() != null) {

			if (!setPropertiesControllerDialogBean.getConsistencyCheckDelayStr().equalsIgnoreCase(helper.getConsistencyCheckDelayStr())) {

				// The delay text must be a whole number, or parseInt throws NumberFormatException.
				ccodeAdapter.setConsistencyCheckDelay(Integer.parseInt(setPropertiesControllerDialogBean.getConsistencyCheckDelayStr()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(835, systemNames);

				}
				Object args[] = { controllerLabel, "Consistency Check Delay", helper.getConsistencyCheckDelayStr() + " sec",
						setPropertiesControllerDialogBean.getConsistencyCheckDelayStr() + " sec" };
				controllerEventList.put(835,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr() != null
				&& helper.getParallelConsistencyCheckCountStr() != null) {

			if (!setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr()
					.equalsIgnoreCase(helper.getParallelConsistencyCheckCountStr())) {

				// The count text must be a whole number, or parseInt throws NumberFormatException.
				ccodeAdapter.setParallelConsistencyCheckCount(Integer.parseInt(setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(837, systemNames);

				}
				Object args[] = { controllerLabel, "Parallel Consistency Check Count", helper.getParallelConsistencyCheckCountStr(),
						setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr() };
				controllerEventList.put(837,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy() != null && helper.getInConsistencyRepairPolicy() != null) {

			if (!setPropertiesControllerDialogBean.getInconsistencyRepairPolicy().equalsIgnoreCase(helper.getInConsistencyRepairPolicy())) {

				// "Enabled" in any case turns the policy on; any other text turns it off.
				if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy().equalsIgnoreCase("Enabled")) {

					ccodeAdapter.setInconsistencyRepairPolicy(true);
				} else {
					ccodeAdapter.setInconsistencyRepairPolicy(false);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(833, systemNames);

				}
				Object args[] = { controllerLabel, "Raid 6/60 Alternate Inconsistency Repair Policy", helper.getInConsistencyRepairPolicy(),
						setPropertiesControllerDialogBean.getInconsistencyRepairPolicy() };
				controllerEventList.put(833,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification() != null
				&& helper.getConsistencyCheckInconsistencyNotification() != null) {

			if (!setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification()
					.equalsIgnoreCase(helper.getConsistencyCheckInconsistencyNotification())) {
				if (setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setConsistencyCheckInconsistencyNotification(true);
				} else {
					ccodeAdapter.setConsistencyCheckInconsistencyNotification(false);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(832, systemNames);

				}
				Object args[] = { controllerLabel, "Consistency Check Inconsistency Notify",
						helper.getConsistencyCheckInconsistencyNotification(),
						setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification() };
				controllerEventList.put(832,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getSpareActivationModeStr() != null && helper.getSpareActivationModeStr() != null) {

			if (!setPropertiesControllerDialogBean.getSpareActivationModeStr().equalsIgnoreCase(helper.getSpareActivationModeStr())) {
				// "Predictive" in any case turns spare activation mode on; any other text turns it
				// off.
				if (setPropertiesControllerDialogBean.getSpareActivationModeStr().equalsIgnoreCase("Predictive")) {
					ccodeAdapter.setSpareActivationMode(true);
				} else {
					ccodeAdapter.setSpareActivationMode(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(850, systemNames);

				}
				Object args[] = { controllerLabel, "Spare Activation Mode", helper.getSpareActivationModeStr(),
						setPropertiesControllerDialogBean.getSpareActivationModeStr() };
				controllerEventList.put(850,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getSanitizeLockValue() != null && helper.getSanitizeLockValue() != null) {

			if (!setPropertiesControllerDialogBean.getSanitizeLockValue().equalsIgnoreCase(helper.getSanitizeLockValue())) {

				// The current and pending settings both take the same value: NONE 0, FREEZE 1,
				// ANTI-FREEZE 2 and −1 otherwise.
				switch (setPropertiesControllerDialogBean.getSanitizeLockValue().toUpperCase()) {
				case "NONE":
					ccodeAdapter.setSanitizeLockSetting(0);
					ccodeAdapter.setPendingSanitizeLockSetting(0);
					break;
				case "FREEZE":
					ccodeAdapter.setSanitizeLockSetting(1);
					ccodeAdapter.setPendingSanitizeLockSetting(1);
					break;
				case "ANTI-FREEZE":
					ccodeAdapter.setSanitizeLockSetting(2);
					ccodeAdapter.setPendingSanitizeLockSetting(2);
					break;
				default:
					ccodeAdapter.setSanitizeLockSetting(-1);
					ccodeAdapter.setPendingSanitizeLockSetting(-1);
					break;
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11121, systemNames);

				}
				Object args[] = { controllerLabel, "Sanitize Lock Setting", helper.getSanitizeLockValue(),
						setPropertiesControllerDialogBean.getSanitizeLockValue() };
				controllerEventList.put(11121,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getQueueDepthStr() != null && helper.getQueueDepthStr() != null) {
			if (!setPropertiesControllerDialogBean.getQueueDepthStr().equalsIgnoreCase(helper.getQueueDepthStr())) {
				// The text is the depth itself except "AUTOMATIC", which is 0; any other text
				// gives −1.
				switch (setPropertiesControllerDialogBean.getQueueDepthStr().toUpperCase()) {
				case "AUTOMATIC":
					ccodeAdapter.setQueueDepth(0);
					break;
				case "2":
					ccodeAdapter.setQueueDepth(2);
					break;
				case "4":
					ccodeAdapter.setQueueDepth(4);
					break;
				case "8":
					ccodeAdapter.setQueueDepth(8);
					break;
				case "16":
					ccodeAdapter.setQueueDepth(16);
					break;
				case "32":
					ccodeAdapter.setQueueDepth(32);
					break;
				default:
					ccodeAdapter.setQueueDepth(-1);
					break;

				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(828, systemNames);

				}
				Object args[] = { controllerLabel, "Maximum Drive Request Queue Depth", helper.getQueueDepthStr(),
						setPropertiesControllerDialogBean.getQueueDepthStr() };
				controllerEventList.put(828, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay() != null) {
			// The text is parsed as an int and compared with the helper's number; the message
			// shows both in minutes.
			if (Integer.parseInt(setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay()) != helper
					.getMonitorAndPerformanceDelay()) {

				ccodeAdapter.setMonitorAndPerformanceDelay(Integer.parseInt(setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(830, systemNames);

				}
				Object args[] = { controllerLabel, "Monitor and Performance Delay", helper.getMonitorAndPerformanceDelay() + " min",
						setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay() + " min" };
				controllerEventList.put(830,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getElevatorSortStr() != null && helper.getElevatorSortStr() != null) {
			if (!setPropertiesControllerDialogBean.getElevatorSortStr().equalsIgnoreCase(helper.getElevatorSortStr())) {
				// "Enabled" in any case turns elevator sort on; any other text turns it off.
				if (setPropertiesControllerDialogBean.getElevatorSortStr().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setElevatorSort(true);
				} else {
					ccodeAdapter.setElevatorSort(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(825, systemNames);

				}
				Object args[] = { controllerLabel, "Physical Drive Request Elevator Sort", helper.getElevatorSortStr(),
						setPropertiesControllerDialogBean.getElevatorSortStr() };
				controllerEventList.put(825, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr() != null
				&& helper.getDegradedPerformanceOptimizationStr() != null) {
			if (!setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr()
					.equalsIgnoreCase(helper.getDegradedPerformanceOptimizationStr())) {
				if (setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setDegradedPerformanceOptimization(true);
				} else {
					ccodeAdapter.setDegradedPerformanceOptimization(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(831, systemNames);

				}
				Object args[] = { controllerLabel, "Degraded Mode Performance Optimization", helper.getDegradedPerformanceOptimizationStr(),
						setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr() };
				controllerEventList.put(831,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getLatencyStr() != null && helper.getLatencyStr() != null) {

			if (!setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(helper.getLatencyStr())) {

				// The upper-cased text must match a label such as "AGGRESSIVE LEVEL-1 (30MS)"
				// exactly; any other text gives −1.
				switch (setPropertiesControllerDialogBean.getLatencyStr().toUpperCase()) {
				case "DISABLED":
					ccodeAdapter.setLatency(0);
					break;
				case "LOW":
					ccodeAdapter.setLatency(1);
					break;
				case "MEDIUM":
					ccodeAdapter.setLatency(2);
					break;
				case "HIGH":
					ccodeAdapter.setLatency(3);
					break;
				case "AGGRESSIVE LEVEL-1 (30MS)":
					ccodeAdapter.setLatency(4);
					break;
				case "AGGRESSIVE LEVEL-2 (10MS)":
					ccodeAdapter.setLatency(5);
					break;
				default:
					ccodeAdapter.setLatency(-1);
					break;
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(834, systemNames);

				}
				Object args[] = { controllerLabel, "HDD Flexible Latency Optimization", helper.getLatencyStr(),
						setPropertiesControllerDialogBean.getLatencyStr() };
				controllerEventList.put(834, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		// Only the read ratio is compared. When it differs, both ratios are written and codes 839
		// and 840 each get a message.
		if (setPropertiesControllerDialogBean.getReadCacheRatio() != helper.getReadCachePercentage()) {

			ccodeAdapter.setReadCachePercentage(setPropertiesControllerDialogBean.getReadCacheRatio());
			ccodeAdapter.setWriteCachePercentage(setPropertiesControllerDialogBean.getWriteCacheRatio());

			RaidSystem raid = raidObject.getSystem();
			if (null != raid) {

				ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

				GUIDataModel.getInstance().addEventCodeListMap(839, systemNames);
				GUIDataModel.getInstance().addEventCodeListMap(840, systemNames);

			}

			Object args[] = { controllerLabel, "Write Cache Percentage", helper.getWriteCachePercentage(),
					setPropertiesControllerDialogBean.getWriteCacheRatio() };
			controllerEventList.put(840, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

			Object args1[] = { controllerLabel, "Read Cache Percentage", helper.getReadCachePercentage(),
					setPropertiesControllerDialogBean.getReadCacheRatio() };
			controllerEventList.put(839, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args1));

			if (retValues.add(new StorRet(0))) {
				LOGGER.trace("Added the element");
			}

		}

		if (setPropertiesControllerDialogBean.getWriteCacheBypassThreshold() != helper.getWriteCacheBypassThreshold()) {
			// The dialog value is in KB and is stored in 16 KB units: 1040 gives 65 and 1000 gives
			// 62, since integer division drops the remainder.
			ccodeAdapter.setWriteCacheBypassThreshold(setPropertiesControllerDialogBean.getWriteCacheBypassThreshold() / 16);

			RaidSystem raid = raidObject.getSystem();
			if (null != raid) {

				ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
				GUIDataModel.getInstance().addEventCodeListMap(11100, systemNames);

			}
			Object args[] = { controllerLabel, "Write Cache Bypass Threshold", helper.getWriteCacheBypassThreshold() + " KB",
					setPropertiesControllerDialogBean.getWriteCacheBypassThreshold() + " KB" };
			controllerEventList.put(11100,
					MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
			if (retValues.add(new StorRet(0))) {
				LOGGER.trace("Added the element");
			}

		}

		if (setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr() != null && helper.getNoBatteryWriteCacheStr() != null) {
			if (!setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr().equalsIgnoreCase(helper.getNoBatteryWriteCacheStr())) {
				// "Enabled" in any case turns no-battery write cache on; any other text turns it
				// off.
				if (setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")) {

					ccodeAdapter.setNoBatteryWriteCache(true);
				} else {
					ccodeAdapter.setNoBatteryWriteCache(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(841, systemNames);

				}
				Object args[] = { controllerLabel, "No-Battery Write Cache", helper.getNoBatteryWriteCacheStr(),
						setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr() };
				controllerEventList.put(841,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getWaitForCacheRoomStr() != null && helper.getWaitForCacheRoomStr() != null) {
			if (!setPropertiesControllerDialogBean.getWaitForCacheRoomStr().equalsIgnoreCase(helper.getWaitForCacheRoomStr())) {
				// "Enabled" in any case turns wait for cache room on; any other text turns it off.
				if (setPropertiesControllerDialogBean.getWaitForCacheRoomStr().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setWaitForCacheRoom(true);
				} else {
					ccodeAdapter.setWaitForCacheRoom(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(838, systemNames);

				}
				Object args[] = { controllerLabel, "Wait for Cache Room", helper.getWaitForCacheRoomStr(),
						setPropertiesControllerDialogBean.getWaitForCacheRoomStr() };
				controllerEventList.put(838,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives() != null
				&& helper.getWriteCachePolicyForConfiguredDrives() != null) {
			if (!setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives()
					.equalsIgnoreCase(helper.getWriteCachePolicyForConfiguredDrives())) {
				// DEFAULT 0, ENABLED 1, DISABLED 2, UNCHANGED 3 and −1 otherwise.
				switch (setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives().toUpperCase()) {
				case "DEFAULT":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(0);
					break;
				case "ENABLED":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(1);
					break;
				case "DISABLED":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(2);
					break;
				case "UNCHANGED":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(3);
					break;
				default:
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(-1);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemNames);

				}
				Object args[] = { controllerLabel, "Write Cache Policy for Configured Drives",
						helper.getWriteCachePolicyForConfiguredDrives(),
						setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives(), };
				controllerEventList.put(11131,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives() != null
				&& helper.getWriteCachePolicyForUnconfiguredDrives() != null) {
			if (!setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives()
					.equalsIgnoreCase(helper.getWriteCachePolicyForUnconfiguredDrives())) {
				// DEFAULT 0, ENABLED 1, DISABLED 2 and −1 otherwise; this setting has no UNCHANGED
				// choice.
				switch (setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives().toUpperCase()) {
				case "DEFAULT":
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(0);
					break;
				case "ENABLED":
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(1);
					break;
				case "DISABLED":
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(2);
					break;
				default:
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(-1);
					break;
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11132, systemNames);
				}
				Object args[] = { controllerLabel, "Write Cache Policy for Unconfigured Drives",
						helper.getWriteCachePolicyForUnconfiguredDrives(),
						setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives(), };
				controllerEventList.put(11132,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives() != null && helper.getWriteCachePolicyForHBADrives() != null) {

			if (!setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives()
					.equalsIgnoreCase(helper.getWriteCachePolicyForHBADrives())) {

				// DEFAULT 0, ENABLED 1, DISABLED 2 and −1 otherwise.
				switch (setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives().toUpperCase()) {
				case "DEFAULT":
					ccodeAdapter.setWriteCachePolicyForHBADrives(0);
					break;
				case "ENABLED":
					ccodeAdapter.setWriteCachePolicyForHBADrives(1);
					break;
				case "DISABLED":
					ccodeAdapter.setWriteCachePolicyForHBADrives(2);
					break;
				default:
					ccodeAdapter.setWriteCachePolicyForHBADrives(-1);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11133, systemNames);

				}
				Object args[] = { controllerLabel, "Write Cache Policy for HBA Drives", helper.getWriteCachePolicyForHBADrives(),
						setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives(), };
				controllerEventList.put(11133,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getPowerMode() != null && helper.getPowerMode() != null) {

			if (!setPropertiesControllerDialogBean.getPowerMode().equalsIgnoreCase(helper.getPowerMode())) {

				// MINIMUM POWER 1, BALANCED 2, MAXIMUM PERFORMANCE 3 and 4 otherwise.
				switch (setPropertiesControllerDialogBean.getPowerMode().toUpperCase()) {
				case "MINIMUM POWER":
					ccodeAdapter.setPowerMode(1);
					break;
				case "MAXIMUM PERFORMANCE":
					ccodeAdapter.setPowerMode(3);
					break;
				case "BALANCED":
					ccodeAdapter.setPowerMode(2);
					break;
				default:
					ccodeAdapter.setPowerMode(4);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(856, systemNames);

				}
				Object args[] = { controllerLabel, "Power Mode", helper.getPowerMode(), setPropertiesControllerDialogBean.getPowerMode() };
				controllerEventList.put(856,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getSurvivalMode() != null && helper.getSurvivalMode() != null) {

			if (!setPropertiesControllerDialogBean.getSurvivalMode().equalsIgnoreCase(helper.getSurvivalMode())) {

				// "Enabled" in any case gives 1; any other text gives 0.
				if (setPropertiesControllerDialogBean.getSurvivalMode().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setSurvivalMode(1);
				} else {
					ccodeAdapter.setSurvivalMode(0);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(857, systemNames);

				}
				Object args[] = { controllerLabel, "Survival Mode", helper.getSurvivalMode(),
						setPropertiesControllerDialogBean.getSurvivalMode() };
				controllerEventList.put(857,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getSpindownSpares() != null) {
			// Only the dialog text is null-checked. A null helper value makes equalsIgnoreCase
			// false, so it counts as a change.
			if (!setPropertiesControllerDialogBean.getSpindownSpares().equalsIgnoreCase(helper.getSpindownSpares())) {
				if (setPropertiesControllerDialogBean.getSpindownSpares().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setSpindownSpares(true);
				} else {
					ccodeAdapter.setSpindownSpares(false);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11180, systemNames);

				}
				Object args[] = { controllerLabel, "Spindown spare policy", helper.getSpindownSpares(),
						setPropertiesControllerDialogBean.getSpindownSpares() };
				controllerEventList.put(11180,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		// This branch runs when all connectors move to one mode that differs from the
		// controller's, or when "independent" is chosen with all connectors moving to the same
		// mode. The else branch handles "independent" with connectors in different modes.
		if (((setPropertiesControllerDialogBean.getSelectedMode() != null)
				&& setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode()
				&& !setPropertiesControllerDialogBean.getSelectedMode()
						.equalsIgnoreCase(helper.getControllerModeStr())) || ((setPropertiesControllerDialogBean.getSelectedMode() != null) && setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent")) && setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode())) {
			SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();

			Iterator connectorsItr = connectors.iterator();
			// count indexes the dialog's per-connector list in the order of the connector set, so
			// both must list the connectors in the same order.
			int count = 0;
			boolean modeChanged = false;
			while ((connectorsItr != null) && connectorsItr.hasNext()) {
				int changedMode;
				// In independent mode each connector takes its own entry from the list; otherwise
				// every connector takes the selected mode.
				if (setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent"))) {

					changedMode = JCRMUtil
							.getConnectorFunctionalModeFromString(setPropertiesControllerDialogBean.getConnectorModeChange().get(count));
				} else {
					changedMode = JCRMUtil.getConnectorFunctionalModeFromString(setPropertiesControllerDialogBean.getSelectedMode());
				}
				SASConnector connector = (SASConnector) connectorsItr.next();
				String currentConnectorModeInString = MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode());

				// Connectors already in the target mode are skipped, and count still advances for
				// them.
				if (changedMode != connector.getFunctionalMode()) {

					// Functional mode 1 is HBA
					if (!(currentConnectorModeInString.equalsIgnoreCase("HBA"))
							&& (changedMode == 1)) {
						// Drives whose connector name matches move to state 130 with type "HBA".
						// Each message gives "Ready" as the old state and "Raw" as the new one.
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						// Counts every drive in the collection, matching or not, so a drive's key
						// is 1000 plus its position; keys would collide only if one drive matched
						// two connectors.
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {

							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(130);
								ccodeHardDrive.setDriveConfigurationType("HBA");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								// Arguments of eventPhysicalDriveStateChanged, in order:
								// controller label, enclosure, slot, serial number, world wide
								// name, old state, new state, channel ID and device ID. Entries 7
								// and 8 form the component string later.
								Object args[] = { controllerLabel, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Ready", "Raw",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					} else if (currentConnectorModeInString.equalsIgnoreCase("HBA")
							&& changedMode != 1) {
						// Leaving HBA mode returns matching drives to state 129 and "Unassigned",
						// with "Raw" as the old state and "Ready" as the new one.
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(129);
								ccodeHardDrive.setDriveConfigurationType("Unassigned");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { controllerLabel, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Raw", "Ready",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					}
					modeChanged = true;
					// The connector's mode changes only after its drives were handled, because the
					// branch choice reads the old mode text.
					connector.setFunctionalMode(changedMode);
					if (setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent"))) {
						// In independent mode the controller mode follows each changed connector
						// in turn, so the last changed connector's value is the one kept.
						ccodeAdapter.setFuncMode(JCRMUtil
								.getControllerFunctionalModeFromString(setPropertiesControllerDialogBean.getConnectorModeChange().get(count)));
					} else {
						ccodeAdapter.setFuncMode(JCRMUtil.getControllerFunctionalModeFromString(setPropertiesControllerDialogBean.getSelectedMode()));
					}
					RaidSystem raid = raidObject.getSystem();
					if (null != raid) {

						ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
						GUIDataModel.getInstance().addEventCodeListMap(843, systemNames);

					}
					Object args[] = { controllerLabel, connector.getConnectorID(), connector.getConnectorName(), currentConnectorModeInString,
							MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) };
					// Stored under 843 for every changed connector, so only the last connector's
					// message remains in the map.
					controllerEventList.put(843,
							MaxviewUtil.getMsgNls("eventConnectorFunctionalModeChanged", args));
				}
				count++;
			}

			// One controller mode event and one status for the whole change, however many
			// connectors moved.
			if (modeChanged) {
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(808, systemNames);
				}
				Object args[] = { controllerLabel, setPropertiesControllerDialogBean.getSelectedMode() };
				controllerEventList.put(808,
						MaxviewUtil.getMsgNls("eventControllerFunctionalModeChanged", args));
				if (retValues.add(new StorRet(0))) {

					LOGGER.trace("Added the element");
				}
			}

		} else if (((setPropertiesControllerDialogBean.getSelectedMode() != null)
				&& setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent")))
				&& !setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode()) {
			// Connectors move to different modes; each takes its own entry, and the controller
			// mode becomes "Mixed".
			SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();
			Iterator connectorsItr = connectors.iterator();
			int count = 0;
			boolean modeChanged = false;
			while ((connectorsItr != null) && connectorsItr.hasNext()) {
				int changedMode = JCRMUtil.getConnectorFunctionalModeFromString(setPropertiesControllerDialogBean.getConnectorModeChange().get(count));
				SASConnector connector = (SASConnector) connectorsItr.next();
				String currentConnectorModeInString = MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode());

				if (changedMode != connector.getFunctionalMode()) {

					// Functional mode 1 is HBA
					if (!(currentConnectorModeInString.equalsIgnoreCase("HBA"))
							&& (changedMode == 1)) {
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {

							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(130);
								ccodeHardDrive.setDriveConfigurationType("HBA");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { controllerLabel, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Ready", "Raw",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					} else if (currentConnectorModeInString.equalsIgnoreCase("HBA")
							&& changedMode != 1) {
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(129);
								ccodeHardDrive.setDriveConfigurationType("Unassigned");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { controllerLabel, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Raw", "Ready",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					}
					modeChanged = true;
					connector.setFunctionalMode(changedMode);
					// The controller mode is converted from the text "Mixed" with the connector
					// mode converter.
					ccodeAdapter.setFuncMode(JCRMUtil.getConnectorFunctionalModeFromString("Mixed"));
					RaidSystem raid = raidObject.getSystem();
					if (null != raid) {

						ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
						GUIDataModel.getInstance().addEventCodeListMap(843, systemNames);

					}
					Object args[] = { controllerLabel, connector.getConnectorID(), connector.getConnectorName(), currentConnectorModeInString,
							MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) };
					controllerEventList.put(843,
							MaxviewUtil.getMsgNls("eventConnectorFunctionalModeChanged", args));
				}
				count++;
			}

			if (modeChanged) {
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(808, systemNames);
				}
				// The summary message always names "Mixed" as the new mode.
				Object args[] = { controllerLabel, "Mixed" };
				controllerEventList.put(808,
						MaxviewUtil.getMsgNls("eventControllerFunctionalModeChanged", args));
				if (retValues.add(new StorRet(0))) {

					LOGGER.trace("Added the element");
				}
			}

		}

		try {
			// Sleeps 3 seconds on the caller's thread after all changes and before any event is
			// queued.
			TimeUnit.SECONDS.sleep(3);
		} catch (InterruptedException e) {
			LOGGER.error("An exception occured." + e.getMessage());
		}
		int adapterID = ccodeAdapter.getAdjustedID();
		for (Map.Entry<Integer, String> entry : controllerEventList.entrySet()) {
			Integer code = entry.getKey();
			String eventValue = entry.getValue();
			ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (null != managedSystem) {
				final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT", null, eventValue,
						adapterID, false, ccodeAdapter.getDisplayName(), ccodeAdapter.getDisplayName(), "No action required.", code.intValue());

				// The codes of every setting are passed in turn, ending with the entry's own code,
				// which is also the event code set below.
				raidEvent.setEventCodeFromServer(827);
				raidEvent.setEventCodeFromServer(826);
				raidEvent.setEventCodeFromServer(11150);
				raidEvent.setEventCodeFromServer(816);
				raidEvent.setEventCodeFromServer(835);
				raidEvent.setEventCodeFromServer(837);
				raidEvent.setEventCodeFromServer(833);
				raidEvent.setEventCodeFromServer(832);
				raidEvent.setEventCodeFromServer(850);
				raidEvent.setEventCodeFromServer(11121);
				raidEvent.setEventCodeFromServer(828);
				raidEvent.setEventCodeFromServer(830);
				raidEvent.setEventCodeFromServer(825);
				raidEvent.setEventCodeFromServer(831);
				raidEvent.setEventCodeFromServer(834);
				raidEvent.setEventCodeFromServer(840);
				raidEvent.setEventCodeFromServer(839);
				raidEvent.setEventCodeFromServer(11100);
				raidEvent.setEventCodeFromServer(841);
				raidEvent.setEventCodeFromServer(838);
				raidEvent.setEventCodeFromServer(11131);
				raidEvent.setEventCodeFromServer(11132);
				raidEvent.setEventCodeFromServer(11133);
				raidEvent.setEventCodeFromServer(856);
				raidEvent.setEventCodeFromServer(857);
				raidEvent.setEventCodeFromServer(843);
				raidEvent.setEventCodeFromServer(808);
				raidEvent.setEventCodeFromServer(11158);
				raidEvent.setEventCodeFromServer(11159);
				raidEvent.setEventCodeFromServer(11165);
				raidEvent.setEventCodeFromServer(11180);
				raidEvent.setEventCodeFromServer(code.intValue());
				raidEvent.setEventCode(code.intValue());
				ExecutorService exec = Executors.newSingleThreadExecutor();
				exec.submit(new Runnable() {
					@Override
					public void run() {
						LOCKOBJECT.lock();
						try {
							Thread.sleep(3000);
							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						} catch (InterruptedException ex) {
							LOGGER.trace("InterruptedException occurred");

						} finally {
							LOCKOBJECT.unlock();
						}
					}
				});

			}
		}
		// Drive state events carry code 12 and their drive key as the final constructor argument.
		for (Map.Entry<Integer, Object[]> entry : physicalDriveEventList.entrySet()) {
			Integer code = entry.getKey();
			Object[] args = entry.getValue();
			ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (null != managedSystem) {
				final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT", null,
						MaxviewUtil.getMsgNls("eventPhysicalDriveStateChanged", args), adapterID, false, ccodeAdapter.getDisplayName(),
						"Physical Device: Channel ID: " + args[7] + ": Device ID: " + args[8], "No action required.", code.intValue());

				raidEvent.setEventCodeFromServer(12);
				raidEvent.setEventCode(12);
				ExecutorService exec = Executors.newSingleThreadExecutor();
				exec.submit(new Runnable() {
					@Override
					public void run() {

						LOCKOBJECT.lock();
						try {
							Thread.sleep(3000);
							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						} catch (InterruptedException ex) {
							LOGGER.trace("InterruptedException occurred");

						} finally {
							LOCKOBJECT.unlock();
						}
					}
				});

			}
		}

		// One status 0 for each property group that changed; the events may still be waiting for
		// LOCKOBJECT when this returns.
		return retValues;
	}
}
