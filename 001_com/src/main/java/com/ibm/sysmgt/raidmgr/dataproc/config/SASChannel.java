/*
 * Models one SAS channel of an adapter, with a transfer speed that the channel keeps for its whole
 * life. The speed is used twice: shown through mapTransferSpeed in the property sheet, and
 * converted with busSpeed_JCRMToRaidLib when the channel is written as XML. The property set also
 * counts the devices on the channel. Icons, help key, display name and type code 5 are fixed
 * values for every SAS channel.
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

/**
 * A SAS channel, type 5. It carries a transfer speed.
 */
public class SASChannel extends ChannelBase implements PhysicalDeviceCollectionIntf, MaxViewConstants {
    static final long serialVersionUID = 1L;
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private int transferSpeed;

    public SASChannel(Adapter adapterIN, int channelIDIN, int transferSpeedIN) {
        super(adapterIN, channelIDIN);
        // A negative speed is only traced, not rejected, so it is stored and later shown and
        // serialized as given.
        if (transferSpeedIN < 0) {
            LOGGER.trace("transferSpeed is negative");
        }
        transferSpeed = transferSpeedIN;
    }

    @Override
    public RaidObject emptyClone() {
        // The copy is built only from the adapter, the ID and the speed; no devices are handed to
        // the new channel.
        return new SASChannel(getAdapter(), getID(), getTransferSpeed());
    }

    @Override
    public String getDisplayIconFilename() {
        return "config/s_sas.gif";
    }

    @Override
    public String getDisplayName() {
        Object[] args = { getDisplayID() };
        return (JCRMUtil.nls("treeChannel", args));
    }

    @Override
    public String getHelpContext() {
        return ("helpSASChannel");
    }

    @Override
    public String getLargeDisplayIconFilename() {
        return "config/l_sas.gif";
    }

    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        RaidObjectPropertySet set = new RaidObjectPropertySet(
                getDisplayName(), getLargeDisplayIconFilename());
        RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(
                getShortDisplayName());

        set.addGroup(group);

        // The device row shows the size of the collection returned for a null filter, recomputed
        // each time the property set is built.
        int numDevices = getPhysicalDeviceCollection(null).size();

        group.addElement(new Object[] {
                new ToolTipString("infoChannelDevices"),
                String.valueOf(numDevices) });
        group.addElement(new Object[] {
                new ToolTipString("infoChannelTransferSpeed"),
                mapTransferSpeed(transferSpeed) });
        return (set);
    }

    /**
     * Final, so subclasses that override emptyClone read the same stored speed.
     */
    public final int getTransferSpeed() {
        return transferSpeed;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    protected void getXMLElements(HashMap map) {
        // A null map returns before super runs, so neither the base elements nor the speed are
        // added.
        if (map == null) {
            LOGGER.trace("map is null");
            return;
        }
        super.getXMLElements(map);
        // The speed is first converted into the RAID library's encoding and then stored under the
        // key "transferSpeed".
        map.put("transferSpeed", XMLUtilities.makeIntArg("transferSpeed", DataProcConstants
                .busSpeed_JCRMToRaidLib(transferSpeed)));
    }

    @Override
    protected String getXMLQType() {
        return "o:SASChannel";
    }

    @Override
    public String toString() {
        return ("Channel " + getDisplayID() + " : interface=sas");
    }
}
