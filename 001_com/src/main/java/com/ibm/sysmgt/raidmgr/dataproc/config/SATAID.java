/*
 * Builds the display and sort identity of a physical device on a SATA channel. It decides whether
 * the device is an enclosure, sits in an enclosure slot, hangs off a port multiplier or connects
 * directly. The constructor runs three steps in order: the enclosure lookup sets enclosure and
 * slotID, the port lookup sets portID, and the group classification reads the enclosure found in
 * the first step. The group type then chooses which of those values getDisplayID, getIDKey,
 * getDisplayGroupName and getEventID report. compareTo orders entries by group type and then
 * numeric display ID, and equals and hashCode both use the same five fields.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NLSString;

import java.util.Enumeration;
import java.util.Objects;

/**
 * sata id
 */
public final class SATAID implements MaxViewConstants, Comparable {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private static final int GROUP_TYPE_ENCLOSURE = 1;

    private static final int GROUP_TYPE_SES = 2;

    private static final int GROUP_TYPE_SAFTE = 3;

    private static final int GROUP_TYPE_DIRECT = 4;

    private static final int GROUP_TYPE_MULTIPLIER = 5;

    /**
     * One of the GROUP_TYPE constants. Its numeric order is the first sort key in compareTo:
     * enclosure, SES, SAFTE, direct, multiplier.
     */
    private volatile int groupType;

    private PhysicalDevice device;

    private volatile EnclosureDevice enclosure;

    /**
     * The empty string when the device is itself the enclosure. It is null when no enclosure's
     * drive map holds the device.
     */
    private volatile String slotID;

    private String portID;

    /**
     * @param deviceIN physical device
     */
    public SATAID(PhysicalDevice deviceIN) {
        // The device must have a channel that reports type 2; anything else, including null,
        // raises IllegalArgumentException. determineGroupType must run after
        // determineEnclosureMgmnt, because it tests the enclosure field.
        if (deviceIN != null && deviceIN.getChannel() != null
                && deviceIN.getChannel().getType() == 2) {
            device = deviceIN;
            determineEnclosureMgmnt();
            determinePortID();
            determineGroupType();
        } else {
            throw (new IllegalArgumentException(
                    "Invalid device for SATAID"));
        }
    }

    /**
     * compareTo
     */
    @Override
    public int compareTo(Object objectIN) throws ClassCastException {
        // A null argument sorts this entry first instead of throwing.
        if(objectIN == null) {
            LOGGER.info("object is null , returning");
            return -1;
        }
        if (this == objectIN) {
            return 0;
        } else if (!(objectIN instanceof SATAID)) {
            String className = null;

            if (objectIN != null) {
                className = objectIN.getClass().getName();
            }

            throw (new ClassCastException("Object of type " + className
                    + " may not be compared to " + getClass().getName()));
        }

        SATAID that = (SATAID) objectIN;

        // The enclosure itself, and any entry with an empty display ID, is placed after everything
        // else. This is checked before the group type is compared.
        // Two such entries are ordered by device.
        boolean thisLast = this.getDisplayID().equals("") || isEnclosure();
        boolean thatLast = that.getDisplayID().equals("") || that.isEnclosure();
        if (thisLast && thatLast) {
            return this.getDevice().compareTo(that.getDevice());
        }

        // An entry that must go last sorts after any entry that does not.
        if (thisLast) {
            return 1;
        }

        if (thatLast) {
            return -1;
        }

        // The subtraction cannot overflow because both values are constants from 1 to 5. For
        // example, a SES entry (2) against a direct entry (4) gives -2, so the SES entry comes
        // first.
        if (this.getGroupType() != that.getGroupType()) {
            return (this.getGroupType() - that.getGroupType());
        }

        // A numeric comparison, so slot "10" follows slot "9". Both display IDs must parse as
        // integers, or parseInt throws NumberFormatException.
        int dispIdComp = displayIdDiff(this.getDisplayID(), that.getDisplayID());
        if (dispIdComp != 0) {
            return dispIdComp;
        } else {
            // fall back to string compare
            dispIdComp = this.getDisplayID().compareTo(that.getDisplayID());
            if (dispIdComp != 0) {
                return dispIdComp;
            }
        }

        // If this entry has no device, the device tie-break is skipped and the entries count as
        // equal.
        if (this.getDevice() != null) {
            // fall back to devices
            int deviceComp = this.getDevice().compareTo(that.getDevice());
            if (deviceComp != 0) {
                return deviceComp;
            }
        }

        // Entries that tie on every key return 0.
        return 0;

    }

    /**
     * Scans the adapter's filtered device collection. If the device is itself an enclosure, the
     * scan stops with an empty slot ID. Otherwise every enclosure whose drive map contains the
     * device is recorded, so a later match replaces an earlier one.
     */
    private void determineEnclosureMgmnt() {
        Enumeration elements = device.getAdapter().getPhysicalDeviceCollection(
                new PhysicalDeviceTypeFilter(3)).elements();
        while (elements.hasMoreElements()) {
            RaidObject obj = (RaidObject) elements.nextElement();
            if ((obj instanceof EnclosureDevice)) {
                EnclosureDevice encl = ((EnclosureDevice) obj);

                if (encl == device) {
                    enclosure = encl;
                    slotID = "";
                    return;
                }

                if (encl.getDriveMap().containsValue(device)) {
                    enclosure = encl;
                    slotID = enclosure.getDisplaySlotForDevice(device);
                }
            }
        }

    }

    /**
     * A device tied to an enclosure is classified by the enclosure's class, and SAFTE is tested
     * before SES. Otherwise Integer.MAX_VALUE from getSataMultiplierPort means there is no
     * multiplier, and the device counts as direct.
     */
    private void determineGroupType() {
        if (inManagedEnclosure() || isEnclosure()) {
            if (enclosure instanceof Enclosure_GenericSafte) {
                groupType = GROUP_TYPE_SAFTE;
            } else if (enclosure instanceof SESEnclosureDevice) {
                groupType = GROUP_TYPE_SES;
            } else {
                groupType = GROUP_TYPE_ENCLOSURE;
            }
        } else {
            if (device.getSataMultiplierPort() != Integer.MAX_VALUE) {
                groupType = GROUP_TYPE_MULTIPLIER;
            } else {
                groupType = GROUP_TYPE_DIRECT;
            }
        }
    }

    private void determinePortID() {
        // Casts the channel to SATAChannel to read its start-port offset, relying on the type-2
        // channel required by the constructor.
        int offset = ((SATAChannel) device.getChannel()).getStartPort();

        // Integer.MAX_VALUE means the device reports no SATA port. The ID is then derived from its
        // device ID, so device ID 2 with start port 4 gives "6".
        if (device.getSataPort() != Integer.MAX_VALUE) {
            portID = Integer.toString(device.getSataPort());
        } else {
            portID = Integer.toString(device.getDeviceID() + offset);
        }
    }

    private int displayIdDiff(String thisIn, String thatIn) {
        int thisId = Integer.parseInt(thisIn);
        int thatId = Integer.parseInt(thatIn);

        // subtractExact throws ArithmeticException instead of wrapping when the difference
        // overflows an int.
        return Math.subtractExact(thisId, thatId);
    }

    /**
     * Equals method
     */
    @Override
    public boolean equals(Object objectIN) {
        if(objectIN == null) {
            LOGGER.info("object is null , returning");
            return false;
        }
        if(this == objectIN) {
            return true;
        } else if ((objectIN == null) || (getClass() != objectIN.getClass())) {
                return false;
        }
        SATAID other = (SATAID) objectIN;
        
        // Compares the same five fields that hashCode hashes, so objects that are equal always
        // produce equal hash codes.
        return Objects.equals(getDevice(), other.getDevice()) &&
               Objects.equals(getEnclosure(), other.getEnclosure()) &&
               getGroupType() == other.getGroupType() &&
               Objects.equals(getPortID(), other.getPortID()) &&
               Objects.equals(getSlotID(), other.getSlotID());

    }
    
    /**
     * get device
     * @return physical device
     */
    public PhysicalDevice getDevice() {
        return (device);
    }

    /**
     * @return group name
     */
    public String getDisplayGroupName() {
        // This switch has the same cases as getDisplayID, getIDKey and getEventID. A new group
        // type needs a case in each of them, or it falls to the logged default.
        switch (groupType) {
        case GROUP_TYPE_ENCLOSURE:
        case GROUP_TYPE_SES:
        case GROUP_TYPE_SAFTE:
            String vendor = enclosure.getVendor();
            String vendorModel;
            if(vendor != null && vendor.length() > 0 && enclosure.getModel() != null) {
                // Leaves out the vendor prefix when the model already contains it. Vendor "Vnd"
                // with model "Vnd Box" gives "Vnd Box", and with model "Box" gives "Vnd Box".
                if(enclosure.getModel().indexOf(vendor) != -1) {
                    vendorModel = enclosure.getModel();
                } else {
                    vendorModel = enclosure.getVendor() + " " + enclosure.getModel();
                }
            } else {
                vendorModel = enclosure.getModel();
            }

            // With no usable vendor or model text, a generic enclosure label is used and the
            // enclosure's device ID is dropped.
            if(vendorModel != null && vendorModel.length() > 0) {
                String[] args = {String.valueOf(enclosure.getDeviceID()), vendorModel};
                return JCRMUtil.nls("ibisEnclosureLabel", args);
            } else {
                return JCRMUtil.nls("ibisEnclosure");
            }
        case GROUP_TYPE_MULTIPLIER:
            String[] args = {Integer.toString(device.getSataMultiplierPort())};
            return (JCRMUtil.nls("sataGroupTypeMulti", args));
        case GROUP_TYPE_DIRECT:
            return (JCRMUtil.nls("sasGroupTypeDirect"));
        default:
            JCRMUtil.ErrorLog("SATAID invalid group type.");
            return (JCRMUtil.nls("sasGroupTypeOther"));
        }
    }

    /**
     * @return id string
     */
    public String getDisplayID() {
        switch (groupType) {
        case GROUP_TYPE_ENCLOSURE:
        case GROUP_TYPE_SES:
        case GROUP_TYPE_SAFTE:
            // An enclosure is identified by its port and a device inside one by its slot. For an
            // enclosure, slotID is the empty string and is not used here.
            return (isEnclosure() ? portID : slotID);
        case GROUP_TYPE_MULTIPLIER:
        case GROUP_TYPE_DIRECT:
            return (portID);
        default:
            JCRMUtil.ErrorLog("SATAID invalid group type.");
            return (portID);
        }
    }

    /**
     * @return display tree path
     */
    public String getDisplayTreePath() {

        // Builds the path as the drives container's path, then the group name, then the device's
        // short name, joined by "/".
        String path = device.getAdapter().getPhysicalDrivesContainer()
                .getDisplayTreePath();
        path = path + "/" + getDisplayGroupName();
        path = path + "/" + device.getShortDisplayName();
        return (path);
    }

    /**
     * @return NLS string
     */
    public NLSString getEventID() {


        // Each group type fills its message pattern with a different set of arguments. Only an
        // unknown group type reaches the logged default and returns null.
        switch (groupType) {
        case GROUP_TYPE_ENCLOSURE:
        case GROUP_TYPE_SES:
        case GROUP_TYPE_SAFTE:
            if (isEnclosure()) { // device is the enclosure itself
                Object[] enclArgs = {
                        device.getAdapter().getDisplayID(),
                        String.valueOf(enclosure.getDeviceID()) };
                return (new NLSString("eventArgControllerEnclosure",
                        enclArgs));
            } else {// device sits in an enclosure slot
                Object[] enclArgs = {
                        device.getAdapter().getDisplayID(),
                        String.valueOf(enclosure.getDeviceID()), 
                        slotID,
                        device.getDisplaySerialNumber() };
                return (new NLSString(
                        "eventArgControllerSATADeviceEnclosure",
                        enclArgs));
            }
        case GROUP_TYPE_MULTIPLIER:
            Object[] expArgs = {
                    device.getAdapter().getDisplayID(), 
                    String.valueOf(device.getSataMultiplierPort()),
                    portID,
                    device.getDisplaySerialNumber() };
            return (new NLSString(
                    "eventArgControllerSATADeviceMultiplier",
                    expArgs));
        case GROUP_TYPE_DIRECT:
            Object[] directArgs = {
                    device.getAdapter().getDisplayID(), 
                    portID,
                    device.getDisplaySerialNumber() };
            return (new NLSString("eventArgControllerSATADevice",
                    directArgs));
        default:
            JCRMUtil.ErrorLog("SATAID invalid group type.");
        }
        return null;
    }

    /**
     * @return id key
     */
    public String getIDKey() {
        switch (groupType) {
        case GROUP_TYPE_ENCLOSURE:
        case GROUP_TYPE_SES:
        case GROUP_TYPE_SAFTE:
            // The label that goes before the ID. It is empty for the enclosure itself, which
            // matches its ID coming from the port rather than a slot.
            return isEnclosure() ? "" : JCRMUtil.nls("slot");
        case GROUP_TYPE_MULTIPLIER:
        case GROUP_TYPE_DIRECT:
            return (JCRMUtil.nls("port"));
        default:
            JCRMUtil.ErrorLog("SATAID invalid group type.");
            return (JCRMUtil.nls("port"));
        }
    }

    /**
     * Hashcode method
     */
    @Override
    public int hashCode() {
        return Objects.hash(getDevice(), getEnclosure(), getGroupType(), getPortID(), getSlotID());
    }

    /*
     * private checkers
     */
    private boolean inManagedEnclosure() {
        return enclosure != null;
    }

    /**
     * An identity comparison. It is true only when the enclosure lookup found this same device
     * object as an enclosure.
     */
    private boolean isEnclosure() {
        return enclosure == device;
    }

    /**
     * @return Returns the groupType.
     */
    public final int getGroupType() {
        return groupType;
    }

    /**
     * @return Returns the enclosure.
     */
    public final EnclosureDevice getEnclosure() {
        return (enclosure);
    }

    /**
     * @return Returns the portID.
     */
    public final String getPortID() {
        return portID;
    }

    /**
     * @return Returns the slotID.
     */
    public final String getSlotID() {
        return slotID;
    }

}
