package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.EnclosureDeviceFactory;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESArrayDeviceElement;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESArrayDeviceElementSAS;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDeviceElement;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDeviceElementSAS;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDeviceElementSASIntf;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESDoorLock;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESElement;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureServicesController;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESFan;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESPowerSupply;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESSpeaker;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESTemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.SortedSet;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Holds parse state between calls. Each parse method reads the current adapter, channel or
 * enclosure set by an earlier call and overwrites its own field, so nested objects must be parsed
 * after their parent.
 */
public class JsonConfigParser implements MaxViewConstants {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private CcodeAdapter currentAdapter;
    private ChannelBase currentChannel;
    private SESEnclosureDevice currentSESEnclosure;
    private SESElement currentSESElement;
    private SESDeviceElementSASIntf currentSESElementSAS;
    private PhysicalDevice currentDevice;
    private DeviceAlerts currentDeviceAlerts;

    /**
     * Based on the elementType of a SESElement, the SESElement is created as
     * device, power supply, fan, temperature sensor, door lock, speaker,
     * enclosure services controller or array device element and added to
     * the current SES enclosure.
     * 
     * @param sesElementObj
     */
    private void parseSesElement(JSONObject sesElementObj) {
        if (sesElementObj == null) {
            LOGGER.trace("sesElementObj si null");
        }
        final JSONObject[] jsonObjects = { sesElementObj };

        try {
            if (currentSESEnclosure == null) {
                LOGGER.error("Parsing SES element, but SES enclosure is null");
                return;
            }

            // Cleared so this call never re-adds the element built by the previous call.
            currentSESElement = null;

            int type = getJSONValueInt("elementType", jsonObjects[0]);
            long status = getJSONValueLong("status", jsonObjects[0]);
            String descriptor = getJSONValueString("descriptor", jsonObjects[0]);
            if (descriptor == null) {
                LOGGER.error("getJSONValueString(\"descriptor\", jsonObjects[0]) returns null");
                return;
            }
            descriptor = descriptor.trim();
            int protocolIdentifier = 15;

            // Element types use SES element type codes. Codes 1 and 23 carry a protocol
            // identifier. An unhandled code still yields a generic SESElement that keeps the raw
            // type.
            switch (type) {

            case 1:
                protocolIdentifier = getJSONValueInt("protocolIdentifier", jsonObjects[0]);
                // Protocol identifier 6 is SAS. Only then are the phy flags, index and bay read,
                // and the element is also kept as currentSESElementSAS so the SASPhy list below
                // can attach phys to it.
                if (protocolIdentifier == 6) {
                    // SAS
                    boolean notAllPhys = getJSONValueBoolean("notAllPhys", jsonObjects[0]);
                    boolean eip = getJSONValueBoolean("eip", jsonObjects[0]);
                    boolean invalid = getJSONValueBoolean("invalid", jsonObjects[0]);
                    // Integer.MAX_VALUE is used when the key is absent, so a missing index differs
                    // from a reported 0.
                    int elementIndex = 0x7FFFFFFF;
                    if (jsonObjects[0].has("elementIndex")) {
                        elementIndex = getJSONValueInt("elementIndex", jsonObjects[0]);
                    }
                    // Integer.MAX_VALUE is used when the key is absent.
                    int bayNumber = 0x7FFFFFFF;
                    if (jsonObjects[0].has("bayNumber")) {
                        bayNumber = getJSONValueInt("bayNumber", jsonObjects[0]);
                    }
                    currentSESElement = new SESDeviceElementSAS(status, descriptor, protocolIdentifier, notAllPhys, eip, invalid, elementIndex, bayNumber);
                    currentSESElementSAS = (SESDeviceElementSASIntf) currentSESElement;
                } else {
                    // Other protocols
                    currentSESElement = new SESDeviceElement(status, descriptor, protocolIdentifier);
                }
                break;

            case 6: // SpeakerElement
                currentSESElement = new SESSpeaker(status, descriptor);
                // Besides creating the element, the speaker status is stored on the enclosure as
                // its alarm state, narrowed from long to int.
                currentSESEnclosure.setAlarmState((int) status);
                break;
            case 2:
                currentSESElement = new SESPowerSupply(status, descriptor);
                break;

            case 3:
                currentSESElement = new SESFan(status, descriptor);
                break;

            case 4:
                currentSESElement = new SESTemperatureSensor(status, descriptor);
                break;

            case 5: // DoorLockElement
                currentSESElement = new SESDoorLock(status, descriptor);
                break;

            case 7: // esc electronics
                currentSESElement = new SESEnclosureServicesController(status, descriptor);
                break;
            case 23:
                protocolIdentifier = getJSONValueInt("protocolIdentifier", jsonObjects[0]);
                if (protocolIdentifier == 6) {
                    // SAS
                    boolean notAllPhys = getJSONValueBoolean("notAllPhys", jsonObjects[0]);
                    boolean eip = getJSONValueBoolean("eip", jsonObjects[0]);
                    boolean invalid = getJSONValueBoolean("invalid", jsonObjects[0]);
                    int elementIndex = 0x7FFFFFFF;
                    if (jsonObjects[0].has("elementIndex")) {
                        elementIndex = getJSONValueInt("elementIndex", jsonObjects[0]);
                    }
                    int bayNumber = 0x7FFFFFFF;
                    if (jsonObjects[0].has("bayNumber")) {
                        bayNumber = getJSONValueInt("bayNumber", jsonObjects[0]);
                    }
                    currentSESElement = new SESArrayDeviceElementSAS(status, descriptor, protocolIdentifier, notAllPhys, eip, invalid, elementIndex, bayNumber);
                    currentSESElementSAS = (SESDeviceElementSASIntf) currentSESElement;
                } else {
                    // Other protocols
                    currentSESElement = new SESArrayDeviceElement(status, descriptor, protocolIdentifier);
                }
                break;
            default:
                currentSESElement = new SESElement(type, status, descriptor);
                break;
            } //end of switch

            if (currentSESElement != null) {
                currentSESEnclosure.addElement(currentSESElement);
            }

            // Get SASPhy
            if (jsonObjects[0].has("SASPhy")) {
                final JSONArray sasPhys = jsonObjects[0].getJSONArray("SASPhy");
                for (int sasPhyCount = 0; sasPhyCount < sasPhys.length(); sasPhyCount++) {
                    JSONObject sasPhyObj = sasPhys.getJSONObject(sasPhyCount);
                    SASPhy phy = parseSasPhy(sasPhyObj);
                    if (phy != null && currentSESElementSAS != null) {
                        currentSESElementSAS.addPhy(phy);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSON error stops this element only. Anything already added to the enclosure stays.
            LOGGER.error("Exception occured while parsing SES Element object: " + e);
        }
    }

    /**
     * Parses the SES Enclosure object from JSONObject.
     * 
     * @param enclosureObj
     */
    private void parseSesEnclosureDevice(JSONObject enclosureObj) {
        if (enclosureObj == null) {
            LOGGER.trace("enclosureObj si null");
        }
        final JSONObject[] jsonObjects = { enclosureObj };
        try {
            if (currentAdapter == null) {
                LOGGER.error("While parsing the properties of enclosure device, found adapter object as null");
                return;
            }

            if (currentChannel == null) {
                LOGGER.error("While parsing the properties of enclosure device, found channel object as null");
                return;
            }

            String vendor = getJSONValueString("vendor", jsonObjects[0]);
            if (vendor == null) {
                LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
                return;
            }
            String model = getJSONValueString("model", jsonObjects[0]);
            if (model == null) {
                LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
                return;
            }
            String serialNumber = getJSONValueString("serialNumber", jsonObjects[0]);
            if (serialNumber == null) {
                LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null");
                return;
            }
            String firmwareLevel = getJSONValueString("firmwareLevel", jsonObjects[0]);
            if (firmwareLevel == null) {
                LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
                return;
            }

            // The device ID is masked to its low 16 bits, so 0x12345 becomes 0x2345. The serial
            // number is upper-cased with Locale.US so the result does not depend on the default
            // locale.
            currentSESEnclosure = EnclosureDeviceFactory.createSESEnclosure(currentAdapter, currentChannel, getJSONValueInt("deviceID", jsonObjects[0]) & 0xffff,
                    vendor.trim(), model.trim(), serialNumber.trim().toUpperCase(Locale.US), firmwareLevel.trim());

            // The enclosure also becomes the current device, so device-level parsing that follows
            // applies to it.
            currentDevice = currentSESEnclosure;
            int totalEnclosureCount = currentAdapter.getTotalEnclosureCount();
            // A negative total skips the update. "Virtual SGPIO" enclosures are written back
            // without being counted, so a total of 2 stays 2 for them and becomes 3 for any other
            // model.
            if (totalEnclosureCount >= 0) {
                if (!currentSESEnclosure.getModel().equals("Virtual SGPIO")) {
                    totalEnclosureCount++;
                }
                currentAdapter.setTotalEnclosureCount(totalEnclosureCount);
            }

            currentSESEnclosure.setParent(currentChannel, true);
            // The enclosure reads sataPort as a number and stores its decimal string. The tape
            // drive reads the same key as a string.
            currentSESEnclosure.setSataPort(Long.toString(getJSONValueLong("sataPort", jsonObjects[0])));
            currentSESEnclosure.setSataMultiplierPort(Long.toString(getJSONValueLong("sataMultiplierPort", jsonObjects[0])));
            currentSESEnclosure.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", jsonObjects[0])));

            currentSESEnclosure.setLogicalIdentifier(getJSONValueString("enclosureLogicalID", jsonObjects[0]));
            currentSESEnclosure.setWorldWideName(getJSONValueString("wwn", jsonObjects[0]));
            currentSESEnclosure.setConnectorName(getJSONValueString("connectorName", jsonObjects[0]));
            currentSESEnclosure.setActivePath(getJSONValueString("activePath", jsonObjects[0]));
            currentSESEnclosure.setRedundantPath(getJSONValueString("redundantPath", jsonObjects[0]));
            currentSESEnclosure.setHasDualDomainPath(getJSONValueBoolean("hasDualDomainPath", jsonObjects[0]));

            currentSESEnclosure.setReportedSCSIDeviceID(getJSONValueInt("SEPDeviceNumber", jsonObjects[0]));

            // On a dual-domain enclosure whose active path does not report FAIL, the connector
            // name becomes the first field of the first active-path entry. Entries are split on
            // ';' and fields on ','. For example, "CN1,2;CN0,1" gives "CN1".
            if (currentSESEnclosure.hasDualDomainPath() && !currentSESEnclosure.getActivePath().toUpperCase().contains("FAIL")) {
                String[] activePathSplit = currentSESEnclosure.getActivePath().split(";");
                if (activePathSplit.length > 0) {
                    String activePathConnectorName = activePathSplit[0].split(",")[0];
                    if (!activePathConnectorName.equalsIgnoreCase(currentSESEnclosure.getConnectorName())) {
                        currentSESEnclosure.setConnectorName(activePathConnectorName);
                    }
                }
            }

            SortedSet<SASConnector> connectors = currentAdapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();
            while (connectorsItr != null && connectorsItr.hasNext()) {
                SASConnector connector = (SASConnector) connectorsItr.next();
                // This is a substring match: any adapter connector whose name appears anywhere in
                // the active path is flagged as dual-domain. Flags are only ever set here, never
                // cleared.
                if (currentSESEnclosure.getActivePath().contains(connector.getConnectorName())) {
                    connector.setConnectorIsInDualDomainPath(true);
                }
            }

            // IDs arrive as strings and are parsed to integers. A JSON error here is logged
            // locally, so the rest of the enclosure still parses with no ID list set.
            if (jsonObjects[0].has("connectorIDVec")) {
                try {
                    JSONArray connectorIDVec = jsonObjects[0].getJSONArray("connectorIDVec");
                    ArrayList<Integer> enclosureConnectorID = new ArrayList<Integer>();
                    for (int connectorCount = 0; connectorCount < connectorIDVec.length(); connectorCount++) {
                        String connectorID = connectorIDVec.getString(connectorCount);
                        if (enclosureConnectorID.add(Integer.parseInt(connectorID))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    currentSESEnclosure.setConnectorIDVec(enclosureConnectorID);
                } catch (JSONException e) {
                    LOGGER.error(e);
                }
            }

            currentSESEnclosure.setEnclosureID(getJSONValueInt("enclosureId", jsonObjects[0]));
            // Check for SES Element and parse if present

            if (jsonObjects[0].has("SESElement")) {
                final JSONArray sesElements = jsonObjects[0].getJSONArray("SESElement");
                for (int sesElementCount = 0; sesElementCount < sesElements.length(); sesElementCount++) {
                    JSONObject sesElementObj = sesElements.getJSONObject(sesElementCount);
                    parseSesElement(sesElementObj);
                }
            }
            // parse the deviceAlert (if any)
            if (jsonObjects[0].has("DeviceAlerts")) {
                final JSONArray deviceAlerts = jsonObjects[0].getJSONArray("DeviceAlerts");
                // The alert count is taken from the array length before any alert is parsed.
                // currentDeviceAlerts is cleared after each alert so one alert's state does not
                // carry into the next.
                currentSESEnclosure.setDeviceAlertCount(deviceAlerts.length());
                for (int deviceAlertCount = 0; deviceAlertCount < deviceAlerts.length(); deviceAlertCount++) {
                    JSONObject deviceAlertObj = deviceAlerts.getJSONObject(deviceAlertCount);
                    parseDeviceAlerts(deviceAlertObj, currentSESEnclosure);
                    currentDeviceAlerts = null;
                }
            }
        } catch (JSONException e) {
            LOGGER.error("Exception occured while parsing SES Enclosure object: " + e);
        }
    }

    /**
     * Based on the JSONObject TapeDriveObject, the properties of TapeDrive is parsed.
     * 
     * @param tapeDriveObject
     */
    private void parseTapeDrive(JSONObject tapeDriveObject) {
        if (tapeDriveObject == null) {

            LOGGER.trace("tapeDriveObject is null");
        }
        final JSONObject[] jsonObjects = { tapeDriveObject };
        try {
            if (currentAdapter == null) {

                LOGGER.error("While parsing the properties of Tape drive found adapter object as null");

                return;
            }
            if (currentChannel == null) {

                LOGGER.error("While parsing the properties of Tape drive found channel object as null");

                return;
            }

            String vendor = getJSONValueString("vendor", jsonObjects[0]);
            if (vendor == null) {
                LOGGER.error("getJSONValueString(\"vendor\", jsonObjects[0]) returns null");
                return;
            }
            String model = getJSONValueString("model", jsonObjects[0]);
            if (model == null) {
                LOGGER.error("getJSONValueString(\"model\", jsonObjects[0]) returns null");
                return;
            }
            String serialNumber = getJSONValueString("serialNumber", jsonObjects[0]);
            if (serialNumber == null) {
                LOGGER.error("getJSONValueString(\"serialNumber\", jsonObjects[0]) returns null");
                return;
            }
            String firmwareLevel = getJSONValueString("firmwareLevel", jsonObjects[0]);
            if (firmwareLevel == null) {
                LOGGER.error("getJSONValueString(\"firmwareLevel\", jsonObjects[0]) returns null");
                return;
            }
            // A null status is logged but not fatal. The drive is still built and receives the
            // null status.
            String smartArrayTDStatus = getJSONValueString("smartArrayTDStatus", jsonObjects[0]);
            if (smartArrayTDStatus == null) {
                LOGGER.error("getJSONValueString(\"smartArrayTDStatus\", jsonObjects[0]) returns null");
            }

            // The device ID is masked to 16 bits and the serial is upper-cased with Locale.US, as
            // for enclosures.
            TapeDrive drive = new TapeDrive(currentAdapter, currentChannel, getJSONValueInt("deviceID", jsonObjects[0]) & 0xffff, vendor.trim(), model
                    .trim(), serialNumber.trim().toUpperCase(Locale.US), firmwareLevel.trim());

            currentDevice = drive;

            currentDevice.setConnectorName(getJSONValueString("connectorName", jsonObjects[0]));
            currentDevice.setSmartArrayTDStatus(smartArrayTDStatus);
            // Errors in the SASPhy list are only traced, so the drive is kept without some or all
            // of its phys.
            if (jsonObjects[0].has("SASPhy")) {
                try {
                    final JSONArray sasPhys = jsonObjects[0].getJSONArray("SASPhy");
                    for (int sasPhyCount = 0; sasPhyCount < sasPhys.length(); sasPhyCount++) {
                        JSONObject sasPhyObj = sasPhys.getJSONObject(sasPhyCount);
                        SASPhy phy = parseSasPhy(sasPhyObj);
                        if (phy != null && currentDevice != null) {
                            currentDevice.addPhy(phy);
                        }
                    }
                } catch (JSONException ex) {
                    LOGGER.trace(ex);
                }
            }
            // hasConnectorID follows key presence alone. If the value is not an array, the flag is
            // still true but no ID list is set.
            if (jsonObjects[0].has("connectorIDVec")) {
                drive.setHasConnectorID(true);
                try {
                    JSONArray connectorIDVec = jsonObjects[0].optJSONArray("connectorIDVec");
                    if (connectorIDVec != null) {
                        ArrayList<Integer> enclosureConnectorID = new ArrayList<Integer>();
                        for (int connectorCount = 0; connectorCount < connectorIDVec.length(); connectorCount++) {
                            String connectorID = connectorIDVec.getString(connectorCount);
                            if (enclosureConnectorID.add(Integer.parseInt(connectorID))) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        drive.setConnectorIDVec(enclosureConnectorID);
                    }
                } catch (JSONException e) {
                    LOGGER.error(e);
                }
            } else {
                drive.setHasConnectorID(false);
            }
            // Integer.MAX_VALUE is used when the enclosure ID is absent.
            int enclosureID = 0x7FFFFFFF;
            if (jsonObjects[0].has("enclosureID")) {
                enclosureID = getJSONValueInt("enclosureID", jsonObjects[0]);
            }
            drive.setEnclosureID(enclosureID);
            // Integer.MAX_VALUE is used when the slot ID is absent.
            int slotID = 0x7FFFFFFF;
            if (jsonObjects[0].has("slotID")) {
                slotID = getJSONValueInt("slotID", jsonObjects[0]);
            }
            drive.setSlotID(slotID);
            drive.setParent(currentChannel, true);

            // The negotiated speed is converted from the library's encoding to the local one
            // before it is stored.
            drive.setNegotiatedDeviceSpeed(DataProcConstants.busSpeed_RaidLibToJCRM(getJSONValueInt("negotiatedSpeed", jsonObjects[0])));

            String wwn = getJSONValueString("wwn", jsonObjects[0]);
            // A missing WWN leaves the drive's WWN untouched. A present one is trimmed and
            // upper-cased with Locale.US.
            if ((wwn == null)) {
                LOGGER.debug("getJSONValueString(\"wwn\", jsonObject) returns null");
            } else {
                drive.setWorldWideName(wwn.trim().toUpperCase(Locale.US));
            }

            String sataPort = getJSONValueString("sataPort", jsonObjects[0]);
            if (sataPort == null) {
                LOGGER.debug("getJSONValueString(\"sataPort\", jsonObject) returns null");
            }
            // A null SATA port is stored as null, not skipped.
            drive.setSataPort(sataPort);

            String sataMultiplierPort = getJSONValueString("sataMultiplierPort", jsonObjects[0]);
            if (sataMultiplierPort == null) {
                LOGGER.debug("getJSONValueString(\"sataMultiplierPort\", jsonObject) returns null");
            }
            // A null SATA multiplier port is stored as null, not skipped.
            drive.setSataMultiplierPort(sataMultiplierPort);
            drive.setInterfaceType(parseInterfaceType(getJSONValueInt("interfaceType", jsonObjects[0])));

            // The drive is counted last. Any earlier return, or a NumberFormatException caught
            // below, leaves it uncounted even if its parent was already set.
            currentAdapter.incrementOtherDriveCount(currentDevice);

        } catch (NumberFormatException e) {
            LOGGER.error("Exception occured while parsing TapeDrive object: " + e);
        }
    }

    /**
     * Builds one temperature sensor from integer fields, stores each value as a decimal string (45
     * becomes "45") and hands it to the current adapter.
     */
    private void parseTemperatureSensor(JSONObject temperatureSensorObj) {
        if (temperatureSensorObj == null) {
            LOGGER.trace("temperatureSensorObj is null");
        }
        final JSONObject[] jsonObjects = { temperatureSensorObj };
        // Without an adapter there is nowhere to store the sensor, so nothing is built.
        if (currentAdapter == null) {

            LOGGER.error("Parsing SASConnector, but adapter is null");

            return;
        }
        final TemperatureSensor sensor = new TemperatureSensor();
        String sensorId = Integer.toString(getJSONValueInt("sensorID", jsonObjects[0]));
        String location = Integer.toString(getJSONValueInt("temperatureSensorLocation", jsonObjects[0]));
        String maxValueSincePowerOn = Integer.toString(getJSONValueInt("maxValueSincePowerOn", jsonObjects[0]));
        String currentValue = Integer.toString(getJSONValueInt("currentValue", jsonObjects[0]));

        sensor.setSensorId(sensorId);
        sensor.setCurrentValue(currentValue);
        sensor.setLocation(location);
        sensor.setMaxValueSincePowerOn(maxValueSincePowerOn);

        currentAdapter.setTemperatureSensor(sensor);
    }
}
