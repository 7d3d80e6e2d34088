package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.Progress;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Adapter model whose display properties are built by getRaidObjectPropertySet. Many getters
 * return the field object itself, so callers share the adapter's live state.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private int preserveCacheState;
    private int preserveCachePercentage;
    private transient Progress progress;
    private int pciBusType;
    private int pciBusSpeed;
    private int pciBusWidth;
    private int                             pciVendorID;
    private int                             pciDeviceID;
    private int                             pciSubVendorID;
    private int                             pciSubDeviceID;

    /**
     * This stays null until it is populated. getPhys then returns an empty iterator instead of
     * failing.
     */
    private TreeSet                         sasPhys                   = null;
    private String partNumber;
    /**
     * While this is null, getOnboardExpanderAddresses returns a new empty set.
     */
    private TreeSet                         onboardExpanderAddresses              = null;
    private int                             performanceMode;
    private int                             powerMgtSpinupInternal;
    private int                             powerMgtSpinupExternal;
    private boolean                         powerMgtBlackoutEnabled;
    private int                             powerMgtBlackoutStart;
    private int                             powerMgtBlackoutStop;
    private boolean                         powerMgtBlackoutDaysSupported;
    private BitSet                          pmStayAwakeDays;
    private int                             pmStayAwakeStart;
    private int                             pmStayAwakeStop;
    private boolean                         raid6ADGStatus;
    private boolean                         parallelConsistencyCheck;
    private int                             queueDepth;
    private int                             postPromptTimeout;
    private volatile String                 primaryBootVolume;
    private volatile String                 pciAddress;
    private int                             parallelConsistencyCheckCount;
    private int                             powerMode;
    private int                             powerModeOperational;
    private int                             powerConsumption;
    private int                             pendingSanitizeLockSetting;
    private volatile String                 physicalDeviceBootTypeConnectorName;
    private int                             onlineFirmwareActivationStatus;
    private int                             onlineFirmwareActivationDelayTimeRemaining;
    private int                             onlineFirmwareActivationPercentage;
    private Object primaryBootDevice;
    private Object primaryAndSecondaryBootDevice;
    private volatile String                 physicalDeviceOSPartitionConnectorName;
    /**
     * The pending out-of-band settings start at -1 and the clock speed at "Unknown" until real
     * values are set. The label mappers treat -1 as an unrecognized value.
     */
    private int                             pendingI2CAddress            = -1;
    private int                             pendingOutOfBandInterface    = -1;
    private volatile String                 pendingI2CClockSpeed         = "Unknown";
    private int                             pendingI2CClockStretchingStatus   = -1;
    private int                             pendingSMBusDeviceType       = -1;
    private int                             pendingSMBusChannel          = -1;
    private int                             pendingStaticEID             = -1;
    private int                             pendingVDMNotification       = -1;
    private volatile String                 physicalSlotInString;
    private int                             predictiveFailureSATASSDDriveCount;
    private int                             predictiveFailureSASSSDDriveCount;
    private int                             pendingMaximumReadRequestSize;
    private int                             persistentEventLogPolicy; 
    /**
     * This lock is static, so property-set building is serialized across every CcodeAdapter
     * instance, not just per adapter.
     */
    private static final Object LOCK = new Object();


    
    @Override
    public SortedSet getOnboardExpanderAddresses()
    {
        if (onboardExpanderAddresses == null)
        {
            // This empty set is a new object on each call. Adding to it does not affect the
            // adapter.
            return new TreeSet(); // empty set so callers need no null check
        }
        // The one-element array does not copy anything. The returned set is the adapter's own set,
        // so changes made by callers change this adapter.
        SortedSet[] onboardExpanderAddressesArray = { onboardExpanderAddresses };
        return onboardExpanderAddressesArray[0];
    }

    public int getOnlineFirmwareActivationDelayTimeRemaining()
    {
        return onlineFirmwareActivationDelayTimeRemaining;
    }
    
    public int getOnlineFirmwareActivationPercentage()
    {
        return onlineFirmwareActivationPercentage;
    }
    
    public int getOnlineFirmwareActivationStatus()
    {
        return onlineFirmwareActivationStatus;
    }
    
    /**
     * Maps codes 0, 1, 2 and 255 to localized labels. Any other code, including the -1 pending
     * default, gives the "Unknown" label.
     */
    public String getOobInterface(int interfaceType){
        if(interfaceType == 0){
            return JCRMUtil.nls("outOfBandInterfacePBSI");
        }else if (interfaceType == 1){
            return JCRMUtil.nls("outOfBandInterfaceMCTP");
        }else if (interfaceType == 2){
            return JCRMUtil.nls("disabled");
        }else if (interfaceType == 255){
            return JCRMUtil.nls("notApplicable");
        }
        return JCRMUtil.nls("Unknown");
       
    }
    
    /**
     * Maps 0, 1 and 255 to labels, and anything else, including -1, to the "unknown" key. This key
     * differs in case from the one used in getOobInterface.
     */
    private String getOOBPropertyValueInString(int propertyValue){
        switch (propertyValue) {
            case 0:
                return JCRMUtil.nls("disabled");         
            case 1:
                return JCRMUtil.nls("enabled");
            case 255:
                return JCRMUtil.nls("notApplicable");
            default:
                return JCRMUtil.nls("unknown");
        }
    }
    /**
     * Converts the stored original blink duration. A value with two or more digits has its last
     * digit dropped and is then divided by 3600. For example, 72005 becomes 7200, which gives 2. A
     * single-digit value is returned unchanged, and 0 returns 0.
     */
    public int getOriginalBlinkLedDuration() {
                int originalDuration = 0;
                try {
                    String originalDurationString = "";
                    if(getIdentifyLEDsBlinkingOriginalDuration() != 0){
                      originalDurationString = getIdentifyLEDsBlinkingOriginalDuration()+"";
                    if(originalDurationString.length()>1){
                         originalDuration = Integer.parseInt(originalDurationString.substring(0, originalDurationString.length()-1))/3600;
                    }else {
                          originalDuration = getIdentifyLEDsBlinkingOriginalDuration();
                         }
                    }
                 } catch (NumberFormatException e) {
                     LOGGER.error("Exception occured during manuplation of OriginalBlinkLedDuration due to ",e);
                 }
         return originalDuration;
    }

    public boolean getParallelConsistencyCheck()
    {
        return parallelConsistencyCheck;
    }
    
    public int getParallelConsistencyCheckCount(){
        return parallelConsistencyCheckCount;
    }
    
    /**
     * Never returns null. Both a null and an empty part number give "".
     */
    public String getPartNumber() 
    {
        if(partNumber != null && partNumber.length() > 0)
            return partNumber;

        return "";

    }
    
    public String getPciAddress() {
        return pciAddress;
    }
    
    public int getPCIBusSpeed()
    {
        return pciBusSpeed;
    }
    
    public int getPCIBusType()
    {
        return pciBusType;
    }
    
    public int getPCIBusWidth()
    {
        return pciBusWidth;
    }

    /**
     * Returns the same field as getPCIDeviceID. Both accessors must stay in step.
     */
    public int getPciDeviceID()
    {
        return pciDeviceID;
    }
    
    @Override
    public int getPCIDeviceID()
    {
        return pciDeviceID;
    }

    @Override
    public int getPCISubDeviceID()
    {
        return pciSubDeviceID;
    }
    
    @Override
    public int getPCISubVendorID()
    {
        return pciSubVendorID;
    }
    
    
    /**
     * Returns the same field as getPCIVendorID.
     */
    public int getPciVendorID()
    {
        return pciVendorID;
    }
    
    @Override
    public int getPCIVendorID()
    {
        return pciVendorID;
    }
    
    public int getPendingI2CAddress(){
        return pendingI2CAddress;
    }
    
    public String getPendingI2CClockSpeed(){
        return pendingI2CClockSpeed;
    }

    public int getPendingI2CClockStretchingStatus(){
        return pendingI2CClockStretchingStatus;
    }

    public int getPendingMaximumReadRequestSize(){
        return pendingMaximumReadRequestSize;
    }
    
    public int getPendingOutOfBandInterface(){
        return pendingOutOfBandInterface;
    }
    public int getPendingSanitizeLockSetting() {
        return pendingSanitizeLockSetting;
    }
    
    public int getPendingSMBusChannel(){
        return pendingSMBusChannel;
    }

    public int getPendingSMBusDeviceType(){
        return pendingSMBusDeviceType;
    }

    public int getPendingStaticEID(){
        return pendingStaticEID;
    }

    public int getPendingVDMNotification(){
        return pendingVDMNotification;
    }

    public int getPerformanceMode()
    {
        return performanceMode;
    }
    
    public int getPersistentEventLogPolicy(){
           return persistentEventLogPolicy;
    }
  
   
    @Override
    public Iterator getPhys()
    {
        // When no phys are set, the method returns an iterator over a fresh empty set. Otherwise
        // the iterator runs over the live sasPhys set, so calling remove() on it changes the
        // adapter.
        if (sasPhys == null)
        {
            return new TreeSet().iterator();
        }
        SortedSet[] sasPhysArray = { sasPhys };
        return sasPhysArray[0].iterator();
    }      

    public String getPhysicalDeviceBootTypeConnectorName()
    {
        return physicalDeviceBootTypeConnectorName;
    }
  

    /**
     * Only CcodeHardDrive entries are considered, and other device types are skipped. A null type
     * is only logged. Because equals(null) is false, a null type matches no drive and gives an
     * empty list.
     */
    public List<CcodeHardDrive> getPhysicalDeviceCollectionByDriveConfigurationType(String type) {
        if (type == null)
            LOGGER.trace("type is null");
        Object physicalDevice;
        CcodeHardDrive hardDrive;
        List<CcodeHardDrive> hardDrivesByType = new ArrayList<CcodeHardDrive>();
        Vector physicalDevices = getPhysicalDeviceCollection(null);
        for (int deviceCount = 0; deviceCount < physicalDevices.size(); deviceCount++) {

            physicalDevice = physicalDevices.get(deviceCount);
            if (physicalDevice instanceof CcodeHardDrive) {
                hardDrive = (CcodeHardDrive) physicalDevice;
                // Matching is an exact, case-sensitive string comparison.
                if (hardDrive.getDriveConfigurationType().equals(type)) {
                    if (hardDrivesByType.add(hardDrive))
                        LOGGER.trace("Added the element");
                }
            }

        }

        return hardDrivesByType;

    }

    public String getPhysicalDeviceOSPartitionConnectorName()
    {
        return physicalDeviceOSPartitionConnectorName;
    }
    
    public String getPhysicalSlotInString(){
        return physicalSlotInString;
    }

    public int getPMStayAwakeStart() 
    {
        return pmStayAwakeStart;
    }
    
    public int getPMStayAwakeStop() 
    {
        return pmStayAwakeStop;
    }

    public int getPostPromptTimeout()
    {
        return postPromptTimeout;
    }
    
    public int getPowerConsumption()
    {
        return powerConsumption;
    }

    /**
     * To get a copy of the bitmap of the days for blackout period
     */
    public BitSet getPowerMgtBlackoutDays()
    {
        // The clone lets callers change the returned bitmap without altering the adapter's own
        // bitmap.
        return (BitSet) pmStayAwakeDays.clone();
    }
    
    /**
     * Bit 0 is Sunday and bits 1 to 6 are Monday to Saturday. Sunday is listed last. For example,
     * bits 0 and 1 give "Mon, Sun". A null bitmap, or one with no bits set, gives "".
     */
    public String getPowerMgtBlackoutDaysString()
    {
        String tmpString = "";
        // The delimiter is two characters long, and that length must match the two characters cut
        // from the end below.
        String delim = String.valueOf(", ");
        
        if (pmStayAwakeDays == null)
        {
            return "";
        }
        
        if( pmStayAwakeDays.get( 1 ) )
            tmpString  = tmpString.concat("Mon")+delim;

        if( pmStayAwakeDays.get( 2 ) )
            tmpString  = tmpString.concat("Tue")+delim;
        
        if( pmStayAwakeDays.get( 3 ) )
            tmpString  = tmpString.concat("Wed")+delim;

        if( pmStayAwakeDays.get( 4 ) )
            tmpString  = tmpString.concat("Thu")+delim;

        if( pmStayAwakeDays.get( 5 ) )
            tmpString  = tmpString.concat("Fri")+delim;

        if( pmStayAwakeDays.get( 6 ) )
            tmpString  = tmpString.concat("Sat")+delim;

        if( pmStayAwakeDays.get( 0 ) )
            tmpString  = tmpString.concat("Sun")+delim;
                
        // The string is never null here. Any non-empty result ends with the delimiter, and the
        // delimiter is removed.
        if(tmpString != null && tmpString.length() >= 1)
            return tmpString.substring(0,tmpString.length() - 2);
        return "";
    }

    
    public boolean getPowerMgtBlackoutDaysSupported()
    {
        return powerMgtBlackoutDaysSupported;
    }

    public boolean getPowerMgtBlackoutEnabled()
    {
        return powerMgtBlackoutEnabled;
    }

    public String getPowerMgtBlackoutEnabledString()
    {
        if ( powerMgtBlackoutEnabled )
            return JCRMUtil.nls("enabled");
        else
            return JCRMUtil.nls("disabled");
    }

    public int getPowerMgtBlackoutStart()
    {
        return powerMgtBlackoutStart;
    }

    /**
     * Treats the value as minutes and formats it as HH:MM. For example, 545 gives "09:05". Values
     * of 1440 or more print hours of 24 or more, because "00" only sets the minimum number of
     * digits.
     */
    public String getPowerMgtBlackoutStartString()
    {
        NumberFormat formatter = new DecimalFormat("00");

        return formatter.format( powerMgtBlackoutStart / 60) + ":" + 
               formatter.format( powerMgtBlackoutStart % 60 );
    }

    public int getPowerMgtBlackoutStop()
    {
        return powerMgtBlackoutStop;
    }

    /**
     * Uses the same minutes-to-HH:MM conversion as the start time. For example, 1080 gives
     * "18:00".
     */
    public String getPowerMgtBlackoutStopString()
    {
        NumberFormat formatter = new DecimalFormat("00");
        
        return formatter.format( powerMgtBlackoutStop / 60) + ":" + 
               formatter.format( powerMgtBlackoutStop % 60 );
    }
    
    public int getPowerMgtSpinupExternal()
    {
        return powerMgtSpinupExternal;
    }
    
    public int getPowerMgtSpinupInternal()
    {
        return powerMgtSpinupInternal;
    }
    
    public int getPowerMode(){
        
        return powerMode;
    }
    public int getPowerModeOperational(){
            
            return powerModeOperational;
    }
    public int getPredictiveFailureSASSSDDriveCount(){
        return predictiveFailureSASSSDDriveCount;
    }
    public int getPredictiveFailureSATASSDDriveCount(){
        return predictiveFailureSATASSDDriveCount;
    }
    public int getPreserveCachePercentage()
    {
        return preserveCachePercentage;
    }

    public int getPreserveCacheState()
    {
        return preserveCacheState;
    }
    
    /** returns Primary and Secondary Boot devices */
    public Object getPrimaryAndSecondaryBootDevice()
    {
        // Cloning the array copies only the array, not its element. The caller receives the field
        // object itself.
        Object[] retArray = new Object[1] ;
        retArray[0] = primaryAndSecondaryBootDevice;
        return ((Object[]) retArray.clone())[0];
    }

    /** returns Primary Boot device */
    public Object getPrimaryBootDevice()
    {
        // Cloning the one-element array is shallow, so the returned object is the same instance as
        // the field.
        Object[] retArray = new Object[1] ;
        retArray[0] = primaryBootDevice;
        return ((Object[]) retArray.clone())[0];
    }
    
    public String getPrimaryBootVolume()
    {
        return primaryBootVolume;
    }
    
    /**
     * Get the current progress of the adapter
     */
    public final Progress getProgress()
    {
        // Returns the live Progress instance. The field is transient, so it is not serialized with
        // the adapter.
        Progress[] progressArray = { progress };
        return progressArray[0];
    }

    public int getQueueDepth()
    {
        return queueDepth;
    }

    public boolean getRaid6ADGStatus()
    {
        return raid6ADGStatus;
    }

    /**
     * Gets placement information for the device as well as any additional detailed information.
     *
     * @return RaidObjectPropertySet which contains placement information and detailed information.
     */
    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet()
    {
        // The whole property-set build runs under the shared static LOCK. Keep helper calls made
        // here from taking locks in a different order.
        synchronized(LOCK)
        {
            RaidObjectPropertySet raidObjectPropertySet = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());

        // Create groups
        RaidObjectPropertyGroup deviceGroup     = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
        RaidObjectPropertyGroup versionsGroup   = new RaidObjectPropertyGroup(JCRMUtil.nls("versions"));
        RaidObjectPropertyGroup statusGroup     = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));
        RaidObjectPropertyGroup powerMgtGroup   = new RaidObjectPropertyGroup(JCRMUtil.nls("powerMgt"));
        RaidObjectPropertyGroup connectorGroup  = new RaidObjectPropertyGroup(JCRMUtil.nls("connectors"));
        RaidObjectPropertyGroup oobPropertyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("OOB"));
        RaidObjectPropertyGroup spdmPropertyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("securityProtocolAndDataModel"));
        RaidObjectPropertyGroup acceleratorsPropertyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("accelerators"));

        // Add groups to the set.
        raidObjectPropertySet.addGroup(deviceGroup);
        raidObjectPropertySet.addGroup(versionsGroup);
        raidObjectPropertySet.addGroup(statusGroup);
        
        // The other groups created above are not added here. The power management group is the
        // only one added conditionally at this point.
        if (supports(173))
        {
            raidObjectPropertySet.addGroup(powerMgtGroup);
        }

        // The status checks run in order and the first match wins. Statuses 1, 9 and 8 add only
        // failure rows. The preserved-cache check comes before status 14, so a preserved cache
        // hides status 14. Only the final else adds the detailed device properties and returns at
        // the inner return.
        if (getStatus() == 1)
        {
            deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( JCRMUtil.nls("infoControllerNotWork"), 4 ) });
            deviceGroup.addElement(new Object[] { new ToolTipString("infoRecommendedAction"), new  StatusString( JCRMUtil.nls("infoControllerMessage"), 4 ) });
            
        }
        else
            if (getStatus() == 9)
            {
                deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( JCRMUtil.nls("infoControllerLockupError"), 4 ) });
                deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerLockupCode"), getFailedControllerLockupCode() });
                deviceGroup.addElement(new Object[] { new ToolTipString("infoRecommendedAction"), new  StatusString( JCRMUtil.nls("infoControllerMessage"), 4 ) });
            }
        else if (getStatus() == 8)
        {
            deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( JCRMUtil.nls("infoControllerUpdateDriver"), 4 ) });
        }
        else if (this.supports(199) && this.hasEnabled(199) && getPreserveCacheState() == 1)
        {
        deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( "Cache Preserved", 4 ) });
        }
        else if(getStatus() == 14) {
            deviceGroup.addElement(new Object[] { new ToolTipString("infoControllerStatus"), new  StatusString( "Not Ok", 4 ) });
            }            
            
        else
        {
            deviceGroup.addElement(new Object[]{new ToolTipString("infoControllerStatus"), JCRMUtil.nls("valueControllerOptimal") });
        
            // Controller Mode
            controllerModeRaidObjectPropertySet(deviceGroup);
            
            //controller info
            controllerInformationRaidObjectPropertySet(deviceGroup);
            
            // When 259 is supported, temperature, host bus/port, NCQ, configurable-mode details,
            // sanitize lock, power management, temperature sensors and connectors are all skipped.
            if (!supports(259))
            {
                // Temperature
                controllerTemperatureRaidObjectPropertySet(deviceGroup);
            
                // host bus/port
                controllerHostBusAndPortRaidObjectPropertySet(deviceGroup);
            }
            
            //Controller Failed Drive
            controllerFailedDriveRaidObjectPropertySet(deviceGroup);
            
            if (supports(203))
            {
                //SATA NCQ
                if (!supports(259))
                {
                    if (this.isSataNCQSupported()) {
                        deviceGroup.addElement(new Object[] { new ToolTipString("sataNCQStatus"),JCRMUtil.nls("enabled") });
                    } else {
                        deviceGroup.addElement(new Object[] { new ToolTipString("sataNCQStatus"),JCRMUtil.nls("disabled") });
                    }
                }
                
                //Performance
                performanceTabRaidObjectPropertySet(deviceGroup);
                
                //boot controller and boot volume
                bootControllerAndBootVolumeRaidObjectPropertySet(deviceGroup);
                 
                if(!supports(259))
                {
                    // The SSD I/O bypass row is shown only when getFuncMode() is not 2. The NVMe
                    // rows below do not depend on it.
                    if(getFuncMode()!=2)
                    {
                        if(supports(256))
                        {
                            deviceGroup.addElement(new Object[] { new ToolTipString ("Driver Supports SSD I/O Bypass"),"Yes"});
                        }
                        else
                            {
                                 deviceGroup.addElement(new Object[] { new ToolTipString ("Driver Supports SSD I/O Bypass"),"No"});
                            }
                        }
                
                    // Both values stay "No" unless the matching feature bit is supported.
                    String isNVMESupported= "No";
                    String isNVMEConfigurationSupported = "No";
                    
                    if(supports(253)){
                        isNVMESupported="Yes";
                    }
                    if(supports(254)){
                        isNVMEConfigurationSupported="Yes";
                    }
                    deviceGroup.addElement(new Object[] { new ToolTipString ("infoNVMESupported"),isNVMESupported});
                    deviceGroup.addElement(new Object[] { new ToolTipString ("infoNVMEConfigurationSupported"),isNVMEConfigurationSupported});
                    
                    //Manufacturing Details
                    manufacturingDetailsRaidObjectPropertySet(deviceGroup);
                    
                    if(supports(290))
                     {
                         deviceGroup.addElement(new Object[] { new  ToolTipString(JCRMUtil.nls("nandFlashType")), getNANDFlashType() });
                     }
                     if(supports(291))
                     {
                         deviceGroup.addElement(new Object[] {new  ToolTipString(JCRMUtil.nls("norFlashType")), getNORFlashType() });
                     }
                }//END CONFIGURABLE MODE
                
                //NVRAM Checksum Status 
                nvramChecksumStatusRaidObjectPropertySet(deviceGroup);
                        
                if (!supports(259))
                {       
                    //Sanitize Lock Settings
                    sanitizeLockRaidObjectPropertySet(deviceGroup);
                }
                
                if(supports(261)){
                    expanderScanDurationRaidObjectPropertySet(deviceGroup);
                }
                
                if(supports(271)){
                    maximumReadRequestSizeRaidObjectPropertySet(deviceGroup);
                }
                
                if(supports(272)){
                    maximumPayloadSizeRaidObjectPropertySet(deviceGroup);
                }
                if(supports(274)){
                        persistentEventLogPolicyRaidObjectPropertySet(deviceGroup);
                }
                if(supports(279)){
                    uefiHealthReportingModeRaidObjectPropertySet(deviceGroup);
                }
                if (this.isRebootReasonSupport()) {
                    deviceGroup.addElement(new Object[] { new ToolTipString(JCRMUtil.nls("rebootRequiredReason")), getRebootStatus() });
                    } 
                if(!supports(259))
                {
                    if (supports(173))
                    {
                        powerManagementRaidObjectPropertySet(deviceGroup);
                    }
                }
                //Controller Cache
                if (supports(216))
                {
                    controllerCacheRaidObjectPropertySet(deviceGroup);            
                }
                
                if (supports(208))
                {
                    // cache persistence Details 
                    greenBackupRaidObjectPropertySet(deviceGroup);
                }
                
                //extra space add for representation
                 deviceGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"),"##1" });
                 deviceGroup.addElement(new Object[] { new ToolTipString("Physical Drive Write Cache Policy Information"),"##1" });
                 deviceGroup.addElement(new Object[] { new ToolTipString("-------------------------------------------------------------------"),"##1" });
                //Controller level PD caching
                if (supports(245))
                {
                    driveWriteCacheConfiguredDriveRaidObjectPropertySet(deviceGroup);
                    
                }
                //Controller level PD caching
                if (supports(246))
                {
                    driveWriteCacheUnConfiguredDriveRaidObjectPropertySet(deviceGroup);
                    
                }
                //Controller level PD caching
                if (supports(247))
                {
                    driveWriteCacheHBADriveRaidObjectPropertySet(deviceGroup);
                    
                }
                
                if (supports(209))
                {
                    maxCacheVersionRaidObjectPropertySet(deviceGroup);
                }
                
                if(getFuncMode()!=2)
                {
                    //Data Protection
                    dataProtectionTabRaidObjectPropertySet(deviceGroup);
                    
                    //General
                    generalTabRaidObjectPropertySet(deviceGroup);
                }
                
                //Version Info
                versionInfoRaidObjectPropertySet(deviceGroup);
                
                
                // Either the feature bit or the driver capability is enough to show the online
                // firmware activation properties.
                if (supports(252)
                        || this.isDriverSupportsOnlineFirmwareActivation()) {
                    /*
                     * Controller properties corresponding to Online FW
                     * activation support.
                     */
                    onlineFirmwareActivationRaidObjectPropertySet(deviceGroup);
                }
                //Self Encrypting Drive 
                
                if(supports(267)){
                    sedEncryptionDetailsRaidObjectPropertySet(deviceGroup);
                }
                
                //Controller Level Crypto Details
                if(supports(222)){
                    maxCryptoDetailsRaidObjectPropertySet(deviceGroup);
                }
                if(!supports(259))
                {
                    //Temperature Header
                    if (supports(221))
                    {
                        temperatureSensorRaidObjectPropertySet(deviceGroup);
                    }
                }
                 
                // The OOB, SPDM, connector and accelerator groups are passed with the whole set
                // instead of being added with the fixed groups above.
                if(supports(255)){
                    outOfBandRaidObjectPropertySet(raidObjectPropertySet , oobPropertyGroup);
                }
                if(supports(282)){
                    spdmRaidObjectPropertySet(raidObjectPropertySet , spdmPropertyGroup);
                }
                if(!supports(259))
                {
                    //Connectors
                    connectorInfoRaidObjectPropertySet(raidObjectPropertySet, connectorGroup);
                  
                }
                // This is the complement of the check above, so exactly one of the connector and
                // accelerator sections is built.
                if(supports(259))
                {
                    acceleratorInfoRaidPropertySet(raidObjectPropertySet, acceleratorsPropertyGroup);
                }
                return raidObjectPropertySet;
            }
            }
            
        // Reached only from the failure and preserved-cache branches. The set then holds the
        // device, versions and status groups, plus the power management group when 173 is
        // supported, and the device group holds only the status rows.
        return raidObjectPropertySet;
        }

    }




}
