package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.util.Couple;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Builds simulated array and logical drive objects, and for drives that need initialization a
 * background thread that advances a job's progress and posts progress events.
 */
public class ServerCommunicatorSimulator {
    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

  private static AtomicInteger logicalCount = new AtomicInteger(-1);
    
    private static AtomicInteger arrayName = new  AtomicInteger(64);
    
    private static int arrayIterationCount = 0;
    
    private static final Object LOCK = new Object();
    
    /**
     * Shared by every progress thread and every event task started from them.
     */
    private static final Lock LOCKOBJECT = new ReentrantLock();
    

    //create simulated array
    private CcodeArray createBasicArray( 
            final Adapter adapter, final ContainerParms parms, final List<CcodeHardDrive> ccodeHardDrives, final long paritySpaceInBlock, final long dataSpaceInBlock ) {
        
        // LOCK is static, so array creation is serialized across all instances.
        synchronized (LOCK)
        {
            CcodeArray ccodeArray = null;
            final ContainerParms containerParmArray[] = {parms};
            // Works on a copy, so changes to the caller's list during the method do not alter the
            // counts used below.
            final List<CcodeHardDrive> ccodeHardDrivesCopy = new ArrayList<CcodeHardDrive>( ccodeHardDrives );

            int arrayID = adapter.getArrayCount();

            // Takes getArrayID's result only when it is below the current array count; otherwise
            // the count itself becomes the id. The same pattern picks the logical id further down.
            if ( arrayID > this.getArrayID( adapter.getArrayCount(), (CcodeAdapter) adapter ) )
            {
                ccodeArray = new CcodeArray( adapter, this.getArrayID( adapter.getArrayCount(), (CcodeAdapter) adapter ), 0, 0);
            }
            else
            {
                ccodeArray = new CcodeArray( adapter, arrayID, 0, 0);

            }

            if ( arrayIterationCount == 0 ) {
                // Only the first character of the counter's decimal text is used: with 64 this
                // gives "6", then "A6" or "B6". Any other iteration count leaves the name unset.
                ccodeArray.setArrayName( String.valueOf(arrayName.toString().charAt( 0 ) ) );
            } else if ( arrayIterationCount == 1 ) {
                ccodeArray.setArrayName( String.valueOf('A') + String.valueOf( arrayName.toString().charAt( 0 ) ) );  
            } else if ( arrayIterationCount == 2 ) {
                ccodeArray.setArrayName( String.valueOf('B') + String.valueOf( arrayName.toString().charAt( 0 ) ) );  
            }

            // The first drive decides the interface type; an empty list throws
            // IndexOutOfBoundsException here.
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

            
            ccodeArray.setInterfaceTypeStr( ccodeArray.getArrayInterfaceType() );  
            ccodeArray.setStatus( "OK" );
            ccodeArray.setSSDIOBypass( containerParmArray[0].isSSDIOBypass() );
            
            // Types 0 and 2 are both Data; any other value is Cache.
            if ( containerParmArray[0].getLogicalType() == 0 ) {
                ccodeArray.setArrayType( "Data" );
            } else if ( containerParmArray[0].getLogicalType() == 2 ) {
                ccodeArray.setArrayType( "Data" );
                
            } else{
                ccodeArray.setArrayType( "Cache" );
            }
            ccodeArray.setArrayHasGaps( "Not Applicable" );

            ccodeArray.setBlockSize( containerParmArray[0].getBlockSize()+ "" );
            ccodeArray.setSpareRebuildMode( "Dedicated" );
            ccodeArray.setTransformationStatus( "Not Applicable" );

            // Every level is first marked unsupported (-1), so only the drive-count checks below
            // can turn one on (1).
            ccodeArray.setRaid0( -1 );
            ccodeArray.setRaid1( -1 );
            ccodeArray.setRaid5( -1 );
            ccodeArray.setRaid6( -1 );
            ccodeArray.setRaid10( -1 );
            ccodeArray.setRaid50( -1 );
            ccodeArray.setRaid60( -1 );
            ccodeArray.setRaid1ADM( -1 );
            ccodeArray.setRaid10ADM( -1 );
           

            long arrayTotalSize = 0;
            long arrayUnusedSize = 0;
            
            for (CcodeHardDrive ccodeHardDrive : ccodeHardDrivesCopy) 
            {
                // addExact throws ArithmeticException on long overflow instead of wrapping to a
                // negative total.
                arrayTotalSize = Math.addExact( arrayTotalSize, ccodeHardDrive.getLongSectorCount() );
            }

            
            // A zero requested size reports no unused space.
            if ( containerParmArray[0].getSize() == 0 )
            {
                arrayUnusedSize = 0;
            }
            else
            {
                if ( containerParmArray[0].getRaidLevel() == 0 )
                {
                    arrayUnusedSize = arrayTotalSize - ( containerParmArray[0].getSize() + paritySpaceInBlock );
                }
                else if ( containerParmArray[0].getRaidLevel() == 1 )
                {
                    // Mirroring counts the requested size on every drive: size 100, parity 0 and 2
                    // drives subtracts 200.
                    arrayUnusedSize = arrayTotalSize - ( containerParmArray[0].getSize() + paritySpaceInBlock ) * ccodeHardDrivesCopy.size();
                }
                else if ( containerParmArray[0].getRaidLevel() == 5 || containerParmArray[0].getRaidLevel() == 18 )
                {
                    // Integer division. For example, size 1000 on 4 drives with a fault tolerance
                    // count of 1 subtracts 1000*4/3 = 1333. Throws ArithmeticException when the
                    // drive count equals the fault tolerance count.
                    arrayUnusedSize = arrayTotalSize - ( containerParmArray[0].getSize() * ccodeHardDrivesCopy.size() ) / ( ccodeHardDrivesCopy.size() - this.getFaultToleranceCount(  containerParmArray[0].getRaidLevel(), ccodeHardDrivesCopy.size() )  );
                }
                else if ( containerParmArray[0].getRaidLevel() == 110 || containerParmArray[0].getRaidLevel() == 150 || containerParmArray[0].getRaidLevel() == 19 ) 
                {
                    arrayUnusedSize = arrayTotalSize - ( ( containerParmArray[0].getSize() * ccodeHardDrivesCopy.size() ) / ( ccodeHardDrivesCopy.size() - this.getFaultToleranceCount(  containerParmArray[0].getRaidLevel(), ccodeHardDrivesCopy.size() )  ) );
                }
                else
                {
                    // Any other level subtracts size times drive count, plus parity space once.
                    arrayUnusedSize = arrayTotalSize - ( ( containerParmArray[0].getSize() * ccodeHardDrivesCopy.size() ) + paritySpaceInBlock );                        
                }
            }
            
            ccodeArray.setTotalSize( arrayTotalSize );
            ccodeArray.setTotalUsableSize(  arrayTotalSize + "" );
            ccodeArray.setUnUsedSpace( arrayUnusedSize + "" );

            // For example, 6 drives enable RAID 0, 5, 6, 10, 50 and 10ADM; 2 drives enable RAID 0
            // and 1; 3 drives enable RAID 0, 5 and 1ADM.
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

            return ccodeArray;
        
        }
    }
    //create simulated logical device
    private CcodeLogicalDrive createBasicLogicalDrive (
            final Adapter adapter, final ContainerParms parms, final CcodeArray ccodeArray, final List<CcodeHardDrive> ccodeHardDrives,
            final long totalSizeOrArrayUnusedSize) {
        
        // Only logs, and execution continues. A null drive list ends in the NullPointerException
        // at the end of the method; other nulls fail where first dereferenced.
        if ( adapter == null || parms == null || ccodeArray == null || ccodeHardDrives == null || totalSizeOrArrayUnusedSize < 0 ) {
            LOGGER.trace("adapter or parms or ccodeArray or ccodeHardDrives is null or totalSizeOrArrayUnusedSize is negative");
        }
        
         if ( ccodeHardDrives != null ) {
            final List<CcodeHardDrive> ccodeHardDrivesCopy  = new ArrayList<CcodeHardDrive>(ccodeHardDrives);
            final Adapter[] adapterArray = {adapter};
            final ContainerParms[] containerParmArray = {parms};         
            final Couple<Long,Long> sizes = this.createRAIDLogicalSizeCalculation(totalSizeOrArrayUnusedSize, ccodeHardDrivesCopy.size(), containerParmArray[0].getRaidLevel());
            ZonedDateTime dateCreated = ZonedDateTime.now();
           
            // Blocks times block size, in MiB: 2,097,152 blocks of 512 bytes give 1024. parseInt
            // throws NumberFormatException once the result passes Integer.MAX_VALUE.
            int dataSpace = Integer.parseInt( String.valueOf( sizes.getPairFirst().longValue() * containerParmArray[0].getBlockSize() / ( 1024 * 1024 ) ) );
            int paritySpace = Integer.parseInt( String.valueOf( sizes.getPairSecond().longValue() * containerParmArray[0].getBlockSize() / ( 1024 * 1024 ) ) );
            int writeCacheSetting = DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib(containerParmArray[0].getWriteCacheMode());

        
            BitSet stateFlags = new BitSet();

            // Only init methods 5 to 8 set a state bit; others leave the flags empty.
            int subState = containerParmArray[0].getInitMethod();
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

            BitSet forceOnlineFlags = new  BitSet();
            
            // ~0L has every bit set, so this sets bits 0 through 62; bit 63 is never reached.
            for ( int loop=0; loop < 63; loop++ ) {
                if ( ( ~0L & 1L << loop ) != 0 ) {
                    forceOnlineFlags.set( loop );
                }
            }

            int raidLevel =  containerParmArray[0].getRaidLevel(); 

            
            if ( raidLevel > -1 ) {
                // Logical type 2 builds the drive as RAID 0, but fault tolerance and parity
                // initialization below still use the requested level.
                if ( containerParmArray[0].getLogicalType() == 2 ) {
                    raidLevel = 0;
                } 
                final int waitingForOrInProgress = 1;
                final int[] secondaryContainers = new int[0];               
                int logicalDeviceID = adapterArray[0].getLogicalDriveCount();
                // The id passed here is replaced by setID just below.
                final CcodeLogicalDrive ccodeLogicalDrive = new CcodeLogicalDrive(adapterArray[0], logicalCount.get(), 3, raidLevel, dataSpace, paritySpace, dateCreated.toString(), false, -1, writeCacheSetting, false, stateFlags, secondaryContainers,Integer.MAX_VALUE, forceOnlineFlags );
                
                if (logicalDeviceID > this.getLogicalDeviceID( logicalDeviceID, (CcodeAdapter) adapterArray[0]) ) {
                    ccodeLogicalDrive.setID( this.getLogicalDeviceID(logicalDeviceID, (CcodeAdapter) adapterArray[0]));
                } else {
                    ccodeLogicalDrive.setID( logicalDeviceID);
                }
                
                ccodeLogicalDrive.setDrivesFaultToleranceCount( this.getFaultToleranceCount( containerParmArray[0].getRaidLevel(), ccodeHardDrivesCopy.size() ) );
                
                if ( adapterArray[0].getArraysContainer() != null  ) {
                    
                    // Flagged only when the arrays container exists and has no children.
                    if ( adapterArray[0].getArraysContainer().getChildCount() == 0 ) {
                       ccodeLogicalDrive.setLastLogicalInArray( true );                       
                    }
                }
                
                ccodeLogicalDrive.setBlockSize( containerParmArray[0].getBlockSize() ); 
                ccodeLogicalDrive.setStripeSize(containerParmArray[0].getStripeUnitSize() );
                ccodeLogicalDrive.setFullStripeSize( containerParmArray[0].getStripeUnitSize()+ "" );
                ccodeLogicalDrive.setLogicalDeviceAccelerationMethod( "Controller Cache" ); 
                
                if ( containerParmArray[0].getLogicalType() == 0 ) {
                    ccodeLogicalDrive.setDriveType( "Data" );
                } else if ( containerParmArray[0].getLogicalType() == 2 ) {
                    ccodeLogicalDrive.setDriveType( "Data" );
                    // Overrides the stripe sizes set just above, so it must stay after them.
                    ccodeLogicalDrive.setStripeSize( 256 );
                    ccodeLogicalDrive.setFullStripeSize( 256 +"" );
                    
                } else {
                    ccodeLogicalDrive.setDriveType( "Cache" );
                }
                
                ccodeLogicalDrive.setSmartArrayLDStatus( "OK");
                ccodeLogicalDrive.setPlainTextVolume(containerParmArray[0].isAllowPlainTextVolumes());
                ccodeLogicalDrive.setLogicalDriveName( containerParmArray[0].getLogicalDriveName() );             
                ccodeLogicalDrive.setReadCacheMode( DataProcConstants.logicalDriveReadCacheMode_JCRMToRaidLib( containerParmArray[0].getReadCacheMode() ) );
                ccodeLogicalDrive.setWriteCacheMode( DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib( containerParmArray[0].getWriteCacheMode() ) );
                ccodeLogicalDrive.setMaxCacheWriteCachePreferredSetting( DataProcConstants.logicalDriveMaxCacheWriteCacheMode_JCRMToRaidLib( containerParmArray[0].getITPCachePreferredSetting() ) );
                ccodeLogicalDrive.setOperatingSystemDiskName( "Not Applicable" );
                ccodeLogicalDrive.setMountPoints( "Not Applicable" );
                ccodeLogicalDrive.setBackupCreationTimeStamp( "Not Applicable" );

                if ( containerParmArray[0].getControllerCachingEnabled() == 1 ) {
                    ccodeLogicalDrive.setCaching( "true" );
                } else {
                    ccodeLogicalDrive.setCaching( "false" );               
                }

                // Evaluates to 3.
                ccodeLogicalDrive.setBootType( ( waitingForOrInProgress + 2 ) );
                if ( adapterArray[0].supports( 237 ) ) {
                    ccodeLogicalDrive.setCacheLineSize( containerParmArray[0].getCacheLineSize() );
                }
                ccodeLogicalDrive.setMaxExtendLogicalSize( 0 );
                ccodeLogicalDrive.checkSMRWithPMR();
                ccodeLogicalDrive.setDeviceType(); 
                ccodeLogicalDrive.setAssociatedLogicalDevice( "-1" );  
                boolean hasProgress = false;
                // Init method 0 on levels 0, 1, 16 and 110 needs no parity work, so no job is
                // created; other levels get a background parity job. Method 5 gets a rapid parity
                // job, and every other method gets no job.
                if ( containerParmArray[0].getInitMethod() == 0 ) {
                    if ( containerParmArray[0].getRaidLevel() == 16 || containerParmArray[0].getRaidLevel() == 0 
                            || containerParmArray[0].getRaidLevel() == 1 || containerParmArray[0].getRaidLevel() == 110 ) {
                        hasProgress = false;
                        ccodeLogicalDrive.setParityInitializationStatus(4);
                        ccodeLogicalDrive.setParityInitializationType( 255 );

                    } else {
                        hasProgress = true;
                        ccodeLogicalDrive.setParityInitializationStatus(2);
                        ccodeLogicalDrive.setParityInitializationType( 2 );
                        // The job must be registered before the thread below starts, because the
                        // thread looks it up by key. Both keys are
                        // "<server>_<adapter>_JOB_2_<logical id>", so setID above has to run
                        // first.
                        this.createSimulatedProgress( adapterArray[0].getRaidSystem().getServerName(), adapterArray[0].getID(), ccodeLogicalDrive.getID(), Integer.MAX_VALUE, Integer.MAX_VALUE, "Background parity initialization is in progress" );
                        
                    }
                } else if ( containerParmArray[0].getInitMethod() == 5 ) {
                    hasProgress = true;
                    ccodeLogicalDrive.setSmartArrayLDStatus( "Rapid Parity Initialization In Progress");
                    ccodeLogicalDrive.setState( 255 );
                    ccodeLogicalDrive.setParityInitializationStatus( 2 );
                    ccodeLogicalDrive.setParityInitializationType( 1 );
                    this.createSimulatedProgress(adapterArray[0].getRaidSystem().getServerName(), adapterArray[0].getID(), ccodeLogicalDrive.getID(), Integer.MAX_VALUE, Integer.MAX_VALUE, "Rapid parity initialization is in progress" );

                } else {
                    hasProgress = false;
                    ccodeLogicalDrive.setParityInitializationStatus( 2 );
                    ccodeLogicalDrive.setParityInitializationType( 2 );

                }
         
                ccodeLogicalDrive.setHeads( "Not Available" );
                ccodeLogicalDrive.setSectorsPerTrack( "Not Available" );
                ccodeLogicalDrive.setCylinders( "Not Available" );    

                if ( hasProgress ) 
                {
                    final Thread thread = new Thread( new Runnable() {

                        @Override
                        public void run() {
                            // tryLock does not wait. When it fails the loop still runs, just
                            // without the lock, and the event tasks submitted below are not held
                            // back.
                            boolean isLocked = LOCKOBJECT.tryLock();
                            if ( isLocked )   {LOGGER.trace("Lock Aquired");}   
                            try {
                                
                                String jobKey = adapterArray[0].getRaidSystem().getServerName() + "_" + adapterArray[0].getID() + "_JOB_" + "2" + "_" + ccodeLogicalDrive.getID();
                                int progressPercent = 0;   
                                Job job = GUIDataModel.getInstance().getJob( jobKey );
                                if ( job != null ) {
                                    // One step per second from 0 to 99, about 100 seconds in all.
                                    // The value 100 is never written to the job, which is deleted
                                    // instead. An interrupt is only logged and the loop goes on.
                                    while ( progressPercent != 100 ) {
                                        
                                        job.setProgress( progressPercent+"" );
                                        progressPercent++;
                                        try {
                                            TimeUnit.SECONDS.sleep(1);
                                            
                                        } catch (InterruptedException e) {
                                            LOGGER.error("An exception occured." + e.getMessage());
                                        }
                                        
                                        // Checked after the increment, so events fire at 5, 10,
                                        // ... 100, which is twenty events per run.
                                        if (progressPercent % 5 == 0) 
                                        {
                                             ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
                                             if ( managedSystem != null ) 
                                             {
                                                 // The array label comes from the same first digit of
                                                 // arrayName, not from a created array's name.
                                                 final RaidEvent raidEvent = new ClientRaidEvent(adapterArray[0].getRaidSystem().getServerName(), 8, "ALERT_EVENT_NO_SHOW", null, "Progress event" , adapterArray[0].getID(), false, adapterArray[0].getDisplayName(), "Array: " + String.valueOf(arrayName.toString().charAt( 0 ) ), "No action required." );
                                                 raidEvent.setEventCodeFromServer( 12 );
                                                 raidEvent.setEventCode( 12 );
                                                 ExecutorService exec = Executors.newSingleThreadExecutor();
                                                 exec.submit(new Runnable() 
                                                 {  
                                                     @Override
                                                     public void run() 
                                                     {
                                                         // This task runs on another thread than the progress
                                                         // loop, so lock() blocks while the progress thread
                                                         // holds LOCKOBJECT from its tryLock. Events then go
                                                         // out only after the loop ends, one every 3 seconds,
                                                         // since each task sleeps while holding the lock.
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
                                    GUIDataModel.getInstance().deleteJob( jobKey );
                                    ccodeLogicalDrive.setParityInitializationStatus(3);
                                    ccodeLogicalDrive.setParityInitializationType( 255 );
                                    // Matches the state 3 the drive was constructed with, which
                                    // clears the 255 set for rapid initialization.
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
                    thread.setName("LogicalDrive"+ccodeLogicalDrive.getID());
                    thread.start();
                }
                return ccodeLogicalDrive;
            }
        }   
         // Reached when the drive list is null or the RAID level is negative.
         throw new NullPointerException("Context is null");
    }
    
    /**
     * Splits a block count into data and parity blocks. Levels 0 and 16 give everything to data,
     * and 1 gives a per-drive share with no parity. Levels 5, 18, 110, 150 and 19 give the same
     * per-drive share to both: 3000 blocks on 3 drives give (1000, 1000). Unlisted levels give (0,
     * 0). Zero drives throws ArithmeticException except for levels 0 and 16.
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
        // Registers a running job in GUIDataModel and returns it. The key format must match the
        // one the progress thread in createBasicLogicalDrive looks up.
        Job job = new Job ();
        
        job.setPriority( "High" );
        job.setProgress("0");
        job.setTaskId( "100" );
        
        if ( logicalID != Integer.MAX_VALUE ) 
        {
            job.setJobKey( hostname + "_" + adapterID + "_JOB_" + "2" + "_"+ logicalID );
            // parseByte throws NumberFormatException if the mapped task type falls outside
            // -128..127.
            job.setTaskType( Byte.parseByte( Integer.toString( DataProcConstants.taskType_RaidLibToJCRM( 19 ) ) ) );
            job.setTaskName( taskname + "( Logical device: " + logicalID + " )" );

        } 
        else 
        {
            job.setJobKey( hostname + "_" + adapterID  + "_JOB_" + "2" + "_" + logicalID );
            job.setTaskType( Byte.parseByte( Integer.toString( DataProcConstants.taskType_RaidLibToJCRM( 19 ) ) ) );
            job.setTaskName(taskname + "( Physical device: " + logicalID + " )" );
        }
        
        // The source is the key up to its first underscore, so a host name containing "_" is cut
        // short: "host_0_JOB_2_5" gives "host".
        job.setSource(job.getJobKey().substring(0, job.getJobKey().indexOf("_")));
        job.setRecurring( JCRMUtil.nls("notEventNever"));
        job.setState( JCRMUtil.nls("sanJobStateRunning"));
        ZonedDateTime date = ZonedDateTime.now();
        ZonedDateTime progressStartTime = date;
        job.setStartTime(progressStartTime.toString());
        
        GUIDataModel.getInstance().addJob(job);
        
        return job;
    }
    
}
