/*
 * Turns one SES enclosure's property set and element arrays into lists of display Property rows,
 * and then turns some of those rows into EnclosureElementsList table entries. The one-argument
 * constructor or init stores the enclosure and its property set. initProps then empties every list
 * and rebuilds the asset, path, per-element and summary lists, along with the total strings.
 * initEnclosureElements runs after that and parses the per-element rows' text back into state,
 * speed, temperature and size columns. All lists are fields shared by the getters and setters, so
 * callers see whatever the last initProps or setter left, and showRedundantPathDialog only
 * configures a dialog bean for one of two path pages.
 */
package com.bratavik.maxview.enclosure;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESFan;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESPowerSupply;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESSpeaker;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESTemperatureSensor;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.EnclosureElementsList;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.TreeMap;

/**
 * The Enclosure Helper class is used to format the properties (Enclosure Device details)
 * to be displayed.
 *
 * This class gets the enclosure data and stores it
 * in the form of list of Property objects.
 */
public class EnclosureHelper extends BasicHelper implements IHelper {

    /**
     * Shared RAID logger. Almost every add in this class traces "Added the element" when the list
     * accepts the row; for the ArrayLists the constructor creates, add always returns true, so
     * that trace fires once per row.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Fixed alert codes handed to getDeviceAlertDetails when the status row is built in initProps.
     * Arrays.asList keeps the order shown, and unmodifiableList makes any add or remove throw
     * UnsupportedOperationException, so callers sharing this public constant cannot change it.
     */
    public static final List<Integer> statusAlertCode = Collections.unmodifiableList(Arrays.asList(0xFA0, 0xFA1, 0xFA3,
        0xFA2));

    /**
     * Enclosure stored by init or setEnclosure. initProps reads it for the adapter checks and
     * element counts, and casts it to SESEnclosureDevice for paths and element arrays; a non-SES
     * enclosure makes those casts throw ClassCastException, which initProps catches and logs.
     */
    private EnclosureDevice enclosure;
    /**
     * Device-group rows in group order, followed by the active and redundant path rows. When the
     * adapter supports 0xCB, a status row is also inserted at index 0.
     */
    private List<Property> assetProps;
    /**
     * fanProps, powerProps, speakerProps, tempProps and slotProps each hold one row per matching
     * status-group entry or drive-map slot. initEnclosureElements parses their values into the
     * matching *Info lists below.
     */
    private List<Property> fanProps;
    private List<Property> powerProps;
    private List<Property> speakerProps;
    private List<Property> tempProps;
    private List<Property> slotProps;
    /**
     * Table rows built by initEnclosureElements from the Property lists above. initProps empties
     * them, and each list is rebuilt only when its size differs from its source list.
     */
    private List<EnclosureElementsList> enFansInfo;
    private List<EnclosureElementsList> enTempSensorsInfo;
    private List<EnclosureElementsList> enPowerSupplyInfo;
    private List<EnclosureElementsList> enSpeakerInfo;
    private List<EnclosureElementsList> enSlotInfo;
    /**
     * Holds the row being built for each element kind. Every loop pass in initEnclosureElements
     * overwrites it, so after a run it refers to the last element's row.
     */
    private EnclosureElementsList enFansData;
    private EnclosureElementsList enTempSensorsData;
    private EnclosureElementsList enPowerSupplyData;
    private EnclosureElementsList enSpeakerData;
    private EnclosureElementsList enSlotsData;

    /**
     * Scratch reference reused for nearly every row initProps builds. Each use reassigns it from
     * PropertyObjectFactory before its setters run, so it is only meaningful right after that
     * assignment.
     */
    private Property prop = null;
    /**
     * Property set fetched by init. initProps reads its device and status groups, so init must run
     * first; otherwise getGroup is called on null, and the NullPointerException is not among the
     * caught exceptions.
     */
    private RaidObjectPropertySet propset = null;
    /**
     * The two groups initProps takes from propset. assetGrp feeds the identity rows and statusGrp
     * feeds the status, fan, power, temperature and speaker rows.
     */
    private RaidObjectPropertyGroup assetGrp = null;
    private RaidObjectPropertyGroup statusGrp = null;

    /**
     * Element totals as text, written by initProps from the enclosure's count getters or by the
     * setters. They stay null until one of those runs.
     */
    private volatile String totalFans;
    private volatile String totalPowerSupplies;
    private volatile String totalTempSensors;
    private volatile String totalSpeakers;
    private volatile String totalSlots;

    /**
     * Summary rows per element kind: a total row first, then one count row per status bucket.
     * slotStateSummary also has connected-drive and empty-slot rows.
     */
    private List<Property> fanStateSummary;
    private List<Property> tempSensorsStateSummary;
    private List<Property> powerSupplyStateSummary;
    private List<Property> speakerStateSummary;
    private List<Property> slotStateSummary;
    /**
     * One row per parsed path entry, filled only when the adapter supports 0xEA. The active list
     * needs more than one active entry, and the redundant list needs a first entry whose name is
     * not "Not Available".
     */
    private List<Property> multipleRedundantPathEnclosureInformationList;
    private List<Property> multipleActivePathEnclosureInformationList;

    /**
     * Creates every list as an empty ArrayList, so the list getters never return null before
     * initProps runs and initProps can clear them without checks. The enclosure, property set, row
     * holders and totals stay null.
     */
    public EnclosureHelper() {
        this.assetProps = new ArrayList<>();
        this.fanProps = new ArrayList<>();
        this.powerProps = new ArrayList<>();
        this.speakerProps = new ArrayList<>();
        this.tempProps = new ArrayList<>();
        this.slotProps = new ArrayList<>();
        this.fanStateSummary = new ArrayList<>();
        this.tempSensorsStateSummary = new ArrayList<>();
        this.powerSupplyStateSummary = new ArrayList<>();
        this.speakerStateSummary = new ArrayList<>();
        this.slotStateSummary = new ArrayList<>();
        this.multipleRedundantPathEnclosureInformationList = new ArrayList<>();
        this.multipleActivePathEnclosureInformationList = new ArrayList<>();
        this.enFansInfo = new ArrayList<>();
        this.enTempSensorsInfo = new ArrayList<>();
        this.enPowerSupplyInfo = new ArrayList<>();
        this.enSpeakerInfo = new ArrayList<>();
        this.enSlotInfo = new ArrayList<>();
    }

    /**
     * Builds the empty lists, then stores the enclosure and its property set through init. A null
     * argument is only traced, which leaves propset null, so a later initProps call fails at its
     * first getGroup.
     */
    public EnclosureHelper(SESEnclosureDevice eclosure) {
        this();
        if (eclosure == null) {
            LOGGER.trace("eclosure is null");
        } else {
            this.init(eclosure);
        }
    }

    /**
     * List getters return the live field lists, not copies. Changes a caller makes appear here,
     * and the next initProps clears them.
     */
    public List<Property> getAssetProps() {
        return this.assetProps;
    }

    /**
     * Returns what JCRMUtil.getNewEnclosureDevice builds from the stored enclosure, rather than
     * the field itself.
     */
    public EnclosureDevice getEnclosure() {
      return JCRMUtil.getNewEnclosureDevice(enclosure);
    }

    public List<EnclosureElementsList> getEnFansInfo() {
        return this.enFansInfo;
    }

    public List<EnclosureElementsList> getEnPowerSupplyInfo() {
        return this.enPowerSupplyInfo;
    }

    public List<EnclosureElementsList> getEnSlotInfo() {
        return this.enSlotInfo;

    }

    public List<EnclosureElementsList> getEnSpeakerInfo() {
        return this.enSpeakerInfo;
    }

    /**
     * Returns the last temperature-sensor row built by initEnclosureElements or given to the
     * setter, or null if neither has set one.
     */
    public EnclosureElementsList getEnTempSensorsData() {
        return this.enTempSensorsData;
    }

    public List<EnclosureElementsList> getEnTempSensorsInfo() {
        return this.enTempSensorsInfo;
    }

    public List<Property> getFanProps() {
        return this.fanProps;
    }

    public List<Property> getFanStateSummary() {
        return this.fanStateSummary;
    }

    /**
     * The one-element array only holds the field's reference, so this returns the same list object
     * that initProps fills.
     */
    public List<Property> getMultipleActivePathEnclosureInformationList() {
        final List<Property>[] multipleActivePathEnclosureInformationListArray = new List[]{this
            .multipleActivePathEnclosureInformationList};
        return multipleActivePathEnclosureInformationListArray[0];
    }

    /**
     * Like the active-path getter, this returns the live redundant-path list through a one-element
     * array.
     */
    public List<Property> getMultipleRedundantPathEnclosureInformationList() {
        final List<Property>[] multipleRedundantPathEnclosureInformationListArray = new List[]{this
            .multipleRedundantPathEnclosureInformationList};
        return multipleRedundantPathEnclosureInformationListArray[0];
    }

    public List<Property> getPowerProps() {
        return this.powerProps;
    }

    public List<Property> getPowerSupplyStateSummary() {
        return this.powerSupplyStateSummary;
    }

    public List<Property> getSlotProps() {
        return this.slotProps;
    }

    public List<Property> getSlotStateSummary() {
        return this.slotStateSummary;
    }

    public List<Property> getSpeakerProps() {
        return this.speakerProps;
    }

    public List<Property> getSpeakerStateSummary() {
        return this.speakerStateSummary;
    }

    public List<Property> getTempProps() {
        return this.tempProps;
    }

    public List<Property> getTempSensorsStateSummary() {
        return this.tempSensorsStateSummary;
    }

    /**
     * Totals are strings, so callers get the text initProps produced with String.valueOf, or
     * whatever a setter stored, or null before either.
     */
    public String getTotalFans() {
        return this.totalFans;
    }

    public String getTotalPowerSupplies() {
        return this.totalPowerSupplies;
    }

    public String getTotalSlots() {
        return this.totalSlots;
    }

    public String getTotalSpeakers() {
        return this.totalSpeakers;
    }

    public String getTotalTempSensors() {
        return this.totalTempSensors;
    }

    /**
     * Stores the enclosure and asks it for its property set with argument true. A null enclosure
     * returns at once and keeps any earlier enclosure and set. Because the method is final, the
     * constructor's call here cannot be overridden by a subclass.
     */
    public final void init(SESEnclosureDevice enclosure) {
        if (enclosure == null) {
            return;
        }
        this.enclosure = enclosure;
        this.propset = enclosure.getEnclosureDevicePropertySet(true);
    }

    /**
     * Parses each Property list into table rows, one EnclosureElementsList per Property, in list
     * order. Each block runs only when its row list and its source list differ in size. A second
     * call after the rows exist therefore adds nothing, while the row lists that initProps empties
     * get rebuilt on the next call. This method has no catch, so a value it cannot split ends the
     * call with an exception.
     */
    public void initEnclosureElements() {
        // Regex character classes are used because bare "(" and ")" are special in String.split
        // patterns. Splitting "A (B)" at "[(]" gives "A " and "B)", and splitting the second part
        // at "[)]" gives "B".
        final String delimiter1 = "[(]";
        final String delimiter2 = "[)]";
        String[] valueTokens1 = null;
        String[] valueTokens2 = null;

        if (this.fanProps.size() != this.enFansInfo.size()) {
            for (Property p : this.fanProps) {
                // Six empty strings leave every column blank until the setters below fill the
                // columns this element kind uses.
                enFansData = new EnclosureElementsList("", "", "", "", "", "");
                enFansData.setDisplayName(p.getName());

                String strValue = p.getValue().toString();
                // Compares the value with the localized not-installed text but stores fixed
                // English labels in the row. These two fan cases fill state and temperature and
                // leave speed empty.
                if (strValue.equals(MaxviewUtil.getMsgNls().getString("notInstalled"))) {
                    enFansData.setState("Not Installed");
                    enFansData.setTemperature("Not Applicable");
                } else if (strValue.equals("Malfunctioning")) {
                    enFansData.setState("Malfunctioning");
                    enFansData.setTemperature("Not Applicable");
                } else {
                    // Any other fan value is read as the state before the first "(" and the speed
                    // up to the next ")". "A (B)" gives state "A " with its trailing space and
                    // speed "B". A value without "(" keeps the whole text as state, with speed
                    // "Unknown".
                    valueTokens1 = strValue.split(delimiter1);
                    enFansData.setState(valueTokens1[0]);
                    if (valueTokens1.length > 1) {
                        valueTokens2 = valueTokens1[1].split(delimiter2);
                        enFansData.setSpeed(valueTokens2[0]);
                    } else {
                        enFansData.setSpeed("Unknown");
                    }
                }
                if (this.enFansInfo.add(enFansData)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        if (this.tempProps.size() != this.enTempSensorsInfo.size()) {
            for (Property p : this.tempProps) {
                // Sensor rows follow the fan pattern, but the parsed detail goes to the
                // temperature column.
                this.enTempSensorsData = new EnclosureElementsList("", "", "", "", "", "");
                this.enTempSensorsData.setDisplayName(p.getName());
                String strValue = p.getValue().toString();
                if (strValue.equals(MaxviewUtil.getMsgNls().getString("notInstalled"))) {
                    this.enTempSensorsData.setState("Not Installed");
                    this.enTempSensorsData.setTemperature("Not Applicable");
                } else if (!strValue.equalsIgnoreCase("Unknown")) {
                    valueTokens1 = strValue.split(delimiter1);
                    valueTokens2 = valueTokens1[1].split(delimiter2);
                    this.enTempSensorsData.setState(valueTokens1[0]);
                    this.enTempSensorsData.setTemperature(valueTokens2[0]);
                } else {
                    this.enTempSensorsData.setState("Unknown");
                    this.enTempSensorsData.setTemperature("Not Applicable");
                }
                if (this.enTempSensorsInfo.add(this.enTempSensorsData)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        if (this.powerProps.size() != this.enPowerSupplyInfo.size()) {
            for (Property p : this.powerProps) {
                this.enPowerSupplyData = new EnclosureElementsList("", "", "", "", "", "");
                this.enPowerSupplyData.setDisplayName(p.getName());
                String strValue = p.getValue().toString();
                // Power supply and speaker values are copied whole into the state column with no
                // parsing, so a value such as "A (B)" stays as one string.
                this.enPowerSupplyData.setState(strValue);
                if (this.enPowerSupplyInfo.add(this.enPowerSupplyData)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        if (this.speakerProps.size() != this.enSpeakerInfo.size()) {
            for (Property p : this.speakerProps) {
                this.enSpeakerData = new EnclosureElementsList("", "", "", "", "", "");
                this.enSpeakerData.setDisplayName(p.getName());
                String strValue = p.getValue().toString();
                this.enSpeakerData.setState(strValue);
                if (this.enSpeakerInfo.add(this.enSpeakerData)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        if (this.slotProps.size() != this.enSlotInfo.size()) {
            for (Property p : this.slotProps) {
                enSlotsData = new EnclosureElementsList("", "", "", "", "", "");
                enSlotsData.setDisplayName(p.getName());
                String strValue = p.getValue().toString();
                // An empty value marks a slot without a drive, since initProps writes "" for such
                // slots. The row keeps only its name and blank columns and is added without the
                // trace.
                if (strValue.isEmpty()) {
                    this.enSlotInfo.add(enSlotsData);
                    continue;
                }
                // Drive values look like "S (Z,P ),C_D", as built in initProps. Splitting at "("
                // and then ")" gives state "S " and size "Z,P ", so the size column also carries
                // the progress text, and the channel and device part after ")" is dropped.
                valueTokens1 = strValue.split(delimiter1);
                valueTokens2 = valueTokens1[1].split(delimiter2);
                enSlotsData.setState(valueTokens1[0]);
                enSlotsData.setSize(valueTokens2[0]);
                if (this.enSlotInfo.add(enSlotsData)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
    }

    /**
     * This method initialises the enclosure details by creating the respective property
     * objects.
     */
    public void initProps() {
        // Source of every ENCLOSURE-type Property built here. The finally block calls swap on it
        // for that type whether the body completes or an exception ends it.
        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;

        // Each group element is an Object[] pair: index 0 is a ToolTipString whose key selects the
        // row, and index 1 is the value shown.
        Enumeration tmpEnum = null;
        Object[] tmpObjArr = null;
        // Per-status tallies for fans, temperature sensors, power supplies and speakers. They
        // restart at zero on every call and are raised with Math.addExact, which would throw
        // ArithmeticException on int overflow.
        int optimalFanCount = 0;
        int malfunctioningFanCount = 0;
        int notInstalledFanCount = 0;
        int unknownFanStatusCount = 0;

        int normalTemperatureCount = 0;
        int abnormalTemperatureCount = 0;
        int temperatureSensorNotInstalledCount = 0;
        int unknownTemperatureCount = 0;

        int optimalPowerSupplyCount = 0;
        int malfunctioningPowerSupplyCount = 0;
        int notInstalledPowerSupplyCount = 0;
        int unknownPowerSupplyCount = 0;

        int onSpeakerCount = 0;
        int offSpeakerCount = 0;
        int speakerNotInstalledCnt = 0;
        int unknownSpeakerCount = 0;
        try {
            // Every list is emptied first so repeated calls replace rows instead of appending
            // them. Because the row lists are emptied too, initEnclosureElements must run again
            // afterwards to refill them.
            this.assetProps.clear();
            this.fanProps.clear();
            this.powerProps.clear();
            this.speakerProps.clear();
            this.tempProps.clear();
            this.slotProps.clear();
            this.fanStateSummary.clear();
            this.tempSensorsStateSummary.clear();
            this.powerSupplyStateSummary.clear();
            this.speakerStateSummary.clear();
            this.slotStateSummary.clear();
            this.multipleRedundantPathEnclosureInformationList.clear();
            this.multipleActivePathEnclosureInformationList.clear();
            this.enFansInfo.clear();
            this.enTempSensorsInfo.clear();
            this.enPowerSupplyInfo.clear();
            this.enSpeakerInfo.clear();
            this.enSlotInfo.clear();

            // Looks the two groups up by their localized names. The device group is walked right
            // below, and the status group is walked after the summaries are built.
            this.assetGrp = this.propset.getGroup(JCRMUtil.nls("device"));
            this.statusGrp = this.propset.getGroup(JCRMUtil.nls("status"));

            // Walks the device group in its own order, so asset rows appear in that order. Keys
            // other than the eight checked here are skipped, and each matching key adds one row
            // whose value is the pair's second element as text.
            for (tmpEnum = this.assetGrp.elements(); tmpEnum.hasMoreElements();) {
                tmpObjArr = (Object[]) tmpEnum.nextElement();

                if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoPhysDriveChannel")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("reportedChannel"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureReportedChannelToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoPhysDriveScsiId")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("reportedSCSIDeviceID"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureReportedSCSIDeviceIDToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
                // The id and type rows take their value unchanged, like the channel and SCSI id
                // rows before them.
                if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclId")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("id"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureIDToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoDeviceType")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("typeColon"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureTypeToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoPhysDriveSerial")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("serialnumber"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureSerialNumberToolTip"));
                    // Only a serial of exactly "0" is replaced with "Not Available". Any other
                    // value, including an empty one, is shown as it is.
                    if (tmpObjArr[1].toString().equalsIgnoreCase("0")) {
                        prop.setValue("Not Available");
                    } else {
                        this.prop.setValue(tmpObjArr[1].toString());
                    }
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoPhysDriveVendor")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("vendorColon"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureVendorToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoPhysDriveModel")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("modelColon"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureModelToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoPhysDriveFirmware")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("firmwareVersion"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureFirmwareVersionToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }

            // Path rows are added only when the adapter reports support for 0xEA. Inside this
            // block the enclosure is cast to SESEnclosureDevice to read its path strings and
            // connector name.
            if (enclosure.getAdapter().supports(0xEA)) {
                String pathAndStatus = "";
                Property pathProp = null;
                String[] multipleActivePathSplitString = null;
                String[] multipleRedundantPathSplitString = null;
                String[] activePathSplitString = null;
                String[] redundantPathSplitString = null;
                int activePathCount;
                int redundantPathCount;
                StringBuilder stringBuilder = new StringBuilder();
                // adding Dual Path Information
                String[] numberOfActivePathSplitString = ((SESEnclosureDevice) enclosure).getActivePath().split(";");
                String[] numberOfRedundantPathSplitString = ((SESEnclosureDevice) enclosure).getRedundantPath().split(
                    ";");
                // With more than one active entry, each entry becomes its own row and the summary
                // row joins them, so "P1,OK;P2,OK" shows as "P1 (OK), P2 (OK)". If the first
                // entry's name is "Not Available" (any case), the summary shows the connector name
                // with the localized OK text, and the per-entry list stays empty.
                if (numberOfActivePathSplitString.length > 1) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("activePath"));
                    activePathSplitString = numberOfActivePathSplitString[0].split(",");
                    if (activePathSplitString[0].equalsIgnoreCase("Not Available")) {
                        pathAndStatus = ((SESEnclosureDevice) enclosure).getConnectorName() + "("
                            + MaxviewUtil.getMsgNls().getString("statusOk") + ")";
                    } else {
                        this.multipleActivePathEnclosureInformationList.clear();
                        // The last entry gets no trailing ", " separator. An entry without a comma
                        // makes index 1 throw IndexOutOfBoundsException, which the outer catch
                        // logs, ending initProps before the summaries are built.
                        for (activePathCount = 0; activePathCount < numberOfActivePathSplitString.length; activePathCount++) {
                            multipleActivePathSplitString = numberOfActivePathSplitString[activePathCount].split(",");
                            pathProp = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                            pathProp.setName(multipleActivePathSplitString[0]);
                            pathProp.setValue(multipleActivePathSplitString[1]);
                            pathProp.setToolTip("");
                            if (this.multipleActivePathEnclosureInformationList.add(pathProp)) {
                                LOGGER.trace("Added the element");
                            }
                            if (numberOfActivePathSplitString.length - 1 == activePathCount) {
                                stringBuilder.append(multipleActivePathSplitString[0] + " "
                                    + "(" + multipleActivePathSplitString[1] + ")");
                            } else {
                                stringBuilder.append(multipleActivePathSplitString[0] + " "
                                    + "(" + multipleActivePathSplitString[1] + ")" + ", ");
                            }
                        }
                        pathAndStatus = stringBuilder.toString();
                    }
                    this.prop.setValue(pathAndStatus);
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclousreActivePathToolTip"));
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else {
                    // A single active entry is not parsed. The row shows the connector name, a
                    // space and the localized OK text in parentheses.
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("activePath"));
                    this.prop.setValue(((SESEnclosureDevice) enclosure).getConnectorName() + " ("
                        + MaxviewUtil.getMsgNls().getString("statusOk") + ")");
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclousreActivePathToolTip"));
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }

                // Adding Redundant PathInformation
                if (numberOfRedundantPathSplitString.length > 0) {
                    // Unlike the active path, one redundant entry is enough for per-entry rows.
                    // "C,OK" becomes a row named "C" with value "OK" and the summary "C (OK)",
                    // while a first name of "Not Available" shows "Not Applicable" and leaves the
                    // redundant list empty.
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("redundantPath"));
                    pathAndStatus = "";
                    // Uses a fresh builder so the active path text built above does not carry into
                    // the redundant summary.
                    stringBuilder = new StringBuilder();
                    redundantPathSplitString = numberOfRedundantPathSplitString[0].split(",");
                    if (redundantPathSplitString[0].equalsIgnoreCase("Not Available")) {
                        pathAndStatus = "Not Applicable";
                    } else {
                        this.multipleRedundantPathEnclosureInformationList.clear();
                        for (redundantPathCount = 0; redundantPathCount < numberOfRedundantPathSplitString.length; redundantPathCount++) {
                            multipleRedundantPathSplitString = numberOfRedundantPathSplitString[redundantPathCount].split(",");
                            pathProp = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                            pathProp.setName(multipleRedundantPathSplitString[0]);
                            pathProp.setValue(multipleRedundantPathSplitString[1]);
                            pathProp.setToolTip("");
                            if (this.multipleRedundantPathEnclosureInformationList.add(pathProp)) {
                                LOGGER.trace("Added the element");
                            }
                            if (numberOfRedundantPathSplitString.length - 1 == redundantPathCount) {
                                stringBuilder.append(multipleRedundantPathSplitString[0] + " "
                                    + "(" + multipleRedundantPathSplitString[1] + ")");
                            } else {
                                stringBuilder.append(multipleRedundantPathSplitString[0] + " "
                                    + "(" + multipleRedundantPathSplitString[1] + ")" + ", ");
                            }
                        }
                        pathAndStatus = stringBuilder.toString();
                    }
                    this.prop.setValue(pathAndStatus);
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureRedundantPathToolTip"));
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("redundantPath"));
                    this.prop.setValue("Not Applicable");
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureRedundantPathToolTip"));
                    if (this.assetProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }

            // One-based counters that number the fan, power supply and temperature rows taken from
            // the status group later. Each counter is raised after its row is named.
            int fanCount = 1;
            int powerSupplyCount = 1;
            int temperatureSensorCount = 1;
            // Fan summary. The total row comes from getFanCount, while the four status rows count
            // the getFans array, so the two sources are read separately.
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("fanOrs"));
            this.prop.setValue(String.valueOf(enclosure.getFanCount()));
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropFansTotalToolTip").toString());

            if (this.fanStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            // Bucket rows are created before the count and get their values after the loop. They
            // join the summary in this order: optimal, malfunctioning, not installed, unknown.
            final Property propOpt = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propOpt.setName(MaxviewUtil.getMsgNls().getString("optimal"));
            propOpt.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropFansOptimalToolTip").toString());

            final Property propMalFun = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propMalFun.setName(MaxviewUtil.getMsgNls().getString("infoEnclMalfunction"));
            propMalFun.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropFansMalfunctioningToolTip")
                .toString());

            final Property propNotInstalled = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propNotInstalled.setName(MaxviewUtil.getMsgNls().getString("notInstalled"));
            propNotInstalled.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropFansNotInstalledToolTip")
                .toString());
            final Property propFanStatusUnknown = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propFanStatusUnknown.setName(MaxviewUtil.getMsgNls().getString("unknown"));
            propFanStatusUnknown.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureFanUnknownStatusTooltip"));
            // Count the fans by status
            final SESFan[] sesFans = ((SESEnclosureDevice) enclosure).getFans();
            Object fanStatus = null;
            // A fan counts as optimal when its display status contains the localized optimal text.
            // Malfunction and not-installed need an exact match ignoring case. Anything else falls
            // into unknown, so each fan lands in exactly one bucket.
            for (SESFan sesFan : sesFans) {
                fanStatus = sesFan.getDisplayStatus();
                if (fanStatus.toString().contains(MaxviewUtil.getMsgNls().getString("optimal"))) {
                    optimalFanCount = Math.addExact(optimalFanCount, 1);
                } else if (fanStatus.toString().equalsIgnoreCase(MaxviewUtil.getMsgNls()
                    .getString("infoEnclMalfunction"))) {
                    malfunctioningFanCount = Math.addExact(malfunctioningFanCount, 1);
                } else if (fanStatus.toString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("notInstalled"))) {
                    notInstalledFanCount = Math.addExact(notInstalledFanCount, 1);
                } else {
                    unknownFanStatusCount = Math.addExact(unknownFanStatusCount, 1);
                }
            }
            propOpt.setValue(Integer.toString(optimalFanCount));
            propMalFun.setValue(Integer.toString(malfunctioningFanCount));
            propNotInstalled.setValue(Integer.toString(notInstalledFanCount));
            propFanStatusUnknown.setValue(Integer.toString(unknownFanStatusCount));

            if (this.fanStateSummary.add(propOpt)) {
                LOGGER.trace("Added the element");
            }
            if (this.fanStateSummary.add(propMalFun)) {
                LOGGER.trace("Added the element");
            }
            if (this.fanStateSummary.add(propNotInstalled)) {
                LOGGER.trace("Added the element");
            }
            if (this.fanStateSummary.add(propFanStatusUnknown)) {
                LOGGER.trace("Added the element");
            }

            // Stored as the same text as the total row's value, read again from getFanCount.
            totalFans = String.valueOf(enclosure.getFanCount());

            // Temperature summary follows the fan pattern, with normal, abnormal, not-installed
            // and unknown buckets and a total from getTemperatureSensorCount.
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("temperatureSensorOrs"));
            this.prop.setValue(String.valueOf(enclosure.getTemperatureSensorCount()));
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropTempSensorsTotalToolTip").toString());
            if (this.tempSensorsStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            final Property propNormal = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propNormal.setName(MaxviewUtil.getMsgNls().getString("normal"));
            propNormal.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropTempSensorNormalToolTip").toString());

            final Property propAbnormal = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propAbnormal.setName(MaxviewUtil.getMsgNls().getString("temperatureAbnormal"));
            propAbnormal.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropTempSensorAbnormalToolTip")
                .toString());

            final Property propTempNotInstalled = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propTempNotInstalled.setName(MaxviewUtil.getMsgNls().getString("notInstalled"));
            propTempNotInstalled.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosurePropTempSensorNotInstalledToolTip").toString());
            final Property propTemperatureUnknown = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propTemperatureUnknown.setName(MaxviewUtil.getMsgNls().getString("unknown"));
            propTemperatureUnknown.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosureTemperatureSensorUnknownStatusTooltip"));
            // Count the temperature sensors by status
            final SESTemperatureSensor[] sesTemperatureSensor = ((SESEnclosureDevice) enclosure).getTemperatureSensors();
            Object temperatureSensorStatus = null;
            for (SESTemperatureSensor element : sesTemperatureSensor) {
                temperatureSensorStatus = element.getDisplayStatus();
                // Abnormal is tested before normal, and both use contains. A status containing
                // both texts therefore counts as abnormal, and only statuses without the abnormal
                // text reach the normal test.
                if (temperatureSensorStatus.toString().contains(
                    MaxviewUtil.getMsgNls().getString("temperatureAbnormal"))) {
                    abnormalTemperatureCount = Math.addExact(abnormalTemperatureCount, 1);
                } else if (temperatureSensorStatus.toString().contains(MaxviewUtil.getMsgNls().getString("normal"))) {
                    normalTemperatureCount = Math.addExact(normalTemperatureCount, 1);
                } else if (temperatureSensorStatus.toString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("notInstalled"))) {
                    temperatureSensorNotInstalledCount = Math.addExact(temperatureSensorNotInstalledCount, 1);
                } else {
                    unknownTemperatureCount = Math.addExact(unknownTemperatureCount, 1);
                }
            }
            propNormal.setValue(Integer.toString(normalTemperatureCount));
            propAbnormal.setValue(Integer.toString(abnormalTemperatureCount));
            propTempNotInstalled.setValue(Integer.toString(temperatureSensorNotInstalledCount));
            propTemperatureUnknown.setValue(Integer.toString(unknownTemperatureCount));

            if (this.tempSensorsStateSummary.add(propNormal)) {
                LOGGER.trace("Added the element");
            }
            if (this.tempSensorsStateSummary.add(propAbnormal)) {
                LOGGER.trace("Added the element");
            }
            if (this.tempSensorsStateSummary.add(propTempNotInstalled)) {
                LOGGER.trace("Added the element");
            }
            if (this.tempSensorsStateSummary.add(propTemperatureUnknown)) {
                LOGGER.trace("Added the element");
            }
            totalTempSensors = String.valueOf(enclosure.getTemperatureSensorCount());

            // Power supply summary uses the same matching rules as fans: contains for optimal, and
            // an exact match ignoring case for malfunction and not installed.
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("powerSuppliesOrS"));
            this.prop.setValue(String.valueOf(enclosure.getPowerSupplyCount()));
            this.prop
                .setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropPowerSuppliesTotalToolTip").toString());

            if (this.powerSupplyStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            final Property propOptimalPowerSupply = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propOptimalPowerSupply.setName(MaxviewUtil.getMsgNls().getString("optimal"));
            propOptimalPowerSupply.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosurePropPowerSupplyOptimalToolTip").toString());

            final Property propMalfunctioningPowerSupply = propertyObjectFactory
                .getPropertyObject(PropertyObjectType.ENCLOSURE);
            propMalfunctioningPowerSupply.setName(MaxviewUtil.getMsgNls().getString("infoEnclMalfunction"));
            propMalfunctioningPowerSupply.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosurePropPowerSupplyMalfunctioningToolTip").toString());

            final Property propNotInstalledPowerSupply = propertyObjectFactory
                .getPropertyObject(PropertyObjectType.ENCLOSURE);
            propNotInstalledPowerSupply.setName(MaxviewUtil.getMsgNls().getString("notInstalled"));
            propNotInstalledPowerSupply.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosurePropPowerSupplyNotInstalledToolTip").toString());
            final Property propUnknownPowerSupply = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propUnknownPowerSupply.setName(MaxviewUtil.getMsgNls().getString("unknown"));
            propUnknownPowerSupply.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosurePowerSupplyUnknownStatusTooltip"));
            // Count the power supplies by status
            final SESPowerSupply[] powerSupplies = ((SESEnclosureDevice) enclosure).getPowerSupplies();
            Object powerSupplyStatus = null;
            for (SESPowerSupply powerSupplie : powerSupplies) {
                powerSupplyStatus = powerSupplie.getDisplayStatus();
                if (powerSupplyStatus.toString().contains(MaxviewUtil.getMsgNls().getString("optimal"))) {
                    optimalPowerSupplyCount = Math.addExact(optimalPowerSupplyCount, 1);
                } else if (powerSupplyStatus.toString().equalsIgnoreCase(
                    MaxviewUtil.getMsgNls().getString("infoEnclMalfunction"))) {
                    malfunctioningPowerSupplyCount = Math.addExact(malfunctioningPowerSupplyCount, 1);
                } else if (powerSupplyStatus.toString().equalsIgnoreCase(
                    MaxviewUtil.getMsgNls().getString("notInstalled"))) {
                    notInstalledPowerSupplyCount = Math.addExact(notInstalledPowerSupplyCount, 1);
                } else {
                    unknownPowerSupplyCount = Math.addExact(unknownPowerSupplyCount, 1);
                }
            }
            propOptimalPowerSupply.setValue(Integer.toString(optimalPowerSupplyCount));
            propMalfunctioningPowerSupply.setValue(Integer.toString(malfunctioningPowerSupplyCount));
            propNotInstalledPowerSupply.setValue(Integer.toString(notInstalledPowerSupplyCount));
            propUnknownPowerSupply.setValue(Integer.toString(unknownPowerSupplyCount));

            if (this.powerSupplyStateSummary.add(propOptimalPowerSupply)) {
                LOGGER.trace("Added the element");
            }
            if (this.powerSupplyStateSummary.add(propMalfunctioningPowerSupply)) {
                LOGGER.trace("Added the element");
            }
            if (this.powerSupplyStateSummary.add(propNotInstalledPowerSupply)) {
                LOGGER.trace("Added the element");
            }
            if (this.powerSupplyStateSummary.add(propUnknownPowerSupply)) {
                LOGGER.trace("Added the element");
            }
            totalPowerSupplies = String.valueOf(enclosure.getPowerSupplyCount());

            // Speaker summary has on, off, not-installed and unknown buckets, with a total from
            // getSpeakerCount.
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("speakerOrs"));
            this.prop.setValue(String.valueOf(enclosure.getSpeakerCount()));
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSpeakersTotalToolTip").toString());

            if (this.speakerStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            final Property propSpeakerOn = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSpeakerOn.setName(MaxviewUtil.getMsgNls().getString("on"));
            propSpeakerOn.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSpeakersOnToolTip").toString());

            final Property propSpeakerOff = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSpeakerOff.setName(MaxviewUtil.getMsgNls().getString("off"));
            propSpeakerOff.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSpeakersOffToolTip").toString());

            final Property propSpeakerNotInstalled = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSpeakerNotInstalled.setName(MaxviewUtil.getMsgNls().getString("notInstalled"));
            propSpeakerNotInstalled.setToolTip(MaxviewUtil.getMsgNls()
                .getString("enclosurePropSpeakersNotInstalledToolTip").toString());
            final Property propSpeakerUnknown = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSpeakerUnknown.setName(MaxviewUtil.getMsgNls().getString("unknown"));
            propSpeakerUnknown.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureSpeakerUnknownStatusTooltip"));
            // Count the speakers by status
            final SESSpeaker[] speakers = ((SESEnclosureDevice) enclosure).getSpeakers();
            Object speakerStatus = null;
            for (int speakerIndex = 0; speakerIndex < speakers.length; speakerIndex++) {
                speakerStatus = speakers[speakerIndex].getDisplayStatus();
                // Any status containing the localized on text counts as on before the off test
                // runs. The off bucket only gets statuses that lack that text and equal the off
                // text ignoring case.
                if (speakerStatus.toString().contains(MaxviewUtil.getMsgNls().getString("on"))) {
                    onSpeakerCount = Math.addExact(onSpeakerCount, 1);
                } else if (speakerStatus.toString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("off"))) {
                    offSpeakerCount = Math.addExact(offSpeakerCount, 1);
                } else if (speakerStatus.toString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("notInstalled"))) {
                    speakerNotInstalledCnt = Math.addExact(speakerNotInstalledCnt, 1);
                } else {
                    unknownSpeakerCount = Math.addExact(unknownSpeakerCount, 1);
                }
            }

            propSpeakerOn.setValue(Integer.toString(onSpeakerCount));
            propSpeakerOff.setValue(Integer.toString(offSpeakerCount));
            propSpeakerNotInstalled.setValue(Integer.toString(speakerNotInstalledCnt));
            propSpeakerUnknown.setValue(Integer.toString(unknownSpeakerCount));

            if (this.speakerStateSummary.add(propSpeakerOn)) {
                LOGGER.trace("Added the element");
            }
            if (this.speakerStateSummary.add(propSpeakerOff)) {
                LOGGER.trace("Added the element");
            }
            if (this.speakerStateSummary.add(propSpeakerNotInstalled)) {
                LOGGER.trace("Added the element");
            }
            if (this.speakerStateSummary.add(propSpeakerUnknown)) {
                LOGGER.trace("Added the element");
            }
            totalSpeakers = String.valueOf(enclosure.getSpeakerCount());

            // Second pass over the status group. It builds the enclosure status row and one row
            // per fan, power supply, temperature sensor and speaker entry, matched by key in that
            // order; other keys are skipped.
            for (tmpEnum = this.statusGrp.elements(); tmpEnum.hasMoreElements();) {
                tmpObjArr = (Object[]) tmpEnum.nextElement();

                if (((ToolTipString)tmpObjArr[0]).getStringKey().equals("infoEnclStatus")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    this.prop.setName(MaxviewUtil.getMsgNls().getString("status"));
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosureStatusToolTip"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    // The status row reaches assetProps only when the adapter supports 0xCB. It is
                    // inserted at index 0 so it heads the asset list, and the row inserted is the
                    // one getDeviceAlertDetails returns for this prop and the alert codes.
                    if (enclosure.getAdapter().supports(0xCB)) {
                        if (tmpObjArr[1].toString().equalsIgnoreCase(
                            MaxviewUtil.getMsgNls().getString("enclosureStatusDegraded"))) {
                            this.assetProps.add(0, MaxviewUtil
                                .getDeviceAlertDetails(enclosure, this.prop, statusAlertCode));

                            // For a degraded enclosure whose active/redundant path status is 0x03,
                            // the alert row just inserted is replaced at index 0 by this prop with
                            // an alert icon and degraded tooltip. Either way, one status row stays
                            // at the top.
                            if (((SESEnclosureDevice) enclosure).getEnclosureActiveRedundantPathStatus() == 0x03) {
                                this.prop.setIconPath("../resource/images/alert_10.png");
                                this.prop.setIconTooltip(MaxviewUtil.getMsgNls().getString(
                                    "enclosureStatusDegradedTooltip"));
                                this.assetProps.remove(0);
                                this.assetProps.add(0, this.prop);
                            }

                        } else {
                            this.assetProps.add(0, MaxviewUtil
                                .getDeviceAlertDetails(enclosure, this.prop, statusAlertCode));
                        }
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().startsWith("infoEnclFan")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    // Fan rows are numbered from fanCount: the first fan entry is named with 1,
                    // the second with 2, and so on. All of them share the fans-total tooltip.
                    final Object[] args = new Object[] {new Integer(fanCount)};
                    this.prop.setName(JCRMUtil.nls("infoEnclFan", args));
                    fanCount = Math.addExact(fanCount, 1);
                    this.prop.setValue(tmpObjArr[1].toString());
                    this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropFansTotalToolTip").toString());
                    if (this.fanProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().startsWith("infoEnclPower")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    // Power rows are numbered the same way with the infoEnclPowerStatus pattern,
                    // and no tooltip is set here.
                    final Object[] propertyObject = new Object[] {new Integer(powerSupplyCount)};
                    this.prop.setName(JCRMUtil.nls("infoEnclPowerStatus", propertyObject));
                    powerSupplyCount = Math.addExact(powerSupplyCount, 1);
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.powerProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().startsWith("infoEnclTemp")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    // Temperature rows are numbered with the infoEnclSensor pattern. Matching is
                    // by the infoEnclTemp key prefix, so any key with that prefix adds a row.
                    final Object[] sensorObject = new Object[] {new Integer(temperatureSensorCount)};
                    this.prop.setName(JCRMUtil.nls("infoEnclSensor", sensorObject));
                    temperatureSensorCount = Math.addExact(temperatureSensorCount, 1);
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.tempProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                } else if (((ToolTipString)tmpObjArr[0]).getStringKey().startsWith("infoEnclSpeaker")) {
                    this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                    // Speaker rows carry no index, so several speaker entries would share one
                    // name.
                    this.prop.setName(JCRMUtil.nls("infoEnclSpeakerStatus"));
                    this.prop.setValue(tmpObjArr[1].toString());
                    if (this.speakerProps.add(this.prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }

            // Starts with an empty map, so the slot loop adds nothing unless the adapter supports
            // 0xCB and the enclosure is SES. In that case the enclosure's drive map is used and
            // iterated in its TreeMap key order.
            TreeMap<?, ?> map = new TreeMap<>();

            if (enclosure.getAdapter().supports(0xCB) && enclosure instanceof SESEnclosureDevice) {
                map = ((SESEnclosureDevice) enclosure).getSmartArrayAdapterDriveMap();
            }

            // Slot tallies: drive-state buckets, pdriveCount for slots holding a drive, and
            // slotCount for the reported total.
            int failedCnt = 0;
            int optimalCnt = 0;
            int readyCnt = 0;
            int spareCnt = 0;
            int rawCnt = 0;
            int otherCount = 0;
            int pdriveCount = 0;
            int slotCount = 0;
            for (final Map.Entry<?, ?> mapEntry : map.entrySet()) {

                this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
                final Object sno = mapEntry.getKey();
                // Keys must be Integers and non-null values must be CcodeHardDrive. Anything else
                // throws ClassCastException, which the outer catch logs, and the slot summary is
                // left unbuilt.
                final Integer integerNo = (Integer) sno;
                final Object[] objArray = new Object[] {integerNo};
                this.prop.setName(JCRMUtil.nls("infoEnclSlot", objArray));
                final Object pdiveObj = mapEntry.getValue();

                final PhysicalDevice pdive = (PhysicalDevice) pdiveObj;
                final CcodeHardDrive drive = (CcodeHardDrive) pdive;
                // A null value marks a slot without a drive. Its row is still added, with an empty
                // value, and it is not counted as a connected drive.
                if (pdive != null) {
                    // Size in units of 1024 × 1024 bytes: sector count times block size, then
                    // divided with truncation. For example, 2,097,152 sectors of 512 bytes give
                    // 1,073,741,824 / 1,048,576 = 1024.
                    final long size = (drive.getLongSectorCount() * drive.getBlockSize()) / (1024 * 1024);
                    final String totalSize = new RaidObjectSize(size).getDisplayStringWithUnit();
                    final String progressString = drive.getProgress().getProgressString();

                    // The value is the state, then size and progress in parentheses, then channel
                    // and device joined by "_". State "S", size "Z", progress "P", channel 0 and
                    // device 5 give "S (Z,P ),0_5", which initEnclosureElements later splits.
                    this.prop.setValue(drive.getDisplayState() + " " + "(" + totalSize + "," + progressString + " )"
                        + "," + drive.getChannelID() + "_" + drive.getDeviceID());
                    pdriveCount = Math.addExact(pdriveCount, 1);
                } else {
                    this.prop.setValue("");
                }
                if (this.slotProps.add(this.prop)) {
                    LOGGER.trace("Added the element");
                }

                // An empty slot has no drive state to count
                if (drive == null) {
                    continue;
                }
                // Drive states are counted by raw code: 0x89 as optimal, 0x81 as ready, 0x04 and
                // 0x85 as spare, 0x08 as failed, 0x82 as raw, and every other code as other.
                final int driveState = drive.getState();
                if (driveState == 0x89) {
                    optimalCnt = Math.addExact(optimalCnt, 1);
                } else if (driveState == 0x81) {
                    readyCnt = Math.addExact(readyCnt, 1);
                } else if (driveState == 0x04 || driveState == 0x85) {
                    spareCnt = Math.addExact(spareCnt, 1);
                } else if (driveState == 0x08) {
                    failedCnt = Math.addExact(failedCnt, 1);
                } else if (driveState == 0x82) {
                    rawCnt = Math.addExact(rawCnt, 1);
                } else {
                    otherCount = Math.addExact(otherCount, 1);
                }
            }

            // The total slot count comes from getSlotCount only for SES enclosures; otherwise
            // slotCount stays 0.
            if (enclosure instanceof SESEnclosureDevice) {
                slotCount = ((SESEnclosureDevice) enclosure).getSlotCount();
            }

            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("totalSlotOrs"));
            this.prop.setValue(String.valueOf(slotCount));
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsTotalToolTip"));

            if (this.slotStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            // Connected drives are the map entries with a non-null drive, which can differ from
            // the reported slot total.
            this.prop.setName(MaxviewUtil.getMsgNls().getString("connectedDriveCount"));
            this.prop.setValue(String.valueOf(pdriveCount));
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotConnectedDrivesTotalToolTip"));

            if (this.slotStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            final Property propSlotOpt = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSlotOpt.setName(MaxviewUtil.getMsgNls().getString("optimal"));
            propSlotOpt.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsOptimalToolTip").toString());
            propSlotOpt.setValue(Integer.toString(optimalCnt));
            if (this.slotStateSummary.add(propSlotOpt)) {
                LOGGER.trace("Added the element");
            }

            final Property propSlotRdy = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            // Ready, Spare, Raw and Other rows use fixed English names, while the optimal and
            // failed rows use localized names.
            propSlotRdy.setName("Ready");
            propSlotRdy.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsReadyToolTip").toString());
            propSlotRdy.setValue(Integer.toString(readyCnt));
            if (this.slotStateSummary.add(propSlotRdy)) {
                LOGGER.trace("Added the element");
            }

            final Property propSpare = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSpare.setName("Spare");
            propSpare.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsSpareToolTip").toString());
            propSpare.setValue(Integer.toString(spareCnt));
            if (this.slotStateSummary.add(propSpare)) {
                LOGGER.trace("Added the element");
            }

            final Property propSlotDead = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSlotDead.setName(MaxviewUtil.getMsgNls().getString("failed"));
            propSlotDead.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsFailedToolTip").toString());
            propSlotDead.setValue(Integer.toString(failedCnt));
            if (this.slotStateSummary.add(propSlotDead)) {
                LOGGER.trace("Added the element");
            }
            final Property propSlotRaw = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propSlotRaw.setName("Raw");
            propSlotRaw.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsRawToolTip").toString());
            propSlotRaw.setValue(Integer.toString(rawCnt));
            if (this.slotStateSummary.add(propSlotRaw)) {
                LOGGER.trace("Added the element");
            }
            final Property propOther = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            propOther.setName("Other");
            propOther.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotsOtherToolTip").toString());
            propOther.setValue(Integer.toString(otherCount));
            if (this.slotStateSummary.add(propOther)) {
                LOGGER.trace("Added the element");
            }
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ENCLOSURE);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("emptySlotCount"));
            // Empty slots are the slot total minus connected drives, so 12 slots with 9 drives
            // give 3. If there are more drives than reported slots, such as 0 slots with 2 drives,
            // the difference is negative and "Unknown" is shown.
            if (slotCount - pdriveCount < 0) {
                this.prop.setValue("Unknown");
            } else {
                this.prop.setValue(String.valueOf(slotCount - pdriveCount));
            }
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("enclosurePropSlotEmptyToolTip"));
            if (this.slotStateSummary.add(this.prop)) {
                LOGGER.trace("Added the element");
            }

            // Set last, so an exception earlier in the method leaves the value from the previous
            // call.
            totalSlots = String.valueOf(slotCount);

        } catch (MissingResourceException | UnsupportedOperationException | IllegalStateException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException  ex) {
            // Logs the message text of a caught exception. The lists keep whatever rows were added
            // before the failure, and other exceptions such as NullPointerException or
            // ArithmeticException propagate after the finally block.
            LOGGER.error("Exception Occurred",ex.getMessage());
        } finally {
            // Runs on normal completion, after a caught exception and when an uncaught one
            // propagates.
            propertyObjectFactory.swap(PropertyObjectType.ENCLOSURE);
        }
    }

    /**
     * Setters trace a null argument but store it anyway. A null list stored here makes the next
     * initProps throw NullPointerException at its clear call, which the catch does not cover.
     */
    public void setAssetProps(List<Property> assetProps) {
        if (assetProps == null) {
            LOGGER.trace("assetProps is null");
        }
        this.assetProps = assetProps;
    }

    /**
     * Unlike init, this does not refresh propset. initProps then reads the device and status
     * groups of the old property set, while counts, paths and element arrays come from this
     * enclosure.
     */
    public void setEnclosure(EnclosureDevice enclosure) {
        if (enclosure == null) {
            LOGGER.trace("enclosure is null");
        }
        this.enclosure = enclosure;
    }

    /**
     * Row-holder setters only replace the single reference; they do not touch the *Info lists, and
     * the next initEnclosureElements pass overwrites the holder.
     */
    public void setEnFansData(EnclosureElementsList enFansData) {
        if (enFansData == null) {
            LOGGER.trace("enFansData is null");
        }
        this.enFansData = enFansData;
    }

    public void setEnPowerSupplyData(EnclosureElementsList enPowerSupplyData) {
        if (enPowerSupplyData == null) {
            LOGGER.trace("enPowerSupplyData is null");
        }
        this.enPowerSupplyData = enPowerSupplyData;
    }

    /**
     * Replacing a row list changes the size that initEnclosureElements compares, so a list whose
     * size already equals its source list is not rebuilt there.
     */
    public void setEnPowerSupplyInfo(List<EnclosureElementsList> enPowerSupplyInfo) {
        if (enPowerSupplyInfo == null) {
            LOGGER.trace("enPowerSupplyInfo is null");
        }
        this.enPowerSupplyInfo = enPowerSupplyInfo;
    }

    public void setEnSlotInfo(List<EnclosureElementsList> enSlotInfo) {
        if (enSlotInfo == null) {
            LOGGER.trace("enSlotInfo is null");
        }
        this.enSlotInfo = enSlotInfo;
    }

    public void setEnSlotsData(EnclosureElementsList enSlotsData) {
        if (enSlotsData == null) {
            LOGGER.trace("enSlotsData is null");
        }
        this.enSlotsData = enSlotsData;
    }

    public void setEnSpeakerData(EnclosureElementsList enSpeakerData) {
        if (enSpeakerData == null) {
            LOGGER.trace("enSpeakerData is null");
        }
        this.enSpeakerData = enSpeakerData;
    }

    public void setEnSpeakerInfo(List<EnclosureElementsList> enSpeakerInfo) {
        if (enSpeakerInfo == null) {
            LOGGER.trace("enSpeakerInfo is null");
        }
        this.enSpeakerInfo = enSpeakerInfo;
    }

    public void setEnTempSensorsData(EnclosureElementsList enTempSensorsData) {
        if (enTempSensorsData == null) {
            LOGGER.trace("enTempSensorsData is null");
        }
        this.enTempSensorsData = enTempSensorsData;
    }

    public void setEnTempSensorsInfo(List<EnclosureElementsList> enTempSensorsInfo) {
        if (enTempSensorsInfo == null) {
            LOGGER.trace("enTempSensorsInfo is null");
        }
        this.enTempSensorsInfo = enTempSensorsInfo;
    }

    public void setFanProps(List<Property> fanProps) {
        if (fanProps == null) {
            LOGGER.trace("fanProps is null");
        }
        this.fanProps = fanProps;
    }

    public void setFanStateSummary(List<Property> fanStateSummary) {
        if (fanStateSummary == null) {
            LOGGER.trace("fanStateSummary is null");
        }
        this.fanStateSummary = fanStateSummary;
    }

    /**
     * Replaces the list the path getters return. The next initProps clears whichever list is
     * stored, so a caller's list loses its contents.
     */
    public void setMultipleActivePathEnclosureInformationList(List<Property> multipleActivePathEnclosureInformationList) {
        if (multipleActivePathEnclosureInformationList == null) {
            LOGGER.trace("multipleActivePathEnclosureInformationList is null");
        }
        this.multipleActivePathEnclosureInformationList = multipleActivePathEnclosureInformationList;
    }

    public void setMultipleRedundantPathEnclosureInformationList(List<Property> multipleRedundantPathEnclosureInformationList) {
        if (multipleRedundantPathEnclosureInformationList == null) {
            LOGGER.trace("multipleRedundantPathEnclosureInformationList is null");
        }
        this.multipleRedundantPathEnclosureInformationList = multipleRedundantPathEnclosureInformationList;
    }

    public void setPowerProps(List<Property> powerProps) {
        if (powerProps == null) {
            LOGGER.trace("powerProps is null");
        }
        this.powerProps = powerProps;
    }

    public void setPowerSupplyStateSummary(List<Property> powerSupplyStateSummary) {
        if (powerSupplyStateSummary == null) {
            LOGGER.trace("powerSupplyStateSummary is null");
        }
        this.powerSupplyStateSummary = powerSupplyStateSummary;
    }

    public void setSlotProps(List<Property> slotProps) {
        if (slotProps == null) {
            LOGGER.trace("slotProps is null");
        }
        this.slotProps = slotProps;
    }

    public void setSlotStateSummary(List<Property> slotStateSummary) {
        if (slotStateSummary == null) {
            LOGGER.trace("slotStateSummary is null");
        }
        this.slotStateSummary = slotStateSummary;
    }

    public void setSpeakerProps(List<Property> speakerProps) {
        if (speakerProps == null) {
            LOGGER.trace("speakerProps is null");
        }
        this.speakerProps = speakerProps;
    }

    public void setSpeakerStateSummary(List<Property> speakerStateSummary) {
        if (speakerStateSummary == null) {
            LOGGER.trace("speakerStateSummary is null");
        }
        this.speakerStateSummary = speakerStateSummary;
    }

    public void setTempProps(List<Property> tempProps) {
        if (tempProps == null) {
            LOGGER.trace("tempProps is null");
        }
        this.tempProps = tempProps;
    }

    public void setTempSensorsStateSummary(List<Property> tempSensorsStateSummary) {
        if (tempSensorsStateSummary == null) {
            LOGGER.trace("tempSensorsStateSummary is null");
        }
        this.tempSensorsStateSummary = tempSensorsStateSummary;
    }

    /**
     * Overwrites only the total string. The summary rows are not changed, and the next initProps
     * replaces this value.
     */
    public void setTotalFans(String totalFans) {
        if (totalFans == null) {
            LOGGER.trace("totalFans is null");
        }
        this.totalFans = totalFans;
    }

    public void setTotalPowerSupplies(String totalPowerSupplies) {
        if (totalPowerSupplies == null) {
            LOGGER.trace("totalPowerSupplies is null");
        }
        this.totalPowerSupplies = totalPowerSupplies;
    }

    public void setTotalSlots(String totalSlots) {
        if (totalSlots == null) {
            LOGGER.trace("totalSlots is null");
        }
        this.totalSlots = totalSlots;
    }

    public void setTotalSpeakers(String totalSpeakers) {
        if (totalSpeakers == null) {
            LOGGER.trace("totalSpeakers is null");
        }
        this.totalSpeakers = totalSpeakers;
    }

    public void setTotalTempSensors(String totalTempSensors) {
        if (totalTempSensors == null) {
            LOGGER.trace("totalTempSensors is null");
        }
        this.totalTempSensors = totalTempSensors;
    }

    /**
     * Shows the dialog for the active path or the redundant path, based on the
     * value passed.
     */
    public void showRedundantPathDialog(String pathName) {
        // Fetches the dialog bean by name. A null pathName, or any text other than the localized
        // active-path label compared ignoring case, selects the redundant path page.
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        if (pathName != null && pathName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("activePath"))) {
            dialogBean.setSource("com/bratavik/maxview/enclosure/dualpath/ActivePathInformation.xhtml");
        } else {
            dialogBean.setSource("com/bratavik/maxview/enclosure/dualpath/RedundantDualPathInformation.xhtml");
        }

        // Closable, 250 high and 400 wide, passed as strings. These settings apply to whichever
        // page was chosen above.
        dialogBean.setClosable(true);
        dialogBean.setHeight("250");
        dialogBean.setWidth("400");
    }
}
