package com.bratavik.maxview.controller;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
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
import java.util.List;

/**
 * Builds the controller property rows from the adapter. The physical slot row goes into
 * ctlrdeviceProps and every other row goes into ctlrversions, in the order the blocks below run.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {
    
	
	/**
	 * Alert codes passed to getDeviceAlertDetails when the reboot-required-reason row is built.
	 * The list is unmodifiable, so any attempt to change it throws UnsupportedOperationException.
	 */
	public static final List<Integer> rebootReasonDeviceAlertCode = Collections.unmodifiableList(Arrays.asList(1039,
            1094, 1095, 1096, 1097, 1098));

    private CcodeAdapter adapter = null;
	
	private List<Property> ctlrdeviceProps = new ArrayList<Property>();
	  
    private List<Property> ctlrversions = new ArrayList<Property>();
    
    /**
     * Shared working field. Each block reassigns it from the factory before setting name, value
     * and tooltip. Once a row has been added, the list keeps that reference and prop is free for
     * the next row.
     */
    private Property prop;
    
/**
 * adapter starts as null and must be set before this runs, or the first supports call throws
 * NullPointerException. Nothing here clears the lists, so a second call appends a second copy of
 * every row.
 */
private void initControllerDeviceProps() {
		
		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		
		 //Prepare prop
        if (adapter.supports(252)) {
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDriverSupport"));
	        if(adapter.isDriverSupportsOnlineFirmwareActivation()) {
	        	prop.setValue("Supported"); 
	        }
	        else {
	        	prop.setValue("Not Supported"); 
	        }
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationDriverSupportTooltip"));
	        // ArrayList.add always returns true, so the trace runs whenever a logger is present.
	        // The null check lets this method run without a logger.
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        }
        
        //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("driverVersion"));
        // Only a blank or whitespace-only version becomes "Not Available". A null version fails
        // the first test and is passed to setValue as null.
        if ((adapter.getDisplayDriverVersion() !=null) && adapter.getDisplayDriverVersion().trim().isEmpty()) {
	       	 prop.setValue("Not Available");
	         } else {
	        	 prop.setValue(adapter.getDisplayDriverVersion());
	         }
        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropDriverVersionToolTip").toString());
        if(ctlrversions.add(prop)) {
        	if(getLogger()!= null)
        	getLogger().trace("Added the element");
        }

        if (adapter.supports(203)) {
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("driverName"));
	        prop.setValue(adapter.getDriverName());
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoDriverNameToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        		
		      //Prepare prop
		      if (!adapter.supports(259)) {
			      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      
			      //Populate the values in prop
			      prop.setName(JCRMUtil.nls("infoControllerSlot"));
			      // Integer.MAX_VALUE is shown as 255 (0xff) rather than 2147483647. Every other
			      // slot value is shown as it is.
			      int slot = adapter.getPhysicalSlot();
			      if (slot == Integer.MAX_VALUE){
			    	  slot = 0xff;
			      }	
			      prop.setValue(Integer.toString(slot));
			      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropPhysicalSlotToolTip").toString());
			      // The slot is the only row that goes into ctlrdeviceProps.
			      if(ctlrdeviceProps.add(prop)) {
			    	  if(getLogger()!= null)
			    	  getLogger().trace("Added the element");
			      }
	        	  
		       //Prepare prop
	        	  if(adapter.supports(307)) {
	        		   // The default internal rate row appears only when at least one internal
	        		   // port exists. The external row below applies the same rule to external
	        		   // ports.
	        		   if (Integer.valueOf(adapter.getNumberOfInternalPorts())>0) {
			    		  prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					      //Populate the values in prop
					      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultInternalPCIeDataRate"));        	   
					      prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getPCIeDataRateInString(adapter.getDefaultInternalPortPCIeRateLimit(), adapter));
					      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultInternalPCIeDataRateTooltip").toString());
					      if(ctlrversions.add(prop)) {
					    	  if(getLogger()!= null)
					    	  getLogger().trace("Added the element");
					      }
					  }
		    	  }
		    	  
		    	  if(adapter.supports(307)) {
	        		   if (Integer.valueOf(adapter.getNumberOfExternalPorts())>0) {
			    		  prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
					      //Populate the values in prop
					      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultExternalPCIeDataRate"));        	   
					      prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getPCIeDataRateInString(adapter.getDefaultExternalPortPCIeRateLimit(), adapter));
					      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultExternalPCIeDataRateTooltip").toString());
					      if(ctlrversions.add(prop)) {
					    	  if(getLogger()!= null)
					    	  getLogger().trace("Added the element");
					      }
					  }
		    	  }
	        	   
		       //Prepare prop
			      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      //Populate the values in prop
			      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("negotiatedPCIeDataRate"));
			     // The bus type is compared with the localized PCIe label, so it must not be null.
			     // For example, type "PCIe", version 3, width 8 and speed 7880 give "PCIe 3.0 x8
			     // (7880 MB/s)". Wrapping the version in Double is what gives it the ".0".
			     if (adapter.getDisplayPCIBusType().equalsIgnoreCase(JCRMUtil.nls("infoControllerHostBusTypePCIE"))) {
			          prop.setValue(adapter.getDisplayPCIBusType()+" "+ new Double(adapter.getHostBusTypeVersion())+" x"+adapter.getPCIBusWidth()+" ("+Integer.toString(adapter.getPCIBusSpeed())+" MB/s)");
			      } else {
			    	  // Any other bus type is shown as it is, except "Unknown" in any case, which
			    	  // becomes "Not Available".
			    	  if (adapter.getDisplayPCIBusType().equalsIgnoreCase("Unknown")) {
			    		  prop.setValue("Not Available");
			    	  }else {
			    		  prop.setValue(adapter.getDisplayPCIBusType());
			    	  }
			     }
			     prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("negotiatedPCIeDataRateTooltip").toString());
			     if(ctlrversions.add(prop)) {
			    	 if(getLogger()!= null)
			    	 getLogger().trace("Added the element");
			     }
        	  }
		    	   
        	  //Prepare prop for displaying default phy link rate
        	  if(adapter.supports(303)) {
	        	  prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      //Populate the values in prop
			      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultPhyLinkRate"));
			      prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getPhyLinkRateInString(adapter.getDefaultMaximumPhylinkRate()));
			      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("defaultPhyLinkRateTooltip").toString());
			      if(ctlrversions.add(prop)) {
			    	  if(getLogger()!= null)
			    	  getLogger().trace("Added the element");
			      }
        	  }     
        }
        
		// This second supports(203) check places the PCI address after the negotiated rate and phy
		// link rate rows in ctlrversions.
		if (adapter.supports(203)) {
	      
		      if (!adapter.supports(259)) {
			      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
			      	          
		          // Count the separators to tell whether the address carries a domain part
		          StringBuilder sb = new StringBuilder(adapter.getPciAddress());
		          // Colons and dots are counted together. "0000:3b:00.0" gives 3, which selects
		          // the Domain label, and "3b:00.0" gives 2. Any count other than 3 falls back to
		          // the Bus:Device.Function label. A null address makes the StringBuilder
		          // constructor throw NullPointerException.
		          long colon_count = 0;
		          for(char c: sb.toString().toCharArray()){
		        	  if(c == ':')
		        	     colon_count = Math.addExact(colon_count, 1);
		          
		        	  else if (c == '.')
		        		  colon_count = Math.addExact(colon_count, 1);
		          }
		          
		          if(colon_count==3)
		          {
		        	  prop.setName("PCI Address (Domain:Bus:Device.Function)");
		          }
		          else {
		        	  prop.setName("PCI Address (Bus:Device.Function)");
		          }
		          prop.setValue(adapter.getPciAddress());
			      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoPCIAddressToolTip").toString());
			      if(ctlrversions.add(prop)) {
			    	  if(getLogger()!= null)
			    	  getLogger().trace("Added the element");
	        	  }
			}
        	  
      //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);

      //Populate the values in prop
      prop.setName("I2C Address");
      // The I2C address row is always added. Only its value depends on support.
      if(adapter.supports(206)){
    	  // For example, 0xa0 is shown as "0xA0".
    	  prop.setValue("0x" + Integer.toHexString(adapter.getI2CAddress()).toUpperCase());
      }
      else{
    	  prop.setValue("Not Applicable");
      }
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoI2CAddressToolTip"));
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
      }
        
      // Clock speed and clock stretching rows need both support and an enabled I2C bus. If either
      // is missing, neither row is added.
      if(adapter.supports(206)&&adapter.isI2cEnabled())
      {
      //Prepare prop
      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
      //Populate the values in prop
      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("i2cClockSpeed"));
      prop.setValue(adapter.getI2cClockSpeed());
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoI2CClockSpeedToolTip"));
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
      }
      
      //Prepare prop
      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
      //Populate the values in prop
      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("i2cClockStretchingStatus"));
      if(adapter.isI2cClockStretchingStatus()){
    	  prop.setValue("Enabled"); 
      }
      else{
    	  prop.setValue("Disabled"); 
      }
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoI2CStretchingStatusToolTip"));
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
       }
     }

      // NCQ, port count, NVMe support, manufacturing model and SKU rows are all skipped when
      // capability 259 is supported.
      if (!adapter.supports(259)) {      
	      //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(JCRMUtil.nls("actionNCQSettings"));
	        if (adapter.isSataNCQSupported())
	        {    
		        prop.setValue("Supported");
		    }
		     else
		     {
		    	 prop.setValue("Not Supported");
		    }
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerNCQToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        	        
      //Prepare prop
      prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
      //Populate the values in prop
      prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("numberOfPorts"));
      
      // External ports are tested first, so a controller with zero internal and zero external
      // ports is shown as "N Internal Only". For example, 8 internal and 0 external gives "8
      // Internal Only" from the total port count. 4 and 4 gives "4 Internal and 4 External".
      if (adapter.getNumberOfExternalPorts()==0)
      {
    	  prop.setValue(Integer.toString(adapter.getNumberOfPorts())+" Internal Only");
      }
      else if (adapter.getNumberOfInternalPorts()==0)
      {
    	  prop.setValue(Integer.toString(adapter.getNumberOfPorts())+" External Only");
      }
      else
      {
    	  prop.setValue(Integer.toString(adapter.getNumberOfInternalPorts())+" Internal and "+Integer.toString(adapter.getNumberOfExternalPorts())+" External");
      }
      
      prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoNumberOfPortsToolTip").toString());
      if(ctlrversions.add(prop)) {
    	  if(getLogger()!= null)
    	  getLogger().trace("Added the element");
       }
      
      //Prepare prop for NVMe support
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("nvmeConfigurationSupported"));
        if (adapter.supports(254)) {
        	prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("supported"));
	     } else {
	    	 prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("notsupported"));
	     }
	    prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("nvmeConfigurationSupportToolTip"));
	    if(ctlrversions.add(prop)) {
	    	if(getLogger()!= null)
	    	getLogger().trace("Added the element");
	     }
        
        //Prepare prop for controller manufacturing model 
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingModel"));
	    prop.setValue(adapter.getManufacturingModel());
	    prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingModelToolTip"));
	    if(ctlrversions.add(prop)) {
	    	if(getLogger()!= null)
	    	getLogger().trace("Added the element");
	     }
	    
	    
	    //Prepare prop for controller manufacturing SKU number
	    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	    prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingCardSKU"));
	    prop.setValue(adapter.getManufacturingCardSKU());
	    prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerManufacturingSKUNumberToolTip"));
	    if(ctlrversions.add(prop)) {
	    	if(getLogger()!= null)
	    	getLogger().trace("Added the element");
	     }
        }
		 
        if (adapter.supports(251)) {		   
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("bootConnectorSupported"));
	        // The value is fixed at "True". Without support, the row is not added at all.
	        prop.setValue("True");
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerPropertiesSettingsBootControllerToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	        }
        }

        if (adapter.isRebootReasonSupport()) {
            //Prepare prop for reboot required reasons
            prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            //Populate the values in prop
            prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("rebootRequiredReason"));
            // A null status, or one that containsIgnoreCase matches against "Unknown", is replaced
            // by the localized not-available text.
            if (adapter.getRebootStatus() != null
                    && !com.bratavik.maxview.util.MaxviewUtil.containsIgnoreCase("Unknown", adapter.getRebootStatus())) {
                prop.setValue(adapter.getRebootStatus());
            } else {
                prop.setValue(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("notAvailable"));
            }
            prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("rebootRequiredReasonToolTip"));
            // The list receives whatever getDeviceAlertDetails returns for this prop and the
            // reboot alert codes, not prop itself.
            if (ctlrversions.add(com.bratavik.maxview.util.MaxviewUtil.getDeviceAlertDetails(adapter, prop,
                    rebootReasonDeviceAlertCode))) {
                if (getLogger() != null)
                    getLogger().trace("Added the element");
            }
        }
        
        // SEEPROM and CPLD version rows are added only when 259 is unsupported. NAND and NOR flash
        // rows also need their own capability.
        if (!adapter.supports(259)) {
      //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("seepromVersionLoaded"));
        prop.setValue(adapter.getSeepromVersionLoaded());
        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("seepromVersionLoadedTooltip").toString());
        if(ctlrversions.add(prop)) {
        	if(getLogger()!= null)
        	getLogger().trace("Added the element");
         }
        
      //Prepare prop
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        //Populate the values in prop
        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("cpldVersionLoaded"));
        prop.setValue(adapter.getCpldVersionLoaded());
        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("cpldVersionLoadedTooltip").toString());
        if(ctlrversions.add(prop)) {
        	if(getLogger()!= null)
        	getLogger().trace("Added the element");
           }
        
        if(adapter.supports(290)) {
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("nandFlashType"));
	        prop.setValue(adapter.getNANDFlashType());
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerNANDFlashTypeToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	           }
        }
        
        if(adapter.supports(291)) {
	        //Prepare prop
	        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
	        //Populate the values in prop
	        prop.setName(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("norFlashType"));
	        prop.setValue(adapter.getNORFlashType());
	        prop.setToolTip(com.bratavik.maxview.util.MaxviewUtil.getMsgNls().getString("controllerSPIFlashTypeToolTip").toString());
	        if(ctlrversions.add(prop)) {
	        	if(getLogger()!= null)
	        	getLogger().trace("Added the element");
	           }
        }
       }
        
      }
}
}
