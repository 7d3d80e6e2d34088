package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * A removable-media drive attached to a channel (SCSI peripheral device type 7). The GUI lists it with the other
 * devices of the controller.
 */
public class RemovableDrive extends PhysicalDevice implements MaxViewConstants
{
    static final long serialVersionUID = 1L;

    public RemovableDrive( Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, String vendorIN, String modelIN, String serialNumberIN, String firmwareLevelIN)
    {
        super(adapterIN, channelIN, deviceIDIN, 7, vendorIN, modelIN, serialNumberIN, firmwareLevelIN, 1, null);
    }

    public String getDeviceTypeKey()
    {
        return "infoPhysDriveRemovable";
    }

    public String getDisplayIconFilename()
    {
        return "config/m_removable.gif";
    }

    public Object getDisplayVendorString()
    {
        return (getVendor().equals("")) ? JCRMUtil.nls("infoPhysDriveEncUnknown") : getVendor();
    }
}
