package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.AdapterLimits;
import com.ibm.sysmgt.storage.api.InitiatorIDs;
import com.ibm.sysmgt.storage.api.Progress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf 
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private boolean unattended;
	private boolean clustering; // Is the adapter in clustering mode 
    private String adapterTypeKey;
    private CcodeAdapterFeatures features;
    private InitiatorIDs initiatorIDs;
    /**
     * Transient, so Java serialization leaves it out and a deserialized adapter has no progress
     * object.
     */
    private transient Progress progress;
    private String vendor;
    private String model;
    private String typeName;
    private int installedMemory;
    private int cacheMemory;
    /**
     * The constructor always overwrites this initial value with batteryStatusIN.
     */
    private int batteryStatus = 1;
    private int blbuStatus = 0;
    private int batteryPercentCharged;
    private int batteryMinutesRemaining;
    private int alarmState;
	private String serialNumber;
	private String fsaVersion;
	private String biosBuildNum;
    private TreeSet sasPhys = null;
    private String batteryFRU;
    private int scrubPeriod;
    private TreeSet onboardExpanderAddresses = null;
    private TreeSet<SASConnector> sasConnectors = null;
    private TreeSet<SASLaneInfo> sasLanes = null;

	private int powerMgtSpinupInternal;
	private int powerMgtSpinupExternal;
	private boolean powerMgtBlackoutEnabled;
	private int powerMgtBlackoutStart;
	private int powerMgtBlackoutStop;
    
	private int backgroundCoherencyCheckStatus;
	private int bsuperCapBUFuelChargeLevel;
    private int bsuperCapBUFuelLifeTimeEstimate;
    private int backplaneMode;
    private int biosHaltOnMissingDriveCount;
    private int batteryOrCapacitorCount;
    /**
     * Volatile so a status written on one thread is seen by readers on another.
     */
    private volatile String batteryOrCapacitorStatus;
    private boolean bootController;
    private int cacheArrayCount;
    private int associatedLogicalDeviceIdOfLastMaxCache;
	                                  
    /**
     * Holds at most one event per event code.
     */
    Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<Integer, RaidEvent>();

    /**
     * -1 until a value is assigned; the other active* int fields share this default.
     */
    private int activeI2CAddress = -1 ;
    public int getActiveI2CAddress(){return activeI2CAddress;}

    private int activeOutOfBandInterface = -1 ;

	/**
	 * "Unknown" until a clock speed is assigned.
	 */
	private volatile String activeI2CClockSpeed = "Unknown";
	public String getActiveI2CClockSpeed(){return activeI2CClockSpeed;}

    private int activeI2CClockStretchingStatus = -1;
    public int getActiveI2CClockStretchingStatus(){return activeI2CClockStretchingStatus;}

    private int activeSMBusDeviceType = -1;
    public int getActiveSMBusDeviceType(){return activeSMBusDeviceType;}
    
    private int activeSMBusChannel = -1;
    public int getActiveSMBusChannel(){return activeSMBusChannel;}
    
    private int activeStaticEID = -1;
    public int getActiveStaticEID(){return activeStaticEID;}
    
    private int activeVDMNotification= -1;
    public int getActiveVDMNotification(){return activeVDMNotification;}

    private int batteryBackedCacheSize;

    private int activeMaximumReadRequestSize;
    public int getActiveMaximumReadRequestSize(){return activeMaximumReadRequestSize;}



    /**
     * Null or negative arguments are only traced, never rejected, so every field may hold whatever
     * was passed.
     */
    public CcodeAdapter(RaidSystem systemIN, int adapterTypeIN, int adapterIDIN, int adapterStatusIN, String biosVersionIN, String firmwareVersionIN, String driverVersionIN, int physicalSlotIN, boolean unattendedIN, boolean clusteringIN, CcodeAdapterFeatures featuresIN, InitiatorIDs initiatorIDsIN, Progress progressIN, AdapterLimits limitsIN, String vendorIN, String modelIN, int installedMemoryIN, int cacheMemoryIN, int batteryStatusIN, int batteryPercentChargedIN, int batteryMinutesRemainingIN, int alarmStateIN, String fsaVersionIN, String serialNumberIN) 
    {
        super(systemIN, adapterTypeIN, adapterIDIN, adapterStatusIN, biosVersionIN, firmwareVersionIN, driverVersionIN, physicalSlotIN, limitsIN);
		if(systemIN == null){LOGGER.trace("systemIN is null");}
		if(adapterTypeIN < 0){LOGGER.trace("adapterTypeIN is negative");}
		if(adapterIDIN < 0){LOGGER.trace("adapterIDIN is negative");}
		if(adapterStatusIN < 0){LOGGER.trace("adapterStatusIN is negative");}
		if(biosVersionIN == null){LOGGER.trace("biosVersionIN is null");}
		if(firmwareVersionIN == null){LOGGER.trace("firmwareVersionIN is null");}
		if(driverVersionIN == null){LOGGER.trace("driverVersionIN is null");}
		if(physicalSlotIN < 0){LOGGER.trace("physicalSlotIN is negative");}
		if(unattendedIN){LOGGER.trace("unattendedIN is true");}
		if(clusteringIN){LOGGER.trace("clusteringIN is true");}
		if(featuresIN == null){LOGGER.trace("featuresIN is null");}
		if(initiatorIDsIN == null){LOGGER.trace("initiatorIDsIN is null");}
		if(progressIN == null){LOGGER.trace("progressIN is null");}
		if(limitsIN == null){LOGGER.trace("limitsIN is null");}
		if(vendorIN == null){LOGGER.trace("vendorIN is null");}
		if(modelIN == null){LOGGER.trace("modelIN is null");}
		if(installedMemoryIN < 0){LOGGER.trace("installedMemoryIN is negative");}
		if(cacheMemoryIN < 0){LOGGER.trace("cacheMemoryIN is negative");}
		if(batteryStatusIN < 0){LOGGER.trace("batteryStatusIN is negative");}
		if(batteryPercentChargedIN < 0){LOGGER.trace("batteryPercentChargedIN is negative");}
		if(batteryMinutesRemainingIN < 0){LOGGER.trace("batteryMinutesRemainingIN is negative");}
		if(alarmStateIN < 0){LOGGER.trace("alarmStateIN is negative");}
		if(fsaVersionIN == null){LOGGER.trace("fsaVersionIN is null");}
		if(serialNumberIN == null){LOGGER.trace("serialNumberIN is null");}
        this.unattended = unattendedIN;
        this.clustering = clusteringIN;
        this.initiatorIDs = initiatorIDsIN;
        this.progress = progressIN;
        this.features = featuresIN;
        this.vendor = rebrandVendor(modelIN,vendorIN);
        this.model = rebrandModel(modelIN,vendorIN);
        // String concatenation turns a null vendor or model into the text "null" in the type name.
        this.typeName = this.vendor + " " + this.model;
        this.installedMemory = installedMemoryIN;
        this.cacheMemory = cacheMemoryIN;
        this.batteryStatus = batteryStatusIN;
        this.batteryPercentCharged = batteryPercentChargedIN;
        this.batteryMinutesRemaining = batteryMinutesRemainingIN;
        this.alarmState = alarmStateIN;
        this.fsaVersion = fsaVersionIN;
        this.serialNumber = serialNumberIN;
        this.scrubPeriod = 0;
        // Only adapter type 1280 gets its own key; every other type maps to the unknown-controller
        // key.
        switch (adapterTypeIN)
        {
            case 1280:
                this.adapterTypeKey = "infoControllerCCODE";
                break;
            default: 
                this.adapterTypeKey = "infoControllerAdaptecUnknown";
                break;
        }

        // The four containers are created after super() and after the scalar fields are assigned.
        this.setLogicalDrivesContainer(new CcodeLogicalDrives(this));
        this.setArraysContainer(new CcodeArrays(this));
        this.setHotSpareDrivesContainer(new CcodeHotSpareDrives(this));
        this.setPhysicalDrivesContainer(new CcodePhysicalDrives(this));
        this.powerMgtSpinupInternal = 0;
        this.powerMgtSpinupExternal = 0;
        this.powerMgtBlackoutEnabled = false;
        this.powerMgtBlackoutStart = 0;
        this.powerMgtBlackoutStop = 0;
    }

    public final void addConnector(SASConnector connector)
	{
		// A null connector is only logged. Under natural ordering TreeSet.add then throws
		// NullPointerException, so callers must not pass null.
		if (connector == null)
		{
			LOGGER.trace("connector is null");
		}
        // The set is created on first add, so the getter-side field stays null until a connector
        // is added. Entries that compare equal are kept once, in sorted order.
        if (this.sasConnectors == null) 
        {
            this.sasConnectors = new TreeSet<SASConnector>();
        }
		SASConnector[] sasConnectorsArray = { connector };
        if (this.sasConnectors.add(sasConnectorsArray[0]))
		{
			LOGGER.trace("Added the element");
		}
    }

    public final void addLaneInfo(SASLaneInfo laneInfo) {
		// A null lane is only logged and then reaches TreeSet.add, which throws
		// NullPointerException for it.
		if (laneInfo == null)
		{
			LOGGER.trace("laneInfo si null");
		}
        if (this.sasLanes == null) 
        {
            this.sasLanes = new TreeSet<SASLaneInfo>();
        }
		SASLaneInfo[] sasLaneInfosArray = { laneInfo };
        if (this.sasLanes.add(sasLaneInfosArray[0]))
		{
			LOGGER.trace("Added the element");
		}
    }

    public void addOnboardExpanderAddress(final String wwn) 
    {
        // The set is raw and created on first add; duplicate addresses are stored once, sorted.
        if (this.onboardExpanderAddresses == null) 
        {
            this.onboardExpanderAddresses = new TreeSet();
        }
        if (this.onboardExpanderAddresses.add(wwn))
		{
			LOGGER.trace("Added the element");
		}
    }

    public final void addPhy(SASPhy phy) {
		// A null phy is only logged and then reaches TreeSet.add, which throws
		// NullPointerException for it.
		if (phy == null)
		{
			LOGGER.trace("phy is null");
		}
        if (this.sasPhys == null) 
        {
            this.sasPhys = new TreeSet<SASPhy>();
        }

		SASPhy[] sasPhyArray = { phy };
        if (this.sasPhys.add(sasPhyArray[0]))
		{
			LOGGER.trace("Added the element");
		}
    }
    public void addWarningAndErrorEvent(RaidEvent event) 
    {
    	// A null event is ignored, so the map never holds a null value.
    	if(event == null) 
    	{
			LOGGER.info("event is null, returning");
    		return;
    	}
		RaidEvent[] raidEvents = { event };
		// Keyed by event code, so a later event with the same code replaces the earlier one.
		this.warningAndErrorEventMap.put(raidEvents[0].getEventCode(), raidEvents[0]);
    }
    @Override
    public boolean canSupportAdditionOf(RaidObject obj) 
    {
		// A null object is only logged and is still passed to the superclass check.
		if(obj == null){LOGGER.trace("obj is null");}
		RaidObject[] raidObjects = { obj };
		return(super.canSupportAdditionOf(raidObjects[0]));
    }
	
    /**
     * Returns null for any negative status except -5, so callers must handle a null clone. The
     * clone reads unattended and clustering back through hasEnabled(103) and hasEnabled(4), not
     * from the fields. It passes the stored vendor and model, which then go through rebrandVendor
     * and rebrandModel a second time.
     */
    @Override
    public RaidObject emptyClone()
	{
    	int status = this.getStatus();
    	if (status < 0 && status != -5)
    	{
    		return null;
    	}
    	CcodeAdapter clonedAdapter = new CcodeAdapter(this.getRaidSystem(), this.getAdapterType(), this.getID(), status, this.getBIOSVersion(), this.getFirmwareVersion(), this.getDriverVersion(), this.getPhysicalSlot(), this.hasEnabled(103), this.hasEnabled(4), this.features, this.getInitiatorIDs(), this.getProgress(), this.getLimits(), this.vendor, this.model, this.installedMemory, this.cacheMemory, this.batteryStatus, this.batteryPercentCharged, this.batteryMinutesRemaining, this.alarmState, this.fsaVersion, this.serialNumber);
    	if (clonedAdapter != null)
    	{
    	    // The clone's constructor has already built its own containers, and these calls pass
    	    // this adapter's containers to the clone's remove. Each result is only logged.
    	    if (clonedAdapter.remove(this.getLogicalDrivesContainer()))
			{
				LOGGER.trace("Removed the element");
			}
    	    if (clonedAdapter.remove(this.getHotSpareDrivesContainer()))
			{
				LOGGER.trace("Removed the element");
			}
    	    if (clonedAdapter.remove(this.getPhysicalDrivesContainer()))
			{
				LOGGER.trace("Removed the element");
			}
    	}
        return(clonedAdapter);
    }

    public int getActiveOutOfBandInterface(){return activeOutOfBandInterface;}

    private String getActiveSMBUSDeviceTypeStr(int activeSMBUSDeviceType)
    {
    	// Only 0, 1, 2 and 255 have their own text; any other value shows as unknown.
    	switch (activeSMBUSDeviceType)
    	{
    		case  0:
    			return JCRMUtil.nls("default");
    			
    		case  1:
    			return JCRMUtil.nls("smBusDeviceTypeFixed");
    			
    		case  2:
    			return JCRMUtil.nls("smBusDeviceTypeARP");

    		case  255:
    			return JCRMUtil.nls("notApplicable");
    			
    		default:
    			return JCRMUtil.nls("unknown");
    	}
    }
        
    public int getActualReadyDriveCount()
	{
        // Returns 0 when no adapter is reachable. The filtering removes entries from the Vector
        // that getReadyDrives returned.
        Adapter adapter = this.getAdapter();
		if (adapter == null)
		{
			LOGGER.error("adapetr is null, returning getActualReadyDriveCount as zero");
			return 0;
		}
        Vector readyDrivesNotInLD = adapter.getReadyDrives();
        Iterator iter = readyDrivesNotInLD.iterator();
        while (iter.hasNext()) 
        {
            HardDrive drive = (HardDrive)iter.next();
            int chunkCount = drive.getChunkCount();
            // Without feature 81 a drive with any chunk is dropped. With it, only drives at or
            // above limit 14 are dropped.
            if (!adapter.supports(81)) 
            {
                if (chunkCount > 0) 
                {
                    iter.remove();
                }
            }
            else 
            {
                if (chunkCount >= adapter.getLimit(14)) 
                {
                    iter.remove();
                }
            }
        }
        // The smaller of the two counts wins: with getReadyDriveCount() at 5 and 3 drives left
        // after filtering, the result is 3.
        int readyDrives = Math.min(this.getReadyDriveCount(), readyDrivesNotInLD.size());
        return(readyDrives);
    }

    @Override
    public final String getAdapterTypeKey() {
        return(this.adapterTypeKey);
    }

    @Override
    public final String getAdapterTypeName() {
        // Status 8 overrides the vendor and model name with a localized update-driver message.
        if (this.getStatus() == 8) 
        {
            return JCRMUtil.nls("infoControllerUpdateDriver");
        }
        return(this.typeName);
    }
	public int getAlarmState() {
		return alarmState;
	}
    /**
     * Only CcodeHardDrive entries from the type-0 filter that report self-encrypting are kept. The
     * list is empty, never null, when none match.
     */
    private List<CcodeHardDrive> getAllSEDPhysicalDevice() 
	{
        List<CcodeHardDrive> sedHardDriveList = new ArrayList<CcodeHardDrive>();
        for (Object object : this.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))) 
        {
            if (object instanceof CcodeHardDrive) 
            {
                CcodeHardDrive eachHardDrive = (CcodeHardDrive)object;
                if (eachHardDrive.isSelfEncryptingDrive()) 
                {
                    if (sedHardDriveList.add(eachHardDrive))
                    {
                    	LOGGER.trace("Added the element");
                    }
                }
            }
        }
        return(sedHardDriveList);
    }

     public int getAssociatedLogicalDeviceIdOfLastMaxCache() {
        return associatedLogicalDeviceIdOfLastMaxCache;
    }
    public int getAttachedDriveCount(SASConnector connector)
	{
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
		SASConnector[] sasConnectors = { connector };
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
            RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                // With 259 and 203 every CcodeHardDrive counts. With 203 alone, drives are matched
                // by connector name, ignoring case. Without 203, they are matched by connector ID.
                if (this.supports(203)) 
                {
                    if (this.supports(259)) 
                    {
                        // Math.addExact throws ArithmeticException on overflow instead of wrapping
                        // to a negative count.
                        totalDriveCount = Math.addExact(totalDriveCount, 1);
                    }
                    else if (drive.getConnectorName().equalsIgnoreCase(sasConnectors[0].getConnectorName())) 
                    {
                        totalDriveCount = Math.addExact(totalDriveCount, 1);
                    }
                }
                else if (drive.getConnectorIDVec().contains((int)sasConnectors[0].getConnectorID())) 
                {
                    totalDriveCount = Math.addExact(totalDriveCount, 1);
                }
            }
        }
        return(totalDriveCount);
    }
	public int getAttachedReadyDriveCount(SASConnector connector)
	{
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
		SASConnector[] sasConnectors = { connector };
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
            RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                // With feature 259 the connector is never read, which is why a null connector
                // passes the check at the top. Otherwise only drives whose connector ID list holds
                // this connector's ID count.
                if (this.supports(259) || drive.getConnectorIDVec().contains((int)sasConnectors[0].getConnectorID())) 
                {
                    // && binds tighter than ||, so state 129 qualifies on its own. Otherwise the
                    // drive must be both "Predictive Failure" and "Unassigned".
                    if (drive.getState() == 129 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) 
                    {
                        // Even a qualifying drive is skipped if it has an operation in progress,
                        // is in state 131, or its configuration type marks it unsupported for
                        // RAID.
                        if (!drive.hasProgress() && drive.getState() != 131 && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")) 
                        {
                            totalDriveCount = Math.addExact(totalDriveCount, 1);
                        }
                    }
                }
            }
        }
        return(totalDriveCount);
    }
    public int getAttachedSEDEnterpriseReadyDriveCount(SASConnector connector) 
    {
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
		SASConnector[] sasConnectors = { connector };
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
        	RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                if (this.supports(259) || drive.getConnectorIDVec().contains((int)sasConnectors[0].getConnectorID())) 
                {
                    if (drive.getState() == 129 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) 
                    {
                        // Besides the ready test, the drive must not have security status 1, must
                        // not carry either failed qualification status, and must be supported for
                        // RAID. Only sedType 1 is counted here; the Opal variant counts sedType 0.
                        if (drive.getSedSecurityStatus() != 1 && !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set") && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")) 
                        {
                            if (drive.getSedType() == 1) 
                            {
                                totalDriveCount = Math.addExact(totalDriveCount, 1);
                            }
                        }
                    }
                }
            }
        }
        return(totalDriveCount);
    }
    public int getAttachedSEDOpalReadyDriveCount(SASConnector connector) 
    {
        if (connector == null && !this.supports(259))
		{
			LOGGER.trace("connector is null and not softwatre raid, returning");
			return 0;
		}
		SASConnector[] sasConnectors = { connector };
        int totalDriveCount = 0;
        Vector drives = this.getPhysicalDeviceCollection(null);
        
        for (int driveCount = 0; driveCount < drives.size(); ++driveCount) 
        {
        	RaidObject physicalDevice = (RaidObject)drives.get(driveCount);
            if (physicalDevice instanceof CcodeHardDrive) 
            {
                CcodeHardDrive drive = (CcodeHardDrive)physicalDevice;
                if (this.supports(259) || drive.getConnectorIDVec().contains((int)sasConnectors[0].getConnectorID())) 
                {
                    if (drive.getState() == 129 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure") && drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) 
                    {
                        if (drive.getSedSecurityStatus() != 1 && !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled") && !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set") && !drive.getDriveConfigurationType().contains("Unsupported for RAID Configuration")) 
                        {
                            // Same filters as the Enterprise count; only sedType 0 differs.
                            if (drive.getSedType() == 0) 
                            {
                                totalDriveCount = Math.addExact(totalDriveCount, 1);
                            }
                        }
                    }
                }
            }
        }
        return(totalDriveCount);
    }
	public int getBackgroundCoherencyCheckStatus() {
		return this.backgroundCoherencyCheckStatus;
	}

    public int getBackplaneMode() {
    	return backplaneMode;
    }

    public int getBatteryBackedCacheSize() {
        return batteryBackedCacheSize;
    }


    public String getBatteryFRU() 
    {
        // Null and empty both come back as "", so callers never receive null.
        if (this.batteryFRU != null && this.batteryFRU.length() > 0) 
        {
            return(this.batteryFRU);
        }
        return("");
    }
	public int getBatteryMinutesRemaining() {
		return batteryMinutesRemaining;
	}
    public int getBatteryOrCapacitorCount() {
    	return this.batteryOrCapacitorCount;
    }

    public String getBatteryOrCapacitorStatus() {
    	return this.batteryOrCapacitorStatus;
    }
	public int getBatteryPercentCharged() {
		return batteryPercentCharged;
	}
	@Override
	public int getBatteryStatus() {
		return batteryStatus;
	}
	public String getBIOSBuildNum() {
		// A null build number comes back as "".
		return (biosBuildNum != null ? biosBuildNum : "");
	}
    public int getBiosHaltOnMissingDriveCount()
    {
    	return biosHaltOnMissingDriveCount;
    }
	@Override
    public int getBLBUStatus (){
        return blbuStatus;
    }
    public boolean getBootController() {
    	return this.bootController;
    }
     
    public int getBsuperCapBUFuelChargeLevel() {
    	return bsuperCapBUFuelChargeLevel;
    	}
    
    private int bsuperCapBUFuelCurrentDraw;

	public int getBsuperCapBUFuelCurrentDraw() {
		return bsuperCapBUFuelCurrentDraw;
	}

	public int getBsuperCapBUFuelLifeTimeEstimate() {
		return bsuperCapBUFuelLifeTimeEstimate;
	}

	public int getBsuperCapBUFuelLifeTimeMaxTemperature() {
		return this.bsuperCapBUFuelLifeTimeMaxTemperature;
	}
	public int getBsuperCapBUFuelLifeTimeMaxVoltage() {
		return bsuperCapBUFuelLifeTimeMaxVoltage;
	}



	private int bsuperCapBUFuelLifeTimeMaxTemperature;

	public int getBsuperCapBUFuelVoltage() {
		return bsuperCapBUFuelVoltage;
	}

	private int bsuperCapBUFuelVoltage;

	private int bsuperCapBUFuelLifeTimeMaxVoltage;
	
	private int bsuperCapBUHealth;

	public int getBsuperCapBUHealth() {
		return bsuperCapBUHealth;
	}

	public int getCacheArrayCount() {
		return cacheArrayCount;
	}

	}
