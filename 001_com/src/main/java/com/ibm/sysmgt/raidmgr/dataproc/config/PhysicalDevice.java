/*
 * Models one physical device on a RAID adapter channel as a RaidObject, holding identity,
 * location, speed, error-count and status values that callers fill in through the setters. Display
 * methods choose their form from the channel type. Type 2 goes through the SATAID supplied by
 * setSataID, type 5 through a SASID that createSASID builds on demand, and other types fall back
 * to the plain device ID or adapter-based event text. getPhysicalDevicePropertySet turns the
 * stored values into grouped name/value rows, and getXMLElements writes them into an XML argument
 * map. Many count setters store nothing on the device and forward straight to the owning Adapter,
 * so the adapter must be set before they run. Integer.MAX_VALUE marks port, enclosure, slot, LUN
 * and interface values that are not defined, and -1 marks unknown speeds.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeSCSIChannel;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASID;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.jni.TAddr;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;
import com.ibm.sysmgt.storage.api.Progress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract: subclasses supply getDeviceTypeKey and getDisplayVendorString. The display name, short
 * name, property set and toString all call these, so every concrete device must return a usable
 * message key and vendor value.
 */
public abstract class PhysicalDevice extends RaidObject implements PhysicalDeviceCollectionIntf, MaxViewConstants {

    public static final String CIM_SNMP_CREATION_CLASS_NAME = "IBMPSG_SNMPPhysicalDevice";

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private Adapter adapter;

    /**
     * Parent channel. Its getType() picks the SATA, SAS or default branch in getDisplayID,
     * getDisplayTreePath, getEventID, getIDKey and the property set, so those methods need a
     * non-null channel.
     */
    private volatile ChannelBase channel;

    /**
     * Copy of channel.getID() taken once in the constructor; it stays 0 when no channel was given.
     * compareTo, getAddr and the ID collections read this copy, not the live channel.
     */
    private int channelID;

    private volatile int deviceID;

    private int deviceType;

    private int state;

    private volatile String vendor;

    private volatile String model;

    private volatile String serialNumber;

    private volatile String firmwareLevel;

    private volatile String fruNumber;

    /**
     * Starts equal to deviceID and is moved only through setDeviceIndex; only its getter reads it
     * here.
     */
    private int deviceIndex;

    /**
     * Package-private, so other classes in this package can reach it directly. getProgress
     * substitutes a fresh Progress when it is null, but getXMLElements passes the field as is.
     */
    Progress progress;

    /**
     * -1 means unknown. The property set shows the max speed row only when it is not -1, and uses
     * the negotiated speed as a fallback only when that is not -1.
     */
    private int maxDeviceSpeed;

    private int negotiatedDeviceSpeed;

    private int programmedMaxSpeed;

    /**
     * Integer.MAX_VALUE until setITNexusLossTime supplies a value.
     */
    private int i_t_nexusLossTime;

    private boolean i_t_nexusLossTimeChangeable;

    private volatile String worldWideName;

    /**
     * Held in an AtomicInteger and read under lock in getInterfaceType. It starts as the channel
     * type, or 0 when there is no channel. Storing Integer.MAX_VALUE makes getInterfaceType report
     * the channel's current type instead.
     */
    private AtomicInteger interfaceType = new AtomicInteger();

    /**
     * Null until the first addPhy. It is a TreeSet, so phys iterate in SASPhy's natural order and
     * a phy that compares equal to one already held is not added. getPhys hides the null case, but
     * getSasPhys returns it as is.
     */
    private TreeSet sasPhys;

    /**
     * Created empty on the first getConnectorIDVec call if it was never set; getEventID uses only
     * its first entry.
     */
    private List<Integer> connectorIDVec;

    private boolean hasProgress;

    /**
     * Transient and built on demand by createSASID, so after deserialization it is simply rebuilt
     * on next use.
     */
    private transient SASID sasID;

    /**
     * Integer.MAX_VALUE means not defined. setSataPort and setSataMultiplierPort also fall back to
     * it for null or non-numeric text.
     */
    private int sataPort;

    private int sataMultiplierPort;

    private int unsupportedDeviceReason;

    /**
     * Transient and, unlike sasID, never built here. It stays null until setSataID is given a
     * value, yet every type-2 branch and the getEventID fallback call methods on it.
     */
    private transient SATAID sataID;

    private int senseKeyForCnt;

    private int mediumErrCnt;

    private int parityErrCnt;

    private int linkFailCnt;

    private int abortedCmdCnt;

    private int smartWarnCnt;

    private int scsiID;

    private int scsiLUN;

    private int scsiDeviceType;

    private int pmState;

    private int pmSupportedState;

    private int maxSpeed;

    private volatile String fsaSmartLogError;

    private volatile String fsaSmartMRIE;

    private volatile String taskInProgress;

    private volatile String storlibType;

    private volatile String pfaError;

    private volatile String nonSpinning;

    private volatile Boolean fsaSmartEnabled;

    private volatile Boolean jbod;

    private volatile Boolean multiLUNDevice;

    private int averageRequestLatency;

    private int maxQueueDepth;

    private int maxRequestLatency;

    private int maxWaitTimeBetweenCompletions;

    private int physicalFlags;

    private int readRequests;

    private int writeRequests;

    /**
     * Enclosure, slot and LUN start at Integer.MAX_VALUE. An enclosure ID still at that value is
     * read as direct attachment by getEventID and by the tape location row.
     */
    private int enclosureID;

    private int slotID;

    private int lunID;

    private boolean multiActuatorDrive;

    private int connectorID;

    private int backplaneID;

    /**
     * Private monitor for the field comparisons in equals and for getInterfaceType, kept separate
     * from the object's own monitor.
     */
    private final Object lock = new Object();

    private volatile String connectorName;
    
    private volatile String smartArrayTDStatus;

    /**
     * Null or negative inputs are only traced, never rejected. Null strings become empty strings
     * so the getters, equals and hashCode can call string methods without checks, and the FRU
     * number is trimmed as well. The defaults set at the end give unknown speeds (-1) and
     * undefined ports and location (Integer.MAX_VALUE).
     */
    public PhysicalDevice(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, int deviceTypeIN, String vendorIN,
                          String modelIN, String serialNumberIN, String firmwareLevelIN, int stateIN, String fruNumberIN) {

        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (deviceTypeIN < 0) {
            LOGGER.trace("deviceTypeIN is in negative");
        }
        if (stateIN < 0) {
            LOGGER.trace("stateIN is in negative");
        }
        if (channelIN == null) {
            LOGGER.trace("channelIN is null");
        }

        adapter = adapterIN;
        channel = channelIN;
        // channelID is captured once here; with a null channel it keeps its default 0.
        if (channel != null) {
            channelID = channel.getID();
        }
        if (deviceIDIN < 0) {
            LOGGER.trace("deviceIDIN is negative");
        }
        deviceID = deviceIDIN;
        if (deviceID < 0) {
            LOGGER.trace("deviceID is in negative");
        }

        // The index starts out as the device ID; setDeviceIndex may later move it away.
        deviceIndex = deviceID;
        deviceType = deviceTypeIN;
        vendor = vendorIN != null ? vendorIN : "";
        model = modelIN != null ? modelIN : "";
        serialNumber = serialNumberIN != null ? serialNumberIN : "";

        firmwareLevel = firmwareLevelIN != null ? firmwareLevelIN : "";

        state = stateIN;

        fruNumber = fruNumberIN != null ? fruNumberIN.trim() : "";
        maxDeviceSpeed = -1;
        negotiatedDeviceSpeed = -1;

        i_t_nexusLossTime = Integer.MAX_VALUE;

        i_t_nexusLossTimeChangeable = false;

        worldWideName = "";

        // Without a channel the interface type stays at the AtomicInteger's initial 0, not at
        // MAX_VALUE, so getInterfaceType will not fall back to a channel for such a device.
        if (channelIN != null)
            interfaceType.set(channelIN.getType());

        sataPort = Integer.MAX_VALUE;

        sataMultiplierPort = Integer.MAX_VALUE;

        enclosureID = Integer.MAX_VALUE;
        slotID = Integer.MAX_VALUE;
        lunID = Integer.MAX_VALUE;

    }

    /**
     * getClass() is never null for a real object, so every non-null argument reaches the throw and
     * a physical device takes no children. A null argument fails earlier with
     * NullPointerException.
     */
    @Override
    protected void add(RaidObject object) throws IllegalArgumentException {
        if (object.getClass() != null) {
            throw new IllegalArgumentException("Object of type " + object.getClass().getName() + " may not be added to "
                + getClass().getName());
        }
    }

    /**
     * Creates the phy set on first use. A null phy is only traced before add is tried, and
     * TreeSet.add with natural ordering throws NullPointerException for null.
     */
    public final void addPhy(SASPhy phy) {
        if (phy == null) {
            LOGGER.trace("phy is null");
        }
        if (phy == null) {
            LOGGER.trace("phy is null");
        }
        if (sasPhys == null)
            sasPhys = new TreeSet();
        boolean result = sasPhys.add(phy);
        if (result) {
            LOGGER.trace("result value is true");
        }
    }

    /**
     * Orders by channel ID, then by SCSI LUN when either LUN is non-zero, else by device ID. The
     * result is the raw difference, not just -1/0/1. On one channel, LUNs 0 and 3 give -3, and
     * with both LUNs 0, device IDs 5 and 2 give 3. subtractExact throws ArithmeticException rather
     * than wrapping if a difference overflows int. A null argument gives -1, so this device counts
     * as smaller.
     */
    @Override
    public int compareTo(Object object) throws ClassCastException {
        if (object == null) {
            LOGGER.trace("object is null");
            return -1;
        }
        if (!(object instanceof PhysicalDevice))
            throw new ClassCastException("Object of type " + object.getClass().getName() + " may not be compared to "
                + getClass().getName());
        PhysicalDevice device = (PhysicalDevice)object;

        int compareValue = 0;
        if (this.getChannelID() < device.getChannelID()) {
            compareValue = -1;
        } else if (this.getChannelID() > device.getChannelID()) {
            compareValue = 1;
        } else {
            // A non-zero LUN on either device decides that LUNs are compared, so both directions
            // agree.
            if (getScsiLUN() != 0 || device.getScsiLUN() != 0) {
                compareValue = Math.subtractExact(this.getScsiLUN(), device.getScsiLUN());
            } else {
                compareValue = Math.subtractExact(this.getDeviceID(), device.getDeviceID());
            }
        }
        return compareValue;
    }

    /**
     * Builds the SAS ID from this device the first time and reuses it afterwards. The type-5
     * branches and getSASID call this before touching sasID.
     */
    private void createSASID() {
        if (sasID == null) {
            sasID = new SASID(this);
        }
    }

    /**
     * Equal when the superclass agrees and device ID, device type, model, serial number, filtered
     * FRU number, channel (both null or equal) and interface type all match. The cast after
     * super.equals needs super.equals to succeed only for another PhysicalDevice. Because FRU goes
     * through getFruNumber, two devices whose vendors lack the tested prefix compare their FRU as
     * empty.
     */
    @Override
    public boolean equals(Object object) {
        PhysicalDevice device;
        synchronized (lock) {
            if (object == null) {
                LOGGER.trace("object is null");
            }
            if (this == object)
                return true;
            if (!super.equals(object))
                return false;
            device = (PhysicalDevice)object;
            if (getDeviceID() != device.getDeviceID() || getDeviceType() != device.getDeviceType()
                || !getModel().equals(device.getModel()) || !getSerialNumber().equals(device.getSerialNumber())) {
                return false;
            }
            // The middle term encodes "channel is null" as 1 or 0 on each side, so a null and a
            // non-null channel differ. The last term then compares two non-null channels.
            if (!getFruNumber().equals(device.getFruNumber()) || ((getChannel() == null) ? 1 : 0) != ((device
                .getChannel() == null) ? 1 : 0)
                || (getChannel() != null && !getChannel().equals(device.getChannel()))) {
                return false;
            }
        }
        // The other device's type is read after this lock is let go, since getInterfaceType takes
        // that device's lock; two opposite-order calls would otherwise each wait for the other.
        if (getInterfaceType() != device.getInterfaceType()) {
            return false;
        }
        return true;
    }

    public int getAbortedCmdCnt() {
        return abortedCmdCnt;
    }

    @Override
    public final Adapter getAdapter() {
        return adapter;
    }

    /**
     * Needs a non-null adapter; getAddr, toDeviceID and getPhysicalDeviceIDCollection all go
     * through here.
     */
    public final int getAdapterID() {
        return adapter.getID();
    }

    /**
     * Built from adapter ID, cached channel ID, device ID and LUN ID, with Integer.MAX_VALUE in
     * the two positions between adapter and channel. The LUN is also MAX_VALUE until setLunID
     * runs.
     */
    @Override
    public TAddr getAddr() {
        return new TAddr(getAdapterID(), Integer.MAX_VALUE, Integer.MAX_VALUE, getChannelID(), getDeviceID(),
            getLunID());
    }

    public int getAverageRequestLatency() {
        return averageRequestLatency;
    }

    public int getBackplaneID() {
        return backplaneID;
    }

    /**
     * Casts the stored channel to whichever of the five listed classes it is; the returned
     * reference is unchanged. A null channel passes through the last cast and comes back null. A
     * channel that is none of these and not a SCSIChannel makes the last cast throw
     * ClassCastException.
     */
    public final ChannelBase getChannel() {
        if (channel instanceof IDEChannel) {
            return (IDEChannel)channel;
        }
        if (channel instanceof SASChannel) {
            return (SASChannel)channel;
        }
        if (channel instanceof SATAChannel) {
            return (SATAChannel)channel;
        }
        if (channel instanceof CcodeSCSIChannel) {
            return (CcodeSCSIChannel)channel;
        }
        return (SCSIChannel)channel;
    }

    public final int getChannelID() {
        return channelID;
    }

    public int getConnectorID() {
        return connectorID;
    }

    /**
     * Creates and keeps an empty list when none was set, so callers always get a non-null list
     * they can add to.
     */
    public List<Integer> getConnectorIDVec() {
        if (connectorIDVec == null) {
            connectorIDVec = new ArrayList<Integer>();
        }
        return connectorIDVec;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public final int getDeviceID() {
        return deviceID;
    }

    public final int getDeviceIndex() {
        return deviceIndex;
    }

    public final int getDeviceType() {
        return deviceType;
    }

    /**
     * Message key for the device kind. The property set compares it with infoPhysDriveTape,
     * ignoring case, to choose the tape layout, so only a subclass returning that key gets it.
     */
    public abstract String getDeviceTypeKey();

    /**
     * Column headings for the two-column name/value display; the tooltip array below lines up with
     * them by index.
     */
    @Override
    public String[] getDisplayDataSetNames() {
        return new String[] {JCRMUtil.nls("infoPhysDriveName"), JCRMUtil.nls("infoPhysDriveValue")};
    }

    @Override
    public String[] getDisplayDataSetToolTips() {
        return new String[] {JCRMUtil.nls("TTinfoPhysDriveName"), JCRMUtil.nls("TTinfoPhysDriveValue")};
    }

    /**
     * Type 2 delegates to the SATAID, which must already have been set; type 5 delegates to the
     * lazily built SASID. Any other type shows the numeric device ID, e.g. "4". A null channel
     * makes the switch throw NullPointerException.
     */
    @Override
    public String getDisplayID() {
        switch (channel.getType()) {
        case 2:
            return getSATAID().getDisplayID();
        case 5:
            createSASID();
            return sasID.getDisplayID();
        default:
            return String.valueOf(deviceID);
        }
    }

    /**
     * With an empty ID key only the localized device type is returned. Otherwise the key, display
     * ID and type name fill the treeIdType message; getShortDisplayName follows the same rule with
     * treeIdShort and no type argument.
     */
    @Override
    public String getDisplayName() {
        String[] args = {getIDKey(), getDisplayID(), JCRMUtil.nls(getDeviceTypeKey())};
        if (args[0].length() == 0) {
            return args[2];
        }
        return JCRMUtil.nls("treeIdType", args);
    }

    /**
     * An empty serial shows as the localized unknown text. The constructor turned null into empty,
     * so this covers both.
     */
    public final String getDisplaySerialNumber() {
        return "".equals(serialNumber) ? JCRMUtil.nls("unknown") : serialNumber;
    }

    /**
     * Maps the state code to a label key, e.g. 137 to treeStateOnline and 8 to treeStateDefunct.
     * Codes not listed, such as 6, 7 or any negative value, fall through to treeStateUnknown.
     */
    public String getDisplayState() {
        switch (state) {
        case 0:
            return JCRMUtil.nls("treeStateEmpty");
        case 1:
            return JCRMUtil.nls("treeStateStandby");
        case 2:
            return JCRMUtil.nls("treeStateUnsupported");
        case 3:
            return JCRMUtil.nls("treeStateCopyBack");
        case 4:
            return JCRMUtil.nls("treeStateDHS");
        case 5:
            return JCRMUtil.nls("treeStateSHS");
        case 8:
            return JCRMUtil.nls("treeStateDefunct");
        case 16:
            return JCRMUtil.nls("treeStateForeign");
        case 17:
            return JCRMUtil.nls("treeStateAlien");
        case 129:
            return JCRMUtil.nls("treeStateReady");
        case 130:
            return JCRMUtil.nls("treeStateRaw");
        case 133:
            return JCRMUtil.nls("treeStateHotSpare");
        case 137:
            return JCRMUtil.nls("treeStateOnline");
        case 139:
            return JCRMUtil.nls("treeStateRebuild");
        case 253:
            return JCRMUtil.nls("treeStatePartitioned");
        case 254:
            return JCRMUtil.nls("treeStateReserved");
        }
        return JCRMUtil.nls("treeStateUnknown");
    }

    /**
     * Same channel-type split as getDisplayID; other types use the path the superclass builds.
     */
    @Override
    public String getDisplayTreePath() {
        switch (channel.getType()) {
        case 2:
            return getSATAID().getDisplayTreePath();
        case 5:
            createSASID();
            return sasID.getDisplayTreePath();
        default:
            return super.getDisplayTreePath();
        }
    }

    /**
     * Supplied by subclasses; the property set shows it as the vendor row in both the tape and the
     * general layouts.
     */
    public abstract Object getDisplayVendorString();

    public int getEnclosureID() {
        return enclosureID;
    }

    /**
     * Builds the location text used for events and for the XML location element. Types 2 and 5
     * delegate to the SATA or SAS ID object. For other types with adapter capability 203, the
     * message takes the adapter display ID, the first connector ID (0 when the list is empty),
     * enclosure ID, slot ID and display serial. It picks the direct-connector key while the
     * enclosure ID is still MAX_VALUE. Without that capability the SATAID is used, so it must have
     * been set.
     */
    @Override
    public NLSString getEventID() {
        NLSString id = null;
        switch (channel.getType()) {
        case 2:
            id = getSATAID().getEventID();
            break;
        case 5:
            createSASID();
            id = sasID.getEventID();
            break;
        default:
            // 203: adapter reports enclosure/connector information
            if (getAdapter().supports(203)) {
                Object[] enclArgs;
                // This local shadows the connectorID field; the value comes from the first list
                // entry, not from setConnectorID.
                int connectorID = 0;
                if (getConnectorIDVec() != null && getConnectorIDVec().size() > 0) {
                    connectorID = getConnectorIDVec().get(0);
                }
                enclArgs = new Object[] {getAdapter().getDisplayID(), connectorID, getEnclosureID(), slotID,
                    getDisplaySerialNumber()};
                if (getEnclosureID() == Integer.MAX_VALUE) {
                    id = new NLSString("eventArgControllerSASDeviceDirectConnector", enclArgs);
                } else {
                    id = new NLSString("eventArgControllerSASDeviceEnclosureConnector", enclArgs);
                }

            } else {
                id = getSATAID().getEventID();
            }
            break;
        }
        return id;
    }

    public final String getFirmwareLevel() {
        return firmwareLevel;
    }

    /**
     * Returns the stored FRU only when the vendor string begins with the prefix tested here, and
     * an empty string otherwise. equals, hashCode, getReplacementID and the property rows all see
     * this filtered value, while getXMLElements writes the raw field.
     */
    public final String getFruNumber() {
        return vendor.startsWith("IBM") ? fruNumber : "";
    }

    /**
     * A Boolean that was never set reads as false, so callers always get a non-null value; getJbod
     * and isMultiLUNDevice follow the same rule.
     */
    public Boolean getFsaSmartEnabled() {
        return fsaSmartEnabled == null ? false : fsaSmartEnabled;
    }

    public String getFsaSmartLogError() {
        return fsaSmartLogError;
    }

    public String getFsaSmartMRIE() {
        return fsaSmartMRIE;
    }

    /**
     * An empty key makes getDisplayName and getShortDisplayName drop the ID part. Types 2 and 5
     * take the key from their ID objects; every other type uses the localized "id" text.
     */
    protected String getIDKey() {
        String key = null;
        switch (channel.getType()) {
        case 2:
            key = getSATAID().getIDKey();
            break;
        case 5:
            createSASID();
            key = sasID.getIDKey();
            break;
        default:
            key = JCRMUtil.nls("id");
            break;
        }
        return key;
    }

    /**
     * Returns the stored type, except that a stored Integer.MAX_VALUE with a channel present
     * yields the channel's current type. The check and read happen under lock, so they pair up
     * with the comparisons equals makes under the same lock.
     */
    public int getInterfaceType() {
        int i = 0;
        synchronized (lock) {
            if (channel != null && interfaceType.get() == Integer.MAX_VALUE) {
                i = channel.getType();
            } else {
                i = interfaceType.get();
            }
        }
        return i;
    }

    public int getITNexusLossTime() {
        return i_t_nexusLossTime;
    }

    public Boolean getJbod() {
        return jbod == null ? false : jbod;
    }

    public int getLinkFailCnt() {
        return linkFailCnt;
    }

    public int getLunID() {
        return lunID;
    }

    public final int getMaxDeviceSpeed() {
        return maxDeviceSpeed;
    }

    public int getMaxQueueDepth() {
        return maxQueueDepth;
    }

    public int getMaxRequestLatency() {
        return maxRequestLatency;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getMaxWaitTimeBetweenCompletions() {
        return maxWaitTimeBetweenCompletions;
    }

    public int getMediumErrCnt() {
        return mediumErrCnt;
    }

    public final String getModel() {
        return model;
    }

    public final int getNegotiatedDeviceSpeed() {
        return negotiatedDeviceSpeed;
    }

    public String getNonSpinning() {
        return nonSpinning;
    }

    public int getParityErrCnt() {
        return parityErrCnt;
    }

    public String getPfaError() {
        return pfaError;
    }

    /**
     * Never null: an empty iterator stands in when no phy was ever added.
     */
    public Iterator getPhys() {
        if (sasPhys == null)
            return new TreeSet().iterator();
        return sasPhys.iterator();
    }

    /**
     * Returns a vector holding only this device when the filter is null or accepts it, and an
     * empty vector otherwise. The ID variant below applies the same test but adds a DeviceID built
     * from the adapter, cached channel and device IDs.
     */
    @Override
    public Vector getPhysicalDeviceCollection(PhysicalDeviceFilterIntf filter) {
        if (filter == null) {
            LOGGER.trace("filer is null");
        }
        Vector devices = new Vector();
        if (filter == null || filter.accept(this))
            devices.addElement(this);
        return devices;
    }

    @Override
    public Vector getPhysicalDeviceIDCollection(PhysicalDeviceFilterIntf filter) {

        if (filter == null) {
            LOGGER.trace("filer is null");
        }
        Vector devices = new Vector();
        if (filter == null || filter.accept(this))
            devices.addElement(new DeviceID(getAdapterID(), channelID, deviceID));
        return devices;
    }

    /**
     * Builds the property sheet. Device, capacity and status groups are always added (this method
     * puts nothing in capacity), plus a phys group when a phy set exists. Tape devices, found by
     * their type key, get a fixed layout in the device group and return early. Every other device
     * gets identity rows, channel-type specific location rows, the interface row and speed rows.
     * Each row is a name/value pair whose first element is a ToolTipString.
     */
    public RaidObjectPropertySet getPhysicalDevicePropertySet() {

        RaidObjectPropertySet set = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());
        RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
        RaidObjectPropertyGroup capacityGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("capacity"));
        RaidObjectPropertyGroup statusGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("status"));
        set.addGroup(deviceGroup);
        set.addGroup(capacityGroup);
        set.addGroup(statusGroup);

        if (sasPhys != null) {
            RaidObjectPropertyGroup phyGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("phys"));
            set.addGroup(phyGroup);
            // Hard drives list each phy's own negotiated link rate. Other non-tape devices show
            // the device's mapped negotiated speed for phy 0 and each other phy's own rate, so
            // phys 0 and 1 give the device speed and then phy 1's rate. Tape drives get the phys
            // group with no rows.
            if (this instanceof HardDrive) {

                Iterator iter = getPhys();
                while (iter.hasNext()) {
                    SASPhy phy = (SASPhy)iter.next();
                    String phyString = JCRMUtil.nls("phyID", new String[] {Integer.toString(phy.getPhyID())});
                    phyGroup.addElement(new String[] {phyString, phy.getDisplayNegotiatedLinkRate()});
                }
            } else if (!(this instanceof TapeDrive)) {
                Iterator iter = getPhys();
                while (iter.hasNext()) {
                    SASPhy phy = (SASPhy)iter.next();
                    String phyString = JCRMUtil.nls("phyID", new String[] {Integer.toString(phy.getPhyID())});
                    phyGroup.addElement(new String[] {phyString,
                        phy.getPhyID() == 0 ? ChannelBase.mapTransferSpeed(getNegotiatedDeviceSpeed()) : phy.getDisplayNegotiatedLinkRate()});
                }
            }
        }
        // Tape layout: several labels here are literal English text passed to ToolTipString rather
        // than message keys.
        if (getDeviceTypeKey().equalsIgnoreCase("infoPhysDriveTape")) {
            deviceGroup.addElement(new Object[] {new ToolTipString("Device is a Tape drive"), "##3"});
            deviceGroup.addElement(new Object[] {new ToolTipString("State"), getSmartArrayTDStatus()});
            deviceGroup.addElement(new Object[] {new ToolTipString("infoReportedChannel"), getChannel().getDisplayID() + ","
                + getDeviceID() + "(" + getDeviceID() + ":0)"});
            
            // Starts at Integer.MAX_VALUE and takes the ID of the first adapter connector whose
            // name matches this device's connector name, ignoring case. With no match the row
            // shows MAX_VALUE. The adapter's connector set must be non-null.
            int connectorID = Integer.MAX_VALUE;
            SortedSet<SASConnector> connectors = getAdapter().getSASConnectors();
            Iterator connectorsItr = connectors.iterator();
            while (connectorsItr != null && connectorsItr.hasNext()) {
               SASConnector connector = (SASConnector)connectorsItr.next();
               if (connector.getConnectorName().equalsIgnoreCase(this.getConnectorName()))
               {
                  connectorID = connector.getConnectorID();
                  break;
               }
            }

            // An enclosure ID still at MAX_VALUE means none was reported, so the row reads as
            // direct attached. Both forms show slot, the matched connector ID and the connector
            // name.
            if (this.getEnclosureID() != Integer.MAX_VALUE) {
                deviceGroup.addElement(new Object[] {new ToolTipString("Reported Location"), "Enclosure "
                    + this.getEnclosureID() + ", Slot " + this.getSlotID() + "(Connector " + connectorID + ":" + this.getConnectorName() + ")"});
            } else {
                deviceGroup.addElement(new Object[] {new ToolTipString("Reported Location"), "Direct Attached , Slot "
                    + this.getSlotID() + "(Connector " + connectorID + ":" + this.getConnectorName() + ")"});
            }

            deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveVendor"), getDisplayVendorString()});
            deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveModel"), model.equals("") ? JCRMUtil
                .nls("infoPhysDriveEncUnknown") : model});
            // String.valueOf would turn a null into "null", so these tests only skip empty
            // strings; the constructor keeps both fields non-null.
            if (!String.valueOf(firmwareLevel).equals("")) {
                deviceGroup.addElement(new Object[] {new ToolTipString("Firmware"), firmwareLevel});
            }
            if (!String.valueOf(serialNumber).equals("")) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveSerial"), serialNumber.trim()});
            }
            deviceGroup.addElement(new Object[] {new ToolTipString("infoHardDriveWorldWideName"), getWorldWideName()});
            // The phy section appears only when a phy set exists. An existing but empty set gets
            // one placeholder row, and the method returns at once with no further rows.
            if (this.getSasPhys() != null) {
                deviceGroup.addElement(new Object[] {new ToolTipString("----------------------------------------------------------------"),
                    "##2"});
                deviceGroup.addElement(new Object[] {new ToolTipString("Device Phy Information"), "##2"});
                deviceGroup.addElement(new Object[] {new ToolTipString("----------------------------------------------------------------"),
                    "##2"});
                if (this.getSasPhys().size() == 0) {
                    deviceGroup.addElement(new Object[] {new ToolTipString("No Phy information available"), "##3"});
                    return set;
                }

                Iterator iter = getPhys();
                SASPhy phy;

                while (iter.hasNext()) {
                    phy = (SASPhy)iter.next();
                    String phyString = JCRMUtil.nls("phyID", new String[] {"#" + Integer.toString(phy.getPhyID())});
                    deviceGroup.addElement(new Object[] {new ToolTipString(phyString), ""});
                    // A rate whose text equals the localized unknown label is shown as the literal
                    // "unknown". The same test repeats below for the programmed maximum rate.
                    if (phy.getDisplayNegotiatedPhyForConfigTxt(phy.getNegPhyLinkRate()).equalsIgnoreCase(JCRMUtil.nls("unknown"))) {
                        deviceGroup.addElement(new Object[] {new ToolTipString("   Negotiated Link Rate"), "unknown"});
                    } else {
                        deviceGroup.addElement(new Object[] {new ToolTipString("   Negotiated Link Rate"), phy
                            .getDisplayNegotiatedPhyForConfigTxt(phy.getNegPhyLinkRate())});
                    }
                    if (phy.getDisplayNegotiatedPhyForConfigTxt(phy.getProgMaxPhyLinkRate()).equalsIgnoreCase(JCRMUtil.nls("unknown"))) {
                        deviceGroup.addElement(new Object[] {new ToolTipString("   Maximum Link Rate"), "unknown"});
                    } else {
                        deviceGroup.addElement(new Object[] {new ToolTipString("   Maximum Link Rate"), phy
                            .getDisplayNegotiatedPhyForConfigTxt(phy.getProgMaxPhyLinkRate())});
                    }

                }
            }

            return set;
        } else {
            deviceGroup.addElement(new Object[] {new ToolTipString("infoDeviceType"), JCRMUtil
                .nls(getDeviceTypeKey())});
            deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveVendor"), getDisplayVendorString()});
            deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveModel"), model.equals("") ? JCRMUtil
                .nls("infoPhysDriveEncUnknown") : model});
            if (!String.valueOf(getFruNumber()).equals("")) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveFru"), getFruNumber()});
            }
            if (!String.valueOf(serialNumber).equals("")) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveSerial"), serialNumber.trim()});
            }
            if (!String.valueOf(firmwareLevel).equals("")) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveFirmware"), firmwareLevel});
            }
            // Location rows depend on channel type. Type 1 shows channel and ID; type 2 shows SATA
            // port plus reported channel and ID; type 3 shows only the channel. Type 5 shows
            // reported channel and ID plus enclosure slot and world wide name. Other types add no
            // location rows.
            if (channel.getType() == 1) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveChannel"), channel.getDisplayID()});
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveScsiId"), getDisplayID()});
            } else if (channel.getType() == 2) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveSATAPort"), getDisplayID()});
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveReportedChannel"), channel
                    .getDisplayID()});
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveReportedScsiId"), Integer
                    .toString(getDeviceID())});
            } else if (channel.getType() == 3) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveChannel"), channel.getDisplayID()});
            } else if (channel.getType() == 5) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveReportedChannel"), channel
                    .getDisplayID()});
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveReportedScsiId"), Integer
                    .toString(getDeviceID())});
                // The enclosure/slot row goes into the status group, and only when the SAS ID
                // reports a managed enclosure that has an enclosure device.
                createSASID();
                if (sasID != null && sasID.isInManagedEnclosure()) {
                    if (sasID.getEnclosureDevice() != null) {
                        Object[] locationArgs = {sasID.getEnclosureNumber(), sasID.getSlotID()};
                        statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveLocation"),
                            new NLSString("infoPhysDriveEnclosureSlot", locationArgs)});
                    }
                }
                // Added only for interface type 5 with a name beginning with "5". An empty name,
                // or one starting with any other character, adds no row.
                if ((getInterfaceType() == 5) && getWorldWideName().startsWith("5")) {
                    deviceGroup
                        .addElement(new Object[] {new ToolTipString("infoHardDriveWorldWideName"), getWorldWideName()});
                }
            }

            // The local shadows the field. An unset type reaches ChannelBase.getDisplayType as
            // Integer.MAX_VALUE for it to render.
            int interfaceType = getInterfaceType();
            if (interfaceType != Integer.MAX_VALUE) {
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveInterface"), ChannelBase
                    .getDisplayType(interfaceType)});
            } else
                deviceGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveInterface"), ChannelBase
                    .getDisplayType(Integer.MAX_VALUE)});

            if (getMaxDeviceSpeed() != -1) {
                statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveMaxSpeed"), ChannelBase
                    .mapTransferSpeed(getMaxDeviceSpeed())});
            }
            // 8 = defunct, 4 = dedicated hot spare
            if (getState() == 8 || getState() == 4) {
                // For both those states the negotiated speed row shows the defunct label, whatever
                // speed is stored.
                statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveNegotiatedSpeed"), JCRMUtil
                    .nls("treeStateDefunct")});
            } else {
                // Otherwise the fastest negotiated rate across the phys is shown. When that text
                // is the no-device or unknown label, the device's own negotiated speed is mapped
                // instead. Without phys, the device speed is shown only if it is not -1.
                if (sasPhys != null && sasPhys.size() > 0) {
                    String rateFromPhys = SASPhy.getDisplayFastestNegotiatedLinkRate(sasPhys);
                    if (rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("phyNoDeviceAttached"))
                        || rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("unknown"))) {
                        statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveNegotiatedSpeed"),
                            ChannelBase.mapTransferSpeed(getNegotiatedDeviceSpeed())});
                    } else {
                        statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveNegotiatedSpeed"),
                            rateFromPhys});
                    }
                } else if (getNegotiatedDeviceSpeed() != -1) {
                    statusGroup.addElement(new Object[] {new ToolTipString("infoPhysDriveNegotiatedSpeed"),
                        ChannelBase.mapTransferSpeed(getNegotiatedDeviceSpeed())});
                }
            }
            return set;
        }
    }

    public int getPhysicalFlags() {
        return physicalFlags;
    }

    public int getPMState() {
        return pmState;
    }

    public int getPmSupportedState() {
        return pmSupportedState;
    }

    public int getProgrammedMaxSpeed() {
        return programmedMaxSpeed;
    }

    /**
     * Never returns null. With no progress set, a new Progress is made on each call and not
     * stored, so hasActiveProgress and hasQueuedProgress read that fresh object's defaults.
     */
    public Progress getProgress() {
        if (progress == null) {
            return new Progress();
        }
        return progress;
    }

    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        return getPhysicalDevicePropertySet();
    }

    public int getReadRequests() {
        return readRequests;
    }

    /**
     * Prefers the FRU number, then vendor plus model, and otherwise an empty NLSString. The first
     * step writes the filtered FRU back into the field. For a vendor without the tested prefix the
     * stored FRU therefore becomes empty and stays so, including in later XML output.
     */
    public final NLSString getReplacementID() {
        if (vendor != null)
            fruNumber = getFruNumber();
        if (fruNumber != null && fruNumber.length() > 0) {
            Object[] fruArgs = {fruNumber};
            return new NLSString("deviceArgFRU", fruArgs);
        }
        if (vendor != null && vendor.length() > 0 && model != null && model.length() > 0) {
            Object[] vmArgs = {vendor, model};
            return new NLSString("deviceArgVendorModel", vmArgs);
        }
        return new NLSString();

    }

    /**
     * Builds the SAS ID on demand whatever the channel type, not only for type 5.
     */
    public SASID getSASID() {
        createSASID();
        return sasID;
    }

    /**
     * Can return null, unlike getPhys; the property set relies on that null to decide whether to
     * add a phy section.
     */
    public Set getSasPhys() {
        return sasPhys;
    }

    public SATAID getSATAID() {
        return sataID;
    }

    public int getSataMultiplierPort() {
        return sataMultiplierPort;
    }

    public int getSataPort() {
        return sataPort;
    }

    public int getScsiDeviceType() {
        return scsiDeviceType;
    }

    public int getScsiID() {
        return scsiID;
    }

    public int getScsiLUN() {
        return scsiLUN;
    }

    public int getSenseKeyForCnt() {
        return senseKeyForCnt;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getShortDisplayName() {
        String[] args = {getIDKey(), getDisplayID()};
        if (args[0].length() == 0) {
            return JCRMUtil.nls(getDeviceTypeKey());
        }
        return JCRMUtil.nls("treeIdShort", args);
    }

    public int getSlotID() {
        return slotID;
    }

    public String getSmartArrayTDStatus() {
        return smartArrayTDStatus;
    }

    public int getSmartWarnCnt() {
        return smartWarnCnt;
    }

    public final int getState() {
        return state;
    }

    public String getStorlibType() {
        return storlibType;
    }

    public String getTaskInProgress() {
        return taskInProgress;
    }

    public int getUnsupportedDeviceReason() {
        return unsupportedDeviceReason;
    }

    public final String getVendor() {
        return vendor;
    }

    public String getWorldWideName() {
        return worldWideName != null ? worldWideName : "";
    }

    public int getWriteRequests() {
        return writeRequests;
    }

    /**
     * Adds this device's values to the XML argument map after the superclass entries, keyed by
     * element name. The state is converted with DataProcConstants before writing, and the FRU is
     * the raw stored field rather than the filtered getter. The location element is left out, with
     * an error logged, when getEventID returns null. A null map is only traced.
     */
    @Override
    protected void getXMLElements(HashMap map) {
        if (map == null) {
            LOGGER.trace("map is null");
        }
        // Read before the superclass adds its entries; this local shadows the field.
        int interfaceType = getInterfaceType();
        super.getXMLElements(map);
        map.put("type", XMLUtilities.makeIntArg("type", deviceType));
        map.put("state", XMLUtilities.makeIntArg("state", DataProcConstants.physicalDeviceState_JCRMToRaidLib(
            state)));
        map.put("vendor", XMLUtilities.makeStringArg("vendor", vendor));
        map.put("model", XMLUtilities.makeStringArg("model", model));
        map.put("serialNumber", XMLUtilities.makeStringArg("serialNumber", serialNumber));
        map.put("firmwareLevel", XMLUtilities.makeStringArg("firmwareLevel", firmwareLevel));
        map.put("fruNumber", XMLUtilities.makeStringArg("fruNumber", fruNumber));
        map.put("progress", XMLUtilities.makeObjectArg(progress));

        NLSString eventID = getEventID();
        if (eventID == null) {
            LOGGER.error("getEventID returns null value");
        } else {
            map.put("location", XMLUtilities.makeStringArg("location", eventID.toString()));
        }
        map.put("negotiatedDeviceSpeed", XMLUtilities
            .makeIntArg("negotiatedDeviceSpeed", negotiatedDeviceSpeed));
        map.put("fsaSmartMRIE", XMLUtilities.makeStringArg("fsaSmartMRIE", getFsaSmartMRIE()));
        map.put("fsaSmartLogError", XMLUtilities.makeStringArg("fsaSmartLogError", getFsaSmartLogError()));
        // An unset interface type is written as Integer.MAX_VALUE.
        if (interfaceType != Integer.MAX_VALUE) {
            map.put("interfaceType", XMLUtilities.makeIntArg("interfaceType", interfaceType));
        } else {
            map.put("interfaceType", XMLUtilities.makeIntArg("interfaceType", Integer.MAX_VALUE));
        }
        map.put("scsiID", XMLUtilities.makeIntArg("scsiID", getScsiID()));
        map.put("scsiDeviceType", XMLUtilities.makeIntArg("scsiDeviceType", getScsiDeviceType()));
        map.put("taskInProgress", XMLUtilities.makeStringArg("taskInProgress", getTaskInProgress()));
        map.put("pmState", XMLUtilities.makeIntArg("pmState", getPMState()));
        map.put("pmSupportedState", XMLUtilities.makeIntArg("pmSupportedState", getPmSupportedState()));
        map.put("channelID", XMLUtilities.makeIntArg("channelID", getChannelID()));
        map.put("storlibType", XMLUtilities.makeStringArg("storlibType", getStorlibType()));
        map.put("sataPort", XMLUtilities.makeIntArg("sataPort", getSataPort()));
        map.put("sataMultiplierPort", XMLUtilities.makeIntArg("sataMultiplierPort", getSataMultiplierPort()));

        map.put("maxSpeed", XMLUtilities.makeIntArg("maxSpeed", getMaxSpeed()));
        map.put("pfaError", XMLUtilities.makeStringArg("pfaError", getPfaError()));

        map.put("jbod", XMLUtilities.makeBooleanArg("jbod", getJbod()));
    }

    /**
     * Return the XML <qname /> for this class (without opening and closing angle brackets <>).
     */
    @Override
    protected String getXMLQName() {
        return "ac:physicalDevice";
    }

    /**
     * Return the XSI:type for this class.
     */
    @Override
    protected String getXMLQType() {
        return "o:PhysicalDevice";
    }

    public boolean hasActiveProgress() {
        return getProgress().getActive();
    }

    /**
     * Starts from the superclass hash and folds in device ID, device type, model, serial, filtered
     * FRU and channel, multiplying by 101 before each addition; int arithmetic wraps. With a
     * superclass hash of 1, device ID 2 and type 3, this gives 101*1+2 = 103, then 101*103+3 =
     * 10406 before the string hashes. Interface type, though compared in equals, is not folded in;
     * that cannot make equal devices hash differently.
     */
    @Override
    public int hashCode() {

        int result = 0;
        result ^= super.hashCode();
        result = 101 * result + getDeviceID();
        result = 101 * result + getDeviceType();
        result = 101 * result + getModel().hashCode();
        result = 101 * result + getSerialNumber().hashCode();
        result = 101 * result + getFruNumber().hashCode();
        result = 101 * result + (getChannel() == null ? 0 : getChannel().hashCode());
        if (result <= Integer.MIN_VALUE || result >= Integer.MAX_VALUE) {
            LOGGER.trace("int value overflow");
        }

        return result;

    }

    public boolean hasProgress() {
        return hasProgress;
    }

    public boolean hasQueuedProgress() {
        return getProgress().isQueued();
    }

    public boolean isITNexusLossTimeChangeable() {
        return i_t_nexusLossTimeChangeable;
    }

    public boolean isMultiActuatorDrive() {
        return multiActuatorDrive;
    }

    public Boolean isMultiLUNDevice() {
        return multiLUNDevice == null ? false : multiLUNDevice;
    }

    public void setAbortedCmdCnt(int abortedCmdCntIN) {
        if (abortedCmdCntIN < 0) {
            LOGGER.trace("abortedCmdCntIN value is in negative");
        }
        abortedCmdCnt = abortedCmdCntIN;
    }

    public void setAdapter(Adapter adapterIN) {
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        adapter = adapterIN;
    }

    public void setAverageRequestLatency(int averageRequestLatency) {
        if (averageRequestLatency < 0) {
            LOGGER.trace("averageRequestLatency value is in negative");
        }
        this.averageRequestLatency = averageRequestLatency;
    }

    public void setBackplaneID(int backplaneID) {
        if (backplaneID < 0) {
            LOGGER.trace("backplaneID value is in negative");
        }
        this.backplaneID = backplaneID;
    }

    /**
     * Like the other count setters further down, this stores nothing on the device and passes the
     * value to the owning adapter, so the adapter must be set first. Negative values are only
     * traced.
     */
    public void setBootConnectorNVMESSDDriveCount(int bootConnectorSSDDriveCount) {
        if (bootConnectorSSDDriveCount < 0) {
            LOGGER.trace("bootConnectorSSDDriveCount value is in negative");
        }
        adapter.setBootConnectorNVMESSDDriveCount(bootConnectorSSDDriveCount);
    }

    public void setBootConnectorSSDDriveCount(int bootConnectorSSDDriveCount) {
        if (bootConnectorSSDDriveCount < 0) {
            LOGGER.trace("bootConnectorSSDDriveCount value is in negative");
        }
        adapter.setBootConnectorSSDDriveCount(bootConnectorSSDDriveCount);
    }

    public void setConnectorID(int connectorID) {
        if (connectorID < 0) {
            LOGGER.trace("connectorID value is in negative");
        }
        this.connectorID = connectorID;
    }

    /**
     * Keeps the caller's list object itself, so later changes by either side are shared. A null
     * makes the next getConnectorIDVec create a fresh empty list.
     */
    public void setConnectorIDVec(ArrayList<Integer> connectorIDVec) {
        if (connectorIDVec == null) {
            LOGGER.trace("connectorIDVec is null");
        }
        this.connectorIDVec = connectorIDVec;
    }

    /**
     * The tape layout matches this name, ignoring case, against the adapter's connectors to find a
     * connector ID.
     */
    public void setConnectorName(String connectorName) {
        if (connectorName == null) {
            LOGGER.trace("connectorName is null");
        }
        this.connectorName = connectorName;
    }

    /**
     * Changes only the index; the device ID used by equals, hashCode and compareTo stays as
     * constructed.
     */
    public final void setDeviceIndex(int index) {
        if (index < 0) {
            LOGGER.trace("index is null");
        }
        deviceIndex = index;
    }

    /**
     * Passing Integer.MAX_VALUE marks the device as directly attached for getEventID and the tape
     * location row.
     */
    public void setEnclosureID(int enclosureIDIN) {
        if (enclosureIDIN < 0) {
            LOGGER.trace("enclosureIDIN value is in negative");
        }
        enclosureID = enclosureIDIN;
    }

    /**
     * The argument is unboxed for the trace test, so a null Boolean throws NullPointerException
     * here even though getFsaSmartEnabled treats a stored null as false.
     */
    public void setFsaSmartEnabled(Boolean fsaSmartEnabled) {
        if (fsaSmartEnabled) {
            LOGGER.trace("fsaSmartEnabled is false");
        }
        this.fsaSmartEnabled = fsaSmartEnabled;
    }

    public void setFsaSmartLogError(String fsaSmartLogError) {
        if (fsaSmartLogError == null) {
            LOGGER.trace("fsaSmartLogError is null");
        }
        this.fsaSmartLogError = fsaSmartLogError;
    }

    public void setFsaSmartMRIE(String fsaSmartMRIE) {
        if (fsaSmartMRIE == null) {
            LOGGER.trace("fsaSmartMRIE is null");
        }
        this.fsaSmartMRIE = fsaSmartMRIE;
    }

    /**
     * Storing Integer.MAX_VALUE makes getInterfaceType follow the channel's type again. Any other
     * value, negatives included, is stored as is.
     */
    public void setInterfaceType(int type) {
        if (type < 0) {
            LOGGER.trace("type value is in negative");
        }
        interfaceType.set(type);
    }

    public void setITNexusLossTime(int time) {
        if (time < 0) {
            LOGGER.trace("time value is in negative");
        }
        i_t_nexusLossTime = time;

    }

    public void setITNexusLossTimeChangeable(boolean b) {
        if (b) {
            LOGGER.trace("b value is false");
        }
        i_t_nexusLossTimeChangeable = b;

    }

    public void setJbod(Boolean jbod) {
        if (jbod == null) {
            LOGGER.trace("jbod is null");
        }
        this.jbod = jbod;
    }

    public void setLinkFailCnt(int linkFailCntIN) {
        if (linkFailCntIN < 0) {
            LOGGER.trace("linkFailCntIN value is in negative");
        }
        linkFailCnt = linkFailCntIN;
    }

    /**
     * Feeds getAddr. compareTo uses the separate scsiLUN field, not this one.
     */
    public void setLunID(int lunID) {
        if (lunID < 0) {
            LOGGER.trace("lunID value is in negative");
        }
        this.lunID = lunID;
    }

    /**
     * Storing -1 again hides the max speed row in the property set; any other value is passed to
     * ChannelBase.mapTransferSpeed for display.
     */
    public final void setMaxDeviceSpeed(int speed) {
        if (speed < 0) {
            LOGGER.trace("speed is null");
        }
        maxDeviceSpeed = speed;
    }

    public void setMaxQueueDepth(int maxQueueDepth) {
        if (maxQueueDepth < 0) {
            LOGGER.trace("maxQueueDepth value is in negative");
        }
        this.maxQueueDepth = maxQueueDepth;
    }

    public void setMaxRequestLatency(int maxRequestLatency) {
        if (maxRequestLatency < 0) {
            LOGGER.trace("maxRequestLatency value is in negative");
        }
        this.maxRequestLatency = maxRequestLatency;
    }

    public void setMaxSpeed(int maxSpeed) {
        if (maxSpeed < 0) {
            LOGGER.trace("maxSpeed value is in negative");
        }
        this.maxSpeed = maxSpeed;
    }

    public void setMaxWaitTimeBetweenCompletions(int maxWaitTimeBetweenCompletions) {
        if (maxWaitTimeBetweenCompletions < 0) {
            LOGGER.trace("maxWaitTimeBetweenCompletions value is in negative");
        }
        this.maxWaitTimeBetweenCompletions = maxWaitTimeBetweenCompletions;
    }

    public void setMediumErrCnt(int mediumErrCntIN) {
        if (mediumErrCntIN < 0) {
            LOGGER.trace("mediumErrCntIN value is in negative");
        }
        mediumErrCnt = mediumErrCntIN;
    }

    public void setMultiActuatorDrive(boolean multiActuatorDrive) {
        if (multiActuatorDrive) {
            LOGGER.trace("multiActuatorDrive value is false");
        }
        this.multiActuatorDrive = multiActuatorDrive;
    }

    public void setMultiLUNDevice(Boolean multiLUNDevice) {
        if (multiLUNDevice == null) {
            LOGGER.trace("multiLUNDevice is null");
        }
        this.multiLUNDevice = multiLUNDevice;
    }

    /**
     * -1 here suppresses the negotiated speed row when the device has no phys; any other value is
     * mapped for display.
     */
    public final void setNegotiatedDeviceSpeed(int speed) {
        if (speed < 0) {
            LOGGER.trace("speed is in negative");
        }
        negotiatedDeviceSpeed = speed;
    }

    public void setNonSpinning(String nonSpinning) {
        if (nonSpinning == null) {
            LOGGER.trace("nonSpinning is null");
        }
        this.nonSpinning = nonSpinning;
    }

    /**
     * Links the parent through the inherited setter first, then, when asked, registers this device
     * with the channel. A null parent with addToParent true throws NullPointerException at the add
     * call.
     */
    public void setParent(ChannelBase parent, boolean addToParent) {
        if (parent == null) {
            LOGGER.trace("parent is null");
        }
        setParent(parent);
        if (addToParent)
            parent.add(this);
    }

    public void setParityErrCnt(int parityErrCntIN) {
        if (parityErrCntIN < 0) {
            LOGGER.trace("parityErrCntIN value is in negative");
        }
        parityErrCnt = parityErrCntIN;
    }

    public void setPfaError(String pfaError) {
        if (pfaError == null) {
            LOGGER.trace("pfaError is null");
        }
        this.pfaError = pfaError;
    }

    public void setPhysicalFlags(int physicalFlags) {
        if (physicalFlags < 0) {
            LOGGER.trace("physicalFlags value is in negative");
        }
        this.physicalFlags = physicalFlags;
    }

    public void setPMState(int pmState) {
        if (pmState < 0) {
            LOGGER.trace("pmState value is in negative");
        }
        this.pmState = pmState;
    }

    public void setPmSupportedState(int pmSupportedState) {
        if (pmSupportedState < 0) {
            LOGGER.trace("pmSupportedState value is in negative");
        }
        this.pmSupportedState = pmSupportedState;
    }

    /**
     * Predictive-failure counts, like the boot connector counts above, are kept only on the
     * adapter; the device holds no copy.
     */
    public void setPredictiveFailureNVMESSDDriveCount(int predictiveFailureNVMESSDDriveCount) {
        if (predictiveFailureNVMESSDDriveCount < 0) {
            LOGGER.trace("predictiveFailureNVMESSDDriveCount value is in negative");
        }
        adapter.setPredictiveFailureNVMESSDDriveCount(predictiveFailureNVMESSDDriveCount);
    }

    public void setPredictiveFailureSSDDriveCount(int predictiveFailureSSDDriveCount) {
        if (predictiveFailureSSDDriveCount < 0) {
            LOGGER.trace("predictiveFailureSSDDriveCount value is in negative");
        }
        adapter.setPredictiveFailureSSDDriveCount(predictiveFailureSSDDriveCount);
    }

    public void setProgrammedMaxSpeed(int programmedMaxSpeed) {
        if (programmedMaxSpeed < 0) {
            LOGGER.trace("programmedMaxSpeed value is in negative");
        }
        this.programmedMaxSpeed = programmedMaxSpeed;
    }

    /**
     * Sets only the hasProgress flag. It neither creates nor clears the Progress object, and
     * hasActiveProgress and hasQueuedProgress do not read the flag.
     */
    public void setProgress(boolean hasProgress) {
        if (hasProgress) {
            LOGGER.trace("hasProgress value is false");
        }
        this.hasProgress = hasProgress;
    }

    /**
     * Null is stored as is; getProgress then hands out a new default Progress on each call.
     */
    public void setProgress(Progress progressIN) {
        if (progressIN == null) {
            LOGGER.trace("progressIN is null");
        }
        progress = progressIN;
    }

    public void setReadRequests(int readRequests) {
        if (readRequests < 0) {
            LOGGER.trace("readRequests value is in negative");
        }
        this.readRequests = readRequests;
    }

    /**
     * Ready-drive counts by sector size are forwarded unchanged; reading them back means asking
     * the adapter.
     */
    public void setReadyNVMe4kDriveCount(int readyNVMe4kDriveCount) {
        if (readyNVMe4kDriveCount < 0) {
            LOGGER.trace("readyNVMe4kDriveCount value is in negative");
        }
        adapter.setReadyNVMe4kDriveCount(readyNVMe4kDriveCount);
    }

    public void setReadyNVMe512DriveCount(int readyNVMe512DriveCount) {
        if (readyNVMe512DriveCount < 0) {
            LOGGER.trace("readyNVMe512DriveCount value is in negative");
        }
        adapter.setReadyNVMe512DriveCount(readyNVMe512DriveCount);
    }

    /**
     * The SED qualification-failure counters here and in the next three setters pass through to
     * the adapter setter of the same name.
     */
    public void setReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
        int readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
        if (readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0) {
            LOGGER.trace("readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount value is in negative");
        }
        adapter.setReadyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount(
            readyNVMeSSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public void setReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
        int readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
        if (readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0) {
            LOGGER.trace("readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount value is in negative");
        }
        adapter.setReadyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
            readyNVMeSSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    public void setReadySASSSDDriveCount(int readySASSSDDriveCount) {
        if (readySASSSDDriveCount < 0) {
            LOGGER.trace("readySASSSDDriveCount value is in negative");
        }
        adapter.setReadySASSSDDriveCount(readySASSSDDriveCount);
    }

    public void setReadySATASSDDriveCount(int readySATASSDDriveCount) {
        if (readySATASSDDriveCount < 0) {
            LOGGER.trace("readySATASSDDriveCount value is in negative");
        }
        adapter.setReadySATASSDDriveCount(readySATASSDDriveCount);
    }

    public void setReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount(
        int readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount) {
        if (readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount < 0) {
            LOGGER.trace("readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount value is in negative");
        }
        adapter.setReadySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount(
            readySATASSDDriveWithSEDQualStatusFailedLockingEnabledCount);
    }

    public void setReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
        int readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount) {
        if (readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount < 0) {
            LOGGER.trace("readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount value is in negative");
        }
        adapter.setReadySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount(
            readySATASSDDriveWithSEDQualStatusFailedRangeLengthSetCount);
    }

    /**
     * Final, so subclasses cannot change how this flag reaches the adapter.
     */
    public final void setReadySSDAvailable(boolean isReadySSDAvailable) {
        if (isReadySSDAvailable) {
            LOGGER.trace("isReadySSDAvailable is false");
        }
        adapter.setReadySSDAvailable(isReadySSDAvailable);
    }

    /**
     * A null is ignored and any earlier SATA ID is kept, so the type-2 paths cannot be reset to
     * null through this setter.
     */
    public void setSataID(SATAID sataID) {
        if (sataID == null) {
            LOGGER.trace("sataID is null");
        } else {
            this.sataID = sataID;
        }

    }

    /**
     * Parses decimal text. Null, or text that is not an int such as "2a" or "", stores
     * Integer.MAX_VALUE, while "2" stores 2.
     */
    public void setSataMultiplierPort(String port) {
        try {
            if (port == null) {
                LOGGER.trace("port value is null hence setting it to not defined");
                this.sataMultiplierPort = Integer.MAX_VALUE;
            } else {
                sataMultiplierPort = Integer.parseInt(port);
            }
        } catch (NumberFormatException e) {
            sataMultiplierPort = Integer.MAX_VALUE;
        }
    }

    /**
     * Same parsing rule as setSataMultiplierPort: "7" stores 7, while null or unparsable text
     * stores Integer.MAX_VALUE.
     */
    public void setSataPort(String port) {
        try {
            if (port == null) {
                LOGGER.trace("port value is null hence setting it to not defined");
                this.sataPort = Integer.MAX_VALUE;
            } else {
                sataPort = Integer.parseInt(port);
            }
        } catch (NumberFormatException e) {
            sataPort = Integer.MAX_VALUE;
        }
    }

    public void setScsiDeviceType(int scsiDeviceType) {
        if (scsiDeviceType < 0) {
            LOGGER.trace("scsiDeviceType value is in negative");
        }
        this.scsiDeviceType = scsiDeviceType;
    }

    public void setScsiID(int scsiID) {
        if (scsiID < 0) {
            LOGGER.trace("scsiID value is in negative");
        }
        this.scsiID = scsiID;
    }

    /**
     * A non-zero value switches compareTo from device ID order to LUN order between this device
     * and any other on its channel.
     */
    public void setScsiLUN(int scsiLUN) {
        if (scsiLUN < 0) {
            LOGGER.trace("scsiLUN value is in negative");
        }
        this.scsiLUN = scsiLUN;
    }

    public void setSenseKeyForCnt(int senseKeyForCntIN) {
        if (senseKeyForCntIN < 0) {
            LOGGER.trace("senseKeyForCntIN value is in negative");
        }
        senseKeyForCnt = senseKeyForCntIN;
    }

    public void setSlotID(int slotIDIN) {
        if (slotIDIN < 0) {
            LOGGER.trace("slotIDIN value is in negative");
        }
        slotID = slotIDIN;
    }

    /**
     * Shown as the State row of the tape layout.
     */
    public void setSmartArrayTDStatus(String smartArrayTDStatus) {
        if (smartArrayTDStatus == null) {
            LOGGER.trace("smartArrayTDStatus value is null");
        }
        this.smartArrayTDStatus = smartArrayTDStatus;
    }
    
    public void setSmartWarnCnt(int smartWarnCntIN) {
        if (smartWarnCntIN < 0) {
            LOGGER.trace("smartWarnCntIN value is in negative");
        }
        smartWarnCnt = smartWarnCntIN;
    }

    /**
     * Forwarded to the adapter like the drive counts; the device keeps no copy of this logical
     * count.
     */
    public void setSplitMirroredOrphanLogicalCount(int splitMirroredOrphanLogicalCount) {
        if (splitMirroredOrphanLogicalCount < 0) {
            LOGGER.trace("splitMirroredOrphanLogicalCount value is in negative");
        }
        adapter.setSplitMirroredOrphanLogicalCount(splitMirroredOrphanLogicalCount);
    }

    /**
     * Stored as given. getDisplayState maps codes it does not list, negatives included, to the
     * unknown label, and getXMLElements converts the code with DataProcConstants.
     */
    public void setState(int newState) {
        if (newState < 0) {
            LOGGER.trace("newState is in negative");
        }
        this.state = newState;
    }

    public void setStorLibType(String storlibType) {
        if (storlibType == null) {
            LOGGER.trace("storlibType is null");
        }

        this.storlibType = storlibType;
    }

    public void setTaskInProgress(String taskInProgress) {
        if (taskInProgress == null) {
            LOGGER.trace("taskInProgress is null");
        }
        this.taskInProgress = taskInProgress;
    }

    /**
     * Each SED total setter from here to the end of the group is a one-line pass-through to the
     * adapter setter of the same name.
     */
    public void setTotalEnterpriseSEDDriveCount(int totalEnterpriseSEDDriveCount) {
        if (totalEnterpriseSEDDriveCount < 0) {
            LOGGER.trace("totalEnterpriseSEDDriveCount value is in negative");
        }
        adapter.setTotalEnterpriseSEDDriveCount(totalEnterpriseSEDDriveCount);
    }

    public void setTotalForeignSEDDriveCount(int totalForeignSEDDriveCount) {
        if (totalForeignSEDDriveCount < 0) {
            LOGGER.trace("totalForeignSEDDriveCount value is in negative");
        }
        adapter.setTotalForeignSEDDriveCount(totalForeignSEDDriveCount);
    }

    public void setTotalLockedSEDDriveCount(int totalLockedSEDDriveCount) {
        if (totalLockedSEDDriveCount < 0) {
            LOGGER.trace("totalLockedSEDDriveCount value is in negative");
        }
        adapter.setTotalLockedSEDDriveCount(totalLockedSEDDriveCount);
    }

    public void setTotalMCHPOwnedSEDDriveCount(int totalMCHPOwnedSEDDriveCount) {
        if (totalMCHPOwnedSEDDriveCount < 0) {
            LOGGER.trace("totalMCHPOwnedSEDDriveCount value is in negative");
        }
        adapter.setTotalMCHPOwnedSEDDriveCount(totalMCHPOwnedSEDDriveCount);
    }

    public void setTotalOpalSEDDriveCount(int totalOpalSEDDriveCount) {
        if (totalOpalSEDDriveCount < 0) {
            LOGGER.trace("totalOpalSEDDriveCount value is in negative");
        }
        adapter.setTotalOpalSEDDriveCount(totalOpalSEDDriveCount);
    }

    public void setTotalOriginalFacroryStateSEDDriveCount(int totalOriginalFacroryStateSEDDriveCount) {
        if (totalOriginalFacroryStateSEDDriveCount < 0) {
            LOGGER.trace("totalOriginalFacroryStateSEDDriveCount value is in negative");
        }
        adapter.setTotalOriginalFacroryStateSEDDriveCount(totalOriginalFacroryStateSEDDriveCount);
    }

    /**
     * The ready-drive totals below split by security type, interface, sector size, media and
     * ownership; each value is handed to the matching adapter setter and nothing is kept here.
     */
    public void setTotalReadyEnterprise4KSEDNVMeDriveCount(int totalReadyEnterprise4KSEDNVMeDriveCount) {
        if (totalReadyEnterprise4KSEDNVMeDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise4KSEDNVMeDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterprise4KSEDNVMeDriveCount(totalReadyEnterprise4KSEDNVMeDriveCount);
    }

    public void setTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount(int totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount) {
        if (totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount(totalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterprise4KSEDNVMeOFSDriveCount(int totalReadyEnterprise4KSEDNVMeOFSDriveCount) {
        if (totalReadyEnterprise4KSEDNVMeOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise4KSEDNVMeOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterprise4KSEDNVMeOFSDriveCount(totalReadyEnterprise4KSEDNVMeOFSDriveCount);
    }

    public void setTotalReadyEnterprise512SEDNVMeDriveCount(int totalReadyEnterprise512SEDNVMeDriveCount) {
        if (totalReadyEnterprise512SEDNVMeDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise512SEDNVMeDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterprise512SEDNVMeDriveCount(totalReadyEnterprise512SEDNVMeDriveCount);
    }

    public void setTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount(int totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount) {
        if (totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount(totalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterprise512SEDNVMeOFSDriveCount(int totalReadyEnterprise512SEDNVMeOFSDriveCount) {
        if (totalReadyEnterprise512SEDNVMeOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterprise512SEDNVMeOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterprise512SEDNVMeOFSDriveCount(totalReadyEnterprise512SEDNVMeOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSAS4KSEDHDDDriveCount(int totalReadyEnterpriseSAS4KSEDHDDDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS4KSEDHDDDriveCount(totalReadyEnterpriseSAS4KSEDHDDDriveCount);
    }

    public void setTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount(int totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(int totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount(totalReadyEnterpriseSAS4KSEDHDDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSAS4KSEDSSDDriveCount(int totalReadyEnterpriseSAS4KSEDSSDDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS4KSEDSSDDriveCount(totalReadyEnterpriseSAS4KSEDSSDDriveCount);
    }

    public void setTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount(totalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(int totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount) {
        if (totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount(totalReadyEnterpriseSAS4KSEDSSDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSAS512SEDHDDDriveCount(int totalReadyEnterpriseSAS512SEDHDDDriveCount) {
        if (totalReadyEnterpriseSAS512SEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS512SEDHDDDriveCount(totalReadyEnterpriseSAS512SEDHDDDriveCount);
    }

    public void setTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount(int totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(int totalReadyEnterpriseSAS512SEDHDDOFSDriveCount) {
        if (totalReadyEnterpriseSAS512SEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount(totalReadyEnterpriseSAS512SEDHDDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSAS512SEDSSDDriveCount(int totalReadyEnterpriseSAS512SEDSSDDriveCount) {
        if (totalReadyEnterpriseSAS512SEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS512SEDSSDDriveCount(totalReadyEnterpriseSAS512SEDSSDDriveCount);
    }

    public void setTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount(totalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(int totalReadyEnterpriseSAS512SEDSSDOFSDriveCount) {
        if (totalReadyEnterpriseSAS512SEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSAS512SEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount(totalReadyEnterpriseSAS512SEDSSDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSATA4KSEDHDDDriveCount(int totalReadyEnterpriseSATA4KSEDHDDDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA4KSEDHDDDriveCount(totalReadyEnterpriseSATA4KSEDHDDDriveCount);
    }

    public void setTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(int totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount(totalReadyEnterpriseSATA4KSEDHDDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSATA4KSEDSSDDriveCount(int totalReadyEnterpriseSATA4KSEDSSDDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA4KSEDSSDDriveCount(totalReadyEnterpriseSATA4KSEDSSDDriveCount);
    }

    public void setTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount(totalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(int totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount) {
        if (totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount(totalReadyEnterpriseSATA4KSEDSSDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSATA512SEDHDDDriveCount(int totalReadyEnterpriseSATA512SEDHDDDriveCount) {
        if (totalReadyEnterpriseSATA512SEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA512SEDHDDDriveCount(totalReadyEnterpriseSATA512SEDHDDDriveCount);
    }

    public void setTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount(totalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(int totalReadyEnterpriseSATA512SEDHDDOFSDriveCount) {
        if (totalReadyEnterpriseSATA512SEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA512SEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount(totalReadyEnterpriseSATA512SEDHDDOFSDriveCount);
    }

    public void setTotalReadyEnterpriseSATA512SEDSSDDriveCount(int totalReadyEnterpriseSATA512SEDSSDDriveCount) {
        if (totalReadyEnterpriseSATA512SEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA512SEDSSDDriveCount(totalReadyEnterpriseSATA512SEDSSDDriveCount);
    }

    public void setTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount(int totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount) {
        if (totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount(totalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(int totalReadyEnterpriseSATA512SEDSSDOFSDriveCount) {
        if (totalReadyEnterpriseSATA512SEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyEnterpriseSATA512SEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount(totalReadyEnterpriseSATA512SEDSSDOFSDriveCount);
    }

    public void setTotalReadyOpal4KSEDNVMeDriveCount(int totalReadyOpal4KSEDNVMeDriveCount) {
        if (totalReadyOpal4KSEDNVMeDriveCount < 0) {
            LOGGER.trace("totalReadyOpal4KSEDNVMeDriveCount value is in negative");
        }
        adapter.setTotalReadyOpal4KSEDNVMeDriveCount(totalReadyOpal4KSEDNVMeDriveCount);
    }

    public void setTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount(int totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount) {
        if (totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount(totalReadyOpal4KSEDNVMeMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpal4KSEDNVMeOFSDriveCount(int totalReadyOpal4KSEDNVMeOFSDriveCount) {
        if (totalReadyOpal4KSEDNVMeOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpal4KSEDNVMeOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpal4KSEDNVMeOFSDriveCount(totalReadyOpal4KSEDNVMeOFSDriveCount);
    }

    public void setTotalReadyOpal512SEDNVMeDriveCount(int totalReadyOpal512SEDNVMeDriveCount) {
        if (totalReadyOpal512SEDNVMeDriveCount < 0) {
            LOGGER.trace("totalReadyOpal512SEDNVMeDriveCount value is in negative");
        }
        adapter.setTotalReadyOpal512SEDNVMeDriveCount(totalReadyOpal512SEDNVMeDriveCount);
    }

    public void setTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount(int totalReadyOpal512SEDNVMeMCHPOwnedDriveCount) {
        if (totalReadyOpal512SEDNVMeMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpal512SEDNVMeMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount(totalReadyOpal512SEDNVMeMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpal512SEDNVMeOFSDriveCount(int totalReadyOpal512SEDNVMeOFSDriveCount) {
        if (totalReadyOpal512SEDNVMeOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpal512SEDNVMeOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpal512SEDNVMeOFSDriveCount(totalReadyOpal512SEDNVMeOFSDriveCount);
    }

    public void setTotalReadyOpalSAS4KSEDHDDDriveCount(int totalReadyOpalSAS4KSEDHDDDriveCount) {
        if (totalReadyOpalSAS4KSEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS4KSEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS4KSEDHDDDriveCount(totalReadyOpalSAS4KSEDHDDDriveCount);
    }

    public void setTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount(int totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount) {
        if (totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount(totalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSAS4KSEDHDDOFSDriveCount(int totalReadyOpalSAS4KSEDHDDOFSDriveCount) {
        if (totalReadyOpalSAS4KSEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS4KSEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS4KSEDHDDOFSDriveCount(totalReadyOpalSAS4KSEDHDDOFSDriveCount);
    }

    public void setTotalReadyOpalSAS4KSEDSSDDriveCount(int totalReadyOpalSAS4KSEDSSDDriveCount) {
        if (totalReadyOpalSAS4KSEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS4KSEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS4KSEDSSDDriveCount(totalReadyOpalSAS4KSEDSSDDriveCount);
    }

    public void setTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount(int totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount) {
        if (totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount(totalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSAS4KSEDSSDOFSDriveCount(int totalReadyOpalSAS4KSEDSSDOFSDriveCount) {
        if (totalReadyOpalSAS4KSEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS4KSEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS4KSEDSSDOFSDriveCount(totalReadyOpalSAS4KSEDSSDOFSDriveCount);
    }

    public void setTotalReadyOpalSAS512SEDHDDDriveCount(int totalReadyOpalSAS512SEDHDDDriveCount) {
        if (totalReadyOpalSAS512SEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS512SEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS512SEDHDDDriveCount(totalReadyOpalSAS512SEDHDDDriveCount);
    }

    public void setTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount(int totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount) {
        if (totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount(totalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSAS512SEDHDDOFSDriveCount(int totalReadyOpalSAS512SEDHDDOFSDriveCount) {
        if (totalReadyOpalSAS512SEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS512SEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS512SEDHDDOFSDriveCount(totalReadyOpalSAS512SEDHDDOFSDriveCount);
    }

    public void setTotalReadyOpalSAS512SEDSSDDriveCount(int totalReadyOpalSAS512SEDSSDDriveCount) {
        if (totalReadyOpalSAS512SEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS512SEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS512SEDSSDDriveCount(totalReadyOpalSAS512SEDSSDDriveCount);
    }

    public void setTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount(int totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount) {
        if (totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount(totalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSAS512SEDSSDOFSDriveCount(int totalReadyOpalSAS512SEDSSDOFSDriveCount) {
        if (totalReadyOpalSAS512SEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSAS512SEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSAS512SEDSSDOFSDriveCount(totalReadyOpalSAS512SEDSSDOFSDriveCount);
    }

    public void setTotalReadyOpalSATA4KSEDHDDDriveCount(int totalReadyOpalSATA4KSEDHDDDriveCount) {
        if (totalReadyOpalSATA4KSEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA4KSEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA4KSEDHDDDriveCount(totalReadyOpalSATA4KSEDHDDDriveCount);
    }

    public void setTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount(int totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount) {
        if (totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount(totalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSATA4KSEDHDDOFSDriveCount(int totalReadyOpalSATA4KSEDHDDOFSDriveCount) {
        if (totalReadyOpalSATA4KSEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA4KSEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA4KSEDHDDOFSDriveCount(totalReadyOpalSATA4KSEDHDDOFSDriveCount);
    }

    public void setTotalReadyOpalSATA4KSEDSSDDriveCount(int totalReadyOpalSATA4KSEDSSDDriveCount) {
        if (totalReadyOpalSATA4KSEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA4KSEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA4KSEDSSDDriveCount(totalReadyOpalSATA4KSEDSSDDriveCount);
    }

    public void setTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount(int totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount) {
        if (totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount(totalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSATA4KSEDSSDOFSDriveCount(int totalReadyOpalSATA4KSEDSSDOFSDriveCount) {
        if (totalReadyOpalSATA4KSEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA4KSEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA4KSEDSSDOFSDriveCount(totalReadyOpalSATA4KSEDSSDOFSDriveCount);
    }

    public void setTotalReadyOpalSATA512SEDHDDDriveCount(int totalReadyOpalSATA512SEDHDDDriveCount) {
        if (totalReadyOpalSATA512SEDHDDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA512SEDHDDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA512SEDHDDDriveCount(totalReadyOpalSATA512SEDHDDDriveCount);
    }

    public void setTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount(int totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount) {
        if (totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount(totalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSATA512SEDHDDOFSDriveCount(int totalReadyOpalSATA512SEDHDDOFSDriveCount) {
        if (totalReadyOpalSATA512SEDHDDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA512SEDHDDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA512SEDHDDOFSDriveCount(totalReadyOpalSATA512SEDHDDOFSDriveCount);
    }

    public void setTotalReadyOpalSATA512SEDSSDDriveCount(int totalReadyOpalSATA512SEDSSDDriveCount) {
        if (totalReadyOpalSATA512SEDSSDDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA512SEDSSDDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA512SEDSSDDriveCount(totalReadyOpalSATA512SEDSSDDriveCount);
    }

    public void setTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount(int totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount) {
        if (totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount(totalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount);
    }

    public void setTotalReadyOpalSATA512SEDSSDOFSDriveCount(int totalReadyOpalSATA512SEDSSDOFSDriveCount) {
        if (totalReadyOpalSATA512SEDSSDOFSDriveCount < 0) {
            LOGGER.trace("totalReadyOpalSATA512SEDSSDOFSDriveCount value is in negative");
        }
        adapter.setTotalReadyOpalSATA512SEDSSDOFSDriveCount(totalReadyOpalSATA512SEDSSDOFSDriveCount);
    }

    /**
     * Last of the forwarding counters; like the rest, it needs a non-null adapter.
     */
    public void setTotalSEDPhysicalDeviceCount(int totalSEDPhysicalDeviceCount) {
        if (totalSEDPhysicalDeviceCount < 0) {
            LOGGER.trace("totalSEDPhysicalDeviceCount value is in negative");
        }
        adapter.setTotalSEDPhysicalDeviceCount(totalSEDPhysicalDeviceCount);
    }

    public void setUnsupportedDeviceReason(int reason) {
        if (reason < 0) {
            LOGGER.trace("reason value is in negative");
        }
        unsupportedDeviceReason = reason;
    }

    /**
     * Null becomes an empty string, so getWorldWideName().startsWith in the property set does not
     * meet a null from this path.
     */
    public void setWorldWideName(String wwn) {
        if (wwn == null) {
            LOGGER.trace("wwn is null");
        }
        worldWideName = wwn != null ? wwn : "";
    }

    public void setWriteRequests(int writeRequests) {
        if (writeRequests < 0) {
            LOGGER.trace("writeRequests value is in negative");
        }
        this.writeRequests = writeRequests;
    }

    /**
     * Same adapter, channel and device triple as the ID collection, read through getters; the
     * channel ID is the one cached at construction.
     */
    public DeviceID toDeviceID() {
        return new DeviceID(getAdapterID(), getChannelID(), getDeviceID());
    }

    /**
     * Tolerates a null channel in the channel text, but still calls getDisplayID, which switches
     * on the channel type.
     */
    @Override
    public String toString() {
        String channelString = (channel == null ? "null" : channel.getDisplayID());
        return "Device " + getDisplayID() + " : type=" + JCRMUtil.nls(getDeviceTypeKey()) + " : state="
            + getDisplayState() + " : channel=" + channelString;
    }

}
