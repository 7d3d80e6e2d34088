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

/**
 * Each display row is a two-element array of label and value added to a property group. Rows
 * appear in the order of the addElement calls, so reordering the calls reorders the display.
 */
public final class CcodeAdapter extends Adapter
  implements FlashableAdapterIntf
{

  
  private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
  private int cacheStatus;
  private int sanitizeLockSetting;
  private int pendingSanitizeLockSetting;
  
  
  ///// MAXIMUM PAYLOAD SIZE AND MAXIMUM READ REQUEST SIZE /////////////////////////////////////////////
  
  private void maximumPayloadSizeRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    // Every section builder returns without adding rows when its group is null, logging the fact
    // at info level.
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};
    String maximumPayloadSizeStr = "";
    int maximumPayloadSize = 0;
    maximumPayloadSize = this.getMaximumPayloadSize();
    // Only values from 0 up that are not 65535 get the "Bytes" suffix, e.g. 256 gives "256 Bytes";
    // negatives and 65535 read "Not Applicable".
    if(maximumPayloadSize >= 0 && maximumPayloadSize != 65535){
      maximumPayloadSizeStr = Integer.toString(maximumPayloadSize);
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("maximumPayloadSize"), maximumPayloadSizeStr + " " + "Bytes"});
    }
    else
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("maximumPayloadSize"), "Not Applicable"});
  }    
  
  private void maximumReadRequestSizeRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};
    String activeMaximumReadRequestSizeStr = "";
    String pendingMaximumReadRequestSizeStr = "";
    int activeMaximumReadRequestSize = 0;
    int pendingMaximumReadRequestSize = 0;
    activeMaximumReadRequestSize = this.getActiveMaximumReadRequestSize();
    pendingMaximumReadRequestSize = this.getPendingMaximumReadRequestSize();
    // The active and pending sizes are checked separately, so one can show bytes while the other
    // reads "Not Applicable".
    if(activeMaximumReadRequestSize >= 0 && activeMaximumReadRequestSize != 65535){
      activeMaximumReadRequestSizeStr = Integer.toString(activeMaximumReadRequestSize);
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("activeMaximumReadRequestSize"), activeMaximumReadRequestSizeStr + " " + "Bytes"});
    }
    else
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("activeMaximumReadRequestSize"), "Not Applicable"});
    if(pendingMaximumReadRequestSize >= 0 && pendingMaximumReadRequestSize != 65535){
      pendingMaximumReadRequestSizeStr = Integer.toString(pendingMaximumReadRequestSize);
      // Zero is checked only inside the valid-range branch, so a pending 0 shows "Default" and
      // never "0 Bytes".
      if(pendingMaximumReadRequestSize == 0){
        pendingMaximumReadRequestSizeStr = "Default";
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("pendingMaximumReadRequestSize"), pendingMaximumReadRequestSizeStr});
      }
      else
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("pendingMaximumReadRequestSize"), pendingMaximumReadRequestSizeStr + " " + "Bytes"});
    }
    else
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("pendingMaximumReadRequestSize"), "Not Applicable"});
  }
  
  //////////////////////////////////////////////////////////////////////////////////////////////////////
  
  private void manufacturingDetailsRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};
    // Each part number and the wellness log get a row only when non-null and non-empty.
    if(this.getManufacturingPartNumber() != null && !this.getManufacturingPartNumber().equals("")){
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerManufacturingPartNumber"), new StatusString(this.getManufacturingPartNumber())});
    }
    if(this.getManufacturingSparePartNumber() != null && !this.getManufacturingSparePartNumber().equals("")){
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerManufacturingSparePartNumber"), new StatusString(this.getManufacturingSparePartNumber())});
    }
    if(this.getManufacturingWellnessLog() != null && !this.getManufacturingWellnessLog().equals("")){
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerManufacturingWellnessLog"), new StatusString(this.getManufacturingWellnessLog())});
    }
    // Unlike the part numbers and wellness log above, SKU and model rows are always added, even
    // when the value is null or empty.
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoManufacturingSKUNumber"), new StatusString(this.getManufacturingCardSKU())}); 
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoManufacturingModel"), new StatusString(this.getManufacturingModel())});
  }
  
  /**
   * Both the group and the set must be non-null or nothing is added. The accelerator id is always
   * "0".
   */
  private void acceleratorInfoRaidPropertySet(RaidObjectPropertySet set, RaidObjectPropertyGroup acceleratorGroup) {

      if(acceleratorGroup == null){
          LOGGER.info("acceleratorGroup is null");
      return;
    }		
    if(set == null){
      LOGGER.info("set is null");
      return;
    }
  
    String acceleratorId = "0";
	String serialNumber,worldWideName;
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{acceleratorGroup};
    RaidObjectPropertySet[]   raidObjectPropertySets   = new RaidObjectPropertySet[]{set};

    
    // Accelerator Information
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Controller Accelerator(XLR) Information"), ""});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    
    // The id is shown with a "#" prefix in the heading row but without it in the id row below.
    Object[] acceleratorIDargs = new Object[]{"#" + acceleratorId};
    raidObjectPropertyGroups[0].addElement(new Object[]{JCRMUtil.nls("acceleratorWithID", acceleratorIDargs), "##1"});
    raidObjectPropertyGroups[0].addElement(new Object[]{"", "##2"});
    raidObjectPropertyGroups[0].addElement(new Object[]{JCRMUtil.nls("acceleratorID"), acceleratorId});
	// "%04X" pads to at least four upper-case hex digits, e.g. 26 gives "0x001A"; wider values
	// print more digits.
	raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Vendor ID"), String.format("0x%04X", getSystemVendorID())});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Device ID"), String.format("0x%04X", getSystemDeviceID())});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Subsystem Vendor ID"), String.format("0x%04X", getSubSystemVendorID())});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Subsystem Device ID"), String.format("0x%04X", getSubSystemDeviceID())});
    
	
	serialNumber = (getSerialNumber() == null || getSerialNumber().isEmpty() || getSerialNumber().equals("NA") || getSerialNumber().equals("UNKNOWN"))?"Unknown":getSerialNumber();
	// The row is added only when the raw serial is non-null and non-empty, so "Unknown" appears
	// only for "NA" or "UNKNOWN"; a null or empty serial adds no row at all.
	if(getSerialNumber() != null && !getSerialNumber().equals(""))
    {
		raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Accelerator Serial Number"), serialNumber});
    }
	
	// Unlike the serial number, the world wide name row is always added, with "Unknown" for null
	// or empty.
	worldWideName = (getControllerWWN() == null || getControllerWWN().isEmpty())?"Unknown":getControllerWWN();
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Accelerator World Wide Name"), worldWideName});
	
    // The string form of the slot is preferred; the numeric slot is used only when the string form
    // is null.
    if (this.getPhysicalSlotInString() != null) {
	  raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerSlot"), getPhysicalSlotInString()});
    } else {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerSlot"), getPhysicalSlot()});
    }

    controllerTemperatureRaidObjectPropertySet(raidObjectPropertyGroups[0]);
    
    // A consumption of 0 reads "Not Available" rather than "0 milliwatts".
    if((this.getPowerConsumption() == 0))
    {
       raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Power Consumption"), "Not Available"});
    }
    else
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Power Consumption"), this.getPowerConsumption() + " " +  JCRMUtil.nls("milliWatts")});
    }
    
    // The version passes through Double.valueOf, so a version of 3 prints as "3.0", giving e.g.
    // "<type> 3.0 x8 (7880 MB/s)".
    String negotiatedPCIeDataRate = this.getDisplayPCIBusType() + " " +Double.valueOf(this.getHostBusTypeVersion()) + " x"+ this.getPCIBusWidth() + " (" + Integer.toString(this.getPCIBusSpeed()) + " MB/s)";
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Negotiated PCIe Data Rate"), negotiatedPCIeDataRate});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerHostBusAddress"), this.getPciAddress()});
    
    // The flash type rows appear only when the controller reports the matching capability.
    if(supports(290))
    {
      String nandFlashType = this.getNANDFlashType();
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString(JCRMUtil.nls("nandFlashType")), nandFlashType});
    }
    
    if(supports(291))
    {
        String norFlashType = this.getNORFlashType();
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString(JCRMUtil.nls("norFlashType")), norFlashType});
    }
    
    raidObjectPropertyGroups[0].addElement(new Object[]{JCRMUtil.nls("acceleratorFirmware"), this.getDisplayFirmwareVersion()});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Hardware Revision"), this.getHardwareRevision()});  
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString(JCRMUtil.nls("hardwareMinorRevision")), this.getHardwareMinorRevision()});  
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("cpldVersionLoaded"), this.getCpldVersionLoaded()});
    temperatureSensorRaidObjectPropertySet(raidObjectPropertyGroups[0]);
    
    // The group is attached to the set only after every row is added, so the set never holds a
    // partly filled accelerator group.
    raidObjectPropertySets[0].addGroup(acceleratorGroup);
  }
  
  private void nvramChecksumStatusRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup){
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};
    // The initial 255 is always overwritten. Any code outside 0 to 3, 255 included, reads
    // "unknown".
    int NVRAMChecksumStatus = 255;
    NVRAMChecksumStatus = this.getControllerNVRAMChecksumStatus();
    switch(NVRAMChecksumStatus){
      case 0:
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("passed")});
        break;
      case 1:
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("nvramChecksumStatusNoBoardId")});
        break;
      case 2:
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("nvramChecksumStatusUsingBackup")});
        break;
      case 3:
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("nvramChecksumStatusFailed")});
        break;
      case 255:
      //fall-through
      default:
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("NVRAM Checksum Status"), JCRMUtil.nls("unknown")});
        break;
    }
  
  }
  private void sanitizeLockRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)	{
      if(deviceGroup == null){
          LOGGER.info("deviceGroup is null");
      return;
    }
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};
    String sanitizeLockSettingValue, PendingSanitizeLockSettingValue;
    if(supports(226)){
      // These locals shadow the fields of the same name; the fields are neither read nor written
      // here.
      int sanitizeLockSetting = getSanitizeLockSetting();
      int pendingSanitizeLockSetting = getPendingSanitizeLockSetting();    
      switch(sanitizeLockSetting)
      {
        case 0:
          sanitizeLockSettingValue = JCRMUtil.nls("none");
          break;
        case 1:
          sanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingFreeze");
          break;
        case 2:
          sanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingAntiFreeze");
          break;
          default:
          sanitizeLockSettingValue = JCRMUtil.nls("unknown");
          break;
      }      
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("sanitizeLockSetting"), sanitizeLockSettingValue});
      switch(pendingSanitizeLockSetting)
      {
        case 0:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("none");
          break;
        case 1:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingFreeze");
          break;
        case 2:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("sanitizeLockSettingAntiFreeze");
          break;
          default:
          PendingSanitizeLockSettingValue = JCRMUtil.nls("unknown");
          break;
      }
      // This compares raw codes, so two different unrecognised codes (say 3 and 4) still add a
      // pending row, and that row reads "unknown".
      if(sanitizeLockSetting != pendingSanitizeLockSetting)
      {
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Pending Sanitize Lock Setting"), PendingSanitizeLockSettingValue});
      }      
    }
  }  
  private void powerManagementRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
  {
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Power Settings"), "##1"});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    
    //Power Consumption is not shown for thor cards
    if(!JCRMUtil.containsIgnoreCase("thor", this.getExtendedControllerName()))
    {
      // As in the accelerator section, 0 reads "Not Available" rather than a zero reading.
      if((this.getPowerConsumption() == 0))
      {
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Power Consumption"), "Not Available"});
      }
      else
      {
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Power Consumption"), this.getPowerConsumption() + " " +  JCRMUtil.nls("milliWatts")});
      }
    }

    String powerModeString = "";
    switch(getPowerMode())
    {
      case 1:
        powerModeString = "Minimum Power";
        break;
      case 2: 
        powerModeString = "Balanced";  
        break;
      case 3: 
        powerModeString = "Maximum Performance";
        break;
      default:
        powerModeString = "Unknown";
        break;
    }  
    
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Current Power Mode"), powerModeString});
    
    String powerModeOperationalString = "";
    switch(getPowerModeOperational())
    {
      case 1:
          powerModeOperationalString = "Minimum Power";
          break;
      case 2: 
          powerModeOperationalString = "Balanced";  
          break;
      case 3: 
          powerModeOperationalString = "Maximum Performance";
	  break;
      default:
        powerModeOperationalString = "Unknown";
	break;
    }
    // This compares the display strings, not the codes, so two different out-of-range codes both
    // become "Unknown" and the pending row reads "Not Applicable".
    if(powerModeString.equalsIgnoreCase(powerModeOperationalString)) {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Pending Power Mode"), "Not Applicable"});
    } else {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Pending Power Mode"), powerModeOperationalString});
    }
    
    // Only exactly 1 counts as enabled; every other value reads "disabled".
    if(getSurvivalMode() == 1)
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerSurvivalMode"), JCRMUtil.nls("enabled")});
    }
    else
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoControllerSurvivalMode"), JCRMUtil.nls("disabled")});
    }

    // Spin-down spare policy rows are appended to the same group, after the survival mode row.
    spindownSparesPolicyRaidObjectPropertySet(deviceGroup);
  }
  
  private void controllerCacheRaidObjectPropertySet(RaidObjectPropertyGroup deviceGroup)
  {
    if(deviceGroup == null){
      LOGGER.info("deviceGroup is null");
      return;
    }
    
    RaidObjectPropertyGroup[] raidObjectPropertyGroups = new RaidObjectPropertyGroup[]{deviceGroup};        
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Properties"), "##1"});
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("-------------------------------------------------------------------"), "##1"});
    
	//Cache details are not shown for thor cards
    if(!JCRMUtil.containsIgnoreCase("thor", this.getExtendedControllerName()))
    {	
	  // This local shadows the cacheStatus field; line 374 calls getCacheStatus() again rather
	  // than reusing it.
	  int cacheStatus = getCacheStatus();
      switch(cacheStatus) {
        case 0:
          raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("notConfigured")});
          break;
        case 1:
          raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("statusOk")});
          break;
        case 2:
          raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("permanentlyDisabled")});
          break;
        case 3:
          raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("temporarilyDisabled")});
          break;
        default:
          raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Status"), JCRMUtil.nls("valueAddressNotApplicable")});
      }
            
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache Serial Number"), this.getCacheSerialNumber()});

      // Cache memory is shown in MB for every functional mode except 2.
      if(this.getFuncMode() != 2)
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache memory"), this.getCacheMemoryInMB() + "  MB"});
      else
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Cache memory"), "Not Applicable"});

      // Worked before the status check but shown only when status is not 0; a read percentage of
      // 30 gives "70 percent" for write.
      int writeCacheRatio = 100 - this.getReadCachePercentage();
      if(getCacheStatus() == 0)
        {
                raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Read Cache Percentage"), "Not Applicable"});
                raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Write Cache Percentage"), "Not Applicable"});
        }
	else
	{
	  raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Read Cache Percentage"), this.getReadCachePercentage() + " percent"});
	  raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("Write Cache Percentage"), writeCacheRatio + " percent"});
	}
    // These rows are still inside the "thor" check opened above, so for thor cards the group gets
    // only the three header rows and none of the cache, battery, bypass or size rows.
    if(this.getNoBatteryWriteCache() == true)
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("noBatteryWriteCache"), JCRMUtil.nls("enabled")});
    }
    else
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("noBatteryWriteCache"), JCRMUtil.nls("disabled")});
    }
    if(this.getWaitForCacheRoom() == true)
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("waitforCacheRoom"), JCRMUtil.nls("enabled")});
    }
    else
    {
      raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("waitforCacheRoom"), JCRMUtil.nls("disabled")});
    }
    
    // The raw threshold is multiplied by 16 before the "KB" suffix, so a stored 4 is shown as "64
    // KB".
    raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("infoWriteCacheBypassThresholdSize"), this.getWriteCacheBypassThreshold()*16 + " KB"});
    
    //Read and write cache sizes are shown only where the controller supports them
    if(supports(259)){
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("controllerReadCacheSize"), getReadCacheSize() + " " + JCRMUtil.nls("megaBytes")});
        raidObjectPropertyGroups[0].addElement(new Object[]{new ToolTipString("controllerWriteCacheSize"), getWriteCacheSize()+ " " + JCRMUtil.nls("megaBytes")});
    }
    }
  }
  
}
