/*
 * Holds the details of one physical drive for display and selection. These cover location
 * (connector, enclosure, backplane, slot and PCI address), identity (model, vendor, WWN and id),
 * sizes as text and as numbers, self-encrypting-drive fields, and selection flags. There is only
 * the implicit default constructor, so every field starts as null, 0, 0.0 or false and is filled
 * through setters. Three getters derive their result instead of returning what was set: getSlotId
 * parses the device name, getPhysicalDeviceDisplayName joins three location fields, and
 * getSoftwareRaidPhysicalDeviceDisplayName falls back to the device name. Setters trace odd input
 * and store it unchanged.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public final class PhysicalDevicesResourceNode implements  Serializable{
    private static final long serialVersionUID = 1L;
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * volatile gives other threads visibility of each single write. A reader can still see one
     * field updated and a related one not yet updated.
     */
    private volatile String imageURL, physicalDeviceName, enclosureID, connectorName,sedOwnershipStatus;
    private volatile String state, interfaceType, totalSize, freeSize, model, id, vendor;
    private volatile String blockSize, wwn, sedType;
    /**
     * These ints default to 0. deviceID and backplaneID change only through their setters, while
     * slotId is also rewritten by getSlotId.
     */
    private int deviceID, slotId, backplaneID;
    /**
     * Numeric sizes are kept alongside the text forms totalSize and freeSize. Nothing here
     * converts between the two, so callers must set both forms to keep them consistent.
     */
    private volatile double uiTotalSize, uiFreeSize;
    private boolean navigationLink;
    /**
     * Recomputed and overwritten by getPhysicalDeviceDisplayName on every call. A value passed to
     * setPhysicalDeviceDisplayName is therefore not what that getter returns.
     */
    private volatile String physicalDeviceDisplayName;
    private volatile String softwareRaidPhysicalDeviceDisplayName;
    private volatile String pciAddress, pciSlotLabel,pciSlotLabelOriginal;
    private boolean selected, disableSelection,nvmeDriveAlreadyConfigured;
    private volatile String nvmeDriveConfiguredStatus;

    public String getBlockSize() {
        return blockSize;
    }
    
    public String getConnectorName() {
        return connectorName;
    }



    public int getDeviceID() {
        return deviceID;
    }
    
    public String getEnclosureID() {
        return enclosureID;
    }
    public String getFreeSize() {
        return freeSize;
    }
    public String getId() {
        return id;
    }
    public String getImageURL() {
        return imageURL;
    }
    public String getInterfaceType() {
        return interfaceType;
    }
    
    public String getModel() {
        return model;
    }
    public String getPhysicalDeviceName() {
        return physicalDeviceName;
    }
    public String getSedOwnershipStatus() {
        return sedOwnershipStatus;
    }
    public String getSedType() {
        return sedType;
    }
    
    /**
     * Derives the slot from the second space-separated token of physicalDeviceName. For a name
     * such as "Device 3", the split gives ["Device", "3"] and the result is 3. A null name throws
     * NullPointerException, and a name without a space throws ArrayIndexOutOfBoundsException. A
     * non-numeric second token throws NumberFormatException; this includes the empty token that a
     * double space produces.
     */
    public int getSlotId() {
        String slotName;
        String[] slot;
        slotName = getPhysicalDeviceName();
        slot = slotName.split(" ");
        // Writing the parsed value into the field replaces whatever setSlotId stored, and a later
        // serialized copy carries the parsed slot.
        this.slotId= Integer.parseInt(slot[1]);
        return slotId;
        
    }
    
    public String getState() {
        return state;
    }
    public String getTotalSize() {
        return totalSize;
    }
    
    public double getUiFreeSize() {
        return uiFreeSize;
    }

    public double getUiTotalSize() {
        return uiTotalSize;
    }
    

    public String getVendor() {
        return vendor;
    }
    

    
    public String getWwn() {
        return wwn;
    }

    public boolean isNavigationLink() {
        return navigationLink;
    }

    /**
     * Set the blockSize
     */
    public void setBlockSize(String blockSize) {
        if (blockSize == null) {
            if (getLogger() != null) getLogger().trace("blockSize is null");
        }
        this.blockSize = blockSize;
    }

    public void setConnectorName(String connectorName) {
        if (connectorName == null) {
            if (getLogger() != null) getLogger().trace("connectorName is null");
        }
        this.connectorName = connectorName;
    }

    
    /**
     * A negative id is traced but still stored.
     */
    public void setDeviceID(int deviceID) {
        if (deviceID < 0) {
            if (getLogger() != null) getLogger().trace("deviceID is negative");
        }
        this.deviceID = deviceID;
    }

    public void setEnclosureID(String enclosureID) {
        if (enclosureID == null) {
            if (getLogger() != null) getLogger().trace("enclosureID is null");
        }
        this.enclosureID = enclosureID;
    }

   
    public void setFreeSize(String freeSize) {
        if (freeSize == null) {
            if (getLogger() != null) getLogger().trace("freeSize is null");
        }
        this.freeSize = freeSize;
    }

    public void setId(String id) {
        if (id == null) {
            if (getLogger() != null) getLogger().trace("id is null");
        }
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        if (imageURL == null) {
            if (getLogger() != null) getLogger().trace("imageURL is null");
        }
        this.imageURL = imageURL;
    }
    public void setInterfaceType(String interfaceType) {
        if (interfaceType == null) {
            if (getLogger() != null) getLogger().trace("interfaceType is null");
        }
        this.interfaceType = interfaceType;
    }
    
    
    
    public void setModel(String model) {
        if (model == null) {
            if (getLogger() != null) getLogger().trace("model is null");
        }
        this.model = model;
    }

    
    public void setNavigationLink(boolean navigationLink) {
        if (navigationLink) {
            if (getLogger() != null) getLogger().trace("navigationLink is true");
        }
        this.navigationLink = navigationLink;
    }

  
    public void setPhysicalDeviceName(String physicalDeviceName) {
        if (physicalDeviceName == null) {
            if (getLogger() != null) getLogger().trace("physicalDeviceName is null");
        }
        this.physicalDeviceName = physicalDeviceName;
    }
    public void setSedOwnershipStatus(String sedOwnershipStatus) {
        if (sedOwnershipStatus == null) {
            if (getLogger() != null) getLogger().trace("sedOwnershipStatus is null");
        }
        this.sedOwnershipStatus = sedOwnershipStatus;
    }
    
    public void setSedType(String sedType) {
        if (sedType == null) {
            if (getLogger() != null) getLogger().trace("sedType is null");
        }
        this.sedType = sedType;
    }

  
    /**
     * getSlotId does not return this stored value; it reparses the device name and overwrites
     * slotId on each call.
     */
    public void setSlotId(int slotId) {
        if (slotId < 0) {
            if (getLogger() != null) getLogger().trace("slotId is negative");
        }
        this.slotId = slotId;
    }
    
    public void setState(String state) {
        if (state == null) {
            if (getLogger() != null) getLogger().trace("state is null");
        }
        this.state = state;
    }
    public void setTotalSize(String totalSize) {
        if (totalSize == null) {
            if (getLogger() != null) getLogger().trace("totalSize is null");
        }
        this.totalSize = totalSize;
    }

    
    public void setUiFreeSize(double uiFreeSize) {
        if (uiFreeSize < 0) {
            if (getLogger() != null) getLogger().trace("uiFreeSize is negative");
        }
        this.uiFreeSize = uiFreeSize;
    }
    
    public void setUiTotalSize(double uiTotalSize) {
        if (uiTotalSize < 0) {
            if (getLogger() != null) getLogger().trace("uiTotalSize is negative");
        }
        this.uiTotalSize = uiTotalSize;
    }
    
    public void setVendor(String vendor) {
        if (vendor == null) {
            if (getLogger() != null) getLogger().trace("vendor is null");
        }
        this.vendor = vendor;
    }

   
    public void setWwn(String wwn) {
        if (wwn == null) {
            if (getLogger() != null) getLogger().trace("wwn is null");
        }
        this.wwn = wwn;
    }

    public int getBackplaneID() {
        return backplaneID;
    }

    public void setBackplaneID(int backplaneID) {
        if (backplaneID < 0) {
            if (getLogger() != null) getLogger().trace("backplaneID is negative");
        }
        this.backplaneID = backplaneID;
    }
    
    
    /**
     * String concatenation turns any null part into the text "null". For example, connector "C0",
     * no enclosure and name "Device 2" give "C0: null: Device 2". The result is also written back
     * into physicalDeviceDisplayName.
     */
    public String getPhysicalDeviceDisplayName() {
        /* 
         * builds "connector: enclosure: device name"
         */
        physicalDeviceDisplayName = getConnectorName() + ": " + getEnclosureID() + ": " + getPhysicalDeviceName(); 
        return physicalDeviceDisplayName;
    }


    public void setPhysicalDeviceDisplayName(String physicalDeviceDisplayName) {
        if (physicalDeviceDisplayName == null) {
            if (getLogger() != null) getLogger().trace("physicalDeviceDisplayName is null");
        }
        this.physicalDeviceDisplayName = physicalDeviceDisplayName;
    }
    
    /**
     * Returns the software RAID label when one has been set, and otherwise the plain device name.
     * The result is null only when both are null. Setting the label back to null through the
     * setter restores the fallback.
     */
    public String getSoftwareRaidPhysicalDeviceDisplayName() {
        if (softwareRaidPhysicalDeviceDisplayName == null) {
            return getPhysicalDeviceName();
        }
        return softwareRaidPhysicalDeviceDisplayName;
    }


    /**
     * Passing null is allowed and is the way to make the getter fall back to the device name
     * again.
     */
    public void setSoftwareRaidPhysicalDeviceDisplayName(String softwareRaidPhysicalDeviceDisplayName) {
        if (softwareRaidPhysicalDeviceDisplayName == null) {
            if (getLogger() != null) getLogger().trace("softwareRaidPhysicalDeviceDisplayName is null");
        }
        this.softwareRaidPhysicalDeviceDisplayName = softwareRaidPhysicalDeviceDisplayName;
    }


    public String getPciAddress() {
        return pciAddress;
    }


    public void setPciAddress(String pciAddress) {
        if (pciAddress == null) {
            if (getLogger() != null) getLogger().trace("pciAddress is null");
        }
        this.pciAddress = pciAddress;
    }


    public String getPciSlotLabel() {
        return pciSlotLabel;
    }


    public void setPciSlotLabel(String pciSlotLabel) {
        if (pciSlotLabel == null) {
            if (getLogger() != null) getLogger().trace("pciSlotLabel is null");
        }
        this.pciSlotLabel = pciSlotLabel;
    }
    public String getPciSlotLabelOriginal() {
        return pciSlotLabelOriginal;
    }


    public void setPciSlotLabelOriginal(String pciSlotLabelOriginal) {
        if (pciSlotLabelOriginal == null) {
            if (getLogger() != null) getLogger().trace("pciSlotLabelOriginal is null");
        }
        this.pciSlotLabelOriginal = pciSlotLabelOriginal;
    }


    public boolean isSelected() {
        return selected;
    }


    public void setSelected(boolean selected) {
        if (selected) {
            if (getLogger() != null) getLogger().trace("selected is null");
        }
        this.selected = selected;
    }


    public boolean isDisableSelection() {
        return disableSelection;
    }


    public void setDisableSelection(boolean disableSelection) {
        if (disableSelection) {
            if (getLogger() != null) getLogger().trace("disableSelection is null");
        }
        this.disableSelection = disableSelection;
    }


    public boolean isNvmeDriveAlreadyConfigured() {
        return nvmeDriveAlreadyConfigured;
    }


    /**
     * Tracing fires on true, so marking a drive as already configured is logged and clearing the
     * flag is silent.
     */
    public void setNvmeDriveAlreadyConfigured(boolean nvmeDriveAlreadyConfigured) {
        if (nvmeDriveAlreadyConfigured) {
            if (getLogger() != null) getLogger().trace("nvmeDriveAlreadyConfigured is true");
        }
        this.nvmeDriveAlreadyConfigured = nvmeDriveAlreadyConfigured;
    }

    public String getNvmeDriveConfiguredStatus() {
        return nvmeDriveConfiguredStatus;
    }

    public void setNvmeDriveConfiguredStatus(String nvmeDriveConfiguredStatus) {
        if (nvmeDriveConfiguredStatus == null) {
            if (getLogger() != null) getLogger().trace("nvmeDriveConfiguredStatus is null");
        }
        this.nvmeDriveConfiguredStatus = nvmeDriveConfiguredStatus;
    }
}
