package com.bratavik.maxview.controller;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * Builds the controller highlight rows from adapter into ctlrhighProp. Each call appends rows and
 * never clears the list, so calling it twice lists every row twice.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {
	/** The Constant statusAlertCode. */
	public static final List<Integer> statusAlertCode = Collections.unmodifiableList(Arrays.asList(1027,1030,1012,1044,1045,1046,1047,1048,1049,1050,1051,1052,1053,1054,1069,1071,1072,1073,1074,1075,1076,1081,1037,1091,1092));
	/** The Constant modeAlertCode. */
	public static final List<Integer> modeAlertCode = Collections.unmodifiableList(Arrays.asList(1078,1079));
	/** The Constant nvramAlertCode. */
	public static final List<Integer> nvramAlertCode = Collections.unmodifiableList(Arrays.asList(1001,1002,1003));
	
	/**
	 * Must be set before initControllerHighlightsProps runs; every section dereferences it, so a
	 * null adapter throws NullPointerException in the first section.
	 */
	private CcodeAdapter adapter = null;
	private List<Property> connectors = new ArrayList<>();
	/**
	 * Rows in display order, one per section that passes its feature checks.
	 */
	private List<Property> ctlrhighProp = new ArrayList<>();
	
	/**
	 * Scratch holder shared by all sections. Each section reassigns it from the factory before
	 * filling it in.
	 */
	private Property prop;
	
	/**
	 * Kept across calls. Mode 3 without feature 203 reuses whatever text an earlier call stored
	 * here.
	 */
	private volatile String controllerModeStr;
	
	/**
	 * Builds the controller highlight properties from the adapter.
	 */
	public void initControllerHighlightsProps(){
		// Sections run in display order, and each adds at most one row. Feature 259 hides the
		// identity, hardware, pending mode, temperature, power and NVRAM rows.
		PropertyObjectFactory propertyObjectFactory= PropertyObjectFactory.INSTANCE;
		
		///////////////////////////////////////////////////////////
		//----------------   Add CONTROLLER MODEL  ----------------------///
		///////////////////////////////////////////////////////////
		prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("model"));
		// The null test must come first, because the later tests call methods on the name. Null,
		// empty or a single space shows "Unknown"; a name containing the localized driver-update
		// text shows "Not Available".
		if(adapter.getAdapterTypeName() ==null || adapter.getAdapterTypeName().isEmpty() || adapter.getAdapterTypeName().equalsIgnoreCase(" ")){
			prop.setValue("Unknown");
		}else if(adapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))){
			prop.setValue("Not Available");
		}else{
			prop.setValue(adapter.getAdapterTypeName());
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropModelToolTip").toString());
		// ArrayList.add always returns true, so this test only guards the logger; the row is added
		// either way.
		if (ctlrhighProp.add(prop) && getLogger() !=null){
			getLogger().trace("Added the element");
		}
		//------------ End CONTROLLER MODEL -------------------------//
		
		///////////////////////////////////////////////////////////
		//----------------  Add CONTROLLER STATUS  ----------------------///
		///////////////////////////////////////////////////////////
		prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("status"));
		// The first match wins. A preserved cache (feature 199 supported and enabled, state 1)
		// outranks status 14, so status 14 with preserved cache shows "Cache Preserved".
		if(adapter.getStatus() == 1){
			prop.setValue("Failed");
		}else if(adapter.getStatus() == 8){
			prop.setValue("Driver update required");
		}
		else if(adapter.supports(199) && adapter.hasEnabled(199)  && adapter.getPreserveCacheState() == 1){
			prop.setValue("Cache Preserved");
		} else if(adapter.getStatus() == 14){
			prop.setValue("Not Ok");
		}else{
			prop.setValue("Optimal");
		}
		// The status row is built in every case but added only when feature 203 is supported,
		// wrapped with the statusAlertCode details.
		if(adapter.supports(203)){
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerStatusToolTip").toString());
			if (ctlrhighProp.add(MaxviewUtil.getDeviceAlertDetails(adapter,prop,statusAlertCode)) && getLogger() !=null){
				getLogger().trace("Added the element");
			}
		}
		//------------ End CONTROLLER STATUS  ---------------------//
		
		///////////////////////////////////////////////////////////
		//----------------   Add SERIAL NUMBER  ----------------------///
		///////////////////////////////////////////////////////////
		if(!adapter.supports(259)){
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("serialNumber"));
			// Whitespace is stripped only for the test; the row shows the unstripped value.
			// Example: " na " strips to "na" and shows "Unknown".
			String serialNoStr = adapter.getSerialNumber().replaceAll("\\s+", "");
			if(serialNoStr ==null || serialNoStr.equals("") || serialNoStr.equalsIgnoreCase("NA") || serialNoStr.equalsIgnoreCase("UNKNOWN") ){
				prop.setValue("Unknown");
			}
			else{
				prop.setValue(adapter.getSerialNumber());
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropSerialNumberToolTip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			} 
			//------------ END SERIAL NUMBER -------------------------//
			
			///////////////////////////////////////////////////////////
			//----------------   Add WWN  ----------------------///
			///////////////////////////////////////////////////////////
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("wwn"));
			// Only a single space counts as blank here; two spaces are shown as the WWN.
			if(adapter.getControllerWWN() == null || adapter.getControllerWWN().isEmpty() || adapter.getControllerWWN().equalsIgnoreCase(" ")){
				prop.setValue("Unknown");
			}
			else{
				prop.setValue(adapter.getControllerWWN());
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropWorldWideNameTooltip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			}
			
			//------------- End WWN ----------------------//
			
			///////////////////////////////////////////////////////////
			//----------------   Add Firmware Version   ----------------------///
			///////////////////////////////////////////////////////////
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("firmwareVersion"));
			prop.setValue(adapter.getDisplayFirmwareVersion());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropFirmWareToolTip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			}	
		}
		//------------ END Firmware Version -------------------------//
		
		// Controller Highlights/Summary Panel information
		if(adapter.supports(203)) {			
			// These rows need feature 203 and the absence of feature 259.
			if(!adapter.supports(259)){
				///////////////////////////////////////////////////////////
				//----------------   Adding Hardware revision  ----------------------///
				///////////////////////////////////////////////////////////
				
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("hardwareRevision"));
				prop.setValue(adapter.getHardwareRevision());
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayHardwareRevisionToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				
				//------------ End Hardware revision -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Hardware Minor revision  ----------------------///
				///////////////////////////////////////////////////////////
				if( adapter.getHardwareMinorRevision() !=null ){				
					prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					prop.setName(MaxviewUtil.getMsgNls().getString("hardwareMinorRevision"));
					prop.setValue(adapter.getHardwareMinorRevision());
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayHardwareMinorRevisionToolTip").toString());
					if (ctlrhighProp.add(prop) && getLogger() !=null){
						getLogger().trace("Added the element");
					}	
				}
				//------------ End Hardware Minor revision -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Manufacturing Part Number  ----------------------///
				///////////////////////////////////////////////////////////
				String manufacturingPartNumberStr = adapter.getManufacturingPartNumber().replaceAll("\\s+", "");
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("manufacturingPartNumber"));
				// Stripping catches all-blank values. The "Not Available" and "Unknown" checks
				// below compare the unstripped value, ignoring case.
				if(manufacturingPartNumberStr ==null || manufacturingPartNumberStr.equals("") ){
					prop.setValue("Not Applicable");
				}else if(adapter.getManufacturingPartNumber().equalsIgnoreCase("Not Available") || adapter.getManufacturingPartNumber().equalsIgnoreCase("Unknown"))
				{
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getManufacturingPartNumber());
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayManufacturingPartNumberToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Hardware Manufacturing Part Number -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Manufacturing Spare Part Number  ----------------------///
				///////////////////////////////////////////////////////////
				String manufacturingSparePartNumberStr = adapter.getManufacturingSparePartNumber().replaceAll("\\s+", "");
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("manufacturingSparePartNumber"));
				if(manufacturingSparePartNumberStr ==null || manufacturingSparePartNumberStr.equals("") ){
					prop.setValue("Not Applicable");
				}else if(adapter.getManufacturingSparePartNumber().equalsIgnoreCase("Not Available") || adapter.getManufacturingSparePartNumber().equalsIgnoreCase("Unknown"))
				{
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getManufacturingSparePartNumber());
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayManufacturingSparePartNumberToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Manufacturing Spare Part Number -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding Manufacturing Wellness Log  ----------------------///
				///////////////////////////////////////////////////////////
				String manufacturingWellnessLogStr = adapter.getManufacturingWellnessLog().replaceAll("\\s+", "");
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("manufacturingWellnessLog"));
				if(manufacturingWellnessLogStr ==null || manufacturingWellnessLogStr.equals("") ){
					prop.setValue("Not Applicable");
				}else if(adapter.getManufacturingWellnessLog().equalsIgnoreCase("Not Available") || adapter.getManufacturingWellnessLog().equalsIgnoreCase("Unknown"))
				{
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getManufacturingWellnessLog());
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayManufacturingWellnessLogToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Manufacturing Wellness Log -------------------------//
				
			}			
			
			///////////////////////////////////////////////////////////
			//----------------   Adding Memory  ----------------------///
			///////////////////////////////////////////////////////////
			if(adapter.getInstalledMemorySize() > 0)  {
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("installedMemory"));
				// functional mode 2 is HBA
				if(adapter.getFuncMode() == 2){
					prop.setValue("Not Applicable");
				}else{
					prop.setValue(adapter.getInstalledMemorySize() + " " + "MB");
				}
				
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropMemoryToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
			}
			//------------ End MEMORY -------------------------//
		}
		
		///////////////////////////////////////////////////////////
		//----------------   Adding Cache Memory  ----------------------///
		///////////////////////////////////////////////////////////
		if (adapter.supports(203) && adapter.supports(80)){
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("cacheMemory"));
			if(adapter.getFuncMode() == 2){
				prop.setValue("Not Applicable");
			}
			else{
				prop.setValue(adapter.getCacheMemorySize() + " " + "MB");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropCacheMemoryToolTip").toString());
			if (ctlrhighProp.add(prop) && getLogger() !=null){
				getLogger().trace("Added the element");
			}	
		}
		//------------ End Cache Memory -------------------------//
		
						
		//----------------   Adding Controller Mode  ----------------------///
		///////////////////////////////////////////////////////////
		if(adapter.supports(190) || adapter.supports(197) || adapter.supports(203) ){
			prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			prop.setName(MaxviewUtil.getMsgNls().getString("mode"));
			switch( adapter.getFuncMode( )){
			case 0 :
				controllerModeStr = "RAID (Expose RAW)";
				prop.setValue( controllerModeStr );
				break;
			case 1 :
				controllerModeStr= "Auto volume";
				prop.setValue( controllerModeStr );
				break;
			case 2 :	
				controllerModeStr= "HBA";
				prop.setValue(controllerModeStr );
				break;
			case 3 :	
				// keeps the previous mode text unless controller alerts are supported
				if(adapter.supports(203)){
					controllerModeStr= "RAID";
				}
				prop.setValue( controllerModeStr );
				break;
			case 4:
				controllerModeStr= "Simple Volume";
				prop.setValue( controllerModeStr );				
				break;
			case 5 :
				controllerModeStr= "Mixed";
				prop.setValue( controllerModeStr );
				break;
			default :
				controllerModeStr= "Not Applicable";
				prop.setValue( controllerModeStr );
				break;
			}
			if(adapter.supports(203)){
				// An abnormal state replaces only the displayed text; controllerModeStr keeps the
				// mode name.
				if( adapter.isAbnormalState() ){
					prop.setValue( MaxviewUtil.getMsgNls().getString("unknown") );
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropModeToolTip").toString());
				if ( ctlrhighProp.add(MaxviewUtil.getDeviceAlertDetails(adapter,prop,modeAlertCode)) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
			}
			if(!adapter.supports(259)){	
				//////////////////////////////////////////////////////////////////////////////
				//----------------   Adding  Pending Controller Mode  ----------------------///
				//////////////////////////////////////////////////////////////////////////////
				
				int count = 0;
				SortedSet<SASConnector>  controllerSortedSet = adapter.getSASConnectors();
				SASConnector sConnector =null;
				// setControllerPendingMode runs once per connector in transit, so the last such
				// connector in set order decides the stored pending mode.
				Iterator connectorsItr  = controllerSortedSet.iterator();
				
				while ((connectorsItr != null) && connectorsItr.hasNext())
				{
					sConnector = (SASConnector)connectorsItr.next();
					if(sConnector.isInTransitMode())
					{
						// addExact throws ArithmeticException on overflow instead of wrapping.
						count = Math.addExact(count, 1);
						setControllerPendingMode(JCRMUtil.getConnectorFunctionalModeFromInt(sConnector.getPendingFunctionalMode()));
					}
				}
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("controllerPendingMode"));
				// a pending mode is shown only when every connector is in transit
				if(count == adapter.getSASConnectors().size()){
					prop.setValue(getControllerPendingMode());	
				}
				else{
					prop.setValue("Not Applicable");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropModePendingToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Controller Pending Mode  -------------------------//
			}
		}
		
		if(!adapter.supports(259)){
			//----------------   Adding Controller Temperature ----------------------///
			if(adapter.supports(136)){
				String degree = "\u00b0";			
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("infoControllerTemperature"));
				if(adapter.supports(203)){
					// Index 0 holds the reading being compared. The branches below are tested in
					// order and the first match sets the label. If feature 203 is absent or no
					// branch matches, no value is set here.
					if(adapter.getCPUTemperatureInfo()[0] == adapter.getControllerTemperatureInfo()[0]){
						// The second value is Fahrenheit with integer division. Example: 41 gives
						// (9*41)/5 = 73, plus 32 = 105 (exact 105.8).
						Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
						prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Max continues"+ ")");	
					}else{
						if(adapter.getCPUTemperatureInfo()[0] >= adapter.getCPUTemperatureInfo()[1] && adapter.getCPUTemperatureInfo()[0] <adapter.getControllerTemperatureInfo()[1])
						{
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Cautious"+ ")");								
						}else if(adapter.getCPUTemperatureInfo()[0] > adapter.getControllerTemperatureInfo()[0] && adapter.getCPUTemperatureInfo()[0] < adapter.getControllerTemperatureInfo()[2]){
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Abnormal"+ ")");	
						}else if(adapter.getCPUTemperatureInfo()[0] < adapter.getControllerTemperatureInfo()[0]){
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" + MaxviewUtil.getMsgNls().getString("normal")+ ")");
						}else if(adapter.getCPUTemperatureInfo()[0] >= adapter.getControllerTemperatureInfo()[1])
						{
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Dead"+ ")");	
						}else if(adapter.getCPUTemperatureInfo()[0] > adapter.getControllerTemperatureInfo()[2] && adapter.getCPUTemperatureInfo()[0] < adapter.getCPUTemperatureInfo()[1])
						{
							Object tempArgs[] = { new Integer( adapter.getCPUTemperatureInfo()[0]) + degree, new Integer((9*adapter.getCPUTemperatureInfo()[0])/5 + 32) + degree};
							prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus",tempArgs) + " (" +"Warning"+ ")");	
						}
					}
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerTemperatureToolTip").toString());
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End Controller Temperature -------------------------//
			}
			
			if(adapter.supports(203)){
				///////////////////////////////////////////////////////////
				//----------------   Adding Power Consumption  ----------------------///
				///////////////////////////////////////////////////////////
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("powerConsumption"));
				// A reading of 0 shows "Not Available"; any other value is shown as reported, in
				// milliWatts.
				if(adapter.getPowerConsumption() == 0){
					prop.setValue("Not Available");
				}else{
					prop.setValue(String.valueOf(adapter.getPowerConsumption()) + " " + "milliWatts");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("powerConsumption"));
				if (ctlrhighProp.add(prop) && getLogger() !=null){
					getLogger().trace("Added the element");
				}	
				//------------ End POWER -------------------------//
				
				///////////////////////////////////////////////////////////
				//----------------   Adding NVRAM Checksum Status  ----------------------///
				///////////////////////////////////////////////////////////
				prop= propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
				prop.setName(MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"));
				int NVRAMChecksumStatus = adapter.getControllerNVRAMChecksumStatus();
				// Code 255 and any unlisted code both show "Unknown".
				switch(NVRAMChecksumStatus){
				case 0:
					prop.setValue("Passed");
					break;
				case 1:
					prop.setValue("No Board ID");
					break;
				case 2:
					prop.setValue("Using Backup");
					break;
				case 3:
					prop.setValue("Failed");
					break;
				case 255:
					prop.setValue("Unknown");
					break;
				default:
					prop.setValue("Unknown");
					break;
				}			
				if(adapter.supports(203)){
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"));
					// The row carries the nvramAlertCode alert details.
					if(ctlrhighProp.add(MaxviewUtil.getDeviceAlertDetails(adapter,prop,nvramAlertCode)) && getLogger() !=null){
						getLogger().trace("Added the element");
					}	
				}else{
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"));
					if (ctlrhighProp.add(prop) && getLogger() !=null){
						getLogger().trace("Added the element");
					}	
				}
			}
		}
	}//End of controller highlight method

}
