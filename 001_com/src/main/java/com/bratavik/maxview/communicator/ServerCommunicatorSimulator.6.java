package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.cimadapter.event.MaxViewEventHandler;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ServerCommunicatorSimulator {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private static AtomicInteger arrayName = new AtomicInteger(64);
    private static final Lock LOCKOBJECT = new ReentrantLock();

    public StorRet forceOnlineLogicalDevice(RaidObject raidObject, LogicalDriveParms parms) {
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }

        RaidObject[] raidObjects = { raidObject };

        // Only a CcodeLogicalDrive gets its state set to 3 and the 940 event queued.
        if (raidObjects[0] instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObjects[0];

            ccodeLogicalDrive.setState(3);

            List<CcodeHardDrive> ccodeHardDrives = Collections
                    .list(ccodeLogicalDrive.getPhysicalDeviceCollection(null).elements());

            int failedDriveCount = 0;
            for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                // Drives in state 8 are counted toward failedDriveCount. Every member drive has
                // its overall status recomputed either way.
                if (ccodeHardDrive.getState() == 8) {
                    failedDriveCount = Math.addExact(failedDriveCount, 1);
                }
                ccodeHardDrive.updateOverallStatus(false);
            }

            // update the consumer CcodeArray state and status
            CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getAdapter()
                    .getArray(ccodeLogicalDrive.getConsumerArrayID());

            if (ccodeArray != null) {
                // The array reads "OK" only when no member drive is in state 8. The array, logical
                // drive and adapter statuses are recomputed only when the consumer array is found.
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
                // Registers event code 940 for this server before the event carrying that code is
                // queued below.
                GUIDataModel.getInstance().addEventCodeListMap(940,
                        systemIdentificationList);
            }

            try {
                // Blocks the calling thread for 2 s. An interrupt is logged and the method carries
                // on without waiting.
                TimeUnit.SECONDS.sleep(2); // wait before posting the event
            } catch (InterruptedException e) {
                LOGGER.error("An exception occured." + e.getMessage());
            }

            int adapterID = ccodeLogicalDrive.getAdapterID();

            // build the arguments of the user notification
            String argument0 = ccodeLogicalDrive.getAdapter().getDisplayName() + " ( "
                    + ccodeLogicalDrive.getAdapter().getAdapterTypeName() + " #"
                    + ccodeLogicalDrive.getAdapter().getSerialNumber() + " Physical Slot: "
                    + ccodeLogicalDrive.getAdapter().getPhysicalSlot() + " )";

            Object[] stringArgs = new Object[] { argument0, ccodeLogicalDrive.getID(),
                    ccodeLogicalDrive.getLogicalDriveName(),
                    ccodeLogicalDrive.getVolumeUniqueID() };

            // The server name here comes from getRaidSystem(), not from the getSystem() value
            // checked above.
            String serverName = ccodeLogicalDrive.getAdapter().getRaidSystem().getServerName();

            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems()
                    .findLocalManagedSystem();
            // The event is queued only when a local managed system exists. The state change and
            // status updates above happen regardless.
            if (managedSystem != null) {

                RaidEvent raidEvent = new ClientRaidEvent(serverName,
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventLDForceOnline", stringArgs), adapterID, false,
                        ccodeLogicalDrive.getAdapter().getDisplayName(),
                        ccodeLogicalDrive.getLogicalDriveName(), "No action required.", 940);
                raidEvent.setEventCodeFromServer(940);
                raidEvent.setEventCode(940);

                // A new single-thread executor is made per call, so the caller returns without
                // waiting for the event to be queued.
                ExecutorService exec=Executors.newSingleThreadExecutor();//delay for 3s to deliver event
                exec.submit(new Runnable() {

                    @Override
                    public void run(){
                        // LOCKOBJECT is static and is held across the 3 s sleep. All delayed
                        // deliveries from every instance and all three methods therefore run one
                        // at a time. Each waits its 3 s only after the previous one has posted.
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

        // Any object that is not a CcodeLogicalDrive skips all of the above, but it still gets its
        // status recomputed and 0 is returned.
        raidObjects[0].updateOverallStatus(false);

        return new StorRet(0);

    }

    public StorRet forceOnlinePhysicalDevice(RaidObject raidObject) {

        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }

        RaidObject[] raidObjects = { raidObject };

        if (raidObjects[0] instanceof CcodeHardDrive) {
            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObjects[0];

            int adapterID = ccodeHardDrive.getAdapterID();

            CcodeAdapter adapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

            // Sets the drive to 137, the state counted as online below.
            ccodeHardDrive.setState(137);

            // update the consumer CcodeArray state and status

            // here we assuming any chuck is taken, so have to revisit
            String arrayName = ((Chunk) ccodeHardDrive.getArrayChunks().get(0)).getDisplayName();

            CcodeArray ccodeArray = (CcodeArray) adapter.getArrayByName(arrayName);

            if (ccodeArray != null) {

                List<CcodeHardDrive> pdMembersOfArray = Collections
                        .list(ccodeArray.getPhysicalDeviceCollection(null).elements());

                int hddOnlineCount = 0;

                List<CcodeLogicalDrive> ldMembersOfArray = Collections
                        .list(ccodeArray.getLogicalDriveCollection(null).elements());

                // Counts array members in state 137, which is the state just set on this drive, so
                // this drive is included.
                for (CcodeHardDrive eachCcodeHardDrive : pdMembersOfArray) {
                    if (eachCcodeHardDrive.getState() == 137) {
                        hddOnlineCount = Math.addExact(hddOnlineCount, 1);
                    }
                }
                // If any logical drive's fault tolerance count exceeds the online count, the loop
                // stops with "Has Failed Physical Drive". Otherwise the last write leaves "Has
                // Failed Logical Drive". An array with no logical drives keeps its status.
                for (CcodeLogicalDrive ccodeLogicalDrive : ldMembersOfArray) {
                    if (hddOnlineCount < ccodeLogicalDrive.getDrivesFaultToleranceCount()) {
                        ccodeArray.setStatus("Has Failed Physical Drive");
                        break;
                    }
                    ccodeArray.setStatus("Has Failed Logical Drive");
                }
            }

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
            // The event needs the server name from raidSystem, so it is skipped when either value
            // is null.
            if (managedSystem != null && raidSystem != null) {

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

        // Non-CcodeHardDrive objects only get their status recomputed and 0 returned.
        raidObjects[0].updateOverallStatus(false);

        return new StorRet(0);
    }

    private int getArrayID(int arrayCount, CcodeAdapter ccodeAdapter) {

        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }

        CcodeAdapter[] ccodeAdapters = { ccodeAdapter };

        List<Integer> arrayIdList = new ArrayList<>();

        // get the ccode arrays
        List<CcodeArray> arrayList = ccodeAdapters[0].getArrayCollection(null);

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
            // Collections.max throws NoSuchElementException on an empty list, so an adapter with
            // no arrays falls back to 0.
            maxValue = (int) Collections.max(arrayIdList, Comparator.naturalOrder());
        } catch (NoSuchElementException e) {
            maxValue = 0;
        }

        int sumOFAllArrayID = 0;
        // The free ID is found by subtraction: the sum 1..max minus the sum of the IDs in use. If
        // exactly one ID in 0..max is absent, the difference is that ID. For example, IDs {0, 1,
        // 3} give max 3, 6 - 4 = 2. Math.addExact throws ArithmeticException instead of wrapping
        // on overflow.
        for (int count = 1; count < (maxValue + 1); count++) {
            sumOFAllArrayID = Math.addExact(sumOFAllArrayID, count);
        }

        int sumofList = 0;
        for (int count = 0; count < arrayIdList.size(); count++) {
            sumofList = Math.addExact(sumofList, arrayIdList.get(count));
        }

        int arrayID = sumOFAllArrayID - sumofList;

        // A difference of 0 with ID 0 present means 0..max are all taken, so 10000 is returned.
        // For example, {0, 1, 2} gives 6 - 3 = 0.
        if (arrayID == 0 && arrayHasIDZero == 1) {
            return 10000;
        }

        // A difference of 0 without ID 0 means 0 itself is free. This covers an empty adapter (max
        // 0, both sums 0) and lists such as {1, 2}.
        if (arrayID == 0 && arrayHasIDZero == 0) {
            return 0;
        }

        return arrayID;

    }

    private String getArrayName(int arrayCount) {

        // Ends the recursion, so a negative count yields an empty name.
        if (arrayCount < 0) {
            return "";
        }

        // Builds a bijective base-26 letter name, recursing on the higher digit until the argument
        // turns negative. For example, 0 gives "A", 25 gives "Z", 26 gives "AA", 27 gives "AB" and
        // 701 gives "ZZ". 65 is the char 'A'.
        return (getArrayName(arrayCount / 26 - 1) + (char) (arrayCount % 26 + 65));

    }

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
            // Integer division, so 6 drives give 3 and 5 drives give 2.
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
        // Levels not listed above are treated as tolerating no drive loss.
        return 0;

    }

    private int getLogicalDeviceID(int logicalCount, CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }

        CcodeAdapter[] ccodeAdapters = { ccodeAdapter };

        List<Integer> logicalDeviceIdList = new ArrayList<>();

        // get the ccode logical drives
        List<CcodeLogicalDrive> ccodeLogicalDriveList = ccodeAdapters[0]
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
            maxValue = (int) Collections.max(logicalDeviceIdList, Comparator.naturalOrder());
        } catch (NoSuchElementException e) {
            maxValue = 0;
        }

        int sumOFAllLogicalDeviceID = 0;
        // Same subtraction as getArrayID, applied to logical drive IDs. For example, IDs {0, 2}
        // give 3 - 2 = 1.
        for (int count = 1; count < (maxValue + 1); count++) {
            sumOFAllLogicalDeviceID = Math.addExact(sumOFAllLogicalDeviceID, count);
        }

        int sumofList = 0;
        for (int count = 0; count < logicalDeviceIdList.size(); count++) {
            sumofList = Math.addExact(sumofList, logicalDeviceIdList.get(count));
        }

        int logicalDeviceID = sumOFAllLogicalDeviceID - sumofList;

        // 10000 means no gap exists in 0..max. 0 means ID 0 is free or there are no logical
        // drives.
        if (logicalDeviceID == 0 && logicalHasIDZero == 1) {
            return 10000;
        }

        if (logicalDeviceID == 0 && logicalHasIDZero == 0) {
            return 0;
        }

        return logicalDeviceID;

    }

    public void refreshConfiguration() {

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        if (treeBean != null) {
            treeBean.updateTree();

            // The size is re-read on every pass, because the refresh branch below clears the list
            // and reloads it.
            for (int i = 0; i < Launch.getLaunch().getManagedSystems().getManagedSystems()
                    .size(); i++) {
                ManagedSystem managedSystem = (ManagedSystem) (Launch.getLaunch().getManagedSystems()
                        .getManagedSystems()).get(i);
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                if (raidSystem != null) {
                    // The message arguments are null followed by the server name twice.
                    Object[] args = new Object[3];
                    args[0] = null;
                    args[1] = raidSystem.getServerName();
                    args[2] = raidSystem.getServerName();

                    // In refresh mode the managed systems are replaced by the simulated config. A
                    // MaxviewException is only traced and the event is still posted.
                    if (ServerCommunicator.getInstance().isRefresh()) {
                        try {
                            Launch.getLaunch().getManagedSystems().getManagedSystems().clear();
                            RedfishAdapterModel.getInstance()
                                    .loadXMLOrJSONConfigAsSimulatedSystem();
                        } catch (MaxviewException e) {
                            LOGGER.trace("MaxviewException occurred ", e);
                        }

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
                        // Stops the loop after the first system with a RaidSystem, since the list
                        // indexed by i has just been cleared and reloaded.
                        break;

                    }

                        // Outside refresh mode every system with a RaidSystem gets an
                        // "ALERT_EVENT_NO_SHOW" event with code 12, delivered after the same 3 s
                        // delay.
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
}
