/*
 * Models one SCSI channel of an adapter. It holds an initiator ID and a transfer speed and
 * presents them to the UI tree, the property panel and the XML output. getType returns 1, which
 * separates it from the SATA channel's 2. emptyClone rebuilds the channel from the adapter,
 * channel ID, initiator ID and speed. getXMLElements adds the initiator and the converted speed to
 * the elements collected by ChannelBase.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceCollectionIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

import java.util.HashMap;

public class SCSIChannel extends ChannelBase implements PhysicalDeviceCollectionIntf, MaxViewConstants {
    static final long serialVersionUID = -162303429608861125L;
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_SCSIChannel";
    private int initiatorID;
    private int transferSpeed;

    /**
     * Negative initiator or speed values are only traced and are still stored.
     */
    public SCSIChannel(Adapter adapterIN, int channelIDIN, int initiatorIDIN, int transferSpeedIN) {
        super(adapterIN, channelIDIN);

        if (initiatorIDIN < 0) {
            LOGGER.trace("initiator is negative");
        }
        initiatorID = initiatorIDIN;

        if (transferSpeedIN < 0) {
            LOGGER.trace("transferSpeed is negative");
        }
        transferSpeed = transferSpeedIN;
    }

    @Override
    public RaidObject emptyClone() {
        // A new channel built from the same adapter, channel ID, initiator ID and transfer speed.
        return new SCSIChannel(getAdapter(), getID(), getInitiatorID(),
                getTransferSpeed());
    }

    @Override
    public String getDisplayIconFilename() {
        return "config/s_scsi.gif";
    }

    @Override
    public String getDisplayName() {
        Object[] args = { getDisplayID() };
        return (JCRMUtil.nls("treeChannel", args));
    }

    @Override
    public String getHelpContext() {
        return ("helpSCSIChannel");
    }

    public final int getInitiatorID() {
        return initiatorID;
    }

    @Override
    public String getLargeDisplayIconFilename() {
        // The capability checks run from the first code to the last, so an adapter that supports
        // both codes gets the first icon.
        if (getAdapter().supports(28)) {
            return "config/l_scsi_320.gif";
        } else if (getAdapter().supports(24)) {
            return "config/l_scsi_160.gif";
        } else {
            return "config/l_scsi.gif";
        }
    }

    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        RaidObjectPropertySet set = new RaidObjectPropertySet(
                getDisplayName(), getLargeDisplayIconFilename());
        RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(
                getShortDisplayName());

        set.addGroup(group);

        // The device count is read each time the property set is built, so it reflects the
        // collection at that moment.
        int numDevices = getPhysicalDeviceCollection(null).size();

        group.addElement(new Object[] {
                new ToolTipString("infoChannelDevices"),
                String.valueOf(numDevices) });
        group.addElement(new Object[] {
                new ToolTipString("infoChannelTransferSpeed"),
                mapTransferSpeed(transferSpeed) });
        group.addElement(new Object[] {
                new ToolTipString("infoChannelInitiator"),
                String.valueOf(initiatorID) });
        return (set);
    }

    public final int getTransferSpeed() {
        return transferSpeed;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    protected void getXMLElements(HashMap map) {
        // With a null map the method returns before the base class adds its elements.
        if (map == null) {
            LOGGER.trace("map is null");
            return;
        }
        super.getXMLElements(map);
        // The initiator ID is written as stored. Only the transfer speed is converted to the RAID
        // library's units.
        map.put("initiatorID", XMLUtilities.makeIntArg("initiatorID",
                initiatorID));
        map.put(
                "transferSpeed",
                XMLUtilities.makeIntArg("transferSpeed", DataProcConstants
                        .busSpeed_JCRMToRaidLib(transferSpeed)));

    }

    @Override
    protected String getXMLQType() {
        return "o:SCSIChannel";
    }

    /**
     * Negative IDs are only traced and are kept, the same as in the constructor.
     */
    protected void setInitiatorID(int id) {
        if (id < 0) {
            LOGGER.trace("i is negative");
        }
        initiatorID = id;
    }

    protected void setTransferSpeed(int speed) {
        if (speed < 0) {
            LOGGER.trace("i is negative");
        }
        transferSpeed = speed;
    }

    @Override
    public String toString() {
        return ("Channel " + getDisplayID() + " : interface=scsi : initiatorID="
                + initiatorID);
    }
}
