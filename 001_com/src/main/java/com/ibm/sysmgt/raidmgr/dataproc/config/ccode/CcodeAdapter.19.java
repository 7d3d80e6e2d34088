package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Controller adapter state and the setters that store controller settings,
 * each logging a trace message for a null, negative or true value.
 */
public final class CcodeAdapter
    extends Adapter
    implements FlashableAdapterIntf
{
    /**
     * One logger shared by every instance. All the setters below write only trace-level messages
     * through it.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private int               versionMatching;

    private String            partNumber;

    private String            FRU;

    private String            batteryFRU;

    private String            ecVersion;

    private int               scrubPeriod;

    /**
     * Volatile so a new string written by one thread is seen by others reading without a lock. The
     * int and boolean fields carry no such guarantee.
     */
    private volatile String   seepromVersionLoaded;

    private int               seepromVersionInFlash;

    private BitSet            supportedPerformanceModes;

    private boolean           sataNCQStatus;

    private boolean           sataNCQSupported;

    private boolean           smartStatsSupport;

    /**
     * The explicit 0 matches the Java default, so these start at 0 whether or not a setter runs.
     */
    private int               superCapBUStatus               = 0;

    private int               superCapBUStorageStatus        = 0;

    private int               superCapBUFuelStatus           = 0;

    private int               superCapBUFuelCurrentTemp      = 0;

    private int               superCapBUFuelTempThreshold    = 0;

    private boolean           isSuperCap;

    private boolean           isSuperCapTempThreshold;

    private int               taskPriority;

    private volatile String   vpdECVersion;

    private boolean           runTimeBIOSEnabled;

    private volatile String   superCapSerialNumber;

    private int               rebuildPriority;

    private boolean           waitForCacheRoom;

    private int               writeCachePercentage;

    private volatile String   ssdCachingVersion;
    
    private volatile String   secondaryBootVolume;

    private boolean           spareActivationMode;

    private int               verifyWriteSetting;

    private int               totalNumberOfGreenBackups; 

    private int               restoreGreenBackupTime;  

    private int               survivalMode;

    private int               writeCacheBypassThreshold;

    private boolean           temperatureSensorSupported;
    
    private int               unassignedPhysicalDriveCount;
    
    private int               sparePhysicalDriveCount;

    private boolean         smartCacheEnabled;
    
    private boolean         ssdCachingRaid5WriteBackEnabled;
    
    private int               sanitizeLockSetting;
    
    private boolean           sanitizeLockSettingChanged;   
    
    private int                 smartPollSetting;
        
    private int                 writeCachePolicyForConfiguredDrives;
    
    private boolean                 survivalModeConfigurable; 
    
    /**
     * Package-visible, so classes in this package can read or replace the map without going
     * through the setter and its null trace.
     */
    Map<Integer,RaidEvent> warningAndErrorEventMap = new HashMap<Integer,RaidEvent>();
        
    private List<TemperatureSensor> temperatureSensorList = new ArrayList<TemperatureSensor>();
    
    private Object  secondaryBootDevice;
    
    private int     transformationCacheSize;   
    
    private boolean rebootRequiredForBackplaneDiscoveryProtocol;
    
    private boolean         supportsGetCurrentDiscoveryProtocol;
    
    private boolean         supportsGetDefaultDiscoveryProtocol;
    
    private boolean         supportsGetnextRebootForDiscoveryProtocol;
    
    private boolean         supportsSetnextRebootForDiscoveryProtocol;
    
    private volatile String rebootStatus;
    
    private int     systemVendorID;
    
    private int     systemDeviceID;

    private int     subSystemVendorID;
    
    private int     subSystemDeviceID;    
    
    private boolean takingSEDOwnershipOnControllerApplicable;
    
    private boolean revertingToOFSOnControllerApplicable;
    
    private int     uefiHealthReportingMode;
    
    private volatile    String spdmVersion;
    
    private volatile    String spdmEndpointID;
    
    private int     spdmCryptoTimeoutExponent;
    
    private volatile    String spdmSlotStatus;
    
    /**
     * These collections start empty, not null. Only their setters can make them null.
     */
    private Map<String,String>  spdmSlotStatusMap = new HashMap<String,String>();
    
    private List<String>  spdmAvailableSlotStatusList = new ArrayList<String>();
    
    private List<String>  spdmValidAndSealedSlotStatusList = new ArrayList<String>();
    
    /**
     * @param rebootRequiredForBackplaneDiscoveryProtocol
     *            the rebootRequiredForBackplaneDiscoveryProtocol to set
     */
    public void setRebootRequiredForBackplaneDiscoveryProtocol(boolean rebootRequiredForBackplaneDiscoveryProtocol) {
      // The trace fires only for true; false is stored silently. As in every setter below, the
      // check never blocks or changes the value.
      if(rebootRequiredForBackplaneDiscoveryProtocol){
          LOGGER.trace("rebootRequiredForBackplaneDiscoveryProtocol value is false");
      }
        this.rebootRequiredForBackplaneDiscoveryProtocol = rebootRequiredForBackplaneDiscoveryProtocol;
    }

    /**
     * @param rebootStatus
     *            the rebootStatus to set
     */
    public void setRebootStatus(String rebootStatus) {
      // A null reboot status is traced and then stored, so readers of this field must allow for
      // null.
      if(rebootStatus == null ){
        LOGGER.trace("rebootStatus is null");
      }
        this.rebootStatus = rebootStatus;
    }
    
    /**
     * @param rebuildPriority
     *            the rebuildPriority to set
     */
    public void setRebuildPriority(int rebuildPriority) {
      // A negative priority is traced and still stored, with no clamping. The same rule holds for
      // every int setter below.
      if(rebuildPriority <0){
          LOGGER.trace("rebuildPriority value is in negative");
      }
        this.rebuildPriority = rebuildPriority;
    }

    /**
     * @param restoreGreenBackupTime
     *            the restoreGreenBackupTime to set
     */
    public void setRestoreGreenBackupTime(int restoreGreenBackupTime) {
      if(restoreGreenBackupTime <0){
          LOGGER.trace("restoreGreenBackupTime value is in negative");
          }
        this.restoreGreenBackupTime = restoreGreenBackupTime;
    }

    /**
     * @param revertingToOFSOnControllerApplicable
     *            the revertingToOFSOnControllerApplicable to set
     */
    public void setRevertingToOFSOnControllerApplicable(boolean revertingToOFSOnControllerApplicable) {
      if(revertingToOFSOnControllerApplicable){
          LOGGER.trace("revertingToOFSOnControllerApplicable value is false");
      }
        this.revertingToOFSOnControllerApplicable = revertingToOFSOnControllerApplicable;
    }

    /**
     * @param runTimeBIOSEnabled
     *            the runTimeBIOSEnabled to set
     */
    public void setRunTimeBIOSEnabled(boolean runTimeBIOSEnabled) {
      if(runTimeBIOSEnabled){
          LOGGER.trace("runTimeBIOSEnabled value is false");
      }
        this.runTimeBIOSEnabled = runTimeBIOSEnabled;
    }

    /**
     * @param sanitizeLockSetting
     *            the sanitizeLockSetting to set
     */
    public void setSanitizeLockSetting(int sanitizeLockSetting) {
      if(sanitizeLockSetting < 0){
          LOGGER.trace("sanitizeLockSetting value is in negative");
      }
        this.sanitizeLockSetting = sanitizeLockSetting;
    }

    /**
     * @param sanitizeLockSettingChanged
     *            the sanitizeLockSettingChanged to set
     */
    public void setSanitizeLockSettingChanged(boolean sanitizeLockSettingChanged) {
      if(sanitizeLockSettingChanged){
          LOGGER.trace("sanitizeLockSettingChanged value is false");
      }
        this.sanitizeLockSettingChanged = sanitizeLockSettingChanged;
    }

    /**
     * @param updateNCQStatus
     *            the updateNCQStatus to set
     */
    public void setSataNCQStatus(boolean updateNCQStatus) {
      if(updateNCQStatus){
          LOGGER.trace("updateNCQStatus value is false");
      }
        this.sataNCQStatus = updateNCQStatus;
    }

    /**
     * @param sataNCQSupported
     *            the sataNCQSupported to set
     */
    public void setSataNCQSupported(boolean sataNCQSupported) {
      if(sataNCQSupported){
          LOGGER.trace("sataNCQSupported value is false");
      }
        this.sataNCQSupported = sataNCQSupported;
    }

    /**
     * @param days
     *            the days to set
     */
    public final void setScrubPeriod(int days) {
      if(days <0){
        LOGGER.trace("days is in negative");
      }
        // The scrub period is in days, per the parameter name. A negative count is kept as passed.
        this.scrubPeriod = days;
    }

    /**
     * @param secondaryBootDevice
     *            the secondaryBootDevice to set
     */
    public void setSecondaryBootDevice(Object secondaryBootDevice) {
      // The device is held as a plain Object, so no type check is made on what is stored.
      if(secondaryBootDevice == null){
        LOGGER.trace("secondaryBootDevice is null");
      }
        this.secondaryBootDevice = secondaryBootDevice;
    }

    /**
     * @param secondaryBootVolume the secondaryBootVolume to set
     */
    public void setSecondaryBootVolume(String secondaryBootVolume)
    {
      if(secondaryBootVolume == null){
        LOGGER.trace("secondaryBootVolume is null");
      }
      // A null volume is stored, replacing any earlier value.
      this.secondaryBootVolume = secondaryBootVolume;
    }    
    
    /**
     * @param seepromVersionInFlash
     *            the seepromVersionInFlash to set
     */
    public void setSeepromVersionInFlash(int seepromVersionInFlash) {
      if(seepromVersionInFlash < 0){
          LOGGER.trace("seepromVersionInFlash value is in negative");
      }
        this.seepromVersionInFlash = seepromVersionInFlash;
    }

    /**
     * @param seepromVersionLoaded
     *            the seepromVersionLoaded to set
     */
    public void setSeepromVersionLoaded(String seepromVersionLoaded) {
      if(seepromVersionLoaded == null){
        LOGGER.trace("seepromVersionLoaded is null");
      }
        this.seepromVersionLoaded = seepromVersionLoaded;
    }

    /**
     * This overload always passes true. Nothing in this class turns simulation back off.
     */
    public void setSimulated() {
          super.setSimulated(true);
    }

    /**
     * @param smartCacheEnabled
     *            the smartCacheEnabled to set
     */
    public void setSmartCacheEnabled(boolean smartCacheEnabled) {
      if(smartCacheEnabled){
          LOGGER.trace("smartCacheEnabled value is false");
      }
        this.smartCacheEnabled = smartCacheEnabled;
    }

    /**
     * @param smartPollSetting
     *            the smartPollSetting to set
     */
    public void setSmartPollSetting(int smartPollSetting) {
      if(smartPollSetting <0){
          LOGGER.trace("smartPollSetting value is in negative");
      }
        this.smartPollSetting = smartPollSetting;
    }

    /**
     * @param isSupported
     *            the isSupported to set
     */
    public void setSmartStatsSupported(boolean isSupported) {
      if(isSupported){
          LOGGER.trace("isSupported value is false");
      }
        smartStatsSupport = isSupported;
    }

    /**
     * @param spareActivationMode
     *            the spareActivationMode to set
     */
    public void setSpareActivationMode(boolean spareActivationMode) {
      if(spareActivationMode){
          LOGGER.trace("spareActivationMode value is false");
      }
        this.spareActivationMode = spareActivationMode;
    }

    /**
     * @param sparePhysicalDriveCount the sparePhysicalDriveCount to set
     */
    public void setSparePhysicalDriveCount(int sparePhysicalDriveCount)
    {
      if(sparePhysicalDriveCount <0){
          LOGGER.trace("sparePhysicalDriveCount value is in negative");
      }
      this.sparePhysicalDriveCount = sparePhysicalDriveCount;
    }
    
    /**
     * @param spdmAvailableSlotStatusList the spdmAvailableSlotStatusList to set
     */
    public void setSpdmAvailableSlotStatusList(List<String> spdmAvailableSlotStatusList)
    {
      if(spdmAvailableSlotStatusList == null){
        LOGGER.trace("spdmAvailableSlotStatusList is null");
      }
      // Like the other collection setters, this stores the caller's list itself. A null overwrites
      // the initial empty list.
      this.spdmAvailableSlotStatusList = spdmAvailableSlotStatusList;
    }
    
    /**
     * @param spdmCryptoTimeoutExponent the spdmCryptoTimeoutExponent to set
     */
    public void setSpdmCryptoTimeoutExponent(int spdmCryptoTimeoutExponent)
    {
      // The exponent is stored as given. No power is computed here, so a large value cannot
      // overflow in this class.
      if(spdmCryptoTimeoutExponent <0){
          LOGGER.trace("spdmCryptoTimeoutExponent value is in negative");
      }
      this.spdmCryptoTimeoutExponent = spdmCryptoTimeoutExponent;
    }
    
    /**
     * @param spdmEndpointID the spdmEndpointID to set
     */
    public void setSpdmEndpointID(String spdmEndpointID)
    {
      if(spdmEndpointID == null){
        LOGGER.trace("spdmEndpointID is null");
      }
      this.spdmEndpointID = spdmEndpointID;
    }
    
    /**
     * @param spdmSlotStatus the spdmSlotStatus to set
     */
    public void setSpdmSlotStatus(String spdmSlotStatus)
    {
      if(spdmSlotStatus == null){
        LOGGER.trace("spdmSlotStatus is null");
      }
      this.spdmSlotStatus = spdmSlotStatus;
    }
    
    /**
     * @param spdmSlotStatusMap the spdmSlotStatusMap to set
     */
    public void setSpdmSlotStatusMap(Map<String,String> spdmSlotStatusMap)
    {
      if(spdmSlotStatusMap == null){
        LOGGER.trace("spdmSlotStatusMap is null");
      }
      // The caller's map becomes this field, so the caller and this object share it from here on.
      // A null replaces the initial empty map.
      this.spdmSlotStatusMap = spdmSlotStatusMap;
    }
    
    /**
     * @param spdmValidAndSealedSlotStatusList the spdmValidAndSealedSlotStatusList to set
     */
    public void setSpdmValidAndSealedSlotStatusList(List<String> spdmValidAndSealedSlotStatusList)
    {
      if(spdmValidAndSealedSlotStatusList == null){
        LOGGER.trace("spdmValidAndSealedSlotStatusList is null");
      }
      // The list is shared with the caller, not copied. A null replaces the initial empty list.
      this.spdmValidAndSealedSlotStatusList = spdmValidAndSealedSlotStatusList;
    }
    
    /**
     * @param spdmVersion the spdmVersion to set
     */
    public void setSpdmVersion(String spdmVersion)
    {
      if(spdmVersion == null){
        LOGGER.trace("spdmVersion is null");
      }
      // A null version is traced and stored. Because the field is volatile, other threads see the
      // null at once.
      this.spdmVersion = spdmVersion;
    }      
    
    /**
     * @param ssdCachingRaid5WriteBackEnabled
     *            the ssdCachingRaid5WriteBackEnabled to set
     */
    public void setSSDCachingRaid5WriteBackEnabled(boolean ssdCachingRaid5WriteBackEnabled) {
      if(ssdCachingRaid5WriteBackEnabled){
          LOGGER.trace("ssdCachingRaid5WriteBackEnabled value is false");
      }
        this.ssdCachingRaid5WriteBackEnabled = ssdCachingRaid5WriteBackEnabled;
    }

    /**
     * @param ssdCachingVersion the ssdCachingVersion to set
     */
    public void setSsdCachingVersion(String ssdCachingVersion)
    {
      if(ssdCachingVersion == null){
        LOGGER.trace("ssdCachingVersion is null");
      }
      this.ssdCachingVersion = ssdCachingVersion;
    }
    
    /**
     * @param subSystemDeviceID
     *            the subSystemDeviceID to set
     */
    public void setSubSystemDeviceID(int subSystemDeviceID) {
      // IDs are held in a signed int, so a value with the top bit set arrives negative. It is
      // traced but kept unchanged.
      if(subSystemDeviceID < 0){
          LOGGER.trace("subSystemDeviceID value is in negative");
      }
        this.subSystemDeviceID = subSystemDeviceID;
    }

    /**
     * @param subSystemVendorID
     *            the subSystemVendorID to set
     */
    public void setSubSystemVendorID(int subSystemVendorID) {
      if(subSystemVendorID < 0){
          LOGGER.trace("subSystemVendorID value is in negative");
        }
        this.subSystemVendorID = subSystemVendorID;
    }

    /**
     * @param isSuperCap
     *            the isSuperCap to set
     */
    public void setSuperCap(boolean isSuperCap) {
      if(isSuperCap){
          LOGGER.trace("isSuperCap value is false");
      }
        this.isSuperCap = isSuperCap;
    }

    /**
     * @param superCapBUFuelCurrentTemp
     *            the superCapBUFuelCurrentTemp to set
     */
    public void setSuperCapBUFuelCurrentTemp(int superCapBUFuelCurrentTemp) {
      // A temperature below zero is only traced as negative and kept as passed.
      if(superCapBUFuelCurrentTemp < 0){
          LOGGER.trace("superCapBUFuelCurrentTemp value is in negative");
      }
        this.superCapBUFuelCurrentTemp = superCapBUFuelCurrentTemp;
    }

    /**
     * @param superCapBUFuelStatus
     *            the superCapBUFuelStatus to set
     */
    public void setSuperCapBUFuelStatus(int superCapBUFuelStatus) {
      if(superCapBUFuelStatus < 0){
          LOGGER.trace("superCapBUFuelStatus value is in negative");
      }
        this.superCapBUFuelStatus = superCapBUFuelStatus;
    }

    /**
     * @param superCapBUFuelTempThreshold
     *            the superCapBUFuelTempThreshold to set
     */
    public void setSuperCapBUFuelTempThreshold(int superCapBUFuelTempThreshold) {
      if(superCapBUFuelTempThreshold < 0){
          LOGGER.trace("superCapBUFuelTempThreshold value is in negative");
      }
        this.superCapBUFuelTempThreshold = superCapBUFuelTempThreshold;
    }

    /**
     * @param superCapBUStatus
     *            the superCapBUStatus to set
     */
    public void setSuperCapBUStatus(int superCapBUStatus) {
      if(superCapBUStatus < 0){
          LOGGER.trace("superCapBUStatus value is in negative");
      }
        this.superCapBUStatus = superCapBUStatus;
    }

    /**
     * @param superCapBUStorageStatus
     *            the superCapBUStorageStatus to set
     */
    public void setSuperCapBUStorageStatus(int superCapBUStorageStatus) {
      if(superCapBUStorageStatus < 0){
          LOGGER.trace("superCapBUStorageStatus value is in negative");
        }
        this.superCapBUStorageStatus = superCapBUStorageStatus;
    }

    /**
     * @param superCapSerialNumber
     *            the superCapSerialNumber to set
     */
    public void setSuperCapSerialNumber(String superCapSerialNumber) {
      if(superCapSerialNumber == null){
        LOGGER.trace("superCapSerialNumber is null");
      }
        this.superCapSerialNumber = superCapSerialNumber;
    }

    /**
     * @param isSuperCapTempThreshold
     *            the isSuperCapTempThreshold to set
     */
    public void setSuperCapTempThreshold(boolean isSuperCapTempThreshold) {
      if(isSuperCapTempThreshold){
          LOGGER.trace("isSuperCapTempThreshold value is false");
      }
        this.isSuperCapTempThreshold = isSuperCapTempThreshold;
    }

    /**
     * Overload for callers that already hold a BitSet. The reference is stored as given, so later
     * changes the caller makes to it show through here.
     */
    public void setSupportedPerformanceModes(BitSet supportedPerformanceModesIN) {
      if(supportedPerformanceModesIN == null){
        LOGGER.trace("supportedPerformanceModesIN is null");
      }
        // A null is accepted and stored, which clears the known modes. It is only traced.
        supportedPerformanceModes = supportedPerformanceModesIN;
    }

    /**
     * Sets the supported performance modes from the low 63 bits of a mask.
     */
    public void setSupportedPerformanceModes(long l) {
      // A negative mask only logs a trace here and is still decoded below. Bit 63, the sign bit,
      // is never copied, so -1 yields bits 0 to 62 set, 63 bits in all.
      if(l <0){
        LOGGER.trace("l value is in negative");
      }
        // A fresh BitSet is built on every call, so modes set by an earlier call are dropped
        // rather than merged.
        BitSet b = new BitSet();
        // The loop stops at 62 on purpose to leave out the sign bit. Raising the limit to 64 would
        // let a negative mask set bit 63.
        for (int loop = 0; loop < 63; loop++) {
            // The long literal 1l is required. With an int 1 the shift count wraps at 32, so bit
            // 40 would test bit 8 instead. Example: l = 5 (binary 101) sets bits 0 and 2.
            if ((l & 1l << loop) != 0) {
                b.set(loop);
            }
        }
        // This replaces whatever the BitSet overload stored, including a null.
        supportedPerformanceModes = b;
    }
    
    /**
     * @param supportsGetCurrentDiscoveryProtocol
     *            the supportsGetCurrentDiscoveryProtocol to set
     */
    public void setSupportsGetCurrentDiscoveryProtocol(boolean supportsGetCurrentDiscoveryProtocol) {
      if(supportsGetCurrentDiscoveryProtocol){
          LOGGER.trace("supportsGetCurrentDiscoveryProtocol value is false");
      }
        this.supportsGetCurrentDiscoveryProtocol = supportsGetCurrentDiscoveryProtocol;
    }

    /**
     * @param supportsGetDefaultDiscoveryProtocol
     *            the supportsGetDefaultDiscoveryProtocol to set
     */
    public void setSupportsGetDefaultDiscoveryProtocol(boolean supportsGetDefaultDiscoveryProtocol) {
      if(supportsGetDefaultDiscoveryProtocol){
          LOGGER.trace("supportsGetDefaultDiscoveryProtocol value is false");
      }
        this.supportsGetDefaultDiscoveryProtocol = supportsGetDefaultDiscoveryProtocol;
    }

    /**
     * @param supportsGetnextRebootForDiscoveryProtocol
     *            the supportsGetnextRebootForDiscoveryProtocol to set
     */
    public void setSupportsGetnextRebootForDiscoveryProtocol(boolean supportsGetnextRebootForDiscoveryProtocol) {
      if(supportsGetnextRebootForDiscoveryProtocol){
          LOGGER.trace("supportsGetnextRebootForDiscoveryProtocol value is false");
      }
        this.supportsGetnextRebootForDiscoveryProtocol = supportsGetnextRebootForDiscoveryProtocol;
    }

    /**
     * @param supportsSetnextRebootForDiscoveryProtocol
     *            the supportsSetnextRebootForDiscoveryProtocol to set
     */
    public void setSupportsSetnextRebootForDiscoveryProtocol(boolean supportsSetnextRebootForDiscoveryProtocol) {
      if(supportsSetnextRebootForDiscoveryProtocol){
          LOGGER.trace("supportsSetnextRebootForDiscoveryProtocol value is false");
      }
        this.supportsSetnextRebootForDiscoveryProtocol = supportsSetnextRebootForDiscoveryProtocol;
    }

    /**
     * @param survivalMode
     *            the survivalMode to set
     */
    public void setSurvivalMode(int survivalMode) {
      if(survivalMode < 0){
          LOGGER.trace("survivalMode value is in negative");
      }
        this.survivalMode = survivalMode;
    }

    /**
     * @param survivalModeConfigurable
     *            the survivalModeConfigurable to set
     */
    public void setSurvivalModeConfigurable(boolean survivalModeConfigurable) {
      if(survivalModeConfigurable){
          LOGGER.trace("survivalModeConfigurable value is false");
      }
        this.survivalModeConfigurable = survivalModeConfigurable;
    }

    /**
     * @param systemDeviceID
     *            the systemDeviceID to set
     */
    public void setSystemDeviceID(int systemDeviceID) {
      if(systemDeviceID < 0){
          LOGGER.trace("systemDeviceID value is in negative");
      }
        this.systemDeviceID = systemDeviceID;
    }

    /**
     * @param systemVendorID
     *            the systemVendorID to set
     */
    public void setSystemVendorID(int systemVendorID) {
      if(systemVendorID < 0){
          LOGGER.trace("systemVendorID value is in negative");
      }
        this.systemVendorID = systemVendorID;
    }

    /**
     * @param takingSEDOwnershipOnControllerApplicable
     *            the takingSEDOwnershipOnControllerApplicable to set
     */
    public void setTakingSEDOwnershipOnControllerApplicable(boolean takingSEDOwnershipOnControllerApplicable) {
      if(takingSEDOwnershipOnControllerApplicable){
          LOGGER.trace("takingSEDOwnershipOnControllerApplicable value is false");
      }
        this.takingSEDOwnershipOnControllerApplicable = takingSEDOwnershipOnControllerApplicable;
    }

    /**
     * @param taskPriority
     *            the taskPriority to set
     */
    public void setTaskPriority(int taskPriority) {
      if(taskPriority < 0){
          LOGGER.trace("taskPriority value is in negative");
      }
        this.taskPriority = taskPriority;
    }

    /**
     * @param sensor
     *            the TemperatureSensor object
     */
    public void setTemperatureSensor(TemperatureSensor sensor) {
      // A null sensor is ignored without a trace. Any other sensor is appended and never replaces
      // an earlier one, so the same sensor passed twice is listed twice.
      if(sensor != null){
        // ArrayList.add always returns true, so this trace fires for every non-null sensor.
        if(temperatureSensorList.add(sensor)){
          LOGGER.trace("Added the element");
        }        
      }
    }
    
    /**
     * @param temperatureSensorSupport
     *            the temperatureSensorSupported value
     */
    public void setTemperatureSensorSupport(boolean temperatureSensorSupport) {
      if(temperatureSensorSupport){
          LOGGER.trace("temperatureSensorSupport value is false");
      }
       // The trace above fires only for true, and the value is stored either way.
       temperatureSensorSupported = temperatureSensorSupport;
    }

    /**
     * @param totalNumberOfGreenBackups
     *            the totalNumberOfGreenBackups to set
     */
    public void setTotalNumberOfGreenBackups(int totalNumberOfGreenBackups) {
      if(totalNumberOfGreenBackups < 0){
          LOGGER.trace("totalNumberOfGreenBackups value is in negative");
      }
        this.totalNumberOfGreenBackups = totalNumberOfGreenBackups;
    }

    /**
     * @param transformationCacheSize
     *            the transformationCacheSize to set
     */
    public void setTransformationCacheSize(int transformationCacheSize) {
      if(transformationCacheSize < 0){
          LOGGER.trace("transformationCacheSize value is in negative");
      }
        this.transformationCacheSize = transformationCacheSize;
    }

    /**
     * @param uefiHealthReportingMode
     *            the uefiHealthReportingMode to set
     */
    public void setUefiHealthReportingMode(int uefiHealthReportingMode) {
      if(uefiHealthReportingMode < 0){
          LOGGER.trace("uefiHealthReportingMode value is in negative");
      }
        this.uefiHealthReportingMode = uefiHealthReportingMode;
    }

    /**
     * @param unassignedPhysicalDriveCount the unassignedPhysicalDriveCount to set
     */
    public void setUnassignedPhysicalDriveCount(int unassignedPhysicalDriveCount)
    {
      if(unassignedPhysicalDriveCount <0){
          LOGGER.trace("unassignedPhysicalDriveCount value is in negative");
      }
      this.unassignedPhysicalDriveCount = unassignedPhysicalDriveCount;
    }  
    
    /**
     * @param verifyWriteSetting
     *            the verifyWriteSetting to set
     */
    public void setVerifyWriteSetting(int verifyWriteSetting) {
      if(verifyWriteSetting < 0){
          LOGGER.trace("verifyWriteSetting value is in negative");
      }
        this.verifyWriteSetting = verifyWriteSetting;
    }

    /**
     * @param match
     *            the versionMatching to set
     */
    public void setVersionMatching(int match) {
      // A negative match value is traced and stored unchanged.
      if(match <0){
        LOGGER.trace("match value is in negative");
      }
        versionMatching = match;
    }
    
    /**
     * Stores the vital product data, trimmed; null values stay null.
     */
    public void setVPD(String partNumberIN, String FRUIN, String batteryFRUIN, String ecVersionIN) {
        // Each VPD field is trimmed independently, so one null argument does not stop the others
        // being stored. Example: " 12 " is stored as "12", and null stays null. No trace is logged
        // for null here, unlike the single-value setters.
        partNumber = partNumberIN == null ? null : partNumberIN.trim();
        FRU = FRUIN == null ? null : FRUIN.trim();
        batteryFRU = batteryFRUIN == null ? null : batteryFRUIN.trim();
        ecVersion = ecVersionIN == null ? null : ecVersionIN.trim();
    }

    /**
     * @param vpdECVersion
     *            the vpdECVersion to set
     */
    public void setVpdECVersion(String vpdECVersion) {
      if(vpdECVersion == null){
        LOGGER.trace("vpdECVersion is null");
      }
        // This is separate from the ecVersion set through setVPD. This field is not trimmed.
        this.vpdECVersion = vpdECVersion;
    }  
    
    /**
     * @param waitForCacheRoom
     *            the waitForCacheRoom to set
     */
    public void setWaitForCacheRoom(boolean waitForCacheRoom) {
      // True is traced and false is not. Both are stored.
      if(waitForCacheRoom){
          LOGGER.trace("waitForCacheRoom is false");
      }
        this.waitForCacheRoom = waitForCacheRoom;
    }  
    
    /**
     * @param warningAndErrorEventMap the warningAndErrorEventMap to set
     */
    public void setWarningAndErrorEventMap(Map<Integer,RaidEvent> warningAndErrorEventMap)
    {
      if(warningAndErrorEventMap == null){
        LOGGER.trace("warningAndErrorEventMap is null");
      }
      // The caller's map is stored as is, not copied. A null replaces the initial empty map, so
      // later readers must allow for null.
      this.warningAndErrorEventMap = warningAndErrorEventMap;
    }
    
    /**
     * @param writeCacheBypassThreshold the writeCacheBypassThreshold to set
     */
    public void setWriteCacheBypassThreshold(int writeCacheBypassThreshold)
    {
      // Only negative values are traced. Zero and any positive value pass without a message.
      if(writeCacheBypassThreshold <0){
          LOGGER.trace("writeCacheBypassThreshold is in negative");
      }
      this.writeCacheBypassThreshold = writeCacheBypassThreshold;
    }
    
    /**
     * @param writeCachePercentage
     *            the writeCachePercentage to set
     */
    public void setWriteCachePercentage(int writeCachePercentage) {
      // Only the sign is checked. No upper bound is applied, so 150 is stored as 150.
      if(writeCachePercentage <0){
        LOGGER.trace("writeCachePercentage is in negative");
        }
        this.writeCachePercentage = writeCachePercentage;
    }  
    
    /**
     * @param writeCachePolicyForConfiguredDrives
     *            the writeCachePolicyForConfiguredDrives to set
     */
    public void setWriteCachePolicyForConfiguredDrives(int writeCachePolicyForConfiguredDrives) {
       if(writeCachePolicyForConfiguredDrives <0){
              LOGGER.trace("writeCachePolicyForConfiguredDrives is in negative");  
        }
        this.writeCachePolicyForConfiguredDrives = writeCachePolicyForConfiguredDrives;
    } 
    
}
