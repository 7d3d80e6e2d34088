package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.AdapterLimits;
import com.ibm.sysmgt.storage.api.InitiatorIDs;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Holds the values this controller reports. String and long fields are volatile, so a reader on
 * another thread sees the last value written and never a half-written long; the int fields have no
 * such guarantee.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {

   private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

   private CcodeAdapterFeatures features;
   private int oemID;
   private InitiatorIDs initiatorIDs;
   private String model;
   private volatile String hardwareRevision;
   private volatile String hardwareMinorRevision;
   private volatile String manufacturingCardSKU;
   private volatile String manufacturingModel;

   private int numberOfPorts;
   private int numberOfInternalPorts;
   private int numberOfExternalPorts;
   private int hostBusTypeVersion;

   private volatile String greenBackupPowerType;
   private int greenBackupSupercapVoltage;
   private int greenBackupSupercapMaxVoltage;
   private int greenBackupSupercapCurrentTemperature;
   private int greenBackupSupercapActiveCurrent;
   private int greenBackupSupercapHealthStatus;
   private int greenBackupSupercapRelativeCharge;
   private int greenBackupSupercapThresholdTemperature;
   private int greenBackupSupercapMaxTemperature;
   private int lastGreenBackuptTime;

   private volatile String hostSerialNumber;
   private volatile String manufacturingPartNumber;
   private volatile String manufacturingSparePartNumber;
   private volatile String manufacturingWellnessLog;

   private int latency;
   private int highestSeverity;
   private volatile long maxCachePoolSize;
   private volatile long maxCacheDirtyPageCount;
   private int maxCacheFlushAndFetchRate;
   private volatile String maxCacheAlgoInfoValues;
   private int maximumSafeFullStripeSizeInKB;
   private int installedMemory;
   private volatile long maxCacheUnusedSize;
   private volatile long maxCacheUsedSize;
   Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<>();
   private int maximumPayloadSize;

   private int monitorAndPerformanceDelay;
   private boolean noBatteryWriteCache;
   private int numITPCacheAssignedDrives;
   private int maxNumITPCacheAssignedDrives;

   private int heatSensorThresholdHi;
   private int heatSensorThresholdDead;
   private int heatSensorThresholdWarning;

   private int numberOfLEDsOn;
   private int identifyLEDsBlinkingOriginalDuration;
   private int identifyLEDsBlinkingElapsedDuration;

   private int i2cAddress;
   private volatile String i2cClockSpeed;

   private int nameSpaceCountOfNVMe;
   private int maxNVMeStripeSizeKB;
   private int minimumRaid01StripeSize;
   private int minimumRaidParityStripeSize;
   private int maxRaid01StripeSize;
   private int maxRaid5ParityStripeSize;
   private int maxRaid6ParityStripeSize;
   private int nonBatteryBackedCacheSize;

   /**
    * Returns the current battery power type.
    */
    public String getGreenBackupPowerType() { return greenBackupPowerType; }

   /**
    * Returns the active current draw of the backup battery.
    */
   public int getGreenBackupSupercapActiveCurrent() { return greenBackupSupercapActiveCurrent; }


   /**
    * Returns the temperature of the backup battery.
    */
    public int getGreenBackupSupercapCurrentTemperature() { return greenBackupSupercapCurrentTemperature; }

   /**
    * Returns the Health Status of the backup battery.
    */
   public int getGreenBackupSupercapHealthStatus() { return greenBackupSupercapHealthStatus; }

   /**
    * Returns the maximum (allowed) temperature of the backup battery.
    */
    public int getGreenBackupSupercapMaxTemperature() { return greenBackupSupercapMaxTemperature; }

   /**
    * Returns maximum (allowed) voltage of the backup battery.
    */
    public int getGreenBackupSupercapMaxVoltage() { return greenBackupSupercapMaxVoltage; }

   /**
    * Returns the relative charge of the backup battery.
    */
    public int getGreenBackupSupercapRelativeCharge() { return greenBackupSupercapRelativeCharge; }

   /**
    * Returns the threshold temperature of the backup battery.
    */
    public int getGreenBackupSupercapThresholdTemperature() { return greenBackupSupercapThresholdTemperature; }

   /**
    * Returns voltage of the backup battery.
    */
    public int getGreenBackupSupercapVoltage() { return greenBackupSupercapVoltage; }

    public String getHardwareMinorRevision() {
        return hardwareMinorRevision;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

   //  Hi == High sensor threshold
    public int getHeatSensorThresholdHi() { return heatSensorThresholdHi; }

    public int getHeatSensorThresholdDead() { return heatSensorThresholdDead; }

   //  warning == Warning sensor threshold
    public int getHeatSensorThresholdWarning() { return heatSensorThresholdWarning; }

   /**
    * Combines the adapter's own state with each child's overall status and returns the largest.
    * The child loops only ever raise the result, so one drive, enclosure or connector at a higher
    * level lifts the whole adapter. Example: stored value 2, no adapter condition, a logical drive
    * at 3 and a hard drive at 4 gives 4.
    */
   public int getHighestSeverity() {
		int highestSeverity = 1;
		LogicalDrives lDrives = getLogicalDrivesContainer();
		PhysicalDrives drives = getPhysicalDrivesContainer();

		if (this.highestSeverity > highestSeverity) {
			highestSeverity = this.highestSeverity;
		}

		// Only the first matching condition applies. Status 14 or 1, an abnormal state, supercap
		// status 1, over-temperature or a supercap temperature above its threshold sets 4. The
		// cache status is checked only when none of these hold. These are assignments, not maxima,
		// so they replace the stored value taken above.
		if (getStatus() == 14) {
			highestSeverity = 4;
		} else if (getStatus() == 1) {
            highestSeverity = 4;
		} else if (isAbnormalState()) {
			highestSeverity = 4;
		} else if (getSuperCapBUStatus() == 1 || isOverTemperature() || getSuperCapBUFuelCurrentTemp() > getSuperCapBUFuelTempThreshold()) {
			highestSeverity = 4;
		} else if (getCacheStatus() == 3 || getCacheStatus() == 2) {
			highestSeverity = 3;
		}


		// With feature 203, the value computed so far is passed in and the returned value replaces
		// it before the child loops run.
		if (supports(203))
			highestSeverity = getSmartControllerOverAllStatus(highestSeverity);

		Enumeration e = lDrives.enumerateChildren();

		while (e.hasMoreElements()) {
			LogicalDrive lDrive = (LogicalDrive) e.nextElement();
			if (lDrive instanceof CcodeLogicalDrive) {
				CcodeLogicalDrive ld = (CcodeLogicalDrive)lDrive;
				// MaxCache logical drives are left out, so their status never raises the adapter's
				// severity.
				if (!ld.isMaxCache() && (ld.getOverallStatus() > highestSeverity)) {
					highestSeverity = ld.getOverallStatus();
				}
			}
		}

        Enumeration ce = drives.enumerateChannels();

        while (ce.hasMoreElements()) {
            ChannelBase ch = (ChannelBase) ce.nextElement();
			Enumeration de = ch.getPhysicalDrives();
			while (de.hasMoreElements()) {
				// Every drive on every channel is cast to CcodeHardDrive; any other drive type
				// here throws ClassCastException.
				CcodeHardDrive drive = (CcodeHardDrive) de.nextElement();
				if (drive.getOverallStatus() > highestSeverity)
					highestSeverity = drive.getOverallStatus();
			}
		}

		// Process the Enclosure Devices
       Vector enclosureDevices = this.getPhysicalDeviceCollection(
               new PhysicalDeviceTypeFilter(3));
       for (Enumeration ed = enclosureDevices.elements(); ed.hasMoreElements(); ) {
           // Devices passing the type 3 filter are cast to SESEnclosureDevice, so the filter must
           // return only that type.
           SESEnclosureDevice enclosure = (SESEnclosureDevice) ed.nextElement();
           if (enclosure.getOverallStatus() > highestSeverity)
               highestSeverity = enclosure.getOverallStatus();
           }        

		//Now fetch severity from Connectors 
		Iterator connectorsItr = getSASConnectors().iterator();
		// A null iterator and null connector entries are skipped rather than throwing.
		while(connectorsItr != null && connectorsItr.hasNext()) {
			SASConnector connector = (SASConnector)connectorsItr.next();
			if(connector != null) {
				if(connector.getHighestSeverity(this) > highestSeverity)
					highestSeverity = connector.getHighestSeverity(this);
			}
		}

		return highestSeverity;
	}

   /**
    *
    * This method calculates the highest severity from Adapter Events Map.
    *
    * @return highest severity type.
    *
    */
   public int getHighestSeverityFromEventMap() {
       // Compares each event's type with the stored severity field, not with getHighestSeverity().
       // Any event above it returns 4 at once; otherwise the result is 2, which is also the result
       // for an empty map.
       if (!warningAndErrorEventMap.isEmpty()) {
           Iterator eventsIterator = warningAndErrorEventMap.entrySet().iterator();

           while (eventsIterator.hasNext()) {
               Map.Entry mapEntry = (Map.Entry) eventsIterator.next();
               if (((RaidEvent)mapEntry.getValue()).getEventType() > highestSeverity) {
                   return 4;
               }
           }
       }
       return 2;
   }

	public int getHLogDrvId(int sldId) {
		// Always -1, whatever ID is passed.
		return -1;
	}

	public int getHostBusTypeVersion() { return hostBusTypeVersion; }

    public String getHostSerialNumber() {
        return hostSerialNumber;
    }

   /**
    * Returns the i2c controller unit address.
    */
    public int getI2CAddress() { return i2cAddress; }

   /**
    * Returns the i2c controller bus clock speed.
    */
    public String getI2cClockSpeed() { return i2cClockSpeed; }

   public int getIdentifyLEDsBlinkingElapsedDuration() {
      return identifyLEDsBlinkingElapsedDuration;
   }

   public int getIdentifyLEDsBlinkingOriginalDuration() {
      return identifyLEDsBlinkingOriginalDuration;
   }

   /**
    * Returns a copy of the InitiatorIDs of this adapter.
    */
   public final InitiatorIDs getInitiatorIDs() { return new InitiatorIDs(initiatorIDs); }

   @Override
   public int getInstalledMemorySize() { return installedMemory; }

    public int getLastGreenBackuptTime() {
        return lastGreenBackuptTime;
    }

    public int getLatency() {
        return latency;
    }


    /**
    * Allows you to query limit
    *
    * @param limit int Desired limit
    *
    * @return int Limit
    */
   @Override
   public int getLimit(int limit)
   {
      // A negative key is only traced; it then reaches the superclass like any unlisted key.
      if (limit < 0) LOGGER.trace("limit is negative");
      
      AdapterLimits adapterLimits = getLimits();
      // Any limits object that is not CcodeAdapterLimits makes every key return -1, including keys
      // the superclass would answer. getMaxArrays, getMaxLogicalDrives and
      // getMaxPhysicalDrivesPerArray use keys 2, 1 and 6, so they also get -1.
      if (!(adapterLimits instanceof CcodeAdapterLimits)) return -1;
      
      CcodeAdapterLimits limits = (CcodeAdapterLimits)getLimits();
       switch (limit) {
           case 14:
               return limits.getiMaxArraysPerDrive();
           case 15:
               // Key 15 is fixed at 20 and does not come from the limits object.
               return 20;
           case 16:
               return limits.getiMaxSnapshots();
           case 18:
               return limits.getiMaxDiskXtasks();
           case 20:
               return limits.getiMaxJBODDisks();
           case 22:
               return limits.getiExtendedLimitVersion();
           case 23:
               return limits.getiMaxRaid0PerAdapter();
           case 24:
               return limits.getiMaxRaid1PerAdapter();
           case 25:
               return limits.getiMaxRaid10PerAdapter();
           case 26:
               return limits.getiMaxRaid1EPerAdapter();
           case 27:
               return limits.getiMaxRaid5PerAdapter();
           case 28:
               return limits.getiMaxRaid50PerAdapter();
           case 29:
               return limits.getiMaxRaid6PerAdapter();
           case 30:
               return limits.getiMaxRaid60PerAdapter();
           case 31:
               return limits.getiMaxRaidCapableDrivesPerAdapter();
           case 32:
               return limits.getiMaxDrivesPerAdapter();
           case 33:
               return limits.getiMaxRaidConnectorDrives();
           case 34:
               return limits.getiMaxHbaConnectorDrives();
           case 35:
               return limits.getiMaxExpanders();
           case 36:
               return limits.getiMaxSpares();
           case 37:
               return limits.getiMaxDedicatedSpares();
           case 38:
               return limits.getiMaxPooledSpares();
           default:
               return super.getLimit(limit);
       }
   }

    public String getLogicalDeviceFailedAndDegraded() {

        Adapter adapter = super.getAdapter();
        String strCount = "0";
        int logicalDriveCount = 0;
        if (adapter != null) {
            logicalDriveCount = adapter.getLogicalDriveCount();
        }
        if (logicalDriveCount > 0) {
            strCount = String.valueOf(logicalDriveCount);
        }
        int failCount = 0;
        int degradCount = 0;

        if (null != adapter) {
            Enumeration logicalDriveEnum = adapter.enumerateLogicalDrives();
            while (logicalDriveEnum.hasMoreElements()) {

                LogicalDrive logicalDrive = (LogicalDrive) logicalDriveEnum.nextElement();
                // A drive counts as degraded in states 4, 20 or 36 and as failed in state 2. A
                // drive has one state, so it is counted at most once. addExact throws on overflow
                // rather than wrapping.
                if ((logicalDrive.getState() == 4)
                        || (logicalDrive.getState() == 20)
                        || (logicalDrive.getState() == 36)) {
                    degradCount = Math.addExact(degradCount, 1);
                } 
                if ((logicalDrive.getState() == 2)) {
                    failCount = Math.addExact(failCount, 1);
                }
            }
        }

        // The format is total/failed/degraded; five drives with one failed and two degraded give
        // "5/1/2". With no adapter the result is "0/0/0".
        return strCount + "/" + failCount + "/" + degradCount;
    }

   /**
    * @return LogicalDeviceState 
    */
   @Override
   public int getLogicalDriveState(int ID, boolean isSLDIndex)
   {
      if (ID < 0)
         LOGGER.trace("ID is negative");
      // The flag is only traced and the lookup is the same either way; an unknown ID yields state
      // 0.
      if (isSLDIndex)
         LOGGER.trace("ID is true");
      
      LogicalDrive drive = getBasicLogicalDrive(ID);
      return (drive!=null)?drive.getState():0;
   }
    
   @Override
   public String getManufacturer() {
      return JCRMUtil.nls("manufacturerAdaptec");
   }

   /* Manufacturing Card SKU */
   public String getManufacturingCardSKU() {
      return manufacturingCardSKU;
   }

   /* Manufacturing model */
   public String getManufacturingModel() {
      return manufacturingModel;
   }

    public String getManufacturingPartNumber() {
        return manufacturingPartNumber;
    }

    public String getManufacturingSparePartNumber() {
        return manufacturingSparePartNumber;
    }

    public String getManufacturingWellnessLog() {
        return manufacturingWellnessLog;
    }

   @Override
   public int getMaxAdditionalConfiguredDrives() {
       int totalDriveCount = getPhysicalDeviceCollection(
               new PhysicalDeviceTypeFilter(0)).size();
       // Let M be the configured-drive limit, T all physical drives and C the configured ones.
       // When T exceeds M the expression reduces to T - C, the unconfigured drives; M 128, T 140,
       // C 20 gives 120. Otherwise it is M - C; M 128, T 100, C 20 gives 108. Either way the ready
       // drive count caps the result, and it goes below zero when C exceeds M.
       if(totalDriveCount > getLimits().getiMaxConfiguredDrives()) {
           return Math.min(getReadyDriveCount(), getLimits().getiMaxConfiguredDrives()
                            - (getLimits().getiMaxConfiguredDrives() - (totalDriveCount - getConfiguredDriveCount())));
       } else {
           return Math.min(getReadyDriveCount(), getLimits().getiMaxConfiguredDrives() - getConfiguredDriveCount());
       }
   }

   @Override
   public int getMaxAdditionalHotSpares() {
        // subtractExact throws on overflow. The result is negative when more hot spares exist than
        // the maximum allows.
        return Math.min(getReadyDriveCount(), Math.subtractExact(getMaxHotSpares(), getHotSpareDriveCount()));
    }

   @Override
   public int getMaxArrays() {        
        return getLimit(2);
    }

    /**
     * Return the cache algo info values
     * @return
     */
    public String getMaxCacheAlgoInfoValues()
    {
        return maxCacheAlgoInfoValues;
    }

   public long getMaxCacheDirtyPageCount() {
      return maxCacheDirtyPageCount;
   }

   /**
    * Return the maximum cache dirty page threshold for this adapter.
    */
   @Override
   public int getMaxCacheDirtyPageThreshold()
   {
      return super.getMaxCacheDirtyPageThreshold();
   }

    public int getMaxCacheFlushAndFetchRate() {
        return maxCacheFlushAndFetchRate;
    }

    public String getMaxCacheFlushAndFetchRateInString() {
        String maxCacheFlushAndFetchRateString = "";
        // Translating the rate value to string
        switch (maxCacheFlushAndFetchRate) {
            case 50:
                maxCacheFlushAndFetchRateString = JCRMUtil
                        .nls("flushAndFetchRateLow");
                break;

            case 100:
                maxCacheFlushAndFetchRateString = JCRMUtil
                        .nls("flushAndFetchRateMedium");
                break;

            case 200:
                maxCacheFlushAndFetchRateString = JCRMUtil
                        .nls("flushAndFetchRateHigh");
                break;

            default:
                break;
        }
        return maxCacheFlushAndFetchRateString;
    }

    //------------------- Cache Attributes -----------------------------------------------//
    public long getMaxCachePoolSize() {
        return maxCachePoolSize;
    }

    /**
     * Returns the unused size of the cache
     */
    public long getMaxCacheUnusedSize()
    {
        return maxCacheUnusedSize;
    }

    public long getMaxCacheUsedSize() {
        return maxCacheUsedSize;
    }


    @Override
    public int getMaxChunksAllowedIn(LogicalDrive driveIN) {
        if (driveIN == null) {
            LOGGER.info("driveID is null");
            return 0;
        }
        final int ZERO = 0;
        final int TWO = 2;
        LogicalDrive[] logicalDrives = new LogicalDrive[1];
        logicalDrives[0] = driveIN;

        int numChunksPossible = ZERO;
        // This cast is not type-checked as in getLimit, so a limits object of another type throws
        // ClassCastException.
        CcodeAdapterLimits limits = ((CcodeAdapterLimits) getLimits());

        // switch based on raid level
        switch (logicalDrives[0].getRaidLevel()) {
            case 0:
                numChunksPossible = limits.getiMaxRaid0Members();
                break;

            case 1:
                numChunksPossible = TWO;
                break;

            case 13:
                numChunksPossible = 128;
                break;

            case 19:
            case 160:
                // Spanned levels allow the per-sub-drive member limit times the sub-drive count,
                // capped by the per-array device limit. Example: 3 sub-drives at 16 members with a
                // cap of 128 gives 48. multiplyExact throws ArithmeticException on overflow
                // instead of wrapping.
                int numOfSub = logicalDrives[0].getSubLogicalDriveCount();
                numChunksPossible = Math.min(limits.getiMaxDevicesPerArray(), Math
                        .multiplyExact(numOfSub, limits.getiMaxRaid60Members()));
                break;

            case 5:
                numChunksPossible = limits.getiMaxRaid5Members();
                break;
   
            case 6:
            case 18:
                numChunksPossible = limits.getiMaxRaid6Members();
                break;

            case 11:
                numChunksPossible = limits.getiMaxRaid1EMembers();
                break;

            // Uses the RAID-5 member limit per sub-drive, under the same per-array cap.
            case 150:
                numOfSub = logicalDrives[0].getSubLogicalDriveCount();
                numChunksPossible = Math.min(limits.getiMaxDevicesPerArray(), Math
                        .multiplyExact(numOfSub, limits.getiMaxRaid5Members()));
                break;

            case 52:
                numChunksPossible = limits.getiMaxRaid5EEMembers();
                break;

            case 110:
                numChunksPossible = limits.getiMaxDevicesPerArray();
                break;

           // Unlisted RAID levels allow no chunks.
           default:
               numChunksPossible = ZERO;
               break;
       }
       return numChunksPossible;
   }

    public int getMaximumPayloadSize() {
        return maximumPayloadSize;
    }

    public int getMaximumSafeFullStripeSizeInKB() {
        return maximumSafeFullStripeSizeInKB;
    }

   /**
    * @return maximum number of logical drives on this adapter
    */
   @Override
   public int getMaxLogicalDrives()
   {
      return getLimit(1);
   }
   
   /*
    * The max logical drive size on this adapter.
    * 
    */
   @Override
   public int getMaxLogicalDriveSize()
   {
      // With 512 TB support the limit is Integer.MAX_VALUE / 4 = 536870911; otherwise it is 2 *
      // 1024 * 1024 - 1 = 2097151. features must be set before this call.
      if( features.getTb512() > 0 )
         return Integer.MAX_VALUE / 4 ;
      else
         return 1024 * 1024 * 2 -1 ;
   }
   
   @Override
   public int getMaxLogicalDrivesPerArray()
   {
      return 1;
   }
   
   /*
    * This is for creating drive and profile names. 
    */
   @Override
   public int getMaxNameSize()
   {
      return 16;
   }

    public int getMaxNumOfITPCacheAssignedDrives() {
        return maxNumITPCacheAssignedDrives;
    }

    public int getMaxNVMeStripeSizeKB() {
        return maxNVMeStripeSizeKB;
    }

   @Override
   public int getMaxPhysicalDrivesPerArray() {
      return getLimit(6);
	}
   
   public int getMaxRaid01StripeSize()
   {
      return maxRaid01StripeSize;
   }
   
   public int getMaxRaid5ParityStripeSize()
   {
      return maxRaid5ParityStripeSize;
   }
   
   public int getMaxRaid6ParityStripeSize()
   {
      return maxRaid6ParityStripeSize;
   }
   
   /* Getter for Minimum RAID-01 Stripe Size
    */
   public int getMinimumRaid01StripeSize()
   {
      return minimumRaid01StripeSize;
   }
   
   /* Getter for Minimum RAID Parity Stripe Size
    */
   public int getMinimumRaidParityStripeSize()
   {
      return minimumRaidParityStripeSize;
   }
  
   /**
    * Return the minor data stripes for the specified number of drives and raid
    * level.
    */
   @Override
   public int getMinorDataStripesPerMajorCycle(int numDrives, int raidLevel)
   {
      if (numDrives < 0) LOGGER.trace("numDrives is negative");
      if (raidLevel < 0) LOGGER.trace("raidLevel is negative");
      
      switch (raidLevel)
      {
         case 6:
         case 160:
         {
            if (!supports(100))
               return 0;

            try {
                CcodeAdapterLimits limits = (CcodeAdapterLimits) getLimits();
                if (limits != null) {
                    // Each row holds the drive count at index 0, the parity stripes at 1 and the
                    // data stripes at 2. A row shorter than three throws
                    // ArrayIndexOutOfBoundsException, a subclass of the caught type, and gives 0.
                    // A missing row also gives 0.
                    for (int[] iRaid6DriveCount : limits.iRaid6DriveCounts) {
                        if (iRaid6DriveCount[0] == numDrives) {
                            return iRaid6DriveCount[2];
                        }
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
                return 0;
            }
            return 0;
         }
         case 18:
         case 19:
         {
            if (!supports(151))
               return 0;
		    //2 drives are always used for minor parity
            if( supports(203) )
               return Math.subtractExact(numDrives, 2);
            else
            {
               CcodeAdapterLimits limits = (CcodeAdapterLimits)getLimits();
               // Without feature 203, index 2 of the matching row is used; when no row matches,
               // control leaves the switch and 0 is returned.
               for (int[] iRaid6RSDriveCount : limits.iRaid6RSDriveCounts) {
                    if (iRaid6RSDriveCount[0] == numDrives) {
                        return iRaid6RSDriveCount[2];
               }
            }
         }
         break;
       }
         default:
             
            return super.getMinorDataStripesPerMajorCycle(numDrives, raidLevel);
      }
      return 0;

   }

   /**
    * Return the minor parity stripes for the specified number of drives and raid
    * level.
    */
   @Override
   public int getMinorParityStripesPerMajorCycle(int numDrives, int raidLevel)
   {
      if (numDrives < 0) LOGGER.trace("numDrives is negative");
      if (raidLevel < 0) LOGGER.trace("raidLevel is negative");
      
      switch (raidLevel)
      {
         case 6:
         case 160:
         {
            if (!supports(100))
               return 0;

            try {
                CcodeAdapterLimits limits = (CcodeAdapterLimits) getLimits();
                if (limits != null) {
                    // Index 1 is the parity stripe count of the row whose index 0 equals
                    // numDrives.
                    for (int[] iRaid6DriveCount : limits.iRaid6DriveCounts) {
                        if (iRaid6DriveCount[0] == numDrives) {
                            return iRaid6DriveCount[1];
                        }
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
                return 0;
            }
            return 0;
         }
         case 18:
         case 19:
         {
            if (!supports(151))
               return 0;

            // Pairs with getMinorDataStripesPerMajorCycle, which returns numDrives - 2 under the
            // same feature, so data plus parity equals numDrives.
            if( supports(203) )
               return 2;
            else
            {
               CcodeAdapterLimits limits = (CcodeAdapterLimits)getLimits();
               for (int[] iRaid6RSDriveCount : limits.iRaid6RSDriveCounts) {
                    if (iRaid6RSDriveCount[0] == numDrives) {
                        return iRaid6RSDriveCount[1];
                    }
                }
            }
         }
           break;
         default:
            return super.getMinorParityStripesPerMajorCycle(numDrives, raidLevel);
      }
      return 0;

   }
   

	@Override
	public int getMinPhysicalDrivesPerArray() {
		return 1;
	}


    public String getModel() {
        return model;
    }

    public int getMonitorAndPerformanceDelay() {
      return monitorAndPerformanceDelay;
    }
    
    public int getNameSpaceCountOfNVMe() {
        return nameSpaceCountOfNVMe;
    }


	public boolean getNoBatteryWriteCache() {
		return noBatteryWriteCache;
	}

    public int getNonBatteryBackedCacheSize() {
        return nonBatteryBackedCacheSize;
    }

    public int getNumberOfExternalPorts() {
        return numberOfExternalPorts;
    }

    public int getNumberOfInternalPorts() {
        return numberOfInternalPorts;
    }

    public int getNumberOfLEDsOn() {
        return numberOfLEDsOn;
    }

    public int getNumberOfPorts() {
        return numberOfPorts;
    }

    public int getNumOfITPCacheAssignedDrives() {
        return numITPCacheAssignedDrives;
    }

   @Override
   public int getOEMID() {
      return oemID;
   }

}
