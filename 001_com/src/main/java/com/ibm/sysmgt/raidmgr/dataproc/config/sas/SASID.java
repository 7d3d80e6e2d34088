/*
 * Builds a per-device identity for a SAS physical device that decides which UI group the device
 * falls in (enclosure, connector, external expander, onboard expander, direct or other) and which
 * identifier it shows within that group. The constructor checks the adapter's enclosures first,
 * then the device's first attached phy for an expander, then the adapter's connector lanes, and
 * picks a group type by a fixed order of precedence. Two static maps shared by every instance,
 * keyed by server name and adapter ID, hold sorted lists of enclosure keys and expander addresses.
 * An enclosure's or expander's UI number is its index in that list, so numbers depend on which
 * objects were constructed earlier. The display, event, ID-label and sort methods all switch on
 * the group type chosen at construction.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.sas;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds SAS device context and identifying information.
 */
public final class SASID
        implements SASConstants, MaxViewConstants, Comparable {

    /**
     * Per-adapter sorted list of external expander SAS addresses, filled by constructors;
     * getExpanderNumber returns an address's index as its UI number. It is static and shared by
     * all instances, and nothing in this class removes entries.
     */
    private static Map expanders = new Hashtable();

    /**
     * Per-adapter sorted list of enclosure keys from makeEnclosureKey, added only when an
     * enclosure device itself is wrapped; getEnclosureNumber returns a key's index as the
     * enclosure's UI number.
     */
    private static Map enclosures = new Hashtable();

    /**
     * Group type codes; compareTo orders different groups by subtracting these values, so
     * enclosure groups (1) sort before direct (2) and connector groups (6) sort last. A groupType
     * of 0, left when the constructor gets null, falls to the default branch of every switch.
     */
    private static final int GROUP_TYPE_ENCLOSURE
            = 1;
    private static final int GROUP_TYPE_DIRECT
            = 2;
    private static final int GROUP_TYPE_EXPANDER
            = 3;
    private static final int GROUP_TYPE_OTHER
            = 4;
    private static final int GROUP_TYPE_ONBOARD_EXPANDER
            = 5;
    private static final int GROUP_TYPE_CONNECTOR
            = 6;

    // Maxview logger
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Parses both display IDs as integers and returns their difference, e.g. "12" and "3" give 9.
     * If either is not numeric, such as a world wide name or an empty slot, it returns 0 so
     * compareTo falls back to string order. Math.subtractExact throws ArithmeticException on
     * overflow instead of wrapping, and that exception is not caught here.
     */
    private static int displayIdDiff(String idIN1, String idIN2) {
        try {
            int int1 = Integer.parseInt(idIN1);
            int int2 = Integer.parseInt(idIN2);
            return Math.subtractExact(int1, int2);
        } catch (NumberFormatException nfex) {
            LOGGER.debug("Parse exception", nfex);
        }
        return 0;
    }

    /**
     * Key for both static maps: server name, a colon, then adapter ID, e.g. "host1:0", so equal
     * adapter IDs on different servers get separate lists.
     */
    private static String makeAdapterKey(Adapter adapterIN) {
      if(adapterIN == null)
      {
        LOGGER.trace("adapterIN is null");
      }
      return  adapterIN.getRaidSystem().getServerName()
                + ":" + adapterIN.getID();
    }

    /**
     * Produces the key that identifies an enclosure in its adapter's list, and with it the
     * enclosure's UI number. The default is adapter, channel and device IDs joined by colons. SES
     * enclosures replace it with their logical identifier or world wide name, as the branches
     * below choose.
     */
    private static String makeEnclosureKey(EnclosureDevice enclosureIN) {
       if(enclosureIN == null)
       {
        LOGGER.trace("enclosureIN is null");
       }
       // Default key, e.g. adapter 0, channel 2, device 5 gives "0:2:5".
       String localEnclosureKey = String.valueOf(enclosureIN.getAdapterID()) + ':'
                + String.valueOf(enclosureIN.getChannelID()) + ':'
                + String.valueOf(enclosureIN.getDeviceID());
       if (enclosureIN instanceof com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice) {
            com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice currentEncl
                    = (com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice)enclosureIN;
            // For this one vendor string, matched case-insensitively, a different SES enclosure on
            // the same adapter with the same non-blank logical identifier makes that identifier
            // the key. Both devices then share one list entry and one enclosure number.
            if (currentEncl
                    .getVendor().equalsIgnoreCase("SUN")) {
                Enumeration
                        encls = enclosureIN.getAdapter()
                        .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3)).elements();
                while (encls.hasMoreElements()) {
                    RaidObject object = (RaidObject) encls.nextElement();

                    if (object instanceof com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice) {
                        com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice otherEncl
                                = (com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice)object;
                        if (currentEncl
                                != otherEncl
                                && currentEncl
                                        .getLogicalIdentifier().equals(otherEncl
                                                        .getLogicalIdentifier())
                                && currentEncl
                                        .getLogicalIdentifier().trim().length() != 0) {
                            return currentEncl
                                    .getLogicalIdentifier();
                        }
                    }
                }

                // Second pass, reached only when no logical identifier is shared: a world wide
                // name equal to another enclosure's is used instead, provided it is not blank and
                // not all zeros ("0+" rejects e.g. "0000000000000000").
                Enumeration
                        encls1 = enclosureIN.getAdapter()
                        .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3)).elements();
                while (encls1.hasMoreElements()) {
                    RaidObject object = (RaidObject) encls1.nextElement();

                    if (object instanceof com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice) {
                        com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice otherEncl
                                = (com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice)object;
                        if (currentEncl
                                != otherEncl) {
                            String currentEnclWWN = currentEncl
                                    .getWorldWideName();
                            String otherEnclWWN = otherEncl
                                    .getWorldWideName();
                            if (currentEnclWWN
                                    .equals(otherEnclWWN)
                                    && currentEnclWWN
                                            .trim().length() != 0
                                    && !currentEnclWWN
                                            .matches("0+")) {
                                return currentEncl
                                        .getWorldWideName();
                            }
                        }
                    }
                }
                // No other enclosure matched, so the enclosure's own logical identifier is used
                // when non-empty; otherwise the colon-joined default stays.
                if (currentEncl
                        .getLogicalIdentifier().length() > 0) {
                    localEnclosureKey = currentEncl
                            .getLogicalIdentifier();
                }
            } else if (currentEncl
                    .getLogicalIdentifier().length() > 0) {
                localEnclosureKey = currentEncl
                        .getLogicalIdentifier();
            }
        }
       return localEnclosureKey;
    }

    private PhysicalDevice device;
    /**
     * Slot label shown as the display ID in the enclosure group; it stays empty for an enclosure
     * itself and for devices outside any enclosure.
     */
    private volatile String slotID = "";
    private EnclosureDevice enclosure;
    /**
     * Set only when the device is, or sits in, an enclosure; getEnclosureNumber looks it up in the
     * static enclosure map.
     */
    private volatile String enclosureKey = null;
    private boolean inManagedEnclosure;
    /**
     * Attached phy ID of the first device phy that reports an attached device; -1 when none does,
     * which rules out the expander and direct groups.
     */
    private int primaryAttachedPhyID = -1;
    /**
     * Set only when that first attached phy leads to an expander, chosen by attached device type
     * or by isExpanderRegistered.
     */
    private volatile String primaryAttachedExpanderAddress;
    private boolean isOnboardExpander = false;
    private boolean inConnectorMap = false;
    /**
     * Stays -1 unless a connector lane connected to the device is found.
     */
    private AtomicInteger connectorID = new AtomicInteger(-1);
    private int laneID = -1;
    private volatile String connectorName;
    /**
     * Chosen once at the end of the constructor and read by every display, event and sort method.
     */
    private int groupType;
    private boolean raidCapable;
    private boolean hbaCapable;
    private int functionalMode;
    private boolean inTransitMode;
    private volatile String wwn;
    /**
     * True when the device itself is the enclosure; isEnclosureDevice is true instead when the
     * device sits in a slot of another enclosure.
     */
    private boolean isEnclosure;
    /**
     * True only for the construction that first added this expander address to the adapter's list;
     * later devices behind the same expander leave it false and so still search the connector map.
     */
    private boolean isExpanderDevice = false;
    private boolean isEnclosureDevice = false;

    /**
     * Constructs a new SASID.
     *
     * @param pd indentifies the device this object will represent
     */
    public SASID(PhysicalDevice pd) {
        super();

        if (pd != null) {
            device = pd;
            if (device == null) {
                throw new IllegalArgumentException(
                        "Invalid device for SASID");
            }

            // Computed once and used for both static maps during construction.
            String adapterKey = makeAdapterKey(
                    device.getAdapter());
            // Scans the adapter's devices selected by the type filter, acting only on
            // EnclosureDevice instances.
            Enumeration e = device.getAdapter()
                    .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3)).elements();

            while (e.hasMoreElements()) {

                RaidObject obj = (RaidObject)e.nextElement();

                if (!(obj instanceof EnclosureDevice)) {
                    continue;
                }
                EnclosureDevice encl = (EnclosureDevice)obj;
                // Another enclosure whose drive map holds this device: record it, its slot and its
                // key, then keep scanning, so a later matching enclosure overwrites these values.
                if (encl != device) {
                    if (!encl.getDriveMap()
                            .containsValue(device)) {
                        continue;
                    }
                    isEnclosureDevice = true;
                    enclosure = encl;
                    inManagedEnclosure = true;
                    slotID = enclosure
                            .getDisplaySlotForDevice(device);

                    enclosureKey = makeEnclosureKey(enclosure);
                    continue;
                }

                // The device is itself this enclosure: register its key once in the adapter's list
                // and stop scanning.
                enclosure = encl;
                inManagedEnclosure = true;
                isEnclosure = true;
                slotID = "";
                if (!enclosures.containsKey(adapterKey)) {
                    enclosures.put(adapterKey,
                            new Vector());
                }

                List adapterEnclList = (Vector)enclosures
                        .get(adapterKey);
                enclosureKey = makeEnclosureKey(enclosure);
                if (!adapterEnclList.contains(enclosureKey)) {
                    if (adapterEnclList.add(enclosureKey)) {
                        LOGGER.trace("Added the element");
                    }

                    // Sorting after each insert keeps the list in key string order, so adding a
                    // key shifts the numbers of keys that sort after it; e.g. adding "0:1:0"
                    // before "0:2:5" moves the latter from 0 to 1.
                    Collections.sort(adapterEnclList);
                }
                break;
            }

            if (!isEnclosureDevice) {

                // Only the first phy with an attached device is used; the flag makes later
                // attached phys skip this block.
                boolean foundAttachedPhy = false;
                for (Iterator iter = device.getPhys(); iter.hasNext();) {
                    SASPhy phy = (SASPhy)iter.next();

                    if (!foundAttachedPhy && phy.isDeviceAttached()) {
                        foundAttachedPhy = true;
                        primaryAttachedPhyID = phy.getAttachedPhyID();
                        // The attached device counts as an expander when its reported type is
                        // either of two codes, or when isExpanderRegistered already knows its
                        // address.
                        if (phy.getAttachedDeviceType() == 2
                                || phy.getAttachedDeviceType() == 3
                                || isExpanderRegistered(phy.getAttachedSASAddress())) {
                            primaryAttachedExpanderAddress = phy.getAttachedSASAddress();
                            isOnboardExpander = device.getAdapter().getOnboardExpanderAddresses().contains(primaryAttachedExpanderAddress);
                        }
                    }
                }
                // Only external expanders are registered and numbered; onboard expanders get one
                // unnumbered group.
                if (primaryAttachedExpanderAddress != null && !isOnboardExpander) {
                    if (!expanders.containsKey(adapterKey)) {
                        expanders.put(adapterKey, new Vector());
                    }

                    List adapterExpList = (Vector) expanders
                            .get(adapterKey);
                    if (!adapterExpList.contains(primaryAttachedExpanderAddress)) {
                        if (adapterExpList.add(primaryAttachedExpanderAddress)) {
                            LOGGER.trace("Added the element");
                        }

                        Collections.sort(adapterExpList);
                        isExpanderDevice = true;
                    }
                }
            }

            // Connector lanes are searched only when the device is neither in an enclosure slot
            // nor the device that registered its expander.
            if (!isEnclosureDevice && !isExpanderDevice) {
                for (Iterator iter = device.getAdapter().getSASConnectors().iterator(); iter.hasNext();) {
                    SASConnector connector = (SASConnector) iter.next();
                    SortedSet<SASLaneInfo> lanes = connector.getSASLanes();
                    Iterator<SASLaneInfo> lanesItr = lanes.iterator();
                    while (lanesItr != null && lanesItr.hasNext()) {
                        SASLaneInfo lane = lanesItr.next();
                        if (lane.isConnectedTo(device)) {
                            inConnectorMap = true;
                            connectorID.set(connector.getConnectorID());
                            laneID = lane.getLaneID();
                            connectorName = connector.getConnectorName();
                            raidCapable = connector.isRaidCapable();
                            hbaCapable = connector.isHbaCapable();
                            functionalMode = connector.getFunctionalMode();
                            setInTransitMode(connector.isInTransitMode());
                            // The break leaves only the lane loop; the connector loop goes on, so
                            // a matching lane on a later connector overwrites these values.
                            break;
                        }
                    }
                }
            }

            // Stored for the "other" group, which uses it as the display ID.
            wwn = device.getWorldWideName();

            // Precedence runs enclosure, connector, expander (needs an address and a phy ID),
            // direct (needs a phy ID and a phy link to the adapter), then other. E.g. a drive with
            // attached phy 4 behind an external expander, in no enclosure or connector lane, gets
            // GROUP_TYPE_EXPANDER and display ID "4".
            if (inManagedEnclosure)
                groupType = GROUP_TYPE_ENCLOSURE;
            else if (inConnectorMap) {
                groupType = GROUP_TYPE_CONNECTOR;
            } else if (primaryAttachedExpanderAddress != null
                    && primaryAttachedPhyID != -1) {
                groupType = isOnboardExpander ? GROUP_TYPE_ONBOARD_EXPANDER
                        : GROUP_TYPE_EXPANDER;
            } else if (primaryAttachedPhyID != -1 && isDirectlyConnected()) {
                groupType = GROUP_TYPE_DIRECT;
            } else {
                groupType = GROUP_TYPE_OTHER;
            }
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public int compareTo(Object object) throws ClassCastException {
        if (object == null) {
            LOGGER.info("object is null,returning");
            return -1;
        }
        if (this == object) {
            return 0;
        }
        if (!(object instanceof SASID)) {
            String className = null;
            if (object != null) {
                className = object.getClass().getName();
            }
            throw new ClassCastException("Object of type " + className
                    + " may not be compared to "
                    + getClass().getName());
        }
        SASID that = (SASID)object;
        // An object that is an enclosure or has an empty display ID sorts after one that is
        // neither. Two such objects are ordered like any others.
        boolean thisLast = ("".equals(getDisplayID())) || (isEnclosure());
        boolean thatLast = ("".equals(that.getDisplayID())) || (that.isEnclosure());
        // Exactly one side is marked last, and that side sorts after the other.
        if (thisLast != thatLast) {
            return thisLast ? 1 : -1;
        } else if (getGroupType() == that.getGroupType()) {
            int dispIdComp = displayIdDiff(getDisplayID(), that.getDisplayID());
            if (dispIdComp != 0) {
                return dispIdComp;
            }
            // ---- means that display IDs are the same -----
            // backup by trying to compare the strings
            dispIdComp = getDisplayID().compareTo(that.getDisplayID());
            if (dispIdComp != 0) {
                return dispIdComp;
            }

            if (getDevice() != null) {
                int deviceComp = getDevice().compareTo(that.getDevice());
                if (deviceComp != 0) {
                    return deviceComp;
                }
            }
        } else {
            // Different groups sort by code difference, e.g. enclosure (1) against connector (6)
            // gives -5.
            return Math.subtractExact(getGroupType(), that.getGroupType());
        }

        // Identical group, display ID and device, or a null device, reach here and report the
        // two objects as equal.
        return 0;
    }
    
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            LOGGER.trace("obj is null");
        }
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        SASID other = (SASID) obj;
        // Compares every stored field through its getter; hashCode hashes the same getters in the
        // same order, which keeps the two methods consistent.
        return getConnectorID() == other.getConnectorID() && 
               Objects.equals(getConnectorName(),other.getConnectorName()) && 
               Objects.equals(getDevice(),other.getDevice()) && 
               Objects.equals(getEnclosureDevice(), other.getEnclosureDevice()) && 
               Objects.equals(getEnclosureKey(), other.getEnclosureKey()) && 
               getFunctionalMode() == other.getFunctionalMode() && 
               getGroupType() == other.getGroupType() && 
               isHbaCapable() == other.isHbaCapable() && 
               isInConnectorMap() == other.isInConnectorMap() && 
               isInManagedEnclosure() == other.isInManagedEnclosure() && 
               getInTransitMode() == other.getInTransitMode() && 
               isEnclosure() == other.isEnclosure() && 
               isEnclosureDevice() == other.isEnclosureDevice() && 
               isExpanderDevice() == other.isExpanderDevice() && 
               isOnboardExpander() == other.isOnboardExpander() && 
               getLaneID() == other.getLaneID() && 
               Objects.equals(getPrimaryAttachedExpanderAddress(), other.getPrimaryAttachedExpanderAddress()) && 
               getPrimaryAttachedPhyID() == other.getPrimaryAttachedPhyID() && 
               isRaidCapable() == other.isRaidCapable() && 
               Objects.equals(getSlotID(),other.getSlotID()) && 
               Objects.equals(getWwn(),other.getWwn());     
    }

    /**
     * Gets the PhysicalDevice this object represents.
     */
    public final PhysicalDevice getDevice() {
        return device;
    }

    /**
     * Builds the localized heading for the device's group from the group type and the stored
     * enclosure, connector or expander data.
     */
    public String getDisplayGroupName() {
        switch (groupType) {
            case GROUP_TYPE_ENCLOSURE:
                // An enclosure with an empty model gets the generic enclosure label; otherwise the
                // vendor is put before the model unless the model already contains it. E.g. vendor
                // "ACME" and model "JBOD 12" give "ACME JBOD 12", while model "ACME JBOD" stays as
                // it is.
                if (enclosure.getModel().length() > 0) {
                    String vendor = enclosure.getVendor();
                    String vendorModel;
                    if (vendor != null
                            && vendor.length() > 0) {
                        if (enclosure.getModel()
                                .indexOf(vendor)
                                != -1) {
                            vendorModel = enclosure.getModel();
                        } else {
                            vendorModel = enclosure.getVendor()
                                    + ' ' + enclosure.getModel();
                        }
                    } else {
                        vendorModel = enclosure.getModel();
                    }

                    // For the same vendor string as makeEnclosureKey, the world wide name is
                    // appended when it is non-empty and not all zeros, otherwise the serial number
                    // when non-empty, so same-model enclosures get different labels.
                    if (enclosure.getVendor().equalsIgnoreCase("SUN")) {
                        if (!enclosure.getWorldWideName().equals("")
                                && !enclosure.getWorldWideName().matches("0+")) {
                            vendorModel = vendorModel + ' '
                                    + enclosure.getWorldWideName();
                        } else if (!enclosure.getSerialNumber().equals("")) {
                            vendorModel = vendorModel + ' '
                                    + enclosure.getSerialNumber();
                        }
                    }

                    final String[] args = {
                        getEnclosureNumber().toString(),
                        vendorModel};
                    return JCRMUtil.nls("ibisEnclosureLabel", args);
                }
                return JCRMUtil.nls("ibisEnclosure");
            case GROUP_TYPE_DIRECT:
                return JCRMUtil.nls("sasGroupTypeDirect");
            case GROUP_TYPE_EXPANDER:
                // The expander number is -1 when the address is not in the adapter's list.
                final Object[] expArgs = {
                    getExpanderNumber().toString()};
                return JCRMUtil.nls("sasGroupTypeExpander", expArgs);
            case GROUP_TYPE_ONBOARD_EXPANDER:
                return JCRMUtil.nls("sasGroupTypeOnboardExpander");
            case GROUP_TYPE_CONNECTOR:
                // The connector ID is formatted from the AtomicInteger's current value; a
                // non-empty connector name selects the message that also shows the name.
                if (connectorName.length() > 0) {
                    final String[] namedArgs = {String.valueOf(connectorID),
                        connectorName};
                    return JCRMUtil.nls("sasGroupTypeNamedConnector",
                            namedArgs);
                } else {
                    final String[] unnamedArgs = {String.valueOf(connectorID)};
                    return JCRMUtil.nls("sasGroupTypeConnector", unnamedArgs);
                }
            case GROUP_TYPE_OTHER:
            default:
                return JCRMUtil.nls("sasGroupTypeOther");
        }
    }

    /**
     * Gets a display identifier for the device within its group: the slot,
     * the attached phy, the connector lane or the world wide name.
     *
     * @return a String
     */
    public String getDisplayID() {
        // Identifier within the group: slot for enclosures, attached phy ID for direct and
        // expander groups, lane ID for connectors, world wide name otherwise. compareTo sorts by
        // this value.
        switch (groupType) {
            case GROUP_TYPE_ENCLOSURE:
                return slotID;
            case GROUP_TYPE_DIRECT:
                return String.valueOf(primaryAttachedPhyID);
            case GROUP_TYPE_EXPANDER:
            case GROUP_TYPE_ONBOARD_EXPANDER:
                return String.valueOf(primaryAttachedPhyID);
            case GROUP_TYPE_CONNECTOR:
                return String.valueOf(laneID);
            case GROUP_TYPE_OTHER:
            default:
                return wwn;
        }
    }

    /**
     * Gets a description of the device's location within the SAS "tree".
     *
     * @return a non-null String
     *
     * @see PhysicalDevice#getDisplayTreePath()
     */
    public String getDisplayTreePath() {
        // Joins the adapter's physical-drives container path, the group heading and the device's
        // short name with '/'.
        final StringBuffer path= new StringBuffer(device.getAdapter()
                .getPhysicalDrivesContainer().getDisplayTreePath());

        path.append('/');
        path.append(getDisplayGroupName());
        path.append('/');
        path.append(device.getShortDisplayName());

        return path.toString();
    }

    /**
     * Gets the enclosure where the device resides.
     */
    public final EnclosureDevice getEnclosureDevice() {
        // Returns what JCRMUtil.getNewEnclosureDevice produces for the stored enclosure, not the
        // field itself; equals and hashCode use this result too.
        return JCRMUtil.getNewEnclosureDevice(enclosure);
    }

    /**
     * Gets the UI number for the enclosure where the device resides.
     */
    public Integer getEnclosureNumber() {
        // Returns the zero-based index of the enclosure key in the adapter's sorted list, or -1
        // when the device is in no enclosure, has no key, or its key was never registered. A drive
        // in an enclosure whose own device was never wrapped has a key but no list entry, so it
        // gets -1.
        if (inManagedEnclosure) {

            if (enclosureKey != null) {
                final String adapterKey = makeAdapterKey(device
                        .getAdapter());
                List adapterEnclList = (Vector)enclosures
                        .get(adapterKey);
                if (adapterEnclList != null
                        && adapterEnclList.contains(enclosureKey)) {
                    return new Integer(adapterEnclList.
                            indexOf(enclosureKey));
                }
            }
        }
        return new Integer(-1);
    }

    /**
     * Builds a localized event argument that names the device by its group: the controller's
     * display ID plus enclosure number, slot, phy, expander number, connector and lane, or world
     * wide name, and the serial number where the message has one.
     */
    public NLSString getEventID() {
        switch (groupType) {
            case GROUP_TYPE_ENCLOSURE:
                // The enclosure itself is named by its UI number; a device inside it is named by
                // the enclosure ID the device reports, its slot and its serial number.
                if (isEnclosure) {
                    final Object[] enclArgs = {device.getAdapter()
                        .getDisplayID(), getEnclosureNumber().toString()};
                    return new NLSString("eventArgControllerEnclosure",
                            enclArgs);
                } else {
                    final Object[] enclArgs = {device.getAdapter()
                        .getDisplayID(),
                        device.getEnclosureID(),
                        slotID,
                        device.getDisplaySerialNumber()};
                    return new NLSString("eventArgControllerSASDeviceEnclosure",
                            enclArgs);
                }
            case GROUP_TYPE_DIRECT:
                final Object[] directArgs = {device.getAdapter()
                    .getDisplayID(), String.valueOf(primaryAttachedPhyID),
                    device.getDisplaySerialNumber()};
                return new NLSString("eventArgControllerSASDeviceDirect",
                        directArgs);
            case GROUP_TYPE_EXPANDER:
                final Object[] expArgs = {device.getAdapter()
                    .getDisplayID(), getExpanderNumber().toString(),
                    String.valueOf(primaryAttachedPhyID),
                    device.getDisplaySerialNumber()};
                return new NLSString("eventArgControllerSASDeviceExpander",
                        expArgs);
            case GROUP_TYPE_ONBOARD_EXPANDER:
                final Object[] onboardArgs = {device.getAdapter()
                    .getDisplayID(), String.valueOf(primaryAttachedPhyID),
                    device.getDisplaySerialNumber()};
                return new NLSString("eventArgControllerSASDeviceOnboardExpander",
                        onboardArgs);
            case GROUP_TYPE_CONNECTOR:
                final Object[] connectorArgs = {device.getAdapter()
                    .getDisplayID(), String.valueOf(connectorID),
                    String.valueOf(laneID), device.getDisplaySerialNumber()};
                return new NLSString("eventArgControllerSASDeviceConnector",
                        connectorArgs);
            case GROUP_TYPE_OTHER:
            default:
                final Object[] otherArgs = {device.getAdapter()
                    .getDisplayID(), wwn, device.getDisplaySerialNumber()};
                return new NLSString("eventArgControllerSASDeviceWWN",
                        otherArgs);
        }
    }

    /**
     * Index of the external expander's address in the adapter's sorted list; devices behind
     * onboard expanders or in any other group get -1.
     */
    private Integer getExpanderNumber() {
        if (primaryAttachedExpanderAddress != null
                && groupType == GROUP_TYPE_EXPANDER) {
            final String adapterKey = makeAdapterKey(device.getAdapter());
            List adapterExpList = (Vector) expanders.get(adapterKey);
            if (adapterExpList != null
                    && adapterExpList.contains(primaryAttachedExpanderAddress)) {
                return new Integer(adapterExpList
                        .indexOf(primaryAttachedExpanderAddress));
            }
        }
        return new Integer(-1);
    }

    public int getFunctionalMode() {
        return functionalMode;
    }

    /**
     * Localized label for the display ID column: slot, phy or connector lane. It is empty for an
     * enclosure itself and for the other group.
     */
    public String getIDKey() {
        switch (groupType) {
            case GROUP_TYPE_ENCLOSURE:
                return isEnclosure
                        ? ""
                        : JCRMUtil.nls("slot");
            case GROUP_TYPE_DIRECT:
            case GROUP_TYPE_EXPANDER:
            case GROUP_TYPE_ONBOARD_EXPANDER:
                return JCRMUtil.nls("phy");
            case GROUP_TYPE_CONNECTOR:
                return JCRMUtil.nls("sasConnectorLane");
            case GROUP_TYPE_OTHER:
            default:
                return "";
        }
    }

    public final String getSlotID() {
        return slotID;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public int hashCode() { 
        return Objects.hash(getConnectorID(),
                getConnectorName(),
                getDevice(),
                getEnclosureDevice(),
                getEnclosureKey(),
                getFunctionalMode(),
                getGroupType(),
                isHbaCapable(),
                isInConnectorMap(),
                isInManagedEnclosure(),
                getInTransitMode(),
                isEnclosure(),
                isEnclosureDevice(),
                isExpanderDevice(),
                isOnboardExpander(),
                getLaneID(),
                getPrimaryAttachedExpanderAddress(),
                getPrimaryAttachedPhyID(),
                isRaidCapable(),
                getSlotID(),
                getWwn());
    }
    
    /**
     * Returns true on the first pair of device and adapter phys that are connected. The device's
     * phy iterator is fetched again for each adapter phy because an iterator is used up after one
     * pass.
     */
    public boolean isDirectlyConnected() {
        for (Iterator i = device.getAdapter().getPhys(); i.hasNext();) {
            SASPhy adapterPhy = (SASPhy)i.next();
            for (Iterator i2 = device.getPhys(); i2.hasNext();) {
                SASPhy devicePhy = (SASPhy)i2.next();
                if (devicePhy.isConnectedTo(adapterPhy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Onboard expander addresses always count as registered. Otherwise the address is looked up in
     * a per-adapter list from a static map, and an adapter with no list yet gives false.
     */
    private boolean isExpanderRegistered(String WWN) {
        if (device.getAdapter().getOnboardExpanderAddresses().contains(WWN)) {
            return true;
        }
        final String adapterKey = makeAdapterKey(device.getAdapter());
        Collection adapterExpList = (Vector) enclosures.get(adapterKey);
        if (adapterExpList == null) {
            return false;
        }
        return adapterExpList.contains(WWN);
    }

    public boolean isHbaCapable() {
        return hbaCapable;
    }

    public final boolean isInManagedEnclosure() {
        return inManagedEnclosure;
    }

    public boolean getInTransitMode() {
        return inTransitMode;
    }

    public boolean isRaidCapable() {
        return raidCapable;
    }
    
    /**
     * Only logs a negative value and stores it anyway; no setter here rejects input.
     */
    public void setFunctionalMode(int functionalMode) {
        if(functionalMode < 0)
        {
            LOGGER.trace("functionalMode value is in negative");
        }
        this.functionalMode = functionalMode;
    }
    
    public void setHbaCapable(boolean hbaCapable) {
        if(hbaCapable)
        {
            LOGGER.trace("hbaCapable value is true");
        }
        this.hbaCapable = hbaCapable;
    }

    /**
     * The constructor calls this with the matched connector's transit mode.
     */
    public void setInTransitMode(boolean inTransitMode) {
        if(inTransitMode)
        {
            LOGGER.trace("inTransitMode value is true");
        }
        this.inTransitMode = inTransitMode;
    }

    public void setRaidCapable(boolean raidCapable) {
        if(raidCapable)
        {
            LOGGER.trace("raidCapable value is true");
        }
        this.raidCapable = raidCapable;
    }

    /**
     * Returns -1 unless the constructor found a connector lane connected to the device.
     */
    public int getConnectorID() {
    	return connectorID.get();
    }
    
    public final String getConnectorName() {
    	return connectorName;
    }

    public final String getEnclosureKey() {
    	return enclosureKey;
    }
    
    public final int getGroupType() {
    	return groupType;
    }
    
    public final boolean isInConnectorMap() {
    	return inConnectorMap;
    }
    
    public final boolean isEnclosure() {
    	return isEnclosure;
    }
    
	public final boolean isEnclosureDevice() {
    	return isEnclosureDevice;
    }
    
    public final boolean isExpanderDevice() {
    	return isExpanderDevice;	
    }
    
    public final boolean isOnboardExpander() {
    	return isOnboardExpander;	
    }

    public final int getLaneID() {
    	return laneID;
    }
    
    public final String getPrimaryAttachedExpanderAddress() {
    	return primaryAttachedExpanderAddress;
    }
    
    public final int getPrimaryAttachedPhyID() {
    	return primaryAttachedPhyID;
    }
    
    public final String getWwn() {
    	return wwn;
    }
}
