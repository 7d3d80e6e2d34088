package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Class used to manage information describing the limitations of an adapter
 */
public class AdapterLimits implements Cloneable, Debuggable, XMLSourceIntf {
	/**
	 * All limits default to zero until a setter or the copy constructor fills them in.
	 */
	private int iMaxLogicalDrives;
	private int iMaxArrays;
	private int iMaxSpannedArrays;
	private int iMaxChannels;
	private int iMaxSCSIID;
	private int iMaxDevicesPerArray;
	private int iMaxControllers;

	private int iMaxConfiguredDrives = 0;
	private int iMaxAssignedHotSparesPerArray = 0;
	private int iMaxGlobalSpares = 0;
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	/**
	 * Default constructor
	 */
	public AdapterLimits()  {
	}

   
    /**
     * Copy Constructor
     * @param adapterLimits the AdapterLimits object to be copied
     */
    public AdapterLimits(AdapterLimits adapterLimits) {
    	// A null source leaves every limit at zero rather than throwing.
    	if (adapterLimits != null) {
    		iMaxLogicalDrives                = adapterLimits.iMaxLogicalDrives;
    		iMaxArrays                       = adapterLimits.iMaxArrays;
    		iMaxSpannedArrays                = adapterLimits.iMaxSpannedArrays;
    		iMaxChannels                     = adapterLimits.iMaxChannels;
    		iMaxSCSIID                       = adapterLimits.iMaxSCSIID;
    		iMaxDevicesPerArray              = adapterLimits.iMaxDevicesPerArray;
    		iMaxControllers                  = adapterLimits.iMaxControllers;
    		iMaxConfiguredDrives             = adapterLimits.iMaxConfiguredDrives;
    		iMaxAssignedHotSparesPerArray = adapterLimits.iMaxAssignedHotSparesPerArray;
    		iMaxGlobalSpares                 = adapterLimits.iMaxGlobalSpares;
    	}
    } 

    /**
     * @return a copy of the object or new AdapterLimits
     */
    public Object clone() {
    		// All fields are ints, so the shallow copy from Object.clone is a full, independent
    		// copy.
    		try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            // The fallback has every limit at zero, not a copy of this object's values.
            return new AdapterLimits();
        }		
        
    }
    
	/**
	 * Get the maximum number of arrays supported by this adapter
	 * @return The maximum number of arrays supported by this adapter
	 */
	public int getiMaxArrays() {
		return iMaxArrays;
	}
	
	/**
	 * Get the maximum number of hot spares which can be assigned to each array
	 * @return The maximum number of hot spares which can be assigned to each array
	 */
	public int getiMaxAssignedHotSparesPerArray() {
		return iMaxAssignedHotSparesPerArray;
	}

	/**
	 * Get the maximum number of channels supported by this adapter
	 * @return The maximum number of channels supported by this adapter
	 */
	public int getiMaxChannels() {
		return iMaxChannels;
	}
	
	/**
	 * Get the maximum number of configured physical drives per controller.
	 * @return The maximum number of configured physical drives per controller.
	 */
	public int getiMaxConfiguredDrives() {
		return iMaxConfiguredDrives;
	}

	/**
	 * Get the maximum number of controllers supported by this adapter
	 * @return The maximum number of controllers supported by this adapter
	 */
	public int getiMaxControllers() {
		return iMaxControllers;
	}
	
	/**
	 * Get the maximum number of devices in each array supported by this adapter
	 * @return The maximum number of devices in each array supported by this adapter
	 */
	public int getiMaxDevicesPerArray() {
		return iMaxDevicesPerArray;
	}
	
	/**
	 * Get the maximum number of global hot spares supported by this adapter
	 * @return The maximum number of global hot spares supported by this adapter
	 */
	public int getiMaxGlobalSpares() {
		return iMaxGlobalSpares;
	}
	
	/**
	 * Get the maximum number of logical drives supported by this adapter
	 * @return The maximum number of logical drives supported by this adapter
	 */
	public int getiMaxLogicalDrives() {
		return iMaxLogicalDrives;
	}
		
	/**
	 * Get the maximum SCSI ID
	 * @return The maximum SCSI ID
	 */
	public int getiMaxSCSIID() {
		return iMaxSCSIID;
	}
		
	/**
	 * Get the maximum number of spanned arrays supported by this adapter
	 * @return The maximum number of spanned arrays supported by this adapter
	 */
	public int getiMaxSpannedArrays() {
		return iMaxSpannedArrays;
	}	
	

	/*****************************************************************************************
	 * XML Source Interface
	 *****************************************************************************************/
	protected void getXMLElements(HashMap map) {
		// The null check only logs; every put below still needs a non-null map.
		if (null == map) {
			LOGGER.trace("map is null");
		}
		map.put("maxLogicalDrives",               XMLUtilities.makeIntArg("maxLogicalDrives", iMaxLogicalDrives));
		map.put("maxArrays",                      XMLUtilities.makeIntArg("maxArrays", iMaxArrays));
		map.put("maxSpannedArrays",               XMLUtilities.makeIntArg("maxSpannedArrays", iMaxSpannedArrays));
		map.put("maxChannels",                    XMLUtilities.makeIntArg("maxChannels", iMaxChannels));
		// The SCSI ID limit is published under the element name maxDeviceID, not a SCSI-specific
		// name.
		map.put("maxDeviceID",                    XMLUtilities.makeIntArg("maxDeviceID", iMaxSCSIID));
		map.put("maxDevicesPerArray",             XMLUtilities.makeIntArg("maxDevicesPerArray", iMaxDevicesPerArray));
		map.put("maxControllers",                 XMLUtilities.makeIntArg("maxControllers", iMaxControllers));
		map.put("maxConfiguredDrives",            XMLUtilities.makeIntArg("maxConfiguredDrives", iMaxConfiguredDrives));
		map.put("maxAssignedHotSparesPerArray", XMLUtilities.makeIntArg("maxAssignedHotSparesPerArray", iMaxAssignedHotSparesPerArray));
		map.put("maxGlobalSpares",                XMLUtilities.makeIntArg("maxGlobalSpares", iMaxGlobalSpares));
	}
	
	protected String getXMLQName() {
		return "ac:limits";
	}

	protected String getXMLQType() {
		return "o:AdapterLimits";
	}	
	
	/**
	 * Returns 0 both for null and for text that is not a base-10 int, e.g. "12a" or "3000000000",
	 * so 0 cannot tell a parsed zero from a failure.
	 */
	public int parseInt(String stringValue) {
		int value = 0;
		if (null == stringValue) {
			LOGGER.trace("stringValue is null");
			return value;
		}
		try {
			value = Integer.parseInt(stringValue);
		} catch (NumberFormatException e) {
			LOGGER.debug("NumberFormatException Occurred", e.getMessage());
		}
		return value;
	}	

	//////////////////////////////////////////////////////////////////////////////////////////
	// Public setters 
	//////////////////////////////////////////////////////////////////////////////////////////	

	/**
	 * Set the maximum number of arrays supported by this adapter
	 * @param iMaxArraysIN the new maximum number of arrays supported by this adapter
	 */
	public void setiMaxArrays(int iMaxArraysIN) {
		// All setters in this class log a negative value but still store it; no range is enforced.
		if (iMaxArraysIN < 0) {
			LOGGER.trace("iMaxArrays value is in negative");
		}
		iMaxArrays = iMaxArraysIN;
	}

	/**
	 * Set the maximum number of hot spares which can be assigned to each array
	 * @param iMaxAssignedHotSparesPerArrayIN the new maximum number of hot spares which
	 *        can be assigned to each array
	 */
	public void setiMaxAssignedHotSparesPerArray(int iMaxAssignedHotSparesPerArrayIN) {
		if (iMaxAssignedHotSparesPerArrayIN < 0) {
			LOGGER.trace("iMaxAssignedHotSparesPerArray value is in negative");
		}
		iMaxAssignedHotSparesPerArray = iMaxAssignedHotSparesPerArrayIN;
	}
	
	/**
	 * Set the maximum number of channels supported by this adapter
	 * @param iMaxChannelsIN the new maximum number of channels supported by this adapter
	 */
	public void setiMaxChannels(int iMaxChannelsIN) {
		if (iMaxChannelsIN < 0) {
			LOGGER.trace("iMaxChannels value is in negative");
		}
		iMaxChannels = iMaxChannelsIN;
	} 
	
	/**
	 * Set the maximum number of configured physical drives per controller.
	 * @param iMaxConfiguredDrivesIN the new maximum number of configured physical drives per controller.
	 */
	public void setiMaxConfiguredDrives(int iMaxConfiguredDrivesIN) {
		if (iMaxConfiguredDrivesIN < 0) {
			LOGGER.trace("iMaxConfiguredDrives value is in negative");
		}
		iMaxConfiguredDrives = iMaxConfiguredDrivesIN;
	} 

	/**
	 * Set the maximum number of controllers supported by this adapter
	 * @param iMaxControllersIN the new maximum number of controllers supported by this adapter
	 */
	public void setiMaxControllers(int iMaxControllersIN) {
		if (iMaxControllersIN < 0) {
			LOGGER.trace("iMaxControllers value is in negative");
		}
		iMaxControllers = iMaxControllersIN;
	}
	
	/**
	 * Set the maximum number of devices in each array supported by this adapter
	 * @param iMaxDevicesPerArrayIN the new maximum number of devices in each array supported by this adapter
	 */
	public void setiMaxDevicesPerArray(int iMaxDevicesPerArrayIN) {
		if (iMaxDevicesPerArrayIN < 0) {
			LOGGER.trace("iMaxDevicesPerArray value is in negative");
		}
		iMaxDevicesPerArray = iMaxDevicesPerArrayIN;
	} 
	
	/**
	 * Set the maximum number of global hot spares supported by this adapter
	 * @param iMaxGlobalSparesIN the new maximum number of global hot spares supported by this adapter
	 */
	public void setiMaxGlobalSpares(int iMaxGlobalSparesIN) {
		if (iMaxGlobalSparesIN < 0) {
			LOGGER.trace("iMaxGlobalSpares value is in negative");
		}
		iMaxGlobalSpares = iMaxGlobalSparesIN;
	} 
	
	/**
	 * Set the maximum number of logical drives supported by this adapter
	 * @param iMaxLogicalDrivesIN the new maximum number of logical drives supported by this adapter
	 */
	public void setiMaxLogicalDrives(int iMaxLogicalDrivesIN) {
		if (iMaxLogicalDrivesIN < 0) {
			LOGGER.trace("iMaxLogicalDrives value is in negative");
		}
		iMaxLogicalDrives = iMaxLogicalDrivesIN;
	} 
	
	/**
	 * Set the maximum SCSI ID
	 * @param iMaxSCSIIDIN the new maximum SCSI ID
	 */
	public void setiMaxSCSIID(int iMaxSCSIIDIN) {
		if (iMaxSCSIIDIN < 0) {
			LOGGER.trace("iMaxSCSIID value is in negative");
		}
		iMaxSCSIID = iMaxSCSIIDIN;
	}
	
	/**
	 * Set the maximum number of spanned arrays supported by this adapter
	 * @param iMaxSpannedArraysIN the new maximum number of spanned arrays supported by this adapter
	 */
	public void setiMaxSpannedArrays(int iMaxSpannedArraysIN) {
		if (iMaxSpannedArraysIN < 0) {
			LOGGER.trace("iMaxSpannedArrays value is in negative");
		}
		iMaxSpannedArrays = iMaxSpannedArraysIN;
	} 
	
	/**
	 * Returns a string representation of the object. The format of the string is for debugging purposes only. Its content or format
	 * may change from release to release so users should not rely on any aspect of the format.
	 * 
	 * @return a string representation of the object.
	 */
	public String toDebugString() {
		StringBuffer buffer = new StringBuffer();
		String sep = System.getProperty("line.separator");

		buffer.append("AdapterLimits").append(sep);
		buffer.append("Max logical drives:            ").append(iMaxLogicalDrives)                   .append(sep);
		buffer.append("Max arrays:                    ").append(iMaxArrays)                          .append(sep);
		buffer.append("Max spanned arrays:            ").append(iMaxSpannedArrays)                   .append(sep);
		buffer.append("Max channels:                  ").append(iMaxChannels)                        .append(sep);
		buffer.append("Max SCSI ID:                   ").append(iMaxSCSIID)                          .append(sep);
		buffer.append("Max devices per array:         ").append(iMaxDevicesPerArray)                 .append(sep);
		buffer.append("Max controllers:               ").append(iMaxControllers)                     .append(sep);
		buffer.append("Max configured drives:         ").append(iMaxConfiguredDrives)                .append(sep);
		buffer.append("Max assigned spares per array: ").append(iMaxAssignedHotSparesPerArray).append(sep);
		buffer.append("Max global spares:             ").append(iMaxGlobalSpares)                    .append(sep);
		
		// trim drops the separator after the last line.
		return buffer.toString().trim();
	}	
	
	/**
	 * The map is a HashMap, so the order of child elements in the output is not fixed and may
	 * differ between runs; readers must match elements by name.
	 */
	public String toXML(boolean includeHeader, boolean recurse) {
    	StringBuffer x = new StringBuffer(128);  	
    	// When requested, the XML declaration comes first, ahead of the root element.
    	if (includeHeader) {
    		x.append("<?xml version=\"1.0\" ?>");
        }
        
        // Open tag
        x.append("<").append(getXMLQName()).append(" ");
        x.append("xsi:type=\"").append(getXMLQType()).append("\">");
        
        HashMap map = new HashMap();
        this.getXMLElements(map);
        Iterator i = map.values().iterator();
        Object o;
        
        while (i.hasNext()) {
        	o = i.next();
        	// Null values are skipped, so a missing element produces no text at all.
        	if (o != null) {
        		x.append(o.toString());
        	}
        }
        
        // close out the tag
        x.append("</").append(getXMLQName()).append(">");

        return x.toString();
    }
}
