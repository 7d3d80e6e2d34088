package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.Couple;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;


public class ServerCommunicatorSimulator {
  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
  /**
   * Starts at -1 so the first increment yields 0. Math.addExact throws ArithmeticException rather
   * than wrapping.
   */
  private static AtomicInteger logicalCount = new AtomicInteger(-1); // Atomic value that increments with the creation of each LD
  private static AtomicInteger arrayCount = new AtomicInteger(-1); // Atomic value that increments with the creation of each array
  /**
   * Holds a character code, not a count. It is reset to 64 whenever it reaches 90.
   */
  private static AtomicInteger arrayName = new AtomicInteger(64);  //used to determine the array name.
  /**
   * A plain static field. The shown code reads and changes it only while holding LOCK.
   */
  private static int arrayIterationCount = 0; // used along with ascii used to determine the array name.
  private static final Object LOCK = new Object(); // serializes createVD calls
  /**
   * Held by each event-posting task during its sleep and enqueue, so posted events never overlap.
   */
  private static final Lock LOCKOBJECT = new ReentrantLock();


  /**
   * Builds a logical drive, and when needed an array, in the adapter's in-memory model. It then
   * queues the matching alert events. It returns StorRet(-9) only when the tree bean is missing.
   * Every other outcome returns StorRet(0), including when nothing was created.
   */
  public StorRet createVD(Adapter adapter, ContainerParms parms, boolean verifyWithOS)


  {
    synchronized (LOCK) {
      // A null adapter or parms, or a request to verify with the OS, is only logged. The call
      // still falls through to a return code of 0.
      if (adapter == null || parms == null || verifyWithOS) {
        LOGGER.trace("adapter or parms is null or verifyWithOS is True");
      } else {
        Adapter[] adapterArray = new Adapter[] { adapter };
        ContainerParms[] containerParmsArray = new ContainerParms[] { parms };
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
        // Integer.MAX_VALUE is the "no existing array" marker, the same one the chunk specs use.
        int existingArrayID = Integer.MAX_VALUE;
        boolean compoundRaidLevel = false;
        // This is the first argument of every event message this call posts.
        String argument0 = adapterArray[0].getDisplayName() + " ( " + adapterArray[0].getAdapterTypeName() + " #"
            + adapterArray[0].getSerialNumber() + " Physical Slot: " + adapterArray[0].getPhysicalSlot() + " )";
        // These levels group physical chunks into sub-arrays, and they add member drives
        // differently below.
        if (containerParmsArray[0].getRaidLevel() == 110
            || containerParmsArray[0].getRaidLevel() == 150
            || containerParmsArray[0].getRaidLevel() == 160
            || containerParmsArray[0].getRaidLevel() == 19
            ||containerParmsArray[0].getRaidLevel() == 15) {
          compoundRaidLevel = true;
        }
        if (containerParmsArray[0].getRaidLevel() == 16) { // one logical drive and one array per selected drive
          boolean controllerCacheChanged = false;
          List<Chunk> chunkList = new ArrayList<Chunk>();
          Vector chunks = containerParmsArray[0].getChunkSpecs();
          for (int chunkCount = 0; chunkCount < chunks.size(); chunkCount++) { //iterating over the selected drives
            // These resets make each pass build its own drive and array. The event code below
            // tests basicLogicalDrive and ccodeArray for null, and relies on these resets.
            basicLogicalDrive = null;
            ccodeArray = null;
            ccodeHardDrives.clear();
            chunkList.clear();
            // set new unique Logical drive number
            logicalCount.set(Math.addExact(logicalCount.get(), 1));
            // The counter is reloaded from the adapter on every pass. The array added at the end
            // of the previous pass raises getArrayCount(), so the next name moves on. The
            // increment on the next line is overwritten on the following pass.
            arrayCount.set(adapterArray[0].getArrayCount());
            String arrayNameChar = getArrayName(arrayCount.get());
            arrayName.set(arrayNameChar.charAt(0));
            arrayCount.set(Math.addExact(arrayCount.get(),  1)); //increases the array count. Here Arraycount add with value 1
            // When the code reaches 90 it drops back to 64 and arrayIterationCount grows. That
            // counter then sets the prefix used when the array event is built.
            if (arrayName.get() == 90) { // 'Z' reached: start over with the next name prefix
              arrayName.set(64);
              arrayIterationCount = (Math.addExact(arrayIterationCount, 1));
            }
            ChunkSpec chunkSpec = (ChunkSpec) chunks.get(chunkCount); //get the Chunk spec for each unconfigured drive from the chunks list
            channel = adapterArray[0].getChannel(chunkSpec.getDeviceID().getChannelID()); // get the channel of each UFD
            if (channel != null) {
              hardDrive = (CcodeHardDrive) channel.getDriveWithDeviceID(chunkSpec.getDeviceID().getDeviceID()); // get the hard drive with the chunk's device ID
            }
            if (hardDrive != null) { // check if we are able to get the HardDrive details
              if (ccodeHardDrives.add(hardDrive)) {
                LOGGER.trace("Added the element");
              } // Add the chunk spec for each UFD
              Chunk hddChunk =
                  new Chunk(adapterArray[0].getChannel(chunkSpec.getDeviceID().getChannelID()), hardDrive,
                      chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0, chunkSpec.getType()); //Create a Chunk object which represents a segment of data that is stored on the UFD from which the chunk was created.
              if (chunkList.add(hddChunk)) {
                LOGGER.trace("Added the element");
              }
              // This overwrites the shared parms on each pass, so every logical drive takes the
              // block size of its own drive.
              containerParmsArray[0].setBlockSize(hardDrive.getBlockSize()); // use the drive's block size for the new logical drive
              // ccodeArray is still null here because the array is created only after the logical
              // drive. The consumer array ID is filled in afterwards.
              basicLogicalDrive =
                  createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                      hardDrive.getLongSectorCount());
              Couple<Long, Long> sizes =
                  createRAIDLogicalSizeCalculation(hardDrive.getLongSectorCount(), ccodeHardDrives.size(),
                      containerParmsArray[0].getRaidLevel());
              // Create the chunk of a logical drive
              Chunk logicalchunk =
                  new Chunk(basicLogicalDrive, chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0,
                      chunkSpec.getType());
              if (chunkList.add(logicalchunk)) {
                LOGGER.trace("Added the element");
              }


              // createBasicArray receives the second size before the first, the reverse of their
              // order in the Couple.
              ccodeArray =
                  createBasicArray(adapterArray[0], containerParmsArray[0], ccodeHardDrives, sizes.getPairSecond(),
                      sizes.getPairFirst());



              // The cache is switched on at most once. After status becomes 1 the test fails on
              // later passes, so the 11135 event below is posted once per call, not once per
              // drive.
              if ((((CcodeAdapter) adapterArray[0]).getCacheStatus() == 0)
                  && (containerParmsArray[0].getControllerCachingEnabled() == 1)) {
                ((CcodeAdapter) adapterArray[0]).setCacheStatus(1);
                controllerCacheChanged = true;
                ((CcodeAdapter) adapterArray[0]).setLogicalWithControllerCachingEnabledAvailable(true);
                ((CcodeAdapter) adapterArray[0]).setCachePropertiesChangeable(true);
              }
              // Only chunk 0 becomes a member of the logical drive. This works only because the
              // drive's chunk is added to chunkList before the logical drive's own chunk. Swapping
              // the two adds would make the CcodeHardDrive cast fail.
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
              basicLogicalDrive.setConsumerArrayID(ccodeArray.getID());
              // generate a new volume unique ID for the Logical drive
              basicLogicalDrive.setVolumeUniqueID(UUID.randomUUID().toString().replace("-", "").toUpperCase());
              adapterArray[0].getLogicalDrivesContainer().add(basicLogicalDrive);
              adapterArray[0].getArraysContainer().add(ccodeArray);
              // Marks the drive as used, with the same value as the multi-drive path.
              hardDrive.setState(8 + 128 + 1);
            }
            // Logical Create events 346 and 937
            int adapterID = adapterArray[0].getAdjustedID();
            RaidSystem raidSystem = adapterArray[0].getSystem();
            if (raidSystem != null) {
              final ArrayList<String> systemIdentificationList =
                  new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
              GUIDataModel.getInstance().addEventCodeListMap(346, systemIdentificationList);
              GUIDataModel.getInstance().addEventCodeListMap(937, systemIdentificationList);
            }
            // Event 346: logical drive created
            if (basicLogicalDrive != null) {
              Object[] stringLDArgs =
                  new Object[] { argument0, basicLogicalDrive.getID(), basicLogicalDrive.getLogicalDriveName(),
                      basicLogicalDrive.getVolumeUniqueID(),
                      basicLogicalDrive.getDataSpaceSizeObject().getDisplayStringWithUnit(),
                      basicLogicalDrive.getDisplayRaidLevel(), basicLogicalDrive.getDriveType() };
              ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
              if (managedSystem != null) {
                final RaidEvent raidEvent =
                    new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(),
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventCreateLogical", stringLDArgs), adapterID, false,
                        adapterArray[0].getDisplayName(), basicLogicalDrive.getLogicalDriveName(),
                        "No action required.", 346);
                raidEvent.setEventCodeFromServer(346);
                raidEvent.setEventCodeFromServer(937);
                raidEvent.setEventCode(346);
                raidEvent.setEventCode(937);
                // Each event is posted from its own single-thread executor. Its task holds
                // LOCKOBJECT through a 3-second sleep and the enqueue, so events from all tasks
                // reach RedfishEventProcessor at least 3 seconds apart. The lock is not fair, so
                // they may arrive in a different order from submission.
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
              String currentArrayName = "";
              // The prefix depends on arrayIterationCount: none for 0, 'A' for 1, 'B' for 2. For
              // any higher count currentArrayName stays empty.
              if (arrayIterationCount == 0) {
                currentArrayName = String.valueOf(arrayName.toString().charAt(0));
              } else if (arrayIterationCount == 1) {
                currentArrayName = String.valueOf('A') + String.valueOf(arrayName.toString().charAt(0));
              } else if (arrayIterationCount == 2) {
                currentArrayName = String.valueOf('B') + String.valueOf(arrayName.toString().charAt(0));
              }
              // Event 937: Array_Created
              raidSystem = adapterArray[0].getSystem();
              if (raidSystem != null) {
                final ArrayList<String> systemIdentificationList =
                    new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
                GUIDataModel.getInstance().addEventCodeListMap(937, systemIdentificationList);
              }
              // The caller sleeps 3 seconds per created drive while still holding LOCK. For
              // example, 4 selected drives keep other createVD calls waiting for at least 12
              // seconds.
              try {
                TimeUnit.SECONDS.sleep(3);
              } catch (InterruptedException e) {
                LOGGER.error("An exception occured while creating logical" + e.getMessage());
              }
              // ccodeArray stays null when no drive was found for this spec. In that case the
              // array event is skipped.
              if (ccodeArray != null) {
                Object[] stringArrayArgs = new Object[] { argument0, currentArrayName, basicLogicalDrive.getDriveType(),
                    ccodeArray.getInterfaceTypeStr(), ccodeArray.getTotalUsableSize() };
                if (managedSystem != null) {
                  final RaidEvent raidEvent =
                      new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(),
                          1, "ALERT_EVENT", null,
                          MaxviewUtil.getMsgNls("eventCreateArray", stringArrayArgs), adapterID, false,
                          adapterArray[0].getDisplayName(), "Array: " + currentArrayName, "No action required.", 937);
                  // The message is built for code 937, but both event codes are then set to 12.
                  // The same happens for the other events below, except the first.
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
          // This runs once, after all drives, and only if caching was switched on during the loop.
          if (controllerCacheChanged) {
            // Event 11135: controller cache status changed
            RaidSystem raidSystem = adapterArray[0].getSystem();
            if (raidSystem != null) {
              final ArrayList<String> systemIdentificationList =
                  new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
              GUIDataModel.getInstance().addEventCodeListMap(11135, systemIdentificationList);
            }
            Object[] stringLDArgs = new Object[] { argument0 };
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) {
              final RaidEvent raidEvent =
                  new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(),
                      1, "ALERT_EVENT", null,
                      MaxviewUtil.getMsgNls("eventChangedNotConfiguredToOK", stringLDArgs),
                      adapterArray[0].getAdjustedID(), false, adapterArray[0].getDisplayName(),
                      adapterArray[0].getDisplayName(), "No action required.", 11135);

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
          boolean controllerCacheChanged = false;
          if ((((CcodeAdapter) adapterArray[0]).getCacheStatus() == 0)
              && (containerParmsArray[0].getControllerCachingEnabled() == 1)) {
            ((CcodeAdapter) adapterArray[0]).setCacheStatus(1);
            controllerCacheChanged = true;
            ((CcodeAdapter) adapterArray[0]).setLogicalWithControllerCachingEnabledAvailable(true);
            ((CcodeAdapter) adapterArray[0]).setCachePropertiesChangeable(true);
          }
          boolean isArrayExist = false;
          // The first chunk spec decides the path. An array ID other than Integer.MAX_VALUE
          // together with a device ID of Integer.MAX_VALUE means the spec names an existing array
          // rather than a drive. getChunkSpecs() must hold at least one entry, because get(0)
          // throws on an empty Vector.
          ChunkSpec paramChunkSpec = (ChunkSpec) containerParmsArray[0].getChunkSpecs().get(0);
          if (paramChunkSpec.getArrayID() != Integer.MAX_VALUE
              && paramChunkSpec.getDeviceID().getDeviceID() == Integer.MAX_VALUE) {
            existingArrayID = paramChunkSpec.getArrayID();
          } else {
            existingArrayID = Integer.MAX_VALUE;
          }
          String currentArrayName = "";
          // A new array is built only when the selected node is not an array and no existing array
          // ID came in the specs. Otherwise the drive is added to an existing array.
          if (!(selectedNode.getHelper() instanceof ArrayHelper)
              && existingArrayID == Integer.MAX_VALUE) { // If selected node from the tree is not an array
            currentArrayName = getArrayName(adapterArray[0].getArrayCount());
            logicalCount.set(java.lang.Math.addExact(logicalCount.get(), 1));
            isArrayExist = false;
            Chunk chunk = null;
            Vector chunks = containerParmsArray[0].getChunkSpecs();
            ccodeHardDrives = new ArrayList<CcodeHardDrive>();
            List<Chunk> chunkList = new ArrayList<Chunk>();
            // Specs whose channel is not found are skipped. The drive and chunk lists can
            // therefore be shorter than the specs, and all later sizes use the list size.
            for (int chunkCount = 0; chunkCount < chunks.size(); chunkCount++) { // collect the selected drives and their chunks
              ChunkSpec chunkSpec = (ChunkSpec) chunks.get(chunkCount);
              channel = adapterArray[0].getChannel(chunkSpec.getDeviceID().getChannelID());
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
            // A size of 0 means use the whole capacity. Otherwise getSize() is taken as the
            // per-drive amount.
            if (containerParmsArray[0].getSize() == 0) {
              // Sums the sector counts of all member drives. For example, three drives of 1000
              // sectors give 3000.
              for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                dataSpaceInBlocks = java.lang.Math.addExact(dataSpaceInBlocks, ccodeHardDrive.getLongSectorCount());
              }
              // RAID 0 sizes by the largest drive times the drive count. For example, drives of
              // 1000 and 1200 sectors give 2400.
              if (containerParmsArray[0].getRaidLevel() == 0) {
                List<CcodeHardDrive> ccodeHardDriveList = ccodeHardDrives;
                final CcodeHardDrive harddrive = Collections.max(ccodeHardDriveList, new Comparator<CcodeHardDrive>() {
                  @Override
                  public int compare(CcodeHardDrive array, CcodeHardDrive comparingArray) {
                    if (array != null && comparingArray != null) {
                      final CcodeHardDrive[] ccodeHardDriveArray = new CcodeHardDrive[] { array };
                      final CcodeHardDrive[] comparingCcodeHardDriveArray = new CcodeHardDrive[] { comparingArray };
                      Long currentlongSectorCount = (Long) ccodeHardDriveArray[0].getLongSectorCount();
                      Long comparingArraylongSectorCount =
                          (Long) comparingCcodeHardDriveArray[0].getLongSectorCount();
                      return currentlongSectorCount.compareTo(comparingArraylongSectorCount);
                    }
                    return -1;
                  }
                });
                basicLogicalDrive =
                    createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                        harddrive.getLongSectorCount() * ccodeHardDrives.size());
                sizes =
                    createRAIDLogicalSizeCalculation(harddrive.getLongSectorCount() * ccodeHardDrives.size(),
                        ccodeHardDrives.size(), containerParmsArray[0].getRaidLevel());
              } else {
                int dataSpaceDriveCount =
                    (ccodeHardDrives.size() - getFaultToleranceCount(containerParmsArray[0].getRaidLevel(),
                        ccodeHardDrives.size()));
                basicLogicalDrive =
                    createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                        dataSpaceInBlocks * dataSpaceDriveCount);
                sizes =
                    createRAIDLogicalSizeCalculation(dataSpaceInBlocks * dataSpaceDriveCount, ccodeHardDrives.size(),
                        containerParmsArray[0].getRaidLevel());
              }
            } else {
              // Each member drive contributes getSize(). For example, a size of 500 on 3 drives
              // gives 1500. RAID 0 below uses getSize() alone.
              for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                dataSpaceInBlocks = java.lang.Math.addExact(dataSpaceInBlocks, containerParmsArray[0].getSize());
              }
              if (containerParmsArray[0].getRaidLevel() == 0) {
                basicLogicalDrive =
                    createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                        containerParmsArray[0].getSize());
                sizes =
                    createRAIDLogicalSizeCalculation(containerParmsArray[0].getSize(), ccodeHardDrives.size(),
                        containerParmsArray[0].getRaidLevel());
              } else {
                basicLogicalDrive =
                    createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                        dataSpaceInBlocks);
                sizes =
                    createRAIDLogicalSizeCalculation(dataSpaceInBlocks, ccodeHardDrives.size(),
                        containerParmsArray[0].getRaidLevel());
              }
            }
            // The logical drive chunk uses the first spec's start and count. It is appended after
            // all physical chunks, so it is last in chunkList.
            ChunkSpec chunkSpec = (ChunkSpec) chunks.get(0);
            chunk =
                new Chunk(basicLogicalDrive, chunkSpec.getLongStartSector(), chunkSpec.getLongSectorCount(), 0,
                    chunkSpec.getType()); // Create a chunk for logical drive
            if (chunkList.add(chunk)) {
              LOGGER.trace("Added the element");
            }
            ccodeArray =
                createBasicArray(adapterArray[0], containerParmsArray[0], ccodeHardDrives, sizes.getPairSecond(),
                    sizes.getPairFirst()); // Create a basic array for a logical drive
            // The name was computed before this array was added, from the adapter's array count at
            // that time.
            ccodeArray.setArrayName(currentArrayName);
            int chunkCount = 0;
            int groupCount = 0;
            int groupPosition = 0;
            for (Chunk eachChunk : chunkList) {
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
                  // Group size is chunkList.size() / subArrayCount, and that count includes the
                  // logical drive chunk appended last. For example, 6 drives plus that chunk give
                  // 7, and 7 / 2 sub-arrays gives 3. A sub-array count of 0, or one larger than
                  // the list, throws ArithmeticException here or on the modulo below.
                  eachChunk.setGroupSize(chunkList.size() / containerParmsArray[0].getSubArrayCount());
                  // A new group starts every groupSize chunks. With groupSize 3, chunks 0 to 2 go
                  // to group 0 and chunks 3 to 5 go to group 1.
                  if (chunkCount > 0 && (chunkCount % eachChunk.getGroupSize() == 0)) {
                    groupCount++;
                  }
                  eachChunk.setGroup(groupCount);
                  if (containerParmsArray[0].getRaidLevel() == 110) {
                    // Level 110 numbers positions by parity, so chunks alternate between positions
                    // 0 and 1 whatever the group size.
                    if (chunkCount % 2 == 0) {
                      eachChunk.setGroupPosition(0);
                    } else {
                      eachChunk.setGroupPosition(1);
                    }
                  } else {
                    // Positions cycle from 0 to groupSize - 1. With groupSize 3, the chunks get
                    // positions 0,1,2,0,1,2.
                    eachChunk.setGroupPosition(groupPosition);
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
                // For non-compound levels only the first chunk, a physical drive, joins the
                // logical drive.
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
            adapterArray[0].getLogicalDrivesContainer().add(basicLogicalDrive);
            adapterArray[0].getArraysContainer().add(ccodeArray);
            // Every member drive gets the same state, 8 + 128 + 1 = 137, as in the single-drive
            // path.
            for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
              ccodeHardDrive.setState(8 + 128 + 1);
            }
          } else { // when the array already exists in tree
            logicalCount.set(java.lang.Math.addExact(logicalCount.get(), 1));
            isArrayExist = true;
            // An array selected in the tree takes precedence over the array ID in the specs. The
            // cast assumes that a node holding a CcodeArray has an ArrayHelper.
            if (selectedNode.getRaidObject() instanceof CcodeArray) {
              ArrayHelper arrayHelper = (ArrayHelper) selectedNode.getHelper();
              ccodeArray = (CcodeArray) arrayHelper.getArray();
            } else {
              ccodeArray = (CcodeArray) adapterArray[0].getArray(existingArrayID);
            }
            // If no array is found, no logical drive is created and the drive events are skipped.
            // The cache event and the return code of 0 still follow.
            if (ccodeArray != null) {
              Chunk chunk = null;
              Vector chunks = containerParmsArray[0].getChunkSpecs();
              // Member drives are the array's existing physical devices, not the chunk specs.
              ccodeHardDrives = Collections.list(ccodeArray.getPhysicalDeviceCollection(null).elements());
              List<Chunk> chunkList = new ArrayList<Chunk>();
              long dataSpaceInBlocks = 0;
              Couple<Long, Long> sizes;
              if (containerParmsArray[0].getSize() == 0) {
                // ccodeArray.getUsedSize() is scaled by 1048576 / blockSize to get blocks. For
                // example, a block size of 512 gives 2048 blocks per unit, so a used size of 10
                // becomes 20480 blocks. A block size of 0 throws ArithmeticException.
                long arrayUsedSize =
                    ccodeArray.getUsedSize()
                        * (1048576 / Integer.valueOf(ccodeArray.getBlockSize()).intValue());
                if (arrayUsedSize > Long.MIN_VALUE && arrayUsedSize < Long.MAX_VALUE) {
                } else {
                  LOGGER.trace("long value overflow");
                }
                // subtractExact throws ArithmeticException if the result overflows a long.
                long arrayUnusedSize = java.lang.Math.subtractExact(ccodeArray.getTotalSize(), arrayUsedSize);
                if (containerParmsArray[0].getRaidLevel() == 0) {
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                          arrayUnusedSize);
                  sizes =
                      createRAIDLogicalSizeCalculation(arrayUnusedSize, ccodeHardDrives.size(),
                          containerParmsArray[0].getRaidLevel());
                } else {
                  int dataSpaceDriveCount =
                      java.lang.Math.subtractExact(ccodeHardDrives.size(),
                          getFaultToleranceCount(containerParmsArray[0].getRaidLevel(), ccodeHardDrives.size()));
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                          arrayUnusedSize * dataSpaceDriveCount);
                  sizes =
                      createRAIDLogicalSizeCalculation(arrayUnusedSize * dataSpaceDriveCount, ccodeHardDrives.size(),
                          containerParmsArray[0].getRaidLevel());
                }
              } else {
                for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                  dataSpaceInBlocks =
                      java.lang.Math.addExact(dataSpaceInBlocks, containerParmsArray[0].getSize());
                }
                if (containerParmsArray[0].getRaidLevel() == 0) {
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                          containerParmsArray[0].getSize());
                  sizes =
                      createRAIDLogicalSizeCalculation(containerParmsArray[0].getSize(), ccodeHardDrives.size(),
                          containerParmsArray[0].getRaidLevel());
                } else {
                  basicLogicalDrive =
                      createBasicLogicalDrive(adapterArray[0], containerParmsArray[0], ccodeArray, ccodeHardDrives,
                          dataSpaceInBlocks);
                  sizes =
                      createRAIDLogicalSizeCalculation(dataSpaceInBlocks, ccodeHardDrives.size(),
                          containerParmsArray[0].getRaidLevel());
                }
              }
              // With an existing array, every spec becomes a chunk of the new logical drive, and
              // each is added to the array as a logical device chunk.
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
                if (compoundRaidLevel) { // compound RAID levels
                  // For compound levels the member drives come from the array's physical chunks,
                  // which are re-read on every pass.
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
              adapterArray[0].getLogicalDrivesContainer().add(basicLogicalDrive);
              long arrayUnusedSize;
              // A size of 0 took all free space, so nothing is left unused.
              if (containerParmsArray[0].getSize() == 0) {
                ccodeArray.setUnUsedSpace("0");
              } else {
                // Converts the first size value into the space taken from the array. For example,
                // RAID 1 with a value of 1000 on 2 drives takes 2000. For RAID 5 with 4 drives and
                // a fault tolerance of 1, 1000 * 4 / 3 gives 1333 after integer division.
                long currentLogicalSize = 0;
                if (containerParmsArray[0].getRaidLevel() == 0) {
                  currentLogicalSize = sizes.getPairFirst();
                } else if (containerParmsArray[0].getRaidLevel() == 1) {
                  currentLogicalSize = sizes.getPairFirst() * ccodeHardDrives.size();
                } else if (containerParmsArray[0].getRaidLevel() == 5
                    || containerParmsArray[0].getRaidLevel() == 18) {
                  currentLogicalSize =
                      (sizes.getPairFirst() * ccodeHardDrives.size())
                          / (ccodeHardDrives.size() - getFaultToleranceCount(
                              containerParmsArray[0].getRaidLevel(), ccodeHardDrives.size()));
                } else if (containerParmsArray[0].getRaidLevel() == 110
                    || containerParmsArray[0].getRaidLevel() == 150
                    || containerParmsArray[0].getRaidLevel() == 19) {
                  currentLogicalSize =
                      (sizes.getPairFirst() * ccodeHardDrives.size())
                          / (ccodeHardDrives.size() - getFaultToleranceCount(
                              containerParmsArray[0].getRaidLevel(), ccodeHardDrives.size()));
                } else {
                  currentLogicalSize =
                      sizes.getPairFirst()
                          * (ccodeHardDrives.size() - getFaultToleranceCount(containerParmsArray[0].getRaidLevel(),
                              ccodeHardDrives.size()));
                }
                long arrayUsedSize =
                    ccodeArray.getUsedSize()
                        * (1048576 / Integer.valueOf(ccodeArray.getBlockSize()).intValue());
                if (arrayUsedSize > Long.MIN_VALUE && arrayUsedSize < Long.MAX_VALUE) {
                } else {
                  LOGGER.trace("long value overflow");
                }
                // Unused space is total minus the earlier use and this drive, stored as a decimal
                // string.
                arrayUnusedSize = ccodeArray.getTotalSize() - (arrayUsedSize + currentLogicalSize);
                ccodeArray.setUnUsedSpace(arrayUnusedSize + "");
              }
            }
          }
          // On the existing-array path only code 346 is registered here. Code 937 is registered
          // below, only for a new array.
          RaidSystem raidSystem = adapterArray[0].getSystem();
          if (raidSystem != null) {
            final ArrayList<String> systemIdentificationList =
                new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
            GUIDataModel.getInstance().addEventCodeListMap(346, systemIdentificationList);
          }
          try {
            // This 2-second sleep also runs inside LOCK, so every call on this path takes at least
            // 2 seconds.
            TimeUnit.SECONDS.sleep(2);
          } catch (InterruptedException e) {
            LOGGER.error("An exception occured while creating logical." + e.getMessage());
          }
          int adapterID = adapterArray[0].getAdjustedID();
          if (basicLogicalDrive != null) {
            Object[] stringLDArgs =
                new Object[] { argument0, basicLogicalDrive.getID(), basicLogicalDrive.getLogicalDriveName(),
                    basicLogicalDrive.getVolumeUniqueID(),
                    basicLogicalDrive.getDataSpaceSizeObject().getDisplayStringWithUnit(),
                    basicLogicalDrive.getDisplayRaidLevel(), basicLogicalDrive.getDriveType() };
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) {
              final RaidEvent raidEvent =
                  new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(),
                      1, "ALERT_EVENT", null,
                      MaxviewUtil.getMsgNls("eventCreateLogical", stringLDArgs), adapterID, false,
                      adapterArray[0].getDisplayName(), basicLogicalDrive.getLogicalDriveName(),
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
            // The array event is posted only when this call created the array. currentArrayName
            // was set on that path.
            if (isArrayExist == false) {
              // Event 937: Array_Created
              raidSystem = adapterArray[0].getSystem();
              if (raidSystem != null) {
                final ArrayList<String> systemIdentificationList =
                    new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
                GUIDataModel.getInstance().addEventCodeListMap(937, systemIdentificationList);
              }
              Object[] stringArrayArgs =
                  new Object[] { argument0, currentArrayName, basicLogicalDrive.getDriveType(),
                      ccodeArray.getInterfaceTypeStr(), ccodeArray.getTotalUsableSize() };
              if (managedSystem != null) {
                final RaidEvent raidEvent =
                    new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(),
                        1, "ALERT_EVENT", null,
                        MaxviewUtil.getMsgNls("eventCreateArray", stringArrayArgs), adapterID, false,
                        adapterArray[0].getDisplayName(), "Array: " + currentArrayName, "No action required.", 937);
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
          if (controllerCacheChanged) {
            // Event 11135: controller cache status changed
            raidSystem = adapterArray[0].getSystem();
            if (raidSystem != null) {
              final ArrayList<String> systemIdentificationList =
                  new ArrayList<>(Arrays.asList(new String[] { raidSystem.getServerName() }));
              GUIDataModel.getInstance().addEventCodeListMap(11135, systemIdentificationList);
            }
            Object[] stringArgs = new Object[] { argument0 };
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) {
              final RaidEvent raidEvent =
                  new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(),
                      1, "ALERT_EVENT", null,
                      MaxviewUtil.getMsgNls("eventChangedNotConfiguredToOK", stringArgs), adapterArray[0]
                          .getAdjustedID(), false, adapterArray[0].getDisplayName(),
                      adapterArray[0].getDisplayName(), "No action required.", 11135);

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
      // Every path past the tree bean check ends here with 0, whether or not a drive was created.
      return new StorRet(0);
    }
  }
}
