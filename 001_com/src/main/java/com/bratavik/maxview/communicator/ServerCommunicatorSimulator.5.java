package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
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
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Applies delete and fail operations directly to the in-memory adapter, array and drive objects.
 * It then posts the matching alert events from background threads after a delay. Every public
 * method returns a StorRet built with 0, whatever happened.
 */
public class ServerCommunicatorSimulator {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Shared by all instances and all calls. The rename loop in deleteArray resets it to 65 before
     * use and wraps it from 90 back to 64.
     */
    private static AtomicInteger arrayName = new AtomicInteger(64);
    private static int arrayIterationCount = 0;
    /**
     * Static, so every delayed event task from any instance or call queues on this one lock.
     */
    private static final Lock LOCKOBJECT = new ReentrantLock();

    /**
     * Deletes only the array whose id is first in arrayIds. Its logical drives go with it, the
     * remaining arrays are renumbered, and controller caching is turned off when no caching drive
     * is left. Null input, or an object that is not a CcodeAdapter, returns at once with no
     * change.
     */
    public StorRet deleteArray(Vector<Integer> arrayIds, RaidObject raidObject) {
        StorRet storRet = new StorRet(0);
        if (arrayIds == null || raidObject == null) {
            LOGGER.trace("arrayIds or raidObject is null");
            return storRet;
        }
        // Only element 0 is read. An empty vector makes get(0) throw rather than return.
        Vector<Integer> tempArrayIds = new Vector<>(arrayIds);
        RaidObject[] tempROArr = new RaidObject[1];
        tempROArr[0] = raidObject;
        if (tempROArr[0] instanceof CcodeAdapter) {
            CcodeAdapter ccodeAdapter = (CcodeAdapter) tempROArr[0];
            String adapterIdentification = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName()
                    + " #" + ccodeAdapter.getSerialNumber() + " Physical Slot: " + ccodeAdapter.getPhysicalSlot()
                    + " )";
            CcodeArray ccodeArray = (CcodeArray) ccodeAdapter.getArray(tempArrayIds.get(0));
            if (ccodeArray != null) {
                // Collections.list copies the enumeration into a new list, so these loops do not
                // walk the live collection.
                List<CcodeHardDrive> ccodeHardDrives = Collections.list(ccodeArray
                        .getPhysicalDeviceCollection(null).elements());
                for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                    ccodeHardDrive.setState(129);
                }
                int adapterID = ccodeAdapter.getID();
                // The copy matters here because the loop body removes each drive from the adapter
                // and from the array while iterating.
                List<CcodeLogicalDrive> ccodeLogicalDrives = Collections.list(ccodeArray
                    .getLogicalDriveCollection(null).elements());
                for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                    RaidSystem raidSystem = ccodeAdapter.getSystem();
                    if (raidSystem != null) {
                        String serverName = raidSystem.getServerName();
                        List<String> tempList = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                        GUIDataModel.getInstance().addEventCodeListMap(347, (ArrayList<String>) tempList);
                        GUIDataModel.getInstance().addEventCodeListMap(936, (ArrayList<String>) tempList);
                    }
                    Object[] args = { adapterIdentification,
                            Integer.valueOf(ccodeLogicalDrive.getID()),
                            ccodeLogicalDrive.getLogicalDriveName(),
                            ccodeLogicalDrive.getVolumeUniqueID()};
                    String id_serverName = ccodeLogicalDrive.getAdapter().getRaidSystem().getServerName();
                    Launch launch = Launch.getLaunch();
                    ManagedSystem localSystem = launch.getManagedSystems().findLocalManagedSystem();
                    // The logical drive is removed from the adapter and the array only inside this
                    // branch. Without a local managed system, the drive stays in place while the
                    // array itself is still removed below.
                    if (localSystem != null) {
                        final RaidEvent raidEvent = new ClientRaidEvent(id_serverName, 1, "ALERT_EVENT", null, 
                                MaxviewUtil.getMsgNls("eventDeleteLogical", args),adapterID, false,
                                ccodeLogicalDrive.getAdapter().getDisplayName(),
                                ccodeLogicalDrive.getLogicalDriveName(),"No action required.", 347);
                        raidEvent.setEventCodeFromServer(936); // Array deletion
                        raidEvent.setEventCodeFromServer(347); // LD deletion
                        raidEvent.setEventCode(936); // Array deletion
                        raidEvent.setEventCode(347); // LD deletion
                        ExecutorService exec = Executors.newSingleThreadExecutor();
                        exec.submit(new Runnable() {
                            @Override
                            public void run() {
                                // The sleep runs while holding the shared lock. Queued events are
                                // therefore added one at a time, each at least 3 seconds after the
                                // previous one, and the calling method does not wait for any of
                                // them.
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
                        if (!ccodeAdapter.getLogicalDrivesContainer().remove(ccodeLogicalDrive)) {
                            LOGGER.trace("Unable to remove the element");
                        }
                        ccodeArray.removeLogicalDeviceChunk(ccodeLogicalDrive);
                    }
                }
                if (!ccodeAdapter.getArraysContainer().remove(ccodeArray)) {
                    LOGGER.trace("Unable to remove the element");
                }
                // Rename the remaining arrays A..Z, then AA..AZ, then BA..BZ
                arrayName.set(65);
                // This local hides the static field of the same name, which this method never
                // changes. Every call starts the prefix count at 0.
                int arrayIterationCount = 0;
                int reAssignArrayID=0;
                // Ids are reassigned as 0, 1, 2, … in the collection's order, so after a deletion
                // the ids are contiguous again.
                for (Object object : Collections.list(ccodeAdapter.getArrayCollection(null).elements())) {
                    CcodeArray ccArray = (CcodeArray) object;
                    ccArray.setSimulatedArrayID(reAssignArrayID);
                    // Pass 0 gets no prefix, pass 1 gets 'A' and pass 2 gets 'B'. Each pass covers
                    // the 26 values 65 to 90, so arrays 79 and later match no branch and keep
                    // whatever name they had.
                    if(arrayIterationCount==0){
                        ccArray.setArrayName(String.valueOf(arrayName.toString().charAt(0)));
                    } else if (arrayIterationCount==1){
                        ccArray.setArrayName(String.valueOf('A') + String.valueOf(arrayName.toString().charAt(0)));
                    } else if (arrayIterationCount==2){
                        ccArray.setArrayName(String.valueOf('B') + String.valueOf(arrayName.toString().charAt(0)));
                    }  
                    // When the counter hits 90 it drops to 64, and the increment below brings it
                    // back to 65 for the next pass.
                    if(arrayName.get() == 90 ){
                        arrayName.set(64);
                        arrayIterationCount++;
                    }
                    arrayName.set(Math.addExact(arrayName.get(), 1));
                    reAssignArrayID++;
                }
                RaidSystem raidSystem = ccodeAdapter.getSystem();
                if (raidSystem != null) {
                    String serverName = raidSystem.getServerName();
                    List<String> tempList = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                    GUIDataModel.getInstance().addEventCodeListMap(936, (ArrayList<String>) tempList);
                }
                ccodeAdapter.updateOverallStatus(false);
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
                // Caching stays on if any remaining logical drive that does not use maxCache
                // acceleration has caching "True". Drives using maxCache are ignored in this
                // check.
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
                // This runs only when the controller cache status is currently 1. It then clears
                // the status and both cache-related flags.
                if(!atleastOneLogicalCachingEnabled && ccodeAdapter.getCacheStatus()==1){
                    ccodeAdapter.setCacheStatus(0);
                    ccodeAdapter.setLogicalWithControllerCachingEnabledAvailable(false);
                    ccodeAdapter.setCachePropertiesChangeable(false);
                    RaidSystem raidSystemUHS = tempROArr[0].getSystem();
                    if (raidSystemUHS != null) {
                        String serverName = raidSystemUHS.getServerName();
                        List<String> tempList = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                        GUIDataModel.getInstance().addEventCodeListMap(11135, (ArrayList<String>) tempList);
                    }
                    Object[] argsOK = { adapterIdentification };
                    // This reuses localSystem from the array-deletion event above, so both events
                    // depend on the same lookup.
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
     * Deletes one logical drive and posts its delete event. It may also turn controller caching
     * off. Null input, or an object that is not a CcodeLogicalDrive, changes nothing and still
     * returns success.
     */
    public StorRet deleteVD(RaidObject raidObject) {
        if( raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        RaidObject[] tempROArr = new RaidObject[1];
        tempROArr[0] = raidObject;
        StorRet storRet = new StorRet(0); // return value, success by default
        if (tempROArr[0] instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) tempROArr[0];
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
            String adapterIdentification = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName()
                    + " #" + ccodeAdapter.getSerialNumber() + " Physical Slot: " + ccodeAdapter.getPhysicalSlot()
                    + " )";
            // The drive's array is found by its consumer array id. If no such array exists, only
            // the adapter's own list is updated.
            CcodeArray ccodeArray = (CcodeArray) ccodeAdapter.getArray(ccodeLogicalDrive.getConsumerArrayID());
            if (ccodeArray != null) {
                ccodeArray.removeLogicalDeviceChunk(ccodeLogicalDrive);
            }
            // Unlike in deleteArray, the drive is removed here whether or not a local managed
            // system exists.
            if (!ccodeAdapter.getLogicalDrivesContainer().remove(ccodeLogicalDrive)) {
                LOGGER.trace("Unable to remove the element");
            }
            RaidSystem raidSystem = ccodeAdapter.getSystem();
            if (raidSystem != null) {
                String serverName = raidSystem.getServerName();
                List<String> tempList = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                GUIDataModel.getInstance().addEventCodeListMap(347, (ArrayList<String>) tempList);
                GUIDataModel.getInstance().addEventCodeListMap(936, (ArrayList<String>) tempList);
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
            // Only the cache status is reset here. The extra flags that deleteArray clears in the
            // same situation are left as they are.
            if(!atleastOneLogicalCachingEnabled  && ccodeAdapter.getCacheStatus()==1){
                ccodeAdapter.setCacheStatus(0);
                RaidSystem raidSystemUHS = tempROArr[0].getSystem();
                if (raidSystemUHS != null) {
                    String serverName = raidSystemUHS.getServerName();
                    List<String> tempList = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                    GUIDataModel.getInstance().addEventCodeListMap(11135, (ArrayList<String>) tempList);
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
     * Marks the drive failed with state 8 and recomputes each affected array's logical drive
     * states. It then blocks the caller for 2 seconds and posts a force-offline event. Null input,
     * or an object that is not a hard drive, still returns success.
     */
    public StorRet failPD(RaidObject raidObject) {
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        RaidObject raidObjects[] = new RaidObject[1];
        raidObjects[0] = raidObject;
        if (raidObjects[0] instanceof CcodeHardDrive) {
            int failedDriveCount = 0;
            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObjects[0];
            ccodeHardDrive.setState(8);
            int adapterID = ccodeHardDrive.getAdapterID();
            Vector<?> ccVector = ccodeHardDrive.getChunks();
            // One pass per chunk on the drive. Each chunk's display name is used to look up the
            // array it belongs to.
            for (int i = 0; i < ccVector.size(); i++) {
                Chunk chunk = (Chunk) ccVector.get(i);
                CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();
                CcodeArray ccodeArray = (CcodeArray) ccodeAdapter.getArrayByName(chunk.getDisplayName());
                if (ccodeArray != null) {
                    List<CcodeHardDrive> ccodeHardDrives = Collections.list(ccodeArray.getPhysicalDeviceCollection(null)
                        .elements());
                    // The count is reset for each array, so it counts only that array's drives in
                    // state 8. This includes the drive just set above.
                    failedDriveCount = 0;
                    for (CcodeHardDrive eachCcodeHardDrive : ccodeHardDrives) {
                        if (eachCcodeHardDrive.getState() == 8) {
                            failedDriveCount++;
                        }
                    }
                    List<CcodeLogicalDrive> ccodeLogicalDrives = Collections.list(ccodeArray
                            .getLogicalDriveCollection(null).elements());
                    for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                        // For example, with a fault-tolerance count of 1, one failed drive gives
                        // state 255 and "Interim Recovery", while two failed drives give state 2.
                        // With no failed drives, the state is left unchanged.
                        if (failedDriveCount > ccodeLogicalDrive.getDrivesFaultToleranceCount()) {
                            ccodeLogicalDrive.setState(2);
                        } else if ((failedDriveCount > 0)
                                && (failedDriveCount <= ccodeLogicalDrive.getDrivesFaultToleranceCount())) {
                            ccodeLogicalDrive.setState(255);
                            ccodeLogicalDrive.setSmartArrayLDStatus("Interim Recovery");
                        }
                    }
                    if (failedDriveCount > 0) {
                        ccodeArray.setStatus("Has Failed Physical Drive");
                    }
                }
                // This runs for every chunk, even when no array matched its name.
                ccodeAdapter.updateOverallStatus(true);
            }
            RaidSystem raidSystem = ccodeHardDrive.getAdapter().getSystem();
            if (raidSystem != null) {
                String serverName = raidSystem.getServerName();
                List<String> tempList = new ArrayList<>(Arrays.asList(new String[] { serverName }));
                GUIDataModel.getInstance().addEventCodeListMap(408, (ArrayList<String>) tempList);
            }
            // This sleep is on the calling thread, unlike the event delay. An interrupt is only
            // logged, and the method carries on.
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                LOGGER.error("An exception occured."+e.getMessage());
            }
            String ccodeArrayname = ccodeHardDrive.getAdapter().getDisplayName() + " ( "
                    + ccodeHardDrive.getAdapter().getAdapterTypeName() + " #"
                    + ccodeHardDrive.getAdapter().getSerialNumber() + " Physical Slot: "
                    + ccodeHardDrive.getAdapter().getPhysicalSlot() + " )";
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
                // The server name for the event comes from the drive's own system, not from the
                // adapter's system used for the event-code map above.
                raidSystem = raidObjects[0].getSystem();
                if (raidSystem != null) {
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
        // This runs for any non-null object, including ones that are not hard drives, which get
        // only this status refresh.
        if (raidObjects[0] != null) {
            raidObjects[0].updateOverallStatus(false);
        }
        return new StorRet(0);
    }
}
