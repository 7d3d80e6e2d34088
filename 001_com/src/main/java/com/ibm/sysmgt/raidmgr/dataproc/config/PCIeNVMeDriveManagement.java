package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Vector;

/**
 * One PCIe NVMe drive, identified by its PCI address string; instances sort by that string.
 */
public final class PCIeNVMeDriveManagement extends RaidObject implements MaxViewConstants, Comparable {
    /**
     * LOGGER for logging messages
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Device unique identifier
     */
    private String pciAddress;

    /**
     * Device label
     */
    private String label;

    /**
     * Flag to denote if device under controller management
     */
    private boolean managedByController;

    /**
     * Adapter associated with the device
     */
    private Adapter adapter;

    /**
     * Flag to denote if reboot is required
     */
    private boolean rebootRequired;

    /**
     * NVMe configure status
     */
    private String nvmeDriveConfiguredStatus;

    /**
     * PCIe Address in Decimal Format
     */
    private String pciAddressInDecimal;

    /**
     * Constructor of a device for internal PCIe NVMe drives
     * 
     * @param adapter
     *            adapter associated with the device
     * @param pciAddress
     *            address of the device
     */
    public PCIeNVMeDriveManagement(Adapter adapter, String pciAddress) {
        // A null adapter is only traced, not rejected; getAdapterID and
        // getCcodeHardDriveByPCIAddress will then throw NullPointerException.
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }

        if (pciAddress == null) {
            LOGGER.trace("pciAddress is null");
        }

        this.pciAddress = pciAddress;
        this.adapter = adapter;
    }

    /**
     * A null argument returns -1, so this drive sorts before null. Any type other than
     * PCIeNVMeDriveManagement throws ClassCastException, and a null pciAddress on this drive
     * throws NullPointerException.
     */
    public int compareTo(Object object) {
        if (object == null) {
            LOGGER.trace("object is null");
            return -1;
        }
        if (!(object instanceof PCIeNVMeDriveManagement)) {
            throw new ClassCastException("Object of type " + object.getClass().getName() + " may not be compared to " + this.getClass().getName());
        }

        PCIeNVMeDriveManagement aPCIeDevice = (PCIeNVMeDriveManagement) object;
        // This is case-sensitive string order, which matches numeric order only when every address
        // part has the same width and letter case. getCcodeHardDriveByPCIAddress, by contrast,
        // matches addresses ignoring case.
        return this.getPciAddress().compareTo(aPCIeDevice.getPciAddress());
    }

    /**
     * This device supplies no tree display data, so getRaidObjectPropertySet builds its set with a
     * null title.
     */
    public String[] getDisplayDataSetNames() {
        return null;
    }

    public String[] getDisplayDataSetToolTips() {
        return null;
    }

    public String getDisplayIconFilename() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public String toString() {
        // For example, "PCIeAdddress 0000:3b:00.1 : XLR Configuration Status " followed by the
        // status, or "null" when it is unset.
        return (("PCIeAdddress " + getPciAddress()) + " : XLR Configuration Status ") + getNvmeDriveConfiguredStatus();
    }

    /**
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return unique identifier for the device
     */
    public String getPciAddress() {
        return this.pciAddress;
    }

    public RaidObjectPropertySet getRaidObjectPropertySet() {
        RaidObjectPropertySet raidSet = new RaidObjectPropertySet(this.getDisplayName(), this.getLargeDisplayIconFilename());

        // Device Group
        RaidObjectPropertyGroup deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));
        raidSet.addGroup(deviceGroup);
        deviceGroup.addElement(new Object[] { new ToolTipString("      PCI Address"), this.getPciAddress() });
        deviceGroup.addElement(new Object[] { new ToolTipString("      XLR Configuration state"), this.getNvmeDriveConfiguredStatus() });
        deviceGroup.addElement(new Object[] { new ToolTipString("      Label"), this.getLabel() });

        return raidSet;
    }

    /**
     * @return flag to denote if device in controller management
     */
    public boolean isManagedByController() {
        return managedByController;
    }

    /**
     * @param managedByController
     *            to denote NVMe disk added to controller
     */
    public void setManagedByController(boolean managedByController) {
        if (managedByController) {
            LOGGER.trace("configured is true");
        }

        this.managedByController = managedByController;
    }

    /**
     * @param label
     *            to be set for the NVMe device
     */
    public void setLabel(String label) {
        if (label == null) {
            LOGGER.trace("label is null");
        }

        this.label = label;
    }

    /**
     * @param pciAddress
     *            to be set for the device
     */
    public void setPciAddress(String pciAddress) {
        if (pciAddress == null) {
            LOGGER.trace("pciAddress is null");
        }

        this.pciAddress = pciAddress;
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }

        this.adapter = adapter;
    }

    /**
     * @return flag to denote if reboot is needed
     */
    public boolean isRebootRequired() {
        return rebootRequired;
    }

    /**
     * @param rebootRequired
     *            flag to denote if reboot need
     */
    public void setRebootRequired(boolean rebootRequired) {
        if (rebootRequired) {
            LOGGER.trace("rebootRequired is true");
        }

        this.rebootRequired = rebootRequired;
    }

    public String getNvmeDriveConfiguredStatus() {
        return nvmeDriveConfiguredStatus;
    }

    /**
     * @return the adapter ID
     */
    public final int getAdapterID() {
        // Throws NullPointerException when no adapter has been set.
        return adapter.getID();
    }

    public void setNvmeDriveConfiguredStatus(String nvmeDriveConfiguredStatus) {
        if (nvmeDriveConfiguredStatus == null) {
            LOGGER.trace("nvmeDriveConfiguredStatus is null");
        }

        this.nvmeDriveConfiguredStatus = nvmeDriveConfiguredStatus;
    }

    /**
     * @return CcodeHardDrive for the PCIe NVMe Drive by this PCIe Address
     */
    public CcodeHardDrive getCcodeHardDriveByPCIAddress(CcodeAdapter ccodeAdapter) {
        CcodeHardDrive ccodeHardDrive = null;

        // Returns the first adapter drive whose PCI address equals this one ignoring case, or null
        // when nothing matches or the collection is empty.
        Vector<CcodeHardDrive> drives = getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

        for (int driveCount = 0; driveCount < drives.size(); driveCount++) {
            CcodeHardDrive eachCcodeHardDrive = drives.get(driveCount);
            // A drive with a null PCI address throws NullPointerException here. A null address on
            // this object never matches.
            if (eachCcodeHardDrive.getPciAddress().equalsIgnoreCase(getPciAddress())) {
                ccodeHardDrive = eachCcodeHardDrive;
                break;
            }
        }

        return ccodeHardDrive;
    }

    /**
     * @return the pciAddressInDecimal
     */
    public String getPciAddressInDecimal() {

        // The value is recomputed from pciAddress on every call, replacing anything given to
        // setPciAddressInDecimal. The address must be domain:bus:device.function in hex, for
        // example "0000:3b:00.1", which becomes "0:59:0.1". Fewer than four parts throw
        // ArrayIndexOutOfBoundsException, a non-hex part throws NumberFormatException, and any
        // parts after the fourth are ignored.
        final String separatorRegEx = "[:.]";
        String[] pciAddressParts = pciAddress.split(separatorRegEx);

        int domain = Integer.parseInt(pciAddressParts[0], 16);
        int bus = Integer.parseInt(pciAddressParts[1], 16);
        int device = Integer.parseInt(pciAddressParts[2], 16);
        int function = Integer.parseInt(pciAddressParts[3], 16);

        String separator = ":";

        pciAddressInDecimal = String.format("%d" + separator + "%d" + separator + "%d" + "." + "%d", domain, bus, device, function);

        return pciAddressInDecimal;
    }

    /**
     * @param pciAddressInDecimal
     *            the pciAddressInDecimal to set
     */
    public void setPciAddressInDecimal(String pciAddressInDecimal) {
        if (pciAddressInDecimal == null) {
            LOGGER.trace("pciAddressInDecimal is null");
        }

        // The next getPciAddressInDecimal call overwrites this value.
        this.pciAddressInDecimal = pciAddressInDecimal;
    }

}
