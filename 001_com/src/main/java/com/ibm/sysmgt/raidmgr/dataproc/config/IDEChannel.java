/*
 * Models one IDE channel of an adapter as a ChannelBase that also stores a transfer speed. It
 * supplies the tree label, icons, help key and a property table listing every channel of the
 * adapter. For XML output it adds the transfer speed, converted to the RAID library's coding, to
 * the inherited elements.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * <CODE>IDEChannel</CODE> is a representation of a single IDE interface within a controller.
 * 
 */
public class IDEChannel extends ChannelBase implements PhysicalDeviceCollectionIntf, MaxViewConstants {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    static final long serialVersionUID = -2300301884278295078L;

    // -- private data members ------------------------------------
    private int transferSpeed;

    /**
     * Null or negative arguments are only logged; the values are stored as given.
     */
    public IDEChannel(Adapter adapterIN, int channelIDIN, int transferSpeedIN) {
        super(adapterIN, channelIDIN);
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (channelIDIN < 0) {
            LOGGER.trace("channelIDIN is negative");
        }
        if (transferSpeedIN < 0) {
            LOGGER.trace("transferSpeedIN is negative");
        }
        this.transferSpeed = transferSpeedIN;

    }// IDEChannel()

    /**
     * Copies only the adapter, channel ID and transfer speed into a new channel object.
     */
    @Override
    public RaidObject emptyClone() {
        return new IDEChannel(getAdapter(), getID(), getTransferSpeed());
    } // emptyClone()

    @Override
    public String[] getDisplayDataSetNames() {
        return new String[] { JCRMUtil.nls("infoChannel"), JCRMUtil.nls("infoChannelTransferSpeed"), JCRMUtil.nls("infoChannelDevices") };
    }

    @Override
    public String[] getDisplayDataSetToolTips() {
        return new String[] { JCRMUtil.nls("TTinfoChannel"), JCRMUtil.nls("TTinfoChannelTransferSpeed"), JCRMUtil.nls("TTinfoChannelDevices") };
    }

    @Override
    public String getDisplayIconFilename() {
        return "config/s_ata.gif";
    }

    @Override
    public String getDisplayName() {
        final Object[] args = { getDisplayID() };
        return JCRMUtil.nls("treeChannelIDE", args);
    }

    @Override
    public String getHelpContext() {
        return "helpSCSIChannel";
    }

    @Override
    public String getLargeDisplayIconFilename() {
        return "config/l_ata.gif";
    }

    /**
     * The table describes all channels of the owning adapter, not only this one, with one row each
     * for ID, mapped transfer speed and physical drive count.
     */
    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        final RaidObjectPropertySet set = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());
        final RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(JCRMUtil.nls("infoChannels"));
        set.addGroup(group);
        set.setDisplayDataSetNames(getDisplayDataSetNames());

        final Enumeration e = getAdapter().enumerateChannels();
        while (e.hasMoreElements()) {
            // Each channel is cast to IDEChannel, so an adapter that also holds channels of
            // another class makes this throw ClassCastException.
            final IDEChannel channel = (IDEChannel) e.nextElement();
            group.addElement(
                    new Object[] { channel.getDisplayID(), ChannelBase.mapTransferSpeed(channel.getTransferSpeed()), String.valueOf(channel.getPhysicalDriveCount()) });
        }
        return set;
    }

    public final int getTransferSpeed() {
        return this.transferSpeed;
    } // getTransferSpeed

    @Override
    public int getType() {
        return 3;
    }

    /**
     * A null map is only logged, not rejected. The entry is put after the inherited elements, so
     * it replaces any transferSpeed key the superclass may have added. The stored speed goes
     * through busSpeed_JCRMToRaidLib before it is written.
     */
    @Override
    protected void getXMLElements(HashMap map) {
        if (map == null) {
            LOGGER.trace("map is null");
        }
        super.getXMLElements(map);
        map.put("transferSpeed",
                XMLUtilities.makeIntArg("transferSpeed", DataProcConstants.busSpeed_JCRMToRaidLib(this.transferSpeed)));
    } // getXMLElements()

    @Override
    protected String getXMLQType() {
        return "o:IDEChannel";
    }

    /**
     * A negative value is logged but still stored.
     */
    protected void setTransferSpeed(int i) {
        if (i < 0) {
            LOGGER.trace("i is negative");
        }
        this.transferSpeed = i;
    }// setTransferSpeed()

    @Override
    public String toString() {
        return "Channel " + getDisplayID() + " : interface=ide";
    }// toString()
} // IDEChannel
