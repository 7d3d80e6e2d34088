/*
 * Builds an EnclosureInfo view model from an SESEnclosureDevice so that the enclosure's identity,
 * health, drive slots and drive alerts can be displayed. The constructor fills the host and
 * controller fields, then the icon status, then the asset and status properties read from the
 * enclosure's property set, and then a JSON list of drive alerts. The property step reads the
 * propset field, which the constructor sets before calling it. Every step writes straight into the
 * one shared enclosureInfo object. The property and alert steps log and swallow any exception, so
 * fields written before a failure are kept. A null enclosure builds nothing.
 */
package com.bratavik.maxview.maxviewvsphere.mvc.model.helper;

import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.maxviewvsphere.mvc.model.EnclosureInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class EnclosureHelper {
	
	/**
	 * Result object filled by the constructor. It is null when the helper was built with a null
	 * enclosure, and setEnclosureInfo can replace it.
	 */
	private EnclosureInfo enclosureInfo;
	/**
	 * Nothing in this class assigns it except setUniqueId, so it stays null until a caller sets
	 * it.
	 */
	private String uniqueId;
	private SESEnclosureDevice enclosure;
	/**
	 * Set once in the constructor. initProperties looks up its "device" and "status" groups and
	 * keeps them in the two group fields below.
	 */
	private RaidObjectPropertySet propset = null;
	private RaidObjectPropertyGroup assetGrp = null;
	private RaidObjectPropertyGroup statusGrp = null;
	
	public EnclosureHelper(SESEnclosureDevice enclosure) {
	     // Returning here leaves every field null, so getEnclosureInfo then returns null.
	     if (enclosure == null) {
	         return;
	     }
	     this.enclosure = enclosure;
	     enclosureInfo = new EnclosureInfo();
	     // Host IP and controller label both come from the adapter that owns the enclosure. For
	     // example, an adapter with display ID 1 gives "Controller 1".
	     enclosureInfo.systemIP = enclosure.getAdapter().getRaidSystem().getHostIP();
	     enclosureInfo.controllerName = "Controller "+enclosure.getAdapter().getDisplayID();
	     propset = enclosure.getEnclosureDevicePropertySet(true);
	     // Stored as the text "true" or "false". The same supports(203) check also decides the
	     // enclosure name format and whether any alerts are collected.
	     enclosureInfo.controllerType = enclosure.getAdapter().supports(203) + "";
         // Each of the three steps writes different fields of enclosureInfo, which must already
         // exist at this point.
         initEnclosureIconStatus();
	     initProperties();
	     initDeviceAlerts();
	  }
	  
	/**
	 * Returns the field itself, so the caller and this helper share one object.
	 */
	public EnclosureInfo getEnclosureInfo() {
		return enclosureInfo;
	}

	public String getUniqueId() {
		return uniqueId;
	}
	
	/**
	 * Fills enclosureInfo.deviceAlert with a list of JSON objects. Level 2 alerts come first, then
	 * level 1, then level 0, and adapter order is kept within each level. Each entry has an icon
	 * path, chosen from the alert level, from isNonSpinning and from isEncryptedDrive, plus the
	 * cleaned alert message. If the adapter fails the supports(203) check, the list stays empty.
	 */
	private void initDeviceAlerts() {
		ArrayList<JSONObject> list = new ArrayList<>();
		try {
			if (enclosure.getAdapter().supports(203)) {
				// The enumeration is copied into a list because it is streamed three times, once
				// per alert level.
				List<DeviceAlerts> ccodeAdapterList = Collections.list(enclosure.getAdapter().getDeviceAlerts());
				// An object is added for each alert of this level on a drive of this enclosure.
				// Alerts whose channel or device ID is Integer.MAX_VALUE, or whose drive sits in
				// another enclosure, add nothing.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 2).forEach(eachDeviceAlert -> {
					JSONObject jsonObject = new JSONObject();
					if (eachDeviceAlert.getChannelID() != Integer.MAX_VALUE && eachDeviceAlert.getPhysicalDeviceID() != Integer.MAX_VALUE) {
						// Only a CcodeHardDrive result is used. Any exception from the message
						// split leaves the stream and goes to the outer catch.
						// Alerts already listed are kept and the rest are dropped.
						PhysicalDevice physicalDevice = (PhysicalDevice) enclosure.getAdapter().getPhysicalDeviceByDeviceID(eachDeviceAlert.getChannelID(), eachDeviceAlert.getPhysicalDeviceID());
						CcodeHardDrive ccodeHardDrive = physicalDevice instanceof CcodeHardDrive ? (CcodeHardDrive) physicalDevice : null;
						// The alert list belongs to the whole adapter, so the drive's enclosure ID
						// has to be compared with this enclosure's ID.
						if (ccodeHardDrive != null && ccodeHardDrive.getEnclosureID() == enclosure.getEnclosureID()) {
							if (ccodeHardDrive.isNonSpinning()) {
								if (ccodeHardDrive.isEncryptedDrive()) {
									try {
										jsonObject.put("AlertLevel", "assets/images/ssd_encryption_error.png");
										// Keeps only the text between the first "Message : " and
										// any second one, then turns each "DELIM" into a space.
										// For example, "Slot 3 Message : DriveDELIMfailed" splits
										// into "Slot 3 " and "DriveDELIMfailed", and the stored
										// text is "Drive failed".
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								} else {
									try {
										jsonObject.put("AlertLevel", "assets/images/ssd_error.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								}
							} else {
								if (ccodeHardDrive.isEncryptedDrive()) {
									try {
										jsonObject.put("AlertLevel", "assets/images/hdd_encrypted_error.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								} else {
									try {
										jsonObject.put("AlertLevel", "assets/images/pd-error.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								}
							}
						}
					} 
					// An alert that failed the ID or drive checks leaves the object empty, so it
					// adds no entry.
					if (!jsonObject.isEmpty())
						list.add(jsonObject);
				});
				// Second pass: the same checks, with warning icons. Its entries follow every level
				// 2 entry already in the list.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 1).forEach(eachDeviceAlert -> {
					JSONObject jsonObject = new JSONObject();
					if (eachDeviceAlert.getChannelID() != Integer.MAX_VALUE && eachDeviceAlert.getPhysicalDeviceID() != Integer.MAX_VALUE) {
						PhysicalDevice physicalDevice = (PhysicalDevice) enclosure.getAdapter().getPhysicalDeviceByDeviceID(eachDeviceAlert.getChannelID(), eachDeviceAlert.getPhysicalDeviceID());
						CcodeHardDrive ccodeHardDrive = physicalDevice instanceof CcodeHardDrive ? (CcodeHardDrive) physicalDevice : null;
						if (ccodeHardDrive != null && ccodeHardDrive.getEnclosureID() == enclosure.getEnclosureID()) {
							if (ccodeHardDrive.isNonSpinning()) {
								if (ccodeHardDrive.isEncryptedDrive()) {
									try {
										jsonObject.put("AlertLevel", "assets/images/ssd_encryption_warning.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								} else {
									try {
										jsonObject.put("AlertLevel", "assets/images/ssd_warning.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								}
							} else {
								if (ccodeHardDrive.isEncryptedDrive()) {
									try {
										jsonObject.put("AlertLevel", "assets/images/hdd_encrypted_warning.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								} else {
									try {
										jsonObject.put("AlertLevel", "assets/images/pd-warning.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								}
							}
						}
					}
					if (!jsonObject.isEmpty())
						list.add(jsonObject);
				});
				// Last pass, for level 0, with good or ok icons.
				ccodeAdapterList.stream().filter(deviceAlert -> deviceAlert.getDeviceAlertLevel() == 0).forEach(eachDeviceAlert -> {
					JSONObject jsonObject = new JSONObject();
					if (eachDeviceAlert.getChannelID() != Integer.MAX_VALUE && eachDeviceAlert.getPhysicalDeviceID() != Integer.MAX_VALUE) {
						PhysicalDevice physicalDevice = (PhysicalDevice) enclosure.getAdapter().getPhysicalDeviceByDeviceID(eachDeviceAlert.getChannelID(), eachDeviceAlert.getPhysicalDeviceID());
						CcodeHardDrive ccodeHardDrive = physicalDevice instanceof CcodeHardDrive ? (CcodeHardDrive) physicalDevice : null;
						if (ccodeHardDrive != null && ccodeHardDrive.getEnclosureID() == enclosure.getEnclosureID()) {
							if (ccodeHardDrive.isNonSpinning()) {
								if (ccodeHardDrive.isEncryptedDrive()) {
									try {
										jsonObject.put("AlertLevel", "assets/images/ssd_encryption_good.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								} else {
									try {
										jsonObject.put("AlertLevel", "assets/images/ssd_ok.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								}
							} else {
								if (ccodeHardDrive.isEncryptedDrive()) {
									try {
										jsonObject.put("AlertLevel", "assets/images/hdd_encrypted_good.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								} else {
									try {
										jsonObject.put("AlertLevel", "assets/images/pd_ok.png");
										jsonObject.put("AlertMessage", eachDeviceAlert.getDeviceAlertMessage().split("Message : ")[1].replaceAll("DELIM", " "));
									} catch (JSONException e) {
									
									}
								}
							}
						}
					} 
					if (!jsonObject.isEmpty())
						list.add(jsonObject);
				});
			}
		} catch (Exception e) {
			JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception occurred: ", e});
		}
		// This runs after the catch, so deviceAlert is always assigned. It is the list's text
		// form, for example "[]" when there are no entries, or the entries collected before a
		// failure.
		enclosureInfo.deviceAlert = list.toString();
	}
	
	//Icon status
    private void initEnclosureIconStatus() {
        // Maps the overall status code to an icon name: 1 gives normal, 2 and 3 give warning, 4
        // gives error, and any other value gives default. Unlike the other init steps, this one
        // has no catch.
        switch (enclosure.getOverallStatus()) {
         case 1:
            enclosureInfo.iconStatus = "normal";
            break;
         case 2:
         case 3:
            enclosureInfo.iconStatus = "warning";
            break;
         case 4:
        	enclosureInfo.iconStatus = "error";
            break;
         default:
        	enclosureInfo.iconStatus = "default";
            break;
        }
     }
	
	/**
	 * Fills the name, controller number, asset fields, status summaries and slot list. It is
	 * public, but it relies on propset having been set by the constructor. An exception stops it,
	 * is logged, and leaves the later fields unset.
	 */
	public void initProperties() {
		try {
			if (enclosure.getAdapter().supports(203)) {
				// The comparison ignores case. A "Virtual SGPIO" model leaves out the connector:
				// enclosure ID 2 gives "Enclosure 2" instead of "Enclosure 2 (X)", where X is the
				// connector name.
				if (enclosure.getModel().equalsIgnoreCase("Virtual SGPIO")) {
					enclosureInfo.name = "Enclosure " + enclosure.getEnclosureID();
             	} else {
             		enclosureInfo.name = "Enclosure " + enclosure.getEnclosureID() + " (" + enclosure.getConnectorName() + ")";
             	}
			} else {
				enclosureInfo.name = "Enclosure " + enclosure.getEnclosureID();
			}
			enclosureInfo.controllerNumber = enclosure.getAdapter().getDisplayID();
			// Groups are found by their localized titles. Each element in a group is an Object[]
			// whose first item is a ToolTipString key and whose second item is the value.
			assetGrp = propset.getGroup(JCRMUtil.nls("device"));
            statusGrp = propset.getGroup(JCRMUtil.nls("status"));
            
            Object tmpObjArr[] = null;
            Enumeration tmpEnum = assetGrp.elements();
            while (tmpEnum.hasMoreElements()) {
               tmpObjArr = (Object[]) tmpEnum.nextElement();
               // Matching uses the untranslated string key, not the displayed text. The first
               // three keys are checked one by one; the last four form an else-if chain, because
               // each element carries only one key.
               if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoPhysDriveChannel")) {
            	   enclosureInfo.reportedChannel = tmpObjArr[1].toString();
               }
               if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoPhysDriveScsiId")) {
            	   enclosureInfo.reportedSCSIID = tmpObjArr[1].toString();
               }
               if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoEnclId")) {
            	   enclosureInfo.enclosureID = tmpObjArr[1].toString();
               }
               if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoDeviceType")) {
            	   enclosureInfo.deviceType = tmpObjArr[1].toString();
               } else if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoPhysDriveVendor")) {
            	  enclosureInfo.vendor = tmpObjArr[1].toString();
               } else if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoPhysDriveModel")) {
            	  enclosureInfo.model = tmpObjArr[1].toString();
               } else if (((ToolTipString) tmpObjArr[0]).getStringKey().equals("infoPhysDriveFirmware")) {
            	  enclosureInfo.firmwareVersion = tmpObjArr[1].toString();
               }
            }
            
            // Status elements are folded into summary strings. Repeated enclosure statuses are
            // joined with commas. Fans, power supplies and temperature sensors become numbered
            // entries, each ended by "*".
            tmpEnum = statusGrp.elements();
            String tempStr = null;       
            boolean b_first = true;//for status
            boolean b_first_fan = true;//for fans
            boolean b_first_volt = true;//for power supplies
            boolean b_first_temp = true;//for temperature sensors
            
            StringBuilder fans = new StringBuilder();
            StringBuilder powerSupplies = new StringBuilder();
            StringBuilder temperatureSensors = new StringBuilder();
            StringBuilder b3 = new StringBuilder();
            
            int fanNumber= 0,powerSupplyNumber = 0,sensorNumber = 0,k0 = 0;
            
            while (tmpEnum.hasMoreElements()) {
               tmpObjArr = (Object[]) tmpEnum.nextElement();
            	if(((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclStatus")){
            		if(b_first){
            			enclosureInfo.status = tmpObjArr[1].toString();
            			b_first = false; 
            		} else {
            			// For example, statuses "OK" then "Degraded" give "OK,Degraded".
            			enclosureInfo.status = enclosureInfo.status + "," + tmpObjArr[1].toString();
            		} 
            	} else if(((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclFanStatus")){
            		tempStr = "";
            		if(b_first_fan){
            			tempStr = tmpObjArr[1].toString();
            			b_first_fan = false; 
            		} else{
            			tempStr = tmpObjArr[1].toString();
            		}
            		// For example, fan values "OK" and "Failed" give "Fan 0:OK*Fan 1:Failed*".
            		// Numbering starts at 0 and follows the enumeration order.
            		fans.append("Fan " + fanNumber + ":" + tempStr);
            		fans.append("*");     
            		fanNumber++;
            	} else if(((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclPowerStatus")){
            		tempStr = "";
            		if(b_first_volt){
            			tempStr = tmpObjArr[1].toString();
            			b_first_volt = false; 
            		} else{
            			tempStr = tmpObjArr[1].toString();
            		}
            		// Same pattern as the fans: two supplies give "Power Supply 0:…*Power Supply
            		// 1:…*".
            		powerSupplies.append("Power Supply " + powerSupplyNumber + ":" + tempStr);
            		powerSupplies.append("*"); 
            		powerSupplyNumber++;
            	} else if(((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclTempNStatus")){
            		tempStr = "";
            		if(b_first_temp){
            			tempStr = tmpObjArr[1].toString();
            			b_first_temp = false; 
            		} else{
            			tempStr = tmpObjArr[1].toString();
            		}
            		temperatureSensors.append("Temperature Sensor " + sensorNumber + ":" + tempStr);
            		temperatureSensors.append("*"); 
            		sensorNumber++;
            	} else if(((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclSpeakerStatus")){
            		// If there is more than one speaker element, the last one seen wins.
            		enclosureInfo.speakerStaus = tmpObjArr[1].toString();
            	}
            }
            
            // With no matching elements these become empty strings. Status and speaker fields keep
            // whatever EnclosureInfo held before.
            enclosureInfo.fan = fans.toString();
            enclosureInfo.powerStatus = powerSupplies.toString();
            enclosureInfo.sensor = temperatureSensors.toString();
            
            // A TreeMap iterates its keys in ascending order, so slot names are listed in
            // ascending key order.
            TreeMap driveMap = enclosure.getDriveMap();
            PhysicalDevice pDrive = null;
            Integer sno;
            Iterator itr = driveMap.keySet().iterator();
            boolean b_first_slot = true;    
            while (itr.hasNext()) {
          	  sno = (Integer) itr.next();
          	  pDrive = (PhysicalDevice)driveMap.get(sno);
             	// Null entries are skipped before the first-slot flag is touched, so the list
             	// never starts with a comma. For example, keys 0, 1 and 2 mapping to drive A, null
             	// and drive B give "A,B".
             	if(pDrive == null)
             		continue;
             	if(b_first_slot){
             		enclosureInfo.slot = pDrive.getDisplayName();
             		b_first_slot = false;
             	} else{
             		enclosureInfo.slot = enclosureInfo.slot + "," + pDrive.getDisplayName();
             	}
            }
        } catch (Exception exception) {
        	JCRMLogger.getMaxViewLogger().error(new Object[]{"Exception occurred: ", exception});
        }
	}

	/**
	 * Replaces the result object, so later calls to getEnclosureInfo return the one given here.
	 */
	public void setEnclosureInfo(EnclosureInfo enclosureInfo) {
		this.enclosureInfo = enclosureInfo;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

}
