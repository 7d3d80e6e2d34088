package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDevice_DeviceIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.SafteConfig;
import com.ibm.sysmgt.storage.api.SafteStatus;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Defines the hardware interface for a SAF-TE enclosure device.
 */
public abstract class EnclosureDevice extends PhysicalDevice implements MaxViewConstants
{
    private static final long serialVersionUID = -8060757400455850216L;
    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Enclosure The class name of the enclosure representation.
     */
    public final static String CIM_CREATION_CLASS_NAME = "IBMPSG_EnclosureSAFTEDevice";
    /**
     * Fan The class name of the fan representation.
     */
    public final static String CIM_FAN_CLASS_NAME = "IBMPSG_EnclosureFan";
    /**
     * Power supply class name of the power supply representation.
     */
    public final static String CIM_POWER_SUPPLY_CLASS_NAME = "IBMPSG_EnclosurePowerSupply";
    /**
     * Temperature class name of the temperature sensor representation.
     */
    public final static String CIM_TEMPERATURE_CLASS_NAME = "IBMPSG_EnclosureTemperature";
    /**
     * The class name of the SAF-TE Chip.
     */
    public final static String CIM_SAFTE_CHIP_CLASS_NAME = "IBMPSG_SAFTEChip";

    // Status constants for sensors (fan, power, etc.)

    /**
     * Status entry.
     */
    public static final int OK = 1;
    /**
     * Dead status.
     */
    public static final int DEAD = 2;
    /**
     * Missing status entry.
     */
    public static final int MISSING = 3;

    /**
     * ActionState = Alarm. Possible states in the alarm state machine.
     */
    public static final int ALARM = 0;
    /**
     * State for identifying.
     */
    public static final int IDENTIFY = 1;
    /**
     * State for online updates.
     */
    public static final int ONLINE_UPDATE = 2;

    /**
     * Slot offset.
     */
    protected static final int SLOT_OFFSET = 1;
    /**
     * Default value.
     */
    protected static final int SNMP_DEFAULT_VALUE = -1;

    /**
     * Fan unknow status for SNMP.
     */
    protected static final int SNMP_FAN_UNKNOWN = 1;
    /**
     * Out of order state for SNMP.
     */
    protected static final int SNMP_FAN_OTHER = 2;
    /**
     * State for SNMP.
     */
    protected static final int SNMP_FAN_OKAY = 3;
    /**
     * State for SNMP.
     */
    protected static final int SNMP_FAN_WARNING = 4;
    /**
     * Failure state for SNMP.
     */
    protected static final int SNMP_FAN_FAILURE = 5;

    /**
     * Power supply unknown state for SNMP.
     */
    protected static final int SNMP_PS_UNKNOWN = 1;
    /**
     * Other state for SNMP.
     */
    protected static final int SNMP_PS_OTHER = 2;
    /**
     * Operational on state for SNMP.
     */
    protected static final int SNMP_PS_OPERATIONAL_ON = 3;
    /**
     * Operation Off state for SNMP.
     */
    protected static final int SNMP_PS_OPERATIONAL_OFF = 4;
    /**
     * Failure state for SNMP.
     */
    protected static final int SNMP_PS_FAILURE_ON = 5;
    /**
     * Failure Off state for SNMP.
     */
    protected static final int SNMP_PS_FAILURE_OFF = 6;
    /**
     * Installed state for a power supplies.
     */
    protected static final int SNMP_PS_INSTALLED = 7;
    /**
     * Not installed state for a power supplies.
     */
    protected static final int SNMP_PS_NOT_INSTALLED = 8;

    /**
     * Fan okay status (SAF-TE).
     */
    protected static final int SAFTE_FAN_OKAY = 0;
    /**
     * Fan Failure status (SAF-TE).
     */
    protected static final int SAFTE_FAN_FAILURE = 1;
    /**
     * Fan not installed status (SAF-TE).
     */
    protected static final int SAFTE_FAN_NOT_INSTALLED = 2;
    /**
     * Fan unknown status (SAF-TE).
     */
    protected static final int SAFTE_FAN_UNKNOWN = 128;

    /**
     * Power supply okay status (SAF-TE).
     */
    protected static final int SAFTE_PS_OPERATIONAL_ON = 0;
    /**
     * Power supply operational off status (SAF-TE).
     */
    protected static final int SAFTE_PS_OPERATIONAL_OFF = 1;
    /**
     * Power supply failure on status(SAF-TE).
     */
    protected static final int SAFTE_PS_FAILURE_ON = 16;
    /**
     * Power supply failure off status(SAF-TE).
     */
    protected static final int SAFTE_PS_FAILURE_OFF = 17;
    /**
     * Power supply not installed status(SAF-TE).
     */
    protected static final int SAFTE_PS_NOT_INSTALLED = 32;
    /**
     * Power supply installed status(SAF-TE).
     */
    protected static final int SAFTE_PS_INSTALLED = 33;
    /**
     * Power supply unknown status(SAF-TE).
     */
    protected static final int SAFTE_PS_UNKNOWN = 128;

    /**
     * ENCLOSURE_UNSUPPORTED.
     */
    public static final int UNSUPPORTED = 0;
    /**
     * ENCLOSURE_TIMPANI_10.
     */
    public static final int TIMPANI_10 = 10;
    /**
     * ENCLOSURE_TIMPANI_15.
     */
    public static final int TIMPANI_15 = 15;
    /**
     * ENCLOSURE_PIANO_1.
     */
    public static final int PIANO_1 = 200;
    /**
     * ENCLOSURE_PIANO_2.
     */
    public static final int PIANO_2 = 300;
    /**
     * ENCLOSURE_PIANO_3.
     */
    public static final int PIANO_3 = 400;

    private Vector vFRUData;
    private Vector vVPDData;
    private SafteStatus safteStatus;
    private SafteConfig safteConfig;

    private boolean isFRUDataValid = false;
    private boolean monitorEnable = false;
    private boolean eventEnable = false;
    private boolean isResponding;

    private int enclosureID;
    private Vector enclosurePeers = new Vector();
    private int eliseEnclosureID;
    /**
     * Integer.MAX_VALUE marks "no alarm state set yet", and each alarm query treats it separately:
     * getAlarmState reports ALARM, hasAlarm reports false, isAlarmEnabled reports true and
     * isAlarmMuted reports false. setAlarmState does no range check, so storing Integer.MAX_VALUE
     * puts the device back into this unset state.
     */
    private AtomicInteger alarmState = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Taken by equals, the drive-map build and the alarm queries. The setters do not take it.
     */
    private final Object lock = new Object();

    /**
     * Parametrized constructor.
     * @param adapterIN the adapter
     * @param channelIN the channel
     * @param deviceIDIN the device id
     * @param safteConfigIN SAFTE configuration
     * @param safteStatusIN SAFTE status information
     * @param vendorIN the vandor
     * @param modelIN the model
     * @param serialNumberIN the serial number
     * @param firmwareLevelIN the firm ware level
     * @param isRespondingIN the response
     * @param enclosureIDIN the encloser id
     * @param vVPDDataIN the VPDData
     * @param isFRUDataValidIN true if FRU data is valid, false otherwise
     * @param monitorEnableIN true if monitoring is enabled, false otherwise
     * @param eventEnableIN true if event is enabled, false otherwise
     */
    public EnclosureDevice(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, SafteConfig safteConfigIN,
            SafteStatus safteStatusIN, String vendorIN, String modelIN, String serialNumberIN, String firmwareLevelIN,
            boolean isRespondingIN, int enclosureIDIN, Vector vVPDDataIN, boolean isFRUDataValidIN,
            boolean monitorEnableIN, boolean eventEnableIN)
    {
        super(adapterIN, channelIN, deviceIDIN, 3, vendorIN, modelIN,
                serialNumberIN, firmwareLevelIN, 1, null);
        // These checks only trace. Nulls and negative values are accepted and stored as given.
        if ( adapterIN == null )
            LOGGER.trace("adapterIN is null");
        if ( channelIN == null )
            LOGGER.trace("channelIN is null");
        if ( deviceIDIN < 0 )
            LOGGER.trace("deviceIDIN is in negative");
        if ( safteConfigIN == null )
            LOGGER.trace("safteConfigIN is null");
        if ( safteStatusIN == null )
            LOGGER.trace("safteStatusIN is null");
        if ( vendorIN == null )
            LOGGER.trace("vendorIN is null");
        if ( modelIN == null )
            LOGGER.trace("modelIN is null");
        if ( serialNumberIN == null )
            LOGGER.trace("serialNumberIN is null");
        if ( firmwareLevelIN == null )
            LOGGER.trace("firmwareLevelIN is null");
        if ( isRespondingIN )
            LOGGER.trace("isRespondingIN is true");
        if ( enclosureIDIN < 0 )
            LOGGER.trace("enclosureIDIN is in negative");
        if ( vVPDDataIN == null )
            LOGGER.trace("vVPDDataIN is null");
        if ( isFRUDataValidIN )
            LOGGER.trace("isFRUDataValidIN is true");
        if ( monitorEnableIN )
            LOGGER.trace("monitorEnableIN is true");
        if ( eventEnableIN )
            LOGGER.trace("eventEnableIN is true");

        this.enclosureID = enclosureIDIN;
        this.isResponding = isRespondingIN;
        this.isFRUDataValid = isFRUDataValidIN;
        // The SAF-TE objects are stored by reference. The getters hand out new objects built with
        // the copy constructors.
        this.safteConfig = safteConfigIN;
        this.safteStatus = safteStatusIN;

        this.vVPDData = vVPDDataIN;
        this.vFRUData = new Vector(0);
        this.monitorEnable = monitorEnableIN;
        this.eventEnable = eventEnableIN;

        // When no VPD vector is given, the VPD vector starts empty.
        if (this.vVPDData == null)
        {
            this.vVPDData = new Vector(0);
        }
    }

    /**
     * Add a peer enclosure to this enclosure. Peer-to-peer information is not
     * used to probe or gather data about the peer device. This information is
     * used to display additional details about the peer enclosure device.
     * Peer-to-peer enclosure relationships are not necessarily symetrical.
     *
     * @param device The enclosure device to add to this enclosure.
     */
    public void addPeer(EnclosureDevice device)
    {
    	if ( device == null )
            LOGGER.trace("device is null");
    	
        // Null and duplicate peers are stored as given. The Vector synchronizes each add.
        enclosurePeers.addElement(device);
    }

    /**
     * Checks to see if the enclosure is connected to a particular device. This
     * method does not contain any facility for updating the internal slot
     * mapping for this device. It relies upon there already being a valid slot
     * mapping.
     *
     * @param device The device for which to test.
     * @return <code>true</code> if this enclosure contains the device
     */
    public boolean contains(PhysicalDevice device)
    {
    	if ( device == null )
            LOGGER.trace("device is null");
    	
        Map map = this.getDriveMap();
        // The drive map is rebuilt for this call and never holds null values, so a null device
        // gives false.
        return (map.values().contains(device));
    }

    /**
     * Return an enumeration of the peer-to-peer connections for this enclosure
     * device. Peer-to-peer information is not used to probe or gather data
     * about the peer device. This information is used to display additional
     * details about the peer enclosure device. Peer-to-peer enclosure
     * relationships are not necessarily symetrical.
     *
     * @return an enumeration of the peers
     */
    public Enumeration enumeratePeers()
    {
        // The enumeration runs over the live peer vector, not a copy. The empty branch only covers
        // a null field.
        if (this.enclosurePeers == null)
        {
            return ((new Vector()).elements());
        }
        else
        {
            return (this.enclosurePeers.elements());
        }
    }

    @Override
    public boolean equals(Object object)
    {
        // Only this device's lock is taken, not the other device's.
        synchronized ( this.lock )
        {
            if ( object == null )
                LOGGER.trace("object is null");
            
            if (this == object)
            {
                return true;
            }

            if (!super.equals(object))
            {
                return false;
            }
            // The cast relies on super.equals having already rejected anything that is not an
            // EnclosureDevice.
            EnclosureDevice enclosure = (EnclosureDevice)object;

            if (this.getEnclosureID() != enclosure.getEnclosureID())
            {
                return false;
            }

            return true;
        }
    }

    /**
     * Get the current active alarm state.
     *
     * @return an int indicating the current alarm state
     */
    public final int getAlarmState()
    {
        synchronized (this.lock)
        {
            // The unset state is reported as ALARM, so callers of this method cannot tell the two
            // apart. isAlarmEnabled does distinguish them.
            if (this.alarmState.get() == Integer.MAX_VALUE)
            {
                return EnclosureDevice.ALARM;
            }
            return this.alarmState.get();
        }
    }

    /**
     * Returns the location of the controller relative to the disk drives. Not
     * all enclosures have this concept.
     *
     * <ul>
     * <li>The controller can be located at the front of the device. </li>
     * <li>The controller can be located at the back of the device. </li>
     * </ul>
     *
     * @return the location controller relative to the first disk drive
     */
    public int getControllerLocation()
    {
        return 1;
    }

    private Object getDeviceSlotXML()
    {
        StringBuffer buffer = new StringBuffer(128);
        // getSlotID does not catch an out-of-range index, so the status slot array must hold at
        // least getSlotCount() entries.
        for (int i = 0; i < this.getSlotCount(); i++)
        {
            // DeviceSlotID
            buffer.append("<ac:deviceSlotID xsi:type=\"o:DeviceSlotID\">");

            // index
            buffer.append(XMLUtilities.makeIntArg("index", i));

            // slot ID
            buffer.append(XMLUtilities.makeStringArg("slotID", this.getSlotID(i)));

            // Terminate this element
            buffer.append("</ac:deviceSlotID>");
        }

        return buffer.toString();
    }

    /**
     * Defines the i18n key name used to display the virtual drive type to the
     * user.
     *
     * @return a String name as defined by the i18n file
     */
    @Override
    public final String getDeviceTypeKey()
    {
        return "ibisBackplaneProcessor";
    }

    /**
     * Get the set of display names which should be used when generating the
     * details portion of an interface.
     *
     * @see #getDisplayDataSetToolTips
     */
    @Override
    public String[] getDisplayDataSetNames()
    {
        return new String[] {JCRMUtil.nls("infoEnclosureName"), JCRMUtil.nls("infoPhysDriveValue")};
    }

    /**
     * Get the set of tool tips which should be used when generating the details
     * portion of an interface.
     *
     * @see #getDisplayDataSetNames
     */
    @Override
    public String[] getDisplayDataSetToolTips()
    {
        return new String[] {JCRMUtil.nls("TTinfoEnclosureName"), JCRMUtil.nls("TTinfoEnclosureValue")};
    }

    /**
     * Gets the file name of the small icon for this device.
     *
     * @return the file name of the small icon
     */
    @Override
    public String getDisplayIconFilename()
    {
        return "config/m_safte.gif";
    }

    /**
     * Get the display name of this physical device.
     * <p>
     * Devices on a virtual channel are named by their device type.
     *
     * @return the display name
     */
    @Override
    public String getDisplayName()
    {
        String name;
        if (this.getChannel().getType() == 2)
        {
            name = JCRMUtil.nls(this.getDeviceTypeKey());
        }
        else
        {
            name = super.getDisplayName();
        }

        return name;
    }

    /**
     * Gets the slot number in this enclosure that the specified device resides
     * on. If the given device is not found within this enclosure, an empty
     * string is returned.
     *
     * @param device A Device that needs its slot number displayed to the user.
     * @return String describing the slot of device in this enclosure, or an
     *         empty string if device is not found
     */
    public String getDisplaySlotForDevice(PhysicalDevice device)
    {
        if (device == null)
        {
            return ("");
        }

        Map map = this.getDriveMap();
        Set slots = this.getDriveMap().keySet();

        for (Iterator iter = slots.iterator(); iter.hasNext();)
        {
            final Object slot = iter.next();
            if ((device).equals(map.get((Integer)slot)))
            {
                // The result is the 0-based position in the slot array as a string, e.g. "2" for
                // the third entry. The first matching slot in ascending order wins.
                return slot.toString().trim();
            }

        }
        return ("");
    }

    @Override
    public Object getDisplayVendorString()
    {
        return this.getVendor().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getVendor();
    }

    /**
     * Gets the number of door locks.
     *
     * @return the number of door locks
     */
    public int getDoorLockCount()
    {
        int value = 0;

        if (this.safteConfig == null)
        {
            value = 0;
        }
        else
        {
            // Only a flag value of exactly 1 counts as a door lock present. Any other value,
            // non-zero ones included, gives a count of 0.
            int tempValue = this.safteConfig.getsDoorLockPresent();
            if (tempValue == 1)
            {
                value = 1;
            }
        }

        return (value);
    }

    /**
     * Gets the status of a particular door lock.
     *
     * @param doorLockIndex The door lock index for which to query the status.
     *            Valid values for this argument are the values between 0 and
     *            <code> getDoorLockCount() - 1</code>.
     * @return the status of the door lock
     */
    public int getDoorLockStatus(int doorLockIndex)
    {
        if (this.safteStatus == null)
        {
            return 1;
        }
        else if (1 == (this.safteStatus.getbDoorLockStatus() & 1))
        {
            // Only bit 0 of the status byte is read and the index is ignored, so every lock
            // reports the same status: 2 when the bit is set, 1 when it is clear. A null status
            // gives 1.
            return 2;
        }
        return 1;
    }

    private Object getDoorLockXML()
    {
        StringBuffer buffer = new StringBuffer(128);
        for (int i = 0; i < this.getDoorLockCount(); i++)
        {
            // DoorLock
            buffer.append("<ac:doorLock xsi:type=\"o:DoorLock\">");

            // index
            buffer.append(XMLUtilities.makeIntArg("index", i));

            // status
            buffer.append(XMLUtilities.makeIntArg("status",
                    DataProcConstants.doorLockStatus_JCRMToRaidLib(this.getDoorLockStatus(i))));

            // Terminate this element
            buffer.append("</ac:doorLock>");
        }

        return buffer.toString();
    }

    /**
     * Get the drive map of physical drives for this enclosure. The key for the
     * map is the integer corresponding to the physical slot in the enclosure.
     * The value is the physical device at that slot.
     *
     * @return a map of physical drives for this enclosure
     * @see TreeMap
     * @see Integer
     * @see PhysicalDevice
     */
    public TreeMap getDriveMap()
    {
        // Each call builds a new map under lock. Callers may change the result freely, and two
        // calls can return different snapshots.
        synchronized (this.lock)
        {
            TreeMap map = new TreeMap();

            // Both the status and the config must be set, even though only the status slot array
            // is read. Otherwise the map is empty.
            if ((this.safteStatus == null) || (this.safteConfig == null))
            {
                return (map);
            }

            byte slotInfo[] = this.safteStatus.getbSlotScsiId();
            if (slotInfo == null)
            {
                return (map);
            }

            for (int i = 0; i < slotInfo.length; i++)
            {
                // The slot byte holds a SCSI ID and is read unsigned, so (byte)0x80 becomes 128
                // rather than -128.
                int slotIDToUse = slotInfo[i] & 0xff;
                // 0xff marks a slot with no device ID. That slot is looked up as ID -1, not 255.
                if (Byte.compare( slotInfo[i], (byte)0xff ) == 0)
                {
                    slotIDToUse = -1;
                }

                // Every call makes one adapter query per slot entry, using the adapter's ID and
                // this enclosure's channel ID. Only the first match is used.
                PhysicalDeviceTypeFilter typeFilter = new PhysicalDeviceTypeFilter(0,
                        new PhysicalDevice_DeviceIDFilter(new DeviceID(this.getAdapter().getID(),
                                this.getChannel().getID(), slotIDToUse)));
                Vector vPhysicalDevices = getAdapter().getPhysicalDeviceCollection(typeFilter);
                PhysicalDevice physicalDevice = vPhysicalDevices.isEmpty() ? null : (PhysicalDevice)vPhysicalDevices
                        .firstElement();
                if (physicalDevice != null)
                {
                    // Keys are positions in the slot array, not SCSI IDs. A slot whose lookup
                    // finds no device gets no entry, so keys can have gaps, e.g. {0, 2, 3}. The
                    // TreeMap keeps them in ascending slot order.
                    map.put(new Integer(i), physicalDevice);
                }
            }

            return (map);
        }
    }

    /**
     * Get the matching Enclosure Device ID from Eleise for this device. Not all
     * controllers will use the same Enclosure Device ID as the Eleise Chip's
     * ID. This method will return a valid value that can be compared in the
     * DriveMap of the Eleise configuration.
     *
     * @return integer value of the Elise Enclosure Device ID for this Enclosure
     *         Device.
     */
    public int getEliseEnclosureID()
    {
        return eliseEnclosureID;
    }

    /**
     * Get the enclosure ID for this particular enclosure. This field uniquely
     * identifies the enclosure as well as provides the information needed to
     * place a disk drive in an enclosure.
     *
     * @return the enclosure id
     * @see PhysicalDevice
     */
    @Override
    public final int getEnclosureID()
    {
        return enclosureID;
    }

    protected String getEnclosureInterfaceType()
    {
        return "SAF-TE";
    }

    /**
     * Gets the number of fans in this enclosure.
     *
     * @return number of fans
     */
    public int getFanCount()
    {
        return (this.safteConfig == null ? 0 : (int)this.safteConfig.getsFanCount());
    }

    /**
     * Gets the description of the fan as a ToolTipString. For example, if
     * fanIndex is 0, the return value would be "Fan 1 status".
     *
     * @param fanIndex The fan index for which to query the status. Valid
     *            values for this argument are the values between <code>0</code> and
     *            <code> getFanCount() - 1</code>.
     * @return the tool tip
     */
    public ToolTipString getFanDescription(int fanIndex)
    {
        // A negative index is only logged
        if (fanIndex < 0)
            LOGGER.trace("fanIndex is in negative");
        
        // The tooltip number is 1-based, so index 0 shows as fan 1. A negative index is only
        // traced, so -1 shows as fan 0.
        Object args[] = {new Integer(fanIndex + 1)};
        return new ToolTipString("infoEnclFanStatus", args);
    }

    /**
     * Return the severity of a fan with respect to warnings or failures. This
     * value is designed for display purposes and may not represent the overall
     * health of this device.
     *
     * @param index The index indicating which fan is being queried. This
     *            value can be any value between <code>0</code> and one less than
     *            the return of {@link #getFanCount()}.
     * @return the severity of the fan
     */
    public int getFanSeverity(int index)
    {
        // DEAD maps to severity 4, MISSING to 3 and everything else to 1. These are the values the
        // display and XML use, not the DEAD/MISSING codes.
        switch (this.getFanStatus(index))
        {
        case EnclosureDevice.DEAD:
            return (4);
        case EnclosureDevice.MISSING:
            return (3);
        default:
            return (1);
        }
    }

    /**
     * Gets the overall status of the Fan. If all fans are dead or missing, the
     * status is fatal (4). If some fans are dead or missing, the status is
     * MISSING. Otherwise the status is OK.
     *
     * @return the overall status of the Fans.
     */
    public int getFanStatus()
    {
        int fanStatus = OK; // default status for no fans installed
        int deadFans = 0;

        if (this.safteStatus == null)
        {
            return OK;
        }

        // A dead fan and a missing fan count the same here. With no fans, or with a null status,
        // the result is OK.
        for (int k=0; k < this.getFanCount(); k++)
        {
            // Unlike getFanStatus(int), this read is not guarded, so the fan status array must
            // hold at least getFanCount() entries.
            byte bFanStatus = this.safteStatus.getbFanStatus()[k];
            
            final int bFanStatusAndWithOne = bFanStatus & 1;
            final int bFanStatusAndWithTwo = bFanStatus & 2;
            final boolean compWithOne = (1 == bFanStatusAndWithOne);
            final boolean compWithTwo = (2 == bFanStatusAndWithTwo);

            // The count only grows, so the last assignment decides. With 3 fans, one flagged gives
            // MISSING and all three flagged give 4 (fatal).
            if (compWithOne | compWithTwo)
            {
                deadFans++;

                // If all fans are dead return fatal, else return MISSING
                fanStatus = (deadFans < this.getFanCount()) ? MISSING : 4;
            }
        }

        return fanStatus;
    }

    /**
     * Get the status of a particular fan.
     *
     * @param i The fan index for which to query the status. Valid
     *            values for this argument are the values between <code>0</code> and
     *            <code> getFanCount() - 1</code>.
     * @return the status of the fan
     */
    public int getFanStatus(int i)
    {
        if (this.safteStatus == null)
        {
            return OK;
        }

        try
        {
            // Bit 0 is tested before bit 1, so a value with both set reports DEAD. For the SAF-TE
            // codes: 0 gives OK, 1 gives DEAD, 2 gives MISSING, and 128 gives OK because neither
            // low bit is set.
            if (1 == (this.safteStatus.getbFanStatus()[i] & 1))
            {
                return DEAD;
            }
            else if (2 == (this.safteStatus.getbFanStatus()[i] & 2))
            {
                return MISSING;
            }
        }
        catch (ArrayIndexOutOfBoundsException ignored)
        {
            // Ignored
        }

        // An index outside the fan status array also ends up here and reports OK.
        return OK;
    }

    private Object getFanXML()
    {
        StringBuffer buffer = new StringBuffer(128);
        // The status written is the severity from getFanSeverity (1, 3 or 4) converted for
        // RaidLib, not the DEAD/MISSING code.
        for (int i = 0; i < this.getFanCount(); i++)
        {
            // Fan
            buffer.append("<ac:fan xsi:type=\"o:Fan\">");

            // index
            buffer.append(XMLUtilities.makeIntArg("index", i));

            // status
            buffer.append(XMLUtilities.makeIntArg("status",
                    DataProcConstants.overallStatus_JCRMToRaidLib(this.getFanSeverity(i))));

            // SNMP status
            buffer.append(XMLUtilities.makeIntArg("snmpstatus", this.getSNMPFanStatus(i)));

            // speed
            buffer.append(XMLUtilities.makeIntArg("speed", this.getSNMPFanSpeed(i)));

            // Terminate this element
            buffer.append("</ac:fan>");
        }

        return buffer.toString();
    }

    /**
     * Returns the exact location of the first hard drive relative to the top of
     * the enclosure. Some enclosures do not support this.
     *
     * @return the location of the first hard drive
     */
    public int getFirstHardDriveLocation()
    {
        return 1;
    }

    /**
     * Gets the slot that the first physical disk is located at. This has a
     * value of 0 or 1. If the first physical disk is at slot 0, this method
     * returns 0.
     *
     * @return the number of the first slot
     */
    public int getFirstSlot()
    {
        return 0;
    }

    /**
     * Gets the vector of FRU properties of the enclosure.
     *
     * @return the vector of FRU Properties of the Enclosure
     */
    public Vector getFRUdata()
    {
        return (Vector)this.vFRUData.clone();
    }

    /**
     * Returns the orientation of the physical hard drives with respect to the
     * horizontal axis of this device. This may or may not be the same as the
     * absolute horizontal or vertical axis. Some enclosures do not support this
     * concept.
     *
     * @return the orientation of the horizontal axis of this device
     */
    public int getHardDriveOrientation()
    {
        return 1;
    }

    /**
     * Returns the number hard drives stacked in the vertical axis. Some
     * enclosures do not support this concept.
     *
     * @return number of hard drives stacked, or 0 if not supported
     */
    public int getHardDriveStackSize()
    {
        return 0;
    }

    /**
     * Get the help context key for topic sensitive help.
     *
     * @return the help context key
     */
    @Override
    public String getHelpContext()
    {
        return "helpEnclosureDevice";
    }

    /**
     * Gets the i18n key of the identify confirmation dialog.
     *
     * @return the dialog key
     */
    public String getIdentifyDialogKey()
    {
        return "confirmIdentifyEnclosure";
    }

    /**
     * Gets the file name of the large icon for this device.
     *
     * @return the file name of the large icon
     */
    @Override
    public String getLargeDisplayIconFilename()
    {
        return "config/l_safte.gif";
    }

    /**
     * Returns the maximum number of controllers supported by this enclosure.
     * Some enclosures do not support this concept.
     *
     * @return the maximum number of controllers supported by this enclosure
     */
    public int getMaximumControllersSupported()
    {
        return 0;
    }

    /**
     * Gets a set of properties which can be displayed to the user regarding
     * this physical device.
     *
     * @return the property set
     * @see RaidObjectPropertySet
     */
    @Override
    public RaidObjectPropertySet getPhysicalDevicePropertySet()
    {
        RaidObjectPropertySet set = new RaidObjectPropertySet(this.getDisplayName(),
                this.getLargeDisplayIconFilename());
        RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
        RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));

        set.addGroup(deviceGroup);
        set.addGroup(statusGroup);

        deviceGroup.addElement(new Object[] {new ToolTipString("infoDeviceType"),
                String.valueOf((JCRMUtil.nls(this.getDeviceTypeKey())))});

        deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveVendor"),
                this.getVendor().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getVendor()});

        deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveModel"),
                this.getModel().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : this.getModel()});

        if (!this.getSerialNumber().equals(""))
        {
            deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveSerial"), this.getSerialNumber()});
        }

        if (!this.getFirmwareLevel().equals(""))
        {
            deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveFirmware"), this.getFirmwareLevel()});
        }

        // With monitoring disabled, the status group stays empty and the enclosure ID row is never
        // added.
        if (this.isMonitorEnabled())
        {
            ToolTipString statusString = new ToolTipString("infoEnclStatus");

            // Overall status 3 (MISSING, as set by updateOverallStatus) is shown as critical and 4
            // as fatal. OK and any other value show as okay.
            switch (this.getOverallStatus())
            {
            case 3:
                statusGroup.addElement(new Object[] {statusString,
                        new StatusString(JCRMUtil.nls("infoLogDriveCritical"), 3)});
                break;

            case 4:
                statusGroup.addElement(new Object[] {statusString,
                        new StatusString(JCRMUtil.nls("infoEnclFatal"), 4)});
                break;

            default:
                statusGroup.addElement(new Object[] {statusString, JCRMUtil.nls("infoLogDriveOkay")});
                break;
            }

            // The per-fan and per-supply rows are built only while the enclosure responds. They
            // read safteStatus directly, so a non-null status is required whenever the config
            // reports fans or supplies.
            if (this.isResponding())
            {
                for (int k=0; k < this.getFanCount(); k++)
                {
                    ToolTipString ttString = this.getFanDescription( k );
                    ttString.setDisplayIconFilename("config/s_fan.gif");

                    // The raw signed byte is compared here, so 128 arrives as -128. Like 3 or any
                    // other unlisted code, it falls to the default branch, which shows "not
                    // installed" as plain text with no severity.
                    switch (this.safteStatus.getbFanStatus()[k])
                    {
                    case SAFTE_FAN_OKAY:
                        statusGroup.addElement(new Object[] {ttString, JCRMUtil.nls("infoEnclOk")});
                        break;

                    case SAFTE_FAN_FAILURE:
                        statusGroup.addElement(new Object[] {ttString,
                                new StatusString(JCRMUtil.nls("infoEnclMalfunction"), this.getFanSeverity(k))});
                        break;

                    case SAFTE_FAN_NOT_INSTALLED:
                        statusGroup.addElement(new Object[] {ttString,
                                new StatusString(JCRMUtil.nls("infoEnclNotInstalled"), this.getFanSeverity(k))});
                        break;

                    default:
                        statusGroup.addElement(new Object[] {ttString, JCRMUtil.nls("infoEnclNotInstalled")});
                        break;
                    }
                }

                // power supply ok etc
                for (int k=0; k < this.getPowerSupplyCount(); k++)
                {
                    // Without redundant power, a supply reporting exactly 32 (not installed) is
                    // left out of the display. With redundant power it is listed as not installed,
                    // with its severity.
                    if (!JCRMUtil.getOEMParameters().hasRedundantPower()
                            && (this.safteStatus.getbPowerSupplyStatus()[k] == SAFTE_PS_NOT_INSTALLED))
                    {
                        continue;
                    }
                    else
                    {
                        Object[] args = new Object[] {new Integer(k + 1)};
                        ToolTipString ttString = new ToolTipString("infoEnclPowerStatus", args);
                        ttString.setDisplayIconFilename("config/s_power.gif");

                        // The same signed comparison applies as for fans: codes other than the
                        // six listed, 128 included, show as plain "not installed".
                        switch (this.safteStatus.getbPowerSupplyStatus()[k])
                        {
                        case SAFTE_PS_OPERATIONAL_ON:
                        case SAFTE_PS_INSTALLED:
                            statusGroup.addElement(new Object[] {ttString, JCRMUtil.nls("infoEnclOk")});
                            break;

                        case SAFTE_PS_OPERATIONAL_OFF:
                            statusGroup.addElement(new Object[] {ttString, JCRMUtil.nls("off")});
                            break;

                        case SAFTE_PS_FAILURE_ON:
                        case SAFTE_PS_FAILURE_OFF:
                            statusGroup.addElement(new Object[] {ttString,
                                    new StatusString(JCRMUtil.nls("infoEnclMalfunction"), this
                                            .getPowerSupplySeverity(k))});
                            break;

                        case SAFTE_PS_NOT_INSTALLED:
                            statusGroup.addElement(new Object[] {ttString,
                                    new StatusString(JCRMUtil.nls("infoEnclNotInstalled"), this
                                            .getPowerSupplySeverity(k))});
                            break;

                        default:
                            statusGroup.addElement(new Object[] {ttString, JCRMUtil.nls("infoEnclNotInstalled")});
                            break;
                        }
                    }
                }
                // The enclosure ID row is added only for a non-negative ID, and only when
                // monitoring is enabled and the enclosure responds.
                if (this.getEnclosureID() >= 0)
                {
                    deviceGroup.addElement(new Object[] {new ToolTipString("infoEnclId"), String.valueOf(this.getEnclosureID())});
                }
            }
        }
        
        return set;
    }

    /**
     * Gets the number of power supplies.
     *
     * @return the number of power supplies in this enclosure
     */
    public int getPowerSupplyCount()
    {
        return (this.safteConfig == null ? 0 : (int)this.safteConfig.getsPowerSupplyCount());
    }

    /**
     * Return the severity of a power supply with respect to warnings or
     * failures. This value is designed for display purposes and may not
     * represent the overall health of this device.
     *
     * @param index The index indicating which power supply is being
     *            queried. This value can be any value between <code>0</code> and
     *            one less than the return of {@link #getPowerSupplyCount()}.
     * @return the severity of the power supply
     */
    public int getPowerSupplySeverity(int index)
    {
        switch (this.getPowerSupplyStatus(index))
        {
        case EnclosureDevice.DEAD:
            return (4);
        case EnclosureDevice.MISSING:
            return (3);
        default:
            return (1);
        }
    }

    /**
     * Gets the overall status of the power supplies. If all power supplies are
     * dead the status is fatal (4). If some power supplies are dead the status
     * is MISSING. If no power supplies are dead, status is OK.
     *
     * @return overall power supply status
     */
    public int getPowerSupplyStatus()
    {
        int deadPowerSupplies = 0;

        if (this.safteStatus == null)
        {
            return OK;
        }

        // Each supply is judged through getPowerSupplyStatus(int). With no supplies, or with a
        // null status, the result is OK.
        for (int k = 0; k < this.getPowerSupplyCount(); k++)
        {
            int status = this.getPowerSupplyStatus(k);
            if (status == DEAD)
            {
                // addExact throws ArithmeticException on int overflow instead of wrapping.
                deadPowerSupplies = Math.addExact(deadPowerSupplies, 1);
            }
            else if (status == MISSING)
            {
                if (JCRMUtil.getOEMParameters().hasRedundantPower())
                {
                    deadPowerSupplies = Math.addExact(deadPowerSupplies, 1);
                }
            }
        }

        // If all (n) power supplies are dead or missing return fatal
        // If one or more (but < n) power supplies are dead or missing return
        // a MISSING
        if (deadPowerSupplies > 0)
        {
            // Example with 2 supplies: one counted gives MISSING, and both counted give 4 (fatal).
            return (deadPowerSupplies < this.getPowerSupplyCount()) ? MISSING : 4;
        }
        else
        {
            return OK;
        }
    }

    /**
     * Get the status of a particular power supply.
     *
     * @param i The supply index for which to query the status. Valid
     *            values for this argument are the values between <code>0</code> and
     *            <code> getPowerSupplyCount() - 1</code>.
     * @return the status of the power supply
     */
    public int getPowerSupplyStatus(int i)
    {
        if (this.safteStatus == null)
        {
            return OK;
        }

        try
        {
            // Bit 0x10 is tested first, so 16, 17 and any value with both 0x10 and 0x20 set report
            // DEAD. Values 0, 1 and 128 set neither bit and report OK.
            if (0x10 == (this.safteStatus.getbPowerSupplyStatus()[i] & 0x10))
            {
                return DEAD;
            }
            else if (0x20 == (this.safteStatus.getbPowerSupplyStatus()[i] & 0x20))
            {
                // A not-installed supply counts as MISSING only when the OEM parameters declare
                // redundant power. Otherwise it reports OK.
                return (JCRMUtil.getOEMParameters().hasRedundantPower() ? MISSING : OK);
            }
        }
        catch (ArrayIndexOutOfBoundsException ignored)
        {
            // Ignored
        }

        // Out-of-range indexes also report OK.
        return OK;
    }

    private Object getPowerSupplyXML()
    {
        StringBuffer buffer = new StringBuffer(128);
        // As for fans, the status written is the converted severity (1, 3 or 4), not the
        // DEAD/MISSING code.
        for (int i = 0; i < this.getPowerSupplyCount(); i++)
        {
            // PowerSupply
            buffer.append("<ac:powerSupply xsi:type=\"o:PowerSupply\">");

            // index
            buffer.append(XMLUtilities.makeIntArg("index", i));
            // status
            buffer.append(XMLUtilities.makeIntArg("status",
                    DataProcConstants.overallStatus_JCRMToRaidLib(this.getPowerSupplySeverity(i))));

            // SNMP status
            buffer.append(XMLUtilities.makeIntArg("snmpstatus", this.getSNMPPowerSupplyStatus(i)));

            // Terminate this element
            buffer.append("</ac:powerSupply>");
        }

        return buffer.toString();
    }

    /**
     * Gets a copy of the SafteConfig object containing configuration
     * information.
     *
     * @return A copy of SafteConfig containing configuration information. If
     *         SafteConfig is <code>null</code>, returns <code>null</code>.
     * @see SafteConfig
     */
    public final SafteConfig getSafteConfig()
    {
        if (this.safteConfig == null)
        {
            return null;
        }
        else
        {
            // Callers get a new SafteConfig built from the stored one, never the stored reference.
            return (new SafteConfig(this.safteConfig));
        }
    }

    /**
     * Gets a copy of the SafteStatus object containing status information.
     *
     * @return A copy of SafteStatus containing status information. If the
     *         structure is <code>null</code>, returns <code>null</code>.
     * @see SafteStatus
     */
    public final SafteStatus getSafteStatus()
    {
        if (this.safteStatus == null)
        {
            return null;
        }
        else
        {
            // Callers get a new SafteStatus built from the stored one, never the stored reference.
            return (new SafteStatus(this.safteStatus));
        }
    }

    /**
     * Gets the number of slots.
     *
     * @return the number of slots
     */
    public int getSlotCount()
    {
        return (this.safteConfig == null ? 0 : (int)this.safteConfig.getsDeviceSlotCount());
    }

    /**
     * Gets the slot ID of the slot specified at i.
     *
     * @param i The slot index for which to query the status. Valid
     *            values for this argument are the values between <code>0</code> and
     *            <code> getSlotCount() - 1</code>.
     * @return the slot ID for the slot specified at i
     */
    public String getSlotID(int i)
    {
        if (i < 0)
        {
            LOGGER.trace("index is in negative");
        }
        
        // Unlike getDriveMap, this converts the byte as signed: 0x05 gives "5", 0xff gives "-1"
        // and 0x80 gives "-128". An index past the end of the status slot array throws
        // ArrayIndexOutOfBoundsException. With no status, any index gives "0".
        return (this.safteStatus == null ? String.valueOf(0) : String.valueOf(this.safteStatus.getbSlotScsiId()[i]));
    }

    /**
     * Method to return the fan speed.
     *
     * @param _fanIndex The index indicating which fan is being queried. This
     *            value can be any value between <code>0</code> and one less than
     *            the return of {@link #getFanCount()}.
     * @return the speed of the fan
     */
    protected int getSNMPFanSpeed(int _fanIndex)
    {
        // This class has no reading and always returns SNMP_DEFAULT_VALUE (-1), which the XML
        // carries as the speed.
        return (SNMP_DEFAULT_VALUE);
    }

    /**
     * Method to return the SNMP based status for a fan.
     *
     * @param index The index indicating which fan is being queried. This value
     *            can be any value between <code>0</code> and one less than the
     *            return of {@link #getFanCount()}.
     * @return the status of the fan
     */
    protected int getSNMPFanStatus(int index)
    {
        if (this.safteStatus == null)
        {
            return EnclosureDevice.SNMP_FAN_UNKNOWN;
        }

        try
        {
            // Masking with 0xff makes the switch see 0 to 255, so code 128 reaches default as 128
            // rather than as -128. Mapping: 0 to 3 (okay), 1 to 5 (failure), 2 to 2 (other).
            // Anything else, a null status or an out-of-range index gives 1 (unknown).
            switch (0xff & this.safteStatus.getbFanStatus()[index])
            {
            case SAFTE_FAN_OKAY:
                return SNMP_FAN_OKAY;

            case SAFTE_FAN_FAILURE:
                return SNMP_FAN_FAILURE;

            case SAFTE_FAN_NOT_INSTALLED:
                return SNMP_FAN_OTHER;

            default:
                break;
            }
        }
        catch (ArrayIndexOutOfBoundsException ignored)
        {
            // Ignored
        }

        return EnclosureDevice.SNMP_FAN_UNKNOWN;
    }

    /**
     * Method to return the SNMP Based status for a power supply.
     *
     * @param _psIndex The index indicating which power supply is being queried.
     *            This value can be any value between <code>0</code> and one less
     *            than the return of {@link #getPowerSupplyCount()}.
     * @return Integer value representing the status of the power supply
     */
    protected int getSNMPPowerSupplyStatus(int _psIndex)
    {
        if (this.safteStatus == null)
        {
            return EnclosureDevice.SNMP_PS_UNKNOWN;
        }

        try
        {
            // The six known SAF-TE codes map one to one: 0 to 3, 1 to 4, 16 to 5, 17 to 6, 32 to 8
            // and 33 to 7. Anything else, 128 included, gives unknown (1).
            switch (0xff & this.safteStatus.getbPowerSupplyStatus()[_psIndex])
            {
            case SAFTE_PS_OPERATIONAL_ON:
                return SNMP_PS_OPERATIONAL_ON;

            case SAFTE_PS_OPERATIONAL_OFF:
                return SNMP_PS_OPERATIONAL_OFF;

            case SAFTE_PS_FAILURE_ON:
                return SNMP_PS_FAILURE_ON;

            case SAFTE_PS_FAILURE_OFF:
                return SNMP_PS_FAILURE_OFF;

            case SAFTE_PS_NOT_INSTALLED:
                return SNMP_PS_NOT_INSTALLED;

            case SAFTE_PS_INSTALLED:
                return SNMP_PS_INSTALLED;

            default:
                break;

            }
        }
        catch (ArrayIndexOutOfBoundsException ignored)
        {
            // Ignored
        }

        return EnclosureDevice.SNMP_PS_UNKNOWN;
    }

    /**
     * Method to return the System Temperature for an enclosure.
     *
     * @param _tempIndex The index indicating which temperature sensor is being
     *            queried. This value can be any value between <code>0</code> and
     *            one less than the return of
     *            {@link #getTemperatureSensorCount()}.
     * @return the system temperature from the enclosure
     */
    protected int getSNMPTemperatureFromSensor(int _tempIndex)
    {
        // This class has no reading and always returns -1. That value is what the XML carries as
        // the temperature.
        return -1;
    }

    /**
     * Method to return the SNMP Based status for a temperature sensor.
     *
     * @param _tempIndex The index indicating which temperature sensor is being
     *            queried. This value can be any value between <code>0</code> and
     *            one less than the return of
     *            {@link #getTemperatureSensorCount()}.
     * @return Integer value representing the status of the temperature sensor
     */
    protected int getSNMPTempSensorStatus(int _tempIndex)
    {
        // The index is ignored, so every sensor reports the same overall temperature status,
        // converted for RaidLib.
        return DataProcConstants.overallStatus_JCRMToRaidLib(this.getTemperatureStatus());
    }

    /**
     * Returns number of speakers in this enclosure.
     *
     * @return number of speakers
     */
    public int getSpeakerCount()
    {
        int value = 0;

        if (this.safteConfig == null)
        {
            value = 0;
        }
        else
        {
            // As with the door lock, only a flag of exactly 1 yields one speaker.
            int tempValue = this.safteConfig.getsAudibleAlarmPresent();
            if (tempValue == 1)
            {
                value = 1;
            }
        }

        return (value);
    }

    /**
     * Returns the status of a particular speaker.
     *
     * @param speakerIndex The speaker index for which to query the status.
     *            Valid values for this argument are the values between <code>0</code>
     *            and <code> getSpeakerCount() - 1</code>.
     * @return the status of a particular speaker
     */
    public int getSpeakerStatus(int speakerIndex)
    {
        if (this.safteStatus == null)
        {
            // This implementation returns 2 only when no status is held and 1 otherwise. It never
            // returns 3 or 4, so the speaker checks in isAlarmMuted and isAlarmSounding can only
            // succeed when a subclass overrides this method.
            return 2;
        }
        else
        {
            return 1;
        }
    }

    private Object getSpeakerXML()
    {
        StringBuffer buffer = new StringBuffer(128);
        for (int i = 0; i < this.getSpeakerCount(); i++)
        {
            // ac:speaker
            buffer.append("<ac:speaker xsi:type=\"o:Speaker\">");

            // index
            buffer.append(XMLUtilities.makeIntArg("index", i));

            // status
            buffer.append(XMLUtilities.makeIntArg("status",
                    DataProcConstants.speakerStatus_JCRMToRaidLib(this.getSpeakerStatus(i))));

            // Terminate this element
            buffer.append("</ac:speaker>");
        }

        return buffer.toString();
    }

    /**
     * Gets the number of temperature sensors.
     *
     * @return the number of temperature sensors
     */
    public int getTemperatureSensorCount()
    {
        return (this.safteConfig == null ? 0 : (int)this.safteConfig.getsTempSensorCount());
    }

    /**
     * Gets the overall status of the temperatures. If OutOfRange flags are set
     * status is fatal (4).
     *
     * @return the status of the temperature
     */
    public int getTemperatureStatus()
    {
        int tempStatus;

        if (this.safteStatus == null)
        {
            return OK;
        }
        else
        {
            tempStatus = OK;
            // Either out-of-range flag being non-zero makes the whole enclosure fatal. Individual
            // sensors are not told apart.
            if (this.safteStatus.getbTempOutOfRangeFlag1() != 0 || this.safteStatus.getbTempOutOfRangeFlag2() != 0)
            {
                tempStatus = 4;
            }
        }

        return tempStatus;
    }

    private Object getTempSensorXML()
    {
        StringBuffer buffer = new StringBuffer(128);
        // Both the status and the temperature come from methods that ignore the index in this
        // class.
        for (int i = 0; i < this.getTemperatureSensorCount(); i++)
        {
            // TempSensor
            buffer.append("<ac:tempSensor xsi:type=\"o:TempSensor\">");

            // index
            buffer.append(XMLUtilities.makeIntArg("index", i));

            // SNMP status
            buffer.append(XMLUtilities.makeIntArg("status", this.getSNMPTempSensorStatus(i)));

            // temperature
            buffer.append(XMLUtilities.makeIntArg("temperature", this.getSNMPTemperatureFromSensor(i)));

            // Terminate this element
            buffer.append("</ac:tempSensor>");
        }

        return buffer.toString();
    }

    /**
     * Gets the vector of VPD (Vital Product Data) properties of the enclosure.
     *
     * @return the vector of VPD properties of the enclosure
     */
    public Vector getVPDdata()
    {
        return (Vector)this.vVPDData.clone();
    }

    @Override
    protected void getXMLElements(java.util.HashMap map)
    {
    	if ( map == null )
            LOGGER.trace("map is null");
    	
    	// The parent's entries go in first, so the enclosure keys written below replace any parent
    	// entry with the same key. Each value is a string of concatenated XML elements, empty when
    	// the count is 0.
    	
        // Get elements for PhysicalDevice
    	super.getXMLElements(map);

        // Interface type
        map.put("interfaceType", XMLUtilities.makeStringArg("interfaceType", getEnclosureInterfaceType()));
        // fans
        map.put("fan", getFanXML());
        // powerSupply
        map.put("powerSupply", getPowerSupplyXML());
        // tempSensor
        map.put("tempSensor", getTempSensorXML());
        // deviceSlotID
        map.put("deviceSlotID", getDeviceSlotXML());
        // doorLock
        map.put("doorLock", getDoorLockXML());
        // speaker
        map.put("speaker", getSpeakerXML());
    }

    @Override
    protected String getXMLQName()
    {
        return "ac:enclosure";
    }

    @Override
    protected String getXMLQType()
    {
        return "o:EnclosureDevice";
    }

    /**
     * Return whether an alarm is currently active on this enclosure device.
     * Returns <code>false</code> if no alarm state has been set.
     *
     * @return <code>true</code> if an alarm is currently active, <code>false</code>
     *         otherwise
     */
    public boolean hasAlarm()
    {
        synchronized (this.lock)
        {
            if (this.alarmState.get() == Integer.MAX_VALUE)
            {
            	  return false;
            }
            
            // Any set state other than ALARM counts as an alarm, e.g. IDENTIFY (1) returns true.
            return (this.alarmState.get() != EnclosureDevice.ALARM);
        }
    }

    /**
     * Return whether this device has deferred data which needs to be gathered.
     *
     * @return <code>true</code> iff this device has deferred data which has been
     *         requested
     */
    @Override
    public boolean hasDeferredData()
    {
        return (false);
    }

    @Override
    public int hashCode()
    {
    	int result = 0;
        // XOR with 0 just takes the parent hash.
        result ^= super.hashCode();

        // Combines the parent hash with the enclosure ID, so objects that are equal (same parent
        // equality and same ID) hash the same. Example: parent hash 7 and ID 2 give 101 * 7 + 2 =
        // 709. Larger values wrap silently in int arithmetic.
        result = 101 * result + this.getEnclosureID();
        
        if ( result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE )
        	  LOGGER.trace("int value overflow");
        
        return result;
    }

    /**
     * Returns a boolean indicating whether the slot information for this device
     * is valid or not. This method can be used to determine whether it is safe
     * to operate on the Virtual Drives of this device.
     *
     * @return <code>true</code> indicates slot info is valid, <code>false</code>
     *         otherwise.
     */
    public boolean hasValidSlotInfo()
    {
        return false;
    }

    /**
     * Return whether the alarm on this enclosure device is enabled. An enabled
     * alarm means that when e new alarm state occurs the alarm will sound. This
     * method also returns <code>true</code> if no alarm state has been set and
     * no speaker is off.
     *
     * @return <code>true</code> if the current state of the alarm is enabled,
     *         <code>false</code> otherwise
     */
    public boolean isAlarmEnabled()
    {
        synchronized (this.lock)
        {
        	  for (int i = 0; i < this.getSpeakerCount(); i++)
        	  {
        		  // The speaker check runs first, so a speaker status of 2 makes the alarm
        		  // disabled whatever the stored alarm state is.
        		  if (this.getSpeakerStatus(i) == 2)
        		  {
        			  return false;
        		  }
        	  }

            if (this.alarmState.get() == Integer.MAX_VALUE)
            {
            	  return true;
            }

            // Of the set states, 1, 3 and 4 count as enabled. ALARM (0), ONLINE_UPDATE (2) and any
            // other value do not.
            return ((this.alarmState.get() == 1)
                    || (this.alarmState.get() == 3) || (this.alarmState.get() == 4));
        }
    }

    /**
     * Return whether the alarm on this is enabled yet muted temporarily. This
     * would allow new instances of the alarm state to present themselves as an
     * alarm state. Basically, this would be similar to if the alarm is present,
     * but not yet sounding.
     *
     * @return <code>true</code> if the alarm on this enclosure device is muted.
     */
    public boolean isAlarmMuted()
    {
        synchronized (this.lock)
        {
        	  for (int i = 0; i < this.getSpeakerCount(); i++)
        	  {
        		  // A speaker status of 3 makes the alarm muted even when no alarm state has been
        		  // set.
        		  if (this.getSpeakerStatus(i) == 3)
        		  {
        			  return true;
        		  }
        	  }

            if (this.alarmState.get() == Integer.MAX_VALUE)
            {
            	return false;
            }

            return ((this.alarmState.get() == 3));
        }
    }

    /**
     * Checks to see if this enclosure device supports and alarm. This method
     * should be used to determine whether an enclosure device supports an alarm
     * or not. If the device does support an alarm, the current state of the
     * alarm can be checked by calling {@link #isAlarmSounding()}.
     *
     * @return <code>true</code> if the device supports an alarm, <code>false</code>
     *         otherwise
     */
    public boolean isAlarmPresent()
    {
        return (this.getSpeakerCount() > 0);
    }

    /**
     * Checks to see if the alarm for this enclosure device is actively sounding
     * or off.
     *
     * @return <code>true</code> if active, <code>false</code> otherwise
     */
    public boolean isAlarmSounding()
    {
        for (int i = 0; i < this.getSpeakerCount(); i++)
        {
            if (this.getSpeakerStatus(i) == 4)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks to see if this physical device should be displayed to the user.
     * This is useful, for example, to hide some devices from the user in the
     * Array Configuration Utility. <code>true</code> should be returned unless
     * there is a good reason to do otherwise.
     *
     * @return <code>true</code> if it should be displayed
     */
    public boolean isEnclosureDeviceDisplayed()
    {
        return true;
    }

    /**
     * Gets the state of the event enable bit for this enclosure.
     *
     * @return <code>true</code> if event enabled. <code>false</code> otherwise.
     */
    public final boolean isEventEnabled()
    {
        return this.eventEnable;
    }

    /**
     * Gets the validity of the FRU Data for this enclosure.
     *
     * @return <code>true</code> if the FRU data is valid. <code>false</code>
     *         otherwise.
     */
    public final boolean isFRUdataValid()
    {
        return (this.isFRUDataValid);
    }

    /**
     * Gets the state of the monitor enable bit for this enclosure. <code>false</code> indicates RAID Manager did not recognize this firmware in the
     * monitoring code.
     *
     * @return <code>true</code> if monitoring is enabled. <code>false</code>
     *         otherwise.
     */
    public final boolean isMonitorEnabled()
    {
        return this.monitorEnable;
    }

    /**
     * Statement that indicates if the enclosure is responding or not.
     *
     * @return <code>true</code> if the enclosure is responding. <code>false</code>
     *         otherwise.
     */
    public final boolean isResponding()
    {
        return this.isResponding;
    }

    /**
     * Reorders the vector of physical drives.
     *
     * @param physicalDrives the array of physical drives representing
     *            unordered drives
     */
    public void reorderHardDrivesForDisplay(Vector physicalDrives)
    {
        ;
    }

    /**
     * Sets the active state of the alarm state on this enclosure device.
     *
     * @param state the new alarm state
     */
    public final void setAlarmState(int state)
    {
    	if ( state < 0 )
            LOGGER.trace("state is in negative");
    	
        // The write does not take lock. The atomic still makes it visible to the readers that
        // synchronize on lock. Any int is stored, and negatives are only traced.
        this.alarmState.set(state);
    }

    /**
     * Set the Eliase Enclosure Device ID.
     *
     * @param eliseEnclosureID the enclosure device id
     */
    public void setEliseEnclosureID(int eliseEnclosureID)
    {
    	if ( eliseEnclosureID < 0 )
            LOGGER.trace("eliseEnclosureID value is in negative");
    	
        this.eliseEnclosureID = eliseEnclosureID;
    }

    /**
     * Set the enclosure ID for this particular enclosure. This field uniquely
     * identifies the enclosure as well as provides the information needed to
     * place a disk drive in an enclosure.
     *
     * @param _id the enclosure id
     * @see PhysicalDevice
     */
    @Override
    public final void setEnclosureID(int _id)
    {
    	if ( _id < 0 )
            LOGGER.trace("enclosureID is in negative");
    	
        this.enclosureID = _id;
    }

    /**
     * Sets the FRUDataValid flag for this enclosure.
     *
     * @param value a boolean value <code>true</code> = valid <code>false</code> =
     *            invalid
     */
    public void setFRUDataValid(boolean value)
    {
    	if ( value )
            LOGGER.trace("FRUDataValid value is true");
    	
        isFRUDataValid = value;
    }

    /**
     * Sets the SafteConfig object for this enclosure.
     *
     * @param safteConfigIN The new value for the SAF-TE Device configuration.
     * @see SafteConfig
     */
    public final void setSafteConfig(SafteConfig safteConfigIN)
    {
    	if ( safteConfigIN == null )
            LOGGER.trace("safteConfigIN is null");
    	
        // Stored by reference, without taking lock. A null config makes every count 0 and the
        // drive map empty.
        this.safteConfig = safteConfigIN;
    }

    /**
     * Sets the SafteStatus object for this enclosure.
     *
     * @param safteStatusIN The new value for the SAF-TE Device status.
     * @see SafteStatus
     */
    public final void setSafteStatus(SafteStatus safteStatusIN)
    {
    	if ( safteStatusIN == null )
            LOGGER.trace("safteStatusIN is null");
    	
        // Stored by reference, without taking lock. A null status makes the status queries return
        // OK, the drive map empty and slot IDs "0".
        this.safteStatus = safteStatusIN;
    }

    /**
     * Checks whether a particular action is supported by this enclosure.
     *
     * @param action the action being tested
     * @return <code>true</code> if the action is supported, <code>false</code>
     *         otherwise
     */
    public boolean supports(int action)
    {
        return false;
    }

    @Override
    public String toString()
    {
        return super.toString() + " : enclosureID=" + this.enclosureID;
    }

    /**
     * Update the overall Status of the Enclosure.
     *
     * @param recurse
     */
    @Override
    public void updateOverallStatus(boolean recurse)
    {
        // The order of checks matters. A non-responding enclosure is fatal (4) even when
        // monitoring is off or no status is held. Only after that does missing monitoring or
        // status fall back to OK. The recurse argument is not used.
        if (!this.isResponding)
        {
            this.setOverallStatus(4);
            return;
        }

        if (!monitorEnable || (safteStatus == null))
        {
            this.setOverallStatus(OK);
            return;
        }

        // Enclosure is ok with all fans, temperatures, and power supplies
        // either good
        // or appropriately not installed.

        int fanStatus = this.getFanStatus();
        // Fan and supply status can be OK, MISSING or 4. Temperature can only be OK or 4, so it
        // never produces MISSING.
        int powerSupplyStatus = this.getPowerSupplyStatus();
        int tempStatus = this.getTemperatureStatus();

        // If all of the fans or all of the power supplies are in failure
        // state, or the temperature is out of range, the status is fatal (4).
        // If only some fans or power supplies have failed, the status is
        // MISSING.
        if ((fanStatus == 4) || (powerSupplyStatus == 4) || (tempStatus == 4))
        {
            // Fatal takes precedence: fans at MISSING with supplies at 4 give 4.
            this.setOverallStatus(4);
        }
        else if ((fanStatus == MISSING) || (powerSupplyStatus == MISSING))
        {
            this.setOverallStatus(MISSING);
        }
        else
        {
            this.setOverallStatus(OK);
        }

    }

}
