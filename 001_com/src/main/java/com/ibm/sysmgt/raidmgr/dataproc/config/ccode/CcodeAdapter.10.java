package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.Iterator;
import java.util.Vector;

/**
 * Controller model that fills the property groups shown for an adapter and decides which of its
 * drives count as ready. Every populate method below logs and returns without adding anything when
 * it is given a null group.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	private int readCachePercentage;
	private int readCacheSize;

	
	
	// Populate the maxCache properties
	private void maxCacheVersionRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		final RaidObjectPropertyGroup[] group = { deviceGroup }; 
		
		// These three rows form the section header and are added before any of the section's
		// properties.
		group[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
		group[0].addElement(new Object[]{new ToolTipString("maxCache Properties"), "##1"}); 
		group[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
        // The version and RAID5 write-back rows appear only when all three conditions hold;
        // otherwise a single "maxCache" row marked not supported is added instead.
        if( supports(209) == true   &&
        	(getFuncMode() != 2)    &&
        	(isOverallBatteryBackupOk() == true)
          )
        {
        	// Both spellings of the not-applicable value map to the same localized text. The
        	// version string must not be null, because equals is called on it.
        	if(  getSsdCachingVersion().equals("Not Applicable")  ||   getSsdCachingVersion().equals("NA") )
        	{
        		group[0].addElement(new Object[]{new ToolTipString("maxCache Version"), JCRMUtil.nls("notApplicable")});
        	}
        	else
        	{
        		group[0].addElement(new Object[]{new ToolTipString("maxCache Version"), getSsdCachingVersion()});
        	}
        	final String maxCacheRaid5Enabled = (isSSDCachingRaid5WriteBackEnabled()==true) ? "Enabled":"Disabled";
        	group[0].addElement(new Object[]{new ToolTipString("infoMaxCacheRAID5WriteBackEnabled"), maxCacheRaid5Enabled});
        }
        else
        {
        	group[0].addElement(new Object[]{new ToolTipString("maxCache"), JCRMUtil.nls("notSupported")});
        }
	}

	
    
	// Populate the General tab
	private void generalTabRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		final RaidObjectPropertyGroup[] group = { deviceGroup }; 
		
		String rebuildPriority;
        switch( getRebuildPriority() )
        {
            case 0:   // High
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
                break;
                
            case 1: // Medium
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
                break;
                
            case 2:    // Low
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
                break;
                
            case 3: // Medium High
            	rebuildPriority = JCRMUtil.nls("actionChgTaskPriorityMediumHigh");
            	break;
                
            default:
            	rebuildPriority = "Unknown";
        }
		// This check runs after the switch, so with no logical drives it overrides whatever the
		// priority code was.
		if (getLogicalDriveCount() == 0)
		{
			rebuildPriority = "Not Applicable";
		}
		group[0].addElement(new Object[]{new ToolTipString("rebuildPriorityStatus"), rebuildPriority});
		
		String expandPriority;
		// Unlike rebuild priority, expand priority has no code 3, so a Medium High value shows as
		// "Unknown" here.
		switch( getExpandPriority() )
		{
            case 0:   // High
            	expandPriority = JCRMUtil.nls("actionChgTaskPriorityHigh");
                break;
                
            case 1: // Medium
            	expandPriority = JCRMUtil.nls("actionChgTaskPriorityMedium");
                break;
                
            case 2:    // Low
            	expandPriority = JCRMUtil.nls("actionChgTaskPriorityLow");
                break;
                
            default:
            	expandPriority = "Unknown";
		}
		group[0].addElement(new Object[]{new ToolTipString("expandPriorityStatus"), expandPriority});
	}

	
	
	
	// Populate Spindown Spares Policy
	private void spindownSparesPolicyRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		final RaidObjectPropertyGroup[] group = { deviceGroup }; 
		// Unlike the write-cache rows, nothing at all is added when the feature is missing or the
		// function mode is 2.
		if(this.supports(288) ==true && getFuncMode() != 2)
		{
			if( isSpindownSpares()==true)
			{
				group[0].addElement(new Object[]{new ToolTipString("infoControllerSpindownSpares"), JCRMUtil.nls("enabled")});
			}
			else
			{
				group[0].addElement(new Object[]{new ToolTipString("infoControllerSpindownSpares"), JCRMUtil.nls("disabled")});
			}		
		}
	}
	
	// Populate Data Protection tab
	private void dataProtectionTabRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}
		final RaidObjectPropertyGroup[] group = { deviceGroup };
		group[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
		group[0].addElement(new Object[]{new ToolTipString("RAID Properties"), "##1"}); 
		group[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
		
		//Adding Logical Device count, Failed count and Degraded count in the form of x/y/z
		group[0].addElement(new Object[]{new ToolTipString("Logical devices/Failed/Degraded"), getLogicalDeviceFailedAndDegraded()});
		
		// In function mode 2 the spare activation row is omitted rather than shown as not
		// applicable.
		if(getFuncMode() != 2)
		{
			//Adding spare activation mode information
			if(isSpareActivationMode()==true)
			{
				group[0].addElement(new Object[]{new ToolTipString("Spare Activation Mode"), "Predictive"});
			}
			else
			{
				group[0].addElement(new Object[]{new ToolTipString("Spare Activation Mode"), "Failure"});
			}
		}
	
		
		String consistencyCheckMode;
		// With no logical drives, all six consistency-check rows are still added, under the same
		// labels as the other branch, so the list has the same entries either way. The trailing
		// space in the parallel-check label must match in both branches.
		if (getLogicalDriveCount() == 0)
		{
			group[0].addElement(new Object[]{new ToolTipString("Background consistency check"), JCRMUtil.nls("notApplicable")});
			group[0].addElement(new Object[]{new ToolTipString("Consistency Check Delay"), JCRMUtil.nls("notApplicable")});
			group[0].addElement(new Object[]{new ToolTipString("Parallel Consistency Check Supported "), JCRMUtil.nls("notApplicable")});
			group[0].addElement(new Object[]{new ToolTipString("Parallel Consistency Check Count"), JCRMUtil.nls("notApplicable")});
			group[0].addElement(new Object[]{new ToolTipString("Inconsistency Repair Policy"), JCRMUtil.nls("notApplicable")});
			group[0].addElement(new Object[]{new ToolTipString("Consistency Check Inconsistency Notify"), JCRMUtil.nls("notApplicable")});
		}
		else
		{		 
			switch (getConsistencyCheckMode())
			{
				case 0:  // None
					consistencyCheckMode = "Disabled";
					break;
					
				case 1:  // Idle
					consistencyCheckMode = "Idle";
					break;
					 
				case 2:  // High
					consistencyCheckMode = "High";
					break;
					 
				default: // Unknown
					consistencyCheckMode = JCRMUtil.nls("notApplicable");
			}
			group[0].addElement(new Object[]{new ToolTipString("Background consistency check"), consistencyCheckMode});
			// In mode 2 (High) no delay is shown, so the delay value is only reported for the
			// other modes.
			if(getConsistencyCheckMode() == 2)
			{
				group[0].addElement(new Object[]{new ToolTipString("Consistency Check Delay"), JCRMUtil.nls("notApplicable")});
			}
			else
			{
				group[0].addElement(new Object[]{new ToolTipString("Consistency Check Delay"), 
						getConsistencyCheckDelay() + " seconds"});
			}			
			
			if(getParallelConsistencyCheck()==true)
			{
				group[0].addElement(new Object[]{new ToolTipString("Parallel Consistency Check Supported "), "Enabled",});
			}
			else
			{
				group[0].addElement(new Object[]{new ToolTipString("Parallel Consistency Check Supported "), "Disabled"});	
			}		
			group[0].addElement(new Object[]{new ToolTipString("Parallel Consistency Check Count"), getParallelConsistencyCheckCount()});
			
			// Without feature 241 the repair-policy row is left out entirely rather than shown as
			// not supported.
			if (supports(241) == true)
			{
				if(isInconsistencyRepairPolicy()==true)
				{
					group[0].addElement(new Object[]{new ToolTipString("Inconsistency Repair Policy"), JCRMUtil.nls("enabled")});
				}
				else
				{
					group[0].addElement(new Object[]{new ToolTipString("Inconsistency Repair Policy"), JCRMUtil.nls("disabled")});
				}
			}
			// The && binds tighter than the ||, so the row is shown when 296 is supported, or when
			// 259 is not supported and 241 is.
			if ( (supports(296) == true) || 
					supports(259) == false && ((supports(241) == true)))
			{
				if(isConsistencyCheckInconsistencyNotification()==true)
				{
					group[0].addElement(new Object[]{new ToolTipString("Consistency Check Inconsistency Notify"), JCRMUtil.nls("enabled")});
				}
				else
				{
					group[0].addElement(new Object[]{new ToolTipString("Consistency Check Inconsistency Notify"), JCRMUtil.nls("disabled")});
				}
			}
		}
	}
	
	// Setting Drive Write Cache properties of HBA Drive category.
	private void driveWriteCacheHBADriveRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}

		final RaidObjectPropertyGroup[] group = { deviceGroup }; 
		if(supports(247))
		{
			switch(getWriteCachePolicyForHBADrives())
			{
			case 0:
					group[0].addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("default")});
					break;
			case 1:
					group[0].addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("enabled")});
					break;
			case 2:
					group[0].addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("disabled")});
					break;
			// Codes outside 0 to 2 fall back to the localized "unknown" text instead of leaving
			// the row out.
			default:
					group[0].addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("unknown")});		
			}
		}
		else
		{
			group[0].addElement(new Object[]{new ToolTipString("HBADrives"), JCRMUtil.nls("notSupported")});
		}
	}
	
	
	// Setting Drive Write Cache properties of UnConfigured Drive category.
	private void driveWriteCacheUnConfiguredDriveRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}

		final RaidObjectPropertyGroup[] group = { deviceGroup }; 
		if(supports(246))
		{
			switch(getWriteCachePolicyForUnconfiguredDrives())
			{
			case 0:
					group[0].addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("default")});
					break;
			case 1:
					group[0].addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("enabled")});
					break;
			case 2:
					group[0].addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("disabled")});
					break;
			default:
					group[0].addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("unknown")});		
			}
		}
		else
		{
			group[0].addElement(new Object[]{new ToolTipString("UnconfiguredDrives"), JCRMUtil.nls("notSupported")});
		}
	}
	
	// Setting Drive Write Cache properties of Configured Drive category.
	private void driveWriteCacheConfiguredDriveRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
	{
		if (deviceGroup == null)
		{	
			LOGGER.info("deviceGroup is null");
			return;
		}

		final RaidObjectPropertyGroup[] group = { deviceGroup }; 
		if(supports(245))
		{
			switch(getWriteCachePolicyForConfiguredDrives())
			{
			case 0:
					group[0].addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("default")});
					break;
			case 1:
					group[0].addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("enabled")});
					break;
			case 2:
					group[0].addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("disabled")});
					break;
			// Configured drives accept a fourth code, 3, shown as "Unchanged"; the HBA and
			// unconfigured categories treat 3 as unknown.
			case 3:
					group[0].addElement(new Object[]{new ToolTipString("ConfiguredDrives"), "Unchanged"});
					break;
			default:
					group[0].addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("unknown")});		
			}
		}
		else
		{
			group[0].addElement(new Object[]{new ToolTipString("ConfiguredDrives"), JCRMUtil.nls("notSupported")});
		}
	}
	
	
	// Populate Green Backup info into Properties page
	private void greenBackupRaidObjectPropertySet(final RaidObjectPropertyGroup deviceGroup)
    {
        if (deviceGroup == null)
        {
            LOGGER.info("deviceGroup is null");
            return;
        } 
        final RaidObjectPropertyGroup[] group = { deviceGroup };
        group[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
        group[0].addElement(new Object[]{new ToolTipString("Green Backup Information"), "##1"});
        group[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
        
        // Battery Status
        if (getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected"))
        {
            group[0].addElement(new Object[]{new ToolTipString("infoControllerBackupStatus"), "Disconnected"});
        }
        else
        {
            group[0].addElement(new Object[]{new ToolTipString("infoControllerBackupStatus"), getGreenBackupBatteryStatus()});
        }
        
        // Battery Pack count
        group[0].addElement(new Object[]{new ToolTipString("infoControllerBatteryPackCount"), getGreenBackupBatteryPackCount()});
        
        // Battery hardware error
        group[0].addElement(new Object[]{new ToolTipString("infoControllerBackupHardwareError"), getGreenBackupHardWareError()});
        
        // Power type and supercap details
        if (supports(281))
        {
            // Power Type
            group[0].addElement(new Object[]{new ToolTipString("greenBackupPowerType"), getGreenBackupPowerType()});
                
            // When the backup power is disconnected, each supercap reading is replaced with not
            // applicable under the same eight labels, so the row list keeps the same length.
            if (getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected"))
            {
                // current temp
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapCurrentTemperature"), JCRMUtil.nls("notApplicable")});
                // max temp
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxTemperature"), JCRMUtil.nls("notApplicable")});
                // threshold temperature
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapThresholdTemperature"),JCRMUtil.nls("notApplicable")});
                // current voltage
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapVoltage"), JCRMUtil.nls("notApplicable")});
                // maximum voltage
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxVoltage"), JCRMUtil.nls("notApplicable")});
                // Active current
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapActiveCurrent"), JCRMUtil.nls("notApplicable")});
                // Health status
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapHealthStatus"), JCRMUtil.nls("notApplicable")});
                // Relative charge
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapRelativeCharge"), JCRMUtil.nls("notApplicable")});
            }
            else
            {
                // current temp
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapCurrentTemperature"),
                                Integer.toString(getGreenBackupSupercapCurrentTemperature()) + " deg C"});
                // max temp
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxTemperature"),
                                Integer.toString(getGreenBackupSupercapMaxTemperature()) + " deg C"});
                // threshold temperature
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapThresholdTemperature"),
                                Integer.toString(getGreenBackupSupercapThresholdTemperature()) + " deg C"});
                // current voltage
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapVoltage"),
                                Integer.toString(getGreenBackupSupercapVoltage()) + " " + 
                                                                MaxviewUtil.getMsgNls().getString("milliVolts")});
                // maximum voltage
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapMaxVoltage"),
                                Integer.toString(getGreenBackupSupercapMaxVoltage()) + " " + 
                                                                MaxviewUtil.getMsgNls().getString("milliVolts")});
                // Active current
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapActiveCurrent"),
                                Integer.toString(getGreenBackupSupercapActiveCurrent()) + " " +
                                                                MaxviewUtil.getMsgNls().getString("milliAmps")});
                // Health status
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapHealthStatus"),
                                Integer.toString(getGreenBackupSupercapHealthStatus()) + " percent"});
                // Relative charge
                group[0].addElement(new Object[]{new ToolTipString("greenBackupSupercapRelativeCharge"),
                                Integer.toString(getGreenBackupSupercapRelativeCharge()) + " percent"});
            }
        }
    }

	
	
	
	public int getReadCachePercentage() { return readCachePercentage; }

	public int getReadCacheSize() { return readCacheSize; }

	
	
	/**
	 * @see com.ibm.sysmgt.raidmgr.dataproc.config.Adapter#getReadyDrives()
	 */
	@Override
	public Vector getReadyDrives()
	{	
		// Get Physical Devices
		Vector driveVector = getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		HardDrive hardDrive;
		Chunk chunk;
		
		boolean remove = false;
		// Scan Physical Devices
		for (Iterator iterator = driveVector.iterator(); iterator.hasNext();)
		{
			remove = false;
			hardDrive = (HardDrive)iterator.next();
			// The feature check is made on the drive's own adapter, not on this one. When it
			// passes, only the state and configuration type decide; the largest-hole size test
			// below is not applied.
			if(hardDrive.getAdapter().supports(203))
			{
				// Only state 129 is kept here, and the cast means every drive reaching this branch
				// must be a CcodeHardDrive. The configuration-type text is compared ignoring case.
				if(hardDrive.getState() != 129 || ((CcodeHardDrive)hardDrive).getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration"))
				{
					remove = true;
				}
			}
			else
			{
				switch (hardDrive.getState())
				{
				case 2:
				case 3:
				case 4:
				case 8:
				case 130:
				case 133:
				case 139:
					remove = true;
					break;
				default :
					// Don't need to do anything
				}
				// make sure this drive has a chunk big enough to create a logical device
				chunk = hardDrive.getLargestHole();
                // A drive with no free chunk is dropped, as is one whose largest hole is under
                // 10*1024 = 10240 sectors; a hole of exactly 10240 sectors is kept.
                if (chunk == null || chunk.getLongSectorCount() < 10*1024)
                {
					remove = true;
                }
			}
			if (remove == true)
			{
				// Removing through the iterator is what lets the vector be filtered while it is
				// being walked; removing from the vector directly would break the iteration.
				iterator.remove();
			}
		}
		return driveVector;		
	}
}
