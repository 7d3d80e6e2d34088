package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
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
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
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
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Applies configuration changes to in-memory Ccode model objects and reports them as client-side
 * events. The events are delivered through RedfishEventProcessor after a fixed delay.
 */
public class ServerCommunicatorSimulator
{
    /** Initialize the logger */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /** The lock object */
    private static final Lock LOCKOBJECT = new ReentrantLock();

    /**
     * Deletes all arrays of the simulated controller, resets its drives and
     * controller settings to their defaults and queues an event for each change.
     */
    public StorRet clearConfiguration(RaidObject raidObject) {

        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        
        // The single element is always the argument itself.
        final RaidObject[] raidObjects = {raidObject};
        
        // Created with 0 and never changed by the shown code, so every call returns this same
        // status.
        StorRet storRet = new StorRet(0);

        CcodeArray ccodeArray;
        CcodeHardDrive ccodeHardDrive;
        // The argument must be a CcodeAdapter; any other RaidObject causes a ClassCastException
        // here.
        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0];
        Vector ccodeArrays = ccodeAdapter.getArrayCollection(null);
        // Emptied after each iteration, so each deleteArray call receives a vector holding only
        // the current array's ID.
        Vector<Integer> arraysID = new Vector<>();
        // Keyed by an event ID: 1000 plus the drive's position in the collection. HashMap
        // iteration order is unspecified, so drive events are submitted in no particular order.
        Map<Integer, Object[]> physicalDriveEventList = new HashMap<>();
        Map<Integer, String> controllerEventList = new HashMap<>();

        // This is the first argument of every event message, in the form "name ( type #serial
        // Physical Slot: slot )".
        String argument0 = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName() + " #"
                + ccodeAdapter.getSerialNumber() + " Physical Slot: " + ccodeAdapter.getPhysicalSlot() + " )";             
        for (int count = 0; count < ccodeArrays.size(); count++) {
            ccodeArray = (CcodeArray) ccodeArrays.get(count);           
            if (arraysID.add(ccodeArray.getID()))
            {
                LOGGER.trace("Added the element");
            }
            {              
                deleteArray(arraysID, raidObjects[0]);                                                            
            }
            arraysID.clear();
        }
        Vector ccodeHardDrives = ccodeAdapter
                .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        String currentBootTypeString;
        int currentBootType;

        // The counter advances for every drive, even those that produce no event, so a key always
        // reflects the drive's position. For example, the third drive gets 1002 whether or not the
        // first two had events. Math.addExact throws ArithmeticException on overflow rather than
        // wrapping.
        int driveCount = 1000;
        for (Iterator iterator = ccodeHardDrives.iterator(); iterator.hasNext();) {
            ccodeHardDrive = (CcodeHardDrive) iterator.next();
            currentBootType = ccodeHardDrive.getBootType();
            // Every drive ends in state 129. The comparison only avoids a redundant set.
            if (ccodeHardDrive.getState() != 129) {
                ccodeHardDrive.setState(129);
            }

            // Only drives whose boot type is not 3 produce an event. They are then set to 3, so a
            // repeated call produces no drive events. Boot types 1, 2 and 4 get labels; any other
            // value is reported as "Unknown".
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

                // An UnsupportedOperationException while registering event code 3 is logged and
                // does not stop the reset. The drive's event arguments are still recorded, and its
                // boot type is still changed.
                try {
                    RaidSystem raidSystem = raidObjects[0].getSystem();
                    if (raidSystem != null) {
                        ArrayList<String> systemIdentificationList = new ArrayList<>(
                                Arrays.asList(raidSystem.getServerName()));
                        GUIDataModel.getInstance().addEventCodeListMap(3,
                                systemIdentificationList);
                    }
                } catch (UnsupportedOperationException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: ", ex);
                }

                // The order must match the placeholders of the eventPhysicalDriveBootTypeChanged
                // message. Index 5 is the old boot type label and index 6 is the new one. Indexes
                // 7 and 8 (channel and device ID) are read back by position to build the event's
                // location text.
                Object[] stringLDArgs = { argument0, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
                        ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), currentBootTypeString,
                        "None", ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };

                physicalDriveEventList.put(driveCount, stringLDArgs);
                ccodeHardDrive.setBootType(3);
            }

            // Every drive ends up with configuration type "Unassigned". The comparison ignores
            // case.
            if (!ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
                ccodeHardDrive.setDriveConfigurationType("Unassigned");
            }

            driveCount = Math.addExact(driveCount, 1);
        }

        for (Map.Entry<Integer, Object[]> entry : physicalDriveEventList.entrySet()) {
            Integer key = entry.getKey();
            final Object[] value = entry.getValue();
            // The local managed system is looked up again for each entry. When it is null, that
            // event is not queued, but the drive changes made above stay in place.
            final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();

            if (managedSystem != null) {
                final RaidEvent raidEvent = new ClientRaidEvent(
                        ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT",
                        null,
                        MaxviewUtil.getMsgNls("eventPhysicalDriveBootTypeChanged", value), 
                        ccodeAdapter.getID(),
                        false, ccodeAdapter.getDisplayName(),
                        "Physical Device: Channel ID: " + value[7] + ": Device ID: " + value[8],
                        "No action required.", key.intValue());

                // Drive events carry code 3, the same code registered with GUIDataModel for the
                // boot type change.
                raidEvent.setEventCodeFromServer(3);
                raidEvent.setEventCode(3);
                
                // Each event gets its own single-thread executor. The submitted task returns
                // immediately to this method, so clearConfiguration finishes before any event is
                // delivered.
                final ExecutorService exec = Executors.newSingleThreadExecutor();
                exec.submit(new Runnable() {
                    @Override
                    public void run() {
                        // The lock is taken before the sleep so that each delayed addition waits
                        // for the previous one. This also holds across separate calls, because the
                        // lock is static. If the task is interrupted, the event is never added,
                        // only traced. The finally block releases the lock in either case.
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
        
        // Each block from here on follows one pattern. It changes a controller property only when
        // the property differs from the value it is reset to. It registers that property's event
        // code with GUIDataModel for the local server. It then stores the message under that same
        // code. Because the code is the map key, each property yields at most one event per call.
        // Message arguments are: adapter description, property name, old value, new value.
        if (ccodeAdapter.isSpareActivationMode()) {
            ccodeAdapter.setSpareActivationMode(false);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(850,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Spare Activation Mode", "Predictive", "Failure" };
            controllerEventList.put(850,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
                        
        }

        if (ccodeAdapter.getNoBatteryWriteCache()) {
            ccodeAdapter.setNoBatteryWriteCache(false);
            try {
                RaidSystem raidSystem = raidObjects[0].getSystem();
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

            Object[] stringLDArgs = { argument0, "No-Battery Write Cache", "Enabled", "Disabled" };
            controllerEventList.put(841,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

        }
        
        // Read and write cache percentages are reset together as 10 and 90, and both codes 839 and
        // 840 are registered. The check looks only at the read percentage.
        if (ccodeAdapter.getReadCachePercentage() != 10) {
            ccodeAdapter.setReadCachePercentage(10);
            ccodeAdapter.setWriteCachePercentage(90);

            try {
                RaidSystem raidSystem = raidObjects[0].getSystem();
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

            Object[] stringLDArgs = { argument0, "Write Cache Percentage", ccodeAdapter.getWriteCachePercentage(),
                    "90" };
            controllerEventList.put(840,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

            stringLDArgs = new Object[] { argument0, "Read Cache Percentage", ccodeAdapter.getReadCachePercentage(),
                    "10" };
            controllerEventList.put(839,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        if (ccodeAdapter.getWriteCacheBypassThreshold() != 1040) {
            ccodeAdapter.setWriteCacheBypassThreshold(65);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(
                        11100,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Write Cache Bypass Threshold",
                    ccodeAdapter.getWriteCacheBypassThreshold() + " KB", "1040 KB" };
            controllerEventList.put(11100,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // Cache status 1 is changed to 0. Its message uses a different template, which takes only
        // the adapter description.
        if (ccodeAdapter.getCacheStatus() == 1) {
            ccodeAdapter.setCacheStatus(0);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(11135,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0 };
            controllerEventList.put(11135,
                    MaxviewUtil.getMsgNls("eventChangedOKToNotConfigured",
                            stringLDArgs));

        }

        if (ccodeAdapter.getWaitForCacheRoom()) {
            ccodeAdapter.setWaitForCacheRoom(false);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(838,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Wait for Cache Room", "Enabled", "Disabled" };
            controllerEventList.put(838,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        if (ccodeAdapter.getParallelConsistencyCheckCount() != 1) {
            ccodeAdapter.setParallelConsistencyCheckCount(1);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance()
                        .addEventCodeListMap(837,
                                systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Parallel Consistency Check Count",
                    ccodeAdapter.getParallelConsistencyCheckCount(), "1" };
            controllerEventList.put(837,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        if (ccodeAdapter.getConsistencyCheckDelay() != 3) {
            ccodeAdapter.setConsistencyCheckDelay(3);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance()
                        .addEventCodeListMap(835,
                                systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Consistency Check Delay",
                    ccodeAdapter.getParallelConsistencyCheckCount() + " sec", "3 sec" };
            controllerEventList.put(835,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The label for the current mode is computed before the setter runs, so the message
        // reports the previous value. The guard excludes mode 1, so its case is never taken here.
        // Values other than 0 to 2 are reported as "Unknown".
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

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(816,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Consistency Check Priority", consistencyCheckMode, "Idle" };
            controllerEventList.put(816,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

        }

        // The old label is captured before the priority is reset to 0. The guard means case 0 is
        // never taken here.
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

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(827,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Rebuild Priority", rebuildPriority, "High" };
            controllerEventList.put(827,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        if (ccodeAdapter.getExpandPriority() != 0) {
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

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(826,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Expand Priority", expandPriority, "Medium" };
            controllerEventList.put(826,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        if (ccodeAdapter.isInconsistencyRepairPolicy()) {
            ccodeAdapter.setInconsistencyRepairPolicy(false);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(
                        833, systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Raid 6/60 Alternate Inconsistency Repair Policy", "Enabled",
                    "Disabled" };
            controllerEventList.put(833,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));

        }

        if (ccodeAdapter.isConsistencyCheckInconsistencyNotification()) {
            ccodeAdapter.setConsistencyCheckInconsistencyNotification(false);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(
                        832, systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Consistency Check Inconsistency Notify", "Enabled", "Disabled" };
            controllerEventList.put(832,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // The previous latency label is captured before the reset to 0 ("Disabled"). Values
        // outside 0 to 5 are reported as "Unknown".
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
            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(834,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "HDD Flexible Latency Optimization", latency, "Disabled" };
            controllerEventList.put(834,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        if (ccodeAdapter.getDegradedPerformanceOptimization()) {
            ccodeAdapter.setDegradedPerformanceOptimization(false);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance()
                        .addEventCodeListMap(831,
                                systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Degraded Mode Performance Optimization", "Enabled", "Disabled" };
            controllerEventList.put(831,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // Unlike the other flags, this one is reset to true. The event therefore reports Disabled
        // changing to Enabled.
        if (!ccodeAdapter.getElevatorSort()) {
            ccodeAdapter.setElevatorSort(true);

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(825,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Physical Drive Request Elevator Sort", "Disabled", "Enabled" };
            controllerEventList.put(825,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // Queue depth 0 is "Automatic". Only 2, 4, 8, 16 and 32 get numeric labels; any other
        // depth is reported as "Unknown".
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

            RaidSystem raidSystem = raidObjects[0].getSystem();
            if (raidSystem != null) {
                ArrayList<String> systemIdentificationList = new ArrayList<>(
                        Arrays.asList(raidSystem.getServerName()));
                GUIDataModel.getInstance().addEventCodeListMap(828,
                        systemIdentificationList);
            }

            Object[] stringLDArgs = { argument0, "Maximum Drive Request Queue Depth", queueDepth, "Automatic" };
            controllerEventList.put(828,
                    MaxviewUtil.getMsgNls("eventControllerPropertyChange", stringLDArgs));
        }

        // These two flags are cleared on every call, whatever their previous values, and no event
        // is raised for them.
        ccodeAdapter.setLogicalWithControllerCachingEnabledAvailable(false);
        ccodeAdapter.setCachePropertiesChangeable(false);
        // Controller events carry the adjusted adapter ID, whereas drive events above use getID().
        int adapterID = ccodeAdapter.getAdjustedID();

        // Controller events are sent only after all property resets are done. Their order follows
        // the HashMap and is unspecified.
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

                // Every controller event carries code 12, whatever per-property code was
                // registered with GUIDataModel. The per-property code goes in only as the event's
                // ID, taken from the map key.
                raidEvent.setEventCodeFromServer(12);
                raidEvent.setEventCode(12);
                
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

        return storRet;
    }

}
