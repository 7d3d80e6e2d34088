package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceIDFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceSlotComparator;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * A channel on an adapter whose children are physical devices. The internal ID is 0-based, while
 * the display ID is 1-based (ID 0 shows as "1").
 */
public abstract class ChannelBase extends RaidObject
        implements PhysicalDeviceCollectionIntf, MaxViewConstants
{
    static final long serialVersionUID = 22919624479917667L;

    /**
     * Channel type codes that subclasses return from getType. UNKNOWN_CHANNNEL has no entry of its
     * own in getDisplayType and falls to "unknown".
     */
    public final static int SCSI = 1;
    public final static int SATA = 2;
    public final static int IDE = 3;
    public final static int FIBRE = 4;
    public final static int SAS = 5;
    public final static int SAS_WITH_SATA = 6;
    public final static int UNKNOWN_CHANNNEL = 7;
    public final static int NVME = 8;

    private final static MaxViewLogger LOGGER = JCRMLogger
            .getRaidLogger();

    /** the adapter associated with this channel */
    private Adapter adapter;

    /**
     * The internal channel id; channels are numbered from 0.
     * Applications should use getDisplayID()
     */
    private int channelID;
    /**
     * Starts equal to channelID but can be changed on its own through setChannelIndex. It plays no
     * part in equals, hashCode or the XML output.
     */
    private int channelIndex;

    /**
     * Return the channel ID corresponding to a particular channel display ID.
     * 
     * @param displayID
     * @return the corresponding channel ID or -1 if the display ID is invalid
     */
    public static int displayIDToChannelID(String displayID)
    {
        if (displayID == null)
        {
            LOGGER.trace("displayID is null");
            return -1;
        }

        int intID = 0;
        try
        {
            intID = Integer.parseInt(displayID);
        }
        catch (NumberFormatException e)
        {
            LOGGER.warn("Bad displayID: " + displayID, e);
        }

        return Math.subtractExact(intID, 1);
    }

    public static String getDisplayType(int type)
    {
        String displayType;
        switch (type)
        {
        case SCSI:
            displayType = JCRMUtil.nls("infoScsiInterface");
            break;
        case SATA:
            displayType = JCRMUtil.nls("infoSataInterface");
            break;
        case IDE:
            displayType = JCRMUtil.nls("infoIDEInterface");
            break;
        case FIBRE:
            displayType = JCRMUtil.nls("infoFcInterface");
            break;
        case SAS:
            displayType = JCRMUtil.nls("infoSasInterface");
            break;
        case SAS_WITH_SATA:
            displayType = JCRMUtil.nls("infoSasSataInterface");
            break;
        case NVME:
            displayType = JCRMUtil.nls("infoNVMEInterface");
            break;
        default:
            displayType = JCRMUtil.nls("unknown");
        }
        return displayType;
    }

    /*
     * Map numeric channel transfer speed into the appropriate display string.
     */
    public static String mapTransferSpeed(int speed)
    {
        final int SPEED_5MB = 0;
        final int SPEED_10MB = 5;
        final int SPEED_20MB = 10;
        final int SPEED_40MB = 20;
        final int SPEED_80MB = 40;
        final int SPEED_160MB = 80;
        final int SPEED_320MB = 160;
        final int SPEED_150MB = 150; // 1.5 Gb/s
        final int SPEED_150MBx = 151; // 1.5 Gb/s
        final int SPEED_300MB = 300; // 3.0 Gb/s
        final int SPEED_300MBx = 301; // 3.0 Gb/s
        final int SPEED_600MB = 600; // 6.0 Gb/s
        final int SPEED_600MBx = 601; // 6.0 Gb/s
        final int SPEED_1200MB = 1200; // 12.0 Gb/s
        final int SPEED_1200MBx = 1201; // 12.0 Gb/s
        final int SPEED_2250MB = 2250; // SATA, 22.5 Gb/s
        final int SPEED_2250MBx = 2251; // SAS, 22.5 Gb/s

        String display = null;

        switch (speed)
        {
        case SPEED_5MB:
            display = JCRMUtil.nls("infoChannelSCSI1");
            break;
        case SPEED_10MB:
            display = JCRMUtil.nls("infoChannelSCSI2");
            break;
        case SPEED_20MB:
            display = JCRMUtil.nls("infoChannelFastSCSI2");
            break;
        case SPEED_40MB:
            display = JCRMUtil.nls("infoChannelUltra");
            break;
        case 30:
            display = JCRMUtil.nls("infoChannelOptimal");
            break;
        case SPEED_80MB:
            display = JCRMUtil.nls("infoChannelUltra2");
            break;
        case SPEED_160MB:
            display = JCRMUtil.nls("infoChannelUltra160");
            break;
        case SPEED_320MB:
            display = JCRMUtil.nls("infoChannelUltra320");
            break;
        case SPEED_150MB:
        case SPEED_150MBx:
            display = JCRMUtil.nls("infoChannelSATA150");
            break;
        case SPEED_300MB:
        case SPEED_300MBx:
            display = JCRMUtil.nls("infoChannelSATA300");
            break;
        case SPEED_600MB:
        case SPEED_600MBx:
            display = JCRMUtil.nls("infoChannelSATA600");
            break;
        case SPEED_1200MB:
        case SPEED_1200MBx:
            display = JCRMUtil.nls("infoChannelSATA1200");
            break;
        // Only here do 2250 and 2251 differ, as SATA and SAS. The config text shows both as "22.5
        // Gb/s".
        case SPEED_2250MB:
            display = JCRMUtil.nls("infoChannelSATA225");
            break;
        case SPEED_2250MBx:
            display = JCRMUtil.nls("infoChannelSAS225");
            break;
        case 250:
            display = JCRMUtil.nls("infoChannelNVME250");
            break;
        case 500:
            display = JCRMUtil.nls("infoChannelNVME500");
            break;
        case 800:
            display = JCRMUtil.nls("infoChannelNVME800");
            break;
        case 1600:
            display = JCRMUtil.nls("infoChannelNVME1600");
            break;
        case 3200:
            display = JCRMUtil.nls("infoChannelNVME3200");
            break;
        default:
            display = JCRMUtil.nls("unknown");
            break;
        }

        return display;
    }

    /**
     * Same codes as mapTransferSpeed, but the result is fixed English text. Only the default
     * "unknown" is localized.
     */
    public static String mapTransferSpeedForConfigTxt(int speed)
    {
        final int SPEED_5MB = 0;
        final int SPEED_10MB = 5;
        final int SPEED_20MB = 10;
        final int SPEED_40MB = 20;
        final int SPEED_80MB = 40;
        final int SPEED_160MB = 80;
        final int SPEED_320MB = 160;
        final int SPEED_150MB = 150; // 1.5 Gb/s
        final int SPEED_150MBx = 151; // 1.5 Gb/s
        final int SPEED_300MB = 300; // 3.0 Gb/s
        final int SPEED_300MBx = 301; // 3.0 Gb/s
        final int SPEED_600MB = 600; // 6.0 Gb/s
        final int SPEED_600MBx = 601; // 6.0 Gb/s
        final int SPEED_1200MB = 1200; // 12.0 Gb/s
        final int SPEED_1200MBx = 1201; // 12.0 Gb/s
        final int SPEED_2250MB = 2250; // SATA, 22.5 Gb/s
        final int SPEED_2250MBx = 2251; // SAS, 22.5 Gb/s

        String display = null;

        switch (speed)
        {
        case SPEED_5MB:
            display = "5 MB/s";
            break;
        case SPEED_10MB:
            display = "10 MB/s";
            break;
        case SPEED_20MB:
            display = "20 MB/s";
            break;
        case SPEED_40MB:
            display = "40 MB/s";
            break;
        case 30:
            display = "Optimal";
            break;
        case SPEED_80MB:
            display = "80 MB/s";
            break;
        case SPEED_160MB:
            display = "160 MB/s";
            break;
        case SPEED_320MB:
            display = "320 MB/s";
            break;
        case SPEED_150MB:
        case SPEED_150MBx:
            display = "1.5 Gb/s";
            break;
        case SPEED_300MB:
        case SPEED_300MBx:
            display = "3.0 Gb/s";
            break;
        case SPEED_600MB:
        case SPEED_600MBx:
            display = "6.0 Gb/s";
            break;
        case SPEED_1200MB:
        case SPEED_1200MBx:
            display = "12.0 Gb/s";
            break;
        case SPEED_2250MB:
        case SPEED_2250MBx:
            display = "22.5 Gb/s";
            break;
        case 250:
            display = "PCIe 1.0 (2.5 GT/s)";
            break;
        case 500:
            display = "PCIe 2.0 (5.0 GT/s)";
            break;
        case 800:
            display = "PCIe 3.0 (8.0 GT/s)";
            break;
        case 1600:
            display = "PCIe 4.0 (16.0 GT/s)";
            break;
        case 3200:
            display = "PCIe 5.0 (32.0 GT/s)";
            break;
        default:
            display = JCRMUtil.nls("unknown");
            break;
        }
        return display;
    }

    public ChannelBase(Adapter adapterIN, int channelIDIN)
    {
        super();

        // A null adapter or a negative ID is only logged and still stored.
        if (adapterIN == null)
        {LOGGER.trace("adapterIN is null");}
        if (channelIDIN < 0)
        {LOGGER.trace("channelIDIN is in negative");}
        
        adapter = adapterIN;
        channelID = channelIDIN;
        channelIndex = channelIDIN;
    }

    public void add(PhysicalDevice object) throws IllegalArgumentException
    {
        // A null device is only logged and still handed to the superclass.
        if (object == null)
        {LOGGER.trace("object is null");}

        super.add(object);
    }

    /**
     * Compare this channel with another channel according to their IDs (as
     * opposed to their getDisplayID's).
     * 
     * @param object
     * @return an integer < 0, 0, or > 0 depending upon whether this channel is
     *         <, ==, or > the other channel.
     */
    @Override
    public int compareTo(Object object) throws ClassCastException
    {
        // A null argument sorts this channel first.
        if (object == null)
        {
            LOGGER.trace("object is null");
            return -1;
        }
        if (!(object instanceof ChannelBase))
        {
            throw new ClassCastException("Object of type "
                    + object.getClass().getName()
                    + " may not be compared to " + getClass().getName());
        }
        ChannelBase channel = (ChannelBase) object;
        // Orders by internal ID only. Channels on different adapters with the same ID compare as
        // 0, although equals treats them as different. subtractExact throws instead of wrapping if
        // the difference overflows an int.
        return Math.subtractExact(getID(), channel.getID());
    }

    /**
     * Does this channel contain any SAFTE enclosures.
     */
    public boolean containsAnySAFTEDevice()
    {
        // Uses the same device filter as getEnclosures and is true as soon as one match exists.
        return getEnclosures().hasMoreElements();
    }

    /**
     * Determine if this channel contains any devices of a specified device ID.
     * 
     * @param ID
     *            The device ID to test for.
     * @return True if the channel contains any devices with the given ID; Else
     *         false.
     */
    public boolean containsDevicesWithDeviceID(int ID)
    {
        if (ID < 0)
        {LOGGER.trace("ID is in negative");}
        return !getPhysicalDeviceCollection(new PhysicalDeviceIDFilter(ID))
                .isEmpty();
    }

    /**
     * Clone a channel, excluding all of its hard drives.
     * 
     * @return a clone of the channel, excluding all of its hard drives.
     */
    public abstract RaidObject emptyClone();

    @Override
    public boolean equals(Object object)
    {
        if (object == null)
        {LOGGER.trace("object is null");}

        if (this == object)
        {return true;}

        if (!super.equals(object))
        {return false;}

        ChannelBase channel = (ChannelBase) object;

        // Equal when the IDs match and both adapters are null or equal. hashCode uses the same
        // fields.
        if ((getID() == channel.getID()) &&
                (getAdapter() == null) == (channel.getAdapter() == null) &&
                        (getAdapter() == null ||
                                getAdapter().equals(channel.getAdapter())))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public Adapter getAdapter()
    {
        return adapter;
    }

    /**
     * @return an TAddress of this Channel
     */
    @Override
    public TAddr getAddr()
    {
        // Only the adapter ID and channel ID are real values. The other positions are filled with
        // Integer.MAX_VALUE.
        return new TAddr(getAdapter().getID(), Integer.MAX_VALUE,
                Integer.MAX_VALUE, getID(), Integer.MAX_VALUE);
    }

    /**
     * Get this channel's ID, with a base of 1 rather than 0.
     * 
     * @return This channel's ID + 1.
     */
    public int getAdjustedID()
    {
        // addExact throws ArithmeticException if channelID is Integer.MAX_VALUE.
        return Math.addExact(channelID, 1);
    }

    public int getChannelIndex()
    {
        return channelIndex;
    }

    @Override
    public String[] getDisplayDataSetNames()
    {
        return new String[]{JCRMUtil.nls("infoChannelName"),
                JCRMUtil.nls("infoChannelValue")};
    }

    @Override
    public String[] getDisplayDataSetToolTips()
    {
        return new String[]{JCRMUtil.nls("TTinfoChannelName"),
                JCRMUtil.nls("TTinfoChannelValue")};
    }

    /**
     * The channel number as displayed, with a base of 1.
     */
    @Override
    public String getDisplayID()
    {
        // For example, channelID 0 gives "1". displayIDToChannelID turns it back.
        return Integer.toString(Math.addExact(channelID, 1));
    }

    public HardDrive getDriveWithDeviceID(int ID)
    {
        if (ID < 0)
        {LOGGER.trace("ID is in negative");}

        // Matches the device ID among type 0 devices only. The first match in child order is
        // returned, or null if none.
        final Vector drives = getPhysicalDeviceCollection(
                new PhysicalDeviceIDFilter(ID, new PhysicalDeviceTypeFilter(
                        0)));

        if (drives.isEmpty())
        {
            return null;
        }
        else
        {
            return (HardDrive) drives.firstElement();
        }
    }

    /**
     * Get an Enumeration of the Enclosures, if any, attached to this channel.
     * 
     * @return an Enumeration of Enclosures, or an empty Enumeration if this
     *         channel does not have any Enclosures attached to it.
     */
    public Enumeration getEnclosures()
    {
        return getPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(3))
                        .elements();
    }

    @Override
    public NLSString getEventID()
    {
        Object[] args = {getAdapter().getDisplayID(), getDisplayID()};
        return new NLSString("eventArgControllerChannel", args);
    }

    /**
     * Get the internal channel ID.
     */
    public final int getID()
    {
        return channelID;
    }

    /**
     * Get the number of non-empty HardDrives that are on this Channel.
     * 
     * @return The number of non-empty HardDrives on this Channel.
     */
    public int getNonEmptyDriveCount()
    {
        int count = 0;

        Enumeration e = getPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(0))
                        .elements();
        while (e.hasMoreElements())
        {
            PhysicalDevice drive = (PhysicalDevice) e.nextElement();
            // A device in state 0 is treated as empty and not counted.
            if (drive.getState() != 0)
            {
                count = Math.addExact(count, 1);
            }
        }

        return count;
    }

    /**
     * Enumerate the PhysicalDevices on this channel which are accepted by the
     * given filter.
     * 
     * @param filter
     *            A PhysicalDevice filter.
     * @return a Vector containing all PhysicalDevices on this channel accepted
     *         by the given filter.
     */
    @Override
    public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter)
    {
        // A null filter is only logged and then accepts every PhysicalDevice child. Other child
        // types are always skipped. A new Vector in child order is built on each call, so callers
        // may change it freely.
        if (filter == null)
        {LOGGER.trace("filter is null");}
        Vector devices = new Vector(16);
        Object object = null;
        PhysicalDevice device = null;
        Enumeration e = enumerateChildren();
        while (e.hasMoreElements())
        {
            object = e.nextElement();
            if (object instanceof PhysicalDevice)
            {
                device = (PhysicalDevice) object;
                if (filter == null || filter.accept(device))
                {
                    devices.addElement(device);
                }
            }
        }
        return devices;
    }

    @Override
    public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter)
    {
        if (filter == null)
        {LOGGER.trace("filter is null");}
        Vector devices = new Vector(16);
        Object object = null;
        PhysicalDevice device = null;
        Enumeration e = enumerateChildren();

        while (e.hasMoreElements())
        {
            object = e.nextElement();
            if (object instanceof PhysicalDevice)
            {
                device = (PhysicalDevice) object;
                if (filter == null || filter.accept(device))
                {
                    // The DeviceID always carries this channel's ID, whatever the device itself
                    // reports.
                    devices.addElement(new DeviceID(device.getAdapterID(),
                            channelID, device.getDeviceID()));
                }
            }
        }
        return devices;
    }

    public int getPhysicalDriveCount()
    {
        return getPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(0))
                        .size();
    }

    /**
     * Get an Enumeration of the hard drives, if any, attached to this channel.
     * 
     * @return an Enumeration of HardDrives, or an empty Enumeration if this
     *         channel does not have any hard drives attached to it.
     */
    public Enumeration getPhysicalDrives()
    {
        return getPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(0))
                        .elements();
    }

    /**
     * Like getPhysicalDeviceCollection, but the return Vector is sorted by slot
     * number.
     */
    public Vector getSortedPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter)
    {
        if (filter == null)
        {LOGGER.trace("filter is null");}

        Vector devices = new Vector(16);
        Object object = null;
        PhysicalDevice device = null;

        Vector drivesVector = getPhysicalDeviceCollection(filter);
        Comparator bySlotComparator = new PhysicalDeviceSlotComparator();
        // Collections.sort is stable, so devices in the same slot keep their child order.
        Collections.sort(drivesVector, bySlotComparator);

        Iterator it = drivesVector.iterator();
        while (it.hasNext())
        {
            object = it.next();
            if (object instanceof PhysicalDevice)
            {
                device = (PhysicalDevice) object;
                if (filter == null || filter.accept(device))
                {
                    devices.addElement(device);
                }
            }
        }

        return devices;
    }

    /**
     * @return an Enumeration of HardDrives, or an empty Enumeration if this
     *         channel does not have any HardDrives attached to it. The
     *         enumeration is sorted by the slot number associated with each on
     *         the enumeration (i.e., the position of the device in the
     *         enclosure or the port index at which it is attached to the
     *         controller).
     */
    public Enumeration getSortedPhysicalDrives()
    {
        return getSortedPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(0))
                        .elements();
    }

    /**
     * Get an Enumeration of the TapeDrives, if any, attached to this channel
     * sorted by slot numbers.
     * 
     * @return an Enumeration of TapeDrives, or an empty Enumeration if this
     *         channel does not have any TapeDrives attached to it.
     */
    public Enumeration getSortedTapeDrives()
    {
        return getSortedPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(1))
                        .elements();
    }

    public abstract int getType();

    @Override
    protected void getXMLElements(HashMap map)
    {
        if (map == null)
        {LOGGER.trace("map is null");}
        super.getXMLElements(map);
        // The type is converted with channelType_JCRMToRaidLib before output. channelID is written
        // 0-based, not as the display ID.
        map.put("type", XMLUtilities.makeIntArg("type",
                DataProcConstants.channelType_JCRMToRaidLib(getType())));
        map.put("channelID", XMLUtilities.makeIntArg("channelID",
                channelID));
    }

    @Override
    protected String getXMLQName()
    {
        return "ac:channel";
    }

    @Override
    protected String getXMLQType()
    {
        return "o:Channel";
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        result ^= super.hashCode();
        // For example, a superclass hash of 0, ID 2 and a null adapter give 101 * 2 + 0 = 202.
        result = 101 * result + getID();
        result = 101 * result + (getAdapter() == null ? 0 : getAdapter().hashCode());
        if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE)
        {LOGGER.trace("int value overflow");}
        return result;
    }

    public boolean isClustered()
    {
        return false;
    }

    /**
     * Set the adapter with which this channel is associated.
     * 
     * @param adapterIN
     */
    public void setAdapter(Adapter adapterIN)
    {
        if (adapterIN == null)
        {LOGGER.trace("adapterIN is null");}
        adapter = adapterIN;
    }

    /**
     * Set the channel index
     * 
     * @param index
     */
    public void setChannelIndex(int index)
    {
        if (index < 0)
        {LOGGER.trace("index is in negative");}
        channelIndex = index;
    }

    /**
     * Set the parent SmartArray of this channel. (Equivalent to setParent)
     * 
     * @param parent
     * @param addToParent
     *            if true and parent is not null, then add this channel to the
     *            parent's list of children.
     */
    public void setParent(SmartArray parent, boolean addToParent)
    {
        if (parent == null)
        {LOGGER.trace("parent is null");}
        setParent(parent);
        if (addToParent && parent != null)
        {
            parent.add(this);
        }
    }

    /**
     * Set the parent container of this channel.
     * 
     * @param parent
     *            the PhysicalDrives parent of this channel.
     */
    public void setParent(PhysicalDrives parent, boolean addToParent)
    {
        if (parent == null)
        {LOGGER.trace("parent is null");}
        setParent(parent);
        if (addToParent && parent != null)
        {
            parent.add(this);
        }
    }

    @Override
    public void setSelectedType(boolean recurse, int type)
    {
        if (type < 0)
        {LOGGER.trace("type is in negative");}
        if (recurse)
        {LOGGER.trace("recurse value is true");}
        // Requires a parent, or getParent().getParent() throws NullPointerException. selectedType
        // is set here only when the grandparent is an Adapter, before the superclass runs.
        if (getParent().getParent() instanceof Adapter)
        {
            selectedType = type;
        }
        super.setSelectedType(recurse, type);
    }

    /**
     * Update the overall status of this RaidObject.
     */
    @Override
    public void updateOverallStatus(boolean recurse)
    {
        // Children are updated first so the status counts below see their current values.
        if (recurse)
        {
            Enumeration e = enumerateChildren();
            while (e.hasMoreElements())
            {
                ((RaidObject) e.nextElement()).updateOverallStatus(recurse);
            }
        }

        // No children gives status 1. Any child at 4 gives 4. All children at 1 gives 1. Any other
        // mix gives 3.
        if (getChildCount() == 0)
        {
            setOverallStatus(1);
        }
        else if ((getChildrenByStatus(4).size() == getChildCount()) ||
                (getChildrenByStatus(4).size() > 0))
        {
            setOverallStatus(4);
        }
        else if (getChildrenByStatus(1).size() == getChildCount())
        {
            setOverallStatus(1);
        }
        else
        {
            setOverallStatus(3);
        }
    }
}
