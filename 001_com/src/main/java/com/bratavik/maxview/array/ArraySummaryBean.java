/*
 * Backs an array summary view by pulling each displayed value from an ArrayHelper at read time, so
 * most getters overwrite their field on every call instead of caching it. getHelper finds that
 * helper from the node selected in the tree bean. It falls back to the helper injected through
 * setArrayHelper, then to an empty helper built with no array. The property lists and the RAID 5
 * information icon go through getHelper, while the space getters read the injected helper field
 * directly. Setters only store values, logging at trace level on null or flagged input.
 */
package com.bratavik.maxview.array;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

public class ArraySummaryBean {
    private static final MaxViewLogger   LOGGER = JCRMLogger.getMaxViewLogger();
 
    /**
     * Each of these fields holds only the last value its getter built; every read rebuilds it from
     * the message bundle or the helper.
     */
    private volatile String arrayStatusInformationToolTip;
    private volatile String arrayMemberPhysicalDeviceToolTip;
    private boolean renderInformationIconForMemberPhysicalDevices;
    
    /**
     * These start empty, but every getter call replaces them with the list the current helper
     * returns, so the initial lists are seen only by code that reads the fields directly.
     */
    private List<Property> deviceProps = new ArrayList<Property>();
    private List<Property> deviceSettingsAndStatusProps = new ArrayList<Property>();
    
    /**
     * This is the fallback helper, set from outside. getHelper uses it only when the selected tree
     * node carries no ArrayHelper, and the four space getters read it directly.
     */
    private ArrayHelper arrayHelper;
    private volatile Double freeSpaceInMegaBytes;
    private volatile Double usedSpaceInMegaBytes;
    
    private volatile String freeSpace;
    private volatile String usedSpace;
    
    public ArrayHelper getArrayHelper() {
    	return arrayHelper;
    }
    
    public String getArrayMemberPhysicalDeviceToolTip() {
    	// Going through the setter on every read means any tooltip set earlier is overwritten by
    	// the bundle message.
    	setArrayMemberPhysicalDeviceToolTip(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning"));
		return arrayMemberPhysicalDeviceToolTip;
	}

	public String getArrayStatusInformationToolTip() {
		// The two messages are joined with an HTML line break so the tooltip shows on two lines.
		arrayStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("arrayStatusNotContiguousToolTip") +
				"<br></br>" +  MaxviewUtil.getMsgNls().getString("arrayStatusNotContiguousRecoveryActionToolTip");
		return arrayStatusInformationToolTip;
	}
	 
   public List<Property> getDeviceProps() {
	   // Delegating to getHelper makes the list follow the currently selected tree node rather
	   // than the injected helper.
	   deviceProps = getHelper().getDeviceProps();
	   return deviceProps;
   }

   public List<Property> getDeviceSettingsAndStatusProps() {
	   deviceSettingsAndStatusProps = getHelper().getDeviceSettingsAndStatusProps();
	   return deviceSettingsAndStatusProps;
   }
   
   /**
    * The helper is chosen in this order: the selected node's own helper if it is an ArrayHelper,
    * then the injected field, then a new ArrayHelper holding no array, so the result is never
    * null. The same fallback repeats, logged at info level, when the tree bean or the selected
    * node is missing.
    */
   public ArrayHelper getHelper() {
       EnterPriseTreeBean enterPriseTreeBean =
           (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");

       if (enterPriseTreeBean != null) {
           TreeNode selectedNode = enterPriseTreeBean.getSelectedNode();

           if (selectedNode != null) {
               ArrayHelper arrayHelper = null;
               // The selected node's data is cast to MaxViewNode; any other data type fails the
               // cast here.
               IHelper helper = ((MaxViewNode)selectedNode.getData()).getHelper();

               if (helper instanceof ArrayHelper)
                   arrayHelper = (ArrayHelper)helper;

               if (arrayHelper != null)
               {
                   return arrayHelper;
               }
               else if (this.arrayHelper != null)
               {
            	   return this.arrayHelper;
               }
               return new ArrayHelper((CcodeArray) null);
           }
           LOGGER.info("SelectedNode is null");
           if (this.arrayHelper != null)
           {
        	   return this.arrayHelper;
           }
           return new ArrayHelper((CcodeArray) null);
       }
       LOGGER.info("EnterpriseTreeBean is null");
       if (this.arrayHelper != null)
       {
    	   return this.arrayHelper;
       }
       return new ArrayHelper((CcodeArray) null);
   }
   
   public boolean isRenderInformationIconForMemberPhysicalDevices() {
	   CcodeArray array = getHelper().getArray();
	   // A null array, or one without a RAID 5 logical drive, takes the false branch.
	   if (array != null && array.hasRaid5Logical(array)) {
		   // The icon shows only with more than 14 physical devices and no assigned spare. For
		   // example, 15 devices with 0 spares gives true, while 14 devices, or 15 with 1 spare,
		   // gives false.
		   if (array.getPhysicalDeviceCollection(null).size() > 14 && array.getAssignedSpareCount() == 0){
			   renderInformationIconForMemberPhysicalDevices = true;
		   } else {
			   renderInformationIconForMemberPhysicalDevices = false;
		   }
	   } else {
		   renderInformationIconForMemberPhysicalDevices = false;
	   }
	   return renderInformationIconForMemberPhysicalDevices;
   }

   public void setArrayHelper(ArrayHelper arrayHelper) {
	   if(arrayHelper == null) {
		   LOGGER.trace("arrayHelper is null");
	   }
	   this.arrayHelper = arrayHelper;
   }

	public void setArrayMemberPhysicalDeviceToolTip(String arrayMemberPhysicalDeviceToolTip) {
		if(arrayMemberPhysicalDeviceToolTip == null) {
		   LOGGER.trace("arrayMemberPhysicalDeviceToolTip is null");
	   }
		this.arrayMemberPhysicalDeviceToolTip = arrayMemberPhysicalDeviceToolTip;
	}

	public void setArrayStatusInformationToolTip(String arrayStatusInformationToolTip) {
		if(arrayStatusInformationToolTip == null) {
			   LOGGER.trace("arrayStatusInformationToolTip is null");
		   }
			this.arrayStatusInformationToolTip = arrayStatusInformationToolTip;
	}

	public void setDeviceProps(List<Property> deviceProps) {
		if(deviceProps == null) {
			   LOGGER.trace("deviceProps is null");
		   }
		this.deviceProps = deviceProps;
	}

	public void setDeviceSettingsAndStatusProps(List<Property> deviceSettingsAndStatusProps) {
		if(deviceSettingsAndStatusProps == null) {
			   LOGGER.trace("deviceSettingsAndStatusProps is null");
		   }
		this.deviceSettingsAndStatusProps = deviceSettingsAndStatusProps;
	}

	public void setRenderInformationIconForMemberPhysicalDevices(boolean renderInformationIconForMemberPhysicalDevices) {
		if(renderInformationIconForMemberPhysicalDevices) {
			   LOGGER.trace("renderInformationIconForMemberPhysicalDevices is false");
		   }
		this.renderInformationIconForMemberPhysicalDevices = renderInformationIconForMemberPhysicalDevices;
	}

	public Double getFreeSpaceInMegaBytes() {
		// This reads the injected helper field, not getHelper, so setArrayHelper must have
		// supplied a helper before this is called. The helper's value replaces anything
		// setFreeSpaceInMegaBytes stored.
		freeSpaceInMegaBytes = getArrayHelper().getFreeSpaceInMegaBytes();
		return freeSpaceInMegaBytes;
	}

	public void setFreeSpaceInMegaBytes(Double freeSpaceInMegaBytes) {
		// The negative check only logs, and the value is stored anyway.
		if(freeSpaceInMegaBytes < 0) {
			LOGGER.trace("freeSpaceInMegaBytes value is negative");
		}
		this.freeSpaceInMegaBytes = freeSpaceInMegaBytes;
	}

	public Double getUsedSpaceInMegaBytes() {
		usedSpaceInMegaBytes = getArrayHelper().getUsedSpaceInMegaBytes();
		return usedSpaceInMegaBytes;
	}

	public void setUsedSpaceInMegaBytes(Double usedSpaceInMegaBytes) {
		if(usedSpaceInMegaBytes < 0) {
			LOGGER.trace("usedSpaceInMegaBytes value is negative");
		}
		this.usedSpaceInMegaBytes = usedSpaceInMegaBytes;
	}

	public String getFreeSpace() {
		// As with the megabyte figures, the text comes from the injected helper and replaces any
		// value stored by the matching setter.
		freeSpace = getArrayHelper().getFreeSpace();
		return freeSpace;
	}

	public void setFreeSpace(String freeSpace) {
		if(freeSpace == null) {
			   LOGGER.trace("freeSpace is null");
		   }
		this.freeSpace = freeSpace;
	}

	public String getUsedSpace() {
		usedSpace = getArrayHelper().getUsedSpace();
		return usedSpace;
	}

	public void setUsedSpace(String usedSpace) {
		if(usedSpace == null) {
			   LOGGER.trace("usedSpace is null");
		   }
		this.usedSpace = usedSpace;
	}
}
