/*
 * Builds the display rows for a non-disk physical device: device details, a state row, per-phy
 * link rates and a negotiated speed. A device is attached through the constructor, init or
 * setDrive, and initProperties then fills four lists from it in a fixed order. It takes every row
 * object from the shared PropertyObjectFactory and calls the factory's swap for the OTHER_DEVICE
 * type once all rows are made. The three private builders share the prop field as scratch, and
 * each clears its own lists first, so calling initProperties again rebuilds the rows rather than
 * appending to them. Getters hand back the live lists.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OtherDeviceHelper. This is the Non-DASD drives. It builds the device, phy
 * and status properties of the drive from pooled property objects.
 */
public class OtherDeviceHelper extends BasicHelper implements IHelper {

    private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Other device
     */
    private PhysicalDevice drive;
    /**
     * Device Name
     */
    private List<Property> deviceProperties = new ArrayList<Property>();
    /**
     * Phy properties
     */
    private List<Property> phyProperties = new ArrayList<Property>();
    /**
     * Status information
     */
    private List<Property> statusProperties = new ArrayList<Property>();
    /**
     * Property
     */
    private Property prop;
    /**
     * Phys Dev Properties
     */
    private List<Property> physicalDevProps = new ArrayList<Property>();

    /**
     * Default constructor.
     */
    public OtherDeviceHelper() {
    }

    /**
     * Constructor to initialize the Other Device Properties
     *
     * @param device Other Device Object
     */
    public OtherDeviceHelper(PhysicalDevice device) {
        // A null device is only traced; the helper is still built, and its lists stay empty until
        // initProperties runs, which needs a device.
        if(device == null) {
            LOGGER.trace("device is null");
        }
        // init is final, so a subclass cannot change what runs here during construction.
        init(device);
    }

    /**
     * Gets the value of OtherDeviceHelper
     *
     * @return the deviceProperties
     */
    public List<Property> getDeviceProperties() {
        // Returns the list itself, not a copy, so a caller sees later rebuilds, and any change it
        // makes alters the helper's list.
        return deviceProperties;
    }

    /**
     * Gets the value of OtherDeviceHelper
     *
     * @return the phyProperties
     */
    public List<Property> getPhyProperties() {
        return phyProperties;
    }

    /**
     * Gets the value of OtherDeviceHelper
     *
     * @return the physicalDevProps
     */
    public List<Property> getPhysicalDevProps() {
        return physicalDevProps;
    }

    /**
     * Gets the value of OtherDeviceHelper
     *
     * @return the statusProperties
     */
    public List<Property> getStatusProperties() {
        return statusProperties;
    }

    /**
     * Initialize the properties of Other Device
     *
     * @param drive Other Device
     */
    public final void init(PhysicalDevice drive) {
        if(drive == null) {
            LOGGER.trace("drive is null");
        }
        // Only stores the device; no rows are built until initProperties is called.
        this.drive = drive;
    }

    /**
     * Get all the Physical Drive Device Properties
     */
    private void initPDDeviceProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // Both lists this method fills are cleared first; otherwise a second call would repeat
        // every row.
        deviceProperties.clear();
        physicalDevProps.clear();
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoDeviceType"));
        // The value goes through the same JCRMUtil.nls lookup as the row labels, keyed by the
        // device's type key.
        prop.setValue(JCRMUtil.nls(drive.getDeviceTypeKey()));
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveVendor"));
        // A null vendor shows the unknown text; unlike the model below, an empty vendor string is
        // kept as it is.
        prop.setValue((drive.getDisplayVendorString() != null) ? drive.getDisplayVendorString().toString() : JCRMUtil.nls("infoPhysDriveEncUnknown"));
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveModel"));
        // A missing or empty model becomes the unknown text, like the vendor rule above.
        prop.setValue((drive.getModel() == null || drive.getModel().equals("")) ? JCRMUtil.nls("infoPhysDriveEncUnknown") : drive.getModel());
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveFirmware"));
        prop.setValue(drive.getFirmwareLevel());
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveReportedChannel"));
        // getChannel must return a channel here; the row shows that channel's display id.
        prop.setValue(drive.getChannel().getDisplayID());
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveReportedScsiId"));
        // The device id is shown in decimal, so id 5 becomes the text 5.
        prop.setValue(Integer.toString(drive.getDeviceID()));
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        // This label comes from the MaxviewUtil message bundle instead of JCRMUtil.nls.
        prop.setName(MaxviewUtil.getMsgNls().getString("wwn"));
        prop.setValue(drive.getWorldWideName());
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveSerial"));
        prop.setValue(drive.getSerialNumber());
        if(deviceProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveState"));
        // The state row is the only one put in physicalDevProps, so getPhysicalDevProps returns
        // one row while getDeviceProperties returns eight.
        prop.setValue(drive.getSmartArrayTDStatus());
        if(physicalDevProps.add(prop)) {
            LOGGER.trace("Added the element");
        }
    }

    /**
     * Get all the Physical Drive Phy Properties
     */
    private void initPDPhyProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // Rows appear only when getSasPhys is non-null, but the loops walk getPhys, and each item
        // is cast to SASPhy, so any other element type throws ClassCastException.
        phyProperties.clear();
        Iterator iter;
        if(drive.getSasPhys() != null) {
            // Hard drives get one row per phy, named from the phyID message with the phy's id and
            // valued with its negotiated link rate; for example, phys 0 and 1 give two rows.
            if((drive instanceof HardDrive) || (drive instanceof CcodeHardDrive)) {
                iter = drive.getPhys();
                while(iter.hasNext()) {
                    SASPhy phy = (SASPhy) iter.next();
                    String phyString = JCRMUtil.nls("phyID", new String[]{Integer.toString(phy.getPhyID())});
                    prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
                    prop.setName(phyString);
                    prop.setValue(phy.getDisplayNegotiatedLinkRate());
                    if(phyProperties.add(prop)) {
                        LOGGER.trace("Added the element");
                    }
                }

            } else {
                // Every other device type walks the same phys, but tape drives and all remaining
                // types fill their rows differently below.
                iter = drive.getPhys();
                while(iter.hasNext()) {
                    SASPhy phy = (SASPhy) iter.next();
                    String phyString = JCRMUtil.nls("phyID", new String[]{Integer.toString(phy.getPhyID())});
                    prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
                    prop.setName(phyString);
                    if(drive instanceof TapeDrive) {
                        // Tape drives get a header row per phy followed by its link rates
                        prop.setValue("");
                        if(phyProperties.add(prop)) {
                            LOGGER.trace("Added the element");
                        }
                        // The third row, for the maximum link rate, is built here but added by the
                        // shared add after the if, so a tape with two phys gives six rows.
                        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
                        prop.setName(MaxviewUtil.getMsgNls().getString("negotiatedLinkRate"));
                        prop.setValue(phy.getDisplayNegotiatedLinkRate());
                        if(phyProperties.add(prop)) {
                            LOGGER.trace("Added the element");
                        }
                        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
                        prop.setName(MaxviewUtil.getMsgNls().getString("maximumLinkRate"));
                        prop.setValue(phy.getDisplayNegotiatedPhyMaximunLinkRate());
                    } else {
                        // For devices that are not tapes, phy 0 takes the device's mapped
                        // negotiated speed instead of the phy's own rate; phy 1 and later use
                        // their own rate, one row each.
                        prop.setValue(((phy.getPhyID() == 0) ? ChannelBase.mapTransferSpeed(drive.getNegotiatedDeviceSpeed()) : phy.getDisplayNegotiatedLinkRate()));
                    }
                    // Shared add: for tapes it stores the maximum-rate row, and for other devices
                    // the single phy row.
                    if(phyProperties.add(prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }
        }
    }

    /**
     * Get all the Physical Drive Status Properties
     */
    private void initPDStatusProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // Exactly one row is produced, named for negotiated speed; only its value depends on the
        // state and the phys.
        statusProperties.clear();
        prop = (PropertyObjectFactory.INSTANCE).getPropertyObject(PropertyObjectType.OTHER_DEVICE);
        prop.setName(JCRMUtil.nls("infoPhysDriveNegotiatedSpeed"));
        // States 8 and 4 show the defunct text instead of any speed.
        if((drive.getState() != 8) && (drive.getState() != 4)) {
            if(drive.getSasPhys() != null && drive.getSasPhys().size() > 0) {
                // The fastest negotiated rate across all phys is preferred; if that text matches
                // the no-device-attached or unknown message, ignoring case, the mapped device
                // speed is used instead.
                String rateFromPhys = SASPhy.getDisplayFastestNegotiatedLinkRate(drive.getSasPhys());
                if(rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("phyNoDeviceAttached")) | rateFromPhys.equalsIgnoreCase(JCRMUtil.nls("unknown"))) {
                    prop.setValue(ChannelBase.mapTransferSpeed(drive.getNegotiatedDeviceSpeed()));
                } else {
                    prop.setValue(rateFromPhys);
                }
            } else if(drive.getNegotiatedDeviceSpeed() != -1) {
                // Reached only when there are no phys and the speed is not -1; at -1 no value is
                // set, and the row keeps whatever value the factory's object came with.
                prop.setValue(ChannelBase.mapTransferSpeed(drive.getNegotiatedDeviceSpeed()));
            }
        } else {
            prop.setValue(JCRMUtil.nls("treeStateDefunct"));
        }
        if(statusProperties.add(prop)) {
            LOGGER.trace("Added the element");
        }
    }

    /**
     * Get all the Properties
     */
    @Override
    public void initProperties() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // Order: device rows, phy rows, status row, and only then swap, after the last
        // getPropertyObject call of this refresh; the drive must be set, as each builder reads it
        // without a null check.
        initPDDeviceProps();
        initPDPhyProps();
        initPDStatusProps();
        propertyObjectFactory.swap(PropertyObjectType.OTHER_DEVICE);
    }

    /**
     * Sets the value of OtherDeviceHelper
     *
     * @param deviceProperties the deviceProperties to set
     */
    public void setDeviceProperties(List<Property> deviceProperties) {
        // The list setters accept null with only a trace; a later initProperties calls clear on
        // the stored list, so the replacement list is the one that gets refilled.
        if(deviceProperties == null) {
            LOGGER.trace("deviceProperties is null");
        }
        this.deviceProperties = deviceProperties;
    }

    /**
     * Sets the value of OtherDeviceHelper
     *
     * @param drive the drive to set
     */
    public void setDrive(PhysicalDevice drive) {
        // Same effect as init; rows already built stay as they are until the next initProperties.
        if(drive == null) {
            LOGGER.trace("drive is null");
        }
        this.drive = drive;
    }

    /**
     * Sets the value of OtherDeviceHelper
     *
     * @param phyProperties the phyProperties to set
     */
    public void setPhyProperties(List<Property> phyProperties) {
        if(phyProperties == null) {
            LOGGER.trace("phyProperties is null");
        }
        this.phyProperties = phyProperties;
    }

    /**
     * Sets the value of OtherDeviceHelper
     *
     * @param physicalDevProps the physicalDevProps to set
     */
    public void setPhysicalDevProps(List<Property> physicalDevProps) {
        if(physicalDevProps == null) {
            LOGGER.trace("physicalDevProps is null");
        }
        this.physicalDevProps = physicalDevProps;
    }

    /**
     * Sets the value of OtherDeviceHelper
     *
     * @param statusProperties the statusProperties to set
     */
    public void setStatusProperties(List<Property> statusProperties) {
        if(statusProperties == null) {
            LOGGER.trace("statusProperties is null");
        }
        this.statusProperties = statusProperties;
    }
}
