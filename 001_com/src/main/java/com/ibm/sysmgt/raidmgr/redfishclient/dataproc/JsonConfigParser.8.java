package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.EnclosureDeviceFactory;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.SafteConfig;
import com.ibm.sysmgt.storage.api.SafteStatus;
import java.util.Locale;
import org.apache.wink.json4j.JSONObject;

public class JsonConfigParser implements MaxViewConstants
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private CcodeAdapter             currentAdapter;
    private ChannelBase              currentChannel;
    private CcodeLogicalDrive        currentBasicLogicalDrive;
    private CcodeHardDrive           currentHardDrive;
    private EnclosureDevice          currentEnclosure;
    private SESEnclosureDevice       currentSESEnclosure;
    private PhysicalDevice           currentDevice;
    private CcodeArray               currentArray;
    private DeviceAlerts             currentDeviceAlerts;

    private void parseDeviceAlerts(final JSONObject deviceAlertElementObj, final RaidObject raidObject)
    {
        // A null argument is only logged, and processing continues.
        if (deviceAlertElementObj == null )
        {
            LOGGER.trace("deviceAlertElementObj is null");
        }

        if (raidObject == null )
        {
            LOGGER.trace("raidObject is null");
        }

        final JSONObject[] jsonObjects = { deviceAlertElementObj };
        final RaidObject[] raidObjects = { raidObject };
        // Assigned only in the logical-drive branch.
        int logicalDriveId = Integer.MAX_VALUE;

        // The object passed in only selects the branch; each alert is attached to the matching
        // current* field. The caller must set that field to the same object before calling. Codes
        // 5020 and 7015 are dropped before any new alert is created, so currentDeviceAlerts still
        // holds the previous alert.
        if ( ((raidObjects[0] != null) && ((raidObjects[0] instanceof CcodeLogicalDrive) || (raidObjects[0] instanceof CcodeHardDrive))) && ((getJSONValueInt("deviceAlertCode", jsonObjects[0]) == 5020) || (getJSONValueInt("deviceAlertCode", jsonObjects[0]) == 7015)))
            return; // do not add device alerts 5020 and 7015 for logical drives and hard drives

        // Each branch below fills in only the ids its object type carries. The other ids keep the
        // Integer.MAX_VALUE given here.
        currentDeviceAlerts = new DeviceAlerts(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
        currentDeviceAlerts.setDeviceAlertCode(getJSONValueInt("deviceAlertCode", jsonObjects[0]));
        currentDeviceAlerts.setDeviceAlertLevel(getJSONValueInt("deviceAlertLevel", jsonObjects[0]));

        if ((raidObjects[0] != null) && ((raidObjects[0] instanceof SESEnclosureDevice)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
            currentDeviceAlerts.setChannelID(getJSONValueInt("channelID", jsonObjects[0]));
            currentDeviceAlerts.setPhysicalDeviceID(getJSONValueInt("deviceID", jsonObjects[0]));
            currentDeviceAlerts.setItemID(getJSONValueInt("itemID", jsonObjects[0]));
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", jsonObjects[0]));
            currentSESEnclosure.addDeviceAlerts(currentDeviceAlerts);
            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else if ((raidObjects[0] != null) && ((raidObjects[0] instanceof CcodeHardDrive)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
            currentDeviceAlerts.setChannelID(getJSONValueInt("channelID", jsonObjects[0]));
            currentDeviceAlerts.setPhysicalDeviceID(getJSONValueInt("deviceID", jsonObjects[0]));
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", jsonObjects[0]));
            currentHardDrive.addDeviceAlerts(currentDeviceAlerts);
            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else if ((raidObjects[0] != null) && ((raidObjects[0] instanceof CcodeLogicalDrive)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
            logicalDriveId = getJSONValueInt("logicalDriveID", jsonObjects[0]);
            currentDeviceAlerts.setLogicalDeviceID(logicalDriveId);
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", jsonObjects[0]));

            // Only the logical drive is null-checked here. The alert still goes to the adapter
            // when the drive is missing.
            if (currentBasicLogicalDrive != null)
            {
                currentBasicLogicalDrive.addDeviceAlerts(currentDeviceAlerts);
            }
            else
            {
                LOGGER.error("unble to add the DeviceAlerts to logical drive, because currentBasicLogicalDrive is null");
            }

            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else if ((raidObjects[0] != null) && ((raidObjects[0] instanceof CcodeArray)))
        {
            currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
            currentDeviceAlerts.setArrayID(getJSONValueInt("arrayID", jsonObjects[0]));
            currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", jsonObjects[0]));
            currentArray.addDeviceAlerts(currentDeviceAlerts);
            currentAdapter.addDeviceAlerts(currentDeviceAlerts);
        }
        else
        {
            // With no current adapter, alerts for any other object type are dropped.
            if (currentAdapter != null)
            {
                if (getJSONValueInt("deviceAlertCode", jsonObjects[0]) == 1000)
                {
                    // only reported when the controller has no attached devices
                    if (Math.addExact(currentAdapter.getTotalPhysicalDriveCount(), currentAdapter.getOtherPhysicalDeviceCount()) == 0)
                    {
                        currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
                        currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", jsonObjects[0]));
                        currentAdapter.addDeviceAlerts(currentDeviceAlerts);
                    }
                }
                else
                {
                    currentDeviceAlerts.setControllerID(getJSONValueInt("controllerID", jsonObjects[0]));
                    currentDeviceAlerts.setDeviceAlertMessage(getJSONValueString("deviceAlertMessage", jsonObjects[0]));
                    currentAdapter.addDeviceAlerts(currentDeviceAlerts);
                }
            }
        }
    }

    /**
     * Requires currentAdapter and currentChannel to be set. Any early return before the factory
     * call leaves currentEnclosure and currentDevice unchanged from the previous enclosure.
     */
    public void parseEnclosure(final JSONObject enclosureObj)
    {
        if (enclosureObj == null )
        {
            LOGGER.trace("enclosureObj is null");
        }

        final JSONObject[] jsonObjects = { enclosureObj };
        if (currentAdapter == null)
        {
            LOGGER.error("While parsing the enclosure property, found adapter object as null");
            return;
        }
        if (currentChannel == null)
        {
            LOGGER.error("While parsing the enclosure property, found channel object as null");
            return;
        }
        String vendor = getJSONValueString("vendor", jsonObjects[0]);
        if (vendor == null)
        {
            LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
            return;
        }
        else
        {
            vendor = vendor.trim();
        }
        String model = getJSONValueString("model", jsonObjects[0]);
        if (model == null)
        {
            LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
            return;
        }
        else
        {
            model = model.trim();
        }

        // For these models the vendor from the JSON is replaced.
        if (model.equals("3520EX10") || model.equals("3520EX15") || model.equals("EXP200") || model.equals("EXP300") || model.equals("EXP400"))
        {
            vendor = "IBM";
        }
        String firmwareLevel = getJSONValueString("firmwareLevel", jsonObjects[0]);
        if (firmwareLevel == null)
        {
            LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null value");
            return;
        }
        String serialNumber = getJSONValueString("serialNumber", jsonObjects[0]);
        if (serialNumber == null)
        {
            LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null value");
            return;
        }

        // The mask keeps only the low 16 bits of the device id, so -1 becomes 65535 and 0x12345
        // becomes 0x2345. The serial is upper-cased with Locale.US so the result does not depend
        // on the default locale.
        currentEnclosure = EnclosureDeviceFactory.createEnclosure(currentAdapter, currentChannel, ((getJSONValueInt("deviceID", jsonObjects[0])) & 0xffff), vendor, model, serialNumber.trim().toUpperCase(Locale.US),
                firmwareLevel.trim());

        // currentDevice refers to the same enclosure object, so later device-level parsing applies
        // to this enclosure.
        currentDevice = currentEnclosure;

        // Now set Saftecfg and SafteStatus

        SafteConfig config;
        SafteStatus status;

        config = new SafteConfig();

        config.setsFanCount(intToShort(getJSONValueInt("numFans", jsonObjects[0])));
        config.setsPowerSupplyCount(intToShort(getJSONValueInt("numPowerSupplies", jsonObjects[0])));
        config.setsDeviceSlotCount(intToShort(getJSONValueInt("numSlots", jsonObjects[0])));
        // Booleans are stored as shorts, 1 for true and 0 for false.
        config.setsDoorLockPresent(intToShort(getJSONValueBoolean("doorLockPresent", jsonObjects[0]) ? 1 : 0));
        config.setsTempSensorCount(intToShort(getJSONValueInt("numTempSensors", jsonObjects[0])));
        config.setsAudibleAlarmPresent(intToShort(getJSONValueBoolean("speakerPresent", jsonObjects[0]) ? 1 : 0));

        currentEnclosure.setSafteConfig(config);

        // The status is built from the finished config, so every count above must be set before
        // this line.
        status = new SafteStatus(config);

        // Parse other values

        status.setbDoorLockStatus(intToByte(getJSONValueInt("doorLockStatus", jsonObjects[0])));
        status.setbSpeakerStatus(intToByte(getJSONValueInt("speakerStatus", jsonObjects[0])));
        // A true tempOutOfRange sets 0x80 in flag 1. Flag 2 is always cleared.
        status.setbTempOutOfRangeFlag1(getJSONValueBoolean("tempOutOfRange", jsonObjects[0]) ? (byte)0x80 : (byte)0x00);
        status.setbTempOutOfRangeFlag2((byte) 0);

        currentEnclosure.setSafteStatus(status);

        // A missing sataPort or sataMultiplierPort returns after currentEnclosure has already been
        // replaced. The new enclosure then has its config and status but no parent, SATA ports or
        // interface type.
        String sataPort = getJSONValueString("sataPort", jsonObjects[0]);
        if (sataPort == null)
        {
            LOGGER.error("getJSONValueString(\"sataPort\", jsonObjects[0]) returns null value");
            return;
        }
        String sataMultiplierPort = getJSONValueString("sataMultiplierPort", jsonObjects[0]);
        if (sataMultiplierPort == null)
        {
            LOGGER.error("getJSONValueString(\"sataMultiplierPort\", jsonObjects[0]) returns null value");
            return;
        }
        currentEnclosure.setParent(currentChannel, true);
        currentEnclosure.setSataPort(sataPort);
        currentEnclosure.setSataMultiplierPort(sataMultiplierPort);
        currentEnclosure.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", jsonObjects[0])));
    }

    /**
     * Fans are written into the status of the most recently parsed enclosure, so parseEnclosure
     * must run first. A null status skips the fan without logging.
     */
    public void parseFan(final JSONObject fanObj)
    {
        if (fanObj == null )
        {
            LOGGER.trace("fanObj is null");
        }

        final JSONObject[] jsonObjects = { fanObj };
        try
        {
            int id;
            byte status;
            if (currentEnclosure == null)
            {
                LOGGER.error("While parsing the  properties of fan, found empty enclosure");
                return;
            }
            final SafteStatus stat = currentEnclosure.getSafteStatus();
            if (stat != null)
            {
                id = parseInt(getJSONValueString("itemNum", jsonObjects[0]));
                status = intToByte(parseInt(getJSONValueString("fanStatus", jsonObjects[0])));
                // itemNum is used directly as the array index. A value outside bFanStatus throws
                // ArrayIndexOutOfBoundsException, which the catch below does not handle.
                stat.getbFanStatus()[id] = status;
            }
        }
        catch (NumberFormatException e)
        {
            LOGGER.error("Exception occured while parsing Fan object: " + e);
        }
    }

}
